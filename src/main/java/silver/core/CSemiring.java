/*
 * Dictionary for semirings: zero and one are plain values, while add and mul are node factories
 * taking arguments.
 */
package silver.core;

import common.NodeFactory;

/**
 * The number types with zero, one, addition and multiplication.
 */
public interface CSemiring {
	public default CSemiring currentInstance() { return this; }
	public Object getMember_zero();
	public Object getMember_one();
	public NodeFactory<? extends Object> getMember_add();
	public NodeFactory<? extends Object> getMember_mul();
}
