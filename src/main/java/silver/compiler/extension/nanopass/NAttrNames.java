/*
 * Declares the abstract runtime base for nodes of the AttrNames nonterminal. Static tables, sized
 * from counts in Init, hold per-slot attribute names, translation occurrence info and default
 * synthesized values, and final getters hand them out by slot index. The type carries no
 * annotations. A nested wrapper stands in for an already decorated node, forwarding decoration and
 * structural queries to it and throwing on every direct-decoration hook. A nested singleton
 * reports the nonterminal's qualified name for runtime type information.
 */
package silver.compiler.extension.nanopass;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TransOccursInfo;
import common.TypeRep;
import common.exceptions.SilverInternalError;

/**
 * Base class for nodes of the nonterminal silver:compiler:extension:nanopass:AttrNames.
 */
public abstract class NAttrNames extends Node {
	/**
	 * The count of inherited attributes on AttrNames.
	 */
	public final static int num_inh_attrs = Init.count_inh__ON__AttrNames;
	
	/**
	 * The count of synthesized attributes on AttrNames.
	 */
	public final static int num_syn_attrs = Init.count_syn__ON__AttrNames;
	
	/**
	 * The mapping between inherited attribute slots and a String name of the attribute.
	 */
	public final static String[] occurs_inh = new String[num_inh_attrs];
	
	/**
	 * The mapping between synthesized attribute slots and a String name of the attribute.
	 */
	public final static String[] occurs_syn = new String[num_syn_attrs];
	
	/**
	 * The mapping between synthesized attribute slots and the TransOccursInfo for that attribute.
	 */
	public final static TransOccursInfo[] occurs_trans = new TransOccursInfo[num_syn_attrs];
	
	/**
	 * The mapping between synthesized attribute slots and the default value for that attribute.
	 */
	public final static Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	
	/**
	 * Passes isUnique straight to Node; subclasses choose the flag, and the wrapper below always
	 * passes true.
	 */
	protected NAttrNames(boolean isUnique) {
		super(isUnique);
	}
	
	/**
	 * No annotations exist on AttrNames, so the name list is empty and getAnno rejects every name.
	 */
	@Override
	public final String[] getAnnoNames() {
		return new String[0];
	}

	@Override
	public final Object getAnno(String name) {
		throw new SilverInternalError("Invalid annotation " + name);
	}
	
	/**
	 * Left abstract with a covariant return, so every production yields an NAttrNames.
	 */
	@Override
	public abstract NAttrNames updateAnnos(Object[] annos);
	
	/**
	 * The arrays below all take their lengths from these counts, so valid slot indexes run from 0
	 * to the count minus one.
	 */
	@Override
	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}
	
	/**
	 * This is a plain array lookup: an index outside 0..num_syn_attrs-1 throws
	 * ArrayIndexOutOfBoundsException, and a slot nothing has stored into yields null.
	 */
	@Override
	public final TransOccursInfo getTransOccurs(int index) {
		return occurs_trans[index];
	}
	
	/**
	 * Same indexing rules as getTransOccurs; a null entry means no default Lazy is stored for that
	 * slot.
	 */
	@Override
	public final Lazy getDefaultSynthesized(int index) {
		return defaultSynthesizedAttributes[index];
	}
	
	@Override
	public final String getNameOfSynAttr(int index) {
		return occurs_syn[index];
	}
	
	@Override
	public final int getNumberOfInhAttrs() {
		return num_inh_attrs;
	}
	
	/**
	 * Inherited slots are numbered separately from synthesized ones and index occurs_inh, whose
	 * length is num_inh_attrs.
	 */
	@Override
	public final String getNameOfInhAttr(int index) {
		return occurs_inh[index];
	}
	
	/**
	 * Decoration site wrapper that delegates decoration, name and type queries to the referenced decorated node.
	 * Any attempt to decorate it directly is an internal error.
	 */
	public static final class DecorationSiteWrapper extends NAttrNames {
		/**
		 * The node every supported call is forwarded to. It is set only in the constructor and is
		 * not null-checked, so a null ref fails on first use.
		 */
		private DecoratedNode ref;
		
		public DecorationSiteWrapper(DecoratedNode ref) {
			super(true);
			this.ref = ref;
		}

		@Override
		public NAttrNames.DecorationSiteWrapper updateAnnos(Object[] annos) {
			throw new SilverInternalError("Decoration site wrapper node should never have annotations updated!");
		}
		
		/**
		 * Never decorates the wrapper itself; it returns whatever ref.decorate yields for the same
		 * parent, inherited attributes and decoration site.
		 */
		@Override
		public DecoratedNode decorate(DecoratedNode parent, Lazy[] inhs, Lazy decSite) {
			return ref.decorate(parent, inhs, decSite);
		}
		
		public DecoratedNode decorate(DecoratedNode parent, Lazy[] inhs, DecoratedNode fwdParent, boolean prodFwrd) {
			return ref.decorate(parent, inhs, fwdParent, prodFwrd);
		}
		
		/**
		 * This query and the structural ones below read from ref.getNode(), so the wrapper reports
		 * the wrapped node's type, production and children as its own.
		 */
		@Override
		public TypeRep getType() {
			return ref.getNode().getType();
		}
		
		@Override
		public String getName() {
			return ref.getNode().getName();
		}
		
		@Override
		public int getNumberOfChildren() {
			return ref.getNode().getNumberOfChildren();
		}
		
		@Override
		public String getNameOfChild(int child) {
			return ref.getNode().getNameOfChild(child);
		}
		
		@Override
		public boolean isChildDecorable(int child) {
			return ref.getNode().isChildDecorable(child);
		}
		
		@Override
		public Object getChild(int child) {
			return ref.getNode().getChild(child);
		}
		
		@Override
		public Object getChildLazy(int child) {
			return ref.getNode().getChildLazy(child);
		}
		
		@Override
		public RTTIManager.Prodleton<? extends Node> getProdleton() {
			return ref.getNode().getProdleton();
		}
		
		/**
		 * From here on, every hook used when decorating a node directly throws, because decoration
		 * has to go through decorate, which hands the work to ref.
		 */
		@Override
		public Lazy getChildDecSite(int child) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		@Override
		public Lazy[] getChildInheritedAttributes(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		@Override
		public int getNumberOfLocalAttrs() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		@Override
		public boolean isLocalDecorable(int child) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		@Override
		public String getNameOfLocalAttr(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		@Override
		public Lazy getLocal(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		@Override
		public Lazy getLocalDecSite(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		@Override
		public boolean getLocalIsForward(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		@Override
		public Lazy[] getLocalInheritedAttributes(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		@Override
		public boolean hasForward() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		@Override
		public Node evalForward(DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		@Override
		public Node evalUndecorate(DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		@Override
		public Lazy[] getForwardInheritedAttributes() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		/**
		 * Even the synthesized-attribute lookup throws, so no attribute equation can be fetched
		 * from the wrapper itself.
		 */
		@Override
		public Lazy getSynthesized(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
	}
	/**
	 * The single shared instance describing this nonterminal to RTTIManager.
	 */
	public static final RTTIManager.Nonterminalton<NAttrNames> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NAttrNames> {
		/**
		 * Returns the nonterminal's qualified name, with the grammar path separated by colons.
		 */
		public String getName() {
			return "silver:compiler:extension:nanopass:AttrNames";
		}
	}
}
