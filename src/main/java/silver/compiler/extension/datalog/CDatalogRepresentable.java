/*
 * Type class whose instances supply a toDatalogID function as a NodeFactory, with currentInstance
 * returning the instance itself.
 */
package silver.compiler.extension.datalog;

import common.NodeFactory;

/**
 * The types whose values can be written as a Datalog identifier.
 */
public interface CDatalogRepresentable {
	public default CDatalogRepresentable currentInstance() { return this; }
	public NodeFactory<? extends Object> getMember_toDatalogID();
}
