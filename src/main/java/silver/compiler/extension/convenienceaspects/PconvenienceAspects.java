/*
 * Implements one aspect declaration over a list of match rules by forwarding to a sequence of
 * ordinary aspect declarations, one per group of rules. Local attributes form a pipeline. The
 * rules of ml are listed and cut after the first rule accepted by isWildcardMatchRule (the
 * wildcard rule below). The rest are grouped with eqHeadPatternMatchRule, and each group gets one
 * extra rule built from the wildcard rule. Each group then goes to extractAspectAgDclFromRuleList
 * with attr, aspectLHS, eqKind and the inherited env. The declaration halves of those results are
 * chained with consAGDcls and become the forward. The message halves, plus a warning for rules
 * after the wildcard and the forward's errors minus overlap errors located at these rules, make up
 * errors.
 */
package silver.compiler.extension.convenienceaspects;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.PatternLazy;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NQNameAttrOccur;
import silver.compiler.definition.core.PconsAGDcls;
import silver.compiler.definition.core.PmakeAppendAGDclOfAGDcls;
import silver.compiler.definition.core.PnilAGDcls;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.env.CAmoduleNames;
import silver.compiler.extension.patternmatching.NMRuleList;
import silver.compiler.extension.patternmatching.NMatchRule;
import silver.compiler.extension.patternmatching.NPatternList;
import silver.compiler.extension.patternmatching.PmatchRule_c;
import silver.compiler.extension.patternmatching.PpatternList_more;
import silver.compiler.extension.patternmatching.PpatternList_one;
import silver.compiler.extension.patternmatching.PprodAppPattern;
import silver.compiler.extension.patternmatching.TArrow_kwd;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Eq_silver_core_Location;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.NOriginNote;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Pcontains;
import silver.core.PdropWhile;
import silver.core.Perror;
import silver.core.Pfilter;
import silver.core.Pfoldr;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.PgroupBy;
import silver.core.Phead;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ptail;
import silver.langutil.CAerrors;
import silver.langutil.NMessage;
import silver.langutil.Perr;
import silver.langutil.PgetParsedOriginLocationOrFallback;
import silver.langutil.PlogicalLocationFromOrigin;
import silver.langutil.PwrnFromOrigin;

/**
 * Node for one such declaration. Children are kept as raw objects, possibly unevaluated thunks,
 * until a getter demands them. All attribute equations live in static tables shared by every
 * instance and filled once by initProductionAttributeDefinitions.
 */
public final class PconvenienceAspects extends NAGDcl {
// attr::QNameAttrOccur aspectLHS::Decorated ConvAspectLHS eqKind::ConvenienceAspectEquationKind ml::MRuleList 

	public static final int i_attr = 0;
	/**
	 * Child positions used by isChildDecorable, getChild, getChildLazy and the
	 * childInheritedAttributes table; they must agree with childNames, childTypes and the
	 * constructor's argument order.
	 */
	public static final int i_aspectLHS = 1;
	public static final int i_eqKind = 2;
	public static final int i_ml = 3;

	/**
	 * Child names and types in position order for reflection; the aspectLHS entry is null, and
	 * that child's Decorated ConvAspectLHS type appears instead in Factory.getType and in the
	 * Prodleton's reify.
	 */
	public static final String childNames[] = {"attr", "aspectLHS", "eqKind", "ml"};
	public static final String childTypes[] = {"silver:compiler:definition:core:QNameAttrOccur",
		null,
		"silver:compiler:extension:convenienceaspects:ConvenienceAspectEquationKind",
		"silver:compiler:extension:patternmatching:MRuleList"};

	/**
	 * Local attribute count from Init; it sizes every per-local table below, and the Init
	 * constants used in initProductionAttributeDefinitions are the indexes into them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenienceaspects_convenienceAspects;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Equation tables indexed by attribute number; getSynthesized, getLocal, getLocalDecSite and
	 * the like only read these arrays, so an index with no equation set simply yields null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Indexed by child position; slot 1 is never allocated in the static block because aspectLHS
	 * is not decorated by this node, as isChildDecorable reports.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Inherited equations for the forward tree; initProductionAttributeDefinitions puts none in
	 * this array.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Each array is sized by that child's own nonterminal inherited-attribute count, so an
		// index into it is an inherited attribute number of QNameAttrOccur,
		// ConvenienceAspectEquationKind or MRuleList.
		childInheritedAttributes[0] = new common.Lazy[NQNameAttrOccur.num_inh_attrs];
		childInheritedAttributes[2] = new common.Lazy[NConvenienceAspectEquationKind.num_inh_attrs];
		childInheritedAttributes[3] = new common.Lazy[NMRuleList.num_inh_attrs];
	}

	/* Uninitialized child storage */
	private java.lang.Object child_attr;
	/**
	 * Each field starts as whatever the constructor got, a value or a thunk; the typed getters
	 * overwrite it with the demanded value on first access.
	 */
	private java.lang.Object child_aspectLHS;
	private java.lang.Object child_eqKind;
	private java.lang.Object child_ml;

	/**
	 * Primary constructor; the shorter ones pass a null origin and/or false for
	 * isUniqueInvocation. Children are stored without evaluation, so building a node never forces
	 * a child thunk.
	 */
	public PconvenienceAspects(final NOriginInfo origin, final boolean isUniqueInvocation, final java.lang.Object c_attr, final java.lang.Object c_aspectLHS, final java.lang.Object c_eqKind, final java.lang.Object c_ml) {
		super(origin, isUniqueInvocation);
		this.child_attr = c_attr;
		this.child_aspectLHS = c_aspectLHS;
		this.child_eqKind = c_eqKind;
		this.child_ml = c_ml;
	}

	public PconvenienceAspects(final NOriginInfo origin, final java.lang.Object c_attr, final java.lang.Object c_aspectLHS, final java.lang.Object c_eqKind, final java.lang.Object c_ml) {
		this(origin, false, c_attr, c_aspectLHS, c_eqKind, c_ml);
	}

	public PconvenienceAspects(final boolean isUniqueInvocation, final java.lang.Object c_attr, final java.lang.Object c_aspectLHS, final java.lang.Object c_eqKind, final java.lang.Object c_ml) {
		this(null, isUniqueInvocation, c_attr, c_aspectLHS, c_eqKind, c_ml);
	}

	public PconvenienceAspects(final java.lang.Object c_attr, final java.lang.Object c_aspectLHS, final java.lang.Object c_eqKind, final java.lang.Object c_ml) {
		this(null, c_attr, c_aspectLHS, c_eqKind, c_ml);
	}

	/**
	 * Demands the attr child and stores the result back in the field, so a thunk runs at most once
	 * through this getter and later calls get the cached node; the other three getters work the
	 * same way.
	 */
	public final silver.compiler.definition.core.NQNameAttrOccur getChild_attr() {
		final silver.compiler.definition.core.NQNameAttrOccur result = (silver.compiler.definition.core.NQNameAttrOccur) common.Util.demand(this.child_attr);
		this.child_attr = result;
		return result;
	}

	/**
	 * Typed as DecoratedNode rather than a nonterminal because this child is given already
	 * decorated; the cast fails if the stored value demands to anything else.
	 */
	public final common.DecoratedNode getChild_aspectLHS() {
		final common.DecoratedNode result = (common.DecoratedNode) common.Util.demand(this.child_aspectLHS);
		this.child_aspectLHS = result;
		return result;
	}

	public final silver.compiler.extension.convenienceaspects.NConvenienceAspectEquationKind getChild_eqKind() {
		final silver.compiler.extension.convenienceaspects.NConvenienceAspectEquationKind result = (silver.compiler.extension.convenienceaspects.NConvenienceAspectEquationKind) common.Util.demand(this.child_eqKind);
		this.child_eqKind = result;
		return result;
	}

	public final silver.compiler.extension.patternmatching.NMRuleList getChild_ml() {
		final silver.compiler.extension.patternmatching.NMRuleList result = (silver.compiler.extension.patternmatching.NMRuleList) common.Util.demand(this.child_ml);
		this.child_ml = result;
		return result;
	}

