/*
 * Implements one production of the Binder_c tree type. It holds a single child of type Exists_t,
 * and its ast synthesized attribute yields a new PexistsBinder. The child field starts as an
 * unevaluated value and is replaced by its forced form the first time getChild__G_0 runs.
 * Attribute definitions live in static tables shared across instances, and the ast slot is filled
 * only by initProductionAttributeDefinitions. Nodes are created directly, through Prodleton's
 * reify or constructDirect, or through Factory.invoke.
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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.compiler.extension.abella_compilation.abella.PexistsBinder;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_232_0 extends NBinder_c {

  /**
   * Position of the only child; getChild and getChildLazy return null for every other index.
   */
  public static final int i__G_0 = 0;

  /**
   * Has one entry because the production has one child.
   */
  public static final String[] childTypes = {null};

  /**
   * Taken from Init; it sets the length of every local attribute table in this class.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_232_0;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Forward, synthesized and local tables are static, so all nodes of this production read the
   * same definitions; unfilled slots remain null.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * Has one inner slot per child; that slot is null until assigned.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final int[] childInhContextTypeVars = {-1};

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Either a pending value or, after getChild__G_0 has run, the forced TExists_t.
   */
  private Object childExists;

  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_232_0(final NOriginInfo origin, final Object childExists) {
    super();
    // Nothing is evaluated at construction; the child is forced only on demand.
    this.childExists = childExists;
  }

  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_232_0(final Object childExists) {
    this(null, childExists);
  }

  public final TExists_t getChild__G_0() {
    // Forces the child and casts it, failing if the value is not a TExists_t; caching the result
    // in childExists means the forcing happens at most once per successful call.
    final TExists_t result = (TExists_t) common.Util.demand(childExists);
    childExists = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
      case i__G_0: return getChild__G_0();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      // Returns whatever childExists currently holds, which is forced only if getChild__G_0 has
      // already run.
      case i__G_0: return childExists;
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  @Override
  public Lazy getSynthesized(int index) {
    // A null result means no definition was installed at that index.
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public boolean hasForward() {
    // No forwarding is declared, so evalForward throws if it is ever called.
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_232_0 erroneously claimed to forward");
  }

  @Override
  public Lazy getForwardInheritedAttributes(int index) {
    return forwardInheritedAttributes[index];
  }

  @Override
  public Lazy getLocal(int key) {
    return localAttributes[key];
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
    return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_232_0";
  }

  @Override
  public final common.TypeRep getType() {
    try {
      // Computing the type evaluates the child and checks that its runtime type unifies with
      // Exists_t. Both the mismatch error and any SilverException from forcing are wrapped in a
      // TraceException naming child _G_0.
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exists_t"), Reflection.getType(getChild__G_0())))
        throw new SilverInternalError("Unification failed.");
    }
    catch (common.exceptions.SilverException e) {
      throw new TraceException("While constructing type of child '_G_0' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_232_0'", e);
    }
    // On success the node's type is Binder_c.
    return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Binder_c");
  }

  static void initProductionAttributeDefinitions() {
    // Installs only the ast definition; the other synthesized slots are left null.
    synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Binder_c] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The value does not depend on the child or the context; a new PexistsBinder is returned
        // on each evaluation.
        return new PexistsBinder();
      }
    };
  }

  /**
   * Shared singleton handed out by getProdleton.
   */
  public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_232_0> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_232_0> {

    @Override
    public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_232_0 reify(
        final NAST origAST,
        final ConsCell rules,
        final TypeRep resultType,
        final NAST[] childASTs,
        final String[] annotationNames,
        final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
       // Unify this production's type with the return type.
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Binder_c");
      // Checking the result type first means a type mismatch wins over any child or annotation
      // error.
      if (!TypeRep.unify(resultType,  givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_232_0 AST.");
      // Exactly one child AST must be supplied.
      if (childASTs.length != 1)
        throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_232_0 expected 1 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[0];
      // With no annotations expected, only an empty annotationNames array passes.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_232_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object childExists = null;
      try {
        // Reifies the single child under the expected type Exists_t with the same rules. A failure
        // becomes a ChildReifyTraceException naming this production and child _G_0.
        childExists = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exists_t"),  childASTs[0]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException(
          "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_232_0",
          "_G_0", 1, 0, e);
      }

      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_232_0(childExists);
    }

    @Override
    public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_232_0 constructDirect(final Object[] children, final Object[] annos) {
      // Reads only children[0] and never looks at annos; the children array must have at least one
      // element.
      int counter = 0;
      final Object childExists = children[counter];
      ++counter;

      counter = 0;
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_232_0(childExists);
    }
    @Override
    public String getName() {
      return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_232_0";
    }

    @Override
    public RTTIManager.Nonterminalton<NBinder_c> getNonterminalton() {
        return NBinder_c.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      return " => top::Binder_c ::= 'exists' ";
    }

    @Override
    public int getChildCount() {
      return 1;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    @Override
    public String[] getOccursInh() {
      return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_232_0.occurs_inh;
    }

    @Override
    public String[] getChildTypes() {
      return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_232_0.childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_232_0.childInheritedAttributes;
    }

  }

  @Override
  public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_232_0> getProdleton() {
    return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_232_0.prodleton;
  }


  public static final NodeFactory<NBinder_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NBinder_c> {

    public Factory() {}

    @Override
    public final NBinder_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Passes through only the first child; the origin context and annotations are not used.
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_232_0(children[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Type of a one-argument constructor function with no named parameters, taking Exists_t to
      // Binder_c, built by two nested applications.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exists_t")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Binder_c"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_232_0";
    }
  }

}
