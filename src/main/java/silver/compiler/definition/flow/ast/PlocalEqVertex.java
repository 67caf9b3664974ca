/*
 * Defines the FlowVertex node that PlocalEq's flowEdges pairs with each dependency, built from
 * that equation's fName. Its only child, fName, is stored unforced, then forced and cached on
 * first access. The class installs no attribute equations, so initProductionAttributeDefinitions
 * is empty and its static tables stay as allocated. Prodleton rebuilds the node from an AST with a
 * single String child, and Factory builds it from a children array.
 */
package silver.compiler.definition.flow.ast;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Only child_fName belongs to each instance; all attribute tables are static and shared.
 */
public final class PlocalEqVertex extends NFlowVertex {
	public static final int i_fName = 0;
	public static final String[] childNames = { "fName"};
	public static final String[] childTypes = { null};
	/**
	 * The count comes from Init and sizes each per-local table below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_localEqVertex;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NFlowVertex.num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds an unforced value until getChild_fName replaces it with the forced StringCatter.
	 */
	private Object child_fName;
	/**
	 * Other constructors delegate here; only fName is stored, while origin and isUniqueInvocation
	 * are not kept.
	 */
	public PlocalEqVertex(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fName) {
		child_fName = c_fName;
	}
	public PlocalEqVertex(final NOriginInfo origin, final Object c_fName) {
		this(origin, false, c_fName);
	}
	public PlocalEqVertex(final boolean isUniqueInvocation, final Object c_fName) {
		this(null, isUniqueInvocation, c_fName);
	}
	public PlocalEqVertex(final Object c_fName) {
		this(null, c_fName);
	}

	/**
	 * Forces the child via Util.demand and caches the result in the slot, so later calls reuse the
	 * forced value; a non-StringCatter result throws ClassCastException.
	 */
	public final common.StringCatter getChild_fName() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(child_fName);
		child_fName = result;
		return result;
	}

	/**
	 * fName is not decorable, and neither is any other index.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
			default: return false;
		}
	}

	/**
	 * Only index 0 exists; it forces fName, and any other index returns null.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_fName();
			default: return null;
		}
	}
	/**
	 * Index 0 gives the slot as stored, possibly unforced; other indices give null.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_fName;
			default: return null;
		}
	}
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * Direct reads from the shared static tables; an index outside a table's size throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public common.Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}
	public common.Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}
	public common.Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}
	public common.Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	public common.Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	public String getName() {
		return "silver:compiler:definition:flow:ast:localEqVertex";
	}
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex");
	}

	/**
	 * Nothing to install, since this class defines no synthesized or local equations.
	 */
	static void initProductionAttributeDefinitions() {}

	public static final common.RTTIManager.Prodleton<PlocalEqVertex> prodleton = new PlocalEqVertex.Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PlocalEqVertex> {
		/**
		 * Checks that the requested type unifies with FlowVertex, that there is exactly one child
		 * and that there are no annotations, then reifies that child as a String.
		 */
		public PlocalEqVertex reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:localEqVertex AST.");
			if (childASTs.length != 1)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:localEqVertex expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:localEqVertex expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_fName = null;
			try {
				c_fName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				// A reify failure is wrapped with the production name, the child name fName, the
				// count 1 and the index 0.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:localEqVertex", "fName", 1, 0, e);
			}
			return new PlocalEqVertex(c_fName);
		}
		/**
		 * Uses children[0] only; annos and any extra entries are ignored, and an empty array
		 * throws ArrayIndexOutOfBoundsException.
		 */
		public PlocalEqVertex constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_fName = children[counter];
			counter++;
			counter = 0;
			return new PlocalEqVertex(c_fName);
		}
		public String getName()                {return "silver:compiler:definition:flow:ast:localEqVertex";}
		public common.RTTIManager.Nonterminalton<NFlowVertex> getNonterminalton() {return NFlowVertex.nonterminalton;}
		public String getTypeUnparse()         {return "(silver:compiler:definition:flow:ast:FlowVertex ::= String)";}
		public int getChildCount()             {return 1;}
		public int getAnnoCount()              {return 0;}
		public String[] getOccursInh()         {return occurs_inh;}
		public String[] getChildNames()        {return childNames;}
		public String[] getChildTypes()        {return childTypes;}
		public common.Lazy[][] getChildInheritedAttributes() {return childInheritedAttributes;}
	}
	public common.RTTIManager.Prodleton<PlocalEqVertex> getProdleton() {
		return prodleton;
	}
	public static final common.NodeFactory<NFlowVertex> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NFlowVertex> {
		/**
		 * Builds the node from children[0]; originCtx and annotations are not passed on.
		 */
		public final NFlowVertex invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PlocalEqVertex(false, children[0]);
		}
		public final common.AppTypeRep getType() {
			// The curried type String -> FlowVertex, built from a one-argument function type
			// without named parameters.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"));
		}
		public final String toString() {
			return "silver:compiler:definition:flow:ast:localEqVertex";
		}
	}
}
