/*
 * Represents one list cell holding a head named expression and a tail list. It builds three
 * list-valued attributes by consing the head's per-item attribute onto the tail's matching list
 * attribute. Children are held as possibly unevaluated values that the getters force and cache in
 * place. Equations sit in static tables shared by all instances and filled by
 * initProductionAttributeDefinitions, which must run before any instance is decorated. The
 * Prodleton checks and rebuilds an instance from AST values, and the Factory builds one from a
 * child array.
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
 * An annotation followed by the rest.
 */
public final class PconsNamedASTExpr extends NNamedASTExprs {
	/**
	 * Child indices matching the 0 and 1 passed to the context in the equations below.
	 */
	public static final int i_h = 0;
	public static final int i_t = 1;
	public static final String[] childNames = new String[]{"h", "t"};
	/**
	 * The head and tail have different types, so their inherited-attribute rows are sized
	 * differently in the static block.
	 */
	public static final String[] childTypes = new String[]{"silver:rewrite:NamedASTExpr", "silver:rewrite:NamedASTExprs"};
	/**
	 * Every local-attribute table is sized by this count, and lookups with a key at or above it
	 * throw.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_consNamedASTExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by synthesized attribute and shared by all instances; slots stay null until
	 * initProductionAttributeDefinitions fills them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NNamedASTExprs.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NNamedASTExprs.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Row 0 is sized for NamedASTExpr and row 1 for NamedASTExprs, matching the two child
		// types.
		childInheritedAttributes[0] = new Lazy[NNamedASTExpr.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NNamedASTExprs.num_inh_attrs];
	}

	/**
	 * Holds the head as given, possibly unforced, until getChild_h stores the forced node here.
	 */
	private Object child_h;
	private Object child_t;

