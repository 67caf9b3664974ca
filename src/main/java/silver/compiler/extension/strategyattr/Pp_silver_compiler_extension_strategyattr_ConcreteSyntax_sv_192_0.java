/*
 * Models one `onceDownUp(s1, s2)` strategy expression as a node with six children: a keyword
 * token, a left paren, a first strategy, a comma, a second strategy and a right paren. Each child
 * may arrive as an unevaluated value and is forced on first access. Static tables hold the
 * attribute equations that every instance shares, and `initProductionAttributeDefinitions` fills
 * them with the unparse and ast equations and the `givenGenName` equations for both strategy
 * children. `Prodleton` and `Factory` rebuild or build instances, while `duplicate`,
 * `updateOriginInfo` and `evalUndecorate` return copies that differ in origin information or
 * decoration.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Only the two strategy children take part in decoration; the four token children are stored and
 * passed through unchanged by every copy operation.
 */
public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_192_0 extends silver.compiler.extension.strategyattr.NStrategyExpr_c {

/**
 * Child positions in source order, from 0 to 5. `getChild`, `getChildLazy`, `isChildDecorable`,
 * the reify checks and the `Factory` argument array all rely on this same ordering.
 */
public static final int i__G_5 = 0;
public static final int i__G_4 = 1;
public static final int i_s1 = 2;
public static final int i__G_2 = 3;
public static final int i_s2 = 4;
public static final int i__G_0 = 5;
public static final String[] childNames = { "_G_5", "_G_4", "s1", "_G_2", "s2", "_G_0" };
/**
 * Token positions hold null here; only the two nonterminal children carry a type name.
 */
public static final String[] childTypes = { null, null, "silver:compiler:extension:strategyattr:StrategyExpr_c", null, "silver:compiler:extension:strategyattr:StrategyExpr_c", null };
/**
 * The local-attribute count comes from `Init` and sizes every per-local array below, so all of
 * those arrays share one index space.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_192_0;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by synthesized-attribute ids from `Init`; one table is shared by all instances and is
 * empty until `initProductionAttributeDefinitions` runs.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[
NStrategyExpr_c.num_syn_attrs];
/**
 * Six slots, one per child, but only `i_s1` and `i_s2` get an array in the static block.
 * `getChildInheritedAttributes` therefore returns null for every token position.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[
num_local_attrs][];

/**
 * Nothing is stored here by this class, which is consistent with `hasForward` returning false.
 */
public static final Lazy[] forwardInheritedAttributes =
new Lazy[NStrategyExpr_c.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

/**
 * Every child gets -1 in this table.
 */
public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1, -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

// Only the two StrategyExpr_c children receive inherited attributes.
static {
	childInheritedAttributes[i_s1] = new Lazy[NStrategyExpr_c.num_inh_attrs];
	childInheritedAttributes[i_s2] = new Lazy[NStrategyExpr_c.num_inh_attrs];
}

/**
 * Each field holds either an unevaluated value or the value itself; the matching getter replaces
 * the first with the second once forced.
 */
private Object c_onceDownUp;
private Object c_lp;
private Object c_s1;
private Object c_c;
private Object c_s2;
private Object c_rp;

/**
 * Full constructor; the three shorter ones delegate to it with a null origin and/or
 * `inUndecoratableChild` set to false.
 */
public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_192_0(final NOriginInfo origin,boolean inUndecoratableChild, Object onceDownUp, Object lParen, Object s1, Object comma, Object s2, Object rParen) {
super(origin, inUndecoratableChild);
this.c_onceDownUp = onceDownUp;
this.c_lp = lParen;
this.c_s1 = s1;
this.c_c = comma;
this.c_s2 = s2;
this.c_rp = rParen;
}
public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_192_0(final NOriginInfo origin, Object onceDownUp, Object lParen, Object s1, Object comma, Object s2, Object rParen) {
this(origin, false, onceDownUp, lParen, s1, comma, s2, rParen);
}
public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_192_0(boolean inUndecoratableChild, Object onceDownUp, Object lParen, Object s1, Object comma, Object s2, Object rParen) {
this(null, inUndecoratableChild, onceDownUp, lParen, s1, comma, s2, rParen);
}
public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_192_0(Object onceDownUp, Object lParen, Object s1, Object comma, Object s2, Object rParen) {
this(null, onceDownUp, lParen, s1, comma, s2, rParen);
}

/**
 * `Util.demand` forces the stored value, and writing it back means later calls skip evaluation.
 * The cast throws `ClassCastException` if the forced value is not a keyword token.
 */
public final TOnceDownUp_t getChild__G_5() {
final TOnceDownUp_t demanded = (TOnceDownUp_t)Util.demand(c_onceDownUp);
if (demanded != c_onceDownUp) {
c_onceDownUp = demanded;
}
return demanded;
}
public final TLParen_t getChild__G_4() {
final TLParen_t demanded = (TLParen_t)Util.demand(c_lp);
if (demanded != c_lp) {
c_lp = demanded;
}
return demanded;
}
/**
 * Same force-and-cache pattern; this child is a decorable strategy expression, so a later
 * `childDecorated(i_s1)` sees the forced node.
 */
public final NStrategyExpr_c getChild_s1() {
final NStrategyExpr_c demanded = (NStrategyExpr_c)Util.demand(c_s1);
if (demanded != c_s1) {
c_s1 = demanded;
}
return demanded;
}
public final TComma_t getChild__G_2() {
final TComma_t demanded = (TComma_t)Util.demand(c_c);
if (demanded != c_c) {
c_c = demanded;
}
return demanded;
}
public final NStrategyExpr_c getChild_s2() {
final NStrategyExpr_c demanded = (NStrategyExpr_c)Util.demand(c_s2);
if (demanded != c_s2) {
c_s2 = demanded;
}
return demanded;
}
public final TRParen_t getChild__G_0() {
final TRParen_t demanded = (TRParen_t)Util.demand(c_rp);
if (demanded != c_rp) {
c_rp = demanded;
}
return demanded;
}

/**
 * True only for positions 2 and 4, matching the two entries that carry inherited-attribute arrays
 * in `childInheritedAttributes`.
 */
@Override
public boolean isChildDecorable(final int i) {
switch (i) {
case 0: return false;
case 1: return false;
case 2: return true;
case 3: return false;
case 4: return true;
case 5: return false;
default: return false;
}
}

/**
 * Returns forced children, so calling it may trigger evaluation; out-of-range indices yield null
 * rather than throwing.
 */
@Override
public Object getChild(final int i) {
switch (i) {
case 0: return this.getChild__G_5();
case 1: return this.getChild__G_4();
case 2: return this.getChild_s1();
case 3: return this.getChild__G_2();
case 4: return this.getChild_s2();
case 5: return this.getChild__G_0();
default: return null;
}
}

/**
 * Returns the raw field without forcing, so the result can still be an unevaluated value; use this
 * where evaluation must not happen yet.
 */
@Override
public Object getChildLazy(final int i) {
switch (i) {
case 0: return this.c_onceDownUp;
case 1: return this.c_lp;
case 2: return this.c_s1;
case 3: return this.c_c;
case 4: return this.c_s2;
case 5: return this.c_rp;
default: return null;
}
}

/**
 * No child has a decoration site, so every index yields null.
 */
@Override
public Lazy getChildDecSite(final int i) {
switch (i) {
default: return null;
}
}

@Override
public final int getNumberOfChildren() {
return 6;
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
public Lazy[] getChildInheritedAttributes(final int i) {
return childInheritedAttributes[i];
}

/**
 * Token fields are reused as stored, while the two strategy children are taken from the decorated
 * context in undecorated form. The copy therefore holds no decorated subtrees.
 */
@Override
public Node evalUndecorate(final DecoratedNode context) {
return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_192_0(
	// Origins and debug info
	this.origin,
	// Copied Children
	this.c_onceDownUp,
	this.c_lp,
	context.childUndecoratedLazy(2),
	this.c_c,
	context.childUndecoratedLazy(4),
	this.c_rp
);
}

@Override
public boolean hasForward() {
	return false;
}
/**
 * Always throws, because `hasForward` is false; callers are expected to check `hasForward` before
 * asking for a forward.
 */
@Override
public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_192_0 erroneously claimed to forward");
}


@Override
public Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}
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
public final String getNameOfLocalAttr(final int i) {
	return occurs_local[i];
}

@Override
public String getName() {
	return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_192_0";
}


/**
 * With a non-null redex, the new origin records both this node and the redex; otherwise it records
 * only this node. Both strategy children are forced through their getters and duplicated
 * recursively with a null redex, while tokens are shared unchanged. `isUnique` carries over.
 */
@Override
public NStrategyExpr_c duplicate(final Node redex, final ConsCell forwardLhsInh) {
	final NOriginInfo newOriginInfo;
	if (redex != null) {
		newOriginInfo = new PoriginAndRedexOriginInfo(
			this,
			redex,
			forwardLhsInh,
			true,
			forwardLhsInh,
		OriginsUtil.SET_AT_NEW_OIT
		);
	} else {
		newOriginInfo = new PoriginOriginInfo(
			this,
			true,
			forwardLhsInh,
		OriginsUtil.SET_AT_NEW_OIT
		);
	}
	return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_192_0(
		// Origins and Debug Info
		newOriginInfo,
		// Copied Fields
		this.isUnique,
		// Copied Children
		this.c_onceDownUp,
		this.c_lp,
		this.getChild_s1().duplicate(null, forwardLhsInh),
		this.c_c,
		this.getChild_s2().duplicate(null, forwardLhsInh),
		this.c_rp
	);
}

/**
 * Shallow copy with new origin info: children, including any unevaluated ones, are passed on
 * without being forced or duplicated.
 */
@Override
public NStrategyExpr_c updateOriginInfo(NOriginInfo noi) {
	return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_192_0(
		// Origins and Debug Info
		noi,
		// Copied Fields
		this.isUnique,
		// Copied Children
		this.c_onceDownUp,
		this.c_lp,
		this.c_s1,
		this.c_c,
		this.c_s2,
		this.c_rp
	);
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
}

/**
 * Installs four equations into the shared static tables. A node decorated before this runs finds
 * no equation in those slots.
 */
static void initProductionAttributeDefinitions() {
	// Builds right-nested string concatenations with the parts in order; if `s1` unparses to `a`
	// and `s2` to `b`, the result is `onceDownUp(a, b)`. Each child's unparse value is cast to
	// `StringCatter`.
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new StringCatter(new StringCatter("onceDownUp("),
				new StringCatter((StringCatter)context.childDecorated(i_s1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c),
				new StringCatter(new StringCatter(", "),
				new StringCatter((StringCatter)context.childDecorated(i_s2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c),
				new StringCatter(")")))));
		}

		// A fixed span in the grammar file attached to this equation, not a location taken from
		// any node.
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 194, 16, 194, 59, 6500, 6543);
		}
	};
	// Builds the abstract node from a fresh construction origin pointing at this node. Both
	// children's ast values and this node's own `givenGenName` are passed lazily, so none of them
	// is computed until the new node demands it.
	synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new PonceDownUp(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
				context.childDecoratedSynthesizedLazy(i_s1, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c),
				context.childDecoratedSynthesizedLazy(i_s2, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c),
				context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
		}

		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 195, 12, 195, 64, 6557, 6609);
		}
	};
	// Appends a fixed suffix to this node's own `givenGenName` using the String semigroup append.
	// A parent name of `x` gives `s1` the name `x_onceDownUp_arg1` and `s2` the name
	// `x_onceDownUp_arg2`, so the two children always receive distinct names.
	childInheritedAttributes[i_s1][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null),
				new Object[]{context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c),
				new StringCatter("_onceDownUp_arg1")}, null);
		}

		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 196, 20, 196, 58, 6631, 6669);
		}
	};
	// Same scheme as for `s1` but with the `_arg2` suffix, which keeps the names of the two
	// children apart.
	childInheritedAttributes[i_s2][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null),
				new Object[]{context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c),
				new StringCatter("_onceDownUp_arg2")}, null);
		}

		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 197, 20, 197, 58, 6691, 6729);
		}
	};
}

