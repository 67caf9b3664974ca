/*
 * Represents a top-level declaration made of seven children in source order: the propagate
 * keyword, an attribute name list, the on keyword, a nonterminal name list, the excluding keyword,
 * a production name list and a semicolon. The three lists, at indices 1, 3 and 5, are the only
 * decorable children, so only they have inherited-attribute arrays, are replaced by their
 * undecorated forms in evalUndecorate, and are recursively duplicated in duplicate, while the four
 * terminals are passed through as stored. Attribute tables are static and shared by all instances.
 * The node never forwards, and initProductionAttributeDefinitions adds nothing. The Prodleton
 * reifies the seven children in order, and the Factory builds the node with a new construction
 * origin.
 */
package silver.compiler.extension.autoattr;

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
 * Production propagateOnNTListExcludingDcl_c of AGDcl.
 */
public final class PpropagateOnNTListExcludingDcl_c extends silver.compiler.definition.core.NAGDcl {
	/**
	 * Indices run 0 to 6 in source order and match childNames, getChildLazy, reify and the
	 * Factory's children array.
	 */
	public static final int i__G_6 = 0;
	public static final int i_attrs = 1;
	public static final int i__G_4 = 2;
	public static final int i_nts = 3;
	public static final int i__G_2 = 4;
	public static final int i_ps = 5;
	public static final int i__G_0 = 6;
	public static final String[] childNames = {"_G_6", "attrs", "_G_4", "nts", "_G_2", "ps", "_G_0"};
	/**
	 * Only the three list children carry a type name; the terminal positions 0, 2, 4 and 6 are
	 * null.
	 */
	public static final String[] childTypes = {null, "silver:compiler:extension:autoattr:AttrNameList", null, "silver:compiler:definition:core:NameList", null, "silver:compiler:extension:autoattr:ProdNameList", null};

	/**
	 * The local count from Init sizes every per-local table below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_propagateOnNTListExcludingDcl_c;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by num_syn_attrs from the AGDcl base type.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child; rows left unset stay null for the terminals.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[7][];
	static {
		// Each decorable list gets an array sized by its own nonterminal's inherited-attribute
		// count, which is why the three arrays can differ in length.
		childInheritedAttributes[i_attrs] = new Lazy[silver.compiler.extension.autoattr.NAttrNameList.num_inh_attrs];
		childInheritedAttributes[i_nts] = new Lazy[silver.compiler.definition.core.NNameList.num_inh_attrs];
		childInheritedAttributes[i_ps] = new Lazy[silver.compiler.extension.autoattr.NProdNameList.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Sized for completeness although hasForward always returns false.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Seven entries, one per child, all -1.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Primary constructor; children are stored unforced, and the overloads default origin to null
	 * and isUnique to false.
	 */
	public PpropagateOnNTListExcludingDcl_c(final NOriginInfo origin, final boolean isUnique, final Object c__G_6, final Object c_attrs, final Object c__G_4, final Object c_nts, final Object c__G_2, final Object c_ps, final Object c__G_0) {
		super(origin, isUnique);
		this.child__G_6 = c__G_6;
		this.child_attrs = c_attrs;
		this.child__G_4 = c__G_4;
		this.child_nts = c_nts;
		this.child__G_2 = c__G_2;
		this.child_ps = c_ps;
		this.child__G_0 = c__G_0;
	}

	public PpropagateOnNTListExcludingDcl_c(final NOriginInfo origin, final Object c__G_6, final Object c_attrs, final Object c__G_4, final Object c_nts, final Object c__G_2, final Object c_ps, final Object c__G_0) {
		this(origin, false, c__G_6, c_attrs, c__G_4, c_nts, c__G_2, c_ps, c__G_0);
	}

	public PpropagateOnNTListExcludingDcl_c(final boolean isUnique, final Object c__G_6, final Object c_attrs, final Object c__G_4, final Object c_nts, final Object c__G_2, final Object c_ps, final Object c__G_0) {
		this(null, isUnique, c__G_6, c_attrs, c__G_4, c_nts, c__G_2, c_ps, c__G_0);
	}

	public PpropagateOnNTListExcludingDcl_c(final Object c__G_6, final Object c_attrs, final Object c__G_4, final Object c_nts, final Object c__G_2, final Object c_ps, final Object c__G_0) {
		this(null, false, c__G_6, c_attrs, c__G_4, c_nts, c__G_2, c_ps, c__G_0);
	}

	private Object child__G_6;
	public final silver.compiler.extension.autoattr.TPropagate_kwd getChild__G_6() {
		// Forces the stored thunk once and caches the result, like every getter below; a value of
		// the wrong type fails the cast.
		final silver.compiler.extension.autoattr.TPropagate_kwd result = (silver.compiler.extension.autoattr.TPropagate_kwd) Util.demand(child__G_6);
		child__G_6 = result;
		return result;
	}

