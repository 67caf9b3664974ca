/*
 * Computes how many of a type's input types report isNonterminal. It does this by wrapping the
 * argument as the sole child of a function node, decorating that node, and reading the child's
 * inputTypes lazily. The static tables describe the node's one child and its local attributes to
 * the runtime, and the accessor methods only index into them. The nested Factory lets the function
 * be passed around as a value and forwards to invoke.
 */
package silver.compiler.extension.treegen;

@SuppressWarnings("unused")
public final class PnonterminalArity extends common.FunctionNode {
public static final int i_t = 0;
/**
 * The local-attribute tables below are all sized from this count, so every index passed to the
 * local accessors must stay below num_local_attrs.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_treegen_nonterminalArity;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
// Gives child 0 one slot per inherited attribute that NType declares; only index 0 is filled,
// which matches the single child.
childInheritedAttributes[0] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];

}
/**
 * Holds either a pending thunk or, once getChild_t has run, the forced NType itself.
 */
private Object t;
public PnonterminalArity(final Object t) {
super();
this.t = t;
}
public final silver.compiler.definition.type.NType getChild_t() {
// demand forces the stored value, and writing the result back into t means later calls skip
// re-forcing it; getChildLazy then returns the forced value rather than the thunk.
silver.compiler.definition.type.NType tmpR = (silver.compiler.definition.type.NType) common.Util.demand(this.t);
this.t = tmpR;
return tmpR;
}
@Override
public boolean isChildDecorable(final int index) {
switch(index) {
// Only child 0 is decorable; any other index gives false here, and getChild and getChildLazy
// return null for it.
case 0:{
return true;
}
default:{
return false;
}
}
}
@Override
public Object getChild(final int index) {
switch(index) {
case 0:{
return this.getChild_t();
}
default:{
return null;
}
}
}
@Override
public Object getChildLazy(final int index) {
switch(index) {
case 0:{
return this.t;
}
default:{
return null;
}
}
}
@Override
public common.Lazy getChildDecSite(final int index) {
switch(index) {
// No child has a decoration site, so every index yields null.
default:{
return null;
}
}
}
@Override
public final int getNumberOfChildren() {
return 1;
}
@Override
public common.Lazy[] getLocalInheritedAttributes(final int i) {
	return localInheritedAttributes[i];
}

@Override
public common.Lazy[] getChildInheritedAttributes(final int i) {
	return childInheritedAttributes[i];
}

@Override
public boolean isLocalDecorable(final int i) {
	return localDecorable[i];
}

@Override
public common.Lazy getLocal(final int i) {
	return localAttributes[i];
}

@Override
public common.Lazy getLocalDecSite(final int i) {
	return localDecSites[i];
}

@Override
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}

@Override
public final String getNameOfLocalAttr(final int i)
{
	return occurs_local[i];
}

@Override
public String getName() {
	return "silver:compiler:extension:treegen:nonterminalArity";
}
// Counts the input types of the given type that are nonterminals.
public static java.lang.Integer invoke(final common.OriginContext originCtx, final Object t) {
try {
final common.DecoratedNode context;
// Decorating with originCtx builds the context that both child 0's synthesized attributes and the
// filter lambda below are evaluated against.
context = new silver.compiler.extension.treegen.PnonterminalArity(t).decorate(originCtx);
// Steps: inputTypes of child 0 is fetched lazily, filter keeps each element whose decoration under
// context yields isNonterminal true, and length counts the survivors. For example, if inputTypes
// gives three types of which two report isNonterminal, the result is 2; an empty input list gives
// 0.
return (java.lang.Integer) ((common.NodeFactory<java.lang.Integer>)common.Util.<common.NodeFactory<java.lang.Integer>>uncheckedCast(new silver.core.Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[] { new common.Thunk(new common.Thunk.Evaluable<Object>() { @Override public final Object eval() {return silver.core.Pfilter.invoke(originCtx, new common.NodeFactory<java.lang.Boolean>() { @Override public final java.lang.Boolean invoke(final common.OriginContext originCtx, final Object[] params, final Object[] namedParams) { return (java.lang.Boolean) (((common.Decorable)common.Util.<common.Decorable>demandIndex(params, 0)).decorate(context, (common.Lazy[])null, (common.Lazy)null)).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isNonterminal__ON__silver_compiler_definition_type_Type); } @Override public final common.TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("Boolean")); } public final String toString() { return "lambda at silver:compiler:extension:treegen:Arbitrary.sv:169:23"; } }, context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.type.Init.silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_type_Type)); } } )}, null);
}catch(final Throwable ex) {
// Any failure, including a ClassCastException from the casts above, is rethrown wrapped with the
// function's name so evaluation traces show where it happened.
throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:treegen:nonterminalArity", ex);
}
}
public static final class Factory extends common.NodeFactory<java.lang.Integer> {
public Factory() {
}
@Override
public final java.lang.Integer invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
// Only children[0] is used; annotations are ignored.
return silver.compiler.extension.treegen.PnonterminalArity.invoke(originCtx, children[0]);
}
@Override
public final common.AppTypeRep getType() {
// Describes the value as a one-argument function from Type to Integer.
return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("Integer"));
}
@Override
public final String toString() {
return "silver:compiler:extension:treegen:nonterminalArity";
}
}
/**
 * One shared Factory instance serves every caller.
 */
public static final common.NodeFactory<java.lang.Integer> factory = new Factory();
}
