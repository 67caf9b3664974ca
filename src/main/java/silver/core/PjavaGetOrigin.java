/*
 * Gives Silver code a function that returns the origin of any value as Maybe<OriginInfo>, by
 * demanding the argument and passing it to OriginsUtil.polyGetOrigin. Callers reach it through the
 * static invoke, either directly or through Factory, which also reports a polymorphic function
 * type. The node class itself only stores the single child and the local attribute tables.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.VarTypeRep;
import common.exceptions.TraceException;

/**
 * Function silver:core:javaGetOrigin
 * Implemented directly in Java via OriginsUtil.
 */
public final class PjavaGetOrigin extends FunctionNode {
	public static final int i_arg = 0;
	public static final int num_local_attrs = Init.count_local__ON__silver_core_javaGetOrigin;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Constructor
	 */
	public PjavaGetOrigin(Object c_arg)
	{
		super();
		this.child_arg = c_arg;
	}

	// Child Access
	private Object child_arg;
	/**
	 * Demands the child once and caches the value in place of the thunk; there is no cast, because
	 * the argument may have any type.
	 */
	public final Object getChild_arg() {
		final Object result = common.Util.demand(child_arg);
		child_arg = result;
		return result;
	}

	// Generic Child Access
	@Override
	public Object getChild(final int index)
	{
		switch(index)
		{
		case 0:
			return getChild_arg();
		default: return null;
		}
	}

	// Lazy Child Access
	public Object getChildLazy(final int index)
	{
		switch(index)
		{
		case 0:
			return child_arg;
		default: return null;
		}
	}

	// Children Count
	@Override
	public final int getNumberOfChildren() { return 1; }

	// Local Inherited Attribute Access
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key)
	{
		return localInheritedAttributes[key];
	}

	// Child Inherited Attribute Access
	@Override
	public Lazy[] getChildInheritedAttributes(final int key)
	{
		return childInheritedAttributes[key];
	}

	// Local Attribute Access
	@Override
	public Lazy getLocal(final int key)
	{
		return localAttributes[key];
	}

	// Local Attribute Count
	@Override
	public final int getNumberOfLocalAttrs()
	{
		return num_local_attrs;
	}

	// Local Attribute Names
	@Override
	public final String getNameOfLocalAttr(final int i)
	{
		return occurs_local[i];
	}

	// Function Name
	@Override
	public String getName() { return "silver:core:javaGetOrigin"; }

	/**
	 * The argument is forced before polyGetOrigin sees it, so the origin comes from the evaluated
	 * value rather than from a thunk. Any Throwable, including an error raised while evaluating
	 * the argument, is wrapped in a TraceException naming this function.
	 */
	public static NMaybe invoke(final OriginContext originCtx, final Object c_arg)
	{
		try {
			return OriginsUtil.polyGetOrigin(common.Util.demand(c_arg));
		}
		catch(Throwable e) {
			throw new TraceException("Error while evaluating function silver:core:javaGetOrigin", e);
		}
	}

	static final public NodeFactory<NMaybe> factory = new Factory();
	static public final class Factory extends NodeFactory<NMaybe> {
		@Override
		public final NMaybe invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Uses only children[0]; the named-argument array is ignored because the function
			// takes none.
			return PjavaGetOrigin.invoke(originCtx, children[0]);
		}
		public final AppTypeRep getType()
		{
			// A new type variable on each getType call leaves the parameter type unconstrained, so
			// each use can unify it with a different argument type; the result type is always
			// Maybe<OriginInfo>.
			final VarTypeRep p0TypeVar = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), p0TypeVar),
									 new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:core:OriginInfo"))
);
		}
		@Override
		public final String toString() { return "silver:core:javaGetOrigin"; }
	}
}
