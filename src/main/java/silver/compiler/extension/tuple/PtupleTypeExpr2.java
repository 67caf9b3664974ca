/*
 * Builds and describes the tuple type production `te1 , te2` as a ListOfTypeExprs node, holding
 * two TypeExpr children around a comma token plus a location annotation. Instances come from reify
 * (checked rebuilding from an AST), constructDirect, the Factory or the constructors, and all of
 * these end in the same five-argument constructor. Attribute behaviour lives in static Lazy tables
 * shared by every instance, which initProductionAttributeDefinitions fills. Until that method
 * runs, getSynthesized returns null for these slots. The unparse attribute joins the children's
 * text with a comma, and te_translation rewrites the tuple into an application of silver:core:Pair
 * to te1 and te2.
 */
package silver.compiler.extension.tuple;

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

import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PqNameTypeCons;
import silver.compiler.definition.core.PqNameTypeId;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TGT_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TIdUpper_t;
import silver.compiler.definition.core.TLT_t;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.definition.type.syntax.PappTypeExpr;
import silver.compiler.definition.type.syntax.PbTypeList;
import silver.compiler.definition.type.syntax.PnominalTypeExpr;
import silver.compiler.definition.type.syntax.PtypeListCons;
import silver.compiler.definition.type.syntax.PtypeListSingle;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Ploc;

/**
 * Production node with three children and one annotation; it never forwards, so every attribute it
 * offers comes from its own static tables.
 */
public final class PtupleTypeExpr2 extends NListOfTypeExprs {

/**
 * Child indices are used both as positions in the children arrays and as switch keys in getChild
 * and getChildLazy; index 1 is the comma token.
 */
public static final int i_te1 = 0;
public static final int i__G_1 = 1;
public static final int i_te2 = 2;
/**
 * The entry for the comma child is null, matching the childInheritedAttributes slot that the
 * static block leaves unallocated for it.
 */
public static final String[] childTypes = {"silver:compiler:definition:type:syntax:TypeExpr",null,"silver:compiler:definition:type:syntax:TypeExpr"};

/**
 * The local attribute count comes from the generated Init class, and occurs_local holds one name
 * per local slot for getNameOfLocalAttr.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_tuple_tupleTypeExpr2;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Sized by the inherited-attribute count of the ListOfTypeExprs nonterminal, which this class
 * inherits as num_inh_attrs.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];


/**
 * One slot per synthesized attribute of ListOfTypeExprs; only the slots assigned in
 * initProductionAttributeDefinitions become non-null.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One row per child; rows exist only for te1 and te2, so row i__G_1 stays null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * Holds -1 for each of the three children.
 */
public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

static {
  // Each TypeExpr child gets room for every inherited attribute its nonterminal declares.
  childInheritedAttributes[i_te1] = new Lazy[NTypeExpr.num_inh_attrs];
  childInheritedAttributes[i_te2] = new Lazy[NTypeExpr.num_inh_attrs];
}

public static final RTTIManager.Prodleton<PtupleTypeExpr2> prodleton = new Prodleton();

public static final class Prodleton extends RTTIManager.Prodleton<PtupleTypeExpr2> {
  public Prodleton() {}

