/*
 * Decides whether a production that relies on an implicit copy equation for an attribute should
 * get a warning, and builds that warning. invoke wraps the seven arguments in a node and decorates
 * it. It then looks up the equations for the production and attribute in the flow environment. A
 * non-empty lookup yields an empty message list. An empty lookup tests the node's local list at
 * the Init index: if that list is empty there is no message, otherwise there is one warning that
 * names the production, the attribute and the joined local entries.
 */
package silver.compiler.analysis.warnings.flow;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import java.util.TreeMap;

import silver.compiler.definition.flow.ast.NFlowDef;
import silver.compiler.definition.flow.driver.NProductionGraph;
import silver.compiler.definition.flow.env.NFlowEnv;
import silver.compiler.definition.flow.env.PlookupSyn;
import silver.core.Perror;
import silver.core.Pimplode;
import silver.core.Pnull;

public final class PraiseImplicitFwdEqFlowTypes extends FunctionNode {
public static final int i_config = 0;
public static final int i_lhsNt = 1;
public static final int i_prod = 2;
public static final int i_attr = 3;
public static final int i_e = 4;
public static final int i_myGraph = 5;
public static final int i_myFlow = 6;
  /**
   * The count of locals comes from Init, and every per-local array below is sized by it. These
   * arrays are shared static tables indexed by local number, and nothing in this class writes to
   * them.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_analysis_warnings_flow_raiseImplicitFwdEqFlowTypes;
public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * There is one row per child index, from i_config to i_myFlow, and getChildInheritedAttributes
   * reads a row by that index.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[7][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Each of the seven children has -1 here.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  private Object config;
  private Object lhsNt;
  private Object prod;
  private Object attr;
  private Object e;
  private Object myGraph;
  private Object myFlow;
  public PraiseImplicitFwdEqFlowTypes(final Object __D__config, final Object __D__lhsNt, final Object __D__prod, final Object __D__attr, final Object __D__e, final Object __D__myGraph, final Object __D__myFlow) {
    this.config = __D__config;
    this.lhsNt = __D__lhsNt;
    this.prod = __D__prod;
    this.attr = __D__attr;
    this.e = __D__e;
    this.myGraph = __D__myGraph;
    this.myFlow = __D__myFlow;
  }
  /**
   * Each getter passes the stored value through Util.demand and writes the result back into the
   * field, so later calls work on that result instead of the original argument. The cast throws
   * ClassCastException if the argument has another type.
   */
  public final DecoratedNode getChild_config() {
    DecoratedNode result = (DecoratedNode) Util.demand(config);
    config = result;
    return result;
  }
  public final StringCatter getChild_lhsNt() {
    StringCatter result = (StringCatter) Util.demand(lhsNt);
    lhsNt = result;
    return result;
  }
  public final StringCatter getChild_prod() {
    StringCatter result = (StringCatter) Util.demand(prod);
    prod = result;
    return result;
  }
  public final StringCatter getChild_attr() {
    StringCatter result = (StringCatter) Util.demand(attr);
    attr = result;
    return result;
  }
  public final NFlowEnv getChild_e() {
    NFlowEnv result = (NFlowEnv) Util.demand(e);
    e = result;
    return result;
  }
  public final NProductionGraph getChild_myGraph() {
    NProductionGraph result = (NProductionGraph) Util.demand(myGraph);
    myGraph = result;
    return result;
  }
  public final TreeMap<Object, ConsCell> getChild_myFlow() {
    TreeMap<Object, ConsCell> result = (TreeMap<Object, ConsCell>) Util.demand(myFlow);
    myFlow = result;
    return result;
  }
  /**
   * No child is decorable, and every index, including one out of range, returns false.
   */
  public boolean isChildDecorable(final int i) {
    switch(i) {
    case 0: return false;
    case 1: return false;
    case 2: return false;
    case 3: return false;
    case 4: return false;
    case 5: return false;
    case 6: return false;
    default: return false;
    }
  }
  /**
   * The index follows the i_ constants, and an out-of-range index returns null rather than
   * throwing.
   */
  public Object getChild(final int i) {
    switch(i) {
    case 0: return this.getChild_config();
    case 1: return this.getChild_lhsNt();
    case 2: return this.getChild_prod();
    case 3: return this.getChild_attr();
    case 4: return this.getChild_e();
    case 5: return this.getChild_myGraph();
    case 6: return this.getChild_myFlow();
    default: return null;
    }
  }
  /**
   * Returns the field as currently stored, which is the original argument until the matching
   * getter has replaced it.
   */
  public Object getChildLazy(final int i) {
    switch(i) {
    case 0: return config;
    case 1: return lhsNt;
    case 2: return prod;
    case 3: return attr;
    case 4: return e;
    case 5: return myGraph;
    case 6: return myFlow;
    default: return null;
    }
  }
  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int i) {
    switch(i) {
    default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 7;
  }
  /**
   * index is a local number, and an index outside num_local_attrs throws
   * ArrayIndexOutOfBoundsException.
   */
  public Lazy[] getLocalInheritedAttributes(final int index) {
    return localInheritedAttributes[index];
  }
  public Lazy[] getChildInheritedAttributes(final int index) {
    return childInheritedAttributes[index];
  }
  public boolean isLocalDecorable(final int index) {
    return localDecorable[index];
  }
  public Lazy getLocal(final int index) {
    return localAttributes[index];
  }
  public Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
  }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(int i) { return occurs_local[i]; }
  public String getName() {
    return "silver:compiler:analysis:warnings:flow:raiseImplicitFwdEqFlowTypes";
  }
  /**
   * Arguments may be thunks or plain values and are stored without being demanded. The nested
   * Thunks are evaluated immediately, so the list is computed eagerly. The warning element inside
   * the list stays lazy.
   */
  public static ConsCell invoke(OriginContext originCtx, final Object _call_op_config, final Object _call_op_lhsNt, final Object _call_op_prod, final Object _call_op_attr, final Object _call_op_e, final Object _call_op_myGraph, final Object _call_op_myFlow) {
    try {
    // Decorating gives the context through which the children and the local list are read below.
    DecoratedNode context = new PraiseImplicitFwdEqFlowTypes(_call_op_config, _call_op_lhsNt, _call_op_prod, _call_op_attr, _call_op_e, _call_op_myGraph, _call_op_myFlow).decorate(originCtx);
    return (ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval()  {
    Thunk<ConsCell> matchExpr = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval()  {
    // Looks up the equations for attr in prod within the flow environment e, and this list is the
    // scrutinee of the match.
    return PlookupSyn.invoke(originCtx, context.childAsIsLazy(PraiseImplicitFwdEqFlowTypes.i_prod), context.childAsIsLazy(PraiseImplicitFwdEqFlowTypes.i_attr), context.childAsIsLazy(PraiseImplicitFwdEqFlowTypes.i_e));

}});

    return (ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval()  {
    Thunk<ConsCell> matchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval()  {
    // Raises the runtime error through Perror. It is reached only if neither branch below returns,
    // and the empty and non-empty tests cover every list.
    return (ConsCell)(Util.<ConsCell>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:analysis:warnings:flow:FlowTypeCopyEquation.sv:49:9\n"))));

}});

    return (new PatternLazy<ConsCell, ConsCell>(){ public final ConsCell eval(DecoratedNode context, ConsCell scrutineeIter) {
    final ConsCell scrutinee = scrutineeIter;
    // A non-empty list means an equation exists, so this branch always returns the empty list. The
    // head, tail and nested thunks are built but never evaluated.
    if (!scrutineeIter.nil()){
    Thunk<NFlowDef> eq = new Thunk<NFlowDef>(new Thunk.Evaluable<NFlowDef>() { public final NFlowDef eval()  {
    return (NFlowDef)(scrutinee.head());

}});

    new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval()  {
    return scrutinee.tail();

}});

    return (ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval()  {
    Thunk<ConsCell> matchFailCopy = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval()  {
    return (ConsCell)(matchFail.eval());

}});

    return (ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval()  {
    new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval()  {
    return (ConsCell)(matchFailCopy.eval());

}});

    return (ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval()  {
    new Thunk<NFlowDef>(new Thunk.Evaluable<NFlowDef>() { public final NFlowDef eval()  {
    return (NFlowDef)(eq.eval());

}});

    return (ConsCell)(ConsCell.nil);

}})).eval();

}})).eval();

}})).eval();

}
    // For an empty equation list, an empty local list gives nil. Otherwise the result is a
    // one-element list holding the warning as a Thunk.
    if (scrutinee.nil())
    return (Pnull.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_analysis_warnings_flow_FlowTypeCopyEquation_sv_47_8_diff__ON__silver_compiler_analysis_warnings_flow_raiseImplicitFwdEqFlowTypes))).booleanValue() ? (ConsCell)(ConsCell.nil) : (ConsCell)(new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval()  {
    // The warning is built by PmwdaWrnAmbientOrigin from the config child and the message text
    // below.
    return (Object)(PmwdaWrnAmbientOrigin.invoke(originCtx, context.childAsIsLazy(PraiseImplicitFwdEqFlowTypes.i_config), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval()  {
    // For example, prod "p", attr "a" and local list ["x","y"] give: In production p, the implicit
    // copy equation for a (due to forwarding) would exceed the attribute's flow type with
    // dependencies on x, y.
    return (Object)(new StringCatter(new StringCatter("In production "), new StringCatter((StringCatter) context.childAsIs(PraiseImplicitFwdEqFlowTypes.i_prod), new StringCatter(new StringCatter(", the implicit copy equation for "), new StringCatter((StringCatter) context.childAsIs(PraiseImplicitFwdEqFlowTypes.i_attr), new StringCatter(new StringCatter(" (due to forwarding) would exceed the attribute's flow type with dependencies on "), Pimplode.invoke(originCtx, new StringCatter(", "), context.localAsIsLazy(Init.silver_compiler_analysis_warnings_flow_FlowTypeCopyEquation_sv_47_8_diff__ON__silver_compiler_analysis_warnings_flow_raiseImplicitFwdEqFlowTypes))))))));

}})));

}}), ConsCell.nil));
    return matchFail.eval();
}}).eval(context, (ConsCell)(matchExpr.eval()));

}})).eval();

}})).eval();

} catch (final Throwable __t) {
// Failures while computing the list, including a Perror from a failed match, are wrapped in a
// TraceException naming this function. The lazy warning element is evaluated later, outside this
// try.
throw new TraceException("Error while evaluating function silver:compiler:analysis:warnings:flow:raiseImplicitFwdEqFlowTypes", __t);
}}
  public static final NodeFactory<ConsCell> factory = new Factory();
public static final class Factory extends NodeFactory<ConsCell> {
/**
 * The runtime calls the function through this factory with an argument array. children needs at
 * least seven entries in parameter order, and annotations is not read.
 */
public final ConsCell invoke(OriginContext originCtx, Object[] children, Object[] annotations) { return PraiseImplicitFwdEqFlowTypes.invoke(originCtx, children[0], children[1], children[2], children[3], children[4], children[5], children[6]); }
/**
 * The type is decorated CmdArgs, three Strings, FlowEnv, ProductionGraph, and a Map from String to
 * Graph of String, returning a list of Message.
 */
public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[] {}),new DecoratedTypeRep(new BaseTypeRep("silver:util:cmdargs:CmdArgs"))),new BaseTypeRep("String")),new BaseTypeRep("String")),new BaseTypeRep("String")),new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")),new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph")),new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"),new BaseTypeRep("String")),new AppTypeRep(new BaseTypeRep("silver:util:graph:Graph"),new BaseTypeRep("String")))),new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("silver:langutil:Message"))); }
public final String toString() { return "silver:compiler:analysis:warnings:flow:raiseImplicitFwdEqFlowTypes"; }
}
}
