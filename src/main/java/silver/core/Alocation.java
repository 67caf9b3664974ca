/*
 * Gives a node's location annotation, typed as NLocation.
 */
package silver.core;

/**
 * Implemented by nodes carrying the location annotation: where in a file they stand.
 */
public interface Alocation {
	public NLocation getAnno_silver_core_location();
}
