/*
 * Builds a name for a local attribute by joining the literal "local", Init.global_name_sep and the
 * given string. For example, a separator of "_" and an argument "x" would give "local_x". invoke
 * wraps the argument in a decorated node, reads it back lazily inside a Thunk, and rethrows any
 * failure as a TraceException naming the function. Factory adapts the call to an argument array.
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

import silver.core.Isilver_core_Semigroup_String;

public final class PinhChildEquationName_localIndex extends FunctionNode {
	/**
	 * The only argument slot. invoke reads it back from the context at this index.
	 */
	public static final int i_localAttr = 0;
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_inhChildEquationName_localIndex;
	public static final String[] occurs_local = new String[PinhChildEquationName_localIndex.num_local_attrs];
	/**
	 * A single row for the single argument. It is not allocated, since the argument is a plain
	 * string.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[PinhChildEquationName_localIndex.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PinhChildEquationName_localIndex.num_local_attrs][];
	public static final int[] childInhContextTypeVars =  {-1};
	
	public static final int[] localInhContextTypeVars = new int[PinhChildEquationName_localIndex.num_local_attrs];
	
	/**
	 * Holds the argument as passed until getChild_localAttr forces it and stores the forced
	 * StringCatter back.
	 */
	private Object child_localAttr;
	
	public PinhChildEquationName_localIndex(final Object c_localAttr) {
		this.child_localAttr = c_localAttr;
	}
	
	@SuppressWarnings("unchecked")
	public final StringCatter getChild_localAttr() {
		StringCatter u = (StringCatter) Util.demand(this.child_localAttr);
		this.child_localAttr = u;
		return u;
	}
	
	@Override
	public Object getChild(final int num) {
		switch(num) {
		case i_localAttr: return this.getChild_localAttr();
		default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int num) {
		switch(num) {
		case i_localAttr: return this.child_localAttr;
		default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	
	
	@Override
	public Lazy[] getLocalInheritedAttributes(final int prod) {
		return localInheritedAttributes[prod];
	}
	public Lazy[] getChildInheritedAttributes(final int prod) {
		return childInheritedAttributes[prod];
	}
	
	@Override
	public Lazy getLocal(final int num) {
		return localAttributes[num];
	}
	
	@Override
	public final int getNumberOfLocalAttrs() {
		return PinhChildEquationName_localIndex.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int num) {
		return PinhChildEquationName_localIndex.occurs_local[num];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:abella_compilation:abella:inhChildEquationName_localIndex";
	}
	/**
	 * Result is append("local", append(sep, localAttr)). The inner append is a Thunk, so the
	 * argument is demanded only when the outer append needs it.
	 */
	public static StringCatter invoke(final OriginContext originCtx, final Object c_localAttr) {
	
	try {
		// Decorating does not force the argument. childAsIsLazy later passes it on without
		// evaluating it first.
		final DecoratedNode context = new PinhChildEquationName_localIndex(c_localAttr).decorate(originCtx);
		return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("local"), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {Init.global_name_sep, context.childAsIsLazy(PinhChildEquationName_localIndex.i_localAttr)}, null);
			}
		})}, null);
	} catch(Throwable t) {
		// Any Throwable, Errors included, is rethrown with this function's name.
		throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:inhChildEquationName_localIndex", t);
	}
}
	
	public static final class Factory extends NodeFactory<StringCatter> {
		
		@Override
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Reads only the first array entry, which must be present.
			return PinhChildEquationName_localIndex.invoke(originCtx, children[0]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// Encodes the one-argument function type String -> String.
			return new AppTypeRep( new AppTypeRep( new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String"));
		}
		
		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:abella:inhChildEquationName_localIndex";
		}
	}
	
	public static final NodeFactory<StringCatter> factory = new Factory();
}
