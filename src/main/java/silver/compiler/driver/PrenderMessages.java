/*
 * Renders one (file, messages) pair as a bracketed header of the grammar source joined with the
 * file name, followed by the messages as text and a trailing newline. Any failure, including a
 * cast of an entry that is not a pair, is rethrown as a TraceException naming the function.
 */
package silver.compiler.driver;

/**
 * The messages of one file of a grammar, under the file's path.
 */
public final class PrenderMessages {
	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_grammarSource, final Object c_entry) {
		try {
			final Object entry = common.Util.demand(c_entry);
			// No separator is inserted between the grammar source and the fst of the pair; they
			// are concatenated as they are.
			return new common.StringCatter("[" + common.Util.demand(c_grammarSource).toString() + common.Util.demand(((silver.core.Afst) entry).getAnno_silver_core_fst()).toString() + "]\n"
				+ silver.langutil.PmessagesToString.invoke(originCtx, ((silver.core.Asnd) entry).getAnno_silver_core_snd()).toString() + "\n");
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:driver:renderMessages", t);
		}
	}

	public static final common.NodeFactory<common.StringCatter> factory = new Factory();
	public static final class Factory extends common.NodeFactory<common.StringCatter> {
		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PrenderMessages.invoke(originCtx, children[0], children[1]);
		}
		public final common.TypeRep getType() {
			// Describes a function from a String and a Pair of String and list of Message to
			// String, matching the two arguments of invoke.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:langutil:Message")))), new common.BaseTypeRep("String"));
		}
		public final String toString() { return "silver:compiler:driver:renderMessages"; }
	}
}
