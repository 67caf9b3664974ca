/*
 * A tree node for the grammar production regexCatRepetition_c, which wraps a single
 * SGRegexRepetition_c child r as an SGRegexCat_c. Its toExpr and toExpr2 synthesized attributes
 * simply copy the same attributes from the decorated child, and it never forwards. Attribute
 * equations live in static tables that all instances share; initProductionAttributeDefinitions
 * fills them in, and they are sized from counts in Init. Prodleton rebuilds the node from an AST
 * via reification or from raw children, and Factory builds it when the production is used as a
 * function value.
 */
package silver.compiler.extension.scopegraphs;

import common.Lazy;
import common.NodeFactory;
import common.RTTIManager;

// silver:compiler:extension:scopegraphs:regexCatRepetition_c
public final class PregexCatRepetition_c extends NSGRegexCat_c {
  // Constructor
// @{ silver:compiler:extension:scopegraphs:regexCatRepetition_c
private Object child_r;
/**
 * The superclass receives only the isUniqueInvocation flag. c_r is kept exactly as given, which
 * may be an unevaluated thunk, until getChild_r demands it.
 */
public PregexCatRepetition_c(final silver.core.NOriginInfo _origin, final boolean isUniqueInvocation, Object c_r)
 {
super(isUniqueInvocation);
this.child_r = c_r;

}
/**
 * The three shorter constructors funnel into the full one, defaulting isUniqueInvocation to false
 * and the origin to null.
 */
public PregexCatRepetition_c(final silver.core.NOriginInfo _origin, Object c_r)
 {
this(_origin, false, c_r);
}
public PregexCatRepetition_c(final boolean isUniqueInvocation, final Object c_r)
 {
this(null, isUniqueInvocation, c_r);
}
public PregexCatRepetition_c(final Object c_r)
 {
this(null, c_r);
}
// }@ silver:compiler:extension:scopegraphs:regexCatRepetition_c

  // Child access methods
// @{ silver:compiler:extension:scopegraphs:regexCatRepetition_c
public final NSGRegexRepetition_c getChild_r() {
  // Forces a possibly lazy child. If the value is not an SGRegexRepetition_c node, the cast throws
  // a ClassCastException.
  final NSGRegexRepetition_c result = (NSGRegexRepetition_c)common.Util.demand(this.child_r);
  // Caches the forced value in place of the thunk, so later calls and getChildLazy see the
  // evaluated node and nothing is evaluated twice.
  this.child_r = result;
  return result;
}
// }@ silver:compiler:extension:scopegraphs:regexCatRepetition_c

// Annotation methods
// @{ silver:compiler:extension:scopegraphs:regexCatRepetition_c
public final PregexCatRepetition_c updateAnnos(final Object[] provided_annotations) {
  // Only non-unique nodes may be re-annotated. The assertion is checked only when the JVM runs
  // with assertions enabled.
  assert !this.isUnique;

  // A null array means no annotation change, so the same instance is returned rather than a copy.
  if (provided_annotations == null) {
    return this;
  }

  // The production has no annotations, so only an empty array is expected. The copy shares
  // child_r, whether or not that child has been forced yet.
  assert provided_annotations.length == 0;
  return new PregexCatRepetition_c(this.child_r);
}
// }@ silver:compiler:extension:scopegraphs:regexCatRepetition_c

  // Retrieving children
// @{ silver:compiler:extension:scopegraphs:regexCatRepetition_c
public String getNameOfChild(final int i) {
  // Index 0 (i_r) is the only valid child. Any other index yields null here, and false or null in
  // the accessors below.
  switch (i) {
  case 0: return "r";
  default: return null; // unreachable
  }
}
public boolean isChildDecorable(final int i) {
  switch (i) {
  case 0: return true;
  default: return false; // unreachable
  }
}
/**
 * getChild forces and caches the child through getChild_r.
 */
public Object getChild(final int i) {
  switch (i) {
  case 0: return this.getChild_r();
  default: return null; // unreachable
  }
}
/**
 * getChildLazy returns the stored value without forcing it, which may be a thunk if getChild_r has
 * not run yet.
 */
public Object getChildLazy(final int i) {
  switch (i) {
  case 0: return child_r;
  default: return null; // unreachable
  }
}
/**
 * No child has a decoration site, so every index returns null.
 */
public common.Lazy getChildDecSite(final int i) {
  switch (i) {

  default: return null; // unreachable
  }
}
/**
 * This count must match childNames, childTypes, i_r and the single row in
 * childInheritedAttributes.
 */
public final int getNumberOfChildren() {
  return 1;
}
// }@ silver:compiler:extension:scopegraphs:regexCatRepetition_c

