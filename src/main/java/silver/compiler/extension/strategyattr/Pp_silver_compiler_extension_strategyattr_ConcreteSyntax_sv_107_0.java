/*
 * Represents one concrete-syntax form of a strategy expression: a rule terminal, an `on` keyword,
 * a type expression, an `of` keyword, an optional vertical bar, a match-rule list and an `end`
 * keyword, held as seven lazily demanded children. Only the type expression and the match-rule
 * list are decorable; the five terminals are passed through unchanged whenever the node is copied,
 * undecorated or given a new origin. initProductionAttributeDefinitions fills static tables shared
 * by every instance with two synthesized equations, an unparse string and an ast value that turns
 * the form into a rewrite rule named top. The nested Prodleton rebuilds a node from reflected ASTs
 * after type, arity and annotation checks, and the Factory builds one from a positional child
 * array.
 */
package silver.compiler.extension.strategyattr;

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

import silver.compiler.definition.core.Pname;
import silver.compiler.definition.core.TEnd_kwd;
import silver.compiler.definition.core.TOn_kwd;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.extension.patternmatching.NMRuleList;
import silver.compiler.extension.patternmatching.TOf_kwd;
import silver.compiler.extension.patternmatching.TOpt_Vbar_t;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public  final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0 extends NStrategyExpr_c {
/**
 * Child slot indices in source order; getChild, getChildLazy, getNameOfChild, reify,
 * constructDirect, the Factory and the childNames and childTypes arrays all assume this numbering,
 * so changing one slot without the others attaches children to the wrong names or types.
 */
public static final int i__G_6 = 0;
public static final int i__G_5 = 1;
public static final int i_ty = 2;
public static final int i__G_3 = 3;
public static final int i__G_2 = 4;
public static final int i_ml = 5;
public static final int i__G_0 = 6;
/**
 * Number of local attributes, taken from the shared Init counters; every per-local table below is
 * sized by it and indexed by a local key below this count.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by the nonterminal's synthesized-attribute numbers; slots stay null until
 * initProductionAttributeDefinitions installs the unparse and ast equations, so getSynthesized
 * returns null for any slot this production never defines.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr_c.num_syn_attrs];
/**
 * One row per child, seven in all; the static block gives arrays only to the ty and ml rows, so
 * the rows for the five terminal children remain null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[7][];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr_c.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

/**
 * Each child field starts as whatever the caller passed, possibly an unevaluated thunk; the typed
 * getter overwrites it with the demanded value so later reads do not evaluate it again.
 */
private Object child__G_6;
private Object child__G_5;
private Object child_ty;
private Object child__G_3;
private Object child__G_2;
private Object child_ml;
private Object child__G_0;

public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0> prodleton;
public static final NodeFactory<NStrategyExpr_c> factory;

static {
// Inherited-attribute rows are sized by the child's own nonterminal, so equations for ty and ml
// can be stored by that nonterminal's attribute numbers.
childInheritedAttributes[i_ty] = new Lazy[NTypeExpr.num_inh_attrs];
childInheritedAttributes[i_ml] = new Lazy[NMRuleList.num_inh_attrs];
prodleton = new Prodleton();
factory = new Factory();
}

/**
 * The primary constructor that every other constructor and copy method funnels into; it stores the
 * children as given and does no checking or evaluation.
 */
public  Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_6, final Object c__G_5, final Object c_ty, final Object c__G_3, final Object c__G_2, final Object c_ml, final Object c__G_0) {
super(origin, isUniqueInvocation);
this.child__G_6 = c__G_6;
this.child__G_5 = c__G_5;
this.child_ty = c_ty;
this.child__G_3 = c__G_3;
this.child__G_2 = c__G_2;
this.child_ml = c_ml;
this.child__G_0 = c__G_0;
}

/**
 * Defaults the node to non-unique; the constructors below further default the origin to null.
 */
public  Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0(final NOriginInfo origin, final Object c__G_6, final Object c__G_5, final Object c_ty, final Object c__G_3, final Object c__G_2, final Object c_ml, final Object c__G_0) {
this(origin, false, c__G_6, c__G_5, c_ty, c__G_3, c__G_2, c_ml, c__G_0);
}

public  Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0(final boolean isUniqueInvocation, final Object c__G_6, final Object c__G_5, final Object c_ty, final Object c__G_3, final Object c__G_2, final Object c_ml, final Object c__G_0) {
this(null, isUniqueInvocation, c__G_6, c__G_5, c_ty, c__G_3, c__G_2, c_ml, c__G_0);
}

public  Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0(final Object c__G_6, final Object c__G_5, final Object c_ty, final Object c__G_3, final Object c__G_2, final Object c_ml, final Object c__G_0) {
this(null, c__G_6, c__G_5, c_ty, c__G_3, c__G_2, c_ml, c__G_0);
}

