/*
 * Builds the stitch points contributed by one pattern variable projection in a match. The result
 * list starts with a projection stitch point that links the pattern variable's anonymous vertex to
 * the scrutinee's child vertex. It continues with the nonterminal stitch points for that anonymous
 * vertex. invoke unpacks the projection's three string children lazily through nested thunks, and
 * Factory exposes invoke through common.NodeFactory with positional children in invoke's parameter
 * order.
 */
package silver.compiler.definition.flow.driver;

public final class PpatVarStitchPoints {
  
  /**
   * The outer thunk chain is evaluated immediately, so the head of the list is built when invoke
   * is called. The parts that depend on the environment stay deferred in thunks.
   */
  public static common.ConsCell invoke(final common.OriginContext originCtx, final Object matchProd, final Object scrutinee, final Object realEnv, final Object var) {
    common.DecoratedNode context = common.TopNode.singleton;
    try {
      return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
        // The var argument is demanded only when the matcher below evaluates this thunk, which
        // happens right away through the eval call at the end of the matcher.
        final common.Thunk<silver.compiler.definition.flow.ast.NPatternVarProjection> matchExpr = new common.Thunk<silver.compiler.definition.flow.ast.NPatternVarProjection>(new common.Thunk.Evaluable<silver.compiler.definition.flow.ast.NPatternVarProjection>() { public final silver.compiler.definition.flow.ast.NPatternVarProjection eval() {
          return (silver.compiler.definition.flow.ast.NPatternVarProjection)common.Util.demand(var);
        }});
        return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
          // Raised when the pattern match does not succeed
          final common.Thunk<common.ConsCell> matchFail = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
            // Reaching this thunk stops evaluation through silver.core.Perror, with a message
            // naming the source location of the match.
            return (common.ConsCell)common.Util.uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:definition:flow:driver:ProductionGraph.sv:524:2\n")));
          }});
          return new common.PatternLazy<silver.compiler.definition.flow.ast.NPatternVarProjection, common.ConsCell>() { public final common.ConsCell eval(final common.DecoratedNode context, final silver.compiler.definition.flow.ast.NPatternVarProjection scrutineeIter) {
            // Only a patternVarProjection node matches; any other NPatternVarProjection subtype
            // falls through to the failure thunk.
            if (scrutineeIter instanceof silver.compiler.definition.flow.ast.PpatternVarProjection) {
              final silver.compiler.definition.flow.ast.PpatternVarProjection scrutineeNode = (silver.compiler.definition.flow.ast.PpatternVarProjection)scrutineeIter;
              // The child, typeName and patternVar thunks read the node's children only when first
              // demanded, so a child that is never used is never fetched.
              final common.Thunk<common.StringCatter> child = new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
                return scrutineeNode.getChild_child();
              }});
              final common.Thunk<common.StringCatter> typeName = new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
                return scrutineeNode.getChild_typeName();
              }});
              final common.Thunk<common.StringCatter> patternVar = new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
                return scrutineeNode.getChild_patternVar();
              }});
              // The layered failure thunks each forward to the one before, so these failure paths
              // all end at the same Perror call.
              return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
                final common.Thunk<common.ConsCell> matchFail1 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
                  return (common.ConsCell)matchFail.eval();
                }});
                return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
                  final common.Thunk<common.ConsCell> matchFail2 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
                    return (common.ConsCell)matchFail1.eval();
                  }});
                  return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
                    new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
                      return (common.ConsCell)matchFail2.eval();
                    }});
                    return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
                      // The bound thunks give the pattern's variable names to patternVar, typeName
                      // and child. Each wraps its source thunk rather than its value, so binding
                      // still forces nothing.
                      final common.Thunk<common.StringCatter> boundPatternVar = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
                        return (common.StringCatter)patternVar.eval();
                      }});
                      return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
                        final common.Thunk<common.StringCatter> boundTypeName = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
                          return (common.StringCatter)typeName.eval();
                        }});
                        return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
                          final common.Thunk<common.StringCatter> boundChild = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
                            return (common.StringCatter)child.eval();
                          }});
                          // The head pairs the match production with three vertices: an anonymous
                          // vertex named by the pattern variable, the scrutinee vertex, and the
                          // right-hand-side vertex of the matched child. For a pattern variable x
                          // projecting child c, that gives anonVertexType(x) alongside
                          // rhsVertexType(c).
                          return new common.ConsCell(new silver.compiler.definition.flow.driver.PprojectionStitchPoint(false, matchProd, new silver.compiler.definition.flow.ast.PanonVertexType(false, boundPatternVar), scrutinee, new silver.compiler.definition.flow.ast.PrhsVertexType(false, boundChild), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
                            // The attribute list comes from getInhAndInhOnTransAttrsOn, applied to
                            // the child's type name in realEnv. It is looked up only when the
                            // stitch point's last field is demanded.
                            return silver.compiler.definition.env.PgetInhAndInhOnTransAttrsOn.invoke(originCtx, boundTypeName, realEnv);
                          }})), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
                            // The tail gathers stitch points for an anonymous vertex with the same
                            // pattern variable name under the child's type. That vertex is built
                            // separately from the one in the head. The tail is computed only when
                            // the list is walked past its first element.
                            return silver.compiler.definition.flow.driver.PnonterminalStitchPoints.invoke(originCtx, realEnv, boundTypeName, new silver.compiler.definition.flow.ast.PanonVertexType(false, boundPatternVar));
                          }}));
                        }}).eval();
                      }}).eval();
                    }}).eval();
                  }}).eval();
                }}).eval();
              }}).eval();
            }
            // Scrutinees that are not a patternVarProjection end here with the match error.
            return (common.ConsCell)matchFail.eval();
          }}.eval(context, (silver.compiler.definition.flow.ast.NPatternVarProjection)matchExpr.eval());
        }}).eval();
      }}).eval();
    } catch (final Throwable t) {
      // Any Throwable, including the match error, is rewrapped with the function's name so the
      // trace shows where evaluation failed.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:flow:driver:patVarStitchPoints", t);
    }
  }
  
  public static final common.NodeFactory<common.ConsCell> factory = new Factory();
  
  public static final class Factory extends common.NodeFactory<common.ConsCell> {
    public Factory() { super(); }
    public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Children arrive positionally as matchProd, scrutinee, realEnv and var.
      return PpatVarStitchPoints.invoke(originCtx, children[0], children[1], children[2], children[3]);
    }
    public final common.AppTypeRep getType() {
      // The declared type takes String, VertexType, Env and PatternVarProjection and returns a
      // list of StitchPoint, in the same order as the children the Factory passes.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:PatternVarProjection")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint")));
    }
    public final String toString() { return "silver:compiler:definition:flow:driver:patVarStitchPoints"; }
  }
  
}
