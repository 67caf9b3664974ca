/*
 * Prints a type, using a caller-given list of type variables for naming. It decorates the type
 * with that list as its only inherited attribute, boundVariables, and reads typepp. PprettyType
 * and PprettyContext both print through here, each supplying its own list.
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
 * The type te printed for messages, naming the type variables tvs in that order.
 */
public final class PprettyTypeWith {
	public static common.StringCatter invoke(final OriginContext originCtx, final Object c_te, final Object c_tvs) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// The list is passed lazily, so it is demanded only when attribute evaluation reads
			// boundVariables; the other inherited slots stay empty. Any Throwable is rethrown as a
			// TraceException naming this function.
			return (common.StringCatter) ((common.Decorable) Util.demand(c_te)).decorate(context, Util.populateInh(NType.num_inh_attrs, new int[]{Init.silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type}, new Lazy[]{ctx -> Util.demand(c_tvs)}), (Lazy) null).synthesized(Init.silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:type:prettyTypeWith", t);
		}
	}
	public static final NodeFactory<common.StringCatter> factory = new Factory();
	public static final class Factory extends NodeFactory<common.StringCatter> {
		public final common.StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PprettyTypeWith.invoke(originCtx, children[0], children[1]);
		}
		/**
		 * Curried type: Type, then a list of TyVar, giving String.
		 */
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar"))), new common.BaseTypeRep("String")); }
		public final String toString() { return "silver:compiler:definition:type:prettyTypeWith"; }
	}
}
