/*
 * Defines the tree node for a parenthesised pair expression, `Exp_c ::= '(' PairBody_c ')'`, and
 * the runtime tables that describe it. The three children are held as plain objects and resolved
 * on first access. The `ast` synthesized attribute wraps the middle child's own `ast` in a
 * `PpairTerm`, and it is only installed when `initProductionAttributeDefinitions` runs. The nested
 * `Prodleton` rebuilds nodes from a generic AST or a child array for reflection, and `Factory`
 * builds them from a child array and reports the production's curried function type.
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
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.compiler.extension.abella_compilation.abella.PpairTerm;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_149_0 extends NExp_c {

	// Class metadata
	public static final int i__G_2 = 0;
	/**
	 * Child slot indices follow the source order: the left paren token is 0, the pair body is 1
	 * and the right paren token is 2; `getChild`, `getChildLazy`, `reify` and `constructDirect`
	 * all use this order.
	 */
	public static final int i_pairBody = 1;
	public static final int i__G_0 = 2;
	/**
	 * Only the nonterminal child has a type name here; the two token slots stay null.
	 */
	public static final String[] childTypes = {
		null,
		"silver:compiler:extension:abella_compilation:parsing_thms:PairBody_c",
		null 
	};
	/**
	 * The size comes from the shared `Init` counter, so the local tables below stay in step with
	 * it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_149_0;
	public static final String[] occurs_local = new String[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_149_0.num_local_attrs];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Only slot 1 (the pair body) gets an inherited-attribute array, sized by
	 * `NPairBody_c.num_inh_attrs`; the token slots 0 and 2 stay null, so callers must not index
	 * them.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static { childInheritedAttributes[1] = new Lazy[NPairBody_c.num_inh_attrs]; }
	public static final Lazy[] localAttributes = new Lazy[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_149_0.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_149_0.num_local_attrs][];
	/**
	 * Every child has -1 here, one entry per child slot.
	 */
	public static final int[] childInhContextTypeVars = {
		-1,
		-1,
		-1
	};
	public static final int[] localInhContextTypeVars = new int[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_149_0.num_local_attrs];

	// Children
	private Object childLParen;
	/**
	 * Each child field may hold an unevaluated value until its typed getter runs; the getter then
	 * replaces it with the cast result.
	 */
	private Object childPairBody;
	private Object childRParen;

	// Constructor
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_149_0(final NOriginInfo origin, final Object cLParen, final Object cPairBody, final Object cRParen) {
		
		// Set up children
		this.childLParen = cLParen;
		this.childPairBody = cPairBody;
		this.childRParen = cRParen;
		
	}
	/**
	 * Delegates with a null origin.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_149_0(final Object cLParen, final Object cPairBody, final Object cRParen) {
		this(null, cLParen, cPairBody, cRParen);
	}

	// Child access
	public final TLParen_t getChild__G_2() {
		// The cast checks that the resolved child really is a left paren token; a wrong kind fails
		// here with a `ClassCastException`.
		final TLParen_t result = (TLParen_t)Util.demand(this.childLParen);
		// Writing the resolved value back means later getter calls and `getChildLazy(0)` see the
		// evaluated token rather than re-resolving it.
		this.childLParen = result;
		return result;
	}
	public final NPairBody_c getChild_pairBody() {
		final NPairBody_c result = (NPairBody_c)Util.demand(this.childPairBody);
		this.childPairBody = result;
		return result;
	}
	public final TRParen_t getChild__G_0() {
		final TRParen_t result = (TRParen_t)Util.demand(this.childRParen);
		this.childRParen = result;
		return result;
	}
	/**
	 * An index outside 0 to 2 returns null rather than throwing.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case 0:
			return this.getChild__G_2();
		case 1:
			return this.getChild_pairBody();
		case 2:
			return this.getChild__G_0();
		default:
			return null;
		}
	}
	/**
	 * Returns whatever the field holds now: the raw value before the typed getter has run, and the
	 * resolved value after it.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0:
			return this.childLParen;
		case 1:
			return this.childPairBody;
		case 2:
			return this.childRParen;
		default:
			return null;
		}
	}
	public final int getNumberOfChildren() {
		return 3;
	}

	// Attribute access
	public Lazy getSynthesized(final int index) {
		// Slots with no definition installed hold null, and an index past `num_syn_attrs` throws
		// `ArrayIndexOutOfBoundsException`.
		return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_149_0.synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_149_0.localInheritedAttributes[key];
	}
	/**
	 * For key 0 or 2 this returns null, as set up in the static block.
	 */
	public Lazy[] getChildInheritedAttributes(final int key) {
		return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_149_0.childInheritedAttributes[key];
	}

	// Forward access
	@Override
	public boolean hasForward() {
		// Because this is false, `evalForward` is never meant to be reached; calling it anyway
		// raises an internal error.
		return false;
	}
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_149_0 erroneously claimed to forward");
	}
	public Lazy getForwardInheritedAttributes(final int index) {
		// `forwardInheritedAttributes` is still allocated to `num_inh_attrs` even though the
		// production does not forward.
		return forwardInheritedAttributes[index];
	}

	// Local access
	public Lazy getLocal(final int key) {
		return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_149_0.localAttributes[key];
	}
	public final int getNumberOfLocalAttrs() {
		return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_149_0.num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		// The entries come from `occurs_local`, which is sized by `num_local_attrs`.
		return occurs_local[index];
	}

	

	public String getName() {
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_149_0";
	}

	public final TypeRep getType() {
		// Each child is checked in order 0, 1, 2 by unifying its expected base type with its
		// actual runtime type. The first failure stops the method and is wrapped with that child's
		// name.
		try {
			{
				// Calling `getChild__G_2` here forces and caches the child as a side effect of
				// computing the type.
				final boolean unifySuccess = TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:LParen_t"), Reflection.getType(this.getChild__G_2()));
				if(unifySuccess == false)
					throw new SilverInternalError("Unification failed.");
			}
		} catch(final SilverException e) {
			throw new TraceException("While constructing type of child '_G_2' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_149_0'", e);
		}
		try {
			{
				final boolean unifySuccess = TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:PairBody_c"), Reflection.getType(this.getChild_pairBody()));
				if(unifySuccess == false)
					throw new SilverInternalError("Unification failed.");
			}
		} catch(final SilverException e) {
			throw new TraceException("While constructing type of child 'pairBody' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_149_0'", e);
		}
		try {
			{
				final boolean unifySuccess = TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:RParen_t"), Reflection.getType(this.getChild__G_0()));
				if(unifySuccess == false)
					throw new SilverInternalError("Unification failed.");
			}
		} catch(final SilverException e) {
			throw new TraceException("While constructing type of child '_G_0' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_149_0'", e);
		}
		// The result type is fixed, because the production has no type variables.
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exp_c");
	}

	// Initialize production attribute definitions
	static void initProductionAttributeDefinitions() {
		// Stored under the `ast` index for `Exp_c`. It reads child 1's `ast` for `PairBody_c`
		// lazily and adds nothing from the two tokens, so the parentheses leave no trace in the
		// result.
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Exp_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
			// `originCtx` is bound here but not passed to `PpairTerm`.
			final OriginContext originCtx = context.originCtx;
			return new PpairTerm(context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_PairBody_c));
		} };
	}

	// Reflection information
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_149_0> {

		public Prodleton() {
			super();
		}

		@Override
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_149_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This holds only when assertions are enabled; otherwise mismatched name and AST
			// arrays slip past this point.
			assert annotationNames.length == annotationASTs.length;

			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exp_c");
			// The result type is checked before anything else. For example, asking for a
			// `PairBody_c` fails here before the child count is even looked at.
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_149_0 AST.");
			// The AST must carry exactly three children, matching paren, body and paren.
			if(childASTs.length != 3)
				throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_149_0 expected 3 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			// The production takes no annotations, so any non-empty name array is rejected, and
			// the message lists the names that were found.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_149_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			Object cLParen = null;
			Object cPairBody = null;
			Object cRParen = null;

			// Each child is reified against its declared type in slot order. A failure is rethrown
			// with the child's name, the total of 3 and its index, so an error in the body reports
			// "pairBody" and index 1.
			try {
				cLParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:LParen_t"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_149_0", "_G_2", 3, 0, e);
			}
			try {
				cPairBody = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:PairBody_c"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_149_0", "pairBody", 3, 1, e);
			}
			try {
				cRParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:RParen_t"), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_149_0", "_G_0", 3, 2, e);
			}

			// Uses the constructor without an origin, so a reified node has none.
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_149_0(cLParen, cPairBody, cRParen);
		}

		@Override
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_149_0 constructDirect(final Object[] children, final Object[] annos) {
			Object cLParen;
			Object cPairBody;
			Object cRParen;
			int counter = 0;

			cLParen = children[counter];
			counter++;
			cPairBody = children[counter];
			counter++;
			cRParen = children[counter];
			counter++;

			counter = 0;
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_149_0(cLParen, cPairBody, cRParen);
		}

		public String getName() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_149_0";
		}

		public RTTIManager.Nonterminalton<NExp_c> getNonterminalton() {
			return NExp_c.nonterminalton;
		}

		public String getTypeUnparse() {
			// A readable form of the production signature, matching the child order used above.
			return " => top::Exp_c ::= '(' pairBody::PairBody_c ')' ";
		}

		public int getChildCount() {
			return 3;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			// `occurs_inh` is inherited from `NExp_c`.
			return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_149_0.occurs_inh;
		}

		public String[] getChildTypes() {
			return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_149_0.childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_149_0.childInheritedAttributes;
		}
	}
	/**
	 * A single shared instance, returned by every node's `getProdleton`.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_149_0> prodleton = new Prodleton();
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_149_0> getProdleton() {
		return prodleton;
	}
	// Node construction
	public static final class Factory extends NodeFactory<NExp_c> {

		public Factory() {
			super();
		}

		@Override
		public final NExp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_149_0(children[0], children[1], children[2]);
		}

		@Override
		public final AppTypeRep getType() {
			// The function type for 3 arguments and no annotation names is applied in turn to
			// `LParen_t`, `PairBody_c` and `RParen_t`, and then to the result `Exp_c`, which gives
			// the nesting ((((fn LParen_t) PairBody_c) RParen_t) Exp_c).
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:LParen_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:PairBody_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:RParen_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exp_c"));
		}

		@Override
		public final String toString() {
			// Returns the same qualified production name as `getName`.
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_149_0";
		}
	}
	/**
	 * The shared factory other code uses to build this production as an `NExp_c`.
	 */
	public static final NodeFactory<NExp_c> factory = new Factory();
}
