/*
 * Represents one comment block in the doc-comment language, made of a leading empty-lines token
 * and a list of comment lines. Children are stored as values that may still be unevaluated, are
 * forced on first read, and are then cached in place. Attribute equations sit in shared static
 * Lazy tables indexed by attribute number. initProductionAttributeDefinitions fills these tables
 * once, and the getter overrides read them. Nodes are built by the constructors, by Factory from
 * an origin context, or by Prodleton.reify from an AST; body comes from the content child,
 * otherBlocks wraps body in a single "normal" pair, and paramBlocks and configArgs are empty.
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
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ppair;

public final class PcommentBlock extends NDclCommentBlock {
/**
 * Child slot indices used by getChild, getChildLazy, childNames, childTypes and
 * childInheritedAttributes, so they must stay 0 and 1 in the order the children are passed to the
 * constructors.
 */
public static final int i__G_1 = 0;
public static final int i_content = 1;
public static final String[] childNames = {"_G_1", "content"};
/**
 * The first child is a terminal token, so it has no nonterminal type name here; isChildDecorable
 * also reports it as never decorated.
 */
public static final String[] childTypes = {null, "silver:compiler:extension:doc:core:doclang:DclCommentLines"};
/**
 * Sized from Init, so each per-local array below has one slot per local attribute of this
 * production; all of them are static and shared by every instance.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_doclang_commentBlock;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * One slot per synthesized attribute of DclCommentBlock; slots stay null until
 * initProductionAttributeDefinitions assigns the equations.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NDclCommentBlock.num_syn_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
static {
childInheritedAttributes[i_content] = new Lazy[NDclCommentLines.num_inh_attrs];
}
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * Returned by getForwardInheritedAttributes, although hasForward reports that this production does
 * not forward.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[NDclCommentBlock.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
// Context Inh Attribute Type Variables (INH) ::=
public static final int[] childInhContextTypeVars = {-1, -1};
// Context Inh Attribute Type Variables (LOC) ::=
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Each field holds either the child value or a thunk for it until the matching getter forces and
 * replaces it.
 */
private Object child_emptyLines;
private Object child_content;

/**
 * Main constructor; the shorter ones pass a null origin and a false uniqueness flag, and children
 * are stored without being evaluated.
 */
public PcommentBlock(final NOriginInfo a,final boolean isUniq,final Object c_emptyLines,final Object c_content) {
	super(a, isUniq);
	this.child_emptyLines = c_emptyLines;
	this.child_content = c_content;
}
public PcommentBlock(final NOriginInfo a,final Object c_emptyLines,final Object c_content) {
	this(a, false, c_emptyLines, c_content);
}
public PcommentBlock(final boolean isUniq,final Object c_emptyLines,final Object c_content) {
	this(null, isUniq, c_emptyLines, c_content);
}
public PcommentBlock(final Object c_emptyLines,final Object c_content) {
	this(null, c_emptyLines, c_content);
}
/**
 * The cast is applied to the forced value, so a thunk that yields a different type fails here with
 * ClassCastException, not at construction.
 */
public final TEmptyLines_t getChild__G_1() {
	TEmptyLines_t t_emptyLines = (TEmptyLines_t) Util.demand(child_emptyLines); // Decompose the Thunk
	child_emptyLines = t_emptyLines; // Write back the dereferenced value
	return t_emptyLines;
}
public final NDclCommentLines getChild_content() {
	NDclCommentLines t_content = (NDclCommentLines) Util.demand(child_content); // Decompose the Thunk
	child_content = t_content; // Write back the dereferenced value
	return t_content;
}
/**
 * This production has no annotations, so a non-null array must be empty; the copy keeps origin and
 * the stored children (forced or not) but goes through the constructor that sets isUnique to
 * false.
 */
@Override public final PcommentBlock updateAnnos(final Object[] anns) {
	assert !isUnique;
	if (anns == null) {
		return this;
	}
	assert anns.length == 0;
	return new PcommentBlock(this.origin, this.child_emptyLines, this.child_content);
}
@Override public String getNameOfChild(final int index) { 
	switch(index) {
	case i__G_1: return "_G_1";
	case i_content: return "content";
	default: return null;
	}
}
/**
 * Only content is decorated; the token child is read as a plain value.
 */
@Override public boolean isChildDecorable(final int index) { 
	switch(index) {
	case i__G_1: return false;
	case i_content: return true;
	default: return false;
	}
}
@Override public Object getChild(final int index) { 
	switch(index) {
	case i__G_1: return getChild__G_1();
	case i_content: return getChild_content();
	default: return null;
	}
}
/**
 * Unlike getChild, this returns the stored field as is, which may still be an unforced thunk.
 */
