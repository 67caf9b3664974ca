/*
 * Supplies a default negate member for instances that provide sub and a Semiring superclass:
 * negate(x) is sub applied to the Semiring's zero and x.
 */
package silver.core;

import common.AppTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

public interface CRing {
  public default CRing currentInstance() { return this; }
  /**
   * Source of the zero that the default negate subtracts from.
   */
  public CSemiring getSuper_silver_core_Semiring();
  /**
   * Has no default, so every implementing instance must provide it, and negate depends on it.
   */
  public NodeFactory<? extends Object> getMember_sub();
  // Default: zero minus the argument.
  public default NodeFactory<? extends Object> getMember_negate() {
    final DecoratedNode context = TopNode.singleton;
    return new NodeFactory<Object>() {
      public final Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        // zero comes first and the argument second, so negate(5) becomes sub(zero, 5). Both are
        // thunks, so zero is fetched only if sub reads it.
        return ((NodeFactory)Util.<NodeFactory>uncheckedCast(currentInstance().getMember_sub())).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return Util.<Object>uncheckedCast(currentInstance().getSuper_silver_core_Semiring().getMember_zero());
          }
        }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return Util.demandIndex(args, 0);
          }
        })}, null);
      }

      public final TypeRep getType() {
        final VarTypeRep typeVar = new VarTypeRep();
        // One-argument function from a type to that same type.
        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), typeVar), typeVar);
      }

      public final String toString() {
        return "lambda at silver:core:Ring.sv:16:24";
      }
    };
  }
}
