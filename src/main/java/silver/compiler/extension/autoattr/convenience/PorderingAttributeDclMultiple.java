/*
 * Tree node for an AGDcl with eleven children in a fixed order: TOrdering_kwd, TAttribute_kwd, an
 * NName keySyn, TComma_t, an NName syn, TWith_kwd, NQName, TOccurs_kwd, TOn_kwd, NQNames and
 * TSemi_t. Children are stored untyped and resolved through Util.demand by their typed getters,
 * which cache the result in the field. Shared static tables indexed by the i_ constants hold
 * attribute slots for all instances. The nested Prodleton reifies a node from AST children after
 * checks on type, arity and annotations, and the Factory builds one from a runtime array with a
 * fresh construction origin.
 */
package silver.compiler.extension.autoattr.convenience;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production orderingAttributeDclMultiple of AGDcl.
 */
public final class PorderingAttributeDclMultiple extends silver.compiler.definition.core.NAGDcl {
	/**
	 * These are zero-based child positions in constructor order. The switches, childNames,
	 * childTypes, reify, evalUndecorate and the Factory type all use this numbering, so inserting
	 * or moving a child means renumbering every one of them together.
	 */
	public static final int i__G_10 = 0;
	public static final int i__G_9 = 1;
	public static final int i_keySyn = 2;
	public static final int i__G_7 = 3;
	public static final int i_syn = 4;
	public static final int i__G_5 = 5;
	public static final int i_inh = 6;
	public static final int i__G_3 = 7;
	public static final int i__G_2 = 8;
	public static final int i_qs = 9;
	public static final int i__G_0 = 10;
	/**
	 * childNames and childTypes are parallel to the indices. childTypes is null at the seven
	 * terminal positions and gives a nonterminal name at positions 2, 4, 6 and 9, two of which are
	 * both core Name.
	 */
	public static final String[] childNames = {"_G_10", "_G_9", "keySyn", "_G_7", "syn", "_G_5", "inh", "_G_3", "_G_2", "qs", "_G_0"};
	public static final String[] childTypes = {null, null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:core:QName", null, null, "silver:compiler:extension:convenience:QNames", null};

	/**
	 * All local-attribute tables below take their size from this count, so with a count of zero
	 * they are empty.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_convenience_orderingAttributeDclMultiple;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These tables are static, so every instance of this production reads and writes the same
	 * arrays.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * There is one row per child, eleven in all. Only the four nonterminal children get a row,
	 * each sized by its own nonterminal's inherited-attribute count, while terminal rows remain
	 * null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[11][];
	static {
		// keySyn and syn are both NName, so their rows have the same size and only the index
		// distinguishes them.
		childInheritedAttributes[i_keySyn] = new Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
		childInheritedAttributes[i_syn] = new Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
		childInheritedAttributes[i_inh] = new Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
		childInheritedAttributes[i_qs] = new Lazy[silver.compiler.extension.convenience.NQNames.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * This is the main constructor; the three overloads below forward here with a null origin
	 * and/or isUnique false. Children can be passed in any form Util.demand accepts, since nothing
	 * is resolved until a typed getter runs.
	 */
	public PorderingAttributeDclMultiple(final NOriginInfo origin, final boolean isUnique, final Object c__G_10, final Object c__G_9, final Object c_keySyn, final Object c__G_7, final Object c_syn, final Object c__G_5, final Object c_inh, final Object c__G_3, final Object c__G_2, final Object c_qs, final Object c__G_0) {
		super(origin, isUnique);
		this.child__G_10 = c__G_10;
		this.child__G_9 = c__G_9;
		this.child_keySyn = c_keySyn;
		this.child__G_7 = c__G_7;
		this.child_syn = c_syn;
		this.child__G_5 = c__G_5;
		this.child_inh = c_inh;
		this.child__G_3 = c__G_3;
		this.child__G_2 = c__G_2;
		this.child_qs = c_qs;
		this.child__G_0 = c__G_0;
	}

	public PorderingAttributeDclMultiple(final NOriginInfo origin, final Object c__G_10, final Object c__G_9, final Object c_keySyn, final Object c__G_7, final Object c_syn, final Object c__G_5, final Object c_inh, final Object c__G_3, final Object c__G_2, final Object c_qs, final Object c__G_0) {
		this(origin, false, c__G_10, c__G_9, c_keySyn, c__G_7, c_syn, c__G_5, c_inh, c__G_3, c__G_2, c_qs, c__G_0);
	}

	public PorderingAttributeDclMultiple(final boolean isUnique, final Object c__G_10, final Object c__G_9, final Object c_keySyn, final Object c__G_7, final Object c_syn, final Object c__G_5, final Object c_inh, final Object c__G_3, final Object c__G_2, final Object c_qs, final Object c__G_0) {
		this(null, isUnique, c__G_10, c__G_9, c_keySyn, c__G_7, c_syn, c__G_5, c_inh, c__G_3, c__G_2, c_qs, c__G_0);
	}

	public PorderingAttributeDclMultiple(final Object c__G_10, final Object c__G_9, final Object c_keySyn, final Object c__G_7, final Object c_syn, final Object c__G_5, final Object c_inh, final Object c__G_3, final Object c__G_2, final Object c_qs, final Object c__G_0) {
		this(null, false, c__G_10, c__G_9, c_keySyn, c__G_7, c_syn, c__G_5, c_inh, c__G_3, c__G_2, c_qs, c__G_0);
	}

	/**
	 * Each child field holds the value it was given until its typed getter runs. The getter passes
	 * it through Util.demand, casts the result and stores it back, so every later call sees the
	 * resolved object. A child of the wrong class fails with a ClassCastException at that point,
	 * not at construction.
	 */
	private Object child__G_10;
	public final silver.compiler.extension.autoattr.TOrdering_kwd getChild__G_10() {
		final silver.compiler.extension.autoattr.TOrdering_kwd result = (silver.compiler.extension.autoattr.TOrdering_kwd) Util.demand(child__G_10);
		child__G_10 = result;
		return result;
	}

	private Object child__G_9;
	public final silver.compiler.definition.core.TAttribute_kwd getChild__G_9() {
		final silver.compiler.definition.core.TAttribute_kwd result = (silver.compiler.definition.core.TAttribute_kwd) Util.demand(child__G_9);
		child__G_9 = result;
		return result;
	}

	/**
	 * keySyn and syn share the type NName. A tree that swapped them would still pass every cast
	 * and every reify type check; only position 2 versus 4 decides which child is which.
	 */
	private Object child_keySyn;
	public final silver.compiler.definition.core.NName getChild_keySyn() {
		final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName) Util.demand(child_keySyn);
		child_keySyn = result;
		return result;
	}

