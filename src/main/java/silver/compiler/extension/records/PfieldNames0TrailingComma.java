/*
 * Represents a FieldNames0 node written with a trailing comma: a FieldNames1 child, a Comma_t
 * token child and a location annotation. It defines no attribute equations of its own. hasForward
 * reports true, and evalForward rebuilds the node as a PfieldNames0Nonempty over the same field
 * names and location, dropping the comma. Attribute values therefore come from that tree. The
 * shared static tables, lazy child storage, type check and the Prodleton and Factory construction
 * paths follow the same pattern as PfieldNames0Nonempty, extended to two children.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pnew;

public final class PfieldNames0TrailingComma extends silver.compiler.extension.records.NFieldNames0 {
  public final static int i_fieldNames = 0;
  /**
   * Index of the comma token. The constant's name differs from the field child_comma, but
   * getChild, getChildLazy and the reify error trace all use this index for it.
   */
  public final static int i__G_0 = 1;
  /**
   * The comma's entry is null here, although getType still checks that child against Comma_t.
   */
  public final static String[] childTypes = {"silver:compiler:extension:records:FieldNames1", null};
  public final static int num_local_attrs = Init.count_local__ON__silver_compiler_extension_records_fieldNames0TrailingComma;
  public final static String[] occurs_local = new String[num_local_attrs];
  public final static Lazy[] forwardInheritedAttributes = new Lazy[NFieldNames0.num_inh_attrs];
  public final static Lazy[] synthesizedAttributes = new Lazy[NFieldNames0.num_syn_attrs];
  /**
   * There are two slots, but the static block allocates only slot 0, so the comma's slot stays
   * null.
   */
  public final static Lazy[][] childInheritedAttributes = new Lazy[2][];
  public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
  public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public final static int[] childInhContextTypeVars = new int[] {-1, -1};
  public final static int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    childInheritedAttributes[PfieldNames0TrailingComma.i_fieldNames] = new Lazy[silver.compiler.extension.records.NFieldNames1.num_inh_attrs];
  }
  private Object child_fieldNames;
  /**
   * Raw or deferred comma token, replaced by its forced value on the first getChild__G_0 call.
   */
  private Object child_comma;
  public PfieldNames0TrailingComma(final NOriginInfo origin, final Object c_fieldNames, final Object c_comma, final Object a_silver_core_location) {
    super(a_silver_core_location);
    this.child_fieldNames = c_fieldNames;
    this.child_comma = c_comma;
  }
  public PfieldNames0TrailingComma(final Object c_fieldNames, final Object c_comma, final Object a_silver_core_location) {
    this(null, c_fieldNames, c_comma, a_silver_core_location);
  }
  public final silver.compiler.extension.records.NFieldNames1 getChild_fieldNames() {
    final silver.compiler.extension.records.NFieldNames1 result = (silver.compiler.extension.records.NFieldNames1) Util.demand(child_fieldNames);
    child_fieldNames = result;
    return result;
  }
  public final silver.compiler.definition.core.TComma_t getChild__G_0() {
    // Forces the comma, casts it to TComma_t and caches it, the same way getChild_fieldNames
    // handles the first child.
    final silver.compiler.definition.core.TComma_t result = (silver.compiler.definition.core.TComma_t) Util.demand(child_comma);
    child_comma = result;
    return result;
  }
  @Override
  public final Object getChild(final int index) {
    switch (index) {
      case i_fieldNames: return getChild_fieldNames();
      // Index 1 forces the comma; any index other than 0 or 1 yields null.
      case i__G_0: return getChild__G_0();
      default: return null;
    }
  }
  @Override
  public final Object getChildLazy(final int index) {
    switch (index) {
      case i_fieldNames: return child_fieldNames;
      case i__G_0: return child_comma;
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    // Counts both children, including the comma token that the forward discards.
    return 2;
  }
  @Override
  public final Lazy getSynthesized(final int index) {
    // Every entry stays null, because initProductionAttributeDefinitions stores nothing for this
    // production.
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
    return true;
  }
  @Override
  public final Node evalForward(final DecoratedNode context) {
    // Turns the decorated first child back into an undecorated term, lazily through a Thunk, and
    // pairs it with this node's own location; the comma child is never read. For example, a list
    // followed by a trailing comma forwards to a Nonempty node over the same FieldNames1 child and
    // the same location.
    return new PfieldNames0Nonempty(Thunk.transformUndecorate(context.childDecoratedLazy(PfieldNames0TrailingComma.i_fieldNames)), anno_silver_core_location);
  }
  @Override
  public final Lazy getForwardInheritedAttributes(final int index) {
    // Inherited equations supplied to the forward, indexed by FieldNames0 attribute number.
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
    return "silver:compiler:extension:records:fieldNames0TrailingComma";
  }
  @Override
  public final common.TypeRep getType() {
    try {
      // Each child is forced in turn and unified with its declared type; a failure on the first
      // child stops the check before the comma is forced.
      if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:records:FieldNames1"), common.Reflection.getType(getChild_fieldNames()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'fieldNames' of production 'silver:compiler:extension:records:fieldNames0TrailingComma'", e);
    }
    try {
      // Second check, applied to the comma token against Comma_t.
      if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:definition:core:Comma_t"), common.Reflection.getType(getChild__G_0()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child '_G_0' of production 'silver:compiler:extension:records:fieldNames0TrailingComma'", e);
    }
    return new common.BaseTypeRep("silver:compiler:extension:records:FieldNames0");
  }
  /**
   * Empty, so every slot of synthesizedAttributes stays null for this production.
   */
  static void initProductionAttributeDefinitions() {
  }
  public static final class Prodleton extends RTTIManager.Prodleton<PfieldNames0TrailingComma> {
    public Prodleton() {
    }
    @Override
    public PfieldNames0TrailingComma reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      int ia_silver_core_location = 0;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:records:FieldNames0");
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:records:fieldNames0TrailingComma AST.");
      }
      // Exactly two child ASTs are required, one for fieldNames and one for the comma.
      if (childASTs.length != 2) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:records:fieldNames0TrailingComma expected 2 child(ren), but got " + childASTs.length + ".");  
      }
      final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:records:fieldNames0TrailingComma expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_fieldNames = null;
      Object c_comma;
      // Children are reified in order, fieldNames then comma. Each failure is wrapped with child
      // count 2 and its index, 0 or 1, so the trace names the failing position.
      try {
        c_fieldNames = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:records:FieldNames1"), childASTs[0]);
        c_comma = null;
      } catch (common.exceptions.SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:records:fieldNames0TrailingComma", "fieldNames", 2, 0, e);
      }
      Object a_silver_core_location;
      try {
        c_comma = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[1]);
        a_silver_core_location = null;
      } catch (common.exceptions.SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:records:fieldNames0TrailingComma", "_G_0", 2, 1, e);
      }
      try {
        // The location annotation is reified last, and only after both children have succeeded.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:extension:records:fieldNames0TrailingComma", "silver:core:location", e);
      }
      return new PfieldNames0TrailingComma(c_fieldNames, c_comma, a_silver_core_location);
    }
    @Override
    public PfieldNames0TrailingComma constructDirect(final Object[] children, final Object[] annos) {
      // Reads two children, then resets the counter to read annos from 0; shorter arrays throw
      // ArrayIndexOutOfBoundsException.
      int counter = 0;
      final Object c_fieldNames = children[counter++];
      final Object c_comma = children[counter++];
      counter = 0;
      final Object a_silver_core_location = annos[counter++];
      return new PfieldNames0TrailingComma(c_fieldNames, c_comma, a_silver_core_location);
    }
    @Override
    public final String getName() {
      return "silver:compiler:extension:records:fieldNames0TrailingComma";
    }
    @Override
    public final RTTIManager.Nonterminalton<NFieldNames0> getNonterminalton() {
      return NFieldNames0.nonterminalton;
    }
    @Override
    public final String getTypeUnparse() {
      // Readable signature, with the comma terminal shown as ','.
      return "this::FieldNames0 ::= fieldNames::FieldNames1 ',' ";
    }
    @Override
    public final int getChildCount() {
      return 2;
    }
    @Override
    public final int getAnnoCount() {
      return 1;
    }
    @Override
    public final String[] getOccursInh() {
      return PfieldNames0TrailingComma.occurs_inh;
    }
    @Override
    public final String[] getChildTypes() {
      return PfieldNames0TrailingComma.childTypes;
    }
    @Override
    public final Lazy[][] getChildInheritedAttributes() {
      return PfieldNames0TrailingComma.childInheritedAttributes;
    }
  }
  @Override
  public final RTTIManager.Prodleton<PfieldNames0TrailingComma> getProdleton() {
    return prodleton;
  }
  public static final RTTIManager.Prodleton<PfieldNames0TrailingComma> prodleton = new Prodleton();
  public static final NodeFactory<NFieldNames0> factory = new Factory();
  public static final class Factory extends NodeFactory<NFieldNames0> {
    public Factory() {}
    @Override
    public final NFieldNames0 invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // originCtx is ignored; children[1] is stored as the comma token and annotations[0] as the
      // location.
      return new PfieldNames0TrailingComma(children[0], children[1], annotations[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Same curried shape as PfieldNames0Nonempty's factory but with arity 2: FieldNames1, then
      // Comma_t, then Location, giving FieldNames0.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"location"}), new BaseTypeRep("silver:compiler:extension:records:FieldNames1")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:extension:records:FieldNames0"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:records:fieldNames0TrailingComma";
    }
  }
}
