/*
 * Terminal token class for ImpIde_OptFunc_PostBuilder. Instances are built either by the Copper
 * scanner (lexeme, virtual location, start and end index) or from a lexeme and an existing
 * location. The Terminalton uses the second form to rebuild tokens without naming the class.
 */
package silver.compiler.modification.impide;

public class TImpIde_OptFunc_PostBuilder extends common.Terminal {
	public TImpIde_OptFunc_PostBuilder(final String lexeme, final edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TImpIde_OptFunc_PostBuilder(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:modification:impide:ImpIde_OptFunc_PostBuilder";
	}

	/**
	 * This array is built on the first call and then shared by all instances. The token belongs to
	 * no lexer classes, so it stays empty.
	 */
	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		if(lexerclasses == null) lexerclasses = new String[]{};
		return lexerclasses;
	}

	public static final common.RTTIManager.Terminalton<TImpIde_OptFunc_PostBuilder> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<TImpIde_OptFunc_PostBuilder> {
		@Override
		public TImpIde_OptFunc_PostBuilder construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			// This uses the lexeme-and-location constructor, so no scanner indexes are needed.
			return new TImpIde_OptFunc_PostBuilder(lexeme, location);
		}
		public String getName() {
			return "silver:compiler:modification:impide:ImpIde_OptFunc_PostBuilder";
		}
	}

	@Override
	public common.RTTIManager.Terminalton<TImpIde_OptFunc_PostBuilder> getTerminalton() {
		return terminalton;
	}
}
