/*
 * Represents the idName production of the ChildName nonterminal, whose one child is a decorable
 * Name. Both synthesized equations defer to that child: unparse reads the child's own unparse
 * attribute, and id returns a duplicate of the child's undecorated Name. The equation thunks sit
 * in static arrays shared by all instances; initProductionAttributeDefinitions fills them and
 * getSynthesized reads them back by index. Nodes are made by the constructors, by the Factory for
 * ordinary invocation, or by the Prodleton for reification and direct construction. The child
 * stays lazy until first demanded.
 */
package silver.compiler.extension.autoattr;

import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;
import common.exceptions.SilverError;

import silver.compiler.definition.core.NName;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PidName extends NChildName {
public static final int i_id = 0;
public static final String[] childNames = {"id"};
public static final String[] childTypes = {"silver:compiler:definition:core:Name"};
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_idName;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
static {
// The Name child is decorated, so its inherited-attribute row gets one slot per inherited
// attribute of Name.
childInheritedAttributes[0] = new common.Lazy[NName.num_inh_attrs];
}
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds either an unforced thunk or, after getChild_id has run, the forced NName.
 */
private Object child_id;
/**
 * Full constructor; the shorter ones default origin to null and isUniqueInvocation to false.
 */
public PidName(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_id) {
super(origin, isUniqueInvocation);
child_id = c_id;
}
public PidName(final NOriginInfo origin, final Object c_id) {
this(origin, false, c_id);
}
public PidName(final boolean isUniqueInvocation, final Object c_id) {
this(null, isUniqueInvocation, c_id);
}
public PidName(final Object c_id) {
this(null, c_id);
}
/**
 * Forces the child once and caches it in the field; a value that is not an NName raises
 * ClassCastException.
 */
public final NName getChild_id() {
final NName result = (NName) common.Util.demand(child_id);
child_id = result;
return result;
}
/**
 * Must not be called on a unique node. Null returns this node; otherwise the array must be empty,
 * and the copy keeps origin and child but is not unique.
 */
public final PidName updateAnnos(final Object[] annos) {
assert !isUnique;
if (annos == null) {
return this;
} else {
assert annos.length == 0;
return new PidName(origin, child_id);
}
}
public String getNameOfChild(final int index) {
switch (index) {
case 0: return "id";
default: return null;
}
}
/**
 * Index 0 is the Name child, which is decorated; every other index answers false.
 */
public boolean isChildDecorable(final int index) {
switch (index) {
case 0: return true;
default: return false;
}
}
public Object getChild(final int index) {
switch (index) {
case 0: return getChild_id();
default: return null;
}
}
/**
 * Returns the stored child unforced; it may still be a thunk.
 */
public Object getChildLazy(final int index) {
switch (index) {
case 0: return child_id;
default: return null;
}
}
/**
 * No child has a decoration site, so every index yields null.
 */
public common.Lazy getChildDecSite(final int index) {
switch (index) {
default: return null;
}
}
public final int getNumberOfChildren() {
return 1;
}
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
 * Rebuilds a fresh node around the child's undecorated form, taken lazily from the decorated
 * context; origin is kept but uniqueness is not.
 */
public common.Node evalUndecorate(final DecoratedNode context) {
return new PidName(origin, context.childUndecoratedLazy(0));
}
/**
 * Answers false, so evalForward should never run; it throws if it does.
 */
public boolean hasForward() {
return false;
}
public common.Node evalForward(final DecoratedNode context) {
throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:autoattr:idName erroneously claimed to forward");
}
public common.Lazy[] getForwardInheritedAttributes() {
return forwardInheritedAttributes;
}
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
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
return occurs_local[index];
}
public String getName() {
return "silver:compiler:extension:autoattr:idName";
}
/**
 * Unlike a terminal child, the Name child is forced and duplicated with the same notes, so the
 * copy owns its own Name. The new origin records this node, plus the redex when one is non-null.
 */
public NChildName duplicate(final common.Node redex, final common.ConsCell notes) {
return new PidName((redex != null)
  ? (NOriginInfo) new PoriginAndRedexOriginInfo(this,
    redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)
  : (NOriginInfo) new PoriginOriginInfo(this,
    true,
    notes, OriginsUtil.SET_AT_NEW_OIT),
                       isUnique,
                       getChild_id().duplicate(null, notes));
}
/**
 * Swaps only the origin, keeping uniqueness and the unforced child.
 */
