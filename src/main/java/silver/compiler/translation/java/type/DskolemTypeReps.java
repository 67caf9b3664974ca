/*
 * A single shared decorator that, when applied to a production, calls decorateAutoCopy for the
 * skolemTypeReps inherited attribute.
 */
package silver.compiler.translation.java.type;

/**
 * Passes skolemTypeReps down unchanged to every child of a Type that does not define it.
 */
public class DskolemTypeReps extends common.Decorator {
	public static final DskolemTypeReps singleton = new DskolemTypeReps();

	public void decorate(common.RTTIManager.Prodleton<?> n) {
		decorateAutoCopy(n, "silver:compiler:translation:java:type:skolemTypeReps");
	}
}
