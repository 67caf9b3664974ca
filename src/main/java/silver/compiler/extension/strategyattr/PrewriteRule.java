/*
 * Defines the tree node for a strategy expression built from three children, a Name, a TypeExpr
 * and an MRuleList, plus one String annotation, along with the attribute equations that give that
 * node its meaning. Instances only hold their children, lazily. The equations live in static Lazy
 * tables that initProductionAttributeDefinitions fills and that decoration reads through
 * getSynthesized, getLocal and the other table accessors. Those equations derive an unparse
 * string, a type-checking case expression whose errors feed the errors collection, and two Expr
 * translations. Each translation wraps the rule list in a case over the enclosing production's
 * output element, sometimes under a let that binds the rule's own name. Prodleton rebuilds nodes
 * from AST values after checking their shape, and Factory builds them from argument arrays.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.Tracked;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.PapplicationEmpty;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PbogusContext;
import silver.compiler.definition.core.PerrorExpr;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PplusPlus;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PstringConst;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TEnd_kwd;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TPlusPlus_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TString_t;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.PisDecorable;
import silver.compiler.definition.env.PlhsDef;
import silver.compiler.definition.env.PnewScopeEnv;
import silver.compiler.definition.env.PsearchEnvTree;
import silver.compiler.definition.flow.driver.PconstructAnonymousGraph;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PappType;
import silver.compiler.definition.type.PemptySubst;
import silver.compiler.definition.type.PnonterminalType;
import silver.compiler.definition.type.PstarKind;
import silver.compiler.definition.type.Punify;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.definition.type.syntax.PtyperepTypeExpr;
import silver.compiler.extension.patternmatching.NMRuleList;
import silver.compiler.extension.patternmatching.PcaseExpr;
import silver.compiler.metatranslation.PmakeName;
import silver.compiler.modification.let_fix.PassignExpr;
import silver.compiler.modification.let_fix.PassignListSingle;
import silver.compiler.modification.let_fix.Pletp_c;
import silver.compiler.modification.let_fix.TIn_kwd;
import silver.compiler.modification.let_fix.TLet_kwd;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Perror;
import silver.core.PescapeString;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Phead;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PwrnFromOrigin;

/**
 * There is no forward (hasForward returns false), so every attribute this node answers must come
 * from the static tables below. Names such as num_syn_attrs, num_inh_attrs and occurs_inh are not
 * declared in this class and have no static import, so they resolve through the supertypes.
 */
public final class PrewriteRule extends NStrategyExpr {

	/**
	 * Child positions. These indices select the child in getChild, getChildLazy and
	 * context.childDecorated, and they select the row of childInheritedAttributes. They must
	 * therefore match the order of the constructor arguments and of childNames and childTypes:
	 * Name, then TypeExpr, then MRuleList.
	 */
	public static final int i_id = 0;
	public static final int i_ty = 1;
	public static final int i_ml = 2;
	/**
	 * Child names and full nonterminal names, in index order. The Prodleton hands these arrays out
	 * for reflection, and reify expects the child ASTs in exactly this order.
	 */
	public static final String[] childNames = { "id", "ty", "ml" };
	public static final String[] childTypes = { "silver:compiler:definition:core:Name", "silver:compiler:definition:type:syntax:TypeExpr", "silver:compiler:extension:patternmatching:MRuleList" };

