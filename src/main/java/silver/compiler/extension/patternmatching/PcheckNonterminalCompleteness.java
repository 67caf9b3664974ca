/*
 * Decides whether a pattern-match column over a nonterminal type needs an extra row, returning
 * nothing or just a list of patterns. invoke builds and decorates a node holding the four
 * arguments, then reads its locals (builtTypes, isClosed, hasVar, allRepresented, subcallResult,
 * numPatts) to pick one of four outcomes. The child getters force each stored argument on first
 * use and keep the forced value. The static arrays, indexed by local-attribute key, are shared by
 * every instance. Factory exposes the same call for generic invocation and reports its curried
 * type.
 */
package silver.compiler.extension.patternmatching;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.Pname;
import silver.compiler.definition.env.NEnv;
import silver.compiler.definition.flow.env.NFlowEnv;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.NMaybe;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Pnothing;

/**
 * The four child slots hold the arguments in the order conPatts, varPatts, env, flowEnv; the i_
 * constants give those positions and match the cases in getChild and getChildLazy.
 */
public final class PcheckNonterminalCompleteness extends FunctionNode {
public static final int i_conPatts = 0;
public static final int i_varPatts = 1;
public static final int i_env = 2;
public static final int i_flowEnv = 3;
/**
 * Every per-local array below has this length, so any key passed to getLocal, isLocalDecorable or
 * the other local lookups must be below it.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_checkNonterminalCompleteness;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * One row per child; getChildInheritedAttributes returns a row by child index.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * One entry per child, each of them -1.
 */
public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Arguments are stored as given, possibly as unevaluated thunks; nothing is forced until a getter
 * runs.
 */
public PcheckNonterminalCompleteness(final Object conPatts, final Object varPatts, final Object env, final Object flowEnv) {
super();
this.child_conPatts = conPatts;
this.child_varPatts = varPatts;
this.child_env = env;
this.child_flowEnv = flowEnv;
}
private Object child_conPatts;
public final ConsCell getChild_conPatts() {
// Util.demand forces the value if it is lazy; writing the result back means later calls skip the
// forcing, and getChildLazy then returns the forced list.
ConsCell undecorated = (ConsCell) Util.demand(this.child_conPatts);
this.child_conPatts = undecorated;
return undecorated;
}
private Object child_varPatts;
public final ConsCell getChild_varPatts() {
ConsCell undecorated = (ConsCell) Util.demand(this.child_varPatts);
this.child_varPatts = undecorated;
return undecorated;
}
private Object child_env;
public final NEnv getChild_env() {
NEnv undecorated = (NEnv) Util.demand(this.child_env);
this.child_env = undecorated;
return undecorated;
}
private Object child_flowEnv;
public final NFlowEnv getChild_flowEnv() {
NFlowEnv undecorated = (NFlowEnv) Util.demand(this.child_flowEnv);
this.child_flowEnv = undecorated;
return undecorated;
}
@Override
public boolean isChildDecorable(final int index) {
// No child is decorable: every index, valid or not, falls to the default and yields false.
switch(index) {
default:
return false;
}
}
@Override
public Object getChild(final int index) {
switch(index) {
case 0:
return this.getChild_conPatts();
case 1:
return this.getChild_varPatts();
case 2:
return this.getChild_env();
case 3:
return this.getChild_flowEnv();
default:
// Indexes outside 0..3 give null rather than throwing.
return null;
}
}
@Override
public Object getChildLazy(final int index) {
// Unlike getChild, this returns the field as stored, which stays the unforced thunk until the
// matching getter has run once.
switch(index) {
case 0:
return this.child_conPatts;
case 1:
return this.child_varPatts;
case 2:
return this.child_env;
case 3:
return this.child_flowEnv;
default:
return null;
}
}
@Override
public Lazy getChildDecSite(final int index) {
// No child has a decoration site, so the result is null for every index.
switch(index) {
default:
return null;
}
}
public final int getNumberOfChildren() {
return 4;
}
@Override
public Lazy[] getLocalInheritedAttributes(final int key) {
return localInheritedAttributes[key];
}
@Override
public Lazy[] getChildInheritedAttributes(final int key) {
return childInheritedAttributes[key];
}
@Override
public boolean isLocalDecorable(final int key) {
return localDecorable[key];
}
@Override
public Lazy getLocal(final int key) {
return localAttributes[key];
}
@Override
public Lazy getLocalDecSite(final int key) {
return localDecSites[key];
}
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
return occurs_local[index];
}
@Override
public String getName() {
return "silver:compiler:extension:patternmatching:checkNonterminalCompleteness";
}
public static NMaybe invoke(final OriginContext originCtx, final Object conPatts, final Object varPatts, final Object env, final Object flowEnv) {
try {
// Decorating gives the locals a context to be computed in. The chain that follows tests in order:
// a builtTypes length other than 1 gives nothing; closed with no variable pattern gives just a
// default variable pattern followed by wildcards; any variable pattern defers to subcallResult;
// otherwise the allRepresented result decides.
final DecoratedNode context = new PcheckNonterminalCompleteness(conPatts, varPatts, env, flowEnv).decorate(originCtx);
// A closed nonterminal without a variable pattern gets a default variable case
return ((Integer)((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[] {context.localAsIsLazy(Init.silver_compiler_extension_patternmatching_Case_sv_877_8_builtTypes__ON__silver_compiler_extension_patternmatching_checkNonterminalCompleteness)}, null)).intValue() != 1 ? new Pnothing(false) : ((Boolean)context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_920_8_isClosed__ON__silver_compiler_extension_patternmatching_checkNonterminalCompleteness)).booleanValue() && !((Boolean)context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_890_8_hasVar__ON__silver_compiler_extension_patternmatching_checkNonterminalCompleteness)).booleanValue() ? new Pjust(false, new ConsCell(new PvarPattern(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
// The default row's leading pattern is a variable pattern bound to this fixed name.
return Pname.invoke(originCtx, new StringCatter("<default case for closed nonterminal>"));
}
})), new Thunk(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
return PgenerateWildcards.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
// The wildcard count is one less than numPatts, leaving the first column to the leading pattern;
// for numPatts 3 the argument is 2.
return ((Integer)context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_874_8_numPatts__ON__silver_compiler_extension_patternmatching_checkNonterminalCompleteness)).intValue() - 1;
}
}));
}
}))) : ((Boolean)context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_890_8_hasVar__ON__silver_compiler_extension_patternmatching_checkNonterminalCompleteness)).booleanValue() ? (NMaybe)context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_900_8_subcallResult__ON__silver_compiler_extension_patternmatching_checkNonterminalCompleteness) : (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() {
@Override
public final NMaybe eval() {
// This branch is reached only when builtTypes has length 1, hasVar is false and isClosed is false.
Thunk<NMaybe> matchExpr = new Thunk(new Thunk.Evaluable<NMaybe>() {
@Override
public final NMaybe eval() {
return (NMaybe)context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_887_8_allRepresented__ON__silver_compiler_extension_patternmatching_checkNonterminalCompleteness);
}
});
return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() {
@Override
public final NMaybe eval() {
Thunk<NMaybe> matchFail = new Thunk(new Thunk.Evaluable<NMaybe>() {
@Override
public final NMaybe eval() {
// Raised only if allRepresented is neither a just nor a nothing.
return (NMaybe) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:patternmatching:Case.sv:937:20\n")));
}
});
return new PatternLazy<NMaybe, NMaybe>() {
@Override
public final NMaybe eval(final DecoratedNode context, final NMaybe scrutineeIter) {
final NMaybe scrutineeNode = scrutineeIter;
// For a just result, the carried pattern becomes the leading pattern of the returned row.
if (scrutineeNode instanceof Pjust) {
Thunk<NPattern> justValue = new Thunk(new Thunk.Evaluable<NPattern>() {
@Override
public final NPattern eval() {
return (NPattern) Util.uncheckedCast(((Pjust) scrutineeNode).getChild__G_0());
}
});
return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() {
@Override
public final NMaybe eval() {
new Thunk(new Thunk.Evaluable<NMaybe>() {
@Override
public final NMaybe eval() {
return (NMaybe) matchFail.eval();
}
});
return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() {
@Override
public final NMaybe eval() {
Thunk<NPattern> p = new Thunk(new Thunk.Evaluable<NPattern>() {
@Override
public final NPattern eval() {
return (NPattern) justValue.eval();
}
});
// Same shape as the closed-nonterminal row: the leading pattern, then numPatts - 1 wildcards.
return new Pjust(false, new ConsCell(p, new Thunk(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
return PgenerateWildcards.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
return ((Integer)context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_874_8_numPatts__ON__silver_compiler_extension_patternmatching_checkNonterminalCompleteness)).intValue() - 1;
}
}));
}
})));
}
}).eval();
}
}).eval();
}
if (scrutineeNode instanceof Pnothing) {
// When allRepresented is nothing, the result falls back to subcallResult, the same value the
// hasVar branch returns.
return (NMaybe)context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_900_8_subcallResult__ON__silver_compiler_extension_patternmatching_checkNonterminalCompleteness);
}
return (NMaybe) matchFail.eval();
}
}.eval(context, (NMaybe) matchExpr.eval());
}
}).eval();
}
}).eval();
} catch (final Throwable __t) {
// Any failure, including the pattern-match error above, is rethrown wrapped with this function's
// name.
throw new TraceException("Error while evaluating function silver:compiler:extension:patternmatching:checkNonterminalCompleteness", __t);
}
}
/**
 * Shared factory instance for calling this function through the generic NodeFactory interface.
 */
public static final NodeFactory<NMaybe> factory = new Factory();
public static final class Factory extends NodeFactory<NMaybe> {
public Factory() { super(); }
@Override
public final NMaybe invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
// Children are taken by position as conPatts, varPatts, env, flowEnv; annotations are ignored.
return PcheckNonterminalCompleteness.invoke(originCtx, children[0], children[1], children[2], children[3]);
}
@Override
public final AppTypeRep getType() {
// The nested AppTypeRep applies the four-argument function type to each parameter type in turn
// (two lists of lists of decorated Pattern, then Env, then FlowEnv) and finally to the result,
// Maybe of a Pattern list.
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"))))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"))))), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"))));
}
@Override
public final String toString() {
return "silver:compiler:extension:patternmatching:checkNonterminalCompleteness";
}
}
}
