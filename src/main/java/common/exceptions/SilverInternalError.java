/*
 * Signals states that the generated code must never reach, with or without a cause.
 */
package common.exceptions;

/**
 * A state the generated code should never reach (an unknown annotation, a wrapper decorated
 * directly, a production that claims a forward it does not have).
 */
public class SilverInternalError extends SilverException {
	public SilverInternalError(final String message) {
		super(message);
	}
	public SilverInternalError(final String message, final Throwable cause) {
		super(message, cause);
	}
}
