/*
 * Signals an attribute demand that no equation could answer.
 */
package common.exceptions;

/**
 * An attribute was demanded that has no equation where it was needed.
 */
public class MissingDefinitionException extends SilverException {
	public MissingDefinitionException(final String message) {
		super(message);
	}
}
