/*
 * Defines the token type reported by the name silver:compiler:definition:core:BaseContains_t. A
 * token is built either from scanner data (lexeme, virtual location, start and end index) or from
 * a lexeme and an NLocation, and it belongs to the SPECOP lexer class.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TBaseContains_t extends Terminal {
	public TBaseContains_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TBaseContains_t(final StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}

	public java.lang.String getName() {
		return "silver:compiler:definition:core:BaseContains_t";
	}

	/**
	 * Built on the first call and cached in a static field, so later calls return the same array
	 * instance.
	 */
	private static java.lang.String[] lexerclasses = null;

	@Override
	public java.lang.String[] getLexerClasses() {
		if(lexerclasses == null) {
			lexerclasses = new java.lang.String[] { "silver:compiler:definition:core:SPECOP" };
		}
		return lexerclasses;
	}
	/**
	 * Shared Terminalton that rebuilds tokens of this type from a lexeme and a location.
	 */
	public static final RTTIManager.Terminalton<TBaseContains_t> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TBaseContains_t> {
		@Override
		public final TBaseContains_t construct(final StringCatter lexeme, final NLocation loc) {
			return new TBaseContains_t(lexeme, loc);
		}
	
		public final java.lang.String getName() {
			return "silver:compiler:definition:core:BaseContains_t";
		}
	}
	public RTTIManager.Terminalton<TBaseContains_t> getTerminalton() {
		return TBaseContains_t.terminalton;
	}
}
