/*
 * Builds a name string from one AbellaType argument. invoke puts the argument as the only child of
 * a new node and decorates that node. It then appends "$wpd_", the child's unparse attribute,
 * "__ntr_" and the unparse attribute again, so a type that unparses as T gives $wpd_T__ntr_T. The
 * child getters and the static attribute tables answer the decoration machinery inherited from
 * FunctionNode. Factory lets callers reach invoke through a generic children array.
 */
package silver.compiler.extension.abella_compilation;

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

import silver.core.Isilver_core_Semigroup_String;

public final class PwpdNodeTreeForm extends FunctionNode {

	/**
	 * Child index constant; 0 is the case handled by getChild and getChildLazy and the only row
	 * filled in childInheritedAttributes.
	 */
	public static final int i_ty = 0;
	public static final Class<?> [] childTypes = { NAbellaType.class };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_wpdNodeTreeForm;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Static, so one table is shared by every instance. There is one row per child, and row 0 has
	 * NAbellaType.num_inh_attrs slots.
	 */
	public static final Lazy[][] childInheritedAttributes;
	static { childInheritedAttributes = new Lazy[1][]; childInheritedAttributes[0] = new Lazy[NAbellaType.num_inh_attrs]; }
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	private Object ty;
	public PwpdNodeTreeForm(final Object ty) {
		super();
		this.ty = ty;
	}
	
	/**
	 * Stores the result of Util.demand back into the field, so after the first call ty holds the
	 * demanded NAbellaType rather than the value first passed in. The cast throws if the argument
	 * is not an NAbellaType.
	 */
	public final NAbellaType getChild_ty() { return (NAbellaType) (ty = Util.demand(ty)); }
	
	@Override public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_ty();
			default: return null;
		}
	}
	
	/**
	 * Returns the field as it stands, which may not yet have been demanded, unlike getChild. Any
	 * index other than 0 gives null.
	 */
	@Override public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return ty;
			default: return null;
		}
	}
	
	@Override public final int getNumberOfChildren() { return 1; }
	
	@Override public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	
	@Override public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	
	@Override public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	
	@Override public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override public String getName() { return "silver:compiler:extension:abella_compilation:wpdNodeTreeForm"; }
	
	public static StringCatter invoke(final OriginContext originCtx, final Object ty) {
		try {
			PwpdNodeTreeForm node = new PwpdNodeTreeForm(ty);
			// The decorated context must exist before the thunks below run, because each one reads
			// the child's attributes through it.
			DecoratedNode context = node.decorate(originCtx);
			// The result is three nested appends: "$wpd_" ++ (unparse ++ ("__ntr_" ++ unparse)).
			// Each tail is passed as a Thunk rather than computed first.
			return (StringCatter)new Isilver_core_Semigroup_String()
				.getMember_append()
				.invoke(originCtx, new Object[]{new StringCatter("$wpd_"), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return (StringCatter)new Isilver_core_Semigroup_String()
							.getMember_append()
							.invoke(originCtx, new Object[]{context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_AbellaType), new Thunk<Object>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return (StringCatter)new Isilver_core_Semigroup_String()
										.getMember_append()
										.invoke(originCtx, new Object[]{new StringCatter("__ntr_"), context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_AbellaType)} , null);
									}
								})} , null);
							}
						})} , null);
			} catch(Throwable t) {
				// Any Throwable, including a ClassCastException from the casts, is rethrown as a
				// TraceException that names this function and keeps the original as its cause.
				throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:wpdNodeTreeForm", t);
			}
		}
	
	public static final class Factory extends NodeFactory<StringCatter> {
		
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Only children[0] is used and namedNotApplicable is ignored. An empty array throws
			// ArrayIndexOutOfBoundsException.
			return PwpdNodeTreeForm.invoke(originCtx, children[0]);
		}
		
		public final AppTypeRep getType() {
			// A one-argument function type, AbellaType to String, with no named parameters.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")), new BaseTypeRep("String"));
		}
		
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:wpdNodeTreeForm";
		}
		
	}
	public static final NodeFactory<? extends StringCatter> factory = new Factory();
	
}
