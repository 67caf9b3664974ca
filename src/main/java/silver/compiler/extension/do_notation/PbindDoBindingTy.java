/*
 * Represents one typed bind step of a do block, `name :: type <- expr ;`, as a tree node with six
 * children, three of them terminals. Children arrive as values or thunks; each getter forces its
 * child once and caches the result. The attribute equations live in static tables shared by all
 * instances, which initProductionAttributeDefinitions fills and the lookup methods index by
 * attribute number. Those equations print the step back as text and report its bound name. They
 * also rewrite the step into a call of silver:core:bind on the expression, passing a one-parameter
 * lambda whose body is the inherited transformIn. The nested Prodleton rebuilds nodes from AST
 * values after checking type, arity and annotations, and Factory builds them from a plain argument
 * array.
 */
package silver.compiler.extension.do_notation;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.PmkStrFunctionInvocation;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.modification.lambda_fn.PlambdaRHSCons;
import silver.compiler.modification.lambda_fn.PlambdaRHSElemIdTy;
import silver.compiler.modification.lambda_fn.PlambdaRHSNil;
import silver.compiler.modification.lambda_fn.Plambdap;
import silver.core.Isilver_core_Ord_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ppair;
import silver.util.treeset.PfromList;

public final class PbindDoBindingTy extends NDoBinding {
	/**
	 * Child positions, in constructor argument order; childNames, childTypes and every index
	 * switch below rely on this same numbering.
	 */
	public static final int i_n = 0;
	public static final int i__G_4 = 1;
	public static final int i_t = 2;
	public static final int i__G_2 = 3;
	public static final int i_e = 4;
	public static final int i__G_0 = 5;
	/**
	 * The null entries in childTypes fall on positions 1, 3 and 5, the three terminal children
	 * (double colon, arrow, semicolon); the named entries are the three nonterminals.
	 */
	public static final String[] childNames = { "n", "_G_4", "t", "_G_2", "e", "_G_0", };
	public static final String[] childTypes = { "silver:compiler:definition:core:Name", null, "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:definition:core:Expr", null, };
	/**
	 * Count of production-local attributes; it sizes every per-local table declared below, so one
	 * key indexes all of them consistently.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_do_notation_bindDoBindingTy;
	public static final String[] occurs_local = new String[PbindDoBindingTy.num_local_attrs];
	/**
	 * Shared by every instance and filled by initProductionAttributeDefinitions; a slot left null
	 * means this production gives no equation for that synthesized attribute.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NDoBinding.num_syn_attrs];
	/**
	 * One row per child, but only rows 0, 2 and 4 are allocated in the static block below; rows
	 * for the terminal children stay null because terminals take no inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
	public static final boolean[] localDecorable = new boolean[PbindDoBindingTy.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PbindDoBindingTy.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PbindDoBindingTy.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PbindDoBindingTy.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NDoBinding.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PbindDoBindingTy.num_local_attrs];
	/**
	 * Every child has -1 here, the same value for all six positions.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[PbindDoBindingTy.num_local_attrs];
	/**
	 * Each child field first holds whatever was passed in, possibly an unevaluated thunk, and is
	 * overwritten with the forced value by its getter.
	 */
	private Object child_n;
	private Object child_dcolon;
	private Object child_t;
	private Object child_arrow;
	private Object child_e;
	private Object child_semi;
	static {
		// Row lengths match the inherited-attribute counts of the child's nonterminal (Name,
		// TypeExpr, Expr), so inherited equations can be stored by attribute index.
		childInheritedAttributes[0] = new Lazy[NName.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NTypeExpr.num_inh_attrs];
		childInheritedAttributes[4] = new Lazy[NExpr.num_inh_attrs];
	}
	/**
	 * Constructs a new PbindDoBindingTy node, saving the unique flag.
	 */
	public PbindDoBindingTy(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_n, final Object c_dcolon, final Object c_t, final Object c_arrow, final Object c_e, final Object c_semi) {
		// The superclass keeps the origin and the unique flag; children are stored as given, with
		// no forcing and no null check.
		super(origin, isUniqueInvocation);
		this.child_n = c_n;
		this.child_dcolon = c_dcolon;
		this.child_t = c_t;
		this.child_arrow = c_arrow;
		this.child_e = c_e;
		this.child_semi = c_semi;
	
	}
	/**
	 * Convenience form that always creates a non-unique node.
	 */
	public PbindDoBindingTy(final NOriginInfo origin, final Object c_n, final Object c_dcolon, final Object c_t, final Object c_arrow, final Object c_e, final Object c_semi) {
		this(origin, false, c_n, c_dcolon, c_t, c_arrow, c_e, c_semi);
	}
	/**
	 * Constructs a new PbindDoBindingTy node without origin info, saving the unique flag.
	 */
	public PbindDoBindingTy(final boolean isUniqueInvocation, final Object c_n, final Object c_dcolon, final Object c_t, final Object c_arrow, final Object c_e, final Object c_semi) {
		this(null, isUniqueInvocation, c_n, c_dcolon, c_t, c_arrow, c_e, c_semi);
	}
	/**
	 * Constructs a new non-unique PbindDoBindingTy node without origin info.
	 */
	public PbindDoBindingTy(final Object c_n, final Object c_dcolon, final Object c_t, final Object c_arrow, final Object c_e, final Object c_semi) {
		this(null, c_n, c_dcolon, c_t, c_arrow, c_e, c_semi);
	}
	/**
	 * Util.demand evaluates the stored child, and writing it back means later calls skip
	 * evaluation; the cast throws ClassCastException if the child is not a Name node.
	 */
	public final NName getChild_n() {
		final NName result = (NName) Util.demand(this.child_n);
		this.child_n = result;
		return result;
	}
	/**
	 * Same force-and-cache pattern as getChild_n, for the double-colon terminal at position 1.
	 */
	public final TDoDoubleColon_t getChild__G_4() {
		final TDoDoubleColon_t result = (TDoDoubleColon_t) Util.demand(this.child_dcolon);
		this.child_dcolon = result;
		return result;
	}
	public final NTypeExpr getChild_t() {
		final NTypeExpr result = (NTypeExpr) Util.demand(this.child_t);
		this.child_t = result;
		return result;
	}
	public final TLArrow_t getChild__G_2() {
		final TLArrow_t result = (TLArrow_t) Util.demand(this.child_arrow);
		this.child_arrow = result;
		return result;
	}
	public final NExpr getChild_e() {
		final NExpr result = (NExpr) Util.demand(this.child_e);
		this.child_e = result;
		return result;
	}
	public final TSemi_t getChild__G_0() {
		final TSemi_t result = (TSemi_t) Util.demand(this.child_semi);
		this.child_semi = result;
		return result;
	}
	/**
	 * The production declares no annotations, so only null (returns this node unchanged) or an
	 * empty array is expected; an empty array yields a fresh non-unique copy that shares the same
	 * origin and child fields. The asserts are checked only when assertions are enabled.
	 */
	@Override
	public final PbindDoBindingTy updateAnnos(final Object[] annos) {
		assert(!this.isUnique);
		if (annos == null) {
			return this;
		} else {
			assert(annos.length == 0);
			return new PbindDoBindingTy(this.origin, this.child_n, this.child_dcolon, this.child_t, this.child_arrow, this.child_e, this.child_semi);
		}
	}
	/**
	 * Indices outside 0..5 give null rather than an exception.
	 */
	@Override
	public String getNameOfChild(final int index) {
		switch(index){
			case i_n:
				return "n";
			case i__G_4:
				return "_G_4";
			case i_t:
				return "t";
			case i__G_2:
				return "_G_2";
			case i_e:
				return "e";
			case i__G_0:
				return "_G_0";
			default:
				return null;
		}
	}
	/**
	 * Only the three nonterminal children (n, t, e) can be decorated; the terminals and any
	 * out-of-range index report false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index){
			case i_n:
				return true;
			case i__G_4:
				return false;
			case i_t:
				return true;
			case i__G_2:
				return false;
			case i_e:
				return true;
			case i__G_0:
				return false;
			default:
				return false;
		}
	}
	/**
	 * Forces the child through its getter, so the field is cached afterwards; compare
	 * getChildLazy, which hands back the raw field.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index){
			case i_n:
				return this.getChild_n();
			case i__G_4:
				return this.getChild__G_4();
			case i_t:
				return this.getChild_t();
			case i__G_2:
				return this.getChild__G_2();
			case i_e:
				return this.getChild_e();
			case i__G_0:
				return this.getChild__G_0();
			default:
				return null;
		}
	}
	/**
	 * Returns the stored field without forcing it, so the result may still be a thunk if the
	 * getter has not run yet.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index){
			case i_n:
				return this.child_n;
			case i__G_4:
				return this.child_dcolon;
			case i_t:
				return this.child_t;
			case i__G_2:
				return this.child_arrow;
			case i_e:
				return this.child_e;
			case i__G_0:
				return this.child_semi;
			default:
				return null;
		}
	}
	/**
	 * No child of this production has a decoration site, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index){
			default:
				return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 6;
	}
	/**
	 * Looks up the shared equation table; a null result means no equation here, and an index at or
	 * beyond NDoBinding.num_syn_attrs throws ArrayIndexOutOfBoundsException.
	 */
	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Rebuilds a plain node from the decorated one: the three nonterminal children are taken in
	 * undecorated lazy form from the context, while the terminal fields are reused as they are.
	 * The copy is non-unique.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PbindDoBindingTy(this.origin, context.childUndecoratedLazy(0), this.child_dcolon, context.childUndecoratedLazy(2), this.child_arrow, context.childUndecoratedLazy(4), this.child_semi);
	}
	/**
	 * This production has its own equations instead of forwarding, so evalForward below only
	 * throws to signal that something treated it as forwarding.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:do_notation:bindDoBindingTy erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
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
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return PbindDoBindingTy.num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PbindDoBindingTy.occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:compiler:extension:do_notation:bindDoBindingTy";
	}
	/**
	 * The new origin records this node as its source, plus the redex when one is given.
	 * Nonterminal children are duplicated recursively with no redex but the same notes, terminal
	 * children are shared, and the unique flag is carried over.
	 */
	@Override
	public NDoBinding duplicate(final Node redex, final ConsCell notes) {
		return new PbindDoBindingTy(redex!=null?new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT):new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT), this.isUnique, this.getChild_n().duplicate(null, notes), this.child_dcolon, this.getChild_t().duplicate(null, notes), this.child_arrow, this.getChild_e().duplicate(null, notes), this.child_semi);
	}
	/**
	 * Shallow copy that swaps only the origin; children, forced or not, are shared with this node.
	 */
	@Override
	public NDoBinding updateOriginInfo(final NOriginInfo oi) {
		return new PbindDoBindingTy(oi, this.isUnique, this.child_n, this.child_dcolon, this.child_t, this.child_arrow, this.child_e, this.child_semi);
	}
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:do_notation:DoBinding");
	}
