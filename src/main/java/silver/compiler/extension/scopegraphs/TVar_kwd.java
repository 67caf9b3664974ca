/*
 * A keyword terminal that differs from its sibling keyword classes only in its name string. It has
 * two ways to be built: the constructor taking a virtual location, or the terminalton's construct
 * method, which uses the StringCatter and NLocation constructor. Its lexer class list is built
 * lazily and shared by all instances.
 */
package silver.compiler.extension.scopegraphs;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TVar_kwd extends Terminal {
    public TVar_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
        super(lexeme, vl, index, endIndex);
    }

    public TVar_kwd(final StringCatter lexeme, final NLocation location) {
        super(lexeme, location);
    }

    public String getName() {
        return "silver:compiler:extension:scopegraphs:Var_kwd";
    
    }
  
    
    /**
     * This field stays null until the first lookup. After that, the same three-entry array is
     * returned on every call.
     */
    private static String[] lexerclasses=null;
    public String[] getLexerClasses() {
        if (lexerclasses == null) {
            lexerclasses = new String[] {
                    "silver:compiler:definition:core:Silver",
                    "silver:langutil:lsp:Keyword",
                    "silver:compiler:definition:core:KEYWORD"
            };
        }
        return lexerclasses;
    }

    public static final RTTIManager.Terminalton<TVar_kwd> terminalton = new Terminalton();

    public static final class Terminalton extends RTTIManager.Terminalton<TVar_kwd> {
        @Override
        public TVar_kwd construct(final StringCatter lexeme, final NLocation location) {
            // This goes through the NLocation constructor rather than the virtual-location one.
            return new TVar_kwd(lexeme, location);
        }

        public String getName() {
            return "silver:compiler:extension:scopegraphs:Var_kwd";
        }
    
    }

    public RTTIManager.Terminalton<TVar_kwd> getTerminalton() {
        return terminalton;
    }
}
