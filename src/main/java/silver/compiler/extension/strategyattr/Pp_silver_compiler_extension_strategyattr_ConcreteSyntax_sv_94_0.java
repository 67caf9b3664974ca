/*
 * Builds and evaluates a parenthesized strategy expression node with three children: an open-paren
 * token, an inner StrategyExpr_c, and a close-paren token. Each child is stored as a possibly
 * unevaluated value and is forced the first time a getter asks for it. Static tables shared by all
 * instances hold the attribute definitions, which initProductionAttributeDefinitions fills in.
 * There, unparse wraps the inner child's unparse in parentheses, ast hands back a copy of the
 * inner child's ast, and givenGenName is passed down to the inner child unchanged. Factory and
 * Prodleton create instances from positional children or from an AST, and the node never forwards.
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

import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * All instances share the static arrays below, so the only per-node state is the three child slots
 * plus the origin and uniqueness flag handed to the superclass constructor.
 */
public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_94_0 extends NStrategyExpr_c {


	/**
	 * The index order 0, 1, 2 follows the constructor argument order open, inner, close, and
	 * getChild, getChildLazy and reify all rely on it.
	 */
	public static final int i__G_2 = 0;
	public static final int i_s = 1;
	public static final int i__G_0 = 2;

	public static final String[] childNames = {
		"_G_2",
		"s",
		"_G_0",
	};
	/**
	 * Only index 1 names a nonterminal type and the token slots are null, which matches
	 * isChildDecorable returning true only for i_s.
	 */
	public static final String[] childTypes = {
		null,
		"silver:compiler:extension:strategyattr:StrategyExpr_c",
		null,
	};

	/**
	 * Every local-attribute array below is sized from this count, so valid keys for getLocal,
	 * isLocalDecorable and related lookups run from 0 to num_local_attrs minus 1.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_94_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by Init's attribute keys; initProductionAttributeDefinitions sets just the unparse
	 * and ast slots, and getSynthesized returns whatever entry sits at the requested key.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr_c.num_syn_attrs];
	/**
	 * Only row i_s gets an array, in the static block below; rows 0 and 2 stay null because the
	 * token children receive no inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Sized to the nonterminal's inherited-attribute count, but hasForward returns false, so no
	 * forward is ever built to use it.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr_c.num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = { -1, -1, -1, };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each slot holds the raw constructor argument until its getter demands it and writes the
	 * forced result back.
	 */
	private Object childOpen;
	private Object childInner;
	private Object childClose;

	static {
		// Init child inherited attributes
		childInheritedAttributes[i_s] = new Lazy[NStrategyExpr_c.num_inh_attrs];
		
	}

	/**
	 * Main constructor; every other constructor delegates here and passes the children through
	 * without forcing them.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_94_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object _childOpen, final Object _childInner, final Object _childClose) {
		super(origin, isUniqueInvocation);
		this.childOpen = _childOpen;
		this.childInner = _childInner;
		this.childClose = _childClose;
	}

	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_94_0(final NOriginInfo origin, final Object _childOpen, final Object _childInner, final Object _childClose) {
		this(origin, false, _childOpen, _childInner, _childClose);
	}

	/**
	 * Defaults the origin to null.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_94_0(final boolean isUniqueInvocation, final Object _childOpen, final Object _childInner, final Object _childClose) {
		this(null, isUniqueInvocation, _childOpen, _childInner, _childClose);
	}

	/**
	 * Null origin and non-unique; constructDirect uses this form.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_94_0(final Object _childOpen, final Object _childInner, final Object _childClose) {
		this(null, _childOpen, _childInner, _childClose);
	}

	/**
	 * Writing the demanded value back means later calls skip re-forcing. The cast fails with
	 * ClassCastException if the slot does not evaluate to a TLParen_t.
	 */
	public final TLParen_t getChild__G_2() {
		final TLParen_t result = (TLParen_t) Util.demand(this.childOpen);
		this.childOpen = result;
		return result;
	}

	public final NStrategyExpr_c getChild_s() {
		final NStrategyExpr_c result = (NStrategyExpr_c) Util.demand(this.childInner);
		this.childInner = result;
		return result;
	}

	public final TRParen_t getChild__G_0() {
		final TRParen_t result = (TRParen_t) Util.demand(this.childClose);
		this.childClose = result;
		return result;
	}

	/**
	 * Only the inner strategy expression can be decorated; the paren tokens are plain values.
	 */
	public boolean isChildDecorable(final int i) {
		switch (i) {
			case i_s: return true;
			default: return false;
		}
	}

	/**
	 * Forces the child through its getter. Any index other than 0, 1 or 2 yields null.
	 */
	public Object getChild(final int i) {
		switch (i) {
			case i__G_2: return this.getChild__G_2();
			case i_s: return this.getChild_s();
			case i__G_0: return this.getChild__G_0();
			default: return null;
		}
	}

	/**
	 * Returns the stored slot as it is, without forcing, so it may still be an unevaluated value.
	 */
	public Object getChildLazy(final int i) {
		switch (i) {
			case i__G_2: return this.childOpen;
			case i_s: return this.childInner;
			case i__G_0: return this.childClose;
			default: return null;
		}
	}

	/**
	 * No child has a decoration site here, so every index yields null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch (i) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 3;
	}

	/**
	 * Does no range check; a key of num_syn_attrs or more throws ArrayIndexOutOfBoundsException.
	 */
	public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}

	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}

	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	/**
	 * Keeps this node's origin and token slots but takes the inner child from
	 * context.childUndecoratedLazy(1), index 1 being i_s. Uniqueness falls back to false through
	 * the four-argument constructor.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_94_0(this.origin, this.childOpen, context.childUndecoratedLazy(1), this.childClose);
	}

	public boolean hasForward() {
		return false;
	}

	/**
	 * Reaching this throws, because hasForward returns false; callers must check hasForward first.
	 */
	public Node evalForward(final DecoratedNode context) {
		// This should be impossible!

		throw new SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_94_0 erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int i) {
		return localIsForward[i];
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

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_94_0";
	}

	@Override
	public NStrategyExpr_c duplicate(final Node redex, final ConsCell notes) {
		// With a non-null redex the new origin records both this node and the redex, otherwise
		// only this node. The inner child is duplicated recursively with no redex, while the token
		// slots are shared unforced.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_94_0((redex != null) ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT), isUnique, this.childOpen, this.getChild_s().duplicate(null, notes), this.childClose);
	}

	@Override
	public NStrategyExpr_c updateOriginInfo(final NOriginInfo _oi) {
		// Replaces only the origin; all three child slots are reused as stored, forced or not.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_94_0(_oi, isUnique, this.childOpen, this.childInner, this.childClose);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
	}

	/**
	 * Must run before any instance is evaluated, because until then the attribute slots are null.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {

				final OriginContext originCtx = context.originCtx;
				// Concatenates "(" with the inner child's unparse and ")"; for example, an inner
				// unparse of "x" produces "(x)".
				return new StringCatter(new StringCatter("("), new StringCatter(((StringCatter)context.childDecorated(Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_94_0.i_s).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c)), new StringCatter(")")));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(96), Integer.valueOf(16), Integer.valueOf(96), Integer.valueOf(33), Integer.valueOf(3116), Integer.valueOf(3133));
			}
		};
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {

				final OriginContext originCtx = context.originCtx;
				// The parentheses leave no mark in the AST. The inner child's ast value is copied
				// through an OriginContext whose origin is this node.
				return new OriginContext(context.getNode(), null).attrAccessCopy(((NStrategyExpr)context.childDecorated(Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_94_0.i_s).synthesized(Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c)));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(97), Integer.valueOf(12), Integer.valueOf(97), Integer.valueOf(17), Integer.valueOf(3147), Integer.valueOf(3152));
			}
		};
		childInheritedAttributes[i_s][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {

				final OriginContext originCtx = context.originCtx;
				// Copies this node's own givenGenName to the inner child with no change.
				return context.inherited(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(98), Integer.valueOf(19), Integer.valueOf(98), Integer.valueOf(35), Integer.valueOf(3173), Integer.valueOf(3189));
			}
		};
		
	}

	public static final class Factory extends NodeFactory<NStrategyExpr_c> {
		@Override
		public final NStrategyExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from originCtx and uniqueness is false. children must hold at least
			// three entries in constructor order, and annotations are not read.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_94_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried form: a three-argument function type applied in turn to LParen_t,
			// StrategyExpr_c and RParen_t, and finally to the StrategyExpr_c result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_94_0";
		}
	}

	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_94_0> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_94_0> getProdleton() { return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_94_0.prodleton; }

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_94_0> {

		public Prodleton() {}

		@Override
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_94_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checks run in order: the result type must unify with StrategyExpr_c, there must be
			// exactly 3 child ASTs, and the annotation list must be empty. Only after all three
			// pass is each child reified against its expected type.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_94_0 AST.");
			}
			if (childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_94_0 expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {
			};
			// expectedAnnotationNames is empty, so any annotation at all fails this comparison.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_94_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			final Object childOpen;
			try {
				childOpen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[0]);
			} catch (final SilverException e) {
				// Rewraps the failure with the production name, the child's name, the child count
				// and the failing index, here 0, so the trace shows which child could not be
				// reified.
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_94_0", "_G_2", 3, 0, e);
			}
			final Object childInner;
			try {
				childInner = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_94_0", "s", 3, 1, e);
			}
			final Object childClose;
			try {
				childClose = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_94_0", "_G_0", 3, 2, e);
			}

			// The origin records the source AST and the rules, and marks the node as set from
			// reification.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_94_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), childOpen, childInner, childClose);
		}

		@Override
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_94_0 constructDirect(final Object[] children, final Object[] annos) {
			// Reads the three children by position, so the array needs at least three entries;
			// annos is not read, consistent with getAnnoCount returning 0.
			int _c_ix = 0;
			final Object _G_2 = children[_c_ix];
			_c_ix++;
			final Object s = children[_c_ix];
			_c_ix++;
			final Object _G_0 = children[_c_ix];
			_c_ix++;

			_c_ix = 0;
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_94_0(_G_2, s, _G_0);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_94_0";
		}
		@Override
		public RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
			return NStrategyExpr_c.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:RParen_t)";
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
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_94_0.occurs_inh;
		}
		@Override
		public String[] getChildNames() {
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_94_0.childNames;
		}
		@Override
		public String[] getChildTypes() {
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_94_0.childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() { return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_94_0.childInheritedAttributes; }
	}

	/**
	 * A single shared factory instance; it builds nodes through Factory.invoke.
	 */
	public static final NodeFactory<NStrategyExpr_c> factory = new Factory();
}
