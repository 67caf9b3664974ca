/*
 * Represents a name paired with an optional bracketed type-argument list as a two-child node. The
 * node is built, for example, by PnonterminalWithDcl's forward to carry a declared name and its
 * type parameters. Both children are nonterminals, stored lazily and forced once by their getters,
 * and both are decorable. The production does not forward, and its attribute tables are shared
 * statics keyed by child or attribute index. Prodleton rebuilds instances from reflected ASTs, and
 * Factory builds them from a children array.
 */
package silver.compiler.extension.convenience;

public final class PqNameWithTL extends silver.compiler.extension.convenience.NQNameWithTL {
	/**
	 * Child positions shared by childNames, childTypes, the switch statements and reify.
	 */
	public static final int i_qn = 0;
	public static final int i_tl = 1;
	public static final String[] childNames = {"qn", "tl"};
	public static final String[] childTypes = {"silver:compiler:definition:core:QName", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs"};
	/**
	 * Sizes every local-attribute table below. Valid local keys run from 0 to num_local_attrs - 1.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenience_qNameWithTL;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child. The static block allocates both rows, since both children are decorable
	 * nonterminals.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * The value -1 is recorded for both children.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Each row is sized by the inherited-attribute count of the child's own nonterminal.
		childInheritedAttributes[i_qn] = new common.Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
		childInheritedAttributes[i_tl] = new common.Lazy[silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.num_inh_attrs];
	}

	/**
	 * Each field holds either an unforced value or a final one, until its getter replaces it with
	 * the forced result.
	 */
	private Object child_qn;
	private Object child_tl;

	/**
	 * Only isUniqueInvocation is passed to the superclass. The origin argument is not stored by
	 * this class, so the overloads that differ only in origin behave alike here.
	 */
	public PqNameWithTL(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_qn, final Object c_tl) {
		super(isUniqueInvocation);
		this.child_qn = c_qn;
		this.child_tl = c_tl;
	}
	public PqNameWithTL(final silver.core.NOriginInfo origin, final Object c_qn, final Object c_tl) {
		this(origin, false, c_qn, c_tl);
	}
	public PqNameWithTL(final boolean isUniqueInvocation, final Object c_qn, final Object c_tl) {
		this(null, isUniqueInvocation, c_qn, c_tl);
	}
	public PqNameWithTL(final Object c_qn, final Object c_tl) {
		this((silver.core.NOriginInfo)null, c_qn, c_tl);
	}

	/**
	 * Forces the child, writes the result back so later calls do not force it again, and throws
	 * ClassCastException if it is not an NQName.
	 */
	public final silver.compiler.definition.core.NQName getChild_qn() {
		final silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName)common.Util.demand(child_qn);
		child_qn = result;
		return result;
	}
	public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs getChild_tl() {
		final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs result = (silver.compiler.definition.type.syntax.NBracketedOptTypeExprs)common.Util.demand(child_tl);
		child_tl = result;
		return result;
	}

	/**
	 * With no annotations on this production, a null array returns this node and a non-null array
	 * must be empty. Otherwise the result is a non-unique copy sharing the same child references.
	 */
	@Override
	public final PqNameWithTL updateAnnos(final Object[] annos) {
		assert !isUnique;
		if(annos == null) return this;
		assert annos.length == 0;
		return new PqNameWithTL(child_qn, child_tl);
	}

