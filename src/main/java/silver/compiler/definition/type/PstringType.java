/*
 * Represents the childless stringType production of the Type nonterminal as a runtime tree node
 * with no children, annotations or forward. Its attribute tables are static and shared by every
 * stringType node. initProductionAttributeDefinitions installs two synthesized equations as Lazy
 * objects evaluated against a DecoratedNode: kindrep yields a fresh starKind node, and
 * freeVariables yields the empty list. Nodes are built by the constructors, by duplicate and
 * updateOriginInfo, by Factory.invoke, or by the Prodleton's reify and constructDirect.
 */
package silver.compiler.definition.type;

/**
 * The construction
 * 
 * String
 */
public final class PstringType extends silver.compiler.definition.type.NType {

	/**
	 * All other constructors end here. The origin may be null, and the uniqueness flag is stored
	 * by the superclass and later read back as isUnique.
	 */
	public PstringType(final silver.core.NOriginInfo __origin, final boolean isUniqueInvocation) {
		super(__origin, isUniqueInvocation);
	}
	public PstringType(final silver.core.NOriginInfo __origin) {
		this(__origin, false);
	}
	public PstringType(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}
	public PstringType() {
		this(null);
	}

// Child Access

	public static final String[] childNames = new String[0];
	public static final String[] childTypes = new String[0];
	public static final int[] childInhContextTypeVars = new int[0];

	@Override public boolean isChildDecorable(final int i) {
		// With no cases, every index falls through to false and nothing throws.
		switch(i) {
		}
		return false;
	}
	@Override public Object getChild(final int i) {
		// Any index yields null, since this production has no child to return.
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

	public static final int num_local_attrs = silver.compiler.definition.type.Init.count_local__ON__silver_compiler_definition_type_stringType;
	/**
	 * Every local table below has num_local_attrs entries, so a single index lines up a local's
	 * name, equation, decoration site and flags.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * This table is shared by all stringType nodes and sized by the synthesized-attribute count of
	 * Type. Only the kindrep and freeVariables slots are set here, by
	 * initProductionAttributeDefinitions.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.type.NType.num_syn_attrs];
	public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }

	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public common.Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	/**
	 * This array has zero rows, so any call to getChildInheritedAttributes indexes past its end
	 * and throws.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];
	public common.Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }

	public common.Node evalUndecorate(final common.DecoratedNode context) { return this; }

	@Override public boolean hasForward() { return false; }
	/**
	 * hasForward returns false, so reaching this method is reported as an internal error instead
	 * of producing a node.
	 */
	public common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:type:stringType erroneously claimed to forward"); }
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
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
		return "silver:compiler:definition:type:stringType";
	}
	/**
	 * A non-null redex gives an origin that records both this node and the redex, with notes used
	 * for both note slots. A null redex records only this node. The uniqueness flag is copied in
	 * both cases.
	 */
	public NType duplicate(common.Node redex, common.ConsCell notes) {
		final silver.core.NOriginInfo originInfo;
		if(redex != null)
			originInfo = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		else
			originInfo = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return new PstringType(originInfo, isUnique);
	}
	/**
	 * Returns a new node carrying oi and leaves this node's origin unchanged.
	 */
	public NType updateOriginInfo(silver.core.NOriginInfo oi) {
		return new PstringType(oi, isUnique);
	}
	/**
	 * Until this runs, getSynthesized returns null for both the kindrep and freeVariables slots,
	 * because they are the only entries it writes into the shared table.
	 */
	static void initProductionAttributeDefinitions() {
		// The kindrep slot, found by Init's index for kindrep on Type, builds a new non-unique
		// starKind. Its origin comes from a fresh OriginContext wrapping the node being decorated,
		// so the kind of a String type is the star kind.
		synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return new silver.compiler.definition.type.PstarKind(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
		} public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/Type.sv"), 186, 16, 186, 26, 4335, 4345); } };
		// The freeVariables slot returns the shared empty list ConsCell.nil, so a String type
		// reports no type variables.
		synthesizedAttributes[silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return common.ConsCell.nil;
		} public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/Type.sv"), 187, 22, 187, 24, 4369, 4371); } };
	}
	// Allocate the Prodleton (used as a Singleton)
	public static final common.RTTIManager.Prodleton<PstringType> prodleton = new Prodleton();
	/**
	 * Gives runtime type information about the production. prodleton holds its one instance, which
	 * getProdleton hands out.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PstringType> {
		@Override public String getName() {
			return "silver:compiler:definition:type:stringType";
		}
		@Override public common.RTTIManager.Nonterminalton<silver.compiler.definition.type.NType> getNonterminalton() {
			return silver.compiler.definition.type.NType.nonterminalton;
		}
		@Override public String getTypeUnparse() {
			return "(silver:compiler:definition:type:Type ::= )";
		}
		@Override public int getChildCount() {
			return 0;
		}
		@Override public int getAnnoCount() {
			return 0;
		}
		@Override public String[] getOccursInh() {
			return PstringType.occurs_inh;
		}
		@Override public String[] getChildNames() {
			return PstringType.childNames;
		}
		@Override public String[] getChildTypes() {
			return PstringType.childTypes;
		}
		@Override public common.Lazy[][] getChildInheritedAttributes() {
			return PstringType.childInheritedAttributes;
		}
		@Override public PstringType reify(
				final silver.core.NAST origAST,
				final common.ConsCell rules,
				final common.TypeRep resultType,
				final silver.core.NAST[] childASTs,
				final String[] annotationNames,
				final silver.core.NAST[] annotationASTs) {
			// The result type is checked first, then the child count, then the annotation names.
			// Any mismatch throws SilverError, and the assert on matching name and AST counts runs
			// only when assertions are enabled.
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:Type");
			// resultType must unify with the base type Type, so asking for a Kind here fails with
			// a message naming both types.
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:stringType AST.");
			}
			// For example, two child ASTs produce "expected 0 child(ren), but got 2."
			if(childASTs.length != 0) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:stringType expected 0 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {};
			// Comparing with an empty array means the check passes only when no annotation names
			// were given at all.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:type:stringType expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			// The origin is built from the source AST and rules and tagged
			// SET_FROM_REIFICATION_OIT.
			return new PstringType(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT));
		}
		@Override public PstringType constructDirect(final Object[] children, final Object[] annos) {
			// Both arrays are ignored, and the node is built with a null origin and a false
			// uniqueness flag.
			int i = 0;
			return new PstringType();
		}
	}
	@Override public common.RTTIManager.Prodleton<PstringType> getProdleton() {
		return prodleton;
	}
	public static final common.NodeFactory<silver.compiler.definition.type.NType> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.NType> {
		public Factory() {}
		/**
		 * Children and annotations are ignored. The origin comes from originCtx, and the node is
		 * never marked unique.
		 */
		@Override public final silver.compiler.definition.type.NType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PstringType(originCtx.makeNewConstructionOrigin(true), false);
		}
		@Override public final common.AppTypeRep getType() {
			// Describes a function of zero arguments whose result is Type, matching the
			// production's signature.
			return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:type:Type"));
		}
		@Override public final String toString() { return "silver:compiler:definition:type:stringType"; }
	}

// Type

	@Override public final common.TypeRep getType() {
		// Each call builds a new BaseTypeRep for Type rather than reusing one.
		return new common.BaseTypeRep("silver:compiler:definition:type:Type");
	}
}
