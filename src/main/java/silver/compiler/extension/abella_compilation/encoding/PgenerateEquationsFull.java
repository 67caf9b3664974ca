/*
 * Turns a list of attribute occurrences into one string of type-declaration lines; each occurrence
 * pairs an attribute name with a list of (nonterminal name, type) pairs. invoke decorates a node
 * holding the list and pattern-matches it. An empty list yields the empty string. A cons whose
 * head is a pair builds lines for that head by folding over its nonterminal names, seeding the
 * fold with a lazy recursive call on the tail. Nearly every intermediate value is wrapped in a
 * Thunk, so work happens only when the string is demanded, and Factory exposes the same function
 * as a first-class value with its declared type.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.extension.abella_compilation.abella.PequationName;
import silver.compiler.extension.abella_compilation.abella.PnameToNonterminal;
import silver.compiler.extension.abella_compilation.abella.PnameToNonterminalType;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NPair;
import silver.core.Perror;
import silver.core.Pfoldr;
import silver.core.Pfst;
import silver.core.Ppair;

/**
 * Function node with a single child, the occurrence list; the static tables below describe its
 * children and locals to the runtime and are indexed by child or local key.
 */
public final class PgenerateEquationsFull extends FunctionNode {
public static final int i_attrOccurrences = 0;
/**
 * The count comes from Init, so occurs_local, localAttributes, localInheritedAttributes and
 * localInhContextTypeVars all share this length and are indexed by the same local key.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_generateEquationsFull;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * One row, because the function has exactly one child, at index i_attrOccurrences = 0.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[]{-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds either the argument as passed (possibly unevaluated) or, after getChild_attrOccurrences
 * runs once, the forced ConsCell.
 */
private Object childAttrOccurrences;public PgenerateEquationsFull(final Object c_attrOccurrences) {
super();
this.childAttrOccurrences = c_attrOccurrences;
}
public final ConsCell getChild_attrOccurrences() {
// Forcing and then storing back means later calls, and getChildLazy, see the evaluated list
// instead of demanding the original value again.
ConsCell result = (ConsCell) Util.demand(this.childAttrOccurrences);
this.childAttrOccurrences = result;
return result;
}
public Object getChild(final int index) {
switch(index) {
case 0:
return this.getChild_attrOccurrences();
default:
// Any index other than 0 yields null, since there is only one child.
return null;
}
}
/**
 * Unlike getChild, this returns whatever is stored without forcing it: either the original
 * argument or the already forced list.
 */
public Object getChildLazy(final int index) {
switch(index) {
case 0:
return this.childAttrOccurrences;
default:
return null;
}
}
public final int getNumberOfChildren() {
return 1;
}
public Lazy[] getLocalInheritedAttributes(final int key) {
return localInheritedAttributes[key];
}
public Lazy[] getChildInheritedAttributes(final int key) {
return childInheritedAttributes[key];
}
public Lazy getLocal(final int key) {
return localAttributes[key];
}
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
return occurs_local[index];
}
public String getName() {
return "silver:compiler:extension:abella_compilation:encoding:generateEquationsFull";
}
/**
 * Returns a StringCatter whose appended pieces stay deferred inside thunks until the text is read.
 */
