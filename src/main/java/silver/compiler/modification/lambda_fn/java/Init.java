/*
 * All three setup phases are empty, so calling them does nothing.
 */
package silver.compiler.modification.lambda_fn.java;

public class Init {
	public static void initAllStatics() {
	}

	public static void init() {
	}

	public static void postInit() {
	}
}
