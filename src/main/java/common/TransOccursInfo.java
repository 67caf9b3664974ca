/*
 * Holds the two inherited-slot indices of one translation-attribute occurrence as an immutable
 * pair.
 */
package common;

/**
 * A translation attribute's occurrence on a nonterminal: its value is a tree that is decorated in
 * place, with the inherited equations in the inherited slot inhsIndex and the decoration site in
 * the inherited slot decSiteIndex.
 */
public final class TransOccursInfo {
	public final int inhsIndex;
	public final int decSiteIndex;

	public TransOccursInfo(final int inhsIndex, final int decSiteIndex) {
		this.inhsIndex = inhsIndex;
		this.decSiteIndex = decSiteIndex;
	}
}
