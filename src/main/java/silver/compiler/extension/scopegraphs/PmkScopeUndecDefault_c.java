/*
 * Represents one production-statement form with six children: a NewScope_t token, a DefLHS, a
 * Dot_t token, a QNameAttrOccur, an SGDatum and a Semi_t token. It defines no attribute equations
 * of its own and always forwards. The forward is a PmkScopeUndec built from the undecorated DefLHS
 * and QNameAttrOccur children, Pnothing, and the SGDatum child's datumExprOpt attribute. Children
 * are held as possibly-lazy objects that the typed getters force on first access and cache back
 * into their fields. The nested Factory and Prodleton let the runtime build instances from an
 * argument array, or reify them from an AST after checking the result type, child count and
 * annotations.
 */
package silver.compiler.extension.scopegraphs;

public final class PmkScopeUndecDefault_c extends silver.compiler.definition.core.NProductionStmt {
	/**
	 * Child index constants. These must stay in the same order as the constructor parameters,
	 * childNames, childTypes and every switch below. For example, i_attr = 3 selects child_attr in
	 * getChild and getChildLazy, and the name "attr" in getNameOfChild.
	 */
	public static final int i__G_5 = 0;
	public static final int i_dl = 1;
	public static final int i__G_3 = 2;
	public static final int i_attr = 3;
	public static final int i_d = 4;
	public static final int i__G_0 = 5;
	public static final String[] childNames = { "_G_5", "dl", "_G_3", "attr", "d", "_G_0" };
	/**
	 * The null entries are the three token children at indexes 0, 2 and 5, which isChildDecorable
	 * reports as not decorable.
	 */
	public static final String[] childTypes = { null, "silver:compiler:definition:core:DefLHS", null, "silver:compiler:definition:core:QNameAttrOccur", "silver:compiler:extension:scopegraphs:SGDatum", null };

	/**
	 * The local attribute count comes from Init and sizes every per-local array below; each of
	 * those arrays is indexed by local key.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_mkScopeUndecDefault_c;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These tables are static, so every instance of this production shares them. The runtime reads
	 * them through getSynthesized, getLocal and the other accessors rather than storing per-node
	 * copies.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NProductionStmt.num_syn_attrs];
	/**
	 * The outer array has one slot per child. The static block gives inner arrays only to the
	 * decorable children 1, 3 and 4, so the token slots stay null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[6][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NProductionStmt.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
	// Each inner array is sized by the inherited-attribute count of that child's nonterminal,
	// giving one slot per inherited attribute the child can receive.
	childInheritedAttributes[i_dl] = new common.Lazy[silver.compiler.definition.core.NDefLHS.num_inh_attrs];
	childInheritedAttributes[i_attr] = new common.Lazy[silver.compiler.definition.core.NQNameAttrOccur.num_inh_attrs];
	childInheritedAttributes[i_d] = new common.Lazy[NSGDatum.num_inh_attrs];
}
	/**
	 * Each child field holds either a finished value or something that common.Util.demand resolves
	 * to one. The getters overwrite the field with the forced result.
	 */
	private Object child_newScope;
	private Object child_dl;
	private Object child_dot;
	private Object child_attr;
	private Object child_d;
	private Object child_semi;
	/**
	 * The single shared Prodleton that getProdleton returns; it gives the runtime reflective
	 * access to this production.
	 */
	public static final common.RTTIManager.Prodleton<PmkScopeUndecDefault_c> prodleton = new Prodleton();

	/**
	 * Primary constructor. The other three delegate here, defaulting the origin to null and
	 * isUniqueDecorated to false when those are omitted.
	 */
	public PmkScopeUndecDefault_c(final silver.core.NOriginInfo __origin, final boolean isUniqueDecorated, final Object c_newScope, final Object c_dl, final Object c_dot, final Object c_attr, final Object c_d, final Object c_semi) {
		super(__origin, isUniqueDecorated);
		this.child_newScope = c_newScope;
		this.child_dl = c_dl;
		this.child_dot = c_dot;
		this.child_attr = c_attr;
		this.child_d = c_d;
		this.child_semi = c_semi;
	}

	public PmkScopeUndecDefault_c(final silver.core.NOriginInfo __origin, final Object c_newScope, final Object c_dl, final Object c_dot, final Object c_attr, final Object c_d, final Object c_semi) {
		this(__origin, false, c_newScope, c_dl, c_dot, c_attr, c_d, c_semi);
	}

	public PmkScopeUndecDefault_c(final boolean isUniqueDecorated, final Object c_newScope, final Object c_dl, final Object c_dot, final Object c_attr, final Object c_d, final Object c_semi) {
		this(null, isUniqueDecorated, c_newScope, c_dl, c_dot, c_attr, c_d, c_semi);
	}

	public PmkScopeUndecDefault_c(final Object c_newScope, final Object c_dl, final Object c_dot, final Object c_attr, final Object c_d, final Object c_semi) {
		this(null, c_newScope, c_dl, c_dot, c_attr, c_d, c_semi);
	}

