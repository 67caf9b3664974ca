package silver.compiler.definition.env;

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
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PmonoType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

/**
 * Production occursSigConstraintDcl of OccursDclInfo, with four children (fnat, ntty, atty, ns)
 * and two annotations (sourceGrammar, sourceLocation). It does not forward, so every synthesized
 * attribute it supplies is an equation set up in initProductionAttributeDefinitions.
 */
public final class PoccursSigConstraintDcl extends NOccursDclInfo {
public static final int i_fnat = 0;
public static final int i_ntty = 1;
public static final int i_atty = 2;
public static final int i_ns = 3;
public static final String[] childNames = { "fnat" , "ntty" , "atty" , "ns" };
public static final String[] childTypes = { null , "silver:compiler:definition:type:Type" , "silver:compiler:definition:type:Type" , "silver:compiler:definition:env:NamedSignature" };
/**
 * The per-local arrays below are all sized from this count. occurs_local and the local equations
 * are filled elsewhere by index.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_occursSigConstraintDcl;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[NOccursDclInfo.num_syn_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
public static final boolean[] localDecorable = new boolean[PoccursSigConstraintDcl.num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[PoccursSigConstraintDcl.num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[PoccursSigConstraintDcl.num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[PoccursSigConstraintDcl.num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NOccursDclInfo.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[PoccursSigConstraintDcl.num_local_attrs];
/**
 * -1 for every child means no child has an inherited-context type variable.
 */
public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1 };
public static final int[] localInhContextTypeVars = new int[PoccursSigConstraintDcl.num_local_attrs];
static {
  // Only the two Type children, ntty and atty, get inherited-attribute tables. Slots 0 and 3 stay
  // null because fnat and ns are not decorable.
  childInheritedAttributes[1] = new Lazy[NType.num_inh_attrs];
  childInheritedAttributes[2] = new Lazy[NType.num_inh_attrs];
}
private Object fnat;
private Object ntty;
private Object atty;
private Object ns;
/**
 * origin is accepted but not stored here. Only isUnique and the annotations go to the superclass.
 */
public PoccursSigConstraintDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object fnat, final Object ntty, final Object atty, final Object ns, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
this.fnat = fnat;
this.ntty = ntty;
this.atty = atty;
this.ns = ns;
}
/**
 * Builds a node for this production that is not a unique invocation.
 */
