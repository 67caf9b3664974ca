/*
 * Represents one abstract match rule as a tree node with three children: a list of decorated
 * patterns pl, an optional condition cond, and the result expression e. Children are held lazily
 * in fields, resolved by the getters on first access and cached there. Only e is decorable, so it
 * alone gets an inherited-attribute row and is the one child rebuilt by evalUndecorate and
 * duplicate; pl and cond are passed through unchanged. The node never forwards. Prodleton rebuilds
 * the node from an AST after checking type, child count and annotations, and Factory builds it
 * from an argument array with a fresh construction origin.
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
 * Production matchRule of AbstractMatchRule.
 */
public final class PmatchRule extends silver.compiler.extension.patternmatching.NAbstractMatchRule {
	/**
	 * Child indices; they match the positions used by getChild, getNameOfChild and the children
	 * arrays in Prodleton and Factory.
	 */
	public static final int i_pl = 0;
	public static final int i_cond = 1;
	public static final int i_e = 2;
	public static final String[] childNames = {"pl", "cond", "e"};
	/**
	 * Non-null exactly where isChildDecorable is true, which here is only e at index 2.
	 */
	public static final String[] childTypes = {null, null, "silver:compiler:definition:core:Expr"};

	/**
	 * The attribute tables below are static, so every PmatchRule instance shares them; their sizes
	 * come from Init and from the counts inherited from NAbstractMatchRule.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_matchRule;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, but only row i_e is allocated, because pl and cond are not decorable, so
	 * rows 0 and 1 stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		childInheritedAttributes[i_e] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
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
	 * Main constructor; the other constructors fill in a null origin and/or false for isUnique and
	 * end here. Children may be given unevaluated.
	 */
	public PmatchRule(final NOriginInfo origin, final boolean isUnique, final Object c_pl, final Object c_cond, final Object c_e) {
		super(origin, isUnique);
		this.child_pl = c_pl;
		this.child_cond = c_cond;
		this.child_e = c_e;
	}

	public PmatchRule(final NOriginInfo origin, final Object c_pl, final Object c_cond, final Object c_e) {
		this(origin, false, c_pl, c_cond, c_e);
	}

	public PmatchRule(final boolean isUnique, final Object c_pl, final Object c_cond, final Object c_e) {
		this(null, isUnique, c_pl, c_cond, c_e);
	}

	public PmatchRule(final Object c_pl, final Object c_cond, final Object c_e) {
		this(null, false, c_pl, c_cond, c_e);
	}

	/**
	 * As the productions that still give a location annotation build it; the location is not
	 * kept.
	 */
	public PmatchRule(final Object c_pl, final Object c_cond, final Object c_e, final Object location) {
		this((NOriginInfo) null, false, c_pl, c_cond, c_e);
	}

	private Object child_pl;
	public final common.ConsCell getChild_pl() {
		// Resolves the stored value and writes it back, so the field holds the evaluated list
		// after the first call; a value of another type fails the cast with ClassCastException.
		final common.ConsCell result = (common.ConsCell) Util.demand(child_pl);
		child_pl = result;
		return result;
	}

	private Object child_cond;
	public final silver.core.NMaybe getChild_cond() {
		// Same resolve-and-cache pattern as getChild_pl, with the result typed as NMaybe.
		final silver.core.NMaybe result = (silver.core.NMaybe) Util.demand(child_cond);
		child_cond = result;
		return result;
	}

