/*
 * Defines the zero-child production of AmbientOrigin, with a Prodleton that rebuilds it from AST
 * values or from raw arrays and a Factory that builds it as a function call. With no children and
 * no forward, nearly every Node query answers from class-wide tables or a constant, so instances
 * differ only in origin info and the isUnique flag. duplicate and updateOriginInfo never change a
 * node in place; they return a new node carrying the new origin.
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
 * The value whose origin is that of the place where it is built.
 */
public final class PambientOrigin extends NAmbientOrigin {
	/**
	 * Both arrays are empty because the production takes no children; the Prodleton hands them out
	 * as its child metadata.
	 */
	public static final String[] childTypes = new String[] {};
	public static final String[] childNames = new String[] {};

	public static final int num_local_attrs = Init.count_local__ON__silver_core_ambientOrigin;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Shared by every instance and indexed by Init attribute numbers; this class's
	 * initProductionAttributeDefinitions stores nothing into them.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAmbientOrigin.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NAmbientOrigin.num_syn_attrs];
	/**
	 * Zero-length outer array: there is no child, so any key passed to getChildInheritedAttributes
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];


	public PambientOrigin(final NOriginInfo origin, final boolean isUnique) {
		super(origin, isUnique);
	}

	public PambientOrigin(final NOriginInfo origin) {
		this(origin, false);
	}

	public PambientOrigin(final boolean isUnique) {
		this((NOriginInfo)null, isUnique);
	}

	public PambientOrigin() {
		this((NOriginInfo)null, false);
	}

	/**
	 * Every index falls to the default, so lookups return null for any index instead of throwing.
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
		throw new SilverInternalError("Production silver:core:ambientOrigin erroneously claimed to forward");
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
		return "silver:core:ambientOrigin";
	}

	@Override
	public final TypeRep getType() {
		// A constant type with no variables, since there are no children to constrain it.
		return new BaseTypeRep("silver:core:AmbientOrigin");
	}

	static void initProductionAttributeDefinitions() {
	}

	/**
	 * With a redex, the copy's origin records both this node and the redex; without one, only this
	 * node. The notes list is passed to both notes parameters, and the copy keeps this node's
	 * isUnique flag.
	 */
	@Override
	public PambientOrigin duplicate(final Node redex, final ConsCell notes) {
		return new PambientOrigin(redex != null ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT), isUnique);
	}

	@Override
	public PambientOrigin updateOriginInfo(final NOriginInfo oi) {
		return new PambientOrigin(oi, isUnique);
	}

	public static final RTTIManager.Prodleton<PambientOrigin> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PambientOrigin> getProdleton() {
		return prodleton;
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PambientOrigin> {
		/**
		 * Checks in order that the requested type unifies with AmbientOrigin, that no child ASTs
		 * were given, and that the annotation name list is empty; the first mismatch throws a
		 * SilverError describing it. origAST and rules are not consulted, as nothing beneath this
		 * node needs reifying.
		 */
		public PambientOrigin reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:core:AmbientOrigin");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:ambientOrigin AST.");
			if (childASTs.length != 0)
				throw new SilverError("Production silver:core:ambientOrigin expected 0 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:core:ambientOrigin expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			return new PambientOrigin();
		}

		/**
		 * Both arrays are ignored, since the production has no children or annotations.
		 */
		public PambientOrigin constructDirect(final Object[] children, final Object[] annos) {
			return new PambientOrigin();
		}

		public String getName() {
			return "silver:core:ambientOrigin";
		}

		public RTTIManager.Nonterminalton<NAmbientOrigin> getNonterminalton() {
			return NAmbientOrigin.nonterminalton;
		}

		public String getTypeUnparse() {
			return "top::AmbientOrigin ::= ";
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

	public static final NodeFactory<NAmbientOrigin> factory = new Factory();

	public static final class Factory extends NodeFactory<NAmbientOrigin> {
		@Override
		public final NAmbientOrigin invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PambientOrigin();
		}

		@Override
		public final TypeRep getType() {
			// The signature of a zero-argument function returning AmbientOrigin.
			return new AppTypeRep(new FunctionTypeRep(0, new String[] {}), new BaseTypeRep("silver:core:AmbientOrigin"));
		}

		@Override
		public final String toString() {
			return "silver:core:ambientOrigin";
		}
	}
}
