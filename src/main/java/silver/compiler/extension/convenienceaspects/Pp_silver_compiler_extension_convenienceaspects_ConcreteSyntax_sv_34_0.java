/*
 * A production of ConvenienceAspectEquationKind that has no children and no annotations.
 * initProductionAttributeDefinitions stores its three synthesized equations in the static
 * synthesizedAttributes array, and getSynthesized looks them up there by Init index; until it
 * runs, those slots hold null. makeAspectEquation yields PattributeDef partially applied to a dot,
 * an equals and a semicolon token, pp yields notext and unparse an empty string. Besides the
 * constructors, nodes come from the Factory, from Prodleton.constructDirect, or from
 * Prodleton.reify checking an AST. duplicate and updateOriginInfo rebuild the node with new origin
 * info and keep its uniqueness flag.
 */
package silver.compiler.extension.convenienceaspects;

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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.PattributeDef;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TSemi_t;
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
import silver.langutil.pp.Pnotext;

@SuppressWarnings({"unused", "unchecked", "cast"})
public final class Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0 extends NConvenienceAspectEquationKind {

// Empty because the production has no children, which is also why every child lookup below falls
// through to its default branch.
public static final String[] childNames = new String[0];

public static final String[] childTypes = new String[0];

// Size of every per-local table below, read from the shared Init counter for this production.
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenienceaspects_p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0;

public static final String[] occurs_local = new String[num_local_attrs];

// Indexed by Init attribute indices and filled by initProductionAttributeDefinitions; any slot it
// does not assign stays null.
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

// Zero-length outer array, so getChildInheritedAttributes(key) throws
// ArrayIndexOutOfBoundsException for any key.
public static final Lazy[][] childInheritedAttributes = new Lazy[0][];

public static final boolean localDecorable[] = new boolean[num_local_attrs];

public static final Lazy localAttributes[] = new Lazy[num_local_attrs];

public static final Lazy localDecSites[] = new Lazy[num_local_attrs];

public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

// Nothing in this class writes to this array, which matches hasForward returning false.
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

public static final boolean localIsForward[] = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = new int[0];

public static final int[] localInhContextTypeVars = new int[num_local_attrs];

// Passes the origin and uniqueness flag straight to the superclass; the other constructors funnel
// into this one with null origin or false.
public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0(final NOriginInfo origin, final boolean isUniqueInvocation) {
super(origin, isUniqueInvocation);
}

public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0(final NOriginInfo origin) {
this(origin, false);
}

public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0(final boolean isUniqueInvocation) {
this(null, isUniqueInvocation);
}

public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0() {
this(null);
}

// Asserts that a unique node is never re-annotated; a null array returns this node unchanged.
// Since the production declares no annotations the array must be empty, and the copy keeps the
// origin but has isUnique reset to false by the one-argument constructor.
public final Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0 updateAnnos(final Object[] annos) {
assert(!isUnique);
if(annos == null) return this;
assert(annos.length == 0);
return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0(origin);
}

@Override
public String getNameOfChild(final int index) {
// With zero children every index, including out-of-range ones, gets null here and in the three
// methods that follow.
switch (index) {
default:
return null;
}
}

@Override
public boolean isChildDecorable(final int index) {
switch (index) {
default:
return false;
}
}

@Override
public Object getChild(final int index) {
switch (index) {
default:
return null;
}
}

@Override
public Object getChildLazy(final int index) {
switch (index) {
default:
return null;
}
}

public Lazy getChildDecSite(final int index) {
switch (index) {
default:
return null;
}
}

@Override
public final int getNumberOfChildren() {
return 0;
}

// Returns null for an equation that initProductionAttributeDefinitions has not filled in.
public Lazy getSynthesized(final int index) {
return synthesizedAttributes[index];
}

public Lazy[] getLocalInheritedAttributes(final int key) {
return localInheritedAttributes[key];
}

public Lazy[] getChildInheritedAttributes(final int key) {
return childInheritedAttributes[key];
}

// The node itself serves as its undecorated form.
@Override
public Node evalUndecorate(final DecoratedNode context) {
return this;
}

@Override
public boolean hasForward() {
return false;
}

// Reached only if a caller ignores hasForward, which is false for this production.
@Override
public Node evalForward(final DecoratedNode context) {
throw new SilverInternalError("Production silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0 erroneously claimed to forward");
}

@Override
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
return "silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0";
}

// With a redex the copy records both this node and the redex as its origin, otherwise only this
// node; in both cases the notes are attached and the origin type is SET_AT_NEW_OIT.
@Override
public NConvenienceAspectEquationKind duplicate(final Node redex, final ConsCell notes) {
final NOriginInfo oi = (redex != null) ?
	(new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)) :
	(new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT));
return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0(oi, this.isUnique);
}

@Override
public NConvenienceAspectEquationKind updateOriginInfo(final NOriginInfo oi) {
return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0(oi, this.isUnique);
}

