/*
 * Instance interface with two superclass accessors, Applicative and Plus, and no members of its
 * own.
 */
package silver.core;

import common.NodeFactory;

/**
 * The applicative functors that are also plus.
 */
public interface CAlternative {
	public default CAlternative currentInstance() { return this; }
	public CApplicative getSuper_silver_core_Applicative();
	public CPlus getSuper_silver_core_Plus();
}
