/*
 * Models the keyword repeatProb as a token carrying its lexeme and location. The token reports a
 * qualified name and the KEYWORD lexer class, and it gives access, through getTerminalton, to a
 * single static factory that builds more tokens of the same type.
 */
package silver.compiler.definition.concrete_syntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * The keyword repeatProb.
 */
public class TRepeatProb_kwd extends Terminal {
	/**
	 * This is the scanner-side constructor: the virtual location and the two indices come from the
	 * Copper runtime and go unchanged to Terminal.
	 */
	public TRepeatProb_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TRepeatProb_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	public String getName() { return "silver:compiler:definition:concrete_syntax:RepeatProb_kwd"; }
	private static String[] lexerclasses = null;
	/**
	 * Lazily fills a one-element array on first use, and later calls return that same array.
	 */
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			lexerclasses = new String[1];
			lexerclasses[0] = "silver:compiler:definition:core:KEYWORD";
		}
		return lexerclasses;
	}
	public static final RTTIManager.Terminalton<TRepeatProb_kwd> terminalton = new Terminalton();
	/**
	 * The nested factory repeats the outer getName string, so both must change together if the
	 * name changes.
	 */
	public static final class Terminalton extends RTTIManager.Terminalton<TRepeatProb_kwd> {
		public TRepeatProb_kwd construct(final StringCatter lexeme, final NLocation location) {
			return new TRepeatProb_kwd(lexeme, location);
		}
		public String getName() { return "silver:compiler:definition:concrete_syntax:RepeatProb_kwd"; }
	}
	public RTTIManager.Terminalton<TRepeatProb_kwd> getTerminalton() { return terminalton; }
}
