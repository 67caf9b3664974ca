/*
 * Supplies the Semigroup append member for ProductionStmt as a node factory. Each call builds a
 * PproductionStmtAppend from its two arguments. The factory reports a two-argument function type
 * from ProductionStmt and ProductionStmt to ProductionStmt, and names itself by that production's
 * full name.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;

import silver.core.CSemigroup;

/**
 * Semigroup instance for ProductionStmt: append is productionStmtAppend, the one statement then
 * the other.
 */
public class Isilver_core_Semigroup_silver_compiler_definition_core_ProductionStmt implements CSemigroup {

	public Isilver_core_Semigroup_silver_compiler_definition_core_ProductionStmt() {
	}

	@Override
	public NodeFactory<NProductionStmt> getMember_append() {
		// A new factory object is returned on every call to getMember_append, and none is cached.
		return new NodeFactory<NProductionStmt>() {
			@Override
			public final NProductionStmt invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Each call takes a new construction origin from originCtx. args[0] becomes the
				// left statement and args[1] the right, so append is not symmetric in its
				// arguments.
				return new PproductionStmtAppend(originCtx.makeNewConstructionOrigin(true), false, args[0], args[1]);
			}

			@Override
			public final TypeRep getType() {
				final TypeRep s = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), s), s), s);
			}

			@Override
			public final String toString() {
				return "silver:compiler:definition:core:productionStmtAppend";
			}
		};
	}
}
