/*
 * Looks up every name in a list against an environment tree and gives back a list holding each
 * name's search result. invoke maps PsearchEnvTree over the names and wraps each lookup in a
 * thunk, so no search runs until its entry is read. Factory exposes the same call to generic
 * callers that pass arguments as an array.
 */
package silver.compiler.definition.concrete_syntax.ast;

import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

/**
 * The declarations found in cstEnv for each of names, one list for each name, in order.
 */
public final class PlookupStrings {
	public static common.ConsCell invoke(final OriginContext originCtx, final Object c_names, final Object c_cstEnv) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// Each element is a Thunk rather than a searched value, so a name whose entry is never
			// read is never looked up. Every thunk captures the same originCtx and c_cstEnv.
			return silver.compiler.definition.type.PmapSubst.mapList(c_names, n -> new common.Thunk<Object>(() -> silver.compiler.definition.env.PsearchEnvTree.invoke(originCtx, n, c_cstEnv)));
		} catch (Throwable t) {
			// Only failures raised while building the mapped list are wrapped here. A lookup
			// deferred inside a thunk runs later, when it is demanded, which is outside this try.
			throw new TraceException("Error while evaluating function silver:compiler:definition:concrete_syntax:ast:lookupStrings", t);
		}
	}
	public static final NodeFactory<common.ConsCell> factory = new Factory();
	public static final class Factory extends NodeFactory<common.ConsCell> {
		public final common.ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Positional contract: children[0] is the names list and children[1] the environment,
			// so the array needs at least two entries.
			return PlookupStrings.invoke(originCtx, children[0], children[1]);
		}
		/**
		 * Describes a two-argument function from a list of String and an EnvTree of SyntaxDcl to a
		 * list of lists of SyntaxDcl.
		 */
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.BaseTypeRep("silver:compiler:definition:env:EnvTree"), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl")))); }
		public final String toString() { return "silver:compiler:definition:concrete_syntax:ast:lookupStrings"; }
	}
}
