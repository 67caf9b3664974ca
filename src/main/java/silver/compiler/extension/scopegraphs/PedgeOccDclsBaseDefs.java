/*
 * Builds one declaration tree from an attribute name `at`, a nonterminal `nt` with its
 * type-argument list `nttl`, and a list of label strings `labs`. For "undec" and for each label,
 * it declares an attribute occurring on `nt` and gives that attribute an empty-list base
 * contribution. Two single-label factories, baseDef and occDcl, each turn one label into a syntax
 * node. A right fold over the labels, with "undec" put first, pairs the chained occurrence
 * declarations with the chained base statements. The first half of that pair becomes the leading
 * declarations, and the second half becomes the body of an aspect default production on `nt`,
 * joined by PappendAGDcl. All construction is deferred in thunks.
 */
package silver.compiler.extension.scopegraphs;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQNameType;
import silver.compiler.definition.core.PappendAGDcl;
import silver.compiler.definition.core.PattributionDcl;
import silver.compiler.definition.core.PconcreteDefLHS;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PproductionBody;
import silver.compiler.definition.core.PproductionStmtAppend;
import silver.compiler.definition.core.PproductionStmtsNil;
import silver.compiler.definition.core.PproductionStmtsSnoc;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TAspect_kwd;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TCCEQ_t;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TOccurs_kwd;
import silver.compiler.definition.core.TOn_kwd;
import silver.compiler.definition.core.TProduction_kwd;
import silver.compiler.definition.core.TRCurly_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.type.syntax.PbotlNone;
import silver.compiler.definition.type.syntax.PnominalTypeExpr;
import silver.compiler.modification.collection.PattrContainsBase;
import silver.compiler.modification.collection.TBaseContains_t;
import silver.compiler.modification.defaultattr.PaspectDefaultProduction;
import silver.compiler.modification.defaultattr.PaspectDefaultProductionSignature;
import silver.compiler.modification.defaultattr.TDefault_kwd;
import silver.compiler.modification.list.PemptyList;
import silver.compiler.modification.list.TLSqr_t;
import silver.compiler.modification.list.TRSqr_t;
import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NLocation;
import silver.core.NPair;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfoldrLastElem;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.Ppair;

/**
 * Holds the static entry point and a NodeFactory wrapper, so this function can be called directly
 * or passed as a first-class value.
 */
