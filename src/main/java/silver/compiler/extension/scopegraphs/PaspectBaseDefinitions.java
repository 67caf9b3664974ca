/*
 * Builds, as a syntax tree rather than text, the declaration `aspect default production top::NT
 * ::= { ... }`, which gives the left-hand side an empty-list base value for one attribute per
 * label. invoke takes the nonterminal's QName, a scope-attribute name and a list of label strings,
 * and prepends "undec" to the labels. It turns each label into a `top.<attr> := [];` statement
 * through the baseDef factory and chains those statements with append to form the production body.
 * Almost every child node is wrapped in a Thunk, so tokens, locations and the nonterminal's type
 * are computed only when that part of the tree is demanded. Factory exposes the same function to
 * the runtime as a three-argument function value.
 */
package silver.compiler.extension.scopegraphs;

public final class PaspectBaseDefinitions {
  /**
   * nt is demanded and decorated when the type child is forced; scopeAttr is passed on to
   * qnScopeAttr and labels to the list cons without being demanded here. The result is an
   * aspectDefaultProduction node, and failures during construction are rethrown as a
   * TraceException naming this function.
   */
  public static silver.compiler.definition.core.NAGDcl invoke(final common.OriginContext originCtx, final Object nt, final Object scopeAttr, final Object labels) {
    // Decoration of nt below happens against the shared top node, because this function has no
    // enclosing tree node to decorate it under.
    final common.DecoratedNode context = common.TopNode.singleton;
    try {
      // The whole construction is wrapped in a Thunk and forced at once by the trailing eval(), so
      // the eager part of the work runs inside the try block.
      return (silver.compiler.definition.core.NAGDcl)new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.core.NAGDcl>() {
        public final silver.compiler.definition.core.NAGDcl eval() {
          // Given a label, builds the statement `top.<scope attribute for that label> := [];`
          final common.Thunk<common.NodeFactory<silver.compiler.definition.core.NProductionStmt>> baseDef = new common.Thunk(new common.Thunk.Evaluable<common.NodeFactory<silver.compiler.definition.core.NProductionStmt>>() {
            // baseDef evaluates to a NodeFactory rather than a statement; both fold lambdas below
            // reach it through baseDef.eval() and call invoke once per label.
            public final common.NodeFactory<silver.compiler.definition.core.NProductionStmt> eval() {
              return new common.NodeFactory<silver.compiler.definition.core.NProductionStmt>() {
                // args[0] holds the label; it is read lazily, inside the thunk that builds the
                // attribute name, so building the statement shell does not force it.
                public final silver.compiler.definition.core.NProductionStmt invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
                  // Statement shape is attrContainsBase(concreteDefLHS(top), '.',
                  // qNameAttrOccur(attr), ':=', emptyList('[', ']'), ';'); each node gets its own
                  // new construction origin from originCtx.
                  return new silver.compiler.modification.collection.PattrContainsBase(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PconcreteDefLHS(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameId(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      // Each token's location is the parsed location of the ambient origin if
                      // there is one; fromMaybe falls back to the fixed loc literal in its first
                      // argument otherwise. The same pattern repeats for every token in this file.
                      return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("top"), (silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("DclInfo.sv"), Integer.valueOf(155), Integer.valueOf(6), Integer.valueOf(155), Integer.valueOf(9), Integer.valueOf(5258), Integer.valueOf(5261)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          // A fresh ambientOrigin node is built for each token, and
                          // getParsedOriginLocation yields the Maybe location that fromMaybe
                          // inspects.
                          return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                        }
                      }))));
                    }
                  })))), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      // The dot token between the `top` left-hand side and the attribute name.
                      return new silver.compiler.definition.core.TDot_t(new common.StringCatter("."), (silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("DclInfo.sv"), Integer.valueOf(155), Integer.valueOf(9), Integer.valueOf(155), Integer.valueOf(10), Integer.valueOf(5261), Integer.valueOf(5262)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                        }
                      }))));
                    }
                  }), new silver.compiler.definition.core.PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      // The attribute name is not scopeAttr itself but whatever qnScopeAttr
                      // produces from scopeAttr and the current label, so each label yields a
                      // statement on a different attribute occurrence.
                      return silver.compiler.extension.scopegraphs.PqnScopeAttr.invoke(originCtx, scopeAttr, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          // args[0] is the label string passed in by either fold lambda below.
                          return common.Util.demandIndex(args, 0);
                        }
                      }));
                    }
                  })), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      // The := token makes this an attrContainsBase node: the statement sets the
                      // base value of a collection attribute, here the empty list.
                      return new silver.compiler.modification.collection.TBaseContains_t(new common.StringCatter(":="), (silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("DclInfo.sv"), Integer.valueOf(155), Integer.valueOf(38), Integer.valueOf(155), Integer.valueOf(40), Integer.valueOf(5290), Integer.valueOf(5292)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                        }
                      }))));
                    }
                  }), new silver.compiler.modification.list.PemptyList(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      // Opening bracket of the emptyList node; with no elements between the
                      // brackets, each listed attribute starts with no entries.
                      return new silver.compiler.modification.list.TLSqr_t(new common.StringCatter("["), (silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("DclInfo.sv"), Integer.valueOf(155), Integer.valueOf(41), Integer.valueOf(155), Integer.valueOf(42), Integer.valueOf(5293), Integer.valueOf(5294)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                        }
                      }))));
                    }
                  }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      // Closing bracket of the empty list.
                      return new silver.compiler.modification.list.TRSqr_t(new common.StringCatter("]"), (silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("DclInfo.sv"), Integer.valueOf(155), Integer.valueOf(42), Integer.valueOf(155), Integer.valueOf(43), Integer.valueOf(5294), Integer.valueOf(5295)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                        }
                      }))));
                    }
                  })), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      // Semicolon ending the single base statement.
                      return new silver.compiler.definition.core.TSemi_t(new common.StringCatter(";"), (silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("DclInfo.sv"), Integer.valueOf(155), Integer.valueOf(43), Integer.valueOf(155), Integer.valueOf(44), Integer.valueOf(5295), Integer.valueOf(5296)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                        }
                      }))));
                    }
                  }));
                }
                
                public final common.TypeRep getType() {
                  // Runtime type of the factory: a one-argument function from the label String to
                  // a ProductionStmt.
                  return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new java.lang.String[]{}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
                }
                
                public final java.lang.String toString() {
                  return "lambda at silver:compiler:extension:scopegraphs:DclInfo.sv:153:45";
                }
              };
            }
          });
          // Assembles the aspect default production: the keyword tokens aspect, default and
          // production, then the signature, then the body.
          return new silver.compiler.modification.defaultattr.PaspectDefaultProduction(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              return new silver.compiler.definition.core.TAspect_kwd(new common.StringCatter("aspect"), (silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("DclInfo.sv"), Integer.valueOf(159), Integer.valueOf(6), Integer.valueOf(159), Integer.valueOf(12), Integer.valueOf(5333), Integer.valueOf(5339)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                }
              }))));
            }
          }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              // The default keyword selects a default-production aspect, so these statements
              // become default equations rather than ones tied to one named production.
              return new silver.compiler.modification.defaultattr.TDefault_kwd(new common.StringCatter("default"), (silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("DclInfo.sv"), Integer.valueOf(159), Integer.valueOf(13), Integer.valueOf(159), Integer.valueOf(20), Integer.valueOf(5340), Integer.valueOf(5347)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                }
              }))));
            }
          }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              return new silver.compiler.definition.core.TProduction_kwd(new common.StringCatter("production"), (silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("DclInfo.sv"), Integer.valueOf(159), Integer.valueOf(21), Integer.valueOf(159), Integer.valueOf(31), Integer.valueOf(5348), Integer.valueOf(5358)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                }
              }))));
            }
          }), new silver.compiler.modification.defaultattr.PaspectDefaultProductionSignature(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              // The left-hand side is named top, the same name each base statement uses in
              // `top.<attr>`, so the statements refer to this signature's left-hand side.
              return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("top"), (silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("DclInfo.sv"), Integer.valueOf(159), Integer.valueOf(32), Integer.valueOf(159), Integer.valueOf(35), Integer.valueOf(5359), Integer.valueOf(5362)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                }
              }))));
            }
          })), new common.Thunk(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              // Double colon separating the left-hand-side name from its type.
              return new silver.compiler.definition.core.TColonColon_t(new common.StringCatter("::"), (silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("DclInfo.sv"), Integer.valueOf(159), Integer.valueOf(35), Integer.valueOf(159), Integer.valueOf(37), Integer.valueOf(5362), Integer.valueOf(5364)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                }
              }))));
            }
          }), new silver.compiler.definition.type.syntax.PnominalTypeExpr(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              // The nonterminal type is the qNameType synthesized attribute of nt, read after
              // decorating nt at the top node with both extra decoration arguments null; the value
              // goes through originCtx.attrAccessCopy before becoming the nominalTypeExpr child.
              return originCtx.<silver.compiler.definition.core.NQNameType>attrAccessCopy((silver.compiler.definition.core.NQNameType)common.Util.<common.Decorable>demand(nt).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_qNameType__ON__silver_compiler_definition_core_QName));
            }
          })), new common.Thunk(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              // The ::= token ends the signature with no right-hand-side children.
              return new silver.compiler.definition.core.TCCEQ_t(new common.StringCatter("::="), (silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("DclInfo.sv"), Integer.valueOf(159), Integer.valueOf(78), Integer.valueOf(159), Integer.valueOf(81), Integer.valueOf(5405), Integer.valueOf(5408)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                }
              }))));
            }
          })), new silver.compiler.definition.core.PproductionBody(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              // Opening brace of the production body.
              return new silver.compiler.definition.core.TLCurly_t(new common.StringCatter("{"), (silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("DclInfo.sv"), Integer.valueOf(160), Integer.valueOf(6), Integer.valueOf(160), Integer.valueOf(7), Integer.valueOf(5415), Integer.valueOf(5416)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                }
              }))));
            }
          }), new silver.compiler.definition.core.PproductionStmtsSnoc(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PproductionStmtsNil(originCtx.makeNewConstructionOrigin(true), false), new common.Thunk(new common.Thunk.Evaluable<Object>() {
            // The body is a snoc of one statement onto an empty statement list, and that one
            // statement is the whole append chain produced by the fold.
            public final Object eval() {
              // One base definition per label ("undec" plus the given labels), joined with statement append
              return common.Util.<silver.compiler.definition.core.NProductionStmt>uncheckedCast(silver.core.PfoldrLastElem.invoke(originCtx, new common.NodeFactory<silver.compiler.definition.core.NProductionStmt>() {
                public final silver.compiler.definition.core.NProductionStmt invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
                  // args[0] is the current label and args[1] the statements already built for the
                  // labels after it; append places this label's statement before them, keeping the
                  // list order.
                  return new silver.compiler.definition.core.PproductionStmtAppend(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      // The factory from baseDef turns the current label into its base statement;
                      // the label is passed on as a thunk over args[0].
                      return ((common.NodeFactory<silver.compiler.definition.core.NProductionStmt>)baseDef.eval()).invoke(originCtx, new Object[]{new common.Thunk(new common.Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return common.Util.demandIndex(args, 0);
                        }
                      })}, null);
                    }
                  }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      // The rest of the chain is passed lazily, so later labels' statements are
                      // built only when demanded.
                      return common.Util.demandIndex(args, 1);
                    }
                  }));
                }
                
                public final common.TypeRep getType() {
                  // Runtime type (String, ProductionStmt) -> ProductionStmt for the combining step
                  // of the fold.
                  return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new java.lang.String[]{}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
                }
                
                public final java.lang.String toString() {
                  return "lambda at silver:compiler:extension:scopegraphs:DclInfo.sv:161:8";
                }
              }, new common.NodeFactory<silver.compiler.definition.core.NProductionStmt>() {
                // Last-element case: produces only the base statement for the final label, so the
                // chain ends on a real statement and needs no empty terminator.
                public final silver.compiler.definition.core.NProductionStmt invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
                  return ((common.NodeFactory<silver.compiler.definition.core.NProductionStmt>)baseDef.eval()).invoke(originCtx, new Object[]{new common.Thunk(new common.Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return common.Util.demandIndex(args, 0);
                    }
                  })}, null);
                }
                
                public final common.TypeRep getType() {
                  // Runtime type String -> ProductionStmt for the last-element step.
                  return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new java.lang.String[]{}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
                }
                
                public final java.lang.String toString() {
                  return "lambda at silver:compiler:extension:scopegraphs:DclInfo.sv:161:8";
                }
              }, new common.ConsCell(new common.StringCatter("undec"), labels)));
            }
          })), new common.Thunk(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              // Closing brace of the production body.
              return new silver.compiler.definition.core.TRCurly_t(new common.StringCatter("}"), (silver.core.NLocation)common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("DclInfo.sv"), Integer.valueOf(168), Integer.valueOf(6), Integer.valueOf(168), Integer.valueOf(7), Integer.valueOf(5652), Integer.valueOf(5653)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                }
              }))));
            }
          })));
        }
      }).eval();
    } catch (Throwable t) {
      // Only errors raised while the tree is built here are wrapped; a child thunk that is first
      // forced after invoke returns fails outside this try.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:scopegraphs:aspectBaseDefinitions", t);
    }
  }
  
  /**
   * Shared factory instance through which the runtime calls this function as a value.
   */
  public static final common.NodeFactory<silver.compiler.definition.core.NAGDcl> factory = new Factory();
  
  public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NAGDcl> {
    /**
     * children hold nt, scopeAttr and labels in that order, matching the parameter order in
     * getType; named arguments are ignored.
     */
    public final silver.compiler.definition.core.NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PaspectBaseDefinitions.invoke(originCtx, children[0], children[1], children[2]);
    }
    
    public final common.AppTypeRep getType() {
      // Function type QName -> String -> [String] -> AGDcl: nonterminal name, scope-attribute name
      // and labels to a declaration.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new java.lang.String[]{}), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }
    
    public final java.lang.String toString() {
      return "silver:compiler:extension:scopegraphs:aspectBaseDefinitions";
    }
  }
}
