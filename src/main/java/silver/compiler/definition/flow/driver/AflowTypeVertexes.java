/*
 * Declares one accessor through which implementers expose an annotation value as a ConsCell.
 */
package silver.compiler.definition.flow.driver;

import common.ConsCell;

public interface AflowTypeVertexes {
  public ConsCell getAnno_silver_compiler_definition_flow_driver_flowTypeVertexes();
}
