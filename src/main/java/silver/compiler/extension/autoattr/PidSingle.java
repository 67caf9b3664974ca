/*
 * PidSingle is the node for a ChildNameList production with exactly one ChildName child, named
 * "id". The child is kept lazily and is forced the first time getChild_id reads it. The attribute
 * tables are static, so every instance shares one set of equations, which
 * initProductionAttributeDefinitions fills. Unparse copies the child's unparse, and ids wraps the
 * child's id in a one-element list. Factory builds nodes from runtime children, and Prodleton
 * builds them from reified ASTs or raw child arrays.
 */
package silver.compiler.extension.autoattr;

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

/**
 * Each instance stores only its child and origin data. All per-production behaviour is looked up
 * by index in the static arrays below.
 */
public final class PidSingle extends NChildNameList {
	public static final int i_id = 0;

	/**
	 * childNames and childTypes line up by index, and index 0 is the same slot as i_id.
	 */
	public static final String[] childNames = {"id"};
	public static final String[] childTypes = {"silver:compiler:extension:autoattr:ChildName"};
	/**
	 * Each per-local array below uses this count as its size, so one index refers to the same
	 * local in occurs_local, localAttributes, localDecSites, localDecorable and localIsForward.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_idSingle;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * The size comes from NChildNameList's synthesized count. Only the slots assigned in
	 * initProductionAttributeDefinitions get a value; the others stay null, and getSynthesized
	 * returns them as stored.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * There is one row per child. Row 0 is allocated in the static block with NChildName's
	 * inherited-attribute count, because the child is a ChildName rather than a ChildNameList.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	static{
		childInheritedAttributes[0] = new Lazy[NChildName.num_inh_attrs];
	}

	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Declared as Object so that it can hold either the unevaluated value passed to the
	 * constructor or the NChildName it becomes once getChild_id has forced it.
	 */
	private Object child_id;
	public PidSingle(final NOriginInfo givenOriginInfo, final boolean isInvokedDirectly, final Object c_id) {
		super(givenOriginInfo, isInvokedDirectly);
		child_id = c_id;
	}
	public PidSingle(final NOriginInfo origin,final Object c_id) { this(origin, false, c_id); }
	public PidSingle(boolean isUniqueInvocation, final Object c_id) { this(null, isUniqueInvocation, c_id); }
	public PidSingle(final Object c_id) { this(null, c_id); }

	public final NChildName getChild_id() {
		// Util.demand evaluates the stored value. Writing the result back means later calls skip
		// re-evaluation, and getChildLazy then returns the forced node.
		final NChildName tmpval = (NChildName)Util.demand(child_id);
		child_id = tmpval;
		return tmpval;
	}


