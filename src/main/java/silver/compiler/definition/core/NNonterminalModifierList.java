/*
 * Defines the abstract base for NonterminalModifierList tree nodes, with static tables sized from
 * Init counts that list the inherited and synthesized attributes occurring on it, read back by the
 * getters at the end. Each node keeps its location annotation as an Object that is forced and
 * cached the first time it is read. The nested DecorationSiteWrapper stands in for a node that is
 * already decorated: it sends decoration and structural queries to that node and throws
 * SilverInternalError for forward, local, inherited-set and synthesized queries. Copying and
 * origin updates return the same instance.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.TypeRep;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NNonterminalModifierList
		extends common.Node implements Alocation, common.Tracked {


	public static final int num_inh_attrs = Init.count_inh__ON__NonterminalModifierList;
	public static final int num_syn_attrs = Init.count_syn__ON__NonterminalModifierList;
	/**
	 * Both name tables are sized by the Init counts above and start with every entry null; the
	 * getters at the end index straight into them, so an index outside 0 to count-1 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];


	/**
	 * The location is stored untyped, so a caller may pass either an NLocation or a deferred
	 * value; getAnno_silver_core_location resolves it on first read.
	 */
	protected NNonterminalModifierList(final boolean isUnique, final Object a_silver_core_location) {
		super(isUnique);
		anno_silver_core_location = a_silver_core_location;
	}

	/**
	 * Lets an existing DecoratedNode sit where an undecorated node of this nonterminal is
	 * expected, so decorating the wrapper reuses ref's decoration instead of building a new one.
	 */
	public static final class DecorationSiteWrapper extends NNonterminalModifierList {
		private common.DecoratedNode ref;

		public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode ref) {
			this(ref);
		}

		public DecorationSiteWrapper(final common.DecoratedNode ref) {
			// The cast requires ref's node to be of this nonterminal, else ClassCastException; the
			// location is forced now, at construction, and the wrapper is always marked unique.
			super(true, ((NNonterminalModifierList)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}

		@Override
		public final common.DecoratedNode decorate(final common.DecoratedNode context, final common.Lazy[] inherited) {
			return this.ref.decorate(context, inherited);
		}

		public final common.DecoratedNode decorate(final common.DecoratedNode context, final common.Lazy[] inherited, final common.DecoratedNode overrideContext, final boolean localContext) {
			return this.ref.decorate(context, inherited, overrideContext, localContext);
		}

		public final common.Node evalForward(final common.DecoratedNode dn) {
			// This and the other throwing methods ask for per-decoration state that only the
			// wrapped node holds, so reaching any of them means the wrapper itself was decorated
			// directly.
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public final common.Node evalUndecorate(final common.DecoratedNode dn) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public final int getNumberOfChildren() {
			return this.ref.getNode().getNumberOfChildren();
		}

		@Override
		public final String getName() {
			return this.ref.getNode().getName();
		}

		@Override
		public final Object getChild(final int index) {
			return this.ref.getNode().getChild(index);
		}

		@Override
		public final Object getChildLazy(final int index) {
			return this.ref.getNode().getChildLazy(index);
		}

		public final int getNumberOfLocalAttrs() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public final RTTIManager.Prodleton<? extends common.Node> getProdleton() {
			return this.ref.getNode().getProdleton();
		}

		public final String getNameOfLocalAttr(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public final common.Lazy getLocal(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public final common.Lazy getLocalDecSite(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public final boolean getLocalIsForward(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public final boolean hasForward() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public final common.Lazy[] getLocalInheritedAttributes(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public final common.Lazy[] getForwardInheritedAttributes() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public final common.Lazy[] getChildInheritedAttributes(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public final common.Lazy getChildDecSite(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public final common.Lazy getSynthesized(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		@Override
		public final TypeRep getType() {
			return this.ref.getNode().getType();
		}
	}

	protected Object anno_silver_core_location;
	@Override
	public final NLocation getAnno_silver_core_location() {
		// demand evaluates a deferred value; storing the result back means the deferred
		// computation runs once and later calls find an NLocation already in the field.
		final NLocation result = (NLocation) common.Util.demand(this.anno_silver_core_location);
		this.anno_silver_core_location = result;
		return result;
	}
	public final String[] getAnnoNames() {
		return new String[]{"silver:core:location"};
	}
	public final Object getAnno(final String name) {
		// Only the single name listed by getAnnoNames is accepted; any other spelling throws
		// SilverInternalError.
		if(name.equals("silver:core:location")) return this.getAnno_silver_core_location();
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}


	/**
	 * One static list shared by every node of this nonterminal, so adding a decorator affects all
	 * of them.
	 */
	public static final java.util.LinkedList<common.Decorator> decorators = new java.util.LinkedList<common.Decorator>();

	/**
	 * This constructor never sets anno_silver_core_location, so the field stays null.
	 */
	protected NNonterminalModifierList(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	/**
	 * A production that does not track origins is its own copy.
	 */
	public NNonterminalModifierList duplicate(final common.Node redex, final common.ConsCell notes) {
		return this;
	}

	public NNonterminalModifierList updateOriginInfo(final silver.core.NOriginInfo oi) {
		return this;
	}

	public static final RTTIManager.Nonterminalton<NNonterminalModifierList> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NNonterminalModifierList>
	{
		public String getName() { return "silver:compiler:definition:core:NonterminalModifierList"; }


	}
	/**
	 * These getters read the static tables, so every node of this nonterminal reports the same
	 * counts and names.
	 */
	public final int getNumberOfSynAttrs() { return num_syn_attrs;}
	public final common.Lazy getDefaultSynthesized(final int i) {return defaultSynthesizedAttributes[i];}
	public final String getNameOfSynAttr(int i) {return occurs_syn[i];}
	public final int getNumberOfInhAttrs() {return num_inh_attrs;}
	public final String getNameOfInhAttr(int i) {return occurs_inh[i];}
}
