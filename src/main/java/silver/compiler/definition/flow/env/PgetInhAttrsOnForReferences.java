/*
 * Collects, from a nonterminal name, an environment and a predicate over grammar names, a list of
 * inherited attribute names. invoke decorates a node of this function so that its three children
 * and the ntty local can be read lazily, then flatMaps over every occurrence that getAttrOccursOn
 * finds for the nonterminal. An occurrence whose sourceGrammar passes the predicate contributes
 * its own name if its declaration is inherited. If the declaration is a synthesized translation
 * attribute, it contributes one "outer.inner" name for each accepted inherited attribute on that
 * attribute's type. Occurrences with no declaration, a rejected grammar or any other kind of
 * attribute contribute nothing, and Factory lets the function be called as a value with an
 * argument array.
 */
package silver.compiler.definition.flow.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Thunk.Evaluable;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.env.AsourceGrammar;
import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.env.NEnv;
import silver.compiler.definition.env.PdetermineAttributeType;
import silver.compiler.definition.env.PgetAttrDcl;
import silver.compiler.definition.env.PgetAttrOccursOn;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Perror;
import silver.core.PflatMap;

/**
 * Function node whose only instance state is its three children, stored unforced until first
 * access; the local-attribute tables are static and shared by every instance.
 */
public final class PgetInhAttrsOnForReferences extends FunctionNode {
  /**
   * Child indices used by getChild, getChildLazy and the context.childAsIs/childAsIsLazy calls in
   * invoke: 0 is the nonterminal name, 1 the environment, 2 the predicate over grammar names.
   */
  public static final int i_nt = 0;
  public static final int i_e = 1;
  public static final int i_authority = 2;
  /**
   * Size of every per-local static table below, taken from Init so that the tables agree with the
   * count registered there.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_env_getInhAttrsOnForReferences;
  public static final String[] occurs_local = new String[PgetInhAttrsOnForReferences.num_local_attrs];
  /**
   * One slot per child position, three in all, read by getChildInheritedAttributes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[PgetInhAttrsOnForReferences.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PgetInhAttrsOnForReferences.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PgetInhAttrsOnForReferences.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PgetInhAttrsOnForReferences.num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[PgetInhAttrsOnForReferences.num_local_attrs];


  /**
   * Each child field holds the constructor argument as given, possibly still a lazy value, until
   * its getter runs once and replaces it with the forced value.
   */
  private Object child_nt;
  private Object child_e;
  private Object child_authority;



  /**
   * Stores the arguments without forcing them, so their evaluation waits until a getter or the
   * decorated context asks for them.
   */
  public PgetInhAttrsOnForReferences(final Object c_nt, final Object c_e, final Object c_authority) {
    super();
    this.child_nt = c_nt;
    this.child_e = c_e;
    this.child_authority = c_authority;
  }

  /**
   * Forces the child with Util.demand and writes the result back, so later calls return the cached
   * value without demanding again; the cast throws ClassCastException if the forced value is not a
   * StringCatter.
   */
  public final StringCatter getChild_nt() {
    final StringCatter undecorated = (StringCatter) Util.demand(this.child_nt);
    this.child_nt = undecorated;
    return undecorated;
  }
  /**
   * Same force-and-cache pattern as getChild_nt, for the environment that every declaration lookup
   * in invoke reads.
   */
  public final NEnv getChild_e() {
    final NEnv undecorated = (NEnv) Util.demand(this.child_e);
    this.child_e = undecorated;
    return undecorated;
  }
  /**
   * The predicate child is a NodeFactory that invoke calls with a one-element argument array
   * holding a sourceGrammar annotation, reading the result as a Boolean.
   */
  public final NodeFactory<Boolean> getChild_authority() {
    final NodeFactory<Boolean> undecorated = (NodeFactory<Boolean>) Util.demand(this.child_authority);
    this.child_authority = undecorated;
    return undecorated;
  }

