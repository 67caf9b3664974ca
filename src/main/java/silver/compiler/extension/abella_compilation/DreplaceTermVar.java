/*
 * Through its one shared instance, each production given to decorate goes to decorateAutoCopy with
 * this qualified attribute name.
 */
package silver.compiler.extension.abella_compilation;

public class DreplaceTermVar extends common.Decorator {
	public static final DreplaceTermVar singleton = new DreplaceTermVar();
	public void decorate(common.RTTIManager.Prodleton<?> n) {
		decorateAutoCopy(n, "silver:compiler:extension:abella_compilation:replaceTermVar");
	}
}
