/*
 * Represents the expression form shown by getTypeUnparse, `Silver_StrategyExpr ( genName ) { cst
 * }`, as a node whose seven children are stored lazily and forced and cached by their typed
 * getters. The node defines its unparse equation and one inherited equation for cst in
 * initProductionAttributeDefinitions, and answers everything else through evalForward. evalForward
 * reflects cst's ast attribute into an AST, translates it into an Expr, and rewrites every
 * matching genName annotation in that Expr so that its value is prefixed by the genName child. All
 * per-production attribute tables are static and shared by every instance, and they are indexed by
 * the keys from Init. The nested Prodleton rebuilds a node from a reflected AST, and Factory
 * builds one from an array of children.
 */
package silver.compiler.extension.strategyattr.construction;

import silver.compiler.definition.core.NExpr;
import silver.compiler.extension.strategyattr.NStrategyExpr_c;

/**
 * Production: silver:compiler:extension:strategyattr:construction:quoteStrategyExpr
 * <ul>
 *   <li>
 *     Children:
 *     <ol start="0">
 *       <li><pre>_G_6::SilverStrategyExpr_t</pre></li>
 *       <li><pre>_G_5::LParen_t</pre></li>
 *       <li><pre>genName::Expr</pre></li>
 *       <li><pre>_G_3::RParen_t</pre></li>
 *       <li><pre>_G_2::LCurly_t</pre></li>
 *       <li><pre>cst::StrategyExpr_c</pre></li>
 *       <li><pre>_G_0::RCurly_t</pre></li>
 *     </ol>
 *   </li>
 * </ul>
 */
public final class PquoteStrategyExpr extends NExpr  {
	// Child indices
	public static final int i__G_6 = 0;
	/**
	 * Each index is the child's position in the production signature and in childNames and
	 * childTypes, so getChild, isChildDecorable and getChildLazy all switch on the same numbers.
	 */
	public static final int i__G_5 = 1;
	/**
	 * genName is one of only two nonterminal children, so it is one of the two positions given an
	 * inherited-attribute table and decorated.
	 */
	public static final int i_genName = 2;
	public static final int i__G_3 = 3;
	public static final int i__G_2 = 4;
	/**
	 * cst is the other nonterminal child, and its synthesized ast attribute is what the forward is
	 * built from.
	 */
	public static final int i_cst = 5;
	public static final int i__G_0 = 6;

	/**
	 * These are ordered by child index and returned by the Prodleton, so they must stay aligned
	 * with the i_ constants.
	 */
	public static final String[] childNames = new String[]{"_G_6", "_G_5", "genName", "_G_3", "_G_2", "cst", "_G_0"};
	/**
	 * Terminal children have a null entry, and only the two nonterminal positions (2 and 5) carry
	 * a type name; these are the same positions for which isChildDecorable returns true.
	 */
	public static final String[] childTypes = new String[] {null, null, "silver:compiler:definition:core:Expr", null, null, "silver:compiler:extension:strategyattr:StrategyExpr_c", null};
	/**
	 * Every local-attribute table below takes this length and is indexed by local key, so a key
	 * must fall in 0 to num_local_attrs - 1.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_construction_quoteStrategyExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * The table holds one slot per Expr synthesized attribute and is looked up by attribute key in
	 * getSynthesized; the unparse slot is filled in initProductionAttributeDefinitions.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NExpr.num_syn_attrs];
	/**
	 * The outer array has one entry per child, and the static block allocates inner arrays only
	 * for the decorable children, so terminal positions stay null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[7][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Sized for Expr's inherited attributes because the forward built by evalForward is an Expr.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds one entry per child, and each entry is -1.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// genName is an Expr, so its table is sized by Expr's inherited-attribute count.
		childInheritedAttributes[i_genName] = new common.Lazy[NExpr.num_inh_attrs];
		// cst is a StrategyExpr_c, so it needs that nonterminal's count; this array must exist
		// before initProductionAttributeDefinitions writes the givenGenName slot into it, and
		// class initialization runs this block before any static method of the class.
		childInheritedAttributes[i_cst] = new common.Lazy[NStrategyExpr_c.num_inh_attrs];
	}

	// Child values, ordered like the arrays above.
	private Object child_silverKw;
	/**
	 * Each field starts as whatever the constructor received, which may be an unevaluated thunk,
	 * and is replaced by the forced value the first time its getter runs.
	 */
	private Object child_lParen;
	private Object child_genName;
	private Object child_rParen;
	private Object child_lCurly;
	private Object child_cst;
	private Object child_rCurly;


