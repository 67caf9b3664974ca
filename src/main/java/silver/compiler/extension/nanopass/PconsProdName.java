/*
 * One cell of a comma-separated list of names, holding a QName child n, a comma token _G_1, and
 * the rest of the list ns, which is itself a ProdNames node. Children are stored unforced and
 * demanded on first access by the getters, which cache the forced value. n and ns are decorable
 * and get inherited-attribute slot arrays sized for QName and ProdNames, while the comma is plain
 * data. The node has no annotations and never forwards. Copies are made by updateAnnos, duplicate,
 * updateOriginInfo and evalUndecorate; the Prodleton rebuilds it from an AST and the Factory
 * builds it from a child array.
 */
package silver.compiler.extension.nanopass;

public final class PconsProdName extends silver.compiler.extension.nanopass.NProdNames {
	public static final int i_n = 0;
	public static final int i__G_1 = 1;
	public static final int i_ns = 2;
	public static final String[] childNames = {"n", "_G_1", "ns"};
	/**
	 * The comma child has a null type entry because it is a terminal rather than a nonterminal, so
	 * it is never decorated.
	 */
	public static final String[] childTypes = {"silver:compiler:definition:core:QName", null, "silver:compiler:extension:nanopass:ProdNames"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_nanopass_consProdName;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child. Rows 0 and 2 are allocated in the static block, and row 1 for the comma
	 * stays null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One -1 entry per child.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Each row's size matches the inherited attribute count of that child's nonterminal type,
		// n as QName and ns as ProdNames.
		childInheritedAttributes[i_n] = new common.Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
		childInheritedAttributes[i_ns] = new common.Lazy[silver.compiler.extension.nanopass.NProdNames.num_inh_attrs];
	}

	private Object child_n;
	private Object child__G_1;
	private Object child_ns;

	/**
	 * The children are kept as given, possibly as thunks; isUniqueInvocation is passed on to the
	 * superclass.
	 */
	public PconsProdName(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_n, final Object c__G_1, final Object c_ns) {
		super(isUniqueInvocation);
		this.child_n = c_n;
		this.child__G_1 = c__G_1;
		this.child_ns = c_ns;
	}
	public PconsProdName(final silver.core.NOriginInfo origin, final Object c_n, final Object c__G_1, final Object c_ns) {
		this(origin, false, c_n, c__G_1, c_ns);
	}
	public PconsProdName(final boolean isUniqueInvocation, final Object c_n, final Object c__G_1, final Object c_ns) {
		this(null, isUniqueInvocation, c_n, c__G_1, c_ns);
	}
	/**
	 * Used by updateAnnos, evalUndecorate, reify and constructDirect, so every node built through
	 * it has a null origin and is not unique.
	 */
	public PconsProdName(final Object c_n, final Object c__G_1, final Object c_ns) {
		this((silver.core.NOriginInfo)null, c_n, c__G_1, c_ns);
	}

