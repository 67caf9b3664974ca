/*
 * Defines an expression tree node for the `true` keyword, with a single token child. Its `ast`
 * attribute always produces a fresh true term and never reads the child, so the token is kept only
 * for child access and type checks. The child is stored lazily and cached once forced. Every
 * instance shares the static attribute tables, and `initProductionAttributeDefinitions` must run
 * before `ast` is demanded. Nodes come from the constructors, the `Factory`, or the `Prodleton`,
 * which validates an AST before rebuilding the node.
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

import silver.compiler.extension.abella_compilation.abella.PtrueTerm;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_145_0 extends NExp_c {
	public static final int i__G_0 = 0;
	public static final String[] childTypes = {null};
	/**
	 * The local count from `Init` sizes the four local tables below, so they share one index
	 * range.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_145_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These tables are static and shared by every node of this production; `Init` constants index
	 * them.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One slot per child; slot 0 holds the inherited-attribute definitions for the keyword token.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either the value as passed in or, once `getChild__G_0` runs, the demanded token.
	 */
	private Object child_truth;
	/**
	 * The `origin` argument is discarded.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_145_0(final NOriginInfo origin, final Object c_truth) {
		super();
		this.child_truth = c_truth;
	}
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_145_0(final Object c_truth) {
		this(null, c_truth);
	}
	/**
	 * Demands the token and stores it back into `child_truth`, so it is forced at most once. The
	 * cast fails if the value is not a `TTrue_t`.
	 */
	public final TTrue_t getChild__G_0() {
		final TTrue_t result = (TTrue_t) Util.demand(this.child_truth);
		this.child_truth = result;
		return result;
	}
	/**
	 * Any index other than 0 returns null.
	 */
	public final Object getChild(final int index) {
		switch (index) {
			case 0: return this.getChild__G_0();
			default: return null;
		}
	}
	/**
	 * Returns the stored object unforced; it stays a thunk until something calls `getChild__G_0`
	 * or `getType`.
	 */
	public final Object getChildLazy(final int index) {
		switch (index) {
			case 0: return this.child_truth;
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
	}
	/**
	 * Unchecked array access: an out-of-range index throws, and an unset entry returns null.
	 */
	public final Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public final Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * With no forward, `evalForward` is never expected to be called and throws if it is.
	 */
	public final boolean hasForward() {
		return false;
	}
	public final Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_145_0 erroneously claimed to forward");
	}
	public final Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}
	public final Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public final String getName() {
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_145_0";
	}
	/**
	 * Forcing the child here checks that it is a `True_t` token; any `SilverException` is rethrown
	 * as a `TraceException` naming child `_G_0`. The result type is always `Exp_c`.
	 */
	public final TypeRep getType() {
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:True_t"), Reflection.getType(this.getChild__G_0()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(final SilverException e) {
			throw new TraceException("While constructing type of child '_G_0' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_145_0'", e);
		}
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exp_c");
	}
	static void initProductionAttributeDefinitions() {
		// Fills the shared `ast` slot for every instance of this production.
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Exp_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// A new term is built on each evaluation. Since the child is not touched, an
				// unforced child thunk stays unforced.
				return new PtrueTerm();
			}
		};
	}
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_145_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_145_0> {
		public Prodleton() {
			super();
		}
		/**
		 * Validation order: the result type unifies with `Exp_c`, there is exactly one child AST,
		 * and there are no annotations. The child is then reified as `True_t`. Each failed check
		 * throws a `SilverError`.
		 */
		public final Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_145_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			Object c_truth;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exp_c");
			// `unify` returns true when the types match, so the error is thrown only on false.
			final boolean panic = TypeRep.unify(resultType, givenType);
			if(!panic) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_145_0 AST.");
			}
			if(childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_145_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = {};
			// Any annotation name fails this comparison with an empty array.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_145_0 expected "  + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			c_truth = null;
			try {
				// Reify failures are wrapped with child name `_G_0`, child count 1 and index 0.
				c_truth = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:True_t"), childASTs[0]);
			} catch (SilverException se) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_145_0", "_G_0", 1, 0, se);
			}
			
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_145_0(c_truth);
		}
		/**
		 * Reads only `children[0]`, ignores `annos`, and performs none of the checks done in
		 * `reify`.
		 */
		public final Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_145_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object c_truth = children[counter];
			counter++;
			counter = 0;
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_145_0(c_truth);
		}
		public final String getName() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_145_0";
		}
		public final RTTIManager.Nonterminalton<NExp_c> getNonterminalton() {
			return NExp_c.nonterminalton;
		}
		public final String getTypeUnparse() {
			return " => top::Exp_c ::= 'true' ";
		}
		public final int getChildCount() {
			return 1;
		}
		public final int getAnnoCount() {
			return 0;
		}
		public final String[] getOccursInh() {
			return occurs_inh;
		}
		public final String[] getChildTypes() {
			return childTypes;
		}
		public final Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	public final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_145_0> getProdleton() {
		return prodleton;
	}
	public static final NodeFactory<NExp_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NExp_c> {
		public Factory() {
			super();
		}
		/**
		 * Origin and annotations are ignored; `children[0]` is kept as given.
		 */
		public final NExp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_145_0(children[0]);
		}
		public final AppTypeRep getType() {
			// A one-argument function type from `True_t` to `Exp_c`.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:True_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exp_c"));
		}
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_145_0";
		}
	}
}
