/*
 * Builds the empty deque as a Pdeque whose two int arguments are zero and whose two list arguments
 * are nil. It is reached either by the static call or through a NodeFactory that ignores its
 * children, and any failure is rethrown as a TraceException naming silver:util:deque:empty.
 */
package silver.util.deque;

import common.ConsCell;
import common.NodeFactory;
import common.OriginContext;
import common.exceptions.TraceException;

/**
 * The empty deque.
 */
public final class Pempty {
	public static NDeque invoke(final OriginContext originCtx) {
		try {
			return new Pdeque(false, 0, ConsCell.nil, 0, ConsCell.nil);
		} catch(Throwable t) {
			throw new TraceException("Error while evaluating function silver:util:deque:empty", t);
		}
	}
	public static final NodeFactory<NDeque> factory = new Factory();
	public static final class Factory extends NodeFactory<NDeque> {
		@Override
		public final NDeque invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return Pempty.invoke(originCtx);
		}
		@Override
		public final common.TypeRep getType() {
			final common.VarTypeRep a = new common.VarTypeRep();
			// The type is a function of no arguments that returns Deque of a fresh type variable,
			// so the same empty deque fits any element type.
			return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("silver:util:deque:Deque"), a));
		}
		@Override
		public final String toString() {
			return "silver:util:deque:empty";
		}
	}
}
