/*
 * Holds one InstDclInfo record made from two Types (i1, i2), a Context (oc), a list of TyVar (tvs)
 * and a String (scrutineeTrans), and defines how its attributes are computed. Each child is stored
 * as given, possibly unevaluated, and is forced and cached the first time a getChild_ method reads
 * it. initProductionAttributeDefinitions fills static arrays of Lazy equations, indexed by
 * attribute numbers from the Init classes, and every instance reads the same arrays through
 * getSynthesized, getChildInheritedAttributes and the related getters. The compareTo and isEqual
 * equations both match the compareTo node against this same production, following forwards until a
 * node matches or has no forward. Prodleton rebuilds instances from an AST or from child arrays,
 * and Factory builds them from positional arguments.
 */
package silver.compiler.modification.primitivepattern;

/**
 * As an NInstDclInfo it takes its inherited and synthesized attribute counts from that class, and
 * those counts size the forward and synthesized arrays below; hasForward returns false, so every
 * attribute this production supplies comes from its own equations.
 */
public final class PinhSubsetPatternConstraintDcl extends silver.compiler.definition.env.NInstDclInfo {
  /**
   * Child positions. The constructor argument order, the getChild and getChildLazy switches,
   * childTypes, reify and constructDirect all use this same order, and the pattern matches below
   * read the other node's children by these constants.
   */
  public static final int i_i1 = 0;
  public static final int i_i2 = 1;
  public static final int i_oc = 2;
  public static final int i_tvs = 3;
  public static final int i_scrutineeTrans = 4;
  /**
   * Nonterminal type name for each child index. The list and String children have null here, and
   * they also get no inherited-attribute array in childInheritedAttributes.
   */
  public static final String[] childTypes = new String[] {
    "silver:compiler:definition:type:Type",
    "silver:compiler:definition:type:Type",
    "silver:compiler:definition:type:Context",
    null,
    null
  };
  /**
   * Count of local attributes for this production, taken from the Init class; it sizes all the
   * local-attribute arrays below.
   */
  public static final int num_local_attrs = silver.compiler.modification.primitivepattern.Init.count_local__ON__silver_compiler_modification_primitivepattern_inhSubsetPatternConstraintDcl;
  /**
   * Local attribute names by index, read through getNameOfLocalAttr; its length always equals
   * num_local_attrs.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by InstDclInfo inherited-attribute number and read through
   * getForwardInheritedAttributes.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.env.NInstDclInfo.num_inh_attrs];
  /**
   * Equations indexed by InstDclInfo synthesized-attribute number. This file fills only the
   * fullName, isEqual, typeScheme, typerep2 and transContext slots, so getSynthesized returns null
   * for any other index.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.env.NInstDclInfo.num_syn_attrs];
  /**
   * One row per child. Only rows 0 to 2, for the Type and Context children, get arrays, each sized
   * by the inherited-attribute count of its nonterminal; rows 3 and 4 stay null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
  static { childInheritedAttributes[0] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs]; }
  static { childInheritedAttributes[1] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs]; }
  static { childInheritedAttributes[2] = new common.Lazy[silver.compiler.definition.type.NContext.num_inh_attrs]; }
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * One entry per child, each set to -1; the array length matches the five children.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field holds either the value passed in, which may still be a thunk, or the forced
   * result once a getChild_ method has replaced it.
   */
  private Object i1;
  private Object i2;
  private Object oc;
  private Object tvs;
  private Object scrutineeTrans;
  
  /**
   * Stores the five children unforced, so an expensive or failing child costs nothing until it is
   * read; the two annotations are handed to the superclass constructor.
   */
  public PinhSubsetPatternConstraintDcl(final silver.core.NOriginInfo origin, final Object i1, final Object i2, final Object oc, final Object tvs, final Object scrutineeTrans, final Object sourceGrammar, final Object sourceLocation) {
    super(sourceGrammar, sourceLocation);
    this.i1 = i1;
    this.i2 = i2;
    this.oc = oc;
    this.tvs = tvs;
    this.scrutineeTrans = scrutineeTrans;
  }
  /**
   * Delegates with a null origin and is the form that reify, constructDirect and Factory use.
   */
  public PinhSubsetPatternConstraintDcl(final Object i1, final Object i2, final Object oc, final Object tvs, final Object scrutineeTrans, final Object sourceGrammar, final Object sourceLocation) {
    this(null, i1, i2, oc, tvs, scrutineeTrans, sourceGrammar, sourceLocation);
  }
  
