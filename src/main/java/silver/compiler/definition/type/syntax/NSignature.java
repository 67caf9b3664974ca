/*
 * Defines the abstract base for Signature tree nodes, which carry an origin and a source location
 * annotation. Attribute counts and name tables are static and shared by all instances, and the
 * lookup methods index into them directly. The location may be held unevaluated; it is forced and
 * cached when first read. By default, copying and origin updates return the node unchanged. A
 * nested wrapper lets an already decorated node stand in, handing those calls and decoration to
 * it, and a static descriptor reports the qualified nonterminal name.
 */
package silver.compiler.definition.type.syntax;

public abstract class NSignature extends common.Node implements silver.core.Alocation, common.Tracked {

/**
 * The counts come from Init when the class loads. Index arguments to the lookups below must be
 * between 0 and the count minus 1, or the array access throws.
 */
public static final int num_inh_attrs = Init.count_inh__ON__Signature;
public static final int num_syn_attrs = Init.count_syn__ON__Signature;
public static final java.lang.String[] occurs_inh = new String[num_inh_attrs];
public static final java.lang.String[] occurs_syn = new String[num_syn_attrs];
public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

/**
 * Kept as Object so it can hold a lazy location first and the forced NLocation once the getter has
 * run.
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
 * The unique flag is passed to Node, and loc is stored without evaluating it.
 */
protected NSignature(boolean unique, final java.lang.Object loc) {
	super(unique);
	this.anno_silver_core_location = loc;
}

protected silver.core.NOriginInfo origin;
/**
 * Runs the main constructor with a null location, then records the origin.
 */
protected NSignature(final silver.core.NOriginInfo origin, final boolean unique) { this(unique, null); this.origin = origin; }
/**
 * A shorter form for a non-unique node with the given location and no origin.
 */
protected NSignature(final Object loc) { this(false, loc); }
public final silver.core.NOriginInfo getOrigin() { return origin; }
/**
 * By default the node itself is returned, ignoring redex, notes and the new origin, so a subclass
 * that does not override these shares the node rather than copying it.
 */
public NSignature duplicate(final common.Node redex, final common.ConsCell notes) { return this; }
public NSignature updateOriginInfo(final silver.core.NOriginInfo oi) { return this; }

public final java.lang.String[] getAnnoNames() {
	return new java.lang.String[]{"silver:core:location"};
}

public final java.lang.Object getAnno(java.lang.String name) {
	// Reading through the getter forces an unevaluated location at this point. Any other name
	// raises SilverInternalError.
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
public static final class DecorationSiteWrapper extends NSignature {
	private common.DecoratedNode ref;

	public DecorationSiteWrapper(common.DecoratedNode ref) {
		// Forces the wrapped node's location and copies it in at construction. A ref whose node is
		// not a Signature fails the cast.
		super(true, ((NSignature)ref.getNode()).getAnno_silver_core_location());
		this.ref = ref;
	}
	/**
	 * These override the return-this defaults, so copying or re-originating a wrapper yields
	 * whatever the wrapped plain node returns.
	 */
	public NSignature duplicate(final common.Node redex, final common.ConsCell notes) { return ((NSignature) ref.getNode()).duplicate(redex, notes); }
	public NSignature updateOriginInfo(final silver.core.NOriginInfo oi) { return ((NSignature) ref.getNode()).updateOriginInfo(oi); }

	public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inheritedAttributes) {
		// Decoration is passed to the referenced DecoratedNode with the same parent and inherited
		// attributes.
		return ref.decorate(parent, inheritedAttributes);
	}
	public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inheritedAttributes, common.DecoratedNode fwdParent, boolean shouldForward) {
		return ref.decorate(parent, inheritedAttributes, fwdParent, shouldForward);
	}


	/**
	 * Reflective queries answer for the wrapped node, not for the wrapper.
	 */
	public common.TypeRep getType () { return ref.getNode().getType(); }

	
	public java.lang.String getName() { return ref.getNode().getName(); }
	public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
	public java.lang.Object getChild(int index) { return ref.getNode().getChild(index); }
	public java.lang.Object getChildLazy(int index) { return ref.getNode().getChildLazy(index); }
	public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() { return ref.getNode().getProdleton(); }

	/**
	 * Each of these per-node decoration queries raises SilverInternalError, since the wrapper is
	 * decorated only through the decorate overloads above.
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
public static final common.RTTIManager.Nonterminalton<NSignature> nonterminalton = new Nonterminalton();
/**
 * This is the descriptor held by nonterminalton; getName gives the colon-separated qualified
 * nonterminal name.
 */
public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NSignature> {
	public java.lang.String getName() {
		return "silver:compiler:definition:type:syntax:Signature";
	}
}

}
