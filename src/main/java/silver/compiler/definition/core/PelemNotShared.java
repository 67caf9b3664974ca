/*
 * Defines the childless variant of MaybeShared, whose unparse is the empty string and whose
 * isShared attribute is false. Attribute tables are static arrays shared by all instances, sized
 * from Init counts and filled by initProductionAttributeDefinitions, which must run before
 * getSynthesized can return either equation. The instance getters only index into these shared
 * arrays. Nodes come from the constructors, from the Factory given an OriginContext, or from the
 * Prodleton, which rebuilds one from an AST after checking its type, child count and annotations.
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

public final class PelemNotShared extends  NMaybeShared   {
	/**
	 * Both arrays are empty because the production has no children, and the Prodleton hands out
	 * these same arrays, so callers see zero names and types.
	 */
	public static final String[] childNames = new String[]{};
	public static final String[] childTypes = new String[]{};
	/**
	 * Every local-attribute table below is sized from this Init count, so an index that is valid
	 * for one of them is valid for all.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_elemNotShared;
	public static final String[] occurs_local = new String[PelemNotShared.num_local_attrs]; 
	/**
	 * Indexed by the nonterminal's synthesized-attribute numbers from Init; only the unparse and
	 * isShared slots are assigned, so every other slot stays null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NMaybeShared.num_syn_attrs]; 
	/**
	 * Zero rows since there are no children, so getChildInheritedAttributes throws
	 * ArrayIndexOutOfBoundsException for any key.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][]; 
	public static final boolean[] localDecorable = new boolean[PelemNotShared.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PelemNotShared.num_local_attrs]; 
	public static final Lazy[] localDecSites = new Lazy[PelemNotShared.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PelemNotShared.num_local_attrs][]; 
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NMaybeShared.num_inh_attrs]; 
	public static final boolean[] localIsForward = new boolean[PelemNotShared.num_local_attrs];	
	public static final int[] childInhContextTypeVars = new int[] {};
	public static final int[] localInhContextTypeVars = new int [PelemNotShared.num_local_attrs];

// Constructor
	public PelemNotShared(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}
	public PelemNotShared(final NOriginInfo origin) { this(origin, false); }
	public PelemNotShared(final boolean isUniqueInvocation) { this(null, isUniqueInvocation); }
	/**
	 * With no arguments the node has a null origin and is not unique; constructDirect uses this
	 * form.
	 */
	public PelemNotShared() { this(null); }
	public final PelemNotShared updateAnnos(final Object[] annos) {
		// A null annos returns this node unchanged; otherwise the array must be empty, since the
		// production takes no annotations, and a new node with the same origin is returned, built
		// with isUniqueInvocation false.
		assert(!this.isUnique);
		if (annos == null) return this;
		assert(annos.length == 0);
		return new PelemNotShared(origin);
	}
// Getters for children (decoration prep)
	public String getNameOfChild(final int i) {
		// There are no case labels, so every index, 0 included, yields null, which matches
		// getNumberOfChildren returning 0.
		switch (i) {
			default: return null;
		}
	}
	public boolean isChildDecorable(final int i) {
		switch (i) {
			default: return false;
		}
	}
	public Object getChild(final int i) {
		switch (i) {
			default: return null;
		}
	}
	public Object getChildLazy(final int i) {
		switch (i) {
			default: return null;
		}
	}
	public Lazy getChildDecSite(final int i) {
		switch (i) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 0;
	}
// Getter for attributes
	public Lazy getSynthesized(final int index) { 
		// Returns null for any slot without an equation, including all slots before
		// initProductionAttributeDefinitions has run.
		return PelemNotShared.synthesizedAttributes[index]; 
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PelemNotShared.localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PelemNotShared.childInheritedAttributes[key];
	}
// Forward
	public Node evalUndecorate(final DecoratedNode context) { 
 	// With no children and no forward, undecorating yields this same node.
 	return this; 
	}
	public boolean hasForward() { 
		return false; 
	}
	public Node evalForward(final DecoratedNode context) {
		// Because hasForward returns false, any call here is inconsistent with that answer and
		// throws, naming the production.
		throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return PelemNotShared.forwardInheritedAttributes;
	}
// Forwards To
	public boolean getLocalIsForward(final int key) {
		return PelemNotShared.localIsForward[key];
	}
// Local Attributes
	public boolean isLocalDecorable(final int key) {
		return PelemNotShared.localDecorable[key];
	}
	public Lazy getLocal(final int index) {
		return PelemNotShared.localAttributes[index];
	}
	public Lazy getLocalDecSite(final int key) {
		return PelemNotShared.localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return PelemNotShared.num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return PelemNotShared.occurs_local[index];
	}
