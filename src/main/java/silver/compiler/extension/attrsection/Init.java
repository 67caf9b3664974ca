/*
 * Empty initialization hooks: all three phase methods do nothing for this grammar.
 */
package silver.compiler.extension.attrsection;

public class Init {
	public static void initAllStatics() {
	}

	public static void init() {
	}

	public static void postInit() {
	}
}
