/*
 * Joins three parts: the grammar as a dotted package, then I, the class name with colons turned
 * into underscores, an underscore, and the type's name from transTypeName. For example, grammar
 * "a:b" and class "c:Eq", with transTypeName giving "T", produce "a.b.Ic_Eq_T". The factory takes
 * the grammar, the class name and the Type, in that order.
 */
package silver.compiler.translation.java.core;

/**
 * The Java class of the instance of a type class for a type, declared in grammar g: e.g. silver.core.Isilver_core_Eq_String.
 */
public final class PmakeInstanceName {
	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_g, final Object c_className, final Object c_t) {
		try {
			// The grammar keeps every segment as a package part, whereas the class name is
			// flattened into a single identifier so that it fits inside one class name.
			return new common.StringCatter(common.Util.demand(c_g).toString().replace(':', '.') + ".I" + common.Util.demand(c_className).toString().replace(':', '_') + "_"
				+ silver.compiler.translation.java.type.PtransTypeName.invoke(originCtx, c_t).toString());
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:translation:java:core:makeInstanceName", t);
		}
	}

	public static final common.NodeFactory<common.StringCatter> factory = new Factory();
	public static final class Factory extends common.NodeFactory<common.StringCatter> {
		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PmakeInstanceName.invoke(originCtx, children[0], children[1], children[2]);
		}
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("String"));
		}
		public final String toString() { return "silver:compiler:translation:java:core:makeInstanceName"; }
	}
}
