/*
 * Computes a Substitution for two types by decorating the first type with the second one supplied
 * as its unifyWith inherited attribute. It then reads the unify synthesized attribute from the
 * decorated result. Factory lets callers that pass children as an array reach the same function.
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
 * The substitution that makes te1 and te2 equal, or an error substitution if there is none.
 */
public final class Punify {
	public static NSubstitution invoke(final OriginContext originCtx, final Object c_te1, final Object c_te2) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// c_te1 is forced at once and decorated under the top-level node with no decoration
			// site. c_te2 is supplied through a lambda, so it is forced only when unifyWith is
			// read. Any failure is rewrapped in a TraceException naming unify.
			return (NSubstitution) ((common.Decorable) Util.demand(c_te1)).decorate(context, Util.populateInh(NType.num_inh_attrs, new int[]{Init.silver_compiler_definition_type_unifyWith__ON__silver_compiler_definition_type_Type}, new Lazy[]{ctx -> Util.demand(c_te2)}), (Lazy) null).synthesized(Init.silver_compiler_definition_type_unify__ON__silver_compiler_definition_type_Type);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:type:unify", t);
		}
	}
	public static final NodeFactory<NSubstitution> factory = new Factory();
	public static final class Factory extends NodeFactory<NSubstitution> {
		public final NSubstitution invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is te1, the side that gets decorated, so swapping the two children
			// changes which type drives the computation.
			return Punify.invoke(originCtx, children[0], children[1]);
		}
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Substitution")); }
		public final String toString() { return "silver:compiler:definition:type:unify"; }
	}
}
