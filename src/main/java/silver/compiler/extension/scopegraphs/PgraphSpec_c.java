/*
 * Builds and describes one tree node for a graph specification declaration of type AGDcl, with
 * seven children: a Scope_t token, an upper-case identifier, a Labels_t token, a LabelNames
 * nonterminal, an As_kwd token, a second upper-case identifier and a Semi_t token. Children are
 * stored as given, possibly unevaluated, and each typed getter forces and caches its child; the
 * index-based accessors used by the runtime delegate to those getters. The Prodleton rebuilds the
 * node from an AST one child at a time, and the Factory builds it from a positional array. This
 * production defines no attributes of its own, so attribute queries reach a forward: a PgraphSpec
 * built from the label names and the lexeme of labsId.
 */
package silver.compiler.extension.scopegraphs;

import common.DecoratedNode;
import common.Node;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.TIdUpper_t;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pjust;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PgraphSpec_c extends silver.compiler.definition.core.NAGDcl  {

public static final String[] childNames = {"_G_6", "ident", "_G_4", "names", "_G_2", "labsId", "_G_0"};
/**
 * Index 3 is the only nonterminal child, so it alone has a type name here; the null entries are
 * the token children. This matches isChildDecorable and the single row allocated in
 * childInheritedAttributes.
 */
public static final String[] childTypes = {null, null, null, "silver:compiler:extension:scopegraphs:LabelNames", null, null, null};

/**
 * Sizes every per-local-attribute table declared below, so all of them share this one count.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_graphSpec_c;

/**
 * Children are stored exactly as passed and are not forced, so any of them may still be a thunk
 * until its getter runs; updateAnnos asserts on the isUnique flag.
 */
public PgraphSpec_c(final NOriginInfo origin, final boolean isUnique, final Object c_scope, final Object c_ident, final Object c_labels, final Object c_names, final Object c_as, final Object c_labsId, final Object c_semi) {
  super(origin, isUnique);
  child_scope = c_scope;
  child_ident = c_ident;
  child_labels = c_labels;
  child_names = c_names;
  child_as = c_as;
  child_labsId = c_labsId;
  child_semi = c_semi;
}

/**
 * The shorter overloads default origin to null and isUnique to false, and all of them end in the
 * nine-argument constructor.
 */
public PgraphSpec_c(NOriginInfo origin, Object c_scope, Object c_ident, Object c_labels, Object c_names, Object c_as, Object c_labsId, Object c_semi) {
  this(origin, false, c_scope, c_ident, c_labels, c_names, c_as, c_labsId, c_semi);
}

public PgraphSpec_c(final boolean isUnique, final Object c_scope, final Object c_ident, final Object c_labels, final Object c_names, final Object c_as, final Object c_labsId, final Object c_semi) {
  this(null, isUnique, c_scope, c_ident, c_labels, c_names, c_as, c_labsId, c_semi);
}

public PgraphSpec_c(Object c_scope, Object c_ident, Object c_labels, Object c_names, Object c_as, Object c_labsId, Object c_semi) {
  this(null, c_scope, c_ident, c_labels, c_names, c_as, c_labsId, c_semi);
}

public static final int i__G_6 = 0;
private Object child_scope;
public final silver.compiler.extension.scopegraphs.TScope_t getChild__G_6() {
  // Every getter uses the same pattern: demand evaluates a lazy child, and writing the result back
  // to the field means later calls skip both the evaluation and the cast.
  final silver.compiler.extension.scopegraphs.TScope_t result = (silver.compiler.extension.scopegraphs.TScope_t) common.Util.demand(child_scope);
  child_scope = result;
  return result;
}public static final int i_ident = 1;
private Object child_ident;
public final silver.compiler.definition.core.TIdUpper_t getChild_ident() {
  final silver.compiler.definition.core.TIdUpper_t result = (silver.compiler.definition.core.TIdUpper_t) common.Util.demand(child_ident);
  child_ident = result;
  return result;
}public static final int i__G_4 = 2;
private Object child_labels;
public final silver.compiler.extension.scopegraphs.TLabels_t getChild__G_4() {
  final silver.compiler.extension.scopegraphs.TLabels_t result = (silver.compiler.extension.scopegraphs.TLabels_t) common.Util.demand(child_labels);
  child_labels = result;
  return result;
}public static final int i_names = 3;
private Object child_names;
public final silver.compiler.extension.scopegraphs.NLabelNames getChild_names() {
  final silver.compiler.extension.scopegraphs.NLabelNames result = (silver.compiler.extension.scopegraphs.NLabelNames) common.Util.demand(child_names);
  child_names = result;
  return result;
}public static final int i__G_2 = 4;
private Object child_as;
public final silver.compiler.definition.core.TAs_kwd getChild__G_2() {
  final silver.compiler.definition.core.TAs_kwd result = (silver.compiler.definition.core.TAs_kwd) common.Util.demand(child_as);
  child_as = result;
  return result;
}public static final int i_labsId = 5;
private Object child_labsId;
public final silver.compiler.definition.core.TIdUpper_t getChild_labsId() {
  final silver.compiler.definition.core.TIdUpper_t result = (silver.compiler.definition.core.TIdUpper_t) common.Util.demand(child_labsId);
  child_labsId = result;
  return result;
}public static final int i__G_0 = 6;
private Object child_semi;
public final silver.compiler.definition.core.TSemi_t getChild__G_0() {
  final silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t) common.Util.demand(child_semi);
  child_semi = result;
  return result;
}

