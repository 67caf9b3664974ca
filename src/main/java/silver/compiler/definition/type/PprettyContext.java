/*
 * Turns a Context into a message string. invoke demands the context and decorates it without
 * inherited attributes to get its free variables. pp then prints each type of the context with
 * PprettyTypeWith, using that same variable list, so a variable shared by two types gets one name.
 * pp chooses a layout by context kind and falls back to a typeError form.
 */
package silver.compiler.definition.type;

import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;
import common.StringCatter;
import common.ConsCell;

/**
 * The context c printed for messages, in the syntax of constraints; its types share the names of its free variables.
 */
public final class PprettyContext {
	public static common.StringCatter invoke(final OriginContext originCtx, final Object c_c) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// The context is demanded once for pp and again for the decoration that yields
			// freeVariables; that one result is passed to every type printed.
			return pp(originCtx, (NContext) Util.demand(c_c), ((common.Decorable) Util.demand(c_c)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Context));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:type:prettyContext", t);
		}
	}
	public static final NodeFactory<common.StringCatter> factory = new Factory();
	public static final class Factory extends NodeFactory<common.StringCatter> {
		public final common.StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PprettyContext.invoke(originCtx, children[0]);
		}
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:definition:type:Context")), new common.BaseTypeRep("String")); }
		public final String toString() { return "silver:compiler:definition:type:prettyContext"; }
	}
	private static StringCatter pp(final OriginContext originCtx, final NContext c, final Object fvs) {
		// Every type goes through this one closure, so all of them follow the context's variable
		// order.
		final java.util.function.Function<Object, StringCatter> ty = te -> PprettyTypeWith.invoke(originCtx, te, fvs);
		if (c instanceof PinstContext) {
			return new StringCatter(((StringCatter) c.getChild(0)).toString() + " " + ty.apply(c.getChildLazy(1)));
		}
		if (c instanceof PinhOccursContext || c instanceof PsynOccursContext || c instanceof PannoOccursContext) {
			// The printed type is always the last child, whatever the kind's child count: child 3
			// for the four-child inh and anno kinds, child 4 for the five-child syn kind.
			return new StringCatter(((StringCatter) c.getChild(0)).toString() + " occurs on " + ty.apply(c.getChildLazy(c.getNumberOfChildren() - 1)));
		}
		if (c instanceof PtypeableContext) {
			return new StringCatter("runtimeTypeable " + ty.apply(c.getChildLazy(0)));
		}
		if (c instanceof PinhSubsetContext) {
			return new StringCatter(ty.apply(c.getChildLazy(0)) + " subset " + ty.apply(c.getChildLazy(1)));
		}
		// Any other kind prints its child 0 inside quotes after typeError.
		return new StringCatter("typeError \"" + c.getChild(0) + "\"");
	}
}
