/*
 * Declares the getter through which a node returns its silverHostGen annotation as a list of
 * entries.
 */
package silver.compiler.driver.util;

/**
 * Implemented by nodes carrying the silverHostGen annotation: the directories searched for compiled grammar interfaces.
 */
public interface AsilverHostGen {
	public common.ConsCell getAnno_silver_compiler_driver_util_silverHostGen();
}