	/**
	 * Number of local attributes for this production, taken from Init. It sizes every per-local
	 * array below, so every local key used in initProductionAttributeDefinitions must be smaller
	 * than it; examples are the checkExpr, myFlow, partialRes and totalRes keys.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_rewriteRule;
	/**
	 * Display names of the locals, read by getNameOfLocalAttr with the same key that indexes
	 * localAttributes.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Synthesized equations indexed by attribute id from Init. The table is static, so one table
	 * serves every PrewriteRule instance, and its entries are only set while
	 * initProductionAttributeDefinitions runs.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Inherited equations supplied to each child. There is one row per child index, and the static
	 * block gives each row the length of that child's own inherited-attribute count.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	/**
	 * Per-local flags and tables below are all indexed by the same local key from Init and are
	 * read back through isLocalDecorable, getLocal, getLocalDecSite and getLocalIsForward.
	 */
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	/**
	 * Equations for inherited attributes given to decorated locals, indexed first by local key and
	 * then by the attribute id of the local's nonterminal. The checkExpr row is the one this class
	 * fills, with Expr attribute ids.
	 */
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child, each set to -1; the array length matches the three children.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// The rows must exist before initProductionAttributeDefinitions stores into them, such as
		// the frame equation for the MRuleList child; storing into a missing row would throw
		// NullPointerException. Each row's length is the inherited-attribute count of the
		// nonterminal at that child position.
		childInheritedAttributes[0] = new common.Lazy[NName.num_inh_attrs];
		childInheritedAttributes[1] = new common.Lazy[NTypeExpr.num_inh_attrs];
		childInheritedAttributes[2] = new common.Lazy[NMRuleList.num_inh_attrs];

	}

	/**
	 * Each child field starts as whatever the caller passed, which may be an unevaluated thunk.
	 * The first time its getter runs, the field is overwritten with the forced node, and
	 * getChildLazy returns the field in whichever state it is.
	 */
	private Object child_id;
	private Object child_ty;
	private Object child_ml;
	/**
	 * Main constructor; the other three delegate here. The origin, the uniqueness flag and the
	 * genName annotation go to NStrategyExpr, and the children are stored without being forced.
	 */
	public PrewriteRule(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_id, final Object child_ty, final Object child_ml, final Object anno_silver_compiler_extension_strategyattr_genName) {
		super(origin, isUniqueInvocation, anno_silver_compiler_extension_strategyattr_genName);

		this.child_id = child_id; this.child_ty = child_ty; this.child_ml = child_ml;
	}
	/**
	 * For callers that have an origin but no uniqueness flag; the flag is set to false.
	 * evalUndecorate uses this form.
	 */
	public PrewriteRule(final NOriginInfo origin, final Object child_id, final Object child_ty, final Object child_ml, final Object anno_silver_compiler_extension_strategyattr_genName) {
		this(origin, false, child_id, child_ty, child_ml, anno_silver_compiler_extension_strategyattr_genName);
	}
	/**
	 * No origin and no flag: origin is null and isUniqueInvocation is false. constructDirect uses
	 * this form.
	 */
	public PrewriteRule( final Object child_id, final Object child_ty, final Object child_ml, final Object anno_silver_compiler_extension_strategyattr_genName) {
		this(null, false, child_id, child_ty, child_ml, anno_silver_compiler_extension_strategyattr_genName);
	}
	/**
	 * Takes a uniqueness flag but no origin, which is passed on as null.
	 */
	public PrewriteRule( final boolean isUniqueInvocation, final Object child_id, final Object child_ty, final Object child_ml, final Object anno_silver_compiler_extension_strategyattr_genName) {
		this(null, isUniqueInvocation, child_id, child_ty, child_ml, anno_silver_compiler_extension_strategyattr_genName);
	}

	/**
	 * Forces the Name child through Util.demand and caches the forced node in child_id, so later
	 * calls skip the demand and getChildLazy sees the evaluated value. The cast throws
	 * ClassCastException if the forced value is not an NName.
	 */
	public final NName getChild_id() {
		final
		NName result = (NName) common.Util.demand(child_id);
		child_id = result;
		
		return result;
	}
	/**
	 * Same force-and-cache step for the TypeExpr child, whose cached value must be an NTypeExpr.
	 */
	public final NTypeExpr getChild_ty() {
		final
		NTypeExpr result = (NTypeExpr) common.Util.demand(child_ty);
		child_ty = result;
		
		return result;
	}
	/**
	 * Same force-and-cache step for the MRuleList child, whose cached value must be an NMRuleList.
	 */
	public final NMRuleList getChild_ml() {
		final
		NMRuleList result = (NMRuleList) common.Util.demand(child_ml);
		child_ml = result;
		
		return result;
	}

	/**
	 * All three children are decorable; any other index gives false.
	 */
	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
			case 0: return true;
			case 1: return true;
			case 2: return true;
			default: return false;
		}
	}
	/**
	 * Returns the forced child for index 0, 1 or 2, which also caches it through the getter, and
	 * returns null for any other index.
	 */
	@Override
	public Object getChild(final int i) {
		switch (i) {
			case 0: return getChild_id();
			case 1: return getChild_ty();
			case 2: return getChild_ml();
			default: return null;
		}
	}
	/**
	 * Returns the stored child without forcing it, so the result may still be a thunk if the
	 * matching getter has not run yet. Returns null for any index outside 0 to 2.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return child_id;
			case 1: return child_ty;
			case 2: return child_ml;
			default: return null;
		}
	}
	/**
	 * The switch has only a default branch, so this returns null for every index.
	 */
	public common.Lazy getChildDecSite(final int i) {
		switch (i) {
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 3;
	}
	/**
	 * Reads the shared synthesized table by attribute id. An id not below num_syn_attrs throws
	 * ArrayIndexOutOfBoundsException, and an id with no stored equation gives null.
	 */
	public common.Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}
	/**
	 * Returns the inherited-equation row for a local key, for example the checkExpr row filled in
	 * initProductionAttributeDefinitions.
	 */
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	/**
	 * Returns the inherited-equation row for child index i. The outer array has length 3, so any
	 * larger index throws.
	 */
	public common.Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	/**
	 * Rebuilds a plain node from the context's undecorated children, reusing this node's origin
	 * and genName annotation. The constructor called here passes isUniqueInvocation as false
	 * instead of copying isUnique.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PrewriteRule(origin,
			context.childUndecoratedLazy(i_id),
			context.childUndecoratedLazy(i_ty),
			context.childUndecoratedLazy(i_ml),
			anno_silver_compiler_extension_strategyattr_genName);
	}

	/**
	 * Callers must check this before asking for a forward, since evalForward below throws.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Reached only if something asks this node to forward even though hasForward returned false.
	 * It raises SilverInternalError naming the production.
	 */
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:strategyattr:rewriteRule erroneously claimed to forward");
	}
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	/**
	 * Each of these accessors returns the shared static entry for the given local key and throws
	 * ArrayIndexOutOfBoundsException if the key is not below num_local_attrs.
	 */
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	public common.Lazy getLocal(final int key) { return localAttributes[key]; }
	public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	/**
	 * Full production name. Prodleton.getName and Factory.toString return the same text, so a
	 * rename must change all three.
	 */
	@Override
	public String getName() {
		return "silver:compiler:extension:strategyattr:rewriteRule";
	}

	/**
	 * Deep copy for origin tracking. The new origin records this node, and also the redex and
	 * notes when redex is not null. Each child is forced through its getter and duplicated with a
	 * null redex and the same notes, while the genName annotation and isUnique carry over
	 * unchanged.
	 */
	@Override
	public NStrategyExpr duplicate(final Node redex, final ConsCell notes) {
		return new PrewriteRule(redex != null ? (NOriginInfo) new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : (NOriginInfo) new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT), isUnique, this.getChild_id().duplicate(null, notes), this.getChild_ty().duplicate(null, notes), this.getChild_ml().duplicate(null, notes), anno_silver_compiler_extension_strategyattr_genName);
	}

	/**
	 * Replaces only the origin. The child fields are passed on as they stand, forced or not, so no
	 * child is evaluated or copied here.
	 */
	@Override
	public NStrategyExpr updateOriginInfo(final NOriginInfo origin) {
		return new PrewriteRule(origin, isUnique, child_id, child_ty, child_ml, anno_silver_compiler_extension_strategyattr_genName);
	}

	/**
	 * Runtime type of every instance: the StrategyExpr nonterminal with no type arguments.
	 */
	@Override
	public final common.TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
	}

	/**
	 * Fills the static tables that every instance reads. It must run before any PrewriteRule is
	 * decorated, because until then the table accessors return null for these entries. Each entry
	 * is a Lazy whose eval receives the decorated node as context and whose getSourceLocation
	 * returns a location for that definition.
	 */
	static void initProductionAttributeDefinitions() {

// Unparse of the node, built as right-nested String appends whose right operands are Thunks, so
// each later part is built only when the append needs it. For example, with a Name whose name is
// x, a TypeExpr that unparses as Integer and a rule list that unparses as R, the result is rule on
// x::Integer of R end.
synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] =
	new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;

			return new Isilver_core_Semigroup_String().getMember_append()
					.invoke(new OriginContext(context.getNode(), null),
					new Object[]{new StringCatter("rule on "), new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// Second level: the Name child's name, read lazily from the decorated child,
					// is put in front of everything after it.
					return new Isilver_core_Semigroup_String().getMember_append()
							.invoke(new OriginContext(context.getNode(), null),
							new Object[]{context.childDecoratedSynthesizedLazy(i_id,
							silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name),
							new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							// Third level: the :: separator between the name and the type.
							return new Isilver_core_Semigroup_String().getMember_append()
									.invoke(new OriginContext(context.getNode(), null),
									new Object[]{new StringCatter("::"), new Thunk(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return new Isilver_core_Semigroup_String().getMember_append()
											.invoke(new OriginContext(context.getNode(), null),
											new Object[]{context.childDecoratedSynthesizedLazy(i_ty,
											silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr),
											new Thunk(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											// Fifth level: the literal " of ", with a space on
											// each side, separates the type from the rule list.
											return new Isilver_core_Semigroup_String().getMember_append()
													.invoke(new OriginContext(context.getNode(), null),
													new Object[]{new StringCatter(" of "),
													new Thunk(new Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													// Innermost level: the rule list's own unparse
													// followed by " end". This pair is not wrapped in a
													// Thunk because it is the last append.
													return new Isilver_core_Semigroup_String().getMember_append()
															.invoke(new OriginContext(context.getNode(), null),
															new Object[]{context.childDecoratedSynthesizedLazy(i_ml,
															silver.compiler.extension.patternmatching.Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_MRuleList),
															new StringCatter(" end")}, null);
												}
											})}, null);
										}
									})}, null);
								}
							})}, null);
						}
					})}, null);
				}
			})}, null);
		}
		// Location record for the unparse definition. Each Lazy below carries the same kind of
		// method for its own equation.
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 867, 16, 867, 93, 35851, 35928);
		}
	};

// The rule list child receives the same frame this node inherits, unchanged. Both the partial and
// total translations of that child may rely on it.
childInheritedAttributes[i_ml][silver.compiler.extension.patternmatching.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_MRuleList] =
	new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;

			return context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 868, 2, 868, 36, 35932, 35966);
		}
	};

// liftedStrategies is a collection attribute. The null check creates the CAliftedStrategies holder
// only while the entry is still empty, and setBase then supplies this production's base value.
if((synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null))
	synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] =
			 new CAliftedStrategies(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr);
((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(
	new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;

			// The base is mempty of the list Monoid, which is an empty list, so this base adds no
			// lifted strategies of its own.
			return Util.uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 19, 0, 19, 86, 921, 1007);
		}
	});
