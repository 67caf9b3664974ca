/*
 * Renders the named arguments of a decorated AnnoAppExprs e as Java source. The result is the
 * literal text null when e's exprs list is empty. Otherwise it is an Object[] literal holding each
 * argument's lazyTranslation, separated by ", ". Element order comes from passing e through
 * PreorderedAnnoAppExprs, not from exprs itself.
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

import silver.compiler.definition.core.PreorderedAnnoAppExprs;
import silver.core.Isilver_core_Functor_List;
import silver.core.Pimplode;
import silver.core.Pnull;

public final class PnamedargsTranslation {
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
				// Each element is a decorated Expr, and its lazyTranslation string is placed
				// unchanged into the array literal.
				public final StringCatter invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
					return (StringCatter) ((DecoratedNode)Util.demandIndex(lambdaArgs, 0)).synthesized(Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr);
				}
				public final TypeRep getType() {
					return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }),new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr"))),new BaseTypeRep( "String")); 
				}
				public final String toString() {
					return "lambda at silver:compiler:translation:java:core:Expr.sv:261:42";
				}
			
			}, 
			
					new Thunk(new Thunk.Evaluable<Object> () { public final Object eval() {
				// e is handed over still lazy; it is only forced when map walks the list.
				return PreorderedAnnoAppExprs.invoke(originCtx, e);
				} 
		})}, null);
		} 
	})),new StringCatter("}")));
	} catch (Throwable t) {
		// Wraps any Throwable in a TraceException that names this function.
		throw new TraceException("Error while evaluating function silver:compiler:translation:java:core:namedargsTranslation", t);
	}
	}
	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {
		/**
		 * Single child: the decorated AnnoAppExprs.
		 */
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PnamedargsTranslation.invoke(originCtx, children[0]);
		}
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }),new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs"))),new BaseTypeRep( "String")); 
		}
		public final String toString() {
			return "silver:compiler:translation:java:core:namedargsTranslation";
		}
	}
}
