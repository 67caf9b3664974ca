/*
 * Applies the Decorator base's automatic copying for config to a given production.
 */
package silver.compiler.definition.env;

/**
 * Copies the inherited attribute config to each child of a production that gives it no equation.
 */
public class Dconfig extends common.Decorator {
	/**
	 * Shared stateless instance used for every production.
	 */
	public static final Dconfig singleton = new Dconfig();
	public void decorate(final common.RTTIManager.Prodleton<?> production) {
		decorateAutoCopy(production, "silver:compiler:definition:env:config");
	}
}
