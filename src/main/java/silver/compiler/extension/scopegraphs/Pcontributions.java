/*
 * Builds collection-contribution statements that copy a set of labelled values from a left-hand
 * side's attribute down to a child named by an expression, and returns them wrapped in Maybe. The
 * decorated expression c_e is first matched as a bare name (baseExpr). If that fails, it is
 * matched as an attribute access on a bare name (access of baseExpr with qNameAttrOccur). Both
 * matches see through forwarding, and any other shape yields nothing. Each matched form builds one
 * statement per label plus one "_undec" statement, then joins them with productionStmtAppend
 * through foldr onto emptyProductionStmt. All of this sits behind thunks, so the statements are
 * built only when demanded.
 */
package silver.compiler.extension.scopegraphs;

public final class Pcontributions {
  /**
   * Takes c_dl (a DefLHS), c_attr (a QNameAttrOccur), c_e (a decorated Expr) and c_labs (a list of
   * label strings), following the Factory's type; each may still be a thunk. Worked case: c_dl
   * names top, c_attr names scope, c_e is the bare name x and c_labs is ["lex","var"]. The result
   * is Just of x_undec <- top.scope_undec; x.lex <- top.scope_lex; x.var <- top.scope_var;
   * appended in that order.
   */
  public static silver.core.NMaybe invoke(final common.OriginContext originCtx, final Object c_dl, final Object c_attr, final Object c_e, final Object c_labs) {
    // Every decorate call below uses this shared top-level node as parent and passes null
    // inherited-attribute arrays. These decorations exist only so the synthesized name attribute
    // can be read off c_dl, c_attr or a lambda argument.
    final common.DecoratedNode context = common.TopNode.singleton;
    // Only failures raised while this method itself runs are caught. The statements inside the
    // returned Just are lazy thunks, so an error in building them surfaces later, when a caller
    // forces them, outside this try.
    try {
      // The outermost thunk is created and evaluated at once (see the eval at its end). It does
      // not delay work; it only gives the local lambda bindings below a scope.
      return (silver.core.NMaybe) new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
          public final silver.core.NMaybe eval() {
            // Lazily holds a two-argument lambda (QName, String) -> ProductionStmt, as its getType
            // reports. Given a child name qn and a label lab, it builds qn.lab <- D.A_lab; where D
            // is c_dl's name and A is c_attr's name. The thunk is forced only in the bare-name
            // branch, where it is partially applied to qn and mapped over c_labs.
            final common.Thunk<common.NodeFactory<silver.compiler.definition.core.NProductionStmt>> asEdgeContribBaseExpr = new common.Thunk(new common.Thunk.Evaluable<common.NodeFactory<silver.compiler.definition.core.NProductionStmt>>() {
                public final common.NodeFactory<silver.compiler.definition.core.NProductionStmt> eval() {
                  return new common.NodeFactory<silver.compiler.definition.core.NProductionStmt>() {
                      // This originCtx parameter shadows the outer one, so the built nodes take
                      // their origins from whoever invokes the lambda; here that is the list map.
                      // args[0] is the child QName and args[1] the label. Each is read through
                      // demandIndex inside its own thunk, so an argument is forced only when that
                      // child of the new tree is needed.
                      public final silver.compiler.definition.core.NProductionStmt invoke(final common.OriginContext originCtx, final Object[] args, final Object[] annotationArgs) {
                        // The statement has the shape attrContainsAppend(lhs, dot, attribute,
                        // contains, value, semicolon). The left side wraps args[0] in
                        // concreteDefLHS, which makes the child itself the target of the
                        // contribution.
                        return new silver.compiler.modification.collection.PattrContainsAppend(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PconcreteDefLHS(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                // The child QName passed in as the first argument, demanded only
                                // when the left-hand side is inspected.
                                return common.Util.demandIndex(args, 0);
                              }
                            })), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                // The token's location is the ambient origin's parsed location
                                // when one exists; otherwise fromMaybe falls back to the fixed
                                // Ploc written here. Every token built below follows the same
                                // pattern, each with its own fixed fallback.
                                return new silver.compiler.definition.core.TDot_t(new common.StringCatter("."), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("DclInfo.sv"), 80, 16, 80, 17, 2687, 2688), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                      public final Object eval() {
                                        // A fresh ambient origin is built from the lambda's
                                        // originCtx each time this token thunk is forced, so the
                                        // location depends on the invocation context, not on the
                                        // method's own.
                                        return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                      }
                                    }))));
                              }
                            }), new silver.compiler.definition.core.PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    // Wraps the label in a new QName for the left-hand attribute
                                    // occurrence.
                                    return silver.compiler.definition.core.PqName.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                          public final Object eval() {
                                            // The label itself becomes the attribute name on the
                                            // left side, so the label lex targets qn.lex.
                                            return common.Util.demandIndex(args, 1);
                                          }
                                        }));
                                  }
                                })), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  // The "<-" token that separates the target from the contributed
                                  // value.
                                  return new silver.compiler.modification.collection.TContains_t(new common.StringCatter("<-"), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("DclInfo.sv"), 80, 36, 80, 38, 2707, 2709), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                        public final Object eval() {
                                          return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                        }
                                      }))));
                                }
                              }), new silver.compiler.definition.core.Paccess(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                    // The base of the right-hand access is a fresh QName built
                                    // from c_dl's name, so the value is read from the left-hand
                                    // side's attribute, not from the child.
                                    public final Object eval() {
                                      return silver.compiler.definition.core.PqName.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                            public final Object eval() {
                                              // This thunk forces c_dl and decorates it itself
                                              // rather than reusing a decoration from elsewhere in
                                              // the method, then reads the name synthesized on
                                              // DefLHS.
                                              return ((common.Decorable) common.Util.demand(c_dl)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_DefLHS);
                                            }
                                          }));
                                    }
                                  })), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                      // The dot between the left-hand side's name and the suffixed
                                      // attribute in the value expression.
                                      return new silver.compiler.definition.core.TDot_t(new common.StringCatter("."), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("DclInfo.sv"), 81, 30, 81, 31, 2740, 2741), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                              public final Object eval() {
                                                return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                              }
                                            }))));
                                    }
                                  }), new silver.compiler.definition.core.PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                        public final Object eval() {
                                          // The right-hand attribute name is wrapped in a new
                                          // QName inside a qNameAttrOccur, mirroring the left
                                          // side's construction.
                                          return silver.compiler.definition.core.PqName.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                public final Object eval() {
                                                  // Builds the right-hand attribute name by String
                                                  // append, nested as name ++ ("_" ++ label). With
                                                  // c_attr named scope and label lex, this gives
                                                  // scope_lex.
                                                  return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx,
                                                  new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                            public final Object eval() {
                                                              // c_attr is decorated only to read the name
                                                              // synthesized on QNameAttrOccur.
                                                              return ((common.Decorable) common.Util.demand(c_attr)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur);
                                                            }
                                                          }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                            public final Object eval() {
                                                              // The inner append gives "_" ++ label, for example
                                                              // "_" ++ "var" = "_var", which the outer append then
                                                              // attaches to c_attr's name.
                                                              return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx,
                                                              new Object[]{new common.StringCatter("_"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                    public final Object eval() {
                                                                      // The same second argument as on the left, so the
                                                                      // left and right attributes share the label.
                                                                      return common.Util.demandIndex(args, 1);
                                                                    }
                                                                  })}, null);
                                                            }
                                                          })}, null);
                                                }
                                              }));
                                        }
                                      }))), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  // The semicolon token closes the statement. Like the other
                                  // tokens, it takes the ambient parsed location when one is
                                  // present.
                                  return new silver.compiler.definition.core.TSemi_t(new common.StringCatter(";"), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("DclInfo.sv"), 81, 69, 81, 70, 2779, 2780), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                        public final Object eval() {
                                          return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                        }
                                      }))));
                                }
                              }));
                      }

                      public final common.TypeRep getType() {
                        // Reports the lambda's type as a two-argument function from QName and
                        // String to ProductionStmt. Partial application at index 0 leaves String
                        // -> ProductionStmt, which is the shape map needs.
                        return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
                      }

                      public final String toString() {
                        // The label shown when the lambda is printed; it names a position in
                        // DclInfo.sv for diagnostics.
                        return "lambda at silver:compiler:extension:scopegraphs:DclInfo.sv:78:65";
                      }
                    };
                }
              });
            // A second scoping thunk, evaluated at once, that adds the "_undec" lambda to the
            // bindings visible to the match further down.
            return (silver.core.NMaybe) new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
                public final silver.core.NMaybe eval() {
                  // Lazily holds a one-argument lambda QName -> ProductionStmt. Given qn, it
                  // builds qn_undec <- D.A_undec; as a value contribution to a local named by
                  // suffixing the child's name, not as an attribute on the child. Only the
                  // bare-name branch forces it.
                  final common.Thunk<common.NodeFactory<silver.compiler.definition.core.NProductionStmt>> asUndecContribBaseExpr = new common.Thunk(new common.Thunk.Evaluable<common.NodeFactory<silver.compiler.definition.core.NProductionStmt>>() {
                      public final common.NodeFactory<silver.compiler.definition.core.NProductionStmt> eval() {
                        return new common.NodeFactory<silver.compiler.definition.core.NProductionStmt>() {
                            public final silver.compiler.definition.core.NProductionStmt invoke(final common.OriginContext originCtx, final Object[] args, final Object[] annotationArgs) {
                              // valContainsAppend takes a QName for its target rather than a
                              // DefLHS, so the contribution goes to a name, not to an attribute
                              // occurrence on the child.
                              return new silver.compiler.modification.collection.PvalContainsAppend(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                      // The target name is a new QName built from a computed
                                      // string rather than the argument's own node.
                                      return silver.compiler.definition.core.PqName.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                            public final Object eval() {
                                              // The target's name is the child's name with
                                              // "_undec" appended; for child x it is x_undec.
                                              return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx,
                                              new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                        public final Object eval() {
                                                          // args[0] arrives undecorated, so it is decorated
                                                          // under the shared top node only to read its
                                                          // synthesized QName name. The shape of the argument
                                                          // therefore matters, not its existing attributes.
                                                          return ((common.Decorable) common.Util.demandIndex(args, 0)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName);
                                                        }
                                                      }), new common.StringCatter("_undec")}, null);
                                            }
                                          }));
                                    }
                                  }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                      // The "<-" token between target and value, with the usual
                                      // ambient-or-fixed location.
                                      return new silver.compiler.modification.collection.TContains_t(new common.StringCatter("<-"), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("DclInfo.sv"), 85, 41, 85, 43, 2930, 2932), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                            public final Object eval() {
                                              return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                            }
                                          }))));
                                    }
                                  }), new silver.compiler.definition.core.Paccess(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                          public final Object eval() {
                                            // As in the edge lambda, the value's base expression
                                            // names the left-hand side.
                                            return silver.compiler.definition.core.PqName.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                  public final Object eval() {
                                                    // The same read of c_dl's name as in the edge
                                                    // lambda, so both lambdas draw their values from the
                                                    // same left-hand side.
                                                    return ((common.Decorable) common.Util.demand(c_dl)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_DefLHS);
                                                  }
                                                }));
                                          }
                                        })), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                          public final Object eval() {
                                            // The dot separating the left-hand side's name from
                                            // the "_undec" attribute.
                                            return new silver.compiler.definition.core.TDot_t(new common.StringCatter("."), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("DclInfo.sv"), 86, 30, 86, 31, 2963, 2964), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                    public final Object eval() {
                                                      return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                                    }
                                                  }))));
                                          }
                                        }), new silver.compiler.definition.core.PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                              public final Object eval() {
                                                // The right-hand attribute name goes into a new
                                                // QName, carrying the same "_undec" suffix as the
                                                // target.
                                                return silver.compiler.definition.core.PqName.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                      public final Object eval() {
                                                        // The right-hand attribute name is c_attr's name
                                                        // plus "_undec", with no label; for example
                                                        // scope_undec.
                                                        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx,
                                                        new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                  public final Object eval() {
                                                                    return ((common.Decorable) common.Util.demand(c_attr)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur);
                                                                  }
                                                                }), new common.StringCatter("_undec")}, null);
                                                      }
                                                    }));
                                              }
                                            }))), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                      public final Object eval() {
                                        // The semicolon token ends the "_undec" statement.
                                        return new silver.compiler.definition.core.TSemi_t(new common.StringCatter(";"), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("DclInfo.sv"), 86, 67, 86, 68, 3000, 3001), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                              public final Object eval() {
                                                return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                              }
                                            }))));
                                      }
                                    }));
                            }

                            public final common.TypeRep getType() {
                              // A one-argument function type QName -> ProductionStmt. It matches
                              // the direct invoke below, which passes a one-element argument
                              // array.
                              return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
                            }

                            public final String toString() {
                              // The diagnostic label naming the lambda's position.
                              return "lambda at silver:compiler:extension:scopegraphs:DclInfo.sv:83:59";
                            }
                          };
                      }
                    });
                  // A third scoping thunk, evaluated at once. The match on c_e inside it produces
                  // the method's result.
                  return (silver.core.NMaybe) new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
                      public final silver.core.NMaybe eval() {
                        // Both pattern attempts read their starting scrutinee from this thunk,
                        // which forces c_e and casts it to a decorated node.
                        final common.Thunk<common.DecoratedNode> matchExpr = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                            public final common.DecoratedNode eval() {
                              return (common.DecoratedNode) common.Util.demand(c_e);
                            }
                          });
                        // Evaluated at once. It first sets up the chain of failure thunks, then
                        // tries the bare-name pattern at its bottom.
                        return (silver.core.NMaybe) new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
                            public final silver.core.NMaybe eval() {
                              // Taken when the expression is not a plain name: try the attribute access form next
                              final common.Thunk<silver.core.NMaybe> matchFail1 = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
                                  public final silver.core.NMaybe eval() {
                                    return (silver.core.NMaybe) new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
                                        public final silver.core.NMaybe eval() {
                                          // Neither form matched: no contributions
                                          final common.Thunk<silver.core.NMaybe> matchFail2 = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
                                              public final silver.core.NMaybe eval() {
                                                // The final fallback, reached when every pattern
                                                // attempt has missed.
                                                return (silver.core.NMaybe) new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
                                                    public final silver.core.NMaybe eval() {
                                                      new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
                                                          public final silver.core.NMaybe eval() {
                                                            return (silver.core.NMaybe) common.Util.uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:scopegraphs:DclInfo.sv:88:4\n")));
                                                          }
                                                        });
                                                      // Nothing is returned for any expression that is
                                                      // neither a bare name nor an access of a bare name
                                                      // with a qNameAttrOccur attribute. Callers therefore
                                                      // get Nothing for unsupported shapes rather than an
                                                      // exception.
                                                      return silver.core.Pnothing.singleton;
                                                    }
                                                  }).eval();
                                              }
                                            });
                                          // The second attempt, reached through matchFail1. It
                                          // matches c_e against access(base, dot, attr), walking
                                          // the forward chain until a node of that production
                                          // appears.
                                          return new common.PatternLazy<common.DecoratedNode, silver.core.NMaybe>() {
                                              public final silver.core.NMaybe eval(
                                                                              common.DecoratedNode context,
                                                                              common.DecoratedNode scrutineeIter
                                                                             ) {
                                                // Each pass of the loop tests the current node. If
                                                // it is not an access and has no forward, control
                                                // drops to matchFail2 and the result is nothing;
                                                // otherwise the loop retries on the forward.
                                                while(true) {
                                                  final common.DecoratedNode scrutinee = scrutineeIter;
                                                  common.Node scrutineeNode = scrutinee.getNode();
                                                  // Children of access: 0 is the base expression, 1
                                                  // the dot token and 2 the attribute occurrence. Only
                                                  // children 0 and 2 feed the result.
                                                  if (scrutineeNode instanceof silver.compiler.definition.core.Paccess) {
                                                    // The base child is decorated lazily. It is forced
                                                    // only when the nested base match starts running.
                                                    final common.Thunk<common.DecoratedNode> accessBase = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                                        public final common.DecoratedNode eval() {
                                                          // childDecorated gives the decorated base, so the
                                                          // nested match can inspect its production and follow
                                                          // forwards.
                                                          return scrutinee.childDecorated(0);
                                                        }
                                                      });
                                                    new common.Thunk<silver.compiler.definition.core.TDot_t>(new common.Thunk.Evaluable<silver.compiler.definition.core.TDot_t>() {
                                                        public final silver.compiler.definition.core.TDot_t eval() {
                                                          return (silver.compiler.definition.core.TDot_t) scrutinee.childAsIs(1);
                                                        }
                                                      });
                                                    // The attribute child is forced only after the base
                                                    // has matched as a bare name, so an unsupported base
                                                    // never decorates it.
                                                    final common.Thunk<common.DecoratedNode> accessAttr = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                                        public final common.DecoratedNode eval() {
                                                          // Child 2 is the attribute occurrence inside the
                                                          // access.
                                                          return scrutinee.childDecorated(2);
                                                        }
                                                      });
                                                    return (silver.core.NMaybe) new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
                                                        public final silver.core.NMaybe eval() {
                                                          // Every failure in the nested matches leads back to
                                                          // matchFail2. An access that only partly matches,
                                                          // such as one with a non-name base, therefore yields
                                                          // nothing rather than being tried another way.
                                                          final common.Thunk<silver.core.NMaybe> matchFail3 = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
                                                              public final silver.core.NMaybe eval() {
                                                                return (silver.core.NMaybe) matchFail2.eval();
                                                              }
                                                            });
                                                          // The nested match requires the access's base to be
                                                          // a baseExpr, again seen through forwarding.
                                                          return new common.PatternLazy<common.DecoratedNode, silver.core.NMaybe>() {
                                                              public final silver.core.NMaybe eval(
                                                                                              common.DecoratedNode context,
                                                                                              common.DecoratedNode scrutineeIter
                                                                                             ) {
                                                                while(true) {
                                                                  final common.DecoratedNode scrutinee = scrutineeIter;
                                                                  common.Node scrutineeNode = scrutinee.getNode();
                                                                  // When the base is a baseExpr, its QName child
                                                                  // becomes the target of every contribution in this
                                                                  // branch.
                                                                  if (scrutineeNode instanceof silver.compiler.definition.core.PbaseExpr) {
                                                                    final common.Thunk<common.DecoratedNode> baseQnThunk = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                                                        public final common.DecoratedNode eval() {
                                                                          // Child 0 of baseExpr is the QName, decorated
                                                                          // lazily.
                                                                          return scrutinee.childDecorated(0);
                                                                        }
                                                                      });
                                                                    return (silver.core.NMaybe) new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
                                                                        public final silver.core.NMaybe eval() {
                                                                          // matchFail4, 5 and 6 each only forward to the
                                                                          // previous failure thunk, so every miss below ends
                                                                          // in matchFail2 and nothing.
                                                                          final common.Thunk<silver.core.NMaybe> matchFail4 = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
                                                                              public final silver.core.NMaybe eval() {
                                                                                return (silver.core.NMaybe) matchFail3.eval();
                                                                              }
                                                                            });
                                                                          return (silver.core.NMaybe) new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
                                                                              public final silver.core.NMaybe eval() {
                                                                                final common.Thunk<silver.core.NMaybe> matchFail5 = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
                                                                                    public final silver.core.NMaybe eval() {
                                                                                      return (silver.core.NMaybe) matchFail4.eval();
                                                                                    }
                                                                                  });
                                                                                return (silver.core.NMaybe) new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
                                                                                    public final silver.core.NMaybe eval() {
                                                                                      final common.Thunk<silver.core.NMaybe> matchFail6 = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
                                                                                          public final silver.core.NMaybe eval() {
                                                                                            return (silver.core.NMaybe) matchFail5.eval();
                                                                                          }
                                                                                        });
                                                                                      // The innermost match requires the access's
                                                                                      // attribute child to be a qNameAttrOccur, seen
                                                                                      // through forwarding.
                                                                                      return new common.PatternLazy<common.DecoratedNode, silver.core.NMaybe>() {
                                                                                          public final silver.core.NMaybe eval(
                                                                                                                          common.DecoratedNode context,
                                                                                                                          common.DecoratedNode scrutineeIter
                                                                                                                         ) {
                                                                                            while(true) {
                                                                                              final common.DecoratedNode scrutinee = scrutineeIter;
                                                                                              common.Node scrutineeNode = scrutinee.getNode();
                                                                                              // Binds the QName inside the attribute occurrence;
                                                                                              // its name becomes the stem of each left-hand
                                                                                              // attribute.
                                                                                              if (scrutineeNode instanceof silver.compiler.definition.core.PqNameAttrOccur) {
                                                                                                final common.Thunk<common.DecoratedNode> attrQnThunk = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                                                                                    public final common.DecoratedNode eval() {
                                                                                                      // Child 0 of qNameAttrOccur is its QName, decorated
                                                                                                      // lazily.
                                                                                                      return scrutinee.childDecorated(0);
                                                                                                    }
                                                                                                  });
                                                                                                return (silver.core.NMaybe) new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
                                                                                                    public final silver.core.NMaybe eval() {
                                                                                                      new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
                                                                                                          public final silver.core.NMaybe eval() {
                                                                                                            return (silver.core.NMaybe) matchFail6.eval();
                                                                                                          }
                                                                                                        });
                                                                                                      return (silver.core.NMaybe) new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
                                                                                                          public final silver.core.NMaybe eval() {
                                                                                                            // Rebinds the attribute's QName under the name the
                                                                                                            // contribution lambda reads; it stays lazy.
                                                                                                            final common.Thunk<common.DecoratedNode> attrQn = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                                                                                                public final common.DecoratedNode eval() {
                                                                                                                  return (common.DecoratedNode) attrQnThunk.eval();
                                                                                                                }
                                                                                                              });
                                                                                                            return (silver.core.NMaybe) new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
                                                                                                                public final silver.core.NMaybe eval() {
                                                                                                                  // Rebinds the base's QName the same way, for the
                                                                                                                  // left side of each statement.
                                                                                                                  final common.Thunk<common.DecoratedNode> baseQn = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                                                                                                      public final common.DecoratedNode eval() {
                                                                                                                        return (common.DecoratedNode) baseQnThunk.eval();
                                                                                                                      }
                                                                                                                    });
                                                                                                                  return (silver.core.NMaybe) new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
                                                                                                                      public final silver.core.NMaybe eval() {
                                                                                                                        // Builds one statement per label in "undec" followed
                                                                                                                        // by c_labs, in that order. Worked case: base y,
                                                                                                                        // attribute s, c_dl named top, c_attr named scope
                                                                                                                        // and c_labs ["lex"]. The list is y.s_undec <-
                                                                                                                        // top.scope_undec; then y.s_lex <- top.scope_lex;.
                                                                                                                        // When c_labs is empty, only the undec statement
                                                                                                                        // remains.
                                                                                                                        final common.Thunk<common.ConsCell> allContribs = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                                                                                                            public final common.ConsCell eval() {
                                                                                                                              return (common.ConsCell) new silver.core.Isilver_core_Functor_List().getMember_map().invoke(originCtx,
                                                                                                                              new Object[]{new common.NodeFactory<silver.compiler.definition.core.NProductionStmt>() {
                                                                                                                                    public final silver.compiler.definition.core.NProductionStmt invoke(final common.OriginContext originCtx, final Object[] args, final Object[] annotationArgs) {
                                                                                                                                      // Unlike the bare-name case, the left side targets
                                                                                                                                      // the access's base with a suffixed attribute, not
                                                                                                                                      // the child's own attribute named by the label. The
                                                                                                                                      // base QName goes through transformUndecorate
                                                                                                                                      // because the match bound it as a decorated node.
                                                                                                                                      return new silver.compiler.modification.collection.PattrContainsAppend(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PconcreteDefLHS(originCtx.makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(baseQn, originCtx)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                                                                                              public final Object eval() {
                                                                                                                                                // The dot between the base name and the suffixed
                                                                                                                                                // attribute on the left side.
                                                                                                                                                return new silver.compiler.definition.core.TDot_t(new common.StringCatter("."), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("DclInfo.sv"), 101, 28, 101, 29, 3561, 3562), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                                                                                                        public final Object eval() {
                                                                                                                                                          return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                                                                                                                                        }
                                                                                                                                                      }))));
                                                                                                                                              }
                                                                                                                                            }), new silver.compiler.definition.core.PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                                                                                                  public final Object eval() {
                                                                                                                                                    return silver.compiler.definition.core.PqName.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                                                                                                          public final Object eval() {
                                                                                                                                                            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx,
                                                                                                                                                            new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                                                                                                                      public final Object eval() {
                                                                                                                                                                        // The left attribute name is the attribute
                                                                                                                                                                        // occurrence's QName name ++ ("_" ++ label). It is
                                                                                                                                                                        // read straight off the already decorated node, with
                                                                                                                                                                        // no new decoration.
                                                                                                                                                                        return ((common.DecoratedNode) attrQn.eval()).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName);
                                                                                                                                                                      }
                                                                                                                                                                    }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                                                                                                                      public final Object eval() {
                                                                                                                                                                        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx,
                                                                                                                                                                        new Object[]{new common.StringCatter("_"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                                                                                                                                  public final Object eval() {
                                                                                                                                                                                    // args[0] is the label that map supplies; "undec" is
                                                                                                                                                                                    // one of them.
                                                                                                                                                                                    return common.Util.demandIndex(args, 0);
                                                                                                                                                                                  }
                                                                                                                                                                                })}, null);
                                                                                                                                                                      }
                                                                                                                                                                    })}, null);
                                                                                                                                                          }
                                                                                                                                                        }));
                                                                                                                                                  }
                                                                                                                                                })), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                                                                                              public final Object eval() {
                                                                                                                                                // The "<-" token of each per-label statement.
                                                                                                                                                return new silver.compiler.modification.collection.TContains_t(new common.StringCatter("<-"), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("DclInfo.sv"), 101, 65, 101, 67, 3598, 3600), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                                                                                                        public final Object eval() {
                                                                                                                                                          return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                                                                                                                                        }
                                                                                                                                                      }))));
                                                                                                                                              }
                                                                                                                                            }), new silver.compiler.definition.core.Paccess(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                                                                                                    public final Object eval() {
                                                                                                                                                      return silver.compiler.definition.core.PqName.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                                                                                                            public final Object eval() {
                                                                                                                                                              // The value side reads c_dl's name, as in the other
                                                                                                                                                              // lambdas.
                                                                                                                                                              return ((common.Decorable) common.Util.demand(c_dl)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_DefLHS);
                                                                                                                                                            }
                                                                                                                                                          }));
                                                                                                                                                    }
                                                                                                                                                  })), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                                                                                                public final Object eval() {
                                                                                                                                                  // The dot between the left-hand side's name and the
                                                                                                                                                  // suffixed attribute on the value side.
                                                                                                                                                  return new silver.compiler.definition.core.TDot_t(new common.StringCatter("."), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("DclInfo.sv"), 102, 40, 102, 41, 3641, 3642), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                                                                                                          public final Object eval() {
                                                                                                                                                            return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                                                                                                                                          }
                                                                                                                                                        }))));
                                                                                                                                                }
                                                                                                                                              }), new silver.compiler.definition.core.PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                                                                                                    public final Object eval() {
                                                                                                                                                      return silver.compiler.definition.core.PqName.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                                                                                                            public final Object eval() {
                                                                                                                                                              return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx,
                                                                                                                                                              new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                                                                                                                        public final Object eval() {
                                                                                                                                                                          // The right attribute name is c_attr's name ++ "_"
                                                                                                                                                                          // ++ label, so both sides carry the same suffix, for
                                                                                                                                                                          // example s_lex and scope_lex.
                                                                                                                                                                          return ((common.Decorable) common.Util.demand(c_attr)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur);
                                                                                                                                                                        }
                                                                                                                                                                      }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                                                                                                                        public final Object eval() {
                                                                                                                                                                          return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx,
                                                                                                                                                                          new Object[]{new common.StringCatter("_"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                                                                                                                                    public final Object eval() {
                                                                                                                                                                                      // The same label again, reading args[0] a second
                                                                                                                                                                                      // time for the value side.
                                                                                                                                                                                      return common.Util.demandIndex(args, 0);
                                                                                                                                                                                    }
                                                                                                                                                                                  })}, null);
                                                                                                                                                                        }
                                                                                                                                                                      })}, null);
                                                                                                                                                            }
                                                                                                                                                          }));
                                                                                                                                                    }
                                                                                                                                                  }))), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                                                                                                public final Object eval() {
                                                                                                                                                  // The semicolon ending each per-label statement.
                                                                                                                                                  return new silver.compiler.definition.core.TSemi_t(new common.StringCatter(";"), (silver.core.NLocation) common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("DclInfo.sv"), 102, 77, 102, 78, 3678, 3679), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                                                                                                          public final Object eval() {
                                                                                                                                                            return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                                                                                                                                          }
                                                                                                                                                        }))));
                                                                                                                                                }
                                                                                                                                              }));
                                                                                                                                    }

                                                                                                                                    public final common.TypeRep getType() {
                                                                                                                                      // Type String -> ProductionStmt: map passes each
                                                                                                                                      // label as the single argument.
                                                                                                                                      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
                                                                                                                                    }

                                                                                                                                    public final String toString() {
                                                                                                                                      // The diagnostic label for this inline lambda.
                                                                                                                                      return "lambda at silver:compiler:extension:scopegraphs:DclInfo.sv:88:4";
                                                                                                                                    }
                                                                                                                                  }, new common.ConsCell(new common.StringCatter("undec"), c_labs)}, null);
                                                                                                                            }
                                                                                                                          });
                                                                                                                        // A matched access always yields Just, even when
                                                                                                                        // c_labs is empty, because the list always holds the
                                                                                                                        // "undec" entry.
                                                                                                                        return new silver.core.Pjust(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                                                                              public final Object eval() {
                                                                                                                                // foldr with productionStmtAppend over the list,
                                                                                                                                // seeded with emptyProductionStmt, gives append(s1,
                                                                                                                                // append(s2, empty)). With two statements that is
                                                                                                                                // append(undec, append(lex, empty)), which keeps
                                                                                                                                // list order.
                                                                                                                                return common.Util.uncheckedCast(silver.core.Pfoldr.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                                                                                        public final Object eval() {
                                                                                                                                          // The append production's factory is passed as a
                                                                                                                                          // function value for foldr to apply to each pair.
                                                                                                                                          return silver.compiler.definition.core.PproductionStmtAppend.factory;
                                                                                                                                        }
                                                                                                                                      }), new silver.compiler.definition.core.PemptyProductionStmt(originCtx.makeNewConstructionOrigin(true), false), allContribs));
                                                                                                                              }
                                                                                                                            }));
                                                                                                                      }
                                                                                                                    }).eval();
                                                                                                                }
                                                                                                              }).eval();
                                                                                                          }
                                                                                                        }).eval();
                                                                                                    }
                                                                                                  }).eval();
                                                                                              }
                                                                                              // If the attribute child is not a qNameAttrOccur and
                                                                                              // cannot forward, the match gives up through
                                                                                              // matchFail6, and the chain ends in nothing.
                                                                                              if (!scrutineeIter.getNode().hasForward()) {
                                                                                                return (silver.core.NMaybe) matchFail6.eval();
                                                                                              }
                                                                                              // Moves to the forward and retests, so a production
                                                                                              // that forwards to qNameAttrOccur still matches.
                                                                                              scrutineeIter = scrutineeIter.forward();
                                                                                            }
                                                                                          }
                                                                                        }.eval(context, (common.DecoratedNode) accessAttr.eval());
                                                                                    }
                                                                                  }).eval();
                                                                              }
                                                                            }).eval();
                                                                        }
                                                                      }).eval();
                                                                  }
                                                                  // The same forward-or-fail step for the base. A base
                                                                  // that never reaches baseExpr ends through
                                                                  // matchFail3 in nothing.
                                                                  if (!scrutineeIter.getNode().hasForward()) {
                                                                    return (silver.core.NMaybe) matchFail3.eval();
                                                                  }
                                                                  // Follows the base's forward and retests it.
                                                                  scrutineeIter = scrutineeIter.forward();
                                                                }
                                                              }
                                                            }.eval(context, (common.DecoratedNode) accessBase.eval());
                                                        }
                                                      }).eval();
                                                  }
                                                  // No access was found anywhere in the forward chain,
                                                  // so control falls to matchFail2.
                                                  if (!scrutineeIter.getNode().hasForward()) {
                                                    return (silver.core.NMaybe) matchFail2.eval();
                                                  }
                                                  // Follows c_e's forward for another access test.
                                                  scrutineeIter = scrutineeIter.forward();
                                                }
                                              }
                                            }.eval(context, (common.DecoratedNode) matchExpr.eval());
                                        }
                                      }).eval();
                                  }
                                });
                              // The first attempt, tried before the access form: c_e as a bare
                              // name.
                              return new common.PatternLazy<common.DecoratedNode, silver.core.NMaybe>() {
                                  public final silver.core.NMaybe eval(
                                                                  common.DecoratedNode context,
                                                                  common.DecoratedNode scrutineeIter
                                                                 ) {
                                    // The same forwarding loop. A miss with no forward hands over
                                    // to matchFail1, which tries the access pattern.
                                    while(true) {
                                      final common.DecoratedNode scrutinee = scrutineeIter;
                                      common.Node scrutineeNode = scrutinee.getNode();
                                      if (scrutineeNode instanceof silver.compiler.definition.core.PbaseExpr) {
                                        // Child 0 of baseExpr is its QName, decorated lazily.
                                        final common.Thunk<common.DecoratedNode> qnThunk = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                            public final common.DecoratedNode eval() {
                                              return scrutinee.childDecorated(0);
                                            }
                                          });
                                        return (silver.core.NMaybe) new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
                                            public final silver.core.NMaybe eval() {
                                              new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
                                                  public final silver.core.NMaybe eval() {
                                                    return (silver.core.NMaybe) matchFail1.eval();
                                                  }
                                                });
                                              return (silver.core.NMaybe) new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
                                                  public final silver.core.NMaybe eval() {
                                                    // Lazily rebinds the matched QName. Both lambdas
                                                    // below receive it after transformUndecorate,
                                                    // because the match bound it decorated.
                                                    final common.Thunk<common.DecoratedNode> qn = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                                        public final common.DecoratedNode eval() {
                                                          return (common.DecoratedNode) qnThunk.eval();
                                                        }
                                                      });
                                                    return (silver.core.NMaybe) new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
                                                        public final silver.core.NMaybe eval() {
                                                          // Maps the edge lambda, with its first argument
                                                          // fixed to qn, over c_labs. This gives one qn.lab <-
                                                          // D.A_lab; per label in the same order, and an empty
                                                          // c_labs gives an empty list.
                                                          final common.Thunk<common.ConsCell> edgeContribs = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                                              public final common.ConsCell eval() {
                                                                return (common.ConsCell) new silver.core.Isilver_core_Functor_List().getMember_map().invoke(originCtx,
                                                                new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                      public final Object eval() {
                                                                        // invokePartial with the index array {0} fills only
                                                                        // the first parameter and leaves a function of the
                                                                        // label for map to call. The thunk wrapping it
                                                                        // forces asEdgeContribBaseExpr only when map needs
                                                                        // the function.
                                                                        return ((common.NodeFactory) asEdgeContribBaseExpr.eval()).invokePartial(new int[]{0}, new Object[]{common.Thunk.transformUndecorate(qn, originCtx)});
                                                                      }
                                                                    }), c_labs}, null);
                                                              }
                                                            });
                                                          return (silver.core.NMaybe) new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
                                                              public final silver.core.NMaybe eval() {
                                                                // The single "_undec" value contribution, qn_undec
                                                                // <- D.A_undec;, built by a direct full invoke of
                                                                // the one-argument lambda.
                                                                final common.Thunk<silver.compiler.definition.core.NProductionStmt> undecContrib = new common.Thunk<silver.compiler.definition.core.NProductionStmt>(new common.Thunk.Evaluable<silver.compiler.definition.core.NProductionStmt>() {
                                                                    public final silver.compiler.definition.core.NProductionStmt eval() {
                                                                      // invoke gets a one-element array holding the
                                                                      // undecorated qn, with null for named arguments.
                                                                      return (silver.compiler.definition.core.NProductionStmt) ((common.NodeFactory) asUndecContribBaseExpr.eval()).invoke(originCtx, new Object[]{common.Thunk.transformUndecorate(qn, originCtx)}, null);
                                                                    }
                                                                  });
                                                                // A bare-name match always returns Just, with the
                                                                // undec statement first even when c_labs is empty.
                                                                return new silver.core.Pjust(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                      public final Object eval() {
                                                                        // The cons puts undecContrib before the edge
                                                                        // statements, and foldr joins them with
                                                                        // productionStmtAppend onto emptyProductionStmt. For
                                                                        // labels lex and var this gives append(undec,
                                                                        // append(lex, append(var, empty))).
                                                                        return common.Util.uncheckedCast(silver.core.Pfoldr.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                                public final Object eval() {
                                                                                  return silver.compiler.definition.core.PproductionStmtAppend.factory;
                                                                                }
                                                                              }), new silver.compiler.definition.core.PemptyProductionStmt(originCtx.makeNewConstructionOrigin(true), false), new common.ConsCell(undecContrib, edgeContribs)));
                                                                      }
                                                                    }));
                                                              }
                                                            }).eval();
                                                        }
                                                      }).eval();
                                                  }
                                                }).eval();
                                            }
                                          }).eval();
                                      }
                                      // No bare name and no forward, so control hands over to the
                                      // access attempt through matchFail1.
                                      if (!scrutineeIter.getNode().hasForward()) {
                                        return (silver.core.NMaybe) matchFail1.eval();
                                      }
                                      // Follows c_e's forward and tests again for a bare name.
                                      scrutineeIter = scrutineeIter.forward();
                                    }
                                  }
                                }.eval(context, (common.DecoratedNode) matchExpr.eval());
                            }
                          }).eval();
                      }
                    }).eval();
                }
              }).eval();
          }
        }).eval();
    } catch (final Throwable t) {
      // Wraps any throwable raised while the method runs, naming the function, and rethrows it
      // with the original as the cause.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:scopegraphs:contributions", t);
    }
  }
  /**
   * A shared factory instance that exposes this function as a value other code can call or pass
   * around.
   */
  public static final common.NodeFactory<silver.core.NMaybe> factory = new Factory();

  /**
   * An adapter that lets generic code call the function through an argument array.
   */
  public static final class Factory extends common.NodeFactory<silver.core.NMaybe> {
    public final silver.core.NMaybe invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Children are passed by position: DefLHS, attribute occurrence, decorated expression,
      // labels. The array needs at least four entries, and named arguments are ignored.
      return Pcontributions.invoke(originCtx, children[0], children[1], children[2], children[3]);
    }

    /**
     * The type DefLHS -> QNameAttrOccur -> Decorated Expr -> [String] -> Maybe ProductionStmt,
     * built as nested applications over a four-argument function type.
     */
    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[0]), new common.BaseTypeRep("silver:compiler:definition:core:DefLHS")), new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:Expr"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt")));
    }

    public final String toString() {
      // The function's full name, returned when the factory is printed.
      return "silver:compiler:extension:scopegraphs:contributions";
    }
  }

}
