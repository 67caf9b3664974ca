/*
 * Joins the text contributions of a collection attribute by concatenation, base first, then each
 * piece in order.
 */
package silver.compiler.definition.concrete_syntax.ast;

import common.CollectionAttribute;
import common.DecoratedNode;
import common.OriginContext;

/**
 * The references to the terminals a terminal dominates: the base and each piece, joined in order.
 */
public class CAdominatesXML extends CollectionAttribute {
	public CAdominatesXML(final int index) {
		super(index);
	}
	public Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		common.StringCatter result = (common.StringCatter) this.getBase().eval(context);
		for (int i = 0; i < this.getPieces().size(); ++i) {
			// No separator is inserted, so each piece must carry its own; base "a" with pieces "b"
			// and "c" gives "abc". Each piece is forced to a StringCatter before joining.
			result = new common.StringCatter(result, (common.StringCatter) common.Util.demand(this.getPieces().get(i).eval(context)));
		}
		return result;
	}
}
