/*
 * Represents one "attribute … occurs on … ;" declaration as an AGDcl tree node with six children:
 * four keyword or punctuation tokens and two QNames2 lists, the attributes (index 1) and the
 * nonterminals (index 4). Children are stored lazily and forced on first access, and each getter
 * writes the forced value back over the stored thunk. hasForward returns true, and evalForward
 * builds the forward by passing the qnames of both lists to PmakeOccursDcls, while the unparse
 * equation is registered here in static tables shared by every instance. Prodleton rebuilds the
 * node from an AST with type, arity and annotation checks, and Factory builds it from a
 * six-element child array.
 */
package silver.compiler.extension.convenience;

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

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TOccurs_kwd;
import silver.compiler.definition.core.TOn_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PmultipleAttributionDclsManyMany extends NAGDcl {

	/**
	 * Child positions. The order must match the constructor parameters, childNames, childTypes,
	 * and the literal case numbers in the getChild, getChildLazy, getNameOfChild and
	 * isChildDecorable switches.
	 */
	public static final int i__G_5 = 0;
	public static final int i_a = 1;
	public static final int i__G_3 = 2;
	public static final int i__G_2 = 3;
	public static final int i_nts = 4;
	public static final int i__G_0 = 5;
	public static final String[] childNames = { "_G_5", "a", "_G_3", "_G_2", "nts", "_G_0" };
	/**
	 * Token children have a null type name. Only indices 1 and 4 name a nonterminal, matching the
	 * two children that isChildDecorable reports as decorable.
	 */
	public static final String[] childTypes = { null, "silver:compiler:extension:convenience:QNames2", null, null,
			"silver:compiler:extension:convenience:QNames2", null };
	/**
	 * Every local-attribute table below is sized by this count from Init, so all of them share one
	 * key space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenience_multipleAttributionDclsManyMany;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Static and shared by all instances, indexed by AGDcl synthesized-attribute number.
	 * initProductionAttributeDefinitions fills a slot, and slots it does not fill stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One slot per child. The static block gives arrays only to the two QNames2 children, so token
	 * slots remain null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * All six children carry -1 here.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Each array is sized by NQNames2's inherited-attribute count, so inherited equations for
		// children a and nts can be stored by attribute index.
		PmultipleAttributionDclsManyMany.childInheritedAttributes[i_a] = new Lazy[NQNames2.num_inh_attrs];
		PmultipleAttributionDclsManyMany.childInheritedAttributes[i_nts] = new Lazy[NQNames2.num_inh_attrs];
	}

	/**
	 * Each child field holds either an unevaluated value or its forced result. The getters below
	 * overwrite it with the forced result.
	 */
	private Object attributeKwd;
	private Object attrs;
	private Object occursKwd;
	private Object onKwd;
	private Object nts;
	private Object semi;

	/**
	 * Every other constructor delegates here, defaulting origin to null and/or isUniqueInvocation
	 * to false.
	 */
	public PmultipleAttributionDclsManyMany(final NOriginInfo origin, final boolean isUniqueInvocation,
			final Object attributeKwd, final Object attrs, final Object occursKwd, final Object onKwd,
			final Object nts, final Object semi) {
		super(origin, isUniqueInvocation);
		this.attributeKwd = attributeKwd;
		this.attrs = attrs;
		this.occursKwd = occursKwd;
		this.onKwd = onKwd;
		this.nts = nts;
		this.semi = semi;
	}

	public PmultipleAttributionDclsManyMany(final NOriginInfo origin, final Object attributeKwd, final Object attrs,
			final Object occursKwd, final Object onKwd, final Object nts, final Object semi) {
		this(origin, false, attributeKwd, attrs, occursKwd, onKwd, nts, semi);
	}

	public PmultipleAttributionDclsManyMany(final boolean isUniqueInvocation, final Object attributeKwd,
			final Object attrs, final Object occursKwd, final Object onKwd, final Object nts, final Object semi) {
		this(null, isUniqueInvocation, attributeKwd, attrs, occursKwd, onKwd, nts, semi);
	}

	public PmultipleAttributionDclsManyMany(final Object attributeKwd, final Object attrs, final Object occursKwd,
			final Object onKwd, final Object nts, final Object semi) {
		this(null, attributeKwd, attrs, occursKwd, onKwd, nts, semi);
	}

	/**
	 * Util.demand forces the stored object, and storing it back means later calls skip evaluation.
	 * The cast throws ClassCastException if the forced value is not this token type.
	 */
	public final TAttribute_kwd getChild__G_5() {
		final TAttribute_kwd result = (TAttribute_kwd) Util.demand(this.attributeKwd);
		this.attributeKwd = result;
		return result;
	}

	/**
	 * Same force-and-cache pattern, yielding the attribute-name list that evalForward and unparse
	 * read through the decorated context.
	 */
	public final NQNames2 getChild_a() {
		final NQNames2 result = (NQNames2) Util.demand(this.attrs);
		this.attrs = result;
		return result;
	}

	public final TOccurs_kwd getChild__G_3() {
		final TOccurs_kwd result = (TOccurs_kwd) Util.demand(this.occursKwd);
		this.occursKwd = result;
		return result;
	}

	public final TOn_kwd getChild__G_2() {
		final TOn_kwd result = (TOn_kwd) Util.demand(this.onKwd);
		this.onKwd = result;
		return result;
	}

	public final NQNames2 getChild_nts() {
		final NQNames2 result = (NQNames2) Util.demand(this.nts);
		this.nts = result;
		return result;
	}

	public final TSemi_t getChild__G_0() {
		final TSemi_t result = (TSemi_t) Util.demand(this.semi);
		this.semi = result;
		return result;
	}

	/**
	 * Only valid on non-unique nodes. A null array returns this node unchanged. Because the
	 * production has no annotations, any non-null array must be empty, and the copy keeps origin
	 * and children but goes through the constructor that sets isUniqueInvocation to false.
	 */
	@Override
	public final PmultipleAttributionDclsManyMany updateAnnos(final Object[] annos) {
		assert !this.isUnique;
		if (annos == null) {
			return this;
		}
		assert annos.length == 0;
		return new PmultipleAttributionDclsManyMany(this.origin, this.attributeKwd, this.attrs, this.occursKwd,
				this.onKwd, this.nts, this.semi);
	}

	/**
	 * Indices outside 0..5 fall through to null.
	 */
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0:
			return "_G_5";
		case 1:
			return "a";
		case 2:
			return "_G_3";
		case 3:
			return "_G_2";
		case 4:
			return "nts";
		case 5:
			return "_G_0";
		}
		return null;
	}

	/**
	 * Only the two QNames2 children (1 and 4) are decorable; tokens and out-of-range indices give
	 * false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0:
			return false;
		case 1:
			return true;
		case 2:
			return false;
		case 3:
			return false;
		case 4:
			return true;
		case 5:
			return false;
		}
		return false;
	}

	/**
	 * Forces the child through its typed getter, so the field is replaced by its value as a side
	 * effect.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0:
			return this.getChild__G_5();
		case 1:
			return this.getChild_a();
		case 2:
			return this.getChild__G_3();
		case 3:
			return this.getChild__G_2();
		case 4:
			return this.getChild_nts();
		case 5:
			return this.getChild__G_0();
		}
		return null;
	}

	/**
	 * Returns the stored object without forcing it, so the result is a thunk or a value depending
	 * on whether getChild already ran for that index.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return this.attributeKwd;
		case 1:
			return this.attrs;
		case 2:
			return this.occursKwd;
		case 3:
			return this.onKwd;
		case 4:
			return this.nts;
		case 5:
			return this.semi;
		}
		return null;
	}

	public Lazy getChildDecSite(final int index) {
		switch (index) {
		}
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 6;
	}

	/**
	 * Returns null when no equation for that attribute index is registered on this production.
	 */
	public Lazy getSynthesized(final int index) {
		return PmultipleAttributionDclsManyMany.synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PmultipleAttributionDclsManyMany.localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return PmultipleAttributionDclsManyMany.childInheritedAttributes[key];
	}

	/**
	 * Token children are reused as stored, but the two decorable children are taken from the
	 * context's undecorated versions, because those are the ones the decorated node wrapped.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PmultipleAttributionDclsManyMany(this.origin, this.attributeKwd,
				context.childUndecoratedLazy(i_a), this.occursKwd, this.onKwd,
				context.childUndecoratedLazy(i_nts), this.semi);
	}

	@Override
	public boolean hasForward() {
		return true;
	}

	/**
	 * The qnames synthesized attribute of children a and nts is passed lazily into
	 * PmakeOccursDcls, with an origin context naming this node and no redex. The result is then
	 * duplicated for forwarding, tagged with this node and a source-position label.
	 */
	public Node evalForward(final DecoratedNode context) {
		return (Node) PmakeOccursDcls.invoke(new OriginContext(context.getNode(), null),
				context.childDecoratedSynthesizedLazy(i_a,
						Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames2),
				context.childDecoratedSynthesizedLazy(i_nts,
						Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames2))
								.duplicateForForwarding(context.getNode(), "Convenience.sv:15:14");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return PmultipleAttributionDclsManyMany.forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return PmultipleAttributionDclsManyMany.localIsForward[key];
	}

	public boolean isLocalDecorable(final int key) {
		return PmultipleAttributionDclsManyMany.localDecorable[key];
	}

	public Lazy getLocal(final int key) {
		return PmultipleAttributionDclsManyMany.localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return PmultipleAttributionDclsManyMany.localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:convenience:multipleAttributionDclsManyMany";
	}

	/**
	 * With a redex, the origin records both this node and the redex; without one, it records only
	 * this node. Tokens are shared, while both QNames2 children are forced and each duplicated
	 * with a null redex and the same notes.
	 */
	@Override
	public NAGDcl duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi = ((redex != null) ? (NOriginInfo) (new PoriginAndRedexOriginInfo(this, redex, notes, true,
				notes, OriginsUtil.SET_AT_NEW_OIT)) : (NOriginInfo) (new PoriginOriginInfo(this, true, notes,
						OriginsUtil.SET_AT_NEW_OIT)));
		return new PmultipleAttributionDclsManyMany(oi, this.isUnique, this.attributeKwd,
				this.getChild_a().duplicate(null, notes), this.occursKwd, this.onKwd,
				this.getChild_nts().duplicate(null, notes), this.semi);
	}

	/**
	 * Children are passed as stored, so forced or unforced state carries over and only the origin
	 * info changes.
	 */
	@Override
	public NAGDcl updateOriginInfo(final NOriginInfo oi) {
		return new PmultipleAttributionDclsManyMany(oi, this.isUnique, this.attributeKwd, this.attrs, this.occursKwd,
				this.onKwd, this.nts, this.semi);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	/**
	 * Registers the unparse equation in the shared table. It must run before any decorated
	 * instance asks for unparse, or the slot is still null.
	 */
	static void initProductionAttributeDefinitions() {
		PmultipleAttributionDclsManyMany.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Builds "attribute " + a.unparse + " occurs on " + nts.unparse + " ;" from
				// right-nested String semigroup appends. Each right operand is a Thunk, so later
				// pieces are evaluated only when the append demands them. For example, a unparsing
				// to "x, y" and nts to "Expr" gives "attribute x, y occurs on Expr ;".
				return new Isilver_core_Semigroup_String().getMember_append().invoke(
						new OriginContext(context.getNode(), null),
						new Object[] { new StringCatter("attribute "),
								new Thunk(new Thunk.Evaluable<Object>() {

									@Override
									public final Object eval() {
										return new Isilver_core_Semigroup_String().getMember_append().invoke(
												new OriginContext(context.getNode(), null),
												new Object[] { context.childDecoratedSynthesizedLazy(i_a,
														Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames2),
														new Thunk(new Thunk.Evaluable<Object>() {

															@Override
															public final Object eval() {
																return new Isilver_core_Semigroup_String()
																		.getMember_append()
																		.invoke(new OriginContext(context.getNode(),
																				null),
																				new Object[] {
																						new StringCatter(" occurs on "),
																						new Thunk(new Thunk.Evaluable<Object>() {

																							@Override
																							public final Object eval() {
																								return new Isilver_core_Semigroup_String()
																										.getMember_append()
																										.invoke(new OriginContext(
																												context.getNode(),
																												null),
																												new Object[] {
																														context.childDecoratedSynthesizedLazy(
																																i_nts,
																																Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames2),
																														new StringCatter(
																																" ;") },
																												null);
																							}

																						}) },
																				null);
															}

														}) },
												null);
									}

								}) },
						null);
			}

			// Gives the source position reported for this unparse equation.
			public final NLocation getSourceLocation() {
				return (new Ploc(
						new StringCatter(
								"../grammars/silver/compiler/extension/convenience/Convenience.sv"),
						Integer.valueOf(14), Integer.valueOf(2), Integer.valueOf(14), Integer.valueOf(83),
						Integer.valueOf(487), Integer.valueOf(568)));
			}

		};
	}

	@Override
	public RTTIManager.Prodleton<PmultipleAttributionDclsManyMany> getProdleton() {
		return PmultipleAttributionDclsManyMany.prodleton;
	}

	public static final RTTIManager.Prodleton<PmultipleAttributionDclsManyMany> prodleton = new Prodleton();

	/**
	 * Runtime description of this production for reflection: reify from an AST, direct
	 * construction, and metadata on children and annotations.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PmultipleAttributionDclsManyMany> {

		@Override
		public PmultipleAttributionDclsManyMany reify(final NAST origAST, final ConsCell rules,
				final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames,
				final NAST[] annotationASTs) {
			// Checks run in order (result type, then child count, then annotation names), and each
			// failure raises SilverError before any child is reified.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			// For example, a caller that asks for an Expr receives this error, because the
			// production only ever yields AGDcl.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError(
						"reify is constructing " + resultType.toString() + ", but found " + givenType.toString()
								+ " production silver:compiler:extension:convenience:multipleAttributionDclsManyMany AST.");
			}
			if (childASTs.length != 6) {
				throw new SilverError(
						"Production silver:compiler:extension:convenience:multipleAttributionDclsManyMany expected 6 child(ren), but got "
								+ childASTs.length + ".");
			}
			// The production declares no annotations, so annotationNames must be exactly the empty
			// array.
			final String[] expectedAnnotationNames = new String[0];
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError(
						"Production silver:compiler:extension:convenience:multipleAttributionDclsManyMany expected "
								+ Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got "
								+ Util.namesToString(annotationNames, "none") + ".");
			}
			// Children are reified one at a time in declared order, each against its expected
			// type. A failure is wrapped with the production name, child name, child count 6 and
			// child index, so the trace points at the exact child that failed.
			Object attributeKwd = null;
			Object attrs;
			try {
				attributeKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"),
						childASTs[i__G_5]);
				attrs = null;
			} catch (final SilverException e) {
				throw new ChildReifyTraceException(
						"silver:compiler:extension:convenience:multipleAttributionDclsManyMany", "_G_5", 6,
						i__G_5, e);
			}
			Object occursKwd;
			try {
				attrs = Reflection.reify(rules,
						new BaseTypeRep("silver:compiler:extension:convenience:QNames2"),
						childASTs[i_a]);
				occursKwd = null;
			} catch (final SilverException e) {
				throw new ChildReifyTraceException(
						"silver:compiler:extension:convenience:multipleAttributionDclsManyMany", "a", 6, i_a, e);
			}
			Object onKwd;
			try {
				occursKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd"),
						childASTs[i__G_3]);
				onKwd = null;
			} catch (final SilverException e) {
				throw new ChildReifyTraceException(
						"silver:compiler:extension:convenience:multipleAttributionDclsManyMany", "_G_3", 6,
						i__G_3, e);
			}
			Object nts;
			try {
				onKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:On_kwd"),
						childASTs[i__G_2]);
				nts = null;
			} catch (final SilverException e) {
				throw new ChildReifyTraceException(
						"silver:compiler:extension:convenience:multipleAttributionDclsManyMany", "_G_2", 6,
						i__G_2, e);
			}
			Object semi;
			try {
				nts = Reflection.reify(rules,
						new BaseTypeRep("silver:compiler:extension:convenience:QNames2"),
						childASTs[i_nts]);
				semi = null;
			} catch (final SilverException e) {
				throw new ChildReifyTraceException(
						"silver:compiler:extension:convenience:multipleAttributionDclsManyMany", "nts", 6, i_nts, e);
			}
			try {
				semi = Reflection.reify(rules,
						new BaseTypeRep("silver:compiler:definition:core:Semi_t"),
						childASTs[i__G_0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException(
						"silver:compiler:extension:convenience:multipleAttributionDclsManyMany", "_G_0", 6, i__G_0,
						e);
			}
			// The origin records that the node came from reifying origAST under the given rules.
			return new PmultipleAttributionDclsManyMany(
					new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules,
							OriginsUtil.SET_FROM_REIFICATION_OIT),
					attributeKwd, attrs, occursKwd, onKwd, nts, semi);
		}

		/**
		 * Children are read positionally from indices 0 through 5. The six-argument constructor
		 * leaves the origin null and the node non-unique.
		 */
		@Override
		public PmultipleAttributionDclsManyMany constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object attributeKwd = children[counter];
			counter++;
			final Object attrs = children[counter];
			counter++;
			final Object occursKwd = children[counter];
			counter++;
			final Object onKwd = children[counter];
			counter++;
			final Object nts = children[counter];
			counter++;
			final Object semi = children[counter];
			counter++;
			counter = 0;
			return new PmultipleAttributionDclsManyMany(attributeKwd, attrs, occursKwd, onKwd, nts, semi);
		}

		/**
		 * Must agree with getName on the production class and with the name used in reify error
		 * messages.
		 */
		public String getName() {
			return "silver:compiler:extension:convenience:multipleAttributionDclsManyMany";
		}

		public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return NAGDcl.nonterminalton;
		}

		/**
		 * Textual form of the type that Factory.getType builds structurally, with children in
		 * index order.
		 */
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:Attribute_kwd silver:compiler:extension:convenience:QNames2 silver:compiler:definition:core:Occurs_kwd silver:compiler:definition:core:On_kwd silver:compiler:extension:convenience:QNames2 silver:compiler:definition:core:Semi_t)";
		}

		/**
		 * Must equal the length that reify checks and the number of constructor child parameters.
		 */
		public int getChildCount() {
			return 6;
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

	/**
	 * Shared factory that lets other code build this production from generic child arrays.
	 */
	public static final NodeFactory<NAGDcl> factory = new Factory();

	public static final class Factory extends NodeFactory<NAGDcl> {

		@Override
		public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's context as a new construction, and the node is
			// always created non-unique. Exactly six children are expected, in index order.
			return new PmultipleAttributionDclsManyMany(originCtx.makeNewConstructionOrigin(true), false, children[0],
					children[1], children[2], children[3], children[4], children[5]);
		}

		@Override
		public final AppTypeRep getType() {
			// A curried function type: a six-argument function is applied to each child type in
			// index order, and the final application supplies the AGDcl result. The nesting must
			// follow the child order, or the type will not match getTypeUnparse.
			return new AppTypeRep(
					new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(
							new AppTypeRep(new FunctionTypeRep(6, new String[0]),
									new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")),
							new BaseTypeRep("silver:compiler:extension:convenience:QNames2")),
							new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd")),
							new BaseTypeRep("silver:compiler:definition:core:On_kwd")),
							new BaseTypeRep("silver:compiler:extension:convenience:QNames2")),
							new BaseTypeRep("silver:compiler:definition:core:Semi_t")),
					new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:convenience:multipleAttributionDclsManyMany";
		}

	}

}
