/*
 * Represents a name inside a documentation comment as a Terminal subclass. It is rebuilt through
 * one static Terminalton and identified by a fixed qualified name.
 */
package silver.compiler.extension.doc.core.doclang;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for a name in a documentation comment.
 */
public class TId_t extends Terminal {

	public TId_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	/**
	 * Terminalton.construct calls this constructor, which passes the StringCatter lexeme and the
	 * NLocation to Terminal.
	 */
	public TId_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:doc:core:doclang:Id_t";
	}

	/**
	 * Null until first requested, then an empty array.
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
	 * A single static, final instance, so every TId_t reports the same factory.
	 */
	public static final RTTIManager.Terminalton<TId_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TId_t> {

		@Override
		public TId_t construct(final StringCatter lexeme, final NLocation location) {
			return new TId_t(lexeme, location);
		}

		/**
		 * Returns the same string as TId_t.getName.
		 */
		public String getName() {
			return "silver:compiler:extension:doc:core:doclang:Id_t";
		}

	}

	@Override
	public RTTIManager.Terminalton<TId_t> getTerminalton() {
		return terminalton;
	}
}
