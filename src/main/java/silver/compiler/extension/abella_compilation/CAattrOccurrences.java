/*
 * Evaluates a list-valued collection attribute by forcing the base list, then folding each
 * contributed piece into it, in index order, through PcombineAssociations instead of plain
 * appending.
 */
package silver.compiler.extension.abella_compilation;

public class CAattrOccurrences extends common.CollectionAttribute {
	public CAattrOccurrences(int __i) {
		super(__i);
	}
	public Object eval(final common.DecoratedNode __context) {
		common.OriginContext __forwardingCTX = __context.originCtx;
		common.ConsCell __list = (common.ConsCell)((common.Lazy)getBase()).eval(__context);
		for(int __p = 0; __p < getPieces().size(); ++__p) {
			// The running result is always the first argument and the new piece the second, so
			// earlier contributions stay on the left.
			__list = (common.ConsCell)silver.compiler.extension.abella_compilation.PcombineAssociations.factory.invoke(__forwardingCTX, new Object[]{__list, (common.ConsCell)((common.Lazy)getPieces().get(__p)).eval(__context)}, null);
		}
		return __list;
	}
}
