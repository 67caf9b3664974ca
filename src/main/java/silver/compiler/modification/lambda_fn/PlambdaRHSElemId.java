/*
 * Defines the lambda-parameter production whose only child is a Name and whose only annotation is
 * a location. Its unparse comes straight from the child, and every other meaning comes from
 * forwarding to the typed production with a freshly generated type. All instances share the static
 * attribute tables, and initProductionAttributeDefinitions writes the unparse equation into them.
 * Instances keep only their possibly-unevaluated child. Factory, Prodleton.constructDirect and
 * Prodleton.reify each build instances, and reify first checks the expected type, the child count
 * and the annotation names.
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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;

import java.util.Arrays;

import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.type.PfreshType;
import silver.compiler.definition.type.syntax.PtyperepTypeExpr;
import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PbogusLoc;
import silver.core.PgetTermThatWasDecorated;

public final class PlambdaRHSElemId extends NLambdaRHSElem {
  public static final int i_id = 0;
  /**
   * Entries are in child order, so index i_id holds the Name type of the id child.
   */
  public static final String[] childTypes = new String[]{"silver:compiler:definition:core:Name"};
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_lambda_fn_lambdaRHSElemId;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by synthesized-attribute numbers from Init and shared by every instance, so an
   * equation stored here applies to all lambdaRHSElemId nodes.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NLambdaRHSElem.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

  static {
    // Sized by Name's inherited-attribute count, so equations for the id child are stored at
    // Name's own attribute indices.
    childInheritedAttributes[i_id] = new Lazy[NName.num_inh_attrs];
  }

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PlambdaRHSElemId.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NLambdaRHSElem.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child, in child order; the only entry belongs to id.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1
  };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds whatever the constructor received until getChild_id runs, and afterwards the demanded
   * NName.
   */
  private Object child_id;
  
  public static final RTTIManager.Prodleton<PlambdaRHSElemId> prodleton = new Prodleton();
  
  /**
   * The superclass receives only the uniqueness flag and the location. The child is stored as
   * given, so it may still be unevaluated.
   */
  public PlambdaRHSElemId(final NOriginInfo origin, final boolean isUniqueInvocation, final Object id, final Object location) {
    super(isUniqueInvocation, location);

    this.child_id = id;

  }
  /**
   * The shorter overloads default isUniqueInvocation to false and origin to null.
   */
  public PlambdaRHSElemId(final NOriginInfo origin, final Object id, final Object location) {
    this(origin, false, id, location);
  }
  public PlambdaRHSElemId(final boolean isUniqueInvocation, final Object id, final Object location) {
    this(null, isUniqueInvocation, id, location);
  }
  public PlambdaRHSElemId(final Object id, final Object location) {
    this(null, id, location);
  }
  
  public final NName getChild_id() {
    // Writing the result back means later calls pass the already-demanded NName to Util.demand
    // rather than the original lazy value. The cast requires the child to produce a Name node.
    final NName result = (NName) Util.demand(child_id);
    child_id = result;
    return result;
  }
  
  public Object getChild(final int index) {
    switch (index) {
      case i_id:
        return getChild_id();
      default:
        // Any index other than i_id yields null instead of throwing.
        return null;
    }
  }

  public Object getChildLazy(final int index) {
    switch (index) {
      case i_id:
        // Returns the raw field, which is the original lazy value or the demanded NName depending
        // on whether getChild_id has run.
        return child_id;
      default:
        return null;
    }
  }
  
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      case i_id:
        // The decoration site is found through the forwarded tree, because evalForward passes this
        // node's decorated id as the forward's first child argument.
        return (final DecoratedNode context) -> {
          return context.forward().childDecorated(i_id);
        };
      default:
        return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 1;
  }

  public Lazy getSynthesized(final int i_attr) {
    return synthesizedAttributes[i_attr];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  public Node evalUndecorate(final DecoratedNode context) {
    // The two-argument constructor is used here, so the rebuilt node has a null origin and is not
    // marked unique. The child is taken undecorated and lazily, and the location annotation is
    // kept.
    return new PlambdaRHSElemId(context.childUndecoratedLazy(i_id), anno_silver_core_location);

  }
  public boolean hasForward() {
    // Because this is always true, any attribute without an equation in this production can be
    // answered by the tree that evalForward builds.
    return true;
  }
  /**
   * Forwards to the typed form lambdaRHSElemIdTy, passing the already-decorated name child, a "::"
   * token and a fresh type, so an untyped lambda parameter behaves as if written with an inferred
   * type.
   */
  public Node evalForward(final DecoratedNode context) {
    // Each argument is wrapped in a Thunk, so the decorated child, the token and the fresh type
    // are only created when the typed production demands them. The origins for the token and the
    // type point at this node.
    return new PlambdaRHSElemIdTy(true, new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {return new NName.DecorationSiteWrapper(context.createDecoratedChild(i_id));}}), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {return new TColonColon_t(new StringCatter("::"), PbogusLoc.invoke(new OriginContext(context.getNode(), null)));}}), new PtyperepTypeExpr(false, new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {return PfreshType.invoke(new OriginContext(context.getNode(), null));}})));

  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  
  public boolean getLocalIsForward(final int i_attr) {
    return localIsForward[i_attr];
  }

  
  public Lazy getLocal(final int i_attr) {
    return localAttributes[i_attr];
  }

  public Lazy getLocalDecSite(final int i_attr) {
    return localDecSites[i_attr];
  }
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:modification:lambda_fn:lambdaRHSElemId";
  }
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHSElem");
  }
  public static final NodeFactory<NLambdaRHSElem> factory = new Factory();

  public static final class Factory extends NodeFactory<NLambdaRHSElem> {
    public final NLambdaRHSElem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The child and the location annotation are taken by position, index 0 of each array.
      // originCtx is not passed to the constructor.
      return new PlambdaRHSElemId(children[0], annotations[0]);

    }
    public final AppTypeRep getType() {
      // Curried type, read from the inside out: a function with one positional parameter and an
      // annotation named location, applied to Name, then Location, and yielding LambdaRHSElem.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHSElem"));
    }
    public final String toString() {
      return "silver:compiler:modification:lambda_fn:lambdaRHSElemId";
    }
  }

  static void initProductionAttributeDefinitions() {
    // Silver-level attribute-equations: "top.unparse = id.unparse"
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_id).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name);

      }
    };
  }
  
  public static final class Prodleton extends RTTIManager.Prodleton<PlambdaRHSElemId> {
    public String getName() {
      return "silver:compiler:modification:lambda_fn:lambdaRHSElemId";
    }
    public RTTIManager.Nonterminalton<NLambdaRHSElem> getNonterminalton() {
      return NLambdaRHSElem.nonterminalton;
    }
    
    public String getTypeUnparse() {
      // Human-readable signature: one child called id of type Name, and the result bound to top.
      return "top::LambdaRHSElem ::= id::Name ";
    }
    public int getChildCount() {
      return 1;
    }
    public int getAnnoCount () {
      return 1;
    }
    
    public PlambdaRHSElemId reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Only checked when assertions are enabled. Later code assumes the two arrays line up index
      // for index.
      assert(annotationNames.length == annotationASTs.length);
      int locationIndex = 0;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHSElem");
      // Unification may bind type variables in resultType. If resultType is a different
      // nonterminal, reification stops with an error naming both types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:lambda_fn:lambdaRHSElemId AST.");
      }
      // Rejects an AST with zero or several children before childASTs[0] is read.
      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:compiler:modification:lambda_fn:lambdaRHSElemId expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
      // Arrays.equals compares order and length, so the AST must carry exactly one annotation,
      // silver:core:location.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:modification:lambda_fn:lambdaRHSElemId expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      
      final Object id_reified;
      {
        Object reified = null;
        try {
          // A failure while reifying the child is rethrown together with the production name, the
          // child name "id", the child count 1 and the child's index 0, which helps trace nested
          // errors.
          reified = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[0]);
        } catch (common.exceptions.SilverException e) {
          throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:lambda_fn:lambdaRHSElemId", "id", 1, 0, e);
        }
        id_reified = reified;
      }
      
      final Object location;
      try {
        // Reified against Location, so annotationASTs[0] has to hold a location value. Failures
        // are rethrown labelled with the annotation name.
        location = common.Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:modification:lambda_fn:lambdaRHSElemId", "silver:core:location", e);
      }
      return new PlambdaRHSElemId(id_reified, location);

    }
    public PlambdaRHSElemId constructDirect(final Object[] children, final Object[] annotations) {
      int counter = 0;
      final Object id_child = children[counter];
      counter++;
      // The counter is reset because children and annotations are separate arrays, each read from
      // index 0.
      counter = 0;
      final Object location_anno = annotations[counter];
      counter++;
      return new PlambdaRHSElemId(id_child, location_anno);
    }
    
    public String[] getOccursInh() {
      return PlambdaRHSElemId.occurs_inh;
    }
    public String[] getChildTypes() {
      return PlambdaRHSElemId.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return PlambdaRHSElemId.childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<PlambdaRHSElemId> getProdleton() {
    // Every instance returns the same static prodleton.
    return prodleton;
  }
}
