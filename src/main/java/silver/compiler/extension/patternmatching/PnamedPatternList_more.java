/*
 * Represents one non-empty link of a named-pattern list in the Silver runtime: a named pattern
 * `p`, a comma token, and the remaining list `ps`. Children arrive as possibly unevaluated
 * objects, and the `getChild_` accessors force them on first use and cache the result. Attribute
 * equations live in static arrays shared by every instance; they stay null until
 * `initProductionAttributeDefinitions` fills them, after which decorated nodes look them up by
 * index. The nested `Factory` and `Prodleton` classes build instances reflectively, either from
 * positional child arrays or by reifying a Silver AST, and check the child count and types first.
 */
package silver.compiler.extension.patternmatching;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.TComma_t;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PnamedPatternList_more extends NNamedPatternList {

	/**
	 * Child indices; they match the order of `childNames`, the `getChild` switches and the
	 * positional arrays used by `Factory.invoke` and `constructDirect`.
	 */
	public static final int i_p = 0;
	public static final int i__G_1 = 1;
	public static final int i_ps = 2;
	public static final String[] childNames = { "p", "_G_1", "ps" };
	/**
	 * The slot for index 1 (the comma token) is null, while the two list-structure children carry
	 * their nonterminal names.
	 */
	public static final String[] childTypes = { "silver:compiler:extension:patternmatching:NamedPattern", null, "silver:compiler:extension:patternmatching:NamedPatternList" };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_namedPatternList_more;
	public static final String[] occurs_local = new String[num_local_attrs];

	// Attribute storage
	public static final Lazy[] synthesizedAttributes = new Lazy[NNamedPatternList.num_syn_attrs];
	/**
	 * Three rows, one per child, but the static block allocates only rows 0 and 2. Row 1 stays
	 * null, which matches `isChildDecorable` returning false for the comma.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NNamedPatternList.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Every child gets -1 in this table.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1, -1 };
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean hasForward() { return false; }
	public boolean getLocalIsForward(int key) { return localIsForward[key]; }
	public boolean isLocalDecorable(int key) { return localDecorable[key]; }
	/**
	 * Only `p` (0) and `ps` (2) are decorable, so inherited-attribute storage exists just for
	 * those two rows.
	 */
	public boolean isChildDecorable(int key) { return (key == 0 || key == 2); };
	public Lazy getLocal(final int key) { return localAttributes[key]; }
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	/**
	 * Returns null for any share count.
	 */
	public Lazy getChildDecSite(final int shareCount) { return null; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	static {
		childInheritedAttributes[0] = new Lazy[NNamedPattern.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NNamedPatternList.num_inh_attrs];
	}
	/**
	 * Each child field holds either an unforced value or, after its getter has run once, the
	 * forced object.
	 */
	private Object child_p;
	private Object child__G_1;
	private Object child_ps;

	/**
	 * Forces `child_p` through `Util.demand` and writes the result back, so later calls skip the
	 * forcing step. The other two getters follow the same pattern.
	 */
	public final NNamedPattern getChild_p() {
		final NNamedPattern result = (NNamedPattern) Util.demand(child_p);
		child_p = result;
		return result;
	}

  	public final TComma_t getChild__G_1() {
		final TComma_t result = (TComma_t) Util.demand(child__G_1);
		child__G_1 = result;
		return result;
	}

  	public final NNamedPatternList getChild_ps() {
		final NNamedPatternList result = (NNamedPatternList) Util.demand(child_ps);
		child_ps = result;
		return result;
	}

	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "p";
			case 1: return "_G_1";
			case 2: return "ps";
			default: return null;
		}
	}

	/**
	 * Unlike `getChildLazy`, this forces the child. Indices outside 0–2 yield null.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_p();
			case 1: return getChild__G_1();
			case 2: return getChild_ps();
			default: return null;
		}
	}

	// Returns the child without forcing it
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_p;
			case 1: return child__G_1;
			case 2: return child_ps;
			default: return null;
		}
	}

	public final int getNumberOfChildren() { return 3; }

	/**
	 * Primary constructor. The three shorter overloads delegate here, passing a null origin and/or
	 * `isUniqueInvocation` set to false.
	 */
	public PnamedPatternList_more(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_p, final Object c__G_1, final Object c_ps) {
		super(origin, isUniqueInvocation);
		this.child_p = c_p;
		this.child__G_1 = c__G_1;
		this.child_ps = c_ps;
	}
	public PnamedPatternList_more(final NOriginInfo origin, final Object c_p, final Object c__G_1, final Object c_ps) {
		this(origin, false, c_p, c__G_1, c_ps);
	}
	public PnamedPatternList_more(final boolean isUniqueInvocation, final Object c_p, final Object c__G_1, final Object c_ps) {
		this(null, isUniqueInvocation, c_p, c__G_1, c_ps);
	}
	public PnamedPatternList_more(final Object c_p, final Object c__G_1, final Object c_ps) {
		this(null, c_p, c__G_1, c_ps);
	}

	/**
	 * The production declares no annotations, so `annos` must be null or empty. Null returns this
	 * same node. An empty array returns a fresh node with the same origin and children, built
	 * through the overload that passes `isUnique` false.
	 */
	public PnamedPatternList_more updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) { return this; }
		assert (annos.length == 0);
		return new PnamedPatternList_more(origin, child_p, child__G_1, child_ps);
	}

	/**
	 * Rebuilds an undecorated copy from the context's undecorated children 0 and 2. The comma is
	 * passed through unchanged because it is never decorated.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PnamedPatternList_more(origin,
			context.childUndecoratedLazy(0),
			child__G_1,
			context.childUndecoratedLazy(2));
	}
	/**
	 * `hasForward` returns false, so reaching this method signals an internal inconsistency and
	 * throws.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:patternmatching:namedPatternList_more erroneously claimed to forward");
	}
	public String getName() { return "silver:compiler:extension:patternmatching:namedPatternList_more"; }
	/**
	 * The origin records the redex and notes when `redex` is non-null, and otherwise only this
	 * node as source. `p` and `ps` are forced and duplicated recursively with a null redex, while
	 * the comma object is shared with the copy.
	 */
	public NNamedPatternList duplicate(final Node redex, final ConsCell notes) {
		return new PnamedPatternList_more((redex != null ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT)), isUnique,
			getChild_p().duplicate(null, notes), this.child__G_1, getChild_ps().duplicate(null, notes)
		);
	}
	/**
	 * Copies the child fields as they are, without forcing them, so lazy children stay lazy in the
	 * new node.
	 */
	public NNamedPatternList updateOriginInfo(final NOriginInfo oi) {
		return new PnamedPatternList_more(oi, isUnique, this.child_p, this.child__G_1, this.child_ps);
	}

	public static final class Factory extends NodeFactory<NNamedPatternList> {
		/**
		 * Children are taken by position (0 `p`, 1 comma, 2 `ps`), annotations are ignored, and
		 * the origin comes from the construction context.
		 */
		public final NNamedPatternList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PnamedPatternList_more(originCtx.makeNewConstructionOrigin(true), false,
				children[0],
				children[1],
				children[2]);
		}
		/**
		 * Curried function type with 3 parameters, built by applying the arity-3 function type to
		 * `NamedPattern`, then `Comma_t`, then `NamedPatternList`. The outermost application
		 * supplies the `NamedPatternList` result.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(
				new AppTypeRep(
					new AppTypeRep(
						new AppTypeRep(
							new FunctionTypeRep(3, new String[] { }),
							new BaseTypeRep("silver:compiler:extension:patternmatching:NamedPattern")
						),
						new BaseTypeRep("silver:compiler:definition:core:Comma_t")
					),
					new BaseTypeRep("silver:compiler:extension:patternmatching:NamedPatternList")
				),
					new BaseTypeRep("silver:compiler:extension:patternmatching:NamedPatternList")
			);
		}
		public final String toString() {
			return "silver:compiler:extension:patternmatching:namedPatternList_more";
		}
	}
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:patternmatching:NamedPatternList");
	}
	public static final NodeFactory<NNamedPatternList> factory = new Factory();
	public RTTIManager.Prodleton<PnamedPatternList_more> getProdleton() { return prodleton; }
	public static final RTTIManager.Prodleton<PnamedPatternList_more> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PnamedPatternList_more> {

		public String getName() { return "silver:compiler:extension:patternmatching:namedPatternList_more"; }
		public String getTypeUnparse() { return "(silver:compiler:extension:patternmatching:NamedPatternList ::= silver:compiler:extension:patternmatching:NamedPattern silver:compiler:definition:core:Comma_t silver:compiler:extension:patternmatching:NamedPatternList)"; }
		public RTTIManager.Nonterminalton<NNamedPatternList> getNonterminalton() { return NNamedPatternList.nonterminalton; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }

		/**
		 * Callers receive the same static arrays that the equations are stored in, so writes
		 * through this reference affect every instance.
		 */
		public Lazy[][] getChildInheritedAttributes() {
			// Does not create new storage, publishes a reference to existing storage
			return childInheritedAttributes;
		}

		public int getChildCount() { return 3; }
		public int getAnnoCount() { return 0; }

		/**
		 * Reads the three children in order and ignores `annos`. The node gets a null origin and a
		 * non-unique invocation flag.
		 */
		public PnamedPatternList_more constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_p = children[counter];
			counter++;
			final Object c__G_1 = children[counter];
			counter++;
			final Object c_ps = children[counter];
			counter++;
			counter = 0;
			return new PnamedPatternList_more(c_p, c__G_1, c_ps);
		}

		/**
		 * Validates before building anything: the requested result type must unify with
		 * `NamedPatternList`, exactly 3 child ASTs are required, and the annotation-name list must
		 * be empty. For example, 2 child ASTs throws "expected 3 child(ren), but got 2.".
		 */
		public PnamedPatternList_more reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert (annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:patternmatching:NamedPatternList");
			if (!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:namedPatternList_more AST."); }
			if (childASTs.length != 3) { throw new SilverError("Production silver:compiler:extension:patternmatching:namedPatternList_more expected 3 child(ren), but got " + childASTs.length + "."); }
			final String[] expectedAnnotationNames = new String[] {  };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:compiler:extension:patternmatching:namedPatternList_more expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
			Object c_p = null;
			Object c_ps;
			try {
				// Each child is reified against its declared type in order 0, 1, 2. A failure is
				// rethrown as a `ChildReifyTraceException` naming this production, the child name,
				// the child count 3 and that child's index, so the error locates the bad subtree.
				c_p = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:NamedPattern"), childASTs[0]);
				c_ps = null;
			} catch (final SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:namedPatternList_more", "p", 3, 0, e); }
			Object c__G_1;
			try {
				c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[1]);
			} catch (final SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:namedPatternList_more", "_G_1", 3, 1, e); }
			try {
				c_ps = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:NamedPatternList"), childASTs[2]);
			} catch (final SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:namedPatternList_more", "ps", 3, 2, e); }
			// The origin records the source AST and the rewrite rules, tagged as produced by
			// reification.
			return new PnamedPatternList_more(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_p, c__G_1, c_ps);
		}

	}


/**
 * Installs this production's equations into the static arrays. Each `Lazy` reports its Silver
 * source span via `getSourceLocation` and computes its value in `eval` from the decorated node
 * passed as `context`.
 */
static void initProductionAttributeDefinitions() {
		// unparse is `p.unparse` appended to `", "` appended to `ps.unparse`, using the String
		// semigroup. The inner append is wrapped in a `Thunk` so it is built only when demanded.
		// For example, "x = a" and "y = b" give "x = a, y = b".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_NamedPatternList] = new Lazy() {
			public final NLocation getSourceLocation() {
				return new Ploc(
					new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"),
					360, 2, 360, 48, 10330, 10376
				);
			}
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((NodeFactory)(new Isilver_core_Semigroup_String().getMember_append()))
					.invoke(new OriginContext(context.getNode(),null),
					new Object[] { context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_NamedPattern),
					new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return ((NodeFactory)(new Isilver_core_Semigroup_String().getMember_append()))
							.invoke(new OriginContext(context.getNode(),null),
							new Object[] { new StringCatter(", "),
							context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_NamedPatternList)
							},null);
					}})
					},null);
			}
		};
		// count is one more than the rest of the list, and it forces `ps`'s count immediately
		// rather than lazily. For example, if `ps` has count 2, this node reports 3.
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_count__ON__silver_compiler_extension_patternmatching_NamedPatternList] = new Lazy() {
			public final NLocation getSourceLocation() {
				return new Ploc(
					new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"),
					361, 2, 361, 27, 10379, 10404
				);
			}
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Integer.valueOf((1 + ((Integer)(context.childDecorated(2).synthesized(Init.silver_compiler_extension_patternmatching_count__ON__silver_compiler_extension_patternmatching_NamedPatternList))).intValue()));
			}
		};
		// patternVars concatenates `p`'s variables with those of `ps`, using the list semigroup
		// built from the `Alt_List` instance, so the order follows the source order of the
		// patterns.
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_NamedPatternList] = new Lazy() {
			public final NLocation getSourceLocation() {
				return new Ploc(
					new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"),
					363, 2, 363, 52, 10408, 10458
				);
			}
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((NodeFactory)(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()))
					.invoke(new OriginContext(context.getNode(),null),
					new Object[] { context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_NamedPattern),
					context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_NamedPatternList)
					},null);
			}
		};
		// The first pattern receives this list's inherited `patternVarEnv` unchanged.
		childInheritedAttributes[0][Init.silver_compiler_extension_patternmatching_patternVarEnv__ON__silver_compiler_extension_patternmatching_NamedPattern] = new Lazy() {
			public final NLocation getSourceLocation() {
				return new Ploc(
					new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"),
					364, 2, 364, 38, 10461, 10497
				);
			}
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_extension_patternmatching_patternVarEnv__ON__silver_compiler_extension_patternmatching_NamedPatternList);
			}
		};
		// The tail's environment is `p`'s inherited environment followed by the variables `p`
		// binds, so each later pattern sees names bound earlier in the list. For example, env [a]
		// with `p` binding [b] gives `ps` the env [a, b].
		childInheritedAttributes[2][Init.silver_compiler_extension_patternmatching_patternVarEnv__ON__silver_compiler_extension_patternmatching_NamedPatternList] = new Lazy() {
			public final NLocation getSourceLocation() {
				return new Ploc(
					new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"),
					365, 2, 365, 54, 10500, 10552
				);
			}
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((NodeFactory)(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()))
					.invoke(new OriginContext(context.getNode(),null),
					new Object[] { new Thunk(new Thunk.Evaluable<Object>() {
					// Reads `p`'s inherited value rather than this node's own, which evaluates the
					// equation installed just above for child 0.
					public final Object eval() {
						return context.childDecorated(0).inherited(Init.silver_compiler_extension_patternmatching_patternVarEnv__ON__silver_compiler_extension_patternmatching_NamedPattern);
					}}),
					context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_NamedPattern)
					},null);
			}
		};
		// namedPatternList appends `p`'s contribution to the list synthesized by `ps`, preserving
		// left-to-right order.
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_namedPatternList__ON__silver_compiler_extension_patternmatching_NamedPatternList] = new Lazy() {
			public final NLocation getSourceLocation() {
				return new Ploc(
					new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"),
					366, 2, 366, 67, 10555, 10620
				);
			}
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((NodeFactory)(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()))
					.invoke(new OriginContext(context.getNode(),null),
					new Object[] { context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_patternmatching_namedPatternList__ON__silver_compiler_extension_patternmatching_NamedPattern),
					context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_extension_patternmatching_namedPatternList__ON__silver_compiler_extension_patternmatching_NamedPatternList)
					},null);
			}
		};
	}

}
