/*
 * Defines the abstract node type for the InstanceBody nonterminal, which carries one annotation, a
 * source location. Attribute metadata lives in static arrays whose sizes come from counts in Init;
 * every instance shares them, and the instance getters only index into them. The location is held
 * as an Object and resolved to an NLocation on first read, then cached in the same field. The
 * nested DecorationSiteWrapper presents an existing DecoratedNode as an InstanceBody: it passes
 * decoration and structural queries to that node and throws on any query about equations.
 */
package silver.compiler.definition.core;

import common.Util;

import silver.core.NLocation;

@SuppressWarnings({"all"})
public abstract class NInstanceBody extends common.Node implements silver.core.Alocation, common.Tracked {
	// These counts fix the array lengths below and are what getNumberOfInhAttrs and
	// getNumberOfSynAttrs report; an index at or above them makes the name getters throw
	// ArrayIndexOutOfBoundsException.
	public static final int num_inh_attrs = Init.count_inh__ON__InstanceBody;
	public static final int num_syn_attrs = Init.count_syn__ON__InstanceBody;
	// The array starts with every entry null, so a name getter returns null for any index nothing
	// has stored into.
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
	// Keeps the location argument as given; it is resolved only on the first call to
	// getAnno_silver_core_location.
	protected NInstanceBody(final boolean isUnique, final Object silver_core_location) {
		super(isUnique);
		this.anno_silver_core_location = silver_core_location;
	}

	// Pseudo-Unique constructor
	public static final class DecorationSiteWrapper extends NInstanceBody {
		private common.DecoratedNode ref;
		public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode ref) {
			this(ref);
		}

		public DecorationSiteWrapper(final common.DecoratedNode ref) {
			// The wrapped node must be an NInstanceBody or this cast throws ClassCastException;
			// reading its location here resolves and caches it on that node.
			super(true, ((NInstanceBody)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}
		/**
		 * Decoration is redirected to the wrapped DecoratedNode with the new parent and inherited
		 * attributes, so the result comes from that node rather than from this object.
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
		 * This and every override after it in the wrapper throw SilverInternalError, because the
		 * decorate overrides above send decoration to the wrapped node instead.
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

	// Holds either the unresolved value passed to a constructor or, after the first read, the
	// resolved NLocation.
	protected Object anno_silver_core_location;

	@SuppressWarnings("unchecked")
	public final NLocation getAnno_silver_core_location() {
		// The value from Util.demand is cast to NLocation, which throws ClassCastException for any
		// other type, and is written back so later reads skip resolution.
		NLocation result = (NLocation)Util.demand(anno_silver_core_location);
		anno_silver_core_location = result;
		return result;
	}
	public final String[] getAnnoNames() {
		return new String[]{"silver:core:location"};
	}
	// Only the exact key "silver:core:location" is accepted; any other name throws
	// SilverInternalError, and a null name throws NullPointerException from equals.
	public final Object getAnno(final String s) {
		if(s.equals("silver:core:location"))  { return getAnno_silver_core_location(); }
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
	// There is one static list shared by every InstanceBody node, and it is empty when the class
	// is initialized.
	public static final java.util.LinkedList<common.Decorator> decorators = new java.util.LinkedList<common.Decorator>();

	protected NInstanceBody(final Object location) {
		this(false, location);
	}

	protected NInstanceBody(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	/**
	 * A production that does not track origins is its own copy.
	 */
	public NInstanceBody duplicate(final common.Node redex, final common.ConsCell notes) {
		return this;
	}

	// The origin info is ignored and the same node is returned, matching duplicate.
	public NInstanceBody updateOriginInfo(final silver.core.NOriginInfo oi) {
		return this;
	}

	public static final common.RTTIManager.Nonterminalton<NInstanceBody> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NInstanceBody> {@SuppressWarnings("unchecked")
	public String getName() {
				return "silver:compiler:definition:core:InstanceBody";
			}
		}
}
