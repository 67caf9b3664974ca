/*
 * Runtime node for the Expr production select, whose children are one Expr (tuple) and three
 * Integers (startIndex, accessIndex, len). Children are stored as given and forced on first access
 * by the typed getters, which write the forced value back. The attribute, local and
 * inherited-attribute tables are static, shared by every instance and sized from the counts in
 * Init and NExpr. Nodes come from the constructors, from reify on an AST, from constructDirect on
 * a child array, or from the Factory as a curried four-argument function. The production never
 * forwards.
 */
package silver.compiler.extension.tuple;

public final class Pselect extends silver.compiler.definition.core.NExpr {
	/**
	 * Child slot constants. Their order must match childNames, childTypes, the switch statements
	 * and the constructor arguments.
	 */
	public static final int i_tuple = 0;
	public static final int i_startIndex = 1;
	public static final int i_accessIndex = 2;
	public static final int i_len = 3;
	public static final String[] childNames = {"tuple", "startIndex", "accessIndex", "len"};
	/**
	 * Only tuple has a nonterminal type; the Integer slots are null because those children are
	 * never decorated.
	 */
	public static final String[] childTypes = {"silver:compiler:definition:core:Expr", null, null, null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_tuple_select;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Holds one inherited-attribute array per child slot. Only slot i_tuple is allocated below, so
	 * slots 1 to 3 stay null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Gives tuple one Lazy slot for each inherited attribute of Expr.
		childInheritedAttributes[i_tuple] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	private Object child_tuple;
	private Object child_startIndex;
	private Object child_accessIndex;
	private Object child_len;

	/**
	 * Full constructor, which the other three reach after filling in a null origin,
	 * isUniqueInvocation false, or both. Children are stored unforced and are only passed to
	 * Util.demand when their getters run.
	 */
	public Pselect(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_tuple, final Object c_startIndex, final Object c_accessIndex, final Object c_len) {
		super(origin, isUniqueInvocation);
		this.child_tuple = c_tuple;
		this.child_startIndex = c_startIndex;
		this.child_accessIndex = c_accessIndex;
		this.child_len = c_len;
	}
	public Pselect(final silver.core.NOriginInfo origin, final Object c_tuple, final Object c_startIndex, final Object c_accessIndex, final Object c_len) {
		this(origin, false, c_tuple, c_startIndex, c_accessIndex, c_len);
	}
	public Pselect(final boolean isUniqueInvocation, final Object c_tuple, final Object c_startIndex, final Object c_accessIndex, final Object c_len) {
		this(null, isUniqueInvocation, c_tuple, c_startIndex, c_accessIndex, c_len);
	}
	public Pselect(final Object c_tuple, final Object c_startIndex, final Object c_accessIndex, final Object c_len) {
		this((silver.core.NOriginInfo)null, c_tuple, c_startIndex, c_accessIndex, c_len);
	}

	public final silver.compiler.definition.core.NExpr getChild_tuple() {
		// Demands the stored child and writes the result back into the field, so later calls and
		// getChildLazy see the demanded value rather than the original object.
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr)common.Util.demand(child_tuple);
		child_tuple = result;
		return result;
	}
	public final Integer getChild_startIndex() {
		final Integer result = (Integer)common.Util.demand(child_startIndex);
		child_startIndex = result;
		return result;
	}
	public final Integer getChild_accessIndex() {
		final Integer result = (Integer)common.Util.demand(child_accessIndex);
		child_accessIndex = result;
		return result;
	}
	public final Integer getChild_len() {
		final Integer result = (Integer)common.Util.demand(child_len);
		child_len = result;
		return result;
	}

	@Override
	public final Pselect updateAnnos(final Object[] annos) {
		// Only a non-unique node may be rebuilt here. A null array means nothing changes and
		// returns this node. Otherwise the array must be empty, because select has no annotations,
		// and a new node with no origin and the same raw children is returned.
		assert !isUnique;
		if(annos == null) return this;
		assert annos.length == 0;
		return new Pselect(child_tuple, child_startIndex, child_accessIndex, child_len);
	}

