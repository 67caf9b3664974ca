/*
 * Provides the abstract base for one nonterminal type of tree node. Each node has a location
 * annotation, forced on first read and cached in place. A second constructor lets subclasses pass
 * origin information to common.Node. Counts and attribute-name tables are static, shared by every
 * instance and sized from Init counters. DecorationSiteWrapper forwards decoration and structural
 * queries to an existing decorated node and rejects all other decoration-time queries, and
 * Nonterminalton reports the qualified type name.
 */
package silver.compiler.extension.tuple;

import silver.core.NLocation;

public abstract class NTuplePatternList extends common.Node implements silver.core.Alocation {
	/**
	 * These counts size the shared arrays below. The count getters return them as they are.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__TuplePatternList;
	public static final int num_syn_attrs = Init.count_syn__ON__TuplePatternList;
	/**
	 * These arrays are shared across all instances and begin with null entries. The name getters
	 * throw ArrayIndexOutOfBoundsException for an index at or past the count.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];

	/**
	 * The location is stored as an Object, so it may be passed unforced. The unique flag passes
	 * through to common.Node.
	 */
	protected NTuplePatternList(boolean _unique, final Object anno_silver_core_location) {
		super(_unique);
		this.anno_silver_core_location = anno_silver_core_location;
	}
	/**
	 * Passes origin and uniqueness to common.Node but never assigns the location field. For a node
	 * built this way the field stays null, and the location getter forces null.
	 */
	protected NTuplePatternList(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}
	/**
	 * Holds the unforced location until first read, and the NLocation after that.
	 */
	protected Object anno_silver_core_location;
	@Override
	public final NLocation getAnno_silver_core_location() {
		NLocation result = (NLocation) common.Util.demand(anno_silver_core_location);
		anno_silver_core_location = result;
		return result;
	}
	/**
	 * Returns a new array each time, so changing it does not affect other callers.
	 */
	public final String[] getAnnoNames() {
		return new String[]{"silver:core:location"};
	}

	/**
	 * The comparison is exact. Any other name raises SilverInternalError, and a null argument
	 * throws NullPointerException.
	 */
	public final Object getAnno(final String s) {
		if (s.equals("silver:core:location")) {
			return this.getAnno_silver_core_location();
		}
		throw new common.exceptions.SilverInternalError("Invalid annotation " + s);
	}

	public final int getNumberOfSynAttrs(){ return num_syn_attrs; }
	/**
	 * Indexes the static array shared by all instances. An unassigned slot returns null.
	 */
	public final common.Lazy getDefaultSynthesized(int i){ return defaultSynthesizedAttributes[i]; }
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

	public final String getNameOfSynAttr(int i) { return occurs_syn[i]; }
	public final int getNumberOfInhAttrs(){ return num_inh_attrs; }

	public final String getNameOfInhAttr(int i) { return occurs_inh[i]; }
	/**
	 * Returns this same instance and ignores redex and notes, so no copy is made.
	 */
	public NTuplePatternList duplicate(final common.Node redex, final common.ConsCell notes) {
		return this;
	}

	/**
	 * Returns this node unchanged and discards oi, so origin information is not updated here.
	 */
	public NTuplePatternList updateOriginInfo(final silver.core.NOriginInfo oi) {
		return this;
	}

	/**
	 * Lets a decorated node stand in for an undecorated NTuplePatternList. The constructor reads
	 * the location from the wrapped node's undecorated node, so that node must be an
	 * NTuplePatternList or the cast fails.
	 */
	public static final class DecorationSiteWrapper extends NTuplePatternList {
		private common.DecoratedNode ref;

		public DecorationSiteWrapper(common.DecoratedNode node){
			super(true, ((NTuplePatternList)node.getNode()).getAnno_silver_core_location());
			ref = node;
		}

		/**
		 * Both decorate overloads pass the parent and inherited attributes to ref, so the existing
		 * decoration is reused.
		 */
		public common.DecoratedNode decorate(final common.DecoratedNode p, final common.Lazy[] i) {
			return ref.decorate( p, i);
		}
		public common.DecoratedNode decorate(final common.DecoratedNode p, final common.Lazy[] i, final common.DecoratedNode fwd, final boolean fwrd) {
			return ref.decorate( p, i, fwd, fwrd);
		}

		/**
		 * Type, name and children come from the undecorated node behind ref.
		 */
		public common.TypeRep getType() { return ref.getNode().getType(); }
		public String getName() { return ref.getNode().getName(); }
		public int getNumberOfChildren(){ return ref.getNode().getNumberOfChildren(); }

		public Object getChild(final int i){ return ref.getNode().getChild(i); }
		public Object getChildLazy(final int i){ return ref.getNode().getChildLazy(i); }

		/**
		 * Decoration always goes through ref, so each query that only direct decoration would need
		 * throws SilverInternalError.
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
		 * Reports the wrapped production's prodleton, so runtime type checks see the real
		 * production.
		 */
		public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() { return ref.getNode().getProdleton(); }

	}

	/**
	 * This shared singleton answers runtime type lookups with the fully qualified nonterminal
	 * name.
	 */
	public final static common.RTTIManager.Nonterminalton<NTuplePatternList> nonterminalton = new Nonterminalton();
	public final static class Nonterminalton extends common.RTTIManager.Nonterminalton<NTuplePatternList> {
		@Override
		public String getName() { return "silver:compiler:extension:tuple:TuplePatternList"; }

	}}
