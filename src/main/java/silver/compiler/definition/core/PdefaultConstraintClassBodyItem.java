/*
 * Models one class member declared with its own constraint list, a type and a default body
 * expression, as an attribute-grammar tree node with eight children. Its fields hold the children,
 * and each may start as an unevaluated thunk that a getter forces once. Static tables, filled once
 * by initProductionAttributeDefinitions, hold the equations that a decorated node looks up by
 * attribute index. Those equations build the member's full name, its bound type variables, the
 * environment and frame given to the body, a single definition for the environment and a
 * duplicate-name error. The nested Prodleton and Factory classes rebuild the node from a reflected
 * AST or from a plain argument array.
 */
package silver.compiler.definition.core;

import java.util.Arrays;

import silver.compiler.definition.type.NContext;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PinstContext;
import silver.compiler.definition.type.PsetUnionTyVarsAll;
import silver.compiler.definition.type.syntax.NConstraintList;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * The concrete ClassBodyItem node for the shape `id :: cl => ty = e ;`. Its instance state is only
 * the eight child slots, plus the origin and uniqueness flag held by the superclass. All attribute
 * equations sit in static arrays, so every instance of this node shares the same definitions.
 */
public final class PdefaultConstraintClassBodyItem extends NClassBodyItem {
  /**
   * The child indices run in source order. Even positions 0, 2, 4 and 6 hold the nonterminals id,
   * cl, ty and e. Odd positions hold the four tokens, which carry the names _G_6, _G_4, _G_2 and
   * _G_0 as they stand.
   */
  public static final int i_id = 0;
  public static final int i__G_6 = 1;
  public static final int i_cl = 2;
  public static final int i__G_4 = 3;
  public static final int i_ty = 4;
  public static final int i__G_2 = 5;
  public static final int i_e = 6;
  public static final int i__G_0 = 7;
  /**
   * Parallel to the index constants. Reflection code and error messages use these strings to name
   * a child by its position.
   */
  public static final String[] childNames = new String[] { "id", "_G_6", "cl", "_G_4", "ty", "_G_2", "e", "_G_0" };
  /**
   * A null entry marks a token child. Only the four nonterminal positions record a type name here.
   */
  public static final String[] childTypes = new String[] { "silver:compiler:definition:core:Name", null, "silver:compiler:definition:type:syntax:ConstraintList", null, "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:definition:core:Expr", null };
  /**
   * The size of each per-local table below. Local attribute indices come from the Init constants,
   * so all of these tables must keep this length.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_defaultConstraintClassBodyItem;
  /**
   * Allocated at the right length but never written in this class, so getNameOfLocalAttr returns
   * whatever other code has stored at the index.
   */
  public static final String[] occurs_local = new String[PdefaultConstraintClassBodyItem.num_local_attrs];
  /**
   * Indexed by the ClassBodyItem synthesized-attribute constants. Slots left null have no equation
   * from this node, and the collection-attribute slots are set up lazily in
   * initProductionAttributeDefinitions.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NClassBodyItem.num_syn_attrs];
  /**
   * The outer array has one slot per child. Only the nonterminal slots get an inner table in the
   * static block, so the token slots stay null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[8][];
  public static final boolean[] localDecorable = new boolean[PdefaultConstraintClassBodyItem.num_local_attrs];
  /**
   * Holds the equations for fName, boundVars and the three flow locals. Each is keyed by its Init
   * index and filled in initProductionAttributeDefinitions.
   */
  public static final common.Lazy[] localAttributes = new common.Lazy[PdefaultConstraintClassBodyItem.num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[PdefaultConstraintClassBodyItem.num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PdefaultConstraintClassBodyItem.num_local_attrs][];
  /**
   * Sized for the inherited attributes of ClassBodyItem, but this node never forwards, so nothing
   * fills it here.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NClassBodyItem.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PdefaultConstraintClassBodyItem.num_local_attrs];
  /**
   * Has one entry for each of the eight children, in the same order as the index constants.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1,-1,-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[PdefaultConstraintClassBodyItem.num_local_attrs];
  static {
    // Each inner table is sized by the inherited-attribute count of that child's nonterminal, so
    // the child's attribute constants can index it directly.
    childInheritedAttributes[0] = new common.Lazy[NName.num_inh_attrs];
    childInheritedAttributes[2] = new common.Lazy[NConstraintList.num_inh_attrs];
    childInheritedAttributes[4] = new common.Lazy[NTypeExpr.num_inh_attrs];
    childInheritedAttributes[6] = new common.Lazy[NExpr.num_inh_attrs];
  }
  
  /**
   * The child fields are typed Object because each can hold either a forced value or a thunk. The
   * getters replace a thunk with its result on first access.
   */
  private Object child_id;
  private Object child_colonColon;
  private Object child_cl;
  private Object child_ctxArrow;
  private Object child_ty;
  private Object child_equal;
  private Object child_e;
  private Object child_semi;
  
  /**
   * The primary constructor, to which the other three delegate. It stores the children exactly as
   * given, without forcing them. The origin may be null when the caller has no origin to record.
   */
  public PdefaultConstraintClassBodyItem(final NOriginInfo __origin, final boolean unique, final Object child_id, final Object child_colonColon, final Object child_cl, final Object child_ctxArrow, final Object child_ty, final Object child_equal, final Object child_e, final Object child_semi) {
    super(__origin, unique);
    this.child_id = child_id;
    this.child_colonColon = child_colonColon;
    this.child_cl = child_cl;
    this.child_ctxArrow = child_ctxArrow;
    this.child_ty = child_ty;
    this.child_equal = child_equal;
    this.child_e = child_e;
    this.child_semi = child_semi;
  }
  
  /**
   * Defaults uniqueness to false.
   */
  public PdefaultConstraintClassBodyItem(final NOriginInfo __origin, final Object child_id, final Object child_colonColon, final Object child_cl, final Object child_ctxArrow, final Object child_ty, final Object child_equal, final Object child_e, final Object child_semi) {
    this(__origin, false, child_id, child_colonColon, child_cl, child_ctxArrow, child_ty, child_equal, child_e, child_semi);
  }
  
  /**
   * Records no origin information.
   */
  public PdefaultConstraintClassBodyItem(final boolean unique, final Object child_id, final Object child_colonColon, final Object child_cl, final Object child_ctxArrow, final Object child_ty, final Object child_equal, final Object child_e, final Object child_semi) {
    this(null, unique, child_id, child_colonColon, child_cl, child_ctxArrow, child_ty, child_equal, child_e, child_semi);
  }
  
  /**
   * Takes no origin and no uniqueness flag, so the node has a null origin and is not unique.
   */
  public PdefaultConstraintClassBodyItem(final Object child_id, final Object child_colonColon, final Object child_cl, final Object child_ctxArrow, final Object child_ty, final Object child_equal, final Object child_e, final Object child_semi) {
    this(null, child_id, child_colonColon, child_cl, child_ctxArrow, child_ty, child_equal, child_e, child_semi);
  }
  
  /**
   * Forces the child through common.Util.demand and writes the result back into the field. Later
   * calls and getChildLazy then see the evaluated NName rather than the thunk. The cast fails if
   * the child holds some other node type.
   */
  public final NName getChild_id() {
    final NName result = (NName) common.Util.demand(this.child_id);
    this.child_id = result;
    return result;
  }
  
  /**
   * Follows the same demand-and-cache pattern as the other getters, for the '::' token at index 1.
   */
  public final TColonColon_t getChild__G_6() {
    final TColonColon_t result = (TColonColon_t) common.Util.demand(this.child_colonColon);
    this.child_colonColon = result;
    return result;
  }
  
  public final NConstraintList getChild_cl() {
    final NConstraintList result = (NConstraintList) common.Util.demand(this.child_cl);
    this.child_cl = result;
    return result;
  }
  
  public final TCtxArrow_t getChild__G_4() {
    final TCtxArrow_t result = (TCtxArrow_t) common.Util.demand(this.child_ctxArrow);
    this.child_ctxArrow = result;
    return result;
  }
  
  public final NTypeExpr getChild_ty() {
    final NTypeExpr result = (NTypeExpr) common.Util.demand(this.child_ty);
    this.child_ty = result;
    return result;
  }
  
  public final TEqual_t getChild__G_2() {
    final TEqual_t result = (TEqual_t) common.Util.demand(this.child_equal);
    this.child_equal = result;
    return result;
  }
  
  public final NExpr getChild_e() {
    final NExpr result = (NExpr) common.Util.demand(this.child_e);
    this.child_e = result;
    return result;
  }
  
  public final TSemi_t getChild__G_0() {
    final TSemi_t result = (TSemi_t) common.Util.demand(this.child_semi);
    this.child_semi = result;
    return result;
  }
  
  /**
   * Returns true only for indices 0, 2, 4 and 6, the nonterminal children. The tokens at odd
   * indices and any out-of-range index are not decorated.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0:
        return true;
      case 2:
        return true;
      case 4:
        return true;
      case 6:
        return true;
      default:
    }
    return false;
  }
  
  /**
   * Maps an index to its forcing getter, so calling this with an index evaluates and caches that
   * child. An index outside 0 to 7 yields null instead of throwing.
   */
  @Override
  public Object getChild(final int index) {
    switch(index) {
      case 0:
        return this.getChild_id();
      case 1:
        return this.getChild__G_6();
      case 2:
        return this.getChild_cl();
      case 3:
        return this.getChild__G_4();
      case 4:
        return this.getChild_ty();
      case 5:
        return this.getChild__G_2();
      case 6:
        return this.getChild_e();
      case 7:
        return this.getChild__G_0();
      default:
    }
    return null;
  }
  
  /**
   * Returns the raw field without forcing it. The result may be a thunk, or a value cached by an
   * earlier getter call.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0:
        return this.child_id;
      case 1:
        return this.child_colonColon;
      case 2:
        return this.child_cl;
      case 3:
        return this.child_ctxArrow;
      case 4:
        return this.child_ty;
      case 5:
        return this.child_equal;
      case 6:
        return this.child_e;
      case 7:
        return this.child_semi;
      default:
    }
    return null;
  }
  
  /**
   * Has no cases, so every index yields null and no child has a separate decoration site.
   */
  @Override
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
      default:
    }
    return null;
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 8;
  }
  
  /**
   * Reads from the shared static table. The instance-qualified access still resolves to the one
   * array that all nodes of this production use.
   */
  @Override
  public common.Lazy getSynthesized(final int index) {
    return this.synthesizedAttributes[index];
  }
  
  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return this.localInheritedAttributes[key];
  }
  
  @Override
  public common.Lazy[] getChildInheritedAttributes(final int child) {
    return this.childInheritedAttributes[child];
  }
  
  /**
   * Rebuilds an undecorated copy. Nonterminal children are taken lazily from the decorated
   * context, so any undecoration they went through is kept. The token children are reused from
   * this node's fields, and the origin is carried over unchanged.
   */
  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PdefaultConstraintClassBodyItem(this.origin, context.childUndecoratedLazy(0), this.child_colonColon, context.childUndecoratedLazy(2), this.child_ctxArrow, context.childUndecoratedLazy(4), this.child_equal, context.childUndecoratedLazy(6), this.child_semi);
  }
  
  /**
   * This production defines its attributes directly and never forwards. evalForward therefore
   * throws if the runtime ever asks it for a forward tree.
   */
  @Override
  public boolean hasForward() {
    return false;
  }
  
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production " + "silver:compiler:definition:core:defaultConstraintClassBodyItem" + " erroneously claimed to forward");
  }
  
  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return this.forwardInheritedAttributes;
  }
  
  @Override
  public boolean getLocalIsForward(final int index) {
    return this.localIsForward[index];
  }
  
  @Override
  public boolean isLocalDecorable(final int index) {
    return this.localDecorable[index];
  }
  
  @Override
  public common.Lazy getLocal(final int index) {
    return this.localAttributes[index];
  }
  
  @Override
  public common.Lazy getLocalDecSite(final int index) {
    return this.localDecSites[index];
  }
  
  @Override
  public final int getNumberOfLocalAttrs() {
    return PdefaultConstraintClassBodyItem.num_local_attrs;
  }
  
  @Override
  public final String getNameOfLocalAttr(final int attrIndex) {
    return PdefaultConstraintClassBodyItem.occurs_local[attrIndex];
  }
  
  @Override
  public String getName() {
    return "silver:compiler:definition:core:defaultConstraintClassBodyItem";
  }
  
  /**
   * Copies the tree for a rewrite. With a redex, the new origin records both this node and the
   * redex, and without one it records only this node. In both cases the substitutions list is
   * passed on.
   */
  @Override
  public NClassBodyItem duplicate(final common.Node redex, final common.ConsCell substitutions) {
    final NOriginInfo oi;
    if(null != redex) {
      oi = new PoriginAndRedexOriginInfo(this, redex, substitutions, Boolean.valueOf(true), substitutions, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), substitutions, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    // Each nonterminal child is forced and duplicated with a null redex, so only this top node
    // records the redex. The token children are shared with the original rather than copied.
    return new PdefaultConstraintClassBodyItem(oi, this.isUnique, this.getChild_id().duplicate(null, substitutions), this.child_colonColon, this.getChild_cl().duplicate(null, substitutions), this.child_ctxArrow, this.getChild_ty().duplicate(null, substitutions), this.child_equal, this.getChild_e().duplicate(null, substitutions), this.child_semi);
  }
  
  /**
   * Returns a new node with the same children and uniqueness flag but the given origin. Children
   * are passed through unforced, so thunks stay shared between the two nodes.
   */
  @Override
  public NClassBodyItem updateOriginInfo(final NOriginInfo oi) {
    return new PdefaultConstraintClassBodyItem(oi, this.isUnique, this.child_id, this.child_colonColon, this.child_cl, this.child_ctxArrow, this.child_ty, this.child_equal, this.child_e, this.child_semi);
  }
  
  /**
   * Builds a fresh BaseTypeRep on each call, naming the ClassBodyItem nonterminal.
   */
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:ClassBodyItem");
  }
  
  /**
   * The runtime type information for this production. Reflection uses it to rebuild a node from an
   * AST, to build one from positional children, and to report names, arity and child types.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PdefaultConstraintClassBodyItem> {
    @Override
    public PdefaultConstraintClassBodyItem reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // A Java assert, so it is checked only when assertions are enabled. The two arrays are read
      // in pairs, which is why their lengths must match.
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ClassBodyItem");
      // Unification checks that the caller's expected type can be a ClassBodyItem. A mismatch
      // raises a SilverError naming both types before any child is reified.
      if(!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:defaultConstraintClassBodyItem AST.");
      }
      Object child_id = null;
      Object child_colonColon = null;
      Object child_cl = null;
      Object child_ctxArrow = null;
      Object child_ty = null;
      Object child_equal = null;
      Object child_e = null;
      Object child_semi = null;
      // The arity check runs before any child is read, so an AST with the wrong number of children
      // fails with a count message instead of an index error.
      if(childASTs.length != 8) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:defaultConstraintClassBodyItem" + " expected " + Integer.toString(8) + " child(ren), but got " + Integer.toString(childASTs.length) + ".");
      }
      // This production takes no annotations, so any annotation name at all makes the comparison
      // with the empty array fail and raises an error.
      final String[] expectedAnnotationNames = new String[]{ };
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:defaultConstraintClassBodyItem" + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      // Each child is reified at its declared type in source order. A failure is wrapped with the
      // production name, the child's name, the total count 8 and its index, so the trace shows
      // which child broke. For example, a bad type expression reports "ty" at index 4.
      try {
        child_id = common.Reflection.reify(rules, (new common.BaseTypeRep("silver:compiler:definition:core:Name")), childASTs[0]);
      }catch (final common.exceptions.SilverException ex) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:defaultConstraintClassBodyItem", "id", 8, 0, ex);
      }
      try {
        child_colonColon = common.Reflection.reify(rules, (new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), childASTs[1]);
      }catch (final common.exceptions.SilverException ex) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:defaultConstraintClassBodyItem", "_G_6", 8, 1, ex);
      }
      try {
        child_cl = common.Reflection.reify(rules, (new common.BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList")), childASTs[2]);
      }catch (final common.exceptions.SilverException ex) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:defaultConstraintClassBodyItem", "cl", 8, 2, ex);
      }
      try {
        child_ctxArrow = common.Reflection.reify(rules, (new common.BaseTypeRep("silver:compiler:definition:core:CtxArrow_t")), childASTs[3]);
      }catch (final common.exceptions.SilverException ex) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:defaultConstraintClassBodyItem", "_G_4", 8, 3, ex);
      }
      try {
        child_ty = common.Reflection.reify(rules, (new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), childASTs[4]);
      }catch (final common.exceptions.SilverException ex) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:defaultConstraintClassBodyItem", "ty", 8, 4, ex);
      }
      try {
        child_equal = common.Reflection.reify(rules, (new common.BaseTypeRep("silver:compiler:definition:core:Equal_t")), childASTs[5]);
      }catch (final common.exceptions.SilverException ex) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:defaultConstraintClassBodyItem", "_G_2", 8, 5, ex);
      }
      try {
        child_e = common.Reflection.reify(rules, (new common.BaseTypeRep("silver:compiler:definition:core:Expr")), childASTs[6]);
      }catch (final common.exceptions.SilverException ex) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:defaultConstraintClassBodyItem", "e", 8, 6, ex);
      }
      try {
        child_semi = common.Reflection.reify(rules, (new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), childASTs[7]);
      }catch (final common.exceptions.SilverException ex) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:defaultConstraintClassBodyItem", "_G_0", 8, 7, ex);
      }
      final PdefaultConstraintClassBodyItem prod;
      // The origin records the source AST and the rules list and is marked as coming from
      // reification. The children go in as already-reified values rather than thunks.
      prod = new PdefaultConstraintClassBodyItem(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), child_id, child_colonColon, child_cl, child_ctxArrow, child_ty, child_equal, child_e, child_semi);
      return prod;
    }
    /**
     * Reads the eight children positionally from the array in source order. The annotations array
     * is not read, which fits getAnnoCount returning 0. The array must have at least eight
     * entries.
     */
    @Override
    public PdefaultConstraintClassBodyItem constructDirect(final Object[] children, final Object[] annotations) {
      int cc = 0;
      final Object child_id = children[cc++];
      final Object child_colonColon = children[cc++];
      final Object child_cl = children[cc++];
      final Object child_ctxArrow = children[cc++];
      final Object child_ty = children[cc++];
      final Object child_equal = children[cc++];
      final Object child_e = children[cc++];
      final Object child_semi = children[cc];
      cc = 0;
      final PdefaultConstraintClassBodyItem prod = new PdefaultConstraintClassBodyItem(child_id, child_colonColon, child_cl, child_ctxArrow, child_ty, child_equal, child_e, child_semi);
      return prod;
    }
    @Override
    public String getName() {
      return "silver:compiler:definition:core:defaultConstraintClassBodyItem";
    }
    @Override
    public common.RTTIManager.Nonterminalton<NClassBodyItem> getNonterminalton() {
      return NClassBodyItem.nonterminalton;
    }
    /**
     * Returns the production's signature written in the grammar's own syntax. The quoted symbols
     * are the four token children.
     */
    @Override
    public String getTypeUnparse() {
      return "top::ClassBodyItem ::= id::Name '::' cl::ConstraintList '=>' ty::TypeExpr '=' e::Expr ';' ";
    }
    @Override
    public int getChildCount() {
      return 8;
    }
    @Override
    public int getAnnoCount() {
      return 0;
    }
    /**
     * Refers to occurs_inh, which this class does not declare, so the name resolves to the static
     * field of the same name inherited from NClassBodyItem.
     */
    @Override
    public String[] getOccursInh() {
      return PdefaultConstraintClassBodyItem.occurs_inh;
    }
    @Override
    public String[] getChildNames() {
      return PdefaultConstraintClassBodyItem.childNames;
    }
    @Override
    public String[] getChildTypes() {
      return PdefaultConstraintClassBodyItem.childTypes;
    }
    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return PdefaultConstraintClassBodyItem.childInheritedAttributes;
    }
  }
  
  /**
   * A single shared Prodleton. getProdleton returns this same instance for every node.
   */
  public static final common.RTTIManager.Prodleton<PdefaultConstraintClassBodyItem> prodleton = new Prodleton();
  
  @Override
  public common.RTTIManager.Prodleton<PdefaultConstraintClassBodyItem> getProdleton() {
    return prodleton;
  }
  
  /**
   * A shared factory that lets generic code build this node from an array of children as a curried
   * function value.
   */
  public static final common.NodeFactory<NClassBodyItem> factory = new Factory();
  
  public static final class Factory extends common.NodeFactory<NClassBodyItem> {
    @Override
    public final NClassBodyItem invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the calling origin context as a new construction, and the eight
      // children map to constructor parameters by position.
      return new PdefaultConstraintClassBodyItem(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
    }
    
    @Override
    public final common.AppTypeRep getType() {
      // Encodes the curried type Name -> ColonColon_t -> ConstraintList -> CtxArrow_t -> TypeExpr
      // -> Equal_t -> Expr -> Semi_t -> ClassBodyItem. The innermost FunctionTypeRep with arity 8
      // is applied to the argument types first, and the outermost application supplies the result
      // type.
      return new common.AppTypeRep(
        new common.AppTypeRep(
          new common.AppTypeRep(
            new common.AppTypeRep(
              new common.AppTypeRep(
                new common.AppTypeRep(
                  new common.AppTypeRep(
                    new common.AppTypeRep(
                      new common.AppTypeRep(
                        new common.FunctionTypeRep(8, new String[0]), 
                        new common.BaseTypeRep("silver:compiler:definition:core:Name"))
                      , new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t"))
                    , new common.BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList"))
                  , new common.BaseTypeRep("silver:compiler:definition:core:CtxArrow_t"))
                , new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"))
              , new common.BaseTypeRep("silver:compiler:definition:core:Equal_t"))
            , new common.BaseTypeRep("silver:compiler:definition:core:Expr"))
          , new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"))
        , new common.BaseTypeRep("silver:compiler:definition:core:ClassBodyItem"));
    
    }

    @Override
    public final String toString() {
      return "silver:compiler:definition:core:defaultConstraintClassBodyItem";
    }
  }
  
  /**
   * Fills the static equation tables. It must run before any node of this production is decorated,
   * because until then the lookups find null slots. Each equation is an anonymous Lazy that is
   * evaluated against the decorated node passed in as context.
   */
  static void initProductionAttributeDefinitions() {
    // The unparse equation. It joins the unparse or name attributes of the four nonterminal
    // children with the fixed separators, and the tokens themselves are not read.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ClassBodyItem] = 
    new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
    
        // For example, if id's name is "m", cl unparses as "C a", ty as "a" and e as "x", the
        // result is "m :: C a => a = x;". The StringCatter nesting only defers the concatenation.
        return new common.StringCatter((common.StringCatter)(((common.DecoratedNode)(context.childDecorated(0))).synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)), new common.StringCatter(new common.StringCatter(" :: "), new common.StringCatter((common.StringCatter)(((common.DecoratedNode)(context.childDecorated(2))).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_ConstraintList)), new common.StringCatter(new common.StringCatter(" => "), new common.StringCatter((common.StringCatter)(((common.DecoratedNode)(context.childDecorated(4))).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr)), new common.StringCatter(new common.StringCatter(" = "), new common.StringCatter((common.StringCatter)(((common.DecoratedNode)(context.childDecorated(6))).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)), new common.StringCatter(";"))))))));
      }
      // Reports the source position recorded for this equation, which the runtime can use to
      // locate errors raised while evaluating it.
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(151), Integer.valueOf(16), Integer.valueOf(151), Integer.valueOf(79), Integer.valueOf(5554), Integer.valueOf(5617));
      }
    };
    // The fName local holds the member's fully qualified name, made from the grammar name, a colon
    // and the declared name.
    localAttributes[Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_defaultConstraintClassBodyItem] = 
    new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
    
        // grammarName is read from the context and the name is read from child 0. For example,
        // grammar "a:b" and member "m" give "a:b:m". Several later equations read this local:
        // classMembers, the frame of e, defs and the duplicate check.
        return (new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ClassBodyItem), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return (new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.StringCatter(":"), context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name) }, null);
          }
        }) }, null);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(153), Integer.valueOf(31), Integer.valueOf(153), Integer.valueOf(64), Integer.valueOf(5653), Integer.valueOf(5686));
      }
    };
    // Type variables bound by the class head, the member's own constraints and its type.
    localAttributes[Init.silver_compiler_definition_core_boundVars__ON__silver_compiler_definition_core_defaultConstraintClassBodyItem] = 
    new common.Lazy() {
      // Builds a list of type-variable lists and unions them. The list is the class head's free
      // variables, followed by one list per constraint context from cl, followed by the free
      // variables of ty's typerep.
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
    
        return PsetUnionTyVarsAll.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The first operand is a cons of the class head's variables onto the mapped list of
            // per-context variables. Appending a one-element list then adds ty's variables at the
            // end. With two constraints, the union covers four lists: [head, c1, c2, ty].
            return ((common.NodeFactory)(common.Util.uncheckedCast((new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List())).getMember_append()))).invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                // The inherited class head is copied for attribute access and decorated with no
                // inherited attributes of its own, which is enough to read its freeVariables.
                return ((common.Decorable)(new common.OriginContext(context.getNode(), null)).attrAccessCopy((NContext)context.inherited(Init.silver_compiler_definition_core_classHead__ON__silver_compiler_definition_core_ClassBodyItem))).decorate(context, (common.Lazy[])(null), (common.Lazy)(null)).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Context);
              }
            }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                // Lists lazily map over the contexts that cl synthesizes. Each Context element is
                // decorated on its own under this node and yields its free type variables.
                return ((silver.core.Isilver_core_Functor_List)(new silver.core.Isilver_core_Functor_List())).getMember_map().invoke(new common.OriginContext(context.getNode(), null), new Object[] { ((common.NodeFactory)(new common.NodeFactory<common.ConsCell>() {
                  @Override
                  public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
                    return (((common.ConsCell)(((common.Decorable)(common.Util.demandIndex(children, 0))).decorate(context, (common.Lazy[])(null), (common.Lazy)(null))).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Context)));
                  }
                  
                  @Override
                  public final common.AppTypeRep getType() {
                    return new common.AppTypeRep(
                      new common.AppTypeRep(
                        new common.FunctionTypeRep(1, new String[0]), 
                        new common.BaseTypeRep("silver:compiler:definition:type:Context"))
                      , new common.AppTypeRep(
                          new common.BaseTypeRep("[]")
                        , new common.BaseTypeRep("silver:compiler:definition:type:TyVar")));
                  }
                  
                  @Override
                  public final String toString() {
                    return "lambda at silver:compiler:definition:core:ClassDcl.sv:155:57";
                  }
                })), context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_ConstraintList) }, null);
              }
            }) ), new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                // Reads ty's typerep from child 4 and decorates a copy with no inherited
                // attributes to take its free variables. This is the last list in the union.
                return ((common.Decorable)(new common.OriginContext(context.getNode(), null)).attrAccessCopy((NType)context.childDecorated(4).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, (common.Lazy[])(null), (common.Lazy)(null)).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type);
              }
            }), common.ConsCell.nil) }, null);
          }
        }));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(155), Integer.valueOf(4), Integer.valueOf(155), Integer.valueOf(118), Integer.valueOf(5728), Integer.valueOf(5842));
      }
    };
    // The classMembers value is a one-element list pairing fName with true.
    synthesizedAttributes[Init.silver_compiler_definition_env_classMembers__ON__silver_compiler_definition_core_ClassBodyItem] = 
    new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
    
        // The pair is built lazily around the fName local, so the name is not computed until a
        // consumer reads the pair's first element.
        return new common.ConsCell(new silver.core.Ppair(false, context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_defaultConstraintClassBodyItem), Boolean.valueOf(true)), common.ConsCell.nil);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(156), Integer.valueOf(21), Integer.valueOf(156), Integer.valueOf(36), Integer.valueOf(5865), Integer.valueOf(5880));
      }
    };
    // The class head must be an instContext; its class name identifies the constraint position.
    childInheritedAttributes[2][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_constraintPos__ON__silver_compiler_definition_type_syntax_ConstraintList] = 
    new common.Lazy() {
      // Computes constraintPos for cl by matching the inherited class head against instContext. On
      // a match it builds a classMemberPos from the class name, boundVars and grammarName. On
      // failure it raises the error in matchFail.
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
    
        return new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.type.syntax.NConstraintPosition>() {
          public final silver.compiler.definition.type.syntax.NConstraintPosition eval() {
            // The scrutinee is a thunk around an access copy of the inherited class head. It is
            // decorated with no inherited attributes just before matching starts.
            final common.Thunk<NContext> matchExpr = new common.Thunk(new common.Thunk.Evaluable<NContext>() {
              public final NContext eval() {
                return (NContext)(new common.OriginContext(context.getNode(), null)).attrAccessCopy((NContext)context.inherited(Init.silver_compiler_definition_core_classHead__ON__silver_compiler_definition_core_ClassBodyItem));
              }
            });
            return ((silver.compiler.definition.type.syntax.NConstraintPosition)new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.type.syntax.NConstraintPosition>() {
              public final silver.compiler.definition.type.syntax.NConstraintPosition eval() {
                // matchFail is forced when the head is neither an instContext nor forwards to one.
                // It calls error with the message that the class head is not an instContext, so
                // reading constraintPos then aborts.
                final common.Thunk<silver.compiler.definition.type.syntax.NConstraintPosition> matchFail = new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.type.syntax.NConstraintPosition>() {
                  public final silver.compiler.definition.type.syntax.NConstraintPosition eval() {
                    return ((silver.compiler.definition.type.syntax.NConstraintPosition)new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.type.syntax.NConstraintPosition>() {
                      public final silver.compiler.definition.type.syntax.NConstraintPosition eval() {
                        new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.type.syntax.NConstraintPosition>() {
                          public final silver.compiler.definition.type.syntax.NConstraintPosition eval() {
                            return (silver.compiler.definition.type.syntax.NConstraintPosition)common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:definition:core:ClassDcl.sv:159:4\n")));
                          }
                        });
                        return (silver.compiler.definition.type.syntax.NConstraintPosition)common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Class head is not an instContext")));
                      }
                    }).eval());
                  }
                });
                // Matches by walking the forward chain. For example, if the head is some other
                // Context that forwards to an instContext, the first pass finds no match and moves
                // to the forward, and the second pass matches.
                return new common.PatternLazy<common.DecoratedNode, silver.compiler.definition.type.syntax.NConstraintPosition>() {
                  public final silver.compiler.definition.type.syntax.NConstraintPosition eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
                    while(true) {
                      final common.DecoratedNode scrutinee = scrutineeIter;
                      final common.Node scrutineeNode = scrutinee.getNode();
                      // Child 0 of an instContext holds the class name as a string and is read
                      // as-is. Child 1 is decorated inside a thunk that is never forced, so
                      // matching never evaluates it.
                      if(scrutineeNode instanceof PinstContext) {
                        final common.Thunk<common.StringCatter> scrutineeCls = new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
                          public final common.StringCatter eval() {
                            return ((common.StringCatter)scrutinee.childAsIs(0));
                          }
                        });
                        new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                          public final common.DecoratedNode eval() {
                            return scrutinee.childDecorated(1);
                          }
                        });
                        return ((silver.compiler.definition.type.syntax.NConstraintPosition)new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.type.syntax.NConstraintPosition>() {
                          public final silver.compiler.definition.type.syntax.NConstraintPosition eval() {
                            final common.Thunk<silver.compiler.definition.type.syntax.NConstraintPosition> matchFailInner = new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.type.syntax.NConstraintPosition>() {
                              public final silver.compiler.definition.type.syntax.NConstraintPosition eval() {
                                return ((silver.compiler.definition.type.syntax.NConstraintPosition)matchFail.eval());
                              }
                            });
                            return ((silver.compiler.definition.type.syntax.NConstraintPosition)new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.type.syntax.NConstraintPosition>() {
                              public final silver.compiler.definition.type.syntax.NConstraintPosition eval() {
                                new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.type.syntax.NConstraintPosition>() {
                                  public final silver.compiler.definition.type.syntax.NConstraintPosition eval() {
                                    return ((silver.compiler.definition.type.syntax.NConstraintPosition)matchFailInner.eval());
                                  }
                                });
                                return ((silver.compiler.definition.type.syntax.NConstraintPosition)new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.type.syntax.NConstraintPosition>() {
                                  public final silver.compiler.definition.type.syntax.NConstraintPosition eval() {
                                    final common.Thunk<common.StringCatter> cls = new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
                                      public final common.StringCatter eval() {
                                        return ((common.StringCatter)scrutineeCls.eval());
                                      }
                                    });
                                    // The position records the matched class name, the boundVars
                                    // local and the grammar name. The name is wrapped in a further
                                    // thunk, so child 0 of the head is read only when the position
                                    // uses it.
                                    return new silver.compiler.definition.type.syntax.PclassMemberPos(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, cls, context.localAsIsLazy(Init.silver_compiler_definition_core_boundVars__ON__silver_compiler_definition_core_defaultConstraintClassBodyItem), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ClassBodyItem));
                                  }
                                }).eval());
                              }
                            }).eval());
                          }
                        }).eval());
                      }
                      // The walk ends at the first node without a forward. Reaching it without an
                      // instContext means the match has failed.
                      if(!scrutineeIter.getNode().hasForward()) {
                        return ((silver.compiler.definition.type.syntax.NConstraintPosition)matchFail.eval());
                      }
                      // Moves to the forward tree and tests it again. The loop ends either by
                      // returning a position or by forcing matchFail.
                      scrutineeIter = scrutineeIter.forward();
                    }}}.eval(context, ((common.Decorable)matchExpr.eval()).decorate(context, (common.Lazy[])(null), (common.Lazy)(null)));
              }
            }).eval());
          }
        }).eval();
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(159), Integer.valueOf(4), Integer.valueOf(162), Integer.valueOf(7), Integer.valueOf(5910), Integer.valueOf(6083));
      }
    };
    // The constraint list resolves its names in constraintEnv rather than the ordinary env that ty
    // and e receive.
    childInheritedAttributes[2][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_ConstraintList] = 
    new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
    
        return context.inherited(Init.silver_compiler_definition_core_constraintEnv__ON__silver_compiler_definition_core_ClassBodyItem);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(163), Integer.valueOf(11), Integer.valueOf(163), Integer.valueOf(28), Integer.valueOf(6096), Integer.valueOf(6113));
      }
    };
    // ty is resolved in the inherited env unchanged, without the scope that cl adds for the body.
    childInheritedAttributes[4][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr] = 
    new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
    
        return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ClassBodyItem);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(165), Integer.valueOf(11), Integer.valueOf(165), Integer.valueOf(18), Integer.valueOf(6127), Integer.valueOf(6134));
      }
    };
    // Marks the body expression as the root of an expression tree.
    childInheritedAttributes[6][Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = 
    new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
    
        return true;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(167), Integer.valueOf(13), Integer.valueOf(167), Integer.valueOf(17), Integer.valueOf(6152), Integer.valueOf(6156));
      }
    };
    // Gives the body an empty list of origin rules.
    childInheritedAttributes[6][Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr] = 
    new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
    
        return common.ConsCell.nil;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(168), Integer.valueOf(18), Integer.valueOf(168), Integer.valueOf(20), Integer.valueOf(6176), Integer.valueOf(6178));
      }
    };
    // myFlow is the grammarFlowTypes value found on the first result of searching the compiled
    // grammars for this grammar's name. The lookup takes that list's head, so it expects at least
    // one match.
    localAttributes[Init.silver_compiler_definition_core_ClassDcl_sv_171_8_myFlow__ON__silver_compiler_definition_core_defaultConstraintClassBodyItem] = 
    new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
    
        return ((common.DecoratedNode)common.Util.uncheckedCast(silver.core.Phead.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return silver.compiler.definition.env.PsearchEnvTree.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ClassBodyItem), context.contextInheritedLazy(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ClassBodyItem));
          }
        })))).inherited(silver.compiler.driver.util.Init.silver_compiler_definition_env_grammarFlowTypes__ON__silver_compiler_driver_util_RootSpec);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(171), Integer.valueOf(38), Integer.valueOf(171), Integer.valueOf(113), Integer.valueOf(6237), Integer.valueOf(6312));
      }
    };
    // Uses the same environment-tree search as myFlow, but reads productionFlowGraphs from the
    // first result instead.
    localAttributes[Init.silver_compiler_definition_core_ClassDcl_sv_172_8_myProds__ON__silver_compiler_definition_core_defaultConstraintClassBodyItem] = 
    new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
    
        return ((common.DecoratedNode)common.Util.uncheckedCast(silver.core.Phead.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return silver.compiler.definition.env.PsearchEnvTree.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ClassBodyItem), context.contextInheritedLazy(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ClassBodyItem));
          }
        })))).inherited(silver.compiler.driver.util.Init.silver_compiler_definition_env_productionFlowGraphs__ON__silver_compiler_driver_util_RootSpec);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(172), Integer.valueOf(46), Integer.valueOf(172), Integer.valueOf(125), Integer.valueOf(6360), Integer.valueOf(6439));
      }
    };
    // Builds a flow graph for the body alone from e's flowDefs, the env, myProds and myFlow. Its
    // four arguments are passed lazily, so neither local is evaluated until the graph needs it.
    localAttributes[Init.silver_compiler_definition_core_ClassDcl_sv_174_8_myFlowGraph__ON__silver_compiler_definition_core_defaultConstraintClassBodyItem] = 
    new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
    
        return silver.compiler.definition.flow.driver.PconstructAnonymousGraph.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(6, silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowDefs__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ClassBodyItem), context.localAsIsLazy(Init.silver_compiler_definition_core_ClassDcl_sv_172_8_myProds__ON__silver_compiler_definition_core_defaultConstraintClassBodyItem), context.localAsIsLazy(Init.silver_compiler_definition_core_ClassDcl_sv_171_8_myFlow__ON__silver_compiler_definition_core_defaultConstraintClassBodyItem));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(174), Integer.valueOf(41), Integer.valueOf(174), Integer.valueOf(102), Integer.valueOf(6483), Integer.valueOf(6544));
      }
    };
    // Gives the body a global expression frame built from fName, the folded constraint contexts,
    // ty's typerep, myFlowGraph and the grammar name.
    childInheritedAttributes[6][Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = 
    new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
    
        return new silver.compiler.definition.core.PglobalExprContext(false, context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_defaultConstraintClassBodyItem), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The contexts folded for the frame are the inherited frameContexts followed by the
            // contexts cl declares. This puts both the class-level and the member-level
            // constraints in the frame.
            return ((common.NodeFactory)(common.Util.uncheckedCast(silver.compiler.definition.env.Init.global_foldContexts.eval()))).invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.Thunk(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                return ((common.NodeFactory)(common.Util.uncheckedCast((new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List())).getMember_append()))).invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.contextInheritedLazy(Init.silver_compiler_definition_core_frameContexts__ON__silver_compiler_definition_core_ClassBodyItem), context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_ConstraintList) }, null);
              }
            }) }, null);
          }
        }), context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), context.localAsIsLazy(Init.silver_compiler_definition_core_ClassDcl_sv_174_8_myFlowGraph__ON__silver_compiler_definition_core_defaultConstraintClassBodyItem), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ClassBodyItem));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(176), Integer.valueOf(12), Integer.valueOf(176), Integer.valueOf(140), Integer.valueOf(6559), Integer.valueOf(6687));
      }
    };
    // The body's environment layers two scopes. A new scope holding cl's defs sits on the
    // inherited env, and occursEnv adds cl's occurs definitions on top of that.
    childInheritedAttributes[6][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = 
    new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
    
        return new silver.compiler.definition.env.PoccursEnv(false, context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_type_syntax_ConstraintList), new silver.compiler.definition.env.PnewScopeEnv(false, context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_type_syntax_ConstraintList), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ClassBodyItem)));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(177), Integer.valueOf(10), Integer.valueOf(177), Integer.valueOf(65), Integer.valueOf(6699), Integer.valueOf(6754));
      }
    };
    // The defs slot holds a shared collection attribute. It is created only while the slot is
    // empty, so running this method again does not discard a collection that already exists.
    if(synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ClassBodyItem] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ClassBodyItem] = new silver.compiler.definition.env.CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ClassBodyItem);
    }
    ((common.CollectionAttribute)(synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ClassBodyItem])).setBase(
    new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
    
        // The base value of defs is a single classMemberDef. It carries the grammar name, the
        // name's location, fName, boundVars, the class head, cl's contexts and ty's typerep, so
        // that other code can find the member in the environment.
        return new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return silver.compiler.definition.env.PclassMemberDef.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ClassBodyItem), context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name), context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_defaultConstraintClassBodyItem), context.localAsIsLazy(Init.silver_compiler_definition_core_boundVars__ON__silver_compiler_definition_core_defaultConstraintClassBodyItem), context.contextInheritedLazy(Init.silver_compiler_definition_core_classHead__ON__silver_compiler_definition_core_ClassBodyItem), context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_ConstraintList), context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));
          }
        }), common.ConsCell.nil);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(179), Integer.valueOf(14), Integer.valueOf(179), Integer.valueOf(117), Integer.valueOf(6773), Integer.valueOf(6876));
      }
    });
    // As with defs, the errors collection is created only if the slot is empty. This equation then
    // adds its own piece to it.
    if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ClassBodyItem] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ClassBodyItem] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_ClassBodyItem);
    }
    ((common.CollectionAttribute)(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ClassBodyItem])).addPiece(
    new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
    
        // Looks up every value declaration under fName in the env and counts the results. A count
        // of 1 means this member is the only binding, and the piece is an empty list.
        return (((((Integer)((common.NodeFactory)(common.Util.uncheckedCast(new silver.core.Isilver_core_Length_List_a0().getMember_length()))).invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return silver.compiler.definition.env.PgetValueDclAll.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_defaultConstraintClassBodyItem), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ClassBodyItem));
          }
        }) }, null)).intValue()) > (1)) ? new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            // If the count is above 1, for example when two members share the name "a:b:m", one
            // error is produced. It is attached to the origin of child 0, so it points at the
            // declared name.
            return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(0), new common.Thunk(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                // The message wraps fName in quotes, giving for example "Value 'a:b:m' is already
                // bound.".
                return (new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.StringCatter("Value '"), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return (new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.localAsIsLazy(Init.silver_compiler_definition_core_fName__ON__silver_compiler_definition_core_defaultConstraintClassBodyItem), new common.StringCatter("' is already bound.") }, null);
                  }
                }) }, null);
              }
            }));
          }
        }), common.ConsCell.nil) : common.ConsCell.nil);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ClassDcl.sv"), Integer.valueOf(182), Integer.valueOf(4), Integer.valueOf(184), Integer.valueOf(11), Integer.valueOf(6899), Integer.valueOf(7030));
      }
    });
  }
}
