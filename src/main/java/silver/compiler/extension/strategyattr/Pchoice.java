/*
 * Defines the binary choice strategy expression, a node with two strategy children s1 and s2 and
 * one String annotation genName, written back as "(s1 <+ s2)". Each instance stores only its
 * origin, uniqueness flag, annotation and two child slots, which are forced on first access and
 * then cached. All attribute equations sit in static Lazy tables shared by every instance, indexed
 * by Init constants and filled by initProductionAttributeDefinitions. Prodleton rebuilds nodes
 * from reflected ASTs or raw argument arrays, and Factory builds them when the production is
 * applied as a function. The equations combine both children: boolean totality flags are ORed,
 * lifted lists are appended in s1-then-s2 order, and the translations become Silver expression
 * trees built around `||`, silver:core:orElse and silver:core:fromMaybe.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Node;
import common.OriginContext;
import common.TypeRep;
import common.exceptions.SilverError;

import silver.compiler.definition.core.Isilver_core_Semigroup_silver_compiler_definition_core_ProductionStmt;
import silver.compiler.definition.core.NExpr;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;

public final class Pchoice extends NStrategyExpr {

	/**
	 * Position of each child in childNames, childTypes and the reified child AST array; reify uses
	 * these indices to pick the AST and also passes them into ChildReifyTraceException.
	 */
	public static final int i_s1 = 0;
	public static final int i_s2 = 1;

	/**
	 * Parallel to childTypes and to i_s1/i_s2: entry k names child k. Prodleton.getChildNames
	 * returns this array itself, not a copy.
	 */
	public static final String[] childNames = { "s1" , "s2" };

	/**
	 * Both children have the same nonterminal type, so reify passes this same type when it reifies
	 * either child AST.
	 */
	public static final String[] childTypes = { "silver:compiler:extension:strategyattr:StrategyExpr" , "silver:compiler:extension:strategyattr:StrategyExpr" };

	/**
	 * Sizes every per-local table below; getNumberOfLocalAttrs reports it and all key-based local
	 * lookups must stay below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_choice;
	/**
	 * getNameOfLocalAttr reads names from this array by index; nothing in this class writes to it.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Indexed by the Init synthesized-attribute constants for StrategyExpr. An entry stays null
	 * until initProductionAttributeDefinitions stores an equation in it, and getSynthesized
	 * returns whatever is there, null included.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NStrategyExpr.num_syn_attrs];


	/**
	 * One row per child, each row sized to the nonterminal's inherited-attribute count.
	 * initProductionAttributeDefinitions fills the frame and isOutermost slots in both rows, and
	 * the other slots stay null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][]; static {childInheritedAttributes[0] = new common.Lazy[NStrategyExpr.num_inh_attrs]; childInheritedAttributes[1] = new common.Lazy[NStrategyExpr.num_inh_attrs];}


	/**
	 * Per-local tables all share the length num_local_attrs; they are read by key through
	 * isLocalDecorable, getLocal, getLocalDecSite and getLocalInheritedAttributes.
	 */
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Returned by getForwardInheritedAttributes. hasForward returns false for this production, so
	 * a forward is never built from these entries.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NStrategyExpr.num_inh_attrs];


	/**
	 * Read by getLocalIsForward; an index outside num_local_attrs throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	// children
	private Object child_s1;

	/**
	 * Each child slot holds either an unevaluated value or the demanded NStrategyExpr. The getters
	 * overwrite the slot with the forced result, and getChildLazy returns it as it stands.
	 */
	private Object child_s2;

	/**
	 * Single shared reflection descriptor for this production, returned by getProdleton on every
	 * instance.
	 */
	public static final common.RTTIManager.Prodleton<Pchoice> prodleton = new Prodleton();

	/**
	 * Shared constructor object used when the production is invoked as a function value; see
	 * Factory.invoke.
	 */
	public static final common.NodeFactory<NStrategyExpr> factory = new Factory();

	/**
	 * Every other constructor ends here. The children are stored as given without being forced, so
	 * a thunk stays unevaluated until getChild_s1 or getChild_s2 is called.
	 */
	public Pchoice(final NOriginInfo origin, final boolean isUniqueInvocation, final Object s1, final Object s2, final Object genName) {
		super(origin, isUniqueInvocation, genName);

		this.child_s1 = s1;
		this.child_s2 = s2;
		
	}

	/**
	 * Uniqueness defaults to false when only an origin is supplied.
	 */
	public Pchoice(final NOriginInfo origin, final Object s1, final Object s2, final Object genName) {
		this(origin, false, s1, s2, genName);
	}

	/**
	 * Origin defaults to null when only the uniqueness flag is supplied.
	 */
	public Pchoice(final boolean isUniqueInvocation, final Object s1, final Object s2, final Object genName) {
		this(null, isUniqueInvocation, s1, s2, genName);
	}

	/**
	 * Shortest form: null origin and a non-unique node.
	 */
	public Pchoice(final Object s1, final Object s2, final Object genName) {
		this(null, s1, s2, genName);
	}

	/**
	 * As the productions that still give a location annotation build it; the location is not kept.
	 */
	public Pchoice(final Object s1, final Object s2, final Object genName, final Object location) {
		// The cast to NOriginInfo selects the origin-taking four-argument overload explicitly
		// instead of this constructor's own (Object, Object, Object, Object) signature.
		this((silver.core.NOriginInfo) null, s1, s2, genName);
	}


	/**
	 * Util.demand forces the stored value, and writing the result back means later calls return
	 * the cached node without re-evaluating. The cast throws ClassCastException if the forced
	 * value is not an NStrategyExpr.
	 */
	public final NStrategyExpr getChild_s1() {
		NStrategyExpr result = (NStrategyExpr) common.Util.demand(this.child_s1);
		this.child_s1 = result;
		return result;
	}

	/**
	 * Same force-and-cache pattern as getChild_s1, applied to the second child slot.
	 */
	public final NStrategyExpr getChild_s2() {
		NStrategyExpr result = (NStrategyExpr) common.Util.demand(this.child_s2);
		this.child_s2 = result;
		return result;
	}

	/**
	 * Copies the node with a new genName. A null array returns this node unchanged, and a null
	 * first entry keeps the current genName; for example, annos {null} yields a copy carrying the
	 * same genName. The children are passed unforced and the origin is reused. The four-argument
	 * constructor resets uniqueness to false, and the assertion ensures this is only reached for
	 * non-unique nodes.
	 */
	public final Pchoice updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 1;
		return new Pchoice(origin, child_s1, child_s2, annos[0] != null ? annos[0] : anno_silver_compiler_extension_strategyattr_genName);
	}

	/**
	 * Valid indices are 0 and 1, matching childNames; any other index yields null rather than an
	 * exception.
	 */
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "s1";
		case 1: return "s2";
		default: return null;
		}
	}

	/**
	 * Both children are StrategyExpr nodes that the runtime may decorate; out-of-range indices
	 * report false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0: return true;
		case 1: return true;
		default: return false;
		}
	}

	/**
	 * Unlike getChildLazy, this forces the child through its getter and caches it, so it can
	 * trigger evaluation of a thunk.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case 0: return this.getChild_s1();
		case 1: return this.getChild_s2();
		default: return null;
		}
	}

	/**
	 * Returns the raw slot without forcing it: either a pending value or an already demanded node,
	 * depending on earlier getter calls.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return this.child_s1;
		case 1: return this.child_s2;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site in this production, so every index, valid or not, yields
	 * null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}

	/**
	 * Fixed at two, in agreement with childNames and Prodleton.getChildCount.
	 */
	public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * Plain array lookup with no bounds check. Indices of attributes this production never defines
	 * return null, and indices at or past the array length throw.
	 */
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	/**
	 * key must be below num_local_attrs; the returned row may be null if no row was assigned for
	 * that local.
	 */
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	/**
	 * key is a child index, 0 or 1. Each row is created in the static initializer, so it is never
	 * null for these keys.
	 */
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds an undecorated copy from the decorated context's lazily undecorated children while
	 * keeping this node's origin and genName. The four-argument constructor makes the copy
	 * non-unique.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pchoice(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), this.anno_silver_compiler_extension_strategyattr_genName);
	}

	@Override
	@SuppressWarnings("unused")
	public boolean hasForward() {
		// Always false for this production, so evalForward is never meant to be reached.
		return false;
	}

	@Override
	@SuppressWarnings("unused")
	public Node evalForward(final DecoratedNode context) {
		// Reaching this means a caller skipped the hasForward check; it fails loudly instead of
		// returning a node.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:strategyattr:choice erroneously claimed to forward");
	}

	/**
	 * Returns the shared static array itself, so any write to it affects every choice node.
	 */
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	/**
	 * Same value for every instance, since the local tables are static.
	 */
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		// Same string as Prodleton.getName and Factory.toString, so all three views of the
		// production report one name.
		return "silver:compiler:extension:strategyattr:choice";
	}

	@Override
	public NStrategyExpr duplicate(final common.Node redex, final common.ConsCell notes) {
		Object newOrigin;
		if (redex != null) {
			newOrigin = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			newOrigin = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new Pchoice((NOriginInfo) newOrigin, this.isUnique, this.getChild_s1().duplicate(null, notes), this.getChild_s2().duplicate(null, notes), this.anno_silver_compiler_extension_strategyattr_genName);
	}

	@Override
	public NStrategyExpr updateOriginInfo(final NOriginInfo newOriginInfo) {
		// Swaps only the origin; the children are passed unforced and the uniqueness flag and
		// genName are kept.
		return new Pchoice(newOriginInfo, this.isUnique, this.child_s1, this.child_s2, this.anno_silver_compiler_extension_strategyattr_genName);
	}

	@Override
	public final TypeRep getType() {
		// Built fresh on each call; the result is always the plain base type for StrategyExpr.
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
	}

	/**
	 * Reflection entry point for this production. It rebuilds nodes from ASTs or from argument
	 * arrays and exposes the static metadata tables of the enclosing class.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<Pchoice> {
	

		/**
		 * Validates in a fixed order: the result type must unify with StrategyExpr, then there
		 * must be exactly two child ASTs, then the annotation names must be exactly genName. Only
		 * after that are the two children and the annotation reified, and the first failure among
		 * them is wrapped with the name of the child or annotation where it happened.
		 */
		public Pchoice reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert (annotationNames.length == annotationASTs.length);
			// genName is the only annotation, so its AST sits at position 0 of annotationASTs.
			final int genNameIndex = 0;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
			// TypeRep.unify may bind type variables in resultType while it checks, so a variable
			// result type is accepted and then fixed to StrategyExpr.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:choice AST.");
			}
			// Rejects any other arity before indexing childASTs, so the i_s1 and i_s2 lookups
			// below cannot go out of bounds.
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:choice expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] { "silver:compiler:extension:strategyattr:genName" };
			// Arrays.equals needs the same length and order. An empty annotationNames array
			// therefore fails, and namesToString prints the "none" placeholder for it in the
			// message.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:choice expected "  + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_s1 = null;
			try {
				// Each child is reified against the fixed StrategyExpr type, passing along the
				// same rules list that the origin below records.
				c_s1 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[i_s1]);
			} catch (common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:choice", "s1", 2, i_s1, ex);
			}
			Object c_s2 = null;
			try {
				c_s2 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[i_s2]);
			} catch (common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:choice", "s2", 2, i_s2, ex);
			}
			Object c_genName = null;
			try {
				// The annotation must reify as a String value.
				c_genName = common.Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[genNameIndex]);
			} catch (common.exceptions.SilverException ex) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:choice", "silver:compiler:extension:strategyattr:genName", ex);
			}
			// The origin marks the node as built from reification of origAST; uniqueness is false
			// through the four-argument constructor.
			return new Pchoice(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_s1, c_s2, c_genName);
		
		}

		@Override
		public Pchoice constructDirect(Object[] args, Object[] annotations) {
			int childIndex = 0;
			Object s1Tmp = args[childIndex];
			childIndex++;
			Object s2Tmp = args[childIndex];
			childIndex++;
			int annoIndex = 0;
			Object genNameTmp = annotations[annoIndex];
			annoIndex++;
			return new Pchoice(s1Tmp, s2Tmp, genNameTmp);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:strategyattr:choice";
		}
	

		@Override
		public common.RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
		// Links this production to the shared StrategyExpr descriptor, so reflection can find the
		// nonterminal from the production.
		return NStrategyExpr.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Human-readable signature: two StrategyExpr children, the named genName String
			// annotation, and a StrategyExpr result.
			return "(silver:compiler:extension:strategyattr:StrategyExpr ::= silver:compiler:extension:strategyattr:StrategyExpr silver:compiler:extension:strategyattr:StrategyExpr; genName::String)";
		}

		@Override
		public int getChildCount() {
			// Agrees with getNumberOfChildren and the child-count check in reify.
			return 2;
		}

		@Override
		public int getAnnoCount() {
			// Agrees with the single expected annotation name checked in reify.
			return 1;
		}

		@Override
		public String[] getOccursInh() {
			// occurs_inh is not declared in this class, so this resolves to a static field
			// inherited from a supertype.
			return Pchoice.occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return Pchoice.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return Pchoice.childTypes;
		}

		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			// Exposes the same per-child inherited table that the decoration code reads through
			// getChildInheritedAttributes.
			return Pchoice.childInheritedAttributes;
		}
	}

	@Override
	public common.RTTIManager.Prodleton<Pchoice> getProdleton() { return Pchoice.prodleton; }

	public static final class Factory extends common.NodeFactory<NStrategyExpr> {
		@Override
		public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Origin comes from the calling context's construction origin; the node is not unique,
			// and children[0], children[1] and annotations[0] map to s1, s2 and genName.
			return new Pchoice(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried type built inside out: a two-parameter function type with the named genName,
			// applied in turn to StrategyExpr, StrategyExpr, String, and finally the StrategyExpr
			// result, in the same order as getTypeUnparse.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"genName"}), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:choice";
		}
	}

	/**
	 * Installs every equation of this production into the static tables. It must run before any
	 * choice node is decorated, or attribute lookups return null. Each Lazy reads the child values
	 * only through the DecoratedNode context it is given, so one equation object serves all
	 * instances.
	 */
	static void initProductionAttributeDefinitions() {
		// Unparse wraps both children's unparses around the choice operator; for example, children
		// unparsing as "a" and "b" give "(a <+ b)". Both children are decorated and demanded for
		// this.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter(new common.StringCatter("("), new common.StringCatter((common.StringCatter)context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr), new common.StringCatter(new common.StringCatter(" <+ "), new common.StringCatter((common.StringCatter)context.childDecorated(1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr), new common.StringCatter(")")))));
			}

			public final NLocation getSourceLocation() {
				// Reports where this equation is defined in the grammar source: file, start and
				// end line and column, and character offsets.
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 325, 2, 325, 52, 14710, 14760);
			}
		};
		// Passes the parent's frame unchanged to child 0; the next entry does the same for child
		// 1.
		childInheritedAttributes[0][Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr);
			}

			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 326, 2, 326, 36, 14763, 14797);
			}
		};
		// Same copy-down of frame for child 1. It carries the same source span as the child 0
		// equation because both come from one declaration.
		childInheritedAttributes[1][Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr);
			}

			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 326, 2, 326, 36, 14763, 14797);
			}
		};
		// the collection attribute is created by the first production that contributes to it
		if (synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedStrategies(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return ((common.NodeFactory)common.Util.<common.NodeFactory>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.<NStrategyExpr>getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr)}, null);
			}

			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 326, 2, 326, 36, 14763, 14797);
			}
		});
		// Short-circuit OR: if s1 reports true, s2's isTotalInf is never demanded. For example,
		// true and anything gives true, and false and false gives false.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotalInf__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return (boolean)((Boolean)(context.childDecorated(0).synthesized(Init.silver_compiler_extension_strategyattr_isTotalInf__ON__silver_compiler_extension_strategyattr_StrategyExpr))) || (boolean)((Boolean)(context.childDecorated(1).synthesized(Init.silver_compiler_extension_strategyattr_isTotalInf__ON__silver_compiler_extension_strategyattr_StrategyExpr)));
			}

			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 327, 2, 327, 50, 14800, 14848);
			}
		};
		// Same short-circuit OR over isTotal: the choice counts as total when either alternative
		// does.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return (boolean)((Boolean)(context.childDecorated(0).synthesized(Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr))) || (boolean)((Boolean)(context.childDecorated(1).synthesized(Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr)));
			}

			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 328, 2, 328, 41, 14851, 14890);
			}
		};
		// Same short-circuit OR over isTotalInProd; totalTranslation below branches on s1's value
		// of this attribute.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return (boolean)((Boolean)(context.childDecorated(0).synthesized(Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr))) || (boolean)((Boolean)(context.childDecorated(1).synthesized(Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr)));
			}

			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 329, 2, 329, 59, 14893, 14950);
			}
		};
		// Neither child of a choice is outermost, whatever the parent receives; child 1 gets the
		// same constant below.
		childInheritedAttributes[0][Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return (Boolean)(false);
			}

			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 331, 2, 331, 25, 14956, 14979);
			}
		};
		childInheritedAttributes[1][Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return (Boolean)(false);
			}

			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 332, 2, 332, 25, 14982, 15005);
			}
		};
		if (synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedProdStmts(Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new common.Lazy() {
			// Base contribution of liftedProdStmts: child 0's statements followed by child 1's,
			// appended through the ProductionStmt semigroup instance, with both children read
			// lazily.
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_silver_compiler_definition_core_ProductionStmt().getMember_append().invoke(new common.OriginContext(context.<NStrategyExpr>getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_strategyattr_liftedProdStmts__ON__silver_compiler_extension_strategyattr_StrategyExpr)}, null);
			}

			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 334, 2, 334, 28, 15011, 15037);
			}
		});
		// Builds the Silver expression `s1 || s2` from both children's isSuccessTranslation,
		// passed lazily, with the `||` token created inside a thunk.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new silver.compiler.definition.core.Por(new common.OriginContext(context.<NStrategyExpr>getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						// The token location is the parsed location of the ambient origin when one
						// exists. Otherwise fromMaybe falls back to the fixed span of the operator
						// in StrategyExpr.sv, and every token built below follows this same
						// pattern.
						return new silver.compiler.definition.core.TOr_t(new common.StringCatter("||"), (NLocation)common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.<NStrategyExpr>getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 336, 35, 336, 37, 15116, 15118), new common.Thunk(new common.Thunk.Evaluable<Object>() {
							public final Object eval() {
								return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.<NStrategyExpr>getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.<NStrategyExpr>getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_strategyattr_isSuccessTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr));
			}

			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 335, 2, 337, 4, 15040, 15154);
			}
		};
		// Builds the application silver:core:orElse(s1, s2) over both children's
		// partialTranslation. The name is assembled as two qualified-name cons cells, silver and
		// core, ending in the plain name orElse.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// First qualifier segment, "silver"; the colon tokens that follow separate the
				// segments.
				return new silver.compiler.definition.core.PapplicationExpr(new common.OriginContext(context.<NStrategyExpr>getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PbaseExpr(new common.OriginContext(context.<NStrategyExpr>getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameCons(new common.OriginContext(context.<NStrategyExpr>getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(new common.OriginContext(context.<NStrategyExpr>getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("silver"), (NLocation)common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.<NStrategyExpr>getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 340, 6, 340, 12, 15206, 15212), new common.Thunk(new common.Thunk.Evaluable<Object>() {
							public final Object eval() {
								return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.<NStrategyExpr>getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.<NStrategyExpr>getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				})), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), (NLocation)common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.<NStrategyExpr>getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 340, 12, 340, 13, 15212, 15213), new common.Thunk(new common.Thunk.Evaluable<Object>() {
							public final Object eval() {
								return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.<NStrategyExpr>getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.<NStrategyExpr>getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}), new silver.compiler.definition.core.PqNameCons(new common.OriginContext(context.<NStrategyExpr>getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(new common.OriginContext(context.<NStrategyExpr>getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("core"), (NLocation)common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.<NStrategyExpr>getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 340, 13, 340, 17, 15213, 15217), new common.Thunk(new common.Thunk.Evaluable<Object>() {
							public final Object eval() {
								return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.<NStrategyExpr>getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.<NStrategyExpr>getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				})), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), (NLocation)common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.<NStrategyExpr>getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 340, 17, 340, 18, 15217, 15218), new common.Thunk(new common.Thunk.Evaluable<Object>() {
							public final Object eval() {
								return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.<NStrategyExpr>getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.<NStrategyExpr>getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}), new silver.compiler.definition.core.PqNameId(new common.OriginContext(context.<NStrategyExpr>getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(new common.OriginContext(context.<NStrategyExpr>getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Final name segment "orElse", built with PqNameId because it ends the
						// qualified name.
						return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("orElse"), (NLocation)common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.<NStrategyExpr>getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 340, 18, 340, 24, 15218, 15224), new common.Thunk(new common.Thunk.Evaluable<Object>() {
							public final Object eval() {
								return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.<NStrategyExpr>getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.<NStrategyExpr>getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				})))))), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Opening parenthesis of the argument list; its fallback location is the
						// character after the name.
						return new silver.compiler.definition.core.TLParen_t(new common.StringCatter("("), (NLocation)common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.<NStrategyExpr>getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 340, 24, 340, 25, 15224, 15225), new common.Thunk(new common.Thunk.Evaluable<Object>() {
							public final Object eval() {
								return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.<NStrategyExpr>getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.<NStrategyExpr>getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}), new silver.compiler.definition.core.PsnocAppExprs(new common.OriginContext(context.<NStrategyExpr>getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PoneAppExprs(new common.OriginContext(context.<NStrategyExpr>getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PpresentAppExpr(new common.OriginContext(context.<NStrategyExpr>getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr))), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new silver.compiler.definition.core.TComma_t(new common.StringCatter(","), (NLocation)common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.<NStrategyExpr>getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 340, 53, 340, 54, 15253, 15254), new common.Thunk(new common.Thunk.Evaluable<Object>() {
							public final Object eval() {
								return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.<NStrategyExpr>getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.<NStrategyExpr>getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}), new silver.compiler.definition.core.PpresentAppExpr(new common.OriginContext(context.<NStrategyExpr>getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr))), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new silver.compiler.definition.core.TRParen_t(new common.StringCatter(")"), (NLocation)common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.<NStrategyExpr>getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 340, 83, 340, 84, 15283, 15284), new common.Thunk(new common.Thunk.Evaluable<Object>() {
							public final Object eval() {
								return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.<NStrategyExpr>getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.<NStrategyExpr>getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}));
			}

			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 338, 2, 341, 6, 15157, 15291);
			}
		};
		// If s1 is total within the production, the result is an attribute-access copy of s1's
		// totalTranslation and s2 is not consulted. Otherwise the result is
		// silver:core:fromMaybe(s2.totalTranslation, s1.partialTranslation), so s1's partial
		// result is used when present and s2's total translation is the default.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Only s1's isTotalInProd is tested here; s2's totality does not affect which
				// branch is taken.
				return ((boolean)((Boolean)(context.childDecorated(0).synthesized(Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr))))?new common.OriginContext(context.<NStrategyExpr>getNode(), null).attrAccessCopy(common.Util.<NExpr>uncheckedCast(context.childDecorated(0).synthesized(Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr))):new silver.compiler.definition.core.PapplicationExpr(new common.OriginContext(context.<NStrategyExpr>getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PbaseExpr(new common.OriginContext(context.<NStrategyExpr>getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameCons(new common.OriginContext(context.<NStrategyExpr>getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(new common.OriginContext(context.<NStrategyExpr>getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("silver"), (NLocation)common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.<NStrategyExpr>getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 347, 8, 347, 14, 15408, 15414), new common.Thunk(new common.Thunk.Evaluable<Object>() {
							public final Object eval() {
								return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.<NStrategyExpr>getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.<NStrategyExpr>getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				})), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), (NLocation)common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.<NStrategyExpr>getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 347, 14, 347, 15, 15414, 15415), new common.Thunk(new common.Thunk.Evaluable<Object>() {
							public final Object eval() {
								return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.<NStrategyExpr>getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.<NStrategyExpr>getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}), new silver.compiler.definition.core.PqNameCons(new common.OriginContext(context.<NStrategyExpr>getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(new common.OriginContext(context.<NStrategyExpr>getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("core"), (NLocation)common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.<NStrategyExpr>getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 347, 15, 347, 19, 15415, 15419), new common.Thunk(new common.Thunk.Evaluable<Object>() {
							public final Object eval() {
								return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.<NStrategyExpr>getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.<NStrategyExpr>getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				})), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), (NLocation)common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.<NStrategyExpr>getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 347, 19, 347, 20, 15419, 15420), new common.Thunk(new common.Thunk.Evaluable<Object>() {
							public final Object eval() {
								return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.<NStrategyExpr>getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.<NStrategyExpr>getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}), new silver.compiler.definition.core.PqNameId(new common.OriginContext(context.<NStrategyExpr>getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(new common.OriginContext(context.<NStrategyExpr>getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Name segment "fromMaybe" closes the qualified name
						// silver:core:fromMaybe.
						return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("fromMaybe"), (NLocation)common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.<NStrategyExpr>getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 347, 20, 347, 29, 15420, 15429), new common.Thunk(new common.Thunk.Evaluable<Object>() {
							public final Object eval() {
								return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.<NStrategyExpr>getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.<NStrategyExpr>getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				})))))), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new silver.compiler.definition.core.TLParen_t(new common.StringCatter("("), (NLocation)common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.<NStrategyExpr>getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 347, 29, 347, 30, 15429, 15430), new common.Thunk(new common.Thunk.Evaluable<Object>() {
							public final Object eval() {
								return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.<NStrategyExpr>getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.<NStrategyExpr>getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}), new silver.compiler.definition.core.PsnocAppExprs(new common.OriginContext(context.<NStrategyExpr>getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PoneAppExprs(new common.OriginContext(context.<NStrategyExpr>getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PpresentAppExpr(new common.OriginContext(context.<NStrategyExpr>getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr))), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new silver.compiler.definition.core.TComma_t(new common.StringCatter(","), (NLocation)common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.<NStrategyExpr>getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 347, 56, 347, 57, 15456, 15457), new common.Thunk(new common.Thunk.Evaluable<Object>() {
							public final Object eval() {
								return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.<NStrategyExpr>getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.<NStrategyExpr>getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}), new silver.compiler.definition.core.PpresentAppExpr(new common.OriginContext(context.<NStrategyExpr>getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr))), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new silver.compiler.definition.core.TRParen_t(new common.StringCatter(")"), (NLocation)common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.<NStrategyExpr>getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 347, 86, 347, 87, 15486, 15487), new common.Thunk(new common.Thunk.Evaluable<Object>() {
							public final Object eval() {
								return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.<NStrategyExpr>getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.<NStrategyExpr>getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}));
			}

			public final NLocation getSourceLocation() {
				// Span covers the whole multi-line totalTranslation equation, from its first line
				// to the closing parenthesis.
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 342, 2, 348, 8, 15294, 15496);
			}
		};
	}

}
