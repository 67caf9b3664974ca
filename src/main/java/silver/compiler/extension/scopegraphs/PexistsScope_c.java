/*
 * Models a statement made of five tokens (TExists_t, TIdLower_t, TColonColon_t, TIdUpper_t,
 * TSemi_t), and gets its meaning by forwarding to a PscopeExists statement built around the
 * lower-case identifier. Children are stored as plain Objects that may still be unevaluated. The
 * typed getters force a child the first time they are called and write the forced value back into
 * its field. Nodes are built through the constructors, through Factory from positional children
 * and an origin context, or through Prodleton from reflected ASTs after type, arity and annotation
 * checks.
 */
package silver.compiler.extension.scopegraphs;

import silver.compiler.definition.core.NProductionStmt;

public final class PexistsScope_c extends silver.compiler.definition.core.NProductionStmt {

	/**
	 * The index constants match the constructor's child order: 0 is exists, 1 ident, 2 colonColon,
	 * 3 sg and 4 semi. The _G_ names are kept for the unnamed tokens, so _G_4, _G_2 and _G_0 stand
	 * for exists, colonColon and semi.
	 */
	public static final int i__G_4 = 0;
	public static final int i_ident = 1;
	public static final int i__G_2 = 2;
	public static final int i_sg = 3;
	public static final int i__G_0 = 4;
	public static final String[] childNames = { "_G_4", "ident", "_G_2", "sg", "_G_0" };
	/**
	 * All five entries are null, so Prodleton.getChildTypes gives no per-child type strings. The
	 * expected types are named only in reify and getTypeUnparse.
	 */
	public static final String[] childTypes = { null, null, null, null, null };

	/**
	 * The local-attribute tables below are sized from this count and are static, so every instance
	 * of the production shares them. initProductionAttributeDefinitions is empty, so this class
	 * writes no entries into them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_existsScope_c;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NProductionStmt.num_syn_attrs];
	/**
	 * There is one slot per child, but the inner arrays are left null.
	 * getChildInheritedAttributes(i) therefore returns null unless something else fills slot i.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NProductionStmt.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * There is one -1 per child, in the same order as the index constants.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	private Object child_exists;
	private Object child_ident;
	private Object child_colonColon;
	private Object child_sg;
	private Object child_semi;

	/**
	 * This is the full constructor. The four shorter overloads fill in a null origin and/or
	 * isUnique = false. Children are stored as given, thunk or value, and are not forced here.
	 */
	public PexistsScope_c(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_exists, final Object c_ident, final Object c_colonColon, final Object c_sg, final Object c_semi) {
		super(origin, isUniqueInvocation);
		this.child_exists = c_exists;
		this.child_ident = c_ident;
		this.child_colonColon = c_colonColon;
		this.child_sg = c_sg;
		this.child_semi = c_semi;
	}

	public PexistsScope_c(final silver.core.NOriginInfo origin, final Object c_exists, final Object c_ident, final Object c_colonColon, final Object c_sg, final Object c_semi) {
		this(origin, false, c_exists, c_ident, c_colonColon, c_sg, c_semi);
	}

	public PexistsScope_c(final boolean isUniqueInvocation, final Object c_exists, final Object c_ident, final Object c_colonColon, final Object c_sg, final Object c_semi) {
		this(null, isUniqueInvocation, c_exists, c_ident, c_colonColon, c_sg, c_semi);
	}

	public PexistsScope_c(final Object c_exists, final Object c_ident, final Object c_colonColon, final Object c_sg, final Object c_semi) {
		this(null, c_exists, c_ident, c_colonColon, c_sg, c_semi);
	}

	/**
	 * common.Util.demand forces the stored child and the result replaces the field. A second call
	 * then works on the value already forced, and getChildLazy afterwards returns that value
	 * rather than the original thunk. The other four getters follow the same pattern.
	 */
	public final silver.compiler.extension.scopegraphs.TExists_t getChild__G_4() {
		final silver.compiler.extension.scopegraphs.TExists_t result = (silver.compiler.extension.scopegraphs.TExists_t)common.Util.demand(this.child_exists);
		this.child_exists = result;
		return result;
	}

	public final silver.compiler.definition.core.TIdLower_t getChild_ident() {
		final silver.compiler.definition.core.TIdLower_t result = (silver.compiler.definition.core.TIdLower_t)common.Util.demand(this.child_ident);
		this.child_ident = result;
		return result;
	}

	public final silver.compiler.definition.core.TColonColon_t getChild__G_2() {
		final silver.compiler.definition.core.TColonColon_t result = (silver.compiler.definition.core.TColonColon_t)common.Util.demand(this.child_colonColon);
		this.child_colonColon = result;
		return result;
	}

