/*
 * An undecorated term exposes its children, locals, forward and attribute tables through accessors
 * that generated subclasses fill in. DecoratedNode reads them back after decoration. Every
 * decorate overload ends in one DecoratedNode constructor; the overloads differ only in which of
 * parent, inhs, decSite, fwdParent, prodFwrd and origin context they supply. The remaining helpers
 * either read one attribute without an explicit decoration or build adjusted copies of the term.
 */
package common;

import common.exceptions.SilverInternalError;

import silver.core.NOriginInfo;

/**
 * An undecorated term: a production applied to its children (and annotations), or a function call.
 * The tables of equations live in the static fields of each production's class; a node answers for
 * them through the methods below, which the generated classes implement. Decorating a node gives a
 * DecoratedNode, which evaluates the attributes.
 */
public abstract class Node implements Decorable, Typed {
	/**
	 * Whether this term is a unique reference (it may be decorated only once, where it stands).
	 */
	public final boolean isUnique;

	/**
	 * Where this term came from (null if it is not tracked).
	 */
	protected final NOriginInfo origin;

	/**
	 * Defaults to a term that is not unique and records no origin.
	 */
	protected Node() {
		this(false);
	}

	protected Node(final boolean isUnique) {
		this(null, isUnique);
	}

	/**
	 * A null origin means the term is not tracked; getOrigin hands it back unchanged.
	 */
	protected Node(final NOriginInfo origin, final boolean isUnique) {
		this.origin = origin;
		this.isUnique = isUnique;
	}

	// ===== Decoration =====

	/**
	 * Decorates at the top: no parent, no inherited attributes. This is how function calls are
	 * evaluated.
	 */
	public DecoratedNode decorate(final OriginContext originCtx) {
		// TopNode.singleton is passed as the parent, and inhs, decSite and fwdParent are all null,
		// so no inherited attribute is supplied. Only this overload passes an origin context on;
		// the others give null.
		return new DecoratedNode(this, TopNode.singleton, null, null, null, false, originCtx);
	}

	/**
	 * Decorates at the top with no origin context.
	 */
	public DecoratedNode decorate() {
		// With no origin context, the DecoratedNode receives null for it.
		return decorate((OriginContext) null);
	}

