/*
 * Keyword terminal Exists_t. Besides the two constructors and the Terminalton factory, it lists
 * four lexer classes, including RESERVED, so lexer-class rules written for keywords and reserved
 * words also cover it.
 */
package silver.compiler.extension.scopegraphs;

public class TExists_t extends common.Terminal {

public TExists_t(String lexeme, edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, int index, int endIndex) {
	super(lexeme, vl, index, endIndex);
}

public TExists_t(common.StringCatter lexeme, silver.core.NLocation location) {
	super(lexeme, location);
}

public String getName() {
	return "silver:compiler:extension:scopegraphs:Exists_t";
}
private static String[] lexerclasses = null;

/**
 * Unlike the empty lists on the edge terminals, this list has four entries. It is built on the
 * first call and the same array is then reused.
 */
public String[] getLexerClasses() {
	if (lexerclasses == null) {
		lexerclasses = new String[]{"silver:compiler:definition:core:Silver","silver:langutil:lsp:Keyword","silver:compiler:definition:core:KEYWORD","silver:compiler:definition:core:RESERVED"};
	}
	return lexerclasses;
}

public static final common.RTTIManager.Terminalton<TExists_t> terminalton = new Terminalton();

public static final class Terminalton extends common.RTTIManager.Terminalton<TExists_t> {
	public Terminalton() {}

	@Override
	public TExists_t construct(common.StringCatter lexeme, silver.core.NLocation location) {
		return new TExists_t(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:scopegraphs:Exists_t";
	}
}

public common.RTTIManager.Terminalton<TExists_t> getTerminalton() {
	return terminalton;
}
}
