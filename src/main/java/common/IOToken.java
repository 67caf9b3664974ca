/*
 * Performs IO actions for the language's IO values. An action takes the current token and returns
 * a token, or an IO value holding a token and a result. Every token is the one singleton, so
 * ordering comes only from how callers thread the values.
 */
package common;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Random;

import common.exceptions.SilverError;

import silver.core.NIOVal;
import silver.core.NRandomGen;
import silver.core.Pioval;

/**
 * The token that IO actions pass along: an action forces the token it is given before it does its
 * effect and gives back a token afterwards, so effects happen in the order in which the tokens are
 * threaded.
 */
public final class IOToken {
	/**
	 * The token a program starts with.
	 */
	public static final IOToken singleton = new IOToken();

	/**
	 * Private, so singleton is the only instance, and every action hands back this same object.
	 */
	private IOToken() {}

	/**
	 * Reads the bytes of a file: the IO value of the token after and the bytes.
	 */
	public NIOVal readByteFile(final StringCatter path) {
		try {
			// The whole file is read into memory. A read failure becomes a language error naming
			// the path, not an IO value.
			return new Pioval(this, Files.readAllBytes(Paths.get(path.toString())));
		} catch (final IOException e) {
			throw new SilverError("Could not read file " + path + ": " + e);
		}
	}

	/**
	 * Writes bytes to a file; the token after.
	 */
	public IOToken writeByteFile(final StringCatter path, final byte[] contents) {
		try {
			// With no options, Files.write creates the file or replaces its contents.
			Files.write(Paths.get(path.toString()), contents);
			return this;
		} catch (final IOException e) {
			throw new SilverError("Could not write file " + path + ": " + e);
		}
	}

	/**
	 * Runs a random generator from a fresh, unseeded source: the IO value of the token after and
	 * the value drawn.
	 */
	public NIOVal runRandomGen(final OriginContext originCtx, final NRandomGen gen) {
		// A new unseeded Random on every call, so results differ between runs and between calls.
		return new Pioval(this, RandomGen.runRandomGen(originCtx, new Random(), gen));
	}

	@Override
	public String toString() {
		return "IOToken";
	}
}
