/*
 * Renders a list of definitions as newline-separated text. invoke decorates a fresh node holding
 * the info list and a component name, then reads the local defs from that decorated node. Each
 * element of defs is decorated under this node and its unparse attribute taken through a mapped
 * function, and the resulting strings are imploded with a newline separator. Errors during
 * evaluation are rethrown wrapped with the function's name.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Functor_List;
import silver.core.Pimplode;

public final class PgenerateInhAttrEquationComponentRelations extends FunctionNode {
	/**
	 * Child indices: info is at 0 and componentName at 1; getChild and getChildLazy use the same
	 * numbering.
	 */
	public static final int i_info = 0;
	public static final int i_componentName = 1;
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_generateInhAttrEquationComponentRelations;
	public static final String[] occurs_local = new String[PgenerateInhAttrEquationComponentRelations.num_local_attrs];
	/**
	 * One entry per child, two in all; this and the per-local tables are static and shared by
	 * every instance.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[PgenerateInhAttrEquationComponentRelations.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PgenerateInhAttrEquationComponentRelations.num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] { -1,  -1, };
	public static final int[] localInhContextTypeVars = new int[PgenerateInhAttrEquationComponentRelations.num_local_attrs];
	public PgenerateInhAttrEquationComponentRelations(final Object c_info, final Object c_componentName) {
		super();
		this.child_info = c_info;
		this.child_componentName = c_componentName;
	}
	private Object child_info;
	public final ConsCell getChild_info() {
		// Forces the stored value once and caches it, so later reads do not force it again.
		final ConsCell result = (ConsCell) Util.demand(this.child_info);
		this.child_info = result;
		return result;
	}
	private Object child_componentName;
	/**
	 * Same force-and-cache rule as the info getter; the demanded value must be a StringCatter or
	 * the cast throws ClassCastException.
	 */
	public final StringCatter getChild_componentName() {
		final StringCatter result = (StringCatter) Util.demand(this.child_componentName);
		this.child_componentName = result;
		return result;
	}
	/**
	 * Indices other than 0 and 1 give null rather than an exception.
	 */
	public Object getChild(final int i) {
		switch(i) {
		case 0: return this.getChild_info();
		case 1: return this.getChild_componentName();
		default: return null;
		}
	}
	/**
	 * Returns stored values without forcing them, so an unread child may come back as a thunk.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
		case 0: return this.child_info;
		case 1: return this.child_componentName;
		default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 2;
	}
	/**
	 * Key lookups into the shared tables throw ArrayIndexOutOfBoundsException for keys outside a
	 * table's range.
	 */
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PgenerateInhAttrEquationComponentRelations.localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PgenerateInhAttrEquationComponentRelations.childInheritedAttributes[key];
	}
	public Lazy getLocal(final int key) {
		return PgenerateInhAttrEquationComponentRelations.localAttributes[key];
	}
	public final int getNumberOfLocalAttrs() {
		return PgenerateInhAttrEquationComponentRelations.num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int i) {
		return PgenerateInhAttrEquationComponentRelations.occurs_local[i];
	}
	
	public String getName() {
		return "silver:compiler:extension:abella_compilation:encoding:generateInhAttrEquationComponentRelations";
	}
	public static StringCatter invoke(final OriginContext originCtx, final Object c_info, final Object c_componentName) {
		try {
			// Decoration must come before the map, since defs is a local attribute of the
			// decorated node and the lambda uses that node as the parent for each element.
			final DecoratedNode context = (new PgenerateInhAttrEquationComponentRelations(c_info, c_componentName)).decorate(originCtx);
			
			// Example: if defs holds two definitions that unparse to "X" and "Y", map yields ["X",
			// "Y"] and implode gives "X\nY". The map call sits in a thunk, so the list is built
			// only when implode demands it.
			return Pimplode.invoke(originCtx, new StringCatter("\n"), new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return (new Isilver_core_Functor_List()).getMember_map().invoke(originCtx, new Object[] {
						new NodeFactory<StringCatter>() {
							public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] anno_names) {
								// Each element is decorated with context as parent and no
								// inherited attributes, then its unparse attribute is read; the
								// cast to Decorable requires each element to support decoration.
								return (StringCatter) ((Decorable) Util.demandIndex(children, 0)).decorate(context, (Lazy[]) null).synthesized(silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Definition);
							}
							public final TypeRep getType() {
								return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Definition")), new BaseTypeRep("String"));
							}
							public final String toString() { return "lambda at silver:compiler:extension:abella_compilation:encoding:Generate.sv:1885:27"; }
						},
						context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_1866_2_defs__ON__silver_compiler_extension_abella_compilation_encoding_generateInhAttrEquationComponentRelations)
					}, null);
				}
			}));
		} catch (Throwable t) {
			// Any throwable is wrapped in TraceException naming this function, with the caught
			// throwable as cause.
			throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:encoding:generateInhAttrEquationComponentRelations", t);
		}
	}
	public static final NodeFactory<StringCatter> factory = new Factory();
	
	public static final class Factory extends NodeFactory<StringCatter> {
		public Factory() { super(); }
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] anno_names) {
			// Passes children[0] as info and children[1] as componentName; anno_names is not read.
			return PgenerateInhAttrEquationComponentRelations.invoke(originCtx, children[0], children[1]);
		}
		public final AppTypeRep getType() {
			// Type: two arguments, the same nested pair list as info and a String, returning
			// String.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")))), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:DefClause"))))))))), new BaseTypeRep("String")), new BaseTypeRep("String"));
		}
		public final String toString() { return "silver:compiler:extension:abella_compilation:encoding:generateInhAttrEquationComponentRelations"; }
	}
}
