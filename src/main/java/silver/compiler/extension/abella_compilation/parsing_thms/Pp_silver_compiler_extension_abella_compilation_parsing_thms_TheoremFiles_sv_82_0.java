/*
 * Defines one tree node of the ExtTheoremList_c list, built from seven children: an identifier, a
 * colon token, a Metaterm_c statement, an on token, a second identifier, a comma token and the
 * remaining list. Its one attribute rule computes the list's `ast` value by consing a nested pair
 * onto the `ast` of `rest`. Instances are made by the constructors, by `Factory.invoke` or by
 * `reify`. All instances share the static attribute tables, and
 * `initProductionAttributeDefinitions` must run before `getSynthesized` can return a rule rather
 * than null. Children may be stored unevaluated and are forced and cached on first typed access.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;
import silver.core.Ppair;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_82_0 extends NExtTheoremList_c  {

/**
 * Child positions, matching the order of `childTypes`, the constructor arguments and the
 * `getChild` switch; the `_G_n` names stand for the three punctuation tokens at positions 1, 3 and
 * 5.
 */
public static final int i_name = 0;
public static final int i__G_5 = 1;
public static final int i_stmt = 2;
public static final int i__G_3 = 3;
public static final int i_tree = 4;
public static final int i__G_1 = 5;
public static final int i_rest = 6;


/**
 * Expected Java class of each child by position; only the entries at positions 2 and 6 are
 * nonterminals, and the rest are terminal tokens.
 */
public static final Class<?> childTypes[] = {TId_t.class,TColon_t.class,NMetaterm_c.class,TOn_t.class,TId_t.class,TComma_t.class,NExtTheoremList_c.class};
/**
 * The size of the local-attribute tables comes from a shared `Init` counter, so every array below
 * sized by it stays consistent with that count.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_82_0;

/**
 * Holds local attribute names by index; `getNameOfLocalAttr` reads from it directly.
 */
public static final String[] occurs_local = new String[num_local_attrs];

/**
 * Sized to the list type's inherited-attribute count but used only through
 * `getForwardInheritedAttributes`, since this node never forwards.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[NExtTheoremList_c.num_inh_attrs];

/**
 * Shared by every instance and indexed by the synthesized-attribute numbers of ExtTheoremList_c; a
 * slot stays null until `initProductionAttributeDefinitions` fills it.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NExtTheoremList_c.num_syn_attrs];

/**
 * One slot per child; a slot is allocated only for a nonterminal child, so the terminal positions
 * stay null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[7][];

public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

static {
// Children 2 (`stmt`) and 6 (`rest`) are the only decorable children, so they alone get
// inherited-attribute tables.
childInheritedAttributes[2] = new Lazy[NMetaterm_c.num_inh_attrs];
childInheritedAttributes[6] = new Lazy[NExtTheoremList_c.num_inh_attrs];
}

/**
 * Each field holds either a ready value or an unevaluated value; the typed getters replace it with
 * the forced result.
 */
private Object child_name;
private Object child_colon;
private Object child_stmt;
private Object child_on;
private Object child_tree;
private Object child_comma;
private Object child_rest;

/**
 * The origin argument is accepted but not stored; the children are kept exactly as passed, without
 * forcing.
 */
public Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_82_0(final NOriginInfo __origin, final Object c_name, final Object c_colon, final Object c_stmt, final Object c_on, final Object c_tree, final Object c_comma, final Object c_rest) {
super();
this.child_name = c_name;
this.child_colon = c_colon;
this.child_stmt = c_stmt;
this.child_on = c_on;
this.child_tree = c_tree;
this.child_comma = c_comma;
this.child_rest = c_rest;

}
/**
 * Used by `reify` and `Factory`, and passes a null origin.
 */
public Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_82_0(final Object c_name, final Object c_colon, final Object c_stmt, final Object c_on, final Object c_tree, final Object c_comma, final Object c_rest) {
this(null, c_name, c_colon, c_stmt, c_on, c_tree, c_comma, c_rest);
}

/**
 * `Util.demand` evaluates the stored value if needed and the result is written back, so later
 * calls skip evaluation; the cast fails if the child is not a `TId_t`.
 */
public final TId_t getChild_name() {
return (TId_t)(this.child_name = Util.demand(this.child_name));
}
public final TColon_t getChild__G_5() {
return (TColon_t)(this.child_colon = Util.demand(this.child_colon));
}
public final NMetaterm_c getChild_stmt() {
return (NMetaterm_c)(this.child_stmt = Util.demand(this.child_stmt));
}
public final TOn_t getChild__G_3() {
return (TOn_t)(this.child_on = Util.demand(this.child_on));
}
public final TId_t getChild_tree() {
return (TId_t)(this.child_tree = Util.demand(this.child_tree));
}
public final TComma_t getChild__G_1() {
return (TComma_t)(this.child_comma = Util.demand(this.child_comma));
}
public final NExtTheoremList_c getChild_rest() {
return (NExtTheoremList_c)(this.child_rest = Util.demand(this.child_rest));
}

