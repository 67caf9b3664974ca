/*
 * Decorator with one shared instance, whose decorate passes the given production and the qualified
 * name below to decorateAutoCopy.
 */
package silver.compiler.extension.abella_compilation.abella;

import common.Decorator;
import common.RTTIManager;

public class DreplaceTerm extends Decorator {

	public DreplaceTerm() {
		super();
	}

	public static final DreplaceTerm singleton = new DreplaceTerm();

	public void decorate(RTTIManager.Prodleton<?> p) {
		this.decorateAutoCopy(p, "silver:compiler:extension:abella_compilation:abella:replaceTerm");
	}
}
