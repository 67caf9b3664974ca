/*
 * Defines a child-less production of the SyntaxTerminalModifier nonterminal whose single attribute
 * definition contributes the constant true to the marking collection attribute. Per-production
 * attribute thunks live in static arrays sized by counts in Init, and each getter is a plain index
 * into one of them. The marking slot stays null until initProductionAttributeDefinitions runs, so
 * that call has to come before any lookup of marking through getSynthesized. Reflection goes
 * through Prodleton, which validates type, children and annotations before building, and Factory
 * builds the node from a runtime call. Forwarding is never used, so undecorating returns the node
 * itself and evalForward only throws.
 */
package silver.compiler.definition.concrete_syntax.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PtermMarking extends NSyntaxTerminalModifier {
public static final String[] childNames = new String[0];
public static final String[] childTypes = new String[0];
/**
 * This count bounds each local-attribute table, so all of them accept the same keys.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_termMarking;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Has one entry per synthesized attribute, addressed by Init constants, each null until it is
 * defined.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * Has zero length for a production without children, so any key given to
 * getChildInheritedAttributes is out of range.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[0];
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Of the arguments, only isUnique is passed on; the shorter constructors delegate here with false
 * or null.
 */
public PtermMarking(final NOriginInfo origin, final boolean isUnique) {
super(isUnique);
}
public PtermMarking(final NOriginInfo origin) {
this(origin, false);
}
public PtermMarking(final boolean isUnique) {
this(null, isUnique);
}
public PtermMarking() {
this((NOriginInfo)null);
}
/**
 * No annotations exist on this production: null returns this node, and a non-null array must be
 * empty and produces a new node. The assertion rules out calling this on a unique node.
 */
public final PtermMarking updateAnnos(final Object[] newAnnos) {
assert(!isUnique);
if(newAnnos == null) {
return this;
} else {
assert(newAnnos.length == 0);
return new PtermMarking();
}
}
/**
 * Because the child count is zero, this and the other child accessors always take the default
 * branch.
 */
public String getNameOfChild(final int index) {
switch(index) {
default: return null;
}
}
public boolean isChildDecorable(final int index) {
switch(index) {
default: return false;
}
}
public Object getChild(final int i) {
switch(i) {
default: return null;
}
}
public Object getChildLazy(final int i) {
switch(i) {
default: return null;
}
}
public Lazy getChildDecSite(final int index) {
switch(index) {
default: return null;
}
}
public final int getNumberOfChildren() {
return 0;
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
 * Holds no decorated children, so undecorating returns the same object.
 */
public Node evalUndecorate(final DecoratedNode __decorated) {
return this;
}
public boolean hasForward() {
return false;
}
/**
 * Is reached only if a caller forwards despite hasForward returning false, and signals that as an
 * internal error.
 */
public Node evalForward(final DecoratedNode __decorated) {
throw new SilverInternalError("Production silver:compiler:definition:concrete_syntax:ast:termMarking erroneously claimed to forward");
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
return "silver:compiler:definition:concrete_syntax:ast:termMarking";
}
public final TypeRep getType() {
return new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier");
}
/**
 * The CAmarking collection is created only when the slot is still null, so later calls reuse it;
 * setBase then supplies the constant contribution.
 */
static void initProductionAttributeDefinitions() {
if(synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_marking__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] == null) { synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_marking__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] = new CAmarking(Init.silver_compiler_definition_concrete_syntax_ast_marking__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier); }
// this modifier contributes true to the marking collection
((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_marking__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier]).setBase(
	new Lazy() {
		// Returns Boolean true for every context.
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
return true;
		}
		// Gives the grammar source span of this definition for runtime error reporting.
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/TerminalModifiers.sv"), Integer.valueOf(87), Integer.valueOf(2), Integer.valueOf(87), Integer.valueOf(22), Integer.valueOf(3141), Integer.valueOf(3161));
		}
	});
}
public static final RTTIManager.Prodleton<PtermMarking> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PtermMarking> {
/**
 * Validation order is result type, then child count, then annotation names, and the first failure
 * throws. For example, passing two child ASTs fails with "expected 0 child(ren), but got 2.".
 */
public PtermMarking reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] children, final String[] annotationNames, final NAST[] annotationASTs) {
assert(annotationNames.length == annotationASTs.length);
TypeRep givenType = new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier");
if(!TypeRep.unify(resultType, givenType)) {
throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:ast:termMarking AST.");
}
if(children.length != 0) {
throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:termMarking expected 0 child(ren), but got " + children.length + ".");
}
String[] expectedAnnotationNames = new String[] {  };
// An empty expected array means any supplied annotation name makes this check fail.
if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:termMarking expected " + (Util.namesToString(expectedAnnotationNames, "no")) + " annotation(s), but got " + (Util.namesToString(annotationNames, "none")) + ".");
}
return (new PtermMarking());
}
/**
 * Neither array is read, because there is nothing to place into the node.
 */
public PtermMarking constructDirect(final Object[] children, final Object[] annotations) {
int chIndex = 0;
chIndex = 0;
return (new PtermMarking());
}
public String getName() {
return "silver:compiler:definition:concrete_syntax:ast:termMarking";
}
public RTTIManager.Nonterminalton<NSyntaxTerminalModifier> getNonterminalton() {
return NSyntaxTerminalModifier.nonterminalton;
}
public String getTypeUnparse() {
return "(silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier ::= )";
}
public int getChildCount() {
return 0;
}
public int getAnnoCount() {
return 0;
}
public String[] getOccursInh() {
return occurs_inh;
}
public String[] getChildNames() {
return PtermMarking.childNames;
}
public String[] getChildTypes() {
return PtermMarking.childTypes;
}
public Lazy[][] getChildInheritedAttributes() {
return PtermMarking.childInheritedAttributes;
}
}
public RTTIManager.Prodleton<PtermMarking> getProdleton() {
return prodleton;
}
public static final NodeFactory<NSyntaxTerminalModifier> factory = new Factory();
public static final class Factory extends NodeFactory<NSyntaxTerminalModifier> {
/**
 * The origin context, children and annotations are not consulted; each call returns a new
 * non-unique node.
 */
public final NSyntaxTerminalModifier invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new PtermMarking(false);
}
public final AppTypeRep getType() {
// Represents a zero-argument function type whose result is SyntaxTerminalModifier.
return new AppTypeRep(new FunctionTypeRep(0, new String[]{}), new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier"));
}
public final String toString() {
return "silver:compiler:definition:concrete_syntax:ast:termMarking";
}
}
}