// Totality is passed straight up from the rule list child's isTotalInProd, so this node is total
// exactly when that child says so.
synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr] =
	new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;

			// The child is decorated through context.childDecorated, so it gets the inherited
			// equations in its childInheritedAttributes row, including the frame set above.
			return context.childDecorated(i_ml).synthesized(Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_patternmatching_MRuleList);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 870, 22, 870, 38, 35990, 36006);
		}
	};

// checkExpr lets the rule list be type-checked as an ordinary case expression. The case has one
// scrutinee, a hackLHSExprType of the declared type; its rules are the matchRuleList of a copy of
// the rule list; a PerrorExpr over an empty list sits in the fail position; and the TypeExpr's
// typerep is the result type. Its errors become the base of the errors collection, and its
// flowDefs feed myFlowGraph.
localAttributes[Init.silver_compiler_extension_strategyattr_checkExpr__ON__silver_compiler_extension_strategyattr_rewriteRule] =
	new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;

			return new PcaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					new ConsCell(new PhackLHSExprType(new OriginContext(context.getNode(), null)
					.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// The scrutinee's type is the declared typerep in decorated form. The typerep
					// is copied with attrAccessCopy, decorated with no inherited attributes, and
					// asked for asDecoratedType. The partial and total lets reuse the same
					// computation for non-data outputs.
					return new OriginContext(context.getNode(), null)
							.attrAccessCopy((NType) ((Decorable) new OriginContext(context.getNode(), null)
							.attrAccessCopy((NType) context.childDecorated(i_ty)
							.synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)))
							.decorate(context, (Lazy[]) null, (Lazy) null)
							.synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_asDecoratedType__ON__silver_compiler_definition_type_Type));
				}
			})), ConsCell.nil), new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// The rule list is undecorated and duplicated first, so that a separate tree,
					// not the real MRuleList child, is decorated with the inherited attributes
					// listed below. The case then consumes that copy's matchRuleList.
					return ((NMRuleList) ((Tracked) context.childDecorated(i_ml).undecorate())
							.duplicate(new OriginContext(context.getNode(), null)))
							.decorate(context,
							Util.populateInh(NMRuleList.num_inh_attrs,
							new int[]{silver.compiler.extension.patternmatching.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_patternmatching_MRuleList,
							silver.compiler.extension.patternmatching.Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_patternmatching_MRuleList,
							silver.compiler.extension.patternmatching.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_patternmatching_MRuleList,
							silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_matchRulePatternSize__ON__silver_compiler_extension_patternmatching_MRuleList,
							silver.compiler.extension.patternmatching.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_MRuleList},
							new Lazy[]{new Lazy() {
						// The copy's env is this node's plain inherited env, not the extended
						// scope with the rule's name that checkExpr itself receives.
						@Override
						public final Object eval(final DecoratedNode context) {
							OriginContext originCtx = context.originCtx;

							return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr);
						}
						public final NLocation getSourceLocation() {
							return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 880, 14, 880, 21, 36443, 36450);
						}
					}, new Lazy() {
						@Override
						public final Object eval(final DecoratedNode context) {
							OriginContext originCtx = context.originCtx;

							// config and grammarName for the copy come straight from this node's
							// inherited values.
							return context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_strategyattr_StrategyExpr);
						}
						public final NLocation getSourceLocation() {
							return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 881, 17, 881, 27, 36469, 36479);
						}
					}, new Lazy() {
						@Override
						public final Object eval(final DecoratedNode context) {
							OriginContext originCtx = context.originCtx;

							return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_strategyattr_StrategyExpr);
						}
						public final NLocation getSourceLocation() {
							return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 882, 22, 882, 37, 36503, 36518);
						}
					}, new Lazy() {
						// A pattern size of 1 matches the single scrutinee in the case's scrutinee
						// list.
						@Override
						public final Object eval(final DecoratedNode context) {
							OriginContext originCtx = context.originCtx;

							return Integer.valueOf(1);
						}
						public final NLocation getSourceLocation() {
							return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 883, 31, 883, 32, 36552, 36553);
						}
					}, new Lazy() {
						// frame is filled with a call to error reading not needed, so building
						// matchRuleList on the copy must never demand frame. If it did, evaluating
						// that call would raise the error.
						@Override
						public final Object eval(final DecoratedNode context) {
							OriginContext originCtx = context.originCtx;

							return Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null),
									new StringCatter("not needed")));
						}
						public final NLocation getSourceLocation() {
							return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 884, 16, 884, 35, 36571, 36590);
						}
					}}), (Lazy) null)
							.synthesized(silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_matchRuleList__ON__silver_compiler_extension_patternmatching_MRuleList);
				}
			}), false,
					new PerrorExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
					false, ConsCell.nil),
					context.childDecoratedSynthesizedLazy(i_ty,
					silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 875, 4, 887, 17, 36177, 36660);
		}
	};

// checkExpr sees a new scope holding one lhsDef, layered over the inherited env. The lhsDef binds
// the Name child's name, at its nameLoc, to the TypeExpr's typerep, so rule bodies checked through
// checkExpr can resolve that name.
localInheritedAttributes[Init.silver_compiler_extension_strategyattr_checkExpr__ON__silver_compiler_extension_strategyattr_rewriteRule][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] =
	new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;

			return new PnewScopeEnv(false,
					new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							// Arguments to lhsDef in order: grammar name, name location, name
							// string and declared typerep. Each is passed lazily from context, so
							// nothing is computed until the environment is searched.
							return PlhsDef.invoke(new OriginContext(context.getNode(), null),
									context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_strategyattr_StrategyExpr),
									context.childDecoratedSynthesizedLazy(i_id, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name),
									context.childDecoratedSynthesizedLazy(i_id, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name),
									context.childDecoratedSynthesizedLazy(i_ty, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));
						}
					}), ConsCell.nil),
					context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr));
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 889, 4, 889, 84, 36684, 36764);
		}
	};

// The flow environment is passed through from this node unchanged.
localInheritedAttributes[Init.silver_compiler_extension_strategyattr_checkExpr__ON__silver_compiler_extension_strategyattr_rewriteRule][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr] =
	new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;

			return context.inherited(Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 890, 22, 890, 33, 36788, 36799);
		}
	};

// The four settings that follow give checkExpr no decoration-site vertex, a false alwaysDecorated
// flag, no application decoration-site vertex and an empty list of dispatch flow dependencies.
localInheritedAttributes[Init.silver_compiler_extension_strategyattr_checkExpr__ON__silver_compiler_extension_strategyattr_rewriteRule][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_decSiteVertexInfo__ON__silver_compiler_definition_core_Expr] =
	new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;

			return new Pnothing(false);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 891, 32, 891, 41, 36833, 36842);
		}
	};

localInheritedAttributes[Init.silver_compiler_extension_strategyattr_checkExpr__ON__silver_compiler_extension_strategyattr_rewriteRule][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_alwaysDecorated__ON__silver_compiler_definition_core_Expr] =
	new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;

			return Boolean.valueOf(false);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 892, 30, 892, 35, 36874, 36879);
		}
	};

localInheritedAttributes[Init.silver_compiler_extension_strategyattr_checkExpr__ON__silver_compiler_extension_strategyattr_rewriteRule][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_appDecSiteVertexInfo__ON__silver_compiler_definition_core_Expr] =
	new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;

			return new Pnothing(false);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 893, 35, 893, 44, 36916, 36925);
		}
	};

// Empty dispatch dependencies, matching the other flow settings above that leave checkExpr
// unattached to a decoration site.
localInheritedAttributes[Init.silver_compiler_extension_strategyattr_checkExpr__ON__silver_compiler_extension_strategyattr_rewriteRule][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_dispatchFlowDeps__ON__silver_compiler_definition_core_Expr] =
	new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;

			return ConsCell.nil;
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 894, 31, 894, 33, 36958, 36960);
		}
	};

