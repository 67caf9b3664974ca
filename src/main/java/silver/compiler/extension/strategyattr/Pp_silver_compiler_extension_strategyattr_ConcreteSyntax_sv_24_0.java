/*
 * A tree node for one production of the StrategyExpr_c nonterminal that has a single child of type
 * Id_t and no annotations. The child is kept as an unevaluated value until first asked for.
 * Per-production attribute tables are static and shared by every instance;
 * initProductionAttributeDefinitions must fill them before any node is decorated. Its unparse
 * attribute is the literal "id", and its ast attribute builds a Pid node from the inherited
 * givenGenName. The node can be built three ways: through the constructors, by Factory.invoke from
 * a children array, or by Prodleton.reify from an AST after checking its type, child count and
 * annotation names.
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

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0 extends NStrategyExpr_c {

	/**
	 * Index of the only child, used as the case label in every per-child switch below.
	 */
	public static final int i__G_0 = 0;

	/**
	 * Holds either a thunk or an already forced value; getChild__G_0 overwrites it with the forced
	 * result.
	 */
	private Object child;

	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child) {
		super(origin, isUniqueInvocation);
		this.child = child;
	}

	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0(final NOriginInfo origin, final Object child) {
		this(origin, false, child);

	}

	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0(final boolean isUniqueInvocation, final Object child) {
		this(null, isUniqueInvocation, child);

	}

	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0(final Object child) {
		this(null, child);

	}

	/**
	 * Forces the child with Util.demand and stores the result back, so later calls skip
	 * re-evaluation. The cast fails if the forced value is not an Id_t token.
	 */
	public final TId_t getChild__G_0() {
		final TId_t result = (TId_t) Util.demand(this.child);
		this.child = result;
		return result;
	}


	/**
	 * Rebuilds the node with a new annotation array; this production has none, so only null or an
	 * empty array is accepted.
	 */
	@Override
	public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0 updateAnnos(final Object[] annos) {
		// Asserts that the node is not marked unique before it is copied.
		assert !this.isUnique;
		// A null array means nothing changes, so the same instance is returned.
		if (annos == null) {
			return this;
		}
		assert annos.length == 0;
		// The two-argument constructor sets isUniqueInvocation to false, and the child is shared,
		// not forced.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0(this.origin, this.child);
	}

	public static final String[] childNames = { "_G_0" };

	@Override
	public String getNameOfChild(int index) {
		switch (index) {
		case i__G_0:
			return childNames[0];
		default:
			return null;
		}
	}

	public static final String[] childTypes = { null };

	public static final int[] childInhContextTypeVars = { -1 };

	/**
	 * The child is a terminal, so it is never decorated and receives no inherited attributes; any
	 * other index also gives false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case i__G_0:
			return false;
		default:
			return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i__G_0:
			return this.getChild__G_0();
		default:
			return null;
		}
	}

	/**
	 * Unlike getChild, this returns the stored field as is, which may still be an unforced thunk.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i__G_0:
			return this.child;
		default:
			return null;
		}
	}

	/**
	 * No child has a decoration site, so every index gives null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * Indexed by the nonterminal's synthesized-attribute numbers from Init; slots not set in
	 * initProductionAttributeDefinitions stay null and getSynthesized returns null for them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr_c.num_syn_attrs];

	public Lazy getSynthesized(final int index) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0.synthesizedAttributes[index];
	}

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0;

	public static final String[] occurs_local = new String[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0.num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0.num_local_attrs][];

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0.localInheritedAttributes[key];
	}

	/**
	 * One slot per child, here one; the inner arrays are never assigned in this class, so
	 * getChildInheritedAttributes(0) returns null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	public Lazy[] getChildInheritedAttributes(final int key) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0.childInheritedAttributes[key];
	}

	/**
	 * The node holds no decorated state, so undecorating gives back the node itself.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Only reached if a caller skips hasForward, which always returns false here.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError(
				"Production " + "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0" + " erroneously claimed to forward");
	}

	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr_c.num_inh_attrs];

	public Lazy[] getForwardInheritedAttributes() {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0.forwardInheritedAttributes;
	}

	public static final boolean[] localIsForward = new boolean[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0.num_local_attrs];

	public boolean getLocalIsForward(final int key) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0.localIsForward[key];
	}

	public static final boolean[] localDecorable = new boolean[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0.num_local_attrs];

	public boolean isLocalDecorable(final int key) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0.localDecorable[key];
	}

	public static final Lazy[] localAttributes = new Lazy[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0.num_local_attrs];

	public Lazy getLocal(final int key) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0.localAttributes[key];
	}

	public static final Lazy[] localDecSites = new Lazy[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0.num_local_attrs];

	public Lazy getLocalDecSite(final int key) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0.localDecSites[key];
	}

	public static final int[] localInhContextTypeVars = new int[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0.num_local_attrs];

	public final int getNumberOfLocalAttrs() {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0.num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0.occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0";
	}

	/**
	 * Copies the node with new origin info that points back to this node, adding the redex when
	 * one is given. isUnique is kept and the child field is shared, not forced.
	 */
	@Override
	public NStrategyExpr_c duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo info;
		if (redex != null) {
			info = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			info = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0(info, this.isUnique,
				this.child);
	}

	@Override
	public NStrategyExpr_c updateOriginInfo(final NOriginInfo oi) {
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0(oi, this.isUnique, this.child);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
	}

	/**
	 * Writes the attribute equations into the shared static table, so it must run before any
	 * instance is decorated.
	 */
	static void initProductionAttributeDefinitions() {

		// All synthesized attributes use the index of their nonterminal type
		Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new StringCatter("id");
			}

			// Points at the defining equation in the grammar source, for error reports.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(26), Integer.valueOf(2),
						Integer.valueOf(26), Integer.valueOf(21), Integer.valueOf(827), Integer.valueOf(846));
			}

		};

		// The ast attribute builds a Pid node.
		Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0.synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The Pid gets a fresh construction origin from the current node and isUnique
				// false. givenGenName is passed as a lazy inherited value, so it is only evaluated
				// if the Pid demands it.
				return new Pid(
						new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						false, context.contextInheritedLazy(
								Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(27), Integer.valueOf(2),
						Integer.valueOf(27), Integer.valueOf(41), Integer.valueOf(849), Integer.valueOf(888));
			}

		};

	}

	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0> prodleton = new Prodleton();

	public static final class Prodleton
			extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0> {

		@Override
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
				final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and ASTs come in matching pairs, so their lengths must agree.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
			// Unifies the requested result type with StrategyExpr_c; if they differ the AST cannot
			// become this production.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString()
						+ " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0 AST.");
			}
			// The production takes exactly one child, so any other count is rejected before
			// indexing childASTs[0].
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {  };
			// The expected list is empty, so any annotation at all leads to an error.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object child = null;
			try {
				// Reifies the single child AST as an Id_t, using the same rules.
				child = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:Id_t"),childASTs[0]);
			} catch(SilverException e) {
				// Wraps the failure with the production name, child name, child count 1 and
				// position 0, so the trace shows which child failed.
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0", childNames[0], 1, 0, e);
			}

			// The origin records the source AST and the rules, marked as set by reification.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0(
				new PoriginOriginInfo(
					origAST,
					Boolean.valueOf(true),
					rules,
					OriginsUtil.SET_FROM_REIFICATION_OIT),
				child);
		}

		@Override
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;

				final Object child = children[counter];
				counter++;
			counter = 0;

			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0(child);
		}

		public String getName() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0";
		}

		public RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
			return NStrategyExpr_c.nonterminalton;
		}

		/**
		 * Shows the production's type as one Id_t parameter giving StrategyExpr_c.
		 */
		public String getTypeUnparse() {
			return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:Id_t)";
		}

		public int getChildCount() {
			return 1;
		}

		public int getAnnoCount() {
			// Zero annotations, matching the empty list checked in reify.
			return 0;
		}

		public String[] getOccursInh() {
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0.occurs_inh;
		}

		public String[] getChildNames() {
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0.childNames;
		}

		public String[] getChildTypes() {
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0.childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0> getProdleton() {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0.prodleton;
	}

	public static final NodeFactory<NStrategyExpr_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NStrategyExpr_c> {

		@Override
		public final NStrategyExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0(originCtx.makeNewConstructionOrigin(true),
				false, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Builds the type Id_t -> StrategyExpr_c as a one-argument function type with no named
			// parameters, then applies it to the parameter and the result in turn.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:extension:strategyattr:Id_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_24_0";
		}
	}

}
