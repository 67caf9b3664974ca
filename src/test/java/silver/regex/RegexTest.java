/*
 * Checks how regex trees print through their pp attribute. Literals escape special characters, and
 * precedence decides where parentheses go. Alternatives of single characters become character
 * classes.
 */
package silver.regex;

import static org.junit.jupiter.api.Assertions.*;
import static silver.Lib.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import silver.langutil.pp.PshowDoc;

class RegexTest {
	@BeforeAll
	static void init() {
		initLibrary();
	}

	/**
	 * Prints the regex's pp document at width 80, wide enough that none of these short regexes
	 * breaks.
	 */
	static String text(final NRegex r) {
		return str(PshowDoc.invoke(O, 80, r.decorate().synthesized(Init.silver_langutil_pp__ON__silver_regex_Regex)));
	}

	static NRegex ch(final String c) {
		return new Pchar(s(c));
	}

	@Test
	void renderedAsRegexText() {
		assertEquals("abc", text(PregexLiteral.invoke(O, s("abc"))));
		// characters special to regexes are escaped (matched against the language's strings)
		assertEquals("a\\+b\\.c", text(PregexLiteral.invoke(O, s("a+b.c"))));
		// Star binds tighter than sequence, and sequence tighter than alternation, so ab*|c needs
		// no parentheses, while the starred sequence below is wrapped.
		assertEquals("ab*|c", text(new Palt(new Pseq(ch("a"), new Pstar(ch("b"))), ch("c"))));
		assertEquals("(ab)*", text(new Pstar(new Pseq(ch("a"), ch("b")))));
		// alternatives of single characters become a class, also negated
		assertEquals("[ab]c", text(new Pseq(new Palt(ch("a"), ch("b")), ch("c"))));
		assertEquals("[^ab]", text(new PnegChars(new Palt(ch("a"), ch("b")))));
		// Negating something that is not a set of single characters gives the (^(...)) form
		// instead of a class.
		assertEquals("(^(ab))", text(new PnegChars(new Pseq(ch("a"), ch("b")))));
	}
}
