/*
 * Declares the getter through which a node returns its grammarPath annotation as a list.
 */
package silver.compiler.driver.util;

/**
 * Implemented by nodes carrying the grammarPath annotation: the directories searched for grammar sources.
 */
public interface AgrammarPath {
	public common.ConsCell getAnno_silver_compiler_driver_util_grammarPath();
}
