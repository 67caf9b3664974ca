/*
 * Folds the Maybe-valued contributions of a collection attribute using the alt member of the Maybe
 * Alt instance. It starts from the base value and takes the pieces in index order.
 */
package silver.compiler.extension.nanopass;

import common.CollectionAttribute;
import common.DecoratedNode;
import common.Lazy;
import common.OriginContext;

import silver.core.Isilver_core_Alt_silver_core_Maybe;
import silver.core.NMaybe;

public class CAunpackGrammarAst extends CollectionAttribute {
	public CAunpackGrammarAst(int index) {
		super(index);
	}
	public Object eval(DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		NMaybe result = (NMaybe) ((Object) getBase().eval(context));
		for(int i = 0; i < getPieces().size(); ++i) {
			// The accumulated value is always the left operand of alt, so base and earlier pieces
			// sit to the left of later ones.
			result = (NMaybe) new Isilver_core_Alt_silver_core_Maybe().getMember_alt().invoke(
	context.originCtx, new Object[] { result, (NMaybe) ((Object) ((Lazy) getPieces().get(i)).eval(context)) }, null);
		}
		return result;
	}
}