	private Object child_attrs;
	public final silver.compiler.extension.autoattr.NAttrNameList getChild_attrs() {
		final silver.compiler.extension.autoattr.NAttrNameList result = (silver.compiler.extension.autoattr.NAttrNameList) Util.demand(child_attrs);
		child_attrs = result;
		return result;
	}

	private Object child__G_4;
	public final silver.compiler.definition.core.TOn_kwd getChild__G_4() {
		final silver.compiler.definition.core.TOn_kwd result = (silver.compiler.definition.core.TOn_kwd) Util.demand(child__G_4);
		child__G_4 = result;
		return result;
	}

	private Object child_nts;
	public final silver.compiler.definition.core.NNameList getChild_nts() {
		final silver.compiler.definition.core.NNameList result = (silver.compiler.definition.core.NNameList) Util.demand(child_nts);
		child_nts = result;
		return result;
	}

	private Object child__G_2;
	public final silver.compiler.extension.autoattr.TExcluding_kwd getChild__G_2() {
		final silver.compiler.extension.autoattr.TExcluding_kwd result = (silver.compiler.extension.autoattr.TExcluding_kwd) Util.demand(child__G_2);
		child__G_2 = result;
		return result;
	}

	private Object child_ps;
	public final silver.compiler.extension.autoattr.NProdNameList getChild_ps() {
		final silver.compiler.extension.autoattr.NProdNameList result = (silver.compiler.extension.autoattr.NProdNameList) Util.demand(child_ps);
		child_ps = result;
		return result;
	}

