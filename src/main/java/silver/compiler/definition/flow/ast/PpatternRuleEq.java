/*
 * Defines a FlowDef node that records a pattern-match rule through four children. They are the
 * production name prod, the matched production name matchProd, a VertexType scrutinee, and a list
 * vars of PatternVarProjection values. Each child is stored unforced; its typed getter forces it
 * on first read and writes the forced value back, so later reads return it directly. getChild and
 * getChildLazy dispatch on the i_ constants, so those indices, childNames and the reify order must
 * stay aligned. Prodleton validates and reifies an AST child by child, while Factory and
 * constructDirect take a children array in the same index order.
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
 * A pattern match on the production matchProd in production prod, binding vars to the children of scrutinee.
 */
public final class PpatternRuleEq extends NFlowDef {
	/**
	 * Child indices 0 to 3 in declaration order. childNames, childTypes, childASTs and the
	 * children arrays passed to Factory and constructDirect all use this order.
	 */
	public static final int i_prod = 0;
	public static final int i_matchProd = 1;
	public static final int i_scrutinee = 2;
	public static final int i_vars = 3;
	/**
	 * childNames[i] names the child at index i; for example, childNames[i_scrutinee] is
	 * "scrutinee".
	 */
	public static final String[] childNames = new String[]{"prod", "matchProd", "scrutinee", "vars"};
	/**
	 * Four null entries, one per child, kept in step with childNames.
	 */
	public static final String[] childTypes = new String[]{null, null, null, null};
	/**
	 * Sizes all the per-local tables below, which share its indices.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_patternRuleEq;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NFlowDef.num_syn_attrs];
	/**
	 * Four rows, one per child. The rows start null, so getChildInheritedAttributes(i) returns
	 * null for i in 0..3 until a row is assigned, and throws for any other i.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each field holds its raw constructor argument, possibly a thunk, until its getter forces it
	 * and stores the forced value back.
	 */
	private Object child_prod;
	private Object child_matchProd;
	private Object child_scrutinee;
	private Object child_vars;