public final PgraphSpec_c updateAnnos(final Object[] annos) {
  // The assertion only runs when assertions are enabled. A null array returns this same instance
  // unchanged. Because the production has no annotations, a non-null array must be empty, and the
  // copy shares the same children and origin but always has isUnique false.
  assert (!isUnique);
  if (annos == null) {
    return this;
  } else {
    assert (annos.length == 0);
    return new PgraphSpec_c(origin, child_scope, child_ident, child_labels, child_names, child_as, child_labsId, child_semi);
  }
}

@Override
public String getNameOfChild(final int index) {
  // Maps the i_ index constants to the names in childNames; any index outside 0 to 6 gives null.
  switch (index) {
    case i__G_6: return "_G_6";
    case i_ident: return "ident";
    case i__G_4: return "_G_4";
    case i_names: return "names";
    case i__G_2: return "_G_2";
    case i_labsId: return "labsId";
    case i__G_0: return "_G_0";
    default: return null;
  }
}

@Override
public boolean isChildDecorable(final int index) {
  // Only the LabelNames child at index 3 can be decorated, since the others are tokens.
  switch (index) {
    case i__G_6: return false;
    case i_ident: return false;
    case i__G_4: return false;
    case i_names: return true;
    case i__G_2: return false;
    case i_labsId: return false;
    case i__G_0: return false;
    default: return false;
  }
}

@Override
public Object getChild(final int index) {
  // Forces the child through its getter, so the field is replaced by its evaluated value as a side
  // effect.
  switch (index) {
    case i__G_6: return getChild__G_6();
    case i_ident: return getChild_ident();
    case i__G_4: return getChild__G_4();
    case i_names: return getChild_names();
    case i__G_2: return getChild__G_2();
    case i_labsId: return getChild_labsId();
    case i__G_0: return getChild__G_0();
    default: return null;
  }
}

@Override
public Object getChildLazy(final int index) {
  // Returns the stored field without forcing it. The result may be a thunk, or an evaluated value
  // if getChild or a getter already ran for that index.
  switch (index) {
    case i__G_6: return child_scope;
    case i_ident: return child_ident;
    case i__G_4: return child_labels;
    case i_names: return child_names;
    case i__G_2: return child_as;
    case i_labsId: return child_labsId;
    case i__G_0: return child_semi;
    default: return null;
  }
}

/**
 * No child has a decoration site, so every index, including the valid ones, gives null.
 */
public common.Lazy getChildDecSite(final int index) {
  switch (index) {
    default: return null;
  }
}

@Override
public final int getNumberOfChildren() {
  return 7;
}

@Override
public String getName() {
  return "silver:compiler:extension:scopegraphs:graphSpec_c";
}

@Override
public NAGDcl duplicate(final common.Node redex, final common.ConsCell notes) {
  // The new origin records this node as its source and adds the redex only when one is given; with
  // a null redex, notes go into a plain origin-only record.
  final NOriginInfo o = (redex != null) ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
  // The copy shares the same child references unforced and keeps isUnique as it is.
  return new PgraphSpec_c(o, isUnique, child_scope, child_ident, child_labels, child_names, child_as, child_labsId, child_semi);
}

@Override
public NAGDcl updateOriginInfo(final NOriginInfo oi) {
  // Only the origin changes; the children and isUnique are carried over as stored.
  return new PgraphSpec_c(oi, isUnique, child_scope, child_ident, child_labels, child_names, child_as, child_labsId, child_semi);
}

public static final common.RTTIManager.Prodleton<PgraphSpec_c> prodleton = new PgraphSpec_c.Prodleton();
@Override
public common.RTTIManager.Prodleton<PgraphSpec_c> getProdleton() { return prodleton; }
	/**
	 * A plain AGDcl type with no type variables, which is the same type reify unifies resultType
	 * against.
	 */
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}
public static final class Prodleton extends common.RTTIManager.Prodleton<PgraphSpec_c> {
  @Override
  public final String getName() { return "silver:compiler:extension:scopegraphs:graphSpec_c"; }

