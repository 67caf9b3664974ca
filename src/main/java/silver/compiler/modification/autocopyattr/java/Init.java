/*
 * Each phase does nothing, so this grammar registers nothing here.
 */
package silver.compiler.modification.autocopyattr.java;

public class Init {
	public static void initAllStatics() {
	}

	public static void init() {
	}

	public static void postInit() {
	}
}
