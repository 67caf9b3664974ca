/*
 * Models the expression form `rule on TypeExpr of | MRuleList end` as a seven-child Expr node in
 * which only the type expression and the match-rule list are decorated. Static equation tables,
 * filled once by initProductionAttributeDefinitions, tell the runtime how this node computes
 * unparse, errors and freeVars, and what inherited values reach its two decorated children. The
 * type is checked in a scope extended with its own undeclared type variables, freshened, and
 * handed to the rule list as the scrutinee type. The rule list's transform strategy, sometimes
 * preceded by a type-requiring step, is reflected to an AST and translated back into an Expr,
 * which the node forwards to. Errors come from the node itself first and from the forward only
 * when there are none, and the nested Prodleton and Factory build instances from reified ASTs or
 * positional children.
 */
package silver.compiler.extension.rewriting;

import common.DecoratedNode;
import common.NodeFactory;
import common.OriginsUtil;
import common.TypeRep;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PapplicationEmpty;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TEnd_kwd;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TOn_kwd;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TUnderScore_t;
import silver.compiler.definition.env.PgetTypeDcl;
import silver.compiler.definition.env.PnewScopeEnv;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PfreshenType;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.definition.type.syntax.PaddNewLexicalTyVars;
import silver.compiler.definition.type.syntax.PtyperepTypeExpr;
import silver.compiler.extension.patternmatching.NMRuleList;
import silver.compiler.extension.patternmatching.TOf_kwd;
import silver.compiler.extension.patternmatching.TOpt_Vbar_t;
import silver.compiler.metatranslation.Ptranslate;
import silver.compiler.modification.lambda_fn.PlambdaRHSCons;
import silver.compiler.modification.lambda_fn.PlambdaRHSElemTy;
import silver.compiler.modification.lambda_fn.PlambdaRHSNil;
import silver.compiler.modification.lambda_fn.Plambda_c;
import silver.compiler.modification.lambda_fn.TArrow_t;
import silver.compiler.modification.lambda_fn.TLambda_kwd;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.NOriginNote;
import silver.core.PambientOrigin;
import silver.core.Pfilter;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.Pnub;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PerrFromOrigin;
import silver.langutil.PlogicalLocationFromOrigin;
import silver.reflect.util.Preflect;
import silver.rewrite.NStrategy;
import silver.rewrite.PrequireType;
import silver.rewrite.Psequence;

/**
 * Extends NExpr so it can stand wherever an Expr is expected; getType reports that nonterminal.
 * The class is final, so the child layout and equation tables below cannot be changed by
 * subclassing.
 */
public final class PruleExpr extends NExpr {
/**
 * Child slot indices in source order, from the rule keyword at 0 to the end keyword at 6. The
 * underscore-named slots hold the five terminals and ty and ml hold the two nonterminals.
 * getChild, getChildLazy, isChildDecorable, evalUndecorate and the reify order all assume these
 * values match the constructor's argument order.
 */
public static final int i__G_6 = 0;
public static final int i__G_5 = 1;
public static final int i_ty = 2;
public static final int i__G_3 = 3;
public static final int i__G_2 = 4;
public static final int i_ml = 5;
public static final int i__G_0 = 6;
/**
 * Both arrays are indexed by the slot constants above. childTypes names a nonterminal only for the
 * two decorable slots, ty and ml, and is null for each terminal slot.
 */
public static final String[] childNames = {"_G_6", "_G_5", "ty", "_G_3", "_G_2", "ml", "_G_0"};
public static final String[] childTypes = {null, null, "silver:compiler:definition:type:syntax:TypeExpr", null, null, "silver:compiler:extension:patternmatching:MRuleList", null};
/**
 * Sizes every per-local table below, so a local index from Init must be below this count.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_rewriting_ruleExpr;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Shared by all instances and indexed by Expr synthesized-attribute number. A slot is filled only
 * if initProductionAttributeDefinitions writes it; a null slot means this production gives no
 * equation, and the value then comes through the forward.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NExpr.num_syn_attrs];
/**
 * One row per child, seven in all, but the static block allocates arrays only for the ty and ml
 * rows, so the five terminal rows stay null and must never be indexed further.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[7][];
/**
 * Per-local tables indexed by Init local numbers. localAttributes receives four equations in
 * initProductionAttributeDefinitions: freeTyVars, localErrors, transform and fwrd. The flag arrays
 * localDecorable and localIsForward are not written in this class.
 */
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
/**
 * Returned by getForwardInheritedAttributes and indexed by Expr inherited-attribute number; this
 * class assigns no entries to it.
 */
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NExpr.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

static {
	// Each row is sized by its child's own nonterminal, so the keys used in the equations below
	// must come from the TypeExpr and MRuleList Init tables and not from the Expr table.
	childInheritedAttributes[i_ty] = new common.Lazy[NTypeExpr.num_inh_attrs];
	childInheritedAttributes[i_ml] = new common.Lazy[NMRuleList.num_inh_attrs];
}

/**
 * Each child field first holds whatever the constructor received, possibly an unevaluated thunk.
 * The typed getters force it once and overwrite the field with the result, so the field's contents
 * change from lazy to evaluated over the node's life.
 */
private Object child_rule;
private Object child_on;
private Object child_ty;
private Object child_of;
private Object child_opt;
private Object child_ml;
private Object child_end;
/**
 * Stores the children without forcing or checking them. A wrong argument type shows up only later,
 * as a ClassCastException when the matching getter casts the forced value.
 */
public PruleExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_rule, final Object c_on, final Object c_ty, final Object c_of, final Object c_opt, final Object c_ml, final Object c_end) {
	// The superclass keeps the origin, which may be null, and the uniqueness flag that duplicate
	// and updateOriginInfo later read back as isUnique.
	super(origin, isUniqueInvocation);
	this.child_rule = c_rule;
	this.child_on = c_on;
	this.child_ty = c_ty;
	this.child_of = c_of;
	this.child_opt = c_opt;
	this.child_ml = c_ml;
	this.child_end = c_end;
}public PruleExpr(final NOriginInfo origin, final Object c_rule, final Object c_on, final Object c_ty, final Object c_of, final Object c_opt, final Object c_ml, final Object c_end) {
	this(origin, false, c_rule, c_on, c_ty, c_of, c_opt, c_ml, c_end);
}public PruleExpr(final boolean isUniqueInvocation, final Object c_rule, final Object c_on, final Object c_ty, final Object c_of, final Object c_opt, final Object c_ml, final Object c_end) {
	this(null, isUniqueInvocation, c_rule, c_on, c_ty, c_of, c_opt, c_ml, c_end);
}public PruleExpr(final Object c_rule, final Object c_on, final Object c_ty, final Object c_of, final Object c_opt, final Object c_ml, final Object c_end) {
	this(null, c_rule, c_on, c_ty, c_of, c_opt, c_ml, c_end);
}

