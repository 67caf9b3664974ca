/*
 * Instance interface adding no members, only an accessor for its Ring superclass instance.
 */
package silver.core;

import common.NodeFactory;

/**
 * The rings whose multiplication is commutative.
 */
public interface CCommutativeRing {
	public default CCommutativeRing currentInstance() { return this; }
	public CRing getSuper_silver_core_Ring();
}
