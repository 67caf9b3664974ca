/*
 * Declares the getter for the unstitchedGraph annotation, a TreeMap whose values are TreeSets of
 * Objects.
 */
package silver.compiler.definition.flow.driver;

import java.util.TreeMap;
import java.util.TreeSet;

public interface AunstitchedGraph {
	TreeMap<Object, TreeSet<Object>> getAnno_silver_compiler_definition_flow_driver_unstitchedGraph();
}
