/*
 * Registers automatic copying of the docEnv inherited attribute on each production passed to
 * decorate; one shared instance serves every production.
 */
package silver.compiler.extension.doc.core;

/**
 * Copies the inherited attribute docEnv from a node to its children.
 */
public class DdocEnv extends common.Decorator {
	public static final DdocEnv singleton = new DdocEnv();

	public void decorate(common.RTTIManager.Prodleton<?> n) {
		decorateAutoCopy(n, "silver:compiler:extension:doc:core:docEnv");
	}
}
