/*
 * Combines a collection attribute's contributions by folding every piece into the forced base list
 * with PcombineAssociations, in index order, rather than concatenating the lists directly.
 */
package silver.compiler.extension.abella_compilation;

public class CAlocalAttrs extends common.CollectionAttribute {
	public CAlocalAttrs(int __i) {
		super(__i);
	}
	public Object eval(final common.DecoratedNode __context) {
		common.OriginContext __forwardingCTX = __context.originCtx;
		common.ConsCell __list = (common.ConsCell)((common.Lazy)getBase()).eval(__context);
		for(int __p = 0; __p < getPieces().size(); ++__p) {
			// The accumulated list is passed first and the current piece second, so contributions
			// made earlier always remain on the left side.
			__list = (common.ConsCell)silver.compiler.extension.abella_compilation.PcombineAssociations.factory.invoke(__forwardingCTX, new Object[]{__list, (common.ConsCell)((common.Lazy)getPieces().get(__p)).eval(__context)}, null);
		}
		return __list;
	}
}
