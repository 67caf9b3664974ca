/*
 * Dictionary for transformers whose lift factory is chosen per call from the inner monad
 * dictionary passed in.
 */
package silver.core;

import common.NodeFactory;

/**
 * The monad transformers: a computation of the inner monad can be lifted into them.
 */
public interface CMonadTrans {
	public default CMonadTrans currentInstance() { return this; }
	public NodeFactory<? extends Object> getMember_lift(CMonad monad);
}
