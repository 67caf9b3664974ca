/*
 * Instance interface: an accessor for the Functor superclass instance and a factory for the alt
 * member.
 */
package silver.core;

import common.NodeFactory;

/**
 * The functors with a choice between two values: the first, or else the second.
 */
public interface CAlt {
	public default CAlt currentInstance() { return this; }
	public CFunctor getSuper_silver_core_Functor();
	public NodeFactory<? extends Object> getMember_alt();
}
