/*
 * Supplies one shared decorated node that serves as the parent context for code outside any
 * production, for instance when Terminal decorates a location. Any attribute or type demanded of
 * it fails.
 */
package common;

import common.exceptions.SilverInternalError;

/**
 * The context of equations that stand outside any production (globals, instance members): a
 * decorated node with no node, no parent and no attributes.
 */
public final class TopNode extends DecoratedNode {
	public static final TopNode singleton = new TopNode();

	private TopNode() {
		// With no node, parent or attribute tables given, the private constructor keeps singleton
		// as the only instance.
		super(null, null, null, null, null, false, OriginContext.GLOBAL_CONTEXT);
	}

	@Override
	public <T> T inherited(final int i) {
		// An attribute demand here means the top context was treated as a real node, so it fails
		// at once.
		throw new SilverInternalError("Inherited attribute demanded of the top context");
	}

	@Override
	public <T> T synthesized(final int i) {
		throw new SilverInternalError("Synthesized attribute demanded of the top context");
	}

	@Override
	public TypeRep getType() {
		throw new SilverInternalError("The top context has no type");
	}

	@Override
	public String toString() {
		return "top context";
	}
}
