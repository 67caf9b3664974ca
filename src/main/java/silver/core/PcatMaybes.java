/*
 * Turns a list of Maybe values into a list of the element type with a right fold. invoke decorates
 * a node holding the list child and passes the child, still lazy, to foldr. The fold uses
 * consMaybe's factory as the step and the empty list as the seed. Errors from the fold are
 * rethrown as a TraceException naming catMaybes.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class PcatMaybes extends FunctionNode {
public static final int i_l = 0;
public static final int num_local_attrs = Init.count_local__ON__silver_core_catMaybes;
public static final String[] occurs_local = new String[PcatMaybes.num_local_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final Lazy[] localAttributes = new Lazy[PcatMaybes.num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[PcatMaybes.num_local_attrs][];
public static final int[] childInhContextTypeVars = { -1 };
public static final int[] localInhContextTypeVars = new int[PcatMaybes.num_local_attrs];
/**
 * Holds the list as received until getChild_l demands it and caches the resulting ConsCell.
 */
private Object child_l;
public PcatMaybes(Object c_l) {
super();
this.child_l = c_l;
}
public final ConsCell getChild_l() {
ConsCell tmp = (ConsCell) Util.demand(this.child_l);
this.child_l = (ConsCell) tmp;
return (ConsCell) this.child_l;
}
public Object getChild(int index) {
switch (index) {
case i_l:
return this.getChild_l();
default:
return null;
}
}
public Object getChildLazy(int index) {
switch (index) {
case i_l:
return this.child_l;
default:
return null;
}
}
public final int getNumberOfChildren() {
return 1;
}
public Lazy[] getLocalInheritedAttributes(int key) {
return localInheritedAttributes[key];
}
public Lazy[] getChildInheritedAttributes(int key) {
return childInheritedAttributes[key];
}
public Lazy getLocal(int key) {
return localAttributes[key];
}
public final int getNumberOfLocalAttrs() {
return PcatMaybes.num_local_attrs;
}
public final String getNameOfLocalAttr(int index) {
return PcatMaybes.occurs_local[index];
}
public String getName() {
return "silver:core:catMaybes";
}
public static ConsCell invoke(final OriginContext originCtx, Object c_l) {
try {
final DecoratedNode context = new PcatMaybes(c_l).decorate(originCtx);
// The child is passed through childAsIsLazy, so foldr receives it unevaluated; ConsCell.nil is the
// seed the fold starts from at the end of the list.
return ((ConsCell)(Pfoldr.invoke(originCtx, PconsMaybe.factory, (ConsCell.nil), context.childAsIsLazy(0))));
} catch (Throwable t) {
throw new TraceException("Error while evaluating function silver:core:catMaybes", t);
}
}
public static final NodeFactory<? extends ConsCell> factory = new Factory();
public static final class Factory extends NodeFactory<ConsCell> {
public Factory() {}
public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
// Reads only children[0]; the named-argument array is ignored.
return PcatMaybes.invoke(originCtx, children[0]);
}
public final AppTypeRep getType() {
final VarTypeRep freshTypeVar = new VarTypeRep();
// Type [Maybe<a>] to [a], with one fresh variable shared by the input and output element types.
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {  }), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), freshTypeVar))), new AppTypeRep(new BaseTypeRep("[]"), freshTypeVar));
}
public final String toString() {
return "silver:core:catMaybes";
}
}
}
