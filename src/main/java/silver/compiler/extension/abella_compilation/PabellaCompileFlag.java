/*
 * Defines a command-line argument node that marks Abella generation as requested and otherwise
 * behaves like the argument list it wraps. Its single child `rest` is held lazily and forced on
 * first access. The node forwards to that undecorated child, so any attribute not set here comes
 * from `rest`. `initProductionAttributeDefinitions` fills the static equation table: `abellaGen`
 * is constant true and `abellaOutOption` is copied from the child. `Factory` and `Prodleton` build
 * instances from a plain children array or from a reflected AST.
 */
package silver.compiler.extension.abella_compilation;

import common.NodeFactory;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.util.cmdargs.NCmdArgs;

public final class PabellaCompileFlag extends NCmdArgs {
  /**
   * Position of `rest` in a children array; `Factory.invoke` reads its child from this slot.
   */
  public static final int i_rest = 0;
  /**
   * One type name per child, in child order, returned by `Prodleton.getChildTypes` for reflection.
   */
  public static final String[] childTypes;
  static {
    childTypes = new String[]{
      "silver:util:cmdargs:CmdArgs"
    };
  }
  /**
   * Local attribute count comes from `Init`; `occurs_local`, `localAttributes` and both local
   * arrays below are sized by it.
   */
  public static final int num_local_attrs = 0 + Init.count_local__ON__silver_compiler_extension_abella_compilation_abellaCompileFlag;
  public static final String occurs_local[] = new String[num_local_attrs];
  /**
   * These equation tables are static and shared by every instance, indexed by the attribute
   * numbers of `NCmdArgs`; `synthesizedAttributes` is filled by
   * `initProductionAttributeDefinitions`.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.util.cmdargs.NCmdArgs.num_inh_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.util.cmdargs.NCmdArgs.num_syn_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Holds one entry per child, in the same order as `childTypes`.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Init attribute set for each child.
    for (int i = 0; i < 1; ++i) {
      // The single child gets a slot for every inherited attribute of `CmdArgs`, but no equation
      // is stored in any slot here.
      childInheritedAttributes[i] = new common.Lazy[silver.util.cmdargs.NCmdArgs.num_inh_attrs];
    }
  };
  /**
   * Holds either an unevaluated value or the forced `CmdArgs`; `getChild_rest` replaces it with
   * the forced result.
   */
  private Object rest;
  public PabellaCompileFlag(final NOriginInfo origin, final Object rest) {
    super();
    this.rest = rest;
  }
  public PabellaCompileFlag(final Object rest) {
    // Passes a null origin to the full constructor.
    this(null, rest);
  }
  @SuppressWarnings("unchecked")
  public final silver.util.cmdargs.NCmdArgs getChild_rest() {
    // Forces `rest` and stores the result back, so later calls skip evaluation; a non-`CmdArgs`
    // result fails on the cast.
    final silver.util.cmdargs.NCmdArgs result = (silver.util.cmdargs.NCmdArgs) common.Util.demand(rest);
    rest = result;
    return result;
  }
  public Object getChild(final int i) {
    // Only index 0 exists; any other index yields null rather than an exception.
    switch(i) {
      case 0: return getChild_rest();
      default: return null;
    }
  }
  public Object getChildLazy(final int i) {
    switch(i) {
      // Returns the stored object unforced, which may still be a thunk.
      case 0: return rest;
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 1;
  }
  public common.Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }
  public common.Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }
  public common.Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }
  public boolean hasForward() {
    return true;
  }
  
  /**
   * Forwarding to the undecorated child makes this node answer like `rest` for every attribute
   * without its own equation.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    // The thunk is evaluated immediately, so the child is undecorated eagerly on each call.
    return (silver.util.cmdargs.NCmdArgs) new common.Thunk(new common.Thunk.Evaluable<silver.util.cmdargs.NCmdArgs>() {
      public silver.util.cmdargs.NCmdArgs eval() {
        return (silver.util.cmdargs.NCmdArgs) ((common.DecoratedNode)context.childDecorated(0)).undecorate();
      }
    }).eval();
  }
  
  public common.Lazy getForwardInheritedAttributes(final int i) {
    return forwardInheritedAttributes[i];
  }
  public common.Lazy getLocal(final int i) {
    return localAttributes[i];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final java.lang.String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  public String getName() {
    return "silver:compiler:extension:abella_compilation:abellaCompileFlag";
  }
  /**
   * Forces the child to check that its type unifies with `CmdArgs`; any failure is rethrown
   * wrapped with the child and production names, and on success the fixed type `CmdArgs` is
   * returned.
   */
  public final common.TypeRep getType() {
    try {
      if (!common.TypeRep.unify(new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"), common.Reflection.getType(getChild_rest()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'rest' of production 'silver:compiler:extension:abella_compilation:abellaCompileFlag'", e);
    }
    return new common.BaseTypeRep("silver:util:cmdargs:CmdArgs");
  }
  public static final class Factory extends common.NodeFactory<silver.util.cmdargs.NCmdArgs> {
    public final silver.util.cmdargs.NCmdArgs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Origin context and annotations are ignored; only the `rest` slot of the children array is
      // used.
      return new PabellaCompileFlag(children[i_rest]);
    }
    public final common.AppTypeRep getType() {
      // Encodes a one-argument function type from `CmdArgs` to `CmdArgs`.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, 
        new String[]{
          
        }), 
        new common.BaseTypeRep("silver:util:cmdargs:CmdArgs")), 
        new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"));
    }
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:abellaCompileFlag";
    }
  }
  public static final NodeFactory<silver.util.cmdargs.NCmdArgs> factory = new Factory();
  public final static class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.extension.abella_compilation.PabellaCompileFlag> {
    /**
     * Checks run in order: result type, child count of exactly 1, then an empty annotation list.
     * Only after all three pass is the child reified as `CmdArgs`.
     */
    public silver.compiler.extension.abella_compilation.PabellaCompileFlag reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert (annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("silver:util:cmdargs:CmdArgs");
      if (!common.TypeRep.unify(resultType , givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:abellaCompileFlag AST.");
      }
      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:abellaCompileFlag expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {
        
      };
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:abellaCompileFlag expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object rest;
      rest = null;
      try {
        rest = common.Reflection.reify(rules, new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        // The reify error is wrapped with the production name, the child name and the child index
        // 0 out of 1.
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:abellaCompileFlag", "rest", 1, 0, e);
      }
      return new PabellaCompileFlag(rest);
    }
    
    /**
     * Takes `children[0]` as `rest`; `annos` is ignored because the production has no annotations.
     */
    public silver.compiler.extension.abella_compilation.PabellaCompileFlag constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object rest = children[counter];
      counter++;
      counter = 0;
    
      return new PabellaCompileFlag(rest);
    }
    public final java.lang.String getName() {
      return "silver:compiler:extension:abella_compilation:abellaCompileFlag";
    }
    public final common.RTTIManager.Nonterminalton<silver.util.cmdargs.NCmdArgs> getNonterminalton() {
      return silver.util.cmdargs.NCmdArgs.nonterminalton;
    }
    public final String getTypeUnparse() {
      return "top::CmdArgs ::= rest::CmdArgs ";
    }
    public final int getChildCount() { return 1; }
    public final int getAnnoCount() { return 0; }
    public final java.lang.String[] getOccursInh() { return occurs_inh; }
    public final java.lang.String[] getChildTypes() { return childTypes; }
    public final common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public static final common.RTTIManager.Prodleton<PabellaCompileFlag> prodleton = new PabellaCompileFlag.Prodleton();
  public final common.RTTIManager.Prodleton<silver.compiler.extension.abella_compilation.PabellaCompileFlag> getProdleton() {
    return prodleton;
  }
  static void initProductionAttributeDefinitions() {
    // Any command line containing this flag reports `abellaGen` as true, regardless of `rest`.
    PabellaCompileFlag.synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abellaGen__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return true;
      }
    };
    PabellaCompileFlag.synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abellaOutOption__ON__silver_util_cmdargs_CmdArgs] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The output option is read from decorated child 0, so it is whatever the remaining
        // arguments set.
        return context.childDecorated(0).synthesized(silver.compiler.extension.abella_compilation.Init.silver_compiler_extension_abella_compilation_abellaOutOption__ON__silver_util_cmdargs_CmdArgs);
      }
    };
  }
}
