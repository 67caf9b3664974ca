/*
 * Defines the EdgeLeftLst_t terminal. A token can be built from a lexer match or from a lexeme and
 * a location. getName reports the fully qualified name, and getLexerClasses reports an empty
 * lexer-class list.
 */
package silver.compiler.extension.scopegraphs;

public class TEdgeLeftLst_t extends common.Terminal {

public TEdgeLeftLst_t(String lexeme, edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, int index, int endIndex) {
	super(lexeme, vl, index, endIndex);
}

public TEdgeLeftLst_t(common.StringCatter lexeme, silver.core.NLocation location) {
	super(lexeme, location);
}

public String getName() {
	return "silver:compiler:extension:scopegraphs:EdgeLeftLst_t";
}
private static String[] lexerclasses = null;

public String[] getLexerClasses() {
	if (lexerclasses == null) {
		lexerclasses = new String[]{};
	}
	return lexerclasses;
}

/**
 * Shared factory through which runtime code can build this terminal from a lexeme and location
 * without naming the class. getTerminalton returns this same instance.
 */
public static final common.RTTIManager.Terminalton<TEdgeLeftLst_t> terminalton = new Terminalton();

public static final class Terminalton extends common.RTTIManager.Terminalton<TEdgeLeftLst_t> {
	public Terminalton() {}

	@Override
	public TEdgeLeftLst_t construct(common.StringCatter lexeme, silver.core.NLocation location) {
		return new TEdgeLeftLst_t(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:scopegraphs:EdgeLeftLst_t";
	}
}

public common.RTTIManager.Terminalton<TEdgeLeftLst_t> getTerminalton() {
	return terminalton;
}
}
