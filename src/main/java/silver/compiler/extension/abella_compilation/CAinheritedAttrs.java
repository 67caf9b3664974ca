/*
 * Collects list contributions: the base list comes first, then each piece's list is appended in
 * index order; when no pieces exist the base is returned unchanged.
 */
package silver.compiler.extension.abella_compilation;

public class CAinheritedAttrs extends common.CollectionAttribute {
	public CAinheritedAttrs(int __i) {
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