@Override public Object getChildLazy(final int index) { 
	switch(index) {
	case i__G_1: return child_emptyLines;
	case i_content: return child_content;
	default: return null;
	}
}
/**
 * No child has a decoration site, so every index yields null.
 */
@Override public Lazy getChildDecSite(final int index) { 
	switch(index) {
	default: return null;
	}
}
@Override public final int getNumberOfChildren() { return 2; }
@Override public Lazy getSynthesized(final int attrIndex) { return synthesizedAttributes[attrIndex]; }
@Override public Lazy[] getLocalInheritedAttributes(final int prodIndex) { return localInheritedAttributes[prodIndex]; }
@Override public Lazy[] getChildInheritedAttributes(final int childIndex) { return childInheritedAttributes[childIndex]; }
/**
 * Rebuilds the node with the content child taken back undecorated from the decorated context,
 * while the token child is reused unchanged.
 */
@Override public Node evalUndecorate(final DecoratedNode context) { return new PcommentBlock(this.origin, this.child_emptyLines, context.childUndecoratedLazy(i_content)); }
@Override public boolean hasForward() {
	return false;
}
/**
 * hasForward is false, so reaching this method means the node was wrongly treated as forwarding.
 */
@Override public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:extension:doc:core:doclang:commentBlock erroneously claimed to forward");
}
@Override public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
@Override public boolean getLocalIsForward(final int prodLocalIndex) { return localIsForward[prodLocalIndex]; }
@Override public boolean isLocalDecorable(final int index) { return localDecorable[index]; }
@Override public Lazy getLocal(final int index) { return localAttributes[index]; }
@Override public Lazy getLocalDecSite(final int index) { return localDecSites[index]; }
@Override public final int getNumberOfLocalAttrs() { return num_local_attrs; }
@Override public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

@Override public String getName() { return prodleton.getName(); }
/**
 * With a redex the origin records both this node and the redex; without one only this node. The
 * content child is forced and duplicated recursively with a null redex, while the token child is
 * shared.
 */
@Override public NDclCommentBlock duplicate(final Node redex, final ConsCell allAnnotations) {
	return new PcommentBlock((NOriginInfo)(redex != null ? new PoriginAndRedexOriginInfo(this, redex, allAnnotations, true, allAnnotations, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, allAnnotations, OriginsUtil.SET_AT_NEW_OIT)), this.isUnique, this.child_emptyLines, this.getChild_content().duplicate(null, allAnnotations));
}
/**
 * Children are passed through unforced; only the origin information changes.
 */
