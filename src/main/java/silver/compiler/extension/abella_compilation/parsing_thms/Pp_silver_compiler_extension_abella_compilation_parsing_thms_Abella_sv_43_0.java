/*
 * Defines the tree node for one parse production of SubMetaterm_c with five children: a Term_c, a
 * Plus_t token, a Term_c, an Eq_t token and a Term_c. Children are stored unevaluated as plain
 * Objects, and each getter forces its child once and caches the result in the same field. The
 * attribute tables are static arrays shared by every instance. initProductionAttributeDefinitions
 * must fill the synthesized ast slot before any node is asked for it; that slot builds a
 * PplusMetaterm from the ast of the three Term_c children. Nodes come from the constructors, from
 * Factory, or from reify, which rebuilds one from a generic AST after checking its type, arity and
 * annotations. The production never forwards.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import common.OriginContext;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_43_0 extends silver.compiler.extension.abella_compilation.parsing_thms.NSubMetaterm_c {
/**
 * These indices match the child positions used by childTypes, getChild, getChildLazy and the
 * children array passed to Factory; _G_3 (1) is the plus token and _G_1 (3) is the equals token.
 */
public static final int i_t1 = 0;
public static final int i__G_3 = 1;
public static final int i_t2 = 2;
public static final int i__G_1 = 3;
public static final int i_t3 = 4;
/**
 * Expected runtime class of each child, listed in the order of the index constants above.
 */
public static final Class<?> [] childTypes = {silver.compiler.extension.abella_compilation.parsing_thms.NTerm_c.class, silver.compiler.extension.abella_compilation.parsing_thms.TPlus_t.class, silver.compiler.extension.abella_compilation.parsing_thms.NTerm_c.class, silver.compiler.extension.abella_compilation.parsing_thms.TEq_t.class, silver.compiler.extension.abella_compilation.parsing_thms.NTerm_c.class};
/**
 * The count comes from Init; occurs_local, localAttributes and localInheritedAttributes are all
 * sized by it, so a key passed to getLocal must be below it.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_43_0;
public static final String [] occurs_local = new String [num_local_attrs];
/**
 * These tables are static, so an entry filled once applies to every node of this production; the
 * instance getters below only index into them.
 */
public static final common.Lazy [] forwardInheritedAttributes = new common.Lazy [NSubMetaterm_c.num_inh_attrs];
public static final common.Lazy [] synthesizedAttributes = new common.Lazy [NSubMetaterm_c.num_syn_attrs];
/**
 * There is one slot per child, but only the Term_c children at 0, 2 and 4 get arrays; the token
 * slots 1 and 3 stay null, so getChildInheritedAttributes(1) or (3) returns null.
 */
public static final common.Lazy [][] childInheritedAttributes = new common.Lazy [5][];
static {
childInheritedAttributes[0] = new common.Lazy [silver.compiler.extension.abella_compilation.parsing_thms.NTerm_c.num_inh_attrs];
childInheritedAttributes[2] = new common.Lazy [silver.compiler.extension.abella_compilation.parsing_thms.NTerm_c.num_inh_attrs];
childInheritedAttributes[4] = new common.Lazy [silver.compiler.extension.abella_compilation.parsing_thms.NTerm_c.num_inh_attrs];
}
public static final common.Lazy [] localAttributes = new common.Lazy [num_local_attrs];
public static final common.Lazy [][] localInheritedAttributes = new common.Lazy [num_local_attrs][];
/**
 * Each child field first holds whatever the constructor received, which may be an unevaluated
 * value; the matching getter overwrites it with the demanded result.
 */
private Object child_t1;
private Object child_plus;
private Object child_t2;
private Object child_eq;
private Object child_t3;
/**
 * dummyParam is not read, so this constructor behaves exactly like the five-argument one below;
 * neither forces its children.
 */
public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_43_0(final NOriginInfo dummyParam, Object c_t1, Object c_plus, Object c_t2, Object c_eq, Object c_t3) {
super();
this.child_t1 = c_t1;
this.child_plus = c_plus;
this.child_t2 = c_t2;
this.child_eq = c_eq;
this.child_t3 = c_t3;
}
public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_43_0(Object c_t1, Object c_plus, Object c_t2, Object c_eq, Object c_t3) {
super();
this.child_t1 = c_t1;
this.child_plus = c_plus;
this.child_t2 = c_t2;
this.child_eq = c_eq;
this.child_t3 = c_t3;
}
/**
 * Writing the demanded value back into child_t1 means later calls skip evaluation; the cast throws
 * ClassCastException if the value is not a Term_c.
 */
