/*
 * A production-statement node holds two children, a Name `a` and an Expr `e`, and defines no
 * attributes of its own; it always forwards. Its forward, built in evalForward, is a
 * PproduceDecoratedScope statement over `a` and the application expression `scope(e)`. The
 * children are stored as thunks or values and are forced on first access, and the forced result
 * replaces the stored thunk. Attribute tables are static arrays shared by every instance and
 * indexed by child, local or attribute number. Prodleton supports reflective reification and
 * direct construction, and Factory builds instances from an argument array.
 */
package silver.compiler.extension.scopegraphs;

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

import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PmkScopeLocal extends NProductionStmt {


 /**
  * These indices fix the child order used by childTypes, childNames, the index switches and both
  * constructor parameters. Name is child 0 and Expr is child 1.
  */
 public static final int i_a = 0; public static final int i_e = 1; 
public static final String[] childTypes= {  "silver:compiler:definition:core:Name",  "silver:compiler:definition:core:Expr" };
public static final String[] childNames = { "a", "e" };
//Local and constructed attributes
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_mkScopeLocal;

/**
 * Indexed by local attribute number. getNameOfLocalAttr reads it directly, so an index at or above
 * num_local_attrs throws ArrayIndexOutOfBoundsException.
 */
public static final String[] occurs_local = new String[num_local_attrs];

//Occurs-on arrays
public final static Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One row per child. The row lengths are set in the static block below.
 */
public final static Lazy[][] childInheritedAttributes = new Lazy[2][];
public final static boolean[] localDecorable = new boolean[num_local_attrs];
public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

/**
 * Holds one slot per inherited attribute of the nonterminal. It is handed out through
 * getForwardInheritedAttributes for the forwarded node.
 */
public final static  Lazy[] forwardInheritedAttributes=new Lazy[num_inh_attrs];
public final static boolean[] localIsForward = new boolean[num_local_attrs];

static {
	// Each row is sized by its child's own nonterminal, so row 0 follows Name's
	// inherited-attribute numbering and row 1 follows Expr's.
	childInheritedAttributes[0] = new Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
	childInheritedAttributes[1] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
}

public final static int[] childInhContextTypeVars = { -1,-1 };
public final static int[] localInhContextTypeVars = new int[num_local_attrs];


/**
 * Holds either an unevaluated thunk or the demanded Name. getChild_a overwrites it with the
 * demanded value, so the thunk is evaluated at most once per node.
 */
private Object child_a;
private Object child_e;

public static final RTTIManager.Prodleton<PmkScopeLocal> prodleton = new Prodleton();

/**
 * The other constructors delegate here, with isUnique defaulting to false and origin defaulting to
 * null.
 */
public PmkScopeLocal(final NOriginInfo origin, final boolean isUnique, final Object a, final Object e) {
  super(origin, isUnique);
  

  child_a = a;
  child_e = e;
}
public PmkScopeLocal(final NOriginInfo origin, final Object a, final Object e) {
  this(origin, false, a, e);
}
public PmkScopeLocal(final boolean isUnique, final Object a, final Object e) {
  this(null, isUnique, a, e);
}
public PmkScopeLocal(final Object a, final Object e) {
  this(null, a, e);
}


public final silver.compiler.definition.core.NName getChild_a() {
	// Util.demand forces the thunk if there is one. The cast throws ClassCastException if the
	// value is not an NName.
	final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName) Util.demand(child_a);
	child_a = result;
	return result;
}
public final silver.compiler.definition.core.NExpr getChild_e() {
	final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) Util.demand(child_e);
	child_e = result;
	return result;
}

/**
 * Asserts the node is not unique. A null array means no annotation change, so the same node is
 * returned. Otherwise the array must be empty, since the production has zero annotations. The copy
 * shares the raw child fields, so any pending thunks are not forced.
 */
public final PmkScopeLocal updateAnnos(final Object[] newAnnotationValues) {
	assert(!isUnique);
	if( newAnnotationValues == null ) {
		return this;
	} else {
		assert(newAnnotationValues.length == 0);
		return new PmkScopeLocal(this.origin, this.child_a, this.child_e);
	}
}

public String getNameOfChild(int index) {
	switch(index) {
		case 0: return "a";
		case 1: return "e";
		default: return null;
	}
}

public boolean isChildDecorable(int index) {
	switch(index) {
		case 0: return true;
		case 1: return true;
		default: return false;
	}
}

