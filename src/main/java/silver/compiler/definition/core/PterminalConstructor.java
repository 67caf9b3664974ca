/*
 * Represents a terminal-construction expression as a tree node with eight children in source
 * order: a keyword token, a left parenthesis, a type t, a comma, the expression es, a comma, the
 * expression el and a right parenthesis. Only t, es and el are decorated by this node; the five
 * token children are plain values with no inherited-attribute slots. Children are stored as
 * possibly lazy objects and resolved through getters that cache the demanded result. Attribute
 * equations sit in static arrays shared by every instance, while the nested Prodleton reifies a
 * node from an AST with checks and Factory builds one from a child array.
 */
package silver.compiler.definition.core;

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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production silver:compiler:definition:core:terminalConstructor: the construction of a terminal, terminal(t, lexeme, location).
 */
public final class PterminalConstructor extends NExpr {
	/**
	 * Child positions 0 to 7 in source order; 2, 4 and 6 are the decorable children and the only
	 * keys used with context.childUndecoratedLazy and with allocated childInheritedAttributes
	 * entries.
	 */
	public static final int i__G_0 = 0;
	public static final int i__G_1 = 1;
	public static final int i_t = 2;
	public static final int i__G_3 = 3;
	public static final int i_es = 4;
	public static final int i__G_5 = 5;
	public static final int i_el = 6;
	public static final int i__G_7 = 7;
	/**
	 * Returned by Prodleton.getChildNames, so it must agree with getNameOfChild and the index
	 * constants above.
	 */
	public static final String[] childNames = new String[] {"_G_0", "_G_1", "t", "_G_3", "es", "_G_5", "el", "_G_7"};
	/**
	 * Type names are given only for the decorable children; the token children at 0, 1, 3, 5 and 7
	 * are null.
	 */
	public static final String[] childTypes = new String[] {null, null, "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:Expr", null};
	/**
	 * The local-attribute count from Init sizes every per-local array below, so they all share the
	 * key range 0 to num_local_attrs - 1.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_terminalConstructor;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by all instances and indexed by attribute number; getSynthesized does no bounds check
	 * of its own, so an out-of-range index throws ArrayIndexOutOfBoundsException.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Eight outer slots, one per child, but only those for t, es and el are allocated below;
	 * getChildInheritedAttributes returns null for the five token positions.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[8][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Each decorable child gets an array sized by its own nonterminal's inherited-attribute
		// count: TypeExpr for t and Expr for es and el.
		childInheritedAttributes[i_t] = new Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
		childInheritedAttributes[i_es] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
		childInheritedAttributes[i_el] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	/**
	 * Each field starts as the value passed to the constructor, possibly lazy, and its getter
	 * overwrites it with the demanded result.
	 */
	private Object child__G_0;
	private Object child__G_1;
	private Object child_t;
	private Object child__G_3;
	private Object child_es;
	private Object child__G_5;
	private Object child_el;
	private Object child__G_7;

	/**
	 * Primary constructor; the other origin-based overloads delegate here, filling in false for
	 * isUniqueInvocation or null for origin.
	 */
	public PterminalConstructor(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0, final Object c__G_1, final Object c_t, final Object c__G_3, final Object c_es, final Object c__G_5, final Object c_el, final Object c__G_7) {
		super(origin, isUniqueInvocation);
		this.child__G_0 = c__G_0;
		this.child__G_1 = c__G_1;
		this.child_t = c_t;
		this.child__G_3 = c__G_3;
		this.child_es = c_es;
		this.child__G_5 = c__G_5;
		this.child_el = c_el;
		this.child__G_7 = c__G_7;
	}

	public PterminalConstructor(final NOriginInfo origin, final Object c__G_0, final Object c__G_1, final Object c_t, final Object c__G_3, final Object c_es, final Object c__G_5, final Object c_el, final Object c__G_7) {
		this(origin, false, c__G_0, c__G_1, c_t, c__G_3, c_es, c__G_5, c_el, c__G_7);
	}

	public PterminalConstructor(final boolean isUniqueInvocation, final Object c__G_0, final Object c__G_1, final Object c_t, final Object c__G_3, final Object c_es, final Object c__G_5, final Object c_el, final Object c__G_7) {
		this(null, isUniqueInvocation, c__G_0, c__G_1, c_t, c__G_3, c_es, c__G_5, c_el, c__G_7);
	}

	public PterminalConstructor(final Object c__G_0, final Object c__G_1, final Object c_t, final Object c__G_3, final Object c_es, final Object c__G_5, final Object c_el, final Object c__G_7) {
		this((NOriginInfo) null, c__G_0, c__G_1, c_t, c__G_3, c_es, c__G_5, c_el, c__G_7);
	}