	/**
	 * A non-null redex selects PoriginAndRedexOriginInfo and a null one selects PoriginOriginInfo.
	 * The copy is then made through updateOriginInfo.
	 */
	public silver.compiler.extension.convenience.NQNameWithTL duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi = redex != null ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return updateOriginInfo(oi);
	}
	/**
	 * Keeps isUnique and the stored children, forced or not. The oi value goes to the constructor,
	 * which does not store it.
	 */
	public silver.compiler.extension.convenience.NQNameWithTL updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PqNameWithTL(oi, isUnique, child_qn, child_tl);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "qn";
			case 1: return "tl";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0: return true;
			case 1: return true;
			default: return false;
		}
	}
	/**
	 * Forces the child through its getter. getChildLazy below returns it unforced. Both return
	 * null outside 0 and 1.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_qn();
			case 1: return getChild_tl();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_qn;
			case 1: return child_tl;
			default: return null;
		}
	}
	/**
	 * No decoration site is recorded for any child.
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
	 * Reads the shared static tables by index. An out-of-range index throws
	 * ArrayIndexOutOfBoundsException, and the same holds for the local-key lookups below.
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
	 * Both children are taken from the decorated context's undecorated versions.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PqNameWithTL(context.childUndecoratedLazy(i_qn), context.childUndecoratedLazy(i_tl));
	}
	/**
	 * Because this returns false, evalForward below is not expected to be called, and it throws if
	 * it is.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:convenience:qNameWithTL erroneously claimed to forward");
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
		return "silver:compiler:extension:convenience:qNameWithTL";
	}
	/**
	 * A new BaseTypeRep is built per call, so compare types by value.
	 */
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:extension:convenience:QNameWithTL");
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PqNameWithTL> {
		@Override
		public final String getName() {
			return "silver:compiler:extension:convenience:qNameWithTL";
		}
		@Override
		public final common.RTTIManager.Nonterminalton<silver.compiler.extension.convenience.NQNameWithTL> getNonterminalton() {
			return silver.compiler.extension.convenience.NQNameWithTL.nonterminalton;
		}
		@Override
		public final String getTypeUnparse() {
			return "top::QNameWithTL ::= qn::QName tl::BracketedOptTypeExprs";
		}
		@Override
		public final int getChildCount() {
			return 2;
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
		 * Checks run in order: the requested type must unify with QNameWithTL, exactly 2 child
		 * ASTs are needed, and there must be no annotations. qn and then tl are reified against
		 * their declared types, and the first failure is wrapped with the child's name and index.
		 */
		@Override
		public PqNameWithTL reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:convenience:QNameWithTL");
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:convenience:qNameWithTL AST.");
			}
			if(childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:convenience:qNameWithTL expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {};
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:convenience:qNameWithTL expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_qn = null;
			try {
				c_qn = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[i_qn]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:qNameWithTL", "qn", 2, i_qn, e);
			}
			Object c_tl = null;
			try {
				c_tl = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[i_tl]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:qNameWithTL", "tl", 2, i_tl, e);
			}
			return new PqNameWithTL(c_qn, c_tl);
		}
		/**
		 * Uses children[0] and children[1] and ignores annos.
		 */
		@Override
		public PqNameWithTL constructDirect(final Object[] children, final Object[] annos) {
			return new PqNameWithTL(children[0], children[1]);
		}
	}

	@Override
	public common.RTTIManager.Prodleton<PqNameWithTL> getProdleton() {
		return prodleton;
	}
	public static final common.RTTIManager.Prodleton<PqNameWithTL> prodleton = new Prodleton();

	public static final class Factory extends common.NodeFactory<silver.compiler.extension.convenience.NQNameWithTL> {
		@Override
		public final common.AppTypeRep getType() {
			// The type is curried. FunctionTypeRep(2) is applied to QName, then to
			// BracketedOptTypeExprs, then to the QNameWithTL result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new common.BaseTypeRep("silver:compiler:extension:convenience:QNameWithTL"));
		}
		@Override
		public final silver.compiler.extension.convenience.NQNameWithTL invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin context and annotations are unused, and the node is built non-unique.
			return new PqNameWithTL(false, children[0], children[1]);
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:convenience:qNameWithTL";
		}
	}
	public static final common.NodeFactory<silver.compiler.extension.convenience.NQNameWithTL> factory = new Factory();

	static void initProductionAttributeDefinitions() {
	}
}
