/*
 * Gives read access to a node's snd annotation value, returned as Object.
 */
package silver.core;

/**
 * Implemented by nodes carrying the snd annotation: the second of two values.
 */
public interface Asnd {
	public Object getAnno_silver_core_snd();
}
