/*
 * Represents one non-empty node of the Clauses_c tree: a Metaterm_c head, a Semicolon_t token and
 * a further Clauses_c tail. Children are held lazily and forced on first typed access. Their
 * per-production attribute tables are static, shared by every instance, and filled by
 * initProductionAttributeDefinitions. That routine defines the node's ast as a cons whose head
 * pairs the head's ast with a nothing value, and whose tail is the rest's ast. The Prodleton
 * rebuilds a node from reflected ASTs, and the Factory builds one from a plain three-element child
 * array.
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
import common.RTTIManager;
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

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_79_0 extends NClauses_c {
public static final int i_hd = 0;
public static final int i__G_1 = 1;
public static final int i_rest = 2;
/**
 * Declared nonterminal type of each child by index; the semicolon slot is null because it is a
 * terminal and takes no inherited attributes.
 */
public static final String[] childTypes = new String[] { "silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c",null,"silver:compiler:extension:abella_compilation:parsing_thms:Clauses_c" };
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_79_0;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NClauses_c.num_inh_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[NClauses_c.num_syn_attrs];
/**
 * Slots 0 and 2 get arrays sized to their child's inherited-attribute count; slot 1 stays null,
 * matching the null entry in childTypes for the terminal.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
static {
childInheritedAttributes[0] = new Lazy[NMetaterm_c.num_inh_attrs];
childInheritedAttributes[2] = new Lazy[NClauses_c.num_inh_attrs];
}
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * A -1 for every child, so none of the three children draws inherited attributes from a context
 * type variable.
 */
public static final int[] childInhContextTypeVars = new int[] { -1,-1,-1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Each of these holds either the unforced value passed to the constructor or, after its getter
 * runs, the forced child.
 */
private Object child_hd;
private Object child_semicolon;
private Object child_rest;
/**
 * The origin argument is accepted but not stored; only the three children are kept.
 */
public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_79_0(final NOriginInfo origin, Object c_hd, Object c__G_1, Object c_rest) {
super();
this.child_hd = c_hd;
this.child_semicolon = c__G_1;
this.child_rest = c_rest;
}
public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_79_0(Object c_hd, Object c__G_1, Object c_rest) {
this(null,c_hd,c__G_1,c_rest);
}
public final NMetaterm_c getChild_hd() {
// Forces the stored value with Util.demand and writes the result back, so later calls and
// getChildLazy return the already forced object.
NMetaterm_c result = (NMetaterm_c) Util.demand(child_hd);
child_hd = result;
return result;
}
public final TSemicolon_t getChild__G_1() {
TSemicolon_t result = (TSemicolon_t) Util.demand(child_semicolon);
child_semicolon = result;
return result;
}
public final NClauses_c getChild_rest() {
NClauses_c result = (NClauses_c) Util.demand(child_rest);
child_rest = result;
return result;
}
/**
 * Maps an index to the forcing getter; any index outside 0 to 2 yields null rather than throwing.
 */
public Object getChild(final int index) {
switch(index) {
case i_hd: return getChild_hd();
case i__G_1: return getChild__G_1();
case i_rest: return getChild_rest();
default: return null;
}
}
/**
 * Returns the raw field without forcing, which is either the original lazy value or the forced
 * child if its getter has already run.
 */
public Object getChildLazy(final int index) {
switch(index) {
case i_hd: return child_hd;
case i__G_1: return child_semicolon;
case i_rest: return child_rest;
default: return null;
}
}
public final int getNumberOfChildren() { return 3; }
public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
/**
 * This production defines its attributes directly, so evalForward must never be reached.
 */
public boolean hasForward() { return false; }
public Node evalForward(final DecoratedNode context) {
throw new SilverInternalError("Production " + "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_79_0" + " erroneously claimed to forward");
}
public Lazy getForwardInheritedAttributes(final int index) { return forwardInheritedAttributes[index]; }
public Lazy getLocal(final int key) { return localAttributes[key]; }
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
public String getName() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_79_0"; }
/**
 * Forces the children in the order hd, _G_1, rest and unifies each one's runtime type with its
 * declared type. A failed unification, or any SilverException raised while forcing, is rethrown as
 * a TraceException that names the offending child. Only when all three pass does it return
 * Clauses_c.
 */
public final TypeRep getType() {
try {
if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c"), Reflection.getType(getChild_hd()))) {
throw new SilverInternalError("Unification failed.");
}
} catch (SilverException e) {
throw new TraceException("While constructing type of child 'hd' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_79_0'", e);
}
try {
if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Semicolon_t"), Reflection.getType(getChild__G_1()))) {
throw new SilverInternalError("Unification failed.");
}
} catch (SilverException e) {
throw new TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_79_0'", e);
}
try {
if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Clauses_c"), Reflection.getType(getChild_rest()))) {
throw new SilverInternalError("Unification failed.");
}
} catch (SilverException e) {
throw new TraceException("While constructing type of child 'rest' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_79_0'", e);
}
return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Clauses_c");
}
/**
 * Installs the ast equation in the shared synthesized table under the Clauses_c ast index. It must
 * run before any node of this production is asked for that attribute, or getSynthesized returns
 * null for that slot.
 */
