/*
 * Defines a command-line argument node that wraps one further argument list, called rest, and
 * forwards to it once decorated. The two synthesized attributes this node defines itself are
 * filled in by initProductionAttributeDefinitions, and each one evaluates to true. Any attribute
 * it does not define is answered by the forward tree, which wraps the decorated rest. The child is
 * held lazily and is forced only on first demand. The nested Prodleton rebuilds the node from a
 * reflected AST after checking its type, child count and annotations. Factory builds the node
 * directly from an array of children.
 */
package silver.compiler.extension.doc.driver;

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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.util.cmdargs.NCmdArgs;

// CmdArgs production that turns on printUndoc and parseDocs
public final class PprintUndocFlag extends NCmdArgs {
/**
 * This is the position of the only child, and both reify and Factory use it to pick that child out
 * of their arrays.
 */
public static final int i_rest = 0;
public static final String[] childNames = {"rest"};

public static final String[] childTypes = {"silver:util:cmdargs:CmdArgs"};

/**
 * Every local-attribute table below is sized by this count from Init, so all of them stay the same
 * length.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_driver_printUndocFlag;

public static final String[] occurs_local = new String[num_local_attrs];

/**
 * This array is indexed by synthesized-attribute ids from Init, and
 * initProductionAttributeDefinitions stores the two equations this production defines into it.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * The table has one row per child, and only rest exists.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
static {
 // This row holds the inherited-attribute equations supplied to rest, indexed by
 // inherited-attribute id.
 childInheritedAttributes[0] = new Lazy[num_inh_attrs];
}

public static final boolean[] localDecorable = new boolean[num_local_attrs];

public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * The field holds either an unevaluated thunk or the value already forced by getChild_rest.
 */
private Object rest;
/**
 * The origin argument is not stored by this constructor, and the shorter constructors below pass
 * null for it.
 */
public PprintUndocFlag(final NOriginInfo origin, final boolean isUniqueInvocation, final Object rest) {
  super(isUniqueInvocation);
this.rest = rest;
}
/**
 * The chain of shorter constructors defaults isUniqueInvocation to false and origin to null.
 */
public PprintUndocFlag(final NOriginInfo origin, final Object rest) {
  this(origin, false, rest);
}
public PprintUndocFlag(final boolean isUniqueInvocation, final Object rest) {
  this(null, isUniqueInvocation, rest);
}
public PprintUndocFlag(final Object rest) {
  this(null, rest);
}

/**
 * Util.demand forces the thunk, and the result is written back into the field. Later calls and
 * getChildLazy therefore return the forced value without evaluating it again.
 */
public final NCmdArgs getChild_rest() {
  final NCmdArgs result = (NCmdArgs) Util.demand(rest);
  this.rest = result;
  return result;
}

@Override
public final PprintUndocFlag updateAnnos(final Object[] annos) {
  // Only a non-unique node may be copied here. A null annos returns this node unchanged, and any
  // other value must be empty because the production has no annotations.
  assert(!isUnique);
  if (annos == null) {
    return this;
  } else {
    assert(annos.length == 0);
    // The copy takes the current rest, which may already be forced, and gets the default
    // non-unique flag.
    return new PprintUndocFlag(rest);
  }
}

@Override
public String getNameOfChild(final int index) {
  // Index 0 is the only child, so any other index falls through and returns null.
  switch(index) {
  case 0:
    return "rest";
  default:
  }

  return null;
}

@Override
public boolean isChildDecorable(final int index) {
  switch(index) {
  case 0:
    return true;
  default:
  }

  return false;
}

@Override
public Object getChild(final int index) {
  switch(index) {
  case 0:
    // This call forces the child, whereas getChildLazy below hands back the stored thunk or value
    // as it is.
    return getChild_rest();
  default:
  }

  return null;
}

@Override
public Object getChildLazy(final int index) {
  switch(index) {
  case 0:
    return rest;
  default:
  }

  return null;
}

public Lazy getChildDecSite(final int index) {
  switch(index) {
  case 0:
    // Child 0 is decorated at the node's forward, because evalForward builds the forward from
    // childDecorated(0).
    return new Lazy() {
    public final Object eval(final DecoratedNode context) {
      return context.forward();
    }
  };
  default:
  }

  return null;
}

@Override
public final int getNumberOfChildren() {
  return 1;
}

@Override
public Lazy getSynthesized(final int index) {
return synthesizedAttributes[index];
}

@Override
public Lazy[] getLocalInheritedAttributes(final int key) {
return localInheritedAttributes[key];
}

@Override
public Lazy[] getChildInheritedAttributes(final int key) {
return childInheritedAttributes[key];
}

@Override
public Node evalUndecorate(final DecoratedNode context) {
// The undecorated copy is built from the child's undecorated lazy form, so the child is not forced
// here.
return new PprintUndocFlag(context.childUndecoratedLazy(0));
}

@Override
public boolean hasForward() {
return true;
}

@Override
public Node evalForward(final DecoratedNode context) {
// The forward tree is rest itself in decorated form, wrapped so that it can act as a decoration
// site.
return new NCmdArgs.DecorationSiteWrapper(context.childDecorated(0));
}

@Override
public Lazy[] getForwardInheritedAttributes() {
return forwardInheritedAttributes;
}

@Override
public boolean getLocalIsForward(final int key) {
return localIsForward[key];
}

@Override
public boolean isLocalDecorable(final int key) {
return localDecorable[key];
}

@Override
public Lazy getLocal(final int key) {
return localAttributes[key];
}

public Lazy getLocalDecSite(final int key) {
return localDecSites[key];
}

@Override
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}

