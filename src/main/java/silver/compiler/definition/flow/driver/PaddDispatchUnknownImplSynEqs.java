/*
 * Builds a list of flow-vertex pairs for a dispatch signature from three parts joined in order.
 * First, for the name "forward" and each synthesized attribute of the output type (including those
 * on translation attributes), two pairs start from that name's lhs synthesized vertex. Next comes
 * one fixed pair from the unknown-implementation forward vertex to the forward outer equation
 * vertex. Last, for each input element, two pairs lead from the forward outer equation vertex to
 * that element's rhs vertices. The lists are thunked and built only as they are demanded, and
 * Factory exposes invoke as a two-argument function value.
 */
package silver.compiler.definition.flow.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.PgetSynAndSynOnTransAttrsOn;
import silver.compiler.definition.flow.ast.PforwardOuterEqVertex;
import silver.compiler.definition.flow.ast.PforwardSynVertex;
import silver.compiler.definition.flow.ast.PlhsSynVertex;
import silver.compiler.definition.flow.ast.PrhsEqVertex;
import silver.compiler.definition.flow.ast.PrhsOuterEqVertex;
import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.PflatMap;
import silver.core.Ppair;

public final class PaddDispatchUnknownImplSynEqs {
  /**
   * Example: with output synthesized names [s] and one input x, the result has seven pairs:
   * (lhsSyn forward, forwardSyn forward), (lhsSyn forward, forwardOuterEq), the same two pairs for
   * s, then (unknownImplForward, forwardOuterEq), (forwardOuterEq, rhsEq x) and (forwardOuterEq,
   * rhsOuterEq x). In general, n names and m inputs give 2(n+1)+1+2m pairs.
   */
  public static ConsCell invoke(final OriginContext originCtx, final Object realEnv, final Object dispatch) {
    // The top node is the parent for every decorate call below, and none of those calls supplies
    // inherited attributes.
    final DecoratedNode context = TopNode.singleton;
    try {
	// append joins the per-name pairs with the fixed pair plus the per-input pairs, and keeps that
	// order in the result.
	return (ConsCell)((NodeFactory<ConsCell>)Util.<NodeFactory<ConsCell>>uncheckedCast((new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append())).invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
	      // flatMap concatenates the two-pair list built for each name, in the order the names
	      // appear.
	      return Util.<ConsCell>uncheckedCast( PflatMap.invoke(originCtx, new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() {
                    @Override
                    public final ConsCell invoke(final OriginContext originCtx, final Object[] name, final Object[] namedArgs2) {
			//  lhsSynVertex forwardSynVertex
			return new ConsCell(new Ppair(false, new PlhsSynVertex(false, new Thunk(new Thunk.Evaluable<Object>() {
		            // The lhs vertex and the forward vertex read the same name lazily from the
		            // argument array.
		            public final Object eval() {
		              return Util.demandIndex(name, 0);
		            }
		          })), new PforwardSynVertex(false, new Thunk(new Thunk.Evaluable<Object>() {
		            public final Object eval() {
		              return Util.demandIndex(name, 0);
		            }
		          }))),
		      //  lhsSynVertex forwardOuterEqVertex
		      new ConsCell(new Ppair(false, new PlhsSynVertex(false, new Thunk(new Thunk.Evaluable<Object>() {
		            public final Object eval() {
		              return Util.demandIndex(name, 0);
		            }
		          })), PforwardOuterEqVertex.singleton),
           	      ConsCell.nil));
                    }
                    @Override
                    public final TypeRep getType() {
                      // Reports the lambda's type as String -> [Pair FlowVertex FlowVertex], since
                      // each name yields a list of two pairs.
                      return new AppTypeRep(
                        new AppTypeRep(
                          new FunctionTypeRep(1, new String[0]),
                        new BaseTypeRep("String")),
                      new AppTypeRep(
                        new BaseTypeRep("[]"),
                        new AppTypeRep(
                          new AppTypeRep(
                          new BaseTypeRep("silver:core:Pair"),
                          new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")),
                        new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))));
                    }
                      
                    public final String toString() {
                      return "lambda at silver:compiler:definition:flow:driver:ProductionGraph.sv:768:4";
                    }
                  }, new ConsCell(new StringCatter("forward"), new Thunk(new Thunk.Evaluable<Object>() {
                    // The name list is a lazy cons whose head is always "forward", while this tail
                    // thunk runs the attribute lookup. As a result the first half is never empty:
                    // with no synthesized attributes it still holds the two "forward" pairs.
                    public final Object eval() {
                      return PgetSynAndSynOnTransAttrsOn.invoke(originCtx,  new Thunk(new Thunk.Evaluable<Object>() {
	                 public final Object eval() {
	                      // typeName comes from decorating the output element, reading its
	                      // typerep, and decorating that Type. getSynAndSynOnTransAttrsOn then
	                      // looks this name up in realEnv.
	                      return ((Decorable)originCtx.attrAccessCopy(((NType)((Decorable)((NNamedSignature)Util.demand(dispatch))
	                            .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature))
	                            .decorate(context, (Lazy[])null, (Lazy)null)
	                            .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement))))
	                            .decorate(context, (Lazy[])null, (Lazy)null)
	                            .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
	                    }
                          }), realEnv);
                    }
                  }))));
        }
      }), new ConsCell(new Ppair(false, Init.global_unknownImplForwardVertex, PforwardOuterEqVertex.singleton), new Thunk(new Thunk.Evaluable<Object>() {
        // This thunk is the tail of a cons whose head is the fixed pair from the global
        // unknownImplForwardVertex to the forwardOuterEq singleton. That pair therefore precedes
        // every per-input pair and is present even when there are no input elements.
        public final Object eval() {
          // For each input element, flatMap adds two pairs from the shared forwardOuterEq
          // singleton, both keyed by the element's elementName.
          return Util.<ConsCell>uncheckedCast(PflatMap.invoke(originCtx, new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() {
                @Override
                public final ConsCell invoke(final OriginContext originCtx, final Object[] element, final Object[] namedArgs) {
                  // forwardOuterEqVertex rhsEqVertex
                  return new ConsCell(new Ppair(false, PforwardOuterEqVertex.singleton, new PrhsEqVertex(false, new Thunk(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      // The element is decorated with no inherited attributes only to read its
                      // elementName. The second pair repeats the same read for its own vertex.
                      return ((Decorable)Util.demandIndex(element, 0))
                        .decorate(context, (Lazy[])null, (Lazy)null)
                        .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                    }
                  }))),
                    //  forwardOuterEqVertex rhsOuterEqVertex
                    new ConsCell(new Ppair(false, PforwardOuterEqVertex.singleton, new PrhsOuterEqVertex(false, new Thunk(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return ((Decorable)Util.demandIndex(element, 0))
                                .decorate(context, (Lazy[])null, (Lazy)null)
                                .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                            }
                          }))),
                          ConsCell.nil));
                }
	        @Override
	        public final TypeRep getType() {
	          return new AppTypeRep(
	            new AppTypeRep(
	              new FunctionTypeRep(1, new String[0]),
	              new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")),
	            new AppTypeRep(
	              new BaseTypeRep("[]"),
	              new AppTypeRep(
	                new AppTypeRep(
	                  new BaseTypeRep("silver:core:Pair"),
	                  new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")),
	                 new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))));
	        }
                public final String toString() {
                  return "lambda at silver:compiler:definition:flow:driver:ProductionGraph.sv:772:4";
                }
	     }, new Thunk(new Thunk.Evaluable<Object>() {
	          public final Object eval() {
	              // inputElements drives this flatMap, so an empty list leaves only the fixed pair
	              // in the second half.
	              return ((NNamedSignature)Util.demand(dispatch))
	                    .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
	          }
                 })));
        }
      }))}, null);
    } catch (Throwable __t) {
      // Any Throwable raised during this call is rethrown as a TraceException that names the
      // function and keeps the cause.
      throw new TraceException("Error while evaluating function silver:compiler:definition:flow:driver:addDispatchUnknownImplSynEqs", __t);
    }
  }

  public static final NodeFactory<ConsCell> factory = new Factory();

  public static final class Factory extends NodeFactory<ConsCell> {
    public Factory() { super(); }
    @Override
    public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Arguments are positional: children[0] is realEnv and children[1] is dispatch. Named
      // arguments are ignored.
      return PaddDispatchUnknownImplSynEqs.invoke(originCtx, children[0], children[1]);
    }
    public final AppTypeRep getType() {
      // Describes the function as Env -> NamedSignature -> [Pair FlowVertex FlowVertex].
      return new AppTypeRep(
        new AppTypeRep(
          new AppTypeRep(
            new FunctionTypeRep(2, new String[0]),
            new BaseTypeRep("silver:compiler:definition:env:Env")),
          new BaseTypeRep("silver:compiler:definition:env:NamedSignature")),
        new AppTypeRep(
          new BaseTypeRep("[]"),
          new AppTypeRep(
            new AppTypeRep(
		new BaseTypeRep("silver:core:Pair"),
		new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")),
            new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))));
    }
    public final String toString() {
      return "silver:compiler:definition:flow:driver:addDispatchUnknownImplSynEqs";
    }
  }
}
