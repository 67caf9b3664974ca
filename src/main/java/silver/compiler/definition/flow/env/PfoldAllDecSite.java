/*
 * Combines a list of DecSiteTree values into one by a right fold with bothDec as the step and a
 * new alwaysDec as the seed. For example, [a, b] gives bothDec(a, bothDec(b, alwaysDec)), and an
 * empty list gives just alwaysDec. Factory exposes the function as a one-argument value.
 */
package silver.compiler.definition.flow.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Pfoldr;

public final class PfoldAllDecSite {

	public static final silver.compiler.definition.flow.env.NDecSiteTree invoke(final common.OriginContext originCtx, final Object c_silver_compiler_definition_flow_env_foldAllDecSite_ds) {
		final DecoratedNode context = TopNode.singleton;
		try {
			
				// Pfoldr returns an untyped value, so the cast to NDecSiteTree is unchecked here.
				return Util.<silver.compiler.definition.flow.env.NDecSiteTree>uncheckedCast(Pfoldr.invoke(originCtx, silver.compiler.definition.flow.env.PbothDec.factory, new silver.compiler.definition.flow.env.PalwaysDec(false), c_silver_compiler_definition_flow_env_foldAllDecSite_ds));
			
		} catch (Throwable t) {
			// Catches any Throwable, errors included, and rethrows it wrapped with this function's
			// name.
			throw new TraceException("Error while evaluating function silver:compiler:definition:flow:env:foldAllDecSite", t);
		}
	}
 	public static final NodeFactory<NDecSiteTree> factory = new Factory();

	public static final class Factory extends NodeFactory<NDecSiteTree> {
		public final NDecSiteTree invoke(final OriginContext originCtx, final Object[] children, final Object[] anno) {
			// Only children[0], the list, is used; anno is ignored.
			return PfoldAllDecSite.invoke(originCtx, children[0]);
		}

		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:env:DecSiteTree"))), new BaseTypeRep("silver:compiler:definition:flow:env:DecSiteTree"));
		}

		public final String toString() { return "silver:compiler:definition:flow:env:foldAllDecSite"; }
	}



}
