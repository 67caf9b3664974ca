/*
 * Lazily builds text that starts with a fixed kind declaration for $node_tree followed by a blank
 * line. The output of generateNodeTreeConstructors on child 0 comes after it.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.StringCatter;
import common.Thunk;

/**
 * The node tree kind, then the node tree constructors of the nonterminals.
 */
class ContentsPart_1_2_1_2_1_2_1_1 implements Thunk.Evaluable<Object> {
  final ContentsPart_1_2_1_2_1_2_1 parent;

  ContentsPart_1_2_1_2_1_2_1_1(final ContentsPart_1_2_1_2_1_2_1 parent) {
    this.parent = parent;
  }

  @Override
  public final Object eval() {
    // The kind line ends in two newlines, so the constructors begin after a blank line. The second
    // operand is a Thunk, so the constructors are only generated when append demands them.
    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(this.parent.parent.parent.parent.parent.parent.parent.originCtx, new Object[] {new StringCatter("Kind $node_tree   type.\n\n"), new Thunk<Object>(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // The qualified this is required to reach the enclosing instance from inside the anonymous
        // class. The context is seven links up, and child 0 is the same one used for the node
        // types.
        return PgenerateNodeTreeConstructors.invoke(ContentsPart_1_2_1_2_1_2_1_1.this.parent.parent.parent.parent.parent.parent.parent.originCtx, ContentsPart_1_2_1_2_1_2_1_1.this.parent.parent.parent.parent.parent.parent.parent.context.childAsIsLazy(0));
      }
    })}, null);
  }
}
