/*
 * Represents one ifThenElseComb node of StrategyExpr, with three StrategyExpr children c, t and e
 * and a genName annotation passed up to NStrategyExpr. Children may arrive unevaluated; the
 * getChild_* accessors force and cache them, while getChildLazy, evalUndecorate and
 * updateOriginInfo pass them on untouched. All attribute tables are static, so every instance of
 * the production shares them. Prodleton rebuilds nodes from an AST and checks their shape first.
 * Factory builds nodes from child and annotation arrays in c, t, e order.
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
 * Production ifThenElseComb of StrategyExpr.
 */
public final class PifThenElseComb extends silver.compiler.extension.strategyattr.NStrategyExpr {
	/**
	 * These indices must match the order of childNames and childTypes, the switch cases below and
	 * the order in which reify and the factories read children.
	 */
	public static final int i_c = 0;
	public static final int i_t = 1;
	public static final int i_e = 2;
	public static final String[] childNames = {"c", "t", "e"};
	public static final String[] childTypes = {"silver:compiler:extension:strategyattr:StrategyExpr", "silver:compiler:extension:strategyattr:StrategyExpr", "silver:compiler:extension:strategyattr:StrategyExpr"};

	/**
	 * The count of locals comes from Init. The tables sized by it start empty, and
	 * initProductionAttributeDefinitions adds nothing to them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_ifThenElseComb;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, each sized to the inherited attribute count of StrategyExpr, so each
	 * child has a slot for every inherited attribute.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		childInheritedAttributes[i_c] = new Lazy[silver.compiler.extension.strategyattr.NStrategyExpr.num_inh_attrs];
		childInheritedAttributes[i_t] = new Lazy[silver.compiler.extension.strategyattr.NStrategyExpr.num_inh_attrs];
		childInheritedAttributes[i_e] = new Lazy[silver.compiler.extension.strategyattr.NStrategyExpr.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * -1 for each of the three children, one entry per child.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * The genName annotation value is handed to the superclass. Children are stored as given,
	 * possibly as thunks, and are not forced here.
	 */
	public PifThenElseComb(final NOriginInfo origin, final boolean isUnique, final Object c_c, final Object c_t, final Object c_e, final Object a_silver_compiler_extension_strategyattr_genName) {
		super(origin, isUnique, a_silver_compiler_extension_strategyattr_genName);
		this.child_c = c_c;
		this.child_t = c_t;
		this.child_e = c_e;
	}

	/**
	 * The shorter constructors fill in isUnique as false and the origin as null.
	 */
	public PifThenElseComb(final NOriginInfo origin, final Object c_c, final Object c_t, final Object c_e, final Object a_silver_compiler_extension_strategyattr_genName) {
		this(origin, false, c_c, c_t, c_e, a_silver_compiler_extension_strategyattr_genName);
	}

	public PifThenElseComb(final boolean isUnique, final Object c_c, final Object c_t, final Object c_e, final Object a_silver_compiler_extension_strategyattr_genName) {
		this(null, isUnique, c_c, c_t, c_e, a_silver_compiler_extension_strategyattr_genName);
	}

	public PifThenElseComb(final Object c_c, final Object c_t, final Object c_e, final Object a_silver_compiler_extension_strategyattr_genName) {
		this(null, false, c_c, c_t, c_e, a_silver_compiler_extension_strategyattr_genName);
	}

	private Object child_c;
	/**
	 * Util.demand forces the stored value, and the result replaces the field. Later calls then
	 * skip forcing, and getChildLazy returns the evaluated node from then on.
	 */
	public final silver.compiler.extension.strategyattr.NStrategyExpr getChild_c() {
		final silver.compiler.extension.strategyattr.NStrategyExpr result = (silver.compiler.extension.strategyattr.NStrategyExpr) Util.demand(child_c);
		child_c = result;
		return result;
	}

	private Object child_t;
	public final silver.compiler.extension.strategyattr.NStrategyExpr getChild_t() {
		final silver.compiler.extension.strategyattr.NStrategyExpr result = (silver.compiler.extension.strategyattr.NStrategyExpr) Util.demand(child_t);
		child_t = result;
		return result;
	}

	private Object child_e;
	public final silver.compiler.extension.strategyattr.NStrategyExpr getChild_e() {
		final silver.compiler.extension.strategyattr.NStrategyExpr result = (silver.compiler.extension.strategyattr.NStrategyExpr) Util.demand(child_e);
		child_e = result;
		return result;
	}

