/*
 * Runs the program as a separate JVM. run builds a java command from the running JVM's home and
 * class path, starts Main with the given arguments, and returns the exit status with stdout and
 * stderr merged. The tests cover --version, an unknown flag, a grammar whose only file fails to
 * parse, and a missing home or grammar, checking status codes and text in the output.
 */
package silver.compiler.composed.Default;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The program as it is started: Main.main in a JVM of its own, with the command line given, its
 * output and its exit status.
 */
public class MainTest {
	/**
	 * The exit status of one run together with its merged output.
	 */
	private record Run(int status, String output) {}

	private static Run run(final String... args) throws Exception {
		// The child uses the same java binary and class path as the test JVM, so it loads the same
		// Main and library.
		final List<String> cmd = new ArrayList<String>(Arrays.asList(
			Path.of(System.getProperty("java.home"), "bin", "java").toString(),
			"-cp", System.getProperty("java.class.path"), Main.class.getName()));
		cmd.addAll(Arrays.asList(args));
		// Merging stderr into stdout leaves a single stream, so error messages appear in the
		// output and reading one stream cannot block on the other.
		final Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
		// All output is read before waitFor, so the child never stalls on a full pipe while the
		// test waits for it to exit.
		final String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		return new Run(p.waitFor(), out);
	}

	@Test
	void versionPrintsTheVersionAndSucceeds() throws Exception {
		final Run r = run("--version");
		assertEquals(0, r.status(), r.output());
		// trim drops any line break or spaces around the single printed line before comparing.
		assertEquals("Version " + silver.compiler.driver.PcmdLineRunInitial.VERSION, r.output().trim());
	}

	@Test
	void unknownOptionPrintsTheUsageAndFails() throws Exception {
		final Run r = run("--no-such-option");
		assertNotEquals(0, r.status());
		assertTrue(r.output().contains("Unrecognized flag: --no-such-option"), r.output());
		assertTrue(r.output().contains("Usage:") && r.output().contains("--abella-compile"), r.output());
	}

	@Test
	void compilingAGrammarReportsItsFilesParseErrorsAndFails(@TempDir final Path dir) throws Exception {
		// A home with grammars and generated directories lets the program start compiling. The
		// source tree a/b mirrors the grammar name a:b.
		final Path home = Files.createDirectories(dir.resolve("home"));
		Files.createDirectories(home.resolve("grammars"));
		Files.createDirectories(home.resolve("generated"));
		final Path grammar = Files.createDirectories(dir.resolve("src").resolve("a").resolve("b"));
		// The file holds only the grammar declaration, which the test expects to be reported as a
		// parse error.
		Files.writeString(grammar.resolve("Main.sv"), "grammar a:b;\n");
		// The paths for --silver-home and -I end with a separator. --clean is passed, and -o
		// points at a jar that the failed build must not write.
		final Run r = run("--silver-home", home + File.separator, "-I", dir.resolve("src") + File.separator,
			"-o", dir.resolve("out.jar").toString(), "--clean", "a:b");
		assertEquals(1, r.status(), r.output());
		assertTrue(r.output().contains("Compiling a:b"), r.output());
		assertTrue(r.output().contains("Parse errors for a:b") && r.output().contains("Main.sv"), r.output());
		// Failing on a parse error must leave no jar behind.
		assertTrue(!Files.exists(dir.resolve("out.jar")), r.output());
	}

	@Test
	void aMissingHomeOrGrammarIsReported(@TempDir final Path dir) throws Exception {
		// The home given does not exist, so the missing generated directory is reported as Missing
		// SILVER_GEN.
		final Run noHome = run("--silver-home", dir.resolve("none") + File.separator, "a:b");
		assertEquals(1, noHome.status(), noHome.output());
		assertTrue(noHome.output().contains("Missing SILVER_GEN"), noHome.output());
		Files.createDirectories(dir.resolve("home").resolve("grammars"));
		Files.createDirectories(dir.resolve("home").resolve("generated"));
		// The home now exists, but no grammar is named, so the run fails for that reason instead.
		final Run noGrammar = run("--silver-home", dir.resolve("home") + File.separator);
		assertEquals(1, noGrammar.status(), noGrammar.output());
		assertTrue(noGrammar.output().contains("No grammar(s) to build were specified."), noGrammar.output());
	}
}