	/**
	 * Stores all four children without forcing any of them.
	 */
	public PpatternRuleEq(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prod, final Object c_matchProd, final Object c_scrutinee, final Object c_vars) {
		super();
		this.child_prod = c_prod;
		this.child_matchProd = c_matchProd;
		this.child_scrutinee = c_scrutinee;
		this.child_vars = c_vars;
	}
	/**
	 * The shorter forms default origin to null and isUniqueInvocation to false and keep the child
	 * order unchanged.
	 */
	public PpatternRuleEq(final NOriginInfo origin, final Object c_prod, final Object c_matchProd, final Object c_scrutinee, final Object c_vars) {
		this(origin, false, c_prod, c_matchProd, c_scrutinee, c_vars);
	}
	public PpatternRuleEq(final boolean isUniqueInvocation, final Object c_prod, final Object c_matchProd, final Object c_scrutinee, final Object c_vars) {
		this(null, isUniqueInvocation, c_prod, c_matchProd, c_scrutinee, c_vars);
	}
	public PpatternRuleEq(final Object c_prod, final Object c_matchProd, final Object c_scrutinee, final Object c_vars) {
		this((NOriginInfo) null, c_prod, c_matchProd, c_scrutinee, c_vars);
	}
	/**
	 * Util.demand forces the stored value, and writing the result back means a second call returns
	 * the cached StringCatter instead of evaluating again. A value of the wrong type fails the
	 * cast with ClassCastException.
	 */
	public final common.StringCatter getChild_prod() {
		final common.StringCatter result = (common.StringCatter) Util.demand(this.child_prod);
		this.child_prod = result;
		return result;
	}
	/**
	 * Same force-and-cache pattern as getChild_prod, applied to the matched production name.
	 */
	public final common.StringCatter getChild_matchProd() {
		final common.StringCatter result = (common.StringCatter) Util.demand(this.child_matchProd);
		this.child_matchProd = result;
		return result;
	}
	/**
	 * Forces the scrutinee to an NVertexType, such as a localVertexType node, and caches it.
	 */
	public final NVertexType getChild_scrutinee() {
		final NVertexType result = (NVertexType) Util.demand(this.child_scrutinee);
		this.child_scrutinee = result;
		return result;
	}
	/**
	 * Forces the vars value to a ConsCell and caches it; reify builds this child as a list of
	 * PatternVarProjection.
	 */
	public final common.ConsCell getChild_vars() {
		final common.ConsCell result = (common.ConsCell) Util.demand(this.child_vars);
		this.child_vars = result;
		return result;
	}
	/**
	 * None of the four children is decorable, and unknown indices also give false.
	 */
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case i_prod: return false;
			case i_matchProd: return false;
			case i_scrutinee: return false;
			case i_vars: return false;
			default: return false;
		}
	}
	/**
	 * Dispatches to the forcing getter for indices 0 to 3, so reading a child this way also caches
	 * it; any other index gives null.
	 */
	public Object getChild(final int i) {
		switch(i) {
			case i_prod: return getChild_prod();
			case i_matchProd: return getChild_matchProd();
			case i_scrutinee: return getChild_scrutinee();
			case i_vars: return getChild_vars();
			default: return null;
		}
	}
	/**
	 * Returns the stored fields as they are, forced or not, without triggering evaluation.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
			case i_prod: return child_prod;
			case i_matchProd: return child_matchProd;
			case i_scrutinee: return child_scrutinee;
			case i_vars: return child_vars;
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
	/**
	 * Equals the number of i_ constants and Prodleton.getChildCount.
	 */
	public final int getNumberOfChildren() { return 4; }
	/**
	 * Direct reads of the shared tables; an out-of-range index throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
	public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	public boolean isLocalDecorable(final int i) { return localDecorable[i]; }
	public Lazy getLocal(final int i) { return localAttributes[i]; }
	public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	public String getName() { return "silver:compiler:definition:flow:ast:patternRuleEq"; }
	public final TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"); }
	static void initProductionAttributeDefinitions() {
	}
	public static final RTTIManager.Prodleton<PpatternRuleEq> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PpatternRuleEq> {
		/**
		 * Runs the shape checks first: the type must unify with FlowDef, there must be exactly 4
		 * child ASTs, and there must be no annotations. It then reifies the children in index
		 * order: prod and matchProd as String, scrutinee as VertexType, and vars as a list of
		 * PatternVarProjection. The first failing child stops the method, so later children are
		 * never reified; for example, a bad scrutinee AST throws before vars is examined.
		 */
		public PpatternRuleEq reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:patternRuleEq AST.");
			if (childASTs.length != 4) throw new SilverError("Production silver:compiler:definition:flow:ast:patternRuleEq expected 4 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:definition:flow:ast:patternRuleEq expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_prod = null;
			// A failure on each child is wrapped in ChildReifyTraceException, carrying the
			// production name, the child's name, the total of 4 children and the child's index, so
			// the error points to the failing child.
			try {
				c_prod = Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[i_prod]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:patternRuleEq", "prod", 4, i_prod, e);
			}
			Object c_matchProd = null;
			try {
				c_matchProd = Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[i_matchProd]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:patternRuleEq", "matchProd", 4, i_matchProd, e);
			}
			Object c_scrutinee = null;
			try {
				c_scrutinee = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[i_scrutinee]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:patternRuleEq", "scrutinee", 4, i_scrutinee, e);
			}
			Object c_vars = null;
			try {
				// The list type is built as the [] constructor applied to PatternVarProjection.
				c_vars = Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:PatternVarProjection")), childASTs[i_vars]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:patternRuleEq", "vars", 4, i_vars, e);
			}
			// Children are passed to the constructor in the same order as the i_ indices.
			return new PpatternRuleEq((NOriginInfo) null, c_prod, c_matchProd, c_scrutinee, c_vars);
		}
		/**
		 * Reads children[0..3] by position as prod, matchProd, scrutinee and vars; fewer than four
		 * elements throws ArrayIndexOutOfBoundsException.
		 */
		public PpatternRuleEq constructDirect(final Object[] children, final Object[] annos) {
			return new PpatternRuleEq(children[0], children[1], children[2], children[3]);
		}
		public String getName() { return "silver:compiler:definition:flow:ast:patternRuleEq"; }
		public RTTIManager.Nonterminalton<NFlowDef> getNonterminalton() { return NFlowDef.nonterminalton; }
		/**
		 * Surface signature matching the reify types: String, String, VertexType and
		 * [PatternVarProjection] producing a FlowDef.
		 */
		public String getTypeUnparse() { return "(silver:compiler:definition:flow:ast:FlowDef ::= String String silver:compiler:definition:flow:ast:VertexType [silver:compiler:definition:flow:ast:PatternVarProjection])"; }
		public int getChildCount() { return 4; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<PpatternRuleEq> getProdleton() { return prodleton; }
	public static final NodeFactory<NFlowDef> factory = new Factory();
	public static final class Factory extends NodeFactory<NFlowDef> {
		/**
		 * Uses the same positional order as constructDirect; the children stay unforced until a
		 * getter is called.
		 */
		public final NFlowDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PpatternRuleEq((NOriginInfo) null, false, children[0], children[1], children[2], children[3]);
		}
		/**
		 * Curried type: an arity-4 FunctionTypeRep applied to each argument type in child order,
		 * then to the FlowDef result, giving one application per child plus one for the result.
		 */
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[]{}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:PatternVarProjection"))), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef")); }
		public final String toString() { return "silver:compiler:definition:flow:ast:patternRuleEq"; }
	}
}
