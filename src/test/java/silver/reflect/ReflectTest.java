/*
 * Checks the reflect library. A value is serialized to text and parsed back against a type. A
 * reflected function is applied with a positional argument left out and a named one given. Bad
 * text, or a value that cannot be serialized, gives a left with a message.
 */
package silver.reflect;

import static org.junit.jupiter.api.Assertions.*;
import static silver.Lib.*;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import silver.core.NEither;
import silver.core.PgenericShow;
import silver.core.Pjust;
import silver.core.Pleft;
import silver.core.Pnothing;
import silver.core.Ppair;
import silver.reflect.util.PapplyAST;

class ReflectTest {
	@BeforeAll
	static void init() {
		initLibrary();
	}

	/**
	 * Representation of Maybe of a list of Pair of Integer and String, built by applying type
	 * constructors one argument at a time; deserialize checks the parsed tree against it.
	 */
	static final TypeRep MAYBE_PAIRS = new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new BaseTypeRep("[]"),
		new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("Integer")), new BaseTypeRep("String"))));

	/**
	 * Decorates an Either and demands the given attribute, fromRight or fromLeft, then converts it
	 * to a Java string.
	 */
	static String either(final NEither e, final int attr) {
		return str(e.decorate().synthesized(attr));
	}

	@Test
	void serializedAndReadBack() {
		// The first string holds quotes and a newline and the second is empty, so serialization
		// must escape them, and -2 must come out as a negative literal.
		final Object term = new Pjust(list(new Ppair(1, s("a \"q\"\n")), new Ppair(-2, s(""))));
		final String text = either(Pserialize.invoke(O, term), silver.core.Init.silver_core_fromRight__ON__silver_core_Either);
		assertEquals("silver:core:just([silver:core:pair(1, \"a \\\"q\\\"\\n\"), silver:core:pair(-2, \"\")])", text);
		// The file name t.ast appears only in error messages. Comparing the genericShow text of
		// the two values checks the round trip without needing equality on terms.
		final NEither back = Pdeserialize.invoke(O, MAYBE_PAIRS, s("t.ast"), s(text));
		assertEquals(str(PgenericShow.invoke(O, term)), str(PgenericShow.invoke(O, back.decorate().synthesized(silver.core.Init.silver_core_fromRight__ON__silver_core_Either))));
	}

	@Test
	void applyingWithAnArgumentLeftOutKeepsTheNamedArguments() {
		final TypeRep integer = new BaseTypeRep("Integer");
		// A function with one positional argument and one named argument, n, that returns the
		// positional value minus n.
		final NodeFactory<Integer> minus = new NodeFactory<Integer>() {
			@Override
			public Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				return (Integer) Util.demand(args[0]) - (Integer) Util.demand(namedArgs[0]);
			}

			@Override
			public TypeRep getType() {
				// FunctionTypeRep with 1 positional parameter and the named n, applied in turn to
				// the positional type, n's type and the result type, all Integer.
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"n"}), integer), integer), integer);
			}
		};
		// The single positional argument is nothing, which leaves it out, while n gets 5; the
		// result is a function still waiting for its first argument.
		final NEither applied = PapplyAST.invoke(O, Reflection.reflect(null, minus), list(new Pnothing()), list(new Ppair(s("n"), new Pjust(Reflection.reflect(null, 5)))));
		final Object partial = Reflection.reify(null, new VarTypeRep(), (silver.core.NAST) applied.decorate().synthesized(silver.core.Init.silver_core_fromRight__ON__silver_core_Either));
		// Supplying 8 gives 8 - 5 = 3, showing that n stayed bound to 5.
		assertEquals(3, (Integer) call(partial, 8));
	}

	@Test
	void malformedOrIllTypedTextRejected() {
		final NEither syntax = Pdeserialize.invoke(O, MAYBE_PAIRS, s("t.ast"), s("silver:core:just(\n  [silver:core:pair(1 \"a\")])"));
		assertInstanceOf(Pleft.class, syntax);
		assertTrue(either(syntax, silver.core.Init.silver_core_fromLeft__ON__silver_core_Either).startsWith("t.ast:2:22: "));
		// This text parses, but just(1) holds an Integer where a list is expected, so the message
		// reports the Integer AST it found.
		final NEither type = Pdeserialize.invoke(O, MAYBE_PAIRS, s("t.ast"), s("silver:core:just(1)"));
		assertTrue(either(type, silver.core.Init.silver_core_fromLeft__ON__silver_core_Either).contains("found Integer AST"));
		// A function value cannot be serialized, which gives a left rather than an exception.
		assertInstanceOf(Pleft.class, Pserialize.invoke(O, fn(a -> a[0])));
	}
}
