/*
 * Represents a FlowDef node that pairs a production name with a list of String attribute names.
 * Both children are stored as given. getChild_prod and getChild_attrs each force and cache only
 * their own child, and getChildLazy shows the current state without forcing anything.
 * Prodleton.reify validates an AST and reifies prod and then attrs. constructDirect and
 * Factory.invoke take the same two positions from an array. The per-production attribute tables
 * are static and shared by all instances.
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
 * The synthesized attributes of production prod that take their value from its forward implicitly.
 */
public final class PimplicitFwdAffects extends NFlowDef {
	/**
	 * These indices fix the child order (prod=0, attrs=1) used by childNames, every switch, reify
	 * and both array-based constructors.
	 */
	public static final int i_prod = 0;
	public static final int i_attrs = 1;
	/**
	 * Entries must follow the index constants, because names are paired with children by position.
	 */
	public static final String[] childNames = new String[]{"prod", "attrs"};
	public static final String[] childTypes = new String[]{null, null};
	/**
	 * Sized by the production's local count from Init; the local arrays below use this same length
	 * and are indexed alike.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_implicitFwdAffects;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NFlowDef.num_syn_attrs];
	/**
	 * Two slots, one per child; each inner array starts as null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[]{-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds the raw argument until getChild_prod stores the forced StringCatter here.
	 */
	private Object child_prod;
	/**
	 * Holds the raw argument until getChild_attrs stores the forced ConsCell here.
	 */
	private Object child_attrs;

	/**
	 * The shorter constructors all delegate here, supplying null for origin and false for
	 * isUniqueInvocation when those are not given.
	 */
	public PimplicitFwdAffects(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prod, final Object c_attrs) {
		super();
		this.child_prod = c_prod;
		this.child_attrs = c_attrs;
	}
	public PimplicitFwdAffects(final NOriginInfo origin, final Object c_prod, final Object c_attrs) {
		this(origin, false, c_prod, c_attrs);
	}
	public PimplicitFwdAffects(final boolean isUniqueInvocation, final Object c_prod, final Object c_attrs) {
		this(null, isUniqueInvocation, c_prod, c_attrs);
	}
	public PimplicitFwdAffects(final Object c_prod, final Object c_attrs) {
		this((NOriginInfo) null, c_prod, c_attrs);
	}
	/**
	 * Forces prod, casts it to StringCatter and caches it, so repeated calls evaluate it at most
	 * once.
	 */
	public final common.StringCatter getChild_prod() {
		final common.StringCatter result = (common.StringCatter) Util.demand(this.child_prod);
		this.child_prod = result;
		return result;
	}
	/**
	 * Forces attrs and caches it as a ConsCell; a value of another type fails with
	 * ClassCastException at this call.
	 */
	public final common.ConsCell getChild_attrs() {
		final common.ConsCell result = (common.ConsCell) Util.demand(this.child_attrs);
		this.child_attrs = result;
		return result;
	}
	/**
	 * Neither child is decorable, so each case returns false, matching the default.
	 */
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case i_prod: return false;
			case i_attrs: return false;
			default: return false;
		}
	}
	/**
	 * For example, getChild(0) forces prod but leaves attrs unevaluated; getChild(2) returns null.
	 */
	public Object getChild(final int i) {
		switch(i) {
			case i_prod: return getChild_prod();
			case i_attrs: return getChild_attrs();
			default: return null;
		}
	}
	/**
	 * Returns the fields unforced; after a getChild call the same index yields the cached value
	 * instead.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
			case i_prod: return child_prod;
			case i_attrs: return child_attrs;
			default: return null;
		}
	}
	/**
	 * With no decorable children, every index yields null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}
	/**
	 * Must agree with the length of childNames, with Prodleton.getChildCount and with the
	 * positions read by Factory.invoke.
	 */
	public final int getNumberOfChildren() { return 2; }
	public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
	public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	public boolean isLocalDecorable(final int i) { return localDecorable[i]; }
	public Lazy getLocal(final int i) { return localAttributes[i]; }
	public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	public String getName() { return "silver:compiler:definition:flow:ast:implicitFwdAffects"; }
	public final TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"); }
	static void initProductionAttributeDefinitions() {
	}
	public static final RTTIManager.Prodleton<PimplicitFwdAffects> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PimplicitFwdAffects> {
		/**
		 * The result type must unify with FlowDef, there must be exactly two child ASTs, and there
		 * must be no annotations. Each failed check throws SilverError before any child is
		 * reified. One child AST, for example, gives "expected 2 child(ren), but got 1."
		 */
		public PimplicitFwdAffects reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:implicitFwdAffects AST.");
			if (childASTs.length != 2) throw new SilverError("Production silver:compiler:definition:flow:ast:implicitFwdAffects expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:definition:flow:ast:implicitFwdAffects expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_prod = null;
			try {
				c_prod = Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[i_prod]);
			} catch (SilverException e) {
				// A failure in prod stops reify before attrs is reified; the trace reports count 2
				// and index 0.
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:implicitFwdAffects", "prod", 2, i_prod, e);
			}
			Object c_attrs = null;
			try {
				// attrs is reified against the list type formed by applying "[]" to String,
				// matching the [String] slot of the signature.
				c_attrs = Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")), childASTs[i_attrs]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:implicitFwdAffects", "attrs", 2, i_attrs, e);
			}
			// The node is built with a null origin, whatever origAST holds.
			return new PimplicitFwdAffects((NOriginInfo) null, c_prod, c_attrs);
		}
		public PimplicitFwdAffects constructDirect(final Object[] children, final Object[] annos) {
			// Positional and unchecked: position 0 must hold prod and position 1 must hold attrs.
			return new PimplicitFwdAffects(children[0], children[1]);
		}
		public String getName() { return "silver:compiler:definition:flow:ast:implicitFwdAffects"; }
		public RTTIManager.Nonterminalton<NFlowDef> getNonterminalton() { return NFlowDef.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:flow:ast:FlowDef ::= String [String])"; }
		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<PimplicitFwdAffects> getProdleton() { return prodleton; }
	public static final NodeFactory<NFlowDef> factory = new Factory();
	public static final class Factory extends NodeFactory<NFlowDef> {
		public final NFlowDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Reads positions 0 and 1 of children without forcing either one.
			return new PimplicitFwdAffects((NOriginInfo) null, false, children[0], children[1]);
		}
		/**
		 * Builds String -> [String] -> FlowDef. A two-argument function type is applied to String,
		 * then to the list-of-String type, and last to the FlowDef result.
		 */
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef")); }
		public final String toString() { return "silver:compiler:definition:flow:ast:implicitFwdAffects"; }
	}
}
