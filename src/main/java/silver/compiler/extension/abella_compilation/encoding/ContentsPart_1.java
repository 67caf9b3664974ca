/*
 * Builds a string as the concatenation of two parts: the text PgenerateNonterminalTypes produces
 * for child 0 of the node, then the text of ContentsPart_1_2. Every nested part reaches the origin
 * context stored here by walking its chain of parent fields.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.DecoratedNode;
import common.OriginContext;
import common.Thunk;

final class ContentsPart_1 implements Thunk.Evaluable<Object> {
  /**
   * Tree node whose child 0 feeds the nonterminal-types text.
   */
  final DecoratedNode context;
  /**
   * Origin context handed to every append call in the chain.
   */
  final OriginContext originCtx;

  ContentsPart_1(final OriginContext originCtx, final DecoratedNode context) {
    this.originCtx = originCtx;
    this.context = context;
  }

  // Nonterminal types of the first child, followed by the remaining generated sections.
  @Override
  public final Object eval() {
    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return PgenerateNonterminalTypes.invoke(ContentsPart_1.this.originCtx, ContentsPart_1.this.context.childAsIsLazy(0));
      }
    }), new Thunk<Object>(new ContentsPart_1_2(this))}, null);
  }
}
