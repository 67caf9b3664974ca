/*
 * Defines a tree-node production that builds a BlockContext from two children, a named signature
 * and a production graph, plus one sourceGrammar annotation. Children are kept as possibly
 * unevaluated objects; the typed getters force them on first use and cache the result in the
 * field. Static attribute tables are indexed by attribute number and shared by every instance. In
 * this code, initProductionAttributeDefinitions fills only the permitForward slot. The node
 * forwards to a PproductionContext built from the same children, and the Prodleton and Factory
 * classes rebuild instances from ASTs or argument arrays.
 */
package silver.compiler.definition.core;

/**
 * ProductionContext for when an aspect production is being evaluated.
 */
public final class PaspectProductionContext extends silver.compiler.definition.core.NBlockContext {
  /**
   * Child indices; they must match the order of childNames, childTypes and the switch cases in
   * getChild, getChildLazy and getNameOfChild.
   */
  public static final int i_sig = 0;
  public static final int i_g = 1;
  public static final String childNames[] = {
    "sig",
    "g",
  };
  public static final String childTypes[] = {
    "silver:compiler:definition:env:NamedSignature",
    "silver:compiler:definition:flow:driver:ProductionGraph",
  };

  
  /**
   * The count comes from Init and sizes every per-local table below, so all of them share one
   * index range.
   */
  public static final int num_local_attrs = silver.compiler.definition.core.Init.count_local__ON__silver_compiler_definition_core_aspectProductionContext;
  
