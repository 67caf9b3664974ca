/*
 * Implements the forwardDecSite production of ExprDecSite, which has no children, annotations,
 * locals or forward. Every child lookup returns null and the child-inherited table has no rows.
 * getType returns the ExprDecSite type without any check. The nested Prodleton reifies a node from
 * an AST only when no child ASTs and no annotations are supplied, and Factory and constructDirect
 * create a fresh node while ignoring their inputs. The attribute tables are static, shared by
 * every node of this production, and initProductionAttributeDefinitions adds nothing to them.
 */
package silver.compiler.analysis.uniqueness;

import common.RTTIManager;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PforwardDecSite extends silver.compiler.analysis.uniqueness.NExprDecSite {
public static final String childTypes[] = {
};
public static final int num_local_attrs = 0 + silver.compiler.analysis.uniqueness.Init.count_local__ON__silver_compiler_analysis_uniqueness_forwardDecSite;
public static final String occurs_local[] = new String[num_local_attrs];
public static final common.Lazy forwardInheritedAttributes[] = new common.Lazy[0 + num_inh_attrs];
public static final common.Lazy synthesizedAttributes[] = new common.Lazy[0 + num_syn_attrs];
/**
 * No rows, so getChildInheritedAttributes throws ArrayIndexOutOfBoundsException for any index.
 */
public static final common.Lazy[] childInheritedAttributes[] = new common.Lazy[0][];
public static final common.Lazy localAttributes[] = new common.Lazy[0 + num_local_attrs];
public static final common.Lazy[] localInheritedAttributes[] = new common.Lazy[0 + num_local_attrs][];
public static final int childInhContextTypeVars[] = {};
public static final int localInhContextTypeVars[] = new int[0 + num_local_attrs];

  

  /**
   * The origin is accepted but not kept; the shorter constructors below default to a null origin
   * and a non-unique node.
   */
  public PforwardDecSite(final NOriginInfo origin, final boolean _unique) {
    super(_unique);

    
  }
  public PforwardDecSite(final NOriginInfo origin) {
    this(origin, false);
  }
  public PforwardDecSite(final boolean _unique) {
    this(null, _unique);
  }
  public PforwardDecSite() {
    this(null);
  }

  

  /**
   * With no children, every index yields null from both getChild and getChildLazy.
   */
  public Object getChild(final int index) {
    switch (index) {
    default: return null;
  }
  }
  public Object getChildLazy(final int index) {
    switch (index) {
    default: return null;
  }
  }
  /**
   * Matches getChildCount in Prodleton and the zero-row childInheritedAttributes table.
   */
  public final int getNumberOfChildren() {return 0;}
public common.Lazy getSynthesized(final int key) {return synthesizedAttributes[key];}

  public common.Lazy[] getLocalInheritedAttributes(int child) { return localInheritedAttributes[child]; }
  public common.Lazy[] getChildInheritedAttributes(int child) { return childInheritedAttributes[child]; }
/**
 * No forward, so undecorating returns this same node.
 */
public common.Node evalUndecorate(final common.DecoratedNode context) {
    return this;
  }

public boolean hasForward() {return false;}
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:analysis:uniqueness:forwardDecSite erroneously claimed to forward");
  }

  public common.Lazy[] getForwardInheritedAttributes() {return forwardInheritedAttributes;}
  /**
   * key indexes localAttributes directly, so it must lie in 0..num_local_attrs-1.
   */
  public common.Lazy getLocal(final int key) {return localAttributes[key];} // Given key is index in array for local list.
  public final int getNumberOfLocalAttrs() {return num_local_attrs;}
  public final String getNameOfLocalAttr(final int key) {return occurs_local[key];}
public String getName() {return "silver:compiler:analysis:uniqueness:forwardDecSite";}
/**
 * No children to check, so the type is the nonterminal itself.
 */
public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:analysis:uniqueness:ExprDecSite");
  }

  static void initProductionAttributeDefinitions() {

  }

  public static final RTTIManager.Prodleton<PforwardDecSite> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PforwardDecSite> {
    
/**
 * Accepts the AST only if the requested type unifies with ExprDecSite, no child ASTs are given and
 * no annotations are present; for example, one child AST fails with "expected 0 child(ren), but
 * got 1."
 */
public PforwardDecSite reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;

      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:analysis:uniqueness:ExprDecSite");
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:analysis:uniqueness:forwardDecSite AST.");
      }
      if (childASTs.length != 0) {
        throw new common.exceptions.SilverError("Production silver:compiler:analysis:uniqueness:forwardDecSite expected 0 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {};
      // Passes only when annotationNames is empty.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new common.exceptions.SilverError("Production silver:compiler:analysis:uniqueness:forwardDecSite expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      
      

      // Nothing to reify from children, so a fresh non-unique node with a null origin is returned.
      return new PforwardDecSite();

    }

    /**
     * The children and annotations arrays are not read.
     */
    public PforwardDecSite constructDirect(Object[] children, Object[] annotations) {
      int count = 0;
      count = 0;
      return new PforwardDecSite();
    }
public String getName() {return "silver:compiler:analysis:uniqueness:forwardDecSite";}
    public RTTIManager.Nonterminalton<NExprDecSite> getNonterminalton() {
      return nonterminalton;
    }
    /**
     * Signature text shown for this production, which takes no children.
     */
    public String getTypeUnparse() {return "top::ExprDecSite ::= ";}
    public int getChildCount() {return 0;}
    public int getAnnoCount() {return 0;}
    public String[] getOccursInh() {return occurs_inh;}
    public String[] getChildTypes() {return childTypes;}
    /**
     * Returns the shared empty table itself.
     */
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  public RTTIManager.Prodleton<PforwardDecSite> getProdleton() {
    return prodleton;
  }

  public static final common.NodeFactory<NExprDecSite> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NExprDecSite> {
    /**
     * The origin context, children and annotations are all ignored.
     */
    public final NExprDecSite invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PforwardDecSite();
    }
    public final common.AppTypeRep getType() {
      // Function type of arity zero that yields ExprDecSite.
      return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[]{}), new common.BaseTypeRep("silver:compiler:analysis:uniqueness:ExprDecSite"));
    }
    public final String toString() {
      return "silver:compiler:analysis:uniqueness:forwardDecSite";
    }
  }
}
