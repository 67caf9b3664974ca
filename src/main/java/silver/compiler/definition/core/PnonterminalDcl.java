/*
 * Represents an AGDcl node with six ordered children: qualifiers, a NonTerminal_kwd token, a name,
 * a bracketed type list, modifiers and a Semi_t token. Children are stored possibly unevaluated,
 * and the typed getters force them on first access and write the forced value back into the field.
 * The four non-token children are decorable and get inherited-attribute rows; the two token
 * children get neither. Nodes come from the constructors, from Factory with a construction origin,
 * or from Prodleton.reify, which validates an AST and reifies each child in index order. duplicate
 * and updateOriginInfo copy the raw children under new origin information.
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
 * Production silver:compiler:definition:core:nonterminalDcl: a declaration of a nonterminal.
 */
public final class PnonterminalDcl extends NAGDcl {
	/**
	 * These child indices fix the order used by childNames, childTypes, every switch below, the
	 * constructor parameters, constructDirect and the childASTs positions in reify. All of them
	 * must change together.
	 */
	public static final int i_quals = 0;
	public static final int i__G_1 = 1;
	public static final int i_id = 2;
	public static final int i_tl = 3;
	public static final int i_nm = 4;
	public static final int i__G_5 = 5;
	public static final String[] childNames = new String[] {"quals", "_G_1", "id", "tl", "nm", "_G_5"};
	/**
	 * Entries 1 and 5 are null; those positions hold the NonTerminal_kwd and Semi_t children,
	 * which are not decorable.
	 */
	public static final String[] childTypes = new String[] {"silver:compiler:definition:core:NTDeclQualifiers", null, "silver:compiler:definition:core:Name", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", "silver:compiler:definition:core:NonterminalModifiers", null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_nonterminalDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * There is one row per child. The static block fills rows only for the decorable children,
	 * leaving rows 1 and 5 null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Each row is sized by the inherited-attribute count of that child's nonterminal. For
		// example, row i_id gets NName.num_inh_attrs slots.
		childInheritedAttributes[i_quals] = new Lazy[silver.compiler.definition.core.NNTDeclQualifiers.num_inh_attrs];
		childInheritedAttributes[i_id] = new Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
		childInheritedAttributes[i_tl] = new Lazy[silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.num_inh_attrs];
		childInheritedAttributes[i_nm] = new Lazy[silver.compiler.definition.core.NNonterminalModifiers.num_inh_attrs];
	}

	/**
	 * Each field may hold an unevaluated value until its getter forces it. getChildLazy returns
	 * whatever is currently stored.
	 */
	private Object child_quals;
	private Object child__G_1;
	private Object child_id;
	private Object child_tl;
	private Object child_nm;
	private Object child__G_5;

