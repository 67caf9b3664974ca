/*
 * Checks that a ConstraintPosition value survives native serialization to bytes and
 * deserialization back, keeping its sourceGrammar annotation.
 */
package silver.compiler.definition.type.syntax;

import static org.junit.jupiter.api.Assertions.*;
import static silver.Lib.*;

import common.BaseTypeRep;
import common.Reflection;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import silver.core.NEither;

class TypeSyntaxTest {
	@BeforeAll
	static void init() {
		initLibrary();
	}

	/**
	 * Unwraps an Either by decorating it and demanding fromRight; the test relies on every step
	 * returning a right.
	 */
	static Object fromRight(final NEither e) {
		return e.decorate().synthesized(silver.core.Init.silver_core_fromRight__ON__silver_core_Either);
	}

	@Test
	void constraintPositionWrittenAndReadBackKeepsSourceGrammar() {
		final NEither bytes = Reflection.nativeSerialize(new PglobalPos(list(), s("a:b")));
		// The type representation names the nonterminal to rebuild, and the byte array is the
		// right side of the serialize result.
		final NEither back = Reflection.nativeDeserialize(new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintPosition"), (byte[]) fromRight(bytes));
		assertEquals("a:b", str(((NConstraintPosition) fromRight(back)).getAnno_silver_compiler_definition_env_sourceGrammar()));
	}
}
