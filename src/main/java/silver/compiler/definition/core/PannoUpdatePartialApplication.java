/*
 * Represents one expression-tree node with three children that are all decorated: an expression e,
 * argument expressions es and annotation arguments anns. Static tables, indexed by attribute
 * number, hold the lazy equations that the runtime reads through getSynthesized,
 * getChildInheritedAttributes and the local accessors. initProductionAttributeDefinitions fills
 * two synthesized entries: the unparse text and the type. Child values are stored as given and are
 * swapped for their demanded DecoratedNode on first access. The node never forwards; Prodleton
 * rebuilds it from an AST by reflection, and Factory builds it from a positional argument array.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.RTTIManager;
import common.TypeRep;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PannoUpdatePartialApplication extends silver.compiler.definition.core.NExpr {

	/**
	 * Child indices; they must agree with the order of childNames, the switch cases in
	 * getNameOfChild, getChild and getChildLazy, and the rows of childInheritedAttributes.
	 */
	public final static int i_e = 0;
	public final static int i_es = 1;
	public final static int i_anns = 2;

	public final static String[] childNames = { "e", "es", "anns" };
	/**
	 * No per-child type strings are recorded, so getChildTypes hands back three nulls.
	 */
	public final static String[] childTypes = { null, null, null };
	
	/**
	 * Count of local attributes; it sizes every per-local table below, so any key passed to
	 * getLocal, isLocalDecorable, getLocalDecSite or getLocalIsForward must be below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_annoUpdatePartialApplication;
	public static final String[] occurs_local = new String[num_local_attrs];
	
	/**
	 * Slots stay null except those assigned in initProductionAttributeDefinitions, so that method
	 * must run before these equations are read.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, each sized by the inherited-attribute count of that child's own
	 * nonterminal in the static block below.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	
	static {
				// Child e is sized with the unqualified num_inh_attrs because it is an Expr like
				// this node, while es and anns use the counts of AppExprs and AnnoAppExprs.
				childInheritedAttributes[i_e] = new Lazy[num_inh_attrs];
				childInheritedAttributes[i_es] = new Lazy[silver.compiler.definition.core.NAppExprs.num_inh_attrs];
				childInheritedAttributes[i_anns] = new Lazy[silver.compiler.definition.core.NAnnoAppExprs.num_inh_attrs];
	}

	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	private Object child_e;
	private Object child_es;
	private Object child_anns;

	/**
	 * Primary constructor; the other three fill in a null origin, isUnique false, or both.
	 */
	public PannoUpdatePartialApplication(final NOriginInfo origin, final boolean isUnique, final Object c_e, final Object c_es, final Object c_anns) {
		super(origin, isUnique);
		this.child_e = c_e;
		this.child_es = c_es;
		this.child_anns = c_anns;
	}
	public PannoUpdatePartialApplication(final NOriginInfo origin, final Object c_e, final Object c_es, final Object c_anns) {
		this(origin, false, c_e, c_es, c_anns);
	}
	public PannoUpdatePartialApplication(final boolean isUnique, final Object c_e, final Object c_es, final Object c_anns) {
		this(null, isUnique, c_e, c_es, c_anns);
	}
	public PannoUpdatePartialApplication(final Object c_e, final Object c_es, final Object c_anns) {
		this(null, c_e, c_es, c_anns);
	}

	/**
	 * The first call demands the stored child and writes the DecoratedNode back into the field, so
	 * later calls skip the demand and getChildLazy then returns the decorated node; the cast
	 * throws ClassCastException if demand yields anything else.
	 */
	public final DecoratedNode getChild_e() {
		DecoratedNode result = (DecoratedNode) common.Util.demand(child_e);
		child_e = result;
		return result;
	}

	public final DecoratedNode getChild_es() {
		DecoratedNode result = (DecoratedNode) common.Util.demand(child_es);
		child_es = result;
		return result;
	}

	public final DecoratedNode getChild_anns() {
		DecoratedNode result = (DecoratedNode) common.Util.demand(child_anns);
		child_anns = result;
		return result;
	}


	@Override
	public final PannoUpdatePartialApplication updateAnnos(final Object[] annos) {
		// Copying through this path is meant only for non-unique nodes, a check that runs only
		// when assertions are enabled.
		assert(!isUnique);
		// A null array means no annotation change, so the same instance is returned.
		if (annos == null) {
			return this;
		} else {
			// Make sure the count of annotations is right
			assert(annos.length == 0);
			// The production declares no annotations, so the copy keeps origin and children and
			// goes through the four-argument constructor, which sets isUnique to false.
			return new PannoUpdatePartialApplication(this.origin, this.child_e, this.child_es, this.child_anns);
		}
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "e";
			case 1: return "es";
			case 2: return "anns";
			// Indices outside 0 to 2 give null rather than an exception.
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return true;
			case 1: return true;
			case 2: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			// Goes through the getters, so asking for a child by index also demands and caches it.
			case 0: return getChild_e();
			case 1: return getChild_es();
			case 2: return getChild_anns();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			// Returns the raw field, which holds the decorated node only after the matching getter
			// has run once.
			case 0: return child_e;
			case 1: return child_es;
			case 2: return child_anns;
			default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	public Lazy getSynthesized(final int index) {
		// A plain array read; an index outside the table throws ArrayIndexOutOfBoundsException,
		// and an unset slot yields null.
		return synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Undecorating goes through the context's forward parent instead of rebuilding this node
		// from its children.
		return context.getForwardParent().undecorate();
	}
	
	@Override
	public boolean hasForward() {
		// Because this is false, the runtime is expected never to call evalForward, which throws
		// if reached.
		return false;
	}
	
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:annoUpdatePartialApplication erroneously claimed to forward");
	}
	
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:annoUpdatePartialApplication";
	}

	@Override
	public NExpr duplicate(final Node redex, final common.ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PannoUpdatePartialApplication(oi, this.isUnique, this.child_e, this.child_es, this.child_anns);
	}
	@Override
	public NExpr updateOriginInfo(final NOriginInfo oi) {
		return new PannoUpdatePartialApplication(oi, this.isUnique, this.child_e, this.child_es, this.child_anns);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	static final void initProductionAttributeDefinitions() {
		// Unparse concatenates e's unparse, "(", es's unparse, ",", anns's unparse and ")"; each
		// right-hand operand sits in a Thunk, so the nested appends are built only when the string
		// is forced. For example, with e as "f", es as "x, _" and anns as "a=_", the result is
		// "f(x, _,a=_)".
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.StringCatter("("), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExprs), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.StringCatter(","), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AnnoAppExprs), new common.StringCatter(")") }, null); } })}, null); } })}, null); } })}, null); } })}, null);
							}
			// Reports where in the grammar source this equation is defined, for error traces.
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), java.lang.Integer.valueOf(473), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(473), java.lang.Integer.valueOf(77), java.lang.Integer.valueOf(16952), java.lang.Integer.valueOf(17027));
			}
		};
		// The type is built by invoking the global appTypes with two arguments. The first is a
		// function type whose arity is the length of anns's partialAnnoTypereps and which has an
		// empty list. The second is that partialAnnoTypereps list with e's typerep appended. For
		// example, partial annotation types A and B and an e of type T give
		// appTypes(functionType(2, []), [A, B, T]). es contributes nothing here.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return ((common.NodeFactory<?>)common.Util.uncheckedCast(silver.compiler.definition.type.Init.global_appTypes.eval())).invoke(new common.OriginContext(context.getNode(), null), new Object[] { new silver.compiler.definition.type.PfunctionType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((common.NodeFactory<?>)common.Util.uncheckedCast(new silver.core.Isilver_core_Length_List_a0().getMember_length())).invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_compiler_definition_core_partialAnnoTypereps__ON__silver_compiler_definition_core_AnnoAppExprs) }, null); } }), common.ConsCell.nil), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((common.NodeFactory<?>)common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_compiler_definition_core_partialAnnoTypereps__ON__silver_compiler_definition_core_AnnoAppExprs), new common.ConsCell(context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr), common.ConsCell.nil) }, null); } }) }, null);
							}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), java.lang.Integer.valueOf(475), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(478), java.lang.Integer.valueOf(47), java.lang.Integer.valueOf(17031), java.lang.Integer.valueOf(17164));
			}
		};
	}

	/**
	 * Runtime type information for this production, used for reflection and for rebuilding nodes
	 * from ASTs.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PannoUpdatePartialApplication> {

		@Override
		public PannoUpdatePartialApplication reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and ASTs for annotations are paired by position, so the two arrays must be the
			// same length.
			assert(annotationNames.length == annotationASTs.length);

			// Set up another type to unify with in order to figure out type variable bindings:
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
			// Unification fails unless the requested result type can be made equal to Expr;
			// failure throws SilverError naming both types.
			if (!common.TypeRep.unify(resultType, givenType)) { throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:annoUpdatePartialApplication AST."); }

			// Verify that remote AST has the correct structure (number of children and annotations)
			if (childASTs.length != 3) { throw new common.exceptions.SilverError("Production silver:compiler:definition:core:annoUpdatePartialApplication expected 3 child(ren), but got " + childASTs.length + "."); }
			// The expected list is empty, so any supplied annotation name is rejected.
			final String[] expectedAnnotationNames = new String[] {  };
			if (! java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new common.exceptions.SilverError("Production silver:compiler:definition:core:annoUpdatePartialApplication expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + "."); }

			common.DecoratedTypeRep childType;

			// Attempt to reify children 
			final Object c_e;
			// Each child is reified as a decorated type of its own nonterminal. A failure is
			// wrapped in ChildReifyTraceException with the production name, the child name, the
			// child count 3 and the child index, so nested errors show the path to the failing
			// child.
			try {
				// Reify the AST:
				childType = new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
				c_e = common.Reflection.reify(rules, childType, childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:annoUpdatePartialApplication", "e", 3, 0, e);
			}
			// Attempt to reify children 
			final Object c_es;
			try {
			// Reify the AST:
			childType = new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:AppExprs"));
			c_es = common.Reflection.reify(rules, childType, childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:annoUpdatePartialApplication", "es", 3, 1, e);
			}
			// Attempt to reify children 
			final Object c_anns;
			try {
			// Reify the AST:
			childType = new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs"));
			c_anns = common.Reflection.reify(rules, childType, childASTs[2]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:annoUpdatePartialApplication", "anns", 3, 2, e);
			}

			// The origin marks the node as produced by reification of origAST under the given
			// rules.
			return new PannoUpdatePartialApplication(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT),
				c_e,
				c_es,
				c_anns);
		}

		@Override
		public PannoUpdatePartialApplication constructDirect(final Object[] children, final Object[] annos) {
			// Children are read in the fixed order e, es, anns and annos is not consulted; the
			// result has no origin and is not unique.
			int counter = 0;
			final Object c_e = children[counter++];
			final Object c_es = children[counter++];
			final Object c_anns = children[counter++];
			
			counter = 0;
			return new PannoUpdatePartialApplication(c_e, c_es, c_anns);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:core:annoUpdatePartialApplication";
		}
		@Override
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}
		/**
		 * Lists the three decorated child types before the Expr result, matching the order of the
		 * constructor arguments.
		 */
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:Expr ::= Decorated silver:compiler:definition:core:Expr with {} Decorated silver:compiler:definition:core:AppExprs with {} Decorated silver:compiler:definition:core:AnnoAppExprs with {})";
		}
		@Override
		public int getChildCount() {
			return 3;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		@Override
		public String[] getOccursInh() {
			// occurs_inh is not declared in this class, so it comes from a supertype.
			return occurs_inh;
		}
		@Override
		public String[] getChildNames() {
			return childNames;
		}
		@Override
		public String[] getChildTypes() {
			return childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	@Override
	public RTTIManager.Prodleton<PannoUpdatePartialApplication> getProdleton() {
		return prodleton;
	}
	/**
	 * A single Prodleton instance, created during class initialisation and returned by
	 * getProdleton.
	 */
	public static final RTTIManager.Prodleton<PannoUpdatePartialApplication> prodleton;
	static {
		prodleton = new Prodleton();
	}

	public static final NodeFactory<NExpr> factory;
	static {
		factory = new Factory();
	}
	/**
	 * Builds the node when the production is applied as a function value; children are taken by
	 * position, so the array needs at least three elements.
	 */
	public static final class Factory extends NodeFactory<NExpr> {

		@Override
		public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Unlike the plain constructors, nodes built here are unique and get a fresh
			// construction origin from the caller's context.
			return new PannoUpdatePartialApplication(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1], children[2]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// The type is curried: a three-argument function type with no named parameters,
			// applied in turn to decorated Expr, AppExprs and AnnoAppExprs, and finally to the
			// Expr result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:Expr"))), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:AppExprs"))), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs"))), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:core:annoUpdatePartialApplication";
		}
	}

}
