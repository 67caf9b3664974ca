/*
 * Declares the getter through which a node returns its silverGen annotation as a string.
 */
package silver.compiler.driver.util;

/**
 * Implemented by nodes carrying the silverGen annotation: the directory generated files go to.
 */
public interface AsilverGen {
	public common.StringCatter getAnno_silver_compiler_driver_util_silverGen();
}
