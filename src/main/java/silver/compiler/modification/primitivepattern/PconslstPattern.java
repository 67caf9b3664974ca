/*
 * Represents a primitive-pattern node of shape "h::String t::String e::Expr" in a lazily evaluated
 * attribute tree. Its two String children and its Expr child may arrive unevaluated; the typed
 * getters force and cache each one on first access. Only the Expr child is decorable, so only it
 * has an inherited-attribute row, and only it is undecorated through the context when the node is
 * rebuilt. Static tables hold the per-production attributes shared by all instances. Prodleton
 * rebuilds the node from a reflected AST after checking its shape, and Factory builds one from an
 * array of children.
 */
package silver.compiler.modification.primitivepattern;

public final class PconslstPattern extends silver.compiler.modification.primitivepattern.NPrimPattern {
	/**
	 * These positions must stay consistent with childNames, childTypes, constructor order and the
	 * switch statements, since every positional lookup relies on them.
	 */
	public static final int i_h = 0;
	public static final int i_t = 1;
	public static final int i_e = 2;
	public static final String[] childNames = {"h", "t", "e"};
	/**
	 * The two String children have null entries; only the Expr child carries a nonterminal type
	 * name.
	 */
	public static final String[] childTypes = {null, null, "silver:compiler:definition:core:Expr"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_primitivepattern_conslstPattern;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * There are three rows, but the static block sets only row i_e, leaving rows i_h and i_t null,
	 * so asking for them yields null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// This row is sized by the Expr nonterminal's inherited-attribute count, since that is the
		// type of the only decorable child.
		childInheritedAttributes[i_e] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	/**
	 * Each field may hold a thunk until a getter forces it and overwrites the field with the
	 * result.
	 */
	private Object child_h;
	private Object child_t;
	private Object child_e;

	/**
	 * Every other constructor delegates here, defaulting origin to null and isUniqueInvocation to
	 * false as needed.
	 */
	public PconslstPattern(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t, final Object c_e) {
		super(origin, isUniqueInvocation);
		this.child_h = c_h;
		this.child_t = c_t;
		this.child_e = c_e;
	}
	public PconslstPattern(final silver.core.NOriginInfo origin, final Object c_h, final Object c_t, final Object c_e) {
		this(origin, false, c_h, c_t, c_e);
	}
	public PconslstPattern(final boolean isUniqueInvocation, final Object c_h, final Object c_t, final Object c_e) {
		this(null, isUniqueInvocation, c_h, c_t, c_e);
	}
	public PconslstPattern(final Object c_h, final Object c_t, final Object c_e) {
		this((silver.core.NOriginInfo)null, c_h, c_t, c_e);
	}

	public final common.StringCatter getChild_h() {
		// This forces h and casts it to StringCatter; a value of any other type makes the cast
		// throw ClassCastException. Caching the result means the next call returns it without
		// forcing.
		final common.StringCatter result = (common.StringCatter)common.Util.demand(child_h);
		child_h = result;
		return result;
	}
	public final common.StringCatter getChild_t() {
		final common.StringCatter result = (common.StringCatter)common.Util.demand(child_t);
		child_t = result;
		return result;
	}
	public final silver.compiler.definition.core.NExpr getChild_e() {
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr)common.Util.demand(child_e);
		child_e = result;
		return result;
	}

	@Override
	public final PconslstPattern updateAnnos(final Object[] annos) {
		// With assertions enabled, this must not be called on a unique node. Null means no
		// annotation change and returns this very instance; a non-null array must be empty.
		assert !isUnique;
		if(annos == null) return this;
		assert annos.length == 0;
		// The copy drops origin and uniqueness but reuses the same three child references.
		return new PconslstPattern(child_h, child_t, child_e);
	}

