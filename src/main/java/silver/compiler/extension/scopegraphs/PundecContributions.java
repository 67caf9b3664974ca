/*
 * Builds a collection-append statement that passes an attribute's "_undec" value from the defined
 * left-hand side into whatever the given decorated expression names. The expression is matched
 * first as a bare name, which gives a local contribution of the form x_undec <- lhs.a_undec;. If
 * that fails, it is matched as a dotted access of a name and an attribute occurrence, which gives
 * x.f_undec <- lhs.a_undec;. Any other shape ends in a Perror result. Every piece is wrapped in a
 * Thunk, and chained fail thunks carry control from one case to the next. A NodeFactory exposes
 * the same function over a children array and reports its type.
 */
package silver.compiler.extension.scopegraphs;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PconcreteDefLHS;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.modification.collection.PattrContainsAppend;
import silver.compiler.modification.collection.PvalContainsAppend;
import silver.compiler.modification.collection.TContains_t;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NLocation;
import silver.core.PambientOrigin;
import silver.core.Perror;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;

/**
 * Has no instance state: the static invoke does all the work, and the static factory adapts it to
 * the NodeFactory calling convention.
 */
public final class PundecContributions {
  /**
   * defLhs and attr are plain Objects that may be thunks. Each is demanded and decorated only
   * inside the thunk that needs its name. expr is demanded once, through matchExpr, and cast to
   * DecoratedNode to act as the scrutinee of both match attempts. The result is a ProductionStmt
   * node whose parts are mostly thunks, so the names derived from defLhs and attr are read when
   * those parts are demanded, not when invoke returns.
   */
  public static NProductionStmt invoke(final OriginContext originCtx, Object defLhs, Object attr, Object expr) {
    // The top node is the context for the matchers and also for decorating defLhs and attr further
    // down. Those decorations pass null for both lazy arguments, so no inherited attributes are
    // supplied when their name attributes are read.
    DecoratedNode context = TopNode.singleton;
    // Any Throwable raised while the matching chain runs is wrapped in a TraceException that names
    // this function. The handler covers only work done before invoke returns. Thunks left inside
    // the returned node are evaluated later, outside this try block.
    try {
      // An outer thunk that is evaluated at once, because eval is called right after it is built.
      // It only scopes matchExpr, and its value is the value of the whole match.
      return (NProductionStmt) new Thunk(new Thunk.Evaluable<NProductionStmt>() {
        public final NProductionStmt eval() {
          // matchExpr is the single way both matchers reach the scrutinee. The bare-name matcher
          // passes matchExpr.eval() as its starting node. So does failOuter when the access case
          // runs, which means the access case starts again from expr itself, not from a forward
          // the first loop reached.
          Thunk<DecoratedNode> matchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
            public final DecoratedNode eval() {
              // The cast assumes expr is already decorated, which matches the Decorated Expr
              // parameter type reported by the factory's getType.
              return (DecoratedNode) Util.demand(expr);
            }
          });
          // Defines failOuter and then runs the bare-name matcher, which is tried first. The
          // access pattern is tried only if that matcher gives up.
          return (NProductionStmt) new Thunk(new Thunk.Evaluable<NProductionStmt>() {
            public final NProductionStmt eval() {
              // failOuter holds the entire second case. It is evaluated only from the bare-name
              // loop, once expr and every node it forwards to have been checked and none is a
              // PbaseExpr. It then runs the Paccess matcher on the same scrutinee.
              final Thunk<NProductionStmt> failOuter = new Thunk(new Thunk.Evaluable<NProductionStmt>() {
                public final NProductionStmt eval() {
                  return (NProductionStmt) new Thunk(new Thunk.Evaluable<NProductionStmt>() {
                    public final NProductionStmt eval() {
                      // failInner is the end of the line for the access case. It is reached when
                      // no node in the forward chain is a Paccess. It is also reached, through
                      // failPaccess and the failBase chain, when a Paccess is found but its left
                      // child is not a base name or its right child is not an attribute
                      // occurrence.
                      final Thunk<NProductionStmt> failInner = new Thunk(new Thunk.Evaluable<NProductionStmt>() {
                        public final NProductionStmt eval() {
                          return (NProductionStmt) new Thunk(new Thunk.Evaluable<NProductionStmt>() {
                            public final NProductionStmt eval() {
                              new Thunk(new Thunk.Evaluable<NProductionStmt>() {
                                public final NProductionStmt eval() {
                                  return (NProductionStmt)Util.<Object>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:scopegraphs:DclInfo.sv:92:2\n")));
                                }
                              });
                              // The value of every failed match: Perror is given this message
                              // under the caller's origin context, and its result is cast to the
                              // statement type. It is not returned through any other path.
                              return (NProductionStmt)Util.<Object>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Impossible(?) silver:compiler:extension:scopegraphs:undecContributions")));
                            }
                          }).eval();
                        }
                      });
                      // Matcher for the access case. Each pass of the loop tests the current node
                      // for Paccess. On a hit it commits to that node's children. On a miss it
                      // either steps to the forward or, if there is none, returns failInner.
                      return new PatternLazy<DecoratedNode, NProductionStmt>() {
                        public final NProductionStmt eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                          for(;;) {
                            final DecoratedNode scrutinee = scrutineeIter;
                            
                            
                            // The test is on the node's production class. A node built by some
                            // other production may still forward to a Paccess, and that is why a
                            // miss does not end the search at once.
                            Node scrutineeNode = scrutinee.getNode();
                            // Only Paccess nodes are accepted here. Child 0 is matched later as a
                            // base expression, child 2 as an attribute occurrence, and child 1 is
                            // taken as-is and cast to TDot_t.
                            if (scrutineeNode instanceof Paccess) {
                              
                              // Holds the decorated left child of the matched access. It is
                              // evaluated only when passed as the scrutinee of the nested
                              // base-expression matcher.
                              final Thunk<DecoratedNode> paccessLhs = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                public final DecoratedNode eval() {
                                  return scrutinee.childDecorated(0);
                                }
                              });
                              new Thunk(new Thunk.Evaluable<TDot_t>() {
                                public final TDot_t eval() {
                                  return (TDot_t)scrutinee.childAsIs(1);
                                }
                              });
                              // Holds the decorated right child. It is demanded only after the
                              // left child has matched PbaseExpr, so a bad left side stops the
                              // match before the right side is examined.
                              final Thunk<DecoratedNode> paccessRhs = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                public final DecoratedNode eval() {
                                  return scrutinee.childDecorated(2);
                                }
                              });
                              return (NProductionStmt) new Thunk(new Thunk.Evaluable<NProductionStmt>() {
                                public final NProductionStmt eval() {
                                  // failPaccess goes straight to failInner, not to the next
                                  // forward of the matched Paccess node. A Paccess whose left side
                                  // is not a base name therefore ends in the error even if some
                                  // later forward would have matched.
                                  final Thunk<NProductionStmt> failPaccess = new Thunk(new Thunk.Evaluable<NProductionStmt>() {
                                    public final NProductionStmt eval() {
                                      return (NProductionStmt) failInner.eval();
                                    }
                                  });
                                  // Nested matcher over the left child. It accepts a PbaseExpr
                                  // directly or anywhere along that child's forward chain.
                                  return new PatternLazy<DecoratedNode, NProductionStmt>() {
                                    public final NProductionStmt eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                                      for(;;) {
                                        final DecoratedNode scrutinee = scrutineeIter;
                                        
                                        
                                        Node scrutineeNode = scrutinee.getNode();
                                        if (scrutineeNode instanceof PbaseExpr) {
                                          
                                          // The decorated QName under the base expression. It
                                          // becomes the target of the append, after being
                                          // undecorated into a concreteDefLHS.
                                          final Thunk<DecoratedNode> baseExprName = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                            public final DecoratedNode eval() {
                                              return scrutinee.childDecorated(0);
                                            }
                                          });
                                          return (NProductionStmt) new Thunk(new Thunk.Evaluable<NProductionStmt>() {
                                            public final NProductionStmt eval() {
                                              // failBase, failBase2 and failBase3 each only
                                              // delegate to the one before, ending at failPaccess.
                                              // A right side that is not an attribute occurrence
                                              // therefore also lands in failInner.
                                              final Thunk<NProductionStmt> failBase = new Thunk(new Thunk.Evaluable<NProductionStmt>() {
                                                public final NProductionStmt eval() {
                                                  return (NProductionStmt) failPaccess.eval();
                                                }
                                              });
                                              return (NProductionStmt) new Thunk(new Thunk.Evaluable<NProductionStmt>() {
                                                public final NProductionStmt eval() {
                                                  final Thunk<NProductionStmt> failBase2 = new Thunk(new Thunk.Evaluable<NProductionStmt>() {
                                                    public final NProductionStmt eval() {
                                                      return (NProductionStmt) failBase.eval();
                                                    }
                                                  });
                                                  return (NProductionStmt) new Thunk(new Thunk.Evaluable<NProductionStmt>() {
                                                    public final NProductionStmt eval() {
                                                      final Thunk<NProductionStmt> failBase3 = new Thunk(new Thunk.Evaluable<NProductionStmt>() {
                                                        public final NProductionStmt eval() {
                                                          return (NProductionStmt) failBase2.eval();
                                                        }
                                                      });
                                                      // Innermost matcher, run on the right child of the
                                                      // access. It accepts PqNameAttrOccur, following
                                                      // forwards in the same way as the outer loops.
                                                      return new PatternLazy<DecoratedNode, NProductionStmt>() {
                                                        public final NProductionStmt eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                                                          for(;;) {
                                                            final DecoratedNode scrutinee = scrutineeIter;
                                                            
                                                            
                                                            Node scrutineeNode = scrutinee.getNode();
                                                            if (scrutineeNode instanceof PqNameAttrOccur) {
                                                              
                                                              // The QName inside the matched attribute occurrence.
                                                              // Its name with "_undec" appended names the
                                                              // attribute on the target that receives the
                                                              // contribution.
                                                              final Thunk<DecoratedNode> attrOccurName = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                                public final DecoratedNode eval() {
                                                                  return scrutinee.childDecorated(0);
                                                                }
                                                              });
                                                              return (NProductionStmt) new Thunk(new Thunk.Evaluable<NProductionStmt>() {
                                                                public final NProductionStmt eval() {
                                                                  new Thunk(new Thunk.Evaluable<NProductionStmt>() {
                                                                    public final NProductionStmt eval() {
                                                                      return (NProductionStmt) failBase3.eval();
                                                                    }
                                                                  });
                                                                  return (NProductionStmt) new Thunk(new Thunk.Evaluable<NProductionStmt>() {
                                                                    public final NProductionStmt eval() {
                                                                      // attrOccurQn and baseExprQn below only re-expose
                                                                      // the two bound names, so the builder reads them
                                                                      // without touching the scrutinee again.
                                                                      final Thunk<DecoratedNode> attrOccurQn = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                                        public final DecoratedNode eval() {
                                                                          return (DecoratedNode) attrOccurName.eval();
                                                                        }
                                                                      });
                                                                      return (NProductionStmt) new Thunk(new Thunk.Evaluable<NProductionStmt>() {
                                                                        public final NProductionStmt eval() {
                                                                          final Thunk<DecoratedNode> baseExprQn = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                                            public final DecoratedNode eval() {
                                                                              return (DecoratedNode) baseExprName.eval();
                                                                            }
                                                                          });
                                                                          // Assembles the attribute append from eight
                                                                          // constructor arguments in this order: origin, flag,
                                                                          // target, dot, attribute occurrence, contains token,
                                                                          // contributed expression and semicolon. Example: for
                                                                          // expr x.f, a defLhs named n and attr a, the result
                                                                          // reads as x.f_undec <- n.a_undec;. Every new node
                                                                          // takes a fresh construction origin from originCtx.
                                                                          return new PattrContainsAppend(
                                                                                   originCtx.makeNewConstructionOrigin(true),
                                                                                   false,
                                                                                   new PconcreteDefLHS(
                                                                                     originCtx.makeNewConstructionOrigin(true),
                                                                                     false,
                                                                                     Thunk.transformUndecorate(baseExprQn, originCtx)),
                                                                                   new Thunk(new Thunk.Evaluable<Object>() {
                                                                                     // The dot token's location comes from PfromMaybe. It
                                                                                     // uses the location parsed from the ambient origin
                                                                                     // when one exists, and otherwise falls back to the
                                                                                     // literal Ploc built from the arguments below. The
                                                                                     // other token thunks follow the same scheme.
                                                                                     public final Object eval() {
                                                                                       return (Object)new TDot_t(
                                                                                                        new StringCatter("."),
                                                                                                        (NLocation)Util.<Object>uncheckedCast(PfromMaybe.invoke(
                                                                                                           originCtx,
                                                                                                           new Ploc(
                                                                                                             false,
                                                                                                             new StringCatter("DclInfo.sv"),
                                                                                                             Integer.valueOf(99),
                                                                                                             Integer.valueOf(18),
                                                                                                             Integer.valueOf(99),
                                                                                                             Integer.valueOf(19),
                                                                                                             Integer.valueOf(3385),
                                                                                                             Integer.valueOf(3386)),
                                                                                                           new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                       public final Object eval() {
                                                                                                                         // Looks up a parsed location for a fresh ambient
                                                                                                                         // origin node. Its optional result is the second
                                                                                                                         // argument to PfromMaybe, which is what makes the
                                                                                                                         // literal Ploc a fallback.
                                                                                                                         return PgetParsedOriginLocation.invoke(
                                                                                                                                  originCtx,
                                                                                                                                  new PambientOrigin(
                                                                                                                                    originCtx.makeNewConstructionOrigin(true),
                                                                                                                                    false));
                                                                                                                       }
                                                                                                                     }))));
                                                                                     }
                                                                                   }),
                                                                                   new PqNameAttrOccur(
                                                                                     originCtx.makeNewConstructionOrigin(true),
                                                                                     false,
                                                                                     new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                 public final Object eval() {
                                                                                                   // Forms the attribute name being appended to. The
                                                                                                   // String semigroup append joins the matched
                                                                                                   // occurrence's name with "_undec", and PqName wraps
                                                                                                   // the result as a QName. Example: f becomes f_undec.
                                                                                                   return (Object)PqName.invoke(
                                                                                                                    originCtx,
                                                                                                                    new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                                public final Object eval() {
                                                                                                                                  return (Object)new Isilver_core_Semigroup_String().getMember_append().invoke(
                                                                                                                                           originCtx,
                                                                                                                                           new Object[] {
                                                                                                                                             new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                                                         public final Object eval() {
                                                                                                                                                           // Reads the name attribute from the decorated QName
                                                                                                                                                           // bound by the innermost matcher. This is the only
                                                                                                                                                           // use of the right child's contents in the built
                                                                                                                                                           // statement.
                                                                                                                                                           return (Object)((DecoratedNode)attrOccurQn.eval()).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName);
                                                                                                                                                         }
                                                                                                                                                       }),
                                                                                                                                             new StringCatter("_undec")},
                                                                                                                                           null);
                                                                                                                                }
                                                                                                                              }));
                                                                                                 }
                                                                                               })),
                                                                                   new Thunk(new Thunk.Evaluable<Object>() {
                                                                                               public final Object eval() {
                                                                                                 // The "<-" contains token placed between the target
                                                                                                 // and the contributed expression. Its location is
                                                                                                 // chosen by the same PfromMaybe fallback as the dot
                                                                                                 // token.
                                                                                                 return (Object)new TContains_t(
                                                                                                                  new StringCatter("<-"),
                                                                                                                  (NLocation)Util.<Object>uncheckedCast(PfromMaybe.invoke(
                                                                                                                     originCtx,
                                                                                                                     new Ploc(
                                                                                                                       false,
                                                                                                                       new StringCatter("DclInfo.sv"),
                                                                                                                       Integer.valueOf(99),
                                                                                                                       Integer.valueOf(55),
                                                                                                                       Integer.valueOf(99),
                                                                                                                       Integer.valueOf(57),
                                                                                                                       Integer.valueOf(3422),
                                                                                                                       Integer.valueOf(3424)),
                                                                                                                     new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                                 public final Object eval() {
                                                                                                                                   return PgetParsedOriginLocation.invoke(
                                                                                                                                            originCtx,
                                                                                                                                            new PambientOrigin(
                                                                                                                                              originCtx.makeNewConstructionOrigin(true),
                                                                                                                                              false));
                                                                                                                                 }
                                                                                                                               }))));
                                                                                               }
                                                                                             }),
                                                                                   new Paccess(
                                                                                     originCtx.makeNewConstructionOrigin(true),
                                                                                     false,
                                                                                     new PbaseExpr(
                                                                                       originCtx.makeNewConstructionOrigin(true),
                                                                                       false,
                                                                                       new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                   // Starts the contributed expression's base name. The
                                                                                                   // defLhs value is named here, so the right-hand side
                                                                                                   // always refers to the left-hand side of the
                                                                                                   // definition.
                                                                                                   public final Object eval() {
                                                                                                     return (Object)PqName.invoke(
                                                                                                                      originCtx,
                                                                                                                      new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                                  public final Object eval() {
                                                                                                                                    // defLhs is demanded and decorated with the top node
                                                                                                                                    // and no inherited attributes, only to read its name
                                                                                                                                    // attribute for the DefLHS type. The same decoration
                                                                                                                                    // call appears again in the bare-name case, because
                                                                                                                                    // both cases build the same right-hand side.
                                                                                                                                    return (Object)(((Decorable)Util.demand(defLhs)).decorate(
                                                                                                                                                                                         context,
                                                                                                                                                                                         (Lazy[])null,
                                                                                                                                                                                         (Lazy)null)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_DefLHS);
                                                                                                                                  }
                                                                                                                                }));
                                                                                                   }
                                                                                                 })),
                                                                                     new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                 public final Object eval() {
                                                                                                   // The dot of the contributed lhs.attr_undec access,
                                                                                                   // with a location chosen in the same way as the
                                                                                                   // other tokens.
                                                                                                   return (Object)new TDot_t(
                                                                                                                    new StringCatter("."),
                                                                                                                    (NLocation)Util.<Object>uncheckedCast(PfromMaybe.invoke(
                                                                                                                       originCtx,
                                                                                                                       new Ploc(
                                                                                                                         false,
                                                                                                                         new StringCatter("DclInfo.sv"),
                                                                                                                         Integer.valueOf(99),
                                                                                                                         Integer.valueOf(80),
                                                                                                                         Integer.valueOf(99),
                                                                                                                         Integer.valueOf(81),
                                                                                                                         Integer.valueOf(3447),
                                                                                                                         Integer.valueOf(3448)),
                                                                                                                       new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                                   public final Object eval() {
                                                                                                                                     return PgetParsedOriginLocation.invoke(
                                                                                                                                              originCtx,
                                                                                                                                              new PambientOrigin(
                                                                                                                                                originCtx.makeNewConstructionOrigin(true),
                                                                                                                                                false));
                                                                                                                                   }
                                                                                                                                 }))));
                                                                                                 }
                                                                                               }),
                                                                                     new PqNameAttrOccur(
                                                                                       originCtx.makeNewConstructionOrigin(true),
                                                                                       false,
                                                                                       new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                   public final Object eval() {
                                                                                                     // Builds the contributed attribute's QName from
                                                                                                     // attr's name plus "_undec". It matches the suffix
                                                                                                     // added on the target side, so both sides of the
                                                                                                     // append use the _undec form.
                                                                                                     return (Object)PqName.invoke(
                                                                                                                      originCtx,
                                                                                                                      new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                                  public final Object eval() {
                                                                                                                                    return (Object)new Isilver_core_Semigroup_String().getMember_append().invoke(
                                                                                                                                             originCtx,
                                                                                                                                             new Object[] {
                                                                                                                                               new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                                                           public final Object eval() {
                                                                                                                                                             // attr is demanded and decorated in the same way as
                                                                                                                                                             // defLhs, but the name is read through the
                                                                                                                                                             // QNameAttrOccur attribute.
                                                                                                                                                             return (Object)(((Decorable)Util.demand(attr)).decorate(
                                                                                                                                                                                                                context,
                                                                                                                                                                                                                (Lazy[])null,
                                                                                                                                                                                                                (Lazy)null)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur);
                                                                                                                                                           }
                                                                                                                                                         }),
                                                                                                                                               new StringCatter("_undec")},
                                                                                                                                             null);
                                                                                                                                  }
                                                                                                                                }));
                                                                                                   }
                                                                                                 }))),
                                                                                   new Thunk(new Thunk.Evaluable<Object>() {
                                                                                               public final Object eval() {
                                                                                                 // The closing semicolon token, which ends the
                                                                                                 // attribute-append statement.
                                                                                                 return (Object)new TSemi_t(
                                                                                                                  new StringCatter(";"),
                                                                                                                  (NLocation)Util.<Object>uncheckedCast(PfromMaybe.invoke(
                                                                                                                     originCtx,
                                                                                                                     new Ploc(
                                                                                                                       false,
                                                                                                                       new StringCatter("DclInfo.sv"),
                                                                                                                       Integer.valueOf(99),
                                                                                                                       Integer.valueOf(117),
                                                                                                                       Integer.valueOf(99),
                                                                                                                       Integer.valueOf(118),
                                                                                                                       Integer.valueOf(3484),
                                                                                                                       Integer.valueOf(3485)),
                                                                                                                     new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                                 public final Object eval() {
                                                                                                                                   return PgetParsedOriginLocation.invoke(
                                                                                                                                            originCtx,
                                                                                                                                            new PambientOrigin(
                                                                                                                                              originCtx.makeNewConstructionOrigin(true),
                                                                                                                                              false));
                                                                                                                                 }
                                                                                                                               }))));
                                                                                               }
                                                                                             }));
                                                                        }
                                                                      }).eval();
                                                                    }
                                                                  }).eval();
                                                                }
                                                              }).eval();
                                                            }
                                                            // No attribute occurrence was found in the right
                                                            // child or its forwards. The delegation chain from
                                                            // failBase3 leads to failPaccess and then failInner.
                                                            if (!scrutineeIter.getNode().hasForward()) return (NProductionStmt) failBase3.eval();
                                                            // Retries the same test on the forwarded tree. The
                                                            // loop ends either on a match or when a node has no
                                                            // forward.
                                                            scrutineeIter = scrutineeIter.forward();
                                                          }
                                                        }
                                                      }.eval(context, (DecoratedNode)paccessRhs.eval());
                                                    }
                                                  }).eval();
                                                }
                                              }).eval();
                                            }
                                          }).eval();
                                        }
                                        // The left child and its forwards contain no PbaseExpr, so
                                        // the whole access case fails through failPaccess.
                                        if (!scrutineeIter.getNode().hasForward()) return (NProductionStmt) failPaccess.eval();
                                        scrutineeIter = scrutineeIter.forward();
                                      }
                                    }
                                  }.eval(context, (DecoratedNode)paccessLhs.eval());
                                }
                              }).eval();
                            }
                            // Neither the scrutinee nor any node it forwards to is a Paccess, so
                            // the match ends in the error statement.
                            if (!scrutineeIter.getNode().hasForward()) return (NProductionStmt) failInner.eval();
                            scrutineeIter = scrutineeIter.forward();
                          }
                        }
                      }.eval(context, (DecoratedNode)matchExpr.eval());
                    }
                  }).eval();
                }
              });
              // Matcher for the first case. It walks expr and its forwards looking for a
              // PbaseExpr. The first one found decides the result, and the access case is never
              // tried.
              return new PatternLazy<DecoratedNode, NProductionStmt>() {
                public final NProductionStmt eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                  for(;;) {
                    final DecoratedNode scrutinee = scrutineeIter;
                    
                    
                    Node scrutineeNode = scrutinee.getNode();
                    // The bare-name case has no nested sub-patterns. Once a PbaseExpr is found the
                    // match cannot fail, and only the absence of one sends control to failOuter.
                    if (scrutineeNode instanceof PbaseExpr) {
                      
                      // The decorated QName under the base expression. Its name with "_undec"
                      // becomes the local collection receiving the contribution.
                      final Thunk<DecoratedNode> valBaseName = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                        public final DecoratedNode eval() {
                          return scrutinee.childDecorated(0);
                        }
                      });
                      return (NProductionStmt) new Thunk(new Thunk.Evaluable<NProductionStmt>() {
                        public final NProductionStmt eval() {
                          new Thunk(new Thunk.Evaluable<NProductionStmt>() {
                            public final NProductionStmt eval() {
                              return (NProductionStmt) failOuter.eval();
                            }
                          });
                          return (NProductionStmt) new Thunk(new Thunk.Evaluable<NProductionStmt>() {
                            public final NProductionStmt eval() {
                              // Re-exposes the bound name for the builder, in the same way the
                              // access case aliases its bindings.
                              final Thunk<DecoratedNode> valBaseQn = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                public final DecoratedNode eval() {
                                  return (DecoratedNode) valBaseName.eval();
                                }
                              });
                              // Assembles a value append with origin, flag, target QName, contains
                              // token, contributed expression and semicolon. Example: for expr x,
                              // a defLhs named n and attr a, the result reads as x_undec <-
                              // n.a_undec;. Unlike the access case, the target is a QName, not a
                              // DefLHS.
                              return new PvalContainsAppend(
                                       originCtx.makeNewConstructionOrigin(true),
                                       false,
                                       new Thunk(new Thunk.Evaluable<Object>() {
                                                   public final Object eval() {
                                                     return (Object)PqName.invoke(
                                                                      originCtx,
                                                                      new Thunk(new Thunk.Evaluable<Object>() {
                                                                                  public final Object eval() {
                                                                                    // Appends "_undec" to the matched name through the
                                                                                    // String semigroup, so x becomes x_undec before
                                                                                    // PqName wraps it.
                                                                                    return (Object)new Isilver_core_Semigroup_String().getMember_append().invoke(
                                                                                                     originCtx,
                                                                                                     new Object[] {
                                                                                                       new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                   public final Object eval() {
                                                                                                                     return (Object)((DecoratedNode)valBaseQn.eval()).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName);
                                                                                                                   }
                                                                                                                 }),
                                                                                                       new StringCatter("_undec")},
                                                                                                     null);
                                                                                  }
                                                                                }));
                                                   }
                                                 }),
                                       new Thunk(new Thunk.Evaluable<Object>() {
                                                   public final Object eval() {
                                                     // The contains token for the value append. Its
                                                     // location comes from the ambient origin when one is
                                                     // available, and otherwise from the literal Ploc.
                                                     return (Object)new TContains_t(
                                                                      new StringCatter("<-"),
                                                                      (NLocation)Util.<Object>uncheckedCast(PfromMaybe.invoke(
                                                                         originCtx,
                                                                         new Ploc(
                                                                           false,
                                                                           new StringCatter("DclInfo.sv"),
                                                                           Integer.valueOf(95),
                                                                           Integer.valueOf(41),
                                                                           Integer.valueOf(95),
                                                                           Integer.valueOf(43),
                                                                           Integer.valueOf(3216),
                                                                           Integer.valueOf(3218)),
                                                                         new Thunk(new Thunk.Evaluable<Object>() {
                                                                                     public final Object eval() {
                                                                                       return PgetParsedOriginLocation.invoke(
                                                                                                originCtx,
                                                                                                new PambientOrigin(
                                                                                                  originCtx.makeNewConstructionOrigin(true),
                                                                                                  false));
                                                                                     }
                                                                                   }))));
                                                   }
                                                 }),
                                       new Paccess(
                                         originCtx.makeNewConstructionOrigin(true),
                                         false,
                                         new PbaseExpr(
                                           originCtx.makeNewConstructionOrigin(true),
                                           false,
                                           new Thunk(new Thunk.Evaluable<Object>() {
                                                       public final Object eval() {
                                                         return (Object)PqName.invoke(
                                                                          originCtx,
                                                                          new Thunk(new Thunk.Evaluable<Object>() {
                                                                                      public final Object eval() {
                                                                                        // Decorates defLhs with the top node and no
                                                                                        // inherited attributes to read its name. The
                                                                                        // contributed expression is therefore the same
                                                                                        // lhs.attr_undec access as in the other case.
                                                                                        return (Object)(((Decorable)Util.demand(defLhs)).decorate(
                                                                                                                                             context,
                                                                                                                                             (Lazy[])null,
                                                                                                                                             (Lazy)null)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_DefLHS);
                                                                                      }
                                                                                    }));
                                                       }
                                                     })),
                                         new Thunk(new Thunk.Evaluable<Object>() {
                                                   public final Object eval() {
                                                     // The dot between the left-hand-side name and the
                                                     // contributed attribute occurrence.
                                                     return (Object)new TDot_t(
                                                                      new StringCatter("."),
                                                                      (NLocation)Util.<Object>uncheckedCast(PfromMaybe.invoke(
                                                                         originCtx,
                                                                         new Ploc(
                                                                           false,
                                                                           new StringCatter("DclInfo.sv"),
                                                                           Integer.valueOf(95),
                                                                           Integer.valueOf(66),
                                                                           Integer.valueOf(95),
                                                                           Integer.valueOf(67),
                                                                           Integer.valueOf(3241),
                                                                           Integer.valueOf(3242)),
                                                                         new Thunk(new Thunk.Evaluable<Object>() {
                                                                                     public final Object eval() {
                                                                                       return PgetParsedOriginLocation.invoke(
                                                                                                originCtx,
                                                                                                new PambientOrigin(
                                                                                                  originCtx.makeNewConstructionOrigin(true),
                                                                                                  false));
                                                                                     }
                                                                                   }))));
                                                   }
                                                 }),
                                         new PqNameAttrOccur(
                                         originCtx.makeNewConstructionOrigin(true),
                                         false,
                                         new Thunk(new Thunk.Evaluable<Object>() {
                                                     public final Object eval() {
                                                       return (Object)PqName.invoke(
                                                                        originCtx,
                                                                        new Thunk(new Thunk.Evaluable<Object>() {
                                                                                    public final Object eval() {
                                                                                      return (Object)new Isilver_core_Semigroup_String().getMember_append().invoke(
                                                                                                       originCtx,
                                                                                                       new Object[] {
                                                                                                         new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                     public final Object eval() {
                                                                                                                       // Reads attr's name through the QNameAttrOccur name
                                                                                                                       // attribute. The string append below adds "_undec"
                                                                                                                       // to it.
                                                                                                                       return (Object)(((Decorable)Util.demand(attr)).decorate(
                                                                                                                                                                          context,
                                                                                                                                                                          (Lazy[])null,
                                                                                                                                                                          (Lazy)null)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur);
                                                                                                                     }
                                                                                                                   }),
                                                                                                         new StringCatter("_undec")},
                                                                                                       null);
                                                                                    }
                                                                                  }));
                                                     }
                                                   }))),
                                       new Thunk(new Thunk.Evaluable<Object>() {
                                                   public final Object eval() {
                                                     // The semicolon ending the value-append statement,
                                                     // with a location chosen by the same fallback as the
                                                     // other tokens.
                                                     return (Object)new TSemi_t(
                                                                      new StringCatter(";"),
                                                                      (NLocation)Util.<Object>uncheckedCast(PfromMaybe.invoke(
                                                                         originCtx,
                                                                         new Ploc(
                                                                           false,
                                                                           new StringCatter("DclInfo.sv"),
                                                                           Integer.valueOf(95),
                                                                           Integer.valueOf(103),
                                                                           Integer.valueOf(95),
                                                                           Integer.valueOf(104),
                                                                           Integer.valueOf(3278),
                                                                           Integer.valueOf(3279)),
                                                                         new Thunk(new Thunk.Evaluable<Object>() {
                                                                                     public final Object eval() {
                                                                                       return PgetParsedOriginLocation.invoke(
                                                                                                originCtx,
                                                                                                new PambientOrigin(
                                                                                                  originCtx.makeNewConstructionOrigin(true),
                                                                                                  false));
                                                                                     }
                                                                                   }))));
                                                   }
                                                 }));
                            }
                          }).eval();
                        }
                      }).eval();
                    }
                    // No PbaseExpr was found in expr or its forwards. failOuter then restarts from
                    // expr with the access pattern.
                    if (!scrutineeIter.getNode().hasForward()) return (NProductionStmt) failOuter.eval();
                    // Steps to the forwarded tree and repeats the PbaseExpr test.
                    scrutineeIter = scrutineeIter.forward();
                  }
                }
              }.eval(context, (DecoratedNode)matchExpr.eval());
            }
          }).eval();
        }
      }).eval();
    } catch (Throwable t) { throw new TraceException("Error while evaluating function silver:compiler:extension:scopegraphs:undecContributions", t); }
  }
  
  /**
   * A shared factory instance. It carries no state of its own, so one instance serves every call.
   */
  public static final NodeFactory<NProductionStmt> factory = new Factory();
  
  /**
   * Adapts invoke to the array-based NodeFactory interface and describes the function's type.
   */
  public static final class Factory extends NodeFactory<NProductionStmt> {
    public Factory() { super(); }
    
    /**
     * Expects at least three children, in the order defLhs, attr, expr, and passes them unchanged.
     * Named arguments are not used. A shorter array raises an index exception before invoke runs.
     */
    public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PundecContributions.invoke(originCtx, children[0], children[1], children[2]);
    }
    
    /**
     * Builds the function type curried, one argument at a time. A three-argument function type
     * with no named parameters is applied to DefLHS, then QNameAttrOccur, then a decorated Expr,
     * and the last application gives ProductionStmt as the result type.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(
               new AppTypeRep(
                 new AppTypeRep(
                   new AppTypeRep(
                     new FunctionTypeRep(3, new String[] {

                      }),
                     new BaseTypeRep("silver:compiler:definition:core:DefLHS")),
                   new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")),
                 new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr"))),
               new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }
    
    /**
     * Returns the function's full name, the same name used in the TraceException message raised by
     * invoke.
     */
    public final String toString() {
      return "silver:compiler:extension:scopegraphs:undecContributions";
    }
  }
}
