/*
 * Passes its single argument, a list of Metaterm lists, straight to unifyBodies and returns that
 * result, which has the same type. The node is decorated only so the child can be read back
 * through `context`, and `childAsIsLazy` hands it on without forcing it here. The getter forces
 * and caches the child when something asks for it.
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

public final class PcleanInhAttrChildEq extends FunctionNode {
	public static final int i_bodies = 0;
	/**
	 * The local count from Init sizes the per-local tables, although `invoke` reads no local
	 * attribute.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_cleanInhAttrChildEq;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * There is one inherited-attribute slot for the single child, and this class never assigns it.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	private Object child_bodies;
	public PcleanInhAttrChildEq(final Object c_bodies) {
		super();
		this.child_bodies = c_bodies;
	}
	/**
	 * This forces the bodies argument and writes the ConsCell back, so later reads skip
	 * evaluation.
	 */
	public final ConsCell getChild_bodies() {
		final ConsCell result = (ConsCell) common.Util.demand(this.child_bodies);
		this.child_bodies = result;
		return result;
	}
	/**
	 * Only index 0 is valid; any other index returns null here and in `getChildLazy`.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case 0:
			return this.getChild_bodies();
		default:
			return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return this.child_bodies;
		default:
			return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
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
		return "silver:compiler:extension:abella_compilation:encoding:cleanInhAttrChildEq";
	}
	/**
	 * The argument may be a thunk; it reaches unifyBodies still unevaluated, so any evaluation
	 * error surfaces inside that call.
	 */
	public static ConsCell invoke(final OriginContext originCtx, final Object c_bodies) {
		try {
			final DecoratedNode context = (new PcleanInhAttrChildEq(c_bodies)).decorate(originCtx);
			// `childAsIsLazy` keeps the child lazy, leaving unifyBodies to decide when and whether
			// the list is evaluated.
			return PunifyBodies.invoke(originCtx, context.childAsIsLazy(0));

		} catch (Throwable t) {
			// Errors from decoration or from unifyBodies are rethrown wrapped with this function's
			// name.
			throw new common.exceptions.TraceException(
					"Error while evaluating function silver:compiler:extension:abella_compilation:encoding:cleanInhAttrChildEq",
					t);
		}
	}
	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {
		public Factory() {
		}
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children,
				final Object[] namedNotApplicable) {
			// The single positional child is bodies; named arguments are ignored.
			return PcleanInhAttrChildEq.invoke(originCtx, children[0]);
		}
		/**
		 * The type is a one-argument function from a list of Metaterm lists to a list of Metaterm
		 * lists.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(
					new AppTypeRep(new FunctionTypeRep(1,  new String[] {}),
							new AppTypeRep(new BaseTypeRep("[]"),
									new AppTypeRep(new BaseTypeRep("[]"),
											new BaseTypeRep(
													"silver:compiler:extension:abella_compilation:abella:Metaterm")))),
					new AppTypeRep(new BaseTypeRep("[]"),
							new AppTypeRep(new BaseTypeRep("[]"),
									new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"))));
		}
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:encoding:cleanInhAttrChildEq";
		}
	}
}
