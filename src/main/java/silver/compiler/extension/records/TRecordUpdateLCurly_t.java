/*
 * A token type for RecordUpdateLCurly_t that belongs to no lexer class. The lexer can build it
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

public class TRecordUpdateLCurly_t extends Terminal
{
  public TRecordUpdateLCurly_t(final String input, final VirtualLocation location, final int index, final int endIndex)
  {
    super(input, location, index, endIndex);
  }
  public TRecordUpdateLCurly_t(final StringCatter s, final NLocation l)
  {
    super(s, l);
  }

  public String getName()
  {
    return "silver:compiler:extension:records:RecordUpdateLCurly_t";
  }
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    // The list is empty, unlike the keyword tokens; it is created on the first call and reused
    // afterwards.
    if (lexerclasses == null) { lexerclasses = new String[] {  }; }
    return lexerclasses;
  }


  public static final RTTIManager.Terminalton<TRecordUpdateLCurly_t> terminalton = new Terminalton();

  public static final class Terminalton extends RTTIManager.Terminalton<TRecordUpdateLCurly_t>
  {
    public TRecordUpdateLCurly_t construct(final StringCatter s, final NLocation l)
    {
      return new TRecordUpdateLCurly_t(s, l);
    }
    public String getName()
    {
      return "silver:compiler:extension:records:RecordUpdateLCurly_t";
    }
  }

  public RTTIManager.Terminalton<TRecordUpdateLCurly_t> getTerminalton()
  {
    return terminalton;
  }
}
