/*
 * Defines the empty-tuple expression node, whose two children are the opening and closing
 * parenthesis tokens. It gives this node its own unparse text "()" and a tuple type with an empty
 * element list. For every other attribute it forwards to a call with no arguments of the name
 * silver:core:unit, built fresh by evalForward. Attribute definitions live in static tables shared
 * by all instances, which initProductionAttributeDefinitions fills. The Prodleton and Factory
 * nested classes build instances from an AST or from a plain children array.
 */
package silver.compiler.extension.tuple;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Node;
import common.NodeFactory;
import common.TypeRep;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PapplicationEmpty;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;

public final class PemptyTuple extends NExpr {
/**
 * Child slot indices: "_G_1" is slot 0, the left parenthesis, and "_G_0" is slot 1, the right one.
 * Every index-based switch below uses this mapping.
 */
public static final int i__G_1 = 0;
public static final int i__G_0 = 1;
public static final String[] childNames = new String[]{"_G_1","_G_0"};
public static final String[] childTypes = new String[]{null,null};
/**
 * The local-attribute count comes from the grammar's Init class. The per-local arrays below are
 * sized to it, so a zero count leaves them all empty.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_tuple_emptyTuple;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * One slot per synthesized attribute of Expr, indexed by the Init attribute constants and shared
 * by every PemptyTuple. initProductionAttributeDefinitions fills two slots; getSynthesized returns
 * null for any slot left unset.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NExpr.num_syn_attrs];
/**
 * One row per child, so the length must match getNumberOfChildren.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
/**
 * Holds inherited-attribute equations for the forward tree, indexed like Expr's inherited
 * attributes.
 */
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NExpr.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[]{-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Each child field holds either an unevaluated thunk or the forced token. The getters replace the
 * thunk with the forced value.
 */
private Object child__G_1;
private Object child__G_0;

/**
 * The main constructor; the other three overloads supply null origin and/or a false isUnique flag
 * and delegate here.
 */
public PemptyTuple(final NOriginInfo origin, final boolean isUnique, final Object c__G_1, final Object c__G_0) {
super(origin, isUnique);

this.child__G_1 = c__G_1;
this.child__G_0 = c__G_0;

}
public PemptyTuple(final NOriginInfo origin, final Object c__G_1, final Object c__G_0) {
this(origin, false, c__G_1, c__G_0);
}
public PemptyTuple(final boolean isUnique, final Object c__G_1, final Object c__G_0) {
this(null, isUnique, c__G_1, c__G_0);
}
public PemptyTuple(final Object c__G_1, final Object c__G_0) {
this(null, c__G_1, c__G_0);
}

/**
 * Forces the stored child through Util.demand, casts it to the left-parenthesis token and writes
 * it back. Later calls then reuse the value instead of evaluating again. The cast throws if the
 * child is not that token type.
 */
public final TLParen_t getChild__G_1() {
final TLParen_t result = (TLParen_t)common.Util.demand(child__G_1);
child__G_1 = result;
return result;
}

public final TRParen_t getChild__G_0() {
final TRParen_t result = (TRParen_t)common.Util.demand(child__G_0);
child__G_0 = result;
return result;
}

@Override
public final PemptyTuple updateAnnos(final Object[] annos) {
assert !(isUnique);
if (annos == null)
    return this;

assert annos.length == 0;
return new PemptyTuple(origin, child__G_1, child__G_0);
}

@Override
public String getNameOfChild(final int index) {
// Index 0 maps to "_G_1" and index 1 to "_G_0", matching the childNames array; any other index
// gives null.
switch(index) {
    case 0: return "_G_1";
    case 1: return "_G_0";
default: return null;
}
}

@Override
public boolean isChildDecorable(final int index) {
// Neither parenthesis token is decorable, and out-of-range indices also yield false.
switch(index) {
    case 0: return false;
    case 1: return false;
default: return false;
}
}

@Override
public Object getChild(final int index) {
// Forces the child through its typed getter; out-of-range indices give null rather than throwing.
switch(index) {
    case 0: return getChild__G_1();
    case 1: return getChild__G_0();
default: return null;
}
}

@Override
public Object getChildLazy(final int index) {
// Returns the raw field, which may still be an unevaluated thunk, so callers can avoid forcing the
// token.
switch(index) {
    case 0: return child__G_1;
    case 1: return child__G_0;
default: return null;
}
}

public common.Lazy getChildDecSite(final int index) {
// No child has a decoration site, so every index yields null.
switch(index) {
default: return null;
}
}

@Override
public final int getNumberOfChildren() {
return 2;
}

/**
 * Plain table lookup; an index outside NExpr.num_syn_attrs throws ArrayIndexOutOfBoundsException.
 */
public common.Lazy getSynthesized(final int index) {
return synthesizedAttributes[index];
}

public common.Lazy[] getLocalInheritedAttributes(final int key) {
return localInheritedAttributes[key];
}

public common.Lazy[] getChildInheritedAttributes(final int key) {
return childInheritedAttributes[key];
}

/**
 * The node carries nothing that decoration changes, so undecorating returns the same object.
 */
public Node evalUndecorate(final DecoratedNode context) {
return this;
}

@Override
public boolean hasForward() {
return true;
}

/**
 * Builds the forward tree (unit)(): an empty application whose function is the qualified name
 * silver:core:unit. That name is nested as qNameCons("silver", ":", qNameCons("core", ":",
 * qNameId("unit"))), followed by fresh "(" and ")" tokens. Every tree node gets a construction
 * origin pointing back at this node. The finished tree is passed to duplicateForForwarding with
 * this node and a fixed source label, so the forward records where it came from.
 */
public Node evalForward(final DecoratedNode context) {
return new PapplicationEmpty((NOriginInfo) new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), (boolean) false, new PbaseExpr((NOriginInfo) new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), (boolean) false, new PqNameCons((NOriginInfo) new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), (boolean) false, new PnameIdLower((NOriginInfo) new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), (boolean) false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
// Each token is created lazily inside a thunk. Its location comes from PfromMaybe, given a fixed
// Ploc and a thunk that asks for the parsed location of the ambient origin. The same pattern
// repeats for each of the six tokens below.
return new TIdLower_t(new common.StringCatter("silver"), (NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc((boolean) false, new common.StringCatter("Tuple.sv"), java.lang.Integer.valueOf(28), java.lang.Integer.valueOf(28), java.lang.Integer.valueOf(28), java.lang.Integer.valueOf(34), java.lang.Integer.valueOf(850), java.lang.Integer.valueOf(856)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
    @Override
    public final Object eval() {
        // Evaluated only if PfromMaybe needs the maybe value, so the ambient-origin lookup is
        // deferred.
        return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin((NOriginInfo) new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), (boolean) false));
    }
}))));
}
})), new common.Thunk(new common.Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
// Separator between "silver" and "core" in the qualified name.
return new TColon_t(new common.StringCatter(":"), (NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc((boolean) false, new common.StringCatter("Tuple.sv"), java.lang.Integer.valueOf(28), java.lang.Integer.valueOf(34), java.lang.Integer.valueOf(28), java.lang.Integer.valueOf(35), java.lang.Integer.valueOf(856), java.lang.Integer.valueOf(857)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
    @Override
    public final Object eval() {
        return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin((NOriginInfo) new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), (boolean) false));
    }
}))));
}
}), new PqNameCons((NOriginInfo) new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), (boolean) false, new PnameIdLower((NOriginInfo) new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), (boolean) false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
return new TIdLower_t(new common.StringCatter("core"), (NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc((boolean) false, new common.StringCatter("Tuple.sv"), java.lang.Integer.valueOf(28), java.lang.Integer.valueOf(35), java.lang.Integer.valueOf(28), java.lang.Integer.valueOf(39), java.lang.Integer.valueOf(857), java.lang.Integer.valueOf(861)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
    @Override
    public final Object eval() {
        return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin((NOriginInfo) new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), (boolean) false));
    }
}))));
}
})), new common.Thunk(new common.Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
// Separator between "core" and "unit"; the final segment uses PqNameId instead of PqNameCons,
// which ends the name.
return new TColon_t(new common.StringCatter(":"), (NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc((boolean) false, new common.StringCatter("Tuple.sv"), java.lang.Integer.valueOf(28), java.lang.Integer.valueOf(39), java.lang.Integer.valueOf(28), java.lang.Integer.valueOf(40), java.lang.Integer.valueOf(861), java.lang.Integer.valueOf(862)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
    @Override
    public final Object eval() {
        return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin((NOriginInfo) new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), (boolean) false));
    }
}))));
}
}), new PqNameId((NOriginInfo) new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), (boolean) false, new PnameIdLower((NOriginInfo) new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), (boolean) false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
// Last name segment, giving silver:core:unit as the full qualified name.
return new TIdLower_t(new common.StringCatter("unit"), (NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc((boolean) false, new common.StringCatter("Tuple.sv"), java.lang.Integer.valueOf(28), java.lang.Integer.valueOf(40), java.lang.Integer.valueOf(28), java.lang.Integer.valueOf(44), java.lang.Integer.valueOf(862), java.lang.Integer.valueOf(866)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
    @Override
    public final Object eval() {
        return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin((NOriginInfo) new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), (boolean) false));
    }
}))));
}
})))))), new common.Thunk(new common.Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
// Synthesized argument parentheses for the empty application; they are new tokens, not this node's
// own children.
return new TLParen_t(new common.StringCatter("("), (NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc((boolean) false, new common.StringCatter("Tuple.sv"), java.lang.Integer.valueOf(28), java.lang.Integer.valueOf(44), java.lang.Integer.valueOf(28), java.lang.Integer.valueOf(45), java.lang.Integer.valueOf(866), java.lang.Integer.valueOf(867)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
    @Override
    public final Object eval() {
        return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin((NOriginInfo) new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), (boolean) false));
    }
}))));
}
}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
// Closing token of the synthesized application, after which the whole tree is passed to
// duplicateForForwarding.
return new TRParen_t(new common.StringCatter(")"), (NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc((boolean) false, new common.StringCatter("Tuple.sv"), java.lang.Integer.valueOf(28), java.lang.Integer.valueOf(45), java.lang.Integer.valueOf(28), java.lang.Integer.valueOf(46), java.lang.Integer.valueOf(867), java.lang.Integer.valueOf(868)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
    @Override
    public final Object eval() {
        return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin((NOriginInfo) new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), (boolean) false));
    }
}))));
}
})).duplicateForForwarding(context.getNode(), "Tuple.sv:28:14");
}

