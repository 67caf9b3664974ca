/*
 * Declares how terms carry origin information and how copies made from them record their origin.
 */
package common;

import silver.core.NOriginInfo;

/**
 * A term that records its origin: the term it was made from, and why.
 */
public interface Tracked {
	public NOriginInfo getOrigin();

	/**
	 * A copy whose origin is this term, with redex (the term that forwarded or rewrote to the
	 * copy, or null) and the origin notes notes.
	 */
	public Tracked duplicate(Node redex, ConsCell notes);

	/**
	 * A copy whose origin is this term, noted as made in the context originCtx.
	 */
	public default Tracked duplicate(final OriginContext originCtx) {
		// There is no redex, and the notes come from the context's rules turned into a list of the
		// language.
		return duplicate(null, originCtx.rulesAsSilverList());
	}

	/**
	 * The same term with another origin.
	 */
	public Tracked updateOriginInfo(NOriginInfo oi);
}
