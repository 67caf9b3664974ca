/*
 * Builds a ProofWater_c tree node that has no children and no annotations. Every child lookup
 * returns null, and getType returns the fixed ProofWater_c type without checking anything.
 * initProductionAttributeDefinitions assigns no equations, so this class fills none of its
 * synthesized slots. reify and Factory each return a fresh instance, and reify does so only after
 * confirming the AST expects ProofWater_c with no children or annotations.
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
import common.TypeRep;
import common.exceptions.SilverError;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_141_0 extends NProofWater_c
{

  public final static Class<?>[] childTypes = new Class<?>[] {
    
  };

  public final static int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_141_0;
  public final static String[] occurs_local = new String[num_local_attrs];
  public final static Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public final static Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * The outer array has length zero, so getChildInheritedAttributes throws
   * ArrayIndexOutOfBoundsException for every key.
   */
  public final static Lazy[][] childInheritedAttributes = new Lazy[0][];
  public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
  public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  /**
   * No state is stored from origin, so every instance holds the same data.
   */
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_141_0(final NOriginInfo origin) {
    super();
  }

  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_141_0() {
    this(null);
  }

  /**
   * Only the default branch exists, so every index, including 0, gives null. getChildLazy below
   * behaves the same way.
   */
  public Object getChild(final int index) {
    switch (index) {
    default:
      return null;}
  }
  public Object getChildLazy(final int index) {
    switch (index) {
    default:
      return null;}
  }
  public final int getNumberOfChildren() {
    return 0;
  }

  /**
   * Whether a slot is null depends only on the shared static array, because this class's init
   * method writes nothing into it.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  public boolean hasForward() {
    return false;
  }
  /**
   * This throws unconditionally, and it is reached only if a caller ignores hasForward returning
   * false.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_141_0 erroneously claimed to forward");
  }
  public Lazy getForwardInheritedAttributes(final int index) {
    return forwardInheritedAttributes[index];
  }
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];}

  public String getName() {
    return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_141_0";
  }
  /**
   * With no children there is nothing to unify, so the declared type is returned directly.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ProofWater_c");
  }

  /**
   * The body is empty, so running this method leaves every shared attribute array unchanged.
   */
  static void initProductionAttributeDefinitions() {

  }
  /**
   * The result type must unify with ProofWater_c, childASTs must be empty, and annotationNames
   * must equal the empty list. For example, one child AST fails with "expected 0 child(ren), but
   * got 1."
   */
  public static Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_141_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    assert annotationNames.length == annotationASTs.length;
    final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ProofWater_c");
    if (!TypeRep.unify(resultType, givenType)) {
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_141_0 AST.");
    }
    if (childASTs.length != 0) {
      throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_141_0 expected 0 child(ren), but got " + childASTs.length + ".");
    }
    // Because the expected list is empty, any supplied annotation name fails the Arrays.equals
    // check.
    final String[] expectedAnnotationNames = new String[] {
      };
    if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_141_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
    }
    return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_141_0();
  }

  public static final NodeFactory<NProofWater_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NProofWater_c> {
    /**
     * The children and annotations arrays are not read, so arrays of any length produce the same
     * node.
     */
    public final NProofWater_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_141_0();
    }
    public final AppTypeRep getType() {
      // FunctionTypeRep with zero arguments is applied straight to ProofWater_c, which gives the
      // type of a constructor that takes no parameters.
      return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ProofWater_c"));
    }
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_141_0";
    }
  }

}