/**
 * Runtime type information for this production, used to rebuild nodes from AST values (reify) or
 * from a raw child array (constructDirect).
 */
public static final class Prodleton extends RTTIManager.Prodleton<PbindDoBindingTy> {
	/**
	 * Checks run in a fixed order before any child is touched: result type must unify with
	 * DoBinding, exactly six child ASTs are required, and no annotations are allowed. Each check
	 * throws SilverError on failure.
	 */
	@Override
	public PbindDoBindingTy reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert(annotationNames.length == annotationASTs.length);
		final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:do_notation:DoBinding");
		if(!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:do_notation:bindDoBindingTy AST.");
		}
		if(childASTs.length != 6) {
			throw new SilverError("Production silver:compiler:extension:do_notation:bindDoBindingTy expected " + 6 + " child(ren), but got " + childASTs.length + ".");
		}
		// Empty list, so any supplied annotation name makes the comparison fail.
		final String[] expectedAnnotationNames = new String[] {
		};
		if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:compiler:extension:do_notation:bindDoBindingTy expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
		Object c_n = null;
		Object c_dcolon = null;
		Object c_t = null;
		Object c_arrow = null;
		Object c_e = null;
		Object c_semi = null;
		// Each child is reified in its own try block, so a failure is rethrown as
		// ChildReifyTraceException naming the child, the arity 6 and its position; a bad type
		// expression in childASTs[2], for example, is reported as child "t" at index 2.
		try {
			c_n = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[0]);
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:do_notation:bindDoBindingTy", "n", 6, 0, e);
		}
		try {
			c_dcolon = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:do_notation:DoDoubleColon_t"), childASTs[1]);
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:do_notation:bindDoBindingTy", "_G_4", 6, 1, e);
		}
		try {
			c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[2]);
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:do_notation:bindDoBindingTy", "t", 6, 2, e);
		}
		try {
			c_arrow = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:do_notation:LArrow_t"), childASTs[3]);
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:do_notation:bindDoBindingTy", "_G_2", 6, 3, e);
		}
		try {
			c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[4]);
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:do_notation:bindDoBindingTy", "e", 6, 4, e);
		}
		try {
			c_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[5]);
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:do_notation:bindDoBindingTy", "_G_0", 6, 5, e);
		}
		// The origin records the source AST and rules, marked as produced by reification.
		return new PbindDoBindingTy(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_n, c_dcolon, c_t, c_arrow, c_e, c_semi);
	}
	/**
	 * Reads the six children in positional order and ignores annos; there is no length check, so
	 * an array shorter than six throws ArrayIndexOutOfBoundsException.
	 */
	@Override
	public PbindDoBindingTy constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;
		final Object c_n = children[counter++];
		final Object c_dcolon = children[counter++];
		final Object c_t = children[counter++];
		final Object c_arrow = children[counter++];
		final Object c_e = children[counter++];
		final Object c_semi = children[counter++];
		counter = 0;
		return new PbindDoBindingTy(c_n, c_dcolon, c_t, c_arrow, c_e, c_semi);
	}
	@Override
	public String getName() {
		return "silver:compiler:extension:do_notation:bindDoBindingTy";
	}
	@Override
	public RTTIManager.Nonterminalton<NDoBinding> getNonterminalton() {
		return NDoBinding.nonterminalton;
	}
	/**
	 * Signature text of the production: the result nonterminal, then the six child types in
	 * position order.
	 */
	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:extension:do_notation:DoBinding ::= silver:compiler:definition:core:Name silver:compiler:extension:do_notation:DoDoubleColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:extension:do_notation:LArrow_t silver:compiler:definition:core:Expr silver:compiler:definition:core:Semi_t)";
	}
	@Override
	public int getChildCount() {
		return 6;
	}
	@Override
	public int getAnnoCount() {
		return 0;
	}
	@Override
	public String[] getOccursInh() {
		return PbindDoBindingTy.occurs_inh;
	}
	@Override
	public String[] getChildNames() {
		return PbindDoBindingTy.childNames;
	}
	@Override
	public String[] getChildTypes() {
		return PbindDoBindingTy.childTypes;
	}
	@Override
	public Lazy[][] getChildInheritedAttributes() {
		return PbindDoBindingTy.childInheritedAttributes;
	}
}
	@Override
	public RTTIManager.Prodleton<PbindDoBindingTy> getProdleton() { return prodleton; }
	/**
	 * Single shared instances handed out by getProdleton and used to build nodes by reflection or
	 * by function call.
	 */
	public static final RTTIManager.Prodleton<PbindDoBindingTy> prodleton = new Prodleton();
	public static final NodeFactory<NDoBinding> factory = new Factory();
