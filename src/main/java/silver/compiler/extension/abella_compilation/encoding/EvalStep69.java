/*
 * Builds one lazy piece of the generated encoding text by putting two newlines in front of
 * everything that EvalStep70 produces, starting with the WPD header. The two parts are joined with
 * the String semigroup's append, which takes the originCtx reached through the long outer, context
 * and parent path.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.StringCatter;
import common.Thunk;

import silver.core.Isilver_core_Semigroup_String;

class EvalStep69 implements Thunk.Evaluable<Object> {
  /**
   * Enclosing step that eval walks from to reach originCtx, so it must not be null when eval runs.
   */
  final ContentsPartA outer;

  EvalStep69(final ContentsPartA outer) {
    this.outer = outer;
  }

  /**
   * The result is "\n\n" followed by EvalStep70's text; if that text were "H", the result would be
   * "\n\nH".
   */
  @Override
  public final Object eval() {
    // originCtx is captured by the outermost enclosing closure
    return new Isilver_core_Semigroup_String().getMember_append().invoke(this.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx, new Object[] {new StringCatter("\n\n"), new Thunk(new EvalStep70(this))}, null);
  }
}
