/*
 * Dictionary for monads that adds no members of its own, only the applicative and bind superclass
 * dictionaries.
 */
package silver.core;

import common.NodeFactory;

/**
 * The applicative functors that can be chained.
 */
public interface CMonad {
	public default CMonad currentInstance() { return this; }
	public CApplicative getSuper_silver_core_Applicative();
	public CBind getSuper_silver_core_Bind();
}
