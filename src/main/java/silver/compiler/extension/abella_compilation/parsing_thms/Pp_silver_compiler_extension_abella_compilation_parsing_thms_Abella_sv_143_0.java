/*
 * Defines an expression tree node with a single string-token child. Its `ast` attribute builds a
 * string term from the token's lexeme: the first and last characters are dropped and the rest is
 * unescaped. The child is stored lazily and forced on first access. Every instance shares the
 * static attribute tables, whose `ast` entry is filled by `initProductionAttributeDefinitions`.
 * That method must run before `ast` is demanded. Nodes are built through the constructors, the
 * `Factory`, or the `Prodleton`, which rebuilds one from an AST after checking its type, child
 * count and annotations.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.compiler.extension.abella_compilation.abella.PstringTerm;
import silver.core.Isilver_core_Length_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Psubstring;
import silver.core.PunescapeString;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_143_0 extends NExp_c {
	public static final int i_s = 0;
	public static final String[] childTypes = {null};
	/**
	 * The local-attribute count comes from `Init` and sizes `occurs_local`, `localAttributes`,
	 * `localInheritedAttributes` and `localInhContextTypeVars`, so all four share one index range.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_143_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These tables are static, so every node of this production reads the same attribute
	 * definitions; `Init` constants index them.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One slot per child; slot 0 holds the inherited-attribute definitions for child `s`.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either the value as passed in or, after `getChild_s` runs, the demanded token itself.
	 */
	private Object child_s;
	/**
	 * The `origin` argument is not stored; only the child is kept.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_143_0(final NOriginInfo origin, final Object c_s) {
		super();
		this.child_s = c_s;
	}
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_143_0(final Object c_s) {
		this(null, c_s);
	}
	/**
	 * Demands the child and writes the result back into `child_s`, so later calls and
	 * `getChildLazy` see the forced token rather than a thunk. The cast fails if the demanded
	 * value is not a `TSilverString_t`.
	 */
	public final TSilverString_t getChild_s() {
		final TSilverString_t result = (TSilverString_t) Util.demand(this.child_s);
		this.child_s = result;
		return result;
	}
	/**
	 * Only index 0 exists; any other index yields null instead of throwing.
	 */
	public final Object getChild(final int index) {
		switch (index) {
			case 0: return this.getChild_s();
			default: return null;
		}
	}
	/**
	 * Returns `child_s` without forcing it, so the result is a thunk or a token depending on
	 * whether `getChild_s` has run.
	 */
	public final Object getChildLazy(final int index) {
		switch (index) {
			case 0: return this.child_s;
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
	}
	/**
	 * No bounds check: an index past `num_syn_attrs` throws, and an entry never set returns null.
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
	 * Because this returns false, the runtime should not call `evalForward`, which only throws.
	 */
	public final boolean hasForward() {
		return false;
	}
	public final Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_143_0 erroneously claimed to forward");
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
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_143_0";
	}
	/**
	 * Forces the child to check that its runtime type unifies with `SilverString_t`. A mismatch,
	 * or any `SilverException` while forcing, is rethrown as a `TraceException` naming child `s`.
	 * The result type is always `Exp_c`.
	 */
	public final TypeRep getType() {
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SilverString_t"), Reflection.getType(this.getChild_s()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(final SilverException e) {
			throw new TraceException("While constructing type of child 's' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_143_0'", e);
		}
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exp_c");
	}
	static void initProductionAttributeDefinitions() {
		// ast: drop the first and last character of the lexeme and unescape the rest
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Exp_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Every step is wrapped in a `Thunk`, so no substring or unescape work happens
				// until the string term's argument is demanded.
				return new PstringTerm(new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return PunescapeString.invoke(new OriginContext(context.undecorate(), null),	new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								// Takes the lexeme from index 1 to its length minus 1. For
								// example, a 5-character lexeme gives start 1 and end 4, keeping
								// the 3 inner characters.
								return Psubstring.invoke(new OriginContext(context.undecorate(), null),	1, new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										// The length comes from the library's `String` `Length`
										// instance, read from the undecorated child via
										// `childAsIs(0)`, and is then reduced by one to form the
										// end index.
										return ((Integer)new Isilver_core_Length_String().getMember_length().invoke(new OriginContext(context.undecorate(), null), new Object[] {((TSilverString_t)context.childAsIs(0)).lexeme}, null)).intValue() - 1;
									}
								}), ((TSilverString_t)context.childAsIs(0)).lexeme);
							}
						}));
					}
				}));
			}
		};
	}
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_143_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_143_0> {
		public Prodleton() {
			super();
		}
		/**
		 * Checks run in this order: the result type unifies with `Exp_c`, exactly one child AST is
		 * given, no annotations are given, and then the child is reified as `SilverString_t`. The
		 * first failing check throws a `SilverError`.
		 */
		public final Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_143_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			Object c_s;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exp_c");
			// `unify` returns true on success, so the error branch below runs when it returns
			// false.
			final boolean panic = TypeRep.unify(resultType, givenType);
			if(!panic) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_143_0 AST.");
			}
			if(childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_143_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = {};
			// Compared against an empty array, so any annotation name at all is rejected.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_143_0 expected "  + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			c_s = null;
			try {
				// A failure reifying the child is wrapped with the production name, child name
				// `s`, child count 1 and index 0, so the trace points at this slot.
				c_s = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SilverString_t"), childASTs[0]);
			} catch (SilverException se) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_143_0", "s", 1, 0, se);
			}
			
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_143_0(c_s);
		}
		/**
		 * Only `children[0]` is read; `annos` is ignored and no type checks are made here, unlike
		 * `reify`.
		 */
		public final Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_143_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object c_s = children[counter];
			counter++;
			counter = 0;
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_143_0(c_s);
		}
		public final String getName() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_143_0";
		}
		public final RTTIManager.Nonterminalton<NExp_c> getNonterminalton() {
			return NExp_c.nonterminalton;
		}
		public final String getTypeUnparse() {
			return " => top::Exp_c ::= s::SilverString_t ";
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
	public final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_143_0> getProdleton() {
		return prodleton;
	}
	public static final NodeFactory<NExp_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NExp_c> {
		public Factory() {
			super();
		}
		/**
		 * The origin context and annotations are ignored; `children[0]` is stored as-is, forced or
		 * not.
		 */
		public final NExp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_143_0(children[0]);
		}
		public final AppTypeRep getType() {
			// Describes a one-argument function type from `SilverString_t` to `Exp_c`.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SilverString_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exp_c"));
		}
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_143_0";
		}
	}
}
