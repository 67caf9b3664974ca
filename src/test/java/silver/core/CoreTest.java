package silver.core;

import static org.junit.jupiter.api.Assertions.*;

import common.ConsCell;
import common.OriginContext;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CoreTest {
	static final OriginContext O = OriginContext.GLOBAL_CONTEXT;

	@BeforeAll
	static void init() {
		Init.initAllStatics();
		Init.init();
		Init.postInit();
	}

	@Test
	void lists() {
		assertEquals("[1, 2]", Ptake.invoke(O, 2, ConsCell.fromArray(new Object[] {1, 2, 3})).toString());
	}
}
