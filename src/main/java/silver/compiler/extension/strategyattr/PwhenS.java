/*
 * Represents one whenS node of StrategyExpr, with a single StrategyExpr child s and a genName
 * annotation passed to NStrategyExpr. The child may be stored unevaluated; getChild_s forces and
 * caches it, while getChildLazy, evalUndecorate and updateOriginInfo carry it without forcing. The
 * attribute tables are static and shared by all instances. Prodleton reifies the node from an AST
 * after checking its type, child count and annotation names. Factory builds it from positional
 * arrays.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production whenS of StrategyExpr.
 */
public final class PwhenS extends silver.compiler.extension.strategyattr.NStrategyExpr {
	/**
	 * Index 0 must agree with childNames, childTypes, the switch cases and the positions read by
	 * reify and the factories.
	 */
	public static final int i_s = 0;
	public static final String[] childNames = {"s"};
	public static final String[] childTypes = {"silver:compiler:extension:strategyattr:StrategyExpr"};

	/**
	 * The local count comes from Init. The tables sized by it start empty, and
	 * initProductionAttributeDefinitions leaves them so.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_whenS;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row, for s, sized to the inherited attribute count of StrategyExpr.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		childInheritedAttributes[i_s] = new Lazy[silver.compiler.extension.strategyattr.NStrategyExpr.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * -1 for the single child.
	 */
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Stores the child as given, possibly a thunk, and passes genName to the superclass.
	 */
	public PwhenS(final NOriginInfo origin, final boolean isUnique, final Object c_s, final Object a_silver_compiler_extension_strategyattr_genName) {
		super(origin, isUnique, a_silver_compiler_extension_strategyattr_genName);
		this.child_s = c_s;
	}

	/**
	 * The shorter constructors fill in isUnique as false and the origin as null.
	 */
	public PwhenS(final NOriginInfo origin, final Object c_s, final Object a_silver_compiler_extension_strategyattr_genName) {
		this(origin, false, c_s, a_silver_compiler_extension_strategyattr_genName);
	}

	public PwhenS(final boolean isUnique, final Object c_s, final Object a_silver_compiler_extension_strategyattr_genName) {
		this(null, isUnique, c_s, a_silver_compiler_extension_strategyattr_genName);
	}

	public PwhenS(final Object c_s, final Object a_silver_compiler_extension_strategyattr_genName) {
		this(null, false, c_s, a_silver_compiler_extension_strategyattr_genName);
	}

	private Object child_s;
	/**
	 * Util.demand forces the stored value, and the result is written back, so later calls and
	 * getChildLazy see the evaluated node.
	 */
	public final silver.compiler.extension.strategyattr.NStrategyExpr getChild_s() {
		final silver.compiler.extension.strategyattr.NStrategyExpr result = (silver.compiler.extension.strategyattr.NStrategyExpr) Util.demand(child_s);
		child_s = result;
		return result;
	}

	/**
	 * Only index 0 is valid. Any other index gives null here and in the child getters, and false
	 * in isChildDecorable.
	 */
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "s";
			default: return null;
		}
	}

	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return true;
			default: return false;
		}
	}

	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_s();
			default: return null;
		}
	}

	/**
	 * Returns the field without forcing it, so an unevaluated child stays unevaluated.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_s;
			default: return null;
		}
	}

	/**
	 * Always null: no decoration site is kept for s.
	 */
	public Lazy getChildDecSite(final int index) {
		return null;
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * Indexes the shared static tables directly, so an out-of-range index throws. The same holds
	 * for the local accessors.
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

	/**
	 * Takes the child as an undecorated lazy value from the decorated context. It keeps origin and
	 * genName, and resets isUnique to false.
	 */
	public common.Node evalUndecorate(final DecoratedNode context) {
		return new PwhenS(origin, false, context.childUndecoratedLazy(0), getAnno_silver_compiler_extension_strategyattr_genName());
	}

	public boolean hasForward() {
		return false;
	}

	/**
	 * Only reached if a caller ignores hasForward, which is always false here.
	 */
	public common.Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:strategyattr:whenS erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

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

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:extension:strategyattr:whenS";
	}

	public silver.compiler.extension.strategyattr.NStrategyExpr duplicate(final common.Node redex, final ConsCell notes) {
		// With a redex, the new origin records this node and the redex. Without one, it records
		// this node only. Both carry the notes.
		final NOriginInfo oi = redex != null
			? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)
			: new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		// Forces s and duplicates it with a null redex, so the redex is recorded only on this copy
		// and not on the child.
		return new PwhenS(oi, isUnique, ((common.Tracked) getChild_s()).duplicate(null, notes), getAnno_silver_compiler_extension_strategyattr_genName());
	}

	public silver.compiler.extension.strategyattr.NStrategyExpr updateOriginInfo(final NOriginInfo oi) {
		// Keeps the same child object, forced or not, and replaces only the origin info.
		return new PwhenS(oi, isUnique, child_s, getAnno_silver_compiler_extension_strategyattr_genName());
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
	}

	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PwhenS> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PwhenS> {
		@Override
		public PwhenS reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checks the result type, then that there is exactly one child AST, then that the
			// annotation names are exactly genName, before any reification.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:whenS AST.");
			}
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:whenS expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {"silver:compiler:extension:strategyattr:genName"};
			// Arrays.equals rejects a missing, extra or repeated genName, as well as any other
			// annotation.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:whenS expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_s = null;
			try {
				// The child is reified as a StrategyExpr. A failure is wrapped with its name "s",
				// the count of one and index 0.
				c_s = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[0]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:whenS", "s", 1, 0, ex);
			}
			Object a_silver_compiler_extension_strategyattr_genName = null;
			try {
				// genName is reified as a String from the first annotation AST, which the name
				// check pins to genName.
				a_silver_compiler_extension_strategyattr_genName = common.Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:whenS", "silver:compiler:extension:strategyattr:genName", ex);
			}
			// The origin is marked as coming from reification, with the source AST and the rules.
			return new PwhenS(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_s, a_silver_compiler_extension_strategyattr_genName);
		}

		@Override
		public PwhenS constructDirect(final Object[] children, final Object[] annos) {
			// No checks and a null origin. children[0] must be s and annos[0] genName.
			return new PwhenS(false, children[0], annos[0]);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:strategyattr:whenS";
		}

		@Override
		public RTTIManager.Nonterminalton<silver.compiler.extension.strategyattr.NStrategyExpr> getNonterminalton() {
			return silver.compiler.extension.strategyattr.NStrategyExpr.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:extension:strategyattr:StrategyExpr ::= silver:compiler:extension:strategyattr:StrategyExpr)";
		}

		@Override
		public int getChildCount() {
			return 1;
		}

		@Override
		public int getAnnoCount() {
			return 1;
		}

		@Override
		public String[] getOccursInh() {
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

	public RTTIManager.Prodleton<PwhenS> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<silver.compiler.extension.strategyattr.NStrategyExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.extension.strategyattr.NStrategyExpr> {
		@Override
		public final silver.compiler.extension.strategyattr.NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Uses a fresh construction origin from the context, with the child and annotation
			// read positionally.
			return new PwhenS(originCtx.makeNewConstructionOrigin(true), false, children[0], annotations[0]);
		}

		@Override
		public final TypeRep getType() {
			// A curried function of one StrategyExpr child, with genName as its only named
			// parameter, returning StrategyExpr.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"silver:compiler:extension:strategyattr:genName"}), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:whenS";
		}
	}
}
