/*
 * Represents a Type node with three Type children, nt, inhs and hidden, and supplies the
 * reflective tables the runtime uses to decorate, undecorate, copy and rebuild it. Each child is
 * stored lazily and forced separately by its own getter, which caches the result. All three
 * children are decorable, so the static block gives each one a row of NType inherited-attribute
 * slots, and evalUndecorate rebuilds the node from their undecorated forms. Every per-child
 * switch, array, reify step and factory argument uses the fixed order nt, inhs, hidden.
 */
package silver.compiler.definition.type;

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
 * A nonterminal type that is not yet known to stand undecorated or decorated with inhs; hidden is the variable that decides it.
 */
public final class PntOrDecType extends NType {
	/**
	 * The child indices fix the order nt, inhs, hidden used by childNames, the argument arrays and
	 * the switches. Changing one means changing all.
	 */
	public static final int i_nt = 0;
	public static final int i_inhs = 1;
	public static final int i_hidden = 2;
	public static final String[] childNames = new String[]{"nt", "inhs", "hidden"};
	/**
	 * All three children are Type trees.
	 */
	public static final String[] childTypes = new String[]{"silver:compiler:definition:type:Type", "silver:compiler:definition:type:Type", "silver:compiler:definition:type:Type"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_ntOrDecType;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NType.num_syn_attrs];
	/**
	 * Three rows, one per child, each filled in by the static block below.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NType.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	static {
		// The rows are shared by every instance. Each row is sized by NType's inherited attribute
		// count because every child is a Type.
		childInheritedAttributes[i_nt] = new Lazy[NType.num_inh_attrs];
		childInheritedAttributes[i_inhs] = new Lazy[NType.num_inh_attrs];
		childInheritedAttributes[i_hidden] = new Lazy[NType.num_inh_attrs];
	}
	/**
	 * One entry per child, the same length as childNames.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field holds the unforced argument until its getter replaces it with the forced
	 * NType.
	 */
	private Object child_nt;
	private Object child_inhs;
	private Object child_hidden;