/**
 * Forces the rule-keyword child and caches it. After the first call the field holds the TRule_t
 * itself, so later calls, and getChildLazy, see the evaluated value instead of re-running a thunk.
 */
public final TRule_t getChild__G_6() {
	final TRule_t result;
	result = (TRule_t) common.Util.demand(child_rule);
	child_rule = result;
	return result;
}

/**
 * Same force-and-cache pattern for the on keyword in slot 1.
 */
public final TOn_kwd getChild__G_5() {
	final TOn_kwd result;
	result = (TOn_kwd) common.Util.demand(child_on);
	child_on = result;
	return result;
}

/**
 * Forces and caches the type expression. The result is the undecorated NTypeExpr; its attributes
 * are read through the DecoratedNode context in the equations below, not from this object.
 */
public final NTypeExpr getChild_ty() {
	final NTypeExpr result;
	result = (NTypeExpr) common.Util.demand(child_ty);
	child_ty = result;
	return result;
}

/**
 * Same force-and-cache pattern for the of keyword in slot 3.
 */
public final TOf_kwd getChild__G_3() {
	final TOf_kwd result;
	result = (TOf_kwd) common.Util.demand(child_of);
	child_of = result;
	return result;
}

/**
 * Same force-and-cache pattern for the optional vertical bar in slot 4. unparse never prints this
 * child.
 */
public final TOpt_Vbar_t getChild__G_2() {
	final TOpt_Vbar_t result;
	result = (TOpt_Vbar_t) common.Util.demand(child_opt);
	child_opt = result;
	return result;
}

/**
 * Forces and caches the rule list. Like ty, it is decorated through the context, with the
 * inherited equations set up for slot i_ml.
 */
public final NMRuleList getChild_ml() {
	final NMRuleList result;
	result = (NMRuleList) common.Util.demand(child_ml);
	child_ml = result;
	return result;
}

/**
 * Same force-and-cache pattern for the end keyword in slot 6.
 */
public final TEnd_kwd getChild__G_0() {
	final TEnd_kwd result;
	result = (TEnd_kwd) common.Util.demand(child_end);
	child_end = result;
	return result;
}

/**
 * Only ty and ml are decorable, which matches the two rows allocated in childInheritedAttributes.
 * The runtime should only look up inherited equations for indices that return true here.
 */
public boolean isChildDecorable(final int index) {
	switch (index) {
	case i__G_6:
		return false;
	case i__G_5:
		return false;
	case i_ty:
		return true;
	case i__G_3:
		return false;
	case i__G_2:
		return false;
	case i_ml:
		return true;
	case i__G_0:
		return false;
	}
	// An index outside 0 to 6 falls through to false instead of throwing.
	return false;
}

/**
 * Forces the selected child through its typed getter, so calling it also caches the child in its
 * field.
 */
public Object getChild(final int index) {
	switch (index) {
	case i__G_6:
		return this.getChild__G_6();
	case i__G_5:
		return this.getChild__G_5();
	case i_ty:
		return this.getChild_ty();
	case i__G_3:
		return this.getChild__G_3();
	case i__G_2:
		return this.getChild__G_2();
	case i_ml:
		return this.getChild_ml();
	case i__G_0:
		return this.getChild__G_0();
	}
	// An unknown index yields null rather than an exception, so callers must check before use.
	return null;
}


/**
 * Returns the field without forcing it. The result may be a pending thunk, or the evaluated child
 * if a typed getter has already run.
 */
