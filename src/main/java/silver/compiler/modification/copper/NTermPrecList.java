/*
 * Base class for nodes of the nonterminal named silver:compiler:modification:copper:TermPrecList.
 * Attribute counts, names, default synthesized equations and decorators are static, so all nodes
 * share them, and the final accessors index into them. A location annotation can be stored
 * unevaluated; its getter forces it and caches the result in the same field. Subclasses must
 * implement duplicate and updateOriginInfo. DecorationSiteWrapper redirects decoration and tree
 * inspection to an existing DecoratedNode and throws on every attribute hook.
 */
package silver.compiler.modification.copper;

import common.Node;

@SuppressWarnings("unused")
public abstract class NTermPrecList extends common.Node implements silver.core.Alocation, common.Tracked {
	/**
	 * Both counts are fixed when the class is initialized, using values from Init.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__TermPrecList;
	public static final int num_syn_attrs = Init.count_syn__ON__TermPrecList;
	/**
	 * Names are indexed from 0; reading past the count throws ArrayIndexOutOfBoundsException.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * A slot left unset is null, and getDefaultSynthesized returns it as is.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final java.util.LinkedList<common.Decorator> decorators = new java.util.LinkedList<common.Decorator>();

	/**
	 * Holds an unforced value or an NLocation; after the first read through the getter it holds
	 * the NLocation.
	 */
	protected Object anno_silver_core_location;
	/**
	 * Stores no location, so the annotation field is null.
	 */
	protected NTermPrecList(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	/**
	 * Stores the location without evaluating it.
	 */
	protected NTermPrecList(boolean isUnique, Object a_silver_core_location) {
		super(isUnique);
		this.anno_silver_core_location = a_silver_core_location;
	}
	/**
	 * Forces the field with common.Util.demand and stores the result, so repeated calls do not
	 * force it again; the cast throws ClassCastException if the value is not an NLocation.
	 */
	public final silver.core.NLocation getAnno_silver_core_location() {
		silver.core.NLocation result = (silver.core.NLocation)common.Util.demand(anno_silver_core_location);
		anno_silver_core_location = result;
		return result;
	}

	/**
	 * A new array is returned each time, so changes by one caller are not seen by another.
	 */
	public final java.lang.String[] getAnnoNames() {
		return new String[]{"silver:core:location"};
	}
	/**
	 * The comparison is exact; any name other than silver:core:location throws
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
	 * Concrete subclasses return these results typed as this nonterminal.
	 */
	public abstract NTermPrecList duplicate(common.Node redex, common.ConsCell notes);

	public abstract NTermPrecList updateOriginInfo(silver.core.NOriginInfo oi);

	public static final class DecorationSiteWrapper extends NTermPrecList {
		private common.DecoratedNode ref;
		/**
		 * The origin passed in is discarded in favour of the wrapped node's location.
		 */
		public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode ref) {
			this(ref);
		}

		@Override
		public NTermPrecList duplicate(final common.Node redex, final common.ConsCell notes) {
			return ((NTermPrecList) ref.getNode()).duplicate(redex, notes);
		}

		@Override
		public NTermPrecList updateOriginInfo(final silver.core.NOriginInfo oi) {
			return ((NTermPrecList) ref.getNode()).updateOriginInfo(oi);
		}

		/**
		 * Forces ref's location right away and marks the wrapper unique; a wrapped node that is
		 * not a NTermPrecList causes a ClassCastException.
		 */
		public DecorationSiteWrapper(common.DecoratedNode ref) {
			super(true, ((NTermPrecList)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}
		/**
		 * Decorating the wrapper returns ref's existing decoration for these inherited attributes.
		 */
		public common.DecoratedNode decorate(common.DecoratedNode context, common.Lazy[] inheritedAttributes) {
			return ref.decorate(context, inheritedAttributes);
		}
		public common.DecoratedNode decorate(common.DecoratedNode context, common.Lazy[] inheritedAttributes, common.DecoratedNode forwardInh, boolean transItems) {
			return ref.decorate(context, inheritedAttributes, forwardInh, transItems);
		}
		/**
		 * Type, name, children and prodleton are read from the wrapped node.
		 */
		public common.TypeRep getType() { return ref.getNode().getType(); }
		public java.lang.String getName() { return ref.getNode().getName(); }
		public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
		public java.lang.Object getChild(int i) { return ref.getNode().getChild(i); }
		public java.lang.Object getChildLazy(int i) { return ref.getNode().getChildLazy(i); }
		public common.RTTIManager.Prodleton<? extends Node> getProdleton() {
			return ref.getNode().getProdleton();
		}
		/**
		 * No decoration ever runs on the wrapper itself, so each of these hooks throws
		 * SilverInternalError.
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
	 * A shared instance that gives this nonterminal's qualified name for run-time type lookup.
	 */
	public static final common.RTTIManager.Nonterminalton<NTermPrecList> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NTermPrecList> {
		public java.lang.String getName() { return "silver:compiler:modification:copper:TermPrecList"; }
	}
}
