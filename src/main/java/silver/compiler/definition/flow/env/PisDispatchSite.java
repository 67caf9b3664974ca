/*
 * Decides whether a flow vertex type is the dispatch site given by a production name and a
 * signature name. The vertex type is forced and matched on its constructor. Only a subterm vertex
 * type can match, and it does so when its prodName equals c_dispatch and its sigName equals
 * c_sigName as strings. Every other vertex type yields false, and any evaluation failure is
 * rethrown as a TraceException that names isDispatchSite.
 */
package silver.compiler.definition.flow.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.flow.ast.NVertexType;
import silver.compiler.definition.flow.ast.PsubtermVertexType;
import silver.core.Perror;

/**
 * Offers the predicate both as a static invoke and, through factory, as a function value that
 * other code can pass around and apply.
 */
public final class PisDispatchSite {
  /**
   * Shared function value; calling it passes its three positional children to invoke.
   */
  public static final NodeFactory<Boolean> factory = new Factory();

  public PisDispatchSite() { super(); }
  /**
   * c_dispatch and c_sigName must evaluate to StringCatter values and c_vt to a VertexType.
   * c_dispatch and c_sigName are forced only when a subterm vertex reaches the comparison.
   */
  public static Boolean invoke(final OriginContext originCtx, final Object c_dispatch, final Object c_sigName, final Object c_vt) {
    // A plain function has no decorated node of its own, so the top-level singleton serves as the
    // context for the match.
    final DecoratedNode context = TopNode.singleton;
    try {
      return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
        // The vertex type is forced once here, so the match below can test its constructor with
        // instanceof.
        final Thunk<NVertexType> matchExpr = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() { public final NVertexType eval() {
          return (NVertexType) Util.demand(c_vt);
        }});

        return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
          // Any other vertex type is not a dispatch site.
          final Thunk<Boolean> matchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
            return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
              new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                return (Boolean) (Util.<Boolean>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at " + "silver:compiler:definition:flow:env:DecSites.sv" + ":" + "139:2" + "\n"))));
              }});
              return false;
            }}).eval();
          }});

          return new PatternLazy<NVertexType, Boolean>() {
            public final Boolean eval(final DecoratedNode context, final NVertexType scrutineeIter) {
              final NVertexType scrutineeNode = scrutineeIter;

              if (scrutineeNode instanceof PsubtermVertexType) {
                new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>() { public final NVertexType eval() {
                  return ((PsubtermVertexType) scrutineeNode).getChild_parent();
                }});
                // Each name child is read through a thunk, so it is taken from the node only when
                // the comparison below reaches it.
                final Thunk<StringCatter> matchedProdName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
                  return ((PsubtermVertexType) scrutineeNode).getChild_prodName();
                }});
                final Thunk<StringCatter> matchedSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
                  return ((PsubtermVertexType) scrutineeNode).getChild_sigName();
                }});
                return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                  // outerFail and innerFail each defer to matchFail, so a fall-through at any
                  // depth of the nesting would also give false.
                  final Thunk<Boolean> outerFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                    return (Boolean) matchFail.eval();
                  }});
                  return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                    final Thunk<Boolean> innerFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                      return (Boolean) outerFail.eval();
                    }});
                    return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                      new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                        return (Boolean) innerFail.eval();
                      }});
                      return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                        final Thunk<StringCatter> sigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
                          return (StringCatter) matchedSigName.eval();
                        }});
                        return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
                          final Thunk<StringCatter> prodName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
                            return (StringCatter) matchedProdName.eval();
                          }});
                          // Names are compared by their rendered strings, so the test is exact and
                          // case-sensitive. Because && is used, the signature names are compared
                          // only after the production names match. Example: a subterm whose
                          // prodName is "p" and sigName is "s" gives true for ("p", "s"), false
                          // for ("p", "t"), and false for ("q", "s") without forcing either
                          // signature name.
                          return ((StringCatter) prodName.eval()).toString().equals(((StringCatter) Util.demand(c_dispatch)).toString())
                              && ((StringCatter) sigName.eval()).toString().equals(((StringCatter) Util.demand(c_sigName)).toString());
                        }}).eval();
                      }}).eval();
                    }}).eval();
                  }}).eval();
                }}).eval();
              }
              // Every vertex type other than PsubtermVertexType ends here, and matchFail evaluates
              // to false.
              return (Boolean) matchFail.eval();
            }
          }.eval(context, (NVertexType) matchExpr.eval());
        }}).eval();
      }}).eval();
    }
    catch (final Throwable t) { throw new TraceException("Error while evaluating function silver:compiler:definition:flow:env:isDispatchSite", t); }
  }
  public static final class Factory extends NodeFactory<Boolean> {
    public Factory() { super(); }
    @Override
    public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Children are positional: dispatch production name, signature name, vertex type. Named
      // arguments are ignored.
      return PisDispatchSite.invoke(originCtx, children[0], children[1], children[2]);
    }

    @Override
    public final AppTypeRep getType() {
      // Reports String -> String -> VertexType -> Boolean, in the same order as the children
      // passed to invoke.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("Boolean"));
    }

    @Override
    public final String toString() {
      // Full function name, the same one used in the TraceException message.
      return "silver:compiler:definition:flow:env:isDispatchSite";
    }
  }

}
