/*
 * Combines the base and each piece from left to right using the alt member of the Maybe Alt
 * instance, with the running result on the left.
 */
package silver.compiler.driver.util;

/**
 * Collection attribute maybeGrammarSource: the first of the base and the pieces that holds a value.
 */
public class CAmaybeGrammarSource extends common.CollectionAttribute {
	public CAmaybeGrammarSource(final int index) {
		super(index);
	}

	public Object eval(final common.DecoratedNode context) {
		// Productions that only add pieces start from the operator's identity.
		silver.core.NMaybe result = getBase() == null ? new silver.core.Pnothing(false) : (silver.core.NMaybe) getBase().eval(context);
		for (int i = 0; i < getPieces().size(); i++) {
			// The piece is evaluated to build the argument array, so every piece is computed even
			// once result holds a value; nothing, just(x), just(y) gives just(x).
			result = (silver.core.NMaybe) new silver.core.Isilver_core_Alt_silver_core_Maybe().getMember_alt().invoke(context.originCtx, new Object[] {result, getPieces().get(i).eval(context)}, null);
		}
		return result;
	}
}
