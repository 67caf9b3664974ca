/*
 * Replaces colons in a name with "$*$" and returns the new string; for example, "a:b:c" becomes
 * "a$*$b$*$c". invoke wraps the argument in a one-child function node and decorates it, then
 * passes the child, still lazy, to Psubstitute. encodedToColons performs the reverse substitution.
 * Factory lets callers invoke the function through an argument array.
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

public final class PencodeName extends FunctionNode {
	public static final int i_q = 0;
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_encodeName;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[PencodeName.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PencodeName.num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[PencodeName.num_local_attrs];

	/**
	 * Holds the argument as given or, after getChild_q, the forced StringCatter.
	 */
	private Object q;

	public  PencodeName(Object q) {
		super();
		this.q = q;
	}

	public final StringCatter getChild_q() {
		// Forces q and casts it to StringCatter, so a non-string fails with a ClassCastException;
		// writing the result back means later calls reuse it.
		StringCatter result = (StringCatter) Util.demand(q);
		this.q = result;
		return result;
	}

	@Override
	public final Object getChild(final int index) {

		switch (index) {
			case i_q: return getChild_q();
			default: return null;
		}
	}

	@Override
	public final Object getChildLazy(final int index) {

		switch (index) {
			case i_q: return this.q;
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return PencodeName.localInheritedAttributes[key];
	}

	@Override
	public final Lazy[] getChildInheritedAttributes(final int key) {
		return PencodeName.childInheritedAttributes[key];
	}

	@Override
	public final Lazy getLocal(int key) {
		return PencodeName.localAttributes[key];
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
		return "silver:compiler:extension:abella_compilation:abella:encodeName";
	}


	// Replaces every ":" in the name with "$*$".
	public static StringCatter invoke(final OriginContext originCtx, final Object q) {
		try {
			// Decorating yields a context from which child q is read lazily; the argument is not
			// forced here but handed to Psubstitute as is.
			DecoratedNode context = (new PencodeName(q)).decorate(originCtx);
			return Psubstitute.invoke(originCtx, new StringCatter(":"), new StringCatter("$*$"), context.childAsIsLazy(PencodeName.i_q));
		} catch (java.lang.Throwable t) {
			// Any Throwable, errors included, is rewrapped with this function's name so the trace
			// shows where evaluation failed.
			throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:encodeName", t);
		}
	}

	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {
		public  Factory() { }

		@Override
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Uses only the first child; an empty array throws an index error.
			return PencodeName.invoke(originCtx, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Describes String -> String: a one-parameter function type applied to a String
			// argument, then to a String result.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("String")), new BaseTypeRep("String"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:abella:encodeName";
		}
	}
}