  /**
   * Returns false for every index, including ones outside 0..2.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case 0: return false;
      case 1: return false;
      case 2: return false;
      default: return false;
    }
  }

  /**
   * Returns forced values through the caching getters; an index outside 0..2 yields null rather
   * than throwing.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
    case 0: return getChild_nt();
    case 1: return getChild_e();
    case 2: return getChild_authority();
    default: return null;
    }
  }

  /**
   * Unlike getChild, returns the stored field as is, which may still be unforced if no getter has
   * run yet.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0: return this.child_nt;
    case 1: return this.child_e;
    case 2: return this.child_authority;
    default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default: return null;
    }
  }

  /**
   * Must agree with the three cases in getChild and getChildLazy and with the three slots of
   * childInheritedAttributes.
   */
  @Override
  public final int getNumberOfChildren() {
    return 3;
  }

  /**
   * Reads a shared static table without a range check, so a key outside 0..num_local_attrs-1
   * throws ArrayIndexOutOfBoundsException.
   */
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  /**
   * Valid keys are the child indices 0..2; any other key throws ArrayIndexOutOfBoundsException.
   */
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  /**
   * The index must lie in 0..num_local_attrs-1, as with the other local accessors.
   */
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  /**
   * Fully qualified function name, repeated in the TraceException message and in Factory.toString.
   */
  @Override
  public String getName() {
    return "silver:compiler:definition:flow:env:getInhAttrsOnForReferences";
  }

