/*
 * Represents the declaration form `monoid attribute a<tl> :: te ;` as a tree node of the AGDcl
 * nonterminal, holding seven children: two keyword tokens, the attribute name, bracketed type
 * parameters, the `::` token, the type and the semicolon. Its meaning comes from forwarding:
 * evalForward rebuilds the declaration as a PmonoidAttributeDcl that adds a `with` token, the
 * identity `silver:core:mempty`, a comma and the operator `silver:core:append`, reusing this
 * node's decorated name, parameters and type. Children are stored as possibly lazy values, forced
 * on first access and then cached in their fields. Static tables hold the attribute equations;
 * initProductionAttributeDefinitions installs the only one defined here, unparse. The nested
 * Prodleton and Factory rebuild nodes from a reified AST or from a plain child array.
 */
package silver.compiler.extension.autoattr;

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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TWith_kwd;
import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.modification.collection.PexprOperator;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Only the unparse equation is defined in this class; other behaviour reaches it through the
 * forward built in evalForward.
 */
public final class PtcMonoidAttributeDcl extends NAGDcl  {

/**
 * Child slot indices; their order must match the constructor arguments, childNames, childTypes and
 * the reified AST children, so index 2 is the Name a and index 5 the TypeExpr te.
 */
public static final int i__G_6 = 0;

public static final int i__G_5 = 1;

public static final int i_a = 2;

public static final int i_tl = 3;

public static final int i__G_2 = 4;

public static final int i_te = 5;

public static final int i__G_0 = 6;

/**
 * Indexed by the i_ constants above; the underscore names belong to the four terminal children.
 */
public static final String[] childNames = new String[]{ "_G_6", "_G_5", "a", "tl", "_G_2", "te", "_G_0" };

/**
 * Null marks the terminal slots; the array length, 7, is the child count that reification checks
 * against.
 */
public static final String[] childTypes = new String[]{ null, null, "silver:compiler:definition:core:Name", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", null, "silver:compiler:definition:type:syntax:TypeExpr", null };

/**
 * Sizes every local-attribute table below; this class writes no local equations into them itself.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_tcMonoidAttributeDcl;

public static final String[] occurs_local = new String[num_local_attrs];

/**
 * Shared by all instances and indexed by the nonterminal's synthesized attribute numbers;
 * initProductionAttributeDefinitions fills the unparse slot.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];

/**
 * Only the decorable children a, tl and te get an inherited-attribute array, each sized for its
 * own nonterminal; the terminal slots stay null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[7][];
static {
childInheritedAttributes[i_a] = new Lazy[NName.num_inh_attrs];
childInheritedAttributes[i_tl] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
childInheritedAttributes[i_te] = new Lazy[NTypeExpr.num_inh_attrs];
}

public static final boolean[] localDecorable = new boolean[num_local_attrs];

public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];

public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = new int[]{ -1, -1, -1, -1, -1, -1, -1 };

public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Each child field starts as whatever the caller passed, possibly a Thunk, and its typed getter
 * overwrites it with the forced value.
 */
private Object child_monoidKwd;

private Object child_attributeKwd;

private Object child_a;

private Object child_tl;

private Object child_colonColon;

private Object child_te;

private Object child_semi;

/**
 * Main constructor; the other three supply a null origin, false for isUniqueInvocation, or both,
 * and delegate here.
 */
public PtcMonoidAttributeDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_monoidKwd, final Object c_attributeKwd, final Object c_a, final Object c_tl, final Object c_colonColon, final Object c_te, final Object c_semi) {
super(origin, isUniqueInvocation);

this.child_monoidKwd = c_monoidKwd;
this.child_attributeKwd = c_attributeKwd;
this.child_a = c_a;
this.child_tl = c_tl;
this.child_colonColon = c_colonColon;
this.child_te = c_te;
this.child_semi = c_semi;
}

public PtcMonoidAttributeDcl(final NOriginInfo origin, final Object c_monoidKwd, final Object c_attributeKwd, final Object c_a, final Object c_tl, final Object c_colonColon, final Object c_te, final Object c_semi) {
this(origin, false, c_monoidKwd, c_attributeKwd, c_a, c_tl, c_colonColon, c_te, c_semi);
}

public PtcMonoidAttributeDcl(final boolean isUniqueInvocation, final Object c_monoidKwd, final Object c_attributeKwd, final Object c_a, final Object c_tl, final Object c_colonColon, final Object c_te, final Object c_semi) {
this(null, isUniqueInvocation, c_monoidKwd, c_attributeKwd, c_a, c_tl, c_colonColon, c_te, c_semi);
}

public PtcMonoidAttributeDcl(final Object c_monoidKwd, final Object c_attributeKwd, final Object c_a, final Object c_tl, final Object c_colonColon, final Object c_te, final Object c_semi) {
this(null, c_monoidKwd, c_attributeKwd, c_a, c_tl, c_colonColon, c_te, c_semi);
}

/**
 * Forces the stored child through Util.demand and writes the result back into the field, so later
 * calls skip evaluation; the cast fails if the forced value is not this token type. The other
 * typed getters below follow the same pattern.
 */
public final TMonoid_kwd getChild__G_6() {
final TMonoid_kwd result = (TMonoid_kwd) Util.demand(this.child_monoidKwd);
this.child_monoidKwd = result;
return result;
}

public final TAttribute_kwd getChild__G_5() {
final TAttribute_kwd result = (TAttribute_kwd) Util.demand(this.child_attributeKwd);
this.child_attributeKwd = result;
return result;
}

public final NName getChild_a() {
final NName result = (NName) Util.demand(this.child_a);
this.child_a = result;
return result;
}

public final NBracketedOptTypeExprs getChild_tl() {
final NBracketedOptTypeExprs result = (NBracketedOptTypeExprs) Util.demand(this.child_tl);
this.child_tl = result;
return result;
}

public final TColonColon_t getChild__G_2() {
final TColonColon_t result = (TColonColon_t) Util.demand(this.child_colonColon);
this.child_colonColon = result;
return result;
}

public final NTypeExpr getChild_te() {
final NTypeExpr result = (NTypeExpr) Util.demand(this.child_te);
this.child_te = result;
return result;
}

public final TSemi_t getChild__G_0() {
final TSemi_t result = (TSemi_t) Util.demand(this.child_semi);
this.child_semi = result;
return result;
}

/**
 * True only for the three nonterminal children; token slots and unknown indices are never
 * decorated.
 */
@Override
public boolean isChildDecorable(final int index) {
switch (index) {
case i__G_6:
return false;
case i__G_5:
return false;
case i_a:
return true;
case i_tl:
return true;
case i__G_2:
return false;
case i_te:
return true;
case i__G_0:
return false;
default:
return false;
}
}

/**
 * Forces the child through its typed getter; an out-of-range index yields null rather than
 * throwing.
 */
@Override
public Object getChild(final int index) {
switch (index) {
case i__G_6:
return this.getChild__G_6();
case i__G_5:
return this.getChild__G_5();
case i_a:
return this.getChild_a();
case i_tl:
return this.getChild_tl();
case i__G_2:
return this.getChild__G_2();
case i_te:
return this.getChild_te();
case i__G_0:
return this.getChild__G_0();
default:
return null;
}
}

/**
 * Returns the field without forcing it, so the result is a Thunk or an already-forced value
 * depending on earlier getter calls.
 */
@Override
public Object getChildLazy(final int index) {
switch (index) {
case i__G_6:
return this.child_monoidKwd;
case i__G_5:
return this.child_attributeKwd;
case i_a:
return this.child_a;
case i_tl:
return this.child_tl;
case i__G_2:
return this.child_colonColon;
case i_te:
return this.child_te;
case i__G_0:
return this.child_semi;
default:
return null;
}
}

/**
 * Decoration sites for the nonterminal children point into the forward: each lambda asks the
 * forwarded tree for its decorated child at the same index. evalForward places this node's own
 * decorated children at positions 2, 3 and 5 of the forwarded production, so the indices line up.
 */
public Lazy getChildDecSite(final int index) {
switch (index) {
case i_a:
return (context) -> {
return context.forward().childDecorated(i_a);
};
case i_tl:
return (context) -> {
return context.forward().childDecorated(i_tl);
};
case i_te:
return (context) -> {
return context.forward().childDecorated(i_te);
};
default:
return null;
}
}

/**
 * Fixed at seven, matching childNames, childTypes and the switch cases above.
 */
@Override
public final int getNumberOfChildren() {
return 7;
}

/**
 * Reads the shared static table, so every instance sees the same equations.
 */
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
 * Builds an undecorated copy: the three nonterminal children are taken lazily in undecorated form
 * from the decorated context, while the origin and the tokens are reused as stored.
 */
public Node evalUndecorate(final DecoratedNode context) {
return new PtcMonoidAttributeDcl(this.origin, this.child_monoidKwd, this.child_attributeKwd, context.childUndecoratedLazy(i_a), context.childUndecoratedLazy(i_tl), this.child_colonColon, context.childUndecoratedLazy(i_te), this.child_semi);
}

@Override
public boolean hasForward() {
return true;
}

/**
 * Constructs the equivalent PmonoidAttributeDcl with an origin marking a new construction from
 * this node. Children 0, 1, 4 and 6 pass through lazily as-is. The name, parameters and type are
 * wrapped decorated children, and the extra tokens and expressions are created on demand inside
 * thunks. duplicateForForwarding then ties the forward to this node under a source-position label.
 */
public Node evalForward(final DecoratedNode context) {
return (Node) new PmonoidAttributeDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childAsIsLazy(0), context.childAsIsLazy(1), new Thunk<Object>(new Thunk.Evaluable<Object>() { 
public final Object eval() {
// Wraps this node's already-decorated name, so the forward's child is that decoration rather than
// a freshly built tree; tl and te below are handled the same way.
return new NName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_a));
}
}), new Thunk<Object>(new Thunk.Evaluable<Object>() { 
public final Object eval() {
return new NBracketedOptTypeExprs.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_tl));
}
}), context.childAsIsLazy(4), new Thunk<Object>(new Thunk.Evaluable<Object>() { 
public final Object eval() {
return new NTypeExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_te));
}
}), new Thunk<Object>(new Thunk.Evaluable<Object>() { 
public final Object eval() {
// Synthesized `with` token. Its location is the parsed location of the ambient origin when
// PfromMaybe finds one, and PbogusLoc otherwise.
return new TWith_kwd(new StringCatter("with"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { 
public final Object eval() {
return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
}
}), new Thunk<Object>(new Thunk.Evaluable<Object>() { 
public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}
}))));
}
}), new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() { 
public final Object eval() {
// Identity element of the forwarded declaration, referenced by the fully qualified name
// silver:core:mempty.
return PqName.invoke(new OriginContext(context.getNode(), null), new StringCatter("silver:core:mempty"));
}
})), new Thunk<Object>(new Thunk.Evaluable<Object>() { 
public final Object eval() {
// The comma token gets its location the same way as the `with` token.
return new TComma_t(new StringCatter(","), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { 
public final Object eval() {
return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
}
}), new Thunk<Object>(new Thunk.Evaluable<Object>() { 
public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}
}))));
}
}), new PexprOperator(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() { 
public final Object eval() {
// The combining operator silver:core:append is wrapped as a base expression inside an operator
// node. Together with mempty, the forward reads like `monoid attribute a<tl> :: te with mempty,
// append;`.
return PqName.invoke(new OriginContext(context.getNode(), null), new StringCatter("silver:core:append"));
}
}))), context.childAsIsLazy(6)).duplicateForForwarding(context.getNode(), "Monoid.sv:70:4");
}