/**
 * Forces the child, unlike getChildLazy below, which returns the stored thunk or value untouched.
 * Any index other than 0 or 1 gives null.
 */
public Object getChild(int index) {
	switch(index) {
		case 0: return getChild_a();
		case 1: return getChild_e();
		default: return null;
	}
}

public Object getChildLazy(int index) {
	switch(index) {
		case 0: return child_a;
		case 1: return child_e;
		default: return null;
	}
}

/**
 * No child has a decoration site, so every index yields null.
 */
@Override public Lazy getChildDecSite(int ix){ switch(ix) { default: return null; } }
public final int getNumberOfChildren() {
	return 2;
}

public Lazy getSynthesized(int i) {
	return synthesizedAttributes[i];
}

public Lazy[]         getLocalInheritedAttributes(int i) {
	return localInheritedAttributes[i];
}

public Lazy[]         getChildInheritedAttributes(int i) {
	return childInheritedAttributes[i];
}

/**
 * Rebuilds the node from the context's undecorated children, lazily and with the same origin.
 */
public Node evalUndecorate(final DecoratedNode context) {
	return new PmkScopeLocal(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
}


/**
 * Always true, so attribute lookups not defined here go through evalForward.
 */
public boolean hasForward(){
  return true;
}

public Node evalForward(final DecoratedNode context) {
  return (Node)new PproduceDecoratedScope(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(0), new OriginContext(context.getNode(),null)), new PapplicationExpr(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false, new PbaseExpr(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>(){
 
 // The identifier token is built inside a thunk, so its location is computed only when the token
 // is demanded.
 public final Object eval() { return new TIdLower_t(new common.StringCatter("scope"), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),null), new Ploc(false, new common.StringCatter("MkScope.sv"), Integer.valueOf(25), Integer.valueOf(52), Integer.valueOf(25), Integer.valueOf(57), Integer.valueOf(526), Integer.valueOf(531)), new Thunk(new Thunk.Evaluable<Object>(){
 
 // Yields a Maybe location. The Ploc above is used only when it holds nothing.
 public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),null), new PambientOrigin(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false));}}))) );}})))), new Thunk(new Thunk.Evaluable<Object>(){
 
 // The left-paren token falls back to columns 57 to 58, offsets 531 to 532, which start just after
 // `scope`.
 public final Object eval() { return new TLParen_t(new common.StringCatter("("), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),null), new Ploc(false, new common.StringCatter("MkScope.sv"), Integer.valueOf(25), Integer.valueOf(57), Integer.valueOf(25), Integer.valueOf(58), Integer.valueOf(531), Integer.valueOf(532)), new Thunk(new Thunk.Evaluable<Object>(){
 
 public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),null), new PambientOrigin(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false));}}))) );}}), new PoneAppExprs(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false, new PpresentAppExpr(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(1), new OriginContext(context.getNode(),null)))), new Thunk(new Thunk.Evaluable<Object>(){
 
 // The right-paren token falls back to columns 67 to 68, offsets 541 to 542.
 public final Object eval() { return new TRParen_t(new common.StringCatter(")"), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),null), new Ploc(false, new common.StringCatter("MkScope.sv"), Integer.valueOf(25), Integer.valueOf(67), Integer.valueOf(25), Integer.valueOf(68), Integer.valueOf(541), Integer.valueOf(542)), new Thunk(new Thunk.Evaluable<Object>(){
 
 public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),null), new PambientOrigin(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false));}}))) );}}))).duplicateForForwarding(context.getNode(),"MkScope.sv:25:14");
}



public Lazy[] getForwardInheritedAttributes(){
return forwardInheritedAttributes;
}




public boolean getLocalIsForward(int i) {
	return localIsForward[i];
}
public boolean isLocalDecorable(int i) {
	return localDecorable[i];
}

public Lazy         getLocal(int i) {
	return localAttributes[i];
}

public Lazy         getLocalDecSite(int i) {
	return localDecSites[i];
}

public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}

public final String getNameOfLocalAttr(final int attrOccurring) {
	return occurs_local[attrOccurring];
}

public String getName() {
	return "silver:compiler:extension:scopegraphs:mkScopeLocal";
}

/**
 * The new origin records this node, plus the redex when one is given. Both children are duplicated
 * recursively with no redex and the same notes, and uniqueness is kept.
 */
