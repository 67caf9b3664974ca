package silver.compiler.extension.abella_compilation.encoding;

import common.Decorable;
import common.Lazy;
import common.Thunk;
import common.Util;

class DecorateSndSndThunk implements Thunk.Evaluable<Object> {

  final Object[] args;
  final PgenerateContents$1$2$1$2$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$1$1$1 outer;

   DecorateSndSndThunk(final PgenerateContents$1$2$1$2$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$1$2$1$2$1$2$1$2$1$1$1$1$1 o, final Object[] os) { this.outer = o; args = os; }

    /**
     * Decorates the first element of args with the outermost context and a null inherited array,
     * then reads snd. That result is decorated the same way and snd is read again. Both values
     * must be Decorable, or the casts throw ClassCastException.
     */
    public final Object eval() {
      return ((Decorable) ((Decorable) Util.demandIndex(args, 0)).decorate(outer.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.val$context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(outer.this$39.this$38.this$37.this$36.this$35.this$34.this$33.this$32.this$31.this$30.this$29.this$28.this$27.this$26.this$25.this$24.this$23.this$22.this$21.this$20.this$19.this$18.this$17.this$16.this$15.this$14.this$13.this$12.this$11.this$10.this$9.this$8.this$7.this$6.this$5.this$4.this$3.this$2.this$1.this$0.val$context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
    }

}
