/*
 * Instance interface: reaches its Functor superclass instance and supplies the ap member as a
 * factory.
 */
package silver.core;

import common.NodeFactory;

/**
 * The functors that can apply a function inside them to a value inside them.
 */
public interface CApply {
	public default CApply currentInstance() { return this; }
	public CFunctor getSuper_silver_core_Functor();
	public NodeFactory<? extends Object> getMember_ap();
}
