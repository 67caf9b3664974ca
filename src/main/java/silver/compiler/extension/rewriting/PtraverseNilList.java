/*
 * Defines the Expr production written as `traverse []`, with three children (the traverse keyword
 * and the two bracket tokens) and a location annotation. Construction stores children as
 * unevaluated objects that are forced and cached on first access. Its attribute behaviour lives in
 * static tables shared by all instances, which initProductionAttributeDefinitions fills with the
 * unparse string and a local holding a nil-list congruence value. Forwarding reflects that local
 * into an AST and metatranslates it back into an Expr. The nested Prodleton and Factory rebuild
 * the node from reified ASTs or from positional child and annotation arrays.
 */
package silver.compiler.extension.rewriting;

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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.metatranslation.Ptranslate;
import silver.compiler.modification.list.TLSqr_t;
import silver.compiler.modification.list.TRSqr_t;
import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pnew;
import silver.reflect.util.Preflect;
import silver.rewrite.PnilListCongruence;

public final class PtraverseNilList extends silver.compiler.definition.core.NExpr {

// Child Indices + Child access
public static final int i__G_2 = 0;
/**
 * Index constants run opposite to their suffixes: _G_2 is slot 0 (traverse keyword), _G_1 is slot
 * 1 ('[') and _G_0 is slot 2 (']').
 */
public static final int i__G_1 = 1;
public static final int i__G_0 = 2;

private Object childTraverse;
/**
 * Forces the stored child, which may still be a thunk, then overwrites the field with the result
 * so later calls skip evaluation; the same pattern is used for all three children.
 */
public final TTraverse_t getChild__G_2() {
	TTraverse_t result = (TTraverse_t) Util.demand(this.childTraverse);
	this.childTraverse = result;
	return result;
}
private Object childLSqr;
public final TLSqr_t getChild__G_1() {
	TLSqr_t result = (TLSqr_t) Util.demand(this.childLSqr);
	this.childLSqr = result;
	return result;
}
private Object childRSqr;
public final TRSqr_t getChild__G_0() {
	TRSqr_t result = (TRSqr_t) Util.demand(this.childRSqr);
	this.childRSqr = result;
	return result;
}

/**
 * Children are kept exactly as passed, possibly unevaluated, and are forced only by the getters;
 * the origin argument is not stored by this constructor.
 */
public PtraverseNilList(final NOriginInfo origin, final boolean uniqueDecorator, final Object a0,final Object a1,final Object a2, final Object anno_silver_core_location) {
  super(uniqueDecorator, anno_silver_core_location);
  
  

  this.childTraverse = a0;
  this.childLSqr = a1;
  this.childRSqr = a2;
}
  
  
/**
 * The shorter constructors chain into the full one, defaulting uniqueDecorator to false and origin
 * to null.
 */
public PtraverseNilList(final NOriginInfo origin, final Object a0,final Object a1,final Object a2, final Object anno_silver_core_location) {
  this(origin, false, a0, a1, a2, anno_silver_core_location);
}
public PtraverseNilList(final boolean uniqueDecorator, final Object a0,final Object a1,final Object a2, final Object anno_silver_core_location) {
  this(null, uniqueDecorator, a0, a1, a2, anno_silver_core_location);
}
public PtraverseNilList(final Object a0,final Object a1,final Object a2, final Object anno_silver_core_location) {
  this(null, a0, a1, a2, anno_silver_core_location);
}

  


// AST-specific operations

@Override
public Object getChild(final int index) {
  // Positions follow the index constants; any index outside 0 to 2 yields null rather than an
  // exception.
  switch(index) {
    case 0: return this.getChild__G_2();
    case 1: return this.getChild__G_1();
    case 2: return this.getChild__G_0();
    default: return null;
  }
}

@Override
public Object getChildLazy(final int index) {
  // Unlike getChild, this returns the raw field, so a child that was never demanded comes back
  // still unevaluated.
  switch(index) {
    case 0: return this.childTraverse;
    case 1: return this.childLSqr;
    case 2: return this.childRSqr;
    default: return null;
  }
}

@Override
public Lazy getChildDecSite(final int index) {
  // No child has a decoration site, so every index returns null.
  switch(index) {
    default: return null;
  }
}

@Override
public final int getNumberOfChildren() { return 3; }

/**
 * These lookups read static tables shared by all instances, so the result depends only on the
 * index and not on this node.
 */
public Lazy getSynthesized(final int index) {
  return synthesizedAttributes[index];
}
public Lazy[] getLocalInheritedAttributes(final int key) {
  return localInheritedAttributes[key];
}
public Lazy[] getChildInheritedAttributes(final int key) {
  return childInheritedAttributes[key];
}

/**
 * Nodes of this production are their own undecorated form.
 */
public Node evalUndecorate(final DecoratedNode context) {
  return this;
}

@Override
public boolean hasForward() { return true; }
// Forwards to the metatranslation of the reflected transform local, at the original location
public Node evalForward(final DecoratedNode context) {
    // Each stage sits inside a Thunk, so nothing is built until a consumer demands the forward:
    // the decorated transform local is passed through Pnew, reflected into an AST by Preflect,
    // then translated back to an Expr by Ptranslate.
    return Ptranslate.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
          return Preflect.invoke(new OriginContext(context.getNode(), null),  new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
          return Util.uncheckedCast(Pnew.invoke(new OriginContext(context.getNode(), null), context.localDecoratedLazy(Init.silver_compiler_extension_rewriting_Rewriting_sv_114_2_transform__ON__silver_compiler_extension_rewriting_traverseNilList)));
  }}));
  }}));
}
public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

