/*
 * Builds a TheoremProof_c tree node from three children (a Prove_t token, a QnameList_c and a
 * Period_t token) and supplies their attribute equations through static Lazy tables shared by
 * every instance. Children may arrive unevaluated; the typed getters resolve each one on first use
 * and cache the result in its field. initProductionAttributeDefinitions fills the only equation
 * set in this class, the thms synthesized attribute. It builds a one-element list holding a
 * PextensibleMutualTheoremGroup made from an empty list and the names child's ast attribute.
 * Instances come from the constructors, from the nested Factory given a positional child array, or
 * from reify, which checks types before building.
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

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_60_0 extends NTheoremProof_c {

	/**
	 * Child slot indices used by getChild and getChildLazy: 0 is the prove token, 1 the name list
	 * and 2 the period token, matching the childTypes order and the constructor argument order.
	 */
	public static final int i__G_2 = 0;
	public static final int i_names = 1;
	public static final int i__G_0 = 2;
	public static final Class<?>[] childTypes = {
		TProve_t.class,
		NQnameList_c.class,
		TPeriod_t.class
	};

	/**
	 * Size taken from Init; it sets the length of occurs_local, localAttributes and
	 * localInheritedAttributes, so all three are indexed by the same local key.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_60_0;

	/**
	 * Maps a local key to its name for getNameOfLocalAttr; it is allocated here with null entries.
	 */
	public static final String[] occurs_local = new String[Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_60_0.num_local_attrs];

	/**
	 * Sized by the nonterminal's inherited attribute count, but hasForward returns false, so no
	 * forward node ever reads it through evalForward.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTheoremProof_c.num_inh_attrs];

	/**
	 * Static, so one equation set serves every instance; it is indexed by attribute constants from
	 * Init, and a slot with no equation stays null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NTheoremProof_c.num_syn_attrs];
	/**
	 * One row per child; only row 1 (names) is allocated, so getChildInheritedAttributes returns
	 * null for the two token children, keys 0 and 2.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy[] localAttributes = new Lazy[Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_60_0.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_60_0.num_local_attrs][];
	static {
		childInheritedAttributes[1] = new Lazy[NQnameList_c.num_inh_attrs];
	}

	/**
	 * Each field holds either a finished child or a deferred value; the getters replace it with
	 * the demanded result.
	 */
	private Object child_prove;
	private Object child_names;
	private Object child_period;

	/**
	 * Nothing is forced here, so building a node costs nothing for children never read; the origin
	 * argument is not stored.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_60_0(final NOriginInfo origin, final Object c_prove, final Object c_names, final Object c_period) {
		super();
		this.child_prove = c_prove;
		this.child_names = c_names;
		this.child_period = c_period;
	}

	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_60_0(final Object c_prove, final Object c_names, final Object c_period) {
		this(null, c_prove, c_names, c_period);
	}

	/**
	 * Passes the stored value through Util.demand and writes the result back, so a deferred child
	 * is resolved once and later calls reuse it; the cast throws if the child has another type.
	 */
	public final TProve_t getChild__G_2() {
		return (TProve_t)(this.child_prove = Util.<Object>demand(this.child_prove));
	}

	public final NQnameList_c getChild_names() {
		return (NQnameList_c)(this.child_names = Util.<Object>demand(this.child_names));
	}

	public final TPeriod_t getChild__G_0() {
		return (TPeriod_t)(this.child_period = Util.<Object>demand(this.child_period));
	}

	/**
	 * Index 1 returns the resolved name list; any index outside 0 to 2 returns null instead of
	 * throwing.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case i__G_2: return this.getChild__G_2();
			case i_names: return this.getChild_names();
			case i__G_0: return this.getChild__G_0();
			default: return null;
		}
	}

	/**
	 * Returns the stored value without demanding it, so the caller may get a deferred value, or a
	 * resolved one if a getter already ran.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case i__G_2: return this.child_prove;
			case i_names: return this.child_names;
			case i__G_0: return this.child_period;
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	/**
	 * Returns null when no equation was installed for the index; an index at or past the table
	 * length throws ArrayIndexOutOfBoundsException.
	 */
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

	/**
	 * Never reached in normal use, since hasForward is false; reaching it means a caller ignored
	 * that flag.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_60_0 erroneously claimed to forward");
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
		return Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_60_0.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_60_0.occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_60_0";
	}

	/**
	 * Checks the children in slot order, each against its declared base type; reading a child here
	 * forces it. Any SilverException from a check is wrapped in a TraceException naming that
	 * child, and the result is always the fixed TheoremProof_c type.
	 */
	@Override
	public final TypeRep getType() {
		try {
			if(!TypeRep.unify(
					new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Prove_t"),
					Reflection.getType(this.getChild__G_2()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of child '_G_2' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_60_0'", e);
		}
		try {
			if(!TypeRep.unify(
					new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:QnameList_c"),
					Reflection.getType(this.getChild_names()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of child 'names' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_60_0'", e);
		}
		try {
			if(!TypeRep.unify(
					new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Period_t"),
					Reflection.getType(this.getChild__G_0()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of child '_G_0' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_60_0'", e);
		}
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:TheoremProof_c");
	}
	/**
	 * Builds a node from children[0..2] in slot order; originCtx and annotations are ignored,
	 * since this production takes no annotations.
	 */
	public static final class Factory extends NodeFactory<NTheoremProof_c> {
		@Override
		public final NTheoremProof_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_60_0(
				children[0],
				children[1],
				children[2]
			);
		}

		/**
		 * Curried type: a three-argument function with no named parameters, applied in turn to
		 * Prove_t, QnameList_c and Period_t, giving TheoremProof_c.
		 */
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(
				new AppTypeRep(
					new AppTypeRep(
						new AppTypeRep(
							new FunctionTypeRep(
								3,
								new String[] {
								}
							),
							new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Prove_t")
						),
						new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:QnameList_c")
					),
					new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Period_t")
				),
				new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:TheoremProof_c")
			);
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_60_0";
		}
	}

	public static final NodeFactory<NTheoremProof_c> factory = new Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_60_0.Factory();

	/**
	 * Rebuilds a node from AST values: it checks the requested type, the child count and the
	 * annotation names, then reifies each child in slot order. The first failing child aborts with
	 * its name, the arity 3 and its position; for example, a bad name list reports "names" at
	 * position 1.
	 */
	public static Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_60_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert annotationNames.length == annotationASTs.length;
		final TypeRep givenType =  new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:TheoremProof_c");
		// The requested type must unify with TheoremProof_c; a different base type raises
		// SilverError before any child is read.
		if (!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_60_0 AST.");
		}
		// Exactly three child ASTs are required; with two, the message reads "expected 3
		// child(ren), but got 2."
		if (childASTs.length != 3) {
			throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_60_0 expected 3 child" + "(ren), but got " + childASTs.length + '.');
		}
		// Empty, so any supplied annotation name makes Arrays.equals fail and raises an error.
		final String[] expectedAnnotationNames = {
		};
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_60_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + '.');
		}
		Object c_prove = null;
		try {
			c_prove = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Prove_t"), childASTs[0]);
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_60_0", "_G_2", 3, 0, e);
		}
		Object c_names = null;
		try {
			c_names = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:QnameList_c"), childASTs[1]);
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_60_0", "names", 3, 1, e);
		}
		Object c_period = null;
		try {
			c_period = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Period_t"), childASTs[2]);
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_60_0", "_G_0", 3, 2, e);
		}
		return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_60_0(c_prove, c_names, c_period);
	}

	/**
	 * Must run before thms is demanded on any instance; until then its slot in
	 * synthesizedAttributes is null.
	 */
	static void initProductionAttributeDefinitions() {
		// thms yields a list with one element: a deferred group cons'd onto nil.
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_60_0.synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_thms__ON__silver_compiler_extension_abella_compilation_parsing_thms_TheoremProof_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The new list's origin points to the undecorated form of this node.
				return Pcons.invoke(new OriginContext(context.undecorate(), null),
					(Object)(new Thunk(new Thunk.Evaluable() {
						@Override
						public final Object eval() {
							// The group is built only when the list head is read; it gets an empty
							// first argument and the names child's ast, which is still requested
							// lazily through slot 1 and not evaluated here.
							return new PextensibleMutualTheoremGroup(ConsCell.nil, (Object)(context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_QnameList_c)));
						}
					})),
				ConsCell.nil);
			}
		};
	}
}
