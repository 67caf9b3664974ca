/*
 * Runtime node for the Silver production that builds an expression list from exactly one `Expr`
 * child. Each instance holds only its origin info and the child, which stays a thunk until it is
 * first demanded. The attribute equations live in static tables that all instances share, indexed
 * by `Init` slot numbers. `initProductionAttributeDefinitions` fills those tables: `unparse` is
 * the child's `unparse`, the `exprs` and `rawExprs` collection bases are one-element lists, and
 * the child gets `isRoot` set to false. `Prodleton` rebuilds nodes from reified ASTs or raw child
 * arrays, and `Factory` builds them from runtime calls.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * The single child sits at index `i_e` = 0. Every lookup method below switches on that index and
 * returns null or false for any other index.
 */
public final class PexprsSingle extends NExprs {
  public final static int i_e = 0;
  public static final String[] childNames = {"e"};
  public static final String[] childTypes = {"silver:compiler:definition:core:Expr"};
  public final static int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_exprsSingle;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Slots are indexed by `Init` attribute numbers and stay null until
   * `initProductionAttributeDefinitions` stores equations in them; `getSynthesized` hands them out
   * unchanged.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
  public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
static {
    childInheritedAttributes[i_e] = new Lazy[NExpr.num_inh_attrs];
  }
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExprs.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  
  /**
   * -1 in the only entry gives child e no inherited-context type variable.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1 };
  public static final int[] localInhContextTypeVars = new int[PexprsSingle.num_local_attrs];
/**
 * Holds either an unevaluated thunk or the demanded `NExpr`; `getChild_e` swaps the first for the
 * second.
 */
private Object child_e;
  public PexprsSingle(final NOriginInfo origin, final boolean originRule, final Object c_e) {
    super(origin, originRule);
    
    this.child_e = c_e;
  }
  public PexprsSingle(final NOriginInfo origin, final Object c_e) {
    this(origin, false, c_e);
  }
  public PexprsSingle(final boolean originRule, final Object c_e) {
    this(null, originRule, c_e);
  }
  public PexprsSingle(final Object c_e) {
    this(null, c_e);
  }

  /**
   * Forces the child through `Util.demand` and writes the result back into the field, so later
   * calls skip evaluation; a non-`NExpr` value fails at the cast.
   */
  public final NExpr getChild_e() {
    final NExpr tmp = (NExpr) Util.demand(child_e);
    child_e = tmp;
    return tmp;
  }




  @Override
  public final PexprsSingle updateAnnos(final Object[] annoVals) {
    // A null array leaves the node unchanged. Because this production has no annotations, only an
    // empty array is expected; the copy reuses the origin and the possibly still unevaluated
    // child.
    assert !isUnique;
    if (annoVals == null)
      return this;
    
    assert annoVals.length == 0;
    return new PexprsSingle(this.origin, child_e);
  }
  public static final RTTIManager.Prodleton<PexprsSingle> prodleton = new Prodleton();

