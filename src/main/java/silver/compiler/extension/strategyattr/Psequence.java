/*
 * Defines the sequence production of the strategy-expression nonterminal: a node with two strategy
 * children, s1 and s2, and a genName string annotation, plus the attribute equations that run when
 * an instance is decorated. The static tables are sized from Init counts and hold Lazy equations
 * that initProductionAttributeDefinitions fills; getSynthesized, getChildInheritedAttributes and
 * getLocal index straight into them, and the same entries serve every instance. The equations
 * unparse the pair as "(s1 <* s2)", combine the children's totality flags with logical and, gather
 * lifted strategies, and build expression trees for partialTranslation and totalTranslation. Those
 * trees apply s1's translation and then read the attribute named by the local s2Name. The nested
 * Prodleton and Factory let reflection and function-style calls build instances.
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
import common.OriginsUtil;
import common.PatternLazy;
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
import silver.compiler.definition.core.NExprInh;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PdecorateExprWith;
import silver.compiler.definition.core.PexprInh;
import silver.compiler.definition.core.PexprInhsCons;
import silver.compiler.definition.core.PexprInhsEmpty;
import silver.compiler.definition.core.PexprLhsExpr;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PsnocAppExprs;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TDecorate_kwd;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TWith_kwd;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.PgetInhAttrsOn;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.syntax.PtyperepTypeExpr;
import silver.compiler.metatranslation.PmakeName;
import silver.compiler.modification.lambda_fn.PlambdaRHSCons;
import silver.compiler.modification.lambda_fn.PlambdaRHSElemIdTy;
import silver.compiler.modification.lambda_fn.PlambdaRHSNil;
import silver.compiler.modification.lambda_fn.Plambda_c;
import silver.compiler.modification.lambda_fn.TArrow_t;
import silver.compiler.modification.lambda_fn.TLambda_kwd;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.Perror;
import silver.core.Pfoldr;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ppair;

/**
 * Production node for "s1 <* s2". It keeps its two children as possibly unevaluated objects and
 * takes its attribute behaviour from the static tables below rather than from instance state. It
 * never forwards.
 */
public final class Psequence extends NStrategyExpr  {

	
	/**
	 * Child indices used by every equation through childDecorated and
	 * childDecoratedSynthesizedLazy. They must agree with the order in childNames, childTypes and
	 * the getChild switch, where 0 is s1 and 1 is s2.
	 */
	public static final int i_s1 = 0;
	public static final int i_s2 = 1;
	/**
	 * Parallel to childTypes and indexed the same way as i_s1 and i_s2. Prodleton hands both
	 * arrays out for reflection, so reordering one without the other pairs a child name with the
	 * wrong type.
	 */
	public static final String[] childNames = {
			"s1",
			"s2"
	};
	
	/**
	 * Both children have the same nonterminal type, so reify checks each child AST against this
	 * one type.
	 */
	public static final String[] childTypes = {
			"silver:compiler:extension:strategyattr:StrategyExpr",
			"silver:compiler:extension:strategyattr:StrategyExpr"
	};
	/**
	 * The length of this array comes from the Init count of locals on this production, and
	 * num_local_attrs copies it. It therefore fixes the size of every per-local table below, and
	 * getNameOfLocalAttr reads names from it by the same index that getLocal uses.
	 */
	public static final String[] occurs_local = new String[Init.count_local__ON__silver_compiler_extension_strategyattr_sequence];
	public static final int num_local_attrs = occurs_local.length;
	/**
	 * Holds one slot per synthesized attribute of the nonterminal, indexed by the Init constants
	 * ending in __ON__ StrategyExpr. A slot that initProductionAttributeDefinitions does not fill
	 * stays null, and getSynthesized then returns null for that index.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr.num_syn_attrs];
	/**
	 * The outer dimension is the child index (0 for s1, 1 for s2). The rows are allocated in the
	 * static block, and frame and isOutermost are written into them later by
	 * initProductionAttributeDefinitions.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	/**
	 * In initProductionAttributeDefinitions only localAttributes receives entries: s2Name,
	 * s2Total, allInhs and totalTrans. localDecorable, localDecSites and localInheritedAttributes
	 * get no writes there, so they keep their default false and null values.
	 */
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Both fields are set in the static block, so they exist once class initialisation has
	 * finished. getProdleton returns the one shared prodleton to every instance.
	 */
	public static final RTTIManager.Prodleton<Psequence> prodleton;
	public static final NodeFactory<NStrategyExpr> factory;
	static {
		// Each row gets one slot per inherited attribute of the nonterminal. Class initialisation
		// runs before any static method of the class, so the rows exist before
		// initProductionAttributeDefinitions writes into them.
		childInheritedAttributes[0] = new Lazy[NStrategyExpr.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NStrategyExpr.num_inh_attrs];
		prodleton = new Prodleton();
		factory = new Factory();
	}
	/**
	 * Sized like a child's inherited table, but since hasForward is false,
	 * initProductionAttributeDefinitions writes no entry here or into localIsForward.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds one entry per child, in child order, and both entries are -1. The per-local array
	 * starts as all zeros because it is a fresh int array and nothing in this class writes to it.
	 */
	public static final int[] childInhContextTypeVars = {-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * The full constructor. Children are stored exactly as given, which may be unevaluated thunks, and
 * they are forced only on the first getChild call. The origin, the uniqueness flag and the genName
 * annotation go to the NStrategyExpr superclass, which keeps them as origin, isUnique and
 * anno_silver_compiler_extension_strategyattr_genName.
 */
public Psequence(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s1, final Object c_s2, final Object a_silver_compiler_extension_strategyattr_genName) {
super(origin, isUniqueInvocation, a_silver_compiler_extension_strategyattr_genName);
child_s1 = c_s1;
child_s2 = c_s2;
}

/**
 * Convenience form that marks the invocation as not unique.
 */
public Psequence(final NOriginInfo origin, final Object c_s1, final Object c_s2, final Object a_silver_compiler_extension_strategyattr_genName) {
this(origin, false, c_s1, c_s2, a_silver_compiler_extension_strategyattr_genName);
}

/**
 * Convenience form with no origin information.
 */
public Psequence(final boolean isUniqueInvocation, final Object c_s1, final Object c_s2, final Object a_silver_compiler_extension_strategyattr_genName) {
this(null, isUniqueInvocation, c_s1, c_s2, a_silver_compiler_extension_strategyattr_genName);
}

/**
 * Convenience form with neither origin information nor uniqueness.
 */
public Psequence(final Object c_s1, final Object c_s2, final Object a_silver_compiler_extension_strategyattr_genName) {
this(null, c_s1, c_s2, a_silver_compiler_extension_strategyattr_genName);
}

/**
 * As the productions that still give a location annotation build it; the location is not kept.
 */
public Psequence(final Object c_s1, final Object c_s2, final Object genName, final Object location) {
	// The cast picks the overload whose first parameter is an NOriginInfo, so the call goes
	// through the origin-taking chain and the location argument is simply dropped.
	this((silver.core.NOriginInfo) null, c_s1, c_s2, genName);
}


/**
 * Holds either the value passed to the constructor, possibly a thunk, or the forced NStrategyExpr
 * after getChild_s1 has run once.
 */
private Object child_s1;
/**
 * Util.demand forces the stored value and the result is written back into the field, so later
 * calls return the forced node without evaluating again. A value that is not an NStrategyExpr
 * fails here with a ClassCastException.
 */
public final NStrategyExpr getChild_s1() {
	NStrategyExpr tmp = (NStrategyExpr) Util.demand(child_s1);
	child_s1 = tmp;
	return tmp;
}

/**
 * Same caching scheme as child_s1, for the second child.
 */
private Object child_s2;
public final NStrategyExpr getChild_s2() {
	NStrategyExpr tmp = (NStrategyExpr) Util.demand(child_s2);
	child_s2 = tmp;
	return tmp;
}

/**
 * Both children are nonterminal nodes and can be decorated. Any index other than 0 or 1 returns
 * false instead of throwing.
 */
public boolean isChildDecorable(final int i) {
	switch(i) {
	case 0: return true;
	case 1: return true;
	default: return false;
	}
}
/**
 * Forces the child through its getter, which also caches the result. An index outside 0..1 gives
 * null, not an exception.
 */
public Object getChild(final int i) {
	switch(i) {
	case 0: return getChild_s1();
	case 1: return getChild_s2();
	default: return null;
	}
}

/**
 * Returns the raw field without forcing it. The result is the constructor argument until getChild
 * has run and the forced node afterwards, so callers must be ready for either form.
 */
public Object getChildLazy(final int i) {
	switch(i) {
	case 0: return child_s1;
	case 1: return child_s2;
	default: return null;
	}
}


/**
 * The switch has only a default case, so no child index has a decoration site and every call
 * returns null.
 */
public Lazy getChildDecSite(final int i) {
	switch(i) {
	default: return null;
	}
}

/**
 * Must agree with Prodleton.getChildCount, the two rows of childInheritedAttributes and the
 * getChild switch.
 */
public final int getNumberOfChildren() { return 2; }

/**
 * The index is an Init attribute constant. Slots with no equation in this production return null.
 */
public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

public Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }

public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }

