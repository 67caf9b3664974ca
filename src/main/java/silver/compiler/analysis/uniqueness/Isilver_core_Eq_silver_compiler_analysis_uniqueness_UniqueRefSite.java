/*
 * Gives UniqueRefSite its Eq instance: eq forces both arguments and compares only their decSite
 * annotations, so the rest of each node plays no part.
 */
package silver.compiler.analysis.uniqueness;

import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;

import silver.core.CEq;

/**
 * Two unique reference sites are equal when they give the same decoration site.
 */
public class Isilver_core_Eq_silver_compiler_analysis_uniqueness_UniqueRefSite implements CEq {
	@Override
	public NodeFactory<Boolean> getMember_eq() {
		return new NodeFactory<Boolean>() {
			@Override
			public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNotApplicable) {
				final Object a = ((NUniqueRefSite) Util.demandIndex(args, 0)).getAnno_silver_compiler_analysis_uniqueness_decSite();
				final Object b = ((NUniqueRefSite) Util.demandIndex(args, 1)).getAnno_silver_compiler_analysis_uniqueness_decSite();
				// Values that are the same reference, including two nulls, count as equal;
				// otherwise equals on the first value decides, and a null first value against a
				// non-null second gives false.
				return a == b || (a != null && a.equals(b));
			}
			// Two UniqueRefSite arguments, curried, returning Boolean.
			@Override
			public final TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:compiler:analysis:uniqueness:UniqueRefSite")), new common.BaseTypeRep("silver:compiler:analysis:uniqueness:UniqueRefSite")), new common.BaseTypeRep("Boolean")); }
			@Override
			public final String toString() { return "eq of silver:compiler:analysis:uniqueness:UniqueRefSite"; }
		};
	}
}
