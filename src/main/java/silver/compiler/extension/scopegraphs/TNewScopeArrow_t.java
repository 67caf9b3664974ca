/*
 * Terminal for NewScopeArrow_t. Tokens come from a lexer match or from a lexeme and a location,
 * and a shared Terminalton builds them on request. It belongs to no lexer classes.
 */
package silver.compiler.extension.scopegraphs;

public class TNewScopeArrow_t extends common.Terminal {

public TNewScopeArrow_t(String lexeme, edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, int index, int endIndex) {
	super(lexeme, vl, index, endIndex);
}

/**
 * Used when a token is built outside the lexer, for example by the Terminalton's construct method,
 * from a StringCatter lexeme and an NLocation.
 */
public TNewScopeArrow_t(common.StringCatter lexeme, silver.core.NLocation location) {
	super(lexeme, location);
}

public String getName() {
	return "silver:compiler:extension:scopegraphs:NewScopeArrow_t";
}
private static String[] lexerclasses = null;

public String[] getLexerClasses() {
	if (lexerclasses == null) {
		lexerclasses = new String[]{};
	}
	return lexerclasses;
}

public static final common.RTTIManager.Terminalton<TNewScopeArrow_t> terminalton = new Terminalton();

public static final class Terminalton extends common.RTTIManager.Terminalton<TNewScopeArrow_t> {
	public Terminalton() {}

	@Override
	public TNewScopeArrow_t construct(common.StringCatter lexeme, silver.core.NLocation location) {
		return new TNewScopeArrow_t(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:scopegraphs:NewScopeArrow_t";
	}
}

public common.RTTIManager.Terminalton<TNewScopeArrow_t> getTerminalton() {
	return terminalton;
}
}
