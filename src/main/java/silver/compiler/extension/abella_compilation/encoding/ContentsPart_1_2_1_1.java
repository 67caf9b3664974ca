/*
 * Lazily produces one part of the contents text by calling generateProductions on child 5 of the
 * decoration context three parent links up.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;

/**
 * The production declarations.
 */
class ContentsPart_1_2_1_1 implements Thunk.Evaluable<Object> {
  final ContentsPart_1_2_1 parent;

  ContentsPart_1_2_1_1(final ContentsPart_1_2_1 parent) {
    this.parent = parent;
  }

  @Override
  public final Object eval() {
    // childAsIsLazy passes the child without forcing it, leaving the moment of evaluation to
    // generateProductions.
    return PgenerateProductions.invoke(this.parent.parent.parent.originCtx, this.parent.parent.parent.context.childAsIsLazy(5));
  }
}