	/**
	 * These are the origin-based constructors. The shorter overloads fill in a null origin or
	 * false uniqueness and all end here.
	 */
	public PnonterminalDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_quals, final Object c__G_1, final Object c_id, final Object c_tl, final Object c_nm, final Object c__G_5) {
		super(origin, isUniqueInvocation);
		this.child_quals = c_quals;
		this.child__G_1 = c__G_1;
		this.child_id = c_id;
		this.child_tl = c_tl;
		this.child_nm = c_nm;
		this.child__G_5 = c__G_5;
	}

	public PnonterminalDcl(final NOriginInfo origin, final Object c_quals, final Object c__G_1, final Object c_id, final Object c_tl, final Object c_nm, final Object c__G_5) {
		this(origin, false, c_quals, c__G_1, c_id, c_tl, c_nm, c__G_5);
	}

	public PnonterminalDcl(final boolean isUniqueInvocation, final Object c_quals, final Object c__G_1, final Object c_id, final Object c_tl, final Object c_nm, final Object c__G_5) {
		this(null, isUniqueInvocation, c_quals, c__G_1, c_id, c_tl, c_nm, c__G_5);
	}

	public PnonterminalDcl(final Object c_quals, final Object c__G_1, final Object c_id, final Object c_tl, final Object c_nm, final Object c__G_5) {
		this((NOriginInfo) null, c_quals, c__G_1, c_id, c_tl, c_nm, c__G_5);
	}

	/**
	 * Constructors that also take the location annotation of AGDcl.
	 */
	public PnonterminalDcl(final boolean isUniqueInvocation, final Object c_quals, final Object c__G_1, final Object c_id, final Object c_tl, final Object c_nm, final Object c__G_5, final Object a_silver_core_location) {
		// This constructor passes the location annotation to the AGDcl superclass in place of
		// origin information.
		super(isUniqueInvocation, a_silver_core_location);
		this.child_quals = c_quals;
		this.child__G_1 = c__G_1;
		this.child_id = c_id;
		this.child_tl = c_tl;
		this.child_nm = c_nm;
		this.child__G_5 = c__G_5;
	}

	public PnonterminalDcl(final Object c_quals, final Object c__G_1, final Object c_id, final Object c_tl, final Object c_nm, final Object c__G_5, final Object a_silver_core_location) {
		this(false, c_quals, c__G_1, c_id, c_tl, c_nm, c__G_5, a_silver_core_location);
	}

	public final silver.compiler.definition.core.NNTDeclQualifiers getChild_quals() {
		// The demanded result replaces the stored value, so later reads, including getChildLazy,
		// see it. A result of another type throws ClassCastException here.
		final silver.compiler.definition.core.NNTDeclQualifiers result = (silver.compiler.definition.core.NNTDeclQualifiers) Util.demand(child_quals);
		child_quals = result;
		return result;
	}

	public final silver.compiler.definition.core.TNonTerminal_kwd getChild__G_1() {
		final silver.compiler.definition.core.TNonTerminal_kwd result = (silver.compiler.definition.core.TNonTerminal_kwd) Util.demand(child__G_1);
		child__G_1 = result;
		return result;
	}

	public final silver.compiler.definition.core.NName getChild_id() {
		final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName) Util.demand(child_id);
		child_id = result;
		return result;
	}

	public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs getChild_tl() {
		final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs result = (silver.compiler.definition.type.syntax.NBracketedOptTypeExprs) Util.demand(child_tl);
		child_tl = result;
		return result;
	}

	public final silver.compiler.definition.core.NNonterminalModifiers getChild_nm() {
		final silver.compiler.definition.core.NNonterminalModifiers result = (silver.compiler.definition.core.NNonterminalModifiers) Util.demand(child_nm);
		child_nm = result;
		return result;
	}

	public final silver.compiler.definition.core.TSemi_t getChild__G_5() {
		final silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t) Util.demand(child__G_5);
		child__G_5 = result;
		return result;
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "quals";
		case 1: return "_G_1";
		case 2: return "id";
		case 3: return "tl";
		case 4: return "nm";
		case 5: return "_G_5";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		// Indices 1 and 5 fall to the default false, matching their null childTypes entries and
		// their null childInheritedAttributes rows.
		case 0: return true;
		case 2: return true;
		case 3: return true;
		case 4: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// This forces the child through its typed getter. getChildLazy, by contrast, returns the
		// stored value untouched.
		case 0: return getChild_quals();
		case 1: return getChild__G_1();
		case 2: return getChild_id();
		case 3: return getChild_tl();
		case 4: return getChild_nm();
		case 5: return getChild__G_5();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_quals;
		case 1: return child__G_1;
		case 2: return child_id;
		case 3: return child_tl;
		case 4: return child_nm;
		case 5: return child__G_5;
		default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 6;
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
		// Decorable children are taken undecorated from the context, lazily; the two token
		// children are reused as stored. The origin is kept, and uniqueness becomes false because
		// the shorter constructor passes false.
		return new PnonterminalDcl(this.origin, context.childUndecoratedLazy(i_quals), this.child__G_1, context.childUndecoratedLazy(i_id), context.childUndecoratedLazy(i_tl), context.childUndecoratedLazy(i_nm), this.child__G_5);
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:nonterminalDcl erroneously claimed to forward");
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
		return "silver:compiler:definition:core:nonterminalDcl";
	}

	@Override
	public NAGDcl duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		// With a redex, the new origin records both this node and the redex; without one, it
		// records only this node. Both are tagged with OriginsUtil.SET_AT_NEW_OIT.
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// The raw child fields are copied, so children not yet forced stay unforced in the copy.
		// isUnique is carried over.
		return new PnonterminalDcl(oi, this.isUnique, this.child_quals, this.child__G_1, this.child_id, this.child_tl, this.child_nm, this.child__G_5);
	}

	@Override
	public NAGDcl updateOriginInfo(final NOriginInfo oi) {
		// The copy keeps the same children and uniqueness; only the origin information differs.
		return new PnonterminalDcl(oi, this.isUnique, this.child_quals, this.child__G_1, this.child_id, this.child_tl, this.child_nm, this.child__G_5);
	}

	@Override
	public final TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PnonterminalDcl> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PnonterminalDcl> {
		@Override
		public PnonterminalDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
			// Validation order is result type, then child count, then annotations. Each failure
			// throws SilverError before any child is reified.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:nonterminalDcl AST.");
			}
			// Exactly six child ASTs are required. Five, for example, give "expected 6 child(ren),
			// but got 5."
			if (childASTs.length != 6) {
				throw new SilverError("Production silver:compiler:definition:core:nonterminalDcl expected 6 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:nonterminalDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// Children are reified one at a time, in index order, against the type each position
			// expects. The first failure stops the process, and later children are never reified.
			// The failure is wrapped with the production name, child name, child count and index,
			// so a bad childASTs[3] reports "tl", 6 and 3.
			final Object c_quals;
			try {
				c_quals = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:NTDeclQualifiers"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:nonterminalDcl", "quals", 6, 0, e);
			}
			final Object c__G_1;
			try {
				// The token positions are reified against their terminal types, even though
				// childTypes holds null for them.
				c__G_1 = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:NonTerminal_kwd"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:nonterminalDcl", "_G_1", 6, 1, e);
			}
			final Object c_id;
			try {
				c_id = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:nonterminalDcl", "id", 6, 2, e);
			}
			final Object c_tl;
			try {
				c_tl = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[3]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:nonterminalDcl", "tl", 6, 3, e);
			}
			final Object c_nm;
			try {
				c_nm = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:NonterminalModifiers"), childASTs[4]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:nonterminalDcl", "nm", 6, 4, e);
			}
			final Object c__G_5;
			try {
				c__G_5 = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[5]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:nonterminalDcl", "_G_5", 6, 5, e);
			}
			// The new node's origin points at the source AST and the rules, tagged with
			// OriginsUtil.SET_FROM_REIFICATION_OIT.
			return new PnonterminalDcl(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_quals, c__G_1, c_id, c_tl, c_nm, c__G_5);
		}

		@Override
		public PnonterminalDcl constructDirect(final Object[] children, final Object[] annos) {
			// Reads children[0] through children[5] in child-index order. annos is ignored, and an
			// array shorter than six throws ArrayIndexOutOfBoundsException.
			return new PnonterminalDcl((NOriginInfo) null, false, children[0], children[1], children[2], children[3], children[4], children[5]);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:core:nonterminalDcl";
		}

		@Override
		public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return NAGDcl.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// After "::=", the parameter types appear in child order; the AGDcl result comes
			// first.
			return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:NTDeclQualifiers silver:compiler:definition:core:NonTerminal_kwd silver:compiler:definition:core:Name silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:definition:core:NonterminalModifiers silver:compiler:definition:core:Semi_t)";
		}

		@Override
		public int getChildCount() {
			return 6;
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
	public RTTIManager.Prodleton<PnonterminalDcl> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NAGDcl> factory = new Factory();

	public static final class Factory extends NodeFactory<NAGDcl> {
		@Override
		public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Uses the same positional mapping as constructDirect, but the origin comes from the
			// caller's context.
			return new PnonterminalDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]);
		}

		@Override
		public final TypeRep getType() {
			// Innermost, the six-parameter function type is applied to the parameter types in
			// child order, from NTDeclQualifiers to Semi_t. The outermost application adds the
			// AGDcl result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(6, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:NTDeclQualifiers")), new common.BaseTypeRep("silver:compiler:definition:core:NonTerminal_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new common.BaseTypeRep("silver:compiler:definition:core:NonterminalModifiers")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:nonterminalDcl";
		}
	}
}