@Override
public final String getNameOfLocalAttr(final int index) {
return occurs_local[index];
}

@Override
public String getName() {
  return "silver:compiler:extension:doc:driver:printUndocFlag";
}

@Override
public final TypeRep getType() {
return new BaseTypeRep("silver:util:cmdargs:CmdArgs");
}

static void initProductionAttributeDefinitions() {
      // This equation ignores its context and returns true, and getSourceLocation reports where it
      // is written in the grammar file.
      synthesizedAttributes[Init.silver_compiler_extension_doc_driver_printUndoc__ON__silver_util_cmdargs_CmdArgs] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return true;
    }
  public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/driver/BuildProcess.sv"), Integer.valueOf(38), Integer.valueOf(2), Integer.valueOf(38), Integer.valueOf(24), Integer.valueOf(955), Integer.valueOf(977));
  }
};

      // This second equation has the same shape and also returns true, differing only in its
      // attribute slot and source span.
      synthesizedAttributes[Init.silver_compiler_extension_doc_driver_parseDocs__ON__silver_util_cmdargs_CmdArgs] = new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return true;
    }
  public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/driver/BuildProcess.sv"), Integer.valueOf(39), Integer.valueOf(2), Integer.valueOf(39), Integer.valueOf(23), Integer.valueOf(980), Integer.valueOf(1001));
  }
};

}

/**
 * The Prodleton gives runtime type information and rebuilds this production from a reflected AST.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PprintUndocFlag> {
@Override
public PprintUndocFlag reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
    final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
  assert annotationNames.length == annotationASTs.length;
  final TypeRep givenType = new BaseTypeRep("silver:util:cmdargs:CmdArgs");
  // The requested result type must unify with CmdArgs, and if it does not, the error names both
  // types.
  if (!TypeRep.unify(resultType, givenType))
    throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:driver:printUndocFlag AST.");

  // The AST must supply exactly one child. For example, two children raise the error "expected 1
  // child(ren), but got 2."
  if (childASTs.length != 1)
    throw new SilverError("Production silver:compiler:extension:doc:driver:printUndocFlag expected 1 child(ren), but got " + childASTs.length + ".");

  {
    final String[] expectedAnnotationNames = new String[] {};
    // The annotation names must equal the empty list, because the production declares no
    // annotations.
    if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new SilverError("Production silver:compiler:extension:doc:driver:printUndocFlag expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    }
  }

  Object rest = null;
  try {
    // The child is reified as CmdArgs. Any SilverException is rethrown with the production name,
    // the child name "rest", the child count 1 and the index 0.
    rest = Reflection.reify(rules, new BaseTypeRep("silver:util:cmdargs:CmdArgs"), childASTs[i_rest]);
  } catch(final SilverException e) {
    throw new ChildReifyTraceException("silver:compiler:extension:doc:driver:printUndocFlag", "rest", 1, 0, e);
  }
  return new PprintUndocFlag(rest);
}
@Override
public PprintUndocFlag constructDirect(final Object[] children, final Object[] annos) {
  // The counter only walks the children array. Annotations are ignored, because none exist.
  int counter = 0;
  final Object rest = children[counter];
  counter++;
  counter = 0;
  return new PprintUndocFlag(rest);
}
@Override
public String getName() {
  return "silver:compiler:extension:doc:driver:printUndocFlag";
}
@Override
public RTTIManager.Nonterminalton<NCmdArgs> getNonterminalton() {
  return nonterminalton;
}
@Override
public String getTypeUnparse() {
  return "(silver:util:cmdargs:CmdArgs ::= silver:util:cmdargs:CmdArgs)";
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
  return occurs_inh;
}
@Override
public String[] getChildNames() {
  return childNames;
}
@Override
public String[] getChildTypes() {
  return childTypes;
}
@Override
public Lazy[][] getChildInheritedAttributes() {
  return childInheritedAttributes;
}
}

@Override
public RTTIManager.Prodleton<PprintUndocFlag> getProdleton() { return prodleton; }
public static final RTTIManager.Prodleton<PprintUndocFlag> prodleton = new Prodleton();

public static final NodeFactory<NCmdArgs> factory = new Factory();

public static final class Factory extends NodeFactory<NCmdArgs> {
@Override
public final NCmdArgs invoke(common.OriginContext originCtx, Object[] children, Object[] annotationsIgnore) {
  // The origin context and annotations are ignored, and the node is always built as non-unique.
  return new PprintUndocFlag(false, children[i_rest]);
}
@Override
public final common.AppTypeRep getType() {
// The type is a one-argument function from CmdArgs to CmdArgs, built as nested type applications.
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:util:cmdargs:CmdArgs")), new BaseTypeRep("silver:util:cmdargs:CmdArgs"));
}
@Override
public final String toString() { return "silver:compiler:extension:doc:driver:printUndocFlag"; }
}

}