/**
 * Rebuilds a plain node from the undecorated forms of both children, taken lazily from the
 * decorated context. It keeps this node's origin and genName. The four-argument origin constructor
 * used here leaves isUniqueInvocation false.
 */
public Node evalUndecorate(DecoratedNode context) {
	return new Psequence(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), anno_silver_compiler_extension_strategyattr_genName);
}
/**
 * Without a forward, every attribute asked of this node must come from the equations in
 * initProductionAttributeDefinitions, or from a null table slot.
 */
public boolean hasForward() { return false; }


/**
 * Reached only if a caller asks for a forward despite hasForward returning false, so the failure
 * is reported as an internal error.
 */
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:extension:strategyattr:sequence erroneously claimed to forward");
}




public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

/**
 * None of these tables is written in initProductionAttributeDefinitions. As a result
 * localIsForward and localDecorable answer false for each local, and getLocalDecSite answers null.
 */
public boolean getLocalIsForward(final int i) { return localIsForward[i]; }

public boolean isLocalDecorable(final int i) { return localDecorable[i]; }

public Lazy getLocal(final int i) { return localAttributes[i]; }

public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }

public final int getNumberOfLocalAttrs() { return num_local_attrs; }

public final String getNameOfLocalAttr(int i) { return occurs_local[i]; }

public String getName() {
	return "silver:compiler:extension:strategyattr:sequence";
}
/**
 * Copies the node for a new use. The new origin info records this node as the source and over as
 * the rule list, and it includes the redex only when one is given. Both children are forced
 * through getChild and duplicated recursively with a null redex, so only the top-level copy
 * carries redex information. genName and isUnique carry over unchanged.
 */
public NStrategyExpr duplicate(final Node redex, final ConsCell over) {
	final Object obnew;
	if (redex != null) {//Check if we can compute redex origin debugging info
		obnew = new PoriginAndRedexOriginInfo(this, redex, over, true, over, OriginsUtil.SET_AT_NEW_OIT);
	}
	else {
		obnew = new PoriginOriginInfo(this, true, over, OriginsUtil.SET_AT_NEW_OIT);
	}
return new Psequence(
(NOriginInfo)obnew,
isUnique,
getChild_s1().duplicate(null, over),getChild_s2().duplicate(null, over),anno_silver_compiler_extension_strategyattr_genName);
}
/**
 * Unlike duplicate, this passes the raw child fields through without forcing or duplicating them,
 * so the new node shares its children with this one and differs only in origin info.
 */
public NStrategyExpr updateOriginInfo(final NOriginInfo oi) {
	return new Psequence(
		oi,
		isUnique,
		child_s1,child_s2,anno_silver_compiler_extension_strategyattr_genName);
}


/**
 * Allocates a new BaseTypeRep on each call instead of caching one.
 */
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
}
/**
 * Installs every equation of this production into the static tables. Each Lazy receives the
 * DecoratedNode of the instance being decorated and reads children, locals and inherited
 * attributes through it, which is how one shared object serves all instances. Each slot is keyed
 * by an Init constant, so a reader finds an equation only under the same constant used to store it
 * here.
 */
