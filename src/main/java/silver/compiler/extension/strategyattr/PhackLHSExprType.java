/*
 * Defines an expression node with one child of type Type: it forwards to an error expression,
 * gives its typerep as a copy of that child, and reports the left-hand-side flow vertex. Attribute
 * tables are static arrays shared by every instance and indexed by global attribute numbers.
 * initProductionAttributeDefinitions fills the synthesized slots, so it must run before any
 * decorated node reads them. The child is held lazily and forced on first access. Prodleton
 * rebuilds nodes from an AST with shape checks, while Factory and constructDirect build them from
 * plain argument arrays.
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
import common.Tracked;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PerrorExpr;
import silver.compiler.definition.type.NType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PhackLHSExprType extends NExpr {
	public static final int i_t = 0;
	public static final String[] childNames = { "t", };
	public static final String[] childTypes = { "silver:compiler:definition:type:Type", };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_hackLHSExprType;
	public static final java.lang.String[] occurs_local = new java.lang.String[num_local_attrs];
	/**
	 * Indexed by the global synthesized-attribute numbers for Expr; slots stay null unless
	 * initProductionAttributeDefinitions assigns them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, holding that child's inherited-attribute equations.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	static {
		// Row 0 is sized by NType's inherited-attribute count, because the single child is a Type.
		childInheritedAttributes[0] = new Lazy[NType.num_inh_attrs];
	}
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1, };
	/**
	 * Holds either an unevaluated thunk or the evaluated NType; getChild_t overwrites it with the
	 * forced value.
	 */
	private Object child_t;

	/**
	 * Every other constructor funnels here, passing null origin or false uniqueness when those are
	 * omitted.
	 */
	public PhackLHSExprType(final NOriginInfo origin, final boolean isUnique, final Object c_t) { super(origin, isUnique);
		this.child_t = c_t;
	}

	public PhackLHSExprType(final NOriginInfo origin, final Object c_t) { this(origin, false, c_t); }

	public PhackLHSExprType(final boolean isUnique, final Object c_t) { this(null, isUnique, c_t); }

	public PhackLHSExprType(                           final Object c_t) { this(null, c_t); }

	/**
	 * Util.demand forces the thunk, and storing the result back means later calls skip evaluation;
	 * the cast fails if the value is not an NType.
	 */
	public final NType getChild_t() {
		final NType result = (NType)Util.demand(this.child_t);
		child_t = result;
		return result;
	}

	@Override
	public final PhackLHSExprType updateAnnos(final Object[] newAnnoVals) {
		// The production takes no annotations, so a null array returns this node unchanged and any
		// other array must be empty; the copy passes no uniqueness flag, so it is built as
		// non-unique.
		assert(!this.isUnique);
		if (newAnnoVals == null) { return this; }
		assert(newAnnoVals.length == 0);
		return new PhackLHSExprType(this.origin, this.child_t);
	}

	@Override
	public String getNameOfChild(final int childIndex) {
		switch(childIndex) {
		case 0: return "t";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int childIndex) {
		switch(childIndex) {
		case 0: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
		case 0: return this.getChild_t();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return this.child_t;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }

	public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }

	public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PhackLHSExprType(this.origin, context.childUndecoratedLazy(0));
	}

	@Override
	public boolean hasForward() {
		return true;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		return (Node)new PerrorExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.ConsCell.nil).duplicateForForwarding(context.getNode(), "StrategyExpr.sv:1117:14");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	public boolean getLocalIsForward(final int i) { return localIsForward[i]; }

	public boolean isLocalDecorable(final int i) { return localDecorable[i]; }

	public Lazy getLocal(final int i) { return localAttributes[i]; }

	public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PhackLHSExprType.occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:strategyattr:hackLHSExprType";
	}

	/**
	 * With a forwardToOf node the copy records both this node and the redex; without one it
	 * records only this node as origin. The child is duplicated too, with no forwardToOf.
	 */
	@Override
	public NExpr duplicate(final Node forwardToOf, final ConsCell forwardRule) {
		final NOriginInfo newOriginInfo;
		if (forwardToOf != null) {
			newOriginInfo = new PoriginAndRedexOriginInfo(this, forwardToOf, forwardRule, true, forwardRule, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			newOriginInfo = new PoriginOriginInfo(this, true, forwardRule, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PhackLHSExprType(newOriginInfo, this.isUnique, this.getChild_t().duplicate(null, forwardRule));
	}

	@Override
	public NExpr updateOriginInfo(final NOriginInfo oi) {
		return new PhackLHSExprType(oi, this.isUnique, this.child_t);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PhackLHSExprType> {
		@Override
		public PhackLHSExprType reify(final NAST oldTree, final ConsCell forwardRule, final TypeRep reifiedType, final NAST[] children, final String[] annoNames, final NAST[] annoVals) {
			assert(annoNames.length == annoVals.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			if (!TypeRep.unify(reifiedType, givenType)) {
				throw new SilverError("reify is constructing " + reifiedType.toString() + ", but found "+ givenType.toString() + " " + "production silver:compiler:extension:strategyattr:hackLHSExprType" + " AST.");
			}
			if (children.length != 1) {
				throw new SilverError("Production " + "silver:compiler:extension:strategyattr:hackLHSExprType" + " expected 1 child(ren), but got " + children.length + ".");
			}
			final String[] correctAnnotationNames = {};
			if (!Arrays.equals(annoNames, correctAnnotationNames)) {
				throw new SilverError("Production " + "silver:compiler:extension:strategyattr:hackLHSExprType" + " expected " + Util.namesToString(correctAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
			}
			// A failure while reifying the child is rewrapped with the production name, the child
			// name "t", the child count 1 and index 0.
			Object c_t = null;
			try {
				c_t = Reflection.reify(forwardRule, new BaseTypeRep("silver:compiler:definition:type:Type"), children[0]);
			}
			catch (SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:hackLHSExprType", "t", 1, 0, e);
			}
			// The origin is marked as coming from reification of oldTree.
			return new PhackLHSExprType(new PoriginOriginInfo(oldTree, Boolean.valueOf(true), forwardRule, OriginsUtil.SET_FROM_REIFICATION_OIT), c_t);
		}

		@Override
		public PhackLHSExprType constructDirect(final Object[] children, final Object[] annotations) {
			int cChild = 0;
			final Object c_t = children[cChild++];
			int cAnnotation = 0;
			return new PhackLHSExprType(c_t);
		}

		@Override
		public String getName() { return "silver:compiler:extension:strategyattr:hackLHSExprType"; }

		/**
		 * Links this production to the shared Expr nonterminal record.
		 */
		@Override
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }

		@Override
		public String getTypeUnparse() { return "(" + "silver:compiler:definition:core:Expr" + " ::= " + "silver:compiler:definition:type:Type" + ")"; }

		@Override
		public int getChildCount() { return 1; }

		@Override
		public int getAnnoCount() { return 0; }

		@Override
		public String[] getOccursInh() { return occurs_inh; }

		@Override
		public String[] getChildNames() { return childNames; }

		@Override
		public String[] getChildTypes() { return childTypes; }

		/**
		 * Hands the Prodleton the same static child-equation table that the node class uses.
		 */
		@Override
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final NodeFactory<NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NExpr> {
		@Override
		public final NExpr invoke(final OriginContext context, final Object[] children, final Object[] annotations) {
			// Factory nodes are always non-unique and take their origin from the calling context.
			return new PhackLHSExprType(context.makeNewConstructionOrigin(true), false, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Encodes the production signature as a one-argument function type from Type to Expr.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		@Override
		public final String toString() { return "silver:compiler:extension:strategyattr:hackLHSExprType"; }
	}

	public static final RTTIManager.Prodleton<PhackLHSExprType> prodleton = new Prodleton();

	public RTTIManager.Prodleton<PhackLHSExprType> getProdleton() { return prodleton; }

	/**
	 * Fills two of the Expr synthesized-attribute slots with lazy equations that are evaluated per
	 * decorated node.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() {
					@Override
					public Object eval(final DecoratedNode context) {
						OriginContext originCtx = context.originCtx;
						// The typerep is the child's undecorated Type, duplicated under an origin
						// context that points at this node.
						return (NType)((Tracked)context.childDecorated(0).undecorate()).duplicate(new OriginContext(context.getNode(), null));
					}
					@Override
					public NLocation getSourceLocation() {
						return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(1115), Integer.valueOf(2), Integer.valueOf(1115), Integer.valueOf(19), Integer.valueOf(44468), Integer.valueOf(44485));
					}};
		synthesizedAttributes[silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowVertexInfo__ON__silver_compiler_definition_core_Expr] = new Lazy() {
					@Override
					public Object eval(final DecoratedNode context) {
						OriginContext originCtx = context.originCtx;
						// flowVertexInfo is always a just holding the global lhsVertexType,
						// whatever the child is.
						return new Pjust(false, silver.compiler.definition.flow.ast.Init.global_lhsVertexType);
					}
					@Override
					public NLocation getSourceLocation() {
						return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(1116), Integer.valueOf(2), Integer.valueOf(1116), Integer.valueOf(43), Integer.valueOf(44488), Integer.valueOf(44529));
					}};
	}

}
