/*
 * Declares the getter for the inferGraphs annotation, a TreeMap from keys to ConsCell values.
 */
package silver.compiler.definition.flow.driver;

import common.ConsCell;

import java.util.TreeMap;

public interface AinferGraphs {
	TreeMap<Object, ConsCell> getAnno_silver_compiler_definition_flow_driver_inferGraphs();
}
