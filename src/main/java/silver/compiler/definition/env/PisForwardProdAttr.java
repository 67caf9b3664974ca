/*
 * Answers whether the first value declaration found for a name in an environment has a forward.
 * invoke fetches every value declaration for the name through getValueDclAll and pattern-matches
 * on the resulting list. A non-empty list has its head decorated with no inherited attributes, and
 * that declaration's hasForward attribute becomes the result. An empty list yields false, and the
 * Factory exposes the same call for positional arguments.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Perror;

public final class PisForwardProdAttr {
  
  public PisForwardProdAttr() {
    super();
  }
  
  public static Boolean invoke(final OriginContext originCtx, final Object c_a, final Object c_e) {
    // The class has no children of its own, so TopNode.singleton serves as the decoration context
    // for the declaration decorated below.
    final DecoratedNode context = TopNode.singleton;
    try {
      return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
          final Thunk<ConsCell> matchExpr = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
                // The scrutinee is the list of all value declarations that the environment holds
                // for the name, in the order getValueDclAll returns them.
                return PgetValueDclAll.invoke(originCtx, c_a, c_e);
              }});
          return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
              // start local scope
              final Thunk<Boolean> matchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                  return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                      new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                          return Util.<Boolean>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:env:Env.sv:364:2\n")));
                        }});
                      // With no declaration for the name the answer is false; for example, looking
                      // up a name absent from the environment returns false instead of raising an
                      // error.
                      return Boolean.valueOf(false);
                    }}).eval();
                }});
              // start pattern match
              return new PatternLazy<ConsCell, Boolean>() {
                public final Boolean eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                  final ConsCell scrutinee = scrutineeIter;
                  // Only the head is inspected, so when two declarations share the name, the first
                  // one's hasForward alone decides the result.
                  if (! scrutineeIter.nil()) {
                    final Thunk<NValueDclInfo> h = new Thunk<NValueDclInfo>(new Thunk.Evaluable<NValueDclInfo>() { public final NValueDclInfo eval() {
                          return (NValueDclInfo) scrutinee.head();
                        }});
                    new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
                          return scrutinee.tail();
                        }});
                    return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                        final Thunk<Boolean> innerMatchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                            return (Boolean) matchFail.eval();
                          }});
                        return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                            new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                                return (Boolean) innerMatchFail.eval();
                              }});
                            return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                                final Thunk<NValueDclInfo> d = new Thunk<NValueDclInfo>(new Thunk.Evaluable<NValueDclInfo>() { public final NValueDclInfo eval() {
                                      return (NValueDclInfo) h.eval();
                                    }});
                                // The head is decorated with null inherited attributes and a null
                                // decoration site, so hasForward must be computable without any
                                // inherited input.
                                return (Boolean) ((Decorable) d.eval()).decorate(context, (Lazy[])null, (Lazy)null).synthesized(Init.silver_compiler_definition_env_hasForward__ON__silver_compiler_definition_env_ValueDclInfo);
                              }}).eval();
                          }}).eval();
                      }}).eval();
                  }
                  return (Boolean) matchFail.eval();
                }
              }.eval(context, (ConsCell) matchExpr.eval());
              // end pattern match
            }}).eval();
        }}).eval();
    } catch(Throwable t) {
      // Failures from the lookup or the decoration are rethrown with this function's name, keeping
      // the original throwable as the cause.
      throw new TraceException("Error while evaluating function silver:compiler:definition:env:isForwardProdAttr",
        t
      );
    }
  }
  
  public static final class Factory extends NodeFactory<Boolean> {
    public Factory() { super(); }
    public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // The first positional child is the name and the second is the environment.
      return PisForwardProdAttr.invoke(originCtx, children[0], children[1]);
    }
    public final AppTypeRep getType() {
      // Describes a function from String and Env to Boolean with no named parameters.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("Boolean"));
    }
    public final String toString() {
      return "silver:compiler:definition:env:isForwardProdAttr";
    }
  }
  public static final NodeFactory<Boolean> factory = new Factory();
}
