/*
 * Pretty-prints a decoration-site tree as text. invoke demands the site, decorates it at the top
 * node with no inherited attributes, and reads its decSiteAlts list. A list of exactly one tree
 * yields that tree's own decSitePP text. Any other list, an empty one included, yields the heading
 * "any of" followed by each alternative's decSitePP on its own tab-indented line. Evaluation is
 * built from nested thunks and pattern matchers chained through matchFail continuations, any
 * failure is rethrown as a TraceException naming the function, and Factory exposes the same
 * function as a one-argument value.
 */
package silver.compiler.definition.flow.env;

import common.AppTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_String;

public final class PprettyDecSites {

	/**
	 * For example, alternatives printing "a" and "b" give "any of\n\ta\n\tb"; a lone neverDec site
	 * has no alternatives, so it gives "any of\n\t" followed by the joined text of an empty list.
	 */
	public static common.StringCatter invoke(final OriginContext originCtx, final Object site) {
// Every decoration in this function uses the top-node singleton as parent, so no inherited
// attributes are supplied to the site or to its alternatives.
final common.DecoratedNode context = common.TopNode.singleton;
try {
// A single alternative is printed on its own; any other list is printed as "any of" its alternatives.
return (common.StringCatter) (new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
// Held in a thunk so the site is demanded and decorated only when a pattern below first inspects
// the list.
final common.Thunk<common.ConsCell> alts = (new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
return (common.ConsCell) ((common.Decorable) common.Util.demand(site)).decorate(context, (common.Lazy[])null, (common.Lazy)null)
.synthesized(Init.silver_compiler_definition_flow_env_decSiteAlts__ON__silver_compiler_definition_flow_env_DecSiteTree);
}}));
return (common.StringCatter) (new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
// Fallback for when the single-element pattern fails: a plain variable pattern binding the whole
// list, so it accepts any list and produces the "any of" form.
final common.Thunk<common.StringCatter> matchFail1 =
(new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
return (common.StringCatter) (new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
final common.Thunk<common.StringCatter> matchFail4 =
(new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
return (common.StringCatter) (silver.core.Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:env:DecSites.sv:114:2\n"))) ;
}})) ;
return (common.StringCatter) (new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
final common.Thunk<common.ConsCell> ds = (new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
return (common.ConsCell) (alts.eval()) ;
}}));
return (common.StringCatter) (new Isilver_core_Semigroup_String().getMember_append()).invoke(originCtx, new Object[] {new StringCatter("any of\n\t"), (new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return silver.core.Pimplode.invoke(originCtx, new StringCatter("\n\t"), (new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
// Maps each alternative to its decSitePP by decorating it afresh at the top node; implode then
// joins the results with newline-tab, and append puts the heading first.
return (new Isilver_core_Functor_List().getMember_map()).invoke(originCtx, new Object[] {new common.NodeFactory<common.StringCatter>() {public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
final Object site =  common.Util.demandIndex(children, 0);


return (common.StringCatter) (( (common.Decorable) site ).decorate(context, (common.Lazy[])null, (common.Lazy)null)
.synthesized(Init.silver_compiler_definition_flow_env_decSitePP__ON__silver_compiler_definition_flow_env_DecSiteTree)) ;
}

// Types the lambda as a one-argument function from DecSiteTree to String, matching the element and
// result types of the map.
public final common.TypeRep getType() {
return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:flow:env:DecSiteTree")), new common.BaseTypeRep("String"));
}

public final String toString() {
return "lambda at silver:compiler:definition:flow:env:DecSites.sv:116:46";
}}, ds}, null) ;
}}))) ;
}}))}, null) ;
}})).eval() ;
}})).eval() ;
}})) ;
// Outer matcher on alts: a non-empty list binds head x and tail ds, while an empty list goes
// straight to matchFail1.
return new common.PatternLazy<common.ConsCell, common.StringCatter>() {
public final common.StringCatter eval(final common.DecoratedNode context, final common.ConsCell scrutineeIter) {
common.ConsCell scrutinee = scrutineeIter;
if (!scrutineeIter.nil()) {
final common.Thunk<NDecSiteTree> __SV_LOCAL___pv1_x_H;
__SV_LOCAL___pv1_x_H =
(new common.Thunk<NDecSiteTree>(new common.Thunk.Evaluable<NDecSiteTree>() { public final NDecSiteTree eval() {
return (NDecSiteTree) (scrutinee.head()) ;
}}));
final common.Thunk<common.ConsCell> __SV_LOCAL___pv1_ds_H;
__SV_LOCAL___pv1_ds_H =
(new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
return (common.ConsCell) (scrutinee.tail()) ;
}}));
return (common.StringCatter) (new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
// matchFail2 and matchFail3 only relay to matchFail1, so every failed inner test ends in the "any
// of" branch over the full list.
final common.Thunk<common.StringCatter> matchFail2 =
(new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
return (common.StringCatter) (matchFail1.eval()) ;
}})) ;
return (common.StringCatter) (new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
final common.Thunk<common.StringCatter> matchFail3 =
(new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
return (common.StringCatter) (matchFail2.eval()) ;
}})) ;
return new common.PatternLazy<common.ConsCell, common.StringCatter>() {
public final common.StringCatter eval(final common.DecoratedNode context, final common.ConsCell scrutineeIter) {
common.ConsCell scrutinee = scrutineeIter;
// Matches only when the tail is empty, so the list has exactly one element; that element's
// decSitePP is returned unchanged, with no heading.
if (scrutinee.nil()) {
return (common.StringCatter) (new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
final common.Thunk<NDecSiteTree> __SV_LOCAL___pv2_d_H =
(new common.Thunk<NDecSiteTree>(new common.Thunk.Evaluable<NDecSiteTree>() { public final NDecSiteTree eval() {
return (NDecSiteTree) (__SV_LOCAL___pv1_x_H.eval()) ;
}}));
return (common.StringCatter) (( (NDecSiteTree) (__SV_LOCAL___pv2_d_H.eval()) ).decorate(context, (common.Lazy[])null, (common.Lazy)null)
.synthesized(Init.silver_compiler_definition_flow_env_decSitePP__ON__silver_compiler_definition_flow_env_DecSiteTree)) ;
}})).eval() ;
}
return (common.StringCatter) (matchFail3.eval()) ;
}}.eval(context, (common.ConsCell)(__SV_LOCAL___pv1_ds_H.eval())) ;
}})).eval() ;
}})).eval() ;
}
return (common.StringCatter) (matchFail1.eval()) ;
}}.eval(context, (common.ConsCell)(alts.eval())) ;
}})).eval() ;
}})).eval() ;
} catch (Throwable t) {
throw new TraceException("Error while evaluating function silver:compiler:definition:flow:env:prettyDecSites", t);
}
}

public static final NodeFactory<StringCatter> factory = new Factory();

public static final class Factory extends NodeFactory<StringCatter> {
public Factory() {}
/**
 * Passes children[0] through as is; invoke demands it only when the alternatives list is needed,
 * and annotations are ignored.
 */
public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
return PprettyDecSites.invoke(originCtx, children[0]);
}
public final AppTypeRep getType() {
return new common.AppTypeRep(new common.AppTypeRep(new FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:flow:env:DecSiteTree")), new common.BaseTypeRep("String"));
}
public final String toString() {
return "silver:compiler:definition:flow:env:prettyDecSites";
}
}}
