/*
 * Builds the tree node for a production-body statement 'restricted' dl '.' attr '=' e ';' and
 * holds its seven children lazily. The typed getters force a child on first use and cache the
 * result back in its field. The node's meaning comes from forwarding. evalForward reads the
 * merrors local and the attribute lookup on attr, then forwards to one of three trees: the
 * declaration's own definition dispatcher, a plain attributeDef built with fresh tokens, or an
 * errorAttributeDef carrying the messages. initProductionAttributeDefinitions fills the static
 * equation tables that all instances share and read through getSynthesized, getLocal and the
 * inherited-attribute getters; the tables stay empty until it runs. Factory and Prodleton create
 * instances from positional child arrays or from reified ASTs.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DispatchNodeFactory;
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

import silver.compiler.definition.core.CAforwardExpr;
import silver.compiler.definition.core.CAproductionAttributes;
import silver.compiler.definition.core.CAreturnExpr;
import silver.compiler.definition.core.NDefLHS;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQNameAttrOccur;
import silver.compiler.definition.core.PattributeDef;
import silver.compiler.definition.core.PerrorAttributeDef;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.env.CAdefs;
import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Perror;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PerrFromOrigin;

/**
 * Extends NProductionStmt, so a decorated instance answers the ProductionStmt attributes. The
 * index constants below set the position of each child in the constructor, the child arrays and
 * every per-child table.
 */
public final class PrestrictedAttributeDef extends NProductionStmt {
	
