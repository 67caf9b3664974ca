/*
 * Models a rewrite strategy node with two child strategies, s1 and s2, and defines its behaviour
 * mainly by forwarding to a larger strategy tree built from those children. Children are kept as
 * possibly unevaluated values: they are forced and cached on first access, or passed along
 * unforced when the node is copied or rebuilt. A shared static table of synthesized attributes
 * supplies the pretty-print. The Prodleton nested class rebuilds nodes from AST values after
 * checking their type, children and annotations. The Factory nested class builds nodes from an
 * origin context and a children array.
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

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_Decorated_a0;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

// Strategy ::= s1::Strategy s2::Strategy 
public final class PdownUp extends NStrategy {

	/**
	 * These child indices select rows of childInheritedAttributes and are reported in reify
	 * errors. The getChild and getChildLazy switches use the literals 0 and 1, so the two must
	 * stay in step.
	 */
	public static final int i_s1 = 0;
	public static final int i_s2 = 1;

	public static final String[] childTypes = {
		"silver:rewrite:Strategy",
		"silver:rewrite:Strategy"
	};

	/**
	 * The local-attribute count comes from Init, and every local table below is sized by it, so
	 * each local key must be below this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_downUp;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * This table is shared by every PdownUp instance. initProductionAttributeDefinitions fills it
	 * and getSynthesized reads it by attribute index.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	static {
		// Each child gets its own slot array with room for every inherited attribute, so it can be
		// indexed by the same attribute numbers as the parent.
		childInheritedAttributes[i_s1] = new common.Lazy[num_inh_attrs];
		childInheritedAttributes[i_s2] = new common.Lazy[num_inh_attrs];
	}
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static void initProductionAttributeDefinitions() {
		// The pretty-print nests Pcat nodes to produce the text "downUp(" then s1's pp, then ", "
		// then s2's pp, then ")". Each child's pp sits in a Thunk, so a child is printed only when
		// that part of the document is demanded.
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_Strategy] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return (new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter("downUp(")), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((common.NodeFactory)common.Util.uncheckedCast(new Isilver_langutil_pp_Show_Decorated_a0(Init.silver_langutil_pp__ON__silver_rewrite_Strategy).getMember_pp())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedLazy(0)}, null);} })), new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter(", ")), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((common.NodeFactory)common.Util.uncheckedCast(new Isilver_langutil_pp_Show_Decorated_a0(Init.silver_langutil_pp__ON__silver_rewrite_Strategy).getMember_pp())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedLazy(1)}, null);} })), new silver.langutil.pp.Ptext(false, new common.StringCatter(")")))));
			}
		};
	}

	/**
	 * Children are stored exactly as given and may be thunks. The shorter constructors fill in a
	 * null origin or false for isUniqueInvocation.
	 */
	public PdownUp(final NOriginInfo origin_NOriginInfo, final boolean isUniqueInvocation, final Object c_s1, final Object c_s2) {
		super(origin_NOriginInfo, isUniqueInvocation);
		child_s1 = c_s1;
		child_s2 = c_s2;
	}

	public PdownUp(final NOriginInfo origin, final Object c_s1, final Object c_s2) {
		this(origin, false, c_s1, c_s2);
	}

	public PdownUp(final boolean isUniqueInvocation, final Object c_s1, final Object c_s2) {
		this(null, isUniqueInvocation, c_s1, c_s2);
	}

	public PdownUp(final Object c_s1, final Object c_s2) {
		this(null, c_s1, c_s2);
	}

	private Object child_s1;
	public final NStrategy getChild_s1() {
		// Util.demand forces the stored value, and writing the result back means later calls skip
		// the evaluation. The cast fails if the child does not evaluate to an NStrategy.
		final NStrategy undecChild = (NStrategy) common.Util.demand(child_s1);
		child_s1 = undecChild;
		return undecChild;
	}

	private Object child_s2;
	public final NStrategy getChild_s2() {
		final NStrategy undecChild = (NStrategy) common.Util.demand(child_s2);
		child_s2 = undecChild;
		return undecChild;
	}

	public final Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_s1();
		case 1: return getChild_s2();
		default: return null; // unreachable, hopefully
		}
	}

	/**
	 * Unlike getChild, this returns the stored value without forcing it, so the caller may receive
	 * an unevaluated thunk or an already cached node.
	 */
	public final Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_s1;
		case 1: return child_s2;
		default: return null; // unreachable, hopefully
		}
	}

	/**
	 * No child of this production has a decoration site, so every index yields null.
	 */
	public final common.Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 2;
	}

	public final common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public final common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public final common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * The copy keeps this node's origin and takes both children from the context's undecorated
	 * lazy children, so they are not forced here.
	 */
	public final common.Node evalUndecorate(DecoratedNode context) {
		return new PdownUp(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
	}

	public final boolean hasForward() {
		return true;
	}

	/**
	 * The forward tree is sequence(sequence(s1, all(downUp(s1, s2))), s2), so recursion happens
	 * through a fresh PdownUp wrapped in Pall. Each constructed node receives its own construction
	 * origin from a new OriginContext on the decorated node. The children are passed as
	 * undecorating thunks, and the outer result is duplicated for forwarding with a
	 * source-location string.
	 */
	public final common.Node evalForward(final DecoratedNode context) {
		return (new Psequence(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.rewrite.Psequence(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(context.childDecoratedLazy(0)), new silver.rewrite.Pall(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PdownUp(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(context.childDecoratedLazy(0)), common.Thunk.transformUndecorate(context.childDecoratedLazy(1))))), common.Thunk.transformUndecorate(context.childDecoratedLazy(1)))).duplicateForForwarding(context.getNode(), "silver:core:loc(\"Strategy.sv\", 210, 14, 210, 45, 5019, 5050)");
	}

	public final common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public final boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public final common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public final common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public final String getName() {
		return "silver:rewrite:downUp";
	}

	/**
	 * The redex and end are recorded only on this node. Both children are duplicated with a null
	 * redex, so they get plain PoriginOriginInfo records.
	 */
	public final NStrategy duplicate(final common.Node redex, final common.ConsCell end) {
		final NOriginInfo oi;
		if (redex != null)
			oi = new PoriginAndRedexOriginInfo(this, redex, end, true, end, common.OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, true, end, common.OriginsUtil.SET_AT_NEW_OIT);
		return new PdownUp(oi, getChild_s1().duplicate(null, end), getChild_s2().duplicate(null, end));
	}

	/**
	 * The children are passed through unforced, so changing the origin never evaluates s1 or s2.
	 */
	public final NStrategy updateOriginInfo(final NOriginInfo oi) {
		return new PdownUp(oi, child_s1, child_s2);
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:rewrite:Strategy");
	}

	/**
	 * A single static prodleton is shared by every instance and returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PdownUp> prodleton = new Prodleton();
	public final RTTIManager.Prodleton<PdownUp> getProdleton() { return prodleton; }
	public static final class Prodleton extends RTTIManager.Prodleton<PdownUp> {

		/**
		 * Checks run in a fixed order: the result type must unify with Strategy, exactly two child
		 * ASTs are required, and there must be no annotations. Only after that are the children
		 * reified, each as a Strategy.
		 */
		public final PdownUp reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);

			// Step 1: Type check
			final TypeRep givenType = new BaseTypeRep("silver:rewrite:Strategy");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:downUp AST.");

			// Step 2: Check children
			if (childASTs.length != 2)
				throw new SilverError("Production silver:rewrite:downUp expected 2 child(ren), but got " + childASTs.length + ".");

			// Step 3: Check Annotations
			final String[] expectedAnnotationNames = new String[] { /* nothing */ };
			// The expected list is empty, so passing any annotation name at all raises a
			// SilverError.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:rewrite:downUp expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

			// Step 4: Recursive reification of children
			Object c_s1 = null;
			// A failure while reifying a child is rewrapped with the production name, the child
			// name, the child count 2 and the child index, so the trace shows which child failed.
			try { c_s1 = common.Reflection.reify(rules, new BaseTypeRep("silver:rewrite:Strategy"), childASTs[0]); }
			catch (SilverException e) { throw new ChildReifyTraceException("silver:rewrite:downUp", "s1", 2, i_s1, e); }

			Object c_s2 = null;
			try { c_s2 = common.Reflection.reify(rules, new BaseTypeRep("silver:rewrite:Strategy"), childASTs[1]); }
			catch (SilverException e) { throw new ChildReifyTraceException("silver:rewrite:downUp", "s2", 2, i_s2, e); }

			// The reified AST object
			return new PdownUp(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_s1, c_s2);
		}

		/**
		 * Children are read in order from the array, so children must hold at least two entries.
		 * annos is never read, and the two-argument constructor leaves the origin null.
		 */
		public final PdownUp constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_s1 = children[counter++];
			final Object c_s2 = children[counter++];

			// Start the counter over for annotations
			counter = 0;
			return new PdownUp(c_s1, c_s2);
		}

		public final String getName() {
			return "silver:rewrite:downUp";
		}

		public final RTTIManager.Nonterminalton<NStrategy> getNonterminalton() {
			return NStrategy.nonterminalton;
		}

		public final String getTypeUnparse() {
			return "top::Strategy ::= s1::Strategy s2::Strategy ";
		}

		public final int getChildCount() {
			return 2;
		}

		public final int getAnnoCount() {
			return 0;
		}

		public final String[] getOccursInh() {
			return occurs_inh;
		}

		public final String[] getChildTypes() {
			return childTypes;
		}

		public final common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

	}

	public static final NodeFactory<NStrategy> factory = new Factory();

	public static final class Factory extends NodeFactory<NStrategy> {

		/**
		 * The origin is taken from the supplied context. Only the first two children are used, and
		 * annotations are ignored.
		 */
		public final NStrategy invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PdownUp(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
		}

		public final AppTypeRep getType() {
			// The type is built as nested applications of a two-parameter function type: first to
			// the two Strategy parameter types, then to the Strategy result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:rewrite:Strategy")), new BaseTypeRep("silver:rewrite:Strategy")), new BaseTypeRep("silver:rewrite:Strategy"));
		}

		public final String toString() {
			return "silver:rewrite:downUp";
		}

	}

}
