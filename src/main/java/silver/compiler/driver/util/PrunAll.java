/*
 * Runs a list of driver actions as one IO computation that yields an integer status code. The
 * actions are first sorted by their order attribute, then folded left into a chain that starts
 * from pure 0. At each step the chain binds the previous status and runs the next action's run
 * attribute only while that status is zero. The result is the first non-zero status, or the last
 * action's status when every earlier one is zero, or 0 for an empty list.
 */
package silver.compiler.driver.util;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Applicative_silver_core_IO;
import silver.core.Isilver_core_Bind_silver_core_IO;
import silver.core.NIO;
import silver.core.Pfoldl;
import silver.core.PsortBy;

public final class PrunAll {
  /**
   * vl is the list of DriverAction values in any order; the returned IO carries the combined
   * status.
   */
  public static NIO invoke(final OriginContext originCtx, final Object vl) {
    final DecoratedNode context = TopNode.singleton;
    try      {
      // foldl walks the sorted list from the front, so each step wraps the IO built so far; with
      // actions A then B the result is bind(bind(pure 0, stepA), stepB).
      return ((NIO)Util.<NIO>uncheckedCast(Pfoldl.invoke(originCtx, new NodeFactory<NIO>() {
        @Override
        public final NIO invoke(final OriginContext originCtx, final Object[] run, final Object[] __REMOVE_ANNOTATION_BOUNDARY) {
          // run[0] is the accumulated IO and run[1] the next action; bind feeds the accumulated
          // status into the continuation below.
          return ((NIO)Util.<NIO>uncheckedCast(new Isilver_core_Bind_silver_core_IO().getMember_bind().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              return Util.<Object>demandIndex(run, 0);
            }
          }), new NodeFactory<NIO>() {
            // indexA[0] is the status produced so far. For example, statuses 0 then 3 make this
            // step return pure 3, and every later step sees 3 and returns it unchanged.
            @Override
            public final NIO invoke(final OriginContext originCtx, final Object[] indexA, final Object[] __REMOVE_ANNOTATION_BOUNDARY) {
              // a non-zero result stops the chain; later actions are skipped
              return ((((Integer)Util.<Integer>demandIndex(indexA, 0)))!=0 ? ((NIO)Util.<NIO>uncheckedCast(new Isilver_core_Applicative_silver_core_IO().getMember_pure().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  // Wrapping the same integer in pure again keeps the IO type while passing the
                  // code through untouched.
                  return Util.<Object>demandIndex(indexA, 0);
                }
              })}, null))) : ((NIO)Util.<NIO>uncheckedCast(((Decorable)Util.<Decorable>demandIndex(run, 1)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(Init.silver_core_run__ON__silver_compiler_driver_util_DriverAction))));
            }
            @Override
            public final TypeRep getType() {
              return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("Integer")));
            }
            @Override
            public final String toString() {
              return "lambda at silver:compiler:driver:util:DriverAction.sv:13:17";
            }
          }}, null)));
        }
        @Override
        public final TypeRep getType() {
          return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("Integer"))), new BaseTypeRep("silver:compiler:driver:util:DriverAction")), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("Integer")));
        }
        @Override
        public final String toString() {
          return "lambda at silver:compiler:driver:util:DriverAction.sv:12:4";
        }
      }, new Thunk<Object>(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          // The seed status of 0 lets the first action run; an empty list yields this pure 0
          // directly.
          return new Isilver_core_Applicative_silver_core_IO().getMember_pure().invoke(originCtx, new Object[] {0}, null);
        }
      }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          // Sorting happens inside a thunk, so it is done only once foldl demands the list.
          return PsortBy.invoke(originCtx, new NodeFactory<Boolean>() {
            @Override
            public final Boolean invoke(final OriginContext originCtx, final Object[] order, final Object[] __REMOVE_ANNOTATION_BOUNDARY) {
              // Each action is decorated with no inherited attributes to read its order; comparing
              // with <= puts lower order values first, so orders 3, 1, 2 run as 1, 2, 3.
              return ((((Integer)((Decorable)Util.<Decorable>demandIndex(order, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(Init.silver_compiler_driver_util_order__ON__silver_compiler_driver_util_DriverAction)))<=(((Integer)((Decorable)Util.<Decorable>demandIndex(order, 1)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(Init.silver_compiler_driver_util_order__ON__silver_compiler_driver_util_DriverAction))));
            }
            @Override
            public final TypeRep getType() {
              return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:driver:util:DriverAction")), new BaseTypeRep("silver:compiler:driver:util:DriverAction")), new BaseTypeRep("Boolean"));
            }
            @Override
            public final String toString() {
              return "lambda at silver:compiler:driver:util:DriverAction.sv:15:11";
            }
          },vl);
        }
      }))));
    } catch(final Throwable t) {
      // Failures raised while building the chain are rewrapped with the function's name for
      // tracing.
      throw new TraceException("Error while evaluating function silver:compiler:driver:util:runAll", t);
    }
  }
  public static final NodeFactory<NIO> factory = new Factory();
  public static final class Factory extends NodeFactory<NIO> {
    public Factory() {
      super();
    }
    @Override
    public final NIO invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // children[0] is the action list; annotations are not used.
      return PrunAll.invoke(originCtx, children[0]);
    }
    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:driver:util:DriverAction"))), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("Integer")));
    }
    @Override
    public final String toString() {
      return "silver:compiler:driver:util:runAll";
    }
  }
}
