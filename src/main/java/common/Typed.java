/*
 * Lets runtime values report their TypeRep.
 */
package common;

/**
 * A runtime value that knows its type.
 */
public interface Typed {
	public TypeRep getType();
}
