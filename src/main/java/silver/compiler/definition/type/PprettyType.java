/*
 * Prints a type, using its own free variables as the names, by computing them and passing them
 * with the type to PprettyTypeWith. The type is decorated twice: once without inherited attributes
 * to get freeVariables, and once inside PprettyTypeWith to get the printed form.
 */
package silver.compiler.definition.type;

import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;
import common.Thunk;
import common.Lazy;

/**
 * The type te printed for messages, naming its free variables in order of appearance.
 */
public final class PprettyType {
	public static common.StringCatter invoke(final OriginContext originCtx, final Object c_te) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// The free-variable list is wrapped in a Thunk, so the first decoration runs only if
			// printing reads boundVariables.
			return PprettyTypeWith.invoke(originCtx, c_te, new Thunk<Object>(() -> ((common.Decorable) Util.demand(c_te)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type)));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:type:prettyType", t);
		}
	}
	public static final NodeFactory<common.StringCatter> factory = new Factory();
	public static final class Factory extends NodeFactory<common.StringCatter> {
		public final common.StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PprettyType.invoke(originCtx, children[0]);
		}
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("String")); }
		public final String toString() { return "silver:compiler:definition:type:prettyType"; }
	}
}
