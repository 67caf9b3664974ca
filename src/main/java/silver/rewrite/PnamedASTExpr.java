/*
 * Defines the tree node that pairs a name string with an ASTExpr value, and gives it three
 * synthesized attributes: a pretty-printed "name=value", a named entry built from the value's own
 * value attribute, and a pair of the name with an optional value that is empty when the value is a
 * missing-argument node. The attribute tables are static arrays shared by every instance and
 * indexed by Init constants. initProductionAttributeDefinitions fills them and must run before any
 * attribute on this node is demanded. Children are stored as possibly unevaluated objects and
 * forced on first access. The Prodleton rebuilds the node from a reflected AST with strict shape
 * checks, and the Factory builds it from a child array with a new construction origin.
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
 * An annotation: its name and the expression of its value.
 */
public final class PnamedASTExpr extends NNamedASTExpr {
	/**
	 * Positions of the two children; getChild, getChildLazy, getNameOfChild and the
	 * childAsIs/childDecorated calls below all use this order, so 0 is the name and 1 is the
	 * value.
	 */
	public static final int i_n = 0;
	public static final int i_v = 1;
	public static final String[] childNames = new String[]{"n", "v"};
	/**
	 * The name child has a null type entry, matching isChildDecorable returning false for index 0;
	 * only the ASTExpr child is decorated.
	 */
	public static final String[] childTypes = new String[]{null, "silver:rewrite:ASTExpr"};
	/**
	 * Every local-attribute array below is sized by this count, so a key passed to getLocal and
	 * the related getters must lie below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_namedASTExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by all instances: getSynthesized returns the slot for an index, and a slot stays null
	 * until initProductionAttributeDefinitions assigns it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NNamedASTExpr.num_syn_attrs];
	/**
	 * One row per child; row 0 is never allocated because the name child receives no inherited
	 * attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NNamedASTExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Sized by ASTExpr's inherited-attribute count because child 1 is decorated as an ASTExpr.
		childInheritedAttributes[1] = new Lazy[NASTExpr.num_inh_attrs];
	}

	/**
	 * Holds either an unevaluated value or the forced result; the getters below replace it with
	 * the result once forced.
	 */
	private Object child_n;
	private Object child_v;

