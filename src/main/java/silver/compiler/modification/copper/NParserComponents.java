/*
 * Base class for nodes of the nonterminal named
 * silver:compiler:modification:copper:ParserComponents. It keeps static attribute tables that
 * every node of this type shares, a location annotation that is forced on first read and then
 * cached, and a nonterminalton for run-time type lookup. The final accessors read those tables by
 * index. DecorationSiteWrapper stands in for a node that is already decorated: decorate calls and
 * structural queries go to the wrapped DecoratedNode, and every per-attribute hook throws.
 */
package silver.compiler.modification.copper;

import common.Node;

@SuppressWarnings("unused")
public abstract class NParserComponents extends common.Node implements silver.core.Alocation, common.Tracked {
	/**
	 * Table sizes are read from Init once, when the class is initialized, so every node of this
	 * type reports the same counts.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__ParserComponents;
	public static final int num_syn_attrs = Init.count_syn__ON__ParserComponents;
	/**
	 * Index i runs from 0 to the matching count minus one; an index outside that range throws
	 * ArrayIndexOutOfBoundsException in getNameOfInhAttr or getNameOfSynAttr.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Slots that were never set stay null, and getDefaultSynthesized returns that null.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final java.util.LinkedList<common.Decorator> decorators = new java.util.LinkedList<common.Decorator>();

	/**
	 * Holds either a value that is not yet forced or the NLocation itself; the getter below
	 * replaces the first with the second.
	 */
	protected Object anno_silver_core_location;
	/**
	 * This constructor leaves the location field null.
	 */
	protected NParserComponents(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	protected NParserComponents(boolean isUnique, Object a_silver_core_location) {
		super(isUnique);
		this.anno_silver_core_location = a_silver_core_location;
	}
	/**
	 * Passes the stored value through common.Util.demand, casts the result to NLocation and writes
	 * it back, so later calls read the stored NLocation. A value of another type fails here with
	 * ClassCastException.
	 */
	public final silver.core.NLocation getAnno_silver_core_location() {
		silver.core.NLocation result = (silver.core.NLocation)common.Util.demand(anno_silver_core_location);
		anno_silver_core_location = result;
		return result;
	}

	/**
	 * Builds a fresh array on each call, so a caller that changes it affects no other caller.
	 */
	public final java.lang.String[] getAnnoNames() {
		return new String[]{"silver:core:location"};
	}
	/**
	 * The match is exact: only silver:core:location is accepted, so a bare location throws
	 * SilverInternalError, and a null name throws NullPointerException.
	 */
	public final java.lang.Object getAnno(java.lang.String name) {
		if(name.equals("silver:core:location")) {
			return getAnno_silver_core_location();
		}
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}

	public final int getNumberOfSynAttrs() {
		return this.num_syn_attrs;
	}
	public final common.Lazy getDefaultSynthesized(int index) {
		return this.defaultSynthesizedAttributes[index];
	}
	public final java.lang.String getNameOfSynAttr(int index) {
		return this.occurs_syn[index];
	}
	public final int getNumberOfInhAttrs() {
		return this.num_inh_attrs;
	}
	public final java.lang.String getNameOfInhAttr(int index) {
		return this.occurs_inh[index];
	}

	/**
	 * Each concrete subclass must supply both of these, typed to this nonterminal.
	 */
	public abstract NParserComponents duplicate(common.Node redex, common.ConsCell notes);

	public abstract NParserComponents updateOriginInfo(silver.core.NOriginInfo oi);

	public static final class DecorationSiteWrapper extends NParserComponents {
		private common.DecoratedNode ref;
		/**
		 * The origin argument is dropped; the location comes from the wrapped node instead.
		 */
		public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode ref) {
			this(ref);
		}

		@Override
		public NParserComponents duplicate(final common.Node redex, final common.ConsCell notes) {
			return ((NParserComponents) ref.getNode()).duplicate(redex, notes);
		}

		@Override
		public NParserComponents updateOriginInfo(final silver.core.NOriginInfo oi) {
			return ((NParserComponents) ref.getNode()).updateOriginInfo(oi);
		}

		/**
		 * Forces the wrapped node's location at construction; ref.getNode() must be a
		 * NParserComponents, or the cast throws ClassCastException.
		 */
		public DecorationSiteWrapper(common.DecoratedNode ref) {
			super(true, ((NParserComponents)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}
		/**
		 * Both overloads hand back the wrapped node's own decoration instead of decorating this
		 * wrapper.
		 */
		public common.DecoratedNode decorate(common.DecoratedNode context, common.Lazy[] inheritedAttributes) {
			return ref.decorate(context, inheritedAttributes);
		}
		public common.DecoratedNode decorate(common.DecoratedNode context, common.Lazy[] inheritedAttributes, common.DecoratedNode forwardInh, boolean transItems) {
			return ref.decorate(context, inheritedAttributes, forwardInh, transItems);
		}
		public common.TypeRep getType() { return ref.getNode().getType(); }
		public java.lang.String getName() { return ref.getNode().getName(); }
		public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
		public java.lang.Object getChild(int i) { return ref.getNode().getChild(i); }
		public java.lang.Object getChildLazy(int i) { return ref.getNode().getChildLazy(i); }
		public common.RTTIManager.Prodleton<? extends Node> getProdleton() {
			return ref.getNode().getProdleton();
		}
		/**
		 * Because decorate goes to ref, none of the hooks from here on should be reached; each one
		 * throws SilverInternalError.
		 */
		public common.Lazy getChildDecSite(int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Lazy[] getChildInheritedAttributes(int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public int getNumberOfLocalAttrs() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public java.lang.String getNameOfLocalAttr(int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Lazy getLocal(int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Lazy getLocalDecSite(int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public boolean getLocalIsForward(int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Lazy[] getLocalInheritedAttributes(int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public boolean hasForward() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Node evalForward(common.DecoratedNode context) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Node evalUndecorate(common.DecoratedNode context) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Lazy[] getForwardInheritedAttributes() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Lazy getSynthesized(int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
	}
	/**
	 * One shared instance carries this nonterminal's run-time type name.
	 */
	public static final common.RTTIManager.Nonterminalton<NParserComponents> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NParserComponents> {
		public java.lang.String getName() { return "silver:compiler:modification:copper:ParserComponents"; }
	}
}
