/*
 * Defines the abstract base for KindExpr tree nodes, each carrying an origin and a source location
 * annotation. Attribute counts and name tables are static and shared by all instances, and the
 * per-node lookups simply index into them. The location may be stored unevaluated; it is forced
 * and cached when first read. A nested wrapper lets an already decorated node stand where a
 * KindExpr is expected: it copies that node's location at construction and forwards queries and
 * decoration to it. A static descriptor reports the qualified nonterminal name.
 */
package silver.compiler.definition.type.syntax;

public abstract class NKindExpr extends common.Node implements silver.core.Alocation, common.Tracked {

/**
 * These sizes are fixed from Init when the class loads. Valid attribute indices run from 0 to the
 * count minus 1, and any other index makes the array lookups below throw.
 */
public static final int num_inh_attrs = Init.count_inh__ON__KindExpr;
public static final int num_syn_attrs = Init.count_syn__ON__KindExpr;
public static final java.lang.String[] occurs_inh = new String[num_inh_attrs];
public static final java.lang.String[] occurs_syn = new String[num_syn_attrs];
public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

/**
 * Declared as Object so that a location not yet evaluated can be stored. Once the getter has run,
 * the field holds the NLocation itself.
 */
protected java.lang.Object anno_silver_core_location;
// Forces the stored location and keeps the forced value.
public final silver.core.NLocation getAnno_silver_core_location() {
	// A stored value that is not an NLocation fails this cast with ClassCastException.
	silver.core.NLocation result = (silver.core.NLocation) common.Util.demand(anno_silver_core_location);
	anno_silver_core_location = result;
	return result;
}


/**
 * The unique flag is handed to Node, and loc is kept as given, possibly unevaluated, until the
 * location is first read.
 */
protected NKindExpr(boolean unique, final java.lang.Object loc) {
	super(unique);
	this.anno_silver_core_location = loc;
}

protected silver.core.NOriginInfo origin;
/**
 * Delegates with a null location and then records the origin, which getOrigin returns unchanged.
 */
protected NKindExpr(final silver.core.NOriginInfo origin, final boolean unique) { this(unique, null); this.origin = origin; }
public final silver.core.NOriginInfo getOrigin() { return origin; }
public abstract NKindExpr duplicate(common.Node redex, common.ConsCell notes);
public abstract NKindExpr updateOriginInfo(silver.core.NOriginInfo oi);
/**
 * This is abstract, so each concrete subclass, including the wrapper below, supplies its own
 * handling of a new annotation array.
 */
public abstract NKindExpr updateAnnos(Object[] annos);

public final java.lang.String[] getAnnoNames() {
	return new java.lang.String[]{"silver:core:location"};
}

public final java.lang.Object getAnno(java.lang.String name) {
	// The location is read through its getter here, so a location that was still unevaluated gets
	// computed on this request. Any other name raises SilverInternalError.
	if (name.equals("silver:core:location")) {
		return getAnno_silver_core_location();
	}
	throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
}

public final int getNumberOfSynAttrs() {
	return num_syn_attrs;
}
public final common.Lazy getDefaultSynthesized(int index) {
	return defaultSynthesizedAttributes[index];
}
public final java.lang.String getNameOfSynAttr(int index) {
	return occurs_syn[index];
}
public final int getNumberOfInhAttrs() {
	return num_inh_attrs;
}
public final java.lang.String getNameOfInhAttr(int index) {
	return occurs_inh[index];
}

// Stands in for an already decorated node: queries go to it, direct decoration is an error.
public static final class DecorationSiteWrapper extends NKindExpr {
	private common.DecoratedNode ref;

	public DecorationSiteWrapper(common.DecoratedNode ref) {
		// The wrapped node's location is forced now and copied in, so later location reads on the
		// wrapper do not consult the wrapped node. A ref whose node is not a KindExpr fails the
		// cast.
		super(true, ((NKindExpr)ref.getNode()).getAnno_silver_core_location());
		this.ref = ref;
	}
	/**
	 * Works like the one-argument form and then records an origin for the wrapper itself; the
	 * other constructor leaves it null.
	 */
	public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode ref) { this(ref); this.origin = origin; }
	/**
	 * Copy, origin and annotation updates go to the wrapped plain node and return whatever that
	 * node's own method returns.
	 */
	public NKindExpr duplicate(final common.Node redex, final common.ConsCell notes) { return ((NKindExpr) ref.getNode()).duplicate(redex, notes); }
	public NKindExpr updateOriginInfo(final silver.core.NOriginInfo oi) { return ((NKindExpr) ref.getNode()).updateOriginInfo(oi); }
	public NKindExpr updateAnnos(final Object[] annos) { return ((NKindExpr) ref.getNode()).updateAnnos(annos); }

	public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inheritedAttributes) {
		// Decoration goes to the referenced DecoratedNode with the caller's parent and inherited
		// attributes.
		return ref.decorate(parent, inheritedAttributes);
	}
	public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inheritedAttributes, common.DecoratedNode fwdParent, boolean shouldForward) {
		return ref.decorate(parent, inheritedAttributes, fwdParent, shouldForward);
	}


	/**
	 * Reflective queries report the wrapped node's type, name, children and production descriptor.
	 */
	public common.TypeRep getType () { return ref.getNode().getType(); }

	
	public java.lang.String getName() { return ref.getNode().getName(); }
	public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
	public java.lang.Object getChild(int index) { return ref.getNode().getChild(index); }
	public java.lang.Object getChildLazy(int index) { return ref.getNode().getChildLazy(index); }
	public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() { return ref.getNode().getProdleton(); }

	/**
	 * The wrapper does not answer per-node decoration queries: each of these raises
	 * SilverInternalError, and decoration goes through the decorate overloads above.
	 */
	public common.Lazy getChildDecSite(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	public common.Lazy[] getChildInheritedAttributes(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	
	public int getNumberOfLocalAttrs() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	public java.lang.String getNameOfLocalAttr(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

	public common.Lazy getLocal(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	public common.Lazy getLocalDecSite(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	public boolean getLocalIsForward(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	public common.Lazy[] getLocalInheritedAttributes(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

	public boolean hasForward() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	public common.Node evalForward(common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	public common.Node evalUndecorate(common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	public common.Lazy[] getForwardInheritedAttributes() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

	public common.Lazy getSynthesized(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
}

/*********************
 * silver nonterminal
 ********************/
public static final common.RTTIManager.Nonterminalton<NKindExpr> nonterminalton = new Nonterminalton();
/**
 * This is the descriptor behind the static nonterminalton instance; getName returns the
 * colon-separated qualified name.
 */
public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NKindExpr> {
	public java.lang.String getName() {
		return "silver:compiler:definition:type:syntax:KindExpr";
	}
}

}
