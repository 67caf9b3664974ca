/*
 * Builds the integer type, a Type production with no children, so every child accessor answers
 * null, false or 0. Its attribute tables are static and shared by every instance.
 * initProductionAttributeDefinitions installs its two synthesized attributes, kindrep (a new star
 * kind) and freeVariables (the empty list); each slot stays null until it runs. Prodleton accepts
 * only an AST with zero children and no annotations, and Factory ignores its arguments apart from
 * the origin context.
 */
package silver.compiler.definition.type;

import common.Lazy;
import common.NodeFactory;
import common.RTTIManager;
import common.exceptions.SilverInternalError;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PintType extends silver.compiler.definition.type.NType {
  public static final String[] childNames = new String[]{};
  public static final String[] childTypes = new String[]{};
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_intType;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.definition.type.NType.num_syn_attrs];
  /**
   * Zero rows, because the production has no children. Any index passed to
   * getChildInheritedAttributes is out of bounds.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[]{};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  
  public PintType(final NOriginInfo origin, final boolean isUnique) {
    super(origin, isUnique);
  
  }
  public PintType(final NOriginInfo origin) {
    this(origin, false);
  }
  public PintType(final boolean isUnique) {
    this(null, isUnique);
  }
  public PintType() {
    this(null);
  }
  
  
  
  @Override
  public final PintType updateAnnos(final Object[] oldAnnos) {
    // Only non-unique nodes may be re-annotated, and a null array returns this node unchanged.
    // Otherwise the copy keeps only the origin, because there are no children or annotations.
    assert(!isUnique);
    
    if( oldAnnos == null ) return this;
    
    // And we'd better only have the right annotations!
    assert(oldAnnos.length == 0);
    
    
    return new PintType(origin);
  }
  
  @Override
  public String getNameOfChild(final int i) {
    // With no children, every index reaches the default branch and yields null.
    switch(i) {
      default:
        break;
    }
    return null;
  }
  @Override
  public boolean isChildDecorable(final int i) {
    switch(i) {
      default:
        break;
    }
    return false;
  }
  @Override
  
  public Object getChild(final int i) {
    switch(i) {
      default:
        break;
    }
    return null;
  }
  
  @Override
  public Object getChildLazy(final int i) {
    switch(i) {
      default:
        break;
    }
    return null;
  }
  
  public Lazy getChildDecSite(final int i) {
    // If this child is not decorable, then it has no inherited attributes
    if (!isChildDecorable(i)) return null;
    
    switch(i) {
      default:
        return null;
    }
  }
  
  
  @Override
  public final int getNumberOfChildren() {
    return 0;
  }
  
  public Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }
  
  public Lazy[] getLocalInheritedAttributes(int attrIndex) {
    return localInheritedAttributes[attrIndex];
  }
  
  public Lazy[] getChildInheritedAttributes(int childIndex) {
    return childInheritedAttributes[childIndex];
  }
  
  public common.Node evalUndecorate(common.DecoratedNode context) {
    
        // There are no children to undecorate, so the node itself is its undecorated form.
        return this;
      
  }
  
  @Override
  public boolean hasForward() {
    
        return false;
      
  }
  
  public common.Node evalForward(common.DecoratedNode context) {
    
      
        throw new SilverInternalError("Production silver:compiler:definition:type:intType erroneously claimed to forward");
      
  }
  public Lazy[] getForwardInheritedAttributes() {
      return forwardInheritedAttributes;
  }
  
  public boolean getLocalIsForward(final int i) {
    return localIsForward[i];
    
  }
  
  public boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }
  public Lazy getLocal(final int i) {
    return localAttributes[i];
  }
  public Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  
  
  @Override
  public String getName() {
    return "silver:compiler:definition:type:intType";
  }
  
  @Override
  public silver.compiler.definition.type.NType duplicate(common.Node realOriginDisplaysOnDup, common.ConsCell newContexts) {
    // Only the origin differs from this node: it points at this node alone when no redex is given,
    // and otherwise also records the redex. isUnique is carried over.
    return new PintType(realOriginDisplaysOnDup == null ? new PoriginOriginInfo(this, true, newContexts, common.OriginsUtil.SET_AT_NEW_OIT) : new PoriginAndRedexOriginInfo(this, realOriginDisplaysOnDup, newContexts, true, newContexts, common.OriginsUtil.SET_AT_NEW_OIT), isUnique);
  }
  
  @Override
  public silver.compiler.definition.type.NType updateOriginInfo(final NOriginInfo newOriginInfo) {
    return new PintType(newOriginInfo, isUnique);
  }
  
  
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:type:Type");
  }
  
  static void initProductionAttributeDefinitions() {
    // kindrep yields a star kind whose construction origin is built from context.getNode(), marked
    // as a new construction.
    synthesizedAttributes[Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;
      
          return new PstarKind(new common.OriginContext( context.getNode(), null).makeNewConstructionOrigin(true), false);}
    
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/Type.sv"), 156, 2, 156, 27, 3940, 3965);
      }
    };
    // freeVariables is always the empty list, since this type contains no type variables. That is
    // why an instContext over intType also reports none.
    synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;
      
          return common.ConsCell.nil;}
    
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/Type.sv"), 157, 2, 157, 25, 3968, 3991);
      }
    };
    }
  
  public static final RTTIManager.Prodleton<PintType> prodleton = new PintType.Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PintType> {
    public Prodleton() { super(); }
    
    @Override
    public final PintType reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      
      // Verify that the nonterminal's type is correct for what's being constructed
      common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:Type");
      // Unification fails when the requested result is not Type, and the message names both types.
      if (!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString()
          + ", but found " + givenType.toString() + " production silver:compiler:definition:type:intType AST.");
      
      // For example, an AST with one child throws "expected 0 child(ren), but got 1.".
      if (childASTs.length != 0)
        throw new common.exceptions.SilverError("Production silver:compiler:definition:type:intType expected 0 child(ren), but got " + childASTs.length + ".");
      
      final String[] expectedAnnotationNames = {};
      // The expected annotation list is empty, so any supplied annotation name throws.
      if( !java.util.Arrays.equals( annotationNames, expectedAnnotationNames ) )
        throw new common.exceptions.SilverError(
          "Production silver:compiler:definition:type:intType expected " +
          common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
          common.Util.namesToString(annotationNames, "none") + "." );
    
    
      // The reified node's origin records the source AST and rules and is marked as coming from
      // reification.
      PintType reified = new PintType(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT));
    
      return reified;
    }
    
    @Override
    public PintType constructDirect(
        final Object[] children,
        final Object[] annotations) {
      // Both arrays are ignored and a fresh node with a null origin is returned.
      int counter = 0;
    
      counter = 0;
        
      return new PintType();
    }
    
    public String getName() {
      return "silver:compiler:definition:type:intType";
    }
    public common.RTTIManager.Nonterminalton<silver.compiler.definition.type.NType> getNonterminalton() {
      return silver.compiler.definition.type.NType.nonterminalton;
    }
    public String getTypeUnparse() {
      return "(silver:compiler:definition:type:Type ::= )";
    }
    public int getChildCount() {
      return 0;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return silver.compiler.definition.type.NType.occurs_inh;
    }
    public String[] getChildNames() {
      return PintType.childNames;
    }
    public String[] getChildTypes() {
      return PintType.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return PintType.childInheritedAttributes;
    }
  }
  @Override
  public RTTIManager.Prodleton<PintType> getProdleton() {
    return prodleton;
  }
  
  public static final NodeFactory<silver.compiler.definition.type.NType> factory = new Factory();
  public static final class Factory extends NodeFactory<silver.compiler.definition.type.NType> {
    @Override
    public final silver.compiler.definition.type.NType invoke(final common.OriginContext _origin, final Object[] children, final Object[] annotations) {
      // The children and annotations are ignored; only the caller's origin context shapes the new
      // node, which is never unique.
      return new PintType(_origin.makeNewConstructionOrigin(true), false);
    }
    @Override
    public final common.AppTypeRep getType() {
      // A zero-argument function whose result is Type.
      return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:type:Type"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:type:intType";
    }
  }
}