	/**
	 * Constructs a new <code>quoteStrategyExpr</code> production for <code>extension:strategyattr:construction:quoteStrategyExpr</code>.
	 * @param origin A representation of the origin of this expression.
	 * @param reflect Whether the production is uniquely invoked.
	 * @param c__G_6 The <code>_G_6</code> child of type <code>silver:compiler:extension:strategyattr:construction:SilverStrategyExpr_t</code>.
	 * @param c__G_5 The <code>_G_5</code> child of type <code>silver:compiler:definition:core:LParen_t</code>.
	 * @param c_genName The <code>genName</code> child of type <code>silver:compiler:definition:core:Expr</code>.
	 * @param c__G_3 The <code>_G_3</code> child of type <code>silver:compiler:definition:core:RParen_t</code>.
	 * @param c__G_2 The <code>_G_2</code> child of type <code>silver:compiler:definition:core:LCurly_t</code>.
	 * @param c_cst The <code>cst</code> child of type <code>silver:compiler:extension:strategyattr:StrategyExpr_c</code>.
	 * @param c__G_0 The <code>_G_0</code> child of type <code>silver:compiler:definition:core:RCurly_t</code>.
	 */
	public PquoteStrategyExpr(final silver.core.NOriginInfo origin, final boolean reflect, final Object c__G_6, final Object c__G_5, final Object c_genName, final Object c__G_3, final Object c__G_2, final Object c_cst, final Object c__G_0) {
		// The superclass keeps the origin and the reflect flag; duplicate and updateOriginInfo
		// later pass isUnique back in when copying.
		super(origin, reflect);

		// Field names differ from the child names (_G_6 is stored in child_silverKw, and so on),
		// but the order here matches the index constants.
		child_silverKw = c__G_6;
		child_lParen = c__G_5;
		child_genName = c_genName;
		child_rParen = c__G_3;
		child_lCurly = c__G_2;
		child_cst = c_cst;
		child_rCurly = c__G_0;
	}

	/**
	 * Constructs a <code>quoteStrategyExpr</code> production for
	 * <code>extension:strategyattr:construction:quoteStrategyExpr</code>.
	 * This is used when the production will not be uniquely invoked.
	 *
	 * @param origin A representation of the origin of this expression.
	 * @param c__G_6 The <code>_G_6</code> child of type <code>silver:compiler:extension:strategyattr:construction:SilverStrategyExpr_t</code>.
	 * @param c__G_5 The <code>_G_5</code> child of type <code>silver:compiler:definition:core:LParen_t</code>.
	 * @param c_genName The <code>genName</code> child of type <code>silver:compiler:definition:core:Expr</code>.
	 * @param c__G_3 The <code>_G_3</code> child of type <code>silver:compiler:definition:core:RParen_t</code>.
	 * @param c__G_2 The <code>_G_2</code> child of type <code>silver:compiler:definition:core:LCurly_t</code>.
	 * @param c_cst The <code>cst</code> child of type <code>silver:compiler:extension:strategyattr:StrategyExpr_c</code>.
	 * @param c__G_0 The <code>_G_0</code> child of type <code>silver:compiler:definition:core:RCurly_t</code>.
	 */
	public PquoteStrategyExpr(final silver.core.NOriginInfo origin, final Object c__G_6, final Object c__G_5, final Object c_genName, final Object c__G_3, final Object c__G_2, final Object c_cst, final Object c__G_0) {
		// Delegates with reflect set to false.
		this(origin, false, c__G_6, c__G_5, c_genName, c__G_3, c__G_2, c_cst, c__G_0);
	}

