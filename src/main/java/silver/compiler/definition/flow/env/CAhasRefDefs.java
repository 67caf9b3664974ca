/*
 * Folds a boolean collection attribute by logical OR of the base value and every contributed
 * piece.
 */
package silver.compiler.definition.flow.env;

import common.CollectionAttribute;
import common.DecoratedNode;
import common.OriginContext;

/**
 * Whether an interface file holds reference sets: true when the base or any piece is.
 */
public class CAhasRefDefs extends CollectionAttribute {
	public CAhasRefDefs(final int index) {
		super(index);
	}
	public Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		Boolean result = (Boolean) this.getBase().eval(context);
		for (int i = 0; i < this.getPieces().size(); ++i) {
			// `||` short-circuits, so once the result is true the remaining pieces are not
			// evaluated.
			result = result || (Boolean) this.getPieces().get(i).eval(context);
		}
		return result;
	}
}
