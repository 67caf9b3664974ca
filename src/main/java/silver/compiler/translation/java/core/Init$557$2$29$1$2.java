/*
 * Takes the frame inherited attribute of child 5, the ProductionBody, decorates it with the
 * production context and returns its lhsNtName synthesized attribute; it fills the third parameter
 * in Init$557$2$29$1.
 */
package silver.compiler.translation.java.core;

import common.Decorable;
import common.Lazy;
import common.Thunk;

class Init$557$2$29$1$2 implements Thunk.Evaluable<Object>  {
final Init$557$2$29$1 outer;
Init$557$2$29$1$2(final Init$557$2$29$1 o) {
this.outer = o;
}
public final Object eval() {
// The frame value is decorated here with no inherited attributes, since lhsNtName is read from it
// as a synthesized attribute.
return ((Decorable)outer.outer.outer.context.childDecorated(5).inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionBody)).decorate(outer.outer.outer.context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lhsNtName__ON__silver_compiler_definition_core_BlockContext);}
}
