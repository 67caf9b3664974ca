/*
 * Represents the empty production of the ModuleStmts nonterminal, a node with no children, no
 * annotations and no forward. All per-production tables are static arrays shared by every
 * instance, and the instance methods only index into them. initProductionAttributeDefinitions
 * fills the unparse slot of synthesizedAttributes, so it has to run before getSynthesized can
 * return that definition. Prodleton rebuilds a node from an AST during reification after checking
 * its shape, while Factory builds one when the production is applied as a function value.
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
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Every table below is static, so one write to a slot is seen by all instances of this production.
 */
public final class PnilModuleStmts extends NModuleStmts {
	/**
	 * Both arrays are empty because the production takes no children, which matches
	 * getNumberOfChildren returning 0.
	 */
	public static final String[] childNames = new String[]{};
	public static final String[] childTypes = new String[]{};
	/**
	 * The local-attribute count comes from Init, and each per-local table below is sized by it, so
	 * they all accept the same key range.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_nilModuleStmts;
	public static final String[] occurs_local = new String[PnilModuleStmts.num_local_attrs];
	/**
	 * Indexed by the synthesized-attribute numbers of NModuleStmts; a slot that
	 * initProductionAttributeDefinitions never assigns stays null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NModuleStmts.num_syn_attrs];
	/**
	 * The outer array has length zero, so getChildInheritedAttributes throws
	 * ArrayIndexOutOfBoundsException for any key.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final boolean[] localDecorable = new boolean[PnilModuleStmts.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PnilModuleStmts.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PnilModuleStmts.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PnilModuleStmts.num_local_attrs][];
	/**
	 * Sized by the inherited-attribute count of NModuleStmts even though the node never forwards;
	 * getForwardInheritedAttributes hands back this same shared array.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NModuleStmts.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PnilModuleStmts.num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[0];
	public static final int[] localInhContextTypeVars = new int[PnilModuleStmts.num_local_attrs];

	public PnilModuleStmts(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
		
	}

	/**
	 * Delegates with isUniqueInvocation false, so only the two-argument form can mark a node
	 * unique.
	 */
	public PnilModuleStmts(final NOriginInfo origin) {
		this(origin, false);
	}

	public PnilModuleStmts(boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}

	/**
	 * Leaves the origin null and uniqueness false; constructDirect relies on this form.
	 */
	public PnilModuleStmts() {
		this(null);
	}

	/**
	 * No index names a child, so every index falls to the default and reports not decorable.
	 */
	public boolean isChildDecorable(int index) {
		switch (index) {
			default: return false;
		}
	}
	/**
	 * With no children, any index yields null rather than an exception.
	 */
	public Object getChild(final int index) {
		switch (index) {
			
			default: return null;
		}
	}

	public Object getChildLazy(final int index) {
		switch (index) {
			
			default: return null;
		}
	}

	public Lazy getChildDecSite(final int index) {
		switch (index) {
			
			default: return null;
		}
	}

	// 0 children, 0 annotations
	public final int getNumberOfChildren() {
		return 0;
	}
	// 0 forward children
	
	public Lazy getSynthesized(final int index) {
		// Returns null for any attribute index whose definition this production never set.
		return PnilModuleStmts.synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PnilModuleStmts.localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PnilModuleStmts.childInheritedAttributes[key];
	}

