/*
 * The deferred equation stored in attribute tables; eval runs it against a decorated node.
 */
package common;

import silver.core.NLocation;

/**
 * An equation: a value computed on demand in the context of a decorated node (the node whose
 * production holds the equation). The generated code fills the attribute tables of productions and
 * nonterminals with these.
 */
public interface Lazy {
	public Object eval(DecoratedNode context);

	/**
	 * Where the equation stands in the source, for error messages; null when unknown.
	 */
	public default NLocation getSourceLocation() {
		// Equations with no recorded position keep this default, so callers must accept null.
		return null;
	}
}
