/*
 * Runs a scope-graph resolution that always supplies an ordering on labels. It takes a path regex,
 * a label comparison, a datum predicate and a start scope, and forwards them to Presolve with the
 * comparison wrapped in Just. The factory exposes the same call to generic callers through a
 * four-element children array.
 */
package silver.compiler.extension.scopegraphs;

import common.OriginContext;
import common.exceptions.TraceException;

import silver.core.Pjust;

public final class PvisibleQuery {

/**
 * silver:compiler:extension:scopegraphs:visibleQuery
 */

public static final common.NodeFactory<common.ConsCell> factory = new Factory();

public static final class Factory extends common.NodeFactory<common.ConsCell> {
	public Factory() {}

	@Override
	public final common.ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
		return PvisibleQuery.invoke(originCtx, children[0] , children[1] , children[2] , children[3] );
	}

	@Override
	public final common.AppTypeRep getType() {
		final common.VarTypeRep ntv$0 = new common.VarTypeRep();
		// The type reads Regex a -> (Label a -> Label a -> Integer) -> (Datum -> Boolean) ->
		// Decorated Scope -> [Decorated Scope]. Each AppTypeRep step adds one argument, and the
		// shared type variable ties the regex's label type to the comparison's label type.
		final common.TypeRep ntv$1 =  new common.AppTypeRep( new common.FunctionTypeRep(4, new String[]{}), new common.AppTypeRep( new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Regex"), ntv$0 ) );
		final common.TypeRep ntv$2 =  new common.AppTypeRep( new common.FunctionTypeRep(2, new String[]{}), new common.AppTypeRep( new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Label"), ntv$0 ) );
		final common.TypeRep ntv$3 =  new common.AppTypeRep( ntv$2, new common.AppTypeRep( new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Label"), ntv$0 ) );
		final common.TypeRep ntv$4 = new common.BaseTypeRep("Integer");
		final common.TypeRep ntv$5 = new common.AppTypeRep(ntv$3, ntv$4);
		final common.TypeRep ntv$6 = new common.AppTypeRep(ntv$1, ntv$5);
		final common.TypeRep ntv$7 =  new common.AppTypeRep( new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Datum") );
		final common.TypeRep ntv$8 =  new common.AppTypeRep( ntv$7, new common.BaseTypeRep("Boolean") );
		final common.TypeRep ntv$9 =  new common.AppTypeRep( ntv$6, ntv$8 );
		final common.TypeRep ntv$10 =  new common.AppTypeRep( ntv$9, new common.DecoratedTypeRep( new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Scope") ) );
		final common.TypeRep ntv$11 =  new common.DecoratedTypeRep( new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Scope") );
		final common.TypeRep ntv$12 =  new common.AppTypeRep( new common.BaseTypeRep("[]"), ntv$11 );
		final common.AppTypeRep ntv$13 =  new common.AppTypeRep( ntv$10, ntv$12 );
		return ntv$13;
	}

	@Override
	public final String toString() {
		return "silver:compiler:extension:scopegraphs:visibleQuery";
	}
}
public static common.ConsCell invoke(final OriginContext originCtx, final Object r, final Object o, final Object p, final Object s )  {
	common.DecoratedNode context = common.TopNode.singleton;
	try {
		// Presolve takes its arguments in a different order from this function: predicate p first,
		// then regex r, then the ordering o as a Just, then scope s. Swapping any of them changes
		// which value plays which role.
		return Presolve.invoke(originCtx, p, r, new Pjust(false, o), s);
	} catch (Throwable t) {
		throw new TraceException("Error while evaluating function silver:compiler:extension:scopegraphs:visibleQuery", t);
	}
}
}