	public PconsNamedASTExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		super(origin, isUniqueInvocation);
		this.child_h = c_h;
		this.child_t = c_t;
	}
	public PconsNamedASTExpr(final NOriginInfo origin, final Object c_h, final Object c_t) {
		this(origin, false, c_h, c_t);
	}
	public PconsNamedASTExpr(final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		this(null, isUniqueInvocation, c_h, c_t);
	}
	public PconsNamedASTExpr(final Object c_h, final Object c_t) {
		this((NOriginInfo) null, c_h, c_t);
	}

	public final NNamedASTExpr getChild_h() {
		// Forcing with Util.demand and writing back means later calls reuse the stored node
		// instead of forcing again.
		final NNamedASTExpr result = (NNamedASTExpr) Util.demand(child_h);
		child_h = result;
		return result;
	}

	public final NNamedASTExprs getChild_t() {
		final NNamedASTExprs result = (NNamedASTExprs) Util.demand(child_t);
		child_t = result;
		return result;
	}

	@Override
	public String getNameOfChild(final int index) {
		// Any index other than 0 or 1 yields null.
		switch(index) {
			case 0: return "h";
			case 1: return "t";
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0: return true;
			case 1: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_h();
			case 1: return getChild_t();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			// Returns the raw field, which may still be unforced.
			case 0: return child_h;
			case 1: return child_t;
			default: return null;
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
		// Rebuilds the node with the same origin and flag, taking each child in undecorated form
		// from the decorated context.
		return new PconsNamedASTExpr(this.origin, isUnique, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
	}
	@Override
	public boolean hasForward() {
		// Returns false, so reaching evalForward raises an internal error.
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:rewrite:consNamedASTExpr erroneously claimed to forward");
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
		return "silver:rewrite:consNamedASTExpr";
	}

	@Override
	public NNamedASTExprs duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			// A redex is recorded alongside this node when present; otherwise only this node is
			// recorded.
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// Only the tail is duplicated, with a null redex; the head field is reused as stored,
		// possibly unforced, so the copy shares its head with this node. The tail is forced first
		// because duplicate needs a node.
		return new PconsNamedASTExpr(oi, isUnique, this.child_h, (NNamedASTExprs) this.getChild_t().duplicate(null, notes));
	}
	@Override
	public NNamedASTExprs updateOriginInfo(final NOriginInfo oi) {
		// Only the origin changes; both children pass through as stored.
		return new PconsNamedASTExpr(oi, isUnique, this.child_h, this.child_t);
	}
	@Override
	public final TypeRep getType() {
		return new common.BaseTypeRep("silver:rewrite:NamedASTExprs");
	}

	static void initProductionAttributeDefinitions() {
		// Each equation lazily conses the head's per-item value onto the tail's list; for items x
		// then y, pps is the pp of x, then the pp of y, then whatever the list end supplies.
		synthesizedAttributes[Init.silver_langutil_pps__ON__silver_rewrite_NamedASTExprs] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				return new ConsCell(context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__silver_rewrite_NamedASTExpr), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pps__ON__silver_rewrite_NamedASTExprs));
			}
		};
		// namedValues is built the same way from each item's namedValue, keeping list order.
		synthesizedAttributes[Init.silver_rewrite_namedValues__ON__silver_rewrite_NamedASTExprs] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				return new ConsCell(context.childDecoratedSynthesizedLazy(0, Init.silver_rewrite_namedValue__ON__silver_rewrite_NamedASTExpr), context.childDecoratedSynthesizedLazy(1, Init.silver_rewrite_namedValues__ON__silver_rewrite_NamedASTExprs));
			}
		};
		// namedAppValues has the same shape, with one entry per cell in the same order as
		// namedValues.
		synthesizedAttributes[Init.silver_rewrite_namedAppValues__ON__silver_rewrite_NamedASTExprs] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				return new ConsCell(context.childDecoratedSynthesizedLazy(0, Init.silver_rewrite_namedAppValue__ON__silver_rewrite_NamedASTExpr), context.childDecoratedSynthesizedLazy(1, Init.silver_rewrite_namedAppValues__ON__silver_rewrite_NamedASTExprs));
			}
		};
	}

	public static final RTTIManager.Prodleton<PconsNamedASTExpr> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<PconsNamedASTExpr> getProdleton() {
		return prodleton;
	}
	public static final class Prodleton extends RTTIManager.Prodleton<PconsNamedASTExpr> {
		@Override
		public PconsNamedASTExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Annotation names and ASTs must be parallel arrays, and none are accepted.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new common.BaseTypeRep("silver:rewrite:NamedASTExprs");
			// The requested type must unify with NamedASTExprs, or reification stops before
			// touching the children.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:consNamedASTExpr AST.");
			}
			if(childASTs.length != 2) {
				throw new SilverError("Production silver:rewrite:consNamedASTExpr expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			// The expected list is empty, so any annotation name causes an error.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:rewrite:consNamedASTExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object r_h = null;
			// The head is reified before the tail, and each failure is wrapped with the child name
			// and index so the trace points at the failing child.
			try {
				r_h = Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:NamedASTExpr"), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:rewrite:consNamedASTExpr", "h", 2, 0, e);
			}
			Object r_t = null;
			try {
				r_t = Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:NamedASTExprs"), childASTs[1]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:rewrite:consNamedASTExpr", "t", 2, 1, e);
			}
			// The rebuilt cell has no origin and is not marked unique.
			return new PconsNamedASTExpr((NOriginInfo) null, r_h, r_t);
		}
		@Override
		public PconsNamedASTExpr constructDirect(final Object[] children, final Object[] annos) {
			// Uses the first two entries of children and ignores the annotations.
			return new PconsNamedASTExpr((NOriginInfo) null, children[0], children[1]);
		}
		@Override
		public String getName() {
			return "silver:rewrite:consNamedASTExpr";
		}
		@Override
		public RTTIManager.Nonterminalton<NNamedASTExprs> getNonterminalton() {
			return NNamedASTExprs.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "top::NamedASTExprs ::= h::silver:rewrite:NamedASTExpr t::silver:rewrite:NamedASTExprs";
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
			return NNamedASTExprs.occurs_inh;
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

	public static final NodeFactory<NNamedASTExprs> factory = new Factory();
	public static final class Factory extends NodeFactory<NNamedASTExprs> {
		@Override
		public final NNamedASTExprs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's context, and the node is never marked unique
			// here.
			return new PconsNamedASTExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}
		@Override
		public final TypeRep getType() {
			// Describes a two-argument function from a NamedASTExpr and a NamedASTExprs to
			// NamedASTExprs.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:rewrite:NamedASTExpr")), new common.BaseTypeRep("silver:rewrite:NamedASTExprs")), new common.BaseTypeRep("silver:rewrite:NamedASTExprs"));
		}
		@Override
		public final String toString() {
			return "silver:rewrite:consNamedASTExpr";
		}
	}
}
