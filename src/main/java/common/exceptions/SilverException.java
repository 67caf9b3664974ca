/*
 * Serves as the unchecked base of every runtime exception, so generated code need not declare
 * them.
 */
package common.exceptions;

/**
 * Root of the runtime's exceptions: anything raised while evaluating a program.
 */
public class SilverException extends RuntimeException {
	public SilverException(final String message) {
		super(message);
	}
	public SilverException(final String message, final Throwable cause) {
		super(message, cause);
	}
}
