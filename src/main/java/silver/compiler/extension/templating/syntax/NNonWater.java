/*
 * Supplies the shared base for location-annotated nodes of one nonterminal: static attribute
 * tables sized from Init counts, read through final accessors that every concrete subclass
 * inherits. The location annotation is stored as given and passed through Util.demand when read.
 * DecorationSiteWrapper lets an already-decorated node stand where an undecorated one of this type
 * is expected, passing decoration and structural queries to it and refusing all others. The
 * Nonterminalton names the nonterminal for runtime type information.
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

public abstract class NNonWater extends Node implements Alocation
{
	/**
	 * Both counts are read from Init when this class is initialised and set the length of every
	 * table below.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__NonWater;
	public static final int num_syn_attrs = Init.count_syn__ON__NonWater;
	/**
	 * Created with all entries null, so a name read before its slot is filled comes back null.
	 */
	public static final String occurs_inh[] = new String[num_inh_attrs];
	public static final String occurs_syn[] = new String[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Held as Object because the value may need Util.demand before it is an NLocation.
	 */
	protected Object anno_silver_core_location; // Annotation "silver:core:location"
	/**
	 * Demands the stored value, casts it to NLocation and writes it back, so later reads get the
	 * resolved location directly; a result that is not an NLocation throws ClassCastException.
	 */
	@Override
	public final NLocation getAnno_silver_core_location() { NLocation anno = (NLocation) Util.demand(anno_silver_core_location); anno_silver_core_location = anno; return anno; }
	protected NNonWater(final boolean build, final Object _anno_silver_core_location)
	{
		super(build);
		anno_silver_core_location = _anno_silver_core_location;
	}
	public final String[] getAnnoNames(){ return new String[]{
		"silver:core:location"
	};
	}
	/**
	 * Matching is exact and case-sensitive, and a null name throws NullPointerException from
	 * equals.
	 */
	public final Object getAnno(final String name){
		if(name.equals("silver:core:location"))
			return getAnno_silver_core_location();
		throw new SilverInternalError("Invalid annotation " + name);
	}
	public final int getNumberOfSynAttrs(){return num_syn_attrs;}
	/**
	 * There is no bounds check: an index outside the table throws ArrayIndexOutOfBoundsException.
	 */
	public final Lazy getDefaultSynthesized(final int index){return defaultSynthesizedAttributes[index];}
	public final String getNameOfSynAttr(final int index){return occurs_syn[index];}
	public final int getNumberOfInhAttrs(){return num_inh_attrs;}
	public final String getNameOfInhAttr(final int index){return occurs_inh[index];}
	/**
	 * Returns the same instance and ignores redex and notes, so no copy is made.
	 */
	public NNonWater duplicate(final common.Node redex, final common.ConsCell notes) {
		return this;
	}

	public static final class DecorationSiteWrapper extends NNonWater{
		private DecoratedNode ref;
		public DecorationSiteWrapper(final DecoratedNode ref){
			// The cast throws ClassCastException if the wrapped node belongs to another
			// nonterminal; its location is demanded here and copied onto the wrapper.
			super(true, (Object)((NNonWater)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}
		/**
		 * Both decorate overloads pass their arguments to the wrapped reference and return its
		 * result unchanged.
		 */
		@Override public DecoratedNode decorate(final DecoratedNode context, final Lazy[] inherited){ return ref.decorate(context, inherited); }
		public DecoratedNode decorate(final DecoratedNode context, final Lazy[] inherited, final DecoratedNode forward, final boolean forwardIsProdForward){ return ref.decorate(context, inherited, forward, forwardIsProdForward); }
		/**
		 * Type, name, child and production queries read through to the wrapped node's undecorated
		 * form.
		 */
		@Override public TypeRep getType(){ return ref.getNode().getType(); }
		@Override public String getName(){ return ref.getNode().getName(); }
		@Override public int getNumberOfChildren(){ return ref.getNode().getNumberOfChildren(); }
		@Override public Object getChild(final int index){ return ref.getNode().getChild(index); }
		@Override public Object getChildLazy(final int index){ return ref.getNode().getChildLazy(index); }
		@Override public RTTIManager.Prodleton<? extends Node> getProdleton(){ return ref.getNode().getProdleton(); }
		/**
		 * Each remaining query would treat the wrapper as a node decorated in its own right, so
		 * each throws SilverInternalError.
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

	public static final RTTIManager.Nonterminalton<NNonWater> nonterminalton = new Nonterminalton();
	/**
	 * getName gives the colon-separated qualified name used for runtime type information.
	 */
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NNonWater> {
		public String getName(){ return "silver:compiler:extension:templating:syntax:NonWater"; }
	}
}
