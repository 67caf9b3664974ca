/*
 * Yields one newline followed by the text of ContentsPart_1_2_1_2_1_2_1_2_1_1_2_1. The single
 * newline ends the preceding line without leaving a blank line, so a rest of "Y" gives "\nY".
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.StringCatter;
import common.Thunk;

class ContentsPart_1_2_1_2_1_2_1_2_1_1_2 implements Thunk.Evaluable<Object> {
  final ContentsPart_1_2_1_2_1_2_1_2_1_1 parent;

  ContentsPart_1_2_1_2_1_2_1_2_1_1_2(final ContentsPart_1_2_1_2_1_2_1_2_1_1 parent) {
    this.parent = parent;
  }

  @Override
  public final Object eval() {
    // Ten parent hops reach ContentsPart_1 for the origin context passed to append.
    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx, new Object[] {new StringCatter("\n"), new Thunk<Object>(new ContentsPart_1_2_1_2_1_2_1_2_1_1_2_1(this))}, null);
  }
}