	/**
	 * Constructs a <code>quoteStrategyExpr</code> production for
	 * <code>extension:strategyattr:construction:quoteStrategyExpr</code> without origin info.
	 *
	 * @param reflect Whether the production is uniquely invoked.
	 * @param c__G_6 The <code>_G_6</code> child of type <code>silver:compiler:extension:strategyattr:construction:SilverStrategyExpr_t</code>.
	 * @param c__G_5 The <code>_G_5</code> child of type <code>silver:compiler:definition:core:LParen_t</code>.
	 * @param c_genName The <code>genName</code> child of type <code>silver:compiler:definition:core:Expr</code>.
	 * @param c__G_3 The <code>_G_3</code> child of type <code>silver:compiler:definition:core:RParen_t</code>.
	 * @param c__G_2 The <code>_G_2</code> child of type <code>silver:compiler:definition:core:LCurly_t</code>.
	 * @param c_cst The <code>cst</code> child of type <code>silver:compiler:extension:strategyattr:StrategyExpr_c</code>.
	 * @param c__G_0 The <code>_G_0</code> child of type <code>silver:compiler:definition:core:RCurly_t</code>.
	 */
	public PquoteStrategyExpr(final boolean reflect, final Object c__G_6, final Object c__G_5, final Object c_genName, final Object c__G_3, final Object c__G_2, final Object c_cst, final Object c__G_0) {
		// Delegates with a null origin.
		this(null, reflect, c__G_6, c__G_5, c_genName, c__G_3, c__G_2, c_cst, c__G_0);
	}

	/**
	 * Constructs a <code>quoteStrategyExpr</code> production for
	 * <code>extension:strategyattr:construction:quoteStrategyExpr</code> without origin info.
	 * This is used when the production will not be uniquely invoked.
	 *
	 * @param c__G_6 The <code>_G_6</code> child of type <code>silver:compiler:extension:strategyattr:construction:SilverStrategyExpr_t</code>.
	 * @param c__G_5 The <code>_G_5</code> child of type <code>silver:compiler:definition:core:LParen_t</code>.
	 * @param c_genName The <code>genName</code> child of type <code>silver:compiler:definition:core:Expr</code>.
	 * @param c__G_3 The <code>_G_3</code> child of type <code>silver:compiler:definition:core:RParen_t</code>.
	 * @param c__G_2 The <code>_G_2</code> child of type <code>silver:compiler:definition:core:LCurly_t</code>.
	 * @param c_cst The <code>cst</code> child of type <code>silver:compiler:extension:strategyattr:StrategyExpr_c</code>.
	 * @param c__G_0 The <code>_G_0</code> child of type <code>silver:compiler:definition:core:RCurly_t</code>.
	 */
	public PquoteStrategyExpr(final Object c__G_6, final Object c__G_5, final Object c_genName, final Object c__G_3, final Object c__G_2, final Object c_cst, final Object c__G_0) {
		// Chains to the origin-only overload with a null origin, so it ends with a null origin and
		// reflect false.
		this(null, c__G_6, c__G_5, c_genName, c__G_3, c__G_2, c_cst, c__G_0);
	}

	/**
	 * No child of this production has a decoration site, so every index yields null.
	 */
	public common.Lazy getChildDecSite(final int index) { return null; }

	@Override
	public final int getNumberOfChildren() { return 7; }

	/**
	 * Reads the shared table by attribute key; a slot with no equation here is null, which leaves
	 * that attribute to the forward.
	 */
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

	public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

	/**
	 * Dispatches to the typed getters, so asking for a child through this method also forces it
	 * and caches it; an index outside 0 to 6 returns null.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i__G_6: return getChild__G_6();
		case i__G_5: return getChild__G_5();
		case i_genName: return getChild_genName();
		case i__G_3: return getChild__G_3();
		case i__G_2: return getChild__G_2();
		case i_cst: return getChild_cst();
		case i__G_0: return getChild__G_0();
		default: return null;}
	}

	/**
	 * Util.demand evaluates the stored value if it is still lazy, and writing the result back
	 * means later calls and getChildLazy see the forced value with no second evaluation. The cast
	 * fails if the child is not the expected terminal type.
	 */
	public final TSilverStrategyExpr_t getChild__G_6() {
		final TSilverStrategyExpr_t result = (TSilverStrategyExpr_t) common.Util.demand(child_silverKw);
		child_silverKw = result;
		return result;
	}

	public final silver.compiler.definition.core.TLParen_t getChild__G_5() {
		final silver.compiler.definition.core.TLParen_t result = (silver.compiler.definition.core.TLParen_t) common.Util.demand(child_lParen);
		child_lParen = result;
		return result;
	}

	/**
	 * Forced the same way; the forward does not call this directly but reads the decorated genName
	 * through the context, and duplicate calls it to copy the child.
	 */
	public final silver.compiler.definition.core.NExpr getChild_genName() {
		final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(child_genName);
		child_genName = result;
		return result;
	}

	public final silver.compiler.definition.core.TRParen_t getChild__G_3() {
		final silver.compiler.definition.core.TRParen_t result = (silver.compiler.definition.core.TRParen_t) common.Util.demand(child_rParen);
		child_rParen = result;
		return result;
	}

