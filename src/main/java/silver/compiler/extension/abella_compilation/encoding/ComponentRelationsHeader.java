package silver.compiler.extension.abella_compilation.encoding;

import common.StringCatter;
import common.Thunk;

import silver.core.Isilver_core_Semigroup_String;

/**
 * Head of the chain. The output is this header line, three equation pieces separated by newlines,
 * a blank line, then the local-equation header and its two pieces.
 */
class ComponentRelationsHeader implements Thunk.Evaluable<Object> {

  /**
   * Only one hop up to the parent chain here. Each deeper link adds one outer hop, so moving a link
   * changes every count below it.
   */
  final PgenerateContentsPart1 outer;

  ComponentRelationsHeader(final PgenerateContentsPart1 outer) {
    this.outer = outer;
  }

  @Override
  public final Object eval() {
    // the origin context is taken from the outermost generateContents closure
    return new Isilver_core_Semigroup_String().getMember_append().invoke(this.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx, new Object[]{new StringCatter("%New component and child equation relations\n"), new Thunk<Object>(new EquationBlockFour(this))}, null);
  }
}
