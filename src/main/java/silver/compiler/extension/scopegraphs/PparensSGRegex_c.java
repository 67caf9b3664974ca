/*
 * Models a parenthesised regex label node: it holds an opening-paren token, an inner regex and a
 * closing-paren token. Each child field may start as an unevaluated value and is replaced by its
 * forced result on first access through the typed getters. Both synthesized attributes, toExpr and
 * toExpr2, read the same-named attribute from the decorated inner regex (child 1), so the
 * parentheses add nothing to either result. The static attribute tables are shared by every
 * instance, and getSynthesized only finds the two equations once
 * initProductionAttributeDefinitions has filled them. Prodleton rebuilds a node from an AST after
 * checking its type, child count and annotations, and Factory builds one from a three-element
 * array.
 */
package silver.compiler.extension.scopegraphs;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PparensSGRegex_c extends NSGRegexLabel_c  {
/**
 * Child indices used by the switch methods below; index 1, the inner regex, is the only child that
 * isChildDecorable reports as decorable, and it is the only one with a non-null entry in
 * childTypes.
 */
public static final int i__G_2 = 0, i_r = 1, i__G_0 = 2;
public static final String childNames[] = {
  "_G_2", "r", "_G_0"
};
public static final String childTypes[] = {
  null, "silver:compiler:extension:scopegraphs:SGRegex_c", null
};
/**
 * Local attribute count taken from Init; every per-local array below has this length and is shared
 * by all instances of the production.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_parensSGRegex_c;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by Init's synthesized-attribute indices for the label nonterminal;
 * initProductionAttributeDefinitions fills the two slots this production defines.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One slot per child; only slot 1 gets an array in the static block, so the two token children
 * keep a null entry.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * -1 for each of the three children, one entry per child index.
 */
public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
  // Sized by the inner regex nonterminal's inherited-attribute count, since child 1 is the only
  // child that gets decorated.
  childInheritedAttributes[1] = new Lazy[NSGRegex_c.num_inh_attrs];
}
  /**
   * Each child field may hold an unevaluated value or its result; the matching getChild_ method
   * overwrites it with the demanded result.
   */
  private Object openParen;
private Object regex;
private Object closeParen;
/**
 * The origin argument is accepted here but is not stored in any field.
 */
public PparensSGRegex_c (NOriginInfo origin, boolean isUnique, Object openParen, Object regex, Object closeParen) {
super(isUnique);
this.openParen = openParen;
this.regex = regex;
this.closeParen = closeParen;
}
/**
 * The shorter constructors fill in defaults: isUnique is false, and the origin is null when it is
 * not given.
 */
public PparensSGRegex_c (NOriginInfo origin, Object openParen, Object regex, Object closeParen) {
this(origin,false,openParen,regex,closeParen);
}
public PparensSGRegex_c (boolean isUnique, Object openParen, Object regex, Object closeParen) {
this(null,isUnique,openParen,regex,closeParen);
}
public PparensSGRegex_c (Object openParen, Object regex, Object closeParen) {
this(null,openParen,regex,closeParen);
}
public final TLParen_t getChild__G_2() {
  // Storing the demanded result back into the field means later calls read the stored value
  // instead of demanding it again.
  TLParen_t result = (TLParen_t)Util.demand(openParen);
  openParen = result;
  return result;
}
public final NSGRegex_c getChild_r() {
  NSGRegex_c result = (NSGRegex_c)Util.demand(regex);
  regex = result;
  return result;
}
public final TRParen_t getChild__G_0() {
  TRParen_t result = (TRParen_t)Util.demand(closeParen);
  closeParen = result;
  return result;
}
/**
 * The production declares no annotations, so only null or an empty array is expected. Null returns
 * this same node, while an empty array returns a new non-unique node that shares the same three
 * child objects.
 */
public final PparensSGRegex_c updateAnnos(final Object[] annos) {
  assert !isUnique;
  if (annos == null) return this;

  assert annos.length == 0;

  return new PparensSGRegex_c(this.openParen,this.regex,this.closeParen);
}
public String getNameOfChild(int i) {
  switch (i) {
    case 0 : return "_G_2";
    case 1 : return "r";
    case 2 : return "_G_0";
    default : return null;
  }
}
public boolean isChildDecorable(int i) {
  switch (i) {
    case 0 : return false;
    case 1 : return true;
    case 2 : return false;
    default : return false;
  }
}
/**
 * Forces the child through its typed getter, whereas getChildLazy returns the stored field as it
 * stands, possibly unevaluated; an index outside 0 to 2 gives null in both.
 */
