/*
 * Turns a start index and a list into a list of Java source strings, each indexing a children
 * array. invoke forces both arguments, collects one string per list element, then rebuilds those
 * strings as a cons list. Factory lets generated code call it through the generic node-factory
 * form.
 */
package silver.compiler.translation.java.core;

/**
 * The Java expressions reading a factory's arguments, one per element, from position i of its children array.
 */
public final class PunpackChildren {
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_i, final Object c_elems) {
		try {
			// One "children[k]" per element, counting from i.
			int k = ((Integer) common.Util.demand(c_i)).intValue();
			final java.util.ArrayList<Object> r = new java.util.ArrayList<Object>();
			// k++ uses the index and then advances it, so from i = 2 a three-element list gives
			// children[2], children[3] and children[4]. An empty list gives an empty result.
			for (common.ConsCell l = (common.ConsCell) common.Util.demand(c_elems); !l.nil(); l = l.tail()) r.add(new common.StringCatter("children[" + k++ + "]"));
			common.ConsCell result = common.ConsCell.nil;
			// Consing from the last entry back to the first keeps the strings in list order.
			for (int j = r.size() - 1; j >= 0; j--) result = new common.ConsCell(r.get(j), result);
			return result;
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:translation:java:core:unpackChildren", t);
		}
	}

	public static final common.NodeFactory<common.ConsCell> factory = new Factory();
	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PunpackChildren.invoke(originCtx, children[0], children[1]);
		}
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("Integer")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")));
		}
		public final String toString() { return "silver:compiler:translation:java:core:unpackChildren"; }
	}
}
