/*
 * Builds a name string of the form "$wpd_", then the unparsed AbellaType, then "__", then a
 * production name. The static invoke wraps both arguments in a node, decorates it, and reads the
 * children lazily from that context. The Factory adapts array-based calls to the same invoke. The
 * type appears before the production in the output even though the production is child 0.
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

public final class PwpdPrimaryComponent extends common.FunctionNode {

	public static final int i_prod = 0;
	public static final int i_builtTy = 1;

	public static final Class<?>[] childTypes = new Class<?>[] {
		StringCatter.class,
		NAbellaType.class
	};

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_wpdPrimaryComponent;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Slot 1 holds the AbellaType child and gets an inherited-attribute array; slot 0, the String
	 * child, stays null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	static {
		childInheritedAttributes[1] = new Lazy[NAbellaType.num_inh_attrs];
	}

	@SuppressWarnings("unchecked")
	public PwpdPrimaryComponent(final Object c_prod, final Object c_builtTy) {
		super();
		this.child_prod = c_prod;
		this.child_builtTy = c_builtTy;
	}

	final public StringCatter getChild_prod() {
		// Storing the demanded value back in the field means each child is forced at most once
		// through its getter.
		return (StringCatter)(this.child_prod = Util.demand(this.child_prod));
	}
	private Object child_prod;
	final public NAbellaType getChild_builtTy() {
		return (NAbellaType)(this.child_builtTy = Util.demand(this.child_builtTy));
	}
	private Object child_builtTy;

	@Override
	public Object getChild(final int i) {
		// Any index other than 0 or 1 returns null.
		switch(i) {
			case i_prod: return this.getChild_prod();
			case i_builtTy: return this.getChild_builtTy();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int i) {
		// Gives the raw stored child without forcing it.
		switch(i) {
			case i_prod: return this.child_prod;
			case i_builtTy: return this.child_builtTy;
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 2; }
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
	public String getName() { return "silver:compiler:extension:abella_compilation:wpdPrimaryComponent"; }

	/**
	 * With prod "cons" and builtTy unparsing to "list", the result is "$wpd_list__cons". The
	 * unparsed type is fetched from the decorated child as the unparse synthesized attribute, and
	 * the parts after "$wpd_" sit inside a Thunk, so they are evaluated only when append needs
	 * them.
	 */
	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_prod, final Object c_builtTy) {
		try {
			// Decoration comes first, because the deferred pieces read both children through
			// context.
			final common.DecoratedNode context = new PwpdPrimaryComponent(c_prod, c_builtTy).decorate(originCtx);
			// "$wpd_" ++ builtTy.unparse ++ "__" ++ prod
			return (common.StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.StringCatter("$wpd_"),new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { @Override public final common.StringCatter /*silver:core:String*/ eval() { return (common.StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { context.childDecoratedSynthesizedLazy(i_builtTy, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_AbellaType),new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() { @Override public final common.StringCatter /*silver:core:String*/ eval() { return (common.StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.StringCatter("__"),context.childAsIsLazy(i_prod)}, null); } })}, null); } })}, null);
		} catch (final Throwable t) {
			// Failures are wrapped in a TraceException that carries this function's name and keeps
			// the cause.
			throw new common.exceptions.TraceException("Error while evaluating function " + "silver:compiler:extension:abella_compilation:wpdPrimaryComponent", t);
		}
	}

	public static final class Factory extends NodeFactory<common.StringCatter> {
		@Override
		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Position 0 is prod and position 1 is builtTy; named arguments are ignored.
			return PwpdPrimaryComponent.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final AppTypeRep getType() {
			// The arity-2 function type is applied to String and then to AbellaType, in child
			// order, with String as the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")), new BaseTypeRep("String"));

		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:wpdPrimaryComponent";
		}
	}

	public static final common.NodeFactory<? extends common.StringCatter> factory = new Factory();

}
