/*
 * Builds and describes one environment entry for a synthesized attribute, holding a name string, a
 * list of type variables and a type, plus source-grammar and source-location annotations.
 * Instances come from the four chained constructors, the Factory, or the Prodleton's reify and
 * constructDirect; children may be stored as unevaluated thunks and are forced by the typed
 * getters, which cache the forced value back into the field. All instances share static tables of
 * lazy equations; initProductionAttributeDefinitions fills synthesizedAttributes, so
 * getSynthesized returns null entries until it has run. The equations give fixed handler
 * factories, take fullName from child 0, build typeScheme from children 1 and 2, and mark the
 * attribute synthesized and not inherited; the production never forwards.
 */
package silver.compiler.extension.implicit_monads;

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
import common.TypeRep;
import common.Util;

import java.util.Arrays;

import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.type.NType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;

public final class  PimplicitSynDcl extends NAttributeDclInfo {

/**
 * Positions of the three children, matching the order of childNames, childTypes and the children
 * arrays read by constructDirect and the Factory.
 */
public static final int i_fn = 0;
public static final int i_bound = 1;
public static final int i_ty = 2;

public final static String[] childNames = new String [] {
"fn",
"bound",
"ty"
};
/**
 * Only the ty child names a nonterminal type; the String and list children have null entries,
 * which agrees with isChildDecorable returning true only for index 2.
 */
public final static String[] childTypes = new String [] {
null,
null,
"silver:compiler:definition:type:Type"
};

/**
 * The local-attribute count comes from the grammar's Init class, and every per-local array below
 * is sized by it, so a count of zero gives empty arrays.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_implicitSynDcl;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * One lazy equation per synthesized attribute of AttributeDclInfo, indexed by the Init constants;
 * slots this production does not define stay null.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NAttributeDclInfo.num_syn_attrs];
/**
 * One slot per child; the static block fills only slot 2, because ty is the only decorable child,
 * so slots 0 and 1 stay null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
public static final boolean [] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NAttributeDclInfo.num_inh_attrs];
public static final boolean [] localIsForward = new boolean[num_local_attrs];
/**
 * Holds -1 for each of the three children.
 */
public static final int[] childInhContextTypeVars = {-1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Typed as Object so a child can sit here as an unforced thunk until a getter demands it and
 * replaces it with the value.
 */
private Object child_fn;
private Object child_bound;
private Object child_ty;

static {
// Sized by the Type nonterminal's inherited-attribute count; the entries start null and are left
// to be filled elsewhere.
childInheritedAttributes[2] = new Lazy [NType.num_inh_attrs];
}

/**
 * The single Prodleton shared by all instances, returned by getProdleton and used for reflective
 * construction.
 */
public static final common.RTTIManager.Prodleton<PimplicitSynDcl> prodleton = new Prodleton();

public static final class Prodleton extends common.RTTIManager.Prodleton<PimplicitSynDcl> {

@Override
public PimplicitSynDcl reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
 assert annotationNames.length == annotationASTs.length;
final int ia_silver_compiler_definition_env_sourceGrammar = 0, ia_silver_compiler_definition_env_sourceLocation = 1;
TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
// Unification can bind type variables inside resultType, so a caller asking for a polymorphic
// result gets it fixed to AttributeDclInfo.
if (!TypeRep.unify(resultType, givenType))
	throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:implicit_monads:implicitSynDcl AST.");
if (childASTs.length != 3)
	throw new common.exceptions.SilverError("Production silver:compiler:extension:implicit_monads:implicitSynDcl expected 3 child(ren), but got " + childASTs.length + ".");
final String[] expectedAnnotationNames = new String[] {
"silver:compiler:definition:env:sourceGrammar",
"silver:compiler:definition:env:sourceLocation"
};
// Arrays.equals compares element by element in order, so the same two annotations given in reverse
// order are rejected too.
if (!Arrays.equals(annotationNames, expectedAnnotationNames))
	throw new common.exceptions.SilverError("Production silver:compiler:extension:implicit_monads:implicitSynDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
Object c_fn = null;
try {
c_fn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
} catch (common.exceptions.SilverException e) {
	// The arguments after the child name are the child count and this child's index, matching the
	// index passed for the other children.
	throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:implicitSynDcl", "fn", 3, 0, e);
}
Object c_bound = null;
try {
// The bound child is reified as a list of TyVar, the same type named in the Factory signature and
// getTypeUnparse.
c_bound = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[1]);
} catch (common.exceptions.SilverException e) {
	throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:implicitSynDcl", "bound", 3, 1, e);
}
Object c_ty = null;
try {
c_ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[2]);
} catch (common.exceptions.SilverException e) {
	throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:implicitSynDcl", "ty", 3, 2, e);
}
Object a_silver_compiler_definition_env_sourceGrammar = null;
try {
a_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
} catch (common.exceptions.SilverException e) {
	throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:implicit_monads:implicitSynDcl", "silver:compiler:definition:env:sourceGrammar", e);
}
Object a_silver_compiler_definition_env_sourceLocation = null;
try {
a_silver_compiler_definition_env_sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
} catch (common.exceptions.SilverException e) {
	throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:implicit_monads:implicitSynDcl", "silver:compiler:definition:env:sourceLocation", e);
}
// The annotation order passed here must match the order of expectedAnnotationNames above.
return new PimplicitSynDcl(c_fn, c_bound, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
}

@Override
public PimplicitSynDcl constructDirect(final Object[] children, final Object[] annos) {
Object c_fn = children[0];
Object c_bound = children[1];
Object c_ty = children[2];
Object a_silver_compiler_definition_env_sourceGrammar = annos[0];
Object a_silver_compiler_definition_env_sourceLocation = annos[1];
return new PimplicitSynDcl(c_fn, c_bound, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
}

@Override
public String getName() { return "silver:compiler:extension:implicit_monads:implicitSynDcl"; }

@Override
public RTTIManager.Nonterminalton<NAttributeDclInfo> getNonterminalton() { return NAttributeDclInfo.nonterminalton; }

@Override
public String getTypeUnparse() { return "(silver:compiler:definition:env:AttributeDclInfo ::= String [silver:compiler:definition:type:TyVar] silver:compiler:definition:type:Type; sourceGrammar::String sourceLocation::silver:core:Location)"; }

@Override
public int getChildCount() { return 3; }
public int getAnnoCount() { return 2; }

@Override
public String[] getOccursInh() { return PimplicitSynDcl.occurs_inh; }

@Override
public String[] getChildNames() { return PimplicitSynDcl.childNames; }
@Override
public String[] getChildTypes() { return PimplicitSynDcl.childTypes; }
@Override
public Lazy[][] getChildInheritedAttributes() { return PimplicitSynDcl.childInheritedAttributes; }
}
@Override
public common.RTTIManager.Prodleton<PimplicitSynDcl> getProdleton() { return prodleton; }


/**
 * Fills the shared synthesizedAttributes table once for all instances; each equation receives the
 * decorated node as context and reads children through it, never through fields of a particular
 * instance.
 */
static void initProductionAttributeDefinitions() {
// attrDefDispatcher yields the implicitSynAttributeDef factory itself, not a node built from it,
// so the caller applies it to its own arguments.
synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
@Override
public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return silver.compiler.extension.implicit_monads.PimplicitSynAttributeDef.factory;
}
public final NLocation getSourceLocation() {
return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/DclInfo.sv"), Integer.valueOf(51), Integer.valueOf(2), Integer.valueOf(51), Integer.valueOf(50), Integer.valueOf(1284), Integer.valueOf(1332));
}
};
// Decorated accesses use the same handler factory as ordinary synthesized attributes.
synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
@Override
public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return silver.compiler.definition.core.PsynDecoratedAccessHandler.factory;
}
public final NLocation getSourceLocation() {
return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/DclInfo.sv"), Integer.valueOf(54), Integer.valueOf(2), Integer.valueOf(54), Integer.valueOf(57), Integer.valueOf(1359), Integer.valueOf(1414));
}
};
synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
@Override
public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
// The undecorated handler is built by invoking the accessBounceDecorate dispatcher with the
// synDecoratedAccessHandler factory as its only argument, so it wraps the same factory returned
// for decorated accesses.
return new common.DispatchNodeFactory(silver.compiler.definition.core.PaccessBounceDecorate.factory, 2)
    .invoke(new OriginContext(context.getNode(), null), new Object [] 
      {
      silver.compiler.definition.core.PsynDecoratedAccessHandler.factory
      }, null);
}
public final NLocation getSourceLocation() {
return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/DclInfo.sv"), Integer.valueOf(55), Integer.valueOf(2), Integer.valueOf(55), Integer.valueOf(81), Integer.valueOf(1417), Integer.valueOf(1496));
}
};
synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_dataAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
@Override
public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
// Accesses on data values get the synthesized-data handler factory.
return silver.compiler.definition.core.PsynDataAccessHandler.factory;
}
public final NLocation getSourceLocation() {
return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/DclInfo.sv"), Integer.valueOf(56), Integer.valueOf(2), Integer.valueOf(56), Integer.valueOf(47), Integer.valueOf(1499), Integer.valueOf(1544));
}
};
synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
@Override
public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return silver.compiler.definition.core.PdefaultAttributionDcl.factory;
}
public final NLocation getSourceLocation() {
return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/DclInfo.sv"), Integer.valueOf(57), Integer.valueOf(2), Integer.valueOf(57), Integer.valueOf(52), Integer.valueOf(1547), Integer.valueOf(1597));
}
};
synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
@Override
public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
// fullName is child 0 taken as stored, possibly still a thunk, so reading the name does not force
// it here.
return context.childAsIs(0);
}
public final NLocation getSourceLocation() {
return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/DclInfo.sv"), Integer.valueOf(59), Integer.valueOf(2), Integer.valueOf(59), Integer.valueOf(20), Integer.valueOf(1601), Integer.valueOf(1619));
}
};
synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
@Override
public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
// The key is the production's full name, so every entry built by this production has the same
// compareKey.
return new common.StringCatter("silver:compiler:extension:implicit_monads:implicitSynDcl");
}
public final NLocation getSourceLocation() {
return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/DclInfo.sv"), Integer.valueOf(60), Integer.valueOf(2), Integer.valueOf(60), Integer.valueOf(23), Integer.valueOf(1622), Integer.valueOf(1643));
}
};
synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
@Override
public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
// The type scheme is a polyType over the bound list and the undecorated ty child; both are passed
// lazily, so neither child is evaluated until the scheme's parts are used.
return new silver.compiler.definition.type.PpolyType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(1), common.Thunk.transformUndecorate(context.childDecoratedLazy(2), new OriginContext(context.getNode(), null)));
}
public final NLocation getSourceLocation() {
return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/DclInfo.sv"), Integer.valueOf(62), Integer.valueOf(2), Integer.valueOf(62), Integer.valueOf(40), Integer.valueOf(1647), Integer.valueOf(1685));
}
};
synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
@Override
public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
// Fixed flags: entries of this production are always synthesized and never inherited.
return true;
}
public final NLocation getSourceLocation() {
return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/DclInfo.sv"), Integer.valueOf(64), Integer.valueOf(2), Integer.valueOf(64), Integer.valueOf(27), Integer.valueOf(1689), Integer.valueOf(1714));
}
};
synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
@Override
public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return false;
}
public final NLocation getSourceLocation() {
return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/implicit_monads/DclInfo.sv"), Integer.valueOf(65), Integer.valueOf(2), Integer.valueOf(65), Integer.valueOf(26), Integer.valueOf(1717), Integer.valueOf(1741));
}
};
}

