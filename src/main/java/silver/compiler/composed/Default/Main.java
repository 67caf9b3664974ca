/*
 * Starts the program and turns how it ends into a process exit status: run does the setup and
 * evaluation, and main either exits with run's status or, for a failure of the program's own,
 * prints its message and exits with 1.
 */
package silver.compiler.composed.Default;

import common.ConsCell;
import common.OriginContext;
import common.StringCatter;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import silver.core.PunsafeEvalIO;

/**
 * The program's start: sets up every grammar, calls main with the command-line arguments as a
 * list of the language's strings, runs the IO action it gives, and exits with its status.
 */
public class Main {
	public static void main(final String[] args) {
		try {
			System.exit(run(args));
		} catch (final SilverException e) {
			Throwable cause = e;
			// Only the innermost cause decides whether this is the program's own error.
			while (cause.getCause() != null) {
				cause = cause.getCause();
			}
			if (!(cause instanceof SilverError)) {
				// Any other failure is rethrown and leaves main uncaught.
				throw e;
			}
			// The program stopped on an error of its own (such as error(...)): its message, and status 1.
			System.err.println(cause.getMessage());
			System.exit(1);
		}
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
