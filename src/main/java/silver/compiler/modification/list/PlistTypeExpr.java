/*
 * Models the type-expression production top::TypeExpr ::= '[' te::TypeExpr ']' as a node with
 * three children: a TLSqr_t token, a TypeExpr subtree and a TRSqr_t token. Because te has the same
 * type as the node itself, nested brackets produce a chain of nodes. Children are held as Objects
 * and become typed values on first access through the getters, which cache them back into the
 * fields. Static tables shared by every instance back the attribute lookups, and only te is
 * decorable and gets an inherited-attribute row. The nested Prodleton rebuilds nodes from ASTs
 * after checking type, arity and annotations, and Factory builds them from argument arrays.
 */
package silver.compiler.modification.list;

public final class PlistTypeExpr extends silver.compiler.definition.type.syntax.NTypeExpr {
	/**
	 * Child positions used by reify, evalUndecorate and the inherited-attribute table; they must
	 * agree with childNames, childTypes and every index switch below.
	 */
	public static final int i__G_0 = 0;
	public static final int i_te = 1;
	public static final int i__G_2 = 2;
	public static final String[] childNames = {"_G_0", "te", "_G_2"};
	/**
	 * Only te carries a nonterminal type name, and this matches index 1 being the only decorable
	 * child.
	 */
	public static final String[] childTypes = {null, "silver:compiler:definition:type:syntax:TypeExpr", null};
	/**
	 * Sizes every local table below, so one key indexes all of them alike.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_list_listTypeExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child; only the te row is allocated in the static block, so rows 0 and 2 stay
	 * null.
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
		// The row is sized by NTypeExpr's inherited-attribute count because te is itself a
		// TypeExpr; this is the same count as the node's own forwardInheritedAttributes.
		childInheritedAttributes[i_te] = new common.Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
	}

	/**
	 * Each field may hold an unevaluated value until its getter stores the typed result.
	 */
	private Object child__G_0;
	private Object child_te;
	private Object child__G_2;

	/**
	 * Every other constructor calls this one in the end; children are stored as given without
	 * evaluation.
	 */
	public PlistTypeExpr(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0, final Object c_te, final Object c__G_2) {
		super(origin, isUniqueInvocation);
		this.child__G_0 = c__G_0;
		this.child_te = c_te;
		this.child__G_2 = c__G_2;
	}
	public PlistTypeExpr(final silver.core.NOriginInfo origin, final Object c__G_0, final Object c_te, final Object c__G_2) {
		this(origin, false, c__G_0, c_te, c__G_2);
	}
	public PlistTypeExpr(final boolean isUniqueInvocation, final Object c__G_0, final Object c_te, final Object c__G_2) {
		this(null, isUniqueInvocation, c__G_0, c_te, c__G_2);
	}
	/**
	 * Null origin and isUnique false; updateAnnos, reify, constructDirect and evalUndecorate use
	 * this form.
	 */
	public PlistTypeExpr(final Object c__G_0, final Object c_te, final Object c__G_2) {
		this((silver.core.NOriginInfo)null, c__G_0, c_te, c__G_2);
	}

	/**
	 * demand yields the token, and storing it back avoids doing the work again; a value of another
	 * type fails the cast.
	 */
	public final silver.compiler.modification.list.TLSqr_t getChild__G_0() {
		final silver.compiler.modification.list.TLSqr_t result = (silver.compiler.modification.list.TLSqr_t)common.Util.demand(child__G_0);
		child__G_0 = result;
		return result;
	}
	/**
	 * The subtree has this node's own nonterminal type, so it can itself be a PlistTypeExpr;
	 * demand evaluates only this level, not the nodes below it.
	 */
	public final silver.compiler.definition.type.syntax.NTypeExpr getChild_te() {
		final silver.compiler.definition.type.syntax.NTypeExpr result = (silver.compiler.definition.type.syntax.NTypeExpr)common.Util.demand(child_te);
		child_te = result;
		return result;
	}
	public final silver.compiler.modification.list.TRSqr_t getChild__G_2() {
		final silver.compiler.modification.list.TRSqr_t result = (silver.compiler.modification.list.TRSqr_t)common.Util.demand(child__G_2);
		child__G_2 = result;
		return result;
	}

	/**
	 * Must not be called on a unique node; this is checked only with assertions enabled.
	 */
	@Override
	public final PlistTypeExpr updateAnnos(final Object[] annos) {
		assert !isUnique;
		// A null array means no change, so this instance is returned and no copy is made.
		if(annos == null) return this;
		assert annos.length == 0;
		// Only an empty array is expected since the production has no annotations; the copy loses
		// the origin and has isUnique false.
		return new PlistTypeExpr(child__G_0, child_te, child__G_2);
	}

