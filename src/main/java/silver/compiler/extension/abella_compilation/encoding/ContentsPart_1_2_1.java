/*
 * Joins the text of ContentsPart_1_2_1_1 with the text of ContentsPart_1_2_1_2, left part first.
 * Both parts are handed to append wrapped in thunks rather than computed here.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;

class ContentsPart_1_2_1 implements Thunk.Evaluable<Object> {
  final ContentsPart_1_2 parent;

  ContentsPart_1_2_1(final ContentsPart_1_2 parent) {
    this.parent = parent;
  }

  @Override
  public final Object eval() {
    // The origin context sits two parent links up, in ContentsPart_1.
    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(parent.parent.originCtx, new Object[] {new Thunk<Object>(new ContentsPart_1_2_1_1(this)), new Thunk<Object>(new ContentsPart_1_2_1_2(this))}, null);
  }
}
