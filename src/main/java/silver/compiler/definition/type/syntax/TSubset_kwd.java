/*
 * Token type for the subset keyword, in the KEYWORD lexer class. Instances come either from the
 * scanner, with a virtual location and start and end indexes, or from a lexeme plus a location.
 * The second path is the one the shared Terminalton uses when the runtime needs to build one by
 * name.
 */
package silver.compiler.definition.type.syntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * The keyword subset.
 */
public class TSubset_kwd extends Terminal {
	public TSubset_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TSubset_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	public String getName() { return "silver:compiler:definition:type:syntax:Subset_kwd"; }
	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			lexerclasses = new String[1];
			lexerclasses[0] = "silver:compiler:definition:core:KEYWORD";
		}
		return lexerclasses;
	}
	/**
	 * One factory shared by all instances; getTerminalton returns it, and its construct always
	 * makes a fresh token.
	 */
	public static final RTTIManager.Terminalton<TSubset_kwd> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TSubset_kwd> {
		public TSubset_kwd construct(final StringCatter lexeme, final NLocation location) {
			return new TSubset_kwd(lexeme, location);
		}
		public String getName() { return "silver:compiler:definition:type:syntax:Subset_kwd"; }
	}
	public RTTIManager.Terminalton<TSubset_kwd> getTerminalton() { return terminalton; }
}
