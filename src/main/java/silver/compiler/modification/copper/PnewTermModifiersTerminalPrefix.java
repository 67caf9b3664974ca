/*
 * Represents a TerminalPrefix node built from a regular-expression child r and a
 * terminal-modifiers child tm, with no annotations. It supplies the generic hooks the runtime uses
 * to reach children and attribute tables, plus two ways to copy: duplicate duplicates both
 * children under fresh origin info, while updateOriginInfo swaps only the origin and reuses the
 * children. Nodes come from the constructors, from Factory or constructDirect with positional
 * children, or from Prodleton.reify, which validates an AST before reifying r and then tm. Both
 * children stay unevaluated until first requested, and the node never forwards.
 */
package silver.compiler.modification.copper;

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
 * Production newTermModifiersTerminalPrefix of TerminalPrefix.
 */
public final class PnewTermModifiersTerminalPrefix extends silver.compiler.modification.copper.NTerminalPrefix {
	/**
	 * Child positions, r at 0 and tm at 1, used as indexes into childInheritedAttributes and
	 * matching the hard-coded cases in the switch methods.
	 */
	public static final int i_r = 0;
	public static final int i_tm = 1;
	public static final String[] childNames = {"r", "tm"};
	public static final String[] childTypes = {"silver:compiler:definition:concrete_syntax:RegExpr", "silver:compiler:definition:concrete_syntax:TerminalModifiers"};

	/**
	 * Sizes every per-local array below, so keys passed to getLocal and related methods must be
	 * below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_newTermModifiersTerminalPrefix;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These tables are static, so they are shared by all nodes of this production rather than held
	 * per node.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		// Each child gets one slot per inherited attribute of its own nonterminal type, so the two
		// rows can differ in length.
		childInheritedAttributes[i_r] = new Lazy[silver.compiler.definition.concrete_syntax.NRegExpr.num_inh_attrs];
		childInheritedAttributes[i_tm] = new Lazy[silver.compiler.definition.concrete_syntax.NTerminalModifiers.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Children may be passed unevaluated; each is forced on first access through its getter.
	 */
	public PnewTermModifiersTerminalPrefix(final NOriginInfo origin, final boolean isUnique, final Object c_r, final Object c_tm) {
		super(origin, isUnique);
		this.child_r = c_r;
		this.child_tm = c_tm;
	}

	public PnewTermModifiersTerminalPrefix(final NOriginInfo origin, final Object c_r, final Object c_tm) {
		this(origin, false, c_r, c_tm);
	}

	public PnewTermModifiersTerminalPrefix(final boolean isUnique, final Object c_r, final Object c_tm) {
		this(null, isUnique, c_r, c_tm);
	}

	public PnewTermModifiersTerminalPrefix(final Object c_r, final Object c_tm) {
		this(null, false, c_r, c_tm);
	}

	private Object child_r;
	/**
	 * Forces child_r and caches the result in the same field, so after the first call the field
	 * holds an NRegExpr rather than the original unevaluated value.
	 */
	public final silver.compiler.definition.concrete_syntax.NRegExpr getChild_r() {
		final silver.compiler.definition.concrete_syntax.NRegExpr result = (silver.compiler.definition.concrete_syntax.NRegExpr) Util.demand(child_r);
		child_r = result;
		return result;
	}

