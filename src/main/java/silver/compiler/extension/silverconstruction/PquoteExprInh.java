/*
 * Represents a quoted inherited-equation expression as an Expr tree node with four children: a
 * SilverExprInh_t token, a left curly token, an ExprInh subtree and a right curly token. The only
 * attribute defined directly is unparse. evalForward turns the undecorated ExprInh child into its
 * reflected AST, passes that to the metatranslation translate function, and duplicates the result
 * as this node's forward. Children are held as given and forced on first access. Prodleton
 * rebuilds the node from a reflected AST, and Factory builds it from a child array.
 */
package silver.compiler.extension.silverconstruction;

public final class PquoteExprInh extends silver.compiler.definition.core.NExpr {
	/**
	 * These are child indexes. Their order matches childNames, getChild and the constructor
	 * arguments, so index 2 is always the ExprInh subtree.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_ast = 2;
	public static final int i__G_0 = 3;
	public static final String[] childNames = {"_G_3", "_G_2", "ast", "_G_0"};
	/**
	 * Only the ast child has a recorded nonterminal type; the three token slots are null.
	 */
	public static final String[] childTypes = {null, null, "silver:compiler:definition:core:ExprInh", null};
	/**
	 * The local-attribute tables below are all sized by this count, so getLocal, getLocalDecSite,
	 * isLocalDecorable and getNameOfLocalAttr take keys from zero up to one less than it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_silverconstruction_quoteExprInh;
	public static final String[] occurs_local = new String[PquoteExprInh.num_local_attrs];
	/**
	 * This table is indexed by the Expr synthesized-attribute numbering. Slots stay null unless
	 * initProductionAttributeDefinitions fills them, as it does for unparse.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NExpr.num_syn_attrs];
	/**
	 * There is one row per child. Only row 2 is allocated in the static block, matching the only
	 * decorable child, so the rows for the tokens stay null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
	public static final boolean[] localDecorable = new boolean[PquoteExprInh.num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[PquoteExprInh.num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[PquoteExprInh.num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PquoteExprInh.num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PquoteExprInh.num_local_attrs];
	/**
	 * All four entries are -1, one per child.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[PquoteExprInh.num_local_attrs];
	static {
		PquoteExprInh.childInheritedAttributes[2] = new common.Lazy[silver.compiler.definition.core.NExprInh.num_inh_attrs];

	}

	/**
	 * Each child field first holds whatever the caller passed, which may be a deferred value. The
	 * matching getter overwrites it with the demanded result on first access.
	 */
	private Object child_silverExprInh;
	private Object child_lCurly;
	private Object child_ast;
	private Object child_rCurly;

	/**
	 * This is the main constructor; the other three pass false for isUniqueInvocation, null for
	 * the origin, or both.
	 */
	public PquoteExprInh(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_silverExprInh, final Object c_lCurly, final Object c_ast, final Object c_rCurly) {
		super(origin, isUniqueInvocation);
		this.child_silverExprInh = c_silverExprInh;
		this.child_lCurly = c_lCurly;
		this.child_ast = c_ast;
		this.child_rCurly = c_rCurly;
	}

	public PquoteExprInh(final silver.core.NOriginInfo origin, final Object c_silverExprInh, final Object c_lCurly, final Object c_ast, final Object c_rCurly) {
		this(origin, false, c_silverExprInh, c_lCurly, c_ast, c_rCurly);
	}

	public PquoteExprInh(final boolean isUniqueInvocation, final Object c_silverExprInh, final Object c_lCurly, final Object c_ast, final Object c_rCurly) {
		this((silver.core.NOriginInfo)null, isUniqueInvocation, c_silverExprInh, c_lCurly, c_ast, c_rCurly);
	}

	public PquoteExprInh(final Object c_silverExprInh, final Object c_lCurly, final Object c_ast, final Object c_rCurly) {
		this((silver.core.NOriginInfo)null, c_silverExprInh, c_lCurly, c_ast, c_rCurly);
	}

