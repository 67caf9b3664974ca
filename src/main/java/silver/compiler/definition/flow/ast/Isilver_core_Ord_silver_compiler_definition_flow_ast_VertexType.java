/*
 * Defines a total order on flow-graph vertex types through a two-level pattern match. The outer
 * matcher picks the left vertex's variant, and a nested matcher on the right vertex returns a
 * fixed -1 or 1 when the variants differ, or compares their payloads when they match. The variants
 * rank anon < forwardParent < forward < lhs < local < rhs < subterm < transAttr. Payloads of
 * matching variants are compared with the String Ord instance; subterm and transAttr first compare
 * their nested vertex by calling compare recursively through currentInstance(). Any variant
 * outside these eight is reported through the error production.
 */
package silver.compiler.definition.flow.ast;

/**
 * Holds no per-comparison state. The only field is the shared static context, and each call to
 * getMember_compare builds a fresh function object.
 */
public class Isilver_core_Ord_silver_compiler_definition_flow_ast_VertexType implements silver.core.COrd {
  /**
   * Shared top-level decoration context passed to every matcher's eval. No matcher body reads it,
   * because matching uses only instanceof tests and child getters.
   */
  static final common.DecoratedNode context = common.TopNode.singleton;

  @Override
  public final silver.core.CEq getSuper_silver_core_Eq() {
    return new Isilver_core_Eq_silver_compiler_definition_flow_ast_VertexType();
  }

