/*
 * Represents a record-fields node made of a nonempty field list followed by a trailing comma, and
 * forwards to a recordFields0Nonempty node built from the field list alone, dropping the comma.
 * Each child is stored as a possibly lazy object and is forced on first typed access; the forced
 * value then replaces what was stored. Static tables, sized from attribute counts, are shared by
 * every instance, and the static block fills the child type names, allocates inherited-attribute
 * slots for the field child and creates the prodleton and factory. The nested Prodleton rebuilds
 * instances from ASTs after checking the result type, the child count and the annotation names,
 * while Factory builds them straight from argument arrays.
 */
package silver.compiler.extension.records;

import common.Lazy;
import common.Thunk;

public final class PrecordFields0TrailingComma extends silver.compiler.extension.records.NRecordFields0 { 
  /**
   * Child indexes: evalForward uses i_fields to fetch the decorated field child, and the static
   * block uses it to pick the one row of childInheritedAttributes that gets allocated.
   */
  public static final int i_fields = 0;
  public static final int i__G_0 = 1;
  
  /**
   * Holds one entry per child, in child order; the comma entry is left null in the static block.
   */
  public static final String[] childTypes;

  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_records_recordFields0TrailingComma;

  public static final String[] occurs_local = new String[num_local_attrs]; 
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NRecordFields0.num_inh_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NRecordFields0.num_syn_attrs];
  /**
   * Has one row per child, but only the i_fields row is allocated, so the row for the comma child
   * stays null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Both children are marked -1 here.
   */
  public static final int [] childInhContextTypeVars = {-1,-1,};
  public static final int [] localInhContextTypeVars = new int[num_local_attrs];
  
  
  /**
   * Holds either an unevaluated value or the forced result, since getChild_fields overwrites it
   * after demanding it.
   */
  private Object child_fields;
  private Object child__G_0;

  public static final common.RTTIManager.Prodleton<PrecordFields0TrailingComma> prodleton;
  public static final common.NodeFactory<silver.compiler.extension.records.NRecordFields0> factory;
  
  public PrecordFields0TrailingComma(final silver.core.NOriginInfo originNotes, final Object c_fields, final Object c__G_0, final Object a_silver_core_location) {
    super( a_silver_core_location);
    this.child_fields = c_fields;
    this.child__G_0 = c__G_0;
  }
  
  public PrecordFields0TrailingComma(final Object c_fields, final Object c__G_0, final Object a_silver_core_location) {
    this(null, c_fields, c__G_0, a_silver_core_location);
  }
  
  // Children access methods
  public final silver.compiler.extension.records.NRecordFields1 getChild_fields() {
    // Storing the demanded value back means later calls skip evaluation, and getChildLazy then
    // returns the forced object rather than the original thunk.
    silver.compiler.extension.records.NRecordFields1 result = (silver.compiler.extension.records.NRecordFields1) common.Util.demand(child_fields);
    child_fields = result;
    return result;
  }
  
  public final silver.compiler.definition.core.TComma_t getChild__G_0() {
    silver.compiler.definition.core.TComma_t result = (silver.compiler.definition.core.TComma_t) common.Util.demand(child__G_0);
    child__G_0 = result;
    return result;
  }
  
  /**
   * Index 0 is the field list and 1 is the comma; any other index yields null rather than an
   * exception.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0: return getChild_fields();
      case 1: return getChild__G_0();
      default: return null;
    }
  }
  
  /**
   * Returns the stored object without forcing it, so the result may be a thunk or an already
   * forced value, depending on earlier getChild calls.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return child_fields;
      case 1: return child__G_0;
      default: return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 2;
  }
  
  /**
   * The argument indexes a table sized by the nonterminal's synthesized-attribute count, so it
   * acts as an attribute number.
   */
  public common.Lazy getSynthesized(final int childNumber) {
    return synthesizedAttributes[childNumber];
  }
  
  /**
   * Rows of this table are never allocated in this file, so a lookup yields whatever row was set
   * elsewhere, or null.
   */
  public common.Lazy[] getLocalInheritedAttributes(final int childNumber) {
    return localInheritedAttributes[childNumber];
  }
  
  public common.Lazy[] getChildInheritedAttributes(final int childNumber) {
    return childInheritedAttributes[childNumber];
  }
  
  // ---- forward
  @Override
  public boolean hasForward() {
    // Every instance forwards, so attributes with no equation here are answered by the node from
    // evalForward.
    return true;
  }
  
  /**
   * Passes the field child undecorated but still lazy. The forward's location comes from a Thunk
   * that invokes silver.core.Pnew on the context and reads the location annotation of the result
   * only when it is demanded.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    return new PrecordFields0Nonempty(Thunk.<silver.compiler.extension.records.NRecordFields1>transformUndecorate(context.childDecoratedLazy(i_fields)), new common.Thunk(new common.Thunk.Evaluable<Object>() { @Override public final Object eval() { return ((silver.core.Alocation)common.Util.<silver.core.Alocation>uncheckedCast(silver.core.Pnew.invoke(new common.OriginContext(context.undecorate(), null), context))).getAnno_silver_core_location(); }}));
  }
  
  public common.Lazy getForwardInheritedAttributes(final int inhNum) {
      return forwardInheritedAttributes[inhNum];
  }
  
  public common.Lazy getLocal(final int attNum) {
    return localAttributes[attNum];
  }
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  public String getName() {
    return "silver:compiler:extension:records:recordFields0TrailingComma";
  }
  
  /**
   * Each child's runtime type is unified with its declared type, with fields checked first, then
   * the comma. A failure is wrapped in a TraceException that names the child, and success returns
   * RecordFields0.
   */
  public final common.TypeRep getType() {
    try {
      if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:records:RecordFields1"), common.Reflection.getType(getChild_fields()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'fields' of production 'silver:compiler:extension:records:recordFields0TrailingComma'", e);
    }
    try {
      if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:definition:core:Comma_t"), common.Reflection.getType(getChild__G_0()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child '_G_0' of production 'silver:compiler:extension:records:recordFields0TrailingComma'", e);
    }
    return new common.BaseTypeRep("silver:compiler:extension:records:RecordFields0");
  }

  /**
   * Empty, so the attribute tables keep only what the static block allocated.
   */
  static void initProductionAttributeDefinitions() {
    
  }
  
  public static final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.extension.records.PrecordFields0TrailingComma> {
    public Prodleton() {
      super();
    }
    
    // ---- reify
    @Override
    public silver.compiler.extension.records.PrecordFields0TrailingComma reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Annotation names and their ASTs are parallel arrays, matched by position.
      assert annotationNames.length == annotationASTs.length;
      
      Object c_fields;
      
      Object c__G_0;
      
      // Fixed at 0 because the check below allows exactly one annotation.
      int ia_silver_core_location = 0;
      Object a_silver_core_location;
      
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:records:RecordFields0");
      // The requested type is unified before any child is reified, so a type mismatch is reported
      // ahead of child errors.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:records:recordFields0TrailingComma AST.");
      }
      if (childASTs.length != 2) { 
        throw new common.exceptions.SilverError("Production silver:compiler:extension:records:recordFields0TrailingComma expected 2 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals compares length, order and content, so annotationNames must be exactly the
      // single name silver:core:location.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new common.exceptions.SilverError("Production silver:compiler:extension:records:recordFields0TrailingComma expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      
      // On failure, the exception records the production, the child name, the child count 2 and
      // the position 0 of the child that failed.
      try { c_fields = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:records:RecordFields1"), childASTs[0]); } catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:records:recordFields0TrailingComma", "fields", 2, 0, e); }
      
      try { c__G_0 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[1]); } catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:records:recordFields0TrailingComma", "_G_0", 2, 1, e); }
      
      
      try {a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]); } catch (final common.exceptions.SilverException e) { throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:records:recordFields0TrailingComma", "silver:core:location", e); }
      return new silver.compiler.extension.records.PrecordFields0TrailingComma(c_fields, c__G_0, a_silver_core_location);
    }
    
    @Override
    public silver.compiler.extension.records.PrecordFields0TrailingComma constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      Object c_fields = children[counter++]; 
      Object c__G_0 = children[counter++]; 
      counter = 0;
      Object a_silver_core_location = annos[counter++]; 
      return new silver.compiler.extension.records.PrecordFields0TrailingComma(c_fields, c__G_0, a_silver_core_location);
    }

    public String getName() {
      return "silver:compiler:extension:records:recordFields0TrailingComma";
    }

    public common.RTTIManager.Nonterminalton<silver.compiler.extension.records.NRecordFields0> getNonterminalton() {
      return silver.compiler.extension.records.NRecordFields0.nonterminalton;
    }
    
    public String getTypeUnparse() {
      // Unparsed signature: a RecordFields0 built from a RecordFields1 and a literal comma.
      return "this::RecordFields0 ::= fields::RecordFields1 ',' ";
    }
    
    public int getChildCount() {
      return 2;
    }
    
    public int getAnnoCount() {
      return 1;
    }
    
    public String [] getOccursInh() {
      return occurs_inh;
    }
    
    public String [] getChildTypes() {
      return childTypes;
    }
    
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  // ---- prodleton
  public common.RTTIManager.Prodleton<silver.compiler.extension.records.PrecordFields0TrailingComma> getProdleton() { return prodleton; }
  
  public static final class Factory extends common.NodeFactory<silver.compiler.extension.records.NRecordFields0> {
    public Factory() { super(); }
    
    @Override
    public final silver.compiler.extension.records.NRecordFields0 invoke(final common.OriginContext originCtx, final Object[] _children, final Object[] _anno_values) {
      // Positional: _children[0] is the field list, _children[1] the comma and _anno_values[0] the
      // location.
      return new PrecordFields0TrailingComma(_children[0], _children[1], _anno_values[0]);
    }
    
    @Override
    public final common.AppTypeRep getType() {
       /* Function type is (->, silver:compiler:extension:records:RecordFields0,  silver:compiler:extension:records:RecordFields1, silver:compiler:definition:core:Comma_t, silver:core:Location) */
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(/* children */ 2, /* annotations */ new String[] { "location",  }), new common.BaseTypeRep("silver:compiler:extension:records:RecordFields1")), new common.BaseTypeRep("silver:compiler:definition:core:Comma_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:extension:records:RecordFields0"));
    }
    
    @Override
    public final String toString() {
      return "silver:compiler:extension:records:recordFields0TrailingComma";
    }
  }
  
  static {
    // Only the field child gets a nonterminal type name; the comma entry is null.
    childTypes = new String[]{"silver:compiler:extension:records:RecordFields1", null};
    // Sized by RecordFields1's inherited-attribute count, which gives the field child a slot for
    // each inherited attribute.
    childInheritedAttributes[i_fields] = new common.Lazy[silver.compiler.extension.records.NRecordFields1.num_inh_attrs];
    // Created after the tables above are filled, so the prodleton and factory are built only once
    // the tables exist.
    prodleton = new Prodleton();
    factory = new Factory();
  }
}
