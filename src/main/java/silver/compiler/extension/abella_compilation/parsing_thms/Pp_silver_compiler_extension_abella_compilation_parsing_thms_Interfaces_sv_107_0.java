/*
 * Defines a tree node for one form of InterfaceElement_c with three children: a Qname_colon_t
 * terminal, a Separate_t terminal and a Metaterm_c subtree. Children may arrive as thunks; each
 * getter forces its child with Util.demand and caches the result in the same field. The node does
 * not forward, and its one attribute equation, installed by initProductionAttributeDefinitions,
 * builds a nonextensibleTheorem from the name's lexeme and the stmt child's ast attribute. The
 * nested Prodleton rebuilds nodes from AST values after checking result type, child count and
 * annotations, while Factory builds them straight from a children array.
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

@SuppressWarnings("unused")
public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_107_0 extends NInterfaceElement_c {

	/**
	 * Child indices used by getChild and getChildLazy; index 1 is exposed as _G_1 but is stored in
	 * the child_separate field.
	 */
	public static final int i_name = 0;
	public static final int i__G_1 = 1;
	public static final int i_stmt = 2;
	/**
	 * Only index 2 names a type here; the two terminal children have no entry because they carry
	 * no inherited attributes.
	 */
	public static final String[] childTypes = {null, null, "silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c"};
	/**
	 * The local-attribute count comes from Init and sizes every local table below, so it must be
	 * fixed before this class initialises.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_107_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These attribute tables are static, so every instance shares the same equations; per-node
	 * values live in the DecoratedNode, not here.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One slot per child, but only slot 2 is filled in the static block, since only the Metaterm_c
	 * child takes inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * -1 for all three children, meaning no child's inherited context depends on a type variable.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field holds either a ready value or a thunk until its getter is first called,
	 * after which it holds the forced value.
	 */
	private Object child_name;
	private Object child_separate;
	private Object child_stmt;

	static {
		// Sized to Metaterm_c's inherited-attribute count so equations for the stmt child can be
		// stored by attribute index.
		childInheritedAttributes[2] = new Lazy[NMetaterm_c.num_inh_attrs];
	}

	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_107_0> prodleton = new Prodleton();
	/**
	 * The origin argument is accepted but not stored; the three-argument constructor passes null
	 * for it.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_107_0(final NOriginInfo origin, final Object c_name, final Object c_separate, final Object c_stmt) {
		super();
		this.child_name = c_name;
		this.child_separate = c_separate;
		this.child_stmt = c_stmt;
	}
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_107_0(final Object c_name, final Object c_separate, final Object c_stmt) {
		this(null, c_name, c_separate, c_stmt);
	}
	public final TQname_colon_t getChild_name() {
		// Forcing then writing back means a thunk is evaluated at most once; later calls cast the
		// cached value again.
		final TQname_colon_t result = (TQname_colon_t) Util.demand(this.child_name);
		this.child_name = result;
		return result;
	}
	public final TSeparate_t getChild__G_1() {
		final TSeparate_t result = (TSeparate_t) Util.demand(this.child_separate);
		this.child_separate = result;
		return result;
	}
	public final NMetaterm_c getChild_stmt() {
		final NMetaterm_c result = (NMetaterm_c) Util.demand(this.child_stmt);
		this.child_stmt = result;
		return result;
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0:
			return this.getChild_name();
		case 1:
			return this.getChild__G_1();
		case 2:
			return this.getChild_stmt();
		default:
			return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return this.child_name;
		case 1:
			return this.child_separate;
		case 2:
			return this.child_stmt;
		default:
			return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 3;
	}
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
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_107_0 erroneously claimed to forward");
	}
	@Override
	public Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}
	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		// num_local_attrs is static, so reading it through this gives the same value for every
		// instance.
		return this.num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return this.occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_107_0";
	}

	public final TypeRep getType() {
		// Each child is forced and its runtime type unified with the expected terminal or
		// nonterminal type; the checks run in child order, so a bad name is reported before a bad
		// stmt.
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Qname_colon_t"), Reflection.getType(this.getChild_name()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (final SilverException se) {
			throw new TraceException("While constructing type of child 'name' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_107_0'", se);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Separate_t"), Reflection.getType(this.getChild__G_1()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (final SilverException se) {
			throw new TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_107_0'", se);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c"), Reflection.getType(this.getChild_stmt()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (final SilverException se) {
			throw new TraceException("While constructing type of child 'stmt' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_107_0'", se);
		}

		return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:InterfaceElement_c");
	}

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_107_0> {

		@Override public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_107_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Annotation names and ASTs are paired by position, so their lengths must match.
			assert annotationNames.length == annotationASTs.length;
			// is our output type consistent with this AST?
			{
				final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:InterfaceElement_c");
				// Unification lets a caller asking for a type variable still match
				// InterfaceElement_c; a concrete mismatch aborts before any child is reified.
				if (!TypeRep.unify(resultType, givenType)) {
					throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_107_0 AST.");
				}
			}
			// correct number of children?
			if (childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_107_0 expected 3 child(ren), but got " + childASTs.length + ".");
			}
			// correct annotations?
			{
				// The expected list is empty, so any supplied annotation fails this check.
				final String[] expectedAnnotationNames = {};
				if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
					throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_107_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
				}
			}
			Object c_name = null;
			try {
				// Each child AST is reified against its declared type in order 0, 1, 2; the first
				// failure stops the rest.
				c_name = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Qname_colon_t"), childASTs[0]);
			} catch (final SilverException se) {
				// The trace records the production's child count and this child's index alongside
				// the underlying error.
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_107_0", "name", 3, 0, se);
			}
			Object c_separate = null;
			try {
				c_separate = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Separate_t"), childASTs[1]);
			} catch (final SilverException se) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_107_0", "_G_1", 3, 1, se);
			}
			Object c_stmt = null;
			try {
				c_stmt = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c"), childASTs[2]);
			} catch (final SilverException se) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_107_0", "stmt", 3, 2, se);
			}

			// Goes through the three-argument constructor, so the rebuilt node has a null origin.
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_107_0(c_name, c_separate, c_stmt);
		}
		@Override public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_107_0 constructDirect(final Object[] children, final Object[] annos) {
			// Children are read positionally in the same name, separator, stmt order as the
			// constructor; the annos array is not read.
			int counter = 0;
			final Object c_name = children[counter];
			counter++;
			final Object c_separate = children[counter];
			counter++;
			final Object c_stmt = children[counter];
			counter++;
			counter = 0;

			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_107_0(c_name, c_separate, c_stmt);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_107_0";
		}

		@Override
		public RTTIManager.Nonterminalton<NInterfaceElement_c> getNonterminalton() {
			return NInterfaceElement_c.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Human-readable signature of the production, naming the two named children and the
			// separator token between them.
			return " => top::InterfaceElement_c ::= name::Qname_colon_t '&' stmt::Metaterm_c ";
		}

		@Override
		public int getChildCount() {
			return 3;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		@Override
		public String[] getOccursInh() {
			return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_107_0.occurs_inh;
		}

		@Override
		public String[] getChildTypes() {
			return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_107_0.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_107_0.childInheritedAttributes;
		}
	}

	public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_107_0> getProdleton() {
		return prodleton;
	}
	public static final NodeFactory<NInterfaceElement_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NInterfaceElement_c> {

		@Override
		public final NInterfaceElement_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds the node from the first three array entries; the origin context and
			// annotations are not used.
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_107_0(children[0], children[1], children[2]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried type of the constructor: a three-argument function applied in turn to the
			// name, separator and stmt types, returning InterfaceElement_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Qname_colon_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Separate_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:InterfaceElement_c"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_107_0";
		}
	}


	/**
	 * Must run before any node of this production is decorated, because until then the ast slot in
	 * synthesizedAttributes is empty.
	 */
	static void initProductionAttributeDefinitions() {
		// The ast equation for InterfaceElement_c, stored under its Init index so getSynthesized
		// can find it.
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_InterfaceElement_c] = new Lazy() {@Override public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// childAsIs(0) reads the name terminal undecorated, so its lexeme is taken directly;
			// the stmt child's ast attribute is handed over through childDecoratedSynthesizedLazy
			// rather than read here.
			return new PnonextensibleTheorem(((TQname_colon_t)context.childAsIs(0)).lexeme, context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Metaterm_c));}};
	}



}
