/*
 * Defines a command-line argument node holding one child, rest, that sets one boolean synthesized
 * attribute (the slot Init names warnSharing on CmdArgs) to true and leaves every other attribute
 * to its forward, the decorated rest. Only child_rest is per node; the synthesized, inherited and
 * local tables are static and shared by all instances, with the single equation put in place by
 * initProductionAttributeDefinitions. Instances come from the constructors, Factory.invoke, or the
 * Prodleton's reify and constructDirect. Because evalForward wraps the decorated child, a chain of
 * such nodes answers queries link by link, each adding its own equation.
 */
package silver.compiler.analysis.warnings.flow;

public final class PwarnSharingFlag extends silver.util.cmdargs.NCmdArgs {
  /**
   * origin is not kept; isUniqueInvocation is handed to the superclass, and c_rest is stored
   * unforced, so it can be a thunk or a node.
   */
  public PwarnSharingFlag(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_rest) {
    super(isUniqueInvocation);
    child_rest = c_rest;
  }
  
  /**
   * The remaining overloads delegate here, filling in a null origin and a false
   * isUniqueInvocation, so they yield the same node as an explicit call with those values.
   */
  public PwarnSharingFlag(final silver.core.NOriginInfo origin, final Object c_rest) {
    this(origin, false, c_rest); 
  }
  
  public PwarnSharingFlag(final boolean isUniqueInvocation, final Object c_rest) {
    this(null, isUniqueInvocation, c_rest);
  }
  
  public PwarnSharingFlag(final Object c_rest) {
    this(null, c_rest);
  }
  
  // Child access
  private Object child_rest;
  
  /**
   * Demands the stored child and stores the result back into child_rest, so a thunk runs once and
   * getChildLazy afterwards returns the built node; a child that is not CmdArgs fails the cast.
   */
  public final silver.util.cmdargs.NCmdArgs getChild_rest() {
    final silver.util.cmdargs.NCmdArgs result;
    result = (silver.util.cmdargs.NCmdArgs)common.Util.demand(child_rest);
    child_rest = result;
    return result;
  }
  
  /**
   * With null annotations the node itself is returned; otherwise the array must be empty, as the
   * production declares none, and a new non-unique node sharing child_rest is built.
   */
  public final PwarnSharingFlag updateAnnos(final Object[] annos) {
    assert (!isUnique);
    if(annos == null) { return this; }
    assert (annos.length == 0);
    return new PwarnSharingFlag(child_rest);
  }
  
  /**
   * Only index 0 names a child; every other index gives null instead of an exception.
   */
  public String getNameOfChild(final int index) {
    switch (index) {
    case 0: return "rest";
    default: return null;
    }
  }
  
  public boolean isChildDecorable(final int index) {
    switch (index) {
    case 0: return true;
    default: return false;
    }
  }
  
