/*
 * Returns the part of a colon-qualified name after its last colon, taking the substring that runs
 * from one past the last ":" to the end of the string.
 */
package silver.compiler.extension.nanopass;

import silver.core.Isilver_core_Length_String;
import silver.core.PlastIndexOf;
import silver.core.Psubstring;

/**
 * silver:compiler:extension:nanopass:shortNameOf  (Global Function)
 */
public final class PshortNameOf {
	
	/**
	 * Both substring bounds are thunks, so they are computed only when Psubstring asks for them.
	 * For "a:b:c" the last colon is at index 3, so the start is 4 and the end is the length 5,
	 * which gives "c". Any exception is wrapped in a TraceException that names this function.
	 */
	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object op_functionName) {
		common.DecoratedNode context = common.TopNode.singleton;
		try {
			return Psubstring.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return PlastIndexOf.invoke(originCtx, new common.StringCatter(":"), op_functionName).intValue() + 1;
			} }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return new Isilver_core_Length_String().getMember_length().invoke(originCtx, new Object[] {op_functionName}, null);
			} }), op_functionName);
		} catch (Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:nanopass:shortNameOf", t);
		}
	}
	/**
	 * Adapts the function to the generic NodeFactory calling form, reading the name from
	 * children[0]; its type is String -> String.
	 */
	public static final class Factory extends common.NodeFactory<common.StringCatter> {
		public Factory() {}
		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PshortNameOf.invoke(originCtx, children[0]);
		}
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"));
		}
		public final String toString() {
			return "silver:compiler:extension:nanopass:shortNameOf";
		}
	}
	public static final common.NodeFactory<common.StringCatter> factory = new Factory();
}