  /**
   * Forces i1 with Util.demand, casts it to NType and writes it back into the field, so later
   * reads skip the demand. A value that is not an NType fails the cast with ClassCastException.
   */
  public final silver.compiler.definition.type.NType getChild_i1() {
    final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(i1);
    i1 = result;
    return result;
  }
  
  /**
   * Same force-and-cache step as getChild_i1, applied to the second Type child.
   */
  public final silver.compiler.definition.type.NType getChild_i2() {
    final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(i2);
    i2 = result;
    return result;
  }
  
  /**
   * Forces and caches the Context child. The compareTo, boundVariables, isEqual and transContext
   * equations all reach it.
   */
  public final silver.compiler.definition.type.NContext getChild_oc() {
    final silver.compiler.definition.type.NContext result = (silver.compiler.definition.type.NContext) common.Util.demand(oc);
    oc = result;
    return result;
  }
  
  /**
   * The TyVar list is held as a ConsCell and is forced only as far as Util.demand goes, to its
   * first cell; the rest of the list stays lazy.
   */
  public final common.ConsCell getChild_tvs() {
    final common.ConsCell result = (common.ConsCell) common.Util.demand(tvs);
    tvs = result;
    return result;
  }
  
  /**
   * The String child is held as a StringCatter, the same form that the transContext equation
   * concatenates with.
   */
  public final common.StringCatter getChild_scrutineeTrans() {
    final common.StringCatter result = (common.StringCatter) common.Util.demand(scrutineeTrans);
    scrutineeTrans = result;
    return result;
  }
  @SuppressWarnings("unchecked")
  public Object getChild(final int index) {
    switch(index) {
    case 0: return this.getChild_i1();
    case 1: return this.getChild_i2();
    case 2: return this.getChild_oc();
    case 3: return this.getChild_tvs();
    case 4: return this.getChild_scrutineeTrans();
    default: return null;
    }
  }
  @SuppressWarnings("unchecked")
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0: return this.i1;
    case 1: return this.i2;
    case 2: return this.oc;
    case 3: return this.tvs;
    case 4: return this.scrutineeTrans;
    default: return null;
    }
  }
  /**
   * Must stay equal to the number of child constants and to getChildCount in Prodleton.
   */
  public final int getNumberOfChildren() {
    return 5;
  }
  /**
   * Looks up the shared equation by attribute number; an index past the InstDclInfo synthesized
   * count throws ArrayIndexOutOfBoundsException.
   */
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  /**
   * Row per local attribute; it is null unless a row has been filled in.
   */
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  /**
   * The key is a child index. Keys 3 and 4 return null because the list and String children take
   * no inherited attributes.
   */
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * With no forward, the attributes in the arrays above are the only source of this node's values.
   */
  public boolean hasForward() {
    return false;
  }
  /**
   * Guard that fails loudly if a caller ignores hasForward and asks for a forward anyway.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:primitivepattern:inhSubsetPatternConstraintDcl erroneously claimed to forward");
  }
  public common.Lazy getForwardInheritedAttributes(final int index) {
    return forwardInheritedAttributes[index];
  }
  /**
   * Indexed by local attribute number, up to num_local_attrs.
   */
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  /**
   * The fully qualified production name, the same string used in the error messages and in
   * Prodleton.getName.
   */
  public String getName() {
    return "silver:compiler:modification:primitivepattern:inhSubsetPatternConstraintDcl";
  }
  /**
   * Forces all five children in order and unifies each one's runtime type with its declared type.
   * The first failure is wrapped in a TraceException that names that child, so later children are
   * not checked; on success the result is the InstDclInfo type.
   */
  public final common.TypeRep getType() {
    try {
      if(!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:definition:type:Type"), common.Reflection.getType(this.getChild_i1()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch(common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'i1' of production 'silver:compiler:modification:primitivepattern:inhSubsetPatternConstraintDcl'", e);
    }
    try {
      if(!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:definition:type:Type"), common.Reflection.getType(this.getChild_i2()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch(common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'i2' of production 'silver:compiler:modification:primitivepattern:inhSubsetPatternConstraintDcl'", e);
    }
    try {
      if(!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:definition:type:Context"), common.Reflection.getType(this.getChild_oc()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch(common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'oc' of production 'silver:compiler:modification:primitivepattern:inhSubsetPatternConstraintDcl'", e);
    }
    try {
      // The expected type of tvs is the list constructor "[]" applied to TyVar, matching
      // childTypes having no name for this child.
      if(!common.TypeRep.unify(new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar")), common.Reflection.getType(this.getChild_tvs()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch(common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'tvs' of production 'silver:compiler:modification:primitivepattern:inhSubsetPatternConstraintDcl'", e);
    }
    try {
      if(!common.TypeRep.unify(new common.BaseTypeRep("String"), common.Reflection.getType(this.getChild_scrutineeTrans()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch(common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'scrutineeTrans' of production 'silver:compiler:modification:primitivepattern:inhSubsetPatternConstraintDcl'", e);
    }
    // The production type is fixed and does not depend on the children once they check out.
    return new common.BaseTypeRep("silver:compiler:definition:env:InstDclInfo");
  }
  /**
   * Fills the shared equation arrays. It is package-private and static, and until it runs the
   * getters return null for these attributes.
   */
  static void initProductionAttributeDefinitions() {
    // fullName is the constant "subset" whatever the children are.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_InstDclInfo] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The result is a fresh StringCatter, so nothing from the children is forced.
        return new common.StringCatter("subset");
      }
    };
    // The oc child is compared against the oc child of the declaration this one is compared with.
    childInheritedAttributes[2][silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_Context] = new common.Lazy() {
      // Supplies the compareTo inherited attribute of the oc child. The value is a thunk, so the
      // other declaration is read and matched only when oc's compareTo is actually demanded.
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // matchExpr reads this node's own inherited compareTo, the InstDclInfo it is being
        // compared with; it is the scrutinee of the match below.
        return new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
          public final common.DecoratedNode eval() {
            final common.Thunk<common.DecoratedNode> matchExpr = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
              public final common.DecoratedNode eval() {
                return (common.DecoratedNode)context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_InstDclInfo);
            }});
            return (common.DecoratedNode)new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
              public final common.DecoratedNode eval() {
                // matchFail1 is the shared failure branch: it raises an error through Perror, so
                // when no match is found, demanding the oc compareTo aborts and yields no value.
                final common.Thunk<common.DecoratedNode> matchFail1 = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                  public final common.DecoratedNode eval() {
                    return (common.DecoratedNode)new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                      public final common.DecoratedNode eval() {
                        new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                          public final common.DecoratedNode eval() {
                            return (common.DecoratedNode)common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.undecorate(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:modification:primitivepattern Destruct.sv:93:14\n")));
                        }});
                        return (common.DecoratedNode)new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                          public final common.DecoratedNode eval() {
                            final common.Thunk<common.DecoratedNode> unmatched = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                              public final common.DecoratedNode eval() {
                                return (common.DecoratedNode)matchExpr.eval();
                            }});
                            // The message is built by right-nested String appends. For a compareTo
                            // node whose unparse is U it reads "Destruct attribute compareTo
                            // demanded on child oc of production
                            // silver:compiler:modification:primitivepattern:inhSubsetPatternConstraintDcl
                            // when given value U does not match."
                            return (common.DecoratedNode)common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.undecorate(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {new common.StringCatter("Destruct attribute "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {new common.StringCatter("compareTo"), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                      public final Object eval() {
                                        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {new common.StringCatter(" demanded on child "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                          public final Object eval() {
                                            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {new common.StringCatter("oc"), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                              public final Object eval() {
                                                return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {new common.StringCatter(" of production "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                  public final Object eval() {
                                                    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {new common.StringCatter("silver:compiler:modification:primitivepattern:inhSubsetPatternConstraintDcl"), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                      public final Object eval() {
                                                        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {new common.StringCatter(" when given value "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                          public final Object eval() {
                                                            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                              public final Object eval() {
                                                                // The unparse of the unmatched compareTo node is
                                                                // only computed if the error is actually raised.
                                                                return silver.core.PhackUnparse.invoke(new common.OriginContext(context.undecorate(), null), unmatched);
                                                            }}), new common.StringCatter(" does not match.")}, null);
                                                        }})}, null);
                                                    }})}, null);
                                                }})}, null);
                                            }})}, null);
                                        }})}, null);
                                    }})}, null);
                                }})}, null);
                            }})));
                        }}).eval();
                    }}).eval();
                }});
                // The match loop. If the undecorated scrutinee is this production, it binds the
                // children and returns. Otherwise it moves to the scrutinee's forward and tries
                // again. Example: if compareTo is a node of another production that forwards to an
                // inhSubsetPatternConstraintDcl, the second pass matches.
                return new common.PatternLazy<common.DecoratedNode, common.DecoratedNode>() {
                  public final common.DecoratedNode eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
                    while(true) {
                      final common.DecoratedNode scrutinee = scrutineeIter;
                      common.Node scrutineeNode = scrutinee.undecorate();
                      // Only this exact class matches; another InstDclInfo production goes on to
                      // the forward check.
                      if(scrutineeNode instanceof silver.compiler.modification.primitivepattern.PinhSubsetPatternConstraintDcl) {
                        // Each child of the matched node gets its own lazy binding, so children
                        // the result does not read are never decorated.
                        final common.Thunk<common.DecoratedNode> i1Pattern = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                          public final common.DecoratedNode eval() {
                            // The Type and Context children are taken decorated, through
                            // childDecorated.
                            return (common.DecoratedNode)scrutinee.childDecorated(silver.compiler.modification.primitivepattern.PinhSubsetPatternConstraintDcl.i_i1);
                        }});
                        final common.Thunk<common.DecoratedNode> i2Pattern = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                          public final common.DecoratedNode eval() {
                            return (common.DecoratedNode)scrutinee.childDecorated(silver.compiler.modification.primitivepattern.PinhSubsetPatternConstraintDcl.i_i2);
                        }});
                        final common.Thunk<common.DecoratedNode> ocPattern = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                          public final common.DecoratedNode eval() {
                            return (common.DecoratedNode)scrutinee.childDecorated(silver.compiler.modification.primitivepattern.PinhSubsetPatternConstraintDcl.i_oc);
                        }});
                        final common.Thunk<common.ConsCell> tvsPattern = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                          public final common.ConsCell eval() {
                            // The list and String children are taken as-is, through childAsIs,
                            // since they are not nonterminals.
                            return (common.ConsCell) scrutinee.childAsIs(silver.compiler.modification.primitivepattern.PinhSubsetPatternConstraintDcl.i_tvs);
                        }});
                        final common.Thunk<common.StringCatter> scrutineeTransPattern = new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
                          public final common.StringCatter eval() {
                            return (common.StringCatter) scrutinee.childAsIs(silver.compiler.modification.primitivepattern.PinhSubsetPatternConstraintDcl.i_scrutineeTrans);
                        }});
                        return (common.DecoratedNode)new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                          public final common.DecoratedNode eval() {
                            // Each further failure thunk only delegates to the previous one, so
                            // any failure inside the nested match ends in matchFail1 and its
                            // error.
                            final common.Thunk<common.DecoratedNode> matchFail2 = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                              public final common.DecoratedNode eval() {
                                return (common.DecoratedNode)matchFail1.eval();
                            }});
                            return (common.DecoratedNode)new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                              public final common.DecoratedNode eval() {
                                final common.Thunk<common.DecoratedNode> matchFail3 = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                  public final common.DecoratedNode eval() {
                                    return (common.DecoratedNode)matchFail2.eval();
                                }});
                                return (common.DecoratedNode)new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                  public final common.DecoratedNode eval() {
                                    final common.Thunk<common.DecoratedNode> matchFail4 = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                      public final common.DecoratedNode eval() {
                                        return (common.DecoratedNode)matchFail3.eval();
                                    }});
                                    return (common.DecoratedNode)new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                      public final common.DecoratedNode eval() {
                                        final common.Thunk<common.DecoratedNode> matchFail5 = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                          public final common.DecoratedNode eval() {
                                            return (common.DecoratedNode)matchFail4.eval();
                                        }});
                                        return (common.DecoratedNode)new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                          public final common.DecoratedNode eval() {
                                            new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                              public final common.DecoratedNode eval() {
                                                return (common.DecoratedNode)matchFail5.eval();
                                            }});
                                            return (common.DecoratedNode)new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                              public final common.DecoratedNode eval() {
                                                // The result is the other declaration's decorated
                                                // oc, which becomes the compareTo that this oc child
                                                // sees.
                                                final common.Thunk<common.DecoratedNode> result = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                                  public final common.DecoratedNode eval() {
                                                    return (common.DecoratedNode)ocPattern.eval();
                                                }});
                                                return (common.DecoratedNode)result.eval();
                                            }}).eval();
                                        }}).eval();
                                    }}).eval();
                                }}).eval();
                            }}).eval();
                        }}).eval();
                      }
                      // A node that neither matches nor forwards ends the search; without this
                      // check the loop would never terminate on a forward-free mismatch.
                      if(!scrutineeIter.undecorate().hasForward()) {
                        return (common.DecoratedNode)matchFail1.eval();
                      }
                      // Rebinding scrutineeIter makes the next pass test the forward instead of
                      // the same node.
                      scrutineeIter = scrutineeIter.forward();
                    }
                }}.eval(context, (common.DecoratedNode)matchExpr.eval());
              }
            }).eval();
          }
        }).eval();
      }
    };
    // isEqual is true only when the compareTo declaration, after following any forwards, is this
    // same production and all five children are equal. It uses the same match structure as the oc
    // compareTo equation above.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_InstDclInfo] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
          public final Boolean eval() {
            final common.Thunk<common.DecoratedNode> matchExpr = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
              public final common.DecoratedNode eval() {
                return (common.DecoratedNode)context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_InstDclInfo);
            }});
            return (Boolean)new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
              public final Boolean eval() {
                // Unlike the compareTo equation, this failure branch yields false, so comparing
                // against a different kind of InstDclInfo gives "not equal" rather than an error.
                final common.Thunk<Boolean> matchFail1 = new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
                  public final Boolean eval() {
                    return (Boolean)new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
                      public final Boolean eval() {
                        new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
                          public final Boolean eval() {
                            return (Boolean)common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.undecorate(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:modification:primitivepattern Equality.sv:37:8\n")));
                        }});
                        // The error thunk built just above is never evaluated, so this false is
                        // the value returned.
                        return false;
                    }}).eval();
                }});
                return new common.PatternLazy<common.DecoratedNode, Boolean>() {
                  public final Boolean eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
                    while(true) {
                      final common.DecoratedNode scrutinee = scrutineeIter;
                      common.Node scrutineeNode = scrutinee.undecorate();
                      // As in the compareTo match, only this exact class matches, and every other
                      // node falls through to the forward check.
                      if(scrutineeNode instanceof silver.compiler.modification.primitivepattern.PinhSubsetPatternConstraintDcl) {
                        // The children of the other declaration are bound lazily and decorated or
                        // taken as-is, following the same rule as in the compareTo match.
                        final common.Thunk<common.DecoratedNode> i1Value = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                          public final common.DecoratedNode eval() {
                            return (common.DecoratedNode)scrutinee.childDecorated(silver.compiler.modification.primitivepattern.PinhSubsetPatternConstraintDcl.i_i1);
                        }});
                        final common.Thunk<common.DecoratedNode> i2Value = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                          public final common.DecoratedNode eval() {
                            return (common.DecoratedNode)scrutinee.childDecorated(silver.compiler.modification.primitivepattern.PinhSubsetPatternConstraintDcl.i_i2);
                        }});
                        final common.Thunk<common.DecoratedNode> ocValue = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                          public final common.DecoratedNode eval() {
                            return (common.DecoratedNode)scrutinee.childDecorated(silver.compiler.modification.primitivepattern.PinhSubsetPatternConstraintDcl.i_oc);
                        }});
                        final common.Thunk<common.ConsCell> tvsValue = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                          public final common.ConsCell eval() {
                            return (common.ConsCell) scrutinee.childAsIs(silver.compiler.modification.primitivepattern.PinhSubsetPatternConstraintDcl.i_tvs);
                        }});
                        final common.Thunk<common.StringCatter> scrutineeTransValue = new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
                          public final common.StringCatter eval() {
                            return (common.StringCatter) scrutinee.childAsIs(silver.compiler.modification.primitivepattern.PinhSubsetPatternConstraintDcl.i_scrutineeTrans);
                        }});
                        return (Boolean)new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
                          public final Boolean eval() {
                            // The failure thunks again just delegate down to matchFail1, so any
                            // mismatch at an inner level also returns false.
                            final common.Thunk<Boolean> matchFail2 = new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
                              public final Boolean eval() {
                                return (Boolean)matchFail1.eval();
                            }});
                            return (Boolean)new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
                              public final Boolean eval() {
                                final common.Thunk<Boolean> matchFail3 = new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
                                  public final Boolean eval() {
                                    return (Boolean)matchFail2.eval();
                                }});
                                return (Boolean)new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
                                  public final Boolean eval() {
                                    final common.Thunk<Boolean> matchFail4 = new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
                                      public final Boolean eval() {
                                        return (Boolean)matchFail3.eval();
                                    }});
                                    return (Boolean)new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
                                      public final Boolean eval() {
                                        final common.Thunk<Boolean> matchFail5 = new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
                                          public final Boolean eval() {
                                            return (Boolean)matchFail4.eval();
                                        }});
                                        return (Boolean)new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
                                          public final Boolean eval() {
                                            new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
                                              public final Boolean eval() {
                                                return (Boolean)matchFail5.eval();
                                            }});
                                            return (Boolean)new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
                                              public final Boolean eval() {
                                                // Binds the other declaration's String child, which
                                                // the final String equality uses.
                                                final common.Thunk<common.StringCatter> scrutineeTrans2 = new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
                                                  public final common.StringCatter eval() {
                                                    return (common.StringCatter)scrutineeTransValue.eval();
                                                }});
                                                return (Boolean)new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
                                                  public final Boolean eval() {
                                                    // Binds the other declaration's TyVar list, which
                                                    // the final list equality uses.
                                                    final common.Thunk<common.ConsCell> tvs2 = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                                                      public final common.ConsCell eval() {
                                                        return (common.ConsCell)tvsValue.eval();
                                                    }});
                                                    return (Boolean)new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
                                                      public final Boolean eval() {
                                                        new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                                          public final common.DecoratedNode eval() {
                                                            return (common.DecoratedNode)ocValue.eval();
                                                        }});
                                                        return (Boolean)new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
                                                          public final Boolean eval() {
                                                            // Binds the other declaration's second Type, used by
                                                            // the second Type equality.
                                                            final common.Thunk<common.DecoratedNode> i2Bound = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                                              public final common.DecoratedNode eval() {
                                                                return (common.DecoratedNode)i2Value.eval();
                                                            }});
                                                            return (Boolean)new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
                                                              public final Boolean eval() {
                                                                // Binds the other declaration's first Type, used by
                                                                // the first Type equality.
                                                                final common.Thunk<common.DecoratedNode> i1Bound = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                                                  public final common.DecoratedNode eval() {
                                                                    return (common.DecoratedNode)i1Value.eval();
                                                                }});
                                                                // The comparisons are joined by && in child order,
                                                                // so evaluation stops at the first false. i1 and i2
                                                                // use Type Eq on undecorated values. oc uses its own
                                                                // isEqual attribute, which depends on the compareTo
                                                                // equation above having handed it the other
                                                                // declaration's oc, so the two equations must change
                                                                // together. tvs uses list Eq built from TyVar
                                                                // compareTo and isEqual. scrutineeTrans uses String
                                                                // Eq.
                                                                return (Boolean)new silver.compiler.definition.type.Isilver_core_Eq_silver_compiler_definition_type_Type().getMember_eq().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {common.Thunk.<common.DecoratedNode>transformUndecorate(context.childDecoratedLazy(silver.compiler.modification.primitivepattern.PinhSubsetPatternConstraintDcl.i_i1)), common.Thunk.<common.DecoratedNode>transformUndecorate(i1Bound)}, null) && (Boolean)new silver.compiler.definition.type.Isilver_core_Eq_silver_compiler_definition_type_Type().getMember_eq().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {common.Thunk.<common.DecoratedNode>transformUndecorate(context.childDecoratedLazy(silver.compiler.modification.primitivepattern.PinhSubsetPatternConstraintDcl.i_i2)), common.Thunk.<common.DecoratedNode>transformUndecorate(i2Bound)}, null) && (Boolean)context.childDecorated(silver.compiler.modification.primitivepattern.PinhSubsetPatternConstraintDcl.i_oc).synthesized(silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_Context) && (Boolean)((common.NodeFactory)common.Util.uncheckedCast(new silver.core.Isilver_core_Eq_List_a0(new silver.core.Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_TyVar, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_TyVar)).getMember_eq())).invoke(new common.OriginContext(context.undecorate(), null), new Object[] {context.childAsIsLazy(silver.compiler.modification.primitivepattern.PinhSubsetPatternConstraintDcl.i_tvs), tvs2}, null) && (Boolean)new silver.core.Isilver_core_Eq_String().getMember_eq().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {context.childAsIsLazy(silver.compiler.modification.primitivepattern.PinhSubsetPatternConstraintDcl.i_scrutineeTrans), scrutineeTrans2}, null);
                                                            }}).eval();
                                                        }}).eval();
                                                    }}).eval();
                                                }}).eval();
                                            }}).eval();
                                        }}).eval();
                                    }}).eval();
                                }}).eval();
                            }}).eval();
                        }}).eval();
                      }
                      if(!scrutineeIter.undecorate().hasForward()) {
                        return (Boolean)matchFail1.eval();
                      }
                      scrutineeIter = scrutineeIter.forward();
                    }
                }}.eval(context, (common.DecoratedNode)matchExpr.eval());
              }
            }).eval();
          }
        }).eval();
      }
    };
    // typeScheme wraps i1 in monoType. The child is passed as a lazy undecorated value, so i1 is
    // not forced until the type scheme is examined.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_InstDclInfo] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new silver.compiler.definition.type.PmonoType(common.Thunk.<common.DecoratedNode>transformUndecorate(context.childDecoratedLazy(silver.compiler.modification.primitivepattern.PinhSubsetPatternConstraintDcl.i_i1)));
      }
    };
    // typerep2 is the second Type child, decorated and then undecorated, so the plain Type node is
    // returned.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typerep2__ON__silver_compiler_definition_env_InstDclInfo] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return (silver.compiler.definition.type.NType)context.childDecorated(silver.compiler.modification.primitivepattern.PinhSubsetPatternConstraintDcl.i_i2).undecorate();
      }
    };
    // The oc child receives the tvs list unchanged as its boundVariables.
    childInheritedAttributes[2][silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Context] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.childAsIs(silver.compiler.modification.primitivepattern.PinhSubsetPatternConstraintDcl.i_tvs);
      }
    };
    // transContext joins scrutineeTrans, a dot and oc's transContextMemberName. Example: with
    // scrutineeTrans "s" and member name "m", the result is "s.m".
    synthesizedAttributes[silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transContext__ON__silver_compiler_definition_env_InstDclInfo] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Inner StringCatters nest to the right, first "." with the member name and then the
        // prefix, producing prefix.member without building intermediate Java strings.
        return new common.StringCatter((common.StringCatter)context.childAsIs(silver.compiler.modification.primitivepattern.PinhSubsetPatternConstraintDcl.i_scrutineeTrans), new common.StringCatter(new common.StringCatter("."), (common.StringCatter)context.childDecorated(silver.compiler.modification.primitivepattern.PinhSubsetPatternConstraintDcl.i_oc).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transContextMemberName__ON__silver_compiler_definition_type_Context)));
      }
    };
  }
  /**
   * Runtime type information for this production, used to rebuild it from an AST and to report its
   * shape.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.modification.primitivepattern.PinhSubsetPatternConstraintDcl> {
    /**
     * Rebuilds a node from an AST in a set order: the result type must unify with InstDclInfo,
     * there must be exactly five children, the annotation names must match, then each child is
     * reified against its declared type. A failure at any step throws before a node is created.
     */
    public PinhSubsetPatternConstraintDcl reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // This check runs only when Java assertions are enabled; the later annotationASTs indexing
      // relies on the two arrays lining up.
      assert annotationNames.length == annotationASTs.length;
      // Fixed annotation positions are valid only because the name check below requires exactly
      // this order.
      final int sourceGrammarIndex = 0;
      final int sourceLocationIndex = 1;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:InstDclInfo");
      // Unifying first means a request for some other result type is rejected before any child is
      // reified.
      if(!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:primitivepattern:inhSubsetPatternConstraintDcl AST.");
      }
      if(childASTs.length != 5) {
        throw new common.exceptions.SilverError("Production silver:compiler:modification:primitivepattern:inhSubsetPatternConstraintDcl expected " + 5 + " child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {"silver:compiler:definition:env:sourceGrammar","silver:compiler:definition:env:sourceLocation"};
      // Arrays.equals compares in order, so the right names listed in the other order are also
      // rejected.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:modification:primitivepattern:inhSubsetPatternConstraintDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      // All values start null and are assigned in the try blocks; any failure throws, so the
      // constructor never sees a null left from a failed step.
      Object i1 = null, i2 = null, oc = null, tvs = null, scrutineeTrans = null, sourceGrammar = null, sourceLocation = null;
      
      try {
        i1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        // The wrapper records the production, the child name, the total child count (5) and the
        // child's index, so a nested reify failure shows which child failed.
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:inhSubsetPatternConstraintDcl", "i1", 5, 0, e);
      }
      try {
        i2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[1]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:inhSubsetPatternConstraintDcl", "i2", 5, 1, e);
      }
      try {
        oc = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Context"), childASTs[2]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:inhSubsetPatternConstraintDcl", "oc", 5, 2, e);
      }
      try {
        // The list child is reified against the list-of-TyVar type, the same type getType checks.
        tvs = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[3]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:inhSubsetPatternConstraintDcl", "tvs", 5, 3, e);
      }
      try {
        scrutineeTrans = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[4]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:inhSubsetPatternConstraintDcl", "scrutineeTrans", 5, 4, e);
      }
      {
        
        try {
          // sourceGrammar is reified as a String and sourceLocation, below, as a
          // silver:core:Location, matching the last two argument types in Factory.getType.
          sourceGrammar = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[sourceGrammarIndex]);
        } catch(common.exceptions.SilverException e) {
          throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:modification:primitivepattern:inhSubsetPatternConstraintDcl", "silver:compiler:definition:env:sourceGrammar", e);
        }
        try {
          sourceLocation = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[sourceLocationIndex]);
        } catch(common.exceptions.SilverException e) {
          throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:modification:primitivepattern:inhSubsetPatternConstraintDcl", "silver:compiler:definition:env:sourceLocation", e);
        }
      }
      // Uses the short constructor, so a reified node always has a null origin.
      return new PinhSubsetPatternConstraintDcl(i1, i2, oc, tvs, scrutineeTrans, sourceGrammar, sourceLocation);
    }
    /**
     * Builds a node straight from ordered arrays without type checks. Children must come in the
     * order i1, i2, oc, tvs, scrutineeTrans, and annotations in the order sourceGrammar,
     * sourceLocation; shorter arrays throw ArrayIndexOutOfBoundsException.
     */
    public PinhSubsetPatternConstraintDcl constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object i1 = children[counter];
      counter++;
      final Object i2 = children[counter];
      counter++;
      final Object oc = children[counter];
      counter++;
      final Object tvs = children[counter];
      counter++;
      final Object scrutineeTrans = children[counter];
      counter++;
      // The counter restarts because annotations are indexed from 0 in their own array.
      counter = 0;
      final Object sourceGrammar = annos[counter];
      counter++;
      final Object sourceLocation = annos[counter];
      counter++;
      return new PinhSubsetPatternConstraintDcl(i1, i2, oc, tvs, scrutineeTrans, sourceGrammar, sourceLocation);
    }
    public String getName() {
      return "silver:compiler:modification:primitivepattern:inhSubsetPatternConstraintDcl";
    }
    /**
     * Links this production to the shared InstDclInfo nonterminal descriptor.
     */
    public common.RTTIManager.Nonterminalton<silver.compiler.definition.env.NInstDclInfo> getNonterminalton() {
      return silver.compiler.definition.env.NInstDclInfo.nonterminalton;
    }
    /**
     * Human-readable signature; its child names and order match the child constants at the top of
     * the class.
     */
    public String getTypeUnparse() {
      return "top::InstDclInfo ::= i1::Type i2::Type oc::Context tvs::[TyVar] scrutineeTrans::String ";
    }
    /**
     * Must agree with getNumberOfChildren and with the five-child check in reify.
     */
    public int getChildCount() {
      return 5;
    }
    /**
     * Two annotations, sourceGrammar and sourceLocation, matching expectedAnnotationNames in
     * reify.
     */
    public int getAnnoCount() {
      return 2;
    }
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  /**
   * One shared Prodleton, which getProdleton returns for every instance.
   */
  public static final common.RTTIManager.Prodleton<PinhSubsetPatternConstraintDcl> prodleton = new Prodleton();
  public common.RTTIManager.Prodleton<PinhSubsetPatternConstraintDcl> getProdleton() {
    return prodleton;
  }
  /**
   * A shared factory that builds this production as an InstDclInfo from positional arguments.
   */
  public static final common.NodeFactory<silver.compiler.definition.env.NInstDclInfo> factory = new Factory();
  public static final class Factory extends common.NodeFactory<silver.compiler.definition.env.NInstDclInfo> {
    /**
     * Takes children 0 to 4 and then the two annotations by position; no origin is passed, so the
     * short constructor supplies null and originCtx is not stored.
     */
    public final silver.compiler.definition.env.NInstDclInfo invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PinhSubsetPatternConstraintDcl(children[0], children[1], children[2], children[3], children[4], annotations[0], annotations[1]);
    }
    public final common.AppTypeRep getType() {
      // A curried type: a function of five children plus the named annotations sourceGrammar and
      // sourceLocation, applied in turn to Type, Type, Context, list of TyVar, String, then String
      // and Location, returning InstDclInfo.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[] {"sourceGrammar", "sourceLocation"}), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Context")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar"))), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:env:InstDclInfo"));
    }
    /**
     * Prints the production name, the same string returned by getName.
     */
    public final String toString() {
      return "silver:compiler:modification:primitivepattern:inhSubsetPatternConstraintDcl";
    }
  }
}
