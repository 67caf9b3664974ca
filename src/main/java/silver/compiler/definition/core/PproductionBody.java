/*
 * Represents one productionBody node: a left-curly token, a ProductionStmts child and a
 * right-curly token, each held as whatever was passed in (possibly an unevaluated thunk) until a
 * getter forces it. The static attribute tables are sized once from counts in Init and the parent
 * class, and every instance shares them; the instance accessors only index into them. The runtime
 * builds nodes three ways: the Factory for ordinary construction with an origin context, the
 * Prodleton's reify to rebuild a node from an AST, and constructDirect for plain positional
 * construction. Origin-tracking calls (duplicate, updateOriginInfo) and evalUndecorate return a
 * fresh node that shares the child values instead of changing this one.
 */
package silver.compiler.definition.core;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production silver:compiler:definition:core:productionBody: the body of a production or function.
 */
public final class PproductionBody extends NProductionBody {
	/**
	 * Child indices; they must agree with the order of childNames, childTypes, the switch cases
	 * below and the child order used in reify.
	 */
	public static final int i__G_0 = 0;
	public static final int i_stmts = 1;
	public static final int i__G_2 = 2;
	public static final String[] childNames = new String[] {"_G_0", "stmts", "_G_2"};
	/**
	 * The two token children have no nonterminal type name, so their entries are null; only stmts
	 * at index 1 names a nonterminal.
	 */
	public static final String[] childTypes = new String[] {null, "silver:compiler:definition:core:ProductionStmts", null};
	/**
	 * Every per-local array below is sized by this count and indexed by local attribute key, so a
	 * key outside 0..count-1 throws ArrayIndexOutOfBoundsException.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_productionBody;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, but only the stmts row is allocated in the static block; rows 0 and 2
	 * stay null because tokens take no inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Sized by ProductionStmts' inherited-attribute count, so equations for that child are
		// stored at that nonterminal's attribute indices.
		childInheritedAttributes[i_stmts] = new Lazy[silver.compiler.definition.core.NProductionStmts.num_inh_attrs];
	}

	/**
	 * Each child field is overwritten with the forced value the first time its getter runs, so it
	 * may hold either a thunk or a value.
	 */
	private Object child__G_0;
	private Object child_stmts;
	private Object child__G_2;

	/**
	 * Primary constructor; the three shorter non-annotation constructors below default origin to
	 * null and/or isUniqueInvocation to false and delegate here.
	 */
	public PproductionBody(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0, final Object c_stmts, final Object c__G_2) {
		super(origin, isUniqueInvocation);
		this.child__G_0 = c__G_0;
		this.child_stmts = c_stmts;
		this.child__G_2 = c__G_2;
	}

	public PproductionBody(final NOriginInfo origin, final Object c__G_0, final Object c_stmts, final Object c__G_2) {
		this(origin, false, c__G_0, c_stmts, c__G_2);
	}

	public PproductionBody(final boolean isUniqueInvocation, final Object c__G_0, final Object c_stmts, final Object c__G_2) {
		this(null, isUniqueInvocation, c__G_0, c_stmts, c__G_2);
	}

	public PproductionBody(final Object c__G_0, final Object c_stmts, final Object c__G_2) {
		this((NOriginInfo) null, c__G_0, c_stmts, c__G_2);
	}

	/**
	 * Constructors that also take the location annotation of ProductionBody.
	 */
	public PproductionBody(final boolean isUniqueInvocation, final Object c__G_0, final Object c_stmts, final Object c__G_2, final Object a_silver_core_location) {
		// This path hands the location annotation to the superclass and sets no origin.
		super(isUniqueInvocation, a_silver_core_location);
		this.child__G_0 = c__G_0;
		this.child_stmts = c_stmts;
		this.child__G_2 = c__G_2;
	}

	public PproductionBody(final Object c__G_0, final Object c_stmts, final Object c__G_2, final Object a_silver_core_location) {
		this(false, c__G_0, c_stmts, c__G_2, a_silver_core_location);
	}

	public final silver.compiler.definition.core.TLCurly_t getChild__G_0() {
		// Util.demand forces the stored value, and writing the result back means later calls skip
		// evaluation; the cast throws ClassCastException if the value is not an LCurly_t.
		final silver.compiler.definition.core.TLCurly_t result = (silver.compiler.definition.core.TLCurly_t) Util.demand(child__G_0);
		child__G_0 = result;
		return result;
	}

	public final silver.compiler.definition.core.NProductionStmts getChild_stmts() {
		final silver.compiler.definition.core.NProductionStmts result = (silver.compiler.definition.core.NProductionStmts) Util.demand(child_stmts);
		child_stmts = result;
		return result;
	}

