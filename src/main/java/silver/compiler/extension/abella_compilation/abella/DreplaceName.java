/*
 * Decorator with one shared instance, whose decorate passes the given production and the qualified
 * name below to decorateAutoCopy.
 */
package silver.compiler.extension.abella_compilation.abella;

import common.Decorator;
import common.RTTIManager;

public class DreplaceName extends Decorator {

	public DreplaceName() {
		super();
	}

	public static final DreplaceName singleton = new DreplaceName();

	public void decorate(RTTIManager.Prodleton<?> p) {
		this.decorateAutoCopy(p, "silver:compiler:extension:abella_compilation:abella:replaceName");
	}
}
