/*
 * Reduces the base and every piece with Java's short-circuit or.
 */
package silver.compiler.definition.concrete_syntax;

import common.CollectionAttribute;
import common.DecoratedNode;
import common.OriginContext;

/**
 * Whether an interface file holds parser declarations: true when the base or any piece is.
 */
public class CAhasParserSpecs extends CollectionAttribute {
	public CAhasParserSpecs(final int index) {
		super(index);
	}
	public Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		Boolean result = (Boolean) this.getBase().eval(context);
		for (int i = 0; i < this.getPieces().size(); ++i) {
			// Once result is true, || stops evaluating pieces: base false, pieces false, true, X
			// gives true without evaluating X.
			result = result || (Boolean) this.getPieces().get(i).eval(context);
		}
		return result;
	}
}
