/*
 * Base for ClassBody tree nodes in the generated attribute-grammar runtime. Static counts read
 * from Init size the shared name and default tables that the instance getters index into. Each
 * node keeps its location as a plain Object and replaces it with the NLocation cast from
 * Util.demand on first read. DecorationSiteWrapper lets an already decorated node stand in as a
 * ClassBody by passing decoration and structure queries through to it, and the Nonterminalton
 * singleton reports the type's qualified name.
 */
package silver.compiler.definition.core;

import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;

@SuppressWarnings("unused")
public abstract class NClassBody extends Node implements silver.core.Alocation, common.Tracked {

	///////////////////////////////////////
	// Attributes
	///////////////////////////////////////
	public static final int num_inh_attrs = Init.count_inh__ON__ClassBody;
	/**
	 * The three arrays below take their length from these counts, so any index given to the name
	 * and default getters must lie between zero and the count minus one.
	 */
	public static final int num_syn_attrs = Init.count_syn__ON__ClassBody;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Every slot starts null and the getters return slots unchanged, so an unfilled slot yields
	 * null, not an error.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	/////////////////////////////////////////
	// Annotations
	/////////////////////////////////////////
	protected Object anno_silver_core_location;

	protected NClassBody(final boolean isUnique, final Object location) {
		super(isUnique);
		this.anno_silver_core_location = location;
	}

	public final silver.core.NLocation getAnno_silver_core_location() {
		// Writing the cast result back means later calls hand Util.demand an NLocation; if the
		// demanded value is not an NLocation the cast throws ClassCastException and the field is
		// left as it was.
		final Object result = Util.demand(anno_silver_core_location);
		anno_silver_core_location = (silver.core.NLocation)result;
		return (silver.core.NLocation)result;
	}

	/**
	 * A fresh array is built per call, so callers may change it freely.
	 */
	public final String[] getAnnoNames() {
		return new String[] { "silver:core:location" };
	}

	public final Object getAnno(final String name) {
		// Matching is exact and case sensitive; any other name ends in SilverInternalError, and a
		// null name throws NullPointerException from equals.
		if(name.equals("silver:core:location"))
			return getAnno_silver_core_location();
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}

	

	// Synthesized attributes

	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	public final common.Lazy getDefaultSynthesized(int def) { return defaultSynthesizedAttributes[def]; }
	public final String getNameOfSynAttr(int i) { return occurs_syn[i]; }

	// Inherited attributes

	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	public final String getNameOfInhAttr(final int i) { return occurs_inh[i]; }

	/**
	 * Wraps a DecoratedNode so it can be placed where a ClassBody is expected; only decoration and
	 * structural queries reach the wrapped node.
	 */
	public static final class DecorationSiteWrapper extends NClassBody {
		private common.DecoratedNode ref;

		/**
		 * The origin argument is discarded.
		 */
		public DecorationSiteWrapper(final silver.core.NOriginInfo origin, final common.DecoratedNode ref) {
			this(ref);
		}

		public DecorationSiteWrapper(final common.DecoratedNode ref) {
			// The wrapped node must be an NClassBody or the cast throws; its location is demanded
			// now, so the wrapper shares it, and the wrapper is always unique.
			super(true, ((NClassBody)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}
        
		/**
		 * Both overloads return ref's decoration, so attributes are read from that result, never
		 * from the wrapper itself.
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
	

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<silver.compiler.definition.core.NClassBody> {
		public String getName() { return "silver:compiler:definition:core:ClassBody"; }

	}


	/**
	 * Shared by all ClassBody nodes and empty at start; LinkedList is unsynchronised, so additions
	 * from several threads need outside locking.
	 */
	public static final java.util.LinkedList<common.Decorator> decorators = new java.util.LinkedList<common.Decorator>();

	/**
	 * Leaves the location field null.
	 */
	protected NClassBody(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	/**
	 * A production that does not track origins is its own copy.
	 */
	public NClassBody duplicate(final common.Node redex, final common.ConsCell notes) {
		return this;
	}

	/**
	 * The origin info is ignored and the same node is returned.
	 */
	public NClassBody updateOriginInfo(final silver.core.NOriginInfo oi) {
		return this;
	}

	public static final RTTIManager.Nonterminalton<NClassBody> nonterminalton = new Nonterminalton();
}
