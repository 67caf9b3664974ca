/*
 * Declares a single getter through which an implementing node exposes its decSite annotation as an
 * NMaybe.
 */
package silver.compiler.analysis.uniqueness;

import silver.core.NMaybe;

public interface AdecSite {
	public NMaybe getAnno_silver_compiler_analysis_uniqueness_decSite();
}
