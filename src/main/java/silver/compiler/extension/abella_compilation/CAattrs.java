/*
 * Computes this collection attribute as the base list followed by every piece list, appended one
 * by one in index order; zero pieces yields just the base.
 */
package silver.compiler.extension.abella_compilation;

public class CAattrs extends common.CollectionAttribute {
	public CAattrs(int __i) {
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
