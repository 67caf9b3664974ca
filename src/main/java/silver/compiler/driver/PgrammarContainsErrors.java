/*
 * Decides from a grammar's messages whether the build should fail. It walks each pair of file name
 * and message list, decorates each message to read its severity, and returns true at the first
 * message at or above the threshold. warnError sets that threshold.
 */
package silver.compiler.driver;

/**
 * Whether the messages of a grammar's files hold an error that fails the build.
 */
public final class PgrammarContainsErrors {
	public static Boolean invoke(final common.OriginContext originCtx, final Object c_errs, final Object c_warnError) {
		try {
			// Errors always count; warnings count too when warnings are treated as errors.
			final int least = ((Boolean) common.Util.demand(c_warnError)).booleanValue() ? 1 : 2;
			// Example: a message list holding a single severity-1 message gives true only when
			// warnError is true, and false otherwise.
			for (common.ConsCell l = (common.ConsCell) common.Util.demand(c_errs); !l.nil(); l = l.tail()) {
				// Each outer element is a pair; only its second component, the message list, is
				// read, and the file name is ignored.
				for (common.ConsCell m = (common.ConsCell) ((silver.core.Asnd) common.Util.demand(l.head())).getAnno_silver_core_snd(); !m.nil(); m = m.tail()) {
					// Each message is decorated with no inherited attributes only to read its
					// synthesized severity. The scan returns at the first hit, so later messages
					// are never decorated.
					if (((Integer) ((common.Decorable) common.Util.demand(m.head())).decorate(common.TopNode.singleton, (common.Lazy[]) null).synthesized(silver.langutil.Init.silver_langutil_severity__ON__silver_langutil_Message)).intValue() >= least) return true;
				}
			}
			// Reached for an empty list, for lists with no messages, or when every severity is
			// below the threshold.
			return false;
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:driver:grammarContainsErrors", t);
		}
	}

	public static final common.NodeFactory<Boolean> factory = new Factory();
	public static final class Factory extends common.NodeFactory<Boolean> {
		public final Boolean invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PgrammarContainsErrors.invoke(originCtx, children[0], children[1]);
		}
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:langutil:Message"))))), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("Boolean"));
		}
		public final String toString() { return "silver:compiler:driver:grammarContainsErrors"; }
	}
}
