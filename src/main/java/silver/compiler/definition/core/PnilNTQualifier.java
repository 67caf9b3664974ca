/*
 * Represents the empty production of NTDeclQualifiers, meaning a nonterminal declaration with no
 * qualifiers. It has no children, annotations, forward or attribute equations. Each production
 * table is a static array shared across instances, and every accessor just indexes into one of
 * them. Because initProductionAttributeDefinitions assigns nothing here, every slot of
 * synthesizedAttributes keeps its default null. Prodleton checks a reified AST against the
 * zero-child, zero-annotation shape before building a node, and Factory creates nodes from an
 * OriginContext.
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

public final class PnilNTQualifier extends NNTDeclQualifiers {
	/**
	 * Both arrays are empty; getChildNames and getChildTypes on the Prodleton return these same
	 * instances.
	 */
	public static final String[] childNames = new String[]{};
	public static final String[] childTypes = new String[]{};
	/**
	 * Init supplies the local count, and the per-local arrays that follow all share that length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_nilNTQualifier;
	public static final String[] occurs_local = new String[PnilNTQualifier.num_local_attrs];
	/**
	 * Sized to the NNTDeclQualifiers synthesized-attribute count; no slot is ever assigned in this
	 * file.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NNTDeclQualifiers.num_syn_attrs];
	/**
	 * Zero-length, so any lookup by key through getChildInheritedAttributes goes out of bounds.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final boolean[] localDecorable = new boolean[PnilNTQualifier.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PnilNTQualifier.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PnilNTQualifier.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PnilNTQualifier.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NNTDeclQualifiers.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PnilNTQualifier.num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[0];
	public static final int[] localInhContextTypeVars = new int[PnilNTQualifier.num_local_attrs];

	/**
	 * Only this constructor passes a caller-chosen uniqueness flag to the superclass; the others
	 * route through it.
	 */
	public PnilNTQualifier(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
		
	}

	public PnilNTQualifier(final NOriginInfo origin) {
		this(origin, false);
	}

	/**
	 * The origin is left null, with uniqueness set by the argument.
	 */
	public PnilNTQualifier(boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}

	public PnilNTQualifier() {
		this(null);
	}

	public boolean isChildDecorable(int index) {
		switch (index) {
			default: return false;
		}
	}
	/**
	 * No case labels exist, so every index returns null.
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
		// Always null for a valid index, since initProductionAttributeDefinitions is empty.
		return PnilNTQualifier.synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PnilNTQualifier.localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PnilNTQualifier.childInheritedAttributes[key];
	}

	/**
	 * With nothing below it, the undecorated form is this same node.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	public boolean hasForward(){
		return false;
	}

	/**
	 * Reached only if a caller ignores hasForward returning false.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:nilNTQualifier erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes(){
		return PnilNTQualifier.forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return PnilNTQualifier.localIsForward[key];
	}

	public boolean isLocalDecorable(final int key) {
		return PnilNTQualifier.localDecorable[key];
	}

	public Lazy getLocal(final int key) {
		return PnilNTQualifier.localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key) {
		return PnilNTQualifier.localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return PnilNTQualifier.occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:definition:core:nilNTQualifier";
	}

	/**
	 * Origin info always records this node and also the redex when one is given; notes fill both
	 * note positions, and isUnique carries over to the copy.
	 */
	public  NNTDeclQualifiers duplicate(final Node redex, final ConsCell notes) {
		Object originInfo;
		if (redex != null) {
			originInfo = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			originInfo = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PnilNTQualifier((NOriginInfo)originInfo, isUnique);
	}
	/**
	 * Returns a fresh node with the same uniqueness and the new origin, leaving this node
	 * unchanged.
	 */
	public  NNTDeclQualifiers updateOriginInfo(final NOriginInfo oi) {
		return new PnilNTQualifier(oi, isUnique);
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:NTDeclQualifiers");
	}

	/**
	 * There are no equations to install, so calling this leaves every table untouched.
	 */
	static void initProductionAttributeDefinitions() {
		
	}
	public static final RTTIManager.Prodleton<PnilNTQualifier> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PnilNTQualifier> {
		/**
		 * An AST whose type does not unify with NTDeclQualifiers is rejected before the child and
		 * annotation checks. For example, two child ASTs fail with "expected 0 child(ren), but got
		 * 2".
		 */
		public  PnilNTQualifier reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:NTDeclQualifiers");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing "+resultType.toString()+", but found "+givenType.toString()+" production silver:compiler:definition:core:nilNTQualifier AST.");
			}
			if(childASTs.length != 0) {
				throw new SilverError("Production silver:compiler:definition:core:nilNTQualifier expected 0 child(ren), but got "+childASTs.length+".");
			}
			String[] expectedAnnotationNames = new String[]{};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:nilNTQualifier expected "+Util.namesToString(expectedAnnotationNames, "no")+" annotation(s), but got "+Util.namesToString(annotationNames, "none")+".");
			}
			// Any children or annotations have already been rejected, so only the origin is built
			// from the AST and rules.
			return new PnilNTQualifier(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
		}

		/**
		 * The arguments are ignored, giving a node with null origin that is not unique.
		 */
		public  PnilNTQualifier constructDirect(final Object[] children, final Object[] annotations) {
			int counter = 0;
			return new PnilNTQualifier();
		}
		public String getName() {
			return "silver:compiler:definition:core:nilNTQualifier";
		}

		public RTTIManager.Nonterminalton<NNTDeclQualifiers> getNonterminalton() {
			return NNTDeclQualifiers.nonterminalton;
		}

		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:NTDeclQualifiers ::= )";
		}

		public int getChildCount() {
			return 0;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return PnilNTQualifier.occurs_inh;
		}
		public String[] getChildNames() {
			return PnilNTQualifier.childNames;
		}
		public String[] getChildTypes() {
			return PnilNTQualifier.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return PnilNTQualifier.childInheritedAttributes;
		}
	}
	public RTTIManager.Prodleton<PnilNTQualifier> getProdleton() {
		return prodleton;
	}
	public static final NodeFactory<NNTDeclQualifiers> factory = new Factory();

	public static final class Factory extends NodeFactory<NNTDeclQualifiers> {
		/**
		 * No arguments are read, and the construction origin is taken from originCtx with
		 * uniqueness false.
		 */
		public final  NNTDeclQualifiers invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PnilNTQualifier(originCtx.makeNewConstructionOrigin(true), false);
		}

		public final AppTypeRep getType() {
			// Describes a function of no parameters that returns NTDeclQualifiers.
			return new AppTypeRep(new FunctionTypeRep(0, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:NTDeclQualifiers"));
		}
		public final String toString() {
			return "silver:compiler:definition:core:nilNTQualifier";
		}
	}
}
