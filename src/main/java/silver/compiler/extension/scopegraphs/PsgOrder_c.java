/*
 * Defines the Expr production that turns a slash-delimited label order over a named scope graph
 * into a comparison function over labels. On decoration it looks the scope graph name up in the
 * inherited sgEnv and keeps the full name of the single match in the sgName local, or records a
 * count error. It folds the ords list synthesized by child r into a chain of match rules that
 * return 1 or -1 and end in a wildcard rule returning 0, and the labCase local wraps that chain in
 * a case on left and right. Forwarding builds a two-parameter lambda typed with Label over that
 * name, with labCase as its body. The errors collection takes the lookup errors as its base.
 * Static tables, a reflection Prodleton and a NodeFactory let the runtime inspect, rebuild and
 * construct nodes.
 */
package silver.compiler.extension.scopegraphs;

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
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PexprsCons;
import silver.compiler.definition.core.PexprsSingle;
import silver.compiler.definition.core.PintConst;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PqNameTypeId;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TEnd_kwd;
import silver.compiler.definition.core.TGT_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TIdUpper_t;
import silver.compiler.definition.core.TInt_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TLT_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TUnderScore_t;
import silver.compiler.definition.type.syntax.PappTypeExpr;
import silver.compiler.definition.type.syntax.PbTypeList;
import silver.compiler.definition.type.syntax.PnominalTypeExpr;
import silver.compiler.definition.type.syntax.PtypeListSingle;
import silver.compiler.extension.patternmatching.NMRuleList;
import silver.compiler.extension.patternmatching.PcaseExpr_c;
import silver.compiler.extension.patternmatching.PmRuleList_cons;
import silver.compiler.extension.patternmatching.PmRuleList_one;
import silver.compiler.extension.patternmatching.PmatchRule_c;
import silver.compiler.extension.patternmatching.PpatternList_more;
import silver.compiler.extension.patternmatching.PpatternList_nil;
import silver.compiler.extension.patternmatching.PpatternList_one;
import silver.compiler.extension.patternmatching.PprodAppPattern;
import silver.compiler.extension.patternmatching.PwildcPattern;
import silver.compiler.extension.patternmatching.TArrow_kwd;
import silver.compiler.extension.patternmatching.TCase_kwd;
import silver.compiler.extension.patternmatching.TOf_kwd;
import silver.compiler.extension.patternmatching.TOpt_Vbar_t;
import silver.compiler.extension.patternmatching.TVbar_kwd;
import silver.compiler.modification.lambda_fn.PlambdaRHSCons;
import silver.compiler.modification.lambda_fn.PlambdaRHSElemIdTy;
import silver.compiler.modification.lambda_fn.PlambdaRHSNil;
import silver.compiler.modification.lambda_fn.Plambda_c;
import silver.compiler.modification.lambda_fn.TArrow_t;
import silver.compiler.modification.lambda_fn.TLambda_kwd;
import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.NPair;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Perror;
import silver.core.Pfoldr;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ppair;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * Expr production with five children, each held lazily until first demanded. Only child r is
 * decorated, and all of the node's meaning comes from forwarding and from locals defined once per
 * class in initProductionAttributeDefinitions. Instances change only when a demanded child is
 * cached back into its field. Copies made by updateAnnos, duplicate and updateOriginInfo pass the
 * same child objects to the new node.
 */
public final class PsgOrder_c extends NExpr {
	/**
	 * Child indices used by getChild, getChildLazy and the reflection tables. The order must match
	 * the constructor parameters and childNames, because index 1 is the decorable child r, which
	 * childInheritedAttributes, isChildDecorable and evalUndecorate refer to by number.
	 */
	public static final int i__G_4 = 0;
	public static final int i_r = 1;
	public static final int i__G_2 = 2;
	public static final int i__G_1 = 3;
	public static final int i_sg = 4;
	/**
	 * Child names by index, the same strings getNameOfChild returns. The underscore names belong
	 * to the token children and differ from the field names used in this class.
	 */
	public static final String[] childNames = {
		"_G_4",
		"r",
		"_G_2",
		"_G_1",
		"sg"
	};
	/**
	 * Declared nonterminal type per child, set only at index 1. The four token children have no
	 * entry because they are never decorated.
	 */
	public static final String[] childTypes = {
		null,
		"silver:compiler:extension:scopegraphs:SGOrderOption",
		null,
		null,
		null	};
	/**
	 * The local attribute count comes from the shared Init table. Every per-local array below is
	 * sized by it and indexed by the Init constants that initProductionAttributeDefinitions uses.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_sgOrder_c;
	/**
	 * Local attribute names by index, returned unchanged by getNameOfLocalAttr.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Synthesized attribute equations shared by all instances and indexed by the Expr attribute
	 * numbering. The errors slot is filled in initProductionAttributeDefinitions.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Per-child arrays of inherited attribute equations. Only slot 1 gets an array, in the static
	 * block, because r is the only decorable child; the other slots stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	/**
	 * Per-local flags and equation slots, all indexed by the Init local constants. getLocal,
	 * getLocalDecSite, getLocalInheritedAttributes, getLocalIsForward and isLocalDecorable read
	 * them directly, with no check beyond Java's own bounds check.
	 */
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Inherited equations for the forward tree, sized by the Expr inherited count.
	 * getForwardInheritedAttributes returns this array itself.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child, each -1. The local counterpart is sized by the local count and keeps
	 * Java's default of 0.
	 */
	public static final int[] childInhContextTypeVars = {-1,-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Sized by the SGOrderOption inherited count, so that equations for r can be stored by
		// that nonterminal's attribute index.
		childInheritedAttributes[1] = new Lazy[NSGOrderOption.num_inh_attrs];
	}

