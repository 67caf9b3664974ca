/*
 * Defines a production statement with three children (a decorated left-hand side, a decorated
 * attribute occurrence and an expression) that never does its own work but forwards to another
 * statement. At forwarding time the local error list, built by PbuildExplicitAttrErrors from the
 * expression's notExplicitAttributes, picks the target: an empty list yields a
 * PsynthesizedAttributeDef over the same children, and any other list yields a PerrorAttributeDef
 * that carries those errors. The static attribute tables are shared by every instance and are
 * filled by initProductionAttributeDefinitions, which has to run before any instance is decorated;
 * the per-instance accessors only index into them. Prodleton rebuilds an instance from an AST, and
 * Factory builds one from an argument array.
 */
package silver.compiler.extension.implicit_monads;

import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;

import silver.compiler.definition.core.NDefLHS;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQNameAttrOccur;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Statement node whose children are stored lazily and whose attribute equations live in static
 * tables that all instances share.
 */
public final class PrestrictedSynAttributeDef extends NProductionStmt  {

	/**
	 * Child positions. They match the constructor's parameter order and the getChild switches, and
	 * reify uses them to index childASTs.
	 */
	public static final int i_dl = 0;
	public static final int i_attr = 1;
	public static final int i_e = 2;
	/**
	 * Child names in index order, so childNames[i_e] is "e"; Prodleton.getChildNames exposes them.
	 */
	public static final String[] childNames = {"dl", "attr", "e"};

	/**
	 * Only e has a type name here; dl and attr are null, and the type string in getTypeUnparse
	 * marks those two with @ as decorated references.
	 */
	public static final String[] childTypes = {null, null, "silver:compiler:definition:core:Expr"};

	/**
	 * Count of production-local attributes; it sizes every per-local table below, and local keys
	 * must be below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_restrictedSynAttributeDef;
	/**
	 * Local attribute names indexed by local key, read back by getNameOfLocalAttr.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Equations for synthesized attributes, indexed by the attribute's index on ProductionStmt;
	 * slots that initProductionAttributeDefinitions leaves unset stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, indexed by i_dl, i_attr and i_e; each row holds that child's
	 * inherited-attribute equations.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];

	static {
		// Each row is sized to the inherited-attribute count of that child's own nonterminal, so
		// indices taken from that nonterminal's Init constants stay in range.
		childInheritedAttributes[0] = new Lazy[NDefLHS.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NQNameAttrOccur.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
	}

	/**
	 * Per-local tables, all of length num_local_attrs and indexed by the same local key.
	 */
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Sized by ProductionStmt's inherited-attribute count and returned as a whole by
	 * getForwardInheritedAttributes.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * One entry per child, all -1.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Each child field holds either an unevaluated value or, after the matching getter has run once,
 * the demanded result, so forcing happens at most once.
 */
private Object child_dl;
private Object child_attr;
private Object child_e;

	/**
	 * Shared singletons for reflection and for building instances from argument arrays.
	 */
	public static final RTTIManager.Prodleton<PrestrictedSynAttributeDef> prodleton = new Prodleton();
	public static final NodeFactory<NProductionStmt> factory = new Factory();

	/**
	 * Main constructor, which the other three reach by delegation. Children are stored without
	 * being forced.
	 */
	public PrestrictedSynAttributeDef(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_dl, Object c_attr, Object c_e) {
		super(origin, isUniqueInvocation);

		this.child_dl = c_dl; this.child_attr = c_attr; this.child_e = c_e;
	}

	/**
	 * Delegates with isUniqueInvocation false.
	 */
	public PrestrictedSynAttributeDef(final NOriginInfo origin, Object c_dl, Object c_attr, Object c_e) {
		this(origin, false, c_dl, c_attr, c_e);
	}

	/**
	 * Delegates with a null origin.
	 */
	public PrestrictedSynAttributeDef(final boolean isUniqueInvocation, Object c_dl, Object c_attr, Object c_e) {
		this(null, isUniqueInvocation, c_dl, c_attr, c_e);
	}

	/**
	 * Goes through the origin-only constructor, so the result has a null origin and
	 * isUniqueInvocation false.
	 */
	public PrestrictedSynAttributeDef(Object c_dl, Object c_attr, Object c_e) {
		this(null, c_dl, c_attr, c_e);
	}

