/*
 * Wraps one value x of any type as an ASTExpr node that has no forward and no annotations. Static
 * arrays hold this production's attribute equations, and the instance accessors index into them.
 * initProductionAttributeDefinitions fills the pp and value slots. Both equations turn the raw
 * child into an AST with Preflect.invoke: value returns that AST, and pp decorates it and reads
 * its pp attribute. Prodleton rebuilds instances from an AST during reification, and Factory
 * builds them from a children array with an origin taken from the calling context.
 */
package silver.rewrite;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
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
import common.VarTypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.reflect.util.Preflect;

/**
 * Production attribute class: silver:rewrite:anyASTExpr
 */
public final class PanyASTExpr extends NASTExpr {
	/**
	 * Constructor for reification (and anything else that has full info)
	 */
	public PanyASTExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object x) {
		// The child is stored exactly as passed, possibly an unevaluated thunk, and nothing forces
		// it here; getChild_x does that on first use.
		super(origin, isUniqueInvocation);
		this.child_x = x;
	}
	/**
	 * Constructor with origin info, not a unique invocation
	 */
	public PanyASTExpr(final NOriginInfo origin, final Object x) {
		this(origin, false, x);
	}
	/**
	 * Constructor without origin info
	 */
	public PanyASTExpr(final boolean isUniqueInvocation, final Object x) {
		this(null, isUniqueInvocation, x);
	}
	/**
	 * Basic constructor, assumes not in an invocation
	 */
	public PanyASTExpr(final Object x) {
		this(null, x);
	}

	/**
	 * Child index constants
	 */
	public static final int i_x = 0;

	/**
	 * Names of children.
	 */
	public static final String[] childNames = {"x"};
	/**
	 * Types of children.
	 */
	public static final String[] childTypes = {null};

	/**
	 * Number of local attributes.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_anyASTExpr;
	/**
	 * Names of occurring local attributes.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * The synthesized attribute array of functions.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * The child inherited accessor array of arrays of functions.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	/**
	 * The localDecorable lookup array.
	 */
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	/**
	 * The local accessor array of functions.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	/**
	 * The local accessor array of decSites.
	 */
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	/**
	 * The local inherited accessor array of arrays of functions.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * The forward inherited accessor array of functions.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	/**
	 * Does the local return the value of the equation for the forward-production?
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/** 
	 * The child contextual type vars inherited accessor array of decSites.
	 */
	public static final int[] childInhContextTypeVars = {-1};
	/**
	 * The local contextual type vars accessor array of decSites.
	 */
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Child 'x'
	 */
	private Object child_x;

	/**
	 * Demands the child and writes the result back into the field, so the thunk is forced at most
	 * once. After the first call, getChildLazy also returns the evaluated value rather than the
	 * original thunk.
	 */
	public final Object getChild_x() {
		final Object result = Util.demand(child_x);
		child_x = result;
		return result;
	}

	/**
	 * Both the case and default branches return false, so no index is ever reported as decorable,
	 * matching a child whose type is unconstrained.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return false;
			default: return false;
		}
	}

	/**
	 * An out-of-range index yields null instead of throwing; index 0 forces the child.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_x();
			default: return null;
		}
	}

	/**
	 * Returns the field without demanding it, so callers such as the pp and value equations can
	 * pass the child on lazily.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return this.child_x;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index, including 0, returns null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * The index is an attribute slot number from Init. Slots that
	 * initProductionAttributeDefinitions never set stay null, so only pp and value have equations
	 * here.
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
	 * Undecorating gives back this same node unchanged.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	/**
	 * Because this is false, callers never reach evalForward, which exists only to fail loudly.
	 */
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:rewrite:anyASTExpr erroneously claimed to forward");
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
		return "silver:rewrite:anyASTExpr";
	}

	/**
	 * Builds new origin info that points back at this node, adding the redex only when one is
	 * given. getChild_x forces the child first, so the instanceof test sees the evaluated value.
	 * Only a Tracked child is deep-duplicated with the same notes; any other value is shared with
	 * the copy.
	 */
	public NASTExpr duplicate(Node redex, final ConsCell notes) {
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PanyASTExpr(oi,
				this.isUnique,
				this.getChild_x() instanceof Tracked ? ((Tracked) this.child_x).duplicate(null, notes) : this.child_x
		);
	}

	/**
	 * Copies the node with a replacement origin and passes the child field on as it stands, forced
	 * or not.
	 */
	public NASTExpr updateOriginInfo(final NOriginInfo oi) {
		return new PanyASTExpr(oi, this.isUnique,
				this.child_x    );
	}

	/**
	 * The fresh type variable is unified with the child's runtime type only to check that one can
	 * be built. A failure is rethrown with the child and production named. The returned type is
	 * always plain ASTExpr, whatever type the child has.
	 */
	public final TypeRep getType() {
		VarTypeRep t = new VarTypeRep();
		try {
			if (!TypeRep.unify(t,
					Reflection.getType(this.getChild_x())          )) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(SilverException se) {
			throw new TraceException("While constructing type of child '" + "x" + "' of production '" + "silver:rewrite:anyASTExpr" + "'", se);
		}

		return new BaseTypeRep("silver:rewrite:ASTExpr"
		);
	}

	/**
	 * Must run before any pp or value lookup on this production; otherwise getSynthesized returns
	 * null for those slots.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final DecoratedNode decorated = context;
				final OriginContext originCtx = context.originCtx;
				// Reflects the as-is lazy child, which is not decorated, into an AST. It then
				// decorates that AST under this node with no inherited attributes and returns its
				// pp.
				return ((Decorable) Preflect.invoke(
						new OriginContext(decorated.getNode(), null),
						decorated.childAsIsLazy(0))).decorate(decorated, (Lazy[]) null, (Lazy) null).synthesized(silver.langutil.reflect.Init.silver_langutil_pp__ON__silver_core_AST);
			}
			// Gives the source span of this equation for use in error traces.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTExpr.sv"), 92, 11, 92, 24, 2255, 2268);
			}
		};
		synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final DecoratedNode decorated = context;
				final OriginContext originCtx = context.originCtx;
				// Returns the reflected AST of the child directly, without decorating it.
				return Preflect.invoke(
						new OriginContext(decorated.getNode(), null),
						decorated.childAsIsLazy(0));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTExpr.sv"), 93, 14, 93, 24, 2284, 2294);
			}
		};
	}

	public static final RTTIManager.Prodleton<PanyASTExpr> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PanyASTExpr> {
		/**
		 * Checks three rules in order, and each failure raises a SilverError: the requested type
		 * must unify with ASTExpr, there must be exactly one child AST, and there must be no
		 * annotation names. The child is reified against a fresh type variable, so a child of any
		 * type is accepted.
		 */
		public PanyASTExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final VarTypeRep typeVar = new VarTypeRep();

			final TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTExpr"
			);
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:anyASTExpr AST.");
			}

			if (childASTs.length != 1) {
				throw new SilverError("Production silver:rewrite:anyASTExpr expected 1 child(ren), but got " + childASTs.length + ".");
			}

			final String[] expectedAnnotationNames = new String[] { };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:rewrite:anyASTExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object a0 = null;
			try {
				a0 = Reflection.reify(rules, typeVar, childASTs[0]);
			} catch (SilverException se) {
				// Arguments identify child x as position 0 of a production with 1 child, wrapping
				// the reification failure.
				throw new ChildReifyTraceException("silver:rewrite:anyASTExpr", "x", 1, 0, se);
			}

			// The origin records the source AST and rules and is flagged as coming from
			// reification.
			return new PanyASTExpr(
					new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT)
					, a0
			);
		}

		// Only valid for productions with no annotations
		public PanyASTExpr constructDirect(Object[] children, Object[] annos) {
			// Takes children[0] as the child and ignores annos entirely.
			int counter = 0;
			Object a0 = children[counter++];

			counter = 0;
			return new PanyASTExpr(a0);
		}

		public String getName() {
			return "silver:rewrite:anyASTExpr";
		}

		public RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() {
			return NASTExpr.nonterminalton;
		}

		public String getTypeUnparse() {
			return "top::ASTExpr ::= x::a ";
		}

		public int getChildCount() {
			return 1;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return PanyASTExpr.occurs_inh;
		}

		public String[] getChildNames() {
			return PanyASTExpr.childNames;
		}

		public String[] getChildTypes() {
			return PanyASTExpr.childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return PanyASTExpr.childInheritedAttributes;
		}
	}

	public RTTIManager.Prodleton<PanyASTExpr> getProdleton() {
		return prodleton;
	}

	/**
	 * A NodeFactory for the production silver:rewrite:anyASTExpr.
	 */
	public static final NodeFactory<NASTExpr> factory = new Factory();
	/**
	 * The factory for the production silver:rewrite:anyASTExpr.
	 */
	public static final class Factory extends NodeFactory<NASTExpr> {
		/**
		 * The child is passed through unforced, and the annotations array is ignored; the origin
		 * comes from the caller's context.
		 */
		public final NASTExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PanyASTExpr(originCtx.makeNewConstructionOrigin(true), children[0]
			);
		}

		/**
		 * Describes a one-argument function with no named parameters, a -> ASTExpr, using a fresh
		 * type variable on every call.
		 */
		public final AppTypeRep getType() {
			final VarTypeRep t = new VarTypeRep();
			return new AppTypeRep(
					new AppTypeRep(new FunctionTypeRep(1, new String[]{}), t),
					new BaseTypeRep("silver:rewrite:ASTExpr"));
		}

		public final String toString() {
			return "silver:rewrite:anyASTExpr";
		}
	}
}
