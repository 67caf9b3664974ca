/*
 * A syntax production modifier that holds a single Integer child, the precedence level, which is
 * kept unevaluated until first read. Nodes are built by the public constructors, by Factory
 * through the generic NodeFactory interface, or by Prodleton when rebuilt from an AST at run time.
 * None of these paths keeps origin information. The node never forwards, has no child decoration
 * sites, and initProductionAttributeDefinitions adds no attribute equations, so the lookups below
 * only index the shared static tables.
 */
package silver.compiler.definition.concrete_syntax.ast;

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
 * The precedence lvl of a production.
 */
public final class PprodPrecedence extends NSyntaxProductionModifier {
	/**
	 * Index of lvl in the child switch methods and in childASTs during reify.
	 */
	public static final int i_lvl = 0;
	public static final String[] childNames = new String[]{"lvl"};
	public static final String[] childTypes = new String[]{null};
	/**
	 * The local-attribute count comes from Init, and every per-local array below is sized from it,
	 * so they all share one index space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_prodPrecedence;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NSyntaxProductionModifier.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NSyntaxProductionModifier.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child, lvl only; its -1 is passed through unchanged by this class.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either an unevaluated value or, after getChild_lvl, the forced Integer itself.
	 */
	private Object child_lvl;

	/**
	 * origin is accepted but never stored, so every constructor produces a node without origin
	 * data.
	 */
	public PprodPrecedence(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lvl) {
		super(isUniqueInvocation);
		this.child_lvl = c_lvl;
	}
	public PprodPrecedence(final NOriginInfo origin, final Object c_lvl) {
		this(origin, false, c_lvl);
	}
	public PprodPrecedence(final boolean isUniqueInvocation, final Object c_lvl) {
		this(null, isUniqueInvocation, c_lvl);
	}
	public PprodPrecedence(final Object c_lvl) {
		this((NOriginInfo) null, c_lvl);
	}
	/**
	 * Forces the child and writes the result back over the field, so later calls and getChildLazy
	 * see the evaluated Integer instead of re-demanding it.
	 */
	public final Integer getChild_lvl() {
		final Integer result = (Integer) Util.demand(this.child_lvl);
		this.child_lvl = result;
		return result;
	}
	/**
	 * Valid only on non-unique nodes, and only with null or an empty array, since the production
	 * has no annotations. A null array returns this node unchanged; an empty one builds a copy
	 * sharing the same lvl, which is possibly still unevaluated.
	 */
	public final PprodPrecedence updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if (annos == null) return this;
		assert(annos.length == 0);
		return new PprodPrecedence((NOriginInfo) null, child_lvl);
	}
	public String getNameOfChild(final int i) {
		switch(i) {
			case i_lvl: return "lvl";
			default: return null;
		}
	}
	/**
	 * The Integer level is never decorated; any index reports false.
	 */
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case i_lvl: return false;
			default: return false;
		}
	}
	/**
	 * An index other than i_lvl yields null rather than an exception.
	 */
	public Object getChild(final int i) {
		switch(i) {
			case i_lvl: return getChild_lvl();
			default: return null;
		}
	}
	/**
	 * Returns the stored value without forcing it, so it may be unevaluated unless getChild_lvl
	 * ran first.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
			case i_lvl: return child_lvl;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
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
	 * Undecoration returns this same node, since it holds no decorated children.
	 */
	public Node evalUndecorate(final DecoratedNode context) { return this; }
	public boolean hasForward() { return false; }
	/**
	 * Reached only if a caller ignores hasForward returning false.
	 */
	public Node evalForward(final DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:concrete_syntax:ast:prodPrecedence erroneously claimed to forward"); }
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int i) { return localIsForward[i]; }
	public boolean isLocalDecorable(final int i) { return localDecorable[i]; }
	public Lazy getLocal(final int i) { return localAttributes[i]; }
	public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	public String getName() { return "silver:compiler:definition:concrete_syntax:ast:prodPrecedence"; }
	public final TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxProductionModifier"); }
	static void initProductionAttributeDefinitions() {
	}
	public static final RTTIManager.Prodleton<PprodPrecedence> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PprodPrecedence> {
		/**
		 * Checks run in order: the requested type must unify with SyntaxProductionModifier,
		 * exactly one child AST must be given, and the annotation name list must be empty. Each
		 * failure throws SilverError before any child is reified. The child is then reified as an
		 * Integer. A SilverException there is rethrown as ChildReifyTraceException, naming child
		 * lvl as index 0 of 1.
		 */
		public PprodPrecedence reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxProductionModifier");
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:ast:prodPrecedence AST.");
			if (childASTs.length != 1) throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:prodPrecedence expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:prodPrecedence expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_lvl = null;
			try {
				c_lvl = Reflection.reify(rules, new common.BaseTypeRep("Integer"), childASTs[i_lvl]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:prodPrecedence", "lvl", 1, i_lvl, e);
			}
			return new PprodPrecedence((NOriginInfo) null, c_lvl);
		}
		/**
		 * Trusts children[0] to already be the level; no type check or count check is made, unlike
		 * reify.
		 */
		public PprodPrecedence constructDirect(final Object[] children, final Object[] annos) {
			return new PprodPrecedence(children[0]);
		}
		public String getName() { return "silver:compiler:definition:concrete_syntax:ast:prodPrecedence"; }
		public RTTIManager.Nonterminalton<NSyntaxProductionModifier> getNonterminalton() { return NSyntaxProductionModifier.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:concrete_syntax:ast:SyntaxProductionModifier ::= Integer)"; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<PprodPrecedence> getProdleton() { return prodleton; }
	public static final NodeFactory<NSyntaxProductionModifier> factory = new Factory();
	public static final class Factory extends NodeFactory<NSyntaxProductionModifier> {
		public final NSyntaxProductionModifier invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Ignores originCtx and annotations, and always builds a non-unique node from
			// children[0].
			return new PprodPrecedence((NOriginInfo) null, false, children[0]);
		}
		/**
		 * A one-argument function type, Integer to SyntaxProductionModifier.
		 */
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxProductionModifier")); }
		public final String toString() { return "silver:compiler:definition:concrete_syntax:ast:prodPrecedence"; }
	}
}
