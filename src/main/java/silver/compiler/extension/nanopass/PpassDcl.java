/*
 * Represents the passDcl form of AttributeDclInfo: a node with two String children, fn and target,
 * plus the sourceGrammar and sourceLocation annotations, which go to the superclass constructor.
 * Children arrive as Object values that may still be unevaluated. The typed getters force them
 * once and store the forced value back in the field. The static tables hold the per-production
 * attribute slots, which this class only reads back by index. New nodes come from the
 * constructors, the Factory, Prodleton.reify, constructDirect, updateAnnos, updateOriginInfo and
 * evalUndecorate, and all of these pass the stored child values on without forcing them.
 */
package silver.compiler.extension.nanopass;

/**
 * Has no forward and no decorable children, so every attribute lookup goes through the shared
 * static tables below.
 */
public final class PpassDcl extends silver.compiler.definition.env.NAttributeDclInfo {
	/**
	 * Child positions used by reify to pick entries of childASTs; they follow the order of
	 * childNames, getNameOfChild and getChild.
	 */
	public static final int i_fn = 0;
	public static final int i_target = 1;
	public static final String[] childNames = {"fn", "target"};
	/**
	 * Both entries are null because fn and target are Strings, not nonterminals.
	 */
	public static final String[] childTypes = {null, null};
	/**
	 * Every local table below has this length, and all of them are indexed by the same local key.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_nanopass_passDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * num_syn_attrs and num_inh_attrs are not declared here, so they resolve to inherited statics,
	 * and these tables take the nonterminal's attribute counts.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child, never filled because neither child is decorated;
	 * getChildInheritedAttributes therefore returns null for keys 0 and 1.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
	}

	/**
	 * Holds the value as passed in until getChild_fn first runs, and afterwards the forced
	 * StringCatter.
	 */
	private Object child_fn;
	private Object child_target;