  @Override
  public final silver.compiler.extension.scopegraphs.PgraphSpec_c reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
    // Checks run in this order: annotation array lengths, result type unification, exactly 7 child
    // ASTs, and then an annotation-name list equal to the empty expected array. A failed check
    // throws before any child is reified.
    assert (annotationNames.length == annotationASTs.length);
    final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
    if (!common.TypeRep.unify(resultType, givenType))
      throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:graphSpec_c AST.");
    if (childASTs.length != 7)
      throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:graphSpec_c expected 7 child(ren), but got " + childASTs.length + ".");
    final String[] expectedAnnotationNames = new String[0];
    if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
      throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:graphSpec_c expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
    Object c_scope = null; 
    Object c_ident; 
    try {
      // Children are reified in index order against their declared types, so the first failing
      // child stops the rest. For example, a bad fourth AST is reported as child "names", index 3
      // of 7, with the underlying exception wrapped.
      c_scope = common.Reflection.<silver.compiler.extension.scopegraphs.TScope_t>reify(rules, new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Scope_t"), childASTs[0]);
      c_ident = null;
    } catch (common.exceptions.SilverException exc) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:graphSpec_c", "_G_6", 7, 0, exc);
    }
    Object c_labels; 
    try {
      c_ident = common.Reflection.<silver.compiler.definition.core.TIdUpper_t>reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:IdUpper_t"), childASTs[1]);
      c_labels = null;
    } catch (common.exceptions.SilverException exc) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:graphSpec_c", "ident", 7, 1, exc);
    }
    Object c_names; 
    try {
      c_labels = common.Reflection.<silver.compiler.extension.scopegraphs.TLabels_t>reify(rules, new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Labels_t"), childASTs[2]);
      c_names = null;
    } catch (common.exceptions.SilverException exc) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:graphSpec_c", "_G_4", 7, 2, exc);
    }
    Object c_as; 
    try {
      c_names = common.Reflection.<silver.compiler.extension.scopegraphs.NLabelNames>reify(rules, new common.BaseTypeRep("silver:compiler:extension:scopegraphs:LabelNames"), childASTs[3]);
      c_as = null;
    } catch (common.exceptions.SilverException exc) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:graphSpec_c", "names", 7, 3, exc);
    }
    Object c_labsId; 
    try {
      c_as = common.Reflection.<silver.compiler.definition.core.TAs_kwd>reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:As_kwd"), childASTs[4]);
      c_labsId = null;
    } catch (common.exceptions.SilverException exc) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:graphSpec_c", "_G_2", 7, 4, exc);
    }
    Object c_semi; 
    try {
      c_labsId = common.Reflection.<silver.compiler.definition.core.TIdUpper_t>reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:IdUpper_t"), childASTs[5]);
      c_semi = null;
    } catch (common.exceptions.SilverException exc) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:graphSpec_c", "labsId", 7, 5, exc);
    }
    try {
      c_semi = common.Reflection.<silver.compiler.definition.core.TSemi_t>reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[6]);
    } catch (common.exceptions.SilverException exc) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:graphSpec_c", "_G_0", 7, 6, exc);
    }
    // The origin marks this node as produced by reification from origAST, and the rules are kept
    // with it.
    return new silver.compiler.extension.scopegraphs.PgraphSpec_c(new PoriginOriginInfo(origAST, (Boolean)true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_scope, c_ident, c_labels, c_names, c_as, c_labsId, c_semi);
  }

  @Override
  public final PgraphSpec_c constructDirect(final Object[] children, final Object[] annos) {
    int __i = 0;
    final Object c_scope = children[__i];
    __i++;
    final Object c_ident = children[__i];
    __i++;
    final Object c_labels = children[__i];
    __i++;
    final Object c_names = children[__i];
    __i++;
    final Object c_as = children[__i];
    __i++;
    final Object c_labsId = children[__i];
    __i++;
    final Object c_semi = children[__i];
    __i++;
    __i = 0;
    return new silver.compiler.extension.scopegraphs.PgraphSpec_c(c_scope, c_ident, c_labels, c_names, c_as, c_labsId, c_semi);
  }

  @Override
  public final common.RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
    return NAGDcl.nonterminalton;
  }

  @Override
  public final String getTypeUnparse() {
    return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:scopegraphs:Scope_t silver:compiler:definition:core:IdUpper_t silver:compiler:extension:scopegraphs:Labels_t silver:compiler:extension:scopegraphs:LabelNames silver:compiler:definition:core:As_kwd silver:compiler:definition:core:IdUpper_t silver:compiler:definition:core:Semi_t)";
  }

  @Override
  public final int getChildCount() {
    return 7;
  }

  @Override
  public final int getAnnoCount() {
    return 0;
  }

  @Override
  public final String[] getOccursInh() {
    return occurs_inh;
  }

  @Override
  public final String[] getChildNames() {
    return childNames;
  }

  @Override
  public final String[] getChildTypes() {
    return childTypes;
  }

  @Override
  public final common.Lazy[][] getChildInheritedAttributes() {
    return childInheritedAttributes;
  }
}

