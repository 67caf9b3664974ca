/*
 * Joins the full WPD relations from WpdRelationsFullThunk with the section break and the pattern
 * section that follow.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;

/**
 * Two parts of generateContents' text, joined with no separator.
 */
class ContentsPart_1_2_1_2_1_2_1_2_1_1_2_1_2_1_2_1_2_1_1_2_1_2_1_1_2_1 implements Thunk.Evaluable<Object> {
  final ContentsPart_1_2_1_2_1_2_1_2_1_1_2_1_2_1_2_1_2_1_1_2_1_2_1_1_2 parent;

  ContentsPart_1_2_1_2_1_2_1_2_1_1_2_1_2_1_2_1_2_1_1_2_1_2_1_1_2_1(final ContentsPart_1_2_1_2_1_2_1_2_1_1_2_1_2_1_2_1_2_1_1_2_1_2_1_1_2 parent) {
    this.parent = parent;
  }

  @Override
  public final Object eval() {
    // WpdRelationsFullThunk comes first in the array, so its text ends the equation and WPD
    // section before the two newlines are added.
    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(this.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx, new Object[] {new Thunk<Object>(new WpdRelationsFullThunk(this)), new Thunk<Object>(new ContentsPart_1_2_1_2_1_2_1_2_1_1_2_1_2_1_2_1_2_1_1_2_1_2_1_1_2_1_2(this))}, null);
  }
}
