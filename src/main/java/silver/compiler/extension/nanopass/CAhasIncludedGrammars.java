/*
 * Computes a Boolean collection attribute as the OR of its base value and every contributed piece,
 * all evaluated against the same decorated node.
 */
package silver.compiler.extension.nanopass;

import common.CollectionAttribute;
import common.DecoratedNode;
import common.Lazy;
import common.OriginContext;

public class CAhasIncludedGrammars extends CollectionAttribute {
	public CAhasIncludedGrammars(int index) {
		super(index);
	}
	public Object eval(DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		Boolean result = (Boolean) ((Object) getBase().eval(context));
		for(int i = 0; i < getPieces().size(); ++i) {
			// Java's || short-circuits, so once result is true the remaining pieces are never
			// evaluated.
			result = result || (Boolean) ((Object) ((Lazy) getPieces().get(i)).eval(context));
		}
		return result;
	}
}