public Object getChildLazy(final int index) {
	switch (index) {
	case i__G_6:
		return this.child_rule;
	case i__G_5:
		return this.child_on;
	case i_ty:
		return this.child_ty;
	case i__G_3:
		return this.child_of;
	case i__G_2:
		return this.child_opt;
	case i_ml:
		return this.child_ml;
	case i__G_0:
		return this.child_end;
	}
	return null;
}

/**
 * The switch has no cases, so every index, valid or not, yields null.
 */
public common.Lazy getChildDecSite(final int index) {
	switch (index) {
	}
	return null;
}

@Override
public final int getNumberOfChildren() {
	// Fixed at 7, matching the slot constants, childNames and the reify and Factory child checks.
	return 7;
}
/**
 * Reads the shared static table. An index with no equation here returns null.
 */
public common.Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];
}
/**
 * Rows are shared by all instances and stay null for locals given no inherited equations.
 */
public common.Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}
/**
 * Returns a shared row. For any terminal slot the row is null, because the static block allocates
 * only the ty and ml rows.
 */
public common.Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}

/**
 * Rebuilds an undecorated copy from a decorated context. The two decorable children come from the
 * context's undecorated forms of slots 2 and 5, the five terminal fields are reused as stored, and
 * the origin is kept.
 */
public common.Node evalUndecorate(final common.DecoratedNode context) {
	return new PruleExpr(this.origin,
		child_rule,
		child_on,
		context.childUndecoratedLazy(2),
		child_of,
		child_opt,
		context.childUndecoratedLazy(5),
		child_end);
}

/**
 * Every instance forwards, so any Expr attribute without an equation here is answered by the tree
 * built in evalForward.
 */
@Override
public boolean hasForward() {
	return true;
}

@Override
public common.Node evalForward(final common.DecoratedNode context) {
	// Reads the fwrd local as it is, the translate-of-reflect result defined at the end of
	// initProductionAttributeDefinitions, without decorating it here.
	final NExpr forward = (NExpr) context.localAsIs(Init.silver_compiler_extension_rewriting_Rewriting_sv_239_21_fwrd__ON__silver_compiler_extension_rewriting_ruleExpr);
	// Duplicates the forward tree against this node so that its origins point back here. The
	// string argument labels where the forward is declared.
	return (common.Node) forward.duplicateForForwarding(context.getNode(), "Rewriting.sv:242:14");
}

@Override
public common.Lazy[] getForwardInheritedAttributes() {
	// The shared, class-wide table; see its declaration for what it holds.
	return forwardInheritedAttributes;
}

@Override
public boolean getLocalIsForward(final int key) {
	// Reads the shared flag table, which this class never writes, so the value is the array
	// default unless another writer sets it.
	return localIsForward[key];
}

/**
 * Same shared-table lookup as getLocalIsForward, for local decorability.
 */
public boolean isLocalDecorable(final int key) {
	return localDecorable[key];
}
/**
 * Returns one of the four local equations for a matching key, or null for any other index below
 * num_local_attrs.
 */
public common.Lazy getLocal(final int key) {
	return localAttributes[key];
}
/**
 * localDecSites is never written in this class, so every lookup here returns the array default.
 */
public common.Lazy getLocalDecSite(final int key) {
	return localDecSites[key];
}

public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}

/**
 * occurs_local is allocated but not filled in this class, so its names come from whatever fills it
 * before lookup.
 */
public final String getNameOfLocalAttr(final int index) {
	return occurs_local[index];
}

/**
 * Fully qualified production name; it matches Prodleton.getName and the Factory's toString.
 */
public String getName() {
	return "silver:compiler:extension:rewriting:ruleExpr";
}
/**
 * Copies the node with fresh origin info. If a redex is given, the origin records both this node
 * and the redex, otherwise only this node; the same notes are passed to each slot that takes them.
 */
public NExpr duplicate(final common.Node redex, final common.ConsCell notes) {
	final NOriginInfo oi;
	if (redex != null)
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
	else
		oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
	// ty and ml are forced and duplicated recursively with no redex, while the five terminal
	// fields are shared with the original. The uniqueness flag carries over.
	return new PruleExpr(oi, this.isUnique, child_rule, child_on, getChild_ty().duplicate(null, notes), child_of, child_opt, getChild_ml().duplicate(null, notes), child_end);
}

/**
 * Swaps only the origin info. Child fields, forced or not, are shared with this node, so the copy
 * sees the same thunks.
 */
public NExpr updateOriginInfo(final NOriginInfo oi) {
	return new PruleExpr(oi, this.isUnique, child_rule, child_on, child_ty, child_of, child_opt, child_ml, child_end);
}
@Override
public final common.TypeRep getType() {
	// Builds a new type representation on each call. Its name matches the type reify unifies
	// against and the Factory's result type.
	return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
}
/**
 * Fills the static equation tables, once per class. Each Lazy's eval reads the node through its
 * DecoratedNode context, and its getSourceLocation names the span of the defining rule in
 * Rewriting.sv for diagnostics. Equations run only when demanded, so the textual order of
 * assignments here does not limit which equation may read which local; all assignments just have
 * to finish before any node is decorated.
 */