/**
 * All instances return the same shared array, so entries must not be changed per node.
 */
public common.Lazy[] getForwardInheritedAttributes() {
return forwardInheritedAttributes;
}

/**
 * Indexed by local attribute number, in the range zero to num_local_attrs minus one.
 */
public boolean getLocalIsForward(final int key) {
return localIsForward[key];
}

public boolean isLocalDecorable(final int key) {
return localDecorable[key];
}

public common.Lazy getLocal(final int key) {
return localAttributes[key];
}

public common.Lazy getLocalDecSite(final int key) {
return localDecSites[key];
}

/**
 * Equals the length of every per-local array above.
 */
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}

public final String getNameOfLocalAttr(final int index) {
return occurs_local[index];
}

@Override
public String getName() {
return "silver:compiler:extension:tuple:emptyTuple";
}

@Override
public NExpr duplicate(final Node redex, final common.ConsCell notes) {
Object info;

if (redex != null) {
    info = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
} else {
    info = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
}
return new PemptyTuple((NOriginInfo)info, isUnique, child__G_1, child__G_0);
}

@Override
public NExpr updateOriginInfo(final NOriginInfo oi) {
return new PemptyTuple(oi, isUnique, child__G_1, child__G_0);
}

@Override
public final common.TypeRep getType() {
// Every instance reports the Expr nonterminal type.
return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
}