// Type inference threads substitutions through checkExpr alone. It starts from the empty
// substitution, its own upSubst is fed back as downSubst2, and its upSubst2 becomes finalSubst.
// These self-references work only because each Lazy is evaluated on demand.
localInheritedAttributes[Init.silver_compiler_extension_strategyattr_checkExpr__ON__silver_compiler_extension_strategyattr_rewriteRule][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] =
	new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;

			return PemptySubst.invoke(new OriginContext(context.getNode(), null));
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 895, 24, 895, 36, 36986, 36998);
		}
	};

// The second pass starts where the first pass ended, with checkExpr's upSubst.
localInheritedAttributes[Init.silver_compiler_extension_strategyattr_checkExpr__ON__silver_compiler_extension_strategyattr_rewriteRule][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_Expr] =
	new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;

			return context.localDecorated(Init.silver_compiler_extension_strategyattr_checkExpr__ON__silver_compiler_extension_strategyattr_rewriteRule).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 896, 25, 896, 42, 37025, 37042);
		}
	};

// The final substitution is whatever the second pass produced, so nothing outside checkExpr
// contributes to it.
localInheritedAttributes[Init.silver_compiler_extension_strategyattr_checkExpr__ON__silver_compiler_extension_strategyattr_rewriteRule][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr] =
	new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;

			return context.localDecorated(Init.silver_compiler_extension_strategyattr_checkExpr__ON__silver_compiler_extension_strategyattr_rewriteRule).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_definition_core_Expr);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 897, 25, 897, 43, 37069, 37087);
		}
	};

// grammarName, config and compiledGrammars are copied from this node unchanged.
localInheritedAttributes[Init.silver_compiler_extension_strategyattr_checkExpr__ON__silver_compiler_extension_strategyattr_rewriteRule][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] =
	new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;

			return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 898, 26, 898, 41, 37115, 37130);
		}
	};

localInheritedAttributes[Init.silver_compiler_extension_strategyattr_checkExpr__ON__silver_compiler_extension_strategyattr_rewriteRule][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] =
	new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;

			return context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 899, 21, 899, 31, 37153, 37163);
		}
	};

localInheritedAttributes[Init.silver_compiler_extension_strategyattr_checkExpr__ON__silver_compiler_extension_strategyattr_rewriteRule][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] =
	new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;

			return context.inherited(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 900, 31, 900, 51, 37196, 37216);
		}
	};

// Empty originRules and an isRoot value of false for checkExpr.
localInheritedAttributes[Init.silver_compiler_extension_strategyattr_checkExpr__ON__silver_compiler_extension_strategyattr_rewriteRule][silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr] =
	new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;

			return ConsCell.nil;
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 901, 26, 901, 28, 37244, 37246);
		}
	};

localInheritedAttributes[Init.silver_compiler_extension_strategyattr_checkExpr__ON__silver_compiler_extension_strategyattr_rewriteRule][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] =
	new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;

			return Boolean.valueOf(false);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 902, 21, 902, 26, 37269, 37274);
		}
	};

// myFlow runs searchEnvTree for this node's grammar name over compiledGrammars, takes the head of
// the result as a decorated RootSpec, and reads that RootSpec's grammarFlowTypes. myProds repeats
// the same search for a different attribute.
localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_906_8_myFlow__ON__silver_compiler_extension_strategyattr_rewriteRule] =
	new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;

			// The head is cast straight to DecoratedNode, so the search result must hold decorated
			// RootSpec values.
			return ((DecoratedNode) Util.uncheckedCast(Phead.invoke(new OriginContext(context.getNode(), null),
					new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					return PsearchEnvTree.invoke(new OriginContext(context.getNode(), null),
							context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_strategyattr_StrategyExpr),
							context.contextInheritedLazy(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_extension_strategyattr_StrategyExpr));
				}
			})))).inherited(silver.compiler.driver.util.Init.silver_compiler_definition_env_grammarFlowTypes__ON__silver_compiler_driver_util_RootSpec);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 906, 38, 906, 113, 37469, 37544);
		}
	};

// myProds uses the same head-of-search lookup as myFlow but reads productionFlowGraphs instead of
// grammarFlowTypes.
localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_907_8_myProds__ON__silver_compiler_extension_strategyattr_rewriteRule] =
	new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;

			return ((DecoratedNode) Util.uncheckedCast(Phead.invoke(new OriginContext(context.getNode(), null),
					new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					return PsearchEnvTree.invoke(new OriginContext(context.getNode(), null),
							context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_strategyattr_StrategyExpr),
							context.contextInheritedLazy(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_extension_strategyattr_StrategyExpr));
				}
			})))).inherited(silver.compiler.driver.util.Init.silver_compiler_definition_env_productionFlowGraphs__ON__silver_compiler_driver_util_RootSpec);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 907, 46, 907, 125, 37592, 37671);
		}
	};

// myFlowGraph builds an anonymous flow graph from checkExpr's flowDefs, the inherited env, myProds
// and myFlow. The two locals are passed as lazy values rather than forced here.
localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_908_8_myFlowGraph__ON__silver_compiler_extension_strategyattr_rewriteRule] =
	new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;

			return PconstructAnonymousGraph.invoke(new OriginContext(context.getNode(), null),
					new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return context.localDecorated(Init.silver_compiler_extension_strategyattr_checkExpr__ON__silver_compiler_extension_strategyattr_rewriteRule).synthesized(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowDefs__ON__silver_compiler_definition_core_Expr);
						}
					}),
					context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr),
					context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_907_8_myProds__ON__silver_compiler_extension_strategyattr_rewriteRule),
					context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_906_8_myFlow__ON__silver_compiler_extension_strategyattr_rewriteRule));
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 908, 41, 908, 110, 37714, 37783);
		}
	};

// checkExpr's frame is a bogusContext that carries myFlowGraph and the grammar name. Because
// myFlowGraph reads checkExpr's flowDefs, computing flowDefs must never demand this frame, or
// evaluation would loop back on itself.
localInheritedAttributes[Init.silver_compiler_extension_strategyattr_checkExpr__ON__silver_compiler_extension_strategyattr_rewriteRule][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] =
	new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;

			return new PbogusContext(false,
					context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_908_8_myFlowGraph__ON__silver_compiler_extension_strategyattr_rewriteRule),
					context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_strategyattr_StrategyExpr));
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 909, 20, 909, 76, 37805, 37861);
		}
	};

// errors is a collection attribute, and each of the three blocks below repeats the same null check
// so that whichever runs first creates the CAerrors holder. The base is checkExpr's own errors, so
// type errors in the rule list show up on this node.
if((synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null))
	synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr] =
			 new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr);
((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(
	new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;

			return context.localDecorated(Init.silver_compiler_extension_strategyattr_checkExpr__ON__silver_compiler_extension_strategyattr_rewriteRule).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 911, 16, 911, 32, 37882, 37898);
		}
	});
// Adds one warning, attached to the TypeExpr child, when isDecorable says the declared type is not
// decorable in the inherited env. Otherwise this piece is the empty list.
if((synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null))
	synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr] =
			 new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr);
