/*
 * Represents the empty-list pattern as a node whose only children are the left and right square
 * bracket tokens lb and rb. Neither child is decorable, so no inherited-attribute rows are made.
 * For the same reason, evalUndecorate and duplicate copy both children as stored, and only the
 * origin differs between copies. The tokens are held lazily and cached by their getters on first
 * access. Prodleton rebuilds the node from an AST with two children after type and annotation
 * checks, and Factory builds it with a fresh construction origin; it never forwards.
 */
package silver.compiler.extension.patternmatching;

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
 * Production nilListPattern of Pattern.
 */
public final class PnilListPattern extends silver.compiler.extension.patternmatching.NPattern {
	public static final int i_lb = 0;
	public static final int i_rb = 1;
	public static final String[] childNames = {"lb", "rb"};
	/**
	 * Both entries are null because neither token child is decorable.
	 */
	public static final String[] childTypes = {null, null};

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_nilListPattern;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Two rows, both left null; the static block below allocates nothing because no child takes
	 * inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Sized by the Pattern inherited-attribute count and shared by all instances.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Every constructor ends here; the tokens may be passed unevaluated.
	 */
	public PnilListPattern(final NOriginInfo origin, final boolean isUnique, final Object c_lb, final Object c_rb) {
		super(origin, isUnique);
		this.child_lb = c_lb;
		this.child_rb = c_rb;
	}

	public PnilListPattern(final NOriginInfo origin, final Object c_lb, final Object c_rb) {
		this(origin, false, c_lb, c_rb);
	}

	public PnilListPattern(final boolean isUnique, final Object c_lb, final Object c_rb) {
		this(null, isUnique, c_lb, c_rb);
	}

	public PnilListPattern(final Object c_lb, final Object c_rb) {
		this(null, false, c_lb, c_rb);
	}

	/**
	 * As the productions that still give a location annotation build it; the location is not
	 * kept.
	 */
	public PnilListPattern(final Object c_lb, final Object c_rb, final Object location) {
		this((NOriginInfo) null, false, c_lb, c_rb);
	}

	private Object child_lb;
	public final silver.compiler.modification.list.TLSqr_t getChild_lb() {
		// The first call resolves the token and stores it back; a value that is not TLSqr_t fails
		// the cast.
		final silver.compiler.modification.list.TLSqr_t result = (silver.compiler.modification.list.TLSqr_t) Util.demand(child_lb);
		child_lb = result;
		return result;
	}

	private Object child_rb;
	public final silver.compiler.modification.list.TRSqr_t getChild_rb() {
		// Same pattern for the right bracket, cast to TRSqr_t.
		final silver.compiler.modification.list.TRSqr_t result = (silver.compiler.modification.list.TRSqr_t) Util.demand(child_rb);
		child_rb = result;
		return result;
	}

	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "lb";
			case 1: return "rb";
			default: return null;
		}
	}

	public boolean isChildDecorable(final int index) {
		switch (index) {
			// No index is decorable, so this is false for 0, 1 and anything else.
			default: return false;
		}
	}

	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_lb();
			case 1: return getChild_rb();
			// Indices other than 0 and 1 yield null.
			default: return null;
		}
	}

	public Object getChildLazy(final int index) {
		switch (index) {
			// Returns the fields as stored, which are unresolved if no getter has run.
			case 0: return child_lb;
			case 1: return child_rb;
			default: return null;
		}
	}

	public Lazy getChildDecSite(final int index) {
		// null for every index.
		return null;
	}

	public final int getNumberOfChildren() {
		return 2;
	}

	public Lazy getSynthesized(final int index) {
		// Reads the synthesized table shared by every nilListPattern node.
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public common.Node evalUndecorate(final DecoratedNode context) {
		// With no decorable child, nothing is taken from the context; the copy reuses both tokens
		// and the origin.
		return new PnilListPattern(origin, false, child_lb, child_rb);
	}

	public boolean hasForward() {
		return false;
	}

	public common.Node evalForward(final DecoratedNode context) {
		// Always throws, since hasForward above is false.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:patternmatching:nilListPattern erroneously claimed to forward");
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
		return "silver:compiler:extension:patternmatching:nilListPattern";
	}

	public silver.compiler.extension.patternmatching.NPattern duplicate(final common.Node redex, final ConsCell notes) {
		// When a redex is given, it is recorded with this node as origin; both branches attach the
		// notes.
		final NOriginInfo oi = redex != null
			? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)
			: new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		// Unlike productions with decorable children, nothing is deep-copied here: both tokens are
		// shared.
		return new PnilListPattern(oi, isUnique, child_lb, child_rb);
	}

	public silver.compiler.extension.patternmatching.NPattern updateOriginInfo(final NOriginInfo oi) {
		// Only the origin changes; children are reused without being resolved.
		return new PnilListPattern(oi, isUnique, child_lb, child_rb);
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
	}

	/**
	 * No equations are set up here.
	 */
	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PnilListPattern> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PnilListPattern> {
		@Override
		public PnilListPattern reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Runs only with assertions enabled.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
			// A resultType that does not unify with Pattern stops reification before any child is
			// read.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:nilListPattern AST.");
			}
			if (childASTs.length != 2) {
				// Here two children are required; for example, 3 child ASTs give "expected 2
				// child(ren), but got 3."
				throw new SilverError("Production silver:compiler:extension:patternmatching:nilListPattern expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			// Any annotation name makes this check fail, since the expected list is empty.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:patternmatching:nilListPattern expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_lb = null;
			try {
				// The left bracket is reified as LSqr_t; a failure reports child lb, count 2,
				// index 0.
				c_lb = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:list:LSqr_t"), childASTs[0]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:nilListPattern", "lb", 2, 0, ex);
			}
			Object c_rb = null;
			try {
				// The right bracket is reified as RSqr_t and is reported as index 1 on failure.
				c_rb = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:list:RSqr_t"), childASTs[1]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:nilListPattern", "rb", 2, 1, ex);
			}
			// The origin comes from the source AST and rules and is flagged as made by
			// reification.
			return new PnilListPattern(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_lb, c_rb);
		}

		@Override
		public PnilListPattern constructDirect(final Object[] children, final Object[] annos) {
			// No origin and isUnique false; annos is not used.
			return new PnilListPattern(false, children[0], children[1]);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:patternmatching:nilListPattern";
		}

		@Override
		public RTTIManager.Nonterminalton<silver.compiler.extension.patternmatching.NPattern> getNonterminalton() {
			// Returns the shared Pattern nonterminal descriptor.
			return silver.compiler.extension.patternmatching.NPattern.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Readable signature that matches getType's argument order.
			return "(silver:compiler:extension:patternmatching:Pattern ::= silver:compiler:modification:list:LSqr_t silver:compiler:modification:list:RSqr_t)";
		}

		@Override
		public int getChildCount() {
			return 2;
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

	public RTTIManager.Prodleton<PnilListPattern> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<silver.compiler.extension.patternmatching.NPattern> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.extension.patternmatching.NPattern> {
		@Override
		public final silver.compiler.extension.patternmatching.NPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Fresh construction origin from originCtx; annotations are ignored.
			return new PnilListPattern(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			// Curried type LSqr_t -> RSqr_t -> Pattern, built as FunctionTypeRep(2) applied to
			// each token type and then to the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:modification:list:LSqr_t")), new BaseTypeRep("silver:compiler:modification:list:RSqr_t")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:patternmatching:nilListPattern";
		}
	}
}
