/*
 * Checks that Eq on shared-reference sites tells apart two sites in the same grammar whose
 * locations differ only by line.
 */
package silver.compiler.analysis.uniqueness;

import static org.junit.jupiter.api.Assertions.*;
import static silver.Lib.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import silver.core.Ploc;

class UniquenessTest {
	@BeforeAll
	static void init() {
		initLibrary();
	}

	/**
	 * Only the line varies between calls; the grammar, file name, columns and offsets are fixed.
	 */
	static PsharedRefSite site(final int line) {
		return new PsharedRefSite(s("a:b"), new Ploc(s("A.sv"), line, 1, line, 9, 0, 8));
	}

	@Test
	void sharedRefSitesInOneGrammarDifferByLocation() {
		final Object eq = new Isilver_core_Eq_silver_compiler_analysis_uniqueness_SharedRefSite().getMember_eq();
		assertFalse((Boolean) call(eq, site(3), site(7)));
	}
}
