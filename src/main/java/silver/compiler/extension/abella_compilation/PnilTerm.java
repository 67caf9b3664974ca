/*
 * Defines the childless nilTerm production of Term, whose node unparses as "nil" and reports
 * itself as atomic. Attribute values come from Lazy objects that
 * initProductionAttributeDefinitions places in the shared synthesizedAttributes table at
 * Init-provided indices. Each PnilTerm instance reads those same static slots through
 * getSynthesized. The production never forwards. reify rebuilds a node from an AST only after
 * checking the result type, the child count and the annotation names. The Factory creates a node
 * with no arguments.
 */
package silver.compiler.extension.abella_compilation;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PnilTerm extends NTerm {
  public static final Class<?>[] childTypes = {};
  /**
   * Sets the size of the local tables; a production with no locals would have empty arrays here.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_nilTerm;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Sized by the inherited-attribute count from NTerm and indexed by
   * getForwardInheritedAttributes.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  /**
   * Shared by every instance and indexed by synthesized-attribute number. Slots not set in
   * initProductionAttributeDefinitions stay null, and so does every slot until that method runs.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Length 0 because the production has no children, so any call to getChildInheritedAttributes
   * throws ArrayIndexOutOfBoundsException.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * The origin argument is accepted but not stored or passed to super.
   */
  public PnilTerm(final NOriginInfo origin) {
    super();
  }
  public PnilTerm() {
    this(null);
  }
  /**
   * With no children, every index falls to the default and returns null.
   */
  @Override public Object getChild(final int index) {
    switch (index) {
    default: return null;
    }
  }
  @Override public Object getChildLazy(final int index) {
    switch (index) {
    default: return null;
    }
  }
  @Override public final int getNumberOfChildren() { return 0; }
  @Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  @Override public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  @Override public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  @Override public boolean hasForward() { return false; }
  /**
   * Reached only if a caller ignores hasForward returning false; it throws an internal error
   * instead of returning a node.
   */
  @Override public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production " + "silver:compiler:extension:abella_compilation:nilTerm" + " erroneously claimed to forward");
  }
  @Override public Lazy getForwardInheritedAttributes(final int index) { return forwardInheritedAttributes[index]; }
  @Override public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  @Override public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  @Override public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  @Override public String getName() { return "silver:compiler:extension:abella_compilation:nilTerm"; }
  @Override public final TypeRep getType() { return new BaseTypeRep("silver:compiler:extension:abella_compilation:Term"); }
  /**
   * Registers the attribute equations for this production; getSynthesized returns these Lazy
   * objects for the matching indexes.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Term] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Unparses as the literal text "nil" in every context.
        return new StringCatter("nil");
      }
    };
    synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_isAtomic__ON__silver_compiler_extension_abella_compilation_Term] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Marks the term as atomic, which callers can read without wrapping it.
        return true;
      }
    };
  }
  
  
  public static PnilTerm reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    // Only checked when Java assertions are enabled; otherwise mismatched lengths pass this line.
    assert annotationNames.length == annotationASTs.length;
    final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:Term");
    // Unification must succeed between the requested type and Term; for example, a request for
    // TermList fails and throws before any child checks run.
    if (!TypeRep.unify(resultType, givenType)) {
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:extension:abella_compilation:nilTerm" + " AST.");
    }
    // Any child AST is an error: two children produce "expected 0 child(ren), but got 2.".
    if (childASTs.length != 0) {
      throw new SilverError("Production " + "silver:compiler:extension:abella_compilation:nilTerm" + " expected " + 0 + " child(ren), but got " + childASTs.length + ".");
    }
    final String[] expectedAnnotationNames = new String[] {};
    // Passes only when annotationNames is empty, because it is compared element by element with an
    // empty array.
    if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new SilverError("Production " + "silver:compiler:extension:abella_compilation:nilTerm" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    }
    return new PnilTerm();
  }
  
  public static final NodeFactory<NTerm> factory = new Factory();
  public static final class Factory extends NodeFactory<NTerm> {
    public Factory() { super(); }
    @Override public final NTerm invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Ignores both children and annotations and always returns a new node.
      return new PnilTerm();
    }
    @Override public final AppTypeRep getType() { return new AppTypeRep(new FunctionTypeRep(0, new String[] { }), new BaseTypeRep("silver:compiler:extension:abella_compilation:Term")); }
    @Override public final String toString() { return "silver:compiler:extension:abella_compilation:nilTerm"; }
  }
}
