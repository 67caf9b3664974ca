/*
 * Represents a parsed function type written as a parenthesised Signature, as a tree node with
 * three children: the opening parenthesis token, a Signature subtree and the closing parenthesis
 * token. Children are stored as untyped objects, and the typed getters resolve each one on first
 * access and write the result back. Static tables, sized from NTypeExpr's counts and Init, give
 * the runtime the attribute slots it looks up by index. The Prodleton rebuilds a node from an AST
 * through reify, and the Factory builds one from a positional children array. Only the Signature
 * child is decorable, so only it is deep-copied by duplicate, undecorated through the context and
 * given an inherited-attribute row.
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
 * A function type written (R ::= A ...).
 */
public final class PfunTypeExpr extends NTypeExpr {
	/**
	 * Child positions used by every switch and table below. They must stay 0, 1 and 2, in the same
	 * order as childNames, childTypes and the constructor arguments.
	 */
	public static final int i__G_0 = 0;
	public static final int i_sig = 1;
	public static final int i__G_2 = 2;
	public static final String[] childNames = new String[]{"_G_0", "sig", "_G_2"};
	/**
	 * Terminal children get a null type entry; only the Signature child at index 1 carries a
	 * nonterminal type name.
	 */
	public static final String[] childTypes = new String[]{null, "silver:compiler:definition:type:syntax:Signature", null};
	/**
	 * The local attribute count comes from Init, and every per-local array below is sized from it,
	 * so they all share one index range.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_funTypeExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NTypeExpr.num_syn_attrs];
	/**
	 * Holds one row per child. The rows stay null except the Signature row allocated in the static
	 * block, which matches isChildDecorable.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTypeExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	static {
		// The row is sized by NSignature's inherited-attribute count because it holds the
		// inherited attributes supplied to a Signature child.
		childInheritedAttributes[i_sig] = new Lazy[NSignature.num_inh_attrs];
	}
	/**
	 * Holds -1 for every child, with one entry per child index.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field holds either a ready value or something Util.demand can resolve; the
	 * getters overwrite it with the resolved value.
	 */
	private Object child__G_0;
	private Object child_sig;
	private Object child__G_2;