	private Object child_e;
	public final silver.compiler.definition.core.NExpr getChild_e() {
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) Util.demand(child_e);
		child_e = result;
		return result;
	}

	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "pl";
			case 1: return "cond";
			case 2: return "e";
			// Indices outside 0 to 2 yield null rather than an exception; getChild and
			// getChildLazy do the same.
			default: return null;
		}
	}

	public boolean isChildDecorable(final int index) {
		switch (index) {
			// Only e is decorable; pl and cond are returned as plain values.
			case 2: return true;
			default: return false;
		}
	}

	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_pl();
			case 1: return getChild_cond();
			case 2: return getChild_e();
			default: return null;
		}
	}

	public Object getChildLazy(final int index) {
		switch (index) {
			// Returns the field as stored: the unevaluated child before the first getter call, and
			// the resolved value after it.
			case 0: return child_pl;
			case 1: return child_cond;
			case 2: return child_e;
			default: return null;
		}
	}

	public Lazy getChildDecSite(final int index) {
		// No child has a separate decoration site, so this is null for every index.
		return null;
	}

	public final int getNumberOfChildren() {
		return 3;
	}

	public Lazy getSynthesized(final int index) {
		// Indexes the shared static table; an index at or beyond num_syn_attrs throws
		// ArrayIndexOutOfBoundsException.
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public common.Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds an undecorated copy that keeps the same origin. pl and cond are reused as they
		// are, while e, the decorable child, is taken from the decorated context's undecorated
		// child 2.
		return new PmatchRule(origin, false, child_pl, child_cond, context.childUndecoratedLazy(2));
	}

	public boolean hasForward() {
		return false;
	}

	public common.Node evalForward(final DecoratedNode context) {
		// Paired with hasForward returning false; this method always throws.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:patternmatching:matchRule erroneously claimed to forward");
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
		return "silver:compiler:extension:patternmatching:matchRule";
	}

	public silver.compiler.extension.patternmatching.NAbstractMatchRule duplicate(final common.Node redex, final ConsCell notes) {
		// With a redex, the copy records both this node and the redex as origins; without one, it
		// records only this node. Both variants carry the notes and the SET_AT_NEW_OIT flag.
		final NOriginInfo oi = redex != null
			? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)
			: new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		// Only e is deep-copied, after getChild_e resolves it, with a null redex and the same
		// notes; pl and cond are shared with this node as stored.
		return new PmatchRule(oi, isUnique, child_pl, child_cond, ((common.Tracked) getChild_e()).duplicate(null, notes));
	}

	public silver.compiler.extension.patternmatching.NAbstractMatchRule updateOriginInfo(final NOriginInfo oi) {
		// The stored fields are passed without being resolved, so no child is evaluated; only the
		// origin changes.
		return new PmatchRule(oi, isUnique, child_pl, child_cond, child_e);
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule");
	}

	/**
	 * Empty: no attribute equations are set up here for this production.
	 */
	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PmatchRule> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PmatchRule> {
		@Override
		public PmatchRule reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when Java assertions are enabled.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule");
			// Checks run in a fixed order (type, child count, annotations, then each child), and
			// the first failure throws.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:matchRule AST.");
			}
			if (childASTs.length != 3) {
				// For example, an AST with 2 children gives "expected 3 child(ren), but got 2."
				throw new SilverError("Production silver:compiler:extension:patternmatching:matchRule expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			// The expected list is empty, so any annotation at all is rejected.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:patternmatching:matchRule expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_pl = null;
			try {
				// pl must reify as a list of decorated Pattern. A failure is rewrapped with the
				// child name, the count 3 and index 0, so the trace shows which child broke.
				c_pl = common.Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new common.DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"))), childASTs[0]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:matchRule", "pl", 3, 0, ex);
			}
			Object c_cond = null;
			try {
				// The full type of cond is a Maybe of a Pair of an Expr and a Maybe Pattern.
				c_cond = common.Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:definition:core:Expr")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")))), childASTs[1]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:matchRule", "cond", 3, 1, ex);
			}
			Object c_e = null;
			try {
				c_e = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:matchRule", "e", 3, 2, ex);
			}
			// The origin records the source AST and the rules, marked as coming from reification.
			return new PmatchRule(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_pl, c_cond, c_e);
		}

		@Override
		public PmatchRule constructDirect(final Object[] children, final Object[] annos) {
			// Builds without origin info and with isUnique false; annos is not read.
			return new PmatchRule(false, children[0], children[1], children[2]);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:patternmatching:matchRule";
		}

		@Override
		public RTTIManager.Nonterminalton<silver.compiler.extension.patternmatching.NAbstractMatchRule> getNonterminalton() {
			return silver.compiler.extension.patternmatching.NAbstractMatchRule.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:extension:patternmatching:AbstractMatchRule ::= [Decorated silver:compiler:extension:patternmatching:Pattern] silver:core:Maybe silver:compiler:definition:core:Expr)";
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

	public RTTIManager.Prodleton<PmatchRule> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<silver.compiler.extension.patternmatching.NAbstractMatchRule> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.extension.patternmatching.NAbstractMatchRule> {
		@Override
		public final silver.compiler.extension.patternmatching.NAbstractMatchRule invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Gets a fresh construction origin from originCtx; the annotations array is not read.
			return new PmatchRule(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}

		@Override
		public final TypeRep getType() {
			// Curried form [Decorated Pattern] -> Maybe (Pair Expr (Maybe Pattern)) -> Expr ->
			// AbstractMatchRule, with three arguments as FunctionTypeRep(3) states.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new common.DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:definition:core:Expr")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"))))), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:extension:patternmatching:AbstractMatchRule"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:patternmatching:matchRule";
		}
	}
}
