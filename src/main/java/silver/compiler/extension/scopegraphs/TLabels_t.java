/*
 * Keyword terminal Labels_t, with the same constructors and Terminalton factory as the other
 * terminals here. Its lexer classes match those of Exists_t except that RESERVED is left out.
 */
package silver.compiler.extension.scopegraphs;

public class TLabels_t extends common.Terminal {

public TLabels_t(String lexeme, edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, int index, int endIndex) {
	super(lexeme, vl, index, endIndex);
}

public TLabels_t(common.StringCatter lexeme, silver.core.NLocation location) {
	super(lexeme, location);
}

public String getName() {
	return "silver:compiler:extension:scopegraphs:Labels_t";
}
private static String[] lexerclasses = null;

public String[] getLexerClasses() {
	if (lexerclasses == null) {
		// Three classes are listed here. Leaving out RESERVED is the one difference from Exists_t,
		// so rules keyed on reserved words do not reach this token.
		lexerclasses = new String[]{"silver:compiler:definition:core:Silver","silver:langutil:lsp:Keyword","silver:compiler:definition:core:KEYWORD"};
	}
	return lexerclasses;
}

public static final common.RTTIManager.Terminalton<TLabels_t> terminalton = new Terminalton();

public static final class Terminalton extends common.RTTIManager.Terminalton<TLabels_t> {
	public Terminalton() {}

	@Override
	public TLabels_t construct(common.StringCatter lexeme, silver.core.NLocation location) {
		return new TLabels_t(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:scopegraphs:Labels_t";
	}
}

public common.RTTIManager.Terminalton<TLabels_t> getTerminalton() {
	return terminalton;
}
}
