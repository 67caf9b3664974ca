/*
 * Represents an expression node that refers to a global value through one qualified-name child, q,
 * which is stored lazily and forced into a decorated node on first use. All instances share static
 * arrays of lazy attribute equations, indexed by constants from Init.
 * initProductionAttributeDefinitions fills these arrays, and until it runs every slot still holds
 * its Java default of null. The equations give the node the child's unparse text and add the
 * child's name to the free-variable set. They also compute the node's type through a local type
 * scheme looked up from the child, and fold the scheme's contexts after substitution. Prodleton
 * rebuilds nodes from an AST at run time, and Factory builds them from call arguments.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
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

import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PperformContextSubstitution;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Ord_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.util.treeset.PfromList;

// Decorable (ordinary)
@SuppressWarnings("unused")
public final class PglobalValueReference extends NExpr {
  /**
   * Index of the single child q; every child switch below tests against it, so any other index
   * falls through to a default case.
   */
  public static final int i_q = 0;
  
    /**
     * Child names by index, so childNames[i_q] is "q"; Prodleton.getChildNames hands this same
     * array out.
     */
    public static final String[] childNames = { "q" };

  /**
   * One null entry per child, parallel to childNames.
   */
  public static final String[] childTypes = { null };


  /**
   * Number of local attributes, taken from Init; every per-local table below is sized by it, so
   * keys passed to the local getters must lie in 0..num_local_attrs-1.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_globalValueReference;
  /**
   * Local attribute names indexed by local key; getNameOfLocalAttr reads from it.
   */
  public static final String[] occurs_local = new String [PglobalValueReference.num_local_attrs];


    /**
     * Synthesized-attribute equations indexed by the Expr attribute number and shared by every
     * instance; getSynthesized returns null for a slot this class never fills.
     */
    public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
    /**
     * One row per child, holding the equations for inherited attributes supplied to that child;
     * the static block sizes the only row.
     */
    public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
    /**
     * Per-local flags read by isLocalDecorable; nothing shown sets them, so they stay false.
     */
    public static final boolean[] localDecorable = new boolean[PglobalValueReference.num_local_attrs];
    public static final Lazy[] localAttributes = new Lazy[PglobalValueReference.num_local_attrs];
    public static final Lazy[] localDecSites = new Lazy[PglobalValueReference.num_local_attrs];
    public static final Lazy[][] localInheritedAttributes = new Lazy[PglobalValueReference.num_local_attrs][];
    /**
     * Sized by the Expr inherited-attribute count and returned by getForwardInheritedAttributes;
     * hasForward reports false for this node.
     */
    public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
    /**
     * Per-local flags read by getLocalIsForward, left at their default of false in the code shown.
     */
    public static final boolean[] localIsForward = new boolean[PglobalValueReference.num_local_attrs];

    /**
     * One entry for child q, set to -1.
     */
    public static final int[] childInhContextTypeVars = { -1 };
    public static final int[] localInhContextTypeVars = new int[PglobalValueReference.num_local_attrs];

    static {
        // Sizes child q's row by QName's inherited-attribute count, so that inherited equations
        // for q can be stored by QName attribute number.
        childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs]; 
    }

  /**
   * Holds either an unevaluated value or, once getChild_q has run, the DecoratedNode it produced.
   */
  private Object child_q;

  /**
   * Main constructor: the other three constructors pass null origin info and/or false uniqueness
   * down to this one.
   */
  public PglobalValueReference(final NOriginInfo origin, final boolean isUniqueInvocation,
                        Object c_q) {
    super(origin, isUniqueInvocation);
    child_q = c_q;

  }
  
  public PglobalValueReference(final NOriginInfo origin, Object c_q) {
    this(origin, false, c_q);
  }
  
  public PglobalValueReference(final boolean isUniqueInvocation,  Object c_q) {
    this(null, isUniqueInvocation, c_q);
  }
  
  public PglobalValueReference(Object c_q) {
    this(null, c_q);
  }
  
  /**
   * Forces child_q with Util.demand and stores the result back, so later calls skip the
   * evaluation; the cast throws if the forced value is not a DecoratedNode.
   */
  public final DecoratedNode getChild_q() {
    DecoratedNode result = (DecoratedNode)Util.demand(child_q);
    child_q = result;
    return result;
  }

  /**
   * Only child index 0 (q) is decorable; any other index yields false.
   */
  public boolean isChildDecorable(int index) {
    switch(index) {
    case i_q:
      return true;
    default:
      return false;
    }
  }
  
  /**
   * Returns the forced, decorated child for index 0 and null for every other index.
   */
  public Object getChild(int index) {
    switch(index) {
    case i_q:
      return getChild_q();
    default:
      return null;
    }
  }
  
  /**
   * Returns the raw stored value without forcing it; before getChild_q runs this may be
   * unevaluated, and afterwards it is the cached DecoratedNode.
   */
  public Object getChildLazy(int index) {
    switch(index) {
    case i_q:
      return child_q;
    default:
      return null;
    }
  }


  
    /**
     * No child has a decoration site here, so every index returns null.
     */
    public Lazy getChildDecSite(int index) {
      switch(index) {
          default:
              return null;
      }
  }
   

  
  public final int getNumberOfChildren() {
    return 1;
  }
  
  /**
   * Returns the shared equation for the given Expr synthesized-attribute index, or null when this
   * class defines none for it.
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
   * Undecorating a decorated instance yields the undecorated form of its forward parent.
   */
  public Node evalUndecorate(DecoratedNode context) {
    return context.getForwardParent().undecorate();
  }
  
    public boolean hasForward() {
        return false;
    }
  

  /**
   * hasForward returns false, so reaching this method signals an inconsistency and always throws.
   */
  public Node evalForward(DecoratedNode context) {
      throw new SilverInternalError("Production silver:compiler:definition:core:globalValueReference erroneously claimed to forward");
  }

    public Lazy[] getForwardInheritedAttributes() {
        return forwardInheritedAttributes;
    }
  

    /**
     * Each of these local getters indexes the shared per-local tables by key with no bounds check
     * beyond Java's array check.
     */
    public boolean getLocalIsForward(final int key) { return localIsForward[key];}
  
    public boolean isLocalDecorable(final int key) { return localDecorable[key];}
  
    public Lazy getLocal(final int key) { return localAttributes[key];}

    public Lazy getLocalDecSite(final int key) { return localDecSites[key];}

  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }


  /**
   * Full production name, the same string used in error messages, Prodleton.getName and
   * Factory.toString.
   */
  public String getName() {
      return "silver:compiler:definition:core:globalValueReference";
  }

  /**
   * Builds origin info that records this node and, when redex is non-null, the redex as well; the
   * copy receives the same child_q reference and uniqueness flag.
   */
  public NExpr duplicate(final Node redex, final ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes,
          OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PglobalValueReference(oi, isUnique, child_q);
  }


  /**
   * Same as duplicate but with the caller's origin info used unchanged.
   */
  public NExpr updateOriginInfo(final NOriginInfo _new_origin) {
    return new PglobalValueReference(_new_origin, isUnique, child_q);
  }

  
  /**
   * Always reports the Expr nonterminal type, whatever child is stored.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }
  
    /**
     * Fills the shared equation tables; it must run before any instance is decorated, since the
     * getters above return whatever slot value is present, null included.
     */
    static void initProductionAttributeDefinitions() {
{

  // unparse of this expression is exactly the unparse of child 0, the qualified name.
  synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() { public final Object eval (final DecoratedNode context) { 
OriginContext originCtx = context.originCtx;
{ 
 return
    context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName); }

  }public final NLocation getSourceLocation(){ 
// Source position reported for this equation; each equation below carries its own.
return new /*core:Location*/Ploc(/*core:StringCatter*/new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), /*core:Integer*/Integer.valueOf(241),/*core:Integer*/Integer.valueOf(16),/*core:Integer*/Integer.valueOf(241),/*core:Integer*/Integer.valueOf(25),/*core:Integer*/Integer.valueOf(8322),/*core:Integer*/Integer.valueOf(8331));
  };};
