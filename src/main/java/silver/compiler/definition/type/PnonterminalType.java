/*
 * Builds one form of the compiler's Type tree: a named type made from a String name fn, a list of
 * Kind values ks and two Boolean flags, data and tracked. Each child may arrive unevaluated, and
 * its getChild_ accessor passes it through common.Util.demand and stores the cast result back in
 * the field. Attribute behaviour lives in static tables that every instance shares, and
 * initProductionAttributeDefinitions fills the kindrep and freeVariables entries. The nested
 * Prodleton rebuilds an instance from an AST after checking its type, child count and annotations,
 * while Factory builds one from a child array by position.
 */
package silver.compiler.definition.type;

import common.ConsCell;
import common.Lazy;
import common.StringCatter;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PnonterminalType extends silver.compiler.definition.type.NType {

  
  
  /**
   * Child slot indices, in the same order as childNames, the constructor parameters, the getChild
   * switches and the AST positions read in reify.
   */
  public static final int i_fn = 0;
  public static final int i_ks = 1;
  public static final int i_data = 2;
  public static final int i_tracked = 3;
  public static final String[] childNames = { "fn", "ks", "data", "tracked" };
  public static final String[] childTypes = { null, null, null, null };
  /**
   * Count of local attributes taken from Init, which sizes every per-local table below, so each of
   * those tables is indexed by local attribute key.
   */
  public static final int num_local_attrs = silver.compiler.definition.type.Init.count_local__ON__silver_compiler_definition_type_nonterminalType;
  public static final String[] occurs_local = new String[num_local_attrs];
    
  /**
   * Indexed by the synthesized attribute ids in Init; of these slots, only kindrep and
   * freeVariables are filled here, by initProductionAttributeDefinitions.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One slot per child, four in all; getChildInheritedAttributes reads an entry by child index.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy [] localAttributes = new Lazy [num_local_attrs];
  public static final Lazy [] localDecSites = new Lazy [num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Holds -1 for each of the four children, one entry per child slot.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child field holds whatever was passed in until its getter replaces it with the demanded
   * and cast value.
   */
  private Object child_fn;
  private Object child_ks;
  private Object child_data;
  private Object child_tracked;

  /**
   * Every other constructor funnels here, filling in a null origin and false for
   * isUniqueInvocation when they are not given.
   */
  public PnonterminalType(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn, final Object c_ks, final Object c_data, final Object c_tracked) {
    super(origin, isUniqueInvocation);
    this.child_fn = c_fn;

    this.child_ks = c_ks;

    this.child_data = c_data;

    this.child_tracked = c_tracked;

  }
  
  public PnonterminalType(final NOriginInfo origin, final Object c_fn, final Object c_ks, final Object c_data, final Object c_tracked) {
    this(origin, false, c_fn, c_ks, c_data, c_tracked);
  }
  
  public PnonterminalType(final boolean isUniqueInvocation, final Object c_fn, final Object c_ks, final Object c_data, final Object c_tracked) {
    this(null, isUniqueInvocation, c_fn, c_ks, c_data, c_tracked);
  }
  
  public PnonterminalType(final Object c_fn, final Object c_ks, final Object c_data, final Object c_tracked) {
    this(null, c_fn, c_ks, c_data, c_tracked);
  }
  /**
   * The form with no data flag, for a nonterminal type that is not a data nonterminal.
   */
  public PnonterminalType(final Object c_fn, final Object c_ks, final Object c_tracked) {
    // Supplying Boolean.FALSE keeps the four-child layout, so (fn, ks, tracked) becomes (null
    // origin, false, fn, ks, FALSE, tracked).
    this(c_fn, c_ks, Boolean.FALSE, c_tracked);
  }


  public final StringCatter getChild_fn() {
    // The demanded value is cast to the child's type and written back, so afterwards the field
    // holds the result rather than the original argument; a wrong runtime type fails here with a
    // ClassCastException.
    final StringCatter result = (StringCatter) common.Util.demand(child_fn);
    child_fn = result;
    return result;
  }

  public final ConsCell getChild_ks() {
    final ConsCell result = (ConsCell) common.Util.demand(child_ks);
    child_ks = result;
    return result;
  }

  public final Boolean getChild_data() {
    final Boolean result = (Boolean) common.Util.demand(child_data);
    child_data = result;
    return result;
  }

  public final Boolean getChild_tracked() {
    final Boolean result = (Boolean) common.Util.demand(child_tracked);
    child_tracked = result;
    return result;
  }

  @Override
  public final PnonterminalType updateAnnos(final Object[] annos) {
    // Requires a non-unique node. A null array returns this node unchanged, and a non-null one
    // must be empty because the production has no annotations. The copy reuses the child fields as
    // they stand, forced or not, and gets isUnique false through the five-argument constructor.
    assert(!isUnique);
    if(annos == null){ return this; }
    assert(annos.length == 0);
    return new PnonterminalType(origin, child_fn, child_ks, child_data, child_tracked);
  }

  @Override
  public String getNameOfChild(final int index) {
    switch(index){
      case 0:
        return "fn";

      case 1:
        return "ks";

      case 2:
        return "data";

      case 3:
        return "tracked";

      default:
        return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    switch(index){
      case 0:
        return false;

      case 1:
        return false;

      case 2:
        return false;

      case 3:
        return false;

      default:
        return false;
    }
  }
  @Override
  public Object getChild(final int index) {
    switch(index){
      case 0:
        return getChild_fn();

      case 1:
        return getChild_ks();

      case 2:
        return getChild_data();

      case 3:
        return getChild_tracked();

      default:
        return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index){
      case 0:
        return child_fn;

      case 1:
        return child_ks;

      case 2:
        return child_data;

      case 3:
        return child_tracked;

      default:
        return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index returns null.
    switch(index){
      default:
        return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 4;
  }

  @Override
  public Lazy getSynthesized(final int index) {
    // Reads the static table shared by all instances, so the entry depends only on the attribute
    // index and not on this node's children.
    return this.synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return this.localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return this.childInheritedAttributes[key];
  }

  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return this;
  }
  
  @Override
  public boolean hasForward() {
    // This form never forwards, so evalForward is only a guard that throws.
    return false;
  }
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    // Should never reach here, hasForward is false
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:type:nonterminalType erroneously claimed to forward");
  }
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return this.forwardInheritedAttributes;
  }
  @Override
  public boolean getLocalIsForward(final int key) {
    return this.localIsForward[key];
  }
  @Override
  public boolean isLocalDecorable(final int key) {
    return this.localDecorable[key];
  }
  @Override
  public Lazy getLocal(final int key) {
    return this.localAttributes[key];
  }
  @Override
  public Lazy getLocalDecSite(final int key) {
    return this.localDecSites[key];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return this.num_local_attrs;
  }
  
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:type:nonterminalType";
  }

  
  @Override
  public NType duplicate(common.Node redex, common.ConsCell notes) {
    silver.core.NOriginInfo oi;
    if (redex == null) {
      oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PnonterminalType(oi, isUnique, child_fn, child_ks, child_data, child_tracked );
  }

  
  @Override
  public NType updateOriginInfo(silver.core.NOriginInfo oi) {
    // Same children and uniqueness flag; only the origin information is replaced.
    return new PnonterminalType(oi, isUnique, child_fn, child_ks, child_data, child_tracked );
  }
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:type:Type");
  }

  static void initProductionAttributeDefinitions() {
    // kindrep folds ks from the right with arrowKind, starting from starKind. For example, ks =
    // [k1, k2] gives arrowKind(k1, arrowKind(k2, starKind)), and an empty ks gives plain starKind.
    // ks is passed through childAsIsLazy, so it is handed to foldr as stored rather than forced
    // here.
    synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
    @Override
    public final Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;
      return common.Util.<NKind>uncheckedCast(silver.core.Pfoldr.invoke(new common.OriginContext(context.getNode(), null), silver.compiler.definition.type.ParrowKind.factory, new silver.compiler.definition.type.PstarKind(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),false), (Object)context.childAsIsLazy(silver.compiler.definition.type.PnonterminalType.i_ks)));
    }
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/Type.sv"), Integer.valueOf(216), Integer.valueOf(2), Integer.valueOf(216), Integer.valueOf(49), Integer.valueOf(5252), Integer.valueOf(5299));
    }
};
    
    synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
    @Override
    public final Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;
      // freeVariables is the empty list for this form whatever ks, data or tracked hold.
      return (common.ConsCell)common.ConsCell.nil;
    }
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/Type.sv"), Integer.valueOf(217), Integer.valueOf(2), Integer.valueOf(217), Integer.valueOf(25), Integer.valueOf(5302), Integer.valueOf(5325));
    }
};
    
  }