	/**
	 * Constructors that also take the location annotation of Expr.
	 */
	public PterminalConstructor(final boolean isUniqueInvocation, final Object c__G_0, final Object c__G_1, final Object c_t, final Object c__G_3, final Object c_es, final Object c__G_5, final Object c_el, final Object c__G_7, final Object a_silver_core_location) {
		// Passes isUniqueInvocation and the location annotation to the superclass in place of an
		// origin; the eight children are stored the same way as in the primary constructor.
		super(isUniqueInvocation, a_silver_core_location);
		this.child__G_0 = c__G_0;
		this.child__G_1 = c__G_1;
		this.child_t = c_t;
		this.child__G_3 = c__G_3;
		this.child_es = c_es;
		this.child__G_5 = c__G_5;
		this.child_el = c_el;
		this.child__G_7 = c__G_7;
	}

	public PterminalConstructor(final Object c__G_0, final Object c__G_1, final Object c_t, final Object c__G_3, final Object c_es, final Object c__G_5, final Object c_el, final Object c__G_7, final Object a_silver_core_location) {
		this(false, c__G_0, c__G_1, c_t, c__G_3, c_es, c__G_5, c_el, c__G_7, a_silver_core_location);
	}

	public final silver.compiler.definition.core.TTerminal_kwd getChild__G_0() {
		// Token children are demanded and cast to their terminal classes; storing the result back
		// means later calls hand Util.demand the resolved token, and a wrong runtime type throws
		// ClassCastException.
		final silver.compiler.definition.core.TTerminal_kwd result = (silver.compiler.definition.core.TTerminal_kwd) Util.demand(child__G_0);
		child__G_0 = result;
		return result;
	}

	public final silver.compiler.definition.core.TLParen_t getChild__G_1() {
		final silver.compiler.definition.core.TLParen_t result = (silver.compiler.definition.core.TLParen_t) Util.demand(child__G_1);
		child__G_1 = result;
		return result;
	}

	public final silver.compiler.definition.type.syntax.NTypeExpr getChild_t() {
		// The type child is the one child of a different nonterminal, NTypeExpr, and its inherited
		// attributes come from the TypeExpr-sized slot.
		final silver.compiler.definition.type.syntax.NTypeExpr result = (silver.compiler.definition.type.syntax.NTypeExpr) Util.demand(child_t);
		child_t = result;
		return result;
	}

	public final silver.compiler.definition.core.TComma_t getChild__G_3() {
		final silver.compiler.definition.core.TComma_t result = (silver.compiler.definition.core.TComma_t) Util.demand(child__G_3);
		child__G_3 = result;
		return result;
	}

