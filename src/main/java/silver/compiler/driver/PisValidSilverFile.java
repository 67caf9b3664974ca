package silver.compiler.driver;

/**
 * Whether a file of a grammar's directory is a source file of the language (hidden files are not).
 */
public final class PisValidSilverFile {
	/**
	 * Decides from the name alone whether a file is a source file. Names starting with a dot are
	 * rejected first; otherwise the name must end with one of the entries of the
	 * allowedSilverFileExtensions global. The file itself is never opened.
	 */
	public static Boolean invoke(final common.OriginContext originCtx, final Object c_f) {
		try {
			final String name = common.Util.demand(c_f).toString();
			// The hidden-file check comes first, so a dot-prefixed name is rejected even if it
			// ends with an allowed extension.
			if (name.startsWith(".")) return false;
			for (common.ConsCell l = (common.ConsCell) silver.compiler.driver.util.Init.global_allowedSilverFileExtensions.eval(); !l.nil(); l = l.tail()) {
				// This is a plain suffix test on the whole name, and the first match returns. If
				// the extension list is empty, every name is rejected.
				if (name.endsWith(common.Util.demand(l.head()).toString())) return true;
			}
			return false;
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:driver:isValidSilverFile", t);
		}
	}

	public static final common.NodeFactory<Boolean> factory = new Factory();
	public static final class Factory extends common.NodeFactory<Boolean> {
		public final Boolean invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PisValidSilverFile.invoke(originCtx, children[0]);
		}
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("Boolean"));
		}
		public final String toString() { return "silver:compiler:driver:isValidSilverFile"; }
	}
}
