/*
 * Defines the ProductionStmt form `[ inAttrs ] -> [ outAttrs ] -> datalog ;`, which has no meaning
 * of its own and forwards to ordinary attribute-definition statements built from its two QNames
 * children. Static setup wires a chain of lazy locals: topName reads the enclosing production's
 * left-hand name, listNamesOut and listSynthFactLists map over the output and input names,
 * listSynthFactListsExpr folds the latter into one list expression, prodStmtList builds three
 * attribute definitions, and combinedProdStmts joins them into the statement evalForward returns.
 * The Prodleton and Factory rebuild nodes from ASTs or argument arrays in the same ten-child
 * order.
 */
package silver.compiler.extension.datalog;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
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

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PattributeDef;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PconcreteDefLHS;
import silver.compiler.definition.core.PmkStrFunctionInvocation;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PsnocAppExprs;
import silver.compiler.definition.core.PstringConst;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TString_t;
import silver.compiler.definition.type.syntax.TArrow_t;
import silver.compiler.extension.convenience.NQNames;
import silver.compiler.metatranslation.PmakeName;
import silver.compiler.metatranslation.Ptranslate;
import silver.compiler.modification.list.TLSqr_t;
import silver.compiler.modification.list.TRSqr_t;
import silver.core.Alocation;
import silver.core.Isilver_core_Functor_List;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;
import silver.core.Pfoldr;
import silver.core.Pfoldr1;
import silver.core.Ploc;

/**
 * Node for one use of the datalog attribute statement; the ten children follow the source tokens
 * left to right, and the location annotation is passed to the superclass.
 */