	private Object child__G_0;
	public final silver.compiler.definition.core.TSemi_t getChild__G_0() {
		final silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t) Util.demand(child__G_0);
		child__G_0 = result;
		return result;
	}

	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "_G_6";
			case 1: return "attrs";
			case 2: return "_G_4";
			case 3: return "nts";
			case 4: return "_G_2";
			case 5: return "ps";
			case 6: return "_G_0";
			default: return null;
		}
	}

	/**
	 * Exactly indices 1, 3 and 5, the three lists, are decorable; the keywords and the semicolon
	 * are not.
	 */
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 1: return true;
			case 3: return true;
			case 5: return true;
			default: return false;
		}
	}

	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild__G_6();
			case 1: return getChild_attrs();
			case 2: return getChild__G_4();
			case 3: return getChild_nts();
			case 4: return getChild__G_2();
			case 5: return getChild_ps();
			case 6: return getChild__G_0();
			default: return null;
		}
	}

	/**
	 * Returns children as stored, which may still be unevaluated thunks.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child__G_6;
			case 1: return child_attrs;
			case 2: return child__G_4;
			case 3: return child_nts;
			case 4: return child__G_2;
			case 5: return child_ps;
			case 6: return child__G_0;
			default: return null;
		}
	}

	/**
	 * No child has a decoration site; always null.
	 */
	public Lazy getChildDecSite(final int index) {
		return null;
	}

	public final int getNumberOfChildren() {
		return 7;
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

	public common.Node evalUndecorate(final DecoratedNode context) {
		// The three decorable children (1, 3, 5) come back undecorated from the context, while the
		// terminals are reused as stored; isUnique resets to false.
		return new PpropagateOnNTListExcludingDcl_c(origin, false, child__G_6, context.childUndecoratedLazy(1), child__G_4, context.childUndecoratedLazy(3), child__G_2, context.childUndecoratedLazy(5), child__G_0);
	}

	public boolean hasForward() {
		return false;
	}

	public common.Node evalForward(final DecoratedNode context) {
		// Reached only if a caller ignores hasForward, which is false.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:autoattr:propagateOnNTListExcludingDcl_c erroneously claimed to forward");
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
		return "silver:compiler:extension:autoattr:propagateOnNTListExcludingDcl_c";
	}

	/**
	 * The origin records this node, the notes and the redex when one is given.
	 */
	public silver.compiler.definition.core.NAGDcl duplicate(final common.Node redex, final ConsCell notes) {
		final NOriginInfo oi = redex != null
			? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)
			: new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		// attrs, nts and ps are forced and duplicated recursively with a null redex so each copy
		// gets its own origin; the four terminals are shared.
		return new PpropagateOnNTListExcludingDcl_c(oi, isUnique, child__G_6, ((common.Tracked) getChild_attrs()).duplicate(null, notes), child__G_4, ((common.Tracked) getChild_nts()).duplicate(null, notes), child__G_2, ((common.Tracked) getChild_ps()).duplicate(null, notes), child__G_0);
	}

	public silver.compiler.definition.core.NAGDcl updateOriginInfo(final NOriginInfo oi) {
		// Only the origin changes; all seven children are passed on unforced.
		return new PpropagateOnNTListExcludingDcl_c(oi, isUnique, child__G_6, child_attrs, child__G_4, child_nts, child__G_2, child_ps, child__G_0);
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	/**
	 * Defines no attribute equations for this production.
	 */
	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PpropagateOnNTListExcludingDcl_c> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PpropagateOnNTListExcludingDcl_c> {
		@Override
		public PpropagateOnNTListExcludingDcl_c reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			// The requested result type must unify with AGDcl; for example, a request for
			// ProductionStmt is rejected before any child is reified.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:propagateOnNTListExcludingDcl_c AST.");
			}
			// Exactly seven child ASTs are required; six or eight fail with the count reported.
			if (childASTs.length != 7) {
				throw new SilverError("Production silver:compiler:extension:autoattr:propagateOnNTListExcludingDcl_c expected 7 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			// The production has no annotations, so any non-empty annotationNames array is
			// rejected.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:autoattr:propagateOnNTListExcludingDcl_c expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c__G_6 = null;
			try {
				// Children are reified in order, each against its declared type; a failure is
				// rethrown naming the production and the child, with the total of 7 and the
				// failing index, so a bad nts reports index 3.
				c__G_6 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:Propagate_kwd"), childASTs[0]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateOnNTListExcludingDcl_c", "_G_6", 7, 0, ex);
			}
			Object c_attrs = null;
			try {
				c_attrs = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:AttrNameList"), childASTs[1]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateOnNTListExcludingDcl_c", "attrs", 7, 1, ex);
			}
			Object c__G_4 = null;
			try {
				c__G_4 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[2]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateOnNTListExcludingDcl_c", "_G_4", 7, 2, ex);
			}
			Object c_nts = null;
			try {
				c_nts = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:NameList"), childASTs[3]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateOnNTListExcludingDcl_c", "nts", 7, 3, ex);
			}
			Object c__G_2 = null;
			try {
				c__G_2 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:Excluding_kwd"), childASTs[4]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateOnNTListExcludingDcl_c", "_G_2", 7, 4, ex);
			}
			Object c_ps = null;
			try {
				c_ps = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:ProdNameList"), childASTs[5]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateOnNTListExcludingDcl_c", "ps", 7, 5, ex);
			}
			Object c__G_0 = null;
			try {
				c__G_0 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[6]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateOnNTListExcludingDcl_c", "_G_0", 7, 6, ex);
			}
			// The origin records the source AST and the rules, marked as set by reification.
			return new PpropagateOnNTListExcludingDcl_c(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_6, c_attrs, c__G_4, c_nts, c__G_2, c_ps, c__G_0);
		}

		@Override
		public PpropagateOnNTListExcludingDcl_c constructDirect(final Object[] children, final Object[] annos) {
			// Builds with no origin and isUnique false from children 0 to 6 in order; annos is
			// ignored.
			return new PpropagateOnNTListExcludingDcl_c(false, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:autoattr:propagateOnNTListExcludingDcl_c";
		}

		@Override
		public RTTIManager.Nonterminalton<silver.compiler.definition.core.NAGDcl> getNonterminalton() {
			return silver.compiler.definition.core.NAGDcl.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Text form of the full seven-argument signature, in child order.
			return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:autoattr:Propagate_kwd silver:compiler:extension:autoattr:AttrNameList silver:compiler:definition:core:On_kwd silver:compiler:definition:core:NameList silver:compiler:extension:autoattr:Excluding_kwd silver:compiler:extension:autoattr:ProdNameList silver:compiler:definition:core:Semi_t)";
		}

		@Override
		public int getChildCount() {
			return 7;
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

	public RTTIManager.Prodleton<PpropagateOnNTListExcludingDcl_c> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<silver.compiler.definition.core.NAGDcl> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NAGDcl> {
		@Override
		public final silver.compiler.definition.core.NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Gives the node a new construction origin; annotations is ignored.
			return new PpropagateOnNTListExcludingDcl_c(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
		}

		@Override
		public final TypeRep getType() {
			// A seven-argument function type applied once per argument type, innermost first, from
			// Propagate_kwd through Semi_t, and finally to the AGDcl result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[] {}), new BaseTypeRep("silver:compiler:extension:autoattr:Propagate_kwd")), new BaseTypeRep("silver:compiler:extension:autoattr:AttrNameList")), new BaseTypeRep("silver:compiler:definition:core:On_kwd")), new BaseTypeRep("silver:compiler:definition:core:NameList")), new BaseTypeRep("silver:compiler:extension:autoattr:Excluding_kwd")), new BaseTypeRep("silver:compiler:extension:autoattr:ProdNameList")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:autoattr:propagateOnNTListExcludingDcl_c";
		}
	}
}
