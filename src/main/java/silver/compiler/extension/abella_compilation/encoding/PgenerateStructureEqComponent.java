/*
 * Builds one string from the node's grouped local. Each element of that list is handed, together
 * with the component string, to generateStructureEqComponentGroup, and each resulting text is
 * followed by ".\n", joined in list order. The static invoke wraps the two arguments in a node and
 * decorates it so its locals can be computed. It then folds right over the grouped list, starting
 * from an empty string. Children stay lazy until a getter forces them, and the Factory lets the
 * same function be called through a generic argument array.
 */
package silver.compiler.extension.abella_compilation.encoding;

public final class PgenerateStructureEqComponent extends common.FunctionNode {

	/**
	 * Child indices used by getChild, getChildLazy and the Factory's argument order; prods is
	 * first and component second.
	 */
	public static final int i_prods = 0;
	public static final int i_component = 1;

	/**
	 * Size of the local-attribute tables below, taken from Init; occurs_local, localAttributes and
	 * localInheritedAttributes are all indexed by the same local key.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_generateStructureEqComponent;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per child; no inner arrays are allocated in this class.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[]{-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each holds either a pending thunk or, once its getter has run, the forced value itself.
	 */
	private Object prods;
	private Object component;
	public PgenerateStructureEqComponent(final Object prods, final Object component) {
		super();
		this.prods = prods;
		this.component = component;
	}
	public final common.ConsCell getChild_prods() {
		// Forces the stored value and writes it back, so later calls and getChildLazy return the
		// evaluated list instead of evaluating it again.
		final common.ConsCell result = (common.ConsCell)common.Util.demand(this.prods);
		this.prods = result;
		return result;
	}
	public final common.StringCatter getChild_component() {
		final common.StringCatter result = (common.StringCatter)common.Util.demand(this.component);
		this.component = result;
		return result;
	}
	public Object getChild(final int index) {
		switch (index) {
			case(i_prods):
				return this.getChild_prods();
			case(i_component):
				return this.getChild_component();
			default:
				// Any index other than 0 or 1 yields null rather than throwing.
				return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch (index) {
			case(i_prods):
				return this.prods;
			case(i_component):
				return this.component;
			default:
				return null;
		}
	}
	public final int getNumberOfChildren() {
		return 2;
	}
	public common.Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}
	public common.Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}
	public common.Lazy getLocal(int key) {
		return localAttributes[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:compiler:extension:abella_compilation:encoding:generateStructureEqComponent";
	}
	public static common.StringCatter invoke(final common.OriginContext context, final Object prods, final Object component) {
		try {
			final PgenerateStructureEqComponent thisNode = new PgenerateStructureEqComponent(prods, component);
			// Decorating gives access to the locals, including the grouped list folded below.
			final common.DecoratedNode __decorated__ = thisNode.decorate(context);
			return (common.StringCatter)common.Util.<common.StringCatter>uncheckedCast(silver.core.Pfoldr.invoke(context, new common.NodeFactory<common.StringCatter>() {
				
				// Fold step: args[0] is the current list element, a list of String and AbellaType
				// pairs according to getType. args[1] is the text already built for the elements
				// to its right.
				public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedNotApplicable) {
					return (common.StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.Thunk(new common.Thunk.Evaluable<Object>() {
						
						public final Object eval() {
							// Passes the component child unforced, so it is only evaluated if the
							// group function demands it.
							return silver.compiler.extension.abella_compilation.encoding.PgenerateStructureEqComponentGroup.invoke(originCtx, common.Util.demandIndex(args, 0), __decorated__.childAsIsLazy(1));
						}
					}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
						
						public final Object eval() {
							// Puts the separator before the accumulated tail, so each group's text
							// ends with ".\n". For groups rendering as A and B the result is A,
							// ".\n", B, ".\n" concatenated; an empty list gives the empty start
							// string.
							return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter(".\n"), common.Util.demandIndex(args, 1)}, null);
						}
					})}, null);
				}
				
				public final common.TypeRep getType() {
					return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")))), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"));
				}
				
				public final String toString() {
					return "lambda at silver:compiler:extension:abella_compilation:encoding:Generate.sv:165:15";
				}
			}, new common.StringCatter(""), __decorated__.localAsIsLazy(silver.compiler.extension.abella_compilation.encoding.Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_162_2_grouped__ON__silver_compiler_extension_abella_compilation_encoding_generateStructureEqComponent)));
		} catch (Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:encoding:generateStructureEqComponent", t);
		}
	}
	public static final common.NodeFactory<common.StringCatter> factory = new Factory();
	public static final class Factory extends common.NodeFactory<common.StringCatter> {
		public Factory() {
			super();
		}
		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is prods and children[1] is component, matching the index constants;
			// namedNotApplicable is ignored.
			return PgenerateStructureEqComponent.invoke(originCtx, children[0], children[1]);
		}
		public final common.AppTypeRep getType() {
			// Runtime type: a function of a list of (String, AbellaType) pairs and a String,
			// returning a String.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")))), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"));
		}
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:encoding:generateStructureEqComponent";
		}
	}

}
