/*
 * Lets any node carrying the genName annotation hand back its value as a StringCatter.
 */
package silver.compiler.extension.strategyattr;

/**
 * Implemented by nodes carrying the genName annotation: the name generated for a strategy
 * expression's attribute.
 */
public interface AgenName {
	public common.StringCatter getAnno_silver_compiler_extension_strategyattr_genName();
}
