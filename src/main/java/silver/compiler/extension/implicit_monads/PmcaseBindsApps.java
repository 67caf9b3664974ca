/*
 * Builds the expression for one step of a monadic case: the first expression in exprs is either
 * bound through the monad's bind or passed into a plain lambda named after the first entry of
 * names. invoke first decorates a PmcaseBindsApps node so its twelve children can be read lazily
 * through a DecoratedNode. If exprs is empty, it returns a copy of base. Otherwise it types the
 * head of exprs by decorating it with inherited attributes built from the children. It then checks
 * isMonad and monadsMatch against em to choose which application to build. The body of the lambda
 * is the local attribute subcall.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.Tracked;
import common.Util;
import common.exceptions.TraceException;

import java.util.TreeMap;

import silver.compiler.definition.core.NBlockContext;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PmkStrFunctionInvocation;
import silver.compiler.definition.env.NEnv;
import silver.compiler.definition.flow.env.NFlowEnv;
import silver.compiler.definition.type.NSubstitution;
import silver.compiler.definition.type.NType;
import silver.core.NLocation;
import silver.core.Phead;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.Pnull;

/**
 * Function node with twelve children. Each child is stored as it arrives, either unevaluated or
 * already a value, and is forced only when a getter or a decorated read asks for it.
 */
