/*
 * Builds a proof-script text of "Theorem ...__is" statements from the attribute and local entries
 * that the input describes. invoke decorates a node of this function so that its locals attrInfos
 * and locals can be read, appends the two lists, and right-folds the result with a lambda. The
 * lambda turns each (name, (attrType, nodeType)) entry into one statement, followed by "skip." and
 * the text already built for the later entries. Inside the lambda, isTree and treeTy run the same
 * nested match on attrType. isTree chooses the variable names and the final premise, and treeTy is
 * read only when isTree holds.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;

import silver.compiler.extension.abella_compilation.abella.NAbellaType;
import silver.compiler.extension.abella_compilation.abella.PfunctorAbellaType;
import silver.compiler.extension.abella_compilation.abella.PnameAbellaType;
import silver.compiler.extension.abella_compilation.abella.PnodeTreeConstructorName;
import silver.compiler.extension.abella_compilation.abella.PtyIsNonterminal;
import silver.compiler.extension.abella_compilation.abella.PwpdTypeName;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NPair;
import silver.core.Pfoldr;

/**
 * Function node whose three children are lazy lists; its behaviour lives in the static invoke, and
 * the instance exists only to be decorated so its locals can be computed.
 */
public final class PgenerateAccessIAxioms extends FunctionNode {
/**
 * Child slot indices, shared by the switch statements in getChild and getChildLazy and by Factory,
 * which passes children[0..2] in this same order.
 */
public static final int i_attrOccurrences = 0;
public static final int i_localAttrs = 1;
public static final int i_prods = 2;
/**
 * One entry per child slot; each child is a list (ConsCell), in the same order as the index
 * constants above.
 */
public static final Class<?>[] childTypes = new Class<?>[] { ConsCell.class, ConsCell.class, ConsCell.class };
/**
 * The local count comes from Init, so the three per-local arrays below are sized to match it and
 * are indexed by the same local index.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_generateAccessIAxioms;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Three rows, one per child; no row is filled in this class, so a child gets whatever inherited
 * attributes are stored here from outside.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
private Object child_attrOccurrences;
public final ConsCell getChild_attrOccurrences() {
// Util.demand forces a possibly lazy value, and writing the result back into the field means later
// calls reuse it instead of evaluating the thunk again.
child_attrOccurrences = Util.demand(child_attrOccurrences);
return (ConsCell) child_attrOccurrences;
}
private Object child_localAttrs;
public final ConsCell getChild_localAttrs() {
child_localAttrs = Util.demand(child_localAttrs);
return (ConsCell) child_localAttrs;
}
private Object child_prods;
public final ConsCell getChild_prods() {
child_prods = Util.demand(child_prods);
return (ConsCell) child_prods;
}
/**
 * Stores the arguments as given, thunks included, so nothing is evaluated until a getter or a
 * local attribute asks for it.
 */
public PgenerateAccessIAxioms(final Object c_attrOccurrences, final Object c_localAttrs, final Object c_prods) {
super();
this.child_attrOccurrences = c_attrOccurrences;
this.child_localAttrs = c_localAttrs;
this.child_prods = c_prods;
}
@SuppressWarnings("unchecked")
public Object getChild(final int i) {
// Returns the forced child; an index outside 0..2 yields null instead of throwing.
switch(i) {
case i_attrOccurrences: return getChild_attrOccurrences();
case i_localAttrs: return getChild_localAttrs();
case i_prods: return getChild_prods();
default: return null;
}
}
@SuppressWarnings("unchecked")
public Object getChildLazy(final int i) {
// Unlike getChild, this hands back the raw field, which may still be an unevaluated thunk, so
// callers can pass the child on without forcing it.
switch(i) {
case i_attrOccurrences: return child_attrOccurrences;
case i_localAttrs: return child_localAttrs;
case i_prods: return child_prods;
default: return null;
}
}
public final int getNumberOfChildren() {
return 3;
}
/**
 * Both lookups index the static arrays directly, so an index past num_local_attrs or past 2 throws
 * ArrayIndexOutOfBoundsException.
 */
public common.Lazy[] getLocalInheritedAttributes(final int index) {
return localInheritedAttributes[index];
}
public common.Lazy[] getChildInheritedAttributes(final int index) {
return childInheritedAttributes[index];
}
public common.Lazy getLocal(final int index) {
return localAttributes[index];
}
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}
/**
 * Names come from occurs_local at the same index used for localAttributes.
 */
