/*
 * Represents the unit value as a tree node that has no children, no annotations and no forward.
 * Every instance shares the static attribute tables below, which the accessor methods index into
 * by attribute number. Two builders exist. The Prodleton rebuilds a node from an AST after
 * checking the type, the child count and the annotations. The Factory builds one from call
 * arguments and ignores those arguments.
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
 * The unit value.
 */
public final class Punit extends NUnit {
	public static final String[] childTypes = new String[] {};
	public static final String[] childNames = new String[] {};

	/**
	 * Sets the length of the three local-attribute arrays below. occurs_local supplies the names
	 * that getNameOfLocalAttr returns.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_unit;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * These tables are static, so every instance shares them. initProductionAttributeDefinitions
	 * in this class assigns none of their entries.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NUnit.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NUnit.num_syn_attrs];
	/**
	 * Has zero rows because the node has no children, so getChildInheritedAttributes throws
	 * ArrayIndexOutOfBoundsException for any key.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];


	/**
	 * The origin argument is accepted but never stored; only isUnique reaches the superclass. The
	 * other three constructors all end here, passing a null origin, false, or both.
	 */
	public Punit(final NOriginInfo origin, final boolean isUnique) {
		super(isUnique);
	}

	public Punit(final NOriginInfo origin) {
		this(origin, false);
	}

	public Punit(final boolean isUnique) {
		this((NOriginInfo)null, isUnique);
	}

	public Punit() {
		this((NOriginInfo)null, false);
	}

	/**
	 * With no children, every index falls to the default case, so the result is always null.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			default: return null;
		}
	}

	/**
	 * Every index reports false, since there is no child that could be decorated.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			default: return false;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 0;
	}

	/**
	 * The index must lie below NUnit.num_syn_attrs, or the array access throws.
	 */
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
	 * hasForward returns false, so this is reached only if a caller ignores that answer. It fails
	 * loudly rather than returning a node.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:core:unit erroneously claimed to forward");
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
		return "silver:core:unit";
	}

	@Override
	public final TypeRep getType() {
		// Builds a new BaseTypeRep on each call instead of returning a shared one.
		return new BaseTypeRep("silver:core:Unit");
	}

	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<Punit> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<Punit> getProdleton() {
		return prodleton;
	}

	public static final class Prodleton extends RTTIManager.Prodleton<Punit> {
		/**
		 * The checks run in a fixed order: result type, then child count, then annotations. For
		 * example, an AST with one child whose type unifies with Unit fails on the second check
		 * with "expected 0 child(ren), but got 1."
		 */
		public Punit reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This check is active only when assertions are enabled; otherwise mismatched lengths
			// pass through. Here any non-empty annotation list fails anyway.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:core:Unit");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:unit AST.");
			if (childASTs.length != 0)
				throw new SilverError("Production silver:core:unit expected 0 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			// The expected list is empty, so any annotation name at all makes Arrays.equals false.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:core:unit expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			// origAST and rules are not used, because there are no children to reify.
			return new Punit();
		}

		/**
		 * Both arrays are ignored, so null or empty arrays work here.
		 */
		public Punit constructDirect(final Object[] children, final Object[] annos) {
			return new Punit();
		}

		public String getName() {
			return "silver:core:unit";
		}

		public RTTIManager.Nonterminalton<NUnit> getNonterminalton() {
			return NUnit.nonterminalton;
		}

		public String getTypeUnparse() {
			// Describes the signature as the production's result with an empty child list.
			return "top::Unit ::= ";
		}

		public int getChildCount() {
			return 0;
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

	public static final NodeFactory<NUnit> factory = new Factory();

	public static final class Factory extends NodeFactory<NUnit> {
		@Override
		public final NUnit invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Punit();
		}

		@Override
		public final TypeRep getType() {
			// A zero-argument function type applied to the Unit result type.
			return new AppTypeRep(new FunctionTypeRep(0, new String[] {}), new BaseTypeRep("silver:core:Unit"));
		}

		@Override
		public final String toString() {
			return "silver:core:unit";
		}
	}
}
