package silver.compiler.extension.abella_compilation.encoding;

import common.Thunk;

/**
 * Deferred computation of the inherited-attribute child-equation theorems. The generator call
 * happens only when eval runs, not when the object is built.
 */
class EvalInhAttrChildEqTheorems implements Thunk.Evaluable<Object> {

	/**
	 * Link to the enclosing object. Every value eval needs is reached by walking this chain down
	 * to ContentsPart_1, so it must be set.
	 */
	final ContentsPartC this$63;

	EvalInhAttrChildEqTheorems(final ContentsPartC this$63) {
		this.this$63 = this$63;
	}

	@Override public final Object eval() {
		// Passes the origin context, then the local read from the context under the inhAttrEqInfo
		// key. Both are taken from ContentsPart_1 at the end of the chain.
		return PgenerateInhAttrChildEqTheorems.invoke(this.this$63.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.originCtx,
			this.this$63.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.outer.context.context.context.context.context.context.context.context.context.context.context.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.parent.context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_2305_2_full_inhAttrEqInfo__ON__silver_compiler_extension_abella_compilation_encoding_generateContents));
	}
}