	/**
	 * Each child slot holds either a thunk or the value already demanded from it. The getChild
	 * accessors overwrite a slot with its value, so later reads skip evaluation.
	 */
	private Object child_open;
	private Object child_r;
	private Object child_close;
	private Object child_colons;
	private Object child_sg;

	/**
	 * Primary constructor; every other constructor delegates here. origin may be null, and
	 * isUniqueInvocation is passed on to the NExpr base.
	 */
	public PsgOrder_c(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_open, final Object c_r, final Object c_close, final Object c_colons, final Object c_sg) {
		super(origin, isUniqueInvocation);
		this.child_open = c_open;
		this.child_r = c_r;
		this.child_close = c_close;
		this.child_colons = c_colons;
		this.child_sg = c_sg;
	}
	/**
	 * Non-unique construction with explicit origin info.
	 */
	public PsgOrder_c(final NOriginInfo origin, final Object c_open, final Object c_r, final Object c_close, final Object c_colons, final Object c_sg) {
		this(origin, false, c_open, c_r, c_close, c_colons, c_sg);
	}
	/**
	 * Construction without origin info but with a chosen uniqueness flag.
	 */
	public PsgOrder_c(final boolean isUnique, final Object c_open, final Object c_r, final Object c_close, final Object c_colons, final Object c_sg) {
		this(null, isUnique, c_open, c_r, c_close, c_colons, c_sg);
	}
	/**
	 * Non-unique construction with no origin info. constructDirect in the Prodleton uses this
	 * path.
	 */
	public PsgOrder_c(final Object c_open, final Object c_r, final Object c_close, final Object c_colons, final Object c_sg) {
		this(null, c_open, c_r, c_close, c_colons, c_sg);
	}

	/**
	 * Forces the opening slash token and caches it. The cast fails with ClassCastException if the
	 * stored value is not that token type.
	 */
	public final TRegexSlash_t getChild__G_4() {
		// Util.demand yields the child's value from whatever the slot holds. Storing the value
		// back means later calls reuse it.
		TRegexSlash_t result = (TRegexSlash_t)Util.demand(child_open);
		child_open = result;
		return result;
	}

	/**
	 * Forces child r as an undecorated SGOrderOption. Decorated access to its ords attribute goes
	 * through the DecoratedNode context instead, as allCases does.
	 */
	public final NSGOrderOption getChild_r() {
		NSGOrderOption result = (NSGOrderOption)Util.demand(child_r);
		child_r = result;
		return result;
	}

	/**
	 * Forces and caches the closing slash token.
	 */
	public final TRegexSlash_t getChild__G_2() {
		TRegexSlash_t result = (TRegexSlash_t)Util.demand(child_close);
		child_close = result;
		return result;
	}

	/**
	 * Forces and caches the double-colon token.
	 */
	public final TColonColon_t getChild__G_1() {
		TColonColon_t result = (TColonColon_t)Util.demand(child_colons);
		child_colons = result;
		return result;
	}

	/**
	 * Forces the upper-case identifier that names the scope graph. Its lexeme is the key sgName
	 * looks up and the name quoted in the count error.
	 */
	public final TIdUpper_t getChild_sg() {
		TIdUpper_t result = (TIdUpper_t)Util.demand(child_sg);
		child_sg = result;
		return result;
	}

