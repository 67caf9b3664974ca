/*
 * Builds and evaluates a Strategy node with two Strategy children, h and t, that is printed as
 * "traverse (h :: t)". Children are held lazily and forced on first access. The static tables are
 * shared by every instance, indexed by Init constants, and filled in
 * initProductionAttributeDefinitions. The result attribute copies the inherited term into a local
 * and supplies it with the undecorated h and t as headStrategy and tailStrategy. It then reads
 * consListCongruenceResult from that decorated local. The node has no forward, and the nested
 * Prodleton and Factory classes build it from an AST or from raw children.
 */
package silver.rewrite;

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

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

public final class PconsListCongruence extends NStrategy {
	/**
	 * Child slot indices shared by getChild, getChildLazy, the inherited-attribute table and the
	 * attribute definitions below; h is slot 0 and t is slot 1.
	 */
	public static final int i_h = 0;
	public static final int i_t = 1;
	public static final String[] childTypes = {"silver:rewrite:Strategy","silver:rewrite:Strategy"};
	/**
	 * These tables are static, so every instance shares them; each is sized from an Init count and
	 * stays empty until the static block and initProductionAttributeDefinitions fill it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_consListCongruence;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Each child field starts as whatever the constructor received, possibly an unevaluated thunk, and
 * is overwritten with its forced value on first access through the getters.
 */
private Object child_h;
private Object child_t;
public PconsListCongruence(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
	super(origin, isUniqueInvocation);
	child_h = c_h;
	child_t = c_t;
}
public PconsListCongruence(final NOriginInfo origin, final Object c_h, final Object c_t) {
	this(origin, false, c_h, c_t);
}
public PconsListCongruence(final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
	this(null, isUniqueInvocation, c_h, c_t);
}
public PconsListCongruence(final Object c_h, final Object c_t) {
	this(null, c_h, c_t);
}
public final NStrategy getChild_h() {
	// Writing the demanded value back means later calls, and getChildLazy, see the evaluated node
	// instead of forcing the thunk again.
	NStrategy result = (NStrategy) Util.demand(child_h);
	child_h = result;
	return result;
}
public final NStrategy getChild_t() {
	NStrategy result = (NStrategy) Util.demand(child_t);
	child_t = result;
	return result;
}
/**
 * An index other than 0 or 1 yields null rather than an exception, in both this method and
 * getChildLazy.
 */
public Object getChild(int index) {
	switch (index) {
		case i_h: return getChild_h();
		case i_t: return getChild_t();
		default: return null;
	}
}
public Object getChildLazy(int index) {
	switch (index) {
		case i_h: return child_h;
		case i_t: return child_t;
		default: return null;
	}
}
/**
 * No child has a declaration site, so every index returns null.
 */
public Lazy getChildDecSite(int index) {
	switch (index) {
		default: return null;
	}
}
public final int getNumberOfChildren() { return 2; }
public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
/**
 * Rebuilds an undecorated copy whose children come from the decorated context's undecorated
 * children, taken lazily, and keeps this node's origin.
 */
public Node evalUndecorate(final DecoratedNode context) {
	return new PconsListCongruence(origin, context.childUndecoratedLazy(i_h), context.childUndecoratedLazy(i_t));
}
@Override
public boolean hasForward() {
	return false;
}
@Override
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
}
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
public Lazy getLocal(final int key) { return localAttributes[key]; }
public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

public String getName() { return "silver:rewrite:consListCongruence"; }
@Override
public NStrategy duplicate(final Node redex, final ConsCell notes) {
	NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	return new PconsListCongruence(oi, getChild_h().duplicate(null, notes), getChild_t().duplicate(null, notes));
}
@Override
public NStrategy updateOriginInfo(final NOriginInfo oi) {
	return new PconsListCongruence(oi, child_h, child_t);
}
public final TypeRep getType() {
	return new BaseTypeRep("silver:rewrite:Strategy");
}

public static final class Prodleton extends RTTIManager.Prodleton<PconsListCongruence> {
	/**
	 * Checks that the requested type unifies with Strategy, that there are exactly two child ASTs
	 * and that there are no annotations. It then reifies each child as a Strategy. A failure while
	 * reifying the second child, for example, is rethrown naming child "t" with count 2 and index
	 * 1.
	 */
	public PconsListCongruence reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert annotationNames.length == annotationASTs.length;
		final TypeRep givenType = new BaseTypeRep("silver:rewrite:Strategy");
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:consListCongruence AST.");
		if (childASTs.length != 2)
			throw new SilverError("Production silver:rewrite:consListCongruence expected 2 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[0];
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:rewrite:consListCongruence expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		Object c_h = null;
		try {
			c_h = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:Strategy"), childASTs[0]);
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("silver:rewrite:consListCongruence", "h", 2, 0, e);
		}
		Object c_t = null;
		try {
			c_t = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:Strategy"), childASTs[1]);
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("silver:rewrite:consListCongruence", "t", 2, 1, e);
		}
		// The origin records the source AST and the rules and marks the node as built by
		// reification.
		return new PconsListCongruence(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, c_t);
	}
	/**
	 * Takes the first two entries of children in order and ignores annos; the node gets no origin.
	 */
	public PconsListCongruence constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;
		final Object c_h = children[counter];
		counter++;
		final Object c_t = children[counter];
		counter++;
		counter = 0;
		return new PconsListCongruence(c_h, c_t);
	}
	public String getName() { return "silver:rewrite:consListCongruence"; }
	public RTTIManager.Nonterminalton<NStrategy> getNonterminalton() { return NStrategy.nonterminalton; }
	public String getTypeUnparse() { return "top::Strategy ::= h::Strategy t::Strategy "; }
	public int getChildCount() { return 2; }
	public int getAnnoCount() { return 0; }
	public String[] getOccursInh() { return occurs_inh; }
	public String[] getChildTypes() { return childTypes; }
	public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}
