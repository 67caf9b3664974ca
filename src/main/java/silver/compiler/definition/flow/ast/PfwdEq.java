/*
 * Represents a FlowDef node that records three things: a production name, a list of FlowVertex
 * dependencies, and a Boolean flag. Each child is stored as given. Each typed getter forces, casts
 * and caches only its own child, so reading deps leaves prod and the flag untouched.
 * Prodleton.reify validates the AST and reifies the children in index order: prod, then deps, then
 * mayAffectFlowType. constructDirect and Factory.invoke take the same order from array positions 0
 * to 2. The static attribute tables are shared by every instance.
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
 * The forward equation of production prod, with its dependencies.
 */
public final class PfwdEq extends NFlowDef {
	/**
	 * These indices fix the child order: childNames, childInhContextTypeVars, every switch, reify
	 * and both array-based constructors assume prod=0, deps=1, mayAffectFlowType=2.
	 */
	public static final int i_prod = 0;
	public static final int i_deps = 1;
	public static final int i_mayAffectFlowType = 2;
	/**
	 * Entries must follow the index constants, because a child's name is looked up by its
	 * position.
	 */
	public static final String[] childNames = new String[]{"prod", "deps", "mayAffectFlowType"};
	public static final String[] childTypes = new String[]{null, null, null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_fwdEq;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NFlowDef.num_syn_attrs];
	/**
	 * One slot per child, three here; each inner array starts as null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field keeps the raw argument until its own getter replaces it with the forced,
	 * cast value.
	 */
	private Object child_prod;
	private Object child_deps;
	private Object child_mayAffectFlowType;