	/**
	 * Primary constructor. The origin-less and uniqueness-less variants below delegate here,
	 * passing a null origin or false.
	 */
	public PfunTypeExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0, final Object c_sig, final Object c__G_2) {
		super(origin, isUniqueInvocation);
		this.child__G_0 = c__G_0;
		this.child_sig = c_sig;
		this.child__G_2 = c__G_2;
	}
	public PfunTypeExpr(final NOriginInfo origin, final Object c__G_0, final Object c_sig, final Object c__G_2) {
		this(origin, false, c__G_0, c_sig, c__G_2);
	}
	public PfunTypeExpr(final boolean isUniqueInvocation, final Object c__G_0, final Object c_sig, final Object c__G_2) {
		this(null, isUniqueInvocation, c__G_0, c_sig, c__G_2);
	}
	public PfunTypeExpr(final Object c__G_0, final Object c_sig, final Object c__G_2) {
		this((NOriginInfo) null, c__G_0, c_sig, c__G_2);
	}
	/**
	 * Passes a location value to the superclass instead of origin info; the children are stored
	 * the same way.
	 */
	public PfunTypeExpr(final boolean isUniqueInvocation, final Object c__G_0, final Object c_sig, final Object c__G_2, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child__G_0 = c__G_0;
		this.child_sig = c_sig;
		this.child__G_2 = c__G_2;
	}
	public PfunTypeExpr(final Object c__G_0, final Object c_sig, final Object c__G_2, final Object a_silver_core_location) {
		this(false, c__G_0, c_sig, c__G_2, a_silver_core_location);
	}
	public final silver.compiler.definition.core.TLParen_t getChild__G_0() {
		// Resolves the stored child and caches it in the field, so repeated calls return the same
		// object without demanding again.
		final silver.compiler.definition.core.TLParen_t result = (silver.compiler.definition.core.TLParen_t) Util.demand(this.child__G_0);
		this.child__G_0 = result;
		return result;
	}
	public final NSignature getChild_sig() {
		final NSignature result = (NSignature) Util.demand(this.child_sig);
		this.child_sig = result;
		return result;
	}
	public final silver.compiler.definition.core.TRParen_t getChild__G_2() {
		final silver.compiler.definition.core.TRParen_t result = (silver.compiler.definition.core.TRParen_t) Util.demand(this.child__G_2);
		this.child__G_2 = result;
		return result;
	}
	/**
	 * Rebuilds the node with the same origin and children and no annotations. A null array means
	 * no change and returns this itself. Because the production declares no annotations, the
	 * assertion accepts only a length-0 array, and the copy is not marked unique.
	 */
	public final PfunTypeExpr updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if (annos == null) return this;
		assert(annos.length == 0);
		return new PfunTypeExpr(origin, child__G_0, child_sig, child__G_2);
	}
	public String getNameOfChild(final int i) {
		switch(i) {
			case i__G_0: return "_G_0";
			case i_sig: return "sig";
			case i__G_2: return "_G_2";
			default: return null;
		}
	}
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case i__G_0: return false;
			case i_sig: return true;
			case i__G_2: return false;
			default: return false;
		}
	}
	public Object getChild(final int i) {
		switch(i) {
			case i__G_0: return getChild__G_0();
			case i_sig: return getChild_sig();
			case i__G_2: return getChild__G_2();
			default: return null;
		}
	}
	public Object getChildLazy(final int i) {
		switch(i) {
			case i__G_0: return child__G_0;
			case i_sig: return child_sig;
			case i__G_2: return child__G_2;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site in this production, so every index yields null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() { return 3; }
	public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
	public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	/**
	 * Undecorating keeps both parenthesis tokens as stored and takes the Signature child's
	 * undecorated form from the decorated context.
	 */
	public Node evalUndecorate(final DecoratedNode context) { return new PfunTypeExpr(this.origin, child__G_0, context.childUndecoratedLazy(i_sig), child__G_2); }
	public boolean hasForward() { return false; }
	/**
	 * hasForward always returns false, so reaching this method signals an internal inconsistency.
	 */
	public Node evalForward(final DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:type:syntax:funTypeExpr erroneously claimed to forward"); }
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int i) { return localIsForward[i]; }
	public boolean isLocalDecorable(final int i) { return localDecorable[i]; }
	public Lazy getLocal(final int i) { return localAttributes[i]; }
	public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	public String getName() { return "silver:compiler:definition:type:syntax:funTypeExpr"; }
	/**
	 * The copy records this node as its origin, adding the redex when one is given, and carries
	 * the notes. The Signature child is deep-copied through its own duplicate with no redex, while
	 * the parenthesis tokens are shared. isUnique is carried over.
	 */
	public NTypeExpr duplicate(final Node redex, final ConsCell notes) {
		return new PfunTypeExpr((redex != null ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT)), isUnique, child__G_0, getChild_sig().duplicate(null, notes), child__G_2);
	}
	/**
	 * Keeps the same children and uniqueness and swaps only the origin info.
	 */
	public NTypeExpr updateOriginInfo(final NOriginInfo oi) {
		return new PfunTypeExpr(oi, isUnique, child__G_0, child_sig, child__G_2);
	}
	public final TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"); }
	static void initProductionAttributeDefinitions() {
	}
	public static final RTTIManager.Prodleton<PfunTypeExpr> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PfunTypeExpr> {
		/**
		 * Rebuilds this production from an AST. It checks the requested type, the child count and
		 * the annotation list before reifying any child.
		 */
		public PfunTypeExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
			// resultType may contain type variables; the check fails only if it cannot unify with
			// TypeExpr. For example, asking for a Signature throws here.
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:funTypeExpr AST.");
			// For example, an AST with 2 children throws "expected 3 child(ren), but got 2."
			if (childASTs.length != 3) throw new SilverError("Production silver:compiler:definition:type:syntax:funTypeExpr expected 3 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			// Only an empty annotation list passes; any supplied name throws and the message lists
			// the names found.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:definition:type:syntax:funTypeExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c__G_0 = null;
			try {
				// Children are reified in index order, each against its declared type. A failure
				// is wrapped with the production name, child name, child count and index, so the
				// trace shows which child could not be built.
				c__G_0 = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[i__G_0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:funTypeExpr", "_G_0", 3, i__G_0, e);
			}
			Object c_sig = null;
			try {
				c_sig = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:Signature"), childASTs[i_sig]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:funTypeExpr", "sig", 3, i_sig, e);
			}
			Object c__G_2 = null;
			try {
				c__G_2 = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[i__G_2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:funTypeExpr", "_G_2", 3, i__G_2, e);
			}
			// The origin marks the node as produced by reifying origAST under the given rules.
			return new PfunTypeExpr(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_0, c_sig, c__G_2);
		}
		/**
		 * Takes positional children 0 to 2, ignores annos and attaches no origin.
		 */
		public PfunTypeExpr constructDirect(final Object[] children, final Object[] annos) {
			return new PfunTypeExpr(children[0], children[1], children[2]);
		}
		public String getName() { return "silver:compiler:definition:type:syntax:funTypeExpr"; }
		public RTTIManager.Nonterminalton<NTypeExpr> getNonterminalton() { return NTypeExpr.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:type:syntax:TypeExpr ::= silver:compiler:definition:core:LParen_t silver:compiler:definition:type:syntax:Signature silver:compiler:definition:core:RParen_t)"; }
		public int getChildCount() { return 3; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<PfunTypeExpr> getProdleton() { return prodleton; }
	public static final NodeFactory<NTypeExpr> factory = new Factory();
	public static final class Factory extends NodeFactory<NTypeExpr> {
		/**
		 * The origin comes from the caller's context, and the new node is never marked unique.
		 */
		public final NTypeExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PfunTypeExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}
		/**
		 * Builds a curried type: a 3-argument function type applied in turn to LParen_t, Signature
		 * and RParen_t, and finally to the result type TypeExpr.
		 */
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:core:LParen_t")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:Signature")), new common.BaseTypeRep("silver:compiler:definition:core:RParen_t")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")); }
		public final String toString() { return "silver:compiler:definition:type:syntax:funTypeExpr"; }
	}
}
