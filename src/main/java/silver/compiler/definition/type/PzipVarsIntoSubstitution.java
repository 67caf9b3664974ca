/*
 * Builds a substitution that renames each type variable in one list to the variable at the same
 * position in a second list. It reuses PzipVarsAndTypesIntoSubstitution.zip, so the shorter list
 * sets the length and the pairs are built lazily. The Factory exposes the function to the runtime
 * through a children array.
 */
package silver.compiler.definition.type;

import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;
import common.ConsCell;

/**
 * The substitution binding each variable of tvs to the variable at the same place in ntvs.
 */
public final class PzipVarsIntoSubstitution {
	public static NSubstitution invoke(final OriginContext originCtx, final Object c_tvs, final Object c_ntvs) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// Each lazy element of ntvs is wrapped in a varType node without being forced. For
			// example, tvs [a, b, c] with ntvs [x, y] maps a to varType(x) and b to varType(y),
			// and c is dropped.
			return new PgoodSubst(false, PzipVarsAndTypesIntoSubstitution.zip((ConsCell) Util.demand(c_tvs), (ConsCell) Util.demand(c_ntvs), tv -> new PvarType(false, tv)));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:type:zipVarsIntoSubstitution", t);
		}
	}
	public static final NodeFactory<NSubstitution> factory = new Factory();
	public static final class Factory extends NodeFactory<NSubstitution> {
		public final NSubstitution invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PzipVarsIntoSubstitution.invoke(originCtx, children[0], children[1]);
		}
		/**
		 * Runtime type: from [TyVar] and [TyVar] to Substitution.
		 */
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar"))), new common.BaseTypeRep("silver:compiler:definition:type:Substitution")); }
		public final String toString() { return "silver:compiler:definition:type:zipVarsIntoSubstitution"; }
	}
}