  public static final String[] occurs_local = new String[num_local_attrs];
  
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NBlockContext.num_syn_attrs];
  
  /**
   * One row per child (sig, g); the inner arrays are not allocated in this code, so each row
   * starts out null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NBlockContext.num_inh_attrs];
  
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  
  /**
   * Both children hold -1, the same value for each child index.
   */
  public static final int[] childInhContextTypeVars = {-1, -1};
  
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * Holds either a ready value or a deferred computation until getChild_sig replaces it with the
   * forced result.
   */
  private Object child_sig;
  private Object child_g;
  /**
   * Primary constructor: the other overloads delegate here, and it passes only isUniqueInvocation
   * and sourceGrammar up to NBlockContext.
   */
  public PaspectProductionContext(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object sig, final Object g, final Object sourceGrammar) {
    super(isUniqueInvocation, sourceGrammar);
    this.child_sig = sig;
    this.child_g = g;
  }
  /**
   * Overload that sets isUniqueInvocation to false.
   */
  public PaspectProductionContext(final silver.core.NOriginInfo origin, final Object sig, final Object g, final Object sourceGrammar) {
    this(origin, false, sig, g, sourceGrammar);
  }
  /**
   * Overload that passes a null origin.
   */
  public PaspectProductionContext(final boolean isUniqueInvocation, final Object sig, final Object g, final Object sourceGrammar) {
    this(null, isUniqueInvocation, sig, g, sourceGrammar);
  }
  public PaspectProductionContext(final Object sig, final Object g, final Object sourceGrammar) {
    this(null, sig, g, sourceGrammar);
  }
  @Override
  public final PaspectProductionContext updateAnnos(final Object[] annos) {
    // The assertion requires that a unique-invocation node is never re-annotated.
    assert(!isUnique);
    if (annos == null)
    	return this;
    assert(annos.length == 1);
    
    // The children are passed as their raw fields, so an unforced child stays unforced in the
    // copy.
    return new silver.compiler.definition.core.PaspectProductionContext(
      /* sig              */ child_sig,
      /* g                */ child_g,
      /* sourceGrammar    */ annos[0] != null ? annos[0] : this.anno_silver_compiler_definition_env_sourceGrammar
    );
  }
  public final silver.compiler.definition.env.NNamedSignature getChild_sig() {
    // demand forces the stored object; writing it back means later calls skip re-evaluation, and
    // the cast fails if the value is not a NamedSignature.
    silver.compiler.definition.env.NNamedSignature result = (silver.compiler.definition.env.NNamedSignature)common.Util.demand(child_sig);
    child_sig = result;
    return result;
  }
  public final silver.compiler.definition.flow.driver.NProductionGraph getChild_g() {
    // Same force-and-cache pattern as getChild_sig, for the production graph child.
    silver.compiler.definition.flow.driver.NProductionGraph result = (silver.compiler.definition.flow.driver.NProductionGraph)common.Util.demand(child_g);
    child_g = result;
    return result;
  }
  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
    case 0: return "sig";
    case 1: return "g";
    default: return null;
    }
  }
  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
    // Neither child is decorable, and any other index also gives false.
    case 0: return false;
    case 1: return false;
    default: return false;
    }
  }
  @Override
  public Object getChild(final int index) {
    switch(index) {
    case 0: return this.getChild_sig();
    case 1: return this.getChild_g();
    default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    // Returns the field as it currently is, so the caller gets a thunk or a forced value depending
    // on whether getChild_sig has already run.
    case 0: return child_sig;
    case 1: return child_g;
    default: return null;
    }
  }
  @Override
  public common.Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index yields null.
    switch(index) {
    default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 2;
  }
  @Override
  public common.Lazy getSynthesized(final int index) {
    // Reads the static table shared by all instances; an index outside num_syn_attrs throws
    // ArrayIndexOutOfBoundsException.
    return synthesizedAttributes[index];
  }
  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // Undecorating gives back this same node.
    return this;
  }
  @Override
  public boolean hasForward() {
    // Every instance forwards, and evalForward supplies the target.
    return true;
  }
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    
    // The forward is a non-unique PproductionContext built from the decorated context's two
    // children, taken without forcing them. Its sourceGrammar is a thunk that reads the annotation
    // off the term that was decorated, and only when the thunk is demanded.
    return new silver.compiler.definition.core.PproductionContext(false, context.childAsIsLazy(0), context.childAsIsLazy(1), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        return ((silver.compiler.definition.env.AsourceGrammar)common.Util.<silver.compiler.definition.env.AsourceGrammar>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_definition_env_sourceGrammar();
      }
    }));
  }
  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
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
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  @Override
  public common.Lazy getLocalDecSite(final int key) {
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
    return "silver:compiler:definition:core:aspectProductionContext";
  }
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:BlockContext");
  }
  /**
   * Stores the equation for permitForward in the shared table; until this runs, getSynthesized
   * returns null for that index.
   */
  static void initProductionAttributeDefinitions() {
    
    // permitForward silver:compiler:definition:core:BlockContext
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_permitForward__ON__silver_compiler_definition_core_BlockContext] = new common.Lazy()
    {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The equation is constant: an aspect production context never allows forwarding.
        return false;
      }
      public final silver.core.NLocation getSourceLocation() {
        // Reports the grammar source position of the permitForward equation.
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/BlockContext.sv"), Integer.valueOf(140), Integer.valueOf(2), Integer.valueOf(140), Integer.valueOf(28), Integer.valueOf(4865), Integer.valueOf(4891));
      }
    };
  }
  public static final common.RTTIManager.Prodleton<PaspectProductionContext> prodleton = new PaspectProductionContext.Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PaspectProductionContext> {
    /**
     * Rebuilds a node from an AST after checking that resultType unifies with BlockContext, that
     * there are exactly 2 children, and that the annotation names match. It then reifies sig, g
     * and the String annotation in order, wrapping each failure in a trace exception that names
     * the child or annotation.
     */
    public PaspectProductionContext reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      int sourceGrammarIndex = 0;
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:BlockContext");
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " +
          "silver:compiler:definition:core:aspectProductionContext" + " AST.");
      }
      if (childASTs.length != 2) {
        throw new common.exceptions.SilverError("Production " + "silver:compiler:definition:core:aspectProductionContext" + " expected " + Integer.toString(2) +
          " child(ren), but got " + Integer.toString(childASTs.length) + ".");
      }
      final String[] expectedAnnotationNames = {"silver:compiler:definition:env:sourceGrammar"};
      // Arrays.equals needs the same length and order, so an empty annotationNames array, or any
      // extra name, fails here.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production " + "silver:compiler:definition:core:aspectProductionContext" + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") +
          " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object sig = null;
      Object g;
      try {
        sig = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature"), childASTs[0]);
        g = null;
      } catch (common.exceptions.SilverException e) {
        // The trace records the production, the child name, the child count 2 and the failing
        // index 0.
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:aspectProductionContext", "sig", 2, 0, e);
      }
      Object sourceGrammar;
      try {
        g = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"), childASTs[1]);
        sourceGrammar = null;
      } catch (common.exceptions.SilverException e) {
        // Same trace as for sig, with index 1 for the graph child.
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:aspectProductionContext", "g", 2, 1, e);
      }
      try {
        sourceGrammar = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:core:aspectProductionContext", "silver:compiler:definition:env:sourceGrammar", e);
      }
      // Built through the three-argument constructor, so the node is non-unique with a null
      // origin.
      return new silver.compiler.definition.core.PaspectProductionContext(sig, g, sourceGrammar);
    }
    /**
     * Takes children[0] and children[1], then resets the counter to read annos[0]; there is no
     * length check, so shorter arrays throw ArrayIndexOutOfBoundsException.
     */
    public PaspectProductionContext constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object sig = children[counter];
      counter++;
      final Object g = children[counter];
      counter++;
      counter = 0;
      final Object sourceGrammar = annos[counter];
      counter++;
      return new PaspectProductionContext(sig, g, sourceGrammar);
    }
    public String getName() {
      return "silver:compiler:definition:core:aspectProductionContext";
    }
    public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NBlockContext> getNonterminalton() {
      return silver.compiler.definition.core.NBlockContext.nonterminalton;
    }
    public String getTypeUnparse() {
      // The signature string lists both child types and the sourceGrammar::String annotation after
      // the semicolon.
      return "(silver:compiler:definition:core:BlockContext ::= silver:compiler:definition:env:NamedSignature silver:compiler:definition:flow:driver:ProductionGraph; " +
        "sourceGrammar::String)";
    }
    public int getChildCount() {
      return 2;
    }
    public int getAnnoCount() {
      return 1;
    }
    public String[] getOccursInh() {
      return PaspectProductionContext.occurs_inh;
    }
    public String[] getChildNames() {
      return PaspectProductionContext.childNames;
    }
    public String[] getChildTypes() {
      return PaspectProductionContext.childTypes;
    }
    public common.Lazy[][] getChildInheritedAttributes() {
      return PaspectProductionContext.childInheritedAttributes;
    }
  }
  @Override
  public common.RTTIManager.Prodleton<PaspectProductionContext> getProdleton() {
    return prodleton;
  }
  public static final common.NodeFactory<silver.compiler.definition.core.NBlockContext> factory = new PaspectProductionContext.Factory();
  public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NBlockContext> {
    /**
     * originCtx is not passed on; the node is always created non-unique from c[0], c[1] and a[0].
     */
    public final silver.compiler.definition.core.NBlockContext invoke(final common.OriginContext originCtx, final Object[] c, final Object[] a) {
      return new silver.compiler.definition.core.PaspectProductionContext(false, c[0], c[1], a[0]);
    }
    public final common.AppTypeRep getType() {
      // The nested AppTypeRep applies the two-child function type, which names sourceGrammar, to
      // NamedSignature, then ProductionGraph, then String, then the BlockContext result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {"sourceGrammar",}), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new common.BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:core:BlockContext"));
    }
    public final String toString() {
      return "silver:compiler:definition:core:aspectProductionContext";
    }
  }
}
