/*
 * Registers automatic copying of `flowEnv` on a production through one shared instance.
 */
package silver.compiler.definition.flow.env;

/**
 * Copies the inherited attribute flowEnv from a node to its children that do not give it another value.
 */
public class DflowEnv extends common.Decorator {
	public static final DflowEnv singleton = new DflowEnv();
	public void decorate(common.RTTIManager.Prodleton<?> n) {
		decorateAutoCopy(n, "silver:compiler:definition:flow:env:flowEnv");
	}
}
