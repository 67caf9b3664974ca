/*
 * Represents the empty right-hand side of a lambda: a LambdaRHS node with no children and only a
 * location annotation. It does not forward. initProductionAttributeDefinitions gives it three
 * fixed synthesized values: an empty inputElements list, an empty unparse string and an
 * elementCount of 0. These are stored in the static table that getSynthesized indexes with Init's
 * attribute numbers. The Prodleton rebuilds the node from an AST after checking type, child count
 * and annotation names, and the Factory builds it directly from an annotation array.
 */
package silver.compiler.modification.lambda_fn;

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
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PlambdaRHSNil extends NLambdaRHS {

  /**
   * Empty because the production has no children.
   */
  public static final String[] childTypes = {
  };

  public static final int num_local_attrs = silver.compiler.modification.lambda_fn.Init.count_local__ON__silver_compiler_modification_lambda_fn_lambdaRHSNil;
    public static final String[] occurs_local = new String[num_local_attrs];

  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * Zero-length outer array, so getChildInheritedAttributes throws ArrayIndexOutOfBoundsException
   * for any index.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[0][];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];


  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * Empty for the same reason as childTypes: there is no child to describe.
   */
  public static final int[] childInhContextTypeVars = new int[] {
  };
  public static final int[] localInhContextTypeVars = new int[PlambdaRHSNil.num_local_attrs];

  
  /**
   * Only the uniqueness flag and location reach the superclass, and no fields are stored here.
   */
  public PlambdaRHSNil(final NOriginInfo origin, final boolean isUniqueInvocation, final Object a__location) {
    super(isUniqueInvocation, a__location);
    
  }
  /**
   * The shorter constructors default isUniqueInvocation to false and origin to null.
   */
  public PlambdaRHSNil(final NOriginInfo origin, final Object a__location) {
    this(origin, false, a__location);
  }
  public PlambdaRHSNil(final boolean isUniqueInvocation, final Object a__location) { this(null, isUniqueInvocation, a__location); }
  public PlambdaRHSNil(final Object a__location) { this(null, a__location); }

  
  /**
   * With no children, every index falls to the default case and yields null, as in getChildLazy
   * and getChildDecSite.
   */
  @Override
  public Object getChild(final int i) {
    switch(i) {
    
    default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int i) {
    switch(i) {
    
    default: return null;
    }
  }
  public Lazy getChildDecSite(final int i) {
    switch(i) {
    
    default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren(){ return 0; }

  public Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }

  public Lazy[] getLocalInheritedAttributes(final int index) {
    return localInheritedAttributes[index];
  }

  public Lazy[] getChildInheritedAttributes(final int index) {
    return childInheritedAttributes[index];
  }

  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  /**
   * Because hasForward is false, evalForward below always throws SilverInternalError, so callers
   * must check hasForward before asking for a forward.
   */
  @Override
  public boolean hasForward(){ return false; }
  public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Production silver:compiler:modification:lambda_fn:lambdaRHSNil erroneously claimed to forward"); }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int index) {
    return localIsForward[index];
  }

  public Lazy getLocal(final int index) {
    return localAttributes[index];
  }

  public Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
  }

  public final int getNumberOfLocalAttrs(){ return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index){ return occurs_local[index]; }

  @Override
  public String getName() { return "silver:compiler:modification:lambda_fn:lambdaRHSNil"; }

  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHS"); }

  /**
   * Fills three slots of synthesizedAttributes; any other index stays null.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[silver.compiler.modification.lambda_fn.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The shared empty list, so an empty right-hand side contributes no input elements.
        return ConsCell.nil;
      }
    };

    synthesizedAttributes[silver.compiler.modification.lambda_fn.Init.silver_langutil_unparse__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // An empty string, so an empty right-hand side adds nothing when unparsed.
        return new StringCatter("");
      }
    };

    synthesizedAttributes[silver.compiler.modification.lambda_fn.Init.silver_compiler_definition_core_elementCount__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Boxed because attribute values are returned as Object.
        return Integer.valueOf(0);
      }
    };

  }

  public static final RTTIManager.Prodleton<PlambdaRHSNil> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PlambdaRHSNil> {
    @Override
    public PlambdaRHSNil reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      
      int locationIndex = 0;
      
      final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHS");
      if(!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:lambda_fn:lambdaRHSNil AST.");

      if(childASTs.length != 0)
        throw new SilverError("Production silver:compiler:modification:lambda_fn:lambdaRHSNil expected 0 child(ren), but got " + childASTs.length + ".");

      final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:modification:lambda_fn:lambdaRHSNil expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      
      
      Object a__location = null; // annotation
      
      // A reify failure for the location is rethrown as an AnnotationReifyTraceException naming
      // this production and the annotation.
      try { a__location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]); } catch(final SilverException e) { throw new AnnotationReifyTraceException("silver:compiler:modification:lambda_fn:lambdaRHSNil", "silver:core:location", e); }
      
      return new PlambdaRHSNil(a__location);
    }
    @Override
    public PlambdaRHSNil constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      
      counter = 0;
      final Object a__location = annos[counter];
      counter++;
      
      return new PlambdaRHSNil(a__location);
    }
    
    public String getName() {
      return "silver:compiler:modification:lambda_fn:lambdaRHSNil";
    }
    
    public RTTIManager.Nonterminalton<NLambdaRHS> getNonterminalton() {
      return NLambdaRHS.nonterminalton;
    }
    
    /**
     * Nothing follows "::=", matching the zero-child signature.
     */
    public String getTypeUnparse() { return "top::LambdaRHS ::= "; }

    public int getChildCount() { return 0; }

    public int getAnnoCount() { return 1; }

    public String[] getOccursInh() { return PlambdaRHSNil.occurs_inh; }

    public String[] getChildTypes() { return PlambdaRHSNil.childTypes; }

    public Lazy[][] getChildInheritedAttributes() {
      return PlambdaRHSNil.childInheritedAttributes;
    }
  }
  @Override
  public RTTIManager.Prodleton<PlambdaRHSNil> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NLambdaRHS> factory = new Factory();

  public static final class Factory extends NodeFactory<NLambdaRHS> {
    public Factory() {}
    @Override
    public final NLambdaRHS invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PlambdaRHSNil(annotations[0]);
    }

    /**
     * A function type with zero children and a location annotation, applied to Location and giving
     * LambdaRHS.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(
        new AppTypeRep(
          new FunctionTypeRep(
            /*0 child(ren)*/0,
            /*annotations*/new String[]{"location"}
          ),
          new BaseTypeRep("silver:core:Location")
        ),
        new BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHS")
      );
    }
    public final String toString() {
      return "silver:compiler:modification:lambda_fn:lambdaRHSNil";
    }
  }
}