	/**
	 * Only aspectLHS answers false, since it arrives decorated and must not be decorated again by
	 * the runtime; indexes outside 0..3 also give false.
	 */
	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
			case i_attr: return true;
			case i_aspectLHS: return false;
			case i_eqKind: return true;
			case i_ml: return true;
			default: return false;
		}
	}

	/**
	 * Forces the child through its typed getter, which also caches it; indexes outside 0..3 give
	 * null.
	 */
	@Override
	public java.lang.Object getChild(final int i) {
		switch (i) {
			case 0: return this.getChild_attr();
			case 1: return this.getChild_aspectLHS();
			case 2: return this.getChild_eqKind();
			case 3: return this.getChild_ml();
			default: return null;
		}
	}

	/**
	 * Returns the stored field without forcing it, so a caller can pass a child along still lazy.
	 */
	@Override
	public java.lang.Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_attr;
			case 1: return this.child_aspectLHS;
			case 2: return this.child_eqKind;
			case 3: return this.child_ml;
			default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index gives null.
	 */
	public common.Lazy getChildDecSite(final int i) {
		switch (i) {
			default: return null;
		}
	}

	/**
	 * Four children, matching childNames, getChildCount and the checks in reify.
	 */
	@Override
	public final int getNumberOfChildren() {
		return 4;
	}

	public common.Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}

	public common.Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}

	public common.Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	/**
	 * Rebuilds an undecorated node from a decorated one: attr, eqKind and ml are taken back
	 * undecorated, while aspectLHS is taken decorated to keep its Decorated child type. The origin
	 * is carried over unchanged.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PconvenienceAspects(this.origin, context.childUndecoratedLazy(0), context.childDecoratedLazy(1), context.childUndecoratedLazy(2), context.childUndecoratedLazy(3));
	}

	/**
	 * Every instance forwards; evalForward supplies the tree and the errors base reads that
	 * forward's errors.
	 */
	@Override
	public boolean hasForward() {
		return true;
	}

	/**
	 * The forward is makeAppendAGDclOfAGDcls applied lazily to the combinedAspectDcls local, the
	 * consAGDcls chain of all per-group aspect declarations. duplicateForForwarding then marks the
	 * result as the forward of this node, tagged with the equation's source position.
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		final common.Node forwardResult = (common.Node) PmakeAppendAGDclOfAGDcls.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_convenienceaspects_AbstractSyntax_sv_502_21_combinedAspectDcls__ON__silver_compiler_extension_convenienceaspects_convenienceAspects));
		return forwardResult.duplicateForForwarding(context.getNode(), "AbstractSyntax.sv:531:14");
	}

	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}

	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}

	public common.Lazy getLocal(final int i) {
		return localAttributes[i];
	}

	public common.Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:convenienceaspects:convenienceAspects";
	}

	/**
	 * Copies this node with fresh origin info. With a redex, the origin records both this node and
	 * the redex. Without one, it records only this node. attr, eqKind and ml are forced and
	 * duplicated with the same notes, while the raw aspectLHS field is passed on as is without
	 * duplicate.
	 */
	@Override
	public NAGDcl duplicate(final common.Node redex, final common.ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, java.lang.Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, java.lang.Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PconvenienceAspects(oi, this.isUnique, this.getChild_attr().duplicate(null, notes), this.child_aspectLHS, this.getChild_eqKind().duplicate(null, notes), this.getChild_ml().duplicate(null, notes));
	}

	/**
	 * Shares all four raw children with this node and swaps only the origin; no child is forced.
	 */
	@Override
	public NAGDcl updateOriginInfo(final NOriginInfo oi) {
		return new PconvenienceAspects(oi, this.isUnique, this.child_attr, this.child_aspectLHS, this.child_eqKind, this.child_ml);
	}

	/**
	 * The type is the AGDcl nonterminal for every instance, independent of the children.
	 */
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	/**
	 * Fills the static equation tables once for the production. The moduleNames and errors
	 * collection objects are created only when their slot is still empty, so pieces or a base set
	 * earlier are never lost. Plain locals and unparse are assigned directly. Each local reads
	 * others lazily through localAsIsLazy by Init index, so the pipeline order comes from those
	 * reads, not from the order of these assignments. Each Lazy also reports, through
	 * getSourceLocation, the span of the equation it implements.
	 */
	static void initProductionAttributeDefinitions() {
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] == null) {
			// moduleNames contributes nothing of its own here: the base set below is the empty
			// list.
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] = new CAmoduleNames(silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl])
		.setBase(new common.Lazy() { public final java.lang.Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return common.ConsCell.nil;
		} public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/convenienceaspects/AbstractSyntax.sv"), java.lang.Integer.valueOf(442), java.lang.Integer.valueOf(21), java.lang.Integer.valueOf(442), java.lang.Integer.valueOf(23), java.lang.Integer.valueOf(18005), java.lang.Integer.valueOf(18007)); }});
		// unparse rebuilds the surface text. With parts A, L, K and M from attr, aspectLHS, eqKind
		// and ml, it gives "aspect A on L K of |M end". The String appends nest right to left
		// inside thunks, so each part is computed only when the append reaches it. aspectLHS is
		// read as is because it is already decorated, while the other three are read from their
		// decorated children.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new common.Lazy() { public final java.lang.Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("aspect "), new common.Thunk(new common.Thunk.Evaluable<java.lang.Object>() { public java.lang.Object eval() {
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(),null), new Object[] {context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur), new common.Thunk(new common.Thunk.Evaluable<java.lang.Object>() { public java.lang.Object eval() {
					return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(),null), new Object[] {new common.StringCatter(" on "), new common.Thunk(new common.Thunk.Evaluable<java.lang.Object>() { public java.lang.Object eval() {
						return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(),null), new Object[] {context.childAsIsSynthesizedLazy(1, silver.compiler.extension.convenienceaspects.Init.silver_langutil_unparse__ON__silver_compiler_extension_convenienceaspects_ConvAspectLHS), new common.Thunk(new common.Thunk.Evaluable<java.lang.Object>() { public java.lang.Object eval() {
							return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(),null), new Object[] {new common.StringCatter(" "), new common.Thunk(new common.Thunk.Evaluable<java.lang.Object>() { public java.lang.Object eval() {
								return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(),null), new Object[] {context.childDecoratedSynthesizedLazy(2, silver.compiler.extension.convenienceaspects.Init.silver_langutil_unparse__ON__silver_compiler_extension_convenienceaspects_ConvenienceAspectEquationKind), new common.Thunk(new common.Thunk.Evaluable<java.lang.Object>() { public java.lang.Object eval() {
									return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(),null), new Object[] {new common.StringCatter(" of |"), new common.Thunk(new common.Thunk.Evaluable<java.lang.Object>() { public java.lang.Object eval() {
										return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(),null), new Object[] {context.childDecoratedSynthesizedLazy(3, silver.compiler.extension.patternmatching.Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_MRuleList), new common.StringCatter(" end")}, null);
									}})}, null);
								}})}, null);
							}})}, null);
						}})}, null);
					}})}, null);
				}})}, null);
			}})}, null); }