static void initProductionAttributeDefinitions() {
	// Example of unparse: if ty unparses to "Expr" and ml to "x -> x", the result is "rule on Expr
	// of x -> x end". The optional vertical bar is dropped, and the ml text is placed exactly as
	// MRuleList produces it.
	synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// Each append takes its right operand as a thunk, so the ty and ml unparse values are
			// demanded only as the string is forced, from left to right.
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("rule on "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_ty, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(" of "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_ml, silver.compiler.extension.patternmatching.Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_MRuleList), new common.StringCatter(" end")}, null);
					}})}, null);
				}})}, null);
			}})}, null);
		}

		public final NLocation getSourceLocation() {
			return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(200), Integer.valueOf(16), Integer.valueOf(200), Integer.valueOf(74), Integer.valueOf(6896), Integer.valueOf(6954));
		}
	};
	// The type expression inherits grammarName, config and flowEnv unchanged from this Expr's own
	// inherited values. Its env, by contrast, is extended further down.
	childInheritedAttributes[i_ty][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_TypeExpr] = new common.Lazy() {
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr);
		}

		public final NLocation getSourceLocation() {
			return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(201), Integer.valueOf(2), Integer.valueOf(201), Integer.valueOf(58), Integer.valueOf(6958), Integer.valueOf(7014));
		}
	};
	// The rule list likewise receives grammarName, config and frame unchanged. Its env, compiled
	// grammars, flow env and pattern size are set separately below.
	childInheritedAttributes[i_ml][silver.compiler.extension.patternmatching.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_patternmatching_MRuleList] = new common.Lazy() {
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr);
		}

		public final NLocation getSourceLocation() {
			return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(201), Integer.valueOf(2), Integer.valueOf(201), Integer.valueOf(58), Integer.valueOf(6958), Integer.valueOf(7014));
		}
	};
	childInheritedAttributes[i_ty][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_type_syntax_TypeExpr] = new common.Lazy() {
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr);
		}

		public final NLocation getSourceLocation() {
			return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(201), Integer.valueOf(2), Integer.valueOf(201), Integer.valueOf(58), Integer.valueOf(6958), Integer.valueOf(7014));
		}
	};
	childInheritedAttributes[i_ml][silver.compiler.extension.patternmatching.Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_patternmatching_MRuleList] = new common.Lazy() {
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr);
		}

		public final NLocation getSourceLocation() {
			return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(201), Integer.valueOf(2), Integer.valueOf(201), Integer.valueOf(58), Integer.valueOf(6958), Integer.valueOf(7014));
		}
	};
	// frame reaches only ml; the type expression gets no frame equation here.
	childInheritedAttributes[i_ml][silver.compiler.extension.patternmatching.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_MRuleList] = new common.Lazy() {
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr);
		}

		public final NLocation getSourceLocation() {
			return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(201), Integer.valueOf(2), Integer.valueOf(201), Integer.valueOf(58), Integer.valueOf(6958), Integer.valueOf(7014));
		}
	};
	// flowEnv goes to ty under its own name. The rule list gets the same value under ruleFlowEnv
	// instead.
	childInheritedAttributes[i_ty][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_TypeExpr] = new common.Lazy() {
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr);
		}

		public final NLocation getSourceLocation() {
			return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(201), Integer.valueOf(2), Integer.valueOf(201), Integer.valueOf(58), Integer.valueOf(6958), Integer.valueOf(7014));
		}
	};
	if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null) { // Collect-contributions can come from multiple places. Only use the first.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new silver.compiler.definition.core.CAfreeVars(silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
	}
	((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).setBase(new common.Lazy() {
		// The freeVars collection starts from the rule list's freeVars. The type expression
		// contributes nothing, and setBase installs this as the base of whichever collection
		// object is in the slot.
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return context.childDecorated(i_ml).synthesized(silver.compiler.extension.patternmatching.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_patternmatching_MRuleList);
		}

		public final NLocation getSourceLocation() {
			return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(201), Integer.valueOf(2), Integer.valueOf(201), Integer.valueOf(58), Integer.valueOf(6958), Integer.valueOf(7014));
		}
	});
	// freeTyVars lists the distinct lexical type-variable names of ty that match no type
	// declaration in the Expr's env. Example: with names [a, a, b] and a type named b declared,
	// nub gives [a, b] and the filter keeps [a].
	localAttributes[Init.silver_compiler_extension_rewriting_Rewriting_sv_204_8_freeTyVars__ON__silver_compiler_extension_rewriting_ruleExpr] = new common.Lazy() {
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// The predicate is true when getTypeDcl returns an empty list for the name, so names
			// that resolve to a declared type are dropped.
			return Pfilter.invoke(new common.OriginContext(context.getNode(), null), new common.NodeFactory<Boolean>() { public final Boolean invoke(final common.OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
				return Pnull.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return PgetTypeDcl.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
						return common.Util.demandIndex(lambdaArgs, 0);
					}}), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr));
				}}));
			}

			// Reports the lambda's runtime type as a one-argument function from String to Boolean.
			public final common.TypeRep getType() {
				return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("Boolean"));
			}

			public final String toString() {
				return "lambda at silver:compiler:extension:rewriting:Rewriting.sv:205:11";
			}
		}, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			// nub with String equality removes repeated names before filtering, so each name is
			// looked up once and appears once in the result.
			return Pnub.invoke(new common.OriginContext(context.getNode(), null), new Isilver_core_Eq_String(), context.childDecoratedSynthesizedLazy(i_ty, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_lexicalTypeVariables__ON__silver_compiler_definition_type_syntax_TypeExpr));
		}}));
		}

		public final NLocation getSourceLocation() {
			return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(205), Integer.valueOf(4), Integer.valueOf(205), Integer.valueOf(87), Integer.valueOf(7142), Integer.valueOf(7225));
		}
	};
	// ty's env is a new scope over the Expr env that binds each freeTyVars name as a lexical type
	// variable, so those names resolve as type variables inside ty. The origin note ties the added
	// entries to ty's logical location, and the empty list is passed as addNewLexicalTyVars'
	// second argument.
	childInheritedAttributes[i_ty][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr] = new common.Lazy() {
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return new PnewScopeEnv(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return PaddNewLexicalTyVars.invoke(new common.OriginContext(context.getNode(), new NOriginNote[] {PlogicalLocationFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(i_ty))}), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr), common.ConsCell.nil, context.localAsIsLazy(Init.silver_compiler_extension_rewriting_Rewriting_sv_204_8_freeTyVars__ON__silver_compiler_extension_rewriting_ruleExpr));
			}}), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr));
		}

		public final NLocation getSourceLocation() {
			return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(206), Integer.valueOf(11), Integer.valueOf(209), Integer.valueOf(17), Integer.valueOf(7238), Integer.valueOf(7375));
		}
	};
	// ml sees the unextended env, so the type variables added for ty are not in scope for the rule
	// list.
	childInheritedAttributes[i_ml][silver.compiler.extension.patternmatching.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_patternmatching_MRuleList] = new common.Lazy() {
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
		}

		public final NLocation getSourceLocation() {
			return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(211), Integer.valueOf(11), Integer.valueOf(211), Integer.valueOf(18), Integer.valueOf(7389), Integer.valueOf(7396));
		}
	};
	// Every rule in the list matches exactly one scrutinee, so the expected pattern count is the
	// constant 1.
	childInheritedAttributes[i_ml][silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_matchRulePatternSize__ON__silver_compiler_extension_patternmatching_MRuleList] = new common.Lazy() {
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return Integer.valueOf(1);
		}

		public final NLocation getSourceLocation() {
			return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(212), Integer.valueOf(28), Integer.valueOf(212), Integer.valueOf(29), Integer.valueOf(7426), Integer.valueOf(7427));
		}
	};
	// The rule list gets the Expr's compiledGrammars under its own attribute name
	// ruleCompiledGrammars.
	childInheritedAttributes[i_ml][Init.silver_compiler_extension_rewriting_ruleCompiledGrammars__ON__silver_compiler_extension_patternmatching_MRuleList] = new common.Lazy() {
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr);
		}

		public final NLocation getSourceLocation() {
			return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(213), Integer.valueOf(28), Integer.valueOf(213), Integer.valueOf(48), Integer.valueOf(7457), Integer.valueOf(7477));
		}
	};
	// The same forwarding of the Expr's flowEnv, stored under ruleFlowEnv on the rule list.
	childInheritedAttributes[i_ml][Init.silver_compiler_extension_rewriting_ruleFlowEnv__ON__silver_compiler_extension_patternmatching_MRuleList] = new common.Lazy() {
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr);
		}

		public final NLocation getSourceLocation() {
			return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(214), Integer.valueOf(19), Integer.valueOf(214), Integer.valueOf(30), Integer.valueOf(7498), Integer.valueOf(7509));
		}
	};
	// localErrors joins four lists in order: ty's errors, ml's ruleErrors, ty's errorsKindStar,
	// then at most one error when no declaration of silver:rewrite:Strategy is visible. Example:
	// all three lists empty with Strategy declared gives []; the same with Strategy missing gives
	// exactly one error.
	localAttributes[Init.silver_compiler_extension_rewriting_Rewriting_sv_216_8_localErrors__ON__silver_compiler_extension_rewriting_ruleExpr] = new common.Lazy() {
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return ((NodeFactory<common.ConsCell>) common.Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_ty, silver.compiler.definition.type.syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return ((NodeFactory<common.ConsCell>) common.Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_ml, Init.silver_compiler_extension_rewriting_ruleErrors__ON__silver_compiler_extension_patternmatching_MRuleList), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return ((NodeFactory<common.ConsCell>) common.Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_ty, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_errorsKindStar__ON__silver_compiler_definition_type_syntax_TypeExpr), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
						return Pnull.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
							// The lookup uses the full name in the Expr's env, so it tests what is
							// visible where this rule expression appears, not in the rewrite
							// grammar itself.
							return PgetTypeDcl.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("silver:rewrite:Strategy"), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr));
						}})).booleanValue()
							? new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
								// The error is anchored at this node's origin through the context.
								return PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context, new common.StringCatter("Term rewriting requires import of silver:rewrite"));
							}}), common.ConsCell.nil)
							: common.ConsCell.nil;
					}})}, null);
				}})}, null);
			}})}, null);
		}

		public final NLocation getSourceLocation() {
			return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(217), Integer.valueOf(4), Integer.valueOf(221), Integer.valueOf(11), Integer.valueOf(7551), Integer.valueOf(7759));
		}
	};
	if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] == null) { // Collect-contributions can come from multiple places. Only use the first.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
	}
	((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]).setBase(new common.Lazy() {
		// If localErrors is non-empty it is returned alone; otherwise the forward's errors are
		// used. So the forward, and with it the transform, reflect and translate chain, is
		// demanded only when this node has no errors of its own.
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return (!(Pnull.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_rewriting_Rewriting_sv_216_8_localErrors__ON__silver_compiler_extension_rewriting_ruleExpr)).booleanValue())) ? context.localAsIs(Init.silver_compiler_extension_rewriting_Rewriting_sv_216_8_localErrors__ON__silver_compiler_extension_rewriting_ruleExpr) : (common.ConsCell) (context.forward().synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr));
		}

		public final NLocation getSourceLocation() {
			return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(224), Integer.valueOf(16), Integer.valueOf(224), Integer.valueOf(74), Integer.valueOf(7871), Integer.valueOf(7929));
		}
	});
	childInheritedAttributes[i_ml][Init.silver_compiler_extension_rewriting_scrutineeType__ON__silver_compiler_extension_patternmatching_MRuleList] = new common.Lazy() {
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// scrutineeType is ty's typerep with its free type variables replaced by fresh ones.
			// Example: for a declared Pair of a and b, both a and b are freshened, so the rules do
			// not share variables with other uses of the same names.
			return PfreshenType.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_ty, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// The typerep is copied and decorated with no inherited attributes, just to read
				// its freeVariables list, which is the set freshenType renames.
				return ((common.Decorable)((new common.OriginContext(context.getNode(), null)).attrAccessCopy((NType) (context.childDecorated(i_ty).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))))).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type);
			}}));
		}

		public final NLocation getSourceLocation() {
			return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(227), Integer.valueOf(4), Integer.valueOf(229), Integer.valueOf(31), Integer.valueOf(7959), Integer.valueOf(8059));
		}
	};
	localAttributes[Init.silver_compiler_extension_rewriting_Rewriting_sv_230_21_transform__ON__silver_compiler_extension_rewriting_ruleExpr] = new common.Lazy() {
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// When ml reports hasUnconstrainedPoly, transform is sequence(requireType(q),
			// ml.transform), where q quotes silver:rewrite:anyASTExpr applied to a lambda that
			// takes one argument of the scrutinee type and returns unit(). Otherwise transform is
			// a copy of ml.transform alone. The qualified name is built from nested qualified-name
			// constructors, silver then rewrite then anyASTExpr.
			return ((Boolean) (context.childDecorated(i_ml).synthesized(Init.silver_compiler_extension_rewriting_hasUnconstrainedPoly__ON__silver_compiler_extension_patternmatching_MRuleList))).booleanValue() ? new Psequence(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PrequireType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PantiquoteASTExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PapplicationExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameCons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// Each synthesized token takes its location from the ambient origin's parsed
				// location when one exists. Otherwise fromMaybe falls back to the fixed location
				// given as its default.
				return new TIdLower_t(new common.StringCatter("silver"), (NLocation) common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("Rewriting.sv"), Integer.valueOf(234), Integer.valueOf(8), Integer.valueOf(234), Integer.valueOf(14), Integer.valueOf(8202), Integer.valueOf(8208)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}}))));
			}})), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return new TColon_t(new common.StringCatter(":"), (NLocation) common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("Rewriting.sv"), Integer.valueOf(234), Integer.valueOf(14), Integer.valueOf(234), Integer.valueOf(15), Integer.valueOf(8208), Integer.valueOf(8209)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}}))));
			}}), new PqNameCons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return new TIdLower_t(new common.StringCatter("rewrite"), (NLocation) common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("Rewriting.sv"), Integer.valueOf(234), Integer.valueOf(15), Integer.valueOf(234), Integer.valueOf(22), Integer.valueOf(8209), Integer.valueOf(8216)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}}))));
			}})), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return new TColon_t(new common.StringCatter(":"), (NLocation) common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("Rewriting.sv"), Integer.valueOf(234), Integer.valueOf(22), Integer.valueOf(234), Integer.valueOf(23), Integer.valueOf(8216), Integer.valueOf(8217)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}}))));
			}}), new PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return new TIdLower_t(new common.StringCatter("anyASTExpr"), (NLocation) common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("Rewriting.sv"), Integer.valueOf(234), Integer.valueOf(23), Integer.valueOf(234), Integer.valueOf(33), Integer.valueOf(8217), Integer.valueOf(8227)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}}))));
			}})))))), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return new TLParen_t(new common.StringCatter("("), (NLocation) common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("Rewriting.sv"), Integer.valueOf(234), Integer.valueOf(33), Integer.valueOf(234), Integer.valueOf(34), Integer.valueOf(8227), Integer.valueOf(8228)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}}))));
			}}), new PoneAppExprs(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PpresentAppExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Plambda_c(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return new TLambda_kwd(new common.StringCatter("\\"), (NLocation) common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("Rewriting.sv"), Integer.valueOf(235), Integer.valueOf(10), Integer.valueOf(235), Integer.valueOf(11), Integer.valueOf(8239), Integer.valueOf(8240)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}}))));
			}}), new PlambdaRHSCons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PlambdaRHSElemTy(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return new TUnderScore_t(new common.StringCatter("_"), (NLocation) common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("Rewriting.sv"), Integer.valueOf(235), Integer.valueOf(12), Integer.valueOf(235), Integer.valueOf(13), Integer.valueOf(8241), Integer.valueOf(8242)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}}))));
			}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return new TColonColon_t(new common.StringCatter("::"), (NLocation) common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("Rewriting.sv"), Integer.valueOf(235), Integer.valueOf(13), Integer.valueOf(235), Integer.valueOf(15), Integer.valueOf(8242), Integer.valueOf(8244)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}}))));
			}}), new PtyperepTypeExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// The lambda's parameter type is read from ml's inherited scrutineeType, the
				// freshened type defined above, and wrapped as a type expression by
				// typerepTypeExpr. It is copied before use, like the other attribute values taken
				// here.
				return (new common.OriginContext(context.getNode(), null)).attrAccessCopy((NType) (context.childDecorated(i_ml).inherited(Init.silver_compiler_extension_rewriting_scrutineeType__ON__silver_compiler_extension_patternmatching_MRuleList)));
			}}))), new PlambdaRHSNil(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return new TArrow_t(new common.StringCatter("->"), (NLocation) common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("Rewriting.sv"), Integer.valueOf(235), Integer.valueOf(60), Integer.valueOf(235), Integer.valueOf(62), Integer.valueOf(8289), Integer.valueOf(8291)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}}))));
			}}), new PapplicationEmpty(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return new TIdLower_t(new common.StringCatter("unit"), (NLocation) common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("Rewriting.sv"), Integer.valueOf(235), Integer.valueOf(63), Integer.valueOf(235), Integer.valueOf(67), Integer.valueOf(8292), Integer.valueOf(8296)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}}))));
			}})))), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return new TLParen_t(new common.StringCatter("("), (NLocation) common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("Rewriting.sv"), Integer.valueOf(235), Integer.valueOf(67), Integer.valueOf(235), Integer.valueOf(68), Integer.valueOf(8296), Integer.valueOf(8297)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}}))));
			}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return new TRParen_t(new common.StringCatter(")"), (NLocation) common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("Rewriting.sv"), Integer.valueOf(235), Integer.valueOf(68), Integer.valueOf(235), Integer.valueOf(69), Integer.valueOf(8297), Integer.valueOf(8298)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}}))));
			}}))))), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return new TRParen_t(new common.StringCatter(")"), (NLocation) common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("Rewriting.sv"), Integer.valueOf(235), Integer.valueOf(69), Integer.valueOf(235), Integer.valueOf(70), Integer.valueOf(8298), Integer.valueOf(8299)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}}))));
			}})))), context.childDecoratedSynthesizedLazy(i_ml, Init.silver_compiler_extension_rewriting_transform__ON__silver_compiler_extension_patternmatching_MRuleList)) : (NStrategy)((new common.OriginContext(context.getNode(), null)).attrAccessCopy((NStrategy) (context.childDecorated(i_ml).synthesized(Init.silver_compiler_extension_rewriting_transform__ON__silver_compiler_extension_patternmatching_MRuleList))));
		}

		public final NLocation getSourceLocation() {
			return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(231), Integer.valueOf(4), Integer.valueOf(237), Integer.valueOf(21), Integer.valueOf(8108), Integer.valueOf(8347));
		}
	};
	localAttributes[Init.silver_compiler_extension_rewriting_Rewriting_sv_239_21_fwrd__ON__silver_compiler_extension_rewriting_ruleExpr] = new common.Lazy() {
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// fwrd reflects the transform strategy value into an AST and translates that AST into
			// Expr syntax, so the forward is an expression that builds that strategy. Reflection
			// demands transform and, through it, ml's transform and hasUnconstrainedPoly.
			return Ptranslate.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return Preflect.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_rewriting_Rewriting_sv_230_21_transform__ON__silver_compiler_extension_rewriting_ruleExpr));
			}}));
		}

		public final NLocation getSourceLocation() {
			return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/rewriting/Rewriting.sv"), Integer.valueOf(239), Integer.valueOf(34), Integer.valueOf(239), Integer.valueOf(63), Integer.valueOf(8386), Integer.valueOf(8415));
		}
	};
}
/**
 * Runtime type information for this production. It rebuilds nodes from AST values and reports the
 * child names, types and counts that reflection-based code reads.
 */
