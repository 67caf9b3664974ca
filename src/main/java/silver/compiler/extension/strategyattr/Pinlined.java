/*
 * Defines the strategy-expression node that wraps a strategy s and tags it with an already
 * decorated attribute reference attr. Most of its synthesized attributes pass through s's values.
 * Unparsing shows "(s aka attr)". The partial translation reuses s's translation only when attr
 * matches the frame; otherwise it builds the expression silver:core:nothing(). Going down, s
 * receives isOutermost unchanged and an inlinedStrategies list with attr's full name pushed on the
 * front. All equations live in shared static tables indexed by attribute number, and
 * initProductionAttributeDefinitions fills them. Prodleton rebuilds nodes from reflected ASTs or
 * raw arrays, and Factory builds them from an origin context.
 */
package silver.compiler.extension.strategyattr;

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

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PapplicationEmpty;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pinlined extends NStrategyExpr {
	/**
	 * Child positions used by getChild, getChildLazy, isChildDecorable and the rows of
	 * childInheritedAttributes; attr is 0 and s is 1.
	 */
	public static final int i_attr = 0;
	public static final int i_s = 1;
	public static final String[] childNames = new String[] { "attr", "s" };
	/**
	 * attr's entry is null while s names its nonterminal; reify shows that attr is expected as a
	 * decorated QNameAttrOccur.
	 */
	public static final String[] childTypes = new String[] { null, "silver:compiler:extension:strategyattr:StrategyExpr" };
	/**
	 * Every per-local table below is sized by this count, so they stay the same length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_inlined;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by all instances and indexed by synthesized attribute number; a slot stays null until
	 * initProductionAttributeDefinitions assigns an equation.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, but only row 1 (s) is allocated, because attr is not decorated by this
	 * node and gets no inherited equations.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * -1 for both children: neither child has an inherited-context type variable.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// This row must exist before initProductionAttributeDefinitions writes the isOutermost and
		// inlinedStrategies equations into it; without it those stores would throw a
		// NullPointerException.
		childInheritedAttributes[1] = new Lazy[num_inh_attrs];
	}

	/**
	 * Each child is held as Object so it can be an unevaluated thunk at first and the forced value
	 * after its getter runs.
	 */
	private Object child_attr;
	private Object child_s;
	/**
	 * Full constructor; the shorter overloads below default origin to null and isUniqueInvocation
	 * to false.
	 */
	public Pinlined(final NOriginInfo origin, final boolean isUniqueInvocation, final Object attr, final Object s, final Object genName) {
		super(origin, isUniqueInvocation, genName);
		this.child_attr = attr;
		this.child_s = s;
	}
	public Pinlined(final NOriginInfo origin, final Object attr, final Object s, final Object genName) {
		this(origin, false, attr, s, genName);
	}
	public Pinlined(final boolean isUniqueInvocation, final Object attr, final Object s, final Object genName) {
		this(null, isUniqueInvocation, attr, s, genName);
	}
	public Pinlined(final Object attr, final Object s, final Object genName) {
		this(null, attr, s, genName);
	}

	/**
	 * Forces the child with Util.demand and stores the result back, so any later call returns the
	 * cached value without evaluating again; the cast expects attr to arrive already decorated.
	 */
	public final DecoratedNode getChild_attr() {
		DecoratedNode result = (DecoratedNode)Util.demand(child_attr);
		child_attr = result;
		return result;
	}
	public final NStrategyExpr getChild_s() {
		NStrategyExpr result = (NStrategyExpr)Util.demand(child_s);
		child_s = result;
		return result;
	}

	/**
	 * Only s is decorated as part of this node; attr is a DecoratedNode already, so it reports
	 * false, as do out-of-range indices.
	 */
	@Override
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case i_attr: return false;
			case i_s: return true;
			default: return false;
		}
	}

	/**
	 * Forces the child through its getter; out-of-range indices yield null rather than an
	 * exception.
	 */
	@Override
	public Object getChild(final int i) {
		switch(i) {
			case i_attr: return this.getChild_attr();
			case i_s: return this.getChild_s();
			default: return null;
		}
	}

	/**
	 * Returns the stored field as is, possibly still an unforced thunk, so callers can pass a
	 * child on without evaluating it.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
			case i_attr: return this.child_attr;
			case i_s: return this.child_s;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * The equation is shared across instances; an index with no equation returns null.
	 */
	@Override
	public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	/**
	 * Rebuilds an undecorated copy: attr stays decorated (childDecoratedLazy(0)), s is taken
	 * undecorated (childUndecoratedLazy(1)), and the origin and genName annotation carry over.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pinlined(origin, context.childDecoratedLazy(0), context.childUndecoratedLazy(1), this.anno_silver_compiler_extension_strategyattr_genName);
	}

	/**
	 * This production never forwards; evalForward throws if it is called anyway.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:strategyattr:inlined erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}

	@Override
	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}
	@Override
	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	@Override
	public Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:strategyattr:inlined";
	}

	/**
	 * The new origin info names this node as origin and, when a redex is given, also the redex. s
	 * is duplicated deeply with a null redex, while attr's reference is reused as is.
	 */
	@Override
	public NStrategyExpr duplicate(final Node redex, final ConsCell forwardsTo) {
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, forwardsTo, true, forwardsTo, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, forwardsTo, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new Pinlined(oi,
			this.isUnique,
			this.child_attr,
			this.getChild_s().duplicate(null, forwardsTo),
			this.anno_silver_compiler_extension_strategyattr_genName);
	}

	/**
	 * Keeps the same, possibly still lazy, children and genName; only the origin info changes, and
	 * no child is forced.
	 */
	@Override
	public NStrategyExpr updateOriginInfo(final NOriginInfo noi) {
		return new Pinlined(noi, this.isUnique, this.child_attr, this.child_s, this.anno_silver_compiler_extension_strategyattr_genName);
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
	}

	/**
	 * Installs each equation as a Lazy whose eval computes the value from the decorated node and
	 * whose getSourceLocation gives the span of that equation in the grammar source. It must run
	 * before any node of this production is evaluated, since the tables start empty.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse is "(" + s's unparse + " aka " + attr's unparse + ")"; for example, if s
		// unparses to "fail" and attr to "foo", the result is "(fail aka foo)".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] =
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
				return new StringCatter(new StringCatter("("), new StringCatter(((StringCatter)context.childDecorated(1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr)), new StringCatter(new StringCatter(" aka "), new StringCatter(((StringCatter)((DecoratedNode)context.childAsIs(0)).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur)), new StringCatter(")")))));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(1030), Integer.valueOf(16), Integer.valueOf(1030), Integer.valueOf(53), Integer.valueOf(42323), Integer.valueOf(42360));
			}
		};
;
		// liftedStrategies is a collection attribute: an entry is created only when the slot is
		// empty, so an existing entry is kept and only its base value is set here.
		if (synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
			((Object[])Pinlined.synthesizedAttributes)[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedStrategies(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(1031), Integer.valueOf(2), Integer.valueOf(1031), Integer.valueOf(29), Integer.valueOf(42364), Integer.valueOf(42391));
			}
		});
;
		// attrRefName is just(full name of attr's declaration). The lookup sits in a thunk, so the
		// declaration is decorated and queried only when the Maybe's content is demanded.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr] =
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
				return new Pjust(false, new Thunk(new Thunk.Evaluable<Object>(){
				public final Object eval()	{
					// The declaration is decorated with this node as parent and no inherited
					// attributes before its fullName is read.
					return ((Decorable)((DecoratedNode)context.childAsIs(0)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo);
				}
			}));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(1032), Integer.valueOf(20), Integer.valueOf(1032), Integer.valueOf(47), Integer.valueOf(42412), Integer.valueOf(42439));
			}
		};
;
		// isTotal is taken straight from s; wrapping adds no failure cases.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr] =
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(1033), Integer.valueOf(16), Integer.valueOf(1033), Integer.valueOf(25), Integer.valueOf(42457), Integer.valueOf(42466));
			}
		};
;
		// When attr's matchesFrame is true, the result is a copy of s's partialTranslation.
		// Otherwise it builds an empty-argument application of the qualified name
		// silver:core:nothing, i.e. the expression silver:core:nothing(). That tree is assembled
		// from the tokens "silver", ":", "core", ":", "nothing", "(" and ")" through nested
		// PqNameCons and a final PqNameId.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] =
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
				return (((Boolean)((DecoratedNode)context.childAsIs(0)).synthesized(Init.silver_compiler_extension_strategyattr_matchesFrame__ON__silver_compiler_definition_core_QNameAttrOccur)).booleanValue() ? new OriginContext(context.getNode(), null).attrAccessCopy(((NExpr)context.childDecorated(1).synthesized(Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr))) : new PapplicationEmpty(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>(){
				public final Object eval()	{
					// Each token's location is the parsed location of the ambient origin if one
					// exists; fromMaybe otherwise falls back to the fixed Ploc given here. The
					// thunk delays this until the token's location is needed.
					return new TIdLower_t(new StringCatter("silver"), (NLocation)Util.uncheckedCast((PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(1037), Integer.valueOf(23), Integer.valueOf(1037), Integer.valueOf(29), Integer.valueOf(42573), Integer.valueOf(42579)), new Thunk(new Thunk.Evaluable<Object>(){
				public final Object eval()	{
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}
			})))));
				}
			})), new Thunk(new Thunk.Evaluable<Object>(){
				public final Object eval()	{
					// The same fallback scheme applies to every token below, each with its own
					// fixed span in the grammar source.
					return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast((PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(1037), Integer.valueOf(29), Integer.valueOf(1037), Integer.valueOf(30), Integer.valueOf(42579), Integer.valueOf(42580)), new Thunk(new Thunk.Evaluable<Object>(){
				public final Object eval()	{
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}
			})))));
				}
			}), new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>(){
				public final Object eval()	{
					return new TIdLower_t(new StringCatter("core"), (NLocation)Util.uncheckedCast((PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(1037), Integer.valueOf(30), Integer.valueOf(1037), Integer.valueOf(34), Integer.valueOf(42580), Integer.valueOf(42584)), new Thunk(new Thunk.Evaluable<Object>(){
				public final Object eval()	{
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}
			})))));
				}
			})), new Thunk(new Thunk.Evaluable<Object>(){
				public final Object eval()	{
					return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast((PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(1037), Integer.valueOf(34), Integer.valueOf(1037), Integer.valueOf(35), Integer.valueOf(42584), Integer.valueOf(42585)), new Thunk(new Thunk.Evaluable<Object>(){
				public final Object eval()	{
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}
			})))));
				}
			}), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>(){
				public final Object eval()	{
					return new TIdLower_t(new StringCatter("nothing"), (NLocation)Util.uncheckedCast((PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(1037), Integer.valueOf(35), Integer.valueOf(1037), Integer.valueOf(42), Integer.valueOf(42585), Integer.valueOf(42592)), new Thunk(new Thunk.Evaluable<Object>(){
				public final Object eval()	{
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}
			})))));
				}
			})))))), new Thunk(new Thunk.Evaluable<Object>(){
				public final Object eval()	{
					return new TLParen_t(new StringCatter("("), (NLocation)Util.uncheckedCast((PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(1037), Integer.valueOf(42), Integer.valueOf(1037), Integer.valueOf(43), Integer.valueOf(42592), Integer.valueOf(42593)), new Thunk(new Thunk.Evaluable<Object>(){
				public final Object eval()	{
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}
			})))));
				}
			}), new Thunk(new Thunk.Evaluable<Object>(){
				public final Object eval()	{
					return new TRParen_t(new StringCatter(")"), (NLocation)Util.uncheckedCast((PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(1037), Integer.valueOf(43), Integer.valueOf(1037), Integer.valueOf(44), Integer.valueOf(42593), Integer.valueOf(42594)), new Thunk(new Thunk.Evaluable<Object>(){
				public final Object eval()	{
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}
			})))));
				}
			})));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(1035), Integer.valueOf(4), Integer.valueOf(1037), Integer.valueOf(46), Integer.valueOf(42499), Integer.valueOf(42596));
			}
		};
;
		// Unlike partialTranslation, there is no matchesFrame test: the result is always a copy of
		// s's totalTranslation.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] =
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
				return new OriginContext(context.getNode(), null).attrAccessCopy(((NExpr)context.childDecorated(1).synthesized(Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr)));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(1038), Integer.valueOf(25), Integer.valueOf(1038), Integer.valueOf(43), Integer.valueOf(42623), Integer.valueOf(42641));
			}
		};
;
		// s sees the same isOutermost value this node inherits.
		childInheritedAttributes[1][Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr] =
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(1040), Integer.valueOf(18), Integer.valueOf(1040), Integer.valueOf(33), Integer.valueOf(42664), Integer.valueOf(42679));
			}
		};
;
		// s inherits this node's inlinedStrategies with attr's full name consed on the front. For
		// example, with an inherited list ["g:a"] and attr declared as "g:b", s receives ["g:b",
		// "g:a"]. The head is a thunk and the tail is passed lazily, so neither is computed until
		// the list is walked.
		childInheritedAttributes[1][Init.silver_compiler_extension_strategyattr_inlinedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] =
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
				return new ConsCell(((Object)new Thunk(new Thunk.Evaluable<Object>(){
				public final Object eval()	{
					return ((Decorable)((DecoratedNode)context.childAsIs(0)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo);
				}
			})), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_inlinedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(1041), Integer.valueOf(24), Integer.valueOf(1041), Integer.valueOf(70), Integer.valueOf(42705), Integer.valueOf(42751));
			}
		};
;
	}

	/**
	 * Runtime type information for the production, used to rebuild nodes from reflected ASTs and
	 * from raw arrays.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pinlined> {
		@Override
		public Pinlined reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			int genNameIndex = 0;
			Object attr;
			Object s;
			Object genName;
			TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:inlined AST.");
			if(childASTs.length != 2)
				throw new SilverError("Production silver:compiler:extension:strategyattr:inlined expected 2 child(ren), but got " + childASTs.length + ".");
			// Arrays.equals compares order and length, so missing, extra or reordered annotation
			// names all fail.
			String[] expectedAnnotationNames = new String[] { "silver:compiler:extension:strategyattr:genName" };
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:extension:strategyattr:inlined expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			try {
				attr = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[0]);
			} catch(SilverException e) {
				// 2 and 0 give the child count and the failing child's index for the trace; the s
				// branch below passes index 1.
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:inlined", "attr", 2, 0, e);
			}
			try {
				s = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[1]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:inlined", "s", 2, 1, e);
			}
			try {
				// genName is the only annotation, so its index is 0.
				genName = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[genNameIndex]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:inlined", "silver:compiler:extension:strategyattr:genName", e);
			}
			return new Pinlined(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), attr, s, genName);
		}
		@Override
		public Pinlined constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object attr = children[counter];
			counter++;
			Object s = children[counter];
			counter++;
			counter = 0;
			Object genName = annos[counter];
			counter++;
			return new Pinlined(attr, s, genName);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:strategyattr:inlined";
		}
		public RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
			return NStrategyExpr.nonterminalton;
		}
		public String getTypeUnparse() {
			// Readable signature of the production, as used in type messages.
			return "top::StrategyExpr ::= attr::Decorated QNameAttrOccur s::StrategyExpr ";
		}
		/**
		 * These counts match getNumberOfChildren and the single genName annotation.
		 */
		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 1; }
		@Override
		public String[] getOccursInh() {
			return Pinlined.occurs_inh;
		}
		@Override
		public String[] getChildNames() {
			return Pinlined.childNames;
		}
		@Override
		public String[] getChildTypes() {
			return Pinlined.childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return Pinlined.childInheritedAttributes;
		}

	}

	public static final RTTIManager.Prodleton<Pinlined> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<Pinlined> getProdleton() {
		return prodleton;
	}

	/**
	 * Builds nodes when the production is applied as a function value; the origin comes from the
	 * caller's origin context.
	 */
	public static final NodeFactory<NStrategyExpr> factory = new Factory();
	public static final class Factory extends NodeFactory<NStrategyExpr> {
		@Override
		public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Positional arguments map to attr and s, and the first annotation to genName; no
			// arity check is done here.
			return new Pinlined(originCtx.makeNewConstructionOrigin(true), children[0], children[1], annotations[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// A curried function type: Decorated QNameAttrOccur, then StrategyExpr, then the
			// String for the named genName parameter, yielding a StrategyExpr.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { "genName" }), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:inlined";
		}
	}
}
