/*
 * Decides whether every site where one child of a production's signature is shared supplies an
 * equation for a given inherited attribute. PlookupSigShareSites returns the sites as a list of
 * pairs. Each pair's production and vertex type go to PvertexHasInhEq.has with the same attribute
 * and flow environment. The answer is the conjunction of those checks.
 */
package silver.compiler.definition.flow.env;

import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

/**
 * Whether every place where the child sigName of production prod is shared gives an equation for the inherited attribute attr.
 */
public final class PsigShareSitesHaveInhEq {
	/**
	 * Any failure, including one raised while searching the environment, is rethrown as a
	 * TraceException naming this function, so a result that does come back is always a plain true
	 * or false.
	 */
	public static Boolean invoke(final OriginContext originCtx, final Object c_prod, final Object c_sigName, final Object c_attr, final Object c_e) {
		final DecoratedNode context = TopNode.singleton;
		try {
			return all(originCtx, PlookupSigShareSites.invoke(originCtx, c_prod, c_sigName, c_e), c_attr, c_e);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:flow:env:sigShareSitesHaveInhEq", t);
		}
	}
	public static final NodeFactory<Boolean> factory = new Factory();
	public static final class Factory extends NodeFactory<Boolean> {
		public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PsigShareSitesHaveInhEq.invoke(originCtx, children[0], children[1], children[2], children[3]);
		}
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new common.BaseTypeRep("Boolean")); }
		public final String toString() { return "silver:compiler:definition:flow:env:sigShareSitesHaveInhEq"; }
	}
	private static boolean all(final OriginContext originCtx, final common.ConsCell sites, final Object attr, final Object e) {
		// The loop stops at the first site that lacks an equation. An empty list of sites gives
		// true, because the loop never runs.
		for (final Object site : sites) {
			// Each site is a pair: the first element is the production and the second is the
			// vertex type. The cast to NVertexType fails if the second element is anything else.
			if (!PvertexHasInhEq.has(originCtx, ((silver.core.Afst) site).getAnno_silver_core_fst(), (silver.compiler.definition.flow.ast.NVertexType) ((silver.core.Asnd) site).getAnno_silver_core_snd(), attr, e)) return false;
		}
		return true;
	}
}
