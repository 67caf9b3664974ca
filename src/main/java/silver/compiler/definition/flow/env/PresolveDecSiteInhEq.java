/*
 * Rewrites a decoration-site tree for one inherited attribute. invoke demands the tree and passes
 * it to resolve, which walks it recursively. Direct sites become always or never nodes according
 * to PvertexHasInhEq.has, alternative and both nodes are rebuilt around their resolved children,
 * and any other node passes through unchanged.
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
 * Resolves the decoration sites d for the inherited attribute attr: a site directly in a production is always or never decorated with attr, as the production gives an equation for it or not.
 */
public final class PresolveDecSiteInhEq {
	public static silver.compiler.definition.flow.ast.NDecSiteTree invoke(final OriginContext originCtx, final Object c_attr, final Object c_d, final Object c_e) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// Unlike the lookups, this demands c_d before resolve runs. c_attr and c_e are passed
			// on as they are, for PvertexHasInhEq.has to use.
			return resolve(originCtx, c_attr, (silver.compiler.definition.flow.ast.NDecSiteTree) Util.demand(c_d), c_e);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:flow:env:resolveDecSiteInhEq", t);
		}
	}
	public static final NodeFactory<silver.compiler.definition.flow.ast.NDecSiteTree> factory = new Factory();
	public static final class Factory extends NodeFactory<silver.compiler.definition.flow.ast.NDecSiteTree> {
		public final silver.compiler.definition.flow.ast.NDecSiteTree invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PresolveDecSiteInhEq.invoke(originCtx, children[0], children[1], children[2]);
		}
		/**
		 * Encodes (String, DecSiteTree, FlowEnv) -> DecSiteTree.
		 */
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")), new common.BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")); }
		public final String toString() { return "silver:compiler:definition:flow:env:resolveDecSiteInhEq"; }
	}
	/**
	 * The result keeps the shape of d. Recursion depth grows with how deeply the alt and both
	 * nodes are nested.
	 */
	private static silver.compiler.definition.flow.ast.NDecSiteTree resolve(final OriginContext originCtx, final Object attr, final silver.compiler.definition.flow.ast.NDecSiteTree d, final Object e) {
		if (d instanceof silver.compiler.definition.flow.ast.PdirectDec) {
			// Child 0 of a direct site goes to has undemanded, and child 1 is cast to a
			// VertexType. If there is an equation for attr at that vertex, the site becomes
			// alwaysDec; otherwise it becomes neverDec.
			return PvertexHasInhEq.has(originCtx, d.getChildLazy(0), (silver.compiler.definition.flow.ast.NVertexType) d.getChild(1), attr, e) ? new silver.compiler.definition.flow.ast.PalwaysDec(false) : new silver.compiler.definition.flow.ast.PneverDec(false);
		}
		if (d instanceof silver.compiler.definition.flow.ast.PaltDec) {
			// Both branches are resolved and a new altDec is built, even when neither branch
			// changes. For example, altDec(directDec(p, v), neverDec) with an equation at v
			// becomes altDec(alwaysDec, neverDec).
			return new silver.compiler.definition.flow.ast.PaltDec(false, resolve(originCtx, attr, (silver.compiler.definition.flow.ast.NDecSiteTree) d.getChild(0), e), resolve(originCtx, attr, (silver.compiler.definition.flow.ast.NDecSiteTree) d.getChild(1), e));
		}
		if (d instanceof silver.compiler.definition.flow.ast.PbothDec) {
			// bothDec is handled the same way as altDec, keeping its two resolved children in
			// order.
			return new silver.compiler.definition.flow.ast.PbothDec(false, resolve(originCtx, attr, (silver.compiler.definition.flow.ast.NDecSiteTree) d.getChild(0), e), resolve(originCtx, attr, (silver.compiler.definition.flow.ast.NDecSiteTree) d.getChild(1), e));
		}
		// Any other node, such as an alwaysDec or neverDec already present, is returned as is, and
		// its subtrees are not visited.
		return d;
	}
}
