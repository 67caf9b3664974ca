/*
 * Declares the `generator n :: T { grammars }` form as a tree node that does no work itself and
 * forwards to an ordinary function declaration. That function is named n, returns
 * silver:core:RandomGen<T>, takes Integer minDepth and maxDepth, declares one local generator for
 * each nonterminal and terminal in the listed grammars' concrete syntax, and returns genForType's
 * result for T. The grammars' exported definitions feed two locals: specEnv, a scoped environment,
 * and syntax, a concrete-syntax root whose symbol lists drive those local declarations. The
 * forward's env is silver:core plus the implicit imports, layered over specEnv, and this node's
 * defs come from the signature of the forwarded function. Attribute equations sit in static tables
 * that initProductionAttributeDefinitions fills once; reify, constructDirect and the factory build
 * nodes from ASTs or argument arrays.
 */
package silver.compiler.extension.treegen;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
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

import silver.compiler.definition.concrete_syntax.ast.PconsSyntax;
import silver.compiler.definition.concrete_syntax.ast.PcstRoot;
import silver.compiler.definition.concrete_syntax.ast.PnilSyntax;
import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.PerrorProductionStmt;
import silver.compiler.definition.core.PfunctionDcl;
import silver.compiler.definition.core.PfunctionLHS;
import silver.compiler.definition.core.PfunctionSignatureNoCL;
import silver.compiler.definition.core.PintConst;
import silver.compiler.definition.core.PmoduleExportedDefs;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PproductionBody;
import silver.compiler.definition.core.PproductionRHSCons;
import silver.compiler.definition.core.PproductionRHSElem;
import silver.compiler.definition.core.PproductionRHSNil;
import silver.compiler.definition.core.PproductionStmtAppend;
import silver.compiler.definition.core.PproductionStmtsNil;
import silver.compiler.definition.core.PproductionStmtsSnoc;
import silver.compiler.definition.core.PqNameTypeCons;
import silver.compiler.definition.core.PqNameTypeId;
import silver.compiler.definition.core.PreturnDef;
import silver.compiler.definition.core.TCCEQ_t;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TFunction_kwd;
import silver.compiler.definition.core.TGT_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TIdUpper_t;
import silver.compiler.definition.core.TInt_t;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TLT_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.compiler.definition.core.TReturn_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.env.CAdefs;
import silver.compiler.definition.env.CAmoduleNames;
import silver.compiler.definition.env.PemptyEnv;
import silver.compiler.definition.env.PfunDef;
import silver.compiler.definition.env.PnewScopeEnv;
import silver.compiler.definition.env.PoccursEnv;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.definition.type.syntax.PappTypeExpr;
import silver.compiler.definition.type.syntax.PbTypeList;
import silver.compiler.definition.type.syntax.PintegerTypeExpr;
import silver.compiler.definition.type.syntax.PnominalTypeExpr;
import silver.compiler.definition.type.syntax.PtypeListSingle;
import silver.compiler.definition.type.syntax.TInteger_tkwd;
import silver.core.Alocation;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;
import silver.core.Perror;
import silver.core.Pfoldr;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Ploc;
import silver.core.Pnothing;

/**
 * Production node for AGDcl; each instance holds only its seven children and the location
 * annotation, while every attribute equation lives in the static tables shared by all instances.
 */
public final class PgeneratorDcl extends NAGDcl {

  /**
   * Child positions in constructor order: even slots (0, 2, 4, 6) hold the keyword, '::', '{' and
   * '}' tokens, and odd slots hold the Name, the TypeExpr and the GeneratorComponents.
   */
  public static final int i__G_6 = 0;
  public static final int i_n = 1;
  public static final int i__G_4 = 2;
  public static final int i_t = 3;
  public static final int i__G_2 = 4;
  public static final int i_grammars = 5;
  public static final int i__G_0 = 6;
/**
 * Indexed like the child constants; terminal slots are null, so only nonterminal children carry a
 * grammar type name here.
 */
public static final String[] childTypes = new String[] {null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:extension:treegen:GeneratorComponents", null};
/**
 * Size of every per-local table below, taken from the grammar-wide Init count so that local
 * indices from Init stay in range.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_treegen_generatorDcl;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Equations for inherited attributes given to the forwarded function node, indexed by AGDcl's
 * inherited attribute numbers; only env is filled in this class.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
/**
 * Synthesized equations indexed by AGDcl's attribute numbers; slots left null have no equation
 * from this production.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
/**
 * One row per child, seven in all; rows stay null for terminal children, because tokens take no
 * inherited attributes.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[7][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
/**
 * Per-local tables of inherited equations; none are set in this class, so
 * getLocalInheritedAttributes returns null for each key.
 */
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * -1 in each of the seven slots marks that no child takes its inherited attributes from a
 * type-variable context.
 */
public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
// Rows are allocated only for the nonterminal children, Name, TypeExpr and GeneratorComponents,
// each sized by that nonterminal's own inherited-attribute count, so that
// initProductionAttributeDefinitions can store into them.
childInheritedAttributes[1] = new Lazy[NName.num_inh_attrs];
childInheritedAttributes[3] = new Lazy[NTypeExpr.num_inh_attrs];
childInheritedAttributes[5] = new Lazy[NGeneratorComponents.num_inh_attrs];
}

