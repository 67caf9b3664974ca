/*
 * Tests the pretty printer. showDoc lays out documents built from text, line, nest, group, box and
 * concatenation at a given width. A group is printed flat when it fits the width and broken into
 * lines when it does not.
 */
package silver.langutil.pp;

import static org.junit.jupiter.api.Assertions.*;
import static silver.Lib.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PpTest {
	@BeforeAll
	static void init() {
		initLibrary();
	}

	/**
	 * Joins documents with right-nested cat nodes, starting from the last. The last argument must
	 * already be a document, and a single argument is returned as it is. With no arguments the
	 * index is -1 and the call throws.
	 */
	static NDocument cat(final Object... ds) {
		NDocument r = (NDocument) ds[ds.length - 1];
		for (int k = ds.length - 2; k >= 0; k--) {
			r = new Pcat(ds[k], r);
		}
		return r;
	}

	/**
	 * Lays out name(args) with a line after the open paren and after each comma, nested by 2, all
	 * in one group. Printed flat, each line shows as one space, which gives f( aaaa, ...
	 */
	static NDocument apply(final String name, final NDocument... args) {
		return new Pgroup(cat(new Ptext(s(name + "(")), new Pnest(2, cat(new Pline(), PppImplode.invoke(O, cat(new Ptext(s(",")), new Pline()), list((Object[]) args)))), new Ptext(s(")"))));
	}

	@Test
	void documentBreaksByWidth() {
		final NDocument d = apply("f", new Ptext(s("aaaa")), apply("g", new Ptext(s("x")), new Ptext(s("y"))));
		assertEquals("f( aaaa, g( x, y))", str(PshowDoc.invoke(O, 80, d)));
		// the outer group breaks, the inner one still fits
		assertEquals("f(\n  aaaa,\n  g( x, y))", str(PshowDoc.invoke(O, 16, d)));
		// At width 8 the line "  g( x, y))" is 11 columns wide, so the inner group breaks too,
		// nested a further 2; at width 16 it still fits.
		assertEquals("f(\n  aaaa,\n  g(\n    x,\n    y))", str(PshowDoc.invoke(O, 8, d)));
	}

	/**
	 * The first case: "aa bbcccc" is 9 wide at width 5, so the group breaks even though "aa bb"
	 * alone fits.
	 */
	@Test
	void layoutRules() {
		// a group does not fit where the text after it, up to the next break, overflows
		assertEquals("aa\nbbcccc", str(PshowDoc.invoke(O, 5, cat(new Pgroup(cat(new Ptext(s("aa")), new Pline(), new Ptext(s("bb")))), new Ptext(s("cccc"))))));
		// a real line always breaks, and breaks its group
		assertEquals("a\nb\nc", str(PshowDoc.invoke(O, 80, new Pgroup(cat(new Ptext(s("a")), new PrealLine(), new Ptext(s("b")), new Pline(), new Ptext(s("c")))))));
		// a box indents its lines to the column where it starts
		assertEquals("ab x\n   y", str(PshowDoc.invoke(O, 80, cat(new Ptext(s("ab ")), new Pbox(cat(new Ptext(s("x")), new PrealLine(), new Ptext(s("y"))))))));
	}
}
