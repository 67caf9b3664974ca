/*
 * A childless marker production of OriginInfoType; every instance behaves the same. The static
 * arrays are shared by all instances, and the instance methods just index into them.
 * initProductionAttributeDefinitions assigns nothing, so the synthesized slots stay null unless
 * set elsewhere. Prodleton checks an AST for no children and no annotations before building a new
 * instance, and Factory builds one without looking at its arguments.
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
 * The origin was set when the term was read as an attribute.
 */
public final class PsetAtAccessOIT extends NOriginInfoType {
	/**
	 * Both arrays are empty because the production has no children.
	 */
	public static final String[] childTypes = new String[] {};
	public static final String[] childNames = new String[] {};

	/**
	 * The local-attribute count comes from Init and sizes every local array below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_setAtAccessOIT;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * These arrays are shared by every instance of this production.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NOriginInfoType.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NOriginInfoType.num_syn_attrs];
	/**
	 * With zero rows, any key passed to getChildInheritedAttributes is out of bounds.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];


	/**
	 * Only isUnique reaches the superclass, and the node has no other state.
	 */
	public PsetAtAccessOIT(final NOriginInfo origin, final boolean isUnique) {
		super(isUnique);
	}

	public PsetAtAccessOIT(final NOriginInfo origin) {
		this(origin, false);
	}

	public PsetAtAccessOIT(final boolean isUnique) {
		this((NOriginInfo)null, isUnique);
	}

	public PsetAtAccessOIT() {
		this((NOriginInfo)null, false);
	}

	@Override
	public Object getChild(final int index) {
		// Every index gives null because there are no children.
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
		// No index is decorable.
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
		// Returns null for every slot that has not been filled.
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
		// This production never forwards, so evalForward only throws.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:core:setAtAccessOIT erroneously claimed to forward");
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
		return "silver:core:setAtAccessOIT";
	}

	@Override
	public final TypeRep getType() {
		// The type is fixed, with no type variables and no dependence on the instance.
		return new BaseTypeRep("silver:core:OriginInfoType");
	}

	/**
	 * No attribute equations are defined for this production.
	 */
	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PsetAtAccessOIT> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PsetAtAccessOIT> getProdleton() {
		return prodleton;
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PsetAtAccessOIT> {
		public PsetAtAccessOIT reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			// The expected type is a plain base type, so unification succeeds only if resultType
			// matches it or is an unbound variable.
			final TypeRep givenType = new BaseTypeRep("silver:core:OriginInfoType");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:setAtAccessOIT AST.");
			// Any child in the AST is rejected, and so is any annotation just below.
			if (childASTs.length != 0)
				throw new SilverError("Production silver:core:setAtAccessOIT expected 0 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:core:setAtAccessOIT expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			// A fresh instance is returned each time rather than a shared one.
			return new PsetAtAccessOIT();
		}

		public PsetAtAccessOIT constructDirect(final Object[] children, final Object[] annos) {
			// Both arguments are ignored, so malformed input cannot fail here.
			return new PsetAtAccessOIT();
		}

		public String getName() {
			return "silver:core:setAtAccessOIT";
		}

		public RTTIManager.Nonterminalton<NOriginInfoType> getNonterminalton() {
			return NOriginInfoType.nonterminalton;
		}

		public String getTypeUnparse() {
			// A readable signature string: an OriginInfoType built from nothing.
			return "top::OriginInfoType ::= ";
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

	public static final NodeFactory<NOriginInfoType> factory = new Factory();

	public static final class Factory extends NodeFactory<NOriginInfoType> {
		@Override
		public final NOriginInfoType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin context, children and annotations are all ignored.
			return new PsetAtAccessOIT();
		}

		@Override
		public final TypeRep getType() {
			// The type is a zero-argument function giving OriginInfoType.
			return new AppTypeRep(new FunctionTypeRep(0, new String[] {}), new BaseTypeRep("silver:core:OriginInfoType"));
		}

		@Override
		public final String toString() {
			return "silver:core:setAtAccessOIT";
		}
	}
}
