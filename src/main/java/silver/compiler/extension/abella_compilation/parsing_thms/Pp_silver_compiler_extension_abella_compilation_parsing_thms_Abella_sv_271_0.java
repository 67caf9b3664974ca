/*
 * Defines a two-child binding-variables node that pairs an identifier token with a further
 * BindingVars_c node, and computes its ast attribute by consing the identifier's lexeme onto the
 * rest's ast. Chaining these nodes and ending the chain with the single-identifier production
 * gives a list of every identifier in source order. Both children are stored lazily, and their
 * getters force them on first access. The static tables are shared by all instances;
 * initProductionAttributeDefinitions fills the ast entry and must run before any decorated node is
 * queried. Nodes come from the constructors, from the Factory, or from reify, which validates
 * type, child count and annotations before rebuilding each child.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_271_0 extends NBindingVars_c {
	/**
	 * Child indices; they must match the order of childTypes, getChild and the childAsIs(0) and
	 * childDecoratedSynthesizedLazy(1, …) calls in the ast equation.
	 */
	public static final int i_i = 0;
	public static final int i_rest = 1;
	/**
	 * Runtime classes of the children in index order: the token first, then the nested list node.
	 */
	public static final Class<?>[] childTypes = { TId_t.class, NBindingVars_c.class, };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_271_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Two slots, one per child; only slot 1 gets an array, in the static block below.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Each child field holds either the child itself or an unforced value until its getter forces
	 * it and stores the result.
	 */
	private Object child_i;
	private Object child_rest;

	static {
		// Gives child rest, itself a BindingVars_c node, a table sized to the nonterminal's
		// inherited attributes, because child 1 is used decorated when its ast is read; the token
		// child's slot stays null.
		childInheritedAttributes[1] = new Lazy[num_inh_attrs];
	}

	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_271_0(final NOriginInfo origin, final Object c_i, final Object c_rest) {
		super();
		this.child_i = c_i;
		this.child_rest = c_rest;
	}

	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_271_0(final Object c_i, final Object c_rest) {
		this(null, c_i, c_rest);
	}

	public final TId_t getChild_i() {
		// Forces child i once and writes it back; the cast fails if the forced value is not a
		// TId_t.
		return (TId_t)(this.child_i = common.Util.demand(this.child_i));
	}

	public final NBindingVars_c getChild_rest() {
		// Same forcing for rest; the cast fails if the forced value is not an NBindingVars_c.
		return (NBindingVars_c)(this.child_rest = common.Util.demand(this.child_rest));
	}

	public Object getChild(final int index) {
		// Indices 0 and 1 force the matching child; any other index yields null.
		switch (index) {
			case 0: return this.getChild_i();
			case 1: return this.getChild_rest();
			default: return null;
		}
	}

	public Object getChildLazy(final int index) {
		// Returns stored values unforced, so either child may come back unevaluated.
		switch (index) {
			case 0: return this.child_i;
			case 1: return this.child_rest;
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
	 * With no forward, evalForward is not expected to be reached and throws if it is.
	 */
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_271_0 erroneously claimed to forward");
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
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_271_0";
	}

	/**
	 * Type-checks i first and then rest; a failure on i stops before rest is forced. Each failure
	 * is wrapped in a TraceException that names the child.
	 */
	public final TypeRep getType() {
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t"), common.Reflection.getType(this.getChild_i()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child \'i\' of production \'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_271_0\'", e);
		}
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:BindingVars_c"), common.Reflection.getType(this.getChild_rest()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child \'rest\' of production \'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_271_0\'", e);
		}
		// The node's own type is BindingVars_c whatever the child types unify to.
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:BindingVars_c");
	}

	static void initProductionAttributeDefinitions() {
		// Puts the ast equation in the shared table at Init's index for ast on BindingVars_c,
		// replacing any earlier entry.
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_271_0.synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_BindingVars_c] =
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// The head is the token's lexeme, read undecorated; the tail is child 1's ast,
					// passed through childDecoratedSynthesizedLazy rather than as a forced value.
					// For identifiers a then b, where rest is the single-identifier node for b,
					// rest's ast is the list b, and this yields a then b.
					return Pcons.invoke(new OriginContext(context.undecorate(), null),
						((TId_t)context.childAsIs(0)).lexeme,
						context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_BindingVars_c))
					;
				}
			};
	}

	/**
	 * Rebuilds a node from a generic AST: the requested type must unify with BindingVars_c,
	 * exactly two child ASTs are required and no annotations are allowed. Any failed check throws
	 * SilverError before any child is reified.
	 */
	public static Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_271_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert(annotationNames.length == annotationASTs.length);
		final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:BindingVars_c");
		if(!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_271_0 AST.");
		}
		if(childASTs.length != 2) {
			throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_271_0 expected 2 child(ren), but got " + childASTs.length + ".");
		}
		// The expected list is empty, so only an empty annotationNames array passes Arrays.equals.
		final String[] expectedAnnotationNames = new String[] { };
		if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_271_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}
		Object c_i = null;
		Object c_rest = null;
		// Children are reified in order, i as Id_t and then rest as BindingVars_c; if i fails,
		// rest is never tried. Each failure records the child name, the child count 2 and the
		// child's index.
		try {
			c_i = (Object)common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t"), childASTs[0]);
		} catch(SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_271_0", "i", 2, 0, e);
		}
		try {
			c_rest = (Object)common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:BindingVars_c"), childASTs[1]);
		} catch(SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_271_0", "rest", 2, 1, e);
		}
		return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_271_0(c_i, c_rest);
	}

	/**
	 * Shared factory; it reads children[0] and children[1] and ignores originCtx and annotations.
	 */
	public static final NodeFactory<NBindingVars_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NBindingVars_c> {
		public Factory() { }

		public final NBindingVars_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_271_0(children[0], children[1]);
		}

		public final AppTypeRep getType() {
			// Describes the production as a curried two-argument function, Id_t then
			// BindingVars_c, returning BindingVars_c with no named annotations.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:BindingVars_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:BindingVars_c"));
		}

		public final String toString() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_271_0";
		}
	}
}
