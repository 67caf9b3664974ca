package silver.compiler.analysis.warnings.exporting;

/**
 * Sets up the grammar of the exporting warnings. It declares nothing that other grammars use, so
 * its three phases only mark themselves done.
 */
public class Init {
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if (preInit) return;
		preInit = true;
	}

	public static void init() {
		if (init) return;
		init = true;
	}

	public static void postInit() {
		if (postInit) return;
		postInit = true;
	}
}
