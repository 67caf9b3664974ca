/*
 * Defines the allDownUp strategy-expression node, which holds two StrategyExpr children s1 and s2
 * plus genName and location annotations, and gets its meaning by forwarding. evalForward rewrites
 * it into a recursive combinator bound to a fresh name. The combinator's body is a choice between
 * s2 and an inner choice of s1 and an all-traversal that refers back to that name. The fresh name
 * comes from the recVarName local, which initProductionAttributeDefinitions must install in the
 * static localAttributes table before any forward is evaluated. Attribute tables are static and
 * shared by every instance, while children are held lazily and cached once forced. The nested
 * Prodleton rebuilds nodes from ASTs or positional arrays, checking type, arity and annotation
 * names, and Factory builds them from positional arguments.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.compiler.metatranslation.PmakeName;
import silver.compiler.metatranslation.PmakeQName;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgenInt;
import silver.core.Ploc;
import silver.core.Pnew;

@SuppressWarnings("all")
public final class PallDownUp extends NStrategyExpr {
  /**
   * Index of s1 in the child tables and in getChild; evalForward uses it to fetch the decorated
   * first child.
   */
  public static final int i_s1 = 0;

  /**
   * Index of s2; must match the second slot of childTypes and childInheritedAttributes.
   */
  public static final int i_s2 = 1;

  /**
   * Declared type of each child, in index order; the Prodleton hands this array to reflective
   * code.
   */
  public static final String[] childTypes = {"silver:compiler:extension:strategyattr:StrategyExpr", "silver:compiler:extension:strategyattr:StrategyExpr"};

  /**
   * Local count comes from Init, so every local table below is sized by that shared count rather
   * than a literal.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_allDownUp;

  /**
   * Names of locals by index, read by getNameOfLocalAttr; allocated here and filled outside this
   * class.
   */
  public static final String[] occurs_local = new String[PallDownUp.num_local_attrs];

  /**
   * Shared across every allDownUp instance; indexed by the nonterminal's inherited-attribute
   * numbering.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr.num_inh_attrs];

  /**
   * One slot per synthesized attribute of StrategyExpr; slots left empty fall through to the
   * forward because hasForward is true.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr.num_syn_attrs];

  /**
   * Outer index is the child index (0 or 1); the static block allocates both inner arrays before
   * any instance can read them.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

  /**
   * Holds the recVarName definition once initProductionAttributeDefinitions has run.
   */
  public static final Lazy[] localAttributes = new Lazy[PallDownUp.num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[PallDownUp.num_local_attrs][];

  /**
   * One entry per child, in the same order as childTypes.
   */
  public static final int[] childInhContextTypeVars = {-1, -1};

  public static final int[] localInhContextTypeVars = new int[PallDownUp.num_local_attrs];

  static {
    // Each child gets its own array so equations for s1 and s2 never share slots.
    childInheritedAttributes[0] = new Lazy[NStrategyExpr.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NStrategyExpr.num_inh_attrs];
  }

  /**
   * Single reflective descriptor shared by all instances and returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PallDownUp> prodleton = new PallDownUp.Prodleton();

  public static final NodeFactory<NStrategyExpr> factory = new PallDownUp.Factory();

  /**
   * Holds either an unevaluated thunk or, after getChild_s1 runs, the forced StrategyExpr.
   */
  private Object child_s1;

  private Object child_s2;

  /**
   * Children are stored as given, possibly as thunks, and are only forced on first access.
   */
  public PallDownUp(final NOriginInfo origin, final Object c_s1, final Object c_s2, final Object a_silver_compiler_extension_strategyattr_genName, final Object a_silver_core_location) {
    super(a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
    this.child_s1 = c_s1;
    this.child_s2 = c_s2;
  }

  /**
   * Constructs a silver:compiler:extension:strategyattr:allDownUp production without origin information.
   */
  public PallDownUp(final Object c_s1, final Object c_s2, final Object a_silver_compiler_extension_strategyattr_genName, final Object a_silver_core_location) {
    // Delegates with a null origin; the Prodleton's reify and constructDirect both build nodes
    // through this form.
    this(null, c_s1, c_s2, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
  }

  /**
   * Forces the stored child and writes the result back, so later calls and getChildLazy return the
   * value instead of re-demanding the thunk.
   */
  public final NStrategyExpr getChild_s1() {
    NStrategyExpr result=(NStrategyExpr)Util.demand(this.child_s1);
    this.child_s1 = result;
    return result;
  }

  public final NStrategyExpr getChild_s2() {
    NStrategyExpr result=(NStrategyExpr)Util.demand(this.child_s2);
    this.child_s2 = result;
    return result;
  }

  @Override
  public Object getChild(final int i) {
    switch (i) {
    case 0:
      return this.getChild_s1();
    case 1:
      return this.getChild_s2();
    default:
      return null;
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public Object getChildLazy(final int i) {
    switch (i) {
    case 0:
      return this.child_s1;
    case 1:
      return this.child_s2;
    default:
      return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  @Override
  public Lazy getSynthesized(final int attrIndex) {
    return PallDownUp.synthesizedAttributes[attrIndex];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int attrIndex) {
    return PallDownUp.localInheritedAttributes[attrIndex];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int childIndex) {
    return PallDownUp.childInheritedAttributes[childIndex];
  }

  @Override
  public boolean hasForward() {
    return true;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // The first argument is the bound name, built by PmakeName from the recVarName local with a
    // fixed location in StrategyUtils.sv.
    return new silver.compiler.extension.strategyattr.PrecComb(new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return PmakeName.invoke(new OriginContext(context.undecorate(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_107_2_recVarName__ON__silver_compiler_extension_strategyattr_allDownUp), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new Ploc(new StringCatter("StrategyUtils.sv"), Integer.valueOf(110), Integer.valueOf(10), Integer.valueOf(110), Integer.valueOf(27), Integer.valueOf(3027), Integer.valueOf(3044));
          }
        }));
      }
    }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        // The outer choice pairs the inner choice with s2, in that order.
        return new silver.compiler.extension.strategyattr.Pchoice(new Thunk<NStrategyExpr>(new Thunk.Evaluable<NStrategyExpr>() {
          public final NStrategyExpr eval() {
            // Children are passed undecorated via transformUndecorate, so the forward tree
            // re-decorates them in its own context.
            return new silver.compiler.extension.strategyattr.Pchoice(Thunk.transformUndecorate(context.childDecoratedLazy(i_s1)), new Thunk<NStrategyExpr>(new Thunk.Evaluable<NStrategyExpr>() {
              public final NStrategyExpr eval() {
                // The traversal body is a name reference back to the recursive binder, which makes
                // the strategy reapply itself to subterms.
                return new silver.compiler.extension.strategyattr.PallTraversal(new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new silver.compiler.extension.strategyattr.PnameRef(new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        // Uses PmakeQName rather than PmakeName because a reference needs a
                        // qualified name, built from the same local as the binder.
                        return PmakeQName.invoke(new OriginContext(context.undecorate(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_107_2_recVarName__ON__silver_compiler_extension_strategyattr_allDownUp), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return new Ploc(new StringCatter("StrategyUtils.sv"), Integer.valueOf(110), Integer.valueOf(56), Integer.valueOf(110), Integer.valueOf(82), Integer.valueOf(3073), Integer.valueOf(3099));
                          }
                        }));
                      }
                    }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            // genName is read from the node Pnew returns for the current context
                            // and suffixed below; each suffix gives a distinct name per node in
                            // the forward tree.
                            return Util.<silver.compiler.extension.strategyattr.AgenName>uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context)).getAnno_silver_compiler_extension_strategyattr_genName();
                          }
                        }), new StringCatter("_left_right_all_arg")}, null);
                      }
                    }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return new Ploc(new StringCatter("StrategyUtils.sv"), Integer.valueOf(110), Integer.valueOf(56), Integer.valueOf(110), Integer.valueOf(82), Integer.valueOf(3073), Integer.valueOf(3099));
                      }
                    }));
                  }
                }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return Util.<silver.compiler.extension.strategyattr.AgenName>uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context)).getAnno_silver_compiler_extension_strategyattr_genName();
                      }
                    }), new StringCatter("_left_right")}, null);
                  }
                }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new Ploc(new StringCatter("StrategyUtils.sv"), Integer.valueOf(110), Integer.valueOf(52), Integer.valueOf(110), Integer.valueOf(83), Integer.valueOf(3069), Integer.valueOf(3100));
                  }
                }));
              }
            }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return Util.<silver.compiler.extension.strategyattr.AgenName>uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context)).getAnno_silver_compiler_extension_strategyattr_genName();
                  }
                }), new StringCatter("_left")}, null);
              }
            }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new Ploc(new StringCatter("StrategyUtils.sv"), Integer.valueOf(110), Integer.valueOf(31), Integer.valueOf(110), Integer.valueOf(83), Integer.valueOf(3048), Integer.valueOf(3100));
              }
            }));
          }
        }), Thunk.transformUndecorate(context.childDecoratedLazy(i_s2)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Appending the empty string leaves genName unchanged, so the outer choice carries the
            // node's own genName.
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return Util.<silver.compiler.extension.strategyattr.AgenName>uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context)).getAnno_silver_compiler_extension_strategyattr_genName();
              }
            }), new StringCatter("")}, null);
          }
        }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new Ploc(new StringCatter("StrategyUtils.sv"), Integer.valueOf(110), Integer.valueOf(31), Integer.valueOf(110), Integer.valueOf(104), Integer.valueOf(3048), Integer.valueOf(3121));
          }
        }));
      }
    }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        // The combinator also carries the plain genName, the same as the outer choice.
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return Util.<silver.compiler.extension.strategyattr.AgenName>uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context)).getAnno_silver_compiler_extension_strategyattr_genName();
          }
        }), new StringCatter("")}, null);
      }
    }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new Ploc(new StringCatter("StrategyUtils.sv"), Integer.valueOf(110), Integer.valueOf(6), Integer.valueOf(110), Integer.valueOf(104), Integer.valueOf(3023), Integer.valueOf(3121));
      }
    }));
  }

  @Override
  public Lazy getForwardInheritedAttributes(final int attrIndex) {
    // Shared static table; the same Lazy serves every instance, so equations must read per-node
    // data through their context argument.
    return PallDownUp.forwardInheritedAttributes[attrIndex];
  }

  @Override
  public Lazy getLocal(final int attrIndex) {
    return PallDownUp.localAttributes[attrIndex];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return PallDownUp.num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return PallDownUp.occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:strategyattr:allDownUp";
  }

  @Override
  public final TypeRep getType() {
    try {
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), Reflection.getType(this.getChild_s1()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (SilverException e) {
      throw new TraceException("While constructing type of child 's1' of production 'silver:compiler:extension:strategyattr:allDownUp'", e);
    }    
    try {
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), Reflection.getType(this.getChild_s2()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (SilverException e) {
      // After both checks pass, the result is the fixed StrategyExpr type.
      throw new TraceException("While constructing type of child 's2' of production 'silver:compiler:extension:strategyattr:allDownUp'", e);
    }    return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
  }

  /**
   * Must run before any forward is evaluated, since evalForward reads the recVarName slot this
   * fills.
   */
  static void initProductionAttributeDefinitions() {
    // recVarName is "allDownUp_" followed by the decimal string of the integer PgenInt returns; if
    // PgenInt gives 7 the name is "allDownUp_7". The local's value is computed once per decorated
    // node, so binder and reference agree.
    PallDownUp.localAttributes[Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_107_2_recVarName__ON__silver_compiler_extension_strategyattr_allDownUp] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{new StringCatter("allDownUp_"), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.undecorate(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return PgenInt.invoke(new OriginContext(context.undecorate(), null));
              }
            })}, null);
          }
        })}, null);
      }
    }
    ;
  }

  /**
   * Reflective descriptor used to rebuild allDownUp nodes from ASTs or raw argument arrays.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PallDownUp> {
    public Prodleton() {
      super();
    }

    public PallDownUp reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Only checked when Java assertions are enabled; otherwise a shorter annotationASTs array
      // fails later with an index error.
      assert annotationNames.length == annotationASTs.length;
      Object c_s1 = null;
      Object c_s2 = null;
      Object a_silver_compiler_extension_strategyattr_genName = null;
      Object a_silver_core_location = null;
      // Positions fixed by expectedAnnotationNames below; the names check makes these indices
      // valid.
      final int genNameIndex = 0;
      final int locationIndex = 1;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
      // Rejects the request up front when the caller wants a type other than StrategyExpr, before
      // any child is reified.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:allDownUp AST.");
      }
      if (childASTs.length != 2) {
        throw new SilverError("Production silver:compiler:extension:strategyattr:allDownUp expected 2 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[]{"silver:compiler:extension:strategyattr:genName", "silver:core:location"};
      // Arrays.equals is order-sensitive, so annotations given as location then genName are
      // rejected even though both are present.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:strategyattr:allDownUp expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      try {
        // Each child and annotation is reified separately so a failure can be wrapped in an
        // exception naming that child or annotation.
        c_s1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[0]);
      } catch (SilverException e) {
        // Passes the child name, total child count 2 and failing index 0 so the trace points at
        // s1.
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:allDownUp", "s1", 2, 0, e);
      }
      try {
        c_s2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:allDownUp", "s2", 2, 1, e);
      }
      try {
        a_silver_compiler_extension_strategyattr_genName = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[genNameIndex]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:allDownUp", "silver:compiler:extension:strategyattr:genName", e);
      }
      try {
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[locationIndex]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:allDownUp", "silver:core:location", e);
      }

      // Built without origin information, through the four-argument constructor.
      return new PallDownUp(c_s1, c_s2, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
    }

    /**
     * Takes arguments by position with no type or length checks: arrays shorter than two entries
     * throw ArrayIndexOutOfBoundsException and extra entries are ignored.
     */
    public PallDownUp constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_s1 = children[counter];
      counter++;
      final Object c_s2 = children[counter];
      counter++;
      // The counter is reset because annotations are indexed from 0 in their own array, separate
      // from the children.
      counter = 0;
      final Object a_silver_compiler_extension_strategyattr_genName = annos[counter];
      counter++;
      final Object a_silver_core_location = annos[counter];
      counter++;
      return new PallDownUp(c_s1, c_s2, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:strategyattr:allDownUp";
    }

    @Override
    public RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
      return NStrategyExpr.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Signature text for display; the trailing space is part of the returned string.
      return "top::StrategyExpr ::= s1::StrategyExpr s2::StrategyExpr ";
    }

    @Override
    public int getChildCount() {
      return 2;
    }

    @Override
    public int getAnnoCount() {
      return 2;
    }

    @Override
    public String[] getOccursInh() {
      return PallDownUp.occurs_inh;
    }

    @Override
    public String[] getChildTypes() {
      return PallDownUp.childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PallDownUp.childInheritedAttributes;
    }

  }


  /**
   * Returns the shared static descriptor, so every instance reports the same Prodleton.
   */
  public RTTIManager.Prodleton<PallDownUp> getProdleton() {
    return PallDownUp.prodleton;
  }

  /**
   * Builds allDownUp nodes from positional arrays when the production is called as a function
   * value.
   */
  public static final class Factory extends NodeFactory<NStrategyExpr> {
    public Factory() {
      super();
    }

    @Override
    public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PallDownUp(children[0], children[1], annotations[0], annotations[1]);
    }

    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"genName","location"}), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:strategyattr:allDownUp";
    }

  }
}
