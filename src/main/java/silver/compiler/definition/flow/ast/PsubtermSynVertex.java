/*
 * Defines a production of FlowVertex whose four children are a VertexType parent and three strings
 * named prodName, sigName and attrName. Children are stored unevaluated and are forced only on
 * first access through a getter or getChild, which then keeps the forced value. Attribute tables
 * are static, so every instance shares them, and initProductionAttributeDefinitions leaves them
 * empty. Prodleton builds instances from an AST (reify) or from a child array (constructDirect),
 * Factory builds them for invoke, and both go through the same constructor chain.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class  PsubtermSynVertex extends NFlowVertex {

	/**
	 * Child index constants, matching the order of childNames and the cases in getChild and
	 * getChildLazy.
	 */
	public static final int i_parent = 0;
	public static final int i_prodName = 1;
	public static final int i_sigName = 2;
	public static final int i_attrName = 3;
	public static final String[] childNames = new String[] {"parent", "prodName", "sigName", "attrName"};
	/**
	 * The parent child alone has a nonterminal type name; the string children are null.
	 */
	public static final String[] childTypes = new String[] {"silver:compiler:definition:flow:ast:VertexType", null, null, null };

	/**
	 * Sets the size of every local-attribute array below, so a local key indexes all of them
	 * alike.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_subtermSynVertex;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Indexed by the synthesized-attribute key of NFlowVertex.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NFlowVertex.num_syn_attrs];
	/**
	 * Four rows, one per child in childNames order; each row starts out null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * One entry per child, in childNames order.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Registers no equations, so the static tables get no entries from this production.
	 */
	static void initProductionAttributeDefinitions() {
	}

	private Object child_parent;
	private Object child_prodName;
	private Object child_sigName;
	private Object child_attrName;

	/**
	 * Keeps the four children as given, without evaluating them.
	 */
	public PsubtermSynVertex(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_parent, final Object c_prodName, final Object c_sigName, final Object c_attrName) {
		super();
		this.child_parent = c_parent;
		this.child_prodName = c_prodName;
		this.child_sigName = c_sigName;
		this.child_attrName = c_attrName;
	}

	/**
	 * The shorter constructors default the origin to null and the flag to false, then delegate
	 * until they reach the six-argument constructor.
	 */
	public PsubtermSynVertex(final NOriginInfo origin, final Object c_parent, final Object c_prodName, final Object c_sigName, final Object c_attrName) {
		this(origin, false, c_parent, c_prodName, c_sigName, c_attrName);
	}

	public PsubtermSynVertex(final boolean isUniqueInvocation, final Object c_parent, final Object c_prodName, final Object c_sigName, final Object c_attrName) {
		this(null, isUniqueInvocation, c_parent, c_prodName, c_sigName, c_attrName);
	}

	public PsubtermSynVertex(final Object c_parent, final Object c_prodName, final Object c_sigName, final Object c_attrName) {
		this(null, c_parent, c_prodName, c_sigName, c_attrName);
	}

	@SuppressWarnings("unchecked")
	public final NVertexType getChild_parent() {
		final NVertexType result = (NVertexType)Util.demand(child_parent);
		child_parent = result;
		return result;
	}
	@SuppressWarnings("unchecked")
	public final StringCatter getChild_prodName() {
		final StringCatter result = (StringCatter)Util.demand(child_prodName);
		child_prodName = result;
		return result;
	}
	@SuppressWarnings("unchecked")
	public final StringCatter getChild_sigName() {
		final StringCatter result = (StringCatter)Util.demand(child_sigName);
		child_sigName = result;
		return result;
	}
	@SuppressWarnings("unchecked")
	public final StringCatter getChild_attrName() {
		final StringCatter result = (StringCatter)Util.demand(child_attrName);
		child_attrName = result;
		return result;
	}


	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
			case 0: {
				return false;
			}
			case 1: {
				return false;
			}
			case 2: {
				return false;
			}
			case 3: {
				return false;
			}
		}
		return false;
	}

	@SuppressWarnings("unchecked")
	public Object getChild(final int i) {
		switch (i) {
			case 0:
				return getChild_parent();
			case 1:
				return getChild_prodName();
			case 2:
				return getChild_sigName();
			case 3:
				return getChild_attrName();
		}
		return null;
	}

	/**
	 * Returns the field as it stands, without forcing it; once a getter has run, this is the
	 * evaluated value.
	 */
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0:
				return child_parent;
			case 1:
				return child_prodName;
			case 2:
				return child_sigName;
			case 3:
				return child_attrName;
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	public Lazy getChildDecSite(final int i) {
		switch (i) {
		}
		return null;
	}

	public final int getNumberOfChildren() {
		return 4;
	}

	/**
	 * Reads the shared table directly; an out-of-range key throws ArrayIndexOutOfBoundsException.
	 */
	public Lazy getSynthesized(final int key) {
		return synthesizedAttributes[key];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:definition:flow:ast:subtermSynVertex";
	}

	@SuppressWarnings("unchecked")
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex");
	}

	public static final RTTIManager.Prodleton<PsubtermSynVertex> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PsubtermSynVertex> {
		@SuppressWarnings("unchecked")
		@Override public PsubtermSynVertex reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when JVM assertions are on.
			assert (annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:subtermSynVertex AST.");
			if (childASTs.length != 4)
				throw new SilverError("Production silver:compiler:definition:flow:ast:subtermSynVertex expected 4 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			// Any annotation name at all makes this unequal to the empty expected array, and the
			// error is thrown.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:definition:flow:ast:subtermSynVertex expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			Object c_parent = null;
			try {
				// A failure is rethrown with the child's name, the count of 4 and the index 0, so
				// the message names which child failed.
				c_parent = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermSynVertex", "parent", 4, 0, e);
			}
			Object c_prodName = null;
			try {
				c_prodName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermSynVertex", "prodName", 4, 1, e);
			}
			Object c_sigName = null;
			try {
				c_sigName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermSynVertex", "sigName", 4, 2, e);
			}
			Object c_attrName = null;
			try {
				c_attrName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[3]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermSynVertex", "attrName", 4, 3, e);
			}

			return new PsubtermSynVertex(c_parent, c_prodName, c_sigName, c_attrName);
		}

		@SuppressWarnings("unchecked")
		@Override public PsubtermSynVertex constructDirect( final Object[] children, final Object[] annos) {
				int counter = 0;
				final Object c_parent = children[counter++];
				final Object c_prodName = children[counter++];
				final Object c_sigName = children[counter++];
				final Object c_attrName = children[counter++];

				counter = 0;

				return new PsubtermSynVertex(c_parent, c_prodName, c_sigName, c_attrName);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:flow:ast:subtermSynVertex";
		}

		@SuppressWarnings("unchecked")
		@Override
		public RTTIManager.Nonterminalton<NFlowVertex> getNonterminalton() {
			return NFlowVertex.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// String form of the type that Factory.getType builds.
			return "(silver:compiler:definition:flow:ast:FlowVertex ::= silver:compiler:definition:flow:ast:VertexType String String String)";
		}

		@Override
		public int getChildCount() {
			return 4;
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

	public RTTIManager.Prodleton<PsubtermSynVertex> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NFlowVertex> factory = new Factory();

	/**
	 * Creates instances from a positional child array in childNames order.
	 */
	public static final class Factory extends NodeFactory<NFlowVertex> {
		@Override
		public final NFlowVertex invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Passes false as the flag to the five-argument constructor.
			return new PsubtermSynVertex(false, children[0], children[1], children[2], children[3]);
		}
		@SuppressWarnings("unchecked")
		@Override
		public final AppTypeRep getType() {
			// From the inside out: a four-parameter FunctionTypeRep with no named parameters is
			// applied to VertexType, then to String three times, and finally to FlowVertex as the
			// result, matching getTypeUnparse.
			return (AppTypeRep)new AppTypeRep((TypeRep)new AppTypeRep((TypeRep)new AppTypeRep((TypeRep)new AppTypeRep((TypeRep)new AppTypeRep((TypeRep)new FunctionTypeRep(4, new String[] {}), (TypeRep)new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), (TypeRep)new BaseTypeRep("String")), (TypeRep)new BaseTypeRep("String")), (TypeRep)new BaseTypeRep("String")), (TypeRep)new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"));
		}
		/**
		 * Returns the production name, the same string as getName.
		 */
		public final String toString() {
			return "silver:compiler:definition:flow:ast:subtermSynVertex";
		}
	}
}
