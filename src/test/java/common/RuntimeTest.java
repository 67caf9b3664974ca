/*
 * Checks the evaluator on productions of silver.core. State computations are decorated with a
 * stateIn, and their synthesized stateOut and stateVal are read back. A txtLoc is asked for
 * attributes it gets by forwarding, and Maybe and Pair terms go through reflect and reify. init
 * sets every grammar up once before any test runs, because the productions rely on tables that
 * Lib.initLibrary fills. The fn and runState helpers build the one-argument functions and the
 * decoration each test needs.
 */
package common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import common.exceptions.MissingDefinitionException;

import silver.core.Init;
import silver.core.NAST;
import silver.core.NEither;
import silver.core.NPair;
import silver.core.Pjust;
import silver.core.Pleft;
import silver.core.PbindState;
import silver.core.PmodifyState;
import silver.core.Ppair;
import silver.core.PpureState;
import silver.core.Pright;
import silver.core.PtxtLoc;

/**
 * The evaluator's rules, on silver.core's own terms: the State monad's bindState (a child and a
 * local that take the inherited state from the parent and from each other), txtLoc (which
 * forwards to loc), and the reflection of Maybe and Pair terms.
 */
public class RuntimeTest {
	@BeforeAll
	static void init() {
		silver.Lib.initLibrary();
	}

