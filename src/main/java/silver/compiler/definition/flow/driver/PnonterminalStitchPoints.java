/*
 * Builds the list of flow-graph stitch points for one nonterminal name. The head of the result is
 * a stitch point for the nonterminal itself with the given vertex type. The tail is computed
 * lazily. It asks the environment which attributes occur on the nonterminal and looks up each
 * attribute's declarations. For every attribute whose first declaration is both synthesized and a
 * translation attribute, it adds a second stitch point. Its nonterminal comes from the attribute's
 * type, and its vertex type is a translation-attribute vertex built from the given vertex type and
 * the attribute name. The three children stay lazy until demanded, and the function node is
 * decorated once so the nested thunks can read them through the shared context.
 */
package silver.compiler.definition.flow.driver;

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
import common.TypeRep;
import common.Util;

import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.env.PgetAttrDcl;
import silver.compiler.definition.env.PgetAttrOccursOn;
import silver.compiler.definition.flow.ast.PtransAttrVertexType;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Perror;
import silver.core.PflatMap;

public final class PnonterminalStitchPoints extends common.FunctionNode {
  public static final int i_realEnv = 0;
  private Object child_realEnv;
  /**
   * Forces the stored child, which may still be a thunk, then writes the forced value back into
   * the field so later calls skip re-evaluation; the other two getters follow the same pattern.
   */
  public final silver.compiler.definition.env.NEnv getChild_realEnv() {
    silver.compiler.definition.env.NEnv result = (silver.compiler.definition.env.NEnv) common.Util.demand(child_realEnv);
    child_realEnv = result;
    return result;
  }
  
  public static final int i_nt = 1;
  private Object child_nt;
  public final common.StringCatter getChild_nt() {
    common.StringCatter result = (common.StringCatter) common.Util.demand(child_nt);
    child_nt = result;
    return result;
  }
  
  public static final int i_vertexType = 2;
  private Object child_vertexType;
  public final silver.compiler.definition.flow.ast.NVertexType getChild_vertexType() {
    silver.compiler.definition.flow.ast.NVertexType result = (silver.compiler.definition.flow.ast.NVertexType) common.Util.demand(child_vertexType);
    child_vertexType = result;
    return result;
  }
  
  
  public PnonterminalStitchPoints(final Object c_realEnv, final Object c_nt, final Object c_vertexType) {
    super();
    this.child_realEnv = c_realEnv;
    this.child_nt = c_nt;
    this.child_vertexType = c_vertexType;
  }
  
  
  /**
   * Indices 0, 1 and 2 map to realEnv, nt and vertexType and force the child; any other index
   * yields null rather than throwing.
   */
  public Object getChild(int i) {
    switch (i) {
      case 0: return getChild_realEnv();
      case 1: return getChild_nt();
      case 2: return getChild_vertexType();
      default: return null;
    }
  }
  
  /**
   * Returns the stored child without forcing it, so a caller can pass it on while keeping
   * evaluation deferred.
   */
  public Object getChildLazy(int i) {
    switch (i) {
      case 0: return child_realEnv;
      case 1: return child_nt;
      case 2: return child_vertexType;
      default: return null;
    }
  }
  
