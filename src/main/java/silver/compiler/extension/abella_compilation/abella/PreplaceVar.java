/*
 * Rewrites a metaterm by handing its substitution to the metaterm's own attribute grammar, then
 * returning the result. `invoke` takes the given metaterm undecorated and decorates it again under
 * this function's node. It supplies two inherited attributes: the `replaceTermVar` pair (a string
 * with an integer) and the `replaceTerm` term. It then returns the synthesized `replaced`
 * attribute of that decoration. The code shown here does no matching or traversal, so all
 * replacement logic lives in the Metaterm attribute equations.
 */
package silver.compiler.extension.abella_compilation.abella;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;

public final class PreplaceVar extends FunctionNode {
	/**
	 * Child positions in constructor order; the two `Lazy` equations in `invoke` read children 0
	 * and 1 by these indices.
	 */
	public static final int i_replaceTermVar = 0;
	public static final int i_replaceResult = 1;
	public static final int i_replaceIn = 2;

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_replaceVar;
	public static final String[] occurs_local = new String [PreplaceVar.num_local_attrs];

	/**
	 * One slot per child, and the static block below gives each of the three children an array
	 * sized for its own type's inherited attributes.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy [3][];
	public static final common.Lazy[] localAttributes = new common.Lazy [PreplaceVar.num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy [PreplaceVar.num_local_attrs][];

	static {
		PreplaceVar.childInheritedAttributes[0] = new common.Lazy [silver.core.NPair.num_inh_attrs];
		PreplaceVar.childInheritedAttributes[1] = new common.Lazy [silver.compiler.extension.abella_compilation.abella.NTerm.num_inh_attrs];
		PreplaceVar.childInheritedAttributes[2] = new common.Lazy [silver.compiler.extension.abella_compilation.abella.NMetaterm.num_inh_attrs];
	}
	private Object child_replaceTermVar;
	private Object child_replaceResult;
	private Object child_replaceIn;

	public PreplaceVar(final Object c_replaceTermVar, final Object c_replaceResult, final Object c_replaceIn) {
		super();
		this.child_replaceTermVar = c_replaceTermVar;
		this.child_replaceResult = c_replaceResult;
		this.child_replaceIn = c_replaceIn;

	}
	/**
	 * `Util.demand` forces a pending thunk and the forced value replaces it in the field, so each
	 * child is evaluated at most once through these getters.
	 */
	public final silver.core.NPair getChild_replaceTermVar() {
		silver.core.NPair o = (silver.core.NPair) common.Util.demand(this.child_replaceTermVar);
		this.child_replaceTermVar = o;
		return o;
	}
	public final silver.compiler.extension.abella_compilation.abella.NTerm getChild_replaceResult() {
		silver.compiler.extension.abella_compilation.abella.NTerm o = (silver.compiler.extension.abella_compilation.abella.NTerm) common.Util.demand(this.child_replaceResult);
		this.child_replaceResult = o;
		return o;
	}
	public final silver.compiler.extension.abella_compilation.abella.NMetaterm getChild_replaceIn() {
		silver.compiler.extension.abella_compilation.abella.NMetaterm o = (silver.compiler.extension.abella_compilation.abella.NMetaterm) common.Util.demand(this.child_replaceIn);
		this.child_replaceIn = o;
		return o;
	}
	/**
	 * An index outside 0 to 2 returns null.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return this.getChild_replaceTermVar();
		case 1: return this.getChild_replaceResult();
		case 2: return this.getChild_replaceIn();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return this.child_replaceTermVar;
		case 1: return this.child_replaceResult;
		case 2: return this.child_replaceIn;
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 3;
	}
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return PreplaceVar.localInheritedAttributes[key];
	}
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return PreplaceVar.childInheritedAttributes[key];
	}
	@Override
	public common.Lazy getLocal(final int key) {
		return PreplaceVar.localAttributes[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return PreplaceVar.num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PreplaceVar.occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:compiler:extension:abella_compilation:abella:replaceVar";
	}
	/**
	 * Example: replaceVar(("x", 1), t, m) decorates m with `replaceTermVar` = ("x", 1) and
	 * `replaceTerm` = t, then returns m's `replaced` value.
	 */
	public final static silver.compiler.extension.abella_compilation.abella.NMetaterm invoke(final common.OriginContext originCtx, final Object c_replaceTermVar, final Object c_replaceResult, final Object c_replaceIn) {
		try {
			final common.DecoratedNode context = new PreplaceVar(c_replaceTermVar, c_replaceResult, c_replaceIn).decorate(originCtx);

			common.Thunk<silver.compiler.extension.abella_compilation.abella.NMetaterm> result = new common.Thunk<silver.compiler.extension.abella_compilation.abella.NMetaterm>(new common.Thunk.Evaluable<silver.compiler.extension.abella_compilation.abella.NMetaterm>() {
				public final silver.compiler.extension.abella_compilation.abella.NMetaterm eval() {
					// The metaterm is undecorated and decorated again with this node as parent, so
					// the new inherited attributes apply. `populateInh` makes an array of
					// `num_inh_attrs` slots and fills only the two listed indices, pairing each
					// index with the `Lazy` at the same position. The last step demands the
					// synthesized `replaced` attribute.
					return (silver.compiler.extension.abella_compilation.abella.NMetaterm) ((silver.compiler.extension.abella_compilation.abella.NMetaterm) context.childDecorated(silver.compiler.extension.abella_compilation.abella.PreplaceVar.i_replaceIn).undecorate()).decorate(context, common.Util.populateInh(
						silver.compiler.extension.abella_compilation.abella.NMetaterm.num_inh_attrs,
						new int[] {
							Init.silver_compiler_extension_abella_compilation_abella_replaceTermVar__ON__silver_compiler_extension_abella_compilation_abella_Metaterm,
							Init.silver_compiler_extension_abella_compilation_abella_replaceTerm__ON__silver_compiler_extension_abella_compilation_abella_Metaterm
						}, new common.Lazy[] {
							new common.Lazy() {
								public final Object eval(final common.DecoratedNode context) {
									final common.OriginContext originCtx = context.originCtx;
									// Evaluated on demand with the node it is given, and reads the
									// pair child by this class's index; the value is undecorated
									// before being passed down.
									return (silver.core.NPair) context.childDecorated(silver.compiler.extension.abella_compilation.abella.PreplaceVar.i_replaceTermVar).undecorate();

								}
				
							},
							new common.Lazy() {
								public final Object eval(final common.DecoratedNode context) {
									final common.OriginContext originCtx = context.originCtx;
									// Supplies the replacement term from child 1, undecorated.
									return (silver.compiler.extension.abella_compilation.abella.NTerm) context.childDecorated(silver.compiler.extension.abella_compilation.abella.PreplaceVar.i_replaceResult).undecorate();

								}
				
							}
						})).synthesized(Init.silver_compiler_extension_abella_compilation_abella_replaced__ON__silver_compiler_extension_abella_compilation_abella_Metaterm);
				}
			});

			// Forced at once, so the caller gets the finished metaterm.
			return result.eval();
		} catch(Throwable t) {
			// Any failure in decoration or in the `replaced` equation is rethrown with this
			// function's name added to the trace.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:replaceVar", t);
		}
	}

	public static final class Factory extends common.NodeFactory<silver.compiler.extension.abella_compilation.abella.NMetaterm> {
		public Factory() {}
		@Override
		public final silver.compiler.extension.abella_compilation.abella.NMetaterm invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Children map by position to pair, term and metaterm; named arguments are ignored.
			return silver.compiler.extension.abella_compilation.abella.PreplaceVar.invoke(originCtx, children[0], children[1], children[2]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried type `Pair<String, Integer> -> Term -> Metaterm -> Metaterm`, built from a
			// three-argument function constructor applied to each parameter type and then the
			// result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("Integer"))), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:abella:replaceVar";
		}
	}

	public static final common.NodeFactory<silver.compiler.extension.abella_compilation.abella.NMetaterm> factory = new Factory();

	/**
	 * One -1 entry for each of the three children.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
}
