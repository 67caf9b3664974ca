package silver.compiler.host.core;

/**
 * Sets up the grammar silver:compiler:host:core, which holds no declarations of its own; the grammars it gathers have their own Init.
 */
public class Init {
	public static void initAllStatics() {
	}

	public static void init() {
	}

	public static void postInit() {
	}
}