// freeVars is a collection attribute: the collection object is created only when the slot is still
// null, so pieces added to an existing collection are kept rather than replaced.
if (/*Expr:core:CAfreeVars*/synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]==null)/*Expr*/((Object[])/*Expr:core:CAfreeVars*/synthesizedAttributes)[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]= new CAfreeVars(/*Expr*/Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
(/*common.CollectionAttribute<Expr:core.CAfreeVars>*/(CollectionAttribute)/*Expr:core:CAfreeVars*/synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).
	addPiece(new Lazy() { public final Object eval (final DecoratedNode context) { 
OriginContext originCtx = context.originCtx;
{ 
 // This piece is a one-element set built with String ordering from the child's name, obtained
 // lazily; for a reference to x the contribution is the set {x}.
 return
    PfromList.invoke(new OriginContext(context.getNode(),null) /*origin tree*/, /*core:Isilver:core:Ord<String>*/new Isilver_core_Ord_String(), /*silver:core:cons*/new ConsCell(/*silver:core:childDecoratedSynthesizedLazy*/context.childDecoratedSynthesizedLazy(0, /*QName:core:name*/Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), /*silver:core:nil*/ConsCell.nil)); }

  }public final NLocation getSourceLocation(){ 
return new /*core:Location*/Ploc(/*core:StringCatter*/new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), /*core:Integer*/Integer.valueOf(242),/*core:Integer*/Integer.valueOf(18),/*core:Integer*/Integer.valueOf(242),/*core:Integer*/Integer.valueOf(39),/*core:Integer*/Integer.valueOf(8351),/*core:Integer*/Integer.valueOf(8372));
  };}
);

  // Local typeScheme: asks child 0 for its value lookup, a QNameLookup, then reads that lookup's
  // typeScheme as a PolyType.
  localAttributes[Init.silver_compiler_definition_core_typeScheme__ON__silver_compiler_definition_core_globalValueReference] = new Lazy() { public final Object eval (final DecoratedNode context) { 
OriginContext originCtx = context.originCtx;
{ 
 return
    new OriginContext(context.getNode(),null).attrAccessCopy(/*PolyType*/(NPolyType)/*QNameLookup*/new OriginContext(context.getNode(),null).attrAccessCopy(/*QNameLookup*/(silver.compiler.definition.core.NQNameLookup)context.childDecorated(0).synthesized(/*QName:core:lookupValue*/Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)).synthesized(/*QNameLookup:env:typeScheme*/Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup)); }

  }public final NLocation getSourceLocation(){ 
return new /*core:Location*/Ploc(/*core:StringCatter*/new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), /*core:Integer*/Integer.valueOf(245),/*core:Integer*/Integer.valueOf(36),/*core:Integer*/Integer.valueOf(245),/*core:Integer*/Integer.valueOf(60),/*core:Integer*/Integer.valueOf(8431),/*core:Integer*/Integer.valueOf(8455));
  };}