/**
 * Returns forced children by position, and null for any index outside 0 to 6 instead of throwing.
 */
public Object getChild(final int index) {
switch (index) {
case 0: return this.getChild_name();
case 1: return this.getChild__G_5();
case 2: return this.getChild_stmt();
case 3: return this.getChild__G_3();
case 4: return this.getChild_tree();
case 5: return this.getChild__G_1();
case 6: return this.getChild_rest();
default: return null;
}
}

/**
 * Unlike `getChild`, this returns the stored object without forcing it, so callers may receive a
 * value that is still unevaluated.
 */
public Object getChildLazy(final int index) {
switch (index) {
case 0: return this.child_name;
case 1: return this.child_colon;
case 2: return this.child_stmt;
case 3: return this.child_on;
case 4: return this.child_tree;
case 5: return this.child_comma;
case 6: return this.child_rest;
default: return null;
}
}

public final int getNumberOfChildren() {
return 7;
}

/**
 * Reads the shared static table, so the result is null for an attribute that has no rule here or
 * before initialisation.
 */
public Lazy getSynthesized(final int i) {
return synthesizedAttributes[i];
}
/**
 * Indexed by local attribute number; an entry stays null unless another part of the program
 * assigns it.
 */
public Lazy[] getLocalInheritedAttributes(final int base) {
return localInheritedAttributes[base];
}

public Lazy[] getChildInheritedAttributes(final int base) {
return childInheritedAttributes[base];
}

/**
 * This node defines its own attributes rather than delegating, so `evalForward` must never be
 * reached and throws if it is.
 */
public boolean hasForward() {
return false;
}
public Node evalForward(final DecoratedNode context) {throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_82_0 erroneously claimed to forward");}

public Lazy getForwardInheritedAttributes(final int i) {
return forwardInheritedAttributes[i];
}
public Lazy getLocal(final int key) {
return localAttributes[key];
}

public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}

public final String getNameOfLocalAttr(final int index) {
return occurs_local[index];
}

public String getName() {
return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_82_0";
}

/**
 * Forces every child and checks that its runtime type unifies with the expected base type, in
 * positional order; the first mismatch is wrapped in a `TraceException` naming that child, so for
 * example a bad `rest` is reported only after the first six pass.
 */
public final TypeRep getType() {
try {
if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t"), Reflection.getType(this.getChild_name()))) {
throw new SilverInternalError("Unification failed.");
}
} catch (SilverException e) {
throw new TraceException("While constructing type of child 'name' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_82_0'", e);
}
try {
if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Colon_t"), Reflection.getType(this.getChild__G_5()))) {
throw new SilverInternalError("Unification failed.");
}
} catch (SilverException e) {
throw new TraceException("While constructing type of child '_G_5' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_82_0'", e);
}
try {
if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c"), Reflection.getType(this.getChild_stmt()))) {
throw new SilverInternalError("Unification failed.");
}
} catch (SilverException e) {
throw new TraceException("While constructing type of child 'stmt' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_82_0'", e);
}
try {
if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:On_t"), Reflection.getType(this.getChild__G_3()))) {
throw new SilverInternalError("Unification failed.");
}
} catch (SilverException e) {
throw new TraceException("While constructing type of child '_G_3' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_82_0'", e);
}
try {
if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t"), Reflection.getType(this.getChild_tree()))) {
throw new SilverInternalError("Unification failed.");
}
} catch (SilverException e) {
throw new TraceException("While constructing type of child 'tree' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_82_0'", e);
}
try {
if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Comma_t"), Reflection.getType(this.getChild__G_1()))) {
throw new SilverInternalError("Unification failed.");
}
} catch (SilverException e) {
throw new TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_82_0'", e);
}
try {
if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ExtTheoremList_c"), Reflection.getType(this.getChild_rest()))) {
throw new SilverInternalError("Unification failed.");
}
} catch (SilverException e) {
throw new TraceException("While constructing type of child 'rest' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_82_0'", e);
}
// Every check here is on a monomorphic base type, so the node's own type is always the fixed list
// type.
return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ExtTheoremList_c");
}

/**
 * Installs this node's single rule into the shared synthesized table; the rule does not exist
 * until this runs.
 */
