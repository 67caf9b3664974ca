/*
 * Defines a Silver production for a ProductionStmt node with nine children: three keyword tokens,
 * a Name, a `::` token, a TypeExpr, an `=` token, an Expr and a semicolon. Children are stored as
 * plain Objects and turned into values on first access by the typed getters. The node's meaning
 * comes entirely from its forward, which appends a PnondecProductionAttributeDcl and a PvalueEq
 * built from these children. The three nonterminal children are decorated inside that forward
 * tree, and getChildDecSite points at those spots. Prodleton rebuilds the node from reified ASTs
 * or a raw child array, and Factory builds it from an OriginContext.
 */
package silver.compiler.extension.convenience;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.PnondecProductionAttributeDcl;
import silver.compiler.definition.core.PproductionStmtAppend;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PvalueEq;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PshortNondecProductionDeclwKwds extends NProductionStmt  {

/**
 * Child indices from 0 to 8 follow constructor parameter order; childNames, childTypes, the child
 * switches and the reify checks all rely on this same order.
 */
public static final int i_nd = 0;
public static final int i_pk = 1;
public static final int i_ak = 2;
public static final int i_a = 3;
public static final int i_ht = 4;
public static final int i_te = 5;
public static final int i_eq = 6;
public static final int i_v = 7;
public static final int i_sm = 8;
/**
 * childNames and childTypes are parallel by index. childTypes is non-null only at 3, 5 and 7,
 * which are the Name, TypeExpr and Expr children that isChildDecorable reports as decorable; the
 * other entries sit where the getters return terminal types.
 */
public static final String[] childNames = {"nd", "pk", "ak", "a", "ht", "te", "eq", "v", "sm"};
public static final String[] childTypes = {null, null, null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:definition:core:Expr", null};
/**
 * Every local-attribute table below is sized by this count, and getNumberOfLocalAttrs reports it.
 * initProductionAttributeDefinitions in this class adds no entries to these tables.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenience_shortNondecProductionDeclwKwds;
public static final String[] occurs_local = new String[num_local_attrs];
// Synthesized attributes array
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
// Attributes inherited by children
public static final Lazy[][] childInheritedAttributes = new Lazy[9][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

/**
 * A value of -1 is stored for each of the nine children; localInhContextTypeVars is sized by the
 * local-attribute count instead.
 */
public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
	// Each allocated row is sized by the inherited-attribute count of that child's nonterminal
	// class, so its slots can be indexed by that nonterminal's attribute indices.
	childInheritedAttributes[3] = new Lazy[NName.num_inh_attrs];
	childInheritedAttributes[5] = new Lazy[NTypeExpr.num_inh_attrs];
	childInheritedAttributes[7] = new Lazy[NExpr.num_inh_attrs];

	}

/**
 * Each child field may hold either an unevaluated value or its demanded result. The typed getters
 * overwrite the field with the demanded value, while getChildLazy, evalUndecorate and
 * updateOriginInfo pass along whatever form the field currently holds.
 */
private Object child_nd;
private Object child_pk;
private Object child_ak;
private Object child_a;
private Object child_ht;
private Object child_te;
private Object child_eq;
private Object child_v;
private Object child_sm;
/**
 * Main constructor; it only stores the origin, the uniqueness flag and the children, without
 * evaluating any child.
 */
public PshortNondecProductionDeclwKwds(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_nd, final Object c_pk, final Object c_ak, final Object c_a, final Object c_ht, final Object c_te, final Object c_eq, final Object c_v, final Object c_sm) {
  super(origin, isUniqueInvocation);

  this.child_nd = c_nd;
  this.child_pk = c_pk;
  this.child_ak = c_ak;
  this.child_a = c_a;
  this.child_ht = c_ht;
  this.child_te = c_te;
  this.child_eq = c_eq;
  this.child_v = c_v;
  this.child_sm = c_sm;
}
/**
 * Passes false for isUniqueInvocation.
 */
public PshortNondecProductionDeclwKwds(final NOriginInfo origin, final Object c_nd, final Object c_pk, final Object c_ak, final Object c_a, final Object c_ht, final Object c_te, final Object c_eq, final Object c_v, final Object c_sm) {
  this(origin, false, c_nd, c_pk, c_ak, c_a, c_ht, c_te, c_eq, c_v, c_sm);

}
/**
 * Passes a null origin.
 */
public PshortNondecProductionDeclwKwds(final boolean isUniqueInvocation, final Object c_nd, final Object c_pk, final Object c_ak, final Object c_a, final Object c_ht, final Object c_te, final Object c_eq, final Object c_v, final Object c_sm) {
  this(null, isUniqueInvocation, c_nd, c_pk, c_ak, c_a, c_ht, c_te, c_eq, c_v, c_sm);

}
/**
 * Passes a null origin and false for isUniqueInvocation, through the constructor above.
 */
public PshortNondecProductionDeclwKwds(final Object c_nd, final Object c_pk, final Object c_ak, final Object c_a, final Object c_ht, final Object c_te, final Object c_eq, final Object c_v, final Object c_sm) {
  this(null, c_nd, c_pk, c_ak, c_a, c_ht, c_te, c_eq, c_v, c_sm);

}

/**
 * Util.demand forces the stored child, the result is cast to the token type, and it is written
 * back into the field, so later calls get the cached value. The cast throws ClassCastException if
 * the child has another type. The other eight getters follow the same pattern.
 */
public final silver.compiler.definition.core.TNondec_kwd getChild_nd() {
  final Object undecorated_child = this.child_nd;
  final silver.compiler.definition.core.TNondec_kwd decorated_child = (silver.compiler.definition.core.TNondec_kwd)Util.demand(undecorated_child);
  this.child_nd = decorated_child;
  return decorated_child;
}

public final silver.compiler.definition.core.TProduction_kwd getChild_pk() {
  final Object undecorated_child = this.child_pk;
  final silver.compiler.definition.core.TProduction_kwd decorated_child = (silver.compiler.definition.core.TProduction_kwd)Util.demand(undecorated_child);
  this.child_pk = decorated_child;
  return decorated_child;
}

public final silver.compiler.definition.core.TAttribute_kwd getChild_ak() {
  final Object undecorated_child = this.child_ak;
  final silver.compiler.definition.core.TAttribute_kwd decorated_child = (silver.compiler.definition.core.TAttribute_kwd)Util.demand(undecorated_child);
  this.child_ak = decorated_child;
  return decorated_child;
}

/**
 * Index 3; this child is decorable and is later read through context.childDecorated(i_a) in the
 * forward.
 */
public final silver.compiler.definition.core.NName getChild_a() {
  final Object undecorated_child = this.child_a;
  final silver.compiler.definition.core.NName decorated_child = (silver.compiler.definition.core.NName)Util.demand(undecorated_child);
  this.child_a = decorated_child;
  return decorated_child;
}

public final silver.compiler.definition.core.TColonColon_t getChild_ht() {
  final Object undecorated_child = this.child_ht;
  final silver.compiler.definition.core.TColonColon_t decorated_child = (silver.compiler.definition.core.TColonColon_t)Util.demand(undecorated_child);
  this.child_ht = decorated_child;
  return decorated_child;
}

/**
 * Index 5; decorable, and wrapped as a decoration site in the forward's declaration.
 */
public final silver.compiler.definition.type.syntax.NTypeExpr getChild_te() {
  final Object undecorated_child = this.child_te;
  final silver.compiler.definition.type.syntax.NTypeExpr decorated_child = (silver.compiler.definition.type.syntax.NTypeExpr)Util.demand(undecorated_child);
  this.child_te = decorated_child;
  return decorated_child;
}

public final silver.compiler.definition.core.TEqual_t getChild_eq() {
  final Object undecorated_child = this.child_eq;
  final silver.compiler.definition.core.TEqual_t decorated_child = (silver.compiler.definition.core.TEqual_t)Util.demand(undecorated_child);
  this.child_eq = decorated_child;
  return decorated_child;
}

/**
 * Index 7; decorable, and wrapped as a decoration site in the forward's value equation.
 */
public final silver.compiler.definition.core.NExpr getChild_v() {
  final Object undecorated_child = this.child_v;
  final silver.compiler.definition.core.NExpr decorated_child = (silver.compiler.definition.core.NExpr)Util.demand(undecorated_child);
  this.child_v = decorated_child;
  return decorated_child;
}

public final silver.compiler.definition.core.TSemi_t getChild_sm() {
  final Object undecorated_child = this.child_sm;
  final silver.compiler.definition.core.TSemi_t decorated_child = (silver.compiler.definition.core.TSemi_t)Util.demand(undecorated_child);
  this.child_sm = decorated_child;
  return decorated_child;
}

/**
 * Returns true only for i_a, i_te and i_v; token children and any index outside 0 to 8 give false.
 */
@Override
public final boolean isChildDecorable(int _index) {
  switch(_index) {
    case i_nd:
      return false;
    case i_pk:
      return false;
    case i_ak:
      return false;
    case i_a:
      return true;
    case i_ht:
      return false;
    case i_te:
      return true;
    case i_eq:
      return false;
    case i_v:
      return true;
    case i_sm:
      return false;
    default:
      return false;
  }
}

/**
 * Demands the child through its typed getter, which also caches it in the field; an out-of-range
 * index returns null rather than throwing.
 */
@Override
public final Object getChild(final int _index) {
  switch(_index) {
    case i_nd:
      return this.getChild_nd();
    case i_pk:
      return this.getChild_pk();
    case i_ak:
      return this.getChild_ak();
    case i_a:
      return this.getChild_a();
    case i_ht:
      return this.getChild_ht();
    case i_te:
      return this.getChild_te();
    case i_eq:
      return this.getChild_eq();
    case i_v:
      return this.getChild_v();
    case i_sm:
      return this.getChild_sm();
    default:
      return null;
  }
}

/**
 * Returns the field without forcing it, so the result may be unevaluated or already demanded
 * depending on earlier getter calls.
 */
@Override
public final Object getChildLazy(final int _index) {
  switch(_index) {
    case i_nd:
      return this.child_nd;
    case i_pk:
      return this.child_pk;
    case i_ak:
      return this.child_ak;
    case i_a:
      return this.child_a;
    case i_ht:
      return this.child_ht;
    case i_te:
      return this.child_te;
    case i_eq:
      return this.child_eq;
    case i_v:
      return this.child_v;
    case i_sm:
      return this.child_sm;
    default:
      return null;
  }
}

// Decoration sites lie inside the forward: the declaration (forward child 0) and the value equation (forward child 1)
@Override
public final Lazy getChildDecSite(final int _index) {
  // Tracing evalForward: forward child 0 is the PnondecProductionAttributeDcl, whose arguments put
  // the Name wrapper at index 3 and the TypeExpr wrapper at index 5. Forward child 1 is the
  // PvalueEq, whose Expr wrapper is at index 2. These paths must change if the argument order in
  // evalForward changes.
  switch(_index) {
    case i_a:
      return context -> ((context.forward()).childDecorated(0)).childDecorated(3);
    case i_te:
      return context -> ((context.forward()).childDecorated(0)).childDecorated(5);
    case i_v:
      return context -> ((context.forward()).childDecorated(1)).childDecorated(2);
    default:
      return null;
  }
}

/**
 * Must match childNames.length and Prodleton.getChildCount, which are both 9.
 */
@Override
public final int getNumberOfChildren() {
  return 9;
}

/**
 * These lookups read static tables shared by every instance of this production. Indexes beyond the
 * table size throw ArrayIndexOutOfBoundsException.
 */
@Override
public final Lazy getSynthesized(final int _index) {
  return synthesizedAttributes[_index];
}
@Override
public final Lazy[] getLocalInheritedAttributes(final int _index) {
  return localInheritedAttributes[_index];
}
@Override
public final Lazy[] getChildInheritedAttributes(final int _index) {
  return childInheritedAttributes[_index];
}
/**
 * Builds a fresh node with the same origin. Token children are reused from the fields, and the
 * three decorable children are replaced by their undecorated forms obtained from the decoration
 * context.
 */
@Override
public final Node evalUndecorate(final DecoratedNode context) {
  return new PshortNondecProductionDeclwKwds(this.origin,
  this.child_nd,
  this.child_pk,
  this.child_ak,
  context.childUndecoratedLazy(i_a),
  this.child_ht,
  context.childUndecoratedLazy(i_te),
  this.child_eq,
  context.childUndecoratedLazy(i_v),
  this.child_sm);
}
/**
 * Always true, so this node's attributes are supplied through evalForward.
 */
@Override
public final boolean hasForward() {
  return true;
}
  /**
   * Builds PproductionStmtAppend(decl, eq). decl is a PnondecProductionAttributeDcl taking the nd,
   * pk, ak, ht and sm tokens as-is, plus thunks wrapping the decorated a and te. eq is a PvalueEq
   * whose left side is a PqNameId built from an undecorated copy of a, with the eq token, a thunk
   * wrapping the decorated v, and sm. The sm token is therefore shared by both statements. The
   * thunks delay decoration until the forward tree asks for those children. Each node gets a new
   * construction origin from this node, and duplicateForForwarding ties the result to this node
   * with the given source-location string.
   */
  public final Node evalForward(final DecoratedNode context) {
  return
  ((Node)(new PproductionStmtAppend(new OriginContext( (Node)(context.getNode()), null).makeNewConstructionOrigin(true), true, ((Node)(new PnondecProductionAttributeDcl(new OriginContext( (Node)(context.getNode()), null).makeNewConstructionOrigin(true), true, context.childAsIsLazy(i_nd), context.childAsIsLazy(i_pk), context.childAsIsLazy(i_ak), new Thunk<Node>(new Thunk.Evaluable<Node>() { public final Node eval() { return new NName.DecorationSiteWrapper(new OriginContext( (Node)(context.getNode()), null).makeNewConstructionOrigin(true), context.childDecorated(i_a)); } }), context.childAsIsLazy(i_ht), new Thunk<Node>(new Thunk.Evaluable<Node>() { public final Node eval() { return new NTypeExpr.DecorationSiteWrapper(new OriginContext( (Node)(context.getNode()), null).makeNewConstructionOrigin(true), context.childDecorated(i_te)); } }), context.childAsIsLazy(i_sm)))), ((Node)(new PvalueEq(new OriginContext( (Node)(context.getNode()), null).makeNewConstructionOrigin(true), true, ((Node)(new PqNameId(new OriginContext( (Node)(context.getNode()), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(i_a), new OriginContext( (Node)(context.getNode()), null))))), context.childAsIsLazy(i_eq), new Thunk<Node>(new Thunk.Evaluable<Node>() { public final Node eval() { return new NExpr.DecorationSiteWrapper(new OriginContext( (Node)(context.getNode()), null).makeNewConstructionOrigin(true), context.childDecorated(i_v)); } }), context.childAsIsLazy(i_sm))))))).duplicateForForwarding(context.getNode(), "ShortLocalProdAttrDeclDef.sv:88:4");
}
/**
 * Index-based accessors over the static local tables follow; each index must be below
 * num_local_attrs.
 */
@Override
public final Lazy[] getForwardInheritedAttributes() {
  return forwardInheritedAttributes;
}
@Override
public final boolean getLocalIsForward(final int _index) {
  return localIsForward[_index];
}
@Override
public final boolean isLocalDecorable(final int _index) {
  return localDecorable[_index];
}
@Override
public final Lazy getLocal(final int _index) {
  return localAttributes[_index];
}
@Override
public final Lazy getLocalDecSite(final int _index) {
  return localDecSites[_index];
}
@Override
public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}
@Override
public final String getNameOfLocalAttr(final int _index) {
  return occurs_local[_index];
}
/**
 * Returns the same full name as Prodleton.getName and Factory.toString.
 */
