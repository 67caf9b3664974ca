/*
 * Defines a list node made of one interface element followed by a period token, whose `ast` is a
 * list holding just the element's `ast`. Both children are stored as given and forced and cached
 * by their getters on first use. Attribute tables are static, indexed by numbers from `Init`, and
 * shared by all instances. `initProductionAttributeDefinitions` fills the `ast` slot. The
 * `Prodleton` reifies the node from an AST after checking the result type, that there are exactly
 * two children and that there are no annotations, then reifies `elem` before the period. `Factory`
 * and `constructDirect` build it directly from a children array.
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

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_96_0 extends NInterfaceContents_List_c {

// constructor and component-related stuff


	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_96_0(NOriginInfo origin, Object c_elem, Object c_period) {
		// The origin argument is dropped, and both children are kept unforced until their getters
		// run.
		this.child_elem = c_elem;
		this.child_period = c_period;
	}

public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_96_0(Object c_elem, Object c_period) {
	// Passing null gives the same result, since the three-argument constructor does not keep the
	// origin.
	this(null, c_elem, c_period);
}

	public static final int i_elem = 0;
	/**
	 * The period child is indexed and reported under the name `_G_0`, as in `getChild__G_0` and
	 * the trace messages, while the constructor parameter calls it `c_period`.
	 */
	public static final int i__G_0 = 1;

	/**
	 * The entry for the period child is null, and `getChildTypes` returns it as is.
	 */
	public static final String[] childTypes = {"silver:compiler:extension:abella_compilation:parsing_thms:InterfaceElement_c", null};

	private Object child_elem;
	public final NInterfaceElement_c getChild_elem() {
		// Forces `child_elem` and writes the node back, so later calls and `getChildLazy(0)` see
		// the evaluated value. The cast throws if the value is not an `NInterfaceElement_c`.
		NInterfaceElement_c result = (NInterfaceElement_c) Util.demand(child_elem);
		child_elem = result;
		return result;
	}
	private Object child_period;
	public final TPeriod_t getChild__G_0() {
		// Works the same way for the period, caching the forced token. The cast throws if the
		// value is not a `TPeriod_t`.
		TPeriod_t result = (TPeriod_t) Util.demand(child_period);
		child_period = result;
		return result;
	}

	/**
	 * The local-attribute arrays below are sized by this count, so local keys must be below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_96_0;
	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * Holds two rows, one per child, but only the `elem` row is allocated. Row 1 stays null, so
	 * `getChildInheritedAttributes(1)` returns null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		childInheritedAttributes[i_elem] = new Lazy[NInterfaceElement_c.num_inh_attrs];
	}

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Has one entry per child: `elem`, then the period.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Index 0 forces `elem`, index 1 forces the period, and any other index returns null.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_elem();
			case 1: return getChild__G_0();
			default: return null;
		}
	}
	/**
	 * Returns stored values without forcing them; the result is either unevaluated or already
	 * cached, depending on earlier getter calls.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_elem;
			case 1: return child_period;
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 2;
	}
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Returning false means `evalForward` is not meant to be reached; it only throws.
	 */
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_96_0 erroneously claimed to forward");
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
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_96_0";
	}

	/**
	 * The `elem` check runs first, so if it throws, the period is never forced or checked. Each
	 * failure is wrapped in a `TraceException` naming the child that caused it.
	 */
	public final TypeRep getType() {
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:InterfaceElement_c"), Reflection.getType(getChild_elem()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(SilverException e__) {
			throw new TraceException("While constructing type of child 'elem' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_96_0'", e__);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Period_t"), Reflection.getType(getChild__G_0()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(SilverException e__) {
			throw new TraceException("While constructing type of child '_G_0' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_96_0'", e__);
		}
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:InterfaceContents_List_c");
	}

	/**
	 * Until this runs, the `ast` slot is null and `getSynthesized` returns null for it.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_InterfaceContents_List_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Passes the element's `ast` to `Pcons` as an unevaluated value from
				// `childDecoratedSynthesizedLazy` rather than computing it here, and ends the list
				// with `ConsCell.nil`. For an element whose `ast` is A, the result is the one-item
				// list [A]. The period adds nothing to the `ast`.
				return Pcons.invoke(new OriginContext(context.undecorate(), null), context.childDecoratedSynthesizedLazy(i_elem, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_InterfaceElement_c), ConsCell.nil);
			}
		};
	}
	
	/**
	 * This is the single shared instance returned by `getProdleton`.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_96_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_96_0> {
	
		public Prodleton() {}
	
		public final String getName() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_96_0";
		}
	
		public final RTTIManager.Nonterminalton<NInterfaceContents_List_c> getNonterminalton() {
			return NInterfaceContents_List_c.nonterminalton;
		}
	
		/**
		 * Validates the result type, exactly 2 child ASTs and an empty annotation list, in that
		 * order, before reifying any child. It then reifies `elem` (`childASTs[0]`) before the
		 * period (`childASTs[1]`), so an `elem` failure stops the period from being attempted.
		 */
		public final Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_96_0 reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			{ // Type check
				TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:InterfaceContents_List_c");
				if (!TypeRep.unify(resultType, givenType)) {
					throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_96_0 AST.");
				}
			}
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_96_0 expected 2 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = {  };
			// Any non-empty annotation-name array fails this comparison against the empty expected
			// list.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_96_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_elem = null;
			Object c_period = null;
			try {
				c_elem = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:InterfaceElement_c"), childASTs[0]);
			} catch(SilverException e) {
				// Reports the failing child as `elem`, at position 0 of 2.
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_96_0", "elem", 2, 0, e);
			}
			try {
				c_period = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Period_t"), childASTs[1]);
			} catch(SilverException e) {
				// Reports the failing child as `_G_0`, at position 1 of 2.
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_96_0", "_G_0", 2, 1, e);
			}
			Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_96_0 result = new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_96_0(
				c_elem,
				c_period);
			return result;
		}
		public final String[] getChildTypes() { return childTypes; }
		public final String[] getOccursInh() { return occurs_inh; }
		public final Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		public final String getTypeUnparse(){
			// The quoted '.' marks the second child as the period token, matching the `Period_t`
			// type used in `reify` and `getType`.
			return " => top::InterfaceContents_List_c ::= elem::InterfaceElement_c '.' ";
		}
				/**
				 * Reads `children[0]` as `elem` and `children[1]` as the period, so the array must
				 * hold at least two elements; `annos` is not read.
				 */
				public final Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_96_0 constructDirect(final Object[] children, final Object[] annos){
					int counter = 0;
					Object c_elem=children[counter]; counter++;
					Object c_period=children[counter]; counter++;
					counter = 0;	return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_96_0(c_elem, c_period);}
				public final int getChildCount(){
					return 2;}
				public final int getAnnoCount(){
					return 0;}
			}
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_96_0> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NInterfaceContents_List_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NInterfaceContents_List_c> {
		/**
		 * Ignores `originCtx` and `annotations`, storing `children[0]` and `children[1]` unforced.
		 */
		public final NInterfaceContents_List_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_96_0(children[0], children[1]);
		}

		public final AppTypeRep getType() {
			// Builds a two-parameter function type by nesting type applications: function
			// constructor, then `InterfaceElement_c`, then `Period_t`, then the
			// `InterfaceContents_List_c` result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:InterfaceElement_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Period_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:InterfaceContents_List_c"));
		}

		public final String toString() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_96_0";
		}
	}
}// end class for production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_96_0
