/*
 * Parses text in one pass by recursive descent. Its position, line and column live in instance
 * fields shared by every helper: parse resets them, and each helper moves them forward through
 * advance. Lookahead helpers such as peek, nextAfter and isAnnotation read ahead without moving
 * the position. Every node and terminal gets a location spanning its start to the position reached
 * after it. A syntax error is raised as SyntaxError and caught only in parse, so one instance must
 * not run two parses at once.
 */
package silver.reflect.concretesyntax;

import common.ConsCell;
import common.StringCatter;
import common.Terminal;
import common.Util;

import java.util.function.BiFunction;

import silver.core.NLocation;
import silver.core.NParseResult;
import silver.core.Ploc;
import silver.core.PparseFailed;
import silver.core.PparseSucceeded;
import silver.core.PparsedOriginInfo;
import silver.core.PsyntaxError;

/**
 * The parser of the text form of an AST (AST_c): a production applied to its children and then
 * its annotations, name(c, ..., a=v, ...); terminal(name, "lexeme", location); a list [v, ...]; a
 * string, integer or float literal; true or false. It builds the concrete syntax tree, each node
 * with the parsed origin of the text it spans; text it can't read gives a syntax error at the
 * place where reading stopped.
 */
public final class Parser_silver_reflect_concretesyntax_parseAST implements Util.Parser {
	private String text;
	private String fileName;
	/**
	 * Holds the offset of the next unread character; advance is the only method that moves it.
	 */
	private int pos;
	/**
	 * Lines start at 1 and columns start at 0, and a column counts the characters read since the
	 * last newline.
	 */
	private int line;
	private int column;

	/**
	 * Raised where the text does not fit the syntax; parse turns it into a syntax error.
	 */
	private static final class SyntaxError extends RuntimeException {
		private static final long serialVersionUID = 1L;
		/**
		 * This location has zero width at the point where reading stopped.
		 */
		final NLocation location;
		final String expected;
		SyntaxError(final String message, final NLocation location, final String expected) {
			super(message);
			this.location = location;
			this.expected = expected;
		}
	}

	@Override
	public NParseResult parse(final String text, final String fileName) {
		// All state is reset here, so one instance can be reused for successive parses.
		this.text = text;
		this.fileName = fileName;
		this.pos = 0;
		this.line = 1;
		this.column = 0;
		try {
			final NAST_c tree = ast();
			// After the top AST, only layout may remain. For example, "1 2" reads 1 and then fails
			// with "expected end of input, but found '2'".
			skipLayout();
			if (pos < text.length()) {
				throw error("end of input");
			}
			return new PparseSucceeded(false, tree);
		} catch (final SyntaxError e) {
			return new PparseFailed(false, new PsyntaxError(false, new StringCatter(e.getMessage()), e.location,
					new ConsCell(new StringCatter(e.expected), ConsCell.nil), ConsCell.nil));
		}
	}

