/*
 * Represents a let expression in the rewrite AST language as a node with two children: named
 * bindings (a) and a body. Both children may arrive unevaluated and are forced on first access.
 * The static attribute tables are sized from Init counts and filled by
 * initProductionAttributeDefinitions. The runtime then reads them through the getters, passing a
 * DecoratedNode context to each Lazy. Three attributes are defined. pp prints the whole let. value
 * is taken from the body. substitutionEnv is passed to the body with the bindings prepended. The
 * nested Prodleton rebuilds the node from an AST by reflection, and Factory builds it from a child
 * array.
 */
package silver.rewrite;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.Tracked;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NNamedAST;
import silver.core.NOriginInfo;
import silver.core.NPair;
import silver.core.Perror;
import silver.core.PnamedAST;
import silver.core.Ppair;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.NDocument;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

public final class PletASTExpr extends NASTExpr {
private Object child_a;
private Object child_body;
/**
 * The origin argument is not stored. Children are kept exactly as given, possibly as thunks, so
 * nothing is evaluated at construction.
 */
public PletASTExpr(final NOriginInfo origin, final Object c_a, final Object c_body) {
super();
this.child_a = c_a;
this.child_body = c_body;

}
public PletASTExpr(final Object c_a, final Object c_body) {
this(null, c_a, c_body);
}
public static final int i_a = 0;
public final NNamedASTExprs getChild_a() {
// Util.demand forces the stored value and the result is written back into the field, so later
// calls reuse it instead of re-evaluating.
return (NNamedASTExprs) (this.child_a = Util.demand(this.child_a));
}
public static final int i_body = 1;
public final NASTExpr getChild_body() {
return (NASTExpr) (this.child_body = Util.demand(this.child_body));
}
public static final String[] childTypes = {"silver:rewrite:NamedASTExprs", "silver:rewrite:ASTExpr"};
/**
 * Indexes follow i_a and i_body. Any other index falls through and returns null rather than
 * throwing.
 */
public final Object getChild(final int index) {
switch (index) {
case i_a: return getChild_a();
case i_body: return getChild_body();
}
return null;
}
/**
 * Unlike getChild, this returns the stored value without forcing it, so a pending thunk stays
 * pending.
 */
public final Object getChildLazy(final int index) {
switch (index) {
case i_a: return this.child_a;
case i_body: return this.child_body;
}
return null;
}
public final int getNumberOfChildren() {
return 2;
}
public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_letASTExpr;

public Lazy getSynthesized(final int synIndex) {
return synthesizedAttributes[synIndex];
}

public Lazy[] getLocalInheritedAttributes(final int attrIndex) {
return localInheritedAttributes[attrIndex];
}

public Lazy[] getChildInheritedAttributes(final int childIndex) {
return childInheritedAttributes[childIndex];
}

/**
 * With no forward, every attribute must come from this production's own tables. evalForward is
 * therefore reached only if that contract is broken.
 */
public boolean hasForward() {
return false;
}

public Node evalForward(final DecoratedNode context) {
throw new SilverInternalError("Production silver:rewrite:letASTExpr erroneously claimed to forward");
}

public Lazy getForwardInheritedAttributes(final int inhIndex) {
return forwardInheritedAttributes[inhIndex];
}
public Lazy getLocal(final int attrIndex) {
return localAttributes[attrIndex];
}
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}

public final String getNameOfLocalAttr(final int attrIndex) {
return occurs_local[attrIndex];
}
public static final String[] occurs_local = new String[PletASTExpr.num_local_attrs];

public String getName() {
return "silver:rewrite:letASTExpr";
}

/**
 * Each child's runtime type is unified against its declared nonterminal. A failed unification, or
 * an error while computing the child's type, is rethrown as a TraceException that names the child.
 * The result is always the ASTExpr base type.
 */
public final TypeRep getType() {
try {
if (!TypeRep.unify(new BaseTypeRep("silver:rewrite:NamedASTExprs"), Reflection.getType(this.getChild_a()))) { 
throw new SilverInternalError("Unification failed."); 
} 
} catch (SilverException se) {
throw new TraceException("While constructing type of child 'a' of production 'silver:rewrite:letASTExpr'", se);
}
try {
if (!TypeRep.unify(new BaseTypeRep("silver:rewrite:ASTExpr"), Reflection.getType(this.getChild_body()))) { 
throw new SilverInternalError("Unification failed."); 
} 
} catch (SilverException se) {
throw new TraceException("While constructing type of child 'body' of production 'silver:rewrite:letASTExpr'", se);
}
return new BaseTypeRep("silver:rewrite:ASTExpr");
}

public static final Lazy[] forwardInheritedAttributes = new Lazy[NASTExpr.num_inh_attrs];

