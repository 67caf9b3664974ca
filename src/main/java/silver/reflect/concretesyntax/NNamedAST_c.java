package silver.reflect.concretesyntax;

import common.Node;
import common.Util;
import common.exceptions.SilverInternalError;

/**
 * Base for every production of nonterminal NamedAST_c. Its single annotation,
 * silver:core:location, is held unevaluated until it is first read.
 */
public abstract class NNamedAST_c extends Node implements silver.core.Alocation {
	public static final int num_inh_attrs = Init.count_inh__ON__NamedAST_c;
	public static final int num_syn_attrs = Init.count_syn__ON__NamedAST_c;
	/**
	 * Sized from the Init counts, so the positions line up with attribute indices. Entries stay
	 * null until they are assigned.
	 */
	public static final String occurs_inh[] = new String[num_inh_attrs];
	public static final String occurs_syn[] = new String[num_syn_attrs];
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Before the first getter call this holds the value given to the constructor; afterwards it
	 * holds the forced NLocation.
	 */
	protected Object anno_silver_core_location;

	protected NNamedAST_c(final boolean unique,final Object a_silver_core_location) {
		super(unique);
		this.anno_silver_core_location = a_silver_core_location;
	}
	@Override
	public final silver.core.NLocation getAnno_silver_core_location() {
		// Forces a possibly lazy value, then caches the result in the field so that later calls
		// return it directly.
		final silver.core.NLocation result = (silver.core.NLocation) Util.demand(anno_silver_core_location);
		anno_silver_core_location = result;
		return result;
	}
	@Override
	public final String[] getAnnoNames() {
		return new String[] {
			"silver:core:location"
		};
	}
	@Override
	public final Object getAnno(final String index) {
		// An exact match on the qualified name is required. Any other string throws, and a null
		// index throws NullPointerException.
		if (index.equals("silver:core:location")) {
			return getAnno_silver_core_location();
		} else {
			throw new SilverInternalError("Invalid annotation " + index);
		}
	}
	@Override
	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}
	@Override
	public final common.Lazy getDefaultSynthesized(final int index) {
		// The index ranges from 0 to num_syn_attrs minus 1. A slot that was never set returns
		// null.
		return defaultSynthesizedAttributes[index];
	}
	@Override
	public final String getNameOfSynAttr(final int index) {
		return occurs_syn[index];
	}
	@Override
	public final int getNumberOfInhAttrs() {
		return num_inh_attrs;
	}
	@Override
	public final String getNameOfInhAttr(final int index) {
		return occurs_inh[index];
	}

	/**
	 * A proxy for a node that is already decorated. Decoration and structural queries are
	 * delegated to ref, and every hook for decorating this node directly throws.
	 */
	public static final class DecorationSiteWrapper extends NNamedAST_c {
		private common.DecoratedNode ref;
		public DecorationSiteWrapper(final common.DecoratedNode r){
			// Copies the location eagerly from the wrapped node, which forces it. The cast fails
			// if r's node is not an NNamedAST_c.
			super(true, ((NNamedAST_c) r.getNode()).getAnno_silver_core_location());
			ref = r;
		}
		@Override
		public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inh) {
			// The decorated node comes back from ref, so the wrapper holds no decoration of its
			// own.
			return ref.decorate(parent, inh);
		}
		@Override
		public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inh, common.DecoratedNode forwardParent, boolean anyProductionForwards) {
			return ref.decorate(parent, inh, forwardParent, anyProductionForwards);
		}
		@Override
		public common.TypeRep getType() {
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
		public Object getChild(int index) {
			return ref.getNode().getChild(index);
		}
		@Override
		public Object getChildLazy(int index) {
			return ref.getNode().getChildLazy(index);
		}
		@Override
		public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() {
			return ref.getNode().getProdleton();
		}

		@Override
		public common.Lazy getChildDecSite(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public common.Lazy[] getChildInheritedAttributes(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public int getNumberOfLocalAttrs() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public String getNameOfLocalAttr(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public common.Lazy getLocal(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public common.Lazy getLocalDecSite(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public boolean getLocalIsForward(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public common.Lazy[] getLocalInheritedAttributes(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public boolean hasForward() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public Node evalForward(common.DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public Node evalUndecorate(common.DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public common.Lazy[] getForwardInheritedAttributes() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public common.Lazy getSynthesized(int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

	}

	/**
	 * A single shared runtime descriptor whose name is the qualified name of NamedAST_c.
	 */
	public static final common.RTTIManager.Nonterminalton<NNamedAST_c> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NNamedAST_c>{
		@Override
		public String getName() {
			return "silver:reflect:concretesyntax:NamedAST_c";
		}
	}

}
