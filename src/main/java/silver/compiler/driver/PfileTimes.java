/*
 * Builds one IO action that yields the largest modification time among files under a directory,
 * folding over the list with the IO applicative and max.
 */
package silver.compiler.driver;

/**
 * The time of the most recently changed of the given files in location.
 */
public final class PfileTimes {
	public static silver.core.NIO invoke(final common.OriginContext originCtx, final Object c_location, final Object c_files) {
		try {
			// The newest modification time among the files (0 for none).
			final String dir = common.Util.demand(c_location).toString();
			// The fold starts at 0, so an empty list gives 0.
			Object result = new silver.core.Isilver_core_Applicative_silver_core_IO().getMember_pure().invoke(originCtx, new Object[] {Integer.valueOf(0)}, null);
			for (common.ConsCell l = (common.ConsCell) common.Util.demand(c_files); !l.nil(); l = l.tail()) {
				// Paths are dir + name with no separator added, so location must end with one.
				final Object time = new silver.core.PfileTime(new common.StringCatter(dir + common.Util.demand(l.head()).toString()));
				// Each step maps max over the result so far, giving an IO of a function, and
				// applies it to this file's time. Times 5, 9, 7 give max(max(max(0, 5), 9), 7) =
				// 9.
				result = new silver.core.Isilver_core_Apply_silver_core_IO().getMember_ap().invoke(originCtx, new Object[] {
					new silver.core.Isilver_core_Functor_silver_core_IO().getMember_map().invoke(originCtx, new Object[] {new silver.core.Isilver_core_Ord_Integer().getMember_max(), result}, null), time}, null);
			}
			return (silver.core.NIO) result;
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:driver:fileTimes", t);
		}
	}

	public static final common.NodeFactory<silver.core.NIO> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.core.NIO> {
		public final silver.core.NIO invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PfileTimes.invoke(originCtx, children[0], children[1]);
		}
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.BaseTypeRep("Integer")));
		}
		public final String toString() { return "silver:compiler:driver:fileTimes"; }
	}
}