public NChildName updateOriginInfo(NOriginInfo oi) {
  return new PidName(oi, isUnique, child_id);
}
public final TypeRep getType() {
return new BaseTypeRep("silver:compiler:extension:autoattr:ChildName");
}
/**
 * Fills the shared equation slots; before it runs, getSynthesized returns null for both.
 */
static void initProductionAttributeDefinitions() {
synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_ChildName] = new common.Lazy() {
public final Object eval(final DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
// The unparse text is whatever the decorated Name child synthesizes for its own unparse attribute.
return context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name);
}
  public final NLocation getSourceLocation() {
    // Reports where in the grammar source the unparse equation is defined.
    return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(254), Integer.valueOf(2), Integer.valueOf(254), Integer.valueOf(27), Integer.valueOf(9678), Integer.valueOf(9703));
  }
};
synthesizedAttributes[Init.silver_compiler_extension_autoattr_id__ON__silver_compiler_extension_autoattr_ChildName] = new common.Lazy() {
public final Object eval(final DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
// Returns a copy, not the child itself: the undecorated Name is duplicated with an origin context
// pointing at this node, then cast to NName.
return (NName) ((common.Tracked) context.childDecorated(0).undecorate()).duplicate(new OriginContext(context.getNode(), null));
}
  public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(255), Integer.valueOf(2), Integer.valueOf(255), Integer.valueOf(15), Integer.valueOf(9706), Integer.valueOf(9719));
  }
};
}
public static final RTTIManager.Prodleton<PidName> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PidName> {
  @Override
  public PidName reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    assert annotationNames.length == annotationASTs.length;
    common.TypeRep givenType = new BaseTypeRep("silver:compiler:extension:autoattr:ChildName");
    if (!common.TypeRep.unify(resultType, givenType)) {
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:idName AST.");
    }
    if (childASTs.length != 1) {
      throw new SilverError("Production silver:compiler:extension:autoattr:idName expected 1 child(ren), but got " + childASTs.length + ".");
    }
    String[] expectedAnnotationNames = new String[] {};
    if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new SilverError("Production silver:compiler:extension:autoattr:idName expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
    }
    Object c_id = null;
    try {
      c_id = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[0]);
    } catch (common.exceptions.SilverException ex) {
      // A child failure is rethrown with the production name, child name "id", child count 1 and
      // position 0.
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:idName", "id", 1, 0, ex);
    }
    // The origin marks the node as reified from origAST with the given rules.
    return new PidName(
      new PoriginOriginInfo(
        origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
      c_id);
  }
  @Override
  public PidName constructDirect(final Object[] children, Object[] annos) {
    int counter = 0;
    Object c_id = children[counter];
    counter += 1;
    counter = 0;
    return new PidName(c_id);
  }
  @Override
  public String getName() {
    return "silver:compiler:extension:autoattr:idName";
  }
  @Override
  public RTTIManager.Nonterminalton<NChildName> getNonterminalton() {
    return NChildName.nonterminalton;
  }
  @Override
  public String getTypeUnparse() {
    return "(silver:compiler:extension:autoattr:ChildName ::= silver:compiler:definition:core:Name)";
  }
  @Override
  public int getChildCount() {
    return 1;
  }
  @Override
  public int getAnnoCount() {
    return 0;
  }
  @Override
  public String[] getOccursInh() {
    return PidName.occurs_inh;
  }
  @Override
  public String[] getChildNames() {
    return PidName.childNames;
  }
  @Override
  public String[] getChildTypes() {
    return PidName.childTypes;
  }
  @Override
  public common.Lazy[][] getChildInheritedAttributes() {
    return PidName.childInheritedAttributes;
  }
}
public RTTIManager.Prodleton<PidName> getProdleton() {
return prodleton;
}
public static final NodeFactory<NChildName> factory = new Factory();
public static final class Factory extends NodeFactory<NChildName> {
public final NChildName invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
// On the ordinary invocation path the origin comes from the caller's context and the node is never
// unique.
return new PidName(originCtx.makeNewConstructionOrigin(true), false, children[0]);
}
public final common.AppTypeRep getType() {
// A one-argument function type from Name to ChildName.
return new common.AppTypeRep(new common.AppTypeRep(new FunctionTypeRep(1, new String[]  {}), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:extension:autoattr:ChildName"));
}
public final String toString() {
return "silver:compiler:extension:autoattr:idName";
}
}
}
