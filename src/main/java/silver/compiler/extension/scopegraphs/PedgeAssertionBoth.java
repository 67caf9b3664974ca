/*
 * Validates a scope-graph edge assertion and then stands in for the statement built by applying
 * the function child lhs to the target expression tgt. Decoration looks up the default scope graph
 * through the inherited sgEnv, derives its label list and scope type, type-checks the source type
 * srcTy and tgt against that scope type, and gathers edge errors. Type substitutions run from the
 * statement into tgt, then through the two checks, and back out as upSubst. The node forwards to
 * the contributed statement and reports edgeErrs plus tgt's errors, while a reflection descriptor
 * and a factory rebuild it from an AST or a child array.
 */
package silver.compiler.extension.scopegraphs;

import common.NodeFactory;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PerrorType;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Pcontains;
import silver.core.Ploc;
import silver.core.PmapOrElse;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PerrFromOrigin;

/**
 * Keeps its five children as plain Object fields so a child can be stored before it is demanded,
 * and keeps every attribute equation in static tables that all instances share, indexed by
 * attribute key. Those tables start empty and are filled by initProductionAttributeDefinitions, so
 * decoration depends on that method having run first.
 */
public final class PedgeAssertionBoth extends NProductionStmt {

	/**
	 * Child positions used by every index-based accessor below. They follow the constructor's
	 * argument order and the order in which reify and Factory.invoke read children, so renumbering
	 * in one place without the others would pair children with the wrong slots.
	 */
	public static final int i_lhs = 0; 
	public static final int i_srcTy = 1; 
	public static final int i_lab = 2; 
	public static final int i_tgt = 3; 
	public static final int i_lst = 4; 
	/**
	 * Names in index order, so childNames[i_tgt] is "tgt"; getNameOfChild returns the same strings
	 * from its switch.
	 */
	public static final String[] childNames = { "lhs" , "srcTy" , "lab" , "tgt" , "lst" , };
	/**
	 * Only srcTy and tgt have a nonterminal type name here. The null entries sit at lhs, lab and
	 * lst, the children that isChildDecorable reports as not decorable.
	 */
	public static final String[] childTypes = { null , "silver:compiler:definition:type:Type" , null , "silver:compiler:definition:core:Expr" , null , };
	/**
	 * Number of local attributes, which sizes every per-local table below; keys passed to
	 * getLocal, isLocalDecorable and the other local accessors must be below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_edgeAssertionBoth;
	/**
	 * Local-attribute names by key, read by getNameOfLocalAttr; this class writes no entries into
	 * it.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per ProductionStmt synthesized attribute. initProductionAttributeDefinitions fills
	 * the upSubst slot and the errors slot, and this class leaves every other slot null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NProductionStmt.num_syn_attrs];
	/**
	 * Only rows 1 (srcTy) and 3 (tgt) receive arrays, matching isChildDecorable, so
	 * getChildInheritedAttributes for lhs, lab or lst returns null. The equations below write only
	 * into row 3, so row 1 keeps null entries.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][]; static {
		childInheritedAttributes[1] = new common.Lazy[NType.num_inh_attrs];
		childInheritedAttributes[3] = new common.Lazy[NExpr.num_inh_attrs];
	}
	/**
	 * Flags returned by isLocalDecorable. This class sets no entry in it or in localIsForward, and
	 * a fresh boolean array holds false.
	 */
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	/**
	 * Equation for each local by key. initProductionAttributeDefinitions installs sg, labsfn,
	 * sgScopeTy, errCheck1, errCheck2, expectTgtTyPp and contrib, and adds pieces to edgeErrs. The
	 * edgeErrs slot must already hold a collection attribute, because it is cast before use.
	 */
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	/**
	 * Decoration site per local, read by getLocalDecSite. Only contrib's entry is set, to
	 * context.forward(), so contrib's decoration site is this node's forward.
	 */
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	/**
	 * Inherited-attribute equations supplied to each local, one row per local key. Rows are null
	 * until allocated. The equations below write finalSubst and downSubst into the rows of
	 * errCheck1 and errCheck2, so those two rows must already be arrays when
	 * initProductionAttributeDefinitions runs.
	 */
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Inherited equations for the forward tree, returned by getForwardInheritedAttributes; this
	 * class stores no entry in it.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NProductionStmt.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1 , -1 , -1 , -1 , -1 , };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each field first holds the constructor argument. After its getter runs, it holds the value
	 * that demand returned, so later getChild calls reuse that value. getChildLazy, evalUndecorate
	 * and the copy methods pass the field on as it stands.
	 */
	private Object child_lhs;
	private Object child_srcTy;
	private Object child_lab;
	private Object child_tgt;
	private Object child_lst;



	/**
	 * Primary constructor; every other overload and copy method ends here. Children are stored as
	 * given, without being demanded or checked, so a child of the wrong type fails only when a
	 * getter or an equation first casts it.
	 */
	public PedgeAssertionBoth(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lhs, final Object c_srcTy, final Object c_lab, final Object c_tgt, final Object c_lst) {
		super(origin, isUniqueInvocation);

		this.child_lhs = c_lhs;
		this.child_srcTy = c_srcTy;
		this.child_lab = c_lab;
		this.child_tgt = c_tgt;
		this.child_lst = c_lst;
	}

	/**
	 * Overload for a known origin; the node is marked not unique.
	 */
	public PedgeAssertionBoth(final NOriginInfo origin, final Object c_lhs, final Object c_srcTy, final Object c_lab, final Object c_tgt, final Object c_lst) {
		this(origin, false, c_lhs, c_srcTy, c_lab, c_tgt, c_lst);
	}

	/**
	 * Overload without origin info; origin is null.
	 */
	public PedgeAssertionBoth(final boolean isUniqueInvocation, final Object c_lhs, final Object c_srcTy, final Object c_lab, final Object c_tgt, final Object c_lst) {
		this(null, isUniqueInvocation, c_lhs, c_srcTy, c_lab, c_tgt, c_lst);
	}

	/**
	 * Overload with neither argument: origin is null and the node is not unique. constructDirect
	 * uses this form.
	 */
	public PedgeAssertionBoth(final Object c_lhs, final Object c_srcTy, final Object c_lab, final Object c_tgt, final Object c_lst) {
		this(null, c_lhs, c_srcTy, c_lab, c_tgt, c_lst);
	}

	/**
	 * @return The function that builds the contributed statement from the target.
	 */
	public final common.NodeFactory<NProductionStmt> getChild_lhs() {
		// demand receives the stored field, which may still be lazy, and the cast fixes the
		// expected child type. A child of another type fails here with ClassCastException.
		final common.NodeFactory<NProductionStmt> result = (common.NodeFactory<NProductionStmt>)common.Util.demand(child_lhs);
		// Storing the result back means the next call hands demand the resolved value instead of
		// the original argument. The other four getters follow the same pattern.
		child_lhs = result;
		return result;
	}

	/**
	 * @return The {@link silver.compiler.definition.type.Type} of the scope edge's source.
	 */
	public final NType getChild_srcTy() {
		// srcTy is one of the two decorable children. The equations read it decorated through the
		// context, not through this getter.
		final NType result = (NType)common.Util.demand(child_srcTy);
		child_srcTy = result;
		return result;
	}

	/**
	 * @return The name of the edge label.
	 */
	public final common.StringCatter getChild_lab() {
		final common.StringCatter result = (common.StringCatter)common.Util.demand(child_lab);
		child_lab = result;
		return result;
	}

	/**
	 * @return The {@link silver.compiler.definition.core.Expr} that the scope edge goes to.
	 */
	public final NExpr getChild_tgt() {
		// The equations decorate tgt through the context; this getter returns the undecorated
		// Expr, which duplicate copies.
		final NExpr result = (NExpr)common.Util.demand(child_tgt);
		child_tgt = result;
		return result;
	}

	/**
	 * @return Whether the target is a list of scopes.
	 */
	public final Boolean getChild_lst() {
		// lst is read as a boxed Boolean. The errCheck2 and expectTgtTyPp equations read it
		// through childAsIs and call booleanValue(), so it must be non-null by then.
		final Boolean result = (Boolean)common.Util.demand(child_lst);
		child_lst = result;
		return result;
	}

	/**
	 * Returns a copy with new annotations. This production has none, so a null array returns this
	 * node unchanged and any non-null array must be empty. The copy comes from the origin-taking
	 * constructor, so it is not unique, and the assertion requires this node to be non-unique too.
	 * Children are passed on as stored, including any that have not been demanded.
	 */
	public final PedgeAssertionBoth updateAnnos(final Object[] annos) {
		assert(!this.isUnique);
		if (annos == null) {
			return this;
		} else {

			assert annos.length == 0;
			return new silver.compiler.extension.scopegraphs.PedgeAssertionBoth(this.origin, 
				this.child_lhs,
				this.child_srcTy,
				this.child_lab,
				this.child_tgt,
				this.child_lst);
		}
	}

	/**
	 * Provides the name of the child indicated, for debugging purposes.
	 * @return The child name, or <code>null</code> if the index is out of range.
	 */
	public String getNameOfChild(final int index) {
		// Maps an index to the same name as childNames; any index outside 0..4 falls through to
		// null.
		switch (index) {
		case i_lhs: return "lhs";
		case i_srcTy: return "srcTy";
		case i_lab: return "lab";
		case i_tgt: return "tgt";
		case i_lst: return "lst";
		default: return null;
		}
	}

	/**
	 * True only for srcTy and tgt. These are the two children with nonterminal types in childTypes
	 * and the only rows of childInheritedAttributes that hold arrays. The function, the string
	 * label and the flag are never decorated.
	 */
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case i_lhs: return false;
		case i_srcTy: return true;
		case i_lab: return false;
		case i_tgt: return true;
		case i_lst: return false;
		default: return false;
		}
	}

	/**
	 * Direct access to a child by its index. This may cause undefined behavior if the child is a reference.
	 * The <code>i_x</code> values provide more readable indexes. For example, <code>i_num</code>.
	 * @param index The index of the child to access.
	 * @return The child at the index, or <code>null</code> if the index is out of range.
	 */
	public Object getChild(final int index) {
		// Goes through the typed getters, so reading a child this way demands it and caches the
		// result in its field. getChildLazy does neither.
		switch (index) {
		case i_lhs: return this.getChild_lhs();
		case i_srcTy: return this.getChild_srcTy();
		case i_lab: return this.getChild_lab();
		case i_tgt: return this.getChild_tgt();
		case i_lst: return this.getChild_lst();
		default: return null;
		}
	}

	/**
	 * Direct <em>lazy</em> access to a child by its index. This generally shouldn't be used except
	 * by the reflection and forwarding implementations.
	 * @param index The index of the child to access.
	 * @return The lazy child at the index, or <code>null</code> if the index is out of range.
	 */
	public Object getChildLazy(final int index) {
		// Returns the raw field. It may still hold the undemanded argument, or a value already
		// cached by a getter.
		switch (index) {
		case i_lhs: return this.child_lhs;
		case i_srcTy: return this.child_srcTy;
		case i_lab: return this.child_lab;
		case i_tgt: return this.child_tgt;
		case i_lst: return this.child_lst;
		default: return null;
		}
	}

	/**
	 * The switch has no case labels, so every index, valid or not, yields null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}

	/**
	 * Fixed at five, matching the index constants and Prodleton.getChildCount.
	 */
	public final int getNumberOfChildren() {
		return 5;
	}

	/**
	 * Looks up the equation by synthesized-attribute index. An index of num_syn_attrs or more
	 * throws ArrayIndexOutOfBoundsException, and an in-range index with no equation yields null.
	 */
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	/**
	 * Yields null for keys 0, 2 and 4, and the srcTy or tgt row for keys 1 and 3.
	 */
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds an undecorated copy. srcTy and tgt come from the decorated context's undecorated
	 * children. lhs, lab and lst are never decorated, so they are reused from this node's fields.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new silver.compiler.extension.scopegraphs.PedgeAssertionBoth(this.origin, 
			this.child_lhs,
			context.childUndecoratedLazy(silver.compiler.extension.scopegraphs.PedgeAssertionBoth.i_srcTy),
			this.child_lab,
			context.childUndecoratedLazy(silver.compiler.extension.scopegraphs.PedgeAssertionBoth.i_tgt),
			this.child_lst);
	}

	/**
	 * Always true, so decoration takes this node's forward tree from evalForward.
	 */
	public boolean hasForward() {
		return true;
	}

	/**
	 * Builds the forward tree from the decorated contrib local, the statement that lhs produced
	 * from tgt. It is wrapped in a DecorationSiteWrapper whose origin is a new construction origin
	 * based on this node. The wrapper is then duplicated for forwarding, with this node as redex
	 * and a source position label. The equations set contrib's decoration site to
	 * context.forward().
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		// Here we need to add the decoration site contributions, by duplicating this forward tree
		return (common.Node)new silver.compiler.definition.core.NProductionStmt.DecorationSiteWrapper((new common.OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), context.localDecorated(silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_EdgeAssert_sv_101_8_contrib__ON__silver_compiler_extension_scopegraphs_edgeAssertionBoth))
			.duplicateForForwarding(context.getNode(), "EdgeAssert.sv:106:14");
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

	/**
	 * Returns the equation for a local key, or null if the key has none. This accessor and the
	 * other per-local accessors share the num_local_attrs limit on keys.
	 */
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

	/**
	 * Full production name; Prodleton.getName and Factory.toString return the same string.
	 */
	public String getName() {
		return "silver:compiler:extension:scopegraphs:edgeAssertionBoth";
	}

	/**
	 * Copies the node with new origin info that records this node, and also redex when one is
	 * given. srcTy and tgt are demanded through their getters and duplicated with no redex. lhs,
	 * lab and lst are shared as stored, and uniqueness is kept.
	 */
	public NProductionStmt duplicate(final common.Node redex, final common.ConsCell forwardAnnotations) {
		final NOriginInfo oi;
		// A non-null redex selects PoriginAndRedexOriginInfo, so the copy records both this node
		// and the redex; with a null redex only this node is recorded.
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, forwardAnnotations, true, forwardAnnotations, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, forwardAnnotations, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new silver.compiler.extension.scopegraphs.PedgeAssertionBoth(oi,isUnique, 
			this.child_lhs, 
			this.getChild_srcTy().duplicate(null, forwardAnnotations), 
			this.child_lab, 
			this.getChild_tgt().duplicate(null, forwardAnnotations), 
			this.child_lst);
	}

	/**
	 * Keeps the same children, stored as they are, and the same uniqueness; only the origin info
	 * changes, and no child is demanded.
	 */
	public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
		return new silver.compiler.extension.scopegraphs.PedgeAssertionBoth(oi,isUnique, 
			this.child_lhs, 
			this.child_srcTy, 
			this.child_lab, 
			this.child_tgt, 
			this.child_lst);
	}

	/**
	 * Returns a fresh BaseTypeRep on each call, naming the ProductionStmt nonterminal.
	 */
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}

	/**
	 * Installs every equation of this production into the shared static tables. Until it runs, the
	 * slots it fills are null and a decorated node would find no equations. Besides copying
	 * inherited attributes down to tgt, it defines the locals, the substitution chain tgt,
	 * errCheck1, errCheck2, the edgeErrs collection, contrib, and the upSubst and errors results.
	 */
	static void initProductionAttributeDefinitions() {
		// silver:compiler:extension:scopegraphs:edgeAssertionBoth.tgt.env = silver:compiler:extension:scopegraphs:edgeAssertionBoth.env
		childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// tgt sees the env of the enclosing statement unchanged. Like the other copy equations
			// here, the lazy equation reads the statement's inherited value when it is evaluated.
			return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
		}
	// Source span reported for this equation; each later equation returns its own span the same
	// way.
	public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/EdgeAssert.sv"), Integer.valueOf(59), Integer.valueOf(2), Integer.valueOf(59), Integer.valueOf(82), Integer.valueOf(1823), Integer.valueOf(1903)); }
};
		// silver:compiler:extension:scopegraphs:edgeAssertionBoth.tgt.flowEnv = silver:compiler:extension:scopegraphs:edgeAssertionBoth.flowEnv
		childInheritedAttributes[3][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// flowEnv passes down unchanged, so flow analysis of tgt uses the statement's flow
			// environment.
			return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_ProductionStmt);
		}
	public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/EdgeAssert.sv"), Integer.valueOf(59), Integer.valueOf(2), Integer.valueOf(59), Integer.valueOf(82), Integer.valueOf(1823), Integer.valueOf(1903)); }
};
		// silver:compiler:extension:scopegraphs:edgeAssertionBoth.tgt.sgEnv = silver:compiler:extension:scopegraphs:edgeAssertionBoth.sgEnv
		childInheritedAttributes[3][silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_sgEnv__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// sgEnv also reaches tgt. This is separate from the sg local, which reads the same
			// sgEnv to find the scope graph.
			return context.inherited(silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_sgEnv__ON__silver_compiler_definition_core_ProductionStmt);
		}
	public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/EdgeAssert.sv"), Integer.valueOf(59), Integer.valueOf(2), Integer.valueOf(59), Integer.valueOf(82), Integer.valueOf(1823), Integer.valueOf(1903)); }
};
		// silver:compiler:extension:scopegraphs:edgeAssertionBoth.tgt.compiledGrammars = silver:compiler:extension:scopegraphs:edgeAssertionBoth.compiledGrammars
		childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// compiledGrammars is copied down unchanged.
			return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt);
		}
	public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/EdgeAssert.sv"), Integer.valueOf(59), Integer.valueOf(2), Integer.valueOf(59), Integer.valueOf(82), Integer.valueOf(1823), Integer.valueOf(1903)); }
};
		// silver:compiler:extension:scopegraphs:edgeAssertionBoth.tgt.grammarName = silver:compiler:extension:scopegraphs:edgeAssertionBoth.grammarName
		childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// grammarName is copied down unchanged. The label check below reads the same inherited
			// value to qualify lab.
			return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
		}
	public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/EdgeAssert.sv"), Integer.valueOf(59), Integer.valueOf(2), Integer.valueOf(59), Integer.valueOf(82), Integer.valueOf(1823), Integer.valueOf(1903)); }
};
		// silver:compiler:extension:scopegraphs:edgeAssertionBoth.tgt.frame = silver:compiler:extension:scopegraphs:edgeAssertionBoth.frame
		childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt);
		}
	public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/EdgeAssert.sv"), Integer.valueOf(59), Integer.valueOf(2), Integer.valueOf(59), Integer.valueOf(82), Integer.valueOf(1823), Integer.valueOf(1903)); }
};
		// silver:compiler:extension:scopegraphs:edgeAssertionBoth.tgt.finalSubst = silver:compiler:extension:scopegraphs:edgeAssertionBoth.finalSubst
		childInheritedAttributes[3][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// tgt receives the statement's final substitution, the same value handed to errCheck1
			// and errCheck2 below.
			return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_ProductionStmt);
		}
	public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/EdgeAssert.sv"), Integer.valueOf(59), Integer.valueOf(2), Integer.valueOf(59), Integer.valueOf(82), Integer.valueOf(1823), Integer.valueOf(1903)); }
};
		// silver:compiler:extension:scopegraphs:edgeAssertionBoth.tgt.config = silver:compiler:extension:scopegraphs:edgeAssertionBoth.config
		childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// config is passed down unchanged.
			return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
		}
	public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/EdgeAssert.sv"), Integer.valueOf(61), Integer.valueOf(2), Integer.valueOf(61), Integer.valueOf(26), Integer.valueOf(1907), Integer.valueOf(1931)); }
};
		// silver:compiler:extension:scopegraphs:edgeAssertionBoth.tgt.decSiteVertexInfo = silver:core:nothing()
		childInheritedAttributes[3][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_decSiteVertexInfo__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// tgt is given no decoration-site vertex info; the shared nothing singleton is
			// returned, not a new value.
			return silver.core.Pnothing.singleton;
		}
	public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/EdgeAssert.sv"), Integer.valueOf(62), Integer.valueOf(2), Integer.valueOf(62), Integer.valueOf(36), Integer.valueOf(1934), Integer.valueOf(1968)); }
};
		// silver:compiler:extension:scopegraphs:edgeAssertionBoth.tgt.appDecSiteVertexInfo = silver:core:nothing()
		childInheritedAttributes[3][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_appDecSiteVertexInfo__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// As with decSiteVertexInfo, tgt gets no application decoration-site vertex info.
			return silver.core.Pnothing.singleton;
		}
	public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/EdgeAssert.sv"), Integer.valueOf(63), Integer.valueOf(2), Integer.valueOf(63), Integer.valueOf(39), Integer.valueOf(1971), Integer.valueOf(2008)); }
};
		// silver:compiler:extension:scopegraphs:edgeAssertionBoth.tgt.isRoot = true
		childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// tgt is marked as a root expression; it hangs directly under this statement, not
			// inside another expression.
			return true;
		}
	public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/EdgeAssert.sv"), Integer.valueOf(64), Integer.valueOf(2), Integer.valueOf(64), Integer.valueOf(20), Integer.valueOf(2011), Integer.valueOf(2029)); }
};
		// silver:compiler:extension:scopegraphs:edgeAssertionBoth.sg = silver:compiler:extension:scopegraphs:lookupGraphDclOpt("_Scope_Default", silver:compiler:extension:scopegraphs:edgeAssertionBoth.sgEnv)
		localAttributes[silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_EdgeAssert_sv_66_8_sg__ON__silver_compiler_extension_scopegraphs_edgeAssertionBoth] = new common.Lazy() { public Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// Looks up the graph declaration named "_Scope_Default" in the lazily passed sgEnv.
			// The later equations test the result with isJust and feed it to mapOrElse, so it is a
			// Maybe.
			return PlookupGraphDclOpt.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("_Scope_Default"), context.contextInheritedLazy(silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_sgEnv__ON__silver_compiler_definition_core_ProductionStmt));
		}
	public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/EdgeAssert.sv"), Integer.valueOf(66), Integer.valueOf(2), Integer.valueOf(66), Integer.valueOf(86), Integer.valueOf(2033), Integer.valueOf(2117)); }
};
		// silver:compiler:extension:scopegraphs:edgeAssertionBoth.labsfn = silver:core:mapOrElse([], silver:compiler:extension:scopegraphs:labelsFn(_), silver:compiler:extension:scopegraphs:edgeAssertionBoth.sg)
		localAttributes[silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_EdgeAssert_sv_67_8_labsfn__ON__silver_compiler_extension_scopegraphs_edgeAssertionBoth] = new common.Lazy() { public Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// When sg is nothing the list is empty, so the label check below reports an error for
			// every label. Otherwise the lambda decorates the declaration info against this
			// context with no inherited attributes and reads its labelsFn list.
			return common.Util.uncheckedCast(PmapOrElse.invoke(new common.OriginContext(context.getNode(), null), common.ConsCell.nil, new common.NodeFactory<common.ConsCell>(){public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs){return (common.ConsCell)((common.Decorable)common.Util.demandIndex(args, 0)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_labelsFn__ON__silver_compiler_extension_scopegraphs_ScopeGraphDclInfo);}public final common.TypeRep getType(){return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}),new common.BaseTypeRep("silver:compiler:extension:scopegraphs:ScopeGraphDclInfo")),new common.AppTypeRep(new common.BaseTypeRep("[]"),new common.BaseTypeRep("String")));}public final String toString(){return "lambda at silver:compiler:extension:scopegraphs:EdgeAssert.sv:67:41";}}, context.localAsIsLazy(silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_EdgeAssert_sv_66_8_sg__ON__silver_compiler_extension_scopegraphs_edgeAssertionBoth)));
		}
	public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/EdgeAssert.sv"), Integer.valueOf(67), Integer.valueOf(2), Integer.valueOf(67), Integer.valueOf(58), Integer.valueOf(2120), Integer.valueOf(2176)); }
};
		// silver:compiler:extension:scopegraphs:edgeAssertionBoth.sgScopeTy = silver:core:mapOrElse(silver:compiler:definition:type:errorType(), silver:compiler:extension:scopegraphs:scopeType(_), silver:compiler:extension:scopegraphs:edgeAssertionBoth.sg)
		localAttributes[silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_EdgeAssert_sv_68_8_sgScopeTy__ON__silver_compiler_extension_scopegraphs_edgeAssertionBoth] = new common.Lazy() { public Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// Same pattern as labsfn. A missing graph yields a fresh errorType node, and a present
			// one yields its scopeType, copied through attrAccessCopy on the lambda's origin
			// context. Both checks below compare against this one value.
			return common.Util.uncheckedCast(PmapOrElse.invoke(new common.OriginContext(context.getNode(), null), new PerrorType((new common.OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false),new common.NodeFactory<NType>(){public final NType invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs){return (NType)originCtx.attrAccessCopy((NType)((common.Decorable)common.Util.demandIndex(args, 0)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_scopeType__ON__silver_compiler_extension_scopegraphs_ScopeGraphDclInfo));}public final common.TypeRep getType(){return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}),new common.BaseTypeRep("silver:compiler:extension:scopegraphs:ScopeGraphDclInfo")),new common.BaseTypeRep("silver:compiler:definition:type:Type"));}public final String toString(){return "lambda at silver:compiler:extension:scopegraphs:EdgeAssert.sv:68:49";}}, context.localAsIsLazy(silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_EdgeAssert_sv_66_8_sg__ON__silver_compiler_extension_scopegraphs_edgeAssertionBoth)));
		}
	public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/EdgeAssert.sv"), Integer.valueOf(68), Integer.valueOf(2), Integer.valueOf(68), Integer.valueOf(67), Integer.valueOf(2179), Integer.valueOf(2244)); }
};
		// silver:compiler:extension:scopegraphs:edgeAssertionBoth.errCheck1 = silver:compiler:analysis:typechecking:core:check(silver:compiler:extension:scopegraphs:edgeAssertionBoth.srcTy, silver:compiler:extension:scopegraphs:edgeAssertionBoth.sgScopeTy)
		localAttributes[silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_EdgeAssert_sv_70_18_errCheck1__ON__silver_compiler_extension_scopegraphs_edgeAssertionBoth] = new common.Lazy() { public Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// Compares the source type with the scope type. Both operands are passed as
			// undecorated thunks, built from the decorated srcTy child and the decorated sgScopeTy
			// local. errCheck1's downSubst is tgt's upSubst (see below), so this check starts from
			// the substitution left by typing tgt.
			return new silver.compiler.analysis.typechecking.core.Pcheck(false, common.Thunk.transformUndecorate(context.childDecoratedLazy(silver.compiler.extension.scopegraphs.PedgeAssertionBoth.i_srcTy), new common.OriginContext(context.getNode(), null)), common.Thunk.transformUndecorate(context.localDecoratedLazy(silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_EdgeAssert_sv_68_8_sgScopeTy__ON__silver_compiler_extension_scopegraphs_edgeAssertionBoth), new common.OriginContext(context.getNode(), null)));
		}
	public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/EdgeAssert.sv"), Integer.valueOf(70), Integer.valueOf(2), Integer.valueOf(70), Integer.valueOf(67), Integer.valueOf(2248), Integer.valueOf(2313)); }
};
		// silver:compiler:extension:scopegraphs:edgeAssertionBoth.errCheck1.finalSubst = silver:compiler:extension:scopegraphs:edgeAssertionBoth.finalSubst
		localInheritedAttributes[silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_EdgeAssert_sv_70_18_errCheck1__ON__silver_compiler_extension_scopegraphs_edgeAssertionBoth][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new common.Lazy() { public Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// errCheck1 reads finalSubst from the statement, the same value tgt receives.
			return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_ProductionStmt);
		}
	public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/EdgeAssert.sv"), Integer.valueOf(71), Integer.valueOf(2), Integer.valueOf(71), Integer.valueOf(40), Integer.valueOf(2316), Integer.valueOf(2354)); }
};
		// silver:compiler:extension:scopegraphs:edgeAssertionBoth.errCheck2 = if silver:compiler:extension:scopegraphs:edgeAssertionBoth.lst then silver:compiler:analysis:typechecking:core:check(silver:compiler:extension:scopegraphs:edgeAssertionBoth.tgt.typerep, silver:compiler:modification:list:listType(false, silver:compiler:extension:scopegraphs:edgeAssertionBoth.sgScopeTy)) else silver:compiler:analysis:typechecking:core:check(silver:compiler:extension:scopegraphs:edgeAssertionBoth.tgt.typerep, silver:compiler:extension:scopegraphs:edgeAssertionBoth.sgScopeTy)
		localAttributes[silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_EdgeAssert_sv_73_18_errCheck2__ON__silver_compiler_extension_scopegraphs_edgeAssertionBoth] = new common.Lazy() { public Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// Checks tgt's inferred typerep against sgScopeTy, or against a list of it when lst is
			// true. For example, with lst true and scope type S, the expected type is
			// listType(false, S), and expectTgtTyPp gives the message text "[Decorated Scope]".
			// With lst false, the expected type is S itself.
			return !((Boolean)context.childAsIs(silver.compiler.extension.scopegraphs.PedgeAssertionBoth.i_lst)).booleanValue() ? new silver.compiler.analysis.typechecking.core.Pcheck(false, context.childDecoratedSynthesizedLazy(silver.compiler.extension.scopegraphs.PedgeAssertionBoth.i_tgt, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr), common.Thunk.transformUndecorate(context.localDecoratedLazy(silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_EdgeAssert_sv_68_8_sgScopeTy__ON__silver_compiler_extension_scopegraphs_edgeAssertionBoth), new common.OriginContext(context.getNode(), null))) : new silver.compiler.analysis.typechecking.core.Pcheck(false, context.childDecoratedSynthesizedLazy(silver.compiler.extension.scopegraphs.PedgeAssertionBoth.i_tgt, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr), new silver.compiler.modification.list.PlistType((new common.OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(context.localDecoratedLazy(silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_EdgeAssert_sv_68_8_sgScopeTy__ON__silver_compiler_extension_scopegraphs_edgeAssertionBoth), new common.OriginContext(context.getNode(), null))));
		}
	public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/EdgeAssert.sv"), Integer.valueOf(73), Integer.valueOf(2), Integer.valueOf(74), Integer.valueOf(94), Integer.valueOf(2360), Integer.valueOf(2493)); }
};
		// silver:compiler:extension:scopegraphs:edgeAssertionBoth.errCheck2.finalSubst = silver:compiler:extension:scopegraphs:edgeAssertionBoth.finalSubst
		localInheritedAttributes[silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_EdgeAssert_sv_73_18_errCheck2__ON__silver_compiler_extension_scopegraphs_edgeAssertionBoth][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new common.Lazy() { public Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// Uses the same finalSubst as errCheck1, so both checks resolve types under one
			// substitution.
			return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_ProductionStmt);
		}
	public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/EdgeAssert.sv"), Integer.valueOf(75), Integer.valueOf(2), Integer.valueOf(75), Integer.valueOf(40), Integer.valueOf(2496), Integer.valueOf(2534)); }
};
		// silver:compiler:extension:scopegraphs:edgeAssertionBoth.tgt.downSubst = silver:compiler:extension:scopegraphs:edgeAssertionBoth.downSubst
		childInheritedAttributes[3][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// The substitution chain starts here: tgt begins typing from the statement's incoming
			// downSubst.
			return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt);
		}
	public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/EdgeAssert.sv"), Integer.valueOf(77), Integer.valueOf(2), Integer.valueOf(77), Integer.valueOf(67), Integer.valueOf(2538), Integer.valueOf(2603)); }
};
		// silver:compiler:extension:scopegraphs:edgeAssertionBoth.errCheck1.downSubst = silver:compiler:extension:scopegraphs:edgeAssertionBoth.tgt.upSubst
		localInheritedAttributes[silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_EdgeAssert_sv_70_18_errCheck1__ON__silver_compiler_extension_scopegraphs_edgeAssertionBoth][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new common.Lazy() { public Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// Second link: errCheck1 starts from what typing tgt produced, so tgt is inferred
			// before the source check.
			return context.childDecorated(silver.compiler.extension.scopegraphs.PedgeAssertionBoth.i_tgt).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr);
		}
	public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/EdgeAssert.sv"), Integer.valueOf(77), Integer.valueOf(2), Integer.valueOf(77), Integer.valueOf(67), Integer.valueOf(2538), Integer.valueOf(2603)); }
};
		// silver:compiler:extension:scopegraphs:edgeAssertionBoth.errCheck2.downSubst = silver:compiler:extension:scopegraphs:edgeAssertionBoth.errCheck1.upSubst
		localInheritedAttributes[silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_EdgeAssert_sv_73_18_errCheck2__ON__silver_compiler_extension_scopegraphs_edgeAssertionBoth][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new common.Lazy() { public Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// Third link: errCheck2 starts from errCheck1's result, so the two checks run in
			// order, source first.
			return context.localDecorated(silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_EdgeAssert_sv_70_18_errCheck1__ON__silver_compiler_extension_scopegraphs_edgeAssertionBoth).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
		}
	public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/EdgeAssert.sv"), Integer.valueOf(77), Integer.valueOf(2), Integer.valueOf(77), Integer.valueOf(67), Integer.valueOf(2538), Integer.valueOf(2603)); }
};
		// silver:compiler:extension:scopegraphs:edgeAssertionBoth.upSubst = silver:compiler:extension:scopegraphs:edgeAssertionBoth.errCheck2.upSubst
		synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_ProductionStmt] = new common.Lazy() { public Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// Final link: the statement's upSubst is errCheck2's result. Reordering any link, or
			// feeding a check the statement's downSubst directly, would skip the substitution
			// produced by the link it bypasses.
			return context.localDecorated(silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_EdgeAssert_sv_73_18_errCheck2__ON__silver_compiler_extension_scopegraphs_edgeAssertionBoth).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
		}
	public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/EdgeAssert.sv"), Integer.valueOf(77), Integer.valueOf(2), Integer.valueOf(77), Integer.valueOf(67), Integer.valueOf(2538), Integer.valueOf(2603)); }
};
		// silver:compiler:extension:scopegraphs:edgeAssertionBoth.expectTgtTyPp = if silver:compiler:extension:scopegraphs:edgeAssertionBoth.lst then "[Decorated Scope]" else "Decorated Scope"
		localAttributes[silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_EdgeAssert_sv_79_8_expectTgtTyPp__ON__silver_compiler_extension_scopegraphs_edgeAssertionBoth] = new common.Lazy() { public Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// Chosen by the same lst test as errCheck2, so the target error message names the form
			// that errCheck2 actually checked.
			return !((Boolean)context.childAsIs(silver.compiler.extension.scopegraphs.PedgeAssertionBoth.i_lst)).booleanValue() ? new common.StringCatter("Decorated Scope") : new common.StringCatter("[Decorated Scope]");
		}
	public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/EdgeAssert.sv"), Integer.valueOf(79), Integer.valueOf(2), Integer.valueOf(79), Integer.valueOf(88), Integer.valueOf(2607), Integer.valueOf(2693)); }
};
		// silver:compiler:extension:scopegraphs:edgeAssertionBoth.edgeErrs := if ! silver:compiler:extension:scopegraphs:edgeAssertionBoth.sg.isJust then [ err("No scope graph decl found!") ] else []
		((common.CollectionAttribute)localAttributes[silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_edgeErrs__ON__silver_compiler_extension_scopegraphs_edgeAssertionBoth]).setBase(new common.Lazy() { public Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// Base value of edgeErrs: one error when sg holds no declaration, otherwise an empty
			// list. The error is built inside a thunk, so PerrFromOrigin runs only if that list
			// element is demanded. The addPiece calls below add the label and type errors to this
			// base.
			return !((Boolean)((NMaybe)context.localAsIs(silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_EdgeAssert_sv_66_8_sg__ON__silver_compiler_extension_scopegraphs_edgeAssertionBoth)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue() ? new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() { return PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context, new common.StringCatter("No scope graph decl found!"));}}), common.ConsCell.nil) : common.ConsCell.nil;
		}
	public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/EdgeAssert.sv"), Integer.valueOf(82), Integer.valueOf(2), Integer.valueOf(85), Integer.valueOf(12), Integer.valueOf(2749), Integer.valueOf(2852)); }
});
		// silver:compiler:extension:scopegraphs:edgeAssertionBoth.edgeErrs <- if ! contains(grammarName ++ ":" ++ lab, labsfn) then [ err("No known scope graph label '`" ++ lab ++ "'.") ] else []
		((common.CollectionAttribute)localAttributes[silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_edgeErrs__ON__silver_compiler_extension_scopegraphs_edgeAssertionBoth]).addPiece(new common.Lazy() { public Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// Label piece: builds grammarName ++ ":" ++ lab and looks it up in labsfn with string
			// equality. For example, grammarName "a:b" and lab "lex" look up "a:b:lex". If labsfn
			// lacks it, one error naming the bare label is added. When sg was absent, labsfn is
			// empty, so a missing graph reports both this error and the base error.
			return !Pcontains.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Isilver_core_Eq_String(), new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt), new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(":"), context.childAsIsLazy(silver.compiler.extension.scopegraphs.PedgeAssertionBoth.i_lab)}, null);}})}, null);}}), context.localAsIsLazy(silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_EdgeAssert_sv_67_8_labsfn__ON__silver_compiler_extension_scopegraphs_edgeAssertionBoth)).booleanValue() ? new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() { return PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context, new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("No known scope graph label '`"), new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(silver.compiler.extension.scopegraphs.PedgeAssertionBoth.i_lab), new common.StringCatter("'.")}, null);}})}, null);}}));}}), common.ConsCell.nil) : common.ConsCell.nil;
		}
	public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/EdgeAssert.sv"), Integer.valueOf(86), Integer.valueOf(2), Integer.valueOf(89), Integer.valueOf(12), Integer.valueOf(2855), Integer.valueOf(3013)); }
});
		// silver:compiler:extension:scopegraphs:edgeAssertionBoth.edgeErrs <- if errCheck1.typeerror then [ err("Scope edge source must be a Decorated Scope" ++ " but is instead has type " ++ errCheck1.leftpp) ] else []
		((common.CollectionAttribute)localAttributes[silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_edgeErrs__ON__silver_compiler_extension_scopegraphs_edgeAssertionBoth]).addPiece(new common.Lazy() { public Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// Source piece: when errCheck1 reports a type error, one error is added whose message
			// ends with errCheck1's leftpp text, built lazily through nested string appends.
			return ((Boolean)context.localDecorated(silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_EdgeAssert_sv_70_18_errCheck1__ON__silver_compiler_extension_scopegraphs_edgeAssertionBoth).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck)).booleanValue() ? new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() { return PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context, new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("Scope edge source must be a Decorated Scope"), new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(" but is instead has type "), new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() { return context.localDecorated(silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_EdgeAssert_sv_70_18_errCheck1__ON__silver_compiler_extension_scopegraphs_edgeAssertionBoth).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);}})}, null);}})}, null);}}));}}), common.ConsCell.nil) : common.ConsCell.nil;
		}
	public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/EdgeAssert.sv"), Integer.valueOf(90), Integer.valueOf(2), Integer.valueOf(94), Integer.valueOf(12), Integer.valueOf(3016), Integer.valueOf(3225)); }
});
		// silver:compiler:extension:scopegraphs:edgeAssertionBoth.edgeErrs <- if errCheck2.typeerror then [ err("Scope edge target must be a " ++ expectTgtTyPp ++ " but is instead has type " ++ errCheck2.leftpp) ] else []
		((common.CollectionAttribute)localAttributes[silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_edgeErrs__ON__silver_compiler_extension_scopegraphs_edgeAssertionBoth]).addPiece(new common.Lazy() { public Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// Target piece: same shape as the source piece, but the expected form comes from
			// expectTgtTyPp and the reported text from errCheck2's leftpp. A list assertion's
			// message therefore names "[Decorated Scope]".
			return ((Boolean)context.localDecorated(silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_EdgeAssert_sv_73_18_errCheck2__ON__silver_compiler_extension_scopegraphs_edgeAssertionBoth).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck)).booleanValue() ? new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() { return PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context, new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("Scope edge target must be a "), new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.localAsIsLazy(silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_EdgeAssert_sv_79_8_expectTgtTyPp__ON__silver_compiler_extension_scopegraphs_edgeAssertionBoth), new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(" but is instead has type "), new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() { return context.localDecorated(silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_EdgeAssert_sv_73_18_errCheck2__ON__silver_compiler_extension_scopegraphs_edgeAssertionBoth).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);}})}, null);}})}, null);}})}, null);}}));}}), common.ConsCell.nil) : common.ConsCell.nil;
		}
	public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/EdgeAssert.sv"), Integer.valueOf(95), Integer.valueOf(2), Integer.valueOf(99), Integer.valueOf(12), Integer.valueOf(3228), Integer.valueOf(3439)); }
});
		// silver:compiler:extension:scopegraphs:edgeAssertionBoth.contrib = silver:compiler:extension:scopegraphs:edgeAssertionBoth.lhs(silver:compiler:extension:scopegraphs:edgeAssertionBoth.tgt)
		localDecSites[silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_EdgeAssert_sv_101_8_contrib__ON__silver_compiler_extension_scopegraphs_edgeAssertionBoth] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) { return context.forward(); }};
		localAttributes[silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_EdgeAssert_sv_101_8_contrib__ON__silver_compiler_extension_scopegraphs_edgeAssertionBoth] = new common.Lazy() { public Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// contrib demands the lhs child, casts it to NodeFactory, and invokes it with one
			// argument: tgt in undecorated form, with no named arguments. The resulting statement
			// is what evalForward wraps.
			return ((common.NodeFactory)(context.childAsIs(silver.compiler.extension.scopegraphs.PedgeAssertionBoth.i_lhs))).invoke((new common.OriginContext(context.getNode(), null)), new Object[] { common.Thunk.transformUndecorate(context.childDecoratedLazy(silver.compiler.extension.scopegraphs.PedgeAssertionBoth.i_tgt), new common.OriginContext(context.getNode(), null)) }, null);
		}
	public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/EdgeAssert.sv"), Integer.valueOf(101), Integer.valueOf(2), Integer.valueOf(101), Integer.valueOf(44), Integer.valueOf(3443), Integer.valueOf(3485)); }
};
		// silver:compiler:extension:scopegraphs:edgeAssertionBoth.errors <- silver:compiler:extension:scopegraphs:edgeAssertionBoth.edgeErrs
		if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] == null) { ((Object[])synthesizedAttributes)[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt); }
		((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new common.Lazy() { public Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// The base of errors is the whole edgeErrs list. The slot was created as a CAerrors
			// collection just above, unless another equation had already done so.
			return context.localAsIs(silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_edgeErrs__ON__silver_compiler_extension_scopegraphs_edgeAssertionBoth);
		}
	public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/EdgeAssert.sv"), Integer.valueOf(103), Integer.valueOf(2), Integer.valueOf(103), Integer.valueOf(25), Integer.valueOf(3489), Integer.valueOf(3512)); }
});
		// silver:compiler:extension:scopegraphs:edgeAssertionBoth.errors <- silver:compiler:extension:scopegraphs:edgeAssertionBoth.tgt.errors
		if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] == null) { ((Object[])synthesizedAttributes)[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt); }
		((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]).addPiece(new common.Lazy() { public Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// Adds tgt's own errors as a piece, so errors holds both edgeErrs and the errors found
			// inside the target expression.
			return context.childDecorated(silver.compiler.extension.scopegraphs.PedgeAssertionBoth.i_tgt).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
		}
	public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/EdgeAssert.sv"), Integer.valueOf(104), Integer.valueOf(2), Integer.valueOf(104), Integer.valueOf(27), Integer.valueOf(3515), Integer.valueOf(3540)); }
});

	}

	/**
	 * Reflection descriptor. reify rebuilds the node from an AST and constructDirect from a plain
	 * child array; the getters report names, arity and types that match the class's own tables.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PedgeAssertionBoth> {

		/**
		 * Builds the node from reflected ASTs after three checks, each of which throws
		 * SilverError: the requested type must unify with ProductionStmt, there must be exactly
		 * five child ASTs, and no annotations may be given. Children are then reified in index
		 * order, each against its declared type.
		 */
		public PedgeAssertionBoth reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			assert(annoNames.length == annoASTs.length);
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:edgeAssertionBoth AST.");
			}
			if (childASTs.length != 5) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:edgeAssertionBoth expected 5 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = new String[] { };
			if (!java.util.Arrays.equals(annoNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:edgeAssertionBoth expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annoNames, "none") + ".");
			}
			// All five start null so each try block can assign its own child; any failure throws
			// before the constructor is reached.
			Object c_lhs = null, c_srcTy = null, c_lab = null, c_tgt = null, c_lst = null;
			try {
				// lhs is reified as a one-argument function from Expr to ProductionStmt, matching
				// how contrib invokes it with tgt. A failure here, or in any block below, is
				// rethrown as ChildReifyTraceException carrying the production name, child name,
				// child count and index.
				c_lhs = common.Reflection.reify(rules, new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] { }), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt")), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:edgeAssertionBoth", "lhs", childASTs.length, 0, e);
			}
			try {
				c_srcTy = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:edgeAssertionBoth", "srcTy", childASTs.length, 1, e);
			}
			try {
				c_lab = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[2]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:edgeAssertionBoth", "lab", childASTs.length, 2, e);
			}
			try {
				c_tgt = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[3]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:edgeAssertionBoth", "tgt", childASTs.length, 3, e);
			}
			try {
				// lst must reify as Boolean, the form that errCheck2 and expectTgtTyPp unbox.
				c_lst = common.Reflection.reify(rules, new common.BaseTypeRep("Boolean"), childASTs[4]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:edgeAssertionBoth", "lst", childASTs.length, 4, e);
			}
			// The origin info records the source AST and rules, marked as set by reification. The
			// node is built through the origin-taking constructor, so it is not unique.
			final PedgeAssertionBoth result = new PedgeAssertionBoth(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_lhs, c_srcTy, c_lab, c_tgt, c_lst);

			return result;
		}

		/**
		 * Reads the five children positionally from c, in index order, and ignores an because the
		 * production has no annotations; c must hold at least five entries. The node gets no
		 * origin info and is not unique.
		 */
		public PedgeAssertionBoth constructDirect(final Object[] c, final Object[] an) {
			int cc = 0;
			final Object c_lhs = c[cc++], c_srcTy = c[cc++], c_lab = c[cc++], c_tgt = c[cc++], c_lst = c[cc++];
			cc=0;
			return new PedgeAssertionBoth(c_lhs, c_srcTy, c_lab, c_tgt, c_lst);
		}

		public String getName() { return "silver:compiler:extension:scopegraphs:edgeAssertionBoth"; }
		public common.RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() { return NProductionStmt.nonterminalton; }
		/**
		 * Printed signature: the result type, then the five child types in index order, with lhs
		 * shown as a function from Expr to ProductionStmt.
		 */
		public String getTypeUnparse() { return "(silver:compiler:definition:core:ProductionStmt ::= (silver:compiler:definition:core:ProductionStmt ::= silver:compiler:definition:core:Expr) silver:compiler:definition:type:Type String silver:compiler:definition:core:Expr Boolean)"; }
		public int getChildCount() { return 5; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public common.RTTIManager.Prodleton<PedgeAssertionBoth> getProdleton() { return prodleton; }

	/**
	 * Single shared descriptor, also returned by getProdleton.
	 */
	public static final common.RTTIManager.Prodleton<PedgeAssertionBoth> prodleton = new Prodleton();

	/**
	 * Exposes the constructor as a five-argument function for callers that invoke productions
	 * through NodeFactory.
	 */
	public static final class Factory extends common.NodeFactory<NProductionStmt> {

		/**
		 * Takes children 0 to 4 positionally and ignores annotations. The origin comes from the
		 * caller's context through makeNewConstructionOrigin, and the node is not unique.
		 */
		public final NProductionStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PedgeAssertionBoth(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4]);
		}

		public final common.AppTypeRep getType() {
			// Encodes the function type as nested applications: a five-argument function applied
			// to the five child types in index order, then to the ProductionStmt result. It
			// describes the same signature as getTypeUnparse.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[]{}),new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}),new common.BaseTypeRep("silver:compiler:definition:core:Expr")),new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"))),new common.BaseTypeRep("silver:compiler:definition:type:Type")),new common.BaseTypeRep("String")),new common.BaseTypeRep("silver:compiler:definition:core:Expr")),new common.BaseTypeRep("Boolean")),new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}

		public final String toString() { return "silver:compiler:extension:scopegraphs:edgeAssertionBoth"; }
	}

	/**
	 * Shared factory instance for this production.
	 */
	public static final NodeFactory<NProductionStmt> factory = new Factory();

}