  /**
   * Forces the child, unlike getChildLazy, which hands back whatever child_rest holds at that
   * moment.
   */
  public Object getChild(final int index) {
    switch (index) {
    case 0: return getChild_rest();
    default: return null;
    }
  }
  
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0: return child_rest;
    default: return null;
    }
  }
  
  // The only child is decorated as the forward.
  public common.Lazy getChildDecSite(final int index) {
    // For index 0 the decoration site reads the context's forward, so the child's decoration and
    // the forward are one object; other indices get null.
    switch (index) {
    case 0: return context -> context.forward();
    default: return null;
    }
  }
  public static final int i_rest = 0;
  
  public final int getNumberOfChildren() { return 1; }
  public static final String[] childNames = {"rest"};
  public static final String[] childTypes = {"silver:util:cmdargs:CmdArgs"};
  // Synthesized attributes's index and access
  
  public common.Lazy getSynthesized(final int index) {
    // Returns null for every slot except the one assigned in initProductionAttributeDefinitions.
    return synthesizedAttributes[index];
  }
  /**
   * num_syn_attrs is declared outside this file; the array is one static table for all instances.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  
  // Inherited attributes
  
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PwarnSharingFlag.num_local_attrs][];
  /**
   * One row for the single child, sized to num_inh_attrs in the static block below and left
   * without entries here.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  static {
    childInheritedAttributes[0] = new common.Lazy[num_inh_attrs];
    
  }
  
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // Rebuilds an undecorated node from the context's lazy undecorated child without forcing it.
    return new PwarnSharingFlag(context.childUndecoratedLazy(0));
  }
  
  // Construction of forward
  public boolean hasForward() { return true; }
  public common.Node evalForward(final common.DecoratedNode context) {
    // The forward is the decorated child wrapped as a CmdArgs node, so attribute queries not
    // answered here are answered by rest.
    final common.Node result = new silver.util.cmdargs.NCmdArgs.DecorationSiteWrapper(context.childDecorated(0));
    
    return result;
  }
  
  // Inherited attributes of forward
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  
  /**
   * Left empty in this file, so this production adds no inherited equations for its forward.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  
  // Local attribute access
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  
  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  
  // Decorating via Reflection/RTTI.
  public static final common.RTTIManager.Prodleton<PwarnSharingFlag> prodleton = new PwarnSharingFlag.Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PwarnSharingFlag> {
    /**
     * Validation comes first and in order: result type unifies with CmdArgs, exactly one child
     * AST, then no annotation names; only then is the child reified.
     */
    public PwarnSharingFlag reify(
        final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs,
        final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("silver:util:cmdargs:CmdArgs");
      if(!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:analysis:warnings:flow:warnSharingFlag AST.");
      }
      // For example, zero child ASTs give "expected 1 child(ren), but got 0."
      if(childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:compiler:analysis:warnings:flow:warnSharingFlag expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[0];
      // Against the empty expected array, any supplied annotation name fails, such as ["x"],
      // reported against "no" expected annotations.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:analysis:warnings:flow:warnSharingFlag expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_rest = null;
      try {
        c_rest = common.Reflection.reify(rules, new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        // Errors from the child's reification are wrapped with the production name, child name
        // rest, child count 1 and index 0 so the failing position is traceable.
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:analysis:warnings:flow:warnSharingFlag", "rest", 1, 0, e);
      }
      return new PwarnSharingFlag(c_rest);
    }
    
    /**
     * Uses children[0] unforced as the child; annos is never read and the counter does not change
     * the result.
     */
    public PwarnSharingFlag constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_rest = children[counter];
      counter++;
      counter = 0;
      return new PwarnSharingFlag(c_rest);
    }
    
    public String getName() {
      return "silver:compiler:analysis:warnings:flow:warnSharingFlag";
    }
    
    public common.RTTIManager.Nonterminalton<silver.util.cmdargs.NCmdArgs> getNonterminalton() {
      return silver.util.cmdargs.NCmdArgs.nonterminalton;
    }
    
    public String getTypeUnparse() {
      return "(silver:util:cmdargs:CmdArgs ::= silver:util:cmdargs:CmdArgs)";
    }
    
    public int getChildCount() {
      return 1;
    }
    
    public int getAnnoCount() {
      return 0;
    }
    
    public String[] getOccursInh() {
      return occurs_inh;
    }
    
    public String[] getChildNames() {
      return childNames;
    }
    
    public String[] getChildTypes() {
      return childTypes;
    }
    
    
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
    
  }
  public common.RTTIManager.Prodleton<PwarnSharingFlag> getProdleton() {
    return prodleton;
  }
  
  public static final common.NodeFactory<silver.util.cmdargs.NCmdArgs> factory = new Factory();
  
  public static final class Factory extends common.NodeFactory<silver.util.cmdargs.NCmdArgs> {
    public final silver.util.cmdargs.NCmdArgs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Creates a non-unique node from children[0], ignoring originCtx and annotations.
      return new PwarnSharingFlag(false, children[0]);
    }
    
    public final common.AppTypeRep getType() {
      // Encodes a one-argument function type with no named parameters, applied to CmdArgs as
      // argument and CmdArgs as result, the same shape getTypeUnparse prints.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:util:cmdargs:CmdArgs")), new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"));
    }
    
    public final String toString() {
      return "silver:compiler:analysis:warnings:flow:warnSharingFlag";
    }
  }
  
  // Name of object
  
  public String getName() {
    return "silver:compiler:analysis:warnings:flow:warnSharingFlag";
  }
  // Type of object
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"); }
  
  /**
   * Comes from Init, so all local attribute tables below share this size.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_analysis_warnings_flow_warnSharingFlag;
  
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public static final String[] occurs_local = new String[num_local_attrs];
  
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  // Attribute definitions
  static void initProductionAttributeDefinitions() {
    // Has to run before the attribute is demanded on any node of this production, since the shared
    // slot is null until then.
    PwarnSharingFlag.synthesizedAttributes[Init.silver_compiler_analysis_warnings_flow_warnSharing__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() {
    public final Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;
      // The value does not depend on context or on rest; it is always Boolean true.
      return true;
    }
    
    public final silver.core.NLocation getSourceLocation() {
      // Gives the grammar source of this equation for location reporting during attribute
      // evaluation.
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/analysis/warnings/flow/Sharing.sv"), java.lang.Integer.valueOf(13), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(13), java.lang.Integer.valueOf(25), java.lang.Integer.valueOf(274), java.lang.Integer.valueOf(297));
    }
    
  };
  
  }
}
