/*
 * Represents one non-empty step of a list of data constructors. It holds a head constructor `h`, a
 * separator value `_G_1` and the tail list `t`, and serves the runtime through index-based child,
 * attribute and metadata lookups. Children are stored lazily and forced on first access. The
 * static tables are sized at class load but stay empty until `initProductionAttributeDefinitions`
 * fills them. That method defines the `unparse` output and builds `ctorDcls` by appending the
 * head's and tail's translations. It also routes that appended node's two children back as the
 * decoration sites of `h` and `t`.
 */
package silver.compiler.extension.data;

import common.DecoratedNode;
import common.Lazy;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.PappendAGDcl;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginOriginInfo;

/**
 * Concrete production for `NDataConstructors`; every per-production table below is static and
 * shared by all instances, so only the three child slots vary per object.
 */
public final class PconsDataConstructor extends NDataConstructors {

	/**
	 * Child positions; these indices must agree with `childNames`, `childTypes`, the switch
	 * statements below and the argument order of every constructor.
	 */
	public static final int i_h = 0;
	public static final int i__G_1 = 1;
	public static final int i_t = 2;

	public static final String childNames[] = {"h", "_G_1", "t"};

	/**
	 * The middle child has a `null` entry here, matching `isChildDecorable(1)` returning false; it
	 * is carried along but never decorated.
	 */
	public static final String childTypes[] = {"silver:compiler:extension:data:DataConstructor", null, "silver:compiler:extension:data:DataConstructors"};

	/**
	 * The local attribute count comes from `Init`, and every local table below is sized from it,
	 * so all of them share one index space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_data_consDataConstructor;
	public static final String occurs_local[] = new String[PconsDataConstructor.num_local_attrs];
	/**
	 * Indexed by `Init` synthesized-attribute keys; slots left unset by
	 * `initProductionAttributeDefinitions` read back as `null` through `getSynthesized`.
	 */
	public static final Lazy synthesizedAttributes[] = new Lazy[NDataConstructors.num_syn_attrs];
	/**
	 * Outer index is the child position; only slots 0 and 2 receive inner arrays in the static
	 * block, so slot 1 stays `null`.
	 */
	public static final Lazy childInheritedAttributes[][] = new Lazy[3][];
	public static final boolean localDecorable[] = new boolean[PconsDataConstructor.num_local_attrs];
	public static final Lazy localAttributes[] = new Lazy[PconsDataConstructor.num_local_attrs];
	public static final Lazy localDecSites[] = new Lazy[PconsDataConstructor.num_local_attrs];
	public static final Lazy localInheritedAttributes[][] = new Lazy[PconsDataConstructor.num_local_attrs][];
	public static final Lazy forwardInheritedAttributes[] = new Lazy[NDataConstructors.num_inh_attrs];
	public static final boolean localIsForward[] = new boolean[PconsDataConstructor.num_local_attrs];
	/**
	 * One entry per child, all `-1`.
	 */
	public static final int childInhContextTypeVars[] = {-1, -1, -1};
	public static final int localInhContextTypeVars[] = new int[PconsDataConstructor.num_local_attrs];

	static {
		// Only the decorable children (h and t) get inherited attribute tables
		childInheritedAttributes[i_h] = new Lazy[NDataConstructor.num_inh_attrs];
		// The head's table is sized by `NDataConstructor`'s inherited-attribute count, and the
		// tail's by `NDataConstructors`, because the two children are different nonterminals.
		childInheritedAttributes[i_t] = new Lazy[NDataConstructors.num_inh_attrs];
	}

	/**
	 * Each child field starts as whatever the caller passed (possibly an unevaluated thunk) and is
	 * overwritten with the demanded value by its getter.
	 */
	private Object child_h;
	private Object child__G_1;
	private Object child_t;

	/**
	 * Primary constructor; the other three delegate here, defaulting `origin` to `null` and
	 * `isUniqueInvocation` to `false` when omitted.
	 */
	public PconsDataConstructor(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c__G_1, final Object c_t) {
		super(origin, isUniqueInvocation);
		this.child_h = c_h;
		this.child__G_1 = c__G_1;
		this.child_t = c_t;
	}

	public PconsDataConstructor(final NOriginInfo origin, final Object c_h, final Object c__G_1, final Object c_t) {
		this(origin, false, c_h, c__G_1, c_t);
	}