public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_192_0> {
        /**
         * Checks run in a fixed order: result type, then child count, then annotations, then each
         * child from position 0 to 5. The first failure stops the process. The length assert only
         * runs when Java assertions are enabled.
         */
        public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_192_0 reify(NAST origAST, ConsCell forwardLhsInh, TypeRep annoInhTyReps, NAST[] inChildren, String[] inAnnoNames, NAST[] inAnnoNodes) {
                assert inAnnoNames.length == inAnnoNodes.length;

                final TypeRep res = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
                // The requested type must unify with `StrategyExpr_c`; any other requested type
                // throws `SilverError` before any child is examined.
                if (!TypeRep.unify(annoInhTyReps, res))
                {
                        throw new SilverError("reify is constructing " + annoInhTyReps.toString() + ", but found " + res.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_192_0 AST.");
                }

                if (inChildren.length != 6) {
                        throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_192_0 expected 6 child(ren), but got " + inChildren.length + ".");
                }

                final String[] expectedAnnos = new String[]{};
                // The expected list is empty, so any supplied annotation name causes a failure.
                if (!Arrays.equals(inAnnoNames, expectedAnnos)) {
                        throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_192_0 expected " + Util.namesToString(expectedAnnos, "no") + " annotation(s), but got " + Util.namesToString(inAnnoNames, "none") + ".");
                }

                final Object onceDownUp;
try {
// Each child is reified against its declared type. A `SilverException` is wrapped with the
// production name, child name, child count and index so the failing position can be traced.
onceDownUp = Reflection.reify(forwardLhsInh, new BaseTypeRep("silver:compiler:extension:strategyattr:OnceDownUp_t"), inChildren[i__G_5]);
} catch (SilverException se) {
throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_192_0", "_G_5", 6, i__G_5, se);
}
final Object lParen;
try {
lParen = Reflection.reify(forwardLhsInh, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), inChildren[i__G_4]);
} catch (SilverException se) {
throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_192_0", "_G_4", 6, i__G_4, se);
}
final Object s1;
try {
s1 = Reflection.reify(forwardLhsInh, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), inChildren[i_s1]);
} catch (SilverException se) {
throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_192_0", "s1", 6, i_s1, se);
}
final Object comma;
try {
comma = Reflection.reify(forwardLhsInh, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), inChildren[i__G_2]);
} catch (SilverException se) {
throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_192_0", "_G_2", 6, i__G_2, se);
}
final Object s2;
try {
s2 = Reflection.reify(forwardLhsInh, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), inChildren[i_s2]);
} catch (SilverException se) {
throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_192_0", "s2", 6, i_s2, se);
}
final Object rParen;
try {
rParen = Reflection.reify(forwardLhsInh, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), inChildren[i__G_0]);
} catch (SilverException se) {
throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_192_0", "_G_0", 6, i__G_0, se);
}

