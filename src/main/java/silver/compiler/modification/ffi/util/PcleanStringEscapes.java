/*
 * Unescapes a string one backslash at a time. Each call decorates a node for the string, reads the
 * escape position and the escaped character from its locals, replaces that pair, and recurses on
 * the text after the pair. The text before the escape is kept as is, so each call handles only the
 * first escape, and recursion depth grows by one per escape. The child and local accessors, the
 * static tables and the factory let the runtime treat this function as a node.
 */
package silver.compiler.modification.ffi.util;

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

/**
 * The string s with each backslash escape replaced by the character it stands for: \n, \t and \r
 * by newline, tab and carriage return, and any other escaped character (such as \\ or \") by
 * itself. The local i is the position of the first backslash, c the character after it.
 */
public final class PcleanStringEscapes extends FunctionNode {
	/**
	 * This is the index of s in the child arrays and in getChild.
	 */
	public static final int i_s = 0;
	/**
	 * The local count comes from Init and sizes the local tables below. Indexes passed to the
	 * local getters must stay under it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_ffi_util_cleanStringEscapes;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * This holds the argument, which may not be evaluated yet. getChild_s writes the demanded
	 * value back, so later reads reuse it.
	 */
	private Object child_s;

	public PcleanStringEscapes(final Object c_s) {
		super();
		this.child_s = c_s;
	}

	public final StringCatter getChild_s() {
		return (StringCatter)(child_s = Util.demand(child_s));
	}

	public Object getChild(final int index) {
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
	public String getName() { return "silver:compiler:modification:ffi:util:cleanStringEscapes"; }

	public static StringCatter invoke(final OriginContext originCtx, final Object c_s) {
		try {
			// Decorating the new node is what makes the locals i and c readable through localAsIs.
			final DecoratedNode context = new PcleanStringEscapes(c_s).decorate(originCtx);
			final String s = context.childAsIs(i_s).toString();
			final int i = ((Integer)context.localAsIs(Init.silver_compiler_modification_ffi_util_FFIUtil_sv_22_18_i__ON__silver_compiler_modification_ffi_util_cleanStringEscapes)).intValue();
			// This ends the recursion. If there is no backslash, or the backslash is the last
			// character, the string comes back unchanged. For the three characters a, b,
			// backslash, i is 2 and 2 + 1 >= 3, so the trailing backslash survives.
			if(i < 0 || i + 1 >= s.length()) return new StringCatter(s);
			// c is read only after the bounds check, so it is never requested when no character
			// follows the backslash.
			final String c = context.localAsIs(Init.silver_compiler_modification_ffi_util_FFIUtil_sv_25_18_c__ON__silver_compiler_modification_ffi_util_cleanStringEscapes).toString();
			// Any other character maps to itself, so a doubled backslash becomes one backslash and
			// backslash-q becomes q.
			final String ch = c.equals("n") ? "\n" : c.equals("t") ? "\t" : c.equals("r") ? "\r" : c;
			// Take the four characters a, backslash, n, b. Here i is 1, so the prefix a plus a
			// newline is joined to the cleaned rest, which is b. Starting the rest at i + 2 drops
			// both the backslash and the escaped letter.
			return new StringCatter(new StringCatter(s.substring(0, i) + ch), invoke(originCtx, new StringCatter(s.substring(i + 2))));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:modification:ffi:util:cleanStringEscapes", t);
		}
	}

	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PcleanStringEscapes.invoke(originCtx, children[0]);
		}
		public final AppTypeRep getType() {
			// This is a one-argument function from String to String.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String"));
		}
		public final String toString() {
			return "silver:compiler:modification:ffi:util:cleanStringEscapes";
		}
	}
}
