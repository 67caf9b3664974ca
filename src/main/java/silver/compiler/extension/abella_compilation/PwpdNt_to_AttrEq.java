/*
 * Builds the string "$wpd__to__" + attr + "__" + unparse of a type, from a String child and an
 * AbellaType child. For attr "a" and a type that unparses as T, the result is $wpd__to__a__T.
 * invoke decorates a node holding both children. It uses the String child undecorated and the
 * AbellaType child only through its unparse attribute. Factory passes a two-element children array
 * to invoke in declaration order.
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

public final class PwpdNt_to_AttrEq extends FunctionNode {

	/**
	 * These constants set the child order, attr then ty, used by childTypes, the getters and
	 * Factory.invoke.
	 */
	public static final int i_attr = 0;
	public static final int i_ty = 1;
	public static final Class<?> [] childTypes = { StringCatter.class, NAbellaType.class };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_wpdNt_to_AttrEq;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Row 1 gets one slot per NAbellaType inherited attribute. Row 0 stays null since the String
	 * child has no inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes;
	static { childInheritedAttributes = new Lazy[2][]; childInheritedAttributes[1] = new Lazy[NAbellaType.num_inh_attrs]; }
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	private Object attr;
	private Object ty;
	public PwpdNt_to_AttrEq(final Object attr, final Object ty) {
		super();
		this.attr = attr;
		this.ty = ty;
	}
	
	/**
	 * Demands each child once and stores the result back in its field. A wrong argument type fails
	 * at the cast.
	 */
	public final StringCatter getChild_attr() { return (StringCatter) (attr = Util.demand(attr)); }
	public final NAbellaType getChild_ty() { return (NAbellaType) (ty = Util.demand(ty)); }
	
	@Override public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_attr();
			case 1: return getChild_ty();
			default: return null;
		}
	}
	
	/**
	 * Gives fields that may not yet have been demanded. Indexes beyond 1 return null.
	 */
	@Override public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return attr;
			case 1: return ty;
			default: return null;
		}
	}
	
	@Override public final int getNumberOfChildren() { return 2; }
	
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
	@Override public String getName() { return "silver:compiler:extension:abella_compilation:wpdNt_to_AttrEq"; }
	
	public static StringCatter invoke(final OriginContext originCtx, final Object attr, final Object ty) {
		try {
			PwpdNt_to_AttrEq node = new PwpdNt_to_AttrEq(attr, ty);
			DecoratedNode context = node.decorate(originCtx);
			// Three nested appends with lazy tails: "$wpd__to__" ++ (attr ++ ("__" ++
			// unparse(ty))). This differs from wpdNode_to_AttrEq only in the prefix literal.
			return (StringCatter)new Isilver_core_Semigroup_String()
				.getMember_append()
				.invoke(originCtx, new Object[]{new StringCatter("$wpd__to__"), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return (StringCatter)new Isilver_core_Semigroup_String()
							.getMember_append()
							.invoke(originCtx, new Object[]{context.childAsIsLazy(0), new Thunk<Object>(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return (StringCatter)new Isilver_core_Semigroup_String()
										.getMember_append()
										.invoke(originCtx, new Object[]{new StringCatter("__"), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_AbellaType)} , null);
									}
								})} , null);
							}
						})} , null);
			} catch(Throwable t) {
				// Any failure is rethrown as a TraceException with this function's name and the
				// original as its cause.
				throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:wpdNt_to_AttrEq", t);
			}
		}
	
	public static final class Factory extends NodeFactory<StringCatter> {
		
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Expects children[0] as the attribute name and children[1] as the type. The
			// named-argument array is unused.
			return PwpdNt_to_AttrEq.invoke(originCtx, children[0], children[1]);
		}
		
		public final AppTypeRep getType() {
			// The function type String to AbellaType to String, with arity 2 and no named
			// parameters.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")), new BaseTypeRep("String"));
		}
		
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:wpdNt_to_AttrEq";
		}
		
	}
	public static final NodeFactory<? extends StringCatter> factory = new Factory();
	
}