  /**
   * Children may arrive as thunks; they are stored unforced and forced only when a getter first
   * asks for them. The location goes to the superclass together with the uniqueness flag.
   */
  public PgeneratorDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_generator, final Object c_n, final Object c_colonColon, final Object c_t, final Object c_lCurly, final Object c_grammars, final Object c_rCurly, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_generator = c_generator;
    this.child_n = c_n;
    this.child_colonColon = c_colonColon;
    this.child_t = c_t;
    this.child_lCurly = c_lCurly;
    this.child_grammars = c_grammars;
    this.child_rCurly = c_rCurly;
  }

  /**
   * Uses false for isUniqueInvocation and otherwise passes every argument through unchanged.
   */
  public PgeneratorDcl(final NOriginInfo origin, final Object c_generator, final Object c_n, final Object c_colonColon, final Object c_t, final Object c_lCurly, final Object c_grammars, final Object c_rCurly, final Object a_silver_core_location) {
    this(origin, false, c_generator, c_n, c_colonColon, c_t, c_lCurly, c_grammars, c_rCurly, a_silver_core_location);
  }

  /**
   * Same as the full constructor but with a null origin.
   */
  public PgeneratorDcl(final boolean isUniqueInvocation, final Object c_generator, final Object c_n, final Object c_colonColon, final Object c_t, final Object c_lCurly, final Object c_grammars, final Object c_rCurly, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_generator, c_n, c_colonColon, c_t, c_lCurly, c_grammars, c_rCurly, a_silver_core_location);
  }

  /**
   * Shortest form, used by reify, constructDirect, the factory and evalUndecorate: null origin and
   * a non-unique invocation.
   */
  public PgeneratorDcl(final Object c_generator, final Object c_n, final Object c_colonColon, final Object c_t, final Object c_lCurly, final Object c_grammars, final Object c_rCurly, final Object a_silver_core_location) {
    this(null, c_generator, c_n, c_colonColon, c_t, c_lCurly, c_grammars, c_rCurly, a_silver_core_location);
  }