	/**
	 * The getter forces the stored child and writes the result back, so later calls and
	 * getChildLazy see the evaluated value. If the stored value is not of the expected type, the
	 * cast throws ClassCastException.
	 */
	public final silver.compiler.extension.scopegraphs.TNewScope_t getChild__G_5() {
		final silver.compiler.extension.scopegraphs.TNewScope_t result = (silver.compiler.extension.scopegraphs.TNewScope_t)common.Util.demand(child_newScope);
		this.child_newScope = result;
		return result;
	}

	public final silver.compiler.definition.core.NDefLHS getChild_dl() {
		final silver.compiler.definition.core.NDefLHS result = (silver.compiler.definition.core.NDefLHS)common.Util.demand(this.child_dl);
		this.child_dl = result;
		return result;
	}

	public final silver.compiler.definition.core.TDot_t getChild__G_3() {
		final silver.compiler.definition.core.TDot_t result = (silver.compiler.definition.core.TDot_t)common.Util.demand(child_dot);
		this.child_dot = result;
		return result;
	}

	public final silver.compiler.definition.core.NQNameAttrOccur getChild_attr() {
		final silver.compiler.definition.core.NQNameAttrOccur result = (silver.compiler.definition.core.NQNameAttrOccur)common.Util.demand(this.child_attr);
		this.child_attr = result;
		return result;
	}

	public final silver.compiler.extension.scopegraphs.NSGDatum getChild_d() {
		final silver.compiler.extension.scopegraphs.NSGDatum result = (silver.compiler.extension.scopegraphs.NSGDatum)common.Util.demand(child_d);
		this.child_d = result;
		return result;
	}

