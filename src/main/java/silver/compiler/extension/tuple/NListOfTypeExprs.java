/*
 * Provides the abstract base for tree nodes of one nonterminal type. Each node carries a single
 * location annotation, which is forced and cached the first time it is read. Attribute counts and
 * attribute names come from static tables, which every node of the type shares. Subclasses supply
 * the children and attribute evaluation. DecorationSiteWrapper lets an already decorated node
 * stand where an undecorated one is expected, and the Nonterminalton singleton reports the
 * qualified type name at run time.
 */
package silver.compiler.extension.tuple;

import silver.core.NLocation;

public abstract class NListOfTypeExprs extends common.Node implements silver.core.Alocation {
	/**
	 * These counts size the shared name tables and the default-synthesized array below. Every node
	 * of this type reports the same two counts.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__ListOfTypeExprs;
	public static final int num_syn_attrs = Init.count_syn__ON__ListOfTypeExprs;
	/**
	 * Both tables are static and shared by all instances, and their entries start out null. The
	 * name getters return whatever is stored at an index, and an index at or past the count throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];

	/**
	 * The location is kept as a plain Object so it can hold either a finished NLocation or a value
	 * still to be forced. The _unique flag passes straight to common.Node.
	 */
	protected NListOfTypeExprs(boolean _unique, final Object anno_silver_core_location) {
		super(_unique);
		this.anno_silver_core_location = anno_silver_core_location;
	}
	/**
	 * Builds a node that is not marked unique.
	 */
	protected NListOfTypeExprs(final Object location) {
		this(false, location);
	}
	/**
	 * Holds the location in whatever form the constructor received until the getter first runs.
	 * After that it holds the forced NLocation.
	 */
	protected Object anno_silver_core_location;
	@Override
	public final NLocation getAnno_silver_core_location() {
		NLocation result = (NLocation) common.Util.demand(anno_silver_core_location);
		anno_silver_core_location = result;
		return result;
	}
	/**
	 * Builds a new one-element array on every call, so a caller can change it without touching
	 * other callers. The single name is the only key that getAnno accepts.
	 */
	public final String[] getAnnoNames() {
		return new String[]{"silver:core:location"};
	}

	/**
	 * The match is exact and case-sensitive. Any other name raises SilverInternalError, and a null
	 * name throws NullPointerException from equals.
	 */
	public final Object getAnno(final String s) {
		if (s.equals("silver:core:location")) {
			return this.getAnno_silver_core_location();
		}
		throw new common.exceptions.SilverInternalError("Invalid annotation " + s);
	}

	public final int getNumberOfSynAttrs(){ return num_syn_attrs; }
	/**
	 * Reads the static array shared by all nodes of this type, so an entry that was never assigned
	 * comes back as null.
	 */
	public final common.Lazy getDefaultSynthesized(int i){ return defaultSynthesizedAttributes[i]; }
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

	public final String getNameOfSynAttr(int i) { return occurs_syn[i]; }
	public final int getNumberOfInhAttrs(){ return num_inh_attrs; }

	public final String getNameOfInhAttr(int i) { return occurs_inh[i]; }
	/**
	 * Returns this same instance and ignores both redex and notes. No copy is made.
	 */
	public NListOfTypeExprs duplicate(final common.Node redex, final common.ConsCell notes) {
		return this;
	}

	/**
	 * Wraps a DecoratedNode so it can be passed where an undecorated node of this type is
	 * expected. The constructor copies the location from the wrapped node's undecorated node,
	 * which must be an NListOfTypeExprs or the cast fails. The wrapper is always created as
	 * unique.
	 */
	public static final class DecorationSiteWrapper extends NListOfTypeExprs {
		private common.DecoratedNode ref;

		public DecorationSiteWrapper(common.DecoratedNode node){
			super(true, ((NListOfTypeExprs)node.getNode()).getAnno_silver_core_location());
			ref = node;
		}

		/**
		 * Both decorate overloads hand the new parent and inherited attributes to the wrapped
		 * DecoratedNode. The work goes to that existing decoration, and the wrapper never
		 * decorates itself.
		 */
		public common.DecoratedNode decorate(final common.DecoratedNode p, final common.Lazy[] i) {
			return ref.decorate( p, i);
		}
		public common.DecoratedNode decorate(final common.DecoratedNode p, final common.Lazy[] i, final common.DecoratedNode fwd, final boolean fwrd) {
			return ref.decorate( p, i, fwd, fwrd);
		}

		/**
		 * Type, name, child count and children are read from the undecorated node behind ref. The
		 * wrapper therefore answers structural queries exactly as the wrapped node does.
		 */
		public common.TypeRep getType() { return ref.getNode().getType(); }
		public String getName() { return ref.getNode().getName(); }
		public int getNumberOfChildren(){ return ref.getNode().getNumberOfChildren(); }

		public Object getChild(final int i){ return ref.getNode().getChild(i); }
		public Object getChildLazy(final int i){ return ref.getNode().getChildLazy(i); }

		/**
		 * Decorating the wrapper itself would require this query and the ones below it. Since
		 * decorate always redirects to ref, each of them throws SilverInternalError instead of
		 * returning a value.
		 */
		public common.Lazy getChildDecSite(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.Lazy[] getChildInheritedAttributes(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public int getNumberOfLocalAttrs() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public String getNameOfLocalAttr(int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.Lazy getLocal(int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.Lazy getLocalDecSite(int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public boolean getLocalIsForward(int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.Lazy[] getLocalInheritedAttributes(int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public boolean hasForward() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.Node evalForward(final common.DecoratedNode __context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
                public common.Node evalUndecorate(final common.DecoratedNode __context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public common.Lazy[] getForwardInheritedAttributes() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); } 

		public common.Lazy getSynthesized(int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		/**
		 * Reports the wrapped node's prodleton, so runtime type checks see the real production and
		 * not the wrapper.
		 */
		public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() { return ref.getNode().getProdleton(); }

	}

	/**
	 * This single shared instance is what runtime type lookups use for this nonterminal. Its
	 * getName returns the fully qualified nonterminal name.
	 */
	public final static common.RTTIManager.Nonterminalton<NListOfTypeExprs> nonterminalton = new Nonterminalton();
	public final static class Nonterminalton extends common.RTTIManager.Nonterminalton<NListOfTypeExprs> {
		@Override
		public String getName() { return "silver:compiler:extension:tuple:ListOfTypeExprs"; }

	}}