	public PconsDataConstructor(final boolean isUniqueInvocation, final Object c_h, final Object c__G_1, final Object c_t) {
		this(null, isUniqueInvocation, c_h, c__G_1, c_t);
	}

	public PconsDataConstructor(final Object c_h, final Object c__G_1, final Object c_t) {
		this(null, c_h, c__G_1, c_t);
	}

	/**
	 * Forces the stored child with `common.Util.demand`, casts it and writes the result back into
	 * the field, so later calls return the cached value. The cast fails at runtime if the child is
	 * not an `NDataConstructor`.
	 */
	public final silver.compiler.extension.data.NDataConstructor getChild_h() {
		final silver.compiler.extension.data.NDataConstructor result = (silver.compiler.extension.data.NDataConstructor) common.Util.demand(this.child_h);
		this.child_h = result;
		return result;
	}

	public final silver.compiler.extension.data.TDataConstructorOr_t getChild__G_1() {
		final silver.compiler.extension.data.TDataConstructorOr_t result = (silver.compiler.extension.data.TDataConstructorOr_t) common.Util.demand(this.child__G_1);
		this.child__G_1 = result;
		return result;
	}

	public final silver.compiler.extension.data.NDataConstructors getChild_t() {
		final silver.compiler.extension.data.NDataConstructors result = (silver.compiler.extension.data.NDataConstructors) common.Util.demand(this.child_t);
		this.child_t = result;
		return result;
	}

	/**
	 * This production declares no annotations, so a non-null array must be empty (asserted). It
	 * then rebuilds a node with the same origin and children through the four-argument
	 * constructor, which marks the copy as not unique. A `null` array returns this node unchanged.
	 */
	@Override
	public final PconsDataConstructor updateAnnos(final Object[] annos) {
		assert !this.isUnique;
		if (annos == null) {
			return this;
		}
		assert annos.length == 0;

		return new PconsDataConstructor(this.origin, this.child_h, this.child__G_1, this.child_t);
	}