public final class PmcaseBindsApps extends FunctionNode {
/**
 * Child slot positions. They must match the argument order of the constructor, invoke,
 * Factory.invoke and Factory.getType, and every switch below, so a change to one needs the same
 * change in all.
 */
public static final int i_exprs = 0;
public static final int i_names = 1;
public static final int i_base = 2;
public static final int i_env = 3;
public static final int i_sub = 4;
public static final int i_f = 5;
public static final int i_gn = 6;
public static final int i_cg = 7;
public static final int i_c = 8;
public static final int i_fe = 9;
public static final int i_em = 10;
public static final int i_iR = 11;
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_mcaseBindsApps;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * One entry per child, but only the decorable children get an array, which the static block
 * allocates.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[12][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
public static final NodeFactory<NExpr> factory;
static {
// Slots 2, 5 and 10 (base, f, em) are exactly the children that isChildDecorable reports as true.
// Each gets an array sized to its own nonterminal's inherited attribute count.
childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
childInheritedAttributes[5] = new Lazy[NBlockContext.num_inh_attrs];
childInheritedAttributes[10] = new Lazy[NType.num_inh_attrs];
factory = new Factory();
}
/**
 * Each field holds either a thunk or the value it produced; the getters overwrite the thunk with
 * the forced value.
 */
private Object child_exprs;
private Object child_names;
private Object child_base;
private Object child_env;
private Object child_sub;
private Object child_f;
private Object child_gn;
private Object child_cg;
private Object child_c;
private Object child_fe;
private Object child_em;
private Object child_iR;

/**
 * Stores the children without forcing any of them, so a child the body never reads is never
 * evaluated.
 */
public PmcaseBindsApps(final Object c_exprs, final Object c_names, final Object c_base, final Object c_env, final Object c_sub, final Object c_f, final Object c_gn, final Object c_cg, final Object c_c, final Object c_fe, final Object c_em, final Object c_iR) {
super();
this.child_exprs = c_exprs;
this.child_names = c_names;
this.child_base = c_base;
this.child_env = c_env;
this.child_sub = c_sub;
this.child_f = c_f;
this.child_gn = c_gn;
this.child_cg = c_cg;
this.child_c = c_c;
this.child_fe = c_fe;
this.child_em = c_em;
this.child_iR = c_iR;

}
/**
 * Forces the child with Util.demand and writes the result back, so later calls return the cached
 * value without re-evaluating. A child of the wrong kind fails here with a ClassCastException. The
 * other getters below follow the same pattern.
 */
public final ConsCell getChild_exprs() {
ConsCell result = (ConsCell) Util.demand(child_exprs);
child_exprs = result;
return result;
}
public final ConsCell getChild_names() {
ConsCell result = (ConsCell) Util.demand(child_names);
child_names = result;
return result;
}
public final NExpr getChild_base() {
NExpr result = (NExpr) Util.demand(child_base);
child_base = result;
return result;
}
public final NEnv getChild_env() {
NEnv result = (NEnv) Util.demand(child_env);
child_env = result;
return result;
}
public final NSubstitution getChild_sub() {
NSubstitution result = (NSubstitution) Util.demand(child_sub);
child_sub = result;
return result;
}
public final NBlockContext getChild_f() {
NBlockContext result = (NBlockContext) Util.demand(child_f);
child_f = result;
return result;
}
public final StringCatter getChild_gn() {
StringCatter result = (StringCatter) Util.demand(child_gn);
child_gn = result;
return result;
}
public final TreeMap<Object, ConsCell> getChild_cg() {
TreeMap<Object, ConsCell> result = (TreeMap<Object, ConsCell>) Util.demand(child_cg);
child_cg = result;
return result;
}
public final DecoratedNode getChild_c() {
DecoratedNode result = (DecoratedNode) Util.demand(child_c);
child_c = result;
return result;
}
public final NFlowEnv getChild_fe() {
NFlowEnv result = (NFlowEnv) Util.demand(child_fe);
child_fe = result;
return result;
}
public final NType getChild_em() {
NType result = (NType) Util.demand(child_em);
child_em = result;
return result;
}
public final Boolean getChild_iR() {
Boolean result = (Boolean) Util.demand(child_iR);
child_iR = result;
return result;
}
@Override
public String getNameOfChild(final int index) {
switch (index) {
case 0:
return "exprs";
case 1:
return "names";
case 2:
return "base";
case 3:
return "env";
case 4:
return "sub";
case 5:
return "f";
case 6:
return "gn";
case 7:
return "cg";
case 8:
return "c";
case 9:
return "fe";
case 10:
return "em";
case 11:
return "iR";
default:
return null;
}
}
@Override
public boolean isChildDecorable(final int index) {
switch (index) {
case 0:
return false;
case 1:
return false;
case 2:
return true;
case 3:
return false;
case 4:
return false;
case 5:
return true;
case 6:
return false;
case 7:
return false;
case 8:
return false;
case 9:
return false;
case 10:
return true;
case 11:
return false;
default:
return false;
}
}
@Override
public Object getChild(final int index) {
switch (index) {
case 0:
return this.getChild_exprs();
case 1:
return this.getChild_names();
case 2:
return this.getChild_base();
case 3:
return this.getChild_env();
case 4:
return this.getChild_sub();
case 5:
return this.getChild_f();
case 6:
return this.getChild_gn();
case 7:
return this.getChild_cg();
case 8:
return this.getChild_c();
case 9:
return this.getChild_fe();
case 10:
return this.getChild_em();
case 11:
return this.getChild_iR();
default:
return null;
}
}
@Override
public Object getChildLazy(final int index) {
switch (index) {
case 0:
return this.child_exprs;
case 1:
return this.child_names;
case 2:
return this.child_base;
case 3:
return this.child_env;
case 4:
return this.child_sub;
case 5:
return this.child_f;
case 6:
return this.child_gn;
case 7:
return this.child_cg;
case 8:
return this.child_c;
case 9:
return this.child_fe;
case 10:
return this.child_em;
case 11:
return this.child_iR;
default:
return null;
}
}

@Override
public Lazy getChildDecSite(final int index) {
switch (index) {

default:
return null;
}

}

@Override
public final int getNumberOfChildren() {

return 12;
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

@Override
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}

@Override
public final String getNameOfLocalAttr(final int index) {
return occurs_local[index];
}

public String getName() {
return "silver:compiler:extension:implicit_monads:mcaseBindsApps";
}

/**
 * On the empty path, the result is a duplicate of the base child. Otherwise it is a
 * buildApplication expression whose function and arguments depend on the head expression's type.
 * For example, with exprs = [e1, e2] and names = ["x", "y"], a monadic e1 whose monad matches em
 * yields bind(e1, \x -> subcall). A non-monadic e1 yields (\x -> subcall)(e1).
 */
public static NExpr invoke(final OriginContext originCtx, final Object c_exprs, final Object c_names, final Object c_base, final Object c_env, final Object c_sub, final Object c_f, final Object c_gn, final Object c_cg, final Object c_c, final Object c_fe, final Object c_em, final Object c_iR) {
try {
// Decorating first lets the body read children through context, including decorated reads of base,
// f and em.
final DecoratedNode context = new PmcaseBindsApps(c_exprs, c_names, c_base, c_env, c_sub, c_f, c_gn, c_cg, c_c, c_fe, c_em, c_iR).decorate(originCtx);
// Pnull is tested before any Phead call below, so the head of exprs is only taken when the list is
// non-empty.
return 
Pnull.invoke(originCtx, context.childAsIsLazy(i_exprs)).booleanValue()
?
(NExpr) ((Tracked)context.childDecorated(i_base).undecorate()).duplicate(originCtx)
:
(NExpr) new Thunk(new Thunk.Evaluable<NExpr>() {
// The non-empty branch is wrapped in a thunk and evaluated at once. This gives exprType a scope
// shared by the condition and both branches.
public final NExpr eval() {



// The same exprType thunk is passed to isMonad, monadsMatch, the isDecorated test and either
// monadInnerType or dropDecorated.
Thunk<NType> exprType = new Thunk(
new Thunk.Evaluable<NType>() {
public final NType eval() {
 // Decorates the head of exprs and reads its mtyperep. The int array names fourteen inherited
 // attributes and the Lazy array supplies their values in the same order, so reordering either
 // array breaks the pairing.
 return 
(NType)(originCtx.attrAccessCopy(((NType)((Decorable)Util.uncheckedCast(
Phead.invoke(originCtx, context.childAsIsLazy(i_exprs))
)).decorate(context, Util.populateInh(NExpr.num_inh_attrs, new int[]{
silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr, 
Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr, 
silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr, 
silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr, 
silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr, 
silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr, 
silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr, 
silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr, 
silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr, 
Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr, 
silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr, 
silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_decSiteVertexInfo__ON__silver_compiler_definition_core_Expr, 
silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_alwaysDecorated__ON__silver_compiler_definition_core_Expr, 
silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_appDecSiteVertexInfo__ON__silver_compiler_definition_core_Expr
}, new Lazy[]{
new Lazy() {
// env attribute: the env child, passed unchanged.
public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return
context.childAsIs(i_env)
;
}

// Gives the grammar source span this equation came from, so errors raised while evaluating it can
// be located. The other getSourceLocation methods do the same for their own equations.
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/Case.sv"), 
Integer.valueOf(487), 
Integer.valueOf(30), 
Integer.valueOf(487), 
Integer.valueOf(38), 
Integer.valueOf(22326), 
Integer.valueOf(22334));
}
}
, 
new Lazy() {
// mDownSubst attribute: the sub child.
public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return
context.childAsIs(i_sub)
;
}

public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/Case.sv"), 
Integer.valueOf(487), 
Integer.valueOf(39), 
Integer.valueOf(487), 
Integer.valueOf(54), 
Integer.valueOf(22335), 
Integer.valueOf(22350));
}
}
, 
new Lazy() {
// frame attribute: the f child, undecorated back to a plain BlockContext.
public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return
(NBlockContext) (context.childDecorated(i_f).undecorate())
;
}

public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/Case.sv"), 
Integer.valueOf(487), 
Integer.valueOf(55), 
Integer.valueOf(487), 
Integer.valueOf(64), 
Integer.valueOf(22351), 
Integer.valueOf(22360));
}
}
, 
new Lazy() {
// grammarName attribute: the gn child.
public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return
context.childAsIs(i_gn)
;
}

public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/Case.sv"), 
Integer.valueOf(487), 
Integer.valueOf(65), 
Integer.valueOf(487), 
Integer.valueOf(80), 
Integer.valueOf(22361), 
Integer.valueOf(22376));
}
}
, 
new Lazy() {
// downSubst attribute: also the sub child.
public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return
context.childAsIs(i_sub)
;
}

public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/Case.sv"), 
Integer.valueOf(488), 
Integer.valueOf(30), 
Integer.valueOf(488), 
Integer.valueOf(44), 
Integer.valueOf(22407), 
Integer.valueOf(22421));
}
}
, 
new Lazy() {
// finalSubst attribute: the sub child again, so all three substitution attributes see the same
// substitution.
public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return
context.childAsIs(i_sub)
;
}

public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/Case.sv"), 
Integer.valueOf(488), 
Integer.valueOf(45), 
Integer.valueOf(488), 
Integer.valueOf(60), 
Integer.valueOf(22422), 
Integer.valueOf(22437));
}
}
, 
new Lazy() {
// compiledGrammars attribute: the cg child, a map from String to decorated RootSpec.
public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return
context.childAsIs(i_cg)
;
}

