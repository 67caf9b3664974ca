/*
 * Computes a BuildEnv from environment values and command-line lists: the home directory, the
 * generated-output directory, the grammar search path and the host generated-output path. invoke
 * forces each input, lets the first command-line value override the environment and makes every
 * directory end in "/". It then passes the results to PbuildEnv, and Factory exposes the same
 * function to the runtime by argument position.
 */
package silver.compiler.driver.util;

/**
 * Builds the build environment from the environment variables (SILVER_HOME, SILVER_GEN, GRAMMAR_PATH, SILVER_HOST_GEN) and the matching command-line options.
 */
public final class PfromArgsAndEnv {
	public static silver.compiler.driver.util.NBuildEnv invoke(final common.OriginContext originCtx, final Object c_envSH, final Object c_envSG, final Object c_envGP, final Object c_envSHG, final Object c_argSH, final Object c_argSG, final Object c_argGP) {
		try {
			// Options given on the command line win over the environment; every directory ends in "/",
			// so a missing home becomes "/", which checkEnvironment reads as unset.
			final String home = endWithSlash(first((common.ConsCell) common.Util.demand(c_argSH), common.Util.demand(c_envSH).toString()));
			// An empty environment value falls back to home + "generated/": home "/opt/s/" gives
			// "/opt/s/generated/". A command-line value wins over both.
			final String envGen = common.Util.demand(c_envSG).toString();
			final String gen = endWithSlash(first((common.ConsCell) common.Util.demand(c_argSG), envGen.isEmpty() ? home + "generated/" : envGen));
			// Search order: command-line grammar directories first, then environment directories,
			// then home's grammars/ directory last.
			final java.util.ArrayList<Object> path = new java.util.ArrayList<Object>();
			addDirs(path, (common.ConsCell) common.Util.demand(c_argGP));
			addDirs(path, (common.ConsCell) common.Util.demand(c_envGP));
			path.add(new common.StringCatter(home + "grammars/"));
			final java.util.ArrayList<Object> hostGen = new java.util.ArrayList<Object>();
			// The generated directory always comes first in the host list, ahead of any
			// environment entries.
			hostGen.add(new common.StringCatter(gen));
			addDirs(hostGen, (common.ConsCell) common.Util.demand(c_envSHG));
			return new PbuildEnv(false, new common.StringCatter(home), new common.StringCatter(gen), toList(path), toList(hostGen));
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:driver:util:fromArgsAndEnv", t);
		}
	}

	private static String endWithSlash(final String s) {
		return s.endsWith("/") ? s : s + "/";
	}

	/**
	 * Uses only the head of a non-empty list, so later command-line values are ignored.
	 */
	private static String first(final common.ConsCell l, final String otherwise) {
		return l.nil() ? otherwise : common.Util.demand(l.head()).toString();
	}

	/**
	 * Empty entries are skipped, so they never turn into "/".
	 */
	private static void addDirs(final java.util.List<Object> to, common.ConsCell l) {
		for (; !l.nil(); l = l.tail()) {
			final String d = common.Util.demand(l.head()).toString();
			if (!d.isEmpty()) to.add(new common.StringCatter(endWithSlash(d)));
		}
	}

	/**
	 * Builds from the back so the list keeps the ArrayList's order: [a, b] becomes a :: b :: nil.
	 */
	public static common.ConsCell toList(final java.util.List<Object> l) {
		common.ConsCell r = common.ConsCell.nil;
		for (int i = l.size() - 1; i >= 0; i--) r = new common.ConsCell(l.get(i), r);
		return r;
	}

	public static final common.NodeFactory<silver.compiler.driver.util.NBuildEnv> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.compiler.driver.util.NBuildEnv> {
		public final silver.compiler.driver.util.NBuildEnv invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Children follow invoke's parameter order: the four environment values, then the
			// three argument lists.
			return PfromArgsAndEnv.invoke(originCtx, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
		}
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(7, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.BaseTypeRep("silver:compiler:driver:util:BuildEnv"));
		}
		public final String toString() { return "silver:compiler:driver:util:fromArgsAndEnv"; }
	}
}
