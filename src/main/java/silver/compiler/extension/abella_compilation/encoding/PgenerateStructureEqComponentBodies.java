/*
 * Renders one clause line from two locals of its node, a head and a body. The result is two spaces
 * followed by the head; when the body is non-empty it continues with " :=", a newline, five spaces
 * and the body. The static invoke wraps the four arguments in a node and decorates it so those
 * locals can be computed from the children. The arguments are a production string, two AbellaType
 * values and a component string. Children are held lazily and forced by their getters, and the
 * Factory exposes the same function through a generic argument array.
 */
package silver.compiler.extension.abella_compilation.encoding;

public final class PgenerateStructureEqComponentBodies extends common.FunctionNode {

	/**
	 * Child positions; the Factory passes its array elements in this order.
	 */
	public static final int i_prod = 0;
	public static final int i_prodTy = 1;
	public static final int i_nt = 2;
	public static final int i_component = 3;

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_generateStructureEqComponentBodies;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Four slots, one per child; only the two AbellaType children get an inner array, which the
	 * static block below creates.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Sized by the number of inherited attributes on AbellaType, so attributes supplied to
		// prodTy and nt can be stored per child. The String children prod and component are given
		// no array in this class.
		childInheritedAttributes[i_prodTy] = new common.Lazy[silver.compiler.extension.abella_compilation.abella.NAbellaType.num_inh_attrs];
		childInheritedAttributes[i_nt] = new common.Lazy[silver.compiler.extension.abella_compilation.abella.NAbellaType.num_inh_attrs];
	}
	/**
	 * Each field holds a pending thunk until its getter forces it and stores the result back.
	 */
	private Object prod;
	private Object prodTy;
	private Object nt;
	private Object component;
	public PgenerateStructureEqComponentBodies(final Object prod, final Object prodTy, final Object nt, final Object component) {
		super();
		this.prod = prod;
		this.prodTy = prodTy;
		this.nt = nt;
		this.component = component;
	}
	public final common.StringCatter getChild_prod() {
		final common.StringCatter result = (common.StringCatter)common.Util.demand(this.prod);
		this.prod = result;
		return result;
	}
	public final silver.compiler.extension.abella_compilation.abella.NAbellaType getChild_prodTy() {
		// The cast throws ClassCastException if the demanded value is not an AbellaType; the
		// forced node replaces the thunk in the field.
		final silver.compiler.extension.abella_compilation.abella.NAbellaType result = (silver.compiler.extension.abella_compilation.abella.NAbellaType)common.Util.demand(this.prodTy);
		this.prodTy = result;
		return result;
	}
	public final silver.compiler.extension.abella_compilation.abella.NAbellaType getChild_nt() {
		final silver.compiler.extension.abella_compilation.abella.NAbellaType result = (silver.compiler.extension.abella_compilation.abella.NAbellaType)common.Util.demand(this.nt);
		this.nt = result;
		return result;
	}
	public final common.StringCatter getChild_component() {
		final common.StringCatter result = (common.StringCatter)common.Util.demand(this.component);
		this.component = result;
		return result;
	}
	public Object getChild(final int index) {
		switch (index) {
			case(i_prod):
				return this.getChild_prod();
			case(i_prodTy):
				return this.getChild_prodTy();
			case(i_nt):
				return this.getChild_nt();
			case(i_component):
				return this.getChild_component();
			default:
				// Indices outside 0 to 3 return null.
				return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch (index) {
			case(i_prod):
				return this.prod;
			case(i_prodTy):
				return this.prodTy;
			case(i_nt):
				return this.nt;
			case(i_component):
				return this.component;
			default:
				return null;
		}
	}
	public final int getNumberOfChildren() {
		return 4;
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
		return "silver:compiler:extension:abella_compilation:encoding:generateStructureEqComponentBodies";
	}
	public static common.StringCatter invoke(final common.OriginContext context, final Object prod, final Object prodTy, final Object nt, final Object component) {
		try {
			final PgenerateStructureEqComponentBodies thisNode = new PgenerateStructureEqComponentBodies(prod, prodTy, nt, component);
			// Decoration is needed before clauseHead and clauseBody can be read as locals.
			final common.DecoratedNode __decorated__ = thisNode.decorate(context);
			// This equality test always demands clauseBody, while clauseHead is only read inside
			// whichever branch is taken; an empty body selects the short form.
			return ( ((Boolean)new silver.core.Isilver_core_Eq_String().getMember_eq().invoke(context, new Object[]{__decorated__.localAsIsLazy(silver.compiler.extension.abella_compilation.encoding.Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_208_2_clauseBody__ON__silver_compiler_extension_abella_compilation_encoding_generateStructureEqComponentBodies), new common.StringCatter("")}, null)).booleanValue()) ?
				(common.StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(context, new Object[]{new common.StringCatter("  "), __decorated__.localAsIsLazy(silver.compiler.extension.abella_compilation.encoding.Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_200_2_clauseHead__ON__silver_compiler_extension_abella_compilation_encoding_generateStructureEqComponentBodies)}, null) :
				(common.StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(context, new Object[]{new common.StringCatter("  "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					
					public final Object eval() {
						return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(context, new Object[]{__decorated__.localAsIsLazy(silver.compiler.extension.abella_compilation.encoding.Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_200_2_clauseHead__ON__silver_compiler_extension_abella_compilation_encoding_generateStructureEqComponentBodies), new common.Thunk(new common.Thunk.Evaluable<Object>() {
							
							public final Object eval() {
								// For head H and body B the full result is "  H :=\n     B", which
								// puts the body on the next line indented five spaces.
								return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(context, new Object[]{new common.StringCatter(" :=\n     "), __decorated__.localAsIsLazy(silver.compiler.extension.abella_compilation.encoding.Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_208_2_clauseBody__ON__silver_compiler_extension_abella_compilation_encoding_generateStructureEqComponentBodies)}, null);
							}
						})}, null);
					}
				})}, null);
		} catch (Throwable t) {
			// Wraps any failure, such as a failing local or a bad cast, with this function's name
			// for the trace.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:encoding:generateStructureEqComponentBodies", t);
		}
	}
	public static final common.NodeFactory<common.StringCatter> factory = new Factory();
	public static final class Factory extends common.NodeFactory<common.StringCatter> {
		public Factory() {
			super();
		}
		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Array order prod, prodTy, nt, component matches the index constants;
			// namedNotApplicable is unused.
			return PgenerateStructureEqComponentBodies.invoke(originCtx, children[0], children[1], children[2], children[3]);
		}
		public final common.AppTypeRep getType() {
			// Runtime type: four arguments String, AbellaType, AbellaType and String, returning a
			// String.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[]{}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"));
		}
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:encoding:generateStructureEqComponentBodies";
		}
	}

}
