/*
 * Defines a strategy node with one strategy child whose result is computed directly, without
 * forwarding. It hands the inherited term and the child strategy to PrewriteWith.rewriteChildren
 * in SOME mode. That call applies the child to each child value and annotation value of the term.
 * initProductionAttributeDefinitions also sets pp, and Prodleton and Factory build instances from
 * a one-child AST or from a children array.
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
 * Applies a strategy to every child of the term, keeping the children where it fails; it fails
 * only where it fails on every child.
 */
public final class Psome extends NStrategy {
	/**
	 * Index of the only child, matching the 0 used by getChild, getChildLazy and childAsIs.
	 */
	public static final int i_s = 0;
	public static final String[] childNames = new String[]{"s"};
	public static final String[] childTypes = new String[]{"silver:rewrite:Strategy"};
	/**
	 * Sizes every local-attribute table below; these are static, so all Psome nodes share one set.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_some;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by Init attribute numbers up to NStrategy.num_syn_attrs; pp and result are filled in
	 * initProductionAttributeDefinitions.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NStrategy.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategy.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Row 0 holds the inherited equations for child s, one slot per Strategy inherited
		// attribute.
		childInheritedAttributes[0] = new Lazy[NStrategy.num_inh_attrs];
	}

	/**
	 * Holds either an unevaluated thunk or, once getChild_s has run, the demanded NStrategy.
	 */
	private Object child_s;

	public Psome(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s) {
		super(origin, isUniqueInvocation);
		this.child_s = c_s;
	}
	public Psome(final NOriginInfo origin, final Object c_s) {
		this(origin, false, c_s);
	}
	public Psome(final boolean isUniqueInvocation, final Object c_s) {
		this(null, isUniqueInvocation, c_s);
	}
	public Psome(final Object c_s) {
		this((NOriginInfo) null, c_s);
	}

	/**
	 * Forces the child once and writes the value back, so later calls skip the forcing.
	 */
	public final NStrategy getChild_s() {
		final NStrategy result = (NStrategy) Util.demand(child_s);
		child_s = result;
		return result;
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "s";
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_s();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_s;
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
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
		return new Psome(this.origin, isUnique, context.childUndecoratedLazy(0));
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:rewrite:some erroneously claimed to forward");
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
		return "silver:rewrite:some";
	}

	/**
	 * With a redex, the origin records both this node and the redex; without one, only this node.
	 * The child strategy is duplicated with a null redex, which forces child_s.
	 */
	@Override
	public NStrategy duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new Psome(oi, isUnique, (NStrategy) this.getChild_s().duplicate(null, notes));
	}
	@Override
	public NStrategy updateOriginInfo(final NOriginInfo oi) {
		return new Psome(oi, isUnique, this.child_s);
	}
	@Override
	public final TypeRep getType() {
		return new common.BaseTypeRep("silver:rewrite:Strategy");
	}

	static void initProductionAttributeDefinitions() {
		// pp: the text some( then the child's pp then ), joined by Pcat.
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_Strategy] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				return new Pcat(false, new Ptext(false, new StringCatter("some(")), new Pcat(false, context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__silver_rewrite_Strategy), new Ptext(false, new StringCatter(")"))));
			}
		};
		// childAsIs(0) is cast to NStrategy and passed to apply, which decorates it afresh for
		// each child value with that value as term, under this node's context. The inherited term
		// is cast to NAST, so it must already be a reflected AST. Example: children [a, b] where s
		// succeeds only on b give the term with [a, b']; failing on both gives nothing.
		synthesizedAttributes[Init.silver_rewrite_result__ON__silver_rewrite_Strategy] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				return PrewriteWith.rewriteChildren(context, (NStrategy) context.childAsIs(0), (NAST) context.inherited(Init.silver_rewrite_term__ON__silver_rewrite_Strategy), PrewriteWith.SOME);
			}
		};
	}

	public static final RTTIManager.Prodleton<Psome> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<Psome> getProdleton() {
		return prodleton;
	}
	public static final class Prodleton extends RTTIManager.Prodleton<Psome> {
		@Override
		public Psome reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new common.BaseTypeRep("silver:rewrite:Strategy");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:some AST.");
			}
			if(childASTs.length != 1) {
				throw new SilverError("Production silver:rewrite:some expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:rewrite:some expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object r_s = null;
			try {
				r_s = Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:Strategy"), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:rewrite:some", "s", 1, 0, e);
			}
			return new Psome((NOriginInfo) null, r_s);
		}
		@Override
		public Psome constructDirect(final Object[] children, final Object[] annos) {
			return new Psome((NOriginInfo) null, children[0]);
		}
		@Override
		public String getName() {
			return "silver:rewrite:some";
		}
		@Override
		public RTTIManager.Nonterminalton<NStrategy> getNonterminalton() {
			return NStrategy.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "top::Strategy ::= s::silver:rewrite:Strategy";
		}
		@Override
		public int getChildCount() {
			return 1;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		@Override
		public String[] getOccursInh() {
			return NStrategy.occurs_inh;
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

	/**
	 * Used where the production is passed around as a function value.
	 */
	public static final NodeFactory<NStrategy> factory = new Factory();
	public static final class Factory extends NodeFactory<NStrategy> {
		@Override
		public final NStrategy invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The node gets a construction origin from originCtx and is marked not unique.
			return new Psome(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		@Override
		public final TypeRep getType() {
			// Type Strategy -> Strategy: a one-argument function type applied first to its
			// argument type and then to its result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:rewrite:Strategy")), new common.BaseTypeRep("silver:rewrite:Strategy"));
		}
		@Override
		public final String toString() {
			return "silver:rewrite:some";
		}
	}
}
