/*
 * Abstract runtime base for the DocConfigSetting nonterminal, whose subclasses are its
 * productions. This class answers attribute-table queries from static arrays sized by Init counts,
 * declares no annotations and keeps a static list of Decorators. It also sets forwarding for every
 * production: none forward unless they override these methods. DecorationSiteWrapper stands in for
 * an already decorated setting, passing decoration and structural queries to it and throwing from
 * every direct-decoration hook, including the forwarding ones.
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
 * Base class of DocConfigSetting, a setting made by a configuration block of a documentation comment.
 */
public abstract class NDocConfigSetting extends Node {
	/**
	 * These are the sizes of the arrays below; an index at or past them throws
	 * ArrayIndexOutOfBoundsException in the getters.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__DocConfigSetting;
	public static final int num_syn_attrs = Init.count_syn__ON__DocConfigSetting;
	/**
	 * The arrays start as nulls and their slots are returned as stored.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Because the list is static, one list is shared by every production of the nonterminal; it
	 * starts empty.
	 */
	public static final java.util.LinkedList<Decorator> decorators = new java.util.LinkedList<Decorator>();

	protected NDocConfigSetting() {
		super();
	}

	protected NDocConfigSetting(final boolean isUnique) {
		super(isUnique);
	}

	protected NDocConfigSetting(final NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	/**
	 * A setting holds its value and forwards to nothing.
	 */
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		// If this is called although hasForward is false, it reports the production by name as an
		// internal error.
		throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		// With no forward there are no inherited attributes for one, so this returns null rather
		// than an empty array.
		return null;
	}

	@Override
	public final String[] getAnnoNames() {
		return new String[] {};
	}

	@Override
	public final Object getAnno(final String name) {
		// Always throws, since no annotation names are declared.
		throw new SilverInternalError("Invalid annotation " + name);
	}

	@Override
	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}

	@Override
	public final Lazy getDefaultSynthesized(final int key) {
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
	public static final class DecorationSiteWrapper extends NDocConfigSetting {
		private final DecoratedNode ref;

		public DecorationSiteWrapper(final NOriginInfo origin, final DecoratedNode ref) {
			// The wrapper is marked unique; the origin is null when the one-argument constructor
			// is used.
			super(origin, true);
			this.ref = ref;
		}

		public DecorationSiteWrapper(final DecoratedNode ref) {
			this(null, ref);
		}

		@Override
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) {
			// Returns the wrapped node's decoration under the new parent and inherited attributes.
			return ref.decorate(parent, inhs);
		}

		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode fwdParent, final boolean alwaysAllow) {
			// This forwarding form passes the forward parent and flag straight through.
			return ref.decorate(parent, inhs, fwdParent, alwaysAllow);
		}

		/**
		 * Structural queries read the wrapped node, so the wrapper reports that node's type, name,
		 * children and production.
		 */
		@Override public TypeRep getType() { return ref.getNode().getType(); }
		@Override public String getName() { return ref.getNode().getName(); }
		@Override public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
		@Override public Object getChild(final int index) { return ref.getNode().getChild(index); }
		@Override public Object getChildLazy(final int index) { return ref.getNode().getChildLazy(index); }
		@Override public RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }

		/**
		 * This shared builder makes the error thrown below: decorate is passed on, so reaching any
		 * direct-decoration hook is an internal error.
		 */
		private static SilverInternalError notHere() {
			return new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override public Lazy getChildDecSite(final int index) { throw notHere(); }
		@Override public Lazy[] getChildInheritedAttributes(final int index) { throw notHere(); }
		@Override public int getNumberOfLocalAttrs() { throw notHere(); }
		@Override public String getNameOfLocalAttr(final int index) { throw notHere(); }
		@Override public Lazy getLocal(final int index) { throw notHere(); }
		@Override public Lazy getLocalDecSite(final int index) { throw notHere(); }
		@Override public boolean getLocalIsForward(final int index) { throw notHere(); }
		@Override public Lazy[] getLocalInheritedAttributes(final int index) { throw notHere(); }
		/**
		 * Overrides the base class's false answer, because asking the wrapper whether it forwards
		 * is itself an error.
		 */
		@Override public boolean hasForward() { throw notHere(); }
		@Override public Node evalForward(final DecoratedNode context) { throw notHere(); }
		@Override public Node evalUndecorate(final DecoratedNode context) { throw notHere(); }
		@Override public Lazy[] getForwardInheritedAttributes() { throw notHere(); }
		@Override public Lazy getSynthesized(final int index) { throw notHere(); }
	}

	public static final RTTIManager.Nonterminalton<NDocConfigSetting> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NDocConfigSetting> {
		public String getName() {
			return "silver:compiler:extension:doc:core:DocConfigSetting";
		}
	}
}
