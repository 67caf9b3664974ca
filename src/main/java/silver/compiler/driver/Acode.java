/*
 * Exposes the exit-status annotation; NRunError forces and caches it.
 */
package silver.compiler.driver;

/**
 * Implemented by nodes carrying the code annotation: the exit status of a failed run.
 */
public interface Acode {
	public Integer getAnno_silver_compiler_driver_code();
}
