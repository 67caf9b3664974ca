/*
 * Resolves a Maybe-valued collection attribute to its first non-nothing value, taking the base
 * before the pieces.
 */
package silver.compiler.definition.concrete_syntax.ast;

import common.CollectionAttribute;
import common.DecoratedNode;
import common.OriginContext;

/**
 * The prefix separator of a terminal or lexer class: the base, or else the first piece that gives one.
 */
public class CAprefixSeperator extends CollectionAttribute {
	public CAprefixSeperator(final int index) {
		super(index);
	}
	public Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		Object result = this.getBase().eval(context);
		for (int i = 0; i < this.getPieces().size(); ++i) {
			// The running result is forced only to check for nothing. Base nothing with pieces
			// just(s) and just(t) gives just(s), and the second piece is never evaluated.
			if (common.Util.demand(result) instanceof silver.core.Pnothing) result = this.getPieces().get(i).eval(context);
		}
		return result;
	}
}
