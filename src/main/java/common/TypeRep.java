/*
 * Represents runtime types and unifies them, with variables bound in place. unify follows
 * bindings, binds a variable on either side, and otherwise leaves the structural comparison to
 * each subclass's unifyWith.
 */
package common;

/**
 * The type of a runtime value, as reflection and reification see it: a named type, a type applied
 * to an argument, a function type, a decorated type, or a type variable bound by unification.
 */
public abstract class TypeRep {
	/**
	 * Unifies two types, binding their type variables; false if they can't be made equal (some
	 * variables may then stay bound).
	 */
	public static boolean unify(final TypeRep a, final TypeRep b) {
		// Both sides are resolved first so bound variables are seen through. When both are
		// variables, x is bound to y. Example: unbound a0 against Int binds a0 to Int and returns
		// true.
		final TypeRep x = a.resolve();
		final TypeRep y = b.resolve();
		if (x == y) {
			return true;
		}
		if (x instanceof VarTypeRep) {
			return ((VarTypeRep) x).bind(y);
		}
		if (y instanceof VarTypeRep) {
			return ((VarTypeRep) y).bind(x);
		}
		return x.unifyWith(y);
	}

	/**
	 * This type with its bound variables followed.
	 */
	public TypeRep resolve() {
		// Only variables have bindings to follow; every other kind of type resolves to itself.
		return this;
	}

	/**
	 * Unifies with a type that is not a variable; this is not a variable either.
	 */
	protected abstract boolean unifyWith(TypeRep other);

	/**
	 * Whether the variable v occurs in this type.
	 */
	protected abstract boolean mentions(VarTypeRep v);

	/**
	 * The type with every bound variable replaced by its binding.
	 */
	public abstract TypeRep substitute();
}
