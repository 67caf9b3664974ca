/*
 * Defines a tree node whose single child is a list of interface contents, and its one attribute
 * definition passes that child's `ast` up as this node's own. The constructor stores the child as
 * given, which may be an unevaluated value. `getChild_lst` forces that value on first use and
 * caches the result. Attribute definitions live in static `Lazy` tables indexed by numbers from
 * `Init`, and every instance shares them. `initProductionAttributeDefinitions` fills the `ast`
 * slot. The `Prodleton` rebuilds the node from an AST with `reify`, after checking the result
 * type, that there is exactly one child and that there are no annotations. `Factory` and
 * `constructDirect` build the node straight from a children array.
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

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_91_0 extends NInterfaceContents_c {

// constructor and component-related stuff


	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_91_0(NOriginInfo origin, Object c_lst) {
		// The `origin` argument is discarded, so an origin passed here is not kept on the node;
		// `c_lst` is kept unforced until `getChild_lst` demands it.
		this.child_lst = c_lst;
	}

public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_91_0(Object c_lst) {
	// Passing null gives the same node as the two-argument constructor, since that constructor
	// ignores the origin anyway.
	this(null, c_lst);
}

	/**
	 * This index selects the `lst` slot in `childInheritedAttributes`, in
	 * `getChild`/`getChildLazy`, and in `context.childDecorated` inside the `ast` definition.
	 */
	public static final int i_lst = 0;

	/**
	 * Holds one type name per child index; the `Prodleton` returns this same array from
	 * `getChildTypes`.
	 */
	public static final String[] childTypes = {"silver:compiler:extension:abella_compilation:parsing_thms:InterfaceContents_List_c"};

	private Object child_lst;
	public final NInterfaceContents_List_c getChild_lst() {
		// `Util.demand` forces the stored value, and writing the result back means later calls
		// skip the forcing. After this runs, `getChildLazy(0)` also returns the evaluated node.
		// The cast fails with a `ClassCastException` if the forced value is not an
		// `NInterfaceContents_List_c`.
		NInterfaceContents_List_c result = (NInterfaceContents_List_c) Util.demand(child_lst);
		child_lst = result;
		return result;
	}

	/**
	 * The local-attribute arrays below are all sized by this count from `Init`, so a key passed to
	 * `getLocal` or `getNameOfLocalAttr` must be below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_91_0;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * This array is static and sized by the inherited-attribute count of the `InterfaceContents_c`
	 * base, so all instances read the same entries.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * Holds one row per child. This file allocates the `lst` row, sized by the list nonterminal's
	 * inherited-attribute count, but assigns none of its entries.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		childInheritedAttributes[i_lst] = new Lazy[NInterfaceContents_List_c.num_inh_attrs];
	}

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Has one entry per child, in child-index order.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Index 0 forces and caches the child; any other index returns null rather than throwing.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_lst();
			default: return null;
		}
	}
	/**
	 * Returns the stored value without forcing it, so the result is either the original
	 * unevaluated value or the node cached by an earlier `getChild_lst`.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_lst;
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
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
	 * Because this returns false, callers are not meant to reach `evalForward`, which only throws.
	 */
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_91_0 erroneously claimed to forward");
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
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_91_0";
	}

	/**
	 * Forces the child and checks that its runtime type unifies with `InterfaceContents_List_c`. A
	 * failed unification, or any `SilverException` raised while forcing or typing the child, is
	 * rethrown as a `TraceException` naming child `lst`. The returned type is fixed.
	 */
	public final TypeRep getType() {
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:InterfaceContents_List_c"), Reflection.getType(getChild_lst()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(SilverException e__) {
			throw new TraceException("While constructing type of child 'lst' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_91_0'", e__);
		}
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:InterfaceContents_c");
	}

	/**
	 * Until this runs, the `ast` slot in `synthesizedAttributes` is null and `getSynthesized`
	 * returns null for it.
	 */
	static void initProductionAttributeDefinitions() {
		// the ast of this node is the ast of its list child
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_InterfaceContents_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Decorates the child at `i_lst` and reads its `ast`, looked up by the list
				// nonterminal's own attribute index rather than the index this definition is
				// stored under.
				return context.childDecorated(i_lst).synthesized(Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_InterfaceContents_List_c);
			}
		};
	}
	
	/**
	 * This is the single shared instance that `getProdleton` returns for every node.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_91_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_91_0> {
	
		public Prodleton() {}
	
		public final String getName() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_91_0";
		}
	
		public final RTTIManager.Nonterminalton<NInterfaceContents_c> getNonterminalton() {
			return NInterfaceContents_c.nonterminalton;
		}
	
		/**
		 * Checks run in a fixed order: result type, child count, annotations, and only then the
		 * child is reified, so a shape error is reported before any child work is done. The assert
		 * only fires when assertions are enabled.
		 */
		public final Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_91_0 reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			{ // Type check
				TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:InterfaceContents_c");
				if (!TypeRep.unify(resultType, givenType)) {
					throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_91_0 AST.");
				}
			}
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_91_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = {  };
			// Compares against an empty array, so any annotation name at all makes reification
			// fail.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_91_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_lst = null;
			try {
				c_lst = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:InterfaceContents_List_c"), childASTs[0]);
			} catch(SilverException e) {
				// The arguments give the production, the child name, the child count (1) and the
				// failing child's position (0), wrapping the child's own error.
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_91_0", "lst", 1, 0, e);
			}
			Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_91_0 result = new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_91_0(
				c_lst);
			return result;
		}
		public final String[] getChildTypes() { return childTypes; }
		public final String[] getOccursInh() { return occurs_inh; }
		public final Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		public final String getTypeUnparse(){
			return " => top::InterfaceContents_c ::= lst::InterfaceContents_List_c ";
		}
				/**
				 * Only `children[0]` is read, so the array needs at least one element; `annos` is
				 * not read.
				 */
				public final Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_91_0 constructDirect(final Object[] children, final Object[] annos){
					int counter = 0;
					Object c_lst=children[counter]; counter++;
					counter = 0;	return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_91_0(c_lst);}
				public final int getChildCount(){
					return 1;}
				public final int getAnnoCount(){
					return 0;}
			}
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_91_0> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NInterfaceContents_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NInterfaceContents_c> {
		/**
		 * `originCtx` and `annotations` are not used; `children[0]` is stored unforced, as in the
		 * constructor.
		 */
		public final NInterfaceContents_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_91_0(children[0]);
		}

		/**
		 * Builds a one-argument function type from `InterfaceContents_List_c` to
		 * `InterfaceContents_c`, nested as type applications: function constructor, then
		 * parameter, then result.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:InterfaceContents_List_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:InterfaceContents_c"));
		}

		public final String toString() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_91_0";
		}
	}
}// end class for production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_91_0
