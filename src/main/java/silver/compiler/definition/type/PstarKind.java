/*
 * Represents the childless starKind production of the Kind nonterminal as a runtime tree node with
 * no children, no annotations and no forward. The attribute tables that evaluation indexes into
 * are static, so every instance shares them, and their sizes come from counts held in Init and
 * NKind. New nodes come from the constructors, from duplicate and updateOriginInfo (which copy the
 * uniqueness flag), from Factory.invoke, or from the Prodleton's reify and constructDirect.
 */
package silver.compiler.definition.type;

public final class PstarKind extends silver.compiler.definition.type.NKind {

	/**
	 * Every other constructor funnels into this one. The origin may be null, and the uniqueness
	 * flag goes to the superclass, where duplicate and updateOriginInfo later read it back as
	 * isUnique.
	 */
	public PstarKind(final silver.core.NOriginInfo __origin, final boolean isUniqueInvocation) {
		super(__origin, isUniqueInvocation);
	}
	public PstarKind(final silver.core.NOriginInfo __origin) {
		this(__origin, false);
	}
	public PstarKind(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}
	public PstarKind() {
		this(null);
	}

// Child Access

	public static final String[] childNames = new String[0];
	/**
	 * The child metadata arrays are empty because this production has no children, so the
	 * child-access methods below have no index to serve.
	 */
	public static final String[] childTypes = new String[0];
	public static final int[] childInhContextTypeVars = new int[0];

	@Override public boolean isChildDecorable(final int i) {
		// The switch has no cases, so every index, even a negative one, falls through to false
		// instead of throwing.
		switch(i) {
		}
		return false;
	}
	@Override public Object getChild(final int i) {
		switch(i) {
		default: return null;
		}
	}
	@Override public Object getChildLazy(final int i) {
		switch(i) {
		default: return null;
		}
	}
	public common.Lazy getChildDecSite(final int i) {
		switch(i) {
		default: return null;
		}
	}

// Child Count

	@Override public final int getNumberOfChildren() {
		return 0;
	}

// Attribute Values

	public static final int num_local_attrs = silver.compiler.definition.type.Init.count_local__ON__silver_compiler_definition_type_starKind;
	/**
	 * All local-attribute tables below are sized by num_local_attrs from Init, so one index i
	 * addresses a local's name, value, decoration site, forward flag and inherited attributes.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * This table is shared by all starKind nodes and sized by the number of synthesized attributes
	 * on Kind. A slot holds the equation for that attribute, and
	 * initProductionAttributeDefinitions puts none here.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.type.NKind.num_syn_attrs];
	public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }

	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public common.Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	/**
	 * This array has zero rows, so getChildInheritedAttributes throws
	 * ArrayIndexOutOfBoundsException for every index.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];
	public common.Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }

	/**
	 * Undecorating returns this same node rather than a copy.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) { return this; }

	@Override public boolean hasForward() { return false; }
	/**
	 * This is reachable only if hasForward were true. Since hasForward returns false, any call is
	 * treated as an internal error.
	 */
	public common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:type:starKind erroneously claimed to forward"); }
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.type.NKind.num_inh_attrs];
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public boolean getLocalIsForward(final int i) { return localIsForward[i]; }
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public boolean isLocalDecorable(final int i) { return localDecorable[i]; }

	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public common.Lazy getLocal(final int i) { return localAttributes[i]; }
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public common.Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

// Other

	public String getName() {
		return "silver:compiler:definition:type:starKind";
	}
	/**
	 * With a redex, the new origin records both this node and the redex, passing notes for both
	 * note slots. Without one, it records only this node. Either way the copy keeps the uniqueness
	 * flag.
	 */
	public NKind duplicate(common.Node redex, common.ConsCell notes) {
		final silver.core.NOriginInfo originInfo;
		if(redex != null)
			originInfo = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		else
			originInfo = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return new PstarKind(originInfo, isUnique);
	}
	public NKind updateOriginInfo(silver.core.NOriginInfo oi) {
		return new PstarKind(oi, isUnique);
	}
	/**
	 * This method is empty because starKind supplies no equations of its own, so this class fills
	 * none of its attribute tables.
	 */
	static void initProductionAttributeDefinitions() {
	}
	// Allocate the Prodleton (used as a Singleton)
	public static final common.RTTIManager.Prodleton<PstarKind> prodleton = new Prodleton();
	/**
	 * Describes the production to runtime type information. The single instance held in prodleton
	 * is what getProdleton returns.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PstarKind> {
		@Override public String getName() {
			return "silver:compiler:definition:type:starKind";
		}
		@Override public common.RTTIManager.Nonterminalton<silver.compiler.definition.type.NKind> getNonterminalton() {
			return silver.compiler.definition.type.NKind.nonterminalton;
		}
		@Override public String getTypeUnparse() {
			return "(silver:compiler:definition:type:Kind ::= )";
		}
		@Override public int getChildCount() {
			return 0;
		}
		@Override public int getAnnoCount() {
			return 0;
		}
		@Override public String[] getOccursInh() {
			return PstarKind.occurs_inh;
		}
		@Override public String[] getChildNames() {
			return PstarKind.childNames;
		}
		@Override public String[] getChildTypes() {
			return PstarKind.childTypes;
		}
		@Override public common.Lazy[][] getChildInheritedAttributes() {
			return PstarKind.childInheritedAttributes;
		}
		@Override public PstarKind reify(
				final silver.core.NAST origAST,
				final common.ConsCell rules,
				final common.TypeRep resultType,
				final silver.core.NAST[] childASTs,
				final String[] annotationNames,
				final silver.core.NAST[] annotationASTs) {
			// The checks run in this order: result type, then child count, then annotation names.
			// Each failure throws SilverError rather than returning null.
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:Kind");
			// Unification must succeed against the base type Kind, so a request to build, for
			// example, a Type fails here with a message naming both types.
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:starKind AST.");
			}
			// For example, an AST with one child fails with "expected 0 child(ren), but got 1."
			if(childASTs.length != 0) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:starKind expected 0 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {};
			// Arrays.equals against an empty array passes only when annotationNames is also empty,
			// so any supplied annotation name is rejected.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:starKind expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			// The origin points at the source AST and the rules list, tagged
			// SET_FROM_REIFICATION_OIT.
			return new PstarKind(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT));
		}
		@Override public PstarKind constructDirect(final Object[] children, final Object[] annos) {
			int i = 0;
			return new PstarKind();
		}
	}
	@Override public common.RTTIManager.Prodleton<PstarKind> getProdleton() {
		return prodleton;
	}
	public static final common.NodeFactory<silver.compiler.definition.type.NKind> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.NKind> {
		public Factory() {}
		/**
		 * Ignores children and annotations, takes its origin from the caller's OriginContext, and
		 * always marks the node non-unique.
		 */
		@Override public final silver.compiler.definition.type.NKind invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PstarKind(originCtx.makeNewConstructionOrigin(true), false);
		}
		@Override public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:type:Kind"));
		}
		@Override public final String toString() { return "silver:compiler:definition:type:starKind"; }
	}

// Type

	@Override public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:type:Kind");
	}
}
