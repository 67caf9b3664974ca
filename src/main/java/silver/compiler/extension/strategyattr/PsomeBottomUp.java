/*
 * Defines the someBottomUp strategy expression: a StrategyExpr with one child strategy s and the
 * annotations genName and location, which forwards to a tree built from other strategy
 * productions. evalForward builds a recComb that binds a name taken from the local attribute
 * recVarName. The recComb's body is a choice between a someTraversal that refers back to that name
 * and the child s. The recVarName equation is installed by initProductionAttributeDefinitions, and
 * both the binder and the reference read that same local. Static tables hold the attribute
 * equations shared by every instance, while Prodleton and Factory build instances from reified
 * ASTs or from raw child and annotation arrays.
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

public final class PsomeBottomUp extends NStrategyExpr {
/**
 * Index of the only child, s, in getChild, getChildLazy and the child-inherited tables.
 */
public static final int i_s = 0;

public static final String childTypes[] = {
"silver:compiler:extension:strategyattr:StrategyExpr" };
/**
 * The count comes from Init and sizes every per-local table below, so a local's index must be
 * below it.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_someBottomUp;
public static final String occurs_local[] = new String[PsomeBottomUp.num_local_attrs];

/**
 * Equations for inherited attributes supplied to the forward tree, indexed by StrategyExpr's
 * inherited-attribute index and shared by all instances.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr.num_inh_attrs];

public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr.num_syn_attrs];
/**
 * Has one row per child; the row for s is allocated in the static block below.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

public static final Lazy[] localAttributes = new Lazy[PsomeBottomUp.num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[PsomeBottomUp.num_local_attrs][];

public static final int childInhContextTypeVars[] = {-1};
public static final int localInhContextTypeVars[] = new int[PsomeBottomUp.num_local_attrs];

static {
  // The row is sized to all StrategyExpr inherited attributes, so any of them can be given an
  // equation for s.
  childInheritedAttributes[PsomeBottomUp.i_s] = new Lazy[NStrategyExpr.num_inh_attrs];
}

/**
 * Holds either an unevaluated thunk or the evaluated node; getChild_s replaces the thunk with the
 * node it yields.
 */
private Object child_s;

/**
 * Only genName and location reach the NStrategyExpr constructor, which takes them as this node's
 * two annotations.
 */
public PsomeBottomUp(final NOriginInfo origin, final Object s, Object genName, Object location) {
  super(genName, location);

  this.child_s = s;
}
public PsomeBottomUp(final Object s, Object genName, Object location) {
  this(null, s, genName, location);
}




public final NStrategyExpr getChild_s() {
  // Util.demand forces the child if it is still lazy, and storing the result back lets later calls
  // reuse the node instead of forcing again.
  final NStrategyExpr result = (NStrategyExpr)Util.demand(child_s);
;  child_s = result;
	return result;
}
/**
 * Index 0 forces and returns s; any other index returns null rather than throwing.
 */
public Object getChild(final int index) {
  switch (index) {
    case 0: return getChild_s();
  }
  return null;
}
/**
 * Unlike getChild, this returns the stored value without forcing it, so the result may still be a
 * thunk.
 */
public Object getChildLazy(final int index) {
  switch (index) {
    case 0: return child_s;
  }
  return null;
}
public final int getNumberOfChildren( ) {
  return 1;
}
public Lazy getSynthesized(final int index) {
  return PsomeBottomUp.synthesizedAttributes[index];
}
public Lazy[] getLocalInheritedAttributes(final int key) {
  return PsomeBottomUp.localInheritedAttributes[key];
}
public Lazy[] getChildInheritedAttributes(final int key) {
  return PsomeBottomUp.childInheritedAttributes[key];
}
/**
 * Always true, so the runtime builds the forward tree through evalForward.
 */
public boolean hasForward() {
  return true;
}
/**
 * Builds recComb(name, choice(someTraversal(nameRef(qname)), s)) with every argument wrapped in a
 * Thunk, so nothing is computed until the forward tree demands it. With genName "g", the traversal
 * gets "g_left", its nameRef gets "g_left_some_arg", and both the choice and the recComb get "g"
 * unchanged because an empty string is appended.
 */
