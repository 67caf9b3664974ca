/*
 * Signals errors caused by the running program, with or without a cause.
 */
package common.exceptions;

/**
 * An error in the program being run: a failed reification, a call of error(), a bad argument.
 */
public class SilverError extends SilverException {
	public SilverError(final String message) {
		super(message);
	}
	public SilverError(final String message, final Throwable cause) {
		super(message, cause);
	}
}