	/**
	 * Demands the stored value, casts it to DecoratedNode because dl is a decorated child, and
	 * writes it back so later calls skip evaluation.
	 */
	public final DecoratedNode getChild_dl() {
		DecoratedNode result = (DecoratedNode)common.Util.demand(child_dl);
		child_dl = result;
		return result;
	}


	/**
	 * Same force-and-cache pattern as getChild_dl, used for the decorated attribute occurrence.
	 */
	public final DecoratedNode getChild_attr() {
		DecoratedNode result = (DecoratedNode)common.Util.demand(child_attr);
		child_attr = result;
		return result;
	}


	/**
	 * Unlike the other two children, e comes back as an undecorated NExpr; this node decorates it
	 * through childInheritedAttributes[2].
	 */
	public final NExpr getChild_e() {
		NExpr result = (NExpr)common.Util.demand(child_e);
		child_e = result;
		return result;
	}



	/**
	 * All three children report as decorable; any out-of-range index gives false rather than
	 * throwing.
	 */
	public boolean isChildDecorable(int index) {
		switch(index) {
		case 0:return true;
		case 1:return true;
		case 2:return true;
		default: return false;
		}
	}

	/**
	 * Forces the child through its getter, which also caches it; an unknown index gives null.
	 */
	public Object getChild(int index) {
		switch(index) {
		case 0:return this.getChild_dl();
		case 1:return this.getChild_attr();
		case 2:return this.getChild_e();
		default: return null;
		}
	}
	/**
	 * Returns the stored field as it is, without forcing it, so the result may still be
	 * unevaluated.
	 */
	public Object getChildLazy(int index) {
		switch(index) {
		case 0:return child_dl;
		case 1:return child_attr;
		case 2:return child_e;
		default: return null;
		}
	}
	/**
	 * No child has its own decoration site, so every index gives null.
	 */
	public Lazy getChildDecSite(int index) {
		switch(index) {
		default: return null;
		}
	}

		/**
		 * Always 3, the same as childNames.length and Prodleton.getChildCount.
		 */
		public final int getNumberOfChildren() {
			return 3;
		}



