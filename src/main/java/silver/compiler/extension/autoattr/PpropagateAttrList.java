/*
 * Represents a production statement made of a propagate keyword, a list of attribute names and a
 * semicolon. Children are stored unevaluated and forced on first access. Only the attribute list
 * is decorable, so it alone has inherited-attribute storage and is rebuilt by evalUndecorate and
 * duplicate, while the two terminals are passed through as stored. Attribute, local and inherited
 * tables are static and shared by every instance. The node never forwards, and
 * initProductionAttributeDefinitions adds nothing. The Prodleton rebuilds the node from an AST
 * after checking its type, arity and annotations, and the Factory builds it with a new
 * construction origin.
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
 * Production propagateAttrList of ProductionStmt.
 */
public final class PpropagateAttrList extends silver.compiler.definition.core.NProductionStmt {
	/**
	 * Indices follow the order of childNames and of the getChildLazy switch; reify and Factory
	 * read children in the same order.
	 */
	public static final int i_kwd = 0;
	public static final int i_ns = 1;
	public static final int i_s = 2;
	public static final String[] childNames = {"kwd", "ns", "s"};
	/**
	 * Only the nonterminal child has a type name here; the keyword and semicolon entries are null.
	 */
	public static final String[] childTypes = {null, "silver:compiler:extension:autoattr:AttrNameList", null};

	/**
	 * The local count from Init sizes every per-local table below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_propagateAttrList;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by num_syn_attrs, taken from the ProductionStmt base type, so an index valid for that
	 * nonterminal is valid here.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		// Only ns gets an inherited-attribute array; the terminal slots 0 and 2 stay null, in line
		// with isChildDecorable.
		childInheritedAttributes[i_ns] = new Lazy[silver.compiler.extension.autoattr.NAttrNameList.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Sized for completeness even though hasForward always returns false.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Every child has -1 here.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Primary constructor; the shorter overloads default origin to null and isUnique to false.
	 */
	public PpropagateAttrList(final NOriginInfo origin, final boolean isUnique, final Object c_kwd, final Object c_ns, final Object c_s) {
		super(origin, isUnique);
		this.child_kwd = c_kwd;
		this.child_ns = c_ns;
		this.child_s = c_s;
	}

	public PpropagateAttrList(final NOriginInfo origin, final Object c_kwd, final Object c_ns, final Object c_s) {
		this(origin, false, c_kwd, c_ns, c_s);
	}

	public PpropagateAttrList(final boolean isUnique, final Object c_kwd, final Object c_ns, final Object c_s) {
		this(null, isUnique, c_kwd, c_ns, c_s);
	}

	public PpropagateAttrList(final Object c_kwd, final Object c_ns, final Object c_s) {
		this(null, false, c_kwd, c_ns, c_s);
	}

	private Object child_kwd;
	public final silver.compiler.extension.autoattr.TPropagate_kwd getChild_kwd() {
		// Forces the thunk once and caches the result in the field; a value of another type fails
		// here with ClassCastException.
		final silver.compiler.extension.autoattr.TPropagate_kwd result = (silver.compiler.extension.autoattr.TPropagate_kwd) Util.demand(child_kwd);
		child_kwd = result;
		return result;
	}

	private Object child_ns;
	public final silver.compiler.extension.autoattr.NAttrNameList getChild_ns() {
		final silver.compiler.extension.autoattr.NAttrNameList result = (silver.compiler.extension.autoattr.NAttrNameList) Util.demand(child_ns);
		child_ns = result;
		return result;
	}

