/*
 * Declares the getter for the changedThisRound annotation, typed as a TreeSet of Objects.
 */
package silver.compiler.definition.flow.driver;

import java.util.TreeSet;

public interface AchangedThisRound {
	TreeSet<Object> getAnno_silver_compiler_definition_flow_driver_changedThisRound();
}
