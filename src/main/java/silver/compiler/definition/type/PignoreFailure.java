/*
 * Turns a failed substitution into a good one that keeps the same binding list, and passes any
 * other substitution through unchanged. invoke forces its lazy argument, hands it to ignore, and
 * wraps any throwable in a TraceException naming the function. Factory lets the runtime call it
 * with a positional argument array.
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
 * The bindings of s, with its errors dropped.
 */
public final class PignoreFailure {
	public static NSubstitution invoke(final OriginContext originCtx, final Object c_s) {
		final DecoratedNode context = TopNode.singleton;
		try {
			return ignore((NSubstitution) Util.demand(c_s));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:type:ignoreFailure", t);
		}
	}
	public static final NodeFactory<NSubstitution> factory = new Factory();
	public static final class Factory extends NodeFactory<NSubstitution> {
		public final NSubstitution invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PignoreFailure.invoke(originCtx, children[0]);
		}
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:definition:type:Substitution")), new common.BaseTypeRep("silver:compiler:definition:type:Substitution")); }
		public final String toString() { return "silver:compiler:definition:type:ignoreFailure"; }
	}
	static NSubstitution ignore(final NSubstitution s) {
		// A PbadSubst becomes a new PgoodSubst built from its sublst child with false as the first
		// argument. Any other substitution is returned as the same object.
		return s instanceof PbadSubst ? new PgoodSubst(false, ((PbadSubst) s).getChild_sublst()) : s;
	}
}
