/*
 * Applies a substitution to a type. It decorates the type at the top-level singleton with the
 * substitution as its one inherited attribute, then returns the substituted synthesized attribute.
 * PperformRenaming follows the same path and differs only in the attribute it reads.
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
 * The type te with the bindings of s applied to it.
 */
public final class PperformSubstitution {
	public static NType invoke(final OriginContext originCtx, final Object c_te, final Object c_s) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// The casts assume the demanded te is Decorable and that substituted yields an NType;
			// any failure, including those casts, surfaces as a TraceException naming this
			// function. The substitution stays unevaluated unless attribute evaluation asks for
			// it.
			return (NType) ((common.Decorable) Util.demand(c_te)).decorate(context, Util.populateInh(NType.num_inh_attrs, new int[]{Init.silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type}, new Lazy[]{ctx -> Util.demand(c_s)}), (Lazy) null).synthesized(Init.silver_compiler_definition_type_substituted__ON__silver_compiler_definition_type_Type);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:type:performSubstitution", t);
		}
	}
	public static final NodeFactory<NType> factory = new Factory();
	public static final class Factory extends NodeFactory<NType> {
		public final NType invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Arguments are positional: child 0 is the type and child 1 the substitution.
			return PperformSubstitution.invoke(originCtx, children[0], children[1]);
		}
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Substitution")), new common.BaseTypeRep("silver:compiler:definition:type:Type")); }
		public final String toString() { return "silver:compiler:definition:type:performSubstitution"; }
	}
}
