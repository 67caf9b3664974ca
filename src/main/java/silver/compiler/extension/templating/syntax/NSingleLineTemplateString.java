/*
 * Gives the nodes of one nonterminal a common base: tables of attribute names and default
 * synthesized values, sized from Init counts and exposed through final index accessors, plus a
 * single location annotation. The annotation is kept as passed to the constructor and only forced
 * into an NLocation when read. A nested wrapper presents an already-decorated node as a node of
 * this type by forwarding decoration and shape queries to it, while the per-production queries
 * throw. A runtime type singleton reports the nonterminal's qualified name.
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

public abstract class NSingleLineTemplateString extends Node implements Alocation
{
	/**
	 * Sizes come from Init at class initialisation; every index accessor below is valid only from
	 * 0 to its count minus one.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__SingleLineTemplateString;
	public static final int num_syn_attrs = Init.count_syn__ON__SingleLineTemplateString;
	/**
	 * Allocated with null entries and indexed by attribute number.
	 */
	public static final String occurs_inh[] = new String[num_inh_attrs];
	public static final String occurs_syn[] = new String[num_syn_attrs];
	/**
	 * One slot per synthesized attribute; a slot never assigned stays null and is returned as
	 * null.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	protected Object anno_silver_core_location; // Annotation "silver:core:location"
	/**
	 * Each call runs Util.demand on the field and stores the NLocation back, replacing the
	 * original value; a value of another type fails the cast with ClassCastException.
	 */
	@Override
	public final NLocation getAnno_silver_core_location() { NLocation anno = (NLocation) Util.demand(anno_silver_core_location); anno_silver_core_location = anno; return anno; }
	/**
	 * Neither argument is checked here; the location is not demanded until it is first read.
	 */
	protected NSingleLineTemplateString(final boolean build, final Object _anno_silver_core_location)
	{
		super(build);
		anno_silver_core_location = _anno_silver_core_location;
	}
	/**
	 * Builds a new one-element array per call, so a caller changing it affects no one else.
	 */
	public final String[] getAnnoNames(){ return new String[]{
		"silver:core:location"
	};
	}
	/**
	 * Accepts only the exact location name, any other string reaches the SilverInternalError
	 * below, and a null name throws NullPointerException first.
	 */
	public final Object getAnno(final String name){
		if(name.equals("silver:core:location"))
			return getAnno_silver_core_location();
		throw new SilverInternalError("Invalid annotation " + name);
	}
	public final int getNumberOfSynAttrs(){return num_syn_attrs;}
	/**
	 * The index goes straight into the array, so an out-of-range value throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public final Lazy getDefaultSynthesized(final int index){return defaultSynthesizedAttributes[index];}
	public final String getNameOfSynAttr(final int index){return occurs_syn[index];}
	public final int getNumberOfInhAttrs(){return num_inh_attrs;}
	public final String getNameOfInhAttr(final int index){return occurs_inh[index];}
	/**
	 * No copy is made: the node itself comes back whatever redex and notes are passed.
	 */
	public NSingleLineTemplateString duplicate(final common.Node redex, final common.ConsCell notes) {
		return this;
	}

	public static final class DecorationSiteWrapper extends NSingleLineTemplateString{
		private DecoratedNode ref;
		public DecorationSiteWrapper(final DecoratedNode ref){
			// The wrapped node must be of this nonterminal, else ClassCastException; reading its
			// location here forces the demand before the wrapper exists.
			super(true, (Object)((NSingleLineTemplateString)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}
		/**
		 * Decorating the wrapper hands the context and inherited attributes to the wrapped
		 * reference and returns whatever it produces.
		 */
		@Override public DecoratedNode decorate(final DecoratedNode context, final Lazy[] inherited){ return ref.decorate(context, inherited); }
		public DecoratedNode decorate(final DecoratedNode context, final Lazy[] inherited, final DecoratedNode forward, final boolean forwardIsProdForward){ return ref.decorate(context, inherited, forward, forwardIsProdForward); }
		/**
		 * These queries describe the wrapped node's undecorated form, so the wrapper reports the
		 * same shape.
		 */
		@Override public TypeRep getType(){ return ref.getNode().getType(); }
		@Override public String getName(){ return ref.getNode().getName(); }
		@Override public int getNumberOfChildren(){ return ref.getNode().getNumberOfChildren(); }
		@Override public Object getChild(final int index){ return ref.getNode().getChild(index); }
		@Override public Object getChildLazy(final int index){ return ref.getNode().getChildLazy(index); }
		@Override public RTTIManager.Prodleton<? extends Node> getProdleton(){ return ref.getNode().getProdleton(); }
		/**
		 * The wrapper is never decorated as a node of its own, so every per-production query from
		 * here down throws SilverInternalError.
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

	public static final RTTIManager.Nonterminalton<NSingleLineTemplateString> nonterminalton = new Nonterminalton();
	/**
	 * Singleton type record whose getName returns the fully qualified, colon-separated nonterminal
	 * name.
	 */
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NSingleLineTemplateString> {
		public String getName(){ return "silver:compiler:extension:templating:syntax:SingleLineTemplateString"; }
	}
}
