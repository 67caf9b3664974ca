/*
 * Forces the base list and each contributed piece against the given node, chaining the pieces onto
 * the end one at a time so their stored order is preserved.
 */
package silver.compiler.extension.abella_compilation;

public class CAlocalAttrDefs extends common.CollectionAttribute {
	public CAlocalAttrDefs(int __i) {
		super(__i);
	}
	public Object eval(final common.DecoratedNode __context) {
		common.OriginContext __forwardingCTX = __context.originCtx;
		common.ConsCell __list = (common.ConsCell)((common.Lazy)getBase()).eval(__context);
		for(int __p = 0; __p < getPieces().size(); ++__p) {
			__list = common.AppendCell.append(__list, (common.ConsCell)((common.Lazy)getPieces().get(__p)).eval(__context));
		}
		return __list;
	}
}