public PoccursSigConstraintDcl(final NOriginInfo origin, final Object fnat, final Object ntty, final Object atty, final Object ns, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
this(origin, false, fnat, ntty, atty, ns, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
}
/**
 * Builds a node for this production without origin information.
 */
public PoccursSigConstraintDcl(final boolean isUniqueInvocation, final Object fnat, final Object ntty, final Object atty, final Object ns, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
this(null, isUniqueInvocation, fnat, ntty, atty, ns, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
}
/**
 * Builds a node for this production without origin information that is not a unique invocation.
 */
public PoccursSigConstraintDcl(final Object fnat, final Object ntty, final Object atty, final Object ns, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
this(null, fnat, ntty, atty, ns, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
}
/**
 * @return {@code child.fnat} node child of {@code this} node
 * Get the {@code fnat} child as a {@code StringCatter}
 */
public final StringCatter getChild_fnat()  {
// Forcing the thunk once and storing the value back in the field means later calls skip
// Util.demand. The field holds either a thunk or the value, which is why it is typed Object.
StringCatter result = (StringCatter) Util.demand(fnat);
fnat = result;

return result;
}
/**
 * @return {@code child.ntty} node child of {@code this} node
 * Get the {@code ntty} child as a {@code NType}
 */
public final NType getChild_ntty()  {
NType result = (NType) Util.demand(ntty);
ntty = result;

return result;
}
/**
 * @return {@code child.atty} node child of {@code this} node
 * Get the {@code atty} child as a {@code NType}
 */
public final NType getChild_atty()  {
NType result = (NType) Util.demand(atty);
atty = result;

return result;
}
/**
 * @return {@code child.ns} node child of {@code this} node
 * Get the {@code ns} child as a {@code NNamedSignature}
 */
public final NNamedSignature getChild_ns()  {
NNamedSignature result = (NNamedSignature) Util.demand(ns);
ns = result;

return result;
}
/**
 * Construct a new instance of this production with the same children and the
 * given annotations, keeping the current annotation where a given one is null.
 *
 * @param annos the annotations to set
 * @return a new instance of this production {@code occursSigConstraintDcl} with the annotations set
 */
public final PoccursSigConstraintDcl updateAnnos(final Object[] annos) {
// updateAnnos applies only to non-unique nodes. A unique node must not be rebuilt with copied
// children.
assert !isUnique;
// A null array means no changes, so the same instance is returned rather than a copy.
if (annos == null) return this; // Nothing to update


// Each null entry in annos keeps the current annotation value, so a caller can update just one of
// the two. Children are reused as they stand, forced or still thunks. The result is always a fresh
// non-unique node, never this one.
assert annos.length == 2;; return new PoccursSigConstraintDcl(fnat, ntty, atty, ns, annos[0] != null ? annos[0] : anno_silver_compiler_definition_env_sourceGrammar, annos[1] != null ? annos[1] : anno_silver_compiler_definition_env_sourceLocation);
}
/**
 * Return the name of the specified child, based on the array of names above
 */
public String getNameOfChild(final int index) {
switch(index) {
case i_fnat: return "fnat";
case i_ntty: return "ntty";
case i_atty: return "atty";
case i_ns: return "ns";
default: return null;
}
}
/**
 * Return whether the specified child is decorable or not, based on the array of types above
 */
public boolean isChildDecorable(final int index) {
switch(index) {
case i_fnat: return false;
case i_ntty: return true;
case i_atty: return true;
case i_ns: return false;
default: return false;
}
}
/**
 * Return the (possibly undecorated) specified child
 */
public Object getChild(final int index) {
switch(index) {
case i_fnat: return getChild_fnat();
case i_ntty: return getChild_ntty();
case i_atty: return getChild_atty();
case i_ns: return getChild_ns();
default: return null;
}
}
/**
 * Return the orig thunk that contains the (possibly undecorated) specified child
 */
public Object getChildLazy(final int index) {
// Returns the stored field without forcing it. It may still be an unevaluated thunk, or the value
// already cached by a getChild_ call.
switch(index) {
case i_fnat: return fnat;
case i_ntty: return ntty;
case i_atty: return atty;
case i_ns: return ns;
default: return null;
}
}
/**
 * Return the Lazy {@code ONode} site of a child
 */
public Lazy getChildDecSite(final int index) {
// No child has a decoration site, so every index gives null.
switch(index) {
default: return null;
}
}
/**
 * @return number of children
 */
public final int getNumberOfChildren() {
return 4;
}
/**
 * Return the equation for the specified synthesized attribute.
 *
 * @param index the index for the particular synthesized attribute
 * @return a lazy expression computing the attribute
 */
public Lazy getSynthesized(final int index) {
return synthesizedAttributes[index];
}
/**
 * Return the inherited attribute equations for the specified local
 */
public Lazy[] getLocalInheritedAttributes(final int key) {
return localInheritedAttributes[key];
}
/**
 * Return the inherited attribute equations for the specified child
 */
public Lazy[] getChildInheritedAttributes(final int key) {
return childInheritedAttributes[key];
}
/**
 * undecorate production for occursSigConstraintDcl
 *
 * @return a new nonterminal node for this production.
 * @param context - the current decorated context.  e.g. this(), and the children.
 * @see #PoccursSigConstraintDcl
 */
public Node evalUndecorate(final DecoratedNode context) {
// Only ntty and atty are decorable children, so only those two are replaced by their undecorated
// forms from the context. fnat and ns are passed through unchanged, and the annotations are copied
// from this node.
return new PoccursSigConstraintDcl(fnat, context.childUndecoratedLazy(i_ntty), context.childUndecoratedLazy(i_atty), ns, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
}
/**
 * Report whether this production forwards.
 *
 * @return whether this production forwards. 
 */
public boolean hasForward() {
return false;
}
/**
 * This production does not forward, so this always throws.
 *
 * @param context - the current decorated context.  e.g. this(), and the children.
 */
public Node evalForward(final DecoratedNode context) {
throw new SilverInternalError("Production silver:compiler:definition:env:occursSigConstraintDcl erroneously claimed to forward");
}
/**
 * @return a table giving the inherited contexts to supply to forward equations
 */
public Lazy[] getForwardInheritedAttributes() {
return forwardInheritedAttributes;
}
/**
 * Return whether the specified local attribute is a forward
 * @param key The attribute key to report whether it is a forward, or not
 * @return true if the local attribute is a forward
*/
public boolean getLocalIsForward(final int key) {
return localIsForward[key];
}
/**
 * Return whether the specified local is decorable or not, based on the array of types above
 */
public boolean isLocalDecorable(final int key) {
return localDecorable[key];
}
/**
 * Return the equation for the specified local attribute.
 *
 * @param key the index for the particular local attribute
 * @return a lazy expression computing the local
 */
public Lazy getLocal(final int key) {
return localAttributes[key];
}
/**
 * Return the lhs nonterminal site of a local that is decorated
 */
public Lazy getLocalDecSite(final int key) {
return localDecSites[key];
}
/**
 * @return number of locals
 */
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}
/**
 * Return the name of the specified local attribute, based on the array of names above
 */
public final String getNameOfLocalAttr(final int index) {
return occurs_local[index];
}
/**
 * Name of the current production 
 *
 * @return name
 */
public String getName() {
return "silver:compiler:definition:env:occursSigConstraintDcl";
}
/**
 * Type of the nonterminal this production builds 
 *
 * @return type
 */
public final TypeRep getType() {
return new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo");
}
static void initProductionAttributeDefinitions() {
// fullName is the typeName of the decorated ntty child, index 1. It names the nonterminal type the
// attribute occurs on, not the attribute.
synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_OccursDclInfo] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
/* silver/compiler/definition/env/DclInfo.sv:413:2:413:31 */
return context.childDecorated(1).synthesized(Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
}
public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), (Integer)413, (Integer)2, (Integer)413, (Integer)31, (Integer)13024, (Integer)13053); }
};
// attrOccurring is the raw fnat child. fnat is a String and is not decorable, so it is taken as-is
// rather than decorated.
synthesizedAttributes[Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
/* silver/compiler/definition/env/DclInfo.sv:414:2:414:27 */
return context.childAsIs(0 /* silver:compiler:definition:env:occursSigConstraintDcl.fnat */);
}
public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), (Integer)414, (Integer)2, (Integer)414, (Integer)27, (Integer)13056, (Integer)13081); }
};
// The type scheme is a monotype over atty, undecorated again from its decorated form. The ntty
// child plays no part in it.
synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_OccursDclInfo] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
/* silver/compiler/definition/env/DclInfo.sv:416:2:416:35 */
return new PmonoType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(2 /* silver:compiler:definition:env:occursSigConstraintDcl.atty */), new OriginContext(context.getNode(), null)));
}
public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), (Integer)416, (Integer)2, (Integer)416, (Integer)35, (Integer)13087, (Integer)13120); }
};
// ntty's boundVariables come from the freeVariables of the signature ns. Type variables of the
// signature therefore count as bound when ntty is decorated.
childInheritedAttributes[1] /* silver:compiler:definition:env:occursSigConstraintDcl.ntty */[silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Type] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
/* silver/compiler/definition/env/DclInfo.sv:418:2:418:41 */
return ((NNamedSignature)context.childAsIs(3 /* silver:compiler:definition:env:occursSigConstraintDcl.ns */)).synthesized(Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignature);
}
public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), (Integer)418, (Integer)2, (Integer)418, (Integer)41, (Integer)13126, (Integer)13165); }
};
}
public static final class Prodleton extends RTTIManager.Prodleton<PoccursSigConstraintDcl> {
 /**
  * Rebuilds this production from an AST. It checks, in this order, the result type, then the child
  * count of 4, then the exact annotation names and their order. Each failure raises a SilverError
  * naming the mismatch.
  */
 public PoccursSigConstraintDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
assert(annotationNames.length == annotationASTs.length);
final int ia_silver_compiler_definition_env_sourceGrammar = 0;
final int ia_silver_compiler_definition_env_sourceLocation = 1;
final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo");
if (!TypeRep.unify(resultType, givenType))
throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:occursSigConstraintDcl AST.");
if(childASTs.length != 4) throw new SilverError("Production silver:compiler:definition:env:occursSigConstraintDcl expected 4 child(ren), but got " +  childASTs.length + ".");
final String[] expectedAnnotationNames = { "silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation" };
// Arrays.equals compares element by element, so the annotations must appear in the declared order,
// sourceGrammar then sourceLocation. The same names in another order are rejected.
if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:definition:env:occursSigConstraintDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
Object fnat = null;
Object ntty;
// Each try block reifies one child and sets the next variable to null. That assignment lets the
// compiler see the next variable as definitely assigned.
try {
 fnat = Reflection.reify(rules, /* 0 */ new BaseTypeRep("String"), /* 0 */ childASTs[0]);
ntty = null;
} catch (final SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:env:occursSigConstraintDcl", "fnat", 4, 0, e); }
Object atty;
try {
 ntty = Reflection.reify(rules, /* 1 */ new BaseTypeRep("silver:compiler:definition:type:Type"), /* 1 */ childASTs[1]);
atty = null;
} catch (final SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:env:occursSigConstraintDcl", "ntty", 4, 1, e); }
Object ns;
try {
 atty = Reflection.reify(rules, /* 2 */ new BaseTypeRep("silver:compiler:definition:type:Type"), /* 2 */ childASTs[2]);
ns = null;
} catch (final SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:env:occursSigConstraintDcl", "atty", 4, 2, e); }
Object a_silver_compiler_definition_env_sourceGrammar;
try {
 ns = Reflection.reify(rules, /* 3 */ new BaseTypeRep("silver:compiler:definition:env:NamedSignature"), /* 3 */ childASTs[3]);
a_silver_compiler_definition_env_sourceGrammar = null;
} catch (final SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:env:occursSigConstraintDcl", "ns", 4, 3, e); }
Object a_silver_compiler_definition_env_sourceLocation;
try {
 a_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, /* silver:compiler:definition:env:sourceGrammar */ new BaseTypeRep("String"), /* silver:compiler:definition:env:sourceGrammar */ annotationASTs[0]);
a_silver_compiler_definition_env_sourceLocation = null;
} catch (final SilverException e) { throw new AnnotationReifyTraceException("silver:compiler:definition:env:occursSigConstraintDcl", "silver:compiler:definition:env:sourceGrammar", e); }
// This is the last value, so there is no following variable to null.
try {
 a_silver_compiler_definition_env_sourceLocation = Reflection.reify(rules, /* silver:compiler:definition:env:sourceLocation */ new BaseTypeRep("silver:core:Location"), /* silver:compiler:definition:env:sourceLocation */ annotationASTs[1]);
} catch (final SilverException e) { throw new AnnotationReifyTraceException("silver:compiler:definition:env:occursSigConstraintDcl", "silver:compiler:definition:env:sourceLocation", e); }
return new PoccursSigConstraintDcl(fnat, ntty, atty, ns, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
}
/**
 * Reads children in order fnat, ntty, atty, ns and annotations in order sourceGrammar,
 * sourceLocation. Both arrays must have at least 4 and 2 entries respectively. Resetting counter
 * restarts indexing for the annotation array.
 */
public PoccursSigConstraintDcl constructDirect(final Object[] children, final Object[] annos) {
int counter = 0;
Object fnat = children[counter];
counter++;
Object ntty = children[counter];
counter++;
Object atty = children[counter];
counter++;
Object ns = children[counter];
counter++;
counter = 0;
Object a_silver_compiler_definition_env_sourceGrammar = annos[counter];
counter++;
Object a_silver_compiler_definition_env_sourceLocation = annos[counter];
counter++;
return new PoccursSigConstraintDcl(fnat, ntty, atty, ns, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
}
  public String getName(){
    return "silver:compiler:definition:env:occursSigConstraintDcl";
  }
  public RTTIManager.Nonterminalton<NOccursDclInfo> getNonterminalton() {
    return NOccursDclInfo.nonterminalton;
  }
  public String getTypeUnparse(){
    return "(silver:compiler:definition:env:OccursDclInfo ::= String silver:compiler:definition:type:Type silver:compiler:definition:type:Type silver:compiler:definition:env:NamedSignature; sourceGrammar::String sourceLocation::silver:core:Location)";
  }
  public int getChildCount() {
    return 4;
  }
  public int getAnnoCount() {
    return 2;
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
public RTTIManager.Prodleton<PoccursSigConstraintDcl> getProdleton() {
return prodleton;
}
public static final RTTIManager.Prodleton<PoccursSigConstraintDcl> prodleton = new Prodleton();
public static final NodeFactory<NOccursDclInfo> factory = new Factory();

public static final class Factory extends NodeFactory<NOccursDclInfo> {
public final NOccursDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
// Children and annotations are taken by fixed position, and the node is always non-unique.
// originCtx is not used.
return new PoccursSigConstraintDcl(false, children[0], children[1], children[2], children[3], annotations[0], annotations[1]);
}
public final AppTypeRep getType() {
// A curried type application: the function type of arity 4 with the named annotations
// sourceGrammar and sourceLocation, applied in turn to String, Type, Type and NamedSignature, then
// to the annotation types String and Location, and finally to the result type OccursDclInfo.
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] { "sourceGrammar", "sourceLocation" }), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo"));
}
public final String toString() {
return "silver:compiler:definition:env:occursSigConstraintDcl";
}
 
}

}