static void initProductionAttributeDefinitions() {
Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_79_0.synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Clauses_c] = new Lazy() {
public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
// The cons head is deferred in a Thunk, so the pair of the head's ast and a nothing value is built
// only when the head is demanded. The tail passes child 2's ast lazily, so the rest of the clause
// list is not evaluated here.
return Pcons.invoke(new OriginContext(context.undecorate(), null)
, new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return (Ppair)new silver.core.Ppair(context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Metaterm_c), new Thunk(
new Thunk.Evaluable<Object>() {
public final Object eval() {
return new silver.core.Pnothing();
}
})
);
}
})
, context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Clauses_c)
);
}
};

}
public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_79_0> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_79_0> {
public Prodleton() { super(); }
/**
 * Rebuilds a node from reflected ASTs and checks three things in order: that the requested result
 * type unifies with Clauses_c, that there are exactly three child ASTs, and that there are no
 * annotations. For example, two child ASTs produce an error stating that three were expected but
 * two were found.
 */
public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_79_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
assert annotationNames.length == annotationASTs.length;
TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Clauses_c");
if (!TypeRep.unify(resultType, givenType)) {
throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_79_0 AST.");
}
if (childASTs.length != 3) {
throw new SilverError("Production " + "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_79_0" + " expected " + 3 + " child(ren), but got " + childASTs.length + ".");
}
String[] expectedAnnotationNames = new String[] {};
if (!Arrays.equals(annotationNames, expectedAnnotationNames))
throw new SilverError("Production " + "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_79_0" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
Object c_hd;
Object c_semicolon;
Object c_rest;
// Each child is reified against its own declared type. A failure is wrapped in a
// ChildReifyTraceException that carries the child's name, the child count 3 and its index, so the
// error points at the exact position.
try {
c_hd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c"), childASTs[0]);
} catch (SilverException e) {
throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_79_0", "hd", 3, 0, e);
}
try {
c_semicolon = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Semicolon_t"), childASTs[1]);
} catch (SilverException e) {
throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_79_0", "_G_1", 3, 1, e);
}
try {
c_rest = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Clauses_c"), childASTs[2]);
} catch (SilverException e) {
throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_79_0", "rest", 3, 2, e);
}
return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_79_0(c_hd, c_semicolon, c_rest);
}
/**
 * Takes children[0], children[1] and children[2] as hd, semicolon and rest; the array must hold at
 * least three entries. The annos array is not read, since the production has no annotations.
 */
public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_79_0 constructDirect(final Object[] children, final Object[] annos) {
int counter = 0;
Object c_hd = children[counter];
counter++;
Object c_semicolon = children[counter];
counter++;
Object c_rest = children[counter];
counter++;
counter = 0;
return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_79_0(c_hd, c_semicolon, c_rest);
}
public String getName() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_79_0"; }
public RTTIManager.Nonterminalton<NClauses_c> getNonterminalton() { return NClauses_c.nonterminalton; }
public String getTypeUnparse() { return " => top::Clauses_c ::= hd::Metaterm_c ';' rest::Clauses_c ";}
public int getChildCount() { return 3; }
public int getAnnoCount() { return 0; }
public String[] getOccursInh() { return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_79_0.occurs_inh; }
public String[] getChildTypes() { return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_79_0.childTypes; }
public Lazy[][] getChildInheritedAttributes() { return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_79_0.childInheritedAttributes; }
}
public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_79_0> getProdleton() { return prodleton; }
public static final NodeFactory<NClauses_c> factory = new Factory();
public static final class Factory extends NodeFactory<NClauses_c> {
public Factory() { super(); }
/**
 * Uses the first three array entries positionally; originCtx and annotations are not passed on.
 */
public final NClauses_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_79_0(children[0], children[1], children[2]);
}
/**
 * Describes the constructor as a curried three-argument function, with Metaterm_c, Semicolon_t and
 * Clauses_c applied in child order, that yields Clauses_c.
 */
public final AppTypeRep getType() {
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3,new String[] {  }), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Semicolon_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Clauses_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Clauses_c"));
}
public final String toString() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_79_0"; }
}
}