public Node evalForward(final DecoratedNode context) {
  return new PrecComb(
  new Thunk(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      // The binder's name comes from the local recVarName through localAsIsLazy, and the reference
      // at the qname step reads the same local, so the binder and the reference are built from one
      // definition.
      return PmakeName.invoke(new OriginContext(context.undecorate(), null),
         context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_117_2_recVarName__ON__silver_compiler_extension_strategyattr_someBottomUp), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new Ploc(new StringCatter("StrategyUtils.sv"), Integer.valueOf(120), Integer.valueOf(10), Integer.valueOf(120), Integer.valueOf(27), Integer.valueOf(3337), Integer.valueOf(3354));
          }
        }));
    }
  }),
  new Thunk(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      // The left branch of the choice is the traversal over the recursion variable. The right
      // branch is the child s, passed as its decorated thunk and then undecorated, so s is not
      // rebuilt.
      return new Pchoice(new Thunk(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return new PsomeTraversal(new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return new PnameRef(new Thunk(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return PmakeQName.invoke(new OriginContext(context.undecorate(), null),
                     context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_117_2_recVarName__ON__silver_compiler_extension_strategyattr_someBottomUp), new Thunk(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return new Ploc(new StringCatter("StrategyUtils.sv"), Integer.valueOf(120), Integer.valueOf(36), Integer.valueOf(120), Integer.valueOf(62), Integer.valueOf(3363), Integer.valueOf(3389));
                      }
                    }));
                }
              }), new Thunk(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  // Pnew makes an undecorated copy of this node, its genName annotation is read,
                  // and "_left_some_arg" is appended to it.
                  return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return ((AgenName)Util.uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
                    }
                  }), new StringCatter("_left_some_arg")}, null);
                }
              }), new Thunk(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return new Ploc(new StringCatter("StrategyUtils.sv"), Integer.valueOf(120), Integer.valueOf(36), Integer.valueOf(120), Integer.valueOf(62), Integer.valueOf(3363), Integer.valueOf(3389));
                }
              }));
            }
          }), new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return ((AgenName)Util.uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
                }
              }), new StringCatter("_left")}, null);
            }
          }), new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return new Ploc(new StringCatter("StrategyUtils.sv"), Integer.valueOf(120), Integer.valueOf(31), Integer.valueOf(120), Integer.valueOf(63), Integer.valueOf(3358), Integer.valueOf(3390));
            }
          }));
        }
      }), //s
        Thunk.transformUndecorate(context.childDecoratedLazy(0)),
      new Thunk(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return ((AgenName)Util.uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
            }
          }), new StringCatter("")}, null);
        }
      }), new Thunk(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return new Ploc(new StringCatter("StrategyUtils.sv"), Integer.valueOf(120), Integer.valueOf(31), Integer.valueOf(120), Integer.valueOf(83), Integer.valueOf(3358), Integer.valueOf(3410));
        }
      }));
    }
  }),
  new Thunk(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      // The recComb's own genName is this node's genName with an empty string appended, so it is
      // the same string.
      return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return ((AgenName)Util.uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
        }
      }), new StringCatter("")}, null);
    }
  }),
  new Thunk(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return new Ploc(new StringCatter("StrategyUtils.sv"), Integer.valueOf(120), Integer.valueOf(6), Integer.valueOf(120), Integer.valueOf(83), Integer.valueOf(3333), Integer.valueOf(3410));
    }
  }));
}
public Lazy getForwardInheritedAttributes(final int index) {
  return forwardInheritedAttributes[index];
}
public Lazy getLocal(final int key) {
  return PsomeBottomUp.localAttributes[key];
}
public final int getNumberOfLocalAttrs() {
  return PsomeBottomUp.num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
  return PsomeBottomUp.occurs_local[index];
}
public String getName() {
  return "silver:compiler:extension:strategyattr:someBottomUp";
}
public final TypeRep getType() {
  try {
    // Forces child s and checks that its runtime type unifies with StrategyExpr. A failed
    // unification throws SilverInternalError, and any SilverException raised inside the check is
    // wrapped in a TraceException that names the child and the production.
    if (!(TypeRep.unify((new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), Reflection.getType(getChild_s())))) {
      throw new SilverInternalError("Unification failed.");
    }
  } catch (common.exceptions.SilverException e) {
    throw new TraceException("While constructing type of child 's' of production 'silver:compiler:extension:strategyattr:someBottomUp'", e);
  }
  return (new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
}
/**
 * Installs the recVarName equation: "someBottomUp_" followed by PgenInt's result as a string, so a
 * result of 7 gives "someBottomUp_7". It must run before any instance evaluates its forward,
 * because evalForward reads this local.
 */
static void initProductionAttributeDefinitions() {
  PsomeBottomUp.localAttributes[Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_117_2_recVarName__ON__silver_compiler_extension_strategyattr_someBottomUp] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {new StringCatter("someBottomUp_"), new Thunk(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.undecorate(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return PgenInt.invoke(new OriginContext(context.undecorate(), null));
            }
          })}, null);
        }
      })}, null);
    }
  };
}
public static final class Prodleton extends RTTIManager.Prodleton<PsomeBottomUp> {
  /**
   * Rebuilds a node from an AST and checks, in order, the result type, the child count and the
   * annotation names before reifying anything.
   */
  public PsomeBottomUp reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs)  {
    assert(annotationNames.length == annotationASTs.length);
    final int genNameIndex = 0;
    final int locationIndex = 1;
    final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
    // Rejects the call when the requested type does not unify with StrategyExpr, so a caller
    // expecting another type gets a SilverError.
    if (!TypeRep.unify(resultType, givenType)) {
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:someBottomUp AST.");
    }
    if (childASTs.length != 1) {
      throw new SilverError("Production silver:compiler:extension:strategyattr:someBottomUp expected 1 child(ren), but got " + childASTs.length + ".");
    }
    final String[] expectedAnnotationNames = { "silver:compiler:extension:strategyattr:genName", "silver:core:location" };
    // Arrays.equals is order-sensitive, so the annotations must arrive exactly as genName then
    // location; that order fixes the indices set at genNameIndex and locationIndex.
    if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new SilverError("Production silver:compiler:extension:strategyattr:someBottomUp expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    }
    Object s = null, genName = null, location = null;
    try {
      // Each child and annotation is reified against its declared type, and a failure is rethrown
      // with the production name and the failing part so the trace points to it.
      s = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[0]);
    } catch (common.exceptions.SilverException e) {
      throw new ChildReifyTraceException(this.getName(), "s", 1, 0, e);
    }
    try {
      genName = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
    } catch (common.exceptions.SilverException e) {
      throw new AnnotationReifyTraceException(this.getName(), "silver:compiler:extension:strategyattr:genName", e);
    }
    try {
      location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
    } catch (common.exceptions.SilverException e) {
      throw new AnnotationReifyTraceException(this.getName(), "silver:core:location", e);
    }
    // Uses the constructor without an origin, which passes null for it.
    return new PsomeBottomUp(s, genName, location);
  }
  public PsomeBottomUp constructDirect(final Object[] children, final Object[] annos) {
    // The counter is reset to 0 between the two arrays because children and annos are indexed
    // separately: children[0] is s, annos[0] is genName and annos[1] is location, and any extra
    // entries are ignored.
    int counter = 0;
    final Object s = children[counter];
    counter++;
    counter = 0;
    final Object genName = annos[counter];
    counter++;
    final Object location = annos[counter];
    counter++;
    return new PsomeBottomUp(s, genName, location);
  }
  public String getName() {
    return "silver:compiler:extension:strategyattr:someBottomUp";
  }
  public RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
    return NStrategyExpr.nonterminalton;
  }
  public String getTypeUnparse() {
    return "top::StrategyExpr ::= s::StrategyExpr ";
  }
  public int getChildCount() {
    return 1;
  }
  public int getAnnoCount() {
    return 2;
  }
  public String[] getOccursInh() {
    return PsomeBottomUp.occurs_inh;
  }
  public String[] getChildTypes() {
    return PsomeBottomUp.childTypes;
  }
  public Lazy[][] getChildInheritedAttributes() {
    return PsomeBottomUp.childInheritedAttributes;
  }
}
/**
 * Returns the single shared Prodleton rather than creating one per node.
 */
public RTTIManager.Prodleton<PsomeBottomUp> getProdleton() {
  return prodleton;
}
public static final RTTIManager.Prodleton<PsomeBottomUp> prodleton = new Prodleton();
public static final class Factory extends NodeFactory<NStrategyExpr> {
  /**
   * originCtx is not used, and the annotations are taken by position in the same order that reify
   * checks.
   */
  public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return new PsomeBottomUp(children[0], annotations[0], annotations[1]);
  }
  public final AppTypeRep getType() {
    // Curried type: a function with one positional parameter and the named parameters genName and
    // location, applied in turn to StrategyExpr, String and Location, with StrategyExpr as the
    // result.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"genName", "location"}), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
  }
  public final String toString() {
    return "silver:compiler:extension:strategyattr:someBottomUp";
  }
}
/**
 * One shared factory that builds someBottomUp nodes from child and annotation arrays.
 */
public static final NodeFactory<NStrategyExpr> factory = new Factory();
}
