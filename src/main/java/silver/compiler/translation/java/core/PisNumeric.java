/*
 * Reports whether a Type is numeric by matching it against floatType and intType. The argument is
 * decorated with the top-level context and no inherited attributes. The match loop then walks the
 * node's forward chain and returns true at the first float or int node. If the chain ends without
 * a match, the shared matchFail thunk supplies false. Errors are rethrown as a TraceException
 * naming the function, and the Factory exposes the call as a NodeFactory.
 */
package silver.compiler.translation.java.core;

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

import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PfloatType;
import silver.compiler.definition.type.PintType;
import silver.core.Perror;

// function isNumeric

public final class PisNumeric {
public static Boolean invoke(final OriginContext originCtx, final Object type) {
final DecoratedNode context = TopNode.singleton;
try {
return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {

		public final Boolean eval() {
final Thunk<NType> matchExpr = new Thunk((new Thunk.Evaluable<NType>() {public NType eval() {
return (NType) Util.demand((type));
}}));

return (Boolean) new Thunk((new Thunk.Evaluable() {public Object eval() {
// The fallback result is false, so every type that reaches it tests as non-numeric.
final Thunk<Boolean> matchFail = new Thunk((new Thunk.Evaluable<Boolean>() {public Boolean eval() {
return (Boolean) new Thunk((new Thunk.Evaluable() {public Object eval() {
new Thunk((new Thunk.Evaluable<Boolean>() {public Boolean eval() {
return (Boolean) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:translation:java:core:Expr.sv:770:2\n")));
}}));
return false;
}})).eval();
}}));
return new PatternLazy<DecoratedNode, Boolean>() {

				// Each node is tested before the loop follows its forward; example: a type that
				// forwards to intType fails both checks on the first pass, moves to the forward,
				// and returns true on the second.
				public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
				while (true) {final DecoratedNode scrutinee = scrutineeIter; final Node scrutineeNode = scrutinee.getNode();
				if (scrutineeNode instanceof PfloatType) {

return true;
}
if (scrutineeNode instanceof PintType) {

return true;
}
// A node that has no forward and no match ends the loop through the fallback.
if (!scrutineeIter.getNode().hasForward()) {return (Boolean) matchFail.eval();}


// The decorated forward of the current node becomes the next scrutinee.
scrutineeIter = scrutineeIter.forward();
}

}

}.eval(context, ((Decorable) matchExpr.eval()).decorate(context, (Lazy[]) null, (Lazy) null));
}})).eval();
}}).eval();
} catch (final Throwable t) {
// Catches every Throwable, including a failed cast of the argument to NType.
throw new TraceException("Error while evaluating function silver:compiler:translation:java:core:isNumeric", t);
}
}

public static final NodeFactory<Boolean> factory = new Factory();

public static final class Factory extends NodeFactory<Boolean> {public Factory() {}
public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
// children[0] is passed on unforced; invoke demands it itself.
return PisNumeric.invoke(originCtx, children[0]);
	}
/**
 * Signature is Type -> Boolean.
 */
public final AppTypeRep getType() {
return new AppTypeRep(
				new AppTypeRep(
				new FunctionTypeRep(1, new String[0]),
				new BaseTypeRep("silver:compiler:definition:type:Type")),
				new BaseTypeRep("Boolean"));}

public final String toString() {
return "silver:compiler:translation:java:core:isNumeric";
}}}
