/*
 * Builds terminals from a parser's match or from an existing lexeme and location. When a parser
 * builds one, the end line and column are worked out by scanning the lexeme, and the file name is
 * wrapped as a StringCatter inside a Ploc.
 */
package common;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;
import silver.core.Ploc;

/**
 * A terminal of the concrete syntax: its lexeme and where it stands in the input.
 */
public abstract class Terminal implements Typed {
	public final StringCatter lexeme;
	public final NLocation location;

	/**
	 * As a parser makes it: lexeme found at vl, spanning the characters index to endIndex.
	 */
	public Terminal(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		this.lexeme = new StringCatter(lexeme);
		int endLine = vl.getLine();
		int endColumn = vl.getColumn();
		for (int i = 0; i < lexeme.length(); i++) {
			if (lexeme.charAt(i) == '\n') {
				endLine++;
				endColumn = 0;
			} else {
				endColumn++;
			}
		}
		this.location = new Ploc(new StringCatter(vl.getFileName()), vl.getLine(), vl.getColumn(), endLine, endColumn, index, endIndex);
	}

	public Terminal(final StringCatter lexeme, final NLocation location) {
		this.lexeme = lexeme;
		this.location = location;
	}

	public abstract String getName();

	public String[] getLexerClasses() {
		return new String[0];
	}

	public abstract RTTIManager.Terminalton<? extends Terminal> getTerminalton();

	/**
	 * The line the terminal starts on.
	 */
	public int getLine() {
		// Gets the line by decorating the location in the top context with no inherited attributes
		// and demanding its line attribute.
		return (Integer) location.decorate(TopNode.singleton, (Lazy[]) null).synthesized(silver.core.Init.silver_core_line__ON__silver_core_Location);
	}

	@Override
	public TypeRep getType() {
		return new BaseTypeRep(getName());
	}

	@Override
	public String toString() {
		return lexeme.toString();
	}
}
