/*
 * Computes the lazily evaluated function unifyTermEqs. It takes a list of term-pair equations and
 * returns a Maybe holding a list of pairs, each pairing a (String, Integer) pair with a term.
 * invoke wraps the argument in a PunifyTermEqs node and decorates it so the locals eq_result and
 * replacedEqs can be read. It then pattern-matches the list: an empty list gives just of an empty
 * list, and a non-empty one either yields nothing or recurses on replacedEqs and may prepend a
 * pair taken from eq_result. The static tables describe the node's single child and its locals to
 * the runtime, and Factory exposes the function together with its type.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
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
import common.Util;
import common.exceptions.TraceException;

import silver.core.NMaybe;
import silver.core.NPair;
import silver.core.Pcons;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Pnothing;

public final class PunifyTermEqs extends FunctionNode {
/**
 * Index of the single child, the equation list, used with childAsIs inside invoke.
 */
public static final int i_eqs = 0;
/**
 * The local tables below are sized by this count, one slot per local attribute of this function.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_unifyTermEqs;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * One row because the function has exactly one child.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * A single entry, -1, for the single child.
 */
public static final int[] childInhContextTypeVars = new int[] {
-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds either an unevaluated value or the already demanded list; getChild_eqs overwrites it with
 * the forced result.
 */
private Object child_eqs;
public PunifyTermEqs(final Object c_eqs) {
super();
this.child_eqs = c_eqs;
}
public final ConsCell getChild_eqs() {
// Util.demand forces the value if it is lazy; storing it back means later calls return the forced
// list without evaluating it again.
ConsCell result = (ConsCell) Util.demand(this.child_eqs);
this.child_eqs = result;
return result;
}
@Override
public Object getChild(final int index) {
// Only index 0 exists; any other index yields null instead of throwing.
switch(index) {
case 0: return this.getChild_eqs();
default: return null;
}
}
@Override
public Object getChildLazy(final int index) {
// Returns the stored value without forcing it, so callers may receive an unevaluated thunk.
switch(index) {
case 0: return this.child_eqs;
default: return null;
}
}
@Override
public final int getNumberOfChildren() {
return 1;
}
@Override
public Lazy[] getLocalInheritedAttributes(final int key) {
// These lookups read the shared static tables, so every instance uses the same attribute
// equations.
return PunifyTermEqs.localInheritedAttributes[key];
}
@Override
public Lazy[] getChildInheritedAttributes(final int key) {
return PunifyTermEqs.childInheritedAttributes[key];
}
@Override
public Lazy getLocal(final int key) {
return PunifyTermEqs.localAttributes[key];
}
@Override
public final int getNumberOfLocalAttrs() {
return PunifyTermEqs.num_local_attrs;
}
@Override
public final String getNameOfLocalAttr(int i) {
return PunifyTermEqs.occurs_local[i];
}
@Override
public String getName() {
return "silver:compiler:extension:abella_compilation:encoding:unifyTermEqs";
}
/**
 * Each thunk built here is evaluated at once through eval(), so the match runs when invoke is
 * called. For example, an empty list returns just([]), and a head whose eq_result has false as its
 * first component returns nothing whatever the rest of the list holds.
 */
public static NMaybe invoke(final OriginContext originCtx, final Object c_eqs) {
try {
// Decorating a fresh node gives the context through which all reads of the child and of eq_result
// and replacedEqs below are made.
final DecoratedNode context = new PunifyTermEqs(c_eqs).decorate(originCtx);
return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

@Override
public final NMaybe eval() {
Thunk<ConsCell> eqsMatch = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

@Override
public final ConsCell eval() {
// Reads the list as stored; it is forced here when eqsMatch is evaluated for the match.
return (ConsCell) context.childAsIs(i_eqs);
}

});
return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

@Override
public final NMaybe eval() {
// Fallback that raises a Silver error naming the source position of the list match.
Thunk<NMaybe> matchFail_2 = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

@Override
public final NMaybe eval() {
return (NMaybe) Util.<NMaybe>uncheckedCast(Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:encoding Unification.sv:176:5\n")));
}

});
// Dispatches on the list: a cons cell goes to the unification branch, and nil goes to just of an
// empty list.
return new PatternLazy<ConsCell, NMaybe>() {

@Override
public final NMaybe eval(DecoratedNode context, ConsCell scrutineeIter_1) { final ConsCell scrutinee = scrutineeIter_1;
if (!scrutineeIter_1.nil()) {
new Thunk<NPair>(new Thunk.Evaluable<NPair>() {

@Override
public final NPair eval() {
return (NPair) scrutinee.head();
}

});
new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

@Override
public final ConsCell eval() {
return scrutinee.tail();
}

});
return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

@Override
public final NMaybe eval() {
Thunk<NMaybe> failCons_1 = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

@Override
public final NMaybe eval() {
return (NMaybe) matchFail_2.eval();
}

});
return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

@Override
public final NMaybe eval() {
new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

@Override
public final NMaybe eval() {
return (NMaybe) failCons_1.eval();
}

});
// The first component of eq_result tells whether the head equation could be unified
return ((Boolean) context.localDecorated(Init.silver_compiler_extension_abella_compilation_encoding_Unification_sv_162_2_eq_result__ON__silver_compiler_extension_abella_compilation_encoding_unifyTermEqs).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair)).booleanValue() ? (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

@Override
public final NMaybe eval() {
Thunk<NMaybe> replacedMaybe_1 = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

@Override
public final NMaybe eval() {
// The recursive call takes the local replacedEqs, passed unforced through localAsIsLazy, so the
// new node evaluates it only on demand.
return PunifyTermEqs.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_encoding_Unification_sv_166_2_replacedEqs__ON__silver_compiler_extension_abella_compilation_encoding_unifyTermEqs));
}

});
return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

