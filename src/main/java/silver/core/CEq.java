/*
 * Supplies default eq and neq members for instances, each built as a two-argument NodeFactory that
 * invokes the other member through currentInstance and negates its Boolean result. Because each
 * default calls the other, an instance must override at least one of them; with neither
 * overridden, invoking either recurses without end. Arguments are passed on as thunks, so neither
 * value is demanded until the called member reads it.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

public interface CEq {
  /**
   * Defaults dispatch through this, so the members that an implementing instance overrides are the
   * ones reached.
   */
  public default CEq currentInstance() { return this; }
  // Default: the negation of neq.
  public default NodeFactory<Boolean> getMember_eq() {
    final DecoratedNode context = TopNode.singleton;
    return new NodeFactory<Boolean>() {
      public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        // Each argument is rewrapped in a fresh thunk that demands index 0 or 1 of args only when
        // read; for example, if neq yields true, eq returns false.
        return !(Boolean)((NodeFactory)Util.<NodeFactory>uncheckedCast(currentInstance().getMember_neq())).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return Util.demandIndex(args, 0);
          }
        }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return Util.demandIndex(args, 1);
          }
        })}, null);
      }

      public final TypeRep getType() {
        final VarTypeRep typeVar = new VarTypeRep();
        // The same type variable is used for both parameters, so both arguments share one type and
        // the result is Boolean.
        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), typeVar), typeVar), new BaseTypeRep("Boolean"));
      }

      public final String toString() {
        return "lambda at silver:core:Eq.sv:22:28";
      }
    };
  }
  // Default: the negation of eq.
  public default NodeFactory<Boolean> getMember_neq() {
    final DecoratedNode context = TopNode.singleton;
    return new NodeFactory<Boolean>() {
      public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        return !(Boolean)((NodeFactory)Util.<NodeFactory>uncheckedCast(currentInstance().getMember_eq())).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return Util.demandIndex(args, 0);
          }
        }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return Util.demandIndex(args, 1);
          }
        })}, null);
      }

      public final TypeRep getType() {
        final VarTypeRep typeVar = new VarTypeRep();
        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), typeVar), typeVar), new BaseTypeRep("Boolean"));
      }

      public final String toString() {
        return "lambda at silver:core:Eq.sv:23:29";
      }
    };
  }
}
