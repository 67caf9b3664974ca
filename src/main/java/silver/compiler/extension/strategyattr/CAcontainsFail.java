/*
 * Combines the base value and each contributed piece with logical or, so one true value makes the
 * result true.
 */
package silver.compiler.extension.strategyattr;

import common.CollectionAttribute;
import common.DecoratedNode;
import common.Lazy;

/**
 * Collection attribute containsFail: some strategy expression in a list is a failure.
 */
public class CAcontainsFail extends CollectionAttribute {
	public CAcontainsFail(final int index) {
		super(index);
	}

	/**
	 * Every piece is demanded even once ret is true; with no pieces the base is returned. Base
	 * false with pieces false, true gives false, then true.
	 */
	public Object eval(final DecoratedNode context) {
		Boolean ret = (Boolean) common.Util.demand(((Lazy) getBase()).eval(context));
		for (int i = 0; i < getPieces().size(); i++) {
			final Boolean piece = (Boolean) common.Util.demand(((Lazy) getPieces().get(i)).eval(context));
			ret = (Boolean) Boolean.valueOf(ret.booleanValue() || piece.booleanValue());
		}
		return ret;
	}
}
