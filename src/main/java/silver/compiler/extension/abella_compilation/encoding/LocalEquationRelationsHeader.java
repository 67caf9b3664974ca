/*
 * Emits the "%New local equation relations" header line and then RelationsBlockOne, opening the
 * second section the same way the component relations header opens the first.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.StringCatter;
import common.Thunk;

import silver.core.Isilver_core_Semigroup_String;

class LocalEquationRelationsHeader implements Thunk.Evaluable<Object> {

  final BlankLinesSeparator outer;

  LocalEquationRelationsHeader(final BlankLinesSeparator outer) {
    this.outer = outer;
  }

  /**
   * Eight outer hops. Because the previous link supplies "\n\n" and this header ends with "\n",
   * the header follows the two newlines and its relations start on a fresh line.
   */
  @Override
  public final Object eval() {
    // the origin context is taken from the outermost generateContents closure
    return new Isilver_core_Semigroup_String().getMember_append().invoke(this.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx, new Object[]{new StringCatter("%New local equation relations\n"), new Thunk<Object>(new RelationsBlockOne(this))}, null);
  }
}
