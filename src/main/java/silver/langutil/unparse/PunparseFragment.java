/*
 * Turns a text and the tree parsed from part of it into a document with that text's layout. invoke
 * wraps the two arguments in a function node, decorates it, and returns the unparseWithLayout
 * attribute of its ast local. Unlike unparseFile, it adds no text before or after the tree, and it
 * demands the attribute at once rather than behind a thunk. Any failure in that work, including a
 * result that is not an NDocument, is therefore raised here and wrapped in a TraceException naming
 * the function. The static tables are shared by every call and indexed by local key.
 */
package silver.langutil.unparse;

import common.DecoratedNode;
import common.FunctionNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.exceptions.TraceException;

/**
 * Lays out a tree that was parsed from part of a text, keeping the layout the text gives it.
 */
public final class PunparseFragment extends FunctionNode {
	/**
	 * These indices match the getChild switch: 0 is the text and 1 is the tree.
	 */
	public static final int i_text = 0;
	public static final int i_tree = 1;
	public static final int num_local_attrs = Init.count_local__ON__silver_langutil_unparse_unparseFragment;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Holds one entry per child, in the order text then tree.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	private Object child_text;
	private Object child_tree;

	public PunparseFragment(final Object c_text, final Object c_tree) {
		super();
		this.child_text = c_text;
		this.child_tree = c_tree;
	}
	/**
	 * Forces the text once and writes the result back so later reads do not demand it again.
	 */
	public final common.StringCatter getChild_text() {
		final common.StringCatter result = (common.StringCatter) Util.demand(child_text);
		child_text = result;
		return result;
	}
	/**
	 * Accepts a tree of any type; the cast to Object never fails, and forcing happens only on the
	 * first call.
	 */
	public final Object getChild_tree() {
		final Object result = (Object) Util.demand(child_tree);
		child_tree = result;
		return result;
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_text();
			case 1: return getChild_tree();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_text;
			case 1: return child_tree;
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:langutil:unparse:unparseFragment";
	}

	public static silver.langutil.pp.NDocument invoke(final OriginContext originCtx, final Object c_text, final Object c_tree) {
		try {
			final DecoratedNode context = new PunparseFragment(c_text, c_tree).decorate(originCtx);
			// Evaluated eagerly, so the whole layout of the fragment is computed before invoke
			// returns.
			return (silver.langutil.pp.NDocument) context.localDecorated(Init.silver_langutil_unparse_Unparse_sv_63_8_ast__ON__silver_langutil_unparse_unparseFragment).synthesized(Init.silver_langutil_unparse_unparseWithLayout__ON__silver_core_AST);
		} catch(Throwable t) {
			throw new TraceException("Error while evaluating function silver:langutil:unparse:unparseFragment", t);
		}
	}

	public static final NodeFactory<silver.langutil.pp.NDocument> factory = new Factory();
	public static final class Factory extends NodeFactory<silver.langutil.pp.NDocument> {
		@Override
		public final silver.langutil.pp.NDocument invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PunparseFragment.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final common.TypeRep getType() {
			// A new type variable is made on each call, leaving the tree argument's type open for
			// each use.
			final common.VarTypeRep a = new common.VarTypeRep();
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("String")), a), new common.BaseTypeRep("silver:langutil:pp:Document"));
		}
		@Override
		public final String toString() {
			return "silver:langutil:unparse:unparseFragment";
		}
	}
}