	public final silver.compiler.definition.core.TLCurly_t getChild__G_2() {
		final silver.compiler.definition.core.TLCurly_t result = (silver.compiler.definition.core.TLCurly_t) common.Util.demand(child_lCurly);
		child_lCurly = result;
		return result;
	}

	/**
	 * duplicate calls this to copy cst.
	 */
	public final NStrategyExpr_c getChild_cst() {
		final NStrategyExpr_c result = (NStrategyExpr_c) common.Util.demand(child_cst);
		child_cst = result;
		return result;
	}

	public final silver.compiler.definition.core.TRCurly_t getChild__G_0() {
		final silver.compiler.definition.core.TRCurly_t result = (silver.compiler.definition.core.TRCurly_t) common.Util.demand(child_rCurly);
		child_rCurly = result;
		return result;
	}

	/**
	 * Only the nonterminal children, genName and cst, are decorated with inherited attributes;
	 * terminals and out-of-range indices report false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case i__G_6: return false;
		case i__G_5: return false;
		case i_genName: return true;
		case i__G_3: return false;
		case i__G_2: return false;
		case i_cst: return true;
		case i__G_0: return false;
		default: return false;}
	}

	/**
	 * Returns the raw field without forcing it, which is either the original thunk or a value
	 * already cached by a getter.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i__G_6: return child_silverKw;
		case i__G_5: return child_lParen;
		case i_genName: return child_genName;
		case i__G_3: return child_rParen;
		case i__G_2: return child_lCurly;
		case i_cst: return child_cst;
		case i__G_0: return child_rCurly;
		default: return null;}
	}

	/**
	 * Builds an undecorated copy: terminal fields are reused as stored, while positions 2 and 5
	 * take the context's undecorated lazies, so attributes computed on the decorated children are
	 * not carried over. The origin is reused, and the overload chosen sets reflect to false.
	 */
	public common.Node evalUndecorate(common.DecoratedNode context) {
		return new PquoteStrategyExpr(this.origin, this.child_silverKw, this.child_lParen, context.childUndecoratedLazy(2), this.child_rParen, this.child_lCurly, context.childUndecoratedLazy(5), this.child_rCurly);
	}

	/**
	 * Returning true makes the runtime consult evalForward for any attribute that this production
	 * does not define.
	 */
	@Override
	public boolean hasForward() { return true; }

