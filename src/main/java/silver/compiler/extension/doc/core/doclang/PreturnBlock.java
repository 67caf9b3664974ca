/*
 * Models a declaration-comment block with three children (a return token, a whitespace token and
 * the comment lines it describes), and supplies that block's attribute definitions and the ways to
 * build it. Each child is held as a possibly lazy value and is forced and cached on first access
 * through the getChild methods. The runtime reads the static attribute tables by index;
 * getSynthesized returns null for every slot until initProductionAttributeDefinitions has filled
 * it. Nodes can be built from a child array through Factory or constructDirect, or rebuilt from
 * AST values through Prodleton.reify.
 */
package silver.compiler.extension.doc.core.doclang;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverInternalError;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ppair;

public final class PreturnBlock extends NDclCommentBlock {

/**
 * Child positions: 0 is the return token, 1 the whitespace token, 2 the comment lines; childNames
 * and the switch methods below use the same order.
 */
public static final int i__G_2 = 0;
public static final int i__G_1 = 1;
public static final int i_content = 2;
public static final String[] childNames = { "_G_2", "_G_1", "content"};

/**
 * Only the comment-lines child has a type name here; the two token children are left null.
 */
public static final String[] childTypes = {
null, // Return_t
null, // Whitespace_t
"silver:compiler:extension:doc:core:doclang:DclCommentLines"
};

/**
 * Every local-attribute table below is sized by this count.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_doclang_returnBlock;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One row per child, but only row 2 is allocated in the static block, because content is the only
 * decorable child; rows 0 and 1 stay null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * All three children use -1.
 */
public static final int[] childInhContextTypeVars = { -1, -1, -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static { childInheritedAttributes[2] = new Lazy[NDclCommentLines.num_inh_attrs]; }
/**
 * Each field holds either a thunk or the value it produced; a getter overwrites the field with the
 * forced value.
 */
private Object childReturn;
private Object childWhitespace;
private Object child_content;
/**
 * Main constructor; the other three constructors default origin to null and isUniqueInvocation to
 * false.
 */
public PreturnBlock(final NOriginInfo origin, final boolean isUniqueInvocation, final Object __tmp_childReturn, final Object __tmp_childWhitespace, final Object __tmp_child_content) {
super(origin, isUniqueInvocation);
childReturn = __tmp_childReturn;
childWhitespace = __tmp_childWhitespace;
child_content = __tmp_child_content;
}

public PreturnBlock(final NOriginInfo origin, final Object __tmp_childReturn, final Object __tmp_childWhitespace, final Object __tmp_child_content) {
this(origin, false, __tmp_childReturn, __tmp_childWhitespace, __tmp_child_content);
}
public PreturnBlock(final boolean isUniqueInvocation, final Object __tmp_childReturn, final Object __tmp_childWhitespace, final Object __tmp_child_content) {
this(null, isUniqueInvocation, __tmp_childReturn, __tmp_childWhitespace, __tmp_child_content);
}
public PreturnBlock(final Object __tmp_childReturn, final Object __tmp_childWhitespace, final Object __tmp_child_content) {
this(null, __tmp_childReturn, __tmp_childWhitespace, __tmp_child_content);
}

public final TReturn_t getChild__G_2() {
// Util.demand forces the stored value, and writing the result back means later calls skip the
// evaluation.
TReturn_t result = (TReturn_t) Util.demand(childReturn); childReturn = result;
return result;
}
public final TWhitespace_t getChild__G_1() {
TWhitespace_t result = (TWhitespace_t) Util.demand(childWhitespace); childWhitespace = result;
return result;
}
public final NDclCommentLines getChild_content() {
NDclCommentLines result = (NDclCommentLines) Util.demand(child_content); child_content = result;
return result;
}

@Override
public final PreturnBlock updateAnnos(final Object[] annos) {
// Only allowed on a non-unique node; the block has no annotations, so a non-null array must be
// empty, and the copy keeps the same origin and unforced children.
assert !isUnique;
if(annos == null) { return this; }
assert annos.length == 0;
return new PreturnBlock(origin, childReturn, childWhitespace, child_content);
}
/**
 * Indices outside 0 to 2 give null.
 */
public String getNameOfChild(final int index) {
switch (index) {
case 0: return "_G_2";
case 1: return "_G_1";
case 2: return "content";
default: return null;
}
}

@Override
public boolean isChildDecorable(final int index) {
switch (index) {
case 0: return false;
case 1: return false;
case 2: return true;
default: return false;
}
}

@Override
public Object getChild(final int index) {
switch (index) {
case 0: return getChild__G_2();
case 1: return getChild__G_1();
case 2: return getChild_content();
default: return null;
}
}
/**
 * Unlike getChild, returns the stored values without forcing them, so a thunk may come back.
 */
@Override
public Object getChildLazy(final int index) {
switch (index) {
case 0: return childReturn;
case 1: return childWhitespace;
case 2: return child_content;
default: return null;
}
}
/**
 * No child has a decoration site, so every index gives null.
 */
public Lazy getChildDecSite(final int index) {
switch (index) {
default: return null;
}
}
@Override
public final int getNumberOfChildren() {
return 3;
}
public Lazy getSynthesized(final int index) {
return synthesizedAttributes[index];
}
public Lazy[] getLocalInheritedAttributes(final int key) {
return localInheritedAttributes[key];
}
public Lazy[] getChildInheritedAttributes(final int key) {
return childInheritedAttributes[key];
}
/**
 * Keeps both token children as stored, and takes the undecorated form of content from the
 * decorated context.
 */
public Node evalUndecorate(final DecoratedNode context) {
return new PreturnBlock(origin, this.childReturn, this.childWhitespace, context.childUndecoratedLazy(2));
}

@Override
public boolean hasForward() {
return false;
}
public Node evalForward(final DecoratedNode context) {
throw new SilverInternalError("Production silver:compiler:extension:doc:core:doclang:returnBlock erroneously claimed to forward");
}
public Lazy[] getForwardInheritedAttributes() {
return forwardInheritedAttributes;
}
public boolean getLocalIsForward(final int key) {
return localIsForward[key];
}
public boolean isLocalDecorable(final int key) {
return localDecorable[key];
}
public Lazy getLocal(final int key) {
return localAttributes[key];
}
public Lazy getLocalDecSite(final int key) {
return localDecSites[key];
}
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
return occurs_local[index];
}
public String getName() {
return "silver:compiler:extension:doc:core:doclang:returnBlock";
}

@Override
public NDclCommentBlock duplicate(final common.Node __tmp_redex, final common.ConsCell forwardStack) {
final Object o;
if (__tmp_redex != null) {
o = new PoriginAndRedexOriginInfo(this, __tmp_redex, forwardStack, true, forwardStack, common.OriginsUtil.SET_AT_NEW_OIT);
} else {
o = new PoriginOriginInfo(this, true, forwardStack, common.OriginsUtil.SET_AT_NEW_OIT);
}

return new PreturnBlock((NOriginInfo)o, this.isUnique, this.childReturn, this.childWhitespace, this.getChild_content().duplicate(null, forwardStack));
}

@Override
public NDclCommentBlock updateOriginInfo(final NOriginInfo oi) {
final PreturnBlock doAFresh = new PreturnBlock(oi, this.isUnique, this.childReturn, this.childWhitespace, this.child_content);
return doAFresh;
}

public final TypeRep getType() {
return new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlock");
}

static void initProductionAttributeDefinitions() {
// body joins a fixed opening, content's body and a fixed closing; for content body "x" the result
// is the opening text, then "x", then a newline and the closing hint tag. The Java literal "\\" is
// one backslash.
synthesizedAttributes[Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = new Lazy() {

public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
{
// The second argument to append is wrapped in a Thunk, so the inner append that reads content's
// body is deferred.
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("{{< hint info >}}\n**Return**\\\n "), new Thunk<Object>(new Thunk.Evaluable<Object>() {

public final Object eval() {
// Reads the body attribute from decorated child 2, the comment lines.
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentLines), new StringCatter("\n{{< /hint >}}")}, null);
}

}
)}, null);
}

}
;
// Fixed source position reported for this definition.
public final NLocation getSourceLocation() {
return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), 282, 4, 282, 89, 11693, 11778);
}

}
;
synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_otherBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = new Lazy() {

public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
{
// otherBlocks is a one-element list holding a pair of false, the tag "return" and this same node's
// body attribute, read lazily from the context rather than rebuilt.
return new ConsCell(new Ppair(false, new StringCatter("return"), context.contextSynthesizedLazy(Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock)), ConsCell.nil);
}

}
;
public final NLocation getSourceLocation() {
return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), 283, 4, 283, 45, 11783, 11824);
}

}
;
// This block contributes no parameter blocks, so paramBlocks is the empty list.
synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = new Lazy() {

public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
{
return ConsCell.nil;
}

}
;
public final NLocation getSourceLocation() {
return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), 284, 4, 284, 25, 11829, 11850);
}

}
;
// configArgs is likewise the empty list for this block.
synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_configArgs__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = new Lazy() {

public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
{
return ConsCell.nil;
}

}
;
public final NLocation getSourceLocation() {
return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), 285, 4, 285, 24, 11855, 11875);
}

}
;
}