public static final class Prodleton extends common.RTTIManager.Prodleton<PruleExpr> {
	/**
	 * Checks the AST shape before building anything. The result type must unify with Expr, there
	 * must be exactly 7 child ASTs, and the annotation list must be empty; each failure throws
	 * SilverError with a message naming the production.
	 */
	public PruleExpr reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// This length check runs only when the JVM has assertions enabled; the name comparison
		// below applies either way.
		assert annotationNames.length == annotationASTs.length;
		final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
		if (!TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:rewriting:ruleExpr AST.");
		}
		if (childASTs.length != 7) {
			throw new common.exceptions.SilverError("Production silver:compiler:extension:rewriting:ruleExpr expected 7 child(ren), but got " + childASTs.length + ".");
		}
		final String[] expectedAnnotationNames = { };
		// expectedAnnotationNames is empty, so any non-empty annotationNames fails this
		// comparison.
		if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:compiler:extension:rewriting:ruleExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}
		// Children are reified in slot order against their declared types. A failure in any child
		// is rethrown as ChildReifyTraceException carrying the production name, child name, child
		// count and slot index, for example slot 2 for ty, so the report points at the failing
		// child.
		Object c_rule = null;
		try {
			c_rule = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:rewriting:Rule_t"), childASTs[0]);
		} catch (final common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:rewriting:ruleExpr", "_G_6", 7, 0, e);
		}
		Object c_on = null;
		try {
			c_on = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[1]);
		} catch (final common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:rewriting:ruleExpr", "_G_5", 7, 1, e);
		}
		Object c_ty = null;
		try {
			c_ty = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[2]);
		} catch (final common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:rewriting:ruleExpr", "ty", 7, 2, e);
		}
		Object c_of = null;
		try {
			c_of = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:patternmatching:Of_kwd"), childASTs[3]);
		} catch (final common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:rewriting:ruleExpr", "_G_3", 7, 3, e);
		}
		Object c_opt = null;
		try {
			c_opt = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:patternmatching:Opt_Vbar_t"), childASTs[4]);
		} catch (final common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:rewriting:ruleExpr", "_G_2", 7, 4, e);
		}
		Object c_ml = null;
		try {
			c_ml = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList"), childASTs[5]);
		} catch (final common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:rewriting:ruleExpr", "ml", 7, 5, e);
		}
		Object c_end = null;
		try {
			c_end = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:End_kwd"), childASTs[6]);
		} catch (final common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:rewriting:ruleExpr", "_G_0", 7, 6, e);
		}
		// The origin records the source AST and the rewrite rules, tagged as set by reification.
		return new PruleExpr(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_rule, c_on, c_ty, c_of, c_opt, c_ml, c_end);
	}

	/**
	 * Reads the seven children positionally from slots 0 to 6 and ignores annos. An array with
	 * fewer than seven entries throws ArrayIndexOutOfBoundsException, and the node gets no origin.
	 */
	public PruleExpr constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;
		Object c_rule = children[counter];
		counter++;
		Object c_on = children[counter];
		counter++;
		Object c_ty = children[counter];
		counter++;
		Object c_of = children[counter];
		counter++;
		Object c_opt = children[counter];
		counter++;
		Object c_ml = children[counter];
		counter++;
		Object c_end = children[counter];
		counter++;
		counter = 0;
		return new PruleExpr(c_rule, c_on, c_ty, c_of, c_opt, c_ml, c_end);
	}

	public String getName() {
		return "silver:compiler:extension:rewriting:ruleExpr";
	}

	/**
	 * Links this production to the shared Expr nonterminal record.
	 */
	public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton () {
		return NExpr.nonterminalton;
	}

	public String getTypeUnparse() {
		// Signature text for this production, listing its seven children in slot order; the
		// optional bar appears only by its terminal name.
		return "top::Expr ::= 'rule' 'on' ty::TypeExpr 'of' Opt_Vbar_t ml::MRuleList 'end' ";
	}

	/**
	 * Agrees with the 7-child check in reify and with getNumberOfChildren.
	 */
	public int getChildCount() {
		return 7;
	}

	/**
	 * Zero annotations, which matches the empty expectedAnnotationNames in reify.
	 */
	public int getAnnoCount() {
		return 0;
	}

	public String[] getOccursInh() {
		return PruleExpr.occurs_inh;
	}

	public String[] getChildNames() {
                // Returns the shared array itself, so a caller that changes it changes it for
                // every user.
                return PruleExpr.childNames;
        }

        public String[] getChildTypes() {
                return PruleExpr.childTypes;
        }

        /**
         * Returns the shared equation table itself, including the null rows for terminal slots.
         */
        public common.Lazy[][] getChildInheritedAttributes() {
                return PruleExpr.childInheritedAttributes;
        }
}
/**
 * Single shared instance, returned by every node's getProdleton.
 */
