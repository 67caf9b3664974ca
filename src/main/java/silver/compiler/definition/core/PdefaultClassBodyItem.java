/*
 * Holds a class-body declaration made of a name, a `::` token, a type expression, a `=` token, an
 * expression and a `;` token, and gets its attributes by forwarding. It forwards to a
 * `PdefaultConstraintClassBodyItem` that has an empty constraint list and a built `=>` token.
 * Children are stored as possibly unevaluated objects. The typed accessors force each child on
 * first use and cache the value in its field. Attribute tables are static, so every instance
 * shares them, and the runtime reaches them through the `get*` lookups. `Prodleton` rebuilds a
 * node from an AST after checking its type, child count and annotations, while `Factory` builds
 * one from a positional argument array.
 */
package silver.compiler.definition.core;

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

import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.definition.type.syntax.PnilConstraint;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PdefaultClassBodyItem extends NClassBodyItem {
/**
 * Child positions shared by `childNames`, `childTypes`, `getChild`, `getChildLazy` and the
 * constructor argument order. Nonterminals sit at 0, 2 and 4, and tokens sit at 1, 3 and 5.
 */
public static final int i_id = 0;
public static final int i__G_4 = 1;
public static final int i_ty = 2;
public static final int i__G_2 = 3;
public static final int i_e = 4;
public static final int i__G_0 = 5;
public static final String[] childNames = new String[] {"id", "_G_4", "ty", "_G_2", "e", "_G_0"};
/**
 * Token positions hold `null` here, so only the three nonterminal children carry a type name.
 */
public static final String[] childTypes = new String[] {"silver:compiler:definition:core:Name", null, "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:definition:core:Expr", null};
/**
 * The count comes from the shared `Init` class, and `occurs_local` and every per-local array below
 * are sized by it.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_defaultClassBodyItem;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[NClassBodyItem.num_syn_attrs];
/**
 * Only nonterminal children get an inherited-attribute array. Slots 1, 3 and 5 stay `null`, which
 * matches `isChildDecorable` returning false for them.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
static {
childInheritedAttributes[0] = new Lazy[NName.num_inh_attrs];
childInheritedAttributes[2] = new Lazy[NTypeExpr.num_inh_attrs];
childInheritedAttributes[4] = new Lazy[NExpr.num_inh_attrs];
}
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NClassBodyItem.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars =
{-1, 
-1, 
-1, 
-1, 
-1, 
-1};

public static final int[] localInhContextTypeVars =
new int[num_local_attrs];

/**
 * The token fields use descriptive names, while `childNames` lists them as `_G_4`, `_G_2` and
 * `_G_0` (positions 1, 3 and 5).
 */
private Object child_id;
private Object child_colonColon;
private Object child_ty;
private Object child_equal;
private Object child_e;
private Object child_semi;
public static final RTTIManager.Prodleton<PdefaultClassBodyItem> prodleton = new PdefaultClassBodyItem.Prodleton();
public static final NodeFactory<NClassBodyItem> factory = new PdefaultClassBodyItem.Factory();
/**
 * Arguments are stored unforced, so a thunk passed here is only evaluated when a `getChild_*`
 * accessor first asks for it.
 */
public PdefaultClassBodyItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_id, final Object c_colonColon, final Object c_ty, final Object c_equal, final Object c_e, final Object c_semi) {
super(origin, isUniqueInvocation);
this.child_id = c_id;
this.child_colonColon = c_colonColon;
this.child_ty = c_ty;
this.child_equal = c_equal;
this.child_e = c_e;
this.child_semi = c_semi;
}
/**
 * Convenience constructors fill in a `null` origin and/or `isUniqueInvocation` set to false, then
 * delegate to the full constructor.
 */
