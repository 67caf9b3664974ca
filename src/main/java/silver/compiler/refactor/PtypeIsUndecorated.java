/*
 * Decides whether a Type value counts as undecorated by pattern matching on it. The argument is
 * demanded, decorated with the top-level context and no inherited attributes, and then walked
 * along its forward chain. A decorated-type node or a variable-type node yields false. A node that
 * matches neither and has no forward falls to the shared matchFail thunk, which yields true. Any
 * throwable is rethrown as a TraceException that names the function, and the nested Factory
 * exposes the same call through the generic NodeFactory interface.
 */
package silver.compiler.refactor;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.type.NTyVar;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PdecoratedType;
import silver.compiler.definition.type.PvarType;
import silver.core.Perror;

// function typeIsUndecorated

public final class PtypeIsUndecorated {
public static Boolean invoke(final OriginContext originCtx, final Object type) {
final DecoratedNode context = TopNode.singleton;
try {
return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {

		public final Boolean eval() {
// The argument is only demanded here, when the match below decorates it, so a lazy argument is not
// forced before the match starts.
final Thunk<NType> matchExpr = new Thunk((new Thunk.Evaluable<NType>() {public NType eval() {
return (NType) Util.demand((type));
}}));

return (Boolean) new Thunk((new Thunk.Evaluable() {public Object eval() {
// Fallback for the no-match case returns true, so a type that is neither decorated nor a variable
// anywhere along its forward chain counts as undecorated.
final Thunk<Boolean> matchFail = new Thunk((new Thunk.Evaluable<Boolean>() {public Boolean eval() {
return (Boolean) new Thunk((new Thunk.Evaluable() {public Object eval() {
new Thunk((new Thunk.Evaluable<Boolean>() {public Boolean eval() {
return (Boolean) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:refactor:ExplicitUndec.sv:381:2\n")));
}}));
return true;
}})).eval();
}}));
return new PatternLazy<DecoratedNode, Boolean>() {

				// Each node is tested before the loop steps to its forward, so a production that
				// forwards to a decorated or variable type is treated like that type; example: a
				// node that forwards to a var type fails both tests once, moves on, and returns
				// false on the second pass.
				public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
				while (true) {final DecoratedNode scrutinee = scrutineeIter; final Node scrutineeNode = scrutinee.getNode();
				// A decorated type is never undecorated, so this branch ends in false whatever its
				// two children are.
				if (scrutineeNode instanceof PdecoratedType) {

 {
new Thunk((  new Thunk.Evaluable<DecoratedNode>() {

					public final DecoratedNode eval() {
					return scrutinee.childDecorated(0);
				}}  ));
new Thunk((  new Thunk.Evaluable<DecoratedNode>() {

					public final DecoratedNode eval() {
					return scrutinee.childDecorated(1);
				}}  ));

				return (Boolean) new Thunk((new Thunk.Evaluable() {public Object eval() {
				final Thunk<Boolean> matchFailInner = new Thunk((new Thunk.Evaluable<Boolean>() {public Boolean eval() {
				return (Boolean) matchFail.eval();
				}}));

				return (Boolean) new Thunk((new Thunk.Evaluable() {public Object eval() {
				new Thunk((new Thunk.Evaluable<Boolean>() {public Boolean eval() {
				return (Boolean) matchFailInner.eval();
				}}));
				return false;
				}})).eval();
				}})).eval();
			}}
// Type variables also give false.
if (scrutineeNode instanceof PvarType) {

{
	new Thunk((  new Thunk.Evaluable<NTyVar>() {

					public final NTyVar eval() {
					return (NTyVar) scrutinee.childAsIs(0);
				}}  ));

				return (Boolean) new Thunk((new Thunk.Evaluable() {public Object eval() {
				new Thunk((new Thunk.Evaluable<Boolean>() {public Boolean eval() {
				return (Boolean) matchFail.eval();
				}}));
				return false;
				}})).eval();
}

}
// The fallback is consulted only once the forward chain runs out without a match.
if (!scrutineeIter.getNode().hasForward()) {return (Boolean) matchFail.eval();}


scrutineeIter = scrutineeIter.forward();
}

}

}.eval(context, ((Decorable) matchExpr.eval()).decorate(context, (Lazy[]) null, (Lazy) null));
}})).eval();
}}).eval();
} catch (final Throwable t) {
// Wraps every failure, including a failed cast of the argument to NType, so the trace names this
// function.
throw new TraceException("Error while evaluating function silver:compiler:refactor:typeIsUndecorated", t);
}
}

public static final NodeFactory<Boolean> factory = new Factory();

public static final class Factory extends NodeFactory<Boolean> {public Factory() {}
public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
// children[0] is passed on unforced; invoke demands it itself.
return PtypeIsUndecorated.invoke(originCtx, children[0]);
	}
/**
 * Builds the signature Type -> Boolean as a one-argument FunctionTypeRep applied to the argument
 * type and then to the result type.
 */
public final AppTypeRep getType() {
return new AppTypeRep(
				new AppTypeRep(
				new FunctionTypeRep(1, new String[0]),
				new BaseTypeRep("silver:compiler:definition:type:Type")),
				new BaseTypeRep("Boolean"));}

public final String toString() {
return "silver:compiler:refactor:typeIsUndecorated";
}}}
