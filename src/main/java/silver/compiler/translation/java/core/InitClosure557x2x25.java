/*
 * Passes the value from the InitClosure557x2x25x1 thunk to getParsedOriginLocationOrFallback and
 * returns the unparse synthesized attribute of the Location that call returns.
 */
package silver.compiler.translation.java.core;

import common.OriginContext;
import common.Thunk;

import silver.langutil.PgetParsedOriginLocationOrFallback;

class InitClosure557x2x25 implements Thunk.Evaluable<Object>  {
final Init$557$2 outer;
InitClosure557x2x25(final Init$557$2 o) {
this.outer = o;
}
public final Object eval() {
// The argument is wrapped in a Thunk, so it is forced only if the call reads it.
return (PgetParsedOriginLocationOrFallback.invoke(new OriginContext(outer.context.getNode(), null),new Thunk(new InitClosure557x2x25x1(this))).synthesized(silver.langutil.Init.silver_langutil_unparse__ON__silver_core_Location));}
}
