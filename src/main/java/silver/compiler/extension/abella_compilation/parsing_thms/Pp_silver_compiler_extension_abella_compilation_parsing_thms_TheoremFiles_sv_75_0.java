/*
 * Builds one cell of a comma-separated list of qualified names, holding a Qname_colon_t token, a
 * Comma_t token and the rest of the list as its three children. Children are stored as given and
 * forced on first access by the typed getters, which store the forced value back. Attribute
 * equations live in static Lazy tables shared by every instance and indexed by numbers from Init;
 * initProductionAttributeDefinitions installs the ast equation, which prepends the name token's
 * lexeme to the rest list's ast. Instances come from the constructors, from the Factory, or from
 * reify, which checks an AST's shape and child types before building one.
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
 * As a subclass of NQnameList_c, this node can stand wherever a QnameList_c is expected; it never
 * forwards.
 */
public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_75_0 extends NQnameList_c
{

	/**
	 * Children may be unevaluated values; the getters run them through Util.demand when they are
	 * read.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_75_0(final NOriginInfo origin, final Object c_name,
			final Object c_comma, final Object c_rest)
	{
		this.child_name = c_name;
		this.child_comma = c_comma;
		this.child_rest = c_rest;
	}
	/**
	 * Same as the four-argument constructor with a null origin.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_75_0(final Object c_name,
			final Object c_comma, final Object c_rest)
	{
		this(null,c_name,c_comma,c_rest);
	}

	/**
	 * Child indexes 0, 1 and 2 match the switch cases in getChild and getChildLazy and the order
	 * of childTypes.
	 */
	public static final int i_name = 0;
	private Object child_name;
	public static final int i__G_1 = 1;
	private Object child_comma;
	public static final int i_rest = 2;
	private Object child_rest;
	/**
	 * Expected class for each child, in the same index order as the constants above.
	 */
	public static final Class<?>[] childTypes = {
		TQname_colon_t.class,TComma_t.class,NQnameList_c.class
	};
	/**
	 * Assigning the demanded value back to the field means the demand work happens once, and later
	 * calls return the stored result.
	 */
	public final TQname_colon_t getChild_name() { return (TQname_colon_t) (child_name = Util.demand(child_name)); }
	public final TComma_t getChild__G_1() { return (TComma_t) (child_comma = Util.demand(child_comma)); }
	public final NQnameList_c getChild_rest() { return (NQnameList_c) (child_rest = Util.demand(child_rest)); }
	/**
	 * Forces the chosen child; an index outside 0 to 2 returns null rather than throwing.
	 */
	public final Object getChild(final int index)
	{
		switch (index) {
			case 0: return getChild_name();
			case 1: return getChild__G_1();
			case 2: return getChild_rest();
			default: return null;
		}
	}
	/**
	 * Returns the stored child without forcing it, so the result may still be unevaluated.
	 */
	public final Object getChildLazy(final int child)
	{
		switch (child) {
			case 0: return child_name;
			case 1: return child_comma;
			case 2: return child_rest;
			default: return null;
		}
	}
	public final int getNumberOfChildren() { return 3; }

	/**
	 * Local-attribute count comes from Init, and both local tables below are sized by it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_75_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These tables are static, so the equations belong to the production and are shared by every
	 * node built from it.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NQnameList_c.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NQnameList_c.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	static {
		// Only child 2, the rest list, gets a slot for inherited attributes; the two token
		// children at 0 and 1 keep a null entry.
		childInheritedAttributes[2] = new Lazy[NQnameList_c.num_inh_attrs];
	}
	public final Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	public final Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public final Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

	/**
	 * With no forward, evalForward must never be reached; callers are expected to check this
	 * first.
	 */
	@Override
	public final boolean hasForward()
	{
		return false;
	}
	public final Node evalForward(final DecoratedNode context)
	{
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_75_0 erroneously claimed to forward");
	}
	public final Lazy getForwardInheritedAttributes(final int index) { return forwardInheritedAttributes[index]; }
	public final Lazy getLocal(final int key) { return localAttributes[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	public final String getName() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_75_0"; }
	/**
	 * Forces each child and unifies its runtime type with the expected base type; any failure is
	 * rethrown as a TraceException naming that child. The returned type is QnameList_c in every
	 * successful case.
	 */
	public final TypeRep getType()
	{
		try {
			if (!TypeRep.unify(new BaseTypeRep( "silver:compiler:extension:abella_compilation:parsing_thms:Qname_colon_t" ), Reflection.getType(getChild_name()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(final SilverException e) {
			throw new TraceException("While constructing type of child 'name' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_75_0'", e);

		}
		try {
			if (!TypeRep.unify(new BaseTypeRep( "silver:compiler:extension:abella_compilation:parsing_thms:Comma_t" ), Reflection.getType(getChild__G_1()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(final SilverException e) {
			throw new TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_75_0'", e);

		}
		try {
			if (!TypeRep.unify(new BaseTypeRep( "silver:compiler:extension:abella_compilation:parsing_thms:QnameList_c" ), Reflection.getType(getChild_rest()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(final SilverException e) {
			throw new TraceException("While constructing type of child 'rest' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_75_0'", e);

		}
		return new BaseTypeRep( "silver:compiler:extension:abella_compilation:parsing_thms:QnameList_c" );
	}

	//Initializing the equations for synthesized attributes
	static void initProductionAttributeDefinitions()
	{
		// Until initProductionAttributeDefinitions runs, this ast slot is null and getSynthesized
		// returns null for it.
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_QnameList_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context)
			{
				final OriginContext originCtx = context.originCtx;
				// childAsIs(0) reads the token undecorated, while the rest list's ast is requested
				// lazily, so the tail is not computed until the list is walked. For example, a
				// name lexeme "x" and a rest ast of ["y"] give ["x", "y"].
				return Pcons.invoke(new OriginContext(context.undecorate(), null),((TQname_colon_t)context.childAsIs(0)).lexeme,  context.childDecoratedSynthesizedLazy(2,
					Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_QnameList_c));
			}
		};
	}

	/**
	 * Checks run in a fixed order: result type, then exactly three child ASTs, then no
	 * annotations, then each child is reified against its expected type. Two child ASTs, for
	 * instance, fail with "expected 3 child(ren), but got 2."
	 */
	public static Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_75_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs)
	{
		// This assert only runs when the JVM has assertions enabled.
		assert annotationNames.length == annotationASTs.length;
		TypeRep _t;

		_t = new BaseTypeRep( "silver:compiler:extension:abella_compilation:parsing_thms:QnameList_c" );
		if (!TypeRep.unify(resultType, _t)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + _t.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_75_0 AST.");
		}
		if (childASTs.length != 3) {
			throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_75_0 expected 3 child(ren), but got " +  childASTs.length + ".");
		}
		{
			final String[] expectedAnnotationNames = {};
			// The expected list is empty, so any annotation name at all is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_75_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
		}
		Object c_name = null;
		Object c_comma = null;
		Object c_rest = null;

		// A failing child is wrapped with the production name, the child name, the child count and
		// the child's index, which tells the user which part of the AST failed.
		try {
			c_name = Reflection.reify(rules, new BaseTypeRep( "silver:compiler:extension:abella_compilation:parsing_thms:Qname_colon_t" ), childASTs[0]);
		} catch(final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_75_0", "name", 3, 0, e);
		}
		try {
			c_comma = Reflection.reify(rules, new BaseTypeRep( "silver:compiler:extension:abella_compilation:parsing_thms:Comma_t" ), childASTs[1]);
		} catch(final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_75_0", "_G_1", 3, 1, e);
		}
		try {
			c_rest = Reflection.reify(rules, new BaseTypeRep( "silver:compiler:extension:abella_compilation:parsing_thms:QnameList_c" ), childASTs[2]);
		} catch(final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_75_0", "rest", 3, 2, e);
		}
		// The reified node is built with a null origin through the three-argument constructor.
		return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_75_0(c_name, c_comma, c_rest);
	}

	/**
	 * One shared factory instance serves all callers of this production.
	 */
	public static final NodeFactory<NQnameList_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NQnameList_c>
	{
		@Override
		public final NQnameList_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations)
		{
			// Children are read by position, 0 to 2, matching the index constants; an array with
			// fewer than three entries throws ArrayIndexOutOfBoundsException.
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_75_0(children[0], children[1], children[2]);
		}
		@Override
		public final AppTypeRep getType()
		{
			// Curried type Qname_colon_t -> Comma_t -> QnameList_c -> QnameList_c, built by
			// applying a three-argument function type with no named parameters to each argument
			// type and then the result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { }), new BaseTypeRep( "silver:compiler:extension:abella_compilation:parsing_thms:Qname_colon_t" )), new BaseTypeRep( "silver:compiler:extension:abella_compilation:parsing_thms:Comma_t" )), new BaseTypeRep( "silver:compiler:extension:abella_compilation:parsing_thms:QnameList_c" )), new BaseTypeRep( "silver:compiler:extension:abella_compilation:parsing_thms:QnameList_c" ));
		}
		@Override
		public final String toString()
		{
			// Gives the full production name, the same string that getName returns.
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_75_0";
		}
	}
}
