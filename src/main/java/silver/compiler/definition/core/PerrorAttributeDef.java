/*
 * Represents a ProductionStmt with four children: msg, a Message list; dl and attr, values already
 * decorated as DefLHS and QNameAttrOccur; and e, an undecorated Expr. Each child field holds
 * whatever was passed in until its getter demands it, casts it and caches the result back in the
 * field. Only e is decorable, so only e has an inherited-attribute row, and only e is swapped for
 * its undecorated form when the node is undecorated. The node never forwards. Prodleton.reify
 * rebuilds all four children from ASTs in index order, and Factory.invoke and constructDirect take
 * them from an array in that same order.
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
 * Production silver:compiler:definition:core:errorAttributeDef: an equation that only reports errors.
 */
public final class PerrorAttributeDef extends NProductionStmt {
	/**
	 * Child indices 0 to 3 fix the order used by childNames, childTypes, getChild, getChildLazy,
	 * constructDirect and the Factory's children array, so changing one requires changing all of
	 * them.
	 */
	public static final int i_msg = 0;
	public static final int i_dl = 1;
	public static final int i_attr = 2;
	public static final int i_e = 3;
	public static final String[] childNames = new String[] {"msg", "dl", "attr", "e"};
	/**
	 * Only e names a type here, matching it being the one decorable child; msg is a list and dl
	 * and attr are already Decorated, so their entries are null.
	 */
	public static final String[] childTypes = new String[] {null, null, null, "silver:compiler:definition:core:Expr"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_errorAttributeDef;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Four rows, one per child; only the e row is allocated, in the static block below.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Gives e one slot per inherited attribute of Expr; rows 0 to 2 stay null, so
		// getChildInheritedAttributes returns null for them.
		childInheritedAttributes[i_e] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	/**
	 * Each child field starts as the constructor argument and is overwritten by its getter with
	 * the demanded value.
	 */
	private Object child_msg;
	private Object child_dl;
	private Object child_attr;
	private Object child_e;

	public PerrorAttributeDef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_msg, final Object c_dl, final Object c_attr, final Object c_e) {
		super(origin, isUniqueInvocation);
		this.child_msg = c_msg;
		this.child_dl = c_dl;
		this.child_attr = c_attr;
		this.child_e = c_e;
	}

	public PerrorAttributeDef(final NOriginInfo origin, final Object c_msg, final Object c_dl, final Object c_attr, final Object c_e) {
		this(origin, false, c_msg, c_dl, c_attr, c_e);
	}

	public PerrorAttributeDef(final boolean isUniqueInvocation, final Object c_msg, final Object c_dl, final Object c_attr, final Object c_e) {
		this(null, isUniqueInvocation, c_msg, c_dl, c_attr, c_e);
	}

	public PerrorAttributeDef(final Object c_msg, final Object c_dl, final Object c_attr, final Object c_e) {
		this((NOriginInfo) null, c_msg, c_dl, c_attr, c_e);
	}

	/**
	 * Constructors that also take the location annotation of ProductionStmt.
	 */
	public PerrorAttributeDef(final boolean isUniqueInvocation, final Object c_msg, final Object c_dl, final Object c_attr, final Object c_e, final Object a_silver_core_location) {
		// The location-annotation constructors go through a different superclass constructor and
		// take no NOriginInfo.
		super(isUniqueInvocation, a_silver_core_location);
		this.child_msg = c_msg;
		this.child_dl = c_dl;
		this.child_attr = c_attr;
		this.child_e = c_e;
	}

	public PerrorAttributeDef(final Object c_msg, final Object c_dl, final Object c_attr, final Object c_e, final Object a_silver_core_location) {
		this(false, c_msg, c_dl, c_attr, c_e, a_silver_core_location);
	}

	/**
	 * Demands msg and caches it as a ConsCell; a value of any other class throws
	 * ClassCastException.
	 */
	public final common.ConsCell getChild_msg() {
		final common.ConsCell result = (common.ConsCell) Util.demand(child_msg);
		child_msg = result;
		return result;
	}

	/**
	 * dl is held already decorated, so the demanded value is cast to DecoratedNode before it is
	 * cached; attr below follows the same rule.
	 */
	public final common.DecoratedNode getChild_dl() {
		final common.DecoratedNode result = (common.DecoratedNode) Util.demand(child_dl);
		child_dl = result;
		return result;
	}

	public final common.DecoratedNode getChild_attr() {
		final common.DecoratedNode result = (common.DecoratedNode) Util.demand(child_attr);
		child_attr = result;
		return result;
	}