public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/Case.sv"), 
Integer.valueOf(489), 
Integer.valueOf(30), 
Integer.valueOf(489), 
Integer.valueOf(50), 
Integer.valueOf(22468), 
Integer.valueOf(22488));
}
}
, 
new Lazy() {
// config attribute: the c child, a decorated CmdArgs.
public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return
context.childAsIs(i_c)
;
}

public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/Case.sv"), 
Integer.valueOf(489), 
Integer.valueOf(51), 
Integer.valueOf(489), 
Integer.valueOf(60), 
Integer.valueOf(22489), 
Integer.valueOf(22498));
}
}
, 
new Lazy() {
// flowEnv attribute: the fe child.
public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return
context.childAsIs(i_fe)
;
}

public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/Case.sv"), 
Integer.valueOf(489), 
Integer.valueOf(61), 
Integer.valueOf(489), 
Integer.valueOf(72), 
Integer.valueOf(22499), 
Integer.valueOf(22510));
}
}
, 
new Lazy() {
// expectedMonad attribute: the em child, undecorated and then duplicated under originCtx rather
// than handed over as is.
public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return
(NType) ((Tracked)context.childDecorated(i_em).undecorate()).duplicate(originCtx)
;
}

public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/Case.sv"), 
Integer.valueOf(490), 
Integer.valueOf(30), 
Integer.valueOf(490), 
Integer.valueOf(48), 
Integer.valueOf(22541), 
Integer.valueOf(22559));
}
}
, 
new Lazy() {
// isRoot attribute: the iR child.
public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return
context.childAsIs(i_iR)
;
}