  /**
   * Rebuilds a node from AST pieces. It checks in order the result type, a child count of exactly
   * 3 and an annotation list of exactly ["silver:core:location"], then reifies te1, the comma and
   * te2 before the annotation, so an error in te1 is reported before any error in te2.
   */
  public PtupleTypeExpr2 reify(final NAST origAST, final ConsCell rules, TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    assert annotationNames.length == annotationASTs.length;
    // Position of the location annotation in annotationASTs; 0 because exactly one annotation name
    // is accepted.
    int ia_silver_core_location = 0;
    final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:tuple:ListOfTypeExprs");
    // Unification can bind type variables inside resultType; if it fails, nothing is reified.
    if (!TypeRep.unify(resultType, givenType)) {
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:extension:tuple:tupleTypeExpr2" + " AST.");
    }

    if (childASTs.length != 3) {
      throw new SilverError("Production " + "silver:compiler:extension:tuple:tupleTypeExpr2" + " expected " + 3 + " child(ren), but got " + childASTs.length + ".");
    }

    final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
    // Arrays.equals compares length and order, so an empty annotation list or an extra annotation
    // both raise the error.
    if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new SilverError("Production " + "silver:compiler:extension:tuple:tupleTypeExpr2" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    }

    Object c_te1 = null;
    Object c__G_1 = null;
    Object c_te2 = null;
    Object a_silver_core_location = null;
    try {
      // A failure is rewrapped with the production name, child name, child count and index (here
      // 0), so the trace shows which child failed.
      c_te1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[0]);
    } catch (final SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:tuple:tupleTypeExpr2", "te1", 3, 0, e);
    }
    try {
      c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[1]);
    } catch (final SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:tuple:tupleTypeExpr2", "_G_1", 3, 1, e);
    }
    try {
      c_te2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[2]);
    } catch (final SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:tuple:tupleTypeExpr2", "te2", 3, 2, e);
    }
    try {
      a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
    } catch (final SilverException e) {
      throw new AnnotationReifyTraceException("silver:compiler:extension:tuple:tupleTypeExpr2", "silver:core:location", e);
    }

    return new PtupleTypeExpr2(c_te1, c__G_1, c_te2, a_silver_core_location);
  }

  /**
   * Takes the children positionally (te1, comma, te2) and the annotations positionally (location)
   * without checking either array's length.
   */
  public PtupleTypeExpr2 constructDirect(final Object[] children, final Object[] annos) {
    int counter = 0;

    final Object c_te1 = children[counter];
    counter++;
    final Object c__G_1 = children[counter];
    counter++;
    final Object c_te2 = children[counter];
    counter++;

    // Annotations are indexed from their own array, so the counter starts again at 0.
    counter = 0;

    final Object a_silver_core_location = annos[counter];
    counter++;

    return new PtupleTypeExpr2(c_te1, c__G_1, c_te2, a_silver_core_location);
  }

  public String getName() {
    return "silver:compiler:extension:tuple:tupleTypeExpr2";
  }

  public RTTIManager.Nonterminalton<NListOfTypeExprs> getNonterminalton() {
    return NListOfTypeExprs.nonterminalton;
  }

  public String getTypeUnparse() {
    return "top::ListOfTypeExprs ::= te1::TypeExpr \',\' te2::TypeExpr ";
  }

  public int getChildCount() {
    return 3;
  }

  public int getAnnoCount() {
    return 1;
  }

  public String[] getOccursInh() {
    return occurs_inh;
  }

  public String[] getChildTypes() {
    return childTypes;
  }

  public Lazy[][] getChildInheritedAttributes() {
    return childInheritedAttributes;
  }

}

  public RTTIManager.Prodleton<PtupleTypeExpr2> getProdleton() {
    return prodleton;
  }

/**
 * Each child field first holds whatever the caller passed. The typed getters overwrite it with the
 * result of Util.demand and then cast that result.
 */
private Object child_te1;
private Object child__G_1;
private Object child_te2;

public final NTypeExpr getChild_te1() {
    child_te1 = Util.demand(child_te1);
    return (NTypeExpr)child_te1;
}

public final TComma_t getChild__G_1() {
    child__G_1 = Util.demand(child__G_1);
    return (TComma_t)child__G_1;
}

public final NTypeExpr getChild_te2() {
    child_te2 = Util.demand(child_te2);
    return (NTypeExpr)child_te2;
}

/**
 * getChild goes through the demanding getters, while getChildLazy returns the stored field as it
 * is; any index other than 0, 1 or 2 gives null.
 */
public Object getChild(final int index) {
    switch (index) {
      case i_te1: return getChild_te1();
      case i__G_1: return getChild__G_1();
      case i_te2: return getChild_te2();
      default: return null;
    }
}

public Object getChildLazy(final int index) {
    switch (index) {
      case i_te1: return this.child_te1;
      case i__G_1: return this.child__G_1;
      case i_te2: return this.child_te2;
      default: return null;
    }
}

