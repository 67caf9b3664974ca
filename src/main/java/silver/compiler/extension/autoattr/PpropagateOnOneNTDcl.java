/*
 * Represents one AGDcl tree node with three children: an AttrNameList, a QName and a ProdNameList.
 * Each child is held as an unforced value or thunk, is forced on first access, and is then cached.
 * Per-production metadata lives in static arrays that are sized from Init counts and shared by
 * every instance, and the instance accessors index into those arrays by key. The nested Prodleton
 * rebuilds a node from an AST value after checking the result type, child count and annotations,
 * while the Factory builds nodes for generic invocation using a fresh construction origin.
 * duplicate and updateOriginInfo return new nodes with new origin information instead of changing
 * this one.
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
 * Production propagateOnOneNTDcl of AGDcl.
 */
public final class PpropagateOnOneNTDcl extends silver.compiler.definition.core.NAGDcl {
	/**
	 * Child positions shared by childNames, childTypes, childInheritedAttributes, the constructor
	 * argument order and every switch below; changing one without the others misroutes children.
	 */
	public static final int i_attrs = 0;
	public static final int i_nt = 1;
	public static final int i_ps = 2;
	public static final String[] childNames = {"attrs", "nt", "ps"};
	public static final String[] childTypes = {"silver:compiler:extension:autoattr:AttrNameList", "silver:compiler:definition:core:QName", "silver:compiler:extension:autoattr:ProdNameList"};

	/**
	 * Every local-attribute array below is sized by this Init count, so with zero locals they are
	 * all empty and any key lookup throws.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_propagateOnOneNTDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * The outer length of 3 is one slot per child, and the static block fills each inner array.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		// Each inner array is sized by the inherited-attribute count of that child's own
		// nonterminal, so each index must stay paired with the matching child type.
		childInheritedAttributes[i_attrs] = new Lazy[silver.compiler.extension.autoattr.NAttrNameList.num_inh_attrs];
		childInheritedAttributes[i_nt] = new Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
		childInheritedAttributes[i_ps] = new Lazy[silver.compiler.extension.autoattr.NProdNameList.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Every other constructor delegates here, passing a null origin, isUnique false, or both; the
	 * children may be thunks rather than values.
	 */
	public PpropagateOnOneNTDcl(final NOriginInfo origin, final boolean isUnique, final Object c_attrs, final Object c_nt, final Object c_ps) {
		super(origin, isUnique);
		this.child_attrs = c_attrs;
		this.child_nt = c_nt;
		this.child_ps = c_ps;
	}

	public PpropagateOnOneNTDcl(final NOriginInfo origin, final Object c_attrs, final Object c_nt, final Object c_ps) {
		this(origin, false, c_attrs, c_nt, c_ps);
	}

	public PpropagateOnOneNTDcl(final boolean isUnique, final Object c_attrs, final Object c_nt, final Object c_ps) {
		this(null, isUnique, c_attrs, c_nt, c_ps);
	}

	public PpropagateOnOneNTDcl(final Object c_attrs, final Object c_nt, final Object c_ps) {
		this(null, false, c_attrs, c_nt, c_ps);
	}

	private Object child_attrs;
	public final silver.compiler.extension.autoattr.NAttrNameList getChild_attrs() {
		// Util.demand forces the stored object, and storing the result back means later calls skip
		// forcing; a child of another type fails at the cast.
		final silver.compiler.extension.autoattr.NAttrNameList result = (silver.compiler.extension.autoattr.NAttrNameList) Util.demand(child_attrs);
		child_attrs = result;
		return result;
	}

