/*
 * Defines a production of the SyntaxTerminalModifier nonterminal that takes no children and whose
 * only attribute definition adds the constant true to the ignored collection attribute. Static
 * tables, sized from counts in Init, hold the per-production attribute thunks, and the getters
 * below just index them. initProductionAttributeDefinitions must run before getSynthesized is
 * asked for the ignored slot, because that slot is null until then. Prodleton rebuilds the node
 * from a reflected AST after checking its type, children and annotations, and Factory builds it
 * from a runtime call. The node never forwards, so undecorating yields the node itself and
 * evalForward only throws.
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

public final class PtermIgnore extends NSyntaxTerminalModifier {
public static final String[] childNames = new String[0];
public static final String[] childTypes = new String[0];
/**
 * Sizes every local-attribute table below, so all of them share the same index range.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_termIgnore;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Holds one slot per synthesized attribute of the nonterminal, indexed by the Init constants;
 * every slot starts null.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * Has zero length because the production has no children, so getChildInheritedAttributes fails
 * with an index error for any key.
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
 * Only isUnique reaches the superclass; the other constructors funnel into this one with false or
 * null defaults.
 */
public PtermIgnore(final NOriginInfo origin, final boolean isUnique) {
super(isUnique);
}
public PtermIgnore(final NOriginInfo origin) {
this(origin, false);
}
public PtermIgnore(final boolean isUnique) {
this(null, isUnique);
}
public PtermIgnore() {
this((NOriginInfo)null);
}
/**
 * The production declares no annotations, so null keeps this node and any other array must be
 * empty and yields a fresh node; the assertion forbids calling this on a unique node.
 */
public final PtermIgnore updateAnnos(final Object[] newAnnos) {
assert(!isUnique);
if(newAnnos == null) {
return this;
} else {
assert(newAnnos.length == 0);
return new PtermIgnore();
}
}
/**
 * With zero children, every index falls through to the default case in this and the following
 * child accessors.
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
 * With no children there is nothing decorated inside to strip, so the node is its own undecorated
 * form.
 */
public Node evalUndecorate(final DecoratedNode __decorated) {
return this;
}
public boolean hasForward() {
return false;
}
/**
 * Is reachable only if a caller ignores hasForward returning false, so it reports an internal
 * inconsistency instead of producing a tree.
 */
public Node evalForward(final DecoratedNode __decorated) {
throw new SilverInternalError("Production silver:compiler:definition:concrete_syntax:ast:termIgnore erroneously claimed to forward");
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
return "silver:compiler:definition:concrete_syntax:ast:termIgnore";
}
public final TypeRep getType() {
return new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier");
}
/**
 * The null check creates the CAignored collection only once, so repeated calls keep the same
 * collection object in the slot; setBase then installs the constant base value.
 */
static void initProductionAttributeDefinitions() {
if(synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_ignored__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] == null) { synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_ignored__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] = new CAignored(Init.silver_compiler_definition_concrete_syntax_ast_ignored__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier); }
// this modifier contributes true to the ignored collection
((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_ignored__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier]).setBase(
	new Lazy() {
		// Ignores the decoration context and always yields Boolean true.
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
return true;
		}
		// Reports where this definition sits in the grammar source, for use in runtime error
		// messages.
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/TerminalModifiers.sv"), Integer.valueOf(78), Integer.valueOf(2), Integer.valueOf(78), Integer.valueOf(22), Integer.valueOf(2949), Integer.valueOf(2969));
		}
	});
}
public static final RTTIManager.Prodleton<PtermIgnore> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PtermIgnore> {
/**
 * Checks run in order: result type, then child count, then annotation names, and the first failure
 * throws. For example, an AST with one child passes unification and then fails with "expected 0
 * child(ren), but got 1.".
 */
public PtermIgnore reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] children, final String[] annotationNames, final NAST[] annotationASTs) {
assert(annotationNames.length == annotationASTs.length);
TypeRep givenType = new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier");
if(!TypeRep.unify(resultType, givenType)) {
throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:ast:termIgnore AST.");
}
if(children.length != 0) {
throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:termIgnore expected 0 child(ren), but got " + children.length + ".");
}
String[] expectedAnnotationNames = new String[] {  };
// Comparing against an empty array passes only when no annotation names were supplied.
if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:termIgnore expected " + (Util.namesToString(expectedAnnotationNames, "no")) + " annotation(s), but got " + (Util.namesToString(annotationNames, "none")) + ".");
}
return (new PtermIgnore());
}
/**
 * Both arrays are ignored, since there are no children or annotations to copy.
 */
public PtermIgnore constructDirect(final Object[] children, final Object[] annotations) {
int chIndex = 0;
chIndex = 0;
return (new PtermIgnore());
}
public String getName() {
return "silver:compiler:definition:concrete_syntax:ast:termIgnore";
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
return PtermIgnore.childNames;
}
public String[] getChildTypes() {
return PtermIgnore.childTypes;
}
public Lazy[][] getChildInheritedAttributes() {
return PtermIgnore.childInheritedAttributes;
}
}
public RTTIManager.Prodleton<PtermIgnore> getProdleton() {
return prodleton;
}
public static final NodeFactory<NSyntaxTerminalModifier> factory = new Factory();
public static final class Factory extends NodeFactory<NSyntaxTerminalModifier> {
/**
 * Every argument is ignored and the result is always a new non-unique node.
 */
public final NSyntaxTerminalModifier invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new PtermIgnore(false);
}
public final AppTypeRep getType() {
// Describes a function of zero parameters that returns a SyntaxTerminalModifier.
return new AppTypeRep(new FunctionTypeRep(0, new String[]{}), new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier"));
}
public final String toString() {
return "silver:compiler:definition:concrete_syntax:ast:termIgnore";
}
}
}
