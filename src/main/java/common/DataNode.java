/*
 * Base for nodes of data nonterminals: it fixes the inherited-attribute and forwarding parts of
 * Node to "none".
 */
package common;

import common.exceptions.SilverInternalError;

/**
 * A node of a data nonterminal: a plain data structure, with no inherited attributes and no
 * forward.
 */
public abstract class DataNode extends Node {
	protected DataNode() {
		// Not unique unless the other constructor says so.
		super(false);
	}

	protected DataNode(final boolean isUnique) {
		super(isUnique);
	}

	@Override
	public int getNumberOfInhAttrs() {
		// With zero inherited attributes, DecoratedNode sizes its inherited cache to zero slots.
		return 0;
	}

	@Override
	public String getNameOfInhAttr(final int i) {
		return null;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// DecoratedNode.evalSynthesized calls forward() only when hasForward() is true, so this is
		// reached only by a direct call.
		throw new SilverInternalError(getName() + " does not forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return null;
	}
}