@Override
public final TypeRep getType() {
return new BaseTypeRep("silver:compiler:extension:convenienceaspects:ConvenienceAspectEquationKind");
}

// Each Lazy below evaluates against the decorated node passed as context; getSourceLocation points
// at the grammar span of the equation.
static void initProductionAttributeDefinitions() {
// silver:compiler:extension:convenienceaspects:makeAspectEquation
synthesizedAttributes[Init.silver_compiler_extension_convenienceaspects_makeAspectEquation__ON__silver_compiler_extension_convenienceaspects_ConvenienceAspectEquationKind] = new Lazy() {public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/convenienceaspects/ConcreteSyntax.sv"), 36, 2, 36, 59, 953, 1010); } public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// Fills argument positions 1, 3 and 5 of attributeDef with the three tokens and leaves the other
// positions for the caller. Each token is wrapped in a Thunk, so it is built only on demand. Its
// location is the parsed origin location of a fresh ambient origin, and fromMaybe substitutes
// bogusLoc when no such location exists.
return PattributeDef.factory.invokePartial(new int[] {1,3,5}, new Object[] {
new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return
new TDot_t(new StringCatter("."), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PbogusLoc.invoke(new OriginContext(context.getNode(), null)); }}),new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }}))));
}}),
new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return
new TEqual_t(new StringCatter("="), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PbogusLoc.invoke(new OriginContext(context.getNode(), null)); }}),new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }}))));
}}),
new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return
new TSemi_t(new StringCatter(";"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PbogusLoc.invoke(new OriginContext(context.getNode(), null)); }}),new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }}))));
}})});
}};
// silver:langutil:pp
synthesizedAttributes[Init.silver_langutil_pp__ON__silver_compiler_extension_convenienceaspects_ConvenienceAspectEquationKind] = new Lazy() {public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/convenienceaspects/ConcreteSyntax.sv"), 37, 2, 37, 16, 1013, 1027); } public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// Pretty-prints as an empty document, consistent with the empty unparse below.
return new Pnotext(false);
}};
// silver:langutil:unparse
synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_convenienceaspects_ConvenienceAspectEquationKind] = new Lazy() {public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/convenienceaspects/ConcreteSyntax.sv"), 38, 2, 38, 19, 1030, 1047); } public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// Unparses to the empty string because the node has no children or text of its own.
return new StringCatter("");
}};
}

// Shared runtime type descriptor, returned by getProdleton for every instance.
public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0> prodleton = new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0.Prodleton();

public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0> {

@Override
public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0 reify(final NAST origAST, ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
// The name and AST arrays must pair up one to one before the names are compared below.
assert(annotationNames.length == annotationASTs.length);
final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:convenienceaspects:ConvenienceAspectEquationKind");
// Rejects the AST if the requested result type cannot unify with ConvenienceAspectEquationKind.
if(!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0 AST."); }
// Any child AST is an error, since the production takes none.
if(childASTs.length != 0) { throw new SilverError("Production silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0 expected " + 0 + " child(ren), but got " + childASTs.length + "."); }
final String[] expectedAnnotationNames = new String[] {};
// Only an empty name list passes; Util.namesToString renders the expected list as "no" and an
// empty received list as "none" in the message.
if(!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
// The new node's origin is the AST it was reified from, together with the supplied rules, and is
// tagged SET_FROM_REIFICATION_OIT.
return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
}

@Override
public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0 constructDirect(final Object[] children, final Object[] annos) {
int childCounter = 0;
int annoCounter = 0;
// The children and annos arrays are never read, because the production has neither.
return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0();
}

public String getName() {
return "silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0";
}

public RTTIManager.Nonterminalton<NConvenienceAspectEquationKind> getNonterminalton() {
return NConvenienceAspectEquationKind.nonterminalton;
}

/**
 * Shows the signature as a production returning ConvenienceAspectEquationKind with an empty
 * parameter list.
 */
public String getTypeUnparse() {
return "(silver:compiler:extension:convenienceaspects:ConvenienceAspectEquationKind ::= )";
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
public RTTIManager.Prodleton<Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0> getProdleton() {
return prodleton;
}

public static final NodeFactory<NConvenienceAspectEquationKind> factory = new Factory();

public static final class Factory extends NodeFactory<NConvenienceAspectEquationKind> {

public Factory() {}

@Override
public final NConvenienceAspectEquationKind invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
// Children and annotations are ignored, and the origin comes from the calling context. The result
// is never marked unique.
return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0(originCtx.makeNewConstructionOrigin(true), false);
}

@Override
public final AppTypeRep getType() {
// Describes the production as a zero-argument function whose result is
// ConvenienceAspectEquationKind.
return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("silver:compiler:extension:convenienceaspects:ConvenienceAspectEquationKind"));
}

@Override
public final String toString() {
return "silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_34_0";
}

}

}
