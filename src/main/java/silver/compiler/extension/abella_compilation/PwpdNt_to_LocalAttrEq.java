/*
 * Builds a name string for one local attribute of a production by joining "$wpd__to__", the
 * production name, "_local_", the attribute name, "__" and the unparsed AbellaType. The static
 * invoke wraps the three arguments in a node, decorates it, and reads the children back through
 * the decorated context. The Factory reaches the same invoke from an array of children. The
 * indices i_prod, i_attr and i_ty tie together the constructor order, the getChild switches, the
 * child arrays and the Factory's array positions, so a change to one must be matched in all.
 */
package silver.compiler.extension.abella_compilation;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.StringCatter;
import common.Util;

import silver.core.Isilver_core_Semigroup_String;

public final class PwpdNt_to_LocalAttrEq extends common.FunctionNode {

	public static final int i_prod = 0;
	public static final int i_attr = 1;
	public static final int i_ty = 2;

	public static final Class<?>[] childTypes = new Class<?>[] {
		StringCatter.class,
		StringCatter.class,
		NAbellaType.class
	};

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_wpdNt_to_LocalAttrEq;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Only slot 2, the AbellaType child, gets an inherited-attribute array, sized by
	 * NAbellaType.num_inh_attrs; slots 0 and 1 for the String children stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	static {
		childInheritedAttributes[2] = new Lazy[NAbellaType.num_inh_attrs];
	}

	@SuppressWarnings("unchecked")
	public PwpdNt_to_LocalAttrEq(final Object c_prod, final Object c_attr, final Object c_ty) {
		super();
		this.child_prod = c_prod;
		this.child_attr = c_attr;
		this.child_ty = c_ty;
	}

	final public StringCatter getChild_prod() {
		// The demanded value is written back into the field, so later calls return the stored
		// result instead of demanding again.
		return (StringCatter)(this.child_prod = Util.demand(this.child_prod));
	}
	private Object child_prod;
	final public StringCatter getChild_attr() {
		return (StringCatter)(this.child_attr = Util.demand(this.child_attr));
	}
	private Object child_attr;
	final public NAbellaType getChild_ty() {
		return (NAbellaType)(this.child_ty = Util.demand(this.child_ty));
	}
	private Object child_ty;

	@Override
	public Object getChild(final int i) {
		// Forces the child through its getter; any index other than 0, 1 or 2 yields null rather
		// than throwing.
		switch(i) {
			case i_prod: return this.getChild_prod();
			case i_attr: return this.getChild_attr();
			case i_ty: return this.getChild_ty();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int i) {
		// Returns the stored field without forcing it, which is already the forced value once the
		// matching getter has run.
		switch(i) {
			case i_prod: return this.child_prod;
			case i_attr: return this.child_attr;
			case i_ty: return this.child_ty;
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 3; }
	@Override
	public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	@Override
	public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	@Override
	public Lazy getLocal(final int i) { return localAttributes[i]; }
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

	@Override
	public String getName() { return "silver:compiler:extension:abella_compilation:wpdNt_to_LocalAttrEq"; }

	/**
	 * For prod "p", attr "x" and a ty that unparses to "nat", the result is
	 * "$wpd__to__p_local_x__nat". Each append gets its head piece plus a Thunk for everything to
	 * its right, so the tail pieces are built only when append demands them.
	 */
	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_prod, final Object c_attr, final Object c_ty) {
		try {
			// Decoration has to happen first, because the thunks below read prod, attr and the
			// unparse of ty through this context.
			final common.DecoratedNode context = new PwpdNt_to_LocalAttrEq(c_prod, c_attr, c_ty).decorate(originCtx);
			// "$wpd__to__" ++ prod ++ "_local_" ++ attr ++ "__" ++ ty.unparse
			return (common.StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.StringCatter("$wpd__to__"),new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { @Override public final common.StringCatter /*silver:core:String*/ eval() { return (common.StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { context.childAsIsLazy(i_prod),new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { @Override public final common.StringCatter /*silver:core:String*/ eval() { return (common.StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.StringCatter("_local_"),new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { @Override public final common.StringCatter /*silver:core:String*/ eval() { return (common.StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { context.childAsIsLazy(i_attr),new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { @Override public final common.StringCatter /*silver:core:String*/ eval() { return (common.StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.StringCatter("__"),context.childDecoratedSynthesizedLazy(i_ty, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_AbellaType)}, null); } })}, null); } })}, null); } })}, null); } })}, null);
		} catch (final Throwable t) {
			// Any Throwable, including one raised while forcing a child, is rethrown as a
			// TraceException that names this function and keeps the original as its cause.
			throw new common.exceptions.TraceException("Error while evaluating function " + "silver:compiler:extension:abella_compilation:wpdNt_to_LocalAttrEq", t);
		}
	}

	public static final class Factory extends NodeFactory<common.StringCatter> {
		@Override
		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Array positions 0, 1 and 2 map to prod, attr and ty, and namedNotApplicable is
			// ignored; an array shorter than three throws ArrayIndexOutOfBoundsException.
			return PwpdNt_to_LocalAttrEq.invoke(originCtx, children[0], children[1], children[2]);
		}
		@Override
		public final AppTypeRep getType() {
			// The nested AppTypeRep applies the arity-3 function type to String, String and
			// AbellaType in child order, and the outermost application gives String as the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")), new BaseTypeRep("String"));

		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:wpdNt_to_LocalAttrEq";
		}
	}

	public static final common.NodeFactory<? extends common.StringCatter> factory = new Factory();

}