	/**
	 * The production declares no annotations. A null array returns this node unchanged, and an
	 * empty array returns a fresh copy with the same origin and child. The length check runs only
	 * when assertions are enabled.
	 */
	public final PidSingle updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if (annos == null) { return this; }
		assert(annos.length == 0);
		return new PidSingle(origin, child_id);
	}
	public String getNameOfChild(int i){
		switch(i){
			case 0:
			return "id";
		}
		return null;
	}
	public boolean isChildDecorable(int i){
		switch(i){
			case 0:
			return true;
		}
		return false;
	}
	/**
	 * getChild forces the child through getChild_id, while getChildLazy below hands back child_id
	 * as currently stored, evaluated or not.
	 */
	public Object getChild(int i){
		switch(i){
			case 0:
			return getChild_id();
		}
		return null;
	}

	public Object getChildLazy(int i){
		switch(i){
			case 0:
			return child_id;
		}
		return null;
	}

	/**
	 * The switch has no cases, so every index falls through to null.
	 */
	public Lazy getChildDecSite(int i){
		switch(i){
		}
		return null; // should never happen
	}
	public final int getNumberOfChildren() { return 1; }

	public Lazy getSynthesized(int cnum) { return synthesizedAttributes[cnum]; }
	public Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }
	public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }

	/**
	 * Builds a plain node from a decorated one. It keeps this node's origin and takes the child's
	 * undecorated value lazily from the decorated context at index i_id.
	 */
	public Node evalUndecorate(final DecoratedNode undecorated){
		return new PidSingle(
			(NOriginInfo)origin,
			undecorated.childUndecoratedLazy(i_id)
		);
	}
	/**
	 * hasForward reports false, and evalForward throws if it is called anyway.
	 */
	public boolean hasForward() { return false; }
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:autoattr:idSingle erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int i) { return localIsForward[i]; }
	public boolean isLocalDecorable(final int cnum){ return localDecorable[cnum]; }
	public Lazy getLocal(final int cnum) { return localAttributes[cnum]; }
	public Lazy getLocalDecSite(final int cnum) { return localDecSites[cnum]; }

	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(int i) { return occurs_local[i]; }


	public String getName(){ return "silver:compiler:extension:autoattr:idSingle"; }
	/**
	 * The new origin names this node as its source and adds the redex only when one is given. For
	 * example, duplicate(null, notes) builds a PoriginOriginInfo. The child is duplicated with a
	 * null redex, so only the top node records the redex.
	 */
	public NChildNameList duplicate(Node redex, ConsCell notes) {
		final NOriginInfo oit = (redex != null) ?
			new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) :
			new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT) ;

		return new PidSingle(
			oit,
			this.isUnique,
			this.getChild_id().duplicate(null, notes)
		);
	}
	/**
	 * Unlike duplicate, this reuses child_id exactly as stored without forcing it, so a still-lazy
	 * child stays lazy.
	 */
	public NChildNameList updateOriginInfo(final NOriginInfo oit) {
		return new PidSingle(
			oit,
			this.isUnique,
			this.child_id
		);
	}
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:extension:autoattr:ChildNameList"); }

	public static final class Factory extends NodeFactory<NChildNameList> {
		/**
		 * Uses children[0] as the id child and ignores annotations. The origin comes from the
		 * calling context, and uniqueness is set to false.
		 */
		public final NChildNameList invoke(final OriginContext origin, final Object[] children, final Object[] annotations) {
			return new PidSingle(origin.makeNewConstructionOrigin(true), false, children[0]);
		}
		public final AppTypeRep getType() {
			// Encodes the production's signature as a one-argument function type applied first to
			// ChildName and then to ChildNameList.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:extension:autoattr:ChildName")), new BaseTypeRep("silver:compiler:extension:autoattr:ChildNameList"));
		}
		public final String toString() { return "silver:compiler:extension:autoattr:idSingle"; }
	}

	public static final NodeFactory<NChildNameList> factory = new Factory();

	/**
	 * Each equation reads child 0 of the decorated context. The slot indices come from Init, so
	 * they must match the indices NChildNameList uses when it reads synthesizedAttributes.
	 */
	static void initProductionAttributeDefinitions(){
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_ChildNameList] =
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					// unparse has no text of its own here and returns the child's unparse
					// unchanged.
					return context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_ChildName);
				}
				public final NLocation getSourceLocation()
				{
					// Gives the grammar position of this equation so that evaluation errors can
					// point to it.
					return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(237), Integer.valueOf(2), Integer.valueOf(237), Integer.valueOf(27), Integer.valueOf(9310), Integer.valueOf(9335));
				}
			};


		synthesizedAttributes[Init.silver_compiler_extension_autoattr_ids__ON__silver_compiler_extension_autoattr_ChildNameList] =
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					// Builds a one-element list whose head is the child's id attribute, left lazy,
					// followed by ConsCell.nil, so the child's id is not computed until the list
					// head is demanded.
					return new ConsCell(context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_autoattr_id__ON__silver_compiler_extension_autoattr_ChildName), ConsCell.nil);
				}
				public final NLocation getSourceLocation()
				{
					return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(238), Integer.valueOf(2), Integer.valueOf(238), Integer.valueOf(20), Integer.valueOf(9338), Integer.valueOf(9356));
				}
			};
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PidSingle> {

		/**
		 * The checks run in order: the result type must unify with ChildNameList, there must be
		 * exactly one child AST, and there must be no annotation names. Only then is the child
		 * reified, and a failure there is rethrown naming child "id", index 0 of 1.
		 */
		public silver.compiler.extension.autoattr.PidSingle reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:autoattr:ChildNameList");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:idSingle AST.");
			}
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:extension:autoattr:idSingle expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:autoattr:idSingle expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_id = null;
			try { c_id = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:ChildName"), childASTs[0]);} catch(SilverException s) { throw new ChildReifyTraceException("silver:compiler:extension:autoattr:idSingle", "id", 1, 0, s); }
			// The origin records the source AST and the rules, marked as set from reification.
			return new PidSingle(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT),c_id);
		}

		/**
		 * Takes children[0] as the child and ignores annotations. The node is built with no origin
		 * and is not marked unique.
		 */
		public PidSingle constructDirect(final Object[] children, final Object[] annotations) {
			int counter = 0;
			Object c_id = children[counter]; counter++;
			counter = 0;
			return new PidSingle(c_id);
		}

		public String getName() {
			return "silver:compiler:extension:autoattr:idSingle";
		}

		public RTTIManager.Nonterminalton<NChildNameList> getNonterminalton() {
			return NChildNameList.nonterminalton;
		}

		public String getTypeUnparse() {
			return "(silver:compiler:extension:autoattr:ChildNameList ::= silver:compiler:extension:autoattr:ChildName)";
		}

		public int getChildCount() {
			return 1;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}

		public String[] getChildNames() {
			return childNames;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	/**
	 * Every instance returns the same static Prodleton.
	 */
	public RTTIManager.Prodleton<PidSingle> getProdleton() {
		return prodleton;
	}

	public static final RTTIManager.Prodleton<PidSingle> prodleton = new Prodleton();
}
