/*
 * Implements the '@config' tag token as a Terminal subclass with a static Terminalton factory.
 * Both expose the same qualified name, and the class reports no lexer classes.
 */
package silver.compiler.extension.doc.core.doclang;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for the '@config' block tag.
 */
public class TConfig_t extends Terminal {

	/**
	 * Builds a token from scanner results: the matched text, a Copper VirtualLocation and the
	 * start and end indices.
	 */
	public TConfig_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TConfig_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:doc:core:doclang:Config_t";
	}

	/**
	 * Starts as null and is filled once, by getLexerClasses.
	 */
	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			lexerclasses = new String[] {};
		}
		return lexerclasses;
	}

	/**
	 * Final and static, so getTerminalton returns this one object for every instance.
	 */
	public static final RTTIManager.Terminalton<TConfig_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TConfig_t> {

		@Override
		public TConfig_t construct(final StringCatter lexeme, final NLocation location) {
			return new TConfig_t(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:extension:doc:core:doclang:Config_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TConfig_t> getTerminalton() {
		return terminalton;
	}
}
