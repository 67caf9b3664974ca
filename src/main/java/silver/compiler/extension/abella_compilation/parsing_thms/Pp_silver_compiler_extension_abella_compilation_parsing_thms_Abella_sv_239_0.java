/*
 * Models a one-child node of type BindingList_c built from a single BindingOne_c child, and its
 * ast attribute passes the child's own ast through unchanged. The child is stored without being
 * demanded and is forced on first use by getChild_b, while attribute equations sit in static Lazy
 * tables that all instances share. A static block sizes the child's inherited-attribute row from
 * BindingOne_c's inherited count, and initProductionAttributeDefinitions installs the ast
 * equation, which decorates the child through the context when it is demanded. Construction goes
 * through Factory, through Prodleton.reify with type and arity checks, or through
 * Prodleton.constructDirect, and the node never forwards.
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

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_239_0 extends NBindingList_c {
  /**
   * Matches the literal 0 in getChild and getChildLazy, and is the index that the static block and
   * the ast equation use for child b.
   */
  public static final int i_b = 0;
  /**
   * Declared type of child 0, which reflection reads through Prodleton.getChildTypes.
   */
  public static final String childTypes[] = 
                                                    {"silver:compiler:extension:abella_compilation:parsing_thms:BindingOne_c"};
  public static final int num_local_attrs = 
    Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_239_0;
  public static final String occurs_local[] = new String[num_local_attrs];
  public static final Lazy forwardInheritedAttributes[] = new Lazy[num_inh_attrs];
  public static final Lazy synthesizedAttributes[] = new Lazy[num_syn_attrs];
  /**
   * The single row is for child b and is allocated in the static block below; like the other
   * tables it is static and shared by every instance.
   */
  public static final Lazy childInheritedAttributes[][] = new Lazy[1][];
  public static final Lazy localAttributes[] = new Lazy[num_local_attrs];
  public static final Lazy localInheritedAttributes[][] = new Lazy[num_local_attrs][];
  public static final int childInhContextTypeVars[] = new int[]{-1};
  public static final int localInhContextTypeVars[] = new int[num_local_attrs];
  /**
   * Holds either an unevaluated value or, once getChild_b has run, the demanded NBindingOne_c that
   * replaces it.
   */
  private Object child_b;
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_239_0(final NOriginInfo _origin, Object c_child_b) {
    super();
    this.child_b = c_child_b;
  }
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_239_0(Object c_child_b) {
    this(null, c_child_b);
  }
  /**
   * Demands the child once and caches it in child_b; a value that is not an NBindingOne_c fails
   * with a ClassCastException.
   */
  public final NBindingOne_c getChild_b()  {
    NBindingOne_c result = (NBindingOne_c)Util.demand(child_b);
    child_b = result;
    return result;
  }
  
  /**
   * Index 0 yields the forced child, and any other index yields null instead of an exception.
   */
  public Object getChild(final int i) {
    switch (i) {
      case 0: return this.getChild_b();
      default: 
        return null;
    }
  }

  /**
   * Returns child_b as stored, which stays unforced unless getChild_b has already run.
   */
  public Object getChildLazy(final int i) {
    switch (i) {
      case 0: return child_b;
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
    throw new common.exceptions.SilverInternalError("Production " + "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_239_0" + " erroneously claimed to forward");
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
    return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_239_0";
  }

  /**
   * Forces child b and unifies its runtime type with BindingOne_c before returning BindingList_c;
   * a failed unification throws, and any Silver exception is rewrapped in a trace that names child
   * 'b'.
   */
  public final TypeRep getType() {
    
try {
  
  if (!TypeRep.unify(new BaseTypeRep(
    "silver:compiler:extension:abella_compilation:parsing_thms:BindingOne_c"),
    Reflection.getType(this.getChild_b())))
  throw new common.exceptions.SilverInternalError("Unification failed.");
} catch (common.exceptions.SilverException e) {
  throw new common.exceptions.TraceException("While constructing type of child 'b' of production '" + "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_239_0" + "'", e);
}
    return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:BindingList_c");
  }
  /**
   * Fills the ast slot for BindingList_c in the shared synthesized table, and that slot holds null
   * until this runs.
   */
  static void initProductionAttributeDefinitions() {
    
  silver.compiler.extension.abella_compilation.parsing_thms.Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_239_0.synthesizedAttributes[silver.compiler.extension.abella_compilation.parsing_thms.Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_BindingList_c] = new Lazy() {

            public final Object eval(final DecoratedNode context) {
              OriginContext originCtx = context.originCtx;

              // Decorates child b in the current context and reads its ast, so this node's ast is
              // exactly the child's ast value; the child's own equation does the work, and any
              // error it raises surfaces here.
              return context.childDecorated(silver.compiler.extension.abella_compilation.parsing_thms.Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_239_0.i_b)
                           .synthesized(silver.compiler.extension.abella_compilation.parsing_thms.Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_BindingOne_c);
              
            }};

  
  }
  
  static {
    // Runs once at class initialization, before prodleton and factory are built because static
    // initializers run in textual order. It gives child b a row sized to BindingOne_c's
    // inherited-attribute count, with every entry null because this class sets no inherited
    // equations for the child.
    Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_239_0.childInheritedAttributes[i_b] =
        new Lazy[silver.compiler.extension.abella_compilation.parsing_thms.NBindingOne_c.num_inh_attrs];
  }
  public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_239_0> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_239_0> {
    public Prodleton() {}

    /**
     * Checks in order that the requested type unifies with BindingList_c, that exactly one child
     * is given and that no annotations are present, raising a SilverError at the first failure;
     * for example, the annotation names {x} fail the Arrays.equals test against the empty expected
     * list. The child is then reified as BindingOne_c, and a failure there becomes a
     * ChildReifyTraceException that names child 'b'.
     */
    public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_239_0 reify(NAST origAST, ConsCell rules, TypeRep resultType,
        NAST children[], String annotationNames[], NAST annotationASTs[]) {
      // Checked only when assertions are enabled; annotation names and annotation ASTs must pair
      // up one to one.
      assert(annotationNames.length == annotationASTs.length);
      TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:BindingList_c");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError(
          "reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " +
          "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_239_0" +
          " AST.");
      if (children.length != 1)
        throw new SilverError("Production " +
          "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_239_0" +
          " expected " + Integer.toString(1) + " child(ren), but got " + children.length + ".");
      String[] expectedAnnotationNames = new String[]{};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError(
          "Production " +
          "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_239_0" + 
          " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_child_b = null;
      try {
        c_child_b = (Object)(Reflection.reify(rules, 
          new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:BindingOne_c"), children[0]));

      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException(
            "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_239_0",
            "b", 1, 0,
            e);
      }
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_239_0(
        c_child_b
      );
    }
    /**
     * Uses children[0] as child b with no type check and ignores annotations; an empty array
     * throws ArrayIndexOutOfBoundsException.
     */
    public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_239_0 constructDirect(Object children[], Object annotations[]) {
      int counter = 0;
    Object c_child_b = children[counter];
    counter++;

    counter = 0;
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_239_0(
        c_child_b
      );
    }
    public final String getName() {
      return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_239_0";
    }
    public final RTTIManager.Nonterminalton<NBindingList_c> getNonterminalton() {
      return NBindingList_c.nonterminalton;
    }
    public final String getTypeUnparse() {
      return " => top::BindingList_c ::= b::BindingOne_c ";
    }
    public final int getChildCount() {
      return 1;
    }
    public final int getAnnoCount() {
      return 0;
    }
    public final String[] getOccursInh() {
      return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_239_0.occurs_inh;
    }
    public final String[] getChildTypes() {
      return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_239_0.childTypes;
    }
    public final Lazy[][] getChildInheritedAttributes() {
      return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_239_0.childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_239_0> getProdleton() {
    return prodleton;
  }

  
  public static final NodeFactory<NBindingList_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NBindingList_c> {
    public Factory() {}
    /**
     * Passes only children[0] to the constructor; originCtx and annotations do not reach the node.
     */
    public final NBindingList_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_239_0(children[0]);
    }
    /**
     * Describes the constructor as a one-argument function with no annotations, applied first to
     * BindingOne_c as the parameter type and then to BindingList_c as the result.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:BindingOne_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:BindingList_c"));
    }
      public final String toString() {
        return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_239_0";
    }
  }
  
}
