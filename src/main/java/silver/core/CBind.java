/*
 * Instance interface: reaches its Apply superclass instance and supplies the bind member as a
 * factory.
 */
package silver.core;

import common.NodeFactory;

/**
 * The functors whose values can be chained, each step chosen by the value before.
 */
public interface CBind {
	public default CBind currentInstance() { return this; }
	public CApply getSuper_silver_core_Apply();
	public NodeFactory<? extends Object> getMember_bind();
}
