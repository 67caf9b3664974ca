/*
 * Helpers shared by the tests: one-time library setup through the composed grammar's Init, Java
 * lambdas wrapped as functions of the language, list and string builders, and calls whose results
 * are forced. O is the origin context every call uses.
 */
package silver;

import common.ConsCell;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import java.util.function.Function;

/**
 * Shared test helpers: functions of the language written as Java lambdas, lists and strings.
 */
public final class Lib {
	public static final OriginContext O = OriginContext.GLOBAL_CONTEXT;

	private Lib() {}

	/**
	 * Sets up every grammar as the program does (the composed grammar's Init, in its three
	 * phases). A grammar's Init run alone would size the tables of the nonterminals it shares
	 * before the others have counted their attributes.
	 */
	public static synchronized void initLibrary() {
		// The three calls run in this order every time initLibrary is called; synchronized keeps
		// two threads from interleaving them.
		silver.compiler.composed.Default.Init.initAllStatics();
		silver.compiler.composed.Default.Init.init();
		silver.compiler.composed.Default.Init.postInit();
	}

	public static NodeFactory<Object> fn(final Function<Object[], Object> body) {
		return new NodeFactory<Object>() {
			@Override
			public Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Every argument is forced into a new array before the body sees it, so args
				// itself is left as given.
				final Object[] forced = new Object[args.length];
				for (int i = 0; i < args.length; i++) {
					forced[i] = Util.demand(args[i]);
				}
				return body.apply(forced);
			}

			@Override
			public TypeRep getType() {
				// The type is a single type variable, so the function passes for any type.
				return new VarTypeRep();
			}
		};
	}

	public static ConsCell list(final Object... items) {
		return ConsCell.fromArray(items);
	}

	public static StringCatter s(final String s) {
		return new StringCatter(s);
	}

	/** A function of the language called with positional arguments, its result forced. */
	@SuppressWarnings("unchecked")
	public static <T> T call(final Object f, final Object... args) {
		// f is forced and must be a NodeFactory, and no named arguments are passed. The cast to T
		// is unchecked, so a wrong T fails only where the caller uses the result.
		return (T) Util.demand(((NodeFactory<?>) Util.demand(f)).invoke(O, args, null));
	}

	/** The message of the innermost cause, where errors of the language say what went wrong. */
	public static String rootMessage(final Throwable t) {
		Throwable c = t;
		// Follows getCause to the end of the chain. If t has no cause, its own message is
		// returned, which may be null.
		while (c.getCause() != null) {
			c = c.getCause();
		}
		return c.getMessage();
	}

	/** The value, forced, as text: lists as [a, b], strings as they are. */
	public static String str(final Object o) {
		// String.valueOf turns a forced null into "null" instead of throwing.
		return String.valueOf((Object) Util.demand(o));
	}
}