/**
 * Fills the shared synthesized-attribute table and must run before any instance is decorated, or
 * those slots read as null.
 */
static void initProductionAttributeDefinitions() {
// Unparsing ignores the stored tokens and always yields the literal text "()".
synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
@Override
public final java.lang.Object eval(final DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
    return new common.StringCatter("()");
}
// Reports where this equation is written in the grammar source, for error messages.
public final NLocation getSourceLocation() {
    return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/tuple/Tuple.sv"), java.lang.Integer.valueOf(26), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(26), java.lang.Integer.valueOf(21), java.lang.Integer.valueOf(771), java.lang.Integer.valueOf(790));
}
};

// The type is a tuple type over an empty list of element types, built fresh at each evaluation.
synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
@Override
public final java.lang.Object eval(final DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
    return new PtupleType((NOriginInfo) new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), (boolean) false, common.ConsCell.nil);
}
public final NLocation getSourceLocation() {
    return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/tuple/Tuple.sv"), java.lang.Integer.valueOf(27), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(27), java.lang.Integer.valueOf(30), java.lang.Integer.valueOf(793), java.lang.Integer.valueOf(821));
}
};

}

/**
 * Single shared Prodleton used for runtime reflection of this production.
 */
public static final common.RTTIManager.Prodleton<PemptyTuple> prodleton = new Prodleton();
public static final class Prodleton extends common.RTTIManager.Prodleton<PemptyTuple> {
@Override
public PemptyTuple reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
// Names and AST values are parallel arrays, so their lengths must agree.
assert annotationNames.length == annotationASTs.length;

final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
if (!common.TypeRep.unify(resultType, givenType))
    throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:tuple:emptyTuple AST.");
if (childASTs.length != 2)
    throw new common.exceptions.SilverError("Production silver:compiler:extension:tuple:emptyTuple expected 2 child(ren), but got " + childASTs.length + ".");

final String[] expectedAnnotationNames = new String[0];
// Since the expected array is empty, any supplied annotation name makes this comparison fail.
if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
    throw new common.exceptions.SilverError("Production silver:compiler:extension:tuple:emptyTuple expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

Object c__G_1 = null;
Object c__G_0 = null;

// A failure reifying a child is rewrapped with the production name, the child name, the child
// count and the child's index. This lets the error trace point at the failing position, 0 for the
// left parenthesis and 1 for the right.
try {
c__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[0]);
} catch (common.exceptions.SilverException silver_exceptions_e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:tuple:emptyTuple", "_G_1", 2, 0, silver_exceptions_e);
}
try {
c__G_0 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[1]);
} catch (common.exceptions.SilverException silver_exceptions_e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:tuple:emptyTuple", "_G_0", 2, 1, silver_exceptions_e);
}

