/*
 * Dictionary for Heyting algebras, exposing only the not member as a factory.
 */
package silver.core;

import common.NodeFactory;

/**
 * The types with logical operations.
 */
public interface CHeytingAlgebra {
	public default CHeytingAlgebra currentInstance() { return this; }
	public NodeFactory<? extends Object> getMember_not();
}
