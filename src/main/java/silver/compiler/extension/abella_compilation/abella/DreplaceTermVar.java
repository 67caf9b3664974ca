/*
 * Decorator with one shared instance, whose decorate hands the given production and the qualified
 * name below to decorateAutoCopy.
 */
package silver.compiler.extension.abella_compilation.abella;

import common.Decorator;
import common.RTTIManager;

public class DreplaceTermVar extends Decorator {

	public DreplaceTermVar() {
		super();
	}

	public static final DreplaceTermVar singleton = new DreplaceTermVar();

	public void decorate(RTTIManager.Prodleton<?> p) {
		this.decorateAutoCopy(p, "silver:compiler:extension:abella_compilation:abella:replaceTermVar");
	}
}
