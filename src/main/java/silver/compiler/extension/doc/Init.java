package silver.compiler.extension.doc;

/**
 * Setup of the grammar silver:compiler:extension:doc. The grammar adds nothing that
 * the other grammars use, so its three phases only mark themselves as done.
 */
public class Init {
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if (preInit)
			return;
		preInit = true;
	}

	public static void init() {
		if (init)
			return;
		init = true;
	}

	public static void postInit() {
		if (postInit)
			return;
		postInit = true;
	}
}