	private NAST_c ast() {
		skipLayout();
		final int start = pos, startLine = line, startColumn = column;
		// peek returns '\0' at the end of input, which matches no branch and so reports "expected
		// an AST".
		final char c = peek();
		if (c == '[') {
			advance(1);
			final NASTs_c vals = asts(']');
			expect(']');
			return new PlistAST_c(origin(start, startLine, startColumn), false, vals);
		} else if (c == '"') {
			return new PstringAST_c(origin(start, startLine, startColumn), false, token(stringLength(), TString_t::new));
		} else if (c == '-' || Character.isDigit(c)) {
			final int n = numberLength();
			// A number counts as a float if its text has a '.', 'e' or 'E'; for example, "2.5" and
			// "1e5" are floats and "-3" is an integer.
			final boolean isFloat = text.substring(pos, pos + n).matches(".*[.eE].*");
			if (isFloat) {
				return new PfloatAST_c(origin(start, startLine, startColumn), false, token(n, TFloat_t::new));
			}
			return new PintegerAST_c(origin(start, startLine, startColumn), false, token(n, TInt_t::new));
		} else if (isNameStart(c)) {
			final int n = nameLength();
			final String name = text.substring(pos, pos + n);
			// Looks past the name and any layout without consuming them, so "true" alone is the
			// boolean while "true(" is a production named true.
			final boolean applied = nextAfter(n) == '(';
			if (!applied && name.equals("true")) {
				return new PtrueAST_c(origin(start, startLine, startColumn), false, token(n, TTrue_kwd::new));
			} else if (!applied && name.equals("false")) {
				return new PfalseAST_c(origin(start, startLine, startColumn), false, token(n, TFalse_kwd::new));
			} else if (!applied) {
				throw error("'('");
			} else if (name.equals("terminal")) {
				final Terminal keyword = token(n, TTerminal_kwd::new);
				final Terminal open = punct('(', TLParen_t::new);
				skipLayout();
				final Terminal terminalName = token(nameLength(), TQName_t::new);
				final Terminal comma1 = punct(',', TComma_t::new);
				skipLayout();
				if (peek() != '"') {
					throw error("a string");
				}
				final Terminal lexeme = token(stringLength(), TString_t::new);
				final Terminal comma2 = punct(',', TComma_t::new);
				final NAST_c location = ast();
				final Terminal close = punct(')', TRParen_t::new);
				return new Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0(origin(start, startLine, startColumn), false, keyword, open, terminalName, comma1, lexeme, comma2, location, close);
			}
			final Terminal prodName = token(n, TQName_t::new);
			expect('(');
			// asts stops at the first name followed by '=', so the annotations are read next,
			// before the ')'.
			final NASTs_c args = asts(')');
			final NNamedASTs_c annos = namedAsts();
			expect(')');
			return new PnonterminalAST_c(origin(start, startLine, startColumn), false, prodName, args, annos);
		}
		throw error("an AST");
	}

	/**
	 * The positional children, up to the first annotation or the closing character.
	 */
	private NASTs_c asts(final char close) {
		skipLayout();
		final int start = pos, startLine = line, startColumn = column;
		if (peek() == close || isAnnotation()) {
			return new PnilAST_c(origin(start, startLine, startColumn), false);
		}
		final NAST_c head = ast();
		skipLayout();
		if (peek() == ',') {
			advance(1);
			skipLayout();
			if (peek() == close) {
				throw error("an AST");
			}
			return new PconsAST_c(origin(start, startLine, startColumn), false, head, asts(close));
		}
		return new PconsAST_c(origin(start, startLine, startColumn), false, head, new PnilAST_c(origin(pos, line, column), false));
	}

	private NNamedASTs_c namedAsts() {
		skipLayout();
		final int start = pos, startLine = line, startColumn = column;
		if (!isAnnotation()) {
			return new PnilNamedAST_c(origin(start, startLine, startColumn), false);
		}
		final Terminal name = token(nameLength(), TQName_t::new);
		expect('=');
		// The name and '=' are consumed before the value, so the value's location begins after the
		// '='.
		final NNamedAST_c head = new PnamedAST_c(origin(start, startLine, startColumn), false, name, ast());
		skipLayout();
		if (peek() == ',') {
			advance(1);
			skipLayout();
			if (!isAnnotation()) {
				throw error("an annotation");
			}
		}
		// The recursion ends when the next text is not a name followed by '=', which gives the
		// nil.
		return new PconsNamedAST_c(origin(start, startLine, startColumn), false, head, namedAsts());
	}

	private boolean isAnnotation() {
		// Checking the first character first means nameLength is never called where it would
		// throw.
		if (!isNameStart(peek())) {
			return false;
		}
		return nextAfter(nameLength()) == '=';
	}

	private void expect(final char c) {
		skipLayout();
		if (peek() != c) {
			throw error("'" + c + "'");
		}
		advance(1);
	}

	/**
	 * Does the same check as expect but also returns the character as a terminal of the given
	 * kind.
	 */
	private Terminal punct(final char c, final BiFunction<StringCatter, NLocation, Terminal> kind) {
		skipLayout();
		if (peek() != c) {
			throw error("'" + c + "'");
		}
		return token(1, kind);
	}

	/**
	 * The terminal of the next n characters, which it consumes.
	 */
	private Terminal token(final int n, final BiFunction<StringCatter, NLocation, Terminal> kind) {
		final int start = pos, startLine = line, startColumn = column;
		advance(n);
		// The lexeme is exactly the n characters consumed, located from where they start to the
		// new position.
		return kind.apply(new StringCatter(text.substring(start, pos)), location(start, startLine, startColumn));
	}

