/*
 * Defines the base node for documented declarations, which carry two annotations: sourceGrammar
 * and sourceLocation. Each annotation is kept as an unforced object and resolved to its real type
 * on first read. Static arrays, sized from counts in Init, hold the attribute names and default
 * synthesized attributes, and the index-based getters read from them. DecorationSiteWrapper stands
 * in for an already decorated node: it copies that node's annotations and sends decoration and
 * structure queries back to it. Nonterminalton supplies the nonterminal's runtime name.
 */
package silver.compiler.extension.doc.core;

import common.DecoratedNode;
import common.Decorator;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.NOriginInfo;

/**
 * Base class of DocDclInfo, a documented declaration that documentation comments can link to.
 */
public abstract class NDocDclInfo extends Node implements silver.compiler.definition.env.AsourceGrammar, silver.compiler.definition.env.AsourceLocation {
	/**
	 * Every static array below is sized from these counts, so any index passed to the getters must
	 * be below them, or the array access throws.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__DocDclInfo;
	public static final int num_syn_attrs = Init.count_syn__ON__DocDclInfo;
	/**
	 * These arrays are allocated here with null entries, and getNameOfInhAttr and getNameOfSynAttr
	 * read them by attribute index; an entry stays null until a name is stored in it.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * These are read by getDefaultSynthesized with no bounds check; an entry is null where no
	 * default is stored.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * A single static list shared by every DocDclInfo node, not one per instance.
	 */
	public static final java.util.LinkedList<Decorator> decorators = new java.util.LinkedList<Decorator>();

	/**
	 * Each annotation argument may be an unevaluated value or a finished one. Both are stored as
	 * Object, and the getters below resolve them.
	 */
	protected NDocDclInfo(final boolean isUnique, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		super(isUnique);
		this.anno_silver_compiler_definition_env_sourceGrammar = a_silver_compiler_definition_env_sourceGrammar;
		this.anno_silver_compiler_definition_env_sourceLocation = a_silver_compiler_definition_env_sourceLocation;
	}

	/**
	 * This is the same as the constructor above, but also records origin information for the node.
	 */
	protected NDocDclInfo(final NOriginInfo origin, final boolean isUnique, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		super(origin, isUnique);
		this.anno_silver_compiler_definition_env_sourceGrammar = a_silver_compiler_definition_env_sourceGrammar;
		this.anno_silver_compiler_definition_env_sourceLocation = a_silver_compiler_definition_env_sourceLocation;
	}

	protected Object anno_silver_compiler_definition_env_sourceGrammar;
	/**
	 * The annotation is demanded, cast to StringCatter, and written back into the field, so later
	 * calls return the stored result without demanding again. A value of another type throws
	 * ClassCastException.
	 */
	public final common.StringCatter getAnno_silver_compiler_definition_env_sourceGrammar() {
		final common.StringCatter result = (common.StringCatter) Util.demand(anno_silver_compiler_definition_env_sourceGrammar);
		anno_silver_compiler_definition_env_sourceGrammar = result;
		return result;
	}
	protected Object anno_silver_compiler_definition_env_sourceLocation;
	/**
	 * This works like the sourceGrammar getter: the first call forces and caches the value, and a
	 * non-Location value fails the cast.
	 */
	public final silver.core.NLocation getAnno_silver_compiler_definition_env_sourceLocation() {
		final silver.core.NLocation result = (silver.core.NLocation) Util.demand(anno_silver_compiler_definition_env_sourceLocation);
		anno_silver_compiler_definition_env_sourceLocation = result;
		return result;
	}
	@Override
	public final String[] getAnnoNames() {
		// These names must stay identical to the strings tested in getAnno. A fresh array is built
		// on every call.
		return new String[] {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
	}

	@Override
	public final Object getAnno(final String name) {
		// Lookup uses the full qualified annotation name; any other name, including a short one
		// such as "sourceGrammar", falls through to the SilverInternalError.
		if (name.equals("silver:compiler:definition:env:sourceGrammar")) return getAnno_silver_compiler_definition_env_sourceGrammar();
		if (name.equals("silver:compiler:definition:env:sourceLocation")) return getAnno_silver_compiler_definition_env_sourceLocation();
		throw new SilverInternalError("Invalid annotation " + name);
	}

	@Override
	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}