public final int getNumberOfChildren() {
    return 3;
}

/**
 * These lookups index the shared static tables, so every instance returns the same Lazy objects.
 */
public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

/**
 * Because this returns false, evalForward is never expected to run and throws if it is reached.
 */
public boolean hasForward() {
  return false;
}


public Node evalForward(final DecoratedNode context) {
  throw new SilverInternalError("Production silver:compiler:extension:tuple:tupleTypeExpr2 erroneously claimed to forward");
}

public Lazy getForwardInheritedAttributes(final int index) { return forwardInheritedAttributes[index]; }

public Lazy getLocal(final int key) { return localAttributes[key]; }

public final int getNumberOfLocalAttrs() { return num_local_attrs; }

public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

/**
 * Convenience constructor that passes a null origin to the full constructor.
 */
public PtupleTypeExpr2(final  Object c_te1, final  Object c__G_1, final  Object c_te2, final  Object a_silver_core_location) {
  this(null, c_te1, c__G_1, c_te2, a_silver_core_location);
}

public PtupleTypeExpr2(final NOriginInfo _origin, final  Object c_te1, final  Object c__G_1, final  Object c_te2, final  Object a_silver_core_location) {
  // The location annotation goes to the superclass constructor, while the three children are kept
  // here as given.
  super(a_silver_core_location);
  this.child_te1 = c_te1;
  this.child__G_1 = c__G_1;
  this.child_te2 = c_te2;

}

public String getName() {
return "silver:compiler:extension:tuple:tupleTypeExpr2";
}

/**
 * Checks each child in turn against its declared type, which forces all three children through
 * their getters, and wraps any failure with the child's name. The result is always the plain
 * ListOfTypeExprs type.
 */
public final TypeRep getType() {
  try {
    if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), Reflection.getType((NTypeExpr)this.getChild_te1()))) {
      throw new SilverInternalError("Unification failed.");
    };

  } catch (final SilverException e) {
    throw new TraceException("While constructing type of child '" + "te1" + "' of production '" + "silver:compiler:extension:tuple:tupleTypeExpr2" + "'", e);
  }
  try {
    if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:Comma_t"), Reflection.getType((TComma_t)this.getChild__G_1()))) {
      throw new SilverInternalError("Unification failed.");
    };

  } catch (final SilverException e) {
    throw new TraceException("While constructing type of child '" + "_G_1" + "' of production '" + "silver:compiler:extension:tuple:tupleTypeExpr2" + "'", e);
  }
  try {
    if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), Reflection.getType((NTypeExpr)this.getChild_te2()))) {
      throw new SilverInternalError("Unification failed.");
    };

  } catch (final SilverException e) {
    throw new TraceException("While constructing type of child '" + "te2" + "' of production '" + "silver:compiler:extension:tuple:tupleTypeExpr2" + "'", e);
  }
  return new BaseTypeRep("silver:compiler:extension:tuple:ListOfTypeExprs");

}

/**
 * Fills the unparse and te_translation slots of the shared synthesized table; every other slot is
 * left untouched.
 */
static void initProductionAttributeDefinitions() {

// unparse is te1's unparse appended to ("," appended to te2's unparse), with the inner append
// wrapped in a Thunk. For example, children that unparse to "Integer" and "String" give
// "Integer,String", with no space after the comma.
synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_tuple_ListOfTypeExprs] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    return ((StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] { context.childDecoratedSynthesizedLazy(PtupleTypeExpr2.i_te1, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return ((StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] { new StringCatter(","), context.childDecoratedSynthesizedLazy(PtupleTypeExpr2.i_te2, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr) }, null));
      }
    }) }, null));
  }
};