;
  // typerep of the expression is the typerep of the local typeScheme, read through
  // context.localDecorated, which needs the local equation above.
  synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() { public final Object eval (final DecoratedNode context) { 
OriginContext originCtx = context.originCtx;
{ 
 return
    new OriginContext(context.getNode(),null).attrAccessCopy(/*PolyType:type*/(NType)/*globalValueReference:core:typeScheme*/context.localDecorated(Init.silver_compiler_definition_core_typeScheme__ON__silver_compiler_definition_core_globalValueReference).synthesized(/*PolyType:type:typerep*/silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType)); }

  }public final NLocation getSourceLocation(){ 
return new /*core:Location*/Ploc(/*core:StringCatter*/new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), /*core:Integer*/Integer.valueOf(246),/*core:Integer*/Integer.valueOf(16),/*core:Integer*/Integer.valueOf(246),/*core:Integer*/Integer.valueOf(34),/*core:Integer*/Integer.valueOf(8473),/*core:Integer*/Integer.valueOf(8491));
  };}
;

  // Local contexts: maps performContextSubstitution over the typeScheme's contexts, with
  // finalSubst supplied as argument 1 and argument 0 left open for each context, then passes the
  // mapped list to the global foldContexts.
  localAttributes[Init.silver_compiler_definition_core_contexts__ON__silver_compiler_definition_core_globalValueReference] = new Lazy() { public final Object eval (final DecoratedNode context) { 
OriginContext originCtx = context.originCtx;
{ 
 return
    ((NodeFactory)Util.uncheckedCast(silver.compiler.definition.env.Init.global_foldContexts.eval())).invoke(new OriginContext(context.getNode(),null) /*origin tree*/, new Object[]{new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval() {return 
(/*core:Isilver:core:Functor<silver:core:List>*/new Isilver_core_Functor_List()).getMember_map().
      invoke(new OriginContext(context.getNode(),null), new Object[]{new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval() {return
        /*function:performContextSubstitution*/PperformContextSubstitution.factory.invokePartial(new int[] {1}, new Object[]{/*Expr:core:finalSubst*/context.contextInheritedLazy(/*Expr:core:finalSubst*/silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr)}) ;} }), new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval() {return 
        /*PolyType:type:contexts*/context.localDecorated(Init.silver_compiler_definition_core_typeScheme__ON__silver_compiler_definition_core_globalValueReference).synthesized(/*PolyType:type:contexts*/silver.compiler.definition.type.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_PolyType)
        ;} })}, null)
      ;} })}, null); }

  }public final NLocation getSourceLocation(){ 
return new /*core:Location*/Ploc(/*core:StringCatter*/new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), /*core:Integer*/Integer.valueOf(251),/*core:Integer*/Integer.valueOf(4),/*core:Integer*/Integer.valueOf(251),/*core:Integer*/Integer.valueOf(89),/*core:Integer*/Integer.valueOf(8610),/*core:Integer*/Integer.valueOf(8695));
  };}
