/*
 * Builds a String from an Integer ordinal by putting "$c_" in front of the text form of the
 * integer, so 65 gives "$c_65". invoke decorates a node that holds the argument, and a thunk reads
 * the argument through that decorated context. The Integer's toString member receives the argument
 * lazily, and the String semigroup's append joins the prefix to the result. Factory exposes the
 * same function as a value of type Integer -> String.
 */
package silver.compiler.extension.abella_compilation.abella;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Semigroup_String;

public final class PordinalToCharConstructor extends FunctionNode  {

	/**
	 * This is the index of the only child, the ordinal.
	 */
	public static final int i_ord = 0;

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_ordinalToCharConstructor;
	public static final String[] occurs_local = new String[PordinalToCharConstructor.num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[PordinalToCharConstructor.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PordinalToCharConstructor.num_local_attrs][];

	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[PordinalToCharConstructor.num_local_attrs];

	// Child values
	private Object child_ord;

	// Constructor
	public PordinalToCharConstructor(final Object c_ord) {
		super();
		this.child_ord = c_ord;
	}

	public final Integer getChild_ord() {
		// The stored argument is forced once and cached back into the field, and the cast throws
		// ClassCastException if it is not an Integer.
		final Integer result = (Integer)Util.demand(child_ord);
		child_ord = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
		// Only index 0 exists, so any other index returns null.
		case 0: return this.getChild_ord();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return child_ord;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return PordinalToCharConstructor.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PordinalToCharConstructor.occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:abella_compilation:abella:ordinalToCharConstructor";
	}

	public static StringCatter invoke(final OriginContext originCtx, final Object c_ord) {
		try {
			// Decorating the node gives the thunk below access to the argument through
			// context.childAsIsLazy(0), which passes it on lazily instead of forcing it here.
			final DecoratedNode context = (new PordinalToCharConstructor(c_ord)).decorate(originCtx);
			// The fixed "$c_" prefix comes first, then the integer's text.
			return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {/*0*/ new StringCatter("$c_"),
				/*1*/ new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(originCtx, new Object[] {/*0*/ context.childAsIsLazy(0)}, null);
					}
				})
				}, null);
		} catch(Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:ordinalToCharConstructor", t);
		}
	}

	public static final class Factory extends NodeFactory<StringCatter> {
		@Override
        public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// This delegates to the static invoke with children[0], and it reads neither the other
			// array entries nor the annotations.
			return PordinalToCharConstructor.invoke(originCtx, children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// This encodes the curried type Integer -> String: a one-argument function type
			// applied to Integer, then to the String result.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Integer")), new BaseTypeRep("String"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:abella:ordinalToCharConstructor";
		}
	}

	public static final NodeFactory<StringCatter> factory = new Factory();

}
