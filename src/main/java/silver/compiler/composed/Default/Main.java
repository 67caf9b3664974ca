package silver.compiler.composed.Default;

import common.ConsCell;
import common.OriginContext;
import common.StringCatter;

import silver.core.PunsafeEvalIO;

/**
 * The program's start: sets up every grammar, calls main with the command-line arguments as a
 * list of the language's strings, runs the IO action it gives, and exits with its status.
 */
public class Main {
	public static void main(final String[] args) {
		System.exit(run(args));
	}

	/**
	 * As main, giving the exit status instead of exiting.
	 */
	public static int run(final String[] args) {
		Init.initAllStatics();
		Init.init();
		Init.postInit();
		final StringCatter[] strings = new StringCatter[args.length];
		for (int i = 0; i < args.length; i++) {
			strings[i] = new StringCatter(args[i]);
		}
		return (Integer) PunsafeEvalIO.invoke(OriginContext.GLOBAL_CONTEXT, Pmain.invoke(OriginContext.GLOBAL_CONTEXT, ConsCell.fromArray(strings)));
	}
}