;

  // The local contexts is decorated with inherited values copied unchanged from this Expr: env
  // here, then frame, config, grammarName and compiledGrammars in the four equations that follow.
  localInheritedAttributes[Init.silver_compiler_definition_core_contexts__ON__silver_compiler_definition_core_globalValueReference][/*Contexts:env:env*/silver.compiler.definition.env.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_env_Contexts] = new Lazy() { public final Object eval (final DecoratedNode context) { 
OriginContext originCtx = context.originCtx;
{ 
 return
    context.inherited(/*Expr:env:env*/Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr); }

  }public final NLocation getSourceLocation(){ 
return new /*core:Location*/Ploc(/*core:StringCatter*/new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), /*core:Integer*/Integer.valueOf(252),/*core:Integer*/Integer.valueOf(17),/*core:Integer*/Integer.valueOf(252),/*core:Integer*/Integer.valueOf(24),/*core:Integer*/Integer.valueOf(8714),/*core:Integer*/Integer.valueOf(8721));
  };}
;
  // frame for the local contexts is this Expr's own inherited frame.
  localInheritedAttributes[Init.silver_compiler_definition_core_contexts__ON__silver_compiler_definition_core_globalValueReference][/*Contexts:core:frame*/Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_env_Contexts] = new Lazy() { public final Object eval (final DecoratedNode context) { 
OriginContext originCtx = context.originCtx;
{ 
 return
    context.inherited(/*Expr:core:frame*/Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr); }

  }public final NLocation getSourceLocation(){ 
return new /*core:Location*/Ploc(/*core:StringCatter*/new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), /*core:Integer*/Integer.valueOf(253),/*core:Integer*/Integer.valueOf(19),/*core:Integer*/Integer.valueOf(253),/*core:Integer*/Integer.valueOf(28),/*core:Integer*/Integer.valueOf(8742),/*core:Integer*/Integer.valueOf(8751));
  };}
;
  // config for the local contexts is this Expr's inherited config.
  localInheritedAttributes[Init.silver_compiler_definition_core_contexts__ON__silver_compiler_definition_core_globalValueReference][/*Contexts:env:config*/silver.compiler.definition.env.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_env_Contexts] = new Lazy() { public final Object eval (final DecoratedNode context) { 
OriginContext originCtx = context.originCtx;
{ 
 return
    context.inherited(/*Expr:env:config*/Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr); }

  }public final NLocation getSourceLocation(){ 
return new /*core:Location*/Ploc(/*core:StringCatter*/new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), /*core:Integer*/Integer.valueOf(254),/*core:Integer*/Integer.valueOf(20),/*core:Integer*/Integer.valueOf(254),/*core:Integer*/Integer.valueOf(30),/*core:Integer*/Integer.valueOf(8773),/*core:Integer*/Integer.valueOf(8783));
  };}
;
  // grammarName for the local contexts is this Expr's inherited grammarName.
  localInheritedAttributes[Init.silver_compiler_definition_core_contexts__ON__silver_compiler_definition_core_globalValueReference][/*Contexts:core:grammarName*/Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_env_Contexts] = new Lazy() { public final Object eval (final DecoratedNode context) { 
OriginContext originCtx = context.originCtx;
{ 
 return
    context.inherited(/*Expr:core:grammarName*/Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr); }

  }public final NLocation getSourceLocation(){ 
return new /*core:Location*/Ploc(/*core:StringCatter*/new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), /*core:Integer*/Integer.valueOf(255),/*core:Integer*/Integer.valueOf(25),/*core:Integer*/Integer.valueOf(255),/*core:Integer*/Integer.valueOf(40),/*core:Integer*/Integer.valueOf(8810),/*core:Integer*/Integer.valueOf(8825));
  };}
