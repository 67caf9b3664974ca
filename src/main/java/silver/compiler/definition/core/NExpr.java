/*
 * Abstract base for Expr nodes, joining the type's shared attribute tables with each node's
 * location annotation. Counts taken from Init size the static name and default tables read by the
 * instance getters. A node keeps its location as an Object until first read, when the NLocation
 * cast from Util.demand replaces it. DecorationSiteWrapper lets an already decorated Expr be
 * placed in the tree again by passing decoration and structure queries through to it, and the
 * Nonterminalton singleton supplies the type's qualified name.
 */
package silver.compiler.definition.core;

import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;

@SuppressWarnings("unused")
public abstract class NExpr extends Node implements silver.core.Alocation, common.Tracked {

	///////////////////////////////////////
	// Attributes
	///////////////////////////////////////
	public static final int num_inh_attrs = Init.count_inh__ON__Expr;
	/**
	 * The following arrays get their length from these counts, so valid attribute indexes run from
	 * zero to the count minus one.
	 */
	public static final int num_syn_attrs = Init.count_syn__ON__Expr;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * All slots begin null and are returned as stored, so an unset slot reads as null.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	/////////////////////////////////////////
	// Annotations
	/////////////////////////////////////////
	protected Object anno_silver_core_location;

	protected NExpr(final boolean isUnique, final Object location) {
		super(isUnique);
		this.anno_silver_core_location = location;
	}

	public final silver.core.NLocation getAnno_silver_core_location() {
		// The cast result overwrites the field, so subsequent reads give Util.demand an NLocation;
		// a result of another type throws ClassCastException and leaves the field unchanged.
		final Object result = Util.demand(anno_silver_core_location);
		anno_silver_core_location = (silver.core.NLocation)result;
		return (silver.core.NLocation)result;
	}

	public final String[] getAnnoNames() {
		return new String[] { "silver:core:location" };
	}

	public final Object getAnno(final String name) {
		// Only the full name silver:core:location matches; others throw SilverInternalError and a
		// null name throws NullPointerException.
		if(name.equals("silver:core:location"))
			return getAnno_silver_core_location();
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}

	

	// Synthesized attributes

	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	/**
	 * Indexes are not checked, so one outside the table throws ArrayIndexOutOfBoundsException.
	 */
	public final common.Lazy getDefaultSynthesized(int def) { return defaultSynthesizedAttributes[def]; }
	public final String getNameOfSynAttr(int i) { return occurs_syn[i]; }

	// Inherited attributes

	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	public final String getNameOfInhAttr(final int i) { return occurs_inh[i]; }

	/**
	 * Stands a DecoratedNode in for an Expr child, forwarding decoration and structural questions
	 * to the node it wraps.
	 */
	public static final class DecorationSiteWrapper extends NExpr {
		private common.DecoratedNode ref;

		/**
		 * The origin is unused; construction goes through the one-argument form.
		 */
		public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode ref) {
			this(ref);
		}

		public DecorationSiteWrapper(final common.DecoratedNode ref) {
			// Throws if the wrapped node is not an NExpr; its location is demanded immediately and
			// reused, and the wrapper is always unique.
			super(true, ((NExpr)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}
        
		/**
		 * Attributes must be read from the node returned here, which comes from ref, not from the
		 * wrapper.
		 */
		public common.DecoratedNode decorate(final common.DecoratedNode context, final Lazy[] inheritedAttributes) {
		    return ref.decorate(context, inheritedAttributes);
		}
		public common.DecoratedNode decorate(final common.DecoratedNode context, final Lazy[] inheritedAttributes, final common.DecoratedNode origContext, final boolean prodFwrd) {
		    return ref.decorate(context, inheritedAttributes, origContext, prodFwrd);
		}
		public TypeRep getType() {
			return ref.getNode().getType();
		}
		public String getName() {
			return ref.getNode().getName();
		}

		/**
		 * Children and their count come from the wrapped node.
		 */
		public int getNumberOfChildren() {
			return ref.getNode().getNumberOfChildren();
		}
		public Object getChild(final int index) {
			return ref.getNode().getChild(index);
		}
		public Object getChildLazy(final int index) {
			return ref.getNode().getChildLazy(index);
		}

		public RTTIManager.Prodleton<? extends Node> getProdleton() {
			return ref.getNode().getProdleton();
		}

		// the wrapper itself is never decorated: child, local, forward and attribute access all error

        public common.Lazy getChildDecSite(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        public common.Lazy[] getChildInheritedAttributes(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

        public int getNumberOfLocalAttrs() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        public String getNameOfLocalAttr(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        public common.Lazy getLocal(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        public common.Lazy getLocalDecSite(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        public boolean getLocalIsForward(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        public common.Lazy[] getLocalInheritedAttributes(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

        public boolean hasForward() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        public Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        public Node evalUndecorate(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
        public common.Lazy[] getForwardInheritedAttributes() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

        public Lazy getSynthesized(final int attributeIndex) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	}
	

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> {
		public String getName() { return "silver:compiler:definition:core:Expr"; }

	}


	/**
	 * One list for every Expr node, empty at class load; LinkedList is unsynchronised, so
	 * concurrent additions need outside locking.
	 */
	public static final java.util.LinkedList<common.Decorator> decorators = new java.util.LinkedList<common.Decorator>();

	/**
	 * Shorthand that passes false for isUnique along with the location.
	 */
	protected NExpr(final Object location) {
		this(false, location);
	}

	/**
	 * This path leaves the location field null.
	 */
	protected NExpr(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	/**
	 * A production that does not track origins is its own copy.
	 */
	public NExpr duplicate(final common.Node redex, final common.ConsCell notes) {
		return this;
	}

	/**
	 * Returns this node unchanged, discarding the origin info.
	 */
	public NExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
		return this;
	}

	public static final RTTIManager.Nonterminalton<NExpr> nonterminalton = new Nonterminalton();
}
