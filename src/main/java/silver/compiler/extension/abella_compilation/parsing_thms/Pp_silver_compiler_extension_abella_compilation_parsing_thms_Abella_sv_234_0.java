/*
 * Models a one-child tree node of type Binder_c whose only child is a nabla token, and defines its
 * ast attribute as a fresh PnablaBinder that ignores the child. Instances come from the Factory,
 * from Prodleton.reify when rebuilding from a reflective AST, or from Prodleton.constructDirect
 * with a raw child array, and each path stores the child without demanding it. Attribute equations
 * live in static Lazy arrays that every instance shares, so initProductionAttributeDefinitions
 * must fill them before any instance's ast is demanded. The node never forwards, and getType
 * checks the child's runtime type only when it is called.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;

import silver.compiler.extension.abella_compilation.abella.PnablaBinder;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_234_0 extends NBinder_c {
  /**
   * Index of the single child, the same position 0 that getChild and getChildLazy switch on.
   */
  public static final int i__G_0 = 0;
  public static final String childTypes[] = 
                                                    {null};
  /**
   * Init supplies this count, which sizes occurs_local and the other local tables;
   * getNumberOfLocalAttrs reports it back through occurs_local.length.
   */
  public static final int num_local_attrs = 
    Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_234_0;
  public static final String occurs_local[] = new String[num_local_attrs];
  /**
   * These tables are static, so all instances of this production share one set of equations, and
   * child0 is the only per-instance state.
   */
  public static final Lazy forwardInheritedAttributes[] = new Lazy[num_inh_attrs];
  public static final Lazy synthesizedAttributes[] = new Lazy[num_syn_attrs];
  public static final Lazy childInheritedAttributes[][] = new Lazy[1][];
  public static final Lazy localAttributes[] = new Lazy[num_local_attrs];
  public static final Lazy localInheritedAttributes[][] = new Lazy[num_local_attrs][];
  public static final int childInhContextTypeVars[] = new int[]{-1};
  public static final int localInhContextTypeVars[] = new int[num_local_attrs];
  /**
   * Holds either a value not yet evaluated or, once getChild__G_0 has run, the demanded TNabla_t
   * that replaces it.
   */
  private Object child0;
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_234_0(final NOriginInfo _origin, Object c_child0) {
    super();
    this.child0 = c_child0;
  }
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_234_0(Object c_child0) {
    this(null, c_child0);
  }
  /**
   * Forces the stored child with Util.demand and casts it to TNabla_t, then writes it back so
   * later calls skip the demand; a value of another type fails here with a ClassCastException.
   */
  public final TNabla_t getChild__G_0()  {
    TNabla_t result = (TNabla_t)Util.demand(child0);
    child0 = result;
    return result;
  }
  
  /**
   * Index 0 yields the forced child, and any other index yields null instead of throwing.
   */
  public Object getChild(final int i) {
    switch (i) {
      case 0: return this.getChild__G_0();
      default: 
        return null;
    }
  }

  /**
   * Uses the same indexing as getChild but returns the stored value as is, which stays unevaluated
   * unless getChild__G_0 has already cached the result.
   */
  public Object getChildLazy(final int i) {
    switch (i) {
      case 0: return child0;
      default: 
        return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 1;
  }
  public Lazy getSynthesized(final int i) {
    return this.synthesizedAttributes[i];
  }
  
  public Lazy[] getLocalInheritedAttributes(final int i) {
    return this.localInheritedAttributes[i];
  }
  
  public Lazy[] getChildInheritedAttributes(final int i) {
    return this.childInheritedAttributes[i];
  }
  @Override
  public boolean hasForward() {
    return false;
  }

  /**
   * Reached only if a caller ignores hasForward returning false, and then it raises an internal
   * error that names this production.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production " + "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_234_0" + " erroneously claimed to forward");
  }

  public Lazy getForwardInheritedAttributes(final int i) {
    return this.forwardInheritedAttributes[i];
  }
  
  public Lazy getLocal(final int i) {
    return this.localAttributes[i];
  }
  
  public final int getNumberOfLocalAttrs() {
    return this.occurs_local.length;
  }

  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  
  public String getName() {
    return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_234_0";
  }

  /**
   * Forces the child and unifies its runtime type with Nabla_t before returning Binder_c; a failed
   * unification throws an internal error, and any Silver exception from demanding or unifying is
   * rewrapped in a trace that names child '_G_0'.
   */
  public final TypeRep getType() {
    
try {
  
  if (!TypeRep.unify(new BaseTypeRep(
    "silver:compiler:extension:abella_compilation:parsing_thms:Nabla_t"),
    Reflection.getType(this.getChild__G_0())))
  throw new common.exceptions.SilverInternalError("Unification failed.");
} catch (common.exceptions.SilverException e) {
  throw new common.exceptions.TraceException("While constructing type of child '_G_0' of production '" + "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_234_0" + "'", e);
}
    return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Binder_c");
  }
  /**
   * Installs the ast equation at the slot Init assigns to ast on Binder_c, and getSynthesized
   * returns null for that slot until this runs. Each evaluation builds a new PnablaBinder without
   * reading the child.
   */
  static void initProductionAttributeDefinitions() {
    
  silver.compiler.extension.abella_compilation.parsing_thms.Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_234_0.synthesizedAttributes[silver.compiler.extension.abella_compilation.parsing_thms.Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Binder_c] = new Lazy() {

            public final Object eval(final DecoratedNode context) {
              OriginContext originCtx = context.originCtx;

              return new PnablaBinder();
              
            }};

  
  }
  /**
   * Single shared descriptor that getProdleton returns for reflection over this production.
   */
  public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_234_0> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_234_0> {
    public Prodleton() {}

    /**
     * Checks three things in order, each failure raising a SilverError: the requested result type
     * must unify with Binder_c, there must be exactly one child, and the annotation list must be
     * empty. For example, two children fail with 'expected 1 child(ren), but got 2.'. The child is
     * then reified as Nabla_t, and a failure there is rewrapped so that it names child '_G_0'.
     */
    public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_234_0 reify(NAST origAST, ConsCell rules, TypeRep resultType,
        NAST children[], String annotationNames[], NAST annotationASTs[]) {
      // Checked only when assertions are enabled; annotation names and annotation ASTs must pair
      // up one to one.
      assert(annotationNames.length == annotationASTs.length);
      TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Binder_c");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError(
          "reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " +
          "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_234_0" +
          " AST.");
      if (children.length != 1)
        throw new SilverError("Production " +
          "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_234_0" +
          " expected " + Integer.toString(1) + " child(ren), but got " + children.length + ".");
      String[] expectedAnnotationNames = new String[]{};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError(
          "Production " +
          "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_234_0" + 
          " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_child0 = null;
      try {
        c_child0 = (Object)(Reflection.reify(rules, 
          new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Nabla_t"), children[0]));

      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException(
            "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_234_0",
            "_G_0", 1, 0,
            e);
      }
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_234_0(
        c_child0
      );
    }
    /**
     * Takes children[0] as the child without any type check and ignores annotations; an empty
     * array throws ArrayIndexOutOfBoundsException.
     */
    public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_234_0 constructDirect(Object children[], Object annotations[]) {
      int counter = 0;
    Object c_child0 = children[counter];
    counter++;

    counter = 0;
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_234_0(
        c_child0
      );
    }
    public final String getName() {
      return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_234_0";
    }
    public final RTTIManager.Nonterminalton<NBinder_c> getNonterminalton() {
      return NBinder_c.nonterminalton;
    }
    public final String getTypeUnparse() {
      return " => top::Binder_c ::= 'nabla' ";
    }
    public final int getChildCount() {
      return 1;
    }
    public final int getAnnoCount() {
      return 0;
    }
    public final String[] getOccursInh() {
      return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_234_0.occurs_inh;
    }
    public final String[] getChildTypes() {
      return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_234_0.childTypes;
    }
    public final Lazy[][] getChildInheritedAttributes() {
      return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_234_0.childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_234_0> getProdleton() {
    return prodleton;
  }

  
  public static final NodeFactory<NBinder_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NBinder_c> {
    public Factory() {}
    /**
     * Builds the node from children[0] alone; neither originCtx nor annotations reach the
     * constructor.
     */
    public final NBinder_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_234_0(children[0]);
    }
    /**
     * Describes the constructor as a one-parameter function with no named annotations, applied
     * first to Nabla_t as the argument type and then to Binder_c as the result.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Nabla_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Binder_c"));
    }
      public final String toString() {
        return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_234_0";
    }
  }
  
}