  /**
   * Returns a list whose elements are thunks yielding strings. The decorated context is created
   * first because every lambda below reads the children and the ntty local through it.
   */
  public static ConsCell invoke(final OriginContext originCtx, final Object c_nt, final Object c_e, final Object c_authority) {
    try {
      // Decorating with originCtx gives the DecoratedNode from which childAsIsLazy(0),
      // childAsIsLazy(1) and childAsIs(2) fetch the arguments below.
      final DecoratedNode context = new PgetInhAttrsOnForReferences(c_nt, c_e, c_authority).decorate(originCtx);
      // flatMap with the list Monoid/Plus instance concatenates the per-occurrence lists; the
      // mapped function is the outer lambda, and the mapped list is the last argument,
      // getAttrOccursOn(nt, e).
      return (ConsCell) Util.<ConsCell>uncheckedCast(PflatMap.invoke(originCtx, new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() {
      @Override
      public final ConsCell invoke(final OriginContext originCtx, final Object[] lambdaArgs1, final Object[] namedNotApplicable) {
        return (ConsCell) new Thunk(new Evaluable<ConsCell>() {

          public final ConsCell eval() {
            // Looks up the declarations for the occurrence's attribute name in the environment;
            // only the head of this list is examined.
            final Thunk<ConsCell> matchExpr = (new Thunk(new Evaluable<ConsCell>() {

              public final ConsCell eval() {
                return PgetAttrDcl.invoke(originCtx, new Thunk(new Evaluable<Object>() {

                  public final Object eval() {
                    // Reads attrOccurring, the occurrence's attribute name, by decorating the
                    // occurrence with this function's context.
                    return (Object) (((Decorable) Util.demandIndex(lambdaArgs1, 0)).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo));
                  }

                }), context.childAsIsLazy(1));
              }

            }));
            return (ConsCell) new Thunk(new Evaluable<ConsCell>() {

              public final ConsCell eval() {
                // Fallback shared by an empty lookup and a rejected grammar; it evaluates to the
                // empty list.
                final Thunk<ConsCell> matchFail = (new Thunk(new Evaluable<ConsCell>() {

                  public final ConsCell eval() {
                    return (ConsCell) new Thunk(new Evaluable<ConsCell>() {

                      public final ConsCell eval() {
                        new Thunk(new Evaluable<ConsCell>() {

                          public final ConsCell eval() {
                            return (ConsCell) Util.<ConsCell>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:env:NonterminalDcl.sv:38:4\n")));
                          }

                        });
                        return ConsCell.nil;
                      }

                    }).eval();
                  }

                }));
                // Pattern match on the lookup result: a non-empty list binds its head as pvAt,
                // while an empty list goes straight to matchFail.
                return new PatternLazy<ConsCell, ConsCell>() {

                  public final ConsCell eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                    final ConsCell scrutinee = scrutineeIter;
                    if (!scrutineeIter.nil()) {

                      final Thunk<NAttributeDclInfo> pvAt = (new Thunk(new Evaluable<NAttributeDclInfo>() {

                        public final NAttributeDclInfo eval() {
                          return (NAttributeDclInfo) scrutinee.head();
                        }

                      }));
                      new Thunk(new Evaluable<ConsCell>() {

                        public final ConsCell eval() {
                          return (ConsCell) scrutinee.tail();
                        }

                      });
                      return (ConsCell) new Thunk(new Evaluable<ConsCell>() {

                        public final ConsCell eval() {
                          // matchFail2 and matchFail3 chain back to matchFail, so every failing
                          // branch of this case ends in the same empty-list result.
                          final Thunk<ConsCell> matchFail2 = (new Thunk(new Evaluable<ConsCell>() {

                            public final ConsCell eval() {
                              return (ConsCell) matchFail.eval();
                            }

                          }));
                          return (ConsCell) new Thunk(new Evaluable<ConsCell>() {

                            public final ConsCell eval() {
                              final Thunk<ConsCell> matchFail3 = (new Thunk(new Evaluable<ConsCell>() {

                                public final ConsCell eval() {
                                  return (ConsCell) matchFail2.eval();
                                }

                              }));
                              // Guard: the predicate child is called with the occurrence's
                              // sourceGrammar annotation, and a false result falls through to
                              // matchFail3.
                              return ((Boolean) (new Thunk(new Evaluable<Boolean>() {

                                public final Boolean eval() {
                                  new Thunk(new Evaluable<NAttributeDclInfo>() {

                                    public final NAttributeDclInfo eval() {
                                      return (NAttributeDclInfo) pvAt.eval();
                                    }

                                  });
                                  return (Boolean) ((NodeFactory<Boolean>) context.childAsIs(2)).invoke(originCtx, new Object[] {new Thunk(new Evaluable<Object>() {

                                      public final Object eval() {
                                        return (Object) (((AsourceGrammar) Util.demandIndex(lambdaArgs1, 0)).getAnno_silver_compiler_definition_env_sourceGrammar());
                                      }

                                    })}, null);
                                }

                              })).eval()) ? (ConsCell) new Thunk(new Evaluable<ConsCell>() {

                                public final ConsCell eval() {
                                  // pvAt2 rewraps pvAt; each check below decorates the declaration
                                  // again through pvAt2.eval().
                                  final Thunk<NAttributeDclInfo> pvAt2 = (new Thunk(new Evaluable<NAttributeDclInfo>() {

                                    public final NAttributeDclInfo eval() {
                                      return (NAttributeDclInfo) pvAt.eval();
                                    }

                                  }));
                                  // Three outcomes for an accepted occurrence: an inherited
                                  // declaration gives a one-element list of its own name; a
                                  // declaration that is synthesized and also a translation expands
                                  // into names on its type; any other gives the empty list.
                                  // Because of &&, isTranslation is only read when isSynthesized
                                  // is true.
                                  return (Boolean) (((Decorable) pvAt2.eval()).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo)) ? new ConsCell(new Thunk(new Evaluable<Object>() {

                                      public final Object eval() {
                                        // For example, an accepted inherited attribute named env
                                        // that occurs on the nonterminal yields the list [env].
                                        return (Object) (((Decorable) Util.demandIndex(lambdaArgs1, 0)).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo));
                                      }

                                    }), ConsCell.nil) : ((Boolean) (((Decorable) pvAt2.eval()).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo))) && ((Boolean) (((Decorable) pvAt2.eval()).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isTranslation__ON__silver_compiler_definition_env_AttributeDclInfo))) ? (ConsCell) Util.<ConsCell>uncheckedCast(PflatMap.invoke(originCtx, new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() {
                                      @Override
                                      public final ConsCell invoke(final OriginContext originCtx, final Object[] lambdaArgs2, final Object[] namedNotApplicable) {
                                        return (ConsCell) new Thunk(new Evaluable<ConsCell>() {

                                          public final ConsCell eval() {
                                            // Same declaration lookup as in the outer case, here
                                            // for the inner occurrence's attribute name.
                                            final Thunk<ConsCell> matchExpr2 = (new Thunk(new Evaluable<ConsCell>() {

                                              public final ConsCell eval() {
                                                return PgetAttrDcl.invoke(originCtx, new Thunk(new Evaluable<Object>() {

                                                  public final Object eval() {
                                                    return (Object) (((Decorable) Util.demandIndex(lambdaArgs2, 0)).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo));
                                                  }

                                                }), context.childAsIsLazy(1));
                                              }

                                            }));
                                            return (ConsCell) new Thunk(new Evaluable<ConsCell>() {

                                              public final ConsCell eval() {
                                                // Inner fallback for an empty lookup or a failed
                                                // guard; like matchFail, it evaluates to the empty
                                                // list.
                                                final Thunk<ConsCell> matchFail4 = (new Thunk(new Evaluable<ConsCell>() {

                                                  public final ConsCell eval() {
                                                    return (ConsCell) new Thunk(new Evaluable<ConsCell>() {

                                                      public final ConsCell eval() {
                                                        new Thunk(new Evaluable<ConsCell>() {

                                                          public final ConsCell eval() {
                                                            return (ConsCell) Util.<ConsCell>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:env:NonterminalDcl.sv:38:4\n")));
                                                          }

                                                        });
                                                        return ConsCell.nil;
                                                      }

                                                    }).eval();
                                                  }

                                                }));
                                                // Inner match binds the first declaration as pvAt3;
                                                // an empty lookup falls to matchFail4.
                                                return new PatternLazy<ConsCell, ConsCell>() {

                                                  public final ConsCell eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                                                    final ConsCell scrutinee = scrutineeIter;
                                                    if (!scrutineeIter.nil()) {

                                                      final Thunk<NAttributeDclInfo> pvAt3 = (new Thunk(new Evaluable<NAttributeDclInfo>() {

                                                        public final NAttributeDclInfo eval() {
                                                          return (NAttributeDclInfo) scrutinee.head();
                                                        }

                                                      }));
                                                      new Thunk(new Evaluable<ConsCell>() {

                                                        public final ConsCell eval() {
                                                          return (ConsCell) scrutinee.tail();
                                                        }

                                                      });
                                                      return (ConsCell) new Thunk(new Evaluable<ConsCell>() {

                                                        public final ConsCell eval() {
                                                          final Thunk<ConsCell> matchFail5 = (new Thunk(new Evaluable<ConsCell>() {

                                                            public final ConsCell eval() {
                                                              return (ConsCell) matchFail4.eval();
                                                            }

                                                          }));
                                                          return (ConsCell) new Thunk(new Evaluable<ConsCell>() {

                                                            public final ConsCell eval() {
                                                              final Thunk<ConsCell> matchFail6 = (new Thunk(new Evaluable<ConsCell>() {

                                                                public final ConsCell eval() {
                                                                  return (ConsCell) matchFail5.eval();
                                                                }

                                                              }));
                                                              // The inner guard needs both acceptance of the inner
                                                              // occurrence's sourceGrammar and an inherited
                                                              // declaration; the predicate runs first, and &&
                                                              // skips the isInherited check when it rejects.
                                                              return ((Boolean) (new Thunk(new Evaluable<Boolean>() {

                                                                public final Boolean eval() {
                                                                  final Thunk<NAttributeDclInfo> pvAt4 = (new Thunk(new Evaluable<NAttributeDclInfo>() {

                                                                    public final NAttributeDclInfo eval() {
                                                                      return (NAttributeDclInfo) pvAt3.eval();
                                                                    }

                                                                  }));
                                                                  return ((Boolean) ((NodeFactory<Boolean>) context.childAsIs(2)).invoke(originCtx, new Object[] {new Thunk(new Evaluable<Object>() {

                                                                      public final Object eval() {
                                                                        return (Object) (((AsourceGrammar) Util.demandIndex(lambdaArgs2, 0)).getAnno_silver_compiler_definition_env_sourceGrammar());
                                                                      }

                                                                    })}, null)) && ((Boolean) (((Decorable) pvAt4.eval()).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo)));
                                                                }

                                                              })).eval()) ? (ConsCell) new Thunk(new Evaluable<ConsCell>() {

                                                                public final ConsCell eval() {
                                                                  new Thunk(new Evaluable<NAttributeDclInfo>() {

                                                                    public final NAttributeDclInfo eval() {
                                                                      return (NAttributeDclInfo) pvAt3.eval();
                                                                    }

                                                                  });
                                                                  // Joins the outer name, a dot and the inner name: a
                                                                  // translation attribute ast whose type carries an
                                                                  // accepted inherited attribute env gives the element
                                                                  // ast.env.
                                                                  return new ConsCell(new Thunk(new Evaluable<Object>() {

                                                                    public final Object eval() {
                                                                      return (Object) (new StringCatter((StringCatter) (((Decorable) Util.demandIndex(lambdaArgs1, 0)).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo)), new StringCatter(new StringCatter("."), (StringCatter) (((Decorable) Util.demandIndex(lambdaArgs2, 0)).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo)))));
                                                                    }

                                                                  }), ConsCell.nil);
                                                                }

                                                              }).eval() : (ConsCell) matchFail6.eval();
                                                            }

                                                          }).eval();
                                                        }

                                                      }).eval();
                                                    }
                                                    // Reached when the inner lookup list is empty.
                                                    return (ConsCell) matchFail4.eval();
                                                  }

                                                }.eval(context, (ConsCell) matchExpr2.eval());
                                              }

                                            }).eval();
                                          }

                                        }).eval();
                                      }

                                      // Type of the inner lambda, OccursDclInfo to list of String,
                                      // the same as the outer lambda's type.
                                      @Override
                                      public final TypeRep getType() {
                                        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")));
                                      }

                                      @Override
                                      public final String toString() {
                                        return "lambda at silver:compiler:definition:flow:env:NonterminalDcl.sv:38:4";
                                      }

                                    }, new Thunk(new Evaluable<Object>() {

                                      // Supplies the list for the inner flatMap: the occurrences
                                      // found in the environment on the typeName of the
                                      // translation attribute's type.
                                      public final Object eval() {
                                        return (Object) (PgetAttrOccursOn.invoke(originCtx, new Thunk(new Evaluable<Object>() {

                                          public final Object eval() {
                                            // determineAttributeType receives the outer occurrence
                                            // and the ntty local; the Type it returns is decorated
                                            // only to read its typeName.
                                            return (Object) (((Decorable) PdetermineAttributeType.invoke(originCtx, new Thunk(new Evaluable<Object>() {

                                                public final Object eval() {
                                                  return (Object) (Util.demandIndex(lambdaArgs1, 0));
                                                }

                                              }), context.localAsIsLazy(Init.silver_compiler_definition_flow_env_NonterminalDcl_sv_32_21_ntty__ON__silver_compiler_definition_flow_env_getInhAttrsOnForReferences))).decorate(context, null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type));
                                          }

                                        }), context.childAsIsLazy(1)));
                                      }

                                    }))) : ConsCell.nil;
                                }

                              }).eval() : (ConsCell) matchFail3.eval();
                            }

                          }).eval();
                        }

                      }).eval();
                    }
                    // Reached when the outer lookup list is empty, so an occurrence without a
                    // declaration contributes nothing.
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
        // Type of the outer lambda, OccursDclInfo to list of String, matching what flatMap
        // concatenates.
        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")));
      }

      @Override
      public final String toString() {
        return "lambda at silver:compiler:definition:flow:env:NonterminalDcl.sv:37:17";
      }

    }, new Thunk(new Evaluable<Object>() {

      // The list mapped by the outer flatMap: the occurrences of attributes on the nonterminal
      // named by child 0, looked up in the environment of child 1.
      public final Object eval() {
        return (Object) (PgetAttrOccursOn.invoke(originCtx, context.childAsIsLazy(0), context.childAsIsLazy(1)));
      }

    })));
    } catch (final Throwable t) {
      // A throwable raised while invoke runs is wrapped with the function's name and kept as the
      // cause; element thunks forced later throw outside this try.
      throw new TraceException("Error while evaluating function silver:compiler:definition:flow:env:getInhAttrsOnForReferences", t); 
    }
  }


  /**
   * Shared factory instance for passing this function around as a value.
   */
  public static final NodeFactory<ConsCell> factory =  new Factory();

  public static final class Factory extends NodeFactory<ConsCell> {
    
    /**
     * Expects the children in the order nt, e, authority; an array shorter than three throws
     * ArrayIndexOutOfBoundsException here, before invoke and outside its TraceException wrapping.
     */
    public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PgetInhAttrsOnForReferences.invoke(originCtx, children[0], children[1], children[2]);
    }

    @Override
    public final AppTypeRep getType() {
      // Builds the type (String, Env, (String -> Boolean)) -> [String] as nested applications of a
      // three-argument function type, with the predicate's own type (String -> Boolean) as the
      // third argument.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:env:Env")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("Boolean"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")));
    }

    public final String toString() {
      return "silver:compiler:definition:flow:env:getInhAttrsOnForReferences";
    }

  }

}
