/*
 * Returns the input string with its first character in upper case. It decorates a Pcapitalize node
 * so that the local first can be read, upper-cases that local, and joins it with the rest of the
 * string taken from index 1. The static tables give decoration the local-attribute slots it reads
 * by index. Factory makes the same function callable with an argument array.
 */
package silver.compiler.extension.datalog;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Psubstring;

/**
 * The string s with its first character (the local first) in upper case.
 */
public final class Pcapitalize extends FunctionNode {
	public static final int i_s = 0;
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_datalog_capitalize;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds the given value until getChild_s replaces it with the demanded StringCatter.
	 */
	private Object child_s;

	public Pcapitalize(final Object c_s) {
		super();
		this.child_s = c_s;
	}

	public final StringCatter getChild_s() {
		// The demanded value is cast to StringCatter and stored back, so it is computed only once.
		return (StringCatter)(child_s = Util.demand(child_s));
	}

	public Object getChild(final int index) {
		// Index 0 is the only child, and any other index returns null.
		return index == 0 ? getChild_s() : null;
	}

	public Object getChildLazy(final int index) {
		return index == 0 ? child_s : null;
	}

	public final int getNumberOfChildren() { return 1; }
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	public Lazy getLocal(final int key) { return localAttributes[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	public String getName() { return "silver:compiler:extension:datalog:capitalize"; }

	public static StringCatter invoke(final OriginContext originCtx, final Object c_s) {
		try {
			// The node is decorated only so that the local first can be read from the context.
			final DecoratedNode context = new Pcapitalize(c_s).decorate(originCtx);
			final StringCatter s = (StringCatter)context.childAsIs(i_s);
			// Worked case: for s = "datalog", the upper-cased local first is joined with
			// Psubstring from 1 to length 7, which is "atalog", giving "Datalog".
			return new StringCatter(PtoUpperCase.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_extension_datalog_AbstractSyntax_sv_86_2_first__ON__silver_compiler_extension_datalog_capitalize)),
				Psubstring.invoke(originCtx, 1, s.length(), s));
		} catch (Throwable t) {
			// Any failure inside invoke becomes a TraceException that names capitalize and keeps
			// the cause.
			throw new TraceException("Error while evaluating function silver:compiler:extension:datalog:capitalize", t);
		}
	}

	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// The only argument is children[0], and the named-argument array is not used.
			return Pcapitalize.invoke(originCtx, children[0]);
		}
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String"));
		}
		public final String toString() {
			return "silver:compiler:extension:datalog:capitalize";
		}
	}
}
