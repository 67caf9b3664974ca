/*
 * Registers automatic copying of env on a production through decorateAutoCopy.
 */
package silver.compiler.definition.env;

/**
 * Copies the inherited attribute env to each child of a production that gives it no equation.
 */
public class Denv extends common.Decorator {
	/**
	 * Single stateless instance shared across all productions.
	 */
	public static final Denv singleton = new Denv();
	public void decorate(final common.RTTIManager.Prodleton<?> production) {
		decorateAutoCopy(production, "silver:compiler:definition:env:env");
	}
}
