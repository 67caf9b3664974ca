/*
 * Dictionary for functors, exposing only the map member as a node factory.
 */
package silver.core;

import common.NodeFactory;

/**
 * The class of type constructors whose values can be mapped over.
 */
public interface CFunctor {
	public default CFunctor currentInstance() { return this; }
	public NodeFactory<? extends Object> getMember_map();
}