/**
 * Single shared Prodleton instance, returned by getProdleton on every node.
 */
public static final common.RTTIManager.Prodleton<PnonterminalType> prodleton = new Prodleton();

public static final class Prodleton extends common.RTTIManager.Prodleton<PnonterminalType> {

  public PnonterminalType reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
    // Checks run in order: the requested type must unify with Type, there must be exactly 4 child
    // ASTs, and there must be no annotations. Each child is then reified against its expected
    // type, and a failure is wrapped with the production name, child name, child count and index.
    assert(annotationNames.length == annotationASTs.length);
    common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:Type");
    if (!common.TypeRep.unify(resultType, givenType)) {
      throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:nonterminalType AST.");
    }
    if (childASTs.length != 4) {
      throw new common.exceptions.SilverError("Production silver:compiler:definition:type:nonterminalType expected 4 child(ren), but got " + childASTs.length + ".");
    }
    // The production takes no annotations, so annotationNames must equal an empty array.
    String[] expectedAnnotationNames = new String[0];
    if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new common.exceptions.SilverError("Production silver:compiler:definition:type:nonterminalType expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
    }
    Object c_fn = null;
    Object c_ks = null;
    Object c_data = null;
    Object c_tracked = null;
    try {
      // fn is reified as a String from the AST at index i_fn.
      c_fn = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[PnonterminalType.i_fn]);
    }
    catch (common.exceptions.SilverException s) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:nonterminalType", "fn", 4, 0, s);
    }
    try {
      // ks must reify as a list of Kind, matching the second element of the type signature.
      c_ks = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:Kind")), childASTs[PnonterminalType.i_ks]);
    }
    catch (common.exceptions.SilverException s) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:nonterminalType", "ks", 4, 1, s);
    }
    try {
      c_data = common.Reflection.reify(rules, new common.BaseTypeRep("Boolean"), childASTs[PnonterminalType.i_data]);
    }
    catch (common.exceptions.SilverException s) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:nonterminalType", "data", 4, 2, s);
    }
    try {
      c_tracked = common.Reflection.reify(rules, new common.BaseTypeRep("Boolean"), childASTs[PnonterminalType.i_tracked]);
    }
    catch (common.exceptions.SilverException s) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:nonterminalType", "tracked", 4, 3, s);
    }
    // The origin records the source AST and rules, marked as set from reification, and the
    // constructor it goes through sets isUnique false.
    return new PnonterminalType(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_fn, c_ks, c_data, c_tracked);
  }
  public PnonterminalType constructDirect(final Object[] children, final Object[] annos) {
    // Children are read by position 0..3 and passed to the four-argument constructor, so the node
    // gets a null origin and annos is not read.
    int counter = 0;
    Object c_fn = children[counter];
    counter++;
    Object c_ks = children[counter];
    counter++;
    Object c_data = children[counter];
    counter++;
    Object c_tracked = children[counter];
    counter++;
    counter = 0;
    return new PnonterminalType(c_fn, c_ks, c_data, c_tracked);
  }
  public String getName() {
    return "silver:compiler:definition:type:nonterminalType";
  }
  public common.RTTIManager.Nonterminalton<NType> getNonterminalton() {
    return silver.compiler.definition.type.NType.nonterminalton;
  }
  public String getTypeUnparse() {
    // Signature text listing the children in slot order: String, [Kind], Boolean, Boolean,
    // producing Type.
    return "(silver:compiler:definition:type:Type ::= String [silver:compiler:definition:type:Kind] Boolean Boolean)";
  }
  public int getChildCount() {
    return 4;
  }
  public int getAnnoCount() {
    return 0;
  }
  public String[] getOccursInh() {
    // occurs_inh is not declared in this class, so this resolves to the one visible through NType.
    return PnonterminalType.occurs_inh;
  }
  public String[] getChildNames() {
    return PnonterminalType.childNames;
  }
  public String[] getChildTypes() {
    return PnonterminalType.childTypes;
  }
  public Lazy[][] getChildInheritedAttributes() {
    return PnonterminalType.childInheritedAttributes;
  }
  }
@Override
  public common.RTTIManager.Prodleton<PnonterminalType> getProdleton() { return prodleton; }
  public static final common.NodeFactory<NType> factory = new Factory();

public static final class Factory extends common.NodeFactory<NType> {
  public Factory() {}
  public final NType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // Origin comes from the calling context, uniqueness is false and the annotations array is
    // ignored; children map positionally onto fn, ks, data and tracked.
    return new silver.compiler.definition.type.PnonterminalType(originCtx.makeNewConstructionOrigin(true),false, children[0], children[1], children[2], children[3]);
  }
  public final common.AppTypeRep getType() {
    // Curried function type of arity 4, applied in turn to String, [Kind], Boolean and Boolean,
    // giving Type; it mirrors the type checked in reify.
    return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[]{}), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:Kind"))), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("silver:compiler:definition:type:Type"));
  }
  @Override
  public final String toString() {
    return "silver:compiler:definition:type:nonterminalType";
  }
}}
