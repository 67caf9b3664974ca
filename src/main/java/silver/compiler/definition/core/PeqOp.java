/*
 * Represents an equality expression with two Expr children around an '==' token, and gives it
 * meaning by forwarding to an application of the qualified name silver:core:eq to the two
 * operands. Children are held lazily and are cached once read through their getters. The only
 * attribute defined here, unparse, is built from the children's unparses; other attributes come
 * through the forward tree built in evalForward, and getChildDecSite points each operand at its
 * place inside that tree. The Prodleton rebuilds nodes from reflected ASTs or raw child arrays,
 * and the Factory builds them from an origin context.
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

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PeqOp extends NExpr {
/**
 * Child slot indexes used by the switches, the attribute tables and the decorated-node accessors:
 * e1 is 0, op is 1 and e2 is 2.
 */
public static final int i_e1 = 0;
public static final int i_op = 1;
public static final int i_e2 = 2;
/**
 * These names and types follow the slot indexes; the null type marks op, the terminal slot, which
 * is never decorated.
 */
public static final String[] childNames = {"e1", "op", "e2"};
public static final String[] childTypes = {"silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:Expr", };
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_eqOp;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * These attribute tables are static, shared by every PeqOp, and indexed by numbers from Init.
 * Entries stay null until initProductionAttributeDefinitions fills them, so getSynthesized returns
 * null for any index it never set.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
// Only the two Expr slots get inherited-attribute arrays; slot 1 stays null because the token
// child is not decorable.
childInheritedAttributes[0] = new Lazy[num_inh_attrs];
childInheritedAttributes[2] = new Lazy[num_inh_attrs];
}
/**
 * Each child field starts as whatever the caller passed, which may still be a thunk, and is
 * replaced by the resolved value the first time its getter runs.
 */
private Object child_e1;
private Object child_op;
private Object child_e2;
/**
 * Main constructor; the other three fill in a null origin and a false uniqueness flag.
 */
public PeqOp(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e1, final Object c_op, final Object c_e2) {
super(origin, isUniqueInvocation);
this.child_e1 = c_e1;
this.child_op = c_op;
this.child_e2 = c_e2;
}
public PeqOp(final NOriginInfo origin, final Object c_e1, final Object c_op, final Object c_e2) {
this(origin, false, c_e1, c_op, c_e2);
}
public PeqOp(final boolean isUniqueInvocation, final Object c_e1, final Object c_op, final Object c_e2) {
this(null, isUniqueInvocation, c_e1, c_op, c_e2);
}
public PeqOp(final Object c_e1, final Object c_op, final Object c_e2) {
this(null, c_e1, c_op, c_e2);
}
/**
 * Resolves the child through Util.demand, casts it to NExpr and writes it back to the field, so
 * later calls skip the resolution. A child of another type fails here with a ClassCastException.
 */
public final NExpr getChild_e1() {
 final NExpr result = (NExpr) Util.demand(child_e1);
 child_e1 = result; return result;
}
public final TEQEQ_t getChild_op() {
 final TEQEQ_t result = (TEQEQ_t) Util.demand(child_op);
 child_op = result; return result;
}
public final NExpr getChild_e2() {
 final NExpr result = (NExpr) Util.demand(child_e2);
 child_e2 = result; return result;
}
/**
 * Only the two operands are decorated; the '==' token and any out-of-range index answer false.
 */
@Override public boolean isChildDecorable(final int index) {
switch(index) {
case i_e1: return true;
case i_op: return false;
case i_e2: return true;
default: return false;
}
}
@Override public Object getChild(final int index) {
switch(index) {
case i_e1: return getChild_e1();
case i_op: return getChild_op();
case i_e2: return getChild_e2();
default: return null;
}
}
/**
 * Returns the raw field without resolving it, so the result may still be a thunk, unlike getChild,
 * which forces and caches it.
 */
@Override public Object getChildLazy(final int index) {
switch(index) {
case i_e1: return child_e1;
case i_op: return child_op;
case i_e2: return child_e2;
default: return null;
}
}
/**
 * Each path follows the shape of the tree evalForward builds, so changing that shape requires
 * changing these child indexes too.
 */
public Lazy getChildDecSite(final int index) {
switch(index) {
case i_e1: return new Lazy() {
 @Override
 public Object eval(final DecoratedNode context) {
// From the forward application expression, child 2 is the snoc argument list and its child 0 is
// the one-argument list. That list's child 0 is the first present argument, whose child 0 holds
// the wrapped e1.
return context.forward().childDecorated(2).childDecorated(0).childDecorated(0).childDecorated(0);
}
};
case i_op: return null;
case i_e2: return new Lazy() {
 @Override
 public Object eval(final DecoratedNode context) {
// Child 2 of the forward is the snoc argument list, its child 2 is the second present argument,
// and that argument's child 0 holds the wrapped e2.
return context.forward().childDecorated(2).childDecorated(2).childDecorated(0);
}
};
default: return null;
}
}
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
 * Rebuilds an undecorated copy from the decorated context's operands, reusing the token field
 * unchanged and keeping this node's origin.
 */
