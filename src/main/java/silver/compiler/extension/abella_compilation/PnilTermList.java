/*
 * Defines the childless nilTermList production of TermList, representing an empty term list whose
 * unparse is the empty string and whose argList is the empty list.
 * initProductionAttributeDefinitions places those two equations as Lazy objects in the static
 * synthesizedAttributes table at indices defined in Init. Every instance then reads them back
 * through getSynthesized. The production does not forward. reify accepts an AST only when it
 * targets TermList and has no children and no annotations, and the Factory produces a fresh node
 * while ignoring its arguments.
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

public final class PnilTermList extends NTermList {
  public static final Class<?>[] childTypes = {};
  /**
   * Sets the length of occurs_local, localAttributes and localInheritedAttributes, which share one
   * local key space.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_nilTermList;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Sized by the inherited-attribute count of NTermList and read by getForwardInheritedAttributes.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  /**
   * Shared static table indexed by synthesized-attribute number. Until
   * initProductionAttributeDefinitions runs, every slot is null, and slots it does not set stay
   * null afterward, so getSynthesized can return null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Empty because the production has no children; any key passed to getChildInheritedAttributes is
   * out of range.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * The origin parameter is not stored or passed on; both constructors build the same node.
   */
  public PnilTermList(final NOriginInfo origin) {
    super();
  }
  public PnilTermList() {
    this(null);
  }
  @Override public Object getChild(final int index) {
    switch (index) {
    default: return null;
    }
  }
  /**
   * No child exists, so every index, including 0, returns null.
   */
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
   * Throws whenever it is called, because hasForward returns false and no forward node exists.
   */
  @Override public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production " + "silver:compiler:extension:abella_compilation:nilTermList" + " erroneously claimed to forward");
  }
  @Override public Lazy getForwardInheritedAttributes(final int index) { return forwardInheritedAttributes[index]; }
  @Override public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  @Override public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  @Override public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  @Override public String getName() { return "silver:compiler:extension:abella_compilation:nilTermList"; }
  @Override public final TypeRep getType() { return new BaseTypeRep("silver:compiler:extension:abella_compilation:TermList"); }
  /**
   * Fills the synthesized slots for unparse and argList; other TermList attributes keep the null
   * default in this production.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_TermList] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // An empty list contributes no text, so an enclosing unparse that concatenates items gains
        // nothing from it.
        return new StringCatter("");
      }
    };
    synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_argList__ON__silver_compiler_extension_abella_compilation_TermList] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // argList of the empty list is the empty ConsCell, so code walking the list stops at once.
        return ConsCell.nil;
      }
    };
  }
  
  
  public static PnilTermList reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    // Effective only with assertions enabled; without them, mismatched lengths are not caught
    // here.
    assert annotationNames.length == annotationASTs.length;
    final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:TermList");
    // The requested type must unify with TermList; asking for Term, for instance, raises a
    // SilverError that names both types.
    if (!TypeRep.unify(resultType, givenType)) {
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:extension:abella_compilation:nilTermList" + " AST.");
    }
    // Rejects any child AST, for example reporting "expected 0 child(ren), but got 1." for one
    // child.
    if (childASTs.length != 0) {
      throw new SilverError("Production " + "silver:compiler:extension:abella_compilation:nilTermList" + " expected " + 0 + " child(ren), but got " + childASTs.length + ".");
    }
    final String[] expectedAnnotationNames = new String[] {};
    // Element-wise comparison with an empty array, so this check passes only when no annotation
    // names are supplied.
    if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new SilverError("Production " + "silver:compiler:extension:abella_compilation:nilTermList" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    }
    return new PnilTermList();
  }
  
  public static final NodeFactory<NTermList> factory = new Factory();
  public static final class Factory extends NodeFactory<NTermList> {
    public Factory() { super(); }
    @Override public final NTermList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children and annotations are discarded; every call returns a new empty-list node.
      return new PnilTermList();
    }
    /**
     * A zero-argument function type whose result is TermList, matching a node built with no
     * arguments.
     */
    @Override public final AppTypeRep getType() { return new AppTypeRep(new FunctionTypeRep(0, new String[] { }), new BaseTypeRep("silver:compiler:extension:abella_compilation:TermList")); }
    @Override public final String toString() { return "silver:compiler:extension:abella_compilation:nilTermList"; }
  }
}