  // Production access
// @{ silver:compiler:extension:scopegraphs:regexCatRepetition_c
public static final int i_r = 0;
// }@ silver:compiler:extension:scopegraphs:regexCatRepetition_c

  // Name data access
// @{ silver:compiler:extension:scopegraphs:regexCatRepetition_c
public final static String[] childNames = {
"r"
};
// }@ silver:compiler:extension:scopegraphs:regexCatRepetition_c

  // Children types
// @{ silver:compiler:extension:scopegraphs:regexCatRepetition_c
public final static String[] childTypes = {
"silver:compiler:extension:scopegraphs:SGRegexRepetition_c"
};
// }@ silver:compiler:extension:scopegraphs:regexCatRepetition_c

  // Synthesized access
// @{ silver:compiler:extension:scopegraphs:regexCatRepetition_c
@SuppressWarnings("unchecked")
public common.Lazy getSynthesized(final int index) {
  // Reads from a static table, so all instances share the same equations. The table is filled by
  // initProductionAttributeDefinitions.
  return synthesizedAttributes[index];
}
// }@ silver:compiler:extension:scopegraphs:regexCatRepetition_c

  // Inherited local access (for attributes on occurrences of this LHS)
// @{ silver:compiler:extension:scopegraphs:regexCatRepetition_c
@SuppressWarnings("unchecked")
public common.Lazy[] getLocalInheritedAttributes(final int index) {
  return localInheritedAttributes[index];
}
// }@ silver:compiler:extension:scopegraphs:regexCatRepetition_c

  // Inherited children access (for attributes on children)
// @{ silver:compiler:extension:scopegraphs:regexCatRepetition_c
public common.Lazy[] getChildInheritedAttributes(final int index) {
  return childInheritedAttributes[index];
}
// }@ silver:compiler:extension:scopegraphs:regexCatRepetition_c

  // Undecoration method
// @{ silver:compiler:extension:scopegraphs:regexCatRepetition_c
@SuppressWarnings("unchecked")
public common.Node evalUndecorate(final common.DecoratedNode thisDecorated) {
  // Rebuilds the node from the child's undecorated lazy form using the single-argument
  // constructor, so the result is always non-unique.
  return new PregexCatRepetition_c(thisDecorated.childUndecoratedLazy(0));
}
// }@ silver:compiler:extension:scopegraphs:regexCatRepetition_c

  // Forward access
// @{ silver:compiler:extension:scopegraphs:regexCatRepetition_c
@SuppressWarnings("unchecked")
public boolean hasForward() {
  // Because this is false, the decoration machinery should not call evalForward. If it does,
  // evalForward throws an internal error.
  return false;
}
@SuppressWarnings("unchecked")
public common.Node evalForward(final common.DecoratedNode thisDecorated) {
  throw new common.exceptions.SilverInternalError("Production " + getName() + " erroneously claimed to forward");
}
// }@ silver:compiler:extension:scopegraphs:regexCatRepetition_c

  // Forward inherited access
// @{ silver:compiler:extension:scopegraphs:regexCatRepetition_c
public common.Lazy[] getForwardInheritedAttributes() {
  return forwardInheritedAttributes;
}
// }@ silver:compiler:extension:scopegraphs:regexCatRepetition_c

  // Context type var quantification info
// @{ silver:compiler:extension:scopegraphs:regexCatRepetition_c
public final static int[] childInhContextTypeVars = new int[] { -1 };
/**
 * Sized by the production's local count in Init, like the other local tables below.
 */
public final static int[] localInhContextTypeVars = new int[silver.compiler.extension.scopegraphs.Init.count_local__ON__silver_compiler_extension_scopegraphs_regexCatRepetition_c];
// }@ silver:compiler:extension:scopegraphs:regexCatRepetition_c


