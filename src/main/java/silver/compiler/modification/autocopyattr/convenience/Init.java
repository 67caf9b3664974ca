/*
 * All three setup phases are empty and have no guard flags.
 */
package silver.compiler.modification.autocopyattr.convenience;

public class Init {
	public static void initAllStatics() {
	}

	public static void init() {
	}

	public static void postInit() {
	}
}