@Override
public final NMaybe eval() {
Thunk<NMaybe> substMaybe_2 = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

@Override
public final NMaybe eval() {
// Takes the second component of eq_result, decorates it as a Pair and reads its first component, a
// Maybe holding the pair that the head equation contributes, if any.
return (NMaybe) ((Decorable) context.localDecorated(Init.silver_compiler_extension_abella_compilation_encoding_Unification_sv_162_2_eq_result__ON__silver_compiler_extension_abella_compilation_encoding_unifyTermEqs).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
}

});
return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

@Override
public final NMaybe eval() {
// Raised when the recursive result matches neither just nor nothing and has no forward left to
// try.
Thunk<NMaybe> failSubst_2 = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

@Override
public final NMaybe eval() {
return (NMaybe) Util.<NMaybe>uncheckedCast(Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:encoding Unification.sv:180:11\n")));
}

});
// Matches the recursive result: nothing propagates unchanged, and just(rest) goes on to inspect
// the head's contribution.
return new PatternLazy<DecoratedNode, NMaybe>() {

@Override
public final NMaybe eval(DecoratedNode context, DecoratedNode scrutineeIter_2) { while (true) { final DecoratedNode scrutinee = scrutineeIter_2; Node scrutineeNode = scrutinee.undecorate();
if (scrutineeNode instanceof Pjust) {
 // Holds the list carried inside the recursive just, shared by both branches of the inner match.
 final Thunk<ConsCell> substPv_3 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

@Override
public final ConsCell eval() {
return (ConsCell) scrutinee.childAsIs(0);
}

});
return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

@Override
public final NMaybe eval() {
Thunk<NMaybe> failSubstJust_2 = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

@Override
public final NMaybe eval() {
return (NMaybe) failSubst_2.eval();
}

});
return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

@Override
public final NMaybe eval() {
Thunk<NMaybe> failHead_2 = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

@Override
public final NMaybe eval() {
return (NMaybe) failSubstJust_2.eval();
}

});
// Matches the head equation's contribution, computed in substMaybe_2.
return new PatternLazy<DecoratedNode, NMaybe>() {

@Override
public final NMaybe eval(DecoratedNode context, DecoratedNode scrutineeIter_3) { while (true) { final DecoratedNode scrutinee_1 = scrutineeIter_3; Node scrutineeNode_1 = scrutinee_1.undecorate();
if (scrutineeNode_1 instanceof Pjust) {
 Thunk<NPair> herePv_4 = new Thunk<NPair>(new Thunk.Evaluable<NPair>() {

@Override
public final NPair eval() {
return (NPair) scrutinee_1.childAsIs(0);
}

});
return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

@Override
public final NMaybe eval() {
new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

@Override
public final NMaybe eval() {
return (NMaybe) failHead_2.eval();
}

});
return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

@Override
public final NMaybe eval() {
Thunk<NPair> here_3 = new Thunk<NPair>(new Thunk.Evaluable<NPair>() {

@Override
public final NPair eval() {
return (NPair) herePv_4.eval();
}

});
return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

@Override
public final NMaybe eval() {
Thunk<ConsCell> substOut_2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

@Override
public final ConsCell eval() {
return (ConsCell) substPv_3.eval();
}

});
// The head entry goes in front: a recursive just([p1]) with a head contribution just(p0) gives
// just([p0, p1]).
return new Pjust(new Thunk<Object>(new Thunk.Evaluable<Object>() {

@Override
public final Object eval() {
return Pcons.invoke(originCtx, here_3, substOut_2);
}

}));
}

}).eval();
}

}).eval();
}

}).eval();
}
// No contribution from the head, so the recursive list is returned unchanged; for example,
// just([p1]) stays just([p1]).
if (scrutineeNode_1 instanceof Pnothing) {
 return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

@Override
public final NMaybe eval() {
Thunk<ConsCell> substNothing_2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

@Override
public final ConsCell eval() {
return (ConsCell) substPv_3.eval();
}

});
return new Pjust(substNothing_2);
}

}).eval();
}
// Neither constructor matched: follow the forward if there is one, otherwise failHead_2 raises the
// error through failSubst_2.
if (!scrutineeIter_3.undecorate().hasForward()) {return failHead_2.eval();}
else {scrutineeIter_3 = scrutineeIter_3.forward();}
} }

}.eval(context, ((NMaybe) substMaybe_2.eval()).decorate(context, (Lazy[]) null));
}

}).eval();
}

}).eval();
}
// A failed recursive call makes the whole result nothing, so a failure anywhere down the list
// fails the entire unification.
if (scrutineeNode instanceof Pnothing) {
 return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

@Override
public final NMaybe eval() {
new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

@Override
public final NMaybe eval() {
return (NMaybe) failSubst_2.eval();
}

});
return new Pnothing();
}

}).eval();
}
// Follows a forward of the recursive result, or raises the match error when there is none.
if (!scrutineeIter_2.undecorate().hasForward()) {return failSubst_2.eval();}
else {scrutineeIter_2 = scrutineeIter_2.forward();}
} }

}.eval(context, ((NMaybe) replacedMaybe_1.eval()).decorate(context, (Lazy[]) null));
}

}).eval();
}

}).eval();
}

}).eval() : new Pnothing();
}

}).eval();
}

}).eval();
}
// Base case: an empty equation list unifies to just an empty list.
if (scrutinee.nil()) {
return new Pjust(ConsCell.nil);
}
// Fallback to the list-match error thunk.
return (NMaybe) matchFail_2.eval();
} }

.eval(context, (ConsCell) eqsMatch.eval());
}

}).eval();
}

}).eval();
} catch (Throwable t) {
// Every Throwable, including Silver errors raised above, is wrapped with the function's name so
// traces show where it failed.
throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:encoding:unifyTermEqs", t);
}
}

/**
 * Lets the runtime call this function through the generic NodeFactory interface.
 */
public static final class Factory extends NodeFactory<NMaybe> {

public Factory() { super(); }

@Override
public final NMaybe invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) { return PunifyTermEqs.invoke(originCtx, children[0]); }

@Override
public final AppTypeRep getType() {
// Builds the type of a one-argument function from [Pair<Term, Term>] to Maybe<[Pair<Pair<String,
// Integer>, Term>]>, matching what invoke takes and returns.
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("Integer"))), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")))));
}

@Override
public final String toString() { return "silver:compiler:extension:abella_compilation:encoding:unifyTermEqs"; }

}

/**
 * Single shared factory instance for callers that invoke the function through a NodeFactory.
 */
public static final NodeFactory<NMaybe> factory = new Factory();
}
