/*
 * Builds and evaluates the single-child node that wraps an SGRegexCat_c value as an SGRegex_c.
 * Every instance shares static tables of Lazy attribute definitions, indexed by numbers from Init.
 * initProductionAttributeDefinitions fills the two synthesized slots, toExpr and toExpr2. Each of
 * them decorates the child and copies the child's attribute of the same name. A node is created by
 * a constructor, by Factory.invoke, or by Prodleton.reify from an AST. Until
 * initProductionAttributeDefinitions has run, getSynthesized returns null for those slots.
 */
package silver.compiler.extension.scopegraphs;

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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PregexCat_c extends NSGRegex_c {
  /**
   * Index of the only child. The switch methods and childDecorated use it, so any other index is
   * treated as having no child.
   */
  public static final int i_r = 0;
public static final String[] childNames = new String[]{"r"};
public static final String[] childTypes = new String[]{"silver:compiler:extension:scopegraphs:SGRegexCat_c"};
/**
 * Size of every local-attribute table below, taken from Init so that it matches the attribute
 * numbering used elsewhere.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_regexCat_c;
public static final String[] occurs_local = new String[num_local_attrs];

/**
 * Sized by num_syn_attrs from the superclass. Slots stay null unless
 * initProductionAttributeDefinitions assigns them.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One row per child. Each row is sized in the static block by the inherited-attribute count of the
 * child's nonterminal, not of this one.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
static {
  childInheritedAttributes[i_r] = new Lazy[NSGRegexCat_c.num_inh_attrs];
}
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * One entry for the single child, set to -1.
 */
public static final int[] childInhContextTypeVars = new int[] { -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds either an unevaluated thunk or the evaluated child. getChild_r replaces a thunk with its
 * value.
 */
private Object child_r;

/**
 * The origin argument is accepted but not stored. Only isUnique reaches the superclass.
 */
public PregexCat_c(final NOriginInfo origin, final boolean isUnique, Object c_r) {
super(isUnique);


child_r = c_r;
}

public PregexCat_c(final NOriginInfo origin, Object c_r) {
this(origin, false, c_r);
}

public PregexCat_c(final boolean isUnique, Object c_r) {
this(null, isUnique, c_r);
}

public PregexCat_c(Object c_r) {
this(null, c_r);
}

public final NSGRegexCat_c getChild_r() {
  // Util.demand forces a thunk if one is stored. Writing the result back means later calls skip
  // the forcing, though getChildLazy then sees the value rather than the thunk.
  NSGRegexCat_c result = (NSGRegexCat_c)Util.demand(child_r);
  child_r = result;
  return result;
}


/**
 * The production declares no annotations, so a non-null array must be empty. The copy reuses
 * child_r as it stands, forced or not.
 */
public final PregexCat_c updateAnnos(final Object[] annos) {
  assert(!this.isUnique);
  if (annos == null)
    return this;
  assert(annos.length == 0);
  return new PregexCat_c(this.child_r);
}

/**
 * Only index 0 (i_r) names a child. Any other index returns null, matching getChild and
 * getChildLazy.
 */
public String getNameOfChild(final int index) {
  switch (index) {
    case i_r: return "r";
    default: return null;
  }
}
public boolean isChildDecorable(final int index) {
  switch (index) {
    case i_r: return true;
    default: return false;
  }
}
public Object getChild(final int index) {
  switch (index) {
    case i_r: return this.getChild_r();
    default: return null;
  }
}
/**
 * Returns the raw field without forcing it, unlike getChild.
 */
public Object getChildLazy(final int index) {
  switch (index) {
    case i_r: return this.child_r;
    default: return null;
  }
}
/**
 * Has no case labels, so every index yields null.
 */
public Lazy getChildDecSite(final int index) {
  switch (index) {
    default: return null;
  }
}
public final int getNumberOfChildren() {
  return 1;
}
public Lazy getSynthesized(final int index) {
  return PregexCat_c.synthesizedAttributes[index];
}
public Lazy[] getLocalInheritedAttributes(int key) {
  return PregexCat_c.localInheritedAttributes[key];
}
public Lazy[] getChildInheritedAttributes(int key) {
  return PregexCat_c.childInheritedAttributes[key];
} 

/**
 * Rebuilds the node around the context's undecorated child, fetched lazily, instead of reusing the
 * child as stored.
 */
public Node evalUndecorate(final DecoratedNode context) {
  return new PregexCat_c(context.childUndecoratedLazy(i_r));
}
public boolean hasForward() {
  return false;
}

public Node evalForward(final DecoratedNode context) {
  throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
}

public Lazy[] getForwardInheritedAttributes() {
  return PregexCat_c.forwardInheritedAttributes;
}

public boolean getLocalIsForward(final int key) {
  return PregexCat_c.localIsForward[key];
}

public boolean isLocalDecorable(final int key) {
  return PregexCat_c.localDecorable[key];
}
public Lazy getLocal(final int key) {
  return PregexCat_c.localAttributes[key];
}
public Lazy getLocalDecSite(final int key) {
  return PregexCat_c.localDecSites[key];
}


public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
  return occurs_local[index];
}

public String getName() {
  return "silver:compiler:extension:scopegraphs:regexCat_c";
}

public final TypeRep getType() {
  return new BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegex_c");
}

public static final RTTIManager.Prodleton<PregexCat_c> prodleton = new Prodleton();

public static final class Prodleton extends RTTIManager.Prodleton<PregexCat_c> {
/**
 * Runs four checks before building anything. The sanity check compares the annotation name and AST
 * array lengths. The type check unifies the requested type with SGRegex_c. The arity check
 * requires exactly one child. The annotation check requires none, so two child ASTs raise
 * "expected 1 child(ren), but got 2.".
 */
public PregexCat_c reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
  // Sanity check...
  assert annotationNames.length == annotationASTs.length;

  // Type check...
  TypeRep givenType = new BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegex_c");
  if (!TypeRep.unify(resultType, givenType))
    throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:regexCat_c AST.");

  // Arity check...
  if (childASTs.length != 1)
    throw new SilverError("Production silver:compiler:extension:scopegraphs:regexCat_c expected 1 child(ren), but got " + childASTs.length + ".");
  
  // Annotation check!
  final String[] expectedAnnotationNames = new String[] {
  };
  if (!Arrays.equals(annotationNames, expectedAnnotationNames))
    throw new SilverError("Production silver:compiler:extension:scopegraphs:regexCat_c expected " + Util.namesToString(expectedAnnotationNames, "no")+ " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");


  Object c_r = null;
  
try {
// Reifies the single child AST as SGRegexCat_c using the same rule list.
c_r = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexCat_c"), childASTs[0]);

} catch (final SilverException s) {
// Wraps any child failure with the production name, the child name "r", the child count 1 and the
// failing index 0, so the error shows where in the tree reification stopped.
throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:regexCat_c", "r", 1, 0, s);
}
  
  return new PregexCat_c(c_r);
}
/**
 * Reads children[0] and ignores annos. The counter is reset after use but is never read again.
 */
public PregexCat_c constructDirect(final Object[] children, final Object[] annos) {
  int counter = 0;
final Object c_r = children[counter];
counter++;

  counter = 0;
  return new PregexCat_c(c_r);
}
public String getName() { return "silver:compiler:extension:scopegraphs:regexCat_c"; }
public RTTIManager.Nonterminalton<NSGRegex_c> getNonterminalton() { return NSGRegex_c.nonterminalton; }
public String getTypeUnparse() { return "(silver:compiler:extension:scopegraphs:SGRegex_c ::= silver:compiler:extension:scopegraphs:SGRegexCat_c)"; }
public int getChildCount() { return 1; }
public String[] getOccursInh() { return occurs_inh; }
public int getAnnoCount() { return 0; }
public String[] getChildNames() { return childNames; }
public String[] getChildTypes() { return childTypes; }
public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}

