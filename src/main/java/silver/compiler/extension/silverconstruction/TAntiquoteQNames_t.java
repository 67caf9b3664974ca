/*
 * Token type for the $QNames antiquote keyword. It can be built by the lexer from a lexeme and a
 * position, or from contents and a location through the shared Terminalton. It reports its name
 * and the four lexer classes it belongs to.
 */
package silver.compiler.extension.silverconstruction;

import common.StringCatter;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TAntiquoteQNames_t extends common.Terminal {
	public TAntiquoteQNames_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) { super(lexeme, vl, index, endIndex); }		
	public TAntiquoteQNames_t (final StringCatter contents, final NLocation location) { super(contents, location); }

	public String getName() { return "silver:compiler:extension:silverconstruction:AntiquoteQNames_t"; }

	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		// The lexer-class array is created on the first call and then returned as the same shared
		// array every time.
		if(lexerclasses == null) {
			lexerclasses = new String[]{"silver:compiler:definition:core:Silver","silver:langutil:lsp:Keyword","silver:compiler:definition:core:SPECOP","silver:compiler:extension:silverconstruction:Antiquote"};
		}
		
		return lexerclasses;
	}

	public static final common.RTTIManager.Terminalton<TAntiquoteQNames_t> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TAntiquoteQNames_t> {
		@Override
		public TAntiquoteQNames_t construct(final StringCatter contents, final NLocation location) {
			
			return new TAntiquoteQNames_t(contents, location);
		}

		public String getName() { return "silver:compiler:extension:silverconstruction:AntiquoteQNames_t"; }
	}

	public common.RTTIManager.Terminalton<TAntiquoteQNames_t> getTerminalton() { return terminalton; }
}