static void initProductionAttributeDefinitions() {
// Builds `ast` as cons(head, tail): the head is pair(name lexeme, pair(stmt's `ast`, tree lexeme))
// and the tail is the `ast` of `rest`. For name `foo`, tree `t`, statement ast M and rest ast L
// the result is cons(("foo", (M, "t")), L); the colon, on and comma tokens are not read.
synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_ExtTheoremList_c] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// The head is wrapped in a thunk, so the pair is built only when the list element is demanded; the
// cons gets an origin made from the undecorated node.
return Pcons.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable() {
public final Object eval() {
// Children 0 and 4 are read as-is, without decoration, because only their token lexemes are
// needed.
return new Ppair(((TId_t)context.childAsIs(0)).lexeme, new Thunk(new Thunk.Evaluable() {
public final Object eval() {
// `stmt`'s `ast` is taken lazily from the decorated child, so the metaterm is evaluated only if
// the inner pair's first component is used.
return new Ppair(context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Metaterm_c), ((TId_t)context.childAsIs(4)).lexeme);}
}));}
}), context.childDecoratedSynthesizedLazy(6, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_ExtTheoremList_c));}
};
}

// Rebuilds this production from the ASTs of its children
public static Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_82_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST childASTs[], final String annotationNames[], final NAST[] annotationASTs) {
// The annotation name and AST arrays must be parallel; this holds trivially here because no
// annotations are allowed.
assert(annotationNames.length == annotationASTs.length);
final TypeRep returnType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ExtTheoremList_c");
// Rejects a request for a different result type before any child is touched, so the error names
// both the requested and the actual type.
if (!TypeRep.unify(resultType, returnType)) {
throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + returnType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_82_0 AST.");
}
// Arity check: exactly seven child ASTs, in constructor order, are required.
if (childASTs.length != 7) {
throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_82_0 expected 7 child(ren), but got " + childASTs.length + ".");
}
// This node takes no annotations, so any non-empty name list fails the comparison and produces an
// error listing what was given.
final String[] expectedAnnotationNames = new String[]{  };
if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_82_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
}
Object c_name, c_colon, c_stmt, c_on, c_tree, c_comma, c_rest;
// Each child is reified against its expected type in order 0 to 6, and the first failure stops the
// process. The failure is wrapped with the child's name, the total of 7 and its index, so a
// failure at index 3 reports `_G_3`.
try {
c_name = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t"), childASTs[0]);
c_colon = null;
} catch (SilverException e) {
throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_82_0", "name", 7, 0, e);
}
try {
c_stmt = null;
c_colon = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Colon_t"), childASTs[1]);
} catch (SilverException e) {
throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_82_0", "_G_5", 7, 1, e);
}
try {
c_on = null;
c_stmt = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c"), childASTs[2]);
} catch (SilverException e) {
throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_82_0", "stmt", 7, 2, e);
}
try {
c_tree = null;
c_on = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:On_t"), childASTs[3]);
} catch (SilverException e) {
throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_82_0", "_G_3", 7, 3, e);
}
try {
c_comma = null;
c_tree = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t"), childASTs[4]);
} catch (SilverException e) {
throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_82_0", "tree", 7, 4, e);
}
try {
c_rest = null;
c_comma = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Comma_t"), childASTs[5]);
} catch (SilverException e) {
throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_82_0", "_G_1", 7, 5, e);
}
try {
c_rest = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ExtTheoremList_c"), childASTs[6]);
} catch (SilverException e) {
throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_82_0", "rest", 7, 6, e);
}
// The rebuilt node receives already reified children, so its getters' forcing step has nothing
// left to evaluate.
return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_82_0(c_name, c_colon, c_stmt, c_on, c_tree, c_comma, c_rest);
}

/**
 * Shared factory that lets code outside this node construct it from positional child arrays.
 */
public static final NodeFactory<NExtTheoremList_c> factory = new Factory();

public static final class Factory extends NodeFactory<NExtTheoremList_c> {
public Factory() {}
/**
 * Uses only the child array, positions 0 to 6; the origin context and annotation array are
 * ignored.
 */
public final NExtTheoremList_c invoke(final OriginContext originCtx, final Object[] c, final Object[] a) {
return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_82_0(c[0], c[1], c[2], c[3], c[4], c[5], c[6]);
}
public final AppTypeRep getType() {
// Describes the node as a curried function of seven arguments with no annotation names, taking the
// children in positional order and returning ExtTheoremList_c; the nesting is built from the
// innermost application outward, so the first argument type is applied first.
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[]{}), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Colon_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:On_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Comma_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ExtTheoremList_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ExtTheoremList_c"));
}
public final String toString() {
return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_82_0";
}
}
}