	/**
	 * Wraps a Java function as a one-argument function of the language. Only argument 0 is forced
	 * and passed on. The type is a -> b with two unrelated type variables, so the wrapper fits any
	 * one-argument slot.
	 */
	private static NodeFactory<Object> fn(final java.util.function.Function<Object, Object> f) {
		return new NodeFactory<Object>() {
			@Override
			public Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				return f.apply(Util.demandIndex(args, 0));
			}

			@Override
			public TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new VarTypeRep()), new VarTypeRep());
			}
		};
	}

	private static DecoratedNode runState(final Node st, final Object stateIn) {
		// Fills an inherited-attribute array of NState's size in which only the stateIn slot is
		// set. That slot holds a lazy value that ignores its context and returns stateIn; the
		// other slots are left as populateInh leaves them.
		final Lazy[] inhs = Util.populateInh(silver.core.NState.num_inh_attrs, new int[] {Init.silver_core_stateIn__ON__silver_core_State}, new Lazy[] {c -> stateIn});
		// Decorating at TopNode.singleton makes this node a root, so stateIn comes only from the
		// array above.
		return st.decorate(TopNode.singleton, inhs);
	}

	@Test
	void inheritedAttributesReachChildrenAndLocals() {
		// The child gets the parent's stateIn (4 * 10); the local next gets the child's stateOut (+ 1).
		final Node st = new PbindState(new PmodifyState(fn(s -> (Integer) s * 10)), fn(unit -> new PmodifyState(fn(s -> (Integer) s + 1))));
		// Traced: stateIn 4 reaches modifyState, which gives stateOut 4 * 10 = 40. That 40 becomes
		// the local's stateIn, and its + 1 gives 41 as the whole node's stateOut.
		assertEquals(41, runState(st, 4).<Integer>synthesized(Init.silver_core_stateOut__ON__silver_core_State));
	}

	@Test
	void attributeComputedOnce() {
		final AtomicInteger calls = new AtomicInteger();
		// The counter records how many times the bind's function runs, which tells a cached
		// attribute from one computed on each request.
		final Node st = new PbindState(new PpureState("v"), fn(v -> {
			calls.incrementAndGet();
			return new PpureState(v + "!");
		}));
		final DecoratedNode d = runState(st, 0);
		assertEquals("v!", d.synthesized(Init.silver_core_stateVal__ON__silver_core_State));
		// pureState leaves the state as it is, so stateIn 0 comes back as stateOut 0.
		assertEquals(0, d.<Integer>synthesized(Init.silver_core_stateOut__ON__silver_core_State));
		// Asking for stateVal again must reuse the first result: calls stays at 1 below, even
		// though stateVal and stateOut were both read.
		assertEquals("v!", d.synthesized(Init.silver_core_stateVal__ON__silver_core_State));
		assertEquals(1, calls.get());
	}

	@Test
	void decoratedNodeHandedOnReachesTheFurtherSite() {
		// A decorated pureState is handed on to a place whose decoration site gives it stateIn.
		final DecoratedNode d = new PpureState("v").decorate(TopNode.singleton, (Lazy[]) null);
		// A one-slot array lets the lambda below refer to the node being defined, since a local
		// variable cannot name itself in its own initializer.
		final DecoratedNode[] handedOn = new DecoratedNode[1];
		final Lazy[] siteInhs = Util.populateInh(silver.core.NState.num_inh_attrs, new int[] {Init.silver_core_stateIn__ON__silver_core_State}, new Lazy[] {c -> 7});
		// The third argument gives the node a further decoration site: a lambda that decorates
		// handedOn[0] again with siteInhs, where stateIn is 7. The first decoration supplies no
		// inherited attributes, so stateOut can only get 7 through that site.
		handedOn[0] = d.decorate(TopNode.singleton, (Lazy[]) null, c -> handedOn[0].decorate(TopNode.singleton, siteInhs));
		assertEquals(7, handedOn[0].<Integer>synthesized(Init.silver_core_stateOut__ON__silver_core_State));
	}

	@Test
	void forwardAnswersWhatTheProductionLacks() {
		final DecoratedNode d = new PtxtLoc(new StringCatter("Foo.sv")).decorate(TopNode.singleton, (Lazy[]) null);
		// filename comes from the file name given to txtLoc.
		assertEquals("Foo.sv", d.synthesized(Init.silver_core_filename__ON__silver_core_Location).toString());
		// txtLoc has no equation for line; the -1 is the value it gets through its forward.
		assertEquals(-1, d.<Integer>synthesized(Init.silver_core_line__ON__silver_core_Location));
	}

	@Test
	void missingInheritedEquationNamesAttributeAndProduction() {
		// The node is decorated with no inherited attributes at all, so the bind has no stateIn to
		// give its children.
		final DecoratedNode d = new PbindState(new PpureState(1), fn(PpureState::new)).decorate(TopNode.singleton, (Lazy[]) null);
		final MissingDefinitionException e = assertThrows(MissingDefinitionException.class, () -> d.synthesized(Init.silver_core_stateOut__ON__silver_core_State));
		// The message must name both the missing attribute, stateIn, and the production,
		// bindState, where the equation was needed.
		assertTrue(e.getMessage().contains("silver:core:stateIn") && e.getMessage().contains("silver:core:bindState"), e.getMessage());
	}

	@Test
	void reflectThenReifyGivesAnEqualTerm() {
		// Reflecting Just(pair(1, "a")) gives an AST. The type below leaves the pair's second type
		// as a variable for reify to fill.
		final NAST ast = Reflection.reflect(null, new Pjust(new Ppair(1, new StringCatter("a"))));
		final TypeRep type = new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("Integer")), new VarTypeRep()));
		final Object back = Reflection.reify(null, type, ast);
		final NPair p = (NPair) ((Pjust) back).getChild(0);
		assertEquals(1, (Integer) Util.demand(p.getAnno_silver_core_fst()));
		assertEquals("a", Util.demand(p.getAnno_silver_core_snd()).toString());
		// After reify, substitute shows the variable bound to String, the type of the "a" found in
		// the AST.
		assertEquals("silver:core:Maybe<silver:core:Pair<Integer String>>", type.substitute().toString());
	}

	@Test
	void reifyOfAnIllTypedAstFailsWithItsMessage() {
		final NAST ast = Reflection.reflect(null, new Pjust(new StringCatter("a")));
		// The AST holds a String under Just, so asking for Maybe Integer yields Left with a
		// message naming both types.
		final NEither e = Reflection.reifyChecked(null, new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Integer")), ast);
		assertInstanceOf(Pleft.class, e);
		assertTrue(e.getChild(0).toString().contains("reify is constructing Integer, but found String AST."), e.getChild(0).toString());
		// A Location type fails too, while Maybe with an open element type is accepted as Right.
		assertInstanceOf(Pleft.class, Reflection.reifyChecked(null, new BaseTypeRep("silver:core:Location"), ast));
		assertInstanceOf(Pright.class, Reflection.reifyChecked(null, new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new VarTypeRep()), ast));
	}

	@Test
	void partialApplicationFixesPositionalAndNamedArguments() {
		// Fixing slot 1 to "b" leaves one positional slot, which the later call's "a" fills. So
		// fst is "a" and snd is "b", showing that slot 1 is the second.
		final NPair byPosition = (NPair) Ppair.factory.invokePartial(new int[] {1}, new Object[] {"b"}).invoke(OriginContext.GLOBAL_CONTEXT, new Object[] {"a"}, null);
		assertEquals("a", byPosition.getAnno_silver_core_fst());
		assertEquals("b", byPosition.getAnno_silver_core_snd());
		// Here the value "x" is fixed through the named form, and the later call supplies "y". The
		// assertions show that "x" ends up as fst and "y" as snd.
		final NPair byName = (NPair) Ppair.factory.invokeNamedPartial(new int[] {1}, new int[] {0}, new Object[] {"x"}).invoke(OriginContext.GLOBAL_CONTEXT, new Object[] {"y"}, null);
		assertEquals("x", byName.getAnno_silver_core_fst());
		assertEquals("y", byName.getAnno_silver_core_snd());
	}
}
