/*
 * Token class for the FFI_kwd terminal. It can be built from parser position data or from a lexeme
 * and Location. It reports its lexer classes and exposes a shared Terminalton for reflective
 * construction, which PffiTypeDclUgly's reify relies on when it rebuilds its FFI_kwd child.
 */
package silver.compiler.modification.ffi;

public class TFFI_kwd extends common.Terminal {
	public TFFI_kwd(final String lexeme, final edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TFFI_kwd(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:modification:ffi:FFI_kwd";
	}

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// The array is built once on first use and cached in a static field, so every caller
		// receives the same array.
		if(lexerclasses == null) lexerclasses = new String[]{"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD"};
		return lexerclasses;
	}

	/**
	 * Single shared instance returned by getTerminalton.
	 */
	public static final common.RTTIManager.Terminalton<TFFI_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<TFFI_kwd> {
		@Override
		public TFFI_kwd construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			// Uses the lexeme-and-Location constructor, so no parser position data is needed.
			return new TFFI_kwd(lexeme, location);
		}
		public String getName() {
			return "silver:compiler:modification:ffi:FFI_kwd";
		}
	}

	@Override
	public common.RTTIManager.Terminalton<TFFI_kwd> getTerminalton() {
		return terminalton;
	}
}
