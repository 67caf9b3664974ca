/*
 * Builds and evaluates one production of the AspectDefaultProductionSignature nonterminal, whose
 * shape is a Name, a '::' terminal, a TypeExpr and a '::=' terminal, plus a location annotation.
 * Each instance stores its four children as possibly unevaluated objects, and typed getters
 * resolve and cache them. The attribute equations live in static Lazy tables indexed by numbers
 * from Init, so every instance shares them. initProductionAttributeDefinitions fills those tables:
 * unparse, defs, namedSignature, errors and the lexical type-variable attributes, plus the
 * inherited values passed to the lhs and te children and to a local checkNT type check. A
 * decorated node reads these tables, so that method has to run before any attribute is demanded.
 * The nested Prodleton and Factory classes let reflection and function-value calls build
 * instances.
 */
package silver.compiler.modification.defaultattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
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

import silver.compiler.analysis.typechecking.core.PcheckNonterminal;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.TCCEQ_t;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.env.CAdefs;
import silver.compiler.definition.env.PannotationsForNonterminal;
import silver.compiler.definition.env.PnamedSignature;
import silver.compiler.definition.env.PnamedSignatureElement;
import silver.compiler.definition.env.PnilContext;
import silver.compiler.definition.env.PnilNamedSignatureElement;
import silver.compiler.definition.type.PemptySubst;
import silver.compiler.definition.type.syntax.CAlexicalTyVarKinds;
import silver.compiler.definition.type.syntax.CAlexicalTypeVariables;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.definition.type.syntax.PappTypeExpr;
import silver.core.Alocation;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;
import silver.langutil.CAerrors;
import silver.langutil.Perr;

public final class PaspectDefaultProductionSignature extends NAspectDefaultProductionSignature {
	
	/**
	 * Child positions follow constructor order. getChild, getChildLazy, childInheritedAttributes
	 * and the context.childDecorated calls all use these slots; for example te is slot 2.
	 */
	public static final int i_lhs = 0;
	public static final int i__G_2 = 1;
	public static final int i_te = 2;
	public static final int i__G_0 = 3;
	/**
	 * One entry per child slot. The two terminal children have null entries, and only the Name and
	 * TypeExpr slots carry a nonterminal type name.
	 */
	public static final String[] childTypes = { "silver:compiler:definition:core:Name", null, "silver:compiler:definition:type:syntax:TypeExpr", null };
	/**
	 * Sized from a counter held in Init so that local indexes taken from Init, such as the one for
	 * checkNT, fit this array and the two local tables below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_defaultattr_aspectDefaultProductionSignature;
	/**
	 * getNameOfLocalAttr reads from this array by local index.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Returned by getForwardInheritedAttributes. This production does not forward (hasForward is
	 * false), so these slots do not feed a forward tree from here.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	/**
	 * Shared by every instance and indexed by the synthesized-attribute numbers in Init.
	 * initProductionAttributeDefinitions fills it, and getSynthesized returns null for an index
	 * that never got an equation.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Has one row per child. Only rows 0 (lhs) and 2 (te) are allocated below. The rows for the
	 * two terminal children stay null because no inherited equations are defined for them.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	/**
	 * Indexed first by local attribute number, then by the inherited-attribute number of that
	 * local's own type, as in the checkNT row written in initProductionAttributeDefinitions.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Holds one entry per child slot, all set to -1.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Each row is sized to that child's own nonterminal inherited-attribute count, because the
		// equations below index it with Name and TypeExpr numbers from their grammars' Init
		// classes.
		childInheritedAttributes[0] = new Lazy[NName.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NTypeExpr.num_inh_attrs];
	}
	/**
	 * Each field holds either the value passed to the constructor or, after its getter has run
	 * once, the resolved child. getChildLazy exposes whichever is stored at the time.
	 */
	private Object child_lhs;
	private Object child__G_2;
	private Object child_te;
	private Object child__G_0;

	/**
	 * Stores the children unresolved. The uniqueness flag and the location annotation go to the
	 * superclass, which holds the anno_silver_core_location used by evalUndecorate.
	 */
	public PaspectDefaultProductionSignature(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lhs, final Object c__G_2, final Object c_te, final Object c__G_0, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_lhs = c_lhs;
		this.child__G_2 = c__G_2;
		this.child_te = c_te;
		this.child__G_0 = c__G_0;
	}
	
