/*
 * Combines the Boolean contributions of a collection attribute with logical or, starting from the
 * base.
 */
package silver.compiler.definition.concrete_syntax.ast;

import common.CollectionAttribute;
import common.DecoratedNode;
import common.OriginContext;

/**
 * Whether a terminal is layout: true when the base or any piece is.
 */
public class CAignored extends CollectionAttribute {
	public CAignored(final int index) {
		super(index);
	}
	public Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		Boolean result = (Boolean) this.getBase().eval(context);
		for (int i = 0; i < this.getPieces().size(); ++i) {
			// Java's || stops early, so after the first true the remaining pieces are not
			// evaluated. For example, base false with pieces false, true, false gives true.
			result = result || (Boolean) this.getPieces().get(i).eval(context);
		}
		return result;
	}
}
