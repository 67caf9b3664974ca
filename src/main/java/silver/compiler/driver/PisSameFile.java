/*
 * Compares two paths after making each one absolute against the working directory and dropping "."
 * and ".." segments, so "a/./b" and "a/b" compare equal. Symbolic links are not resolved and the
 * files need not exist, because only the path text is normalised.
 */
package silver.compiler.driver;

/**
 * Whether two paths name the same file, however they are spelled.
 */
public final class PisSameFile {
	public static Boolean invoke(final common.OriginContext originCtx, final Object c_a, final Object c_b) {
		try {
			// Both arguments are demanded and turned to strings. A malformed path makes Paths.get
			// throw, and that error is wrapped below.
			return java.nio.file.Paths.get(common.Util.demand(c_a).toString()).toAbsolutePath().normalize()
				.equals(java.nio.file.Paths.get(common.Util.demand(c_b).toString()).toAbsolutePath().normalize());
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:driver:isSameFile", t);
		}
	}

	public static final common.NodeFactory<Boolean> factory = new Factory();
	public static final class Factory extends common.NodeFactory<Boolean> {
		public final Boolean invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PisSameFile.invoke(originCtx, children[0], children[1]);
		}
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("Boolean"));
		}
		public final String toString() { return "silver:compiler:driver:isSameFile"; }
	}
}
