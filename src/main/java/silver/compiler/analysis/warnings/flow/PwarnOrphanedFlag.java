/*
 * Defines a command-line argument node with one child, rest, that sets a single boolean
 * synthesized attribute (the slot Init names warnOrphaned on CmdArgs) to true and forwards every
 * other query to the decorated rest. The per-node state is only the child; all attribute tables
 * are static arrays shared by every instance and filled by initProductionAttributeDefinitions.
 * Nodes are built directly, through Factory.invoke, or through Prodleton.reify and
 * constructDirect. During decoration, evalForward wraps the decorated child, so lists of such
 * nodes chain: each link contributes its equation and hands the rest on.
 */
package silver.compiler.analysis.warnings.flow;

public final class PwarnOrphanedFlag extends silver.util.cmdargs.NCmdArgs {
  /**
   * The origin argument is accepted but not stored anywhere; isUniqueInvocation goes to the
   * superclass, and c_rest is kept unforced, so it may be a thunk or an already built node.
   */
  public PwarnOrphanedFlag(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_rest) {
    super(isUniqueInvocation);
    child_rest = c_rest;
  }
  
  /**
   * The shorter overloads all end here, defaulting origin to null and isUniqueInvocation to false,
   * so they build the same node as passing those values explicitly.
   */
  public PwarnOrphanedFlag(final silver.core.NOriginInfo origin, final Object c_rest) {
    this(origin, false, c_rest); 
  }
  
  public PwarnOrphanedFlag(final boolean isUniqueInvocation, final Object c_rest) {
    this(null, isUniqueInvocation, c_rest);
  }
  
  public PwarnOrphanedFlag(final Object c_rest) {
    this(null, c_rest);
  }
  
  // Child access
  private Object child_rest;
  
  /**
   * Forces the stored child through demand and writes the result back into child_rest, so later
   * calls and getChildLazy see the built node rather than re-running a thunk; the cast fails if
   * the child is not a CmdArgs node.
   */
  public final silver.util.cmdargs.NCmdArgs getChild_rest() {
    final silver.util.cmdargs.NCmdArgs result;
    result = (silver.util.cmdargs.NCmdArgs)common.Util.demand(child_rest);
    child_rest = result;
    return result;
  }
  
  /**
   * A null array returns this node unchanged; otherwise the array must be empty, since the
   * production has no annotations, and a fresh non-unique copy sharing the same child_rest is
   * returned.
   */
  public final PwarnOrphanedFlag updateAnnos(final Object[] annos) {
    assert (!isUnique);
    if(annos == null) { return this; }
    assert (annos.length == 0);
    return new PwarnOrphanedFlag(child_rest);
  }
  
