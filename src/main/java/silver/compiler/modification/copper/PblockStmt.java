/*
 * Implements the blockStmt production, a ProductionStmt made of a left curly terminal, a
 * ProductionStmts child and a right curly terminal. Children are stored as possibly lazy objects
 * and forced on first access; only stmts is decorable and receives inherited attributes. The
 * static arrays are the per-production attribute tables the decoration machinery reads through the
 * getters, and initProductionAttributeDefinitions adds no entries to them. Prodleton rebuilds
 * nodes from ASTs during reification and Factory builds them from generic child arrays, and each
 * attaches its own origin information.
 */
package silver.compiler.modification.copper;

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
 * Production blockStmt of ProductionStmt.
 */
public final class PblockStmt extends silver.compiler.definition.core.NProductionStmt {
	/**
	 * These child positions are used by getChild, getChildLazy, getNameOfChild and the children
	 * arrays passed to Factory and constructDirect. They must match the order of childNames and
	 * childTypes.
	 */
	public static final int i_lb = 0;
	public static final int i_stmts = 1;
	public static final int i_rb = 2;
	public static final String[] childNames = {"lb", "stmts", "rb"};
	/**
	 * Terminal children have a null type entry; only the nonterminal stmts child carries a type
	 * name.
	 */
	public static final String[] childTypes = {null, "silver:compiler:definition:core:ProductionStmts", null};

	/**
	 * The local attribute count comes from Init and sizes every local table below, so all of them
	 * share one index space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_blockStmt;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per synthesized attribute, indexed by attribute number; getSynthesized reads a slot
	 * directly, with no bounds check beyond Java's own.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		// Only stmts gets an inherited-attribute table sized for ProductionStmts. The lb and rb
		// slots stay null because those children are terminals.
		childInheritedAttributes[i_stmts] = new Lazy[silver.compiler.definition.core.NProductionStmts.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Primary constructor. The other three delegate here, supplying a null origin and/or isUnique
	 * false.
	 */
	public PblockStmt(final NOriginInfo origin, final boolean isUnique, final Object c_lb, final Object c_stmts, final Object c_rb) {
		super(origin, isUnique);
		this.child_lb = c_lb;
		this.child_stmts = c_stmts;
		this.child_rb = c_rb;
	}

	public PblockStmt(final NOriginInfo origin, final Object c_lb, final Object c_stmts, final Object c_rb) {
		this(origin, false, c_lb, c_stmts, c_rb);
	}

	public PblockStmt(final boolean isUnique, final Object c_lb, final Object c_stmts, final Object c_rb) {
		this(null, isUnique, c_lb, c_stmts, c_rb);
	}

	public PblockStmt(final Object c_lb, final Object c_stmts, final Object c_rb) {
		this(null, false, c_lb, c_stmts, c_rb);
	}

	private Object child_lb;
	public final silver.compiler.definition.core.TLCurly_t getChild_lb() {
		// Forces the stored child and overwrites the field with the result, so later calls skip
		// demand. The cast throws if the forced value is not an LCurly_t.
		final silver.compiler.definition.core.TLCurly_t result = (silver.compiler.definition.core.TLCurly_t) Util.demand(child_lb);
		child_lb = result;
		return result;
	}

	private Object child_stmts;
	public final silver.compiler.definition.core.NProductionStmts getChild_stmts() {
		final silver.compiler.definition.core.NProductionStmts result = (silver.compiler.definition.core.NProductionStmts) Util.demand(child_stmts);
		child_stmts = result;
		return result;
	}

