/*
 * Turns a list of type-variable names into environment definitions. invoke wraps its three
 * arguments (gn, the name-to-kind pair list lk, and the name list l) in a decorated function node
 * so that they, and a local attribute, can be read lazily through the context. It then maps a
 * lambda over l. For each name, the lambda builds a lexTyVarDef from gn, that local, the name, and
 * a type variable from freshTyVarNamed given the name and its kind. The kind is the one paired
 * with the name in lk, or star kind when the lookup finds none. The result keeps l's order, with
 * one Def per entry.
 */
package silver.compiler.definition.type.syntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;

/**
 * Children are stored as given and forced only on first access through the getters; none is
 * decorable.
 */
public final class PaddNewLexicalTyVars extends FunctionNode {
  /**
   * Child indices; invoke relies on them through childAsIsLazy(0), (1) and (2) for gn, lk and l.
   */
  public static final int i_gn = 0;
  public static final int i_lk = 1;
  public static final int i_l = 2;

  /**
   * The count comes from Init; the local that invoke reads through the context is one of these
   * slots.
   */
  public static final int num_local_attrs = silver.compiler.definition.type.syntax.Init.count_local__ON__silver_compiler_definition_type_syntax_addNewLexicalTyVars;
  public static final String[] occurs_local = new String[num_local_attrs];

  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];


	/**
	 * Each field starts as the argument passed in, possibly a thunk, and its getter overwrites it
	 * with the forced value.
	 */
	private Object child_gn;
	private Object child_lk;
	private Object child_l;

	public PaddNewLexicalTyVars(final Object gn, final Object lk, final Object l) {
		super();
		this.child_gn = gn;
		this.child_lk = lk;
		this.child_l = l;
	}

	/**
	 * Forces gn and caches it; it must evaluate to a StringCatter or the cast fails.
	 */
	public final common.StringCatter getChild_gn() {
		final common.StringCatter tmpl_child_gn = (common.StringCatter) common.Util.demand(child_gn);
		child_gn = tmpl_child_gn;
		return tmpl_child_gn;
	}

	/**
	 * Forces lk and caches it; it must evaluate to a ConsCell.
	 */
	public final common.ConsCell getChild_lk() {
		final common.ConsCell tmpl_child_lk = (common.ConsCell) common.Util.demand(child_lk);
		child_lk = tmpl_child_lk;
		return tmpl_child_lk;
	}

	public final common.ConsCell getChild_l() {
		final common.ConsCell tmpl_child_l = (common.ConsCell) common.Util.demand(child_l);
		child_l = tmpl_child_l;
		return tmpl_child_l;
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case i_gn: return "gn";
		case i_lk: return "lk";
		case i_l: return "l";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case i_gn: return false;
		case i_lk: return false;
		case i_l: return false;
		default: return false;
		}
	}

	/**
	 * Indices 0 to 2 force the matching child; anything else gives null.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_gn: return this.getChild_gn();
		case i_lk: return this.getChild_lk();
		case i_l: return this.getChild_l();
		default: return null;
		}
	}

	/**
	 * Returns the stored child without forcing it, so a thunk is handed back as is.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_gn: return this.child_gn;
		case i_lk: return this.child_lk;
		case i_l: return this.child_l;
		default: return null;
		}
	}

	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 3;
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}


	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}


	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:definition:type:syntax:addNewLexicalTyVars";
	}

	/**
	 * Errors raised while this call builds the mapped list are wrapped in a TraceException naming
	 * this function. Thunks forced after invoke has returned are outside this try.
	 */
	public static common.ConsCell invoke(final OriginContext originCtx, final Object gn, final Object lk, final Object l) {
		try {
			// Decorating a fresh node gives the context that the lambda uses to read the children
			// and the local lazily.
			final DecoratedNode context = (new PaddNewLexicalTyVars(gn, lk, l)).decorate(originCtx);
			// map is the List Functor member; it applies the lambda below to each element of l, so
			// an empty l gives an empty list.
			return (common.ConsCell) (new silver.core.Isilver_core_Functor_List()).getMember_map().invoke(originCtx, new Object[] {new NodeFactory<silver.compiler.definition.env.NDef>() {
				public final silver.compiler.definition.env.NDef invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
					// args[0] is the current name from l. Each thunk demands it separately, and
					// the type-variable argument is only computed when its thunk is forced.
					return silver.compiler.definition.env.PlexTyVarDef.invoke(originCtx, (context.childAsIsLazy(0)), (context.localAsIsLazy(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_TypeExpr_sv_73_8_loc__ON__silver_compiler_definition_type_syntax_addNewLexicalTyVars)), (new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
								public final Object eval() {
									return common.Util.demandIndex(args, 0);
								}
							})), (new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
								public final Object eval() {
									// freshTyVarNamed is read from its global each time this thunk
									// runs, then called with the name and the chosen kind.
									return ((NodeFactory)common.Util.uncheckedCast(silver.compiler.definition.type.Init.global_freshTyVarNamed.eval())).invoke(originCtx, new Object[] {(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
												public final Object eval() {
													return common.Util.demandIndex(args, 0);
												}
											})), (new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
												public final Object eval() {
													// The kind is chosen by looking the name up in lk
													// with String equality, and fromMaybe falls back to
													// a new star kind. For example, lk = [("a", K)] and
													// l = ["a", "b"] give "a" the kind K and "b" star
													// kind.
													return (common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.compiler.definition.type.PstarKind((silver.core.NOriginInfo) (originCtx.makeNewConstructionOrigin(true)), (boolean) false), (new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
														public final Object eval() {
															return silver.core.Plookup.invoke(originCtx, (new silver.core.Isilver_core_Eq_String()), (new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																		public final Object eval() {
																			return common.Util.demandIndex(args, 0);
																		}
																	})), (context.childAsIsLazy(1)));
														}
													})))));
												}
											}))}, null);
								}
							})));
				}
				// The lambda's type, from String to Def.
				public final TypeRep getType() {
					return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:env:Def"));
				}
				// Label naming where the lambda was written, shown when it is printed.
				public final String toString() {
					return "lambda at silver:compiler:definition:type:syntax:TypeExpr.sv:74:13";
				}
			}, (context.childAsIsLazy(2))}, null);
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:type:syntax:addNewLexicalTyVars", t);
		}
	}

	public static final NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<common.ConsCell> {
		public Factory() {}
		@Override
		public final common.ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Children are positional: gn, lk, then l.
			return PaddNewLexicalTyVars.invoke(originCtx, children[0], children[1], children[2]);
		}

		/**
		 * The type is String, then a list of (String, Kind) pairs, then a list of String, giving a
		 * list of Def.
		 */
		@Override
		public final AppTypeRep getType() {
			 return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Kind")))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:env:Def")));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:type:syntax:addNewLexicalTyVars";
		}
	}

}
