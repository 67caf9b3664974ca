/*
 * Defines the abstract base for one nonterminal's location-annotated nodes, with static tables of
 * attribute names and default synthesized values whose sizes come from Init and which subclasses
 * read through final index accessors. The location annotation is kept as passed to the constructor
 * and resolved into an NLocation through Util.demand on read. A nested wrapper makes an
 * already-decorated node usable where an undecorated one of this type is expected, sending
 * decoration and shape queries to it and throwing on everything else. A runtime type singleton
 * carries the nonterminal's qualified name.
 */
package silver.compiler.extension.templating.syntax;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NSingleLineTemplateStringBodyItem extends Node implements Alocation
{
	/**
	 * Counts come from Init at class initialisation and set how many entries each table below has.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__SingleLineTemplateStringBodyItem;
	public static final int num_syn_attrs = Init.count_syn__ON__SingleLineTemplateStringBodyItem;
	/**
	 * Allocated here with every entry null, indexed by attribute number.
	 */
	public static final String occurs_inh[] = new String[num_inh_attrs];
	public static final String occurs_syn[] = new String[num_syn_attrs];
	/**
	 * A slot never assigned stays null and getDefaultSynthesized returns it as null.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Object rather than NLocation, since the stored value may still need Util.demand.
	 */
	protected Object anno_silver_core_location; // Annotation "silver:core:location"
	/**
	 * After Util.demand the value is cast to NLocation and saved back in place of the original; a
	 * value of the wrong type throws ClassCastException.
	 */
	@Override
	public final NLocation getAnno_silver_core_location() { NLocation anno = (NLocation) Util.demand(anno_silver_core_location); anno_silver_core_location = anno; return anno; }
	/**
	 * The location is stored without evaluation or checking; any failure shows up only on first
	 * read.
	 */
	protected NSingleLineTemplateStringBodyItem(final boolean build, final Object _anno_silver_core_location)
	{
		super(build);
		anno_silver_core_location = _anno_silver_core_location;
	}
	/**
	 * A fresh array each call, holding the single annotation name.
	 */
	public final String[] getAnnoNames(){ return new String[]{
		"silver:core:location"
	};
	}
	/**
	 * Only the exact location name is accepted; a null name throws NullPointerException from
	 * equals.
	 */
	public final Object getAnno(final String name){
		if(name.equals("silver:core:location"))
			return getAnno_silver_core_location();
		throw new SilverInternalError("Invalid annotation " + name);
	}
	public final int getNumberOfSynAttrs(){return num_syn_attrs;}
	/**
	 * Indexes are used unchecked, so an out-of-range one throws ArrayIndexOutOfBoundsException.
	 */
	public final Lazy getDefaultSynthesized(final int index){return defaultSynthesizedAttributes[index];}
	public final String getNameOfSynAttr(final int index){return occurs_syn[index];}
	public final int getNumberOfInhAttrs(){return num_inh_attrs;}
	public final String getNameOfInhAttr(final int index){return occurs_inh[index];}
	/**
	 * Gives back this very node; redex and notes have no effect.
	 */
	public NSingleLineTemplateStringBodyItem duplicate(final common.Node redex, final common.ConsCell notes) {
		return this;
	}

	public static final class DecorationSiteWrapper extends NSingleLineTemplateStringBodyItem{
		private DecoratedNode ref;
		public DecorationSiteWrapper(final DecoratedNode ref){
			// Throws ClassCastException unless the wrapped node is of this nonterminal, and
			// demands its location now so the wrapper carries the same one.
			super(true, (Object)((NSingleLineTemplateStringBodyItem)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}
		/**
		 * Both decorate overloads forward their arguments to the wrapped reference and return its
		 * result.
		 */
		@Override public DecoratedNode decorate(final DecoratedNode context, final Lazy[] inherited){ return ref.decorate(context, inherited); }
		public DecoratedNode decorate(final DecoratedNode context, final Lazy[] inherited, final DecoratedNode forward, final boolean forwardIsProdForward){ return ref.decorate(context, inherited, forward, forwardIsProdForward); }
		/**
		 * Type, name, children and production are those of the wrapped node's undecorated form.
		 */
		@Override public TypeRep getType(){ return ref.getNode().getType(); }
		@Override public String getName(){ return ref.getNode().getName(); }
		@Override public int getNumberOfChildren(){ return ref.getNode().getNumberOfChildren(); }
		@Override public Object getChild(final int index){ return ref.getNode().getChild(index); }
		@Override public Object getChildLazy(final int index){ return ref.getNode().getChildLazy(index); }
		@Override public RTTIManager.Prodleton<? extends Node> getProdleton(){ return ref.getNode().getProdleton(); }
		/**
		 * Each query below assumes the wrapper is decorated as a node of its own, so each throws
		 * SilverInternalError.
		 */
		public Lazy getChildDecSite(final int index){ throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy[] getChildInheritedAttributes(final int index){ throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public int getNumberOfLocalAttrs(){ throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public String getNameOfLocalAttr(final int index){ throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy getLocal(final int index){ throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy getLocalDecSite(final int index){ throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public boolean getLocalIsForward(final int index){ throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy[] getLocalInheritedAttributes(final int index){ throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override public boolean hasForward(){ throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Node evalForward(final DecoratedNode context){ throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
		public Node evalUndecorate(final DecoratedNode context){ throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy[] getForwardInheritedAttributes(){ throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy getSynthesized(final int index){ throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	}

	///////////////////////
	// RTTI Objects
	///////////////////////

	public static final RTTIManager.Nonterminalton<NSingleLineTemplateStringBodyItem> nonterminalton = new Nonterminalton();
	/**
	 * Runtime type record; getName returns the colon-separated qualified name.
	 */
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NSingleLineTemplateStringBodyItem> {
		public String getName(){ return "silver:compiler:extension:templating:syntax:SingleLineTemplateStringBodyItem"; }
	}
}
