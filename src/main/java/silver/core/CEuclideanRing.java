/*
 * Dictionary for Euclidean rings: a commutative ring superclass dictionary plus a mod member
 * factory.
 */
package silver.core;

import common.NodeFactory;

/**
 * The commutative rings with division with remainder.
 */
public interface CEuclideanRing {
	public default CEuclideanRing currentInstance() { return this; }
	public CCommutativeRing getSuper_silver_core_CommutativeRing();
	public NodeFactory<? extends Object> getMember_mod();
}
