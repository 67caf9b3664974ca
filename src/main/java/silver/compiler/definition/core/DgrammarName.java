/*
 * A single shared instance is applied to each production it is given. The attribute is named by
 * its full string, so that string must match the declared attribute's full name.
 */
package silver.compiler.definition.core;

/**
 * Copies the inherited attribute grammarName to each child of a production that gives it no equation.
 */
public class DgrammarName extends common.Decorator {
	public static final DgrammarName singleton = new DgrammarName();
	public void decorate(final common.RTTIManager.Prodleton<?> production) {
		decorateAutoCopy(production, "silver:compiler:definition:core:grammarName");
	}
}
