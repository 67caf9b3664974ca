/*
 * Gives the type of a constructor applied to one argument, so a multi-argument type such as a
 * function or list type is a left-nested chain of these. Unification works part by part and the
 * occurs check looks into both parts. toString walks the whole chain back to its head, then prints
 * it as a list, a function signature or a generic application.
 */
package common;

/**
 * A type constructor applied to one argument; a type of several arguments is a chain of these.
 */
public final class AppTypeRep extends TypeRep {
	public final TypeRep constructorType;
	public final TypeRep argumentType;

	public AppTypeRep(final TypeRep constructorType, final TypeRep argumentType) {
		this.constructorType = constructorType;
		this.argumentType = argumentType;
	}

	@Override
	protected boolean unifyWith(final TypeRep other) {
		if (!(other instanceof AppTypeRep)) {
			return false;
		}
		final AppTypeRep o = (AppTypeRep) other;
		// Both parts must unify, the constructor first; if the constructor fails, the argument is
		// never tried.
		return unify(constructorType, o.constructorType) && unify(argumentType, o.argumentType);
	}

	@Override
	protected boolean mentions(final VarTypeRep v) {
		// Both parts are resolved before the check, so a variable reached through another type's
		// binding is still found.
		return constructorType.resolve().mentions(v) || argumentType.resolve().mentions(v);
	}

	@Override
	public TypeRep substitute() {
		return new AppTypeRep(constructorType.substitute(), argumentType.substitute());
	}

	@Override
	public String toString() {
		// Collect the head and the arguments of the whole chain.
		final java.util.ArrayList<TypeRep> args = new java.util.ArrayList<TypeRep>();
		TypeRep head = this;
		// Walks left down the chain and prepends each argument, so the list ends in source order.
		// For F applied to A then B, args becomes [A, B] and head becomes F.
		while (head.resolve() instanceof AppTypeRep) {
			final AppTypeRep a = (AppTypeRep) head.resolve();
			args.add(0, a.argumentType);
			head = a.constructorType;
		}
		head = head.resolve();
		// The list constructor with exactly one argument prints in brackets, so "[]" applied to
		// Integer gives "[Integer]".
		if (head instanceof BaseTypeRep && ((BaseTypeRep) head).name.equals("[]") && args.size() == 1) {
			return "[" + args.get(0) + "]";
		}
		if (head instanceof FunctionTypeRep) {
			final FunctionTypeRep f = (FunctionTypeRep) head;
			// A function is printed as a signature only when it is fully applied. For Function(2;
			// x) applied to A, B, C and R, the size 4 equals 2+1+1, giving "(R ::= A B; x::C)".
			if (args.size() == f.params + f.namedParams.length + 1) {
				final StringBuilder sb = new StringBuilder("(").append(args.get(args.size() - 1)).append(" ::=");
				for (int i = 0; i < f.params; i++) {
					sb.append(" ").append(args.get(i));
				}
				if (f.namedParams.length > 0) {
					sb.append(";");
					for (int i = 0; i < f.namedParams.length; i++) {
						sb.append(" ").append(f.namedParams[i]).append("::").append(args.get(f.params + i));
					}
				}
				return sb.append(")").toString();
			}
		}
		// Any other head, or a partly applied function, prints as "Head<A B>".
		final StringBuilder sb = new StringBuilder(head.toString()).append("<");
		for (int i = 0; i < args.size(); i++) {
			sb.append(i == 0 ? "" : " ").append(args.get(i));
		}
		return sb.append(">").toString();
	}
}
