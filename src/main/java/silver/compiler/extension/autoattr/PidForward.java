/*
 * Represents the idForward production of the ChildName nonterminal. Its one child is a Forward_kwd
 * terminal, and both of its synthesized equations yield the fixed text "forward": unparse as a
 * string, and id as a freshly built Name. The equation thunks live in static arrays shared by
 * every instance; initProductionAttributeDefinitions fills them and getSynthesized reads them back
 * by index. Nodes come from the constructors, from the Factory used for ordinary invocation, or
 * from the Prodleton used for AST reification and direct construction. The child is stored as a
 * possibly lazy Object and is forced only on first access.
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

import silver.compiler.definition.core.Pname;
import silver.compiler.definition.core.TForward_kwd;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PidForward extends NChildName {
public static final int i__G_0 = 0;
public static final String[] childNames = {"_G_0"};
/**
 * The type entry is null for the terminal child, where the Name-child production records a
 * nonterminal type name.
 */
public static final String[] childTypes = {null};
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_idForward;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
/**
 * There is one row per child, but the row for the terminal child is never allocated here, so
 * getChildInheritedAttributes(0) returns null.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds either an unforced thunk or, once getChild__G_0 has run, the forced TForward_kwd itself.
 */
private Object child_G_0;
/**
 * Full constructor; the shorter ones default origin to null and isUniqueInvocation to false.
 */
public PidForward(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_G_0) {
super(origin, isUniqueInvocation);
child_G_0 = c_G_0;
}
public PidForward(final NOriginInfo origin, final Object c_G_0) {
this(origin, false, c_G_0);
}
public PidForward(final boolean isUniqueInvocation, final Object c_G_0) {
this(null, isUniqueInvocation, c_G_0);
}
public PidForward(final Object c_G_0) {
this(null, c_G_0);
}
/**
 * Forces the child and writes the result back into the field, so later calls and getChildLazy see
 * the evaluated terminal. A ClassCastException follows if the demanded value is not a
 * TForward_kwd.
 */
public final TForward_kwd getChild__G_0() {
final TForward_kwd result = (TForward_kwd) common.Util.demand(child_G_0);
child_G_0 = result;
return result;
}
/**
 * Must not be called on a unique node. Null means no change and returns this node; otherwise the
 * array must be empty, and the copy keeps origin and child but drops uniqueness.
 */
public final PidForward updateAnnos(final Object[] annos) {
assert !isUnique;
if (annos == null) {
return this;
} else {
assert annos.length == 0;
return new PidForward(origin, child_G_0);
}
}
public String getNameOfChild(final int index) {
switch (index) {
case 0: return "_G_0";
default: return null;
}
}
/**
 * The terminal child is never decorated, so every index answers false.
 */
public boolean isChildDecorable(final int index) {
switch (index) {
case 0: return false;
default: return false;
}
}
public Object getChild(final int index) {
switch (index) {
case 0: return getChild__G_0();
default: return null;
}
}
/**
 * Returns the stored child without forcing it, so it may still be a thunk if getChild has not run
 * yet.
 */
