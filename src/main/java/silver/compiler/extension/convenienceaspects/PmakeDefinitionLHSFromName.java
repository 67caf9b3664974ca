/*
 * Builds the left-hand side of an equation from a name by wrapping it in a qNameId node and that
 * in a concreteDefLHS node. Factory offers the same function with the type Name -> Location ->
 * DefLHS and takes its arguments from children in that order.
 */
package silver.compiler.extension.convenienceaspects;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;

import silver.compiler.definition.core.NDefLHS;
import silver.compiler.definition.core.PconcreteDefLHS;
import silver.compiler.definition.core.PqNameId;

/**
 * The left-hand side of an equation that refers to the given name (the aspect's left-hand side).
 */
public final class PmakeDefinitionLHSFromName {
	public static NDefLHS invoke(final OriginContext originCtx, final Object c_name, final Object c_loc) {
		try {
			// c_name is passed through unforced; the new nodes hold it as given.
			return new PconcreteDefLHS(false, new PqNameId(false, c_name));
		} catch (Throwable t) {
			// Failures are rethrown as a TraceException naming this function.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:convenienceaspects:makeDefinitionLHSFromName", t);
		}
	}

	public static final NodeFactory<NDefLHS> factory = new Factory();

	public static final class Factory extends NodeFactory<NDefLHS> {
		@Override
		public final NDefLHS invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is the name and children[1] the location, which matches the order in
			// getType.
			return PmakeDefinitionLHSFromName.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			// The nesting reads Name, then Location, then the DefLHS result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:DefLHS"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:convenienceaspects:makeDefinitionLHSFromName";
		}
	}
}
