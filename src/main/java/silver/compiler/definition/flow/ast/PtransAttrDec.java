/*
 * Models one DecSiteTree node that puts a named translation attribute in front of a nested
 * DecSiteTree d, with the attribute name as a plain string child. Children are stored as given,
 * possibly still pending, and the typed getters force them on first access. All instances share
 * the static tables. initProductionAttributeDefinitions fills them, and it must run before a
 * decorated node asks for decSitePP, dbgPP or the maxDepth handed to d, or those lookups return
 * null. Prodleton builds instances from reflected ASTs and Factory builds them from a plain
 * children array.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PtransAttrDec extends NDecSiteTree {

	/**
	 * These indices drive every per-child switch and table below, in the same order as the
	 * constructor arguments and the reified child ASTs.
	 */
	public static final int i_attrName = 0;
	public static final int i_d = 1;
	public static final String[] childNames = {
		"attrName",
		"d"
	};
	/**
	 * attrName has a null entry and d names its nonterminal type; the Prodleton hands these arrays
	 * out for reflection.
	 */
	public static final String[] childTypes = {
		null,
		"silver:compiler:definition:flow:ast:DecSiteTree"
	};
	/**
	 * The local-attribute count comes from Init and sizes every per-local table below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_transAttrDec;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * The outer array has one slot per child, and only slot 1 is allocated in the static block, so
	 * slot 0 stays null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// only the decorable child d receives inherited attributes
		childInheritedAttributes[1] = new Lazy[num_inh_attrs];
	}

	/**
	 * Each field holds either a computed value or a pending one, and the getters overwrite it with
	 * the demanded result so later calls skip re-evaluation.
	 */
	private Object child_attrName;
	private Object child_d;

	/**
	 * isUniqueInvocation goes to the superclass. The shorter constructors all funnel here,
	 * defaulting originInfo to null and isUniqueInvocation to false.
	 */
	public PtransAttrDec(final NOriginInfo originInfo, final boolean isUniqueInvocation,
			final Object c_attrName, final Object c_d) {
		super(isUniqueInvocation);
		this.child_attrName = c_attrName;
		this.child_d = c_d;
	}

	public PtransAttrDec(final NOriginInfo originInfo, final Object c_attrName, final Object c_d) {
		this(originInfo, false, c_attrName, c_d);
	}

	public PtransAttrDec(final boolean isUniqueInvocation, final Object c_attrName, final Object c_d) {
		this(null, isUniqueInvocation, c_attrName, c_d);
	}

	public PtransAttrDec(final Object c_attrName, final Object c_d) {
		this(null, c_attrName, c_d);
	}

	public final StringCatter getChild_attrName() {
		// Util.demand forces the child if it is still pending, and the cast throws
		// ClassCastException if the result is not a StringCatter.
		final StringCatter result = (StringCatter) Util.demand(this.child_attrName);
		this.child_attrName = result;
		return result;
	}

	public final NDecSiteTree getChild_d() {
		final NDecSiteTree result = (NDecSiteTree) Util.demand(this.child_d);
		this.child_d = result;
		return result;
	}

	/**
	 * Only d reports decorable, which matches childInheritedAttributes having an array only at
	 * index 1. Unknown indices return false rather than throwing.
	 */
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case i_attrName: return false;
			case i_d: return true;
			default: return false;
		}
	}
	/**
	 * This forces the child, while getChildLazy below returns the stored field as is, which may
	 * still be pending. Both return null for an unknown index.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case i_attrName: return getChild_attrName();
			case i_d: return getChild_d();
			default: return null;
		}
	}

	public Object getChildLazy(final int index) {
		switch (index) {
			case i_attrName: return this.child_attrName;
			case i_d: return this.child_d;
			default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * These lookups index the shared static tables directly. An index outside the Init-defined
	 * range throws ArrayIndexOutOfBoundsException, and a slot never filled returns null.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * attrName is reused exactly as stored, while d is replaced by the context's undecorated form
	 * of child 1.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PtransAttrDec(this.child_attrName, context.childUndecoratedLazy(1));
	}

	public boolean hasForward() {
		return false;
	}

	/**
	 * hasForward returns false, so this should not be reached; any call throws
	 * SilverInternalError.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:flow:ast:transAttrDec erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:definition:flow:ast:transAttrDec";
	}

	public final TypeRep getType() {
		// A fresh BaseTypeRep is built on each call, and it is always DecSiteTree whatever the
		// children hold.
		return new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree");
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PtransAttrDec> {

		public PtransAttrDec reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The checks run in order: the result type must unify with DecSiteTree, there must be
			// exactly two child ASTs, and there must be no annotations. Any failure raises
			// SilverError before either child is reified.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:transAttrDec AST.");
			if (childASTs.length != 2)
				throw new SilverError("Production silver:compiler:definition:flow:ast:transAttrDec expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[0];
			// With an empty expected list, a single supplied annotation name is enough to fail
			// Arrays.equals.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:definition:flow:ast:transAttrDec expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_attrName = null;
			Object c_d;
			// Each child is reified inside its own try. A failure is wrapped in
			// ChildReifyTraceException naming the child and its position, 0 or 1 of 2.
			try {
				c_attrName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
				c_d = null;
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:transAttrDec", "attrName", 2, 0, e);
			}
			try {
				c_d = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:transAttrDec", "d", 2, 1, e);
			}
			return new PtransAttrDec(c_attrName, c_d);
		}

		/**
		 * Children are read by position, attrName first and then d. annos is not read, and fewer
		 * than two entries throws ArrayIndexOutOfBoundsException.
		 */
		public PtransAttrDec constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_attrName = children[counter];
			counter++;
			final Object c_d = children[counter];
			counter++;
			counter = 0;
			return new PtransAttrDec(c_attrName, c_d);
		}

		public String getName() { return "silver:compiler:definition:flow:ast:transAttrDec"; }

		public RTTIManager.Nonterminalton<NDecSiteTree> getNonterminalton() { return NDecSiteTree.nonterminalton; }

		public String getTypeUnparse() { return "top::DecSiteTree ::= attrName::String d::DecSiteTree "; }

		public int getChildCount() { return 2; }

		public int getAnnoCount() { return 0; }

		public String[] getOccursInh() { return occurs_inh; }

		public String[] getChildNames() { return childNames; }

		public String[] getChildTypes() { return childTypes; }

		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

	}

	/**
	 * One shared Prodleton instance, which getProdleton returns for every node.
	 */
	public static final RTTIManager.Prodleton<PtransAttrDec> prodleton = new Prodleton();

	public RTTIManager.Prodleton<PtransAttrDec> getProdleton() {
		return prodleton;
	}

	public static final class Factory extends NodeFactory<NDecSiteTree> {

		/**
		 * originCtx and annotations go unused; the node is built from the first two entries of
		 * children.
		 */
		public final NDecSiteTree invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PtransAttrDec(children[0], children[1]);
		}

		public final AppTypeRep getType() {
			// The type is curried: a two-argument function type applied to String, then
			// DecSiteTree, with DecSiteTree as the result. This matches the signature that
			// getTypeUnparse prints.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree"));
		}

		public final String toString() { return "silver:compiler:definition:flow:ast:transAttrDec"; }

	}

	public static final NodeFactory<NDecSiteTree> factory = new Factory();

	/**
	 * Stores the two synthesized equations and d's maxDepth equation into the shared static slots.
	 * Each closure is evaluated against whichever DecoratedNode requests it, so one set of
	 * closures serves all instances.
	 */
	static void initProductionAttributeDefinitions() {
		// synthesized attribute decSitePP on DecSiteTree
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_decSitePP__ON__silver_compiler_definition_flow_ast_DecSiteTree] = new Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Joins the fixed prefix, the raw attrName and the decSitePP of the decorated d.
				// For example, attrName "foo" with d printing "bar" gives "via translation
				// attribute foo: bar".
				return new StringCatter(new StringCatter("via translation attribute "), new StringCatter((StringCatter)context.childAsIs(0), new StringCatter(new StringCatter(": "), (StringCatter)context.childDecorated(1).synthesized(Init.silver_compiler_definition_flow_ast_decSitePP__ON__silver_compiler_definition_flow_ast_DecSiteTree))));
			}
			public final NLocation getSourceLocation() {
				// Returns a fixed location for this equation that does not depend on the context.
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"), Integer.valueOf(105), Integer.valueOf(18), Integer.valueOf(105), Integer.valueOf(74), Integer.valueOf(3031), Integer.valueOf(3087));
			}
		};
		// synthesized attribute dbgPP on DecSiteTree, cut off with "..." once maxDepth is used up
		synthesizedAttributes[Init.silver_compiler_definition_flow_ast_dbgPP__ON__silver_compiler_definition_flow_ast_DecSiteTree] = new Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// This node recurses into d only while its maxDepth is above 0. Trace with
				// maxDepth 2 and three nested nodes: the first prints and passes 1 down, the
				// second prints and passes 0 down, and the third prints "...".
				return (((Integer)context.inherited(Init.silver_compiler_definition_flow_ast_maxDepth__ON__silver_compiler_definition_flow_ast_DecSiteTree)).intValue() > (int)0)?(new StringCatter(new StringCatter("via translation attribute "), new StringCatter((StringCatter)context.childAsIs(0), new StringCatter(new StringCatter(": "), (StringCatter)context.childDecorated(1).synthesized(Init.silver_compiler_definition_flow_ast_dbgPP__ON__silver_compiler_definition_flow_ast_DecSiteTree))))):(new StringCatter("..."));
			}
			public final NLocation getSourceLocation() {
				// Like decSitePP, this equation returns a constant location that ignores the
				// context.
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"), Integer.valueOf(106), Integer.valueOf(14), Integer.valueOf(106), Integer.valueOf(102), Integer.valueOf(3103), Integer.valueOf(3191));
			}
		};
		// inherited attribute maxDepth on child d, one less than ours
		childInheritedAttributes[1][Init.silver_compiler_definition_flow_ast_maxDepth__ON__silver_compiler_definition_flow_ast_DecSiteTree] = new Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The value drops by one per level with no floor. dbgPP stops descending once it
				// reaches 0, so a negative value is never demanded through that path.
				return ((Integer)context.inherited(Init.silver_compiler_definition_flow_ast_maxDepth__ON__silver_compiler_definition_flow_ast_DecSiteTree)).intValue() - (int)1;
			}
			public final NLocation getSourceLocation() {
				// Returns a constant location for the maxDepth equation given to d.
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"), Integer.valueOf(107), Integer.valueOf(15), Integer.valueOf(107), Integer.valueOf(31), Integer.valueOf(3208), Integer.valueOf(3224));
			}
		};
	}

}
