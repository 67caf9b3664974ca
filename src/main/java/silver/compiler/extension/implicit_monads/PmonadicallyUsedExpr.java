/*
 * Tells whether any expression in a list is used monadically. invoke walks the list, decorates
 * each expression as a root with nine given inherited values, and reads its monadicallyUsed
 * synthesized attribute, stopping at the first true. value turns each argument into a Lazy for the
 * inherited-attribute array. Factory maps ten children onto the arguments in order.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;

/**
 * Whether some expression of a list is used monadically, given the context it is decorated in.
 */
public final class PmonadicallyUsedExpr {
	public static Boolean invoke(final OriginContext originCtx, final Object es, final Object env, final Object sub, final Object frame, final Object gn, final Object cg, final Object config, final Object fe, final Object em, final Object isRoot) {
		try {
			// Whether one of the expressions, decorated in this context, is used monadically.
			for (common.ConsCell l = (common.ConsCell) common.Util.demand(es); !l.nil(); l = l.tail()) {
				// A fresh array is built for each expression, sized for every inherited attribute
				// of Expr. Slots not filled below stay null.
				final common.Lazy[] inhs = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
				inhs[silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = value(env);
				// The sub argument fills the mDownSubst slot and em fills expectedMonad. Every
				// other argument goes to the attribute whose name matches it.
				inhs[Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr] = value(sub);
				inhs[silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = value(frame);
				inhs[silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = value(gn);
				inhs[silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = value(cg);
				inhs[silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = value(config);
				inhs[silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr] = value(fe);
				inhs[Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr] = value(em);
				inhs[silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = value(isRoot);
				// The head is forced before the cast, and the expression is decorated as a root
				// with TopNode.singleton as its parent.
				final common.DecoratedNode d = ((silver.compiler.definition.core.NExpr) common.Util.demand(l.head())).decorate(common.TopNode.singleton, inhs);
				final Boolean used = d.synthesized(Init.silver_compiler_extension_implicit_monads_monadicallyUsed__ON__silver_compiler_definition_core_Expr);
				// Short-circuits on the first true. For es = [a, b, c] where only b is used
				// monadically, a and b are decorated and c never is.
				if (used.booleanValue())
					return Boolean.TRUE;
			}
			// Reached only when every expression reports false, or when there were none.
			return Boolean.FALSE;
		} catch (final Throwable __t) {
			// Any Throwable is rethrown wrapped with this function's qualified name.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:monadicallyUsedExpr", __t);
		}
	}

	/**
	 * The Lazy ignores the node it is evaluated for. It demands the captured value only when eval
	 * runs, so an argument that a decoration never asks for is never forced.
	 */
	private static common.Lazy value(final Object v) {
		return new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				return common.Util.demand(v);
			}
		};
	}

	public static final NodeFactory<Boolean> factory = new Factory();

	public static final class Factory extends NodeFactory<Boolean> {
		@Override
		public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Children are passed in declared order: es, env, sub, frame, gn, cg, config, fe, em,
			// isRoot.
			return PmonadicallyUsedExpr.invoke(originCtx, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8], children[9]);
		}

		@Override
		public final TypeRep getType() {
			// Curried type [Expr] -> Env -> Substitution -> BlockContext -> String -> EnvTree of
			// decorated RootSpec -> decorated CmdArgs -> FlowEnv -> Type -> Boolean -> Boolean,
			// where the last Boolean is the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(10, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:core:Expr"))), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("silver:compiler:definition:type:Substitution")), new BaseTypeRep("silver:compiler:definition:core:BlockContext")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:compiler:definition:env:EnvTree"), new common.DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec")))), new common.DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:CmdArgs"))), new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:implicit_monads:monadicallyUsedExpr";
		}
	}
}
