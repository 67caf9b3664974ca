/*
 * Represents one driver step, a DriverAction that holds a decorated CmdArgs, a list of decorated
 * RootSpecs and an output location string. When it is decorated, its io attribute first prints
 * "Generating Abella Encoding." using the incoming ioIn, then passes that io result and all three
 * children to PwriteAll. Its code attribute is 0 and its order attribute is 4. The three children
 * are kept as lazy values and forced on first access. The static Prodleton and Factory rebuild the
 * node from ASTs or from plain arrays, and getType checks each forced child against the declared
 * signature.
 */
package silver.compiler.extension.abella_compilation;

import silver.compiler.driver.util.NDriverAction;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PprintT;

public final class PgenAbella extends NDriverAction {
  /**
   * Child positions: childAsIsLazy in the attribute definitions, the getChild switches and the
   * reify argument order all rely on a = 0, specs = 1 and outputLoc = 2.
   */
  public static final int i_a = 0;
  public static final int i_specs = 1;
  public static final int i_outputLoc = 2;
  /**
   * Holds one entry per child, all null, so the array length matches the three children.
   */
  public static final String[] childTypes = {
  null
,null
,null
}
;
  /**
   * Takes the local-attribute count from Init, and that count sizes every per-local table below;
   * this production defines one local, the printing step.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_genAbella;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * These tables are static, so every PgenAbella shares them; they stay empty until
   * initProductionAttributeDefinitions fills them.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NDriverAction.num_inh_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NDriverAction.num_syn_attrs];
  /**
   * Has one row per child, three rows, and each row is looked up by the child index in
   * getChildInheritedAttributes.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Holds -1 for each of the three children, and its length must stay equal to the child count.
   */
  public static final int[] childInhContextTypeVars = new int[] {
-1
,-1
,-1
}
;
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each field holds either an unevaluated thunk or the value already forced from it, because the
   * typed getters overwrite the field after forcing.
   */
  private Object child_a;
  private Object child_specs;
  private Object child_outputLoc;
    
