/*
 * Defines one production of the ExtTheoremList_c nonterminal, whose five children are an Id_t
 * name, a Colon_t, a Metaterm_c statement, an On_t and an Id_t tree. Children may be held as
 * unevaluated thunks; the typed getters force them on first use and cache the forced value in the
 * field. Attribute equations live in static tables shared by every instance, and
 * initProductionAttributeDefinitions must run before an ast attribute is requested, since it is
 * the only code that fills the ast slot. The ast value is a one-element list pairing the name's
 * lexeme with the statement's ast and the tree's lexeme. reify and Factory are two further ways to
 * build a node, from an AST or from an argument array.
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
import silver.core.Ppair;

/**
 * The production never forwards, so its behaviour comes only from the static attribute tables
 * below, which are indexed by slot numbers from Init.
 */
public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_80_0 extends NExtTheoremList_c {

	/**
	 * Child positions in constructor order; the colon is index 1 under the name _G_3 and the on
	 * token is index 3 under the name _G_1, and getChild, getChildLazy and reify all rely on these
	 * positions.
	 */
	public static final int i_name = 0;
	public static final int i__G_3 = 1;
	public static final int i_stmt = 2;
	public static final int i__G_1 = 3;
	public static final int i_tree = 4;
	/**
	 * Its length of five is what getNumberOfChildren reports.
	 */
	public static final Class<?>[] childTypes = new Class<?>[] { TId_t.class, TColon_t.class, NMetaterm_c.class, TOn_t.class, TId_t.class };

	/**
	 * This count sizes occurs_local, localAttributes and localInheritedAttributes, so all three
	 * accept the same range of local keys.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_80_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExtTheoremList_c.num_inh_attrs];

	/**
	 * Shared by all instances; only the ast slot is assigned, in
	 * initProductionAttributeDefinitions, so any other index yields null from getSynthesized.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NExtTheoremList_c.num_syn_attrs];
	/**
	 * One row per child; only row 2 gets an array, so getChildInheritedAttributes returns null for
	 * the four token children.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	// begin inh attr access
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	static
	{
		// Sized by Metaterm_c's inherited attribute count so equations for the statement child can
		// be stored by attribute index.
		childInheritedAttributes[2] = new Lazy[NMetaterm_c.num_inh_attrs];
	}
	
	// end inh access
	private Object child_name;
	private Object child_colon;
	private Object child_stmt;
	private Object child_on;
	private Object child_tree;

	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_80_0(final NOriginInfo origin,
		final Object c_name,
		final Object c_colon,
		final Object c_stmt,
		final Object c_on,
		final Object c_tree)
	{
		super();
		// Children are stored as given, without forcing, in both constructors.
		this.child_name = c_name;
		this.child_colon = c_colon;
		this.child_stmt = c_stmt;
		this.child_on = c_on;
		this.child_tree = c_tree;
	}


	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_80_0(final Object c_name,
		final Object c_colon,
		final Object c_stmt,
		final Object c_on,
		final Object c_tree)
	{
		super();
		this.child_name = c_name;
		this.child_colon = c_colon;
		this.child_stmt = c_stmt;
		this.child_on = c_on;
		this.child_tree = c_tree;
	}


	public final TId_t getChild_name() {
		// Util.demand forces a thunk and the result is written back, so later calls skip
		// evaluation; a child of the wrong type fails here with a ClassCastException.
		return (TId_t) (child_name = Util.demand(child_name));
	}


	public final TColon_t getChild__G_3() {
		return (TColon_t) (child_colon = Util.demand(child_colon));
	}


	public final NMetaterm_c getChild_stmt() {
		return (NMetaterm_c) (child_stmt = Util.demand(child_stmt));
	}


	public final TOn_t getChild__G_1() {
		return (TOn_t) (child_on = Util.demand(child_on));
	}


	public final TId_t getChild_tree() {
		return (TId_t) (child_tree = Util.demand(child_tree));
	}




	@Override
	public Object getChild(final int index) {
		// Forces the child at the index; any index outside 0 to 4 gives null rather than an
		// exception.
		switch (index) {
			case i_name:  {
				return this.getChild_name();
			}

			case i__G_3:  {
				return this.getChild__G_3();
			}

			case i_stmt:  {
				return this.getChild_stmt();
			}

			case i__G_1:  {
				return this.getChild__G_1();
			}

			case i_tree:  {
				return this.getChild_tree();
			}

			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the stored value without forcing it, so the result may still be a thunk.
		switch (index) {
			case i_name:  {
				return this.child_name;
			}

			case i__G_3:  {
				return this.child_colon;
			}

			case i_stmt:  {
				return this.child_stmt;
			}

			case i__G_1:  {
				return this.child_on;
			}

			case i_tree:  {
				return this.child_tree;
			}

			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return childTypes.length;
	}
	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	// begin inh attr access
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	// end inh attr access
	@Override
	public boolean hasForward() {
		// Because this is false, evalForward is not expected to run and throws an internal error
		// if it does.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_80_0 erroneously claimed to forward");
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
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_80_0";
	}

	@Override
	public final TypeRep getType() {
		try {
			// Each child is forced and its runtime type unified with the expected type, in child
			// order; the first mismatch stops the check and is wrapped in a TraceException naming
			// that child.
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t"), Reflection.getType(this.getChild_name())))
				throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'name' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_80_0'", e);
		}
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Colon_t"), Reflection.getType(this.getChild__G_3())))
				throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child '_G_3' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_80_0'", e);
		}
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c"), Reflection.getType(this.getChild_stmt())))
				throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'stmt' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_80_0'", e);
		}
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:On_t"), Reflection.getType(this.getChild__G_1())))
				throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_80_0'", e);
		}
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t"), Reflection.getType(this.getChild_tree())))
				throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'tree' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_80_0'", e);
		}
		// Reached only after all five child checks pass.
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ExtTheoremList_c");
	}


	static void initProductionAttributeDefinitions() {
		// The ast equation builds cons(pair(name lexeme, pair(stmt ast, tree lexeme)), nil); for
		// name lexeme "foo" and tree lexeme "bar" it yields a one-element list holding ("foo",
		// (stmt's ast, "bar")).
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_ExtTheoremList_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The list head is a Thunk, so the pair is not built until the list element is
			// consumed.
			return Pcons.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable() { public final Object eval() {
				return new Ppair(((TId_t)context.childAsIs(i_name)).lexeme, new Thunk(new Thunk.Evaluable() { public final Object eval() {
					// Tokens are read undecorated through childAsIs, while the statement is
					// decorated and its ast taken lazily, so the statement's ast is computed only
					// when the inner pair's first part is demanded.
					return new Ppair(context.childDecoratedSynthesizedLazy(i_stmt, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Metaterm_c), ((TId_t)context.childAsIs(i_tree)).lexeme);
				} }));
			} }), ConsCell.nil);
		} };
}

	/**
	 * Checks run in order: result type, a child count of exactly five, then no annotations; only
	 * after all three pass is each child reified against its expected type.
	 */
	public static Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_80_0 reify(final NAST origAST, final ConsCell rules,
		final TypeRep resultType, final NAST[] childASTs,
		final String[] annotationNames, final NAST[] annotationASTs)
	{
		// This assertion is evaluated only when the JVM runs with assertions enabled.
		assert annotationNames.length == annotationASTs.length;
		final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ExtTheoremList_c");
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() +
				", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_80_0 AST.");
		// For example, four child ASTs give the message "expected 5 child(ren), but got 4."
		if (childASTs.length != 5)
			throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_80_0 expected 5 child(ren), but got " + childASTs.length + ".");
		// The production has no annotations, so any non-empty annotationNames array fails the
		// equality check.
		final String[] expectedAnnotationNames = {};
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_80_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		final Object c_name;
		try {
			c_name = Reflection.reify(rules,
				new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t"),
				childASTs[0]);
		} catch (SilverException e) {
			// The wrapper records the child name, the total child count and the failing position,
			// here 0.
			throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_80_0", "name", childASTs.length, 0, e);
		}
		final Object c_colon;
		try {
			c_colon = Reflection.reify(rules,
				new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Colon_t"),
				childASTs[1]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_80_0", "_G_3", childASTs.length, 1, e);
		}
		final Object c_stmt;
		try {
			c_stmt = Reflection.reify(rules,
				new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c"),
				childASTs[2]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_80_0", "stmt", childASTs.length, 2, e);
		}
		final Object c_on;
		try {
			c_on = Reflection.reify(rules,
				new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:On_t"),
				childASTs[3]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_80_0", "_G_1", childASTs.length, 3, e);
		}
		final Object c_tree;
		try {
			c_tree = Reflection.reify(rules,
				new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t"),
				childASTs[4]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_80_0", "tree", childASTs.length, 4, e);
		}
		// The reified children are passed in position order to the constructor without the origin
		// parameter.
		return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_80_0(c_name,
			c_colon,
			c_stmt,
			c_on,
			c_tree);
	}

	public static final class Factory extends NodeFactory<NExtTheoremList_c> {
		@Override
		public final NExtTheoremList_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds the node from the first five entries of children in position order; originCtx
			// and annotations are not read here.
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_80_0(children[0], children[1], children[2], children[3], children[4]);
		}
		@Override
		public final AppTypeRep getType() {
			// A curried function type with five parameters and no named parameters, applied in
			// turn to each child type and then to the ExtTheoremList_c result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] {}), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Colon_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:On_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ExtTheoremList_c"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_80_0";
		}
	}

	/**
	 * A single factory instance shared by all users of this production.
	 */
	public static final NodeFactory<NExtTheoremList_c> factory = new Factory();
}