	/**
	 * Decorates as a child (or local) of parent, with the inherited equations inhs, which are
	 * evaluated in parent's context.
	 */
	public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) {
		// A null decSite makes this the plain child case of the three-argument overload, so a
		// subclass that overrides that overload also changes this one.
		return decorate(parent, inhs, (Lazy) null);
	}

	/**
	 * As decorate(parent, inhs), with a decoration site: an equation evaluated in parent's context
	 * that decorates this same node elsewhere and supplies the inherited attributes that inhs lacks.
	 */
	@Override
	public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final Lazy decSite) {
		// There is no forward parent here, so prodFwrd is false and the origin context is null.
		return new DecoratedNode(this, parent, inhs, decSite, null, false, null);
	}

	/**
	 * Decorates as the forward (or a forward local) of fwdParent: inherited attributes that inhs
	 * does not give are those of fwdParent.
	 */
	public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode fwdParent, final boolean prodFwrd) {
		// decSite is null in this case, because a forward takes its missing inherited attributes
		// from fwdParent instead; prodFwrd is passed through unchanged.
		return new DecoratedNode(this, parent, inhs, null, fwdParent, prodFwrd, null);
	}

	// ===== Children =====

	public abstract int getNumberOfChildren();

	/**
	 * Child i, forced.
	 */
	public abstract Object getChild(int i);

	/**
	 * Child i as it is stored, possibly still a thunk.
	 */
	public abstract Object getChildLazy(int i);

	/**
	 * Nodes that record no child names keep this default, so callers must accept null.
	 */
	public String getNameOfChild(final int i) {
		return null;
	}

	public boolean isChildDecorable(final int i) {
		return false;
	}

	/**
	 * The decoration site of child i (an equation that decorates it elsewhere), or null.
	 */
	public Lazy getChildDecSite(final int i) {
		return null;
	}

	public abstract Lazy[] getChildInheritedAttributes(int i);

	// ===== Locals =====

	public abstract int getNumberOfLocalAttrs();

	public abstract String getNameOfLocalAttr(int i);

	public abstract Lazy getLocal(int i);

	public abstract Lazy[] getLocalInheritedAttributes(int i);

	/**
	 * The defaults for locals: no decoration site, not a forward, and not decorable.
	 */
	public Lazy getLocalDecSite(final int i) {
		return null;
	}

	public boolean getLocalIsForward(final int i) {
		return false;
	}

	public boolean isLocalDecorable(final int i) {
		return false;
	}

	// ===== Forwarding =====

	public abstract boolean hasForward();

	/**
	 * Pairs with hasForward; context is the decorated node whose forward is wanted.
	 */
	public abstract Node evalForward(DecoratedNode context);

	/**
	 * The equations for the inherited attributes of the forward (null entries: copied from this
	 * node); a production gives either this table or its entries one by one.
	 */
	public Lazy[] getForwardInheritedAttributes() {
		return null;
	}

	/**
	 * Built on the table form. A production that overrides only the table still answers here, and
	 * one that overrides neither gives null for every i. With a table, an i outside its bounds
	 * makes the array access throw.
	 */
	public Lazy getForwardInheritedAttributes(final int i) {
		final Lazy[] table = getForwardInheritedAttributes();
		return table == null ? null : table[i];
	}

	/**
	 * The undecorated term that a decoration of this node stands for.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		// By default a decoration maps back to this very term, whatever the context.
		return this;
	}

	// ===== Attributes =====

	public abstract Lazy getSynthesized(int i);

	public abstract Lazy getDefaultSynthesized(int i);

	public abstract int getNumberOfSynAttrs();

	public abstract String getNameOfSynAttr(int i);

	public abstract int getNumberOfInhAttrs();

	public abstract String getNameOfInhAttr(int i);

	/**
	 * The translation-attribute information of synthesized attribute i, or null if it is none.
	 */
	public TransOccursInfo getTransOccurs(final int i) {
		return null;
	}

	// ===== Annotations =====

	public abstract String[] getAnnoNames();

	public abstract Object getAnno(String name);

	// ===== Names, types, reflection =====

	public abstract String getName();

	@Override
	public abstract TypeRep getType();

	/**
	 * Node classes that keep this default, such as function calls, raise an internal error that
	 * names themselves.
	 */
	public RTTIManager.Prodleton<? extends Node> getProdleton() {
		throw new SilverInternalError(getName() + " is not a production");
	}

	/**
	 * Synthesized attribute i of this term decorated with no inherited attributes.
	 */
	public <T> T synthesized(final int i) {
		// Passes TopNode.singleton as the parent and a null inherited table, then reads attribute
		// i from that new decoration. An attribute that needs an inherited one therefore has
		// nothing to read it from.
		return decorate(TopNode.singleton, (Lazy[]) null).synthesized(i);
	}

	/**
	 * This term with new annotation values (null entries keep the old ones); a term without
	 * annotations is its own update.
	 */
	public Node updateAnnos(final Object[] annos) {
		// This default ignores annos entirely.
		return this;
	}

	/**
	 * Where this term came from (null if it is not tracked).
	 */
	public NOriginInfo getOrigin() {
		return origin;
	}

	/**
	 * This term as the forward of redex: a copy that records redex, if this term is tracked.
	 */
	public Node duplicateForForwarding(final Node redex, final String note) {
		// An untracked term is returned as it is. A tracked one is copied by duplicate, with redex
		// and an empty note list (ConsCell.nil).
		return this instanceof Tracked ? (Node) ((Tracked) this).duplicate(redex, ConsCell.nil) : this;
	}

	@Override
	public String toString() {
		// Prints only the production or function name, without children.
		return getName();
	}
}
