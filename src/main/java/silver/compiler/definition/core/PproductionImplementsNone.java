/*
 * Models the alternative of the ProductionImplements nonterminal that has no children, no
 * annotations and no forward; its only behaviour is two synthesized equations. Nodes are built
 * through the constructors, through Factory (runtime construction with an origin taken from an
 * OriginContext), or through Prodleton (reification from an AST, or direct construction). All
 * attribute lookups read static per-production arrays that every instance shares.
 * initProductionAttributeDefinitions must run before the unparse or implementsSig attribute is
 * demanded, since until then getSynthesized returns the arrays' default null entries.
 */
package silver.compiler.definition.core;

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

public final class PproductionImplementsNone extends NProductionImplements  {
 
	/**
	 * Every other constructor chains here. The origin may be null, and the unique flag goes to the
	 * superclass; updateAnnos, duplicate and updateOriginInfo later read it as isUnique.
	 */
	public PproductionImplementsNone(final NOriginInfo origin, boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}
	
	public PproductionImplementsNone(final NOriginInfo origin) {
		this(origin, false);
	}
	
	public PproductionImplementsNone(boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}
	
	public PproductionImplementsNone() {
		this(null);
	}
	
	@Override
	public final PproductionImplementsNone updateAnnos(final Object[] newAnnos) {
		// A null annotation array returns this same instance. Any other array must be empty, and
		// the copy keeps the origin but loses the unique flag, because the one-argument
		// constructor passes false.
		assert !isUnique;
		if(newAnnos == null) { return this; }
		
		assert(newAnnos.length == 0);
		return new PproductionImplementsNone(this.origin);
	}
	/**
	 * The child arrays are empty because the production has no children, so every child switch
	 * below has only a default case. For example, getChild(0) returns null and isChildDecorable(0)
	 * returns false.
	 */
	public static final String[] childNames = new String[0];
	@Override
	public String getNameOfChild(final int childNum) {
		switch(childNum) {

			default: return null;
		}
	}
	public static final String[] childTypes = new String[0];
	@Override
	public boolean isChildDecorable(final int childNum) {
		switch(childNum) {

			default: return false;
		}
	}
	@Override
	public Object getChild(final int childNum) {
		switch(childNum) {

			default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int childNum) {
		switch(childNum) {

			default: return null;
		}
	}
	public Lazy getChildDecSite(final int i) {
		switch(i) {

			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 0; }
	/**
	 * The index must be below NProductionImplements.num_syn_attrs, the size of the static table,
	 * or the array access throws.
	 */
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	public Lazy[] getLocalInheritedAttributes(final int attrChild) { return localInheritedAttributes[attrChild]; }
	/**
	 * childInheritedAttributes has length zero, so any attrChild here throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Lazy[] getChildInheritedAttributes(final int attrChild) { return childInheritedAttributes[attrChild]; }
	/**
	 * Undecorating gives back this same node object.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * hasForward returns false, so reaching this method signals an internal inconsistency, and it
	 * always throws.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:productionImplementsNone erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	/**
	 * Every local-attribute array below is sized by this count from Init, so the getters that take
	 * attrRef accept only indices below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_productionImplementsNone;
	public final static String[] occurs_local = new String[PproductionImplementsNone.num_local_attrs];
	public boolean getLocalIsForward(final int attr) { return localIsForward[attr]; }	public boolean isLocalDecorable(final int attrRef) { return localDecorable[attrRef]; }
	public Lazy getLocal(final int attrRef) { return localAttributes[attrRef]; }
	public Lazy getLocalDecSite(final int attrRef) { return localDecSites[attrRef]; }
	public final int getNumberOfLocalAttrs() { return PproductionImplementsNone.num_local_attrs; }
	public final String getNameOfLocalAttr(final int attrRef) { return PproductionImplementsNone.occurs_local[attrRef]; }
	/**
	 * These tables are static, so every instance shares the same equation objects. The synthesized
	 * and forward-inherited tables are sized by the nonterminal's attribute counts, not by this
	 * production's.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NProductionImplements.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final boolean[] localDecorable = new boolean[PproductionImplementsNone.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PproductionImplementsNone.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PproductionImplementsNone.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PproductionImplementsNone.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionImplements.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PproductionImplementsNone.num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[0];
	public static final int[] localInhContextTypeVars = new int[PproductionImplementsNone.num_local_attrs];
	

	@Override
	public String getName() { return "silver:compiler:definition:core:productionImplementsNone"; }
	
	@Override
	public NProductionImplements duplicate(final Node redex, final ConsCell endInTcl) {
		NOriginInfo origin;
		if (redex != null) {
			origin = new PoriginAndRedexOriginInfo(this, redex, endInTcl, true, endInTcl, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			origin = new PoriginOriginInfo(this, true, endInTcl, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PproductionImplementsNone(origin, this.isUnique);
	}

	@Override
	public NProductionImplements updateOriginInfo(final NOriginInfo newOrig) {
		// Only the origin changes; the unique flag is carried over.
		return new PproductionImplementsNone(newOrig, this.isUnique);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:ProductionImplements");
	}
	/* Constructor factory */
	public static final NodeFactory<NProductionImplements> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NProductionImplements> {
		@Override
		public final NProductionImplements invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The children and annotations arrays are ignored, since none are expected. The origin
			// comes from the context, and the node is never marked unique.
			return new PproductionImplementsNone(originCtx.makeNewConstructionOrigin(true), false);
		}
		
		// Productions should obviously be a function returning a nonterminal
		@Override
		public final AppTypeRep getType() {
			// The type is a function of zero parameters whose result is ProductionImplements.
			return new AppTypeRep(new FunctionTypeRep(0, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:ProductionImplements"));
		}
		
		@Override
		public final String toString() {
			return "silver:compiler:definition:core:productionImplementsNone";
		}
	}
	
	@Override
	public RTTIManager.Prodleton<PproductionImplementsNone> getProdleton() { return prodleton; }
	/* Prodleton pattern */
	public static final RTTIManager.Prodleton<PproductionImplementsNone> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PproductionImplementsNone> {
		
		@Override
		public PproductionImplementsNone reify(final NAST origAST, final ConsCell endInTcl, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
 			// The checks run in order: the result type must unify with ProductionImplements, there
 			// must be zero child ASTs, and the annotation names must equal the empty array. For
 			// example, a single child AST fails with "expected 0 child(ren), but got 1."
 			assert(annotationNames.length == annotationASTs.length);
			
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionImplements");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:productionImplementsNone AST.");
			}
			
			if(childASTs.length != 0) {
				throw new SilverError("Production silver:compiler:definition:core:productionImplementsNone expected " + 0 + " child(ren), but got " + childASTs.length + ".");
			}
			
			final String[] expectedAnnotationNames = new String[]{ };
			if(!Arrays.equals(annotationNames,expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:productionImplementsNone expected " + Util.namesToString(expectedAnnotationNames,"no") + " annotation(s), but got " + Util.namesToString(annotationNames,"none") + ".");
			}
			
			// The reified node's origin points at the source AST and is tagged
			// SET_FROM_REIFICATION_OIT.
			return new PproductionImplementsNone(new PoriginOriginInfo(origAST, Boolean.valueOf(true), endInTcl, OriginsUtil.SET_FROM_REIFICATION_OIT));
		}
		
		@Override
		public PproductionImplementsNone constructDirect(final Object[] children, final Object[] annotations) {
			// Both arguments are ignored, and the node is built with a null origin and is not
			// unique.
			int counter = 0;
			counter = 0;
			
			return new PproductionImplementsNone();
		}
		
		@Override
		public final String getName() { return "silver:compiler:definition:core:productionImplementsNone"; }
		
		@Override
		public final RTTIManager.Nonterminalton<NProductionImplements> getNonterminalton() {
			return NProductionImplements.nonterminalton;
		}
		
		@Override
		public String getTypeUnparse() { return "(silver:compiler:definition:core:ProductionImplements ::= )"; }
		
		@Override
		public int getChildCount() { return 0; }
		
		@Override
		public int getAnnoCount() { return 0; }
		@Override
		public String[] getOccursInh() { return occurs_inh; }
		@Override
		public String[] getChildNames() { return childNames; }
		@Override
		public String[] getChildTypes() { return childTypes; }
		@Override
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	
	static void initProductionAttributeDefinitions() {
		// The unparse equation yields an empty string. getSourceLocation reports the equation's
		// position in ProductionDcl.sv.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionImplements] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("");}
			public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"), 123, 2, 123, 19, 5200, 5217); }
		};
		// implementsSig yields a nothing value, so consumers of this production see no implemented
		// signature.
		synthesizedAttributes[Init.silver_compiler_definition_core_implementsSig__ON__silver_compiler_definition_core_ProductionImplements] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new silver.core.Pnothing(false);}
			public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"), 124, 2, 124, 32, 5220, 5250); }
		};
	}
}
