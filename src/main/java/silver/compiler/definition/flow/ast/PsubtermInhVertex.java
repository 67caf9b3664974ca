/*
 * Defines a production of FlowVertex with four children: a VertexType parent and three strings
 * named prodName, sigName and attrName. Each child is stored as passed in, unevaluated, and is
 * forced only when its getter or getChild runs, after which the forced value replaces it.
 * Per-attribute tables are static and shared by every instance, and instances only index into
 * them. initProductionAttributeDefinitions adds nothing to those tables. Instances come from the
 * constructors, from Prodleton (reify from an AST or constructDirect from an array) or from
 * Factory.invoke, and all of these end in the six-argument constructor.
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

public final class  PsubtermInhVertex extends NFlowVertex {

	/**
	 * Child index constants; each matches the position of the same name in childNames and the case
	 * numbers used by getChild and getChildLazy.
	 */
	public static final int i_parent = 0;
	public static final int i_prodName = 1;
	public static final int i_sigName = 2;
	public static final int i_attrName = 3;
	public static final String[] childNames = new String[] {"parent", "prodName", "sigName", "attrName"};
	/**
	 * Only the parent child has a nonterminal type name here; the three string children are null.
	 */
	public static final String[] childTypes = new String[] {"silver:compiler:definition:flow:ast:VertexType", null, null, null };

	/**
	 * Every local-attribute array below is sized by this count, so all of them share one index
	 * space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_subtermInhVertex;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Sized by the nonterminal's synthesized-attribute count, so keys passed to getSynthesized are
	 * NFlowVertex attribute indices.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NFlowVertex.num_syn_attrs];
	/**
	 * One row per child, four in all, in the same order as childNames; the rows themselves start
	 * out null.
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
	 * Empty, so this production puts no entries into the static attribute tables.
	 */
	static void initProductionAttributeDefinitions() {
	}

	private Object child_parent;
	private Object child_prodName;
	private Object child_sigName;
	private Object child_attrName;

	/**
	 * Stores the four children exactly as passed and does not evaluate them; each stays lazy until
	 * its getter runs.
	 */
	public PsubtermInhVertex(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_parent, final Object c_prodName, final Object c_sigName, final Object c_attrName) {
		super();
		this.child_parent = c_parent;
		this.child_prodName = c_prodName;
		this.child_sigName = c_sigName;
		this.child_attrName = c_attrName;
	}

	/**
	 * Each shorter constructor supplies a null origin and/or a false flag and passes the call on,
	 * ending in the six-argument constructor.
	 */
	public PsubtermInhVertex(final NOriginInfo origin, final Object c_parent, final Object c_prodName, final Object c_sigName, final Object c_attrName) {
		this(origin, false, c_parent, c_prodName, c_sigName, c_attrName);
	}

	public PsubtermInhVertex(final boolean isUniqueInvocation, final Object c_parent, final Object c_prodName, final Object c_sigName, final Object c_attrName) {
		this(null, isUniqueInvocation, c_parent, c_prodName, c_sigName, c_attrName);
	}

	public PsubtermInhVertex(final Object c_parent, final Object c_prodName, final Object c_sigName, final Object c_attrName) {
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
	 * Returns the field without forcing it: this is the original argument until a getter has run,
	 * and the demanded value afterwards.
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
	 * Reads the shared static table; a key outside 0 to num_syn_attrs-1 throws
	 * ArrayIndexOutOfBoundsException.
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
		return "silver:compiler:definition:flow:ast:subtermInhVertex";
	}

	@SuppressWarnings("unchecked")
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex");
	}

	public static final RTTIManager.Prodleton<PsubtermInhVertex> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PsubtermInhVertex> {
		@SuppressWarnings("unchecked")
		@Override public PsubtermInhVertex reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Runs only when JVM assertions are enabled.
			assert (annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:subtermInhVertex AST.");
			if (childASTs.length != 4)
				throw new SilverError("Production silver:compiler:definition:flow:ast:subtermInhVertex expected 4 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			// Compares against an empty array, so any annotation name at all, for example {"x"},
			// makes this check fail.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:definition:flow:ast:subtermInhVertex expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			Object c_parent = null;
			try {
				// A reify failure is rewrapped with the child's name, the child count of 4 and the
				// child's index, here 0, so the error points to the failing child.
				c_parent = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermInhVertex", "parent", 4, 0, e);
			}
			Object c_prodName = null;
			try {
				c_prodName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermInhVertex", "prodName", 4, 1, e);
			}
			Object c_sigName = null;
			try {
				c_sigName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermInhVertex", "sigName", 4, 2, e);
			}
			Object c_attrName = null;
			try {
				c_attrName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[3]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermInhVertex", "attrName", 4, 3, e);
			}

			return new PsubtermInhVertex(c_parent, c_prodName, c_sigName, c_attrName);
		}

		@SuppressWarnings("unchecked")
		@Override public PsubtermInhVertex constructDirect( final Object[] children, final Object[] annos) {
				int counter = 0;
				final Object c_parent = children[counter++];
				final Object c_prodName = children[counter++];
				final Object c_sigName = children[counter++];
				final Object c_attrName = children[counter++];

				counter = 0;

				return new PsubtermInhVertex(c_parent, c_prodName, c_sigName, c_attrName);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:flow:ast:subtermInhVertex";
		}

		@SuppressWarnings("unchecked")
		@Override
		public RTTIManager.Nonterminalton<NFlowVertex> getNonterminalton() {
			return NFlowVertex.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Text form of the same signature that Factory.getType builds as nested type objects.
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

	public RTTIManager.Prodleton<PsubtermInhVertex> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NFlowVertex> factory = new Factory();

	/**
	 * Builds instances from a positional child array; children[0] to children[3] must be in
	 * childNames order.
	 */
	public static final class Factory extends NodeFactory<NFlowVertex> {
		@Override
		public final NFlowVertex invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Uses the flag-taking constructor with false.
			return new PsubtermInhVertex(false, children[0], children[1], children[2], children[3]);
		}
		@SuppressWarnings("unchecked")
		@Override
		public final AppTypeRep getType() {
			// Reading from the inside out: FunctionTypeRep(4, no named parameters) is applied in
			// turn to VertexType, String, String and String, and finally to FlowVertex as the
			// result. This matches getTypeUnparse.
			return (AppTypeRep)new AppTypeRep((TypeRep)new AppTypeRep((TypeRep)new AppTypeRep((TypeRep)new AppTypeRep((TypeRep)new AppTypeRep((TypeRep)new FunctionTypeRep(4, new String[] {}), (TypeRep)new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), (TypeRep)new BaseTypeRep("String")), (TypeRep)new BaseTypeRep("String")), (TypeRep)new BaseTypeRep("String")), (TypeRep)new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"));
		}
		/**
		 * Gives the full production name, the same string as getName.
		 */
		public final String toString() {
			return "silver:compiler:definition:flow:ast:subtermInhVertex";
		}
	}
}
