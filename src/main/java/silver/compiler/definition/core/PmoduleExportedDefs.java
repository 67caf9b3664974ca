/*
 * Represents one ModuleExportedDefs node with five children: two of any type (`l` and
 * `compiledGrammars`) and three lists of strings (`grammarDependencies`, `need`, `seen`). It never
 * forwards, and none of its children is decorable. A child is kept exactly as it was passed in,
 * which may be an unevaluated value, until its getter first demands it and stores the result back
 * in the field. New nodes come from the constructors, from Factory using an OriginContext, from
 * Prodleton.reify using an AST, or from duplicate and updateOriginInfo, which copy the child
 * fields and attach new origin info. The static attribute tables are shared by every instance and
 * are not filled in here.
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
 * Production silver:compiler:definition:core:moduleExportedDefs: the definitions exported by grammars.
 */
public final class PmoduleExportedDefs extends NModuleExportedDefs {
	/**
	 * Child indices. These must stay in step with the order of childNames, the switch cases in
	 * getNameOfChild, getChild and getChildLazy, and the childASTs positions read in reify.
	 */
	public static final int i_l = 0;
	public static final int i_compiledGrammars = 1;
	public static final int i_grammarDependencies = 2;
	public static final int i_need = 3;
	public static final int i_seen = 4;
	public static final String[] childNames = new String[] {"l", "compiledGrammars", "grammarDependencies", "need", "seen"};
	/**
	 * Every entry is null. This matches isChildDecorable, which returns false for every index of
	 * this production.
	 */
	public static final String[] childTypes = new String[] {null, null, null, null, null};
	/**
	 * The count comes from Init, and it sizes every per-local table below. Each of those tables is
	 * indexed by a local attribute key in the range 0 to num_local_attrs-1.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_moduleExportedDefs;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by synthesized attribute key. num_syn_attrs comes from NModuleExportedDefs.
	 * getSynthesized returns whatever entry sits at the key, and that is null when nothing was
	 * stored there.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One slot for each of the five children. The inner arrays are left null because no child is
	 * decorable, unlike nameListCons, whose static block fills the slots for its decorable
	 * children.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * The value -1 is used for every child. The array length must equal the child count, 5.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * These fields are not final because each getter replaces the stored value with the demanded
	 * result.
	 */
	private Object child_l;
	private Object child_compiledGrammars;
	private Object child_grammarDependencies;
	private Object child_need;
	private Object child_seen;

	/**
	 * This is the primary constructor; every other constructor delegates to it. The overloads
	 * without an origin pass null, and those without isUniqueInvocation pass false.
	 */
	public PmoduleExportedDefs(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_l, final Object c_compiledGrammars, final Object c_grammarDependencies, final Object c_need, final Object c_seen) {
		super(origin, isUniqueInvocation);
		this.child_l = c_l;
		this.child_compiledGrammars = c_compiledGrammars;
		this.child_grammarDependencies = c_grammarDependencies;
		this.child_need = c_need;
		this.child_seen = c_seen;
	}

	public PmoduleExportedDefs(final NOriginInfo origin, final Object c_l, final Object c_compiledGrammars, final Object c_grammarDependencies, final Object c_need, final Object c_seen) {
		this(origin, false, c_l, c_compiledGrammars, c_grammarDependencies, c_need, c_seen);
	}

	public PmoduleExportedDefs(final boolean isUniqueInvocation, final Object c_l, final Object c_compiledGrammars, final Object c_grammarDependencies, final Object c_need, final Object c_seen) {
		this(null, isUniqueInvocation, c_l, c_compiledGrammars, c_grammarDependencies, c_need, c_seen);
	}

	public PmoduleExportedDefs(final Object c_l, final Object c_compiledGrammars, final Object c_grammarDependencies, final Object c_need, final Object c_seen) {
		this((NOriginInfo) null, c_l, c_compiledGrammars, c_grammarDependencies, c_need, c_seen);
	}

	/**
	 * Demands the stored child and writes the result back. A later call therefore finds the field
	 * already holding the value and returns it after demanding again.
	 */
	public final Object getChild_l() {
		final Object result = (Object) Util.demand(child_l);
		child_l = result;
		return result;
	}

	public final Object getChild_compiledGrammars() {
		final Object result = (Object) Util.demand(child_compiledGrammars);
		child_compiledGrammars = result;
		return result;
	}

	/**
	 * The cast fails with a ClassCastException if the demanded value is not a ConsCell. This
	 * getter and the two that follow expect list children.
	 */
	public final common.ConsCell getChild_grammarDependencies() {
		final common.ConsCell result = (common.ConsCell) Util.demand(child_grammarDependencies);
		child_grammarDependencies = result;
		return result;
	}

	public final common.ConsCell getChild_need() {
		final common.ConsCell result = (common.ConsCell) Util.demand(child_need);
		child_need = result;
		return result;
	}