	/**
	 * Names follow `childNames`; any index outside 0..2 yields `null`.
	 */
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0:
			return "h";
		case 1:
			return "_G_1";
		case 2:
			return "t";
		default:
			return null;
		}
	}

	/**
	 * Only `h` and `t` are decorable, consistent with the static block that gives
	 * inherited-attribute tables to those two positions alone.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0:
			return true;
		case 1:
			return false;
		case 2:
			return true;
		default:
			return false;
		}
	}

	/**
	 * Forces the child through its getter, so calling this also replaces the stored thunk with its
	 * value.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0:
			return this.getChild_h();
		case 1:
			return this.getChild__G_1();
		case 2:
			return this.getChild_t();
		default:
			return null;
		}
	}

	/**
	 * Returns the raw field without forcing it: a thunk if the child has not yet been demanded,
	 * otherwise the cached value.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return this.child_h;
		case 1:
			return this.child__G_1;
		case 2:
			return this.child_t;
		default:
			return null;
		}
	}

	/**
	 * No child has a decoration site of its own, so every index returns `null`.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	/**
	 * Direct array lookup, so an index outside `NDataConstructors.num_syn_attrs` throws, and an
	 * attribute this production does not define yields `null`.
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

	/**
	 * Rebuilds an undecorated copy. The two decorable children come back in undecorated form from
	 * the context, while the middle child is reused as stored. The origin is kept, and the copy is
	 * not unique.
	 */
	@Override
	public common.Node evalUndecorate(final DecoratedNode context) {
		return new silver.compiler.extension.data.PconsDataConstructor(this.origin, context.childUndecoratedLazy(0), this.child__G_1, context.childUndecoratedLazy(2));
	}

	/**
	 * This production never forwards, so `evalForward` is only reachable through a caller that
	 * ignores this result.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public common.Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:data:consDataConstructor erroneously claimed to forward");
	}

	/**
	 * Returns the shared static table itself, not a copy.
	 */
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return PconsDataConstructor.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PconsDataConstructor.occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:data:consDataConstructor";
	}

	/**
	 * With a redex, the new origin records both this node and the redex; otherwise it records only
	 * this node. `h` and `t` are duplicated recursively with a `null` redex, the middle child is
	 * shared, and `isUnique` is preserved.
	 */
	@Override
	public silver.compiler.extension.data.NDataConstructors duplicate(final common.Node redex, final common.ConsCell notes) {
		Object o;
		if (redex != null) {
			o = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			o = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new silver.compiler.extension.data.PconsDataConstructor((NOriginInfo) o, this.isUnique, this.getChild_h().duplicate(null, notes), this.child__G_1, this.getChild_t().duplicate(null, notes));
	}

	@Override
	public silver.compiler.extension.data.NDataConstructors updateOriginInfo(final NOriginInfo oi) {
		return new silver.compiler.extension.data.PconsDataConstructor(oi, this.isUnique, this.child_h, this.child__G_1, this.child_t);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:extension:data:DataConstructors");
	}

	@Override
	public RTTIManager.Prodleton<PconsDataConstructor> getProdleton() {
		return PconsDataConstructor.prodleton;
	}

	/**
	 * Single shared runtime type-information object for this production, returned by
	 * `getProdleton`.
	 */
	public static final RTTIManager.Prodleton<PconsDataConstructor> prodleton = new Prodleton();

	/**
	 * Describes the production's shape (name, signature, child names and types, annotation count)
	 * and builds instances either from reified ASTs or from a raw child array.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PconsDataConstructor> {
		@Override
		public RTTIManager.Nonterminalton<silver.compiler.extension.data.NDataConstructors> getNonterminalton() {
			return NDataConstructors.nonterminalton;
		}

		@Override
		public java.lang.String getName() {
			return "silver:compiler:extension:data:consDataConstructor";
		}

		@Override
		public java.lang.String getTypeUnparse() {
			// The signature lists the result type first, then the three child types in child-index
			// order.
			return "(silver:compiler:extension:data:DataConstructors ::= silver:compiler:extension:data:DataConstructor silver:compiler:extension:data:DataConstructorOr_t silver:compiler:extension:data:DataConstructors)";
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
			return occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return childNames;
		}

		@Override
		public String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

		/**
		 * Checks run in a fixed order: the result type must unify with `DataConstructors`, then
		 * exactly three child ASTs are required, then no annotations. Each child is reified
		 * against its own type, and a failure is wrapped with that child's name and index. The
		 * node gets an origin marking reification from `origAST`.
		 */
		@Override
		public PconsDataConstructor reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep substituted = new common.BaseTypeRep("silver:compiler:extension:data:DataConstructors");
			if (!common.TypeRep.unify(resultType, substituted)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + substituted.toString() + " production silver:compiler:extension:data:consDataConstructor AST.");
			} else {
				if (childASTs.length != 3) {
					throw new common.exceptions.SilverError("Production silver:compiler:extension:data:consDataConstructor expected 3 child(ren), but got " + childASTs.length + ".");
				} else {
					final String[] expectedAnnotationNames = {
					};
					// The expected list is empty, so any annotation name fails here. For example,
					// `annotationNames` of `{"location"}` produces an error reporting `location`
					// where none was expected.
					if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
						throw new common.exceptions.SilverError("Production silver:compiler:extension:data:consDataConstructor expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
					}
					Object c_h = null;
					try {
						c_h = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:data:DataConstructor"), childASTs[PconsDataConstructor.i_h]);
					} catch (final common.exceptions.SilverException e) {
						throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:data:consDataConstructor", "h", 3, PconsDataConstructor.i_h, e);
					}
					Object c__G_1 = null;
					try {
						c__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:data:DataConstructorOr_t"), childASTs[PconsDataConstructor.i__G_1]);
					} catch (final common.exceptions.SilverException e) {
						throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:data:consDataConstructor", "_G_1", 3, PconsDataConstructor.i__G_1, e);
					}
					Object c_t = null;
					try {
						c_t = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:data:DataConstructors"), childASTs[PconsDataConstructor.i_t]);
					} catch (final common.exceptions.SilverException e) {
						throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:data:consDataConstructor", "t", 3, PconsDataConstructor.i_t, e);
					}
					final NOriginInfo origin = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT);
					return new PconsDataConstructor(origin, c_h, c__G_1, c_t);
				}
			}
		}

		@Override
		public PconsDataConstructor constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_h = children[counter];
			counter++;
			final Object c__G_1 = children[counter];
			counter++;
			final Object c_t = children[counter];
			counter++;
			counter = 0;
			return new silver.compiler.extension.data.PconsDataConstructor(c_h, c__G_1, c_t);
		}
	}

	/**
	 * Builds nodes from an `OriginContext`, which supplies a fresh construction origin; the node
	 * is never unique and `annotations` is ignored.
	 */
	public static final class Factory extends common.NodeFactory<silver.compiler.extension.data.NDataConstructors> {
		@Override
		public final silver.compiler.extension.data.NDataConstructors invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new silver.compiler.extension.data.PconsDataConstructor(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Curried function type: a three-argument function applied in turn to the
			// `DataConstructor`, `DataConstructorOr_t` and `DataConstructors` child types,
			// producing `DataConstructors`.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:data:DataConstructor")), new common.BaseTypeRep("silver:compiler:extension:data:DataConstructorOr_t")), new common.BaseTypeRep("silver:compiler:extension:data:DataConstructors")), new common.BaseTypeRep("silver:compiler:extension:data:DataConstructors"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:data:consDataConstructor";
		}
	}

	public static final common.NodeFactory<silver.compiler.extension.data.NDataConstructors> factory = new Factory();

	/**
	 * Fills the static attribute tables; it must run before any node of this production is
	 * decorated, or `getSynthesized` and the child tables return `null` for these attributes.
	 */
	static void initProductionAttributeDefinitions() {
		// `unparse` joins the head's and tail's `unparse` with `" | "` between them. For example,
		// a head unparsing to `A` and a tail unparsing to `B | C` give `A | B | C`.
		PconsDataConstructor.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_data_DataConstructors] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {

				final OriginContext originCtx = context.originCtx;

				return new StringCatter(((StringCatter) ((StringCatter) context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_data_DataConstructor))), new StringCatter(new StringCatter(" | "), ((StringCatter) context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_data_DataConstructors))));
			}

			@Override
			public final NLocation getSourceLocation() {
				// Source span reported for this equation: start line, column, end line, column,
				// then start and end character offsets.
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/data/DataDcl.sv"), Integer.valueOf(41), Integer.valueOf(2), Integer.valueOf(41), Integer.valueOf(47), Integer.valueOf(1371), Integer.valueOf(1416));
			}
		};
		// The head's `ctorDcls` decoration site is child 0 of this node's own `ctorDcls` result,
		// the appended node built below. So the head's translation is decorated in place inside
		// that result.
		PconsDataConstructor.childInheritedAttributes[PconsDataConstructor.i_h][Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructor_dec_site] = (context) -> {
			return context.translation(Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors, Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors_inhs, Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors_dec_site).childDecorated(0);
		};
		// The tail maps to child 1, not 2, because the appended `ctorDcls` node has only two
		// children: the head's translation first, then the tail's.
		PconsDataConstructor.childInheritedAttributes[PconsDataConstructor.i_t][Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors_dec_site] = (context) -> {
			return context.translation(Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors, Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors_inhs, Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors_dec_site).childDecorated(1);
		};
		// `ctorDcls` is a `PappendAGDcl` of the head's and tail's `ctorDcls` translations. Each
		// operand is wrapped in a `Thunk`, so neither child's translation is computed until the
		// appended node demands it.
		PconsDataConstructor.synthesizedAttributes[Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {

				final OriginContext originCtx = context.originCtx;

				return new PappendAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {

						// `DecorationSiteWrapper` marks the head's translation as decorated
						// through the site set up for child index 0 of the appended node.
						return new NAGDcl.DecorationSiteWrapper(((new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true))), context.childDecorated(0).translation(Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructor, Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructor_inhs, Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructor_dec_site));
					}
				}), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {

						// Same wrapping for the tail's translation, matching the child-1
						// decoration site defined for `t` above.
						return new NAGDcl.DecorationSiteWrapper(((new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true))), context.childDecorated(2).translation(Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors, Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors_inhs, Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors_dec_site));
					}
				}));
			}

			@Override
			public final NLocation getSourceLocation() {
				// Source span for the `ctorDcls` equation, in the same field order as the
				// `unparse` location.
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/data/DataDcl.sv"), Integer.valueOf(42), Integer.valueOf(2), Integer.valueOf(42), Integer.valueOf(55), Integer.valueOf(1419), Integer.valueOf(1472));
			}
		};
	}
}