  /**
   * The origin argument is accepted but not stored, and the false passed to the superclass is the
   * only state set beyond the children.
   */
  public PgenAbella(final NOriginInfo origin, final Object c_a, final Object c_specs, final Object c_outputLoc) {
    super(false);
    this.child_a = c_a;
    this.child_specs = c_specs;
    this.child_outputLoc = c_outputLoc;
  }
  /**
   * Delegates with a null origin, which is the form the Prodleton and Factory use.
   */
  public PgenAbella(final Object c_a, final Object c_specs, final Object c_outputLoc) {
    this(null, c_a, c_specs, c_outputLoc);
  }
  public final common.DecoratedNode getChild_a() {
    // Forcing with demand and writing the result back means the thunk runs at most once, and later
    // calls return the cached DecoratedNode.
    final common.DecoratedNode result = (common.DecoratedNode)common.Util.demand(child_a);
    child_a = result;
    return result;
  }
  public final common.ConsCell getChild_specs() {
    final common.ConsCell result = (common.ConsCell)common.Util.demand(child_specs);
    child_specs = result;
    return result;
  }
  public final common.StringCatter getChild_outputLoc() {
    final common.StringCatter result = (common.StringCatter)common.Util.demand(child_outputLoc);
    child_outputLoc = result;
    return result;
  }
  /**
   * Forces the child before returning it; any index outside 0..2 yields null rather than throwing.
   */
  public Object getChild(final int i) {
    switch (i) {
    case 0: return this.getChild_a();
    case 1: return this.getChild_specs();
    case 2: return this.getChild_outputLoc();
    default: return null;
    }
  }
  /**
   * Returns the stored field as is, which may still be an unforced thunk.
   */
  public Object getChildLazy(final int i) {
    switch (i) {
    case 0: return child_a;
    case 1: return child_specs;
    case 2: return child_outputLoc;
    default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 3;
  }
  /**
   * The index must be one of the DriverAction synthesized-attribute slots from Init; a slot this
   * class never fills returns null.
   */
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Since this returns false, evalForward must never be reached, and it throws if it is.
   */
  public boolean hasForward() {
    return false;
  }
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:genAbella erroneously claimed to forward");
  }
  public common.Lazy getForwardInheritedAttributes(final int index) {
    return forwardInheritedAttributes[index];
  }
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  public String getName() {
    return "silver:compiler:extension:abella_compilation:genAbella";
  }
  /**
   * Forces each child in turn and unifies its runtime type with the declared one, namely Decorated
   * CmdArgs, then [Decorated RootSpec], then String. A failed unification becomes an internal
   * error, which is rethrown as a TraceException naming the child; the result is always the
   * DriverAction type.
   */
  public final common.TypeRep getType() {
    try {
      if(!common.TypeRep.unify(new common.DecoratedTypeRep(new common.BaseTypeRep("silver:util:cmdargs:CmdArgs")), common.Reflection.getType(getChild_a()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch(common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'a' of production 'silver:compiler:extension:abella_compilation:genAbella'", e);
    }
    try {
      if(!common.TypeRep.unify(new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:driver:util:RootSpec"))), common.Reflection.getType(getChild_specs()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch(common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'specs' of production 'silver:compiler:extension:abella_compilation:genAbella'", e);
    }
    try {
      if(!common.TypeRep.unify(new common.BaseTypeRep("String"), common.Reflection.getType(getChild_outputLoc()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch(common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'outputLoc' of production 'silver:compiler:extension:abella_compilation:genAbella'", e);
    }
    return new common.BaseTypeRep("silver:compiler:driver:util:DriverAction");
  }
  
  
  
  
  
  
  
  
  
  
  
  /**
   * Has to run before any instance is decorated, since every attribute lookup reads these static
   * tables and finds null until they are filled.
   */
  static void initProductionAttributeDefinitions() {
    // The local prints the message through PprintT, threading the io value taken from the
    // inherited ioIn, and so yields a new io state.
    localAttributes[Init.silver_compiler_extension_abella_compilation_BuildProcess_sv_49_2_pr__ON__silver_compiler_extension_abella_compilation_genAbella] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return PprintT.invoke(new common.OriginContext(context.undecorate(), null), (common.StringCatter)(new common.StringCatter("Generating Abella Encoding.\n")), context.contextInheritedLazy(silver.compiler.driver.util.Init.silver_compiler_driver_util_ioIn__ON__silver_compiler_driver_util_DriverAction));
      }
    }
    ;
    // Passing the printing local as PwriteAll's io argument puts the message ahead of the writing
    // work; the children are passed lazily and are not forced here.
    synthesizedAttributes[silver.compiler.driver.util.Init.silver_core_io__ON__silver_compiler_driver_util_DriverAction] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return PwriteAll.invoke(new common.OriginContext(context.undecorate(), null), context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_BuildProcess_sv_49_2_pr__ON__silver_compiler_extension_abella_compilation_genAbella), context.childAsIsLazy(PgenAbella.i_a), context.childAsIsLazy(PgenAbella.i_specs), context.childAsIsLazy(PgenAbella.i_outputLoc));
      }
    }
    ;
    // The exit code is fixed at 0 for this action.
    synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_code__ON__silver_compiler_driver_util_DriverAction] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return (Integer)(0);
      }
    }
    ;
    // The order attribute is a fixed constant of 4 for every instance of this action.
    synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_order__ON__silver_compiler_driver_util_DriverAction] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return (Integer)(4);
      }
    }
    ;
  }
  /**
   * One shared Prodleton serves as the runtime descriptor for this production.
   */
  public static final common.RTTIManager.Prodleton<PgenAbella> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PgenAbella> {
    /**
     * Rejects the AST unless the requested result type unifies with DriverAction, there are
     * exactly three children and the annotation list is empty.
     */
    public PgenAbella reify(final NAST origAST, final common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:driver:util:DriverAction");
      if(!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:genAbella AST.");
      }
      if(childASTs.length != 3) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:genAbella expected 3 child(ren), but got " + childASTs.length + ".");
      }
      // Comparing against an empty array means any annotation name at all causes rejection.
      final String[] expectedAnnotationNames = new String[0];
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:genAbella expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      // Each child is reified against its declared type in position order, and a failure is
      // wrapped with the child's name, the child count 3 and its index.
      Object c_a = null;
      try {
        c_a = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:util:cmdargs:CmdArgs")), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:genAbella", "a", 3, 0, e);
      }
      Object c_specs = null;
      try {
        c_specs = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:driver:util:RootSpec"))), childASTs[1]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:genAbella", "specs", 3, 1, e);
      }
      Object c_outputLoc = null;
      try {
        c_outputLoc = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[2]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:genAbella", "outputLoc", 3, 2, e);
      }
      return new PgenAbella(c_a, c_specs, c_outputLoc);
    }
    /**
     * Reads the first three array entries in order a, specs, outputLoc; annos is ignored, and
     * resetting counter has no effect on the result.
     */
    @Override
    public PgenAbella constructDirect(final Object[] children, final Object[] annos) {
      {
        int counter = 0;
        final Object c_a = children[counter];
        counter += 1;
        final Object c_specs = children[counter];
        counter += 1;
        final Object c_outputLoc = children[counter];
        counter += 1;
        counter = 0;
        return new PgenAbella(c_a, c_specs, c_outputLoc);
      }
    }
    @Override
    public String getName() {
      return "silver:compiler:extension:abella_compilation:genAbella";
    }
    @Override
    public common.RTTIManager.Nonterminalton<NDriverAction> getNonterminalton() {
      return NDriverAction.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      return "top::DriverAction ::= a::Decorated CmdArgs specs::[Decorated RootSpec] outputLoc::String ";
    }
    @Override
    public int getChildCount() {
      return 3;
    }
    @Override
    public int getAnnoCount() {
      return 0;
    }
    
    
    
    
    
    @Override
    public String[] getOccursInh() {
      return PgenAbella.occurs_inh;
    }
    
    
    
    
    
    
    @Override
    public String[] getChildTypes() {
      return PgenAbella.childTypes;
    }
    
    
    
    
    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return PgenAbella.childInheritedAttributes;
    }
    
    
  }
  @Override
  public common.RTTIManager.Prodleton<PgenAbella> getProdleton() {
    return prodleton;
  }
  /**
   * Builds nodes from a children array that must hold at least three entries, while the origin and
   * annotations are dropped.
   */
  public static final common.NodeFactory<NDriverAction> factory = new Factory();
      public static final class Factory extends common.NodeFactory<NDriverAction> {
    public final NDriverAction invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PgenAbella(children[0], children[1], children[2]);
    }
    public final common.AppTypeRep getType() {
      // Gives the curried function type CmdArgs-decorated -> [Decorated RootSpec] -> String ->
      // DriverAction, built as nested applications on a 3-argument function constructor.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{}), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:driver:util:RootSpec")))), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:driver:util:DriverAction"));
    }
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:genAbella";
    }
  }
}