	/**
	 * Demands the stored child, casts it to the token type and writes it back, so later calls skip
	 * the demand. A child of the wrong type fails here with ClassCastException rather than at
	 * construction.
	 */
	public final silver.compiler.extension.silverconstruction.TSilverExprInh_t getChild__G_3() {
		final silver.compiler.extension.silverconstruction.TSilverExprInh_t result = (silver.compiler.extension.silverconstruction.TSilverExprInh_t) common.Util.demand(this.child_silverExprInh);
		this.child_silverExprInh = result;
		return result;
	}

	public final silver.compiler.definition.core.TLCurly_t getChild__G_2() {
		final silver.compiler.definition.core.TLCurly_t result = (silver.compiler.definition.core.TLCurly_t) common.Util.demand(this.child_lCurly);
		this.child_lCurly = result;
		return result;
	}

	/**
	 * Uses the same caching as the token getters. This is the child that decoration, duplication
	 * and forwarding work on.
	 */
	public final silver.compiler.definition.core.NExprInh getChild_ast() {
		final silver.compiler.definition.core.NExprInh result = (silver.compiler.definition.core.NExprInh) common.Util.demand(this.child_ast);
		this.child_ast = result;
		return result;
	}

	public final silver.compiler.definition.core.TRCurly_t getChild__G_0() {
		final silver.compiler.definition.core.TRCurly_t result = (silver.compiler.definition.core.TRCurly_t) common.Util.demand(this.child_rCurly);
		this.child_rCurly = result;
		return result;
	}

