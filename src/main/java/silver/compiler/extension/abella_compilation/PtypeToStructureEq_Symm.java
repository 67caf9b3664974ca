/*
 * Builds a string from one Abella type. It decorates a function node that holds the type, reads
 * the type's lazily synthesized unparse text, and places that text between the fixed prefix
 * "$structure_eq__" and the suffix "__symm". The static invoke does the work. The nested Factory
 * offers the same call through NodeFactory with an argument array, and the instance accessors
 * serve the decoration step that invoke relies on.
 */
package silver.compiler.extension.abella_compilation;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Semigroup_String;

public final class PtypeToStructureEq_Symm extends FunctionNode {

	/**
	 * Position of the type argument in the child accessors and in childInheritedAttributes.
	 */
	public static final int i_ty = 0;
	public static final Class<?>[] childTypes = {NAbellaType.class};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_typeToStructureEq_Symm;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * One row per child; the single row has a slot for every inherited attribute that NAbellaType
	 * declares.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		childInheritedAttributes[0] = new Lazy[NAbellaType.num_inh_attrs];
	}

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * Holds either the type or a not-yet-evaluated value for it until getChild_ty demands it.
	 */
	private Object child_ty;

	public PtypeToStructureEq_Symm(final Object c_ty) {
		super();
		child_ty = c_ty;
	}

	public final NAbellaType getChild_ty() {
		// Writes the demanded value back into the field, so later calls skip the demand;
		// getChildLazy returns whatever the field holds at that moment.
		return (NAbellaType) (child_ty = Util.demand(child_ty));
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_ty();
			// Only index 0 exists; any other index yields null rather than an exception.
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_ty;
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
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
	public static StringCatter invoke(final common.OriginContext originCtx, final Object c_ty) {
		try {
			// The node must be decorated before the unparse attribute of child 0 can be read
			// through it.
			final DecoratedNode context = new PtypeToStructureEq_Symm(c_ty).decorate(originCtx);
			// The inner append is wrapped in a Thunk, so the type is unparsed only when the outer
			// append needs its second operand; for a type whose unparse is "nat" the result is
			// "$structure_eq__nat__symm".
			return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx,new Object[]{new StringCatter("$structure_eq__"),new Thunk(new common.Thunk.Evaluable(){public final Object eval(){return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx,new Object[]{context.childDecoratedSynthesizedLazy(0,Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_AbellaType),new StringCatter("__symm")},null);}})},null);
		} catch(final Throwable t) {
			// Any failure raised while building the result is rethrown wrapped with the function's
			// qualified name.
			throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:typeToStructureEq_Symm",t);
		}
	}
	public static final class Factory extends NodeFactory<StringCatter> {
		@Override
		public final StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Forwards the first array entry unchanged, so it may still be unevaluated when it
			// reaches invoke.
			return PtypeToStructureEq_Symm.invoke(originCtx,children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Describes a one-argument function from AbellaType to String.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}),new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")),new BaseTypeRep("String"));
		}
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:typeToStructureEq_Symm";
		}
	}

	public static final NodeFactory<? extends StringCatter> factory = new Factory();
	public String getName() {
		return "silver:compiler:extension:abella_compilation:typeToStructureEq_Symm";
	}
}
