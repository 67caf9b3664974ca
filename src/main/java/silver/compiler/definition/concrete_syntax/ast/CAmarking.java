/*
 * Reduces the base and every piece of a Boolean collection attribute to one value with logical or.
 */
package silver.compiler.definition.concrete_syntax.ast;

import common.CollectionAttribute;
import common.DecoratedNode;
import common.OriginContext;

/**
 * Whether a terminal is a marking terminal: true when the base or any piece is.
 */
public class CAmarking extends CollectionAttribute {
	public CAmarking(final int index) {
		super(index);
	}
	public Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		Boolean result = (Boolean) this.getBase().eval(context);
		for (int i = 0; i < this.getPieces().size(); ++i) {
			// With no pieces the base value is returned; once the result is true, || leaves the
			// later pieces unevaluated.
			result = result || (Boolean) this.getPieces().get(i).eval(context);
		}
		return result;
	}
}