	// Forwards to the translated cst, with every genName annotation value e rewritten to new(genName) ++ e.
	public common.Node evalForward(final common.DecoratedNode context) {
		// Evaluation runs from the inside out. The thunk argument yields the translated Expr, and
		// rewriteWith at type Expr applies allTopDown of a sequence: require(pattern, test)
		// followed by rewriteRule(pattern, replacement). The pattern is annoExpr(n, _,
		// presentAppExpr(e)) with a wildcard for the middle child. The test applies a
		// QName-to-name lambda to n and compares the result with the string "genName". The
		// replacement is annoExpr(n, '=', presentAppExpr(plusPlus(new(genName child), '++', e))).
		// The Maybe result is unwrapped with fromJust, copied for attribute access, and marked as
		// a forward of this node.
		return (common.Node) ((silver.compiler.definition.core.NExpr) new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.core.NExpr) silver.rewrite.PrewriteWith.invoke(new common.OriginContext(context.getNode(), null), new common.BaseTypeRep("silver:compiler:definition:core:Expr"), new silver.rewrite.PallTopDown(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.rewrite.Psequence(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.rewrite.Prequire(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.rewrite.PprodCallASTPattern(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.StringCatter("silver:compiler:definition:core:annoExpr"), new silver.rewrite.PconsASTPattern(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.rewrite.PvarASTPattern(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.StringCatter("n")), new silver.rewrite.PconsASTPattern(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.rewrite.PwildASTPattern(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new silver.rewrite.PconsASTPattern(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.rewrite.PprodCallASTPattern(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.StringCatter("silver:compiler:definition:core:presentAppExpr"), new silver.rewrite.PconsASTPattern(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.rewrite.PvarASTPattern(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.StringCatter("e")), new silver.rewrite.PnilASTPattern(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false))), new silver.rewrite.PnilASTPattern(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false))))), new silver.rewrite.PeqeqASTExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.rewrite.PapplyASTExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.rewrite.PanyASTExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.NodeFactory<common.StringCatter>() {
				// This lambda decorates its single argument, the annotation's QName, with no
				// inherited attributes and reads its name attribute, so the rewrite matches on the
				// annotation's name string and not on its tree.
				public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
					return (common.StringCatter) ((common.Decorable) common.Util.demandIndex(children, 0)).decorate(context, (common.Lazy[]) null, (common.Lazy) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName);
				}

				// Its type is a one-argument function from QName to String, which the AST
				// application in the require test relies on.
				public final common.TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("String")); }

				// Gives the lambda a readable label naming where it is defined in the grammar
				// source.
				public final String toString() { return "lambda at silver:compiler:extension:strategyattr:construction:Construction.sv:33:49"; }
			}), new silver.rewrite.PconsASTExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.rewrite.PvarASTExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.StringCatter("n")), new silver.rewrite.PnilASTExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false))), new silver.rewrite.PstringASTExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.StringCatter("genName")))), new silver.rewrite.PrewriteRule(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.rewrite.PprodCallASTPattern(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.StringCatter("silver:compiler:definition:core:annoExpr"), new silver.rewrite.PconsASTPattern(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.rewrite.PvarASTPattern(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.StringCatter("n")), new silver.rewrite.PconsASTPattern(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.rewrite.PwildASTPattern(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new silver.rewrite.PconsASTPattern(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.rewrite.PprodCallASTPattern(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.StringCatter("silver:compiler:definition:core:presentAppExpr"), new silver.rewrite.PconsASTPattern(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.rewrite.PvarASTPattern(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.StringCatter("e")), new silver.rewrite.PnilASTPattern(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false))), new silver.rewrite.PnilASTPattern(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false))))), new silver.rewrite.PprodCallASTExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.StringCatter("silver:compiler:definition:core:annoExpr"), new silver.rewrite.PconsASTExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.rewrite.PvarASTExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.StringCatter("n")), new silver.rewrite.PconsASTExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.rewrite.PterminalASTExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.StringCatter("silver:compiler:definition:core:Equal_t"), new silver.rewrite.PstringASTExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.StringCatter("="))), new silver.rewrite.PconsASTExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.rewrite.PprodCallASTExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.StringCatter("silver:compiler:definition:core:presentAppExpr"), new silver.rewrite.PconsASTExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.rewrite.PprodCallASTExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.StringCatter("silver:compiler:definition:core:plusPlus"), new silver.rewrite.PconsASTExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.rewrite.PapplyASTExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.rewrite.PanyASTExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<common.NodeFactory<silver.compiler.definition.core.NExpr>>(new common.Thunk.Evaluable<common.NodeFactory<silver.compiler.definition.core.NExpr>>() {
				// The nested thunks defer fetching the new function until the rewrite actually
				// embeds it in an AST.
				@Override
				public final common.NodeFactory<silver.compiler.definition.core.NExpr> eval() {
					common.Thunk<common.NodeFactory<silver.compiler.definition.core.NExpr>> anyAstVal = new common.Thunk<common.NodeFactory<silver.compiler.definition.core.NExpr>>(new common.Thunk.Evaluable<common.NodeFactory<silver.compiler.definition.core.NExpr>>() {
						@Override
						public final common.NodeFactory<silver.compiler.definition.core.NExpr> eval() {
							// The double cast retypes the generic new factory as one producing
							// Expr, which is the type the surrounding plusPlus AST expects.
							return (common.NodeFactory<silver.compiler.definition.core.NExpr>) (common.NodeFactory<?>) silver.core.Pnew.factory;
						}
					});
					// Forces the inner thunk at once, so the outer thunk yields the factory itself
					// rather than another thunk.
					return anyAstVal.eval();
				}
			})), new silver.rewrite.PconsASTExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.rewrite.PanyASTExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedLazy(2)), new silver.rewrite.PnilASTExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false))), new silver.rewrite.PconsASTExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.rewrite.PterminalASTExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.StringCatter("silver:compiler:definition:core:PlusPlus_t"), new silver.rewrite.PstringASTExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.StringCatter("++"))), new silver.rewrite.PconsASTExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.rewrite.PvarASTExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.StringCatter("e")), new silver.rewrite.PnilASTExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false))))), new silver.rewrite.PnilASTExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false))), new silver.rewrite.PnilASTExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)))))))), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				// Wrapping the translation in a thunk means the cst is reflected and translated
				// only when rewriteWith demands the tree it rewrites.
				public final Object eval() {
					return silver.compiler.metatranslation.Ptranslate.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
						public final Object eval() {
							// Reads the ast synthesized attribute of the decorated cst child
							// lazily, and reflect turns that value into a generic AST that
							// translate can turn into an Expr which rebuilds it.
							return silver.reflect.util.Preflect.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(5, silver.compiler.extension.strategyattr.Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
						}
					}));
				}
			})).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe))).duplicateForForwarding(context.getNode(), "Construction.sv:30:4");
	}

	/**
	 * These accessors index the shared static tables directly, so an out-of-range key throws an
	 * ArrayIndexOutOfBoundsException rather than returning null.
	 */
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	public common.Lazy getLocal(final int key) { return localAttributes[key]; }
	public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	@Override
	public String getName() { return "silver:compiler:extension:strategyattr:construction:quoteStrategyExpr"; }

	/**
	 * Copies the node with a new origin. When redex is non-null, the origin records both this node
	 * and the redex; otherwise it records this node alone. In both cases notes are attached and
	 * isUnique is preserved.
	 */
	@Override
	public NExpr duplicate(final common.Node redex, final common.ConsCell notes) {
		silver.core.NOriginInfo oi;
		if (redex != null) {
			oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		// Terminal children are shared as stored, and the two nonterminal children are forced and
		// duplicated recursively with no redex and the same notes.
		return new PquoteStrategyExpr(oi, isUnique, child_silverKw, child_lParen, getChild_genName().duplicate(null, notes), child_rParen, child_lCurly, getChild_cst().duplicate(null, notes), child_rCurly);
	}

	/**
	 * Keeps the same raw child fields, forced or not, and swaps only the origin.
	 */
	@Override
	public NExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PquoteStrategyExpr(oi, isUnique, child_silverKw, child_lParen, child_genName, child_rParen, child_lCurly, child_cst, child_rCurly);
	}

	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:Expr"); }

	@Override
	public common.RTTIManager.Prodleton<PquoteStrategyExpr> getProdleton() { return prodleton; }

	/**
	 * A single shared instance that the runtime type machinery uses to reify or construct this
	 * production by name.
	 */
	public static final common.RTTIManager.Prodleton<PquoteStrategyExpr> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PquoteStrategyExpr> {
		/**
		 * Reify validates in three steps before it builds anything. It checks that the requested
		 * type unifies with Expr, that exactly seven child ASTs are given and that no annotations
		 * are given. Then it reifies each child against its declared type, and any failure is
		 * wrapped with the child's name, the arity and the index.
		 */
		@Override
		public PquoteStrategyExpr reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// This check only runs when Java assertions are enabled.
			assert annotationNames.length == annotationASTs.length;
			{
				final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
				// Unification lets a requested type that is still a type variable bind to Expr,
				// while a different concrete type raises a SilverError.
				if(!common.TypeRep.unify(resultType, givenType))
					throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:construction:quoteStrategyExpr AST.");
			}
			{
				// For example, six child ASTs produce "expected 7 child(ren), but got 6."
				if(childASTs.length != 7)
					throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:construction:quoteStrategyExpr expected 7 child(ren), but got " + childASTs.length + ".");
				final String[] expectedAnnotationNames = new String[0];
				// The expected list is empty, so any non-empty annotationNames array fails this
				// equality and is reported through namesToString.
				if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
					throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:construction:quoteStrategyExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			Object c__G_6 = null;
			Object c__G_5 = null;
			Object c_genName = null;
			Object c__G_3 = null;
			Object c__G_2 = null;
			Object c_cst = null;
			Object c__G_0 = null;
			// Children are reified in index order, so the first failing child stops the process
			// and later children are not attempted.
			try {
				c__G_6 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:construction:SilverStrategyExpr_t"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:construction:quoteStrategyExpr", "_G_6", 7, 0, e);}

			try {
				c__G_5 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
			} catch(common.exceptions.SilverException e) {throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:construction:quoteStrategyExpr", "_G_5", 7, 1, e);}

			try {
				c_genName = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
			} catch(common.exceptions.SilverException e) {throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:construction:quoteStrategyExpr", "genName", 7, 2, e);}

			try {
				c__G_3 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[3]);
			} catch(common.exceptions.SilverException e) {throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:construction:quoteStrategyExpr", "_G_3", 7, 3, e);}

			try {
				c__G_2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[4]);
			} catch(common.exceptions.SilverException e) {throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:construction:quoteStrategyExpr", "_G_2", 7, 4, e);}

			try {
				c_cst = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[5]);
			} catch(common.exceptions.SilverException e) {throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:construction:quoteStrategyExpr", "cst", 7, 5, e);}

			try {
				c__G_0 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[6]);
			} catch(common.exceptions.SilverException e) {throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:construction:quoteStrategyExpr", "_G_0", 7, 6, e);}

			// The origin points at the source AST and is marked as set by reification, with the
			// rules list attached.
			return new PquoteStrategyExpr(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_6, c__G_5, c_genName, c__G_3, c__G_2, c_cst, c__G_0);
		}

		/**
		 * Reads the seven children positionally and ignores annotations; the children array must
		 * hold at least seven entries or indexing throws.
		 */
		@Override
		public PquoteStrategyExpr constructDirect(final Object[] children, final Object[] annotations) {
			int counter = 0;
			final Object c__G_6 = children[counter];
			counter++;
			final Object c__G_5 = children[counter];
			counter++;
			final Object c_genName = children[counter];
			counter++;
			final Object c__G_3 = children[counter];
			counter++;
			final Object c__G_2 = children[counter];
			counter++;
			final Object c_cst = children[counter];
			counter++;
			final Object c__G_0 = children[counter];
			counter++;

			counter = 0;

			// This overload gives the new node a null origin and reflect false.
			return new PquoteStrategyExpr(c__G_6, c__G_5, c_genName, c__G_3, c__G_2, c_cst, c__G_0);
		}

		public String getName() { return "silver:compiler:extension:strategyattr:construction:quoteStrategyExpr"; }

		public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }

		/**
		 * Shows the concrete syntax: the keyword, genName in parentheses, then cst in braces.
		 */
		public String getTypeUnparse() { return "top::Expr ::= 'Silver_StrategyExpr' '(' genName::Expr ')' '{' cst::StrategyExpr_c '}' ";}
		public int getChildCount() { return 7; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	/**
	 * This is the shared factory used when the production is called as a function value.
	 */
	@SuppressWarnings("unchecked")
	public static final common.NodeFactory<NExpr> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NExpr> {
		@Override
		public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Unlike constructDirect, this path takes its origin from the calling context, and
			// children 0 to 6 map directly to the constructor's child parameters.
			return new PquoteStrategyExpr(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
		}

		/**
		 * The type is a curried function of seven arguments, built by applying the function type
		 * to each child type in index order and then to the Expr result.
		 */
		@Override
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(7, new String[]{}), new common.BaseTypeRep("silver:compiler:extension:strategyattr:construction:SilverStrategyExpr_t")), new common.BaseTypeRep("silver:compiler:definition:core:LParen_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:RParen_t")), new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")); }

		@Override
		public final String toString() { return "silver:compiler:extension:strategyattr:construction:quoteStrategyExpr"; }
	}

	/**
	 * Fills the shared equation tables that every instance reads, and it runs after the static
	 * block has allocated the cst inherited table.
	 */
	static void initProductionAttributeDefinitions() {
		// Defines unparse by concatenating the literal pieces with the unparse of the decorated
		// genName and cst children.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// For example, if genName unparses to "g" with quotes and cst unparses to id, the
				// result is `Silver_StrategyExpr ("g") {id}`, with no space between the opening
				// brace and the cst text.
				return new common.StringCatter(new common.StringCatter("Silver_StrategyExpr ("), new common.StringCatter((common.StringCatter) context.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new common.StringCatter(new common.StringCatter(") {"), new common.StringCatter((common.StringCatter) context.childDecorated(5).synthesized(silver.compiler.extension.strategyattr.Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new common.StringCatter("}")))));
			}
			// Reports the position of this equation in the grammar source, for use in diagnostics.
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/construction/Construction.sv"), 19, 16, 19, 76, 733, 793);
			}
		};
		// Supplies the givenGenName inherited attribute to cst as a fixed literal that does not
		// depend on the genName child; the genName child's value reaches the result only through
		// the annotation rewrite in evalForward.
		childInheritedAttributes[i_cst][silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("");
			}
			// Reports the position of this equation in the grammar source, as the unparse equation
			// does.
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/construction/Construction.sv"), 28, 21, 28, 23, 1390, 1392);
			}
		};
	}

}
