/*
 * Defines the someTopDown strategy expression, a node with one child strategy s and the genName
 * and location annotations, whose meaning comes entirely from forwarding. evalForward builds a
 * recComb that binds a generated name to a choice between s and a someTraversal whose argument
 * refers back to that same name. The name is the local attribute set up in
 * initProductionAttributeDefinitions, so those definitions must be installed before any forward is
 * evaluated. The static attribute tables are shared by every instance and indexed by the attribute
 * numbers kept in Init. The Factory and Prodleton build instances from positional arrays or from
 * reified ASTs, and both check or assume the annotation order genName then location.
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

public final class PsomeTopDown extends NStrategyExpr {
  /**
   * Sized from the count Init keeps for this production, so localAttributes,
   * localInheritedAttributes, localInhContextTypeVars and occurs_local all have one slot per local
   * attribute.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_someTopDown;
  /**
   * Index of the only child, used by getChild, getChildLazy, childDecoratedLazy and the
   * childInheritedAttributes row.
   */
  public static final int i_s = 0;
  public static final String[] childTypes = {"silver:compiler:extension:strategyattr:StrategyExpr"};
  /**
   * These attribute tables are static, so every someTopDown node shares one set of equations,
   * looked up by attribute index.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr.num_inh_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr.num_syn_attrs];
  /**
   * One row per child; the static block below gives the single child a row as wide as
   * StrategyExpr's inherited attributes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  static {
    childInheritedAttributes[i_s] = new Lazy[NStrategyExpr.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  public static final String[] occurs_local =new String[num_local_attrs];
  /**
   * Holds either an unevaluated thunk or, after getChild_s has run once, the demanded StrategyExpr
   * itself.
   */
  private Object s;
  public PsomeTopDown(final NOriginInfo origin, final Object p_s, final Object p_genName, final Object p_location) {
    super(p_genName, p_location);
    s = p_s;
  }
  /**
   * Passes a null origin to the main constructor.
   */
  public PsomeTopDown(final Object p_s, final Object p_genName, final Object p_location) {
    this(null, p_s, p_genName, p_location);
  }
  /**
   * Demands the child and writes the result back into s, so later calls skip re-evaluation and
   * getChildLazy then returns the evaluated node.
   */
  public final NStrategyExpr getChild_s() {
    final NStrategyExpr result = (NStrategyExpr)(common.Util.demand(s));
    s = result;
    return result;
  }
  public Object getChild(final int index) {
    switch (index) {
    case i_s:
      return getChild_s();
      // Any index other than 0 yields null, since this production has exactly one child.
      default: return null;
    }
  }
  /**
   * Returns s as stored, which may still be a thunk if getChild_s has not been called yet.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
    case i_s:
      return s;
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 1;
  }
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }
  public Lazy getForwardInheritedAttributes(int index) {
    return forwardInheritedAttributes[index];
  }
  /**
   * Always true: every attribute not defined here is answered by the tree that evalForward builds.
   */
  public boolean hasForward() {
    return true;
  }
  /**
   * Builds recComb(name, choice(s, someTraversal(nameRef(qname))), ...), so the strategy tries s
   * and, as its alternative, runs someTraversal over a reference to the recursive name bound by
   * recComb itself.
   */
  public Node evalForward(final DecoratedNode context) {
    return new PrecComb(new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        // The binding name and the later name reference both read the same recVarName local, and
        // that shared value is what ties the reference in the body back to this recComb.
        return PmakeName.invoke(new OriginContext(context.undecorate(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_127_2_recVarName__ON__silver_compiler_extension_strategyattr_someTopDown), new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            return new Ploc(new StringCatter("StrategyUtils.sv"), 130, 10, 130, 27, 3624, 3641);
          }
        }));
      }
    }), new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        // The original child s is passed through undecorated as the first alternative of the
        // choice.
        return new Pchoice(Thunk.transformUndecorate(context.childDecoratedLazy(i_s)), new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            return new PsomeTraversal(new Thunk(new Thunk.Evaluable() {
              public final Object eval() {
                return new PnameRef(new Thunk(new Thunk.Evaluable() {
                  public final Object eval() {
                    return PmakeQName.invoke(new OriginContext(context.undecorate(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_127_2_recVarName__ON__silver_compiler_extension_strategyattr_someTopDown), new Thunk(new Thunk.Evaluable() {
                      public final Object eval() {
                        return new Ploc(new StringCatter("StrategyUtils.sv"), 130, 56, 130, 82, 3670, 3696);
                      }
                    }));
                  }
                }), new Thunk(new Thunk.Evaluable() {
                  public final Object eval() {
                    // Each generated node gets its genName by appending a fixed suffix to this
                    // node's genName; for example genName "g" gives "g_right_some_arg" here and
                    // "g_right" for the someTraversal.
                    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
                      public final Object eval() {
                        // Reads the genName annotation from the tree Pnew returns for this
                        // context.
                        return ((AgenName)common.Util.<AgenName>uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
                      }
                    }), new StringCatter("_right_some_arg")}, null);
                  }
                }), new Thunk(new Thunk.Evaluable() {
                  public final Object eval() {
                    return new Ploc(new StringCatter("StrategyUtils.sv"), 130, 56, 130, 82, 3670, 3696);
                  }
                }));
              }
            }), new Thunk(new Thunk.Evaluable() {
              public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
                  public final Object eval() {
                    return ((AgenName)common.Util.<AgenName>uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
                  }
                }), new StringCatter("_right")}, null);
              }
            }), new Thunk(new Thunk.Evaluable() {
              public final Object eval() {
                return new Ploc(new StringCatter("StrategyUtils.sv"), 130, 51, 130, 83, 3665, 3697);
              }
            }));
          }
        }), new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
              public final Object eval() {
                return ((AgenName)common.Util.<AgenName>uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
              }
            }), new StringCatter("")}, null);
          }
        }), new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            return new Ploc(new StringCatter("StrategyUtils.sv"), 130, 31, 130, 83, 3645, 3697);
          }
        }));
      }
    }), new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            return ((AgenName)common.Util.<AgenName>uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
          }
        }), new StringCatter("")}, null);
      }
    }), new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        return new Ploc(new StringCatter("StrategyUtils.sv"), 130, 6, 130, 83, 3620, 3697);
      }
    }));
  }
  /**
   * Looks up the shared local table; only the recVarName slot is filled by
   * initProductionAttributeDefinitions.
   */
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  /**
   * Installs the recVarName equation and must run before evalForward is used, since the forward
   * reads that local.
   */
  static void initProductionAttributeDefinitions() {
    localAttributes[Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_127_2_recVarName__ON__silver_compiler_extension_strategyattr_someTopDown] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Concatenates the prefix "someTopDown_" with the decimal text of the integer PgenInt
        // returns, e.g. 7 gives "someTopDown_7".
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {new StringCatter("someTopDown_"), new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.undecorate(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
              public final Object eval() {
                return PgenInt.invoke(new OriginContext(context.undecorate(), null));
              }
            })}, null);
          }
        })}, null);
      }
    };
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "silver:compiler:extension:strategyattr:someTopDown";
  }
  /**
   * Checks that the demanded child unifies with StrategyExpr before returning the fixed result
   * type; any unification failure is rethrown naming child 's' of this production.
   */
  public final TypeRep getType() {
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), Reflection.getType(getChild_s())))
      {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 's' of production 'silver:compiler:extension:strategyattr:someTopDown'", e);
    }
    return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
  }
  /**
   * Shared singletons used by runtime reflection and generic construction of this production.
   */
  public static final RTTIManager.Prodleton<PsomeTopDown> prodleton = new Prodleton();
  public static final NodeFactory<NStrategyExpr> factory = new Factory();
  public static final class Factory extends NodeFactory<NStrategyExpr> {
    /**
     * Children and annotations are positional: children[0] is s, annotations[0] is genName,
     * annotations[1] is location; originCtx is not passed on.
     */
    public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PsomeTopDown(children[0], annotations[0], annotations[1]);
    }
    public final AppTypeRep getType() {
      // Curried form of the signature: a function with one positional argument and the named
      // annotations genName and location, applied in turn to StrategyExpr, String and Location,
      // yielding StrategyExpr.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"genName", "location"}), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
    }
    public final String toString() {
      return "silver:compiler:extension:strategyattr:someTopDown";
    }
  }
  public static final class Prodleton extends RTTIManager.Prodleton<PsomeTopDown> {
    /**
     * Rebuilds a node from an AST, checking result type, child count and annotation names before
     * reifying each part.
     */
    public PsomeTopDown reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs)
    {
      Object s;
      Object genName;
      Object location;
      assert annotationNames.length == annotationASTs.length;
      final int tmpint_genName = 0;
      final int tmpint_location = 1;
      TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
      // Fails if the requested result type does not unify with StrategyExpr.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + ((TypeRep)givenType).toString() + " production silver:compiler:extension:strategyattr:someTopDown AST.");
      }
      if (childASTs.length != 1)
        throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:someTopDown expected " + ((Integer)(1)).toString() + " child(ren), but got " + ((Integer)(childASTs.length)) + ".");
      String[] expectedAnnotations = {"silver:compiler:extension:strategyattr:genName", "silver:core:location"};
      // Arrays.equals is order-sensitive, so the annotations must arrive exactly as genName then
      // location; any other order or an extra or missing name is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotations)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:someTopDown expected " + Util.namesToString(expectedAnnotations, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      try {
        // Each part is reified in its own try block so the trace exception names exactly which
        // child or annotation failed.
        s = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[0]);
        genName = null;
      }
      catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:someTopDown", "s", 1, 0, e);
      }
      try {
        genName = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
        location = null;
      }
      catch(common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:someTopDown", "silver:compiler:extension:strategyattr:genName", e);
      }
      try {
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
      }
      catch(common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:someTopDown", "silver:core:location", e);
      }
      return new PsomeTopDown(s, genName, location);
    }
    public PsomeTopDown constructDirect(final Object[] realChildren, final Object[] realAnnotations)
    {
      int childI = 0;
      final Object s = realChildren[childI++];
      
      // The counter is reset because annotations are indexed from zero separately from children.
      childI = 0;
      final Object genName = realAnnotations[childI++];
      
      final Object location = realAnnotations[childI++];
      
      return new PsomeTopDown(s, genName, location);
    }
    public String getName() {
      return "silver:compiler:extension:strategyattr:someTopDown";
    }
    public RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
      return NStrategyExpr.nonterminalton;
    }
    public String getTypeUnparse() {
      // Unparsed signature lists only the child; the annotations appear in getAnnoCount and the
      // Factory type.
      return "top::StrategyExpr ::= s::StrategyExpr ";
    }
    public int getChildCount() {
      return 1;
    }
    public int getAnnoCount() {
      return 2;
    }
    public String[] getOccursInh() {
      return PsomeTopDown.occurs_inh;
    }
    public String[] getChildTypes() {
      return PsomeTopDown.childTypes;
    }
    /**
     * Returns the shared static table, not a per-instance copy.
     */
    public Lazy[][] getChildInheritedAttributes() {
      return PsomeTopDown.childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<PsomeTopDown> getProdleton() {
    return prodleton;
  }
}
