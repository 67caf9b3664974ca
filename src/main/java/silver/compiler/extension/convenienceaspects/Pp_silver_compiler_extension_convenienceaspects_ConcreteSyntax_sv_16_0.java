/*
 * Models one kind of convenience-aspect equation whose two children are a Using_t terminal and an
 * Equal_t terminal, and supplies its equations for makeAspectEquation, pp and unparse. Children
 * are stored as possibly unevaluated values; the typed getters force them once and cache the
 * result, and getChild and getChildLazy route indexes 0 and 1 to those fields. Equations live in
 * static arrays shared by every instance and indexed by slot numbers from Init;
 * initProductionAttributeDefinitions fills the three synthesized slots, and until it runs
 * getSynthesized returns null for them. Nodes are built through the constructors, the Factory, or
 * the Prodleton, which rebuilds one from an AST after checking its type, child count and
 * annotations.
 */
package silver.compiler.extension.convenienceaspects;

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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import silver.compiler.definition.core.PattributeDef;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.extension.constructparser.TUsing_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Ptext;

public final class Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0 extends NConvenienceAspectEquationKind {
	/**
	 * Index 0 names the Using_t child "_G_1" and index 1 names the Equal_t child "_G_0", so the
	 * numeric suffix runs opposite to the position.
	 */
	public static final int i__G_1 = 0;
	/**
	 * Holds either a thunk or an already forced value, and getChild__G_1 replaces a thunk with its
	 * result.
	 */
	private Object childUsing;
	public static final int i__G_0 = 1;
	private Object childEqual;
	/**
	 * Ordered by child index so that childNames[i__G_1] is "_G_1" and childNames[i__G_0] is
	 * "_G_0".
	 */
	public static final String[] childNames = {"_G_1", "_G_0"};
	public static final String[] childTypes = {null, null};

