/*
 * Represents the transAttrOuterEqVertex production, a FlowVertex with two children: vt, a
 * VertexType, and transAttr, a String. Since rhsVertexType extends NVertexType, its nodes can fill
 * vt, and this node, being an NFlowVertex, can appear in a synEq deps list. Each child is stored
 * as given, then passed through Util.demand and cached by its typed getter on first use.
 * Prodleton.reify builds the node from an AST after the signature checks, while Factory.invoke and
 * constructDirect build it from a positional array. Static tables shared by all instances back the
 * indexed accessors.
 */
package silver.compiler.definition.flow.ast;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * The equation of the translation attribute transAttr on vt, as a whole.
 */
public final class PtransAttrOuterEqVertex extends NFlowVertex {
	/**
	 * vt is 0 and transAttr is 1 everywhere children are indexed: the name and type arrays, the
	 * switches, the constructor order and the positional array reads.
	 */
	public static final int i_vt = 0;
	public static final int i_transAttr = 1;
	public static final String[] childNames = new String[]{"vt", "transAttr"};
	public static final String[] childTypes = new String[]{null, null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_transAttrOuterEqVertex;
	/**
	 * Sized by Init's local count and holding default entries here. Indexing past num_local_attrs
	 * throws ArrayIndexOutOfBoundsException from the accessors below.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NFlowVertex.num_syn_attrs];
	/**
	 * Two slots, one per child index, each starting as null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * One entry per child, each set to -1.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds the raw constructor value until getChild_vt caches its demanded NVertexType.
	 */
	private Object child_vt;
	private Object child_transAttr;

	/**
	 * All other constructors reach this one, with null origin and false isUniqueInvocation as
	 * their defaults; only the children are stored.
	 */
	public PtransAttrOuterEqVertex(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_vt, final Object c_transAttr) {
		super();
		this.child_vt = c_vt;
		this.child_transAttr = c_transAttr;
	}
	public PtransAttrOuterEqVertex(final NOriginInfo origin, final Object c_vt, final Object c_transAttr) {
		this(origin, false, c_vt, c_transAttr);
	}
	public PtransAttrOuterEqVertex(final boolean isUniqueInvocation, final Object c_vt, final Object c_transAttr) {
		this(null, isUniqueInvocation, c_vt, c_transAttr);
	}
	public PtransAttrOuterEqVertex(final Object c_vt, final Object c_transAttr) {
		this((NOriginInfo) null, c_vt, c_transAttr);
	}
	/**
	 * Demands the stored vt, casts it to NVertexType and keeps the result in the field. A value
	 * that is not a VertexType fails here with ClassCastException.
	 */
	public final NVertexType getChild_vt() {
		final NVertexType result = (NVertexType) Util.demand(this.child_vt);
		this.child_vt = result;
		return result;
	}
	/**
	 * Demands transAttr, casts it to StringCatter and caches it in the same way.
	 */
	public final common.StringCatter getChild_transAttr() {
		final common.StringCatter result = (common.StringCatter) Util.demand(this.child_transAttr);
		this.child_transAttr = result;
		return result;
	}
	/**
	 * Neither child is decorable, and unknown indices also give false.
	 */
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case i_vt: return false;
			case i_transAttr: return false;
			default: return false;
		}
	}
	/**
	 * Uses the typed getters, so the child is demanded and cached; indices other than 0 and 1
	 * return null.
	 */
	public Object getChild(final int i) {
		switch(i) {
			case i_vt: return getChild_vt();
			case i_transAttr: return getChild_transAttr();
			default: return null;
		}
	}
	/**
	 * Returns the fields without demanding them, so the result may be an undemanded value.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
			case i_vt: return child_vt;
			case i_transAttr: return child_transAttr;
			default: return null;
		}
	}
	/**
	 * Neither child has a decoration site.
	 */
	public Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() { return 2; }
	public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
	public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	public boolean isLocalDecorable(final int i) { return localDecorable[i]; }
	public Lazy getLocal(final int i) { return localAttributes[i]; }
	public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	public String getName() { return "silver:compiler:definition:flow:ast:transAttrOuterEqVertex"; }
	public final TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"); }
	static void initProductionAttributeDefinitions() {
	}
	public static final RTTIManager.Prodleton<PtransAttrOuterEqVertex> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PtransAttrOuterEqVertex> {
		/**
		 * Rejects the AST if its result type does not unify with FlowVertex, if it has anything
		 * other than two child ASTs, or if it carries any annotation name. For example, one child
		 * AST gives "expected 2 child(ren), but got 1.". vt is reified before transAttr, so a
		 * failure in vt ends the method before transAttr is touched.
		 */
		public PtransAttrOuterEqVertex reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex");
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:transAttrOuterEqVertex AST.");
			if (childASTs.length != 2) throw new SilverError("Production silver:compiler:definition:flow:ast:transAttrOuterEqVertex expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:definition:flow:ast:transAttrOuterEqVertex expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_vt = null;
			try {
				// vt is reified against VertexType, the type rhsVertexType's reify unifies with,
				// so an AST of that production passes its type check.
				c_vt = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[i_vt]);
			} catch (SilverException e) {
				// Wraps the failure with the production name, child name vt, child count 2 and
				// index 0.
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:transAttrOuterEqVertex", "vt", 2, i_vt, e);
			}
			Object c_transAttr = null;
			try {
				c_transAttr = Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[i_transAttr]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:transAttrOuterEqVertex", "transAttr", 2, i_transAttr, e);
			}
			// The reified node always gets a null origin.
			return new PtransAttrOuterEqVertex((NOriginInfo) null, c_vt, c_transAttr);
		}
		/**
		 * Positions 0 and 1 become vt and transAttr. annos is not read, and a shorter array throws
		 * ArrayIndexOutOfBoundsException.
		 */
		public PtransAttrOuterEqVertex constructDirect(final Object[] children, final Object[] annos) {
			return new PtransAttrOuterEqVertex(children[0], children[1]);
		}
		public String getName() { return "silver:compiler:definition:flow:ast:transAttrOuterEqVertex"; }
		public RTTIManager.Nonterminalton<NFlowVertex> getNonterminalton() { return NFlowVertex.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:flow:ast:FlowVertex ::= silver:compiler:definition:flow:ast:VertexType String)"; }
		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<PtransAttrOuterEqVertex> getProdleton() { return prodleton; }
	public static final NodeFactory<NFlowVertex> factory = new Factory();
	public static final class Factory extends NodeFactory<NFlowVertex> {
		/**
		 * Reads only children[0] and children[1] and gives the node a null origin and false
		 * isUniqueInvocation.
		 */
		public final NFlowVertex invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PtransAttrOuterEqVertex((NOriginInfo) null, false, children[0], children[1]);
		}
		/**
		 * Builds the curried type: FunctionTypeRep(2) applied to VertexType, then to String, with
		 * FlowVertex as the result, mirroring getTypeUnparse.
		 */
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")); }
		public final String toString() { return "silver:compiler:definition:flow:ast:transAttrOuterEqVertex"; }
	}
}
