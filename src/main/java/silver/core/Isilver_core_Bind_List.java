/*
 * Implements the Bind instance for lists by passing bind to flatMap, with results combined through
 * a Monoid built from the list Plus instance.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.Thunk.Evaluable;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

public class Isilver_core_Bind_List implements CBind {
  static final DecoratedNode context = TopNode.singleton;

  @Override
  public final CApply getSuper_silver_core_Apply() {
    // The Apply superclass is a new list Apply instance on every call.
    return new Isilver_core_Apply_List();
  }

  @Override
  public NodeFactory<ConsCell> getMember_bind() {
    return new NodeFactory<ConsCell>() {

      @Override
      public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        // Arguments are swapped for flatMap, so bind(xs, f) becomes flatMap(monoid, f, xs).
        // args[1] is the function and args[0] is the list, and each is passed as an unforced
        // thunk.
        return ((ConsCell)PflatMap.invoke(originCtx, new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new Thunk(new Evaluable<Object>() {
          @Override
          public final Object eval() {

            return Util.<Object>demandIndex(args, 1);
          };
        }
        ), new Thunk(new Evaluable<Object>() {
          @Override
          public final Object eval() {

            return Util.<Object>demandIndex(args, 0);
          };
        }
        )));
      }

      @Override
      public final TypeRep getType() {
        final TypeRep freshTypeVar_68669 = new VarTypeRep();
        final TypeRep freshTypeVar_68670 = new VarTypeRep();
        // Type: a list of one fresh element type, then a function from that type to a list of a
        // second type, giving a list of the second type. Both variables are made fresh on each
        // call.
        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), freshTypeVar_68669)), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), freshTypeVar_68669), new AppTypeRep(new BaseTypeRep("[]"), freshTypeVar_68670))), new AppTypeRep(new BaseTypeRep("[]"), freshTypeVar_68670));
      }

      @Override
      public final String toString() {
        return "lambda at silver:core:List.sv:19:9";
      }
    }
    ;
  }
}
