/*
 * Turns a list of argument strings into a CmdArgs value by matching each argument against the
 * names of the given flag specs. Arguments are scanned left to right. Matched flags are saved with
 * their parser functions, and the rest are kept as plain arguments. After the scan, an end node
 * holding the plain arguments is built, and each saved parser is applied from the last found to
 * the first. The first flag on the command line therefore becomes the outermost CmdArgs. Errors
 * return an error node at once and stop the scan.
 */
package silver.util.cmdargs;

import common.ConsCell;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Util;
import common.exceptions.TraceException;

/**
 * Reads a command line with the given flags: each flag found wraps the rest, in the order given, and
 * the arguments that are not flags end the list. An unknown flag, or an option without its
 * argument, gives a CmdArgs whose cmdError says so.
 */
public final class PinterpretCmdArgs {
	/**
	 * Only the flags and args lists are forced here, plus each argument head as it is read. An
	 * option's value is stored as its unforced list element and handed on as is.
	 */
	public static NCmdArgs invoke(final OriginContext originCtx, final Object c_flags, final Object c_args) {
		try {
			final ConsCell flags = (ConsCell) Util.demand(c_flags);
			final java.util.ArrayList<Object[]> found = new java.util.ArrayList<Object[]>();
			ConsCell rest = ConsCell.nil;
			final java.util.ArrayList<Object> others = new java.util.ArrayList<Object>();
			for (ConsCell args = (ConsCell) Util.demand(c_args); !args.nil(); args = args.tail()) {
				final String arg = Util.demand(args.head()).toString();
				PflagSpec spec = null;
				// Names are compared by exact string equality, and the first matching spec wins,
				// so a repeated name in the flag list is only reachable through its first entry.
				for (ConsCell f = flags; !f.nil(); f = f.tail()) {
					final PflagSpec s = (PflagSpec) Util.demand(f.head());
					if (s.getChild_name().toString().equals(arg)) {
						spec = s;
						break;
					}
				}
				if (spec == null) {
					// An unmatched argument that starts with '-' and has more characters is an
					// unknown flag. A lone "-" counts as a plain argument.
					if (arg.startsWith("-") && arg.length() > 1) {
						return new PerrorCmdArgs(false, new StringCatter("Unrecognized flag: " + arg));
					}
					others.add(args.head());
				} else if (spec.getChild_flagParser() instanceof Poption) {
					// An option as the last argument has no value to take, so the whole parse
					// becomes an error.
					if (args.tail().nil()) {
						return new PerrorCmdArgs(false, new StringCatter("Missing argument for flag " + arg));
					}
					// The option takes the next argument even if it looks like a flag, and the
					// loop's own step then moves past it.
					args = args.tail();
					found.add(new Object[] {((Poption) spec.getChild_flagParser()).getChild_f(), args.head()});
				} else {
					found.add(new Object[] {((Pflag) spec.getChild_flagParser()).getChild_f()});
				}
			}
			// Prepending from the end rebuilds the plain arguments in their original order.
			for (int i = others.size() - 1; i >= 0; i--) {
				rest = new ConsCell(others.get(i), rest);
			}
			NCmdArgs result = new PendCmdArgs(false, rest);
			// Example: for "-v -o x a" the found list is [v], [o, x] and rest is [a]. The loop
			// builds o's f("x", end [a]) first, then v's f applied to that.
			for (int i = found.size() - 1; i >= 0; i--) {
				final Object[] f = found.get(i);
				final NodeFactory<?> parser = (NodeFactory<?>) f[0];
				// A one-element entry came from a Pflag and gets only the CmdArgs built so far. A
				// two-element entry came from a Poption and gets its argument first, then that
				// CmdArgs.
				result = (NCmdArgs) (f.length == 1 ? parser.invoke(originCtx, new Object[] {result}, null) : parser.invoke(originCtx, new Object[] {f[1], result}, null));
			}
			return result;
		} catch(Throwable t) {
			throw new TraceException("Error while evaluating function silver:util:cmdargs:interpretCmdArgs", t);
		}
	}
	public static final NodeFactory<NCmdArgs> factory = new Factory();
	public static final class Factory extends NodeFactory<NCmdArgs> {
		@Override
		public final NCmdArgs invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PinterpretCmdArgs.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:util:cmdargs:FlagSpec"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.BaseTypeRep("silver:util:cmdargs:CmdArgs"));
		}
		@Override
		public final String toString() {
			return "silver:util:cmdargs:interpretCmdArgs";
		}
	}
}
