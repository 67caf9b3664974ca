/*
 * A production node for SubMetaterm_c with three children: an AttrAccess_t, an Eq_t token and a
 * Term_c value. Each child is stored lazily and is forced and cached the first time its getter
 * runs. Per-production attribute tables are static and shared by every instance, and
 * initProductionAttributeDefinitions fills them. In those tables the local "pieces" is
 * Psplit_AttrAccess_t applied to child 0, and the synthesized ast is a PattrAccessMetaterm built
 * from the fst and snd of that pair plus child 2's ast. Prodleton (reflection and reify) and
 * Factory (child arrays) are the two other ways to build an instance.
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

import silver.compiler.extension.abella_compilation.abella.PattrAccessMetaterm;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_39_0 extends NSubMetaterm_c {
	/**
	 * Child indexes used by getChild, getChildLazy and Factory.invoke; index 1 is named _G_1 here
	 * but its field is child_eq.
	 */
	public static final int i_a = 0;
	public static final int i__G_1 = 1;
	public static final int i_val = 2;
	/**
	 * Only the val child has a type name recorded; entries 0 and 1 are null.
	 */
	public static final String[] childTypes = {
		null,
		null,
		"silver:compiler:extension:abella_compilation:parsing_thms:Term_c",
	};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_39_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These arrays are static, so every instance of this production shares one set of attribute
	 * definitions, indexed by the Init constants.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One slot per child, but only slot 2 (the Term_c child) is allocated below, so slots 0 and 1
	 * stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		childInheritedAttributes[2] = new Lazy[NTerm_c.num_inh_attrs];
	}
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * One entry per child, each set to -1.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field holds either an unevaluated value or, after its getter runs, the forced
	 * value that replaced it.
	 */
	private Object child_a;
	private Object child_eq;
	private Object child_val;
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_39_0(final NOriginInfo origin, final Object a, final Object eq, final Object val) {
		super();
		this.child_a = a;
		this.child_eq = eq;
		this.child_val = val;
	}
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_39_0(final Object a, final Object eq, final Object val) {
		this(null, a, eq, val);
	}
	public final TAttrAccess_t getChild_a() {
		// Util.demand forces the stored value and the result is written back, so later calls skip
		// evaluation; a value of another type fails at the cast with ClassCastException.
		final TAttrAccess_t c = (TAttrAccess_t) (Util.demand(this.child_a));
		this.child_a = c;
		return c;
	}
	public final TEq_t getChild__G_1() {
		final TEq_t c = (TEq_t) (Util.demand(this.child_eq));
		this.child_eq = c;
		return c;
	}
	public final NTerm_c getChild_val() {
		final NTerm_c c = (NTerm_c) (Util.demand(this.child_val));
		this.child_val = c;
		return c;
	}
	/**
	 * Returns forced children, while getChildLazy returns whatever the field holds now, which is
	 * the forced value if a getter already ran; any index outside 0 to 2 gives null.
	 */
	public Object getChild(final int i) {
		switch(i) {
			case 0: return this.getChild_a();
			case 1: return this.getChild__G_1();
			case 2: return this.getChild_val();
			default: return null;
		}
	}
	public Object getChildLazy(final int i) {
		switch(i) {
			case 0: return this.child_a;
			case 1: return this.child_eq;
			case 2: return this.child_val;
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 3;
	}
	/**
	 * Entries that initProductionAttributeDefinitions never assigned come back as null.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int i_l) {
		return localInheritedAttributes[i_l];
	}
	public Lazy[] getChildInheritedAttributes(final int i_c) {
		return childInheritedAttributes[i_c];
	}
	/**
	 * Always false, so evalForward, which always throws, is not expected to be reached.
	 */
	public boolean hasForward() {
		return false;
	}
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_39_0 erroneously claimed to forward");
	}
	public Lazy getForwardInheritedAttributes(final int i_i) {
		return forwardInheritedAttributes[i_i];
	}
	public Lazy getLocal(final int i_l) {
		return localAttributes[i_l];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int i_l) {
		return occurs_local[i_l];
	}
	public String getName() {
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_39_0";
	}
	/**
	 * Forces all three children and unifies each one's runtime type with its expected base type; a
	 * failure, or any SilverException from the check, is rethrown as a TraceException that names
	 * the child.
	 */
	public final TypeRep getType() {
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:AttrAccess_t"), Reflection.getType(this.getChild_a()))) { throw new SilverInternalError("Unification failed."); }
		} catch(final SilverException e) {
			throw new TraceException(
				"While constructing type of child 'a' of production " +
				"'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_39_0'",
				e);
		}
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t"), Reflection.getType(this.getChild__G_1()))) { throw new SilverInternalError("Unification failed."); }
		} catch(final SilverException e) {
			throw new TraceException(
				"While constructing type of child '_G_1' of production " +
				"'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_39_0'",
				e);
		}
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(this.getChild_val()))) { throw new SilverInternalError("Unification failed."); }
		} catch(final SilverException e) {
			throw new TraceException(
				"While constructing type of child 'val' of production " +
				"'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_39_0'",
				e);
		}
		// Reached only if all three unifications succeed; the node's own type is always
		// SubMetaterm_c.
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
	}
	static void initProductionAttributeDefinitions() {
		// The local pieces passes child 0 unforced (childAsIsLazy) to Psplit_AttrAccess_t, with an
		// OriginContext built from the undecorated node; the result is read below through fst and
		// snd.
		localAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_40_4_pieces__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_39_0]
			= new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Psplit_AttrAccess_t.invoke(new OriginContext(context.undecorate(), null), context.childAsIsLazy(0));
			}
		};
		// The ast attribute does not evaluate its arguments up front: both thunks run only when
		// PattrAccessMetaterm demands them, and child 2's ast is passed as a lazy reference.
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_SubMetaterm_c]
			= new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PattrAccessMetaterm(new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Decorates the pieces local and takes its first component.
						return context.localDecorated(Init.silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_40_4_pieces__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_39_0).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
					}
				}),
					new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Same local, second component.
						return context.localDecorated(Init.silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_40_4_pieces__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_39_0).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
					}
				}),
					context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c));
			}
		};
	}
	/**
	 * Reflection descriptor for this production, used to rebuild a node from an AST and to report
	 * its name, child count and types.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_39_0> {
		public Prodleton() { super(); }
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_39_0 reify(
				final NAST origAST, final ConsCell rules,
				final TypeRep resultType, final NAST[] childASTs,
				final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and ASTs of annotations are parallel arrays, so their lengths must match.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
			// The requested result type must unify with SubMetaterm_c; for example, asking for
			// Term_c here raises a SilverError that names both types.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " +
					givenType.toString() + " production " +
					"silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_39_0" + " AST.");
			}
			// The AST must carry exactly three children, one per field, including the '=' token.
			if(childASTs.length != 3) {
				throw new SilverError(
					"Production " +
					"silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_39_0" +
					" expected " + 3 + " child(ren), but got " + childASTs.length + ".");
			}
			// The production takes no annotations, so only an empty annotationNames array passes.
			final String[] expectedAnnotationNames = new String[] {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError(
					"Production " +
					"silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_39_0" +
					" expected " + Util.namesToString(expectedAnnotationNames, "no") +
					" annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// Each child is reified against its expected type in order 0, 1, 2; the first failure
			// is wrapped with the child's name and index, and later children are not tried.
			Object a = null, eq = null, val = null;
			try {
				a = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:AttrAccess_t"), childASTs[0]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException(
					"silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_39_0",
					"a", childASTs.length, 0, e);
			}
			try {
				eq = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t"), childASTs[1]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException(
					"silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_39_0",
					"_G_1", childASTs.length, 1, e);
			}
			try {
				val = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[2]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException(
					"silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_39_0",
					"val", childASTs.length, 2, e);
			}
			// Uses the constructor without an origin, so the node is built with a null origin.
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_39_0(a, eq, val);
		}
		@Override
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_39_0 constructDirect(final Object[] children, final Object[] annos) {
			// Reads children 0, 1 and 2 in order; annos is ignored, and an array shorter than
			// three throws ArrayIndexOutOfBoundsException.
			int counter = 0;
			final Object a = children[counter];
			counter++;
			final Object eq = children[counter];
			counter++;
			final Object val = children[counter];
			counter++;
			counter = 0;
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_39_0(a, eq, val);
		}
		public String getName() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_39_0";
		}
		public RTTIManager.Nonterminalton<NSubMetaterm_c> getNonterminalton() {
			return NSubMetaterm_c.nonterminalton;
		}
		public String getTypeUnparse() {
			// The production's signature in source form, showing the '=' terminal between the two
			// named children.
			return " => top::SubMetaterm_c ::= a::AttrAccess_t '=' val::Term_c ";
		}
		public int getChildCount() {
			return 3;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_39_0.occurs_inh;
		}
		public String[] getChildTypes() {
			return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_39_0.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_39_0.childInheritedAttributes;
		}
	}
	/**
	 * A single shared descriptor, returned by every instance's getProdleton.
	 */
	public final static Prodleton prodleton = new Prodleton();
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_39_0> getProdleton() {
		return prodleton;
	}
	public final static NodeFactory<NSubMetaterm_c> factory = new Factory();
	public final static class Factory extends NodeFactory<NSubMetaterm_c> {
		/**
		 * Uses the index constants to pick the children; originCtx and annotations are not read.
		 */
		public final NSubMetaterm_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_39_0(children[i_a], children[i__G_1], children[i_val]);
		}
		public final AppTypeRep getType() {
			// The type is curried: a three-argument function type applied in turn to AttrAccess_t,
			// Eq_t and Term_c, with SubMetaterm_c as the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {
				}), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:AttrAccess_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c"));
		}
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_39_0";
		}
	}
}