public Object getChild(final int i) {
  switch (i) {
    case 0 : return getChild__G_2();
    case 1 : return getChild_r();
    case 2 : return getChild__G_0();
    default : return null;
  }
}
public Object getChildLazy(final int i) {
  switch (i) {
    case 0 : return openParen;
    case 1 : return regex;
    case 2 : return closeParen;
    default : return null;
  }
}
/**
 * No child has a decoration site, so this returns null for every index.
 */
public Lazy getChildDecSite(final int i) {
  switch (i) {
    default : return null;
  }
}
public final int getNumberOfChildren() { return 3; }

public Lazy getSynthesized(final int i) {
  return synthesizedAttributes[i];
}
public Lazy[] getLocalInheritedAttributes(final int i) {
  return localInheritedAttributes[i];
}
public Lazy[] getChildInheritedAttributes(final int i) {
  return childInheritedAttributes[i];
}
/**
 * Rebuilds the node with the two tokens unchanged, but takes the regex child from the context's
 * undecorated form of child 1, not from the stored field.
 */
public Node evalUndecorate(final common.DecoratedNode context) {

  return new silver.compiler.extension.scopegraphs.PparensSGRegex_c(this.openParen,
  context.childUndecoratedLazy(1),
  this.closeParen);
}
/**
 * No forward is defined, so evalForward throws if it is ever called.
 */
public boolean hasForward() { return false; }

public Node evalForward(final common.DecoratedNode context) {
  throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:scopegraphs:parensSGRegex_c erroneously claimed to forward");
}
public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
public boolean getLocalIsForward(final int i) { return localIsForward[i]; }
public boolean isLocalDecorable(final int i) { return localDecorable[i]; }
public Lazy getLocal(final int i) { return localAttributes[i]; }
public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
public final int getNumberOfLocalAttrs() { return num_local_attrs; }

public final String getNameOfLocalAttr(int i) { return occurs_local[i]; }

public String getName() {return "silver:compiler:extension:scopegraphs:parensSGRegex_c";}
/**
 * Reports the label nonterminal type, the same type that reify unifies against.
 */
public final TypeRep getType() { return new BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexLabel_c"); }


static void initProductionAttributeDefinitions() {
  {
    // NSGRegexLabel_c.toExpr occurs on silver:compiler:extension:scopegraphs:PparensSGRegex_c
    synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_toExpr__ON__silver_compiler_extension_scopegraphs_SGRegexLabel_c] =
    new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;
// Demands toExpr on the decorated inner regex, then copies the result under a fresh origin context
// naming this node. The value therefore equals the child's own toExpr.
return new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NExpr)(context.childDecorated(1).synthesized(silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_toExpr__ON__silver_compiler_extension_scopegraphs_SGRegex_c)));

      }
      @Override
      public final NLocation getSourceLocation() {
        // Gives the location of this attribute's equation in the grammar source file Regex.sv.
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/Regex.sv"), 197, 2, 197, 24, 4112, 4134);
      }
    };
  }
  ;
  {
    // NSGRegexLabel_c.toExpr2 occurs on silver:compiler:extension:scopegraphs:PparensSGRegex_c
    synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_toExpr2__ON__silver_compiler_extension_scopegraphs_SGRegexLabel_c] =
    new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;
// Same as toExpr, but reads the inner regex's toExpr2 index, so the result equals the child's
// toExpr2.
return new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NExpr)(context.childDecorated(1).synthesized(silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_toExpr2__ON__silver_compiler_extension_scopegraphs_SGRegex_c)));

      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/Regex.sv"), 199, 2, 199, 26, 4138, 4162);
      }
    };
  }
  ;
}public static final RTTIManager.Prodleton<PparensSGRegex_c> prodleton = new Prodleton();
/**
 * Runtime type information for the production, used to rebuild nodes generically from ASTs or from
 * child arrays.
 */
