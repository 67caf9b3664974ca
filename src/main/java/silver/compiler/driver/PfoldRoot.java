/*
 * Turns a list of parsed files into a Grammar chain that keeps their order. The list is first
 * copied into an ArrayList. consGrammar nodes are then stacked from the last file back to the
 * first, on top of a nilGrammar, so an empty list yields just the nilGrammar.
 */
package silver.compiler.driver;

/**
 * The grammar made of the parsed files, in order.
 */
public final class PfoldRoot {
	public static silver.compiler.definition.core.NGrammar invoke(final common.OriginContext originCtx, final Object c_roots) {
		try {
			silver.compiler.definition.core.NGrammar g = new silver.compiler.definition.core.PnilGrammar(false);
			final java.util.ArrayList<Object> l = new java.util.ArrayList<Object>();
			// Copying into an array lets the next loop build from the end by index, with no
			// recursion over the list.
			for (common.ConsCell c = (common.ConsCell) common.Util.demand(c_roots); !c.nil(); c = c.tail()) l.add(c.head());
			// Example: files [f1, f2] give consGrammar(f1, consGrammar(f2, nilGrammar)), the same
			// order as the input.
			for (int i = l.size() - 1; i >= 0; i--) g = new silver.compiler.definition.core.PconsGrammar(false, l.get(i), g);
			return g;
		} catch (final Throwable t) {
			// Wraps any failure, a bad cast of the list included, with the function's name.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:driver:foldRoot", t);
		}
	}

	public static final common.NodeFactory<silver.compiler.definition.core.NGrammar> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NGrammar> {
		public final silver.compiler.definition.core.NGrammar invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PfoldRoot.invoke(originCtx, children[0]);
		}
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:core:File"))), new common.BaseTypeRep("silver:compiler:definition:core:Grammar"));
		}
		public final String toString() { return "silver:compiler:driver:foldRoot"; }
	}
}
