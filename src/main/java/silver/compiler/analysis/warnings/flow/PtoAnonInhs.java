/*
 * Collects, from a list of flow vertices, the attribute names of anonymous-inherited vertices
 * whose fName equals a given string. invoke hands a lambda to PfilterMap over vs. The lambda
 * returns just(attrName) for a PanonInhVertex with a matching name and nothing for any other
 * vertex, so only the matching names remain in the result. No state is shared between elements,
 * and the vertex argument is demanded again for each comparison.
 */
package silver.compiler.analysis.warnings.flow;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.flow.ast.NFlowVertex;
import silver.compiler.definition.flow.ast.PanonInhVertex;
import silver.core.NMaybe;
import silver.core.Perror;
import silver.core.PfilterMap;
import silver.core.Pjust;
import silver.core.Pnothing;

/**
 * Has only static members, and the constructor does nothing beyond Object's.
 */
public final class PtoAnonInhs {
  public PtoAnonInhs() {
    super();
  }
  /**
   * vs is a list of FlowVertex and vertex is a String, and either may be lazy.
   */
  public static ConsCell invoke(OriginContext originCtx, final Object _call_op_vs, final Object _call_op_vertex) {
    // TopNode.singleton is passed as the pattern matcher's context, because this function has no
    // children or locals of its own.
    DecoratedNode context = TopNode.singleton;
    try {
    return PfilterMap.invoke(originCtx, new NodeFactory<NMaybe>() {
      public final NMaybe invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
      return (NMaybe)(new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval()  {
      Thunk<NFlowVertex> matchExpr = new Thunk<NFlowVertex>(new Thunk.Evaluable<NFlowVertex>() { public final NFlowVertex eval()  {
      // The lambda's single argument, args[0], is the vertex being matched.
      return (NFlowVertex)(Util.demandIndex(args, 0));

}});

      return (NMaybe)(new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval()  {
      // A failed match yields nothing instead of an error. The Perror thunk is created but never
      // evaluated, so a vertex of another kind or with a different name is simply dropped.
      Thunk<NMaybe> matchFail = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval()  {
      return (NMaybe)(new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval()  {
      new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval()  {
      return (NMaybe)(Util.<NMaybe>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:analysis:warnings:flow:Inh.sv:927:4\n"))));

}});

      return new Pnothing(false);

}})).eval();

}});

      return (new PatternLazy<NFlowVertex, NMaybe>(){ public final NMaybe eval(DecoratedNode context, NFlowVertex scrutineeIter) {
      final NFlowVertex scrutineeNode = scrutineeIter;
      // Only anonymous-inherited vertices can match, and any other subtype falls through to
      // matchFail.
      if (scrutineeNode instanceof PanonInhVertex){
      Thunk<StringCatter> n = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval()  {
      return ((PanonInhVertex) scrutineeNode).getChild_fName();

}});

      Thunk<StringCatter> inh = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval()  {
      return ((PanonInhVertex) scrutineeNode).getChild_attrName();

}});

      return (NMaybe)(new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval()  {
      Thunk<NMaybe> matchFailAlias = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval()  {
      return (NMaybe)(matchFail.eval());

}});

      return (NMaybe)(new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval()  {
      Thunk<NMaybe> matchFailNested = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval()  {
      return (NMaybe)(matchFailAlias.eval());

}});

      return ((Boolean) (new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval()  {
      new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval()  {
      return (StringCatter)(inh.eval());

}});

      return (Boolean) (new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval()  {
      Thunk<StringCatter> nValue = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval()  {
      return (StringCatter)(n.eval());

}});

      // Names compare by string contents. For example, fName "x" against vertex "x" yields the
      // attribute name, while "x" against "y" goes to matchFailNested and so to nothing.
      return (((StringCatter)nValue.eval()).toString()).equals(((StringCatter)(Util.demand(_call_op_vertex))).toString());

}})).eval();

}})).eval()).booleanValue() ? (NMaybe)(new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval()  {
      Thunk<StringCatter> inhValue = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval()  {
      return (StringCatter)(inh.eval());

}});

      return (NMaybe)(new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval()  {
      new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval()  {
      return (StringCatter)(n.eval());

}});

      // The attribute name is handed to Pjust as its Thunk, inhValue.
      return new Pjust(false, inhValue);

}})).eval();

}})).eval() : (NMaybe)(matchFailNested.eval());

}})).eval();

}})).eval();

}return matchFail.eval();
}}).eval(context, (NFlowVertex)(matchExpr.eval()));

}})).eval();

}})).eval();
      }
      // The lambda's type is FlowVertex -> Maybe String.
      public final TypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}),new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")),new AppTypeRep(new BaseTypeRep("silver:core:Maybe"),new BaseTypeRep("String")));
      }
      public final String toString() {
      return "lambda at silver:compiler:analysis:warnings:flow:Inh.sv:926:12";
      }
    }, _call_op_vs);

} catch (final Throwable __t) {
// Failures while building the list are wrapped in a TraceException naming this function.
throw new TraceException("Error while evaluating function silver:compiler:analysis:warnings:flow:toAnonInhs", __t);
}}
  public static final NodeFactory<ConsCell> factory = new Factory();
public static final class Factory extends NodeFactory<ConsCell> {
/**
 * children[0] is vs and children[1] is the vertex name, and annotations is not read.
 */
public final ConsCell invoke(OriginContext originCtx, Object[] children, Object[] annotations) { return PtoAnonInhs.invoke(originCtx, children[0], children[1]); }
/**
 * The type is [FlowVertex] -> String -> [String].
 */
public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}),new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))),new BaseTypeRep("String")),new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("String"))); }
public final String toString() { return "silver:compiler:analysis:warnings:flow:toAnonInhs"; }
}
}