  // Local access
// @{ silver:compiler:extension:scopegraphs:regexCatRepetition_c
public boolean getLocalIsForward(final int i) {
  // The local accessors index static arrays of length num_local_attrs. An index out of that range
  // throws ArrayIndexOutOfBoundsException.
  return localIsForward[i];
}
public boolean isLocalDecorable(final int i) {
  return localDecorable[i];
}
public common.Lazy getLocal(final int i) {
  return localAttributes[i];
}
public common.Lazy getLocalDecSite(final int i) {
  return localDecSites[i];
}
// }@ silver:compiler:extension:scopegraphs:regexCatRepetition_c


// @{ silver:compiler:extension:scopegraphs:regexCatRepetition_c
public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}
public final String getNameOfLocalAttr(final int i) {
  return occurs_local[i];
}
/**
 * This full production name also appears in the evalForward error message.
 */
public String getName() {
  return "silver:compiler:extension:scopegraphs:regexCatRepetition_c" ;
}
public final common.TypeRep getType() {
  return new common.BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexCat_c");
}
// }@ silver:compiler:extension:scopegraphs:regexCatRepetition_c


// @{ silver:compiler:extension:scopegraphs:regexCatRepetition_c
@SuppressWarnings("unchecked")
public final static int num_local_attrs = silver.compiler.extension.scopegraphs.Init.count_local__ON__silver_compiler_extension_scopegraphs_regexCatRepetition_c;
public final static String[] occurs_local = new String[num_local_attrs];
/**
 * One slot per synthesized attribute of the SGRegexCat_c nonterminal, indexed by Init's attribute
 * constants.
 */
@SuppressWarnings("unchecked")
public final static common.Lazy[] synthesizedAttributes = new common.Lazy[NSGRegexCat_c.num_syn_attrs];
/**
 * One row per child. Row i_r is allocated in the static block below.
 */
@SuppressWarnings("unchecked")
public final static common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
public final static boolean[] localDecorable = new boolean[num_local_attrs];
@SuppressWarnings("unchecked")
public final static common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
@SuppressWarnings("unchecked")
public final static common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
@SuppressWarnings("unchecked")
public final static common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
@SuppressWarnings("unchecked")
public final static common.Lazy[] forwardInheritedAttributes = new common.Lazy[NSGRegexCat_c.num_inh_attrs];
public final static boolean[] localIsForward = new boolean[PregexCatRepetition_c.num_local_attrs];
static { // initialize inherited attributes
  // The child's row is sized by the inherited-attribute count of SGRegexRepetition_c, the child's
  // nonterminal, not of SGRegexCat_c.
  childInheritedAttributes[i_r] = new common.Lazy[NSGRegexRepetition_c.num_inh_attrs];
}
// }@ silver:compiler:extension:scopegraphs:regexCatRepetition_c

  static void initProductionAttributeDefinitions() {

  // toExpr on this node is the child's toExpr. The child is decorated in this node's context, and
  // the NExpr result is copied with an origin context that points at this node.
  PregexCatRepetition_c.synthesizedAttributes[silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_toExpr__ON__silver_compiler_extension_scopegraphs_SGRegexCat_c] = new common.Lazy() {
public Object eval(final common.DecoratedNode context) {
return // @{ silver:compiler:extension:scopegraphs:regexCatRepetition_c
new common.OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.core.NExpr)context.childDecorated(i_r).synthesized(silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_toExpr__ON__silver_compiler_extension_scopegraphs_SGRegexRepetition_c))) // }@ silver:compiler:extension:scopegraphs:regexCatRepetition_c
;
}

// Source location used when reporting errors raised by this equation.
public final silver.core.NLocation getSourceLocation() { return /* @{ silver:compiler:extension:scopegraphs:regexCatRepetition_c */new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/Regex.sv"), Integer.valueOf(105),Integer.valueOf(2),Integer.valueOf(105),Integer.valueOf(24),Integer.valueOf(2009),Integer.valueOf(2031))/* }@ silver:compiler:extension:scopegraphs:regexCatRepetition_c */; }
}
;
  // Same pattern as toExpr, applied to the child's toExpr2 attribute.
  PregexCatRepetition_c.synthesizedAttributes[silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_toExpr2__ON__silver_compiler_extension_scopegraphs_SGRegexCat_c] = new common.Lazy() {
public Object eval(final common.DecoratedNode context) {
return // @{ silver:compiler:extension:scopegraphs:regexCatRepetition_c
new common.OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.core.NExpr)context.childDecorated(i_r).synthesized(silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_toExpr2__ON__silver_compiler_extension_scopegraphs_SGRegexRepetition_c))) // }@ silver:compiler:extension:scopegraphs:regexCatRepetition_c
;
}