	/**
	 * Gives null for any synthesized attribute that this production has no equation for.
	 */
	public Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}

	
	/**
	 * The undecorated form comes from the forward parent of the given context rather than from
	 * rebuilding this node.
	 */
	public Node evalUndecorate(DecoratedNode context) {
		
		return context.getForwardParent().undecorate();
	}


	/**
	 * Always true, so the runtime asks evalForward for the tree that supplies every attribute this
	 * production does not define itself.
	 */
	public boolean hasForward() { return true; }

	/**
	 * The choice depends only on the merrors local. For example, if the expression uses no
	 * non-explicit attributes, the error list is nil, Pnull gives true, and the forward is a
	 * synthesizedAttributeDef. If the list is non-empty, the PerrorAttributeDef factory is first
	 * given the error list through DispatchNodeFactory and then invoked with the same three
	 * children.
	 */
	public Node evalForward(final DecoratedNode context) {
		
		

		// In both branches dl and attr are passed as lazy decorated children, while e is wrapped
		// in a DecorationSiteWrapper over this node's decorated child 2, so the forward tree
		// reuses the decoration made here instead of decorating e again. duplicateForForwarding
		// then ties the chosen tree to the current node.
		return (((Boolean)Pnull.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_200_8_merrors__ON__silver_compiler_extension_implicit_monads_restrictedSynAttributeDef))).booleanValue() ? new silver.compiler.definition.core.PsynthesizedAttributeDef(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childDecoratedLazy(0), context.childDecoratedLazy(1), new common.Thunk<Object>( new common.Thunk.Evaluable<Object>() { public final Object eval() { return (Object)(new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2))); }})) : (NProductionStmt)(((common.NodeFactory)new common.DispatchNodeFactory(silver.compiler.definition.core.PerrorAttributeDef.factory, 3).invoke(new OriginContext(context.getNode(), null), new Object[]{context.localAsIsLazy(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_200_8_merrors__ON__silver_compiler_extension_implicit_monads_restrictedSynAttributeDef)}, null)).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedLazy(0), context.childDecoratedLazy(1), new common.Thunk<Object>( new common.Thunk.Evaluable<Object>() { public final Object eval() { return (Object)(new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2))); }})}, null))).duplicateForForwarding(context.getNode(), "ProductionBody.sv:205:4");
	}

	/**
	 * Returns the whole shared array and not a copy.
	 */
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	/**
	 * Local-key lookups; each of these indexes the static table of the same name, so keys must lie
	 * in 0 to num_local_attrs - 1.
	 */
	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}

	
	public boolean isLocalDecorable(int key) {
		return localDecorable[key];
	}

	public Lazy getLocal(int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}

	/**
	 * Returns the static local count, the same for every instance.
	 */
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}

		/**
		 * Fully qualified production name, the same string that Prodleton.getName and
		 * Factory.toString return.
		 */
		public String getName() { return "silver:compiler:extension:implicit_monads:restrictedSynAttributeDef"; }

	@Override
		public NProductionStmt duplicate(Node redex, ConsCell notes) {
			NOriginInfo oi;
			// With a redex, the origin info holds both origin and redex; without one, only the
			// origin is recorded.
			if (redex != null) {
				oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
			} else {
				oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
			}
			// dl and attr are shared as stored, but e is forced and deep-duplicated with a null
			// redex, so only the expression subtree becomes new nodes.
			return new PrestrictedSynAttributeDef(oi, this.isUnique, this.child_dl, this.child_attr, this.getChild_e().duplicate(null, notes));
		}

	@Override
		public NProductionStmt updateOriginInfo(NOriginInfo oi) {
			return new PrestrictedSynAttributeDef(oi, this.isUnique, this.child_dl, this.child_attr, this.child_e);
		}

		/**
		 * Always the ProductionStmt base type, the same as the result type in Factory.getType.
		 */
		public final common.TypeRep getType() {
			return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
		}

	/**
	 * Fills the shared static tables once, and this must happen before any instance is decorated;
	 * every equation also reports its source location through getSourceLocation.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse is built as dl.unparse + "." + attr.unparse + " = " + e.unparse + ";", with
		// nested thunks so each append happens only when demanded. For example, parts "top", "val"
		// and "x" give "top.val = x;".
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() { public final Object eval(final DecoratedNode context) { OriginContext originCtx = context.originCtx;
 return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS), new common.Thunk<Object>( new common.Thunk.Evaluable<Object>() { public final Object eval() { return (Object)(new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("."), new common.Thunk<Object>( new common.Thunk.Evaluable<Object>() { public final Object eval() { return (Object)(new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur), new common.Thunk<Object>( new common.Thunk.Evaluable<Object>() { public final Object eval() { return (Object)(new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" = "), new common.Thunk<Object>( new common.Thunk.Evaluable<Object>() { public final Object eval() { return (Object)(new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new StringCatter(";")}, null)); }})}, null)); }})}, null)); }})}, null)); }})}, null); } public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(187), Integer.valueOf(16), Integer.valueOf(187), Integer.valueOf(78), Integer.valueOf(6469), Integer.valueOf(6531)); } };
		// e gets grammarName copied from the statement's own inherited value; the next several
		// equations pass compiledGrammars, config, frame, env, flowEnv and finalSubst down in the
		// same way.
		childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) { OriginContext originCtx = context.originCtx;
 return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt); } public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(188), Integer.valueOf(2), Integer.valueOf(188), Integer.valueOf(83), Integer.valueOf(6535), Integer.valueOf(6616)); } };
		childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) { OriginContext originCtx = context.originCtx;
 return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt); } public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(188), Integer.valueOf(2), Integer.valueOf(188), Integer.valueOf(83), Integer.valueOf(6535), Integer.valueOf(6616)); } };
		childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) { OriginContext originCtx = context.originCtx;
 return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt); } public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(188), Integer.valueOf(2), Integer.valueOf(188), Integer.valueOf(83), Integer.valueOf(6535), Integer.valueOf(6616)); } };
		childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) { OriginContext originCtx = context.originCtx;
 return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt); } public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(188), Integer.valueOf(2), Integer.valueOf(188), Integer.valueOf(83), Integer.valueOf(6535), Integer.valueOf(6616)); } };
		childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) { OriginContext originCtx = context.originCtx;
 return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt); } public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(188), Integer.valueOf(2), Integer.valueOf(188), Integer.valueOf(83), Integer.valueOf(6535), Integer.valueOf(6616)); } };
		childInheritedAttributes[2][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) { OriginContext originCtx = context.originCtx;
 return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_ProductionStmt); } public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(188), Integer.valueOf(2), Integer.valueOf(188), Integer.valueOf(83), Integer.valueOf(6535), Integer.valueOf(6616)); } };
		childInheritedAttributes[2][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) { OriginContext originCtx = context.originCtx;
 return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_ProductionStmt); } public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(188), Integer.valueOf(2), Integer.valueOf(188), Integer.valueOf(83), Integer.valueOf(6535), Integer.valueOf(6616)); } };
		// downSubst is also passed straight through from the statement to the expression.
		childInheritedAttributes[2][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) { OriginContext originCtx = context.originCtx;
 return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt); } public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(190), Integer.valueOf(16), Integer.valueOf(190), Integer.valueOf(29), Integer.valueOf(6634), Integer.valueOf(6647)); } };
		// e is told that it has no decoration-site vertex, that it is not always decorated and
		// that it has no application decoration site.
		childInheritedAttributes[2][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_decSiteVertexInfo__ON__silver_compiler_definition_core_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) { OriginContext originCtx = context.originCtx;
 return (Object)(new Pnothing(false)); } public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(191), Integer.valueOf(24), Integer.valueOf(191), Integer.valueOf(33), Integer.valueOf(6673), Integer.valueOf(6682)); } };
		childInheritedAttributes[2][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_alwaysDecorated__ON__silver_compiler_definition_core_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) { OriginContext originCtx = context.originCtx;
 return Boolean.valueOf(false); } public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(192), Integer.valueOf(22), Integer.valueOf(192), Integer.valueOf(27), Integer.valueOf(6706), Integer.valueOf(6711)); } };
		childInheritedAttributes[2][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_appDecSiteVertexInfo__ON__silver_compiler_definition_core_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) { OriginContext originCtx = context.originCtx;
 return (Object)(new Pnothing(false)); } public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(193), Integer.valueOf(27), Integer.valueOf(193), Integer.valueOf(36), Integer.valueOf(6740), Integer.valueOf(6749)); } };
		// e is decorated as a root expression, with isRoot true.
		childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) { OriginContext originCtx = context.originCtx;
 return Boolean.valueOf(true); } public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(194), Integer.valueOf(13), Integer.valueOf(194), Integer.valueOf(17), Integer.valueOf(6764), Integer.valueOf(6768)); } };
		// This statement never contains a pluck.
		synthesizedAttributes[silver.compiler.modification.copper.Init.silver_compiler_modification_copper_containsPluck__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() { public final Object eval(final DecoratedNode context) { OriginContext originCtx = context.originCtx;
 return Boolean.valueOf(false); } public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(196), Integer.valueOf(22), Integer.valueOf(196), Integer.valueOf(27), Integer.valueOf(6793), Integer.valueOf(6798)); } };
			// Creates the forwardExpr collection attribute only if nothing earlier created it, so
			// contributions that are already registered are kept; the base is then set to the
			// empty list.
			if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt] == null) {
				synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt] = new silver.compiler.definition.core.CAforwardExpr(silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt);
			}
			((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) { OriginContext originCtx = context.originCtx;
 return (Object)(ConsCell.nil); } public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(197), Integer.valueOf(21), Integer.valueOf(197), Integer.valueOf(23), Integer.valueOf(6821), Integer.valueOf(6823)); } });
			// Same create-if-absent step for returnExpr, whose base is also the empty list.
			if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt] == null) {
				synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt] = new silver.compiler.definition.core.CAreturnExpr(silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt);
			}
			((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) { OriginContext originCtx = context.originCtx;
 return (Object)(ConsCell.nil); } public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(198), Integer.valueOf(20), Integer.valueOf(198), Integer.valueOf(22), Integer.valueOf(6845), Integer.valueOf(6847)); } });
		// merrors is computed lazily from e's notExplicitAttributes; evalForward reads it to pick
		// the forward target, and that same list is handed to the error statement.
		localAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_200_8_merrors__ON__silver_compiler_extension_implicit_monads_restrictedSynAttributeDef] = new Lazy() { public final Object eval(final DecoratedNode context) { OriginContext originCtx = context.originCtx;
 return PbuildExplicitAttrErrors.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_extension_implicit_monads_notExplicitAttributes__ON__silver_compiler_definition_core_Expr)); }  public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv"), Integer.valueOf(202), Integer.valueOf(5), Integer.valueOf(202), Integer.valueOf(53), Integer.valueOf(6946), Integer.valueOf(6994)); } };
	}

/**
 * Reflection support for rebuilding this production from an AST and for describing its shape.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PrestrictedSynAttributeDef> {

	/**
	 * Checks the result type, the child count and the annotations before it reifies any child, and
	 * throws a SilverError at the first mismatch.
	 */
	public final PrestrictedSynAttributeDef reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// Names and ASTs are paired by position, so both arrays must have the same length.
		assert annotationNames.length == annotationASTs.length;

		{ // sanity check on production type

			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");

			// Fails if the requested type cannot be unified with ProductionStmt.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:implicit_monads:restrictedSynAttributeDef AST.");
			}
		}

		// Exactly three child ASTs are required, matching i_dl, i_attr and i_e.
		if (childASTs.length != 3) {
			throw new common.exceptions.SilverError("Production silver:compiler:extension:implicit_monads:restrictedSynAttributeDef expected 3 child(ren), but got " + childASTs.length + ".");
		}

		// The production declares no annotations, so any non-empty annotationNames array fails the
		// equality check.
		final String[] expectedAnnotationNames = new String[0];

		if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:compiler:extension:implicit_monads:restrictedSynAttributeDef expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}

		Object c_dl = null;
		Object c_attr = null;
		Object c_e = null;

		// dl is reified as a decorated DefLHS; a failure is rethrown with the child name, the
		// child count and the index, so the trace names the bad child.
		try {
			c_dl = common.Reflection.reify(rules,
				new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:DefLHS")),
				childASTs[i_dl]);
		} catch (final common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:restrictedSynAttributeDef", "dl", 3, i_dl, e);
		}

		// attr is reified as a decorated QNameAttrOccur, with the same error wrapping.
		try {
			c_attr = common.Reflection.reify(rules,
				new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")),
				childASTs[i_attr]);
		} catch (final common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:restrictedSynAttributeDef", "attr", 3, i_attr, e);
		}

		// e is reified as a plain, undecorated Expr, matching its null-free entry in childTypes.
		try {
			c_e = common.Reflection.reify(rules,
				new common.BaseTypeRep("silver:compiler:definition:core:Expr"),
				childASTs[i_e]);
		} catch (final common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:restrictedSynAttributeDef", "e", 3, i_e, e);
		}

		// The origin records the source AST and rules and marks the node as set from reification.
		return new PrestrictedSynAttributeDef(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_dl, c_attr, c_e);
	}

	/**
	 * Takes the children by position and ignores annos; the instance has a null origin and
	 * isUniqueInvocation false.
	 */
	public final PrestrictedSynAttributeDef constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;
		Object c_dl = (children[counter]);
		counter++;
		Object c_attr = (children[counter]);
		counter++;
		Object c_e = (children[counter]);
		counter++;



		counter = 0;
		return new PrestrictedSynAttributeDef(c_dl, c_attr, c_e);
	}

	public final String getName() {
		return "silver:compiler:extension:implicit_monads:restrictedSynAttributeDef";
	}

	public final RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
		return NProductionStmt.nonterminalton;
	}

			
	/**
	 * The @ marks dl and attr as decorated children, while e is taken undecorated.
	 */
	public final String getTypeUnparse() {
		return "top::ProductionStmt ::= @dl::DefLHS @attr::QNameAttrOccur e::Expr ";
	}


	/**
	 * These counts match the checks in reify: 3 children and 0 annotations.
	 */
	public int getChildCount() {
		return 3;
	}

	public int getAnnoCount() {
		return 0;
	}

	/**
	 * Returns the occurs_inh table that this class inherits, not one declared here.
	 */
	public String[] getOccursInh() { return PrestrictedSynAttributeDef.occurs_inh; }
	public String[] getChildNames() { return childNames; }
	public String[] getChildTypes() { return childTypes; }
	/**
	 * Returns the shared static array itself, so any change through it affects every instance.
	 */
	public Lazy[][] getChildInheritedAttributes() { return PrestrictedSynAttributeDef.childInheritedAttributes; }
}

	/**
	 * Returns the single shared Prodleton instance.
	 */
	public RTTIManager.Prodleton<PrestrictedSynAttributeDef> getProdleton() {
		return prodleton;
	}

	/**
	 * Builds instances from argument arrays, as evalForward does with the error-statement factory.
	 */
	public static final class Factory extends NodeFactory<NProductionStmt> {

		public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The annotations argument is ignored; the origin is a new construction origin taken
			// from the caller's context.
			return new PrestrictedSynAttributeDef(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
		}

		public final common.AppTypeRep getType() {
			// The type is curried: a three-argument function applied in turn to decorated DefLHS,
			// decorated QNameAttrOccur and Expr, and then to the ProductionStmt result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:DefLHS"))), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:implicit_monads:restrictedSynAttributeDef";
		}
	}
}
// vim: et sts=2 sw=2 ts=2
