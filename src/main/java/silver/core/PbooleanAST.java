/*
 * Wraps a Boolean as the single child of an AST node. The child may be stored unforced; getChild_b
 * forces it, casts it to Boolean and caches the result. Type reconstruction checks the child
 * against Boolean, and the node's own type is always AST. A Prodleton rebuilds the node from one
 * reified AST child or from a raw array, and a Factory builds it from call arguments. Like other
 * AST productions here, it has no forward and no attribute equations of its own.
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
 * A boolean.
 */
public final class PbooleanAST extends NAST {
	/**
	 * Index of child b, the only child, used by getChild and getChildLazy.
	 */
	public static final int i_b = 0;
	public static final String[] childTypes = new String[] {null};
	public static final String[] childNames = new String[] {"b"};

	public static final int num_local_attrs = Init.count_local__ON__silver_core_booleanAST;
	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAST.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NAST.num_syn_attrs];
	/**
	 * One outer slot for b, left null because b is never decorable.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	/**
	 * Holds either the Boolean or an unforced form of it until getChild_b replaces it with the
	 * forced value.
	 */
	private Object child_b;

	public PbooleanAST(final NOriginInfo origin, final boolean isUnique, final Object c_b) {
		super(origin, isUnique);
		this.child_b = c_b;
	}

	public PbooleanAST(final NOriginInfo origin, final Object c_b) {
		this(origin, false, c_b);
	}

	public PbooleanAST(final boolean isUnique, final Object c_b) {
		this((NOriginInfo)null, isUnique, c_b);
	}

	public PbooleanAST(final Object c_b) {
		this((NOriginInfo)null, false, c_b);
	}

	/**
	 * A forced value that is not a Boolean throws ClassCastException here, before it is cached
	 * back into the field.
	 */
	public final Boolean getChild_b() {
		final Boolean result = (Boolean)Util.demand(child_b);
		child_b = result;
		return result;
	}

	/**
	 * Index 0 forces b; any other index returns null instead of throwing.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_b();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_b;
			default: return null;
		}
	}

	/**
	 * Every index answers false, matching the null child table above.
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
	 * hasForward is always false here, so reaching this method means a caller ignored that answer.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:core:booleanAST erroneously claimed to forward");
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
		return "silver:core:booleanAST";
	}

	/**
	 * Forces b, then unifies Boolean with its runtime type; for example, a child holding
	 * Boolean.TRUE unifies and the method returns AST. A SilverException during this step is
	 * rethrown as a TraceException naming b.
	 */
	@Override
	public final TypeRep getType() {
		try {
			if (!TypeRep.unify(new BaseTypeRep("Boolean"), Reflection.getType(getChild_b()))) throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'b' of production 'silver:core:booleanAST'", e);
		}
		return new BaseTypeRep("silver:core:AST");
	}

	/**
	 * Empty, so the shared attribute tables keep their null slots for this production.
	 */
	static void initProductionAttributeDefinitions() {
	}

	@Override
	public PbooleanAST duplicate(final Node redex, final ConsCell notes) {
		// With a redex, the copy's origin records both this node and the redex; without one, only
		// this node. child_b is reused unforced and isUnique carries over.
		return new PbooleanAST(redex != null ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT), isUnique, child_b);
	}

	@Override
	public PbooleanAST updateOriginInfo(final NOriginInfo oi) {
		// Only the origin info changes; the child is kept as stored.
		return new PbooleanAST(oi, isUnique, child_b);
	}

	public static final RTTIManager.Prodleton<PbooleanAST> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PbooleanAST> getProdleton() {
		return prodleton;
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PbooleanAST> {
		/**
		 * Checks that the requested type unifies with AST, that exactly one child AST is given,
		 * and that no annotations are named; the first failure throws SilverError. The child is
		 * then reified at Boolean, and a failure is wrapped as a ChildReifyTraceException for b,
		 * index 0 of 1.
		 */
		public PbooleanAST reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:core:AST");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:booleanAST AST.");
			if (childASTs.length != 1)
				throw new SilverError("Production silver:core:booleanAST expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:core:booleanAST expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_b;
			try {
				c_b = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:core:booleanAST", "b", 1, 0, e);
			}
			return new PbooleanAST(c_b);
		}

		/**
		 * Takes children[0] without checking it; a non-Boolean only fails later, in getChild_b's
		 * cast.
		 */
		public PbooleanAST constructDirect(final Object[] children, final Object[] annos) {
			final Object c_b = children[0];
			return new PbooleanAST(c_b);
		}

		public String getName() {
			return "silver:core:booleanAST";
		}

		public RTTIManager.Nonterminalton<NAST> getNonterminalton() {
			return NAST.nonterminalton;
		}

		public String getTypeUnparse() {
			return "top::AST ::= b::Boolean ";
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

	public static final NodeFactory<NAST> factory = new Factory();

	public static final class Factory extends NodeFactory<NAST> {
		@Override
		public final NAST invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin context and annotations are ignored, and children[0] is stored unforced.
			return new PbooleanAST(children[0]);
		}

		@Override
		public final TypeRep getType() {
			// The signature of a one-argument function from Boolean to AST, with no type
			// variables.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("Boolean")), new BaseTypeRep("silver:core:AST"));
		}

		@Override
		public final String toString() {
			return "silver:core:booleanAST";
		}
	}
}
