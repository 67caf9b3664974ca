/*
 * Represents one cell of a list of definitions: a head Def and a tail Defs, each kept in a field
 * in a possibly undemanded form until a getter demands it. Runtime metadata lives in static tables
 * shared by every instance and indexed by attribute or local number, and the instance methods only
 * read those tables or the two child fields. Nodes come from the constructors, from the Factory
 * with an origin taken from an OriginContext, or from the Prodleton, which checks a reflected
 * AST's type, child count and annotations before it reifies each child. The production never
 * forwards, and undecorating rebuilds it from the undecorated children.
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
 * Production silver:compiler:definition:env:consDefs: definitions, h and t.
 */
public final class PconsDefs extends NDefs {
	/**
	 * Child positions; these indices must agree with the order of childNames, childTypes and the
	 * constructor arguments, and the switch cases below hard-code the same 0 and 1.
	 */
	public static final int i_h = 0;
	public static final int i_t = 1;
	public static final String[] childNames = new String[] {"h", "t"};
	public static final String[] childTypes = new String[] {"silver:compiler:definition:env:Def", "silver:compiler:definition:env:Defs"};
	/**
	 * Count of local attributes, taken from Init; it sizes every per-local table below, so a key
	 * passed to getLocal and the similar methods must lie from 0 to num_local_attrs minus 1 or the
	 * array access throws.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_consDefs;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by all nodes of this production and indexed by synthesized-attribute number; this
	 * class's initProductionAttributeDefinitions adds no entries, and getSynthesized returns a
	 * slot as stored, null included.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * The outer index is the child position; each inner array, made in the static block, has one
	 * slot per inherited attribute of that child's nonterminal.
	 */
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
		// The head is a Def and the tail a Defs, so each row is sized by that nonterminal's
		// inherited-attribute count; a row of another length would not line up with the attributes
		// that child carries.
		childInheritedAttributes[i_h] = new Lazy[silver.compiler.definition.env.NDef.num_inh_attrs];
		childInheritedAttributes[i_t] = new Lazy[silver.compiler.definition.env.NDefs.num_inh_attrs];
	}

	/**
	 * Holds either the child value or an undemanded form of it; the getters replace the field with
	 * the demanded value.
	 */
	private Object child_h;
	private Object child_t;

	/**
	 * Main constructor; the other three supply false for isUniqueInvocation or null for origin and
	 * delegate here.
	 */
	public PconsDefs(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		super(isUniqueInvocation);
		this.child_h = c_h;
		this.child_t = c_t;
	}

	public PconsDefs(final NOriginInfo origin, final Object c_h, final Object c_t) {
		this(origin, false, c_h, c_t);
	}

	public PconsDefs(final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		this(null, isUniqueInvocation, c_h, c_t);
	}

	public PconsDefs(final Object c_h, final Object c_t) {
		this((NOriginInfo) null, c_h, c_t);
	}

	/**
	 * Passes the stored child through Util.demand, casts it to NDef and writes the result back
	 * into child_h, so later calls and getChildLazy see the demanded value; a child of another
	 * type fails here with a ClassCastException.
	 */
	public final silver.compiler.definition.env.NDef getChild_h() {
		final silver.compiler.definition.env.NDef result = (silver.compiler.definition.env.NDef) Util.demand(child_h);
		child_h = result;
		return result;
	}

	public final silver.compiler.definition.env.NDefs getChild_t() {
		final silver.compiler.definition.env.NDefs result = (silver.compiler.definition.env.NDefs) Util.demand(child_t);
		child_t = result;
		return result;
	}

	@Override
	public String getNameOfChild(final int index) {
		// Indices other than 0 and 1 yield null rather than an exception, as they also do in
		// getChild and getChildLazy.
		switch (index) {
		case 0: return "h";
		case 1: return "t";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Both children are nonterminals and may be decorated; this must match the two rows
		// created in the static block.
		switch (index) {
		case 0: return true;
		case 1: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		// Goes through the typed getters, so reading a child this way also caches its demanded
		// value in the field.
		switch (index) {
		case 0: return getChild_h();
		case 1: return getChild_t();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the raw field, which is still undemanded if no getter has run yet.
		switch (index) {
		case 0: return child_h;
		case 1: return child_t;
		default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site, whatever the index.
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// The table is static, so an equation stored here reaches the node only through the
		// DecoratedNode passed to it.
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

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Builds a fresh node whose children are the context's undecorated forms of h and t,
		// keeping this node's origin.
		return new PconsDefs(this.origin, context.childUndecoratedLazy(i_h), context.childUndecoratedLazy(i_t));
	}

	@Override
	public boolean hasForward() {
		// Returning false keeps callers away from evalForward, which only throws.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:env:consDefs erroneously claimed to forward");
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
		return "silver:compiler:definition:env:consDefs";
	}

	@Override
	public final TypeRep getType() {
		// A new BaseTypeRep is made on every call.
		return new common.BaseTypeRep("silver:compiler:definition:env:Defs");
	}

	/**
	 * Adds no attribute equations, so this class leaves the static tables unfilled.
	 */
	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PconsDefs> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PconsDefs> {
		@Override
		public PconsDefs reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Runs only with assertions enabled; each annotation name must have a matching AST.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:Defs");
			// Checks run in this order: the requested type must unify with Defs, there must be
			// exactly two child ASTs, and the annotation names must equal the empty array; only
			// then are the children reified.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:consDefs AST.");
			}
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:definition:env:consDefs expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:env:consDefs expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_h;
			// Each child is reified against its declared type; a failure is rethrown as a
			// ChildReifyTraceException carrying the child's name, the child count 2 and its
			// position, so the error shows where in the tree it arose.
			try {
				c_h = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:env:Def"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:env:consDefs", "h", 2, 0, e);
			}
			final Object c_t;
			try {
				c_t = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:env:Defs"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:env:consDefs", "t", 2, 1, e);
			}
			// The origin records the source AST, the rules and the reification origin kind from
			// OriginsUtil; the node is not marked unique.
			return new PconsDefs(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, c_t);
		}

		@Override
		public PconsDefs constructDirect(final Object[] children, final Object[] annos) {
			// Builds from a positional array with no origin and not unique; annos is not read
			// because the production has no annotations, and children must hold at least two
			// entries.
			return new PconsDefs((NOriginInfo) null, false, children[0], children[1]);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:env:consDefs";
		}

		@Override
		public RTTIManager.Nonterminalton<NDefs> getNonterminalton() {
			return NDefs.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:env:Defs ::= silver:compiler:definition:env:Def silver:compiler:definition:env:Defs)";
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
	public RTTIManager.Prodleton<PconsDefs> getProdleton() {
		return prodleton;
	}

	/**
	 * Single shared factory instance; its invoke builds a consDefs node from a positional child
	 * array.
	 */
	public static final NodeFactory<NDefs> factory = new Factory();

	public static final class Factory extends NodeFactory<NDefs> {
		@Override
		public final NDefs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's OriginContext; the annotations array is not read.
			return new PconsDefs(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			// Curried form of the production type: a two-argument function type with no named
			// parameters, applied to Def, then Defs, then the result Defs.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:env:Def")), new common.BaseTypeRep("silver:compiler:definition:env:Defs")), new common.BaseTypeRep("silver:compiler:definition:env:Defs"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:env:consDefs";
		}
	}
}
