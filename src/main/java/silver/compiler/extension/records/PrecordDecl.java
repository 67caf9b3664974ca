/*
 * Represents a record declaration, a node with eight children (qualifiers, keyword, upper-case
 * name, modifiers, braces, fields, semicolon) and a location annotation, whose meaning is given by
 * forwarding. Children are stored unforced, and each typed getter forces its child and caches it.
 * The local attributes set up in initProductionAttributeDefinitions build on each other: the name
 * yields a lower-cased production name and a nominal type, which become a production signature and
 * an abstract production declaration beside a nonterminal declaration. evalForward joins those two
 * declarations with the declarations from the fields child. Prodleton and Factory build instances
 * from reflected trees or plain arrays, and all instances share the static attribute tables.
 */
package silver.compiler.extension.records;

/**
 * Extends NAGDcl, so a record declaration can stand wherever an AGDcl is expected; getType, the
 * Prodleton and the factory all report AGDcl as the result type.
 */
public final class PrecordDecl extends silver.compiler.definition.core.NAGDcl {
  /**
   * Child positions in source order. Each value matches a case in getChild and getChildLazy, a
   * slot in childTypes and the constructor's parameter order, so the values must stay 0 through 7
   * in this order.
   */
  public static final int i_quals = 0;
  public static final int i__G_6 = 1;
  public static final int i_name = 2;
  public static final int i_modifiers = 3;
  public static final int i__G_3 = 4;
  public static final int i_fields = 5;
  public static final int i__G_1 = 6;
  public static final int i__G_0 = 7;
  /**
   * Nonterminal type names by child position; null marks a terminal child (keyword, name, braces,
   * semicolon), which gets no inherited-attribute array. The non-null positions 0, 3 and 5 are
   * exactly the ones the static block fills.
   */
  public static final String[] childTypes = {"silver:compiler:definition:core:NTDeclQualifiers",null,null,"silver:compiler:definition:core:NonterminalModifiers",null,"silver:compiler:extension:records:RecordFields0",null,null};
  /**
   * Size of the per-production local tables (occurs_local, localAttributes,
   * localInheritedAttributes, localInhContextTypeVars), taken from Init so that it agrees with the
   * Init indices used in initProductionAttributeDefinitions.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_records_recordDecl;
  /**
   * Each child slot holds either the value passed to the constructor, possibly an unevaluated
   * thunk, or, once its getter has run, the forced result; getChildLazy reads these slots without
   * forcing.
   */
  private Object child_quals;
  private Object child_recordKwd;
  private Object child_name;
  private Object child_modifiers;
  private Object child_lcurly;
  private Object child_fields;
  private Object child_rcurly;
  private Object child_semi;
  /**
   * The origin argument is not stored. Only the location goes to the superclass, and the children
   * are kept exactly as given, without being evaluated.
   */
  public PrecordDecl(final silver.core.NOriginInfo origin, Object _child_quals, Object _child_recordKwd, Object _child_name, Object _child_modifiers, Object _child_lcurly, Object _child_fields, Object _child_rcurly, Object _child_semi, Object a_location) {
    super(a_location);
    child_quals = _child_quals;
    child_recordKwd = _child_recordKwd;
    child_name = _child_name;
    child_modifiers = _child_modifiers;
    child_lcurly = _child_lcurly;
    child_fields = _child_fields;
    child_rcurly = _child_rcurly;
    child_semi = _child_semi;
  }
  /**
   * Delegating form used by reify, constructDirect and the factory; it passes a null origin.
   */
  public PrecordDecl(Object _child_quals, Object _child_recordKwd, Object _child_name, Object _child_modifiers, Object _child_lcurly, Object _child_fields, Object _child_rcurly, Object _child_semi, Object a_location) {
    this(null, _child_quals, _child_recordKwd, _child_name, _child_modifiers, _child_lcurly, _child_fields, _child_rcurly, _child_semi, a_location);
  }
  /**
   * Forces the child with common.Util.demand, casts it to the declared node type and writes the
   * result back into the slot, so later calls reuse the forced value. A child of the wrong type
   * fails here with a ClassCastException.
   */
  public final silver.compiler.definition.core.NNTDeclQualifiers getChild_quals() {
    final silver.compiler.definition.core.NNTDeclQualifiers result = (silver.compiler.definition.core.NNTDeclQualifiers)common.Util.demand(child_quals);
    child_quals = result;
    return result;
  }
  /**
   * Same force, cast and cache pattern; this getter is named after the index constant i__G_6,
   * while its slot is child_recordKwd.
   */
  public final silver.compiler.extension.records.TRecordKwd_t getChild__G_6() {
    final silver.compiler.extension.records.TRecordKwd_t result = (silver.compiler.extension.records.TRecordKwd_t)common.Util.demand(child_recordKwd);
    child_recordKwd = result;
    return result;
  }
  /**
   * The name is a terminal token, so it is used as is and never decorated; its lexeme and location
   * feed unparse and several local attributes.
   */
  public final silver.compiler.definition.core.TIdUpper_t getChild_name() {
    final silver.compiler.definition.core.TIdUpper_t result = (silver.compiler.definition.core.TIdUpper_t)common.Util.demand(child_name);
    child_name = result;
    return result;
  }
  public final silver.compiler.definition.core.NNonterminalModifiers getChild_modifiers() {
    final silver.compiler.definition.core.NNonterminalModifiers result = (silver.compiler.definition.core.NNonterminalModifiers)common.Util.demand(child_modifiers);
    child_modifiers = result;
    return result;
  }
  public final silver.compiler.definition.core.TLCurly_t getChild__G_3() {
    final silver.compiler.definition.core.TLCurly_t result = (silver.compiler.definition.core.TLCurly_t)common.Util.demand(child_lcurly);
    child_lcurly = result;
    return result;
  }
  /**
   * The fields child is the only source of per-field declarations in the forward tree, through its
   * recordFieldAGDcl attribute.
   */
  public final silver.compiler.extension.records.NRecordFields0 getChild_fields() {
    final silver.compiler.extension.records.NRecordFields0 result = (silver.compiler.extension.records.NRecordFields0)common.Util.demand(child_fields);
    child_fields = result;
    return result;
  }
  public final silver.compiler.definition.core.TRCurly_t getChild__G_1() {
    final silver.compiler.definition.core.TRCurly_t result = (silver.compiler.definition.core.TRCurly_t)common.Util.demand(child_rcurly);
    child_rcurly = result;
    return result;
  }
  public final silver.compiler.definition.core.TSemi_t getChild__G_0() {
    final silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t)common.Util.demand(child_semi);
    child_semi = result;
    return result;
  }
  @Override
  public Object getChild(final int i) {
    switch (i) {
      case 0: return getChild_quals();
      case 1: return getChild__G_6();
      case 2: return getChild_name();
      case 3: return getChild_modifiers();
      case 4: return getChild__G_3();
      case 5: return getChild_fields();
      case 6: return getChild__G_1();
      case 7: return getChild__G_0();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
      case 0: return child_quals;
      case 1: return child_recordKwd;
      case 2: return child_name;
      case 3: return child_modifiers;
      case 4: return child_lcurly;
      case 5: return child_fields;
      case 6: return child_rcurly;
      case 7: return child_semi;
      default: return null;
    }
  }
  /**
   * Fixed at eight, the same as the outer length of childInheritedAttributes and the Prodleton's
   * getChildCount.
   */
  public final int getNumberOfChildren() {
    return 8;
  }
  /**
   * These accessors read the static tables declared below, so every instance shares one set of
   * attribute definitions; index and key are Init attribute numbers.
   */
  public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  /**
   * One entry per child, each set to -1.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1, -1, -1};
  /**
   * Local attribute names by index, read by getNameOfLocalAttr and sized by num_local_attrs.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Static tables indexed by attribute number. initProductionAttributeDefinitions fills the
   * unparse slot of synthesizedAttributes and seven slots of localAttributes.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Outer length 8, one entry per child; only the nonterminal children get an inner array in the
   * static block, so the terminal positions stay null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[8][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  static {
    // Each inner array is sized by that child's own nonterminal inherited-attribute count, so
    // indices into it are the child's attribute numbers, not this production's.
    childInheritedAttributes[0] = new common.Lazy[silver.compiler.definition.core.NNTDeclQualifiers.num_inh_attrs];
    childInheritedAttributes[3] = new common.Lazy[silver.compiler.definition.core.NNonterminalModifiers.num_inh_attrs];
    childInheritedAttributes[5] = new common.Lazy[silver.compiler.extension.records.NRecordFields0.num_inh_attrs];
  }
  /**
   * Returns true, marking this production as one whose meaning comes from the tree built in
   * evalForward.
   */
  public boolean hasForward() {
    return true;
  }
  /**
   * Builds appendAGDcl(ntDcl, appendAGDcl(prodDcl, fields' recordFieldAGDcl)). Each reused local
   * is decorated and then undecorated through transformUndecorate. The inner append is wrapped in
   * a Thunk, so the production declaration and the field declarations are built only when that
   * branch is demanded.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    return new silver.compiler.definition.core.PappendAGDcl(common.Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_records_Records_sv_md_33_2_ntDcl__ON__silver_compiler_extension_records_recordDecl)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
        // Child 5 is the fields list; its recordFieldAGDcl synthesized attribute is requested
        // lazily rather than read at once.
        return new silver.compiler.definition.core.PappendAGDcl(common.Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_records_Records_sv_md_53_2_prodDcl__ON__silver_compiler_extension_records_recordDecl)), context.childDecoratedSynthesizedLazy(5, Init.silver_compiler_extension_records_recordFieldAGDcl__ON__silver_compiler_extension_records_RecordFields0));
      }
    }));
  }
  /**
   * Inherited attributes for the forward tree are looked up by index in the shared
   * forwardInheritedAttributes table.
   */
  public common.Lazy getForwardInheritedAttributes(final int index) { return forwardInheritedAttributes[index]; }
  /**
   * The key must be an Init local index below num_local_attrs; slots that
   * initProductionAttributeDefinitions never set return null.
   */
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  /**
   * The index must be below num_local_attrs, or the array access throws.
   */
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  /**
   * The fully qualified production name; the Prodleton and the factory report the same string.
   */
  public String getName() {
    return "silver:compiler:extension:records:recordDecl";
  }
  /**
   * Checks the children in order against their declared types by unification, which forces every
   * child through its getter. A failed unification raises SilverInternalError, and any
   * SilverException from a check is rethrown as a TraceException that names the child and the
   * production. Only when all eight pass does it return AGDcl.
   */
  public final common.TypeRep getType() {
    try {
      if(!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:definition:core:NTDeclQualifiers"), common.Reflection.getType(getChild_quals())))
        throw new common.exceptions.SilverInternalError("Unification failed.");
    } catch(common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'quals' of production 'silver:compiler:extension:records:recordDecl'", e);
    }
    try {
      // Terminal children are named in these messages by their index names, here _G_6, rather than
      // by their slot names.
      if(!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:records:RecordKwd_t"), common.Reflection.getType(getChild__G_6())))
        throw new common.exceptions.SilverInternalError("Unification failed.");
    } catch(common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child '_G_6' of production 'silver:compiler:extension:records:recordDecl'", e);
    }
    try {
      if(!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:definition:core:IdUpper_t"), common.Reflection.getType(getChild_name())))
        throw new common.exceptions.SilverInternalError("Unification failed.");
    } catch(common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'name' of production 'silver:compiler:extension:records:recordDecl'", e);
    }
    try {
      if(!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:definition:core:NonterminalModifiers"), common.Reflection.getType(getChild_modifiers())))
        throw new common.exceptions.SilverInternalError("Unification failed.");
    } catch(common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'modifiers' of production 'silver:compiler:extension:records:recordDecl'", e);
    }
    try {
      if(!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t"), common.Reflection.getType(getChild__G_3())))
        throw new common.exceptions.SilverInternalError("Unification failed.");
    } catch(common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child '_G_3' of production 'silver:compiler:extension:records:recordDecl'", e);
    }
    try {
      if(!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:records:RecordFields0"), common.Reflection.getType(getChild_fields())))
        throw new common.exceptions.SilverInternalError("Unification failed.");
    } catch(common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'fields' of production 'silver:compiler:extension:records:recordDecl'", e);
    }
    try {
      if(!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t"), common.Reflection.getType(getChild__G_1())))
        throw new common.exceptions.SilverInternalError("Unification failed.");
    } catch(common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:records:recordDecl'", e);
    }
    try {
      if(!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), common.Reflection.getType(getChild__G_0())))
        throw new common.exceptions.SilverInternalError("Unification failed.");
    } catch(common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child '_G_0' of production 'silver:compiler:extension:records:recordDecl'", e);
    }
    // The production's own type does not depend on its children, so a fixed AGDcl base type is
    // returned.
    return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }
  /**
   * Runtime description of this production: reify rebuilds a node from a reflected tree,
   * constructDirect builds one from positional arrays, and the remaining methods expose its name,
   * signature, counts and attribute tables.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PrecordDecl> {
    @Override
    public PrecordDecl reify(silver.core.NAST origAST, common.ConsCell rules, common.TypeRep expect, final silver.core.NAST[] args, final String[] annoNames, final silver.core.NAST[] annoASTs) {
      // This only checks that the two annotation arrays line up, and it runs only when Java
      // assertions are enabled.
      assert annoNames.length == annoASTs.length;
      final int ia_location = 0;
      common.TypeRep actual = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
      // A reflected tree can only be rebuilt as this production if the requested type unifies with
      // AGDcl.
      if(!common.TypeRep.unify(expect, actual))
        throw new common.exceptions.SilverError("reify is constructing " + expect.toString() + ", but found " + actual.toString() + " production silver:compiler:extension:records:recordDecl AST.");
      if(args.length != 8)
        throw new common.exceptions.SilverError("Production silver:compiler:extension:records:recordDecl expected 8 child(ren), but got " + args.length + ".");
      // The annotation names must equal this one-element array exactly and in order, so a tree
      // with no annotation, a different one or an extra one is rejected.
      final String[] expectedAnnotationNames = {"silver:core:location"};
      if(!java.util.Arrays.equals(annoNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:extension:records:recordDecl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annoNames, "none") + ".");
      // Each child is reified against its declared type from the args entry at the same position.
      // A failure is rethrown as ChildReifyTraceException with the production name, the child
      // name, 8 and the child's position.
      Object _c_quals = null;
      try {
        _c_quals = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:NTDeclQualifiers"), args[0]);
      } catch(common.exceptions.SilverException s) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:records:recordDecl", "quals", 8, 0, s);
      }
      Object _c_recordKwd = null;
      try {
        _c_recordKwd = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:records:RecordKwd_t"), args[1]);
      } catch(common.exceptions.SilverException s) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:records:recordDecl", "_G_6", 8, 1, s);
      }
      Object _c_name = null;
      try {
        _c_name = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:IdUpper_t"), args[2]);
      } catch(common.exceptions.SilverException s) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:records:recordDecl", "name", 8, 2, s);
      }
      Object _c_modifiers = null;
      try {
        _c_modifiers = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:NonterminalModifiers"), args[3]);
      } catch(common.exceptions.SilverException s) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:records:recordDecl", "modifiers", 8, 3, s);
      }
      Object _c_lcurly = null;
      try {
        _c_lcurly = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t"), args[4]);
      } catch(common.exceptions.SilverException s) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:records:recordDecl", "_G_3", 8, 4, s);
      }
      Object _c_fields = null;
      try {
        _c_fields = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:records:RecordFields0"), args[5]);
      } catch(common.exceptions.SilverException s) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:records:recordDecl", "fields", 8, 5, s);
      }
      Object _c_rcurly = null;
      try {
        _c_rcurly = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t"), args[6]);
      } catch(common.exceptions.SilverException s) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:records:recordDecl", "_G_1", 8, 6, s);
      }
      Object _c_semi = null;
      try {
        _c_semi = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), args[7]);
      } catch(common.exceptions.SilverException s) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:records:recordDecl", "_G_0", 8, 7, s);
      }
      // The name check above guarantees that annoASTs holds exactly the location annotation, so
      // its first entry is reified as silver:core:Location.
      Object _a_location = null;
      try {
        _a_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annoASTs[0]);
      } catch(common.exceptions.SilverException s) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:records:recordDecl", "silver:core:location", s);
      }
      // The reified children are passed in the same order as the constructor parameters.
      return new PrecordDecl(_c_quals, _c_recordKwd, _c_name, _c_modifiers, _c_lcurly, _c_fields, _c_rcurly, _c_semi, _a_location);
    }
    /**
     * Reads children and annotations purely by position, with no type or count checks; arrays with
     * fewer than 8 children or no annotation throw ArrayIndexOutOfBoundsException.
     */
    public PrecordDecl constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      final Object _c_quals = children[counter];
      counter++;
      final Object _c_recordKwd = children[counter];
      counter++;
      final Object _c_name = children[counter];
      counter++;
      final Object _c_modifiers = children[counter];
      counter++;
      final Object _c_lcurly = children[counter];
      counter++;
      final Object _c_fields = children[counter];
      counter++;
      final Object _c_rcurly = children[counter];
      counter++;
      final Object _c_semi = children[counter];
      counter++;
      // The counter restarts at 0 because annotations are indexed in their own array.
      counter = 0;
      final Object _a_location = annos[counter];
      counter++;
      return new PrecordDecl(_c_quals, _c_recordKwd, _c_name, _c_modifiers, _c_lcurly, _c_fields, _c_rcurly, _c_semi, _a_location);
    }
    @Override
    public String getName() {
      return "silver:compiler:extension:records:recordDecl";
    }
    @Override
    public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NAGDcl> getNonterminalton() {
      return silver.compiler.definition.core.NAGDcl.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      // Readable signature; the quoted tokens are the terminal children, which have no names here.
      return "this::AGDcl ::= quals::NTDeclQualifiers 'record' name::IdUpper_t modifiers::NonterminalModifiers '{' fields::RecordFields0 '}' ';' ";
    }
    @Override
    public int getChildCount() {
      return 8;
    }
    @Override
    public int getAnnoCount() {
      return 1;
    }
    @Override
    public String[] getOccursInh() {
      return occurs_inh;
    }
    @Override
    public String[] getChildTypes() {
      return childTypes;
    }
    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  /**
   * A single shared Prodleton, returned by every instance's getProdleton.
   */
  public static final common.RTTIManager.Prodleton<PrecordDecl> prodleton = new Prodleton();
  public common.RTTIManager.Prodleton<PrecordDecl> getProdleton() {
    return prodleton;
  }
  public static final common.NodeFactory<silver.compiler.definition.core.NAGDcl> factory = new Factory();
  public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NAGDcl> {
    @Override
    public final silver.compiler.definition.core.NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PrecordDecl(children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], annotations[0]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Curried type: FunctionTypeRep(8, {location}) is applied in turn to the eight child types,
      // then the Location annotation type, then the AGDcl result type, read from the innermost
      // call outward.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(8, new String[] {"location"}), new common.BaseTypeRep("silver:compiler:definition:core:NTDeclQualifiers")), new common.BaseTypeRep("silver:compiler:extension:records:RecordKwd_t")), new common.BaseTypeRep("silver:compiler:definition:core:IdUpper_t")), new common.BaseTypeRep("silver:compiler:definition:core:NonterminalModifiers")), new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new common.BaseTypeRep("silver:compiler:extension:records:RecordFields0")), new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:records:recordDecl";
    }
  }
  /**
   * Installs this production's attribute equations into the static tables. Each Lazy runs later
   * with the node's DecoratedNode as context, and until this method runs those table slots are
   * null.
   */
  static void initProductionAttributeDefinitions() {
    // Unparse concatenates the qualifiers' unparse, 'record ', the name lexeme, a space, the
    // modifiers' unparse, ' {', the fields' unparse and '};'. For qualifiers Q, name Point,
    // modifiers M and fields F, the text is Q, 'record Point ', M, ' {', F, '};'.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new common.Lazy() { public Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      // The name terminal is read as is for its lexeme, while the nonterminal children 0, 3 and 5
      // are decorated so their unparse attribute can be read.
      return new common.StringCatter(((common.StringCatter)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_NTDeclQualifiers)), new common.StringCatter(new common.StringCatter("record "), new common.StringCatter(((silver.compiler.definition.core.TIdUpper_t)context.childAsIs(2)).lexeme, new common.StringCatter(new common.StringCatter(" "), new common.StringCatter(((common.StringCatter)context.childDecorated(3).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_NonterminalModifiers)), new common.StringCatter(new common.StringCatter(" {"), new common.StringCatter(((common.StringCatter)context.childDecorated(5).synthesized(silver.compiler.extension.records.Init.silver_langutil_unparse__ON__silver_compiler_extension_records_RecordFields0)), new common.StringCatter("};"))))))));
    }};
    // ntDcl builds a nonterminal declaration from the record's own qualifiers, name and modifiers,
    // with 'nonterminal' and ';' tokens placed at bogusLoc, an empty botlNone and this node's
    // location.
    localAttributes[Init.silver_compiler_extension_records_Records_sv_md_33_2_ntDcl__ON__silver_compiler_extension_records_recordDecl] = new common.Lazy() { public Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      // Child 0 is decorated and then undecorated, so the new declaration receives the qualifiers
      // in undecorated form.
      return new silver.compiler.definition.core.PnonterminalDcl(common.Thunk.transformUndecorate(context.childDecoratedLazy(0)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return new silver.compiler.definition.core.TNonTerminal_kwd(new common.StringCatter("nonterminal"), silver.core.PbogusLoc.invoke(new common.OriginContext(context.undecorate(), null)));
        }
      }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return new silver.compiler.definition.core.PnameIdUpper(context.childAsIsLazy(2));
        }
      }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          // The botlNone node carries this node's location.
          return new silver.compiler.definition.type.syntax.PbotlNone(new common.Thunk(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              // Pnew applied to the context gives an undecorated node whose location annotation is
              // this record's; every location taken below follows the same pattern.
              return ((silver.core.Alocation)common.Util.uncheckedCast(silver.core.Pnew.invoke(new common.OriginContext(context.undecorate(), null), context))).getAnno_silver_core_location();
            }
          }));
        }
      }), common.Thunk.transformUndecorate(context.childDecoratedLazy(3)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return new silver.compiler.definition.core.TSemi_t(new common.StringCatter(";"), silver.core.PbogusLoc.invoke(new common.OriginContext(context.undecorate(), null)));
        }
      }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return ((silver.core.Alocation)common.Util.uncheckedCast(silver.core.Pnew.invoke(new common.OriginContext(context.undecorate(), null), context))).getAnno_silver_core_location();
        }
      }));
    }};
    // ntType is a nominal type expression built from the name token, so it names the record's own
    // type; prodLHS uses it as the production's left-hand type.
    localAttributes[Init.silver_compiler_extension_records_Records_sv_md_37_2_ntType__ON__silver_compiler_extension_records_recordDecl] = new common.Lazy() { public Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return new silver.compiler.definition.type.syntax.PnominalTypeExpr(new common.Thunk(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return new silver.compiler.definition.core.PqNameTypeId(context.childAsIsLazy(2));
        }
      }));
    }};
    // nameChars splits the name lexeme on the empty separator, giving its characters; for example,
    // Point gives P, o, i, n, t.
    localAttributes[Init.silver_compiler_extension_records_Records_sv_md_42_2_nameChars__ON__silver_compiler_extension_records_recordDecl] = new common.Lazy() { public Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return silver.core.Pexplode.invoke(new common.OriginContext(context.undecorate(), null), new common.StringCatter(""), ((silver.compiler.definition.core.TIdUpper_t)context.childAsIs(2)).lexeme);
    }};
    // prodName lower-cases only the first character. The head of nameChars goes through toLower,
    // is consed back onto the tail and imploded with no separator, so Point becomes point. Because
    // head is applied to nameChars directly, the name lexeme must be non-empty. The token keeps
    // the name child's source location.
    localAttributes[Init.silver_compiler_extension_records_Records_sv_md_43_2_prodName__ON__silver_compiler_extension_records_recordDecl] = new common.Lazy() { public Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return new silver.compiler.definition.core.TIdLower_t(silver.core.Pimplode.invoke(new common.OriginContext(context.undecorate(), null), new common.StringCatter(""), new common.Thunk(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return silver.core.Pcons.invoke(new common.OriginContext(context.undecorate(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              return silver.core.PtoLower.invoke(new common.OriginContext(context.undecorate(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return common.Util.uncheckedCast(silver.core.Phead.invoke(new common.OriginContext(context.undecorate(), null), context.localAsIsLazy(Init.silver_compiler_extension_records_Records_sv_md_42_2_nameChars__ON__silver_compiler_extension_records_recordDecl)));
                }
              }));
            }
          }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              return silver.core.Ptail.invoke(new common.OriginContext(context.undecorate(), null), context.localAsIsLazy(Init.silver_compiler_extension_records_Records_sv_md_42_2_nameChars__ON__silver_compiler_extension_records_recordDecl));
            }
          }));
        }
      })), ((silver.compiler.definition.core.TIdUpper_t)context.childAsIs(2)).location);
    }};
    // prodLHS is the signature's left side 'this :: ntType'. 'this' and '::' are tokens at
    // bogusLoc, and ntType is taken from the local, decorated and then undecorated.
    localAttributes[Init.silver_compiler_extension_records_Records_sv_md_47_2_prodLHS__ON__silver_compiler_extension_records_recordDecl] = new common.Lazy() { public Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return new silver.compiler.definition.core.PproductionLHS(new common.Thunk(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return new silver.compiler.definition.core.PnameIdLower(new common.Thunk(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("this"), silver.core.PbogusLoc.invoke(new common.OriginContext(context.undecorate(), null)));
            }
          }));
        }
      }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return new silver.compiler.definition.core.TColonColon_t(new common.StringCatter("::"), silver.core.PbogusLoc.invoke(new common.OriginContext(context.undecorate(), null)));
        }
      }), common.Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_records_Records_sv_md_37_2_ntType__ON__silver_compiler_extension_records_recordDecl)));
    }};
    // prodSig is 'prodLHS ::=' followed by productionRHSNil, so the production built from it has
    // no children.
    localAttributes[Init.silver_compiler_extension_records_Records_sv_md_50_2_prodSig__ON__silver_compiler_extension_records_recordDecl] = new common.Lazy() { public Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return new silver.compiler.definition.core.PproductionSignatureNoCL(common.Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_records_Records_sv_md_47_2_prodLHS__ON__silver_compiler_extension_records_recordDecl)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return new silver.compiler.definition.core.TCCEQ_t(new common.StringCatter("::="), silver.core.PbogusLoc.invoke(new common.OriginContext(context.undecorate(), null)));
        }
      }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return new silver.compiler.definition.core.PproductionRHSNil();
        }
      }));
    }};
    // prodDcl assembles 'abstract production prodName prodSig' with an empty body and this node's
    // location; evalForward places it after ntDcl. For a record named Point this reads abstract
    // production point this::Point ::= { }.
    localAttributes[Init.silver_compiler_extension_records_Records_sv_md_53_2_prodDcl__ON__silver_compiler_extension_records_recordDecl] = new common.Lazy() { public Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return new silver.compiler.definition.core.PproductionDcl(new common.Thunk(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return new silver.compiler.definition.core.TAbstract_kwd(new common.StringCatter("abstract"), silver.core.PbogusLoc.invoke(new common.OriginContext(context.undecorate(), null)));
        }
      }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return new silver.compiler.definition.core.TProduction_kwd(new common.StringCatter("production"), silver.core.PbogusLoc.invoke(new common.OriginContext(context.undecorate(), null)));
        }
      }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          // The lower-cased token is wrapped as a lower-case name, so the production's name
          // differs from the nonterminal's only in its first letter.
          return new silver.compiler.definition.core.PnameIdLower(context.localAsIsLazy(Init.silver_compiler_extension_records_Records_sv_md_43_2_prodName__ON__silver_compiler_extension_records_recordDecl));
        }
      }), common.Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_records_Records_sv_md_50_2_prodSig__ON__silver_compiler_extension_records_recordDecl)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          // An empty body: brace tokens at bogusLoc around productionStmtsNil.
          return new silver.compiler.definition.core.PproductionBody(new common.Thunk(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              return new silver.compiler.definition.core.TLCurly_t(new common.StringCatter("{"), silver.core.PbogusLoc.invoke(new common.OriginContext(context.undecorate(), null)));
            }
          }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              return new silver.compiler.definition.core.PproductionStmtsNil();
            }
          }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              return new silver.compiler.definition.core.TRCurly_t(new common.StringCatter("}"), silver.core.PbogusLoc.invoke(new common.OriginContext(context.undecorate(), null)));
            }
          }));
        }
      }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return ((silver.core.Alocation)common.Util.uncheckedCast(silver.core.Pnew.invoke(new common.OriginContext(context.undecorate(), null), context))).getAnno_silver_core_location();
        }
      }));
    }};
  }
}