public PdefaultClassBodyItem(final NOriginInfo origin, final Object c_id, final Object c_colonColon, final Object c_ty, final Object c_equal, final Object c_e, final Object c_semi) {
this(origin, false, c_id, c_colonColon, c_ty, c_equal, c_e, c_semi);
}
public PdefaultClassBodyItem(final boolean isUniqueInvocation, final Object c_id, final Object c_colonColon, final Object c_ty, final Object c_equal, final Object c_e, final Object c_semi) {
this(null, isUniqueInvocation, c_id, c_colonColon, c_ty, c_equal, c_e, c_semi);
}
public PdefaultClassBodyItem(final Object c_id, final Object c_colonColon, final Object c_ty, final Object c_equal, final Object c_e, final Object c_semi) {
this(null, c_id, c_colonColon, c_ty, c_equal, c_e, c_semi);
}
public final NName getChild_id() {
// `Util.demand` forces the stored object. Writing the result back means later calls, and
// `getChildLazy`, see the evaluated node rather than re-running the thunk.
final NName result = (NName)Util.demand(this.child_id);
this.child_id = result;
return result;
}
public final TColonColon_t getChild__G_4() {
final TColonColon_t result = (TColonColon_t)Util.demand(this.child_colonColon);
this.child_colonColon = result;
return result;
}
public final NTypeExpr getChild_ty() {
final NTypeExpr result = (NTypeExpr)Util.demand(this.child_ty);
this.child_ty = result;
return result;
}
public final TEqual_t getChild__G_2() {
final TEqual_t result = (TEqual_t)Util.demand(this.child_equal);
this.child_equal = result;
return result;
}
public final NExpr getChild_e() {
final NExpr result = (NExpr)Util.demand(this.child_e);
this.child_e = result;
return result;
}
public final TSemi_t getChild__G_0() {
final TSemi_t result = (TSemi_t)Util.demand(this.child_semi);
this.child_semi = result;
return result;
}
/**
 * True exactly for the nonterminal positions 0, 2 and 4. Token positions and any out-of-range
 * index give false.
 */
public boolean isChildDecorable(final int index) {
switch(index) {
case 0:
return true;
case 1:
return false;
case 2:
return true;
case 3:
return false;
case 4:
return true;
case 5:
return false;
default:
return false;
}
}
/**
 * Forces the child through its accessor. An unknown index yields `null` instead of throwing.
 */
public Object getChild(final int index) {
switch(index) {
case 0:
return this.getChild_id();
case 1:
return this.getChild__G_4();
case 2:
return this.getChild_ty();
case 3:
return this.getChild__G_2();
case 4:
return this.getChild_e();
case 5:
return this.getChild__G_0();
default:
return null;
}
}
/**
 * Returns the stored object without forcing it, so the result may still be a thunk.
 */
public Object getChildLazy(final int index) {
switch(index) {
case 0:
return this.child_id;
case 1:
return this.child_colonColon;
case 2:
return this.child_ty;
case 3:
return this.child_equal;
case 4:
return this.child_e;
case 5:
return this.child_semi;
default:
return null;
}
}

/**
 * Each decorable child's decoration site is the matching decorated child of the forward tree. The
 * forward production inserts a constraint list and an arrow token before the type, so name 0 maps
 * to 0, type 2 maps to 4, and expression 4 maps to 6. Token indices return `null`.
 */
public Lazy getChildDecSite(final int index) {
switch(index) {
case 0:
  return new Lazy() { 
public Object eval(final DecoratedNode ___context) {
return ((DecoratedNode)((DecoratedNode)___context.forward()).childDecorated(0));

}
 };
case 2:
  return new Lazy() { 
public Object eval(final DecoratedNode ___context) {
return ((DecoratedNode)((DecoratedNode)___context.forward()).childDecorated(4));

}
 };
case 4:
  return new Lazy() { 
public Object eval(final DecoratedNode ___context) {
return ((DecoratedNode)((DecoratedNode)___context.forward()).childDecorated(6));

}
 };
default:
  return null;
}
}

