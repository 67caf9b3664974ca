/*
 * Uppercases a string on demand: the static invoke forces its possibly lazy argument to a
 * StringCatter, uppercases its text and wraps the result in a new StringCatter. An instance holds
 * the single child str, which getChild_str forces and caches in place, while getChildLazy returns
 * it as stored. The nested Factory lets callers apply the function to an argument array,
 * forwarding children[0] to invoke.
 */
package silver.core;

import common.FunctionNode;
import common.Lazy;

@SuppressWarnings("unused") public final class PtoUpper extends FunctionNode {
	public static final int i_str = 0;
	/**
	 * Every local attribute array below takes its length from this Init count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_toUpper;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized for exactly one child; no rows are assigned in this class.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[]   localAttributes          = new Lazy  [num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy  [num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[]{ -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	private Object str;
	public PtoUpper(final Object c_str) {
		this.str = c_str;
	}
	//Internal access to child nodes
	public final common.StringCatter getChild_str() {
		final common.StringCatter result = common.Util.<common.StringCatter>demand(str);
		// Writing the demanded value back means later calls, and getChildLazy, see the
		// StringCatter instead of the original object.
		this.str = result;
		return result;
	}
	public Object getChild(final int index) {
		// Only index 0 exists; other indexes return null rather than throwing.
		switch (index) {
			case 0: return getChild_str();
			default: return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return str;
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
	}
	// Reflection information
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	public Lazy   getLocal(final int key)                    { return localAttributes[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	public String getName() { return "silver:core:toUpper"; }
	@SuppressWarnings("unused") public static common.StringCatter invoke(final common.OriginContext originCtx, final Object str) {
		try {
			return 
				new common.StringCatter
					(
						common.Util
						.<common.StringCatter>demand(str)
						.toString()
						.toUpperCase()
					);
		} catch(final Throwable t) {
			// Every Throwable, including failures while forcing str, is wrapped so the error names
			// this function.
			throw new common.exceptions.TraceException("Error while evaluating function silver:core:toUpper", t);
		}
	}
	public static final common.NodeFactory<common.StringCatter> factory = new Factory();
	public static final class Factory extends common.NodeFactory<common.StringCatter> {
		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Reads just the first child; any further entries and namedNotApplicable are unused.
			return PtoUpper.invoke(originCtx, children[0]);
		}
		public final common.AppTypeRep getType() {
			// Nesting applies a one-argument function type to String, then applies the result to
			// String.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"));
		}
		public final String toString() { return "silver:core:toUpper"; }
	}
}