public Object getChildLazy(final int index) {
switch (index) {
case 0: return child_G_0;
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
 * Undecorating returns this same node, since its only child is undecorated and needs no
 * rebuilding.
 */
public common.Node evalUndecorate(final DecoratedNode context) {
return this;
}
/**
 * Answers false, so evalForward should never be reached; it throws if it is.
 */
public boolean hasForward() {
return false;
}
public common.Node evalForward(final DecoratedNode context) {
throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:autoattr:idForward erroneously claimed to forward");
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
return "silver:compiler:extension:autoattr:idForward";
}
/**
 * Builds a copy whose origin records this node, the redex when one is given, and the notes; the
 * terminal child reference is passed over unchanged rather than duplicated.
 */
public NChildName duplicate(final common.Node redex, final common.ConsCell notes) {
return new PidForward((redex != null)
  ? (NOriginInfo) new PoriginAndRedexOriginInfo(this,
    redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)
  : (NOriginInfo) new PoriginOriginInfo(this,
    true,
    notes, OriginsUtil.SET_AT_NEW_OIT),
                       isUnique,
                       child_G_0);
}
/**
 * Swaps only the origin, keeping uniqueness and the unforced child.
 */
public NChildName updateOriginInfo(NOriginInfo oi) {
  return new PidForward(oi, isUnique, child_G_0);
}
public final TypeRep getType() {
return new BaseTypeRep("silver:compiler:extension:autoattr:ChildName");
}
/**
 * Fills the shared equation slots; until this runs, getSynthesized returns null for both
 * attributes.
 */
static void initProductionAttributeDefinitions() {
synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_ChildName] = new common.Lazy() {
public final Object eval(final DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
return new StringCatter("forward");
}
  public final NLocation getSourceLocation() {
    // Reports where in the grammar source the unparse equation is defined.
    return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(261), Integer.valueOf(2), Integer.valueOf(261), Integer.valueOf(26), Integer.valueOf(9786), Integer.valueOf(9810));
  }
};
synthesizedAttributes[Init.silver_compiler_extension_autoattr_id__ON__silver_compiler_extension_autoattr_ChildName] = new common.Lazy() {
public final Object eval(final DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
// Constructs a new Name from the literal "forward", with an origin context pointing at this node,
// so id yields a Name even though the child is a keyword.
return Pname.invoke(new OriginContext(context.getNode(), null), new StringCatter("forward"));
}
  public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(262), Integer.valueOf(2), Integer.valueOf(262), Integer.valueOf(27), Integer.valueOf(9813), Integer.valueOf(9838));
  }
};
}
public static final RTTIManager.Prodleton<PidForward> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PidForward> {
  @Override
  public PidForward reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    assert annotationNames.length == annotationASTs.length;
    common.TypeRep givenType = new BaseTypeRep("silver:compiler:extension:autoattr:ChildName");
    if (!common.TypeRep.unify(resultType, givenType)) {
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:idForward AST.");
    }
    if (childASTs.length != 1) {
      throw new SilverError("Production silver:compiler:extension:autoattr:idForward expected 1 child(ren), but got " + childASTs.length + ".");
    }
    String[] expectedAnnotationNames = new String[] {};
    if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new SilverError("Production silver:compiler:extension:autoattr:idForward expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
    }
    Object c_G_0 = null;
    try {
      c_G_0 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Forward_kwd"), childASTs[0]);
    } catch (common.exceptions.SilverException ex) {
      // A failure inside the child is rethrown with the production name, child name "_G_0", child
      // count 1 and position 0.
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:idForward", "_G_0", 1, 0, ex);
    }
    // The origin marks the node as reified from origAST with the given rules.
    return new PidForward(
      new PoriginOriginInfo(
        origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
      c_G_0);
  }
  @Override
  public PidForward constructDirect(final Object[] children, Object[] annos) {
    int counter = 0;
    Object c_G_0 = children[counter];
    counter += 1;
    counter = 0;
    return new PidForward(c_G_0);
  }
  @Override
  public String getName() {
    return "silver:compiler:extension:autoattr:idForward";
  }
  @Override
  public RTTIManager.Nonterminalton<NChildName> getNonterminalton() {
    return NChildName.nonterminalton;
  }
  @Override
  public String getTypeUnparse() {
    return "(silver:compiler:extension:autoattr:ChildName ::= silver:compiler:definition:core:Forward_kwd)";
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
    return PidForward.occurs_inh;
  }
  @Override
  public String[] getChildNames() {
    return PidForward.childNames;
  }
  @Override
  public String[] getChildTypes() {
    return PidForward.childTypes;
  }
  @Override
  public common.Lazy[][] getChildInheritedAttributes() {
    return PidForward.childInheritedAttributes;
  }
}
public RTTIManager.Prodleton<PidForward> getProdleton() {
return prodleton;
}
public static final NodeFactory<NChildName> factory = new Factory();
public static final class Factory extends NodeFactory<NChildName> {
public final NChildName invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
// On the ordinary invocation path the origin comes from the caller's context and the node is never
// unique.
return new PidForward(originCtx.makeNewConstructionOrigin(true), false, children[0]);
}
public final common.AppTypeRep getType() {
// A one-argument function type from Forward_kwd to ChildName.
return new common.AppTypeRep(new common.AppTypeRep(new FunctionTypeRep(1, new String[]  {}), new BaseTypeRep("silver:compiler:definition:core:Forward_kwd")), new BaseTypeRep("silver:compiler:extension:autoattr:ChildName"));
}
public final String toString() {
return "silver:compiler:extension:autoattr:idForward";
}
}
}
