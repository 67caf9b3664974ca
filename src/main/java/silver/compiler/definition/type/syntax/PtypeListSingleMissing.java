/*
 * A type-expression list node that stands for a single underscore placeholder with no annotations.
 * Its only own equation makes unparse yield "_". It always forwards to a cons-missing node whose
 * tail is an empty-list node, built from the same child. Per-attribute behaviour lives in static
 * tables indexed by numbers from Init. initProductionAttributeDefinitions fills those tables, and
 * the instance getters read them. The child is kept unevaluated until first demanded. Prodleton
 * builds instances from reflected ASTs, and Factory builds them from argument arrays.
 */
package silver.compiler.definition.type.syntax;

import common.Lazy;
import common.RTTIManager;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PtypeListSingleMissing extends silver.compiler.definition.type.syntax.NTypeExprs {

	/**
	 * The child may be a thunk or an already computed value. It is stored as given, so building a
	 * node never forces it.
	 */
	public PtypeListSingleMissing(final NOriginInfo origin, final boolean isUniqueInvocation, Object child) {
		super(origin, isUniqueInvocation);
		this._G_0 = child;
	}

	/**
	 * The shorter constructors default the origin to null and isUniqueInvocation to false.
	 */
	public PtypeListSingleMissing(final NOriginInfo origin, Object child) {
		this(origin, false, child);
	}

	public PtypeListSingleMissing(final boolean isUniqueInvocation, Object child) {
		this(null, isUniqueInvocation, child);
	}

	public PtypeListSingleMissing(Object child) {
		this(null, child);
	}

	/**
	 * Sizes every per-local table below, so all of them share the same index range.
	 */
	public static final int num_local_attrs = silver.compiler.definition.type.syntax.Init.count_local__ON__silver_compiler_definition_type_syntax_typeListSingleMissing;

	/**
	 * Starts as an array of nulls of that length. getNameOfLocalAttr reads it by the same key as
	 * localAttributes.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Holds either the original thunk or, after getChild__G_0 has run, the demanded UnderScore_t
	 * value.
	 */
	private Object _G_0;
	// Demands the child and keeps the demanded value.
	public final silver.compiler.definition.core.TUnderScore_t getChild__G_0() {
		silver.compiler.definition.core.TUnderScore_t result = (silver.compiler.definition.core.TUnderScore_t) common.Util.demand(_G_0);
		// After this write, getChildLazy and the copies made by duplicate or updateOriginInfo see
		// the value rather than the thunk.
		_G_0 = result;
		return result;
	}

	/**
	 * The production declares no annotations, so a non-null array must be empty. The copy keeps
	 * the origin but is rebuilt through the two-argument constructor, which leaves it non-unique.
	 */
	public final PtypeListSingleMissing updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PtypeListSingleMissing(origin, _G_0);
	}

	public static final int i__G_0 = 0;

	/**
	 * Indexed by the NTypeExprs synthesized attribute numbers. In this file only the unparse slot
	 * is assigned, and getSynthesized returns whatever the slot holds, null included.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.definition.type.syntax.NTypeExprs.num_syn_attrs];
	/**
	 * One row per child; the single row starts out null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];


	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];


	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.definition.type.syntax.NTypeExprs.num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	// Local attributes that are inherited
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

	// Inherited attributes of children
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

	/**
	 * Returns this node itself, with no separate undecorated copy.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return this;
	}

	/**
	 * Returns true unconditionally, so decoration always consults evalForward.
	 */
	public boolean hasForward() { return true; }

	/**
	 * Rewrites the single placeholder as a cons of the child onto an empty list. childAsIsLazy
	 * passes the child along without demanding it. Each new node gets a construction origin tied
	 * to the context's node. duplicateForForwarding marks the result as this node's forward and
	 * records a source-position label.
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		return new silver.compiler.definition.type.syntax.PtypeListConsMissing(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(0), new silver.compiler.definition.type.syntax.PtypeListNone(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)).duplicateForForwarding(context.getNode(), "TypeExpr.sv:517:14");
	}

	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }

		// Local attributes themselves

	public Lazy getLocal(final int key) { return localAttributes[key]; }

	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	/**
	 * Only index 0 names a child; any other index gives null.
	 */
	public String getNameOfChild(final int index) {
		switch(index) {
		case 0: return "_G_0";
		default: return null;
		}
	}

	/**
	 * Both branches return false, so no index reports a decorable child.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case 0: return false;
		default: return false;
		}
	}

	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild__G_0();
		default: return null;
		}
	}

	/**
	 * Gives the stored object without demanding it. This is a thunk before the first getChild call
	 * and the cached value after it.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return _G_0;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	public String getName() {
		return "silver:compiler:definition:type:syntax:typeListSingleMissing";
	}

	/**
	 * The new origin records this node, plus the redex and its context when a redex is given. The
	 * child is passed unchanged, so a lazy child stays lazy in the copy, and uniqueness carries
	 * over.
	 */
	public NTypeExprs duplicate(final common.Node redex, final common.ConsCell redexCtx) {
		Object o;
		if(redex != null) {
			o = new PoriginAndRedexOriginInfo(this, redex, redexCtx, true, redexCtx, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			o = new PoriginOriginInfo(this, true, redexCtx, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PtypeListSingleMissing((NOriginInfo)o, isUnique, _G_0);
	}

	/**
	 * Same child and uniqueness as this node; only the origin info is replaced.
	 */
	public NTypeExprs updateOriginInfo(final NOriginInfo oi) {
		return new PtypeListSingleMissing(oi, isUnique, _G_0);
	}

	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs");
	}

	/**
	 * Until this runs, the unparse slot in synthesizedAttributes is null. The equation ignores the
	 * context and always yields the constant "_".
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExprs] = new Lazy() { public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return (common.StringCatter)new common.StringCatter("_");
			}
			public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 516, 2, 516, 20, 18249, 18267); } 
		};
	}

	/**
	 * A single shared instance, returned by every node's getProdleton.
	 */
	public static final RTTIManager.Prodleton<PtypeListSingleMissing> prodleton = new PtypeListSingleMissing.Prodleton();

	public RTTIManager.Prodleton<PtypeListSingleMissing> getProdleton() {
		return prodleton;
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PtypeListSingleMissing> {

		public Prodleton() { }

		/**
		 * Checks run in this order: the result type must unify with TypeExprs, there must be
		 * exactly one child AST, and there must be no annotation names. For example, two child
		 * ASTs raise "expected 1 child(ren), but got 2.". The child is then reified as
		 * UnderScore_t. Any failure there is rethrown with the production name, child name "_G_0",
		 * count 1 and index 0, and the origin marks the node as coming from reification.
		 */
		public PtypeListSingleMissing reify(final NAST origAST, common.ConsCell rules, common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs");
			if(!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:typeListSingleMissing AST.");
			if(childASTs.length != 1)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:typeListSingleMissing expected " + Integer.toString(1) + " child(ren), but got " + Integer.toString(childASTs.length) + ".");

			final java.lang.String[] expectedAnnotationNames = new java.lang.String[] { };
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:typeListSingleMissing expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

			Object child = null;
			try {
				child = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:UnderScore_t"), childASTs[0]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:typeListSingleMissing", "_G_0", 1, 0, e);
			}
			return new PtypeListSingleMissing(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), child);
		}

		/**
		 * Uses children[0] only and ignores annos. The counter ends at zero, and the node is built
		 * with a null origin and is not unique.
		 */
		public PtypeListSingleMissing constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object child = children[counter];
			counter++;
			counter = 0;
			return new PtypeListSingleMissing(child);
		}

		public String getName() {
			return "silver:compiler:definition:type:syntax:typeListSingleMissing";
		}

		public RTTIManager.Nonterminalton<NTypeExprs> getNonterminalton() {
			return NTypeExprs.nonterminalton;
		}

		public String getTypeUnparse() {
			return "(silver:compiler:definition:type:syntax:TypeExprs ::= silver:compiler:definition:core:UnderScore_t)";
		}

		public int getChildCount() {
			return 1;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return PtypeListSingleMissing.occurs_inh;
		}

		public String[] getChildNames() {
			return PtypeListSingleMissing.childNames;
		}

		public String[] getChildTypes() {
			return PtypeListSingleMissing.childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return PtypeListSingleMissing.childInheritedAttributes;
		}

	}

	public static final common.NodeFactory<NTypeExprs> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NTypeExprs> {
		public Factory() {}

		/**
		 * The origin comes from originCtx as a new construction. The node is never unique, and
		 * only children[0] is read; annotations are ignored.
		 */
		public final NTypeExprs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new silver.compiler.definition.type.syntax.PtypeListSingleMissing(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}

		public final common.AppTypeRep getType() {
			// Describes a one-argument function from UnderScore_t to TypeExprs that takes no named
			// annotation parameters.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{ }), new common.BaseTypeRep("silver:compiler:definition:core:UnderScore_t")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs"));
		}

		public final String toString() {
			return "silver:compiler:definition:type:syntax:typeListSingleMissing";
		}
	}

	/**
	 * Same order and index as getNameOfChild. childTypes below holds one null entry for the single
	 * child.
	 */
	public static final String[] childNames = {
		"_G_0"
	};

	public static final String[] childTypes = {
		null
	};

}
