/*
 * Dictionary whose length member factory always yields Integer results, for any instance.
 */
package silver.core;

import common.NodeFactory;

/**
 * The types whose values have a length.
 */
public interface CLength {
	public default CLength currentInstance() { return this; }
	public NodeFactory<Integer> getMember_length();
}
