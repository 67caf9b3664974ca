/*
 * Defines the Expr production that stands in for an attribute access on an undecorated value,
 * holding a decorated expression child e and a decorated attribute-occurrence child q. Static
 * tables give per-production slots for synthesized, inherited, local and forward attributes, and
 * initProductionAttributeDefinitions fills the synthesized ones: unparse, typerep and an errors
 * contribution. Nodes are built by the constructors, by Factory from an OriginContext, or by
 * Prodleton from an AST during reification. The node never forwards, so every Expr synthesized
 * attribute it answers must come from the filled table.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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

import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

public final class PtransUndecoratedAccessErrorHandler extends NExpr  {
	/**
	 * Child indices used by getChild, getChildLazy and the childInheritedAttributes rows, so they
	 * must stay in step with childNames and the order children are passed to the constructors.
	 */
	public static final int i_e = 0;
	public static final int i_q = 1;
	public static final String[] childNames = { "e", "q" };
	public static final String[] childTypes = { null, null };
	/**
	 * Local attribute count comes from Init, and every local table below is sized by it, so they
	 * share one index space keyed by Init constants.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_transUndecoratedAccessErrorHandler;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes;
	public static final Lazy[][] childInheritedAttributes;
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes;
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static
	{
		// Synthesized slots are sized for all Expr synthesized attributes; slots this production
		// never fills stay null.
		synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
		childInheritedAttributes = new Lazy[2][];
		childInheritedAttributes[i_e] = new Lazy[NExpr.num_inh_attrs];
		// Child q's row is sized for QNameAttrOccur inherited attributes rather than Expr ones,
		// matching its nonterminal.
		childInheritedAttributes[i_q] = new Lazy[NQNameAttrOccur.num_inh_attrs];
		forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
	}
	/**
	 * Each child is held as Object: whatever the caller supplied until first demanded, then the
	 * resulting DecoratedNode.
	 */
	private Object child_e;
	private Object child_q;
	public static final RTTIManager.Prodleton<PtransUndecoratedAccessErrorHandler> prodleton = new Prodleton();
	public static final NodeFactory<NExpr> factory = new Factory();
	/**
	 * Full constructor; the shorter ones below pass a null origin and/or false for
	 * isUniqueInvocation.
	 */
	public PtransUndecoratedAccessErrorHandler(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object c_q) {
		super(origin,isUniqueInvocation);
		this.child_e = c_e;
		this.child_q = c_q;
	}
	public PtransUndecoratedAccessErrorHandler(final Object c_e, final Object c_q) {
		this(null, c_e, c_q);
	}
	public PtransUndecoratedAccessErrorHandler(final NOriginInfo origin, final Object c_e, final Object c_q) {
		this(origin, false, c_e, c_q);
	}
	public PtransUndecoratedAccessErrorHandler(final boolean isUnique, final Object c_e, final Object c_q) {
		this(null, isUnique, c_e, c_q);
	}
	/**
	 * Forces the child through Util.demand and stores the result back, so later calls skip
	 * re-evaluation; the cast assumes the child yields a DecoratedNode, matching the decorated
	 * child types in Factory.getType.
	 */
	public final DecoratedNode getChild_e() {
		DecoratedNode result = (DecoratedNode)Util.demand(child_e);
		this.child_e = result;
		return result;
	}
	public final DecoratedNode getChild_q() {
		DecoratedNode result = (DecoratedNode)Util.demand(child_q);
		this.child_q = result;
		return result;
	}
	/**
	 * Both children report decorable; any index other than 0 or 1 reports false.
	 */
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case i_e: return true;
			case i_q: return true;
			default: return false;
		}
	}
	public Object getChild(final int index) {
		switch (index) {
			case i_e: return getChild_e();
			case i_q: return getChild_q();
			default: return null;
		}
	}
	/**
	 * Returns the stored child without forcing it, which is the demanded DecoratedNode only if the
	 * matching getter already ran.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_e: return child_e;
			case i_q: return child_q;
			default: return null;
		}
	}
	/**
	 * Has no decoration sites for either child, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 2;
	}
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Undecorating this node returns the forward parent's undecorated form rather than a copy of
	 * this production.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return context.getForwardParent().undecorate();
	}
	/**
	 * Because hasForward is false, the runtime is not expected to call evalForward, which throws
	 * if it is reached.
	 */
	public boolean hasForward() {
		return false;
	}
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:transUndecoratedAccessErrorHandler erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "silver:compiler:definition:core:transUndecoratedAccessErrorHandler";
	}
	/**
	 * With a redex, origin info records both this node and the redex; otherwise only this node. In
	 * both cases the new node reuses the same child references and uniqueness flag.
	 */
	public NExpr duplicate(final Node redex, final ConsCell notelist) {
		final NOriginInfo oi;
		if (redex != null)
		{
			oi = new PoriginAndRedexOriginInfo(this, redex, notelist, true, notelist, OriginsUtil.SET_AT_NEW_OIT);
		}
		else
		{
			oi = new PoriginOriginInfo(this, true, notelist, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PtransUndecoratedAccessErrorHandler(oi, isUnique, this.child_e, this.child_q);
	}
	/**
	 * Rebuilds the node with the given origin info and the same children and uniqueness flag.
	 */
	public NExpr updateOriginInfo(final NOriginInfo oi) {
		return new PtransUndecoratedAccessErrorHandler(oi, this.isUnique, this.child_e, this.child_q);
	}
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}
	/**
	 * Fills the static attribute tables; it must run before any node of this production is
	 * decorated, or the lookups find null slots.
	 */
	static void initProductionAttributeDefinitions()
	{
		// Unparse appends e's unparse to "." and q's unparse, with the second append wrapped in a
		// Thunk so it runs only when needed; for example "x" and "foo" give "x.foo".
		PtransUndecoratedAccessErrorHandler.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_e, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("."), context.childDecoratedSynthesizedLazy(i_q, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur)}, null);}})}, null);} public final NLocation getSourceLocation() {return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(641), Integer.valueOf(16), Integer.valueOf(641), Integer.valueOf(45), Integer.valueOf(22096), Integer.valueOf(22125));} };;
		// Type is q's typerep, decorated with this node as parent and then asked for
		// asDecoratedType, so the access yields the decorated form of the attribute's type.
		PtransUndecoratedAccessErrorHandler.synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new OriginContext(context.getNode(), null).attrAccessCopy(((NType)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy(((NType)context.childDecorated(i_q).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_QNameAttrOccur)))).decorate(context, (Lazy[]) null, null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_asDecoratedType__ON__silver_compiler_definition_type_Type)));} public final NLocation getSourceLocation() {return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(643), Integer.valueOf(16), Integer.valueOf(643), Integer.valueOf(41), Integer.valueOf(22146), Integer.valueOf(22171));} };;
		// The errors slot is a collection attribute shared across contributors; it is created only
		// when absent, so an existing collection and its pieces are kept and this production's
		// piece is added to it.
		if (PtransUndecoratedAccessErrorHandler.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] == null) ((Object[])PtransUndecoratedAccessErrorHandler.synthesizedAttributes)[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
		((CollectionAttribute)PtransUndecoratedAccessErrorHandler.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]).addPiece( new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Contributes exactly one error built from this node's origin; the text wraps the full
			// name of q's attribute declaration, for example "Cannot access translation attribute
			// a:b from an undecorated type" when that name is "a:b".
			return new ConsCell(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new StringCatter(new StringCatter("Cannot access translation attribute "), new StringCatter(((StringCatter)((Decorable)context.childDecorated(i_q).synthesized(Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).decorate(context, (Lazy[]) null, null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo)), new StringCatter(" from an undecorated type")));} }));} }), ConsCell.nil);} public final NLocation getSourceLocation() {return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(645), Integer.valueOf(16), Integer.valueOf(645), Integer.valueOf(123), Integer.valueOf(22190), Integer.valueOf(22297));} });
	}
	/**
	 * Builds the production from positional children, taking children[0] as e and children[1] as
	 * q; annotations are ignored and origin info comes from the OriginContext.
	 */
	public static final class Factory extends NodeFactory<NExpr>
	{
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PtransUndecoratedAccessErrorHandler(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
		}
		public final AppTypeRep getType() {
			// Function type with two parameters, Decorated Expr and Decorated QNameAttrOccur,
			// returning Expr.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		public final String toString() {
			return "silver:compiler:definition:core:transUndecoratedAccessErrorHandler";
		}
	}
	public final RTTIManager.Prodleton<PtransUndecoratedAccessErrorHandler> getProdleton() {
		return prodleton;
	}
	/**
	 * Runtime type information for this production, used for reification and direct construction.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PtransUndecoratedAccessErrorHandler> {
		public Prodleton() { }
		/**
		 * Reification checks in order that the requested type unifies with Expr, that there are
		 * exactly two child ASTs and that no annotations are given, throwing SilverError on the
		 * first mismatch; the assert first requires annotation names and ASTs to have equal
		 * lengths.
		 */
		public PtransUndecoratedAccessErrorHandler reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:transUndecoratedAccessErrorHandler AST.");
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:definition:core:transUndecoratedAccessErrorHandler expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:transUndecoratedAccessErrorHandler expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_e = null;
			try {
				// Each child is reified as a decorated type; a failure is rethrown as
				// ChildReifyTraceException naming the child and its index so the trace shows which
				// child failed.
				c_e = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr")), childASTs[i_e]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:transUndecoratedAccessErrorHandler", "e", 2, i_e, e);
			}
			Object c_q = null;
			try {
				c_q = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[i_q]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:transUndecoratedAccessErrorHandler", "q", 2, i_q, e);
			}
			// Origin info marks the node as coming from reification of the original AST.
			return new PtransUndecoratedAccessErrorHandler(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e, c_q);
		}
		/**
		 * Takes the first two entries as e and q in that order, ignores annos, and builds the node
		 * with null origin info.
		 */
		public PtransUndecoratedAccessErrorHandler constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_e = children[counter];
			counter++;
			final Object c_q = children[counter];
			counter++;
			counter = 0;
			return new PtransUndecoratedAccessErrorHandler(c_e, c_q);
		}
		public String getName() {
			return "silver:compiler:definition:core:transUndecoratedAccessErrorHandler";
		}
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}
		public String getTypeUnparse() {
			// Signature text shown in reflection output; the @ marks on e and q agree with the
			// decorated child types used in Factory and reify.
			return "top::Expr ::= @e::Expr @q::QNameAttrOccur ";
		}
		public int getChildCount() {
			return 2;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return occurs_inh;
		}
		public String[] getChildNames() {
			return PtransUndecoratedAccessErrorHandler.childNames;
		}
		public String[] getChildTypes() {
			return PtransUndecoratedAccessErrorHandler.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return PtransUndecoratedAccessErrorHandler.childInheritedAttributes;
		}
	}
}