	private Object child_rb;
	public final silver.compiler.definition.core.TRCurly_t getChild_rb() {
		final silver.compiler.definition.core.TRCurly_t result = (silver.compiler.definition.core.TRCurly_t) Util.demand(child_rb);
		child_rb = result;
		return result;
	}

	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "lb";
			case 1: return "stmts";
			case 2: return "rb";
			default: return null;
		}
	}

	/**
	 * Only index 1, the stmts nonterminal, is decorated; the curly terminals and any out-of-range
	 * index report false.
	 */
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 1: return true;
			default: return false;
		}
	}

	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_lb();
			case 1: return getChild_stmts();
			case 2: return getChild_rb();
			default: return null;
		}
	}

	/**
	 * Returns the field without forcing it, so the result may still be unevaluated, or may be the
	 * value a getter has already cached there.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_lb;
			case 1: return child_stmts;
			case 2: return child_rb;
			default: return null;
		}
	}

	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so this is null for every index.
		return null;
	}

	public final int getNumberOfChildren() {
		return 3;
	}

	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public common.Node evalUndecorate(final DecoratedNode context) {
		// Keeps the terminal children as stored, takes stmts from the context's undecorated child
		// 1, and always passes isUnique false.
		return new PblockStmt(origin, false, child_lb, context.childUndecoratedLazy(1), child_rb);
	}

	public boolean hasForward() {
		return false;
	}

	public common.Node evalForward(final DecoratedNode context) {
		// hasForward always returns false, so reaching this method means a caller ignored that
		// answer; it raises an internal error.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:copper:blockStmt erroneously claimed to forward");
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
		return "silver:compiler:modification:copper:blockStmt";
	}

	public silver.compiler.definition.core.NProductionStmt duplicate(final common.Node redex, final ConsCell notes) {
		// With a redex, the new origin records both this node and the redex, with notes passed
		// twice; without one it records only this node. Both use SET_AT_NEW_OIT.
		final NOriginInfo oi = redex != null
			? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)
			: new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		// Only stmts is duplicated recursively, with no redex but the same notes; the terminal
		// children and isUnique are carried over unchanged.
		return new PblockStmt(oi, isUnique, child_lb, ((common.Tracked) getChild_stmts()).duplicate(null, notes), child_rb);
	}

	public silver.compiler.definition.core.NProductionStmt updateOriginInfo(final NOriginInfo oi) {
		// Makes a copy with the new origin info but the same child fields, whether or not they
		// have been forced.
		return new PblockStmt(oi, isUnique, child_lb, child_stmts, child_rb);
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}

	/**
	 * Adds no equations, so the attribute tables above keep the contents they were allocated with.
	 */
	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PblockStmt> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PblockStmt> {
		@Override
		public PblockStmt reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Annotation names and annotation ASTs are parallel arrays; this check runs only when
			// Java assertions are enabled.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			// Rejects a requested result type that cannot unify with ProductionStmt before any
			// child is reified.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:blockStmt AST.");
			}
			if (childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:modification:copper:blockStmt expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			// The expected list is empty, so any supplied annotation name makes the arrays unequal
			// and the reify fails.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:modification:copper:blockStmt expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_lb = null;
			try {
				// Each child is reified against its declared type. A failure is rethrown with the
				// production, the child name, the child count and the index, here lb, 3 and 0.
				c_lb = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[0]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:blockStmt", "lb", 3, 0, ex);
			}
			Object c_stmts = null;
			try {
				c_stmts = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ProductionStmts"), childASTs[1]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:blockStmt", "stmts", 3, 1, ex);
			}
			Object c_rb = null;
			try {
				c_rb = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[2]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:blockStmt", "rb", 3, 2, ex);
			}
			// A reified node gets an origin built from the source AST and the rules, tagged
			// SET_FROM_REIFICATION_OIT, and isUnique is false.
			return new PblockStmt(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_lb, c_stmts, c_rb);
		}

		@Override
		public PblockStmt constructDirect(final Object[] children, final Object[] annos) {
			// Builds a node with no origin and isUnique false; the annos array is not read because
			// the production has no annotations.
			return new PblockStmt(false, children[0], children[1], children[2]);
		}

		@Override
		public String getName() {
			return "silver:compiler:modification:copper:blockStmt";
		}

		@Override
		public RTTIManager.Nonterminalton<silver.compiler.definition.core.NProductionStmt> getNonterminalton() {
			// Links this production to the ProductionStmt nonterminal's shared runtime descriptor.
			return silver.compiler.definition.core.NProductionStmt.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:definition:core:LCurly_t silver:compiler:definition:core:ProductionStmts silver:compiler:definition:core:RCurly_t)";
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

	public RTTIManager.Prodleton<PblockStmt> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<silver.compiler.definition.core.NProductionStmt> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NProductionStmt> {
		@Override
		public final silver.compiler.definition.core.NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's context through makeNewConstructionOrigin(true),
			// and children must be given as lb, stmts, rb. The annotations array is ignored.
			return new PblockStmt(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}

		@Override
		public final TypeRep getType() {
			// Curried type LCurly_t to ProductionStmts to RCurly_t to ProductionStmt, with three
			// positional parameters; it matches the text from getTypeUnparse.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmts")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:modification:copper:blockStmt";
		}
	}
}