public final class PdatalogAttributeDef extends NProductionStmt {
 /**
  * Child slot indices, counting from the left of the statement: 0 and 4 are the opening brackets,
  * 1 and 5 the input and output QNames, 2 and 6 the closing brackets, 3 and 7 the arrows, 8 the
  * datalog keyword, 9 the semicolon. They must match the order used by getChild, getChildLazy,
  * reify and constructDirect.
  */
 public static final int i__G_9 = 0;
 public static final int i_inAttrs = 1;
 public static final int i__G_7 = 2;
 public static final int i__G_6 = 3;
 public static final int i__G_5 = 4;
 public static final int i_outAttrs = 5;
 public static final int i__G_3 = 6;
 public static final int i__G_2 = 7;
 public static final int i__G_1 = 8;
 public static final int i__G_0 = 9;
 /**
  * Nonterminal type names per child slot; only slots 1 and 5 are nonterminals (QNames), the
  * terminal slots hold null because nothing is decorated there.
  */
 public static final String[] childTypes = {
 null,
"silver:compiler:extension:convenience:QNames",
 null,
 null,
 null,
"silver:compiler:extension:convenience:QNames",
 null,
 null,
 null,
 null}
;
 /**
  * Number of locals this production declares, taken from the package's Init so the arrays below
  * are sized to match the indices Init assigns.
  */
 public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_datalog_datalogAttributeDef;
 /**
  * Names of the locals by index, served by getNameOfLocalAttr; filled elsewhere, only allocated
  * here.
  */
 public static final String[] occurs_local = new String[num_local_attrs];
 /**
  * Equations for inherited attributes passed to the forward; none are set in this class, so
  * entries stay null unless filled elsewhere.
  */
 public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];
 /**
  * Synthesized-attribute equations indexed by ProductionStmt attribute number;
  * initProductionAttributeDefinitions sets only the unparse entry, other attributes come through
  * the forward.
  */
 public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];
 /**
  * Per-child arrays of inherited-attribute equations, one row per child slot; only rows 1 and 5
  * get arrays in the static block, the rest stay null.
  */
 public static final Lazy[][] childInheritedAttributes = new Lazy[10][];
 /**
  * Local equations indexed by the Init local numbers; initProductionAttributeDefinitions fills the
  * six locals that make up the forwarding chain.
  */
 public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
 /**
  * Per-local arrays of inherited equations for locals that get decorated; only allocated here.
  */
 public static final Lazy[][] localInheritedAttributes = new Lazy[PdatalogAttributeDef.num_local_attrs][];
 /**
  * One entry per child, all -1, meaning no child's inherited context is tied to a type variable.
  */
 public static final int[] childInhContextTypeVars = {
-1,
-1,
-1,
-1,
-1,
-1,
-1,
-1,
-1,
-1}
;
 /**
  * Same kind of table for locals, left at its default zeros after allocation.
  */
 public static final int[] localInhContextTypeVars = new int[PdatalogAttributeDef.num_local_attrs];
 static {
  // Only the two QNames children get room for inherited equations, sized by how many inherited
  // attributes QNames has; the terminal children need none.
  childInheritedAttributes[1] = new Lazy[NQNames.num_inh_attrs];
  childInheritedAttributes[5] = new Lazy[NQNames.num_inh_attrs];
}
 /**
  * Singleton handed out by getProdleton for reflection-driven construction of this production.
  */
 public static final RTTIManager.Prodleton<PdatalogAttributeDef> prodleton = new Prodleton();
 /**
  * Each child field starts as whatever the constructor received, which may be an unevaluated
  * value; the matching getter demands it once, casts it to the expected type and writes the result
  * back so later calls return the stored object directly. A failed cast surfaces as a
  * ClassCastException from the getter.
  */
 private Object child_lSqr1;
  /**
   * Opening bracket before the input names, slot 0.
   */
  public final TLSqr_t getChild__G_9() {
 final Object tmp = child_lSqr1; if (tmp instanceof TLSqr_t) { return (TLSqr_t) tmp; } else { final TLSqr_t result = (TLSqr_t) Util.demand(tmp); child_lSqr1 = result; return result; }
}
 /**
  * Input names child, slot 1; listSynthFactLists maps over its qnames.
  */
 private Object child_inAttrs;
  public final NQNames getChild_inAttrs() {
 final Object tmp = child_inAttrs; if (tmp instanceof NQNames) { return (NQNames) tmp; } else { final NQNames result = (NQNames) Util.demand(tmp); child_inAttrs = result; return result; }
}
 private Object child_rSqr1;
  /**
   * Closing bracket after the input names, slot 2.
   */
  public final TRSqr_t getChild__G_7() {
 final Object tmp = child_rSqr1; if (tmp instanceof TRSqr_t) { return (TRSqr_t) tmp; } else { final TRSqr_t result = (TRSqr_t) Util.demand(tmp); child_rSqr1 = result; return result; }
}
 private Object child_arrow1;
  /**
   * First arrow, slot 3.
   */
  public final TArrow_t getChild__G_6() {
 final Object tmp = child_arrow1; if (tmp instanceof TArrow_t) { return (TArrow_t) tmp; } else { final TArrow_t result = (TArrow_t) Util.demand(tmp); child_arrow1 = result; return result; }
}
 private Object child_lSqr2;
  /**
   * Opening bracket before the output names, slot 4.
   */
  public final TLSqr_t getChild__G_5() {
 final Object tmp = child_lSqr2; if (tmp instanceof TLSqr_t) { return (TLSqr_t) tmp; } else { final TLSqr_t result = (TLSqr_t) Util.demand(tmp); child_lSqr2 = result; return result; }
}
 /**
  * Output names child, slot 5; listNamesOut maps over its qnames.
  */
 private Object child_outAttrs;
  public final NQNames getChild_outAttrs() {
 final Object tmp = child_outAttrs; if (tmp instanceof NQNames) { return (NQNames) tmp; } else { final NQNames result = (NQNames) Util.demand(tmp); child_outAttrs = result; return result; }
}
 private Object child_rSqr2;
  /**
   * Closing bracket after the output names, slot 6.
   */
  public final TRSqr_t getChild__G_3() {
 final Object tmp = child_rSqr2; if (tmp instanceof TRSqr_t) { return (TRSqr_t) tmp; } else { final TRSqr_t result = (TRSqr_t) Util.demand(tmp); child_rSqr2 = result; return result; }
}
 private Object child_arrow2;
  /**
   * Second arrow, slot 7.
   */
  public final TArrow_t getChild__G_2() {
 final Object tmp = child_arrow2; if (tmp instanceof TArrow_t) { return (TArrow_t) tmp; } else { final TArrow_t result = (TArrow_t) Util.demand(tmp); child_arrow2 = result; return result; }
}
 /**
  * The datalog keyword, slot 8; its getter casts to TDatalog.
  */
 private Object child_datalog;
  public final TDatalog getChild__G_1() {
 final Object tmp = child_datalog; if (tmp instanceof TDatalog) { return (TDatalog) tmp; } else { final TDatalog result = (TDatalog) Util.demand(tmp); child_datalog = result; return result; }
}
 private Object child_semi;
  /**
   * Terminating semicolon, slot 9.
   */
  public final TSemi_t getChild__G_0() {
 final Object tmp = child_semi; if (tmp instanceof TSemi_t) { return (TSemi_t) tmp; } else { final TSemi_t result = (TSemi_t) Util.demand(tmp); child_semi = result; return result; }
}
 /**
  * Convenience constructor that supplies no origin information and delegates to the full
  * constructor with the same argument order.
  */
 public PdatalogAttributeDef(final Object c_lSqr1, final Object c_inAttrs, final Object c_rSqr1, final Object c_arrow1, final Object c_lSqr2, final Object c_outAttrs, final Object c_rSqr2, final Object c_arrow2, final Object c_datalog, final Object c_semi, final Object location) {
 this(null, c_lSqr1, c_inAttrs, c_rSqr1, c_arrow1, c_lSqr2, c_outAttrs, c_rSqr2, c_arrow2, c_datalog, c_semi, location);
}
 /**
  * The origin argument is accepted but not stored by this constructor; only the children and
  * location are kept.
  */
 public PdatalogAttributeDef( final NOriginInfo origin, final Object c_lSqr1, final Object c_inAttrs, final Object c_rSqr1, final Object c_arrow1, final Object c_lSqr2, final Object c_outAttrs, final Object c_rSqr2, final Object c_arrow2, final Object c_datalog, final Object c_semi, final Object location) {
 // Passes false and the location to NProductionStmt before the children are stored.
 super(false, location);
  // Children are stored as given, without forcing, so building the node does not evaluate any
  // thunk.
  this.child_lSqr1 = c_lSqr1;
  this.child_inAttrs = c_inAttrs;
  this.child_rSqr1 = c_rSqr1;
  this.child_arrow1 = c_arrow1;
  this.child_lSqr2 = c_lSqr2;
  this.child_outAttrs = c_outAttrs;
  this.child_rSqr2 = c_rSqr2;
  this.child_arrow2 = c_arrow2;
  this.child_datalog = c_datalog;
  this.child_semi = c_semi;
}
 /**
  * Returns the forced value of the child at the given index, triggering the caching getters;
  * indices outside 0 to 9 yield null rather than an exception.
  */
 @SuppressWarnings("unchecked")
 public Object getChild(final int index) {
switch(index) {
	case 0: return getChild__G_9();
	case 1: return getChild_inAttrs();
	case 2: return getChild__G_7();
	case 3: return getChild__G_6();
	case 4: return getChild__G_5();
	case 5: return getChild_outAttrs();
	case 6: return getChild__G_3();
	case 7: return getChild__G_2();
	case 8: return getChild__G_1();
	case 9: return getChild__G_0();
	default:return null;
}
}
/**
 * Returns the raw stored child without forcing it, which can be either a thunk or an
 * already-demanded value depending on earlier getter calls; out-of-range indices give null.
 */
public Object getChildLazy(final int index) {
 switch(index) {
 case 0: return child_lSqr1;
 case 1: return child_inAttrs;
 case 2: return child_rSqr1;
 case 3: return child_arrow1;
 case 4: return child_lSqr2;
 case 5: return child_outAttrs;
 case 6: return child_rSqr2;
 case 7: return child_arrow2;
 case 8: return child_datalog;
 case 9: return child_semi;
 default: return null;
 }
}
/**
 * Fixed at ten to match childTypes, the constructors and the reify check.
 */