public Node evalUndecorate(final DecoratedNode context) {
return new PeqOp(this.origin, context.childUndecoratedLazy(0), this.child_op, context.childUndecoratedLazy(2));
}
@Override
public boolean hasForward() {
 return true;
}
/**
 * Builds the call tree silver:core:eq(e1, e2). It is a base expression holding the qualified name,
 * a '(' token, and a snoc argument list made of a one-argument list of e1, a ',' token and e2,
 * followed by a ')' token. Every node gets a fresh construction origin from this node. The
 * finished tree goes through duplicateForForwarding with this node and the note "Expr.sv:822:14".
 */
public Node evalForward(final DecoratedNode context) {
return new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
// Each token's location comes from fromMaybe: it uses the parsed origin location of the ambient
// origin when one is found, and otherwise the fixed Expr.sv position given by the Ploc. The lookup
// sits in a thunk, so it runs only when the location is needed.
return new TIdLower_t(new StringCatter("silver"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(822), Integer.valueOf(28), Integer.valueOf(822), Integer.valueOf(34), Integer.valueOf(26377), Integer.valueOf(26383)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
} }))));
} })), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return new TColon_t(new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(822), Integer.valueOf(34), Integer.valueOf(822), Integer.valueOf(35), Integer.valueOf(26383), Integer.valueOf(26384)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
} }))));
} }), new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return new TIdLower_t(new StringCatter("core"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(822), Integer.valueOf(35), Integer.valueOf(822), Integer.valueOf(39), Integer.valueOf(26384), Integer.valueOf(26388)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
} }))));
} })), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return new TColon_t(new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(822), Integer.valueOf(39), Integer.valueOf(822), Integer.valueOf(40), Integer.valueOf(26388), Integer.valueOf(26389)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
} }))));
} }), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return new TIdLower_t(new StringCatter("eq"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(822), Integer.valueOf(40), Integer.valueOf(822), Integer.valueOf(42), Integer.valueOf(26389), Integer.valueOf(26391)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
} }))));
} })))))), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return new TLParen_t(new StringCatter("("), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(822), Integer.valueOf(42), Integer.valueOf(822), Integer.valueOf(43), Integer.valueOf(26391), Integer.valueOf(26392)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
} }))));
} }), new PsnocAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
// The first argument wraps this node's decorated e1 in a DecorationSiteWrapper; this position is
// the one getChildDecSite names for e1, so the two must move together.
return new DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0));
} }))), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return new TComma_t(new StringCatter(","), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(822), Integer.valueOf(53), Integer.valueOf(822), Integer.valueOf(54), Integer.valueOf(26402), Integer.valueOf(26403)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
} }))));
} }), new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
// Likewise wraps this node's decorated e2 as the second argument, at the position getChildDecSite
// gives for e2.
return new DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));
} }))), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return new TRParen_t(new StringCatter(")"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(822), Integer.valueOf(65), Integer.valueOf(822), Integer.valueOf(66), Integer.valueOf(26414), Integer.valueOf(26415)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
} }))));
} })).duplicateForForwarding(context.getNode(), "Expr.sv:822:14");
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
return "silver:compiler:definition:core:eqOp";
}
/**
 * Copies this node with origin info pointing back to it, adding the redex and notes when a redex
 * is given. Both operands are duplicated recursively with no redex, while the token is shared as
 * is.
 */
public NExpr duplicate(final Node redex, final ConsCell notes) {
 Object origInfo;
 if (redex != null) {
 origInfo = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
 } else {
 origInfo = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
 }
// The getters force and cache each operand before it is duplicated, so a pending thunk is
// evaluated here.
return new PeqOp((NOriginInfo) origInfo, isUnique, this.getChild_e1().duplicate(null, notes), child_op, this.getChild_e2().duplicate(null, notes));
}
/**
 * Returns a copy carrying the new origin info; the children are passed as raw fields, so any
 * thunks stay unforced.
 */
public NExpr updateOriginInfo(final NOriginInfo oi) {
return new PeqOp(oi, isUnique, child_e1, child_op, child_e2);
}
public final TypeRep getType() {
return new BaseTypeRep("silver:compiler:definition:core:Expr");
}
/**
 * Fills the unparse entry of the shared table; this must run before any PeqOp is asked for
 * unparse.
 */
