/*
 * Represents one parse-tree node of kind SubMetaterm_c, made from a binder, a binding list, a
 * comma token and a metaterm, and turns it into an abstract syntax value. Children are stored as
 * they are passed in, possibly still unevaluated. The typed getters force them with Util.demand
 * and cache the forced value back in the field. Attribute tables are static arrays shared by every
 * instance. initProductionAttributeDefinitions fills the ast slot with a rule that builds a
 * PbindingMetaterm from the ast of b, bl and m, skipping the comma. The nested Prodleton rebuilds
 * a node from AST data with type and arity checks, and Factory builds one from a plain
 * four-element array.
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

import silver.compiler.extension.abella_compilation.abella.PbindingMetaterm;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_28_0 extends NSubMetaterm_c {
	/**
	 * Child positions 0 to 3 match the constructor argument order and the order of childASTs,
	 * childTypes and childInheritedAttributes. getChild, getChildLazy and the ast rule all index
	 * children by these constants.
	 */
	public static final int i_b = 0;
	public static final int i_bl = 1;
	public static final int i__G_1 = 2;
	public static final int i_m = 3;
	/**
	 * Holds the declared type name for each child index. Index 2, the comma token, holds null, and
	 * the static block likewise leaves childInheritedAttributes[2] unset.
	 */
	public static final String[] childTypes = { "silver:compiler:extension:abella_compilation:parsing_thms:Binder_c", "silver:compiler:extension:abella_compilation:parsing_thms:BindingList_c", null, "silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c" };
	/**
	 * The count comes from Init. occurs_local, localAttributes, localInheritedAttributes and
	 * localInhContextTypeVars are all sized by it, and getLocal and getNameOfLocalAttr take keys
	 * in that range.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_28_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These tables are static, so one copy serves every node of this production; they are filled
	 * once at initialization rather than per node.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NSubMetaterm_c.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NSubMetaterm_c.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Holds -1 for each of the four child positions.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Only the three children that take inherited attributes get a table, sized from their own
		// nonterminal. Slot 2 stays null, so getChildInheritedAttributes(2) returns null.
		childInheritedAttributes[0] = new Lazy[NBinder_c.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NBindingList_c.num_inh_attrs];
		childInheritedAttributes[3] = new Lazy[NMetaterm_c.num_inh_attrs];
	}

	/**
	 * Each child field first holds whatever the constructor received, which may be a thunk. The
	 * matching typed getter overwrites it with the forced value on first access.
	 */
	private Object child_b;
	private Object child_bl;
	private Object child__G_1;
	private Object child_m;

	/**
	 * The origin argument is accepted but not stored, so this constructor leaves the node in the
	 * same state as the four-argument one.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_28_0(final NOriginInfo origin, final Object c_b, final Object c_bl, final Object c__G_1, final Object c_m) {
		super();
		this.child_b = c_b;
		this.child_bl = c_bl;
		this.child__G_1 = c__G_1;
		this.child_m = c_m;
	}

	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_28_0(final Object c_b, final Object c_bl, final Object c__G_1, final Object c_m) {
		super();
		this.child_b = c_b;
		this.child_bl = c_bl;
		this.child__G_1 = c__G_1;
		this.child_m = c_m;
	}

	public final NBinder_c getChild_b() {
		// Util.demand forces the stored value, and writing the result back means later calls skip
		// the forcing. The cast throws ClassCastException if the forced value is not a Binder_c
		// node; the other three getters follow the same pattern.
		final NBinder_c result = (NBinder_c) Util.demand(this.child_b);
		this.child_b = result;
		return result;
	}

	public final NBindingList_c getChild_bl() {
		final NBindingList_c result = (NBindingList_c) Util.demand(this.child_bl);
		this.child_bl = result;
		return result;
	}

	public final TComma_t getChild__G_1() {
		final TComma_t result = (TComma_t) Util.demand(this.child__G_1);
		this.child__G_1 = result;
		return result;
	}

	public final NMetaterm_c getChild_m() {
		final NMetaterm_c result = (NMetaterm_c) Util.demand(this.child_m);
		this.child_m = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_b: return this.getChild_b();
		case i_bl: return this.getChild_bl();
		case i__G_1: return this.getChild__G_1();
		case i_m: return this.getChild_m();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_b: return this.child_b;
		case i_bl: return this.child_bl;
		case i__G_1: return this.child__G_1;
		case i_m: return this.child_m;
		default: return null;
		}
	}

	@Override
		public final int getNumberOfChildren() {
			return 4;
		}

	@Override
	public Lazy getSynthesized(final int index) {
		// The index is an attribute slot number from Init. Within this code only the ast slot is
		// filled, by initProductionAttributeDefinitions; any unset slot yields null.
		return this.synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return this.localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return this.childInheritedAttributes[key];
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_28_0 erroneously claimed to forward");
	}

	@Override
	public Lazy getForwardInheritedAttributes(final int index) {
		// This table is sized for the nonterminal, but nothing in this code fills it, so every
		// index returns null here.
		return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_28_0.forwardInheritedAttributes[index];
	}

	@Override
	public Lazy getLocal(final int key) {
		return this.localAttributes[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_28_0.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_28_0.occurs_local[index];
	}

	@Override
	public String getName() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_28_0"; }

	@Override
	public final TypeRep getType() {
		try {
			if (!TypeRep.unify(
				new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Binder_c"),
				Reflection.getType(this.getChild_b())
			)) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of child 'b' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_28_0'", e);
		}
		try {
			if (!TypeRep.unify(
				new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:BindingList_c"),
				Reflection.getType(this.getChild_bl())
			)) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of child 'bl' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_28_0'", e);
		}
		try {
			if (!TypeRep.unify(
				new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Comma_t"),
				Reflection.getType(this.getChild__G_1())
			)) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_28_0'", e);
		}
		try {
			if (!TypeRep.unify(
				new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c"),
				Reflection.getType(this.getChild_m())
			)) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of child 'm' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_28_0'", e);
		}
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
	}

	static void initProductionAttributeDefinitions() {
		// Defines ast once for all nodes of this production; it is evaluated per decorated node.
		// Each child's ast is requested through childDecoratedSynthesizedLazy and handed to
		// PbindingMetaterm rather than computed here. The comma at index 2 takes no part in the
		// result, and originCtx is read but not passed on.
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_28_0.synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_SubMetaterm_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PbindingMetaterm(context.childDecoratedSynthesizedLazy(i_b, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Binder_c), context.childDecoratedSynthesizedLazy(i_bl, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_BindingList_c), context.childDecoratedSynthesizedLazy(i_m, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Metaterm_c));
			}
		};
	}

	/**
	 * Runtime descriptor for this production, used for reflection. It reifies from an AST,
	 * constructs from an array, and reports the name, signature, child count and annotation count.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_28_0> {
		public Prodleton() {
			super();
		}

		@Override
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_28_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_28_0 AST.");
			}
			if (childASTs.length != 4) {
				throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_28_0 expected 4 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {};
			// The expected list is empty, so any annotation name at all fails this check. The
			// message uses "no" for the empty expected list and "none" when none were given.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_28_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_b = null;
			Object c_bl;
			try {
				c_b = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Binder_c"), childASTs[i_b]);
				c_bl = null;
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_28_0", "b", 4, i_b, e);
			}
			Object c__G_1;
			try {
				c_bl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:BindingList_c"), childASTs[i_bl]);
				c__G_1 = null;
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_28_0", "bl", 4, i_bl, e);
			}
			Object c_m;
			try {
				c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Comma_t"), childASTs[i__G_1]);
				c_m = null;
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_28_0", "_G_1", 4, i__G_1, e);
			}
			try {
				c_m = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c"), childASTs[i_m]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_28_0", "m", 4, i_m, e);
			}
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_28_0(c_b, c_bl, c__G_1, c_m);
		}

		@Override
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_28_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_b = children[counter];
counter++;
			final Object c_bl = children[counter];
counter++;
			final Object c__G_1 = children[counter];
counter++;
			final Object c_m = children[counter];
counter++;
			counter = 0;
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_28_0(c_b, c_bl, c__G_1, c_m);
		}

		@Override
		public String getName() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_28_0"; }

		@Override
		public RTTIManager.Nonterminalton<NSubMetaterm_c> getNonterminalton() {
			return NSubMetaterm_c.nonterminalton;
		}

		@Override
		public String getTypeUnparse() { return " => top::SubMetaterm_c ::= b::Binder_c bl::BindingList_c ',' m::Metaterm_c "; }

		@Override
		public int getChildCount() { return 4; }

		@Override
		public int getAnnoCount() { return 0; }

		@Override
		public String[] getOccursInh() {
			return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_28_0.occurs_inh;
		}

		@Override
		public String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

	}

	@Override
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_28_0> getProdleton() {
		return prodleton;
	}

	/**
	 * The single shared descriptor that getProdleton returns for every instance.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_28_0> prodleton = new Prodleton();

	public static final NodeFactory<NSubMetaterm_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NSubMetaterm_c> {
		public Factory() {
			super();
		}

		@Override
		public final NSubMetaterm_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_28_0(children[0], children[1], children[2], children[3]);
		}

		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Binder_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:BindingList_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Comma_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c"));
		}

		@Override
		public final String toString() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_28_0"; }
	}

}