public final silver.compiler.extension.abella_compilation.parsing_thms.NTerm_c getChild_t1() {
return (silver.compiler.extension.abella_compilation.parsing_thms.NTerm_c) (child_t1 = common.Util.demand(child_t1));
}
public final silver.compiler.extension.abella_compilation.parsing_thms.TPlus_t getChild__G_3() {
return (silver.compiler.extension.abella_compilation.parsing_thms.TPlus_t) (child_plus = common.Util.demand(child_plus));
}
public final silver.compiler.extension.abella_compilation.parsing_thms.NTerm_c getChild_t2() {
return (silver.compiler.extension.abella_compilation.parsing_thms.NTerm_c) (child_t2 = common.Util.demand(child_t2));
}
public final silver.compiler.extension.abella_compilation.parsing_thms.TEq_t getChild__G_1() {
return (silver.compiler.extension.abella_compilation.parsing_thms.TEq_t) (child_eq = common.Util.demand(child_eq));
}
public final silver.compiler.extension.abella_compilation.parsing_thms.NTerm_c getChild_t3() {
return (silver.compiler.extension.abella_compilation.parsing_thms.NTerm_c) (child_t3 = common.Util.demand(child_t3));
}
/**
 * Forces the requested child; an index outside 0 to 4 yields null rather than an exception.
 */
public Object getChild(final int index) {
switch (index) {
case 0: return getChild_t1();
case 1: return getChild__G_3();
case 2: return getChild_t2();
case 3: return getChild__G_1();
case 4: return getChild_t3();
default: return null;
}
}
/**
 * Unlike getChild, this returns the stored field as is, which may still be unevaluated.
 */
public Object getChildLazy(final int index) {
switch (index) {
case 0: return this.child_t1;
case 1: return this.child_plus;
case 2: return this.child_t2;
case 3: return this.child_eq;
case 4: return this.child_t3;
default: return null;
}
}
public final int getNumberOfChildren() {
return 5;
}
/**
 * The index follows Init's numbering of SubMetaterm_c synthesized attributes; any slot this class
 * does not fill, which is every slot but ast, comes back null.
 */
public common.Lazy getSynthesized(final int index) {
return synthesizedAttributes[index];
}
public common.Lazy [] getLocalInheritedAttributes(final int key) {
return localInheritedAttributes[key];
}
public common.Lazy [] getChildInheritedAttributes(final int key) {
return childInheritedAttributes[key];
}
/**
 * Because this returns false, callers are expected not to call evalForward, which only throws.
 */
public boolean hasForward() {
return false;
}
public common.Node evalForward(final common.DecoratedNode context) {
throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_43_0 erroneously claimed to forward");
}
public common.Lazy getForwardInheritedAttributes(final int index) {
return forwardInheritedAttributes[index];
}
public common.Lazy getLocal(final int key) {
return localAttributes[key];
}
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
return occurs_local[index];
}
public String getName() {
return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_43_0";
}
/**
 * Checks the children in order 0 to 4 by unifying each expected base type with the child's runtime
 * type, forcing every child on the way. The first mismatch or SilverException is wrapped in a
 * TraceException naming that child. Only when all five pass is SubMetaterm_c returned.
 */
public final common.TypeRep getType() {
try {
if(!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), common.Reflection.getType(this.getChild_t1()))) {
throw new common.exceptions.SilverInternalError("Unification failed.");
}
} catch (common.exceptions.SilverException e) {
throw new common.exceptions.TraceException("While constructing type of child 't1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_43_0'", e);
}
try {
if(!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Plus_t"), common.Reflection.getType(this.getChild__G_3()))) {
throw new common.exceptions.SilverInternalError("Unification failed.");
}
} catch (common.exceptions.SilverException e) {
throw new common.exceptions.TraceException("While constructing type of child '_G_3' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_43_0'", e);
}
try {
if(!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), common.Reflection.getType(this.getChild_t2()))) {
throw new common.exceptions.SilverInternalError("Unification failed.");
}
} catch (common.exceptions.SilverException e) {
throw new common.exceptions.TraceException("While constructing type of child 't2' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_43_0'", e);
}
try {
if(!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t"), common.Reflection.getType(this.getChild__G_1()))) {
throw new common.exceptions.SilverInternalError("Unification failed.");
}
} catch (common.exceptions.SilverException e) {
throw new common.exceptions.TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_43_0'", e);
}
try {
if(!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), common.Reflection.getType(this.getChild_t3()))) {
throw new common.exceptions.SilverInternalError("Unification failed.");
}
} catch (common.exceptions.SilverException e) {
throw new common.exceptions.TraceException("While constructing type of child 't3' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_43_0'", e);
}
return new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
}
/**
 * Fills the shared ast slot, so it must run before ast is demanded from any node of this
 * production. For input shaped like a + b = c, children t1, t2 and t3 are a, b and c, and the
 * result is PplusMetaterm given their ast values. The plus and equals tokens contribute nothing to
 * the result.
 */
