/*
 * Instance interface with no superclass; each conversion member is a factory typed by its result,
 * which is String, Integer, Float or Boolean.
 */
package silver.core;

import common.NodeFactory;

/**
 * The primitive types that convert to and from the others.
 */
public interface CConvertiblePrim {
	public default CConvertiblePrim currentInstance() { return this; }
	public NodeFactory<common.StringCatter> getMember_toString();
	public NodeFactory<Integer> getMember_toInteger();
	public NodeFactory<Float> getMember_toFloat();
	public NodeFactory<Boolean> getMember_toBoolean();
}
