/*
 * Defines the abstract base for NamedTypeExprs tree nodes, which hold an origin and a source
 * location annotation. Attribute counts and name tables are static and shared across all
 * instances, and the per-node lookups read them by index. The location can be stored unevaluated;
 * it is forced on first read and the forced value is kept. A nested wrapper lets an already
 * decorated node be used where a NamedTypeExprs is expected, copying its location up front and
 * passing queries and decoration through. A static descriptor gives the qualified nonterminal
 * name.
 */
package silver.compiler.definition.type.syntax;

public abstract class NNamedTypeExprs extends common.Node implements silver.core.Alocation, common.Tracked {

/**
 * Fixed from Init at class load. Lookups accept indices from 0 up to the count minus 1, and other
 * values throw from the array access.
 */
public static final int num_inh_attrs = Init.count_inh__ON__NamedTypeExprs;
public static final int num_syn_attrs = Init.count_syn__ON__NamedTypeExprs;
/**
 * These start empty and are indexed by attribute number. A slot with nothing stored reads back as
 * null.
 */
public static final java.lang.String[] occurs_inh = new String[num_inh_attrs];
public static final java.lang.String[] occurs_syn = new String[num_syn_attrs];
public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

/**
 * Typed as Object so it can hold a lazy value first and the forced NLocation afterwards.
 */
protected java.lang.Object anno_silver_core_location;
// Forces the stored location and keeps the forced value.
public final silver.core.NLocation getAnno_silver_core_location() {
	// A stored value that is not an NLocation makes this cast throw ClassCastException.
	silver.core.NLocation result = (silver.core.NLocation) common.Util.demand(anno_silver_core_location);
	anno_silver_core_location = result;
	return result;
}


/**
 * The unique flag goes to Node, and loc is stored as given, without being evaluated.
 */
protected NNamedTypeExprs(boolean unique, final java.lang.Object loc) {
	super(unique);
	this.anno_silver_core_location = loc;
}

protected silver.core.NOriginInfo origin;
/**
 * Runs the main constructor with a null location, then sets the origin that getOrigin will return.
 */
protected NNamedTypeExprs(final silver.core.NOriginInfo origin, final boolean unique) { this(unique, null); this.origin = origin; }
public final silver.core.NOriginInfo getOrigin() { return origin; }
public abstract NNamedTypeExprs duplicate(common.Node redex, common.ConsCell notes);
public abstract NNamedTypeExprs updateOriginInfo(silver.core.NOriginInfo oi);
/**
 * This is abstract, so each concrete subclass, the wrapper included, decides how an annotation
 * array is applied.
 */
public abstract NNamedTypeExprs updateAnnos(Object[] annos);

public final java.lang.String[] getAnnoNames() {
	return new java.lang.String[]{"silver:core:location"};
}

public final java.lang.Object getAnno(java.lang.String name) {
	// The location is reached through its getter, so an unevaluated location is forced by this
	// request. Any other name raises SilverInternalError.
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
public static final class DecorationSiteWrapper extends NNamedTypeExprs {
	private common.DecoratedNode ref;

	public DecorationSiteWrapper(common.DecoratedNode ref) {
		// Forces the wrapped node's location at construction and keeps it here, so location reads
		// on the wrapper need not touch the wrapped node. A node of another nonterminal fails the
		// cast.
		super(true, ((NNamedTypeExprs)ref.getNode()).getAnno_silver_core_location());
		this.ref = ref;
	}
	/**
	 * These three calls defer to the wrapped plain node and pass back its result.
	 */
	public NNamedTypeExprs duplicate(final common.Node redex, final common.ConsCell notes) { return ((NNamedTypeExprs) ref.getNode()).duplicate(redex, notes); }
	public NNamedTypeExprs updateOriginInfo(final silver.core.NOriginInfo oi) { return ((NNamedTypeExprs) ref.getNode()).updateOriginInfo(oi); }
	public NNamedTypeExprs updateAnnos(final Object[] annos) { return ((NNamedTypeExprs) ref.getNode()).updateAnnos(annos); }

	public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inheritedAttributes) {
		// Decoration uses the referenced DecoratedNode with the caller's parent and inherited
		// attributes.
		return ref.decorate(parent, inheritedAttributes);
	}
	public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inheritedAttributes, common.DecoratedNode fwdParent, boolean shouldForward) {
		return ref.decorate(parent, inheritedAttributes, fwdParent, shouldForward);
	}


	/**
	 * Type, name, children and production descriptor are all taken from the wrapped node.
	 */
	public common.TypeRep getType () { return ref.getNode().getType(); }

	
	public java.lang.String getName() { return ref.getNode().getName(); }
	public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
	public java.lang.Object getChild(int index) { return ref.getNode().getChild(index); }
	public java.lang.Object getChildLazy(int index) { return ref.getNode().getChildLazy(index); }
	public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() { return ref.getNode().getProdleton(); }

	/**
	 * Each direct-decoration query raises SilverInternalError, because the wrapper is decorated
	 * only through the two decorate overloads above.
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
public static final common.RTTIManager.Nonterminalton<NNamedTypeExprs> nonterminalton = new Nonterminalton();
/**
 * This is the runtime descriptor held in nonterminalton; its name is the fully qualified,
 * colon-separated nonterminal name.
 */
public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NNamedTypeExprs> {
	public java.lang.String getName() {
		return "silver:compiler:definition:type:syntax:NamedTypeExprs";
	}
}

}