public final TRule_t getChild__G_6() {
	// Util.demand forces the stored value and the cast assumes it yields a TRule_t; a child of
	// another type fails here with a ClassCastException on first access rather than at
	// construction.
	final TRule_t result = (TRule_t)Util.demand(child__G_6);
	// Caching the forced value keeps getChild and getChildLazy consistent and avoids re-running
	// the thunk.
	child__G_6 = result;
	return result;
}

public final TOn_kwd getChild__G_5() {
	final TOn_kwd result = (TOn_kwd)Util.demand(child__G_5);
	child__G_5 = result;
	return result;
}

public final NTypeExpr getChild_ty() {
	final NTypeExpr result = (NTypeExpr)Util.demand(child_ty);
	child_ty = result;
	return result;
}

public final TOf_kwd getChild__G_3() {
	final TOf_kwd result = (TOf_kwd)Util.demand(child__G_3);
	child__G_3 = result;
	return result;
}

public final TOpt_Vbar_t getChild__G_2() {
	final TOpt_Vbar_t result = (TOpt_Vbar_t)Util.demand(child__G_2);
	child__G_2 = result;
	return result;
}

public final NMRuleList getChild_ml() {
	final NMRuleList result = (NMRuleList)Util.demand(child_ml);
	child_ml = result;
	return result;
}

public final TEnd_kwd getChild__G_0() {
	final TEnd_kwd result = (TEnd_kwd)Util.demand(child__G_0);
	child__G_0 = result;
	return result;
}

@Override
public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0 updateAnnos(final Object[] annos) {
	// Must not be called on a unique node; a null array means no annotation change and returns
	// this node itself, while a non-null array must be empty because the form declares no
	// annotations, giving a fresh copy with the same origin and children.
	assert !isUnique;
	if (annos == null) {
		return this;
	}
	assert annos.length == 0;
	return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0(origin, child__G_6, child__G_5, child_ty, child__G_3, child__G_2, child_ml, child__G_0);
}

@Override
public String getNameOfChild(final int index) {
	// Out-of-range indices return null instead of throwing, so callers probing by index must check
	// for null.
	switch (index) {
		case i__G_6: return "_G_6";
		case i__G_5: return "_G_5";
		case i_ty: return "ty";
		case i__G_3: return "_G_3";
		case i__G_2: return "_G_2";
		case i_ml: return "ml";
		case i__G_0: return "_G_0";
		default: return null;
	}
}

@Override
public boolean isChildDecorable(final int index) {
	// Only ty and ml report true, matching the non-null entries of childTypes and the two rows
	// allocated in childInheritedAttributes.
	switch (index) {
		case i__G_6: return false;
		case i__G_5: return false;
		case i_ty: return true;
		case i__G_3: return false;
		case i__G_2: return false;
		case i_ml: return true;
		case i__G_0: return false;
		default: return false;
	}
}

@Override
public Object getChild(final int index) {
	// Forces and caches the child through its typed getter; use getChildLazy to inspect a child
	// without evaluating it.
	switch (index) {
		case i__G_6: return getChild__G_6();
		case i__G_5: return getChild__G_5();
		case i_ty: return getChild_ty();
		case i__G_3: return getChild__G_3();
		case i__G_2: return getChild__G_2();
		case i_ml: return getChild_ml();
		case i__G_0: return getChild__G_0();
		default: return null;
	}
}

@Override
public Object getChildLazy(final int index) {
	// Returns the raw field, which may still be an unevaluated thunk if the child was never
	// demanded.
	switch (index) {
		case i__G_6: return child__G_6;
		case i__G_5: return child__G_5;
		case i_ty: return child_ty;
		case i__G_3: return child__G_3;
		case i__G_2: return child__G_2;
		case i_ml: return child_ml;
		case i__G_0: return child__G_0;
		default: return null;
	}
}

/**
 * No child has a dedicated decoration site in this production, so every index yields null.
 */
public Lazy getChildDecSite(final int index) {
	switch (index) {
		default: return null;
	}
}

@Override
public final int getNumberOfChildren() {
	return 7;
}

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
 * Rebuilds the node with the undecorated forms of ty and ml taken from the decorated context,
 * while the terminal children are reused as stored.
 */
public Node evalUndecorate(final DecoratedNode context) {
	return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0(origin, child__G_6, child__G_5, context.childUndecoratedLazy(i_ty), child__G_3, child__G_2, context.childUndecoratedLazy(i_ml), child__G_0);
}

@Override
public boolean hasForward() {
	// The production never forwards; evalForward throws an internal error if the runtime calls it
	// anyway, and the forward inherited table is never filled by this class.
	return false;
}

public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0 erroneously claimed to forward");
}

public Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}

public boolean getLocalIsForward(final int key) {
	return localIsForward[key];
}

