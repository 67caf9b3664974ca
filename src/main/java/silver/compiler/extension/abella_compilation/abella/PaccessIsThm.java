/*
 * Builds a name string by joining, in order, the literal "$access_$_", the attr child, the literal
 * "_$_", the ty child, the shared global name separator and the suffix "is". The static invoke
 * wraps both arguments in a PaccessIsThm node and decorates it. It then reads the children back
 * through the decorated context, so an argument is forced only when the append chain reaches it.
 * Factory offers the same call to generic callers that pass the children as an array, and any
 * failure is rethrown as a TraceException carrying the function name.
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

public final class PaccessIsThm extends FunctionNode {

	/**
	 * The count comes from Init, and all of these static tables are shared by every instance
	 * rather than kept per node.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_accessIsThm;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final int i_attr = 0;
	public static final int i_ty = 1;

	public static final int[] childInhContextTypeVars = { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Holds either the value as passed, possibly an unevaluated thunk, or the forced StringCatter
	 * after the first getChild_attr call.
	 */
	private Object attr;
	
	public final StringCatter getChild_attr() {
		// Util.demand forces the value, and writing it back into the field means later calls skip
		// evaluation; a non-StringCatter value fails here with ClassCastException.
		StringCatter result = (StringCatter) Util.demand(this.attr);
		this.attr = result;
		return result;
	}
	
	private Object ty;
	
	public final StringCatter getChild_ty() {
		StringCatter result = (StringCatter) Util.demand(this.ty);
		this.ty = result;
		return result;
	}
	

	public PaccessIsThm(final Object attr, final Object ty) {
		super();
		this.attr = attr;	
		this.ty = ty;	
	}

	@Override
	public Object getChild(final int index) {
		// Forces the requested child; any index other than i_attr or i_ty yields null rather than
		// an exception.
		switch(index) {
		case i_attr: return getChild_attr();
		case i_ty: return getChild_ty();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the stored object without forcing it, so the caller may receive a thunk.
		switch(index) {
		case i_attr: return this.attr;
		case i_ty: return this.ty;
		default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PaccessIsThm.localInheritedAttributes[key];
	}
	
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PaccessIsThm.childInheritedAttributes[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return PaccessIsThm.localAttributes[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return PaccessIsThm.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PaccessIsThm.occurs_local[index];
	}
	
	@Override
	public String getName() {
		return "silver:compiler:extension:abella_compilation:abella:accessIsThm";
	}
	
	/**
	 * Top-level dispatch method
	 */
	public static StringCatter invoke(final OriginContext originCtx, final Object attr, final Object ty) {
		try {
			final DecoratedNode context = new PaccessIsThm(attr, ty).decorate(originCtx);
			// Each append takes a literal or child as its left side and a Thunk for everything
			// after it, so the chain nests to the right and each tail is built only when append
			// demands it. For attr "a" and ty "t" the result is "$access_$_a_$_t", then
			// global_name_sep, then "is".
			return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("$access_$_"), new Thunk(new Thunk.Evaluable<Object>() {
	public final Object eval() {
		return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {context.childAsIsLazy(i_attr), new Thunk(new Thunk.Evaluable<Object>() {
	public final Object eval() {
		return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("_$_"), new Thunk(new Thunk.Evaluable<Object>() {
	public final Object eval() {
		return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {context.childAsIsLazy(i_ty), new Thunk(new Thunk.Evaluable<Object>() {
	public final Object eval() {
		// The innermost step joins the separator and the "is" suffix, and this suffix is the only
		// part that sets the result apart from the accessUniqueThm name.
		return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {Init.global_name_sep, new StringCatter("is")}, null);
	}})}, null);
	}})}, null);
	}})}, null);
	}})}, null);
		} catch (Throwable t) {
			// Any Throwable raised while decorating or appending inside the try is wrapped, so the
			// stack trace records which function failed.
			throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:accessIsThm", t);
		}
	}
    
	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {
		@Override
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Children are taken by position in the order attr, ty, and the named-argument array
			// is ignored.
			return PaccessIsThm.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			// Describes a function of two String arguments returning String, written as nested
			// applications of a two-argument function type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String"));
		}
		
		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:abella:accessIsThm";
		}
	}

}
