/*
 * Strips the grammar qualifier from a full name only when the name belongs to the given grammar,
 * by comparing grammarNameOf of the name against op_gn; otherwise the name comes back unchanged.
 */
package silver.compiler.extension.nanopass;

/**
 * silver:compiler:extension:nanopass:unqualifyIfSameGrammar  (Global Function)
 */
public final class PunqualifyIfSameGrammar {
	
	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object op_gn, final Object op_fn) {
		common.DecoratedNode context = common.TopNode.singleton;
		try {
			// The test is plain string equality on the toString values. With op_gn "a:b" and op_fn
			// "a:b:c", if grammarNameOf yields "a:b" the result is shortNameOf's "c"; with op_gn
			// "x", the full "a:b:c" is returned.
			return (PgrammarNameOf.invoke(originCtx, op_fn).toString().equals(((common.StringCatter)common.Util.demand(op_gn)).toString()) ? PshortNameOf.invoke(originCtx, op_fn) : (common.StringCatter)common.Util.demand(op_fn));
		} catch (Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:nanopass:unqualifyIfSameGrammar", t);
		}
	}
	public static final class Factory extends common.NodeFactory<common.StringCatter> {
		public Factory() {}
		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PunqualifyIfSameGrammar.invoke(originCtx, children[0], children[1]);
		}
		public final common.AppTypeRep getType() {
			// The curried type String -> String -> String, which takes the grammar name first and
			// then the full name.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"));
		}
		public final String toString() {
			return "silver:compiler:extension:nanopass:unqualifyIfSameGrammar";
		}
	}
	public static final common.NodeFactory<common.StringCatter> factory = new Factory();
}
