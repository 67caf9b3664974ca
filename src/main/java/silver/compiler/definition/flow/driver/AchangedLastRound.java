/*
 * Declares the getter through which a value exposes its changedLastRound annotation as a TreeSet.
 */
package silver.compiler.definition.flow.driver;

import java.util.TreeSet;

public interface AchangedLastRound {
	TreeSet<Object> getAnno_silver_compiler_definition_flow_driver_changedLastRound();
}
