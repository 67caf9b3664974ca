/*
 * Instance interface: reaches its Ring superclass instance and supplies the recip member as a
 * factory.
 */
package silver.core;

import common.NodeFactory;

/**
 * The rings in which every number but zero has an inverse.
 */
public interface CDivisionRing {
	public default CDivisionRing currentInstance() { return this; }
	public CRing getSuper_silver_core_Ring();
	public NodeFactory<? extends Object> getMember_recip();
}
