/*
 * Tests command-line parsing from a list of flag specs. Each recognized flag runs its action on
 * the result parsed after it. Plain arguments are collected, and unknown flags or missing option
 * values show up in the cmdError attribute. Help text is generated from the same specs.
 */
package silver.util.cmdargs;

import static org.junit.jupiter.api.Assertions.*;
import static silver.Lib.*;

import common.ConsCell;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import silver.core.NMaybe;
import silver.core.Pjust;
import silver.core.Pnothing;

class CmdArgsTest {
	@BeforeAll
	static void init() {
		initLibrary();
	}

	/** A flag's action that puts its name (and its option's value) in front of the remaining arguments. */
	static Object note(final String name) {
		// The last argument is the result parsed so far, an endCmdArgs. An option also gets its
		// value first, so more than one argument marks an option, as in o=out.
		return fn(a -> new PendCmdArgs(new ConsCell(s(a.length > 1 ? name + "=" + a[0] : name), ((PendCmdArgs) a[a.length - 1]).getChild_l())));
	}

	static final ConsCell specs = list(
		new PflagSpec(new Pflag(note("v")), s("verbose"), s("--verbose"), new Pnothing()),
		new PflagSpec(new Poption(note("o")), s("output file"), s("-o"), new Pjust(s("<file>"))));

	/**
	 * Reads cmdError, a Maybe: nothing on success, and just the message on failure.
	 */
	static Object error(final NCmdArgs args) {
		return args.decorate().synthesized(Init.silver_util_cmdargs_cmdError__ON__silver_util_cmdargs_CmdArgs);
	}

	@Test
	void flagsAndOptionsRead() {
		final NCmdArgs read = PinterpretCmdArgs.invoke(O, specs, list(s("a.sv"), s("--verbose"), s("-o"), s("out"), s("b")));
		assertInstanceOf(Pnothing.class, error(read));
		// Flag notes come first, in command-line order, and the plain arguments a.sv and b follow,
		// wherever they stood.
		assertEquals("[v, o=out, a.sv, b]", str(((PendCmdArgs) read).getChild_l()));
		// Each flag gets one line: the flag and its value placeholder, padded so that the
		// descriptions line up.
		assertEquals("  --verbose              verbose\n  -o <file>              output file\n", str(PflagSpecsToHelpText.invoke(O, specs)));
	}

	@Test
	void unknownFlagAndMissingValueReported() {
		final Object unknown = error(PinterpretCmdArgs.invoke(O, specs, list(s("a.sv"), s("-x"))));
		assertEquals("Unrecognized flag: -x", str(((NMaybe) unknown).decorate().synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe)));
		// -o as the last argument has no value to take.
		final Object missing = error(PinterpretCmdArgs.invoke(O, specs, list(s("-o"))));
		assertEquals("Missing argument for flag -o", str(((NMaybe) missing).decorate().synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe)));
	}
}
