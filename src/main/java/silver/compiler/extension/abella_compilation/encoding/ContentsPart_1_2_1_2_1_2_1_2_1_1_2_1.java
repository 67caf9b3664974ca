/*
 * Joins the text of ContentsPart_1_2_1_2_1_2_1_2_1_1_2_1_1 with the text of
 * ContentsPart_1_2_1_2_1_2_1_2_1_1_2_1_2, left part first. Both parts are wrapped in thunks and
 * handed to the string append.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;

class ContentsPart_1_2_1_2_1_2_1_2_1_1_2_1 implements Thunk.Evaluable<Object> {
  final ContentsPart_1_2_1_2_1_2_1_2_1_1_2 parent;

  ContentsPart_1_2_1_2_1_2_1_2_1_1_2_1(final ContentsPart_1_2_1_2_1_2_1_2_1_1_2 parent) {
    this.parent = parent;
  }

  @Override
  public final Object eval() {
    // Eleven parent hops lead back to ContentsPart_1. Any change to the nesting depth above this
    // class must also change this field chain.
    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx, new Object[] {new Thunk<Object>(new ContentsPart_1_2_1_2_1_2_1_2_1_1_2_1_1(this)), new Thunk<Object>(new ContentsPart_1_2_1_2_1_2_1_2_1_1_2_1_2(this))}, null);
  }
}
