/*
 * Supplies the runtime scaffolding for lists of AST-building expressions. Each node gets attribute
 * counts from Init, name and default tables addressed by index and sized from those counts, a
 * decorator list shared by the whole type, and an optional origin set once. The defaults let a
 * node stand for its own copy and report no forward inherited attributes. A nested wrapper places
 * an already decorated list wherever an ASTExprs is expected, routing decoration and structural
 * questions to it.
 */
package silver.rewrite;

import common.Node;
import common.exceptions.SilverInternalError;

/**
 * A list of expressions that build ASTs.
 */
public abstract class NASTExprs extends Node implements common.Tracked {
	/**
	 * Fixed at class initialization. A count of 4 sizes each table to 4 entries, so index 4 or any
	 * negative index throws ArrayIndexOutOfBoundsException in the getters below.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__ASTExprs;
	public static final int num_syn_attrs = Init.count_syn__ON__ASTExprs;
	/**
	 * Slots start as null; a getter reports whatever is stored, so an unfilled name comes back
	 * null.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Static, so every ASTExprs node sees the same mutable list.
	 */
	public static final java.util.LinkedList<common.Decorator> decorators = new java.util.LinkedList<common.Decorator>();

	/**
	 * Where this term came from, for origin tracking; null when unknown.
	 */
	public final silver.core.NOriginInfo origin;

	public final silver.core.NOriginInfo getOrigin() {
		return origin;
	}
	/**
	 * A production that does not copy itself for origin tracking stands for its own copy.
	 */
	public NASTExprs duplicate(final common.Node redex, final common.ConsCell notes) {
		// The arguments are not used; the same instance is returned and no copy is made.
		return this;
	}
	public NASTExprs updateOriginInfo(final silver.core.NOriginInfo oi) {
		// The supplied origin is discarded, and the node keeps the origin it was built with.
		return this;
	}
	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		// A null table means the node has no forward inherited attributes unless a production
		// overrides this.
		return null;
	}
	/**
	 * Dispatches to the table method, so overrides take effect. Under the null default any index,
	 * even one far past any real count, returns null instead of throwing.
	 */
	public common.Lazy getForwardInheritedAttributes(final int index) {
		final common.Lazy[] table = getForwardInheritedAttributes();
		return table == null ? null : table[index];
	}

	protected NASTExprs(final silver.core.NOriginInfo origin, final boolean isUnique) {
		super(isUnique);
		this.origin = origin;
	}
	protected NASTExprs(final boolean isUnique) {
		// Delegates with a null origin; the constructor below also fixes isUnique to false.
		this(null, isUnique);
	}
	protected NASTExprs() {
		this(null, false);
	}

	@Override
	public final String[] getAnnoNames() {
		return new String[0];
	}
	@Override
	public final Object getAnno(final String name) {
		throw new SilverInternalError("Invalid annotation " + name);
	}
	@Override
	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}
	@Override
	public final common.Lazy getDefaultSynthesized(final int index) {
		return defaultSynthesizedAttributes[index];
	}
	@Override
	public final String getNameOfSynAttr(final int index) {
		return occurs_syn[index];
	}
	@Override
	public final int getNumberOfInhAttrs() {
		return num_inh_attrs;
	}
	@Override
	public final String getNameOfInhAttr(final int index) {
		return occurs_inh[index];
	}

	/**
	 * Stands in for a node that is already decorated: decoration and structural queries go to ref,
	 * and what would only be read while decorating this node directly throws.
	 */
	public static final class DecorationSiteWrapper extends NASTExprs {
		private final common.DecoratedNode ref;
		public DecorationSiteWrapper(final common.DecoratedNode ref) {
			// Wrappers never carry an origin and always pass isUnique as true.
			super(null, true);
			this.ref = ref;
		}
		@Override
		public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inh, final common.Lazy decSite) {
			// Both decorate overloads go straight to ref, so the wrapper yields ref's decorated
			// node, not a fresh decoration of itself.
			return ref.decorate(parent, inh, decSite);
		}
		@Override
		public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inh, final common.DecoratedNode forwardParent, final boolean anyProductionForwards) {
			return ref.decorate(parent, inh, forwardParent, anyProductionForwards);
		}
		@Override
		public common.TypeRep getType() {
			// These queries describe the underlying node that ref decorates, so the wrapper
			// reports its children and production.
			return ref.getNode().getType();
		}
		@Override
		public String getName() {
			return ref.getNode().getName();
		}
		@Override
		public int getNumberOfChildren() {
			return ref.getNode().getNumberOfChildren();
		}
		@Override
		public Object getChild(final int index) {
			return ref.getNode().getChild(index);
		}
		@Override
		public Object getChildLazy(final int index) {
			return ref.getNode().getChildLazy(index);
		}
		@Override
		public common.RTTIManager.Prodleton<? extends Node> getProdleton() {
			return ref.getNode().getProdleton();
		}
		@Override
		public NASTExprs duplicate(final common.Node redex, final common.ConsCell notes) {
			// Duplication and origin updates are refused for wrappers and always throw.
			throw new SilverInternalError("Decoration site wrapper node should never be duplicated!");
		}
		@Override
		public NASTExprs updateOriginInfo(final silver.core.NOriginInfo oi) {
			throw new SilverInternalError("Decoration site wrapper node should never be duplicated!");
		}
		@Override
		public common.Lazy[] getChildInheritedAttributes(final int index) {
			// From here on, every method is one the runtime would call only while decorating this
			// wrapper directly. Since decoration goes to ref, each throws.
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public int getNumberOfLocalAttrs() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public String getNameOfLocalAttr(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public common.Lazy getLocal(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public common.Lazy[] getLocalInheritedAttributes(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public boolean hasForward() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public Node evalForward(final common.DecoratedNode context) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		/**
		 * Because this throws, the inherited indexed overload, which calls it, throws too rather
		 * than returning null.
		 */
		@Override
		public common.Lazy[] getForwardInheritedAttributes() {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public common.Lazy getSynthesized(final int index) {
			throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
	}

	/**
	 * Single shared descriptor for the list nonterminal, naming it with its colon-separated
	 * qualified name.
	 */
	public static final common.RTTIManager.Nonterminalton<NASTExprs> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NASTExprs> {
		@Override
		public String getName() {
			return "silver:rewrite:ASTExprs";
		}
	}
}
