/*
 * Computes a String by joining "$", attr, the name separator, the unparse of the AbellaType ty,
 * the separator again, and prod. invoke wraps the three arguments in a node and decorates it. The
 * two strings are read back as-is, while ty is decorated so that its unparse attribute can be
 * taken. Each step after the first is deferred in a Thunk, and any Throwable is rethrown as a
 * TraceException naming the function.
 */
package silver.compiler.extension.abella_compilation.abella;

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

public final class PprimaryComponent extends FunctionNode {
	/**
	 * Argument positions; invoke's childAsIsLazy and childDecoratedSynthesizedLazy calls use the
	 * same 0, 1 and 2.
	 */
	public static final int i_attr = 0;
	public static final int i_ty = 1;
	public static final int i_prod = 2;
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_primaryComponent;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Only the ty child is a nonterminal that gets decorated, so only row 1 gets slots, one
		// per AbellaType inherited attribute; rows 0 and 2 stay null.
		childInheritedAttributes[1] = new Lazy[NAbellaType.num_inh_attrs];
	}
	private Object attr;
	private Object ty;
	private Object prod;
	/**
	 * Stores the arguments unevaluated; each getChild_* accessor forces and caches its own field.
	 */
	public PprimaryComponent(final Object c_attr, final Object c_ty, final Object c_prod) {
		super();
		this.attr = c_attr;
		this.ty = c_ty;
		this.prod = c_prod;
	}

	public final StringCatter getChild_attr() {
		StringCatter result;
		result = (StringCatter) Util.demand(attr);
		attr = result;
		return result;
	}
	/**
	 * The cast fails if ty is not an AbellaType node.
	 */
	public final NAbellaType getChild_ty() {
		NAbellaType result;
		result = (NAbellaType) Util.demand(ty);
		ty = result;
		return result;
	}
	public final StringCatter getChild_prod() {
		StringCatter result;
		result = (StringCatter) Util.demand(prod);
		prod = result;
		return result;
	}
	/**
	 * An index outside 0..2 returns null.
	 */
	public Object getChild(int i) {
		switch(i) {
		case i_attr:
			return getChild_attr();
		case i_ty:
			return getChild_ty();
		case i_prod:
			return getChild_prod();
		default:
			return null;
		}
	}
	public Object getChildLazy(int i) {
		switch(i) {
		case i_attr:
			return attr;
		case i_ty:
			return ty;
		case i_prod:
			return prod;
		default:
			return null;
		}
	}
	public final int getNumberOfChildren() {
		return 3;
	}
	public Lazy[] getLocalInheritedAttributes(int attribute) {
		return localInheritedAttributes[attribute];
	}
	public Lazy[] getChildInheritedAttributes(int attribute) {
		return childInheritedAttributes[attribute];
	}
	public Lazy getLocal(int attribute) {
		return localAttributes[attribute];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(int localAttr) {
		return occurs_local[localAttr];
	}
	public String getName() {
		return "silver:compiler:extension:abella_compilation:abella:primaryComponent";
	}
	// Builds "$" ++ attr ++ name_sep ++ unparse(ty) ++ name_sep ++ prod
	public static StringCatter invoke(final OriginContext originCtx, final Object c_attr, final Object c_ty, final Object c_prod) {
		try {
			// Decorating here is what lets child 1 be decorated later for its unparse.
			final common.DecoratedNode context = new PprimaryComponent(c_attr, c_ty, c_prod).decorate(originCtx);
			// Example: attr "a", ty unparsing to "nat" and prod "p" give "$" ++ ("a" ++ (name_sep
			// ++ ("nat" ++ (name_sep ++ "p")))).
			return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("$"), new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{context.childAsIsLazy(0), new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{Init.global_name_sep, new Thunk(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									// childDecoratedSynthesizedLazy decorates the ty child with
									// its inherited slots from row 1 and yields its unparse
									// lazily.
									return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_AbellaType), new Thunk(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{Init.global_name_sep, context.childAsIsLazy(2)}, null);
										}
									})}, null);
								}
							})}, null);
						}
					})}, null);
				}
			})}, null);
		} catch(Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:primaryComponent", t);
		}
	}
	public static final class Factory extends NodeFactory<StringCatter> {
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Passes children 0, 1 and 2 in order as attr, ty and prod; the named-argument array
			// is ignored.
			return PprimaryComponent.invoke(originCtx, children[0], children[1], children[2]);
		}
		public final AppTypeRep getType() {
			// Curried type String -> AbellaType -> String -> String.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3,new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new BaseTypeRep("String")), new BaseTypeRep("String"));
		}
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:abella:primaryComponent";
		}
	}
	public static final NodeFactory<StringCatter> factory = new Factory();
}