public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/convenienceaspects/AbstractSyntax.sv"), java.lang.Integer.valueOf(443), java.lang.Integer.valueOf(16), java.lang.Integer.valueOf(443), java.lang.Integer.valueOf(132), java.lang.Integer.valueOf(18025), java.lang.Integer.valueOf(18141)); }};
		// mList comes from collectMatchRulesfromMRuleList on the undecorated ml with an empty
		// starting list, then reversed. Every later local and the errors base read this order.
		localAttributes[Init.silver_compiler_extension_convenienceaspects_AbstractSyntax_sv_447_8_mList__ON__silver_compiler_extension_convenienceaspects_convenienceAspects] = new common.Lazy() { public final java.lang.Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return silver.core.Preverse.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<java.lang.Object>() { public java.lang.Object eval() {
				return silver.compiler.extension.convenienceaspects.PcollectMatchRulesfromMRuleList.invoke(new common.OriginContext(context.getNode(), null), common.Thunk.transformUndecorate(context.childDecoratedLazy(3), new common.OriginContext(context.getNode(), null)), common.ConsCell.nil);
			}}));
		} public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/convenienceaspects/AbstractSyntax.sv"), java.lang.Integer.valueOf(447), java.lang.Integer.valueOf(29), java.lang.Integer.valueOf(447), java.lang.Integer.valueOf(76), java.lang.Integer.valueOf(18277), java.lang.Integer.valueOf(18324)); }};
		// mListUpToFirstWildcard is a right fold that keeps the rules up to and including the
		// wildcard rule. A wildcard rule replaces the accumulated tail with itself alone. For [A,
		// B, W, C] with only W a wildcard, the fold goes [C], then [W], then [B, W], then [A, B,
		// W]. With no wildcard rule the whole list is kept, and an empty mList gives [].
		localAttributes[Init.silver_compiler_extension_convenienceaspects_AbstractSyntax_sv_448_8_mListUpToFirstWildcard__ON__silver_compiler_extension_convenienceaspects_convenienceAspects] = new common.Lazy() { public final java.lang.Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return Util.uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null), new NodeFactory<ConsCell>() { public final ConsCell invoke(final OriginContext originCtx, final Object[] lambda_96214_args, final Object[] namedArgs) { return !PisWildcardMatchRule.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() { public Object eval() { return Util.demandIndex(lambda_96214_args, 0); }})).booleanValue() ? new ConsCell(new Thunk(new Thunk.Evaluable<Object>() { public Object eval() { return Util.demandIndex(lambda_96214_args, 0); }}), new Thunk(new Thunk.Evaluable<Object>() { public Object eval() { return Util.demandIndex(lambda_96214_args, 1); }})) : new ConsCell(new Thunk(new Thunk.Evaluable<Object>() { public Object eval() { return Util.demandIndex(lambda_96214_args, 0); }}), ConsCell.nil); }public final TypeRep getType() {return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule")));}public final String toString() { return "lambda at silver:compiler:extension:convenienceaspects:AbstractSyntax.sv:449:10"; }}, ConsCell.nil, context.localAsIsLazy(Init.silver_compiler_extension_convenienceaspects_AbstractSyntax_sv_447_8_mList__ON__silver_compiler_extension_convenienceaspects_convenienceAspects)));
		} public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/convenienceaspects/AbstractSyntax.sv"), java.lang.Integer.valueOf(449), java.lang.Integer.valueOf(4), java.lang.Integer.valueOf(452), java.lang.Integer.valueOf(12), java.lang.Integer.valueOf(18376), java.lang.Integer.valueOf(18509)); }};
		// mListWildcardAndAfter: dropWhile skips rules isWildcardMatchRule rejects, so the list
		// starts at the wildcard rule, [W, C] in the example above, and is [] when there is none.
		localAttributes[Init.silver_compiler_extension_convenienceaspects_AbstractSyntax_sv_453_8_mListWildcardAndAfter__ON__silver_compiler_extension_convenienceaspects_convenienceAspects] = new common.Lazy() { public final java.lang.Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return PdropWhile.invoke(new OriginContext(context.getNode(), null), new NodeFactory<Boolean>() { public final Boolean invoke(final OriginContext originCtx, final Object[] lambda_96215_args, final Object[] namedArgs) { return !PisWildcardMatchRule.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() { public Object eval() { return Util.demandIndex(lambda_96215_args, 0); }})); }public final TypeRep getType() {return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule")), new BaseTypeRep("Boolean"));}public final String toString() { return "lambda at silver:compiler:extension:convenienceaspects:AbstractSyntax.sv:454:14"; }}, context.localAsIsLazy(Init.silver_compiler_extension_convenienceaspects_AbstractSyntax_sv_447_8_mList__ON__silver_compiler_extension_convenienceaspects_convenienceAspects));
		} public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/convenienceaspects/AbstractSyntax.sv"), java.lang.Integer.valueOf(454), java.lang.Integer.valueOf(4), java.lang.Integer.valueOf(454), java.lang.Integer.valueOf(69), java.lang.Integer.valueOf(18560), java.lang.Integer.valueOf(18625)); }};
		// mListAfterWildcard is the rules behind the wildcard rule, [C] in the example. The null
		// test keeps tail from being called on an empty list, so with no wildcard rule the result
		// is [].
		localAttributes[Init.silver_compiler_extension_convenienceaspects_AbstractSyntax_sv_455_8_mListAfterWildcard__ON__silver_compiler_extension_convenienceaspects_convenienceAspects] = new common.Lazy() { public final java.lang.Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return Pnull.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_convenienceaspects_AbstractSyntax_sv_453_8_mListWildcardAndAfter__ON__silver_compiler_extension_convenienceaspects_convenienceAspects)).booleanValue() ? ConsCell.nil : Ptail.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_convenienceaspects_AbstractSyntax_sv_453_8_mListWildcardAndAfter__ON__silver_compiler_extension_convenienceaspects_convenienceAspects));
		} public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/convenienceaspects/AbstractSyntax.sv"), java.lang.Integer.valueOf(456), java.lang.Integer.valueOf(4), java.lang.Integer.valueOf(456), java.lang.Integer.valueOf(75), java.lang.Integer.valueOf(18673), java.lang.Integer.valueOf(18744)); }};
		// groupedMRules splits mListUpToFirstWildcard into groups, using eqHeadPatternMatchRule as
		// the equality test between rules. The wildcard rule is part of that input, so it also
		// sits in one of the groups.
		localAttributes[Init.silver_compiler_extension_convenienceaspects_AbstractSyntax_sv_459_8_groupedMRules__ON__silver_compiler_extension_convenienceaspects_convenienceAspects] = new common.Lazy() { public final java.lang.Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return PgroupBy.invoke(new OriginContext(context.getNode(), null), PeqHeadPatternMatchRule.factory, context.localAsIsLazy(Init.silver_compiler_extension_convenienceaspects_AbstractSyntax_sv_448_8_mListUpToFirstWildcard__ON__silver_compiler_extension_convenienceaspects_convenienceAspects));
		} public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/convenienceaspects/AbstractSyntax.sv"), java.lang.Integer.valueOf(459), java.lang.Integer.valueOf(39), java.lang.Integer.valueOf(459), java.lang.Integer.valueOf(94), java.lang.Integer.valueOf(18892), java.lang.Integer.valueOf(18947)); }};
		// groupedMRulesWithExtraWildcards takes one of two paths. With a wildcard rule, each group
		// gets a new last rule. Its pattern is the group head's production applied to
		// makeWildcardsFromMatchRule of the group's first rule. Its right-hand side is
		// makeWildcardExprFromPatternList of the wildcard rule's pattern list, aspectLHS and
		// expression. Without a wildcard rule the groups are kept as they are.
		localAttributes[Init.silver_compiler_extension_convenienceaspects_AbstractSyntax_sv_462_8_groupedMRulesWithExtraWildcards__ON__silver_compiler_extension_convenienceaspects_convenienceAspects] = new common.Lazy() { public final java.lang.Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
				// Scrutinee for the outer match: the wildcard rule followed by the ignored rules.
				final Thunk<ConsCell> __SV_LOCAL_60409___match_expr_60410 = new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
					return (ConsCell) context.localAsIs(Init.silver_compiler_extension_convenienceaspects_AbstractSyntax_sv_453_8_mListWildcardAndAfter__ON__silver_compiler_extension_convenienceaspects_convenienceAspects);
				}});
				return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
					// Outer failure continuation, raising a pattern-match error if neither the
					// cons branch nor the empty branch below applies.
					final Thunk<ConsCell> __SV_LOCAL_60413___match_fail_60414 = new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
						return (ConsCell) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:convenienceaspects:AbstractSyntax.sv:463:4\n")));
					}});
					// A PatternLazy is a matcher: eval receives the context and the scrutinee and
					// returns the value of the branch that applies. A non-empty list binds its
					// head as firstRule and its tail lazily; the empty list is handled after this
					// if.
					return new PatternLazy<ConsCell, ConsCell>() { public final ConsCell eval(final DecoratedNode context, ConsCell scrutineeIter) {
						ConsCell scrutinee = scrutineeIter;
						if (!scrutineeIter.nil()) {
							// firstRule is the wildcard rule, because the scrutinee begins with
							// it.
							final Thunk<NMatchRule> __SV_LOCAL_60419___sv_pv_60420_firstRule = new Thunk(new Thunk.Evaluable<NMatchRule>() { public NMatchRule eval() {
								return (NMatchRule) scrutinee.head();
							}});
							final Thunk<ConsCell> __SV_LOCAL_60421___sv_tmp_pv_60422 = new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
								return scrutinee.tail();
							}});
							return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
								// Each match_fail thunk just evaluates the enclosing one, so a
								// mismatch at any depth ends in the failure handler chosen by the
								// nearest enclosing match.
								final Thunk<ConsCell> __SV_LOCAL_60417___match_fail_60418 = new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
									return (ConsCell) __SV_LOCAL_60413___match_fail_60414.eval();
								}});
								return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
									new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
										return (ConsCell) __SV_LOCAL_60417___match_fail_60418.eval();
									}});
									return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
										// firstRule is demanded here and decorated below so it can
										// be tested against matchRule_c.
										final Thunk<NMatchRule> __SV_LOCAL_60425___match_expr_60426 = new Thunk(new Thunk.Evaluable<NMatchRule>() { public NMatchRule eval() {
											return (NMatchRule) new Thunk(new Thunk.Evaluable<NMatchRule>() { public NMatchRule eval() {
												final Thunk<NMatchRule> __SV_LOCAL_60427_firstRule = new Thunk(new Thunk.Evaluable<NMatchRule>() { public NMatchRule eval() {
													return (NMatchRule) __SV_LOCAL_60419___sv_pv_60420_firstRule.eval();
												}});
												return (NMatchRule) __SV_LOCAL_60427_firstRule.eval();
											}}).eval();
										}});
										return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
											// Failure for the matchRule_c test on firstRule. It
											// falls back to groupedMRules with no extra rules.
											final Thunk<ConsCell> __SV_LOCAL_60424___match_fail_60423 = new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
												return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
													new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
														return (ConsCell) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:convenienceaspects:AbstractSyntax.sv:463:4\n")));
													}});
													return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
														new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
															return (ConsCell) __SV_LOCAL_60421___sv_tmp_pv_60422.eval();
														}});
														return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
															new Thunk(new Thunk.Evaluable<NMatchRule>() { public NMatchRule eval() {
																return (NMatchRule) __SV_LOCAL_60419___sv_pv_60420_firstRule.eval();
															}});
															return (ConsCell) context.localAsIs(Init.silver_compiler_extension_convenienceaspects_AbstractSyntax_sv_459_8_groupedMRules__ON__silver_compiler_extension_convenienceaspects_convenienceAspects);
														}}).eval();
													}}).eval();
												}}).eval();
											}});
											// Matches a decorated node against one production. If
											// the node is another production that forwards, the
											// loop retries on its forward, so a rule forwarding to
											// matchRule_c still matches. A node without a forward
											// goes to the failure thunk. Every decorated matcher
											// below uses this same loop.
											return new PatternLazy<DecoratedNode, ConsCell>() { public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
												while (true) {
													DecoratedNode scrutinee = scrutineeIter;
													final Node scrutineeNode = scrutinee.getNode();
													if (scrutineeNode instanceof PmatchRule_c) {
														// patList and e are the wildcard rule's pattern list
														// and right-hand side. Every group's extra rule uses
														// both through makeWildcardExprFromPatternList.
														final Thunk<DecoratedNode> __SV_LOCAL___pv60446___sv_pv_60447_patList = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public DecoratedNode eval() {
															return scrutinee.childDecorated(0);
														}});
														new Thunk(new Thunk.Evaluable<TArrow_kwd>() { public TArrow_kwd eval() {
															return (TArrow_kwd) scrutinee.childAsIs(1);
														}});
														final Thunk<DecoratedNode> __SV_LOCAL___pv60450___sv_pv_60451_e = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public DecoratedNode eval() {
															return scrutinee.childDecorated(2);
														}});
														return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
															final Thunk<ConsCell> __SV_LOCAL_60444___match_fail_60445 = new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																return (ConsCell) __SV_LOCAL_60424___match_fail_60423.eval();
															}});
															return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																final Thunk<ConsCell> __SV_LOCAL_60442___match_fail_60443 = new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																	return (ConsCell) __SV_LOCAL_60444___match_fail_60445.eval();
																}});
																return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																	new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																		return (ConsCell) __SV_LOCAL_60442___match_fail_60443.eval();
																	}});
																	return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																		final Thunk<DecoratedNode> __SV_LOCAL_60439_e = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public DecoratedNode eval() {
																			return (DecoratedNode) __SV_LOCAL___pv60450___sv_pv_60451_e.eval();
																		}});
																		return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																			final Thunk<DecoratedNode> __SV_LOCAL_60438_patList = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public DecoratedNode eval() {
																				return (DecoratedNode) __SV_LOCAL___pv60446___sv_pv_60447_patList.eval();
																			}});
																			return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																				// firstRule is rebound here so each group's extra
																				// rule can take its logical location as the origin
																				// note of every node it builds.
																				final Thunk<NMatchRule> __SV_LOCAL_60437_firstRule = new Thunk(new Thunk.Evaluable<NMatchRule>() { public NMatchRule eval() {
																					return (NMatchRule) __SV_LOCAL_60419___sv_pv_60420_firstRule.eval();
																				}});
																				// Maps over groupedMRules, appending one rule at the
																				// end of each group. A group is returned unchanged
																				// when its first rule lacks the shape matched below.
																				// For a group [R1, R2] whose R1 starts with pattern
																				// p(x, y), the result is [R1, R2, p(ws) -> ex]. Here
																				// ws is makeWildcardsFromMatchRule of R1 and ex
																				// comes from the wildcard rule.
																				return (ConsCell) new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new NodeFactory<ConsCell>() {
																					public final ConsCell invoke(final OriginContext originCtx, final Object[] lambda_96216_args, final Object[] namedArgs) {
																						return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																							// The group being mapped; it is both the scrutinee
																							// here and the value returned on failure.
																							final Thunk<ConsCell> __SV_LOCAL_60471___match_expr_60472 = new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																								return (ConsCell) Util.demandIndex(lambda_96216_args, 0);
																							}});
																							return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																								// Group-level failure: the group itself is returned,
																								// so an empty group or one whose first rule has
																								// another shape passes through with no extra rule.
																								final Thunk<ConsCell> __SV_LOCAL_60463___match_fail_60462 = new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																									return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																										new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																											return (ConsCell) Util.uncheckedCast(Perror.invoke(new OriginContext(originCtx, new NOriginNote[]{PlogicalLocationFromOrigin.invoke(originCtx, __SV_LOCAL_60437_firstRule)}), new StringCatter("Error: pattern match failed at silver:compiler:extension:convenienceaspects:AbstractSyntax.sv:463:4\n")));
																										}});
																										return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																											final Thunk<ConsCell> __SV_LOCAL_60555_otherwise = new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																												return (ConsCell) __SV_LOCAL_60471___match_expr_60472.eval();
																											}});
																											return (ConsCell) __SV_LOCAL_60555_otherwise.eval();
																										}}).eval();
																									}}).eval();
																								}});
																								// Only the group's head is used; it is decorated
																								// with the current context at the call below so its
																								// children can be read.
																								return new PatternLazy<ConsCell, ConsCell>() { public final ConsCell eval(final DecoratedNode context, ConsCell scrutineeIter) {
																									ConsCell scrutinee = scrutineeIter;
																									if (!scrutineeIter.nil()) {
																										final Thunk<NMatchRule> __SV_LOCAL_60467___sv_tmp_pv_60468 = new Thunk(new Thunk.Evaluable<NMatchRule>() { public NMatchRule eval() {
																											return (NMatchRule) scrutinee.head();
																										}});
																										new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																											return scrutinee.tail();
																										}});
																										return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																											final Thunk<ConsCell> __SV_LOCAL_60466___match_fail_60465 = new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																												return (ConsCell) __SV_LOCAL_60463___match_fail_60462.eval();
																											}});
																											// Matches the group's head rule against matchRule_c,
																											// binding its arrow token for reuse in the new rule;
																											// its pattern list picks the branch that builds it.
																											return new PatternLazy<DecoratedNode, ConsCell>() { public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
																												while (true) {
																													DecoratedNode scrutinee = scrutineeIter;
																													final Node scrutineeNode = scrutinee.getNode();
																													if (scrutineeNode instanceof PmatchRule_c) {
																														final Thunk<DecoratedNode> __SV_LOCAL___pv60475___sv_tmp_pv_60476 = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public DecoratedNode eval() {
																															return scrutinee.childDecorated(0);
																														}});
																														final Thunk<TArrow_kwd> __SV_LOCAL___pv60477___sv_pv_60478_arrow = new Thunk(new Thunk.Evaluable<TArrow_kwd>() { public TArrow_kwd eval() {
																															return (TArrow_kwd) scrutinee.childAsIs(1);
																														}});
																														new Thunk(new Thunk.Evaluable<DecoratedNode>() { public DecoratedNode eval() {
																															return scrutinee.childDecorated(2);
																														}});
																														return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																															final Thunk<ConsCell> __SV_LOCAL_60474___match_fail_60473 = new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																																return (ConsCell) __SV_LOCAL_60466___match_fail_60465.eval();
																															}});
																															// Dispatches on the head rule's pattern list.
																															// patternList_more and patternList_one both lead to
																															// its first pattern, which must be a prodAppPattern
																															// whose name the new rule reuses.
																															return new PatternLazy<DecoratedNode, ConsCell>() { public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
																																while (true) {
																																	DecoratedNode scrutinee = scrutineeIter;
																																	final Node scrutineeNode = scrutinee.getNode();
																																	// Several patterns: only the first is inspected; the
																																	// comma and the remaining patterns take no part, and
																																	// the new rule always holds a single pattern.
																																	if (scrutineeNode instanceof PpatternList_more) {
																																		final Thunk<DecoratedNode> __SV_LOCAL___pv60516___sv_tmp_pv_60517 = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public DecoratedNode eval() {
																																			return scrutinee.childDecorated(0);
																																		}});
																																		new Thunk(new Thunk.Evaluable<TComma_t>() { public TComma_t eval() {
																																			return (TComma_t) scrutinee.childAsIs(1);
																																		}});
																																		new Thunk(new Thunk.Evaluable<DecoratedNode>() { public DecoratedNode eval() {
																																			return scrutinee.childDecorated(2);
																																		}});
																																		return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																																			final Thunk<ConsCell> __SV_LOCAL_60515___match_fail_60514 = new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																																				return (ConsCell) __SV_LOCAL_60474___match_fail_60473.eval();
																																			}});
																																			return new PatternLazy<DecoratedNode, ConsCell>() { public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
																																				while (true) {
																																					DecoratedNode scrutinee = scrutineeIter;
																																					final Node scrutineeNode = scrutinee.getNode();
																																					// The first pattern is a production application.
																																					// This branch reuses only its name and
																																					// wildcardPatternList, which is bound but not placed
																																					// in the new rule.
																																					if (scrutineeNode instanceof PprodAppPattern) {
																																						final Thunk<DecoratedNode> __SV_LOCAL___pv60545___sv_pv_60546_name = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public DecoratedNode eval() {
																																							return scrutinee.childDecorated(0);
																																						}});
																																						new Thunk(new Thunk.Evaluable<TLParen_t>() { public TLParen_t eval() {
																																							return (TLParen_t) scrutinee.childAsIs(1);
																																						}});
																																						final Thunk<DecoratedNode> __SV_LOCAL___pv60549___sv_pv_60550_wildcardPatternList = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public DecoratedNode eval() {
																																							return scrutinee.childDecorated(2);
																																						}});
																																						new Thunk(new Thunk.Evaluable<TRParen_t>() { public TRParen_t eval() {
																																							return (TRParen_t) scrutinee.childAsIs(3);
																																						}});
																																						return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																																							final Thunk<ConsCell> __SV_LOCAL_60543___match_fail_60544 = new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																																								return (ConsCell) __SV_LOCAL_60515___match_fail_60514.eval();
																																							}});
																																							return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																																								final Thunk<ConsCell> __SV_LOCAL_60541___match_fail_60542 = new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																																									return (ConsCell) __SV_LOCAL_60543___match_fail_60544.eval();
																																								}});
																																								return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																																									final Thunk<ConsCell> __SV_LOCAL_60539___match_fail_60540 = new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																																										return (ConsCell) __SV_LOCAL_60541___match_fail_60542.eval();
																																									}});
																																									return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																																										final Thunk<ConsCell> __SV_LOCAL_60537___match_fail_60538 = new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																																											return (ConsCell) __SV_LOCAL_60539___match_fail_60540.eval();
																																										}});
																																										return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																																											final Thunk<ConsCell> __SV_LOCAL_60535___match_fail_60536 = new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																																												return (ConsCell) __SV_LOCAL_60537___match_fail_60538.eval();
																																											}});
																																											return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																																												final Thunk<ConsCell> __SV_LOCAL_60533___match_fail_60534 = new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																																													return (ConsCell) __SV_LOCAL_60535___match_fail_60536.eval();
																																												}});
																																												return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																																													final Thunk<ConsCell> __SV_LOCAL_60531___match_fail_60532 = new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																																														return (ConsCell) __SV_LOCAL_60533___match_fail_60534.eval();
																																													}});
																																													return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																																														final Thunk<ConsCell> __SV_LOCAL_60529___match_fail_60530 = new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																																															return (ConsCell) __SV_LOCAL_60531___match_fail_60532.eval();
																																														}});
																																														return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																																															new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																																																return (ConsCell) __SV_LOCAL_60529___match_fail_60530.eval();
																																															}});
																																															return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																																																// The new rule reuses the head rule's arrow token.
																																																final Thunk<TArrow_kwd> __SV_LOCAL_60526_arrow = new Thunk(new Thunk.Evaluable<TArrow_kwd>() { public TArrow_kwd eval() {
																																																	return (TArrow_kwd) __SV_LOCAL___pv60477___sv_pv_60478_arrow.eval();
																																																}});
																																																return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																																																	new Thunk(new Thunk.Evaluable<DecoratedNode>() { public DecoratedNode eval() {
																																																		return (DecoratedNode) __SV_LOCAL___pv60549___sv_pv_60550_wildcardPatternList.eval();
																																																	}});
																																																	return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																																																		final Thunk<DecoratedNode> __SV_LOCAL_60524_name = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public DecoratedNode eval() {
																																																			return (DecoratedNode) __SV_LOCAL___pv60545___sv_pv_60546_name.eval();
																																																		}});
																																																		return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																																																			// Argument patterns for the new rule are
																																																			// makeWildcardsFromMatchRule applied to head of the
																																																			// group, that is, the group's first rule.
																																																			final Thunk<NPatternList> __SV_LOCAL_60523_wildcardPatternList = new Thunk(new Thunk.Evaluable<NPatternList>() { public NPatternList eval() {
																																																				return PmakeWildcardsFromMatchRule.invoke(new OriginContext(originCtx, new NOriginNote[]{PlogicalLocationFromOrigin.invoke(originCtx, __SV_LOCAL_60437_firstRule)}), new Thunk(new Thunk.Evaluable<Object>() { public Object eval() {
																																																					return Util.uncheckedCast(Phead.invoke(new OriginContext(originCtx, new NOriginNote[]{PlogicalLocationFromOrigin.invoke(originCtx, __SV_LOCAL_60437_firstRule)}), new Thunk(new Thunk.Evaluable<Object>() { public Object eval() {
																																																						return Util.demandIndex(lambda_96216_args, 0);
																																																					}})));
																																																				}}));
																																																			}});
																																																			return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																																																				// The new right-hand side is
																																																				// makeWildcardExprFromPatternList given the wildcard
																																																				// rule's undecorated pattern list, the as-is
																																																				// aspectLHS child and the wildcard rule's
																																																				// undecorated expression.
																																																				final Thunk<NExpr> __SV_LOCAL_60522_expr = new Thunk(new Thunk.Evaluable<NExpr>() { public NExpr eval() {
																																																					return PmakeWildcardExprFromPatternList.invoke(new OriginContext(originCtx, new NOriginNote[]{PlogicalLocationFromOrigin.invoke(originCtx, __SV_LOCAL_60437_firstRule)}), Thunk.transformUndecorate(__SV_LOCAL_60438_patList, new OriginContext(originCtx, new NOriginNote[]{PlogicalLocationFromOrigin.invoke(originCtx, __SV_LOCAL_60437_firstRule)})), context.childAsIsLazy(1), Thunk.transformUndecorate(__SV_LOCAL_60439_e, new OriginContext(originCtx, new NOriginNote[]{PlogicalLocationFromOrigin.invoke(originCtx, __SV_LOCAL_60437_firstRule)})));
																																																				}});
																																																				// Appends a one-element list to the group with the
																																																				// list semigroup's append. The element is
																																																				// matchRule_c(patternList_one(prodAppPattern(name,
																																																				// '(', wildcards, ')')), arrow, expr). Each
																																																				// constructed node gets a construction origin noted
																																																				// with the wildcard rule's logical location.
																																																				return (ConsCell) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(originCtx, new NOriginNote[]{PlogicalLocationFromOrigin.invoke(originCtx, __SV_LOCAL_60437_firstRule)}), new Object[] {new Thunk(new Thunk.Evaluable<Object>() { public Object eval() {
																																																					return Util.demandIndex(lambda_96216_args, 0);
																																																				}}), new ConsCell(new PmatchRule_c(new OriginContext(originCtx, new NOriginNote[]{PlogicalLocationFromOrigin.invoke(originCtx, __SV_LOCAL_60437_firstRule)}).makeNewConstructionOrigin(true), false, new PpatternList_one(new OriginContext(originCtx, new NOriginNote[]{PlogicalLocationFromOrigin.invoke(originCtx, __SV_LOCAL_60437_firstRule)}).makeNewConstructionOrigin(true), false, new PprodAppPattern(new OriginContext(originCtx, new NOriginNote[]{PlogicalLocationFromOrigin.invoke(originCtx, __SV_LOCAL_60437_firstRule)}).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(__SV_LOCAL_60524_name, new OriginContext(originCtx, new NOriginNote[]{PlogicalLocationFromOrigin.invoke(originCtx, __SV_LOCAL_60437_firstRule)})), new Thunk(new Thunk.Evaluable<Object>() { public Object eval() {
																																																					// This branch makes its own parenthesis tokens.
																																																					// Their location is the parsed location of the
																																																					// ambient origin when getParsedOriginLocation yields
																																																					// one, else bogusLoc.
																																																					return new TLParen_t(new StringCatter("("), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(originCtx, new NOriginNote[]{PlogicalLocationFromOrigin.invoke(originCtx, __SV_LOCAL_60437_firstRule)}), new Thunk(new Thunk.Evaluable<Object>() { public Object eval() {
																																																						return PbogusLoc.invoke(new OriginContext(originCtx, new NOriginNote[]{PlogicalLocationFromOrigin.invoke(originCtx, __SV_LOCAL_60437_firstRule)}));
																																																					}}), new Thunk(new Thunk.Evaluable<Object>() { public Object eval() {
																																																						return PgetParsedOriginLocation.invoke(new OriginContext(originCtx, new NOriginNote[]{PlogicalLocationFromOrigin.invoke(originCtx, __SV_LOCAL_60437_firstRule)}), new PambientOrigin(new OriginContext(originCtx, new NOriginNote[]{PlogicalLocationFromOrigin.invoke(originCtx, __SV_LOCAL_60437_firstRule)}).makeNewConstructionOrigin(true), false));
																																																					}}))));
																																																				}}), __SV_LOCAL_60523_wildcardPatternList, new Thunk(new Thunk.Evaluable<Object>() { public Object eval() {
																																																					// The closing parenthesis takes its location the
																																																					// same way as the opening one.
																																																					return new TRParen_t(new StringCatter(")"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(originCtx, new NOriginNote[]{PlogicalLocationFromOrigin.invoke(originCtx, __SV_LOCAL_60437_firstRule)}), new Thunk(new Thunk.Evaluable<Object>() { public Object eval() {
																																																						return PbogusLoc.invoke(new OriginContext(originCtx, new NOriginNote[]{PlogicalLocationFromOrigin.invoke(originCtx, __SV_LOCAL_60437_firstRule)}));
																																																					}}), new Thunk(new Thunk.Evaluable<Object>() { public Object eval() {
																																																						return PgetParsedOriginLocation.invoke(new OriginContext(originCtx, new NOriginNote[]{PlogicalLocationFromOrigin.invoke(originCtx, __SV_LOCAL_60437_firstRule)}), new PambientOrigin(new OriginContext(originCtx, new NOriginNote[]{PlogicalLocationFromOrigin.invoke(originCtx, __SV_LOCAL_60437_firstRule)}).makeNewConstructionOrigin(true), false));
																																																					}}))));
																																																				}}))), __SV_LOCAL_60526_arrow, __SV_LOCAL_60522_expr), ConsCell.nil)}, null);
																																																			}}).eval();
																																																		}}).eval();
																																																	}}).eval();
																																																}}).eval();
																																															}}).eval();
																																														}}).eval();
																																													}}).eval();
																																												}}).eval();
																																											}}).eval();
																																										}}).eval();
																																									}}).eval();
																																								}}).eval();
																																							}}).eval();
																																						}}).eval();
																																					}
																																					// Not a prodAppPattern and no forward to try: the
																																					// failure chain ends at the group-level handler,
																																					// which returns the group unchanged.
																																					if (!scrutineeIter.getNode().hasForward()) {return (ConsCell) __SV_LOCAL_60515___match_fail_60514.eval();}
																																					scrutineeIter = scrutineeIter.forward();
																																				}
																																			}}.eval(context, (DecoratedNode) __SV_LOCAL___pv60516___sv_tmp_pv_60517.eval());
																																		}}).eval();
																																	}
																																	// Single pattern: same construction as the
																																	// patternList_more branch, except the head pattern's
																																	// own parenthesis tokens are bound and reused.
																																	if (scrutineeNode instanceof PpatternList_one) {
																																		final Thunk<DecoratedNode> __SV_LOCAL___pv60483___sv_tmp_pv_60484 = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public DecoratedNode eval() {
																																			return scrutinee.childDecorated(0);
																																		}});
																																		return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																																			final Thunk<ConsCell> __SV_LOCAL_60482___match_fail_60481 = new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																																				return (ConsCell) __SV_LOCAL_60474___match_fail_60473.eval();
																																			}});
																																			return new PatternLazy<DecoratedNode, ConsCell>() { public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
																																				while (true) {
																																					DecoratedNode scrutinee = scrutineeIter;
																																					final Node scrutineeNode = scrutinee.getNode();
																																					if (scrutineeNode instanceof PprodAppPattern) {
																																						final Thunk<DecoratedNode> __SV_LOCAL___pv60506___sv_pv_60507_name = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public DecoratedNode eval() {
																																							return scrutinee.childDecorated(0);
																																						}});
																																						final Thunk<TLParen_t> __SV_LOCAL___pv60508___sv_pv_60509_leftparen = new Thunk(new Thunk.Evaluable<TLParen_t>() { public TLParen_t eval() {
																																							return (TLParen_t) scrutinee.childAsIs(1);
																																						}});
																																						final Thunk<DecoratedNode> __SV_LOCAL___pv60510___sv_pv_60511_patternList = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public DecoratedNode eval() {
																																							return scrutinee.childDecorated(2);
																																						}});
																																						final Thunk<TRParen_t> __SV_LOCAL___pv60512___sv_pv_60513_rightparen = new Thunk(new Thunk.Evaluable<TRParen_t>() { public TRParen_t eval() {
																																							return (TRParen_t) scrutinee.childAsIs(3);
																																						}});
																																						return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																																							final Thunk<ConsCell> __SV_LOCAL_60504___match_fail_60505 = new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																																								return (ConsCell) __SV_LOCAL_60482___match_fail_60481.eval();
																																							}});
																																							return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																																								final Thunk<ConsCell> __SV_LOCAL_60502___match_fail_60503 = new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																																									return (ConsCell) __SV_LOCAL_60504___match_fail_60505.eval();
																																								}});
																																								return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																																									final Thunk<ConsCell> __SV_LOCAL_60500___match_fail_60501 = new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																																										return (ConsCell) __SV_LOCAL_60502___match_fail_60503.eval();
																																									}});
																																									return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																																										final Thunk<ConsCell> __SV_LOCAL_60498___match_fail_60499 = new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																																											return (ConsCell) __SV_LOCAL_60500___match_fail_60501.eval();
																																										}});
																																										return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																																											final Thunk<ConsCell> __SV_LOCAL_60496___match_fail_60497 = new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																																												return (ConsCell) __SV_LOCAL_60498___match_fail_60499.eval();
																																											}});
																																											return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																																												final Thunk<ConsCell> __SV_LOCAL_60494___match_fail_60495 = new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																																													return (ConsCell) __SV_LOCAL_60496___match_fail_60497.eval();
																																												}});
																																												return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																																													new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																																														return (ConsCell) __SV_LOCAL_60494___match_fail_60495.eval();
																																													}});
																																													return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																																														// Arrow, parentheses and name are bound from the
																																														// head rule; only the argument patterns and the
																																														// expression are new.
																																														final Thunk<TArrow_kwd> __SV_LOCAL_60491_arrow = new Thunk(new Thunk.Evaluable<TArrow_kwd>() { public TArrow_kwd eval() {
																																															return (TArrow_kwd) __SV_LOCAL___pv60477___sv_pv_60478_arrow.eval();
																																														}});
																																														return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																																															final Thunk<TRParen_t> __SV_LOCAL_60490_rightparen = new Thunk(new Thunk.Evaluable<TRParen_t>() { public TRParen_t eval() {
																																																return (TRParen_t) __SV_LOCAL___pv60512___sv_pv_60513_rightparen.eval();
																																															}});
																																															return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																																																new Thunk(new Thunk.Evaluable<DecoratedNode>() { public DecoratedNode eval() {
																																																	return (DecoratedNode) __SV_LOCAL___pv60510___sv_pv_60511_patternList.eval();
																																																}});
																																																return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																																																	final Thunk<TLParen_t> __SV_LOCAL_60488_leftparen = new Thunk(new Thunk.Evaluable<TLParen_t>() { public TLParen_t eval() {
																																																		return (TLParen_t) __SV_LOCAL___pv60508___sv_pv_60509_leftparen.eval();
																																																	}});
																																																	return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																																																		final Thunk<DecoratedNode> __SV_LOCAL_60487_name = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public DecoratedNode eval() {
																																																			return (DecoratedNode) __SV_LOCAL___pv60506___sv_pv_60507_name.eval();
																																																		}});
																																																		return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																																																			// As in the other branch, wildcards come from
																																																			// makeWildcardsFromMatchRule on the group's first
																																																			// rule, read through head.
																																																			final Thunk<NPatternList> __SV_LOCAL_60486_wildcardPatternList = new Thunk(new Thunk.Evaluable<NPatternList>() { public NPatternList eval() {
																																																				return PmakeWildcardsFromMatchRule.invoke(new OriginContext(originCtx, new NOriginNote[]{PlogicalLocationFromOrigin.invoke(originCtx, __SV_LOCAL_60437_firstRule)}), new Thunk(new Thunk.Evaluable<Object>() { public Object eval() {
																																																					return Util.uncheckedCast(Phead.invoke(new OriginContext(originCtx, new NOriginNote[]{PlogicalLocationFromOrigin.invoke(originCtx, __SV_LOCAL_60437_firstRule)}), new Thunk(new Thunk.Evaluable<Object>() { public Object eval() {
																																																						return Util.demandIndex(lambda_96216_args, 0);
																																																					}})));
																																																				}}));
																																																			}});
																																																			return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() {
																																																				// The expression is built exactly as in the
																																																				// patternList_more branch, from the wildcard rule's
																																																				// pattern list and expression with aspectLHS.
																																																				final Thunk<NExpr> __SV_LOCAL_60485_expr = new Thunk(new Thunk.Evaluable<NExpr>() { public NExpr eval() {
																																																					return PmakeWildcardExprFromPatternList.invoke(new OriginContext(originCtx, new NOriginNote[]{PlogicalLocationFromOrigin.invoke(originCtx, __SV_LOCAL_60437_firstRule)}), Thunk.transformUndecorate(__SV_LOCAL_60438_patList, new OriginContext(originCtx, new NOriginNote[]{PlogicalLocationFromOrigin.invoke(originCtx, __SV_LOCAL_60437_firstRule)})), context.childAsIsLazy(1), Thunk.transformUndecorate(__SV_LOCAL_60439_e, new OriginContext(originCtx, new NOriginNote[]{PlogicalLocationFromOrigin.invoke(originCtx, __SV_LOCAL_60437_firstRule)})));
																																																				}});
																																																				// Same append as in the patternList_more branch, but
																																																				// the new prodAppPattern keeps the head pattern's
																																																				// original leftparen and rightparen tokens around
																																																				// the wildcard arguments.
																																																				return (ConsCell) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(originCtx, new NOriginNote[]{PlogicalLocationFromOrigin.invoke(originCtx, __SV_LOCAL_60437_firstRule)}), new Object[] {new Thunk(new Thunk.Evaluable<Object>() { public Object eval() {
																																																					return Util.demandIndex(lambda_96216_args, 0);
																																																				}}), new ConsCell(new PmatchRule_c(new OriginContext(originCtx, new NOriginNote[]{PlogicalLocationFromOrigin.invoke(originCtx, __SV_LOCAL_60437_firstRule)}).makeNewConstructionOrigin(true), false, new PpatternList_one(new OriginContext(originCtx, new NOriginNote[]{PlogicalLocationFromOrigin.invoke(originCtx, __SV_LOCAL_60437_firstRule)}).makeNewConstructionOrigin(true), false, new PprodAppPattern(new OriginContext(originCtx, new NOriginNote[]{PlogicalLocationFromOrigin.invoke(originCtx, __SV_LOCAL_60437_firstRule)}).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(__SV_LOCAL_60487_name, new OriginContext(originCtx, new NOriginNote[]{PlogicalLocationFromOrigin.invoke(originCtx, __SV_LOCAL_60437_firstRule)})), __SV_LOCAL_60488_leftparen, __SV_LOCAL_60486_wildcardPatternList, __SV_LOCAL_60490_rightparen)), __SV_LOCAL_60491_arrow, __SV_LOCAL_60485_expr), ConsCell.nil)}, null);
																																																			}}).eval();
																																																		}}).eval();
																																																	}}).eval();
																																																}}).eval();
																																															}}).eval();
																																														}}).eval();
																																													}}).eval();
																																												}}).eval();
																																											}}).eval();
																																										}}).eval();
																																									}}).eval();
																																								}}).eval();
																																							}}).eval();
																																						}}).eval();
																																					}
																																					// Not a prodAppPattern and no forward: fall through
																																					// to the failure chain, which returns the group
																																					// unchanged.
																																					if (!scrutineeIter.getNode().hasForward()) {return (ConsCell) __SV_LOCAL_60482___match_fail_60481.eval();}
																																					scrutineeIter = scrutineeIter.forward();
																																				}
																																			}}.eval(context, (DecoratedNode) __SV_LOCAL___pv60483___sv_tmp_pv_60484.eval());
																																		}}).eval();
																																	}
																																	// The pattern list is neither patternList_more nor
																																	// patternList_one and cannot forward, so the group
																																	// comes back unchanged.
																																	if (!scrutineeIter.getNode().hasForward()) {return (ConsCell) __SV_LOCAL_60474___match_fail_60473.eval();}
																																	scrutineeIter = scrutineeIter.forward();
																																}
																															}}.eval(context, (DecoratedNode) __SV_LOCAL___pv60475___sv_tmp_pv_60476.eval());
																														}}).eval();
																													}
																													// The head rule is not a matchRule_c and cannot
																													// forward, so the group comes back unchanged.
																													if (!scrutineeIter.getNode().hasForward()) {return (ConsCell) __SV_LOCAL_60466___match_fail_60465.eval();}
																													scrutineeIter = scrutineeIter.forward();
																												}
																											}}.eval(context, ((Decorable) __SV_LOCAL_60467___sv_tmp_pv_60468.eval()).decorate(context, (Lazy[]) null, (Lazy) null));
																										}}).eval();
																									}
																									// Empty group: there is no head to build from, so
																									// the group is returned as is.
																									return (ConsCell) __SV_LOCAL_60463___match_fail_60462.eval();
																								}}.eval(context, (ConsCell) __SV_LOCAL_60471___match_expr_60472.eval());
																							}}).eval();
																						}}).eval();
																					}

																					// Reports the lambda's type as a one-argument
																					// function from a list of MatchRule to a list of
																					// MatchRule.
																					public final TypeRep getType() {
																						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule")));
																					}

																					public final String toString() {
																						return "lambda at silver:compiler:extension:convenienceaspects:AbstractSyntax.sv:463:4";
																					}
																				}, context.localAsIsLazy(Init.silver_compiler_extension_convenienceaspects_AbstractSyntax_sv_459_8_groupedMRules__ON__silver_compiler_extension_convenienceaspects_convenienceAspects)}, null);
																			}}).eval();
																		}}).eval();
																	}}).eval();
																}}).eval();
															}}).eval();
														}}).eval();
													}
													// firstRule is not a matchRule_c and cannot forward;
													// the failure handler above returns groupedMRules
													// with no extra rules.
													if (!scrutineeIter.getNode().hasForward()) {return (ConsCell) __SV_LOCAL_60424___match_fail_60423.eval();}
													scrutineeIter = scrutineeIter.forward();
												}
											}}.eval(context, ((Decorable) __SV_LOCAL_60425___match_expr_60426.eval()).decorate(context, (Lazy[]) null, (Lazy) null));
										}}).eval();
									}}).eval();
								}}).eval();
							}}).eval();
						}
						// No wildcard rule at all: the groups pass through without extra rules.
						if (scrutinee.nil()) {return (ConsCell) context.localAsIs(Init.silver_compiler_extension_convenienceaspects_AbstractSyntax_sv_459_8_groupedMRules__ON__silver_compiler_extension_convenienceaspects_convenienceAspects);}
						return (ConsCell) __SV_LOCAL_60413___match_fail_60414.eval();
					}}.eval(context, (ConsCell) __SV_LOCAL_60409___match_expr_60410.eval());
				}}).eval();
			}}).eval();
		} public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/convenienceaspects/AbstractSyntax.sv"), java.lang.Integer.valueOf(463), java.lang.Integer.valueOf(4), java.lang.Integer.valueOf(489), java.lang.Integer.valueOf(7), java.lang.Integer.valueOf(19075), java.lang.Integer.valueOf(20411)); }};
		// groupExtractResults holds one result per padded group from
		// extractAspectAgDclFromRuleList. invokePartial fills argument positions 1 to 4 with
		// aspectLHS as is, attr and eqKind undecorated, and the env inherited by this AGDcl.
		// Position 0 stays open for the group. The fst of each result is used as an AGDcl and the
		// snd as a message list.
		localAttributes[Init.silver_compiler_extension_convenienceaspects_AbstractSyntax_sv_492_8_groupExtractResults__ON__silver_compiler_extension_convenienceaspects_convenienceAspects] = new common.Lazy() { public final java.lang.Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() { public Object eval() {
				return PextractAspectAgDclFromRuleList.factory.invokePartial(new int[]{1, 2, 3, 4}, new Object[] {context.childAsIsLazy(1), Thunk.transformUndecorate(context.childDecoratedLazy(0), new OriginContext(context.getNode(), null)), Thunk.transformUndecorate(context.childDecoratedLazy(2), new OriginContext(context.getNode(), null)), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl)});
			}}), context.localAsIsLazy(Init.silver_compiler_extension_convenienceaspects_AbstractSyntax_sv_462_8_groupedMRulesWithExtraWildcards__ON__silver_compiler_extension_convenienceaspects_convenienceAspects)}, null);
		} public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/convenienceaspects/AbstractSyntax.sv"), java.lang.Integer.valueOf(492), java.lang.Integer.valueOf(55), java.lang.Integer.valueOf(494), java.lang.Integer.valueOf(36), java.lang.Integer.valueOf(20470), java.lang.Integer.valueOf(20582)); }};
		// groupExtractErrors joins the snd of every result in order by a right fold of list append
		// from []. Results with messages [m1] and [m2, m3] give [m1, m2, m3], and no groups give
		// [].
		localAttributes[Init.silver_compiler_extension_convenienceaspects_AbstractSyntax_sv_496_8_groupExtractErrors__ON__silver_compiler_extension_convenienceaspects_convenienceAspects] = new common.Lazy() { public final java.lang.Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return Util.uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() { public Object eval() {
				return Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append());
			}}), ConsCell.nil, new Thunk(new Thunk.Evaluable<Object>() { public Object eval() {
				return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() { public Object eval() {
					return Util.uncheckedCast(silver.core.Init.global_snd.eval());
				}}), context.localAsIsLazy(Init.silver_compiler_extension_convenienceaspects_AbstractSyntax_sv_492_8_groupExtractResults__ON__silver_compiler_extension_convenienceaspects_convenienceAspects)}, null);
			}})));
		} public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/convenienceaspects/AbstractSyntax.sv"), java.lang.Integer.valueOf(496), java.lang.Integer.valueOf(40), java.lang.Integer.valueOf(496), java.lang.Integer.valueOf(93), java.lang.Integer.valueOf(20625), java.lang.Integer.valueOf(20678)); }};
		// combinedAspectProds: the fst of every result, one aspect declaration per group, kept in
		// group order.
		localAttributes[Init.silver_compiler_extension_convenienceaspects_AbstractSyntax_sv_500_8_combinedAspectProds__ON__silver_compiler_extension_convenienceaspects_convenienceAspects] = new common.Lazy() { public final java.lang.Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() { public Object eval() {
				return Util.uncheckedCast(silver.core.Init.global_fst.eval());
			}}), context.localAsIsLazy(Init.silver_compiler_extension_convenienceaspects_AbstractSyntax_sv_492_8_groupExtractResults__ON__silver_compiler_extension_convenienceaspects_convenienceAspects)}, null);
		} public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/convenienceaspects/AbstractSyntax.sv"), java.lang.Integer.valueOf(500), java.lang.Integer.valueOf(39), java.lang.Integer.valueOf(500), java.lang.Integer.valueOf(70), java.lang.Integer.valueOf(20722), java.lang.Integer.valueOf(20753)); }};
		// combinedAspectDcls folds the declarations right into a consAGDcls chain ending in
		// nilAGDcls. So [d1, d2] becomes consAGDcls(d1, consAGDcls(d2, nilAGDcls())), which
		// evalForward hands to makeAppendAGDclOfAGDcls.
		localAttributes[Init.silver_compiler_extension_convenienceaspects_AbstractSyntax_sv_502_21_combinedAspectDcls__ON__silver_compiler_extension_convenienceaspects_convenienceAspects] = new common.Lazy() { public final java.lang.Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return Util.uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() { public Object eval() {
				return PconsAGDcls.factory;
			}}), new PnilAGDcls(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), context.localAsIsLazy(Init.silver_compiler_extension_convenienceaspects_AbstractSyntax_sv_500_8_combinedAspectProds__ON__silver_compiler_extension_convenienceaspects_convenienceAspects)));
		} public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/convenienceaspects/AbstractSyntax.sv"), java.lang.Integer.valueOf(502), java.lang.Integer.valueOf(50), java.lang.Integer.valueOf(505), java.lang.Integer.valueOf(23), java.lang.Integer.valueOf(20806), java.lang.Integer.valueOf(20872)); }};
		// errors is a collection attribute; its object is created by whichever of this piece or
		// the base below runs first, and the null check keeps the other from replacing it.
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl])
		.addPiece(new common.Lazy() { public final java.lang.Object eval(final common.DecoratedNode context) {
			// This node's own contribution is groupExtractErrors, with one warning placed first
			// when rules follow the wildcard rule. The warning takes its position from the origin
			// of the first such rule. For [A, W, C, D] it points at C and its text covers D too.
			// With no rules after the wildcard rule, only the group messages are added.
			final common.OriginContext originCtx = context.originCtx;
			return Pnull.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_convenienceaspects_AbstractSyntax_sv_455_8_mListAfterWildcard__ON__silver_compiler_extension_convenienceaspects_convenienceAspects)).booleanValue() ? context.localAsIs(Init.silver_compiler_extension_convenienceaspects_AbstractSyntax_sv_496_8_groupExtractErrors__ON__silver_compiler_extension_convenienceaspects_convenienceAspects) : (ConsCell) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {new ConsCell(new Thunk(new Thunk.Evaluable<Object>() { public Object eval() {
				return PwrnFromOrigin.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() { public Object eval() {
					return Util.uncheckedCast(Phead.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_convenienceaspects_AbstractSyntax_sv_455_8_mListAfterWildcard__ON__silver_compiler_extension_convenienceaspects_convenienceAspects)));
				}}), new StringCatter("This pattern and the ones that follow are being ignored."));
			}}), ConsCell.nil), context.localAsIsLazy(Init.silver_compiler_extension_convenienceaspects_AbstractSyntax_sv_496_8_groupExtractErrors__ON__silver_compiler_extension_convenienceaspects_convenienceAspects)}, null); } public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/convenienceaspects/AbstractSyntax.sv"), java.lang.Integer.valueOf(508), java.lang.Integer.valueOf(16), java.lang.Integer.valueOf(513), java.lang.Integer.valueOf(39), java.lang.Integer.valueOf(20892), java.lang.Integer.valueOf(21269)); }});
		// Same creation guard as for the piece above, so setting the base never discards that
		// piece.
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
		}
		((CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl])
		.setBase(new common.Lazy() { public final java.lang.Object eval(final common.DecoratedNode context) {
			// The errors base is the forward's errors with some messages dropped. An err is
			// dropped when its text is exactly "Pattern has overlapping cases!" and its location
			// equals the parsed or fallback location of a rule in mList. Every other message is
			// kept, including warnings and errs located elsewhere.
			final common.OriginContext originCtx = context.originCtx;
			return Pfilter.invoke(new OriginContext(context.getNode(), null), new NodeFactory<Boolean>() { public final Boolean invoke(final OriginContext originCtx, final Object[] lambda_96217_args, final Object[] namedArgs) { return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { public Boolean eval() {
				final Thunk<NMessage> __SV_LOCAL_60640___match_expr_60641 = new Thunk(new Thunk.Evaluable<NMessage>() { public NMessage eval() {
					return (NMessage) Util.demandIndex(lambda_96217_args, 0);
				}});
				return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { public Boolean eval() {
					// Keep-case: any message that does not match the dropped shape reaches this
					// failure result, which is true, so filter keeps it.
					final Thunk<Boolean> __SV_LOCAL_60644___match_fail_60645 = new Thunk(new Thunk.Evaluable<Boolean>() { public Boolean eval() {
						return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { public Boolean eval() {
							new Thunk(new Thunk.Evaluable<Boolean>() { public Boolean eval() {
								return (Boolean) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:convenienceaspects:AbstractSyntax.sv:524:6\n")));
							}});
							return true;
						}}).eval();
					}});
					return new PatternLazy<NMessage, Boolean>() { public final Boolean eval(final DecoratedNode context, NMessage scrutineeIter) {
						NMessage scrutineeNode = scrutineeIter;
						// Only err messages are examined further; every other message kind goes
						// straight to the keep-case.
						if (scrutineeNode instanceof Perr) {
							final Thunk<NLocation> __SV_LOCAL___pv60646___sv_pv_60647_l = new Thunk(new Thunk.Evaluable<NLocation>() { public NLocation eval() {
								return ((Perr) scrutineeNode).getChild_where();
							}});
							final Thunk<StringCatter> __SV_LOCAL___pv60648___sv_tmp_pv_60649 = new Thunk(new Thunk.Evaluable<StringCatter>() { public StringCatter eval() {
								return ((Perr) scrutineeNode).getChild_message();
							}});
							return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { public Boolean eval() {
								final Thunk<Boolean> __SV_LOCAL_60651___match_fail_60650 = new Thunk(new Thunk.Evaluable<Boolean>() { public Boolean eval() {
									return (Boolean) __SV_LOCAL_60644___match_fail_60645.eval();
								}});
								return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { public Boolean eval() {
									final Thunk<Boolean> __SV_LOCAL_60652___match_fail_60653 = new Thunk(new Thunk.Evaluable<Boolean>() { public Boolean eval() {
										return (Boolean) __SV_LOCAL_60651___match_fail_60650.eval();
									}});
									return new PatternLazy<StringCatter, Boolean>() { public final Boolean eval(final DecoratedNode context, StringCatter scrutineeIter) {
										StringCatter scrutinee = scrutineeIter;
										// Exact string comparison: any other wording, or extra
										// text around it, keeps the message.
										if (scrutinee.equals("Pattern has overlapping cases!")) {
											return ((Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { public Boolean eval() {
												final Thunk<NLocation> __SV_LOCAL_60654_l = new Thunk(new Thunk.Evaluable<NLocation>() { public NLocation eval() {
													return (NLocation) __SV_LOCAL___pv60646___sv_pv_60647_l.eval();
												}});
												// The err's location is looked up, with the Location
												// Eq instance, in the list from mapping
												// getParsedOriginLocationOrFallback over mList.
												return Pcontains.invoke(originCtx, new Isilver_core_Eq_silver_core_Location(), __SV_LOCAL_60654_l, new Thunk(new Thunk.Evaluable<Object>() { public Object eval() {
													return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] {PgetParsedOriginLocationOrFallback.factory, context.localAsIsLazy(Init.silver_compiler_extension_convenienceaspects_AbstractSyntax_sv_447_8_mList__ON__silver_compiler_extension_convenienceaspects_convenienceAspects)}, null);
												}}));
											}}).eval()).booleanValue() ? (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { public Boolean eval() {
												new Thunk(new Thunk.Evaluable<NLocation>() { public NLocation eval() {
													return (NLocation) __SV_LOCAL___pv60646___sv_pv_60647_l.eval();
												}});
												// Overlap reported at one of this node's own rules:
												// the filter drops it.
												return false;
											}}).eval() : (Boolean) __SV_LOCAL_60652___match_fail_60653.eval();
										}
										return (Boolean) __SV_LOCAL_60652___match_fail_60653.eval();
									}}.eval(context, (StringCatter) __SV_LOCAL___pv60648___sv_tmp_pv_60649.eval());
								}}).eval();
							}}).eval();
						}
						return (Boolean) __SV_LOCAL_60644___match_fail_60645.eval();
					}}.eval(context, (NMessage) __SV_LOCAL_60640___match_expr_60641.eval());
				}}).eval();
			}}).eval();}public final TypeRep getType() {return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:langutil:Message")), new BaseTypeRep("Boolean"));}public final String toString() { return "lambda at silver:compiler:extension:convenienceaspects:AbstractSyntax.sv:522:4"; }}, new Thunk(new Thunk.Evaluable<Object>() { public Object eval() {
				// The list being filtered is the errors attribute synthesized by this node's
				// forward, demanded only when the base is evaluated.
				return context.forward().synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
			}}));
		} public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/convenienceaspects/AbstractSyntax.sv"), java.lang.Integer.valueOf(521), java.lang.Integer.valueOf(16), java.lang.Integer.valueOf(529), java.lang.Integer.valueOf(21), java.lang.Integer.valueOf(21854), java.lang.Integer.valueOf(22194)); }});
	}

	/**
	 * Runtime type information for the production, used to rebuild a node from an AST value and to
	 * build one straight from a child array.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.extension.convenienceaspects.PconvenienceAspects> {
		/**
		 * Validates the AST before building. The requested type must unify with AGDcl, there must
		 * be exactly 4 children and there must be no annotations. A mismatch throws SilverError
		 * naming the production. Each child is then reified at its declared type, from attr
		 * through ml. A failure is rethrown as ChildReifyTraceException with the child's name and
		 * position out of 4.
		 */
		@Override
		public silver.compiler.extension.convenienceaspects.PconvenienceAspects reify(final NAST astNode, final common.ConsCell forward, final common.TypeRep resultType, final NAST[] childASTs, final java.lang.String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:convenienceaspects:convenienceAspects AST.");
			}
			if (childASTs.length != 4) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:convenienceaspects:convenienceAspects expected " + 4 + " child(ren), but got " + childASTs.length + ".");
			}
			final java.lang.String[] expectedAnnotationNames = {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:convenienceaspects:convenienceAspects expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			java.lang.Object c_attr = null;
			try {
				c_attr = common.Reflection.reify(forward, new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenienceaspects:convenienceAspects", "attr", 4, 0, e);
			}
			java.lang.Object c_aspectLHS = null;
			try {
				// aspectLHS is reified at Decorated ConvAspectLHS, matching its child type in
				// Factory.getType.
				c_aspectLHS = common.Reflection.reify(forward, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:extension:convenienceaspects:ConvAspectLHS")), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenienceaspects:convenienceAspects", "aspectLHS", 4, 1, e);
			}
			java.lang.Object c_eqKind = null;
			try {
				c_eqKind = common.Reflection.reify(forward, new common.BaseTypeRep("silver:compiler:extension:convenienceaspects:ConvenienceAspectEquationKind"), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenienceaspects:convenienceAspects", "eqKind", 4, 2, e);
			}
			java.lang.Object c_ml = null;
			try {
				c_ml = common.Reflection.reify(forward, new common.BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList"), childASTs[3]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenienceaspects:convenienceAspects", "ml", 4, 3, e);
			}
			// The rebuilt node's origin records the AST node and is tagged as set from
			// reification.
			return new silver.compiler.extension.convenienceaspects.PconvenienceAspects(new PoriginOriginInfo(astNode, java.lang.Boolean.valueOf(true), forward, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_attr, c_aspectLHS, c_eqKind, c_ml);
		}

		/**
		 * Builds from an already ordered child array: entries 0 to 3 become attr, aspectLHS,
		 * eqKind and ml, annotations are ignored and no origin is set. The array needs at least 4
		 * entries.
		 */
		@Override
		public silver.compiler.extension.convenienceaspects.PconvenienceAspects constructDirect(final java.lang.Object[] children, final java.lang.Object[] annos) {
			int counter = 0;
			final java.lang.Object c_attr = children[counter];
			counter++;
			final java.lang.Object c_aspectLHS = children[counter];
			counter++;
			final java.lang.Object c_eqKind = children[counter];
			counter++;
			final java.lang.Object c_ml = children[counter];
			counter++;

			counter = 0;
			return new silver.compiler.extension.convenienceaspects.PconvenienceAspects(c_attr, c_aspectLHS, c_eqKind, c_ml);
		}

	/**
	 * Full production name, the same string the node's getName returns.
	 */
	public java.lang.String getName() {
		return "silver:compiler:extension:convenienceaspects:convenienceAspects";
	}

	/**
	 * The production belongs to the AGDcl nonterminal.
	 */
	public common.RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
		return silver.compiler.definition.core.NAGDcl.nonterminalton;
	}

	/**
	 * Signature text of the production, listing each child with its type.
	 */
	public java.lang.String getTypeUnparse() {
		return "top::AGDcl ::= attr::QNameAttrOccur aspectLHS::Decorated ConvAspectLHS eqKind::ConvenienceAspectEquationKind ml::MRuleList ";
	}

	/**
	 * Child and annotation counts agree with the checks in reify: four children, no annotations.
	 */
	public int getChildCount() {
		return 4;
	}

	public int getAnnoCount() {
		return 0;
	}

	public java.lang.String[] getOccursInh() {
		return occurs_inh;
	}

	public java.lang.String[] getChildNames() {
		return childNames;
	}

	public java.lang.String[] getChildTypes() {
		return childTypes;
	}

	public common.Lazy[][] getChildInheritedAttributes() {
		return childInheritedAttributes;
	}

	}

		/**
		 * Gives the shared Prodleton for runtime type lookups on this node.
		 */
		@Override
		public RTTIManager.Prodleton<PconvenienceAspects> getProdleton() {
			return prodleton;
		}



	/**
	 * One Prodleton and one Factory instance serve all nodes of this production.
	 */
	public static final RTTIManager.Prodleton<PconvenienceAspects> prodleton = new Prodleton();

	public static final common.NodeFactory<NAGDcl> factory = new Factory();

	/**
	 * Builds a node from a child array in function-call form. The origin is a new construction
	 * origin from the caller's context. Children 0 to 3 go to attr, aspectLHS, eqKind and ml
	 * without being forced.
	 */
	public static final class Factory extends common.NodeFactory<NAGDcl> {
		@Override
		public final NAGDcl invoke(final common.OriginContext originCtx, final java.lang.Object[] children, final java.lang.Object[] annotations) {
			return new silver.compiler.extension.convenienceaspects.PconvenienceAspects(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3]);
		}

		@Override
		public final AppTypeRep getType() {
			// The type is QNameAttrOccur -> Decorated ConvAspectLHS ->
			// ConvenienceAspectEquationKind -> MRuleList -> AGDcl, built by applying a 4-argument
			// function type to each argument type and then to the result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:convenienceaspects:ConvAspectLHS"))), new BaseTypeRep("silver:compiler:extension:convenienceaspects:ConvenienceAspectEquationKind")), new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}

		@Override
		public final java.lang.String toString() {
			return "silver:compiler:extension:convenienceaspects:convenienceAspects";
		}
	}
}
