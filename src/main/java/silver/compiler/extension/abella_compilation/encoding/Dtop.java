/*
 * Hands the top attribute's full name to the base class's auto-copy handling for the given
 * production. A single shared instance is published as singleton.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.Decorator;
import common.RTTIManager;

/**
 * Auto-copies the <code>top</code> attribute onto a production.
 */
public class Dtop extends Decorator {
	public static final Dtop singleton = new Dtop();

	@Override
	public void decorate(final RTTIManager.Prodleton<?> production) {
		decorateAutoCopy(production, 
			"silver:compiler:extension:abella_compilation:encoding:top");
	}
}