public boolean isLocalDecorable(final int key) {
	return localDecorable[key];
}

public Lazy getLocal(final int key) {
	return localAttributes[key];
}

public Lazy getLocalDecSite(final int key) {
	return localDecSites[key];
}

public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}

public final String getNameOfLocalAttr(final int index) {
	return occurs_local[index];
}

@Override
public String getName() {
	return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0";
}

@Override
public  NStrategyExpr_c duplicate(Node originNode, ConsCell originNotes) {
	// A non-null originNode records it as the redex alongside this node; otherwise only this node
	// becomes the origin, and either way the origin notes are kept.
	NOriginInfo newOrigin = originNode != null ? new PoriginAndRedexOriginInfo(this, originNode, originNotes, true, originNotes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, originNotes, OriginsUtil.SET_AT_NEW_OIT);
	// ty and ml are forced and duplicated recursively so their origins are updated too, while the
	// terminals are shared with the original node.
	return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0(newOrigin, isUnique, child__G_6, child__G_5, getChild_ty().duplicate(null, originNotes), child__G_3, child__G_2, getChild_ml().duplicate(null, originNotes), child__G_0);
}

@Override
public  NStrategyExpr_c updateOriginInfo(NOriginInfo newOrigin)  {
	// Unlike duplicate, children are kept exactly as stored, so unevaluated thunks stay
	// unevaluated.
	return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0(newOrigin, isUnique, child__G_6, child__G_5, child_ty, child__G_3, child__G_2, child_ml, child__G_0);
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
}

@Override
public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0> getProdleton() {
	return prodleton;
}

public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0> {
	@Override
	public  Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0 reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		// Callers must pass parallel annotation name and AST arrays of equal length.
		assert annotationNames.length == annotationASTs.length;

		// Check for type errors
		{
			// Unification rejects a request for any type that cannot unify with StrategyExpr_c,
			// for example asking this AST to produce a TypeExpr, with a message naming both types.
			TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0 AST.");
			}
		}

		// Check for illegal input
		{
			// Arity is checked before any child is touched, so a six- or eight-child AST fails
			// here and the seven slot indices used below are always within bounds.
			if (childASTs.length != 7) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0 expected 7 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = new String[] {};
			// The expected list is empty, so any annotation name at all, even one, makes the
			// arrays unequal and raises an error.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
		}

		// Reify children
		Object c__G_6 = null;
		// Each child is reified against its declared type; a failure is rewrapped with the child's
		// name, the arity seven and the slot index, so the resulting trace identifies which of the
		// seven children was malformed.
		try {
			c__G_6 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:Rule_t"), childASTs[i__G_6]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0", "_G_6", 7, i__G_6, e);
		}
		Object c__G_5 = null;
		try {
			c__G_5 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[i__G_5]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0", "_G_5", 7, i__G_5, e);
		}
		Object c_ty = null;
		try {
			c_ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[i_ty]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0", "ty", 7, i_ty, e);
		}
		Object c__G_3 = null;
		try {
			c__G_3 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:Of_kwd"), childASTs[i__G_3]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0", "_G_3", 7, i__G_3, e);
		}
		Object c__G_2 = null;
		try {
			c__G_2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:Opt_Vbar_t"), childASTs[i__G_2]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0", "_G_2", 7, i__G_2, e);
		}
		Object c_ml = null;
		try {
			c_ml = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList"), childASTs[i_ml]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0", "ml", 7, i_ml, e);
		}
		Object c__G_0 = null;
		try {
			c__G_0 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:End_kwd"), childASTs[i__G_0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0", "_G_0", 7, i__G_0, e);
		}

		// The rebuilt node's origin records the source AST and the rewrite rules, marked as coming
		// from reification.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_6, c__G_5, c_ty, c__G_3, c__G_2, c_ml, c__G_0);
	}

	@Override
	public  Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0 constructDirect(Object[] children, Object[] annotations) {
		// Reads exactly seven children in slot order, so the array must hold at least seven
		// entries or an ArrayIndexOutOfBoundsException is thrown.
		int counter = 0;
		Object c__G_6 = children[counter];
		counter++;
		Object c__G_5 = children[counter];
		counter++;
		Object c_ty = children[counter];
		counter++;
		Object c__G_3 = children[counter];
		counter++;
		Object c__G_2 = children[counter];
		counter++;
		Object c_ml = children[counter];
		counter++;
		Object c__G_0 = children[counter];
		counter++;

		counter = 0;

		// Built with a null origin and as non-unique, unlike reify, which supplies an origin.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0(c__G_6, c__G_5, c_ty, c__G_3, c__G_2, c_ml, c__G_0);
	}

	public String getName() {
		return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0";
	}

	public RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
		return NStrategyExpr_c.nonterminalton;
	}

	public String getTypeUnparse() {
		// Lists the result type followed by the seven child types in slot order; it must agree
		// with childNames and with the types checked in reify.
		return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:Rule_t silver:compiler:definition:core:On_kwd silver:compiler:definition:type:syntax:TypeExpr silver:compiler:extension:patternmatching:Of_kwd silver:compiler:extension:patternmatching:Opt_Vbar_t silver:compiler:extension:patternmatching:MRuleList silver:compiler:definition:core:End_kwd)";
	}

	public int getChildCount() {
		return 7;
	}

	public int getAnnoCount() {
		return 0;
	}

	public String[] getOccursInh() {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0.occurs_inh;
	}

	public String[] getChildNames() {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0.childNames;
	}

	public String[] getChildTypes() {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0.childTypes;
	}

	public Lazy[][] getChildInheritedAttributes() {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0.childInheritedAttributes;
	}
}

