/*
 * Defines the tree node for a two-element tuple list: an Expr named fst, a comma terminal and an
 * Expr named snd, plus a location annotation. Children are stored as given, which may be
 * unevaluated thunks, and each typed getter forces its child once and caches the result in the
 * same field. Static arrays hold the attribute equations shared by every instance, and
 * initProductionAttributeDefinitions fills in two of them: an unparse string and a translation
 * into a call of silver:core:pair with named arguments fst and snd. The nested Prodleton rebuilds
 * nodes from a reflective AST or from plain arrays, and the Factory builds them from child and
 * annotation arrays, always in the order fst, comma, snd, then location.
 */
package silver.compiler.extension.tuple;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.TypeRep;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.TComma_t;
import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Never forwards, so every synthesized attribute it supports must be defined directly in the
 * synthesizedAttributes table.
 */
public final class PtupleList_2Elements extends NTupleList {
public static final int i_fst = 0;
/**
 * Slot for the comma terminal; its generated name is used in reify errors and in getChild__G_1.
 */
public static final int i__G_1 = 1;
public static final int i_snd = 2;
/**
 * Indexed by child slot; the comma slot is null because it is a terminal and has no nonterminal
 * type.
 */
public static final String childTypes[] = {
"silver:compiler:definition:core:Expr",
 null,
"silver:compiler:definition:core:Expr"
};
public static final int num_local_attrs = silver.compiler.extension.tuple.Init.count_local__ON__silver_compiler_extension_tuple_tupleList_2Elements;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy [] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * Only slots 0 and 2 get tables in the static block below; slot 1 stays null because the comma
 * terminal takes no inherited attributes.
 */
public static final Lazy [][] childInheritedAttributes = new Lazy[3][];
public static final Lazy [] localAttributes = new Lazy[num_local_attrs];
public static final Lazy [] localDecSites = new Lazy[num_local_attrs];
public static final Lazy [][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy [] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * One entry per child slot, all -1.
 */
public static final int[] childInhContextTypeVars = { -1, -1, -1 }; 
public static final int[] localInhContextTypeVars = new int[num_local_attrs]; 
/**
 * Each child field starts as whatever the constructor received, possibly a thunk, and is
 * overwritten with the forced value by its getter.
 */
private Object child_fst;
private Object child_comma;
private Object child_snd;
public static final RTTIManager.Prodleton<PtupleList_2Elements> prodleton;
public static final NodeFactory<NTupleList> factory;
/**
 * Hands the uniqueness flag and location to the superclass and stores the three children without
 * evaluating them.
 */
public PtupleList_2Elements(final NOriginInfo origin, boolean isUniqueInvocation, final Object c_fst, final Object c_comma, final Object c_snd, final Object a_silver_core_location) {
super(isUniqueInvocation, a_silver_core_location);
this.child_fst = c_fst;
this.child_comma = c_comma;
this.child_snd = c_snd;
}//end origin constructor
/**
 * Delegates with isUniqueInvocation set to false.
 */
public PtupleList_2Elements(final NOriginInfo origin, final Object c_fst, final Object c_comma, final Object c_snd, final Object a_silver_core_location) {
this(origin, false, c_fst, c_comma, c_snd,a_silver_core_location);
}//end unique invocation constructor
public PtupleList_2Elements(boolean isUniqueInvocation, final Object c_fst, final Object c_comma, final Object c_snd, final Object a_silver_core_location) {
this(null, isUniqueInvocation, c_fst, c_comma, c_snd,a_silver_core_location);
}//end default constructor
/**
 * Shortest form: goes through the origin constructor with a null origin, which then passes false
 * for isUniqueInvocation.
 */
public PtupleList_2Elements(final Object c_fst, final Object c_comma, final Object c_snd, final Object a_silver_core_location) {
this(null, c_fst, c_comma, c_snd,a_silver_core_location);
}//end lazy shortest constructor
static {
  childInheritedAttributes[i_fst] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
  childInheritedAttributes[i_snd] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
  // Runs after the child tables above are allocated, so prodleton is ready once the class is
  // initialized.
  prodleton = new Prodleton();
}
public static final class Prodleton extends RTTIManager.Prodleton<PtupleList_2Elements> {
/**
 * Rebuilds a node from a reflective AST. It checks the result type, a child count of exactly 3 and
 * the annotation list, then reifies each child and the location, wrapping any failure with the
 * production and child name. For example, two child ASTs fail with "expected 3 child(ren), but got
 * 2."
 */
public PtupleList_2Elements reify(final NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
  assert (annotationNames.length == annotationASTs.length);
  int ia_silver_core_location = 0;
  TypeRep givenType = new BaseTypeRep("silver:compiler:extension:tuple:TupleList");
  // Unification must succeed against TupleList; a request for any other nonterminal type is
  // rejected before any child is touched.
  if (!TypeRep.unify(resultType, givenType)) {
    throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:tuple:tupleList_2Elements AST.");
  }
  if (childASTs.length != 3) {
    throw new common.exceptions.SilverError("Production silver:compiler:extension:tuple:tupleList_2Elements expected 3 child(ren), but got " + childASTs.length + ".");
  }
  final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
  // Arrays.equals needs the same length and order, so a missing, extra or renamed annotation all
  // fail here.
  if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
    throw new common.exceptions.SilverError("Production silver:compiler:extension:tuple:tupleList_2Elements expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
  }
  Object c_fst = null;
  try {
        c_fst = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[ 0 ]);
  } catch (common.exceptions.SilverException e) {
    // Records the production name, the child name, the total child count 3 and this child's index
    // 0 so the failure can be traced to its position.
    throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:tuple:tupleList_2Elements", "fst", 3, 0, e);
  }
  Object c_comma = null;
  try {
        c_comma = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[ 1 ]);
  } catch (common.exceptions.SilverException e) {
    // The comma is reported under its generated name _G_1, not as comma.
    throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:tuple:tupleList_2Elements", "_G_1", 3, 1, e);
  }
  Object c_snd = null;
  try {
        c_snd = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[ 2 ]);
  } catch (common.exceptions.SilverException e) {
    throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:tuple:tupleList_2Elements", "snd", 3, 2, e);
  }
  Object a_silver_core_location = null;
  try {
        // annotationASTs[0] is safe to read because the name check above guarantees exactly one
        // annotation.
        a_silver_core_location = common.Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ 0 ]);
  } catch (common.exceptions.SilverException e) {
    throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:tuple:tupleList_2Elements", "silver:core:location", e);
  }
  return new PtupleList_2Elements(c_fst, c_comma, c_snd, a_silver_core_location);
}
/**
 * Reads children strictly by position, 0 to 2, then annotations from 0; arrays shorter than that
 * throw ArrayIndexOutOfBoundsException, and no types are checked here.
 */
