/*
 * Token for the runtimeTypeable keyword: one constructor takes a Copper lexeme with virtual
 * location and indices, the other a lexeme and location, which the shared Terminalton calls to
 * rebuild a token under the same qualified name.
 */
package silver.compiler.definition.type.syntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * The keyword runtimeTypeable.
 */
public class TRuntimeTypeable_kwd extends Terminal {
	public TRuntimeTypeable_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TRuntimeTypeable_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	public String getName() { return "silver:compiler:definition:type:syntax:RuntimeTypeable_kwd"; }
	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		// Created only on the first call and kept in the static field; the one entry records
		// membership in the KEYWORD lexer class.
		if (lexerclasses == null) {
			lexerclasses = new String[1];
			lexerclasses[0] = "silver:compiler:definition:core:KEYWORD";
		}
		return lexerclasses;
	}
	public static final RTTIManager.Terminalton<TRuntimeTypeable_kwd> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TRuntimeTypeable_kwd> {
		public TRuntimeTypeable_kwd construct(final StringCatter lexeme, final NLocation location) {
			return new TRuntimeTypeable_kwd(lexeme, location);
		}
		public String getName() { return "silver:compiler:definition:type:syntax:RuntimeTypeable_kwd"; }
	}
	public RTTIManager.Terminalton<TRuntimeTypeable_kwd> getTerminalton() { return terminalton; }
}