public final int getNumberOfChildren() {
return 6;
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
 * Nonterminal children come back undecorated from the context, while the token objects are reused
 * as stored.
 */
public Node evalUndecorate(final DecoratedNode ___context) {
return new silver.compiler.definition.core.PdefaultClassBodyItem(this.origin, ___context.childUndecoratedLazy(0), this.child_colonColon, ___context.childUndecoratedLazy(2), this.child_equal, ___context.childUndecoratedLazy(4), this.child_semi);
}

public boolean hasForward() {
return true;
}
/**
 * Builds the forward tree. The name, type and expression are `DecorationSiteWrapper`s around this
 * node's decorated children, so the forward tree reuses those decorations instead of redecorating
 * copies. The tokens are passed through lazily as they are. The constraint list is
 * `PnilConstraint`, and the `=>` token's location is the parsed origin location of the ambient
 * origin, falling back to `PbogusLoc` when `PfromMaybe` finds none. The result is duplicated
 * against this node with a source-position note.
 */
public Node evalForward(final DecoratedNode context) {

return (Node)new PdefaultConstraintClassBodyItem(
						new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), 
						true, 
						/*boolean isUniqueInvocation*/
						new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new NName.DecorationSiteWrapper( new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), context.childDecorated(0));}}),
						context.childAsIsLazy(1),
						new PnilConstraint(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false),
						new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new TCtxArrow_t(new StringCatter("=>"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PbogusLoc.invoke(new OriginContext(context.getNode(),null));}}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),null), new PambientOrigin(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false));}}))));}}),
						new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new NTypeExpr.DecorationSiteWrapper( new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), context.childDecorated(2));}}),
						context.childAsIsLazy(3),
						new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new NExpr.DecorationSiteWrapper( new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), context.childDecorated(4));}}),
						context.childAsIsLazy(5)
					)
				
	.duplicateForForwarding(context.getNode(), "ClassDcl.sv:143:14");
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

public final String getNameOfLocalAttr(int i) {
return occurs_local[i];
}

public String getName() {
return "silver:compiler:definition:core:defaultClassBodyItem";
}
/**
 * Picks redex-aware origin info when `redex` is non-null and plain origin info otherwise.
 * Nonterminal children are forced and duplicated with the same notes, while token children are
 * shared unforced.
 */
public NClassBodyItem duplicate(final Node redex, final ConsCell forwardNotes) {
return new PdefaultClassBodyItem((redex!=null)?(new PoriginAndRedexOriginInfo(this, redex, forwardNotes, true, forwardNotes, OriginsUtil.SET_AT_NEW_OIT)):(new PoriginOriginInfo(this, true, forwardNotes, OriginsUtil.SET_AT_NEW_OIT)), isUnique, ((NName)this.getChild_id()).duplicate(null, forwardNotes), this.child_colonColon, ((NTypeExpr)this.getChild_ty()).duplicate(null, forwardNotes), this.child_equal, ((NExpr)this.getChild_e()).duplicate(null, forwardNotes), this.child_semi);

}
/**
 * Keeps all six children exactly as stored, forced or not, and replaces only the origin info.
 */
public NClassBodyItem updateOriginInfo(final NOriginInfo oi) {
return new PdefaultClassBodyItem(oi, isUnique, this.child_id, this.child_colonColon, this.child_ty, this.child_equal, this.child_e, this.child_semi);
}
public final TypeRep getType() {
return new BaseTypeRep("silver:compiler:definition:core:ClassBodyItem");
}
static void initProductionAttributeDefinitions() {
}