// Getter for other info
	public String getName() { return "silver:compiler:definition:core:elemNotShared"; }
	public NMaybeShared duplicate(final Node redex, final ConsCell notes) {
		// The new origin names this node as its source and adds the redex only when one is given;
		// duplicate(null, notes) gives a PoriginOriginInfo over this and notes, while a non-null
		// redex gives a PoriginAndRedexOriginInfo that also records it. Uniqueness is copied from
		// this node.
		final NOriginInfo o;
		if(redex != null)
			o = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		else
			o = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PelemNotShared(o, isUnique);
	}
	public NMaybeShared updateOriginInfo(NOriginInfo oi) {
		return new PelemNotShared(oi, isUnique);
	}
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:MaybeShared"); }
	static void initProductionAttributeDefinitions()
	{
		// all synthesized attribute definitions.
		PelemNotShared.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_MaybeShared] = new Lazy() { 
			public final Object eval(final DecoratedNode context) {
	final OriginContext originCtx = context.originCtx;

				// The production adds no text when unparsed, so the result is an empty
				// StringCatter.
				return (new StringCatter(""));}
			public final NLocation getSourceLocation() {
				// Returns a fixed location in ProductionDcl.sv that does not depend on the
				// context.
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"), Integer.valueOf(247), Integer.valueOf(2), Integer.valueOf(247), Integer.valueOf(19), Integer.valueOf(9069), Integer.valueOf(9086));
			}
		}; // end lazy

		PelemNotShared.synthesizedAttributes[Init.silver_compiler_definition_env_isShared__ON__silver_compiler_definition_core_MaybeShared] = new Lazy() { 
			public final Object eval(final DecoratedNode context) {
	final OriginContext originCtx = context.originCtx;

				// The constant condition makes this always Boolean.FALSE.
				return ((false) ? Boolean.TRUE : Boolean.FALSE);}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"), Integer.valueOf(247), Integer.valueOf(21), Integer.valueOf(247), Integer.valueOf(42), Integer.valueOf(9088), Integer.valueOf(9109));
			}
		}; // end lazy

	}
// Everything needed to reify
	public static final RTTIManager.Prodleton<PelemNotShared> prodleton = new PelemNotShared.Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PelemNotShared> {
		@Override
		public PelemNotShared reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Annotation names and ASTs are parallel arrays; this is checked only when assertions
			// are enabled.
			assert(annotationNames.length == annotationASTs.length);

			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:MaybeShared");
			// Rejects a requested result type that cannot unify with MaybeShared, before the
			// children are inspected.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:elemNotShared AST.");
			}

			// Any child AST at all is an error, and the message reports how many were given.
			if(childASTs.length != 0) {
				throw new SilverError("Production silver:compiler:definition:core:elemNotShared expected 0 child(ren), but got " + childASTs.length + ".");
			}


			final String[] expectedAnnotationNames = new String[] {};
			// Comparing against an empty array means that any supplied annotation name fails.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:elemNotShared expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}



			// The origin records origAST and rules as a reification origin; nothing else needs
			// reifying.
			return new PelemNotShared(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
		}

		@Override
		public PelemNotShared constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			counter = 0;

			// Children and annotations are ignored, and the node gets a null origin.
			return new PelemNotShared();
		}

		public String getName() { return "silver:compiler:definition:core:elemNotShared"; }
		public RTTIManager.Nonterminalton<NMaybeShared> getNonterminalton() { return NMaybeShared.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:core:MaybeShared ::= )"; }
		public int getChildCount() { return 0; }
		public int getAnnoCount() { return 0; }

		public String[] getOccursInh() {
			return PelemNotShared.occurs_inh;
		}
		public String[] getChildNames() { return PelemNotShared.childNames; }
		public String[] getChildTypes() { return PelemNotShared.childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return PelemNotShared.childInheritedAttributes; }
	}

	@Override
	public RTTIManager.Prodleton<PelemNotShared> getProdleton() {
		return PelemNotShared.prodleton;
	}

	public static final NodeFactory<NMaybeShared> factory = new Factory();
	public static final class Factory extends NodeFactory<NMaybeShared> {
		public final NMaybeShared invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The construction origin comes from originCtx; children and annotations are not read,
			// and the node is never unique.
			return new PelemNotShared(originCtx.makeNewConstructionOrigin(true), false);
		}
		public final AppTypeRep getType() {
			// The type is a zero-argument function returning MaybeShared.
			return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("silver:compiler:definition:core:MaybeShared"));
		}
		public final String toString() { return "silver:compiler:definition:core:elemNotShared"; }
	}
}
