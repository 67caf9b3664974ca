/*
 * Builds and describes one production of the Direction nonterminal whose three children are typed
 * as TRight_kwd, TTo_kwd and TLeft_kwd tokens, in that order. Its two synthesized equations give
 * the constant unparse text "right to left" and a reversed value of true, neither reading any
 * child. Children are kept as plain Objects that may still be unevaluated until a typed getter
 * forces them and stores the result back. Every attribute table is static and shared by all
 * instances; initProductionAttributeDefinitions fills the synthesized slots, which Init indexes.
 * The nested Prodleton rebuilds instances from an AST with type, arity and annotation checks, and
 * Factory builds them from a child array.
 */
package silver.compiler.extension.autoattr;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.OriginContext;
import common.OriginsUtil;
import common.StringCatter;
import common.TypeRep;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_silver_compiler_extension_autoattr_Threaded_sv_95_0 extends NDirection {

	/**
	 * Each child field holds whatever the constructor got, evaluated or not; the typed getter
	 * below replaces it with the forced value, so a field's contents can change after
	 * construction.
	 */
	private Object child__G_2;
	private Object child__G_1;
	private Object child__G_0;

	/**
	 * Main constructor that the other three delegate to; origin and isUnique go straight to
	 * NDirection, and the children are stored without being forced.
	 */
	public Pp_silver_compiler_extension_autoattr_Threaded_sv_95_0(final NOriginInfo origin, final boolean isUnique, final Object c__G_2, final Object c__G_1, final Object c__G_0) {
		super(origin, isUnique);

		child__G_2 = c__G_2;
		child__G_1 = c__G_1;
		child__G_0 = c__G_0;

	}

	/**
	 * The shorter constructors fill in false for isUnique and null for origin, so an instance
	 * built through them has no origin information.
	 */
	public Pp_silver_compiler_extension_autoattr_Threaded_sv_95_0(final NOriginInfo origin, final Object c__G_2, final Object c__G_1, final Object c__G_0) {
		this(origin, false, c__G_2, c__G_1, c__G_0);
	}

	public Pp_silver_compiler_extension_autoattr_Threaded_sv_95_0(final boolean isUnique, final Object c__G_2, final Object c__G_1, final Object c__G_0) {
		this(null, isUnique, c__G_2, c__G_1, c__G_0);
	}

	public Pp_silver_compiler_extension_autoattr_Threaded_sv_95_0(final Object c__G_2, final Object c__G_1, final Object c__G_0) {
		this(null, c__G_2, c__G_1, c__G_0);
	}

	/**
	 * Forces the stored child through demand, casts it to TRight_kwd and writes it back, so later
	 * calls and getChildLazy see the evaluated token instead of re-running the evaluation; the
	 * other two getters follow the same pattern with their own token types.
	 */
	public final silver.compiler.definition.concrete_syntax.TRight_kwd getChild__G_2() {
		final silver.compiler.definition.concrete_syntax.TRight_kwd result = (silver.compiler.definition.concrete_syntax.TRight_kwd) common.Util.<silver.compiler.definition.concrete_syntax.TRight_kwd>demand(child__G_2);
		child__G_2 = result;
		return result;
	}
	public final silver.compiler.definition.core.TTo_kwd getChild__G_1() {
		final silver.compiler.definition.core.TTo_kwd result = (silver.compiler.definition.core.TTo_kwd) common.Util.<silver.compiler.definition.core.TTo_kwd>demand(child__G_1);
		child__G_1 = result;
		return result;
	}
	public final silver.compiler.definition.concrete_syntax.TLeft_kwd getChild__G_0() {
		final silver.compiler.definition.concrete_syntax.TLeft_kwd result = (silver.compiler.definition.concrete_syntax.TLeft_kwd) common.Util.<silver.compiler.definition.concrete_syntax.TLeft_kwd>demand(child__G_0);
		child__G_0 = result;
		return result;
	}

	@Override
	public final Pp_silver_compiler_extension_autoattr_Threaded_sv_95_0 updateAnnos(final Object[] annos) {
		// Only valid on a non-unique node; a null array returns this unchanged, and otherwise the
		// array must be empty because the production has no annotations, giving a fresh non-unique
		// copy with the same origin and unforced children.
		assert(!isUnique);
		if (annos == null) return this;
		assert(annos.length == 0);
		return new Pp_silver_compiler_extension_autoattr_Threaded_sv_95_0(origin, child__G_2, child__G_1, child__G_0);
	}

	/**
	 * Child indexes run in declaration order, _G_2 first, matching the constructor argument order
	 * and the childASTs positions used in reify.
	 */
	public static final int i__G_2 = 0;
	public static final int i__G_1 = 1;
	public static final int i__G_0 = 2;

	public static final String[] childNames = new String[]{"_G_2", "_G_1", "_G_0"};

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "_G_2";
		case 1: return "_G_1";
		case 2: return "_G_0";
		default: return null;
		}
	}
	/**
	 * Each entry of childTypes is null, one per child.
	 */
	public static final String[] childTypes = new String[]{null, null, null};

	@Override
	public boolean isChildDecorable(final int index) {
		// Every index, including out-of-range ones, yields false, so no child of this production
		// is ever decorated; childInhContextTypeVars below also holds -1 for each child.
		switch (index) {
		case 0: return false;
		case 1: return false;
		case 2: return false;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// getChild forces and caches the child, while getChildLazy returns the raw field without
		// forcing; both return null for an index outside 0 to 2.
		case 0: return this.getChild__G_2();
		case 1: return this.getChild__G_1();
		case 2: return this.getChild__G_0();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child__G_2;
		case 1: return child__G_1;
		case 2: return child__G_0;
		default: return null;
		}
	}

	/**
	 * With only a default branch, every index returns null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	/**
	 * The count of local attributes comes from Init, and every local table below is sized by it
	 * and shared across all instances.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_p_silver_compiler_extension_autoattr_Threaded_sv_95_0;

	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Sized by num_syn_attrs and filled only by initProductionAttributeDefinitions; a slot that
	 * was never set makes getSynthesized return null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * One row per child, each row null until something assigns it.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];

	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * A node of this production undecorates to itself.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * hasForward reports false, so reaching this method means a caller ignored that answer; it
	 * always throws.
	 */
	public Node evalForward(final DecoratedNode context) {

		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_95_0 erroneously claimed to forward");
	}

	/**
	 * Sized by the inherited attribute count of Direction, so all instances share one empty table
	 * of forward equations.
	 */
	public static final Lazy[] forwardInheritedAttributes  = new Lazy[NDirection.num_inh_attrs];
	public Lazy[] getForwardInheritedAttributes () {
		return forwardInheritedAttributes ;
	}

	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	// get the name of the Production

	@Override
	public String getName() {
		return "silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_95_0";
	}

	@Override
	public NDirection duplicate(final Node redex, final common.ConsCell notes) {
		NOriginInfo originInfo;
		if (redex != null) {
			originInfo = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			originInfo = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new Pp_silver_compiler_extension_autoattr_Threaded_sv_95_0(originInfo, isUnique, child__G_2, child__G_1, child__G_0);
	}

	@Override
	public NDirection updateOriginInfo(final NOriginInfo oi) {
		// Keeps isUnique and the current child fields and swaps only the origin.
		return new Pp_silver_compiler_extension_autoattr_Threaded_sv_95_0(oi, isUnique, child__G_2, child__G_1, child__G_0);
	}

	// get the nonterminal type

	@Override
	public final common.TypeRep getType() {
		// A new BaseTypeRep is built on each call rather than cached.
		return new common.BaseTypeRep("silver:compiler:extension:autoattr:Direction");
	}

	// synthesized attribute equations: unparse and reversed

	static void initProductionAttributeDefinitions() {
		// The unparse equation returns a new StringCatter with constant text; getSourceLocation
		// builds a new Ploc naming the grammar file on every call.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_Direction] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter("right to left");
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(96), Integer.valueOf(4), Integer.valueOf(96), Integer.valueOf(34), Integer.valueOf(3976), Integer.valueOf(4006));
			}
		};
		// The reversed equation yields the boolean true, boxed because eval returns Object.
		synthesizedAttributes[Init.silver_compiler_extension_autoattr_reversed__ON__silver_compiler_extension_autoattr_Direction] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return true;
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(97), Integer.valueOf(4), Integer.valueOf(97), Integer.valueOf(24), Integer.valueOf(4011), Integer.valueOf(4031));
			}
		};
	}

	/**
	 * Single shared Prodleton that getProdleton hands out for runtime type lookups and
	 * reification.
	 */
	public static final common.RTTIManager.Prodleton<Pp_silver_compiler_extension_autoattr_Threaded_sv_95_0> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_silver_compiler_extension_autoattr_Threaded_sv_95_0> {

		@Override
		public Pp_silver_compiler_extension_autoattr_Threaded_sv_95_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checks run in a fixed order before any child is touched: result type, then child
			// count, then annotation names. For example, a two-element childASTs fails with
			// "expected 3 child(ren), but got 2."
			assert(annotationNames.length == annotationASTs.length);
			TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:autoattr:Direction");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_95_0 AST.");
			}

			if (childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_95_0 expected 3 child(ren), but got " + childASTs.length + ".");
			}

			String[] expectedAnnotationNames = { };
			// Comparing against an empty array passes only when annotationNames has length zero,
			// since the production declares no annotations.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_95_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c__G_2 = null;
			Object c__G_1 = null;
			Object c__G_0 = null;

			// Children are reified one at a time in index order; the first failure is wrapped in a
			// ChildReifyTraceException carrying the child name and index, so a bad third child
			// reports "_G_0" at index 2.
			try {
				c__G_2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:Right_kwd"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_95_0", "_G_2", /*num children*/3, /*child index*/0, e);
			}

			try {
				c__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:To_kwd"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_95_0", "_G_1", /*num children*/3, /*child index*/1, e);
			}

			try {
				c__G_0 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:Left_kwd"), childASTs[2]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_95_0", "_G_0", /*num children*/3, /*child index*/2, e);
			}

			// The origin records the source AST and the rules and is marked as coming from
			// reification.
			return new Pp_silver_compiler_extension_autoattr_Threaded_sv_95_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_2, c__G_1, c__G_0);
		}

		@Override
		public Pp_silver_compiler_extension_autoattr_Threaded_sv_95_0 constructDirect(final Object[] children, final Object[] annos) {
			// Reads the first three entries as the children in index order and ignores annos; an
			// array shorter than three throws ArrayIndexOutOfBoundsException.
			int counter = 0;
			final Object c__G_2 = children[counter];
			counter++;
			final Object c__G_1 = children[counter];
			counter++;
			final Object c__G_0 = children[counter];
			counter++;
			counter = 0;
			// Built through the three-argument constructor, so the result has no origin and is not
			// unique.
			return new Pp_silver_compiler_extension_autoattr_Threaded_sv_95_0(c__G_2, c__G_1, c__G_0);
		}

		public String getName() {
			return "silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_95_0";
		}

		public common.RTTIManager.Nonterminalton<NDirection> getNonterminalton() {
			return NDirection.nonterminalton;
		}

		public String getTypeUnparse() {
			return "(silver:compiler:extension:autoattr:Direction ::= silver:compiler:definition:concrete_syntax:Right_kwd silver:compiler:definition:core:To_kwd silver:compiler:definition:concrete_syntax:Left_kwd)";
		}

		public int getChildCount() {
			return 3;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}

		public String[] getChildNames() {
			return childNames;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

	}

	@Override
	public common.RTTIManager.Prodleton<Pp_silver_compiler_extension_autoattr_Threaded_sv_95_0> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared factory that builds this production as a Direction-valued function.
	 */
	public static final common.NodeFactory<NDirection> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NDirection> {

		public Factory() {}

		@Override
		public final NDirection invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's OriginContext, the node is never unique,
			// annotations are ignored, and children 0 to 2 map to _G_2, _G_1 and _G_0.
			return new Pp_silver_compiler_extension_autoattr_Threaded_sv_95_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// The type is a three-argument function applied in turn to the Right_kwd, To_kwd and
			// Left_kwd types, with Direction as the last application, matching getTypeUnparse.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:Right_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:To_kwd")), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:Left_kwd")), new common.BaseTypeRep("silver:compiler:extension:autoattr:Direction"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_95_0";
		}

	}
}