public static final class Prodleton extends common.RTTIManager.Prodleton<PparensSGRegex_c> {
  
  /**
   * Checks run in order: the result type must unify with SGRegexLabel_c, there must be exactly 3
   * child ASTs, and the annotation names must match the empty list. So a 2-child AST fails on the
   * count before any child is reified. Each child is then reified against its own expected type,
   * and a failure is rewrapped with the production name, child name, child count and index.
   */
  public PparensSGRegex_c reify(final NAST rawAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    assert annotationNames.length == annotationASTs.length;
    
    TypeRep givenType = new BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexLabel_c");
    if (!TypeRep.unify(resultType, givenType)) {
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:parensSGRegex_c AST.");
    }

    if (childASTs.length != 3) {
      throw new SilverError("Production silver:compiler:extension:scopegraphs:parensSGRegex_c expected 3 child(ren), but got " + childASTs.length + ".");
    }
  
    // Expected annotation names; the list is empty, so any supplied name makes Arrays.equals false
    // and reify throws.
    String annoNames[] = new String[] {  };
    if (!Arrays.equals(annotationNames, annoNames)) {
      throw new SilverError("Production silver:compiler:extension:scopegraphs:parensSGRegex_c expected " + Util.namesToString(annoNames,"no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    }
  
    Object openParen = null;
    try {
      openParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[0]);
    } catch (SilverException se) {
      throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:parensSGRegex_c", "_G_2", 3, 0, se);
    }
    Object regex = null;
    try {
      regex = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegex_c"), childASTs[1]);
    } catch (SilverException se) {
      throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:parensSGRegex_c", "r", 3, 1, se);
    }
    Object closeParen = null;
    try {
      closeParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[2]);
    } catch (SilverException se) {
      throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:parensSGRegex_c", "_G_0", 3, 2, se);
    }
  
    return new PparensSGRegex_c(openParen, regex, closeParen);
  }

  /**
   * Takes the first three entries of children in order as openParen, regex and closeParen; fewer
   * than three entries throws an index error, and annotations are not read.
   */
  public PparensSGRegex_c constructDirect(Object[] children, Object[] annotations) {
  int counter = 0;
    Object openParen = children[counter++]; Object regex = children[counter++]; Object closeParen = children[counter++];
    counter = 0;
  return new PparensSGRegex_c(openParen, regex, closeParen);
  }
  public String getName() { return "silver:compiler:extension:scopegraphs:parensSGRegex_c"; }
  public RTTIManager.Nonterminalton<NSGRegexLabel_c> getNonterminalton() { return NSGRegexLabel_c.nonterminalton; }
  public String getTypeUnparse() { return "(silver:compiler:extension:scopegraphs:SGRegexLabel_c ::= silver:compiler:definition:core:LParen_t silver:compiler:extension:scopegraphs:SGRegex_c silver:compiler:definition:core:RParen_t)"; }
  public int getChildCount() { return 3; }
  public int getAnnoCount() {
  return 0;
  }
  public String[] getOccursInh() { return PparensSGRegex_c.occurs_inh; }
  public String[] getChildNames() { return PparensSGRegex_c.childNames; }
  public String[] getChildTypes() { return PparensSGRegex_c.childTypes; }
  public Lazy[][] getChildInheritedAttributes() { return PparensSGRegex_c.childInheritedAttributes; }
}

public RTTIManager.Prodleton<PparensSGRegex_c> getProdleton() { return prodleton; }
public static final class Factory extends NodeFactory<NSGRegexLabel_c> {
  /**
   * Builds a non-unique node straight from the first three array entries; the origin context and
   * the named arguments are not used.
   */
  public final NSGRegexLabel_c invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
    return new PparensSGRegex_c(
    false,
    children[0], children[1], children[2]);
  }
  public final AppTypeRep getType() {
    // Curried function type: a three-argument function applied in turn to LParen_t, SGRegex_c and
    // RParen_t, with SGRegexLabel_c as the result.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {  }), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegex_c")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexLabel_c"));
  }
  @Override
  public final String toString() { return "silver:compiler:extension:scopegraphs:parensSGRegex_c"; }
}
public static final NodeFactory<NSGRegexLabel_c> factory = new Factory();
}
