/*
 * Returns the first name formed as base followed by the decimal index that does not appear in
 * usedNames, counting upward from the given index. invoke decorates a node holding the three
 * arguments and tests the candidate with a String-equality contains. On a hit it calls itself with
 * index + 1 and the same list; on a miss it returns the candidate. For example, base "x", index 0
 * and usedNames ["x0", "x1"] try "x0", then "x1", and return "x2". Each retry adds a Java stack
 * frame and another TraceException wrapper.
 */
package silver.compiler.extension.abella_compilation.abella;

import common.DecoratedNode;
import common.FunctionNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.Util;

public final class PmakeUniqueName extends FunctionNode {

	/**
	 * Argument positions read through context.childAsIsLazy and childAsIs in invoke.
	 */
	public static final int i_base = 0;
	public static final int i_index = 1;
	public static final int i_usedNames = 2;
	
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_makeUniqueName;
	public static final String[] occurs_local = new String[num_local_attrs];
	
	/**
	 * Three slots matching the three arguments; none is filled here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Stores the arguments unforced; base may stay a thunk until the first candidate is built.
	 */
	public PmakeUniqueName(final Object c_base, final Object c_index, final Object c_usedNames) {
		child_base = c_base;
		child_index = c_index;
		child_usedNames = c_usedNames;
	}
	
	
	
	private Object child_base;
	@SuppressWarnings("unchecked")
	public final StringCatter getChild_base() {
		final StringCatter tmp = (StringCatter) Util.demand(child_base);
		child_base = tmp;
		return tmp;
	}
	private Object child_index;
	@SuppressWarnings("unchecked")
	public final Integer getChild_index() {
		final Integer tmp = (Integer) Util.demand(child_index);
		child_index = tmp;
		return tmp;
	}
	private Object child_usedNames;
	@SuppressWarnings("unchecked")
	public final common.ConsCell getChild_usedNames() {
		final common.ConsCell tmp = (common.ConsCell) Util.demand(child_usedNames);
		child_usedNames = tmp;
		return tmp;
	}
	/**
	 * Any index outside 0..2 returns null.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case 0:
			return getChild_base();
		case 1:
			return getChild_index();
		case 2:
			return getChild_usedNames();
		default:
			return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return child_base;
		case 1:
			return child_index;
		case 2:
			return child_usedNames;
		default:
			return null;
		}
	}
	public final int getNumberOfChildren() {
		return 3;
	}
	
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public final int getNumberOfLocalAttrs () {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	
	public String getName() {
		return "silver:compiler:extension:abella_compilation:abella:makeUniqueName";
	}
	
	/**
	 * usedNames is passed through unchanged on every retry, and only the index changes. The loop
	 * stops as soon as one candidate is absent from the list.
	 */
	public static StringCatter invoke(final OriginContext originCtx, final Object c_base, final Object c_index, final Object c_usedNames) {
		try {
			final DecoratedNode context = new PmakeUniqueName(c_base, c_index, c_usedNames).decorate(originCtx);
			// while base ++ index is already used, retry with the next index
			return (silver.core.Pcontains.invoke(originCtx, new silver.core.Isilver_core_Eq_String(), new Thunk(
				new Thunk.Evaluable<Object>() { public final Object eval() {
						// Candidate = base ++ toString(index), both lazy; with base "v" and index
						// 12 this is "v12".
						return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {context.childAsIsLazy(0), new Thunk(
							new Thunk.Evaluable<Object>() { public final Object eval() {
									return new silver.core.Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(originCtx, new Object[] {context.childAsIsLazy(1)}, null);
								}
							})}, null);
					}
				}), context.childAsIsLazy(2)) ? (StringCatter) invoke(originCtx, context.childAsIsLazy(0), new Thunk(
				new Thunk.Evaluable<Object>() { public final Object eval() {
						// Forces the current index and adds one. Java int arithmetic wraps
						// Integer.MAX_VALUE + 1 around to Integer.MIN_VALUE.
						return ((Integer) context.childAsIs(1)).intValue() + 1;
					}
				}), context.childAsIsLazy(2)) : (StringCatter) new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {context.childAsIsLazy(0), new Thunk(
				new Thunk.Evaluable<Object>() { public final Object eval() {
						// The miss branch builds the same candidate again from base and index and
						// returns it.
						return new silver.core.Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(originCtx, new Object[] {context.childAsIsLazy(1)}, null);
					}
				})}, null));
		} catch (Throwable t) {
			// Wraps any Throwable; in a chain of retries, each level adds its own wrapper around
			// the inner one.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:makeUniqueName", t);
		}
	}
	public static final NodeFactory<StringCatter> factory = new Factory();
	
	public static final class Factory extends NodeFactory<StringCatter> {
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Positional mapping: base, index, usedNames, in the same order as invoke.
			return PmakeUniqueName.invoke(originCtx, children[0], children[1], children[2]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Curried type String -> Integer -> [String] -> String.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("Integer")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.BaseTypeRep("String"));
		}
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:abella:makeUniqueName";
		}
	}
	
}
