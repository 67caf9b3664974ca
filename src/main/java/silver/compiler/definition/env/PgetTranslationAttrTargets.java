/*
 * Builds a lazy list of type names that starts with the given type and continues with the types
 * reached by repeatedly following its translation attributes. The static invoke checks the current
 * type's name against the seen list, then looks up the attributes occurring on that type in the
 * environment. It keeps those whose declaration is marked as a translation, works out each one's
 * type on this nonterminal, and recurses on it with the current name prepended to seen. The nested
 * Factory exposes the same function as a three-argument node factory for the runtime's generic
 * call path.
 */
package silver.compiler.definition.env;

import common.BaseTypeRep;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Thunk;
import common.TypeRep;
import common.exceptions.TraceException;

import silver.core.Pcontains;
import silver.core.Perror;
import silver.core.Pfilter;
import silver.core.PflatMap;

/**
 * Holds only static members, so the function is reached either directly through invoke or through
 * the shared factory instance.
 */
public final class PgetTranslationAttrTargets {

// Collects the names of the types reachable through translation attributes, stopping at types already in seen.
public static common.ConsCell invoke(common.OriginContext originCtx, final Object seen, final Object ntty, final Object e) {
  // Every decoration below uses this top node as parent with no inherited attributes, which is
  // enough to read the typeName and attrOccurring synthesized attributes.
  final DecoratedNode context = common.TopNode.singleton;
  try {
  // The seen check runs eagerly with String equality; when it succeeds the result is the empty
  // list. Example: seen ["A"] with ntty named "A" gives nil, which is what ends a cycle such as A
  // to B to A.
  return Pcontains.invoke(originCtx, new silver.core.Isilver_core_Eq_String(), new Thunk<Object>(new Thunk.Evaluable<Object>() {

    @Override
    public final Object eval() {
      // ntty is forced and decorated here to get its type name; each of the later thunks decorates
      // it again on its own when forced.
      return ((Decorable) (common.Util.demand(ntty))).decorate(context, ((common.Lazy[]) null), ((common.Lazy) null)).synthesized(Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
    }


  }), seen).booleanValue() ? common.ConsCell.nil : new common.ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {

    @Override
    public final Object eval() {
      // The head of the result is the current type's name, so a type not already in seen always
      // appears first in its own result.
      return ((Decorable) (common.Util.demand(ntty))).decorate(context, ((common.Lazy[]) null), ((common.Lazy) null)).synthesized(Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
    }


  }), new Thunk<Object>(new Thunk.Evaluable<Object>() {

    @Override
    public final Object eval() {
      // The tail is flatMap with the list Plus monoid, so the recursive results for each
      // translation attribute are concatenated in attribute order. Example: A with translation
      // attributes of types B and C, neither of which has any, yields ["A","B","C"].
      return common.Util.<Object>uncheckedCast(PflatMap.invoke(originCtx, new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()), new common.NodeFactory<common.ConsCell>() {

        // Receives one OccursDclInfo in args[0] and returns the target names reachable through
        // that attribute.
        final public common.ConsCell invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
          // The current name is prepended to seen before recursing, so any deeper occurrence of
          // this type stops there. Seen only grows along one branch, so a type reachable by two
          // separate attributes is listed once per branch.
          return PgetTranslationAttrTargets.invoke(originCtx, new common.ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {

            @Override
            public final Object eval() {
              return ((Decorable) (common.Util.demand(ntty))).decorate(context, ((common.Lazy[]) null), ((common.Lazy) null)).synthesized(Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
            }


          }), seen), new Thunk<Object>(new Thunk.Evaluable<Object>() {

            @Override
            public final Object eval() {
              // The recursion continues on the attribute's type as it occurs on this particular
              // nonterminal type, not on the bare declared type.
              return PdetermineAttributeType.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {

                @Override
                public final Object eval() {
                  return common.Util.demandIndex(args, 0);
                }


              }), ntty);
            }


          }), e);
        }


        // Describes the lambda at run time as a one-argument function from OccursDclInfo to a list
        // of String.
        final public TypeRep getType() {
          return new common.AppTypeRep(new common.AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo")), new common.AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")));
        }


        final public String toString() {
          // Returns a fixed label naming the source position of the lambda, used when it is
          // printed.
          return "lambda at silver:compiler:definition:env:Env.sv:195:4";
        }


      }, new Thunk<Object>(new Thunk.Evaluable<Object>() {

        @Override
        public final Object eval() {
          // Only occurrences whose attribute declaration is a translation attribute pass this
          // filter and reach the flatMap above.
          return Pfilter.invoke(originCtx, new common.NodeFactory<Boolean>() {

            // Yields the Boolean through nested thunks that are each forced at once, so the filter
            // sees a plain value per occurrence.
            final public Boolean invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
              return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {

                @Override
                public final Boolean eval() {
                  // Looks up the declarations for the occurrence's attribute name in the
                  // environment; the result is a possibly empty list.
                  final Thunk<common.ConsCell> matchExpr = new Thunk<common.ConsCell>(new Thunk.Evaluable<common.ConsCell>() {

                    @Override
                    public final common.ConsCell eval() {
                      return PgetAttrDcl.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {

                        @Override
                        public final Object eval() {
                          return ((Decorable) (common.Util.demandIndex(args, 0))).decorate(context, ((common.Lazy[]) null), ((common.Lazy) null)).synthesized(Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo);
                        }


                      }), e);
                    }


                  });
                  return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {

                    @Override
                    public final Boolean eval() {
                      // An unmatched lookup yields false; the error thunk is built but never forced.
                      final Thunk<Boolean> matchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {

                        @Override
                        public final Boolean eval() {
                          return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {

                            @Override
                            public final Boolean eval() {
                              new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {

                                @Override
                                public final Boolean eval() {
                                  return (Boolean) common.Util.<Boolean>uncheckedCast(Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:definition:env:Env.sv:199:8\n")));
                                }


                              });
                              return false;
                            }


                          }).eval();
                        }


                      });
                      // Matches the lookup result as a list: only the head is inspected, so extra
                      // declarations with the same name are ignored.
                      return new common.PatternLazy<common.ConsCell, Boolean>() {

                        final public Boolean eval(final DecoratedNode context, final common.ConsCell scrutineeIter) {
                          final common.ConsCell scrutinee = ((common.ConsCell) scrutineeIter);
                          // On a non-empty list the first declaration decides the outcome.
                          if (!scrutineeIter.nil()) {
                            final Thunk<NAttributeDclInfo> pvAt = new Thunk<NAttributeDclInfo>(new Thunk.Evaluable<NAttributeDclInfo>() {

                              @Override
                              public final NAttributeDclInfo eval() {
                                // The head is cast to an attribute declaration; a head of any
                                // other kind would raise a ClassCastException, which the outer
                                // catch wraps.
                                return (NAttributeDclInfo) scrutinee.head();
                              }


                            });
                            new Thunk<common.ConsCell>(new Thunk.Evaluable<common.ConsCell>() {

                              @Override
                              public final common.ConsCell eval() {
                                return scrutinee.tail();
                              }


                            });
                            return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {

                              @Override
                              public final Boolean eval() {
                                final Thunk<Boolean> matchFail2 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {

                                  @Override
                                  public final Boolean eval() {
                                    return (Boolean) matchFail.eval();
                                  }


                                });
                                return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {

                                  @Override
                                  public final Boolean eval() {
                                    new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {

                                      @Override
                                      public final Boolean eval() {
                                        return (Boolean) matchFail2.eval();
                                      }


                                    });
                                    return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {

                                      @Override
                                      public final Boolean eval() {
                                        final Thunk<NAttributeDclInfo> dcl = new Thunk<NAttributeDclInfo>(new Thunk.Evaluable<NAttributeDclInfo>() {

                                          @Override
                                          public final NAttributeDclInfo eval() {
                                            return (NAttributeDclInfo) pvAt.eval();
                                          }


                                        });
                                        // The decision is the declaration's isTranslation
                                        // synthesized attribute, read after decorating it with the
                                        // same top context.
                                        return (Boolean) ((Decorable) (dcl.eval())).decorate(context, ((common.Lazy[]) null), ((common.Lazy) null)).synthesized(Init.silver_compiler_definition_env_isTranslation__ON__silver_compiler_definition_env_AttributeDclInfo);
                                      }


                                    }).eval();
                                  }


                                }).eval();
                              }


                            }).eval();
                          } else {
                            // With no declaration found, the occurrence is dropped rather than
                            // causing a failure.
                            return (Boolean) matchFail.eval();
                          }

                        }


                      }.eval(context, ((common.ConsCell) (matchExpr.eval())));
                    }


                  }).eval();
                }


              }).eval();
            }


            final public TypeRep getType() {
              // Describes the filter predicate as a function from OccursDclInfo to Boolean.
              return new common.AppTypeRep(new common.AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo")), new BaseTypeRep("Boolean"));
            }


            final public String toString() {
              // Fixed source-position label for the predicate, used when it is printed.
              return "lambda at silver:compiler:definition:env:Env.sv:198:6";
            }


          }, new Thunk<Object>(new Thunk.Evaluable<Object>() {

            @Override
            public final Object eval() {
              // Supplies the filter's input: every attribute occurrence recorded in the
              // environment for the current type's name.
              return PgetAttrOccursOn.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {

                @Override
                public final Object eval() {
                  return ((Decorable) (common.Util.demand(ntty))).decorate(context, ((common.Lazy[]) null), ((common.Lazy) null)).synthesized(Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
                }


              }), e);
            }


          }));
        }


      })));
    }


  }));
  } catch (Throwable t) {
    // Any failure, including ones raised while forcing the thunks above during this call, is
    // rethrown with this function's name attached, building a readable evaluation trace.
    throw new TraceException("Error while evaluating function silver:compiler:definition:env:getTranslationAttrTargets", t);
  }
}

/**
 * A single shared factory instance; Factory keeps no state, so one instance serves every caller.
 */
public final static common.NodeFactory<common.ConsCell> factory = new Factory();

public final static class Factory extends common.NodeFactory<common.ConsCell> {


  final public common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
    // Arguments arrive positionally as seen, the type, and the environment, in that order; named
    // arguments are not used.
    return PgetTranslationAttrTargets.invoke(originCtx, children[0], children[1], children[2]);
  }


  final public common.AppTypeRep getType() {
    // Declares the runtime type as a three-argument function from a list of String, a Type and an
    // Env to a list of String.
    return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new FunctionTypeRep(3, new String[0]), new common.AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:env:Env")), new common.AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")));
  }


  final public String toString() {
    // Returns the fully qualified function name used to identify this factory when printed.
    return "silver:compiler:definition:env:getTranslationAttrTargets";
  }


}


}
