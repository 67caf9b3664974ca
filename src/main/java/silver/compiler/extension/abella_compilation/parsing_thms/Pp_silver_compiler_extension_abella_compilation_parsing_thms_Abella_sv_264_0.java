/*
 * Builds a BindingOne_c node from five children in fixed order: a left-paren token, binding
 * variables, a colon token, a type and a right-paren token. Each child is stored unevaluated and
 * forced on first access through its getter, which writes the forced value back into its field.
 * Attribute tables are static arrays shared by every instance, and the synthesized ast entry is
 * filled only when initProductionAttributeDefinitions runs. Nodes are made by the constructors, by
 * Factory.invoke, or by reify from an AST after its type, child count and annotations are checked;
 * the production never forwards.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.core.Isilver_core_Functor_List;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.NPair;
import silver.core.Pjust;
import silver.core.Ppair;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_264_0 extends NBindingOne_c {

	/**
	 * Child positions: these five constants give each child's slot in getChild, getChildLazy and
	 * childInheritedAttributes, and must match the constructor's argument order and the order of
	 * childTypes.
	 */
	public static final int i__G_4 = 0;
	public static final int i_bv = 1;
	public static final int i__G_2 = 2;
	public static final int i_t = 3;
	public static final int i__G_0 = 4;
	/**
	 * Runtime classes of the children, listed in the same 0 to 4 order as the index constants.
	 */
	public static final Class<?> childTypes[] = new Class<?>[] {TLParen_t.class,NBindingVars_c.class,TColon_t.class,NTy_c.class,TRParen_t.class};

	/**
	 * Local attribute count comes from Init and sizes occurs_local, localAttributes and
	 * localInheritedAttributes, so the three always have the same length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_264_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared across all instances of this production and indexed by attribute numbers from
	 * NBindingOne_c; a slot stays null until some definition fills it.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NBindingOne_c.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NBindingOne_c.num_syn_attrs];
	/**
	 * Only the bv and t slots get arrays, sized to their own nonterminal's inherited attribute
	 * count; slots 0, 2 and 4 for the tokens stay null, so getChildInheritedAttributes returns
	 * null for them.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	static {
		childInheritedAttributes[i_bv] = new Lazy[NBindingVars_c.num_inh_attrs];
		childInheritedAttributes[i_t] = new Lazy[NTy_c.num_inh_attrs];
	}
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * Each child field first holds whatever the caller passed, possibly still unevaluated, and is
	 * overwritten with the demanded value by its getter.
	 */
	private Object child_lparen;
	private Object child_bv;
	private Object child_colon;
	private Object child_t;
	private Object child_rparen;

	public static final NodeFactory<NBindingOne_c> factory = new Factory();

	/**
	 * Stores the children exactly as given without forcing them; the origin argument is not stored
	 * anywhere.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_264_0(final NOriginInfo origin, final Object c_lparen, final Object c_bv, final Object c_colon, final Object c_t, final Object c_rparen) {
		super();
		this.child_lparen = c_lparen;
		this.child_bv = c_bv;
		this.child_colon = c_colon;
		this.child_t = c_t;
		this.child_rparen = c_rparen;
	}
	
	/**
	 * Delegates with a null origin.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_264_0(final Object c_lparen, final Object c_bv, final Object c_colon, final Object c_t, final Object c_rparen) {
		this(null, c_lparen, c_bv, c_colon, c_t, c_rparen);
	}

	public final TLParen_t getChild__G_4() {
		// Util.demand yields the evaluated child, and assigning it back to the field means the
		// cast and any later call work on that value rather than on the original argument.
		return (TLParen_t)(child_lparen = Util.demand(child_lparen));
	}

	public final NBindingVars_c getChild_bv() {
		return (NBindingVars_c)(child_bv = Util.demand(child_bv));
	}

	public final TColon_t getChild__G_2() {
		return (TColon_t)(child_colon = Util.demand(child_colon));
	}

	public final NTy_c getChild_t() {
		return (NTy_c)(child_t = Util.demand(child_t));
	}

	public final TRParen_t getChild__G_0() {
		return (TRParen_t)(child_rparen = Util.demand(child_rparen));
	}

	/**
	 * Returns the forced child for an index from 0 to 4 and null for any other index.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case i__G_4:
			return getChild__G_4();
		case i_bv:
			return getChild_bv();
		case i__G_2:
			return getChild__G_2();
		case i_t:
			return getChild_t();
		case i__G_0:
			return getChild__G_0();
		default:
			return null;
		}
	}

	/**
	 * Same indexing as getChild, but returns the stored object without forcing it, so a caller can
	 * pass a child on while keeping it lazy.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case i__G_4:
			return child_lparen;
		case i_bv:
			return child_bv;
		case i__G_2:
			return child_colon;
		case i_t:
			return child_t;
		case i__G_0:
			return child_rparen;
		default:
			return null;
		}
	}

	public final int getNumberOfChildren() {
		return 5;
	}
	
	/**
	 * Reads the shared static table, so the result is null for any synthesized attribute this
	 * production does not define.
	 */
	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Returning false tells callers not to ask for a forward; evalForward throws if they do
	 * anyway.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_264_0 erroneously claimed to forward");
	}

	@Override
	public Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}

	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public final int getNumberOfLocalAttrs() {
		return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_264_0.num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_264_0";
	}

	/**
	 * Forces all five children and unifies each one's runtime type with the expected base type, in
	 * child order. The first mismatch raises SilverInternalError, which is caught and rethrown as
	 * a TraceException naming that child; only when all five unify is BindingOne_c returned.
	 */
	@Override
	public final TypeRep getType() {
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:LParen_t"), Reflection.getType(getChild__G_4()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child '_G_4' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_264_0'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:BindingVars_c"), Reflection.getType(getChild_bv()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'bv' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_264_0'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Colon_t"), Reflection.getType(getChild__G_2()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child '_G_2' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_264_0'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Ty_c"), Reflection.getType(getChild_t()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 't' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_264_0'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:RParen_t"), Reflection.getType(getChild__G_0()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child '_G_0' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_264_0'", e);
		}
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:BindingOne_c");
	}

	/**
	 * Installs the ast equation in the shared synthesized table; until this runs, getSynthesized
	 * returns null for ast.
	 */
	static void initProductionAttributeDefinitions() {
		// ast: pairs each bound variable name with the child type's ast
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_BindingOne_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				// Maps a function over the ast list of child 1 (bv). Each element x becomes
				// pair(x, just(ast of child 3, t)), so bound names "a" and "b" with type T give
				// [("a", just T), ("b", just T)], in the order of bv's list.
				return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.undecorate(), null),                      new Object[] {new NodeFactory<NPair>() {
																			@Override
																			public final NPair invoke(final OriginContext originCtx, final Object[] args, final Object[] annotations) {
																				// The lambda's own originCtx parameter hides the
																				// outer one, and neither is used to build the pair.
																				final Object x = args[0];

																				return new Ppair(
																					(StringCatter)Util.demand(x),
																					new Thunk<Object>(new Thunk.Evaluable<Object>() {
																						@Override
																						public final Object eval() {
																							// Child index 3 is i_t, the Ty_c child.
																							return new Pjust(((DecoratedNode)context).childDecoratedSynthesizedLazy(3, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Ty_c));
																					}}));
																			}

																			@Override
																			public final TypeRep getType() {
																				// Declares the lambda as a one-argument function
																				// from String to Pair of String and Maybe
																				// AbellaType.
																				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("String")),
																						      new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")),
																						              new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType"))));
																			}

																			@Override
																			public final String toString() {
																				// Used as a readable label for the lambda, for
																				// example in error traces.
																				return "lambda at silver:compiler:extension:abella_compilation:parsing_thms:Abella.sv:265:18";
																			}
																		}, context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_BindingVars_c)}, null);
			}
		};
	}
	/**
	 * Checks run in a fixed order: the requested result type must unify with BindingOne_c, there
	 * must be exactly five child ASTs, and there must be no annotations. Only then is each child
	 * reified against its expected type, from index 0 to 4.
	 */
	public static Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_264_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST childASTs[], final String[] annotationNames, final NAST annotationASTs[]) {
		// This assert only runs when Java assertions are enabled.
		assert annotationNames.length == annotationASTs.length;
		final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:BindingOne_c");
		if (!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_264_0 AST.");
		}

		if (childASTs.length != 5) {
			throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_264_0 expected 5 child(ren), but got " + childASTs.length + ".");
		}

		// An empty expected list means any annotation name at all makes the arrays unequal and
		// causes an error.
		final String[] expectedAnnotationNames = new String[] {};
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_264_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}

		Object c_lparen = null;
		try {
			// A failure reifying a child is wrapped in ChildReifyTraceException carrying the
			// child's name and index, so the error points at the right position.
			c_lparen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:LParen_t"), childASTs[0]);
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_264_0", "_G_4", childASTs.length, 0, e);
		}
		Object c_bv = null;
		try {
			c_bv = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:BindingVars_c"), childASTs[1]);
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_264_0", "bv", childASTs.length, 1, e);
		}
		Object c_colon = null;
		try {
			c_colon = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Colon_t"), childASTs[2]);
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_264_0", "_G_2", childASTs.length, 2, e);
		}
		Object c_t = null;
		try {
			c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Ty_c"), childASTs[3]);
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_264_0", "t", childASTs.length, 3, e);
		}
		Object c_rparen = null;
		try {
			c_rparen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:RParen_t"), childASTs[4]);
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_264_0", "_G_0", childASTs.length, 4, e);
		}
		// The single-argument-list constructor is used, so the rebuilt node has a null origin.
		return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_264_0(c_lparen, c_bv, c_colon, c_t, c_rparen);
	}
	
	/**
	 * Shared builder used through the static factory field; the children are taken by position in
	 * the same 0 to 4 order.
	 */
	public static final class Factory extends NodeFactory<NBindingOne_c> {

		@Override
		public final NBindingOne_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_264_0(children[0], children[1], children[2], children[3], children[4]);
		}

		/**
		 * Curried type of the five children, in constructor order, ending in the BindingOne_c
		 * result.
		 */
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(
				new AppTypeRep(
					new AppTypeRep(
						new AppTypeRep(
							new AppTypeRep(
								new AppTypeRep(
									new FunctionTypeRep(
										5, new String[] {}
									),
									new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:LParen_t")
								),
								new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:BindingVars_c")
							),
							new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Colon_t")
						),
						new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Ty_c")
					),
					new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:RParen_t")
				),
				new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:BindingOne_c")
			);
		}
		
		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_264_0";
		}
	}

}
