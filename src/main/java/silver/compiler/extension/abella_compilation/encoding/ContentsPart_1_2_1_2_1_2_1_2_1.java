/*
 * Starts a section with the header line "%New attributes" and then appends the text of
 * ContentsPart_1_2_1_2_1_2_1_2_1_1. The header carries its own trailing newline, so the following
 * text starts on a fresh line.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.StringCatter;
import common.Thunk;

class ContentsPart_1_2_1_2_1_2_1_2_1 implements Thunk.Evaluable<Object> {
  final ContentsPart_1_2_1_2_1_2_1_2 parent;

  ContentsPart_1_2_1_2_1_2_1_2_1(final ContentsPart_1_2_1_2_1_2_1_2 parent) {
    this.parent = parent;
  }

  @Override
  public final Object eval() {
    // Eight parent hops reach ContentsPart_1; the header literal ends in "\n", so no separator is
    // needed here.
    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(parent.parent.parent.parent.parent.parent.parent.parent.originCtx, new Object[] {new StringCatter("%New attributes\n"), new Thunk<Object>(new ContentsPart_1_2_1_2_1_2_1_2_1_1(this))}, null);
  }
}