	/**
	 * The node has no children whose decoration could be stripped, so undecorating gives back the
	 * node itself.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	public boolean hasForward(){
		return false;
	}

	/**
	 * hasForward is false, so callers are expected to check it first; reaching this means a caller
	 * skipped that check.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:nilModuleStmts erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes(){
		return PnilModuleStmts.forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return PnilModuleStmts.localIsForward[key];
	}

	public boolean isLocalDecorable(final int key) {
		return PnilModuleStmts.localDecorable[key];
	}

	public Lazy getLocal(final int key) {
		return PnilModuleStmts.localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key) {
		return PnilModuleStmts.localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return PnilModuleStmts.occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:definition:core:nilModuleStmts";
	}

	/**
	 * A non-null redex gives origin info that records both this node and the redex, with notes
	 * passed in both note positions; otherwise only this node is recorded. Either way the copy
	 * keeps this node's isUnique flag.
	 */
	public  NModuleStmts duplicate(final Node redex, final ConsCell notes) {
		Object originInfo;
		if (redex != null) {
			originInfo = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			originInfo = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PnilModuleStmts((NOriginInfo)originInfo, isUnique);
	}
	/**
	 * Builds a new node instead of mutating this one, so other holders of the old node keep the
	 * old origin.
	 */
	public  NModuleStmts updateOriginInfo(final NOriginInfo oi) {
		return new PnilModuleStmts(oi, isUnique);
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:ModuleStmts");
	}

	static void initProductionAttributeDefinitions() {
		// The unparse of an empty statement list is the empty string, so joining it onto the
		// unparse of earlier statements adds nothing.
		PnilModuleStmts.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ModuleStmts] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new StringCatter("");
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), Integer.valueOf(167), Integer.valueOf(16), Integer.valueOf(167), Integer.valueOf(18), Integer.valueOf(6731), Integer.valueOf(6733));
			}
		};
	}
	public static final RTTIManager.Prodleton<PnilModuleStmts> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PnilModuleStmts> {
		/**
		 * Checks run in order: result type, then child count, then annotation names. For example,
		 * one child AST fails with "expected 0 child(ren), but got 1".
		 */
		public  PnilModuleStmts reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ModuleStmts");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing "+resultType.toString()+", but found "+givenType.toString()+" production silver:compiler:definition:core:nilModuleStmts AST.");
			}
			if(childASTs.length != 0) {
				throw new SilverError("Production silver:compiler:definition:core:nilModuleStmts expected 0 child(ren), but got "+childASTs.length+".");
			}
			String[] expectedAnnotationNames = new String[]{};
			// Arrays.equals on an empty expected array passes only when annotationNames is also
			// empty.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:nilModuleStmts expected "+Util.namesToString(expectedAnnotationNames, "no")+" annotation(s), but got "+Util.namesToString(annotationNames, "none")+".");
			}
			// Marks the origin as coming from reification and attaches the given rules as notes.
			return new PnilModuleStmts(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
		}

		/**
		 * Both argument arrays are ignored, and the node gets a null origin through the
		 * no-argument constructor.
		 */
		public  PnilModuleStmts constructDirect(final Object[] children, final Object[] annotations) {
			int counter = 0;
			return new PnilModuleStmts();
		}
		public String getName() {
			return "silver:compiler:definition:core:nilModuleStmts";
		}

		public RTTIManager.Nonterminalton<NModuleStmts> getNonterminalton() {
			return NModuleStmts.nonterminalton;
		}

		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:ModuleStmts ::= )";
		}

		public int getChildCount() {
			return 0;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return PnilModuleStmts.occurs_inh;
		}
		public String[] getChildNames() {
			return PnilModuleStmts.childNames;
		}
		public String[] getChildTypes() {
			return PnilModuleStmts.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return PnilModuleStmts.childInheritedAttributes;
		}
	}
	public RTTIManager.Prodleton<PnilModuleStmts> getProdleton() {
		return prodleton;
	}
	public static final NodeFactory<NModuleStmts> factory = new Factory();

	public static final class Factory extends NodeFactory<NModuleStmts> {
		/**
		 * Children and annotations are ignored; the origin comes from the calling context, and the
		 * node is never marked unique.
		 */
		public final  NModuleStmts invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PnilModuleStmts(originCtx.makeNewConstructionOrigin(true), false);
		}

		public final AppTypeRep getType() {
			// A zero-parameter function type whose result is ModuleStmts, so applying it needs no
			// arguments.
			return new AppTypeRep(new FunctionTypeRep(0, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:ModuleStmts"));
		}
		public final String toString() {
			return "silver:compiler:definition:core:nilModuleStmts";
		}
	}
}
