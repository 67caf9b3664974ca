package silver.compiler.translation.java;

/**
 * Sets up the grammar silver:compiler:translation:java, which holds no declarations of its own; its parts (core, type, driver) have their own Init.
 */
public class Init {
	public static void initAllStatics() {
	}

	public static void init() {
	}

	public static void postInit() {
	}
}
