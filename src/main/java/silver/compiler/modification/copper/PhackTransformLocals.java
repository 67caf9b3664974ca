/*
 * Maps one environment definition to a list of parser-local definitions that holds at most one
 * element. invoke makes the Def argument the only child of a new node, decorates it, and runs two
 * nested pattern matches. The outer match looks for a value definition and reads its declaration
 * info. The inner match checks whether that declaration is a local declaration. On success the
 * result is a one-element list built from the local's name and type plus the declaration's source
 * grammar and location; if either match fails after following every forward, the result is the
 * empty list.
 */
package silver.compiler.modification.copper;

import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.Lazy;
import common.Node;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;

import silver.compiler.definition.env.NValueDclInfo;
import silver.compiler.definition.env.PlocalDcl;
import silver.compiler.definition.env.PvalueDef;
import silver.core.NLocation;
import silver.core.Pcons;
import silver.core.Perror;

/**
 * Function node whose single child is the Def argument; the static tables below are shared by
 * every instance and describe its local and inherited attribute slots.
 */
public final class PhackTransformLocals extends FunctionNode {
public static final int i_d = 0;
/**
 * Local attribute count taken from the package Init; it sizes occurs_local, localAttributes and
 * localInheritedAttributes, so those three arrays always have the same length.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_hackTransformLocals;
public static final String [] occurs_local = new String [num_local_attrs];
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
public static final common.Lazy[] localAttributes = new common.Lazy [num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[]{ -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
// Slot array for the child's inherited attributes, sized by how many inherited attributes a Def
// carries; index 0 matches i_d.
childInheritedAttributes[0] = new common.Lazy[silver.compiler.definition.env.NDef.num_inh_attrs];
}
public PhackTransformLocals(final Object a0) {
super();
this.child_d = a0;
}
/**
 * Holds the raw argument until getChild_d runs, then the demanded value.
 */
private Object child_d;
public final silver.compiler.definition.env.NDef getChild_d() {
// common.Util.demand forces a lazy argument and the result is stored back into child_d, so later
// calls, and getChildLazy, see the forced value.
return ((silver.compiler.definition.env.NDef)(child_d = common.Util.demand(child_d)));
}
public Object getChild(final int index) {
switch (index) {
case 0: return getChild_d();
// Any index other than 0 yields null because the node has exactly one child.
default: return null;
}
}
public Object getChildLazy(final int index) {
switch (index) {
case 0: return child_d;
default: return null;
}
}
public final int getNumberOfChildren() {
return 1;
}
public common.Lazy[] getLocalInheritedAttributes(final int key) {
return localInheritedAttributes[key];
}
public common.Lazy[] getChildInheritedAttributes(final int key) {
return childInheritedAttributes[key];
}
public common.Lazy getLocal(final int key) {
return localAttributes[key];
}
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
return occurs_local[index];
}
public String getName() {
return "silver:compiler:modification:copper:hackTransformLocals";
}
public static common.ConsCell invoke(final common.OriginContext originCtx, final Object a0) {
try {
// Decorating the wrapper node makes the argument available as a decorated Def through
// context.childDecorated(0).
final DecoratedNode context = new PhackTransformLocals(a0).decorate(originCtx);
return ((ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
// A failed match yields the empty list; the error thunk is built but never demanded.
final Thunk<ConsCell> fail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return ((ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return ((ConsCell)(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:modification:copper ActionCode.sv:104:4\n"))));
}
});
return ConsCell.nil;
}
})).eval());
}
});
return ((ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final Thunk<DecoratedNode> currMatch = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
return context.childDecorated(0);
}
});
return new PatternLazy<DecoratedNode, ConsCell>() {
// Walks the forwarding chain. Each pass tests the current node's undecorated form and moves to its
// forward only when the test fails and a forward exists, so a Def that forwards to a value
// definition still matches.
public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
while (true) {
final DecoratedNode scrutinee = scrutineeIter;
final Node scrutineeNode = scrutinee.undecorate();
if (scrutineeNode instanceof PvalueDef) {
final Thunk<DecoratedNode> pvItem = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
return scrutinee.childDecorated(0);
}
});
return ((ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
// Falls through to the outer failure; the error thunk is built but never demanded.
final Thunk<ConsCell> dclFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return ((ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return ((ConsCell)(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:modification:copper Case.sv:1078:8\n"))));
}
});
return ((ConsCell)(fail.eval()));
}
})).eval());
}
});
return ((ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final Thunk<NValueDclInfo> dclMatch = new Thunk<NValueDclInfo>(new Thunk.Evaluable<NValueDclInfo>() {
public final NValueDclInfo eval() {
return ((NValueDclInfo)(new Thunk<NValueDclInfo>(new Thunk.Evaluable<NValueDclInfo>() {
public final NValueDclInfo eval() {
final Thunk<DecoratedNode> item = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
return ((DecoratedNode)(pvItem.eval()));
}
});
// The declaration info is the dcl synthesized attribute of the item held inside the value
// definition.
return ((NValueDclInfo)(((DecoratedNode)(item.eval())).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_env_EnvItem)));
}
})).eval());
}
});
return new PatternLazy<DecoratedNode, ConsCell>() {
public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
while (true) {
final DecoratedNode scrutinee = scrutineeIter;
final Node scrutineeNode = scrutinee.undecorate();
// A local declaration gives its name as an undecorated child (index 0) and its type as a decorated
// child (index 1).
if (scrutineeNode instanceof PlocalDcl) {
final Thunk<StringCatter> pvName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((StringCatter)(scrutinee.childAsIs(0)));
}
});
final Thunk<DecoratedNode> pvType = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
return scrutinee.childDecorated(1);
}
});
return ((ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final Thunk<NLocation> location = new Thunk<NLocation>(new Thunk.Evaluable<NLocation>() {
public final NLocation eval() {
// Location and grammar come from annotations on the declaration info, not from the local
// declaration node.
return ((NValueDclInfo)(dclMatch.eval())).getAnno_silver_compiler_definition_env_sourceLocation();
}
});
return ((ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final Thunk<StringCatter> grammar = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((NValueDclInfo)(dclMatch.eval())).getAnno_silver_compiler_definition_env_sourceGrammar();
}
});
return ((ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final Thunk<DecoratedNode> type = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
return ((DecoratedNode)(pvType.eval()));
}
});
return ((ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final Thunk<StringCatter> name = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return ((StringCatter)(pvName.eval()));
}
});
return ((ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
return ((DecoratedNode)(pvItem.eval()));
}
});
// Builds a list of exactly one element; the parserLocalDef is handed to cons wrapped in a Thunk
// rather than built here.
return Pcons.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
// The type was taken decorated from child 1; transformUndecorate passes it on in undecorated form.
return PparserLocalDef.invoke(originCtx, grammar, location, name, Thunk.transformUndecorate(type));
}
}), ConsCell.nil);
}
})).eval());
}
})).eval());
}
})).eval());
}
})).eval());
}
})).eval());
}
// Reached when the declaration and every node it forwards to are not local declarations.
if (!scrutineeIter.undecorate().hasForward()) {
return ((ConsCell)(dclFail.eval()));
}
scrutineeIter = scrutineeIter.forward();
}
}
}.eval(context, ((NValueDclInfo)(dclMatch.eval())).decorate(context, (Lazy[]) null));
}
})).eval());
}
})).eval());
}
// Reached when the argument and all its forwards are not value definitions, so a Def of any other
// kind produces the empty list.
if (!scrutineeIter.undecorate().hasForward()) {
return ((ConsCell)(fail.eval()));
}
scrutineeIter = scrutineeIter.forward();
}
}
}.eval(context, ((DecoratedNode)(currMatch.eval())));
}
})).eval());
}
})).eval());
} catch (final Throwable t) {
// Any Throwable raised while the matches run is rethrown wrapped with this function's name,
// keeping the cause.
throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:modification:copper:hackTransformLocals", t);
}
}
public static final class Factory extends common.NodeFactory<common.ConsCell> {
public Factory() { super(); }
public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
// Only the first child is used; annotations are ignored.
return PhackTransformLocals.invoke(originCtx, children[0]);
}
public final common.AppTypeRep getType() {
// Describes the type Def -> [Def]: a one-argument function from a Def to a list of Def.
return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{  }), new common.BaseTypeRep("silver:compiler:definition:env:Def")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:Def")));
}
public final String toString() {
return "silver:compiler:modification:copper:hackTransformLocals";
}
}
public static final common.NodeFactory<? extends common.ConsCell> factory = new Factory();
}
