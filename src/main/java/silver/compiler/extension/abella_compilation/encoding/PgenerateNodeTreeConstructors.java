/*
 * Builds a text block of "Type" declarations, one per name in a list of nonterminal names. It is a
 * function node with a single child, the list. invoke decorates a node for the list and
 * pattern-matches it. A non-empty list gives one line for its head, followed by a recursive invoke
 * on the tail. An empty list gives the empty string. Factory lets callers reach the same function
 * through the generic NodeFactory interface.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.DecoratedNode;
import common.FunctionNode;
import common.Lazy;
import common.NodeFactory;
import common.Thunk;

public final class PgenerateNodeTreeConstructors extends FunctionNode {
/**
 * Index of the only child, the list of nonterminal names, as used by getChild and getChildLazy.
 */
public static final int i_nonterminals = 0;
/**
 * Number of local attributes, which sets the length of every per-local array below.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_generateNodeTreeConstructors;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * One entry for the one child.
 */
public static final int[] childInhContextTypeVars = {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

public PgenerateNodeTreeConstructors(final Object nonterminals) {
this.nonterminals = nonterminals;
}


/**
 * Starts as whatever was passed in, which may be an unevaluated thunk, and is replaced by the
 * forced list on first access.
 */
private Object nonterminals;
public final common.ConsCell getChild_nonterminals() {
common.ConsCell result = (common.ConsCell) common.Util.demand(this.nonterminals);
// Caching the demanded value means later reads skip the demand step and return the same cons cell.
this.nonterminals = result;
return result;
}

/**
 * Index 0 forces the list; any other index yields null instead of throwing.
 */
public Object getChild(final int i) {
switch(i) {
case 0: return getChild_nonterminals();
default: return null;
}
}

/**
 * Returns the stored child without forcing it, so a pending thunk stays pending.
 */
public Object getChildLazy(final int i) {
switch(i) {
case 0: return nonterminals;
default: return null;
}
}

@Override
public final int getNumberOfChildren() {
return 1;
}

@Override
public Lazy[] getLocalInheritedAttributes(int i) {
return localInheritedAttributes[i];
}

@Override
public Lazy[] getChildInheritedAttributes(int i) {
return childInheritedAttributes[i];
}

@Override
public Lazy getLocal(int i) {
return localAttributes[i];
}

@Override
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}

@Override
public final String getNameOfLocalAttr(int i) {
return occurs_local[i];
}

@Override
public String getName() {
return "silver:compiler:extension:abella_compilation:encoding:generateNodeTreeConstructors";
}

/**
 * Each call allocates a fresh node, so a list of n names leads to n+1 nested invocations, the last
 * one on the empty tail.
 */