	public final common.ConsCell getChild_seen() {
		final common.ConsCell result = (common.ConsCell) Util.demand(child_seen);
		child_seen = result;
		return result;
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "l";
		case 1: return "compiledGrammars";
		case 2: return "grammarDependencies";
		case 3: return "need";
		case 4: return "seen";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		default: return false;
		}
	}

	/**
	 * Forces the child through its getter, so the result is the demanded value. Any index outside
	 * 0 to 4 returns null.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_l();
		case 1: return getChild_compiledGrammars();
		case 2: return getChild_grammarDependencies();
		case 3: return getChild_need();
		case 4: return getChild_seen();
		default: return null;
		}
	}

	/**
	 * Returns the raw field without demanding it. Before the matching getter runs, this may be the
	 * unevaluated form; after it runs, it is the cached value.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_l;
		case 1: return child_compiledGrammars;
		case 2: return child_grammarDependencies;
		case 3: return child_need;
		case 4: return child_seen;
		default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 5;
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
	 * Returns the node itself. With no decorable children there is nothing to replace by its
	 * undecorated form, whereas nameListCons rebuilds itself for that reason.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Reaching this throws an internal error, because hasForward reports false and so no forward
	 * exists to evaluate.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:moduleExportedDefs erroneously claimed to forward");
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
		return "silver:compiler:definition:core:moduleExportedDefs";
	}

	/**
	 * When a redex is given, the new origin info records both this node and the redex along with
	 * the notes; otherwise it records only this node. The children are copied field by field,
	 * possibly still unevaluated, and isUnique is kept.
	 */
	@Override
	public NModuleExportedDefs duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PmoduleExportedDefs(oi, this.isUnique, this.child_l, this.child_compiledGrammars, this.child_grammarDependencies, this.child_need, this.child_seen);
	}

	@Override
	public NModuleExportedDefs updateOriginInfo(final NOriginInfo oi) {
		// Same children and uniqueness as this node; only the origin info changes.
		return new PmoduleExportedDefs(oi, this.isUnique, this.child_l, this.child_compiledGrammars, this.child_grammarDependencies, this.child_need, this.child_seen);
	}

	@Override
	public final TypeRep getType() {
		// A fresh type representation is built on every call.
		return new common.BaseTypeRep("silver:compiler:definition:core:ModuleExportedDefs");
	}

	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PmoduleExportedDefs> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PmoduleExportedDefs> {
		@Override
		public PmoduleExportedDefs reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ModuleExportedDefs");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:moduleExportedDefs AST.");
			}
			if (childASTs.length != 5) {
				throw new SilverError("Production silver:compiler:definition:core:moduleExportedDefs expected 5 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:moduleExportedDefs expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_l;
			try {
				// Each of the first two children is reified against its own fresh type variable,
				// so any AST type is accepted for it.
				c_l = Reflection.reify(rules, new common.VarTypeRep(), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:moduleExportedDefs", "l", 5, 0, e);
			}
			final Object c_compiledGrammars;
			try {
				c_compiledGrammars = Reflection.reify(rules, new common.VarTypeRep(), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:moduleExportedDefs", "compiledGrammars", 5, 1, e);
			}
			final Object c_grammarDependencies;
			try {
				// The remaining three children must reify as a list of String.
				c_grammarDependencies = Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:moduleExportedDefs", "grammarDependencies", 5, 2, e);
			}
			final Object c_need;
			try {
				c_need = Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")), childASTs[3]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:moduleExportedDefs", "need", 5, 3, e);
			}
			final Object c_seen;
			try {
				c_seen = Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")), childASTs[4]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:moduleExportedDefs", "seen", 5, 4, e);
			}
			// The origin is taken from the AST being reified and marked as coming from
			// reification.
			return new PmoduleExportedDefs(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_l, c_compiledGrammars, c_grammarDependencies, c_need, c_seen);
		}

		@Override
		public PmoduleExportedDefs constructDirect(final Object[] children, final Object[] annos) {
			// Builds the node with a null origin and not unique, and ignores annos. The children
			// array must hold at least 5 entries, read in child-index order.
			return new PmoduleExportedDefs((NOriginInfo) null, false, children[0], children[1], children[2], children[3], children[4]);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:core:moduleExportedDefs";
		}

		@Override
		public RTTIManager.Nonterminalton<NModuleExportedDefs> getNonterminalton() {
			return NModuleExportedDefs.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:ModuleExportedDefs ::= a a [String] [String] [String])";
		}

		@Override
		public int getChildCount() {
			return 5;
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
	public RTTIManager.Prodleton<PmoduleExportedDefs> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NModuleExportedDefs> factory = new Factory();

	public static final class Factory extends NodeFactory<NModuleExportedDefs> {
		@Override
		public final NModuleExportedDefs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes a new construction origin from the context, builds a node that is not unique,
			// and ignores any annotations.
			return new PmoduleExportedDefs(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4]);
		}

		@Override
		public final TypeRep getType() {
			// A curried function type. A five-argument FunctionTypeRep is applied in turn to two
			// fresh type variables, then three [String] types, and finally the result type
			// ModuleExportedDefs.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[] {}), new common.VarTypeRep()), new common.VarTypeRep()), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.BaseTypeRep("silver:compiler:definition:core:ModuleExportedDefs"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:moduleExportedDefs";
		}
	}
}