public final class PedgeOccDclsBaseDefs {
  /**
   * By Factory.getType, `at` and `nt` are QName trees, `nttl` is a BracketedOptTypeExprs and
   * `labs` is a list of strings. `at` and `nt` are read through Util.demand, so they may arrive as
   * thunks. `nttl` and `labs` are handed on without being demanded.
   */
  public static NAGDcl invoke(final OriginContext originCtx, final Object at, final Object nt, final Object nttl, final Object labs) {
    // TopNode.singleton is the parent used when `at` and `nt` are decorated with no inherited
    // attributes, only so their synthesized `name` and `qNameType` can be read. Both reads share
    // this one context.
    final DecoratedNode context = TopNode.singleton;
    // The handler only covers work done before invoke returns. Thunks inside the returned tree
    // that are forced later run outside it.
    try {
    // Each of the three nested thunks is evaluated at once with .eval(), so they serve only to
    // scope the local factories baseDef, occDcl and occsBases. The AGDcl that comes back still has
    // lazy children.
    return (NAGDcl) new Thunk(new Thunk.Evaluable<NAGDcl>() {
    
      public final NAGDcl eval() {
        // Builds "top.<scope attr> := [];" for a given label
        final Thunk<NodeFactory<NProductionStmt>> baseDef = new Thunk(new Thunk.Evaluable<NodeFactory<NProductionStmt>>() {
        
          // The factory is created once, when this thunk is first evaluated. Both fold functions
          // below reach it through baseDef.eval().
          public final NodeFactory<NProductionStmt> eval() {
            return new NodeFactory<NProductionStmt>() {
              // args[0] is the label, passed in as a thunk by the fold functions. namedArgs is not
              // read.
              public final NProductionStmt invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
                // Children are given in source order: the LHS `top`, the `.` token, the attribute
                // occurrence, the `:=` token, the `[` `]` empty list, and the `;` token.
                return new PattrContainsBase(originCtx.makeNewConstructionOrigin(true), false, new PconcreteDefLHS(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, (Object)new Thunk(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      // Each token's location comes from PfromMaybe. It is the parsed location of
                      // the ambient origin when one exists, and otherwise the fixed DclInfo.sv
                      // position given as the default. The same pattern repeats for every token in
                      // this statement.
                      return new TIdLower_t(new StringCatter("top"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("DclInfo.sv"), 139, 28, 139, 31, 4717, 4720), new Thunk(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                          }
                        }))));
                    }
                  })))), (Object)new Thunk(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return new TDot_t(new StringCatter("."), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("DclInfo.sv"), 139, 31, 139, 32, 4720, 4721), new Thunk(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                          }
                        }))));
                    }
                  }), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, (Object)new Thunk(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      // PqnScopeAttr gets two lazy arguments: the name synthesized on `at`, and
                      // the label. For label "lex" it receives at's name and "lex", and its result
                      // names the attribute being contributed to.
                      return PqnScopeAttr.invoke(originCtx, (Object)new Thunk(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              // `at` is decorated with no inherited attributes under TopNode. Only
                              // its `name` synthesized attribute is read from it.
                              return ((Decorable) Util.demand(at)).decorate(context, (Lazy[]) null, (Lazy) null)
                                  .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName);
                            }
                          }), (Object)new Thunk(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              // The label stays lazy. demandIndex inside a thunk forces args[0]
                              // only when PqnScopeAttr needs it.
                              return Util.demandIndex(args, 0);
                            }
                          }));
                    }
                  })), (Object)new Thunk(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      // The operator token is a TBaseContains_t spelled ":=", the token type that
                      // PattrContainsBase takes for its operator child.
                      return new TBaseContains_t(new StringCatter(":="), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("DclInfo.sv"), 139, 66, 139, 68, 4755, 4757), new Thunk(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                          }
                        }))));
                    }
                  }), new PemptyList(originCtx.makeNewConstructionOrigin(true), false, (Object)new Thunk(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return new TLSqr_t(new StringCatter("["), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("DclInfo.sv"), 139, 69, 139, 70, 4758, 4759), new Thunk(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                          }
                        }))));
                    }
                  }), (Object)new Thunk(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return new TRSqr_t(new StringCatter("]"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("DclInfo.sv"), 139, 70, 139, 71, 4759, 4760), new Thunk(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                          }
                        }))));
                    }
                  })), (Object)new Thunk(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return new TSemi_t(new StringCatter(";"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("DclInfo.sv"), 139, 71, 139, 72, 4760, 4761), new Thunk(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                          }
                        }))));
                    }
                  }));
              }
              
              // Runtime type of the lambda: a one-argument function from String to ProductionStmt,
              // matching the single-label calls made by the fold functions.
              public final TypeRep getType() {
                return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
              }
              
              // Identifies the lambda by its source position when it is printed.
              public final String toString() {
                return "lambda at silver:compiler:extension:scopegraphs:DclInfo.sv:138:45";
              }
            };
          }
        });
        // Wraps the next stage in another thunk that is forced at once. It lets occDcl be defined
        // after baseDef, in the same scope.
        return (NAGDcl) new Thunk(new Thunk.Evaluable<NAGDcl>() {
        
          public final NAGDcl eval() {
            // Builds "attribute <at>_<label> occurs on <nt><nttl>;" for a given label
            final Thunk<NodeFactory<NAGDcl>> occDcl = new Thunk(new Thunk.Evaluable<NodeFactory<NAGDcl>>() {
            
              // As with baseDef, the factory is built once, here, and shared by both fold
              // functions through occDcl.eval().
              public final NodeFactory<NAGDcl> eval() {
                return new NodeFactory<NAGDcl>() {
                  // args[0] is the label. Each call yields one attribute occurrence declaration on
                  // `nt`, with no type parameters (PbotlNone).
                  public final NAGDcl invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
                    return new PattributionDcl(originCtx.makeNewConstructionOrigin(true), false, (Object)new Thunk(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            // Unlike baseDef's tokens, the tokens in this declaration fall back to
                            // PbogusLoc rather than a fixed source position when the ambient
                            // origin has no parsed location.
                            return new TAttribute_kwd(new StringCatter("attribute"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, (Object)new Thunk(new Thunk.Evaluable<Object>() {
                                        public final Object eval() {
                                          return PbogusLoc.invoke(originCtx);
                                        }
                                      }), (Object)new Thunk(new Thunk.Evaluable<Object>() {
                                        public final Object eval() {
                                          return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                        }
                                      }))));
                          }
                        }), (Object)new Thunk(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            // The declared attribute's name is built by PappendToQName from `at`
                            // and a suffix. For label "lex" the suffix passed is "_lex", and for
                            // the prepended "undec" it is "_undec".
                            return PappendToQName.invoke(originCtx, at, 
                              (Object)new Thunk(new Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  // The string is joined through the String Semigroup instance's
                                  // append member. "_" is the first argument, so the separator
                                  // comes before the label.
                                  return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("_"), new Thunk(new Thunk.Evaluable<Object>() {
                                        public final Object eval() {
                                          return Util.demandIndex(args, 0);
                                        }
                                      })}, null);
                                }
                              }));
                          }
                        }), new PbotlNone(originCtx.makeNewConstructionOrigin(true), false), (Object)new Thunk(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return new TOccurs_kwd(new StringCatter("occurs"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, (Object)new Thunk(new Thunk.Evaluable<Object>() {
                                        public final Object eval() {
                                          return PbogusLoc.invoke(originCtx);
                                        }
                                      }), (Object)new Thunk(new Thunk.Evaluable<Object>() {
                                        public final Object eval() {
                                          return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                        }
                                      }))));
                          }
                        }), (Object)new Thunk(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return new TOn_kwd(new StringCatter("on"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, (Object)new Thunk(new Thunk.Evaluable<Object>() {
                                        public final Object eval() {
                                          return PbogusLoc.invoke(originCtx);
                                        }
                                      }), (Object)new Thunk(new Thunk.Evaluable<Object>() {
                                        public final Object eval() {
                                          return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                        }
                                      }))));
                          }
                        }), nt, nttl, (Object)new Thunk(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return new TSemi_t(new StringCatter(";"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, (Object)new Thunk(new Thunk.Evaluable<Object>() {
                                        public final Object eval() {
                                          return PbogusLoc.invoke(originCtx);
                                        }
                                      }), (Object)new Thunk(new Thunk.Evaluable<Object>() {
                                        public final Object eval() {
                                          return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                        }
                                      }))));
                          }
                        }));
                  }
                  
                  // Runtime type of the lambda: String to AGDcl, one argument, the label.
                  public final TypeRep getType() {
                    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
                  }
                  
                  public final String toString() {
                    return "lambda at silver:compiler:extension:scopegraphs:DclInfo.sv:141:35";
                  }
                };
              }
            });
            // Third immediately forced thunk. It scopes occsBases so that both halves of the final
            // result read the same pair.
            return (NAGDcl) new Thunk(new Thunk.Evaluable<NAGDcl>() {
            
              public final NAGDcl eval() {
                // Pairs the occurrence declarations with the base definitions over "undec" and every label
                final Thunk<NPair> occsBases = new Thunk(new Thunk.Evaluable<NPair>() {
                  
                  // occsBases feeds both the leading declarations and the aspect body. Both reads
                  // go through this one thunk, so the fold is set up in one place.
                  public final NPair eval() {
                    // PfoldrLastElem gets two functions. The first combines a label with the pair
                    // built for the labels after it. The second builds the starting pair from the
                    // final label alone. The list is "undec" consed onto `labs`, so it has at
                    // least one element even when `labs` is empty, and then the result is just the
                    // "undec" pair. With labs = ["lex","imp"], the pair for "imp" is built first,
                    // then "lex" and then "undec" are folded in. Declarations and statements both
                    // end up in the order undec, lex, imp.
                    return (NPair) Util.uncheckedCast(PfoldrLastElem.invoke(originCtx, new NodeFactory<NPair>() {
                        // Combining step: args[0] is the current label and args[1] the pair
                        // already built. The label's occurrence declaration is put in front of the
                        // accumulated declarations, and its base statement in front of the
                        // accumulated statements. This keeps both chains in list order.
                        public final NPair invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
                          return new Ppair(false, new PappendAGDcl(originCtx.makeNewConstructionOrigin(true), false, (Object)new Thunk(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return ((NodeFactory) occDcl.eval())
                                        .invoke(originCtx,
                                            new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                                              public final Object eval() {
                                                return Util.demandIndex(args, 0);
                                              }
                                            })}, null);
                                  }
                                }), (Object)new Thunk(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    // The pair from the labels that follow is read through its
                                    // silver:core fst annotation (Afst), giving the declarations
                                    // built so far.
                                    return Util.uncheckedCast(((Afst) Util.demandIndex(args, 1)).getAnno_silver_core_fst());
                                  }
                                })), new PproductionStmtAppend(originCtx.makeNewConstructionOrigin(true), false, (Object)new Thunk(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return ((NodeFactory) baseDef.eval())
                                        .invoke(originCtx,
                                            new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                                              public final Object eval() {
                                                return Util.demandIndex(args, 0);
                                              }
                                            })}, null);
                                  }
                                }), (Object)new Thunk(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    // The snd annotation (Asnd) of the same pair gives the
                                    // statements built so far, which PproductionStmtAppend puts
                                    // after this label's base statement.
                                    return Util.uncheckedCast(((Asnd) Util.demandIndex(args, 1)).getAnno_silver_core_snd());
                                  }
                                })));
                        }
                        
                        // Runtime type of the combining lambda: two arguments, a String and a Pair
                        // of AGDcl and ProductionStmt, returning a Pair of the same types.
                        public final TypeRep getType() {
                          return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), 
                          new BaseTypeRep("silver:compiler:definition:core:AGDcl")), 
                          new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:definition:core:AGDcl")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt")));
                        }
                        
                        public final String toString() {
                          return "lambda at silver:compiler:extension:scopegraphs:DclInfo.sv:147:6";
                        }
                      }, new NodeFactory<NPair>() {
                        // Last-element step: pairs the final label's occurrence declaration with
                        // its base statement directly. No append node is added, so neither chain
                        // ends in an empty element.
                        public final NPair invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
                          // Both halves are thunks that call the shared factories with the label.
                          // Neither node is built until that half of the pair is read.
                          return new Ppair(false, (Object)new Thunk(new Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  return ((NodeFactory) occDcl.eval())
                                      .invoke(originCtx,
                                          new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                                            public final Object eval() {
                                              return Util.demandIndex(args, 0);
                                            }
                                          })}, null);
                                }
                              }), (Object)new Thunk(new Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  return ((NodeFactory) baseDef.eval())
                                      .invoke(originCtx,
                                          new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                                            public final Object eval() {
                                              return Util.demandIndex(args, 0);
                                            }
                                          })}, null);
                                }
                              }));
                        }
                        
                        // Runtime type of the last-element lambda: one String argument, returning
                        // a Pair of AGDcl and ProductionStmt.
                        public final TypeRep getType() {
                          return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), 
                          new BaseTypeRep("silver:compiler:definition:core:AGDcl")), 
                          new BaseTypeRep("silver:compiler:definition:core:ProductionStmt")));
                        }
                        
                        public final String toString() {
                          return "lambda at silver:compiler:extension:scopegraphs:DclInfo.sv:149:6";
                        }
                      }, (Object)new ConsCell(new StringCatter("undec"), labs)));
                }
                });
                // The result puts the chained occurrence declarations first, then one aspect
                // default production on `nt` whose body holds the chained base statements.
                return new PappendAGDcl(originCtx.makeNewConstructionOrigin(true), false, (Object)new Thunk(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        // The first half of occsBases is the appended chain of attribute
                        // declarations, one for "undec" and one for each label.
                        return Util.uncheckedCast(((Afst) occsBases.eval()).getAnno_silver_core_fst());
                      }
                    }), new PaspectDefaultProduction(originCtx.makeNewConstructionOrigin(true), false, (Object)new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          // The header written here reads `aspect default production top::<type>
                          // ::=`. Its tokens use fixed DclInfo.sv positions as the fallback
                          // location, as in baseDef.
                          return new TAspect_kwd(new StringCatter("aspect"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("DclInfo.sv"), 157, 8, 157, 14, 5305, 5311), new Thunk(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                  }
                                }))));
                        }
                      }), (Object)new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return new TDefault_kwd(new StringCatter("default"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("DclInfo.sv"), 157, 15, 157, 22, 5312, 5319), new Thunk(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                  }
                                }))));
                        }
                      }), (Object)new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return new TProduction_kwd(new StringCatter("production"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("DclInfo.sv"), 157, 23, 157, 33, 5320, 5330), new Thunk(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                  }
                                }))));
                        }
                      }), new PaspectDefaultProductionSignature(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, (Object)new Thunk(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return new TIdLower_t(new StringCatter("top"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("DclInfo.sv"), 157, 34, 157, 37, 5331, 5334), new Thunk(new Thunk.Evaluable<Object>() {
                                          public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                          }
                                        }))));
                              }
                            })), (Object)new Thunk(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return new TColonColon_t(new StringCatter("::"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("DclInfo.sv"), 157, 37, 157, 39, 5334, 5336), new Thunk(new Thunk.Evaluable<Object>() {
                                          public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                          }
                                        }))));
                              }
                            }), new PnominalTypeExpr(originCtx.makeNewConstructionOrigin(true), false, (Object)new Thunk(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    // The aspect's LHS type is built from `nt` alone. `nt` is
                                    // decorated under TopNode, its `qNameType` synthesized value
                                    // is read, and it passes through originCtx.attrAccessCopy
                                    // before becoming the nominal type expression's child. `nttl`
                                    // is used only in the occurrence declarations.
                                    return originCtx.attrAccessCopy((NQNameType) ((Decorable) Util.demand(nt)).
                                        decorate(context, (Lazy[]) null, (Lazy) null)
                                        .synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_qNameType__ON__silver_compiler_definition_core_QName));
                                  }
                                })), (Object)new Thunk(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return new TCCEQ_t(new StringCatter("::="), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("DclInfo.sv"), 157, 80, 157, 83, 5377, 5380), new Thunk(new Thunk.Evaluable<Object>() {
                                          public final Object eval() {
                                            return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                          }
                                        }))));
                              }
                            })), new PproductionBody(originCtx.makeNewConstructionOrigin(true), false, (Object)new Thunk(new Thunk.Evaluable<Object>() {
                                  // The braces enclose a statement list made of one snoc onto an
                                  // empty list. That single element is the whole appended chain of
                                  // base statements, so each "top.<attr> := [];" ends up in this
                                  // one body.
                                  public final Object eval() {
                                    return new TLCurly_t(new StringCatter("{"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("DclInfo.sv"), 158, 8, 158, 9, 5389, 5390), new Thunk(new Thunk.Evaluable<Object>() {
                                              public final Object eval() {
                                                return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                              }
                                            }))));
                                  }
                                }), new PproductionStmtsSnoc(originCtx.makeNewConstructionOrigin(true), false, new PproductionStmtsNil(originCtx.makeNewConstructionOrigin(true), false), (Object)new Thunk(new Thunk.Evaluable<Object>() {
                                      public final Object eval() {
                                        // The second half of occsBases is the chain of base
                                        // statements for "undec" and each label, in list order.
                                        return Util.uncheckedCast(((Asnd) occsBases.eval()).getAnno_silver_core_snd());
                                      }
                                    })), (Object)new Thunk(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return new TRCurly_t(new StringCatter("}"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("DclInfo.sv"), 158, 39, 158, 40, 5420, 5421), new Thunk(new Thunk.Evaluable<Object>() {
                                              public final Object eval() {
                                                return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                                              }
                                            }))));
                                  }
                                }))));
              }
            }).eval();
          }
        }).eval();
      }
    }).eval();
    } catch (Throwable t) {
      // Any Throwable raised while invoke runs is rethrown wrapped, with the Silver function's
      // full name, so the trace shows which function was building the tree when it failed.
      throw new TraceException("Error while evaluating function silver:compiler:extension:scopegraphs:edgeOccDclsBaseDefs", t);
    }
  }
  
  /**
   * Shared instance through which this function is used as a value.
   */
  public static final NodeFactory<NAGDcl> factory = new Factory();
  
  /**
   * Adapts the positional-argument NodeFactory interface to the static invoke.
   */
  public static final class Factory extends NodeFactory<NAGDcl> {
    /**
     * Children are positional: [0] is `at`, [1] `nt`, [2] `nttl`, [3] `labs`. Named arguments are
     * not used. The children go to invoke unforced.
     */
    public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PedgeOccDclsBaseDefs.invoke(originCtx, children[0], children[1], children[2], children[3]);
    }
    
    /**
     * Runtime type: a function of four arguments, QName, QName, BracketedOptTypeExprs and a list
     * of String, returning AGDcl.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:QName")), 
      new BaseTypeRep("silver:compiler:definition:core:QName")), 
      new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), 
      new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }
    
    /**
     * Prints the function's fully qualified Silver name.
     */
    public final String toString() {
      return "silver:compiler:extension:scopegraphs:edgeOccDclsBaseDefs";
    }
  }
}
