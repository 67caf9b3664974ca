/*
 * Defines an `On_kwd` terminal token. The parser builds it from a lexeme with position indices,
 * and `Terminalton` builds it from a `StringCatter` and an `NLocation`. The lexer classes are
 * three fixed names, created on the first call and cached in a static array shared by all tokens
 * of this type.
 */
package silver.compiler.extension.scopegraphs;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TOn_kwd
    extends Terminal
{

    public TOn_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex)
    {
        super(lexeme,vl,index,endIndex);
    }

    public TOn_kwd(final StringCatter lexeme, final NLocation location)
    {
        super(lexeme,location);
    }

    public String getName()
        { return "silver:compiler:extension:scopegraphs:On_kwd"; }

    /**
     * Null until the first call to `getLexerClasses` fills it in.
     */
    private static String[] lexerclasses = null;

    public String[] getLexerClasses()
    {
        // Builds the array on first use. After that, the same array object is returned on every
        // call.
        if (lexerclasses == null)
        {
            lexerclasses = new String[] {"silver:compiler:definition:core:Silver","silver:langutil:lsp:Keyword","silver:compiler:definition:core:KEYWORD"};
        }
        return lexerclasses;
    }

    /**
     * The single shared instance returned by `getTerminalton`.
     */
    public static final RTTIManager.Terminalton<TOn_kwd> terminalton = new Terminalton();

    public static final class Terminalton
        extends RTTIManager.Terminalton<TOn_kwd>
    {
        @Override
        public TOn_kwd construct(final StringCatter lexeme, final NLocation location) 
            { return new TOn_kwd(lexeme, location); }
        public String getName() { return "silver:compiler:extension:scopegraphs:On_kwd"; }

    }

    public RTTIManager.Terminalton<TOn_kwd> getTerminalton() { return terminalton; }
    
}
