/*
 * Renders one environment definition as a single declaration line of text. invoke makes the Def
 * argument the only child of a new node, decorates it, and matches it against a value definition,
 * following forwards. On a match it reads the item's declaration info twice. The first read gives
 * its type, translated through the type scheme and monotype to a Java type string. The second
 * gives its full name, passed to makeCopperName. The two parts are joined with a space and closed
 * with a semicolon and newline; any other Def gives the empty string.
 */
package silver.compiler.modification.copper;

import common.DecoratedNode;
import common.FunctionNode;
import common.Lazy;
import common.Node;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;

import silver.compiler.definition.concrete_syntax.ast.PmakeCopperName;
import silver.compiler.definition.env.NValueDclInfo;
import silver.compiler.definition.env.PvalueDef;
import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Perror;

/**
 * Function node whose single child is the Def argument; the static attribute tables below are
 * shared by all instances.
 */
public final class Phacklocaldeclarations extends FunctionNode {
public static final int i_d = 0;
/**
 * Local attribute count from the package Init; it sizes the three local-attribute arrays alike.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_hacklocaldeclarations;
public static final String [] occurs_local = new String [num_local_attrs];
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
public static final common.Lazy[] localAttributes = new common.Lazy [num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[]{ -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
// Slot array for the child's inherited attributes, sized by how many inherited attributes a Def
// carries; index 0 matches i_d.
childInheritedAttributes[0] = new common.Lazy[silver.compiler.definition.env.NDef.num_inh_attrs];
}
public Phacklocaldeclarations(final Object a0) {
super();
this.child_d = a0;
}
private Object child_d;
public final silver.compiler.definition.env.NDef getChild_d() {
// common.Util.demand forces a lazy argument and stores the result back into child_d, so it is
// forced at most once through this getter.
return ((silver.compiler.definition.env.NDef)(child_d = common.Util.demand(child_d)));
}
public Object getChild(final int index) {
switch (index) {
case 0: return getChild_d();
// Any index other than 0 yields null because the node has exactly one child.
default: return null;
}
}
public Object getChildLazy(final int index) {
switch (index) {
case 0: return child_d;
default: return null;
}
}
public final int getNumberOfChildren() {
return 1;
}
public common.Lazy[] getLocalInheritedAttributes(final int key) {
return localInheritedAttributes[key];
}
public common.Lazy[] getChildInheritedAttributes(final int key) {
return childInheritedAttributes[key];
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
return "silver:compiler:modification:copper:hacklocaldeclarations";
}
public static common.StringCatter invoke(final common.OriginContext originCtx, final Object a0) {
try {
// Decorating the wrapper node makes the argument available as a decorated Def through
// context.childDecorated(0).
final DecoratedNode context = new Phacklocaldeclarations(a0).decorate(originCtx);
return ((StringCatter)(new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
// A failed match yields the empty string; the error thunk is built but never demanded.
final Thunk<StringCatter> fail = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((StringCatter)(new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((StringCatter)(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:modification:copper ActionCode.sv:94:4\n"))));
}
});
return new StringCatter("");
}
})).eval());
}
});
return ((StringCatter)(new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
final Thunk<DecoratedNode> currMatch = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
return context.childDecorated(0);
}
});
return new PatternLazy<DecoratedNode, StringCatter>() {
// Follows forwards until a value definition is found or the chain ends; a Def that only forwards
// to a value definition still matches.
public final StringCatter eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
while (true) {
final DecoratedNode scrutinee = scrutineeIter;
final Node scrutineeNode = scrutinee.undecorate();
if (scrutineeNode instanceof PvalueDef) {
// The value definition's only child is the environment item whose dcl attribute holds the
// declaration info.
final Thunk<DecoratedNode> pvItem = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
return scrutinee.childDecorated(0);
}
});
return ((StringCatter)(new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
final Thunk<DecoratedNode> item = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
return ((DecoratedNode)(pvItem.eval()));
}
});
// Builds "<java type> <copper name>;\n"
return ((StringCatter)(new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
// Type path: dcl gives a ValueDclInfo, typeScheme a PolyType, monoType a Type, and transType the
// Java type text; each step decorates the previous result with this function's context and no
// inherited attributes.
return ((StringCatter)(((NType)(((NPolyType)(((NValueDclInfo)(((DecoratedNode)(item.eval())).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_env_EnvItem))).decorate(context, (Lazy[]) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo))).decorate(context, (Lazy[]) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType))).decorate(context, (Lazy[]) null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type)));
}
}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
// The appends nest to the right. For type text T and copper name N the calls compute append(T,
// append(" ", append(N, ";\n"))), so T = Integer and N = x give "Integer x;\n".
return ((StringCatter)(new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter(" "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return ((StringCatter)(new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return PmakeCopperName.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
// The name half uses the declaration's fullName converted by makeCopperName, not a short name.
return ((StringCatter)(((NValueDclInfo)(((DecoratedNode)(item.eval())).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_env_EnvItem))).decorate(context, (Lazy[]) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo)));
}
}));
}
}), new StringCatter(";\n")}, null)));
}
})}, null)));
}
})}, null)));
}
})).eval());
}
// Reached when the argument and all its forwards are not value definitions.
if (!scrutineeIter.undecorate().hasForward()) {
return ((StringCatter)(fail.eval()));
}
scrutineeIter = scrutineeIter.forward();
}
}
}.eval(context, ((DecoratedNode)(currMatch.eval())));
}
})).eval());
}
})).eval());
} catch (final Throwable t) {
// Any Throwable raised during matching or string building is rethrown wrapped with this function's
// name, keeping the cause.
throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:modification:copper:hacklocaldeclarations", t);
}
}
public static final class Factory extends common.NodeFactory<common.StringCatter> {
public Factory() { super(); }
public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
// Only the first child is used; annotations are ignored.
return Phacklocaldeclarations.invoke(originCtx, children[0]);
}
public final common.AppTypeRep getType() {
// Describes the type Def -> String: a one-argument function from a Def to a String.
return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{  }), new common.BaseTypeRep("silver:compiler:definition:env:Def")), new common.BaseTypeRep("String"));
}
public final String toString() {
return "silver:compiler:modification:copper:hacklocaldeclarations";
}
}
public static final common.NodeFactory<? extends common.StringCatter> factory = new Factory();
}