// te_translation builds, lazily and layer by layer, the type application Pair<te1, te2>: a
// PappTypeExpr whose head is a nominal type and whose argument is the bracketed type list.
synthesizedAttributes[Init.silver_compiler_extension_tuple_te_translation__ON__silver_compiler_extension_tuple_ListOfTypeExprs] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    return new PappTypeExpr(new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        // The qualified name is built as nested PqNameTypeCons nodes, `silver` : (`core` :
        // `Pair`), ending in a PqNameTypeId for the uppercase name.
        return new PnominalTypeExpr(new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new PqNameTypeCons(new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new PnameIdLower(new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    // Each synthesized token carries a fixed Ploc literal rather than a location
                    // taken from this node or its children.
                    return new TIdLower_t(new StringCatter("silver"), new Ploc(new StringCatter("Type.sv"), Integer.valueOf(106), Integer.valueOf(40), Integer.valueOf(106), Integer.valueOf(46), Integer.valueOf(3138), Integer.valueOf(3144)));
                  }
                }));
              }
            }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new TColon_t(new StringCatter(":"), new Ploc(new StringCatter("Type.sv"), Integer.valueOf(106), Integer.valueOf(46), Integer.valueOf(106), Integer.valueOf(47), Integer.valueOf(3144), Integer.valueOf(3145)));
              }
            }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new PqNameTypeCons(new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new PnameIdLower(new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return new TIdLower_t(new StringCatter("core"), new Ploc(new StringCatter("Type.sv"), Integer.valueOf(106), Integer.valueOf(47), Integer.valueOf(106), Integer.valueOf(51), Integer.valueOf(3145), Integer.valueOf(3149)));
                      }
                    }));
                  }
                }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new TColon_t(new StringCatter(":"), new Ploc(new StringCatter("Type.sv"), Integer.valueOf(106), Integer.valueOf(51), Integer.valueOf(106), Integer.valueOf(52), Integer.valueOf(3149), Integer.valueOf(3150)));
                  }
                }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new PqNameTypeId(new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return new TIdUpper_t(new StringCatter("Pair"), new Ploc(new StringCatter("Type.sv"), Integer.valueOf(106), Integer.valueOf(52), Integer.valueOf(106), Integer.valueOf(56), Integer.valueOf(3150), Integer.valueOf(3154)));
                      }
                    }));
                  }
                }));
              }
            }));
          }
        }));
      }
    }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        // The bracketed list is made of a `<` token, the cons list of the two children and a `>`
        // token.
        return new PbTypeList(new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TLT_t(new StringCatter("<"), new Ploc(new StringCatter("Type.sv"), Integer.valueOf(106), Integer.valueOf(56), Integer.valueOf(106), Integer.valueOf(57), Integer.valueOf(3154), Integer.valueOf(3155)));
          }
        }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The children are passed undecorated to PtypeListCons, so te1 heads the list and
            // PtypeListSingle(te2) ends it, keeping the tuple's order.
            return new PtypeListCons(Thunk.transformUndecorate(context.childDecoratedLazy(PtupleTypeExpr2.i_te1)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new PtypeListSingle(Thunk.transformUndecorate(context.childDecoratedLazy(PtupleTypeExpr2.i_te2)));
              }
            }));
          }
        }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new TGT_t(new StringCatter(">"), new Ploc(new StringCatter("Type.sv"), Integer.valueOf(106), Integer.valueOf(86), Integer.valueOf(106), Integer.valueOf(87), Integer.valueOf(3184), Integer.valueOf(3185)));
          }
        }));
      }
    }));
  }
};
}

/**
 * Shared factory that builds this production from positional argument arrays.
 */
public static final NodeFactory<NListOfTypeExprs> factory = new Factory();

public static final class Factory extends NodeFactory<NListOfTypeExprs> {
  @Override
  public final NListOfTypeExprs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // Uses children[0..2] as te1, comma and te2 and annotations[0] as location; the originCtx
    // argument is not passed on.
    return new PtupleTypeExpr2(children[0], children[1], children[2], annotations[0]);
  }

  @Override
  public final AppTypeRep getType() {
    // Curried type: a three-argument function with the named annotation "location", applied in
    // turn to TypeExpr, Comma_t, TypeExpr and Location, with ListOfTypeExprs as the result.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{"location"}), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:extension:tuple:ListOfTypeExprs"));
  }

  @Override
  public final String toString() {
    return "silver:compiler:extension:tuple:tupleTypeExpr2";
  }
}
}
