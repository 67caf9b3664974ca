/*
 * Implements the anonDecSite production of ExprDecSite, which has one child x of type String and
 * no annotations, locals or forward. The child is stored as given, possibly unevaluated, and is
 * forced and cached the first time it is read as a StringCatter. Attribute tables are static and
 * shared, and initProductionAttributeDefinitions adds no equations to them. The nested Prodleton
 * rebuilds a node from an AST after checking result type, child count and annotations, and Factory
 * builds one straight from a children array. All construction paths end in the same constructor.
 */
package silver.compiler.analysis.uniqueness;

import common.RTTIManager;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PanonDecSite extends silver.compiler.analysis.uniqueness.NExprDecSite {
/**
 * Index of the only child; getChild and getChildLazy switch on it.
 */
public static final int i_x = 0;
public static final String childTypes[] = {null
};
public static final int num_local_attrs = 0 + silver.compiler.analysis.uniqueness.Init.count_local__ON__silver_compiler_analysis_uniqueness_anonDecSite;
public static final String occurs_local[] = new String[num_local_attrs];
public static final common.Lazy forwardInheritedAttributes[] = new common.Lazy[0 + num_inh_attrs];
public static final common.Lazy synthesizedAttributes[] = new common.Lazy[0 + num_syn_attrs];
/**
 * One row for child x; the row is not filled, so getChildInheritedAttributes(0) returns null.
 */
public static final common.Lazy[] childInheritedAttributes[] = new common.Lazy[1][];
public static final common.Lazy localAttributes[] = new common.Lazy[0 + num_local_attrs];
public static final common.Lazy[] localInheritedAttributes[] = new common.Lazy[0 + num_local_attrs][];
public static final int childInhContextTypeVars[] = {-1};
public static final int localInhContextTypeVars[] = new int[0 + num_local_attrs];

  

  /**
   * The shorter constructors below fill in a null origin and a non-unique node.
   */
  public PanonDecSite(final NOriginInfo origin, final boolean _unique, final Object c_x) {
    super(_unique);
    // Kept as supplied, which may be a thunk; getChild_x forces it on first use.
    child_x = c_x;

    
  }
  public PanonDecSite(final NOriginInfo origin, final Object c_x) {
    this(origin, false, c_x);
  }
  public PanonDecSite(final boolean _unique, final Object c_x) {
    this(null, _unique, c_x);
  }
  public PanonDecSite(final Object c_x) {
    this(null, c_x);
  }

  
  private Object child_x;
public final common.StringCatter getChild_x() {
    // Forces the child and caches the result in child_x, so later calls skip evaluation; a value
    // that is not a StringCatter throws ClassCastException here.
    final common.StringCatter c = (common.StringCatter) common.Util.demand(child_x);
    child_x = c;
    return c;
  }

public Object getChild(final int index) {
    // Any index other than 0 returns null instead of throwing.
    switch (index) {
        case i_x: return getChild_x();
        default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch (index) {
    case i_x: return child_x;
    default: return null;
  }
  }
  public final int getNumberOfChildren() {return 1;}
public common.Lazy getSynthesized(final int key) {return synthesizedAttributes[key];}

  public common.Lazy[] getLocalInheritedAttributes(int child) { return localInheritedAttributes[child]; }
  public common.Lazy[] getChildInheritedAttributes(int child) { return childInheritedAttributes[child]; }
/**
 * With no forward, undecorating gives back this same node.
 */
public common.Node evalUndecorate(final common.DecoratedNode context) {
    return this;
  }

public boolean hasForward() {return false;}
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:analysis:uniqueness:anonDecSite erroneously claimed to forward");
  }

  public common.Lazy[] getForwardInheritedAttributes() {return forwardInheritedAttributes;}
  public common.Lazy getLocal(final int key) {return localAttributes[key];} // Given key is index in array for local list.
  public final int getNumberOfLocalAttrs() {return num_local_attrs;}
  public final String getNameOfLocalAttr(final int key) {return occurs_local[key];}
public String getName() {return "silver:compiler:analysis:uniqueness:anonDecSite";}
/**
 * Forces child x and checks that its runtime type unifies with String before reporting
 * ExprDecSite; any SilverException raised in the check is rethrown wrapped with the child and
 * production named.
 */
public final common.TypeRep getType() {
    try {
      if (!common.TypeRep.unify(new common.BaseTypeRep("String"), common.Reflection.getType(getChild_x()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child \'x\' of production \'silver:compiler:analysis:uniqueness:anonDecSite\'", e);
    }

    return new common.BaseTypeRep("silver:compiler:analysis:uniqueness:ExprDecSite");
  }

  static void initProductionAttributeDefinitions() {

  }

  public static final RTTIManager.Prodleton<PanonDecSite> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PanonDecSite> {
    
/**
 * Checks in order that the requested type unifies with ExprDecSite, that exactly one child AST is
 * given and that no annotations are present, then reifies the child as a String; for example, two
 * child ASTs fail with "expected 1 child(ren), but got 2."
 */
public PanonDecSite reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;

      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:analysis:uniqueness:ExprDecSite");
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:analysis:uniqueness:anonDecSite AST.");
      }
      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:compiler:analysis:uniqueness:anonDecSite expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {};
      // Comparing against an empty array passes only when annotationNames is empty too.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new common.exceptions.SilverError("Production silver:compiler:analysis:uniqueness:anonDecSite expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      
      Object c_x = null;
      try {
        c_x = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
      } catch (final common.exceptions.SilverException e) {
        // A failure while reifying the child is rethrown with the production and child name
        // attached.
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:analysis:uniqueness:anonDecSite", "x", 1, 0, e);
      }

      // Built through the one-argument constructor, so origin is null and the node is not unique.
      return new PanonDecSite(c_x);

    }

    public PanonDecSite constructDirect(Object[] children, Object[] annotations) {
      int count = 0;
      // Only children[0] is read; annotations are ignored.
      final Object c_x = children[count++];
      count = 0;
      return new PanonDecSite(c_x
        );
    }
public String getName() {return "silver:compiler:analysis:uniqueness:anonDecSite";}
    public RTTIManager.Nonterminalton<NExprDecSite> getNonterminalton() {
      return nonterminalton;
    }
    /**
     * Signature text shown for this production: one String child named x.
     */
    public String getTypeUnparse() {return "top::ExprDecSite ::= x::String ";}
    public int getChildCount() {return 1;}
    public int getAnnoCount() {return 0;}
    public String[] getOccursInh() {return occurs_inh;}
    public String[] getChildTypes() {return childTypes;}
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  public RTTIManager.Prodleton<PanonDecSite> getProdleton() {
    return prodleton;
  }

  public static final common.NodeFactory<NExprDecSite> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NExprDecSite> {
    public final NExprDecSite invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin context and annotations are ignored; children[0] is passed on unevaluated.
      return new PanonDecSite(children[0]);
    }
    public final common.AppTypeRep getType() {
      // Function type of arity one from String to ExprDecSite.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:analysis:uniqueness:ExprDecSite"));
    }
    public final String toString() {
      return "silver:compiler:analysis:uniqueness:anonDecSite";
    }
  }
}
