/*
 * Finds the value declarations for a name in an environment that are lexer class declarations,
 * keeping their order. invoke walks the list from getValueDcl, forces each head, keeps the
 * PlexerClassDcl ones, then rebuilds a cons list, and Factory adapts the call to positional
 * arguments.
 */
package silver.compiler.modification.copper;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;

/**
 * The lexer class declarations that a name refers to in an environment.
 */
public final class PgetLexerClassDcl {
	public static common.ConsCell invoke(final OriginContext originCtx, final Object name, final Object e) {
		try {
			// The lexer class declarations among the value declarations of that name, in order.
			final java.util.ArrayList<Object> found = new java.util.ArrayList<Object>();
			for (common.ConsCell l = silver.compiler.definition.env.PgetValueDcl.invoke(originCtx, name, e); !l.nil(); l = l.tail()) {
				// Every head is forced, so the whole declaration list is evaluated even when
				// nothing matches.
				final Object dcl = common.Util.demand(l.head());
				if (dcl instanceof PlexerClassDcl)
					found.add(dcl);
			}
			common.ConsCell result = common.ConsCell.nil;
			// Building from the last element backwards keeps the original order: found [a, c]
			// gives (c), then (a, c). An empty found list yields nil.
			for (int i = found.size() - 1; i >= 0; i--)
				result = new common.ConsCell(found.get(i), result);
			return result;
		} catch (final Throwable __t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:modification:copper:getLexerClassDcl", __t);
		}
	}

	public static final NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<common.ConsCell> {
		@Override
		public final common.ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is the name and children[1] the environment; named arguments are
			// ignored.
			return PgetLexerClassDcl.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("String")), new common.DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:env:Env"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo")));
		}

		@Override
		public final String toString() {
			return "silver:compiler:modification:copper:getLexerClassDcl";
		}
	}
}
