/*
 * Builds the argument-list text for a function application. It reads the exprs list from the
 * decorated AppExprs argument, maps each decorated Expr to its lazyTranslation string, and joins
 * the strings with ", ". The mapping goes through the map member of the List Functor instance and
 * is wrapped in a thunk, so it runs only when implode demands the list. Example: arguments whose
 * lazy translations are a, b and c give "a, b, c". Failures are rethrown as a TraceException
 * naming the function.
 */
package silver.compiler.translation.java.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Functor_List;
import silver.core.Pimplode;

// function argsTranslation

public final class PargsTranslation {
public static StringCatter invoke(final OriginContext originCtx, final Object appExprs) {
final DecoratedNode context = TopNode.singleton;
try {
return Pimplode.invoke(originCtx, new StringCatter(", "), new Thunk((  new Thunk.Evaluable() {

					public final Object eval() {
					// map takes its arguments as one array, the function first and then a thunk
					// for the list.
					return new Isilver_core_Functor_List().
		getMember_map().invoke(originCtx, new Object[] {new NodeFactory<StringCatter>
		() {

					// Elements of exprs are already decorated, so the lambda reads lazyTranslation
					// directly without decorating them.
					public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
					return (StringCatter) ((DecoratedNode) Util.demandIndex(children, 0)).synthesized(Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr);
				}


					public final TypeRep getType() {
					return new AppTypeRep(
				new AppTypeRep(
				new FunctionTypeRep(1, new String[0]),
				new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr"))),
				new BaseTypeRep("String"));                    }
					public final String toString() {
					return "lambda at silver:compiler:translation:java:core:Expr.sv:258:20";
				}}, new Thunk((  new Thunk.Evaluable() {

					public final Object eval() {
					// appExprs must be, or demand to, a decorated AppExprs; a failed cast is
					// caught by the handler below.
					return ((DecoratedNode) Util.demand((appExprs))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_AppExprs);
				}}  ))}, null);
				}}  )));
} catch (final Throwable t) {
throw new TraceException("Error while evaluating function silver:compiler:translation:java:core:argsTranslation", t);
}
}

public static final NodeFactory<StringCatter> factory = new Factory();

public static final class Factory extends NodeFactory<StringCatter> {public Factory() {}
public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
// children[0] is passed on unforced; invoke demands it inside the list thunk.
return PargsTranslation.invoke(originCtx, children[0]);
	}
/**
 * Signature is Decorated AppExprs -> String.
 */
public final AppTypeRep getType() {
return new AppTypeRep(
				new AppTypeRep(
				new FunctionTypeRep(1, new String[0]),
				new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AppExprs"))),
				new BaseTypeRep("String"));}

public final String toString() {
return "silver:compiler:translation:java:core:argsTranslation";
}}}
