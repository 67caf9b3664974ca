/*
 * Registers the encodingEnv attribute, by its full name, with the base class's auto-copy handling
 * for whichever production is passed in. One shared instance is exposed as singleton.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.Decorator;
import common.RTTIManager;

/**
 * Auto-copies the <code>encodingEnv</code> attribute onto a production.
 */
public class DencodingEnv extends Decorator {
	public static final DencodingEnv singleton = new DencodingEnv();

	@Override
	public void decorate(final RTTIManager.Prodleton<?> production) {
		decorateAutoCopy(production, 
			"silver:compiler:extension:abella_compilation:encoding:encodingEnv");
	}
}
