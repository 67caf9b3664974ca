/*
 * Represents the consSyntax production, which pairs one SyntaxDcl child s1 with the rest of the
 * list s2 under the Syntax nonterminal, with no annotations and no forward. Children are stored as
 * given and demanded on first read through getChild_s1 and getChild_s2, which keep the evaluated
 * value in the field. Attribute tables are static, shared by all instances and indexed by the i_
 * constants. Prodleton rebuilds a node from reflected ASTs after checking type, child count and
 * annotation names, while Factory and constructDirect build one straight from an argument array.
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
 * A declaration followed by more.
 */
public final class PconsSyntax extends NSyntax {
	/**
	 * Child positions used by every switch, the static tables and reify; s1 must stay at 0 and s2
	 * at 1 to match children[0] and children[1] in the factories.
	 */
	public static final int i_s1 = 0;
	public static final int i_s2 = 1;
	public static final String[] childNames = new String[]{"s1", "s2"};
	/**
	 * Qualified nonterminal names of the children, in i_ order.
	 */
	public static final String[] childTypes = new String[]{"silver:compiler:definition:concrete_syntax:ast:SyntaxDcl", "silver:compiler:definition:concrete_syntax:ast:Syntax"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_consSyntax;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One table per production, shared by all instances; synthesized slots follow NSyntax
	 * numbering, and inherited slots follow each child's own nonterminal.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NSyntax.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NSyntax.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	static {
		// s1 is a SyntaxDcl, so its inherited table is sized from NSyntaxDcl rather than NSyntax.
		childInheritedAttributes[i_s1] = new Lazy[NSyntaxDcl.num_inh_attrs];
		childInheritedAttributes[i_s2] = new Lazy[NSyntax.num_inh_attrs];
	}
	/**
	 * One entry per child, both -1.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	private Object child_s1;
	private Object child_s2;

	/**
	 * Every other constructor funnels into this one; the origin argument is not stored.
	 */
	public PconsSyntax(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s1, final Object c_s2) {
		super(isUniqueInvocation);
		this.child_s1 = c_s1;
		this.child_s2 = c_s2;
	}
	public PconsSyntax(final NOriginInfo origin, final Object c_s1, final Object c_s2) {
		this(origin, false, c_s1, c_s2);
	}
	public PconsSyntax(final boolean isUniqueInvocation, final Object c_s1, final Object c_s2) {
		this(null, isUniqueInvocation, c_s1, c_s2);
	}
	public PconsSyntax(final Object c_s1, final Object c_s2) {
		this((NOriginInfo) null, c_s1, c_s2);
	}
	/**
	 * Demands the stored child, casts it and writes the result back, so a wrongly typed child
	 * fails here with ClassCastException and later reads skip the evaluation.
	 */
	public final NSyntaxDcl getChild_s1() {
		final NSyntaxDcl result = (NSyntaxDcl) Util.demand(this.child_s1);
		this.child_s1 = result;
		return result;
	}
	public final NSyntax getChild_s2() {
		final NSyntax result = (NSyntax) Util.demand(this.child_s2);
		this.child_s2 = result;
		return result;
	}
	/**
	 * Only valid on non-unique nodes; a null array keeps this node, otherwise the array must be
	 * empty and a fresh copy is built from the raw child fields, leaving unevaluated children
	 * unevaluated.
	 */
	public final PconsSyntax updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if (annos == null) return this;
		assert(annos.length == 0);
		return new PconsSyntax((NOriginInfo) null, child_s1, child_s2);
	}
	public String getNameOfChild(final int i) {
		switch(i) {
			case i_s1: return "s1";
			case i_s2: return "s2";
			// Indices other than 0 and 1 give null rather than throwing; getChild and getChildLazy
			// behave the same way.
			default: return null;
		}
	}
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case i_s1: return true;
			case i_s2: return true;
			default: return false;
		}
	}
	public Object getChild(final int i) {
		switch(i) {
			case i_s1: return getChild_s1();
			case i_s2: return getChild_s2();
			default: return null;
		}
	}
	/**
	 * Returns the raw field, which holds the evaluated child only once getChild has been called
	 * for that index.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
			case i_s1: return child_s1;
			case i_s2: return child_s2;
			default: return null;
		}
	}
	/**
	 * Neither child has a decoration site, so every index yields null.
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
	 * Rebuilds the node from the undecorated forms of both children taken from context, not from
	 * this node's fields.
	 */
	public Node evalUndecorate(final DecoratedNode context) { return new PconsSyntax((NOriginInfo) null, context.childUndecoratedLazy(i_s1), context.childUndecoratedLazy(i_s2)); }
	public boolean hasForward() { return false; }
	/**
	 * Unreachable while hasForward returns false; reaching it raises SilverInternalError.
	 */
	public Node evalForward(final DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:concrete_syntax:ast:consSyntax erroneously claimed to forward"); }
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int i) { return localIsForward[i]; }
	public boolean isLocalDecorable(final int i) { return localDecorable[i]; }
	public Lazy getLocal(final int i) { return localAttributes[i]; }
	public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	public String getName() { return "silver:compiler:definition:concrete_syntax:ast:consSyntax"; }
	public final TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:Syntax"); }
	static void initProductionAttributeDefinitions() {
	}
	public static final RTTIManager.Prodleton<PconsSyntax> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PconsSyntax> {
		/**
		 * Checks run before any child is built: the requested type must unify with Syntax, exactly
		 * 2 child ASTs are needed, and annotationNames must be empty; for example, 3 child ASTs
		 * raise SilverError ending in "expected 2 child(ren), but got 3.".
		 */
		public PconsSyntax reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:Syntax");
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:ast:consSyntax AST.");
			if (childASTs.length != 2) throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:consSyntax expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:consSyntax expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_s1 = null;
			try {
				// Children are reified in index order, s1 as SyntaxDcl, and a failure is rethrown
				// with the child's name, the child count and its index so the trace points at the
				// bad subtree.
				c_s1 = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl"), childASTs[i_s1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:consSyntax", "s1", 2, i_s1, e);
			}
			Object c_s2 = null;
			try {
				c_s2 = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:Syntax"), childASTs[i_s2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:consSyntax", "s2", 2, i_s2, e);
			}
			return new PconsSyntax((NOriginInfo) null, c_s1, c_s2);
		}
		/**
		 * Annotations are ignored and the node is built non-unique with no origin.
		 */
		public PconsSyntax constructDirect(final Object[] children, final Object[] annos) {
			return new PconsSyntax(children[0], children[1]);
		}
		public String getName() { return "silver:compiler:definition:concrete_syntax:ast:consSyntax"; }
		public RTTIManager.Nonterminalton<NSyntax> getNonterminalton() { return NSyntax.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:concrete_syntax:ast:Syntax ::= silver:compiler:definition:concrete_syntax:ast:SyntaxDcl silver:compiler:definition:concrete_syntax:ast:Syntax)"; }
		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<PconsSyntax> getProdleton() { return prodleton; }
	public static final NodeFactory<NSyntax> factory = new Factory();
	public static final class Factory extends NodeFactory<NSyntax> {
		/**
		 * originCtx and annotations are ignored; children[0] becomes s1 and children[1] becomes
		 * s2.
		 */
		public final NSyntax invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PconsSyntax((NOriginInfo) null, false, children[0], children[1]);
		}
		/**
		 * Curried shape of the constructor: a two-argument function with no annotations, applied
		 * to SyntaxDcl and then Syntax, yielding Syntax.
		 */
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl")), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:Syntax")), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:Syntax")); }
		public final String toString() { return "silver:compiler:definition:concrete_syntax:ast:consSyntax"; }
	}
}
