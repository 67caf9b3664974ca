/*
 * Implements the check production, a TypeCheck node whose two children are types. Its attribute
 * tables are static and shared by every instance. The constructors only store the two children,
 * which may still be lazy, and the getters force and cache them. Prodleton rebuilds a node from an
 * AST during reification, checking the result type, the child count and the annotations before it
 * reifies each child, while Factory builds nodes when the production is called as a function. The
 * production does not forward, and initProductionAttributeDefinitions adds no equations.
 */
package silver.compiler.analysis.typechecking.core;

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
 * Checks that the type l is the type r.
 */
public final class Pcheck extends NTypeCheck {
	/**
	 * These are the child positions; every switch and table below uses these indices.
	 */
	public static final int i_l = 0;
	public static final int i_r = 1;
	public static final String[] childNames = new String[]{"l", "r"};
	public static final String[] childTypes = new String[]{"silver:compiler:definition:type:Type", "silver:compiler:definition:type:Type"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_analysis_typechecking_core_check;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One equation slot per synthesized attribute of TypeCheck, shared by all check nodes.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NTypeCheck.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTypeCheck.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	static {
		// Each child gets an inherited-equation table sized for the Type nonterminal, since both
		// children are Types.
		childInheritedAttributes[i_l] = new Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
		childInheritedAttributes[i_r] = new Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
	}
	public static final int[] childInhContextTypeVars = new int[]{-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	private Object child_l;
	private Object child_r;

	/**
	 * This constructor does not store the origin argument. The other constructors fill in a null
	 * origin or a false uniqueness flag and end up here.
	 */
	public Pcheck(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_l, final Object c_r) {
		super(isUniqueInvocation);
		this.child_l = c_l;
		this.child_r = c_r;
	}
	public Pcheck(final NOriginInfo origin, final Object c_l, final Object c_r) {
		this(origin, false, c_l, c_r);
	}
	public Pcheck(final boolean isUniqueInvocation, final Object c_l, final Object c_r) {
		this(null, isUniqueInvocation, c_l, c_r);
	}
	public Pcheck(final Object c_l, final Object c_r) {
		this((NOriginInfo) null, c_l, c_r);
	}
	public final silver.compiler.definition.type.NType getChild_l() {
		// Forcing stores the value back in the field, so later calls and getChildLazy see the
		// evaluated Type without running the thunk again.
		final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) Util.demand(this.child_l);
		this.child_l = result;
		return result;
	}
	public final silver.compiler.definition.type.NType getChild_r() {
		final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) Util.demand(this.child_r);
		this.child_r = result;
		return result;
	}
	public final Pcheck updateAnnos(final Object[] annos) {
		// Only a non-unique node may be rebuilt. A null array returns this node. Otherwise the
		// array must be empty, since there are no annotations, and a fresh non-unique node is made
		// with the same children, lazy or not.
		assert(!isUnique);
		if (annos == null) return this;
		assert(annos.length == 0);
		return new Pcheck((NOriginInfo) null, child_l, child_r);
	}
	public String getNameOfChild(final int i) {
		switch(i) {
			case i_l: return "l";
			case i_r: return "r";
			// Indices other than 0 and 1 get a null name and are not decorable.
			default: return null;
		}
	}
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case i_l: return true;
			case i_r: return true;
			default: return false;
		}
	}
	public Object getChild(final int i) {
		switch(i) {
			case i_l: return getChild_l();
			case i_r: return getChild_r();
			default: return null;
		}
	}
	public Object getChildLazy(final int i) {
		switch(i) {
			case i_l: return child_l;
			case i_r: return child_r;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site.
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
	 * The undecorated node is rebuilt from the context's undecorated children, which are left
	 * lazy.
	 */
	public Node evalUndecorate(final DecoratedNode context) { return new Pcheck((NOriginInfo) null, context.childUndecoratedLazy(i_l), context.childUndecoratedLazy(i_r)); }
	public boolean hasForward() { return false; }
	/**
	 * hasForward returns false, so reaching this means a caller ignored it.
	 */
	public Node evalForward(final DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:analysis:typechecking:core:check erroneously claimed to forward"); }
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int i) { return localIsForward[i]; }
	public boolean isLocalDecorable(final int i) { return localDecorable[i]; }
	public Lazy getLocal(final int i) { return localAttributes[i]; }
	public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	public String getName() { return "silver:compiler:analysis:typechecking:core:check"; }
	public final TypeRep getType() { return new common.BaseTypeRep("silver:compiler:analysis:typechecking:core:TypeCheck"); }
	static void initProductionAttributeDefinitions() {
	}
	public static final RTTIManager.Prodleton<Pcheck> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pcheck> {
		public Pcheck reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The checks run in order (result type, child count, then annotation names), and each
			// fails with a SilverError before any child is reified. unify may bind variables in
			// resultType: reifying with an unbound a0 binds it to TypeCheck.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:analysis:typechecking:core:TypeCheck");
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:analysis:typechecking:core:check AST.");
			if (childASTs.length != 2) throw new SilverError("Production silver:compiler:analysis:typechecking:core:check expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			// Annotation names must match the empty list exactly. Any given name is reported, for
			// example "expected no annotation(s), but got x."
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:analysis:typechecking:core:check expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_l = null;
			// A failure inside child l is wrapped with its one-based position, giving "While
			// reifying child 1 of 2 (l) of production ..."; child r reports 2 of 2.
			try {
				c_l = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[i_l]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:analysis:typechecking:core:check", "l", 2, i_l, e);
			}
			Object c_r = null;
			try {
				c_r = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[i_r]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:analysis:typechecking:core:check", "r", 2, i_r, e);
			}
			return new Pcheck((NOriginInfo) null, c_l, c_r);
		}
		public Pcheck constructDirect(final Object[] children, final Object[] annos) {
			// Annotations are ignored because the production has none, and the children may be
			// lazy.
			return new Pcheck(children[0], children[1]);
		}
		public String getName() { return "silver:compiler:analysis:typechecking:core:check"; }
		public RTTIManager.Nonterminalton<NTypeCheck> getNonterminalton() { return NTypeCheck.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:analysis:typechecking:core:TypeCheck ::= silver:compiler:definition:type:Type silver:compiler:definition:type:Type)"; }
		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<Pcheck> getProdleton() { return prodleton; }
	public static final NodeFactory<NTypeCheck> factory = new Factory();
	public static final class Factory extends NodeFactory<NTypeCheck> {
		public final NTypeCheck invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx and annotations are unused, and the node is built as non-unique.
			return new Pcheck((NOriginInfo) null, false, children[0], children[1]);
		}
		/**
		 * This is the production's function type: a function of two parameters with no named
		 * parameters, applied to Type, to Type and to the result type TypeCheck.
		 */
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:analysis:typechecking:core:TypeCheck")); }
		public final String toString() { return "silver:compiler:analysis:typechecking:core:check"; }
	}
}
