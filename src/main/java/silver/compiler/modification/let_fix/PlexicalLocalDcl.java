/*
 * Describes one declared value by a name string and a Type child, plus two annotations (source
 * grammar and source location) that are handed to the superclass. It uses the same node machinery
 * as other productions: children may be unevaluated until their getters evaluate and cache them,
 * attribute tables are static and indexed by slot, and changes are made by building a new node
 * instead of altering this one. Prodleton rebuilds it from an AST after checking type, child count
 * and the exact annotation names, and Factory builds it from argument arrays.
 */
package silver.compiler.modification.let_fix;

public final class PlexicalLocalDcl extends silver.compiler.definition.env.NValueDclInfo {
	public static final int i_fn = 0;
	public static final int i_ty = 1;
	public static final String[] childNames = {"fn", "ty"};
	/**
	 * fn is a plain String, so it has no nonterminal type entry and gets no inherited-attribute
	 * table.
	 */
	public static final String[] childTypes = {null, "silver:compiler:definition:type:Type"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_let_fix_lexicalLocalDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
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
		// Only ty is a nonterminal child, so slot 0 keeps a null table and
		// getChildInheritedAttributes(0) returns null.
		childInheritedAttributes[i_ty] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
	}

	/**
	 * Each field holds the constructor argument, which may be unevaluated, until its getter
	 * replaces it with the evaluated value.
	 */
	private Object child_fn;
	private Object child_ty;