static void initProductionAttributeDefinitions() {

	// Demands unparse from both children and wraps them with the operator. For example, children
	// that unparse to "a" and "b" give "(a <* b)".
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] = 
						new Lazy() {
							public final Object eval(final DecoratedNode context) {
								final OriginContext originCtx = context.originCtx;
								return new StringCatter(new StringCatter("("), new StringCatter(((StringCatter)context.childDecorated(Psequence.i_s1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr)), new StringCatter(new StringCatter(" <* "), new StringCatter(((StringCatter)context.childDecorated(Psequence.i_s2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr)), new StringCatter(")")))));
							}
							// A fixed span, the same for every instance, is returned as the source
							// location of this equation.
							public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 221,16,221,51,10614,10649); }
						}
						;

	// s1 receives the parent's frame unchanged. The frame is what allInhs and both translations
	// decorate to find the output element's name and type.
	childInheritedAttributes[0][Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr] = 
					new Lazy() {
						public final Object eval(final DecoratedNode context) {
							final OriginContext originCtx = context.originCtx;
							return context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr);
						}
							public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 223,13,223,22,10665,10674); }
					}
					;

	// s2 gets the same frame as s1, so both children see the parent's context.
	childInheritedAttributes[1][Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr] = 
					new Lazy() {
						public final Object eval(final DecoratedNode context) {
							final OriginContext originCtx = context.originCtx;
							return context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr);
						}
							public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 224,13,224,22,10689,10698); }
					}
					;

	// s2Name is fromMaybe(default, s2.attrRefName). When s2 reports an attribute reference name,
	// that name is used. Otherwise it is genName followed by "_snd", with genName read from the
	// term that was decorated. For example, genName "seq3" and no reference gives "seq3_snd".
	localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_226_8_s2Name__ON__silver_compiler_extension_strategyattr_sequence] = 
						new Lazy() {
							public final Object eval(final DecoratedNode context) {
								final OriginContext originCtx = context.originCtx;
						return Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
		new Thunk(new Thunk.Evaluable<Object>(){
			public final Object eval(){
		return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), 
		new Object[] {new Thunk(new Thunk.Evaluable<Object>(){
			public final Object eval(){
		// The cast assumes the term behind this context carries the genName annotation. Here it is
		// always a Psequence, because the context is this production's own.
		return ((AgenName)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
	}}), 
		new StringCatter("_snd")}, null);
	}}), context.childDecoratedSynthesizedLazy(Psequence.i_s2, Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr)));
							}
							public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 226,25,226,73,10785,10833); }
						}
						;

	// PattrIsTotal is applied to the parent's env and to s2Name, and both are passed lazily. The
	// result picks the inner case of partialTranslation and decides whether totalTranslation is
	// wrapped in PasTotal.
	localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_227_8_s2Total__ON__silver_compiler_extension_strategyattr_sequence] = 
						new Lazy() {
							public final Object eval(final DecoratedNode context) {
								final OriginContext originCtx = context.originCtx;
						return PattrIsTotal.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr)
, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_226_8_s2Name__ON__silver_compiler_extension_strategyattr_sequence));
							}
							public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 227,27,227,55,10862,10890); }
						}
						;

	// The collection object is created only when the slot is still empty, so a collection set up
	// earlier under the same index is kept, and only its base is set here. The base is s1's
	// liftedStrategies followed by a contribution for s2.
	if (synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedStrategies(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr);((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(
						new Lazy() {
							public final Object eval(final DecoratedNode context) {
								final OriginContext originCtx = context.originCtx;
						// The list append comes from the Semigroup instance built over
						// Isilver_core_Alt_List. s1's list is passed lazily and comes first, and
						// the thunk for s2's part comes second, so list order follows child order.
						return ((NodeFactory)(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), 
		new Object[] {context.childDecoratedSynthesizedLazy(Psequence.i_s1, Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr)
, new Thunk(new Thunk.Evaluable<Object>(){
			public final Object eval(){
		// When s2.attrRefName is a just, s2 already names an attribute and adds nothing. Otherwise
		// it adds one pair made of s2Name and the decorated s2. For example, s1 lists [p1], s2 has
		// no reference and genName is "g": the base is [p1, (g_snd, s2)].
		return ((Boolean )((NMaybe )context.childDecorated(Psequence.i_s2).synthesized(Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue() ? ConsCell.nil : new ConsCell(new Ppair(false, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_226_8_s2Name__ON__silver_compiler_extension_strategyattr_sequence), context.childDecoratedLazy(Psequence.i_s2)), ConsCell.nil);
	}})}, null);
							}
							public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 229,4,232,23,10980,11067); }
						}
						);

	// Java's && short-circuits, so when s1 is not total, s2's isTotal is never demanded. For
	// example, true and false give false.
	synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr] = 
						new Lazy() {
							public final Object eval(final DecoratedNode context) {
								final OriginContext originCtx = context.originCtx;
						return (Boolean )(((Boolean )context.childDecorated(Psequence.i_s1).synthesized(Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr)).booleanValue() && ((Boolean )context.childDecorated(Psequence.i_s2).synthesized(Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr)).booleanValue());
							}
							public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 233,16,233,40,11085,11109); }
						}
						;

	// Same shape as isTotal, applied to isTotalNoEnv on both children.
	synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotalNoEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr] = 
						new Lazy() {
							public final Object eval(final DecoratedNode context) {
								final OriginContext originCtx = context.originCtx;
						return (Boolean )(((Boolean )context.childDecorated(Psequence.i_s1).synthesized(Init.silver_compiler_extension_strategyattr_isTotalNoEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr)).booleanValue() && ((Boolean )context.childDecorated(Psequence.i_s2).synthesized(Init.silver_compiler_extension_strategyattr_isTotalNoEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr)).booleanValue());
							}
							public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 234,21,234,55,11132,11166); }
						}
						;

	// Pairs s1's isTotalInProd with s2's plain isTotal, not s2's isTotalInProd. s2 is consulted
	// only when s1's flag is true.
	synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr] = 
						new Lazy() {
							public final Object eval(final DecoratedNode context) {
								final OriginContext originCtx = context.originCtx;
						return (Boolean )(((Boolean )context.childDecorated(Psequence.i_s1).synthesized(Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr)).booleanValue() && ((Boolean )context.childDecorated(Psequence.i_s2).synthesized(Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr)).booleanValue());
							}
							public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 235,22,235,52,11190,11220); }
						}
						;

	// A child of a sequence is never outermost. This is fixed at false and does not depend on the
	// parent's own isOutermost.
	childInheritedAttributes[0][Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr] = 
					new Lazy() {
						public final Object eval(final DecoratedNode context) {
							final OriginContext originCtx = context.originCtx;
							return false;
						}
							public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 237,19,237,24,11244,11249); }
					}
					;

	// Same constant for s2, so neither child of a sequence is treated as outermost.
	childInheritedAttributes[1][Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr] = 
					new Lazy() {
						public final Object eval(final DecoratedNode context) {
							final OriginContext originCtx = context.originCtx;
							return false;
						}
							public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 238,19,238,24,11270,11275); }
					}
					;

	// allInhs is a list of inherited-attribute definitions, one "name = out.name;" entry per
	// inherited attribute. The attribute names come from PgetInhAttrsOn for the frame's lhsNtName
	// in the parent's env, and out is the element name of the frame signature's output element.
	// foldr with PexprInhsCons over PexprInhsEmpty keeps the list order. For example, names env
	// and frame with output element top give "env = top.env; frame = top.frame;", and an empty
	// name list gives just PexprInhsEmpty.
	localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_245_21_allInhs__ON__silver_compiler_extension_strategyattr_sequence] = 
						new Lazy() {
							public final Object eval(final DecoratedNode context) {
								final OriginContext originCtx = context.originCtx;
						return Util.uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null), 
		new Thunk(new Thunk.Evaluable<Object>(){
			public final Object eval(){
		// The cons factory is the fold step, so each mapped ExprInh is prepended to the fold of
		// the rest, and the first name ends up first.
		return PexprInhsCons.factory;
	}}), 
		new PexprInhsEmpty( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false), 
		new Thunk(new Thunk.Evaluable<Object>(){
			public final Object eval(){
		return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), 
		new Object[] {new NodeFactory<NExprInh>() {
			public final NExprInh invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
				return new PexprInh( originCtx.makeNewConstructionOrigin(true) , false, 
	new PexprLhsExpr( originCtx.makeNewConstructionOrigin(true) , false, 
	new PqNameAttrOccur( originCtx.makeNewConstructionOrigin(true) , false, 
	new PqNameId( originCtx.makeNewConstructionOrigin(true) , false, 
	new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		// PmakeName turns the attribute name string into a name node with a fixed location, and
		// that node becomes the left-hand side of the definition.
		return PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return Util.demandIndex(lambdaArgs, 0);
	}}), 
	new Ploc( false , new StringCatter("StrategyExpr.sv"), 253,12,253,23,11854,11865));
	}})))), 
	new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		// Every token built in this class takes its location from fromMaybe(fixed Ploc, parsed
		// origin location of the ambient origin). It therefore uses the real parsed location when
		// the ambient origin has one and falls back to the fixed span otherwise.
		return new TEqual_t(new StringCatter("="), (NLocation)Util.uncheckedCast(
			PfromMaybe.invoke(originCtx, 
				new Ploc( false , new StringCatter("StrategyExpr.sv"), 253,24,253,25,11866,11867), 
				new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
					return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
	}}), 
	new Paccess( originCtx.makeNewConstructionOrigin(true) , false, 
	new PbaseExpr( originCtx.makeNewConstructionOrigin(true) , false, 
	new PqNameId( originCtx.makeNewConstructionOrigin(true) , false, 
	new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		// The frame is decorated with no inherited attributes to read its signature. The
		// signature's output element is decorated the same way to get its element name, which
		// becomes the base of the access, for example "top" in "top.env".
		return ((Decorable)((NNamedSignature)((Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
		.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
	}}), 
	new Ploc( false , new StringCatter("StrategyExpr.sv"), 253,26,253,78,11868,11920));
	}}))), 
	new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return new TDot_t(new StringCatter("."), (NLocation)Util.uncheckedCast(
			PfromMaybe.invoke(originCtx, 
				new Ploc( false , new StringCatter("StrategyExpr.sv"), 253,78,253,79,11920,11921), 
				new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
					return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
	}}), 
	new PqNameAttrOccur( originCtx.makeNewConstructionOrigin(true) , false, 
	new PqNameId( originCtx.makeNewConstructionOrigin(true) , false, 
	new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		// The accessed attribute has the same name as the one being defined, so each entry copies
		// an inherited value from the output element.
		return PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return Util.demandIndex(lambdaArgs, 0);
	}}), 
	new Ploc( false , new StringCatter("StrategyExpr.sv"), 253,79,253,90,11921,11932));
	}})))), 
	new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return new TSemi_t(new StringCatter(";"), (NLocation)Util.uncheckedCast(
			PfromMaybe.invoke(originCtx, 
				new Ploc( false , new StringCatter("StrategyExpr.sv"), 253,90,253,91,11932,11933), 
				new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
					return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
				}}))));
	}}));
			}
			// Reports the lambda as a one-argument function from String to ExprInh, matching its
			// use as the map function over attribute names.
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:ExprInh")); }
			public final String toString() { return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:250:8"; }
		},  
		new Thunk(new Thunk.Evaluable<Object>(){
			public final Object eval(){
		// Both PgetInhAttrsOn arguments are lazy. The nonterminal name comes from the frame's
		// lhsNtName and the environment is the parent's inherited env.
		return PgetInhAttrsOn.invoke(new OriginContext(context.getNode(), null), 
		new Thunk(new Thunk.Evaluable<Object>(){
			public final Object eval(){
		return ((Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lhsNtName__ON__silver_compiler_definition_core_BlockContext);
	}}), 
		context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr));
	}})}, null);
	}})));
							}
							public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 246,4,255,53,11679,12000); }
						}
						;

	// partialTranslation chooses one of four trees by s1.isTotalInProd and s2Total, with P1 as
	// s1's partialTranslation, T1 as s1's totalTranslation, D as "decorate x with
	// {allInhs}.s2Name" and T as the output type. Not total and not total gives
	// silver:core:bind(P1, \res::T -> D). Not total and total gives silver:core:map(\res::T -> D,
	// P1). Total and not total gives D on T1 alone. Total and total gives silver:core:just(D on
	// T1).
	synthesizedAttributes[Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = 
						new Lazy() {
							public final Object eval(final DecoratedNode context) {
								final OriginContext originCtx = context.originCtx;
						// The nested thunks below are each evaluated right away with eval().
						// Demanding this attribute therefore forces both totality tests at once
						// and returns the chosen tree, while the child translations inside it stay
						// lazy.
						return new Thunk(new Thunk.Evaluable<NExpr>(){
			public final NExpr eval(){
		// The outer scrutinee is s1's isTotalInProd. The thunk is forced only by the final eval
		// call of the outer match.
		final Thunk<Boolean> matchTotalS1 = new Thunk(new Thunk.Evaluable<Boolean>(){
			public final Boolean eval(){
		return (Boolean)context.childDecorated(Psequence.i_s1).synthesized(Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr);
	}});

		return 
			(NExpr) new Thunk(new Thunk.Evaluable<NExpr>(){
			public final NExpr eval(){
		// The inner scrutinee is this production's s2Total local. Both inner matches read it
		// through this one thunk.
		final Thunk<Boolean> matchS2Total = new Thunk(new Thunk.Evaluable<Boolean>(){
			public final Boolean eval(){
		return (Boolean)context.localAsIs(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_227_8_s2Total__ON__silver_compiler_extension_strategyattr_sequence);
	}});

		return 
			(NExpr) new Thunk(new Thunk.Evaluable<NExpr>(){
			public final NExpr eval(){
		// The fallback calls Perror with a match-failure message. It is reached only through a
		// final return, after a match's true and false tests have both failed to return.
		final Thunk<NExpr> matchFail = new Thunk(new Thunk.Evaluable<NExpr>(){
			public final NExpr eval(){
		return (NExpr)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:strategyattr:StrategyExpr.sv:259:4\n")));
	}});

		// Match on whether s1 is total, then on whether s2 is total.
		return 
			new PatternLazy<Boolean, NExpr>(){
				public final NExpr eval(final DecoratedNode context,
												 Boolean scrutineeIter) {
					final Boolean scrutinee = scrutineeIter;
					// s1 is not total in the production, so its partial translation must be
					// combined with s2 through bind or map.
					if (!scrutinee) return 
						(NExpr) new Thunk(new Thunk.Evaluable<NExpr>(){
			public final NExpr eval(){
		// Delegates to the outer fallback so that both levels report the same failure.
		final Thunk<NExpr> matchFail2 = new Thunk(new Thunk.Evaluable<NExpr>(){
			public final NExpr eval(){
		return (NExpr)matchFail.eval();
	}});

		return 
			new PatternLazy<Boolean, NExpr>(){
				public final NExpr eval(final DecoratedNode context,
												 Boolean scrutineeIter) {
					final Boolean scrutinee = scrutineeIter;
					// Both parts are partial, so the tree is silver:core:bind(P1, lambda). For
					// example, with s2Name "g_snd" it reads bind(P1, \res::T -> decorate res with
					// {allInhs}.g_snd).
					if (!scrutinee) return 

				new PapplicationExpr( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
				, new PbaseExpr( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
					, new PqNameCons( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
					, new PnameIdLower( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
					, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return new TIdLower_t(new StringCatter("silver"), (NLocation)Util.uncheckedCast(
			PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
				new Ploc( false , new StringCatter("StrategyExpr.sv"), 277,8,277,14,12789,12795)
				, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null)
					, new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}}))));
	}})), new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(
			PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
				new Ploc( false , new StringCatter("StrategyExpr.sv"), 277,14,277,15,12795,12796)
				, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null)
					, new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}}))));
	}}), 
					new PqNameCons( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
					, new PnameIdLower( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
					, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return new TIdLower_t(new StringCatter("core"), (NLocation)Util.uncheckedCast(
			PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
				new Ploc( false , new StringCatter("StrategyExpr.sv"), 277,15,277,19,12796,12800)
				, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null)
					, new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}}))));
	}})), new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(
			PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
				new Ploc( false , new StringCatter("StrategyExpr.sv"), 277,19,277,20,12800,12801)
				, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null)
					, new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}}))));
	}}), 
					new PqNameId( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
					, new PnameIdLower( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
					, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return new TIdLower_t(new StringCatter("bind"), (NLocation)Util.uncheckedCast(
			PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
				new Ploc( false , new StringCatter("StrategyExpr.sv"), 277,20,277,24,12801,12805)
				, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null)
					, new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}}))));
	}})))))), new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return new TLParen_t(new StringCatter("("), (NLocation)Util.uncheckedCast(
			PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
				new Ploc( false , new StringCatter("StrategyExpr.sv"), 277,24,277,25,12805,12806)
				, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null)
					, new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}}))));
	}}), new PsnocAppExprs( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
	, new PoneAppExprs( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
		, new PpresentAppExpr( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
			, context.childDecoratedSynthesizedLazy(Psequence.i_s1, Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr)))
, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return new TComma_t(new StringCatter(","), (NLocation)Util.uncheckedCast(
			PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
				new Ploc( false , new StringCatter("StrategyExpr.sv"), 278,38,278,39,12845,12846)
				, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null)
					, new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}}))));
	}}), 
		new PpresentAppExpr( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
		, new Plambda_c( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
		, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return new TLambda_kwd(new StringCatter("\\"), (NLocation)Util.uncheckedCast(
			PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
				new Ploc( false , new StringCatter("StrategyExpr.sv"), 279,10,279,11,12857,12858)
				, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null)
					, new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}}))));
	}}), 
			new PlambdaRHSCons( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
			, new PlambdaRHSElemIdTy( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
				, new PnameIdLower( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
				, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return new TIdLower_t(new StringCatter("res"), (NLocation)Util.uncheckedCast(
			PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
				new Ploc( false , new StringCatter("StrategyExpr.sv"), 279,12,279,15,12859,12862)
				, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null)
					, new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}}))));
	}})), new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return new TColonColon_t(new StringCatter("::"), (NLocation)Util.uncheckedCast(
			PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
				new Ploc( false , new StringCatter("StrategyExpr.sv"), 279,15,279,17,12862,12864)
				, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null)
					, new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}}))));
	}}), 
				new PtyperepTypeExpr( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
				, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return new OriginContext(context.getNode(), null).attrAccessCopy((NType)((Decorable)((NNamedSignature)((Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
		.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement));
	}}))), 
			new PlambdaRHSNil( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false)), new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return new TArrow_t(new StringCatter("->"), (NLocation)Util.uncheckedCast(
			PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
				new Ploc( false , new StringCatter("StrategyExpr.sv"), 279,87,279,89,12934,12936)
				, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null)
					, new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}}))));
	}}), 
			new Paccess( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
			, new PdecorateExprWith( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
				, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return new TDecorate_kwd(new StringCatter("decorate"), (NLocation)Util.uncheckedCast(
			PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
				new Ploc( false , new StringCatter("StrategyExpr.sv"), 280,12,280,20,12949,12957)
				, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null)
					, new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}}))));
	}}), 
				new PbaseExpr( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
				, new PqNameId( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
				, new PnameIdLower( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
				, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return new TIdLower_t(new StringCatter("res"), (NLocation)Util.uncheckedCast(
			PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
				new Ploc( false , new StringCatter("StrategyExpr.sv"), 280,21,280,24,12958,12961)
				, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null)
					, new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}}))));
	}})))), new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return new TWith_kwd(new StringCatter("with"), (NLocation)Util.uncheckedCast(
			PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
				new Ploc( false , new StringCatter("StrategyExpr.sv"), 280,25,280,29,12962,12966)
				, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null)
					, new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}}))));
	}}), new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return new TLCurly_t(new StringCatter("{"), (NLocation)Util.uncheckedCast(
			PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
				new Ploc( false , new StringCatter("StrategyExpr.sv"), 280,30,280,31,12967,12968)
				, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null)
					, new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}}))));
	}}), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_245_21_allInhs__ON__silver_compiler_extension_strategyattr_sequence)
, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return new TRCurly_t(new StringCatter("}"), (NLocation)Util.uncheckedCast(
			PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
				new Ploc( false , new StringCatter("StrategyExpr.sv"), 280,51,280,52,12988,12989)
				, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null)
					, new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}}))));
	}})), new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return new TDot_t(new StringCatter("."), (NLocation)Util.uncheckedCast(
			PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
				new Ploc( false , new StringCatter("StrategyExpr.sv"), 280,52,280,53,12989,12990)
				, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null)
					, new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}}))));
	}}), 
					new PqNameAttrOccur( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
					, new PqNameId( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
					, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		// The accessed attribute name is built from the s2Name local, which is either s2's own
		// attribute reference or genName followed by "_snd".
		return PmakeName.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_226_8_s2Name__ON__silver_compiler_extension_strategyattr_sequence), new Ploc( false , new StringCatter("StrategyExpr.sv"), 280,53,280,66,12990,13003));
	}}))))))), new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return new TRParen_t(new StringCatter(")"), (NLocation)Util.uncheckedCast(
			PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
				new Ploc( false , new StringCatter("StrategyExpr.sv"), 280,66,280,67,13003,13004)
				, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null)
					, new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}}))));
	}}))
;

					// s1 is partial but s2 is total, so the tree is silver:core:map(lambda, P1).
					// The lambda comes before P1 here, the reverse of the bind case.
					if (scrutinee) return 

				new PapplicationExpr( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
				, new PbaseExpr( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
					, new PqNameCons( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
					, new PnameIdLower( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
					, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return new TIdLower_t(new StringCatter("silver"), (NLocation)Util.uncheckedCast(
			PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
				new Ploc( false , new StringCatter("StrategyExpr.sv"), 270,8,270,14,12516,12522)
				, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null)
					, new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}}))));
	}})), new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(
			PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
				new Ploc( false , new StringCatter("StrategyExpr.sv"), 270,14,270,15,12522,12523)
				, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null)
					, new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}}))));
	}}), 
					new PqNameCons( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
					, new PnameIdLower( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
					, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return new TIdLower_t(new StringCatter("core"), (NLocation)Util.uncheckedCast(
			PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
				new Ploc( false , new StringCatter("StrategyExpr.sv"), 270,15,270,19,12523,12527)
				, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null)
					, new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}}))));
	}})), new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(
			PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
				new Ploc( false , new StringCatter("StrategyExpr.sv"), 270,19,270,20,12527,12528)
				, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null)
					, new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}}))));
	}}), 
					new PqNameId( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
					, new PnameIdLower( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
					, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return new TIdLower_t(new StringCatter("map"), (NLocation)Util.uncheckedCast(
			PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
				new Ploc( false , new StringCatter("StrategyExpr.sv"), 270,20,270,23,12528,12531)
				, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null)
					, new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}}))));
	}})))))), new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return new TLParen_t(new StringCatter("("), (NLocation)Util.uncheckedCast(
			PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
				new Ploc( false , new StringCatter("StrategyExpr.sv"), 270,23,270,24,12531,12532)
				, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null)
					, new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}}))));
	}}), new PsnocAppExprs( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
	, new PoneAppExprs( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
		, new PpresentAppExpr( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
			, new Plambda_c( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
			, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return new TLambda_kwd(new StringCatter("\\"), (NLocation)Util.uncheckedCast(
			PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
				new Ploc( false , new StringCatter("StrategyExpr.sv"), 271,10,271,11,12543,12544)
				, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null)
					, new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}}))));
	}}), 
				new PlambdaRHSCons( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
				, new PlambdaRHSElemIdTy( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
					, new PnameIdLower( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
					, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return new TIdLower_t(new StringCatter("res"), (NLocation)Util.uncheckedCast(
			PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
				new Ploc( false , new StringCatter("StrategyExpr.sv"), 271,12,271,15,12545,12548)
				, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null)
					, new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}}))));
	}})), new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return new TColonColon_t(new StringCatter("::"), (NLocation)Util.uncheckedCast(
			PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
				new Ploc( false , new StringCatter("StrategyExpr.sv"), 271,15,271,17,12548,12550)
				, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null)
					, new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}}))));
	}}), 
				new PtyperepTypeExpr( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
				, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return new OriginContext(context.getNode(), null).attrAccessCopy((NType)((Decorable)((NNamedSignature)((Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
		.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement));
	}}))), 
				new PlambdaRHSNil( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false)), new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return new TArrow_t(new StringCatter("->"), (NLocation)Util.uncheckedCast(
			PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
				new Ploc( false , new StringCatter("StrategyExpr.sv"), 271,87,271,89,12620,12622)
				, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null)
					, new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}}))));
	}}), 
				new Paccess( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
				, new PdecorateExprWith( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
					, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return new TDecorate_kwd(new StringCatter("decorate"), (NLocation)Util.uncheckedCast(
			PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
				new Ploc( false , new StringCatter("StrategyExpr.sv"), 272,12,272,20,12635,12643)
				, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null)
					, new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}}))));
	}}), 
					new PbaseExpr( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
					, new PqNameId( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
					, new PnameIdLower( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
					, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return new TIdLower_t(new StringCatter("res"), (NLocation)Util.uncheckedCast(
			PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
				new Ploc( false , new StringCatter("StrategyExpr.sv"), 272,21,272,24,12644,12647)
				, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null)
					, new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}}))));
	}})))), new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return new TWith_kwd(new StringCatter("with"), (NLocation)Util.uncheckedCast(
			PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
				new Ploc( false , new StringCatter("StrategyExpr.sv"), 272,25,272,29,12648,12652)
				, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null)
					, new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}}))));
	}}), new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return new TLCurly_t(new StringCatter("{"), (NLocation)Util.uncheckedCast(
			PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
				new Ploc( false , new StringCatter("StrategyExpr.sv"), 272,30,272,31,12653,12654)
				, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null)
					, new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}}))));
	}}), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_245_21_allInhs__ON__silver_compiler_extension_strategyattr_sequence)
, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return new TRCurly_t(new StringCatter("}"), (NLocation)Util.uncheckedCast(
			PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
				new Ploc( false , new StringCatter("StrategyExpr.sv"), 272,51,272,52,12674,12675)
				, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null)
					, new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}}))));
	}})), new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return new TDot_t(new StringCatter("."), (NLocation)Util.uncheckedCast(
			PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
				new Ploc( false , new StringCatter("StrategyExpr.sv"), 272,52,272,53,12675,12676)
				, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null)
					, new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}}))));
	}}), 
					new PqNameAttrOccur( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
					, new PqNameId( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
					, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return PmakeName.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_226_8_s2Name__ON__silver_compiler_extension_strategyattr_sequence), new Ploc( false , new StringCatter("StrategyExpr.sv"), 272,53,272,66,12676,12689));
	}}))))))), new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return new TComma_t(new StringCatter(","), (NLocation)Util.uncheckedCast(
			PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
				new Ploc( false , new StringCatter("StrategyExpr.sv"), 272,66,272,67,12689,12690)
				, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null)
					, new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}}))));
	}}), 
				new PpresentAppExpr( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
				, context.childDecoratedSynthesizedLazy(Psequence.i_s1, Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr))), new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return new TRParen_t(new StringCatter(")"), (NLocation)Util.uncheckedCast(
			PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
				new Ploc( false , new StringCatter("StrategyExpr.sv"), 273,38,273,39,12729,12730)
				, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null)
					, new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}}))));
	}}))
