/*
 * Represents a production statement whose two children are a Boolean flag and a QName that is
 * already decorated. Because neither child is decorated by this node, no child has
 * inherited-attribute storage, the decorable test is always false, and undecorate and duplicate
 * reuse both children exactly as stored. The node never forwards, and
 * initProductionAttributeDefinitions adds nothing. Reification checks the result type, the
 * two-child arity and the absence of annotations, then reifies the children as a Boolean and a
 * Decorated QName. The Factory builds the node with a new construction origin.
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
 * Production propagateError of ProductionStmt.
 */
public final class PpropagateError extends silver.compiler.definition.core.NProductionStmt {
	/**
	 * Indices follow childNames and the order in reify and in Factory.
	 */
	public static final int i_includeShared = 0;
	public static final int i_attr = 1;
	public static final String[] childNames = {"includeShared", "attr"};
	/**
	 * Both entries are null: neither a Boolean nor an already decorated QName is a child this node
	 * decorates.
	 */
	public static final String[] childTypes = {null, null};

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_propagateError;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Both rows stay null, and the static block is empty, because no child is decorable.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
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
	 * Both children have -1 here.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Primary constructor; the shorter overloads default origin to null and isUnique to false.
	 */
	public PpropagateError(final NOriginInfo origin, final boolean isUnique, final Object c_includeShared, final Object c_attr) {
		super(origin, isUnique);
		this.child_includeShared = c_includeShared;
		this.child_attr = c_attr;
	}

	public PpropagateError(final NOriginInfo origin, final Object c_includeShared, final Object c_attr) {
		this(origin, false, c_includeShared, c_attr);
	}

	public PpropagateError(final boolean isUnique, final Object c_includeShared, final Object c_attr) {
		this(null, isUnique, c_includeShared, c_attr);
	}

	public PpropagateError(final Object c_includeShared, final Object c_attr) {
		this(null, false, c_includeShared, c_attr);
	}

	private Object child_includeShared;
	public final Boolean getChild_includeShared() {
		// Forces the thunk once and caches the boxed Boolean; a non-Boolean value fails the cast.
		final Boolean result = (Boolean) Util.demand(child_includeShared);
		child_includeShared = result;
		return result;
	}

	private Object child_attr;
	public final common.DecoratedNode getChild_attr() {
		// The child already holds a DecoratedNode, so it is returned as is instead of being
		// decorated by this node.
		final common.DecoratedNode result = (common.DecoratedNode) Util.demand(child_attr);
		child_attr = result;
		return result;
	}

	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "includeShared";
			case 1: return "attr";
			default: return null;
		}
	}

	/**
	 * Returns false for every index, so the decorator provides no inherited attributes to either
	 * child.
	 */
	public boolean isChildDecorable(final int index) {
		switch (index) {
			default: return false;
		}
	}

	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_includeShared();
			case 1: return getChild_attr();
			default: return null;
		}
	}

	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_includeShared;
			case 1: return child_attr;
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
	 * With no decorable children there is nothing to undecorate, so both children are reused as
	 * stored and only isUnique resets to false.
	 */
	public common.Node evalUndecorate(final DecoratedNode context) {
		return new PpropagateError(origin, false, child_includeShared, child_attr);
	}

	public boolean hasForward() {
		return false;
	}

	/**
	 * Reached only if a caller ignores hasForward, which is false.
	 */
	public common.Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:autoattr:propagateError erroneously claimed to forward");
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
		return "silver:compiler:extension:autoattr:propagateError";
	}

	/**
	 * The origin records this node, the notes and the redex when one is given; unlike productions
	 * with decorable children, neither child is duplicated.
	 */
	public silver.compiler.definition.core.NProductionStmt duplicate(final common.Node redex, final ConsCell notes) {
		final NOriginInfo oi = redex != null
			? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)
			: new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PpropagateError(oi, isUnique, child_includeShared, child_attr);
	}

	public silver.compiler.definition.core.NProductionStmt updateOriginInfo(final NOriginInfo oi) {
		// Only the origin changes; both children are passed on unforced.
		return new PpropagateError(oi, isUnique, child_includeShared, child_attr);
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}

	/**
	 * Defines no attribute equations for this production.
	 */
	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PpropagateError> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PpropagateError> {
		@Override
		public PpropagateError reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			// The requested result type must unify with ProductionStmt, or reification stops
			// before reading any child.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:propagateError AST.");
			}
			// Exactly two child ASTs are required.
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:extension:autoattr:propagateError expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			// No annotations are expected, so any supplied annotation name is an error.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:autoattr:propagateError expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_includeShared = null;
			try {
				// The first child is reified as a plain Boolean; errors carry the child name, the
				// total of 2 and index 0.
				c_includeShared = common.Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[0]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateError", "includeShared", 2, 0, ex);
			}
			Object c_attr = null;
			try {
				// The second child is reified as a Decorated QName through DecoratedTypeRep,
				// matching the type that getChild_attr casts to.
				c_attr = common.Reflection.reify(rules, new common.DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[1]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateError", "attr", 2, 1, ex);
			}
			return new PpropagateError(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_includeShared, c_attr);
		}

		@Override
		public PpropagateError constructDirect(final Object[] children, final Object[] annos) {
			// No origin; annos is ignored since the production has none.
			return new PpropagateError(false, children[0], children[1]);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:autoattr:propagateError";
		}

		@Override
		public RTTIManager.Nonterminalton<silver.compiler.definition.core.NProductionStmt> getNonterminalton() {
			return silver.compiler.definition.core.NProductionStmt.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Text form of the signature, with the attribute child shown as Decorated QName.
			return "(silver:compiler:definition:core:ProductionStmt ::= Boolean Decorated silver:compiler:definition:core:QName)";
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

	public RTTIManager.Prodleton<PpropagateError> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<silver.compiler.definition.core.NProductionStmt> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NProductionStmt> {
		@Override
		public final silver.compiler.definition.core.NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Gives the node a new construction origin; annotations is ignored.
			return new PpropagateError(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			// Two-argument function type: Boolean and Decorated QName to ProductionStmt.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("Boolean")), new common.DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:autoattr:propagateError";
		}
	}
}