public Lazy getLocal(final int key) {
  return localAttributes[key];
}
public Lazy getLocalDecSite(final int key) {
  return localDecSites[key];
}
public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}

public final String getNameOfLocalAttr(final int index) {
  return occurs_local[index];
}

@Override
public String getName() {
  return "silver:compiler:extension:rewriting:traverseNilList";
}

@Override
public final TypeRep getType() {
  return new BaseTypeRep("silver:compiler:definition:core:Expr");
}

/**
 * Every per-local table below is sized from this count.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_rewriting_traverseNilList;

public static final String[] occurs_local = new String[num_local_attrs];

public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.definition.core.NExpr.num_syn_attrs];

/**
 * One inherited-attribute table slot per child, three in total, matching getNumberOfChildren.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];

public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];

public static final boolean[] localIsForward = new boolean[num_local_attrs];

/**
 * Holds -1 for each of the three children.
 */
public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };

public static final int[] localInhContextTypeVars = new int[num_local_attrs];


public static final String[] childTypes = new String[] {null, null, null};

/**
 * Runtime type information for this production, used to construct nodes from child arrays or from
 * reified ASTs.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PtraverseNilList> {

  /**
   * Children and annotations are read strictly by position: traverse, '[', ']' and then location.
   */
  public PtraverseNilList constructDirect(final Object[] children, final Object[] annotations) {
    int c = 0;
    final Object childTraverse = children[c++];
    final Object childLSqr = children[c++];
    final Object childRSqr = children[c++];
    int a = 0;
    final Object anno_silver_core_location = annotations[a++];
    return new PtraverseNilList(
	childTraverse, 
	childLSqr, 
	childRSqr, 
	anno_silver_core_location 
	);
  }
  
  /**
   * Validates the AST before building: the result type must unify with Expr, exactly three
   * children are required, and the annotation names must equal the single location name in order.
   */
  public PtraverseNilList reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
    assert (annoNames.length == annoASTs.length);
  
    int a = 0;
    TypeRep expectedType;
    // ===============SPECIALIZATIONS=====================
    String nonterminal = "silver:compiler:definition:core:Expr";
    expectedType = new BaseTypeRep(nonterminal);
    if (!TypeRep.unify(resultType, expectedType))
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + expectedType + " production " + this.getName() + " AST.");
    // ===============CHILD CHECK=========================
    if (childASTs.length != 3)
      throw new SilverError("Production " + this.getName() + " expected " + 3 + " child(ren), but got " + childASTs.length + ".");
    
    // ==============ANNOTATION CHECK=====================
    String[] annotationNames = new String[] {
      "silver:core:location"
    };
    // Arrays.equals compares order and length, so a missing or extra annotation name fails here.
    if (!Arrays.equals(annoNames, annotationNames))
      throw new SilverError("Production " + this.getName() + " expected " + Util.namesToString(annotationNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
    
    // ===============CHILD AND ANNOTATION RETRIEVAL======
    Object child0 = null;
    try {
    // Each child is reified against its expected terminal type; a failure is rethrown tagged with
    // the child name, the child count of 3 and the child position.
    child0 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:rewriting:Traverse_t"), childASTs[i__G_2]);
    } catch (SilverException e) {
    throw new ChildReifyTraceException("silver:compiler:extension:rewriting:traverseNilList", "_G_2", 3, 0, e);
    }
    Object child1 = null;
    try {
    child1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:list:LSqr_t"), childASTs[i__G_1]);
    } catch (SilverException e) {
    throw new ChildReifyTraceException("silver:compiler:extension:rewriting:traverseNilList", "_G_1", 3, 1, e);
    }
    Object child2 = null;
    try {
    child2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:list:RSqr_t"), childASTs[i__G_0]);
    } catch (SilverException e) {
    throw new ChildReifyTraceException("silver:compiler:extension:rewriting:traverseNilList", "_G_0", 3, 2, e);
    }
    
    Object anno_silver_core_location = null;
    try {
    // The counter a advances after the single annotation is read, matching the order checked
    // above.
    anno_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annoASTs[a]); a++;
    } catch(SilverException e) {
    throw new AnnotationReifyTraceException("silver:compiler:extension:rewriting:traverseNilList", "silver:core:location", e);
    }
    
    return new PtraverseNilList(
	child0,
	child1,
	child2,
	anno_silver_core_location
	); 
  }
  
  public String getName() {
    return "silver:compiler:extension:rewriting:traverseNilList";
  }
  
  public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
    return nonterminalton;
  }
  
  public String getTypeUnparse() {
    return "top::Expr ::= 'traverse' '[' ']' ";
  }
  
  public int getChildCount() {
    return 3;
  }
  
  public int getAnnoCount() {
    return 1;
  }
  
  public String[] getOccursInh() {
    return occurs_inh;
  }
  
  public String[] getChildTypes() {
    return childTypes;
  }
  
  public Lazy[][] getChildInheritedAttributes() {
    return childInheritedAttributes;
  }

}
/**
 * A single shared Prodleton instance serves every node of this production.
 */
