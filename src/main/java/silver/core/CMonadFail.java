/*
 * Dictionary for failing monads: the monad superclass dictionary plus the fail member factory.
 */
package silver.core;

import common.NodeFactory;

/**
 * The monads in which a computation can fail with a message.
 */
public interface CMonadFail {
	public default CMonadFail currentInstance() { return this; }
	public CMonad getSuper_silver_core_Monad();
	public NodeFactory<? extends Object> getMember_fail();
}
