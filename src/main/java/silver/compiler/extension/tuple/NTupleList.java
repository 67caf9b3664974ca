/*
 * Provides the abstract base for one nonterminal type of tree node. Each node holds a location
 * annotation, which is forced and cached when first read. Attribute counts and name tables are
 * static, shared by every instance and sized from Init counters. Subclasses provide the children
 * and attribute evaluation. DecorationSiteWrapper passes decoration and structural queries through
 * to an existing decorated node and rejects everything else, while Nonterminalton reports the
 * qualified type name.
 */
package silver.compiler.extension.tuple;

import silver.core.NLocation;

public abstract class NTupleList extends common.Node implements silver.core.Alocation {
	/**
	 * These counts fix the lengths of the arrays below and are returned unchanged by the count
	 * getters.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__TupleList;
	public static final int num_syn_attrs = Init.count_syn__ON__TupleList;
	/**
	 * These arrays are shared by all nodes of this type and start with null entries. An index
	 * outside the count throws ArrayIndexOutOfBoundsException from the name getters.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];

	/**
	 * This is the only constructor, so every subclass must state the unique flag explicitly. The
	 * location may be passed unforced.
	 */
	protected NTupleList(boolean _unique, final Object anno_silver_core_location) {
		super(_unique);
		this.anno_silver_core_location = anno_silver_core_location;
	}
	/**
	 * Holds the unforced location until the getter first runs, and the forced NLocation after
	 * that.
	 */
	protected Object anno_silver_core_location;
	@Override
	public final NLocation getAnno_silver_core_location() {
		NLocation result = (NLocation) common.Util.demand(anno_silver_core_location);
		anno_silver_core_location = result;
		return result;
	}
	/**
	 * Returns a new array on each call. Its one name is the same key that getAnno checks.
	 */
	public final String[] getAnnoNames() {
		return new String[]{"silver:core:location"};
	}

	/**
	 * Only the exact name "silver:core:location" succeeds. Any other string raises
	 * SilverInternalError, and null throws NullPointerException.
	 */
	public final Object getAnno(final String s) {
		if (s.equals("silver:core:location")) {
			return this.getAnno_silver_core_location();
		}
		throw new common.exceptions.SilverInternalError("Invalid annotation " + s);
	}

	public final int getNumberOfSynAttrs(){ return num_syn_attrs; }
	/**
	 * Reads a static array shared across all instances. An unassigned slot yields null.
	 */
	public final common.Lazy getDefaultSynthesized(int i){ return defaultSynthesizedAttributes[i]; }
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

	public final String getNameOfSynAttr(int i) { return occurs_syn[i]; }
	public final int getNumberOfInhAttrs(){ return num_inh_attrs; }

	public final String getNameOfInhAttr(int i) { return occurs_inh[i]; }
	/**
	 * Wraps an already decorated node so it can appear where an undecorated NTupleList is
	 * expected. The constructor copies the location from the wrapped node's undecorated node,
	 * which must be an NTupleList or the cast fails.
	 */
	public static final class DecorationSiteWrapper extends NTupleList {
		private common.DecoratedNode ref;

		public DecorationSiteWrapper(common.DecoratedNode node){
			super(true, ((NTupleList)node.getNode()).getAnno_silver_core_location());
			ref = node;
		}

		/**
		 * Both decorate overloads forward to ref, so decorating the wrapper reuses the existing
		 * decoration rather than creating a new one.
		 */
		public common.DecoratedNode decorate(final common.DecoratedNode p, final common.Lazy[] i) {
			return ref.decorate( p, i);
		}
		public common.DecoratedNode decorate(final common.DecoratedNode p, final common.Lazy[] i, final common.DecoratedNode fwd, final boolean fwrd) {
			return ref.decorate( p, i, fwd, fwrd);
		}

		/**
		 * Structural queries read through to the undecorated node behind ref.
		 */
		public common.TypeRep getType() { return ref.getNode().getType(); }
		public String getName() { return ref.getNode().getName(); }
		public int getNumberOfChildren(){ return ref.getNode().getNumberOfChildren(); }

		public Object getChild(final int i){ return ref.getNode().getChild(i); }
		public Object getChildLazy(final int i){ return ref.getNode().getChildLazy(i); }

		/**
		 * The wrapper is never decorated itself, so every per-decoration query from here on throws
		 * SilverInternalError.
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
		 * Reports the real production's prodleton, so runtime type checks do not see the wrapper.
		 */
		public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() { return ref.getNode().getProdleton(); }

	}

	/**
	 * This shared singleton serves runtime type lookups. Its getName gives the fully qualified
	 * nonterminal name.
	 */
	public final static common.RTTIManager.Nonterminalton<NTupleList> nonterminalton = new Nonterminalton();
	public final static class Nonterminalton extends common.RTTIManager.Nonterminalton<NTupleList> {
		@Override
		public String getName() { return "silver:compiler:extension:tuple:TupleList"; }

	}}
