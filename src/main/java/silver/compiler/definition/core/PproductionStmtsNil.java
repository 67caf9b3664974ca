/*
 * Represents the empty case of a production-statement list as a node with no children, no
 * annotations and no forward. It answers two synthesized attributes: an empty unparse string and
 * an empty list of origin rule definitions. Per-attribute tables are static arrays shared by every
 * instance and indexed by attribute numbers from Init. initProductionAttributeDefinitions must
 * fill the synthesized slots before decoration reads them. New nodes come from the constructors,
 * from duplicate and updateOriginInfo (which swap origin info), from Prodleton.reify (which
 * rebuilds a node from an AST after checking its shape) and from Factory.invoke (which builds one
 * from an origin context).
 */
package silver.compiler.definition.core;

import common.Lazy;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PproductionStmtsNil extends NProductionStmts {
	/**
	 * Both arrays are empty because the production takes no children; the Prodleton hands them out
	 * as the child names and types.
	 */
	public static final String[] childNames = new String[0];
	public static final String[] childTypes = new String[0];
	
	/**
	 * This count sizes every local-attribute table below, so valid local keys run from 0 to
	 * num_local_attrs - 1.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_productionStmtsNil;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Slots stay null until initProductionAttributeDefinitions fills them, and any index it never
	 * sets stays null for good.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * There are zero rows, so getChildInheritedAttributes throws ArrayIndexOutOfBoundsException
	 * for every key.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];
	/**
	 * These four tables share the local key range, so a key valid for one is valid for all of
	 * them.
	 */
	public static final boolean[] localDecorable = new boolean[num_local_attrs]; public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs]; public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs]; public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[0];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * The other constructors delegate here, defaulting origin to null and isUnique to false.
	 */
	public PproductionStmtsNil(final NOriginInfo origin, boolean isUnique) {
		super(origin, isUnique);
	}
	public PproductionStmtsNil(final NOriginInfo origin) {
		this(origin, false);
	}
	public PproductionStmtsNil(boolean isUnique) {
		this(null, isUnique);
	}
	public PproductionStmtsNil() {
		this(null);
	}
	
	/**
	 * With no annotations, a null array returns this node unchanged. Any other array must be
	 * empty; the result is a fresh node that keeps the origin but has isUnique false. Both checks
	 * are asserts, so they only run when assertions are enabled.
	 */
	public final PproductionStmtsNil updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) {
			return this;
		} else {
			assert annos.length == 0;
			return new PproductionStmtsNil(origin);
		}
	}
	
	/**
	 * With no children, this and the other child accessors only reach their default branch: null
	 * or false for any index.
	 */
	public String getNameOfChild(final int index) {
		switch (index) {
		default: return null;
		}
	}
	
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		default: return false;
		}
	}
	
	public Object getChild(final int index) {
		switch (index) {
		default: return null;
		}
	}
	
	public Object getChildLazy(int index) {
		switch (index) {
		default: return null;
		}
	}
	
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}
	
	public final int getNumberOfChildren() {
		return 0;
	}
	
	/**
	 * An index whose slot was never filled returns null rather than throwing.
	 */
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	
	/**
	 * With no children to undecorate, the node itself is the undecorated form.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return this;
	}
	
	public boolean hasForward() { 
		return false; 
	}
	
	/**
	 * hasForward is false, so callers must check it first; reaching this method is an internal
	 * error.
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:productionStmtsNil erroneously claimed to forward");
	}
	
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	public common.Lazy getLocal(final int key) { return localAttributes[key]; }
	public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	
	public String getName() {
		return "silver:compiler:definition:core:productionStmtsNil";
	}
	
	/**
	 * The new origin info records this node as the source, plus the redex when one is given;
	 * isUnique carries over.
	 */
	public NProductionStmts duplicate(final common.Node redex, final common.ConsCell notes) {
		NOriginInfo oi;
		if (redex != null) {
			oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PproductionStmtsNil(oi, isUnique);
	}
	
	/**
	 * Returns a new node and leaves this one's origin untouched.
	 */
	public NProductionStmts updateOriginInfo(final NOriginInfo oi) {
		return new PproductionStmtsNil(oi, isUnique);
	}
	
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmts");
	}
	
	/**
	 * Package-private and static, so it fills the shared table once for all instances. Each eval
	 * reads context.originCtx but builds its result without it. Each getSourceLocation points to
	 * the grammar line that defines the equation.
	 */
	static void initProductionAttributeDefinitions() {
		// Unparse equation: the empty list renders as "".
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmts] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("");
			}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(83), Integer.valueOf(2), Integer.valueOf(83), Integer.valueOf(19), Integer.valueOf(3523), Integer.valueOf(3540));
			}
		};
		// Origin-rule-definitions equation: the empty list contributes none, so the result is the
		// shared nil cell.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_originRuleDefs__ON__silver_compiler_definition_core_ProductionStmts] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(85), Integer.valueOf(2), Integer.valueOf(85), Integer.valueOf(26), Integer.valueOf(3544), Integer.valueOf(3568));
			}
		};
	}
	
	// Reification support
	public static final common.RTTIManager.Prodleton<PproductionStmtsNil> prodleton = new Prodleton();
	
	public static final class Prodleton extends common.RTTIManager.Prodleton<PproductionStmtsNil> {
		/**
		 * Rejects an AST whose requested type does not unify with ProductionStmts, that has
		 * children, or that carries annotation names. For example, one child AST fails with
		 * "expected 0 child(ren), but got 1." The result's origin records origAST and rules and is
		 * flagged as coming from reification.
		 */
		public PproductionStmtsNil reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmts");
			if( !common.TypeRep.unify(resultType, givenType) ) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:productionStmtsNil AST.");
			}
			if( childASTs.length != 0 ) {
				throw new SilverError("Production silver:compiler:definition:core:productionStmtsNil expected 0 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = new String[]{};
			if( !Arrays.equals(annotationNames, expectedAnnotationNames) ) {
				throw new SilverError("Production silver:compiler:definition:core:productionStmtsNil expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			return new PproductionStmtsNil(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT));
			
		}
		
		/**
		 * Both arguments are ignored because there is nothing to place; the node gets a null
		 * origin.
		 */
		public PproductionStmtsNil constructDirect(Object[] children, Object[] annotations) {
			int counter = 0;
			return new PproductionStmtsNil();
		}
		
		public String getName() {
			return "silver:compiler:definition:core:productionStmtsNil";
		}
		
		public common.RTTIManager.Nonterminalton<NProductionStmts> getNonterminalton() {
			return NProductionStmts.nonterminalton;
		}
		
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:ProductionStmts ::= )";
		}

		public int getChildCount() {
			return 0;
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
			return PproductionStmtsNil.childInheritedAttributes;
		}
	}
	public common.RTTIManager.Prodleton<PproductionStmtsNil> getProdleton() {
		return prodleton;
	}
	
	public static final common.NodeFactory<NProductionStmts> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NProductionStmts> {
		/**
		 * Children and annotations are ignored; the origin comes from originCtx and isUnique is
		 * always false.
		 */
		public final NProductionStmts invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PproductionStmtsNil(originCtx.makeNewConstructionOrigin(true), false);
		}
		
		/**
		 * A zero-parameter function type returning ProductionStmts, matching the empty child list.
		 */
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[] {
				}), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmts"));
		}
		
		public final String toString() {
			return "silver:compiler:definition:core:productionStmtsNil";
		}
	}
}
