/*
 * Produces a pattern-name string for a variable by calling patternConstructorName with the fixed
 * prefix "$mvar" and the given string ty. invoke wraps the argument in a node, decorates it, and
 * passes the child on lazily. Any Throwable raised along the way is rethrown as a TraceException
 * that names this function. Factory exposes the same call through NodeFactory using children[0].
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

public final  class PvarPatternName extends FunctionNode {

	public static final int i_ty = 0;
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_varPatternName;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] { -1, };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds the argument as passed, possibly unevaluated, until getChild_ty forces it.
	 */
	private Object ty;
	public PvarPatternName(final Object ty) {
		super();
		this.ty = ty;
	}

	public final StringCatter getChild_ty() {
		// Forces the argument and caches the resulting string in ty, so later calls do not
		// evaluate it again.
		final StringCatter result = (StringCatter) Util.demand(ty);
		ty = result;
		return result;
	}

	@Override
	public Object getChild(final int i) {
		switch(i) {
			case i_ty: return getChild_ty();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
			case i_ty: return ty;
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 1; }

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
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	@Override
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

	@Override
	public String getName() { return "silver:compiler:extension:abella_compilation:abella:varPatternName"; }

	
	public static StringCatter invoke(final OriginContext originCtx, final Object ty) {
		try {
			// Decorating gives a context from which the argument can be taken as-is. childAsIsLazy
			// passes ty through unforced, so patternConstructorName decides whether and when it is
			// evaluated.
			final DecoratedNode context = new PvarPatternName(ty).decorate(originCtx);
			return PpatternConstructorName.invoke(originCtx, new StringCatter("$mvar"), context.childAsIsLazy(i_ty));
		} catch(final Throwable t) {
			// Catches every Throwable, including errors, and adds this function's name to the
			// trace.
			throw new TraceException("Error while evaluating function " + "silver:compiler:extension:abella_compilation:abella:varPatternName", t);
		}
	}

	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {
		public Factory() { super(); }
		@Override
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PvarPatternName.invoke(originCtx, children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Gives the type as a one-argument function from String to String, with no named
			// parameters.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("String"));
		}

		@Override
		public final String toString() { return "silver:compiler:extension:abella_compilation:abella:varPatternName"; }
	}
}