public static final class Prodleton extends common.RTTIManager.Prodleton<PreturnBlock> {
/**
 * Rejects an AST whose result type does not unify with DclCommentBlock, whose child count is not
 * 3, or that carries any annotation, and only then reifies each child.
 */
public PreturnBlock reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
// The name and value arrays of the annotations must line up.
assert annotationNames.length == annotationASTs.length;
final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlock");
if(!TypeRep.unify(resultType, givenType)) {
throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:doclang:returnBlock AST.");
}
if(childASTs.length != 3) {
throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:doclang:returnBlock expected 3 child(ren), but got " + childASTs.length + ".");
}
final String[] expectedAnnotationNames = new String[] {};
if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:doclang:returnBlock expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
}
Object __tmp_childReturn = null;
Object __tmp_childWhitespace = null;
Object __tmp_child_content = null;
// Each child is reified against its own expected type, and a failure is rethrown with the child's
// name, the total child count and its index so the trace points at the failing child.
try {
__tmp_childReturn = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Return_t"), childASTs[0]);
} catch (common.exceptions.SilverException e) {
throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:returnBlock", "_G_2", 3, 0, e);
}
try {
__tmp_childWhitespace = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Whitespace_t"), childASTs[1]);
} catch (common.exceptions.SilverException e) {
throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:returnBlock", "_G_1", 3, 1, e);
}
try {
__tmp_child_content = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentLines"), childASTs[2]);
} catch (common.exceptions.SilverException e) {
throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:returnBlock", "content", 3, 2, e);
}
// The origin marks the node as built by reification from origAST and the given rules.
return new PreturnBlock(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), __tmp_childReturn, __tmp_childWhitespace, __tmp_child_content);
}
/**
 * Children are read in positional order 0, 1, 2; annos is not read, and the node gets a null
 * origin.
 */