@Override
public final String getName() {
  return "silver:compiler:extension:convenience:shortNondecProductionDeclwKwds";
}
/**
 * With a non-null redex the copy's origin records both this node and the redex; otherwise it
 * records only this node. The three decorable children are forced and duplicated recursively with
 * a null redex, while the token children are shared with the original.
 */
@Override
public final NProductionStmt duplicate(final Node redex, final ConsCell notes) {
  return new PshortNondecProductionDeclwKwds((redex!=null)?new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT), this.isUnique, this.child_nd, this.child_pk, this.child_ak, this.getChild_a().duplicate(null, notes), this.child_ht, this.getChild_te().duplicate(null, notes), this.child_eq, this.getChild_v().duplicate(null, notes), this.child_sm);
}
/**
 * Only the origin changes; all nine children are shared unforced, and the uniqueness flag is kept.
 */
@Override
public final NProductionStmt updateOriginInfo(final NOriginInfo oi) {
  return new PshortNondecProductionDeclwKwds(oi, this.isUnique, this.child_nd, this.child_pk, this.child_ak, this.child_a, this.child_ht, this.child_te, this.child_eq, this.child_v, this.child_sm);
}
/**
 * The static type is always ProductionStmt, regardless of the children.
 */
@Override
public final TypeRep getType() {
  return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
}
/**
 * One Prodleton instance is shared for runtime type information about this production.
 */