public static common.StringCatter invoke(final common.OriginContext originCtx, final Object nonterminals) {
try {

final FunctionNode context = new PgenerateNodeTreeConstructors(nonterminals);
// The decorated node gives the match below access to the child through childAsIs.
final DecoratedNode dContext = context.decorate(originCtx);


return (common.StringCatter) new Thunk(new Thunk.Evaluable<common.StringCatter>() {

@Override
public final common.StringCatter eval() {
final Thunk<common.ConsCell> matchExpr = new Thunk<common.ConsCell>(new Thunk.Evaluable<common.ConsCell>() {

@Override
public final common.ConsCell eval() {
return (common.ConsCell) dContext.childAsIs(0);
}
});

return (common.StringCatter) new Thunk(new Thunk.Evaluable<common.StringCatter>() {

@Override
public final common.StringCatter eval() {
// Shared failure result that raises a core error naming the source match; both fall-through paths
// lead here.
final Thunk<common.StringCatter> matchFail = new Thunk<common.StringCatter>(new Thunk.Evaluable<common.StringCatter>() {

@Override
public final common.StringCatter eval() {
return (common.StringCatter) common.Util.<common.StringCatter>uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:encoding Generate.sv:52:5\n")));
}
});

// Evaluated immediately against the forced list, so the cons and nil tests run on a concrete
// ConsCell.
return (common.StringCatter) new common.PatternLazy<common.ConsCell,common.StringCatter>() {

@Override
public final common.StringCatter eval(final DecoratedNode context, final common.ConsCell scrutineeIter) {
common.ConsCell scrutinee = scrutineeIter;
// Cons case, tested first; head and tail are bound lazily and are read only when the line text
// needs them.
if(!scrutineeIter.nil()) {
Thunk<common.StringCatter> ntHead = new Thunk(new Thunk.Evaluable<common.StringCatter>() {

@Override
public final common.StringCatter eval() {
return (common.StringCatter) scrutinee.head();
}
});

Thunk<common.ConsCell> tailList = new Thunk(new Thunk.Evaluable<common.ConsCell>() {

@Override
public final common.ConsCell eval() {
return (common.ConsCell) scrutinee.tail();
}
});


return (common.StringCatter) new Thunk(new Thunk.Evaluable<common.StringCatter>() {

@Override
public final common.StringCatter eval() {

Thunk<common.StringCatter> innerMatchFail = new Thunk(new Thunk.Evaluable<common.StringCatter>() {

@Override
public final common.StringCatter eval() {
return (common.StringCatter) matchFail.eval();
}
});

return (common.StringCatter) new Thunk(new Thunk.Evaluable<common.StringCatter>() {

@Override
public final common.StringCatter eval() {
new Thunk(new Thunk.Evaluable<common.StringCatter>() {

@Override
public final common.StringCatter eval() {
return (common.StringCatter) innerMatchFail.eval();
}
});

return (common.StringCatter) new Thunk(new Thunk.Evaluable<common.StringCatter>() {

@Override
public final common.StringCatter eval() {
// The tail of the list, passed to the recursive call.
final Thunk<common.ConsCell> rest = new Thunk(new Thunk.Evaluable<common.ConsCell>() {

@Override
public final common.ConsCell eval() {
return (common.ConsCell) tailList.eval();
}
});


return (common.StringCatter) new Thunk(new Thunk.Evaluable<common.StringCatter>() {

@Override
public final common.StringCatter eval() {
// The head name, used twice below: once for the constructor name and once for the node type.
final Thunk<common.StringCatter> nt = new Thunk(new Thunk.Evaluable<common.StringCatter>() {

@Override
public final common.StringCatter eval() {
return (common.StringCatter) ntHead.eval();
}
});


// one "Type" declaration line per nonterminal, followed by the rest of the list
return (common.StringCatter) new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("Type "), new Thunk(new Thunk.Evaluable<Object>(){

public final Object eval() {
return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>(){
public final Object eval() {
return silver.compiler.extension.abella_compilation.abella.PnodeTreeConstructorName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>(){

public final Object eval() {
// The name is converted to a nonterminal type, and that type is what the constructor name is
// derived from.
return silver.compiler.extension.abella_compilation.abella.PnameToNonterminalType.invoke(originCtx, nt);
}
}));
}
}), new Thunk(new Thunk.Evaluable<Object>(){

public final Object eval() {
// Three spaces separate the constructor name from its type. For a list of one name n, the result
// is "Type " + constructor + "   " + nodeType(n) + " -> list $node_tree -> $node_tree.\n".
return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("   "), new Thunk(new Thunk.Evaluable<Object>(){

public final Object eval() {
return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>(){
public final Object eval() {
return silver.compiler.extension.abella_compilation.abella.PnameToNodeType.invoke(originCtx, nt);
}
}), new Thunk(new Thunk.Evaluable<Object>(){

public final Object eval() {
return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter(" -> list $node_tree -> $node_tree.\n"), new Thunk(new Thunk.Evaluable<Object>(){

public final Object eval() {
// Recursion on the tail appends the lines for the remaining names after this one, so the output
// keeps the list order.
return silver.compiler.extension.abella_compilation.encoding.PgenerateNodeTreeConstructors.invoke(originCtx, rest);
}
})}, null);
}
})}, null);
}
})}, null);
}
})}, null);
}
})}, null);

}
}).eval();
}
}).eval();
}
}).eval();
}
}).eval();
}

// Base case that ends the recursion. An empty input list therefore yields "" with no lines.
if(scrutinee.nil()) return new common.StringCatter("");

return (common.StringCatter) matchFail.eval();
}
}.eval(dContext, (common.ConsCell) matchExpr.eval());
}
}).eval();
}
}).eval();
} catch (final Throwable t) {
// Any failure, including one from a nested recursive call, is wrapped so the trace names this
// function at each level of recursion.
throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:encoding:generateNodeTreeConstructors", t);
}
}

public static final NodeFactory<common.StringCatter> factory = new Factory();

public static final class Factory extends NodeFactory<common.StringCatter> {
public Factory() { super(); }
/**
 * children[0] is the list argument; the annotations array is not used.
 */
public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
return PgenerateNodeTreeConstructors.invoke(originCtx, children[0]);
}
public final common.AppTypeRep getType() {
// Describes a one-argument function from a list of String to String.
return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"),new common.BaseTypeRep("String"))),new common.BaseTypeRep("String"));
}
public final String toString() {
return "silver:compiler:extension:abella_compilation:encoding:generateNodeTreeConstructors";
}}

}
