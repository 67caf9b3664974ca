/*
 * Produces a message string for a Kind. It decorates the kind with no inherited attributes at the
 * top-level singleton and returns its typepp synthesized attribute. Failures come back as a
 * TraceException naming this function.
 */
package silver.compiler.definition.type;

import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

/**
 * The kind k printed for messages.
 */
public final class PprettyKind {
	public static common.StringCatter invoke(final OriginContext originCtx, final Object c_k) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// The cast assumes typepp on Kind is a StringCatter.
			return (common.StringCatter) ((common.Decorable) Util.demand(c_k)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Kind);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:type:prettyKind", t);
		}
	}
	public static final NodeFactory<common.StringCatter> factory = new Factory();
	public static final class Factory extends NodeFactory<common.StringCatter> {
		public final common.StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Only child 0, the kind, is read.
			return PprettyKind.invoke(originCtx, children[0]);
		}
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:definition:type:Kind")), new common.BaseTypeRep("String")); }
		public final String toString() { return "silver:compiler:definition:type:prettyKind"; }
	}
}
