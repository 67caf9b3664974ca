/*
 * Production nonterminalStitchPoint of StitchPoint, holding a nonterminal name and a VertexType as
 * two lazily demanded children. It defines no attribute equations of its own: its per-production
 * arrays are allocated empty, and initProductionAttributeDefinitions does nothing. Values are
 * built directly through the constructors or the Factory, or rebuilt from an AST through the
 * Prodleton, which checks the result type, the child count and the annotations before reifying
 * each child.
 */
package silver.compiler.definition.flow.driver;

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
 * The flow type of the nonterminal nt, stitched in at vertexType.
 */
public final class PnonterminalStitchPoint extends NStitchPoint {
	/**
	 * These child indices are used by every switch and by the reify error messages, and childNames
	 * follows the same order.
	 */
	public static final int i_nt = 0;
	public static final int i_vertexType = 1;
	public static final String[] childNames = new String[]{"nt", "vertexType"};
	public static final String[] childTypes = new String[]{null, null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_driver_nonterminalStitchPoint;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These arrays are static, so all instances share the slots; their sizes come from the
	 * StitchPoint synthesized count and this production's local count in Init.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NStitchPoint.num_syn_attrs];
	/**
	 * One entry per child; this class leaves both entries null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[]{-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field holds either the value passed in or, once its getter has run, the demanded
	 * value.
	 */
	private Object child_nt;
	private Object child_vertexType;

	/**
	 * The two children are kept without being demanded, so building a stitch point evaluates
	 * neither of them.
	 */
	public PnonterminalStitchPoint(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_nt, final Object c_vertexType) {
		super();
		this.child_nt = c_nt;
		this.child_vertexType = c_vertexType;
	}
	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public PnonterminalStitchPoint(final NOriginInfo origin, final Object c_nt, final Object c_vertexType) {
		this(origin, false, c_nt, c_vertexType);
	}
	public PnonterminalStitchPoint(final boolean isUniqueInvocation, final Object c_nt, final Object c_vertexType) {
		this(null, isUniqueInvocation, c_nt, c_vertexType);
	}
	/**
	 * Defaults origin to null and isUniqueInvocation to false by going through the constructor
	 * above.
	 */
	public PnonterminalStitchPoint(final Object c_nt, final Object c_vertexType) {
		this((NOriginInfo) null, c_nt, c_vertexType);
	}
	/**
	 * Demands the name and writes it back, so later getChild and getChildLazy calls see the
	 * evaluated StringCatter.
	 */
	public final common.StringCatter getChild_nt() {
		final common.StringCatter result = (common.StringCatter) Util.demand(this.child_nt);
		this.child_nt = result;
		return result;
	}
	public final silver.compiler.definition.flow.ast.NVertexType getChild_vertexType() {
		final silver.compiler.definition.flow.ast.NVertexType result = (silver.compiler.definition.flow.ast.NVertexType) Util.demand(this.child_vertexType);
		this.child_vertexType = result;
		return result;
	}
	/**
	 * Both children are plain values, so none of them is decorable, and an index other than 0 or 1
	 * also gives false.
	 */
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case i_nt: return false;
			case i_vertexType: return false;
			default: return false;
		}
	}
	/**
	 * An index other than i_nt or i_vertexType gives null rather than an exception.
	 */
	public Object getChild(final int i) {
		switch(i) {
			case i_nt: return getChild_nt();
			case i_vertexType: return getChild_vertexType();
			default: return null;
		}
	}
	/**
	 * Returns the field as it stands, which may not be evaluated yet if getChild has not been
	 * called.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
			case i_nt: return child_nt;
			case i_vertexType: return child_vertexType;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index gives null.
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
	public String getName() { return "silver:compiler:definition:flow:driver:nonterminalStitchPoint"; }
	public final TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint"); }
	/**
	 * Empty, so this production adds no equations to the shared attribute arrays.
	 */
	static void initProductionAttributeDefinitions() {
	}
	public static final RTTIManager.Prodleton<PnonterminalStitchPoint> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PnonterminalStitchPoint> {
		/**
		 * Rebuilds a stitch point from an AST. For example, 3 child ASTs fail with "expected 2
		 * child(ren), but got 3.", and any annotation name fails because none is expected.
		 */
		public PnonterminalStitchPoint reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This is checked only when Java assertions are enabled.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint");
			// The requested type must unify with StitchPoint before any child is looked at.
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:driver:nonterminalStitchPoint AST.");
			if (childASTs.length != 2) throw new SilverError("Production silver:compiler:definition:flow:driver:nonterminalStitchPoint expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:definition:flow:driver:nonterminalStitchPoint expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_nt = null;
			try {
				// Each child is reified against its declared type; a failure is rethrown naming
				// the child and its index, so a failure in nt reports index 0 of 2.
				c_nt = Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[i_nt]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:driver:nonterminalStitchPoint", "nt", 2, i_nt, e);
			}
			Object c_vertexType = null;
			try {
				c_vertexType = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[i_vertexType]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:driver:nonterminalStitchPoint", "vertexType", 2, i_vertexType, e);
			}
			// The reified node is built without an origin.
			return new PnonterminalStitchPoint((NOriginInfo) null, c_nt, c_vertexType);
		}
		/**
		 * Takes the children by position and ignores annos.
		 */
		public PnonterminalStitchPoint constructDirect(final Object[] children, final Object[] annos) {
			return new PnonterminalStitchPoint(children[0], children[1]);
		}
		public String getName() { return "silver:compiler:definition:flow:driver:nonterminalStitchPoint"; }
		public RTTIManager.Nonterminalton<NStitchPoint> getNonterminalton() { return NStitchPoint.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:flow:driver:StitchPoint ::= String silver:compiler:definition:flow:ast:VertexType)"; }
		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<PnonterminalStitchPoint> getProdleton() { return prodleton; }
	public static final NodeFactory<NStitchPoint> factory = new Factory();
	public static final class Factory extends NodeFactory<NStitchPoint> {
		/**
		 * originCtx and annotations are ignored; the node is built with a null origin and
		 * isUniqueInvocation set to false.
		 */
		public final NStitchPoint invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PnonterminalStitchPoint((NOriginInfo) null, false, children[0], children[1]);
		}
		/**
		 * Reads as String -> VertexType -> StitchPoint.
		 */
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new common.BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint")); }
		public final String toString() { return "silver:compiler:definition:flow:driver:nonterminalStitchPoint"; }
	}
}
