/*
 * Lets a production graph give the name of its left-hand nonterminal as a StringCatter.
 */
package silver.compiler.definition.flow.driver;

/**
 * Implemented by production graphs: the name of the nonterminal on the left of the production.
 */
public interface AlhsNt {
	common.StringCatter getAnno_silver_compiler_definition_flow_driver_lhsNt();
}
