/*
 * Computes a Boolean for an environment, an attribute name and a type by asking a name node
 * whether it has the matchesFrame attribute. invoke wraps its three arguments in a frame node and
 * decorates it. It then builds a name from the attribute name with a placeholder location, wraps
 * that in a PqNameAttrOccur, and decorates it with env and attrFor taken from the frame's
 * children. The static tables are shared by every instance and are indexed by child or local key.
 * Factory lets callers pass the three arguments as a positional array.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Util;

public final class PattrMatchesFrame extends common.FunctionNode {

	/**
	 * Child positions; getChild, getChildLazy and the inherited-attribute lambdas in invoke
	 * (childAsIs(0), childDecorated(2)) rely on this order.
	 */
	public final static int i_env = 0;
	public final static int i_attrName = 1;
	public final static int i_attrFor = 2;
		public final static int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_attrMatchesFrame;
	public final static String[] occurs_local = new String[num_local_attrs];
	
	/**
	 * Only the attrFor child (index 2) gets an inherited-attribute array, sized to NType's count;
	 * slots 0 and 1 stay null.
	 */
	public final static Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
				childInheritedAttributes[2] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
			}
	public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
	public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	
	/**
	 * One entry per child, -1 for each of the three.
	 */
	public final static int[] childInhContextTypeVars = {-1,-1,-1,};
		public final static int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Each field starts as the constructor argument, possibly unevaluated, and is overwritten by
	 * its getter with the demanded value.
	 */
	private Object child_env;private Object child_attrName;private Object child_attrFor;


	public PattrMatchesFrame(final Object c_env, final Object c_attrName, final Object c_attrFor) {
		super();
		this.child_env = c_env;
		this.child_attrName = c_attrName;
		this.child_attrFor = c_attrFor;
	}

	/**
	 * Writing the demanded value back into the field means later calls reuse it; the cast throws
	 * ClassCastException if the value is of another type.
	 */
	public final DecoratedNode getChild_env() {
		this.child_env = Util.demand(this.child_env);
		return (DecoratedNode) this.child_env;
	}
	public final StringCatter getChild_attrName() {
		this.child_attrName = Util.demand(this.child_attrName);
		return (StringCatter) this.child_attrName;
	}
	public final silver.compiler.definition.type.NType getChild_attrFor() {
		this.child_attrFor = Util.demand(this.child_attrFor);
		return (silver.compiler.definition.type.NType) this.child_attrFor;
	}

	@Override
	public Object getChild(final int index) {
		// Indices other than 0 to 2 yield null instead of throwing.
		switch (index) {
			case 0: return getChild_env();
			case 1: return getChild_attrName();
			case 2: return getChild_attrFor();
			default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int index) {
		// Returns the field as stored, without demanding it, so a getter may not have evaluated it
		// yet.
		switch (index) {
			case 0: return child_env;
			case 1: return child_attrName;
			case 2: return child_attrFor;
			default: return null;
		}
	}
	
	public final int getNumberOfChildren() {
		return 3;
	}
	
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key)
	{
		// The key indexes the array directly; a key outside 0 to num_local_attrs - 1 throws
		// ArrayIndexOutOfBoundsException.
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key)
	{
		return childInheritedAttributes[key];
	}
	
	@Override
	public Lazy getLocal(final int key)
	{
		return localAttributes[key];
	}
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:strategyattr:attrMatchesFrame";
	}

	public static Boolean invoke(final common.OriginContext originCtx, final Object c_env, final Object c_attrName, final Object c_attrFor) {
		try {
			// The frame is decorated first so that the lambdas below can read its children through
			// context.
			final DecoratedNode context = new PattrMatchesFrame(c_env, c_attrName, c_attrFor).decorate(originCtx);
			return (Boolean) ((Decorable) new silver.compiler.definition.core.PqNameAttrOccur(new common.Thunk(new common.Thunk.Evaluable() {
				@Override
				public final Object eval() {
					// The name is built lazily inside a Thunk, and the attribute name is passed as
					// child 1 without being forced.
					return silver.compiler.definition.core.PqName.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable() {
						@Override
						public final Object eval() {
							return new silver.core.Ploc(new common.StringCatter(""), Integer.valueOf(-1), Integer.valueOf(-1), Integer.valueOf(-1), Integer.valueOf(-1), Integer.valueOf(-1), Integer.valueOf(-1));
						}
					}), context.childAsIsLazy(1));
				}
			}))).decorate(context, Util.populateInh(silver.compiler.definition.core.NQNameAttrOccur.num_inh_attrs,
				new int[] {silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameAttrOccur,silver.compiler.definition.core.Init.silver_compiler_definition_core_attrFor__ON__silver_compiler_definition_core_QNameAttrOccur},
				new common.Lazy[] {new common.Lazy() {
					// populateInh pairs the index array with this Lazy array by position, so this
					// first Lazy supplies env: child 0 as stored, cast to DecoratedNode.
					@Override
					public final Object eval(final DecoratedNode context) {
						common.OriginContext originCtx = context.originCtx;

						return (DecoratedNode) context.childAsIs(0);
					}
				},new common.Lazy() {
					// This second Lazy supplies attrFor: child 2 is decorated and then undecorated
					// to hand over a plain NType.
					@Override
					public final Object eval(final DecoratedNode context) {
						common.OriginContext originCtx = context.originCtx;

						return (silver.compiler.definition.type.NType) context.childDecorated(2).undecorate();
					}
				}})).synthesized(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_matchesFrame__ON__silver_compiler_definition_core_QNameAttrOccur);
		} catch (Throwable t) {
			// Any Throwable, errors included, is rethrown wrapped with the function's name so the
			// failing call can be traced.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:strategyattr:attrMatchesFrame", t);
		}}

	public static final NodeFactory<? extends Boolean> factory = new Factory();

	public static final class Factory extends NodeFactory<Boolean> {
		/**
		 * Children must be in env, attrName, attrFor order; namedNotApplicable is ignored.
		 */
		public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PattrMatchesFrame.invoke(originCtx, children[0], children[1], children[2]);
		}

		@Override
		public final AppTypeRep getType() {
			// Nested applications describe a three-argument function from decorated Env, String
			// and Type to Boolean.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:env:Env"))), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("Boolean"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:attrMatchesFrame";
		}
	}
}
