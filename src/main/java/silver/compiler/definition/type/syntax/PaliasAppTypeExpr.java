/*
 * Represents a type alias name q applied to a bracketed list of type arguments tl, and answers the
 * queries the attribute runtime makes of a tree node. Children are stored as plain Objects so they
 * can arrive unevaluated, and the typed getters force them and cache the result. Only tl takes
 * part in decoration: it alone is marked decorable, has an inherited-attribute row, is rebuilt on
 * undecorate and is deep-copied on duplicate, while q is passed along as it stands. Nodes come
 * from the constructors, from Factory for generated calls, or from Prodleton when an AST is
 * reified back into a node.
 */
package silver.compiler.definition.type.syntax;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * The type alias named by q applied to the type arguments tl.
 */
public final class PaliasAppTypeExpr extends NTypeExpr {
	/**
	 * Child indices, shared by childNames, childTypes, the switches below and the positional
	 * children arrays read by constructDirect and Factory.invoke.
	 */
	public static final int i_q = 0;
	public static final int i_tl = 1;
	public static final String[] childNames = new String[]{"q", "tl"};
	/**
	 * The entry for q is null while tl names its type, matching which child isChildDecorable
	 * reports as decorable.
	 */
	public static final String[] childTypes = new String[]{null, "silver:compiler:definition:type:syntax:BracketedTypeExprs"};
	/**
	 * Every local-attribute table below is sized by this count, so any index into them must stay
	 * below num_local_attrs.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_aliasAppTypeExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NTypeExpr.num_syn_attrs];
	/**
	 * One row per child, but only the tl row is allocated in the static block, so the q row stays
	 * null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTypeExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	static {
		// Sized by tl's own inherited-attribute count, giving one equation slot for each attribute
		// tl inherits.
		childInheritedAttributes[i_tl] = new Lazy[NBracketedTypeExprs.num_inh_attrs];
	}
	public static final int[] childInhContextTypeVars = new int[]{-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each holds either the value as passed in, possibly unevaluated, or the forced child once its
	 * getter has run.
	 */
	private Object child_q;
	private Object child_tl;

