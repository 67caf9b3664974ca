/*
 * Defines the ASTExpr node for an empty list literal: it has no children, pretty-prints as "[]",
 * and its value is a list AST wrapping an empty-list AST. Attribute tables are static arrays
 * indexed by Init constants, filled by initProductionAttributeDefinitions, which must run before
 * evaluation. Child accessors only reach their default cases. The Prodleton accepts only a
 * childless, unannotated AST of type ASTExpr, and the Factory builds the node with a new
 * construction origin.
 */
package silver.rewrite;

import common.ConsCell;
import common.DecoratedNode;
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
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Pjust;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

/**
 * The empty list.
 */
public final class PnilListASTExpr extends NASTExpr {
	/**
	 * No children, so every child lookup falls to the default case.
	 */
	public static final String[] childNames = new String[]{};
	public static final String[] childTypes = new String[]{};
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_nilListASTExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by ASTExpr's synthesized-attribute count; only pp and value are assigned here.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NASTExpr.num_syn_attrs];
	/**
	 * Zero rows, so any key passed to getChildInheritedAttributes is out of bounds.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NASTExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];


	public PnilListASTExpr(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}
	public PnilListASTExpr(final NOriginInfo origin) {
		this(origin, false);
	}
	public PnilListASTExpr(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}
	public PnilListASTExpr() {
		this((NOriginInfo) null);
	}

	@Override
	public String getNameOfChild(final int index) {
		// Null for every index because the node has no children.
		switch(index) {
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Always false since no child exists.
		switch(index) {
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		// Zero, matching the empty childNames and the Prodleton's child count.
		return 0;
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
		// No decorated children to strip, so only the origin and uniqueness flag are carried into
		// the new node.
		return new PnilListASTExpr(this.origin, isUnique);
	}
	@Override
	public boolean hasForward() {
		// Not forwarding; evalForward throws if it is reached.
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:rewrite:nilListASTExpr erroneously claimed to forward");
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
		return "silver:rewrite:nilListASTExpr";
	}

	@Override
	public NASTExpr duplicate(final Node redex, final ConsCell notes) {
		// With a non-null redex the new origin records both nodes; otherwise only this node is
		// recorded.
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// Only the origin info changes; there are no children to share.
		return new PnilListASTExpr(oi, isUnique);
	}
	@Override
	public NASTExpr updateOriginInfo(final NOriginInfo oi) {
		// Same node with the given origin.
		return new PnilListASTExpr(oi, isUnique);
	}
	@Override
	public final TypeRep getType() {
		return new common.BaseTypeRep("silver:rewrite:ASTExpr");
	}

	/**
	 * Assigns pp and value; other ASTExpr synthesized slots stay null for this production.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// Always prints the literal text [] regardless of context.
				return new Ptext(false, new StringCatter("[]"));
			}
		};
		synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// The list AST and the inner empty-list AST each get their own origin, both built
				// from a context whose construction node is this node.
				return new silver.core.PlistAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.core.PnilAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}
		};
	}

	public static final RTTIManager.Prodleton<PnilListASTExpr> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<PnilListASTExpr> getProdleton() {
		return prodleton;
	}
	public static final class Prodleton extends RTTIManager.Prodleton<PnilListASTExpr> {
		@Override
		public PnilListASTExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Enforced only when assertions are enabled.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new common.BaseTypeRep("silver:rewrite:ASTExpr");
			// resultType must unify with ASTExpr, otherwise the AST is rejected with both types
			// named.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:nilListASTExpr AST.");
			}
			// Any child AST is an error; e.g. two children give "expected 0 child(ren), but got
			// 2".
			if(childASTs.length != 0) {
				throw new SilverError("Production silver:rewrite:nilListASTExpr expected 0 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			// Any annotation name also fails.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:rewrite:nilListASTExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// Nothing to reify, so the rules are never used and the origin is null.
			return new PnilListASTExpr((NOriginInfo) null, false);
		}
		@Override
		public PnilListASTExpr constructDirect(final Object[] children, final Object[] annos) {
			// The children and annos arrays are ignored.
			return new PnilListASTExpr((NOriginInfo) null, false);
		}
		@Override
		public String getName() {
			return "silver:rewrite:nilListASTExpr";
		}
		@Override
		public RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() {
			return NASTExpr.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "top::ASTExpr ::= ";
		}
		@Override
		public int getChildCount() {
			return 0;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		@Override
		public String[] getOccursInh() {
			return NASTExpr.occurs_inh;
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

	public static final NodeFactory<NASTExpr> factory = new Factory();
	public static final class Factory extends NodeFactory<NASTExpr> {
		@Override
		public final NASTExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's context; the arrays are not read.
			return new PnilListASTExpr(originCtx.makeNewConstructionOrigin(true), false);
		}
		@Override
		public final TypeRep getType() {
			// A zero-argument function type returning ASTExpr.
			return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[0]), new common.BaseTypeRep("silver:rewrite:ASTExpr"));
		}
		@Override
		public final String toString() {
			return "silver:rewrite:nilListASTExpr";
		}
	}
}
