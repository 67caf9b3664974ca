/*
 * Defines the one-child variant of MaybeShared: its child holds a DecSite_t, its unparse is "@"
 * and its isShared attribute is true. The child lives in decSite as an untyped Object that may
 * start out unevaluated. getChild__G_0 demands the child and writes the result back, so the field
 * changes from a thunk to a value on first access. Static tables sized from Init back the instance
 * getters and are filled by initProductionAttributeDefinitions. Nodes come from the constructors,
 * the Factory, constructDirect, or reify, which also reifies the child AST.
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

public final class PelemShared extends  NMaybeShared   {
	/**
	 * This is the index of the sole child and matches case 0 in the child getters.
	 */
	public static final int i__G_0 = 0;
	public static final String[] childNames = new String[]{"_G_0"};
	/**
	 * The child's type slot is null, so getChildTypes reports null rather than a type name.
	 */
	public static final String[] childTypes = new String[]{null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_elemShared;
	public static final String[] occurs_local = new String[PelemShared.num_local_attrs]; 
	public static final Lazy[] synthesizedAttributes = new Lazy[NMaybeShared.num_syn_attrs]; 
	/**
	 * There is one row for the single child, and this class never fills it.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][]; 
	public static final boolean[] localDecorable = new boolean[PelemShared.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PelemShared.num_local_attrs]; 
	public static final Lazy[] localDecSites = new Lazy[PelemShared.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PelemShared.num_local_attrs][]; 
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NMaybeShared.num_inh_attrs]; 
	public static final boolean[] localIsForward = new boolean[PelemShared.num_local_attrs];	
	/**
	 * The single child's entry is -1, while the local array keeps Java's default zeros.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int [PelemShared.num_local_attrs];

// Constructor
	private Object decSite;

	public PelemShared(final NOriginInfo origin, final boolean isUniqueInvocation, final Object _decSite) {
		super(origin, isUniqueInvocation);
		this.decSite = _decSite;
	}
	public PelemShared(final NOriginInfo origin, final Object _decSite) { this(origin, false, _decSite); }
	public PelemShared(final boolean isUniqueInvocation, final Object _decSite) { this(null, isUniqueInvocation, _decSite); }
	public PelemShared(final Object _decSite) { this(null, _decSite); }
	public final TDecSite_t getChild__G_0() {
		// Util.demand evaluates the stored object if needed, and the cast throws
		// ClassCastException if the result is not a TDecSite_t; writing the result back lets later
		// calls skip evaluation.
		TDecSite_t result = (TDecSite_t)Util.demand(this.decSite);
		this.decSite = result;
		return result;
	}
	/**
	 * A null annos returns this node; otherwise the array must be empty, and a new node is made
	 * that shares origin and decSite, with isUniqueInvocation false.
	 */
	public final PelemShared updateAnnos(final Object[] annos) {
		assert(!this.isUnique);
		if (annos == null) return this;
		assert(annos.length == 0);
		return new PelemShared(origin, decSite);
	}
// Getters for children (decoration prep)
	public String getNameOfChild(final int i) {
		switch (i) {
			case 0:
				return "_G_0";
			default: return null;
		}
	}
	/**
	 * Both branches answer false, so this node never decorates its child.
	 */
	public boolean isChildDecorable(final int i) {
		switch (i) {
			case 0:
				return false;
			default: return false;
		}
	}
	/**
	 * Child 0 comes from getChild__G_0, which forces the value, whereas getChildLazy returns the
	 * raw field, which may still be unevaluated if the child was never demanded.
	 */
	public Object getChild(final int i) {
		switch (i) {
			case 0:
				return this.getChild__G_0();
			default: return null;
		}
	}
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0:
				return this.decSite;
			default: return null;
		}
	}
	/**
	 * There is no case for index 0, so even the real child has no decoration site and null comes
	 * back.
	 */
	public Lazy getChildDecSite(final int i) {
		switch (i) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		// This must agree with the single case in the child getters and with
		// Prodleton.getChildCount.
		return 1;
	}
// Getter for attributes
	public Lazy getSynthesized(final int index) { 
		return PelemShared.synthesizedAttributes[index]; 
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PelemShared.localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PelemShared.childInheritedAttributes[key];
	}
// Forward
	public Node evalUndecorate(final DecoratedNode context) { 
 	return this; 
	}
	public boolean hasForward() { 
		return false; 
	}
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return PelemShared.forwardInheritedAttributes;
	}
// Forwards To
	public boolean getLocalIsForward(final int key) {
		return PelemShared.localIsForward[key];
	}