  @Override
  public common.NodeFactory<Integer> getMember_compare() {
    // A new anonymous factory is created per call. It captures the enclosing instance, which the
    // recursive currentInstance() lookups in the subterm and transAttr branches need.
    return new common.NodeFactory<Integer>() {
      @Override
      public final Integer invoke(final common.OriginContext originCtx, final Object[] lambda_98779_args, final Object[] namedArgs) {
        // Outer matcher over the left vertex, applied to args[0] at the end of this method. Each
        // branch wraps the left vertex's children as thunks and returns the result of an inner
        // matcher applied to args[1].
        return new common.PatternLazy<NVertexType, Integer>() {
          // The context parameter goes unused here and in every inner matcher.
          public final Integer eval(final common.DecoratedNode context, final NVertexType scrutineeIter) {
            NVertexType scrutineeNode = scrutineeIter;
            // A left subterm sorts above every other variant except transAttr: its inner matcher
            // returns 1 for all other mismatches but -1 for transAttr.
            if(scrutineeNode instanceof PsubtermVertexType) {
              // The left children are wrapped in thunks, so they are read only if the right side
              // also turns out to be a subterm and the comparison gets far enough to need them.
              final common.Thunk<NVertexType> parent1 = new common.Thunk<NVertexType>(new common.Thunk.Evaluable<NVertexType>() {
                public final NVertexType eval() {
                  return ((PsubtermVertexType)scrutineeNode).getChild_parent();
                }
              });
              final common.Thunk<common.StringCatter> prodName1 = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                public final common.StringCatter eval() {
                  return ((PsubtermVertexType)scrutineeNode).getChild_prodName();
                }
              });
              final common.Thunk<common.StringCatter> sigName1 = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                public final common.StringCatter eval() {
                  return ((PsubtermVertexType)scrutineeNode).getChild_sigName();
                }
              });
              // Inner matcher on the right vertex, evaluated against args[1]. For a left subterm,
              // each differing variant yields a fixed sign.
              return new common.PatternLazy<NVertexType, Integer>() {
                public final Integer eval(final common.DecoratedNode context, final NVertexType scrutineeIter) {
                  NVertexType scrutineeNode = scrutineeIter;
                  // Both sides are subterms, so they are compared lexicographically: parent vertex
                  // first, then prodName, then sigName.
                  if(scrutineeNode instanceof PsubtermVertexType) {
                    final common.Thunk<NVertexType> parent2 = new common.Thunk<NVertexType>(new common.Thunk.Evaluable<NVertexType>() {
                      public final NVertexType eval() {
                        return ((PsubtermVertexType)scrutineeNode).getChild_parent();
                      }
                    });
                    final common.Thunk<common.StringCatter> prodName2 = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                      public final common.StringCatter eval() {
                        return ((PsubtermVertexType)scrutineeNode).getChild_prodName();
                      }
                    });
                    final common.Thunk<common.StringCatter> sigName2 = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                      // The right side's children are wrapped only inside this branch, after
                      // instanceof has confirmed the cast is valid.
                      public final common.StringCatter eval() {
                        return ((PsubtermVertexType)scrutineeNode).getChild_sigName();
                      }
                    });
                    // The thunk is built and evaluated at once, so this branch returns a plain
                    // Integer while keeping the intermediate comparisons lazy.
                    return new common.Thunk<Integer>(new common.Thunk.Evaluable<Integer>() {
             public final Integer eval() {
               {
                         // The parent comparison is read once for the zero test and, when it is
                         // non-zero, read again as the result.
                         final common.Thunk<Integer> parentCmp = new common.Thunk<Integer>(new common.Thunk.Evaluable<Integer>() {
                   public final Integer eval() {
                     // Parents are themselves vertex types, so they are ordered by this same
                     // compare, fetched through currentInstance(). A chain of nested subterms
                     // recurses once per level.
                     return (Integer)((common.NodeFactory<Integer>)((common.NodeFactory<Integer>) common.Util.<common.NodeFactory<Integer>>uncheckedCast(Isilver_core_Ord_silver_compiler_definition_flow_ast_VertexType.this.currentInstance().getMember_compare()))).invoke(originCtx, new Object[] {parent1, parent2}, null);
                   }
                });

                         // A non-zero parent result decides the answer; only a tie falls through
                         // to prodName. Example: equal parents and equal prodNames "p" but
                         // sigNames "a" and "b" returns the String compare of "a" and "b".
                         return ((((Integer)parentCmp.eval()).intValue() == 0)
          ? new common.Thunk<Integer>(new common.Thunk.Evaluable<Integer>() {
               public final Integer eval() {
                 {
                               final common.Thunk<Integer> prodCmp = new common.Thunk<Integer>(new common.Thunk.Evaluable<Integer>() {
                     public final Integer eval() {
                       // Production names are compared by a freshly created String Ord instance.
                       return (Integer)((common.NodeFactory<Integer>)new silver.core.Isilver_core_Ord_String().getMember_compare()).invoke(originCtx, new Object[] {prodName1, prodName2}, null);
                     }
                  });

                               // sigName is consulted only when both parent and prodName tie, so
                               // two subterms compare 0 only if all three components tie.
                               return ((((Integer)prodCmp.eval()).intValue() == 0)
                ? (Integer)((common.NodeFactory<Integer>)new silver.core.Isilver_core_Ord_String().getMember_compare()).invoke(originCtx, new Object[] {sigName1, sigName2}, null)
                : (Integer)prodCmp.eval());
                             }
             }
          }).eval()
          : (Integer)parentCmp.eval());
               }
             }
    }).eval();
                  }
                  else if(scrutineeNode instanceof PanonVertexType) {
                    // A left subterm against a right anon gives 1, placing subterms after
                    // anonymous vertices.
                    return 1;
                  }
                  else if(scrutineeNode instanceof PforwardParentVertexType) {
                    return 1;
                  }
                  else if(scrutineeNode instanceof PforwardVertexType_real) {
                    return 1;
                  }
                  else if(scrutineeNode instanceof PtransAttrVertexType) {
                    // transAttr is the only variant that ranks above a subterm, so this mismatch
                    // gives -1.
                    return -1;
                  }
                  else if(scrutineeNode instanceof PlocalVertexType) {
                    return 1;
                  }
                  else if(scrutineeNode instanceof PrhsVertexType) {
                    return 1;
                  }
                  else if(scrutineeNode instanceof PlhsVertexType_real) {
                    return 1;
                  }
                  else {
                    // A right vertex of any variant not listed above produces an error through
                    // Perror instead of an ordering value.
                    return (Integer)common.Util.<Integer>uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Unexpected production in derived Ord instance!")));
                  }
                }
        }.eval(Isilver_core_Ord_silver_compiler_definition_flow_ast_VertexType.context, common.Util.<NVertexType>demandIndex(lambda_98779_args, 1));
            }
            else if(scrutineeNode instanceof PanonVertexType) {
              // Anon vertices rank lowest. The inner matcher returns -1 against every other
              // variant and compares the x strings only when both sides are anon.
              final common.Thunk<common.StringCatter> name1 = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                public final common.StringCatter eval() {
                  return ((PanonVertexType)scrutineeNode).getChild_x();
                }
              });
              return new common.PatternLazy<NVertexType, Integer>() {
                public final Integer eval(final common.DecoratedNode context, final NVertexType scrutineeIter) {
                  NVertexType scrutineeNode = scrutineeIter;
                  // Matches the 1 that the subterm branch returns against anon, keeping the order
                  // antisymmetric.
                  if(scrutineeNode instanceof PsubtermVertexType) {
                    return -1;
                  }
                  else if(scrutineeNode instanceof PanonVertexType) {
                    // Read only after the right side is confirmed to be anon, since the cast
                    // depends on that check.
                    final common.Thunk<common.StringCatter> name2 = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                      public final common.StringCatter eval() {
                        return ((PanonVertexType)scrutineeNode).getChild_x();
                      }
                    });
                    // Two anon vertices are ordered solely by x, so equal x strings give 0.
                    return (Integer)((common.NodeFactory<Integer>)new silver.core.Isilver_core_Ord_String().getMember_compare()).invoke(originCtx, new Object[] {name1, name2}, null);
                  }
                  else if(scrutineeNode instanceof PforwardParentVertexType) {
                    return -1;
                  }
                  else if(scrutineeNode instanceof PforwardVertexType_real) {
                    return -1;
                  }
                  else if(scrutineeNode instanceof PtransAttrVertexType) {
                    return -1;
                  }
                  else if(scrutineeNode instanceof PlocalVertexType) {
                    return -1;
                  }
                  else if(scrutineeNode instanceof PrhsVertexType) {
                    return -1;
                  }
                  else if(scrutineeNode instanceof PlhsVertexType_real) {
                    return -1;
                  }
                  else {
                    return (Integer)common.Util.<Integer>uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Unexpected production in derived Ord instance!")));
                  }
                }
        }.eval(Isilver_core_Ord_silver_compiler_definition_flow_ast_VertexType.context, common.Util.<NVertexType>demandIndex(lambda_98779_args, 1));
            }
            else if(scrutineeNode instanceof PforwardParentVertexType) {
              // forwardParent sits just above anon. It returns 1 only against anon, 0 against
              // itself and -1 otherwise, and since it has no children, any two forwardParent
              // vertices are equal.
              return new common.PatternLazy<NVertexType, Integer>() {
                public final Integer eval(final common.DecoratedNode context, final NVertexType scrutineeIter) {
                  NVertexType scrutineeNode = scrutineeIter;
                  if(scrutineeNode instanceof PsubtermVertexType) {
                    return -1;
                  }
                  else if(scrutineeNode instanceof PanonVertexType) {
                    return 1;
                  }
                  else if(scrutineeNode instanceof PforwardParentVertexType) {
                    return 0;
                  }
                  else if(scrutineeNode instanceof PforwardVertexType_real) {
                    // forwardParent comes before forward; the forward branch returns 1 in the
                    // mirrored case.
                    return -1;
                  }
                  else if(scrutineeNode instanceof PtransAttrVertexType) {
                    return -1;
                  }
                  else if(scrutineeNode instanceof PlocalVertexType) {
                    return -1;
                  }
                  else if(scrutineeNode instanceof PrhsVertexType) {
                    return -1;
                  }
                  else if(scrutineeNode instanceof PlhsVertexType_real) {
                    return -1;
                  }
                  else {
                    return (Integer)common.Util.<Integer>uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Unexpected production in derived Ord instance!")));
                  }
                }
        }.eval(Isilver_core_Ord_silver_compiler_definition_flow_ast_VertexType.context, common.Util.<NVertexType>demandIndex(lambda_98779_args, 1));
            }
            else if(scrutineeNode instanceof PforwardVertexType_real) {
              // forward ranks third: above anon and forwardParent, below lhs, local, rhs, subterm
              // and transAttr. It carries no children, so two forward vertices always compare 0.
              return new common.PatternLazy<NVertexType, Integer>() {
                public final Integer eval(final common.DecoratedNode context, final NVertexType scrutineeIter) {
                  NVertexType scrutineeNode = scrutineeIter;
                  if(scrutineeNode instanceof PsubtermVertexType) {
                    return -1;
                  }
                  else if(scrutineeNode instanceof PanonVertexType) {
                    return 1;
                  }
                  else if(scrutineeNode instanceof PforwardParentVertexType) {
                    return 1;
                  }
                  else if(scrutineeNode instanceof PforwardVertexType_real) {
                    return 0;
                  }
                  else if(scrutineeNode instanceof PtransAttrVertexType) {
                    return -1;
                  }
                  else if(scrutineeNode instanceof PlocalVertexType) {
                    return -1;
                  }
                  else if(scrutineeNode instanceof PrhsVertexType) {
                    return -1;
                  }
                  else if(scrutineeNode instanceof PlhsVertexType_real) {
                    return -1;
                  }
                  else {
                    return (Integer)common.Util.<Integer>uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Unexpected production in derived Ord instance!")));
                  }
                }
        }.eval(Isilver_core_Ord_silver_compiler_definition_flow_ast_VertexType.context, common.Util.<NVertexType>demandIndex(lambda_98779_args, 1));
            }
            else if(scrutineeNode instanceof PtransAttrVertexType) {
              // transAttr ranks highest, and the inner matcher returns 1 against every other
              // variant. Its children, an inner vertex v and an attribute name, are compared only
              // when both sides are transAttr.
              final common.Thunk<NVertexType> v1 = new common.Thunk<NVertexType>(new common.Thunk.Evaluable<NVertexType>() {
                public final NVertexType eval() {
                  return ((PtransAttrVertexType)scrutineeNode).getChild_v();
                }
              });
              final common.Thunk<common.StringCatter> transAttr1 = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                public final common.StringCatter eval() {
                  return ((PtransAttrVertexType)scrutineeNode).getChild_transAttr();
                }
              });
              return new common.PatternLazy<NVertexType, Integer>() {
                public final Integer eval(final common.DecoratedNode context, final NVertexType scrutineeIter) {
                  NVertexType scrutineeNode = scrutineeIter;
                  // Matches the -1 that the subterm branch returns against transAttr.
                  if(scrutineeNode instanceof PsubtermVertexType) {
                    return 1;
                  }
                  else if(scrutineeNode instanceof PanonVertexType) {
                    return 1;
                  }
                  else if(scrutineeNode instanceof PforwardParentVertexType) {
                    return 1;
                  }
                  else if(scrutineeNode instanceof PforwardVertexType_real) {
                    return 1;
                  }
                  else if(scrutineeNode instanceof PtransAttrVertexType) {
                    // The right children are read only after the instanceof check, so the cast
                    // cannot fail here.
                    final common.Thunk<NVertexType> v2 = new common.Thunk<NVertexType>(new common.Thunk.Evaluable<NVertexType>() {
                      public final NVertexType eval() {
                        return ((PtransAttrVertexType)scrutineeNode).getChild_v();
                      }
                    });
                    final common.Thunk<common.StringCatter> transAttr2 = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                      public final common.StringCatter eval() {
                        return ((PtransAttrVertexType)scrutineeNode).getChild_transAttr();
                      }
                    });
                    return new common.Thunk<Integer>(new common.Thunk.Evaluable<Integer>() {
             public final Integer eval() {
               {
                         // The inner vertices v are ordered by a recursive call to this compare,
                         // just as subterm parents are.
                         final common.Thunk<Integer> vCmp = new common.Thunk<Integer>(new common.Thunk.Evaluable<Integer>() {
                   public final Integer eval() {
                     return (Integer)((common.NodeFactory<Integer>)((common.NodeFactory<Integer>) common.Util.<common.NodeFactory<Integer>>uncheckedCast(Isilver_core_Ord_silver_compiler_definition_flow_ast_VertexType.this.currentInstance().getMember_compare()))).invoke(originCtx, new Object[] {v1, v2}, null);
                   }
                });

                         // The attribute name only breaks ties. Example: if both v compare 0 and
                         // the names are "x" and "y", the String compare of "x" and "y" is
                         // returned; otherwise the v result is returned unchanged.
                         return ((((Integer)vCmp.eval()).intValue() == 0)
          ? (Integer)((common.NodeFactory<Integer>)new silver.core.Isilver_core_Ord_String().getMember_compare()).invoke(originCtx, new Object[] {transAttr1, transAttr2}, null)
          : (Integer)vCmp.eval());
               }
             }
          })
          .eval();
                  }
                  else if(scrutineeNode instanceof PlocalVertexType) {
                    return 1;
                  }
                  else if(scrutineeNode instanceof PrhsVertexType) {
                    return 1;
                  }
                  else if(scrutineeNode instanceof PlhsVertexType_real) {
                    return 1;
                  }
                  else {
                    return (Integer)common.Util.<Integer>uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Unexpected production in derived Ord instance!")));
                  }
                }
        }.eval(Isilver_core_Ord_silver_compiler_definition_flow_ast_VertexType.context, common.Util.<NVertexType>demandIndex(lambda_98779_args, 1));
            }
            else if(scrutineeNode instanceof PlocalVertexType) {
              // local ranks fifth: above anon, forwardParent, forward and lhs, below rhs, subterm
              // and transAttr. Two local vertices are ordered by fName.
              final common.Thunk<common.StringCatter> fName1 = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                public final common.StringCatter eval() {
                  return ((PlocalVertexType)scrutineeNode).getChild_fName();
                }
              });
              return new common.PatternLazy<NVertexType, Integer>() {
                public final Integer eval(final common.DecoratedNode context, final NVertexType scrutineeIter) {
                  NVertexType scrutineeNode = scrutineeIter;
                  if(scrutineeNode instanceof PsubtermVertexType) {
                    return -1;
                  }
                  else if(scrutineeNode instanceof PanonVertexType) {
                    return 1;
                  }
                  else if(scrutineeNode instanceof PforwardParentVertexType) {
                    return 1;
                  }
                  else if(scrutineeNode instanceof PforwardVertexType_real) {
                    return 1;
                  }
                  else if(scrutineeNode instanceof PtransAttrVertexType) {
                    // transAttr outranks every variant, so a left local gets -1 here.
                    return -1;
                  }
                  else if(scrutineeNode instanceof PlocalVertexType) {
                    final common.Thunk<common.StringCatter> fName2 = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                      public final common.StringCatter eval() {
                        return ((PlocalVertexType)scrutineeNode).getChild_fName();
                      }
                    });
                    // Two locals compare by their fName strings alone, so equal names give 0.
                    return (Integer)((common.NodeFactory<Integer>)new silver.core.Isilver_core_Ord_String().getMember_compare()).invoke(originCtx, new Object[] {fName1, fName2}, null);
                  }
                  else if(scrutineeNode instanceof PrhsVertexType) {
                    // local precedes rhs; the rhs branch returns 1 against local to match.
                    return -1;
                  }
                  else if(scrutineeNode instanceof PlhsVertexType_real) {
                    // local follows lhs, matching the -1 the lhs branch returns against local.
                    return 1;
                  }
                  else {
                    return (Integer)common.Util.<Integer>uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Unexpected production in derived Ord instance!")));
                  }
                }
        }.eval(Isilver_core_Ord_silver_compiler_definition_flow_ast_VertexType.context, common.Util.<NVertexType>demandIndex(lambda_98779_args, 1));
            }
            else if(scrutineeNode instanceof PrhsVertexType) {
              // rhs ranks sixth, with only subterm and transAttr above it. Two rhs vertices are
              // ordered by sigName.
              final common.Thunk<common.StringCatter> sigName1 = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                public final common.StringCatter eval() {
                  return ((PrhsVertexType)scrutineeNode).getChild_sigName();
                }
              });
              return new common.PatternLazy<NVertexType, Integer>() {
                public final Integer eval(final common.DecoratedNode context, final NVertexType scrutineeIter) {
                  NVertexType scrutineeNode = scrutineeIter;
                  if(scrutineeNode instanceof PsubtermVertexType) {
                    return -1;
                  }
                  else if(scrutineeNode instanceof PanonVertexType) {
                    return 1;
                  }
                  else if(scrutineeNode instanceof PforwardParentVertexType) {
                    return 1;
                  }
                  else if(scrutineeNode instanceof PforwardVertexType_real) {
                    return 1;
                  }
                  else if(scrutineeNode instanceof PtransAttrVertexType) {
                    return -1;
                  }
                  else if(scrutineeNode instanceof PlocalVertexType) {
                    // rhs comes after local, the mirror of the -1 the local branch gives against
                    // rhs.
                    return 1;
                  }
                  else if(scrutineeNode instanceof PrhsVertexType) {
                    final common.Thunk<common.StringCatter> sigName2 = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
                      public final common.StringCatter eval() {
                        return ((PrhsVertexType)scrutineeNode).getChild_sigName();
                      }
                    });
                    // Example: a left rhs with sigName "a" and a right rhs with sigName "b"
                    // returns the String compare of "a" and "b", and equal names give 0.
                    return (Integer)((common.NodeFactory<Integer>)new silver.core.Isilver_core_Ord_String().getMember_compare()).invoke(originCtx, new Object[] {sigName1, sigName2}, null);
                  }
                  else if(scrutineeNode instanceof PlhsVertexType_real) {
                    return 1;
                  }
                  else {
                    return (Integer)common.Util.<Integer>uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Unexpected production in derived Ord instance!")));
                  }
                }
        }.eval(Isilver_core_Ord_silver_compiler_definition_flow_ast_VertexType.context, common.Util.<NVertexType>demandIndex(lambda_98779_args, 1));
            }
            else if(scrutineeNode instanceof PlhsVertexType_real) {
              // lhs ranks fourth: above anon, forwardParent and forward, below local, rhs, subterm
              // and transAttr. Example: compare(lhs, local) gives -1 here and compare(local, lhs)
              // gives 1 in the local branch.
              return new common.PatternLazy<NVertexType, Integer>() {
                public final Integer eval(final common.DecoratedNode context, final NVertexType scrutineeIter) {
                  NVertexType scrutineeNode = scrutineeIter;
                  if(scrutineeNode instanceof PsubtermVertexType) {
                    return -1;
                  }
                  else if(scrutineeNode instanceof PanonVertexType) {
                    return 1;
                  }
                  else if(scrutineeNode instanceof PforwardParentVertexType) {
                    return 1;
                  }
                  else if(scrutineeNode instanceof PforwardVertexType_real) {
                    return 1;
                  }
                  else if(scrutineeNode instanceof PtransAttrVertexType) {
                    return -1;
                  }
                  else if(scrutineeNode instanceof PlocalVertexType) {
                    return -1;
                  }
                  else if(scrutineeNode instanceof PrhsVertexType) {
                    return -1;
                  }
                  else if(scrutineeNode instanceof PlhsVertexType_real) {
                    // lhs has no children, so any two lhs vertices compare equal.
                    return 0;
                  }
                  else {
                    // A right vertex of an unexpected variant is reported as an error even though
                    // the left side is valid.
                    return (Integer)common.Util.<Integer>uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Unexpected production in derived Ord instance!")));
                  }
                }
        }.eval(Isilver_core_Ord_silver_compiler_definition_flow_ast_VertexType.context, common.Util.<NVertexType>demandIndex(lambda_98779_args, 1));
            }
            else {
              // A left vertex of an unlisted variant fails here before args[1] is matched at all.
              return (Integer)common.Util.<Integer>uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Unexpected production in derived Ord instance!")));
            }
          }
        }.eval(Isilver_core_Ord_silver_compiler_definition_flow_ast_VertexType.context, common.Util.<NVertexType>demandIndex(lambda_98779_args, 0));
      }

      // Runtime type description of the comparison function.
      @Override
      public final common.TypeRep getType() {
        // Curried form of a two-parameter function with no named parameters, taking VertexType and
        // VertexType and yielding Integer.
        return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new common.BaseTypeRep("Integer"));
      }

      // Debug label for this function object.
      @Override
      public final String toString() {
        // The label is a constant string, so every factory from getMember_compare prints the same
        // text.
        return "lambda at silver:compiler:definition:flow:ast:VertexType.sv:13:0";
      }
    };
  }
}
