/*
 * Combines the base value and every contributed piece with logical and, so the result is true only
 * if all of them are.
 */
package silver.compiler.extension.strategyattr;

import common.CollectionAttribute;
import common.DecoratedNode;
import common.Lazy;

/**
 * Collection attribute allId: every strategy expression in a list is the identity.
 */
public class CAallId extends CollectionAttribute {
	public CAallId(final int index) {
		super(index);
	}

	/**
	 * Each piece is still demanded after ret turns false; with no pieces the base comes back. Base
	 * true with pieces true, false gives true, then false.
	 */
	public Object eval(final DecoratedNode context) {
		Boolean ret = (Boolean) common.Util.demand(((Lazy) getBase()).eval(context));
		for (int i = 0; i < getPieces().size(); i++) {
			final Boolean piece = (Boolean) common.Util.demand(((Lazy) getPieces().get(i)).eval(context));
			ret = (Boolean) Boolean.valueOf(ret.booleanValue() && piece.booleanValue());
		}
		return ret;
	}
}
