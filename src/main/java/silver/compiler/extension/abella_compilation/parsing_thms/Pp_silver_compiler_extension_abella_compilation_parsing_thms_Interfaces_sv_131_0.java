/*
 * A parse-tree node for one step of a comma-separated name list: an identifier token, a comma
 * token, and the remaining list. Each child may arrive as an unevaluated value and is forced on
 * first access, with the forced value cached back into its field. The only attribute equation
 * builds `ast` by passing the identifier's lexeme and the rest's lazily demanded `ast` to `Pcons`.
 * The nested `Prodleton` rebuilds the node from a generic AST or from a child array, and `Factory`
 * builds it from the children alone.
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

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;

/**
 * Production with exactly three children and no annotations; it never forwards, so every attribute
 * comes from this class's own tables or from children.
 */
public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_131_0 extends NNameList_c {

	/**
	 * Child positions used consistently by `getChild`, `getChildLazy`, the context lookups in the
	 * attribute equation, and the `childASTs` indices in `reify`.
	 */
	public static final int i_name = 0;
	public static final int i__G_1 = 1;
	public static final int i_rest = 2;
	/**
	 * Only the `rest` slot names a nonterminal type; the two token children have no entry, because
	 * inherited attributes are never supplied to terminals.
	 */
	public static final String[] childTypes =
		{null,
         null,
         "silver:compiler:extension:abella_compilation:parsing_thms:NameList_c"};
	
	
	
	
	/**
	 * The local-attribute count comes from `Init`, so every array sized by it agrees with the
	 * attribute numbering shared across the grammar.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_131_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, but only row 2 (`rest`) is allocated in the static block below. Rows 0
	 * and 1 stay null, so `getChildInheritedAttributes(0)` or `(1)` returns null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0 + 3][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * The value -1 appears once for each of the three children.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static { childInheritedAttributes[2] = new Lazy[num_inh_attrs]; }

	/**
	 * Each field holds either an unforced value or the already forced child, because the getters
	 * overwrite it after `Util.demand`.
	 */
	private Object name;
	private Object comma;
	private Object rest;
	
	/**
	 * The `origin` argument is accepted but not stored, so both constructors produce the same
	 * node.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_131_0(final NOriginInfo origin, final Object name, final Object comma, final Object rest) {
		this.name = name;
		this.comma = comma;
		this.rest = rest;
	}
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_131_0(final Object name, final Object comma, final Object rest) {
		this(null, name, comma, rest);
	}

	/**
	 * Forces the child and stores the result back into the field, so later calls skip
	 * re-evaluation. A value of another type fails the cast with a `ClassCastException`.
	 */
	public final TId_t getChild_name() {
		TId_t result = (TId_t) Util.demand(name);
		name = result;
		return result;
	}
	
	public final TComma_t getChild__G_1() {
		TComma_t result = (TComma_t) Util.demand(comma);
		comma = result;
		return result;
	}
	
	public final NNameList_c getChild_rest() {
		NNameList_c result = (NNameList_c) Util.demand(rest);
		rest = result;
		return result;
	}
	
	/**
	 * An index outside 0..2 returns null rather than throwing.
	 */
	public Object getChild(int index) {
		switch (index) {
			case i_name:
				return getChild_name();
			case i__G_1:
				return getChild__G_1();
			case i_rest:
				return getChild_rest();
			default:
				return null;
		}
	}
	
	/**
	 * Returns the stored value without forcing it, so callers may receive a thunk or an already
	 * forced child depending on earlier getter calls.
	 */
	public Object getChildLazy(int index) {
		switch (index) {
			case i_name:
				return name;
			case i__G_1:
				return comma;
			case i_rest:
				return rest;
			default:
				return null;
		}
	}
	
	public final int getNumberOfChildren() {
		return 3;
	}
	
	/**
	 * Indexed by the `Init` attribute numbers. An attribute with no equation in this production
	 * yields null.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

        public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public boolean hasForward() {
		return false;
	}

	/**
	 * Unreachable in normal use because `hasForward` returns false. Reaching it means the runtime
	 * and this class disagree.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_131_0 erroneously claimed to forward");
	}
	
	public Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}
	
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	
	public String getName() {
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_131_0";
	}
	
	/**
	 * Forces all three children, then checks that each child's runtime type unifies with its
	 * declared type. Any failure is rethrown as a `TraceException` that names the offending child.
	 */
	public final TypeRep getType() {
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t"), Reflection.getType(getChild_name()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'name' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_131_0'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Comma_t"), Reflection.getType(getChild__G_1()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_131_0'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:NameList_c"), Reflection.getType(getChild_rest()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'rest' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_131_0'", e);
		}
		// The result type is fixed, since the production has no type variables.
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:NameList_c");
	}

	
	/**
	 * Fills the shared `synthesizedAttributes` table. It must run before any node of this
	 * production has its `ast` demanded, or `getSynthesized` returns null for that slot.
	 */
	static void initProductionAttributeDefinitions() {
	
	// Synthesized attribute definitions
	synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_NameList_c] = new Lazy() {
		// The head is the token's lexeme, and the tail is the lazily demanded `ast` of `rest`, so
		// the rest of the list is not computed until it is needed. For example, with name token
		// `a` and a `rest` whose `ast` is [b], the result is [a, b]. The new origin context
		// records the undecorated node.
		public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
				return Pcons.invoke(new OriginContext(context.undecorate(), null),
						((TId_t) context.childAsIs(i_name)).lexeme,
						context.childDecoratedSynthesizedLazy(i_rest, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_NameList_c));
		}
	};
	
	}

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_131_0> {
		/**
		 * Checks run in this order: the requested result type must unify with `NameList_c`, there
		 * must be exactly 3 child ASTs, and the annotation names must equal the empty list. Only
		 * then is each child reified against its expected type.
		 */
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_131_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This assert runs only when assertions are enabled; otherwise mismatched lengths pass
			// through to the name comparison below.
			assert (annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:NameList_c");
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_131_0 AST.");
			if (childASTs.length != 3) throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_131_0 expected 3 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = {  };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_131_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			
			final Object /* silver:compiler:extension:abella_compilation:parsing_thms:TId_t*/ name;
			final Object /* silver:compiler:extension:abella_compilation:parsing_thms:TComma_t*/ comma;
			final Object /* silver:compiler:extension:abella_compilation:parsing_thms:NameList_c*/ rest;
			
			try {
				// A failure here is wrapped with the child's name, the child count 3, and the
				// position 0, so the error points to the exact child. The other two children
				// follow the same pattern with positions 1 and 2.
				name = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_131_0", "name", 3, 0, e);
			}
			
			try {
				comma = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Comma_t"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_131_0", "_G_1", 3, 1, e);
			}
			
			try {
				rest = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:NameList_c"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_131_0", "rest", 3, 2, e);
			}
			
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_131_0(name, comma, rest);
				
		}

		/**
		 * Takes the first three entries in child order; `annos` is ignored. An array shorter than
		 * 3 throws `ArrayIndexOutOfBoundsException`, and any extra entries are ignored.
		 */
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_131_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object /* silver:compiler:extension:abella_compilation:parsing_thms:TId_t*/ name = children[counter];
			counter++;
			final Object /* silver:compiler:extension:abella_compilation:parsing_thms:TComma_t*/ comma = children[counter];
			counter++;
			final Object /* silver:compiler:extension:abella_compilation:parsing_thms:NameList_c*/ rest = children[counter];
			counter++;
			
			counter = 0;
			
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_131_0(name, comma, rest);
		}

		public String getName() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_131_0";
		}
		
		public RTTIManager.Nonterminalton<NNameList_c> getNonterminalton() {
			return NNameList_c.nonterminalton;
		}
		
		public String getTypeUnparse() {
			// The production's signature in Silver syntax, with the comma shown as the literal
			// `','` rather than by its child name `_G_1`.
			return " => top::NameList_c ::= name::Id_t ',' rest::NameList_c ";
		}
		
		public int getChildCount() {
			return 3;
		}
		
		public int getAnnoCount() {
			return 0;
		}

                /**
                 * `occurs_inh` is not declared in this class, so it resolves to a static field of
                 * a supertype.
                 */
                public String[] getOccursInh() {
                  return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_131_0.occurs_inh;
                }
		
		public String[] getChildTypes() {
			return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_131_0.childTypes;
		}

                public Lazy[][] getChildInheritedAttributes() {
                  return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_131_0.childInheritedAttributes;
                }
	}
	
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_131_0> prodleton = new Prodleton();
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_131_0> getProdleton() { return prodleton; }

	public static final NodeFactory<NNameList_c> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NNameList_c> {
		/**
		 * Children are passed positionally without a count or type check. The origin context and
		 * the annotations are dropped.
		 */
		public final NNameList_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_131_0(children[0], children[1], children[2]);
		}

		/**
		 * Curried type: a three-argument function type applied in turn to `Id_t`, `Comma_t` and
		 * `NameList_c`, with `NameList_c` as the result, matching the constructor's child order.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {  }), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Comma_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:NameList_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:NameList_c"));
		}

		public final String toString() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_131_0";
		}
	}

}
