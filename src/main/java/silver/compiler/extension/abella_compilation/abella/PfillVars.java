/*
 * Holds the arguments of the fillVars function, a Term head and a list of Metaterm bodies, and
 * evaluates it to a Pair of a Term and a Metaterm list. invoke wraps the two arguments in a node
 * and decorates it. It pairs the node's filledHead local, undecorated, with its filledBodies local
 * taken as is. Both components come through the lazy accessors of the decorated context. Arguments
 * may arrive as thunks; the typed getters force them once and cache the result. Any Throwable
 * inside invoke is rethrown as a TraceException naming the function.
 */
package silver.compiler.extension.abella_compilation.abella;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.core.NPair;
import silver.core.Ppair;

public final class PfillVars extends FunctionNode {
	/**
	 * Child indices used by the getChild and getChildLazy switches: 0 is the head Term and 1 is
	 * the bodies list.
	 */
	public static final int i_hd = 0;
	public static final int i_bodies = 1;
	public static final int num_local_attrs =
			Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_fillVars;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes =
			new Lazy[2][];
	public static final Lazy[] localAttributes =
			new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes =
			new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars =
			{-1, -1};
	public static final int[] localInhContextTypeVars =
			new int[num_local_attrs];
	private Object child_hd;
	private Object child_bodies;
	static {
		childInheritedAttributes[0] = new Lazy[NTerm.num_inh_attrs];
	}
	public PfillVars(final Object c_hd, final Object c_bodies) {
		super();
		this.child_hd = c_hd;
		this.child_bodies = c_bodies;
	}
	/**
	 * Util.demand forces a thunked argument, and the forced value replaces the field, so later
	 * calls skip evaluation. A non-NTerm value fails with ClassCastException.
	 */
	public final NTerm getChild_hd() {
		final NTerm undecorated = (NTerm) Util.demand(this.child_hd);
		this.child_hd = undecorated;
		return undecorated;
	}
	public final ConsCell getChild_bodies() {
		final ConsCell undecorated = (ConsCell) Util.demand(this.child_bodies);
		this.child_bodies = undecorated;
		return undecorated;
	}
	@Override
	public Object getChild(final int i) { switch (i) {
		case 0: return getChild_hd();
		case 1: return getChild_bodies();
		default: return null;
	} }
	/**
	 * Returns the stored field unchanged: still a thunk if no getter has run yet, otherwise the
	 * forced value.
	 */
	@Override
	public Object getChildLazy(final int i) { switch (i) {
		case 0: return this.child_hd;
		case 1: return this.child_bodies;
		default: return null;
	} }
	@Override
	public final int getNumberOfChildren() { return 2; }
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	@Override
	public Lazy getLocal(final int i) { return localAttributes[i]; }
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	@Override
	public String getName() { return "silver:compiler:extension:abella_compilation:abella:fillVars"; }
	public static NPair invoke(final OriginContext originCtx, final Object c_hd, final Object c_bodies) {
		try {
			final DecoratedNode context = new PfillVars(c_hd, c_bodies).decorate(originCtx);
			// filledHead is read decorated and then undecorated, while filledBodies is read as is.
			// The two locals are looked up by Init indices.
			return new Ppair(Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_abella_compilation_abella_Util_sv_234_2_filledHead__ON__silver_compiler_extension_abella_compilation_abella_fillVars)), context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_abella_Util_sv_242_2_filledBodies__ON__silver_compiler_extension_abella_compilation_abella_fillVars));
		} catch(Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:fillVars", t);
		}
	}
	public static final class Factory extends NodeFactory<NPair> {
		@Override
		public final NPair invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PfillVars.invoke(originCtx, children[0], children[1]);
		}
		/**
		 * Encodes the type (Term, [Metaterm]) -> Pair<Term, [Metaterm]>.
		 */
		@Override
		public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")))); }
		@Override
		public final String toString() { return "silver:compiler:extension:abella_compilation:abella:fillVars"; }
	}
	public static final NodeFactory<NPair> factory = new Factory();
}