private Object child_generator;
  /**
   * Forces the stored child with Util.demand and writes the result back to the field, so a later
   * call returns the same object without evaluating the thunk again.
   */
  public final TGenerator_t getChild__G_6() {
    TGenerator_t result = (TGenerator_t) common.Util.demand(child_generator);
    child_generator = result;
    return result;
  }

  private Object child_n;
  /**
   * Same force-and-cache pattern as the other getters; the field keeps the forced NName from then
   * on.
   */
  public final NName getChild_n() {
    NName result = (NName) common.Util.demand(child_n);
    child_n = result;
    return result;
  }

  private Object child_colonColon;
  public final TColonColon_t getChild__G_4() {
    TColonColon_t result = (TColonColon_t) common.Util.demand(child_colonColon);
    child_colonColon = result;
    return result;
  }

  private Object child_t;
  /**
   * Forces and caches the type expression; the cast fails at this point if the stored value is not
   * an NTypeExpr.
   */
  public final NTypeExpr getChild_t() {
    NTypeExpr result = (NTypeExpr) common.Util.demand(child_t);
    child_t = result;
    return result;
  }

  private Object child_lCurly;
  public final TLCurly_t getChild__G_2() {
    TLCurly_t result = (TLCurly_t) common.Util.demand(child_lCurly);
    child_lCurly = result;
    return result;
  }

  private Object child_grammars;
  /**
   * Forces and caches the grammar list child, the source of moduleNames for the med local and for
   * this node's moduleNames base.
   */
  public final NGeneratorComponents getChild_grammars() {
    NGeneratorComponents result = (NGeneratorComponents) common.Util.demand(child_grammars);
    child_grammars = result;
    return result;
  }

  private Object child_rCurly;
  public final TRCurly_t getChild__G_0() {
    TRCurly_t result = (TRCurly_t) common.Util.demand(child_rCurly);
    child_rCurly = result;
    return result;
  }

  /**
   * Maps a child index to its forcing getter, so each call caches the child; an index outside 0..6
   * yields null instead of throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0: return getChild__G_6();
      case 1: return getChild_n();
      case 2: return getChild__G_4();
      case 3: return getChild_t();
      case 4: return getChild__G_2();
      case 5: return getChild_grammars();
      case 6: return getChild__G_0();
      default: return null;
    }

  }public Object getChildLazy(final int index) {
    // Returns children exactly as stored, thunk or value, without forcing; an out-of-range index
    // gives null.
    switch (index) {
      case 0: return child_generator;
      case 1: return child_n;
      case 2: return child_colonColon;
      case 3: return child_t;
      case 4: return child_lCurly;
      case 5: return child_grammars;
      case 6: return child_rCurly;
      default: return null;
    }

  }public final int getNumberOfChildren() {
    // Has to agree with the seven-way switches above and the seven rows of
    // childInheritedAttributes.
    return 7;
  }public Lazy getSynthesized(final int index) {
    // Plain array read with no bounds check: a slot with no equation gives null, and an index past
    // the table throws.
    return synthesizedAttributes[index];
  }public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }public common.Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds a bare node: terminal children are reused as stored, the three nonterminal children
    // are taken back undecorated from the decorated context, and the location annotation is kept.
    return new PgeneratorDcl(this.child_generator, context.childUndecoratedLazy(i_n), this.child_colonColon, context.childUndecoratedLazy(i_t), this.child_lCurly, context.childUndecoratedLazy(i_grammars), this.child_rCurly, anno_silver_core_location);

  }public boolean hasForward() {
    // Always true, because every attribute not defined here is answered by the function
    // declaration that evalForward builds.
    return true;
  }
  // Forwards to a function building a RandomGen for the declared type
  public common.Node evalForward(final DecoratedNode context) {
    // Only the name and type children of this node reach the function: n is undecorated and reused
    // as the function name, and t is undecorated into the return type; the grammar list
    // contributes only through the locals.
    return new PfunctionDcl(false, new common.Thunk<Object>(
new common.Thunk.Evaluable<Object>() {
public final Object eval() {
// Each token built for the forward carries a fixed Arbitrary.sv location instead of one from the
// user's declaration.
return new TFunction_kwd(new common.StringCatter("function"), new Ploc(false, new common.StringCatter("Arbitrary.sv"), Integer.valueOf(69), Integer.valueOf(4), Integer.valueOf(69), Integer.valueOf(12), Integer.valueOf(2886), Integer.valueOf(2894)));

}
}

), common.Thunk.transformUndecorate(context.childDecoratedLazy(i_n)), new common.Thunk<Object>(
new common.Thunk.Evaluable<Object>() {
public final Object eval() {
// The signature has no constraint list; its left side is the return type and its right side the
// two depth parameters.
return new PfunctionSignatureNoCL(false, new common.Thunk<Object>(
new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return new PfunctionLHS(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
// The return type is a type application: the qualified constructor silver:core:RandomGen applied
// to a one-element type list.
return new PappTypeExpr(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return new PnominalTypeExpr(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return new PqNameTypeCons(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return new PnameIdLower(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
// The qualified name is nested right to left, silver : (core : RandomGen), using qNameTypeCons for
// the two lower-case parts and qNameTypeId for the upper-case tail.
return new TIdLower_t(new common.StringCatter("silver"), new Ploc(false, new common.StringCatter("Arbitrary.sv"), Integer.valueOf(70), Integer.valueOf(4), Integer.valueOf(70), Integer.valueOf(10), Integer.valueOf(2908), Integer.valueOf(2914)));

}
}

));

}
}

), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return new TColon_t(new common.StringCatter(":"), new Ploc(false, new common.StringCatter("Arbitrary.sv"), Integer.valueOf(70), Integer.valueOf(10), Integer.valueOf(70), Integer.valueOf(11), Integer.valueOf(2914), Integer.valueOf(2915)));

}
}

), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return new PqNameTypeCons(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return new PnameIdLower(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return new TIdLower_t(new common.StringCatter("core"), new Ploc(false, new common.StringCatter("Arbitrary.sv"), Integer.valueOf(70), Integer.valueOf(11), Integer.valueOf(70), Integer.valueOf(15), Integer.valueOf(2915), Integer.valueOf(2919)));

}
}

));

}
}

), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return new TColon_t(new common.StringCatter(":"), new Ploc(false, new common.StringCatter("Arbitrary.sv"), Integer.valueOf(70), Integer.valueOf(15), Integer.valueOf(70), Integer.valueOf(16), Integer.valueOf(2919), Integer.valueOf(2920)));

}
}

), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return new PqNameTypeId(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return new TIdUpper_t(new common.StringCatter("RandomGen"), new Ploc(false, new common.StringCatter("Arbitrary.sv"), Integer.valueOf(70), Integer.valueOf(16), Integer.valueOf(70), Integer.valueOf(25), Integer.valueOf(2920), Integer.valueOf(2929)));

}
}

));

}
}

));

}
}

));

}
}

));

}
}

), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
// Angle-bracketed argument list of RandomGen; its only element is the user's type t.
return new PbTypeList(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return new TLT_t(new common.StringCatter("<"), new Ploc(false, new common.StringCatter("Arbitrary.sv"), Integer.valueOf(70), Integer.valueOf(25), Integer.valueOf(70), Integer.valueOf(26), Integer.valueOf(2929), Integer.valueOf(2930)));

}
}

), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
// Supplies t undecorated, so the return type is RandomGen applied to the declared type; for
// `generator g :: Expr {...}` it reads RandomGen<Expr>.
return new PtypeListSingle(false, common.Thunk.transformUndecorate(context.childDecoratedLazy(i_t)));

}
}

), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return new TGT_t(new common.StringCatter(">"), new Ploc(false, new common.StringCatter("Arbitrary.sv"), Integer.valueOf(70), Integer.valueOf(38), Integer.valueOf(70), Integer.valueOf(39), Integer.valueOf(2942), Integer.valueOf(2943)));

}
}

));

}
}

));

}
}

));

}
}

), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return new TCCEQ_t(new common.StringCatter("::="), new Ploc(false, new common.StringCatter("Arbitrary.sv"), Integer.valueOf(70), Integer.valueOf(40), Integer.valueOf(70), Integer.valueOf(43), Integer.valueOf(2944), Integer.valueOf(2947)));

}
}

), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
// Parameters are built as a cons list ending in productionRHSNil: minDepth first, then maxDepth,
// both Integer.
return new PproductionRHSCons(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return new PproductionRHSElem(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return new PnameIdLower(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
// The parameter name minDepth is built here only; nothing else in the forward refers to it by
// name.
return new TIdLower_t(new common.StringCatter("minDepth"), new Ploc(false, new common.StringCatter("Arbitrary.sv"), Integer.valueOf(70), Integer.valueOf(44), Integer.valueOf(70), Integer.valueOf(52), Integer.valueOf(2948), Integer.valueOf(2956)));

}
}

));

}
}

), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return new TColonColon_t(new common.StringCatter("::"), new Ploc(false, new common.StringCatter("Arbitrary.sv"), Integer.valueOf(70), Integer.valueOf(52), Integer.valueOf(70), Integer.valueOf(54), Integer.valueOf(2956), Integer.valueOf(2958)));

}
}

), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return new PintegerTypeExpr(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return new TInteger_tkwd(new common.StringCatter("Integer"), new Ploc(false, new common.StringCatter("Arbitrary.sv"), Integer.valueOf(70), Integer.valueOf(54), Integer.valueOf(70), Integer.valueOf(61), Integer.valueOf(2958), Integer.valueOf(2965)));

}
}

));

}
}

));

}
}

), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return new PproductionRHSCons(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return new PproductionRHSElem(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return new PnameIdLower(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return new TIdLower_t(new common.StringCatter("maxDepth"), new Ploc(false, new common.StringCatter("Arbitrary.sv"), Integer.valueOf(70), Integer.valueOf(62), Integer.valueOf(70), Integer.valueOf(70), Integer.valueOf(2966), Integer.valueOf(2974)));

}
}

));

}
}

), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return new TColonColon_t(new common.StringCatter("::"), new Ploc(false, new common.StringCatter("Arbitrary.sv"), Integer.valueOf(70), Integer.valueOf(70), Integer.valueOf(70), Integer.valueOf(72), Integer.valueOf(2974), Integer.valueOf(2976)));

}
}

), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return new PintegerTypeExpr(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return new TInteger_tkwd(new common.StringCatter("Integer"), new Ploc(false, new common.StringCatter("Arbitrary.sv"), Integer.valueOf(70), Integer.valueOf(72), Integer.valueOf(70), Integer.valueOf(79), Integer.valueOf(2976), Integer.valueOf(2983)));

}
}

));

}
}

));

}
}

), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
// Terminates the parameter list after the two Integer parameters.
return new PproductionRHSNil(false);

}
}

));

}
}

));

}
}

));

}
}

), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
// The body is '{', a statement sequence and '}', with the statements built by snoc so that the
// local declarations come before the return.
return new PproductionBody(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return new TLCurly_t(new common.StringCatter("{"), new Ploc(false, new common.StringCatter("Arbitrary.sv"), Integer.valueOf(71), Integer.valueOf(4), Integer.valueOf(71), Integer.valueOf(5), Integer.valueOf(2988), Integer.valueOf(2989)));

}
}

), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
// The outer snoc appends the return statement after the inner snoc's statements.
return new PproductionStmtsSnoc(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return new PproductionStmtsSnoc(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
// The empty sequence is the start; the inner snoc adds the one folded block of local declarations
// to it.
return new PproductionStmtsNil(false);

}
}

), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
// Folds the declaration list right to left into nested appends seeded with an empty error
// statement: for [d1, d2] it builds append(d1, append(d2, errorProductionStmt([]))), and an empty
// list gives just the empty error statement, so the body always has a statement here.
return common.Util.uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
// Partial application that supplies only the location annotation and leaves both statement
// children open for foldr to fill.
return PproductionStmtAppend.factory.invokeNamedPartial(null, new int[]{0}, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
// Location annotation of this node as it was before decoration, so the combined statement points
// at the generator declaration.
return ((Alocation) common.Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();

}
}

)});

}
}

), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
// Error statement with an empty message list, used only as the neutral end of the fold.
return new PerrorProductionStmt(false, common.ConsCell.nil);

}
}

), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
// List append with nonterminal declarations first, then terminal ones; nonterminals ["g:Expr"] and
// terminals ["g:Id", "g:Num"] give [nt(g:Expr), term(g:Id), term(g:Num)].
return ((NodeFactory<Object>) common.Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
// Maps genNtLocalDecl over the full names of all nonterminals in the syntax local, giving one
// declaration per nonterminal.
return new Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
// Fixes the first three arguments, location, env and specEnv, so the mapped function takes only
// the nonterminal's full name.
return PgenNtLocalDecl.factory.invokePartial(new int[]{0,1,2}, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return ((Alocation) common.Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();

}
}

), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
// Takes env from the forward rather than from this node's own inherited env, so the declarations
// see the environment that forwardInheritedAttributes builds.
return context.forward().inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);

}
}

), context.localAsIsLazy(silver.compiler.extension.treegen.Init.silver_compiler_extension_treegen_specEnv__ON__silver_compiler_extension_treegen_generatorDcl)});

}
}

), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
// Inline function from a decorated SyntaxDcl to its fullName string, turning each syntax
// declaration into the name passed on.
return new Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.NodeFactory<common.StringCatter>() {
public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
return (StringCatter) ((DecoratedNode) common.Util.demandIndex(children, 0)).synthesized(silver.compiler.definition.concrete_syntax.ast.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl);

}public final TypeRep getType() {
  // Runtime type of the inline function: decorated SyntaxDcl to String, one parameter and no named
  // ones.
  return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl"))), new common.BaseTypeRep("String"));  }public final String toString() {
  return "lambda at silver:compiler:extension:treegen:Arbitrary.sv:76:73";  }
}

, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
// Nonterminal declarations come from the syntax local, so they cover the concrete syntax of the
// listed grammars only.
return context.localDecorated(silver.compiler.extension.treegen.Init.silver_compiler_extension_treegen_syntax__ON__silver_compiler_extension_treegen_generatorDcl).synthesized(silver.compiler.definition.concrete_syntax.ast.Init.silver_compiler_definition_concrete_syntax_ast_allNonterminals__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxRoot);

}
}

)}, null);

}
}

)}, null);

}
}

), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return new Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
// Fixes location, env, specEnv and the dominating terminals, leaving the terminal's full name as
// the only open argument.
return PgenTermLocalDecl.factory.invokePartial(new int[]{0,1,2,3}, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return ((Alocation) common.Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();

}
}

), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return context.forward().inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);

}
}

), context.localAsIsLazy(silver.compiler.extension.treegen.Init.silver_compiler_extension_treegen_specEnv__ON__silver_compiler_extension_treegen_generatorDcl), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
// dominatingTerminals of the same syntax root is passed whole to each terminal declaration.
return context.localDecorated(silver.compiler.extension.treegen.Init.silver_compiler_extension_treegen_syntax__ON__silver_compiler_extension_treegen_generatorDcl).synthesized(silver.compiler.definition.concrete_syntax.ast.Init.silver_compiler_definition_concrete_syntax_ast_dominatingTerminals__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxRoot);

}
}

)});

}
}

), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return new Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.NodeFactory<common.StringCatter>() {
public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
return (StringCatter) ((DecoratedNode) common.Util.demandIndex(children, 0)).synthesized(silver.compiler.definition.concrete_syntax.ast.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl);

}public final TypeRep getType() {
  return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl"))), new common.BaseTypeRep("String"));  }public final String toString() {
  return "lambda at silver:compiler:extension:treegen:Arbitrary.sv:77:103";  }
}

, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
// Terminal names come from allTerminals, a different list from the dominatingTerminals argument
// above.
return context.localDecorated(silver.compiler.extension.treegen.Init.silver_compiler_extension_treegen_syntax__ON__silver_compiler_extension_treegen_generatorDcl).synthesized(silver.compiler.definition.concrete_syntax.ast.Init.silver_compiler_definition_concrete_syntax_ast_allTerminals__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxRoot);

}
}

)}, null);

}
}

)}, null);

}
}

)}, null);

}
}

)));

}
}

));

}
}

), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
// The return statement is the second and last item of the body.
return new PreturnDef(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return new TReturn_kwd(new common.StringCatter("return"), new Ploc(false, new common.StringCatter("Arbitrary.sv"), Integer.valueOf(78), Integer.valueOf(6), Integer.valueOf(78), Integer.valueOf(12), Integer.valueOf(3439), Integer.valueOf(3445)));

}
}

), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
// genForType gets the location, the forward's env, specEnv, the integer literal 0, and the typerep
// of t as synthesized by the decorated child.
return PgenForType.invoke(new OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return ((Alocation) common.Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();

}
}

), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return context.forward().inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);

}
}

), context.localAsIsLazy(silver.compiler.extension.treegen.Init.silver_compiler_extension_treegen_specEnv__ON__silver_compiler_extension_treegen_generatorDcl), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
// Integer constant 0 built as a literal token, so it enters the forward as source syntax.
return new PintConst(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return new TInt_t(new common.StringCatter("0"), new Ploc(false, new common.StringCatter("Arbitrary.sv"), Integer.valueOf(78), Integer.valueOf(80), Integer.valueOf(78), Integer.valueOf(81), Integer.valueOf(3513), Integer.valueOf(3514)));

}
}

));

}
}

), context.childDecoratedSynthesizedLazy(i_t, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));

}
}

), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return new TSemi_t(new common.StringCatter(";"), new Ploc(false, new common.StringCatter("Arbitrary.sv"), Integer.valueOf(78), Integer.valueOf(96), Integer.valueOf(78), Integer.valueOf(97), Integer.valueOf(3529), Integer.valueOf(3530)));

}
}

));

}
}

));

}
}

), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return new TRCurly_t(new common.StringCatter("}"), new Ploc(false, new common.StringCatter("Arbitrary.sv"), Integer.valueOf(79), Integer.valueOf(4), Integer.valueOf(79), Integer.valueOf(5), Integer.valueOf(3535), Integer.valueOf(3536)));

}
}

));

}
}

));

}public Lazy getForwardInheritedAttributes(final int index) {
    // Read by the runtime when decorating the forward; null slots have no equation of their own
    // here.
    return forwardInheritedAttributes[index];
  }public Lazy getLocal(final int key) {
    // Indexed by the Init local numbers; a key with no equation returns null.
    return localAttributes[key];
  }public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }public final String getNameOfLocalAttr(final int index) {
    // Entries of occurs_local are not filled in this class, so these names come from elsewhere or
    // stay null.
    return occurs_local[index];
  }public String getName() {
    return "silver:compiler:extension:treegen:generatorDcl";
  }public final TypeRep getType() {
    // Checks each of the seven forced children against its declared type in order; the first
    // failed unification throws, wrapped in a TraceException naming that child.
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:treegen:Generator_t"), Reflection.getType(getChild__G_6()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (SilverException e) {
      throw new TraceException("While constructing type of child '_G_6' of production 'silver:compiler:extension:treegen:generatorDcl'", e);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:Name"), Reflection.getType(getChild_n()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (SilverException e) {
      throw new TraceException("While constructing type of child 'n' of production 'silver:compiler:extension:treegen:generatorDcl'", e);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), Reflection.getType(getChild__G_4()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (SilverException e) {
      throw new TraceException("While constructing type of child '_G_4' of production 'silver:compiler:extension:treegen:generatorDcl'", e);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), Reflection.getType(getChild_t()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (SilverException e) {
      throw new TraceException("While constructing type of child 't' of production 'silver:compiler:extension:treegen:generatorDcl'", e);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), Reflection.getType(getChild__G_2()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (SilverException e) {
      throw new TraceException("While constructing type of child '_G_2' of production 'silver:compiler:extension:treegen:generatorDcl'", e);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:treegen:GeneratorComponents"), Reflection.getType(getChild_grammars()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (SilverException e) {
      throw new TraceException("While constructing type of child 'grammars' of production 'silver:compiler:extension:treegen:generatorDcl'", e);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), Reflection.getType(getChild__G_0()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (SilverException e) {
      throw new TraceException("While constructing type of child '_G_0' of production 'silver:compiler:extension:treegen:generatorDcl'", e);
    }
    // Reached only when all seven checks pass; the production's own type is always AGDcl.
    return new BaseTypeRep("silver:compiler:definition:core:AGDcl");

  }
  /**
   * Fills the static tables once; until it runs, every equation slot is null and the collection
   * attributes used below lack their base and pieces.
   */
  static void initProductionAttributeDefinitions() {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    // Concatenates the children's unparses with fixed text; n = "g", t = "Expr" and grammars =
    // "a:b" give "generator g :: Expr { a:b }".
    return new StringCatter(new StringCatter("generator "), new StringCatter(((StringCatter)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name)), new StringCatter(new StringCatter(" :: "), new StringCatter(((StringCatter)context.childDecorated(3).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr)), new StringCatter(new StringCatter(" { "), new StringCatter(((StringCatter)context.childDecorated(5).synthesized(silver.compiler.extension.treegen.Init.silver_langutil_unparse__ON__silver_compiler_extension_treegen_GeneratorComponents)), new StringCatter(" }")))))));
  }
};

      // config reaches all three nonterminal children unchanged from this node's own config.
      childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Name] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
  }
};

      childInheritedAttributes[3][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
  }
};

      childInheritedAttributes[5][Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_treegen_GeneratorComponents] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
  }
};

      // grammarName is passed unchanged to n, t and grammars alike.
      childInheritedAttributes[1][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
  }
};

      childInheritedAttributes[3][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
  }
};

      childInheritedAttributes[5][Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_treegen_GeneratorComponents] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
  }
};

      // Only the grammar list receives compiledGrammars and grammarDependencies, which it needs
      // alongside the med local to resolve the listed grammars.
      childInheritedAttributes[5][Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_extension_treegen_GeneratorComponents] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl);
  }
};

      childInheritedAttributes[5][Init.silver_compiler_definition_core_grammarDependencies__ON__silver_compiler_extension_treegen_GeneratorComponents] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarDependencies__ON__silver_compiler_definition_core_AGDcl);
  }
};

      // t gets this node's env, not the forward's env, so the declared type resolves in the
      // surrounding scope.
      childInheritedAttributes[3][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
  }
};

      // flowEnv goes to t only; n and grammars are given none here.
      childInheritedAttributes[3][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
  }
};

      // Exported definitions of the listed grammars: the location, the compiled grammars, the
      // dependencies and the grammars' moduleNames, with an empty list as the last argument.
      localAttributes[Init.silver_compiler_extension_treegen_Arbitrary_sv_27_2_med__ON__silver_compiler_extension_treegen_generatorDcl] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    return new PmoduleExportedDefs(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return ((Alocation) common.Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();

}
}

), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarDependencies__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(i_grammars, silver.compiler.extension.treegen.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_extension_treegen_GeneratorComponents), common.ConsCell.nil);
  }
};

      // Scope holding only the listed grammars' defs over an empty environment, so lookups in
      // specEnv see none of the surrounding code.
      localAttributes[Init.silver_compiler_extension_treegen_specEnv__ON__silver_compiler_extension_treegen_generatorDcl] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    return PnewScopeEnv.invoke(new OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return context.localDecorated(silver.compiler.extension.treegen.Init.silver_compiler_extension_treegen_Arbitrary_sv_27_2_med__ON__silver_compiler_extension_treegen_generatorDcl).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ModuleExportedDefs);

}
}

), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return PemptyEnv.invoke(new OriginContext(context.getNode(), null));

}
}

));
  }
};

      // The defs collection is created only if no earlier definition already placed one in this
      // slot, so the base set below joins an existing collection instead of replacing it.
      if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] == null) {
        synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl] = new CAdefs(silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl);
      }
      // The forward must be a function declaration; its signature becomes the defined function
      ((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
  public final Object eval(final DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    return new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
// The scrutinee is the decorated forward, evaluated only when the match runs.
final common.Thunk<DecoratedNode> matchExpr = new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
return context.forward();

}
}

);
return new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final common.Thunk<ConsCell> matchFail = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell) common.Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:extension:treegen Arbitrary.sv:38:4\n")));

}
}

);
// Result when no node in the forward chain is a function declaration: a runtime error with this
// message instead of a defs list.
return (ConsCell) common.Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new common.StringCatter("forward should be a function")));

}
}

).eval();

}
}

);
// Tries the pattern on the scrutinee and, when it fails, on each forward in turn; since
// evalForward returns a PfunctionDcl, the first try already matches.
return new common.PatternLazy<DecoratedNode, ConsCell>() {
public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {while (true) {
final DecoratedNode scrutinee = scrutineeIter;
final common.Node scrutineeNode = scrutinee.getNode();
// Only the signature, child 2 of the function declaration, is used; the other child thunks are
// built but never forced.
if (scrutineeNode instanceof PfunctionDcl) {
new common.Thunk<TFunction_kwd>(new common.Thunk.Evaluable<TFunction_kwd>() {
public final TFunction_kwd eval() {
return (TFunction_kwd)scrutinee.childAsIs(0);

}
}

);
new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
return scrutinee.childDecorated(1);

}
}

);
final common.Thunk<DecoratedNode> pvNs = new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
return scrutinee.childDecorated(2);

}
}

);
new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
return scrutinee.childDecorated(3);

}
}

);
return new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final common.Thunk<ConsCell> matchFail2 = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return matchFail.eval();

}
}

);
return new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final common.Thunk<ConsCell> matchFail3 = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return matchFail2.eval();

}
}

);
return new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final common.Thunk<ConsCell> matchFail4 = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return matchFail3.eval();

}
}

);
return new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return matchFail4.eval();

}
}

);
return new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
// ns is the function's decorated signature, so namedSignature reflects the return type and
// parameters built in evalForward.
final common.Thunk<DecoratedNode> ns = new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
return pvNs.eval();

}
}

);
// Result is a one-element list holding a single funDef entry.
return Pcons.invoke(new OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return PfunDef.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
// Uses the location of the name child n rather than of the whole declaration, so the defined
// function points at its name.
return ((Alocation) common.Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_n)))).getAnno_silver_core_location();

}
}

), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return ns.eval().synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_core_FunctionSignature);

}
}

));

}
}

), common.ConsCell.nil);

}
}

).eval();

}
}

).eval();

}
}

).eval();

}
}

).eval();

}
}

).eval();

}
// A non-function node with no forward ends the walk and yields the error from matchFail.
if (!scrutineeIter.getNode().hasForward()) {
return matchFail.eval();
}
// Moves to the forward and repeats the pattern test on it.
scrutineeIter = scrutineeIter.forward();
}}
}.eval(context, matchExpr.eval());

}
}

).eval();

}
}

).eval();
  }
});

      // Concrete-syntax root built from the listed grammars; the forward reads its nonterminal,
      // terminal and dominating-terminal lists.
      localAttributes[Init.silver_compiler_extension_treegen_syntax__ON__silver_compiler_extension_treegen_generatorDcl] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    // Arguments in order: the name of n, the type name of t, the syntax list, nothing, two empty
    // lists, the grammar name and this node's location.
    return new PcstRoot(false, context.childDecoratedSynthesizedLazy(i_n, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
// t's typerep is decorated here with no inherited attributes just to read its typeName.
return ((Decorable)context.childDecorated(i_t).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)).decorate(context, (common.Lazy[])null)
.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);

}
}

), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
// Folds the grammars' syntax AST into a syntax list: [s1, s2] becomes consSyntax(s1,
// consSyntax(s2, nilSyntax())).
return common.Util.uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null), PconsSyntax.factory, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return new PnilSyntax(false);

}
}

), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return context.localDecorated(silver.compiler.extension.treegen.Init.silver_compiler_extension_treegen_Arbitrary_sv_27_2_med__ON__silver_compiler_extension_treegen_generatorDcl).synthesized(silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_syntaxAst__ON__silver_compiler_definition_core_ModuleExportedDefs);

}
}

)));

}
}

), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return new Pnothing(false);

}
}

), common.ConsCell.nil, common.ConsCell.nil, context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return ((Alocation) common.Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();

}
}

));
  }
};

      ((common.CollectionAttribute)localAttributes[Init.silver_compiler_extension_treegen_implicitImports__ON__silver_compiler_extension_treegen_generatorDcl]).setBase(new Lazy() {
  public final Object eval(final DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    // Empty base; the two addPiece calls at the end of this method supply the entries of
    // implicitImports.
    return common.ConsCell.nil;
  }
});

      // Created only if absent, for the same reason as defs; the slot is checked again below
      // before setBase.
      if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] == null) {
        synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] = new CAmoduleNames(silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl);
      }
      ((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
  public final Object eval(final DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    // Adds the implicit imports to this node's moduleNames next to the grammars' own module names
    // set as base below.
    return context.localAsIs(silver.compiler.extension.treegen.Init.silver_compiler_extension_treegen_implicitImports__ON__silver_compiler_extension_treegen_generatorDcl);
  }
});

      // Second exported-defs local, built from silver:core and the implicit imports rather than
      // from the listed grammars.
      localAttributes[Init.silver_compiler_extension_treegen_Arbitrary_sv_51_2_extraMED__ON__silver_compiler_extension_treegen_generatorDcl] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    return new PmoduleExportedDefs(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return ((Alocation) common.Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();

}
}

), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarDependencies__ON__silver_compiler_definition_core_AGDcl), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
// silver:core is put ahead of the implicit imports; with the two pieces below the list holds
// silver:core, silver:util:random and silver:regex, the last two in whatever order the collection
// combines them.
return Pcons.invoke(new OriginContext(context.getNode(), null), new common.StringCatter("silver:core"), context.localAsIsLazy(silver.compiler.extension.treegen.Init.silver_compiler_extension_treegen_implicitImports__ON__silver_compiler_extension_treegen_generatorDcl));

}
}

), common.ConsCell.nil);
  }
};

      // Repeats the null check so that setBase acts on the same collection that received the piece
      // above.
      if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] == null) {
        synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] = new CAmoduleNames(silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl);
      }
      ((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
  public final Object eval(final DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    // The base of moduleNames is the grammar list's moduleNames, to which the implicit-imports
    // piece is added.
    return context.childDecorated(i_grammars).synthesized(silver.compiler.extension.treegen.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_extension_treegen_GeneratorComponents);
  }
});

      // The only forward inherited attribute set here; the declarations and genForType in the
      // forward read env from it.
      forwardInheritedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    // Layers the extraMED defs over specEnv and adds extraMED's occurs definitions, so names from
    // silver:core and the imports are found before those of the listed grammars.
    return PoccursEnv.invoke(new OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return context.localDecorated(silver.compiler.extension.treegen.Init.silver_compiler_extension_treegen_Arbitrary_sv_51_2_extraMED__ON__silver_compiler_extension_treegen_generatorDcl).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_ModuleExportedDefs);

}
}

), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return PnewScopeEnv.invoke(new OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return context.localDecorated(silver.compiler.extension.treegen.Init.silver_compiler_extension_treegen_Arbitrary_sv_51_2_extraMED__ON__silver_compiler_extension_treegen_generatorDcl).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ModuleExportedDefs);

}
}

), context.localAsIsLazy(silver.compiler.extension.treegen.Init.silver_compiler_extension_treegen_specEnv__ON__silver_compiler_extension_treegen_generatorDcl));

}
}

));
  }
};

      ((common.CollectionAttribute)localAttributes[Init.silver_compiler_extension_treegen_implicitImports__ON__silver_compiler_extension_treegen_generatorDcl]).addPiece(new Lazy() {
  public final Object eval(final DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    // Contributes silver:util:random to implicitImports and, through that, to extraMED and
    // moduleNames.
    return Pcons.invoke(new OriginContext(context.getNode(), null), new common.StringCatter("silver:util:random"), common.ConsCell.nil);
  }
});

      ((common.CollectionAttribute)localAttributes[Init.silver_compiler_extension_treegen_implicitImports__ON__silver_compiler_extension_treegen_generatorDcl]).addPiece(new Lazy() {
  public final Object eval(final DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    // Contributes silver:regex in the same way as silver:util:random.
    return Pcons.invoke(new OriginContext(context.getNode(), null), new common.StringCatter("silver:regex"), common.ConsCell.nil);
  }
});

  }
