/*
 * Represents one type-alias declaration as an attribute-grammar production node with four children
 * (a name string, a list of strings, a list of type variables, and a Type) and two annotations,
 * the source grammar and the source location. Children are stored lazily and forced on first
 * access through the typed getters. Attribute equations are installed once into shared static
 * tables by initProductionAttributeDefinitions, and each decorated instance evaluates them against
 * its DecoratedNode context. Prodleton rebuilds an instance from an AST through reflection, and
 * Factory builds one from positional arrays. Both must keep the same child order (fn,
 * mentionedAliases, bound, ty) and annotation order (sourceGrammar, sourceLocation).
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.compiler.definition.type.NKind;
import silver.compiler.definition.type.NTyVar;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.ParrowKind;
import silver.compiler.definition.type.PmonoType;
import silver.compiler.definition.type.PpolyType;
import silver.compiler.definition.type.syntax.CAmentionedAliases;
import silver.core.Isilver_core_Functor_List;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pfoldr;
import silver.core.Pnull;

public final class PtypeAliasDcl extends NTypeDclInfo {
	/**
	 * These child indices must agree with the positions used by getChild, getChildLazy,
	 * childTypes, the Factory, constructDirect and the childAsIs calls in the attribute equations.
	 */
	public static final int i_fn = 0;
	public static final int i_mentionedAliases = 1;
	public static final int i_bound = 2;
	public static final int i_ty = 3;
	/**
	 * Only the ty child gets a nonterminal type name here; the string and list children carry null
	 * because no inherited attributes are supplied to them.
	 */
	public static final String[] childTypes = {null,null,null,"silver:compiler:definition:type:Type"};
	/**
	 * The static tables below are shared by every instance of this production and are filled by
	 * initProductionAttributeDefinitions, not per object.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_typeAliasDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * There is one row per child, but only row 3 is allocated (in the static block below), because
	 * ty is the only child that is a nonterminal and can be decorated.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * A value of -1 for all four children marks that no child's inherited context depends on a
	 * type variable.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static { childInheritedAttributes[3] = new Lazy[silver.compiler.definition.type.NType.num_inh_attrs]; }

	/**
	 * Each child field holds either a forced value or a pending computation until a getter forces
	 * it.
	 */
	private Object child_fn;
	private Object child_mentionedAliases;
	private Object child_bound;
	private Object child_ty;

	/**
	 * Only the two annotations go to the superclass; the children are stored unevaluated so
	 * building the node never forces them.
	 */
	public PtypeAliasDcl(final NOriginInfo origin, final Object c_fn, final Object c_mentionedAliases, final Object c_bound, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		super(a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);

		this.child_fn = c_fn;
		this.child_mentionedAliases = c_mentionedAliases;
		this.child_bound = c_bound;
		this.child_ty = c_ty;
	}
	/**
	 * Delegates to the full constructor with a null origin.
	 */
	public PtypeAliasDcl(final Object c_fn, final Object c_mentionedAliases, final Object c_bound, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		this(null, c_fn, c_mentionedAliases, c_bound, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}

	/**
	 * Util.demand evaluates a pending child and the result is written back into the field, so
	 * later calls skip evaluation; a value of the wrong runtime type fails at the cast.
	 */
	public final StringCatter getChild_fn() { return (StringCatter)(child_fn = Util.demand(child_fn)); }
	public final ConsCell getChild_mentionedAliases() { return (ConsCell)(child_mentionedAliases = Util.demand(child_mentionedAliases)); }
	public final ConsCell getChild_bound() { return (ConsCell)(child_bound = Util.demand(child_bound)); }
	public final NType getChild_ty() { return (NType)(child_ty = Util.demand(child_ty)); }

	/**
	 * Forces the requested child; any index outside 0 to 3 yields null rather than throwing.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_fn();
		case 1: return getChild_mentionedAliases();
		case 2: return getChild_bound();
		case 3: return getChild_ty();
		default: return null;
		}
	}
	/**
	 * Returns the child as stored, possibly still unevaluated, so callers can pass it on without
	 * forcing it.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_fn;
		case 1: return child_mentionedAliases;
		case 2: return child_bound;
		case 3: return child_ty;
		default: return null;
		}
	}
	public final int getNumberOfChildren() { return 4; }

	/**
	 * Entries stay null until initProductionAttributeDefinitions has run for the index asked for.
	 */
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

	/**
	 * This production never forwards, so evalForward must not be reached; it throws if it is.
	 */
	public boolean hasForward() { return false; }
	public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Production silver:compiler:definition:env:typeAliasDcl erroneously claimed to forward"); }
	public Lazy getForwardInheritedAttributes(final int index) { return forwardInheritedAttributes[index]; }

	public Lazy getLocal(final int key) { return localAttributes[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	public String getName() { return "silver:compiler:definition:env:typeAliasDcl"; }

	/**
	 * Forces all four children and checks that each runtime type unifies with its declared type,
	 * for example that bound unifies with a list of TyVar. A failure is wrapped so the message
	 * names the offending child.
	 */
	public final TypeRep getType() {
		// Constuct the type of each child.
		try {
			TypeRep child_fn_TypeRep = Reflection.getType(this.getChild_fn());
			TypeRep child_fn_NamedTypeRep = new BaseTypeRep("String");
			if(!TypeRep.unify(child_fn_NamedTypeRep, child_fn_TypeRep))
				throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) { throw new TraceException("While constructing type of child 'fn' of production 'silver:compiler:definition:env:typeAliasDcl'", e); }
		try {
			TypeRep child_mentionedAliases_TypeRep = Reflection.getType(this.getChild_mentionedAliases());
			TypeRep child_mentionedAliases_NamedTypeRep = new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"));
			if(!TypeRep.unify(child_mentionedAliases_NamedTypeRep, child_mentionedAliases_TypeRep))
				throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) { throw new TraceException("While constructing type of child 'mentionedAliases' of production 'silver:compiler:definition:env:typeAliasDcl'", e); }
		try {
			TypeRep child_bound_TypeRep = Reflection.getType(this.getChild_bound());
			TypeRep child_bound_NamedTypeRep = new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"));
			if(!TypeRep.unify(child_bound_NamedTypeRep, child_bound_TypeRep))
				throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) { throw new TraceException("While constructing type of child 'bound' of production 'silver:compiler:definition:env:typeAliasDcl'", e); }
		try {
			TypeRep child_ty_TypeRep = Reflection.getType(this.getChild_ty());
			TypeRep child_ty_NamedTypeRep = new BaseTypeRep("silver:compiler:definition:type:Type");
			if(!TypeRep.unify(child_ty_NamedTypeRep, child_ty_TypeRep))
				throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) { throw new TraceException("While constructing type of child 'ty' of production 'silver:compiler:definition:env:typeAliasDcl'", e); }

		return new BaseTypeRep("silver:compiler:definition:env:TypeDclInfo");
	}

	/**
	 * Reflection support that lets generic code rebuild and describe this production by name.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PtypeAliasDcl> {
		/**
		 * Checks the expected result type, the child count and the exact annotation names before
		 * reifying anything, so a malformed AST fails early with a message naming the production.
		 */
		public PtypeAliasDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			int ia_silver_compiler_definition_env_sourceGrammar = 0;
			int ia_silver_compiler_definition_env_sourceLocation = 1;

			// (Should just be) the nonterminal this production constructs.
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:TypeDclInfo");
	
			// Ensure we can construct this nonterminal.
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:typeAliasDcl AST.");

			// Exactly four child ASTs are required, and they are consumed by position 0 to 3.
			if(childASTs.length != 4)
				throw new SilverError("Production silver:compiler:definition:env:typeAliasDcl expected 4 child(ren), but got " + childASTs.length + ".");
			
			// Arrays.equals also compares order, so the same annotations given in swapped order
			// are rejected; the indices 0 and 1 above rely on this order.
			final String[] expectedAnnotationNames = {"silver:compiler:definition:env:sourceGrammar","silver:compiler:definition:env:sourceLocation"};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:definition:env:typeAliasDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
	
			// Each child is reified against its declared type. A failure reports the child name,
			// the total of 4 children and the failing position.
			Object c_fn = null;
			try {
				c_fn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:env:typeAliasDcl", "fn", 4, 0, e); }
			Object c_mentionedAliases = null;
			try {
				c_mentionedAliases = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[1]);
			} catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:env:typeAliasDcl", "mentionedAliases", 4, 1, e); }
			Object c_bound = null;
			try {
				c_bound = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[2]);
			} catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:env:typeAliasDcl", "bound", 4, 2, e); }
			Object c_ty = null;
			try {
				c_ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[3]);
			} catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:env:typeAliasDcl", "ty", 4, 3, e); }
	
			// Annotations are reified like children, with sourceLocation expected to be a Location
			// value.
			Object a_silver_compiler_definition_env_sourceGrammar = null;
			try {
				a_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[ia_silver_compiler_definition_env_sourceGrammar]);
			} catch (SilverException e) { throw new AnnotationReifyTraceException("silver:compiler:definition:env:typeAliasDcl", "silver:compiler:definition:env:sourceGrammar", e); }
			Object a_silver_compiler_definition_env_sourceLocation = null;
			try {
				a_silver_compiler_definition_env_sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_compiler_definition_env_sourceLocation]);
			} catch (SilverException e) { throw new AnnotationReifyTraceException("silver:compiler:definition:env:typeAliasDcl", "silver:compiler:definition:env:sourceLocation", e); }

			return new PtypeAliasDcl(c_fn, c_mentionedAliases, c_bound, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		}
		/**
		 * Reads children 0 to 3 and then, after resetting the counter, annotations 0 and 1. No
		 * lengths are checked, so arrays that are too short fail with an index exception.
		 */
		public PtypeAliasDcl constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object c_fn = children[counter];
			counter++;
			Object c_mentionedAliases = children[counter];
			counter++;
			Object c_bound = children[counter];
			counter++;
			Object c_ty = children[counter];
			counter++;

			counter = 0;
			Object a_silver_compiler_definition_env_sourceGrammar = annos[counter];
			counter++;
			Object a_silver_compiler_definition_env_sourceLocation = annos[counter];
			counter++;
			return new PtypeAliasDcl(c_fn, c_mentionedAliases, c_bound, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		}
		
		public String getName() { return "silver:compiler:definition:env:typeAliasDcl"; }
		public RTTIManager.Nonterminalton<NTypeDclInfo> getNonterminalton() { return NTypeDclInfo.nonterminalton; }
		/**
		 * Human-readable signature that lists the children in the same order the constructors
		 * expect.
		 */
		public String getTypeUnparse() { return "top::TypeDclInfo ::= fn::String mentionedAliases::[String] bound::[TyVar] ty::Type "; }
		public int getChildCount() { return 4; }
		public int getAnnoCount() { return 2; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final RTTIManager.Prodleton<PtypeAliasDcl> prodleton = new Prodleton();
	public RTTIManager.Prodleton<PtypeAliasDcl> getProdleton() { return prodleton; }

	/**
	 * Shared factory that lets this production be passed around as a function value.
	 */
	public static final NodeFactory<NTypeDclInfo> factory = new Factory();

	public static final class Factory extends NodeFactory<NTypeDclInfo> {
		public final NTypeDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Passes no origin, so nodes built here carry none, and originCtx is not used.
			return new PtypeAliasDcl(children[0], children[1], children[2], children[3], annotations[0], annotations[1]);
		}
		public final AppTypeRep getType() {
			// Curried function type: four positional arguments and the two named annotations,
			// applied in order to String, [String], [TyVar], Type, String and Location, and
			// finally to the result type TypeDclInfo.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {"sourceGrammar","sourceLocation"}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:TypeDclInfo"));
		}
		public final String toString() { return "silver:compiler:definition:env:typeAliasDcl"; }
	}

	/**
	 * Fills the shared synthesizedAttributes table; getSynthesized returns null for these slots
	 * until this has run.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;

			// The name comes straight from child 0 without decoration.
			return (StringCatter)context.childAsIs(0);
		}};
		synthesizedAttributes[Init.silver_compiler_definition_env_isType__ON__silver_compiler_definition_env_TypeDclInfo] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;

			// True exactly when the bound list (child 2) is empty; the list is passed lazily and
			// forced inside Pnull.
			return Pnull.invoke(new OriginContext(context.undecorate(), null), context.childAsIsLazy(2));
		}};
		synthesizedAttributes[Init.silver_compiler_definition_env_isTypeAlias__ON__silver_compiler_definition_env_TypeDclInfo] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;

			// Every node of this production reports true for this attribute.
			return (Boolean)true;
		}};
		// A collection object is created only when the slot is still empty, so one that is already
		// installed keeps its state and only gets its base set below.
		if(synthesizedAttributes[Init.silver_compiler_definition_type_syntax_mentionedAliases__ON__silver_compiler_definition_env_TypeDclInfo] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_type_syntax_mentionedAliases__ON__silver_compiler_definition_env_TypeDclInfo] = new CAmentionedAliases(Init.silver_compiler_definition_type_syntax_mentionedAliases__ON__silver_compiler_definition_env_TypeDclInfo);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_type_syntax_mentionedAliases__ON__silver_compiler_definition_env_TypeDclInfo]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;

			// The base value of the collection is child 1 as stored.
			return (ConsCell)context.childAsIs(1);
		}});
		// With an empty bound list the result is a mono type over the undecorated ty; otherwise it
		// is a poly type that keeps the bound list and ty. For example, bound [a] gives
		// polyType([a], ty), and bound [] gives monoType(ty).
		synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_TypeDclInfo] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;

			return ((Boolean)Pnull.invoke(new OriginContext(context.undecorate(), null), context.childAsIsLazy(2))).booleanValue() != false ? new PmonoType(Thunk.transformUndecorate(context.childDecoratedLazy(3))) : new PpolyType(context.childAsIsLazy(2), Thunk.transformUndecorate(context.childDecoratedLazy(3)));
		}};
		synthesizedAttributes[Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_env_TypeDclInfo] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;

			// Folds an arrow kind from the right over the kinds of the bound variables, starting
			// from ty's own kind. For bound [a, b] with kinds ka and kb and ty kind k, the result
			// is arrow(ka, arrow(kb, k)); with an empty bound list it is just k.
			return (NKind)Pfoldr.invoke(new OriginContext(context.undecorate(), null), ParrowKind.factory, context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type), new Thunk(new Thunk.Evaluable() { public final Object eval() {
				// The mapped list of kinds is built inside a Thunk, so the bound list is only
				// walked if the fold actually reaches it.
				return (ConsCell)new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.undecorate(), null), new Object[] {new NodeFactory<silver.compiler.definition.type.NKind>() { public final NKind invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
					final Object lambdaParam_22909_x = (Object)children[0];
					// Each TyVar is decorated with this node as parent and no inherited
					// attributes, and only its kind is read.
					return (NKind)((NTyVar)Util.demand(lambdaParam_22909_x)).decorate(context, (Lazy[])null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_TyVar);
				}
				
				public final TypeRep getType() {
					// Type of the lambda: a one-argument function from TyVar to Kind.
					return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:type:TyVar")), new BaseTypeRep("silver:compiler:definition:type:Kind"));
				}
				public final String toString() { return "lambda at silver:compiler:definition:env:DclInfo.sv:185:49"; }
			}, context.childAsIsLazy(2)}, null);
			}}));
		}};
	}
}