public static final class Factory extends NodeFactory<NStrategyExpr_c> {
@Override
public final NStrategyExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
// Children are taken positionally from indices zero to six with no type or length check, and the
// origin comes from the calling context.
return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
}
@Override
public final AppTypeRep getType() {
// The type is a seven-argument function type applied in turn to the seven child types and finally
// to the StrategyExpr_c result.
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[] {
}
), new BaseTypeRep("silver:compiler:extension:strategyattr:Rule_t")
), new BaseTypeRep("silver:compiler:definition:core:On_kwd")
), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")
), new BaseTypeRep("silver:compiler:extension:patternmatching:Of_kwd")
), new BaseTypeRep("silver:compiler:extension:patternmatching:Opt_Vbar_t")
), new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList")
), new BaseTypeRep("silver:compiler:definition:core:End_kwd")
), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")
);
}
@Override
public final String toString() {
return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_107_0";
}
}

static void initProductionAttributeDefinitions() {
// The string is built as a right-nested chain of String appends whose right operands are thunks,
// so neither child's unparse is demanded until the string is forced; if ty unparses to "T" and ml
// to "R", the result is "rule on T of R end".
synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
@Override
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// "rule on " ++ ty.unparse ++ " of " ++ ml.unparse ++ " end"
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("rule on "), new Thunk(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
// Takes ty's unparse from the decorated child as a lazy reference, then appends the thunk that
// yields " of " and the remainder.
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_ty, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new Thunk(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" of "), new Thunk(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
// Innermost step: ml's unparse from the decorated match-rule list followed by the literal " end",
// which closes the text.
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_ml, silver.compiler.extension.patternmatching.Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_MRuleList), new StringCatter(" end")}, null);
}
})}, null);
}
})}, null);
}
})}, null);
}

public final NLocation getSourceLocation() {
// Attaches this equation's position in the grammar source, so errors raised while evaluating it
// can be traced back there.
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(109), Integer.valueOf(2), Integer.valueOf(109), Integer.valueOf(75), Integer.valueOf(3843), Integer.valueOf(3916));
}
}
;
// Builds a non-unique PrewriteRule whose name is a thunk, whose type and rule-list arguments are
// undecorated from the decorated children, and whose last argument is this node's inherited
// givenGenName passed lazily rather than evaluated here.
synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
@Override
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// rewriteRule named "top", built from the undecorated ty and ml children
return new PrewriteRule(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
// The rule's name is always the fixed string "top", built only when the name thunk is demanded.
return Pname.invoke(new OriginContext(context.getNode(), null), new StringCatter("top"));
}
}), Thunk.transformUndecorate(context.childDecoratedLazy(i_ty), new OriginContext(context.getNode(), null)), Thunk.transformUndecorate(context.childDecoratedLazy(i_ml), new OriginContext(context.getNode(), null)), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
}

public final NLocation getSourceLocation() {
// Source position of the ast equation, used for diagnostics in the same way as the unparse
// equation's location.
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(110), Integer.valueOf(2), Integer.valueOf(110), Integer.valueOf(73), Integer.valueOf(3919), Integer.valueOf(3990));
}
}
;
}

/**
 * Names in slot order; they must stay aligned with the index constants and with getNameOfChild.
 */
public static final String[] childNames = new String[] { "_G_6", "_G_5", "ty", "_G_3", "_G_2", "ml", "_G_0" };

/**
 * Only decorable children carry a nonterminal type name here; terminal slots are null.
 */
public static final String[] childTypes = new String[] { null, null, "silver:compiler:definition:type:syntax:TypeExpr", null, null, "silver:compiler:extension:patternmatching:MRuleList", null };

/**
 * Each of the seven children has -1, meaning none of them takes its inherited context from a type
 * variable.
 */
public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1, -1, -1 };

/**
 * One entry per local attribute, sized by num_local_attrs like the other local tables.
 */
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
}
