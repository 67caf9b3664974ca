/*
 * Models an expression node whose single child is a decorated qualified name, kept lazily and
 * exposed through the generic child accessors the runtime calls. The static attribute tables are
 * shared by every instance and are filled by initProductionAttributeDefinitions, which derives
 * unparse, freeVars and typerep from attributes synthesized on that child. Factory and Prodleton
 * build instances either from a child array or from a reified AST, while duplicate and
 * updateOriginInfo rebuild the node with new origin information around the same child. The node
 * never forwards, and undecorating it goes through the context's forward parent.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PforwardReference extends NExpr {
  /**
   * Index of the q child, matching case 0 in the child switches and passed to
   * ChildReifyTraceException when reifying that child fails.
   */
  public static final int i_q = 0;
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_forwardReference;
  /**
   * Holds either an unevaluated value or, once getChild_q has run, the DecoratedNode itself,
   * because that method writes its result back here.
   */
  private Object childQ;
  /**
   * Constructs a tree node for the 'silver:compiler:definition:core:forwardReference' production.
   */
  public PforwardReference(final NOriginInfo origin, final boolean isUniqueInvocation, final Object childQ) {
    super(origin, isUniqueInvocation);
    this.childQ = childQ;
  }
  /**
   * Delegates with isUniqueInvocation set to false.
   */
  public PforwardReference(final NOriginInfo origin, final Object childQ) {
    this(origin, false, childQ);
  }
  /**
   * Passes a null origin, so the node carries no origin information.
   */
  public PforwardReference(final boolean isUniqueInvocation, final Object childQ) {
    this(null, isUniqueInvocation, childQ);
  }
  public PforwardReference(final Object childQ) {
    this(null, childQ);
  }
  /**
   * Forces the stored child with Util.demand and caches the result in childQ, so later calls skip
   * evaluation. The cast throws if the demanded value is not a DecoratedNode.
   */
  public final DecoratedNode getChild_q() {
    final DecoratedNode result = (DecoratedNode)Util.demand(childQ);
    childQ = result;
    return result;
  }
  @Override
  public boolean isChildDecorable(final int i) {
    // Only index 0 is decorable; any other index gives false rather than an exception.
    switch(i) {
      case 0:
        return true;
      default:
        return false;
    }
  }
  @Override
  public Object getChild(final int i) {
    // Unlike getChildLazy, this forces the child. Indexes other than 0 give null.
    switch(i) {
      case 0:
        return getChild_q();
      default:
        return null;
    }
  }
  @Override
  public Object getChildLazy(final int i) {
    switch(i) {
      case 0:
        return childQ;
      default:
        return null;
    }
  }
  /**
   * No child has a decoration site, so every index gives null.
   */
  public Lazy getChildDecSite(final int i) {
    switch(i) {
      default:
        return null;
    }
  }
  public static final String[] childNames = {
  "q" };

  @Override
  public final int getNumberOfChildren(){ return 1; }

  public static final String[] childTypes = {
  null };
  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Shared by all instances and indexed by Init constants. Entries that
   * initProductionAttributeDefinitions does not assign stay null, and getSynthesized returns that
   * null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  @Override
  public Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }
  /**
   * One row per child. Row 0 is sized by the QName inherited-attribute count because the only
   * child is a QName.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  static {
    childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }
  @Override
  public Node evalUndecorate(DecoratedNode context) {
    return context.getForwardParent().undecorate();
  }
  @Override
  public final boolean hasForward() { return false; }
  @Override
  public final Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:core:forwardReference erroneously claimed to forward");
  }
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  @Override
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  @Override
  public boolean getLocalIsForward(int synhu) { return localIsForward[synhu]; }
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  @Override
  public boolean isLocalDecorable(int i) { return localDecorable[i]; }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  @Override
  public Lazy getLocal(int synhu) { return localAttributes[synhu]; }
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  @Override
  public Lazy getLocalDecSite(int attr) {return localDecSites[attr]; }
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  @Override
  public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
  @Override
  public String getName() { return "silver:compiler:definition:core:forwardReference"; }
  
  public static final class Factory extends NodeFactory<NExpr> {
    /**
     * Uses children[0] as q, ignores annotations, and takes a fresh construction origin from the
     * supplied context.
     */
    @Override
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PforwardReference(originCtx.makeNewConstructionOrigin(true), children[0]);
    }
    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    @Override
    public final String toString() { return "silver:compiler:definition:core:forwardReference"; }
  }
  
  public static final class Prodleton extends RTTIManager.Prodleton<PforwardReference> {
    @Override
    public PforwardReference reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      
      // The requested type must unify with Expr. A request for any other nonterminal fails here
      // before any child is touched.
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:forwardReference AST.");

      // Exactly one child AST is accepted. For example, two ASTs give the message "expected 1
      // child(ren), but got 2".
      if (childASTs.length != 1)
        throw new SilverError("Production silver:compiler:definition:core:forwardReference expected 1 child(ren), but got " + childASTs.length + ".");

      // This production takes no annotations, so Arrays.equals fails for any non-empty name array.
      String[] expectedAnnotationNames = new String[] {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:core:forwardReference expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

      Object childQ = null;

      // The child is reified as a Decorated QName. A failure is rewrapped with the production
      // name, the child name "q" and index i_q, so the trace shows which child went wrong.
      try {
        childQ = (Object) Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
      } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:core:forwardReference", "q", 1, PforwardReference.i_q, e); } 
      
      // The origin records the source AST and marks the node as set by reification.
      return new PforwardReference(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), childQ);
    }
    /**
     * Takes children[0] as q, ignores annos, and builds the node with no origin information.
     */
    @Override public PforwardReference constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      final Object childQ = children[counter];
      ++counter;
      counter = 0;
      return new PforwardReference(childQ);
    }
    @Override public String getName() { return "silver:compiler:definition:core:forwardReference"; }
    @Override public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
    @Override public String getTypeUnparse() { return "top::Expr ::= @q::QName "; }
    @Override public int getChildCount() { return 1; }
    @Override public int getAnnoCount() { return 0; }
    @Override public String[] getOccursInh() { return PforwardReference.occurs_inh; }
    @Override public String[] getChildNames() { return PforwardReference.childNames; }
    @Override public String[] getChildTypes() { return PforwardReference.childTypes; }
    @Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  @Override
  public RTTIManager.Prodleton<PforwardReference> getProdleton() { return prodleton; }
  public static final RTTIManager.Prodleton<PforwardReference> prodleton = new Prodleton();
  public static final NodeFactory<NExpr> factory = new Factory();
  @Override
  public NExpr duplicate(Node redex, ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    else oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    return new PforwardReference(oi, this.isUnique, this.childQ);
  }
  @Override
  public NExpr updateOriginInfo(NOriginInfo oi) {
    return new PforwardReference(oi, this.isUnique, this.childQ);
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }
  /**
   * Installs the synthesized-attribute definitions into the shared table, so it must run before
   * any instance is asked for these attributes.
   */
  static final void initProductionAttributeDefinitions() {
    // Unparse passes through the child's unparse unchanged, since the expression text is just the
    // name.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
      }
      // Points at the grammar source span of this definition, for error reporting.
      public final NLocation getSourceLocation() {
         return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), 161, 16, 161, 25, 5715, 5724);
      }
    }
    ;
  
    // The collection object is created only if the table slot is still empty, so pieces installed
    // earlier in the same slot are kept and this piece is appended to them.
    if (synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new CAfreeVars(Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
    }
    ((CollectionAttribute)(synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr])).addPiece(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Builds a tree set ordered by the String Ord instance from a one-element list holding the
        // child's name. The name stays lazy inside the list, so a child named x gives the set
        // containing just x.
        return silver.util.treeset.PfromList.invoke(new OriginContext(context.getNode(), null), new silver.core.Isilver_core_Ord_String(), new ConsCell(context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), common.ConsCell.nil));
      }
      public final NLocation getSourceLocation() {
         return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), 162, 18, 162, 39, 5744, 5765);
      }
    }
    )
    ;
  
    // Reads lookupValue on the child, takes that lookup's typeScheme, decorates it with no
    // inherited attributes, and reads asDecoratedType. Each intermediate result goes through
    // attrAccessCopy with a new origin context built on this node.
    synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new OriginContext(context.getNode(), null).attrAccessCopy((NType)(((Decorable)(new OriginContext(context.getNode(), null).attrAccessCopy((NPolyType)(((NQNameLookup)(new OriginContext(context.getNode(), null).attrAccessCopy((
        	(NQNameLookup)(context.childDecorated(0).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)))))).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_asDecoratedType__ON__silver_compiler_definition_type_PolyType)));
      }
      public final NLocation getSourceLocation() {
         return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), 165, 16, 165, 56, 5862, 5902);
      }
    }
    ;
  
  }
}
