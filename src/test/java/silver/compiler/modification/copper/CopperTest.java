/*
 * Builds a two-item list of lexer class modifiers from tokens and checks its unparse attribute,
 * which writes each modifier followed by its own comma token.
 */
package silver.compiler.modification.copper;

import static org.junit.jupiter.api.Assertions.*;
import static silver.Lib.*;

import common.Lazy;
import common.TopNode;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TString_t;
import silver.core.PbogusLoc;

class CopperTest {
	@BeforeAll
	static void init() {
		initLibrary();
	}

	/**
	 * Builds a prefix separator modifier. The lexeme is the raw string token text, quotes
	 * included, and every token takes the bogus location because only the text is checked.
	 */
	private static PlexerClassModifierPrefixSeperator prefixSeparator(final String lexeme) {
		return new PlexerClassModifierPrefixSeperator(new TPrefix_t(s("prefix"), PbogusLoc.invoke(O)), new TSeparator_kwd(s("separator"), PbogusLoc.invoke(O)), new TString_t(s(lexeme), PbogusLoc.invoke(O)));
	}

	@Test
	void lexerClassModifiersUnparseWithTheirCommas() {
		// The list ends with the None production, which adds nothing, so the output ends with the
		// last comma and a space. The list is decorated at the top node with a null inherited
		// array, so unparse must demand no inherited attribute.
		final NLexerClassModifiers mods = new PlexerClassModifiersCons(prefixSeparator("\"a\""), new TComma_t(s(","), PbogusLoc.invoke(O)),
			new PlexerClassModifiersCons(prefixSeparator("\"b\""), new TComma_t(s(","), PbogusLoc.invoke(O)), new PlexerClassModifiersNone()));
		// each cons holds its comma token, the last one too
		assertEquals("prefix separator \"a\", prefix separator \"b\", ",
			str(mods.decorate(TopNode.singleton, (Lazy[]) null).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_LexerClassModifiers)));
	}
}
