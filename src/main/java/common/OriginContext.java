/*
 * Carries the current lhs and an array of notes while terms are built. The constructors accept
 * notes in several shapes and normalise them to one array. makeNewConstructionOrigin wraps the lhs
 * with those notes, and attrAccessCopy wraps an accessed term with them, each in a
 * PoriginOriginInfo.
 */
package common;

import silver.core.NOriginInfo;
import silver.core.NOriginNote;
import silver.core.PoriginOriginInfo;

/**
 * The context in which terms are built: the term whose equations are evaluated (lhs) and the
 * origin notes in effect. Terms built here record it as their origin.
 */
public final class OriginContext {
	/**
	 * The context of equations outside any production.
	 */
	public static final OriginContext GLOBAL_CONTEXT = new OriginContext((Node) null, null);

	/**
	 * Null for GLOBAL_CONTEXT; makeNewConstructionOrigin then gives no origin.
	 */
	public final Node lhs;
	private final NOriginNote[] notes;

	/**
	 * The context of lhs, with the notes given as an array or a list of the language, or those of
	 * another context or decorated node; null for none.
	 */
	public OriginContext(final Node lhs, final Object notes) {
		this.lhs = lhs;
		// An array is kept without copying, so later changes to it show here.
		if (notes instanceof NOriginNote[]) {
			this.notes = (NOriginNote[]) notes;
		} else if (notes instanceof ConsCell) {
			// A list is flattened with toArray and retyped to NOriginNote[] by Arrays.copyOf,
			// keeping its length and order.
			this.notes = java.util.Arrays.copyOf(((ConsCell) notes).toArray(), ((ConsCell) notes).length(), NOriginNote[].class);
		} else if (notes instanceof OriginContext) {
			// Shares the other context's array, as the DecoratedNode case does through its
			// originCtx.
			this.notes = ((OriginContext) notes).notes;
		} else if (notes instanceof DecoratedNode) {
			this.notes = ((DecoratedNode) notes).originCtx.notes;
		} else {
			// Null, or any other kind of object, gives no notes.
			this.notes = new NOriginNote[0];
		}
	}

	/**
	 * The context base, with further notes.
	 */
	public OriginContext(final OriginContext base, final NOriginNote[] notes) {
		// A null base gives a context with no lhs, holding only the new notes.
		this.lhs = base == null ? null : base.lhs;
		final NOriginNote[] baseNotes = base == null ? new NOriginNote[0] : base.notes;
		final NOriginNote[] more = notes == null ? new NOriginNote[0] : notes;
		// The base notes are copied into a longer array and the new ones appended after them, so
		// base is never changed. For example, 2 base notes and 1 more give a 3-note array with the
		// new note last.
		this.notes = java.util.Arrays.copyOf(baseNotes, baseNotes.length + more.length);
		System.arraycopy(more, 0, this.notes, baseNotes.length, more.length);
	}

	/**
	 * The notes in effect, as a list of the language.
	 */
	public ConsCell rulesAsSilverList() {
		return ConsCell.fromArray(notes);
	}

	/**
	 * The origin of a term built here (null outside any production).
	 */
	public NOriginInfo makeNewConstructionOrigin(final boolean newlyConstructed) {
		if (lhs == null) {
			return null;
		}
		// Records the lhs as the origin, the notes as a list, and newlyConstructed boxed as a
		// Boolean.
		return new PoriginOriginInfo(OriginsUtil.SET_AT_CONSTRUCTION_OIT, lhs, rulesAsSilverList(), Boolean.valueOf(newlyConstructed));
	}

	/**
	 * The value of an attribute, as read here: for a term that records its origin, a copy whose
	 * origin is the value read; any other value as it is.
	 */
	@SuppressWarnings("unchecked")
	public <T> T attrAccessCopy(final T o) {
		// Only Tracked values get a new origin, and that origin points at the accessed value
		// itself; untracked values pass through untouched.
		if (o instanceof Tracked) {
			final Tracked t = (Tracked) o;
			return (T) t.updateOriginInfo(new PoriginOriginInfo(OriginsUtil.SET_AT_ACCESS_OIT, t, rulesAsSilverList(), Boolean.FALSE));
		}
		return (T) o;
	}

	/**
	 * As attrAccessCopy, for a value of a type that may or may not record origins.
	 */
	@SuppressWarnings("unchecked")
	public <T> T attrAccessCopyPoly(final Object o) {
		return (T) attrAccessCopy(o);
	}
}