public static final RTTIManager.Prodleton<PtraverseNilList> prodleton  = new Prodleton();

@Override
public RTTIManager.Prodleton<PtraverseNilList> getProdleton() {
  return prodleton;
}

/**
 * Until this runs, the synthesized and local slots for this production stay null, so
 * getSynthesized and getLocal return null for them.
 */
static void initProductionAttributeDefinitions() {
    
// Unparsing ignores the children and always yields the fixed text "traverse []".
synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
  @Override
  public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    return new StringCatter("traverse []");};
  };
  
// This local is the value evalForward decorates and reflects, so the forward amounts to a nil-list
// congruence.
localAttributes[Init.silver_compiler_extension_rewriting_Rewriting_sv_114_2_transform__ON__silver_compiler_extension_rewriting_traverseNilList] = new Lazy() {
  @Override
  public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    // The construction origin is built from the current node, with the second constructor argument
    // passed as false.
    return new PnilListCongruence(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);};
  };
  
}

  

/**
 * Shared factory that builds nodes from positional child and annotation arrays.
 */
public static final NodeFactory<NExpr> factory = new Factory();

public static final class Factory extends NodeFactory<NExpr> {
 public Factory() {}
 @Override
 public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
   // The factory ignores originCtx and takes children 0 to 2 plus annotation 0 by position.
   return new PtraverseNilList(
	children[0],
	children[1],
	children[2],
	annotations[0]);
 }
 @Override
 public final String toString() {
   return "silver:compiler:extension:rewriting:traverseNilList";
 }
 @Override
 public final AppTypeRep getType() {
  // A curried type: a function of three positional children plus one named location annotation,
  // applied to Traverse_t, LSqr_t, RSqr_t and Location in turn and yielding Expr.
  return
   new AppTypeRep(
    new AppTypeRep(
     new AppTypeRep(
      new AppTypeRep(
       new AppTypeRep(
        new FunctionTypeRep(
        3,new String[]{"location"}),
       new BaseTypeRep("silver:compiler:extension:rewriting:Traverse_t")),
      new BaseTypeRep("silver:compiler:modification:list:LSqr_t")),
     new BaseTypeRep("silver:compiler:modification:list:RSqr_t")),
    new BaseTypeRep("silver:core:Location")),
   new BaseTypeRep("silver:compiler:definition:core:Expr"));
 }
}

}
