/*
 * Represents the constructor of function types, fixed by a positional count and an ordered list of
 * named parameter names. It holds no type variables, so substitution returns it unchanged.
 */
package common;

/**
 * The constructor of function types with params positional and the named parameters namedParams;
 * applied to the parameter types, the named parameters' types and the result type.
 */
public final class FunctionTypeRep extends TypeRep {
	public final int params;
	public final String[] namedParams;

	public FunctionTypeRep(final int params, final String[] namedParams) {
		this.params = params;
		this.namedParams = namedParams;
	}

	@Override
	protected boolean unifyWith(final TypeRep other) {
		// Both the count and the names must match. Arrays.equals compares the names in order, so
		// the same names in a different order do not unify.
		return other instanceof FunctionTypeRep && ((FunctionTypeRep) other).params == params
			&& java.util.Arrays.equals(((FunctionTypeRep) other).namedParams, namedParams);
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
		// For example, 2 with names x and y gives "Function(2; x, y)"; with no names,
		// "Function(2)".
		return "Function(" + params + (namedParams.length > 0 ? "; " + String.join(", ", namedParams) : "") + ")";
	}
}