	private Object child__G_7;
	public final silver.compiler.definition.core.TComma_t getChild__G_7() {
		final silver.compiler.definition.core.TComma_t result = (silver.compiler.definition.core.TComma_t) Util.demand(child__G_7);
		child__G_7 = result;
		return result;
	}

	private Object child_syn;
	public final silver.compiler.definition.core.NName getChild_syn() {
		final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName) Util.demand(child_syn);
		child_syn = result;
		return result;
	}

	private Object child__G_5;
	public final silver.compiler.definition.core.TWith_kwd getChild__G_5() {
		final silver.compiler.definition.core.TWith_kwd result = (silver.compiler.definition.core.TWith_kwd) Util.demand(child__G_5);
		child__G_5 = result;
		return result;
	}

	private Object child_inh;
	public final silver.compiler.definition.core.NQName getChild_inh() {
		final silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName) Util.demand(child_inh);
		child_inh = result;
		return result;
	}

	private Object child__G_3;
	public final silver.compiler.definition.core.TOccurs_kwd getChild__G_3() {
		final silver.compiler.definition.core.TOccurs_kwd result = (silver.compiler.definition.core.TOccurs_kwd) Util.demand(child__G_3);
		child__G_3 = result;
		return result;
	}

	private Object child__G_2;
	public final silver.compiler.definition.core.TOn_kwd getChild__G_2() {
		final silver.compiler.definition.core.TOn_kwd result = (silver.compiler.definition.core.TOn_kwd) Util.demand(child__G_2);
		child__G_2 = result;
		return result;
	}

	private Object child_qs;
	public final silver.compiler.extension.convenience.NQNames getChild_qs() {
		final silver.compiler.extension.convenience.NQNames result = (silver.compiler.extension.convenience.NQNames) Util.demand(child_qs);
		child_qs = result;
		return result;
	}

	private Object child__G_0;
	public final silver.compiler.definition.core.TSemi_t getChild__G_0() {
		final silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t) Util.demand(child__G_0);
		child__G_0 = result;
		return result;
	}

	/**
	 * This switch must list the same names, in the same order, as childNames. Indices outside 0 to
	 * 10 return null.
	 */
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "_G_10";
			case 1: return "_G_9";
			case 2: return "keySyn";
			case 3: return "_G_7";
			case 4: return "syn";
			case 5: return "_G_5";
			case 6: return "inh";
			case 7: return "_G_3";
			case 8: return "_G_2";
			case 9: return "qs";
			case 10: return "_G_0";
			default: return null;
		}
	}

	/**
	 * Only keySyn, syn, inh and qs return true. These are the positions with rows in
	 * childInheritedAttributes and the ones that evalUndecorate and duplicate treat apart from the
	 * terminals.
	 */
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 2: return true;
			case 4: return true;
			case 6: return true;
			case 9: return true;
			default: return false;
		}
	}

	/**
	 * getChild forces and caches each child through its typed getter, whereas getChildLazy below
	 * returns the raw field. Both give null for an index outside 0 to 10.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild__G_10();
			case 1: return getChild__G_9();
			case 2: return getChild_keySyn();
			case 3: return getChild__G_7();
			case 4: return getChild_syn();
			case 5: return getChild__G_5();
			case 6: return getChild_inh();
			case 7: return getChild__G_3();
			case 8: return getChild__G_2();
			case 9: return getChild_qs();
			case 10: return getChild__G_0();
			default: return null;
		}
	}

	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child__G_10;
			case 1: return child__G_9;
			case 2: return child_keySyn;
			case 3: return child__G_7;
			case 4: return child_syn;
			case 5: return child__G_5;
			case 6: return child_inh;
			case 7: return child__G_3;
			case 8: return child__G_2;
			case 9: return child_qs;
			case 10: return child__G_0;
			default: return null;
		}
	}

	/**
	 * This production keeps no separate decoration site for any child, so the result is always
	 * null.
	 */
	public Lazy getChildDecSite(final int index) {
		return null;
	}

	public final int getNumberOfChildren() {
		return 11;
	}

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
	 * Builds an undecorated copy. The seven terminal children are reused as stored, the four
	 * decorable ones at positions 2, 4, 6 and 9 come from the decorated context, and isUnique is
	 * reset to false. These literal indices must stay in step with the i_ constants.
	 */
	public common.Node evalUndecorate(final DecoratedNode context) {
		return new PorderingAttributeDclMultiple(origin, false, child__G_10, child__G_9, context.childUndecoratedLazy(2), child__G_7, context.childUndecoratedLazy(4), child__G_5, context.childUndecoratedLazy(6), child__G_3, child__G_2, context.childUndecoratedLazy(9), child__G_0);
	}

	/**
	 * This paired with evalForward: since this reports false, evalForward is not expected to be
	 * reached, and it throws SilverInternalError if it is.
	 */
	public boolean hasForward() {
		return false;
	}

	public common.Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:autoattr:convenience:orderingAttributeDclMultiple erroneously claimed to forward");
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
		return "silver:compiler:extension:autoattr:convenience:orderingAttributeDclMultiple";
	}

	/**
	 * The origin records this node together with the redex when a redex is given, and only this
	 * node when it is null. keySyn, syn, inh and qs are forced and duplicated with no redex and
	 * the same notes, while the seven terminals are shared, not copied.
	 */
	public silver.compiler.definition.core.NAGDcl duplicate(final common.Node redex, final ConsCell notes) {
		final NOriginInfo oi = redex != null
			? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)
			: new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PorderingAttributeDclMultiple(oi, isUnique, child__G_10, child__G_9, ((common.Tracked) getChild_keySyn()).duplicate(null, notes), child__G_7, ((common.Tracked) getChild_syn()).duplicate(null, notes), child__G_5, ((common.Tracked) getChild_inh()).duplicate(null, notes), child__G_3, child__G_2, ((common.Tracked) getChild_qs()).duplicate(null, notes), child__G_0);
	}

	/**
	 * Nothing is forced here. Every child field, resolved or not, goes to the new node exactly as
	 * stored, isUnique is kept, and only the origin is replaced.
	 */
	public silver.compiler.definition.core.NAGDcl updateOriginInfo(final NOriginInfo oi) {
		return new PorderingAttributeDclMultiple(oi, isUnique, child__G_10, child__G_9, child_keySyn, child__G_7, child_syn, child__G_5, child_inh, child__G_3, child__G_2, child_qs, child__G_0);
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	static void initProductionAttributeDefinitions() {
	}

	/**
	 * This is the one descriptor instance for the production, returned again by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PorderingAttributeDclMultiple> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PorderingAttributeDclMultiple> {
		/**
		 * Checks the shape first, then reifies the eleven child ASTs in index order against their
		 * expected types. The result records origAST and rules as its origin, tagged
		 * SET_FROM_REIFICATION_OIT. The assert on annotation array lengths is checked only when
		 * assertions are enabled.
		 */
		@Override
		public PorderingAttributeDclMultiple reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:convenience:orderingAttributeDclMultiple AST.");
			}
			// Arity is checked before any child is built. For example, ten child ASTs give
			// "expected 11 child(ren), but got 10.".
			if (childASTs.length != 11) {
				throw new SilverError("Production silver:compiler:extension:autoattr:convenience:orderingAttributeDclMultiple expected 11 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			// Arrays.equals compares length as well as content. With an empty expected array, any
			// annotation name makes this throw.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:autoattr:convenience:orderingAttributeDclMultiple expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c__G_10 = null;
			// A failure at any child stops reification there. The wrapping exception carries the
			// production, the child name, the total of 11 and the index (for example 4 for syn),
			// and the remaining children are not attempted.
			try {
				c__G_10 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:Ordering_kwd"), childASTs[0]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:orderingAttributeDclMultiple", "_G_10", 11, 0, ex);
			}
			Object c__G_9 = null;
			try {
				c__G_9 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[1]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:orderingAttributeDclMultiple", "_G_9", 11, 1, ex);
			}
			// Positions 2 and 4 are reified against the same NName type, so their order in
			// childASTs cannot be confirmed by type here.
			Object c_keySyn = null;
			try {
				c_keySyn = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:orderingAttributeDclMultiple", "keySyn", 11, 2, ex);
			}
			Object c__G_7 = null;
			try {
				c__G_7 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[3]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:orderingAttributeDclMultiple", "_G_7", 11, 3, ex);
			}
			Object c_syn = null;
			try {
				c_syn = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[4]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:orderingAttributeDclMultiple", "syn", 11, 4, ex);
			}
			Object c__G_5 = null;
			try {
				c__G_5 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:With_kwd"), childASTs[5]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:orderingAttributeDclMultiple", "_G_5", 11, 5, ex);
			}
			Object c_inh = null;
			try {
				c_inh = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[6]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:orderingAttributeDclMultiple", "inh", 11, 6, ex);
			}
			Object c__G_3 = null;
			try {
				c__G_3 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd"), childASTs[7]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:orderingAttributeDclMultiple", "_G_3", 11, 7, ex);
			}
			Object c__G_2 = null;
			try {
				c__G_2 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[8]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:orderingAttributeDclMultiple", "_G_2", 11, 8, ex);
			}
			Object c_qs = null;
			try {
				c_qs = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:convenience:QNames"), childASTs[9]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:orderingAttributeDclMultiple", "qs", 11, 9, ex);
			}
			Object c__G_0 = null;
			try {
				c__G_0 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[10]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:orderingAttributeDclMultiple", "_G_0", 11, 10, ex);
			}
			// This uses the 12-argument constructor, so every reified node gets isUnique false.
			return new PorderingAttributeDclMultiple(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_10, c__G_9, c_keySyn, c__G_7, c_syn, c__G_5, c_inh, c__G_3, c__G_2, c_qs, c__G_0);
		}

		/**
		 * Builds a node from positional arrays with a null origin and isUnique false. annos is
		 * ignored, and children needs at least eleven entries in index order.
		 */
		@Override
		public PorderingAttributeDclMultiple constructDirect(final Object[] children, final Object[] annos) {
			return new PorderingAttributeDclMultiple(false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8], children[9], children[10]);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:autoattr:convenience:orderingAttributeDclMultiple";
		}

		@Override
		public RTTIManager.Nonterminalton<silver.compiler.definition.core.NAGDcl> getNonterminalton() {
			return silver.compiler.definition.core.NAGDcl.nonterminalton;
		}

		/**
		 * This signature lists the eleven child types in index order, followed by AGDcl as the
		 * result, and must agree with childTypes, reify and the Factory type.
		 */
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:autoattr:Ordering_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:Comma_t silver:compiler:definition:core:Name silver:compiler:definition:core:With_kwd silver:compiler:definition:core:QName silver:compiler:definition:core:Occurs_kwd silver:compiler:definition:core:On_kwd silver:compiler:extension:convenience:QNames silver:compiler:definition:core:Semi_t)";
		}

		@Override
		public int getChildCount() {
			return 11;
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

	public RTTIManager.Prodleton<PorderingAttributeDclMultiple> getProdleton() {
		return prodleton;
	}

	/**
	 * One shared factory instance; each invoke produces a fresh node.
	 */
	public static final NodeFactory<silver.compiler.definition.core.NAGDcl> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NAGDcl> {
		/**
		 * Uses the same child layout as constructDirect, but the origin comes from
		 * originCtx.makeNewConstructionOrigin(true). The annotations array is not read.
		 */
		@Override
		public final silver.compiler.definition.core.NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PorderingAttributeDclMultiple(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8], children[9], children[10]);
		}

		/**
		 * The type is built curried. FunctionTypeRep(11, with no named arguments) is applied to
		 * each of the eleven child types in index order and then to the AGDcl result, giving
		 * twelve AppTypeRep layers. It must match getTypeUnparse.
		 */
		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(11, new String[] {}), new BaseTypeRep("silver:compiler:extension:autoattr:Ordering_kwd")), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:With_kwd")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd")), new BaseTypeRep("silver:compiler:definition:core:On_kwd")), new BaseTypeRep("silver:compiler:extension:convenience:QNames")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:autoattr:convenience:orderingAttributeDclMultiple";
		}
	}
}