public final String getNameOfLocalAttr(final int index) {
return occurs_local[index];
}
public String getName() {
return "silver:compiler:extension:abella_compilation:encoding:generateAccessIAxioms";
}
/**
 * Entry point: returns the concatenated theorem text for all entries, or an empty string when both
 * appended lists are empty, because the fold starts from "".
 */
public static StringCatter invoke(final OriginContext originCtx, final Object c_attrOccurrences, final Object c_localAttrs, final Object c_prods) {
try {
// Decorating with the origin context is what makes the locals attrInfos and locals available
// through context; the same context is later used to decorate each pair and type in the lambda.
final DecoratedNode context = new PgenerateAccessIAxioms(c_attrOccurrences, c_localAttrs, c_prods).decorate(originCtx);
// Pfoldr works from the right, so the output keeps the list order: attrInfos entries come first,
// then locals entries, each followed by the text for everything after it.
return (StringCatter) Pfoldr.invoke(originCtx, new common.NodeFactory<StringCatter>() {
public final StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] named) {
// args[0] is the current (String, (AbellaType, AbellaType)) entry and args[1] is the lazily built
// text for the remaining entries; both may be thunks and are forced with Util.demand only where
// used.
final Object pair = args[0];
final Object rest = args[1];
return (StringCatter) new common.Thunk(new common.Thunk.Evaluable() {
public final StringCatter eval() {
// True only when snd.fst of the entry has the shape functor(functor(name "$pair", nt), node) and
// PtyIsNonterminal holds for nt. Any other shape, or a non-nonterminal nt, gives false.
final common.Thunk<Boolean> isTree = new common.Thunk(new common.Thunk.Evaluable() {

public final Boolean eval() {
return (Boolean) new common.Thunk(new common.Thunk.Evaluable() {

public final Boolean eval() {
// Shared fallback for every failed step of the isTree match. It builds an error thunk but never
// forces it and returns false, so a mismatch means the entry is simply not a tree rather than an
// error.
final common.Thunk<Boolean> fail = new common.Thunk(new common.Thunk.Evaluable() {

public final Boolean eval() {
return (Boolean) new common.Thunk(new common.Thunk.Evaluable() {

public final Boolean eval() {
new common.Thunk(new common.Thunk.Evaluable() {
public final Boolean eval() {
return (Boolean) silver.core.Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:encoding Generate.sv:501:17\n"));
}
});
return false;
}
}).eval();
}
});
return (Boolean) new common.Thunk(new common.Thunk.Evaluable() {

public final Boolean eval() {
// Extracts snd.fst of the entry by decorating the outer pair, taking snd, then decorating that
// inner pair and taking fst; this is the type that is matched.
final common.Thunk<NAbellaType> typeScrut = new common.Thunk(new common.Thunk.Evaluable() {

public final NAbellaType eval() {
return (NAbellaType) ((NPair) ((NPair) Util.demand(pair)).decorate(context, (common.Lazy[])null ).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (common.Lazy[])null ).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
}
});
return new common.PatternLazy<DecoratedNode, Boolean>() {
public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
// The loop lets a match see through forwarding: when the node is not the expected production but
// forwards, the scrutinee becomes its forward and the test is retried; with no forward the match
// falls to fail.
while (true) {
final DecoratedNode scrutinee = scrutineeIter;
Node scrutineeNode = scrutinee.undecorate();
// Outer functor: child 0 is matched further as functorTy, and child 1, node, is only wrapped in
// thunks and never inspected.
if (scrutineeNode instanceof PfunctorAbellaType) {
final common.Thunk<DecoratedNode> functorTy = new common.Thunk(new common.Thunk.Evaluable() {

public final DecoratedNode eval() {
return (DecoratedNode) scrutinee.childDecorated(0);
}
});
final common.Thunk<DecoratedNode> node = new common.Thunk(new common.Thunk.Evaluable() {

public final DecoratedNode eval() {
return (DecoratedNode) scrutinee.childDecorated(1);
}
});
return (Boolean) new common.Thunk(new common.Thunk.Evaluable() {

public final Boolean eval() {
final common.Thunk<DecoratedNode> functorScrut = new common.Thunk(new common.Thunk.Evaluable() {

public final DecoratedNode eval() {
return (DecoratedNode) functorTy.eval();
}
});
return new common.PatternLazy<DecoratedNode, Boolean>() {
public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
while (true) {
final DecoratedNode scrutinee = scrutineeIter;
Node scrutineeNode = scrutinee.undecorate();
// Inner functor: child 0 must be the name type and child 1, nt, is the candidate nonterminal.
if (scrutineeNode instanceof PfunctorAbellaType) {
final common.Thunk<DecoratedNode> headTy = new common.Thunk(new common.Thunk.Evaluable() {

public final DecoratedNode eval() {
return (DecoratedNode) scrutinee.childDecorated(0);
}
});
final common.Thunk<DecoratedNode> nt = new common.Thunk(new common.Thunk.Evaluable() {

public final DecoratedNode eval() {
return (DecoratedNode) scrutinee.childDecorated(1);
}
});
return (Boolean) new common.Thunk(new common.Thunk.Evaluable() {

public final Boolean eval() {
final common.Thunk<DecoratedNode> headScrut = new common.Thunk(new common.Thunk.Evaluable() {

public final DecoratedNode eval() {
return (DecoratedNode) headTy.eval();
}
});
return new common.PatternLazy<DecoratedNode, Boolean>() {
public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
while (true) {
final DecoratedNode scrutinee = scrutineeIter;
Node scrutineeNode = scrutinee.undecorate();
// The head must be a name type whose raw string child is compared literally; childAsIs takes the
// string without decorating it.
if (scrutineeNode instanceof PnameAbellaType) {
final common.Thunk<StringCatter> name = new common.Thunk(new common.Thunk.Evaluable() {

public final StringCatter eval() {
return (StringCatter) scrutinee.childAsIs(0);
}
});
return (Boolean) new common.Thunk(new common.Thunk.Evaluable() {

public final Boolean eval() {
final common.Thunk<StringCatter> nameScrut = new common.Thunk(new common.Thunk.Evaluable() {

public final StringCatter eval() {
return (StringCatter) name.eval();
}
});
return new common.PatternLazy<StringCatter, Boolean>() {
public final Boolean eval(final DecoratedNode context, StringCatter scrutineeIter) {
final StringCatter scrutinee = scrutineeIter;
// Only the exact name "$pair" can succeed; for example a head of "$list" drops straight to fail
// and yields false.
if (scrutinee.equals("$pair")) {
return ((Boolean) new common.Thunk(new common.Thunk.Evaluable() {

public final Boolean eval() {
new common.Thunk(new common.Thunk.Evaluable() {

public final DecoratedNode eval() {
return (DecoratedNode) node.eval();
}
});
return (Boolean) new common.Thunk(new common.Thunk.Evaluable() {

public final Boolean eval() {
final common.Thunk<DecoratedNode> ntNode = new common.Thunk(new common.Thunk.Evaluable() {

public final DecoratedNode eval() {
return (DecoratedNode) nt.eval();
}
});
// nt is undecorated before the check, so PtyIsNonterminal sees the plain type tree.
return PtyIsNonterminal.invoke(originCtx, Thunk.transformUndecorate(ntNode));
}
}).eval();
}
}).eval()).booleanValue() ? (Boolean) new common.Thunk(new common.Thunk.Evaluable() {

public final Boolean eval() {
new common.Thunk(new common.Thunk.Evaluable() {

public final DecoratedNode eval() {
return (DecoratedNode) node.eval();
}
});
return (Boolean) new common.Thunk(new common.Thunk.Evaluable() {

public final Boolean eval() {
new common.Thunk(new common.Thunk.Evaluable() {

public final DecoratedNode eval() {
return (DecoratedNode) nt.eval();
}
});
// Reached only after the nonterminal test passed, so true here means every level of the shape
// matched.
return true;
}
}).eval();
}
}).eval() : fail.eval();
} else {
return fail.eval();
}
}
}.eval(context, nameScrut.eval());
}
}).eval();
} else {
// Same forwarding rule as in the outer level, applied to the inner functor.
if(!scrutineeIter.undecorate().hasForward()) return fail.eval();
scrutineeIter = scrutineeIter.forward();
}
}
}
}.eval(context, headScrut.eval());
}
}).eval();
} else {
if(!scrutineeIter.undecorate().hasForward()) return fail.eval();
scrutineeIter = scrutineeIter.forward();
}
}
}
}.eval(context, functorScrut.eval());
}
}).eval();
} else {
// Outer level: a type with no functor form and no forward ends the match as not a tree.
if(!scrutineeIter.undecorate().hasForward()) return fail.eval();
scrutineeIter = scrutineeIter.forward();
}
}
}
}.eval(context, typeScrut.eval().decorate(context, (common.Lazy[])null ));
}
}).eval();
}
}).eval();
}
});
return (StringCatter) new common.Thunk(new common.Thunk.Evaluable() {

public final StringCatter eval() {
// Repeats the isTree match but yields the nonterminal nt itself. It is forced only inside the
// isTree branch of the last premise, so its failure path is not reached when the two matches
// agree.
final common.Thunk<NAbellaType> treeTy = new common.Thunk(new common.Thunk.Evaluable() {

public final NAbellaType eval() {
return (NAbellaType) new common.Thunk(new common.Thunk.Evaluable() {

public final NAbellaType eval() {
// Fallback for treeTy. Unlike fail it returns no value: forcing it raises the error "Should not
// access this" through Perror.
final common.Thunk<NAbellaType> failType = new common.Thunk(new common.Thunk.Evaluable() {

public final NAbellaType eval() {
return (NAbellaType) new common.Thunk(new common.Thunk.Evaluable() {

public final NAbellaType eval() {
new common.Thunk(new common.Thunk.Evaluable() {
public final NAbellaType eval() {
return (NAbellaType) silver.core.Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:encoding Generate.sv:508:17\n"));
}
});
// Only this Perror call is evaluated; the one in the thunk just above is built but never forced.
return (NAbellaType) silver.core.Perror.invoke(originCtx, new StringCatter("Should not access this"));
}
}).eval();
}
});
return (NAbellaType) new common.Thunk(new common.Thunk.Evaluable() {

public final NAbellaType eval() {
final common.Thunk<NAbellaType> typeScrut = new common.Thunk(new common.Thunk.Evaluable() {

public final NAbellaType eval() {
// Same fst-of-snd extraction as typeScrut in isTree, so both matches inspect the same attribute
// type.
return (NAbellaType) ((NPair) ((NPair) Util.demand(pair)).decorate(context, (common.Lazy[])null ).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (common.Lazy[])null ).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
}
});
return new common.PatternLazy<DecoratedNode, NAbellaType>() {
public final NAbellaType eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
while (true) {
final DecoratedNode scrutinee = scrutineeIter;
Node scrutineeNode = scrutinee.undecorate();
if (scrutineeNode instanceof PfunctorAbellaType) {
final common.Thunk<DecoratedNode> functorTy = new common.Thunk(new common.Thunk.Evaluable() {

public final DecoratedNode eval() {
return (DecoratedNode) scrutinee.childDecorated(0);
}
});
final common.Thunk<DecoratedNode> node = new common.Thunk(new common.Thunk.Evaluable() {

public final DecoratedNode eval() {
return (DecoratedNode) scrutinee.childDecorated(1);
}
});
return (NAbellaType) new common.Thunk(new common.Thunk.Evaluable() {

public final NAbellaType eval() {
final common.Thunk<DecoratedNode> functorScrut = new common.Thunk(new common.Thunk.Evaluable() {

public final DecoratedNode eval() {
return (DecoratedNode) functorTy.eval();
}
});
return new common.PatternLazy<DecoratedNode, NAbellaType>() {
public final NAbellaType eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
while (true) {
final DecoratedNode scrutinee = scrutineeIter;
Node scrutineeNode = scrutinee.undecorate();
if (scrutineeNode instanceof PfunctorAbellaType) {
final common.Thunk<DecoratedNode> headTy = new common.Thunk(new common.Thunk.Evaluable() {

public final DecoratedNode eval() {
return (DecoratedNode) scrutinee.childDecorated(0);
}
});
final common.Thunk<DecoratedNode> nt = new common.Thunk(new common.Thunk.Evaluable() {

public final DecoratedNode eval() {
return (DecoratedNode) scrutinee.childDecorated(1);
}
});
return (NAbellaType) new common.Thunk(new common.Thunk.Evaluable() {

public final NAbellaType eval() {
final common.Thunk<DecoratedNode> headScrut = new common.Thunk(new common.Thunk.Evaluable() {

public final DecoratedNode eval() {
return (DecoratedNode) headTy.eval();
}
});
return new common.PatternLazy<DecoratedNode, NAbellaType>() {
public final NAbellaType eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
while (true) {
final DecoratedNode scrutinee = scrutineeIter;
Node scrutineeNode = scrutinee.undecorate();
if (scrutineeNode instanceof PnameAbellaType) {
final common.Thunk<StringCatter> name = new common.Thunk(new common.Thunk.Evaluable() {

public final StringCatter eval() {
return (StringCatter) scrutinee.childAsIs(0);
}
});
return (NAbellaType) new common.Thunk(new common.Thunk.Evaluable() {

public final NAbellaType eval() {
final common.Thunk<StringCatter> nameScrut = new common.Thunk(new common.Thunk.Evaluable() {

public final StringCatter eval() {
return (StringCatter) name.eval();
}
});
return new common.PatternLazy<StringCatter, NAbellaType>() {
public final NAbellaType eval(final DecoratedNode context, StringCatter scrutineeIter) {
final StringCatter scrutinee = scrutineeIter;
// Mirrors the "$pair" test in isTree; the nonterminal check must agree with it for treeTy to be
// defined whenever isTree is true.
if (scrutinee.equals("$pair")) {
return ((Boolean) new common.Thunk(new common.Thunk.Evaluable() {

public final Boolean eval() {
new common.Thunk(new common.Thunk.Evaluable() {

public final DecoratedNode eval() {
return (DecoratedNode) node.eval();
}
});
return (Boolean) new common.Thunk(new common.Thunk.Evaluable() {

public final Boolean eval() {
final common.Thunk<DecoratedNode> ntNode = new common.Thunk(new common.Thunk.Evaluable() {

public final DecoratedNode eval() {
return (DecoratedNode) nt.eval();
}
});
return PtyIsNonterminal.invoke(originCtx, Thunk.transformUndecorate(ntNode));
}
}).eval();
}
}).eval()).booleanValue() ? (NAbellaType) new common.Thunk(new common.Thunk.Evaluable() {

public final NAbellaType eval() {
new common.Thunk(new common.Thunk.Evaluable() {

public final DecoratedNode eval() {
return (DecoratedNode) node.eval();
}
});
return (NAbellaType) new common.Thunk(new common.Thunk.Evaluable() {

public final NAbellaType eval() {
final common.Thunk<DecoratedNode> ntNode = new common.Thunk(new common.Thunk.Evaluable() {

public final DecoratedNode eval() {
return (DecoratedNode) nt.eval();
}
});
// Returns the undecorated nonterminal type, which PwpdTypeName then turns into a type name for the
// final premise.
return (NAbellaType) ((DecoratedNode) ntNode.eval()).undecorate();
}
}).eval();
}
}).eval() : failType.eval();
} else {
return failType.eval();
}
}
}.eval(context, nameScrut.eval());
}
}).eval();
} else {
// Forwarding is followed here exactly as in isTree, keeping the two matches aligned.
if(!scrutineeIter.undecorate().hasForward()) return failType.eval();
scrutineeIter = scrutineeIter.forward();
}
}
}
}.eval(context, headScrut.eval());
}
}).eval();
} else {
if(!scrutineeIter.undecorate().hasForward()) return failType.eval();
scrutineeIter = scrutineeIter.forward();
}
}
}
}.eval(context, functorScrut.eval());
}
}).eval();
} else {
if(!scrutineeIter.undecorate().hasForward()) return failType.eval();
scrutineeIter = scrutineeIter.forward();
}
}
}
}.eval(context, typeScrut.eval().decorate(context, (common.Lazy[])null ));
}
}).eval();
}
}).eval();
}
});
// Assembles one statement by nested string appends, each piece lazy. For a non-tree entry named x
// the result is "Theorem x__is : forall Tree Node CL V,\n   W Tree (C Node CL) ->\n   x Tree Node
// ($attr_ex V) ->\n   R V.\nskip.\n" followed by rest. Here W, C and R are the strings from
// wpdTypeName, nodeTreeConstructorName and isRelation.
return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new StringCatter("Theorem "), new common.Thunk(new common.Thunk.Evaluable() {

public final Object eval() {
return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.Thunk(new common.Thunk.Evaluable() {

public final Object eval() {
// The entry's fst string is used twice: as the theorem name prefix here and as the relation
// applied to Tree and Node in the second premise.
return (StringCatter) ((NPair) Util.demand(pair)).decorate(context, (common.Lazy[])null ).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
}
}), new common.Thunk(new common.Thunk.Evaluable() {

public final Object eval() {
return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new StringCatter("__is : forall Tree Node CL "), new common.Thunk(new common.Thunk.Evaluable() {

public final Object eval() {
return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.Thunk(new common.Thunk.Evaluable() {

public final Object eval() {
// A tree-valued attribute binds two variables, VTr and VNode, instead of the single V; the same
// choice is repeated in the $attr_ex argument and in the final premise so the names stay
// consistent.
return ((Boolean) isTree.eval()).booleanValue() ? new StringCatter("VTr VNode") : new StringCatter("V");
}
}), new common.Thunk(new common.Thunk.Evaluable() {

public final Object eval() {
return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new StringCatter(",\n"), new common.Thunk(new common.Thunk.Evaluable() {

public final Object eval() {
return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new StringCatter("   "), new common.Thunk(new common.Thunk.Evaluable() {

public final Object eval() {
return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.Thunk(new common.Thunk.Evaluable() {

public final Object eval() {
// The first premise's relation name is derived from snd.snd, the node type, not from the attribute
// type.
return PwpdTypeName.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable() {

public final Object eval() {
return (NAbellaType) ((NPair) ((NPair) Util.demand(pair)).decorate(context, (common.Lazy[])null ).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (common.Lazy[])null ).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
}
}));
}
}), new common.Thunk(new common.Thunk.Evaluable() {

public final Object eval() {
return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new StringCatter(" Tree ("), new common.Thunk(new common.Thunk.Evaluable() {

public final Object eval() {
return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.Thunk(new common.Thunk.Evaluable() {

public final Object eval() {
// Tree is stated to be built by the constructor name derived from the same node type, applied to
// Node and CL.
return PnodeTreeConstructorName.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable() {

public final Object eval() {
return (NAbellaType) ((NPair) ((NPair) Util.demand(pair)).decorate(context, (common.Lazy[])null ).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (common.Lazy[])null ).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
}
}));
}
}), new common.Thunk(new common.Thunk.Evaluable() {

public final Object eval() {
return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new StringCatter(" Node CL) ->\n"), new common.Thunk(new common.Thunk.Evaluable() {

public final Object eval() {
return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new StringCatter("   "), new common.Thunk(new common.Thunk.Evaluable() {

public final Object eval() {
return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.Thunk(new common.Thunk.Evaluable() {

public final Object eval() {
return (StringCatter) ((NPair) Util.demand(pair)).decorate(context, (common.Lazy[])null ).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
}
}), new common.Thunk(new common.Thunk.Evaluable() {

public final Object eval() {
return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new StringCatter(" Tree Node ($attr_ex "), new common.Thunk(new common.Thunk.Evaluable() {

public final Object eval() {
return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.Thunk(new common.Thunk.Evaluable() {

public final Object eval() {
// For a tree the attribute value is written as the pair ($pair_c VTr VNode), matching the two
// variables bound in the forall.
return ((Boolean) isTree.eval()).booleanValue() ? new StringCatter("($pair_c VTr VNode)") : new StringCatter("V");
}
}), new common.Thunk(new common.Thunk.Evaluable() {

public final Object eval() {
return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new StringCatter(") ->\n"), new common.Thunk(new common.Thunk.Evaluable() {

public final Object eval() {
return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new StringCatter("   "), new common.Thunk(new common.Thunk.Evaluable() {

public final Object eval() {
return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.Thunk(new common.Thunk.Evaluable() {

public final Object eval() {
// The final premise is chosen by isTree. A tree uses the type name of the nonterminal from treeTy
// applied to VTr VNode, and any other attribute uses the isRelation attribute of snd.fst applied
// to V.
return ((Boolean) isTree.eval()).booleanValue() ? (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.Thunk(new common.Thunk.Evaluable() {

public final Object eval() {
return PwpdTypeName.invoke(originCtx, treeTy);
}
}), new StringCatter(" VTr VNode") }, null) : (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.Thunk(new common.Thunk.Evaluable() {

public final Object eval() {
// isRelation is read as a synthesized attribute of the attribute type after decorating it with the
// function's context, and the code casts it to a string.
return (StringCatter) ((NAbellaType) ((NPair) ((NPair) Util.demand(pair)).decorate(context, (common.Lazy[])null ).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (common.Lazy[])null ).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair)).decorate(context, (common.Lazy[])null ).synthesized(silver.compiler.extension.abella_compilation.abella.Init.silver_compiler_extension_abella_compilation_abella_isRelation__ON__silver_compiler_extension_abella_compilation_abella_AbellaType);
}
}), new StringCatter(" V") }, null);
}
}), new common.Thunk(new common.Thunk.Evaluable() {

public final Object eval() {
return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new StringCatter(".\n"), new common.Thunk(new common.Thunk.Evaluable() {

public final Object eval() {
// Each statement ends with ".\n" and a "skip.\n" line, and then the already folded text of the
// later entries is appended, so forcing the result walks the whole list.
return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new StringCatter("skip.\n"), (StringCatter) Util.demand(rest) }, null);
}
}) }, null);
}
}) }, null);
}
}) }, null);
}
}) }, null);
}
}) }, null);
}
}) }, null);
}
}) }, null);
}
}) }, null);
}
}) }, null);
}
}) }, null);
}
}) }, null);
}
}) }, null);
}
}) }, null);
}
}) }, null);
}
}) }, null);
}
}) }, null);
}
}) }, null);
}
}) }, null);
}
}).eval();
}
}).eval();
}
// Runtime type of the lambda: a two-argument function from an entry (String, (AbellaType,
// AbellaType)) and a String to a String.
public final TypeRep getType() {
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new common.FunctionTypeRep(2, new String[] { }), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")))), new BaseTypeRep("String")), new BaseTypeRep("String"));
}
public final String toString() {
// Text used when the lambda is printed, naming its place in the source grammar.
return "lambda at silver:compiler:extension:abella_compilation:encoding:Generate.sv:499:11";
}
}, new StringCatter(""), new common.Thunk(new common.Thunk.Evaluable() {

public final Object eval() {
// The fold input is attrInfos followed by locals, joined with the list semigroup append; both
// locals are passed lazily, so neither is computed before the fold needs it.
return (ConsCell) new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append().invoke(originCtx, new Object[] { context.localAsIsLazy(Init.attrInfos__ON__silver_compiler_extension_abella_compilation_encoding_generateAccessIAxioms), context.localAsIsLazy(Init.locals__ON__silver_compiler_extension_abella_compilation_encoding_generateAccessIAxioms) }, null);
}
}));
} catch (Throwable t) {
// Any failure inside the fold, including a Perror from the match fallbacks, is wrapped with this
// function's full name so the trace shows where it arose.
throw new common.exceptions.TraceException(
		"Error while evaluating function silver:compiler:extension:abella_compilation:encoding:generateAccessIAxioms", t);
}
}
/**
 * Shared factory that lets other code call this function generically through a NodeFactory.
 */
public static final NodeFactory<? extends StringCatter> factory = new Factory();
public static final class Factory extends NodeFactory<StringCatter> {
public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
// Positional call: children must hold attrOccurrences, localAttrs and prods at indices 0, 1 and 2,
// and annotations are ignored.
return PgenerateAccessIAxioms.invoke(originCtx, children[0], children[1], children[2]);
}
public final AppTypeRep getType() {
// Declared type: the first two arguments are lists of (String, list of (String, AbellaType)), the
// third is a list of (String, AbellaType), and the result is a String.
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new common.FunctionTypeRep(3, new String[] { }), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")))))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")))))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")))), new BaseTypeRep("String"));
}
public final String toString() {
return "silver:compiler:extension:abella_compilation:encoding:generateAccessIAxioms";
}
}
}
