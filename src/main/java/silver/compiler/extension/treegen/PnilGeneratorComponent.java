/*
 * Implements a childless production of the GeneratorComponents nonterminal that defines one
 * synthesized attribute, unparse, which evaluates to an empty string. Static per-production tables
 * for locals, synthesized attributes and inherited attributes are sized from Init counts, and
 * initProductionAttributeDefinitions fills the synthesized slot; instance accessors just index
 * into these shared tables. Nodes come from the constructors, from the Factory (origin taken from
 * an OriginContext) or from the Prodleton, which reifies an AST after checking its type, child
 * count and annotations. duplicate and updateOriginInfo return fresh nodes with new origin info
 * rather than changing this one.
 */
package silver.compiler.extension.treegen;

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
 * Production silver:compiler:extension:treegen:nilGeneratorComponent
 */
public final class PnilGeneratorComponent extends NGeneratorComponents {
	/** child names */
	public static final String[] childNames = new String[]{};

	/** child types */
	public static final String[] childTypes = new String[]{};

	/** Number of local attributes for productions of type silver:compiler:extension:treegen:nilGeneratorComponent. */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_treegen_nilGeneratorComponent;

	/**
	 * Local attribute names indexed by local key, sized like every other local table from
	 * num_local_attrs and read by getNameOfLocalAttr.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Sized by the nonterminal-wide num_syn_attrs; slots stay null until
	 * initProductionAttributeDefinitions runs, so getSynthesized yields null for any attribute
	 * this production does not define.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	/** Occurs on information for child inherited attributes of productions of type silver:compiler:extension:treegen:nilGeneratorComponent. */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];

	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * Returned whole by getForwardInheritedAttributes even though hasForward reports false.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * Empty because the production has no children to carry inherited context type variables.
	 */
	public static final int[] childInhContextTypeVars = new int[0];

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Primary constructor; the other three chain here, defaulting origin to null and
	 * isUniqueInvocation to false.
	 */
	public PnilGeneratorComponent(final NOriginInfo origin, final boolean isUniqueInvocation) { 
		super(origin, isUniqueInvocation);
	}
	public PnilGeneratorComponent(final NOriginInfo origin) {
		this(origin, false);
	}
	public PnilGeneratorComponent(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}
	public PnilGeneratorComponent() {
		this(null);
	}

	/**
	 * A null array means no annotation change, so the same node is returned; otherwise the array
	 * must be empty because the production declares no annotations, and a new non-unique node
	 * keeps the current origin.
	 */
	@Override public final PnilGeneratorComponent updateAnnos(final Object[] annos) {
		assert !isUnique;
		if(annos == null) {
			return this;
		}
		assert annos.length == 0;
		return new PnilGeneratorComponent(origin);
	}

	/**
	 * With zero children every index falls to the default branch, so this and the child accessors
	 * below answer null or false for any index.
	 */
	public final String getNameOfChild(final int index) {
		switch(index) {
			default: return null;
		}
	}

	public final boolean isChildDecorable(final int index) {
		switch(index) {
			default: return false;
		}
	}

	public final Object getChild(final int index) {
		switch(index) {
			default: return null;
		}
	}

	public final Object getChildLazy(final int index) {
		switch(index) {
			default: return null;
		}
	}

	public final Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 0;
	}

	/**
	 * Plain table lookup shared by all instances; an index outside num_syn_attrs throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public final Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	/**
	 * childInheritedAttributes has zero rows, so any key throws ArrayIndexOutOfBoundsException.
	 */
	public final Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * No children means nothing to undecorate, so the node itself is the undecorated result.
	 */
	public final Node evalUndecorate(DecoratedNode context) {
		return this; // This production doesn't change anything.
	}

	public final boolean hasForward() {
		return false;
	}

	/**
	 * Reached only if a caller ignores hasForward returning false.
	 */
	public final Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:treegen:nilGeneratorComponent erroneously claimed to forward");
	}

	/**
	 * @return The attributes demanded by this production's forward.
	 */
	public final Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public final boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public final boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	public final Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public final Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override public final String getName() { return "silver:compiler:extension:treegen:nilGeneratorComponent"; }

	@Override
	public final NGeneratorComponents duplicate(final Node redex, final ConsCell notes) {
		// With a redex the copy records both this node and the redex as origins, otherwise only
		// this node; both paths attach the notes and the SET_AT_NEW_OIT marker, and the uniqueness
		// flag carries over.
		final NOriginInfo oi = (redex != null) ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PnilGeneratorComponent(oi, isUnique);
	}

	@Override public final NGeneratorComponents updateOriginInfo(final NOriginInfo oi) {
		return new PnilGeneratorComponent(oi, isUnique);
	}

	@Override public final TypeRep getType() { return new BaseTypeRep("silver:compiler:extension:treegen:GeneratorComponents"); }

	/** Initialize the attribute definitions for production silver:compiler:extension:treegen:nilGeneratorComponent */
	static void initProductionAttributeDefinitions() {
		// Unparse for this production is the empty string, so a list of components ending here
		// contributes no text.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_treegen_GeneratorComponents] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				return new StringCatter("");
			}
			// Reports the fixed location in Arbitrary.sv where this equation is written.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/treegen/Arbitrary.sv"), Integer.valueOf(94), Integer.valueOf(2), Integer.valueOf(94), Integer.valueOf(19), Integer.valueOf(3926), Integer.valueOf(3943));
			}
		};
	}

	/**
	 * Single shared runtime type descriptor, also returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PnilGeneratorComponent> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PnilGeneratorComponent> {
		/**
		 * The requested resultType must unify with GeneratorComponents, there must be no child
		 * ASTs, and the annotation names must equal an empty array; for one child AST the error
		 * reads "expected 0 child(ren), but got 1.". The new node's origin records origAST and
		 * rules with SET_FROM_REIFICATION_OIT.
		 */
		public final PnilGeneratorComponent reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:treegen:GeneratorComponents");

			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:treegen:nilGeneratorComponent AST.");
			}

			if (childASTs.length != 0) {
				throw new SilverError("Production silver:compiler:extension:treegen:nilGeneratorComponent expected 0 child(ren), but got " + childASTs.length + ".");
			}

			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:treegen:nilGeneratorComponent expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			return new PnilGeneratorComponent(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
		}
		/**
		 * Children and annotations are ignored, and the node is built with no origin info.
		 */
		public final PnilGeneratorComponent constructDirect(final Object[] children, final Object[] annos) {
			int i = 0;
			i = 0;
			return new PnilGeneratorComponent();
		}
		public final String getName() { return "silver:compiler:extension:treegen:nilGeneratorComponent"; }
		public final RTTIManager.Nonterminalton<NGeneratorComponents> getNonterminalton() { return NGeneratorComponents.nonterminalton; }
		public final String getTypeUnparse() { return "(silver:compiler:extension:treegen:GeneratorComponents ::= )"; }
		public final int getChildCount() { return 0; }
		public final int getAnnoCount() { return 0; }

		/**
		 * Returns the occurs_inh table declared on the nonterminal class rather than one of this
		 * class.
		 */
		public final String[] getOccursInh() {
			return PnilGeneratorComponent.occurs_inh;
		}
		public final String[] getChildNames() {
			return PnilGeneratorComponent.childNames;
		}
		public final String[] getChildTypes() {
			return PnilGeneratorComponent.childTypes;
		}
		public final Lazy[][] getChildInheritedAttributes() {
			return PnilGeneratorComponent.childInheritedAttributes;
		}
	}

	@Override
	public final RTTIManager.Prodleton<PnilGeneratorComponent> getProdleton() { return prodleton; }

	public static final NodeFactory<NGeneratorComponents> factory = new Factory();

	public static final class Factory extends NodeFactory<NGeneratorComponents> {
		/**
		 * Children and annotations are ignored; origin comes from makeNewConstructionOrigin on the
		 * caller's context, and the node is never unique.
		 */
		public final NGeneratorComponents invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PnilGeneratorComponent(originCtx.makeNewConstructionOrigin(true), false); }
		/**
		 * Describes a zero-argument function producing GeneratorComponents, matching the empty
		 * childTypes.
		 */
		public final AppTypeRep getType() { return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("silver:compiler:extension:treegen:GeneratorComponents")); }
		@Override public final String toString() { return "silver:compiler:extension:treegen:nilGeneratorComponent"; }
	}
}