public PtupleList_2Elements constructDirect(Object[] children, Object[] annos) {
  int counter = 0;
  final Object c_fst = children[counter];
  counter++;
  final Object c_comma = children[counter];
  counter++;
  final Object c_snd = children[counter];
  counter++;
  // Resets the index because annotations are numbered separately from children.
  counter = 0;
  final Object a_silver_core_location = annos[counter];
  counter++;
  return new PtupleList_2Elements(c_fst, c_comma, c_snd, a_silver_core_location);
}
public String getName() { return "silver:compiler:extension:tuple:tupleList_2Elements"; }
public RTTIManager.Nonterminalton<NTupleList> getNonterminalton() { return silver.compiler.extension.tuple.NTupleList.nonterminalton; }
/**
 * Human-readable signature of the production; the comma appears as a literal terminal.
 */
public String getTypeUnparse() { return "top::TupleList ::= fst::Expr ',' snd::Expr "; }
public int getChildCount() { return 3; }
public int getAnnoCount() { return 1; }
public String[] getOccursInh() { return occurs_inh; }
public String[] getChildTypes() { return childTypes; }
public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }}
public RTTIManager.Prodleton<PtupleList_2Elements> getProdleton() { return prodleton; }
/**
 * common.Util.demand forces a thunk or returns a plain value. Writing the result back means later
 * calls skip evaluation, and the cast fails with ClassCastException if the child is not an Expr.
 */