public final int getNumberOfChildren() {
 return 10;
}
 /**
  * Looks up the shared static equation table, so every instance of this production uses the same
  * equations; an index past the array length throws.
  */
 public Lazy getSynthesized(final int index) {
 return synthesizedAttributes[index];
}
 /**
  * Returns the inherited-equation row for a local, null for locals never given one.
  */
 public Lazy[] getLocalInheritedAttributes(final int key) {
 return localInheritedAttributes[key];
}
 /**
  * Returns the row for a child index; rows 1 and 5 are arrays, the others are null.
  */
 public Lazy[] getChildInheritedAttributes(final int key) {
 return childInheritedAttributes[key];
}
 /**
  * Unconditionally reports a forward, so attributes without an equation here are answered by the
  * statement evalForward returns.
  */
 public boolean hasForward() {
 return true;
}
 /**
  * Forwards to the combinedProdStmts local: it is taken decorated from the context and then
  * undecorated, so the forward node is the plain statement built by sv_7. This depends on
  * initProductionAttributeDefinitions having stored that local before any instance is decorated.
  */
 @SuppressWarnings("unchecked")
 public Node evalForward(final DecoratedNode context) {
return (NProductionStmt) context.localDecorated(Init.silver_compiler_extension_datalog_ConcreteSyntax_sv_124_2_combinedProdStmts__ON__silver_compiler_extension_datalog_datalogAttributeDef).undecorate();
}
 /**
  * Inherited equations supplied to the forward, looked up by attribute index.
  */
 public Lazy getForwardInheritedAttributes(final int index) {
 return forwardInheritedAttributes[index];
}
 /**
  * Local equation lookup by the Init local number; entries not set in
  * initProductionAttributeDefinitions are null.
  */
 public Lazy getLocal(final int key) {
 return localAttributes[key];
}
 public final int getNumberOfLocalAttrs() {
 return num_local_attrs;
}
 public final String getNameOfLocalAttr(final int index) {
 return occurs_local[index];
}
 /**
  * Fully qualified production name, also used in every error message in getType and reify.
  */
 public String getName() {
 return "silver:compiler:extension:datalog:datalogAttributeDef";
}
 /**
  * Checks each child against its declared type by unifying a BaseTypeRep with the child's runtime
  * type, forcing every child through its getter on the way. Any failed unification or
  * SilverException is rethrown as a TraceException naming the child, so the first bad child stops
  * the check.
  */
 public final TypeRep getType() {

try {
// A false result from unify is turned into a SilverInternalError inside the try so it gets the
// same child-naming wrapper as exceptions thrown by unify itself.
if (!TypeRep.unify(new BaseTypeRep("silver:compiler:modification:list:LSqr_t"), Reflection.getType(getChild__G_9())))
 throw new SilverInternalError("Unification failed.");
} catch (SilverException e) {
throw new TraceException("While constructing type of child '_G_9' of production 'silver:compiler:extension:datalog:datalogAttributeDef'", e);
}
try {
if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:convenience:QNames"), Reflection.getType(getChild_inAttrs())))
 throw new SilverInternalError("Unification failed.");
} catch (SilverException e) {
throw new TraceException("While constructing type of child 'inAttrs' of production 'silver:compiler:extension:datalog:datalogAttributeDef'", e);
}
try {
if (!TypeRep.unify(new BaseTypeRep("silver:compiler:modification:list:RSqr_t"), Reflection.getType(getChild__G_7())))
 throw new SilverInternalError("Unification failed.");
} catch (SilverException e) {
throw new TraceException("While constructing type of child '_G_7' of production 'silver:compiler:extension:datalog:datalogAttributeDef'", e);
}
try {
if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:type:syntax:Arrow_t"), Reflection.getType(getChild__G_6())))
 throw new SilverInternalError("Unification failed.");
} catch (SilverException e) {
throw new TraceException("While constructing type of child '_G_6' of production 'silver:compiler:extension:datalog:datalogAttributeDef'", e);
}
try {
if (!TypeRep.unify(new BaseTypeRep("silver:compiler:modification:list:LSqr_t"), Reflection.getType(getChild__G_5())))
 throw new SilverInternalError("Unification failed.");
} catch (SilverException e) {
throw new TraceException("While constructing type of child '_G_5' of production 'silver:compiler:extension:datalog:datalogAttributeDef'", e);
}
try {
if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:convenience:QNames"), Reflection.getType(getChild_outAttrs())))
 throw new SilverInternalError("Unification failed.");
} catch (SilverException e) {
throw new TraceException("While constructing type of child 'outAttrs' of production 'silver:compiler:extension:datalog:datalogAttributeDef'", e);
}
try {
if (!TypeRep.unify(new BaseTypeRep("silver:compiler:modification:list:RSqr_t"), Reflection.getType(getChild__G_3())))
 throw new SilverInternalError("Unification failed.");
} catch (SilverException e) {
throw new TraceException("While constructing type of child '_G_3' of production 'silver:compiler:extension:datalog:datalogAttributeDef'", e);
}
try {
if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:type:syntax:Arrow_t"), Reflection.getType(getChild__G_2())))
 throw new SilverInternalError("Unification failed.");
} catch (SilverException e) {
throw new TraceException("While constructing type of child '_G_2' of production 'silver:compiler:extension:datalog:datalogAttributeDef'", e);
}
try {
// The datalog keyword is checked against the Datalog terminal type, not a core type.
if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:datalog:Datalog"), Reflection.getType(getChild__G_1())))
 throw new SilverInternalError("Unification failed.");
} catch (SilverException e) {
throw new TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:datalog:datalogAttributeDef'", e);
}
try {
if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:Semi_t"), Reflection.getType(getChild__G_0())))
 throw new SilverInternalError("Unification failed.");
} catch (SilverException e) {
throw new TraceException("While constructing type of child '_G_0' of production 'silver:compiler:extension:datalog:datalogAttributeDef'", e);
}
 // The production's own type never varies, so it is returned as a plain ProductionStmt once all
 // ten children pass.
 return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
}
 /**
  * Fills the shared static tables with lazy equations; it must run before any instance is
  * decorated, since evalForward and the locals read these slots. Locals refer to one another
  * through the context by Init index, so the order of assignment here does not matter, but a
  * missing slot would surface as a null equation on first demand.
  */
 static void initProductionAttributeDefinitions() {

// Unparse equation for this statement; it ignores the children and yields a fixed string.
final Lazy sv_1 = new Lazy() { public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return new StringCatter("TODO!"); }
};
synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = sv_1;
// listNamesOut: maps over the qnames of the output names child (slot 5). For each QNameWithTL the
// lambda decorates it, takes qnwtQN, decorates that QName, takes its name and passes the string to
// Pcapitalize, so two output names produce a list of two strings in the same order; an empty
// QNames gives an empty list.
final Lazy sv_2 = new Lazy() { public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
// The mapped function receives a single element in lambdaArgs[0]; the list itself is the lazily
// decorated qnames of child 5, so nothing is computed until the list is demanded.
return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.undecorate(), null), new Object[] {new NodeFactory<StringCatter>() { public final StringCatter invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
// The name is wrapped in a thunk, so decoration of the element only happens if Pcapitalize demands
// its argument.
return Pcapitalize.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return ((Decorable) ((Decorable) Util.demandIndex(lambdaArgs, 0)).decorate(context, (Lazy[]) null).synthesized(silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnwtQN__ON__silver_compiler_extension_convenience_QNameWithTL)).decorate(context, (Lazy[]) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName); } }));
}
  // Reports the lambda as a one-argument function from QNameWithTL to String for runtime type
  // checks.
  public final TypeRep getType() {
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:extension:convenience:QNameWithTL")), new BaseTypeRep("String"));
} public final String toString() {
// Source position label used when the lambda is printed, for instance in traces.
return "lambda at silver:compiler:extension:datalog:ConcreteSyntax.sv:103:8";
}
}, context.childDecoratedSynthesizedLazy(5, silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames)}, null);
}
};
// Stored at the listNamesOut index; prodStmtList reads it to build the datalogOutFactNames
// definition.
localAttributes[silver.compiler.extension.datalog.Init.silver_compiler_extension_datalog_ConcreteSyntax_sv_102_2_listNamesOut__ON__silver_compiler_extension_datalog_datalogAttributeDef] = sv_2;
// listSynthFactLists: maps over the qnames of the input names child (slot 1), turning each name
// into an access expression topName.X, where X is the attribute name returned by
// PgenerateFactsAttribName for that input name and a fresh location. For inputs a and b the result
// is two Expr nodes, one per input, in input order; empty input gives an empty list.
final Lazy sv_3 = new Lazy() { public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.undecorate(), null), new Object[] {new NodeFactory<NExpr>() { public final NExpr invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
// The object of the access is a base expression naming topName through PmakeName, with a fixed
// Ploc location; the dot token and attribute occurrence follow, mirroring the written form
// top.attr.
return new Paccess(
new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new PbaseExpr(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new PqNameId(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return PmakeName.invoke(originCtx, context.localAsIsLazy(silver.compiler.extension.datalog.Init.silver_compiler_extension_datalog_ConcreteSyntax_sv_111_2_topName__ON__silver_compiler_extension_datalog_datalogAttributeDef), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(106), Integer.valueOf(18), Integer.valueOf(106), Integer.valueOf(32), Integer.valueOf(4519), Integer.valueOf(4533)); } })); } })); } })); } }),
new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new TDot_t(new StringCatter("."), new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(106), Integer.valueOf(32), Integer.valueOf(106), Integer.valueOf(33), Integer.valueOf(4533), Integer.valueOf(4534))); } }),
new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new PqNameAttrOccur(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new PqNameId(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return PgenerateFactsAttribName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return ((Decorable) ((Decorable) Util.demandIndex(lambdaArgs, 0)).decorate(context, (Lazy[]) null).synthesized(silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnwtQN__ON__silver_compiler_extension_convenience_QNameWithTL)).decorate(context, (Lazy[]) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName); } }), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return ((Alocation) Util.uncheckedCast(silver.core.Pnew.invoke(originCtx, context))).getAnno_silver_core_location(); } })); } })); } })); } }));
}
  // Reports the lambda as a function from QNameWithTL to Expr.
  public final TypeRep getType() {
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:extension:convenience:QNameWithTL")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
} public final String toString() {
return "lambda at silver:compiler:extension:datalog:ConcreteSyntax.sv:105:8";
}
}, context.childDecoratedSynthesizedLazy(1, silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames)}, null);
}
};
// Stored at the listSynthFactLists index; listSynthFactListsExpr folds this list.
localAttributes[silver.compiler.extension.datalog.Init.silver_compiler_extension_datalog_ConcreteSyntax_sv_104_2_listSynthFactLists__ON__silver_compiler_extension_datalog_datalogAttributeDef] = sv_3;
// listSynthFactListsExpr: right-folds listSynthFactLists into a single Expr. The step is
// consListOp with a `::` token already fixed at argument 1 and the location given by name, so it
// takes the head at position 0 and the rest at position 2. The seed is a call to silver:core:nil
// with no arguments, so [e1, e2] becomes e1 :: (e2 :: silver:core:nil()) and an empty list becomes
// just the nil call.
final Lazy sv_4 = new Lazy() { public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
// The `::` token gets a bogus location from PbogusLoc, while the cons and nil nodes get the
// location of a fresh node from Pnew; the generated expression therefore points at this statement,
// not at real `::` text.
return Util.uncheckedCast(Pfoldr.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return (silver.compiler.modification.list.PconsListOp.factory).invokePartial(new int[]{1}, new Object []{new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new TColonColon_t(new StringCatter("::"), silver.core.PbogusLoc.invoke(new OriginContext(context.undecorate(), null))); } })}).invokeNamedPartial(null, new int[]{0}, new Object []{new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return ((Alocation) Util.uncheckedCast(silver.core.Pnew.invoke(new OriginContext(context.undecorate(), null), context))).getAnno_silver_core_location(); } })});} }), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return PmkStrFunctionInvocation.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return ((Alocation) Util.uncheckedCast(silver.core.Pnew.invoke(new OriginContext(context.undecorate(), null), context))).getAnno_silver_core_location(); } }), new StringCatter("silver:core:nil"), ConsCell.nil); } }), context.localAsIsLazy(silver.compiler.extension.datalog.Init.silver_compiler_extension_datalog_ConcreteSyntax_sv_104_2_listSynthFactLists__ON__silver_compiler_extension_datalog_datalogAttributeDef)));
}
};
// Stored at the listSynthFactListsExpr index; the second statement in prodStmtList uses it
// decorated and then undecorated.
localAttributes[silver.compiler.extension.datalog.Init.silver_compiler_extension_datalog_ConcreteSyntax_sv_107_2_listSynthFactListsExpr__ON__silver_compiler_extension_datalog_datalogAttributeDef] = sv_4;
// topName: follows the inherited frame to its signature, then to the output element, and yields
// that element's name, which is the name used for the left-hand side of the enclosing production.
// Every generated access and definition starts from this name, so this statement is only usable
// where frame is supplied.
final Lazy sv_5 = new Lazy() { public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return ((Decorable) ((Decorable) ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[]) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).decorate(context, (Lazy[]) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[]) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
}
};
// Stored at the topName index; sv_3 and sv_6 read it through localAsIsLazy, so it is evaluated
// once per decorated node and shared.
localAttributes[silver.compiler.extension.datalog.Init.silver_compiler_extension_datalog_ConcreteSyntax_sv_111_2_topName__ON__silver_compiler_extension_datalog_datalogAttributeDef] = sv_5;
// prodStmtList: a three-element list of attribute definitions on topName, built with nested Pcons
// ending in nil. First, datalogOutFactNames is set to the translated reflection of listNamesOut.
// Second, datalogSynthesizedFacts is set to listSynthFactListsExpr. Third, datalogOutputFacts is
// set to runDatalog applied to topName.datalogSynthesizedFacts, topName.datalogOutFactNames and
// implode of a newline string with topName.datalogInput.
final Lazy sv_6 = new Lazy() { public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
// Each definition is built as attributeDef(concreteDefLHS(topName), '.', attribute occurrence,
// '=', expression, ';') with fixed Ploc locations on every token, so the list has exactly three
// members and is never empty, which sv_7 relies on.
return Pcons.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new PattributeDef(
new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new PconcreteDefLHS(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new PqNameId(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return PmakeName.invoke(new OriginContext(context.undecorate(), null), context.localAsIsLazy(silver.compiler.extension.datalog.Init.silver_compiler_extension_datalog_ConcreteSyntax_sv_111_2_topName__ON__silver_compiler_extension_datalog_datalogAttributeDef), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(115), Integer.valueOf(5), Integer.valueOf(115), Integer.valueOf(19), Integer.valueOf(4979), Integer.valueOf(4993)); } })); } })); } })); } }),
new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new TDot_t(new StringCatter("."), new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(115), Integer.valueOf(19), Integer.valueOf(115), Integer.valueOf(20), Integer.valueOf(4993), Integer.valueOf(4994))); } }),
new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new PqNameAttrOccur(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new PqNameId(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new PnameIdLower(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new TIdLower_t(new StringCatter("datalogOutFactNames"), new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(115), Integer.valueOf(20), Integer.valueOf(115), Integer.valueOf(39), Integer.valueOf(4994), Integer.valueOf(5013))); } })); } })); } })); } }),
new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new TEqual_t(new StringCatter("="), new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(115), Integer.valueOf(40), Integer.valueOf(115), Integer.valueOf(41), Integer.valueOf(5014), Integer.valueOf(5015))); } }),
new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return Ptranslate.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return silver.reflect.util.Preflect.invoke(new OriginContext(context.undecorate(), null), context.localAsIsLazy(silver.compiler.extension.datalog.Init.silver_compiler_extension_datalog_ConcreteSyntax_sv_102_2_listNamesOut__ON__silver_compiler_extension_datalog_datalogAttributeDef)); } })); } }),
new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new TSemi_t(new StringCatter(";"), new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(115), Integer.valueOf(94), Integer.valueOf(115), Integer.valueOf(95), Integer.valueOf(5068), Integer.valueOf(5069))); } })); } }),
new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return Pcons.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new PattributeDef(
new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new PconcreteDefLHS(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new PqNameId(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return PmakeName.invoke(new OriginContext(context.undecorate(), null), context.localAsIsLazy(silver.compiler.extension.datalog.Init.silver_compiler_extension_datalog_ConcreteSyntax_sv_111_2_topName__ON__silver_compiler_extension_datalog_datalogAttributeDef), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(118), Integer.valueOf(5), Integer.valueOf(118), Integer.valueOf(19), Integer.valueOf(5111), Integer.valueOf(5125)); } })); } })); } })); } }),
new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new TDot_t(new StringCatter("."), new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(118), Integer.valueOf(19), Integer.valueOf(118), Integer.valueOf(20), Integer.valueOf(5125), Integer.valueOf(5126))); } }),
new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new PqNameAttrOccur(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new PqNameId(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new PnameIdLower(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new TIdLower_t(new StringCatter("datalogSynthesizedFacts"), new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(118), Integer.valueOf(20), Integer.valueOf(118), Integer.valueOf(43), Integer.valueOf(5126), Integer.valueOf(5149))); } })); } })); } })); } }),
new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new TEqual_t(new StringCatter("="), new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(118), Integer.valueOf(44), Integer.valueOf(118), Integer.valueOf(45), Integer.valueOf(5150), Integer.valueOf(5151))); } }),
Thunk.transformUndecorate(context.localDecoratedLazy(silver.compiler.extension.datalog.Init.silver_compiler_extension_datalog_ConcreteSyntax_sv_107_2_listSynthFactListsExpr__ON__silver_compiler_extension_datalog_datalogAttributeDef)),
new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new TSemi_t(new StringCatter(";"), new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(118), Integer.valueOf(75), Integer.valueOf(118), Integer.valueOf(76), Integer.valueOf(5181), Integer.valueOf(5182))); } })); } }),
new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return Pcons.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new PattributeDef(
new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new PconcreteDefLHS(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new PqNameId(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return PmakeName.invoke(new OriginContext(context.undecorate(), null), context.localAsIsLazy(silver.compiler.extension.datalog.Init.silver_compiler_extension_datalog_ConcreteSyntax_sv_111_2_topName__ON__silver_compiler_extension_datalog_datalogAttributeDef), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(121), Integer.valueOf(5), Integer.valueOf(121), Integer.valueOf(19), Integer.valueOf(5225), Integer.valueOf(5239)); } })); } })); } })); } }),
new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new TDot_t(new StringCatter("."), new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(121), Integer.valueOf(19), Integer.valueOf(121), Integer.valueOf(20), Integer.valueOf(5239), Integer.valueOf(5240))); } }),
new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new PqNameAttrOccur(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new PqNameId(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new PnameIdLower(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new TIdLower_t(new StringCatter("datalogOutputFacts"), new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(121), Integer.valueOf(20), Integer.valueOf(121), Integer.valueOf(38), Integer.valueOf(5240), Integer.valueOf(5258))); } })); } })); } })); } }),
new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new TEqual_t(new StringCatter("="), new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(121), Integer.valueOf(39), Integer.valueOf(121), Integer.valueOf(40), Integer.valueOf(5259), Integer.valueOf(5260))); } }),
new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new PapplicationExpr(
new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new PbaseExpr(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new PqNameId(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new PnameIdLower(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new TIdLower_t(new StringCatter("runDatalog"), new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(121), Integer.valueOf(41), Integer.valueOf(121), Integer.valueOf(51), Integer.valueOf(5261), Integer.valueOf(5271))); } })); } })); } })); } }),
new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new TLParen_t(new StringCatter("("), new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(121), Integer.valueOf(51), Integer.valueOf(121), Integer.valueOf(52), Integer.valueOf(5271), Integer.valueOf(5272))); } }),
new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new PsnocAppExprs(
new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new PsnocAppExprs(
new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new PoneAppExprs(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new PpresentAppExpr(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new Paccess(
new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new PbaseExpr(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new PqNameId(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return PmakeName.invoke(new OriginContext(context.undecorate(), null), context.localAsIsLazy(silver.compiler.extension.datalog.Init.silver_compiler_extension_datalog_ConcreteSyntax_sv_111_2_topName__ON__silver_compiler_extension_datalog_datalogAttributeDef), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(121), Integer.valueOf(52), Integer.valueOf(121), Integer.valueOf(66), Integer.valueOf(5272), Integer.valueOf(5286)); } })); } })); } })); } }),
new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new TDot_t(new StringCatter("."), new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(121), Integer.valueOf(66), Integer.valueOf(121), Integer.valueOf(67), Integer.valueOf(5286), Integer.valueOf(5287))); } }),
new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new PqNameAttrOccur(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new PqNameId(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new PnameIdLower(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new TIdLower_t(new StringCatter("datalogSynthesizedFacts"), new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(121), Integer.valueOf(67), Integer.valueOf(121), Integer.valueOf(90), Integer.valueOf(5287), Integer.valueOf(5310))); } })); } })); } })); } })); } })); } })); } }),
new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new TComma_t(new StringCatter(","), new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(121), Integer.valueOf(90), Integer.valueOf(121), Integer.valueOf(91), Integer.valueOf(5310), Integer.valueOf(5311))); } }),
new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new PpresentAppExpr(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new Paccess(
new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new PbaseExpr(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new PqNameId(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return PmakeName.invoke(new OriginContext(context.undecorate(), null), context.localAsIsLazy(silver.compiler.extension.datalog.Init.silver_compiler_extension_datalog_ConcreteSyntax_sv_111_2_topName__ON__silver_compiler_extension_datalog_datalogAttributeDef), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(121), Integer.valueOf(91), Integer.valueOf(121), Integer.valueOf(105), Integer.valueOf(5311), Integer.valueOf(5325)); } })); } })); } })); } }),
new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new TDot_t(new StringCatter("."), new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(121), Integer.valueOf(105), Integer.valueOf(121), Integer.valueOf(106), Integer.valueOf(5325), Integer.valueOf(5326))); } }),
new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new PqNameAttrOccur(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new PqNameId(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new PnameIdLower(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new TIdLower_t(new StringCatter("datalogOutFactNames"), new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(121), Integer.valueOf(106), Integer.valueOf(121), Integer.valueOf(125), Integer.valueOf(5326), Integer.valueOf(5345))); } })); } })); } })); } })); } })); } })); } }),
new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new TComma_t(new StringCatter(","), new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(121), Integer.valueOf(125), Integer.valueOf(121), Integer.valueOf(126), Integer.valueOf(5345), Integer.valueOf(5346))); } }),
new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new PpresentAppExpr(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new PapplicationExpr(
new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new PbaseExpr(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new PqNameId(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new PnameIdLower(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new TIdLower_t(new StringCatter("implode"), new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(121), Integer.valueOf(127), Integer.valueOf(121), Integer.valueOf(134), Integer.valueOf(5347), Integer.valueOf(5354))); } })); } })); } })); } }),
new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new TLParen_t(new StringCatter("("), new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(121), Integer.valueOf(134), Integer.valueOf(121), Integer.valueOf(135), Integer.valueOf(5354), Integer.valueOf(5355))); } }),
new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new PsnocAppExprs(
new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new PoneAppExprs(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new PpresentAppExpr(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new PstringConst(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new TString_t(new StringCatter("\"\\n\""), new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(121), Integer.valueOf(135), Integer.valueOf(121), Integer.valueOf(139), Integer.valueOf(5355), Integer.valueOf(5359))); } })); } })); } })); } }),
new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new TComma_t(new StringCatter(","), new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(121), Integer.valueOf(139), Integer.valueOf(121), Integer.valueOf(140), Integer.valueOf(5359), Integer.valueOf(5360))); } }),
new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new PpresentAppExpr(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new Paccess(
new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new PbaseExpr(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new PqNameId(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return PmakeName.invoke(new OriginContext(context.undecorate(), null), context.localAsIsLazy(silver.compiler.extension.datalog.Init.silver_compiler_extension_datalog_ConcreteSyntax_sv_111_2_topName__ON__silver_compiler_extension_datalog_datalogAttributeDef), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(121), Integer.valueOf(140), Integer.valueOf(121), Integer.valueOf(154), Integer.valueOf(5360), Integer.valueOf(5374)); } })); } })); } })); } }),
new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new TDot_t(new StringCatter("."), new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(121), Integer.valueOf(154), Integer.valueOf(121), Integer.valueOf(155), Integer.valueOf(5374), Integer.valueOf(5375))); } }),
new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new PqNameAttrOccur(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new PqNameId(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new PnameIdLower(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new TIdLower_t(new StringCatter("datalogInput"), new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(121), Integer.valueOf(155), Integer.valueOf(121), Integer.valueOf(167), Integer.valueOf(5375), Integer.valueOf(5387))); } })); } })); } })); } })); } })); } })); } }),
new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new TRParen_t(new StringCatter(")"), new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(121), Integer.valueOf(167), Integer.valueOf(121), Integer.valueOf(168), Integer.valueOf(5387), Integer.valueOf(5388))); } })); } })); } })); } }),
new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new TRParen_t(new StringCatter(")"), new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(121), Integer.valueOf(168), Integer.valueOf(121), Integer.valueOf(169), Integer.valueOf(5388), Integer.valueOf(5389))); } })); } }),
new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return new TSemi_t(new StringCatter(";"), new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(121), Integer.valueOf(169), Integer.valueOf(121), Integer.valueOf(170), Integer.valueOf(5389), Integer.valueOf(5390))); } })); } }), ConsCell.nil); } })); } }));
}
};
// Stored at the prodStmtList index; combinedProdStmts folds it into one statement.
localAttributes[silver.compiler.extension.datalog.Init.silver_compiler_extension_datalog_ConcreteSyntax_sv_113_2_prodStmtList__ON__silver_compiler_extension_datalog_datalogAttributeDef] = sv_6;
// combinedProdStmts: joins prodStmtList with foldr1, using productionStmtAppend with its location
// given by name, so the three statements s1, s2, s3 become append(s1, append(s2, s3)). foldr1 has
// no seed and needs a non-empty list; prodStmtList always supplies three members.
final Lazy sv_7 = new Lazy() { public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
// The location passed to every append comes from a fresh node made by Pnew in this context.
return Util.uncheckedCast(Pfoldr1.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return (silver.compiler.definition.core.PproductionStmtAppend.factory).invokeNamedPartial(null, new int[]{0}, new Object []{new Thunk(new Thunk.Evaluable<Object>() { public final Object eval(){ return ((Alocation) Util.uncheckedCast(silver.core.Pnew.invoke(new OriginContext(context.undecorate(), null), context))).getAnno_silver_core_location(); } })});} }), context.localAsIsLazy(silver.compiler.extension.datalog.Init.silver_compiler_extension_datalog_ConcreteSyntax_sv_113_2_prodStmtList__ON__silver_compiler_extension_datalog_datalogAttributeDef)));
}
};
// Stored at the combinedProdStmts index, the slot evalForward reads to build the forward.
localAttributes[silver.compiler.extension.datalog.Init.silver_compiler_extension_datalog_ConcreteSyntax_sv_124_2_combinedProdStmts__ON__silver_compiler_extension_datalog_datalogAttributeDef] = sv_7;
}
 /**
  * Reflection hooks for this production: rebuilding a node from an AST, building one from raw
  * arrays, and reporting its name, signature and arity.
  */
 public static final class Prodleton extends RTTIManager.Prodleton<PdatalogAttributeDef> {
 /**
  * Rebuilds a node from reflected ASTs. It checks the requested result type against
  * ProductionStmt, the child count against ten and the annotation names against exactly
  * silver:core:location, then reifies each child in slot order with its expected type, and finally
  * the location.
  */
 @SuppressWarnings("unchecked")
 public PdatalogAttributeDef reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
// annotationNames and annotationASTs are parallel arrays, so their lengths must agree.
assert(annotationNames.length == annotationASTs.length);
final int locationIndex = 0;
final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
// resultType may hold type variables; unify binds them to ProductionStmt if possible and a false
// result means the caller asked for some other type.
if(!TypeRep.unify(resultType, givenType))
 throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:datalog:datalogAttributeDef AST.");
// A wrong number of child ASTs is rejected before any child is reified, so nothing is partly
// built.
if (!(childASTs.length == 10))
 throw new SilverError("Production silver:compiler:extension:datalog:datalogAttributeDef expected " + 10 + " child(ren), but got " + childASTs.length + ".");
final String[] expectedAnnotationNames = {"silver:core:location"};
// Arrays.equals compares order and content, so extra, missing or reordered annotations are all
// rejected; a list without location fails here.
if (!Arrays.equals(annotationNames, expectedAnnotationNames))
 throw new SilverError("Production silver:compiler:extension:datalog:datalogAttributeDef expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
// Children are reified one at a time in slot order; the first failure stops the rest.
Object c_lSqr1 = null;
Object c_inAttrs;
try {
 // Slot 0 must reify as the LSqr_t terminal; the same pattern follows for each slot with its own
 // expected type.
 c_lSqr1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:list:LSqr_t"), childASTs[0]);
 c_inAttrs = null;
} catch (SilverException e) {
 // Wraps the failure with the production name, child name, child count and index 0 so the trace
 // shows which child was wrong.
 throw new ChildReifyTraceException("silver:compiler:extension:datalog:datalogAttributeDef", "_G_9", 10, 0, e);
}
Object c_rSqr1;
try {
 c_inAttrs = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:convenience:QNames"), childASTs[1]);
 c_rSqr1 = null;
} catch (SilverException e) {
 throw new ChildReifyTraceException("silver:compiler:extension:datalog:datalogAttributeDef", "inAttrs", 10, 1, e);
}
Object c_arrow1;
try {
 c_rSqr1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:list:RSqr_t"), childASTs[2]);
 c_arrow1 = null;
} catch (SilverException e) {
 throw new ChildReifyTraceException("silver:compiler:extension:datalog:datalogAttributeDef", "_G_7", 10, 2, e);
}
Object c_lSqr2;
try {
 c_arrow1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:Arrow_t"), childASTs[3]);
 c_lSqr2 = null;
} catch (SilverException e) {
 throw new ChildReifyTraceException("silver:compiler:extension:datalog:datalogAttributeDef", "_G_6", 10, 3, e);
}
Object c_outAttrs;
try {
 c_lSqr2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:list:LSqr_t"), childASTs[4]);
 c_outAttrs = null;
} catch (SilverException e) {
 throw new ChildReifyTraceException("silver:compiler:extension:datalog:datalogAttributeDef", "_G_5", 10, 4, e);
}
Object c_rSqr2;
try {
 c_outAttrs = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:convenience:QNames"), childASTs[5]);
 c_rSqr2 = null;
} catch (SilverException e) {
 throw new ChildReifyTraceException("silver:compiler:extension:datalog:datalogAttributeDef", "outAttrs", 10, 5, e);
}
Object c_arrow2;
try {
 c_rSqr2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:list:RSqr_t"), childASTs[6]);
 c_arrow2 = null;
} catch (SilverException e) {
 throw new ChildReifyTraceException("silver:compiler:extension:datalog:datalogAttributeDef", "_G_3", 10, 6, e);
}
Object c_datalog;
try {
 c_arrow2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:Arrow_t"), childASTs[7]);
 c_datalog = null;
} catch (SilverException e) {
 throw new ChildReifyTraceException("silver:compiler:extension:datalog:datalogAttributeDef", "_G_2", 10, 7, e);
}
Object c_semi;
try {
 c_datalog = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:datalog:Datalog"), childASTs[8]);
 c_semi = null;
} catch (SilverException e) {
 throw new ChildReifyTraceException("silver:compiler:extension:datalog:datalogAttributeDef", "_G_1", 10, 8, e);
}
Object location;
try {
 c_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[9]);
 location = null;
} catch (SilverException e) {
 throw new ChildReifyTraceException("silver:compiler:extension:datalog:datalogAttributeDef", "_G_0", 10, 9, e);
}
// The location annotation is reified only after all ten children succeed, from annotationASTs[0]
// as checked above.
try {
 location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
} catch (SilverException e) {
 // Annotation failures get their own trace type naming silver:core:location.
 throw new AnnotationReifyTraceException("silver:compiler:extension:datalog:datalogAttributeDef", "silver:core:location", e);
}
// Builds the node through the origin-less constructor with the reified children in slot order.
return new PdatalogAttributeDef(c_lSqr1, c_inAttrs, c_rSqr1, c_arrow1, c_lSqr2, c_outAttrs, c_rSqr2, c_arrow2, c_datalog, c_semi, location);
}
 /**
  * Builds a node from positional arrays without type checks: children[0] to children[9] fill the
  * slots in order and annos[0] is the location. Shorter arrays fail with an index exception.
  */
 public PdatalogAttributeDef constructDirect(final Object[] children, final Object[] annos) {
int counter = 0;
final Object c_lSqr1 = children[counter];
counter++;
final Object c_inAttrs = children[counter];
counter++;
final Object c_rSqr1 = children[counter];
counter++;
final Object c_arrow1 = children[counter];
counter++;
final Object c_lSqr2 = children[counter];
counter++;
final Object c_outAttrs = children[counter];
counter++;
final Object c_rSqr2 = children[counter];
counter++;
final Object c_arrow2 = children[counter];
counter++;
final Object c_datalog = children[counter];
counter++;
final Object c_semi = children[counter];
counter++;
// The counter restarts at zero because annotations are read from their own array.
counter = 0;
final Object location = annos[counter];
counter++;
return new PdatalogAttributeDef(c_lSqr1, c_inAttrs, c_rSqr1, c_arrow1, c_lSqr2, c_outAttrs, c_rSqr2, c_arrow2, c_datalog, c_semi, location);
}
 /**
  * Same qualified name as the node's getName.
  */
 public String getName() {
 return "silver:compiler:extension:datalog:datalogAttributeDef";
}
 /**
  * Links this production to the ProductionStmt nonterminal's reflection record.
  */
 public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
 return NProductionStmt.nonterminalton;
}
 /**
  * Human-readable signature; the quoted tokens show the concrete syntax the ten children stand
  * for.
  */
 public String getTypeUnparse() {
 return "top::ProductionStmt ::= '[' inAttrs::QNames ']' '->' '[' outAttrs::QNames ']' '->' 'datalog' ';' ";
}
 /**
  * Child count for reflection, in step with getNumberOfChildren and the reify check.
  */
 public int getChildCount() {
 return 10;
}
 /**
  * One annotation, the location.
  */
 public int getAnnoCount() {
 return 1;
}
 /**
  * Refers to occurs_inh through this class, which resolves to a static field not declared in this
  * class body.
  */
 public String[] getOccursInh() {
 return PdatalogAttributeDef.occurs_inh;
}
 /**
  * Exposes the per-slot nonterminal names, null for terminal slots.
  */
 public String[] getChildTypes() {
 return PdatalogAttributeDef.childTypes;
}
 /**
  * Exposes the same shared child equation table the node uses.
  */
 public Lazy[][] getChildInheritedAttributes() {
 return PdatalogAttributeDef.childInheritedAttributes;
}
}
 /**
  * Each instance returns the one shared Prodleton.
  */
 public RTTIManager.Prodleton<PdatalogAttributeDef> getProdleton() {
 return prodleton;
}
  /**
   * Shared function value for building this production from argument arrays, for example through
   * partial application.
   */
  public static final NodeFactory<NProductionStmt> factory = new Factory();

  public static final class Factory extends NodeFactory<NProductionStmt> {
    /**
     * Takes the ten children positionally and the location as the first named argument; no checks
     * are made, so missing entries throw an index exception.
     */
    public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotation) {
      return new PdatalogAttributeDef(children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8], children[9], namedNotation[0]);
    }
    /**
     * Type of the factory as a curried function: a FunctionTypeRep of ten positional arguments
     * plus the named location, applied in turn to each child type in slot order, then Location,
     * and last the ProductionStmt result.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(10, new String[]{"location"}), new BaseTypeRep("silver:compiler:modification:list:LSqr_t")), new BaseTypeRep("silver:compiler:extension:convenience:QNames")), new BaseTypeRep("silver:compiler:modification:list:RSqr_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:Arrow_t")), new BaseTypeRep("silver:compiler:modification:list:LSqr_t")), new BaseTypeRep("silver:compiler:extension:convenience:QNames")), new BaseTypeRep("silver:compiler:modification:list:RSqr_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:Arrow_t")), new BaseTypeRep("silver:compiler:extension:datalog:Datalog")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }
    /**
     * Printing the factory gives the production's qualified name.
     */
    public final String toString() {
      return "silver:compiler:extension:datalog:datalogAttributeDef";
    }
  }
}