/**
 * Shared static table, like the other attribute tables; this class does not fill it.
 */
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

@Override
public String getName() {
return "silver:compiler:extension:autoattr:tcMonoidAttributeDcl";
}

/**
 * Deep copy for origin tracking: the three nonterminal children are forced and duplicated
 * recursively, the tokens are shared, and isUnique is kept.
 */
@Override
public NAGDcl duplicate(final Node redex, final ConsCell notes) {
// When a redex is given, the new origin records both this node and the redex; otherwise it records
// only this node. Both variants carry the notes.
final NOriginInfo oi = redex != null ? new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT) :new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
return new PtcMonoidAttributeDcl(oi, this.isUnique, this.child_monoidKwd, this.child_attributeKwd, this.getChild_a().duplicate(null, notes), this.getChild_tl().duplicate(null, notes), this.child_colonColon, this.getChild_te().duplicate(null, notes), this.child_semi);
}

/**
 * Shallow copy that replaces only the origin; the children keep their unforced state.
 */
@Override
public NAGDcl updateOriginInfo(final NOriginInfo oi) {
return new PtcMonoidAttributeDcl(oi, this.isUnique, this.child_monoidKwd, this.child_attributeKwd, this.child_a, this.child_tl, this.child_colonColon, this.child_te, this.child_semi);
}