/**
 * Runtime description of this production, used to build nodes from reflected ASTs and to answer
 * type queries.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PgeneratorDcl> {
  /**
   * Checks the result type, the child count and the annotation names before reifying anything,
   * then reifies each child against its declared type in order.
   */
  public PgeneratorDcl reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
  // Names and ASTs are paired by position, so the two arrays must have the same length.
  assert(annotationNames.length == annotationASTs.length);
    int locationIndex = 0;
    final common.TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
    // The requested type must unify with AGDcl; any other result type is rejected before any child
    // is read.
    if (!TypeRep.unify(resultType, givenType)){
      throw new common.exceptions.SilverError("reify is constructing "+resultType.toString()+", but found "+givenType.toString()+
          " production " +"silver:compiler:extension:treegen:generatorDcl AST.");
    }
    // Exactly seven child ASTs are accepted; for example, six gives "expected 7 child(ren), but
    // got 6.".
    if (childASTs.length != 7) {
      throw new common.exceptions.SilverError("Production silver:compiler:extension:treegen:generatorDcl expected 7 child(ren), but got " + childASTs.length + ".");
    }
    final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
    // The annotation names must equal exactly ["silver:core:location"]; a missing, extra or
    // differently named annotation fails here.
    if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new common.exceptions.SilverError(
          "Production silver:compiler:extension:treegen:generatorDcl expected " +
          common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), "
          + "but got " + common.Util.namesToString(annotationNames, "none") + ".");
    }
    final Object c_generator;
    try {
      final common.TypeRep expectedType = new BaseTypeRep("silver:compiler:extension:treegen:Generator_t");
      // A child that fails to reify is reported by production name, child name, child count and
      // index, with the cause attached.
      c_generator = Reflection.reify(rules, expectedType, childASTs[0]);
    } catch (final SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:treegen:generatorDcl", "_G_6", 7, 0, e);
    }
    final Object c_n;
    try {
      final common.TypeRep expectedType = new BaseTypeRep("silver:compiler:definition:core:Name");
      c_n = Reflection.reify(rules, expectedType, childASTs[1]);
    } catch (final SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:treegen:generatorDcl", "n", 7, 1, e);
    }
    final Object c_colonColon;
    try {
      final common.TypeRep expectedType = new BaseTypeRep("silver:compiler:definition:core:ColonColon_t");
      c_colonColon = Reflection.reify(rules, expectedType, childASTs[2]);
    } catch (final SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:treegen:generatorDcl", "_G_4", 7, 2, e);
    }
    final Object c_t;
    try {
      final common.TypeRep expectedType = new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
      c_t = Reflection.reify(rules, expectedType, childASTs[3]);
    } catch (final SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:treegen:generatorDcl", "t", 7, 3, e);
    }
    final Object c_lCurly;
    try {
      final common.TypeRep expectedType = new BaseTypeRep("silver:compiler:definition:core:LCurly_t");
      c_lCurly = Reflection.reify(rules, expectedType, childASTs[4]);
    } catch (final SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:treegen:generatorDcl", "_G_2", 7, 4, e);
    }
    final Object c_grammars;
    try {
      final common.TypeRep expectedType = new BaseTypeRep("silver:compiler:extension:treegen:GeneratorComponents");
      c_grammars = Reflection.reify(rules, expectedType, childASTs[5]);
    } catch (final SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:treegen:generatorDcl", "grammars", 7, 5, e);
    }
    final Object c_rCurly;
    try {
      final common.TypeRep expectedType = new BaseTypeRep("silver:compiler:definition:core:RCurly_t");
      c_rCurly = Reflection.reify(rules, expectedType, childASTs[6]);
    } catch (final SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:treegen:generatorDcl", "_G_0", 7, 6, e);
    }
    final Object location;
    try {
      final common.TypeRep expectedType = new BaseTypeRep("silver:core:Location");
      // The location is reified from the single annotation AST against silver:core:Location.
      location = Reflection.reify(rules, expectedType, annotationASTs[0]);
    } catch (final SilverException e) {
      throw new AnnotationReifyTraceException("silver:compiler:extension:treegen:generatorDcl", "silver:core:location", e);
    }
    // Children are passed as reified values through the shortest constructor.
    return new PgeneratorDcl(c_generator, c_n, c_colonColon, c_t, c_lCurly, c_grammars, c_rCurly, location);
  }
  /**
   * Reads the children positionally from index 0 to 6 and the location from annos[0]; no length or
   * type is checked here.
   */
  public PgeneratorDcl constructDirect(final Object[] children, final Object[] annos) {
    int counter  = 0;
    final Object c_generator  = children[counter];
    counter ++;
    final Object c_n  = children[counter];
    counter ++;
    final Object c_colonColon  = children[counter];
    counter ++;
    final Object c_t  = children[counter];
    counter ++;
    final Object c_lCurly  = children[counter];
    counter ++;
    final Object c_grammars  = children[counter];
    counter ++;
    final Object c_rCurly  = children[counter];
    counter ++;
    // The counter is reset because annotations are indexed from 0 in their own array.
    counter  = 0;
    final Object location  = annos[counter];
    counter ++;
    return new PgeneratorDcl(c_generator, c_n, c_colonColon, c_t, c_lCurly, c_grammars, c_rCurly, location);
  }
  public String getName() {
    return "silver:compiler:extension:treegen:generatorDcl";
  }
  public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
    return NAGDcl.nonterminalton;
  }
  public String getTypeUnparse() { 
    // Human-readable signature of the production in Silver syntax, matching the seven children and
    // their declared types.
    return "top::AGDcl ::= 'generator' n::Name '::' t::TypeExpr '{' grammars::GeneratorComponents '}' ";
  }
  public int getChildCount() {
    return 7;
  }
  public int getAnnoCount() {
    return 1;
  }
  public String[] getOccursInh() {
    // Resolves to an occurs_inh declared on the superclass side, since this class declares no such
    // field.
    return PgeneratorDcl.occurs_inh;
  }
  public String[] getChildTypes() {
    return PgeneratorDcl.childTypes;
  }
  public Lazy[][] getChildInheritedAttributes() {
    return PgeneratorDcl.childInheritedAttributes;
  }
}
public RTTIManager.Prodleton<PgeneratorDcl> getProdleton() {
  return prodleton;
}
/**
 * One shared Prodleton and one shared Factory serve every instance.
 */
public static final RTTIManager.Prodleton<PgeneratorDcl> prodleton = new Prodleton();public static final NodeFactory<NAGDcl> factory = new Factory();
  public static final class Factory extends NodeFactory<NAGDcl> {
    
    public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Positional construction: children[0..6] in constructor order and annotations[0] as the
      // location; the origin context is not used.
      return new PgeneratorDcl(children[0], children[1], children[2], children[3], children[4], children[5], children[6], annotations[0]);
    }
    
    public final AppTypeRep getType() {
      // Curried type of the production: the seven child types in order, then the named location
      // annotation, giving AGDcl.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[]{"location"}), new BaseTypeRep("silver:compiler:extension:treegen:Generator_t")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:extension:treegen:GeneratorComponents")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));  }
    
    public final String toString() {
      return "silver:compiler:extension:treegen:generatorDcl";
    }
  }
}
