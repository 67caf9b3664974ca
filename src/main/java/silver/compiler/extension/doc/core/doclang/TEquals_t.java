/*
 * Models the '=' of a configuration setting as a Terminal subclass whose shared static Terminalton
 * rebuilds tokens from a StringCatter lexeme and an NLocation.
 */
package silver.compiler.extension.doc.core.doclang;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for the '=' of a configuration setting.
 */
public class TEquals_t extends Terminal {

	public TEquals_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	/**
	 * Terminalton.construct uses this constructor; the lexeme and location go straight to
	 * Terminal.
	 */
	public TEquals_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:doc:core:doclang:Equals_t";
	}

	/**
	 * Cached after the first getLexerClasses call, and it holds no entries.
	 */
	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			lexerclasses = new String[] {};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TEquals_t> terminalton = new Terminalton();

	/**
	 * A stateless nested factory whose construct method wraps the two-argument constructor.
	 */
	public static final class Terminalton extends RTTIManager.Terminalton<TEquals_t> {

		@Override
		public TEquals_t construct(final StringCatter lexeme, final NLocation location) {
			return new TEquals_t(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:extension:doc:core:doclang:Equals_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TEquals_t> getTerminalton() {
		return terminalton;
	}
}