	private Object child_s;
	public final silver.compiler.definition.core.TSemi_t getChild_s() {
		final silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t) Util.demand(child_s);
		child_s = result;
		return result;
	}

	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "kwd";
			case 1: return "ns";
			case 2: return "s";
			default: return null;
		}
	}

	/**
	 * Only the attribute list (index 1) is decorable; the terminals are not.
	 */
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 1: return true;
			default: return false;
		}
	}

	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_kwd();
			case 1: return getChild_ns();
			case 2: return getChild_s();
			default: return null;
		}
	}

	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_kwd;
			case 1: return child_ns;
			case 2: return child_s;
			default: return null;
		}
	}

	/**
	 * No child of this production has a decoration site, so this is always null.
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

	/**
	 * Only ns is replaced, by its undecorated form from the decorated context; kwd and s are
	 * reused as stored, and isUnique is reset to false.
	 */
	public common.Node evalUndecorate(final DecoratedNode context) {
		return new PpropagateAttrList(origin, false, child_kwd, context.childUndecoratedLazy(1), child_s);
	}

	public boolean hasForward() {
		return false;
	}

	/**
	 * Reaching this means a caller ignored hasForward, which is false, so it is reported as an
	 * internal error.
	 */
	public common.Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:autoattr:propagateAttrList erroneously claimed to forward");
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
		return "silver:compiler:extension:autoattr:propagateAttrList";
	}

	/**
	 * The new origin records this node, the notes and, when redex is non-null, the redex too; ns
	 * is forced and duplicated recursively with a null redex, while the terminals are shared.
	 */
	public silver.compiler.definition.core.NProductionStmt duplicate(final common.Node redex, final ConsCell notes) {
		final NOriginInfo oi = redex != null
			? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)
			: new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PpropagateAttrList(oi, isUnique, child_kwd, ((common.Tracked) getChild_ns()).duplicate(null, notes), child_s);
	}

	/**
	 * Only the origin changes; all three children are passed on unforced.
	 */
	public silver.compiler.definition.core.NProductionStmt updateOriginInfo(final NOriginInfo oi) {
		return new PpropagateAttrList(oi, isUnique, child_kwd, child_ns, child_s);
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}

	/**
	 * Defines no attribute equations for this production.
	 */
	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PpropagateAttrList> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PpropagateAttrList> {
		@Override
		public PpropagateAttrList reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			// The requested result type must unify with ProductionStmt; for example, a request for
			// AGDcl fails here before any child is reified.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:propagateAttrList AST.");
			}
			// Exactly three child ASTs are required, one for each child.
			if (childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:extension:autoattr:propagateAttrList expected 3 child(ren), but got " + childASTs.length + ".");
			}
			// The production has no annotations, so any non-empty annotationNames array fails
			// Arrays.equals and is rejected.
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:autoattr:propagateAttrList expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_kwd = null;
			try {
				// Each child is reified against its declared type; a failure is rethrown with the
				// production name, the child name, the total of 3 and the child's index.
				c_kwd = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:Propagate_kwd"), childASTs[0]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateAttrList", "kwd", 3, 0, ex);
			}
			Object c_ns = null;
			try {
				c_ns = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:AttrNameList"), childASTs[1]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateAttrList", "ns", 3, 1, ex);
			}
			Object c_s = null;
			try {
				c_s = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[2]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:propagateAttrList", "s", 3, 2, ex);
			}
			// The origin records the source AST and the rules, marked as set by reification.
			return new PpropagateAttrList(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_kwd, c_ns, c_s);
		}

		@Override
		public PpropagateAttrList constructDirect(final Object[] children, final Object[] annos) {
			// Builds with no origin and isUnique false; annos is ignored because the production
			// has none.
			return new PpropagateAttrList(false, children[0], children[1], children[2]);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:autoattr:propagateAttrList";
		}

		@Override
		public RTTIManager.Nonterminalton<silver.compiler.definition.core.NProductionStmt> getNonterminalton() {
			return silver.compiler.definition.core.NProductionStmt.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:extension:autoattr:Propagate_kwd silver:compiler:extension:autoattr:AttrNameList silver:compiler:definition:core:Semi_t)";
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

	public RTTIManager.Prodleton<PpropagateAttrList> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<silver.compiler.definition.core.NProductionStmt> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NProductionStmt> {
		@Override
		public final silver.compiler.definition.core.NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Gives the node a new construction origin; annotations is ignored.
			return new PpropagateAttrList(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}

		@Override
		public final TypeRep getType() {
			// Encodes Propagate_kwd, AttrNameList, Semi_t to ProductionStmt as a three-argument
			// function type applied to each argument type and then to the result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("silver:compiler:extension:autoattr:Propagate_kwd")), new BaseTypeRep("silver:compiler:extension:autoattr:AttrNameList")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:autoattr:propagateAttrList";
		}
	}
}
