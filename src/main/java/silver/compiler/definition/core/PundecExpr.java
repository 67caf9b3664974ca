/*
 * Represents the Expr production written `^ e`, with a `^` terminal child and an Expr child `e`.
 * Its only attribute defined here is unparse, which yields "^" followed by e's unparse. Everything
 * else comes through its forward, a call `silver:core:new(e)` that reuses the already decorated
 * `e` instead of decorating it again. So that `e` is decorated once, getChildDecSite points `e` at
 * the matching slot inside that forward tree. The Prodleton rebuilds the node from a reflected
 * AST, checking the type, child count and annotations, and the Factory builds it from an argument
 * array.
 */
package silver.compiler.definition.core;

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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PundecExpr extends NExpr {
  /* Children Fields */
  public static final int i__G_1 = 0;
  /**
   * Index of `e` in the children; getChild, isChildDecorable and the attribute tables all use the
   * same index.
   */
  public static final int i_e = 1;
  
  /* Children Meta-Data */
  public static final String[] childNames = new String[] {
    "_G_1",
    "e"
  };
  /**
   * The terminal child has no nonterminal type name, so its entry is null.
   */
  public static final String[] childTypes = new String[] {
    null,
    "silver:compiler:definition:core:Expr"
  };
  
  /* Attributes Meta-Data */
  
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_undecExpr;
    /**
     * Sized by the local attribute count from Init; the other per-local arrays below share this
     * size and are indexed the same way.
     */
    public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Filled by initProductionAttributeDefinitions, using Init's attribute indices as keys.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Only slot 1 (`e`) gets an inherited-attribute array, in the static block below; slot 0 stays
   * null because a terminal takes no inherited attributes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  
  /**
   * Sized by the inherited attribute count; getForwardInheritedAttributes hands out this shared
   * array.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  static { childInheritedAttributes[1] = new Lazy[num_inh_attrs]; }
  
  
  /**
   * One entry per child; -1 marks both children as not tied to an inherited-context type variable.
   */
  public static final int[] childInhContextTypeVars = new int[] {
-1,-1
  };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * Each holds either a pending thunk or an evaluated value; the getters overwrite it with the
   * forced value so that later reads skip evaluation.
   */
  private Object child__G_1;
  private Object child_e;
  
  /**
   * Stores both children as given, possibly unevaluated; origin and uniqueness go to the
   * superclass.
   */
  public PundecExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_1, final Object c_e) {
    super(origin,isUniqueInvocation);
    this.child__G_1 = c__G_1;
    this.child_e = c_e;
  }
  
  /**
   * The shorter constructors default origin to null and isUniqueInvocation to false, then delegate
   * here.
   */
  public PundecExpr(final NOriginInfo origin, final Object c__G_1, final Object c_e) { this(origin, false, c__G_1, c_e); }
  public PundecExpr(final boolean isUniqueInvocation, final Object c__G_1, final Object c_e) { this(null, isUniqueInvocation, c__G_1, c_e); }
  public PundecExpr(final Object c__G_1, final Object c_e) { this(null, c__G_1, c_e); }
  
  /**
   * Forces the stored child with Util.demand, casts it to the terminal type and caches it in the
   * field. A child of another type fails on the cast.
   */
  public final silver.compiler.definition.core.TUndec_t getChild__G_1() {
    final silver.compiler.definition.core.TUndec_t result = (silver.compiler.definition.core.TUndec_t)Util.demand(child__G_1);
    child__G_1 = result;
    return result;
  }
  
  public final silver.compiler.definition.core.NExpr getChild_e() {
    final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr)Util.demand(child_e);
    child_e = result;
    return result;
  }
  
  /**
   * Only `e` (index 1) can be decorated; the terminal and any out-of-range index report false.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0 : return false;
      case 1 : return true;
      default : return false;
    }
  }
  
  /**
   * Forces and caches the child through its typed getter; unknown indices give null rather than an
   * exception.
   */
  @Override
  public Object getChild(final int index) {
    switch(index) {
      case 0 : return getChild__G_1();
      case 1 : return getChild_e();
      default : return null;
    }
  }
  
  /**
   * Returns the raw stored object without forcing it, so the result may still be a thunk.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0 : return child__G_1;
      case 1 : return child_e;
      default : return null;
    }
  }
  
  /**
   * `e`'s decoration site is the forward's child 2 (the argument list, after the base expression
   * and "("), then its single present argument, then the wrapper inside it. This is exactly where
   * evalForward places the decorated `e`. Other children have no site.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      case 1 : return new Lazy() {
        public Object eval(final DecoratedNode context) {
          // e is decorated inside the forward's argument list
          return context.forward().childDecorated(2).childDecorated(0).childDecorated(0);
        }
      
      };
      default : return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 2;
  }
  
  @Override
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  
  /**
   * Keeps the terminal as stored and takes `e` lazily in undecorated form from the decorated
   * context, so no decoration carries into the copy.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PundecExpr(origin, child__G_1, context.childUndecoratedLazy(1));
  }
  
  public boolean hasForward() {
    return true;
  }
  
  /**
   * Builds `silver:core:new(e)` as a qualified name silver, core, new applied to one argument.
   * Each terminal inside it is created lazily in a thunk.
   */
  public Node evalForward(final DecoratedNode context) {
    // forwards to silver:core:new(e)
    return (Node)new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),  true, 
      new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),  false, 
      new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),  false, 
      new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),  false, 
      // "silver"
      new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
        // PfromMaybe takes the ambient origin's parsed location when there is one and otherwise
        // falls back to the fixed Ploc given first. Every terminal below repeats this with its own
        // Ploc.
        return new TIdLower_t(new StringCatter("silver"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
          new Ploc(false, new StringCatter("Expr.sv"), 742, 28, 742, 34, 24644, 24650), 
          // location of the ambient origin, if any
          new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),  new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),  false));
          }})
        )));
      }})
    ), 
      // ":"
      new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
        return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
          new Ploc(false, new StringCatter("Expr.sv"), 742, 34, 742, 35, 24650, 24651), 
          new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),  new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),  false));
          }})
        )));
      }}), 
      new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),  false, 
      new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),  false, 
        // "core"
        new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
          return new TIdLower_t(new StringCatter("core"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
            new Ploc(false, new StringCatter("Expr.sv"), 742, 35, 742, 39, 24651, 24655), 
            new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
              return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),  new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),  false));
            }})
          )));
        }})
      ), 
        // ":"
        new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
          return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
            new Ploc(false, new StringCatter("Expr.sv"), 742, 39, 742, 40, 24655, 24656), 
            new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
              return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),  new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),  false));
            }})
          )));
        }}), 
        new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),  false, 
        new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),  false, 
          // "new"
          new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
            return new TIdLower_t(new StringCatter("new"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
              new Ploc(false, new StringCatter("Expr.sv"), 742, 40, 742, 43, 24656, 24659), 
              new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
                return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),  new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),  false));
              }})
            )));
          }})
        ))
      ))), 
      // "("
      new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
        return new TLParen_t(new StringCatter("("), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
          new Ploc(false, new StringCatter("Expr.sv"), 742, 43, 742, 44, 24659, 24660), 
          new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),  new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),  false));
          }})
        )));
      }}), 
      // the single argument: the already decorated e
      new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),  true,  new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),  true,  new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
        // Wraps the decorated `e` taken from this node's context, so the forward's argument is the
        // same decoration that getChildDecSite points back to.
        return new silver.compiler.definition.core.NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),  context.childDecorated(1));
      }}))), 
      // ")"
      new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
        return new TRParen_t(new StringCatter(")"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
          new Ploc(false, new StringCatter("Expr.sv"), 742, 53, 742, 54, 24669, 24670), 
          new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),  new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),  false));
          }})
        )));
      }}) ).duplicateForForwarding(context.getNode(), "Expr.sv:742:14");
  }
  
  @Override
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  
  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  
  @Override
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  
  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  
  @Override
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  public String getName() {
    return "silver:compiler:definition:core:undecExpr";
  }
  
  /**
   * Chooses origin info with a redex when one is given and without one otherwise, both marked as
   * set at construction. `e` is duplicated recursively with no redex and the same notes, while the
   * terminal child is reused unforced.
   */
  public NExpr duplicate(final Node redex, final ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes,
      Boolean.valueOf(true), notes,
      OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this,
      Boolean.valueOf(true), notes,
      OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PundecExpr(oi, isUnique,
      child__G_1, 
      getChild_e().duplicate(null, notes));
  }
  
  /**
   * Makes a copy that differs only in origin info; the children are shared as stored, forced or
   * not.
   */
  public NExpr updateOriginInfo(final NOriginInfo oi) {
    return new PundecExpr(oi, isUnique,
      child__G_1, 
      child_e);
  }
  
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }
  
  
  static void initProductionAttributeDefinitions() {
    
      
    // Concatenates "^" with the unparse of decorated child 1. For example, if e unparses as "x",
    // the result is "^x".
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // "^" ++ e.unparse
        return new StringCatter(new StringCatter("^"), (StringCatter)context.childDecorated(1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr));
      }
      
      // Source location reported for this attribute equation.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), 740, 16, 740, 32, 24597, 24613);
      }
    };
    
  
  }
  
  public static final class Prodleton extends RTTIManager.Prodleton<PundecExpr> {
    /**
     * Raises a SilverError when the requested result type does not unify with Expr, when there are
     * not exactly 2 child ASTs, or when any annotation names are given. Only then does it reify
     * the children.
     */
    public PundecExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:undecExpr AST.");
      
      if (childASTs.length != 2)
        throw new SilverError("Production silver:compiler:definition:core:undecExpr expected 2 child(ren), but got " + childASTs.length + ".");
      
      final String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:core:undecExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      
      Object c__G_1 = null;
      Object c_e = null;
      
      try {
        // Child 0 is reified as the Undec_t terminal. A failure is rethrown with the production
        // name, child name, child count and child index, so the error shows which child broke.
        c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Undec_t"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:undecExpr", "_G_1", 2, 0, e);
      }
      
      try {
        // Child 1 is reified as an Expr in the same way, with index 1 in the trace.
        c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:undecExpr", "e", 2, 1, e);
      }
      
      // The origin records the source AST and the rewrite rules, marked as coming from
      // reification.
      return new PundecExpr(new PoriginOriginInfo(origAST,
        Boolean.valueOf(true), rules,
        OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_1, c_e);
    }
    
    /**
     * Reads the two children in order from the array and ignores annos, since the production has
     * none. The node is built with a null origin.
     */
    public PundecExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c__G_1 = children[counter];
      counter++;
      final Object c_e = children[counter];
      counter++;
      counter = 0;
      return new PundecExpr(
        c__G_1, 
        c_e
      );
    }
    
    public String getName() {
      return "silver:compiler:definition:core:undecExpr";
    }
    
    
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
  
    /**
     * Signature string shown for this production in reflection output.
     */
    public String getTypeUnparse() {
      return "top::Expr ::= '^' e::Expr ";
    }
    
    /**
     * Both counts match the two children and zero annotations that reify checks for.
     */
    public int getChildCount() { return 2; }
    public int getAnnoCount() { return 0; }
    
    public String[] getOccursInh() { return PundecExpr.occurs_inh; }
    
    
  
    /**
     * These getters expose the class's static metadata arrays directly, not copies.
     */
    public String[] getChildNames() { return PundecExpr.childNames; }
    public String[] getChildTypes() { return PundecExpr.childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return PundecExpr.childInheritedAttributes; }
  }
  
  @Override
  public RTTIManager.Prodleton<PundecExpr> getProdleton() {
    return prodleton;
  }
  
  /**
   * Shared instance returned by getProdleton for every node of this production.
   */
  public static final RTTIManager.Prodleton<PundecExpr> prodleton = new Prodleton();
  
  public static final NodeFactory<NExpr> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NExpr> {
    /**
     * Expects children[0] to be the terminal and children[1] the Expr. The origin comes from the
     * caller's context, and the array length is not checked.
     */
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PundecExpr(
        originCtx.makeNewConstructionOrigin(true), 
        children[0], 
        children[1]
      );
    }
    
    /**
     * Curried function type of two arguments: Undec_t, then Expr, producing Expr.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Undec_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    
    @Override public final String toString() { return "silver:compiler:definition:core:undecExpr"; }
  }
}
