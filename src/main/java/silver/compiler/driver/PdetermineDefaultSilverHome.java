/*
 * Finds a default home directory from where the running class was loaded, and returns it with the
 * IO token it was given.
 */
package silver.compiler.driver;

/**
 * The compiler's home directory when SILVER_HOME is not set: the directory above the one holding the running jar.
 */
public final class PdetermineDefaultSilverHome {
	public static silver.core.NIOVal invoke(final common.OriginContext originCtx, final Object c_i) {
		try {
			// The compiler runs from <home>/jars/<name>.jar; anywhere else the home is left empty.
			String home = "";
			try {
				// The code source location of this class is turned into a file; when classes are
				// loaded from a directory rather than a jar, isFile is false and the home stays
				// empty.
				final java.io.File jar = new java.io.File(PdetermineDefaultSilverHome.class.getProtectionDomain().getCodeSource().getLocation().toURI());
				// Both the parent and the grandparent must exist. The parent's name is not
				// checked, so any jar two levels deep gives its grandparent, e.g.
				// /opt/s/jars/c.jar gives "/opt/s/".
				if (jar.isFile() && jar.getParentFile() != null && jar.getParentFile().getParentFile() != null) {
					home = jar.getParentFile().getParentFile().getPath() + "/";
				}
			} catch (final java.net.URISyntaxException | SecurityException e) {
				home = "";
			}
			return new silver.core.Pioval(false, c_i, new common.StringCatter(home));
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:driver:determineDefaultSilverHome", t);
		}
	}

	public static final common.NodeFactory<silver.core.NIOVal> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.core.NIOVal> {
		public final silver.core.NIOVal invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PdetermineDefaultSilverHome.invoke(originCtx, children[0]);
		}
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("IOToken")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IOVal"), new common.BaseTypeRep("String")));
		}
		public final String toString() { return "silver:compiler:driver:determineDefaultSilverHome"; }
	}
}
