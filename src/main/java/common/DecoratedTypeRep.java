/*
 * The type of a decorated node; it unifies only with another decorated type whose inner type
 * unifies.
 */
package common;

/**
 * The type of a decorated node of a nonterminal type.
 */
public final class DecoratedTypeRep extends TypeRep {
	public final TypeRep decoratedType;

	public DecoratedTypeRep(final TypeRep decoratedType) {
		this.decoratedType = decoratedType;
	}

	@Override
	protected boolean unifyWith(final TypeRep other) {
		// Decorated T never unifies with plain T, because only the inner types of two decorated
		// types are compared.
		return other instanceof DecoratedTypeRep && unify(decoratedType, ((DecoratedTypeRep) other).decoratedType);
	}

	@Override
	protected boolean mentions(final VarTypeRep v) {
		return decoratedType.resolve().mentions(v);
	}

	@Override
	public TypeRep substitute() {
		return new DecoratedTypeRep(decoratedType.substitute());
	}

	@Override
	public String toString() {
		return "Decorated " + decoratedType;
	}
}