((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr]).addPiece(
	new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;

			// isDecorable receives the typerep and env lazily and its Boolean is unboxed at once,
			// so this piece forces both whenever errors is demanded.
			return !PisDecorable.invoke(new OriginContext(context.getNode(), null),
					context.childDecoratedSynthesizedLazy(i_ty, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr),
					context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr)
			).booleanValue() ? new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return PwrnFromOrigin.invoke(new OriginContext(context.getNode(), null),
									context.childDecoratedLazy(i_ty),
									new StringCatter("Only rules on nonterminals can have an effect"));
						}
					}),
					ConsCell.nil) : ConsCell.nil;
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 913, 4, 915, 11, 37920, 38046);
		}
	});
// Adds the TypeExpr child's errorsKindStar list as a further piece of errors, unchanged.
if((synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null))
	synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr] =
			 new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr);
((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr]).addPiece(
	new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;

			return context.childDecorated(i_ty).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_errorsKindStar__ON__silver_compiler_definition_type_syntax_TypeExpr);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 916, 16, 916, 33, 38064, 38081);
		}
	});

// partialRes is a case whose single scrutinee is the name of the frame signature's output element
// and whose rules are the rule list's partialTranslation. Its result type is Maybe, built from the
// nonterminal type silver:core:Maybe of kind star applied to the declared typerep.
// silver:core:nothing() fills the slot where totalRes puts its no-match error call.
localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_918_21_partialRes__ON__silver_compiler_extension_strategyattr_rewriteRule] =
	new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;

			return new PcaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					new ConsCell(new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// makeName turns the output element's name string into a Name at a fixed
					// location, so the scrutinee refers to the production's output by name.
					return PmakeName.invoke(new OriginContext(context.getNode(), null),
							new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							// Output element name: the inherited frame is decorated with no
							// inherited attributes to get its signature, and that signature's
							// outputElement is decorated again to read elementName. The same chain
							// recurs in each translation below, sometimes reading typerep instead
							// of elementName.
							return ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr))
									.decorate(context, (Lazy[]) null, (Lazy) null)
									.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
									.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature))
									.decorate(context, (Lazy[]) null, (Lazy) null)
									.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
						}
					}), new Ploc(false, new StringCatter("StrategyExpr.sv"), 920, 21, 920, 73, 38161, 38213));
				}
			}))), ConsCell.nil),
					context.childDecoratedSynthesizedLazy(i_ml, Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_patternmatching_MRuleList),
					false,
					new PapplicationEmpty(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// Each token takes the parsed location of the ambient origin when fromMaybe
					// finds one, and otherwise the fixed location given as its default. The tokens
					// silver, :, core, :, nothing then spell the qualified name
					// silver:core:nothing.
					return new TIdLower_t(new StringCatter("silver"),
							(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
							new Ploc(false, new StringCatter("StrategyExpr.sv"), 922, 20, 922, 26, 38274, 38280),
							new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
									new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			})), new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					return new TColon_t(new StringCatter(":"),
							(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
							new Ploc(false, new StringCatter("StrategyExpr.sv"), 922, 26, 922, 27, 38280, 38281),
							new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
									new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			}), new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// Middle segment of the qualified name. Each PqNameCons pairs one identifier
					// with a colon and the rest of the name.
					return new TIdLower_t(new StringCatter("core"),
							(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
							new Ploc(false, new StringCatter("StrategyExpr.sv"), 922, 27, 922, 31, 38281, 38285),
							new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
									new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			})), new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					return new TColon_t(new StringCatter(":"),
							(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
							new Ploc(false, new StringCatter("StrategyExpr.sv"), 922, 31, 922, 32, 38285, 38286),
							new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
									new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			}), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// Last segment. PqNameId ends the qualified name, so the chain is silver,
					// core, nothing.
					return new TIdLower_t(new StringCatter("nothing"),
							(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
							new Ploc(false, new StringCatter("StrategyExpr.sv"), 922, 32, 922, 39, 38286, 38293),
							new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
									new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			})))))), new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// Parentheses for PapplicationEmpty, which applies the name to no arguments
					// and yields nothing().
					return new TLParen_t(new StringCatter("("),
							(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
							new Ploc(false, new StringCatter("StrategyExpr.sv"), 922, 39, 922, 40, 38293, 38294),
							new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
									new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			}), new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					return new TRParen_t(new StringCatter(")"),
							(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
							new Ploc(false, new StringCatter("StrategyExpr.sv"), 922, 40, 922, 41, 38294, 38295),
							new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
									new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			})), new PappType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					new PnonterminalType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					new StringCatter("silver:core:Maybe"),
					new ConsCell(new PstarKind(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), ConsCell.nil),
					Boolean.valueOf(true),
					Boolean.valueOf(false)),
					context.childDecoratedSynthesizedLazy(i_ty, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)));
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 919, 4, 923, 91, 38130, 38390);
		}
	};

