/*
 * Removes from a list of decorated RootSpec nodes every one whose declaredName appears in a list
 * of excluded names, keeping the others. The work is one filter call with a predicate built from a
 * string-equality contains test. Failures are rethrown with this function's name attached, and
 * Factory exposes the same call with positional arguments.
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

public final class PexcludeGrammars {
  /**
   * exclude is a list of String names and d is a list of decorated RootSpec nodes; both are passed
   * to the library calls without being forced here.
   */
  public static ConsCell invoke(final OriginContext originCtx, Object exclude, Object d) {
    DecoratedNode context = TopNode.singleton;
    try {
      return Pfilter.invoke(originCtx,
        new NodeFactory<Boolean>() { public final Boolean invoke(OriginContext originCtx, Object[] args, Object[] namedNotApplicable) {
          // The predicate keeps an element only when contains, using string equality, does not
          // find its name in exclude. For example, excluding one name drops each spec that
          // declares that name.
          return
            !Pcontains.invoke(originCtx,
              new Isilver_core_Eq_String(), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
                // Reads declaredName from the first argument inside a thunk, so the name is
                // computed only when contains needs it.
                return ((DecoratedNode) Util.demandIndex(args, 0)).synthesized(Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_driver_util_RootSpec);
              }}), exclude);
        }
        public final AppTypeRep getType() {
          return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec"))), new BaseTypeRep("Boolean"));
        }
        public final String toString() {
          return "lambda at silver:compiler:driver:util:Compilation.sv:147:9";
        }
}, d);
    } catch (Throwable t) {
      // Any throwable raised during the filter call is rethrown, wrapped with this function's name
      // for tracing.
      throw new TraceException("Error while evaluating function silver:compiler:driver:util:excludeGrammars", t);
    }
  }

  public static final NodeFactory<ConsCell> factory = new Factory();

  public final static class Factory extends NodeFactory<ConsCell> {
    public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Positional adapter: children[0] is the exclusion list and children[1] is the list of
      // specs.
      return PexcludeGrammars.invoke(originCtx, children[0], children[1]);
    }

    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec")))), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec"))));
    }

    public final String toString() {
      return "silver:compiler:driver:util:excludeGrammars";
    }
  }

}
