/*
 * Evaluates attributes on a decorated node. Each attribute kind has a null-means-uncomputed cache
 * array, created on first use and filled by demanding the production's equation. Inherited
 * attributes are looked up in a fixed order: this node's own equations from its parent, then a
 * decoration site (forced once if it has not been reached yet), then the site's forward parent,
 * then this node's forward parent. Synthesized attributes use the production's equation, then the
 * forward, then a default. Decorating an already decorated node records the first site on the same
 * object; each later site gets a new node that falls back to this one.
 */
package common;

import common.exceptions.MissingDefinitionException;

/**
 * A node decorated with its inherited attributes: the context in which the equations of its
 * production are evaluated. Every synthesized attribute, inherited attribute, local and decorated
 * child is computed at most once and kept.
 *
 * Inherited attributes come from the equations that the parent gave when it decorated this node
 * (evaluated in the parent's context); failing those, from the decoration site, where the same
 * decorated node was handed on and given further equations; and, for a forward, from the node that
 * forwards to it.
 */
public class DecoratedNode implements Decorable, Typed {
	/**
	 * The origin context of the equations evaluated here.
	 */
	public final OriginContext originCtx;

	/**
	 * The undecorated node whose production supplies the equations and counts.
	 */
	protected final Node self;
	protected final DecoratedNode parent;
	/**
	 * One entry per inherited attribute; a null array or a null entry means no equation from the
	 * parent.
	 */
	protected final Lazy[] inhs;
	/**
	 * A lazy that, when evaluated in the parent's context, reaches the place that decorates this
	 * node further.
	 */
	protected final Lazy decSite;
	/**
	 * Where inherited attributes are looked up when nothing nearer supplies them.
	 */
	protected final DecoratedNode fwdParent;
	protected final boolean prodFwrd;

	// Set once this node is handed on to a decoration site.
	private DecoratedNode siteParent;
	private Lazy[] siteInhs;
	private DecoratedNode siteFwdParent;
	/**
	 * Ensures decSite is evaluated at most once, even if it never records a site.
	 */
	private boolean siteForced;

	// Values computed so far (null: not yet).
	private Object[] synthesizedValues;
	private Object[] inheritedValues;
	private Object[] localValues;
	private DecoratedNode[] localDecoratedValues;
	private DecoratedNode[] childDecoratedValues;
	private DecoratedNode[] translationValues;
	private DecoratedNode forwardValue;
	private Node undecorateValue;

	public DecoratedNode(final Node self, final DecoratedNode parent, final Lazy[] inhs, final Lazy decSite, final DecoratedNode fwdParent, final boolean prodFwrd, final OriginContext originCtx) {
		this.self = self;
		this.parent = parent;
		this.inhs = inhs;
		this.decSite = decSite;
		this.fwdParent = fwdParent;
		this.prodFwrd = prodFwrd;
		// Without an origin context, a default one is made from self with no notes.
		this.originCtx = originCtx != null ? originCtx : new OriginContext(self, (silver.core.NOriginNote[]) null);
	}

	public Node getNode() {
		return self;
	}

	/**
	 * The node that forwards to this one (null if this is not a forward).
	 */
	public DecoratedNode getForwardParent() {
		return fwdParent;
	}

	@Override
	public TypeRep getType() {
		return new DecoratedTypeRep(self.getType());
	}

	// ===== Decoration sites =====

