/*
 * Defines a lexical token type that can be built from parser location indices or from a lexeme and
 * an `NLocation`. It reports a fixed qualified name and no lexer classes. Its `Terminalton`
 * singleton lets the runtime construct tokens by name.
 */
package silver.compiler.extension.scopegraphs;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TRegexStar_t extends Terminal {
	public TRegexStar_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TRegexStar_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	@Override
	public String getName() { return "silver:compiler:extension:scopegraphs:RegexStar_t"; }
	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		// Created on first use and cached in a static field, so every instance returns the same
		// empty array.
		if (lexerclasses == null) {
			lexerclasses = new String[] {  };
		}
		return lexerclasses;
	}
public static final RTTIManager.Terminalton<TRegexStar_t> terminalton = new Terminalton();

public static final class Terminalton extends RTTIManager.Terminalton<TRegexStar_t> {
	public Terminalton() {}
	/**
	 * Builds through the lexeme-and-location constructor.
	 */
	@Override
	public TRegexStar_t construct(final StringCatter lexeme, final NLocation location) {
		return new TRegexStar_t(lexeme, location);
	}
	@Override
	public String getName() {
		return "silver:compiler:extension:scopegraphs:RegexStar_t";
	}
}
@Override
public RTTIManager.Terminalton<TRegexStar_t> getTerminalton() {
	return terminalton;
}
}