	public final silver.compiler.definition.core.TSemi_t getChild__G_0() {
		final silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t)common.Util.demand(this.child_semi);
		this.child_semi = result;
		return result;
	}

	@Override
	public final PmkScopeUndecDefault_c updateAnnos(final Object[] annos) {
		assert(!isUnique);

		if (annos == null) {
			return this;
		}

		assert(annos.length == 0);

		return new PmkScopeUndecDefault_c(this.origin, this.child_newScope, this.child_dl, this.child_dot, this.child_attr, this.child_d, this.child_semi);
	}

	@Override
	public String getNameOfChild(final int childIndex) {
		switch(childIndex) {
			case 0: return "_G_5";
			case 1: return "dl";
			case 2: return "_G_3";
			case 3: return "attr";
			case 4: return "d";
			case 5: return "_G_0";
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case i__G_5: return false;
			case i_dl: return true;
			case i__G_3: return false;
			case i_attr: return true;
			case i_d: return true;
			case i__G_0: return false;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			case i__G_5: return getChild__G_5();
			case i_dl: return getChild_dl();
			case i__G_3: return getChild__G_3();
			case i_attr: return getChild_attr();
			case i_d: return getChild_d();
			case i__G_0: return getChild__G_0();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case i__G_5: return child_newScope;
			case i_dl: return child_dl;
			case i__G_3: return child_dot;
			case i_attr: return child_attr;
			case i_d: return child_d;
			case i__G_0: return child_semi;
			default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 6;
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
	public common.Lazy[] getChildInheritedAttributes(final int childIndex) {
		return childInheritedAttributes[childIndex];
	}

	@Override
	public common.Node evalUndecorate(common.DecoratedNode context) {
		return new PmkScopeUndecDefault_c(this.origin, child_newScope, context.childUndecoratedLazy(1), child_dot, context.childUndecoratedLazy(3), context.childUndecoratedLazy(4), child_semi);
	}

	@Override
	public boolean hasForward() {
		return true;
	}

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		return (common.Node) new silver.compiler.extension.scopegraphs.PmkScopeUndec(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(context.childDecoratedLazy(1), new common.OriginContext(context.getNode(), null)), common.Thunk.transformUndecorate(context.childDecoratedLazy(3), new common.OriginContext(context.getNode(), null)), silver.core.Pnothing.singleton, context.childDecoratedSynthesizedLazy(4, silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_datumExprOpt__ON__silver_compiler_extension_scopegraphs_SGDatum)).duplicateForForwarding(context.getNode(), "Concrete.sv:102:14");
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
		return "silver:compiler:extension:scopegraphs:mkScopeUndecDefault_c";
	}

	@Override
	public silver.compiler.definition.core.NProductionStmt duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.compiler.definition.core.NProductionStmt dup = new PmkScopeUndecDefault_c(redex != null ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT), this.isUnique, this.child_newScope, this.getChild_dl().duplicate(null, notes), this.child_dot, this.getChild_attr().duplicate(null, notes), this.child_d, this.child_semi);
		return dup;
	}

	@Override
	public silver.compiler.definition.core.NProductionStmt updateOriginInfo(final silver.core.NOriginInfo originInfo) {
		final silver.compiler.definition.core.NProductionStmt dup = new PmkScopeUndecDefault_c(originInfo, this.isUnique, this.child_newScope, this.child_dl, this.child_dot, this.child_attr, this.child_d, this.child_semi);
		return dup;
	}

	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"); }

	/**
	 * The body is empty, so this production registers no attribute equations at initialisation.
	 */
	static void initProductionAttributeDefinitions() {
	}

	public static final common.NodeFactory<silver.compiler.definition.core.NProductionStmt> factory = new Factory();

	/**
	 * Builds nodes for runtime callers. invoke reads children 0..5 by position, ignores the
	 * annotations argument, and takes its origin from originCtx.
	 */
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NProductionStmt> {
		@Override
		public final silver.compiler.definition.core.NProductionStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new silver.compiler.extension.scopegraphs.PmkScopeUndecDefault_c(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// The type is a six-argument function applied step by step to the six child types in
			// constructor order, ending in the ProductionStmt result type. Reordering the children
			// requires changing this nesting to match.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(6, new String[0]), new common.BaseTypeRep("silver:compiler:extension:scopegraphs:NewScope_t")), new common.BaseTypeRep("silver:compiler:definition:core:DefLHS")), new common.BaseTypeRep("silver:compiler:definition:core:Dot_t")), new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), new common.BaseTypeRep("silver:compiler:extension:scopegraphs:SGDatum")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:scopegraphs:mkScopeUndecDefault_c";
		}
	}

	@Override
	public common.RTTIManager.Prodleton<PmkScopeUndecDefault_c> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PmkScopeUndecDefault_c> {
		@Override
		public PmkScopeUndecDefault_c reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);

			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:mkScopeUndecDefault_c AST.");
			}

			if(childASTs.length != 6) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:mkScopeUndecDefault_c expected 6 child(ren), but got " + childASTs.length + ".");
			}

			final String[] expectedAnnotationNames = new String[] {  };
			// Comparing with an empty array passes only when annotationNames has length zero. The
			// earlier assert has already matched it against annotationASTs in length.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
			{
				throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:mkScopeUndecDefault_c expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_newScope = null;
			try {
				// Each reify call gets a fresh BaseTypeRep naming the child's expected type, so a
				// mismatched child AST fails here with its own index.
				c_newScope = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:scopegraphs:NewScope_t"), childASTs[0]);
			}
			catch(common.exceptions.SilverException e)
			{
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:mkScopeUndecDefault_c", "_G_5", 6, 0, e);
			}

			Object c_dl = null;
			try {
				c_dl = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:DefLHS"), childASTs[1]);
			}
			catch(common.exceptions.SilverException e)
			{
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:mkScopeUndecDefault_c", "dl", 6, 1, e);
			}

			Object c_dot = null;
			try {
				c_dot = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Dot_t"), childASTs[2]);
			}
			catch(common.exceptions.SilverException e)
			{
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:mkScopeUndecDefault_c", "_G_3", 6, 2, e);
			}

			Object c_attr = null;
			try {
				c_attr = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"), childASTs[3]);
			}
			catch(common.exceptions.SilverException e)
			{
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:mkScopeUndecDefault_c", "attr", 6, 3, e);
			}

			Object c_d = null;
			try {
				c_d = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:scopegraphs:SGDatum"), childASTs[4]);
			}
			catch(common.exceptions.SilverException e)
			{
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:mkScopeUndecDefault_c", "d", 6, 4, e);
			}

			Object c_semi = null;
			try {
				c_semi = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[5]);
			}
			catch(common.exceptions.SilverException e)
			{
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:mkScopeUndecDefault_c", "_G_0", 6, 5, e);
			}

			// The origin records the source AST and rules, tagged as coming from reification.
			return new PmkScopeUndecDefault_c(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_newScope, c_dl, c_dot, c_attr, c_d, c_semi);
		}

		@Override
		public PmkScopeUndecDefault_c constructDirect(final Object[] children, final Object[] annotations) {
			int counter = 0;

			final Object c_newScope = children[counter];
			counter++;

			final Object c_dl = children[counter];
			counter++;

			final Object c_dot = children[counter];
			counter++;

			final Object c_attr = children[counter];
			counter++;

			final Object c_d = children[counter];
			counter++;

			final Object c_semi = children[counter];
			counter++;

			counter = 0;

			return new PmkScopeUndecDefault_c(c_newScope, c_dl, c_dot, c_attr, c_d, c_semi);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:scopegraphs:mkScopeUndecDefault_c";
		}

		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NProductionStmt> getNonterminalton() {
			return silver.compiler.definition.core.NProductionStmt.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// A readable form of the signature that Factory.getType encodes. Keep the child order
			// identical in both.
			return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:extension:scopegraphs:NewScope_t silver:compiler:definition:core:DefLHS silver:compiler:definition:core:Dot_t silver:compiler:definition:core:QNameAttrOccur silver:compiler:extension:scopegraphs:SGDatum silver:compiler:definition:core:Semi_t)";
		}

		@Override
		public int getChildCount() {
			// Must agree with childASTs.length, which reify checks, and with getNumberOfChildren.
			return 6;
		}

		@Override
		public int getAnnoCount() {
			// Zero, matching the empty expectedAnnotationNames that reify enforces.
			return 0;
		}

		@Override
		public String[] getOccursInh() {
			return occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return childNames;
		}

		@Override
		public String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			// Hands out the same static array the node instances use, not a copy.
			return childInheritedAttributes;
		}
	}
}