	/**
	 * As decorate(parent, inhs); a place that hands the node on again (decSite) gets a decoration
	 * of its own that reaches that site and falls back on the node handed on.
	 */
	@Override
	public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final Lazy decSite) {
		// The given inherited equations are recorded as a site of this node (or of a fresh node).
		// If the caller also hands the node on again, the result is a further node with no
		// equations of its own: it first reaches decSite, and then falls back on d.
		final DecoratedNode d = addSite(parent, inhs, null);
		return decSite != null ? new DecoratedNode(self, parent, null, decSite, d, false, null) : d;
	}

	public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) {
		return addSite(parent, inhs, null);
	}

	public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode fwdParent, final boolean prodFwrd) {
		// prodFwrd is not passed on; only fwdParent is kept, as the site's fallback.
		return addSite(parent, inhs, fwdParent);
	}

	/**
	 * This already decorated node is handed on to another place, which gives it the inherited
	 * equations inhs (evaluated in parent's context). The node stays one: attributes computed here
	 * and there are shared. A node that already has a site is decorated afresh for a second one,
	 * falling back on this node for what that site does not give.
	 */
	private DecoratedNode addSite(final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode fwdParent) {
		// The first site is recorded on this object and this is returned, so attributes are shared
		// between both places.
		if (siteParent == null) {
			siteParent = parent;
			siteInhs = inhs;
			siteFwdParent = fwdParent;
			return this;
		}
		// A second site gets a new node. Its fallback is the given forward parent, or else this
		// node, so anything the second site does not supply is read from here.
		return new DecoratedNode(self, parent, inhs, null, fwdParent != null ? fwdParent : this, false, null);
	}

	// ===== Inherited attributes =====

	@SuppressWarnings("unchecked")
	public <T> T inherited(final int i) {
		if (inheritedValues == null) {
			// Sized from the node's inherited-attribute count on first read; i must be below that
			// count.
			inheritedValues = new Object[self.getNumberOfInhAttrs()];
		}
		Object v = inheritedValues[i];
		if (v == null) {
			// The equation's result may be a thunk; it is demanded before caching, so the cache
			// never holds a thunk.
			v = Util.demand(evalInherited(i));
			inheritedValues[i] = v;
		}
		return (T) v;
	}

	private Object evalInherited(final int i) {
		if (inhs != null && inhs[i] != null) {
			// The parent's own equation wins and is evaluated in the parent's context, not in this
			// node's.
			return inhs[i].eval(parent);
		}
		// Only when no site has been recorded yet and decSite exists. Evaluating decSite should
		// decorate this node elsewhere and fill siteInhs, so the next check can see them.
		if (siteParent == null && decSite != null && !siteForced) {
			// The site that decorates this node elsewhere has not been reached yet: reach it.
			siteForced = true;
			decSite.eval(parent);
		}
		if (siteInhs != null && siteInhs[i] != null) {
			return siteInhs[i].eval(siteParent);
		}
		if (siteFwdParent != null) {
			return siteFwdParent.<Object>inherited(i);
		}
		if (fwdParent != null) {
			return fwdParent.<Object>inherited(i);
		}
		// For example, "Inherited attribute 'env' not provided to 'Foo' by 'Bar'"; the "by" part
		// is left out when there is no parent node.
		throw new MissingDefinitionException("Inherited attribute '" + self.getNameOfInhAttr(i) + "' not provided to '" + self.getName() + "'" + (parent != null && parent.self != null ? " by '" + parent.self.getName() + "'" : ""));
	}

	public Thunk<Object> contextInheritedLazy(final int i) {
		return new Thunk<Object>(() -> this.<Object>inherited(i));
	}

	// ===== Synthesized attributes =====

	@SuppressWarnings("unchecked")
	public <T> T synthesized(final int i) {
		if (synthesizedValues == null) {
			synthesizedValues = new Object[self.getNumberOfSynAttrs()];
		}
		Object v = synthesizedValues[i];
		if (v == null) {
			v = Util.demand(evalSynthesized(i));
			synthesizedValues[i] = v;
		}
		return (T) v;
	}

	private Object evalSynthesized(final int i) {
		final Lazy eq = self.getSynthesized(i);
		if (eq != null) {
			// The production's own equation is evaluated in this node's context.
			return eq.eval(this);
		}
		if (self.hasForward()) {
			// With no equation, a forwarding production takes the value from its forward, which is
			// decorated on demand.
			return forward().<Object>synthesized(i);
		}
		final Lazy dflt = self.getDefaultSynthesized(i);
		// The default is tried only for productions that do not forward.
		if (dflt != null) {
			return dflt.eval(this);
		}
		throw new MissingDefinitionException("Synthesized attribute '" + self.getNameOfSynAttr(i) + "' not defined in production '" + self.getName() + "'");
	}

	public Thunk<Object> contextSynthesizedLazy(final int i) {
		return new Thunk<Object>(() -> this.<Object>synthesized(i));
	}

	// ===== Forwarding and undecorating =====

	public DecoratedNode forward() {
		if (forwardValue == null) {
			// The forward tree is computed once, in this node's context.
			final Node fwd = self.evalForward(this);
			Lazy[] fwdInhs = self.getForwardInheritedAttributes();
			// If there is no whole array, the per-attribute forward equations are collected one by
			// one, with a null for each attribute that has none.
			if (fwdInhs == null) {
				fwdInhs = new Lazy[self.getNumberOfInhAttrs()];
				for (int i = 0; i < fwdInhs.length; i++) {
					fwdInhs[i] = self.getForwardInheritedAttributes(i);
				}
			}
			// Decorated with this node as both parent and forward parent, so any inherited
			// attribute without a forward equation falls back to this node's value.
			forwardValue = fwd.decorate(this, fwdInhs, this, true);
		}
		return forwardValue;
	}

	public Node undecorate() {
		if (undecorateValue == null) {
			// Computed once and cached, so later calls return the same Node.
			undecorateValue = self.evalUndecorate(this);
		}
		return undecorateValue;
	}

	// ===== Translation attributes =====

	/**
	 * Translation attribute attr: its value (a tree) decorated in place, with the inherited
	 * equations and the decoration site that the parent gave in the inherited slots inhsIndex and
	 * decSiteIndex, evaluated in the parent's context.
	 */
	public DecoratedNode translation(final int attr, final int inhsIndex, final int decSiteIndex) {
		if (translationValues == null) {
			translationValues = new DecoratedNode[self.getNumberOfSynAttrs()];
		}
		DecoratedNode d = translationValues[attr];
		if (d == null) {
			// The parent's inherited slot inhsIndex holds an equation whose value is itself the
			// array of equations for the translation tree; it is evaluated in the parent's
			// context.
			final Lazy[] transInhs = inhs != null && inhs[inhsIndex] != null ? (Lazy[]) inhs[inhsIndex].eval(parent) : null;
			// The decoration-site equation is passed through unevaluated.
			final Lazy transSite = inhs != null ? inhs[decSiteIndex] : null;
			// The tree is decorated with this node's parent as its parent, not with this node, so
			// its equations are read in the parent's context.
			d = this.<Decorable>synthesized(attr).decorate(parent, transInhs, transSite);
			translationValues[attr] = d;
		}
		return d;
	}

	// ===== Children =====

	@SuppressWarnings("unchecked")
	public <T> T childAsIs(final int i) {
		return (T) self.getChild(i);
	}

	public Object childAsIsLazy(final int i) {
		return self.getChildLazy(i);
	}

	public DecoratedNode childDecorated(final int i) {
		if (childDecoratedValues == null) {
			childDecoratedValues = new DecoratedNode[self.getNumberOfChildren()];
		}
		DecoratedNode d = childDecoratedValues[i];
		if (d == null) {
			// Child i is decorated with this node as parent, so the production's equations for the
			// child run in this node's context. Cached, so the child is decorated only once.
			d = this.<Decorable>childAsIs(i).decorate(this, self.getChildInheritedAttributes(i), self.getChildDecSite(i));
			childDecoratedValues[i] = d;
		}
		return d;
	}

	/**
	 * The decoration of child i, to be handed on to a decoration site that supplies its inherited
	 * attributes.
	 */
	public DecoratedNode createDecoratedChild(final int i) {
		// Returns the same cached decoration as childDecorated, so every use shares one decorated
		// child.
		return childDecorated(i);
	}

	public Thunk<Object> childDecoratedLazy(final int i) {
		return new Thunk<Object>(() -> childDecorated(i));
	}

	/**
	 * The undecorated form of decorated child i, lazily.
	 */
	public Thunk<Object> childUndecoratedLazy(final int i) {
		// Decorates the child first (cached), then undecorates it (also cached).
		return new Thunk<Object>(() -> childDecorated(i).undecorate());
	}

	public Thunk<Object> childDecoratedSynthesizedLazy(final int i, final int attr) {
		return new Thunk<Object>(() -> childDecorated(i).<Object>synthesized(attr));
	}

	/**
	 * Attribute attr of child i, which is already a decorated node.
	 */
	public Thunk<Object> childAsIsSynthesizedLazy(final int i, final int attr) {
		// Child i must already hold a DecoratedNode; it is not decorated again here.
		return new Thunk<Object>(() -> this.<DecoratedNode>childAsIs(i).<Object>synthesized(attr));
	}

	// ===== Locals =====

	@SuppressWarnings("unchecked")
	public <T> T localAsIs(final int i) {
		if (localValues == null) {
			localValues = new Object[self.getNumberOfLocalAttrs()];
		}
		Object v = localValues[i];
		if (v == null) {
			final Lazy eq = self.getLocal(i);
			// A local that is read but has no equation is a missing definition, reported with the
			// production's name.
			if (eq == null) {
				throw new MissingDefinitionException("Local '" + self.getNameOfLocalAttr(i) + "' not defined in '" + self.getName() + "'");
			}
			// Demanded and cached like the attribute values above.
			v = Util.demand(eq.eval(this));
			localValues[i] = v;
		}
		return (T) v;
	}

	public Thunk<Object> localAsIsLazy(final int i) {
		return new Thunk<Object>(() -> this.<Object>localAsIs(i));
	}

	public DecoratedNode localDecorated(final int i) {
		if (localDecoratedValues == null) {
			localDecoratedValues = new DecoratedNode[self.getNumberOfLocalAttrs()];
		}
		DecoratedNode d = localDecoratedValues[i];
		if (d == null) {
			final Object v = this.<Object>localAsIs(i);
			if (self.getLocalIsForward(i)) {
				// A forward-style local is decorated with this node as its forward parent, so
				// inherited attributes it lacks come from this node. Other locals are decorated
				// with their decoration site instead.
				d = ((Node) v).decorate(this, self.getLocalInheritedAttributes(i), this, false);
			} else {
				d = ((Decorable) v).decorate(this, self.getLocalInheritedAttributes(i), self.getLocalDecSite(i));
			}
			localDecoratedValues[i] = d;
		}
		return d;
	}

	public Thunk<Object> localDecoratedLazy(final int i) {
		return new Thunk<Object>(() -> localDecorated(i));
	}

	@Override
	public String toString() {
		return "decorated " + self;
	}
}