  /**
   * Describes the production to reflection: its name, its type string, one child, no annotations,
   * and the shared child-inherited table.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PexprsSingle> {
        public String getName() {
          return "silver:compiler:definition:core:exprsSingle";
        }
        public RTTIManager.Nonterminalton<NExprs> getNonterminalton() {
          return NExprs.nonterminalton;
        }
	public String getTypeUnparse(){
	  return "(silver:compiler:definition:core:Exprs ::= silver:compiler:definition:core:Expr)";
	}
	public int getChildCount() {
          return 1;
        }
        public int getAnnoCount() {
          return 0;
        }
	public String[] getOccursInh() {
		return PexprsSingle.occurs_inh;
	}
        public String[] getChildNames() {
          return childNames;
        }
        public String[] getChildTypes() {
          return childTypes;
        }
        public Lazy[][] getChildInheritedAttributes() {
          return childInheritedAttributes;
        }
/**
 * Checks the requested type, then the child count, then the annotation names, and only then
 * reifies the child, so a mismatched AST fails before any child work is done.
 */
public PexprsSingle reify(final NAST origAST,
                                      final ConsCell rules,
                                      final TypeRep resultType,
                                      final NAST[] childASTs,
                                      final String[] annotationNames,
                                      final NAST[] annotationASTs) {
assert annotationNames.length == annotationASTs.length;
        
        final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Exprs");
        // For example, a `resultType` of `Expr` does not unify with `Exprs`, so the call stops
        // with an error naming both types.
        if (!TypeRep.unify(resultType, givenType))
          throw new SilverError("reify is constructing " +
                                resultType.toString() +
                                ", but found " +
                                givenType.toString() +
                                " production " +
                                "silver:compiler:definition:core:exprsSingle" +
                                " AST.");
      
        // An AST with two children fails here with "expected 1 child(ren), but got 2.".
        if (childASTs.length != 1)
          throw new SilverError(
                       "Production " +
                       "silver:compiler:definition:core:exprsSingle" +
                       " expected 1 child(ren), but got " +
                       childASTs.length +
                       ".");
        
        final String[] expectedAnnotationNames = new String[] {};
        // The expected list is empty, so any annotation name at all is rejected.
        if (!Arrays.equals(annotationNames, expectedAnnotationNames))
          throw new SilverError(
                                "Production " +
			        "silver:compiler:definition:core:exprsSingle" +
                                " expected " +
                                Util.namesToString(expectedAnnotationNames, "no") +
                                " annotation(s), but got " +
                                Util.namesToString(annotationNames, "none") +
                                ".");



Object c_e  =  null;
        try {
          // A failure inside the child is rewrapped with this production's name, child name "e",
          // child count 1 and index 0, so the error trace shows where in the tree it happened.
          c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
        } catch(final SilverException e) {
          throw new ChildReifyTraceException("silver:compiler:definition:core:exprsSingle", "e", 1, 0, e);
        }

        // The new node's origin records the source AST and the rules list, marked as set from
        // reification.
        final NOriginInfo oi = new PoriginOriginInfo(origAST,
                                                     true, 
                                                     rules, 
                                                     OriginsUtil.SET_FROM_REIFICATION_OIT);
        return new PexprsSingle(oi, c_e);
      }

/**
 * Takes `children[0]`, ignores `annotations`, and builds the node with no origin info.
 */
public PexprsSingle constructDirect(final Object[] children,
                                               final Object[] annotations) {
 	 int i = 0;
Object  c_e =  children[i];i++;
 	 i = 0;

        return new PexprsSingle(c_e);
      }
        
      }
  public RTTIManager.Prodleton<PexprsSingle> getProdleton() {
    return prodleton;
  }
  
  /**
   * Rebuilds an undecorated node that keeps this origin and takes the child as the context's lazy
   * undecorated value.
   */
  public final Node evalUndecorate(final DecoratedNode context) {
    return new PexprsSingle(this.origin,
context.childUndecoratedLazy(i_e));
  }
  
  
  /**
   * Returns false, so `evalForward` is reached only through a mistaken call and then throws.
   */
  public boolean hasForward() {
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production " +
              "silver:compiler:definition:core:exprsSingle" +
             " erroneously claimed to forward");
  }
  
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int index) {
    return localInheritedAttributes[index];
  }
  public Lazy[] getChildInheritedAttributes(final int index) {
    return childInheritedAttributes[index];
  }
  public Lazy getLocal(final int index) {
    return localAttributes[index];
  }
  /**
   * Returns null for every index, including `i_e`.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
        default: return null;
    }
  }
  public Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
  }
  /**
   * `getChild` forces and caches the child, while `getChildLazy` returns the field as it is, which
   * may still be a thunk.
   */
  public Object getChild(final int index) {
    switch (index) {
        case i_e: return getChild_e();
        default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch (index) {
        case i_e: return child_e;
        default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 1;
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfChild(final int index) {
    switch (index) {
        case i_e: return "e";
        default: return null;
     }
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  /**
   * Only child e is decorable; any other index yields false.
   */
  public final boolean isChildDecorable(final int index) {
    switch (index) {
        case i_e: return true;
        default: return false;
     }
  }
  public boolean isLocalDecorable(final int index) {
    return localDecorable[index];
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int index) {
    return localIsForward[index];
  }

  public String getName() {
    return "silver:compiler:definition:core:exprsSingle";
  }

/**
 * The new origin points back at this node, and also at `redex` when one is given. The child is
 * duplicated recursively with a null redex, and `isUnique` carries over.
 */
@Override
public final NExprs duplicate(final common.Node redex, final ConsCell state) {
  NOriginInfo newOrigin;
  if (redex != null) {
    newOrigin = new PoriginAndRedexOriginInfo(this, redex, state, true, state, OriginsUtil.SET_AT_NEW_OIT);
  } else {
    newOrigin = new PoriginOriginInfo(this, true, state, OriginsUtil.SET_AT_NEW_OIT);
  }
  return new PexprsSingle(newOrigin, isUnique, getChild_e().duplicate(null, state));
}
  @Override
  public NExprs updateOriginInfo(final NOriginInfo newOrigin) {
    // Swaps only the origin; the child is passed through without being forced.
    return new PexprsSingle(newOrigin, isUnique,
child_e);
  }
@Override
public final TypeRep getType() {
  return new BaseTypeRep("silver:compiler:definition:core:Exprs");
}

  /**
   * Must run before any node of this production is decorated; until it does, the synthesized and
   * inherited slots it fills are null.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Exprs] = new Lazy() { @Override public final Object eval(final DecoratedNode context) { 
OriginContext originCtx = context.originCtx;
// Location: ../grammars/silver/compiler/definition/core/Expr.sv(1025,2) 
 return (Object)                              ((DecoratedNode)context)
      .childDecorated(PexprsSingle.i_e).    synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr
                    ); 
  }

  public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 1025, 2, 1025, 26, 31459, 31483);
  }
}; // end of lazy attribute def
// the collection attribute is created on first use
if(synthesizedAttributes[Init.silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_Exprs] == null)
{
  // The null check keeps a collection object already stored in this slot rather than replacing it,
  // and `setBase` then attaches this production's base value to it.
  synthesizedAttributes[Init.silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_Exprs] = new CAexprs(Init.silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_Exprs);
}
((CollectionAttribute)
 synthesizedAttributes[Init.silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_Exprs]
)
.setBase(new Lazy() { @Override public final Object eval(final DecoratedNode context) { 
// The base value is a one-element list holding the child's decorated lazy value, so the list has
// length 1 before any contributions are added.
OriginContext originCtx = context.originCtx;
// Location: ../grammars/silver/compiler/definition/core/Expr.sv(1027,2) 
 return (Object)                              new ConsCell
     (((DecoratedNode)context).childDecoratedLazy(PexprsSingle.i_e), ConsCell.nil); 
  }

  public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 1027, 2, 1027, 19, 31487, 31504);
  }
}); // end of base collection att def
if(synthesizedAttributes[Init.silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_Exprs] == null)
{
  synthesizedAttributes[Init.silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_Exprs] = new CArawExprs(Init.silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_Exprs);
}
((CollectionAttribute)
 synthesizedAttributes[Init.silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_Exprs]
)
.setBase(new Lazy() { @Override public final Object eval(final DecoratedNode context) { 
// Like `exprs`, but the element is the child transformed back to undecorated form, using an origin
// context built from this node.
OriginContext originCtx = context.originCtx;
// Location: ../grammars/silver/compiler/definition/core/Expr.sv(1028,2) 
 return (Object)                              new ConsCell
     (Thunk.transformUndecorate(((DecoratedNode)context).childDecoratedLazy(PexprsSingle.i_e), new OriginContext(context.getNode(), null)), ConsCell.nil); 
  }

  public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 1028, 2, 1028, 23, 31507, 31528);
  }
}); // end of base collection att def
// The child expression is never the root, so its `isRoot` inherited attribute is always false.
childInheritedAttributes[PexprsSingle.i_e][Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() { @Override public final Object eval(final DecoratedNode context) { 
OriginContext originCtx = context.originCtx;
// Location: ../grammars/silver/compiler/definition/core/Expr.sv(1030,2) 
 return (Object)                               false; 
  }

  public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 1030, 2, 1030, 19, 31532, 31549);
  }
}; // end of child inherited att def
  }
  /**
   * Runtime constructor used when Silver code applies this production as a function.
   */
  public static final NodeFactory<NExprs> factory = new Factory();
public static final class Factory extends NodeFactory<NExprs> {
/**
 * The origin comes from the caller's origin context, `isUnique` is false, and only `children[0]`
 * is read; `annotations` is ignored.
 */
public final NExprs invoke(final OriginContext originCtx,Object[] children, final Object[] annotations) {
  return new PexprsSingle(originCtx.makeNewConstructionOrigin(true), false,
     children[0]);
}


/**
 * The type is a function from `Expr` to `Exprs`, matching the string returned by `getTypeUnparse`.
 */
public final AppTypeRep getType() {
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Expr")),new BaseTypeRep("silver:compiler:definition:core:Exprs"));
}
@Override
public final String toString() {
  return "silver:compiler:definition:core:exprsSingle";
}
  }
}