/**
 * Every other constructor ends here; the origin argument is not stored, and isUniqueInvocation
 * together with the annotations goes to the superclass.
 */
public PimplicitSynDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn, final Object c_bound, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
// The superclass keeps the annotations, which updateAnnos and evalUndecorate later read back as
// anno_ fields.
super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
this.child_fn = c_fn;
this.child_bound = c_bound;
this.child_ty = c_ty;
}
public PimplicitSynDcl(final NOriginInfo origin, final Object c_fn, final Object c_bound, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
this(origin, false, c_fn, c_bound, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
}
public PimplicitSynDcl(final boolean isUniqueInvocation, final Object c_fn, final Object c_bound, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
this(null, isUniqueInvocation, c_fn, c_bound, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
}
public PimplicitSynDcl(final Object c_fn, final Object c_bound, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
this(null, c_fn, c_bound, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
}

public final StringCatter getChild_fn() {
// Util.demand forces a thunk, or passes an already-forced value through; writing the result back
// means later calls skip re-evaluation. A child of the wrong runtime type fails here with a
// ClassCastException, not at construction.
final StringCatter result = (StringCatter) Util.demand(child_fn);
child_fn = result;
return result;
}
public final ConsCell getChild_bound() {
final ConsCell result = (ConsCell) Util.demand(child_bound);
child_bound = result;
return result;
}
public final NType getChild_ty() {
final NType result = (NType) Util.demand(child_ty);
child_ty = result;
return result;
}

@Override
public final PimplicitSynDcl updateAnnos(final Object [] annos) {
// A null array returns this node unchanged, and a null entry keeps the current annotation; for
// example, {null, loc} keeps the grammar and replaces only the location. Children are copied as
// stored, so unforced thunks stay unforced.
assert !isUnique;
if (annos == null) return this;
assert annos.length == 2;
return new PimplicitSynDcl(child_fn, child_bound, child_ty, annos[0] != null ? (Object ) annos[0] : anno_silver_compiler_definition_env_sourceGrammar, annos[1] != null ? (Object ) annos[1] : anno_silver_compiler_definition_env_sourceLocation);
}

@Override
public String getNameOfChild(final int i) {
// Any index outside 0 to 2 gives null, not an exception.
switch(i) {
case 0: return "fn";
case 1: return "bound";
case 2: return "ty";
default: return null;
}
}

@Override
public boolean  isChildDecorable(final int i) {
switch(i) {
case 0: return false;
case 1: return false;
// Only ty gets decorated; the name and the bound list are plain values.
case 2: return true;
default: return false;
}
}

@Override
public Object getChild(final int i) {
switch(i) {
// Goes through the getters, so this forces and caches the child, unlike getChildLazy below.
case 0: return getChild_fn();
case 1: return getChild_bound();
case 2: return getChild_ty();
default: return null;
}
}

@Override
public Object getChildLazy(final int i) {
switch(i) {
// Returns the stored object as it is, which may still be an unevaluated thunk.
case 0: return child_fn;
case 1: return child_bound;
case 2: return child_ty;
default: return null;
}
}

@Override
public Lazy getChildDecSite(final int i) {
// No child has a decoration site, so every index gives null.
switch(i) {
default: return null;
}
}

@Override
public final int getNumberOfChildren() {
return 3;
}

@Override
public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }

@Override
public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

@Override
public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

@Override
public Node evalUndecorate(final DecoratedNode context) {
// Only ty was decorated, so only it needs its undecorated form taken from the context; the other
// children and both annotations are reused as stored.
return new PimplicitSynDcl(this.child_fn, this.child_bound, context.childUndecoratedLazy(2), this.anno_silver_compiler_definition_env_sourceGrammar, this.anno_silver_compiler_definition_env_sourceLocation);
}

/**
 * Returning false here keeps callers from reaching evalForward, which only throws.
 */
@Override
public boolean hasForward() { return false; }

@Override
public Node evalForward(final DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production " + getName() + " erroneously claimed to forward"); }

@Override
public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

@Override
public boolean  getLocalIsForward(final int key) { return localIsForward[key]; }

@Override
public boolean  isLocalDecorable(final int key) { return localDecorable[key]; }

@Override
public Lazy getLocal(final int key) { return localAttributes[key]; }

@Override
public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

@Override
public final int getNumberOfLocalAttrs() { return num_local_attrs; }

@Override
public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

@Override
public String getName() { return "silver:compiler:extension:implicit_monads:implicitSynDcl"; }

@Override
public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"); }

public final static class Factory extends NodeFactory<NAttributeDclInfo> {
@Override
public final NAttributeDclInfo invoke(final OriginContext originCtx, final Object [] c, final Object [] a) {
// Maps positional arrays straight to the constructor, with isUniqueInvocation false and originCtx
// unused; c must hold fn, bound and ty in that order, and a the grammar and then the location.
return new PimplicitSynDcl(false, c[0], c[1], c[2], a[0], a[1]);
}

@Override
public final AppTypeRep getType() {
// A curried function type over three positional children and the two named annotations, applied in
// turn to String, a list of TyVar, Type, String and Location, with AttributeDclInfo as the result.
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String [] 
  {
  "sourceGrammar", "sourceLocation"
  }), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"));
}

@Override
public final String toString() { return "silver:compiler:extension:implicit_monads:implicitSynDcl"; }
}
/**
 * Shared factory instance through which other code constructs this production by positional
 * children and annotations.
 */
public final static NodeFactory<NAttributeDclInfo> factory = new Factory();
}
