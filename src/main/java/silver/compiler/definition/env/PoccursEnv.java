/*
 * A node extends an environment with a list of occurs declarations. It holds the list d and an
 * inner environment e. It defines no annotations and forwards: evalForward builds a Pi_occursEnv
 * from the same two stored children. Children are stored unevaluated and forced only by their
 * getters. Nodes come from the constructors, from Factory for positional calls, or from Prodleton,
 * which rebuilds one from an AST and checks its shape first. All equation tables are static and
 * shared by every instance.
 */
package silver.compiler.definition.env;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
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

/**
 * Production silver:compiler:definition:env:occursEnv: an environment with more occurs declarations.
 */
public final class PoccursEnv extends NEnv {
	/**
	 * These indices fix the child order used by getChild, getChildLazy, constructDirect, the
	 * factory and reify's childASTs.
	 */
	public static final int i_d = 0;
	public static final int i_e = 1;
	public static final String[] childNames = new String[] {"d", "e"};
	/**
	 * d is a list rather than a nonterminal, so its type name is null; only e names a nonterminal
	 * type.
	 */
	public static final String[] childTypes = new String[] {null, "silver:compiler:definition:env:Env"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_occursEnv;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These tables are static and shared by every PoccursEnv. The accessors below read them by
	 * index, and any key passed in must be within the table's size.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Only e, the one decorable child, gets inherited-attribute slots, sized by NEnv's
		// inherited count. d's entry stays null.
		childInheritedAttributes[i_e] = new Lazy[silver.compiler.definition.env.NEnv.num_inh_attrs];
	}

	/**
	 * Both fields may hold unevaluated values until the matching getter forces them.
	 */
	private Object child_d;
	private Object child_e;

	/**
	 * This is the full constructor. Only isUniqueInvocation reaches the superclass, since the
	 * production has no annotations. The other constructors fill in defaults and delegate here.
	 */
	public PoccursEnv(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_d, final Object c_e) {
		super(isUniqueInvocation);
		this.child_d = c_d;
		this.child_e = c_e;
	}

	public PoccursEnv(final NOriginInfo origin, final Object c_d, final Object c_e) {
		this(origin, false, c_d, c_e);
	}

	public PoccursEnv(final boolean isUniqueInvocation, final Object c_d, final Object c_e) {
		this(null, isUniqueInvocation, c_d, c_e);
	}

	public PoccursEnv(final Object c_d, final Object c_e) {
		this((NOriginInfo) null, c_d, c_e);
	}

	/**
	 * The getter forces d with Util.demand, casts it to a cons list and stores the forced value
	 * back, so later reads skip evaluation.
	 */
	public final common.ConsCell getChild_d() {
		final common.ConsCell result = (common.ConsCell) Util.demand(child_d);
		child_d = result;
		return result;
	}

	public final silver.compiler.definition.env.NEnv getChild_e() {
		final silver.compiler.definition.env.NEnv result = (silver.compiler.definition.env.NEnv) Util.demand(child_e);
		child_e = result;
		return result;
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "d";
		case 1: return "e";
		default: return null;
		}
	}

	/**
	 * Only e (index 1) is decorable; d is plain data and is never decorated.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 1: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_d();
		case 1: return getChild_e();
		default: return null;
		}
	}

	/**
	 * Returns the stored value without forcing it, unlike getChild, which calls the getters and
	 * caches the result.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_d;
		case 1: return child_e;
		default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * The undecorated copy keeps d as stored and takes e's undecorated form from the decoration
	 * context.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PoccursEnv(this.origin, this.child_d, context.childUndecoratedLazy(i_e));
	}

	/**
	 * hasForward returning true tells the runtime that evalForward supplies a forward node for
	 * this production.
	 */
	@Override
	public boolean hasForward() {
		return true;
	}

	/**
	 * The forward is a new Pi_occursEnv built from the same stored child values, passed without
	 * forcing, so building it evaluates neither d nor e.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return new Pi_occursEnv(this.child_d, this.child_e);
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:env:occursEnv";
	}

	@Override
	public final TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:env:Env");
	}

	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PoccursEnv> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PoccursEnv> {
		@Override
		public PoccursEnv reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:Env");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:occursEnv AST.");
			}
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:definition:env:occursEnv expected 2 child(ren), but got " + childASTs.length + ".");
			}
			// The expected list is empty, so an AST carrying any annotation is rejected here with
			// SilverError.
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:env:occursEnv expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_d;
			try {
				// d is reified as a list of OccursDclInfo; the list type is formed by applying
				// "[]" to the element type.
				c_d = Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:OccursDclInfo")), childASTs[0]);
			} catch (final SilverException e) {
				// A failure is reported with the production name, child name "d", child count 2
				// and index 0.
				throw new ChildReifyTraceException("silver:compiler:definition:env:occursEnv", "d", 2, 0, e);
			}
			final Object c_e;
			try {
				c_e = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:env:Env"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:env:occursEnv", "e", 2, 1, e);
			}
			// The new node's origin records the source AST and rules, tagged as set by
			// reification.
			return new PoccursEnv(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_d, c_e);
		}

		@Override
		public PoccursEnv constructDirect(final Object[] children, final Object[] annos) {
			// The annos array is ignored, since this production has none; children needs at least
			// 2 entries, d then e.
			return new PoccursEnv((NOriginInfo) null, false, children[0], children[1]);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:env:occursEnv";
		}

		@Override
		public RTTIManager.Nonterminalton<NEnv> getNonterminalton() {
			return NEnv.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:env:Env ::= [silver:compiler:definition:env:OccursDclInfo] silver:compiler:definition:env:Env)";
		}

		@Override
		public int getChildCount() {
			return 2;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		@Override
		public String[] getOccursInh() {
			return occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return childNames;
		}

		@Override
		public String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PoccursEnv> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NEnv> factory = new Factory();

	public static final class Factory extends NodeFactory<NEnv> {
		@Override
		public final NEnv invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children must hold d then e. The annotations array is not read, and the origin comes
			// from the caller's OriginContext.
			return new PoccursEnv(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			// The type is built inside out: a 2-argument function with no named parameters,
			// applied to a list of OccursDclInfo and then Env, yielding Env.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:OccursDclInfo"))), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.BaseTypeRep("silver:compiler:definition:env:Env"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:env:occursEnv";
		}
	}
}
