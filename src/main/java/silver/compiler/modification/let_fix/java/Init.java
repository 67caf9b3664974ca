/*
 * Each of the three setup phases is empty and has no effect.
 */
package silver.compiler.modification.let_fix.java;

public class Init {
	public static void initAllStatics() {
	}

	public static void init() {
	}

	public static void postInit() {
	}
}
