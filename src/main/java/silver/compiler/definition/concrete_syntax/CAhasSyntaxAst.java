/*
 * Folds the base and each piece together with Java's short-circuit or.
 */
package silver.compiler.definition.concrete_syntax;

import common.CollectionAttribute;
import common.DecoratedNode;
import common.OriginContext;

/**
 * Whether an interface file holds concrete syntax: true when the base or any piece is.
 */
public class CAhasSyntaxAst extends CollectionAttribute {
	public CAhasSyntaxAst(final int index) {
		super(index);
	}
	public Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		Boolean result = (Boolean) this.getBase().eval(context);
		for (int i = 0; i < this.getPieces().size(); ++i) {
			// After the first true, no later piece is evaluated: base true skips every piece, and
			// with no pieces the base is returned as is.
			result = result || (Boolean) this.getPieces().get(i).eval(context);
		}
		return result;
	}
}