/**
 * Always AGDcl, the nonterminal this production builds.
 */
@Override
public final TypeRep getType() {
return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
}

/**
 * Installs the unparse equation into the shared synthesized table; until this runs, that slot is
 * null.
 */
static void initProductionAttributeDefinitions() {
synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;

// Concatenates right-nested, each tail lazily: "monoid attribute " ++ (a ++ (tl ++ (" :: " ++ (te
// ++ ";")))). For example, a = "ms", tl = "<a>" and te = "[a]" give "monoid attribute ms<a> ::
// [a];". No space is inserted between the name and the parameter list.
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("monoid attribute "), new Thunk<Object>(new Thunk.Evaluable<Object>() { 
public final Object eval() {
// Each child's unparse is read as a lazy synthesized attribute of the decorated child, so that
// child is decorated only when this part of the string is demanded.
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_a, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new Thunk<Object>(new Thunk.Evaluable<Object>() { 
public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_tl, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), new Thunk<Object>(new Thunk.Evaluable<Object>() { 
public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter(" :: "), new Thunk<Object>(new Thunk.Evaluable<Object>() { 
public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_te, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new StringCatter(";") }, null);
}
})
 }, null);
}
})
 }, null);
}
}) }, null);
}
}) }, null);
}

// Fixed span reported for this equation: start line and column, end line and column, then
// character offsets.
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/Monoid.sv"), Integer.valueOf(68), Integer.valueOf(16), Integer.valueOf(68), Integer.valueOf(93), Integer.valueOf(2694), Integer.valueOf(2771));
}

};
}

