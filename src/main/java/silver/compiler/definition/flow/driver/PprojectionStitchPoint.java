/*
 * Holds a stitch-point node with five children: a production name string, three vertex types and a
 * list of attribute names. Each child is kept as given, either a pending value or a computed one,
 * and is forced on first read by its getter, which then stores the forced value back. The static
 * tables describe attributes that this node and its reflection support share across all instances.
 * Two entry points build nodes. `Prodleton.reify` rebuilds one from an AST after checking its
 * type, arity and annotations. `Factory.invoke` builds one from a plain argument array.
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
 * The inherited attributes attrs of target, taken from those that the production prod gives to source under sourceParent.
 */
public final class PprojectionStitchPoint extends NStitchPoint {
	/**
	 * Child positions; `getChild`, `getChildLazy`, `reify` and the `Factory` argument order all
	 * rely on these exact values.
	 */
	public static final int i_prod = 0;
	public static final int i_target = 1;
	public static final int i_sourceParent = 2;
	public static final int i_source = 3;
	public static final int i_attrs = 4;
	/**
	 * Same order as the index constants, so `childNames[i_source]` is "source".
	 */
	public static final String[] childNames = new String[]{"prod", "target", "sourceParent", "source", "attrs"};
	/**
	 * Every entry is null, one for each of the five children.
	 */
	public static final String[] childTypes = new String[]{null, null, null, null, null};
	/**
	 * The local-attribute count comes from `Init`, and every per-local table below is sized by it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_driver_projectionStitchPoint;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by all instances and sized by the nonterminal's synthesized count; `getSynthesized`
	 * indexes it directly.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NStitchPoint.num_syn_attrs];
	/**
	 * One slot per child; the inner arrays start out null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Each of the five children gets -1.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Stored as `Object` so a child can hold a pending value until its getter forces it.
	 */
	private Object child_prod;
	private Object child_target;
	private Object child_sourceParent;
	private Object child_source;
	private Object child_attrs;