static void initProductionAttributeDefinitions() {
synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_SubMetaterm_c] = new common.Lazy() {
public final Object eval(final common.DecoratedNode context) {
OriginContext originCtx = context.originCtx;
// childDecoratedSynthesizedLazy passes each child's ast as a lazy value built from the child index
// and the Term_c ast attribute index, so no child ast is computed inside this eval.
return new silver.compiler.extension.abella_compilation.abella.PplusMetaterm(context.childDecoratedSynthesizedLazy(i_t1, silver.compiler.extension.abella_compilation.parsing_thms.Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c), context.childDecoratedSynthesizedLazy(i_t2, silver.compiler.extension.abella_compilation.parsing_thms.Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c), context.childDecoratedSynthesizedLazy(i_t3, silver.compiler.extension.abella_compilation.parsing_thms.Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c));
}
};
}
public static final class Factory extends common.NodeFactory<NSubMetaterm_c> {
/**
 * originCtx and annotations are not used; children must hold at least five entries in the order
 * t1, plus, t2, eq, t3, and any further entries are ignored.
 */
public final NSubMetaterm_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_43_0(children[0], children[1], children[2], children[3], children[4]);
}
/**
 * A curried function type: a five-argument function applied in turn to Term_c, Plus_t, Term_c,
 * Eq_t and Term_c, yielding SubMetaterm_c.
 */
public final common.AppTypeRep getType() {
return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[0]), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Plus_t")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c"));
}
public final String toString() {
return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_43_0";
}
}
/**
 * A single factory instance, shared by all callers.
 */
public static final common.NodeFactory<NSubMetaterm_c> factory = new Factory();
/**
 * Rebuilds a node from a generic AST. Every check on the result type, the child count and the
 * annotations runs before any child is reified, so a malformed AST fails without doing partial
 * work.
 */
public static Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_43_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
// This assertion is checked only when the JVM runs with assertions enabled.
assert annotationNames.length == annotationASTs.length;
final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
// resultType must unify with SubMetaterm_c; a type variable passes, while a request for a
// different nonterminal raises a SilverError that names both types.
if(!common.TypeRep.unify(resultType, givenType)) {
throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_43_0 AST.");
}
// An AST with four or six children is rejected here, and the message reports the count it actually
// found.
if(childASTs.length != 5) {
throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_43_0 expected 5 child(ren), but got " + childASTs.length + ".");
}
// The production declares no annotations, so annotationNames must be empty; any name at all makes
// Arrays.equals fail.
final String[] expectedAnnotationNames = new String[] {};
if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_43_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
}
// Each child is reified against its expected type in index order; a failure is wrapped with the
// production name, the child name, the arity 5 and that child's index, so the error points at the
// bad child.
Object c_t1 = null;
try {
c_t1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[0]);
} catch (common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_43_0", "t1", 5, 0, e);
}
Object c_plus = null;
try {
c_plus = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Plus_t"), childASTs[1]);
} catch (common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_43_0", "_G_3", 5, 1, e);
}
Object c_t2 = null;
try {
c_t2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[2]);
} catch (common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_43_0", "t2", 5, 2, e);
}
Object c_eq = null;
try {
c_eq = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t"), childASTs[3]);
} catch (common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_43_0", "_G_1", 5, 3, e);
}
Object c_t3 = null;
try {
c_t3 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[4]);
} catch (common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_43_0", "t3", 5, 4, e);
}
// All five children are already reified values, so the node stores them directly with nothing left
// to force.
return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_43_0(c_t1, c_plus, c_t2, c_eq, c_t3);
}
}