	public silver.compiler.modification.primitivepattern.NPrimPattern duplicate(final common.Node redex, final common.ConsCell notes) {
		// This picks origin info that also records the redex when one is given; either way, the
		// copy is built through updateOriginInfo.
		final silver.core.NOriginInfo oi = redex != null ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return updateOriginInfo(oi);
	}
	public silver.compiler.modification.primitivepattern.NPrimPattern updateOriginInfo(final silver.core.NOriginInfo oi) {
		// This keeps isUnique and the current child references, replacing only the origin.
		return new PconslstPattern(oi, isUnique, child_h, child_t, child_e);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "h";
			case 1: return "t";
			case 2: return "e";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			// Only e, at index 2, is decorable; h and t are plain strings and fall to false.
			case 2: return true;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
			// This forces the child through its getter, whereas getChildLazy returns whatever is
			// stored; both return null for unknown indices.
			case 0: return getChild_h();
			case 1: return getChild_t();
			case 2: return getChild_e();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_h;
			case 1: return child_t;
			case 2: return child_e;
			default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index gives null.
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 3;
	}
	@Override
	public common.Lazy getSynthesized(final int index) {
		// This is a direct lookup into the shared table; an out-of-range index throws, and an
		// unset slot yields null.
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
		// h and t are reused as stored because they are never decorated; only e is recovered in
		// undecorated lazy form from the context.
		return new PconslstPattern(child_h, child_t, context.childUndecoratedLazy(i_e));
	}
	@Override
	public boolean hasForward() {
		// No forward exists, so evalForward below always throws.
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:primitivepattern:conslstPattern erroneously claimed to forward");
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
		return "silver:compiler:modification:primitivepattern:conslstPattern";
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern");
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PconslstPattern> {
		@Override
		public final String getName() {
			return "silver:compiler:modification:primitivepattern:conslstPattern";
		}
		@Override
		public final common.RTTIManager.Nonterminalton<silver.compiler.modification.primitivepattern.NPrimPattern> getNonterminalton() {
			return silver.compiler.modification.primitivepattern.NPrimPattern.nonterminalton;
		}
		@Override
		public final String getTypeUnparse() {
			// This is the production's signature in source notation, with children in index order.
			return "top::PrimPattern ::= h::String t::String e::Expr";
		}
		@Override
		public final int getChildCount() {
			return 3;
		}
		@Override
		public final int getAnnoCount() {
			return 0;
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
		public PconslstPattern reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Validation runs in order of result type, child count, then annotation names;
			// children are reified only after all three pass.
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern");
			// This fails when PrimPattern cannot unify with the requested resultType, before any
			// work on the children.
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:primitivepattern:conslstPattern AST.");
			}
			if(childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:primitivepattern:conslstPattern expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {};
			// With no expected annotations, any non-empty annotationNames array is rejected.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:primitivepattern:conslstPattern expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_h = null;
			try {
				// Both strings are reified against the base type String. A failure is rethrown
				// naming the child and its index out of 3, and later children are not attempted.
				c_h = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[i_h]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:conslstPattern", "h", 3, i_h, e);
			}
			Object c_t = null;
			try {
				c_t = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[i_t]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:conslstPattern", "t", 3, i_t, e);
			}
			Object c_e = null;
			try {
				c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[i_e]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:conslstPattern", "e", 3, i_e, e);
			}
			// The reified node has no origin and isUnique false.
			return new PconslstPattern(c_h, c_t, c_e);
		}
		@Override
		public PconslstPattern constructDirect(final Object[] children, final Object[] annos) {
			// This uses children positionally and ignores annos; fewer than three entries throws
			// ArrayIndexOutOfBoundsException.
			return new PconslstPattern(children[0], children[1], children[2]);
		}
	}

	@Override
	public common.RTTIManager.Prodleton<PconslstPattern> getProdleton() {
		return prodleton;
	}
	public static final common.RTTIManager.Prodleton<PconslstPattern> prodleton = new Prodleton();

	public static final class Factory extends common.NodeFactory<silver.compiler.modification.primitivepattern.NPrimPattern> {
		@Override
		public final common.AppTypeRep getType() {
			// This builds the curried type String -> String -> Expr -> PrimPattern by applying a
			// three-argument function type, without named parameters, to each argument type in
			// turn and then to the result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern"));
		}
		@Override
		public final silver.compiler.modification.primitivepattern.NPrimPattern invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// This ignores originCtx and annotations, producing a non-unique node with no origin.
			return new PconslstPattern(false, children[0], children[1], children[2]);
		}
		@Override
		public final String toString() {
			return "silver:compiler:modification:primitivepattern:conslstPattern";
		}
	}
	public static final common.NodeFactory<silver.compiler.modification.primitivepattern.NPrimPattern> factory = new Factory();

	/**
	 * The body is empty, so no attribute definitions are registered for this production here.
	 */
	static void initProductionAttributeDefinitions() {
	}
}