;
  // compiledGrammars for the local contexts is this Expr's inherited compiledGrammars.
  localInheritedAttributes[Init.silver_compiler_definition_core_contexts__ON__silver_compiler_definition_core_globalValueReference][/*Contexts:env:compiledGrammars*/silver.compiler.definition.env.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_env_Contexts] = new Lazy() { public final Object eval (final DecoratedNode context) { 
OriginContext originCtx = context.originCtx;
{ 
 return
    context.inherited(/*Expr:env:compiledGrammars*/Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr); }

  }public final NLocation getSourceLocation(){ 
return new /*core:Location*/Ploc(/*core:StringCatter*/new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), /*core:Integer*/Integer.valueOf(256),/*core:Integer*/Integer.valueOf(30),/*core:Integer*/Integer.valueOf(256),/*core:Integer*/Integer.valueOf(50),/*core:Integer*/Integer.valueOf(8857),/*core:Integer*/Integer.valueOf(8877));
  };}
;

}
    }
    
  /**
   * Runtime description of this production: rebuilds nodes from ASTs, constructs them directly
   * from arrays, and reports names, counts and the signature.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PglobalValueReference> {
    
    /**
     * Checks the requested type, child count and annotations in that order, then reifies the
     * single child and wraps the result in reification origin info.
     */
    public
    PglobalValueReference reify(final NAST origAST, final ConsCell rules,
        final TypeRep resultType, final NAST[] childASTs,
        final String[] annotationNames, final NAST[] annotationASTs) {
      // Only checked when Java assertions are enabled; the two annotation arrays must run in
      // parallel.
      assert (annotationNames.length == annotationASTs.length);
      
      // Verify that the type we're constructing is compatible
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      // Fails when the requested result type cannot be unified with Expr.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:globalValueReference AST.");
      }
      
      // Verify the right number of children and annotations are provided
      if (childASTs.length != 1) {
        throw new SilverError("Production silver:compiler:definition:core:globalValueReference expected 1 child(ren), but got " + childASTs.length + ".");
      }
      // No annotations are accepted, so annotationNames must be empty; Arrays.equals rejects any
      // non-empty array.
      String[] expectedAnnotationNames = new String[] {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:core:globalValueReference expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      
      // Reify children and annotations as values
      Object c_q = null;
      // Reifies child 0 as a decorated QName; any SilverException is rethrown naming the
      // production, child q, one child in all and index 0.
      try {
        c_q = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:globalValueReference", "q", 1, 0, e);
      }
      
      // Build node
      return new PglobalValueReference(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
        c_q
      );
    }
    
    /**
     * Takes children[0] as q and ignores annos; the new node gets null origin info and false
     * uniqueness from the single-argument constructor.
     */
    @Override
    public PglobalValueReference constructDirect(java.lang.Object[] children, java.lang.Object[] annos) {
       int counter = 0;
       Object c_q = children[counter];
       counter++;  
       counter = 0;
       return new PglobalValueReference(c_q);
    }
      
        
    public String getName() {
      return "silver:compiler:definition:core:globalValueReference";
    }

    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    
    /**
     * Signature text shown to users for this production.
     */
    public String getTypeUnparse() {
      return "top::Expr ::= @q::QName ";
    }
    public int getChildCount() {
      return 1;
    }
    /**
     * Zero, matching the empty annotation list that reify requires.
     */
    public int getAnnoCount() {
      return 0;
    }
    /**
     * Returns the inherited-attribute name array reached through this class.
     */
    public String[] getOccursInh() {
      return PglobalValueReference.occurs_inh;
    }

    public String[] getChildNames() {
      return PglobalValueReference.childNames;
    }

    public String[] getChildTypes() {
      return PglobalValueReference.childTypes;
    }

    /**
     * Exposes the shared table, so changes made through it affect every instance.
     */
    public Lazy[][] getChildInheritedAttributes() {
      return PglobalValueReference.childInheritedAttributes;
    }
  }

  /**
   * Single shared Prodleton returned by getProdleton for every instance.
   */
  public static final RTTIManager.Prodleton<PglobalValueReference> prodleton = new Prodleton();
  
  @Override
  public RTTIManager.Prodleton<PglobalValueReference> getProdleton() {
    return prodleton;
  }
  
  /**
   * Shared factory that builds this production when it is called as a function.
   */
  public static final NodeFactory<NExpr> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NExpr> {
    @Override
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Origin info comes from the caller's context, marked as a new construction; children[0]
      // becomes q, and annotations are ignored.
      return new PglobalValueReference(originCtx.makeNewConstructionOrigin(true), children[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Function type with one positional parameter and no named ones, taking a decorated QName
      // and returning Expr.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:core:globalValueReference";
    }
  }
}