	/**
	 * Delegates with isUniqueInvocation set to false.
	 */
	public PaspectDefaultProductionSignature(final NOriginInfo origin, final Object c_lhs, final Object c__G_2, final Object c_te, final Object c__G_0, final Object a_silver_core_location) {
		this(origin, false, c_lhs, c__G_2, c_te, c__G_0, a_silver_core_location);
	}

	/**
	 * Delegates with a null origin.
	 */
	public PaspectDefaultProductionSignature(final boolean isUniqueInvocation, final Object c_lhs, final Object c__G_2, final Object c_te, final Object c__G_0, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_lhs, c__G_2, c_te, c__G_0, a_silver_core_location);
	}

	/**
	 * Delegates with both defaults, a null origin and isUniqueInvocation false. reify and
	 * constructDirect use this form.
	 */
	public PaspectDefaultProductionSignature(final Object c_lhs, final Object c__G_2, final Object c_te, final Object c__G_0, final Object a_silver_core_location) {
		this(null, c_lhs, c__G_2, c_te, c__G_0, a_silver_core_location);
	}

	/**
	 * Util.demand resolves a lazily passed child to its value, and the write-back means later
	 * calls skip that work. The cast fails with a ClassCastException if slot 0 does not hold an
	 * NName.
	 */
	public final NName getChild_lhs() {
		final NName result = (NName) Util.demand(this.child_lhs);
		this.child_lhs = result;
		return result;
	}

	/**
	 * Resolves and caches the '::' terminal in the same way as getChild_lhs.
	 */
	public final TColonColon_t getChild__G_2() {
		final TColonColon_t result = (TColonColon_t) Util.demand(this.child__G_2);
		this.child__G_2 = result;
		return result;
	}

	/**
	 * Resolves and caches the TypeExpr child. Every equation that uses te reads slot 2 through the
	 * decorated context rather than through this getter.
	 */
	public final NTypeExpr getChild_te() {
		final NTypeExpr result = (NTypeExpr) Util.demand(this.child_te);
		this.child_te = result;
		return result;
	}

	/**
	 * Resolves and caches the '::=' terminal in the same way as the other getters.
	 */
	public final TCCEQ_t getChild__G_0() {
		final TCCEQ_t result = (TCCEQ_t) Util.demand(this.child__G_0);
		this.child__G_0 = result;
		return result;
	}

	/**
	 * Resolves the child through its typed getter, so a call also caches it. An index outside 0 to
	 * 3 yields null instead of throwing.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case 0: return this.getChild_lhs();
		case 1: return this.getChild__G_2();
		case 2: return this.getChild_te();
		case 3: return this.getChild__G_0();
		default: return null;
		}
	}

	/**
	 * Returns the stored object without resolving it. The result may be the original unevaluated
	 * argument or the cached value, depending on whether the matching getter has run.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return this.child_lhs;
		case 1: return this.child__G_2;
		case 2: return this.child_te;
		case 3: return this.child__G_0;
		default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 4;
	}

	/**
	 * The index must be a synthesized-attribute number for this nonterminal from Init;
	 * out-of-range indexes throw ArrayIndexOutOfBoundsException.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Only the nonterminal children 0 and 2 are taken from the decorated context in
		// undecorated form. The two terminals and the location annotation are reused as stored in
		// this instance.
		return new PaspectDefaultProductionSignature(context.childUndecoratedLazy(0), this.child__G_2, context.childUndecoratedLazy(2), this.child__G_0, this.anno_silver_core_location);
	}

	/**
	 * Because this returns false, the pattern-matching loop at the end of
	 * initProductionAttributeDefinitions stops at this node instead of calling forward().
	 */
	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// Reached only if a caller asks for a forward despite hasForward returning false.
		throw new SilverInternalError("Production silver:compiler:modification:defaultattr:aspectDefaultProductionSignature erroneously claimed to forward");
	}

	/**
	 * Reads forwardInheritedAttributes by inherited-attribute index.
	 */
	public Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}

	/**
	 * Returns the equation for a local attribute, such as checkNT, by its Init index, or null if
	 * none was set.
	 */
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	/**
	 * The index is a local attribute number in the range 0 to num_local_attrs - 1.
	 */
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	/**
	 * Runtime description of the production, used for reflection. reify rebuilds an instance from
	 * an AST, and constructDirect builds one from raw argument arrays.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PaspectDefaultProductionSignature> {
		/**
		 * Checks, in order, the result type, the child count and the exact annotation names. It
		 * then reifies each child with its expected type before the annotation. Any
		 * SilverException is wrapped so the trace names the production and the failing child with
		 * its position out of 4. For example, three childASTs raise "expected 4 child(ren), but
		 * got 3.".
		 */
		public PaspectDefaultProductionSignature reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			int ia_silver_core_location = 0;

			final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:defaultattr:AspectDefaultProductionSignature");
			// TypeRep.unify may bind type variables inside resultType. A requested type that
			// cannot unify with this fixed base type fails before any child is examined.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:defaultattr:aspectDefaultProductionSignature AST.");
			}
			if(childASTs.length != 4) {
				throw new SilverError("Production silver:compiler:modification:defaultattr:aspectDefaultProductionSignature expected 4 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
			// Arrays.equals requires the same names in the same order and count. Only the single
			// name silver:core:location passes, so an empty annotationNames array is rejected
			// here.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			    throw new SilverError("Production silver:compiler:modification:defaultattr:aspectDefaultProductionSignature expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");				
			}
			Object c_lhs;
			try {
				// Each child AST is reified against the type this slot expects, and slot 0 must
				// yield a Name. The terminal slots are checked against ColonColon_t and CCEQ_t
				// instead of a nonterminal.
				c_lhs = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[0]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:defaultattr:aspectDefaultProductionSignature", "lhs", 4, 0, e);
			}

			Object c__G_2;
			try {
				c__G_2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[1]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:defaultattr:aspectDefaultProductionSignature", "_G_2", 4, 1, e);
			}

			Object c_te;
			try {
				c_te = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[2]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:defaultattr:aspectDefaultProductionSignature", "te", 4, 2, e);
			}

			Object c__G_0;
			try {
				c__G_0 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:CCEQ_t"), childASTs[3]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:defaultattr:aspectDefaultProductionSignature", "_G_0", 4, 3, e);
			}


			Object a_silver_core_location;
			try {
				// Indexing annotationASTs[0] is within bounds because annotationNames matched a
				// one-element array and the two arrays were asserted to have equal length.
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(final SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:modification:defaultattr:aspectDefaultProductionSignature", "silver:core:location", e);
			}

			// Uses the five-argument constructor, so the instance gets a null origin and is not
			// marked as a unique invocation.
			return new PaspectDefaultProductionSignature(c_lhs, c__G_2, c_te, c__G_0, a_silver_core_location);
		}

		/**
		 * Takes children in the order lhs, _G_2, te, _G_0 and the location from annos[0]. Lengths
		 * are not checked, so a shorter array throws ArrayIndexOutOfBoundsException.
		 */
		public PaspectDefaultProductionSignature constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_lhs = children[counter];
			counter++;
			final Object c__G_2 = children[counter];
			counter++;
			final Object c_te = children[counter];
			counter++;
			final Object c__G_0 = children[counter];
			counter++;
			counter = 0;
			final Object a_silver_core_location = annos[counter];
			counter++;
			return new PaspectDefaultProductionSignature(c_lhs, c__G_2, c_te, c__G_0, a_silver_core_location);
		}

		public String getName() { return "silver:compiler:modification:defaultattr:aspectDefaultProductionSignature"; }
		public RTTIManager.Nonterminalton<NAspectDefaultProductionSignature> getNonterminalton() { return NAspectDefaultProductionSignature.nonterminalton; }
		/**
		 * Shows the production's shape: children named lhs and te of types Name and TypeExpr
		 * around the '::' and '::=' terminals.
		 */
		public String getTypeUnparse() { return "top::AspectDefaultProductionSignature ::= lhs::Name '::' te::TypeExpr '::=' "; }
		/**
		 * These counts must agree with getNumberOfChildren, with the four-slot tables above and
		 * with the single expected annotation in reify.
		 */
		public int getChildCount() { return 4; }
		public int getAnnoCount() { return 1; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	/**
	 * A single shared Prodleton, also returned by each instance's getProdleton.
	 */
	public static final RTTIManager.Prodleton<PaspectDefaultProductionSignature> prodleton = new Prodleton();
	public RTTIManager.Prodleton<PaspectDefaultProductionSignature> getProdleton() { return this.prodleton; }

	public static final NodeFactory<NAspectDefaultProductionSignature> factory = new Factory();

	/**
	 * Lets the production be called as a function value. invoke ignores originCtx and maps
	 * children[0] to children[3] and annotations[0] directly onto the five-argument constructor.
	 */
	public static final class Factory extends NodeFactory<NAspectDefaultProductionSignature> {
		public final NAspectDefaultProductionSignature invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PaspectDefaultProductionSignature(children[0], children[1], children[2], children[3], annotations[0]);
		}
		public final AppTypeRep getType() {
			// Builds the curried function type by applying a FunctionTypeRep with 4 positional
			// parameters and one named "location" to, in order, Name, ColonColon_t, TypeExpr,
			// CCEQ_t, Location and finally the result type AspectDefaultProductionSignature.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] { "location" }), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:CCEQ_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:modification:defaultattr:AspectDefaultProductionSignature"));
		}
		public final String toString() {
			return "silver:compiler:modification:defaultattr:aspectDefaultProductionSignature";
		}
	}

	public String getName() { return "silver:compiler:modification:defaultattr:aspectDefaultProductionSignature"; }
	/**
	 * Resolves each child and unifies its runtime type with the type expected for its slot. A
	 * failed unification becomes a SilverInternalError, which is rethrown as a TraceException
	 * naming that child. The returned type is fixed, so the checks matter only for the errors they
	 * raise.
	 */
	public final TypeRep getType() {
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:Name"), Reflection.getType(this.getChild_lhs()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(final SilverException e) {
			throw new TraceException("While constructing type of child 'lhs' of production 'silver:compiler:modification:defaultattr:aspectDefaultProductionSignature'", e);
		}

		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), Reflection.getType(this.getChild__G_2()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(final SilverException e) {
			throw new TraceException("While constructing type of child '_G_2' of production 'silver:compiler:modification:defaultattr:aspectDefaultProductionSignature'", e);
		}

		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), Reflection.getType(this.getChild_te()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(final SilverException e) {
			throw new TraceException("While constructing type of child 'te' of production 'silver:compiler:modification:defaultattr:aspectDefaultProductionSignature'", e);
		}

		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:CCEQ_t"), Reflection.getType(this.getChild__G_0()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(final SilverException e) {
			throw new TraceException("While constructing type of child '_G_0' of production 'silver:compiler:modification:defaultattr:aspectDefaultProductionSignature'", e);
		}

		return new BaseTypeRep("silver:compiler:modification:defaultattr:AspectDefaultProductionSignature");
	}

	/**
	 * Registers every equation of this production in the shared static tables. Collection
	 * attributes (defs, errors, lexicalTypeVariables, lexicalTyVarKinds) are created on first use
	 * and then given a base or extra pieces, while plain attributes are assigned directly.
	 */
	static void initProductionAttributeDefinitions() {
		// Builds unparse as append(lhs.unparse, append("::", append(te.unparse, " ::="))). The
		// inner appends are wrapped in thunks, so each runs only when its string is needed. For
		// example, lhs unparse "x" and te unparse "T" give "x::T ::=", with no space before "::".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null),
				    new Object[] {
				      context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name),
				      new Thunk(new Thunk.Evaluable<Object>() {
				      	public final Object eval() {
				      		return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null),
				      		  new Object[] {
				      		    new StringCatter("::"),
				      		    new Thunk(new Thunk.Evaluable<Object>() {
				      		    	public final Object eval() {
				      		    		return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null),
				      		    		  new Object[] {
				      		    		    context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr),
				      		    		    new StringCatter(" ::=")
				      		              }, null
				      		            );
				      		    	}
				      		    })
				      		  }, null
				      		);
				      	}
				      })
				    }, null
				  );
			}
		};
		// A collection attribute may already exist in this slot, so one is created only when the
		// slot is null. Reusing the existing CAdefs keeps pieces added elsewhere, and setBase then
		// supplies this production's base value.
		if (synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] = new CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The base is a one-element list holding defaultLhsDef of the inherited
				// grammarName, the location of the lhs Name, lhs.name and te.typerep.
				return Pcons.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return PdefaultLhsDef.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature),
						  new Thunk(new Thunk.Evaluable<Object>() {
						  	public final Object eval() {
						  		// getTermThatWasDecorated recovers the undecorated Name from child
						  		// 0, and its location annotation is read after a cast to
						  		// Alocation. This is the position of the name, not of the whole
						  		// signature.
						  		return ((Alocation)Util.<Object>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0)))).
						  		  getAnno_silver_core_location();
						  	}
						  }),
						  context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name),
						  context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)
						);
					}
				}), ConsCell.nil);
			}
		});
		synthesizedAttributes[Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The signature's full name is grammarName followed by ":default" and te's type
				// name. For example, grammarName "g" and typeName "T" give "g:defaultT", since no
				// separator is added after "default".
				return new PnamedSignature(false,
				  new Thunk(new Thunk.Evaluable<Object>() {
				  	public final Object eval() {
				  		return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null),
				  		  new Object[] {
				  		    context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature),
				  		    new Thunk(new Thunk.Evaluable<Object>() {
				  		    	public final Object eval() {
				  		    		return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null),
				  		    		  new Object[] {
				  		    		    new StringCatter(":default"),
				  		    		    new Thunk(new Thunk.Evaluable<Object>() {
				  		    		    	public final Object eval() {
				  		    		    		// te's typerep is decorated with a null inherited
				  		    		    		// array, so only attributes that need no inherited
				  		    		    		// values can be read from it here, as typeName is.
				  		    		    		return ((Decorable)context.childDecorated(2/* PaspectDefaultProductionSignature: te - al:top::TypeExpr */).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)).
				  		    		    		  decorate(context, (Lazy [])null).
				  		    		    		  synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
				  		    		    	}
				  		    		    })
				  		    		  }, null
				  		    		);
				  		    	}
				  		    })
				  		  }, null
				  		);
				  	}
				  }),
				  new Thunk(new Thunk.Evaluable<Object>() {
				  	// The next two arguments are an empty context list and an empty
				  	// signature-element list. They are followed by the single element pairing
				  	// lhs.name with te.typerep.
				  	public final Object eval() {
				  		return new PnilContext(false);
				  	}
				  }),
				  new Thunk(new Thunk.Evaluable<Object>() {
				  	public final Object eval() {
				  		return new PnilNamedSignatureElement(false);
				  	}
				  }),
				  new Thunk(new Thunk.Evaluable<Object>() {
				  	public final Object eval() {
				  		return new PnamedSignatureElement(false,
				  		  context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name),
				  		  context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)
				  		);
				  	}
				  }),
				  new Thunk(new Thunk.Evaluable<Object>() {
				  	public final Object eval() {
				  		// global_foldNamedSignatureElements evaluates to a function value, which
				  		// is invoked with one argument: the annotations annotationsForNonterminal
				  		// finds for te's type in the inherited env.
				  		return ((NodeFactory)Util.<Object>uncheckedCast(silver.compiler.definition.env.Init.global_foldNamedSignatureElements.eval())).
				  		  invoke(new OriginContext(context.getNode(), null),
				  		    new Object[] {
				  		      new Thunk(new Thunk.Evaluable<Object>() {
				  		      	public final Object eval() {
				  		      		return PannotationsForNonterminal.invoke(new OriginContext(context.getNode(), null),
				  		      		  context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr),
				  		      		  context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature)
				  		      		);
				  		      	}
				  		      })
				  		    }, null
				  		  );
				  	}
				  })
				);
			}
		};
		// The child inherited equations are straight copies. Each returns the parent's own
		// inherited value of the same attribute. lhs receives config and grammarName, while te
		// receives config, grammarName, env and flowEnv.
		childInheritedAttributes[0][/* PaspectDefaultProductionSignature: lhs - al:env:config::Name */silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Name] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature);
			}
		};
		childInheritedAttributes[2][/* PaspectDefaultProductionSignature: te - al:env:config::TypeExpr */silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature);
			}
		};
		childInheritedAttributes[0][/* PaspectDefaultProductionSignature: lhs - al:core:grammarName::Name */silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature);
			}
		};
		childInheritedAttributes[2][/* PaspectDefaultProductionSignature: te - al:core:grammarName::TypeExpr */silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature);
			}
		};
		childInheritedAttributes[2][/* PaspectDefaultProductionSignature: te - al:env:env::TypeExpr */silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature);
			}
		};
		// The errors base is te's own errors. Three pieces are added further down: the checkNT
		// error, te's errorsKindStar and the errorsTyVars found by the pattern match.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(2/* PaspectDefaultProductionSignature: te - al:top::TypeExpr */).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr);
			}
		});
		// Both lexical type-variable collections take their base directly from te's attribute of
		// the same name. No pieces are added to them in this production.
		if (synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] = new CAlexicalTypeVariables(Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(2/* PaspectDefaultProductionSignature: te - al:top::TypeExpr */).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr);
			}
		});
		if (synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] = new CAlexicalTyVarKinds(Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(2/* PaspectDefaultProductionSignature: te - al:top::TypeExpr */).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_TypeExpr);
			}
		});
		// flowEnv passes to te only; lhs gets no flowEnv equation here.
		childInheritedAttributes[2][/* PaspectDefaultProductionSignature: te - al:flow:env:flowEnv::TypeExpr */silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature);
			}
		};
		// checkNT is a local TypeCheck node built from the inherited env, the literal false and
		// te.typerep. Its typeerror and leftpp attributes drive the errors piece below.
		localAttributes[Init.silver_compiler_modification_defaultattr_DefaultAttr_sv_63_2_checkNT__ON__silver_compiler_modification_defaultattr_aspectDefaultProductionSignature] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PcheckNonterminal(false,
				  context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature),
				  Boolean.valueOf(false),
				  context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)
				);
			}
		};
		// The check starts from an empty substitution and finishes with one, so no substitution
		// from elsewhere is applied to te's typerep before it is tested.
		localInheritedAttributes[Init.silver_compiler_modification_defaultattr_DefaultAttr_sv_63_2_checkNT__ON__silver_compiler_modification_defaultattr_aspectDefaultProductionSignature][/* PcheckNonterminal: checkNT - al:downSubst::TypeCheck */silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PemptySubst.invoke(new OriginContext(context.getNode(), null));
			}
		};
		localInheritedAttributes[Init.silver_compiler_modification_defaultattr_DefaultAttr_sv_63_2_checkNT__ON__silver_compiler_modification_defaultattr_aspectDefaultProductionSignature][/* PcheckNonterminal: checkNT - al:finalSubst::TypeCheck */silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PemptySubst.invoke(new OriginContext(context.getNode(), null));
			}
		};
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((Boolean)context.localDecorated(Init.silver_compiler_modification_defaultattr_DefaultAttr_sv_63_2_checkNT__ON__silver_compiler_modification_defaultattr_aspectDefaultProductionSignature).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck)).booleanValue()
				       ? Pcons.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new Perr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
								  new Thunk(new Thunk.Evaluable<Object>() {
								  	public final Object eval() {
								  		return ((Alocation)Util.<Object>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).
								  		  getAnno_silver_core_location();
								  	}
								  }),
								  new Thunk(new Thunk.Evaluable<Object>() {
								  	public final Object eval() {
								  		return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null),
								  		  new Object[] {
								  		    new StringCatter("Default production LHS type must be a nonterminal.  Instead it is of type "),
								  		    new Thunk(new Thunk.Evaluable<Object>() {
								  		    	public final Object eval() {
								  		    		return context.localDecorated(Init.silver_compiler_modification_defaultattr_DefaultAttr_sv_63_2_checkNT__ON__silver_compiler_modification_defaultattr_aspectDefaultProductionSignature).
								  		    		  synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
								  		    	}
								  		    })
								  		  }, null
								  		);
								  	}
								  })
								);
							}
						}), ConsCell.nil)
				       : ConsCell.nil;
			}
		});
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(2/* PaspectDefaultProductionSignature: te - al:top::TypeExpr */).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_errorsKindStar__ON__silver_compiler_definition_type_syntax_TypeExpr);
			}
		});
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_defaultattr_AspectDefaultProductionSignature]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Thunk(new Thunk.Evaluable<ConsCell>() {
				
					public final ConsCell eval() {
						// The scrutinee is te decorated in this context. It is resolved only when
						// the PatternLazy below is evaluated.
						Thunk<DecoratedNode> matchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
				
							public final DecoratedNode eval() {
								return context.childDecorated(2/* PaspectDefaultProductionSignature: te - al:top::TypeExpr */);
							}
						});
				
						return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
				
							public final ConsCell eval() {
								// matchFail is the shared fallback for every unmatched case and
								// evaluates to the empty list.
								Thunk<ConsCell> matchFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
				
									public final ConsCell eval() {
										return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
				
											public final ConsCell eval() {
												new Thunk(new Thunk.Evaluable<ConsCell>() {
				
													public final ConsCell eval() {
														return (ConsCell)Util.<Object>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:modification:defaultattr DefaultAttr.sv:74:4\n")));
													}
												});
												return ConsCell.nil;
											}
										}).eval();
									}
								});
								return new PatternLazy<DecoratedNode, ConsCell>() {
				
									public final ConsCell eval(DecoratedNode context, DecoratedNode scrutineeIter) {
										// Each pass tests the current node. If it is not an
										// appTypeExpr but has a forward, the match retries on the
										// forwarded tree, so a te that forwards to an application
										// still matches.
										while (true) {
											DecoratedNode scrutinee = scrutineeIter;
				
											Node scrutineeNode = scrutinee.getNode();
				
											// Only child 1, the BracketedTypeExprs, is used. Child
											// 0 is never forced.
											if (scrutineeNode instanceof PappTypeExpr) {
												new Thunk(new Thunk.Evaluable<DecoratedNode>() {
				
													public final DecoratedNode eval() {
														return scrutinee.childDecorated(0);
													}
												});
				
												Thunk pvTl = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
				
													public final DecoratedNode eval() {
														return scrutinee.childDecorated(1);
													}
												});
				
												return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
				
													public final ConsCell eval() {
														// matchFailInner defers to the outer matchFail, so
														// any failure inside this case also ends with the
														// empty list.
														Thunk<ConsCell> matchFailInner = new Thunk(new Thunk.Evaluable<ConsCell>() {
				
															public final ConsCell eval() {
																return (ConsCell) matchFail.eval();
															}
														});
														return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
				
															public final ConsCell eval() {
																new Thunk(new Thunk.Evaluable<ConsCell>() {
				
																	public final ConsCell eval() {
																		return (ConsCell) matchFailInner.eval();
																	}
																});
				
																return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
				
																	public final ConsCell eval() {
																		Thunk<DecoratedNode> tl = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
				
																			public final DecoratedNode eval() {
																				return (DecoratedNode) pvTl.eval();
																			}
																		});
				
																		// Reads errorsTyVars from the decorated child 1 and
																		// casts it to the ConsCell that the errors
																		// collection expects.
																		return (ConsCell) ((DecoratedNode) tl.eval()).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_errorsTyVars__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs);
																	}
																}).eval();
															}
														}).eval();
													}
												}).eval();
											}
				
											// A node that neither matches nor forwards ends the
											// search with the fallback result.
											if (!scrutineeIter.getNode().hasForward()) {
												return (ConsCell) matchFail.eval();
											}
											// Moves to the forwarded tree and repeats the test.
											scrutineeIter = scrutineeIter.forward();
										}
									}
								}.eval(context, (DecoratedNode) matchExpr.eval());
							}
						}).eval();
					}
				}).eval();
			}
		});
	}
}
