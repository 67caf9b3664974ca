/*
 * Checks lookupPos, which returns, in list order, the payloads whose location span contains a
 * given line and column.
 */
package silver.compiler.langserver;

import static org.junit.jupiter.api.Assertions.*;
import static silver.Lib.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import silver.core.Ploc;
import silver.core.Ppair;

class LangserverTest {
	@BeforeAll
	static void init() {
		initLibrary();
	}

	@Test
	void lookupPosMatchesSpansOverSeveralLinesInSourceOrder() {
		final common.ConsCell items = list(new Ppair(new Ploc(s("A.sv"), 3, 10, 5, 2, 0, 0), s("multi")), new Ppair(new Ploc(s("A.sv"), 4, 1, 4, 3, 0, 0), s("short")));
		assertEquals("[multi]", str(PlookupPos.invoke(O, 4, 5, items)));
		assertEquals("[multi]", str(PlookupPos.invoke(O, 3, 12, items)));
		assertEquals("[multi, short]", str(PlookupPos.invoke(O, 4, 3, items)));
		assertEquals("[]", str(PlookupPos.invoke(O, 5, 3, items)));
	}
}