/**
 * Runtime type information for the production, used by reflection to rebuild nodes from ASTs and
 * to report the child names, types and signature.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PtcMonoidAttributeDcl> {

/**
 * Validates a reflected AST before rebuilding: the result type must unify with AGDcl, there must
 * be exactly seven child ASTs, and there must be no annotations.
 */
@Override
public PtcMonoidAttributeDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
assert(annotationNames.length == annotationASTs.length);
final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
// TypeRep.unify may bind type variables in resultType, so a polymorphic request is narrowed to
// AGDcl here.
if(!TypeRep.unify(resultType, givenType)) {
throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:tcMonoidAttributeDcl AST.");
}
// For example, six child ASTs fail here with "expected 7 child(ren), but got 6."
if(childASTs.length != PtcMonoidAttributeDcl.childTypes.length) {
throw new SilverError("Production silver:compiler:extension:autoattr:tcMonoidAttributeDcl expected " + PtcMonoidAttributeDcl.childTypes.length + " child(ren), but got " + childASTs.length + ".");
}
final String[] expectedAnnotationNames = new String[] {};
// The expected annotation list is empty, so any annotation name causes rejection.
if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
throw new SilverError("Production silver:compiler:extension:autoattr:tcMonoidAttributeDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
}
// Children are reified in slot order, each against its declared type. The first failure is
// rethrown with that child's name and index, so the trace shows where the AST did not match.
Object c_monoidKwd = null;
Object c_attributeKwd;
try {
c_monoidKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:Monoid_kwd"), childASTs[0]);
c_attributeKwd = null;
} catch(SilverException e) {
throw new ChildReifyTraceException("silver:compiler:extension:autoattr:tcMonoidAttributeDcl", "_G_6", PtcMonoidAttributeDcl.childTypes.length, 0, e);
}
Object c_a;
try {
c_attributeKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[1]);
c_a = null;
} catch(SilverException e) {
throw new ChildReifyTraceException("silver:compiler:extension:autoattr:tcMonoidAttributeDcl", "_G_5", PtcMonoidAttributeDcl.childTypes.length, 1, e);
}
Object c_tl;
try {
c_a = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]);
c_tl = null;
} catch(SilverException e) {
throw new ChildReifyTraceException("silver:compiler:extension:autoattr:tcMonoidAttributeDcl", "a", PtcMonoidAttributeDcl.childTypes.length, 2, e);
}
Object c_colonColon;
try {
c_tl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[3]);
c_colonColon = null;
} catch(SilverException e) {
throw new ChildReifyTraceException("silver:compiler:extension:autoattr:tcMonoidAttributeDcl", "tl", PtcMonoidAttributeDcl.childTypes.length, 3, e);
}
Object c_te;
try {
c_colonColon = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[4]);
c_te = null;
} catch(SilverException e) {
throw new ChildReifyTraceException("silver:compiler:extension:autoattr:tcMonoidAttributeDcl", "_G_2", PtcMonoidAttributeDcl.childTypes.length, 4, e);
}
Object c_semi;
try {
c_te = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[5]);
c_semi = null;
} catch(SilverException e) {
throw new ChildReifyTraceException("silver:compiler:extension:autoattr:tcMonoidAttributeDcl", "te", PtcMonoidAttributeDcl.childTypes.length, 5, e);
}
try {
c_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[6]);
} catch(SilverException e) {
throw new ChildReifyTraceException("silver:compiler:extension:autoattr:tcMonoidAttributeDcl", "_G_0", PtcMonoidAttributeDcl.childTypes.length, 6, e);
}
// The origin records origAST and the rules, marking the node as produced by reification.
return new PtcMonoidAttributeDcl(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_monoidKwd, c_attributeKwd, c_a, c_tl, c_colonColon, c_te, c_semi);
}

