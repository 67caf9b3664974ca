/*
 * Defines the childless nilTerm production of the Term nonterminal: a node with no children, no
 * forward and no annotations. Its two synthesized attributes are stored in static tables shared by
 * every instance. initProductionAttributeDefinitions must run before any node is decorated,
 * because getSynthesized only indexes into synthesizedAttributes, which starts out filled with
 * nulls. Nodes are built by the constructors, by factory.invoke, or by prodleton.reify, which
 * first checks the shape of the AST.
 */
package silver.compiler.extension.abella_compilation.abella;

import common.ConsCell;
import common.exceptions.SilverError;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PnilTerm extends NTerm  {


  /**
   * Both constructors yield the same empty node; the origin argument is not stored anywhere.
   */
  public PnilTerm(final NOriginInfo origin) {
    super();
  }
  public PnilTerm() {
    this(null);
  }


/**
 * With zero children, every index falls to the default and yields null instead of throwing.
 */
public  Object getChild(final int index) {
    switch(index) {
    
      default: return null;
    }
  }
public  Object getChildLazy(final int index) {
    switch(index) {
    
      default: return null;
    }
  }
public final  int getNumberOfChildren() { return 0; }

/**
 * The index must be a synthesized slot of NTerm (below NTerm.num_syn_attrs) or the array access
 * throws; slots not filled by initProductionAttributeDefinitions return null.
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
public  boolean hasForward() { return false; }
/**
 * hasForward returns false, so this should never be reached; if it is, it raises an internal error
 * instead of producing a node.
 */
public  common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:abella:nilTerm erroneously claimed to forward");
  }
public  common.Lazy getForwardInheritedAttributes(final int index) {
    return forwardInheritedAttributes[index];
  }

public  common.Lazy getLocal(final int key) {
      return localAttributes[key];
    }
public final  int getNumberOfLocalAttrs() { return num_local_attrs; }
public final  String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
public  String getName() { return "silver:compiler:extension:abella_compilation:abella:nilTerm"; }
/**
 * Each call allocates a fresh BaseTypeRep for Term.
 */
public final  common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term");
  }
public static final String[] childTypes = new String[0];
/**
 * occurs_local, localAttributes and localInheritedAttributes below are all sized from this count,
 * so they always share its length.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_nilTerm;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Sized by Term's inherited-attribute count, although this production never forwards.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NTerm.num_inh_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NTerm.num_syn_attrs];
  /**
   * Zero-length because there are no children, so any key passed to getChildInheritedAttributes
   * throws.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];
  	  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[0];
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Fills the shared table once for all instances: unparse is the constant "nil" and isAtomic is
   * true. Neither reads the decorated context, so both results are the same wherever the node sits
   * in a tree.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term] = 
        new common.Lazy() {public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;
          
          Object result0 = (common.StringCatter)new common.StringCatter("nil");
return result0;
        }};
    synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_isAtomic__ON__silver_compiler_extension_abella_compilation_abella_Term] = 
        new common.Lazy() {public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;
          
          Object result0 = (Boolean)true;
return result0;
        }};
    
  }
public static final common.RTTIManager.Prodleton<PnilTerm> prodleton = new Prodleton();
public static final class Prodleton extends common.RTTIManager.Prodleton<PnilTerm> {
public Prodleton() { super(); }
/**
 * Checks run in order and the first failure throws SilverError: resultType must unify with Term,
 * there must be no child ASTs, and the annotation names must match the empty expected list. For
 * example, one child AST gives "expected 0 child(ren), but got 1.".
 */
public PnilTerm reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
// Only checked when Java assertions are enabled.
assert(annotationNames.length == annotationASTs.length);
common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term");
if (!common.TypeRep.unify(resultType, givenType)) {
throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:abella:nilTerm" + " AST.");
}
if (childASTs.length != 0) {
throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:nilTerm expected 0 child(ren), but got " + childASTs.length + ".");
}
String[] expectedAnnotationNames = new String[0];
// Arrays.equals compares length and then elements, so any supplied annotation name fails against
// the empty expected array.
if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
  throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:nilTerm expected " +
  common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
}
return new PnilTerm();
}
/**
 * The children and annos arrays are not read; a fresh node is returned.
 */
public PnilTerm constructDirect(final Object[] children, final Object[] annos) {
int counter = 0;
counter = 0;
return new PnilTerm();
}
public String getName() { return "silver:compiler:extension:abella_compilation:abella:nilTerm"; }
public common.RTTIManager.Nonterminalton<NTerm> getNonterminalton() {
return  NTerm.nonterminalton;
}
/**
 * Nothing follows "::=" because the production has no children.
 */
public String getTypeUnparse() { return "top::Term ::= "; }
public int getChildCount() { return 0; }
public int getAnnoCount() { return 0; }
public String[] getOccursInh() { return PnilTerm.occurs_inh; }
public String[] getChildTypes() { return PnilTerm.childTypes; }
public common.Lazy[][] getChildInheritedAttributes() { return PnilTerm.childInheritedAttributes; }
};
public common.RTTIManager.Prodleton<PnilTerm> getProdleton() {
return prodleton;
}
public static final common.NodeFactory<NTerm> factory = new Factory();

public static final class Factory extends common.NodeFactory<NTerm> {
public Factory() { super(); }
/**
 * Ignores the origin context and both argument arrays.
 */
public final NTerm invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new PnilTerm();
}
public final common.AppTypeRep getType() {
// A zero-parameter function type applied to the result type Term.
return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[0]), 
new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"));
}
public final String toString() { return "silver:compiler:extension:abella_compilation:abella:nilTerm"; }
}
}