	/**
	 * Builds origin info that refers to this node, adding the redex when it is non-null, and
	 * returns a copy that carries it.
	 */
	public silver.compiler.definition.type.syntax.NTypeExpr duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi = redex != null ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return updateOriginInfo(oi);
	}
	/**
	 * The copy shares the child fields as they are, evaluated or not, and keeps isUnique.
	 */
	public silver.compiler.definition.type.syntax.NTypeExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PlistTypeExpr(oi, isUnique, child__G_0, child_te, child__G_2);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "_G_0";
			case 1: return "te";
			case 2: return "_G_2";
			default: return null;
		}
	}
	/**
	 * Only te at index 1 can be decorated; the tokens and any out-of-range index give false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 1: return true;
			default: return false;
		}
	}
	/**
	 * Forces the child through its getter, so a call here also caches it; an unknown index returns
	 * null.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild__G_0();
			case 1: return getChild_te();
			case 2: return getChild__G_2();
			default: return null;
		}
	}
	/**
	 * Returns the stored field without forcing it.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child__G_0;
			case 1: return child_te;
			case 2: return child__G_2;
			default: return null;
		}
	}
	/**
	 * No child has a separate decoration site here, so the result is always null.
	 */
	@Override
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 3;
	}
	/**
	 * Reads the shared static table directly; an index past num_syn_attrs throws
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
	/**
	 * Key 1 returns the te row; keys 0 and 2 return null, and larger keys throw.
	 */
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Reuses both token fields as they are, and takes te from the context through
	 * childUndecoratedLazy because it is the only decorable child.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PlistTypeExpr(child__G_0, context.childUndecoratedLazy(i_te), child__G_2);
	}
	/**
	 * There is no forward; evalForward throws SilverInternalError if it is reached.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:list:listTypeExpr erroneously claimed to forward");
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
		return "silver:compiler:modification:list:listTypeExpr";
	}
	/**
	 * A fresh BaseTypeRep is built on every call; it names the same type as child te.
	 */
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
	}

	/**
	 * Runtime description of the production, reached through the static prodleton field, used for
	 * metadata queries and for rebuilding nodes.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PlistTypeExpr> {
		@Override
		public final String getName() {
			return "silver:compiler:modification:list:listTypeExpr";
		}
		@Override
		public final common.RTTIManager.Nonterminalton<silver.compiler.definition.type.syntax.NTypeExpr> getNonterminalton() {
			return silver.compiler.definition.type.syntax.NTypeExpr.nonterminalton;
		}
		@Override
		public final String getTypeUnparse() {
			return "top::TypeExpr ::= '[' te::TypeExpr ']'";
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
		/**
		 * Checks the result type, then the child count, then the annotation names, before any
		 * child is reified, so a malformed AST fails early.
		 */
		@Override
		public PlistTypeExpr reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
			// For example, a request for Expr against this AST fails here, while a request for
			// TypeExpr passes.
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:list:listTypeExpr AST.");
			}
			if(childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:list:listTypeExpr expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {};
			// The production declares no annotations, so only an empty name list is accepted.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:list:listTypeExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			// Each child is reified against its declared type, and te uses TypeExpr, so a nested
			// AST is rebuilt by the same process; a failure is rethrown with the production name,
			// child name, count 3 and index.
			Object c__G_0 = null;
			try {
				c__G_0 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:list:LSqr_t"), childASTs[i__G_0]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:list:listTypeExpr", "_G_0", 3, i__G_0, e);
			}
			Object c_te = null;
			try {
				c_te = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[i_te]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:list:listTypeExpr", "te", 3, i_te, e);
			}
			Object c__G_2 = null;
			try {
				c__G_2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:list:RSqr_t"), childASTs[i__G_2]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:list:listTypeExpr", "_G_2", 3, i__G_2, e);
			}
			// The node gets a null origin and isUnique false whatever the AST carried.
			return new PlistTypeExpr(c__G_0, c_te, c__G_2);
		}
		/**
		 * Uses positions 0 to 2 and ignores annos; the array needs at least three entries.
		 */
		@Override
		public PlistTypeExpr constructDirect(final Object[] children, final Object[] annos) {
			return new PlistTypeExpr(children[0], children[1], children[2]);
		}
	}

	@Override
	public common.RTTIManager.Prodleton<PlistTypeExpr> getProdleton() {
		return prodleton;
	}
	public static final common.RTTIManager.Prodleton<PlistTypeExpr> prodleton = new Prodleton();

	/**
	 * Exposes the production as a callable value with a function type.
	 */
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.syntax.NTypeExpr> {
		@Override
		public final common.AppTypeRep getType() {
			// The type is built from the inside out: FunctionTypeRep(3, no named parameters), then
			// LSqr_t, TypeExpr and RSqr_t, then the result TypeExpr, which reads as LSqr_t ->
			// TypeExpr -> RSqr_t -> TypeExpr.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.BaseTypeRep("silver:compiler:modification:list:LSqr_t")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new common.BaseTypeRep("silver:compiler:modification:list:RSqr_t")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"));
		}
		/**
		 * originCtx and annotations are ignored; the node gets a null origin and isUnique false.
		 */
		@Override
		public final silver.compiler.definition.type.syntax.NTypeExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PlistTypeExpr(false, children[0], children[1], children[2]);
		}
		@Override
		public final String toString() {
			return "silver:compiler:modification:list:listTypeExpr";
		}
	}
	public static final common.NodeFactory<silver.compiler.definition.type.syntax.NTypeExpr> factory = new Factory();

	static void initProductionAttributeDefinitions() {
	}
}
