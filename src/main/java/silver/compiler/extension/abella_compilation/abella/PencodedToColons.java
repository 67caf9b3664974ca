/*
 * Turns each "$*$" in a name back into ":" and returns the new string; for example, "a$*$b"
 * becomes "a:b". This reverses encodeName, so encoding "a:b" and then decoding it gives "a:b"
 * again. invoke wraps the argument in a one-child function node and decorates it, then passes the
 * child lazily to Psubstitute. Factory lets callers invoke the function through an argument array.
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
import common.Util;
import common.exceptions.TraceException;

import silver.core.Psubstitute;

public final class PencodedToColons extends FunctionNode {
	public static final int i_name = 0;
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_encodedToColons;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[PencodedToColons.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PencodedToColons.num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[PencodedToColons.num_local_attrs];

	/**
	 * Holds the argument as given or, after getChild_name, the forced StringCatter.
	 */
	private Object name;

	public  PencodedToColons(Object name) {
		super();
		this.name = name;
	}

	public final StringCatter getChild_name() {
		// Forces name and casts it to StringCatter, so a non-string fails with a
		// ClassCastException; writing the result back means later calls reuse it.
		StringCatter result = (StringCatter) Util.demand(name);
		this.name = result;
		return result;
	}

	@Override
	public final Object getChild(final int index) {

		switch (index) {
			case i_name: return getChild_name();
			default: return null;
		}
	}

	@Override
	public final Object getChildLazy(final int index) {

		switch (index) {
			case i_name: return this.name;
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return PencodedToColons.localInheritedAttributes[key];
	}

	@Override
	public final Lazy[] getChildInheritedAttributes(final int key) {
		return PencodedToColons.childInheritedAttributes[key];
	}

	@Override
	public final Lazy getLocal(int key) {
		return PencodedToColons.localAttributes[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}

	public final String getName() {
		return "silver:compiler:extension:abella_compilation:abella:encodedToColons";
	}


	// Turns every "$*$" in the name back into ":".
	public static StringCatter invoke(final OriginContext originCtx, final Object name) {
		try {
			// Decorating yields a context from which the child is read lazily; name is not forced
			// here but handed to Psubstitute as is.
			DecoratedNode context = (new PencodedToColons(name)).decorate(originCtx);
			return Psubstitute.invoke(originCtx, new StringCatter("$*$"), new StringCatter(":"), context.childAsIsLazy(PencodedToColons.i_name));
		} catch (java.lang.Throwable t) {
			// Any Throwable, errors included, is rewrapped with this function's name so the trace
			// shows where evaluation failed.
			throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:encodedToColons", t);
		}
	}

	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {
		public  Factory() { }

		@Override
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Uses only the first child; an empty array throws an index error.
			return PencodedToColons.invoke(originCtx, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Describes String -> String, the same shape as encodeName, so the two can be swapped
			// wherever a String-to-String function is expected.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("String")), new BaseTypeRep("String"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:abella:encodedToColons";
		}
	}
}