// The origin marks the node as coming from reification of `origAST`; the constructor used here
// leaves `inUndecoratableChild` false.
return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_192_0(
new PoriginOriginInfo(
	origAST,
	true,
	forwardLhsInh,
	OriginsUtil.SET_FROM_REIFICATION_OIT
),
onceDownUp, // this.c_onceDownUp
lParen, // this.c_lp
s1, // this.c_s1
comma, // this.c_c
s2, // this.c_s2
rParen // this.c_rp
);

	}
	/**
	 * Performs none of the checks that `reify` does: it reads children by index constant, ignores
	 * `inAnnos`, and builds the node with a null origin.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_192_0 constructDirect(Object[] inChildren, Object[] inAnnos) {
	final Object onceDownUp = inChildren[i__G_5];
	final Object lParen = inChildren[i__G_4];
	final Object s1 = inChildren[i_s1];
	final Object comma = inChildren[i__G_2];
	final Object s2 = inChildren[i_s2];
	final Object rParen = inChildren[i__G_0];
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_192_0(
			onceDownUp,
			lParen,
			s1,
			comma,
			s2,
			rParen
		);
	}
	public String getName() {
		return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_192_0";
	}
	public RTTIManager.Nonterminalton<silver.compiler.extension.strategyattr.NStrategyExpr_c> getNonterminalton() {
		return silver.compiler.extension.strategyattr.NStrategyExpr_c.nonterminalton;
	}
	public String getTypeUnparse() {
		return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:OnceDownUp_t silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:Comma_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:RParen_t)";
	}
	public int getChildCount() {
		return 6;
	}
	public int getAnnoCount() {
		return 0;
	}
	public String[] getOccursInh() {
		return occurs_inh;
	}
	public String[] getChildNames() {
		return childNames;
	}
	public String[] getChildTypes() {
		return childTypes;
	}
	public Lazy[][] getChildInheritedAttributes() {
		return childInheritedAttributes;
	}
}

public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_192_0> prodleton = new Prodleton();
public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_192_0> getProdleton() {
	return prodleton;
}

/**
 * A single shared factory; `invoke` expects exactly six children in the index order above.
 */
public static final NodeFactory<NStrategyExpr_c> factory = new Factory();

public static final class Factory extends NodeFactory<NStrategyExpr_c> {
	/**
	 * Origin comes from the caller's context, and `inUndecoratableChild` is false; the annotations
	 * array is never read.
	 */
	public final NStrategyExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_192_0(originCtx.makeNewConstructionOrigin(true), false,
			children[0],
			children[1],
			children[2],
			children[3],
			children[4],
			children[5]
		);
	}
	public final String toString() {
		return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_192_0";
	}
	/**
	 * Curried type of six arguments: `FunctionTypeRep(6)` is applied to each argument type in
	 * child order and finally to the result type `StrategyExpr_c`.
	 */
	public final AppTypeRep getType() {
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[0]),
				new BaseTypeRep("silver:compiler:extension:strategyattr:OnceDownUp_t")),
				new BaseTypeRep("silver:compiler:definition:core:LParen_t")),
				new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")),
				new BaseTypeRep("silver:compiler:definition:core:Comma_t")),
				new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")),
				new BaseTypeRep("silver:compiler:definition:core:RParen_t")),
				new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
	}
}

}