	/**
	 * Annotation update for a production that has no annotations. A null array means no change and
	 * returns this node. Any other array must be empty and yields a fresh node over the same
	 * children and origin. The copy is built as non-unique, which matches the assertion that the
	 * receiver is not unique.
	 */
	@Override
	public final PsgOrder_c updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if(annos == null) {
			return this;
		}
		assert(annos.length == 0);
		return new PsgOrder_c(this.origin, child_open, child_r, child_close, child_colons, child_sg);
	}

	/**
	 * Maps indices 0 to 4 to the same names as childNames. Out-of-range indices give null rather
	 * than throwing.
	 */
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "_G_4";
		case 1: return "r";
		case 2: return "_G_2";
		case 3: return "_G_1";
		case 4: return "sg";
		default: return null;
		}
	}
	/**
	 * Only index 1, the SGOrderOption child, is decorable. Tokens and out-of-range indices report
	 * false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0: return false;
		case 1: return true;
		case 2: return false;
		case 3: return false;
		case 4: return false;
		default: return false;
		}
	}

	/**
	 * Forcing accessor by index, so calling it caches the child just as the named getters do.
	 * Unknown indices return null.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild__G_4();
		case 1: return getChild_r();
		case 2: return getChild__G_2();
		case 3: return getChild__G_1();
		case 4: return getChild_sg();
		default: return null;
		}
	}
	/**
	 * Returns the raw slot without forcing it. The result may be a thunk or an already cached
	 * value, depending on earlier getChild calls.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_open;
		case 1: return child_r;
		case 2: return child_close;
		case 3: return child_colons;
		case 4: return child_sg;
		default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index returns null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}
	/**
	 * Must stay in step with the switch cases, the index constants, childInhContextTypeVars and
	 * the Prodleton child count, all of which assume five children.
	 */
	@Override
	public final int getNumberOfChildren() {
		return 5;
	}
	/**
	 * Direct array read. Keys come from the shared attribute numbering and are not range-checked
	 * in this class.
	 */
	public Lazy getSynthesized(final int key) {
		return synthesizedAttributes[key];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds an undecorated node from a decorated one. The four tokens are reused as stored,
	 * while r is taken from the context through childUndecoratedLazy. The origin info is carried
	 * over unchanged.
	 */
	public Node evalUndecorate(DecoratedNode context) {
		return new PsgOrder_c(super.origin, this.child_open, context.childUndecoratedLazy(1), this.child_close, this.child_colons, this.child_sg);
	}

	/**
	 * Returns true, so anything this node does not define itself is answered by the lambda that
	 * evalForward builds.
	 */
	@Override
	public boolean hasForward() {
		return true;
	}
	// Forwards to a lambda (left::Label<sg>, right::Label<sg>) -> labCase
	public Node evalForward(final DecoratedNode context) {
		// Builds \left::Label<N> right::Label<N> -> labCase, where N is the first component of
		// sgName; when the lookup failed, N is the placeholder string from sgName. Each token is
		// created inside a thunk, and its location is chosen by PfromMaybe from a fixed location
		// and the ambient origin's parsed location. The two type arguments use bogusLoc in place
		// of the fixed location. The body is the labCase local, read lazily.
		// duplicateForForwarding is applied with this node and a source note before the lambda is
		// returned.
		return (Node)new Plambda_c(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
			new Thunk<TLambda_kwd>(new Thunk.Evaluable<TLambda_kwd>() { public final TLambda_kwd eval() {return new TLambda_kwd(new StringCatter("\\"), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Order.sv"), Integer.valueOf(90), Integer.valueOf(6), Integer.valueOf(90), Integer.valueOf(7), Integer.valueOf(2386), Integer.valueOf(2387)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}})))));}}),
			new PlambdaRHSCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
				new PlambdaRHSElemIdTy(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
						new Thunk<TIdLower_t>(new Thunk.Evaluable<TIdLower_t>() { public final TIdLower_t eval() {return new TIdLower_t(new StringCatter("left"), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Order.sv"), Integer.valueOf(90), Integer.valueOf(7), Integer.valueOf(90), Integer.valueOf(11), Integer.valueOf(2387), Integer.valueOf(2391)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}})))));}})),
					new Thunk<TColonColon_t>(new Thunk.Evaluable<TColonColon_t>() { public final TColonColon_t eval() {return new TColonColon_t(new StringCatter("::"), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Order.sv"), Integer.valueOf(90), Integer.valueOf(11), Integer.valueOf(90), Integer.valueOf(13), Integer.valueOf(2391), Integer.valueOf(2393)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}})))));}}),
					new PappTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
						new PnominalTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
							new PqNameTypeId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
								new Thunk<TIdUpper_t>(new Thunk.Evaluable<TIdUpper_t>() { public final TIdUpper_t eval() {return new TIdUpper_t(new StringCatter("Label"), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Order.sv"), Integer.valueOf(90), Integer.valueOf(13), Integer.valueOf(90), Integer.valueOf(18), Integer.valueOf(2393), Integer.valueOf(2398)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}})))));}}))),
						new PbTypeList(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
							new Thunk<TLT_t>(new Thunk.Evaluable<TLT_t>() { public final TLT_t eval() {return new TLT_t(new StringCatter("<"), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Order.sv"), Integer.valueOf(90), Integer.valueOf(18), Integer.valueOf(90), Integer.valueOf(19), Integer.valueOf(2398), Integer.valueOf(2399)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}})))));}}),
							new PtypeListSingle(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
								new PnominalTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
									new PqNameTypeId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
										new Thunk<TIdUpper_t>(new Thunk.Evaluable<TIdUpper_t>() { public final TIdUpper_t eval() {return new TIdUpper_t((StringCatter)(Util.uncheckedCast(((Afst)(context.localAsIs(Init.silver_compiler_extension_scopegraphs_Order_sv_8_8_sgName__ON__silver_compiler_extension_scopegraphs_sgOrder_c))).getAnno_silver_core_fst())), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PbogusLoc.invoke(new OriginContext(context.getNode(), null));}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}})))));}})))),
							new Thunk<TGT_t>(new Thunk.Evaluable<TGT_t>() { public final TGT_t eval() {return new TGT_t(new StringCatter(">"), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Order.sv"), Integer.valueOf(90), Integer.valueOf(89), Integer.valueOf(90), Integer.valueOf(90), Integer.valueOf(2469), Integer.valueOf(2470)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}})))));}})))),
				new PlambdaRHSCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					new PlambdaRHSElemIdTy(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
						new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
							new Thunk<TIdLower_t>(new Thunk.Evaluable<TIdLower_t>() { public final TIdLower_t eval() {return new TIdLower_t(new StringCatter("right"), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Order.sv"), Integer.valueOf(91), Integer.valueOf(7), Integer.valueOf(91), Integer.valueOf(12), Integer.valueOf(2479), Integer.valueOf(2484)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}})))));}})),
						new Thunk<TColonColon_t>(new Thunk.Evaluable<TColonColon_t>() { public final TColonColon_t eval() {return new TColonColon_t(new StringCatter("::"), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Order.sv"), Integer.valueOf(91), Integer.valueOf(12), Integer.valueOf(91), Integer.valueOf(14), Integer.valueOf(2484), Integer.valueOf(2486)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}})))));}}),
						new PappTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
							new PnominalTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
								new PqNameTypeId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
									new Thunk<TIdUpper_t>(new Thunk.Evaluable<TIdUpper_t>() { public final TIdUpper_t eval() {return new TIdUpper_t(new StringCatter("Label"), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Order.sv"), Integer.valueOf(91), Integer.valueOf(14), Integer.valueOf(91), Integer.valueOf(19), Integer.valueOf(2486), Integer.valueOf(2491)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}})))));}}))),
							new PbTypeList(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
								new Thunk<TLT_t>(new Thunk.Evaluable<TLT_t>() { public final TLT_t eval() {return new TLT_t(new StringCatter("<"), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Order.sv"), Integer.valueOf(91), Integer.valueOf(19), Integer.valueOf(91), Integer.valueOf(20), Integer.valueOf(2491), Integer.valueOf(2492)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}})))));}}),
								new PtypeListSingle(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
									new PnominalTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
										new PqNameTypeId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
											new Thunk<TIdUpper_t>(new Thunk.Evaluable<TIdUpper_t>() { public final TIdUpper_t eval() {return new TIdUpper_t((StringCatter)(Util.uncheckedCast(((Afst)(context.localAsIs(Init.silver_compiler_extension_scopegraphs_Order_sv_8_8_sgName__ON__silver_compiler_extension_scopegraphs_sgOrder_c))).getAnno_silver_core_fst())), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PbogusLoc.invoke(new OriginContext(context.getNode(), null));}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}})))));}})))),
								new Thunk<TGT_t>(new Thunk.Evaluable<TGT_t>() { public final TGT_t eval() {return new TGT_t(new StringCatter(">"), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Order.sv"), Integer.valueOf(91), Integer.valueOf(90), Integer.valueOf(91), Integer.valueOf(91), Integer.valueOf(2562), Integer.valueOf(2563)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}})))));}})))),
					new PlambdaRHSNil(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false))),
			new Thunk<TArrow_t>(new Thunk.Evaluable<TArrow_t>() { public final TArrow_t eval() {return new TArrow_t(new StringCatter("->"), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Order.sv"), Integer.valueOf(91), Integer.valueOf(92), Integer.valueOf(91), Integer.valueOf(94), Integer.valueOf(2564), Integer.valueOf(2566)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}})))));}}),
			context.localAsIsLazy(Init.silver_compiler_extension_scopegraphs_Order_sv_71_21_labCase__ON__silver_compiler_extension_scopegraphs_sgOrder_c)).duplicateForForwarding(context.getNode(), "Order.sv:89:4");
	}
	/**
	 * Returns the shared static array itself, not a copy, so writes through it affect every
	 * instance.
	 */
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	/**
	 * Reads the shared flag table by local index.
	 */
	public boolean getLocalIsForward(int index) {
		return localIsForward[index];
	}
	public boolean isLocalDecorable(int index) {
		return localDecorable[index];
	}

	/**
	 * Returns the shared equation for a local, filled for sgName, defaultCase, allCases and
	 * labCase by initProductionAttributeDefinitions.
	 */
	public Lazy getLocal(int index) {
		return localAttributes[index];
	}
	public Lazy getLocalDecSite(int index) {
		return localDecSites[index];
	}
	/**
	 * Equals the size of every per-local array above.
	 */
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}

	/**
	 * Full production name. The same string appears in the Prodleton, in Factory.toString and in
	 * the reify error messages.
	 */
	@Override
	public String getName() {
		return "silver:compiler:extension:scopegraphs:sgOrder_c";
	}

	/**
	 * Copies the node with origin info that records this node as its origin. When a redex is
	 * given, the redex and the notes are recorded as well. Both branches use SET_AT_NEW_OIT, and
	 * isUnique and the children carry over unchanged.
	 */
	@Override
	public NExpr duplicate(final Node redex, final ConsCell notes) {
		NOriginInfo oi = null;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PsgOrder_c(oi, isUnique, child_open, child_r, child_close, child_colons, child_sg);
	}

	/**
	 * Keeps the same children and uniqueness and replaces the current origin info with the
	 * caller's.
	 */
	@Override
	public NExpr updateOriginInfo(final NOriginInfo oi) {
		return new PsgOrder_c(oi, isUnique, child_open, child_r, child_close, child_colons, child_sg);
	}

	/**
	 * Always the plain base type Expr, because this production has no type parameters to
	 * instantiate.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	/**
	 * Runs once per class and fills the four locals and the errors base. evalForward reads sgName
	 * and labCase, labCase reads allCases, allCases reads defaultCase and r's ords, and errors
	 * reads sgName, so every equation must be stored before any instance is decorated.
	 */
	static void initProductionAttributeDefinitions() {
		// Pair of the full name of the single matching scope graph and any lookup errors
		localAttributes[Init.silver_compiler_extension_scopegraphs_Order_sv_8_8_sgName__ON__silver_compiler_extension_scopegraphs_sgOrder_c] = (new Lazy() { public Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Nested thunks, each forced at once by its trailing eval, so the equation returns
				// an NPair while res stays lazy until the match or the error message asks for it.
				return new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {
					// Looks up the lexeme of child 4, the scope graph name, in the sgEnv inherited
					// attribute. The list may hold zero, one or several declarations, and both the
					// match and the error count read it.
					final Thunk<ConsCell> res = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {return PlookupGraphDcl.invoke(new OriginContext(context.getNode(), null), ((TIdUpper_t)(context.childAsIs(4))).lexeme, context.contextInheritedLazy(Init.silver_compiler_extension_scopegraphs_sgEnv__ON__silver_compiler_definition_core_Expr));}});
					return new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {
						// Scrutinee of the match, read through res.
						final Thunk<ConsCell> matchExpr = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {return res.eval();}});
						return new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {
							// Taken unless exactly one declaration was found
							final Thunk<NPair> matchFail = new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {return new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {
								new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {return (NPair)(Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:scopegraphs:Order.sv:10:6\n"))));}});
								// Error result. The name slot holds the placeholder "<err>", and
								// the error list has one message built by errFromOrigin against
								// this node's context. The text is the number of declarations
								// found followed by the quoted name. For example, two declarations
								// of G give "2 scope graph declarations found named 'G'", and none
								// gives the same message with 0.
								return new Ppair(false, new StringCatter("<err>"), new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context,
									new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{
										new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[]{
											new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return ((NodeFactory)(Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length()))).invoke(new OriginContext(context.getNode(), null), new Object[]{res}, null);}})}, null);}}),
										new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" scope graph declarations found named '"),
											new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{((TIdUpper_t)(context.childAsIs(4))).lexeme, new StringCatter("'")}, null);}})}, null);}})}, null);}}));}}), ConsCell.nil));
							}}).eval();}});
							// Match of the lookup result against a one-element list pattern. A
							// non-empty list whose tail is nil succeeds, and every other shape
							// ends in matchFail.
							return new PatternLazy<ConsCell, NPair>() {
								@Override
								public final NPair eval(final DecoratedNode context, final ConsCell scrutineeIter) {
									final ConsCell scrutinee = scrutineeIter;
									// The empty list, meaning no declaration was found, skips
									// straight to matchFail below.
									if (!scrutineeIter.nil()) {
										// Head and tail are bound lazily, so the first declaration
										// is not read unless the tail check succeeds.
										final Thunk<NScopeGraphDclInfo> head = new Thunk<NScopeGraphDclInfo>(new Thunk.Evaluable<NScopeGraphDclInfo>() { public final NScopeGraphDclInfo eval() {return (NScopeGraphDclInfo)(scrutinee.head());}});
										final Thunk<ConsCell> tail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {return scrutinee.tail();}});
										return new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {
											// headFail and tailFail both lead to matchFail. The
											// chain follows the nesting of the patterns, and only
											// the inner tail pattern can fail.
											final Thunk<NPair> headFail = new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {return matchFail.eval();}});
											return new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {
												final Thunk<NPair> tailFail = new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {return headFail.eval();}});
												// Inner match on the tail. Only nil matches, which
												// makes the whole list exactly one element long.
												return new PatternLazy<ConsCell, NPair>() {
													@Override
													public final NPair eval(final DecoratedNode context, final ConsCell scrutineeIter) {
														final ConsCell scrutinee = scrutineeIter;
														if (scrutinee.nil()) {
															return new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {
																final Thunk<NScopeGraphDclInfo> decl = new Thunk<NScopeGraphDclInfo>(new Thunk.Evaluable<NScopeGraphDclInfo>() { public final NScopeGraphDclInfo eval() {return head.eval();}});
																// Success case. The single declaration is decorated
																// with no inherited attributes, and its fullName
																// becomes the first component, paired with an empty
																// error list. For a list [d] the result is (fullName
																// of d, []).
																return new Ppair(false, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return ((Decorable)(decl.eval())).decorate(context, (Lazy[])null, (Lazy)null).synthesized(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_extension_scopegraphs_ScopeGraphDclInfo);}}), ConsCell.nil);
															}}).eval();
														}
														// A non-empty tail, meaning two or more
														// declarations, reaches the count error through
														// tailFail.
														return tailFail.eval();
													}
												}.eval(context, tail.eval());
											}}).eval();
										}}).eval();
									}
									// Reached only when the lookup list is empty.
									return matchFail.eval();
								}
							}.eval(context, matchExpr.eval());
						}}).eval();
					}}).eval();
				}}).eval();
			}

			 // Source span of the sgName equation, reported for this local.
			 public final NLocation getSourceLocation(){return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Order.sv"), Integer.valueOf(8), Integer.valueOf(2), Integer.valueOf(15), Integer.valueOf(8), Integer.valueOf(162), Integer.valueOf(515));}

	} );
		// defaultCase is the catch-all rule _, _ -> 0. Both patterns are wildcards, so it matches
		// any two labels, and a pair with no declared order compares as 0. allCases puts it last,
		// after every ordered pair's rules.
		localAttributes[Init.silver_compiler_extension_scopegraphs_Order_sv_18_21_defaultCase__ON__silver_compiler_extension_scopegraphs_sgOrder_c] = (new Lazy() { public Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new PmatchRule_c(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					new PpatternList_more(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
						new PwildcPattern(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
							new Thunk<TUnderScore_t>(new Thunk.Evaluable<TUnderScore_t>() { public final TUnderScore_t eval() {return new TUnderScore_t(new StringCatter("_"), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PbogusLoc.invoke(new OriginContext(context.getNode(), null));}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}})))));}})),
						new Thunk<TComma_t>(new Thunk.Evaluable<TComma_t>() { public final TComma_t eval() {return new TComma_t(new StringCatter(","), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PbogusLoc.invoke(new OriginContext(context.getNode(), null));}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}})))));}}),
						new PpatternList_one(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
							new PwildcPattern(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
								new Thunk<TUnderScore_t>(new Thunk.Evaluable<TUnderScore_t>() { public final TUnderScore_t eval() {return new TUnderScore_t(new StringCatter("_"), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PbogusLoc.invoke(new OriginContext(context.getNode(), null));}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}})))));}})))),
					new Thunk<TArrow_kwd>(new Thunk.Evaluable<TArrow_kwd>() { public final TArrow_kwd eval() {return new TArrow_kwd(new StringCatter("->"), PbogusLoc.invoke(new OriginContext(context.getNode(), null)));}}),
					new PintConst(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
						new Thunk<TInt_t>(new Thunk.Evaluable<TInt_t>() { public final TInt_t eval() {return new TInt_t(new StringCatter("0"), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Order.sv"), Integer.valueOf(28), Integer.valueOf(18), Integer.valueOf(28), Integer.valueOf(19), Integer.valueOf(796), Integer.valueOf(797)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}})))));}})));
			}

			 // Source span of the defaultCase equation.
			 public final NLocation getSourceLocation(){return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Order.sv"), Integer.valueOf(18), Integer.valueOf(2), Integer.valueOf(30), Integer.valueOf(3), Integer.valueOf(536), Integer.valueOf(808));}

	} );
		// allCases folds the ords list synthesized by r from the right, starting from a rule list
		// that holds only defaultCase. Each pair puts its two rules in front of the rules built
		// from later pairs, so the result keeps the ords order and ends with the default. For
		// example, ords [(A,B),(B,C)] yields label_A(),label_B() -> 1 | label_B(),label_A() -> -1
		// | label_B(),label_C() -> 1 | label_C(),label_B() -> -1 | _,_ -> 0.
		localAttributes[Init.silver_compiler_extension_scopegraphs_Order_sv_32_21_allCases__ON__silver_compiler_extension_scopegraphs_sgOrder_c] = (new Lazy() { public Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return Util.uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null), new NodeFactory<NMRuleList>() {
					// Adds the two match rules (fst, snd) -> 1 and (snd, fst) -> -1 for one ordered label pair
					@Override
					public final NMRuleList invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
						// args[0] is the Pair of label names, and args[1] is the rule list built
						// so far, taken lazily as the tail of the second cons. Each name becomes a
						// nullary production pattern named label_ followed by the name. For the
						// pair (A, B), the first rule matches label_A() against left and label_B()
						// against right and yields 1; the swapped rule yields -1.
						return new PmRuleList_cons(originCtx.makeNewConstructionOrigin(true), false,
							new PmatchRule_c(originCtx.makeNewConstructionOrigin(true), false,
								new PpatternList_more(originCtx.makeNewConstructionOrigin(true), false,
									new PprodAppPattern(originCtx.makeNewConstructionOrigin(true), false,
										new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PqName.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("label_"), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return Util.uncheckedCast(((Afst)(Util.demandIndex(args, 0))).getAnno_silver_core_fst());}})}, null);}}));}}),
										new Thunk<TLParen_t>(new Thunk.Evaluable<TLParen_t>() { public final TLParen_t eval() {return new TLParen_t(new StringCatter("("), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PbogusLoc.invoke(originCtx);}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));}})))));}}),
										new PpatternList_nil(originCtx.makeNewConstructionOrigin(true), false),
										new Thunk<TRParen_t>(new Thunk.Evaluable<TRParen_t>() { public final TRParen_t eval() {return new TRParen_t(new StringCatter(")"), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PbogusLoc.invoke(originCtx);}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));}})))));}})),
									new Thunk<TComma_t>(new Thunk.Evaluable<TComma_t>() { public final TComma_t eval() {return new TComma_t(new StringCatter(","), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PbogusLoc.invoke(originCtx);}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));}})))));}}),
									new PpatternList_one(originCtx.makeNewConstructionOrigin(true), false,
										new PprodAppPattern(originCtx.makeNewConstructionOrigin(true), false,
											new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PqName.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("label_"), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return Util.uncheckedCast(((Asnd)(Util.demandIndex(args, 0))).getAnno_silver_core_snd());}})}, null);}}));}}),
											new Thunk<TLParen_t>(new Thunk.Evaluable<TLParen_t>() { public final TLParen_t eval() {return new TLParen_t(new StringCatter("("), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PbogusLoc.invoke(originCtx);}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));}})))));}}),
											new PpatternList_nil(originCtx.makeNewConstructionOrigin(true), false),
											new Thunk<TRParen_t>(new Thunk.Evaluable<TRParen_t>() { public final TRParen_t eval() {return new TRParen_t(new StringCatter(")"), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PbogusLoc.invoke(originCtx);}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));}})))));}})))),
								new Thunk<TArrow_kwd>(new Thunk.Evaluable<TArrow_kwd>() { public final TArrow_kwd eval() {return new TArrow_kwd(new StringCatter("->"), PbogusLoc.invoke(originCtx));}}),
								new PintConst(originCtx.makeNewConstructionOrigin(true), false,
									new Thunk<TInt_t>(new Thunk.Evaluable<TInt_t>() { public final TInt_t eval() {return new TInt_t(new StringCatter("1"), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Order.sv"), Integer.valueOf(46), Integer.valueOf(27), Integer.valueOf(46), Integer.valueOf(28), Integer.valueOf(1348), Integer.valueOf(1349)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));}})))));}}))),
							new Thunk<TVbar_kwd>(new Thunk.Evaluable<TVbar_kwd>() { public final TVbar_kwd eval() {return new TVbar_kwd(new StringCatter("|"), PbogusLoc.invoke(originCtx));}}),
							new PmRuleList_cons(originCtx.makeNewConstructionOrigin(true), false,
								new PmatchRule_c(originCtx.makeNewConstructionOrigin(true), false,
									new PpatternList_more(originCtx.makeNewConstructionOrigin(true), false,
										new PprodAppPattern(originCtx.makeNewConstructionOrigin(true), false,
											new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PqName.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("label_"), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return Util.uncheckedCast(((Asnd)(Util.demandIndex(args, 0))).getAnno_silver_core_snd());}})}, null);}}));}}),
											new Thunk<TLParen_t>(new Thunk.Evaluable<TLParen_t>() { public final TLParen_t eval() {return new TLParen_t(new StringCatter("("), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PbogusLoc.invoke(originCtx);}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));}})))));}}),
											new PpatternList_nil(originCtx.makeNewConstructionOrigin(true), false),
											new Thunk<TRParen_t>(new Thunk.Evaluable<TRParen_t>() { public final TRParen_t eval() {return new TRParen_t(new StringCatter(")"), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PbogusLoc.invoke(originCtx);}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));}})))));}})),
										new Thunk<TComma_t>(new Thunk.Evaluable<TComma_t>() { public final TComma_t eval() {return new TComma_t(new StringCatter(","), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PbogusLoc.invoke(originCtx);}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));}})))));}}),
										new PpatternList_one(originCtx.makeNewConstructionOrigin(true), false,
											new PprodAppPattern(originCtx.makeNewConstructionOrigin(true), false,
												new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PqName.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("label_"), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return Util.uncheckedCast(((Afst)(Util.demandIndex(args, 0))).getAnno_silver_core_fst());}})}, null);}}));}}),
												new Thunk<TLParen_t>(new Thunk.Evaluable<TLParen_t>() { public final TLParen_t eval() {return new TLParen_t(new StringCatter("("), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PbogusLoc.invoke(originCtx);}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));}})))));}}),
												new PpatternList_nil(originCtx.makeNewConstructionOrigin(true), false),
												new Thunk<TRParen_t>(new Thunk.Evaluable<TRParen_t>() { public final TRParen_t eval() {return new TRParen_t(new StringCatter(")"), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PbogusLoc.invoke(originCtx);}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));}})))));}})))),
									new Thunk<TArrow_kwd>(new Thunk.Evaluable<TArrow_kwd>() { public final TArrow_kwd eval() {return new TArrow_kwd(new StringCatter("->"), PbogusLoc.invoke(originCtx));}}),
									new PintConst(originCtx.makeNewConstructionOrigin(true), false,
										new Thunk<TInt_t>(new Thunk.Evaluable<TInt_t>() { public final TInt_t eval() {return new TInt_t(new StringCatter("-1"), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Order.sv"), Integer.valueOf(59), Integer.valueOf(29), Integer.valueOf(59), Integer.valueOf(31), Integer.valueOf(1865), Integer.valueOf(1867)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));}})))));}}))),
								new Thunk<TVbar_kwd>(new Thunk.Evaluable<TVbar_kwd>() { public final TVbar_kwd eval() {return new TVbar_kwd(new StringCatter("|"), PbogusLoc.invoke(originCtx));}}),
								new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return Util.demandIndex(args, 1);}})));
					}

					// Type of the fold function: a Pair of two Strings and an MRuleList to an
					// MRuleList, with two positional parameters and no named ones.
					@Override
					public final TypeRep getType() {
						return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("String"))), new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList")), new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList"));
					}

					// Text shown when this function value is printed.
					@Override
					public final String toString() {
						return "lambda at silver:compiler:extension:scopegraphs:Order.sv:35:8";
					}
				},
				new PmRuleList_one(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.localAsIsLazy(Init.silver_compiler_extension_scopegraphs_Order_sv_18_21_defaultCase__ON__silver_compiler_extension_scopegraphs_sgOrder_c)),
				context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_scopegraphs_ords__ON__silver_compiler_extension_scopegraphs_SGOrderOption)));
			}

			 // Source span of the allCases equation.
			 public final NLocation getSourceLocation(){return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Order.sv"), Integer.valueOf(32), Integer.valueOf(2), Integer.valueOf(69), Integer.valueOf(3), Integer.valueOf(812), Integer.valueOf(2047));}

	} );
		// labCase is the lambda body: case left, right of allCases end. left and right are the
		// parameter names that evalForward declares, so the rules compare the two Label arguments.
		// The rule list is read lazily from the allCases local, and the keyword tokens use
		// bogusLoc unless an ambient parsed location is available.
		localAttributes[Init.silver_compiler_extension_scopegraphs_Order_sv_71_21_labCase__ON__silver_compiler_extension_scopegraphs_sgOrder_c] = (new Lazy() { public Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new PcaseExpr_c(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					new Thunk<TCase_kwd>(new Thunk.Evaluable<TCase_kwd>() { public final TCase_kwd eval() {return new TCase_kwd(new StringCatter("case"), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PbogusLoc.invoke(new OriginContext(context.getNode(), null));}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}})))));}}),
					new PexprsCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
						new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
							new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PqName.invoke(new OriginContext(context.getNode(), null), new StringCatter("left"));}})),
						new Thunk<TComma_t>(new Thunk.Evaluable<TComma_t>() { public final TComma_t eval() {return new TComma_t(new StringCatter(","), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PbogusLoc.invoke(new OriginContext(context.getNode(), null));}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}})))));}}),
						new PexprsSingle(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
							new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
								new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PqName.invoke(new OriginContext(context.getNode(), null), new StringCatter("right"));}})))),
					new Thunk<TOf_kwd>(new Thunk.Evaluable<TOf_kwd>() { public final TOf_kwd eval() {return new TOf_kwd(new StringCatter("of"), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PbogusLoc.invoke(new OriginContext(context.getNode(), null));}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}})))));}}),
					new Thunk<TOpt_Vbar_t>(new Thunk.Evaluable<TOpt_Vbar_t>() { public final TOpt_Vbar_t eval() {return new TOpt_Vbar_t(new StringCatter(""), PbogusLoc.invoke(new OriginContext(context.getNode(), null)));}}),
					context.localAsIsLazy(Init.silver_compiler_extension_scopegraphs_Order_sv_32_21_allCases__ON__silver_compiler_extension_scopegraphs_sgOrder_c),
					new Thunk<TEnd_kwd>(new Thunk.Evaluable<TEnd_kwd>() { public final TEnd_kwd eval() {return new TEnd_kwd(new StringCatter("end"), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PbogusLoc.invoke(new OriginContext(context.getNode(), null));}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}})))));}}));
			}

			 // Source span of the labCase equation.
			 public final NLocation getSourceLocation(){return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Order.sv"), Integer.valueOf(71), Integer.valueOf(2), Integer.valueOf(86), Integer.valueOf(3), Integer.valueOf(2051), Integer.valueOf(2347));}

	} );
		// errors is a collection attribute. The CAerrors slot for Expr is created only if it is
		// still empty, so an existing collection is kept, and this production sets only its base
		// value.
		if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] == null) {
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
		}((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]).setBase( (new Lazy() { public Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The base is the second component of sgName: empty when exactly one declaration
				// matched, otherwise the single count error.
				return Util.uncheckedCast(((Asnd)(context.localAsIs(Init.silver_compiler_extension_scopegraphs_Order_sv_8_8_sgName__ON__silver_compiler_extension_scopegraphs_sgOrder_c))).getAnno_silver_core_snd());
			}

			 // Source span of the errors equation.
			 public final NLocation getSourceLocation(){return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Order.sv"), Integer.valueOf(96), Integer.valueOf(2), Integer.valueOf(96), Integer.valueOf(25), Integer.valueOf(2603), Integer.valueOf(2626));}

	} ));
	}

	/**
	 * Shared reflection descriptor, returned by getProdleton for every instance.
	 */
	public static final RTTIManager.Prodleton<PsgOrder_c> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PsgOrder_c> {
		/**
		 * Rebuilds this production from an AST. The result type must unify with Expr, there must
		 * be exactly five child ASTs and no annotations, and each child is reified against its
		 * declared type. The node's origin records the AST and the rules with
		 * SET_FROM_REIFICATION_OIT.
		 */
		@Override
		public PsgOrder_c reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			TypeRep givenType = (new BaseTypeRep("silver:compiler:definition:core:Expr"));
			// A request for any type that does not unify with Expr throws SilverError before any
			// child is read.
			if (!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:sgOrder_c AST."); }
			// Checks the arity before indexing childASTs, so a four-element array fails here
			// rather than with an index exception.
			if (!(childASTs.length == 5)) { throw new SilverError("Production silver:compiler:extension:scopegraphs:sgOrder_c expected 5 child(ren), but got " + childASTs.length + "."); }
			String[] expectedAnnotationNames = new String[0];
			// expectedAnnotationNames is empty, so any annotation name at all fails the
			// comparison.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:compiler:extension:scopegraphs:sgOrder_c expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
			final Object c_open;
			// A failure in reifying a child is rethrown with the production name, the child name,
			// the child count and the child's index, for example index 1 for r, so the trace shows
			// which child failed.
			try { c_open = (Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:scopegraphs:RegexSlash_t"), childASTs[0])); } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:sgOrder_c", "_G_4", 5, 0, e); }
			final Object c_r;
			try { c_r = (Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:scopegraphs:SGOrderOption"), childASTs[1])); } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:sgOrder_c", "r", 5, 1, e); }
			final Object c_close;
			try { c_close = (Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:scopegraphs:RegexSlash_t"), childASTs[2])); } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:sgOrder_c", "_G_2", 5, 2, e); }
			final Object c_colons;
			try { c_colons = (Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[3])); } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:sgOrder_c", "_G_1", 5, 3, e); }
			final Object c_sg;
			try { c_sg = (Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:IdUpper_t"), childASTs[4])); } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:sgOrder_c", "sg", 5, 4, e); }
			
			// The origin info gets the AST, true and the rules. The node itself is non-unique
			// through the delegating constructor.
			return new PsgOrder_c((new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT)), c_open, c_r, c_close, c_colons, c_sg);
		}

		/**
		 * Takes the children from the array in constructor order and ignores annos, since the
		 * production declares no annotations. The array must hold at least five entries.
		 */
		@Override
		public PsgOrder_c constructDirect(final Object[] children, final Object[]annos) {
			int i = 0;
			Object c_open = children[i++];
			Object c_r = children[i++];
			Object c_close = children[i++];
			Object c_colons = children[i++];
			Object c_sg = children[i++];
			i = 0;
			return new PsgOrder_c(c_open, c_r, c_close, c_colons, c_sg);}

		public String getName() { return "silver:compiler:extension:scopegraphs:sgOrder_c"; }
		
		/**
		 * Descriptor of the Expr nonterminal.
		 */
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return (NExpr.nonterminalton);
		}
		
		/**
		 * Printable signature listing the five child types in order. It must agree with
		 * childTypes, reify and Factory.getType.
		 */
		public String getTypeUnparse() { return "(silver:compiler:definition:core:Expr ::= silver:compiler:extension:scopegraphs:RegexSlash_t silver:compiler:extension:scopegraphs:SGOrderOption silver:compiler:extension:scopegraphs:RegexSlash_t silver:compiler:definition:core:ColonColon_t silver:compiler:definition:core:IdUpper_t)"; }
		
		/**
		 * Five children and zero annotations, matching reify's checks.
		 */
		public int getChildCount() { return 5; }
		
		public int getAnnoCount() { return 0; }
		
		/**
		 * occurs_inh is not declared in this class and is reached through the inherited static
		 * field.
		 */
		public String[] getOccursInh() { return PsgOrder_c.occurs_inh; }
		
		public String[] getChildNames() { return PsgOrder_c.childNames; }
		
		public String[] getChildTypes() { return PsgOrder_c.childTypes; }
		
		/**
		 * Returns the shared per-child table, in which only slot 1 is allocated.
		 */
		public Lazy[][] getChildInheritedAttributes() { return PsgOrder_c.childInheritedAttributes; }

	}
	@Override
	public RTTIManager.Prodleton<PsgOrder_c> getProdleton() { return prodleton; }
	

	/**
	 * Factory used when the production is applied as a function. Children are passed through as
	 * given, possibly as thunks, and annotations are ignored.
	 */
	public static final NodeFactory<NExpr> factory = new Factory();
	public static final class Factory extends NodeFactory<NExpr> {
		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin is a new construction origin taken from the caller's context, and the
			// node is non-unique.
			return new PsgOrder_c(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried function type: the five child types in constructor order, returning Expr.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[0]),new BaseTypeRep("silver:compiler:extension:scopegraphs:RegexSlash_t")),new BaseTypeRep("silver:compiler:extension:scopegraphs:SGOrderOption")),new BaseTypeRep("silver:compiler:extension:scopegraphs:RegexSlash_t")),new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")),new BaseTypeRep("silver:compiler:definition:core:IdUpper_t")),(new BaseTypeRep("silver:compiler:definition:core:Expr")));
		}
		/**
		 * Same text as getName, so a printed factory names the production.
		 */
		@Override
		public final String toString() { return "silver:compiler:extension:scopegraphs:sgOrder_c"; }
	}

}