	/**
	 * Primary constructor; the other three only default origin to null, isUniqueInvocation to
	 * false, or both.
	 */
	public PaliasAppTypeExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_q, final Object c_tl) {
		super(origin, isUniqueInvocation);
		this.child_q = c_q;
		this.child_tl = c_tl;
	}
	public PaliasAppTypeExpr(final NOriginInfo origin, final Object c_q, final Object c_tl) {
		this(origin, false, c_q, c_tl);
	}
	public PaliasAppTypeExpr(final boolean isUniqueInvocation, final Object c_q, final Object c_tl) {
		this(null, isUniqueInvocation, c_q, c_tl);
	}
	public PaliasAppTypeExpr(final Object c_q, final Object c_tl) {
		this((NOriginInfo) null, c_q, c_tl);
	}
	public final common.DecoratedNode getChild_q() {
		// Util.demand forces the stored value if it is still lazy; writing the result back means
		// later calls, and getChildLazy, see the evaluated child instead of forcing again.
		final common.DecoratedNode result = (common.DecoratedNode) Util.demand(this.child_q);
		this.child_q = result;
		return result;
	}
	public final NBracketedTypeExprs getChild_tl() {
		final NBracketedTypeExprs result = (NBracketedTypeExprs) Util.demand(this.child_tl);
		this.child_tl = result;
		return result;
	}
	/**
	 * Builds a copy instead of changing this node. Null annos means nothing to apply, so the same
	 * instance comes back; any other array must be empty because this production has no
	 * annotations. The copy goes through the three-argument constructor, so its isUnique is false.
	 */
	public final PaliasAppTypeExpr updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if (annos == null) return this;
		assert(annos.length == 0);
		return new PaliasAppTypeExpr(origin, child_q, child_tl);
	}
	public String getNameOfChild(final int i) {
		switch(i) {
			case i_q: return "q";
			case i_tl: return "tl";
			default: return null;
		}
	}
	/**
	 * Only tl is decorable, which is why only tl has inherited-attribute storage, is undecorated
	 * in evalUndecorate and is deep-copied in duplicate.
	 */
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case i_q: return false;
			case i_tl: return true;
			default: return false;
		}
	}
	/**
	 * Goes through the typed getters, so asking for a child also caches it in its field; an index
	 * outside 0..1 returns null instead of throwing.
	 */
	public Object getChild(final int i) {
		switch(i) {
			case i_q: return getChild_q();
			case i_tl: return getChild_tl();
			default: return null;
		}
	}
	/**
	 * Returns the raw field without forcing it, so the result may still be unevaluated unless a
	 * getter already ran.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
			case i_q: return child_q;
			case i_tl: return child_tl;
			default: return null;
		}
	}
	/**
	 * No child of this production has a decoration site, so every index returns null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() { return 2; }
	public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
	public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	/**
	 * Keeps origin and q, but asks the decorated context for tl's undecorated form, so decoration
	 * state on tl is not carried into the new node.
	 */
	public Node evalUndecorate(final DecoratedNode context) { return new PaliasAppTypeExpr(this.origin, child_q, context.childUndecoratedLazy(i_tl)); }
	public boolean hasForward() { return false; }
	/**
	 * Reached only if hasForward were to report true, which it never does here; a call signals an
	 * internal inconsistency.
	 */
	public Node evalForward(final DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:type:syntax:aliasAppTypeExpr erroneously claimed to forward"); }
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int i) { return localIsForward[i]; }
	public boolean isLocalDecorable(final int i) { return localDecorable[i]; }
	public Lazy getLocal(final int i) { return localAttributes[i]; }
	public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	public String getName() { return "silver:compiler:definition:type:syntax:aliasAppTypeExpr"; }
	/**
	 * The new origin records this node as the source, plus redex when one is given. tl is
	 * duplicated recursively with a null redex and the same notes, while q is reused. Example:
	 * duplicate(r, n) gets PoriginAndRedexOriginInfo(this, r, n, ...), and duplicate(null, n) gets
	 * PoriginOriginInfo(this, ...).
	 */
	public NTypeExpr duplicate(final Node redex, final ConsCell notes) {
		return new PaliasAppTypeExpr((redex != null ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT)), isUnique, child_q, getChild_tl().duplicate(null, notes));
	}
	/**
	 * Same children and isUnique flag; only the origin is replaced.
	 */
	public NTypeExpr updateOriginInfo(final NOriginInfo oi) {
		return new PaliasAppTypeExpr(oi, isUnique, child_q, child_tl);
	}
	public final TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"); }
	/**
	 * Empty: this production installs no attribute definitions at this step.
	 */
	static void initProductionAttributeDefinitions() {
	}
	public static final RTTIManager.Prodleton<PaliasAppTypeExpr> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PaliasAppTypeExpr> {
		/**
		 * Checks run in order: the result type must unify with TypeExpr, there must be exactly 2
		 * child ASTs, and there must be no annotations; only then are q and tl reified as QName
		 * and BracketedTypeExprs. Example: 3 child ASTs fail with "expected 2 child(ren), but got
		 * 3." before any child is touched.
		 */
		public PaliasAppTypeExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:aliasAppTypeExpr AST.");
			if (childASTs.length != 2) throw new SilverError("Production silver:compiler:definition:type:syntax:aliasAppTypeExpr expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:definition:type:syntax:aliasAppTypeExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_q = null;
			// A failure inside a child is rethrown along with the production name, the child name,
			// the child count and the index, so the error shows which child broke.
			try {
				c_q = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[i_q]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:aliasAppTypeExpr", "q", 2, i_q, e);
			}
			Object c_tl = null;
			try {
				c_tl = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedTypeExprs"), childASTs[i_tl]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:aliasAppTypeExpr", "tl", 2, i_tl, e);
			}
			// The origin points back at the AST being reified and carries the rules passed in.
			return new PaliasAppTypeExpr(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_q, c_tl);
		}
		public PaliasAppTypeExpr constructDirect(final Object[] children, final Object[] annos) {
			// Annotations are ignored and the origin is null; children are read by position, q
			// first and then tl.
			return new PaliasAppTypeExpr(children[0], children[1]);
		}
		public String getName() { return "silver:compiler:definition:type:syntax:aliasAppTypeExpr"; }
		public RTTIManager.Nonterminalton<NTypeExpr> getNonterminalton() { return NTypeExpr.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:type:syntax:TypeExpr ::= silver:compiler:definition:core:QName silver:compiler:definition:type:syntax:BracketedTypeExprs)"; }
		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<PaliasAppTypeExpr> getProdleton() { return prodleton; }
	public static final NodeFactory<NTypeExpr> factory = new Factory();
	public static final class Factory extends NodeFactory<NTypeExpr> {
		public final NTypeExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's context, the node is never built as unique here,
			// and annotations are ignored.
			return new PaliasAppTypeExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}
		/**
		 * Curried production type: a 2-argument function applied to QName, then to
		 * BracketedTypeExprs, yielding TypeExpr.
		 */
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedTypeExprs")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")); }
		public final String toString() { return "silver:compiler:definition:type:syntax:aliasAppTypeExpr"; }
	}
}
