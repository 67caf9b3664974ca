/*
 * Returns a one-element list with a duplicate-jar-name warning when both arguments evaluate to
 * Pjust, and an empty list otherwise; the factory's type gives both arguments as Maybe String and
 * the result as a list of Message.
 */
package silver.compiler.definition.core;

/**
 * Function silver:compiler:definition:core:warnIfMultJarName: a warning when both a and b give a jar name.
 */
public final class PwarnIfMultJarName {
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object a, final Object b) {
		try {
			// Both arguments are forced; if a is not Pjust, b is never forced, because &&
			// short-circuits.
			if (common.Util.demand(a) instanceof silver.core.Pjust && common.Util.demand(b) instanceof silver.core.Pjust) {
				// Only b's contained value goes into the text, and the warning is tied to an
				// ambient origin built from originCtx.
				return new common.ConsCell(silver.langutil.PwrnFromOrigin.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false), new common.StringCatter("Duplicate specification of jar name: " + ((silver.core.Pjust) common.Util.demand(b)).getChild(0))), common.ConsCell.nil);
			}
			return common.ConsCell.nil;
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:core:warnIfMultJarName", t);
		}
	}

	public static final common.NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		@Override
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PwarnIfMultJarName.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:langutil:Message")));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:warnIfMultJarName";
		}
	}
}
