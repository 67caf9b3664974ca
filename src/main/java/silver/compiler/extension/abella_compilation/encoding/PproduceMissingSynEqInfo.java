/*
 * Runs a function that takes a list of synthesized-attribute equation entries, a component name
 * and a decorated Env, and returns a list with the same entry type. invoke builds the node with
 * its three children still lazy, decorates it, and returns the local newDefs, so the result is
 * whatever that local derives from the children. Each getter forces its child on demand and caches
 * the forced value in the field. Per the Factory's type, each entry nests Pairs of a String, an
 * AbellaType, a String, a Term and a list of lists of Metaterms.
 */
package silver.compiler.extension.abella_compilation.encoding;

public final class PproduceMissingSynEqInfo extends common.FunctionNode {
	/**
	 * Child indices 0 to 2 follow the same order as the getChild switch and the Factory's children
	 * array.
	 */
	public static final int i_synAttrEqInfo = 0;
	public static final int i_componentName = 1;
	public static final int i_env = 2;
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_produceMissingSynEqInfo;
	public static final String occurs_local[] = new String[num_local_attrs];
	/**
	 * One slot per child, three in all.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public static final common.Lazy[] localAttributes = new common.Lazy[PproduceMissingSynEqInfo.num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PproduceMissingSynEqInfo.num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[PproduceMissingSynEqInfo.num_local_attrs];
	/**
	 * Each child field holds a thunk until its getter first forces it.
	 */
	private Object child_synAttrEqInfo;
	private Object child_componentName;
	private Object child_env;
	public PproduceMissingSynEqInfo(final Object child_synAttrEqInfo, final Object child_componentName, final Object child_env) {
		super();
		this.child_synAttrEqInfo = child_synAttrEqInfo;
		this.child_componentName = child_componentName;
		this.child_env = child_env;
	}
	public final common.ConsCell getChild_synAttrEqInfo() {
		// The equation-info list child must force to a ConsCell; the forced cell replaces the
		// thunk in the field.
		common.ConsCell tmpValue = (common.ConsCell)common.Util.demand(this.child_synAttrEqInfo);
		this.child_synAttrEqInfo = tmpValue;
		return tmpValue;
	}
	public final common.StringCatter getChild_componentName() {
		// The component name must force to a StringCatter.
		common.StringCatter tmpValue = (common.StringCatter)common.Util.demand(this.child_componentName);
		this.child_componentName = tmpValue;
		return tmpValue;
	}
	public final common.DecoratedNode getChild_env() {
		// The env child must already be a decorated node, matching the Decorated Env parameter in
		// the type below.
		common.DecoratedNode tmpValue = (common.DecoratedNode)common.Util.demand(this.child_env);
		this.child_env = tmpValue;
		return tmpValue;
	}
	public Object getChild(final int index) {
		switch(index) {
			case 0:
				return this.getChild_synAttrEqInfo();
			case 1:
				return this.getChild_componentName();
			case 2:
				return this.getChild_env();
			default:
				// Indices outside 0 to 2 yield null rather than throwing.
				return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0:
				return this.child_synAttrEqInfo;
			case 1:
				return this.child_componentName;
			case 2:
				// Returns children unforced, so a caller may get a thunk back.
				return this.child_env;
			default:
				return null;
		}
	}
	public final int getNumberOfChildren() {
		return 3;
	}
	public common.Lazy[] getLocalInheritedAttributes(final int key) { return PproduceMissingSynEqInfo.localInheritedAttributes[key]; }
	public common.Lazy[] getChildInheritedAttributes(final int key) { return PproduceMissingSynEqInfo.childInheritedAttributes[key]; }
	public common.Lazy getLocal(final int key) { return PproduceMissingSynEqInfo.localAttributes[key]; }
	public final int getNumberOfLocalAttrs() { return PproduceMissingSynEqInfo.num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return PproduceMissingSynEqInfo.occurs_local[index]; }
	public String getName() {
		return "silver:compiler:extension:abella_compilation:encoding:produceMissingSynEqInfo";
	}
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object child_synAttrEqInfo, final Object child_componentName, final Object child_env) {
		try {
			final PproduceMissingSynEqInfo res = new PproduceMissingSynEqInfo(child_synAttrEqInfo, child_componentName, child_env);
			// Decoration must happen before reading locals; newDefs is then computed from the
			// three children through this context.
			common.DecoratedNode context = res.decorate(originCtx);
			// localAsIs forces newDefs here, so an error in computing it surfaces inside this try
			// and gets wrapped below.
			return (common.ConsCell)context.localAsIs(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_2124_2_newDefs__ON__silver_compiler_extension_abella_compilation_encoding_produceMissingSynEqInfo);
		} catch (final Throwable t) {
			// Wraps any Throwable from the evaluation in a TraceException naming this function, so
			// the failure trace shows where it arose.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:encoding:produceMissingSynEqInfo", t);
		}
	}
	public static final common.NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		public Factory() { super(); }
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children must hold at least three entries, mapped by position to synAttrEqInfo,
			// componentName and env; annotations are ignored. A shorter array fails here, outside
			// invoke's try, so it is not wrapped.
			return PproduceMissingSynEqInfo.invoke(originCtx, children[0], children[1], children[2]);
		}
		public final common.AppTypeRep getType() {
			// Describes a three-argument function: the equation-info list, a String and a
			// Decorated Env, returning a list of the same nested Pair entries as the first
			// argument.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"))))))))), new common.BaseTypeRep("String")), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:env:Env"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")))))))));
		}
		public final String toString() { return "silver:compiler:extension:abella_compilation:encoding:produceMissingSynEqInfo"; }
	}
}