	/**
	 * Every other constructor ends here; isUniqueInvocation and both annotations go to the
	 * superclass, and the children are stored as given, unevaluated.
	 */
	public PpassDcl(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn, final Object c_target, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		this.child_fn = c_fn;
		this.child_target = c_target;
	}
	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public PpassDcl(final silver.core.NOriginInfo origin, final Object c_fn, final Object c_target, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		this(origin, false, c_fn, c_target, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}
	public PpassDcl(final boolean isUniqueInvocation, final Object c_fn, final Object c_target, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		this(null, isUniqueInvocation, c_fn, c_target, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}
	/**
	 * Form used by updateAnnos, evalUndecorate, reify and constructDirect, giving no origin and a
	 * non-unique node.
	 */
	public PpassDcl(final Object c_fn, final Object c_target, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		this((silver.core.NOriginInfo)null, c_fn, c_target, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}

	/**
	 * Util.demand forces the stored value; writing it back means later calls, getChild and
	 * getChildLazy all see the forced StringCatter instead of evaluating again. A value of another
	 * type fails the cast.
	 */
	public final common.StringCatter getChild_fn() {
		final common.StringCatter result = (common.StringCatter)common.Util.demand(child_fn);
		child_fn = result;
		return result;
	}
	public final common.StringCatter getChild_target() {
		final common.StringCatter result = (common.StringCatter)common.Util.demand(child_target);
		child_target = result;
		return result;
	}

	/**
	 * Returns a copy whose annotations are replaced slot by slot, with sourceGrammar at index 0
	 * and sourceLocation at index 1; a null slot keeps the current value, so {null, loc} keeps the
	 * grammar and sets the location to loc.
	 */
	@Override
	public final PpassDcl updateAnnos(final Object[] annos) {
		// Only meant for nodes not marked unique; the copy built below is always non-unique.
		assert !isUnique;
		// A null array means there is nothing to replace, so the same instance comes back rather
		// than a copy.
		if(annos == null) return this;
		assert annos.length == 2;
		return new PpassDcl(child_fn, child_target, annos[0] != null ? annos[0] : anno_silver_compiler_definition_env_sourceGrammar, annos[1] != null ? annos[1] : anno_silver_compiler_definition_env_sourceLocation);
	}

	/**
	 * Builds origin info naming this node as its source, including the redex when one is given. It
	 * then hands that info to updateOriginInfo, which copies the children and annotations
	 * unchanged.
	 */
	public silver.compiler.definition.env.NAttributeDclInfo duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi = redex != null ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return updateOriginInfo(oi);
	}
	public silver.compiler.definition.env.NAttributeDclInfo updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PpassDcl(oi, isUnique, child_fn, child_target, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
	}

	/**
	 * Out-of-range indices give null instead of throwing; getChild and getChildLazy do the same.
	 */
	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "fn";
			case 1: return "target";
			default: return null;
		}
	}
	/**
	 * No index is decorable, since both children are plain Strings.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			default: return false;
		}
	}
	/**
	 * Forces the child through its getter, so the field is updated as a side effect.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_fn();
			case 1: return getChild_target();
			default: return null;
		}
	}
	/**
	 * Returns the raw field, which may still be unevaluated if the matching getter has not run
	 * yet.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_fn;
			case 1: return child_target;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so this is null for every index.
	 */
	@Override
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	/**
	 * Reads the shared static table directly; an index outside num_syn_attrs throws
	 * ArrayIndexOutOfBoundsException.
	 */
	@Override
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Ignores context and rebuilds a non-unique node with no origin from the stored children and
	 * annotations.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PpassDcl(child_fn, child_target, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
	}
	/**
	 * As this reports false, evalForward is not expected to run, and it only throws.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:nanopass:passDcl erroneously claimed to forward");
	}
	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	@Override
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:compiler:extension:nanopass:passDcl";
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
	}

	/**
	 * Runtime type information for passDcl: name, nonterminal, signature and counts. It also
	 * rebuilds nodes from an AST in reify or from raw arrays in constructDirect.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PpassDcl> {
		@Override
		public final String getName() {
			return "silver:compiler:extension:nanopass:passDcl";
		}
		@Override
		public final common.RTTIManager.Nonterminalton<silver.compiler.definition.env.NAttributeDclInfo> getNonterminalton() {
			return silver.compiler.definition.env.NAttributeDclInfo.nonterminalton;
		}
		@Override
		public final String getTypeUnparse() {
			return "top::AttributeDclInfo ::= fn::String target::String";
		}
		@Override
		public final int getChildCount() {
			return 2;
		}
		@Override
		public final int getAnnoCount() {
			return 2;
		}
		@Override
		public final String[] getOccursInh() {
			return occurs_inh;
		}
		@Override
		public final String[] getChildNames() {
			return childNames;
		}
		@Override
		public final String[] getChildTypes() {
			return childTypes;
		}
		@Override
		public final common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
		@Override
		public PpassDcl reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:nanopass:passDcl AST.");
			}
			if(childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:nanopass:passDcl expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
			// Arrays.equals also compares order, so sourceLocation given before sourceGrammar is
			// rejected even though both names are present.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:nanopass:passDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_fn = null;
			// Each value is reified on its own so that a failure can be wrapped with the
			// production name, the child name, the child count 2 and the child's index.
			try {
				c_fn = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[i_fn]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:nanopass:passDcl", "fn", 2, i_fn, e);
			}
			Object c_target = null;
			try {
				c_target = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[i_target]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:nanopass:passDcl", "target", 2, i_target, e);
			}
			Object a_silver_compiler_definition_env_sourceGrammar = null;
			try {
				// Annotations are read by position, 0 for sourceGrammar and 1 for sourceLocation,
				// which the name check above guarantees.
				a_silver_compiler_definition_env_sourceGrammar = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[0]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:nanopass:passDcl", "silver:compiler:definition:env:sourceGrammar", e);
			}
			Object a_silver_compiler_definition_env_sourceLocation = null;
			try {
				a_silver_compiler_definition_env_sourceLocation = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[1]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:nanopass:passDcl", "silver:compiler:definition:env:sourceLocation", e);
			}
			// The rebuilt node carries no origin info.
			return new PpassDcl(c_fn, c_target, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		}
		@Override
		public PpassDcl constructDirect(final Object[] children, final Object[] annos) {
			// Performs no checks; both arrays must hold at least two entries in declaration order.
			return new PpassDcl(children[0], children[1], annos[0], annos[1]);
		}
	}

	@Override
	public common.RTTIManager.Prodleton<PpassDcl> getProdleton() {
		return prodleton;
	}
	public static final common.RTTIManager.Prodleton<PpassDcl> prodleton = new Prodleton();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.env.NAttributeDclInfo> {
		@Override
		public final common.AppTypeRep getType() {
			// Curried type: the two-argument function type with named parameters sourceGrammar and
			// sourceLocation is applied in turn to String, String, String and Location, ending
			// with the AttributeDclInfo result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {"sourceGrammar", "sourceLocation"}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"));
		}
		@Override
		public final silver.compiler.definition.env.NAttributeDclInfo invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Ignores originCtx and always builds a non-unique node; children and annotations are
			// taken by position.
			return new PpassDcl(false, children[0], children[1], annotations[0], annotations[1]);
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:nanopass:passDcl";
		}
	}
	public static final common.NodeFactory<silver.compiler.definition.env.NAttributeDclInfo> factory = new Factory();

	/**
	 * Defines no attribute equations for this production.
	 */
	static void initProductionAttributeDefinitions() {
	}
}
