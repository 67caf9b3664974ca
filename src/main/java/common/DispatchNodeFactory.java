package common;

/**
 * The constructor of a production that implements a dispatch signature, called through that
 * signature: the first arity arguments are the signature's.
 */
public final class DispatchNodeFactory<T> extends NodeFactory<T> {
	private final NodeFactory<T> prodFactory;
	private final int arity;

	public DispatchNodeFactory(final NodeFactory<T> prodFactory, final int arity) {
		this.prodFactory = prodFactory;
		this.arity = arity;
	}

	@Override
	public T invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
		return prodFactory.invoke(originCtx, args, namedArgs);
	}

	@Override
	public TypeRep getType() {
		return prodFactory.getType();
	}

	@Override
	public String toString() {
		return prodFactory + " (dispatch, " + arity + " arguments)";
	}
}