	/**
	 * e is held undecorated, so the demanded value is cast to NExpr and not to DecoratedNode.
	 */
	public final silver.compiler.definition.core.NExpr getChild_e() {
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) Util.demand(child_e);
		child_e = result;
		return result;
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "msg";
		case 1: return "dl";
		case 2: return "attr";
		case 3: return "e";
		default: return null;
		}
	}

	/**
	 * Only index 3 is decorable, in line with childTypes and with the single allocated row of
	 * childInheritedAttributes.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 3: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_msg();
		case 1: return getChild_dl();
		case 2: return getChild_attr();
		case 3: return getChild_e();
		default: return null;
		}
	}

	/**
	 * Returns the stored fields without demanding them; evalUndecorate and duplicate pass these
	 * same raw fields on.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_msg;
		case 1: return child_dl;
		case 2: return child_attr;
		case 3: return child_e;
		default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 4;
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

	/**
	 * Builds a new node with the same origin, reusing the msg, dl and attr fields as stored and
	 * replacing e with the context's lazy undecorated child at i_e. Because it calls the
	 * constructor without a uniqueness flag, isUnique on the result is false.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PerrorAttributeDef(this.origin, this.child_msg, this.child_dl, this.child_attr, context.childUndecoratedLazy(i_e));
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:errorAttributeDef erroneously claimed to forward");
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
		return "silver:compiler:definition:core:errorAttributeDef";
	}

	/**
	 * The copy shares all four child fields, evaluated or not. The origin records the redex when
	 * one is given, with notes supplied for both note positions; otherwise it records only this
	 * node and the notes. isUnique carries over.
	 */
	@Override
	public NProductionStmt duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PerrorAttributeDef(oi, this.isUnique, this.child_msg, this.child_dl, this.child_attr, this.child_e);
	}

	/**
	 * Shares the child fields in the same way as duplicate, with the supplied origin used as
	 * given.
	 */
	@Override
	public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
		return new PerrorAttributeDef(oi, this.isUnique, this.child_msg, this.child_dl, this.child_attr, this.child_e);
	}

	@Override
	public final TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}

	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PerrorAttributeDef> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PerrorAttributeDef> {
		/**
		 * Runs the type check, the check for exactly four children and the empty-annotation check,
		 * then reifies the children in index order with their declared types: msg as a Message
		 * list, dl and attr as Decorated DefLHS and QNameAttrOccur, and e as a plain Expr. The
		 * first failure stops the remaining steps.
		 */
		@Override
		public PerrorAttributeDef reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:errorAttributeDef AST.");
			}
			if (childASTs.length != 4) {
				throw new SilverError("Production silver:compiler:definition:core:errorAttributeDef expected 4 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:errorAttributeDef expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_msg;
			try {
				c_msg = Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:langutil:Message")), childASTs[0]);
			} catch (final SilverException e) {
				// Wraps the failure with the production name, the child name, a total of 4 and the
				// child's index; the dl step passes index 1, so a trace shows which of the four
				// children broke.
				throw new ChildReifyTraceException("silver:compiler:definition:core:errorAttributeDef", "msg", 4, 0, e);
			}
			final Object c_dl;
			try {
				c_dl = Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:DefLHS")), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:errorAttributeDef", "dl", 4, 1, e);
			}
			final Object c_attr;
			try {
				c_attr = Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:errorAttributeDef", "attr", 4, 2, e);
			}
			final Object c_e;
			try {
				// e is reified as a plain Expr, unlike dl and attr, matching its non-Decorated
				// type in getTypeUnparse.
				c_e = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[3]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:errorAttributeDef", "e", 4, 3, e);
			}
			// The origin points to origAST with the rules and the reification marker; this
			// constructor leaves isUnique false.
			return new PerrorAttributeDef(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_msg, c_dl, c_attr, c_e);
		}

		/**
		 * children must hold at least four entries in the order msg, dl, attr, e; annos is ignored
		 * and the origin is null.
		 */
		@Override
		public PerrorAttributeDef constructDirect(final Object[] children, final Object[] annos) {
			return new PerrorAttributeDef((NOriginInfo) null, false, children[0], children[1], children[2], children[3]);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:core:errorAttributeDef";
		}

		@Override
		public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
			return NProductionStmt.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:ProductionStmt ::= [silver:langutil:Message] Decorated silver:compiler:definition:core:DefLHS Decorated silver:compiler:definition:core:QNameAttrOccur silver:compiler:definition:core:Expr)";
		}

		@Override
		public int getChildCount() {
			return 4;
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
	public RTTIManager.Prodleton<PerrorAttributeDef> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NProductionStmt> factory = new Factory();

	public static final class Factory extends NodeFactory<NProductionStmt> {
		/**
		 * The origin comes from the caller's context. Children are taken by position without type
		 * checks, so a wrong-typed entry fails only when its getter casts it.
		 */
		@Override
		public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PerrorAttributeDef(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}

		@Override
		public final TypeRep getType() {
			// Curried shape: FunctionTypeRep(4) is applied in turn to the Message list, Decorated
			// DefLHS, Decorated QNameAttrOccur and Expr, and finally to ProductionStmt as the
			// result. The innermost AppTypeRep holds the first argument, so reading outward gives
			// children 0 to 3.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:langutil:Message"))), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:DefLHS"))), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:errorAttributeDef";
		}
	}
}
