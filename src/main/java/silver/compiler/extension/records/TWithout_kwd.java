/*
 * A token type for the without keyword, placed in the KEYWORD lexer class. The lexer can build it
 * from input text, a virtual location and start and end indices. It can also be built from a
 * string and a location through the shared Terminalton, which is identified by the token's full
 * name.
 */
package silver.compiler.extension.records;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.umn.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TWithout_kwd extends Terminal
{
  public TWithout_kwd(final String input, final VirtualLocation location, final int index, final int endIndex)
  {
    super(input, location, index, endIndex);
  }
  public TWithout_kwd(final StringCatter s, final NLocation l)
  {
    super(s, l);
  }

  public String getName()
  {
    return "silver:compiler:extension:records:Without_kwd";
  }
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    // The array is built lazily once and then shared, so changing it affects every instance of
    // this token.
    if (lexerclasses == null) { lexerclasses = new String[] { "silver:compiler:definition:core:KEYWORD" }; }
    return lexerclasses;
  }


  public static final RTTIManager.Terminalton<TWithout_kwd> terminalton = new Terminalton();

  public static final class Terminalton extends RTTIManager.Terminalton<TWithout_kwd>
  {
    public TWithout_kwd construct(final StringCatter s, final NLocation l)
    {
      return new TWithout_kwd(s, l);
    }
    public String getName()
    {
      return "silver:compiler:extension:records:Without_kwd";
    }
  }

  public RTTIManager.Terminalton<TWithout_kwd> getTerminalton()
  {
    return terminalton;
  }
}
