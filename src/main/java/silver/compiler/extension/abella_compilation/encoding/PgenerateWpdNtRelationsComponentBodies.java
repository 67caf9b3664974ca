/*
 * Builds one indented clause as a String from a production name, two AbellaType values and a
 * component name, for use as one entry in a larger definition. `invoke` creates and decorates an
 * instance to get a context, then reads the locals clauseHead and clauseBody from it, which are
 * defined elsewhere. The clause is the head alone when the body is empty, and head, " :=" and the
 * body otherwise. The child getters and the `getChild`/`getChildLazy` pair let the runtime read
 * the four inputs either forced or still deferred.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.OriginContext;
import common.StringCatter;
import common.Util;

import silver.compiler.extension.abella_compilation.abella.NAbellaType;

public final class PgenerateWpdNtRelationsComponentBodies extends FunctionNode {

	/**
	 * Child positions; they match the cases in `getChild` and `getChildLazy` and the order in
	 * which `Factory` reads its children array.
	 */
	public static final int i_prod = 0;
	public static final int i_prodTy = 1;
	public static final int i_nt = 2;
	public static final int i_component = 3;
	/**
	 * The count comes from `Init`, and `occurs_local`, `localAttributes` and
	 * `localInheritedAttributes` are all sized by it and indexed by the same local keys, such as
	 * the clauseHead and clauseBody keys read in `invoke`.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_generateWpdNtRelationsComponentBodies;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Only prodTy (1) and nt (2) are AbellaType values, so only they get arrays sized to
		// AbellaType's inherited attributes; the String children 0 and 3 keep null entries.
		childInheritedAttributes[1] = new Lazy[NAbellaType.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NAbellaType.num_inh_attrs];
	}

	private Object child_prod;
	private Object child_prodTy;
	private Object child_nt;
	private Object child_component;

	public PgenerateWpdNtRelationsComponentBodies(final Object c_prod, final Object c_prodTy, final Object c_nt, final Object c_component) {
		super();
		this.child_prod = c_prod;
		this.child_prodTy = c_prodTy;
		this.child_nt = c_nt;
		this.child_component = c_component;

	}

	/**
	 * `Util.demand` forces a possibly deferred child, and writing the result back into the field
	 * makes later calls return that value without evaluating again; the cast throws if the value
	 * is not a StringCatter.
	 */
	public final StringCatter getChild_prod() {
		StringCatter undecorated = (StringCatter) Util.demand(child_prod);
		child_prod = undecorated;
		return undecorated;
	}

	public final NAbellaType getChild_prodTy() {
		NAbellaType undecorated = (NAbellaType) Util.demand(child_prodTy);
		child_prodTy = undecorated;
		return undecorated;
	}

	public final NAbellaType getChild_nt() {
		NAbellaType undecorated = (NAbellaType) Util.demand(child_nt);
		child_nt = undecorated;
		return undecorated;
	}

	public final StringCatter getChild_component() {
		StringCatter undecorated = (StringCatter) Util.demand(child_component);
		child_component = undecorated;
		return undecorated;
	}

	@Override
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

	@Override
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

	@Override
	public final int getNumberOfChildren() {
		return 4;
	}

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
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:abella_compilation:encoding:generateWpdNtRelationsComponentBodies";
	}

	/**
	 * For example, head "H" with an empty body gives "  H", and head "H" with body "B" gives "  H
	 * :=\n     B"; the two-space indent is always prepended.
	 */
	public final static StringCatter invoke(final OriginContext originCtx, final Object c_prod, final Object c_prodTy, final Object c_nt, final Object c_component) {
		try {
			// The decorated node is the only route to clauseHead and clauseBody, so it must exist
			// before the expression below reads them.
			final DecoratedNode context = new PgenerateWpdNtRelationsComponentBodies(c_prod, c_prodTy, c_nt, c_component).decorate(originCtx);
			// The body is compared with "" first, so an empty body never leaves a dangling " :="
			// after the head.
			return (StringCatter)(new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(originCtx, new Object[]{new common.StringCatter("  "), (((boolean)(new silver.core.Isilver_core_Eq_String().getMember_eq()).invoke(originCtx, new Object[]{ context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_443_2_clauseBody__ON__silver_compiler_extension_abella_compilation_encoding_generateWpdNtRelationsComponentBodies),(new common.StringCatter(""))}, null)) ? context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_432_2_clauseHead__ON__silver_compiler_extension_abella_compilation_encoding_generateWpdNtRelationsComponentBodies) : new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				final public Object eval() {
					return (new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(originCtx, new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_432_2_clauseHead__ON__silver_compiler_extension_abella_compilation_encoding_generateWpdNtRelationsComponentBodies), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
						final public Object eval() {
							return (new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(originCtx, new Object[]{new common.StringCatter(" :=\n     "), context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_443_2_clauseBody__ON__silver_compiler_extension_abella_compilation_encoding_generateWpdNtRelationsComponentBodies)}, null);
						}
					})}, null);
				}
			}))}, null);
		} catch (final Throwable t) {
			// Failures raised while building the result are rethrown as a TraceException that
			// carries the function's full name, keeping the cause attached.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:encoding:generateWpdNtRelationsComponentBodies", t);
		}
	}

	/**
	 * Adapts the array calling convention, and `children` must hold at least four entries in the
	 * order prod, prodTy, nt, component.
	 */
	public final static class Factory extends common.NodeFactory<StringCatter> {

		@Override
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PgenerateWpdNtRelationsComponentBodies.invoke(originCtx, children[0], children[1], children[2], children[3]);
		}

		@Override
		public final AppTypeRep getType() {
			// Reads as a four-argument function taking String, AbellaType, AbellaType and String
			// and returning String, with the outermost application being the result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new BaseTypeRep("String")), new BaseTypeRep("String"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:encoding:generateWpdNtRelationsComponentBodies";
		}

	}

	public final static common.NodeFactory<StringCatter> factory = new Factory();
}
