/*
 * Builds the instance-constraint node of a Context, whose two children are a class name `cls`
 * (reified as a String and forced as a StringCatter) and a Type `t`. Children are kept as possibly
 * unevaluated values and forced on first access by getChild_cls/getChild_t, which store the forced
 * value back into the field. The attribute tables are static, shared by every instance and indexed
 * through Init counters. initProductionAttributeDefinitions must fill the freeVariables slot
 * before decoration asks for it, or that slot stays null. Prodleton rebuilds nodes from reflective
 * ASTs, and Factory builds them from a child array.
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

public final class PinstContext extends silver.compiler.definition.type.NContext {
  /**
   * Child indices shared by the switch statements and by the rows of childInheritedAttributes;
   * `cls` is 0 and `t` is 1.
   */
  public static final int i_cls = 0;
  public static final int i_t = 1;
  public static final String[] childNames = new String[]{"cls", "t"};
  /**
   * Only `t` has a nonterminal type name here, so the slot for `cls` stays null.
   */
  public static final String[] childTypes = new String[]{null, "silver:compiler:definition:type:Type"};
  /**
   * The local-attribute count comes from Init and sizes every per-local array below, so all of
   * those arrays have the same length.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_instContext;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.definition.type.NContext.num_syn_attrs];
  /**
   * One row per child. Only the `t` row is allocated in the static block, so row `i_cls` stays
   * null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.definition.type.NContext.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[]{-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Only the decorable child t receives inherited attributes
    childInheritedAttributes[i_t] = new Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
  }

  /**
   * Holds either an unevaluated value or the forced StringCatter, depending on whether
   * getChild_cls has run yet.
   */
  private Object cls;
  private Object t;
  
  public static final RTTIManager.Prodleton<PinstContext> prodleton = new PinstContext.Prodleton();
  public static final NodeFactory<silver.compiler.definition.type.NContext> factory = new PinstContext.Factory();

  /**
   * Primary constructor; the other three delegate to it, defaulting origin to null and isUnique to
   * false.
   */
  public PinstContext(final NOriginInfo origin, final boolean isUnique, Object cls, Object t) {
    super(origin, isUnique);
    this.cls = cls;
    this.t = t;
  
  }
  public PinstContext(final NOriginInfo origin, Object cls, Object t) {
    this(origin, false, cls, t);
  }
  public PinstContext(final boolean isUnique, Object cls, Object t) {
    this(null, isUnique, cls, t);
  }
  public PinstContext(Object cls, Object t) {
    this(null, cls, t);
  }
  
  
  @SuppressWarnings("unchecked")
  public final common.StringCatter getChild_cls() {
    // demand forces any pending value. Writing it back means later calls skip evaluation, and the
    // cast fails if the forced value is not a StringCatter.
    common.StringCatter result = (common.StringCatter)common.Util.demand(this.cls);
    this.cls = result;
    return result;
    
  }
  
  @SuppressWarnings("unchecked")
  public final silver.compiler.definition.type.NType getChild_t() {
    silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType)common.Util.demand(this.t);
    this.t = result;
    return result;
    
  }
  
  @Override
  public final PinstContext updateAnnos(final Object[] oldAnnos) {
    // Only non-unique nodes may be re-annotated. A null array means there is nothing to update and
    // returns this same node. Otherwise a fresh node is built with the same origin and children,
    // since the production has no annotations.
    assert(!isUnique);
    
    if( oldAnnos == null ) return this;
    
    // And we'd better only have the right annotations!
    assert(oldAnnos.length == 0);
    
    
    return new PinstContext(origin, cls, t);
  }
  
  @Override
  public String getNameOfChild(final int i) {
    // Any index other than 0 or 1 falls through to return null.
    switch(i) {
      case i_cls:
        return "cls";
      case i_t:
        return "t";
      default:
        break;
    }
    return null;
  }
  @Override
  public boolean isChildDecorable(final int i) {
    // Only `t` is decorable; `cls` is a plain string and gets no inherited attributes.
    switch(i) {
      case i_cls:
        return false;
      case i_t:
        return true;
      default:
        break;
    }
    return false;
  }
  @Override
  
  public Object getChild(final int i) {
    switch(i) {
      case i_cls:
        return getChild_cls();
      case i_t:
        return getChild_t();
      default:
        break;
    }
    return null;
  }
  
  @Override
  public Object getChildLazy(final int i) {
    switch(i) {
      case i_cls:
        return this.cls;
      case i_t:
        return this.t;
      default:
        break;
    }
    return null;
  }
  
  /**
   * Returns null for every index: `cls` and out-of-range indices fail the guard, and `t` reaches
   * the default branch.
   */
  public Lazy getChildDecSite(final int i) {
    // If this child is not decorable, then it has no inherited attributes
    if (!isChildDecorable(i)) return null;
    
    switch(i) {
      case i_cls:
      default:
        return null;
    }
  }
  
  
  @Override
  public final int getNumberOfChildren() {
    return 2;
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
    
        // Keeps `cls` and the origin as they are, and replaces `t` with the context's undecorated
        // form of that child.
        return new PinstContext(origin, cls, context.childUndecoratedLazy(i_t));
      
  }
  
  @Override
  public boolean hasForward() {
    
        // No forward exists, so evalForward throws whenever it is called.
        return false;
      
  }
  
  public common.Node evalForward(common.DecoratedNode context) {
    
      
        throw new SilverInternalError("Production silver:compiler:definition:type:instContext erroneously claimed to forward");
      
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
    return "silver:compiler:definition:type:instContext";
  }
  
  @Override
  public silver.compiler.definition.type.NContext duplicate(common.Node realOriginDisplaysOnDup, common.ConsCell newContexts) {
    // With no redex node, the origin points only at this node; otherwise it also records the
    // redex. `t` is forced and duplicated recursively with the same contexts, while `cls` is
    // passed through unforced.
    return new PinstContext(realOriginDisplaysOnDup == null ? new PoriginOriginInfo(this, true, newContexts, common.OriginsUtil.SET_AT_NEW_OIT) : new PoriginAndRedexOriginInfo(this, realOriginDisplaysOnDup, newContexts, true, newContexts, common.OriginsUtil.SET_AT_NEW_OIT), isUnique, cls, getChild_t().duplicate(null, newContexts));
  }
  
  @Override
  public silver.compiler.definition.type.NContext updateOriginInfo(final NOriginInfo newOriginInfo) {
    // Copies the children as stored, so nothing is forced.
    return new PinstContext(newOriginInfo, isUnique, cls, t);
  }
  
  
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:type:Context");
  }
  
  static void initProductionAttributeDefinitions() {
    // freeVariables of the context is just freeVariables of the decorated child `t`. For example,
    // with `t` an intType the result is the empty list that intType defines.
    synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Context] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;
      
          return context.childDecorated(i_t).synthesized(Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type);}
    
      public final NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/Type.sv"), 58, 2, 58, 38, 1726, 1762);
      }
    };
    }
  
  public static final class Prodleton extends RTTIManager.Prodleton<PinstContext> {
    public Prodleton() { super(); }
    
    @Override
    public final PinstContext reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checks run in order: result type unification, then child count, then annotation names.
      // Only after all three pass are the children reified.
      assert(annotationNames.length == annotationASTs.length);
      
      // Verify that the nonterminal's type is correct for what's being constructed
      common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:Context");
      if (!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString()
          + ", but found " + givenType.toString() + " production silver:compiler:definition:type:instContext AST.");
      
      // For example, an AST with 3 children throws "expected 2 child(ren), but got 3.".
      if (childASTs.length != 2)
        throw new common.exceptions.SilverError("Production silver:compiler:definition:type:instContext expected 2 child(ren), but got " + childASTs.length + ".");
      
      final String[] expectedAnnotationNames = {};
      // The expected array is empty, so any annotation name at all makes Arrays.equals false and
      // throws.
      if( !java.util.Arrays.equals( annotationNames, expectedAnnotationNames ) )
        throw new common.exceptions.SilverError(
          "Production silver:compiler:definition:type:instContext expected " +
          common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
          common.Util.namesToString(annotationNames, "none") + "." );
    
      // A failure reifying a child is rethrown as ChildReifyTraceException, carrying the
      // production name, the child name, the child count 2 and the index.
      java.lang.Object cls;
      try {
        cls =  (Object)
            common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:instContext", "cls", 2, 0, e);
      }
      java.lang.Object t;
      try {
        t =  (Object)
            common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:instContext", "t", 2, 1, e);
      }
      
      // The origin records the source AST and rules and is marked as set by reification.
      PinstContext reified = new PinstContext(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), cls, t);
    
      return reified;
    }
    
    @Override
    public PinstContext constructDirect(
        final Object[] children,
        final Object[] annotations) {
      // Reads children[0] and children[1] positionally without a length check, so a shorter array
      // throws ArrayIndexOutOfBoundsException. The annotations are ignored and the origin is null.
      int counter = 0;
      java.lang.Object cls = (java.lang.Object)children[counter];
      ++counter;
      java.lang.Object t = (java.lang.Object)children[counter];
      ++counter;
    
      counter = 0;
        
      return new PinstContext(cls, t);
    }
    
    public String getName() {
      return "silver:compiler:definition:type:instContext";
    }
    public common.RTTIManager.Nonterminalton<silver.compiler.definition.type.NContext> getNonterminalton() {
      return silver.compiler.definition.type.NContext.nonterminalton;
    }
    public String getTypeUnparse() {
      return "(silver:compiler:definition:type:Context ::= String silver:compiler:definition:type:Type)";
    }
    public int getChildCount() {
      return 2;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return silver.compiler.definition.type.NContext.occurs_inh;
    }
    public String[] getChildNames() {
      return PinstContext.childNames;
    }
    public String[] getChildTypes() {
      return PinstContext.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return PinstContext.childInheritedAttributes;
    }
  }
  @Override
  public RTTIManager.Prodleton<PinstContext> getProdleton() {
    return prodleton;
  }
  
  public static final class Factory extends NodeFactory<silver.compiler.definition.type.NContext> {
    @Override
    public final silver.compiler.definition.type.NContext invoke(final common.OriginContext _origin, final Object[] children, final Object[] annotations) {
      // The origin comes from the caller's OriginContext, isUnique is false, and both children are
      // stored unforced.
      return new PinstContext(_origin.makeNewConstructionOrigin(true), false, children[0], children[1]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Curried type: a two-argument function applied to String, then to Type, yielding Context.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Context"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:type:instContext";
    }
  }
}