	public silver.compiler.definition.core.NExpr duplicate(final common.Node redex, final common.ConsCell notes) {
		// The origin info records this node as its source, plus the redex when one is given, with
		// the notes stored in both places. For example, duplicate(null, n) builds a
		// PoriginOriginInfo, and duplicate(r, n) builds a PoriginAndRedexOriginInfo.
		final silver.core.NOriginInfo oi = redex != null ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return updateOriginInfo(oi);
	}
	public silver.compiler.definition.core.NExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
		// The copy keeps the uniqueness flag and the raw child fields, so unforced children are
		// shared rather than evaluated.
		return new Pselect(oi, isUnique, child_tuple, child_startIndex, child_accessIndex, child_len);
	}

	@Override
	public String getNameOfChild(final int index) {
		// An index outside 0 to 3 gets null instead of an exception; getChild and getChildLazy
		// behave the same way.
		switch(index) {
			case 0: return "tuple";
			case 1: return "startIndex";
			case 2: return "accessIndex";
			case 3: return "len";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		// Only tuple, slot 0, is a decorable nonterminal child.
		switch(index) {
			case 0: return true;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_tuple();
			case 1: return getChild_startIndex();
			case 2: return getChild_accessIndex();
			case 3: return getChild_len();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		// Returns the field as stored, which may still be unforced if its typed getter has not run
		// yet.
		switch(index) {
			case 0: return child_tuple;
			case 1: return child_startIndex;
			case 2: return child_accessIndex;
			case 3: return child_len;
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
		return 4;
	}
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
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Undecorating swaps in the context's undecorated tuple child and reuses the Integer
		// children as stored. The rebuilt node has no origin and is not unique.
		return new Pselect(context.childUndecoratedLazy(i_tuple), child_startIndex, child_accessIndex, child_len);
	}
	@Override
	public boolean hasForward() {
		// Because select never forwards, evalForward should not be reached and throws if it is.
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:tuple:select erroneously claimed to forward");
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
		return "silver:compiler:extension:tuple:select";
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<Pselect> {
		@Override
		public final String getName() {
			return "silver:compiler:extension:tuple:select";
		}
		@Override
		public final common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() {
			return silver.compiler.definition.core.NExpr.nonterminalton;
		}
		@Override
		public final String getTypeUnparse() {
			// Signature text for the production: the result Expr, followed by the four children in
			// slot order.
			return "top::Expr ::= tuple::Expr startIndex::Integer accessIndex::Integer len::Integer";
		}
		@Override
		public final int getChildCount() {
			return 4;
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
		public Pselect reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Validation comes before any child is built. The requested type must unify with Expr,
			// there must be exactly four child ASTs, and the annotation names must equal the empty
			// list. For example, three child ASTs produce an error ending "expected 4 child(ren),
			// but got 3."
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:tuple:select AST.");
			}
			if(childASTs.length != 4) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:tuple:select expected 4 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {};
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:tuple:select expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			// Each child is reified against its expected type in slot order. A failure is rethrown
			// as a ChildReifyTraceException naming the production, the child, the child count and
			// the slot, so the first bad child stops the remaining ones.
			Object c_tuple = null;
			try {
				c_tuple = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[i_tuple]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:tuple:select", "tuple", 4, i_tuple, e);
			}
			Object c_startIndex = null;
			try {
				c_startIndex = common.Reflection.reify(rules, new common.BaseTypeRep("Integer"), childASTs[i_startIndex]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:tuple:select", "startIndex", 4, i_startIndex, e);
			}
			Object c_accessIndex = null;
			try {
				c_accessIndex = common.Reflection.reify(rules, new common.BaseTypeRep("Integer"), childASTs[i_accessIndex]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:tuple:select", "accessIndex", 4, i_accessIndex, e);
			}
			Object c_len = null;
			try {
				c_len = common.Reflection.reify(rules, new common.BaseTypeRep("Integer"), childASTs[i_len]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:tuple:select", "len", 4, i_len, e);
			}
			// The reified node has no origin and is not unique.
			return new Pselect(c_tuple, c_startIndex, c_accessIndex, c_len);
		}
		@Override
		public Pselect constructDirect(final Object[] children, final Object[] annos) {
			// Annotations are ignored. The children array must hold at least four entries, in slot
			// order.
			return new Pselect(children[0], children[1], children[2], children[3]);
		}
	}

	@Override
	public common.RTTIManager.Prodleton<Pselect> getProdleton() {
		return prodleton;
	}
	public static final common.RTTIManager.Prodleton<Pselect> prodleton = new Prodleton();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
		@Override
		public final common.AppTypeRep getType() {
			// Curried function type: a four-argument FunctionTypeRep is applied in turn to Expr,
			// Integer, Integer and Integer, and the outermost AppTypeRep adds the result type
			// Expr.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		@Override
		public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx and annotations are unused. The node is created non-unique with no origin,
			// taking children 0 to 3 as its four arguments.
			return new Pselect(false, children[0], children[1], children[2], children[3]);
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:tuple:select";
		}
	}
	public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	static void initProductionAttributeDefinitions() {
	}
}
