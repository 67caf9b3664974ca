/*
 * Represents one parsed node of the form t1 '+' t2 '=' t3 as a SubMetaterm_c with five children:
 * three Term_c terms and the plus and equals tokens between them. Children are stored as possibly
 * unevaluated objects and are forced on first access by the typed getters, which write the forced
 * value back into the field. Attribute tables are static arrays shared by every instance, and
 * initProductionAttributeDefinitions fills the ast slot, which builds a PplusMetaterm from the
 * asts of children 0, 2 and 4 only. The Prodleton rebuilds a node from a generic AST by checking
 * the result type, child count and annotations and then reifying each child, while the Factory
 * builds one from a plain child array. The production never forwards.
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

import silver.compiler.extension.abella_compilation.abella.PplusMetaterm;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_45_0 extends NSubMetaterm_c {
	/**
	 * Child positions used by getChild, getChildLazy, childTypes and childInheritedAttributes:
	 * terms sit at 0, 2 and 4, and the two token children sit at 1 and 3.
	 */
	public static final int i_t1 = 0;
	public static final int i__G_3 = 1;
	public static final int i_t2 = 2;
	public static final int i__G_1 = 3;
	public static final int i_t3 = 4;
	/**
	 * Entries 1 and 3 are null because those positions hold tokens, not nonterminals; only the
	 * term positions name a type here.
	 */
	public static final String[] childTypes = {"silver:compiler:extension:abella_compilation:parsing_thms:Term_c", null, "silver:compiler:extension:abella_compilation:parsing_thms:Term_c", null, "silver:compiler:extension:abella_compilation:parsing_thms:Term_c"};
	/**
	 * Sizes occurs_local, localAttributes, localInheritedAttributes and localInhContextTypeVars,
	 * so all four must agree on this count taken from Init.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_45_0;
	public static final String[] occurs_local = new String[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_45_0.num_local_attrs];
	/**
	 * Static, so one table serves every instance of this production; it is indexed by the
	 * nonterminal's inherited-attribute numbering.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NSubMetaterm_c.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NSubMetaterm_c.num_syn_attrs];
	/**
	 * One row per child, five in all; only the term rows are allocated in the static block below,
	 * so rows 1 and 3 stay null and getChildInheritedAttributes returns null for the token
	 * children.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	public static final Lazy[] localAttributes = new Lazy[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_45_0.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_45_0.num_local_attrs][];
	/**
	 * One entry per child, all set to -1.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_45_0.num_local_attrs];
	static {
		// Each term row is sized by NTerm_c's inherited-attribute count because children 0, 2 and
		// 4 are Term_c nodes.
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_45_0.childInheritedAttributes[0] = new Lazy[NTerm_c.num_inh_attrs];
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_45_0.childInheritedAttributes[2] = new Lazy[NTerm_c.num_inh_attrs];
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_45_0.childInheritedAttributes[4] = new Lazy[NTerm_c.num_inh_attrs];
	}
	/**
	 * Each child field starts as whatever the constructor was given, possibly an unevaluated
	 * value, and is replaced by the forced result the first time its getter runs.
	 */
	private Object child_t1;
	private Object child_plus;
	private Object child_t2;
	private Object child_eq;
	private Object child_t3;
	/**
	 * The origin argument is accepted but not kept on the node; only the five children are stored.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_45_0(final NOriginInfo origin, final Object c_t1, final Object c_plus, final Object c_t2, final Object c_eq, final Object c_t3) {
		this.child_t1 = c_t1;
		this.child_plus = c_plus;
		this.child_t2 = c_t2;
		this.child_eq = c_eq;
		this.child_t3 = c_t3;
	}
	
	/**
	 * Passes a null origin, so nodes built through this path and through reify or the Factory
	 * carry no origin information.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_45_0(final Object c_t1, final Object c_plus, final Object c_t2, final Object c_eq, final Object c_t3) {
		this(null,
			c_t1,
			c_plus,
			c_t2,
			c_eq,
			c_t3);
	}
	
	/**
	 * Util.demand forces the stored value and the result is written back, so a second call returns
	 * the cached Term_c without evaluating again; a child of another type fails at the cast with a
	 * ClassCastException.
	 */
	public final NTerm_c getChild_t1() {
		final NTerm_c result = (NTerm_c) Util.demand(this.child_t1);
		this.child_t1 = result;
		return result;
	}
	
	/**
	 * Returns the plus token at position 1, forced and cached the same way as the term children.
	 */
	public final TPlus_t getChild__G_3() {
		final TPlus_t result = (TPlus_t) Util.demand(this.child_plus);
		this.child_plus = result;
		return result;
	}
	
	public final NTerm_c getChild_t2() {
		final NTerm_c result = (NTerm_c) Util.demand(this.child_t2);
		this.child_t2 = result;
		return result;
	}
	
	/**
	 * Returns the equals token at position 3, forced and cached like the other children.
	 */
	public final TEq_t getChild__G_1() {
		final TEq_t result = (TEq_t) Util.demand(this.child_eq);
		this.child_eq = result;
		return result;
	}
	
	public final NTerm_c getChild_t3() {
		final NTerm_c result = (NTerm_c) Util.demand(this.child_t3);
		this.child_t3 = result;
		return result;
	}
	
	@Override
	public Object getChild(final int index) {
		// Forces the requested child through its typed getter; any index outside 0 to 4 yields
		// null rather than throwing.
		switch (index) {
			case 0:
				return this.getChild_t1();
			case 1:
				return this.getChild__G_3();
			case 2:
				return this.getChild_t2();
			case 3:
				return this.getChild__G_1();
			case 4:
				return this.getChild_t3();
			default:
				return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int index) {
		// Returns the stored object without forcing it, so the result is unevaluated until the
		// matching getter has been called, and the forced value afterwards.
		switch (index) {
			case 0:
				return this.child_t1;
			case 1:
				return this.child_plus;
			case 2:
				return this.child_t2;
			case 3:
				return this.child_eq;
			case 4:
				return this.child_t3;
			default:
				return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 5;
	}
	
	@Override
	public Lazy getSynthesized(final int index) {
		// Looks up the shared table by an Init index; a slot that
		// initProductionAttributeDefinitions never filled returns null.
		return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_45_0.synthesizedAttributes[index];
	}
	
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		// key selects a local attribute; the row is whatever was stored for it, possibly null.
		return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_45_0.localInheritedAttributes[key];
	}
	
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_45_0.childInheritedAttributes[key];
	}
	
	@Override
	public boolean hasForward() {
		// Returning false tells the runtime that this production defines its attributes directly
		// instead of delegating to another tree.
		return false;
	}
	
	@Override
	public Node evalForward(final DecoratedNode context) {
		// Reached only if a caller ignores hasForward, so it signals an internal inconsistency
		// rather than returning a node.
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_45_0 erroneously claimed to forward");
	}
	
	@Override
	public Lazy getForwardInheritedAttributes(final int index) {
		return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_45_0.forwardInheritedAttributes[index];
	}
	
	@Override
	public Lazy getLocal(final int key) {
		return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_45_0.localAttributes[key];
	}
	
	@Override
	public final int getNumberOfLocalAttrs() {
		return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_45_0.num_local_attrs;
	}
	
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_45_0.occurs_local[index];
	}
	
	@Override
	public String getName() {
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_45_0";
	}
	
	/**
	 * Forces all five children in order t1, plus, t2, eq, t3 and unifies each one's runtime type
	 * with the declared type; the first mismatch stops the walk, so later children are not forced.
	 */
	@Override
	public final TypeRep getType() {
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(this.getChild_t1()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(final SilverException s) {
			// Wraps the failure so the trace names which child broke, here t1, while keeping the
			// original exception as the cause.
			throw new TraceException("While constructing type of child 't1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_45_0'", s);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Plus_t"), Reflection.getType(this.getChild__G_3()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(final SilverException s) {
			throw new TraceException("While constructing type of child '_G_3' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_45_0'", s);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(this.getChild_t2()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(final SilverException s) {
			throw new TraceException("While constructing type of child 't2' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_45_0'", s);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t"), Reflection.getType(this.getChild__G_1()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(final SilverException s) {
			throw new TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_45_0'", s);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(this.getChild_t3()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(final SilverException s) {
			throw new TraceException("While constructing type of child 't3' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_45_0'", s);
		}
		// Reached only when all five unifications succeed; the node's own type is always the fixed
		// SubMetaterm_c.
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
	}
	
	/**
	 * Must run before any node asks for ast, since until then the slot in synthesizedAttributes is
	 * null; the token children contribute nothing to the result.
	 */
	static void initProductionAttributeDefinitions() {
		// ast is built from the lazily demanded asts of the three term children
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_45_0.synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_SubMetaterm_c] = new Lazy() { @Override public final Object eval(final DecoratedNode context) { final OriginContext originCtx = context.originCtx; return new PplusMetaterm(context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c), context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c), context.childDecoratedSynthesizedLazy(4, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c)); } };
	}
	
	@Override
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_45_0> getProdleton() { return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_45_0.prodleton; }
	/**
	 * Single shared instance returned by getProdleton for every node of this production.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_45_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_45_0> {
		@Override
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_45_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when Java assertions are enabled; the two arrays are expected to pair
			// names with values by position.
			assert annotationNames.length == annotationASTs.length;
			TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
			// Unifies the requested type with SubMetaterm_c, so asking to reify this production as
			// any other nonterminal fails here before any child is touched.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_45_0 AST.");
			}
			// The AST must carry exactly five children; for example four children fail with a
			// message saying 5 were expected but 4 were found.
			if (childASTs.length != 5) {
				throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_45_0 expected " + 5 + " child(ren), but got " + childASTs.length + ".");
			}
			// The production takes no annotations, so any non-empty annotationNames array fails
			// the equality check.
			String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_45_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// Children are reified in order 0 to 4 with their declared types; the first failure
			// throws a ChildReifyTraceException carrying the production name, the child name, the
			// total of 5 and the failing index.
			Object c_t1 = null;
			Object c_plus = null;
			Object c_t2 = null;
			Object c_eq = null;
			Object c_t3 = null;
			try {
				c_t1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[0]);
			} catch(final SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_45_0", "t1", 5, 0, s);
			}
			try {
				c_plus = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Plus_t"), childASTs[1]);
			} catch(final SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_45_0", "_G_3", 5, 1, s);
			}
			try {
				c_t2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[2]);
			} catch(final SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_45_0", "t2", 5, 2, s);
			}
			try {
				c_eq = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t"), childASTs[3]);
			} catch(final SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_45_0", "_G_1", 5, 3, s);
			}
			try {
				c_t3 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[4]);
			} catch(final SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_45_0", "t3", 5, 4, s);
			}
			// Uses the constructor without an origin, so reified nodes carry a null origin.
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_45_0(c_t1, c_plus, c_t2, c_eq, c_t3);
		}
		
		@Override
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_45_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_t1 = children[counter];
			counter++;
			final Object c_plus = children[counter];
			counter++;
			final Object c_t2 = children[counter];
			counter++;
			final Object c_eq = children[counter];
			counter++;
			final Object c_t3 = children[counter];
			counter++;
			counter = 0;
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_45_0(c_t1, c_plus, c_t2, c_eq, c_t3);
		}
		
		public String getName() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_45_0";
		}
		
		public RTTIManager.Nonterminalton<NSubMetaterm_c> getNonterminalton() {
			return NSubMetaterm_c.nonterminalton;
		}
		
		public String getTypeUnparse() {
			// Human-readable signature listing the production's result type and its five children
			// in order.
			return " => top::SubMetaterm_c ::= t1::Term_c '+' t2::Term_c '=' t3::Term_c ";
		}
		
		public int getChildCount() {
			// Must agree with getNumberOfChildren, with the length check in reify and with the
			// five children the Factory reads.
			return 5;
		}
		
		public int getAnnoCount() {
			return 0;
		}
		
		public String[] getOccursInh() {
			return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_45_0.occurs_inh;
		}
		
		public String[] getChildTypes() {
			return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_45_0.childTypes;
		}
		
		public Lazy[][] getChildInheritedAttributes() { return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_45_0.childInheritedAttributes; }
	}
	
	public static final NodeFactory<NSubMetaterm_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NSubMetaterm_c> {
		@Override
		public final NSubMetaterm_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Ignores originCtx and annotations and takes children 0 to 4 positionally, in the
			// same order as the child index constants.
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_45_0(children[0], children[1], children[2], children[3], children[4]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// Builds the curried type from the inside out: a five-argument function type applied
			// in turn to Term_c, Plus_t, Term_c, Eq_t and Term_c, with SubMetaterm_c as the final
			// result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] {}), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Plus_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c"));
		}
		
		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_45_0";
		}
	}
}
