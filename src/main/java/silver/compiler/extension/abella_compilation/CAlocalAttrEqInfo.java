/*
 * Returns the base list with all piece lists appended after it, in index order, each piece being
 * evaluated lazily against the same decorated node as the base.
 */
package silver.compiler.extension.abella_compilation;

public class CAlocalAttrEqInfo extends common.CollectionAttribute {
	public CAlocalAttrEqInfo(int __i) {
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
