/*
 * Defines the abstract node type for the Module nonterminal, which has no annotations. Static
 * arrays sized from Init's counts hold attribute names and default synthesized values shared by
 * all instances, and the instance getters index into them. The nested DecorationSiteWrapper lets
 * an already decorated node stand where a Module is expected, forwarding decoration and shape
 * queries to it and throwing on equation lookups.
 */
package silver.compiler.definition.core;

@SuppressWarnings({"all"})
public abstract class NModule extends common.Node implements common.Tracked {
	// These counts set the static array lengths; an index at or above them makes the name and
	// default getters throw ArrayIndexOutOfBoundsException.
	public static final int num_inh_attrs = Init.count_inh__ON__Module;
	public static final int num_syn_attrs = Init.count_syn__ON__Module;
	// Entries begin as null, so a name lookup returns null for any index nothing has stored into.
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	// getDefaultSynthesized returns the slot as it is, which is null where no default was stored.
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
	protected NModule(final boolean isUnique) {
		super(isUnique);
	}

	// Pseudo-Unique constructor
	public static final class DecorationSiteWrapper extends NModule {
		private common.DecoratedNode ref;
		public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode ref) {
			this(ref);
		}

		public DecorationSiteWrapper(final common.DecoratedNode ref) {
			super(true);
			this.ref = ref;
		}
		/**
		 * Decoration goes to the wrapped DecoratedNode with the caller's parent and inherited
		 * attributes, so the resulting node comes from it and not from the wrapper.
		 */
		public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inhs) {
			return ref.decorate(parent, inhs);
		}
		public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inhs, final common.DecoratedNode fwdParent, final boolean prodFwrd) {
			return ref.decorate(parent, inhs, fwdParent, prodFwrd);
		}
		/**
		 * Type, name, children and production are read from the wrapped node's undecorated form,
		 * so the wrapper reports the same shape as the node it stands in for.
		 */
		public final common.TypeRep getType() {
			return ref.getNode().getType();
		}
		public final String getName() {
			return ref.getNode().getName();
		}
		public final int getNumberOfChildren() {
			return ref.getNode().getNumberOfChildren();
		}
		public final Object getChild(final int child) {
			return ref.getNode().getChild(child);
		}
		public final Object getChildLazy(final int child) {
			return ref.getNode().getChildLazy(child);
		}
		public final common.RTTIManager.Prodleton<? extends common.Node> getProdleton() {
			return ref.getNode().getProdleton();
		}

		/**
		 * From here to the end of the wrapper, each override throws SilverInternalError; these
		 * queries serve direct decoration, which the decorate overrides send elsewhere.
		 */
		public common.Lazy getChildDecSite(final int child) {
throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Lazy[] getChildInheritedAttributes(final int index) {
throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public int getNumberOfLocalAttrs(){
throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public String getNameOfLocalAttr(final int index){
throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Lazy getLocal(final int index){
throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Lazy getLocalDecSite(final int index){
throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public boolean getLocalIsForward(final int index){
throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Lazy[] getLocalInheritedAttributes(final int index) {
throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public boolean hasForward() {
throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Node evalForward(final common.DecoratedNode callSite) {
throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Node evalUndecorate(final common.DecoratedNode callSite) {
throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Lazy[] getForwardInheritedAttributes() {
throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Lazy getSynthesized(final int index) {
throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
	}

	// Returns a new empty array on each call, because Module declares no annotations.
	public final String[] getAnnoNames() {
		return new String[]{};
	}
	// Throws SilverInternalError for every name, since no annotation exists on this type.
	public final Object getAnno(final String s) {
		throw new common.exceptions.SilverInternalError("Invalid annotation " + s);
	}
	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}
	public final common.Lazy getDefaultSynthesized(final int index) {
		return defaultSynthesizedAttributes[index];
	}
	public final String getNameOfSynAttr(final int index) {
		return occurs_syn[index];
	}
	public final int getNumberOfInhAttrs() {
		return num_inh_attrs;
	}
	public final String getNameOfInhAttr(final int index) {
		return occurs_inh[index];
	}
	// A single static list shared by every Module node, empty when the class is initialized.
	public static final java.util.LinkedList<common.Decorator> decorators = new java.util.LinkedList<common.Decorator>();

	protected NModule(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	/**
	 * A production that does not track origins is its own copy.
	 */
	public NModule duplicate(final common.Node redex, final common.ConsCell notes) {
		return this;
	}

	// The origin info is ignored and the same object is returned.
	public NModule updateOriginInfo(final silver.core.NOriginInfo oi) {
		return this;
	}

	public static final common.RTTIManager.Nonterminalton<NModule> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NModule> {@SuppressWarnings("unchecked")
	public String getName() {
				return "silver:compiler:definition:core:Module";
			}
		}
}