public NProductionStmt duplicate(final Node redex, final ConsCell notes) {
  final Object oi;
  if(redex != null) {
    oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
  } else {
    oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
  }
  return new PmkScopeLocal((NOriginInfo)oi, isUnique, getChild_a().duplicate(null, notes), getChild_e().duplicate(null, notes));
}

/**
 * Only the origin changes. The child fields are shared as they are, thunks included, without
 * forcing.
 */
public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
  return new PmkScopeLocal(oi, isUnique, this.child_a, this.child_e);
}

public final TypeRep getType() {
  return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
}

static void initProductionAttributeDefinitions() {
}

public RTTIManager.Prodleton<PmkScopeLocal> getProdleton() {
	return prodleton;
}

public static final class Prodleton extends RTTIManager.Prodleton<PmkScopeLocal> {

  public String getName() {
    return "silver:compiler:extension:scopegraphs:mkScopeLocal";
  }

  @Override
  public int getChildCount() { return 2; }

  @Override
  public int getAnnoCount() { return 0; }

  @Override
  public String[] getOccursInh() {
    return occurs_inh;
  }

  @Override
  public String[] getChildNames() {
    return childNames;
  }

  @Override
  public String getTypeUnparse() {
    return "(silver:compiler:definition:core:ProductionStmt ::= " + "silver:compiler:definition:core:Name" + " " + "silver:compiler:definition:core:Expr" + ")";
  }

  @Override
  public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
    return NProductionStmt.nonterminalton;
  }

  @Override
  public Lazy[][] getChildInheritedAttributes() {
    return childInheritedAttributes;
  }

  @Override
  public String[] getChildTypes() {
    return childTypes;
  }

  @Override
  public PmkScopeLocal reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    // Strictly for reification purposes, the Silver type of this production
    assert(annotationNames.length == annotationASTs.length);
    // The requested result type must unify with ProductionStmt, or reification fails before any
    // child is touched.
    final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
    if( !TypeRep.unify(resultType, givenType) ) {
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:mkScopeLocal AST.");
    }
    // Ensure the Silver children provided line up with those expected for this to construct
    if( childASTs.length != 2 ) {
      // Exactly two child ASTs are required, in the order Name then Expr.
      throw new SilverError("Production silver:compiler:extension:scopegraphs:mkScopeLocal expected 2 child(ren), but got " + childASTs.length + ".");
    }
    // Because the expected list is empty, any supplied annotation name makes Arrays.equals fail.
    final String[] expectedAnnotationNames = new String[] {};
    if( !Arrays.equals(annotationNames, expectedAnnotationNames )) {
      throw new SilverError("Production silver:compiler:extension:scopegraphs:mkScopeLocal expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    }
    // Reify all children w.r.t. the types expected (childTypes) as they could be terminals
    Object a = null;
    // A failure while reifying a child is rewrapped with the production name, the child name, the
    // child count 2 and the child index. This lets the error report the path to the faulty
    // subtree.
    try {
      a = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[0]);
    } catch (SilverException reifyException) {
      throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:mkScopeLocal", "a", 2, 0, reifyException);
    }
    Object e = null;
    try {
      e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[1]);
    } catch (SilverException reifyException) {
      throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:mkScopeLocal", "e", 2, 1, reifyException);
    }
    // no annotations
    return new PmkScopeLocal(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), a, e);
  }

  @Override
  public PmkScopeLocal constructDirect(Object[] children, Object[] annotations) {
    // Reads the children in constructor order. The annotations array is ignored, and the node gets
    // a null origin and is not unique.
    int c = 0;
    final Object a = children[c++];
    final Object e = children[c++];
    c = 0;
    return new PmkScopeLocal(a, e);
  }

}

public static final class Factory extends NodeFactory<NProductionStmt> {
  public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // Takes children[0] as `a` and children[1] as `e`, gives the node a fresh construction origin
    // from the context, and marks it not unique. Annotations are ignored.
    return new PmkScopeLocal(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
  }

  public final AppTypeRep getType() {
    // Curried function type: an arity-2 function with no named parameters, applied first to Name
    // and then to Expr, returning ProductionStmt.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
  }

  public final String toString() { return "silver:compiler:extension:scopegraphs:mkScopeLocal"; }
}
/**
 * A single factory instance serves every caller, since Factory holds no state.
 */
public static final NodeFactory<NProductionStmt> factory = new Factory();
}
