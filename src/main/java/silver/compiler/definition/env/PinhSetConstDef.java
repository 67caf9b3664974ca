/*
 * Builds an environment Def for an inhSet constant named fn, declared in grammar sg at location
 * sl. invoke decorates a node that holds the three arguments and returns a PtypeDef whose content
 * is a thunk. Only when that thunk is forced does PdefaultEnvItem run, keyed by the fullName
 * attribute index, with a further thunk that builds a PinhSetConstDcl from the decorated children.
 * Factory adapts positional child arrays to invoke.
 */
package silver.compiler.definition.env;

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

import silver.core.NLocation;

/**
 * Child indices: sg is 0, sl is 1 and fn is 2, the same order as invoke's parameters.
 */
public final class PinhSetConstDef extends FunctionNode {

	public static final int i_sg = 0;

	public static final int i_sl = 1;

	public static final int i_fn = 2;

	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_inhSetConstDef;

	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final int[] childInhContextTypeVars = { -1, -1, -1 };

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	static {
		// Only child 1, the NLocation, gets an inherited-attribute table, sized to
		// NLocation.num_inh_attrs. The String children at 0 and 2 keep null entries.
		childInheritedAttributes[1] = new Lazy[NLocation.num_inh_attrs];
	}

	private Object child_sg;

	private Object child_sl;

	private Object child_fn;

	/**
	 * The arguments are stored as given. Each getter replaces its field with the value returned by
	 * Util.demand on first access.
	 */
	public PinhSetConstDef(final Object sg, final Object sl, final Object fn) {
		super();
		child_sg = sg;
		child_sl = sl;
		child_fn = fn;
	}

	public final StringCatter getChild_sg() {
		return (StringCatter) (child_sg = Util.demand(child_sg));
	}

	public final NLocation getChild_sl() {
		return (NLocation) (child_sl = Util.demand(child_sl));
	}

	public final StringCatter getChild_fn() {
		return (StringCatter) (child_fn = Util.demand(child_fn));
	}

	@Override
	public Object getChild(final int i) {
		switch (i) {
		case i_sg:
			return getChild_sg();
		case i_sl:
			return getChild_sl();
		case i_fn:
			return getChild_fn();
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
		case i_sg:
			return child_sg;
		case i_sl:
			return child_sl;
		case i_fn:
			return child_fn;
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	@Override
	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:env:inhSetConstDef";
	}

	public static NDef invoke(final OriginContext originCtx, final Object sg, final Object sl, final Object fn) {
		try {
			// Decorating first lets the later thunks read the children through fn_decorated,
			// including sl in its decorated form.
			final DecoratedNode fn_decorated = new PinhSetConstDef(sg, sl, fn)
			.decorate(originCtx);
			return new PtypeDef(new Thunk(new Thunk.Evaluable() {
				@Override
				public final Object eval() {
					return PdefaultEnvItem.invoke(originCtx, Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo, new Thunk(
						new Thunk.Evaluable() {
							@Override
							public final Object eval() {
								// The order changes here: PinhSetConstDcl takes fn first, then sg
								// as sourceGrammar, then sl as sourceLocation. sl is read in
								// decorated form and undecorated back into a plain value.
								return new PinhSetConstDcl(fn_decorated.childAsIsLazy(i_fn), fn_decorated.childAsIsLazy(i_sg), Thunk.transformUndecorate(fn_decorated.childDecoratedLazy(i_sl)));
							}
					}));
				}
			}));
		} catch (final Throwable t) {
			// This catch covers decoration and building the outer PtypeDef. Errors thrown inside
			// the thunks surface later, when they are forced, outside this try.
			throw new TraceException("Error while evaluating function silver:compiler:definition:env:inhSetConstDef", t);
		}
	}

	public static final NodeFactory<? extends NDef> factory = new Factory();

	public static final class Factory extends NodeFactory<NDef> {

		@Override
		public final NDef invoke(final OriginContext originCtx, final Object[] c, final Object[] ignore) {
			// The function takes no annotations, so the second array is not read.
			return PinhSetConstDef.invoke(originCtx, c[i_sg], c[i_sl], c[i_fn]);
		}

		@Override
		public final AppTypeRep getType() {
			// There are three positional parameters, String, Location and String, matching sg, sl
			// and fn. There are no annotation names, and the result is Def.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]),
					new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("String")),
					new BaseTypeRep("silver:compiler:definition:env:Def"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:env:inhSetConstDef";
		}
	}

}
