/*
 * Defines equality on strategy expressions by comparing their printed text. getMember_eq returns a
 * two-argument function value. Its invoke decorates each argument against a shared top-level
 * context and compares the strings from the unparse attribute. Its getType gives the signature:
 * two strategy expressions in, Boolean out.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;
import common.TypeRep;
import common.Util;

import silver.core.CEq;

public class Isilver_core_Eq_silver_compiler_extension_strategyattr_StrategyExpr implements CEq {
  
  /** Top-level context used to decorate the compared trees. */
  static final DecoratedNode context = TopNode.singleton;
  
  @Override
  public NodeFactory<Boolean> getMember_eq() {
    return new NodeFactory<Boolean>() {
      @Override
      public final Boolean invoke(final OriginContext originCtx, final Object[] args, Object[] namedArgs) {
          // Each argument is demanded by index, decorated with no inherited attributes, and asked
          // for its unparse synthesized attribute. Both StringCatter results are turned into
          // Strings and compared with String.equals. So two trees that were built differently but
          // unparse to the same text count as equal.
          return ((StringCatter)((Decorable)Util.<Object>demandIndex(args, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr)).toString().equals(((StringCatter)((Decorable)Util.<Object>demandIndex(args, 1)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr)).toString());
      }
  
      @Override
      public final TypeRep getType() {
        // The nesting applies a two-parameter function type, with no named parameters, to
        // StrategyExpr, StrategyExpr and then Boolean, in that order.
        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String [] {}), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("Boolean"));
      }
  
      @Override
      public final String toString() {
        // Fixed label naming the lambda by its source position rather than by a function name.
        return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:1086:7";
      }
    };
  }
}