	private PparsedOriginInfo origin(final int start, final int startLine, final int startColumn) {
		return new PparsedOriginInfo(false, location(start, startLine, startColumn));
	}

	private NLocation location(final int start, final int startLine, final int startColumn) {
		return new Ploc(false, new StringCatter(fileName), startLine, startColumn, line, column, start, pos);
	}

	private SyntaxError error(final String expected) {
		final String found = pos < text.length() ? "'" + text.charAt(pos) + "'" : "end of input";
		final NLocation here = new Ploc(false, new StringCatter(fileName), line, column, line, column, pos, pos);
		return new SyntaxError("Syntax error at " + fileName + ":" + line + ":" + column + ": expected " + expected + ", but found " + found, here, expected);
	}

	private char peek() {
		return pos < text.length() ? text.charAt(pos) : '\0';
	}

	/**
	 * The first character after the next n characters and the layout that follows them.
	 */
	private char nextAfter(final int n) {
		// Uses the same whitespace test as skipLayout, so what this looks ahead to matches what
		// consumption will reach.
		int i = pos + n;
		while (i < text.length() && Character.isWhitespace(text.charAt(i))) {
			i++;
		}
		return i < text.length() ? text.charAt(i) : '\0';
	}

	private void advance(final int n) {
		// The caller must ensure pos plus n does not pass the end of the text. Only '\n' starts a
		// new line, and it resets the column to 0.
		for (int i = 0; i < n; i++, pos++) {
			if (text.charAt(pos) == '\n') {
				line++;
				column = 0;
			} else {
				column++;
			}
		}
	}

	private void skipLayout() {
		while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
			advance(1);
		}
	}

	private static boolean isNameStart(final char c) {
		return Character.isLetter(c) || c == '_';
	}

	/**
	 * Reads qualified names whose parts are joined by ':'. A colon is taken only when a name start
	 * follows it, so "a:b(" gives 3 and "a:1" gives 1. Throws "a name" when nothing matches.
	 */
	private int nameLength() {
		int i = pos;
		while (i < text.length() && isNameStart(text.charAt(i))) {
			i++;
			while (i < text.length() && (Character.isLetterOrDigit(text.charAt(i)) || text.charAt(i) == '_')) {
				i++;
			}
			if (i + 1 < text.length() && text.charAt(i) == ':' && isNameStart(text.charAt(i + 1))) {
				i++;
			} else {
				break;
			}
		}
		if (i == pos) {
			throw error("a name");
		}
		return i - pos;
	}

	/**
	 * The length counts both quotes, and a backslash skips the next character, so an escaped quote
	 * does not end the string. When the closing quote is missing, the position first moves to the
	 * end of the text, so the error points there.
	 */
	private int stringLength() {
		int i = pos + 1;
		while (i < text.length() && text.charAt(i) != '"') {
			i += text.charAt(i) == '\\' ? 2 : 1;
		}
		if (i >= text.length()) {
			advance(text.length() - pos);
			throw error("'\"'");
		}
		return i + 1 - pos;
	}

	/**
	 * Reads an optional '-' and then requires at least one digit. A fraction is taken only when a
	 * digit follows the '.', and an exponent only when a digit follows the 'e' and its optional
	 * sign. For example, "-2.5e-3" gives 7, while "12e" gives 2 and leaves the 'e' unread.
	 */
	private int numberLength() {
		int i = pos;
		if (text.charAt(i) == '-') {
			i++;
		}
		final int digits = i;
		while (i < text.length() && Character.isDigit(text.charAt(i))) {
			i++;
		}
		if (i == digits) {
			advance(i - pos);
			throw error("a digit");
		}
		if (i + 1 < text.length() && text.charAt(i) == '.' && Character.isDigit(text.charAt(i + 1))) {
			i++;
			while (i < text.length() && Character.isDigit(text.charAt(i))) {
				i++;
			}
		}
		if (i < text.length() && (text.charAt(i) == 'e' || text.charAt(i) == 'E')) {
			int j = i + 1;
			if (j < text.length() && (text.charAt(j) == '-' || text.charAt(j) == '+')) {
				j++;
			}
			if (j < text.length() && Character.isDigit(text.charAt(j))) {
				i = j;
				while (i < text.length() && Character.isDigit(text.charAt(i))) {
					i++;
				}
			}
		}
		return i - pos;
	}
}
