/*
 * Instance interface: reaches its Apply superclass instance and supplies the pure member as a
 * factory.
 */
package silver.core;

import common.NodeFactory;

/**
 * The functors with a way to put a plain value inside them.
 */
public interface CApplicative {
	public default CApplicative currentInstance() { return this; }
	public CApply getSuper_silver_core_Apply();
	public NodeFactory<? extends Object> getMember_pure();
}
