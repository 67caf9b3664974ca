/*
 * Production that builds a TerminalModifiers list from exactly one TerminalModifier child, with no
 * annotations, no forward and no attribute equations of its own. Its one child is kept lazily and
 * forced on the first getChild_tm, and the static tables are shared by every instance. Nodes come
 * from the constructors, from Factory, from Prodleton.reify when an AST is turned back into a
 * term, and from duplicate, updateOriginInfo and evalUndecorate, which rebuild the node with new
 * origin information or an undecorated child.
 */
package silver.compiler.definition.concrete_syntax;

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

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * A list of one terminal modifier.
 */
public final class PterminalModifierSingle extends NTerminalModifiers {
	/**
	 * Index of the only child; childNames and childTypes hold its name and type at this position.
	 */
	public static final int i_tm = 0;
	public static final String[] childNames = new String[]{"tm"};
	public static final String[] childTypes = new String[]{"silver:compiler:definition:concrete_syntax:TerminalModifier"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_terminalModifierSingle;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Tables indexed by attribute number and sized by the nonterminal's synthesized and inherited
	 * counts; synthesizedAttributes backs getSynthesized.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NTerminalModifiers.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTerminalModifiers.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	static {
		// Gives child tm its own inherited-attribute table, sized by TerminalModifier's inherited
		// count, which getChildInheritedAttributes(i_tm) returns.
		childInheritedAttributes[i_tm] = new Lazy[NTerminalModifier.num_inh_attrs];
	}
	/**
	 * One entry per child, in child-index order.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Either the thunk given at construction or, after getChild_tm, the forced NTerminalModifier.
	 */
	private Object child_tm;

	/**
	 * Primary constructor; the shorter ones fill in a null origin and false for
	 * isUniqueInvocation.
	 */
	public PterminalModifierSingle(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_tm) {
		super(origin, isUniqueInvocation);
		this.child_tm = c_tm;
	}
	public PterminalModifierSingle(final NOriginInfo origin, final Object c_tm) {
		this(origin, false, c_tm);
	}
	public PterminalModifierSingle(final boolean isUniqueInvocation, final Object c_tm) {
		this(null, isUniqueInvocation, c_tm);
	}
	public PterminalModifierSingle(final Object c_tm) {
		this((NOriginInfo) null, c_tm);
	}
	public final NTerminalModifier getChild_tm() {
		// Demands the child once and writes it back, so duplicate and later calls reuse the forced
		// value; a value of another class fails here with ClassCastException.
		final NTerminalModifier result = (NTerminalModifier) Util.demand(this.child_tm);
		this.child_tm = result;
		return result;
	}
	public final PterminalModifierSingle updateAnnos(final Object[] annos) {
		// Asserts the node is not unique. A null array means nothing changes and returns this
		// node; otherwise the array is asserted empty, and the result is a non-unique copy sharing
		// the origin and the still-lazy child.
		assert(!isUnique);
		if (annos == null) return this;
		assert(annos.length == 0);
		return new PterminalModifierSingle(origin, child_tm);
	}
	public String getNameOfChild(final int i) {
		switch(i) {
			case i_tm: return "tm";
			default: return null;
		}
	}
	public boolean isChildDecorable(final int i) {
		switch(i) {
			// The tm child is decorable; any other index reports false.
			case i_tm: return true;
			default: return false;
		}
	}
	public Object getChild(final int i) {
		switch(i) {
			case i_tm: return getChild_tm();
			default: return null;
		}
	}
	public Object getChildLazy(final int i) {
		switch(i) {
			case i_tm: return child_tm;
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
	public final int getNumberOfChildren() { return 1; }
	public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
	public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	/**
	 * Rebuilds the node with the same origin and with the child's undecorated form, taken lazily
	 * from the decorated context.
	 */
	public Node evalUndecorate(final DecoratedNode context) { return new PterminalModifierSingle(this.origin, context.childUndecoratedLazy(i_tm)); }
	public boolean hasForward() { return false; }
	/**
	 * Never reached through hasForward, which returns false; a direct call raises
	 * SilverInternalError.
	 */
	public Node evalForward(final DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:concrete_syntax:terminalModifierSingle erroneously claimed to forward"); }
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int i) { return localIsForward[i]; }
	public boolean isLocalDecorable(final int i) { return localDecorable[i]; }
	public Lazy getLocal(final int i) { return localAttributes[i]; }
	public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	public String getName() { return "silver:compiler:definition:concrete_syntax:terminalModifierSingle"; }
	/**
	 * Copies the node with fresh origin information pointing at this node: with a redex it records
	 * this node, the redex and the notes, and otherwise only this node and the notes. The child is
	 * forced and duplicated with a null redex, so only the top copy records the redex; isUnique
	 * carries over.
	 */
	public NTerminalModifiers duplicate(final Node redex, final ConsCell notes) {
		return new PterminalModifierSingle((redex != null ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT)), isUnique, getChild_tm().duplicate(null, notes));
	}
	public NTerminalModifiers updateOriginInfo(final NOriginInfo oi) {
		// Unlike duplicate, this keeps the child as it is, forced or not, and changes only the
		// origin.
		return new PterminalModifierSingle(oi, isUnique, child_tm);
	}
	public final TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:TerminalModifiers"); }
	/**
	 * Empty: this production defines no attribute equations.
	 */
	static void initProductionAttributeDefinitions() {
	}
	public static final RTTIManager.Prodleton<PterminalModifierSingle> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PterminalModifierSingle> {
		/**
		 * Checks, in order, that the requested type unifies with TerminalModifiers, that there is
		 * exactly one child AST and that no annotations are given, raising a SilverError on each
		 * failure; for example, two child ASTs give "expected 1 child(ren), but got 2.". The child
		 * is then reified as a TerminalModifier, and the result's origin points to origAST and the
		 * rules.
		 */
		public PterminalModifierSingle reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:TerminalModifiers");
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:terminalModifierSingle AST.");
			if (childASTs.length != 1) throw new SilverError("Production silver:compiler:definition:concrete_syntax:terminalModifierSingle expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:definition:concrete_syntax:terminalModifierSingle expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_tm = null;
			try {
				c_tm = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:TerminalModifier"), childASTs[i_tm]);
			} catch (SilverException e) {
				// A child failure is wrapped with the production name, the child name tm, position
				// 1 and index i_tm, so the trace shows which child failed.
				throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:terminalModifierSingle", "tm", 1, i_tm, e);
			}
			return new PterminalModifierSingle(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_tm);
		}
		public PterminalModifierSingle constructDirect(final Object[] children, final Object[] annos) {
			// Reads children[0] only; annos are ignored and the origin is null.
			return new PterminalModifierSingle(children[0]);
		}
		public String getName() { return "silver:compiler:definition:concrete_syntax:terminalModifierSingle"; }
		public RTTIManager.Nonterminalton<NTerminalModifiers> getNonterminalton() { return NTerminalModifiers.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:concrete_syntax:TerminalModifiers ::= silver:compiler:definition:concrete_syntax:TerminalModifier)"; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<PterminalModifierSingle> getProdleton() { return prodleton; }
	public static final NodeFactory<NTerminalModifiers> factory = new Factory();
	public static final class Factory extends NodeFactory<NTerminalModifiers> {
		public final NTerminalModifiers invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin is made fresh from originCtx and the node is not unique; annotations are
			// ignored.
			return new PterminalModifierSingle(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		/**
		 * One-argument function type, from TerminalModifier to TerminalModifiers.
		 */
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:TerminalModifier")), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:TerminalModifiers")); }
		public final String toString() { return "silver:compiler:definition:concrete_syntax:terminalModifierSingle"; }
	}
}
