/*
 * Serves as the base for one nonterminal's nodes, holding static tables of attribute names and
 * default synthesized values, sized from Init counts and read by final index accessors, plus a
 * location annotation. The annotation is kept as passed and passed through Util.demand when read.
 * A second constructor takes origin info and a uniqueness flag and leaves the location field null.
 * DecorationSiteWrapper lets an already-decorated node appear as an undecorated one of this type,
 * forwarding decoration and structural queries and throwing on the rest; the Nonterminalton names
 * the type for runtime checks.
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

public abstract class NSingleLineTemplateStringBody extends Node implements Alocation
{
	/**
	 * Read from Init when this class is initialised; these counts fix the length of the tables
	 * below.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__SingleLineTemplateStringBody;
	public static final int num_syn_attrs = Init.count_syn__ON__SingleLineTemplateStringBody;
	/**
	 * Entries start null and are indexed by attribute number.
	 */
	public static final String occurs_inh[] = new String[num_inh_attrs];
	public static final String occurs_syn[] = new String[num_syn_attrs];
	/**
	 * Read by getDefaultSynthesized; a slot left unassigned comes back as null.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Typed Object because it may hold a value that needs Util.demand before it becomes an
	 * NLocation.
	 */
	protected Object anno_silver_core_location; // Annotation "silver:core:location"
	/**
	 * Demands, casts and caches: the NLocation result overwrites the field, so the next read
	 * starts from the resolved value; a non-NLocation result throws ClassCastException.
	 */
	@Override
	public final NLocation getAnno_silver_core_location() { NLocation anno = (NLocation) Util.demand(anno_silver_core_location); anno_silver_core_location = anno; return anno; }
	protected NSingleLineTemplateStringBody(final boolean build, final Object _anno_silver_core_location)
	{
		super(build);
		anno_silver_core_location = _anno_silver_core_location;
	}
	/**
	 * Sets no location, so the field stays null; a later location read passes that null to
	 * Util.demand.
	 */
	protected NSingleLineTemplateStringBody(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}
	public final String[] getAnnoNames(){ return new String[]{
		"silver:core:location"
	};
	}
	/**
	 * Exact string match only; a null name throws NullPointerException from equals.
	 */
	public final Object getAnno(final String name){
		if(name.equals("silver:core:location"))
			return getAnno_silver_core_location();
		throw new SilverInternalError("Invalid annotation " + name);
	}
	public final int getNumberOfSynAttrs(){return num_syn_attrs;}
	/**
	 * No range check on the index: out-of-range values throw ArrayIndexOutOfBoundsException.
	 */
	public final Lazy getDefaultSynthesized(final int index){return defaultSynthesizedAttributes[index];}
	public final String getNameOfSynAttr(final int index){return occurs_syn[index];}
	public final int getNumberOfInhAttrs(){return num_inh_attrs;}
	public final String getNameOfInhAttr(final int index){return occurs_inh[index];}
	/**
	 * Returns this, ignoring redex and notes, so caller and node share one instance.
	 */
	public NSingleLineTemplateStringBody duplicate(final common.Node redex, final common.ConsCell notes) {
		return this;
	}

	/**
	 * The origin info is ignored and this same node is returned.
	 */
	public NSingleLineTemplateStringBody updateOriginInfo(final silver.core.NOriginInfo oi) {
		return this;
	}

	public static final class DecorationSiteWrapper extends NSingleLineTemplateStringBody{
		private DecoratedNode ref;
		public DecorationSiteWrapper(final DecoratedNode ref){
			// ClassCastException if the wrapped node is of another nonterminal; the location is
			// demanded here and copied.
			super(true, (Object)((NSingleLineTemplateStringBody)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}
		/**
		 * Decoration goes to the wrapped reference, whose result is returned as is.
		 */
		@Override public DecoratedNode decorate(final DecoratedNode context, final Lazy[] inherited){ return ref.decorate(context, inherited); }
		public DecoratedNode decorate(final DecoratedNode context, final Lazy[] inherited, final DecoratedNode forward, final boolean forwardIsProdForward){ return ref.decorate(context, inherited, forward, forwardIsProdForward); }
		/**
		 * Structural answers come from the wrapped node's undecorated form.
		 */
		@Override public TypeRep getType(){ return ref.getNode().getType(); }
		@Override public String getName(){ return ref.getNode().getName(); }
		@Override public int getNumberOfChildren(){ return ref.getNode().getNumberOfChildren(); }
		@Override public Object getChild(final int index){ return ref.getNode().getChild(index); }
		@Override public Object getChildLazy(final int index){ return ref.getNode().getChildLazy(index); }
		@Override public RTTIManager.Prodleton<? extends Node> getProdleton(){ return ref.getNode().getProdleton(); }
		/**
		 * These would need the wrapper to be decorated as its own node, so each throws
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

	public static final RTTIManager.Nonterminalton<NSingleLineTemplateStringBody> nonterminalton = new Nonterminalton();
	/**
	 * getName returns the qualified, colon-separated name of this nonterminal.
	 */
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NSingleLineTemplateStringBody> {
		public String getName(){ return "silver:compiler:extension:templating:syntax:SingleLineTemplateStringBody"; }
	}
}