	public final silver.compiler.definition.core.TIdUpper_t getChild_sg() {
		final silver.compiler.definition.core.TIdUpper_t result = (silver.compiler.definition.core.TIdUpper_t)common.Util.demand(this.child_sg);
		this.child_sg = result;
		return result;
	}

	public final silver.compiler.definition.core.TSemi_t getChild__G_0() {
		final silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t)common.Util.demand(this.child_semi);
		this.child_semi = result;
		return result;
	}

	/**
	 * Only a non-unique node may be re-annotated. A null array returns this node unchanged.
	 * Otherwise the array must be empty, because the production has no annotations, and the copy
	 * is made with the origin-only constructor, so its isUnique is false.
	 */
	public final PexistsScope_c updateAnnos(final Object[] annos) {
		assert (!this.isUnique);
		if (annos == null) return this;
		assert (annos.length == 0);
		return new PexistsScope_c(this.origin, this.child_exists, this.child_ident, this.child_colonColon, this.child_sg, this.child_semi);
	}

	/**
	 * Any index outside 0..4 returns null instead of throwing.
	 */
	public String getNameOfChild(final int index) {
		switch (index) {
		case i__G_4: return "_G_4";
		case i_ident: return "ident";
		case i__G_2: return "_G_2";
		case i_sg: return "sg";
		case i__G_0: return "_G_0";
		default: return null;
		}
	}

	/**
	 * None of the five children is decorable. This fits them all being terminal tokens, and
	 * out-of-range indices also give false.
	 */
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case i__G_4:
			return false;
		case i_ident:
			return false;
		case i__G_2:
			return false;
		case i_sg:
			return false;
		case i__G_0:
			return false;
		default: return false;
		}
	}

	/**
	 * This method dispatches to the typed getters, so it forces the child and caches it. For
	 * example, getChild(2) goes through getChild__G_2 and returns the TColonColon_t stored in
	 * child_colonColon.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case i__G_4:
			return this.getChild__G_4();
		case i_ident:
			return this.getChild_ident();
		case i__G_2:
			return this.getChild__G_2();
		case i_sg:
			return this.getChild_sg();
		case i__G_0:
			return this.getChild__G_0();
		default: return null;
		}
	}

	/**
	 * This returns the field exactly as it stands, without forcing it. The result is the original
	 * thunk if the typed getter has not run yet, and the forced value if it has.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case i__G_4:
			return this.child_exists;
		case i_ident:
			return this.child_ident;
		case i__G_2:
			return this.child_colonColon;
		case i_sg:
			return this.child_sg;
		case i__G_0:
			return this.child_semi;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index returns null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}

	public final int getNumberOfChildren() { return 5; }


	public common.Lazy getSynthesized(final int key) {
		return synthesizedAttributes[key];
	}


	public common.Lazy[] getLocalInheritedAttributes(final int prodAtts) {
		return localInheritedAttributes[prodAtts];
	}

	public common.Lazy[] getChildInheritedAttributes(final int childAtts) {
		return childInheritedAttributes[childAtts];
	}

	/**
	 * There is nothing to strip, so the undecorated form is the node itself.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return this;
	}

	/**
	 * Always true, since evalForward supplies the tree this statement stands for.
	 */
	public boolean hasForward() {
		return true;
	}

	/**
	 * A fresh construction origin is made from the decorated node, and the ident child is passed
	 * with childAsIs, not forced first. duplicateForForwarding then ties the new tree back to this
	 * node as its forward parent.
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		// Forwards to scopeExists, built only from the lexeme of the ident token. The exists, sg,
		// colonColon and semi tokens play no part in the forward tree, so changing them never
		// changes the forwarded result.
		return ((common.Node)((silver.compiler.extension.scopegraphs.PscopeExists)(new silver.compiler.extension.scopegraphs.PscopeExists(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(false, context.childAsIs(i_ident))))).duplicateForForwarding(context.getNode(), "Concrete.sv:87:14"));
	}

	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:extension:scopegraphs:existsScope_c";
	}

	/**
	 * When a redex is given, the copy records both this node and the redex. Without one, it
	 * records only this node as its origin. Either way isUnique and the five child fields are
	 * carried over as they stand, forced or not.
	 */
	public silver.compiler.definition.core.NProductionStmt duplicate(final common.Node redex, common.ConsCell notes) {
		silver.core.NOriginInfo originInfo;
		if (redex != null) {
			originInfo = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			originInfo = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PexistsScope_c(originInfo, this.isUnique, this.child_exists, this.child_ident, this.child_colonColon, this.child_sg, this.child_semi);
	}

	/**
	 * This gives the same children and uniqueness flag as duplicate, but takes the supplied origin
	 * info directly.
	 */
	public silver.compiler.definition.core.NProductionStmt updateOriginInfo(final silver.core.NOriginInfo originInfo) {
		return new PexistsScope_c(originInfo, this.isUnique, this.child_exists, this.child_ident, this.child_colonColon, this.child_sg, this.child_semi);
	}

	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}

	static void initProductionAttributeDefinitions() { }

	public static final common.RTTIManager.Prodleton<PexistsScope_c> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PexistsScope_c> {
		/**
		 * The checks run in a fixed order before any child is reified. First the requested type
		 * must unify with ProductionStmt, then there must be exactly 5 child ASTs, then there must
		 * be no annotation names. A call with 4 child ASTs, for example, fails with "expected 5
		 * child(ren), but got 4."
		 */
		public PexistsScope_c reify(final silver.core.NAST origAST, common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:existsScope_c AST.");
			}
			if (childASTs.length != 5) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:existsScope_c expected 5 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {  };
			// The expected list is empty, so any non-empty annotationNames array fails this
			// comparison.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:existsScope_c expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_exists = null;
			Object c_ident = null;
			Object c_colonColon = null;
			Object c_sg = null;
			Object c_semi = null;
			// Each child is reified against its own expected type. A failure is rethrown with the
			// child's name and position, so a bad fourth AST is reported as "sg" at index 3.
			try { c_exists = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Exists_t"), childASTs[0]);
			} catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:existsScope_c", "_G_4", childASTs.length, 0, e); }
			try { c_ident = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:IdLower_t"), childASTs[1]);
			} catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:existsScope_c", "ident", childASTs.length, 1, e); }
			try { c_colonColon = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[2]);
			} catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:existsScope_c", "_G_2", childASTs.length, 2, e); }
			try { c_sg = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:IdUpper_t"), childASTs[3]);
			} catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:existsScope_c", "sg", childASTs.length, 3, e); }
			try { c_semi = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[4]);
			} catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:existsScope_c", "_G_0", childASTs.length, 4, e); }
			// The origin records the source AST and the rules, marked as coming from reification.
			// The node is not unique.
			return new silver.compiler.extension.scopegraphs.PexistsScope_c(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_exists, c_ident, c_colonColon, c_sg, c_semi);
		}

		/**
		 * Children are read by position in the fixed order exists, ident, colonColon, sg, semi,
		 * and annos is not read. The node gets a null origin and isUnique = false.
		 */
		public PexistsScope_c constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_exists = children[counter];
			counter++;
			final Object c_ident = children[counter];
			counter++;
			final Object c_colonColon = children[counter];
			counter++;
			final Object c_sg = children[counter];
			counter++;
			final Object c_semi = children[counter];
			counter++;
			counter = 0;
			return new PexistsScope_c(c_exists, c_ident, c_colonColon, c_sg, c_semi);
		}

		public String getName() {
			return "silver:compiler:extension:scopegraphs:existsScope_c";
		}

		public common.RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
			return NProductionStmt.nonterminalton;
		}

		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:extension:scopegraphs:Exists_t silver:compiler:definition:core:IdLower_t silver:compiler:definition:core:ColonColon_t silver:compiler:definition:core:IdUpper_t silver:compiler:definition:core:Semi_t)";
		}

		public int getChildCount() {
			return 5;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}

		public String[] getChildNames() {
			return childNames;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

	}

	public common.RTTIManager.Prodleton<PexistsScope_c> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<silver.compiler.definition.core.NProductionStmt> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NProductionStmt> {
		/**
		 * The children array must hold at least five entries, placed in constructor order. The
		 * origin is derived from the caller's context, and the node is always non-unique.
		 */
		public final silver.compiler.definition.core.NProductionStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PexistsScope_c(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4]);
		}

		public final common.AppTypeRep getType() {
			// This is read from the inside out. A 5-argument function type is applied in turn to
			// Exists_t, IdLower_t, ColonColon_t, IdUpper_t and Semi_t, and the last AppTypeRep
			// supplies the result, ProductionStmt. This matches the signature spelled out in
			// getTypeUnparse.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[]{}), new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Exists_t")), new common.BaseTypeRep("silver:compiler:definition:core:IdLower_t")), new common.BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new common.BaseTypeRep("silver:compiler:definition:core:IdUpper_t")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}

		public final String toString() {
			return "silver:compiler:extension:scopegraphs:existsScope_c";
		}
	}
}
