/*
 * Implements a unification variable whose binding, once set by TypeRep.unify, is followed by
 * resolve, mentions, substitute and toString.
 */
package common;

/**
 * A type variable, bound at most once by unification.
 */
public final class VarTypeRep extends TypeRep {
	/**
	 * A shared counter gives each variable a distinct id for its printed name: a0, a1 and so on.
	 */
	private static int counter = 0;

	private final int id = counter++;
	private TypeRep binding;

	public VarTypeRep() {
	}

	/**
	 * Binds this (unbound, resolved) variable to t, unless t contains it.
	 */
	boolean bind(final TypeRep t) {
		// The occurs check refuses a binding such as a0 := List a0, which would make a cyclic
		// type.
		if (t.mentions(this)) {
			return false;
		}
		binding = t;
		return true;
	}

	@Override
	public TypeRep resolve() {
		return binding == null ? this : binding.resolve();
	}

	@Override
	protected boolean unifyWith(final TypeRep other) {
		return unify(this, other);
	}

	@Override
	protected boolean mentions(final VarTypeRep v) {
		// The resolved form is compared with v. An unbound variable other than v mentions nothing,
		// and a binding is searched structurally. If a1 is bound to a0, then a1 mentions a0.
		final TypeRep r = resolve();
		return r == v || (r != this && r.mentions(v));
	}

	@Override
	public TypeRep substitute() {
		return binding == null ? this : binding.substitute();
	}

	@Override
	public String toString() {
		return binding == null ? "a" + id : binding.toString();
	}
}