public static final common.RTTIManager.Prodleton<PruleExpr> prodleton = new Prodleton();
public common.RTTIManager.Prodleton<PruleExpr> getProdleton() {
	return prodleton;
}
/**
 * Shared factory. invoke takes seven positional children, ignores annotations, and stamps a new
 * construction origin from the calling context.
 */
public static final common.NodeFactory<NExpr> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NExpr> {
		public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children are passed unforced in slot order; an array shorter than seven throws
			// ArrayIndexOutOfBoundsException.
			return new PruleExpr(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
		}

		public final common.AppTypeRep getType() {
			// A curried function type of seven arguments, Rule_t, On_kwd, TypeExpr, Of_kwd,
			// Opt_Vbar_t, MRuleList and End_kwd, returning Expr. It must list the children in the
			// same order invoke passes them.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(7, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:rewriting:Rule_t")), new common.BaseTypeRep("silver:compiler:definition:core:On_kwd")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new common.BaseTypeRep("silver:compiler:extension:patternmatching:Of_kwd")), new common.BaseTypeRep("silver:compiler:extension:patternmatching:Opt_Vbar_t")), new common.BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList")), new common.BaseTypeRep("silver:compiler:definition:core:End_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		/**
		 * Same production name as getName, so the factory prints the same as the production.
		 */
		public final String toString() {
			return "silver:compiler:extension:rewriting:ruleExpr";
		}
	}
}
