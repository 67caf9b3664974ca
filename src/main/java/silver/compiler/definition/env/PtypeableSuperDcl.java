/*
 * Defines a node for an InstDclInfo tree that wraps one other InstDclInfo, baseDcl, and carries
 * two annotations: sourceGrammar and sourceLocation. Attribute evaluation reads fixed static
 * tables indexed by attribute numbers from Init, and initProductionAttributeDefinitions fills in
 * two entries of those tables. fullName is always the string "typeable", while typeScheme is
 * copied from the wrapped declaration's own typeScheme. The node never forwards. The nested
 * Prodleton rebuilds nodes from reflected ASTs after checking their type, child count and
 * annotation names, and Factory builds them from plain child and annotation arrays.
 */
package silver.compiler.definition.env;

public final class PtypeableSuperDcl extends NInstDclInfo {
	public static final int i_baseDcl = 0;
	public static final String[] childNames = {"baseDcl"};
	public static final String[] childTypes = {"silver:compiler:definition:env:InstDclInfo"};
	/**
	 * Sizes every per-local table below, so all of them share one index range, 0 to
	 * num_local_attrs - 1.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_typeableSuperDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the nonterminal's synthesized attribute numbers. Only the slots set in
	 * initProductionAttributeDefinitions are non-null; any other key gives null from
	 * getSynthesized.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NInstDclInfo.num_syn_attrs];
	/**
	 * One row per child. Row i_baseDcl holds one slot per inherited attribute of InstDclInfo, as
	 * the static block below allocates it.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NInstDclInfo.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child, in child-index order.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Allocates baseDcl's inherited-attribute row at class load, so
		// getChildInheritedAttributes(i_baseDcl) returns an array rather than null.
		childInheritedAttributes[i_baseDcl] = new common.Lazy[NInstDclInfo.num_inh_attrs];
	}
	
	/**
	 * Master constructor that the other three chain into. The origin info argument is accepted but
	 * not stored. The child may be an unforced value, because getChild_baseDcl forces it later.
	 */
	public PtypeableSuperDcl(final silver.core.NOriginInfo $originInfo, final boolean $isUnique, final Object e_baseDcl, final Object ia_silver_compiler_definition_env_sourceGrammar, final Object ia_silver_compiler_definition_env_sourceLocation) {
		super($isUnique, ia_silver_compiler_definition_env_sourceGrammar, ia_silver_compiler_definition_env_sourceLocation);
		
		this.child_baseDcl = e_baseDcl;
	}
	public PtypeableSuperDcl(final silver.core.NOriginInfo $originInfo, final Object e_baseDcl, final Object ia_silver_compiler_definition_env_sourceGrammar, final Object ia_silver_compiler_definition_env_sourceLocation) {
		this($originInfo, false, e_baseDcl, ia_silver_compiler_definition_env_sourceGrammar, ia_silver_compiler_definition_env_sourceLocation);
	}
	public PtypeableSuperDcl(final boolean $isUnique, final Object e_baseDcl, final Object ia_silver_compiler_definition_env_sourceGrammar, final Object ia_silver_compiler_definition_env_sourceLocation) {
		this(null, $isUnique, e_baseDcl, ia_silver_compiler_definition_env_sourceGrammar, ia_silver_compiler_definition_env_sourceLocation);
	}
	public PtypeableSuperDcl(final Object e_baseDcl, final Object ia_silver_compiler_definition_env_sourceGrammar, final Object ia_silver_compiler_definition_env_sourceLocation) {
		this(null, e_baseDcl, ia_silver_compiler_definition_env_sourceGrammar, ia_silver_compiler_definition_env_sourceLocation);
	}
	
	private Object child_baseDcl;
	/**
	 * Forces the child through Util.demand, then writes the result back into child_baseDcl. Later
	 * calls and getChildLazy therefore see the forced node instead of evaluating it again.
	 */
	public final NInstDclInfo getChild_baseDcl() {
		final NInstDclInfo undecCDec = (NInstDclInfo) common.Util.demand(child_baseDcl);
		child_baseDcl = undecCDec;
		return undecCDec;
	}

	@Override
	public final PtypeableSuperDcl updateAnnos(final Object[] newAnnos) {
		assert !isUnique;
		if (newAnnos == null) return this;
		assert newAnnos.length == 2;
		return new PtypeableSuperDcl(
			this.child_baseDcl,
			newAnnos[0] != null ? newAnnos[0] : this.anno_silver_compiler_definition_env_sourceGrammar,
			newAnnos[1] != null ? newAnnos[1] : this.anno_silver_compiler_definition_env_sourceLocation
		);
	}
	