	/**
	 * A null array returns this same instance. Since the production declares no annotations, a
	 * non-null array must be empty. The copy keeps the origin and the raw child fields, so both
	 * demanded and still-lazy children carry over unchanged.
	 */
	@Override
	public final PquoteExprInh updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if (annos == null) {	// short-circuit
			return this;
		}
		assert(annos.length == 0);
		return new PquoteExprInh(this.origin, this.child_silverExprInh, this.child_lCurly, this.child_ast, this.child_rCurly);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0:
				return "_G_3";
			case 1:
				return "_G_2";
			case 2:
				return "ast";
			case 3:
				return "_G_0";
			default:
				return null;
		}
	}

	/**
	 * Only index 2 is decorable, matching the childInheritedAttributes row allocated for it;
	 * out-of-range indexes also give false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0:
				return false;
			case 1:
				return false;
			case 2:
				return true;
			case 3:
				return false;
			default:
				return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0:
				return this.getChild__G_3();
			case 1:
				return this.getChild__G_2();
			case 2:
				return this.getChild_ast();
			case 3:
				return this.getChild__G_0();
			default:
				return null;
		}
	}

	/**
	 * Unlike getChild, this returns the stored field without demanding it, so the result may still
	 * be unevaluated.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0:
				return this.child_silverExprInh;
			case 1:
				return this.child_lCurly;
			case 2:
				return this.child_ast;
			case 3:
				return this.child_rCurly;
			default:
				return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 4;
	}

	/**
	 * Keys are not range-checked here. An index past the Expr synthesized count throws
	 * ArrayIndexOutOfBoundsException, and an in-range index with no definition returns null.
	 */
	public common.Lazy getSynthesized(final int index) {
		return PquoteExprInh.synthesizedAttributes[index];
	}

	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return PquoteExprInh.localInheritedAttributes[key];
	}

	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return PquoteExprInh.childInheritedAttributes[key];
	}

	/**
	 * Rebuilds the node with the same tokens and origin but takes the ast child from the decorated
	 * context in undecorated form. Attributes computed during decoration therefore do not travel
	 * into the copy.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PquoteExprInh(this.origin, this.child_silverExprInh, this.child_lCurly, context.childUndecoratedLazy(2), this.child_rCurly);
	}

	@Override
	public boolean hasForward() {
		return true;
	}

	/**
	 * The steps run in a fixed order. The ast child is taken decorated from the context,
	 * undecorated, reflected into an AST, and only then handed to translate. The reflect call sits
	 * inside a Thunk, so translate receives it as a deferred value. The translated Node is then
	 * duplicated for forwarding against this node and tagged with the location label shown.
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		return ((common.Node)(silver.compiler.metatranslation.Ptranslate.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() { @Override public final Object eval() {
			return silver.reflect.util.Preflect.invoke(new common.OriginContext(context.getNode(), null), common.Thunk.transformUndecorate(context.childDecoratedLazy(2), new common.OriginContext(context.getNode(), null)));
		}}))))
		    .duplicateForForwarding(context.getNode(), "Syntax.sv:36:14");
	}

	public common.Lazy[] getForwardInheritedAttributes() {
		return PquoteExprInh.forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return PquoteExprInh.localIsForward[key];
	}

	public boolean isLocalDecorable(final int key) {
		return PquoteExprInh.localDecorable[key];
	}

	public common.Lazy getLocal(final int key) {
		return PquoteExprInh.localAttributes[key];
	}

	public common.Lazy getLocalDecSite(final int key) {
		return PquoteExprInh.localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return PquoteExprInh.num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return PquoteExprInh.occurs_local[index];
	}

	/**
	 * Returns the full grammar-qualified production name; Prodleton.getName and Factory.toString
	 * return the same string.
	 */
	@Override
	public String getName() {
		return "silver:compiler:extension:silverconstruction:quoteExprInh";
	}

	/**
	 * With a redex, the new origin records both this node and the redex; otherwise it records only
	 * this node. Only the ast child is deep-duplicated, with a null redex and the same notes, and
	 * the three tokens are shared with the original. Calling getChild_ast here forces ast even if
	 * it was still lazy.
	 */
	@Override
	public silver.compiler.definition.core.NExpr duplicate(final common.Node redex, final common.ConsCell notes) {
		Object o;
		if(redex != null) {
			o = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			o = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PquoteExprInh((silver.core.NOriginInfo) o, this.isUnique, this.child_silverExprInh, this.child_lCurly, this.getChild_ast().duplicate(null, notes), this.child_rCurly);
	}

	/**
	 * Keeps isUnique and all raw child fields, changing only the origin.
	 */
	@Override
	public silver.compiler.definition.core.NExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PquoteExprInh(oi, this.isUnique, this.child_silverExprInh, this.child_lCurly, this.child_ast, this.child_rCurly);
	}

	@Override
	public final common.TypeRep getType(){
		return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
	}
	/**
	 * Registers the unparse equation by concatenating a literal prefix, the child's unparse and a
	 * closing brace. For example, a child unparsing as "a = b;" makes this node unparse as
	 * "Silver_ExprInh {a = b;}". The child's unparse value must be a StringCatter, or the cast
	 * fails.
	 */
	static void initProductionAttributeDefinitions() {
	PquoteExprInh.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy () { 
		@Override
		public final Object eval(final common.DecoratedNode context) {
		common.OriginContext originCtx = context.originCtx;
		return new common.StringCatter(new common.StringCatter("Silver_ExprInh {"), new common.StringCatter((common.StringCatter)(context.childDecorated(i_ast).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ExprInh)), new common.StringCatter("}")));
	}
	public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc((new common.StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv")), Integer.valueOf(35), Integer.valueOf(2), Integer.valueOf(35), Integer.valueOf(51), Integer.valueOf(1006), Integer.valueOf(1055)); } };
}

	/**
	 * Supports reflection by rebuilding this production from a generic AST and reporting its shape
	 * (child names, types and counts) to the runtime type manager.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PquoteExprInh> {
		@Override
		public PquoteExprInh reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {

			// The checks run in order: result type, then child count, then annotation names. Each
			// failure throws SilverError before any child is reified; for example, an AST with 3
			// children fails with "expected 4 child(ren), but got 3."
			assert(annotationNames.length == annotationASTs.length);

			common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:silverconstruction:quoteExprInh AST.");
			}

			if (childASTs.length != 4) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:silverconstruction:quoteExprInh expected 4 child(ren), but got " + childASTs.length + ".");
			}
			// The production takes no annotations, so only an empty name array passes and any
			// named annotation is rejected.
			String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:silverconstruction:quoteExprInh expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			// Each child is reified against its declared type. A failure is rewrapped with the
			// production name, the child's name, the total child count and its index, so the error
			// points at the slot; the ast child, for example, reports index 2.
			Object c_silverExprInh;
			try {
				c_silverExprInh = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:silverconstruction:SilverExprInh_t"), childASTs[0]);
			} catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:quoteExprInh", "_G_3", 4, 0, e); }
			Object c_lCurly;
			try {
				c_lCurly = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
			} catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:quoteExprInh", "_G_2", 4, 1, e); }
			Object c_ast;
			try {
				c_ast = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:ExprInh"), childASTs[2]);
			} catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:quoteExprInh", "ast", 4, 2, e); }
			Object c_rCurly;
			try {
				c_rCurly = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
			} catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:quoteExprInh", "_G_0", 4, 3, e); }

			// The origin marks the node as built by reification from origAST with the given rules.
			return new PquoteExprInh(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_silverExprInh, c_lCurly, c_ast, c_rCurly);
		}
		/**
		 * Takes children by position in constructor order and does not read annos. The node gets a
		 * null origin and is not unique.
		 */
		@Override
		public PquoteExprInh constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_silverExprInh = children[counter];
			counter++;
			final Object c_lCurly = children[counter];
			counter++;
			final Object c_ast = children[counter];
			counter++;
			final Object c_rCurly = children[counter];
			counter++;
			counter = 0;

			return new PquoteExprInh(c_silverExprInh, c_lCurly, c_ast, c_rCurly);
		}
		public String getName() { return "silver:compiler:extension:silverconstruction:quoteExprInh"; }
		/**
		 * Links to the Expr nonterminal's shared metadata.
		 */
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() { return silver.compiler.definition.core.NExpr.nonterminalton; }
		/**
		 * Reads as a function from the four child types, in order, to Expr.
		 */
		public String getTypeUnparse(){ return "(silver:compiler:definition:core:Expr ::= silver:compiler:extension:silverconstruction:SilverExprInh_t silver:compiler:definition:core:LCurly_t silver:compiler:definition:core:ExprInh silver:compiler:definition:core:RCurly_t)"; }
		public int getChildCount() { return 4; } 
		public int getAnnoCount() { return 0; } 
		public String[] getOccursInh() { return PquoteExprInh.occurs_inh; } 
		public String[] getChildNames() { return PquoteExprInh.childNames; }
		public String[] getChildTypes() { return PquoteExprInh.childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return PquoteExprInh.childInheritedAttributes; }
	}

	@Override
	public common.RTTIManager.Prodleton<PquoteExprInh> getProdleton() { return prodleton; }

	public static final common.RTTIManager.Prodleton<PquoteExprInh> prodleton = new Prodleton();
	public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	/**
	 * Provides the production as a function value; invoke builds a non-unique node whose origin
	 * comes from the calling context.
	 */
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
		public Factory() {}
		@Override
		public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] anns) {
			// Reads exactly four children in the order of the type; extra entries are ignored and
			// fewer throw ArrayIndexOutOfBoundsException. anns is not read.
			return new PquoteExprInh(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}
		/**
		 * Builds a curried type: the four child types are applied one by one to a four-argument
		 * function type with no named parameters, ending in Expr, mirroring getTypeUnparse.
		 */
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:silverconstruction:SilverExprInh_t")), new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new common.BaseTypeRep("silver:compiler:definition:core:ExprInh")), new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		@Override
		public final String toString() { return "silver:compiler:extension:silverconstruction:quoteExprInh"; }
	}

}
