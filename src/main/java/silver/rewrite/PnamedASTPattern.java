/*
 * Defines the tree node for a named sub-pattern: a name string paired with an ASTPattern, which
 * together match against a list of named values handed down as the matchWith inherited attribute.
 * The name is looked up in that list, and the lookup result is passed down to the pattern child as
 * its own matchWith. The node's substitution is nothing when the lookup yields null, and otherwise
 * is the child pattern's substitution. A pretty-printed "name=pattern" is also provided. Attribute
 * tables are static arrays indexed by Init constants, filled by
 * initProductionAttributeDefinitions, which must run before evaluation. The Prodleton reifies the
 * node from an AST with shape checks, and the Factory builds it from a child array.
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
 * A pattern over the annotation of the given name: it matches where that annotation is there and its value
 * matches.
 */
public final class PnamedASTPattern extends NNamedASTPattern {
	/**
	 * Child order used everywhere in this class: 0 is the name, 1 is the pattern.
	 */
	public static final int i_n = 0;
	public static final int i_p = 1;
	public static final String[] childNames = new String[]{"n", "p"};
	/**
	 * The name child has a null type entry and is not decorable; only the pattern child is.
	 */
	public static final String[] childTypes = new String[]{null, "silver:rewrite:ASTPattern"};
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_namedASTPattern;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NNamedASTPattern.num_syn_attrs];
	/**
	 * Row 0 stays null because the name child receives no inherited attributes; row 1 is allocated
	 * below and receives the matchWith definition.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NNamedASTPattern.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Sized by ASTPattern's inherited-attribute count because child 1 is decorated as an
		// ASTPattern.
		childInheritedAttributes[1] = new Lazy[NASTPattern.num_inh_attrs];
	}

	/**
	 * Holds either an unevaluated value or the forced result; the getters below replace it with
	 * the result once forced.
	 */
	private Object child_n;
	private Object child_p;

	public PnamedASTPattern(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_n, final Object c_p) {
		super(origin, isUniqueInvocation);
		this.child_n = c_n;
		this.child_p = c_p;
	}
	public PnamedASTPattern(final NOriginInfo origin, final Object c_n, final Object c_p) {
		this(origin, false, c_n, c_p);
	}
	public PnamedASTPattern(final boolean isUniqueInvocation, final Object c_n, final Object c_p) {
		this(null, isUniqueInvocation, c_n, c_p);
	}
	public PnamedASTPattern(final Object c_n, final Object c_p) {
		this((NOriginInfo) null, c_n, c_p);
	}

	public final StringCatter getChild_n() {
		// Forces the stored name and caches it, so later calls return the same object without
		// evaluating again.
		final StringCatter result = (StringCatter) Util.demand(child_n);
		child_n = result;
		return result;
	}

	public final NASTPattern getChild_p() {
		// Same force-and-cache step for the pattern child, cast to NASTPattern.
		final NASTPattern result = (NASTPattern) Util.demand(child_p);
		child_p = result;
		return result;
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "n";
			case 1: return "p";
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
			// Forces the child, unlike getChildLazy; out-of-range indices yield null.
			case 0: return getChild_n();
			case 1: return getChild_p();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_n;
			case 1: return child_p;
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
		// Only child 1 was decorated, so only it is replaced by its undecorated form; the origin
		// and uniqueness flag are kept.
		return new PnamedASTPattern(this.origin, isUnique, child_n, context.childUndecoratedLazy(1));
	}
	@Override
	public boolean hasForward() {
		// No forwarding; evalForward throws if it is called regardless.
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:rewrite:namedASTPattern erroneously claimed to forward");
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
		return "silver:rewrite:namedASTPattern";
	}

	@Override
	public NNamedASTPattern duplicate(final Node redex, final ConsCell notes) {
		// A non-null redex records both this node and the redex in the new origin; with a null
		// redex only this node is recorded.
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// The copy shares the stored children, so nothing is re-evaluated.
		return new PnamedASTPattern(oi, isUnique, this.child_n, this.child_p);
	}
	@Override
	public NNamedASTPattern updateOriginInfo(final NOriginInfo oi) {
		// Same node with a replaced origin.
		return new PnamedASTPattern(oi, isUnique, this.child_n, this.child_p);
	}
	@Override
	public final TypeRep getType() {
		return new common.BaseTypeRep("silver:rewrite:NamedASTPattern");
	}

	/**
	 * Populates the static tables; until it runs the synthesized slots and the row-1 inherited
	 * slot for matchWith are null.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_NamedASTPattern] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// Name text, then "=", then the pattern's pp; name "x" with a pattern printing as
				// "_" gives x=_.
				return new Pcat(false, new Ptext(false, context.childAsIsLazy(0)), new Pcat(false, new Ptext(false, new StringCatter("=")), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pp__ON__silver_rewrite_ASTPattern)));
			}
		};
		childInheritedAttributes[1][Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPattern] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// The pattern child's matchWith is the lookup of this node's name in this node's
				// matchWith list; toString turns the StringCatter name into a String key.
				return PrewriteWith.lookup((ConsCell) context.inherited(Init.silver_rewrite_matchWith__ON__silver_rewrite_NamedASTPattern), context.childAsIs(0).toString());
			}
		};
		synthesizedAttributes[Init.silver_rewrite_substitution__ON__silver_rewrite_NamedASTPattern] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// Repeats the same lookup instead of reading the child's matchWith. If it yields
				// null, the result is nothing and the child's substitution is never demanded;
				// otherwise the child's substitution is returned as is.
				return PrewriteWith.lookup((ConsCell) context.inherited(Init.silver_rewrite_matchWith__ON__silver_rewrite_NamedASTPattern), context.childAsIs(0).toString()) == null ? new Pnothing(false) : context.childDecorated(1).synthesized(Init.silver_rewrite_substitution__ON__silver_rewrite_ASTPattern);
			}
		};
	}

	public static final RTTIManager.Prodleton<PnamedASTPattern> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<PnamedASTPattern> getProdleton() {
		return prodleton;
	}
	public static final class Prodleton extends RTTIManager.Prodleton<PnamedASTPattern> {
		@Override
		public PnamedASTPattern reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The assert runs only with assertions enabled; the checks below always run.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new common.BaseTypeRep("silver:rewrite:NamedASTPattern");
			// resultType must unify with NamedASTPattern, otherwise the AST is rejected with both
			// types named.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:namedASTPattern AST.");
			}
			// Exactly two child ASTs are required: name, then pattern.
			if(childASTs.length != 2) {
				throw new SilverError("Production silver:rewrite:namedASTPattern expected 2 child(ren), but got " + childASTs.length + ".");
			}
			// No annotations are accepted, so any annotation name fails the check.
			final String[] expectedAnnotationNames = new String[] {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:rewrite:namedASTPattern expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object r_n = null;
			try {
				// Child 0 must reify as a String; a failure is rethrown naming child "n" at
				// position 0 of 2.
				r_n = Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:rewrite:namedASTPattern", "n", 2, 0, e);
			}
			Object r_p = null;
			try {
				// Child 1 must reify as an ASTPattern; a failure is rethrown naming child "p" at
				// position 1 of 2.
				r_p = Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:ASTPattern"), childASTs[1]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:rewrite:namedASTPattern", "p", 2, 1, e);
			}
			// The node is built with no origin info.
			return new PnamedASTPattern((NOriginInfo) null, r_n, r_p);
		}
		@Override
		public PnamedASTPattern constructDirect(final Object[] children, final Object[] annos) {
			// Reads children[0] and children[1] without a length check, and ignores annos.
			return new PnamedASTPattern((NOriginInfo) null, children[0], children[1]);
		}
		@Override
		public String getName() {
			return "silver:rewrite:namedASTPattern";
		}
		@Override
		public RTTIManager.Nonterminalton<NNamedASTPattern> getNonterminalton() {
			return NNamedASTPattern.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "top::NamedASTPattern ::= n::String p::silver:rewrite:ASTPattern";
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
			return NNamedASTPattern.occurs_inh;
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

	public static final NodeFactory<NNamedASTPattern> factory = new Factory();
	public static final class Factory extends NodeFactory<NNamedASTPattern> {
		@Override
		public final NNamedASTPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin is built from the caller's context, and the node is not unique.
			return new PnamedASTPattern(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}
		@Override
		public final TypeRep getType() {
			// Curried function type: String, then ASTPattern, giving NamedASTPattern.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:rewrite:ASTPattern")), new common.BaseTypeRep("silver:rewrite:NamedASTPattern"));
		}
		@Override
		public final String toString() {
			return "silver:rewrite:namedASTPattern";
		}
	}
}