	/**
	 * Child positions in constructor order. The four terminals (keyword, dot, equals, semicolon)
	 * carry the names _G_6, _G_4, _G_2 and _G_0, and the nonterminals keep dl, attr and e.
	 * getChild, getChildLazy, isChildDecorable, evalUndecorate and childInheritedAttributes are
	 * all indexed by these values.
	 */
	public static final int i__G_6 = 0;
	public static final int i_dl = 1;
	public static final int i__G_4 = 2;
	public static final int i_attr = 3;
	public static final int i__G_2 = 4;
	public static final int i_e = 5;
	public static final int i__G_0 = 6;
	/**
	 * Parallel to the index constants: entry i names child i and gives its type. The type is null
	 * at the four terminal positions, which are never decorated.
	 */
	public static final String[] childNames = { "_G_6", "dl", "_G_4", "attr", "_G_2", "e", "_G_0" };
	public static final String[] childTypes = { null, "silver:compiler:definition:core:DefLHS", null, "silver:compiler:definition:core:QNameAttrOccur", null, "silver:compiler:definition:core:Expr", null };
	/**
	 * The local attribute count comes from the grammar's Init class. Every per-local array below
	 * is sized by it and indexed by Init constants such as the merrors index used in evalForward.
	 */
	public static final int num_local_attrs = silver.compiler.extension.implicit_monads.Init.count_local__ON__silver_compiler_extension_implicit_monads_restrictedAttributeDef;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One table shared by every instance. Slot i holds the equation for synthesized attribute i,
	 * installed by initProductionAttributeDefinitions; a slot it never sets stays null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];
	/**
	 * The outer array has one slot per child, but only the three decorable children receive an
	 * inner table in the static block. The terminal slots stay null because tokens take no
	 * inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[7][];
	static {
		// Each inner table is sized by its nonterminal's inherited-attribute count, so the Init
		// indexes used in initProductionAttributeDefinitions must fall within that count.
		childInheritedAttributes[i_dl] = new Lazy[NDefLHS.num_inh_attrs];
		childInheritedAttributes[i_attr] = new Lazy[NQNameAttrOccur.num_inh_attrs];
		childInheritedAttributes[i_e] = new Lazy[NExpr.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	/**
	 * Indexed by local number. initProductionAttributeDefinitions stores the merrors equation
	 * here, and getLocal returns it.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Equations for inherited attributes given to the forward tree. The same array is returned for
	 * every instance.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Each field holds either an unevaluated thunk or the value it produced. A typed getter
	 * replaces the thunk with its result on first demand, while getChildLazy returns whatever is
	 * currently stored.
	 */
	private Object child_restricted;
	private Object child_dl;
	private Object child_dot;
	private Object child_attr;
	private Object child_equal;
	private Object child_e;
	private Object child_semi;
	
	/**
	 * Main constructor. The children are stored exactly as given, without being forced, so a bad
	 * child only shows up when a getter demands it.
	 */
	public PrestrictedAttributeDef(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_restricted, Object c_dl, Object c_dot, Object c_attr, Object c_equal, Object c_e, Object c_semi) {
		super(origin, isUniqueInvocation);
		child_restricted = c_restricted;
		child_dl = c_dl;
		child_dot = c_dot;
		child_attr = c_attr;
		child_equal = c_equal;
		child_e = c_e;
		child_semi = c_semi;
	}
	/**
	 * Same as the main constructor with isUniqueInvocation set to false.
	 */
	public PrestrictedAttributeDef(final NOriginInfo origin, Object c_restricted, Object c_dl, Object c_dot, Object c_attr, Object c_equal, Object c_e, Object c_semi) {
		this(origin, false, c_restricted, c_dl, c_dot, c_attr, c_equal, c_e, c_semi);
	}
	/**
	 * Same as the main constructor with a null origin.
	 */
	public PrestrictedAttributeDef(boolean isUniqueInvocation, Object c_restricted, Object c_dl, Object c_dot, Object c_attr, Object c_equal, Object c_e, Object c_semi) {
		this(null, isUniqueInvocation, c_restricted, c_dl, c_dot, c_attr, c_equal, c_e, c_semi);
	}
	/**
	 * No origin and not unique. constructDirect builds instances this way.
	 */
	public PrestrictedAttributeDef(Object c_restricted, Object c_dl, Object c_dot, Object c_attr, Object c_equal, Object c_e, Object c_semi) {
		this(null, c_restricted, c_dl, c_dot, c_attr, c_equal, c_e, c_semi);
	}
	/**
	 * Forces the stored child with Util.demand, casts it to the terminal type and writes it back,
	 * so later calls skip evaluation. A child of the wrong class fails here with a
	 * ClassCastException rather than at construction.
	 */
	public final TRestricted_kwd getChild__G_6() {
		final TRestricted_kwd result = (TRestricted_kwd) Util.demand(child_restricted);
		child_restricted = result;
		return result;
	}
	/**
	 * The same force, cast and cache steps. The getters for dot, attr, equal, e and semi repeat
	 * them for their own child types.
	 */
	public final NDefLHS getChild_dl() {
		final NDefLHS result = (NDefLHS) Util.demand(child_dl);
		child_dl = result;
		return result;
	}
	public final TDot_t getChild__G_4() {
		final TDot_t result = (TDot_t) Util.demand(child_dot);
		child_dot = result;
		return result;
	}
	public final NQNameAttrOccur getChild_attr() {
		final NQNameAttrOccur result = (NQNameAttrOccur) Util.demand(child_attr);
		child_attr = result;
		return result;
	}
	public final TEqual_t getChild__G_2() {
		final TEqual_t result = (TEqual_t) Util.demand(child_equal);
		child_equal = result;
		return result;
	}
	public final NExpr getChild_e() {
		final NExpr result = (NExpr) Util.demand(child_e);
		child_e = result;
		return result;
	}
	public final TSemi_t getChild__G_0() {
		final TSemi_t result = (TSemi_t) Util.demand(child_semi);
		child_semi = result;
		return result;
	}
	/**
	 * Only dl, attr and e are nonterminals that get decorated. The token positions and any index
	 * outside 0..6 answer false.
	 */
	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
		case i__G_6: return false;
		case i_dl: return true;
		case i__G_4: return false;
		case i_attr: return true;
		case i__G_2: return false;
		case i_e: return true;
		case i__G_0: return false;
		default: return false;
		}
	}
	/**
	 * Goes through the typed getters, so calling this forces the child and caches it. An index
	 * outside 0..6 returns null instead of throwing.
	 */
	@Override
	public Object getChild(final int i) {
		switch (i) {
		case i__G_6: return getChild__G_6();
		case i_dl: return getChild_dl();
		case i__G_4: return getChild__G_4();
		case i_attr: return getChild_attr();
		case i__G_2: return getChild__G_2();
		case i_e: return getChild_e();
		case i__G_0: return getChild__G_0();
		default: return null;
		}
	}
	/**
	 * Unlike getChild, this returns the field as stored, which may still be an unevaluated thunk,
	 * and it never forces the child.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
		case i__G_6: return child_restricted;
		case i_dl: return child_dl;
		case i__G_4: return child_dot;
		case i_attr: return child_attr;
		case i__G_2: return child_equal;
		case i_e: return child_e;
		case i__G_0: return child_semi;
		default: return null;
		}
	}	
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch (i) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 7;
	}
	/**
	 * Plain lookup in the shared static table. An attribute index with no equation from this
	 * production returns null.
	 */
	public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}
	/**
	 * Local inherited tables are never filled in initProductionAttributeDefinitions, so a lookup
	 * here returns whatever the static array holds for that local.
	 */
	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}
	/**
	 * Returns the inner table for child i. It is null at the four terminal positions.
	 */
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	/**
	 * Builds an undecorated copy. The three decorable children come back from the decorated
	 * context at positions 1, 3 and 5, the tokens are reused as stored, and the existing origin is
	 * kept.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PrestrictedAttributeDef(origin, child_restricted, context.childUndecoratedLazy(1), child_dot, context.childUndecoratedLazy(3), child_equal, context.childUndecoratedLazy(5), child_semi);
	}

	/**
	 * Every instance forwards. Attributes that initProductionAttributeDefinitions gives no
	 * equation for are answered by the tree evalForward builds.
	 */
	@Override
	public boolean hasForward() {
		return true;
	}
	/**
	 * Picks the forward tree in three cases. If merrors is empty (Pnull) and attr was found, the
	 * attribute's declaration is decorated and its attrDefDispatcher is called with dl, attr and
	 * e. If merrors is empty but attr was not found, a plain attributeDef is built with new '.',
	 * '=' and ';' tokens. Otherwise an errorAttributeDef carrying merrors is built. In every case
	 * the chosen tree goes through duplicateForForwarding with this node as redex.
	 */
	public Node evalForward(final DecoratedNode context) {
		// The merrors test comes first, so the attribute lookup is demanded only when merrors is
		// empty. The declaration is decorated with no inherited attributes before
		// attrDefDispatcher is read; that value is used as a NodeFactory, and its product is cast
		// to NProductionStmt. dl and attr are passed in their decorated form through
		// childDecoratedLazy.
		return (Node)((Pnull.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_104_8_merrors__ON__silver_compiler_extension_implicit_monads_restrictedAttributeDef)).booleanValue() ? (((Boolean)(context.childDecorated(3).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur))).booleanValue() ? ((NProductionStmt)(((NodeFactory)(((Decorable)(context.childDecorated(3).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo))).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedLazy(1), context.childDecoratedLazy(3), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
// e is wrapped in a DecorationSiteWrapper around this node's decoration of it. The forward tree
// therefore gets the already-decorated expression rather than an undecorated copy.
return (new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(5)));
}})}, null))) : new PattributeDef(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, Thunk.transformUndecorate(context.childDecoratedLazy(1), new OriginContext(context.getNode(), null)), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
// Fresh '.' token. Its location is the parsed origin location of the ambient origin when
// PfromMaybe finds one, and bogusLoc otherwise. The bogusLoc thunk is evaluated only in that
// fallback case.
return (new TDot_t(new StringCatter("."), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
// Default branch of PfromMaybe, used when there is no parsed origin location.
return (PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
}}), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
// The maybe-location comes from the ambient origin, built with a new construction origin each time
// this thunk is evaluated.
return (PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)));
}}))))));
}}), Thunk.transformUndecorate(context.childDecoratedLazy(3), new OriginContext(context.getNode(), null)), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
// Fresh '=' token, with its location chosen the same way as the dot's.
return (new TEqual_t(new StringCatter("="), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
// Same bogusLoc fallback as for the dot.
return (PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
}}), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
// Same ambient-origin lookup as for the dot.
return (PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)));
}}))))));
}}), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
// e is passed in the same wrapped form as in the dispatcher branch, so all three cases hand over
// the same decorated expression.
return (new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(5)));
}}), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
// Fresh ';' token, which also defaults to bogusLoc when no parsed origin location is available.
return (new TSemi_t(new StringCatter(";"), (NLocation)(Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
return (PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
}}), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
// Third use of the same location lookup. Each token computes its location on its own, so the
// lookup may run up to three times.
return (PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)));
}}))))));
}}))) : (NProductionStmt) ((common.NodeFactory)new DispatchNodeFactory(PerrorAttributeDef.factory, 3).invoke(new OriginContext(context.getNode(), null), new Object[]{context.localAsIsLazy(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_104_8_merrors__ON__silver_compiler_extension_implicit_monads_restrictedAttributeDef)}, null)).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedLazy(1), context.childDecoratedLazy(3), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
// For the error case, DispatchNodeFactory first gives errorAttributeDef the merrors list, and the
// resulting factory then receives dl, attr and the wrapped e. The string passed to
// duplicateForForwarding labels the forward with its source position.
return (new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(5)));
}})}, null)).duplicateForForwarding(context.getNode(), "ProductionBody.sv:119:10"));
	}
	

	/**
	 * The same shared static table for every instance.
	 */
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}


	/**
	 * Indexed by local number. Entries stay false unless set elsewhere in the static array.
	 */
	public boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}
	/**
	 * Indexed by local number, read from the shared static array.
	 */
	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}

	
	/**
	 * Returns the shared equation for local i. For the merrors index this is the Lazy installed by
	 * initProductionAttributeDefinitions, and the context evaluates it.
	 */
	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	/**
	 * Per-local decoration sites, read from the shared static array.
	 */
	public Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}
	
	/**
	 * Comes from the grammar Init constant and bounds every local index used by the getters above.
	 */
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	/**
	 * Name lookup by local index in occurs_local.
	 */
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	
	/**
	 * Fully qualified production name. Prodleton.getName and Factory.toString return the same
	 * string.
	 */
	@Override
	public String getName() {
		return "silver:compiler:extension:implicit_monads:restrictedAttributeDef";
	}
	
	/**
	 * Copies the node for a new list of decoration sites. With a redex, the origin records both
	 * this node and the redex; without one, it records only this node. The decorable children are
	 * forced and duplicated recursively without a redex, the token children are shared unchanged,
	 * and isUnique is carried over.
	 */
	@Override
	public NProductionStmt duplicate(final Node redex, final ConsCell _decSiteList) {
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, _decSiteList, true, _decSiteList, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, _decSiteList, OriginsUtil.SET_AT_NEW_OIT);
		}
		PrestrictedAttributeDef dup = new PrestrictedAttributeDef(oi, isUnique, this.child_restricted, this.getChild_dl().duplicate(null, _decSiteList), this.child_dot, this.getChild_attr().duplicate(null, _decSiteList), this.child_equal, this.getChild_e().duplicate(null, _decSiteList), this.child_semi);
		return dup;
	}
	
	/**
	 * Returns a copy that differs only in origin. The children are passed as stored, so nothing is
	 * forced.
	 */
	@Override
	public NProductionStmt updateOriginInfo(NOriginInfo _oi) {
		return new PrestrictedAttributeDef(_oi, isUnique, this.child_restricted, this.child_dl, this.child_dot, this.child_attr, this.child_equal, this.child_e, this.child_semi);
	}

	/**
	 * The production has no type parameters, so every instance reports the same base type,
	 * ProductionStmt.
	 */
	@Override
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"); }
	/**
	 * Builds instances from a positional child array in the order restricted, dl, dot, attr,
	 * equal, e, semi. The origin is a new construction origin from the calling context, and
	 * annotations are ignored.
	 */
	public static final class Factory extends NodeFactory<NProductionStmt> {
		public Factory() {}
		@Override
		public final NProductionStmt invoke(final OriginContext _cxt, final Object[] children, final Object[] annotations) {
			// A children array shorter than 7 throws ArrayIndexOutOfBoundsException. Extra entries
			// are ignored.
			return new PrestrictedAttributeDef(_cxt.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
		}
		/**
		 * Curried type: a 7-argument function type applied in turn to each child type in
		 * constructor order, and finally to the ProductionStmt result.
		 */
		@Override
		public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[] {}), new BaseTypeRep("silver:compiler:extension:implicit_monads:Restricted_kwd")), new BaseTypeRep("silver:compiler:definition:core:DefLHS")), new BaseTypeRep("silver:compiler:definition:core:Dot_t")), new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), new BaseTypeRep("silver:compiler:definition:core:Equal_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt")); }
		@Override
		public final String toString() { return "silver:compiler:extension:implicit_monads:restrictedAttributeDef"; }
	}
	/**
	 * One shared factory instance for the production.
	 */
	public static final NodeFactory<NProductionStmt> factory = new Factory();
	
	/**
	 * Installs every equation of this production into the static tables. Each entry is a Lazy
	 * whose eval reads the decorated node passed in, and whose getSourceLocation reports where the
	 * equation sits in the grammar source. The unparse, merrors, defLHSattr and attrFor entries
	 * compute values. The rest copy the statement's inherited values down or give constant
	 * defaults.
	 */
	static void initProductionAttributeDefinitions() {
		// e receives the statement's downSubst unchanged, so type substitutions flow through this
		// statement into the expression.
		childInheritedAttributes[i_e][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
public final NLocation getSourceLocation() {
// Ploc arguments are the file, start line, start column, end line, end column, start offset and
// end offset of the equation.
return new Ploc((StringCatter)(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv")), (Integer)(93), (Integer)(16), (Integer)(93), (Integer)(29), (Integer)(3166), (Integer)(3179));
}
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The cast is a no-op on the context itself. The value is read from the
				// statement's own inherited attributes, so it is computed once there and shared.
				return (((DecoratedNode)(context)).inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt));
				
			}
		};
		// unparse builds the text by right-nested string appends. Each tail is a thunk, so the
		// unparse values of dl and attr are demanded only when the string itself is.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
public final NLocation getSourceLocation() {
return new Ploc((StringCatter)(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv")), (Integer)(94), (Integer)(16), (Integer)(94), (Integer)(77), (Integer)(3197), (Integer)(3258));
}
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The leading literal is a tab followed by the keyword, and it comes first in the
				// resulting text.
				return (new Isilver_core_Semigroup_String().getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[]{(new StringCatter("\trestricted")), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
return (new Isilver_core_Semigroup_String().getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
return (new Isilver_core_Semigroup_String().getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[]{(new StringCatter(".")), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
// The innermost append joins attr's unparse with the closing literal, which ends the text.
return (new Isilver_core_Semigroup_String().getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur), (new StringCatter(" = ;"))}, null);
}})}, null);
}})}, null);
}})}, null);
				
			}
		};
		// grammarName, compiledGrammars, config, frame, env and flowEnv are copied from the
		// statement down to its children. dl and e get all six; attr gets only grammarName, config
		// and env.
		childInheritedAttributes[i_dl][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
public final NLocation getSourceLocation() {
return new Ploc((StringCatter)(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv")), (Integer)(95), (Integer)(2), (Integer)(95), (Integer)(71), (Integer)(3262), (Integer)(3331));
}
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (((DecoratedNode)(context)).inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt));
				
			}
		};
		// attr takes only three of the copied attributes. The type it is looked up against comes
		// from attrFor, defined near the end of this method.
		childInheritedAttributes[i_attr][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QNameAttrOccur] = new Lazy() {
public final NLocation getSourceLocation() {
return new Ploc((StringCatter)(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv")), (Integer)(95), (Integer)(2), (Integer)(95), (Integer)(71), (Integer)(3262), (Integer)(3331));
}
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (((DecoratedNode)(context)).inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt));
				
			}
		};
		childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new Lazy() {
public final NLocation getSourceLocation() {
return new Ploc((StringCatter)(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv")), (Integer)(95), (Integer)(2), (Integer)(95), (Integer)(71), (Integer)(3262), (Integer)(3331));
}
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (((DecoratedNode)(context)).inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt));
				
			}
		};
		// compiledGrammars goes to dl and e but not to attr.
		childInheritedAttributes[i_dl][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
public final NLocation getSourceLocation() {
return new Ploc((StringCatter)(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv")), (Integer)(95), (Integer)(2), (Integer)(95), (Integer)(71), (Integer)(3262), (Integer)(3331));
}
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (((DecoratedNode)(context)).inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt));
				
			}
		};
		childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = new Lazy() {
public final NLocation getSourceLocation() {
return new Ploc((StringCatter)(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv")), (Integer)(95), (Integer)(2), (Integer)(95), (Integer)(71), (Integer)(3262), (Integer)(3331));
}
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (((DecoratedNode)(context)).inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt));
				
			}
		};
		childInheritedAttributes[i_dl][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
public final NLocation getSourceLocation() {
return new Ploc((StringCatter)(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv")), (Integer)(95), (Integer)(2), (Integer)(95), (Integer)(71), (Integer)(3262), (Integer)(3331));
}
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (((DecoratedNode)(context)).inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt));
				
			}
		};
		childInheritedAttributes[i_attr][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_QNameAttrOccur] = new Lazy() {
public final NLocation getSourceLocation() {
return new Ploc((StringCatter)(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv")), (Integer)(95), (Integer)(2), (Integer)(95), (Integer)(71), (Integer)(3262), (Integer)(3331));
}
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (((DecoratedNode)(context)).inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt));
				
			}
		};
		childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new Lazy() {
public final NLocation getSourceLocation() {
return new Ploc((StringCatter)(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv")), (Integer)(95), (Integer)(2), (Integer)(95), (Integer)(71), (Integer)(3262), (Integer)(3331));
}
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (((DecoratedNode)(context)).inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt));
				
			}
		};
		// frame goes only to dl and e, like compiledGrammars and flowEnv.
		childInheritedAttributes[i_dl][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
public final NLocation getSourceLocation() {
return new Ploc((StringCatter)(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv")), (Integer)(95), (Integer)(2), (Integer)(95), (Integer)(71), (Integer)(3262), (Integer)(3331));
}
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (((DecoratedNode)(context)).inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt));
				
			}
		};
		childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() {
public final NLocation getSourceLocation() {
return new Ploc((StringCatter)(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv")), (Integer)(95), (Integer)(2), (Integer)(95), (Integer)(71), (Integer)(3262), (Integer)(3331));
}
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (((DecoratedNode)(context)).inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt));
				
			}
		};
		childInheritedAttributes[i_dl][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
public final NLocation getSourceLocation() {
return new Ploc((StringCatter)(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv")), (Integer)(95), (Integer)(2), (Integer)(95), (Integer)(71), (Integer)(3262), (Integer)(3331));
}
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (((DecoratedNode)(context)).inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt));
				
			}
		};
		// attr's env is the statement's env. The found and attrDcl values that evalForward and
		// merrors read depend on it.
		childInheritedAttributes[i_attr][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameAttrOccur] = new Lazy() {
public final NLocation getSourceLocation() {
return new Ploc((StringCatter)(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv")), (Integer)(95), (Integer)(2), (Integer)(95), (Integer)(71), (Integer)(3262), (Integer)(3331));
}
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (((DecoratedNode)(context)).inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt));
				
			}
		};
		childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
