/*
 * Defines nilTermList, the empty case of the TermList nonterminal: it has no children, does not
 * forward and takes no annotations. Its unparse is the empty string and its argList is the empty
 * cons list, both held in static tables shared by all instances.
 * initProductionAttributeDefinitions must fill those tables before decoration, because
 * getSynthesized reads them directly and an unfilled slot is null. Instances come from the
 * constructors, from factory.invoke, or from prodleton.reify after it validates type, child count
 * and annotations.
 */
package silver.compiler.extension.abella_compilation.abella;

import common.ConsCell;
import common.exceptions.SilverError;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PnilTermList extends NTermList  {


  /**
   * The origin argument is discarded, so this behaves exactly like the no-argument constructor.
   */
  public PnilTermList(final NOriginInfo origin) {
    super();
  }
  public PnilTermList() {
    this(null);
  }


/**
 * No children exist, so every index, including 0, returns null.
 */
public  Object getChild(final int index) {
    switch(index) {
    
      default: return null;
    }
  }
/**
 * Same as getChild: there are no thunks to hand back, so every index returns null.
 */
public  Object getChildLazy(final int index) {
    switch(index) {
    
      default: return null;
    }
  }
public final  int getNumberOfChildren() { return 0; }

/**
 * Valid indexes lie below NTermList.num_syn_attrs; anything else throws an array index error.
 */
public  common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

public  common.Lazy[] getLocalInheritedAttributes(final int key) {
      return localInheritedAttributes[key];
    }
public  common.Lazy[] getChildInheritedAttributes(final int key) {
      return childInheritedAttributes[key];
    }
/**
 * Paired with evalForward, which throws an internal error because this production never forwards.
 */
public  boolean hasForward() { return false; }
public  common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:abella:nilTermList erroneously claimed to forward");
  }
public  common.Lazy getForwardInheritedAttributes(final int index) {
    return forwardInheritedAttributes[index];
  }

public  common.Lazy getLocal(final int key) {
      return localAttributes[key];
    }
public final  int getNumberOfLocalAttrs() { return num_local_attrs; }
public final  String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
public  String getName() { return "silver:compiler:extension:abella_compilation:abella:nilTermList"; }
public final  common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:TermList");
  }
public static final String[] childTypes = new String[0];
/**
 * Sizes occurs_local, localAttributes and localInheritedAttributes, which therefore always have
 * equal lengths.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_nilTermList;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NTermList.num_inh_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NTermList.num_syn_attrs];
  /**
   * Empty outer array: with no children, every call to getChildInheritedAttributes throws.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];
  	  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[0];
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each Lazy ignores its context and returns a constant. An empty string for unparse means that
   * concatenating this list's unparse onto a preceding one adds nothing, and an empty ConsCell for
   * argList makes the end of a term list contribute no arguments.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_TermList] = 
        new common.Lazy() {public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;
          
          Object result0 = (common.StringCatter)new common.StringCatter("");
return result0;
        }};
    synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_argList__ON__silver_compiler_extension_abella_compilation_abella_TermList] = 
        new common.Lazy() {public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;
          
          Object result0 = (common.ConsCell)common.ConsCell.nil;
return result0;
        }};
    
  }
public static final common.RTTIManager.Prodleton<PnilTermList> prodleton = new Prodleton();
public static final class Prodleton extends common.RTTIManager.Prodleton<PnilTermList> {
public Prodleton() { super(); }
/**
 * Validation order is: unify resultType with TermList, then require zero child ASTs, then require
 * an empty annotation-name array. Passing two children, for instance, throws "expected 0
 * child(ren), but got 2.".
 */
public PnilTermList reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
// The lengths must match; this is enforced only under -ea.
assert(annotationNames.length == annotationASTs.length);
common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:TermList");
if (!common.TypeRep.unify(resultType, givenType)) {
throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:abella:nilTermList" + " AST.");
}
if (childASTs.length != 0) {
throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:nilTermList expected 0 child(ren), but got " + childASTs.length + ".");
}
String[] expectedAnnotationNames = new String[0];
// Any annotation name at all makes the arrays unequal, and the message lists what was expected and
// what was received.
if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
  throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:nilTermList expected " +
  common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
}
return new PnilTermList();
}
/**
 * Builds a new empty node without reading either array.
 */
public PnilTermList constructDirect(final Object[] children, final Object[] annos) {
int counter = 0;
counter = 0;
return new PnilTermList();
}
public String getName() { return "silver:compiler:extension:abella_compilation:abella:nilTermList"; }
public common.RTTIManager.Nonterminalton<NTermList> getNonterminalton() {
return  NTermList.nonterminalton;
}
public String getTypeUnparse() { return "top::TermList ::= "; }
public int getChildCount() { return 0; }
public int getAnnoCount() { return 0; }
/**
 * occurs_inh is not declared in this class, so it resolves to an inherited static.
 */
public String[] getOccursInh() { return PnilTermList.occurs_inh; }
public String[] getChildTypes() { return PnilTermList.childTypes; }
public common.Lazy[][] getChildInheritedAttributes() { return PnilTermList.childInheritedAttributes; }
};
public common.RTTIManager.Prodleton<PnilTermList> getProdleton() {
return prodleton;
}
public static final common.NodeFactory<NTermList> factory = new Factory();

public static final class Factory extends common.NodeFactory<NTermList> {
public Factory() { super(); }
/**
 * Origin context, children and annotations are all ignored.
 */
public final NTermList invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new PnilTermList();
}
public final common.AppTypeRep getType() {
// Describes a function of zero arguments whose result is TermList.
return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[0]), 
new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:TermList"));
}
public final String toString() { return "silver:compiler:extension:abella_compilation:abella:nilTermList"; }
}
}