// The origin marks the node as produced by reification from origAST.
return new PemptyTuple(new silver.core.PoriginOriginInfo(origAST, java.lang.Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_1, c__G_0);
}
@Override
public PemptyTuple constructDirect(final Object[] children, final Object[] annos) {
int counter = 0;
final Object c__G_1 = children[counter];
counter++;
final Object c__G_0 = children[counter];
counter++;
counter = 0;
return new PemptyTuple(c__G_1, c__G_0);
}
public java.lang.String getName() {
return "silver:compiler:extension:tuple:emptyTuple";
}
public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
return NExpr.nonterminalton;
}
public java.lang.String getTypeUnparse() {
// Signature text in the order of the children, the left then the right parenthesis, producing
// Expr.
return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:LParen_t silver:compiler:definition:core:RParen_t)";
}
/**
 * Both counts are fixed: two token children and no annotations.
 */
public int getChildCount() { return 2; }
public int getAnnoCount() { return 0; }
public String[] getOccursInh() { return PemptyTuple.occurs_inh; }
public String[] getChildNames() { return PemptyTuple.childNames; }
public String[] getChildTypes() { return PemptyTuple.childTypes; }
public common.Lazy[][] getChildInheritedAttributes() { return PemptyTuple.childInheritedAttributes; }
}

@Override
public common.RTTIManager.Prodleton<PemptyTuple> getProdleton() { return prodleton; }

/**
 * Shared factory that builds this production when called like a function.
 */
public static final NodeFactory<NExpr> factory = new Factory();
public static final class Factory extends NodeFactory<NExpr> {
@Override
public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return new PemptyTuple((NOriginInfo) originCtx.makeNewConstructionOrigin(true), (boolean) false, children[0], children[1]);
}
@Override
public final AppTypeRep getType() {
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
}
@Override
public final String toString() {
    return "silver:compiler:extension:tuple:emptyTuple";
}
}
}