	/**
	 * Forces n, caches it and casts it to QName. A value of another type raises a
	 * ClassCastException.
	 */
	public final silver.compiler.definition.core.NQName getChild_n() {
		final silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName)common.Util.demand(child_n);
		child_n = result;
		return result;
	}
	/**
	 * The separator is kept as a TComma_t token value.
	 */
	public final silver.compiler.definition.core.TComma_t getChild__G_1() {
		final silver.compiler.definition.core.TComma_t result = (silver.compiler.definition.core.TComma_t)common.Util.demand(child__G_1);
		child__G_1 = result;
		return result;
	}
	/**
	 * Forces the tail of the list; a chain of these cells is followed through this getter one cell
	 * at a time.
	 */
	public final silver.compiler.extension.nanopass.NProdNames getChild_ns() {
		final silver.compiler.extension.nanopass.NProdNames result = (silver.compiler.extension.nanopass.NProdNames)common.Util.demand(child_ns);
		child_ns = result;
		return result;
	}

	@Override
	public final PconsProdName updateAnnos(final Object[] annos) {
		// Only non-unique nodes may be copied here. A null annos array returns this node itself,
		// and since the production has no annotations any non-null array must be empty.
		assert !isUnique;
		if(annos == null) return this;
		assert annos.length == 0;
		// The copy shares the stored children, forced or not, but carries no origin.
		return new PconsProdName(child_n, child__G_1, child_ns);
	}

	public silver.compiler.extension.nanopass.NProdNames duplicate(final common.Node redex, final common.ConsCell notes) {
		// With a redex, the new origin records both this node and the redex along with the notes.
		// Without one, it records only this node.
		final silver.core.NOriginInfo oi = redex != null ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return updateOriginInfo(oi);
	}
	public silver.compiler.extension.nanopass.NProdNames updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Keeps the isUnique flag and the stored children and swaps only the origin.
		return new PconsProdName(oi, isUnique, child_n, child__G_1, child_ns);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "n";
			case 1: return "_G_1";
			case 2: return "ns";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0: return true;
			case 2: return true;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_n();
			case 1: return getChild__G_1();
			case 2: return getChild_ns();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		// Returns fields unforced. Compare getChild, which demands them.
		switch(index) {
			case 0: return child_n;
			case 1: return child__G_1;
			case 2: return child_ns;
			default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 3;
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
		// n and ns are replaced with the context's undecorated lazy children, while the comma
		// token is reused as stored. The result has no origin.
		return new PconsProdName(context.childUndecoratedLazy(i_n), child__G_1, context.childUndecoratedLazy(i_ns));
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// Reached only if a caller ignores hasForward, which always returns false here.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:nanopass:consProdName erroneously claimed to forward");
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
		return "silver:compiler:extension:nanopass:consProdName";
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:extension:nanopass:ProdNames");
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PconsProdName> {
		@Override
		public final String getName() {
			return "silver:compiler:extension:nanopass:consProdName";
		}
		@Override
		public final common.RTTIManager.Nonterminalton<silver.compiler.extension.nanopass.NProdNames> getNonterminalton() {
			return silver.compiler.extension.nanopass.NProdNames.nonterminalton;
		}
		@Override
		public final String getTypeUnparse() {
			// The source form: a QName, a comma, then the remaining ProdNames.
			return "top::ProdNames ::= n::QName ',' ns::ProdNames";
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
		public PconsProdName reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:nanopass:ProdNames");
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:nanopass:consProdName AST.");
			}
			if(childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:nanopass:consProdName expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {};
			// The expected list is empty, so any annotation name at all makes reification fail.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:nanopass:consProdName expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_n = null;
			try {
				c_n = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[i_n]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:nanopass:consProdName", "n", 3, i_n, e);
			}
			Object c__G_1 = null;
			try {
				// The separator is reified as a Comma_t terminal.
				c__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[i__G_1]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:nanopass:consProdName", "_G_1", 3, i__G_1, e);
			}
			Object c_ns = null;
			try {
				// Reifying ns reaches this same method again for each further cons cell in the
				// AST.
				c_ns = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:nanopass:ProdNames"), childASTs[i_ns]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:nanopass:consProdName", "ns", 3, i_ns, e);
			}
			// The rebuilt node has no origin and is not unique.
			return new PconsProdName(c_n, c__G_1, c_ns);
		}
		@Override
		public PconsProdName constructDirect(final Object[] children, final Object[] annos) {
			// Takes children positionally in n, comma, ns order and ignores annos, since there are
			// none.
			return new PconsProdName(children[0], children[1], children[2]);
		}
	}

	@Override
	public common.RTTIManager.Prodleton<PconsProdName> getProdleton() {
		return prodleton;
	}
	public static final common.RTTIManager.Prodleton<PconsProdName> prodleton = new Prodleton();

	public static final class Factory extends common.NodeFactory<silver.compiler.extension.nanopass.NProdNames> {
		@Override
		public final common.AppTypeRep getType() {
			// The type is a 3-argument function from QName, Comma_t and ProdNames to ProdNames,
			// with no named parameters.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:compiler:definition:core:Comma_t")), new common.BaseTypeRep("silver:compiler:extension:nanopass:ProdNames")), new common.BaseTypeRep("silver:compiler:extension:nanopass:ProdNames"));
		}
		@Override
		public final silver.compiler.extension.nanopass.NProdNames invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Neither originCtx nor annotations are used, so the node is built with no origin and
			// is not unique.
			return new PconsProdName(false, children[0], children[1], children[2]);
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:nanopass:consProdName";
		}
	}
	public static final common.NodeFactory<silver.compiler.extension.nanopass.NProdNames> factory = new Factory();

	/**
	 * Adds no attribute equations, so the static tables above keep whatever entries other
	 * initialisation gives them.
	 */
	static void initProductionAttributeDefinitions() {
	}
}