public final NExpr getChild_fst() {
  NExpr result = (NExpr)common.Util.demand(child_fst);
  child_fst = result;
  return result;
}
public final TComma_t getChild__G_1() {
  TComma_t result = (TComma_t)common.Util.demand(child_comma);
  child_comma = result;
  return result;
}
public final NExpr getChild_snd() {
  NExpr result = (NExpr)common.Util.demand(child_snd);
  child_snd = result;
  return result;
}
/**
 * Forced access by slot; any index outside 0 to 2 yields null rather than an exception.
 */
public Object getChild(final int index) {
  switch (index) {
  case 0: return getChild_fst();
  case 1: return getChild__G_1();
  case 2: return getChild_snd();
  default: return null;
  }//end switch
}
/**
 * Returns the stored object unforced, so callers may receive a thunk or a value depending on
 * whether a getter ran before.
 */
public Object getChildLazy(final int index) {
  switch (index) {
  case 0: return child_fst;
  case 1: return child_comma;
  case 2: return child_snd;
  default: return null;
  }//end switch
}
/**
 * No child has a declaration site here, so every index returns null.
 */
public Lazy getChildDecSite(final int index) {
  switch (index) {
  default: return null;
  }//end switch
}

public final int getNumberOfChildren() { return 3; }
public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
/**
 * Builds a fresh node from the undecorated forms of the two Expr children taken from the
 * decoration context. The comma terminal is reused as stored, and the location annotation carries
 * over unchanged.
 */
public Node evalUndecorate(final common.DecoratedNode context) { 
  return new PtupleList_2Elements(context.childUndecoratedLazy(i_fst), child_comma, context.childUndecoratedLazy(i_snd), anno_silver_core_location);
    }

/**
 * Because this is false, the runtime should never call evalForward, which only throws.
 */
public boolean hasForward() { return false; }
public Node evalForward(final common.DecoratedNode context) {
  throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:tuple:tupleList_2Elements erroneously claimed to forward");
}
public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
public Lazy getLocal(final int key) { return localAttributes[key]; }
public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
public String getName() { return "silver:compiler:extension:tuple:tupleList_2Elements"; }
/**
 * Allocates a new type rep on every call rather than sharing one.
 */
public final TypeRep getType() { return new BaseTypeRep("silver:compiler:extension:tuple:TupleList"); }
/**
 * Installs the unparse and translation equations into the shared table. It must run after Init has
 * assigned the attribute indices used as array keys.
 */