public static final Lazy[] synthesizedAttributes = new Lazy[NASTExpr.num_syn_attrs];
/**
 * One row per child. The static block sizes row 0 by the inherited count of NamedASTExprs and row
 * 1 by that of ASTExpr, so slots are indexed by each child's own attribute numbering.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public final static Lazy[] localAttributes = new Lazy[PletASTExpr.num_local_attrs];
public final static Lazy[][] localInheritedAttributes = new Lazy[PletASTExpr.num_local_attrs][];
public final static int[] childInhContextTypeVars = {-1, -1};
public final static int[] localInhContextTypeVars = new int[PletASTExpr.num_local_attrs];

static {
childInheritedAttributes[0] = new Lazy[NNamedASTExprs.num_inh_attrs];
childInheritedAttributes[1] = new Lazy[NASTExpr.num_inh_attrs];
}

static void initProductionAttributeDefinitions() {
// The document is "let ", then the bindings' pps list joined with ", ", then " in ", the body's
// pp, and " end". For binding documents "x" and "y" and body "z", the result prints as "let x, y
// in z end". Every piece is wrapped in a Thunk, so nothing is built until the document is forced.
silver.rewrite.PletASTExpr.synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = 
new Lazy() { public final Object eval(final DecoratedNode context) {
return new Pcat(new Thunk(new Thunk
.Evaluable() { public final Object eval() {
return new Pcat(new Thunk(new Thunk
.Evaluable() { public final Object eval() {
return new Ptext(new StringCatter("let "));
}}), new Thunk(new Thunk
.Evaluable() { public final Object eval() {
return (NDocument) new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.undecorate(), null), new Object[] {new Thunk(new Thunk
.Evaluable() { public final Object eval() {
return silver.langutil.pp.PppImplode.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk
.Evaluable() { public final Object eval() {
return new Ptext(new StringCatter(", "));
}}), context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pps__ON__silver_rewrite_NamedASTExprs));
}})}, null);
}}));
}}), new Thunk(new Thunk
.Evaluable() { public final Object eval() {
return new Pcat(new Thunk(new Thunk
.Evaluable() { public final Object eval() {
return new Pcat(new Thunk(new Thunk
.Evaluable() { public final Object eval() {
return new Ptext(new StringCatter(" in "));
}}), new Thunk(new Thunk
.Evaluable() { public final Object eval() {
return (NDocument) new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.undecorate(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null);
}}));
}}), new Thunk(new Thunk
.Evaluable() { public final Object eval() {
return new Ptext(new StringCatter(" end"));
}}));
}}));
}};
// The value is the body's value, copied through attrAccessCopy for origin tracking. The bindings
// affect it only through the substitution environment given to the body below.
silver.rewrite.PletASTExpr.synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = 
new Lazy() { public final Object eval(final DecoratedNode context) {
return (NAST) (new OriginContext(context.undecorate(), null)).attrAccessCopy((Tracked) context.childDecorated(1).synthesized(silver.rewrite.Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
}};
// The body's environment is the list built from the bindings' namedValues, appended in front of
// the environment this node inherits. Earlier entries therefore come first in the list. For
// namedValues [x = v] and inherited [(y, w)], the body sees [(x, v), (y, w)].
silver.rewrite.PletASTExpr.childInheritedAttributes[1][Init.silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] = 
new Lazy() { public final Object eval(final DecoratedNode context) {
return (ConsCell) (new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append()).invoke(new OriginContext(context.undecorate(), null), new Object[] {new Thunk(new Thunk
.Evaluable() { public final Object eval() {
return (ConsCell) (new silver.core.Isilver_core_Functor_List()).getMember_map().invoke(new OriginContext(context.undecorate(), null), new Object[] {new NodeFactory<NPair>() {
public final NPair invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
// Each list element arrives as a possibly unevaluated NamedAST. currMatch forces it only when the
// match runs.
final Object lambdaParam_34979_n = args[0];
return (NPair) new Thunk(new Thunk
.Evaluable() { public final NPair eval() {
Thunk<NNamedAST> currMatch = new Thunk(new Thunk
.Evaluable() { public final NNamedAST eval() {
return (NNamedAST) Util.demand(lambdaParam_34979_n);
}});
// The element is decorated with this node's context and matched. A namedAST yields a pair of its
// name (child 0 taken as is) and its AST (child 1). Any other production is replaced by its
// forward and retried. A production with no forward raises the match-failure error.
return new PatternLazy<DecoratedNode,NPair>() {
public final NPair eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
while (true) {
DecoratedNode scrutinee = scrutineeIter;
// Case PnamedAST
if (scrutineeIter.undecorate() instanceof PnamedAST) {
Thunk<StringCatter> nPattern = new Thunk(new Thunk
.Evaluable() { public final StringCatter eval() {
return (StringCatter) scrutinee.childAsIs(0);
}});
Thunk<DecoratedNode> aPattern = new Thunk(new Thunk
.Evaluable() { public final DecoratedNode eval() {
return scrutinee.childDecorated(1);
}});
return (NPair) new Thunk(new Thunk
.Evaluable() { public final NPair eval() {
Thunk<DecoratedNode> aLocal = new Thunk(new Thunk
.Evaluable() { public final DecoratedNode eval() {
return (DecoratedNode) aPattern.eval();
}});
return (NPair) new Thunk(new Thunk
.Evaluable() { public final NPair eval() {
Thunk<StringCatter> nLocal = new Thunk(new Thunk
.Evaluable() { public final StringCatter eval() {
return (StringCatter) nPattern.eval();
}});
// The AST child was obtained decorated, so it is undecorated before being placed in the pair,
// giving a Pair of String and AST.
return new Ppair(nLocal, Thunk.transformUndecorate(aLocal));
}}).eval();
}}).eval();
}

if (!scrutineeIter.undecorate().hasForward()) {
return (NPair) Perror.invoke(originCtx,new StringCatter("Error: pattern match failed at silver:rewrite ASTExpr.sv:352:25\n"));
} else {
scrutineeIter = scrutineeIter.forward();
}
}
}
}.eval(context, ((NNamedAST) currMatch.eval()).decorate(context, (Lazy[]) null));}}).eval();
}
// The lambda's type is a one-argument function from NamedAST to Pair of String and AST, matching
// what map expects.
public final TypeRep getType() {
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:core:NamedAST")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST")));
}
public final String toString() {
return "lambda at silver:rewrite:ASTExpr.sv:352:8";
}}, context.childDecoratedSynthesizedLazy(0, Init.silver_rewrite_namedValues__ON__silver_rewrite_NamedASTExprs)}, null);
}}), context.contextInheritedLazy(Init.silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr)}, null);
}};
}
public static final class Prodleton extends RTTIManager.Prodleton<PletASTExpr> {

@Override
public PletASTExpr reify(final NAST origAST,
final ConsCell rules,
final TypeRep resultType,
final NAST[] childASTs,
final String[] annotationNames, final NAST[] annotationASTs) {
// Names and ASTs are parallel arrays. The check below additionally requires both to be empty.
assert(annotationNames.length == annotationASTs.length);
final TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTExpr");
// The requested result type must unify with ASTExpr. Otherwise the AST names a production of the
// wrong nonterminal.
if (!TypeRep.unify(resultType, givenType)) {
throw new SilverError ("reify is constructing "
+ resultType.toString()
+ ", but found "
+ givenType.toString() + " production silver:rewrite:letASTExpr AST.");
}
// Exactly two children are required. For example, an AST with three children is rejected here
// before any child is reified.
if (childASTs.length != 2) {
throw new SilverError("Production silver:rewrite:letASTExpr expected " + 2 + " child(ren), but got " + childASTs.length + ".");
}
// This production declares no annotations, so any annotation name in the AST makes the arrays
// differ and causes rejection.
final String[] expectedAnnotationNames = { };
if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
throw new SilverError("Production silver:rewrite:letASTExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
}
// Children
Object c_a = null;
// Child 0 is reified as NamedASTExprs and child 1 as ASTExpr, using the same rules. A failure is
// wrapped with the child's name and index so the error points to the failing child.
try {
c_a = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:NamedASTExprs"), childASTs[0]);
} catch (SilverException se) {
throw new ChildReifyTraceException("silver:rewrite:letASTExpr", "a", 2 /*number of children*/, 0, se);
}
Object c_body = null;
try {
c_body = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[1]);
} catch (SilverException se) {
throw new ChildReifyTraceException("silver:rewrite:letASTExpr", "body", 2 /*number of children*/, 1, se);
}
return new PletASTExpr(c_a, c_body);
}
// reify ends here
public final PletASTExpr constructDirect(final Object[] children, final Object[]annos) {
int counter = 0;
Object c_a = children[counter]; counter++;
Object c_body = children[counter]; counter++;
counter = 0;
return new PletASTExpr(c_a, c_body);
}