public final silver.core.NLocation getSourceLocation() { return /* @{ silver:compiler:extension:scopegraphs:regexCatRepetition_c */new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/Regex.sv"), Integer.valueOf(107),Integer.valueOf(2),Integer.valueOf(107),Integer.valueOf(26),Integer.valueOf(2035),Integer.valueOf(2059))/* }@ silver:compiler:extension:scopegraphs:regexCatRepetition_c */; }
}
;

}

/**
 * The singleton through which runtime type information reaches this production.
 */
public static final common.RTTIManager.Prodleton<PregexCatRepetition_c> prodleton = new Prodleton();
public common.RTTIManager.Prodleton<PregexCatRepetition_c> getProdleton() { return prodleton; }

public static final class Prodleton extends common.RTTIManager.Prodleton<PregexCatRepetition_c> {
/**
 * Checks the requested type, child count and annotations in that order, then reifies the one
 * child. Any failure throws a SilverError.
 */
public PregexCatRepetition_c reify(final silver.core.NAST origAST, final common.ConsCell context, final common.TypeRep givenType, final silver.core.NAST[] prodRHS, final String[] forwardAnnotationNames, final silver.core.NAST[] forwardProdRHS) {
assert forwardAnnotationNames.length == forwardProdRHS.length;
final common.TypeRep reifiedType = new common.BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexCat_c");
// Unification fails if the caller asked for a type other than SGRegexCat_c.
if (!common.TypeRep.unify(givenType, reifiedType))
throw new common.exceptions.SilverError("reify is constructing " + givenType.toString() + ", but found " + reifiedType.toString() + " production silver:compiler:extension:scopegraphs:regexCatRepetition_c AST.");

// For example, an AST with 2 children fails with "expected 1 child(ren), but got 2.".
if(prodRHS.length != 1)
throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:regexCatRepetition_c expected 1 child(ren), but got " + prodRHS.length + ".");

final String[] expectedAnnotationNames = {};
{
// The expected list is empty, so any forward annotation name causes a failure.
if (!java.util.Arrays.equals(forwardAnnotationNames, expectedAnnotationNames))
throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:regexCatRepetition_c expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(forwardAnnotationNames, "none") + ".");
}

  Object c_r = null;
try {
  // A child failure is rewrapped in ChildReifyTraceException, which names this production and the
  // child r so the trace shows where reification broke.
  c_r = common.Reflection.reify(context, new common.BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexRepetition_c"), prodRHS[0]);
  } catch (common.exceptions.SilverException e) {
  throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:regexCatRepetition_c", "r", 1, 0, e);
  }

return new PregexCatRepetition_c(c_r);
}

  public String getName() {
    return "silver:compiler:extension:scopegraphs:regexCatRepetition_c";
  }

  /**
   * Only children[0] is read. The annotations are ignored, and the f counter is reset after use.
   */
  public PregexCatRepetition_c constructDirect(final Object[] children, final Object[] annotations) {
    int f = 0;
    final Object c_r = children[f]; f++;

    f = 0;
    return new PregexCatRepetition_c(c_r);
  }

  /**
   * Links this production to its nonterminal, SGRegexCat_c.
   */
  public RTTIManager.Nonterminalton<NSGRegexCat_c> getNonterminalton() {
    return NSGRegexCat_c.nonterminalton;
  }

    public String getTypeUnparse() {
        return "(silver:compiler:extension:scopegraphs:SGRegexCat_c ::= silver:compiler:extension:scopegraphs:SGRegexRepetition_c)";
    }

  /**
   * The counts and tables reported here match the metadata declared above: 1 child, 0 annotations.
   */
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

/**
 * Shared factory for using the production as a first-class constructor function.
 */
public static final NodeFactory<NSGRegexCat_c> factory = new Factory();

// @{ silver:compiler:extension:scopegraphs:regexCatRepetition_c
public static final class Factory extends NodeFactory<NSGRegexCat_c> {
/**
 * Always builds a non-unique node from children[0]. The origin context and annotations are not
 * used.
 */
public final PregexCatRepetition_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new PregexCatRepetition_c(false, children[0])
;
}
/**
 * Type of arity 1, taking SGRegexRepetition_c and returning SGRegexCat_c.
 */
public final common.AppTypeRep getType() {
return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexRepetition_c")), new common.BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexCat_c"));
}
public final String toString() {
return "silver:compiler:extension:scopegraphs:regexCatRepetition_c";
}
}
// }@ silver:compiler:extension:scopegraphs:regexCatRepetition_c

}