	public PnamedASTExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_n, final Object c_v) {
		super(origin, isUniqueInvocation);
		this.child_n = c_n;
		this.child_v = c_v;
	}
	public PnamedASTExpr(final NOriginInfo origin, final Object c_n, final Object c_v) {
		this(origin, false, c_n, c_v);
	}
	public PnamedASTExpr(final boolean isUniqueInvocation, final Object c_n, final Object c_v) {
		this(null, isUniqueInvocation, c_n, c_v);
	}
	public PnamedASTExpr(final Object c_n, final Object c_v) {
		this((NOriginInfo) null, c_n, c_v);
	}

	public final StringCatter getChild_n() {
		// Util.demand forces the stored value, and writing it back means later calls skip
		// evaluation; the cast fails if child 0 is not a StringCatter.
		final StringCatter result = (StringCatter) Util.demand(child_n);
		child_n = result;
		return result;
	}

	public final NASTExpr getChild_v() {
		// Same force-and-cache step for the value child, cast to NASTExpr.
		final NASTExpr result = (NASTExpr) Util.demand(child_v);
		child_v = result;
		return result;
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "n";
			case 1: return "v";
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0: return false;
			case 1: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			// Forces the child, unlike getChildLazy, which hands back the stored object as it is;
			// any index other than 0 or 1 yields null.
			case 0: return getChild_n();
			case 1: return getChild_v();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_n;
			case 1: return child_v;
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
		// Only child 1 was decorated, so only it is swapped for its undecorated form; the name,
		// origin and uniqueness flag carry over unchanged.
		return new PnamedASTExpr(this.origin, isUnique, child_n, context.childUndecoratedLazy(1));
	}
	@Override
	public boolean hasForward() {
		// No forwarding, so evalForward below is reached only if a caller ignores this answer, and
		// it throws.
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:rewrite:namedASTExpr erroneously claimed to forward");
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
		return "silver:rewrite:namedASTExpr";
	}

	@Override
	public NNamedASTExpr duplicate(final Node redex, final ConsCell notes) {
		// A non-null redex selects origin info that records both this node and the redex;
		// otherwise only this node is recorded. The same notes list goes into both.
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// The copy shares the stored children, forced or not, so nothing is re-evaluated.
		return new PnamedASTExpr(oi, isUnique, this.child_n, this.child_v);
	}
	@Override
	public NNamedASTExpr updateOriginInfo(final NOriginInfo oi) {
		// Rebuilds the node with the given origin and the same children and uniqueness flag.
		return new PnamedASTExpr(oi, isUnique, this.child_n, this.child_v);
	}
	@Override
	public final TypeRep getType() {
		return new common.BaseTypeRep("silver:rewrite:NamedASTExpr");
	}

	/**
	 * Writes the attribute definitions into the static tables above; until it runs, getSynthesized
	 * returns null for these slots.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_NamedASTExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// Concatenates the name text, "=", and the value child's pp, so name "x" with a
				// value printing as "1" gives x=1.
				return new Pcat(false, new Ptext(false, context.childAsIsLazy(0)), new Pcat(false, new Ptext(false, new StringCatter("=")), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)));
			}
		};
		synthesizedAttributes[Init.silver_rewrite_namedValue__ON__silver_rewrite_NamedASTExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// Builds a named entry from the raw name and the value child's value attribute,
				// with an origin whose construction context is this node.
				return new silver.core.PnamedAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(0), context.childDecoratedSynthesizedLazy(1, Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
			}
		};
		synthesizedAttributes[Init.silver_rewrite_namedAppValue__ON__silver_rewrite_NamedASTExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// childAsIs(1) inspects the undecorated child: a missing-argument node gives
				// (name, nothing), e.g. ("x", nothing); any other node gives (name, just of its
				// value attribute).
				return new silver.core.Ppair(false, context.childAsIsLazy(0), context.childAsIs(1) instanceof PmissingArgASTExpr ? new Pnothing(false) : new Pjust(false, context.childDecoratedSynthesizedLazy(1, Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr)));
			}
		};
	}

	public static final RTTIManager.Prodleton<PnamedASTExpr> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<PnamedASTExpr> getProdleton() {
		return prodleton;
	}
	public static final class Prodleton extends RTTIManager.Prodleton<PnamedASTExpr> {
		@Override
		public PnamedASTExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The assert holds only when assertions are enabled; the checks below always run.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new common.BaseTypeRep("silver:rewrite:NamedASTExpr");
			// resultType must unify with NamedASTExpr, otherwise the reflected AST is rejected
			// with both types in the message.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:namedASTExpr AST.");
			}
			// Exactly two child ASTs are required, name first and value second.
			if(childASTs.length != 2) {
				throw new SilverError("Production silver:rewrite:namedASTExpr expected 2 child(ren), but got " + childASTs.length + ".");
			}
			// This production takes no annotations, so any annotation name fails the equality
			// check.
			final String[] expectedAnnotationNames = new String[] {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:rewrite:namedASTExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object r_n = null;
			try {
				// Child 0 must reify as a String; a failure is rethrown naming child "n" at
				// position 0 of 2.
				r_n = Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:rewrite:namedASTExpr", "n", 2, 0, e);
			}
			Object r_v = null;
			try {
				// Child 1 must reify as an ASTExpr; a failure is rethrown naming child "v" at
				// position 1 of 2.
				r_v = Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[1]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:rewrite:namedASTExpr", "v", 2, 1, e);
			}
			// The node is built with no origin info from the reified children.
			return new PnamedASTExpr((NOriginInfo) null, r_n, r_v);
		}
		@Override
		public PnamedASTExpr constructDirect(final Object[] children, final Object[] annos) {
			// Takes children[0] and children[1] without checking the array length, and ignores
			// annos.
			return new PnamedASTExpr((NOriginInfo) null, children[0], children[1]);
		}
		@Override
		public String getName() {
			return "silver:rewrite:namedASTExpr";
		}
		@Override
		public RTTIManager.Nonterminalton<NNamedASTExpr> getNonterminalton() {
			return NNamedASTExpr.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "top::NamedASTExpr ::= n::String v::silver:rewrite:ASTExpr";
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
			return NNamedASTExpr.occurs_inh;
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

	public static final NodeFactory<NNamedASTExpr> factory = new Factory();
	public static final class Factory extends NodeFactory<NNamedASTExpr> {
		@Override
		public final NNamedASTExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's context, and the node is built as not unique.
			return new PnamedASTExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}
		@Override
		public final TypeRep getType() {
			// Curried function type of two arguments: String, then ASTExpr, giving NamedASTExpr.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:rewrite:ASTExpr")), new common.BaseTypeRep("silver:rewrite:NamedASTExpr"));
		}
		@Override
		public final String toString() {
			return "silver:rewrite:namedASTExpr";
		}
	}
}
