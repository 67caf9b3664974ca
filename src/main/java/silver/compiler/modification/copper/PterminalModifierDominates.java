/*
 * Represents a terminal modifier made of a `Dominates_t` token child and a `TermPrecs` child.
 * Static tables indexed by attribute number hold lazy equations shared by every instance.
 * `initProductionAttributeDefinitions` fills those tables: it builds the unparse text, passes
 * `env` down to the terms child, and seeds the `errors` and `terminalModifiers` collection
 * attributes from that child. Each child field holds either a pending value or a forced one, and
 * is overwritten with the forced value on first access. `Prodleton` rebuilds a node from an AST,
 * and `Factory` builds one from a plain child array.
 */
package silver.compiler.modification.copper;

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
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.concrete_syntax.CAterminalModifiers;
import silver.compiler.definition.concrete_syntax.NTerminalModifier;
import silver.compiler.definition.concrete_syntax.ast.PtermDominates;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

public final class PterminalModifierDominates extends NTerminalModifier {

/**
 * Child positions used to index `childNames`, `childInheritedAttributes` and the `getChild`
 * switches; `_G_1` is the `Dominates_t` token and `terms` is the precedence list.
 */
public static final int i__G_1 = 0;
public static final int i_terms = 1;
public static final String[] childNames = {"_G_1", "terms"};
/**
 * Entry 0 is null while entry 1 names the `TermPrecs` type, matching the fact that only the terms
 * child is decorable.
 */
public static final String[] childTypes = {null, "silver:compiler:modification:copper:TermPrecs"};
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_terminalModifierDominates;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Sized by `num_syn_attrs`, which is not declared in this class; slots stay null until
 * `initProductionAttributeDefinitions` assigns an equation.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One row per child; only row 1 is allocated (in the static block), so row 0 stays null because
 * the token child receives no inherited attributes.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * Both children get -1, meaning neither child's inherited set is tied to a context type variable.
 */
public static final int[] childInhContextTypeVars = {-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

static {
	childInheritedAttributes[1] = new Lazy[NTermPrecs.num_inh_attrs];
}

/**
 * Must run once before any node of this production is decorated; otherwise the attribute tables
 * read by `getSynthesized` and `getChildInheritedAttributes` remain null.
 */
static void initProductionAttributeDefinitions() {
// The unparse is built as "dominates { " appended to (terms unparse + " } "). For example, terms
// unparsing to "A, B" yields "dominates { A, B } ". The inner append sits in a `Thunk`, so the
// child's unparse is evaluated only on demand.
synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] = new Lazy() {
public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object [] {new StringCatter("dominates { "), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object [] {context.childDecoratedSynthesizedLazy(i_terms, silver.compiler.modification.copper.Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_TermPrecs),new StringCatter(" } ")}, null);
}})}, null);
}
// Reports the grammar source span of this equation, used when evaluation errors are attributed to
// a location.
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/TerminalDcl.sv"), Integer.valueOf(14), Integer.valueOf(2), Integer.valueOf(14), Integer.valueOf(57), Integer.valueOf(506), Integer.valueOf(561));
}
};
// The terms child receives exactly the `env` the modifier itself inherited, with no change.
childInheritedAttributes[i_terms][silver.compiler.modification.copper.Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_copper_TermPrecs] = new Lazy() {
public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return context.inherited(silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_concrete_syntax_TerminalModifier);
}
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/TerminalDcl.sv"), Integer.valueOf(15), Integer.valueOf(2), Integer.valueOf(15), Integer.valueOf(24), Integer.valueOf(564), Integer.valueOf(586));
}
};
// The collection wrapper is created only if the slot is still empty, so an existing holder and its
// contributions are kept; `setBase` then installs this production's base value.
if(synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] ==  null) {
synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] = new CAerrors(silver.compiler.definition.concrete_syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_TerminalModifier);

}
((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_TerminalModifier]).setBase(new Lazy() {public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
// The base value of `errors` is the terms child's errors. Further contributions, if any, are
// combined by the `CAerrors` collection.
return context.childDecorated(i_terms).synthesized(silver.compiler.modification.copper.Init.silver_langutil_errors__ON__silver_compiler_modification_copper_TermPrecs);
}
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/TerminalDcl.sv"), Integer.valueOf(15), Integer.valueOf(2), Integer.valueOf(15), Integer.valueOf(24), Integer.valueOf(564), Integer.valueOf(586));
}
});
// Same create-if-absent pattern as for `errors`, here for the `terminalModifiers` collection.
if(synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_terminalModifiers__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] ==  null) {
synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_terminalModifiers__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] = new CAterminalModifiers(silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_terminalModifiers__ON__silver_compiler_definition_concrete_syntax_TerminalModifier);

}
((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_terminalModifiers__ON__silver_compiler_definition_concrete_syntax_TerminalModifier]).setBase(new Lazy() {public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
// The base is a one-element list holding a `PtermDominates` built from the terms child's
// `precTermList`. That list is passed lazily, so it is not computed until the `PtermDominates`
// value needs it.
return (new ConsCell(new PtermDominates(false, context.childDecoratedSynthesizedLazy(i_terms, silver.compiler.modification.copper.Init.silver_compiler_modification_copper_precTermList__ON__silver_compiler_modification_copper_TermPrecs)), ConsCell.nil));
}
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/TerminalDcl.sv"), Integer.valueOf(17), Integer.valueOf(2), Integer.valueOf(17), Integer.valueOf(63), Integer.valueOf(590), Integer.valueOf(651));
}
});
}