	/**
	 * `origin` and `isUniqueInvocation` are accepted but not kept; only the five children are
	 * stored.
	 */
	public PprojectionStitchPoint(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prod, final Object c_target, final Object c_sourceParent, final Object c_source, final Object c_attrs) {
		super();
		this.child_prod = c_prod;
		this.child_target = c_target;
		this.child_sourceParent = c_sourceParent;
		this.child_source = c_source;
		this.child_attrs = c_attrs;
	}
	/**
	 * Fixes `isUniqueInvocation` to false.
	 */
	public PprojectionStitchPoint(final NOriginInfo origin, final Object c_prod, final Object c_target, final Object c_sourceParent, final Object c_source, final Object c_attrs) {
		this(origin, false, c_prod, c_target, c_sourceParent, c_source, c_attrs);
	}
	/**
	 * Passes a null origin.
	 */
	public PprojectionStitchPoint(final boolean isUniqueInvocation, final Object c_prod, final Object c_target, final Object c_sourceParent, final Object c_source, final Object c_attrs) {
		this(null, isUniqueInvocation, c_prod, c_target, c_sourceParent, c_source, c_attrs);
	}
	/**
	 * The cast to `NOriginInfo` picks the origin-taking overload over the boolean one.
	 */
	public PprojectionStitchPoint(final Object c_prod, final Object c_target, final Object c_sourceParent, final Object c_source, final Object c_attrs) {
		this((NOriginInfo) null, c_prod, c_target, c_sourceParent, c_source, c_attrs);
	}
	/**
	 * Forces the stored child with `Util.demand` and writes the result back, so later calls and
	 * `getChildLazy` see the computed string.
	 */
	public final common.StringCatter getChild_prod() {
		final common.StringCatter result = (common.StringCatter) Util.demand(this.child_prod);
		this.child_prod = result;
		return result;
	}
	public final silver.compiler.definition.flow.ast.NVertexType getChild_target() {
		final silver.compiler.definition.flow.ast.NVertexType result = (silver.compiler.definition.flow.ast.NVertexType) Util.demand(this.child_target);
		this.child_target = result;
		return result;
	}
	public final silver.compiler.definition.flow.ast.NVertexType getChild_sourceParent() {
		final silver.compiler.definition.flow.ast.NVertexType result = (silver.compiler.definition.flow.ast.NVertexType) Util.demand(this.child_sourceParent);
		this.child_sourceParent = result;
		return result;
	}
	public final silver.compiler.definition.flow.ast.NVertexType getChild_source() {
		final silver.compiler.definition.flow.ast.NVertexType result = (silver.compiler.definition.flow.ast.NVertexType) Util.demand(this.child_source);
		this.child_source = result;
		return result;
	}
	/**
	 * The attribute list is forced as a whole cell here; its elements are not walked.
	 */
	public final common.ConsCell getChild_attrs() {
		final common.ConsCell result = (common.ConsCell) Util.demand(this.child_attrs);
		this.child_attrs = result;
		return result;
	}
	/**
	 * Every index answers false, including indices outside 0 to 4.
	 */
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case i_prod: return false;
			case i_target: return false;
			case i_sourceParent: return false;
			case i_source: return false;
			case i_attrs: return false;
			default: return false;
		}
	}
	/**
	 * Forces the requested child through its getter. An out-of-range index gives null instead of
	 * an exception.
	 */
	public Object getChild(final int i) {
		switch(i) {
			case i_prod: return getChild_prod();
			case i_target: return getChild_target();
			case i_sourceParent: return getChild_sourceParent();
			case i_source: return getChild_source();
			case i_attrs: return getChild_attrs();
			default: return null;
		}
	}
	/**
	 * Returns the child as stored without forcing it: a pending value before its getter runs, the
	 * computed one after.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
			case i_prod: return child_prod;
			case i_target: return child_target;
			case i_sourceParent: return child_sourceParent;
			case i_source: return child_source;
			case i_attrs: return child_attrs;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so this always returns null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() { return 5; }
	/**
	 * These accessors index the shared static tables directly, so an index past a table's length
	 * throws `ArrayIndexOutOfBoundsException`.
	 */
	public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
	public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	public boolean isLocalDecorable(final int i) { return localDecorable[i]; }
	public Lazy getLocal(final int i) { return localAttributes[i]; }
	public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	public String getName() { return "silver:compiler:definition:flow:driver:projectionStitchPoint"; }
	public final TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint"); }
	/**
	 * This production defines no attribute equations, so there is nothing to fill in.
	 */
	static void initProductionAttributeDefinitions() {
	}
	/**
	 * Reflection handle shared by all instances; `getProdleton` returns it.
	 */
	public static final RTTIManager.Prodleton<PprojectionStitchPoint> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PprojectionStitchPoint> {
		/**
		 * Checks run in a fixed order: the requested type must unify with `StitchPoint`, there
		 * must be exactly 5 children, and there must be no annotations. Only then is each child
		 * reified against its declared type. A failure in a child is rethrown with that child's
		 * name and index, for example "target" at 1 of 5.
		 */
		public PprojectionStitchPoint reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint");
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:driver:projectionStitchPoint AST.");
			if (childASTs.length != 5) throw new SilverError("Production silver:compiler:definition:flow:driver:projectionStitchPoint expected 5 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:definition:flow:driver:projectionStitchPoint expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_prod = null;
			try {
				c_prod = Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[i_prod]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:driver:projectionStitchPoint", "prod", 5, i_prod, e);
			}
			Object c_target = null;
			try {
				c_target = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[i_target]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:driver:projectionStitchPoint", "target", 5, i_target, e);
			}
			Object c_sourceParent = null;
			try {
				c_sourceParent = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[i_sourceParent]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:driver:projectionStitchPoint", "sourceParent", 5, i_sourceParent, e);
			}
			Object c_source = null;
			try {
				c_source = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[i_source]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:driver:projectionStitchPoint", "source", 5, i_source, e);
			}
			Object c_attrs = null;
			try {
				// The attribute child is reified against the list-of-`String` type.
				c_attrs = Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")), childASTs[i_attrs]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:driver:projectionStitchPoint", "attrs", 5, i_attrs, e);
			}
			// A node rebuilt from an AST always gets a null origin.
			return new PprojectionStitchPoint((NOriginInfo) null, c_prod, c_target, c_sourceParent, c_source, c_attrs);
		}
		/**
		 * Takes children positionally in index order and ignores `annos`, since the production has
		 * no annotations.
		 */
		public PprojectionStitchPoint constructDirect(final Object[] children, final Object[] annos) {
			return new PprojectionStitchPoint(children[0], children[1], children[2], children[3], children[4]);
		}
		public String getName() { return "silver:compiler:definition:flow:driver:projectionStitchPoint"; }
		public RTTIManager.Nonterminalton<NStitchPoint> getNonterminalton() { return NStitchPoint.nonterminalton; }
		/**
		 * Signature text in the same child order as `childNames`.
		 */
		public String getTypeUnparse() { return "(silver:compiler:definition:flow:driver:StitchPoint ::= String silver:compiler:definition:flow:ast:VertexType silver:compiler:definition:flow:ast:VertexType silver:compiler:definition:flow:ast:VertexType [String])"; }
		public int getChildCount() { return 5; }
		public int getAnnoCount() { return 0; }
		/**
		 * `occurs_inh` comes from the `NStitchPoint` base, so all stitch-point productions share
		 * it.
		 */
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<PprojectionStitchPoint> getProdleton() { return prodleton; }
	public static final NodeFactory<NStitchPoint> factory = new Factory();
	public static final class Factory extends NodeFactory<NStitchPoint> {
		/**
		 * Ignores `originCtx` and `annotations`; the node gets a null origin and
		 * `isUniqueInvocation` set to false.
		 */
		public final NStitchPoint invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PprojectionStitchPoint((NOriginInfo) null, false, children[0], children[1], children[2], children[3], children[4]);
		}
		/**
		 * Curried type, built inside out: a 5-argument function applied to `String`, then three
		 * `VertexType`s, then a list of `String`, yielding `StitchPoint`.
		 */
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[]{}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint")); }
		public final String toString() { return "silver:compiler:definition:flow:driver:projectionStitchPoint"; }
	}
}
