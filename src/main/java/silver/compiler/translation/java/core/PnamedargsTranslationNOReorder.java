/*
 * Renders the named arguments of a decorated AnnoAppExprs e as Java source. The output is the text
 * null when e's exprs list is empty, or else "new Object[]{...}" holding each argument's
 * lazyTranslation joined by ", ". Both the emptiness test and the elements use the same exprs
 * list, so arguments appear in that list's own order. No PreorderedAnnoAppExprs step is applied.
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
import silver.core.Pnull;

public final class PnamedargsTranslationNOReorder {
	public static StringCatter invoke(final OriginContext originCtx, final Object e){
	DecoratedNode context = TopNode.singleton;
	try {
		return 
				Pnull.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object> () { public final Object eval() {
			return ((DecoratedNode) Util.demand(e)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_AnnoAppExprs);
		} 
	})).booleanValue() ? new StringCatter("null") : new StringCatter(new StringCatter("new Object[]{"),new StringCatter(Pimplode.invoke(originCtx, new StringCatter(", "),new Thunk(new Thunk.Evaluable<Object> () { public final Object eval() {
			return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] { 
			
			new NodeFactory<StringCatter>() {
				public final StringCatter invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
					// Casts each element to a decorated Expr and uses its lazyTranslation string
					// as written; for two arguments translating to a1 and a2 the result is "new
					// Object[]{a1, a2}".
					return (StringCatter) ((DecoratedNode)Util.demandIndex(lambdaArgs, 0)).synthesized(Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr);
				}
				public final TypeRep getType() {
					return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }),new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr"))),new BaseTypeRep( "String")); 
				}
				public final String toString() {
					return "lambda at silver:compiler:translation:java:core:Expr.sv:264:42";
				}
			
			}, 
			
								new Thunk(new Thunk.Evaluable<Object> () { public final Object eval() {
					// This re-demands the same exprs attribute the null test read, so the list
					// that was checked for emptiness is the one that gets mapped.
					return ((DecoratedNode) Util.demand(e)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_AnnoAppExprs);
				} 
			})}, null);
		} 
	})),new StringCatter("}")));
	} catch (Throwable t) {
		// Wraps any Throwable in a TraceException that names this function.
		throw new TraceException("Error while evaluating function silver:compiler:translation:java:core:namedargsTranslationNOReorder", t);
	}
	}
	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Single child: the decorated AnnoAppExprs e, which is passed straight through to
			// invoke.
			return PnamedargsTranslationNOReorder.invoke(originCtx, children[0]);
		}
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }),new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs"))),new BaseTypeRep( "String")); 
		}
		public final String toString() {
			return "silver:compiler:translation:java:core:namedargsTranslationNOReorder";
		}
	}
}
