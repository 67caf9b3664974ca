/*
 * Declares the getter through which a node returns its silverHome annotation as a string.
 */
package silver.compiler.driver.util;

/**
 * Implemented by nodes carrying the silverHome annotation: the compiler's home directory.
 */
public interface AsilverHome {
	public common.StringCatter getAnno_silver_compiler_driver_util_silverHome();
}
