/*
 * Wraps an arbitrary runtime value as the single child of an AST node. The child is stored
 * possibly unforced and is forced on first strict access, after which the forced value replaces
 * the stored one. Type reconstruction unifies a fresh type variable with the child's runtime type,
 * so errors there surface as trace errors, yet the node's own type is always plain AST. A
 * Prodleton rebuilds the node from an AST child or a raw array, and a Factory builds it from call
 * arguments.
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
 * A value that has no form as data (a function, say), kept as it is.
 */
public final class PanyAST extends NAST {
	/**
	 * Index of the only child, x; its childTypes entry is null, whereas PbindState records a
	 * nonterminal name there for its State child.
	 */
	public static final int i_x = 0;
	public static final String[] childTypes = new String[] {null};
	public static final String[] childNames = new String[] {"x"};

	public static final int num_local_attrs = Init.count_local__ON__silver_core_anyAST;
	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAST.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NAST.num_syn_attrs];
	/**
	 * One outer slot for x, left null because isChildDecorable answers false for every index.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	/**
	 * Holds either the value or an unforced form of it; getChildLazy returns it unchanged while
	 * getChild_x forces it.
	 */
	private Object child_x;

	public PanyAST(final NOriginInfo origin, final boolean isUnique, final Object c_x) {
		super(origin, isUnique);
		this.child_x = c_x;
	}

	public PanyAST(final NOriginInfo origin, final Object c_x) {
		this(origin, false, c_x);
	}

	public PanyAST(final boolean isUnique, final Object c_x) {
		this((NOriginInfo)null, isUnique, c_x);
	}

	public PanyAST(final Object c_x) {
		this((NOriginInfo)null, false, c_x);
	}

	/**
	 * Forces through Util.demand and writes the result back into the field, so repeated calls
	 * reuse the stored result.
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

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_x;
			default: return null;
		}
	}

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

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:core:anyAST erroneously claimed to forward");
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
		return "silver:core:anyAST";
	}

	@Override
	public final TypeRep getType() {
		// Unifying with a fresh variable puts no constraint on the child; the step forces x and
		// computes its type, and any SilverException there is rethrown as a TraceException naming
		// x. Example: a child of type Integer just binds tv_a to Integer, and the result is still
		// AST.
		final TypeRep tv_a = new VarTypeRep();
		try {
			if (!TypeRep.unify(tv_a, Reflection.getType(getChild_x()))) throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'x' of production 'silver:core:anyAST'", e);
		}
		return new BaseTypeRep("silver:core:AST");
	}

	static void initProductionAttributeDefinitions() {
	}

	@Override
	public PanyAST duplicate(final Node redex, final ConsCell notes) {
		// The copy reuses child_x as stored, without forcing it, and keeps isUnique.
		return new PanyAST(redex != null ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT), isUnique, child_x);
	}

	@Override
	public PanyAST updateOriginInfo(final NOriginInfo oi) {
		// Only the origin info changes; the child and isUnique carry over unchanged.
		return new PanyAST(oi, isUnique, child_x);
	}

	public static final RTTIManager.Prodleton<PanyAST> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PanyAST> getProdleton() {
		return prodleton;
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PanyAST> {
		/**
		 * After the result-type, child-count and annotation checks, the one child AST is reified
		 * at the open type tv_a, so a child of any type is accepted. A failure is wrapped as a
		 * ChildReifyTraceException for child x, index 0 of 1.
		 */
		public PanyAST reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep tv_a = new VarTypeRep();
			final TypeRep givenType = new BaseTypeRep("silver:core:AST");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:anyAST AST.");
			if (childASTs.length != 1)
				throw new SilverError("Production silver:core:anyAST expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:core:anyAST expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_x;
			try {
				c_x = Reflection.reify(rules, tv_a, childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:core:anyAST", "x", 1, 0, e);
			}
			return new PanyAST(c_x);
		}

		/**
		 * Takes children[0] as is; an empty array throws ArrayIndexOutOfBoundsException.
		 */
		public PanyAST constructDirect(final Object[] children, final Object[] annos) {
			final Object c_x = children[0];
			return new PanyAST(c_x);
		}

		public String getName() {
			return "silver:core:anyAST";
		}

		public RTTIManager.Nonterminalton<NAST> getNonterminalton() {
			return NAST.nonterminalton;
		}

		public String getTypeUnparse() {
			return "top::AST ::= x::a ";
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
			// The origin context and annotations are ignored, and children[0] is stored without
			// being forced.
			return new PanyAST(children[0]);
		}

		@Override
		public final TypeRep getType() {
		// A fresh variable per call, so the signature is a one-argument function from any a to
		// AST.
		final TypeRep tv_a = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), tv_a), new BaseTypeRep("silver:core:AST"));
		}

		@Override
		public final String toString() {
			return "silver:core:anyAST";
		}
	}
}
