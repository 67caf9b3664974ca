/*
 * Renders a reference to a syntax declaration as one XML ElementRef tag whose id attribute is the
 * declaration's Copper name. The declaration's fullName is read lazily through a thunk and passed
 * to PmakeCopperName. The Factory lets the same function be applied to a children array.
 */
package silver.compiler.definition.concrete_syntax.ast;

import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

/**
 * The reference to the declaration d in the parser specification.
 */
public final class PxmlCopperRef {
	/**
	 * c_d is demanded inside the thunk, so the cast to DecoratedNode and the fullName lookup run
	 * only when PmakeCopperName forces that thunk. Any failure, including one from that forcing,
	 * is rethrown as a TraceException naming this function.
	 */
	public static common.StringCatter invoke(final OriginContext originCtx, final Object c_d) {
		final DecoratedNode context = TopNode.singleton;
		try {
			// For a Copper name N the result is the text <ElementRef id="N"/>.
			return new common.StringCatter("<ElementRef id=\"" + PmakeCopperName.invoke(originCtx, new common.Thunk<Object>(() -> ((DecoratedNode) Util.demand(c_d)).synthesized(silver.compiler.definition.concrete_syntax.ast.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl))) + "\"/>");
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:concrete_syntax:ast:xmlCopperRef", t);
		}
	}
	public static final NodeFactory<common.StringCatter> factory = new Factory();
	public static final class Factory extends NodeFactory<common.StringCatter> {
		public final common.StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PxmlCopperRef.invoke(originCtx, children[0]);
		}
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl")), new common.BaseTypeRep("String")); }
		public final String toString() { return "silver:compiler:definition:concrete_syntax:ast:xmlCopperRef"; }
	}
}