/**
 * Each child field holds either an unevaluated value or its forced result; the `getChild`
 * accessors replace the former with the latter.
 */
private Object child_dominates;
private Object child_terms;
/**
 * The full constructor; the shorter overloads default `isUnique` to false and `origin` to null.
 */
public PterminalModifierDominates(final NOriginInfo origin, final boolean isUnique, final Object c_dominates, final Object c_terms) {
super(origin, isUnique);
this.child_dominates = c_dominates;
this.child_terms = c_terms;
}
public PterminalModifierDominates(final NOriginInfo origin, final Object c_dominates, final Object c_terms) {
this(origin, false, c_dominates, c_terms);
}
public PterminalModifierDominates(final boolean isUnique, final Object c_dominates, final Object c_terms) {
this(null, isUnique, c_dominates, c_terms);
}
public PterminalModifierDominates(final Object c_dominates, final Object c_terms) {
this(null, c_dominates, c_terms);
}
/**
 * `Util.demand` forces the stored value, and the result is written back so later calls skip
 * re-evaluation. A value of another type fails at the cast.
 */
public final TDominates_t getChild__G_1() {
final TDominates_t undecChild = (TDominates_t)Util.demand(child_dominates);

child_dominates = undecChild;

return undecChild;
}
public final NTermPrecs getChild_terms() {
final NTermPrecs undecChild = (NTermPrecs)Util.demand(child_terms);

child_terms = undecChild;

return undecChild;
}

/**
 * This production has no annotations: null means nothing to update and returns this node, and any
 * non-null array must be empty. The copy keeps the origin and children but uses the overload that
 * sets `isUnique` to false.
 */
public final PterminalModifierDominates updateAnnos(final Object [] annotations) {
assert(!isUnique);
if(annotations == null)
return this;
assert(annotations.length == 0);
return new PterminalModifierDominates(origin, child_dominates, child_terms);
}

@Override
public String getNameOfChild(final int index) {
switch(index) {
case 0: return "_G_1";
case 1: return "terms";
default: return null;
}
}

/**
 * Only the terms child (index 1) is decorated; the token child and out-of-range indices report
 * false.
 */
@Override
public boolean isChildDecorable(final int index) {
switch(index) {
case 0: return false;
case 1: return true;
default: return false;
}
}

@Override
public Object getChild(final int index) {
switch(index) {
case 0: return getChild__G_1();
case 1: return getChild_terms();
default: return null;
}
}

/**
 * Unlike `getChild`, this returns the stored field without forcing it.
 */
@Override
public Object getChildLazy(final int index) {
switch(index) {
case 0: return child_dominates;
case 1: return child_terms;
default: return null;
}
}

/**
 * The production defines no child decoration sites, so every index yields null.
 */
public Lazy getChildDecSite(final int index) {
switch(index) {
default: return null;
}
}

@Override 
public final int getNumberOfChildren() {
return 2;
}

public Lazy getSynthesized(final int index) {
return synthesizedAttributes[index];
}

public Lazy[] getLocalInheritedAttributes(final int i) {
return localInheritedAttributes[i];
}

public Lazy[] getChildInheritedAttributes(final int i) {
return childInheritedAttributes[i];
}

/**
 * Keeps the origin and the token child as stored, but takes the terms child's undecorated form
 * from the decorated context rather than the stored field.
 */
public Node evalUndecorate(final DecoratedNode context) {
return new PterminalModifierDominates(
origin
, child_dominates
, context.childUndecoratedLazy(i_terms)
);
}

/**
 * This production never forwards, so `evalForward` below is reached only by a caller ignoring this
 * answer.
 */
public boolean hasForward() {
	return false;
}

public Node evalForward(final DecoratedNode context) {
throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
}

public Lazy[] getForwardInheritedAttributes() {
return forwardInheritedAttributes;
}

public boolean getLocalIsForward(final int i) {
return localIsForward[i];
}
public boolean isLocalDecorable(final int i) {
return localDecorable[i];
}
public Lazy getLocal(final int i) {
return localAttributes[i];
}

public Lazy getLocalDecSite(final int i) {
return localDecSites[i];
}

public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}
public final String getNameOfLocalAttr(final int i) {
return occurs_local[i];
}

public String getName() {
return "silver:compiler:modification:copper:terminalModifierDominates";
}

/**
 * The new origin records this node, plus the redex when one is given. The token child is shared,
 * while the terms child is duplicated with no redex and the same notes.
 */
