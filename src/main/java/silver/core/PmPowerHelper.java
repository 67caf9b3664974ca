/*
 * Defines a one-child node of MPowerHelper<a> that only holds a value x of any type, with no
 * forward and no attribute equations of its own. Per-production static tables of Lazy equations
 * are shared by every instance and sized from counts on Init and NMPowerHelper; the node's getters
 * index straight into them. Prodleton rebuilds a node from an AST, checking type, child count and
 * annotations first, while Factory builds one directly from a child array. The child may be stored
 * unevaluated and is demanded on first access.
 */
package silver.core;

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
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

/**
 * A value to be combined with itself.
 */
public final class PmPowerHelper extends NMPowerHelper {
	/**
	 * This is x's position among the children. childTypes and childNames each hold exactly one
	 * slot, matching this index and getNumberOfChildren.
	 */
	public static final int i_x = 0;
	public static final String[] childTypes = new String[] {null};
	public static final String[] childNames = new String[] {"x"};

	/**
	 * The count comes from Init, and every table below that is keyed by a local-attribute index
	 * shares this length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_mPowerHelper;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * These arrays are static, so any equation stored in them applies to every PmPowerHelper node.
	 * The getters do plain array reads, so an index outside a table's length throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NMPowerHelper.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NMPowerHelper.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	/**
	 * Holds either x itself or something still to be demanded. getChild_x writes the demanded
	 * result back here.
	 */
	private Object child_x;

	/**
	 * Every other constructor delegates here, defaulting origin to null and isUnique to false.
	 * isUnique is handed to the NMPowerHelper constructor.
	 */
	public PmPowerHelper(final NOriginInfo origin, final boolean isUnique, final Object c_x) {
		super(isUnique);
		this.child_x = c_x;
	}

	public PmPowerHelper(final NOriginInfo origin, final Object c_x) {
		this(origin, false, c_x);
	}

	public PmPowerHelper(final boolean isUnique, final Object c_x) {
		this((NOriginInfo)null, isUnique, c_x);
	}

	public PmPowerHelper(final Object c_x) {
		this((NOriginInfo)null, false, c_x);
	}

	/**
	 * Writing the demanded value back means later calls, and getChildLazy, see the result instead
	 * of repeating the demand.
	 */
	public final Object getChild_x() {
		return child_x = Util.demand(child_x);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_x();
			default: return null;
		}
	}

	/**
	 * Returns the stored child without demanding it, so it may still be unevaluated until
	 * getChild_x has run. Any index other than 0 gives null.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_x;
			default: return null;
		}
	}

	/**
	 * x is never decorable, so every index falls to the default and yields false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			default: return false;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * hasForward returns false, so callers that honour it never get here. If reached, it always
	 * throws.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:core:mPowerHelper erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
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
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:core:mPowerHelper";
	}

	/**
	 * The type variable a is unified with the runtime type of x, which demands x. The result is
	 * MPowerHelper<a> with a bound, so an x of type Integer gives MPowerHelper<Integer>. A failed
	 * unification or type error is wrapped in a TraceException naming child x.
	 */
	@Override
	public final TypeRep getType() {
		final TypeRep tv_a = new VarTypeRep();
		try {
			if (!TypeRep.unify(tv_a, Reflection.getType(getChild_x()))) throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'x' of production 'silver:core:mPowerHelper'", e);
		}
		return new AppTypeRep(new BaseTypeRep("silver:core:MPowerHelper"), tv_a);
	}

	/**
	 * Installs no equations, so the synthesized and local tables for this production keep only
	 * null slots.
	 */
	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PmPowerHelper> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PmPowerHelper> getProdleton() {
		return prodleton;
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PmPowerHelper> {
		/**
		 * Checks, in order, that resultType unifies with MPowerHelper<a>, that exactly one child
		 * AST is given, and that there are no annotations. Only then is the child reified against
		 * a, as it stands after the first unification. Each failed check throws a SilverError, and
		 * a child failure becomes a ChildReifyTraceException for x at index 0.
		 */
		public PmPowerHelper reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep tv_a = new VarTypeRep();
			final TypeRep givenType = new AppTypeRep(new BaseTypeRep("silver:core:MPowerHelper"), tv_a);
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:mPowerHelper AST.");
			if (childASTs.length != 1)
				throw new SilverError("Production silver:core:mPowerHelper expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:core:mPowerHelper expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_x;
			try {
				c_x = Reflection.reify(rules, tv_a, childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:core:mPowerHelper", "x", 1, 0, e);
			}
			return new PmPowerHelper(c_x);
		}

		/**
		 * Performs no type or arity checks. It takes children[0] as x, so the array must have at
		 * least one element, and annos are ignored.
		 */
		public PmPowerHelper constructDirect(final Object[] children, final Object[] annos) {
			final Object c_x = children[0];
			return new PmPowerHelper(c_x);
		}

		public String getName() {
			return "silver:core:mPowerHelper";
		}

		public RTTIManager.Nonterminalton<NMPowerHelper> getNonterminalton() {
			return NMPowerHelper.nonterminalton;
		}

		public String getTypeUnparse() {
			return "top::MPowerHelper<a> ::= x::a ";
		}

		public int getChildCount() {
			return 1;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}

		public String[] getChildNames() {
			return childNames;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	public static final NodeFactory<NMPowerHelper> factory = new Factory();

	/**
	 * Builds nodes with no origin or uniqueness, ignoring originCtx and annotations. Its type is a
	 * one-argument function from a to MPowerHelper<a>.
	 */
	public static final class Factory extends NodeFactory<NMPowerHelper> {
		@Override
		public final NMPowerHelper invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PmPowerHelper(children[0]);
		}

		@Override
		public final TypeRep getType() {
		final TypeRep tv_a = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), tv_a), new AppTypeRep(new BaseTypeRep("silver:core:MPowerHelper"), tv_a));
		}

		@Override
		public final String toString() {
			return "silver:core:mPowerHelper";
		}
	}
}