public final String getName() {
return "silver:rewrite:letASTExpr";
}
@Override
public RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() {
return NASTExpr.nonterminalton;
}
@Override
public final String getTypeUnparse() {
return "top::ASTExpr ::= a::NamedASTExprs body::ASTExpr ";
}
@Override
public final int getChildCount() {
return 2;
}
@Override
public final int getAnnoCount() {
return 0;
}
@Override
public final String[] getOccursInh() {
return PletASTExpr.occurs_inh;
}
@Override
public final String[] getChildTypes() {
return PletASTExpr.childTypes;
}
@Override
public final Lazy[][] getChildInheritedAttributes() {
return PletASTExpr.childInheritedAttributes;
}
}
public RTTIManager.Prodleton<PletASTExpr> getProdleton() {
return PletASTExpr.prodleton;
}
/**
 * A single shared Prodleton, returned by getProdleton, serves every instance of this production.
 */
public static final RTTIManager.Prodleton<PletASTExpr> prodleton = new Prodleton();
public static final NodeFactory<NASTExpr> factory = new Factory();
/**
 * Builds the node from children 0 and 1 in order. The origin context and annotations are not
 * passed to the constructor.
 */
public static final class Factory extends NodeFactory<NASTExpr> {
@Override
public final NASTExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new PletASTExpr(children[0], children[1]);
}
@Override
public final AppTypeRep getType() {
// The type is a two-argument function taking NamedASTExprs and ASTExpr and returning ASTExpr.
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:rewrite:NamedASTExprs")), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:ASTExpr"));
}
@Override
public final String toString() {
return "silver:rewrite:letASTExpr";
}
}
}
