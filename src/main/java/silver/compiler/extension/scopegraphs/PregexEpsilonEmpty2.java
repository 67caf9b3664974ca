/*
 * Supplies a constant function value that ignores its single argument and returns the empty list.
 * invoke takes no inputs and builds that value; any Throwable raised while building it is rethrown
 * as a TraceException naming the function. The type the value reports runs from a pair of a
 * decorated Scope and a list of String to a list of such pairs. Factory exposes invoke as a
 * zero-argument function value and delegates straight to it.
 */
package silver.compiler.extension.scopegraphs;

public final class PregexEpsilonEmpty2 {
public static common.NodeFactory<common.ConsCell> invoke(final common.OriginContext originCtx) {
	final common.DecoratedNode context = common.TopNode.singleton;
	// Only construction of the lambda sits inside this try; errors raised later when the lambda is
	// called are not wrapped here.
	try {
 return new common.NodeFactory<common.ConsCell>() {
				@Override
				public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] existingNames, final Object[] namedNames) {
// existingNames is never read, so whatever is passed as the argument is never demanded.
return common.ConsCell.nil;
	}
				@Override
				public final common.TypeRep getType(){
					common.TypeRep fnType;
					// Arity 1; the argument is a Pair of a decorated Scope and a String list, and
					// the result is a list of that same pair type.
					fnType = new common.FunctionTypeRep(1,new String[]{});//arity
					new common.VarTypeRep();
					fnType = new common.AppTypeRep(fnType,new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"),new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Scope"))),new common.AppTypeRep(new common.BaseTypeRep("[]"),new common.BaseTypeRep("String"))));//arg 0
					//return type
					fnType = new common.AppTypeRep(fnType,new common.AppTypeRep(new common.BaseTypeRep("[]"),new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"),new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Scope"))),new common.AppTypeRep(new common.BaseTypeRep("[]"),new common.BaseTypeRep("String")))));
					return fnType;
				}
				@Override
				public final String toString() { return "lambda at silver:compiler:extension:scopegraphs:Scope.sv:252:2"; }
			};
	} catch (Throwable t) {
	throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:scopegraphs:regexEpsilonEmpty2",t);
	}
}

public static final common.NodeFactory<? extends common.NodeFactory<common.ConsCell>> factory = new Factory();

public static final class Factory extends common.NodeFactory<common.NodeFactory<common.ConsCell>> {public Factory() {}

@Override
public final common.NodeFactory<common.ConsCell> invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
	// Each call builds a new lambda object through invoke.
	return PregexEpsilonEmpty2.invoke(originCtx);
}
@Override
public final common.AppTypeRep getType(){
	common.TypeRep fnType;
	fnType = new common.FunctionTypeRep(0,new String[]{});//arity
	new common.VarTypeRep();
	// Arity 0, returning the one-argument function type described in invoke's lambda.
	fnType = new common.AppTypeRep(fnType,new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1,new String[]{}),new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"),new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Scope"))),new common.AppTypeRep(new common.BaseTypeRep("[]"),new common.BaseTypeRep("String")))),new common.AppTypeRep(new common.BaseTypeRep("[]"),new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"),new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Scope"))),new common.AppTypeRep(new common.BaseTypeRep("[]"),new common.BaseTypeRep("String"))))));
	return (common.AppTypeRep)fnType;
}
@Override
public final String toString() { return "silver:compiler:extension:scopegraphs:regexEpsilonEmpty2"; }
}

}
