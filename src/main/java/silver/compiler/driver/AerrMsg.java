/*
 * Exposes the error-message annotation; NRunError forces and caches it.
 */
package silver.compiler.driver;

/**
 * Implemented by nodes carrying the errMsg annotation: the message of a failed run.
 */
public interface AerrMsg {
	public common.StringCatter getAnno_silver_compiler_driver_errMsg();
}