public static final class Factory extends NodeFactory<NDoBinding> {
	/**
	 * The origin comes from the calling context; annotations are ignored, and children must hold
	 * at least six entries, taken in position order.
	 */
	public final NDoBinding invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PbindDoBindingTy(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4], children[5]);
	}
	/**
	 * Builds the curried function type from the inside out. A six-argument function constructor
	 * with no named parameters is applied to each child type in position order, and finally to
	 * DoBinding as the result.
	 */
	@Override
	public final AppTypeRep getType() {
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[] { }), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:extension:do_notation:DoDoubleColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:extension:do_notation:LArrow_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:extension:do_notation:DoBinding"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:extension:do_notation:bindDoBindingTy";
	}
}
	/**
	 * Fills the shared attribute tables; until it has run, getSynthesized and getLocal return null
	 * for every slot this method sets.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse concatenates child unparses with fixed separators: for name x, type Integer and
		// expression f() it gives "x::Integer <- f();", with no spaces around "::" but one on each
		// side of "<-".
		PbindDoBindingTy.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBinding] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter(((StringCatter) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name)), new StringCatter(new StringCatter("::"), new StringCatter(((StringCatter) context.childDecorated(2).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr)), new StringCatter(new StringCatter(" <- "), new StringCatter(((StringCatter) context.childDecorated(4).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)), new StringCatter(";"))))));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), 299, 2, 299, 63, 9643, 9704);
			}
		};
		// boundVars is a collection attribute: its container is created only if the slot is still
		// empty, so pieces that other code may already have added are kept, and this production
		// then adds its own piece.
		if(PbindDoBindingTy.synthesizedAttributes[Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding] == null) {
			PbindDoBindingTy.synthesizedAttributes[Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding] = new CAboundVars(Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding);
		}
		((CollectionAttribute) PbindDoBindingTy.synthesizedAttributes[Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The piece is a tree set built from a one-element list holding the name attribute
				// of child 0, ordered by the String Ord instance; the element is passed lazily, so
				// the name is not read until the set needs it.
				return PfromList.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Ord_String(), new ConsCell(context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), ConsCell.nil));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), 300, 2, 300, 41, 9707, 9746);
			}
		});
		// Always true for this step, whatever its children contain.
		PbindDoBindingTy.synthesizedAttributes[Init.silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBinding] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return true;
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), 301, 2, 301, 27, 9749, 9774);
			}
		};
		// appBindings is a one-element list holding a lambda parameter element `n :: t`, built
		// from the undecorated name and type children.
		PbindDoBindingTy.synthesizedAttributes[Init.silver_compiler_extension_do_notation_appBindings__ON__silver_compiler_extension_do_notation_DoBinding] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new ConsCell(new PlambdaRHSElemIdTy(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(0), new OriginContext(context.getNode(), null)), new Thunk(new Thunk.Evaluable<Object> () {
					@Override
					public final Object eval() {
						// The "::" terminal's location comes from PfromMaybe applied to a
						// PbogusLoc result and the parsed origin location of the ambient origin;
						// both are wrapped in thunks, so neither is computed until the terminal is
						// demanded.
						return new TColonColon_t(new StringCatter("::"), (NLocation) (Util.<NLocation>uncheckedCast((PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object> () {
							@Override
							public final Object eval() {
								return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
							}
						}), new Thunk(new Thunk.Evaluable<Object> () {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))))));
					}
				}), Thunk.<Object>transformUndecorate(context.childDecoratedLazy(2), new OriginContext(context.getNode(), null))), ConsCell.nil);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), 302, 2, 302, 78, 9777, 9853);
			}
		};
		// appExprs is a one-element list holding the undecorated expression child e.
		PbindDoBindingTy.synthesizedAttributes[Init.silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBinding] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new ConsCell(Thunk.<Object>transformUndecorate(context.childDecoratedLazy(4), new OriginContext(context.getNode(), null)), ConsCell.nil);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), 303, 2, 303, 22, 9856, 9876);
			}
		};
		// Local cont builds a lambda with exactly one parameter, `n :: t`, ending in
		// PlambdaRHSNil. Its body is the inherited transformIn, taken lazily from the context, so
		// the parent must supply transformIn before the lambda body is demanded.
		PbindDoBindingTy.localAttributes[Init.silver_compiler_extension_do_notation_Syntax_sv_305_21_cont__ON__silver_compiler_extension_do_notation_bindDoBindingTy] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Plambdap(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PlambdaRHSCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PlambdaRHSElemIdTy(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(0), new OriginContext(context.getNode(), null)), new Thunk(new Thunk.Evaluable<Object> () {
					@Override
					public final Object eval() {
						return new TColonColon_t(new StringCatter("::"), (NLocation) (Util.<NLocation>uncheckedCast((PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object> () {
							@Override
							public final Object eval() {
								return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
							}
						}), new Thunk(new Thunk.Evaluable<Object> () {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
							}
						}))))));
					}
				}), Thunk.<Object>transformUndecorate(context.childDecoratedLazy(2), new OriginContext(context.getNode(), null))), new PlambdaRHSNil(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)), context.contextInheritedLazy(Init.silver_compiler_extension_do_notation_transformIn__ON__silver_compiler_extension_do_notation_DoBinding));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), 305, 2, 310, 23, 9880, 10061);
			}
		};
		// transform calls silver:core:bind with the undecorated expression first and the cont
		// lambda second; for `x::Integer <- e;` with transformIn T, the result is bind(e,
		// \x::Integer -> T).
		PbindDoBindingTy.synthesizedAttributes[Init.silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBinding] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// localAsIsLazy passes the local lambda as it is, without decorating it here; the
				// invocation node's own equations handle it.
				return PmkStrFunctionInvocation.invoke(new OriginContext(context.getNode(), null), new StringCatter("silver:core:bind"), new ConsCell(Thunk.<Object>transformUndecorate(context.childDecoratedLazy(4), new OriginContext(context.getNode(), null)), new ConsCell(context.localAsIsLazy(Init.silver_compiler_extension_do_notation_Syntax_sv_305_21_cont__ON__silver_compiler_extension_do_notation_bindDoBindingTy), ConsCell.nil)));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), 311, 2, 311, 74, 10064, 10136);
			}
		};
		// recBindings is a one-element list with one pair: the child name attribute, read lazily,
		// and the undecorated type expression.
		PbindDoBindingTy.synthesizedAttributes[Init.silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBinding] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new ConsCell(new Ppair(false, context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), Thunk.<Object>transformUndecorate(context.childDecoratedLazy(2), new OriginContext(context.getNode(), null))), ConsCell.nil);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/do_notation/Syntax.sv"), 313, 2, 313, 35, 10140, 10173);
			}
		};
	}
}
