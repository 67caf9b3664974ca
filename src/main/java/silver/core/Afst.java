/*
 * Gives read access to a node's fst annotation value, returned as Object.
 */
package silver.core;

/**
 * Implemented by nodes carrying the fst annotation: the first of two values.
 */
public interface Afst {
	public Object getAnno_silver_core_fst();
}
