/*
 * Yields a one-element list holding the string "this.origin" when the production's wantsTracking
 * local is true, otherwise the empty list; it is the first operand of the append in
 * InitClosure557x2x27.
 */
package silver.compiler.translation.java.core;

import common.ConsCell;
import common.StringCatter;
import common.Thunk;

class Init$557$2$27$1 implements Thunk.Evaluable<Object>  {
final InitClosure557x2x27 outer;
Init$557$2$27$1(final InitClosure557x2x27 o) {
this.outer = o;
}
public final Object eval() {
return ((Boolean)outer.outer.context.localAsIs(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_ProductionDcl_sv_23_8_wantsTracking__ON__silver_compiler_definition_core_productionDcl)).booleanValue()?new ConsCell(new StringCatter("this.origin"), ConsCell.nil):ConsCell.nil;}
}
