/*
 * Builds a qualified name from a String by decorating a function node and handing silver.core's
 * foldrLastElem three things: a qNameCons builder, a qNameId builder and the node's local list of
 * names. Every location, including the colon terminal's, comes from bogusLoc, so the built tree
 * carries no real source position. The Factory lets the same function be called generically
 * through a children array.
 */
package silver.compiler.extension.abella_compilation.encoding;

public final class PmakeQName extends common.FunctionNode {
	/**
	 * Index of the single child, matching case 0 in getChild and getChildLazy.
	 */
	public static final int i_n = 0;
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_makeQName;
	public static final String occurs_local[] = new String[num_local_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final common.Lazy[] localAttributes = new common.Lazy[PmakeQName.num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PmakeQName.num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[PmakeQName.num_local_attrs];
	/**
	 * Holds either an unevaluated thunk or, once getChild_n has run, the forced StringCatter
	 * itself.
	 */
	private Object child_n;
	public PmakeQName(final Object child_n) {
		super();
		this.child_n = child_n;
	}
	public final common.StringCatter getChild_n() {
		// demand forces the child; writing the result back into the field means later calls skip
		// re-evaluation. The cast throws if the forced value is not a StringCatter.
		common.StringCatter tmpValue = (common.StringCatter)common.Util.demand(this.child_n);
		this.child_n = tmpValue;
		return tmpValue;
	}
	public Object getChild(final int index) {
		switch(index) {
			case 0:
				return this.getChild_n();
			default:
				// Any index other than 0 yields null rather than throwing.
				return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0:
				// Returns the stored value without forcing it, so callers may receive a thunk.
				return this.child_n;
			default:
				return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
	}
	public common.Lazy[] getLocalInheritedAttributes(final int key) { return PmakeQName.localInheritedAttributes[key]; }
	public common.Lazy[] getChildInheritedAttributes(final int key) { return PmakeQName.childInheritedAttributes[key]; }
	public common.Lazy getLocal(final int key) { return PmakeQName.localAttributes[key]; }
	public final int getNumberOfLocalAttrs() { return PmakeQName.num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return PmakeQName.occurs_local[index]; }
	public String getName() {
		return "silver:compiler:extension:abella_compilation:encoding:makeQName";
	}
	public static silver.compiler.definition.core.NQName invoke(final common.OriginContext originCtx, final Object child_n) {
		try {
			final PmakeQName res = new PmakeQName(child_n);
			// The node must be decorated before its local attributes can be read; context is where
			// the names local is taken from below.
			common.DecoratedNode context = res.decorate(originCtx);
			// localAsIsLazy passes the names local unforced, so the list is computed only when
			// foldrLastElem actually needs it.
			return (silver.compiler.definition.core.NQName)common.Util.<Object>uncheckedCast(silver.core.PfoldrLastElem.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				public final Object eval() {
					// invokePartial fills only positional argument 1 with a ":" colon terminal,
					// then invokeNamedPartial fills annotation slot 0 with bogusLoc; the other
					// positional arguments stay open for foldrLastElem to supply.
					return silver.compiler.definition.core.PqNameCons.factory.invokePartial(new int[] {1}, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
						public final Object eval() {
							return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), silver.core.PbogusLoc.invoke(originCtx));
						}
					})}).invokeNamedPartial(null, new int[] {0}, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
						public final Object eval() {
							return silver.core.PbogusLoc.invoke(originCtx);
						}
					})});
				}
			}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				public final Object eval() {
					// Only the location annotation is fixed, leaving qNameId's positional argument
					// open for the fold.
					return silver.compiler.definition.core.PqNameId.factory.invokeNamedPartial(null, new int[] {0}, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
						public final Object eval() {
							return silver.core.PbogusLoc.invoke(originCtx);
						}
					})});
				}
			}), context.localAsIsLazy(silver.compiler.extension.abella_compilation.encoding.Init.silver_compiler_extension_abella_compilation_encoding_LookupEnv_sv_19_2_names__ON__silver_compiler_extension_abella_compilation_encoding_makeQName)));
		} catch (final Throwable t) {
			// A Throwable raised while invoke runs is wrapped in a TraceException naming this
			// function, adding a frame to the evaluation trace.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:encoding:makeQName", t);
		}
	}
	public static final common.NodeFactory<silver.compiler.definition.core.NQName> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NQName> {
		public Factory() { super(); }
		public final silver.compiler.definition.core.NQName invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Only children[0] is used and annotations are ignored.
			return PmakeQName.invoke(originCtx, children[0]);
		}
		public final common.AppTypeRep getType() {
			// Describes a one-argument function type from String to QName.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:core:QName"));
		}
		public final String toString() { return "silver:compiler:extension:abella_compilation:encoding:makeQName"; }
	}
}
