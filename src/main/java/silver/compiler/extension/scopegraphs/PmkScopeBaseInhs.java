/*
 * Builds one Silver production statement that sets a base value of the empty list for a list of
 * label attributes on a single name, producing one `s.label := [];` equation per label. A shared
 * factory, baseEq, turns a label into one such equation. Two lambdas are passed to PfoldrLastElem:
 * one appends a label's equation to the statements already built, and one gives a bare equation
 * for a label alone. The public entry points are the static invoke and the Factory, which forwards
 * its first two positional children to it.
 */
package silver.compiler.extension.scopegraphs;

import common.Thunk;
import common.TopNode;
import common.Util;

public final class PmkScopeBaseInhs {
  /**
   * c_s is the name on the left of each equation and c_labs is the list of label names, typed
   * String and [String] by Factory.getType. Both are passed on without being read here, so either
   * may still be an unevaluated thunk.
   */
  public static silver.compiler.definition.core.NProductionStmt invoke(final common.OriginContext originCtx, final Object c_s, final Object c_labs) {
    final common.DecoratedNode context=TopNode.singleton;
    try {
      // The whole body is wrapped in a Thunk and forced at once with eval(). Any Throwable raised
      // while building the statement is caught below and rethrown as a TraceException naming
      // mkScopeBaseInhs.
      return new Thunk<silver.compiler.definition.core.NProductionStmt>(new Thunk.Evaluable<silver.compiler.definition.core.NProductionStmt>() {
        public final silver.compiler.definition.core.NProductionStmt eval() {
          // Builds the statement `s.label := [];` for a single label name
          final Thunk<common.NodeFactory<silver.compiler.definition.core.NProductionStmt>> baseEq =
              new Thunk<common.NodeFactory<silver.compiler.definition.core.NProductionStmt>>(new Thunk.Evaluable<common.NodeFactory<silver.compiler.definition.core.NProductionStmt>>() {
                // Builds the per-label node factory. Both fold lambdas get it through this same
                // baseEq thunk, so the equation shape is defined in one place.
                public final common.NodeFactory<silver.compiler.definition.core.NProductionStmt> eval() {
                  return new common.NodeFactory<silver.compiler.definition.core.NProductionStmt>() {
                    // The label arrives as inh[0]. The anno array is not read, so callers pass
                    // null for it.
                    public final silver.compiler.definition.core.NProductionStmt invoke(final common.OriginContext originCtx, final Object[] inh, final Object[] anno) {
                      // Assembles PattrContainsBase from six children in order: the LHS, the dot
                      // token, the attribute occurrence, the `:=` token, the empty-list expression
                      // and the semicolon. Changing this order would misplace the tokens in the
                      // built node.
                      return new silver.compiler.modification.collection.PattrContainsBase(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PconcreteDefLHS(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          // The left-hand side is the qualified name built from c_s. It is the
                          // same for every label in the list.
                          return silver.compiler.definition.core.PqName.invoke(originCtx, c_s);
                        }
                      })), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          // Each synthesized token takes its location from the ambient origin's
                          // parsed location when one exists. Otherwise PfromMaybe falls back to
                          // the fixed Ploc given here. The `:=`, `[`, `]` and `;` tokens below
                          // repeat this pattern, each with its own fallback Ploc.
                          return new silver.compiler.definition.core.TDot_t(new common.StringCatter("."), Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Util.sv"), 90, 22, 90, 23, 2619, 2620), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                            }
                          }))));
                        }
                      }), new silver.compiler.definition.core.PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          // The attribute being defined is the qualified name of the current
                          // label, which is read lazily from the factory's first argument.
                          return silver.compiler.definition.core.PqName.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return Util.demandIndex(inh, 0);
                            }
                          }));
                        }
                      })), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return new silver.compiler.modification.collection.TBaseContains_t(new common.StringCatter(":="), Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Util.sv"), 90, 42, 90, 44, 2639, 2641), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                            }
                          }))));
                        }
                      }), new silver.compiler.modification.list.PemptyList(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          // PemptyList is built from the `[` and `]` tokens, so the right-hand
                          // side of every equation is the empty list.
                          return new silver.compiler.modification.list.TLSqr_t(new common.StringCatter("["), Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Util.sv"), 90, 45, 90, 46, 2642, 2643), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                            }
                          }))));
                        }
                      }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return new silver.compiler.modification.list.TRSqr_t(new common.StringCatter("]"), Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Util.sv"), 90, 46, 90, 47, 2643, 2644), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                            }
                          }))));
                        }
                      })), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return new silver.compiler.definition.core.TSemi_t(new common.StringCatter(";"), Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Util.sv"), 90, 47, 90, 48, 2644, 2645), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                            }
                          }))));
                        }
                      }));
                    }

                    // Reports the lambda as a one-argument function from String to ProductionStmt,
                    // which matches the single label it reads from inh.
                    public final common.TypeRep getType() {
                      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
                    }

                    public final String toString() {
                      // Used only as a readable name for this lambda in diagnostics. It has no
                      // effect on the result.
                      return "lambda at silver:compiler:extension:scopegraphs:Util.sv:88:44";
                    }
                  };
                }
              });
    // Joins one base equation per label into a sequence of appended statements
    return Util.<silver.compiler.definition.core.NProductionStmt>uncheckedCast(silver.core.PfoldrLastElem.invoke(originCtx, new common.NodeFactory<silver.compiler.definition.core.NProductionStmt>() {
                  // Fold step for a label that is followed by more labels. inh[0] is the label and
                  // inh[1] is the statement already folded from the later labels. It returns
                  // PproductionStmtAppend(baseEq(label), rest). For example, with s = "s" and
                  // labels ["lex", "var"], this yields the append of `s.lex := [];` and `s.var :=
                  // [];`.
                  public final silver.compiler.definition.core.NProductionStmt invoke(final common.OriginContext originCtx, final Object[] inh, final Object[] anno) {
                    return new silver.compiler.definition.core.PproductionStmtAppend(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        // The label is wrapped in a fresh thunk and passed as the only element of
                        // the inherited-argument array, the position where baseEq's factory reads
                        // it. Annotations are passed as null.
                        return ((common.NodeFactory<silver.compiler.definition.core.NProductionStmt>)baseEq.eval()).invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return Util.demandIndex(inh, 0);
                          }
                        })}, null);
                      }
                    }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        // The right operand of the append stays lazy, so the rest of the fold is
                        // forced only when this child is demanded.
                        return Util.demandIndex(inh, 1);
                      }
                    }));
                  }

                  // Declares a two-argument function type (String, ProductionStmt) to
                  // ProductionStmt. The argument order must match inh[0] as the label and inh[1]
                  // as the accumulated statement.
                  public final common.TypeRep getType() {
                    return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
                  }

                  public final String toString() {
                    return "lambda at silver:compiler:extension:scopegraphs:Util.sv:94:6";
                  }
                }, new common.NodeFactory<silver.compiler.definition.core.NProductionStmt>() {
                  // Fold case for the final label. It yields that label's equation directly,
                  // without wrapping it in an append node.
                  public final silver.compiler.definition.core.NProductionStmt invoke(final common.OriginContext originCtx, final Object[] inh, final Object[] anno) {
                    return ((common.NodeFactory<silver.compiler.definition.core.NProductionStmt>)baseEq.eval()).invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return Util.demandIndex(inh, 0);
                      }
                    })}, null);
                  }

                  public final common.TypeRep getType() {
                    // Reports a one-argument function type from String to ProductionStmt, like
                    // baseEq, because this lambda only forwards the label.
                    return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
                  }

                  public final String toString() {
                    return "lambda at silver:compiler:extension:scopegraphs:Util.sv:95:6";
                  }
                }, c_labs));
        }
      }).eval();
    } catch (java.lang.Throwable __cause) {
      // Wraps the underlying failure as the cause, so the original exception remains reachable
      // from the trace.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:scopegraphs:mkScopeBaseInhs", __cause);
    }
  }

  /**
   * Shared factory instance that lets this function be passed and applied as a first-class value.
   */
  public static final common.NodeFactory<silver.compiler.definition.core.NProductionStmt> factory = new Factory();

  /**
   * Adapts the positional children array to the static invoke. It expects at least two children
   * and ignores the named-argument array.
   */
  public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NProductionStmt> {
    public Factory() {}

    /**
     * children[0] becomes c_s and children[1] becomes c_labs. A shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    public final silver.compiler.definition.core.NProductionStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PmkScopeBaseInhs.invoke(originCtx, children[0], children[1]);
    }

    /**
     * Declares the type String to [String] to ProductionStmt. This must agree with how invoke uses
     * c_s as a single name and c_labs as a list of labels.
     */
    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }

    /**
     * Returns the fully qualified Silver name of the function, which is also the name used in the
     * TraceException message.
     */
    public final String toString() {
      return "silver:compiler:extension:scopegraphs:mkScopeBaseInhs";
    }
  }
}
