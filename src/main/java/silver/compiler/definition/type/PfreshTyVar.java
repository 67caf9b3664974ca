/*
 * Creates a TyVar of kind k by pairing k with the integer returned by silver.core.PgenInt, called
 * with this call's originCtx. PfreshType and PfreshInhSet build on it, and the Factory reads k
 * from children[0].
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
 * A new type variable of kind k.
 */
public final class PfreshTyVar {
	public static NTyVar invoke(final OriginContext originCtx, final Object c_k) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// k is passed through as given, without being demanded; the integer from PgenInt is
			// the only part computed at this point.
			return new PtyVar(c_k, silver.core.PgenInt.invoke(originCtx));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:type:freshTyVar", t);
		}
	}
	public static final NodeFactory<NTyVar> factory = new Factory();
	public static final class Factory extends NodeFactory<NTyVar> {
		public final NTyVar invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PfreshTyVar.invoke(originCtx, children[0]);
		}
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:definition:type:Kind")), new common.BaseTypeRep("silver:compiler:definition:type:TyVar")); }
		public final String toString() { return "silver:compiler:definition:type:freshTyVar"; }
	}
}
