/*
 * Supplies equality between two SharedRefSite values to code that works through the Eq interface.
 * The eq member is a function factory that takes its two operands from the argument array,
 * demanding them on use, and returns a Boolean. Its type representation and name identify the
 * function at runtime.
 */
package silver.compiler.analysis.uniqueness;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.TypeRep;
import common.Util;

import silver.compiler.definition.env.AsourceGrammar;
import silver.compiler.definition.env.AsourceLocation;
import silver.core.CEq;
import silver.core.Isilver_core_Eq_silver_core_Location;

/**
 * Two sites are equal when their sourceGrammar annotations have the same string form and their
 * sourceLocation annotations are equal locations.
 */
public class Isilver_core_Eq_silver_compiler_analysis_uniqueness_SharedRefSite implements CEq {
	static final DecoratedNode context = TopNode.singleton;
	@Override
	public NodeFactory<Boolean> getMember_eq() {
		return new NodeFactory<Boolean>() {
			@Override
			public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNotApplicable) {
				// The && short-circuits, so locations are compared with Location equality only
				// when the grammar strings already match. Each operand is demanded and cast to the
				// interface for the annotation being read.
				return ((AsourceGrammar) Util.demandIndex(args, 0)).getAnno_silver_compiler_definition_env_sourceGrammar().toString().equals(((AsourceGrammar) Util.demandIndex(args, 1)).getAnno_silver_compiler_definition_env_sourceGrammar().toString())
					&& new Isilver_core_Eq_silver_core_Location().getMember_eq().invoke(originCtx, new Object[] {((AsourceLocation) Util.demandIndex(args, 0)).getAnno_silver_compiler_definition_env_sourceLocation(), ((AsourceLocation) Util.demandIndex(args, 1)).getAnno_silver_compiler_definition_env_sourceLocation()}, null);
			}
			@Override
			public final TypeRep getType() {
				// The type representation is SharedRefSite -> SharedRefSite -> Boolean.
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("silver:compiler:analysis:uniqueness:SharedRefSite")), new BaseTypeRep("silver:compiler:analysis:uniqueness:SharedRefSite")), new BaseTypeRep("Boolean"));
			}
			@Override
			public final String toString() {
				return "lambda at silver:compiler:analysis:uniqueness:SharedRefSite.sv:28:7";
			}
		};
	}
}
