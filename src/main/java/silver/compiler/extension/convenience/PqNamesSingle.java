/*
 * Builds and describes a single-element QNames tree node whose only child, id, is a QNameWithTL.
 * Instances come from the constructors, from Factory (ordinary construction, which records a
 * construction origin) or from Prodleton (rebuilding from an AST after checking type, child count
 * and annotations). The static tables are shared by every instance and are filled once by
 * initProductionAttributeDefinitions. There, unparse takes the child's unparse, and qnames yields
 * a one-element list holding the undecorated child. The id field may start as a lazy value;
 * getChild_id replaces it with the demanded node.
 */
package silver.compiler.extension.convenience;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PqNamesSingle extends NQNames {
	public static final int i_id = 0;
	public static final String[] childNames = new String[] {"id"};
	public static final String[] childTypes = new String[] {"silver:compiler:extension:convenience:QNameWithTL"};
	/**
	 * This count sizes every per-local table below, so occurs_local, localDecorable,
	 * localAttributes, localDecSites and the rest share one index space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenience_qNamesSingle;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the attribute indices from Init; entries stay null until
	 * initProductionAttributeDefinitions has run.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	static public final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		// The one child slot is sized by the child nonterminal's inherited-attribute count, and no
		// entries are set here, so this node supplies no inherited equations to id.
		childInheritedAttributes[0] = new Lazy[NQNameWithTL.num_inh_attrs];
		
	}
	
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NQNames.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child, in the same order as childNames and childTypes.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either an unevaluated value or the already demanded NQNameWithTL; getChild_id
	 * overwrites it after the first demand.
	 */
	private Object id;
	public static final RTTIManager.Prodleton<PqNamesSingle> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PqNamesSingle> {
		public Prodleton() {}
		/**
		 * Each check throws SilverError on failure: resultType must unify with QNames, there must
		 * be exactly one child AST, and the annotation list must be empty. The child is then
		 * reified as a QNameWithTL, and a failure there is rewrapped to name child "id", index 0
		 * of 1. The origin marks the node as set from reification.
		 */
		public PqNamesSingle reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:convenience:QNames");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:convenience:qNamesSingle AST.");
			if (childASTs.length != 1)
				throw new SilverError("Production silver:compiler:extension:convenience:qNamesSingle expected 1 child(ren), but got " + childASTs.length + ".");
			// Arrays.equals against an empty array lets only an empty annotationNames pass; a
			// single name "x" fails, and the message lists x.
			final String[] expectedAnnotationNames = new String[0];
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:extension:convenience:qNamesSingle expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object id  = null;
			try {
				id = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:convenience:QNameWithTL"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:convenience:qNamesSingle", "id", 1, 0, e);
			}
			return new PqNamesSingle(new PoriginOriginInfo(origAST, ((Boolean)true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), id);
		}
		/**
		 * Children are read in declaration order through a running index, and no annotations are
		 * read because the production declares none.
		 */
		public PqNamesSingle constructDirect(Object[] children, Object[] annos) {
			int ci = 0;
			final Object id = children[ci];
			ci++;
			int ai = 0;
			return new PqNamesSingle(id);
		}
		public String getName() { return "silver:compiler:extension:convenience:qNamesSingle"; }
		public RTTIManager.Nonterminalton<NQNames> getNonterminalton() { return NQNames.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:extension:convenience:QNames ::= silver:compiler:extension:convenience:QNameWithTL)"; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<PqNamesSingle> getProdleton() { return prodleton; }
	/**
	 * Primary constructor; the other three delegate here, with a null origin, a false uniqueness
	 * flag, or both.
	 */
	public PqNamesSingle(final NOriginInfo origin, final boolean isUniqueInvocation, final Object id) {
		super(origin, isUniqueInvocation);
		this.id = id;
	}
	public PqNamesSingle(final NOriginInfo origin, final Object id) {
		this(origin, false, id);
	}
	public PqNamesSingle(final boolean isUniqueInvocation, final Object id) {
		this(null, isUniqueInvocation, id);
	}
	public PqNamesSingle(final Object id) {
		this(null, id);
	}
	/**
	 * Util.demand forces the stored value. Writing the result back means later calls skip
	 * evaluation and getChildLazy then returns the evaluated node.
	 */
	public final NQNameWithTL getChild_id() {
		final NQNameWithTL result = (NQNameWithTL) Util.demand(id);
		id = result;
		return result;
	}
	/**
	 * A null annos returns this node unchanged. Otherwise annos must be empty, and a fresh copy
	 * with the same origin and child is built through the constructor that sets uniqueness to
	 * false.
	 */
	public final PqNamesSingle updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null)
			return this;
		assert annos.length == 0;
		return new PqNamesSingle(origin, id);
	}
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0 :
				return "id";
			default :
				return null;
		}
	}
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0 :
				return true;
			default :
				return false;
		}
	}
	/**
	 * Forces the child through getChild_id, unlike getChildLazy, which hands back the field as it
	 * stands.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case 0 :
				return getChild_id();
			default :
				return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0 :
				return id;
			default :
				return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default :
				return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
	}
	/**
	 * Reads the shared table directly; an index outside the attribute range throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	static void initProductionAttributeDefinitions() {
		// unparse equation: reads the unparse attribute of child 0, decorated in this context.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames] = new Lazy() { public Object eval(final common.DecoratedNode context) { final OriginContext originCtx = context.originCtx;
		return (Object)(Object)context.childDecorated(0).synthesized(silver.compiler.extension.convenience.Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNameWithTL); } public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/convenience/Lists.sv"),(Integer)43, (Integer)2, (Integer)43, (Integer)27, (Integer)1194, (Integer)1219); } };
		// qnames equation: builds a one-cell list whose head is child 0's undecorated form,
		// produced lazily with an origin context pointing at this node, followed by nil, so the
		// list length is always 1.
		synthesizedAttributes[Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames] = new Lazy() { public Object eval(final common.DecoratedNode context) { final OriginContext originCtx = context.originCtx;
		return (Object)(Object)new ConsCell(Thunk.<common.DecoratedNode>transformUndecorate(context.childDecoratedLazy(0), new OriginContext(context.getNode(), null)), (ConsCell)ConsCell.nil); } public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/convenience/Lists.sv"),(Integer)44, (Integer)2, (Integer)44, (Integer)21, (Integer)1222, (Integer)1241); } };
	}
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	/**
	 * Because this returns false, callers should not reach evalForward, which throws an internal
	 * error if called.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:convenience:qNamesSingle erroneously claimed to forward");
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
	/**
	 * Rebuilds the node with the same origin and the child's lazily undecorated form, so the child
	 * is not forced here.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PqNamesSingle(origin, context.childUndecoratedLazy(0));
	}
	public String getName() {
		return "silver:compiler:extension:convenience:qNamesSingle";
	}
	public static final NodeFactory<NQNames> factory = new Factory();
	public static final class Factory extends NodeFactory<NQNames> {
		/**
		 * The annotations argument is ignored. The new node gets a fresh construction origin,
		 * uniqueness false, and children[0] as id.
		 */
		public final NQNames invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PqNamesSingle(originCtx.makeNewConstructionOrigin(((Boolean)true)), false, children[0]);
		}
		public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:extension:convenience:QNameWithTL")), new BaseTypeRep("silver:compiler:extension:convenience:QNames")); }
		public final String toString() { return "silver:compiler:extension:convenience:qNamesSingle"; }
	}
	/**
	 * When redex is non-null, the new origin records both this node and the redex; otherwise it
	 * records only this node. The child is forced and duplicated recursively with a null redex, so
	 * only the top node links to the redex. isUnique is carried over.
	 */
	public NQNames duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null)
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PqNamesSingle(oi, isUnique, getChild_id().duplicate(null, notes));
	}
	/**
	 * Keeps the same child value, even if it is still unevaluated, and the same uniqueness flag;
	 * only the origin changes.
	 */
	public NQNames updateOriginInfo(final NOriginInfo oi) {
		return new PqNamesSingle(oi, isUnique, id);
	}
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:convenience:QNames");
	}
}
