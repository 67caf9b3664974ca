/*
 * Filters a list of decorated root specs down to those whose declared name appears in a given list
 * of grammar names, comparing names with string equality. The static invoke does the work, and the
 * nested factory lets the same function be passed around as a value, with its arguments supplied
 * as children.
 */
package silver.compiler.driver.util;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Eq_String;
import silver.core.Pcontains;
import silver.core.Pfilter;

public final class PkeepGrammars {
  /**
   * vkeep is the list of names to retain and vd the list of decorated root specs to test; a spec
   * survives only when its declared name equals some entry of vkeep.
   */
  public static ConsCell invoke(final OriginContext originCtx, final Object vkeep, final Object vd) {
    final DecoratedNode context = TopNode.singleton;
    try      {
      return Pfilter.invoke(originCtx, new NodeFactory<Boolean>() {
        @Override
        public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
          // The declared name is wrapped in a thunk so the attribute is computed only when
          // contains demands it.
          return Pcontains.invoke(originCtx, new Isilver_core_Eq_String(), new Thunk<Object>(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              return ((DecoratedNode)Util.demandIndex(children, 0)).synthesized(Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_driver_util_RootSpec);
            }
          }), vkeep);
        }
        @Override
        public final TypeRep getType() {
          return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec"))), new BaseTypeRep("Boolean"));
        }
        @Override
        public final String toString() {
          return "lambda at silver:compiler:driver:util:Compilation.sv:107:9";
        }
      },vd);
    } catch(final Throwable t) {
      // Any throwable raised while filtering is rewrapped with the function's name so traces show
      // where evaluation failed.
      throw new TraceException("Error while evaluating function silver:compiler:driver:util:keepGrammars", t);
    }
  }
  public static final NodeFactory<ConsCell> factory = new Factory();
  public static final class Factory extends NodeFactory<ConsCell> {
    public Factory() {
      super();
    }
    @Override
    public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // children[0] is the keep list and children[1] the spec list, matching invoke's parameter
      // order; annotations are not used.
      return PkeepGrammars.invoke(originCtx, children[0], children[1]);
    }
    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec")))), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec"))));
    }
    @Override
    public final String toString() {
      return "silver:compiler:driver:util:keepGrammars";
    }
  }
}
