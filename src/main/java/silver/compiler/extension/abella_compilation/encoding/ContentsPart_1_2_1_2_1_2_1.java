/*
 * Joins the text of ContentsPart_1_2_1_2_1_2_1_1 with the text of ContentsPart_1_2_1_2_1_2_1_2, in
 * that order. Both parts go to append wrapped in thunks.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;

class ContentsPart_1_2_1_2_1_2_1 implements Thunk.Evaluable<Object> {
  final ContentsPart_1_2_1_2_1_2 parent;

  ContentsPart_1_2_1_2_1_2_1(final ContentsPart_1_2_1_2_1_2 parent) {
    this.parent = parent;
  }

  @Override
  public final Object eval() {
    // Six parent hops reach ContentsPart_1; each level of nesting adds one more hop to this chain.
    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(parent.parent.parent.parent.parent.parent.originCtx, new Object[] {new Thunk<Object>(new ContentsPart_1_2_1_2_1_2_1_1(this)), new Thunk<Object>(new ContentsPart_1_2_1_2_1_2_1_2(this))}, null);
  }
}
