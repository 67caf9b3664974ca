/*
 * Defines a childless, annotation-free alternative of the StrategyExprs_c nonterminal: its unparse
 * attribute is an empty string and its ast attribute is a nil strategy expression. The attribute
 * tables are static arrays shared by every instance. initProductionAttributeDefinitions fills the
 * synthesized entries, and the instance getters only index into these arrays. A node can be built
 * through the constructors, the Factory, the Prodleton (reify or constructDirect), or duplicate
 * and updateOriginInfo. Each of these yields a fresh node that differs only in its origin info and
 * isUnique flag. The production never forwards, and undecorating a node returns the node itself.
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
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_238_0 extends NStrategyExprs_c {
	public static final String[] childNames = {};
	public static final String[] childTypes = {};
	/**
	 * Every local-attribute array below is sized by this count, so one index refers to the same
	 * local in each of them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_238_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Slots are indexed by synthesized-attribute position and start as null; only the unparse and
	 * ast slots are set, by initProductionAttributeDefinitions.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Empty because the production has no children, so getChildInheritedAttributes with any index
	 * falls outside the array.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[][] {  };	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Nothing here fills this array; since hasForward returns false, forwarding never reads it.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {  };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Constructs a new instance of the given production.
	 *
	 * @param origin  The origin info to attach to the node.
	 * @param is_unique_invocation  whether we ONLY expect to be constructing a single node
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_238_0(NOriginInfo origin, boolean is_unique_invocation) {

		super(origin, is_unique_invocation);

	}

	/**
	 * Constructs a new instance of the given production.
	 *
	 * @param origin  The origin info to attach to the node.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_238_0(NOriginInfo origin) {
		this(origin, false);
	}

	/**
	 * Constructs a new instance of the given production.
	 *
	 * @param is_unique_invocation  whether we ONLY expect to be constructing a single node
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_238_0(boolean is_unique_invocation) {
		this(null, is_unique_invocation);
	}

	/**
	 * Constructs a new instance of the given production.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_238_0() {
		this(null);
	}

	@Override
	public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_238_0 updateAnnos(final Object[] new_annos) {
		// A null annotation array means nothing changes, so the same instance is returned.
		// Otherwise the array must be empty, and the copy keeps the origin but goes through the
		// one-argument constructor, so isUnique becomes false.
		assert this.isUnique == false;
		if(new_annos == null) { return this; }
		assert new_annos.length == 0;
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_238_0(this.origin);
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// With zero children, every index falls to the default and reports non-decorable.
		switch(index) {
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		// No child exists at any index, so every lookup yields null; getChildLazy and
		// getChildDecSite below follow the same rule.
		switch(index) {
		default : return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		default : return null;
		}
	}

	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default : return null;
		}
	}

	public final int getNumberOfChildren() {
		return 0;
	}

	/**
	 * Looks up the shared synthesized table; the result is null for any attribute this production
	 * does not define.
	 */
	public Lazy getSynthesized(final int inhAttrIndex) {
		return synthesizedAttributes[inhAttrIndex];
	}

	public Lazy[] getLocalInheritedAttributes(final int inhAttrIndex) {
		return localInheritedAttributes[inhAttrIndex];
	}
	public Lazy[] getChildInheritedAttributes(final int inhAttrIndex) {
		return childInheritedAttributes[inhAttrIndex];
	}

	/**
	 * The node has no children or annotations to strip, so the undecorated form is the node
	 * itself.
	 */
	public Node evalUndecorate(DecoratedNode contextt) {
		return this;
	}
	@Override
	public boolean hasForward(){
		return false;
	}
	/**
	 * Reached only if a caller ignores hasForward, which always returns false here.
	 */
	public Node evalForward(final DecoratedNode contextt) {

		throw new SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_238_0 erroneously claimed to forward");
	}
	
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	/**
	 * Each index must be below num_local_attrs, since all local tables share that length.
	 */
	public boolean getLocalIsForward(int i) { return localIsForward[i]; }
	public boolean isLocalDecorable(int i) { return localDecorable[i]; }
	public Lazy getLocal(int i) { return localAttributes[i]; }

	public Lazy getLocalDecSite(int i) { return localDecSites[i]; }
	

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(int i) {
		return occurs_local[i];
	}
	
	// Get the name of this production
	public String getName()  {
		return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_238_0";
	}

	@Override
	public NStrategyExprs_c duplicate(Node redex_OI, ConsCell oiTrustMRs) {
		NOriginInfo new_oi;
		if (redex_OI != null) {
			new_oi = new PoriginAndRedexOriginInfo(this, redex_OI, oiTrustMRs, true, oiTrustMRs, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			new_oi = new PoriginOriginInfo(this, true, oiTrustMRs, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_238_0(new_oi, this.isUnique);
	}

	@Override
	public NStrategyExprs_c updateOriginInfo(NOriginInfo new_oi) {
		// Only the origin info is swapped; isUnique carries over unchanged.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_238_0(new_oi, this.isUnique);
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs_c");
	}

	/**
	 * One method to install all top-level definitions for this production alternative.
	 */
	static void initProductionAttributeDefinitions() {

		// Unparsing this empty list contributes nothing, so the result is an empty StringCatter.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExprs_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new StringCatter("");
			}
			// Reports the grammar-source span of this definition: start and end line and column,
			// then start and end character offsets.
			public final NLocation getSourceLocation(){
				return new Ploc(
					new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"),
					Integer.valueOf(240),
					Integer.valueOf(16),
					Integer.valueOf(240),
					Integer.valueOf(18),
					Integer.valueOf(8139),
					Integer.valueOf(8141));
			}
		};

		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExprs_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Builds a nil strategy expression whose construction origin comes from a new
				// OriginContext over this decorated node's undecorated node. The ast result is
				// therefore traced back to this production.
				return new PnilStrategyExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
			}
			public final NLocation getSourceLocation(){
				return new Ploc(
					new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"),
					Integer.valueOf(241),
					Integer.valueOf(12),
					Integer.valueOf(241),
					Integer.valueOf(29),
					Integer.valueOf(8155),
					Integer.valueOf(8172));
			}
		};

	}


	// Create the prodleton
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_238_0> prodleton = new Prodleton();

	/**
	 * Runtime type information for this production, used to rebuild a node from a generic AST and
	 * to describe its shape (no children, no annotations).
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_238_0> {
		@Override
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_238_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
				// Checks run in a fixed order before construction: the annotation arrays must
				// match in length, the type must unify, there must be no children, and there must
				// be no annotation names.
				assert annotationNames.length == annotationASTs.length;

				// Verify type will be correct
				final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs_c");

				// Unification fails when the requested result type cannot be StrategyExprs_c; for
				// example, asking reify for a different nonterminal raises a SilverError.
				if (!TypeRep.unify(resultType, givenType)) {
					throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_238_0 AST.");
				}

				// Verify no arity errors will happen constructing children NASTs
				if (childASTs.length != 0) {
					throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_238_0 expected 0 child(ren), but got " + childASTs.length + ".");
				}

				// Verify annotations
				final String[] expectedAnnotationNames = new String[] { };
				// Only an empty annotationNames array compares equal to the expected empty array;
				// any supplied name raises an error that reports both lists.
				if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
					throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_238_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
				}

				// Construct production
				return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_238_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
		}
		/**
		 * The children and annotations arrays are not read; the node is built with null origin
		 * info and isUnique false.
		 */
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_238_0 constructDirect(final Object[] children, final Object[] annotations) {
				int counter = 0;
				counter = 0;
				return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_238_0();
		}
		public String getName() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_238_0";
		}
		public RTTIManager.Nonterminalton<NStrategyExprs_c> getNonterminalton() {
			return NStrategyExprs_c.nonterminalton;
		}
		public String getTypeUnparse() {
			return "(silver:compiler:extension:strategyattr:StrategyExprs_c ::= )";
		}
		public int getChildCount() {
			return 0;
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

	// Get the prodleton for reification
	@Override
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_238_0> getProdleton() {
		// Every instance returns the same static Prodleton.
		return prodleton;
	}

	// Create the factory
	public static final NodeFactory<NStrategyExprs_c> factory = new Factory(); 

	public static final class Factory extends NodeFactory<NStrategyExprs_c> {
		public final NStrategyExprs_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The children and annotations arrays are not read; the origin comes from the caller's
			// OriginContext, and the node is marked non-unique.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_238_0(originCtx.makeNewConstructionOrigin(true), false);
		}
		@Override
		public final AppTypeRep getType(){
			// Describes the production as a zero-argument function whose result is
			// StrategyExprs_c, matching the type string "(StrategyExprs_c ::= )" in the Prodleton.
			return new AppTypeRep(new FunctionTypeRep(0, new String[] {  }), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs_c"));
		}
		public final String toString() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_238_0";
		}
	}
}
