/*
 * Tells whether an attribute name is included, which holds when the name is absent from the
 * excludedAttributes set that a decorated TransformStmts node synthesizes. For example, with
 * excluded {"env"}, "env" gives false and "pp" gives true. Factory takes the node from children[0]
 * and the name from children[1].
 */
package silver.compiler.extension.nanopass;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.util.treeset.Pcontains;

public final class PisAttributeIncluded {

public static java.lang.Boolean invoke(final OriginContext originCtx, final Object c_tr, final Object c_fn) {
final DecoratedNode context = TopNode.singleton;
try {
// The contains result is negated, so an empty excluded set makes every name included. The set
// thunk demands c_tr only when contains forces it.
return !Pcontains.invoke(originCtx, c_fn, 
new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return ((DecoratedNode)(Util.demand(c_tr))).synthesized(Init.silver_compiler_extension_nanopass_excludedAttributes__ON__silver_compiler_extension_nanopass_TransformStmts);} }));
} catch (final Throwable t) {
// Any failure is rethrown with this function's name attached.
throw new TraceException("Error while evaluating function silver:compiler:extension:nanopass:isAttributeIncluded", t);
}
}

public static final NodeFactory<java.lang.Boolean> factory = new Factory();

public static final class Factory extends NodeFactory<java.lang.Boolean> {
@Override
public final java.lang.Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
return PisAttributeIncluded.invoke(originCtx, children[0], children[1]);
}

@Override
public final AppTypeRep getType() {
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:nanopass:TransformStmts"))), new BaseTypeRep("String")), new BaseTypeRep("Boolean"));
}

@Override
public final String toString() {
return "silver:compiler:extension:nanopass:isAttributeIncluded";
}
}
}