	private Object child_nt;
	public final silver.compiler.definition.core.NQName getChild_nt() {
		final silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName) Util.demand(child_nt);
		child_nt = result;
		return result;
	}

	private Object child_ps;
	public final silver.compiler.extension.autoattr.NProdNameList getChild_ps() {
		final silver.compiler.extension.autoattr.NProdNameList result = (silver.compiler.extension.autoattr.NProdNameList) Util.demand(child_ps);
		child_ps = result;
		return result;
	}

	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "attrs";
			case 1: return "nt";
			case 2: return "ps";
			default: return null;
		}
	}

	/**
	 * All three children are nonterminals and are therefore decorable, while an out-of-range index
	 * gives false instead of throwing.
	 */
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return true;
			case 1: return true;
			case 2: return true;
			default: return false;
		}
	}

	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_attrs();
			case 1: return getChild_nt();
			case 2: return getChild_ps();
			default: return null;
		}
	}

	/**
	 * Returns the stored form without forcing it: a thunk if the getter has not yet run, otherwise
	 * the cached value.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_attrs;
			case 1: return child_nt;
			case 2: return child_ps;
			default: return null;
		}
	}

	/**
	 * Returns null for every index, including valid child positions.
	 */
	public Lazy getChildDecSite(final int index) {
		return null;
	}

	public final int getNumberOfChildren() {
		return 3;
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
		// Rebuilds the node from the undecorated forms of the context's children, keeping this
		// node's origin but setting isUnique to false.
		return new PpropagateOnOneNTDcl(origin, false, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2));
	}

	/**
	 * Because this is false, evalForward is expected never to run, and it throws if it is called.
	 */
	public boolean hasForward() {
		return false;
	}

	public common.Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:autoattr:propagateOnOneNTDcl erroneously claimed to forward");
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
		return "silver:compiler:extension:autoattr:propagateOnOneNTDcl";
	}

	public silver.compiler.definition.core.NAGDcl duplicate(final common.Node redex, final ConsCell notes) {
		// The new origin always names this node, and it also names the redex when one is given;
		// the same notes go into both slots.
		final NOriginInfo oi = redex != null
			? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)
			: new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		// Each child is forced and duplicated with a null redex, so only the top node records the
		// redex; every child must implement Tracked or the cast fails.
		return new PpropagateOnOneNTDcl(oi, isUnique, ((common.Tracked) getChild_attrs()).duplicate(null, notes), ((common.Tracked) getChild_nt()).duplicate(null, notes), ((common.Tracked) getChild_ps()).duplicate(null, notes));
	}

	public silver.compiler.definition.core.NAGDcl updateOriginInfo(final NOriginInfo oi) {
		// Passes the child objects through as stored, forced or not, so the new node shares its
		// children with this one.
		return new PpropagateOnOneNTDcl(oi, isUnique, child_attrs, child_nt, child_ps);
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PpropagateOnOneNTDcl> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PpropagateOnOneNTDcl> {
		@Override
		public PpropagateOnOneNTDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when JVM assertions are enabled, and the checks below do not depend on
			// it.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			// A request to reify a different nonterminal fails here, before any child is touched.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:propagateOnOneNTDcl AST.");
			}
			if (childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:extension:autoattr:propagateOnOneNTDcl expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			// The expected list is empty, so any annotation name on the AST is rejected.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:autoattr:propagateOnOneNTDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_attrs = null;
			try {
				// Any failure is rewrapped with the production name, the child name, the arity 3
				// and the position 0, so the trace shows which child broke; the next two blocks
				// repeat this for positions 1 and 2.
				c_attrs = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:AttrNameList"), childASTs[0]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateOnOneNTDcl", "attrs", 3, 0, ex);
			}
			Object c_nt = null;
			try {
				c_nt = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[1]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateOnOneNTDcl", "nt", 3, 1, ex);
			}
			Object c_ps = null;
			try {
				c_ps = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:ProdNameList"), childASTs[2]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateOnOneNTDcl", "ps", 3, 2, ex);
			}
			// Children are reified in order 0, 1, 2, so the first bad child stops the rest; the
			// origin records origAST as a reification source.
			return new PpropagateOnOneNTDcl(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_attrs, c_nt, c_ps);
		}

		@Override
		public PpropagateOnOneNTDcl constructDirect(final Object[] children, final Object[] annos) {
			// Builds a node with no origin and isUnique false, and ignores annos because the
			// production has none.
			return new PpropagateOnOneNTDcl(false, children[0], children[1], children[2]);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:autoattr:propagateOnOneNTDcl";
		}

		@Override
		public RTTIManager.Nonterminalton<silver.compiler.definition.core.NAGDcl> getNonterminalton() {
			return silver.compiler.definition.core.NAGDcl.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:autoattr:AttrNameList silver:compiler:definition:core:QName silver:compiler:extension:autoattr:ProdNameList)";
		}

		@Override
		public int getChildCount() {
			return 3;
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

	public RTTIManager.Prodleton<PpropagateOnOneNTDcl> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<silver.compiler.definition.core.NAGDcl> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NAGDcl> {
		@Override
		public final silver.compiler.definition.core.NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Unlike constructDirect, this attaches an origin taken from the calling context.
			return new PpropagateOnOneNTDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}

		@Override
		public final TypeRep getType() {
			// A curried function type: the arity-3 function constructor is applied to the three
			// child types in order and then to AGDcl, matching getTypeUnparse.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("silver:compiler:extension:autoattr:AttrNameList")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:extension:autoattr:ProdNameList")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:autoattr:propagateOnOneNTDcl";
		}
	}
}
