/*
 * Defines the abstract base for ConstraintPosition values, which carry an origin and a single
 * sourceGrammar annotation. Attribute counts and name tables are static and shared by all
 * instances, and the per-node lookup methods index straight into them. The sourceGrammar value may
 * be stored unevaluated; it is forced and cached on first read. A nested wrapper lets an already
 * decorated node stand where a ConstraintPosition is expected, handing queries and decoration to
 * it. A static descriptor reports the nonterminal's qualified name.
 */
package silver.compiler.definition.type.syntax;

/**
 * Base for every ConstraintPosition node; it carries only the sourceGrammar annotation, so the
 * annotation queries below are fixed.
 */
public abstract class NConstraintPosition extends common.DataNode implements common.Tracked {

/**
 * The counts come from Init, so the arrays below get their sizes when this class loads. Index
 * arguments to the lookup methods must lie between 0 and the count minus 1, or the array access
 * throws.
 */
public static final int num_inh_attrs = Init.count_inh__ON__ConstraintPosition;
public static final int num_syn_attrs = Init.count_syn__ON__ConstraintPosition;
/**
 * The name tables start empty and are indexed by attribute number. getNameOfInhAttr and
 * getNameOfSynAttr return whatever entry sits at that index, or null if none was stored.
 */
public static final java.lang.String[] occurs_inh = new String[num_inh_attrs];
public static final java.lang.String[] occurs_syn = new String[num_syn_attrs];
public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

protected NConstraintPosition(boolean unique) {
	super();
}

protected silver.core.NOriginInfo origin;
protected Object anno_silver_compiler_definition_env_sourceGrammar;
/**
 * This is the main constructor: it stores the origin and the raw sourceGrammar, which may stay
 * unevaluated until the getter forces it.
 */
protected NConstraintPosition(final silver.core.NOriginInfo origin, final Object sourceGrammar) {
	this(false);
	this.origin = origin;
	this.anno_silver_compiler_definition_env_sourceGrammar = sourceGrammar;
}
public final common.StringCatter getAnno_silver_compiler_definition_env_sourceGrammar() {
	// demand forces a possibly lazy value. Writing the result back lets later calls reuse the same
	// StringCatter without forcing again. A value that is not a StringCatter fails this cast with
	// ClassCastException.
	final common.StringCatter result = (common.StringCatter) common.Util.demand(anno_silver_compiler_definition_env_sourceGrammar);
	anno_silver_compiler_definition_env_sourceGrammar = result;
	return result;
}
public final silver.core.NOriginInfo getOrigin() { return origin; }
public abstract NConstraintPosition duplicate(common.Node redex, common.ConsCell notes);
public abstract NConstraintPosition updateOriginInfo(silver.core.NOriginInfo oi);
/**
 * The annos array is ignored and this same node is returned, so its origin and sourceGrammar stay
 * as they were.
 */
public NConstraintPosition updateAnnos(final Object[] annos) { return this; }

public final java.lang.String[] getAnnoNames() {
	// A fresh array on each call, so a caller changing it cannot affect other callers.
	return new java.lang.String[]{"silver:compiler:definition:env:sourceGrammar"};
}

public final java.lang.Object getAnno(java.lang.String name) {
	// Every other name is invalid here, since this nonterminal declares only sourceGrammar.
	if (name.equals("silver:compiler:definition:env:sourceGrammar")) {
		return getAnno_silver_compiler_definition_env_sourceGrammar();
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
public static final class DecorationSiteWrapper extends NConstraintPosition{
	/**
	 * Queries below reach the plain node through getNode, while the decorate overloads call this
	 * decorated node directly.
	 */
	private common.DecoratedNode ref;

	public DecorationSiteWrapper(common.DecoratedNode ref) {
		// Built through the flag-only constructor, so the wrapper keeps no origin or sourceGrammar
		// of its own.
		super(true);
		this.ref = ref;
	}
	/**
	 * Duplicating or re-originating the wrapper yields whatever the wrapped plain node returns for
	 * the same call.
	 */
	public NConstraintPosition duplicate(final common.Node redex, final common.ConsCell notes) { return ((NConstraintPosition) ref.getNode()).duplicate(redex, notes); }
	public NConstraintPosition updateOriginInfo(final silver.core.NOriginInfo oi) { return ((NConstraintPosition) ref.getNode()).updateOriginInfo(oi); }

	public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inheritedAttributes) {
		// Decoration is handed to the referenced DecoratedNode with the same parent and inherited
		// attributes, and its result is returned as is.
		return ref.decorate(parent, inheritedAttributes);
	}
	public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inheritedAttributes, common.DecoratedNode fwdParent, boolean shouldForward) {
		return ref.decorate(parent, inheritedAttributes, fwdParent, shouldForward);
	}


	/**
	 * Type, name, children and production descriptor all report the wrapped node, so reflective
	 * code sees that node's shape.
	 */
	public common.TypeRep getType () { return ref.getNode().getType(); }

	
	public java.lang.String getName() { return ref.getNode().getName(); }
	public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
	public java.lang.Object getChild(int index) { return ref.getNode().getChild(index); }
	public java.lang.Object getChildLazy(int index) { return ref.getNode().getChildLazy(index); }
	public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() { return ref.getNode().getProdleton(); }

	/**
	 * Reaching any of these per-node decoration queries raises SilverInternalError, because the
	 * wrapper takes decoration only through the decorate overloads above.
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
public static final common.RTTIManager.Nonterminalton<NConstraintPosition> nonterminalton = new Nonterminalton();
/**
 * This is the runtime descriptor behind the static nonterminalton field; getName gives the
 * colon-separated qualified name of the nonterminal.
 */
public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NConstraintPosition> {
	public java.lang.String getName() {
		return "silver:compiler:definition:type:syntax:ConstraintPosition";
	}
}

}
