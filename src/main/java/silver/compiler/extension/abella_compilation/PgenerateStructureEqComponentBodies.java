/*
 * Formats one clause line from a production name, two types and a component name. invoke builds a
 * node over the four arguments and decorates it, which makes the locals clauseHead and clauseBody
 * readable. It then writes two spaces and the head, and, when the body is non-empty, adds " :=", a
 * newline, five spaces and the body. Arguments are stored as given and forced only when a getter
 * or local needs them, and any failure surfaces as a TraceException naming this function.
 */
package silver.compiler.extension.abella_compilation;

import common.StringCatter;

public final class PgenerateStructureEqComponentBodies extends common.FunctionNode {

	/**
	 * Positions of the four arguments, in childTypes order; getChild, getChildLazy and Factory all
	 * index by these constants.
	 */
	public static final int i_prod = 0;
	public static final int i_prodTy = 1;
	public static final int i_nt = 2;
	public static final int i_component = 3;
	public static final Class<?>[] childTypes = {
	common.StringCatter.class,
	NAbellaType.class,
	NAbellaType.class,
	common.StringCatter.class
	};

	/**
	 * Size shared by occurs_local, localAttributes and localInheritedAttributes, which are all
	 * indexed by the same local keys from Init.
	 */
	public static final int num_local_attrs = silver.compiler.extension.abella_compilation.Init.count_local__ON__silver_compiler_extension_abella_compilation_generateStructureEqComponentBodies;

	public static final String[] occurs_local = new String [num_local_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
	static {
		// Only the two type children at indexes 1 and 2 get inherited-attribute slots, sized to
		// what a type node takes; the string children at 0 and 3 keep null entries.
		childInheritedAttributes[1] = new common.Lazy[silver.compiler.extension.abella_compilation.NAbellaType.num_inh_attrs];
		childInheritedAttributes[2] = new common.Lazy[silver.compiler.extension.abella_compilation.NAbellaType.num_inh_attrs];
	}
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];

	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

	private Object child_prod;
	private Object child_prodTy;
	private Object child_nt;
	private Object child_component;

	public PgenerateStructureEqComponentBodies(final Object c_prod, final Object c_prodTy, final Object c_nt, final Object c_component) {
		super();
		this.child_prod = c_prod;
		this.child_prodTy = c_prodTy;
		this.child_nt = c_nt;
		this.child_component = c_component;
	}

	/**
	 * Each getter writes the demanded value back into its field, so later calls reuse it instead
	 * of demanding the stored object again.
	 */
	public final StringCatter getChild_prod() {
		return (StringCatter) (child_prod = common.Util.demand(child_prod));
	}
	public final NAbellaType getChild_prodTy() {
		return (NAbellaType) (child_prodTy = common.Util.demand(child_prodTy));
	}
	public final NAbellaType getChild_nt() {
		return (NAbellaType) (child_nt = common.Util.demand(child_nt));
	}
	public final StringCatter getChild_component() {
		return (StringCatter) (child_component = common.Util.demand(child_component));
	}

	/**
	 * Forces the requested child; an index outside 0 to 3 yields null rather than an exception.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case 0:
			return getChild_prod();
		case 1:
			return getChild_prodTy();
		case 2:
			return getChild_nt();
		case 3:
			return getChild_component();
		default:
			return null;
		}
	}
	/**
	 * Unlike getChild, returns the stored object without forcing it.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return child_prod;
		case 1:
			return child_prodTy;
		case 2:
			return child_nt;
		case 3:
			return child_component;
		default:
			return null;
		}
	}
	public final int getNumberOfChildren() {
		return 4;
	}

	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}


	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}



	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:extension:abella_compilation:generateStructureEqComponentBodies";
	}

	/**
	 * Decoration must come first, because both branches read clauseHead and clauseBody through the
	 * decorated context. The emptiness test forces clauseBody, while in the non-empty branch the
	 * head and body are wrapped in thunks and forced only when append needs them.
	 */
	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_prod, final Object c_prodTy, final Object c_nt, final Object c_component) {
		try {
			final common.DecoratedNode context = new PgenerateStructureEqComponentBodies(c_prod, c_prodTy, c_nt, c_component).decorate(originCtx);
			common.StringCatter result;
			// A clause with an empty body is emitted as its head alone, without ":="
			if(((Boolean)new silver.core.Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[] {context.localAsIsLazy(silver.compiler.extension.abella_compilation.Init.clauseBody__ON__silver_compiler_extension_abella_compilation_generateStructureEqComponentBodies), new common.StringCatter("")}, null)).booleanValue())
			{
				// Example: head "h" with an empty body gives "  h".
				result = (common.StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new common.StringCatter("  "), context.localAsIsLazy(silver.compiler.extension.abella_compilation.Init.clauseHead__ON__silver_compiler_extension_abella_compilation_generateStructureEqComponentBodies)}, null);
			}
			else
			{
				// Example: head "h" and body "b" give "  h :=", then a newline, then "     b", so
				// the body continues on its own line indented five spaces.
				result = (common.StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new common.StringCatter("  "), new common.Thunk<Object>(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return (common.StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {context.localAsIsLazy(silver.compiler.extension.abella_compilation.Init.clauseHead__ON__silver_compiler_extension_abella_compilation_generateStructureEqComponentBodies), new common.Thunk<Object>(new common.Thunk.Evaluable() {
							@Override
							public final Object eval() {
								return (common.StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new common.StringCatter(" :=\n     "), context.localAsIsLazy(silver.compiler.extension.abella_compilation.Init.clauseBody__ON__silver_compiler_extension_abella_compilation_generateStructureEqComponentBodies)}, null);
							}
						})}, null);
					}
				})}, null);
			}
			return result;
		} catch (Throwable t) {
			// Wraps any Throwable, including a failed cast on a wrongly typed argument, so the
			// trace records which function was being evaluated.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:generateStructureEqComponentBodies", t);
		}
	}
	/**
	 * Lets the function be called through the generic node-factory interface, taking arguments
	 * positionally via the i_ constants; the named-argument array is not read.
	 */
	public static final class Factory extends common.NodeFactory<common.StringCatter> {
		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PgenerateStructureEqComponentBodies.invoke(originCtx, children[i_prod], children[i_prodTy], children[i_nt], children[i_component]);
		}
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {
		}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"));
		}
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:generateStructureEqComponentBodies";
		}
	}

	public static final common.NodeFactory<? extends common.StringCatter> factory = new Factory();
}