@Override public NDclCommentBlock updateOriginInfo(final NOriginInfo oi) {
	return new PcommentBlock(oi, this.isUnique, this.child_emptyLines, this.child_content);
}
@Override public final TypeRep getType() { return new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlock"); }
@Override public RTTIManager.Prodleton<PcommentBlock> getProdleton() { return prodleton; }
public static final RTTIManager.Prodleton<PcommentBlock> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PcommentBlock> {
	@Override public String getName() { return "silver:compiler:extension:doc:core:doclang:commentBlock"; }
	@Override public RTTIManager.Nonterminalton<NDclCommentBlock> getNonterminalton() { return NDclCommentBlock.nonterminalton; }
	@Override public String getTypeUnparse() { return "(silver:compiler:extension:doc:core:doclang:DclCommentBlock ::= silver:compiler:extension:doc:core:doclang:EmptyLines_t silver:compiler:extension:doc:core:doclang:DclCommentLines)"; }
	@Override public int getChildCount() { return 2; }
	@Override public int getAnnoCount() { return 0; }
	/**
	 * Checks, in order, that the requested type unifies with DclCommentBlock, that exactly two
	 * children are given and that no annotation names are present. Each child is then reified
	 * against its expected type. For example, an AST with three children fails at the count check
	 * before either child is reified.
	 */
	@Override public PcommentBlock reify(final NAST ast, final ConsCell _rules, final TypeRep resultType, final NAST[] originalChildren, final String[] originalAnnoNames, final NAST[] originalAnnos) {
		assert originalAnnoNames.length == originalAnnos.length;
		TypeRep givenResultTypeR = new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlock");
		if (!TypeRep.unify(resultType, givenResultTypeR)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenResultTypeR.toString() + " production silver:compiler:extension:doc:core:doclang:commentBlock AST."); }
		if (originalChildren.length != 2) { throw new SilverError("Production silver:compiler:extension:doc:core:doclang:commentBlock expected 2 child(ren), but got " + originalChildren.length + "."); }
		String[] expectedAnnoNames = {};
		if (!Arrays.equals(originalAnnoNames, expectedAnnoNames)) { throw new SilverError("Production silver:compiler:extension:doc:core:doclang:commentBlock expected " + Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(originalAnnoNames, "none") + "."); }
		Object[] childValues = new Object[2];
		// A failure in a child is rethrown with the production name, the child name, the child
		// count 2 and the child's position, so the error points to the child that failed.
		try {
			childValues[i__G_1] = Reflection.reify(_rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:EmptyLines_t"), originalChildren[0]);
		} catch (SilverException se) { throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:commentBlock", "_G_1", 2, 0, se); }
		try {
			childValues[i_content] = Reflection.reify(_rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentLines"), originalChildren[1]);
		} catch (SilverException se) { throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:commentBlock", "content", 2, 1, se); }
		// The new node's origin records the AST it was reified from.
		NOriginInfo myOriginInfo = new PoriginOriginInfo(ast, true, _rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
		return new PcommentBlock(myOriginInfo, childValues[i__G_1], childValues[i_content]);
	}
	/**
	 * Children are read by position in constructor order; annotations are ignored and the node
	 * gets a null origin.
	 */
	@Override public PcommentBlock constructDirect(final Object[] _children, final Object[] _annotations) {
		int currentContextIndex = 0;
		Object c_emptyLines = _children[currentContextIndex++];
		Object c_content = _children[currentContextIndex++];
		currentContextIndex = 0;
		return new PcommentBlock(c_emptyLines,c_content);
	}
	@Override public String[] getOccursInh() { return occurs_inh; }
	@Override public String[] getChildNames() { return childNames; }
	@Override public String[] getChildTypes() { return childTypes; }
	@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}
public static final NodeFactory<NDclCommentBlock> factory = new Factory();
public static final class Factory extends NodeFactory<NDclCommentBlock> {
/**
 * Origin comes from the caller's origin context, and the node is never marked unique here.
 */
public final NDclCommentBlock invoke(final OriginContext originCtx, final Object[] _children, final Object[] _annotations) {
return new PcommentBlock(originCtx.makeNewConstructionOrigin(true), false, _children[i__G_1], _children[i_content]);
}
/**
 * Curried type: a two-argument function applied first to EmptyLines_t, then to DclCommentLines,
 * yielding DclCommentBlock.
 */
public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:EmptyLines_t")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentLines")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlock")); }
public final String toString() { return "silver:compiler:extension:doc:core:doclang:commentBlock"; }
}
/**
 * Must run before any attribute of this production is demanded, because getSynthesized only reads
 * the slots filled here.
 */
static void initProductionAttributeDefinitions() {
// body decorates the content child and returns that child's body, so a block's body is exactly the
// body of its lines.
synthesizedAttributes[Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = new Lazy() {
	@Override public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return context.childDecorated(i_content).synthesized(silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentLines);
	}
	// Points error reports at the grammar source of this equation.
	@Override public final NLocation getSourceLocation() {
		return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"),Integer.valueOf(255),Integer.valueOf(4),Integer.valueOf(255),Integer.valueOf(28),Integer.valueOf(10761),Integer.valueOf(10785));
	}
};
// otherBlocks is a one-element list holding the pair ("normal", body). Body is passed lazily
// through contextSynthesizedLazy, so it is evaluated only when the pair's second element is
// demanded.
synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_otherBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = new Lazy() {
	@Override public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return new ConsCell(new Ppair(false, new StringCatter("normal"), context.contextSynthesizedLazy(silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock)), ConsCell.nil);
	}
	@Override public final NLocation getSourceLocation() {
		return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"),Integer.valueOf(256),Integer.valueOf(4),Integer.valueOf(256),Integer.valueOf(45),Integer.valueOf(10790),Integer.valueOf(10831));
	}
};
// A plain comment block contributes no parameter blocks, so this is always the empty list.
synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = new Lazy() {
	@Override public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return ConsCell.nil;
	}
	@Override public final NLocation getSourceLocation() {
		return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"),Integer.valueOf(257),Integer.valueOf(4),Integer.valueOf(257),Integer.valueOf(25),Integer.valueOf(10836),Integer.valueOf(10857));
	}
};
// No configuration arguments come from a plain block, so this is always the empty list.
synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_configArgs__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = new Lazy() {
	@Override public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return ConsCell.nil;
	}
	@Override public final NLocation getSourceLocation() {
		return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"),Integer.valueOf(258),Integer.valueOf(4),Integer.valueOf(258),Integer.valueOf(24),Integer.valueOf(10862),Integer.valueOf(10882));
	}
};
}
}
