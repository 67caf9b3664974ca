/*
 * Builds and evaluates one kind of Expr tree node with three children: a function expression, its
 * argument list and its annotation arguments, all held as decorated children. Each child arrives
 * as a raw value or thunk, and is forced and cached the first time its getter runs. Attribute
 * equations live in static tables shared by every instance; those tables hold null until
 * initProductionAttributeDefinitions fills them. The node never forwards. The Prodleton rebuilds
 * nodes from ASTs or from plain child arrays, and the Factory builds them with a construction
 * origin.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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

import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PperformSubstitution;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PdispatchApplication extends NExpr {

  /**
   * These indices match the order of childNames, the getChild switches, constructDirect and
   * Factory.invoke, so all of them must change together.
   */
  public static final int i_e = 0;
  public static final int i_es = 1;
  public static final int i_anns = 2 ;
  public static final String[] childNames = new String[] { "e","es","anns" };
  /**
   * No static child type names are recorded, so each entry is null.
   */
  public static final String[] childTypes = new String [] {null,null,null,};
  /**
   * The local attribute count comes from the shared Init class, and every per-local table below is
   * sized by it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_dispatchApplication;
  public static final String[] occurs_local = new String[num_local_attrs];
  
  /**
   * Indexed by Expr synthesized attribute index and shared by all instances; only the unparse and
   * typerep slots get equations here, so every other slot stays null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  /**
   * One row per child, each sized by the inherited attribute count of that child's own
   * nonterminal, as set in the static block.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Set to -1 for each of the three children.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1,};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Row 0 is for e (Expr), row 1 for es (AppExprs) and row 2 for anns (AnnoAppExprs), so each
    // row's length follows that child's nonterminal.
    childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NAppExprs.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NAnnoAppExprs.num_inh_attrs];
  }

  /**
   * Holds the value given at construction until getChild_e replaces it with the forced
   * DecoratedNode.
   */
  private Object child_e; // decorable
  private Object child_es; // decorable
  private Object child_anns; // decorable


  /**
   * The other three constructors delegate here, defaulting origin to null and isUniqueInvocation
   * to false.
   */
  public PdispatchApplication(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object c_es, final Object c_anns) {
    super(origin, isUniqueInvocation);

    child_e = c_e;
    child_es = c_es;
    child_anns = c_anns;
  }
  public PdispatchApplication(final NOriginInfo origin, final Object c_e, final Object c_es, final Object c_anns) {
    this(origin, false, c_e, c_es, c_anns);
  }
  public PdispatchApplication(final boolean isUniqueInvocation, final Object c_e, final Object c_es, final Object c_anns) {
    this(null, isUniqueInvocation, c_e, c_es, c_anns);
  }
  public PdispatchApplication(final Object c_e, final Object c_es, final Object c_anns) {
    this(null, c_e, c_es, c_anns);
  }

	
  public final DecoratedNode getChild_e() {
    // Forces the stored value and writes the DecoratedNode back, so later calls skip the forcing;
    // a stored value that is not a DecoratedNode fails the cast.
    final DecoratedNode result = (DecoratedNode)Util.demand(child_e);
    child_e = result;
    return result;
  }

  public final DecoratedNode getChild_es() {
    final DecoratedNode result = (DecoratedNode)Util.demand(child_es);
    child_es = result;
    return result;
  }

  public final DecoratedNode getChild_anns() {
    final DecoratedNode result = (DecoratedNode)Util.demand(child_anns);
    child_anns = result;
    return result;
  }


  /**
   * All three children are decorable; any other index reports false.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
    case 0: return true;
    case 1: return true;
    case 2: return true;
    default: return false;
    }
  }
	
  @Override
  public Object getChild(final int index) {
    switch(index) {
    case i_e: //e
      return getChild_e();
    case i_es: //es
      return getChild_es();
    case i_anns: //anns
      return getChild_anns();
    default: return null;
    }
  }

  /**
   * Returns the field without forcing it, so the caller gets either the original thunk or the
   * cached DecoratedNode, depending on whether getChild already ran.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    case i_e: //e
      return child_e;
    case i_es: //es
      return child_es;
    case i_anns: //anns
      return child_anns;
    default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 3;
  }


  /**
   * There is no bounds check: an index of num_syn_attrs or more throws, and slots without an
   * equation return null.
   */
  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(int key) {
	return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(int key) {
	return childInheritedAttributes[key];
  }
  
  /**
   * Undecorating goes to the forward parent's undecorate rather than rebuilding from this node's
   * children.
   */
  @Override
  public Node evalUndecorate(DecoratedNode context) {
	  return context.getForwardParent().undecorate();
  }
  
  /**
   * Because this returns false, evalForward should never be reached, and it throws if it is.
   */
  @Override
  public boolean hasForward() { return false; }
  
  @Override
  public Node evalForward(DecoratedNode context) {
	  throw new SilverInternalError("Production silver:compiler:definition:core:dispatchApplication erroneously claimed to forward");
  }



  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }

  @Override
  public boolean isLocalDecorable(int key) {
    return localDecorable[key];
  }

  @Override
  public Lazy getLocal(int key) {
    return localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
  }

  

  

  @Override
  public String getName() {
    return "silver:compiler:definition:core:dispatchApplication";
  }

	
  /**
   * The copy records this node as its origin. With a redex, notes are passed both as the origin
   * and the redex notes. The child fields are passed as they stand, so the copy shares any thunks
   * or cached decorated children.
   */
  @Override
  public NExpr duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
    		oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
    		oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PdispatchApplication(oi, isUnique, child_e, child_es, child_anns);
  }

  /**
   * Keeps the children and uniqueness flag and replaces only the origin information.
   */
  @Override
  public NExpr updateOriginInfo(final NOriginInfo oi) {
    return new PdispatchApplication(oi, isUnique, child_e, child_es, child_anns);
  }
  
  /**
   * Always reports the base type Expr, because the production has no type parameters.
   */
  @Override
  public final TypeRep getType() {
	    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }

  /**
   * One shared Prodleton instance describes the production for runtime reflection.
   */
  public static final RTTIManager.Prodleton<PdispatchApplication> prodleton = new PdispatchApplication.Prodleton();

  @Override
  public RTTIManager.Prodleton<PdispatchApplication> getProdleton() {
    return prodleton;
  }

  public static final class Prodleton extends RTTIManager.Prodleton<PdispatchApplication> {

    public Prodleton() { }


    public String getName() {
      return "silver:compiler:definition:core:dispatchApplication";
    }

    @Override
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
        return "top::Expr ::= @e::Expr @es::AppExprs @anns::AnnoAppExprs ";
    }

    @Override
    public int getChildCount() {
        return 3;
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
    public Lazy[][] getChildInheritedAttributes() {
        return childInheritedAttributes;
    }

    /**
     * The checks run in order: the requested type must unify with Expr, exactly 3 child ASTs must
     * be given, and no annotations may be present. For example, 2 child ASTs gives the error
     * "expected 3 child(ren), but got 2."
     */
    @Override
    public PdispatchApplication reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The length match is only checked when Java assertions are enabled.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:dispatchApplication AST.");
      }
      if(childASTs.length != 3) {
        throw new SilverError("Production silver:compiler:definition:core:dispatchApplication expected 3 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {};
      // The expected annotation list is empty, so any annotation name given makes the arrays
      // differ and raises the error.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:core:dispatchApplication expected " + Util.namesToString(expectedAnnotationNames,"no") + " annotation(s), but got " + Util.namesToString(annotationNames,"none") + ".");
      }
    
      Object c_e = null; 
      Object c_es = null; 
      Object c_anns = null; 
      try {
        // Each child is reified as a decorated type, matching the @ markers in the type signature;
        // a failure is rethrown with the child name, the child count 3 and the child position.
        c_e = Reflection.reify(rules,new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr")),childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:dispatchApplication", "e", 3, 0, e);
      }
      try {
        c_es = Reflection.reify(rules,new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AppExprs")),childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:dispatchApplication", "es", 3, 1, e);
      }
      try {
        c_anns = Reflection.reify(rules,new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs")),childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:dispatchApplication", "anns", 3, 2, e);
      }
      
      // The origin records the AST and rules and marks the node as built by reification;
      // uniqueness takes the default of false.
      return new PdispatchApplication(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e, c_es, c_anns);
    }

    /**
     * Children are read in positional order e, es, anns, annos is ignored, and the three-argument
     * constructor leaves origin null.
     */
    @Override
    public PdispatchApplication constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_e = children[counter];
      counter++;
      final Object c_es = children[counter];
      counter++;
      final Object c_anns = children[counter];
      counter++;
      
      counter = 0;
      return new PdispatchApplication(c_e, c_es, c_anns);
    }



  }

  public static final NodeFactory<NExpr> factory = new Factory();

  public static final class Factory extends NodeFactory<NExpr> {

    private Factory() { }
    
    @Override
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      
      // Takes children 0 to 2 in order, ignores annotations, and gets its origin from the calling
      // context.
      return new PdispatchApplication(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
    }

    @Override
    public final AppTypeRep getType() {
      // Builds the curried type from the inside out: a three-argument function with no annotation
      // names, applied to decorated Expr, decorated AppExprs and decorated AnnoAppExprs, with
      // result Expr.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AppExprs"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
  	
  	@Override
  	public final String toString() {
  	  return "silver:compiler:definition:core:dispatchApplication";
  	}
  }

  static void initProductionAttributeDefinitions() {
	  
    // Builds e.unparse, then "(", then es.unparse, then ",", then anns.unparse, then ")". Each
    // right operand is wrapped in a Thunk, so it is only evaluated when the append needs it. For
    // example, if e unparses to "f", es to "x" and anns to "", the result is "f(x,)".
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = (OriginContext)context.originCtx; 
        // Child 0's unparse is passed as a lazy value, so it is demanded only when the string is
        // actually built.
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0,Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("("), new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(1,Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExprs), new Thunk(new Thunk.Evaluable<Object>() {
                	@Override
                	public final Object eval() {
                	  // The comma is always emitted, even when the annotation list unparses to
                	  // empty text.
                	  return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(","), new Thunk(new Thunk.Evaluable<Object>() {
                	    @Override
                	    public final Object eval() {
                	      return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(2,Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AnnoAppExprs), new StringCatter(")")}, null);
                	    }
                	})}, null);
                	}
                })}, null);
              }
            })}, null);
          }
        })}, null);
      } 

      // Reports where in the grammar source this equation is defined, for error messages.
      @Override public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(421), Integer.valueOf(16), Integer.valueOf(421), Integer.valueOf(76), Integer.valueOf(15210), Integer.valueOf(15270)); }
    };
    // The type is found by applying e's upSubst to e's typerep through performSubstitution. The
    // resulting Type is then decorated with no inherited attributes, and its outputType is read.
    // The result is the return type of the substituted function type.
    synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = (OriginContext)context.originCtx; 
        // attrAccessCopy wraps the outputType value read from the decorated substituted Type,
        // under a fresh origin context built from this node.
        return new OriginContext(context.getNode(), null).attrAccessCopy((NType)((Decorable)PperformSubstitution.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0,Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr), context.childDecoratedSynthesizedLazy(0,silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_outputType__ON__silver_compiler_definition_type_Type));
      } 

      @Override public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(423), Integer.valueOf(16), Integer.valueOf(423), Integer.valueOf(68), Integer.valueOf(15289), Integer.valueOf(15341)); }
    };

	  
  }  

}
