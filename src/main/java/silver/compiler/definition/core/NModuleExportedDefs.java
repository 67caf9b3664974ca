/*
 * Defines the abstract node type for the ModuleExportedDefs nonterminal, which carries no
 * annotations. Attribute names and default synthesized values sit in static arrays sized by Init's
 * counts; every instance shares them, and the getters index straight into them.
 * DecorationSiteWrapper lets a DecoratedNode appear as a ModuleExportedDefs by handing decoration
 * and structural queries to it and throwing on equation lookups. duplicate and updateOriginInfo
 * return the receiver unchanged.
 */
package silver.compiler.definition.core;

@SuppressWarnings({"all"})
public abstract class NModuleExportedDefs extends common.Node implements common.Tracked {
	// These two counts are what the count getters report and what sizes the arrays; any larger
	// index in the name getters throws ArrayIndexOutOfBoundsException.
	public static final int num_inh_attrs = Init.count_inh__ON__ModuleExportedDefs;
	public static final int num_syn_attrs = Init.count_syn__ON__ModuleExportedDefs;
	// The array is allocated with null entries, so a name getter returns null wherever nothing has
	// been stored.
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	// One slot per synthesized attribute; a slot with no stored default makes
	// getDefaultSynthesized return null.
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
	protected NModuleExportedDefs(final boolean isUnique) {
		super(isUnique);
	}

	// Pseudo-Unique constructor
	public static final class DecorationSiteWrapper extends NModuleExportedDefs {
		private common.DecoratedNode ref;
		/**
		 * The origin argument is not kept; construction defers to the single-argument constructor.
		 */
		public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode ref) {
			this(ref);
		}

		public DecorationSiteWrapper(final common.DecoratedNode ref) {
			super(true);
			this.ref = ref;
		}
		/**
		 * Both decorate overloads pass every argument to the wrapped node, so the decorated result
		 * comes from it and not from the wrapper.
		 */
		public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inhs) {
			return ref.decorate(parent, inhs);
		}
		public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inhs, final common.DecoratedNode fwdParent, final boolean prodFwrd) {
			return ref.decorate(parent, inhs, fwdParent, prodFwrd);
		}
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
		 * The remaining wrapper overrides all throw SilverInternalError: they answer queries
		 * needed only when this object itself is decorated, and the decorate overrides avoid that.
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

	// Gives a fresh empty array on each call, as ModuleExportedDefs has no annotations.
	public final String[] getAnnoNames() {
		return new String[]{};
	}
	// No annotation name is valid here, so every call ends in SilverInternalError.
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
	// A static list common to all ModuleExportedDefs nodes, starting out empty.
	public static final java.util.LinkedList<common.Decorator> decorators = new java.util.LinkedList<common.Decorator>();

	protected NModuleExportedDefs(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	/**
	 * A production that does not track origins is its own copy.
	 */
	public NModuleExportedDefs duplicate(final common.Node redex, final common.ConsCell notes) {
		return this;
	}

	// The origin info argument is discarded and the receiver is returned.
	public NModuleExportedDefs updateOriginInfo(final silver.core.NOriginInfo oi) {
		return this;
	}

	public static final common.RTTIManager.Nonterminalton<NModuleExportedDefs> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NModuleExportedDefs> {@SuppressWarnings("unchecked")
	public String getName() {
				return "silver:compiler:definition:core:ModuleExportedDefs";
			}
		}
}