public static StringCatter invoke(final OriginContext originCtx, final Object c_attrOccurrences) {
try {
// Decorating gives a DecoratedNode whose child 0 is read as the match scrutinee.
final DecoratedNode context = new PgenerateEquationsFull(c_attrOccurrences).decorate(originCtx);
return (StringCatter)new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
      public final StringCatter eval() {
final Thunk<ConsCell> matchExpr = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)context.childAsIs(0);
}
});
return (StringCatter)new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
// Shared failure branch: each nested pattern level chains back to it, so any unmatched shape ends
// in Perror carrying the source location text.
final Thunk<StringCatter> matchFail = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return Util.<StringCatter>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:encoding Generate.sv:230:5\n")));
}
});
return new PatternLazy<ConsCell,StringCatter>() {
public final StringCatter eval(final DecoratedNode context, ConsCell scrutineeIter) {
final ConsCell scrutinee = scrutineeIter;
// Non-empty list: head and tail are bound lazily, so the head pair is only decorated when the
// inner match needs it.
if (!scrutineeIter.nil()) {
final Thunk<NPair> tmpPair = new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
return (NPair)scrutinee.head();
}
});
final Thunk<ConsCell> pairRest = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return scrutinee.tail();
}
});
return (StringCatter)new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
final Thunk<StringCatter> matchFail2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return matchFail.eval();
}
});
return new PatternLazy<DecoratedNode,StringCatter>() {
public final StringCatter eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
// Loops so that a head which is not itself a Ppair but forwards to one is retried on its forward
// before the match gives up.
while (true) {
final DecoratedNode scrutinee = scrutineeIter;
Node scrutineeNode = scrutinee.undecorate();
if (scrutineeNode instanceof Ppair) {
// Child 0 of the pair is the attribute name and child 1 is the list of (nonterminal, type) pairs.
final Thunk<StringCatter> pairAttr = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return (StringCatter)scrutinee.childAsIs(0);
}
});
final Thunk<ConsCell> pairNtstys = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)scrutinee.childAsIs(1);
}
});
return (StringCatter)new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
final Thunk<StringCatter> matchFail3 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return matchFail2.eval();
}
});
return (StringCatter)new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
final Thunk<StringCatter> matchFail4 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return matchFail3.eval();
}
});
return (StringCatter)new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return matchFail4.eval();
}
});
return (StringCatter)new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
final Thunk<ConsCell> rest = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return pairRest.eval();
}
});
return (StringCatter)new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
final Thunk<ConsCell> ntstys = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return pairNtstys.eval();
}
});
return (StringCatter)new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
final Thunk<StringCatter> attr = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return pairAttr.eval();
}
});
// One equation type declaration per nonterminal, followed by the output for the remaining occurrences
return Util.<StringCatter>uncheckedCast(Pfoldr.invoke(originCtx, new NodeFactory<StringCatter>() {
  public final StringCatter invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
return ((StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("Type "), new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
return PequationName.invoke(originCtx, attr, new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
// lambdaArgs[0] is the current element of the mapped list, a nonterminal name; lambdaArgs[1] is
// the fold accumulator.
return PnameToNonterminalType.invoke(originCtx, Util.demandIndex(lambdaArgs, 0));
}
}));
}
}), new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("   "), new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
return PnameToNonterminal.invoke(originCtx, Util.demandIndex(lambdaArgs, 0));
}
}), new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter(" -> "), new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
return PnameToNonterminal.invoke(originCtx, Util.demandIndex(lambdaArgs, 0));
}
}), new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
// Appending the accumulator last puts every line for this occurrence before all lines produced for
// later occurrences.
return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter(" -> $node_tree -> prop.\n"), Util.demandIndex(lambdaArgs, 1)}, null);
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
})}, null));
}

  // Declared as a two-argument function String -> String -> String, matching the fold's element
  // and accumulator types.
  public final TypeRep getType() {
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String"));
}

  public final String toString() {
return "lambda at silver:compiler:extension:abella_compilation:encoding:Generate.sv:233:13";
}
}, new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
// The recursion on the tail is the fold's seed. When this occurrence's name list is empty, its
// whole result is just this recursion.
return PgenerateEquationsFull.invoke(originCtx, rest);
}
}), new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
// Keeps only the first component of each pair, the nonterminal name; the AbellaType half is not
// used here.
return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{Pfst.factory, ntstys}, null);
}
})));
}
}).eval();
}
}).eval();
}
}).eval();
}
}).eval();
}
}).eval();
}
}).eval();
}
// A head that is neither a Ppair nor has a forward fails through the shared error path.
if (!scrutineeIter.undecorate().hasForward()) {
return matchFail2.eval();
}
scrutineeIter = scrutineeIter.forward();
}
}
}.eval(context, ((NPair)tmpPair.eval()).decorate(context, (Lazy[])null));
}
}).eval();
}
// The empty list is the base case of the recursion and contributes no text.
if (scrutinee.nil()) {
return new StringCatter("");
}
return matchFail.eval();
}
}.eval(context, matchExpr.eval());
}
}).eval();
}
}).eval();
} catch (Throwable t) {
// A failure raised while this call evaluates, including the Perror from a failed match, is
// rethrown wrapped with this function's name.
throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:encoding:generateEquationsFull", t);
}
}
public static final NodeFactory<StringCatter> factory = new Factory();

public static final class Factory extends NodeFactory<StringCatter> {
public Factory() {
super();
}
/**
 * Passes on the single positional argument; named arguments are not used.
 */
public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
return PgenerateEquationsFull.invoke(originCtx, children[0]);
}

public final AppTypeRep getType() {
// Type [Pair<String, [Pair<String, AbellaType>]>] -> String, from the list of (attribute, list of
// (nonterminal, type)) pairs to the generated text.
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")))))), new BaseTypeRep("String"));
}

public final String toString() {
return "silver:compiler:extension:abella_compilation:encoding:generateEquationsFull";
}
}
}
