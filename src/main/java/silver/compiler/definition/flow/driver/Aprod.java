/*
 * Lets a production graph give its production's name as a StringCatter.
 */
package silver.compiler.definition.flow.driver;

/**
 * Implemented by production graphs: the name of the production.
 */
public interface Aprod {
	common.StringCatter getAnno_silver_compiler_definition_flow_driver_prod();
}