/**
 * Takes the children positionally from index 0 to 6. Annotations are ignored and the origin is
 * left null.
 */
@Override
public PtcMonoidAttributeDcl constructDirect(final Object[] children, final Object[] annos) {
int counter = 0;
final Object c_monoidKwd = children[counter];
counter++;
final Object c_attributeKwd = children[counter];
counter++;
final Object c_a = children[counter];
counter++;
final Object c_tl = children[counter];
counter++;
final Object c_colonColon = children[counter];
counter++;
final Object c_te = children[counter];
counter++;
final Object c_semi = children[counter];
counter++;
counter = 0;
return new PtcMonoidAttributeDcl(c_monoidKwd, c_attributeKwd, c_a, c_tl, c_colonColon, c_te, c_semi);
}

public String getName() {
return "silver:compiler:extension:autoattr:tcMonoidAttributeDcl";
}

public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
return NAGDcl.nonterminalton;
}

/**
 * Signature text for diagnostics; the names a, tl and te match the child accessors.
 */
public String getTypeUnparse() {
return "top::AGDcl ::= 'monoid' 'attribute' a::Name tl::BracketedOptTypeExprs '::' te::TypeExpr ';' ";
}

public int getChildCount() {
return PtcMonoidAttributeDcl.childTypes.length;
}

public int getAnnoCount() {
return 0;
}

public String[] getOccursInh() {
return PtcMonoidAttributeDcl.occurs_inh;
}

public String[] getChildNames() {
return PtcMonoidAttributeDcl.childNames;
}

public String[] getChildTypes() {
return PtcMonoidAttributeDcl.childTypes;
}

public Lazy[][] getChildInheritedAttributes() {
return PtcMonoidAttributeDcl.childInheritedAttributes;
}

}

/**
 * Returns the single static Prodleton shared by all instances.
 */
@Override
public RTTIManager.Prodleton<PtcMonoidAttributeDcl> getProdleton() {
return prodleton;
}

public static final RTTIManager.Prodleton<PtcMonoidAttributeDcl> prodleton = new Prodleton();

public static final NodeFactory<NAGDcl> factory = new Factory();

/**
 * Function-like view of the production: invoke builds a node from an array of seven children, with
 * a construction origin taken from the caller's context.
 */
public static final class Factory extends NodeFactory<NAGDcl> {
public Factory() {}

@Override
public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
// Expects children in slot order; an array shorter than seven throws an
// ArrayIndexOutOfBoundsException.
return new PtcMonoidAttributeDcl(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
}

@Override
public final AppTypeRep getType() {
// Curried type: a seven-argument function with no named parameters, applied in order to the seven
// child types and finally to the AGDcl result.
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[] { }), new BaseTypeRep("silver:compiler:extension:autoattr:Monoid_kwd")), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
}

@Override
public final String toString() {
return "silver:compiler:extension:autoattr:tcMonoidAttributeDcl";
}

}}
