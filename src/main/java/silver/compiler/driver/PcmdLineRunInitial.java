/*
 * Builds the whole run as one EitherT over IO that yields either a decorated Compilation or a
 * RunError. invoke parses the arguments eagerly, then chains the build-environment step, the
 * pre-build check, compiling the requested grammars and their dependencies, and finally wrapping
 * the result. The private helpers bindE, lift, bindIO and pureIO call the core Bind, MonadTrans
 * and Applicative instances so the chain reads in order. fn turns a Java lambda into the function
 * value those instances take.
 */
package silver.compiler.driver;

/**
 * The compiler run up to the actions: parses the arguments, finds the build environment, and compiles the grammars asked for and everything they depend on.
 */
public final class PcmdLineRunInitial {
	/**
	 * The version of this compiler, as --version says it.
	 */
	public static final String VERSION = "1.0";

	public static silver.core.NEitherT invoke(final common.OriginContext originCtx, final Object c_args, final Object c_svParser) {
		try {
			final common.DecoratedNode context = common.TopNode.singleton;
			final common.DecoratedNode a = PparseArgsOrError.invoke(originCtx, c_args);
			if (a.<Boolean>synthesized(Init.silver_compiler_driver_displayVersion__ON__silver_util_cmdargs_CmdArgs)) {
				// --version: says the version and stops, with status 0, before the build environment is needed.
				return PthrowRunError.invoke(originCtx, 0, new common.StringCatter("Version " + VERSION));
			}
			// Kept lazy; the pre-build check, compile and the final Compilation all read it.
			final Object buildGrammars = a.contextSynthesizedLazy(Init.silver_compiler_driver_buildGrammars__ON__silver_util_cmdargs_CmdArgs);
			return (silver.core.NEitherT) bindE(originCtx, PdetermineBuildEnv.invoke(originCtx, a), fn((o1, benvArgs) -> {
				final Object benv = benvArgs[0];
				// The pre-build check is plain IO, so it is lifted into EitherT; its continuation
				// receives the list of errors.
				return bindE(o1, lift(o1, PcheckPreBuild.invoke(o1, benv, buildGrammars)), fn((o2, errArgs) -> {
					final common.ConsCell errs = (common.ConsCell) common.Util.demandIndex(errArgs, 0);
					// Any error stops the run with status 1 and all messages joined by newlines;
					// for example, two errors a and b give the message a, newline, b.
					if (!errs.nil()) {
						return PthrowRunError.invoke(o2, 1, silver.core.Pimplode.invoke(o2, new common.StringCatter("\n"), errs));
					}
					final Object clean = a.contextSynthesizedLazy(Init.silver_compiler_driver_doClean__ON__silver_util_cmdargs_CmdArgs);
					// Compiles (or reads back) the named grammars, keeping those that were found.
					final common.NodeFactory<Object> compile = fn((o3, namesArgs) -> new silver.core.Isilver_core_Functor_silver_core_IO().getMember_map().invoke(o3, new Object[] {
						silver.core.PcatMaybes.factory,
						silver.core.PtraverseA.invoke(o3, new silver.core.Isilver_core_Applicative_silver_core_IO(), fn((o4, nameArgs) ->
							((common.Decorable) PcompileGrammar.invoke(o4, c_svParser, benv, nameArgs[0], clean)).decorate(common.TopNode.singleton, (common.Lazy[]) null).synthesized(silver.core.Init.silver_core_run__ON__silver_core_MaybeT)),
							namesArgs[0])}, null));
					// Given a spec, decorates it at top level with no inherited attributes and
					// returns its moduleNames attribute.
					final common.NodeFactory<Object> depsOf = fn((o3, specArgs) ->
						((common.Decorable) common.Util.demandIndex(specArgs, 0)).decorate(common.TopNode.singleton, (common.Lazy[]) null).synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_driver_util_RootSpec));
					// First compiles the requested grammars, then passes the found specs to
					// PeatGrammars together with depsOf, compile, the requested names and an empty
					// list, all still as IO.
					final Object specs = bindIO(o2, compile.invoke(o2, new Object[] {buildGrammars}, null), fn((o3, initialArgs) ->
						PeatGrammars.invoke(o3, depsOf, compile, buildGrammars, common.ConsCell.nil, initialArgs[0])));
					// The final IO of specs is lifted; its list becomes the Compilation, which is
					// wrapped in pure and lifted so the chain ends in a successful EitherT value.
					return bindE(o2, lift(o2, specs), fn((o3, allArgs) -> lift(o3, pureIO(o3, compilation(a, (common.ConsCell) common.Util.demandIndex(allArgs, 0), buildGrammars, benv)))));
				}));
			}));
		} catch (final Throwable t) {
			// Any throwable raised while building the chain is wrapped with the function name.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:driver:cmdLineRunInitial", t);
		}
	}

	/**
	 * Wraps a lambda as a NodeFactory. Named arguments are dropped, and the reported type is
	 * always a generic one-argument function, whatever the lambda expects.
	 */
	private static common.NodeFactory<Object> fn(final java.util.function.BiFunction<common.OriginContext, Object[], Object> f) {
		return new common.NodeFactory<Object>() {
			public final Object invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				return f.apply(originCtx, args);
			}
			public final common.TypeRep getType() {
				return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.VarTypeRep()), new common.VarTypeRep());
			}
			public final String toString() {
				return "lambda in silver:compiler:driver:cmdLineRunInitial";
			}
		};
	}

	private static Object bindIO(final common.OriginContext originCtx, final Object m, final common.NodeFactory<?> k) {
		// k receives m's result in its argument array at index 0, which is where the lambdas above
		// read it.
		return new silver.core.Isilver_core_Bind_silver_core_IO().getMember_bind().invoke(originCtx, new Object[] {m, k}, null);
	}

	private static Object pureIO(final common.OriginContext originCtx, final Object v) {
		// Used only to turn the finished Compilation into an IO.
		return new silver.core.Isilver_core_Applicative_silver_core_IO().getMember_pure().invoke(originCtx, new Object[] {v}, null);
	}

	private static Object bindE(final common.OriginContext originCtx, final Object m, final common.NodeFactory<?> k) {
		// EitherT's bind, built on IO's Monad instance, serves every step that may stop the run
		// with a RunError.
		return new silver.core.Isilver_core_Bind_silver_core_EitherT_a0_a1(new silver.core.Isilver_core_Monad_silver_core_IO()).getMember_bind().invoke(originCtx, new Object[] {m, k}, null);
	}

	private static Object lift(final common.OriginContext originCtx, final Object io) {
		// Turns an IO into an EitherT step that cannot fail, so plain IO work fits in the chain.
		return new silver.core.Isilver_core_MonadTrans_silver_core_EitherT_a0().getMember_lift(new silver.core.Isilver_core_Monad_silver_core_IO()).invoke(originCtx, new Object[] {io}, null);
	}

	/**
	 * The compilation of the given grammars, decorated with the parsed arguments as its config.
	 */
	private static silver.compiler.driver.util.NCompilation compilation(final common.DecoratedNode a, final common.ConsCell specs, final Object buildGrammars, final Object benv) {
		// Copies the cons list so it can be rebuilt back to front into Grammars while keeping
		// order: specs s1, s2 become consGrammars(s1, consGrammars(s2, nilGrammars)).
		final java.util.ArrayList<Object> l = new java.util.ArrayList<Object>();
		for (common.ConsCell c = specs; !c.nil(); c = c.tail()) l.add(c.head());
		silver.compiler.driver.util.NGrammars g = new silver.compiler.driver.util.PnilGrammars(false);
		for (int i = l.size() - 1; i >= 0; i--) g = new silver.compiler.driver.util.PconsGrammars(false, l.get(i), g);
		// The second Grammars list is empty; the requested names and the build environment go in
		// unchanged.
		final silver.compiler.driver.util.NCompilation comp = new silver.compiler.driver.util.Pcompilation(false, g, new silver.compiler.driver.util.PnilGrammars(false), buildGrammars, benv);
		// Decorated at top level with only config set, to the parsed arguments a. The wrapper lets
		// callers use this one decoration as a plain Compilation.
		return new silver.compiler.driver.util.NCompilation.DecorationSiteWrapper(comp.decorate(common.TopNode.singleton,
			common.Util.populateInh(silver.compiler.driver.util.NCompilation.num_inh_attrs, new int[] {silver.compiler.driver.util.Init.silver_compiler_definition_env_config__ON__silver_compiler_driver_util_Compilation}, new common.Lazy[] {(common.DecoratedNode context) -> a})));
	}

	public static final common.NodeFactory<silver.core.NEitherT> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.core.NEitherT> {
		public final silver.core.NEitherT invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PcmdLineRunInitial.invoke(originCtx, children[0], children[1]);
		}
		public final common.TypeRep getType() {
			// Same parameters as cmdLineRun, but the result is EitherT RunError IO Compilation.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:ParseResult"), new common.BaseTypeRep("silver:compiler:definition:core:File")))), new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:EitherT"), new common.BaseTypeRep("silver:compiler:driver:RunError")), new common.BaseTypeRep("silver:core:IO")), new common.BaseTypeRep("silver:compiler:driver:util:Compilation")));
		}
		public final String toString() { return "silver:compiler:driver:cmdLineRunInitial"; }
	}
}