public final NLocation getSourceLocation() {
return new Ploc((StringCatter)(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv")), (Integer)(95), (Integer)(2), (Integer)(95), (Integer)(71), (Integer)(3262), (Integer)(3331));
}
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (((DecoratedNode)(context)).inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt));
				
			}
		};
		// flowEnv is the last of the copied attributes and, like frame, goes only to dl and e.
		childInheritedAttributes[i_dl][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
public final NLocation getSourceLocation() {
return new Ploc((StringCatter)(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv")), (Integer)(95), (Integer)(2), (Integer)(95), (Integer)(71), (Integer)(3262), (Integer)(3331));
}
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (((DecoratedNode)(context)).inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_ProductionStmt));
				
			}
		};
		childInheritedAttributes[i_e][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr] = new Lazy() {
public final NLocation getSourceLocation() {
return new Ploc((StringCatter)(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv")), (Integer)(95), (Integer)(2), (Integer)(95), (Integer)(71), (Integer)(3262), (Integer)(3331));
}
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (((DecoratedNode)(context)).inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_ProductionStmt));
				
			}
		};
		// The collection attribute object is created only when its slot is empty, so an object
		// already registered under this index is kept. Its base value is then set on whichever
		// object occupies the slot.
		if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt] = new CAproductionAttributes(silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt);
		}
		((CollectionAttribute)(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt])).setBase(new Lazy() {
public final NLocation getSourceLocation() {
return new Ploc((StringCatter)(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv")), (Integer)(97), (Integer)(30), (Integer)(97), (Integer)(32), (Integer)(3363), (Integer)(3365));
}
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
				
			}
		});
		// Same create-if-absent and set-base steps for defs; this statement adds no definitions of
		// its own.
		if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt] = new CAdefs(silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt);
		}
		((CollectionAttribute)(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt])).setBase(new Lazy() {
public final NLocation getSourceLocation() {
return new Ploc((StringCatter)(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv")), (Integer)(98), (Integer)(14), (Integer)(98), (Integer)(16), (Integer)(3381), (Integer)(3383));
}
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
				
			}
		});
		// Same steps for forwardExpr, with an empty base list.
		if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt] = new CAforwardExpr(silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt);
		}
		((CollectionAttribute)(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt])).setBase(new Lazy() {
public final NLocation getSourceLocation() {
return new Ploc((StringCatter)(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv")), (Integer)(99), (Integer)(21), (Integer)(99), (Integer)(23), (Integer)(3406), (Integer)(3408));
}
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
				
			}
		});
		// Same steps for returnExpr, with an empty base list.
		if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt] = new CAreturnExpr(silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt);
		}
		((CollectionAttribute)(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt])).setBase(new Lazy() {
public final NLocation getSourceLocation() {
return new Ploc((StringCatter)(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv")), (Integer)(100), (Integer)(20), (Integer)(100), (Integer)(22), (Integer)(3430), (Integer)(3432));
}
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
				
			}
		});
		// Plain synthesized equation, not a collection: the statement always reports false for
		// containsPluck.
		synthesizedAttributes[silver.compiler.modification.copper.Init.silver_compiler_modification_copper_containsPluck__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
public final NLocation getSourceLocation() {
return new Ploc((StringCatter)(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv")), (Integer)(102), (Integer)(22), (Integer)(102), (Integer)(27), (Integer)(3457), (Integer)(3462));
}
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return false;
				
			}
		};
		// The merrors local, which evalForward tests. Its list is empty unless both names resolved
		// and the attribute's declaration, after following its forwards, is neither a
		// restrictedInhDcl nor a restrictedSynDcl.
		localAttributes[silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_104_8_merrors__ON__silver_compiler_extension_implicit_monads_restrictedAttributeDef] = new Lazy() {
public final NLocation getSourceLocation() {
return new Ploc((StringCatter)(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv")), (Integer)(105), (Integer)(4), (Integer)(113), (Integer)(11), (Integer)(3498), (Integer)(3901));
}
			// The && demands attr's found first, so dl's found is evaluated only when attr was
			// found. A failed lookup on either side makes this local nil, which adds no
			// restricted-specific message.
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Errors only when both the attribute and the LHS were found and the attribute is not declared restricted
				return ((((Boolean)(context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur))).booleanValue()) && (((Boolean)(context.childDecorated(i_dl).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_DefLHS))).booleanValue()) ? new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval() {
// The scrutinee is attr's attrDcl. It is demanded lazily and decorated with no inherited
// attributes just before the match starts.
final Thunk<NAttributeDclInfo> matchExpr = new Thunk<NAttributeDclInfo>(new Thunk.Evaluable<NAttributeDclInfo>() {public final NAttributeDclInfo eval() {
return ((NAttributeDclInfo)(context.childDecorated(3).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)));
}});
return ((ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval() {
// Fallback result when no case matches: a one-element list holding an error that errFromOrigin
// attaches to this statement's context.
final Thunk<ConsCell> matchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval() {
return ((ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval() {
new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval() {
return ((ConsCell)(Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), (new StringCatter("Error: pattern match failed at silver:compiler:extension:implicit_monads:ProductionBody.sv:106:9\n"))))));
}});
// The message pieces are joined by nested appends. For an attribute that unparses as a, the text
// reads "Restricted equations can only be used for attributes declared to be restricted; a is not
// restricted".
return ((new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
return (PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
return (new Isilver_core_Semigroup_String().getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[]{(new StringCatter("Restricted equations can only be used for ")), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
return (new Isilver_core_Semigroup_String().getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[]{(new StringCatter("attributes declared to be restricted; ")), new Thunk<Object>(new Thunk.Evaluable<Object>() {public final Object eval() {
return (new Isilver_core_Semigroup_String().getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur), (new StringCatter(" is not restricted"))}, null);
}})}, null);
}})}, null);
}})));
}}), (ConsCell.nil))));
}}).eval()));
}});
// Matches the decorated declaration along its forward chain. Each pass of the loop tests the
// current node's class, returns nil on a restricted declaration, and otherwise moves to the
// forward target if there is one.
return new PatternLazy<DecoratedNode, ConsCell>() {
	public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
		while (true) {
			// scrutinee is a final copy of the current iterator, so the case bodies capture a
			// fixed node even though scrutineeIter advances.
			final DecoratedNode scrutinee = scrutineeIter;
			final Node scrutineeNode = scrutinee.getNode();
			// A restricted inherited declaration is accepted, and this case yields no error.
			if (scrutineeNode instanceof PrestrictedInhDcl) {
new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {public final StringCatter eval() {
return ((StringCatter)(scrutinee.childAsIs(0)));
}});
new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval() {
return ((ConsCell)(scrutinee.childAsIs(1)));
}});
new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {public final DecoratedNode eval() {
return (scrutinee.childDecorated(2));
}});
return ((ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval() {
final Thunk<ConsCell> declFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval() {
return ((ConsCell)(matchFail.eval()));
}});
return ((ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval() {
final Thunk<ConsCell> innerFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval() {
return ((ConsCell)(declFail.eval()));
}});
return ((ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval() {
new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval() {
return ((ConsCell)(innerFail.eval()));
}});
// The accepting result: an empty error list.
return ConsCell.nil;
}}).eval()));
}}).eval()));
}}).eval()));
			}
			// A restricted synthesized declaration is accepted in the same way and also yields
			// nil.
			if (scrutineeNode instanceof PrestrictedSynDcl) {
new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {public final StringCatter eval() {
return ((StringCatter)(scrutinee.childAsIs(0)));
}});
new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval() {
return ((ConsCell)(scrutinee.childAsIs(1)));
}});
new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {public final DecoratedNode eval() {
return (scrutinee.childDecorated(2));
}});
return ((ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval() {
final Thunk<ConsCell> declFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval() {
return ((ConsCell)(matchFail.eval()));
}});
return ((ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval() {
final Thunk<ConsCell> innerFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval() {
return ((ConsCell)(declFail.eval()));
}});
return ((ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval() {
new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval() {
return ((ConsCell)(innerFail.eval()));
}});
// Same empty error list as in the inherited case.
return ConsCell.nil;
}}).eval()));
}}).eval()));
}}).eval()));
			}
			// The end of the forward chain was reached without a match, so the declaration is not
			// restricted and the one-error list from matchFail is returned.
			if (!scrutineeIter.getNode().hasForward()) {
				return ((ConsCell)(matchFail.eval()));
			}
			// Move to the forward target and test again. A declaration that forwards, directly or
			// through several steps, to a restricted declaration is therefore accepted.
			scrutineeIter = scrutineeIter.forward();
		}
	}
}.eval(context, ((Decorable)(matchExpr.eval())).decorate(context, (Lazy[])null, (Lazy)null));
}}).eval()));
}}).eval() : (ConsCell.nil));
			}
		};
		// dl's defLHSattr is attr's decorated node, shared rather than decorated a second time.
		childInheritedAttributes[i_dl][silver.compiler.definition.core.Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
public final NLocation getSourceLocation() {
return new Ploc((StringCatter)(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv")), (Integer)(115), (Integer)(18), (Integer)(115), (Integer)(22), (Integer)(3922), (Integer)(3926));
}
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return (((DecoratedNode)(context)).childDecorated(i_attr));
				
			}
		};
		// attr's attrFor is dl's typerep, passed through attrAccessCopy. Together with defLHSattr,
		// this makes dl and attr each read a value from the other.
		childInheritedAttributes[i_attr][silver.compiler.definition.core.Init.silver_compiler_definition_core_attrFor__ON__silver_compiler_definition_core_QNameAttrOccur] = new Lazy() {
public final NLocation getSourceLocation() {
return new Ploc((StringCatter)(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/implicit_monads/ProductionBody.sv")), (Integer)(116), (Integer)(17), (Integer)(116), (Integer)(27), (Integer)(3945), (Integer)(3955));
}
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ((new OriginContext(context.getNode(), null)).attrAccessCopy((NType)(((DecoratedNode)(context.childDecorated(i_dl))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_DefLHS))));
				
			}
		};
	}
	
	/**
	 * Runtime type information for this production. reify rebuilds an instance from an AST and
	 * constructDirect from a plain child array; the other methods report fixed shape data: name,
	 * signature text, 7 children and 0 annotations.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PrestrictedAttributeDef> {
	
		public Prodleton() { super(); }
		/**
		 * Checks run before any child is touched. The requested type must unify with
		 * ProductionStmt, there must be exactly 7 child ASTs and the annotation names must equal
		 * the empty list; otherwise a SilverError is thrown. Children are then reified in order
		 * against their declared types.
		 */
		public PrestrictedAttributeDef reify(NAST origAST, ConsCell _decSiteList, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			// Enforced only when assertions are enabled. Otherwise a length mismatch is not caught
			// here, and the name comparison below checks only annotationNames.
			assert(annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:implicit_monads:restrictedAttributeDef AST.");
			}
			if (childASTs.length != 7) {
				throw new SilverError("Production silver:compiler:extension:implicit_monads:restrictedAttributeDef expected 7 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = new String[] {};
			// No annotations are expected, so any annotation name at all fails this check. The
			// message lists the expected names as "no" and the names received, or "none".
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:implicit_monads:restrictedAttributeDef expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			{
				{
					// The nested blocks only scope the seven locals. Each is assigned before the
					// constructor call, or the method throws first.
					Object c_restricted = null;
					{
						Object c_dl = null;
						{
							Object c_dot = null;
							{
								Object c_attr = null;
								{
									Object c_equal = null;
									{
										Object c_e = null;
										{
											Object c_semi = null;
											// A failure to reify the keyword child is rethrown as
											// ChildReifyTraceException naming child _G_6 at index
											// 0 of 7. The blocks below do the same for indexes 1
											// to 6, so the first failing child stops the rebuild.
											try {
												c_restricted = Reflection.reify(_decSiteList, new BaseTypeRep("silver:compiler:extension:implicit_monads:Restricted_kwd"), childASTs[0]);
											} catch (SilverException _reifyHack0) {
												throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:restrictedAttributeDef", "_G_6", 7, 0, _reifyHack0);
											}
											try {
												// dl is reified against DefLHS; a failure is
												// reported as child dl at index 1.
												c_dl = Reflection.reify(_decSiteList, new BaseTypeRep("silver:compiler:definition:core:DefLHS"), childASTs[1]);
											} catch (SilverException _reifyHack0) {
												throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:restrictedAttributeDef", "dl", 7, 1, _reifyHack0);
											}
											try {
												c_dot = Reflection.reify(_decSiteList, new BaseTypeRep("silver:compiler:definition:core:Dot_t"), childASTs[2]);
											} catch (SilverException _reifyHack0) {
												throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:restrictedAttributeDef", "_G_4", 7, 2, _reifyHack0);
											}
											try {
												// attr is reified against QNameAttrOccur; a failure
												// is reported as child attr at index 3.
												c_attr = Reflection.reify(_decSiteList, new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"), childASTs[3]);
											} catch (SilverException _reifyHack0) {
												throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:restrictedAttributeDef", "attr", 7, 3, _reifyHack0);
											}
											try {
												c_equal = Reflection.reify(_decSiteList, new BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[4]);
											} catch (SilverException _reifyHack0) {
												throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:restrictedAttributeDef", "_G_2", 7, 4, _reifyHack0);
											}
											try {
												// e is reified against Expr; a failure is reported
												// as child e at index 5.
												c_e = Reflection.reify(_decSiteList, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[5]);
											} catch (SilverException _reifyHack0) {
												throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:restrictedAttributeDef", "e", 7, 5, _reifyHack0);
											}
											try {
												c_semi = Reflection.reify(_decSiteList, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[6]);
											} catch (SilverException _reifyHack0) {
												throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:restrictedAttributeDef", "_G_0", 7, 6, _reifyHack0);
											}
											// The origin records the source AST and the
											// decoration-site list, and marks the node as set from
											// reification.
											return new PrestrictedAttributeDef(new PoriginOriginInfo(origAST, true, _decSiteList, OriginsUtil.SET_FROM_REIFICATION_OIT), c_restricted, c_dl, c_dot, c_attr, c_equal, c_e, c_semi);
										}
									}
								}
							}
						}
					}
				}
			}
		}
	
		/**
		 * Takes children positionally from 0 through 6 without checking their types. annos is
		 * ignored and the node gets no origin. An array shorter than 7 throws
		 * ArrayIndexOutOfBoundsException.
		 */
		@Override
		public PrestrictedAttributeDef constructDirect(Object[] children, Object[] annos) {
			int numchild = 0;
			Object c_restricted = children[numchild];
			numchild++;
			Object c_dl = children[numchild];
			numchild++;
			Object c_dot = children[numchild];
			numchild++;
			Object c_attr = children[numchild];
			numchild++;
			Object c_equal = children[numchild];
			numchild++;
			Object c_e = children[numchild];
			numchild++;
			Object c_semi = children[numchild];
			numchild++;
			numchild = 0;
			return new PrestrictedAttributeDef(c_restricted, c_dl, c_dot, c_attr, c_equal, c_e, c_semi);
		}
	
		@Override
		public String getName() {
			return "silver:compiler:extension:implicit_monads:restrictedAttributeDef";
		}
	
		@Override
		public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
			return NProductionStmt.nonterminalton;
		}
	
		/**
		 * Signature in grammar syntax. Its child order matches the index constants and the
		 * constructor.
		 */
		@Override
		public String getTypeUnparse() {
			return "top::ProductionStmt ::= 'restricted' dl::DefLHS '.' attr::QNameAttrOccur '=' e::Expr ';' ";
		}
	
		@Override
		public int getChildCount() {
			// Must agree with childNames, childTypes and the length check in reify, which all use
			// 7.
			return 7;
		}
	
		@Override
		public int getAnnoCount() {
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
	
		/**
		 * Exposes the same static table that the instance methods read, including the null inner
		 * tables at the terminal positions.
		 */
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	
	}
	
	/**
	 * Every instance returns the single shared Prodleton.
	 */
	@Override
	public RTTIManager.Prodleton<PrestrictedAttributeDef> getProdleton() {
		return prodleton;
	}
	/**
	 * One Prodleton per production, created during class initialisation.
	 */
	public static final RTTIManager.Prodleton<PrestrictedAttributeDef> prodleton = new Prodleton();
}