public static final RTTIManager.Prodleton<PconsListCongruence> prodleton = new Prodleton();
@Override
public RTTIManager.Prodleton<PconsListCongruence> getProdleton() {
	return prodleton;
}
public static final class Factory extends NodeFactory<NStrategy> {
	/**
	 * Only children[0] and children[1] are read and annotations are ignored; the origin comes from
	 * the calling context.
	 */
	public final NStrategy invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PconsListCongruence(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
	}
	public final AppTypeRep getType() {
		// A two-argument function type applied to Strategy and Strategy, with Strategy as the last
		// type argument, matching the signature in getTypeUnparse.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:rewrite:Strategy")), new BaseTypeRep("silver:rewrite:Strategy")), new BaseTypeRep("silver:rewrite:Strategy"));
	}
	public final String toString() {
		return "silver:rewrite:consListCongruence";
	}
}
public static final NodeFactory<NStrategy> factory = new Factory();
static {
// Gives each child a slot array for every inherited attribute, so definitions can be stored per
// child and per attribute.
childInheritedAttributes[i_h] = new Lazy[num_inh_attrs];
childInheritedAttributes[i_t] = new Lazy[num_inh_attrs];
}
/**
 * Until this runs, the synthesized and local slots below hold null, so lookups through
 * getSynthesized or getLocal would find no definition.
 */
static void initProductionAttributeDefinitions() {
		// The pretty print is nested Pcat cells, roughly "traverse (" + pp(h) + " :: " + pp(t) +
		// ")". Each child's pp is wrapped in a Thunk, so a child's document is computed only when
		// that part is forced.
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_Strategy] = new Lazy() { public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return new Pcat(false,new Pcat(false,new Ptext(false,new StringCatter("traverse (")), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[]{
context.childDecoratedSynthesizedLazy(i_h, Init.silver_langutil_pp__ON__silver_rewrite_Strategy)}, null); }})),new Pcat(false,new Pcat(false,new Ptext(false,new StringCatter(" :: ")), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[]{
context.childDecoratedSynthesizedLazy(i_t, Init.silver_langutil_pp__ON__silver_rewrite_Strategy)}, null); }})),new Ptext(false,new StringCatter(")"))));}};
// The local term is a copy of this node's inherited term attribute, made through attrAccessCopy
// with this node as origin context.
localAttributes[Init.silver_rewrite_Strategy_sv_100_2_term__ON__silver_rewrite_consListCongruence] = new Lazy() { public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return new OriginContext(context.getNode(), null).attrAccessCopy((NAST)context.inherited(Init.silver_rewrite_term__ON__silver_rewrite_Strategy));};};
// When the local term is decorated, its headStrategy is the h child with decoration removed.
localInheritedAttributes[Init.silver_rewrite_Strategy_sv_100_2_term__ON__silver_rewrite_consListCongruence][Init.silver_rewrite_headStrategy__ON__silver_core_AST] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return (NStrategy)((DecoratedNode)context.childDecorated(i_h)).undecorate();};};
// Likewise, its tailStrategy is the undecorated t child.
localInheritedAttributes[Init.silver_rewrite_Strategy_sv_100_2_term__ON__silver_rewrite_consListCongruence][Init.silver_rewrite_tailStrategy__ON__silver_core_AST] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return (NStrategy)((DecoratedNode)context.childDecorated(i_t)).undecorate();};};
		// The result is read from the decorated local term, whose consListCongruenceResult depends
		// on the headStrategy and tailStrategy supplied above; the term itself depends on the term
		// inherited by this node.
		synthesizedAttributes[Init.silver_rewrite_result__ON__silver_rewrite_Strategy] = new Lazy() { public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return ((DecoratedNode)context.localDecorated(Init.silver_rewrite_Strategy_sv_100_2_term__ON__silver_rewrite_consListCongruence)).synthesized(Init.silver_rewrite_consListCongruenceResult__ON__silver_core_AST);};};
}
}
