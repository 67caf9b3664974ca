/*
 * Yields a list that holds at most one generated declaration. It asks the decorated top
 * declaration whether the given transform statements are included, and if so returns a one-element
 * list holding the result of the declaration's includeTrans function; otherwise it returns the
 * empty list.
 */
package silver.compiler.extension.nanopass;

/**
 * silver:compiler:extension:nanopass:transDclsWhenIncluded  (Global Function)
 */
public final class PtransDclsWhenIncluded {
	
	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object op_top, final Object op_tr) {
		common.DecoratedNode context = common.TopNode.singleton;
		try {
			// isIncluded and includeTrans are synthesized attributes whose values are functions,
			// and each is called with op_tr. The list head is a thunk, so includeTrans runs only
			// when that element is demanded, not when the list is built. Failures are wrapped in a
			// TraceException that names this function.
			return (boolean)((common.NodeFactory)((common.DecoratedNode)common.Util.demand(op_top)).synthesized(Init.silver_compiler_extension_nanopass_isIncluded__ON__silver_compiler_definition_core_AGDcl)).invoke(originCtx, new Object[] {op_tr}, null) ? new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return ((common.NodeFactory)((common.DecoratedNode)common.Util.demand(op_top)).synthesized(Init.silver_compiler_extension_nanopass_includeTrans__ON__silver_compiler_definition_core_AGDcl)).invoke(originCtx, new Object[] {op_tr}, null);
			} }), common.ConsCell.nil) : common.ConsCell.nil;
		} catch (Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:nanopass:transDclsWhenIncluded", t);
		}
	}
	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		public Factory() {}
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PtransDclsWhenIncluded.invoke(originCtx, children[0], children[1]);
		}
		public final common.AppTypeRep getType() {
			// The curried type Decorated AGDcl -> Decorated TransformStmts -> [AGDcl].
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"))), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:extension:nanopass:TransformStmts"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl")));
		}
		public final String toString() {
			return "silver:compiler:extension:nanopass:transDclsWhenIncluded";
		}
	}
	public static final common.NodeFactory<common.ConsCell> factory = new Factory();
}
