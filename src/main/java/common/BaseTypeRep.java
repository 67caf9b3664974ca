/*
 * A type known only by its name; two such types unify exactly when their names are equal.
 */
package common;

/**
 * A named type, such as "Integer", "String", "[]" or a nonterminal's full name.
 */
public final class BaseTypeRep extends TypeRep {
	public final String name;

	public BaseTypeRep(final String name) {
		this.name = name;
	}

	@Override
	protected boolean unifyWith(final TypeRep other) {
		// Names are compared by String.equals, so two separate instances with the same name unify.
		return other instanceof BaseTypeRep && ((BaseTypeRep) other).name.equals(name);
	}

	@Override
	protected boolean mentions(final VarTypeRep v) {
		return false;
	}

	@Override
	public TypeRep substitute() {
		return this;
	}

	@Override
	public String toString() {
		return name;
	}
}