static void initProductionAttributeDefinitions() {
synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
 @Override
 public Object eval(final DecoratedNode context) {
 OriginContext originCtx = context.originCtx ;
 // Concatenates with the String semigroup: e1's unparse is appended to a thunked rest, which is "
 // == " appended to e2's unparse. For operands unparsing to "x" and "1", the result is "x == 1".
 return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_e1, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new Thunk(new Thunk.Evaluable() {
 public final Object eval() {
 return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" == "), context.childDecoratedSynthesizedLazy(i_e2, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)}, null);
 }})}, null);
 }
 public final NLocation getSourceLocation() {
 // Location of the defining equation, reported for this attribute.
 return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(820), Integer.valueOf(16), Integer.valueOf(820), Integer.valueOf(50), Integer.valueOf(26312), Integer.valueOf(26346));
 }
};
}
public RTTIManager.Prodleton<PeqOp> getProdleton() {
 return prodleton;
}
public static final Prodleton prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PeqOp> {
/**
 * Checks that the requested result type unifies with Expr, that exactly three child ASTs are given
 * and that there are no annotations. It then reifies each child against its declared type in slot
 * order. A failure in any child is rethrown as ChildReifyTraceException, naming the child and its
 * index out of 3.
 */
public PeqOp reify (final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
 assert annotationNames.length ==  annotationASTs.length;
 final BaseTypeRep expected = new BaseTypeRep("silver:compiler:definition:core:Expr");
 if (!TypeRep.unify(resultType, expected)) {
   throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + expected.toString() + " production silver:compiler:definition:core:eqOp AST.");
 } if (childASTs.length !=  3) {
   throw new SilverError("Production silver:compiler:definition:core:eqOp expected 3 child(ren), but got " + childASTs.length + ".");
 } final String[] expectedAnnotationNames = new String[] {};
 // Since no annotations are expected, any non-empty array of annotation names fails this check.
 if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
  throw new SilverError("Production silver:compiler:definition:core:eqOp expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
 } Object ichild_e1 = null;
 Object ichild_op;
 try {
    ichild_e1 = Reflection.reify(rules,new BaseTypeRep("silver:compiler:definition:core:Expr"),childASTs[0]);
    ichild_op = null;
 } catch (final SilverException e) {
   throw new ChildReifyTraceException("silver:compiler:definition:core:eqOp", "e1", 3, 0, e);
 } Object ichild_e2;
 try {
  ichild_op = Reflection.reify(rules,new BaseTypeRep("silver:compiler:definition:core:EQEQ_t"),childASTs[1]);
  ichild_e2 = null;
 } catch (final SilverException e) {
   throw new ChildReifyTraceException("silver:compiler:definition:core:eqOp", "op", 3, 1, e);
 } 
try {
  ichild_e2 = Reflection.reify(rules,new BaseTypeRep("silver:compiler:definition:core:Expr"),childASTs[2]);
} catch (final SilverException e) {
  throw new ChildReifyTraceException("silver:compiler:definition:core:eqOp", "e2", 3, 2, e);
}
// The new node's origin records the source AST and the rules, marked as set by reification.
return new PeqOp(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), ichild_e1, ichild_op, ichild_e2);
}
/**
 * Reads children 0, 1 and 2 in that order and ignores the annotations; the node gets no origin and
 * a false uniqueness flag. An array shorter than three throws ArrayIndexOutOfBoundsException.
 */
public PeqOp constructDirect(final Object[] children, final Object[] annos) {
 int count = 0;
 final Object ichild_e1 = children[count];
 count++;
 final Object ichild_op = children[count];
 count++;
 final Object ichild_e2 = children[count];
 count++;
 count = 0;
return new PeqOp(ichild_e1, ichild_op, ichild_e2);
}
public String getName() {
return "silver:compiler:definition:core:eqOp";
}
public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
 return NExpr.nonterminalton;
}
public String getTypeUnparse() {
 // Signature text of the production as reported through the reflection interface.
 return "top::Expr ::= e1::Expr op::'==' e2::Expr ";
}
public int getChildCount() {
return 3;
}
public int getAnnoCount() {
return 0;
} public String[] getOccursInh() {
return occurs_inh;
} public String[] getChildNames() {
return childNames;
}
public String[] getChildTypes() {
return childTypes;
}
public Lazy[][] getChildInheritedAttributes() {
return childInheritedAttributes;
}
}
/**
 * Shared factory that builds eqOp nodes from a child array when the production is applied as a
 * function value.
 */
public static final NodeFactory<NExpr> factory = new Factory();
public static final class Factory extends NodeFactory<NExpr> {
/**
 * Derives a new construction origin from the caller's origin context, takes the children in slot
 * order and ignores the annotations.
 */
public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new PeqOp(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
}
public final AppTypeRep getType() {
 // Curried function type of three parameters (Expr, EQEQ_t and Expr) returning Expr. It is built
 // by applying the three-argument function type to each parameter type in order, then to the
 // result type.
 return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:EQEQ_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
 }
public final String toString() {
 return "silver:compiler:definition:core:eqOp";
}
}
}