	@Override
	public final Lazy getDefaultSynthesized(final int key) {
		// key is a synthesized-attribute index; a key of num_syn_attrs or more throws
		// ArrayIndexOutOfBoundsException.
		return defaultSynthesizedAttributes[key];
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
	 * Stands for a node already decorated elsewhere: decoration goes to that node, and anything
	 * that would decorate the wrapper itself throws.
	 */
	public static final class DecorationSiteWrapper extends NDocDclInfo {
		/**
		 * This is the decorated node that every delegated call goes to. It is fixed at
		 * construction.
		 */
		private final DecoratedNode ref;

		public DecorationSiteWrapper(final NOriginInfo origin, final DecoratedNode ref) {
			// The annotations are read from ref's undecorated node at construction time. That node
			// must therefore be an NDocDclInfo, or the cast throws. The wrapper is always created
			// with isUnique set to true.
			super(origin, true, ((NDocDclInfo) ref.getNode()).getAnno_silver_compiler_definition_env_sourceGrammar(), ((NDocDclInfo) ref.getNode()).getAnno_silver_compiler_definition_env_sourceLocation());
			this.ref = ref;
		}

		public DecorationSiteWrapper(final DecoratedNode ref) {
			// This builds the wrapper with no origin information.
			this(null, ref);
		}

		@Override
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) {
			// Decorating the wrapper decorates ref with the given parent and inherited attributes
			// and returns that result, so no decorated node is ever made for the wrapper itself.
			return ref.decorate(parent, inhs);
		}

		/**
		 * This four-argument form passes the forwarding parent and the alwaysAllow flag through to
		 * ref unchanged.
		 */
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode fwdParent, final boolean alwaysAllow) {
			return ref.decorate(parent, inhs, fwdParent, alwaysAllow);
		}

		/**
		 * Type, name, children and prodleton all come from ref's node, so the wrapper reports
		 * itself as the production it wraps.
		 */
		@Override public TypeRep getType() { return ref.getNode().getType(); }
		@Override public String getName() { return ref.getNode().getName(); }
		@Override public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
		@Override public Object getChild(final int index) { return ref.getNode().getChild(index); }
		@Override public Object getChildLazy(final int index) { return ref.getNode().getChildLazy(index); }
		@Override public RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }

		/**
		 * This returns the error instead of throwing it, so each override below can write "throw
		 * notHere()" and still compile as a method that never returns.
		 */
		private static SilverInternalError notHere() {
			return new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		/**
		 * Every query about decorating this node's own children, locals, forward or synthesized
		 * attributes throws, because decoration only ever happens on ref.
		 */
		@Override public Lazy getChildDecSite(final int index) { throw notHere(); }
		@Override public Lazy[] getChildInheritedAttributes(final int index) { throw notHere(); }
		@Override public int getNumberOfLocalAttrs() { throw notHere(); }
		@Override public String getNameOfLocalAttr(final int index) { throw notHere(); }
		@Override public Lazy getLocal(final int index) { throw notHere(); }
		@Override public Lazy getLocalDecSite(final int index) { throw notHere(); }
		@Override public boolean getLocalIsForward(final int index) { throw notHere(); }
		@Override public Lazy[] getLocalInheritedAttributes(final int index) { throw notHere(); }
		@Override public boolean hasForward() { throw notHere(); }
		@Override public Node evalForward(final DecoratedNode context) { throw notHere(); }
		@Override public Node evalUndecorate(final DecoratedNode context) { throw notHere(); }
		@Override public Lazy[] getForwardInheritedAttributes() { throw notHere(); }
		@Override public Lazy getSynthesized(final int index) { throw notHere(); }
	}

	/**
	 * There is one shared instance, which holds the runtime name of the DocDclInfo nonterminal.
	 */
	public static final RTTIManager.Nonterminalton<NDocDclInfo> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NDocDclInfo> {
		public String getName() {
			return "silver:compiler:extension:doc:core:DocDclInfo";
		}
	}
}
