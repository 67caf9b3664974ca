package silver.compiler.extension.scopegraphs;

import common.DecoratedNode;
import common.Node;
import common.RTTIManager;

import silver.core.Alocation;
import silver.core.NLocation;

/**
 * Base for all SGOrderOne productions; attribute tables are shared static arrays sized from the
 * counts in Init.
 */
public abstract class NSGOrderOne extends Node implements Alocation {
	// Inh attributes
	public static final int num_inh_attrs = Init.count_inh__ON__SGOrderOne;
	// Syn attributes
	public static final int num_syn_attrs = Init.count_syn__ON__SGOrderOne;
	// Attribute name lookup tables
	public static final String[] occurs_inh = new String[num_inh_attrs];
	/**
	 * These tables are created empty at their sizes; lookups by index return null until Init fills
	 * the slots, and an index past the count throws.
	 */
	public static final String[] occurs_syn = new String[num_syn_attrs];
	// Attribute transitivity lookup tables
	public static final common.TransOccursInfo[] occurs_trans = new common.TransOccursInfo[num_syn_attrs];
	// Default Syn Attribute Trees
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
	// Annotations
	protected Object anno_silver_core_location;

	/**
	 * The location may arrive as an unevaluated thunk; it is forced only when first read.
	 */
	protected NSGOrderOne(final boolean isUnique, final Object _location) {
		super(isUnique);
		this.anno_silver_core_location = _location;
	}
	protected NSGOrderOne(final boolean isUnique) {
		this(isUnique, null);
	}

	/**
	 * Forcing the thunk and storing the result back means later reads skip evaluation.
	 */
	public final NLocation getAnno_silver_core_location() {
		final NLocation result = (NLocation) common.Util.demand(anno_silver_core_location);
		anno_silver_core_location = result;
		return result;
	}
	
	public final String[] getAnnoNames() {
		return new String[] {"silver:core:location"};
	}
	
	/**
	 * location is the only annotation; any other name is an internal error rather than null.
	 */
	public final Object getAnno(final String annoName) {
		
		if (annoName.equals("silver:core:location")) {
			return this.getAnno_silver_core_location();
		}
		else throw new common.exceptions.SilverInternalError("Invalid annotation " + annoName);
		
	}

	public abstract NSGOrderOne updateAnnos(final Object[] new_annos);
	
	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}
	
	public final common.TransOccursInfo getTransOccurs(final int index) {
		return occurs_trans[index];
	}

	
	public final common.Lazy getDefaultSynthesized(final int attribute) {
		return defaultSynthesizedAttributes[attribute];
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
	
	// Decoration ref wrapper node
	public final static class DecorationSiteWrapper extends NSGOrderOne {
		private DecoratedNode ref;

		public DecorationSiteWrapper(final DecoratedNode ref) {
			// The wrapper copies the wrapped node's location, which forces it now; the node inside
			// ref must be an NSGOrderOne or the cast fails.
			super(true, ((NSGOrderOne)ref.getNode()).getAnno_silver_core_location());

			this.ref = ref;
		}
		

		// This should never be called.
		public final NSGOrderOne.DecorationSiteWrapper updateAnnos(final Object[] new_annos) {
			// The wrapper stands for an existing decoration, so rebuilding it with new annotations
			// has no meaning.
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never have annotations updated!");
		}

		// Forwarding wrapper code
		public final common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inh, final common.Lazy decSite) {
			// Decoration is passed to the referenced decorated node, so the wrapper never holds
			// attribute state of its own.
			return this.ref.decorate(parent, inh, decSite); 
		}

		public final common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inh,
												   final common.DecoratedNode fwdParent, final boolean isFwdRef) {
			return this.ref.decorate(parent, inh, fwdParent, isFwdRef);
		}

		/**
		 * Type, name, children and production are read from the wrapped node so reflection sees
		 * the original tree.
		 */
		public final common.TypeRep getType() { return this.ref.getNode().getType(); }
		public final String getName() { return this.ref.getNode().getName(); }
		
		public final int getNumberOfChildren() { return this.ref.getNode().getNumberOfChildren(); }
		public final String getNameOfChild(final int childIndex) { return this.ref.getNode().getNameOfChild(childIndex); }
		public final boolean isChildDecorable(final int childIndex) { return this.ref.getNode().isChildDecorable(childIndex); }
		public final Object getChild(final int index) { return this.ref.getNode().getChild(index); }
		public final Object getChildLazy(final int index) { return this.ref.getNode().getChildLazy(index); }

		public final common.RTTIManager.Prodleton<? extends Node> getProdleton() { return this.ref.getNode().getProdleton(); } 
		
		// This should never be called on this "wrapper" Node.
		public final common.Lazy getChildDecSite(final int index) {
			// Every member from here on belongs to direct decoration, which the forwarding
			// decorate calls bypass, so reaching one is an internal error.
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");		
		}
	
		// This should never be called on this "wrapper" Node.
		public final common.Lazy[] getChildInheritedAttributes(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");	
		}
	
		// This should never be called on this "wrapper" Node.
		public final int getNumberOfLocalAttrs() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");		
		}

		// This should never be called on this "wrapper" Node.
		public final boolean isLocalDecorable(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");		
		}
		
		// This should never be called on this "wrapper" Node.
		public final String getNameOfLocalAttr(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");		
		}
		
		// This should never be called on this "wrapper" Node.
		public final common.Lazy getLocal(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		// This should never be called on this "wrapper" Node.
		public final common.Lazy getLocalDecSite(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		// This should never be called on this "wrapper" Node.
		public final boolean getLocalIsForward(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");		
		}
	
		// This should never be called on this "wrapper" Node.
		public final common.Lazy[] getLocalInheritedAttributes(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");		
		}

		// This should never be called on this "wrapper" Node.
		public final boolean hasForward() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		
		// This should never be called on this "wrapper" Node.
		public final Node evalForward(final common.DecoratedNode context) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");		
		}

		// This should never be called on this "wrapper" Node.
		public final Node evalUndecorate(final common.DecoratedNode context) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");		
		}

		// This should never be called on this "wrapper" Node.
		public final common.Lazy[] getForwardInheritedAttributes() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");		
		}

		// This should never be called on this "wrapper" Node.
		public final common.Lazy getSynthesized(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");		
		}
	}

	public static final RTTIManager.Nonterminalton<NSGOrderOne> nonterminalton =
			new Nonterminalton();

	/**
	 * Runtime type info for SGOrderOne; getName returns the full qualified nonterminal name.
	 */
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NSGOrderOne> {
		public final String getName() {
			return "silver:compiler:extension:scopegraphs:SGOrderOne";
		}
	}
}
