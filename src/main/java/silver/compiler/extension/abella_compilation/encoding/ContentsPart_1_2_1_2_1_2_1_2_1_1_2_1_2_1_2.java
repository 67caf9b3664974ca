/*
 * Lazily places two newlines, giving one blank line, before the text built by
 * ContentsPart_1_2_1_2_1_2_1_2_1_1_2_1_2_1_2_1, which starts with the inherited attribute
 * information.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.StringCatter;
import common.Thunk;

/**
 * Separator of generateContents' text, followed by the rest.
 */
class ContentsPart_1_2_1_2_1_2_1_2_1_1_2_1_2_1_2 implements Thunk.Evaluable<Object> {
  final ContentsPart_1_2_1_2_1_2_1_2_1_1_2_1_2_1 parent;

  ContentsPart_1_2_1_2_1_2_1_2_1_1_2_1_2_1_2(final ContentsPart_1_2_1_2_1_2_1_2_1_1_2_1_2_1 parent) {
    this.parent = parent;
  }

  @Override
  public final Object eval() {
    // The rest is wrapped in a Thunk, so it is built only when append demands it. The origin
    // context is read fourteen parent links up.
    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(this.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx, new Object[] {new StringCatter("\n\n"), new Thunk<Object>(new ContentsPart_1_2_1_2_1_2_1_2_1_1_2_1_2_1_2_1(this))}, null);
  }
}
