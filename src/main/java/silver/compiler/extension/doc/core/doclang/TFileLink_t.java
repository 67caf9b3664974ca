/*
 * Represents the '@file' link tag as a Terminal subclass. A single static Terminalton rebuilds its
 * tokens, and the class and the factory share one qualified name.
 */
package silver.compiler.extension.doc.core.doclang;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for the '@file' link tag.
 */
public class TFileLink_t extends Terminal {

	public TFileLink_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	/**
	 * Terminalton.construct uses this constructor to hand the StringCatter lexeme and the
	 * NLocation to Terminal.
	 */
	public TFileLink_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	/**
	 * Any change to this string must also be made in Terminalton.getName.
	 */
	public String getName() {
		return "silver:compiler:extension:doc:core:doclang:FileLink_t";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// The first call stores an empty array, so no lexer classes are ever reported.
		if (lexerclasses == null) {
			lexerclasses = new String[] {};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TFileLink_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TFileLink_t> {

		@Override
		public TFileLink_t construct(final StringCatter lexeme, final NLocation location) {
			return new TFileLink_t(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:extension:doc:core:doclang:FileLink_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TFileLink_t> getTerminalton() {
		return terminalton;
	}
}
