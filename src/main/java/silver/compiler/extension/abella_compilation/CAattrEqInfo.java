/*
 * Evaluates a list-valued collection attribute: the base list is forced first, then each
 * contributed piece is forced and appended in stored order, so with no pieces the base comes back
 * unchanged.
 */
package silver.compiler.extension.abella_compilation;

public class CAattrEqInfo extends common.CollectionAttribute {
	public CAattrEqInfo(int __i) {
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
