/*
 * Defines the runtime node for the strategy-expression production `nameRef`, which has one `QName`
 * child `id` and the annotations `genName` and `location`. The node holds only its lazily supplied
 * child. All attribute equations live in static tables shared by every instance, which
 * `initProductionAttributeDefinitions` fills once and the getters index into. Decoration mostly
 * works by forwarding: `evalForward` inspects the name and builds one of four other `StrategyExpr`
 * productions. A few attributes are answered here directly. The nested `Prodleton` and `Factory`
 * rebuild nodes from reified ASTs or from argument arrays, and both check or use the same child
 * and annotation order.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.env.NAttributeDclInfo;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PfromMaybe;
import silver.core.Pjust;
import silver.core.Plookup;
import silver.core.Pnew;
import silver.core.Pnull;

/**
 * The constructors only store their arguments, so all real work happens when a `DecoratedNode`
 * queries the static attribute tables or asks for the forward.
 */
public final class PnameRef extends NStrategyExpr {

	/**
	 * The child index used by `getChild` and `getChildLazy`; because there is a single child,
	 * `getNumberOfChildren` reports 1.
	 */
	public static final int i_id = 0;
	public static final String[] childTypes = { "silver:compiler:definition:core:QName" };
	/**
	 * Sized by a count held in `Init`, so `occurs_local`, `localAttributes` and
	 * `localInheritedAttributes` all share one length and one index space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_nameRef;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These tables are static and shared by all `nameRef` nodes. A slot left null here has no
	 * equation in this production, and the forward target then supplies that attribute.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr.num_syn_attrs];
	/**
	 * There is one row per child, and the row is sized for all inherited attributes that `QName`
	 * can take.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
	}
	/**
	 * Only the `attrDcl` slot gets an equation, filled by `initProductionAttributeDefinitions`.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either a thunk or an already computed `QName`, and is replaced by the computed value
	 * the first time `getChild_id` runs.
	 */
	private Object child_id;

	/**
	 * `origin` is accepted but not stored; only the child and the two annotations are kept, with
	 * the annotations handed to `NStrategyExpr`.
	 */
	public PnameRef(final NOriginInfo origin, final Object c_id, final Object anno_silver_compiler_extension_strategyattr_genName, final Object anno_silver_core_location) {
		super(anno_silver_compiler_extension_strategyattr_genName, anno_silver_core_location);
		this.child_id = c_id;
	}

	/**
	 * Used by the reifier, `constructDirect` and `Factory`, and it always passes a null origin.
	 */
	public PnameRef(final Object c_id, final Object anno_silver_compiler_extension_strategyattr_genName, final Object anno_silver_core_location) {
		this(null, c_id, anno_silver_compiler_extension_strategyattr_genName, anno_silver_core_location);
	}

	/**
	 * `Util.demand` forces the lazy child, and the result is written back into the field, so later
	 * calls reuse the same `QName` instead of evaluating it again.
	 */
	public final NQName getChild_id() {
		return (NQName) (this.child_id = Util.demand(this.child_id));
	}

	/**
	 * Any index other than 0 yields null instead of throwing an exception; `getChildLazy` below
	 * does the same but returns the unforced value.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case i_id:
			return getChild_id();
		default:
			return null;
		}
	}

	public Object getChildLazy(final int index) {
		switch (index) {
		case i_id:
			return this.child_id;
		default:
			return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * The index is an attribute slot number from `Init`, and a null result means this production
	 * defines no equation for that attribute.
	 */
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
	 * Always true, so the runtime uses `evalForward` for any attribute that is missing from
	 * `synthesizedAttributes`.
	 */
	public boolean hasForward() {
		return true;
	}