	public final silver.compiler.definition.core.TRCurly_t getChild__G_2() {
		final silver.compiler.definition.core.TRCurly_t result = (silver.compiler.definition.core.TRCurly_t) Util.demand(child__G_2);
		child__G_2 = result;
		return result;
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "_G_0";
		case 1: return "stmts";
		case 2: return "_G_2";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Only stmts is a nonterminal that can be decorated; the tokens at 0 and 2 and any
		// out-of-range index give false.
		switch (index) {
		case 1: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild__G_0();
		case 1: return getChild_stmts();
		case 2: return getChild__G_2();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the raw field without forcing it, so a caller can pass a child along
		// unevaluated; the result may be a thunk or a value already cached by a getter.
		switch (index) {
		case 0: return child__G_0;
		case 1: return child_stmts;
		case 2: return child__G_2;
		default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// No child of this production has a decoration site, so every index gives null.
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	@Override
	public Lazy getSynthesized(final int index) {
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
		// Only stmts was decorated, so only it is replaced by the context's undecorated lazy view
		// of child 1; the tokens and origin are reused as stored, and the copy is non-unique.
		return new PproductionBody(this.origin, this.child__G_0, context.childUndecoratedLazy(i_stmts), this.child__G_2);
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// hasForward returns false, so reaching this method means the runtime's view of this
		// production is inconsistent.
		throw new SilverInternalError("Production silver:compiler:definition:core:productionBody erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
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
		return "silver:compiler:definition:core:productionBody";
	}

	@Override
	public NProductionBody duplicate(final Node redex, final ConsCell notes) {
		// With a redex, the new origin records both this node and the redex; without one it
		// records only this node. Both forms use the given notes and SET_AT_NEW_OIT, and the copy
		// shares the children unforced and keeps isUnique.
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PproductionBody(oi, this.isUnique, this.child__G_0, this.child_stmts, this.child__G_2);
	}

	@Override
	public NProductionBody updateOriginInfo(final NOriginInfo oi) {
		// Same rebuild as duplicate, but the caller supplies the origin outright.
		return new PproductionBody(oi, this.isUnique, this.child__G_0, this.child_stmts, this.child__G_2);
	}

	@Override
	public final TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:ProductionBody");
	}

	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PproductionBody> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PproductionBody> {
		@Override
		public PproductionBody reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checks run in order (result type unifies, exactly 3 children, no annotations), and
			// each failure throws SilverError before any child is reified; for example, an AST
			// with 2 children fails with "expected 3 child(ren), but got 2."
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionBody");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:productionBody AST.");
			}
			if (childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:definition:core:productionBody expected 3 child(ren), but got " + childASTs.length + ".");
			}
			// productionBody takes no annotations, so only an empty name array passes
			// Arrays.equals.
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:productionBody expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c__G_0;
			// Each child is reified against its declared type; a failure is wrapped with the
			// production name, child name, child count 3 and the child's index, so the trace names
			// the child that failed.
			try {
				c__G_0 = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:productionBody", "_G_0", 3, 0, e);
			}
			final Object c_stmts;
			try {
				c_stmts = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmts"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:productionBody", "stmts", 3, 1, e);
			}
			final Object c__G_2;
			try {
				c__G_2 = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:productionBody", "_G_2", 3, 2, e);
			}
			// A reified node gets an origin pointing at the source AST, marked
			// SET_FROM_REIFICATION_OIT.
			return new PproductionBody(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_0, c_stmts, c__G_2);
		}

		@Override
		public PproductionBody constructDirect(final Object[] children, final Object[] annos) {
			// Reads children by position without a length check, so fewer than 3 entries throws
			// ArrayIndexOutOfBoundsException; annos is unused.
			return new PproductionBody((NOriginInfo) null, false, children[0], children[1], children[2]);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:core:productionBody";
		}

		@Override
		public RTTIManager.Nonterminalton<NProductionBody> getNonterminalton() {
			return NProductionBody.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:ProductionBody ::= silver:compiler:definition:core:LCurly_t silver:compiler:definition:core:ProductionStmts silver:compiler:definition:core:RCurly_t)";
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

	@Override
	public RTTIManager.Prodleton<PproductionBody> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NProductionBody> factory = new Factory();

	public static final class Factory extends NodeFactory<NProductionBody> {
		@Override
		public final NProductionBody invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's OriginContext; the annotations array is unused.
			return new PproductionBody(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}

		@Override
		public final TypeRep getType() {
			// Curried type: a FunctionTypeRep of arity 3 with no named parameters, applied in turn
			// to LCurly_t, ProductionStmts and RCurly_t, then to the result type ProductionBody.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmts")), new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionBody"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:productionBody";
		}
	}
}
