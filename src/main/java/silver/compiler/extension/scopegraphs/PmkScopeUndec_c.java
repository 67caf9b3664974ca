/*
 * Represents a production statement with eight children: a new-scope token, a definition left-hand
 * side, a dot, an attribute reference, a double colon, an upper-case identifier, a datum and a
 * semicolon. It defines no attribute equations of its own (initProductionAttributeDefinitions is
 * empty) and instead always forwards to a PmkScopeUndec node. Children are stored as possibly-lazy
 * objects; typed getters force them and cache the result, and the index-based accessors route
 * through those getters. The nested Prodleton and Factory let runtime code build instances from a
 * positional child array or reify them from ASTs, checking types, child count and annotations
 * first.
 */
package silver.compiler.extension.scopegraphs;

import java.util.Arrays;

// Production declaration
public final class PmkScopeUndec_c extends silver.compiler.definition.core.NProductionStmt {

  /**
   * Child positions in constructor order: newScope 0, dl 1, dot 2, attr 3, colonColon 4, sg 5, d
   * 6, semi 7. Each index-based accessor and array below is keyed by these values, so reordering
   * them breaks every switch and array lookup.
   */
  public static final int i__G_7 = 0;
  public static final int i_dl = 1;
  public static final int i__G_5 = 2;
  public static final int i_attr = 3;
  public static final int i__G_3 = 4;
  public static final int i_sg = 5;
  public static final int i_d = 6;
  public static final int i__G_0 = 7;
  /**
   * The local-attribute count comes from Init, and every per-local array below is sized by it, so
   * any local key must stay below this value.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_mkScopeUndec_c;
  /**
   * Indexed by the i_ constants. A null entry in childTypes marks the token children, which take
   * no inherited attributes.
   */
  public static final String[] childNames = new String[]{"_G_7", "dl", "_G_5", "attr", "_G_3", "sg", "d", "_G_0"};
  public static final String[] childTypes = new String[]{null, "silver:compiler:definition:core:DefLHS", null, "silver:compiler:definition:core:QNameAttrOccur", null, null, "silver:compiler:extension:scopegraphs:SGDatum", null};
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NProductionStmt.num_syn_attrs];
  /**
   * Has one outer slot per child, but only slots 1, 3 and 6 (dl, attr, d) get inner arrays. Each
   * of those is sized by the inherited-attribute count of that child's nonterminal, and the token
   * slots stay null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[8][];
  static {
    childInheritedAttributes[1] = new common.Lazy[silver.compiler.definition.core.NDefLHS.num_inh_attrs];
    childInheritedAttributes[3] = new common.Lazy[silver.compiler.definition.core.NQNameAttrOccur.num_inh_attrs];
    childInheritedAttributes[6] = new common.Lazy[silver.compiler.extension.scopegraphs.NSGDatum.num_inh_attrs];
  }
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NProductionStmt.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * Holds one -1 entry for each of the eight children, in the same index order.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1, -1, -1, -1};

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  // Constructor
  public PmkScopeUndec_c(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object newScope, final Object dl, final Object dot, final Object attr, final Object colonColon, final Object sg, final Object d, final Object semi) {
    // Children are kept as given, possibly unevaluated thunks, and are only forced when a typed
    // getter is first called.
    super(origin, isUniqueInvocation);
    child_newScope = newScope;
    child_dl = dl;
    child_dot = dot;
    child_attr = attr;
    child_colonColon = colonColon;
    child_sg = sg;
    child_d = d;
    child_semi = semi;
  }

  // Constructor
  public PmkScopeUndec_c(final silver.core.NOriginInfo origin, final Object newScope, final Object dl, final Object dot, final Object attr, final Object colonColon, final Object sg, final Object d, final Object semi) {
    // The shorter constructors fill in defaults: no isUniqueInvocation argument means false, and
    // no origin argument means null.
    this(origin, false, newScope, dl, dot, attr, colonColon, sg, d, semi);
  }

  // Constructor
  public PmkScopeUndec_c(final boolean isUniqueInvocation, final Object newScope, final Object dl, final Object dot, final Object attr, final Object colonColon, final Object sg, final Object d, final Object semi) {
    this(null, isUniqueInvocation, newScope, dl, dot, attr, colonColon, sg, d, semi);
  }

  // Constructor
  public PmkScopeUndec_c(final Object newScope, final Object dl, final Object dot, final Object attr, final Object colonColon, final Object sg, final Object d, final Object semi) {
    this(null, newScope, dl, dot, attr, colonColon, sg, d, semi);
  }

  // Child Access
  private Object child_newScope;
  /**
   * common.Util.demand forces the stored child, and the cast checks it is the expected token type.
   * The forced value is written back so later calls skip forcing; a child of the wrong type fails
   * here with a ClassCastException.
   */
  public final silver.compiler.extension.scopegraphs.TNewScope_t getChild__G_7() {
    final silver.compiler.extension.scopegraphs.TNewScope_t result = (silver.compiler.extension.scopegraphs.TNewScope_t) common.Util.demand(child_newScope);
    child_newScope = result;
    return result;
  }

  // Child Access
  private Object child_dl;
  public final silver.compiler.definition.core.NDefLHS getChild_dl() {
    final silver.compiler.definition.core.NDefLHS result = (silver.compiler.definition.core.NDefLHS) common.Util.demand(child_dl);
    child_dl = result;
    return result;
  }

  // Child Access
  private Object child_dot;
  public final silver.compiler.definition.core.TDot_t getChild__G_5() {
    final silver.compiler.definition.core.TDot_t result = (silver.compiler.definition.core.TDot_t) common.Util.demand(child_dot);
    child_dot = result;
    return result;
  }

  // Child Access
  private Object child_attr;
  public final silver.compiler.definition.core.NQNameAttrOccur getChild_attr() {
    final silver.compiler.definition.core.NQNameAttrOccur result = (silver.compiler.definition.core.NQNameAttrOccur) common.Util.demand(child_attr);
    child_attr = result;
    return result;
  }

  // Child Access
  private Object child_colonColon;
  public final silver.compiler.definition.core.TColonColon_t getChild__G_3() {
    final silver.compiler.definition.core.TColonColon_t result = (silver.compiler.definition.core.TColonColon_t) common.Util.demand(child_colonColon);
    child_colonColon = result;
    return result;
  }

  // Child Access
  private Object child_sg;
  /**
   * The lexeme of this upper-case identifier token becomes the optional name argument of the
   * forwarded node.
   */
  public final silver.compiler.definition.core.TIdUpper_t getChild_sg() {
    final silver.compiler.definition.core.TIdUpper_t result = (silver.compiler.definition.core.TIdUpper_t) common.Util.demand(child_sg);
    child_sg = result;
    return result;
  }

  // Child Access
  private Object child_d;
  /**
   * The datum child; its datumExprOpt synthesized attribute, not the node itself, is what the
   * forward consumes.
   */
  public final silver.compiler.extension.scopegraphs.NSGDatum getChild_d() {
    final silver.compiler.extension.scopegraphs.NSGDatum result = (silver.compiler.extension.scopegraphs.NSGDatum) common.Util.demand(child_d);
    child_d = result;
    return result;
  }

  // Child Access
  private Object child_semi;
  public final silver.compiler.definition.core.TSemi_t getChild__G_0() {
    final silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t) common.Util.demand(child_semi);
    child_semi = result;
    return result;
  }

  @Override
  public final PmkScopeUndec_c updateAnnos(final Object[] annos) {
    // The production declares no annotations, so only null or an empty array is accepted. Null
    // returns this unchanged, while an empty array yields a copy with the same origin and
    // children, built through the constructor that sets isUniqueInvocation to false.
    assert(!this.isUnique);
    if (annos == null) return this;
    assert(annos.length == 0);
    return new PmkScopeUndec_c(this.origin, this.child_newScope, this.child_dl, this.child_dot, this.child_attr, this.child_colonColon, this.child_sg, this.child_d, this.child_semi);
  }

  // Child name access
  public String getNameOfChild(final int index) {
    // Returns null for any index outside 0 to 7, as do the other index switches below.
    switch(index) {
    case i__G_7: return "_G_7";
    case i_dl: return "dl";
    case i__G_5: return "_G_5";
    case i_attr: return "attr";
    case i__G_3: return "_G_3";
    case i_sg: return "sg";
    case i_d: return "d";
    case i__G_0: return "_G_0";
    default: return null;
    }

  }

  // Child decorability access
  public boolean isChildDecorable(final int index) {
    // Only dl, attr and d are decorable, matching the three slots given inner arrays in
    // childInheritedAttributes.
    switch(index) {
    case i__G_7: return false;
    case i_dl: return true;
    case i__G_5: return false;
    case i_attr: return true;
    case i__G_3: return false;
    case i_sg: return false;
    case i_d: return true;
    case i__G_0: return false;
    default: return false;
    }

  }

  // Child Access
  public Object getChild(final int index) {
    // Forces the child through its typed getter, which also caches the forced value in the field.
    switch(index) {
    case i__G_7: return getChild__G_7();
    case i_dl: return getChild_dl();
    case i__G_5: return getChild__G_5();
    case i_attr: return getChild_attr();
    case i__G_3: return getChild__G_3();
    case i_sg: return getChild_sg();
    case i_d: return getChild_d();
    case i__G_0: return getChild__G_0();
    default: return null;
    }

  }

  // Child Lazy Access
  public Object getChildLazy(final int index) {
    // Returns the stored object without forcing it. This is still a thunk unless the matching
    // getter has already run and replaced it.
    switch(index) {
    case i__G_7: return child_newScope;
    case i_dl: return child_dl;
    case i__G_5: return child_dot;
    case i_attr: return child_attr;
    case i__G_3: return child_colonColon;
    case i_sg: return child_sg;
    case i_d: return child_d;
    case i__G_0: return child_semi;
    default: return null;
    }

  }

  // Child Lazy Access as Demanded
  public common.Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index gives null.
    switch(index) {
    default: return null;
    }

  }

  public final int getNumberOfChildren() {
    return 8;
  }

  public common.Lazy getSynthesized(final int index) {
    // The index must be below NProductionStmt.num_syn_attrs, or the array access throws
    // ArrayIndexOutOfBoundsException.
    return synthesizedAttributes[index];
  }

  // Production attribute setup
  static void initProductionAttributeDefinitions() {}

  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // Rebuilds the node from the decorated context, taking undecorated versions of the three
    // nonterminal children (1, 3, 6) and reusing the token children as stored. It keeps this
    // node's origin, and the new node is non-unique.
    return new PmkScopeUndec_c(this.origin, child_newScope, context.childUndecoratedLazy(1), child_dot, context.childUndecoratedLazy(3), child_colonColon, child_sg, context.childUndecoratedLazy(6), child_semi);
  }

  public boolean hasForward() {
    // Every instance forwards, so attributes this production does not define are answered by the
    // node built in evalForward.
    return true;
  }

  public common.Node evalForward(final common.DecoratedNode context) {
    // The forward gets a construction origin from the context node. Its four arguments are the
    // undecorated dl and attr, taken from their decorated thunks; just of the sg token's lexeme,
    // read as-is from child 5 and not forced through the getter; and a lazy reference to d's
    // datumExprOpt synthesized attribute. duplicateForForwarding then ties the result to the
    // context node with a fixed location label.
    return (common.Node) new silver.compiler.extension.scopegraphs.PmkScopeUndec(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(context.childDecoratedLazy(1), new common.OriginContext(context.getNode(), null)), common.Thunk.transformUndecorate(context.childDecoratedLazy(3), new common.OriginContext(context.getNode(), null)), new silver.core.Pjust(false, ((silver.compiler.definition.core.TIdUpper_t) context.childAsIs(5)).lexeme), context.childDecoratedSynthesizedLazy(6, Init.silver_compiler_extension_scopegraphs_datumExprOpt__ON__silver_compiler_extension_scopegraphs_SGDatum)).duplicateForForwarding(context.getNode(), "Concrete.sv:105:14");
  }

  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    // Keys are local-attribute indices and must be below num_local_attrs.
    return localIsForward[key];
  }

  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  /**
   * A single shared Prodleton gives runtime type information and reflective construction for this
   * production.
   */
  public static final common.RTTIManager.Prodleton<PmkScopeUndec_c> prodleton = new Prodleton();

  public static final class Prodleton extends common.RTTIManager.Prodleton<PmkScopeUndec_c> {
      public Prodleton() {}

      @Override
      public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NProductionStmt> getNonterminalton() {
        return silver.compiler.definition.core.NProductionStmt.nonterminalton;
      }

      @Override
      public String getName() {
        // Must equal the string returned by the outer class's getName, since both identify the
        // same production.
        return "silver:compiler:extension:scopegraphs:mkScopeUndec_c";
      }

      @Override
      public String getTypeUnparse()  {
        // Lists the child types in index order (0 to 7), followed by the result type
        // ProductionStmt.
        return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:extension:scopegraphs:NewScope_t silver:compiler:definition:core:DefLHS silver:compiler:definition:core:Dot_t silver:compiler:definition:core:QNameAttrOccur silver:compiler:definition:core:ColonColon_t silver:compiler:definition:core:IdUpper_t silver:compiler:extension:scopegraphs:SGDatum silver:compiler:definition:core:Semi_t)";
      }

      @Override
      public int getChildCount() {
        return 8;
      }

      @Override
      public int getAnnoCount() {
        return 0;
      }

      @Override
      public String[] getOccursInh() {
        return occurs_inh;
      }

      @Override
      public String[] getChildNames() {
        return childNames;
      }

      @Override
      public String[] getChildTypes() {
        return childTypes;
      }

      @Override
      public common.Lazy[][] getChildInheritedAttributes() {
        return childInheritedAttributes;
      }

      @Override
      public PmkScopeUndec_c constructDirect(final Object[] children, final Object[] annos) {
        // Reads the eight children strictly by position and ignores annos. The resulting node has
        // a null origin and is non-unique, and an array shorter than eight throws
        // ArrayIndexOutOfBoundsException.
        int counter = 0;
        final Object newScope = children[counter];
        counter++;
        final Object dl = children[counter];
        counter++;
        final Object dot = children[counter];
        counter++;
        final Object attr = children[counter];
        counter++;
        final Object colonColon = children[counter];
        counter++;
        final Object sg = children[counter];
        counter++;
        final Object d = children[counter];
        counter++;
        final Object semi = children[counter];
        counter++;
        counter = 0;
        return new PmkScopeUndec_c(newScope, dl, dot, attr, colonColon, sg, d, semi);
      }

      @Override
      public PmkScopeUndec_c reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
        assert(annotationNames.length == annotationASTs.length);
        // The requested result type must unify with ProductionStmt before any child is reified, or
        // a SilverError names both types.
        final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"); if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:mkScopeUndec_c AST.");
        // Rejects any AST whose child count is not exactly 8, for example an AST with 7 children
        // gets an error reporting 7.
        if (childASTs.length != 8) throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:mkScopeUndec_c expected 8 child(ren), but got " + childASTs.length + ".");
        { final String[] expectedAnnotationNames = new String[0];
        // Since the expected name list is empty, any annotation in the AST is an error, and the
        // message names what was found.
        if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:mkScopeUndec_c expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
        }Object newScope = null;
        try{
          // Each child is reified against its declared type. A failure is rethrown as
          // ChildReifyTraceException carrying the production name, the child name, the total of 8
          // and the child's position (here 0), so the error points to the failing child.
          newScope = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:scopegraphs:NewScope_t"), childASTs[i__G_7]);
        } catch (common.exceptions.SilverException e) {
          throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:mkScopeUndec_c", "_G_7", 8, 0, e);
        }
        Object dl = null;
        try{
          dl = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:DefLHS"), childASTs[i_dl]);
        } catch (common.exceptions.SilverException e) {
          throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:mkScopeUndec_c", "dl", 8, 1, e);
        }
        Object dot = null;
        try{
          dot = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Dot_t"), childASTs[i__G_5]);
        } catch (common.exceptions.SilverException e) {
          throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:mkScopeUndec_c", "_G_5", 8, 2, e);
        }
        Object attr = null;
        try{
          attr = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"), childASTs[i_attr]);
        } catch (common.exceptions.SilverException e) {
          throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:mkScopeUndec_c", "attr", 8, 3, e);
        }
        Object colonColon = null;
        try{
          colonColon = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[i__G_3]);
        } catch (common.exceptions.SilverException e) {
          throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:mkScopeUndec_c", "_G_3", 8, 4, e);
        }
        Object sg = null;
        try{
          sg = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:IdUpper_t"), childASTs[i_sg]);
        } catch (common.exceptions.SilverException e) {
          throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:mkScopeUndec_c", "sg", 8, 5, e);
        }
        Object d = null;
        try{
          d = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:scopegraphs:SGDatum"), childASTs[i_d]);
        } catch (common.exceptions.SilverException e) {
          throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:mkScopeUndec_c", "d", 8, 6, e);
        }
        Object semi = null;
        try{
          semi = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[i__G_0]);
        } catch (common.exceptions.SilverException e) {
          throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:mkScopeUndec_c", "_G_0", 8, 7, e);
        }
        // The origin records the source AST and rewrite rules and is tagged as set from
        // reification.
        final PmkScopeUndec_c result = new PmkScopeUndec_c(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), newScope, dl, dot, attr, colonColon, sg, d, semi);
        return result;
      }
  }

  @Override
  public common.RTTIManager.Prodleton<PmkScopeUndec_c> getProdleton() {
    return prodleton;
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:scopegraphs:mkScopeUndec_c";
  }

  @Override
  public silver.compiler.definition.core.NProductionStmt duplicate(final common.Node redex, final common.ConsCell notes) {
    final Object o;
    // With a redex, the origin records both this node and the redex; without one, it records only
    // this node. Both cases carry the notes.
    if (redex != null) {
      o = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      o = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    // Only dl and attr are duplicated recursively with the notes, which forces them through their
    // getters. The other children are passed as stored, and this node's uniqueness flag is kept.
    return new PmkScopeUndec_c((silver.core.NOriginInfo) o, this.isUnique, this.child_newScope, this.getChild_dl().duplicate(null, notes), this.child_dot, this.getChild_attr().duplicate(null, notes), this.child_colonColon, this.child_sg, this.child_d, this.child_semi);
  }

  @Override
  public silver.compiler.definition.core.NProductionStmt updateOriginInfo(final silver.core.NOriginInfo oi) {
    // Copies the node with a new origin, keeping all children as stored (forced or not) and the
    // same uniqueness flag.
    return new PmkScopeUndec_c(oi, this.isUnique, this.child_newScope, this.child_dl, this.child_dot, this.child_attr, this.child_colonColon, this.child_sg, this.child_d, this.child_semi);
  }

  @Override
  public final common.TypeRep getType() {
    // A new type object is built on each call.
    return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
  }

  public static final common.NodeFactory<silver.compiler.definition.core.NProductionStmt> factory = new Factory();

  // Factory to create nodes.
  public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NProductionStmt> {
    public Factory() {}

    @Override
    public final silver.compiler.definition.core.NProductionStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children are taken positionally in the i_ order, the origin comes from originCtx as a
      // construction origin, and annotations are ignored.
      return new PmkScopeUndec_c(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Builds the curried type: a function of arity 8 with no named parameters is applied in turn
      // to NewScope_t, DefLHS, Dot_t, QNameAttrOccur, ColonColon_t, IdUpper_t, SGDatum and Semi_t.
      // The outermost application adds the result type ProductionStmt.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(8, new String[0]), new common.BaseTypeRep("silver:compiler:extension:scopegraphs:NewScope_t")), new common.BaseTypeRep("silver:compiler:definition:core:DefLHS")), new common.BaseTypeRep("silver:compiler:definition:core:Dot_t")), new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new common.BaseTypeRep("silver:compiler:definition:core:IdUpper_t")), new common.BaseTypeRep("silver:compiler:extension:scopegraphs:SGDatum")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:scopegraphs:mkScopeUndec_c";
    }
  }

}
