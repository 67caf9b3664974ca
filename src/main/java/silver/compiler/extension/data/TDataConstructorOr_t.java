/*
 * A terminal token type for DataConstructorOr_t. It can be built by the Copper parser, with a
 * virtual location and an index range, or directly from a lexeme and a Location. It reports a
 * fixed name, belongs to no lexer class, and has a singleton Terminalton that constructs tokens
 * from lexeme and location.
 */
package silver.compiler.extension.data;

public class TDataConstructorOr_t extends common.Terminal {
	/**
	 * Parser path: the index and endIndex pass to common.Terminal with the lexeme and the virtual
	 * location.
	 */
	public TDataConstructorOr_t(final String lexeme, final edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	/**
	 * Builds a token outside parsing, from a lexeme and a Silver Location.
	 */
	public TDataConstructorOr_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:data:DataConstructorOr_t";
	}

	/**
	 * Created on the first getLexerClasses call and reused afterwards.
	 */
	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// The array is empty, so the token belongs to no lexer class.
		if(lexerclasses == null) lexerclasses = new String[]{};
		return lexerclasses;
	}

	public static final common.RTTIManager.Terminalton<TDataConstructorOr_t> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<TDataConstructorOr_t> {
		@Override
		public TDataConstructorOr_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			// Uses the lexeme-and-location constructor.
			return new TDataConstructorOr_t(lexeme, location);
		}
		public String getName() {
			return "silver:compiler:extension:data:DataConstructorOr_t";
		}
	}

	@Override
	public common.RTTIManager.Terminalton<TDataConstructorOr_t> getTerminalton() {
		return terminalton;
	}
}
