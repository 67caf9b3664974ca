/*
 * Makes a type variable of kind star. PfreshTyVar creates the TyVar with a new PstarKind, and
 * PvarType wraps it with a new construction origin from originCtx. PfreshInhSet follows the same
 * path with PinhSetKind instead.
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
 * A type that is a new type variable of kind star.
 */
public final class PfreshType {
	public static NType invoke(final OriginContext originCtx) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// The false argument marks the PvarType as not a unique invocation; the Factory takes
			// no children and routes here unchanged.
			return new PvarType(originCtx.makeNewConstructionOrigin(true), false, PfreshTyVar.invoke(originCtx, new PstarKind()));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:type:freshType", t);
		}
	}
	public static final NodeFactory<NType> factory = new Factory();
	public static final class Factory extends NodeFactory<NType> {
		public final NType invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PfreshType.invoke(originCtx);
		}
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[0]), new common.BaseTypeRep("silver:compiler:definition:type:Type")); }
		public final String toString() { return "silver:compiler:definition:type:freshType"; }
	}
}
