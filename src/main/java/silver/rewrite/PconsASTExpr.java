/*
 * Builds a non-empty list node of AST expressions from a head expression child and a tail list
 * child, both held lazily until first read. The static tables hold attribute definitions by index,
 * and the getter overrides read them back for the runtime. initProductionAttributeDefinitions
 * fills the four synthesized attributes, each a ConsCell that pairs something from the head with
 * the matching list from the tail. The nested Prodleton rebuilds a node from an AST description
 * after checking type, arity and annotations, and Factory builds one from an argument array. The
 * node never forwards.
 */
package silver.rewrite;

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
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PconsASTExpr extends NASTExprs
{
	/**
	 * Child indices match the order used by the getChild, getChildLazy and isChildDecorable
	 * switches: 0 is the head, 1 is the tail.
	 */
	public final static int i_h = 0;
	public final static int i_t = 1;
	public final static String[] childNames = { "h", "t" };
	public final static String[] childTypes = {
		"silver:rewrite:ASTExpr",
		"silver:rewrite:ASTExprs",
	};
	/**
	 * The local-attribute count comes from Init, and every per-local array below is sized to it,
	 * so all of them share one index space.
	 */
	public final static int num_local_attrs = Init.count_local__ON__silver_rewrite_consASTExpr;
	public final static String[] occurs_local = new String[num_local_attrs];
	public final static Lazy[] synthesizedAttributes = new Lazy[NASTExprs.num_syn_attrs];
	/**
	 * One inherited-attribute table per child, filled below: the head's table is sized for
	 * ASTExpr's inherited attributes and the tail's for ASTExprs'.
	 */
	public final static Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		childInheritedAttributes[0] = new Lazy[NASTExpr.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NASTExprs.num_inh_attrs];
	}
	public final static boolean[] localDecorable = new boolean[num_local_attrs];
	public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
	public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
	public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public final static Lazy[] forwardInheritedAttributes = new Lazy[NASTExprs.num_inh_attrs];
	public final static boolean[] localIsForward = new boolean[num_local_attrs];
	public final static int[] childInhContextTypeVars = new int[] { -1, -1 };
	public final static int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Children are typed Object because they may arrive unevaluated; the typed getters replace
	 * each field with its demanded value.
	 */
	private Object child_h;
	private Object child_t;

	/**
	 * The other three constructors delegate here, defaulting origin to null and isUniqueInvocation
	 * to false.
	 */
	public PconsASTExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		super(origin, isUniqueInvocation);

		child_h = c_h;
		child_t = c_t;
	}

	public PconsASTExpr(final NOriginInfo origin, final Object c_h, final Object c_t) {
		this(origin, false, c_h, c_t);
	}

	public PconsASTExpr(final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		this(null, isUniqueInvocation, c_h, c_t);
	}

	public PconsASTExpr(final Object c_h, final Object c_t) {
		this(null, c_h, c_t);
	}

	public final NASTExpr getChild_h() {
		// The cast fails with ClassCastException if the demanded child is not an ASTExpr; storing
		// the result back means later calls hand the node itself to Util.demand.
		final NASTExpr result = (NASTExpr) Util.demand(child_h);
		child_h = result;
		return result;
	}

	public final NASTExprs getChild_t() {
		final NASTExprs result = (NASTExprs) Util.demand(child_t);
		child_t = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0:
			return true;
		case 1:
			return true;
		default:
			return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		// Forces the child, unlike getChildLazy, which returns the field as stored; any index
		// other than 0 or 1 yields null.
		switch (index) {
		case 0:
			return getChild_h();
		case 1:
			return getChild_t();
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return child_h;
		case 1:
			return child_t;
		default:
			return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// Neither child has a decoration site, so every index yields null.
		switch (index) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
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
		// Rebuilds an undecorated copy that keeps this node's origin and takes both children
		// lazily from the decorated context.
		return new PconsASTExpr(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// Reaching this means a caller ignored hasForward, which reports false.
		throw new SilverInternalError("Production silver:rewrite:consASTExpr erroneously claimed to forward");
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
		return "silver:rewrite:consASTExpr";
	}

	@Override
	public NASTExprs duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PconsASTExpr(oi, isUnique, getChild_h().duplicate(null, notes), getChild_t().duplicate(null, notes));
	}

	@Override
	public NASTExprs updateOriginInfo(final NOriginInfo oi) {
		// Passes the child fields through as stored, so an unevaluated child stays unevaluated in
		// the copy.
		return new PconsASTExpr(oi, isUnique, child_h, child_t);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:rewrite:ASTExprs");
	}

	/**
	 * Until this runs the synthesized table holds nulls; each entry is a Lazy that computes its
	 * value from the decorated context on demand.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_pps__ON__silver_rewrite_ASTExprs] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// pps is the head's pp followed by the tail's pps, both left lazy, so the list is
				// built one cell at a time as it is read.
				return new ConsCell(context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pps__ON__silver_rewrite_ASTExprs));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTExpr.sv"), 463, 12, 463, 25, 12736, 12749);
			}
		};
		synthesizedAttributes[Init.silver_rewrite_astExprs__ON__silver_rewrite_ASTExprs] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Unlike the other entries, the head goes in undecorated, through
				// transformUndecorate with a fresh origin context naming this node.
				return new ConsCell(Thunk.transformUndecorate(context.childDecoratedLazy(0), new OriginContext(context.getNode(), null)), context.childDecoratedSynthesizedLazy(1, Init.silver_rewrite_astExprs__ON__silver_rewrite_ASTExprs));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTExpr.sv"), 464, 17, 464, 33, 12768, 12784);
			}
		};
		synthesizedAttributes[Init.silver_rewrite_values__ON__silver_rewrite_ASTExprs] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// values mirrors pps: the head's value consed onto the tail's values.
				return new ConsCell(context.childDecoratedSynthesizedLazy(0, Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr), context.childDecoratedSynthesizedLazy(1, Init.silver_rewrite_values__ON__silver_rewrite_ASTExprs));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTExpr.sv"), 465, 15, 465, 34, 12801, 12820);
			}
		};
		synthesizedAttributes[Init.silver_rewrite_appValues__ON__silver_rewrite_ASTExprs] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// appValues puts a Maybe for the head in front of the tail's appValues. For
				// example, a missing-argument head with tail appValues [just(v)] gives [nothing,
				// just(v)].
				return new ConsCell(new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() {
 // The loop follows the head's forward chain and returns nothing as soon as a node is a
 // missing-argument production. Once a node without a forward is reached, it takes the fail
 // branch, which returns just of the head's value.
 final Thunk<DecoratedNode> __SV_LOCAL_42000___match_expr_42001 = new Thunk(new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() { return context.childDecorated(0); } }); return (NMaybe)new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() { final Thunk<NMaybe> __SV_LOCAL_42009___match_fail_42010 = new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() { return (NMaybe)new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() { new Thunk(new Thunk.Evaluable<NMaybe>() { @Override public final NMaybe eval() { return (NMaybe)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:rewrite:ASTExpr.sv:467:4\n"))); } }); return new Pjust(false, context.childDecoratedSynthesizedLazy(0, Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr)); } }).eval(); } }); return new PatternLazy<DecoratedNode, NMaybe>() { @Override public final NMaybe eval(final DecoratedNode context, DecoratedNode scrutineeIter) { while (true) { final DecoratedNode scrutinee = scrutineeIter; final Node scrutineeNode = scrutinee.getNode(); if (scrutineeNode instanceof PmissingArgASTExpr) { return new Pnothing(false); } if (!scrutineeIter.getNode().hasForward()) { return (NMaybe)__SV_LOCAL_42009___match_fail_42010.eval(); } else { scrutineeIter = scrutineeIter.forward(); } } } }.eval(context, (DecoratedNode)__SV_LOCAL_42000___match_expr_42001.eval()); } }).eval(); } }), context.childDecoratedSynthesizedLazy(1, Init.silver_rewrite_appValues__ON__silver_rewrite_ASTExprs));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTExpr.sv"), 467, 4, 470, 22, 12844, 12940);
			}
		};
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PconsASTExpr>
	{
		@Override
		public PconsASTExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and values of annotations come in parallel arrays, so their lengths must
			// agree.
			assert annotationNames.length == annotationASTs.length;

			final TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTExprs");
			// The requested result type must unify with ASTExprs, or the error reports both types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:consASTExpr AST.");
			}
			// Exactly two child ASTs are required, head then tail.
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:rewrite:consASTExpr expected 2 child(ren), but got " + childASTs.length + ".");
			}
			// The production has no annotations, so any non-empty name list fails the comparison.
			final String[] expectedAnnotationNames = {
			};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:rewrite:consASTExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_h = null;
			Object c_t;
			try {
				// Each child is reified on its own. A failure is rethrown with the production
				// name, the child name, the child count 2 and the child's index, so a nested error
				// traces down to the failing child.
				c_h = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[0]);
				c_t = null;
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:rewrite:consASTExpr", "h", 2, 0, e);
			}
			try {
				c_t = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTExprs"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:rewrite:consASTExpr", "t", 2, 1, e);
			}

			// The origin records the source AST and the rules, marked as set during reification.
			return new PconsASTExpr(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, c_t);
		}

		@Override
		public PconsASTExpr constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Reads children[0] as head and children[1] as tail; annos is not read.
			final Object c_h = children[counter];
			counter++;
			final Object c_t = children[counter];
			counter++;
			counter = 0;
			return new PconsASTExpr(c_h, c_t);
		}

		@Override
		public String getName() {
			return "silver:rewrite:consASTExpr";
		}

		@Override
		public RTTIManager.Nonterminalton<NASTExprs> getNonterminalton() {
			return NASTExprs.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "top::ASTExprs ::= h::ASTExpr t::ASTExprs ";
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
			return PconsASTExpr.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return PconsASTExpr.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return PconsASTExpr.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PconsASTExpr.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PconsASTExpr> getProdleton() {
		return prodleton;
	}
	/**
	 * One shared Prodleton instance serves every node of this production through getProdleton.
	 */
	public final static RTTIManager.Prodleton<PconsASTExpr> prodleton = new Prodleton();

	public final static class Factory extends NodeFactory<NASTExprs>
	{
		@Override
		public final NASTExprs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the calling context, and annotations are ignored, matching the
			// production's zero annotations.
			return new PconsASTExpr(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried function type of two arguments, ASTExpr then ASTExprs, giving ASTExprs,
			// built as nested applications with the result type last.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {  }), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:ASTExprs")), new BaseTypeRep("silver:rewrite:ASTExprs"));
		}

		@Override
		public final String toString() {
			return "silver:rewrite:consASTExpr";
		}
	}

	public final static NodeFactory<NASTExprs> factory = new Factory();
}