	/**
	 * Sizes every per-local array below, so all local keys must be less than this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenienceaspects_p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0;

	/**
	 * Stores the children without forcing them, so building a node never evaluates its terminals.
	 */
	public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object using, final Object equal) {
		super(origin, isUniqueInvocation);
		this.childUsing = using;
		this.childEqual = equal;
	}

	/**
	 * Every shorter constructor funnels into the full one; this form passes false for uniqueness.
	 */
	public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0(final NOriginInfo origin, final Object using, final Object equal) {
		this(origin, false, using, equal);
	}
	/**
	 * Passes a null origin, leaving origin tracking to later calls such as duplicate or
	 * updateOriginInfo.
	 */
	public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0(final boolean isUniqueInvocation, final Object using, final Object equal) {
		this(null, isUniqueInvocation, using, equal);
	}
	public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0(final Object using, final Object equal) {
		this(null, using, equal);
	}

	/**
	 * Util.demand forces a thunk, and writing the result back means later calls skip evaluation;
	 * the cast fails with ClassCastException if the value is not a Using_t terminal.
	 */
	public final TUsing_t getChild__G_1() {
		final TUsing_t result = (TUsing_t) Util.demand(this.childUsing);
		this.childUsing = result;
		return result;
	}

	/**
	 * Same force-and-cache pattern as getChild__G_1, for the Equal_t child at index 1.
	 */
	public final TEqual_t getChild__G_0() {
		final TEqual_t result = (TEqual_t) Util.demand(this.childEqual);
		this.childEqual = result;
		return result;
	}

	@Override
	public final Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0 updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if (annos == null) return this;
		assert(annos.length == 0);
		return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0(this.origin, this.childUsing, this.childEqual);
	}

	@Override
	public String getNameOfChild(final int index) {
		// Any index other than 0 or 1 yields null rather than an exception.
		switch(index) {
			case i__G_1: return "_G_1";
			case i__G_0: return "_G_0";
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Both children are terminals, so no index, including an out-of-range one, is reported as
		// decorable.
		switch(index) {
			case i__G_1: return false;
			case i__G_0: return false;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		// Forces the requested child through its caching getter; unknown indexes return null.
		switch(index) {
			case i__G_1: return this.getChild__G_1();
			case i__G_0: return this.getChild__G_0();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the stored field as is, which may still be an unevaluated thunk if no getter has
		// run.
		switch(index) {
			case i__G_1: return this.childUsing;
			case i__G_0: return this.childEqual;
			default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index returns null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * Shared by all instances; a slot stays null unless initProductionAttributeDefinitions assigns
	 * it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	/**
	 * One row per local attribute key, each row holding that local's inherited equations.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	/**
	 * One row per child index, so only keys 0 and 1 are valid.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * With no decorable children there is nothing to strip, so the node itself is its undecorated
	 * form.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		// Reached only if a caller ignores hasForward, in which case it fails loudly instead of
		// inventing a forward.
		throw new SilverInternalError("Production silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0 erroneously claimed to forward");
	}

	/**
	 * Sized by inherited-attribute count but never consulted in practice, since the production
	 * does not forward.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	/**
	 * Per local key, whether that local is the forward; all entries default to false.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	/**
	 * Equation for each local attribute, indexed by the same keys as occurs_local.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	/**
	 * Reports the same count that sized the local arrays, so callers can iterate keys 0 up to this
	 * value.
	 */
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public static final String[] occurs_local = new String[num_local_attrs];
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() { return "silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0"; }

	@Override
	public NConvenienceAspectEquationKind duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo o = redex != null ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0(o, this.isUnique, this.childUsing, this.childEqual);
	}

	@Override
	public NConvenienceAspectEquationKind updateOriginInfo(final NOriginInfo oi) {
		return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0(oi, this.isUnique, this.childUsing, this.childEqual);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:convenienceaspects:ConvenienceAspectEquationKind");
	}

	/**
	 * Installs the three synthesized equations into the shared array; each one is a Lazy evaluated
	 * per decorated node.
	 */
	static void initProductionAttributeDefinitions() {

		// start decorate silver:compiler:extension:convenienceaspects:makeAspectEquation on Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0
		synthesizedAttributes[Init.silver_compiler_extension_convenienceaspects_makeAspectEquation__ON__silver_compiler_extension_convenienceaspects_ConvenienceAspectEquationKind] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Supplies argument positions 1, 3 and 5 of attributeDef with dot, equals and
				// semicolon terminals, so the result is a partial application still waiting for
				// its other arguments.
				return PattributeDef.factory.invokePartial(new int[] {1,3,5}, new Object[] {
					(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
						public final Object eval() {
							// The location is the parsed origin location of the ambient origin
							// when fromMaybe finds one, and bogusLoc otherwise; both are thunks,
							// so bogusLoc is evaluated only when no parsed location exists.
							return new TDot_t(new StringCatter("."), (NLocation) Util.<Object>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
											public final Object eval() {
												return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
											}
										}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
											public final Object eval() {
												return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
											}
										}))));
						}
					})),
					(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
						public final Object eval() {
							// Same location rule as the dot terminal, applied to the equals sign.
							return new TEqual_t(new StringCatter("="), (NLocation) Util.<Object>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
											public final Object eval() {
												return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
											}
										}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
											public final Object eval() {
												return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
											}
										}))));
						}
					})),
					(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
						public final Object eval() {
							// Same location rule again, applied to the semicolon.
							return new TSemi_t(new StringCatter(";"), (NLocation) Util.<Object>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
											public final Object eval() {
												return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
											}
										}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
											public final Object eval() {
												return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
											}
										}))));
						}
					}))});
			}

			// Points at the grammar source span where makeAspectEquation is defined for this
			// production.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/convenienceaspects/ConcreteSyntax.sv"), java.lang.Integer.valueOf(18), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(18), java.lang.Integer.valueOf(59), java.lang.Integer.valueOf(560), java.lang.Integer.valueOf(617));
			}
		};
		// end decorate silver:compiler:extension:convenienceaspects:makeAspectEquation on Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0

		// start decorate silver:langutil:pp on Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_compiler_extension_convenienceaspects_ConvenienceAspectEquationKind] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Pretty-printed as a single text document identical to the unparse string below.
				return new Ptext(false, new StringCatter("using ="));
			}

			// Source span of the pp equation.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/convenienceaspects/ConcreteSyntax.sv"), java.lang.Integer.valueOf(19), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(19), java.lang.Integer.valueOf(23), java.lang.Integer.valueOf(620), java.lang.Integer.valueOf(641));
			}
		};
		// end decorate silver:langutil:pp on Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0

		// start decorate silver:langutil:unparse on Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_convenienceaspects_ConvenienceAspectEquationKind] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Unparses to the fixed string, independent of the children's own text.
				return new StringCatter("using =");
			}

			// Source span of the unparse equation.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/convenienceaspects/ConcreteSyntax.sv"), java.lang.Integer.valueOf(20), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(20), java.lang.Integer.valueOf(26), java.lang.Integer.valueOf(644), java.lang.Integer.valueOf(668));
			}
		};
		// end decorate silver:langutil:unparse on Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0
	}

	/**
	 * Single shared descriptor used for reflection and reification of this production.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0> {
		@Override
		public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;

			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:convenienceaspects:ConvenienceAspectEquationKind");
			// Unification is what rejects an AST whose result type is not
			// ConvenienceAspectEquationKind.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0 AST.");
			}

			// Exactly two child ASTs are accepted; for example three children fail here with "got
			// 3".
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0 expected 2 child(ren), but got " + childASTs.length + ".");
			}

			{
				// An empty expected list means any annotation name at all makes the comparison
				// fail.
				final String[] expectedAnnotationNames = new String[] {};
				if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
					throw new SilverError("Production silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
				}
			}

	
			final Object Pusing;
			try {
				// The first child is reified as Using_t; a failure is rethrown with the child
				// name, the child count and index 0 to show where reification broke.
				Pusing = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:constructparser:Using_t"), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0", "_G_1", 2, 0, e);
			}

	
			final Object Pequal;
			try {
				// The second child is reified as Equal_t, with failures tagged by index 1.
				Pequal = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[1]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0", "_G_0", 2, 1, e);
			}


			// The origin records the source AST and rules, marked as coming from reification.
			return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), Pusing, Pequal);
		}
		@Override
		public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
	
			final Object Pusing = children[counter];
			counter++;
	
			final Object Pequal = children[counter];
			counter++;

			counter = 0;


			return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0(Pusing, Pequal);
		}

		public String getName() { return "silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0"; }

		/**
		 * Links the production to its nonterminal's descriptor.
		 */
		public RTTIManager.Nonterminalton<NConvenienceAspectEquationKind> getNonterminalton() { return NConvenienceAspectEquationKind.nonterminalton; }

		public String getTypeUnparse() {
			// Signature text matching the child order checked in reify and used by the Factory.
			return "(silver:compiler:extension:convenienceaspects:ConvenienceAspectEquationKind ::= silver:compiler:extension:constructparser:Using_t silver:compiler:definition:core:Equal_t)";
		}

		/**
		 * Agrees with getNumberOfChildren and the child count enforced in reify.
		 */
		public int getChildCount() { return 2; }

		public int getAnnoCount() { return 0; }

		public String[] getOccursInh() { return occurs_inh; }

		public String[] getChildNames() { return Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0.childNames; }

		public String[] getChildTypes() { return Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0.childTypes; }

		public Lazy[][] getChildInheritedAttributes() { return Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0.childInheritedAttributes; }
	}

	@Override
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0> getProdleton() { return prodleton; }

	/**
	 * Factory used to build this node from a call site with an origin context.
	 */
	public static final NodeFactory<NConvenienceAspectEquationKind> factory = new Factory();

	public static final class Factory extends NodeFactory<NConvenienceAspectEquationKind> {
		@Override
		public final NConvenienceAspectEquationKind invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Origin comes from the caller's context, and annotations are ignored because the
			// production declares none.
			return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried function type taking a Using_t and then an Equal_t and yielding
			// ConvenienceAspectEquationKind.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:extension:constructparser:Using_t")), new BaseTypeRep("silver:compiler:definition:core:Equal_t")), new BaseTypeRep("silver:compiler:extension:convenienceaspects:ConvenienceAspectEquationKind"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_16_0";
		}
	}

	/**
	 * One entry per child index, matching the two children.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
}
