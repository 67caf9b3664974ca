/*
 * Builds one aspectLexTyVarDef per name in l, as addNewLexicalTyVars does for lexTyVarDef, but
 * without a decorated node: gn and sl go straight to aspectLexTyVarDef, and lk is used directly
 * for the kind lookup. Each name gets a type variable from freshTyVarNamed, with its kind taken
 * from lk or star kind when the name is absent. The list keeps l's order.
 */
package silver.compiler.definition.type.syntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;

public final class PaddNewLexicalTyVars_ActuallyVariables {

	public static common.ConsCell invoke(final OriginContext originCtx, final Object gn, final Object sl, final Object lk, final Object l) {
		// No node is built, so the context is only the top-level singleton, and the lambda
		// captures the arguments directly.
		final DecoratedNode context = common.TopNode.singleton;
		try {
			// Maps the lambda over l with the List Functor's map, so an empty l gives an empty
			// list.
			return (common.ConsCell) (new silver.core.Isilver_core_Functor_List()).getMember_map().invoke(originCtx, new Object[] {new NodeFactory<silver.compiler.definition.env.NDef>() {
				public final silver.compiler.definition.env.NDef invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
					// The arguments are gn, sl, the current name and the lazily built type
					// variable, in that order.
					return silver.compiler.definition.env.PaspectLexTyVarDef.invoke(originCtx, gn, sl, (new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
								public final Object eval() {
									return common.Util.demandIndex(args, 0);
								}
							})), (new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
								public final Object eval() {
									return ((NodeFactory)common.Util.uncheckedCast(silver.compiler.definition.type.Init.global_freshTyVarNamed.eval())).invoke(originCtx, new Object[] {(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
												public final Object eval() {
													return common.Util.demandIndex(args, 0);
												}
											})), (new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
												public final Object eval() {
													// With lk = [("t", K)], the name "t" gets the kind K
													// and any other name gets a new star kind.
													return (common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.compiler.definition.type.PstarKind((silver.core.NOriginInfo) (originCtx.makeNewConstructionOrigin(true)), (boolean) false), (new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
														public final Object eval() {
															return silver.core.Plookup.invoke(originCtx, (new silver.core.Isilver_core_Eq_String()), (new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																		public final Object eval() {
																			return common.Util.demandIndex(args, 0);
																		}
																	})), lk);
														}
													})))));
												}
											}))}, null);
								}
							})));
				}
				public final TypeRep getType() {
					return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:env:Def"));
				}
				public final String toString() {
					return "lambda at silver:compiler:definition:type:syntax:AspectDcl.sv:11:6";
				}
			}, l}, null);
		} catch (final Throwable t) {
			// Failures while this call builds the mapped list are wrapped in a TraceException
			// naming this function.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:type:syntax:addNewLexicalTyVars_ActuallyVariables", t);
		}
	}

	public static final NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<common.ConsCell> {
		public Factory() {}
		@Override
		public final common.ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Children are positional: gn, sl, lk, then l.
			return PaddNewLexicalTyVars_ActuallyVariables.invoke(originCtx, children[0], children[1], children[2], children[3]);
		}

		/**
		 * The type is String, Location, a list of (String, Kind) pairs and a list of String,
		 * giving a list of Def.
		 */
		@Override
		public final AppTypeRep getType() {
			 return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Kind")))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:env:Def")));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:type:syntax:addNewLexicalTyVars_ActuallyVariables";
		}
	}

}
