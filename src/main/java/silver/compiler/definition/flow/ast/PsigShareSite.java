/*
 * Defines a flow-definition node with six children, four strings and two vertex types, whose
 * values are stored unevaluated and forced on first read by the typed getters, which then cache
 * the result in place. Static tables indexed by slot numbers from Init hold the attribute
 * equations shared by every instance. initProductionAttributeDefinitions fills the synthesized
 * ones: one entry each for the production-graph and signature-sharing collections, and no flow
 * edges. The nested Prodleton rebuilds a node from a reflected AST after checking result type,
 * child count and annotations. Factory and constructDirect build a node straight from a positional
 * children array in the order prod, nt, sigName, sourceProd, source, parent.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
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
import silver.core.Ploc;
import silver.core.Ppair;

public final class PsigShareSite extends NFlowDef {
  /**
   * Child slot indices. getChild, getChildLazy and the attribute equations (childAsIsLazy with 0,
   * 2, 3 and 4) all rely on this numbering, so reordering children means updating each of those
   * together.
   */
  public static final int i_prod = 0;
  public static final int i_nt = 1;
  public static final int i_sigName = 2;
  public static final int i_sourceProd = 3;
  public static final int i_source = 4;
  public static final int i_parent = 5;
  /**
   * Names and declared types run parallel to the slot indices. A null type marks a String child,
   * while the two VertexType children carry their nonterminal's full name.
   */
  public static final String[] childNames = { "prod","nt","sigName","sourceProd","source","parent" };
  public static final String[] childTypes = { null,null,null,null,"silver:compiler:definition:flow:ast:VertexType","silver:compiler:definition:flow:ast:VertexType" };
  /**
   * The local-attribute count comes from Init, and the local tables below are sized by it; this
   * class never writes to those tables.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_sigShareSite;
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Equation tables shared by all instances and filled by initProductionAttributeDefinitions.
   * Synthesized slots are indexed by NFlowDef's attribute numbers, and the six child rows of
   * childInheritedAttributes start as null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NFlowDef.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * One entry per child, all -1.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1,-1,-1,-1,-1,-1, };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child field holds either the raw constructor argument, which may be an unevaluated thunk,
   * or the forced value once its getter has run.
   */
  private Object prod;
  private Object nt;
  private Object sigName;
  private Object sourceProd;
  private Object source;
  private Object parent;

  /**
   * The origin and isUniqueInvocation arguments are accepted but not stored; only the six children
   * are kept, exactly as passed and without forcing them.
   */
  public PsigShareSite(final NOriginInfo origin, final boolean isUniqueInvocation, final Object prod, final Object nt, final Object sigName, final Object sourceProd, final Object source, final Object parent) {
    this.prod = prod;
    this.nt = nt;
    this.sigName = sigName;
    this.sourceProd = sourceProd;
    this.source = source;
    this.parent = parent;
  }
  /**
   * The shorter constructors fill a missing origin with null and a missing flag with false before
   * delegating.
   */
  public PsigShareSite(final NOriginInfo origin, final Object prod, final Object nt, final Object sigName, final Object sourceProd, final Object source, final Object parent) {
    this(origin, false, prod, nt, sigName, sourceProd, source, parent);
  }
  public PsigShareSite(final boolean isUniqueInvocation, final Object prod, final Object nt, final Object sigName, final Object sourceProd, final Object source, final Object parent) {
    this(null, isUniqueInvocation, prod, nt, sigName, sourceProd, source, parent);
  }
  public PsigShareSite(final Object prod, final Object nt, final Object sigName, final Object sourceProd, final Object source, final Object parent) {
    this(null, prod, nt, sigName, sourceProd, source, parent);
  }

  /**
   * Util.demand forces the stored value, and the cast requires a StringCatter. Writing the result
   * back means later calls, and getChildLazy, see the evaluated value instead of forcing the thunk
   * again.
   */
  public final StringCatter getChild_prod() {
    final StringCatter result = (StringCatter) (Util.demand(prod));
    prod = result;
    return result;
  }

  public final StringCatter getChild_nt() {
    final StringCatter result = (StringCatter) (Util.demand(nt));
    nt = result;
    return result;
  }

  public final StringCatter getChild_sigName() {
    final StringCatter result = (StringCatter) (Util.demand(sigName));
    sigName = result;
    return result;
  }

  public final StringCatter getChild_sourceProd() {
    final StringCatter result = (StringCatter) (Util.demand(sourceProd));
    sourceProd = result;
    return result;
  }

  /**
   * Same force-and-cache pattern as the string getters, but the child is a VertexType node; a
   * value of another type fails here with a ClassCastException.
   */
  public final NVertexType getChild_source() {
    final NVertexType result = (NVertexType) (Util.demand(source));
    source = result;
    return result;
  }

  public final NVertexType getChild_parent() {
    final NVertexType result = (NVertexType) (Util.demand(parent));
    parent = result;
    return result;
  }

  /**
   * No child is decorable: every index, including out-of-range ones, answers false.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case 0 : return false;
      case 1 : return false;
      case 2 : return false;
      case 3 : return false;
      case 4 : return false;
      case 5 : return false;
      default: return false;
    }
  }

  /**
   * Goes through the typed getter, so this forces and caches the child. An unknown index gives
   * null rather than an exception.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0 : return getChild_prod();
      case 1 : return getChild_nt();
      case 2 : return getChild_sigName();
      case 3 : return getChild_sourceProd();
      case 4 : return getChild_source();
      case 5 : return getChild_parent();
      default: return null;
    }
  }

  /**
   * Returns the stored object without forcing it, so until the matching getter has run it may
   * still be a thunk.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0 : return prod;
      case 1 : return nt;
      case 2 : return sigName;
      case 3 : return sourceProd;
      case 4 : return source;
      case 5 : return parent;
      default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 6;
  }

  /**
   * These accessors read the shared static tables directly; an index outside a table's bounds
   * throws ArrayIndexOutOfBoundsException.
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

  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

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
    return "silver:compiler:definition:flow:ast:sigShareSite";
  }

  @Override
  public final TypeRep getType() {
    // Builds a fresh type representation on each call, naming the nonterminal this production
    // constructs.
    return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
  }

  /**
   * Must run before any node's attributes are demanded, because the synthesized table starts out
   * empty.
   */
  static final void initProductionAttributeDefinitions() {
    {
// The collection attribute object is created only if its slot is still empty, so an object already
// installed there is kept rather than replaced. setBase then supplies this production's own
// contribution.
if(synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAprodGraphContribs(Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
}
((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
 // Contributes one pair: the prod child, taken unforced, and this node in undecorated form. The
 // resulting list has exactly one element.
 return new ConsCell(new Ppair(false, context.childAsIsLazy(0), (NFlowDef) context.undecorate()), ConsCell.nil);
 } public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(479), Integer.valueOf(27), Integer.valueOf(479), Integer.valueOf(40), Integer.valueOf(19790), Integer.valueOf(19803)); } } );
}
    {
// Assigned outright rather than checked for null. This production adds no flow edges, so the
// equation always yields the empty list.
synthesizedAttributes[Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] = new Lazy() { public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
 return ConsCell.nil;
 } public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(480), Integer.valueOf(18), Integer.valueOf(480), Integer.valueOf(20), Integer.valueOf(19823), Integer.valueOf(19825)); } } ;
}
    {
// Built the same way as the prodGraphContribs slot above: created only if absent, then given a
// base.
if(synthesizedAttributes[Init.silver_compiler_definition_flow_ast_sigShareContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
synthesizedAttributes[Init.silver_compiler_definition_flow_ast_sigShareContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAsigShareContribs(Init.silver_compiler_definition_flow_ast_sigShareContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
}
((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_ast_sigShareContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
 // The single element pairs a delayed key with a nested pair. The key is Pcrossnames applied to
 // the prod and sigName children, computed only when the thunk is forced; the value pairs
 // sourceProd with the source vertex. The nt and parent children are not read by this equation.
 return new ConsCell(new Ppair(false, new Thunk(new Thunk.Evaluable<Object>() {

	public final Object eval(){
		return Pcrossnames.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(0), context.childAsIsLazy(2));
	}

}
), new Ppair(false, context.childAsIsLazy(3), context.childAsIsLazy(4))), ConsCell.nil);
 } public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(481), Integer.valueOf(26), Integer.valueOf(481), Integer.valueOf(75), Integer.valueOf(19853), Integer.valueOf(19902)); } } );
}
  }

  /**
   * Shared instance used for reflection; getProdleton returns this same object for every node.
   */
  public static final RTTIManager.Prodleton<PsigShareSite> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PsigShareSite> {
    public Prodleton() {}

    @Override
    public PsigShareSite reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checks run in this order: type, child count, annotations, then each child. The first
      // mismatch found is the error reported.
      assert annotationNames.length == annotationASTs.length;
      // First, verify that the resulting type unifies with NFlowDef, and if so update what our resulting type unifies with:
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
      // A result type that names a different nonterminal fails here, before the child count or any
      // child is examined.
      if (!TypeRep.unify(resultType, givenType))
        { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:sigShareSite AST."); }
      // Second, verify the correct number of children was given:
      if (childASTs.length != 6)
        { throw new SilverError("Production silver:compiler:definition:flow:ast:sigShareSite expected 6 child(ren), but got " + childASTs.length + "."); }

      // Third, verify the correct annotations were given:
      String[] expectedAnnotationNames = new String[] {  };
      // This production takes no annotations, so any non-empty annotationNames array is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        { throw new SilverError("Production silver:compiler:definition:flow:ast:sigShareSite expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }

      // Fourth, reify (attempt to construct) each child:
      Object prod = null;
      // Each child is reified against its declared type. A failure is rethrown wrapped with the
      // production name, child name, total child count and index; for example, a bad third child
      // reports sigName, 6, 2.
      try { prod = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch (final SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:sigShareSite", "prod", 6, 0, e); }
      Object nt = null;
      try { nt = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
      } catch (final SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:sigShareSite", "nt", 6, 1, e); }
      Object sigName = null;
      try { sigName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[2]);
      } catch (final SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:sigShareSite", "sigName", 6, 2, e); }
      Object sourceProd = null;
      try { sourceProd = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[3]);
      } catch (final SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:sigShareSite", "sourceProd", 6, 3, e); }
      Object source = null;
      try { source = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[4]);
      } catch (final SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:sigShareSite", "source", 6, 4, e); }
      Object parent = null;
      try { parent = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[5]);
      } catch (final SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:sigShareSite", "parent", 6, 5, e); }

      // Finally, put it all together:
      return new PsigShareSite(prod, nt, sigName, sourceProd, source, parent);
    }

    @Override
    public PsigShareSite constructDirect(final Object[] children, final Object[] annos) {
      // Children are read strictly by position, so the array must hold at least six entries in
      // slot order. The annotations argument is ignored.
      int counter = 0;
      final Object prod = children[counter];
      ++counter;
      final Object nt = children[counter];
      ++counter;
      final Object sigName = children[counter];
      ++counter;
      final Object sourceProd = children[counter];
      ++counter;
      final Object source = children[counter];
      ++counter;
      final Object parent = children[counter];
      ++counter;
      counter = 0;
      return new PsigShareSite(prod, nt, sigName, sourceProd, source, parent);
    }

    @Override
    public String getName() { return "silver:compiler:definition:flow:ast:sigShareSite"; }

    /**
     * Links this production to the metadata of the nonterminal it builds.
     */
    public RTTIManager.Nonterminalton<NFlowDef> getNonterminalton() { return NFlowDef.nonterminalton; }

    @Override
    public String getTypeUnparse() { return "top::FlowDef ::= prod::String nt::String sigName::String sourceProd::String source::VertexType parent::VertexType "; }

    @Override
    public int getChildCount() { return 6; }

    @Override
    public int getAnnoCount() { return 0; }

    @Override
    public String[] getOccursInh() { return PsigShareSite.occurs_inh; }

    @Override
    public String[] getChildNames() { return PsigShareSite.childNames; }

    @Override
    public String[] getChildTypes() { return PsigShareSite.childTypes; }

    @Override
    public Lazy[][] getChildInheritedAttributes() { return PsigShareSite.childInheritedAttributes; }

  }
  @Override
  public RTTIManager.Prodleton<PsigShareSite> getProdleton() { return prodleton; }

  public static final NodeFactory<NFlowDef> factory = new Factory();

  public static final class Factory extends NodeFactory<NFlowDef> {
    public Factory() {}

    /**
     * Builds the node from the first six array entries and leaves the children unforced. The
     * origin context and annotations are not used.
     */
    @Override
    public final NFlowDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PsigShareSite(children[0], children[1], children[2], children[3], children[4], children[5]);
    }

    @Override
    public final AppTypeRep getType() {
      // The type is a curried application: a six-argument function type applied in turn to String
      // four times, then VertexType twice, and finally the FlowDef result, following the child
      // order.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"));
    }

    @Override
    public final String toString() { return "silver:compiler:definition:flow:ast:sigShareSite"; }
  }

}
