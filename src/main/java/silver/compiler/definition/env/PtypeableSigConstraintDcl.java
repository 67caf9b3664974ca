/*
 * Models a declaration node with a Type child (ty) and a NamedSignature child (ns), plus
 * sourceGrammar and sourceLocation annotations, and answers two synthesized attributes: fullName
 * yields the constant "typeable" and typeScheme wraps the ty child in a monoType. Children are
 * stored as lazy values and are forced on first access by the getChild_ methods, which cache what
 * they force. Static tables indexed by attribute numbers from Init hold attribute definitions
 * shared by every instance, and initProductionAttributeDefinitions must run before the two
 * synthesized slots are read. Prodleton rebuilds instances from AST values after checking type,
 * arity and annotation names, while Factory builds them straight from positional arrays.
 */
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

public final class PtypeableSigConstraintDcl extends NInstDclInfo {

public static final int i_ty = 0;
public static final int i_ns = 1;
public static final String[] childNames = {"ty", "ns"};
public static final String[] childTypes = {"silver:compiler:definition:type:Type", "silver:compiler:definition:env:NamedSignature"};
/**
 * Every local-attribute table below is sized from this count, so they all share one index space.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_typeableSigConstraintDcl;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Shared by all instances and indexed by NInstDclInfo synthesized-attribute numbers; only the
 * fullName and typeScheme slots are filled here, and all other slots stay null.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NInstDclInfo.num_syn_attrs];
/**
 * Only row 0, for ty, gets an array (in the static block below); row 1 stays null, which matches
 * ns being reported as not decorable.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NInstDclInfo.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = {-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds either an unevaluated value or, once getChild_ty has run, the forced NType that replaced
 * it.
 */
private Object ty;
private Object ns;
public static final RTTIManager.Prodleton<PtypeableSigConstraintDcl> prodleton = new Prodleton();
public static final NodeFactory<NInstDclInfo> factory = new Factory();

static {
  // Sized by NType's inherited-attribute count because ty is the decorable child.
  childInheritedAttributes[0] = new Lazy[NType.num_inh_attrs];
}

/**
 * The origin argument is accepted but neither stored nor passed to the superclass.
 */
public PtypeableSigConstraintDcl(final NOriginInfo origin, final boolean isUniqueInvocation,
    final Object ty,
    final Object ns,
    final Object sourceGrammar,
    final Object sourceLocation) {
  super(isUniqueInvocation, sourceGrammar, sourceLocation);
  this.ty = ty;
  this.ns = ns;
}
/**
 * The shorter constructors fill in the missing arguments and chain here: isUniqueInvocation
 * defaults to false and origin to null.
 */
public PtypeableSigConstraintDcl(final NOriginInfo origin,
    final Object ty,
    final Object ns,
    final Object sourceGrammar,
    final Object sourceLocation) {
  this(origin, false, ty, ns, sourceGrammar, sourceLocation);
}
public PtypeableSigConstraintDcl(final boolean isUniqueInvocation,
    final Object ty,
    final Object ns,
    final Object sourceGrammar,
    final Object sourceLocation) {
  this(null, isUniqueInvocation, ty, ns, sourceGrammar, sourceLocation);
}
public PtypeableSigConstraintDcl(final Object ty,
    final Object ns,
    final Object sourceGrammar,
    final Object sourceLocation) {
  this(null, ty, ns, sourceGrammar, sourceLocation);
}
@SuppressWarnings("unchecked")
public final NType getChild_ty() {
  // Util.demand forces the stored value, and writing the result back means later calls skip
  // re-evaluation; a value that is not an NType fails with ClassCastException.
  final NType result = (NType)Util.demand(ty);
  ty = result;
  return result;
}
@SuppressWarnings("unchecked")
public final NNamedSignature getChild_ns() {
  final NNamedSignature result = (NNamedSignature)Util.demand(ns);
  ns = result;
  return result;
}
/**
 * A null array returns this node unchanged; otherwise a copy is built with the same children,
 * where a null entry keeps the current annotation, e.g. {null, loc} keeps sourceGrammar and
 * replaces sourceLocation with loc.
 */
public final PtypeableSigConstraintDcl updateAnnos(final Object [] annos) {
  assert (!isUnique);
  if(annos == null) {
    return this;
  }
  // Entries are positional: index 0 is sourceGrammar and index 1 is sourceLocation.
  assert(annos.length == 2);
  return new PtypeableSigConstraintDcl(
    this.ty,
    this.ns,
    (annos[0] != null) ? annos[0] : anno_silver_compiler_definition_env_sourceGrammar,
    (annos[1] != null) ? annos[1] : anno_silver_compiler_definition_env_sourceLocation
  );
}
@Override
public String getNameOfChild(final int index) {
  switch (index) {
    case 0: return "ty";
    case 1: return "ns";
    default: return null;
  }
}
/**
 * Only ty is decorated during attribute evaluation; ns is used as a plain value.
 */
@Override
public boolean isChildDecorable(final int index) {
	switch(index) {
	case 0: return true;
	case 1: return false;
	default: return false;
	}
}
@Override
public Object getChild(final int index) {
  switch (index) {
    case 0: return this.getChild_ty();
    case 1: return this.getChild_ns();
    default: return null;
  }
}
@Override
public Object getChildLazy(final int index) {
  // Unlike getChild, this does not force anything, so it may return either a pending value or one
  // already forced.
  switch (index) {
    case 0: return ty;
    case 1: return ns;
    default: return null;
  }
}
/**
 * No child has a decoration site, so every index yields null.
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
/**
 * The index is not range-checked; an unknown index throws ArrayIndexOutOfBoundsException.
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
 * Takes ty's undecorated form from the context, because that child may have been decorated, but
 * reuses ns directly since it never is; both annotations are copied unchanged.
 */
@Override
public Node evalUndecorate(final DecoratedNode context) {
  return new PtypeableSigConstraintDcl(
    context.childUndecoratedLazy(0),
    this.ns,
    (Object)this.anno_silver_compiler_definition_env_sourceGrammar,
    (Object)this.anno_silver_compiler_definition_env_sourceLocation
  );
}
@Override
public boolean hasForward() {
  return false;
}
/**
 * Reaching this means hasForward was ignored, since it always returns false.
 */
@Override
public Node evalForward(final DecoratedNode context) {
  throw new SilverInternalError("Production silver:compiler:definition:env:typeableSigConstraintDcl erroneously claimed to forward");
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
  return "silver:compiler:definition:env:typeableSigConstraintDcl";
}
public final TypeRep getType() {
  return new BaseTypeRep("silver:compiler:definition:env:InstDclInfo");
}
static void initProductionAttributeDefinitions() {
  // The result is the same constant for every instance and does not read either child.
  synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_InstDclInfo] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return new StringCatter("typeable");
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(551), Integer.valueOf(2), Integer.valueOf(551), Integer.valueOf(28), Integer.valueOf(16998), Integer.valueOf(17024));
    }
  };
  synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_InstDclInfo] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      // The ty child is fetched decorated and lazily, then turned back into an undecorated Type
      // through transformUndecorate under an origin context for the current node; the resulting
      // monoType gets a fresh construction origin.
      return new PmonoType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.<NType>transformUndecorate(context.<NType>childDecoratedLazy(0), new OriginContext(context.getNode(), null)));
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(553), Integer.valueOf(2), Integer.valueOf(553), Integer.valueOf(33), Integer.valueOf(17030), Integer.valueOf(17061));
    }
  };
}
public static final class Prodleton extends RTTIManager.Prodleton<PtypeableSigConstraintDcl> {
  /**
   * Checks run in a fixed order: the requested result type must unify with InstDclInfo, there must
   * be exactly two child ASTs, and the annotation names must match; only then are the two children
   * and the two annotations reified one after another.
   */
  public PtypeableSigConstraintDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    assert(annotationNames.length == annotationASTs.length);
    final int sourceGrammarIndex = 0;
    final int sourceLocationIndex = 1;
    TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:InstDclInfo");
    if(!TypeRep.unify(resultType, givenType)) {
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:typeableSigConstraintDcl AST.");
    }
    if(childASTs.length != 2) {
      throw new SilverError("Production silver:compiler:definition:env:typeableSigConstraintDcl expected 2 child(ren), but got " + childASTs.length + ".");
    }
    String[] expectedAnnotationNames = { "silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
    // Arrays.equals compares by position, so names given as {sourceLocation, sourceGrammar} are
    // rejected even though both are present.
    if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new SilverError("Production silver:compiler:definition:env:typeableSigConstraintDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    }
    Object ty;
    Object ns;
    try {
      ty = null;
      ty = Reflection.<NType>reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[0]);
      ns = null;
    } catch(final SilverException e) {
      // A failure while reifying the first child is re-thrown with the production name, the child
      // name, the child count and index 0, so the error trace points at ty.
      throw new ChildReifyTraceException("silver:compiler:definition:env:typeableSigConstraintDcl", "ty", 2, 0, e);
    }
    Object sourceGrammar;
    try {
      ns = Reflection.<NNamedSignature>reify(rules, new BaseTypeRep("silver:compiler:definition:env:NamedSignature"), childASTs[1]);
      sourceGrammar = null;
    } catch(final SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:definition:env:typeableSigConstraintDcl", "ns", 2, 1, e);
    }
    Object sourceLocation;
    try {
      sourceGrammar = null;
      // The sourceGrammar annotation is reified as a plain String from the first annotation AST.
      sourceGrammar = Reflection.<String>reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
      sourceLocation = null;
    } catch(final SilverException e) {
      throw new AnnotationReifyTraceException("silver:compiler:definition:env:typeableSigConstraintDcl", "silver:compiler:definition:env:sourceGrammar", e);
    }
    try {
      // The sourceLocation annotation is reified as silver:core:Location from the second
      // annotation AST.
      sourceLocation = Reflection.<NLocation>reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
    } catch(final SilverException e) {
      throw new AnnotationReifyTraceException("silver:compiler:definition:env:typeableSigConstraintDcl", "silver:compiler:definition:env:sourceLocation", e);
    }
    return new PtypeableSigConstraintDcl(
        ty,
        ns,
        sourceGrammar,
        sourceLocation
    );
  }
  /**
   * Reads purely by position, children[0] for ty and children[1] for ns, then resets counter to
   * read annos[0] and annos[1]; the lengths are not checked, so shorter arrays throw
   * ArrayIndexOutOfBoundsException.
   */
  public PtypeableSigConstraintDcl constructDirect(final Object[] children, final Object[] annos) {
    int counter = 0;
    final Object ty = children[counter];
    counter++;
    final Object ns = children[counter];
    counter++;
    counter = 0;
    final Object sourceGrammar = annos[counter];
    counter++;
    final Object sourceLocation = annos[counter];
    counter++;
    return new PtypeableSigConstraintDcl(
        ty,
        ns,
        sourceGrammar,
        sourceLocation
    );
  }
  public String getName() {
    return "silver:compiler:definition:env:typeableSigConstraintDcl";
  }
  public RTTIManager.Nonterminalton<NInstDclInfo> getNonterminalton() {
    return NInstDclInfo.nonterminalton;
  }
  public String getTypeUnparse() {
    // The unparsed signature lists the two children, separated by a semicolon from the two
    // annotations with their types.
    return "(silver:compiler:definition:env:InstDclInfo ::= silver:compiler:definition:type:Type silver:compiler:definition:env:NamedSignature; sourceGrammar::String sourceLocation::silver:core:Location)";
  }
  public int getChildCount() {
    return 2;
  }
  public int getAnnoCount() {
    return 2;
  }
  public String[] getOccursInh() {
    return PtypeableSigConstraintDcl.occurs_inh;
  }
  public String[] getChildNames() {
    return PtypeableSigConstraintDcl.childNames;
  }
  public String[] getChildTypes() {
    return PtypeableSigConstraintDcl.childTypes;
  }
  public Lazy[][] getChildInheritedAttributes() {
    return PtypeableSigConstraintDcl.childInheritedAttributes;
  }
}
@Override
public RTTIManager.Prodleton<PtypeableSigConstraintDcl> getProdleton() {
  return prodleton;
}
public static final class Factory extends NodeFactory<NInstDclInfo> {
  /**
   * The originCtx argument is not used, and the node is always built with isUniqueInvocation
   * false.
   */
  public final NInstDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return new PtypeableSigConstraintDcl(
      false,
      children[0],
      children[1],
      annotations[0],
      annotations[1]
    );
  }
  public final AppTypeRep getType() {
    // The nested AppTypeRep applies the FunctionTypeRep constructor, in order, to the Type and
    // NamedSignature child types, then to the String and Location annotation types, and finally to
    // the InstDclInfo result type.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"sourceGrammar","sourceLocation"}), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:InstDclInfo"));
  }
  public final String toString() {
    return "silver:compiler:definition:env:typeableSigConstraintDcl";
  }
}
}
