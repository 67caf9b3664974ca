/*
 * A keyword terminal token. Instances are built either from a lexeme with a virtual location and
 * index span, or from a StringCatter lexeme and NLocation through the static terminalton. The
 * token name and lexer classes are fixed strings, and every instance reports the same ones.
 */
package silver.compiler.extension.scopegraphs;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TScope_kwd extends Terminal {
    public TScope_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
        super(lexeme, vl, index, endIndex);
    }

    public TScope_kwd(final StringCatter lexeme, final NLocation location) {
        super(lexeme, location);
    }

    public String getName() {
        return "silver:compiler:extension:scopegraphs:Scope_kwd";
    
    }
  
    
    /**
     * This array is created on the first getLexerClasses call and then reused, so every instance
     * returns the same array object.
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

    /**
     * This is the single shared factory that getTerminalton hands out, so callers can build this
     * token type without naming the class.
     */
    public static final RTTIManager.Terminalton<TScope_kwd> terminalton = new Terminalton();

    public static final class Terminalton extends RTTIManager.Terminalton<TScope_kwd> {
        @Override
        public TScope_kwd construct(final StringCatter lexeme, final NLocation location) {
            return new TScope_kwd(lexeme, location);
        }

        public String getName() {
            return "silver:compiler:extension:scopegraphs:Scope_kwd";
        }
    
    }

    public RTTIManager.Terminalton<TScope_kwd> getTerminalton() {
        return terminalton;
    }
}
