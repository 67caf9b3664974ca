/*
 * Holds the parts of a collection attribute's equation: an optional base and the contributed
 * pieces, in the order they were added. Subclasses supply eval, which combines them.
 */
package common;

import java.util.ArrayList;

/**
 * The equation of a collection attribute: a base equation and the pieces that other equations
 * contribute; each subclass says how they are combined.
 */
public abstract class CollectionAttribute implements Lazy {
	/**
	 * The attribute's index, where the collection stands in its table (unused by the equation).
	 */
	protected final int index;
	/**
	 * Null until setBase is called; a later call replaces it.
	 */
	private Lazy base;
	/**
	 * Kept in the order addPiece was called.
	 */
	private final ArrayList<Lazy> pieces = new ArrayList<Lazy>();

	public CollectionAttribute() {
		this(-1);
	}

	public CollectionAttribute(final int index) {
		this.index = index;
	}

	public Lazy getBase() {
		return base;
	}

	public void setBase(final Lazy base) {
		this.base = base;
	}

	public ArrayList<Lazy> getPieces() {
		// Returns the live list, not a copy, so changes made by the caller are seen by the
		// equation.
		return pieces;
	}

	public void addPiece(final Lazy piece) {
		pieces.add(piece);
	}
}
