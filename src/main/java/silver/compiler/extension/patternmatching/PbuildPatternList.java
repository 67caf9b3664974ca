/*
 * Turns a list of patterns into a PatternList tree, with one more node per element and a nil node
 * at the end. Each more node gets the head pattern, a comma token, and a thunk that recursively
 * builds the rest, so the tree is built lazily and deeper nodes are made only when that child is
 * demanded. The location argument is passed unchanged into every recursive call, while the comma's
 * location comes from the ambient origin. Failures are rethrown wrapped with the function's name.
 */
package silver.compiler.extension.patternmatching;

public final class PbuildPatternList {


public static silver.compiler.extension.patternmatching.NPatternList invoke(final common.OriginContext originCtx, final Object c_plst, final Object c_loc) {
	final common.DecoratedNode context = common.TopNode.singleton;
	{
		try {
			return (silver.compiler.extension.patternmatching.NPatternList)new common.Thunk(new common.Thunk.Evaluable<silver.compiler.extension.patternmatching.NPatternList>() {
					public final silver.compiler.extension.patternmatching.NPatternList eval() {
						final common.Thunk<common.ConsCell> matchExpr = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
							public final common.ConsCell eval() {
								// The list argument may be a thunk, and demanding it here forces
								// only the outermost cell, not the elements.
								return (common.ConsCell)common.Util.demand(c_plst);
							}
						});
						return (silver.compiler.extension.patternmatching.NPatternList)new common.Thunk(new common.Thunk.Evaluable<silver.compiler.extension.patternmatching.NPatternList>() {
							public final silver.compiler.extension.patternmatching.NPatternList eval() {
								final common.Thunk<silver.compiler.extension.patternmatching.NPatternList> matchFail1 = new common.Thunk<silver.compiler.extension.patternmatching.NPatternList>(new common.Thunk.Evaluable<silver.compiler.extension.patternmatching.NPatternList>() {
									public final silver.compiler.extension.patternmatching.NPatternList eval() {
										// The error outcome is forced only when the list matches
										// neither the non-empty branch nor the nil branch below.
										return (silver.compiler.extension.patternmatching.NPatternList)common.Util.<silver.compiler.extension.patternmatching.NPatternList>uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:patternmatching:PatternTypes.sv:403:2\n")));
									}
								});
								return new common.PatternLazy<common.ConsCell, silver.compiler.extension.patternmatching.NPatternList>() {
									public final silver.compiler.extension.patternmatching.NPatternList eval(final common.DecoratedNode context, final common.ConsCell listIter) {
										common.ConsCell list = listIter;
										{
											// For a non-empty list, head and tail are bound lazily
											// and wrapped again in further thunks before they are
											// used, so no element is forced while the node is
											// built.
											if(!listIter.nil())
											{
												final common.Thunk<silver.compiler.extension.patternmatching.NPattern> headPattern = new common.Thunk<silver.compiler.extension.patternmatching.NPattern>(new common.Thunk.Evaluable<silver.compiler.extension.patternmatching.NPattern>() {
														public final silver.compiler.extension.patternmatching.NPattern eval() {
															return (silver.compiler.extension.patternmatching.NPattern)list.head();
														}}
													);
												final common.Thunk<common.ConsCell> tailPatterns = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
														public final common.ConsCell eval() {
															return list.tail();
														}}
													);
												return (silver.compiler.extension.patternmatching.NPatternList)new common.Thunk(new common.Thunk.Evaluable<silver.compiler.extension.patternmatching.NPatternList>() {
													public final silver.compiler.extension.patternmatching.NPatternList eval() {
														final common.Thunk<silver.compiler.extension.patternmatching.NPatternList> matchFail2 = new common.Thunk<silver.compiler.extension.patternmatching.NPatternList>(new common.Thunk.Evaluable<silver.compiler.extension.patternmatching.NPatternList>() {
															public final silver.compiler.extension.patternmatching.NPatternList eval() {
																return (silver.compiler.extension.patternmatching.NPatternList)matchFail1.eval();
															}
														});
														return (silver.compiler.extension.patternmatching.NPatternList)new common.Thunk(new common.Thunk.Evaluable<silver.compiler.extension.patternmatching.NPatternList>() {
															public final silver.compiler.extension.patternmatching.NPatternList eval() {
																new common.Thunk<silver.compiler.extension.patternmatching.NPatternList>(new common.Thunk.Evaluable<silver.compiler.extension.patternmatching.NPatternList>() {
																	public final silver.compiler.extension.patternmatching.NPatternList eval() {
																		return (silver.compiler.extension.patternmatching.NPatternList)matchFail2.eval();
																	}
																});
																return (silver.compiler.extension.patternmatching.NPatternList)new common.Thunk(new common.Thunk.Evaluable<silver.compiler.extension.patternmatching.NPatternList>() {
																	public final silver.compiler.extension.patternmatching.NPatternList eval() {
																		final common.Thunk<common.ConsCell> rest = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																				public final common.ConsCell eval() {
																					return (common.ConsCell)tailPatterns.eval();
																				}}
																			);
																		return (silver.compiler.extension.patternmatching.NPatternList)new common.Thunk(new common.Thunk.Evaluable<silver.compiler.extension.patternmatching.NPatternList>() {
																			public final silver.compiler.extension.patternmatching.NPatternList eval() {
																				final common.Thunk<silver.compiler.extension.patternmatching.NPattern> first = new common.Thunk<silver.compiler.extension.patternmatching.NPattern>(new common.Thunk.Evaluable<silver.compiler.extension.patternmatching.NPattern>() {
																						public final silver.compiler.extension.patternmatching.NPattern eval() {
																							return (silver.compiler.extension.patternmatching.NPattern)headPattern.eval();
																						}}
																					);
																				// Comma token placed at the ambient origin's location, or a bogus location if there is none
																				return new silver.compiler.extension.patternmatching.PpatternList_more(originCtx.makeNewConstructionOrigin(true), false, first, new common.Thunk(new common.Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return new silver.compiler.definition.core.TComma_t(new common.StringCatter(","), common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable<Object>() {
																							public final Object eval() {
																								return silver.core.PbogusLoc.invoke(originCtx);
																							}}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
																							public final Object eval() {
																								return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
																							}})))
																							);
																					}}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						// Each recursion consumes one element, passing the
																						// tail thunk and the same location argument along.
																						return silver.compiler.extension.patternmatching.PbuildPatternList.invoke(originCtx, rest, c_loc);
																					}}));
																			}
																		}).eval();
																	}
																}).eval();
															}
														}).eval();
													}
												}).eval();
											}
											else if(list.nil())
											{
												// The empty list, and the end of every non-empty
												// one, becomes a nil node.
												return new silver.compiler.extension.patternmatching.PpatternList_nil(originCtx.makeNewConstructionOrigin(true), false);
											}
										}
										return (silver.compiler.extension.patternmatching.NPatternList)matchFail1.eval();
									}
								}.eval(context, (common.ConsCell)matchExpr.eval());
							}
						}).eval();
					}
				}).eval();
		} catch (Throwable __my_thrown) {
			// Any throwable from building the node or raising the match error is rethrown with
			// this function's name attached.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:patternmatching:buildPatternList", __my_thrown);
		}
	}
}
/**
 * Shared factory instance that exposes this function to generic callers.
 */
static public final common.NodeFactory<silver.compiler.extension.patternmatching.NPatternList> factory = new Factory();

static public final class Factory extends common.NodeFactory<silver.compiler.extension.patternmatching.NPatternList> {
public Factory() {}
public final silver.compiler.extension.patternmatching.NPatternList invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
	// Maps children[0] to the pattern list and children[1] to the location; annotations are
	// ignored.
	return silver.compiler.extension.patternmatching.PbuildPatternList.invoke(originCtx, children[0], children[1]);
}
public final common.AppTypeRep getType() {
	// Builds the curried type of a two-argument function from a list of Pattern and a Location to
	// a PatternList, applying the function constructor to each argument type in order and then to
	// the result type.
	return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"))), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:extension:patternmatching:PatternList"));
}
public final String toString() {
	return "silver:compiler:extension:patternmatching:buildPatternList";
}
}

}