public NTerminalModifier duplicate(Node redex, ConsCell additionalNotes) {
	NOriginInfo oi;
	if (redex != null)
		oi = new PoriginAndRedexOriginInfo(this, redex, additionalNotes, true,
			additionalNotes, OriginsUtil.SET_AT_NEW_OIT);
	else
		oi = new PoriginOriginInfo(this, true,
			additionalNotes, OriginsUtil.SET_AT_NEW_OIT);
	return new PterminalModifierDominates(
			oi
			,
			isUnique,
			 child_dominates
			 ,
			getChild_terms().duplicate(null, additionalNotes)
			
		);
}

/**
 * Returns a copy that differs only in origin; both children are shared as stored, forced or not.
 */
public NTerminalModifier updateOriginInfo(NOriginInfo newOIT) {
	return new PterminalModifierDominates(newOIT
			,
			isUnique,
			child_dominates
			,
			child_terms
			
		);
}

public final TypeRep getType() {
return new BaseTypeRep("silver:compiler:definition:concrete_syntax:TerminalModifier");
}

public static final RTTIManager.Prodleton<PterminalModifierDominates> prodleton = new Prodleton();
public static final class Prodleton extends common.RTTIManager.Prodleton<PterminalModifierDominates> {
/**
 * Checks run in order: the requested type must unify with `TerminalModifier`, there must be
 * exactly two child ASTs, and there must be no annotations. Each child is then reified against its
 * expected type, and a failure is rethrown naming the child and its index.
 */
public PterminalModifierDominates reify(final NAST origAST, final ConsCell anyDecorated, final TypeRep ty, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
assert annotationNames.length == annotationASTs.length;
final TypeRep prodTy = new BaseTypeRep("silver:compiler:definition:concrete_syntax:TerminalModifier");
if (TypeRep.unify(ty, prodTy)) {
// Type seems ok.
} else {
throw new SilverError("reify is constructing " + ty.toString() + ", but found " + prodTy.toString() + " production silver:compiler:modification:copper:terminalModifierDominates AST.");
}
if(childASTs.length != 2)
throw new SilverError("Production silver:compiler:modification:copper:terminalModifierDominates expected 2 child(ren), but got " + childASTs.length + ".");
final String[] expectedAnnotationNames = {};
if(!Arrays.equals(annotationNames, expectedAnnotationNames))
throw new SilverError("Production silver:compiler:modification:copper:terminalModifierDominates expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
Object c_dominates = null;
Object c_terms = null;
try {
c_dominates = Reflection.reify(anyDecorated, new BaseTypeRep("silver:compiler:modification:copper:Dominates_t"), childASTs[i__G_1]);
} catch (SilverException ex) {
throw new ChildReifyTraceException("silver:compiler:modification:copper:terminalModifierDominates", childNames[i__G_1], childASTs.length, i__G_1, ex);
}
try {
c_terms = Reflection.reify(anyDecorated, new BaseTypeRep("silver:compiler:modification:copper:TermPrecs"), childASTs[i_terms]);
} catch (SilverException ex) {
throw new ChildReifyTraceException("silver:compiler:modification:copper:terminalModifierDominates", childNames[i_terms], childASTs.length, i_terms, ex);
}

return new PterminalModifierDominates(new PoriginOriginInfo(origAST, true, anyDecorated, OriginsUtil.SET_FROM_REIFICATION_OIT), c_dominates, c_terms);
}
/**
 * Reads `children[0]` as the token and `children[1]` as the terms list; annotations are not read,
 * and the node gets a null origin.
 */
public PterminalModifierDominates constructDirect(final Object[] children, final Object[] annotations) {
int counter = 0;
final Object c_dominates = children[counter];
counter += 1;
final Object c_terms = children[counter];
counter += 1;
counter = 0;
return new PterminalModifierDominates(c_dominates, c_terms);
}
public String getName() {
return "silver:compiler:modification:copper:terminalModifierDominates";
}
public common.RTTIManager.Nonterminalton<NTerminalModifier> getNonterminalton() {
return NTerminalModifier.nonterminalton;
}
public String getTypeUnparse() {
return "(silver:compiler:definition:concrete_syntax:TerminalModifier ::= silver:compiler:modification:copper:Dominates_t silver:compiler:modification:copper:TermPrecs)";
}
public int getChildCount() {
return 2;
}
public int getAnnoCount() {
return 0;
}
/**
 * Returns `occurs_inh`, which is not declared in this class.
 */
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
public RTTIManager.Prodleton<PterminalModifierDominates> getProdleton() {
return prodleton;
}
public static final NodeFactory<NTerminalModifier> factory = new Factory();

public static final class Factory extends NodeFactory<NTerminalModifier> {
public final NTerminalModifier invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
// The origin comes from the calling context's new-construction origin, and the node is never
// marked unique.
return new PterminalModifierDominates(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
}
public final AppTypeRep getType() {
// Describes a two-argument function, from `Dominates_t` then `TermPrecs`, to `TerminalModifier`,
// with no named parameters.
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:modification:copper:Dominates_t")), new BaseTypeRep("silver:compiler:modification:copper:TermPrecs")), new BaseTypeRep("silver:compiler:definition:concrete_syntax:TerminalModifier"));
}
public final String toString() {
return "silver:compiler:modification:copper:terminalModifierDominates";
}
}
}