	/**
	 * The forward is chosen by a chain of tests, and their order sets the priority. First, if the
	 * child's name is a key in the inherited `recVarNameEnv` (checked via `lookup`/`isJust`), the
	 * result is `recVarRef`. Otherwise, if the attribute lookup on the child reports a non-empty
	 * error list, the result is `errorRef` carrying those errors. Otherwise `attrIsTotal(env,
	 * name)` picks `totalRef` or `partialRef`. So a recursion variable hides an attribute of the
	 * same name, and errors are reported before totality is checked. Each branch copies `genName`
	 * and `location` by reading them from the node returned by `Pnew` for this context.
	 */
	public Node evalForward(final DecoratedNode context) {
		return ((Boolean) ((Decorable) Plookup.invoke(new OriginContext(context.undecorate(), null), new Isilver_core_Eq_String(), context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_recVarNameEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr))).decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue() ? new PrecVarRef(context.childDecoratedLazy(0), new Thunk(new Thunk.Evaluable() { /* Generating lazy thunk for [defs_silver:compiler:extension:strategyattr:forward] */ public final Object eval() { return ((NStrategyExpr) Pnew.invoke(new OriginContext(context.undecorate(), null), context)).getAnno_silver_compiler_extension_strategyattr_genName(); } }), new Thunk(new Thunk.Evaluable() { /* Generating lazy thunk for [defs_silver:compiler:extension:strategyattr:forward] */ public final Object eval() { return ((NStrategyExpr) Pnew.invoke(new OriginContext(context.undecorate(), null), context)).getAnno_silver_core_location(); } })) : !Pnull.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable() { /* Generating lazy thunk for [defs_silver:compiler:extension:strategyattr:forward] */ public final Object eval() { return (ConsCell) ((DecoratedNode) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup); } })).booleanValue() ? new PerrorRef(new Thunk(new Thunk.Evaluable() { /* Generating lazy thunk for [defs_silver:compiler:extension:strategyattr:forward] */ public final Object eval() { return (ConsCell) ((DecoratedNode) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup); } }), context.childDecoratedLazy(0), new Thunk(new Thunk.Evaluable() { /* Generating lazy thunk for [defs_silver:compiler:extension:strategyattr:forward] */ public final Object eval() { return ((NStrategyExpr) Pnew.invoke(new OriginContext(context.undecorate(), null), context)).getAnno_silver_compiler_extension_strategyattr_genName(); } }), new Thunk(new Thunk.Evaluable() { /* Generating lazy thunk for [defs_silver:compiler:extension:strategyattr:forward] */ public final Object eval() { return ((NStrategyExpr) Pnew.invoke(new OriginContext(context.undecorate(), null), context)).getAnno_silver_core_location(); } })) : PattrIsTotal.invoke(new OriginContext(context.undecorate(), null), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr), context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName)).booleanValue() ? new PtotalRef(new Thunk(new Thunk.Evaluable() { /* Generating lazy thunk for [defs_silver:compiler:extension:strategyattr:forward] */ public final Object eval() { return new PqNameAttrOccur(Thunk.transformUndecorate(context.childDecoratedLazy(0))); } }), new Thunk(new Thunk.Evaluable() { /* Generating lazy thunk for [defs_silver:compiler:extension:strategyattr:forward] */ public final Object eval() { return ((NStrategyExpr) Pnew.invoke(new OriginContext(context.undecorate(), null), context)).getAnno_silver_compiler_extension_strategyattr_genName(); } }), new Thunk(new Thunk.Evaluable() { /* Generating lazy thunk for [defs_silver:compiler:extension:strategyattr:forward] */ public final Object eval() { return ((NStrategyExpr) Pnew.invoke(new OriginContext(context.undecorate(), null), context)).getAnno_silver_core_location(); } })) : new PpartialRef(new Thunk(new Thunk.Evaluable() { /* Generating lazy thunk for [defs_silver:compiler:extension:strategyattr:forward] */ public final Object eval() { return new PqNameAttrOccur(Thunk.transformUndecorate(context.childDecoratedLazy(0))); } }), new Thunk(new Thunk.Evaluable() { /* Generating lazy thunk for [defs_silver:compiler:extension:strategyattr:forward] */ public final Object eval() { return ((NStrategyExpr) Pnew.invoke(new OriginContext(context.undecorate(), null), context)).getAnno_silver_compiler_extension_strategyattr_genName(); } }), new Thunk(new Thunk.Evaluable() { /* Generating lazy thunk for [defs_silver:compiler:extension:strategyattr:forward] */ public final Object eval() { return ((NStrategyExpr) Pnew.invoke(new OriginContext(context.undecorate(), null), context)).getAnno_silver_core_location(); } }));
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
		return "silver:compiler:extension:strategyattr:nameRef";
	}

	/**
	 * Unifies the forced child's runtime type with `QName`. A mismatch throws
	 * `SilverInternalError`, and any `SilverException` is rewrapped in a `TraceException` that
	 * names the child. This forces the child as a side effect.
	 */
	public final TypeRep getType() {
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:QName"), Reflection.getType(this.getChild_id())))
				throw new SilverInternalError("Unification failed.");
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of child 'id' of production 'silver:compiler:extension:strategyattr:nameRef'", e);
		}
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
	}

	/**
	 * Must run before any `nameRef` node is decorated, because until then the static tables hold
	 * nulls and attributes fall through to the forward. Each equation reads child 0 through the
	 * `context` it is given, so one set of equations serves every instance.
	 */
	static void initProductionAttributeDefinitions() {
		// `unparse` is just the child `QName`'s own unparse, with nothing added around it.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() { public final Object eval(final DecoratedNode context) { final OriginContext originCtx = context.originCtx; return (StringCatter) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName); } };
		// The collection attribute object is created only if the slot is empty, so an existing
		// object that contributions may already be attached to is kept. Its base value is then set
		// to the list monoid's `mempty`, which is the empty list, so this production adds no
		// lifted strategies of its own.
		if (synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null)
			synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedStrategies(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) { final OriginContext originCtx = context.originCtx; return (ConsCell) new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty(); } });
		// Always yields `just`, never `nothing`. If the name is found in `recVarNameEnv`, the
		// mapped string is used; otherwise the name itself is used. For example, with the env
		// holding `"s" -> "s_rec"`, the name `s` gives `just("s_rec")`, while an unlisted name `t`
		// gives `just("t")`.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() { public final Object eval(final DecoratedNode context) { final OriginContext originCtx = context.originCtx; return new Pjust(new Thunk(new Thunk.Evaluable() { /* Generating lazy thunk for [defs_silver:compiler:extension:strategyattr:attrRefName] */ public final Object eval() { return (StringCatter) PfromMaybe.invoke(new OriginContext(context.undecorate(), null), context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new Thunk(new Thunk.Evaluable() { /* Generating lazy thunk for [defs_silver:compiler:extension:strategyattr:attrRefName> from] */ public final Object eval() { return (Object) Plookup.invoke(new OriginContext(context.undecorate(), null), new Isilver_core_Eq_String(), context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_recVarNameEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr)); } })); } })); } };
		// A bare name reference is never treated as the identity or the failing strategy, so both
		// flags are constant false.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isId__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() { public final Object eval(final DecoratedNode context) { final OriginContext originCtx = context.originCtx; return false; } };
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isFail__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() { public final Object eval(final DecoratedNode context) { final OriginContext originCtx = context.originCtx; return false; } };
		// Looks the name up in `recVarTotalNoEnvEnv` and defaults to false when it is absent. A
		// name that is not a recursion variable is therefore never counted as total by this
		// attribute, since it cannot consult the attribute environment.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotalNoEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() { public final Object eval(final DecoratedNode context) { final OriginContext originCtx = context.originCtx; return (Boolean) PfromMaybe.invoke(new OriginContext(context.undecorate(), null), (Boolean) false, new Thunk(new Thunk.Evaluable() { /* Generating lazy thunk for [defs_silver:compiler:extension:strategyattr:isTotalNoEnv] */ public final Object eval() { return (Object) Plookup.invoke(new OriginContext(context.undecorate(), null), new Isilver_core_Eq_String(), context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_recVarTotalNoEnvEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr)); } })); } };
		// Exposes the declaration found by the child's `lookupAttribute`, which is the same lookup
		// whose `errors` the forward inspects.
		localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_885_2_attrDcl__ON__silver_compiler_extension_strategyattr_nameRef] = new Lazy() { public final Object eval(final DecoratedNode context) { final OriginContext originCtx = context.originCtx; return (NAttributeDclInfo) ((DecoratedNode) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup); } };
	}

	/**
	 * A single shared instance that the runtime uses to reify, construct and describe this
	 * production without needing a node.
	 */
	public static final RTTIManager.Prodleton<PnameRef> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PnameRef> {

		/**
		 * Checks run in order: the requested result type must unify with `StrategyExpr`, there
		 * must be exactly one child AST, and the annotation names must equal the expected array
		 * exactly, with the same order and count. Only after these checks are the child and
		 * annotations reified.
		 */
		public PnameRef reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			TypeRep givenType;
			int genNameIndex = 0;
			int locationIndex = 1;

			// `unify` can bind type variables in `resultType`, so a polymorphic request is
			// resolved to `StrategyExpr` by this step.
			givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
			if (!TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:nameRef AST.");
			if (childASTs.length != 1)
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:nameRef expected 1 child(ren), but got " + childASTs.length + ".");
			// `Arrays.equals` makes order significant, so `location` before `genName` is rejected
			// even though both names are present. This order is what lets the fixed indices 0 and
			// 1 above address the annotation ASTs.
			String[] expectedAnnotationNames = { "silver:compiler:extension:strategyattr:genName", "silver:core:location" };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:nameRef expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			// A child failure is rethrown as `ChildReifyTraceException` naming child `id`, so the
			// caller learns which part of the AST failed to reify.
			Object c_id = null;
			try {
				c_id = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:nameRef", "id", 1, 0, e);
			}
			// The two annotations are reified as `String` and `Location` respectively, and each
			// failure is wrapped with the annotation's full name.
			Object anno_silver_compiler_extension_strategyattr_genName = null;
			try {
				anno_silver_compiler_extension_strategyattr_genName = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[genNameIndex]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:nameRef", "silver:compiler:extension:strategyattr:genName", e);
			}
			Object anno_silver_core_location = null;
			try {
				anno_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[locationIndex]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:nameRef", "silver:core:location", e);
			}
			return new PnameRef(c_id, anno_silver_compiler_extension_strategyattr_genName, anno_silver_core_location);
		}

		/**
		 * Does no type or length checks. It expects `children[0]` to be the `QName` and `annos` to
		 * hold `genName` then `location`. Arrays that are too short throw
		 * `ArrayIndexOutOfBoundsException`.
		 */
		public PnameRef constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_id = children[counter];
			counter++;

			// The counter restarts at 0 because children and annotations are separate arrays, each
			// indexed from its own start.
			counter = 0;
			final Object anno_silver_compiler_extension_strategyattr_genName = annos[counter];
			counter++;
			final Object anno_silver_core_location = annos[counter];
			counter++;

			return new PnameRef(c_id, anno_silver_compiler_extension_strategyattr_genName, anno_silver_core_location);
		}

		public String getName() {
			return "silver:compiler:extension:strategyattr:nameRef";
		}

		public RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
			return NStrategyExpr.nonterminalton;
		}

		public String getTypeUnparse() {
			return "top::StrategyExpr ::= id::QName ";
		}

		public int getChildCount() {
			return 1;
		}

		public int getAnnoCount() {
			return 2;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

	}

	/**
	 * Returns the shared static `prodleton`, so every instance reports the same descriptor.
	 */
	public RTTIManager.Prodleton<PnameRef> getProdleton() {
		return prodleton;
	}

	/**
	 * Lets generic code build `nameRef` nodes through `NodeFactory<NStrategyExpr>` without naming
	 * this class.
	 */
	public static final NodeFactory<NStrategyExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NStrategyExpr> {
		/**
		 * `originCtx` is ignored, and the annotations are taken positionally in the order
		 * `genName`, `location`, matching `getType` below.
		 */
		public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PnameRef(children[0], annotations[0], annotations[1]);
		}

		public final AppTypeRep getType() {
			// Describes a function with one positional argument (`QName`) and the named arguments
			// `genName` (`String`) and `location` (`Location`), which returns `StrategyExpr`. Each
			// `AppTypeRep` layer applies the next type in that order.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "genName", "location" }), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
		}

		public final String toString() {
			return "silver:compiler:extension:strategyattr:nameRef";
		}
	}

}