	public PntOrDecType(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_nt, final Object c_inhs, final Object c_hidden) {
		super(origin, isUniqueInvocation);
		this.child_nt = c_nt;
		this.child_inhs = c_inhs;
		this.child_hidden = c_hidden;
	}
	public PntOrDecType(final NOriginInfo origin, final Object c_nt, final Object c_inhs, final Object c_hidden) {
		this(origin, false, c_nt, c_inhs, c_hidden);
	}
	public PntOrDecType(final boolean isUniqueInvocation, final Object c_nt, final Object c_inhs, final Object c_hidden) {
		this(null, isUniqueInvocation, c_nt, c_inhs, c_hidden);
	}
	public PntOrDecType(final Object c_nt, final Object c_inhs, final Object c_hidden) {
		this((NOriginInfo) null, c_nt, c_inhs, c_hidden);
	}
	public final NType getChild_nt() {
		// Forces and caches nt; a value that is not an NType fails here with a ClassCastException.
		final NType result = (NType) Util.demand(this.child_nt);
		this.child_nt = result;
		return result;
	}
	public final NType getChild_inhs() {
		// The same force-and-cache step for inhs, independent of the other children.
		final NType result = (NType) Util.demand(this.child_inhs);
		this.child_inhs = result;
		return result;
	}
	public final NType getChild_hidden() {
		// The same step for hidden; reading one child never forces the others.
		final NType result = (NType) Util.demand(this.child_hidden);
		this.child_hidden = result;
		return result;
	}
	public final PntOrDecType updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if (annos == null) return this;
		assert(annos.length == 0);
		// No annotations exist, so this is a non-unique copy with the same origin and all three
		// children still unforced.
		return new PntOrDecType(origin, child_nt, child_inhs, child_hidden);
	}
	public String getNameOfChild(final int i) {
		switch(i) {
			case i_nt: return "nt";
			case i_inhs: return "inhs";
			case i_hidden: return "hidden";
			// An unknown index gives null rather than an exception.
			default: return null;
		}
	}
	public boolean isChildDecorable(final int i) {
		switch(i) {
			// Every child is a Type and is decorated by the runtime; an unknown index gives false.
			case i_nt: return true;
			case i_inhs: return true;
			case i_hidden: return true;
			default: return false;
		}
	}
	public Object getChild(final int i) {
		switch(i) {
			case i_nt: return getChild_nt();
			case i_inhs: return getChild_inhs();
			case i_hidden: return getChild_hidden();
			default: return null;
		}
	}
	public Object getChildLazy(final int i) {
		switch(i) {
			case i_nt: return child_nt;
			case i_inhs: return child_inhs;
			case i_hidden: return child_hidden;
			default: return null;
		}
	}
	public Lazy getChildDecSite(final int i) {
		switch(i) {
			// No child has a decoration site, so every index gives null.
			default: return null;
		}
	}
	public final int getNumberOfChildren() { return 3; }
	public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
	public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	/**
	 * Rebuilds the node with the same origin from the three children in their undecorated, still
	 * lazy form, in the order nt, inhs, hidden.
	 */
	public Node evalUndecorate(final DecoratedNode context) { return new PntOrDecType(this.origin, context.childUndecoratedLazy(i_nt), context.childUndecoratedLazy(i_inhs), context.childUndecoratedLazy(i_hidden)); }
	public boolean hasForward() { return false; }
	/**
	 * Never reached while callers check hasForward, which is always false here.
	 */
	public Node evalForward(final DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:type:ntOrDecType erroneously claimed to forward"); }
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int i) { return localIsForward[i]; }
	public boolean isLocalDecorable(final int i) { return localDecorable[i]; }
	public Lazy getLocal(final int i) { return localAttributes[i]; }
	public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	public String getName() { return "silver:compiler:definition:type:ntOrDecType"; }
	public NType duplicate(final Node redex, final ConsCell notes) {
		// Forces all three children and duplicates each with no redex and the same notes: nt
		// first, then inhs, then hidden. Only the new top node gets the redex-aware origin and
		// keeps isUnique. For example, with a null redex that origin is a PoriginOriginInfo
		// pointing at this node.
		return new PntOrDecType((redex != null ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT)), isUnique, getChild_nt().duplicate(null, notes), getChild_inhs().duplicate(null, notes), getChild_hidden().duplicate(null, notes));
	}
	public NType updateOriginInfo(final NOriginInfo oi) {
		// Replaces only the origin. Unlike duplicate, the children stay shared and unforced.
		return new PntOrDecType(oi, isUnique, child_nt, child_inhs, child_hidden);
	}
	public final TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:type:Type"); }
	static void initProductionAttributeDefinitions() {
	}
	public static final RTTIManager.Prodleton<PntOrDecType> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PntOrDecType> {
		public PntOrDecType reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:Type");
			// Checks, in order, that the requested type unifies with Type, that exactly three
			// child ASTs are given and that there are no annotations. Each failure throws a
			// SilverError naming this production.
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:ntOrDecType AST.");
			if (childASTs.length != 3) throw new SilverError("Production silver:compiler:definition:type:ntOrDecType expected 3 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:definition:type:ntOrDecType expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_nt = null;
			try {
				// The children are reified one after another as Types, and the first failure stops
				// the rest. It is rethrown naming that child, the count 3 and its index; a bad
				// inhs AST, for example, reports index 1.
				c_nt = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[i_nt]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:ntOrDecType", "nt", 3, i_nt, e);
			}
			Object c_inhs = null;
			try {
				c_inhs = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[i_inhs]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:ntOrDecType", "inhs", 3, i_inhs, e);
			}
			Object c_hidden = null;
			try {
				c_hidden = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[i_hidden]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:ntOrDecType", "hidden", 3, i_hidden, e);
			}
			// The origin records the source AST and the reification rules.
			return new PntOrDecType(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_nt, c_inhs, c_hidden);
		}
		public PntOrDecType constructDirect(final Object[] children, final Object[] annos) {
			// Takes the children positionally as nt, inhs, hidden. Annotations are ignored, the
			// origin is null and the node is not unique.
			return new PntOrDecType(children[0], children[1], children[2]);
		}
		public String getName() { return "silver:compiler:definition:type:ntOrDecType"; }
		public RTTIManager.Nonterminalton<NType> getNonterminalton() { return NType.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:type:Type ::= silver:compiler:definition:type:Type silver:compiler:definition:type:Type silver:compiler:definition:type:Type)"; }
		public int getChildCount() { return 3; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<PntOrDecType> getProdleton() { return prodleton; }
	public static final NodeFactory<NType> factory = new Factory();
	public static final class Factory extends NodeFactory<NType> {
		public final NType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the calling context, and uniqueness is always false;
			// children[0], [1] and [2] map to nt, inhs and hidden.
			return new PntOrDecType(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}
		/**
		 * A curried three-argument function type that takes Type, Type and Type and gives Type.
		 */
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Type")); }
		public final String toString() { return "silver:compiler:definition:type:ntOrDecType"; }
	}
}