public RTTIManager.Prodleton<PregexCat_c> getProdleton() { return prodleton; }
public static final NodeFactory<NSGRegex_c> factory = new Factory();

public static final class Factory extends NodeFactory<NSGRegex_c> {
/**
 * Ignores originCtx and the annotations, and passes children[0] through unforced.
 */
public final NSGRegex_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
  return new PregexCat_c(children[0]);
}
public final AppTypeRep getType() {
    // Describes a one-argument function type from SGRegexCat_c to SGRegex_c.
    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexCat_c")), new BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegex_c"));

}
public final String toString() { return "silver:compiler:extension:scopegraphs:regexCat_c"; }
}

/**
 * Must run before toExpr or toExpr2 is demanded on any instance, because the Lazy objects it
 * creates are the only definitions in the tables.
 */
static void initProductionAttributeDefinitions() {
  PregexCat_c.synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_toExpr__ON__silver_compiler_extension_scopegraphs_SGRegex_c] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      // Decorates child r, demands its toExpr attribute and casts it to NExpr. It then copies that
      // value under a fresh OriginContext naming this node, with no origin note.
      return new OriginContext(context.getNode(), (silver.core.NOriginNote)null).attrAccessCopy((NExpr)context.childDecorated(PregexCat_c.i_r).synthesized(silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_toExpr__ON__silver_compiler_extension_scopegraphs_SGRegexCat_c));
    }
    public final NLocation getSourceLocation() {
      // Source position of the equation, which the runtime reports when evaluating this attribute
      // fails.
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Regex.sv"), 74, 2, 74, 24, 1412, 1434);
    }
  };
  
  // Same pattern as toExpr, reading the child's toExpr2 attribute instead.
  PregexCat_c.synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_toExpr2__ON__silver_compiler_extension_scopegraphs_SGRegex_c] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return new OriginContext(context.getNode(), (silver.core.NOriginNote)null).attrAccessCopy((NExpr)context.childDecorated(PregexCat_c.i_r).synthesized(silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_toExpr2__ON__silver_compiler_extension_scopegraphs_SGRegexCat_c));
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Regex.sv"), 76, 2, 76, 26, 1438, 1462);
    }
  };
  

}
}
