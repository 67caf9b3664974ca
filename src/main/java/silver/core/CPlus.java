/*
 * Dictionary for plus: the alt superclass dictionary plus an empty value held directly rather than
 * as a factory.
 */
package silver.core;

import common.NodeFactory;

/**
 * The alternatives with an empty value, which alt passes over.
 */
public interface CPlus {
	public default CPlus currentInstance() { return this; }
	public CAlt getSuper_silver_core_Alt();
	public Object getMember_empty();
}
