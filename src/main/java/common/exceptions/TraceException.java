/*
 * Serves as the base for exceptions that add one line of context to a cause.
 */
package common.exceptions;

/**
 * One frame of an evaluation trace: says what was being evaluated when the cause was raised.
 */
public class TraceException extends SilverException {
	public TraceException(final String message, final Throwable cause) {
		super(message, cause);
	}
}