public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/Case.sv"), 
Integer.valueOf(491), 
Integer.valueOf(30), 
Integer.valueOf(491), 
Integer.valueOf(42), 
Integer.valueOf(22590), 
Integer.valueOf(22602));
}
}
, 
new Lazy() {
// decSiteVertexInfo attribute: always nothing.
public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return
Pnothing.singleton
;
}

public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/Case.sv"), 
Integer.valueOf(491), 
Integer.valueOf(43), 
Integer.valueOf(491), 
Integer.valueOf(73), 
Integer.valueOf(22603), 
Integer.valueOf(22633));
}
}
, 
new Lazy() {
// alwaysDecorated attribute: always false.
public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return
false
;
}

public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/Case.sv"), 
Integer.valueOf(491), 
Integer.valueOf(74), 
Integer.valueOf(491), 
Integer.valueOf(98), 
Integer.valueOf(22634), 
Integer.valueOf(22658));
}
}
, 
new Lazy() {
// appDecSiteVertexInfo attribute: always nothing.
public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return
Pnothing.singleton
;
}

public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/Case.sv"), 
Integer.valueOf(492), 
Integer.valueOf(30), 
Integer.valueOf(492), 
Integer.valueOf(63), 
Integer.valueOf(22689), 
Integer.valueOf(22722));
}
}
})
, null)
.synthesized(Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr)
)
));
}
});
// The bind form is used only when the head's type is a monad in env and also matches em under sub.
// Otherwise the plain lambda application below is built.
return 
PisMonad.invoke(originCtx, exprType, context.childAsIsLazy(i_env)).booleanValue()
&&
((Boolean)(((NodeFactory)Util.uncheckedCast(silver.core.Init.global_fst.eval())).invoke(originCtx, new Object [] {new Thunk(new Thunk.Evaluable<Object>() {
// monadsMatch yields a pair, and fst takes its Boolean. Because of the && above, this thunk is
// forced only when isMonad is true.
public final Object eval() {
return 
PmonadsMatch.invoke(originCtx, 
exprType
, 
Thunk.transformUndecorate(context.childDecoratedLazy(i_em), originCtx)
, context.childAsIsLazy(i_sub));
}
})
}
, (Object[])null))).booleanValue()
?
PbuildApplication.invoke(originCtx, 
new Thunk(new Thunk.Evaluable<Object>() {
// The function being applied is the monad's bind expression.
public final Object eval() {
return 
PmonadBind.invoke(originCtx);
}
})
, 
new ConsCell(
new Thunk(new Thunk.Evaluable<Object>() {
// Decorates exprType with no inherited attributes to read isDecorated. When the type is decorated,
// the head expression is wrapped in a call to silver:core:new. Otherwise it is passed as is.
public final Object eval() {
return 
((Boolean)((Decorable)
exprType
.eval()
).decorate(context, (Lazy[])null, null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isDecorated__ON__silver_compiler_definition_type_Type)).booleanValue()
?
PmkStrFunctionInvocation.invoke(originCtx, 
new StringCatter("silver:core:new")
, 
new ConsCell(
new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return 
Util.uncheckedCast(Phead.invoke(originCtx, context.childAsIsLazy(i_exprs)))
;
}
})
, 
ConsCell.nil)
)
:
(NExpr) Util.uncheckedCast(Phead.invoke(originCtx, context.childAsIsLazy(i_exprs)))
;
}
})
, 
new ConsCell(
new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
// The second argument to bind is a lambda built from a parameter name, a parameter type and the
// local subcall as its body.
return 
PbuildLambda.invoke(originCtx, 
new Thunk(new Thunk.Evaluable<Object>() {
// The parameter name is the head of names. names must be non-empty whenever exprs is, because this
// Phead is reached on every non-empty path.
public final Object eval() {
return 
Util.uncheckedCast(Phead.invoke(originCtx, context.childAsIsLazy(i_names)))
;
}
})
, 
new Thunk(new Thunk.Evaluable<Object>() {
// In the bind form, the parameter takes the monad's inner type, not the monadic type of the head
// expression.
public final Object eval() {
return 
PmonadInnerType.invoke(originCtx, 
exprType
)
;
}
})
, context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_Case_sv_480_21_subcall__ON__silver_compiler_extension_implicit_monads_mcaseBindsApps));
}
})
, 
ConsCell.nil)
)
)
:
PbuildApplication.invoke(originCtx, 
new Thunk(new Thunk.Evaluable<Object>() {
// Non-monadic form: a lambda applied immediately to the head expression, which binds the head of
// names to that value for subcall.
public final Object eval() {
return 
PbuildLambda.invoke(originCtx, 
new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return 
Util.uncheckedCast(Phead.invoke(originCtx, context.childAsIsLazy(i_names)))
;
}
})
, 
new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
// Here the parameter type is exprType with any decoration removed by dropDecorated.
return 
PdropDecorated.invoke(originCtx, 
exprType
)
;
}
})
, 
context.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_Case_sv_480_21_subcall__ON__silver_compiler_extension_implicit_monads_mcaseBindsApps));
}
})
, 
new ConsCell(
new Thunk(new Thunk.Evaluable<Object>() {
// The single argument is the head of exprs, never wrapped in silver:core:new in this form.
public final Object eval() {
return 
Util.uncheckedCast(Phead.invoke(originCtx, context.childAsIsLazy(i_exprs)))
;
}
})
, 
ConsCell.nil)
);
}
}).eval();
} catch (Throwable t) {
// Any Throwable raised while this method runs is rethrown wrapped in a TraceException that names
// this function, with the cause kept.
throw new TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:mcaseBindsApps", t);
}
}

/**
 * Adapts the generic positional call used by NodeFactory to the twelve-argument invoke.
 */
public static final class Factory extends NodeFactory<NExpr> {

public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
// children must hold at least twelve entries in slot order, and namedNotApplicable is not read.
return PmcaseBindsApps.invoke(originCtx, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8], children[9], children[10], children[11]);
}

public final AppTypeRep getType() {
// Curried type: a twelve-argument function type applied to each argument type in slot order. These
// are the lists of Expr and String, Expr, Env, Substitution, BlockContext, String, the Map,
// decorated CmdArgs, FlowEnv, Type and Boolean, with Expr as the result.
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(12, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:core:Expr"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("silver:compiler:definition:type:Substitution")), new BaseTypeRep("silver:compiler:definition:core:BlockContext")), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec")))), new DecoratedTypeRep(new BaseTypeRep("silver:util:cmdargs:CmdArgs"))), new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("Boolean")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
}

public final String toString() {
// Returns the same qualified name as getName.
return "silver:compiler:extension:implicit_monads:mcaseBindsApps";
}

}

}
