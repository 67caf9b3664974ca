/*
 * Turns a flow-graph vertex into Java source text that reaches that vertex's decoration site from
 * a generated `context` node. The text comes back inside an Either whose Left and Right sides hold
 * two differently shaped forms of that expression. invoke matches on the vertex kind. Forward,
 * local and lhs-translation-attribute vertices produce a base expression, and a subterm vertex
 * recurses on its parent and extends whichever form comes back. Anonymous, forward-parent, lhs,
 * child and non-lhs translation vertices raise errors. Locals and translation attributes are
 * resolved through declaration lookups in the environment. Factory exposes the same function
 * through the generic node-factory interface, together with its runtime type.
 */
package silver.compiler.translation.java.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;

import silver.compiler.definition.env.NOccursDclInfo;
import silver.compiler.definition.env.NValueDclInfo;
import silver.compiler.definition.flow.ast.NVertexType;
import silver.compiler.definition.flow.ast.PanonVertexType;
import silver.compiler.definition.flow.ast.PforwardParentVertexType;
import silver.compiler.definition.flow.ast.PforwardVertexType_real;
import silver.compiler.definition.flow.ast.PlhsVertexType_real;
import silver.compiler.definition.flow.ast.PlocalVertexType;
import silver.compiler.definition.flow.ast.PrhsVertexType;
import silver.compiler.definition.flow.ast.PsubtermVertexType;
import silver.compiler.definition.flow.ast.PtransAttrVertexType;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NEither;
import silver.core.Perror;
import silver.core.Pleft;
import silver.core.Pright;

/**
 * Has no instance state; callers use the static invoke or the shared factory field.
 */
