/*
 * Builds the cast-and-read expression by decorating the element, reading its type and name
 * attributes, and pasting them into a fixed template. The nested factory offers the same call to
 * generic callers that pass the argument inside an array.
 */
package silver.compiler.modification.ffi.java;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;
import common.Util;

/**
 * The Java expression for the evaluated value of a signature element's child, cast to the Java
 * type of the element's type: "((T)context.childAsIs(i_name))".
 */
public final class PstrictChildAccessor {
	public static StringCatter invoke(final OriginContext originCtx, final Object c_e) {
		try {
			// The element is decorated under the top node with no inherited attributes, and only
			// its synthesized attributes are read after that.
			final DecoratedNode e = ((Decorable)Util.demand(c_e)).decorate(TopNode.singleton, (Lazy[])null);
			// The element's type is decorated the same way, so its Java translation can be read.
			final DecoratedNode ty = ((Decorable)e.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)).decorate(TopNode.singleton, (Lazy[])null);
			// For an element named x whose type translates to T, the result is
			// ((T)context.childAsIs(i_x)).
			return new StringCatter("((" + ty.synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type) + ")context.childAsIs(i_"
				+ e.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement) + "))");
		} catch (Throwable t) {
			// Any failure, including a failed cast of the argument, is rethrown wrapped with this
			// function's name so it shows in the trace.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:modification:ffi:java:strictChildAccessor", t);
		}
	}

	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Only children[0] is read. The second array is not used, since the function takes no
			// named arguments.
			return PstrictChildAccessor.invoke(originCtx, children[0]);
		}
		public final AppTypeRep getType() {
			// This is a one-argument function from NamedSignatureElement to String.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new BaseTypeRep("String"));
		}
		public final String toString() {
			return "silver:compiler:modification:ffi:java:strictChildAccessor";
		}
	}
}