	public final silver.compiler.definition.core.NExpr getChild_es() {
		// es and el are both NExpr and each has its own Expr-sized inherited-attribute slot, so
		// equations for one do not apply to the other.
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) Util.demand(child_es);
		child_es = result;
		return result;
	}

	public final silver.compiler.definition.core.TComma_t getChild__G_5() {
		final silver.compiler.definition.core.TComma_t result = (silver.compiler.definition.core.TComma_t) Util.demand(child__G_5);
		child__G_5 = result;
		return result;
	}

	public final silver.compiler.definition.core.NExpr getChild_el() {
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) Util.demand(child_el);
		child_el = result;
		return result;
	}

	public final silver.compiler.definition.core.TRParen_t getChild__G_7() {
		final silver.compiler.definition.core.TRParen_t result = (silver.compiler.definition.core.TRParen_t) Util.demand(child__G_7);
		child__G_7 = result;
		return result;
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "_G_0";
		case 1: return "_G_1";
		case 2: return "t";
		case 3: return "_G_3";
		case 4: return "es";
		case 5: return "_G_5";
		case 6: return "el";
		case 7: return "_G_7";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 2: return true;
		case 4: return true;
		case 6: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		// Goes through the getters, so requesting a child also caches its demanded value; indexes
		// outside 0 to 7 yield null.
		switch (index) {
		case 0: return getChild__G_0();
		case 1: return getChild__G_1();
		case 2: return getChild_t();
		case 3: return getChild__G_3();
		case 4: return getChild_es();
		case 5: return getChild__G_5();
		case 6: return getChild_el();
		case 7: return getChild__G_7();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns whatever is stored without demanding it, so an untouched child may still be
		// lazy.
		switch (index) {
		case 0: return child__G_0;
		case 1: return child__G_1;
		case 2: return child_t;
		case 3: return child__G_3;
		case 4: return child_es;
		case 5: return child__G_5;
		case 6: return child_el;
		case 7: return child__G_7;
		default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site here; the result is null for every index.
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 8;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds the undecorated form: the five tokens are reused as stored, and t, es and el
		// are replaced by the undecorated lazy children the decorated context holds at i_t, i_es
		// and i_el. The constructor used here sets isUniqueInvocation to false.
		return new PterminalConstructor(this.origin, this.child__G_0, this.child__G_1, context.childUndecoratedLazy(i_t), this.child__G_3, context.childUndecoratedLazy(i_es), this.child__G_5, context.childUndecoratedLazy(i_el), this.child__G_7);
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// Because hasForward returns false, callers that check it first never get here; reaching
		// it throws SilverInternalError.
		throw new SilverInternalError("Production silver:compiler:definition:core:terminalConstructor erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:terminalConstructor";
	}

	@Override
	public NExpr duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		// The new origin names this node as its source, plus the redex when one is given; the copy
		// keeps isUnique and receives the same eight child references.
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PterminalConstructor(oi, this.isUnique, this.child__G_0, this.child__G_1, this.child_t, this.child__G_3, this.child_es, this.child__G_5, this.child_el, this.child__G_7);
	}

	@Override
	public NExpr updateOriginInfo(final NOriginInfo oi) {
		// Same children and uniqueness flag as duplicate, with the caller's origin info used as
		// given.
		return new PterminalConstructor(oi, this.isUnique, this.child__G_0, this.child__G_1, this.child_t, this.child__G_3, this.child_es, this.child__G_5, this.child_el, this.child__G_7);
	}

	@Override
	public final TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PterminalConstructor> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PterminalConstructor> {
		@Override
		public PterminalConstructor reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Rejects the AST unless the requested type unifies with Expr, there are exactly 8
			// child ASTs and no annotations; for example 7 child ASTs fail with "expected 8
			// child(ren), but got 7.". The length assert runs only when assertions are enabled.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:terminalConstructor AST.");
			}
			if (childASTs.length != 8) {
				throw new SilverError("Production silver:compiler:definition:core:terminalConstructor expected 8 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			// The expected list is empty, so any annotation name fails this comparison.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:terminalConstructor expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c__G_0;
			// Children are reified in order 0 to 7 and the first failure stops the rest; it is
			// wrapped with the production name, child name, count 8 and index, so a bad es AST
			// reports "es" at index 4.
			try {
				// Token children are requested by their terminal type name and, unlike t, es and
				// el, are never decorated by this node.
				c__G_0 = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Terminal_kwd"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:terminalConstructor", "_G_0", 8, 0, e);
			}
			final Object c__G_1;
			try {
				c__G_1 = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:terminalConstructor", "_G_1", 8, 1, e);
			}
			final Object c_t;
			try {
				c_t = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:terminalConstructor", "t", 8, 2, e);
			}
			final Object c__G_3;
			try {
				c__G_3 = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[3]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:terminalConstructor", "_G_3", 8, 3, e);
			}
			final Object c_es;
			try {
				c_es = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[4]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:terminalConstructor", "es", 8, 4, e);
			}
			final Object c__G_5;
			try {
				c__G_5 = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[5]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:terminalConstructor", "_G_5", 8, 5, e);
			}
			final Object c_el;
			try {
				c_el = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[6]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:terminalConstructor", "el", 8, 6, e);
			}
			final Object c__G_7;
			try {
				c__G_7 = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[7]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:terminalConstructor", "_G_7", 8, 7, e);
			}
			// The origin marks the node as built from origAST by reification, carrying the rules
			// through.
			return new PterminalConstructor(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_0, c__G_1, c_t, c__G_3, c_es, c__G_5, c_el, c__G_7);
		}

		@Override
		public PterminalConstructor constructDirect(final Object[] children, final Object[] annos) {
			// Annotations are ignored and no origin is attached; children are read from positions
			// 0 to 7 without a length check, so a shorter array throws
			// ArrayIndexOutOfBoundsException.
			return new PterminalConstructor((NOriginInfo) null, false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:core:terminalConstructor";
		}

		@Override
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:Terminal_kwd silver:compiler:definition:core:LParen_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:Comma_t silver:compiler:definition:core:Expr silver:compiler:definition:core:Comma_t silver:compiler:definition:core:Expr silver:compiler:definition:core:RParen_t)";
		}

		@Override
		public int getChildCount() {
			return 8;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		@Override
		public String[] getOccursInh() {
			return occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return childNames;
		}

		@Override
		public String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PterminalConstructor> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NExpr> {
		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's OriginContext; annotations are ignored and
			// children map by position in the same source order as the constructor.
			return new PterminalConstructor(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
		}

		@Override
		public final TypeRep getType() {
			// Curried function type: an eight-argument FunctionTypeRep with no named parameters,
			// applied in turn to Terminal_kwd, LParen_t, TypeExpr, Comma_t, Expr, Comma_t, Expr
			// and RParen_t, then to the result type Expr.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(8, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:Terminal_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:LParen_t")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new common.BaseTypeRep("silver:compiler:definition:core:Comma_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Comma_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:RParen_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:terminalConstructor";
		}
	}
}