	/**
	 * All shorter constructors delegate here, defaulting origin to null and isUniqueInvocation to
	 * false when those are not supplied.
	 */
	public PfwdEq(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prod, final Object c_deps, final Object c_mayAffectFlowType) {
		super();
		this.child_prod = c_prod;
		this.child_deps = c_deps;
		this.child_mayAffectFlowType = c_mayAffectFlowType;
	}
	public PfwdEq(final NOriginInfo origin, final Object c_prod, final Object c_deps, final Object c_mayAffectFlowType) {
		this(origin, false, c_prod, c_deps, c_mayAffectFlowType);
	}
	public PfwdEq(final boolean isUniqueInvocation, final Object c_prod, final Object c_deps, final Object c_mayAffectFlowType) {
		this(null, isUniqueInvocation, c_prod, c_deps, c_mayAffectFlowType);
	}
	public PfwdEq(final Object c_prod, final Object c_deps, final Object c_mayAffectFlowType) {
		this((NOriginInfo) null, c_prod, c_deps, c_mayAffectFlowType);
	}
	public final common.StringCatter getChild_prod() {
		final common.StringCatter result = (common.StringCatter) Util.demand(this.child_prod);
		this.child_prod = result;
		return result;
	}
	/**
	 * Forces deps and caches it as a ConsCell, the list built from FlowVertex values; a value that
	 * is not a ConsCell fails with ClassCastException here.
	 */
	public final common.ConsCell getChild_deps() {
		final common.ConsCell result = (common.ConsCell) Util.demand(this.child_deps);
		this.child_deps = result;
		return result;
	}
	/**
	 * Forces the flag and caches it as a boxed Boolean; callers that need a primitive must unbox
	 * the result themselves.
	 */
	public final Boolean getChild_mayAffectFlowType() {
		final Boolean result = (Boolean) Util.demand(this.child_mayAffectFlowType);
		this.child_mayAffectFlowType = result;
		return result;
	}
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case i_prod: return false;
			case i_deps: return false;
			case i_mayAffectFlowType: return false;
			default: return false;
		}
	}
	/**
	 * For example, getChild(1) forces and caches deps, so a later getChildLazy(1) returns that
	 * same ConsCell; getChild(3) returns null.
	 */
	public Object getChild(final int i) {
		switch(i) {
			case i_prod: return getChild_prod();
			case i_deps: return getChild_deps();
			case i_mayAffectFlowType: return getChild_mayAffectFlowType();
			default: return null;
		}
	}
	/**
	 * Returns the fields unforced, so the caller can tell whether a child has been evaluated yet.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
			case i_prod: return child_prod;
			case i_deps: return child_deps;
			case i_mayAffectFlowType: return child_mayAffectFlowType;
			default: return null;
		}
	}
	/**
	 * None of the three children is decorable, so every index yields null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}
	/**
	 * Must agree with the length of childNames, with Prodleton.getChildCount and with the array
	 * positions read by Factory.invoke.
	 */
	public final int getNumberOfChildren() { return 3; }
	public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
	public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	public boolean isLocalDecorable(final int i) { return localDecorable[i]; }
	public Lazy getLocal(final int i) { return localAttributes[i]; }
	public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	public String getName() { return "silver:compiler:definition:flow:ast:fwdEq"; }
	public final TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"); }
	static void initProductionAttributeDefinitions() {
	}
	public static final RTTIManager.Prodleton<PfwdEq> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PfwdEq> {
		/**
		 * The checks run in order: the result type must unify with FlowDef, there must be exactly
		 * three child ASTs, and there must be no annotations. Any failure throws SilverError
		 * before a child is reified. Four child ASTs, for example, give "expected 3 child(ren),
		 * but got 4."
		 */
		public PfwdEq reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:fwdEq AST.");
			if (childASTs.length != 3) throw new SilverError("Production silver:compiler:definition:flow:ast:fwdEq expected 3 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:definition:flow:ast:fwdEq expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_prod = null;
			try {
				c_prod = Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[i_prod]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:fwdEq", "prod", 3, i_prod, e);
			}
			Object c_deps = null;
			try {
				// The deps AST is reified against the list type formed by applying "[]" to
				// FlowVertex, matching the [FlowVertex] slot of the signature.
				c_deps = Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), childASTs[i_deps]);
			} catch (SilverException e) {
				// Children are reified one at a time, so a failure in deps stops reify before
				// mayAffectFlowType is examined; the trace reports count 3 and index 1.
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:fwdEq", "deps", 3, i_deps, e);
			}
			Object c_mayAffectFlowType = null;
			try {
				c_mayAffectFlowType = Reflection.reify(rules, new common.BaseTypeRep("Boolean"), childASTs[i_mayAffectFlowType]);
			} catch (SilverException e) {
				// A failure in the last child reports count 3 and index 2.
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:fwdEq", "mayAffectFlowType", 3, i_mayAffectFlowType, e);
			}
			// The node is built with a null origin, whatever origAST holds.
			return new PfwdEq((NOriginInfo) null, c_prod, c_deps, c_mayAffectFlowType);
		}
		public PfwdEq constructDirect(final Object[] children, final Object[] annos) {
			// Positional and unchecked: the array must hold prod, deps and the flag at positions
			// 0, 1 and 2.
			return new PfwdEq(children[0], children[1], children[2]);
		}
		public String getName() { return "silver:compiler:definition:flow:ast:fwdEq"; }
		public RTTIManager.Nonterminalton<NFlowDef> getNonterminalton() { return NFlowDef.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:flow:ast:FlowDef ::= String [silver:compiler:definition:flow:ast:FlowVertex] Boolean)"; }
		public int getChildCount() { return 3; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<PfwdEq> getProdleton() { return prodleton; }
	public static final NodeFactory<NFlowDef> factory = new Factory();
	public static final class Factory extends NodeFactory<NFlowDef> {
		public final NFlowDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Reads positions 0 to 2 of children and leaves every child unforced.
			return new PfwdEq((NOriginInfo) null, false, children[0], children[1], children[2]);
		}
		/**
		 * Builds String -> [FlowVertex] -> Boolean -> FlowDef by nesting. A three-argument
		 * function type is applied to String, then to the list type, then to Boolean, and finally
		 * to the FlowDef result.
		 */
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{}), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef")); }
		public final String toString() { return "silver:compiler:definition:flow:ast:fwdEq"; }
	}
}
