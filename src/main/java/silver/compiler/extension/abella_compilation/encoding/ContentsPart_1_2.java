/*
 * Yields a single newline followed by the text of ContentsPart_1_2_1, so if that text is "X" the
 * result is "\nX".
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.StringCatter;
import common.Thunk;

class ContentsPart_1_2 implements Thunk.Evaluable<Object> {
  final ContentsPart_1 parent;

  ContentsPart_1_2(final ContentsPart_1 parent) {
    // The parent link is read only to reach the origin context.
    this.parent = parent;
  }

  @Override
  public final Object eval() {
    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(parent.originCtx, new Object[] {new StringCatter("\n"), new Thunk<Object>(new ContentsPart_1_2_1(this))}, null);
  }
}