// partialTranslation picks one of four expressions. If the declared typerep cannot be unified with
// the typerep of the frame's output element, the result is the constant silver:core:nothing(). If
// it can, and the output element's name equals the Name child's name, partialRes is used as it is.
// Otherwise partialRes is wrapped as let id :: T = output in partialRes end; T is the written
// TypeExpr when the output type isData, and the decorated form of the declared type when it is
// not.
synthesizedAttributes[Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] =
	new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;

			// Unification starts from the two types alone, and only the resulting substitution's
			// failure flag is read. For example, a rule declared on one nonterminal inside a
			// production whose output is an unrelated nonterminal fails to unify, so the
			// translation is just nothing().
			return ((Boolean) Punify.invoke(new OriginContext(context.getNode(), null),
					context.childDecoratedSynthesizedLazy(i_ty, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr),
					new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// The output element's typerep, reached through the same frame, signature and
					// outputElement chain, copied with attrAccessCopy before unification.
					return new OriginContext(context.getNode(), null)
							.attrAccessCopy((NType) ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr))
							.decorate(context, (Lazy[]) null, (Lazy) null)
							.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
							.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature))
							.decorate(context, (Lazy[]) null, (Lazy) null)
							.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement));
				}
			})).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_failure__ON__silver_compiler_definition_type_Substitution))
					.booleanValue()
					? new PapplicationEmpty(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// Tokens for the constant silver:core:nothing() returned when unification
					// fails. They are located the same way as the tokens in partialRes.
					return new TIdLower_t(new StringCatter("silver"),
							(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
							new Ploc(false, new StringCatter("StrategyExpr.sv"), 926, 23, 926, 29, 38518, 38524),
							new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
									new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			})), new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					return new TColon_t(new StringCatter(":"),
							(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
							new Ploc(false, new StringCatter("StrategyExpr.sv"), 926, 29, 926, 30, 38524, 38525),
							new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
									new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			}), new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					return new TIdLower_t(new StringCatter("core"),
							(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
							new Ploc(false, new StringCatter("StrategyExpr.sv"), 926, 30, 926, 34, 38525, 38529),
							new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
									new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			})), new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					return new TColon_t(new StringCatter(":"),
							(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
							new Ploc(false, new StringCatter("StrategyExpr.sv"), 926, 34, 926, 35, 38529, 38530),
							new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
									new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			}), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// Final segment nothing, closing the qualified name used by the
					// unification-failure branch.
					return new TIdLower_t(new StringCatter("nothing"),
							(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
							new Ploc(false, new StringCatter("StrategyExpr.sv"), 926, 35, 926, 42, 38530, 38537),
							new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
									new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			})))))), new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					return new TLParen_t(new StringCatter("("),
							(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
							new Ploc(false, new StringCatter("StrategyExpr.sv"), 926, 42, 926, 43, 38537, 38538),
							new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
									new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			}), new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					return new TRParen_t(new StringCatter(")"),
							(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
							new Ploc(false, new StringCatter("StrategyExpr.sv"), 926, 43, 926, 44, 38538, 38539),
							new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
									new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			})) : ((StringCatter) ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr))
					.decorate(context, (Lazy[]) null, (Lazy) null)
					.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
					.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature))
					.decorate(context, (Lazy[]) null, (Lazy) null)
					.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement))
					.toString()
					.equals(((StringCatter) context.childDecorated(i_id)
					.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name))
					.toString())
					? (NExpr) context.localAsIs(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_918_21_partialRes__ON__silver_compiler_extension_strategyattr_rewriteRule)
					: ((Boolean) ((Decorable) new OriginContext(context.getNode(), null)
					.attrAccessCopy((NType) ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr))
					.decorate(context, (Lazy[]) null, (Lazy) null)
					.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
					.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature))
					.decorate(context, (Lazy[]) null, (Lazy) null)
					.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)))
					.decorate(context, (Lazy[]) null, (Lazy) null)
					.synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isData__ON__silver_compiler_definition_type_Type))
					.booleanValue()
					? new Pletp_c(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// let for outputs whose type isData. It binds an undecorated copy of the Name
					// child, typed by the TypeExpr child as written, to the output element's name,
					// then evaluates partialRes. With output element top and rule name t this
					// reads let t :: T = top in partialRes end. If the rule name were top instead,
					// the previous branch returns partialRes with no let.
					return new TLet_kwd(new StringCatter("let"),
							(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
							new Ploc(false, new StringCatter("StrategyExpr.sv"), 931, 6, 931, 9, 38721, 38724),
							new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
									new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			}), new PassignListSingle(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					new PassignExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					Thunk.transformUndecorate(context.childDecoratedLazy(i_id), new OriginContext(context.getNode(), null)),
					new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// The :: token between the bound name and its type annotation.
					return new TColonColon_t(new StringCatter("::"),
							(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
							new Ploc(false, new StringCatter("StrategyExpr.sv"), 931, 20, 931, 22, 38735, 38737),
							new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
									new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			}), Thunk.transformUndecorate(context.childDecoratedLazy(i_ty), new OriginContext(context.getNode(), null)),
					new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// The = token before the bound value, which is the output element's name as a
					// base expression.
					return new TEqual_t(new StringCatter("="),
							(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
							new Ploc(false, new StringCatter("StrategyExpr.sv"), 931, 37, 931, 38, 38752, 38753),
							new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
									new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			}), new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// Right-hand side of the let: makeName turns the output element name into a
					// Name, wrapped as a PqNameId inside a PbaseExpr.
					return PmakeName.invoke(new OriginContext(context.getNode(), null),
							new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr))
									.decorate(context, (Lazy[]) null, (Lazy) null)
									.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
									.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature))
									.decorate(context, (Lazy[]) null, (Lazy) null)
									.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
						}
					}), new Ploc(false, new StringCatter("StrategyExpr.sv"), 931, 39, 931, 91, 38754, 38806));
				}
			}))))), new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// The in token. partialRes follows as the let body, passed lazily as the local
					// itself, and end closes the let.
					return new TIn_kwd(new StringCatter("in"),
							(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
							new Ploc(false, new StringCatter("StrategyExpr.sv"), 932, 6, 932, 8, 38813, 38815),
							new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
									new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			}), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_918_21_partialRes__ON__silver_compiler_extension_strategyattr_rewriteRule),
					new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					return new TEnd_kwd(new StringCatter("end"),
							(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
							new Ploc(false, new StringCatter("StrategyExpr.sv"), 933, 6, 933, 9, 38840, 38843),
							new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
									new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			})) : new Pletp_c(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// let for output types that are not data. The only difference from the branch
					// above is the type annotation, a PtyperepTypeExpr over the decorated form of
					// the declared typerep instead of the TypeExpr as written.
					return new TLet_kwd(new StringCatter("let"),
							(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
							new Ploc(false, new StringCatter("StrategyExpr.sv"), 936, 6, 936, 9, 38879, 38882),
							new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
									new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			}), new PassignListSingle(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					new PassignExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					Thunk.transformUndecorate(context.childDecoratedLazy(i_id), new OriginContext(context.getNode(), null)),
					new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					return new TColonColon_t(new StringCatter("::"),
							(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
							new Ploc(false, new StringCatter("StrategyExpr.sv"), 936, 20, 936, 22, 38893, 38895),
							new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
									new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			}), new PtyperepTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// Same asDecoratedType computation as the checkExpr scrutinee, giving the let
					// annotation a decorated type.
					return new OriginContext(context.getNode(), null)
							.attrAccessCopy((NType) ((Decorable) new OriginContext(context.getNode(), null)
							.attrAccessCopy((NType) context.childDecorated(i_ty)
							.synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)))
							.decorate(context, (Lazy[]) null, (Lazy) null)
							.synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_asDecoratedType__ON__silver_compiler_definition_type_Type));
				}
			})), new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					return new TEqual_t(new StringCatter("="),
							(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
							new Ploc(false, new StringCatter("StrategyExpr.sv"), 936, 77, 936, 78, 38950, 38951),
							new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
									new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			}), new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// The output element name again, as the value bound in this let.
					return PmakeName.invoke(new OriginContext(context.getNode(), null),
							new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr))
									.decorate(context, (Lazy[]) null, (Lazy) null)
									.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
									.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature))
									.decorate(context, (Lazy[]) null, (Lazy) null)
									.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
						}
					}), new Ploc(false, new StringCatter("StrategyExpr.sv"), 937, 8, 937, 60, 38960, 39012));
				}
			}))))), new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					return new TIn_kwd(new StringCatter("in"),
							(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
							new Ploc(false, new StringCatter("StrategyExpr.sv"), 938, 6, 938, 8, 39019, 39021),
							new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
									new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			}), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_918_21_partialRes__ON__silver_compiler_extension_strategyattr_rewriteRule),
					new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// end token closing the non-data let, positioned after the partialRes body.
					return new TEnd_kwd(new StringCatter("end"),
							(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
							new Ploc(false, new StringCatter("StrategyExpr.sv"), 939, 6, 939, 9, 39046, 39049),
							new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
									new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			}));
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 925, 4, 940, 5, 38423, 39055);
		}
	};