  /**
   * No child has a decoration site, so every index yields null.
   */
  public common.Lazy getChildDecSite(int i) {
    switch (i) {
      default: return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 3;
  }
  
  
  
  
  /**
   * The local-attribute tables below are static, so every instance of this function shares them,
   * and each is indexed by local attribute number from 0 up to this count.
   */
  public static final int num_local_attrs = silver.compiler.definition.flow.driver.Init.count_local__ON__silver_compiler_definition_flow_driver_nonterminalStitchPoints;
  public static final String[] occurs_local = new String[num_local_attrs];
  
  
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  
  /**
   * One entry per child, each -1, so no child's inherited context is tied to a type variable.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1};
  
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  
  public common.Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }
  
  public common.Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }
  
  public common.Lazy getLocal(final int i) {
    return localAttributes[i];
  }
  
  public common.Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }
  
  public String getName() {
    return "silver:compiler:definition:flow:driver:nonterminalStitchPoints";
  }
  
  /**
   * Decorating the node gives a context whose childAsIsLazy(0), (1) and (2) hand out realEnv, nt
   * and vertexType unforced. The try block only covers building the node and the outer cons cell.
   * The tail thunk runs later, when a consumer demands it, and is therefore outside this handler.
   */
  public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_realEnv, final Object c_nt, final Object c_vertexType) {
    final common.DecoratedNode context;
    try {
    context = new silver.compiler.definition.flow.driver.PnonterminalStitchPoints(c_realEnv, c_nt, c_vertexType).decorate(originCtx);
    // The nonterminal itself, followed by one stitch point per synthesized translation attribute occurring on it
    return new ConsCell(new PnonterminalStitchPoint(false, context.childAsIsLazy(1), context.childAsIsLazy(2)), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // flatMap under the list monoid maps each occurs-on declaration to a list of zero or one
        // stitch point and concatenates the results in order.
        return Util.uncheckedCast(PflatMap.invoke(originCtx, new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() {
          @Override
          public final ConsCell invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
            return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
              @Override
              public final ConsCell eval() {
                // Reads the attribute name that the current occurs-on entry (lambda argument 0)
                // refers to, then looks up that name in realEnv, which yields a possibly empty
                // list of attribute declarations.
                final Thunk<ConsCell> matchExpr = new Thunk(new Thunk.Evaluable<ConsCell>() {
                  @Override
                  public final ConsCell eval() {
                    return PgetAttrDcl.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return ((Decorable) Util.demandIndex(lambdaArgs, 0)).decorate(context, (Lazy[]) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo);
                      }
                    }), context.childAsIsLazy(0));
                  }
                });
                return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                  @Override
                  public final ConsCell eval() {
                    // Fallback case: no stitch point for this attribute
                    final Thunk<ConsCell> matchFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
                      @Override
                      public final ConsCell eval() {
                        return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                          @Override
                          public final ConsCell eval() {
                            new Thunk(new Thunk.Evaluable<ConsCell>() {
                              @Override
                              public final ConsCell eval() {
                                return (ConsCell) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:driver ProductionGraph.sv:438:8\n")));
                              }
                            });
                            return ConsCell.nil;
                          }
                        }).eval();
                      }
                    });
                    // Matches on the declaration list. A non-empty list uses only its head and
                    // ignores any further declarations, while an empty list falls through to the
                    // empty-list fallback.
                    return new PatternLazy<ConsCell, ConsCell>() {
                      @Override
                      public final ConsCell eval(DecoratedNode context, ConsCell scrutineeIter) {
                        final ConsCell scrutinee = scrutineeIter;
                        if (!scrutineeIter.nil()) {
                          final Thunk<NAttributeDclInfo> headDcl = new Thunk(new Thunk.Evaluable<NAttributeDclInfo>() {
                            @Override
                            public final NAttributeDclInfo eval() {
                              return (NAttributeDclInfo) scrutinee.head();
                            }
                          });
                          new Thunk(new Thunk.Evaluable<ConsCell>() {
                            @Override
                            public final ConsCell eval() {
                              return scrutinee.tail();
                            }
                          });
                          return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                            @Override
                            public final ConsCell eval() {
                              // guardFail and conditionFail both chain back to matchFail, so a
                              // rejected attribute always contributes nothing to the flatMap
                              // result.
                              final Thunk<ConsCell> guardFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                @Override
                                public final ConsCell eval() {
                                  return (ConsCell) matchFail.eval();
                                }
                              });
                              return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                                @Override
                                public final ConsCell eval() {
                                  final Thunk<ConsCell> conditionFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                    @Override
                                    public final ConsCell eval() {
                                      return (ConsCell) guardFail.eval();
                                    }
                                  });
                                  return ((Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
                                    @Override
                                    public final Boolean eval() {
                                      final Thunk<NAttributeDclInfo> dcl = new Thunk(new Thunk.Evaluable<NAttributeDclInfo>() {
                                        @Override
                                        public final NAttributeDclInfo eval() {
                                          return (NAttributeDclInfo) headDcl.eval();
                                        }
                                      });
                                      // The && short-circuits, so isTranslation is only read when
                                      // the declaration is synthesized. An inherited attribute
                                      // fails here and yields the empty list.
                                      return (Boolean) ((NAttributeDclInfo) dcl.eval()).decorate(context, (Lazy[]) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo)
                                          && (Boolean) ((NAttributeDclInfo) dcl.eval()).decorate(context, (Lazy[]) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isTranslation__ON__silver_compiler_definition_env_AttributeDclInfo);
                                    }
                                  }).eval()).booleanValue()
                                      ? (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                                    @Override
                                    public final ConsCell eval() {
                                      final Thunk<NAttributeDclInfo> dcl = new Thunk(new Thunk.Evaluable<NAttributeDclInfo>() {
                                        @Override
                                        public final NAttributeDclInfo eval() {
                                          return (NAttributeDclInfo) headDcl.eval();
                                        }
                                      });
                                      // The new point's nonterminal is the typeName of the
                                      // attribute's type scheme. Its vertex type wraps the
                                      // caller's vertexType together with the attribute name,
                                      // tying the translation attribute's tree to the parent
                                      // vertex it hangs from. For example, with attributes a
                                      // (synthesized translation), b (inherited) and c (no
                                      // declaration) on nt, the whole result is [point(nt, vt),
                                      // point(type of a, trans(vt, "a"))].
                                      return new ConsCell(new PnonterminalStitchPoint(false, new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                          return ((Decorable) ((NAttributeDclInfo) dcl.eval()).decorate(context, (Lazy[]) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo))
                                              .decorate(context, (Lazy[]) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_PolyType);
                                        }
                                      }), new PtransAttrVertexType(false, context.childAsIsLazy(2), new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                          // The attribute name is read again from lambda argument
                                          // 0 rather than from the declaration. It is the same
                                          // name the declaration lookup used.
                                          return ((Decorable) Util.demandIndex(lambdaArgs, 0)).decorate(context, (Lazy[]) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo);
                                        }
                                      }))), ConsCell.nil);
                                    }
                                  }).eval()
                                      : (ConsCell) conditionFail.eval();
                                }
                              }).eval();
                            }
                          }).eval();
                        }
                        return (ConsCell) matchFail.eval();
                      }
                    }.eval(context, (ConsCell) matchExpr.eval());
                  }
                }).eval();
              }
            }).eval();
          }
          
          @Override
          public final TypeRep getType() {
            // The lambda's runtime type is one OccursDclInfo argument producing a list of
            // StitchPoint, matching what flatMap expects of its mapping function.
            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint")));
          }
          
          @Override
          public final String toString() {
            // Labels the lambda in traces with its source location so errors inside it can be
            // located.
            return "lambda at silver:compiler:definition:flow:driver:ProductionGraph.sv:437:6";
          }
        }, new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // This is flatMap's input list: the occurs-on declarations for nt (child 1) found in
            // realEnv (child 0). An empty list makes the tail empty, leaving only the
            // nonterminal's own point.
            return PgetAttrOccursOn.invoke(originCtx, context.childAsIsLazy(1), context.childAsIsLazy(0));
          }
        })));
      }
    }));
    } catch (final Throwable t) {
      // Wraps any failure with this function's qualified name so the trace shows which function
      // was being evaluated.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:flow:driver:nonterminalStitchPoints", t);
    }
  }
  
  /**
   * A single shared factory instance that lets callers apply this function through the generic
   * NodeFactory interface.
   */
  public static final common.NodeFactory<common.ConsCell> factory = new Factory();
  
  public static final class Factory extends common.NodeFactory<common.ConsCell> {
    public Factory() { super(); }
    /**
     * Children must arrive in the order realEnv, nt, vertexType. The annotations array is not used
     * because the function declares none.
     */
    public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return PnonterminalStitchPoints.invoke(originCtx, children[0], children[1], children[2]);
    }
    
    public final AppTypeRep getType() {
      // Describes the curried signature Env -> String -> VertexType -> [StitchPoint]; the 3 in
      // FunctionTypeRep is the argument count.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint")));
    }
    
    public final String toString() {
      // Returns the function's qualified name, the same string getName gives the node.
      return "silver:compiler:definition:flow:driver:nonterminalStitchPoints";
    }
  }
}