;

					// The true and false tests above cover the scrutinee, so this return runs only
					// if neither of them returned.
					return (NExpr) matchFail2.eval();
				}
			}.eval(context, (Boolean) matchS2Total.eval());
	}}).eval();

					// s1 is total in the production, so its totalTranslation is used directly
					// instead of being threaded through bind or map.
					if (scrutinee) return 
						(NExpr) new Thunk(new Thunk.Evaluable<NExpr>(){
			public final NExpr eval(){
		final Thunk<NExpr> matchFail3 = new Thunk(new Thunk.Evaluable<NExpr>(){
			public final NExpr eval(){
		return (NExpr)matchFail.eval();
	}});

		return 
			new PatternLazy<Boolean, NExpr>(){
				public final NExpr eval(final DecoratedNode context,
												 Boolean scrutineeIter) {
					final Boolean scrutinee = scrutineeIter;
					// s2 is not total, so the result is the bare access with no just wrapper:
					// decorate T1 with {allInhs}.s2Name.
					if (!scrutinee) return 

				new Paccess( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
				, new PdecorateExprWith( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
					, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return new TDecorate_kwd(new StringCatter("decorate"), (NLocation)Util.uncheckedCast(
			PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
				new Ploc( false , new StringCatter("StrategyExpr.sv"), 266,8,266,16,12381,12389)
				, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null)
					, new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}}))));
	}}), context.childDecoratedSynthesizedLazy(Psequence.i_s1, Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr)
, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return new TWith_kwd(new StringCatter("with"), (NLocation)Util.uncheckedCast(
			PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
				new Ploc( false , new StringCatter("StrategyExpr.sv"), 266,44,266,48,12417,12421)
				, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null)
					, new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}}))));
	}}), new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return new TLCurly_t(new StringCatter("{"), (NLocation)Util.uncheckedCast(
			PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
				new Ploc( false , new StringCatter("StrategyExpr.sv"), 266,49,266,50,12422,12423)
				, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null)
					, new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}}))));
	}}), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_245_21_allInhs__ON__silver_compiler_extension_strategyattr_sequence)
, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return new TRCurly_t(new StringCatter("}"), (NLocation)Util.uncheckedCast(
			PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
				new Ploc( false , new StringCatter("StrategyExpr.sv"), 266,70,266,71,12443,12444)
				, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null)
					, new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}}))));
	}})), new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return new TDot_t(new StringCatter("."), (NLocation)Util.uncheckedCast(
			PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
				new Ploc( false , new StringCatter("StrategyExpr.sv"), 266,71,266,72,12444,12445)
				, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null)
					, new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}}))));
	}}), 
					new PqNameAttrOccur( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
					, new PqNameId( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
					, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return PmakeName.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_226_8_s2Name__ON__silver_compiler_extension_strategyattr_sequence), new Ploc( false , new StringCatter("StrategyExpr.sv"), 266,72,266,85,12445,12458));
	}}))))
;

					// Both parts are total, so the total access is wrapped as
					// silver:core:just(decorate T1 with {allInhs}.s2Name) to give the partial
					// translation its optional form.
					if (scrutinee) return 

				new PapplicationExpr( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
				, new PbaseExpr( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
					, new PqNameCons( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
					, new PnameIdLower( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
					, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return new TIdLower_t(new StringCatter("silver"), (NLocation)Util.uncheckedCast(
			PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
				new Ploc( false , new StringCatter("StrategyExpr.sv"), 262,8,262,14,12228,12234)
				, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null)
					, new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}}))));
	}})), new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(
			PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
				new Ploc( false , new StringCatter("StrategyExpr.sv"), 262,14,262,15,12234,12235)
				, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null)
					, new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}}))));
	}}), 
					new PqNameCons( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
					, new PnameIdLower( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
					, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return new TIdLower_t(new StringCatter("core"), (NLocation)Util.uncheckedCast(
			PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
				new Ploc( false , new StringCatter("StrategyExpr.sv"), 262,15,262,19,12235,12239)
				, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null)
					, new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}}))));
	}})), new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(
			PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
				new Ploc( false , new StringCatter("StrategyExpr.sv"), 262,19,262,20,12239,12240)
				, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null)
					, new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}}))));
	}}), 
					new PqNameId( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
					, new PnameIdLower( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
					, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return new TIdLower_t(new StringCatter("just"), (NLocation)Util.uncheckedCast(
			PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
				new Ploc( false , new StringCatter("StrategyExpr.sv"), 262,20,262,24,12240,12244)
				, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null)
					, new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}}))));
	}})))))), new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return new TLParen_t(new StringCatter("("), (NLocation)Util.uncheckedCast(
			PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
				new Ploc( false , new StringCatter("StrategyExpr.sv"), 262,24,262,25,12244,12245)
				, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null)
					, new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}}))));
	}}), new PoneAppExprs( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
		, new PpresentAppExpr( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
			, new Paccess( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
			, new PdecorateExprWith( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
				, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return new TDecorate_kwd(new StringCatter("decorate"), (NLocation)Util.uncheckedCast(
			PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
				new Ploc( false , new StringCatter("StrategyExpr.sv"), 262,25,262,33,12245,12253)
				, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null)
					, new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}}))));
	}}), context.childDecoratedSynthesizedLazy(Psequence.i_s1, Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr)
, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return new TWith_kwd(new StringCatter("with"), (NLocation)Util.uncheckedCast(
			PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
				new Ploc( false , new StringCatter("StrategyExpr.sv"), 262,61,262,65,12281,12285)
				, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null)
					, new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}}))));
	}}), new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return new TLCurly_t(new StringCatter("{"), (NLocation)Util.uncheckedCast(
			PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
				new Ploc( false , new StringCatter("StrategyExpr.sv"), 262,66,262,67,12286,12287)
				, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null)
					, new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}}))));
	}}), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_245_21_allInhs__ON__silver_compiler_extension_strategyattr_sequence)
, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return new TRCurly_t(new StringCatter("}"), (NLocation)Util.uncheckedCast(
			PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
				new Ploc( false , new StringCatter("StrategyExpr.sv"), 262,87,262,88,12307,12308)
				, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null)
					, new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}}))));
	}})), new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return new TDot_t(new StringCatter("."), (NLocation)Util.uncheckedCast(
			PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
				new Ploc( false , new StringCatter("StrategyExpr.sv"), 262,88,262,89,12308,12309)
				, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null)
					, new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}}))));
	}}), 
					new PqNameAttrOccur( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
					, new PqNameId( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
					, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return PmakeName.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_226_8_s2Name__ON__silver_compiler_extension_strategyattr_sequence), new Ploc( false , new StringCatter("StrategyExpr.sv"), 262,89,262,102,12309,12322));
	}})))))), new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return new TRParen_t(new StringCatter(")"), (NLocation)Util.uncheckedCast(
			PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
				new Ploc( false , new StringCatter("StrategyExpr.sv"), 262,102,262,103,12322,12323)
				, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null)
					, new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}}))));
	}}))
;

					// This is the fallback for the inner match when s1 is total.
					return (NExpr) matchFail3.eval();
				}
			}.eval(context, (Boolean) matchS2Total.eval());
	}}).eval();

					// The outer match falls through here only if s1's flag was neither false nor
					// true.
					return (NExpr) matchFail.eval();
				}
			}.eval(context, (Boolean) matchTotalS1.eval());
	}}).eval();
	}}).eval();
	}}).eval();
							}
							public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 259,4,282,7,12146,13020); }
						}
						;

	// totalTrans is decorate T1 with {allInhs}.s2Name, the same expression as the partial case
	// where s1 is total and s2 is not. totalTranslation reuses it whether or not it wraps the
	// result.
	localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_283_21_totalTrans__ON__silver_compiler_extension_strategyattr_sequence] = 
						new Lazy() {
							public final Object eval(final DecoratedNode context) {
								final OriginContext originCtx = context.originCtx;
						return new Paccess( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
				, new PdecorateExprWith( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
					, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return new TDecorate_kwd(new StringCatter("decorate"), (NLocation)Util.uncheckedCast(
			PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
				new Ploc( false , new StringCatter("StrategyExpr.sv"), 285,6,285,14,13086,13094)
				, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null)
					, new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}}))));
	}}), context.childDecoratedSynthesizedLazy(Psequence.i_s1, Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr)
, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return new TWith_kwd(new StringCatter("with"), (NLocation)Util.uncheckedCast(
			PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
				new Ploc( false , new StringCatter("StrategyExpr.sv"), 285,42,285,46,13122,13126)
				, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null)
					, new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}}))));
	}}), new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return new TLCurly_t(new StringCatter("{"), (NLocation)Util.uncheckedCast(
			PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
				new Ploc( false , new StringCatter("StrategyExpr.sv"), 285,47,285,48,13127,13128)
				, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null)
					, new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}}))));
	}}), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_245_21_allInhs__ON__silver_compiler_extension_strategyattr_sequence)
, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return new TRCurly_t(new StringCatter("}"), (NLocation)Util.uncheckedCast(
			PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
				new Ploc( false , new StringCatter("StrategyExpr.sv"), 285,68,285,69,13148,13149)
				, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null)
					, new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}}))));
	}})), new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		return new TDot_t(new StringCatter("."), (NLocation)Util.uncheckedCast(
			PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
				new Ploc( false , new StringCatter("StrategyExpr.sv"), 285,69,285,70,13149,13150)
				, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null)
					, new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}}))));
	}}), 
					new PqNameAttrOccur( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
					, new PqNameId( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true) , false
					, new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){
		// The attribute name again comes from s2Name, with its own fixed fallback location.
		return PmakeName.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_226_8_s2Name__ON__silver_compiler_extension_strategyattr_sequence), new Ploc( false , new StringCatter("StrategyExpr.sv"), 285,70,285,83,13150,13163));
	}}))));
							}
							public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 284,4,286,5,13066,13169); }
						}
						;

	// s2Total is forced at once. When it is true, the result is totalTrans itself. Otherwise
	// PasTotal receives the output element's type and totalTrans, both lazily.
	synthesizedAttributes[Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = 
						new Lazy() {
							public final Object eval(final DecoratedNode context) {
								final OriginContext originCtx = context.originCtx;
						return ((Boolean )context.localAsIs(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_227_8_s2Total__ON__silver_compiler_extension_strategyattr_sequence)).booleanValue() ? context.localAsIs(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_283_21_totalTrans__ON__silver_compiler_extension_strategyattr_sequence) : PasTotal.invoke(new OriginContext(context.getNode(), null), 
		new Thunk(new Thunk.Evaluable<Object>(){
			public final Object eval(){
		// The type is found the same way as in the translation lambdas: decorate the frame, read
		// the signature's output element, decorate it, and take its typerep through
		// attrAccessCopy.
		return new OriginContext(context.getNode(), null).attrAccessCopy((NType)((Decorable)((NNamedSignature)((Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
		.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement));
	}})
, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_283_21_totalTrans__ON__silver_compiler_extension_strategyattr_sequence));
							}
							public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 287,25,287,119,13196,13290); }
						}
						;
}

/**
 * Builds Psequence instances from ASTs for reflection and describes the production's shape: its
 * name, child names and types, counts, and type signature.
 */
public static final class Prodleton extends RTTIManager.Prodleton<Psequence> {
	public Psequence reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// The check runs only when assertions are enabled. The index-0 read of annotationASTs
		// below depends on the two arrays matching.
		assert annotationNames.length == annotationASTs.length;
		int ia_silver_compiler_extension_strategyattr_genName = 0;
		TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
		// The requested result type must unify with the nonterminal type, or a SilverError names
		// both types and the production.
		if (!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:sequence AST.");
		}
		// Exactly two child ASTs are accepted. For example, three give "expected 2 child(ren), but
		// got 3."
		if (childASTs.length != 2) {
			throw new SilverError("Production silver:compiler:extension:strategyattr:sequence expected 2 child(ren), but got " + childASTs.length + ".");
		}
		String[] expectedAnnotationNames = {"silver:compiler:extension:strategyattr:genName"};
		// Arrays.equals needs exactly the single genName annotation, so a missing, extra or
		// differently named annotation is rejected before any child is reified.
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:compiler:extension:strategyattr:sequence expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
		Object c_s1;
		// Each child is reified as a strategy expression. A failure is rethrown with the
		// production name, the child name, the child count 2 and that child's index, so the trace
		// shows which child went wrong.
		try {
			c_s1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:sequence", "s1", 2, 0, e);
		}
		Object c_s2;
		try {
			c_s2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[1]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:sequence", "s2", 2, 1, e);
		}
		Object a_silver_compiler_extension_strategyattr_genName;
		try {
			// The genName annotation is reified as a String. Its failure carries the production
			// and annotation names.
			a_silver_compiler_extension_strategyattr_genName = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
		} catch (SilverException e) {
			throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:sequence", "silver:compiler:extension:strategyattr:genName", e);
		}
		// The origin records the source AST and rules and is marked as coming from reification.
		// The constructor used leaves isUniqueInvocation false.
		return new Psequence(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_s1, c_s2, a_silver_compiler_extension_strategyattr_genName);
	}

	/**
	 * Reads two children in order and then restarts the counter at 0, because annotations are
	 * indexed separately from children. Fewer than two children or an empty annos array raises
	 * ArrayIndexOutOfBoundsException. The node gets no origin.
	 */
	public Psequence constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;
		Object c_s1 = children[counter];
		counter++;
		Object c_s2 = children[counter];
		counter++;
		counter = 0;
		Object a_silver_compiler_extension_strategyattr_genName = annos[counter];
		counter++;
		return new Psequence(c_s1, c_s2, a_silver_compiler_extension_strategyattr_genName);
	}

	public String getName() { return "silver:compiler:extension:strategyattr:sequence"; }

	public RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() { return NStrategyExpr.nonterminalton; }

	/**
	 * The signature text lists the two positional children, then the named genName annotation
	 * after the semicolon, and the result type on the left of ::=.
	 */
	public String getTypeUnparse() { return "(silver:compiler:extension:strategyattr:StrategyExpr ::= silver:compiler:extension:strategyattr:StrategyExpr silver:compiler:extension:strategyattr:StrategyExpr; genName::String)"; }

	public int getChildCount() { return 2; }

	public int getAnnoCount() { return 1; }

	public String[] getOccursInh() { return Psequence.occurs_inh; }

	public String[] getChildNames() { return Psequence.childNames; }

	public String[] getChildTypes() { return Psequence.childTypes; }

	/**
	 * Returns the static table itself, so a write through the result changes the child equations
	 * used by every instance.
	 */
	public Lazy[][] getChildInheritedAttributes() { return Psequence.childInheritedAttributes; }
}

/**
 * Every instance returns the same prodleton, which is created once in the static block.
 */
public RTTIManager.Prodleton<Psequence> getProdleton() { return prodleton; }

/**
 * Lets the production be invoked like a function value through NodeFactory.invoke.
 */
public static final class Factory extends NodeFactory<NStrategyExpr> {
	public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// children[0] becomes s1, children[1] becomes s2 and annotations[0] becomes genName. The
		// origin is a new construction origin from the caller's context, and the invocation is not
		// unique.
		return new Psequence(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], annotations[0]);
	}

	/**
	 * A curried application of a function type with two positional parameters and the named
	 * parameter genName. The four applied types are s1's type, s2's type, String for genName and
	 * the StrategyExpr result.
	 */
	public final AppTypeRep getType() {
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"genName"}), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
	}

	/**
	 * Uses the same production name as getName and the prodleton, so a printed factory identifies
	 * the production.
	 */
	public final String toString() {
		return "silver:compiler:extension:strategyattr:sequence";
	}
}
}
