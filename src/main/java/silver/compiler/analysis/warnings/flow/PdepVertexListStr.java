/*
 * Renders a set of flow vertices as text. The set is turned into a list: an empty list gives "on
 * nothing", and any other list gives "only on" and then one line per vertex, each line a tab, the
 * vertex name and a newline. Each step is wrapped in lazy thunks. The emptiness check and the
 * listing both read the converted list through one shared thunk. The nested Factory exposes the
 * same function to callers that invoke functions through a node factory with an argument array.
 */
package silver.compiler.analysis.warnings.flow;

import silver.core.Isilver_core_Monoid_String;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Perror;
import silver.core.PflatMap;
import silver.util.treeset.PtoList;

public final class PdepVertexListStr {

	/**
	 * c_deps is the vertex set and may still be a thunk. Any throwable raised while this call
	 * forces its thunks is rethrown inside a TraceException that names the function.
	 */
	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_deps) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try { return new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
			public final common.StringCatter eval() {
				// The set-to-list conversion is deferred and held in this one thunk, so the
				// pattern match at the bottom and the non-empty listing both obtain the list
				// through it.
				final common.Thunk<common.ConsCell> matchExpr = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
					public final common.ConsCell eval() {
						return PtoList.invoke(originCtx, c_deps);
					}
				});
				{
					return new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
						public final common.StringCatter eval() {
							// Despite its name, this thunk produces the result for every non-empty
							// list. It is forced only from the else branch of the match below, so
							// an empty set never builds the listing.
							final common.Thunk<common.StringCatter> matchFail = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
								public final common.StringCatter eval() {
									return new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
										public final common.StringCatter eval() {
											final common.Thunk unused = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
												public final common.StringCatter eval() {
													return (common.StringCatter) common.Util.<common.StringCatter>uncheckedCast(Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:analysis:warnings:flow:HiddenTransitiveDeps.sv:547:2\n")));
												}
											});
											return new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
												public final common.StringCatter eval() {
													final common.Thunk<common.ConsCell> deps = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
														public final common.ConsCell eval() {
															return (common.ConsCell) matchExpr.eval();
														}
													});
													// The fixed header is appended to the flatMap result
													// using the String semigroup. For a list of vertices
													// named a and b, the result is "only on\n" followed
													// by "\ta\n\tb\n", with the per-vertex strings
													// joined by the String monoid.
													return (common.StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new common.StringCatter("only on\n"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
														public final Object eval() {
															return common.Util.uncheckedCast(PflatMap.invoke(originCtx, new Isilver_core_Monoid_String(), new common.NodeFactory<common.StringCatter>() {
																public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
																	// Each vertex contributes its vertexName synthesized
																	// attribute between a tab and a newline. The
																	// argument at index 0 must be a FlowVertex node, or
																	// the cast fails.
																	return new common.StringCatter(new common.StringCatter("\t"), new common.StringCatter(((common.StringCatter) common.Util.<common.StringCatter>uncheckedCast(((silver.compiler.definition.flow.ast.NFlowVertex) common.Util.<silver.compiler.definition.flow.ast.NFlowVertex>demandIndex(lambdaArgs, 0)).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_vertexName__ON__silver_compiler_definition_flow_ast_FlowVertex))), new common.StringCatter("\n")));
																}
							
																// Describes this lambda as a one-argument function
																// from FlowVertex to String, with no named
																// parameters.
																public final common.TypeRep getType() {
																	return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), new common.BaseTypeRep("String"));
																}
							
																public final String toString() {
																	return "lambda at silver:compiler:analysis:warnings:flow:HiddenTransitiveDeps.sv:549:4";
																}
															}, deps));
														}
													})}, null);
												}
											}).eval();
										}
									}).eval();
								}
							});
							// The scrutinee is the forced list. Only nil is matched directly and
							// returns the fixed phrase, and every other list falls through to the
							// listing thunk.
							return new common.PatternLazy<common.ConsCell, common.StringCatter>() {
								public final common.StringCatter eval(common.DecoratedNode context, common.ConsCell scrutineeIter) {

									final common.ConsCell scrutinee = scrutineeIter;
									if (scrutinee.nil()) {
										return new common.StringCatter("on nothing");
									} else {
										return (common.StringCatter) matchFail.eval();
									}
								}
							}.eval(context, (common.ConsCell) matchExpr.eval());
						}
					}).eval();
				}
			}
		}).eval(); } catch (Throwable t) { throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:analysis:warnings:flow:depVertexListStr", t); }
	}

	

	

	/**
	 * A single shared factory lets callers invoke this function without calling the static method
	 * directly.
	 */
	public final static common.NodeFactory<common.StringCatter> factory = new Factory();

	
	
	public final static class Factory extends common.NodeFactory<common.StringCatter> {

		public Factory() {}

		/**
		 * Only the first child, the vertex set, is passed on. Named arguments are ignored, and an
		 * empty children array would raise ArrayIndexOutOfBoundsException.
		 */
		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PdepVertexListStr.invoke(originCtx, children[0]);
		}

		
		

		public final common.AppTypeRep getType() {
			// Reports the function type Set<FlowVertex> -> String with one positional parameter
			// and no named ones.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.AppTypeRep(new common.BaseTypeRep("silver:util:treeset:Set"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))), new common.BaseTypeRep("String"));
		}

		public final String toString() {
			return "silver:compiler:analysis:warnings:flow:depVertexListStr";
		}
	}

	}
