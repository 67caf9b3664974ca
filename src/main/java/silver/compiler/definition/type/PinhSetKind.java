/*
 * Represents the childless Kind node for the production inhSetKind, which the runtime reads
 * through the overridden accessors below. Attribute tables are static arrays sized from Init and
 * NKind counts, so all instances share them; for this production
 * initProductionAttributeDefinitions adds no equations. Instances come from the constructors, from
 * Factory.invoke with an OriginContext, or from Prodleton.reify, which checks an AST's type, child
 * count and annotations before building one. duplicate and updateOriginInfo return new nodes that
 * keep isUnique but carry different origin info.
 */
package silver.compiler.definition.type;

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
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PinhSetKind extends NKind {

	/**
	 * Both arrays are empty because the production has no children; Prodleton's getChildNames and
	 * getChildTypes return them.
	 */
	public static final String childNames[] = {};
	public static final String childTypes[] = {};

	/**
	 * The local count comes from Init and sizes every per-local array below; occurs_local entries
	 * start as null.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_inhSetKind;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Indexed by NKind synthesized-attribute ids through getSynthesized; a slot stays null unless
	 * an equation is assigned.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NKind.num_syn_attrs];
	/**
	 * The outer array has length zero, so getChildInheritedAttributes throws
	 * ArrayIndexOutOfBoundsException for any key.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];

	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[NKind.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = {};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * The other three constructors chain here; for example PinhSetKind() becomes this(null) and
	 * then this(null, false), giving no origin and a non-unique node.
	 */
	public PinhSetKind(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}

	public PinhSetKind(final NOriginInfo origin) {
		this(origin, false);
	}

	public PinhSetKind(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}

	public PinhSetKind() {
		this(null);
	}

	/**
	 * With no children, each index falls through to the default case.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			default: return null;
		}
	}

	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 0;
	}

	public Lazy getSynthesized(int index) { return synthesizedAttributes[index] ; }
	public Lazy[] getLocalInheritedAttributes(int key) { return localInheritedAttributes[key] ; }
	public Lazy[] getChildInheritedAttributes(int key) { return childInheritedAttributes[key] ; }

	/**
	 * Undecorating gives back this same node object.
	 */
	public Node evalUndecorate(DecoratedNode context) {
		
		return this;
	}

	/**
	 * hasForward reports false, so the runtime is expected not to call evalForward; if it does, a
	 * SilverInternalError is thrown.
	 */
	public boolean hasForward() {
		return false ;
	}
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:type:inhSetKind erroneously claimed"
			+ " to forward");
	}

	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes ; }
	public boolean getLocalIsForward(int key) { return localIsForward[key] ; }

	public boolean isLocalDecorable(final int key) {
		return localDecorable[key] ;
	}
	public Lazy getLocal(final int key) {
		return localAttributes[key] ;
	}
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key] ;
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs ;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:definition:type:inhSetKind" ;
	}

	/**
	 * With a redex, the new origin records both this node and the redex, with notes passed in both
	 * note positions; without one, only this node is recorded. Either way the origin is marked
	 * SET_AT_NEW_OIT and the copy keeps isUnique.
	 */
	public NKind duplicate(Node redex, ConsCell notes) {
		Object origin;
		if (redex != null) {
			origin = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			origin = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PinhSetKind((NOriginInfo) origin, isUnique);
	}

	/**
	 * Only the origin changes; the uniqueness flag is carried over.
	 */
	public NKind updateOriginInfo(NOriginInfo oi) {
		return new PinhSetKind(oi, isUnique);
	}

		public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:type:Kind"); }

	static void initProductionAttributeDefinitions() {
		

}


	/**
	 * One shared Prodleton instance serves every lookup through getProdleton.
	 */
	public static final RTTIManager.Prodleton<PinhSetKind> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PinhSetKind> {
		/**
		 * Checks run in order: resultType must unify with Kind, childASTs must be empty, and
		 * annotationNames must equal an empty array, so any annotation name at all fails. Each
		 * failure throws SilverError; on success the origin records origAST and rules with
		 * SET_FROM_REIFICATION_OIT.
		 */
		public PinhSetKind reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
				final NAST[] childASTs,
				final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;

			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:Kind");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " +
					givenType.toString() + " production silver:compiler:definition:type:inhSetKind AST.");
			}
			// Assert the correct child count
			if (childASTs.length != 0)
				throw new SilverError("Production silver:compiler:definition:type:inhSetKind expected "
					+ "0 child(ren), but got " + childASTs.length + ".");
			
			String[] expectedAnnotationNames = new String[] {  };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:type:inhSetKind expected "
					+ Util.namesToString(expectedAnnotationNames, "no")
					+ " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			// No annotations to reify
			
			return new PinhSetKind(new PoriginOriginInfo(origAST, (Boolean)true,
				rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
		}

		/**
		 * Both arrays are ignored and the node gets no origin.
		 */
		public PinhSetKind constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			
			counter = 0;
			return new PinhSetKind();
		}


		@Override public String getName() { return "silver:compiler:definition:type:inhSetKind"; }
		@Override public RTTIManager.Nonterminalton<NKind> getNonterminalton() { return NKind.nonterminalton; }
		@Override public String getTypeUnparse() { return "(silver:compiler:definition:type:Kind ::= )"; }
		@Override public int getChildCount() { return 0; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getOccursInh() { return occurs_inh; }
		@Override public String[] getChildNames() { return childNames; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public RTTIManager.Prodleton<PinhSetKind> getProdleton() { return prodleton; }

	
	

	public static final NodeFactory<NKind> factory = new Factory();

	/**
	 * Implementation of NodeFactory for this production.
	 */
	public static final class Factory extends NodeFactory<NKind> { 
		/**
		 * children and annotations are ignored; the origin comes from originCtx, and uniqueness is
		 * false.
		 */
		public final NKind invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PinhSetKind(originCtx.makeNewConstructionOrigin(true), false);
		}
		@Override public final AppTypeRep getType() {
			// Describes a zero-argument function whose result type is Kind.
			AppTypeRep myType = new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("silver:compiler:definition:type:Kind"));
			return myType;
		}

		@Override public final String toString() { return "silver:compiler:definition:type:inhSetKind"; }
	}
}
