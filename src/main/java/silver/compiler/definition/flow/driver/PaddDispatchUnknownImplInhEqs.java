/*
 * Builds a list of flow-vertex pairs for a dispatch signature by appending two lists. The first
 * list covers each inherited attribute of the signature's output type, including inherited
 * attributes on translation attributes, and pairs its forward vertex with its lhs vertex. The
 * second list covers each input element: every inherited name that implSuppliedInhs reports for
 * the element is paired, through its rhs vertex, with the shared unknown-implementation forward
 * vertex. Every list and lookup is wrapped in a thunk, so nothing is computed until the result is
 * demanded. Factory exposes invoke as a three-argument function value.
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
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.PgetInhAndInhOnTransAttrsOn;
import silver.compiler.definition.flow.ast.PforwardInhVertex;
import silver.compiler.definition.flow.ast.PlhsInhVertex;
import silver.compiler.definition.flow.ast.PrhsInhVertex;
import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NPair;
import silver.core.PflatMap;
import silver.core.Ppair;

public final class PaddDispatchUnknownImplInhEqs {
  /**
   * Example: if the output type's inherited names are [a, b] and input x has supplied names [c],
   * the result is [(forwardInh a, lhsInh a), (forwardInh b, lhsInh b), (rhsInh x c,
   * unknownImplForward)]. dispatch is demanded as a NamedSignature. realEnv is passed to both
   * lookups, while flowEnv goes only to implSuppliedInhs.
   */
  public static ConsCell invoke(final OriginContext originCtx, final Object flowEnv, final Object realEnv, final Object dispatch) {
    // The top node is the decoration parent for every decorate call below, and none of those calls
    // supplies inherited attributes.
    final DecoratedNode context = TopNode.singleton;
    try {
	// The Semigroup append built on Alt_List concatenates the two thunked lists, output-type pairs
	// first and input pairs second. map and flatMap keep list order, so the result follows
	// attribute order and input element order.
	return (ConsCell)((NodeFactory<ConsCell>)Util.<NodeFactory<ConsCell>>uncheckedCast((new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append())).invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
			// map applies the lambda to each inherited name and yields exactly one pair per name.
			// An empty name list leaves the first half empty.
			return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{new NodeFactory<NPair>() {
                @Override
                public final NPair invoke(final OriginContext originCtx, final Object[] name, final Object[] namedArgs) {
                  // Both vertices read the same name lazily from the argument array, so the name
                  // is demanded only when a vertex asks for it.
                  return new Ppair(false, new PforwardInhVertex(false, new Thunk(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return Util.demandIndex(name, 0);
                    }
                  })), new PlhsInhVertex(false, new Thunk(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return Util.demandIndex(name, 0);
                    }
                  })));
                }
                @Override
                public final TypeRep getType() {
                  // Reports the lambda's type as String -> Pair FlowVertex FlowVertex, which
                  // matches the Ppair that invoke returns.
                  return new AppTypeRep(
                    new AppTypeRep(
                      new FunctionTypeRep(1, new String[0]),
                      new BaseTypeRep("String")),
                    new AppTypeRep(
                      new AppTypeRep(
                        new BaseTypeRep("silver:core:Pair"),
                        new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")),
                    new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")));
                }
                public final String toString() {
                  return "lambda at silver:compiler:definition:flow:driver:ProductionGraph.sv:747:4";
                }
              }, new Thunk(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  // The inherited names come from the output element's type. The signature's
                  // outputElement is decorated and its typerep is read; that Type is then
                  // decorated to get typeName, and getInhAndInhOnTransAttrsOn looks that name up
                  // in realEnv.
                  return PgetInhAndInhOnTransAttrsOn.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                          return ((Decorable)originCtx.attrAccessCopy(((NType)((Decorable)((NNamedSignature)Util.demand(dispatch))
                                .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature))
                                .decorate(context, (Lazy[])null, (Lazy)null)
                                .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement))))
                                .decorate(context, (Lazy[])null, (Lazy)null)
                                .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
                    }
                  }), realEnv);
                }
              })}, null);
            }
          }), new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              // flatMap with the list Monoid built on Plus_List concatenates the per-element lists
              // in input order. A signature with no input elements adds nothing to the result.
              return Util.<ConsCell>uncheckedCast(PflatMap.invoke(originCtx, new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() {
                    @Override
                    public final ConsCell invoke(final OriginContext originCtx, final Object[] element, final Object[] namedArgs2) {
                      // For one input element, maps each supplied inherited name to a single pair,
                      // so an element with no supplied names contributes an empty list.
                      return (ConsCell)new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{new NodeFactory<NPair>() {
                        @Override
                        public final NPair invoke(final OriginContext originCtx, final Object[] name, final Object[] namedArgs3) {
                          // The rhs vertex is keyed by the element's elementName, read from the
                          // decorated element, and by the attribute name. Every pair in this half
                          // has the global unknownImplForwardVertex as its second item.
                          return new Ppair(false, new PrhsInhVertex(false,  new Thunk(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return ((Decorable)Util.demandIndex(element, 0))
                                .decorate(context, (Lazy[])null, (Lazy)null)
                                .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
                            }
                          }), new Thunk(new Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  return Util.demandIndex(name, 0);
                                }
                              })),
                              Init.global_unknownImplForwardVertex);
                        }
                        @Override
                        public final TypeRep getType() {
                          return new AppTypeRep(
                            new AppTypeRep(
                              new FunctionTypeRep(1, new String[0]),
                              new BaseTypeRep("String")),
                            new AppTypeRep(
                              new AppTypeRep(
                                new BaseTypeRep("silver:core:Pair"),
                                new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")),
                              new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")));
                        }
                        public final String toString() {
                          return "lambda at silver:compiler:definition:flow:driver:ProductionGraph.sv:752:8";
                        }
                      }, new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          // The supplied names are looked up by the dispatch signature's fullName
                          // and the current element, using both environments.
                          return PimplSuppliedInhs.invoke(originCtx, flowEnv, realEnv, 
                            new Thunk(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return ((NNamedSignature)Util.demand(dispatch))
                                  .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature);
                              }
                            }),
                            new Thunk(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return Util.demandIndex(element, 0);
                              }
                            }));
                        }
                      })}, null);
                    }
                    @Override
                    public final TypeRep getType() {
                      // Reports this lambda's type as NamedSignatureElement -> [Pair FlowVertex
                      // FlowVertex], one list per input element.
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
                      return "lambda at silver:compiler:definition:flow:driver:ProductionGraph.sv:750:4";
                    }
                  }, new Thunk(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      // inputElements is the list that the flatMap walks, one element at a time.
                      return ((NNamedSignature)Util.demand(dispatch))
                        .synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
                    }
                  })));
            }
          })}, null);
    } catch (Throwable __t) {
      // Any Throwable raised during this call is rethrown as a TraceException that names the
      // function and keeps the original cause.
      throw new TraceException("Error while evaluating function silver:compiler:definition:flow:driver:addDispatchUnknownImplInhEqs", __t);
    }
  }

  /**
   * Shared function value for callers that pass this function around as data instead of calling
   * invoke directly.
   */
  public static final NodeFactory<ConsCell> factory = new Factory();

  public static final class Factory extends NodeFactory<ConsCell> {
    public Factory() { super(); }
    @Override
    public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Arguments are positional: children[0] is flowEnv, children[1] is realEnv and children[2]
      // is dispatch. Named arguments are ignored.
      return PaddDispatchUnknownImplInhEqs.invoke(originCtx, children[0], children[1], children[2]);
    }
    public final AppTypeRep getType() {
      // Describes the function as FlowEnv -> Env -> NamedSignature -> [Pair FlowVertex
      // FlowVertex], matching the order used by invoke.
      return new AppTypeRep(
        new AppTypeRep(
          new AppTypeRep(
            new AppTypeRep(
              new FunctionTypeRep(3, new String[0]),
              new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")),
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
      return "silver:compiler:definition:flow:driver:addDispatchUnknownImplInhEqs";
    }
  }
}
