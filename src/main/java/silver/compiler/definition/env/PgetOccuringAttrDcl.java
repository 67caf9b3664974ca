/*
 * Finds attribute declarations for a name among the attributes that occur on the nonterminal fnnt
 * in environment e. It lazily maps the list from PgetAttrOccursOn(fnnt, e) to the attrOccurring
 * name of each occurs declaration. It then hands that name list, the search string and the
 * environment's attrTree to PgetOccuringAttrDclHelp, whose [AttributeDclInfo] result is returned.
 * All three arguments stay lazy until the helper forces them.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Functor_List;

public final class PgetOccuringAttrDcl {

public static ConsCell invoke(final OriginContext originCtx, final Object fnnt, final Object search, final Object e) {
// Decorations inside this static function use the top node as parent, since there is no enclosing
// node.
final DecoratedNode context = (DecoratedNode)TopNode.singleton;
try {
return
PgetOccuringAttrDclHelp.invoke(originCtx, 
new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return new Isilver_core_Functor_List()
.getMember_map()
.invoke(originCtx, new Object[] {
new NodeFactory<StringCatter>() {
// Mapping lambda: decorates one OccursDclInfo with no inherited attributes and reads its
// attrOccurring String.
public final StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
return ((StringCatter)Util.<Decorable>demandIndex(args, 0)
.decorate(context, (Lazy[])null, (Lazy)null)
.synthesized(Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo));
}
public final TypeRep getType() {
return
new AppTypeRep(
	new AppTypeRep(
	new FunctionTypeRep(1, new String[0]),
		new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo")),
	new BaseTypeRep("String"));
}
public final String toString() { return "lambda at silver:compiler:definition:env:Env.sv:161:29"; }}, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
// The list being mapped: the occurs declarations for fnnt in e.
return PgetAttrOccursOn.invoke(originCtx, fnnt, e);
}})}, null);
}}), search, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
// Forces e and passes its attrTree attribute as the helper's third argument.
return ((NEnv)Util.demand(e)
).synthesized(Init.silver_compiler_definition_env_attrTree__ON__silver_compiler_definition_env_Env);
}}));
} catch (Throwable t) {
	throw new TraceException("Error while evaluating function silver:compiler:definition:env:getOccuringAttrDcl", t);
}
}

	public static final class Factory extends NodeFactory<ConsCell> {
		/**
		 * children[0] is fnnt, children[1] is search and children[2] is e, in that order.
		 */
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) { return PgetOccuringAttrDcl.invoke(originCtx, children[0], children[1], children[2]); }

		// Kind checking representation for the compiler
		public final AppTypeRep getType() {
			return new AppTypeRep(
				new AppTypeRep(
					new AppTypeRep(
						new AppTypeRep(
							new FunctionTypeRep(3, new String[0]),
							new BaseTypeRep("String") ),
						new BaseTypeRep("String") ),
					new BaseTypeRep("silver:compiler:definition:env:Env") ),
				new AppTypeRep(
					new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo")));
		}

		public final String toString() { return "silver:compiler:definition:env:getOccuringAttrDcl"; }
	}
public static final NodeFactory<ConsCell> factory = new Factory();
}
