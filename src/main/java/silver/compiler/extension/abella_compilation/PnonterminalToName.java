/*
 * Drops the first three characters of a string. invoke decorates a node that holds the argument
 * and calls substring from index 3 up to the string's length. Both the string and its length reach
 * substring lazily, and both are read with childAsIs because a string child is not decorated
 * further. The Factory exposes the function as String -> String.
 */
package silver.compiler.extension.abella_compilation;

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

import silver.core.Psubstring;

public final class PnonterminalToName extends FunctionNode {

	public static final int i_nt = 0;

	public static final Class<?> [] childTypes = {
		StringCatter.class
	};

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_nonterminalToName;

	public static final String [] occurs_local =
		new String[num_local_attrs];

	/**
	 * Entry 0 is never filled here, unlike the functions whose child is a nonterminal, since a
	 * String child takes no inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	public static final Lazy[] localAttributes =
		new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes =
		new Lazy[num_local_attrs][];

	/**
	 * Holds the raw argument until getChild_nt demands it and stores the forced string back.
	 */
	private Object nt;

	public PnonterminalToName(final Object a0) {
		super();

		this.nt = a0;
	}

	public final StringCatter getChild_nt() {
		// Forces the argument once and caches it in the field for later calls.
		return (StringCatter) (this.nt = Util.demand(this.nt));
	}

	@Override
	public final Object getChild(final int index) {
		switch(index) {
		case i_nt: return this.getChild_nt();
		default: return null;
		}
	}

	@Override
	public final Object getChildLazy(final int index) {
		switch(index) {
		case i_nt: return this.nt;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return PnonterminalToName.localInheritedAttributes[key];
	}

	@Override
	public final Lazy[] getChildInheritedAttributes(final int key) {
		return PnonterminalToName.childInheritedAttributes[key];
	}

	@Override
	public final Lazy getLocal(final int key) {
		return PnonterminalToName.localAttributes[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return PnonterminalToName.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PnonterminalToName.occurs_local[index];
	}

	@Override
	public final String getName() {
		return "silver:compiler:extension:abella_compilation:nonterminalToName";
	}

	public static final StringCatter invoke(final OriginContext originCtx, final Object a0) {
		try {
			final DecoratedNode context = (new PnonterminalToName(a0)).decorate(originCtx);
			// For example, for "abcdef" the length is 6, so substring(3, 6) gives "def".
			return Psubstring.invoke(originCtx, 3, new Thunk<Object>(new Thunk.Evaluable<Object>() {

				@Override
				public Object eval() {
					// The length is wrapped in a Thunk so that the string is only forced when
					// substring asks for the end index.
					return ((StringCatter) context.childAsIs(i_nt)).length();
				}}), context.childAsIsLazy(i_nt));
		}
		catch(final Throwable t) {
			// Any failure inside substring or while forcing the argument is rewrapped with this
			// function's name.
			throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:nonterminalToName", t);
		}
	}

	public static final class Factory extends NodeFactory<StringCatter> {

		@Override
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] may still be a thunk and is passed on unforced.
			return PnonterminalToName.invoke(originCtx, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Encodes the function type String -> String.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,new String[0]),new BaseTypeRep("String")),new BaseTypeRep("String"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:nonterminalToName";
		}

	}

	public static final NodeFactory<? extends StringCatter> factory = new Factory();

}
