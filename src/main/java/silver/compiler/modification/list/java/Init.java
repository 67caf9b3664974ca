/*
 * The three setup phases have empty bodies and change nothing.
 */
package silver.compiler.modification.list.java;

public class Init {
	public static void initAllStatics() {
	}

	public static void init() {
	}

	public static void postInit() {
	}
}