public static final class Prodleton extends RTTIManager.Prodleton<PdefaultClassBodyItem> {
/**
 * Checks run in a fixed order: the expected type must unify with `ClassBodyItem`, then exactly six
 * child ASTs must be given, then the annotation list must be empty. The first failure throws a
 * `SilverError`.
 */
public PdefaultClassBodyItem reify(NAST origAST, ConsCell context, TypeRep expected, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
//VALIDATE INPUT AST
assert (annotationNames.length == annotationASTs.length);
TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ClassBodyItem");
if(!TypeRep.unify(expected,givenType)) {
//unification failed
throw new SilverError("reify is constructing " + expected.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:defaultClassBodyItem AST.");
}
if(childASTs.length != 6) {
throw new SilverError("Production silver:compiler:definition:core:defaultClassBodyItem expected 6 child(ren), but got " + childASTs.length + ".");
}
final String[] expectedAnnotationNames = new String[] {};
if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
throw new SilverError("Production silver:compiler:definition:core:defaultClassBodyItem expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
}
//CHECKING CHILDREN
Object c_id = null;
// Each child is reified against its declared type. A failure is rethrown with the production name,
// the child name, the child count 6 and the failing position, so the error locates which of the
// six broke.
try {
c_id = Reflection.reify(context, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[0]);
} catch(SilverException ___ex) {
throw new ChildReifyTraceException("silver:compiler:definition:core:defaultClassBodyItem", "id", 6, 0, ___ex);

}
Object c_colonColon = null;
try {
c_colonColon = Reflection.reify(context, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[1]);
} catch(SilverException ___ex) {
throw new ChildReifyTraceException("silver:compiler:definition:core:defaultClassBodyItem", "_G_4", 6, 1, ___ex);

}
Object c_ty = null;
try {
c_ty = Reflection.reify(context, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[2]);
} catch(SilverException ___ex) {
throw new ChildReifyTraceException("silver:compiler:definition:core:defaultClassBodyItem", "ty", 6, 2, ___ex);

}
Object c_equal = null;
try {
c_equal = Reflection.reify(context, new BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[3]);
} catch(SilverException ___ex) {
throw new ChildReifyTraceException("silver:compiler:definition:core:defaultClassBodyItem", "_G_2", 6, 3, ___ex);

}
Object c_e = null;
try {
c_e = Reflection.reify(context, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[4]);
} catch(SilverException ___ex) {
throw new ChildReifyTraceException("silver:compiler:definition:core:defaultClassBodyItem", "e", 6, 4, ___ex);

}
Object c_semi = null;
try {
c_semi = Reflection.reify(context, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[5]);
} catch(SilverException ___ex) {
throw new ChildReifyTraceException("silver:compiler:definition:core:defaultClassBodyItem", "_G_0", 6, 5, ___ex);

}
// The origin records the source AST and the reification context, with the flag set to `true`.
return new PdefaultClassBodyItem(new PoriginOriginInfo(origAST, Boolean.valueOf(true), context, OriginsUtil.SET_FROM_REIFICATION_OIT), c_id, c_colonColon, c_ty, c_equal, c_e, c_semi);
}
public PdefaultClassBodyItem constructDirect(Object[] children, Object[] annotations) {
{
// Children are read positionally from 0 to 5 in the order the constructor expects. The
// `annotations` array is never read, which fits a production with zero annotations.
int i = 0;
Object c_id = children[i];
i++;
Object c_colonColon = children[i];
i++;
Object c_ty = children[i];
i++;
Object c_equal = children[i];
i++;
Object c_e = children[i];
i++;
Object c_semi = children[i];
i++;
i = 0;
// Uses the shortest constructor, so the node gets a `null` origin and is not marked as a unique
// invocation.
return new PdefaultClassBodyItem(c_id, c_colonColon, c_ty, c_equal, c_e, c_semi);
}
}
public String getName() {
return "silver:compiler:definition:core:defaultClassBodyItem";
}
public RTTIManager.Nonterminalton<NClassBodyItem> getNonterminalton() {
return NClassBodyItem.nonterminalton;
}
public String getTypeUnparse() {
return "(silver:compiler:definition:core:ClassBodyItem ::= silver:compiler:definition:core:Name silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:Equal_t silver:compiler:definition:core:Expr silver:compiler:definition:core:Semi_t)";
}
public int getChildCount() {
return 6;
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
public RTTIManager.Prodleton<PdefaultClassBodyItem> getProdleton() {
return prodleton;
}

public static final class Factory extends NodeFactory<NClassBodyItem> {
public Factory() {
}
/**
 * The origin comes from the caller's context, the node is never marked unique, and `children` must
 * hold at least six entries in constructor order.
 */
public final NClassBodyItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new PdefaultClassBodyItem(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]);
}
public final AppTypeRep getType() {
// Curried type: a six-parameter function with no named annotations, applied in turn to each child
// type (`Name`, `ColonColon_t`, `TypeExpr`, `Equal_t`, `Expr`, `Semi_t`) and finally to the result
// type `ClassBodyItem`.
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:Equal_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:ClassBodyItem"));
}
public final String toString() {
return "silver:compiler:definition:core:defaultClassBodyItem";
}
}
}
