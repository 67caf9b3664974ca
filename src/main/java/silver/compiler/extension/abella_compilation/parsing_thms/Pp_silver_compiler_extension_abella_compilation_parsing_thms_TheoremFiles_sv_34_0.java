/*
 * Defines a tree node for the ThmFileContents_c nonterminal with two children, a ThmFileElement_c
 * (thm) and a ProofWater_c (extra), whose defs and thms attributes are copied straight from the
 * thm child. Children are held unevaluated where given so and are forced on first typed access.
 * The attribute tables are static and shared by every instance. initProductionAttributeDefinitions
 * fills the synthesized slots, and until it runs getSynthesized returns null for them. Nodes come
 * from the constructors, from Factory using a positional children array, or from reify, which
 * checks an AST's type, arity and annotations first.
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
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_34_0 extends NThmFileContents_c {

  /**
   * Child positions used by getChild, getChildLazy, childDecorated and the rows of
   * childInheritedAttributes: thm is 0 and extra is 1.
   */
  public static final int i_thm = 0;
  public static final int i_extra = 1;
  /**
   * Declared child classes in the same index order as i_thm and i_extra.
   */
  public static final Class<?>[] childTypes = {NThmFileElement_c.class, NProofWater_c.class};
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_34_0;
  public static final String[] occurs_local = new String[Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_34_0.num_local_attrs];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NThmFileContents_c.num_inh_attrs];
  /**
   * Indexed by the Init attribute numbers for ThmFileContents_c; slots without an equation stay
   * null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NThmFileContents_c.num_syn_attrs];
  /**
   * One row per child, so exactly two rows; each row is sized in the static block below.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_34_0.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_34_0.num_local_attrs][];
  static {
    // Each row is sized by that child's own inherited-attribute count, so a slot index is the
    // child nonterminal's inherited attribute number.
    childInheritedAttributes[0] = new Lazy[NThmFileElement_c.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NProofWater_c.num_inh_attrs];
    
  }
  public static final NodeFactory<NThmFileContents_c> factory = new Factory();

  /**
   * The origin argument is not stored; this constructor keeps the same two children as the one
   * below.
   */
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_34_0(final NOriginInfo origin, Object a_thm, Object a_extra) {
    super();
    // Children may be thunks or already-built nodes; they are stored as given and only forced when
    // a typed getter runs.
    this.thm = a_thm;
    this.extra = a_extra;
  }
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_34_0(Object a_thm, Object a_extra) {
    super();
    this.thm = a_thm;
    this.extra = a_extra;
  }
  private Object thm;
  public final NThmFileElement_c getChild_thm() {
    // Writes the demanded value back into the field, so later calls reuse the forced node instead
    // of demanding the thunk again.
    return (NThmFileElement_c) (thm = Util.demand(thm));
  }
  private Object extra;
  public final NProofWater_c getChild_extra() {
    return (NProofWater_c) (extra = Util.demand(extra));
  }

  /**
   * Returns the forced child for positions 0 and 1; any other index yields null rather than an
   * exception.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0:
        return getChild_thm();
      case 1:
        return getChild_extra();
      default:
        return null;
    }
  }

  /**
   * Unlike getChild, returns the stored object without forcing it, which may still be a thunk.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0:
        return thm;
      case 1:
        return extra;
      default:
        return null;
    }
  }

  public final int getNumberOfChildren() {
    return 2;
  }

  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Because this returns false, evalForward is not expected to run; if it is called it throws an
   * internal error.
   */
  @Override
  public boolean hasForward() {
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_34_0 erroneously claimed to forward");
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
    return occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_34_0";
  }

  /**
   * Forces both children and unifies each one's runtime type with its declared nonterminal,
   * wrapping any failure in a TraceException that names the child. The result is always the plain
   * ThmFileContents_c type, since neither child type has variables to bind.
   */
  public final TypeRep getType() {
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ThmFileElement_c"), Reflection.getType(this.getChild_thm()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch(SilverException e) {
      throw new TraceException("While constructing type of child 'thm' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_34_0'", e);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ProofWater_c"), Reflection.getType(this.getChild_extra()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch(SilverException e) {
      throw new TraceException("While constructing type of child 'extra' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_34_0'", e);
    }
    return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ThmFileContents_c");
  }

  /**
   * Installs the two synthesized equations. defs and thms are each computed by decorating child 0
   * (thm) and reading the same-named attribute declared on ThmFileElement_c, so the extra child
   * plays no part in either value.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_defs__ON__silver_compiler_extension_abella_compilation_parsing_thms_ThmFileContents_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The cast reflects that defs is a list value and is held as a ConsCell.
        return (ConsCell)context.childDecorated(Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_34_0.i_thm).synthesized(Init.silver_compiler_extension_abella_compilation_parsing_thms_defs__ON__silver_compiler_extension_abella_compilation_parsing_thms_ThmFileElement_c);
      }
    };
    synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_thms__ON__silver_compiler_extension_abella_compilation_parsing_thms_ThmFileContents_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Same shape as defs: the thms list is taken unchanged from the thm child.
        return (ConsCell)context.childDecorated(Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_34_0.i_thm).synthesized(Init.silver_compiler_extension_abella_compilation_parsing_thms_thms__ON__silver_compiler_extension_abella_compilation_parsing_thms_ThmFileElement_c);
      }
    };
    
  }

  /**
   * Builds nodes from a positional array, so children[0] becomes thm and children[1] becomes
   * extra; no annotations are read.
   */
  public static final class Factory extends NodeFactory<NThmFileContents_c> {

    @Override
    public final NThmFileContents_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_34_0(children[0], children[1]);
    }

    @Override
    public final AppTypeRep getType() {
      // Curried production type: a two-argument function applied first to ThmFileElement_c, then
      // to ProofWater_c, giving ThmFileContents_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ThmFileElement_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ProofWater_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ThmFileContents_c"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_34_0";
    }
  }

  /**
   * Rebuilds a node from an AST, checking first that resultType unifies with ThmFileContents_c,
   * then that there are exactly two children, then that there are no annotations, and only after
   * that reifying each child against its declared type. For example, three child ASTs fail with
   * "expected 2 child(ren), but got 3."
   */
  public static Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_34_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    assert(annotationNames.length == annotationASTs.length);
    final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ThmFileContents_c");
    if(!TypeRep.unify(resultType, givenType)) {
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " " + "production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_34_0" + " AST.");
    }
    if(childASTs.length != 2) {
      throw new SilverError("Production " + "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_34_0" + " expected 2 child(ren), but got " + childASTs.length + ".");
    }
    final String[] expectedAnnotationNames = {};
    // The expected annotation list is empty, so the check passes only when annotationNames is
    // empty; any supplied annotation name raises a SilverError.
    if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new SilverError("Production " + "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_34_0" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    }

    Object a_thm = null;
    Object a_extra = null;
    try {
      // Child 0 is reified as a ThmFileElement_c using the same rules list, so a nested type
      // mismatch surfaces here.
      a_thm = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ThmFileElement_c"), childASTs[0]);
    } catch (SilverException e) {
      // The wrapper records the production, the child name, the arity 2 and the failing position
      // 0, so the trace shows which child broke.
      throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_34_0", "thm", 2, 0, e);
    }

    try {
      a_extra = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ProofWater_c"), childASTs[1]);
    } catch (SilverException e) {
      // Same wrapping as for thm, with position 1 for the extra child.
      throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_34_0", "extra", 2, 1, e);
    }


    // Uses the origin-free constructor, with both children already reified values rather than
    // thunks.
    return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_34_0(a_thm, a_extra);
  }
}