public final class PrefDecSiteTranslationHelp {
  // Builds the Java expression that reaches the decoration site of a vertex (Left or Right form).
  public static NEither invoke(final common.OriginContext originCtx, final Object env, final Object flowEnv, final Object lhsNtName, final Object v) {
    // TopNode.singleton is the parent when declaration records are decorated to read their index
    // attributes, and it is the context handed to every pattern matcher below.
    final DecoratedNode context = TopNode.singleton;
    try {
      // Every Thunk wrapped in parentheses and followed by .eval() runs at once, so the steps
      // still execute in order despite the wrappers. The thunks stored inside Pleft or Pright hold
      // strings that are not assembled here.
      return (NEither)(new Thunk(new Thunk.Evaluable<NEither>() { public final NEither eval() {
        // v may arrive as a lazy value; Util.demand forces it to the concrete vertex before the
        // match.
        final Thunk<NVertexType> vertexExpr = new Thunk(new Thunk.Evaluable<NVertexType>() { public final NVertexType eval() {
          return (NVertexType) Util.demand(v);
        }});
        return (NEither)(new Thunk(new Thunk.Evaluable<NEither>() { public final NEither eval() {
          // Fallback for any vertex constructor not handled below: it raises a pattern-match
          // failure error. Several branch-level failure thunks forward to it.
          final Thunk<NEither> failTop = new Thunk(new Thunk.Evaluable<NEither>() { public final NEither eval() {
            return (NEither) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:translation:java:core:NamedSignature.sv:350:2\n")));
          }});
          // Each branch returns a Pright or Pleft holding generated code, or the result of an
          // error call. The trailing eval supplies the forced vertex as the scrutinee.
          return ((new PatternLazy<NVertexType, NEither>() { public final NEither eval(final DecoratedNode context, final NVertexType scrutineeIter) {
            final NVertexType scrutineeNode = scrutineeIter;
            if (scrutineeNode instanceof PanonVertexType) {
              new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
                return ((PanonVertexType) scrutineeNode).getChild_x();
              }});
              return (NEither)(new Thunk(new Thunk.Evaluable<NEither>() { public final NEither eval() {
                new Thunk(new Thunk.Evaluable<NEither>() { public final NEither eval() {
                  return (NEither) failTop.eval();
                }});
                // A vertex from an anonymous decoration has no site to project, so this case
                // produces an error message instead of code.
                return (NEither) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("dec site projection shouldn't happen with anon decorate")));
              }})).eval();
            }
            else if (scrutineeNode instanceof PforwardParentVertexType) {
              // A forward-parent vertex is rejected as a reference decoration site with an error.
              return (NEither) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("forward parent shouldn't be a ref decoration site")));
            }
            else if (scrutineeNode instanceof PforwardVertexType_real) {
              // The forward vertex is reached directly by calling forward() on the generated
              // context, and it always gives the Right form. This text is also a base that subterm
              // vertices extend: one subterm level over it yields
              // context.forward().childDecorated(...).
              return (new Pright(false, new StringCatter("context.forward()")));
            }
            else if (scrutineeNode instanceof PlhsVertexType_real) {
              // The lhs vertex itself is rejected. Only a translation attribute on the lhs is
              // accepted, in the translation-attribute branch further down.
              return (NEither) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("lhs can't be a ref decoration site")));
            }
            else if (scrutineeNode instanceof PlocalVertexType) {
              // The local's name is read lazily. It serves both as the key for the declaration
              // lookup and in the not-found message.
              final Thunk<StringCatter> localFNameThunk = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
                return ((PlocalVertexType) scrutineeNode).getChild_fName();
              }});
              return (NEither)(new Thunk(new Thunk.Evaluable<NEither>() { public final NEither eval() {
                new Thunk(new Thunk.Evaluable<NEither>() { public final NEither eval() {
                  return (NEither) failTop.eval();
                }});
                return (NEither)(new Thunk(new Thunk.Evaluable<NEither>() { public final NEither eval() {
                  final Thunk<StringCatter> localFName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
                    return (StringCatter) localFNameThunk.eval();
                  }});
                  return (NEither)(new Thunk(new Thunk.Evaluable<NEither>() { public final NEither eval() {
                    final Thunk<ConsCell> dclExpr = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
                      // Looks up value declarations under the local's name in env. The resulting
                      // list is matched below on empty versus non-empty.
                      return silver.compiler.definition.env.PgetValueDcl.invoke(originCtx, localFName, env);
                    }});
                    return (NEither)(new Thunk(new Thunk.Evaluable<NEither>() { public final NEither eval() {
                      final Thunk<NEither> failLookup = new Thunk(new Thunk.Evaluable<NEither>() { public final NEither eval() {
                        return (NEither) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:translation:java:core:NamedSignature.sv:350:2\n")));
                      }});
                      return ((new PatternLazy<ConsCell, NEither>() { public final NEither eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                        final ConsCell scrutinee = scrutineeIter;
                        // For a non-empty list only the head declaration is used. Any further
                        // declarations with the same name are never read, because the tail thunk
                        // is not evaluated.
                        if (!scrutineeIter.nil()) {
                          final Thunk<NValueDclInfo> dclHead = new Thunk(new Thunk.Evaluable<NValueDclInfo>() { public final NValueDclInfo eval() {
                            return (NValueDclInfo) scrutinee.head();
                          }});
                          new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
                            return scrutinee.tail();
                          }});
                          return (NEither)(new Thunk(new Thunk.Evaluable<NEither>() { public final NEither eval() {
                            final Thunk<NEither> failNil = new Thunk(new Thunk.Evaluable<NEither>() { public final NEither eval() {
                              return (NEither) failLookup.eval();
                            }});
                            return (NEither)(new Thunk(new Thunk.Evaluable<NEither>() { public final NEither eval() {
                              new Thunk(new Thunk.Evaluable<NEither>() { public final NEither eval() {
                                return (NEither) failNil.eval();
                              }});
                              return (NEither)(new Thunk(new Thunk.Evaluable<NEither>() { public final NEither eval() {
                                final Thunk<NValueDclInfo> dcl = new Thunk(new Thunk.Evaluable<NValueDclInfo>() { public final NValueDclInfo eval() {
                                  return (NValueDclInfo) dclHead.eval();
                                }});
                                return (new Pright(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
                                  return new StringCatter(new StringCatter("context.localDecorated("), new StringCatter(((StringCatter)((Decorable)dcl.eval()).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_env_ValueDclInfo)), new StringCatter(")")));
                                }})));
                              }})).eval();
                            }})).eval();
                          }})).eval();
                        }
                        // An empty lookup means the environment has no declaration for this local,
                        // so an error is raised instead of producing code.
                        if (scrutinee.nil()) {
                          return (NEither) Util.uncheckedCast(Perror.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
                            // The message is joined with the String semigroup append. For a local
                            // named foo it reads "Couldn't find decl for local foo".
                            return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("Couldn't find decl for local "), localFName}, null);
                          }})));
                        }
                        else {
                          return (NEither) failLookup.eval();
                        }
                      }}).eval(context, (ConsCell)dclExpr.eval()));
                    }})).eval();
                  }})).eval();
                }})).eval();
              }})).eval();
            }
            else if (scrutineeNode instanceof PrhsVertexType) {
              final Thunk<StringCatter> prhsSigName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
                return ((PrhsVertexType) scrutineeNode).getChild_sigName();
              }});
              return (NEither)(new Thunk(new Thunk.Evaluable<NEither>() { public final NEither eval() {
                new Thunk(new Thunk.Evaluable<NEither>() { public final NEither eval() {
                  return (NEither) failTop.eval();
                }});
                return (NEither)(new Thunk(new Thunk.Evaluable<NEither>() { public final NEither eval() {
                  new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
                    return (StringCatter) prhsSigName.eval();
                  }});
                  // Child (rhs) vertices are rejected with a fixed message. The signature name is
                  // never read here, so it cannot change the outcome.
                  return (NEither) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("child can't be a ref decoration site")));
                }})).eval();
              }})).eval();
            }
            else if (scrutineeNode instanceof PsubtermVertexType) {
              // The subterm vertex's three children are its parent vertex, a production name and a
              // signature name. Each is read lazily and forced only when the output string is
              // built or the recursion runs.
              final Thunk<NVertexType> subParent = new Thunk(new Thunk.Evaluable<NVertexType>() { public final NVertexType eval() {
                return ((PsubtermVertexType) scrutineeNode).getChild_parent();
              }});
              final Thunk<StringCatter> subProdName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
                return ((PsubtermVertexType) scrutineeNode).getChild_prodName();
              }});
              final Thunk<StringCatter> subSigName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
                return ((PsubtermVertexType) scrutineeNode).getChild_sigName();
              }});
              return (NEither)(new Thunk(new Thunk.Evaluable<NEither>() { public final NEither eval() {
                final Thunk<NEither> failSub = new Thunk(new Thunk.Evaluable<NEither>() { public final NEither eval() {
                  return (NEither) failTop.eval();
                }});
                return (NEither)(new Thunk(new Thunk.Evaluable<NEither>() { public final NEither eval() {
                  final Thunk<NEither> failSub2 = new Thunk(new Thunk.Evaluable<NEither>() { public final NEither eval() {
                    return (NEither) failSub.eval();
                  }});
                  return (NEither)(new Thunk(new Thunk.Evaluable<NEither>() { public final NEither eval() {
                    new Thunk(new Thunk.Evaluable<NEither>() { public final NEither eval() {
                      return (NEither) failSub2.eval();
                    }});
                    return (NEither)(new Thunk(new Thunk.Evaluable<NEither>() { public final NEither eval() {
                      final Thunk<StringCatter> sigName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
                        return (StringCatter) subSigName.eval();
                      }});
                      return (NEither)(new Thunk(new Thunk.Evaluable<NEither>() { public final NEither eval() {
                        final Thunk<StringCatter> prodName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
                          return (StringCatter) subProdName.eval();
                        }});
                        return (NEither)(new Thunk(new Thunk.Evaluable<NEither>() { public final NEither eval() {
                          final Thunk<NVertexType> parent = new Thunk(new Thunk.Evaluable<NVertexType>() { public final NVertexType eval() {
                            return (NVertexType) subParent.eval();
                          }});
                          return (NEither)(new Thunk(new Thunk.Evaluable<NEither>() { public final NEither eval() {
                            final Thunk<NEither> parentAccessExpr = new Thunk(new Thunk.Evaluable<NEither>() { public final NEither eval() {
                              // Recursive call on the parent vertex with the same env, flowEnv and
                              // lhsNtName. The recursion stops at the first vertex that is not a
                              // subterm, so n nested subterms add n layers around the base
                              // expression. Errors from the base case propagate unchanged.
                              return silver.compiler.translation.java.core.PrefDecSiteTranslationHelp.invoke(originCtx, env, flowEnv, lhsNtName, parent);
                            }});
                            return (NEither)(new Thunk(new Thunk.Evaluable<NEither>() { public final NEither eval() {
                              final Thunk<NEither> failParentAccess = new Thunk(new Thunk.Evaluable<NEither>() { public final NEither eval() {
                                return (NEither) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:translation:java:core:NamedSignature.sv:350:2\n")));
                              }});
                              // The form of the parent's result fixes the form of this one. Left
                              // stays Left and Right stays Right, so the side chosen at the bottom
                              // of the chain carries through every subterm level.
                              return ((new PatternLazy<NEither, NEither>() { public final NEither eval(final DecoratedNode context, final NEither scrutineeIter) {
                                final NEither scrutineeNode = scrutineeIter;
                                if (scrutineeNode instanceof Pleft) {
                                  final Thunk<StringCatter> leftValue = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
                                    return (StringCatter) Util.uncheckedCast(((Pleft) scrutineeNode).getChild_value());
                                  }});
                                  return (NEither)(new Thunk(new Thunk.Evaluable<NEither>() { public final NEither eval() {
                                    new Thunk(new Thunk.Evaluable<NEither>() { public final NEither eval() {
                                      return (NEither) failParentAccess.eval();
                                    }});
                                    return (NEither)(new Thunk(new Thunk.Evaluable<NEither>() { public final NEither eval() {
                                      final Thunk<StringCatter> parentLazy = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
                                        return (StringCatter) leftValue.eval();
                                      }});
                                      return (new Pleft(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
                                        // With a Left parent, the parent text becomes the first
                                        // argument of
                                        // common.Util.wrapDecSiteAccessorChildDecorated. The
                                        // second argument is the makeProdName text, then ".i_",
                                        // then the signature name. With parent text R, production
                                        // text P and signature x this gives
                                        // "common.Util.wrapDecSiteAccessorChildDecorated(R,
                                        // P.i_x)".
                                        return new StringCatter(new StringCatter("common.Util.wrapDecSiteAccessorChildDecorated("), new StringCatter((StringCatter) parentLazy.eval(), new StringCatter(new StringCatter(", "), new StringCatter(PmakeProdName.invoke(originCtx, prodName), new StringCatter(new StringCatter(".i_"), new StringCatter((StringCatter) sigName.eval(), new StringCatter(")")))))));
                                      }})));
                                    }})).eval();
                                  }})).eval();
                                }
                                else if (scrutineeNode instanceof Pright) {
                                  final Thunk<StringCatter> rightValue = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
                                    return (StringCatter) Util.uncheckedCast(((Pright) scrutineeNode).getChild_value());
                                  }});
                                  return (NEither)(new Thunk(new Thunk.Evaluable<NEither>() { public final NEither eval() {
                                    new Thunk(new Thunk.Evaluable<NEither>() { public final NEither eval() {
                                      return (NEither) failParentAccess.eval();
                                    }});
                                    return (NEither)(new Thunk(new Thunk.Evaluable<NEither>() { public final NEither eval() {
                                      final Thunk<StringCatter> parentAccess = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
                                        return (StringCatter) rightValue.eval();
                                      }});
                                      return (new Pright(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
                                        // With a Right parent, childDecorated is chained onto the
                                        // parent text. Parent "context.forward()", production text
                                        // P and signature x give
                                        // "context.forward().childDecorated(P.i_x)". A further
                                        // level with Q and y appends ".childDecorated(Q.i_y)".
                                        return new StringCatter((StringCatter) parentAccess.eval(), new StringCatter(new StringCatter(".childDecorated("), new StringCatter(PmakeProdName.invoke(originCtx, prodName), new StringCatter(new StringCatter(".i_"), new StringCatter((StringCatter) sigName.eval(), new StringCatter(")"))))));
                                      }})));
                                    }})).eval();
                                  }})).eval();
                                }
                                else {
                                  // A parent result that is neither Pleft nor Pright falls to the
                                  // pattern-match failure error.
                                  return (NEither) failParentAccess.eval();
                                }
                              }}).eval(context, (NEither)parentAccessExpr.eval()));
                            }})).eval();
                          }})).eval();
                        }})).eval();
                      }})).eval();
                    }})).eval();
                  }})).eval();
                }})).eval();
              }})).eval();
            }
            else if (scrutineeNode instanceof PtransAttrVertexType) {
              // These are the vertex the translation attribute sits on and the attribute's name.
              // Both are read lazily and used by the nested match below.
              final Thunk<NVertexType> transVertex = new Thunk(new Thunk.Evaluable<NVertexType>() { public final NVertexType eval() {
                return ((PtransAttrVertexType) scrutineeNode).getChild_v();
              }});
              final Thunk<StringCatter> transAttrThunk = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
                return ((PtransAttrVertexType) scrutineeNode).getChild_transAttr();
              }});
              return (NEither)(new Thunk(new Thunk.Evaluable<NEither>() { public final NEither eval() {
                // This failure path is taken whenever the wrapped vertex is not the lhs. It ends
                // in the non-lhs error message, not the generic pattern-match failure.
                final Thunk<NEither> failTrans = new Thunk(new Thunk.Evaluable<NEither>() { public final NEither eval() {
                  return (NEither)(new Thunk(new Thunk.Evaluable<NEither>() { public final NEither eval() {
                    final Thunk<NEither> failTransInner = new Thunk(new Thunk.Evaluable<NEither>() { public final NEither eval() {
                      return (NEither) failTop.eval();
                    }});
                    return (NEither)(new Thunk(new Thunk.Evaluable<NEither>() { public final NEither eval() {
                      new Thunk(new Thunk.Evaluable<NEither>() { public final NEither eval() {
                        return (NEither) failTransInner.eval();
                      }});
                      return (NEither)(new Thunk(new Thunk.Evaluable<NEither>() { public final NEither eval() {
                        new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
                          return (StringCatter) transAttrThunk.eval();
                        }});
                        return (NEither) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("trans attr on non-lhs can't be a ref decoration site")));
                      }})).eval();
                    }})).eval();
                  }})).eval();
                }});
                // Second-level match on the wrapped vertex: only a translation attribute on the
                // lhs is given a decoration site.
                return ((new PatternLazy<NVertexType, NEither>() { public final NEither eval(final DecoratedNode context, final NVertexType scrutineeIter) {
                  final NVertexType scrutineeNode = scrutineeIter;
                  if (scrutineeNode instanceof PlhsVertexType_real) {
                    return (NEither)(new Thunk(new Thunk.Evaluable<NEither>() { public final NEither eval() {
                      new Thunk(new Thunk.Evaluable<NEither>() { public final NEither eval() {
                        return (NEither) failTrans.eval();
                      }});
                      return (NEither)(new Thunk(new Thunk.Evaluable<NEither>() { public final NEither eval() {
                        final Thunk<StringCatter> transAttr = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
                          return (StringCatter) transAttrThunk.eval();
                        }});
                        return (NEither)(new Thunk(new Thunk.Evaluable<NEither>() { public final NEither eval() {
                          final Thunk<ConsCell> occursExpr = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
                            // Looks up occurs declarations of the translation attribute on the
                            // nonterminal named by lhsNtName. Finding at least one gives the Right
                            // form; finding none gives the Left runtime-lookup form.
                            return silver.compiler.definition.env.PgetOccursDcl.invoke(originCtx, transAttr, lhsNtName, env);
                          }});
                          return (NEither)(new Thunk(new Thunk.Evaluable<NEither>() { public final NEither eval() {
                            final Thunk<NEither> failOccurs = new Thunk(new Thunk.Evaluable<NEither>() { public final NEither eval() {
                              return (NEither) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:translation:java:core:NamedSignature.sv:350:2\n")));
                            }});
                            return ((new PatternLazy<ConsCell, NEither>() { public final NEither eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                              final ConsCell scrutinee = scrutineeIter;
                              // As with locals, only the head occurs declaration is used, and the
                              // tail is never examined.
                              if (!scrutineeIter.nil()) {
                                final Thunk<NOccursDclInfo> occursHeadThunk = new Thunk(new Thunk.Evaluable<NOccursDclInfo>() { public final NOccursDclInfo eval() {
                                  return (NOccursDclInfo) scrutinee.head();
                                }});
                                new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
                                  return scrutinee.tail();
                                }});
                                return (NEither)(new Thunk(new Thunk.Evaluable<NEither>() { public final NEither eval() {
                                  final Thunk<NEither> failOccursNil = new Thunk(new Thunk.Evaluable<NEither>() { public final NEither eval() {
                                    return (NEither) failOccurs.eval();
                                  }});
                                  return (NEither)(new Thunk(new Thunk.Evaluable<NEither>() { public final NEither eval() {
                                    new Thunk(new Thunk.Evaluable<NEither>() { public final NEither eval() {
                                      return (NEither) failOccursNil.eval();
                                    }});
                                    return (NEither)(new Thunk(new Thunk.Evaluable<NEither>() { public final NEither eval() {
                                      final Thunk<NOccursDclInfo> occursDcl = new Thunk(new Thunk.Evaluable<NOccursDclInfo>() { public final NOccursDclInfo eval() {
                                        return (NOccursDclInfo) occursHeadThunk.eval();
                                      }});
                                      return (new Pright(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
                                        // Reads attrGlobalOccursInitIndex from the head
                                        // declaration, decorating it afresh for each read, and
                                        // uses that one string three times: plain, with "_inhs"
                                        // and with "_dec_site". An index string G yields
                                        // "context.translation(G, G_inhs, G_dec_site)".
                                        return new StringCatter(new StringCatter("context.translation("), new StringCatter(((StringCatter)((Decorable)occursDcl.eval()).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_attrGlobalOccursInitIndex__ON__silver_compiler_definition_env_OccursDclInfo)), new StringCatter(new StringCatter(", "), new StringCatter(((StringCatter)((Decorable)occursDcl.eval()).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_attrGlobalOccursInitIndex__ON__silver_compiler_definition_env_OccursDclInfo)), new StringCatter(new StringCatter("_inhs, "), new StringCatter(((StringCatter)((Decorable)occursDcl.eval()).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_attrGlobalOccursInitIndex__ON__silver_compiler_definition_env_OccursDclInfo)), new StringCatter("_dec_site)")))))));
                                      }})));
                                    }})).eval();
                                  }})).eval();
                                }})).eval();
                              }
                              // Without an occurs declaration, the site is found at runtime by
                              // nonterminal name and attribute name, and the result uses the Left
                              // form. lhsNtName "Expr" and attribute "t" give
                              // common.RTTIManager.getNonterminalton("Expr").getTransDecSite("t").
                              // A subterm over this then uses the
                              // wrapDecSiteAccessorChildDecorated form.
                              if (scrutinee.nil()) {
                                return (new Pleft(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
                                  return new StringCatter(new StringCatter("common.RTTIManager.getNonterminalton(\""), new StringCatter((StringCatter) Util.demand(lhsNtName), new StringCatter(new StringCatter("\").getTransDecSite(\""), new StringCatter((StringCatter) transAttr.eval(), new StringCatter("\")")))));
                                }})));
                              }
                              else {
                                return (NEither) failOccurs.eval();
                              }
                            }}).eval(context, (ConsCell)occursExpr.eval()));
                          }})).eval();
                        }})).eval();
                      }})).eval();
                    }})).eval();
                  }
                  else {
                    // A translation attribute on any vertex other than the lhs goes to the non-lhs
                    // error.
                    return (NEither) failTrans.eval();
                  }
                }}).eval(context, (NVertexType)transVertex.eval()));
              }})).eval();
            }
            else {
              // Vertex constructors not matched above reach the generic pattern-match failure.
              return (NEither) failTop.eval();
            }
          }}).eval(context, (NVertexType)vertexExpr.eval()));
        }})).eval();
      }})).eval();
    } catch (Throwable t) {
      // Any Throwable raised during evaluation, including the error calls above, is rethrown as a
      // TraceException that names this function. Because each recursive call has its own try,
      // every subterm level adds one more wrapping layer.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:translation:java:core:refDecSiteTranslationHelp", t);
    }
  }

  /**
   * Shared factory instance that lets this function be called through the generic NodeFactory
   * interface.
   */
  public final static common.NodeFactory<NEither> factory = new Factory();

  public final static class Factory extends common.NodeFactory<NEither> {
    /**
     * Children arrive by position in signature order: env, flowEnv, lhsNtName, then the vertex.
     * The array needs at least four entries, and named arguments are ignored.
     */
    public final NEither invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PrefDecSiteTranslationHelp.invoke(originCtx, children[0], children[1], children[2], children[3]);
    }

    public final AppTypeRep getType() {
      // Runtime type of a four-argument function taking Env, FlowEnv, String and VertexType and
      // returning Either of String and String. It is built by applying the function constructor to
      // each parameter type in order, then to the result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), new BaseTypeRep("String")), new BaseTypeRep("String")));
    }

    public final String toString() {
      // Returns the qualified function name, the same one used in the trace message.
      return "silver:compiler:translation:java:core:refDecSiteTranslationHelp";
    }
  }
}