	@Override
	public String getNameOfChild(final int i) {
		switch (i) {
		case i_baseDcl: return "baseDcl";
		default: return null;
		}
	}
	
	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
		case i_baseDcl: return true;
		default: return false;
		}
	}
	
	@Override
	public Object getChild(final int i) {
		switch (i) {
		case i_baseDcl: return this.getChild_baseDcl();
		default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
		case i_baseDcl: return child_baseDcl;
		default: return null;
		}
	}
	
	@Override
	public common.Lazy getChildDecSite(final int i) {
		switch (i) {
		default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() { return 1; }
	
	@Override
	public common.Lazy getSynthesized(final int key) { return synthesizedAttributes[key]; }
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PtypeableSuperDcl(context.childUndecoratedLazy(i_baseDcl), this.anno_silver_compiler_definition_env_sourceGrammar, this.anno_silver_compiler_definition_env_sourceLocation);
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:env:typeableSuperDcl erroneously claimed to forward");
	}
	@Override
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	
	@Override
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	@Override
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	@Override
	public common.Lazy getLocal(final int key) { return localAttributes[key]; }
	@Override
	public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int attrIndex) { return occurs_local[attrIndex]; }
	@Override
	public String getName() { return "silver:compiler:definition:env:typeableSuperDcl"; }
	
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:env:InstDclInfo");
	}
	/**
	 * Installs the synthesized equations into the shared static table. These equations must be in
	 * place before any node of this production is asked for fullName or typeScheme.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_InstDclInfo] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
//				 "../grammars/silver/compiler/definition/env/DclInfo.sv":558:2
				final common.OriginContext originCtx = context.originCtx;
				// The name is the fixed string "typeable" and does not depend on the child.
				return new common.StringCatter("typeable");
			}
			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), java.lang.Integer.valueOf(558), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(558), java.lang.Integer.valueOf(28), java.lang.Integer.valueOf(17147), java.lang.Integer.valueOf(17173));
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_InstDclInfo] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
//				 "../grammars/silver/compiler/definition/env/DclInfo.sv":560:2
				final common.OriginContext originCtx = context.originCtx;
				// Decorates the baseDcl child in this context and reads its typeScheme, so the
				// wrapper reports exactly the wrapped declaration's type scheme.
				final silver.compiler.definition.type.NPolyType toSet = (silver.compiler.definition.type.NPolyType) context.childDecorated(i_baseDcl).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_InstDclInfo);
				final common.OriginContext origin = new common.OriginContext(context.getNode(), null);
				// Copies the value through an origin context whose node is this one, so the result
				// records that it was reached by attribute access from this node.
				return origin.attrAccessCopy(toSet);
			}
			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), java.lang.Integer.valueOf(560), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(560), java.lang.Integer.valueOf(38), java.lang.Integer.valueOf(17179), java.lang.Integer.valueOf(17215));
			}
		};
	}
	public static final class Prodleton extends common.RTTIManager.Prodleton<PtypeableSuperDcl> {
		@Override
		public PtypeableSuperDcl reify(final silver.core.NAST nast, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] rawNames, final silver.core.NAST[] annoASTs) {
			assert rawNames.length == annoASTs.length;
			final int ia_silver_compiler_definition_env_sourceGrammar = 0;
			final int ia_silver_compiler_definition_env_sourceLocation = 1;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:InstDclInfo");
			if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:typeableSuperDcl AST.");
			if (childASTs.length != 1) throw new common.exceptions.SilverError("Production silver:compiler:definition:env:typeableSuperDcl expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
			if (!java.util.Arrays.equals(rawNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:definition:env:typeableSuperDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(rawNames, "none") + ".");
			Object e_baseDcl = null;
			Object a_silver_compiler_definition_env_sourceGrammar;
			Object a_silver_compiler_definition_env_sourceLocation;
			try {
				// The child is reified at type InstDclInfo. Any failure is rethrown as a trace
				// exception naming this production and the child baseDcl, so nested errors show
				// their path.
				e_baseDcl = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:env:InstDclInfo"), childASTs[0]);
				a_silver_compiler_definition_env_sourceGrammar = null;
			} catch (common.exceptions.SilverException s) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:typeableSuperDcl", "baseDcl", 1, 0, s);
			}
			try {
				// Annotation slot 0 must hold a String and slot 1 a silver:core:Location, matching
				// the order checked against expectedAnnotationNames above.
				a_silver_compiler_definition_env_sourceGrammar = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annoASTs[0]);
				a_silver_compiler_definition_env_sourceLocation = null;
			} catch (common.exceptions.SilverException s) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:typeableSuperDcl", "silver:compiler:definition:env:sourceGrammar", s);
			}
			try {
				a_silver_compiler_definition_env_sourceLocation = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annoASTs[1]);
			} catch (common.exceptions.SilverException s) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:typeableSuperDcl", "silver:compiler:definition:env:sourceLocation", s);
			}
			return new PtypeableSuperDcl(e_baseDcl, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		}
		@Override
		public PtypeableSuperDcl constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object e_baseDcl = children[counter];
			counter++;
			counter = 0;
			final Object ia_silver_compiler_definition_env_sourceGrammar = annos[counter];
			counter++;
			final Object ia_silver_compiler_definition_env_sourceLocation = annos[counter];
			counter++;
			return new PtypeableSuperDcl(
				e_baseDcl,
				ia_silver_compiler_definition_env_sourceGrammar,
				ia_silver_compiler_definition_env_sourceLocation
			);
		}
		@Override
		public String getName() { return "silver:compiler:definition:env:typeableSuperDcl"; }
		@Override
		public common.RTTIManager.Nonterminalton<NInstDclInfo> getNonterminalton() { return NInstDclInfo.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "(silver:compiler:definition:env:InstDclInfo ::= silver:compiler:definition:env:InstDclInfo; sourceGrammar::String sourceLocation::silver:core:Location)"; }
		@Override
		public int getChildCount() { return 1; }
		@Override
		public int getAnnoCount() { return 2; }
		@Override
		public String[] getOccursInh() { return occurs_inh; }
		@Override
		public String[] getChildNames() { return childNames; }
		@Override
		public String[] getChildTypes() { return childTypes; }
		@Override
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public final static common.RTTIManager.Prodleton<PtypeableSuperDcl> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PtypeableSuperDcl> getProdleton() { return prodleton; }
	
	public final static common.NodeFactory<NInstDclInfo> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NInstDclInfo> {
		@Override
		public final NInstDclInfo invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PtypeableSuperDcl(false, children[0], annotations[0], annotations[1]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Encodes the curried signature by applying the one-child function type, which carries
			// the annotation names, successively to InstDclInfo, String and Location, and finally
			// to the InstDclInfo result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{"sourceGrammar", "sourceLocation"}), new common.BaseTypeRep("silver:compiler:definition:env:InstDclInfo")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:env:InstDclInfo"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:typeableSuperDcl";
		}
	}
}
