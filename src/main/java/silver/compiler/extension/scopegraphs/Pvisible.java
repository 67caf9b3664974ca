/*
 * Runs a scope-graph resolution from a scope by delegating to `Presolve.invoke`: `datumPred`,
 * `regex` and `scope` pass through unchanged, and `order` is wrapped in `Pjust`. The resulting
 * list comes back unchanged. Any throwable is rewrapped in a `TraceException` naming the function.
 * `Factory` exposes the same call with positional arguments and a type signature.
 */
package silver.compiler.extension.scopegraphs;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.VarTypeRep;

import silver.core.Pjust;

public final class Pvisible {

public static common.ConsCell invoke(common.OriginContext originCtx, final Object datumPred, final Object regex, final Object order, final Object scope) {
	final common.DecoratedNode context = common.TopNode.singleton;
	try {
		// Wrapping `order` in `Pjust` makes it a present optional argument for `Presolve`.
		return
			Presolve.invoke(originCtx,
				  datumPred,
				  regex,
				  new Pjust(false, order),
				  scope);
	} catch (final Throwable t) {
		// Catches `Throwable`, so errors as well as exceptions are rewrapped, with the cause kept.
		throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:scopegraphs:visible", t);
	}
}

public static final NodeFactory<common.ConsCell> factory = new Factory();

public static final class Factory extends NodeFactory<common.ConsCell> {
	@Override
	public final common.ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
		// Maps `children[0..3]` to `datumPred`, `regex`, `order` and `scope`; the third array is
		// not read.
		return Pvisible.invoke(originCtx, children[0], children[1], children[2], children[3]);
	}
	@Override
	public final AppTypeRep getType() {
		// A single type variable is shared, so the regex's label type must equal the label type
		// both arguments of the ordering function take. The ordering function yields an `Integer`,
		// and the result is a list of decorated `Scope`s.
		final VarTypeRep labelTypeVar = new VarTypeRep();
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {  }), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {  }), new BaseTypeRep("silver:compiler:extension:scopegraphs:Datum")), new BaseTypeRep("Boolean"))), new AppTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Regex"), labelTypeVar)), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {  }), new AppTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Label"), labelTypeVar)), new AppTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Label"), labelTypeVar)), new BaseTypeRep("Integer"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Scope"))), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Scope"))));
	}
	@Override
	public final String toString() {
		return "silver:compiler:extension:scopegraphs:visible";
	}
}

}
