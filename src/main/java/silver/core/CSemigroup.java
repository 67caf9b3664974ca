/*
 * Dictionary for semigroups, exposing only the append member as a node factory.
 */
package silver.core;

import common.NodeFactory;

/**
 * The types whose values can be appended.
 */
public interface CSemigroup {
	public default CSemigroup currentInstance() { return this; }
	public NodeFactory<? extends Object> getMember_append();
}
