/*
 * Represents, as a Type tree node, an inherited-attribute set given by a single String child, and
 * supplies the reflective tables the runtime reads to decorate, copy and rebuild such nodes. Nodes
 * are built directly through the constructors, by Factory when the runtime applies the production
 * to an argument array, or by Prodleton.reify from an AST, and each path gives a different origin.
 * The static arrays are shared by every instance and indexed by NType's attribute numbers and by
 * num_local_attrs. The child stays lazy until first read, and nodes never forward, so hasForward
 * must be checked before evalForward.
 */
package silver.compiler.definition.type;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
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
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * The inherited-attribute set named by the constant fn.
 */
public final class PinhSetConstType extends NType {
	/**
	 * Index of fn in every per-child switch and array below; it is the only child, so it is 0.
	 */
	public static final int i_fn = 0;
	public static final String[] childNames = new String[]{"fn"};
	/**
	 * The entry for fn is null rather than a nonterminal name, matching a child that holds a
	 * String.
	 */
	public static final String[] childTypes = new String[]{null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_inhSetConstType;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NType.num_syn_attrs];
	/**
	 * One row per child; the row for fn is never allocated here, since that child is not
	 * decorable.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NType.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds the unforced argument until getChild_fn replaces it with the forced StringCatter.
	 */
	private Object child_fn;

	public PinhSetConstType(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn) {
		super(origin, isUniqueInvocation);
		this.child_fn = c_fn;
	}
	public PinhSetConstType(final NOriginInfo origin, final Object c_fn) {
		this(origin, false, c_fn);
	}
	public PinhSetConstType(final boolean isUniqueInvocation, final Object c_fn) {
		this(null, isUniqueInvocation, c_fn);
	}
	public PinhSetConstType(final Object c_fn) {
		this((NOriginInfo) null, c_fn);
	}
	public final common.StringCatter getChild_fn() {
		// Forces the stored value and casts it; a value of any other class fails here with a
		// ClassCastException.
		final common.StringCatter result = (common.StringCatter) Util.demand(this.child_fn);
		// Caching the forced result lets later reads return the same object without demanding
		// again.
		this.child_fn = result;
		return result;
	}
	public final PinhSetConstType updateAnnos(final Object[] annos) {
		assert(!isUnique);
		// A null array means no change, so the same node is returned.
		if (annos == null) return this;
		assert(annos.length == 0);
		// The production has no annotations, so the result is a plain copy with the same origin
		// and the unforced child, built through a constructor that sets uniqueness to false.
		return new PinhSetConstType(origin, child_fn);
	}
	public String getNameOfChild(final int i) {
		switch(i) {
			case i_fn: return "fn";
			default: return null;
		}
	}
	public boolean isChildDecorable(final int i) {
		switch(i) {
			// fn is a String, so it is never decorated; both branches give false.
			case i_fn: return false;
			default: return false;
		}
	}
	public Object getChild(final int i) {
		switch(i) {
			case i_fn: return getChild_fn();
			default: return null;
		}
	}
	public Object getChildLazy(final int i) {
		switch(i) {
			case i_fn: return child_fn;
			default: return null;
		}
	}
	public Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() { return 1; }
	public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
	public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	/**
	 * No child is decorated, so the node already is its own undecorated form and is returned
	 * unchanged.
	 */
	public Node evalUndecorate(final DecoratedNode context) { return this; }
	public boolean hasForward() { return false; }
	/**
	 * Only reached if a caller ignores hasForward, which is always false here.
	 */
	public Node evalForward(final DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:type:inhSetConstType erroneously claimed to forward"); }
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int i) { return localIsForward[i]; }
	public boolean isLocalDecorable(final int i) { return localDecorable[i]; }
	public Lazy getLocal(final int i) { return localAttributes[i]; }
	public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	public String getName() { return "silver:compiler:definition:type:inhSetConstType"; }
	public NType duplicate(final Node redex, final ConsCell notes) {
		// The new origin points back at this node and adds the redex when one is given. The fn
		// child is shared, not copied, and uniqueness is kept.
		return new PinhSetConstType((redex != null ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT)), isUnique, child_fn);
	}
	public NType updateOriginInfo(final NOriginInfo oi) {
		// Swaps only the origin; the child stays lazy and is not forced.
		return new PinhSetConstType(oi, isUnique, child_fn);
	}
	public final TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:type:Type"); }
	static void initProductionAttributeDefinitions() {
	}
	public static final RTTIManager.Prodleton<PinhSetConstType> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PinhSetConstType> {
		public PinhSetConstType reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:Type");
			// Checks, in order, that the requested type unifies with Type, that exactly one child
			// AST is present and that no annotations were supplied. Each mismatch throws a
			// SilverError naming this production.
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:inhSetConstType AST.");
			if (childASTs.length != 1) throw new SilverError("Production silver:compiler:definition:type:inhSetConstType expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:definition:type:inhSetConstType expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_fn = null;
			try {
				// The child AST is reified as a String. A failure is rethrown with this
				// production's name, the child name fn, the child count 1 and index 0.
				c_fn = Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[i_fn]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:inhSetConstType", "fn", 1, i_fn, e);
			}
			// The origin records the source AST and the reification rules.
			return new PinhSetConstType(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_fn);
		}
		public PinhSetConstType constructDirect(final Object[] children, final Object[] annos) {
			// Annotations are ignored; the node gets a null origin and is not unique.
			return new PinhSetConstType(children[0]);
		}
		public String getName() { return "silver:compiler:definition:type:inhSetConstType"; }
		public RTTIManager.Nonterminalton<NType> getNonterminalton() { return NType.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:type:Type ::= String)"; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<PinhSetConstType> getProdleton() { return prodleton; }
	public static final NodeFactory<NType> factory = new Factory();
	public static final class Factory extends NodeFactory<NType> {
		public final NType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the calling context, and the node is never unique.
			return new PinhSetConstType(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		/**
		 * Describes the production as a one-argument function from String to Type.
		 */
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:type:Type")); }
		public final String toString() { return "silver:compiler:definition:type:inhSetConstType"; }
	}
}