	public PlexicalLocalDcl(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		// The superclass receives the uniqueness flag and both annotations; the origin argument is
		// not stored.
		super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		this.child_fn = c_fn;
		this.child_ty = c_ty;
	}
	public PlexicalLocalDcl(final silver.core.NOriginInfo origin, final Object c_fn, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		this(origin, false, c_fn, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}
	public PlexicalLocalDcl(final boolean isUniqueInvocation, final Object c_fn, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		this(null, isUniqueInvocation, c_fn, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}
	public PlexicalLocalDcl(final Object c_fn, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		this((silver.core.NOriginInfo)null, c_fn, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}

	public final common.StringCatter getChild_fn() {
		// Evaluating fn must yield a StringCatter; a value of any other runtime type fails the
		// cast.
		final common.StringCatter result = (common.StringCatter)common.Util.demand(child_fn);
		child_fn = result;
		return result;
	}
	public final silver.compiler.definition.type.NType getChild_ty() {
		final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType)common.Util.demand(child_ty);
		child_ty = result;
		return result;
	}

	@Override
	public final PlexicalLocalDcl updateAnnos(final Object[] annos) {
		assert !isUnique;
		// A null array means no change and returns this node. Otherwise exactly two slots are
		// expected, and a null slot keeps the current value; for example, {null, loc} replaces
		// only the source location. The copy is non-unique.
		if(annos == null) return this;
		assert annos.length == 2;
		return new PlexicalLocalDcl(child_fn, child_ty, annos[0] != null ? annos[0] : anno_silver_compiler_definition_env_sourceGrammar, annos[1] != null ? annos[1] : anno_silver_compiler_definition_env_sourceLocation);
	}

	public silver.compiler.definition.env.NValueDclInfo duplicate(final common.Node redex, final common.ConsCell notes) {
		// Builds origin info that points at this node, and also at the redex when one is given,
		// then makes the copy through updateOriginInfo.
		final silver.core.NOriginInfo oi = redex != null ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return updateOriginInfo(oi);
	}
	public silver.compiler.definition.env.NValueDclInfo updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Keeps the children, the uniqueness flag and both annotations as they are.
		return new PlexicalLocalDcl(oi, isUnique, child_fn, child_ty, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "fn";
			case 1: return "ty";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			// The String child fn is never decorated; only ty takes attributes.
			case 1: return true;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
			// Evaluates the child. Indices outside 0..1 return null rather than throwing.
			case 0: return getChild_fn();
			case 1: return getChild_ty();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_fn;
			case 1: return child_ty;
			default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so the result is null for every index.
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	@Override
	public common.Lazy getSynthesized(final int index) {
		// There is no bounds check, so the index must be below num_syn_attrs.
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
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// fn is reused exactly as stored, ty is taken from the decorated context, and both
		// annotations carry over. The result is non-unique.
		return new PlexicalLocalDcl(child_fn, context.childUndecoratedLazy(i_ty), anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
	}
	@Override
	public boolean hasForward() {
		// There is no forward, so evalForward throws if it is ever called.
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:let_fix:lexicalLocalDcl erroneously claimed to forward");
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
		return "silver:compiler:modification:let_fix:lexicalLocalDcl";
	}
	@Override
	public final common.TypeRep getType() {
		// Always reports ValueDclInfo, the nonterminal this class extends.
		return new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PlexicalLocalDcl> {
		@Override
		public final String getName() {
			return "silver:compiler:modification:let_fix:lexicalLocalDcl";
		}
		@Override
		public final common.RTTIManager.Nonterminalton<silver.compiler.definition.env.NValueDclInfo> getNonterminalton() {
			return silver.compiler.definition.env.NValueDclInfo.nonterminalton;
		}
		@Override
		public final String getTypeUnparse() {
			return "top::ValueDclInfo ::= fn::String ty::Type";
		}
		@Override
		public final int getChildCount() {
			return 2;
		}
		@Override
		public final int getAnnoCount() {
			// The two annotations are counted separately from the two children.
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
		public PlexicalLocalDcl reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Checks the result type, the child count and the exact annotation names in that order
			// before rebuilding anything, and throws SilverError at the first mismatch.
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:let_fix:lexicalLocalDcl AST.");
			}
			if(childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:let_fix:lexicalLocalDcl expected 2 child(ren), but got " + childASTs.length + ".");
			}
			// The names must match exactly and in this order, so a reordered, partial or extended
			// list fails Arrays.equals.
			final String[] expectedAnnotationNames = {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:let_fix:lexicalLocalDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_fn = null;
			try {
				// fn is rebuilt as a String. A failure is wrapped with the production name, the
				// child name, the count 2 and the slot index.
				c_fn = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[i_fn]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:let_fix:lexicalLocalDcl", "fn", 2, i_fn, e);
			}
			Object c_ty = null;
			try {
				c_ty = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[i_ty]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:let_fix:lexicalLocalDcl", "ty", 2, i_ty, e);
			}
			Object a_silver_compiler_definition_env_sourceGrammar = null;
			try {
				// Annotation ASTs are read by position, which relies on the check above having
				// fixed index 0 as sourceGrammar and index 1 as sourceLocation. A failure is
				// wrapped with the annotation's name rather than an index.
				a_silver_compiler_definition_env_sourceGrammar = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[0]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:modification:let_fix:lexicalLocalDcl", "silver:compiler:definition:env:sourceGrammar", e);
			}
			Object a_silver_compiler_definition_env_sourceLocation = null;
			try {
				a_silver_compiler_definition_env_sourceLocation = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[1]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:modification:let_fix:lexicalLocalDcl", "silver:compiler:definition:env:sourceLocation", e);
			}
			return new PlexicalLocalDcl(c_fn, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		}
		@Override
		public PlexicalLocalDcl constructDirect(final Object[] children, final Object[] annos) {
			// There are no length checks, so both arrays need at least two entries.
			return new PlexicalLocalDcl(children[0], children[1], annos[0], annos[1]);
		}
	}

	@Override
	public common.RTTIManager.Prodleton<PlexicalLocalDcl> getProdleton() {
		return prodleton;
	}
	/**
	 * A single shared instance, returned by getProdleton for every node.
	 */
	public static final common.RTTIManager.Prodleton<PlexicalLocalDcl> prodleton = new Prodleton();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.env.NValueDclInfo> {
		@Override
		public final common.AppTypeRep getType() {
			// This is a curried type: a two-child function that names both annotations, applied to
			// String and Type for the children, then to String and Location for the annotations,
			// with ValueDclInfo as the result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {"sourceGrammar", "sourceLocation"}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"));
		}
		@Override
		public final silver.compiler.definition.env.NValueDclInfo invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx is ignored and the node is built non-unique; children and annotations are
			// taken by position.
			return new PlexicalLocalDcl(false, children[0], children[1], annotations[0], annotations[1]);
		}
		@Override
		public final String toString() {
			return "silver:compiler:modification:let_fix:lexicalLocalDcl";
		}
	}
	public static final common.NodeFactory<silver.compiler.definition.env.NValueDclInfo> factory = new Factory();

	/**
	 * Empty, so this production registers no attribute equations here.
	 */
	static void initProductionAttributeDefinitions() {
	}
}
