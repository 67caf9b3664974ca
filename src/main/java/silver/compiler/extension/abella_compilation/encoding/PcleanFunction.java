/*
 * Takes a head Term and a list of Metaterm lists, and returns a list of Pair Term [Metaterm].
 * `invoke` decorates a fresh node over the two children and returns the value of its local
 * attribute at the headOut index, which is whatever the `localAttributes` entry at that index
 * computes. The children are stored lazily and forced and cached by their getters.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;

import silver.compiler.extension.abella_compilation.abella.NTerm;

public final class PcleanFunction extends FunctionNode {
	/**
	 * Child positions: hd is child 0 and bodies is child 1, in the same order as the factory's
	 * `children` array.
	 */
	public static final int i_hd = 0;
	public static final int i_bodies = 1;
	/**
	 * The local count from Init sizes every per-local table below; the headOut index read in
	 * `invoke` must fall within it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_cleanFunction;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	private Object child_hd;
	private Object child_bodies;
	static {
		childInheritedAttributes[0] = new Lazy[NTerm.num_inh_attrs];
	}
	public PcleanFunction(final Object c_hd, final Object c_bodies) {
		super();
		this.child_hd = c_hd;
		this.child_bodies = c_bodies;
	}
	/**
	 * This forces the head argument and caches it; a forced value that is not an NTerm fails the
	 * cast.
	 */
	public final NTerm getChild_hd() {
		final NTerm result = (NTerm) common.Util.demand(this.child_hd);
		this.child_hd = result;
		return result;
	}
	/**
	 * This forces the bodies list and replaces the stored thunk with the resulting ConsCell.
	 */
	public final ConsCell getChild_bodies() {
		final ConsCell result = (ConsCell) common.Util.demand(this.child_bodies);
		this.child_bodies = result;
		return result;
	}
	public Object getChild(final int index) {
		switch (index) {
		case 0:
			return this.getChild_hd();
		case 1:
			return this.getChild_bodies();
		default:
			return null;
		}
	}
	/**
	 * The stored object is returned without forcing, so a caller can pass it on still unevaluated.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return this.child_hd;
		case 1:
			return this.child_bodies;
		default:
			return null;
		}
	}
	public final int getNumberOfChildren() {
		return 2;
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "silver:compiler:extension:abella_compilation:encoding:cleanFunction";
	}

	/**
	 * The result comes from the headOut local of the decorated node; that local reads hd and
	 * bodies as its own equation requires.
	 */
	public static ConsCell invoke(final OriginContext originCtx, final Object c_hd, final Object c_bodies) {
		try {
			final DecoratedNode context = (new PcleanFunction(c_hd, c_bodies)).decorate(originCtx);
			return (ConsCell) context.localAsIs(
					Init.silver_compiler_extension_abella_compilation_encoding_Unification_sv_33_2_headOut__ON__silver_compiler_extension_abella_compilation_encoding_cleanFunction);
		} catch (Throwable t) {
			// Failures while decorating or evaluating headOut are rethrown wrapped with this
			// function's name.
			throw new common.exceptions.TraceException(
					"Error while evaluating function silver:compiler:extension:abella_compilation:encoding:cleanFunction",
					t);
		}
	}
	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {
		public Factory() {
		}
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children,
				final Object[] namedNotApplicable) {
			// `children[0]` becomes hd and `children[1]` becomes bodies; named arguments are not
			// used.
			return PcleanFunction.invoke(originCtx, children[0], children[1]);
		}
		/**
		 * The type is a two-argument function from a Term and a list of Metaterm lists to a list
		 * of Pair Term [Metaterm].
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(
					new AppTypeRep(
							new AppTypeRep(new FunctionTypeRep(2,  new String[] {}),
									new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")),
							new AppTypeRep(new BaseTypeRep("[]"),
									new AppTypeRep(new BaseTypeRep("[]"),
											new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")))),
					new AppTypeRep(new BaseTypeRep("[]"),
							new AppTypeRep(
									new AppTypeRep(new BaseTypeRep("silver:core:Pair"),
											new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")),
									new AppTypeRep(new BaseTypeRep("[]"),
											new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")))));
		}
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:encoding:cleanFunction";
		}
	}
}
