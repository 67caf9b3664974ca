package silver.compiler.extension.abella_compilation.encoding;

import common.Decorable;
import common.Lazy;
import common.Thunk;
import common.Util;

class DecorateFstThunk implements Thunk.Evaluable<Object> {

final PairThunk outer;

 DecorateFstThunk(final PairThunk o) { this.outer = o; }

/**
 * Reads the first lambda argument held by PairThunk's enclosing object. It decorates that argument
 * with the outermost context and returns its fst.
 */
public final Object eval() {
return ((Decorable) Util.demandIndex(outer.outer.val$lambda_95547_args, 0)).decorate(outer.outer.this$40.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.val$context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
}

}
