/*
 * Represents the non-empty, comma-free form of a FieldNames0 node, which wraps exactly one
 * FieldNames1 child and carries a silver:core:location annotation. Every attribute table is a
 * static array shared by all instances and indexed by numbers from Init.
 * initProductionAttributeDefinitions must fill synthesizedAttributes before any decorated node
 * reads them, and its two equations just pass unparse and names up from the decorated child. The
 * child is stored as a possibly unevaluated value and forced on first access. The nested Prodleton
 * rebuilds a node from reflected AST data after checking its type, child count and annotation
 * names, while Factory builds one from positional arrays.
 */
package silver.compiler.extension.records;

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
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PfieldNames0Nonempty extends silver.compiler.extension.records.NFieldNames0 {
  /**
   * Position of the single child in every per-child table and in getChild/getChildLazy; it is the
   * only index those switches accept.
   */
  public final static int i_fieldNames = 0;
  /**
   * One type name per child, handed out by the Prodleton's getChildTypes, so its length must match
   * the one-child shape.
   */
  public final static String[] childTypes = {"silver:compiler:extension:records:FieldNames1"};
  public final static int num_local_attrs = Init.count_local__ON__silver_compiler_extension_records_fieldNames0Nonempty;
  public final static String[] occurs_local = new String[num_local_attrs];
  public final static Lazy[] forwardInheritedAttributes = new Lazy[NFieldNames0.num_inh_attrs];
  public final static Lazy[] synthesizedAttributes = new Lazy[NFieldNames0.num_syn_attrs];
  /**
   * One slot per child; the static block below sizes slot 0 to the inherited-attribute count of
   * FieldNames1, so equations for that child can be stored by attribute index.
   */
  public final static Lazy[][] childInheritedAttributes = new Lazy[1][];
  public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
  public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public final static int[] childInhContextTypeVars = new int[] {-1};
  public final static int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    childInheritedAttributes[PfieldNames0Nonempty.i_fieldNames] = new Lazy[silver.compiler.extension.records.NFieldNames1.num_inh_attrs];
  }
  /**
   * Holds either the child node itself or a deferred value; getChild_fieldNames replaces it with
   * the forced result.
   */
  private Object child_fieldNames;
  public PfieldNames0Nonempty(final NOriginInfo origin, final Object c_fieldNames, final Object a_silver_core_location) {
    super(a_silver_core_location);
    this.child_fieldNames = c_fieldNames;
  }
  public PfieldNames0Nonempty(final Object c_fieldNames, final Object a_silver_core_location) {
    this(null, c_fieldNames, a_silver_core_location);
  }
  public final silver.compiler.extension.records.NFieldNames1 getChild_fieldNames() {
    // Forces the stored value through Util.demand, casts it to NFieldNames1 and writes it back
    // into the field, so later calls skip the demand step; a value of any other type fails here
    // with a ClassCastException.
    final silver.compiler.extension.records.NFieldNames1 result = (silver.compiler.extension.records.NFieldNames1) Util.demand(child_fieldNames);
    child_fieldNames = result;
    return result;
  }
  @Override
  public final Object getChild(final int index) {
    // Any index other than i_fieldNames (0) yields null rather than an exception.
    switch (index) {
      case i_fieldNames: return getChild_fieldNames();
      default: return null;
    }
  }
  @Override
  public final Object getChildLazy(final int index) {
    switch (index) {
      // Unlike getChild, this returns whatever is stored, which may still be unevaluated if the
      // getter has not run yet.
      case i_fieldNames: return child_fieldNames;
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }
  @Override
  public final Lazy getSynthesized(final int index) {
    // Reads the shared table, so an entry is null until initProductionAttributeDefinitions has
    // stored its equation.
    return synthesizedAttributes[index];
  }
  @Override
  public final Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  @Override
  public final Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  @Override
  public final boolean hasForward() {
    // Returning false marks evalForward as unreachable; it throws if called anyway.
    return false;
  }
  @Override
  public final Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:records:fieldNames0Nonempty erroneously claimed to forward");
  }
  @Override
  public final Lazy getForwardInheritedAttributes(final int index) {
    return forwardInheritedAttributes[index];
  }
  @Override
  public final Lazy getLocal(final int key) {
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
  public final String getName() {
    return "silver:compiler:extension:records:fieldNames0Nonempty";
  }
  @Override
  public final common.TypeRep getType() {
    try {
      // Forces the child, then checks that its runtime type unifies with FieldNames1; a mismatch,
      // or any SilverException raised while forcing or unifying, is rethrown as a TraceException
      // naming the child and the production.
      if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:records:FieldNames1"), common.Reflection.getType(getChild_fieldNames()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'fieldNames' of production 'silver:compiler:extension:records:fieldNames0Nonempty'", e);
    }
    return new common.BaseTypeRep("silver:compiler:extension:records:FieldNames0");
  }
  static void initProductionAttributeDefinitions() {
    // childDecorated(0) gives the FieldNames1 child decorated in this node's context, and its
    // unparse slot is returned unchanged as this node's unparse.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_records_FieldNames0] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.childDecorated(PfieldNames0Nonempty.i_fieldNames).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_records_FieldNames1);
      }
    };
    // names is passed through from the child in the same way, with no change.
    synthesizedAttributes[Init.silver_compiler_extension_records_names__ON__silver_compiler_extension_records_FieldNames0] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.childDecorated(PfieldNames0Nonempty.i_fieldNames).synthesized(Init.silver_compiler_extension_records_names__ON__silver_compiler_extension_records_FieldNames1);
      }
    };
  }
  /**
   * Reflection-side descriptor of the production: it reports the name, arity and tables, and it
   * rebuilds instances either from AST values or from raw arrays.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PfieldNames0Nonempty> {
    public Prodleton() {
    }
    @Override
    public PfieldNames0Nonempty reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Names and annotation ASTs are paired by position, so the two arrays must have the same
      // length.
      assert(annotationNames.length == annotationASTs.length);
      int ia_silver_core_location = 0;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:records:FieldNames0");
      // Rejects a requested type that cannot unify with FieldNames0 before any child is touched.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:records:fieldNames0Nonempty AST.");
      }
      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:records:fieldNames0Nonempty expected 1 child(ren), but got " + childASTs.length + ".");  
      }
      final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
      // Arrays.equals needs the exact list in order, here the single entry silver:core:location,
      // so a missing, extra or renamed annotation fails.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:records:fieldNames0Nonempty expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_fieldNames = null;
      Object a_silver_core_location;
      // A child failure is wrapped with the production name, the child name, child count 1 and
      // index 0, so the trace points at the failing subtree; the annotation is reified only after
      // the child succeeds.
      try {
        c_fieldNames = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:records:FieldNames1"), childASTs[0]);
        a_silver_core_location = null;
      } catch (common.exceptions.SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:records:fieldNames0Nonempty", "fieldNames", 1, 0, e);
      }
      try {
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:extension:records:fieldNames0Nonempty", "silver:core:location", e);
      }
      return new PfieldNames0Nonempty(c_fieldNames, a_silver_core_location);
    }
    @Override
    public PfieldNames0Nonempty constructDirect(final Object[] children, final Object[] annos) {
      // Children and annotations come in separate arrays, so the counter restarts at 0 before
      // annos is read; each array must hold at least one element.
      int counter = 0;
      final Object c_fieldNames = children[counter++];
      counter = 0;
      final Object a_silver_core_location = annos[counter++];
      return new PfieldNames0Nonempty(c_fieldNames, a_silver_core_location);
    }
    @Override
    public final String getName() {
      return "silver:compiler:extension:records:fieldNames0Nonempty";
    }
    @Override
    public final RTTIManager.Nonterminalton<NFieldNames0> getNonterminalton() {
      return NFieldNames0.nonterminalton;
    }
    @Override
    public final String getTypeUnparse() {
      return "this::FieldNames0 ::= fieldNames::FieldNames1 ";
    }
    @Override
    public final int getChildCount() {
      return 1;
    }
    @Override
    public final int getAnnoCount() {
      return 1;
    }
    @Override
    public final String[] getOccursInh() {
      return PfieldNames0Nonempty.occurs_inh;
    }
    @Override
    public final String[] getChildTypes() {
      return PfieldNames0Nonempty.childTypes;
    }
    @Override
    public final Lazy[][] getChildInheritedAttributes() {
      return PfieldNames0Nonempty.childInheritedAttributes;
    }
  }
  @Override
  public final RTTIManager.Prodleton<PfieldNames0Nonempty> getProdleton() {
    return prodleton;
  }
  public static final RTTIManager.Prodleton<PfieldNames0Nonempty> prodleton = new Prodleton();
  public static final NodeFactory<NFieldNames0> factory = new Factory();
  /**
   * Builds nodes from positional arguments without going through reflection.
   */
  public static final class Factory extends NodeFactory<NFieldNames0> {
    public Factory() {}
    @Override
    public final NFieldNames0 invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // originCtx is not used; children[0] becomes the field-names child and annotations[0] the
      // location.
      return new PfieldNames0Nonempty(children[0], annotations[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Curried type, read from the inside out: a function with 1 positional argument and a named
      // location parameter, applied to FieldNames1 and then Location, giving FieldNames0.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("silver:compiler:extension:records:FieldNames1")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:extension:records:FieldNames0"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:records:fieldNames0Nonempty";
    }
  }
}
