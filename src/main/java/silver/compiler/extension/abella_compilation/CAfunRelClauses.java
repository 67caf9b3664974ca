/*
 * Produces the collected list: the base value is evaluated first, then each piece is evaluated and
 * appended to the end, so pieces appear in stored order.
 */
package silver.compiler.extension.abella_compilation;

public class CAfunRelClauses extends common.CollectionAttribute {
	public CAfunRelClauses(int __i) {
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
