/*
 * Defines a strategy-expression tree node with two strategy children, s1 and s2, whose meaning
 * comes entirely from forwarding. evalForward builds a recComb node lazily. It binds a name held
 * in the local attribute recVarName, and its body is a choice between a nested choice (s1 or a
 * some-traversal that refers back to that name) and s2. initProductionAttributeDefinitions
 * installs the code for recVarName into static tables that every instance shares, and evalForward
 * reads it through the same Init index. Children are kept as possibly unevaluated values and
 * forced on first access. Prodleton rebuilds nodes from reflected ASTs or plain arrays, and
 * Factory lets the node be invoked like a function.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import silver.compiler.metatranslation.PmakeName;
import silver.compiler.metatranslation.PmakeQName;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgenInt;
import silver.core.Ploc;
import silver.core.Pnew;

public final class PsomeDownUp extends silver.compiler.extension.strategyattr.NStrategyExpr {
  /**
   * Child index of s1; it matches case 0 in getChild and getChildLazy, row 0 of
   * childInheritedAttributes and childASTs[0] in reify.
   */
  public static final int i_s1 = 0;
  /**
   * Child index of s2; it matches case 1 in the getters and row 1 of childInheritedAttributes.
   */
  public static final int i_s2 = 1;
  /**
   * Type names of the children in child-index order, returned by Prodleton.getChildTypes.
   */
  public static final String childTypes[] = {"silver:compiler:extension:strategyattr:StrategyExpr",
    "silver:compiler:extension:strategyattr:StrategyExpr",
  };
  /**
   * The local-attribute count comes from Init, and every per-local array below is sized by it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_someDownUp;
  /**
   * Names of local attributes indexed by local number, read by getNameOfLocalAttr; nothing in this
   * class fills it.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * These tables are static, so every instance shares them; they are indexed by NStrategyExpr's
   * attribute numbers, and slots left unset stay null.
   */
  public static final  Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr.num_inh_attrs];
  public static final  Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr.num_syn_attrs];
  /**
   * One row per child; the static blocks below give each row NStrategyExpr.num_inh_attrs slots
   * before any instance is built.
   */
  public static final  Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final  Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final  Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * One entry per child, both -1.
   */
  public static final  int[] childInhContextTypeVars = {-1, -1};
  public static final  int[] localInhContextTypeVars = new int[num_local_attrs];
  static { childInheritedAttributes[0] = new Lazy[NStrategyExpr.num_inh_attrs]; }
  static { childInheritedAttributes[1] = new Lazy[NStrategyExpr.num_inh_attrs]; }
  /**
   * Holds either the child value or an unevaluated value; the getter overwrites it with the
   * demanded result, so later calls reuse that result.
   */
  private Object child_s1;
  public final silver.compiler.extension.strategyattr.NStrategyExpr getChild_s1() {
    Object undec;
    undec = Util.demand(child_s1);
    child_s1 = undec;
    return (silver.compiler.extension.strategyattr.NStrategyExpr)undec;
  }
  private Object child_s2;
  public final silver.compiler.extension.strategyattr.NStrategyExpr getChild_s2() {
    Object undec;
    undec = Util.demand(child_s2);
    child_s2 = undec;
    return (silver.compiler.extension.strategyattr.NStrategyExpr)undec;
  }
  /**
   * Any index other than 0 or 1 falls through the switch and yields null.
   */
  public Object getChild(final int i) {
    switch(i) {
      case 0: return this.getChild_s1();
      case 1: return this.getChild_s2();
    }
    return null;
  }
  /**
   * Returns the field exactly as stored. This is the raw value until getChild has forced it, and
   * the forced value afterwards.
   */
  public Object getChildLazy(final int i) {
    switch(i) {
      case 0: return this.child_s1;
      case 1: return this.child_s2;
    }
    return null;
  }
  public final int getNumberOfChildren() {
    return 2;
  }
  public Lazy getSynthesized(final int attrNum) {
    return synthesizedAttributes[attrNum];
  }
  public Lazy[] getLocalInheritedAttributes(final int prodNum) {
    return localInheritedAttributes[prodNum];
  }
  public Lazy[] getChildInheritedAttributes(final int childNum) {
    return childInheritedAttributes[childNum];
  }
  /**
   * Children are stored without being forced; genName and location go to the superclass as
   * annotations.
   */
  public PsomeDownUp(final NOriginInfo origin, final Object c_s1, final Object c_s2, final Object a_silver_compiler_extension_strategyattr_genName, final Object a_silver_core_location) {
    super(a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
    child_s1 = c_s1;
    child_s2 = c_s2;
  }
  /**
   * Delegates with a null origin.
   */
  public PsomeDownUp(final Object c_s1, final Object c_s2, final Object a_silver_compiler_extension_strategyattr_genName, final Object a_silver_core_location) {
    this(null, c_s1, c_s2, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
  }
  /**
   * Always true, so attributes this production does not define are answered by the tree that
   * evalForward builds.
   */
  public boolean hasForward() {
    return true;
  }
  /**
   * Every argument is wrapped in a Thunk, so nothing in the forward tree is computed until
   * demanded. Each generated node gets a genName made from this node's genName plus a suffix: ""
   * for recComb and the outer choice, "_left" for the inner choice, "_left_right" for the
   * traversal and "_left_right_some_arg" for the name reference. For genName "g", the reference
   * gets "g_left_right_some_arg".
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    // rec name, then choice of (choice of s1 and a some-traversal of the rec name) followed by s2
    return new PrecComb(new common.Thunk(new common.Thunk.Evaluable() {
          public final Object eval() {
            return PmakeName.invoke(new common.OriginContext(((DecoratedNode)context).undecorate(), null),
                    ((DecoratedNode)context).localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_137_2_recVarName__ON__silver_compiler_extension_strategyattr_someDownUp),
                    new common.Thunk(new common.Thunk.Evaluable() {
                      public final Object eval() {
                        return new Ploc(new common.StringCatter("StrategyUtils.sv"),
                                Integer.valueOf(140),
                                Integer.valueOf(10),
                                Integer.valueOf(140),
                                Integer.valueOf(27),
                                Integer.valueOf(3927),
                                Integer.valueOf(3944));
                      }
                    }));
          }
        }),
        new common.Thunk(new common.Thunk.Evaluable() {
          public final Object eval() {
            return new Pchoice(new common.Thunk(new common.Thunk.Evaluable() {
                  public final Object eval() {
                    // s1 is passed in undecorated form so the forward tree can decorate it afresh;
                    // it is the first alternative of the inner choice.
                    return new Pchoice(common.Thunk.transformUndecorate(((DecoratedNode)context).childDecoratedLazy(0)),
                        new common.Thunk(new common.Thunk.Evaluable() {
                          public final Object eval() {
                            // The some-traversal wraps a reference to the bound name, so the whole
                            // combination is applied again inside the traversal.
                            return new PsomeTraversal(new common.Thunk(new common.Thunk.Evaluable() {
                                  public final Object eval() {
                                    return new PnameRef(new common.Thunk(new common.Thunk.Evaluable() {
                                          public final Object eval() {
                                            return PmakeQName.invoke(new common.OriginContext(((DecoratedNode)context).undecorate(), null),
                                                    ((DecoratedNode)context).localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_137_2_recVarName__ON__silver_compiler_extension_strategyattr_someDownUp),
                                                    new common.Thunk(new common.Thunk.Evaluable() {
                                                      public final Object eval() {
                                                        return new Ploc(new common.StringCatter("StrategyUtils.sv"),
                                                                Integer.valueOf(140),
                                                                Integer.valueOf(57),
                                                                Integer.valueOf(140),
                                                                Integer.valueOf(83),
                                                                Integer.valueOf(3974),
                                                                Integer.valueOf(4000));
                                                      }
                                                    }));
                                          }
                                        }),
                                        new common.Thunk(new common.Thunk.Evaluable() {
                                          public final Object eval() {
                                            return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(((DecoratedNode)context).undecorate(), null), new Object[] { new common.Thunk(new common.Thunk.Evaluable() {
                                              public final Object eval() {
                                                // Pnew on the context gives this node in undecorated
                                                // form, cast to AgenName only to read its genName
                                                // annotation.
                                                return ((AgenName)common.Util.uncheckedCast(Pnew.invoke(new common.OriginContext(((DecoratedNode)context).undecorate(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
                                              }
                                            }), new common.StringCatter("_left_right_some_arg") }, null);
                                          }
                                        }),
                                        new common.Thunk(new common.Thunk.Evaluable() {
                                          public final Object eval() {
                                            return new Ploc(new common.StringCatter("StrategyUtils.sv"),
                                                    Integer.valueOf(140),
                                                    Integer.valueOf(57),
                                                    Integer.valueOf(140),
                                                    Integer.valueOf(83),
                                                    Integer.valueOf(3974),
                                                    Integer.valueOf(4000));
                                          }
                                        }));
                                  }
                                }),
                                new common.Thunk(new common.Thunk.Evaluable() {
                                  public final Object eval() {
                                    // The traversal's genName is this node's genName followed by
                                    // "_left_right".
                                    return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(((DecoratedNode)context).undecorate(), null), new Object[] { new common.Thunk(new common.Thunk.Evaluable() {
                                      public final Object eval() {
                                        return ((AgenName)common.Util.uncheckedCast(Pnew.invoke(new common.OriginContext(((DecoratedNode)context).undecorate(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
                                      }
                                    }), new common.StringCatter("_left_right") }, null);
                                  }
                                }),
                                new common.Thunk(new common.Thunk.Evaluable() {
                                  public final Object eval() {
                                    return new Ploc(new common.StringCatter("StrategyUtils.sv"),
                                            Integer.valueOf(140),
                                            Integer.valueOf(52),
                                            Integer.valueOf(140),
                                            Integer.valueOf(84),
                                            Integer.valueOf(3969),
                                            Integer.valueOf(4001));
                                  }
                                }));
                          }
                        }),
                        new common.Thunk(new common.Thunk.Evaluable() {
                          public final Object eval() {
                            // The inner choice is named with the "_left" suffix.
                            return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(((DecoratedNode)context).undecorate(), null), new Object[] { new common.Thunk(new common.Thunk.Evaluable() {
                              public final Object eval() {
                                return ((AgenName)common.Util.uncheckedCast(Pnew.invoke(new common.OriginContext(((DecoratedNode)context).undecorate(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
                              }
                            }), new common.StringCatter("_left") }, null);
                          }
                        }),
                        new common.Thunk(new common.Thunk.Evaluable() {
                          public final Object eval() {
                            // Source span covering the inner choice expression.
                            return new Ploc(new common.StringCatter("StrategyUtils.sv"),
                                    Integer.valueOf(140),
                                    Integer.valueOf(31),
                                    Integer.valueOf(140),
                                    Integer.valueOf(84),
                                    Integer.valueOf(3948),
                                    Integer.valueOf(4001));
                          }
                        }));
                  }
                }),
                common.Thunk.transformUndecorate(((DecoratedNode)context).childDecoratedLazy(1)),
                new common.Thunk(new common.Thunk.Evaluable() {
                  public final Object eval() {
                    return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(((DecoratedNode)context).undecorate(), null), new Object[] { new common.Thunk(new common.Thunk.Evaluable() {
                      public final Object eval() {
                        return ((AgenName)common.Util.uncheckedCast(Pnew.invoke(new common.OriginContext(((DecoratedNode)context).undecorate(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
                      }
                    }), new common.StringCatter("") }, null);
                  }
                }),
                new common.Thunk(new common.Thunk.Evaluable() {
                  public final Object eval() {
                    return new Ploc(new common.StringCatter("StrategyUtils.sv"),
                            Integer.valueOf(140),
                            Integer.valueOf(31),
                            Integer.valueOf(140),
                            Integer.valueOf(105),
                            Integer.valueOf(3948),
                            Integer.valueOf(4022));
                  }
                }));
          }
        }),
        new common.Thunk(new common.Thunk.Evaluable() {
          public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(((DecoratedNode)context).undecorate(), null), new Object[] { new common.Thunk(new common.Thunk.Evaluable() {
              public final Object eval() {
                // The recComb node itself also keeps this node's genName unchanged.
                return ((AgenName)common.Util.uncheckedCast(Pnew.invoke(new common.OriginContext(((DecoratedNode)context).undecorate(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
              }
            }), new common.StringCatter("") }, null);
          }
        }),
        new common.Thunk(new common.Thunk.Evaluable() {
          public final Object eval() {
            // Source span of the whole forwarded expression.
            return new Ploc(new common.StringCatter("StrategyUtils.sv"),
                    Integer.valueOf(140),
                    Integer.valueOf(6),
                    Integer.valueOf(140),
                    Integer.valueOf(105),
                    Integer.valueOf(3923),
                    Integer.valueOf(4022));
          }
        })
    );
  }
  public Lazy getForwardInheritedAttributes(final int i) {
    return forwardInheritedAttributes[i];
  }
  public Lazy getLocal(final int i) {
    return localAttributes[i];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  public String getName() {
    return "silver:compiler:extension:strategyattr:someDownUp";
  }
  /**
   * Checks each child's runtime type against StrategyExpr by unification, which forces both
   * children through their getters. A failed unification raises SilverInternalError, and any
   * SilverException is wrapped in a TraceException naming the child.
   */
  public final common.TypeRep getType() {
    // child s1 has type silver:compiler:extension:strategyattr:StrategyExpr
    try {
      // s1 is checked before s2, so when both are wrong only s1 is reported.
      if(!(common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), common.Reflection.getType(this.getChild_s1())))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 's1' of production 'silver:compiler:extension:strategyattr:someDownUp'", e);
    }
    // child s2 has type silver:compiler:extension:strategyattr:StrategyExpr
    try {
      if(!(common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), common.Reflection.getType(this.getChild_s2())))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 's2' of production 'silver:compiler:extension:strategyattr:someDownUp'", e);
    }
    return new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
  }
  /**
   * Stores the recVarName definition in the shared static table at the Init index that evalForward
   * also uses. The value is "someDownUp_" followed by the string form of the integer from genInt;
   * if genInt yields 7, the name is "someDownUp_7".
   */
  static void initProductionAttributeDefinitions() {
    localAttributes[Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_137_2_recVarName__ON__silver_compiler_extension_strategyattr_someDownUp] = 
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = ((DecoratedNode)context).originCtx;
          // The integer is converted through the Integer ConvertiblePrim instance and joined
          // through the String Semigroup instance, both inside thunks.
          return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(((DecoratedNode)context).undecorate(), null), new Object[] { new common.StringCatter("someDownUp_"),
              // Parameter: 1
              new common.Thunk(new common.Thunk.Evaluable() {
                public final Object eval() {
                  return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new common.OriginContext(((DecoratedNode)context).undecorate(), null), new Object[] { new common.Thunk(new common.Thunk.Evaluable() {
                    public final Object eval() {
                      return PgenInt.invoke(new common.OriginContext(((DecoratedNode)context).undecorate(), null)
                                       );
                    }
                  })
                  }, null);
                }
              })
          }, null);
        }
      }
    
    ;
  }
  /**
   * Reflection metadata for this production: name, two children, two annotations and the
   * StrategyExpr nonterminal.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.extension.strategyattr.PsomeDownUp> {
    public String getName() {
      return "silver:compiler:extension:strategyattr:someDownUp";
    }
    public int getChildCount() {
      return 2;
    }
    public int getAnnoCount() {
      return 2;
    }
    public common.RTTIManager.Nonterminalton<silver.compiler.extension.strategyattr.NStrategyExpr> getNonterminalton() {
      return NStrategyExpr.nonterminalton;
    }
    /**
     * Checks run in a fixed order: result type, child count, exact annotation names, then child
     * reification and annotation reification. An AST with three children fails with "expected 2
     * child(ren), but got 3." before any child is reified.
     */
    public silver.compiler.extension.strategyattr.PsomeDownUp reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      // initialize child variables
      Object c_s1 = null;
      Object c_s2 = null;
      // initialize anno variables
      Object a_silver_compiler_extension_strategyattr_genName = null;
      // Positions of the two annotations in annotationASTs, which follow the order of
      // expectedAnnotationNames.
      int ia_silver_compiler_extension_strategyattr_genName = 0;
      Object a_silver_core_location = null;
      int ia_silver_core_location = 1;
      // verify result type
      common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
      if(!common.TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:someDownUp AST.");
      // verify number of children
      if(childASTs.length != 2)
        throw new SilverError("Production silver:compiler:extension:strategyattr:someDownUp expected 2 child(ren), but got " + childASTs.length + ".");
      // verify exact annotations present
      final String[] expectedAnnotationNames = {"silver:compiler:extension:strategyattr:genName", "silver:core:location"};
      // Arrays.equals depends on order, so the annotations must appear as genName then location;
      // the same two names in the other order are rejected.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:extension:strategyattr:someDownUp expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      // reify children
      int currentChild = 0;
      try {
        c_s1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[0]);
      } catch(SilverException s) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:someDownUp", "s1", 2, 0, s);
      }
      try {
        // Incremented before s2 is reified, so a failure there reports index 1.
        currentChild++;
        c_s2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[1]);
      } catch(SilverException s) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:someDownUp", "s2", 2, currentChild, s);
      }
      // reify annotations
      try {
        // genName is reified as a String and location as silver:core:Location, taken from
        // positions 0 and 1.
        a_silver_compiler_extension_strategyattr_genName = (Object)common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[0]);
      } catch(SilverException s) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:someDownUp", "silver:compiler:extension:strategyattr:genName", s);
      }
      try {
        a_silver_core_location = (Object)common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[1]);
      } catch(SilverException s) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:someDownUp", "silver:core:location", s);
      }
      // construct object
      return new silver.compiler.extension.strategyattr.PsomeDownUp(c_s1, c_s2, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
    }
    /**
     * Takes children in the order s1, s2 and annotations in the order genName, location. There is
     * no length check, so arrays shorter than two elements throw ArrayIndexOutOfBoundsException.
     */
    public silver.compiler.extension.strategyattr.PsomeDownUp constructDirect(final Object[] children, final Object[] annos) {
      int counter;
      // initialize child variables
      Object c_s1 = null;
      Object c_s2 = null;
      // initialize anno variables
      Object a_silver_compiler_extension_strategyattr_genName = null;
      Object a_silver_core_location = null;
      // fill child variables
      counter = 0;
      c_s1 = children[counter];
      counter = 1;
      c_s2 = children[counter];
      counter = 2;
      // fill anno variables
      counter = 0;
      a_silver_compiler_extension_strategyattr_genName = annos[counter];
      counter = 1;
      a_silver_core_location = annos[counter];
      counter = 2;
      // construct object
      return new silver.compiler.extension.strategyattr.PsomeDownUp(c_s1, c_s2, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
    }
    public String[] getOccursInh() {
      // Returns the occurs_inh table that this class uses without declaring it.
      return occurs_inh;
    }
    public String getTypeUnparse() {
      // Signature text for this production: one StrategyExpr result built from two StrategyExpr
      // children.
      return "top::StrategyExpr ::= s1::StrategyExpr s2::StrategyExpr ";
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  public common.RTTIManager.Prodleton<silver.compiler.extension.strategyattr.PsomeDownUp> getProdleton() {
    return prodleton;
  }
  /**
   * A single shared Prodleton, returned by getProdleton from every instance.
   */
  public static final common.RTTIManager.Prodleton<silver.compiler.extension.strategyattr.PsomeDownUp> prodleton = new Prodleton();
  public static final class Factory extends NodeFactory<silver.compiler.extension.strategyattr.NStrategyExpr> {
    /**
     * originCtx is not passed on; children[0] and children[1] become s1 and s2, and annotations[0]
     * and annotations[1] become genName and location.
     */
    public final silver.compiler.extension.strategyattr.NStrategyExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new silver.compiler.extension.strategyattr.PsomeDownUp(children[0], children[1], annotations[0], annotations[1]);
    }
    public final AppTypeRep getType() {
      // A two-parameter function type with named annotations genName and location. It is applied
      // in turn to the two StrategyExpr child types, String, Location and the StrategyExpr result,
      // the same order that invoke reads its arrays in.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"genName","location"}), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
    }
    public final String toString() {
      return "silver:compiler:extension:strategyattr:someDownUp";
    }
  }
  /**
   * A single shared Factory instance for building these nodes.
   */
  public static final NodeFactory<silver.compiler.extension.strategyattr.NStrategyExpr> factory = new Factory();
}