	private Object child_tm;
	public final silver.compiler.definition.concrete_syntax.NTerminalModifiers getChild_tm() {
		final silver.compiler.definition.concrete_syntax.NTerminalModifiers result = (silver.compiler.definition.concrete_syntax.NTerminalModifiers) Util.demand(child_tm);
		child_tm = result;
		return result;
	}

	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "r";
			case 1: return "tm";
			default: return null;
		}
	}

	/**
	 * Both children are decorable; any other index reports false.
	 */
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return true;
			case 1: return true;
			default: return false;
		}
	}

	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_r();
			case 1: return getChild_tm();
			default: return null;
		}
	}

	/**
	 * Returns the stored values without forcing them, in contrast to getChild.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_r;
			case 1: return child_tm;
			default: return null;
		}
	}

	public Lazy getChildDecSite(final int index) {
		return null;
	}

	public final int getNumberOfChildren() {
		return 2;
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
	 * Keeps this node's origin, and takes both children from the decorated context in undecorated,
	 * lazy form.
	 */
	public common.Node evalUndecorate(final DecoratedNode context) {
		return new PnewTermModifiersTerminalPrefix(origin, false, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
	}

	public boolean hasForward() {
		return false;
	}

	public common.Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:copper:newTermModifiersTerminalPrefix erroneously claimed to forward");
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
		return "silver:compiler:modification:copper:newTermModifiersTerminalPrefix";
	}

	/**
	 * With a redex, the new origin records both this node and the redex; without one, it records
	 * only this node. Both children are forced and each is replaced by the result of its own
	 * duplicate call with a null redex, so each child must implement common.Tracked or the cast
	 * fails.
	 */
	public silver.compiler.modification.copper.NTerminalPrefix duplicate(final common.Node redex, final ConsCell notes) {
		final NOriginInfo oi = redex != null
			? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)
			: new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PnewTermModifiersTerminalPrefix(oi, isUnique, ((common.Tracked) getChild_r()).duplicate(null, notes), ((common.Tracked) getChild_tm()).duplicate(null, notes));
	}

	/**
	 * Only the origin changes: the raw child fields are reused as they are, forced or not, and
	 * isUnique is kept.
	 */
	public silver.compiler.modification.copper.NTerminalPrefix updateOriginInfo(final NOriginInfo oi) {
		return new PnewTermModifiersTerminalPrefix(oi, isUnique, child_r, child_tm);
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:modification:copper:TerminalPrefix");
	}

	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PnewTermModifiersTerminalPrefix> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PnewTermModifiersTerminalPrefix> {
		@Override
		public PnewTermModifiersTerminalPrefix reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:copper:TerminalPrefix");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:newTermModifiersTerminalPrefix AST.");
			}
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:modification:copper:newTermModifiersTerminalPrefix expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:modification:copper:newTermModifiersTerminalPrefix expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_r = null;
			// r is reified before tm, so if r fails, tm is never attempted; each error names the
			// child and its index out of 2.
			try {
				c_r = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:concrete_syntax:RegExpr"), childASTs[0]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:newTermModifiersTerminalPrefix", "r", 2, 0, ex);
			}
			Object c_tm = null;
			try {
				c_tm = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:concrete_syntax:TerminalModifiers"), childASTs[1]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:newTermModifiersTerminalPrefix", "tm", 2, 1, ex);
			}
			return new PnewTermModifiersTerminalPrefix(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_r, c_tm);
		}

		@Override
		public PnewTermModifiersTerminalPrefix constructDirect(final Object[] children, final Object[] annos) {
			return new PnewTermModifiersTerminalPrefix(false, children[0], children[1]);
		}

		@Override
		public String getName() {
			return "silver:compiler:modification:copper:newTermModifiersTerminalPrefix";
		}

		@Override
		public RTTIManager.Nonterminalton<silver.compiler.modification.copper.NTerminalPrefix> getNonterminalton() {
			return silver.compiler.modification.copper.NTerminalPrefix.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:modification:copper:TerminalPrefix ::= silver:compiler:definition:concrete_syntax:RegExpr silver:compiler:definition:concrete_syntax:TerminalModifiers)";
		}

		@Override
		public int getChildCount() {
			return 2;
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

	public RTTIManager.Prodleton<PnewTermModifiersTerminalPrefix> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<silver.compiler.modification.copper.NTerminalPrefix> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.modification.copper.NTerminalPrefix> {
		@Override
		public final silver.compiler.modification.copper.NTerminalPrefix invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PnewTermModifiersTerminalPrefix(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:definition:concrete_syntax:RegExpr")), new BaseTypeRep("silver:compiler:definition:concrete_syntax:TerminalModifiers")), new BaseTypeRep("silver:compiler:modification:copper:TerminalPrefix"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:modification:copper:newTermModifiersTerminalPrefix";
		}
	}
}
