/*
 * Reduces a list of decoration-site trees to one tree with a right fold that nests each element
 * under bothDec and ends in alwaysDec. The Factory exposes the same function through the generic
 * array-based call.
 */
package silver.compiler.definition.flow.ast;

import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

/**
 * Combines a list of DecSiteTrees into one tree that requires all of them.
 */
public final class PfoldAllDecSite {
	public static NDecSiteTree invoke(final OriginContext originCtx, final Object c_ds) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// For [d1, d2] the result is bothDec(d1, bothDec(d2, alwaysDec)), and an empty list
			// gives alwaysDec alone. The list is handed to foldr without being forced here.
			return Util.<NDecSiteTree>uncheckedCast(silver.core.Pfoldr.invoke(originCtx, PbothDec.factory, new PalwaysDec(false), c_ds));
		} catch (Throwable t) {
			// Failures are rethrown tagged with this function's name.
			throw new TraceException("Error while evaluating function silver:compiler:definition:flow:ast:foldAllDecSite", t);
		}
	}
	public static final NodeFactory<NDecSiteTree> factory = new Factory();
	public static final class Factory extends NodeFactory<NDecSiteTree> {
		public final NDecSiteTree invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PfoldAllDecSite.invoke(originCtx, children[0]);
		}
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree"))), new common.BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")); }
		public final String toString() { return "silver:compiler:definition:flow:ast:foldAllDecSite"; }
	}
}