static void initProductionAttributeDefinitions() {
// unparse is fst's unparse appended to the pair ", " and snd's unparse; for fst "1" and snd "x"
// this gives "1, x". The inner append is wrapped in a Thunk so snd's unparse is computed only when
// the outer append needs it.
synthesizedAttributes[silver.compiler.extension.tuple.Init.silver_langutil_unparse__ON__silver_compiler_extension_tuple_TupleList] =
new common.Lazy() {
public final Object eval(final common.DecoratedNode context) {
  final common.OriginContext originCtx = context.originCtx;
  return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object [] {
    context.childDecoratedSynthesizedLazy(i_fst, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),
    new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
      return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object [] {
        new common.StringCatter(", "),
        context.childDecoratedSynthesizedLazy(i_snd, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)
}, null); }})
}, null);
}};
// The translation builds a new Expr tree equal to the source silver:core:pair(fst=<fst>,
// snd=<snd>). It is made of an application of a qualified name with two named arguments, and every
// punctuation and identifier token carries a fixed location literal.
synthesizedAttributes[silver.compiler.extension.tuple.Init.silver_compiler_extension_tuple_translation__ON__silver_compiler_extension_tuple_TupleList] =
new common.Lazy() {
public final Object eval(final common.DecoratedNode context) {
  final common.OriginContext originCtx = context.originCtx;
  // Each qualified-name segment is a lower identifier token followed by a colon token, nesting
  // silver, core, then pair.
  return new silver.compiler.definition.core.PapplicationAnno(false, new silver.compiler.definition.core.PbaseExpr(false, new silver.compiler.definition.core.PqNameCons(false, new silver.compiler.definition.core.PnameIdLower(false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
    return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("silver"), new silver.core.Ploc(false, new common.StringCatter("Tuple.sv"), 89, 34, 89, 40, 2917, 2923));
  }})), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
    return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), new silver.core.Ploc(false, new common.StringCatter("Tuple.sv"), 89, 40, 89, 41, 2923, 2924));
  }}), new silver.compiler.definition.core.PqNameCons(false, new silver.compiler.definition.core.PnameIdLower(false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
    return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("core"), new silver.core.Ploc(false, new common.StringCatter("Tuple.sv"), 89, 41, 89, 45, 2924, 2928));
  }})), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
    return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), new silver.core.Ploc(false, new common.StringCatter("Tuple.sv"), 89, 45, 89, 46, 2928, 2929));
  }}), new silver.compiler.definition.core.PqNameId(false, new silver.compiler.definition.core.PnameIdLower(false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
    return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("pair"), new silver.core.Ploc(false, new common.StringCatter("Tuple.sv"), 89, 46, 89, 50, 2929, 2933));
  }})))))), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
    return new silver.compiler.definition.core.TLParen_t(new common.StringCatter("("), new silver.core.Ploc(false, new common.StringCatter("Tuple.sv"), 89, 50, 89, 51, 2933, 2934));
  }}), new silver.compiler.definition.core.PsnocAnnoAppExprs(false, new silver.compiler.definition.core.PoneAnnoAppExprs(false, new silver.compiler.definition.core.PannoExpr(false, new silver.compiler.definition.core.PqNameId(false, new silver.compiler.definition.core.PnameIdLower(false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
    return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("fst"), new silver.core.Ploc(false, new common.StringCatter("Tuple.sv"), 89, 51, 89, 54, 2934, 2937));
  }}))), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
    return new silver.compiler.definition.core.TEqual_t(new common.StringCatter("="), new silver.core.Ploc(false, new common.StringCatter("Tuple.sv"), 89, 54, 89, 55, 2937, 2938));
  }}), new silver.compiler.definition.core.PpresentAppExpr(false, common.Thunk.transformUndecorate(context.childDecoratedLazy(silver.compiler.extension.tuple.PtupleList_2Elements.i_fst))))), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
    return new silver.compiler.definition.core.TComma_t(new common.StringCatter(","), new silver.core.Ploc(false, new common.StringCatter("Tuple.sv"), 89, 65, 89, 66, 2948, 2949));
  }}), new silver.compiler.definition.core.PannoExpr(false, new silver.compiler.definition.core.PqNameId(false, new silver.compiler.definition.core.PnameIdLower(false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
    return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("snd"), new silver.core.Ploc(false, new common.StringCatter("Tuple.sv"), 89, 67, 89, 70, 2950, 2953));
  }}))), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
    return new silver.compiler.definition.core.TEqual_t(new common.StringCatter("="), new silver.core.Ploc(false, new common.StringCatter("Tuple.sv"), 89, 70, 89, 71, 2953, 2954));
  }}), new silver.compiler.definition.core.PpresentAppExpr(false, common.Thunk.transformUndecorate(context.childDecoratedLazy(silver.compiler.extension.tuple.PtupleList_2Elements.i_snd))))), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
    return new silver.compiler.definition.core.TRParen_t(new common.StringCatter(")"), new silver.core.Ploc(false, new common.StringCatter("Tuple.sv"), 89, 81, 89, 82, 2964, 2965));
  }}));
}};
}
static {
  // Set in a separate static block after the attribute arrays and prodleton.
  factory = new Factory();
}
public static final class Factory extends NodeFactory<NTupleList> {
  /**
   * Positional like constructDirect: children 0 to 2 and annotation 0. Nothing is forced, so the
   * children stay lazy until a getter runs.
   */
  public final NTupleList invoke(final OriginContext originCtx, final Object [] children, final Object [] annotations) {
    return new PtupleList_2Elements(children[0], children[1], children[2], annotations[0]);
  }
  public final AppTypeRep getType() {
    // Built inside-out: a function type with 3 positional parameters and one named parameter
    // location. It is applied in turn to Expr, Comma_t, Expr, the Location annotation type and
    // finally the TupleList result.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { "location" }), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:extension:tuple:TupleList"));
  }
  public final String toString() {
    return "silver:compiler:extension:tuple:tupleList_2Elements";
  }
}//end factory
}