	/**
	 * Any index outside 0 to 2 gives null here and in getChild and getChildLazy, and false in
	 * isChildDecorable.
	 */
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "c";
			case 1: return "t";
			case 2: return "e";
			default: return null;
		}
	}

	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return true;
			case 1: return true;
			case 2: return true;
			default: return false;
		}
	}

	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_c();
			case 1: return getChild_t();
			case 2: return getChild_e();
			default: return null;
		}
	}

	/**
	 * Returns the stored field as is, without forcing, so a child can be passed on while still
	 * unevaluated.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_c;
			case 1: return child_t;
			case 2: return child_e;
			default: return null;
		}
	}

	/**
	 * Always null: this production keeps no decoration sites for its children.
	 */
	public Lazy getChildDecSite(final int index) {
		return null;
	}

	public final int getNumberOfChildren() {
		return 3;
	}

	/**
	 * Indexes the shared static tables directly, so an index outside their size throws
	 * ArrayIndexOutOfBoundsException. The same holds for the local accessors below.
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
	 * The rebuilt node takes its children as undecorated lazy values from the decorated context.
	 * It keeps this node's origin and genName, but isUnique is reset to false.
	 */
	public common.Node evalUndecorate(final DecoratedNode context) {
		return new PifThenElseComb(origin, false, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), getAnno_silver_compiler_extension_strategyattr_genName());
	}

	public boolean hasForward() {
		return false;
	}

	/**
	 * Callers should check hasForward first. Since it is false, reaching this method means the
	 * forwarding machinery was misused.
	 */
	public common.Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:strategyattr:ifThenElseComb erroneously claimed to forward");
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
		return "silver:compiler:extension:strategyattr:ifThenElseComb";
	}

	public silver.compiler.extension.strategyattr.NStrategyExpr duplicate(final common.Node redex, final ConsCell notes) {
		// With a redex, the origin records both this node and the redex. Without one, it records
		// only this node. Both carry the given notes.
		final NOriginInfo oi = redex != null
			? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)
			: new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		// Forces every child and duplicates it with a null redex, so only the root copy records
		// the redex. genName and isUnique are copied unchanged.
		return new PifThenElseComb(oi, isUnique, ((common.Tracked) getChild_c()).duplicate(null, notes), ((common.Tracked) getChild_t()).duplicate(null, notes), ((common.Tracked) getChild_e()).duplicate(null, notes), getAnno_silver_compiler_extension_strategyattr_genName());
	}

	public silver.compiler.extension.strategyattr.NStrategyExpr updateOriginInfo(final NOriginInfo oi) {
		// Unlike duplicate, this keeps the same child objects, forced or not, and replaces only
		// the origin info.
		return new PifThenElseComb(oi, isUnique, child_c, child_t, child_e, getAnno_silver_compiler_extension_strategyattr_genName());
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
	}

	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PifThenElseComb> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PifThenElseComb> {
		@Override
		public PifThenElseComb reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Reify checks, in order, the result type, the child count and the exact list of
			// annotation names, and only then reifies the children. A bad shape is reported before
			// any child work is done.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:ifThenElseComb AST.");
			}
			if (childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:ifThenElseComb expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {"silver:compiler:extension:strategyattr:genName"};
			// Arrays.equals needs the same names in the same order, so a missing, extra or
			// duplicated genName is rejected.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:ifThenElseComb expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_c = null;
			try {
				// Each child is reified as a StrategyExpr. A failure is wrapped with the child's
				// name, the total of three and its index, so the message points at the broken
				// child.
				c_c = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[0]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:ifThenElseComb", "c", 3, 0, ex);
			}
			Object c_t = null;
			try {
				c_t = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[1]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:ifThenElseComb", "t", 3, 1, ex);
			}
			Object c_e = null;
			try {
				c_e = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[2]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:ifThenElseComb", "e", 3, 2, ex);
			}
			Object a_silver_compiler_extension_strategyattr_genName = null;
			try {
				// genName is reified as a String from the first annotation AST, which the name
				// check above pins to genName.
				a_silver_compiler_extension_strategyattr_genName = common.Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:ifThenElseComb", "silver:compiler:extension:strategyattr:genName", ex);
			}
			// The origin is marked as coming from reification and records the source AST and the
			// rules.
			return new PifThenElseComb(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_c, c_t, c_e, a_silver_compiler_extension_strategyattr_genName);
		}

		@Override
		public PifThenElseComb constructDirect(final Object[] children, final Object[] annos) {
			// Builds with a null origin and no checks. The children array must hold c, t and e at
			// indices 0 to 2, and annos[0] must be genName.
			return new PifThenElseComb(false, children[0], children[1], children[2], annos[0]);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:strategyattr:ifThenElseComb";
		}

		@Override
		public RTTIManager.Nonterminalton<silver.compiler.extension.strategyattr.NStrategyExpr> getNonterminalton() {
			return silver.compiler.extension.strategyattr.NStrategyExpr.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:extension:strategyattr:StrategyExpr ::= silver:compiler:extension:strategyattr:StrategyExpr silver:compiler:extension:strategyattr:StrategyExpr silver:compiler:extension:strategyattr:StrategyExpr)";
		}

		@Override
		public int getChildCount() {
			return 3;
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

	public RTTIManager.Prodleton<PifThenElseComb> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<silver.compiler.extension.strategyattr.NStrategyExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.extension.strategyattr.NStrategyExpr> {
		@Override
		public final silver.compiler.extension.strategyattr.NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin is a fresh construction origin from the calling context. Children and
			// annotation are read positionally, as in constructDirect.
			return new PifThenElseComb(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], annotations[0]);
		}

		@Override
		public final TypeRep getType() {
			// A curried function of three StrategyExpr children, with genName as its only named
			// parameter, returning StrategyExpr.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {"silver:compiler:extension:strategyattr:genName"}), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:ifThenElseComb";
		}
	}
}
