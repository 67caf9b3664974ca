/*
 * Defines the StrategyExpr production allTopDown. Each node holds one child strategy s and two
 * annotations, genName (a String) and location. The production always forwards: evalForward builds
 * a recComb that binds the name held in the local recVarName to choice(s, all(reference to
 * recVarName)). Each generated subterm gets a genName derived from this node's genName and a fixed
 * location. The static attribute tables are shared by every instance, and
 * initProductionAttributeDefinitions fills the recVarName slot. Prodleton and Factory let the
 * runtime rebuild nodes from ASTs or construct them from positional arrays.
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

public final class PallTopDown extends NStrategyExpr {
  /**
   * Index of the only child; it selects the child in getChild, getChildLazy, childDecoratedLazy
   * and the reify child array.
   */
  public static final int i_s = 0;
  /**
   * One entry per child, in child order; Prodleton.getChildTypes returns this array.
   */
  public static final String[] childTypes = new String[] { "silver:compiler:extension:strategyattr:StrategyExpr" };

  /**
   * The number of locals comes from Init; that index space also sizes occurs_local,
   * localAttributes, localInheritedAttributes and localInhContextTypeVars.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_allTopDown;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * These tables are static, so every allTopDown node shares one set of attribute equations,
   * indexed by attribute number.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * The outer length is 1 because there is exactly one child; the static block allocates its inner
   * array.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // This sizes the child's inherited-equation slots to num_inh_attrs, so
    // getChildInheritedAttributes(i_s) returns an array rather than null.
    childInheritedAttributes[0] = new Lazy[num_inh_attrs];
  }
  /**
   * Holds either an unevaluated value or the forced NStrategyExpr; getChild_s overwrites it with
   * the forced form.
   */
  private Object child_s;
  public PallTopDown(final NOriginInfo origin, Object c_s, Object a_silver_compiler_extension_strategyattr_genName, Object a_silver_core_location) {
    super(a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
    this.child_s = c_s;
  }
  /**
   * Convenience constructor that passes a null origin.
   */
  public PallTopDown(Object c_s, Object a_silver_compiler_extension_strategyattr_genName, Object a_silver_core_location) {
    this(null, c_s, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
  }
  public final NStrategyExpr getChild_s() {
    // The child is forced and written back, so later calls find a plain node and Util.demand has
    // nothing left to evaluate.
    NStrategyExpr result = (NStrategyExpr) Util.demand(child_s);
    child_s = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    // Forces the child; any index other than i_s returns null.
    switch(index) {
      case i_s:
        return getChild_s();
      default:
        return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    // Returns the stored child without forcing it, whether it is still a thunk or already
    // demanded.
    switch(index) {
      case i_s:
        return child_s;
      default:
        return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
   // This matches getChildCount in Prodleton and the single entry in childTypes.
   return 1;
  }
  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public boolean hasForward() {
    // Returns true, so this production's meaning comes from evalForward rather than from its own
    // synthesized equations.
    return true;
  }
  
  @Override
  public Node evalForward(final DecoratedNode context) {
    // PrecComb takes four thunks in order: the bound name, the body, the genName and the location.
    // Every part is deferred, so nothing is evaluated until the forward tree demands it.
    return new PrecComb(  (new Thunk<Object>(new Thunk.Evaluable<Object>() {
  
      public final Object eval() {
        // makeName turns the recVarName local of this decorated node into the binder name; the
        // reference at 136 reads the same local through makeQName.
        return PmakeName.invoke(new OriginContext(context.undecorate(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_97_2_recVarName__ON__silver_compiler_extension_strategyattr_allTopDown), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
      
          public final Object eval() {
            // Gives the binder name a fixed location in StrategyUtils.sv rather than this node's
            // own location.
            return (new Ploc((new StringCatter("StrategyUtils.sv")), (Integer) (100), (Integer) (10), (Integer) (100), (Integer) (27), (Integer) (2727), (Integer) (2744)));
          }
        })));
    
      }
    })),  (new Thunk<Object>(new Thunk.Evaluable<Object>() {
  
      public final Object eval() {
        // The body is choice(s, all(...)); the child is taken through its decorated lazy value and
        // undecorated, so the forward holds a fresh undecorated copy of s.
        return (new Pchoice(Thunk.transformUndecorate(context.childDecoratedLazy(i_s)), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
      
          public final Object eval() {
            // The right branch applies all to a reference to the recursive name, with genName
            // suffixed "_right".
            return (new PallTraversal((new Thunk<Object>(new Thunk.Evaluable<Object>() {
          
              public final Object eval() {
                // The reference node takes three thunks: the qualified name, the genName and the
                // location.
                return new PnameRef((new Thunk<Object>(new Thunk.Evaluable<Object>() {
              
                  public final Object eval() {
                    return PmakeQName.invoke(new OriginContext(context.undecorate(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_97_2_recVarName__ON__silver_compiler_extension_strategyattr_allTopDown), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  
                      public final Object eval() {
                        return (new Ploc((new StringCatter("StrategyUtils.sv")), (Integer) (100), (Integer) (55), (Integer) (100), (Integer) (81), (Integer) (2772), (Integer) (2798)));
                      }
                    })));
                
                  }
                })), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
              
                  public final Object eval() {
                    // Suffixes this node's genName; for genName "g", the reference gets
                    // "g_right_all_arg".
                    return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] { (new Thunk<Object>(new Thunk.Evaluable<Object>() {
                    
                        public final Object eval() {
                          // Applies Pnew to the decorated context and casts the result to AgenName
                          // to read its genName annotation; the same lookup recurs at 169, 188 and
                          // 207.
                          return ((AgenName) Util.uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
                        }
                      })), (new StringCatter("_right_all_arg")) }, null);
                
                  }
                })), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
              
                  public final Object eval() {
                    return (new Ploc((new StringCatter("StrategyUtils.sv")), (Integer) (100), (Integer) (55), (Integer) (100), (Integer) (81), (Integer) (2772), (Integer) (2798)));
                  }
                })));
            
              }
            })), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
          
              public final Object eval() {
                // For genName "g", the all node gets "g_right".
                return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] { (new Thunk<Object>(new Thunk.Evaluable<Object>() {
                
                    public final Object eval() {
                      return ((AgenName) Util.uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
                    }
                  })), (new StringCatter("_right")) }, null);
            
              }
            })), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
          
              public final Object eval() {
                return (new Ploc((new StringCatter("StrategyUtils.sv")), (Integer) (100), (Integer) (51), (Integer) (100), (Integer) (82), (Integer) (2768), (Integer) (2799)));
              }
            }))));
        
          }
        })), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
      
          public final Object eval() {
            // Appending the empty string passes genName through unchanged, so the choice node gets
            // "g" for genName "g".
            return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] { (new Thunk<Object>(new Thunk.Evaluable<Object>() {
            
                public final Object eval() {
                  return ((AgenName) Util.uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
                }
              })), (new StringCatter("")) }, null);
        
          }
        })), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
      
          public final Object eval() {
            return (new Ploc((new StringCatter("StrategyUtils.sv")), (Integer) (100), (Integer) (31), (Integer) (100), (Integer) (82), (Integer) (2748), (Integer) (2799)));
          }
        }))));
    
      }
    })), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
  
      public final Object eval() {
        // Appending "" also leaves the recComb's genName equal to this node's genName.
        return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] { (new Thunk<Object>(new Thunk.Evaluable<Object>() {
        
            public final Object eval() {
              return ((AgenName) Util.uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
            }
          })), (new StringCatter("")) }, null);
    
      }
    })), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
  
      public final Object eval() {
        // Gives the outer recComb its own fixed location.
        return (new Ploc((new StringCatter("StrategyUtils.sv")), (Integer) (100), (Integer) (6), (Integer) (100), (Integer) (82), (Integer) (2723), (Integer) (2799)));
      }
    })));
  
  }

  @Override
  public Lazy getForwardInheritedAttributes(final int index) {
    // This lookup, like getLocal and getNameOfLocalAttr, indexes the shared static tables directly
    // with no bounds handling beyond Java's own.
    return forwardInheritedAttributes[index];
  }
  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  @Override
  public String getName() {
    return "silver:compiler:extension:strategyattr:allTopDown";
  }
  @Override
  public final TypeRep getType() {
    try {
      // Checks that the forced child unifies with StrategyExpr; a failed unification becomes a
      // SilverInternalError, and any SilverException is rethrown with the child name 's' and the
      // production name.
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), Reflection.getType(getChild_s()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (SilverException e) {
      throw new TraceException("While constructing type of child '" + "s" + "' of production '" + "silver:compiler:extension:strategyattr:allTopDown" + "'", e);
    }
    // The result type is fixed and does not depend on the child.
    return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
  }
  static void initProductionAttributeDefinitions() {
    // Stores the recVarName equation in the slot that getLocal returns; until this runs, that slot
    // holds null.
    localAttributes[Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_97_2_recVarName__ON__silver_compiler_extension_strategyattr_allTopDown] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Builds "allTopDown_" followed by the decimal text of PgenInt's result; if PgenInt
        // returns 5, the name is "allTopDown_5".
        return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] { (new StringCatter("allTopDown_")), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
        
            public final Object eval() {
              return (new Isilver_core_ConvertiblePrim_Integer()).getMember_toString().invoke(new OriginContext(context.undecorate(), null), new Object[] { (new Thunk<Object>(new Thunk.Evaluable<Object>() {
              
                  public final Object eval() {
                    // Each time this thunk is evaluated it calls PgenInt again.
                    return PgenInt.invoke(new OriginContext(context.undecorate(), null));
                  }
                })) }, null);
          
            }
          })) }, null);
    
      }
    };
  }
  /**
   * Runtime descriptor for allTopDown: it rebuilds nodes from ASTs in reify and from positional
   * arrays in constructDirect, and reports the child and annotation metadata.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PallTopDown> {
    @Override
    public PallTopDown reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Names and ASTs are parallel arrays, so the indices 0 and 1 below select the same
      // annotation in both.
      assert annotationNames.length == annotationASTs.length;
      Object c_s;
      Object a_silver_compiler_extension_strategyattr_genName;
      Object a_silver_core_location;
      final int ia_silver_compiler_extension_strategyattr_genName = 0;
      final int ia_silver_core_location = 1;
      TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
      // resultType is unified with StrategyExpr, so a caller asking for any type that does not
      // unify is rejected before any child is read.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:extension:strategyattr:allTopDown" + " AST.");
      }
      // Exactly one child AST is accepted; zero or two or more raise a SilverError that reports
      // the count.
      if (childASTs.length != 1) {
        throw new SilverError("Production " + "silver:compiler:extension:strategyattr:allTopDown" + " expected " + "1 child(ren)" + ", but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = new String[] { "silver:compiler:extension:strategyattr:genName", "silver:core:location" };
      // Arrays.equals is order-sensitive, so the annotations must arrive as genName and then
      // location, matching ia_... 0 and 1.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production " + "silver:compiler:extension:strategyattr:allTopDown" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s)" + ", but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      try {
        // The child is reified against StrategyExpr; a failure is reported with both its 1-based
        // position (i_s + 1) and its index.
        c_s = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[PallTopDown.i_s]);
        a_silver_compiler_extension_strategyattr_genName = null;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:allTopDown", "s", PallTopDown.i_s + 1, PallTopDown.i_s, e);
      }
      try {
        // genName is reified as a String; any failure names the annotation in the trace.
        a_silver_compiler_extension_strategyattr_genName = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[ia_silver_compiler_extension_strategyattr_genName]);
        a_silver_core_location = null;
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:allTopDown", "silver:compiler:extension:strategyattr:genName", e);
      }
      try {
        // location is reified as a silver:core:Location.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:allTopDown", "silver:core:location", e);
      }
      return new PallTopDown(c_s, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
    }
   
    @Override
    public PallTopDown constructDirect(final Object[] children, final Object[] annos) {
      // Children and annotations are read by position from separate arrays; the counter restarts
      // at 319, so annos[0] is genName and annos[1] is location.
      int i = 0;
      Object c_s;
      c_s = children[i];
      i++;
      i = 0;
      Object a_silver_compiler_extension_strategyattr_genName;
      a_silver_compiler_extension_strategyattr_genName = annos[i];
      i++;
      Object a_silver_core_location;
      a_silver_core_location = annos[i];
      i++;
      return new PallTopDown(c_s, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
    }
    @Override
    public String getName() { return "silver:compiler:extension:strategyattr:allTopDown"; }
    @Override
    public RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() { return NStrategyExpr.nonterminalton; }
    @Override
    public String getTypeUnparse() { return "top::StrategyExpr ::= s::StrategyExpr "; }
    @Override
    public int getChildCount() { return 1; }
    @Override
    public int getAnnoCount() { return 2; }
    @Override
    public String[] getOccursInh() { return PallTopDown.occurs_inh; }
    @Override
    public String[] getChildTypes() { return PallTopDown.childTypes; }
    @Override
    public Lazy[][] getChildInheritedAttributes() { return PallTopDown.childInheritedAttributes; }

  }
  /**
   * Single shared descriptor, returned by getProdleton for every node.
   */
  public static final RTTIManager.Prodleton<PallTopDown> prodleton = new Prodleton();
  @Override
  public RTTIManager.Prodleton<PallTopDown> getProdleton() { return prodleton; }
  /**
   * Shared constructor object used when the production is invoked as a function value.
   */
  public static final NodeFactory<NStrategyExpr> factory = new Factory();
  public static final class Factory extends NodeFactory<NStrategyExpr> {
    @Override
    public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Uses the same positions as constructDirect: children[0] is s, annotations[0] is genName
      // and annotations[1] is location. The originCtx argument is not passed on.
      return new PallTopDown(children[0], annotations[0], annotations[1]);
    }
   
    @Override
    public final AppTypeRep getType() {
      // Describes a function taking one StrategyExpr child plus the named annotations genName
      // (String) and location (Location), and returning a StrategyExpr.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "genName", "location" }), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
    }
   
    @Override
    public final String toString() {
      return "silver:compiler:extension:strategyattr:allTopDown";
    }
  }
}
