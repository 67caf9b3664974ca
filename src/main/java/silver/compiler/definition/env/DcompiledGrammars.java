/*
 * Hands a production and the qualified attribute name to the Decorator base's auto-copy routine.
 */
package silver.compiler.definition.env;

/**
 * Copies the inherited attribute compiledGrammars to each child of a production that gives it no equation.
 */
public class DcompiledGrammars extends common.Decorator {
	/**
	 * Stateless, so a single shared instance is enough for every production.
	 */
	public static final DcompiledGrammars singleton = new DcompiledGrammars();
	public void decorate(final common.RTTIManager.Prodleton<?> production) {
		decorateAutoCopy(production, "silver:compiler:definition:env:compiledGrammars");
	}
}