// totalRes mirrors partialRes with three changes: its rules are the rule list's totalTranslation,
// its result type is the declared typerep itself rather than Maybe, and when no rule matches it
// calls silver:core:error. That call's argument joins the text Internal error: total rule did not
// match: with ++ to a string literal of this node's unparse.
localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_941_23_totalRes__ON__silver_compiler_extension_strategyattr_rewriteRule] =
	new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;

			// The scrutinee is again the output element's name, so partialRes and totalRes always
			// examine the same value.
			return new PcaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					new ConsCell(new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					return PmakeName.invoke(new OriginContext(context.getNode(), null),
							new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr))
									.decorate(context, (Lazy[]) null, (Lazy) null)
									.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
									.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature))
									.decorate(context, (Lazy[]) null, (Lazy) null)
									.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
						}
					}), new Ploc(false, new StringCatter("StrategyExpr.sv"), 943, 23, 943, 75, 39136, 39188));
				}
			}))), ConsCell.nil),
					context.childDecoratedSynthesizedLazy(i_ml, Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_patternmatching_MRuleList),
					false,
					new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// First segment of the qualified name silver:core:error, built token by token
					// like silver:core:nothing above.
					return new TIdLower_t(new StringCatter("silver"),
							(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
							new Ploc(false, new StringCatter("StrategyExpr.sv"), 946, 10, 946, 16, 39261, 39267),
							new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
									new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			})), new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					return new TColon_t(new StringCatter(":"),
							(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
							new Ploc(false, new StringCatter("StrategyExpr.sv"), 946, 16, 946, 17, 39267, 39268),
							new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
									new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			}), new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					return new TIdLower_t(new StringCatter("core"),
							(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
							new Ploc(false, new StringCatter("StrategyExpr.sv"), 946, 17, 946, 21, 39268, 39272),
							new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
									new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			})), new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					return new TColon_t(new StringCatter(":"),
							(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
							new Ploc(false, new StringCatter("StrategyExpr.sv"), 946, 21, 946, 22, 39272, 39273),
							new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
									new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			}), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					return new TIdLower_t(new StringCatter("error"),
							(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
							new Ploc(false, new StringCatter("StrategyExpr.sv"), 946, 22, 946, 27, 39273, 39278),
							new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
									new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			})))))), new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// Opening parenthesis of the error call. Unlike nothing(), this uses
					// PapplicationExpr with one argument wrapped in PoneAppExprs and
					// PpresentAppExpr.
					return new TLParen_t(new StringCatter("("),
							(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
							new Ploc(false, new StringCatter("StrategyExpr.sv"), 946, 27, 946, 28, 39278, 39279),
							new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
									new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			}), new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					new PplusPlus(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					new PstringConst(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// The token text keeps its surrounding double quotes, as the text of a source
					// string constant would.
					return new TString_t(new StringCatter("\"Internal error: total rule did not match: \""),
							(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
							new Ploc(false, new StringCatter("StrategyExpr.sv"), 947, 12, 947, 56, 39292, 39336),
							new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
									new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			})), new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// The ++ token joining the fixed message to the unparse literal.
					return new TPlusPlus_t(new StringCatter("++"),
							(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
							new Ploc(false, new StringCatter("StrategyExpr.sv"), 947, 57, 947, 59, 39337, 39339),
							new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
									new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			}), new PstringConst(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// Second literal: this node's own unparse, escaped by escapeString and wrapped
					// in double quotes so it reads as a string constant. With unparse rule on
					// x::Integer of R end and no characters that need escaping, the token text is
					// exactly that text between two double quotes.
					return new TString_t(new StringCatter(new StringCatter("\""),
							new StringCatter(PescapeString.invoke(new OriginContext(context.getNode(), null),
							context.contextSynthesizedLazy(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr)),
							new StringCatter("\""))),
							(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
							new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							// The default location for this token is bogusLoc rather than a fixed
							// location. It is still replaced by the ambient origin's parsed
							// location when one exists.
							return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
						}
					}), new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
									new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			}))))), new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// Closing parenthesis of the error call. The case's result type, the declared
					// typerep, follows as the last case argument.
					return new TRParen_t(new StringCatter(")"),
							(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
							new Ploc(false, new StringCatter("StrategyExpr.sv"), 948, 87, 948, 88, 39427, 39428),
							new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
									new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			})), context.childDecoratedSynthesizedLazy(i_ty, silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 942, 6, 950, 19, 39103, 39459);
		}
	};

