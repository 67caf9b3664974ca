/*
 * Represents one grammar production that builds a Definitions_List_c from four children: a
 * RelNames_c, a Separate_t terminal, a Clauses_c and a Period_t terminal, matching the unparse
 * "rels '&' clauses '.'". Children are stored as passed in, which may be unevaluated thunks, and
 * the typed getters force them on first use and cache the result in the same field. The attribute
 * tables are static and shared by every instance; the static block and
 * initProductionAttributeDefinitions fill them, and the one synthesized attribute set here, ast,
 * ignores both terminal children. Prodleton builds instances from reflected ASTs after checking
 * types and arity, and Factory builds them from a plain child array.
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

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_59_0 extends NDefinitions_List_c {
	/**
	 * Child positions follow the production's right-hand side: the separator is _G_2 at index 1
	 * and the period is _G_0 at index 3, so these names do not follow the order of the indices.
	 */
	public static final int i_rels = 0;
	public static final int i__G_2 = 1;
	public static final int i_clauses = 2;
	public static final int i__G_0 = 3;
	/**
	 * Terminal children have null entries here, and these are the same positions whose rows in
	 * childInheritedAttributes stay unallocated.
	 */
	public static final String[] childTypes = new String[] {
		"silver:compiler:extension:abella_compilation:parsing_thms:RelNames_c",
		null,
		"silver:compiler:extension:abella_compilation:parsing_thms:Clauses_c",
		null
	};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_59_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by the parent nonterminal's attribute counts, so the same index constants from Init
	 * work for every production of Definitions_List_c.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NDefinitions_List_c.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NDefinitions_List_c.num_syn_attrs];
	/**
	 * One row per child; the static block allocates only rows 0 and 2, so rows 1 and 3 stay null
	 * and getChildInheritedAttributes returns null for the two terminal children.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {
		-1,
		-1,
		-1,
		-1
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
	// Each row is sized by that child's own nonterminal inherited-attribute count, not by this
	// production's.
	childInheritedAttributes[i_rels] = new Lazy[NRelNames_c.num_inh_attrs];
	childInheritedAttributes[i_clauses] = new Lazy[NClauses_c.num_inh_attrs];
	}
	/**
	 * Each child field holds either a thunk or an already-forced value; the matching getter
	 * replaces a thunk with its value the first time it runs.
	 */
	private Object child_rels;
	private Object child_separate;
	private Object child_clauses;
	private Object child_period;
	/**
	 * The origin argument is accepted but not stored in any field.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_59_0(final NOriginInfo origin, final Object rels, final Object separate, final Object clauses, final Object period) {
		super();
		this.child_rels = rels;
		this.child_separate = separate;
		this.child_clauses = clauses;
		this.child_period = period;
	}
	/**
	 * Builds the node with a null origin; every construction path in this class uses this
	 * overload.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_59_0(final Object rels, final Object separate, final Object clauses, final Object period) {
		this(null, rels, separate, clauses, period);
	}
	@SuppressWarnings("unchecked")
	public final NRelNames_c getChild_rels() {
		// Util.demand yields the forced value; writing it back means later calls and getChildLazy
		// see the value, not the thunk. The cast fails with ClassCastException if the child is of
		// another type.
		final NRelNames_c undecorated = (NRelNames_c)Util.demand(child_rels);
		child_rels = undecorated;
		return undecorated;
	}
	@SuppressWarnings("unchecked")
	public final TSeparate_t getChild__G_2() {
		final TSeparate_t undecorated = (TSeparate_t)Util.demand(child_separate);
		child_separate = undecorated;
		return undecorated;
	}
	@SuppressWarnings("unchecked")
	public final NClauses_c getChild_clauses() {
		final NClauses_c undecorated = (NClauses_c)Util.demand(child_clauses);
		child_clauses = undecorated;
		return undecorated;
	}
	@SuppressWarnings("unchecked")
	public final TPeriod_t getChild__G_0() {
		final TPeriod_t undecorated = (TPeriod_t)Util.demand(child_period);
		child_period = undecorated;
		return undecorated;
	}
	/**
	 * Forces the child through its typed getter; any index outside 0 to 3 returns null instead of
	 * throwing.
	 */
	public Object getChild(final int i) {
		switch(i) {
			case i_rels:
				return getChild_rels();
			case i__G_2:
				return getChild__G_2();
			case i_clauses:
				return getChild_clauses();
			case i__G_0:
				return getChild__G_0();
			default:
				return null;
		}
	}
	/**
	 * Returns the field as stored, without forcing, so the result may be a thunk or a value
	 * depending on whether a getter has already run.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
			case i_rels:
				return child_rels;
			case i__G_2:
				return child_separate;
			case i_clauses:
				return child_clauses;
			case i__G_0:
				return child_period;
			default:
				return null;
		}
	}
	public final int getNumberOfChildren() {
		return 4;
	}
	/**
	 * Reads the shared static table; a slot that initProductionAttributeDefinitions never filled
	 * yields null.
	 */
	public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}
	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	/**
	 * Callers must check this before calling evalForward, which only throws for this production.
	 */
	public boolean hasForward() {
		return false;
	}
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError(
			"Production " + getName() + " erroneously claimed to forward");
	}
	public Lazy getForwardInheritedAttributes(final int i) {
		return forwardInheritedAttributes[i];
	}
	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	public String getName() {
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_59_0";
	}
	/**
	 * Forces each child in order (rels, _G_2, clauses, _G_0) and unifies its runtime type with the
	 * declared one. A SilverException raised for a child is wrapped in a TraceException that names
	 * that child, so the first failing child is the one reported. The returned type is always
	 * Definitions_List_c.
	 */
	public final TypeRep getType() {
		try {
			if(!TypeRep.unify( new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:RelNames_c"), Reflection.getType(getChild_rels()) )) { throw new SilverInternalError("Unification failed."); }
		} catch(SilverException e) {
			throw new TraceException("While constructing type of child 'rels' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_59_0'", e);
		}
		try {
			if(!TypeRep.unify( new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Separate_t"), Reflection.getType(getChild__G_2()) )) { throw new SilverInternalError("Unification failed."); }
		} catch(SilverException e) {
			throw new TraceException("While constructing type of child '_G_2' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_59_0'", e);
		}
		try {
			if(!TypeRep.unify( new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Clauses_c"), Reflection.getType(getChild_clauses()) )) { throw new SilverInternalError("Unification failed."); }
		} catch(SilverException e) {
			throw new TraceException("While constructing type of child 'clauses' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_59_0'", e);
		}
		try {
			if(!TypeRep.unify( new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Period_t"), Reflection.getType(getChild__G_0()) )) { throw new SilverInternalError("Unification failed."); }
		} catch(SilverException e) {
			throw new TraceException("While constructing type of child '_G_0' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_59_0'", e);
		}
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Definitions_List_c");
	}
	/**
	 * Must run before any ast is demanded on this production; until then the ast slot in
	 * synthesizedAttributes is null.
	 */
	final static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Definitions_List_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// A one-element list holding a defineElement built from the rels and clauses ASTs
				return Pcons.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Passes whatever childDecoratedSynthesizedLazy returns for the ast
						// attribute of the children at i_rels and i_clauses, taken from the
						// decorated context, not from the undecorated fields.
						return new PdefineElement(context.childDecoratedSynthesizedLazy(i_rels,Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_RelNames_c), context.childDecoratedSynthesizedLazy(i_clauses,Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Clauses_c));
					}
				}), ConsCell.nil);
			}
		};
	}
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_59_0> {
		/**
		 * Checks, in this order, the requested result type, the child count and the annotation
		 * names, then reifies each child against its declared type. For example, three childASTs
		 * fail with "expected 4 child(ren), but got 3." before any child is reified.
		 */
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_59_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This assert runs only when Java assertions are enabled; otherwise mismatched array
			// lengths pass this point.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Definitions_List_c");
			if(!TypeRep.unify(resultType, givenType)) {
				throw
					new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_59_0 AST.");
			}
			if(childASTs.length != 4) {
				throw
					new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_59_0 expected 4 child(ren), but got " + childASTs.length + ".");
			}
			// The production takes no annotations, so any non-empty annotationNames array fails
			// the comparison.
			final String[] expectedAnnotationNames = new String[] { };
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw
					new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_59_0 expected " +
						Util.namesToString(expectedAnnotationNames, "no") +
						" annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object child_rels = null;
			try {
				// A SilverException from reifying a child is rethrown as ChildReifyTraceException
				// carrying the production name, child name, child count and index; later children
				// are not reified.
				child_rels = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:RelNames_c"), childASTs[i_rels]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_59_0", "rels", 4, i_rels, e);
			}
			Object child_separate = null;
			try {
				child_separate = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Separate_t"), childASTs[i__G_2]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_59_0", "_G_2", 4, i__G_2, e);
			}
			Object child_clauses = null;
			try {
				child_clauses = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Clauses_c"), childASTs[i_clauses]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_59_0", "clauses", 4, i_clauses, e);
			}
			Object child_period = null;
			try {
				child_period = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Period_t"), childASTs[i__G_0]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_59_0", "_G_0", 4, i__G_0, e);
			}
			// The reified children are passed in as already-built values, so the getters have
			// nothing left to force.
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_59_0(child_rels, child_separate, child_clauses, child_period);
		}
		/**
		 * Reads the first four entries of children positionally in child-index order; annos is
		 * ignored, and an array shorter than four throws ArrayIndexOutOfBoundsException.
		 */
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_59_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object child_rels = children[counter];
			counter++;
			final Object child_separate = children[counter];
			counter++;
			final Object child_clauses = children[counter];
			counter++;
			final Object child_period = children[counter];
			counter++;
			counter = 0;
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_59_0(child_rels, child_separate, child_clauses, child_period);
		}
		public String getName() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_59_0";
		}
		public RTTIManager.Nonterminalton<NDefinitions_List_c> getNonterminalton() {
			return NDefinitions_List_c.nonterminalton;
		}
		public String getTypeUnparse() {
			// The two quoted symbols are the terminal children _G_2 and _G_0, which carry no names
			// in the production.
			return " => top::Definitions_List_c ::= rels::RelNames_c '&' clauses::Clauses_c '.' ";
		}
		public int getChildCount() {
			return 4;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return occurs_inh;
		}
		public String[] getChildTypes() {
			return childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_59_0> getProdleton() {
		return prodleton;
	}
	/**
	 * A single shared instance, returned by getProdleton for every node of this class.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_59_0> prodleton = new Prodleton();
	public static final NodeFactory<NDefinitions_List_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NDefinitions_List_c> {
		/**
		 * Uses children positionally as rels, separator, clauses, period; originCtx and
		 * annotations are not used.
		 */
		public final NDefinitions_List_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_59_0(children[0], children[1], children[2], children[3]);
		}
		public final AppTypeRep getType() {
			// Builds a curried function type: a four-argument function applied in turn to the four
			// child types, in child order, ending in Definitions_List_c.
			return
				new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] { }), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:RelNames_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Separate_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Clauses_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Period_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Definitions_List_c"));
		}
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_59_0";
		}
	}
}
