/*
 * Registers one shared decorator that, for each production given to it, asks the base class to
 * auto-copy the substitutionEnv attribute.
 */
package silver.rewrite;

/**
 * Passes the bindings of the pattern variables (substitutionEnv) unchanged to each child
 * expression for which a production gives no equation.
 */
public class DsubstitutionEnv extends common.Decorator {
	public static final DsubstitutionEnv singleton = new DsubstitutionEnv();
	@Override
	public void decorate(final common.RTTIManager.Prodleton<?> production) {
		decorateAutoCopy(production, "silver:rewrite:substitutionEnv");
	}
}