// totalTranslation makes the same choice as partialTranslation but without the unification test.
// If the output element's name equals the Name child's name, totalRes is used directly. Otherwise
// totalRes is wrapped in a let that binds the rule's name to the output, using the written
// TypeExpr when the output type isData and the decorated declared type when it is not. A type
// mismatch is therefore never turned into nothing() here.
synthesizedAttributes[Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] =
	new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;

			// Compares the output element's name with the Name child's name as plain Java strings,
			// after converting each StringCatter with toString.
			return ((StringCatter) ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr))
					.decorate(context, (Lazy[]) null, (Lazy) null)
					.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
					.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature))
					.decorate(context, (Lazy[]) null, (Lazy) null)
					.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement))
					.toString()
					.equals(((StringCatter) context.childDecorated(i_id)
					.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name))
					.toString())
					? context.localAsIs(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_941_23_totalRes__ON__silver_compiler_extension_strategyattr_rewriteRule)
					: ((Boolean) ((Decorable) new OriginContext(context.getNode(), null)
					.attrAccessCopy((NType) ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr))
					.decorate(context, (Lazy[]) null, (Lazy) null)
					.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
					.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature))
					.decorate(context, (Lazy[]) null, (Lazy) null)
					.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement)))
					.decorate(context, (Lazy[]) null, (Lazy) null)
					.synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isData__ON__silver_compiler_definition_type_Type))
					.booleanValue()
					? new Pletp_c(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// let for isData outputs, the same shape as the matching branch of
					// partialTranslation but with totalRes as the body.
					return new TLet_kwd(new StringCatter("let"),
							(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
							new Ploc(false, new StringCatter("StrategyExpr.sv"), 956, 8, 956, 11, 39670, 39673),
							new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
									new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			}), new PassignListSingle(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					new PassignExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					Thunk.transformUndecorate(context.childDecoratedLazy(i_id), new OriginContext(context.getNode(), null)),
					new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// The :: token of the isData let, before the TypeExpr child that is reused in
					// undecorated form.
					return new TColonColon_t(new StringCatter("::"),
							(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
							new Ploc(false, new StringCatter("StrategyExpr.sv"), 956, 22, 956, 24, 39684, 39686),
							new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
									new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			}), Thunk.transformUndecorate(context.childDecoratedLazy(i_ty), new OriginContext(context.getNode(), null)),
					new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					return new TEqual_t(new StringCatter("="),
							(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
							new Ploc(false, new StringCatter("StrategyExpr.sv"), 956, 39, 956, 40, 39701, 39702),
							new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
									new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			}), new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// The bound value is the output element's name, made into a Name the same way
					// as the case scrutinee.
					return PmakeName.invoke(new OriginContext(context.getNode(), null),
							new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr))
									.decorate(context, (Lazy[]) null, (Lazy) null)
									.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
									.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature))
									.decorate(context, (Lazy[]) null, (Lazy) null)
									.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
						}
					}), new Ploc(false, new StringCatter("StrategyExpr.sv"), 956, 41, 956, 93, 39703, 39755));
				}
			}))))), new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// The in token. totalRes is passed lazily as the body, and end follows.
					return new TIn_kwd(new StringCatter("in"),
							(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
							new Ploc(false, new StringCatter("StrategyExpr.sv"), 957, 8, 957, 10, 39764, 39766),
							new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
									new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			}), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_941_23_totalRes__ON__silver_compiler_extension_strategyattr_rewriteRule),
					new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					return new TEnd_kwd(new StringCatter("end"),
							(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
							new Ploc(false, new StringCatter("StrategyExpr.sv"), 958, 8, 958, 11, 39791, 39794),
							new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
									new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			})) : new Pletp_c(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// let for non-data outputs, annotated with the decorated declared type exactly
					// as in partialTranslation.
					return new TLet_kwd(new StringCatter("let"),
							(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
							new Ploc(false, new StringCatter("StrategyExpr.sv"), 961, 8, 961, 11, 39836, 39839),
							new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
									new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			}), new PassignListSingle(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					new PassignExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					Thunk.transformUndecorate(context.childDecoratedLazy(i_id), new OriginContext(context.getNode(), null)),
					new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					return new TColonColon_t(new StringCatter("::"),
							(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
							new Ploc(false, new StringCatter("StrategyExpr.sv"), 961, 22, 961, 24, 39850, 39852),
							new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
									new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			}), new PtyperepTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// Same asDecoratedType computation as above, so both translations annotate
					// non-data lets alike.
					return new OriginContext(context.getNode(), null)
							.attrAccessCopy((NType) ((Decorable) new OriginContext(context.getNode(), null)
							.attrAccessCopy((NType) context.childDecorated(i_ty)
							.synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)))
							.decorate(context, (Lazy[]) null, (Lazy) null)
							.synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_asDecoratedType__ON__silver_compiler_definition_type_Type));
				}
			})), new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					return new TEqual_t(new StringCatter("="),
							(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
							new Ploc(false, new StringCatter("StrategyExpr.sv"), 961, 79, 961, 80, 39907, 39908),
							new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
									new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			}), new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// The output element name is bound again to the rule's name.
					return PmakeName.invoke(new OriginContext(context.getNode(), null),
							new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr))
									.decorate(context, (Lazy[]) null, (Lazy) null)
									.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
									.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature))
									.decorate(context, (Lazy[]) null, (Lazy) null)
									.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
						}
					}), new Ploc(false, new StringCatter("StrategyExpr.sv"), 962, 10, 962, 62, 39919, 39971));
				}
			}))))), new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					return new TIn_kwd(new StringCatter("in"),
							(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
							new Ploc(false, new StringCatter("StrategyExpr.sv"), 963, 8, 963, 10, 39980, 39982),
							new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
									new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			}), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_941_23_totalRes__ON__silver_compiler_extension_strategyattr_rewriteRule),
					new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// end token closing the non-data let around totalRes.
					return new TEnd_kwd(new StringCatter("end"),
							(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null),
							new Ploc(false, new StringCatter("StrategyExpr.sv"), 964, 8, 964, 11, 40007, 40010),
							new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
									new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
						}
					}))));
				}
			}));
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 952, 6, 965, 7, 39494, 40018);
		}
	};

	}

	/**
	 * Reflection support: rebuilds PrewriteRule nodes from AST values and describes the
	 * production's shape to RTTIManager.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PrewriteRule> {
		
		/**
		 * Checks before building: the requested result type must unify with StrategyExpr, there
		 * must be exactly three child ASTs, and the annotation names must be exactly the single
		 * genName name. Each child is then reified against its own nonterminal type in index
		 * order, and the annotation as a String. Any failure is rethrown wrapped with the
		 * production name and the name of the failing child or annotation.
		 */
		@Override
		public PrewriteRule reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			// Checked only when Java assertions are enabled.
			assert annotationNames.length == annotationASTs.length;
			
			// Position of genName in the annotation arrays. The name check below only passes when
			// genName is the single entry, at index 0.
			int ia_silver_compiler_extension_strategyattr_genName = 0;
		
			{
				TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
				// Throws SilverError when the caller asked for a type that does not unify with
				// StrategyExpr, for example when reifying an AST where another nonterminal was
				// expected.
				if (!TypeRep.unify(resultType, givenType))
					throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:rewriteRule AST.");
			}
		
			// Exactly three child ASTs are required, one for each constructor child.
			if (childASTs.length != 3)
				throw new SilverError("Production silver:compiler:extension:strategyattr:rewriteRule expected 3 child(ren), but got " + childASTs.length + ".");

			{
				String[] expectedAnnotationNames = new String[] { "silver:compiler:extension:strategyattr:genName" };
				// Arrays.equals compares length and order, so an empty array, extra annotations or
				// a differently named annotation all fail this check.
				if (!Arrays.equals(annotationNames, expectedAnnotationNames))
					throw new SilverError("Production silver:compiler:extension:strategyattr:rewriteRule expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
		
			Object child_id = null;
			try {
				// A SilverException from reifying the Name child is wrapped in
				// ChildReifyTraceException together with the production name, the child name, the
				// child count and the child's position. The TypeExpr and MRuleList children below
				// follow the same pattern.
				child_id = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:rewriteRule", "id", 3, 0, e);
			}
			Object child_ty = null;
			try {
				// The TypeExpr child is reified against the TypeExpr nonterminal, at position 1.
				child_ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:rewriteRule", "ty", 3, 1, e);
			}
			Object child_ml = null;
			try {
				// The MRuleList child is reified against the MRuleList nonterminal, at position 2.
				child_ml = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:rewriteRule", "ml", 3, 2, e);
			}
		
			Object anno_silver_compiler_extension_strategyattr_genName = null;
			try {
				// genName is reified as a String from its checked position in annotationASTs. A
				// failure is wrapped in AnnotationReifyTraceException instead.
				anno_silver_compiler_extension_strategyattr_genName = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[ia_silver_compiler_extension_strategyattr_genName]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:rewriteRule", "silver:compiler:extension:strategyattr:genName", e);
			}
		
			// The origin records the source AST and rules with the reification origin kind, and
			// the constructor called here sets isUniqueInvocation to false.
			return new PrewriteRule(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), child_id, child_ty, child_ml, anno_silver_compiler_extension_strategyattr_genName);
		}
		
		@Override
		public PrewriteRule constructDirect(Object[] children, Object[] annotations) {
			// constructDirect makes none of the checks that reify makes. It takes children 0 to 2
			// and annotation 0 as given, with no origin, so the arrays must hold at least three
			// entries and one entry respectively.
			Object child_id = children[0];
			Object child_ty = children[1];
			Object child_ml = children[2];
			Object anno_silver_compiler_extension_strategyattr_genName = annotations[0];
			return new PrewriteRule(child_id, child_ty, child_ml, anno_silver_compiler_extension_strategyattr_genName);
		}

		@Override
		public String getName() {
			// Must stay equal to PrewriteRule.getName.
			return "silver:compiler:extension:strategyattr:rewriteRule";
		}
	
		@Override
		public RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
			// Ties this production to the StrategyExpr nonterminal's shared RTTI entry.
			return NStrategyExpr.nonterminalton;
		}
		
		@Override
		public String getTypeUnparse() {
			// Signature text of the production: the left side and the three named children with
			// their types.
			return "top::StrategyExpr ::= id::Name ty::TypeExpr ml::MRuleList ";
		}
			
		@Override
		public int getChildCount() {
			// Child count, matching childNames, childTypes and the length check in reify.
			return 3;
		}
		
		@Override
		public int getAnnoCount() {
			// One annotation, genName, matching the single name that reify expects.
			return 1;
		}

		@Override
		public String[] getOccursInh() {
			return PrewriteRule.occurs_inh;
		}
		
		@Override
		public String[] getChildNames() {
			return PrewriteRule.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return PrewriteRule.childTypes;
		}
		
		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			// Returns the live static table rather than a copy, so anything written through this
			// array changes the equations for every instance.
			return PrewriteRule.childInheritedAttributes;
		}
	}
	@Override
	public RTTIManager.Prodleton<PrewriteRule> getProdleton() {
		return prodleton;
	}
	
	/**
	 * A single shared Prodleton, returned by getProdleton for every instance.
	 */
	public static final RTTIManager.Prodleton<PrewriteRule> prodleton = new Prodleton();

	/**
	 * Builds this production as a function value, with arguments in constructor order: three
	 * children, then the genName annotation.
	 */
	public final static class Factory extends NodeFactory<NStrategyExpr> {
		@Override
		public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin is a fresh construction origin taken from the caller's context, and
			// isUniqueInvocation is always false.
			return new PrewriteRule(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], annotations[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Function type with three positional parameters and genName as a named parameter.
			// FunctionTypeRep is applied in turn to Name, TypeExpr and MRuleList, then to String
			// for genName, and last to StrategyExpr as the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { "genName" }), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
		}
		@Override
		public final String toString() {
			// Same production name as getName, used as the factory's text form.
			return "silver:compiler:extension:strategyattr:rewriteRule";
		}
	}
	/**
	 * Shared factory instance for this production.
	 */
	public final static NodeFactory<NStrategyExpr> factory = new Factory();
}