public PreturnBlock constructDirect(final Object[] children, final Object[] annos) {
int counter = 0;
Object __tmp_childReturn;
__tmp_childReturn = children[(counter)]; ++counter;
Object __tmp_childWhitespace;
__tmp_childWhitespace = children[(counter)]; ++counter;
Object __tmp_child_content;
__tmp_child_content = children[(counter)]; ++counter;
counter = 0;
return new PreturnBlock(__tmp_childReturn, __tmp_childWhitespace, __tmp_child_content);
}

public String getName() {
return "silver:compiler:extension:doc:core:doclang:returnBlock";
}
public common.RTTIManager.Nonterminalton<NDclCommentBlock> getNonterminalton() {
return NDclCommentBlock.nonterminalton;
}

public String getTypeUnparse() {
return "(silver:compiler:extension:doc:core:doclang:DclCommentBlock ::= silver:compiler:extension:doc:core:doclang:Return_t silver:compiler:extension:doc:core:doclang:Whitespace_t silver:compiler:extension:doc:core:doclang:DclCommentLines)";
}

public int getChildCount() {
return 3;
}

public int getAnnoCount() {
return 0;
}

public String[] getOccursInh() {
return occurs_inh;
}

public String[] getChildNames() {
return childNames;
}

public String[] getChildTypes() {
return childTypes;
}

public Lazy[][] getChildInheritedAttributes() {
return childInheritedAttributes;
}
}

@Override
public RTTIManager.Prodleton<PreturnBlock> getProdleton() {
return prodleton;
}
/**
 * One shared Prodleton serves every PreturnBlock through getProdleton.
 */
public static final RTTIManager.Prodleton<PreturnBlock> prodleton = new Prodleton();
public static final NodeFactory<NDclCommentBlock> factory = new Factory();

public static final class Factory extends NodeFactory<NDclCommentBlock> {
/**
 * Takes a fresh construction origin from the caller's context, always builds a non-unique node,
 * and does not read annotations.
 */
public final NDclCommentBlock invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new PreturnBlock(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
}

public final AppTypeRep getType() {
// Built as nested type applications: a three-argument function type applied in turn to Return_t,
// Whitespace_t and DclCommentLines, then to the result type DclCommentBlock.
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { }), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Return_t")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Whitespace_t")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentLines")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlock"));
}

public final String toString() {
return "silver:compiler:extension:doc:core:doclang:returnBlock";
}
}
}
