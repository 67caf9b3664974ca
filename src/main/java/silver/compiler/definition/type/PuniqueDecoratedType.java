/*
 * Represents a Type node with two Type children, te and i, and supplies the plumbing the node
 * runtime calls. That plumbing is shared attribute slot tables, children forced and cached on
 * first read, undecoration, deep copies that carry origin information, and construction from an
 * AST or a child array. Both children are decorable, so the static block gives each one a row of
 * inherited attribute slots sized by NType's inherited attribute count. The Prodleton checks the
 * AST shape and reifies both children as Type before building the node. Factory and
 * constructDirect keep the children exactly as given.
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
 * A unique reference to a decorated te with the inherited attributes in the set i.
 */
public final class PuniqueDecoratedType extends NType {
	/**
	 * These positions fix the child order, te first and then i; the switches, childNames,
	 * childTypes and the per-child tables all follow it.
	 */
	public static final int i_te = 0;
	public static final int i_i = 1;
	public static final String[] childNames = new String[]{"te", "i"};
	public static final String[] childTypes = new String[]{"silver:compiler:definition:type:Type", "silver:compiler:definition:type:Type"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_uniqueDecoratedType;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NType.num_syn_attrs];
	/**
	 * It has one row per child, and the static block below allocates both rows.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NType.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	static {
		childInheritedAttributes[i_te] = new Lazy[NType.num_inh_attrs];
		childInheritedAttributes[i_i] = new Lazy[NType.num_inh_attrs];
	}
	public static final int[] childInhContextTypeVars = new int[]{-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field holds a thunk or a value until its getter forces it and stores the
	 * resulting NType back.
	 */
	private Object child_te;
	private Object child_i;

	public PuniqueDecoratedType(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_te, final Object c_i) {
		super(origin, isUniqueInvocation);
		this.child_te = c_te;
		this.child_i = c_i;
	}
	public PuniqueDecoratedType(final NOriginInfo origin, final Object c_te, final Object c_i) {
		this(origin, false, c_te, c_i);
	}
	public PuniqueDecoratedType(final boolean isUniqueInvocation, final Object c_te, final Object c_i) {
		this(null, isUniqueInvocation, c_te, c_i);
	}
	public PuniqueDecoratedType(final Object c_te, final Object c_i) {
		this((NOriginInfo) null, c_te, c_i);
	}
	/**
	 * Demands the child, caches it in the field and returns it. A forced value that is not an
	 * NType makes the cast throw ClassCastException.
	 */
	public final NType getChild_te() {
		final NType result = (NType) Util.demand(this.child_te);
		this.child_te = result;
		return result;
	}
	public final NType getChild_i() {
		final NType result = (NType) Util.demand(this.child_i);
		this.child_i = result;
		return result;
	}
	public final PuniqueDecoratedType updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if (annos == null) return this;
		assert(annos.length == 0);
		// Both children are passed as stored without being forced, and the copy is never unique.
		return new PuniqueDecoratedType(origin, child_te, child_i);
	}
	public String getNameOfChild(final int i) {
		switch(i) {
			case i_te: return "te";
			case i_i: return "i";
			default: return null;
		}
	}
	public boolean isChildDecorable(final int i) {
		switch(i) {
			// Both children report true, which matches the allocated rows in
			// childInheritedAttributes.
			case i_te: return true;
			case i_i: return true;
			default: return false;
		}
	}
	public Object getChild(final int i) {
		switch(i) {
			case i_te: return getChild_te();
			case i_i: return getChild_i();
			default: return null;
		}
	}
	public Object getChildLazy(final int i) {
		switch(i) {
			case i_te: return child_te;
			case i_i: return child_i;
			default: return null;
		}
	}
	/**
	 * Returns null for both children, so neither child has a stored decoration site.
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
	/**
	 * Builds an undecorated node from the decorated context, taking each child's undecorated form
	 * lazily by its index. It keeps this node's origin but passes no unique flag, so the result is
	 * not unique.
	 */
	public Node evalUndecorate(final DecoratedNode context) { return new PuniqueDecoratedType(this.origin, context.childUndecoratedLazy(i_te), context.childUndecoratedLazy(i_i)); }
	public boolean hasForward() { return false; }
	public Node evalForward(final DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:type:uniqueDecoratedType erroneously claimed to forward"); }
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int i) { return localIsForward[i]; }
	public boolean isLocalDecorable(final int i) { return localDecorable[i]; }
	public Lazy getLocal(final int i) { return localAttributes[i]; }
	public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	public String getName() { return "silver:compiler:definition:type:uniqueDecoratedType"; }
	public NType duplicate(final Node redex, final ConsCell notes) {
		// Unlike updateOriginInfo, this forces both children and duplicates each one with no redex
		// and the same notes, so the whole subtree gets new origin information pointing back at
		// the original. The redex, if there is one, is recorded only on this node, and the unique
		// flag is kept.
		return new PuniqueDecoratedType((redex != null ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT)), isUnique, getChild_te().duplicate(null, notes), getChild_i().duplicate(null, notes));
	}
	public NType updateOriginInfo(final NOriginInfo oi) {
		// Children are shared as stored without being forced.
		return new PuniqueDecoratedType(oi, isUnique, child_te, child_i);
	}
	public final TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:type:Type"); }
	static void initProductionAttributeDefinitions() {
	}
	public static final RTTIManager.Prodleton<PuniqueDecoratedType> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PuniqueDecoratedType> {
		/**
		 * Validation comes first, in order: the result type must unify with Type, there must be
		 * exactly two child ASTs, and there must be no annotations.
		 */
		public PuniqueDecoratedType reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:Type");
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:uniqueDecoratedType AST.");
			if (childASTs.length != 2) throw new SilverError("Production silver:compiler:definition:type:uniqueDecoratedType expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:definition:type:uniqueDecoratedType expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_te = null;
			// te is reified first, so an error in te throws before i is tried. The exception
			// carries the child name, the child count 2 and the index.
			try {
				c_te = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[i_te]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:uniqueDecoratedType", "te", 2, i_te, e);
			}
			Object c_i = null;
			// i is reified as a Type using the same rules and the same error wrapping.
			try {
				c_i = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[i_i]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:uniqueDecoratedType", "i", 2, i_i, e);
			}
			return new PuniqueDecoratedType(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_te, c_i);
		}
		public PuniqueDecoratedType constructDirect(final Object[] children, final Object[] annos) {
			// children[0] becomes te and children[1] becomes i; annos is ignored and the origin is
			// null.
			return new PuniqueDecoratedType(children[0], children[1]);
		}
		public String getName() { return "silver:compiler:definition:type:uniqueDecoratedType"; }
		public RTTIManager.Nonterminalton<NType> getNonterminalton() { return NType.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:type:Type ::= silver:compiler:definition:type:Type silver:compiler:definition:type:Type)"; }
		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<PuniqueDecoratedType> getProdleton() { return prodleton; }
	public static final NodeFactory<NType> factory = new Factory();
	public static final class Factory extends NodeFactory<NType> {
		public final NType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Uses the same child order with a new construction origin from originCtx; the node is
			// never unique.
			return new PuniqueDecoratedType(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}
		/**
		 * Describes a two-argument function from Type and Type to Type.
		 */
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Type")); }
		public final String toString() { return "silver:compiler:definition:type:uniqueDecoratedType"; }
	}
}
