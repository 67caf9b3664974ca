/*
 * A token for the Annotation_kwd terminal, built from either a lexeme with a VirtualLocation and
 * start and end indices or a StringCatter with an NLocation. Its Terminalton rebuilds it through
 * the second form, and it places the token in the KEYWORD lexer class.
 */
package silver.compiler.definition.core;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TAnnotation_kwd extends Terminal {

	public TAnnotation_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TAnnotation_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:definition:core:Annotation_kwd";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// The array is created on the first call and returned unchanged on every later call.
		if (lexerclasses == null) {
			lexerclasses = new String[] { "silver:compiler:definition:core:KEYWORD" };
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TAnnotation_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TAnnotation_kwd> {

		@Override
		public TAnnotation_kwd construct(final StringCatter lexeme, final NLocation location) {
			return new TAnnotation_kwd(lexeme, location);
		}

		public String getName() {
			return "silver:compiler:definition:core:Annotation_kwd";
		}

	}

	@Override
	public RTTIManager.Terminalton<TAnnotation_kwd> getTerminalton() {
		return terminalton;
	}
}