/**
 * One row per child, but only row 3 (LabelNames) is allocated, with one slot per inherited
 * attribute of LabelNames. Token rows stay null, so getChildInheritedAttributes for those indices
 * returns null. The array is static and shared by all instances.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[7][];
static {
  childInheritedAttributes[3] = new common.Lazy[silver.compiler.extension.scopegraphs.NLabelNames.num_inh_attrs];

}

@Override
public final common.Lazy getSynthesized(final int index) {
  return synthesizedAttributes[index];
}

public final common.Lazy[] getLocalInheritedAttributes(final int key) {
  return localInheritedAttributes[key];
}

public final common.Lazy[]  getChildInheritedAttributes(final int key) {
  return childInheritedAttributes[key];
}

/**
 * Every child entry is -1, one for each of the seven children.
 */
public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1, -1, -1 };

/**
 * This table and the local tables below are sized by num_local_attrs and are static, so every
 * instance shares them.
 */
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

public static final common.NodeFactory<NAGDcl> factory = new Factory();

public static final class Factory extends common.NodeFactory<NAGDcl> {
  @Override
  public final NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // The origin comes from the construction context, isUnique is always false, and children 0 to
    // 6 are passed in production order.
    return new PgraphSpec_c(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
  }
  @Override
  public final common.AppTypeRep getType() {
    // A curried type: a seven-parameter function applied to each child type in index order, ending
    // in the AGDcl result. Its order must match getTypeUnparse and the constructor.
    return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(7, new String[0]), new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Scope_t")), new common.BaseTypeRep("silver:compiler:definition:core:IdUpper_t")), new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Labels_t")), new common.BaseTypeRep("silver:compiler:extension:scopegraphs:LabelNames")), new common.BaseTypeRep("silver:compiler:definition:core:As_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:IdUpper_t")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
  }
  @Override
  public final String toString() {
    return "silver:compiler:extension:scopegraphs:graphSpec_c";
  }
}

/**
 * The body is empty, so this production puts no entries into the synthesized, local or inherited
 * tables. Queries are answered through the forward instead.
 */
static final void initProductionAttributeDefinitions() {
  
}

public static final String[] occurs_local = new String[num_local_attrs];
@Override
public final String getNameOfLocalAttr(final int index) {
  return occurs_local[index];
}

@Override
public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}

/**
 * Indexed by AGDcl's synthesized attribute numbers. It is shared across instances, and nothing in
 * this class fills any slot.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NAGDcl.num_syn_attrs];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
@Override
public final boolean isLocalDecorable(int key) {
  return localDecorable[key];
}

public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
@Override
public final common.Lazy getLocal(int key) {
  return localAttributes[key];
}

public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public final common.Lazy getLocalDecSite(int key) {
  return localDecSites[key];
}

public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

/**
 * Only names is decorated, so only that child is replaced, by its undecorated form taken from the
 * context. The token children are reused exactly as stored.
 */
public final Node evalUndecorate(final DecoratedNode context) {
  
  return new PgraphSpec_c(origin,
  	child_scope,
  	child_ident,
  	child_labels,
  	context.childUndecoratedLazy(i_names),
  	child_as,
  	child_labsId,
  	child_semi);
}

/**
 * Holds inherited attribute values given to the forward tree, one slot per AGDcl inherited
 * attribute; nothing here fills it.
 */
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NAGDcl.num_inh_attrs];
public final common.Lazy[] getForwardInheritedAttributes() {
  return forwardInheritedAttributes;
}

@Override
public final boolean hasForward() {
  // Returning true makes attribute lookups that this production does not define go to the tree
  // built by evalForward.
  return true;
}

public static final boolean[] localIsForward = new boolean[num_local_attrs];
@Override
public final boolean getLocalIsForward(int key) {
  return localIsForward[key];
}

/**
 * The forward keeps only the undecorated names and the labsId lexeme. The scope, ident, labels, as
 * and semi tokens are dropped.
 */
public final Node evalForward(final DecoratedNode context) {
  
  // labsId is read with childAsIs and cast to TIdUpper_t, so only its lexeme string is passed on.
  // names is passed as a lazy undecorated copy of the decorated child. duplicateForForwarding
  // links the result to this node and tags it with the source position "Concrete.sv:26:14".
  return (Node) new silver.compiler.extension.scopegraphs.PgraphSpec(
  	new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
  	false, 
  	common.Thunk.transformUndecorate(context.childDecoratedLazy(i_names)),
  	((TIdUpper_t) context.childAsIs(i_labsId)).lexeme)
  	.duplicateForForwarding(context.getNode(), "Concrete.sv:26:14");
}



}
