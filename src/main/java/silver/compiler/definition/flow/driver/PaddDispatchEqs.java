/*
 * Builds flow-graph edges that link a dispatch signature's input elements to the children of an
 * implementing production, and yields no edges for any other flow definition. The flow definition
 * is matched lazily, and the implementing production's name and signature names are read from it.
 * Each input element of the dispatch signature is then zipped with the signature name at the same
 * position. Each such pair produces edges between the element's right-hand-side vertices and the
 * matching child vertices of the production's left-hand side. All per-element lists are
 * concatenated in input order into one list of vertex pairs.
 */
package silver.compiler.definition.flow.driver;

import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.PgetInhAndInhOnTransAttrsOn;
import silver.compiler.definition.env.PgetSynAttrsOn;
import silver.compiler.definition.flow.ast.NFlowDef;
import silver.compiler.definition.flow.ast.PimplFlowDef;
import silver.compiler.definition.flow.ast.PrhsEqVertex;
import silver.compiler.definition.flow.ast.PrhsInhVertex;
import silver.compiler.definition.flow.ast.PrhsSynVertex;
import silver.compiler.definition.flow.ast.PsubtermEqVertex;
import silver.compiler.definition.flow.ast.PsubtermInhVertex;
import silver.compiler.definition.flow.ast.PsubtermSynVertex;
import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NPair;
import silver.core.Perror;
import silver.core.PflatMap;
import silver.core.Ppair;
import silver.core.PzipWith;

/**
 * Holds a single static function and a NodeFactory wrapper for it, so the function can be called
 * directly or passed around as a first-class value.
 */
