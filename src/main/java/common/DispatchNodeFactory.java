/*
 * Adapts a production constructor to a dispatch signature. Given the extras, it fixes them after
 * the signature's positions, leaving a function that takes the signature's arguments first.
 */
package common;

/**
 * The constructor of a production that implements a dispatch signature, as the signature calls
 * it: given the production's extra arguments, a function of the signature's sigArity arguments,
 * which come first among the production's children, the extra ones after them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DispatchNodeFactory extends NodeFactory<NodeFactory> {
	private final NodeFactory prodFactory;
	private final int sigArity;

	public DispatchNodeFactory(final NodeFactory prodFactory, final int sigArity) {
		this.prodFactory = prodFactory;
		this.sigArity = sigArity;
	}

	@Override
	public NodeFactory invoke(final OriginContext originCtx, final Object[] extras, final Object[] namedArgs) {
		// With sigArity 2 and extras [x, y], the positions are [2, 3], so the result still takes
		// arguments 0 and 1 and places x and y after them.
		final int[] extraPositions = new int[extras.length];
		for (int i = 0; i < extras.length; i++) {
			extraPositions[i] = sigArity + i;
		}
		return prodFactory.invokePartial(extraPositions, extras);
	}

	@Override
	public TypeRep getType() {
		// Reports the production's full type, not the type of the partial application.
		return prodFactory.getType();
	}

	@Override
	public String toString() {
		return "dispatch to " + prodFactory;
	}
}