// Local Attributes
	public boolean isLocalDecorable(final int key) {
		return PelemShared.localDecorable[key];
	}
	public Lazy getLocal(final int index) {
		return PelemShared.localAttributes[index];
	}
	public Lazy getLocalDecSite(final int key) {
		return PelemShared.localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return PelemShared.num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return PelemShared.occurs_local[index];
	}
// Getter for other info
	public String getName() { return "silver:compiler:definition:core:elemShared"; }
	public NMaybeShared duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo o;
		if(redex != null)
			o = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		else
			o = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		// The copy receives the same decSite object, so a thunk that has not been demanded yet is
		// shared, and each node later stores its demanded value in its own field.
		return new PelemShared(o, isUnique, this.decSite);
	}
	public NMaybeShared updateOriginInfo(NOriginInfo oi) {
		return new PelemShared(oi, isUnique, this.decSite);
	}
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:MaybeShared"); }
	static void initProductionAttributeDefinitions()
	{
		// all synthesized attribute definitions.
		PelemShared.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_MaybeShared] = new Lazy() { 
			public final Object eval(final DecoratedNode context) {
	final OriginContext originCtx = context.originCtx;

				// Unparses as the single character @, regardless of the child.
				return (new StringCatter("@"));}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"), Integer.valueOf(243), Integer.valueOf(2), Integer.valueOf(243), Integer.valueOf(20), Integer.valueOf(8969), Integer.valueOf(8987));
			}
		}; // end lazy

		PelemShared.synthesizedAttributes[Init.silver_compiler_definition_env_isShared__ON__silver_compiler_definition_core_MaybeShared] = new Lazy() { 
			public final Object eval(final DecoratedNode context) {
	final OriginContext originCtx = context.originCtx;

				// The constant condition makes this always Boolean.TRUE.
				return ((true) ? Boolean.TRUE : Boolean.FALSE);}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"), Integer.valueOf(243), Integer.valueOf(21), Integer.valueOf(243), Integer.valueOf(41), Integer.valueOf(8988), Integer.valueOf(9008));
			}
		}; // end lazy

	}
// Everything needed to reify
	public static final RTTIManager.Prodleton<PelemShared> prodleton = new PelemShared.Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PelemShared> {
		@Override
		public PelemShared reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);

			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:MaybeShared");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:elemShared AST.");
			}

			// Exactly one child AST is required; zero or two children give an error that reports
			// the count.
			if(childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:definition:core:elemShared expected 1 child(ren), but got " + childASTs.length + ".");
			}

			final String[] expectedAnnotationNames = new String[] {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:elemShared expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			final Object child_decSite;
			try {
				// The child is reified against the DecSite_t type under the same rules.
				child_decSite = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:DecSite_t"), childASTs[0]);
			}
			catch(SilverException e) {
				// A reification failure is rewrapped with the production name, child name, child
				// count 1 and index 0, so the message shows which position failed.
				throw new ChildReifyTraceException("silver:compiler:definition:core:elemShared", "_G_0", 1, 0, e);
			}

			// The reified child value goes directly into decSite.
			return new PelemShared(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), child_decSite);
		}

		@Override
		public PelemShared constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			// Only children[0] is read, so an empty array throws ArrayIndexOutOfBoundsException,
			// while extra entries and annos are ignored.
			Object child_decSite = children[counter++];
			counter = 0;

			return new PelemShared(child_decSite);
		}

		public String getName() { return "silver:compiler:definition:core:elemShared"; }
		public RTTIManager.Nonterminalton<NMaybeShared> getNonterminalton() { return NMaybeShared.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:core:MaybeShared ::= silver:compiler:definition:core:DecSite_t)"; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }

		public String[] getOccursInh() {
			return PelemShared.occurs_inh;
		}
		public String[] getChildNames() { return PelemShared.childNames; }
		public String[] getChildTypes() { return PelemShared.childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return PelemShared.childInheritedAttributes; }
	}

	@Override
	public RTTIManager.Prodleton<PelemShared> getProdleton() {
		return PelemShared.prodleton;
	}

	public static final NodeFactory<NMaybeShared> factory = new Factory();
	public static final class Factory extends NodeFactory<NMaybeShared> {
		public final NMaybeShared invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children[0] is stored as given, without being demanded; the origin comes from
			// originCtx and the node is not unique.
			return new PelemShared(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		public final AppTypeRep getType() {
			// The type is a one-argument function from DecSite_t to MaybeShared.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:core:DecSite_t")), new BaseTypeRep("silver:compiler:definition:core:MaybeShared"));
		}
		public final String toString() { return "silver:compiler:definition:core:elemShared"; }
	}
}
