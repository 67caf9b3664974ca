/*
 * Builds the attribute's value by forcing the base list and concatenating each piece's forced list
 * after it, keeping the order in which pieces were stored.
 */
package silver.compiler.extension.abella_compilation;

public class CAfreeVars extends common.CollectionAttribute {
	public CAfreeVars(int __i) {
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