public final class PaddDispatchEqs {
	/**
	 * Returns a lazily built list of vertex pairs; every step is wrapped in Thunks, so nothing is
	 * computed until the result is forced. For example, take one input element named e whose type
	 * has synthesized attribute a and inherited attribute i, with sigNames ["x"]. The result is
	 * six pairs: the equation pair in both directions, forward and a from child x to e, and i in
	 * both directions.
	 */
	public static common.ConsCell invoke(common.OriginContext originCtx, final Object flowEnv, final Object realEnv, final Object dispatch, final Object flowDef) { common.DecoratedNode context = common.TopNode.singleton;
		try { return (common.ConsCell)(new common.Thunk(new common.Thunk.Evaluable() {
		public final common.ConsCell eval() {

		// Defers demanding the flow definition until the pattern match below forces it.
		common.Thunk scrutinee = (new common.Thunk(new common.Thunk.Evaluable() {
		public final Object /*silver:compiler:definition:flow:ast:FlowDef*/ eval() {

		return (Object)common.Util.demand(flowDef);


			}
		}));


		return (common.ConsCell)(new common.Thunk(new common.Thunk.Evaluable() {
		public final common.ConsCell eval() {

		// Fallback result for any flow definition that is not an implementation definition; each
		// later match-failure thunk delegates back to this one, so they all end in the empty list.
		common.Thunk matchFail1 = (new common.Thunk(new common.Thunk.Evaluable() {
		public final common.ConsCell eval() {

		return (common.ConsCell)(new common.Thunk(new common.Thunk.Evaluable() {
		public final common.ConsCell eval() {

		// the error thunk is built but never forced, so a non-matching flow def yields an empty list
		new common.Thunk(new common.Thunk.Evaluable() {
		public final common.ConsCell eval() {

		return (common.ConsCell)common.Util.uncheckedCast(Perror.invoke(originCtx, (new common.StringCatter("Error: pattern match failed at silver:compiler:definition:flow:driver:ProductionGraph.sv:550:2\n"))));


			}
		});


		return common.ConsCell.nil;


			}
		})).eval();


			}
		}));


		// Matches on the forced scrutinee; the forcing happens in the eval call that closes this
		// anonymous class.
		return (new common.PatternLazy<NFlowDef, common.ConsCell>() {
		public final common.ConsCell eval(final common.DecoratedNode context, NFlowDef scrutineeIter) {
		NFlowDef scrutineeNode = (scrutineeIter);
		// Only implementation flow definitions produce edges; every other constructor drops
		// through to the fallback.
		if (scrutineeNode instanceof PimplFlowDef) { 
		new common.Thunk(new common.Thunk.Evaluable() {
		public final Object /*: builtin:String */ eval() {

		return ((PimplFlowDef)scrutineeNode).getChild_dispatchSig();


			}
		});

		// Production name, read lazily from the matched node and shared by every subterm vertex
		// built below.
		final common.Thunk prodPv = (new common.Thunk(new common.Thunk.Evaluable() {
		public final Object /*: builtin:String */ eval() {

		return ((PimplFlowDef)scrutineeNode).getChild_prod();


			}
		}));

		// Signature names of the implementing production, zipped position by position with the
		// dispatch input elements.
		final common.Thunk sigNamesPv = (new common.Thunk(new common.Thunk.Evaluable() {
		public final Object /*[String]*/ eval() {

		return ((PimplFlowDef)scrutineeNode).getChild_sigNames();


			}
		}));



		return (common.ConsCell)(new common.Thunk(new common.Thunk.Evaluable() {
		public final common.ConsCell eval() {

		common.Thunk matchFail2 = (new common.Thunk(new common.Thunk.Evaluable() {
		public final common.ConsCell eval() {

		return (common.ConsCell)matchFail1.eval();


			}
		}));


		return (common.ConsCell)(new common.Thunk(new common.Thunk.Evaluable() {
		public final common.ConsCell eval() {

		common.Thunk matchFail3 = (new common.Thunk(new common.Thunk.Evaluable() {
		public final common.ConsCell eval() {

		return (common.ConsCell)matchFail2.eval();


			}
		}));


		return (common.ConsCell)(new common.Thunk(new common.Thunk.Evaluable() {
		public final common.ConsCell eval() {

		common.Thunk matchFail4 = (new common.Thunk(new common.Thunk.Evaluable() {
		public final common.ConsCell eval() {

		return (common.ConsCell)matchFail3.eval();


			}
		}));


		return (common.ConsCell)(new common.Thunk(new common.Thunk.Evaluable() {
		public final common.ConsCell eval() {

		new common.Thunk(new common.Thunk.Evaluable() {
		public final common.ConsCell eval() {

		return (common.ConsCell)matchFail4.eval();


			}
		});


		return (common.ConsCell)(new common.Thunk(new common.Thunk.Evaluable() {
		public final common.ConsCell eval() {

		common.Thunk sigNames = (new common.Thunk(new common.Thunk.Evaluable() {
		public final Object /*[String]*/ eval() {

		return ((Object)sigNamesPv.eval());


			}
		}));


		return (common.ConsCell)(new common.Thunk(new common.Thunk.Evaluable() {
		public final common.ConsCell eval() {

		// The cast to StringCatter means the production child must hold a Silver string value.
		common.Thunk prodName = (new common.Thunk(new common.Thunk.Evaluable() {
		public final common.StringCatter eval() {

		return ((common.StringCatter)prodPv.eval());


			}
		}));


		// Flattens the list of per-element edge lists from zipWith into one list, keeping
		// input-element order.
		return (common.ConsCell)((common.NodeFactory)common.Util.uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_concat())).invoke(originCtx, new Object[] {(new common.Thunk(new common.Thunk.Evaluable() {
		public final Object eval() {

		// The lambda receives one dispatch input element in lambdaArgs1[0] and the signature name
		// at the same position in lambdaArgs1[1], and returns all edges for that pair.
		return PzipWith.invoke(originCtx, new common.NodeFactory/*<[silver:core:Pair<silver:compiler:definition:flow:ast:FlowVertex silver:compiler:definition:flow:ast:FlowVertex>]>*/() {
		public final common.ConsCell invoke(common.OriginContext originCtx, Object[] lambdaArgs1, final Object[] namedArgs) {

		// Appends the flatMap result for inherited attributes after a list that starts with the
		// two equation-vertex pairs and ends with the mapped synthesized-attribute pairs.
		return (common.ConsCell)((common.NodeFactory)common.Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[] {(Object)(new common.ConsCell((Object)(new Ppair(false, (Object)(new PrhsEqVertex(false, (new common.Thunk(new common.Thunk.Evaluable() {
		public final Object eval() {

		// The element is decorated with no inherited attributes only to read its elementName,
		// which names the right-hand-side vertex.
		return ((common.Decorable)common.Util.demandIndex(lambdaArgs1, 0)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);


			}
		})))), (Object)(new PsubtermEqVertex(false, silver.compiler.definition.flow.ast.Init.global_lhsVertexType.eval(), prodName, (new common.Thunk(new common.Thunk.Evaluable() {
		public final Object /*String*/ eval() {

		// Child name on the production side, taken from the zipped signature name rather than from
		// the dispatch element.
		return (Object)common.Util.demandIndex(lambdaArgs1, 1);


			}
		})))))), (Object)(new common.ConsCell((Object)(new Ppair(false, (Object)(new PsubtermEqVertex(false, silver.compiler.definition.flow.ast.Init.global_lhsVertexType.eval(), prodName, (new common.Thunk(new common.Thunk.Evaluable() {
		// Second pair mirrors the first, so equation vertices are linked in both directions.
		public final Object /*String*/ eval() {

		return (Object)common.Util.demandIndex(lambdaArgs1, 1);


			}
		})))), (Object)(new PrhsEqVertex(false, (new common.Thunk(new common.Thunk.Evaluable() {
		public final Object eval() {

		return ((common.Decorable)common.Util.demandIndex(lambdaArgs1, 0)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);


			}
		})))))), (Object)((new common.Thunk(new common.Thunk.Evaluable() {
		public final Object /*[silver:core:Pair<silver:compiler:definition:flow:ast:FlowVertex silver:compiler:definition:flow:ast:FlowVertex>]*/ eval() {

		// Maps each synthesized attribute name to exactly one pair, directed from the production
		// child's synthesized vertex to the dispatch element's synthesized vertex; unlike
		// equations and inherited attributes, there is no reverse edge.
		return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] {(Object)(new common.NodeFactory/*<silver:core:Pair<silver:compiler:definition:flow:ast:FlowVertex silver:compiler:definition:flow:ast:FlowVertex>>*/() {
		public final NPair invoke(common.OriginContext originCtx, Object[] lambdaArgs2, final Object[] namedArgs) {

		return (NPair)(new Ppair(false, (Object)(new PsubtermSynVertex(false, silver.compiler.definition.flow.ast.Init.global_lhsVertexType.eval(), prodName, (new common.Thunk(new common.Thunk.Evaluable() {
		public final Object /*String*/ eval() {

		// lambdaArgs1 is captured from the enclosing zipWith lambda, so each attribute pair uses
		// the child name of the current element.
		return (Object)common.Util.demandIndex(lambdaArgs1, 1);


			}
		})), (new common.Thunk(new common.Thunk.Evaluable() {
		public final Object /*String*/ eval() {

		// lambdaArgs2[0] is the attribute name currently being mapped.
		return (Object)common.Util.demandIndex(lambdaArgs2, 0);


			}
		})))), (Object)(new PrhsSynVertex(false, (new common.Thunk(new common.Thunk.Evaluable() {
		public final Object eval() {

		return ((common.Decorable)common.Util.demandIndex(lambdaArgs1, 0)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);


			}
		})), (new common.Thunk(new common.Thunk.Evaluable() {
		public final Object /*String*/ eval() {

		return (Object)common.Util.demandIndex(lambdaArgs2, 0);


			}
		}))))));
		}

		// Runtime type of the mapping lambda: a one-argument function from String to a Pair of
		// FlowVertex values.
		public final common.TypeRep getType() {
		return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")));
		}

		// Label shown when this lambda is printed or appears in an error trace.
		public final String toString() {return "lambda at silver:compiler:definition:flow:driver:ProductionGraph.sv:550:2";}

		}), (Object)(new common.ConsCell(new common.StringCatter("forward"), (new common.Thunk(new common.Thunk.Evaluable() {
		// The attributes mapped above are "forward" consed in front of every synthesized attribute
		// found on the element's type. A type with synthesized attributes [a, b] thus gives three
		// pairs: forward, a and b.
		public final Object /*[String]*/ eval() {

		return PgetSynAttrsOn.invoke(originCtx, (new common.Thunk(new common.Thunk.Evaluable() {
		public final Object /*String*/ eval() {

		// Gets the element's type name by decorating its typerep, through an attribute-access
		// copy, and reading typeName; that name is looked up in realEnv.
		return ((common.Decorable)originCtx.attrAccessCopy((NType)((common.Decorable)common.Util.demandIndex(lambdaArgs1, 0)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);


			}
		})), realEnv);


			}
		}))))}, null);


			}
		}))))))), (Object)((new common.Thunk(new common.Thunk.Evaluable() {
		public final Object /*[silver:core:Pair<silver:compiler:definition:flow:ast:FlowVertex silver:compiler:definition:flow:ast:FlowVertex>]*/ eval() {

		// Each inherited attribute yields a two-element list, and flatMap concatenates these
		// lists. An element whose type has h inherited attributes therefore contributes 2·h pairs.
		return common.Util.uncheckedCast(PflatMap.invoke(originCtx, new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new common.NodeFactory/*<[silver:core:Pair<silver:compiler:definition:flow:ast:FlowVertex silver:compiler:definition:flow:ast:FlowVertex>]>*/() {
		public final common.ConsCell invoke(common.OriginContext originCtx, Object[] lambdaArgs3, final Object[] namedArgs) {

		// The first pair runs from the dispatch element's inherited vertex to the child's
		// inherited vertex, and the second pair runs the other way.
		return new common.ConsCell((Object)(new Ppair(false, (Object)(new PrhsInhVertex(false, (new common.Thunk(new common.Thunk.Evaluable() {
		public final Object eval() {

		return ((common.Decorable)common.Util.demandIndex(lambdaArgs1, 0)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);


			}
		})), (new common.Thunk(new common.Thunk.Evaluable() {
		public final Object /*String*/ eval() {

		// lambdaArgs3[0] is the inherited attribute name for this step of the flatMap.
		return (Object)common.Util.demandIndex(lambdaArgs3, 0);


			}
		})))), (Object)(new PsubtermInhVertex(false, silver.compiler.definition.flow.ast.Init.global_lhsVertexType.eval(), prodName, (new common.Thunk(new common.Thunk.Evaluable() {
		public final Object /*String*/ eval() {

		return (Object)common.Util.demandIndex(lambdaArgs1, 1);


			}
		})), (new common.Thunk(new common.Thunk.Evaluable() {
		public final Object /*String*/ eval() {

		return (Object)common.Util.demandIndex(lambdaArgs3, 0);


			}
		})))))), (Object)(new common.ConsCell((Object)(new Ppair(false, (Object)(new PsubtermInhVertex(false, silver.compiler.definition.flow.ast.Init.global_lhsVertexType.eval(), prodName, (new common.Thunk(new common.Thunk.Evaluable() {
		public final Object /*String*/ eval() {

		return (Object)common.Util.demandIndex(lambdaArgs1, 1);


			}
		})), (new common.Thunk(new common.Thunk.Evaluable() {
		public final Object /*String*/ eval() {

		return (Object)common.Util.demandIndex(lambdaArgs3, 0);


			}
		})))), (Object)(new PrhsInhVertex(false, (new common.Thunk(new common.Thunk.Evaluable() {
		public final Object eval() {

		return ((common.Decorable)common.Util.demandIndex(lambdaArgs1, 0)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);


			}
		})), (new common.Thunk(new common.Thunk.Evaluable() {
		public final Object /*String*/ eval() {

		return (Object)common.Util.demandIndex(lambdaArgs3, 0);


			}
		})))))), common.ConsCell.nil)));
		}

		// Runtime type of the flatMap lambda: String to a list of FlowVertex pairs.
		public final common.TypeRep getType() {
		return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))));
		}

		// Label shown when this lambda is printed or appears in an error trace.
		public final String toString() {return "lambda at silver:compiler:definition:flow:driver:ProductionGraph.sv:550:2";}

		}, (new common.Thunk(new common.Thunk.Evaluable() {
		public final Object /*[String]*/ eval() {

		// Looks up the inherited attributes and the inherited-on-translation attributes for the
		// element's type name in realEnv; together these decide how many inherited edges are
		// emitted.
		return PgetInhAndInhOnTransAttrsOn.invoke(originCtx, (new common.Thunk(new common.Thunk.Evaluable() {
		public final Object /*String*/ eval() {

		return ((common.Decorable)originCtx.attrAccessCopy((NType)((common.Decorable)common.Util.demandIndex(lambdaArgs1, 0)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);


			}
		})), realEnv);


			}
		}))));


			}
		})))}, null);
		}

		// Runtime type of the zipWith lambda: a two-argument function from a NamedSignatureElement
		// and a String to a list of FlowVertex pairs.
		public final common.TypeRep getType() {
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))));
		}

		// Label shown when this lambda is printed or appears in an error trace.
		public final String toString() {return "lambda at silver:compiler:definition:flow:driver:ProductionGraph.sv:550:2";}

		}, (new common.Thunk(new common.Thunk.Evaluable() {
		public final Object /*[silver:compiler:definition:env:NamedSignatureElement]*/ eval() {

		// The dispatch signature's input elements form the first list given to zipWith; sigNames
		// is the second.
		return ((NNamedSignature)common.Util.demand(dispatch)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);


			}
		})), sigNames);


			}
		}))}, null);


			}
		})).eval();


			}
		})).eval();


			}
		})).eval();


			}
		})).eval();


			}
		})).eval();


			}
		})).eval();
		}
		// Reached when the flow definition is not an implementation definition, so the result is
		// the empty list from matchFail1.
		return (common.ConsCell)matchFail1.eval();
		}
		}).eval(context, (NFlowDef)scrutinee.eval());


			}
		})).eval();


			}
		})).eval();
		} catch (Throwable t) {
			// Any failure during evaluation is rethrown wrapped with the function's qualified
			// name, so traces show which function failed.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:flow:driver:addDispatchEqs", t);
		}
	}
	
	/**
	 * Shared factory instance, so this function can be passed as a first-class value.
	 */
	public static final common.NodeFactory<common.ConsCell> factory = new Factory();
	
	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		public Factory() { super(); }
		/**
		 * Children arrive positionally in the order flowEnv, realEnv, dispatch, flowDef; named
		 * arguments are ignored.
		 */
		public final common.ConsCell invoke(common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PaddDispatchEqs.invoke(originCtx, children[0], children[1], children[2], children[3]);
		}
		/**
		 * Describes the function type: FlowEnv, Env, NamedSignature and FlowDef in, a list of
		 * FlowVertex pairs out.
		 */
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))));
		}
		/**
		 * Qualified Silver name used when the factory is printed.
		 */
		public final String toString() {return "silver:compiler:definition:flow:driver:addDispatchEqs";}
	}
	
}