  /**
   * Index 0 is the only child; any other index, including negative ones, yields null rather than
   * throwing.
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
   * Unlike getChildLazy, this forces the child, so calling it once also replaces the stored thunk
   * with the node.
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
    // Index 0 gets a decoration site that returns the context's forward, so the child is decorated
    // once and shared with the forward; other indices get null.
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
    // Slots this production does not define stay null; only the one filled in
    // initProductionAttributeDefinitions holds an equation.
    return synthesizedAttributes[index];
  }
  /**
   * Sized by num_syn_attrs, which is declared outside this file, and shared by every instance of
   * the class.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  
  // Inherited attributes
  
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PwarnOrphanedFlag.num_local_attrs][];
  /**
   * One row per child; the single row is sized to num_inh_attrs in the static block and no entries
   * are set in this file.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  static {
    childInheritedAttributes[0] = new common.Lazy[num_inh_attrs];
    
  }
  
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // Rebuilds a plain node from the context's undecorated child, keeping it lazy rather than
    // forcing it.
    return new PwarnOrphanedFlag(context.childUndecoratedLazy(0));
  }
  
  // Construction of forward
  public boolean hasForward() { return true; }
  public common.Node evalForward(final common.DecoratedNode context) {
    // The forward is the decorated rest itself, wrapped so it acts as a CmdArgs node; this is why
    // the child's decoration site is the forward.
    final common.Node result = new silver.util.cmdargs.NCmdArgs.DecorationSiteWrapper(context.childDecorated(0));
    
    return result;
  }
  
  // Inherited attributes of forward
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  
  /**
   * No entries are assigned here, so the forward gets no inherited equations from this production.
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
  public static final common.RTTIManager.Prodleton<PwarnOrphanedFlag> prodleton = new PwarnOrphanedFlag.Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PwarnOrphanedFlag> {
    /**
     * Checks run in a fixed order before any child is reified: the result type must unify with
     * CmdArgs, there must be exactly one child AST, and there must be no annotations.
     */
    public PwarnOrphanedFlag reify(
        final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs,
        final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("silver:util:cmdargs:CmdArgs");
      if(!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:analysis:warnings:flow:warnOrphanedFlag AST.");
      }
      // For example, two child ASTs give the message "expected 1 child(ren), but got 2."
      if(childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:compiler:analysis:warnings:flow:warnOrphanedFlag expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[0];
      // Comparing with an empty array means any annotation name at all fails; for example, names
      // ["x"] give an error listing x against "no" expected annotations.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:analysis:warnings:flow:warnOrphanedFlag expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_rest = null;
      try {
        c_rest = common.Reflection.reify(rules, new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        // A failure while reifying the child is rethrown with the production name, the child name
        // rest, the child count 1 and the failing index 0, so the trace shows where in the AST it
        // occurred.
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:analysis:warnings:flow:warnOrphanedFlag", "rest", 1, 0, e);
      }
      return new PwarnOrphanedFlag(c_rest);
    }
    
    /**
     * Takes children[0] as the child without forcing it; annos is not read and the counter has no
     * effect on the result.
     */
    public PwarnOrphanedFlag constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_rest = children[counter];
      counter++;
      counter = 0;
      return new PwarnOrphanedFlag(c_rest);
    }
    
    public String getName() {
      return "silver:compiler:analysis:warnings:flow:warnOrphanedFlag";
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
  public common.RTTIManager.Prodleton<PwarnOrphanedFlag> getProdleton() {
    return prodleton;
  }
  
  public static final common.NodeFactory<silver.util.cmdargs.NCmdArgs> factory = new Factory();
  
  public static final class Factory extends common.NodeFactory<silver.util.cmdargs.NCmdArgs> {
    public final silver.util.cmdargs.NCmdArgs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds a non-unique node from children[0]; originCtx and annotations are not used.
      return new PwarnOrphanedFlag(false, children[0]);
    }
    
    public final common.AppTypeRep getType() {
      // A one-argument function type with no named parameters, applied first to the CmdArgs
      // argument and then to the CmdArgs result, matching getTypeUnparse.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:util:cmdargs:CmdArgs")), new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"));
    }
    
    public final String toString() {
      return "silver:compiler:analysis:warnings:flow:warnOrphanedFlag";
    }
  }
  
  // Name of object
  
  public String getName() {
    return "silver:compiler:analysis:warnings:flow:warnOrphanedFlag";
  }
  // Type of object
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"); }
  
  /**
   * Taken from Init, so every local attribute table below is sized by the same count.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_analysis_warnings_flow_warnOrphanedFlag;
  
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
    // Must run before the attribute is demanded on any node of this production; until then the
    // shared slot is null.
    PwarnOrphanedFlag.synthesizedAttributes[Init.silver_compiler_analysis_warnings_flow_warnOrphaned__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() {
    public final Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;
      // The equation ignores the context and always yields Boolean true, whatever rest holds.
      return true;
    }
    
    public final silver.core.NLocation getSourceLocation() {
      // Points at the grammar source of the equation, used when attribute evaluation reports a
      // location.
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/analysis/warnings/flow/OrphanedOccurs.sv"), java.lang.Integer.valueOf(13), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(13), java.lang.Integer.valueOf(26), java.lang.Integer.valueOf(277), java.lang.Integer.valueOf(301));
    }
    
  };
  
  }
}