public final static RTTIManager.Prodleton<PshortNondecProductionDeclwKwds> prodleton = new Prodleton();
@Override
public final RTTIManager.Prodleton<PshortNondecProductionDeclwKwds> getProdleton() { return prodleton; }
/**
 * Adds no attribute definitions, so the static local tables keep their initial contents here.
 */
static void initProductionAttributeDefinitions() {
}

  /**
   * Describes this production for reflection: its name, its type, nine children, zero annotations
   * and the shared child tables.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PshortNondecProductionDeclwKwds> {

    @Override public String getName() { return "silver:compiler:extension:convenience:shortNondecProductionDeclwKwds"; }
    /**
     * Lists the nine child types in index order, followed by the ProductionStmt result.
     */
    @Override public String getTypeUnparse() { return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:definition:core:Nondec_kwd silver:compiler:definition:core:Production_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:Equal_t silver:compiler:definition:core:Expr silver:compiler:definition:core:Semi_t)"; }
    @Override public int getChildCount() { return 9; }
    @Override public int getAnnoCount() { return 0; }
    @Override public RTTIManager.Nonterminalton<silver.compiler.definition.core.NProductionStmt> getNonterminalton() { return silver.compiler.definition.core.NProductionStmt.nonterminalton; }
    @Override public String[] getOccursInh() { return occurs_inh; }
    @Override public String[] getChildNames() { return childNames; }
    @Override public String[] getChildTypes() { return childTypes; }
    @Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

  /**
   * Checks run in this order: the result type must unify with ProductionStmt, there must be
   * exactly 9 child ASTs, and there must be no annotations. Only after that is each child reified
   * against its expected type. For example, an array of 8 child ASTs fails on the count before any
   * child is reified. A SilverException from a child is rethrown as ChildReifyTraceException
   * carrying the child's name, its index and the total of 9.
   */
  @SuppressWarnings("unchecked")
  @Override public PshortNondecProductionDeclwKwds reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    // This check runs only when JVM assertions are enabled; the annotation-name comparison below
    // applies either way.
    assert(annotationNames.length == annotationASTs.length);
    final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
    if(!TypeRep.unify(resultType, givenType)) {
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:convenience:shortNondecProductionDeclwKwds AST.");
    }
    if (childASTs.length != 9) {
      throw new SilverError("Production silver:compiler:extension:convenience:shortNondecProductionDeclwKwds expected 9 child(ren), but got " + childASTs.length + ".");
    }
    // The expected list is empty, so any supplied annotation name makes Arrays.equals false and
    // causes an error.
    final String[] expectedAnnotationNames = new String[0];
    if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new SilverError("Production silver:compiler:extension:convenience:shortNondecProductionDeclwKwds expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    }
    Object c_nd = null;
    try {
      // Each child is reified against the BaseTypeRep of its declared type, matching the order in
      // getTypeUnparse.
      c_nd = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Nondec_kwd"), childASTs[i_nd]);
    } catch (final SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecProductionDeclwKwds", "nd", 9, i_nd, e);
    }
    Object c_pk = null;
    try {
      c_pk = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Production_kwd"), childASTs[i_pk]);
    } catch (final SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecProductionDeclwKwds", "pk", 9, i_pk, e);
    }
    Object c_ak = null;
    try {
      c_ak = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[i_ak]);
    } catch (final SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecProductionDeclwKwds", "ak", 9, i_ak, e);
    }
    Object c_a = null;
    try {
      c_a = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[i_a]);
    } catch (final SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecProductionDeclwKwds", "a", 9, i_a, e);
    }
    Object c_ht = null;
    try {
      c_ht = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[i_ht]);
    } catch (final SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecProductionDeclwKwds", "ht", 9, i_ht, e);
    }
    Object c_te = null;
    try {
      c_te = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[i_te]);
    } catch (final SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecProductionDeclwKwds", "te", 9, i_te, e);
    }
    Object c_eq = null;
    try {
      c_eq = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[i_eq]);
    } catch (final SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecProductionDeclwKwds", "eq", 9, i_eq, e);
    }
    Object c_v = null;
    try {
      c_v = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[i_v]);
    } catch (final SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecProductionDeclwKwds", "v", 9, i_v, e);
    }
    Object c_sm = null;
    try {
      c_sm = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[i_sm]);
    } catch (final SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:convenience:shortNondecProductionDeclwKwds", "sm", 9, i_sm, e);
    }
    // The new node records origAST and the rule list as its origin, with the uniqueness flag set
    // to true.
    return new PshortNondecProductionDeclwKwds(new PoriginOriginInfo( origAST, /*isUnique*/true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_nd, c_pk, c_ak, c_a, c_ht, c_te, c_eq, c_v, c_sm);
  }

  @SuppressWarnings("unchecked")
  @Override public PshortNondecProductionDeclwKwds constructDirect(final Object[] children, final Object[] annos) {
    int counter = 0;
    final Object c_nd = children[counter];
    counter++;
    final Object c_pk = children[counter];
    counter++;
    final Object c_ak = children[counter];
    counter++;
    final Object c_a = children[counter];
    counter++;
    final Object c_ht = children[counter];
    counter++;
    final Object c_te = children[counter];
    counter++;
    final Object c_eq = children[counter];
    counter++;
    final Object c_v = children[counter];
    counter++;
    final Object c_sm = children[counter];
    counter++;
    counter = 0;
    return new PshortNondecProductionDeclwKwds(c_nd, c_pk, c_ak, c_a, c_ht, c_te, c_eq, c_v, c_sm);
  }

  }
  /**
   * This shared factory is the value other code uses to construct this production generically.
   */
  public static final NodeFactory<NProductionStmt> factory = new Factory();

public static final class Factory extends NodeFactory<NProductionStmt> {
  public Factory() {}

  @Override
  public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return new PshortNondecProductionDeclwKwds(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8]);
  }

  @Override
  public final AppTypeRep getType() {
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(9, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Nondec_kwd")), new BaseTypeRep("silver:compiler:definition:core:Production_kwd")), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:Equal_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
  }

  /**
   * Returns the production's full name, the same string as getName.
   */
  @Override
  public final String toString() { return "silver:compiler:extension:convenience:shortNondecProductionDeclwKwds"; }
}

}
