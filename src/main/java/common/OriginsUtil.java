/*
 * Static helpers for origin tracking. The four shared origin-kind constants are used when origins
 * are built, for example SET_AT_CONSTRUCTION_OIT and SET_AT_ACCESS_OIT in OriginContext. The
 * helpers convert between arbitrary values and the language's Maybe type so that origins can be
 * read without knowing whether a value is Tracked.
 */
package common;

import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.NOriginInfoType;
import silver.core.Pjust;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.PsetAtAccessOIT;
import silver.core.PsetAtConstructionOIT;
import silver.core.PsetAtNewOIT;
import silver.core.PsetFromReificationOIT;

/**
 * Origin tracking: the kinds of origin, and reading and copying the origins of terms.
 */
public final class OriginsUtil {
	private OriginsUtil() {}

	/** Built in the equations of a production. */
	public static final NOriginInfoType SET_AT_CONSTRUCTION_OIT = new PsetAtConstructionOIT();
	/** Copied by new (and duplicate). */
	public static final NOriginInfoType SET_AT_NEW_OIT = new PsetAtNewOIT();
	/** Read as the value of an attribute. */
	public static final NOriginInfoType SET_AT_ACCESS_OIT = new PsetAtAccessOIT();
	/** Made from an AST by reification. */
	public static final NOriginInfoType SET_FROM_REIFICATION_OIT = new PsetFromReificationOIT();

	/**
	 * The origin of any value: just the origin of a term that records one, nothing otherwise.
	 */
	public static NMaybe polyGetOrigin(final Object o) {
		// Untracked values, and tracked ones whose getOrigin returns null, both give nothing.
		final NOriginInfo oi = o instanceof Tracked ? ((Tracked) o).getOrigin() : null;
		return oi == null ? new Pnothing() : new Pjust(oi);
	}

	/**
	 * The term an origin leads to: just that term, or nothing for an origin that names none.
	 */
	public static NMaybe getOriginLink(final NOriginInfo oi) {
		// Both origin productions that carry an origin term are handled alike: their child_origin
		// is returned.
		if (oi instanceof PoriginOriginInfo) {
			return new Pjust(((PoriginOriginInfo) oi).getChild_origin());
		}
		if (oi instanceof PoriginAndRedexOriginInfo) {
			return new Pjust(((PoriginAndRedexOriginInfo) oi).getChild_origin());
		}
		// Any other kind of origin info, or a null one, leads nowhere.
		return new Pnothing();
	}

	/**
	 * A copy of a term made in the context originCtx; a term that records no origin is its own
	 * copy.
	 */
	public static Object duplicatePoly(final Object o, final OriginContext originCtx) {
		// Untracked values are returned unchanged, not copied.
		return o instanceof Tracked ? ((Tracked) o).duplicate(originCtx) : o;
	}
}
