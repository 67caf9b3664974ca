/*
 * Represents the concrete syntax `someTopDown ( s )` as a StrategyExpr_c node with four children:
 * a SomeTopDown_t token, a left parenthesis, a nested strategy expression `s`, and a right
 * parenthesis. Children are stored as possibly unevaluated values and are forced and cached on
 * first access. Attribute behaviour lives in static tables shared by every instance, which
 * initProductionAttributeDefinitions fills. Unparse wraps the child's text in `someTopDown(...)`.
 * The ast attribute builds a PsomeTopDown from the child's ast and the inherited givenGenName, and
 * the child inherits that name with a suffix appended. Factory and Prodleton build instances from
 * child arrays or from reified ASTs.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Non-forwarding production (hasForward is false), so every attribute it supports must come from
 * the static tables below.
 */
public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_196_0 extends NStrategyExpr_c {
	
	/**
	 * Shared runtime-type handle that getProdleton returns for every instance; reify and
	 * constructDirect go through it.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_196_0> prodleton = new Prodleton();
	
	/**
	 * Child positions; this order must match childNames, childTypes, the constructor arguments and
	 * the children arrays read by Factory.invoke and constructDirect.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_s = 2;
	public static final int i__G_0 = 3;
	
	public static final String[] childNames = {"_G_3", "_G_2", "s", "_G_0"};
	
	/**
	 * Only the nested expression has a nonterminal type name here; the three token children are
	 * null.
	 */
	public static final String[] childTypes = {null, null, "silver:compiler:extension:strategyattr:StrategyExpr_c", null};
	
	/**
	 * Holds either a pending value or the forced token; the getter demands it once and overwrites
	 * the field, so later calls skip evaluation.
	 */
	private Object child_someTopDown;
	public final TSomeTopDown_t getChild__G_3() {
		TSomeTopDown_t tmp = (TSomeTopDown_t) Util.demand(child_someTopDown);
		child_someTopDown = tmp;
		return tmp;
	}
	
	private Object child_lParen;
	public final TLParen_t getChild__G_2() {
		TLParen_t tmp = (TLParen_t) Util.demand(child_lParen);
		child_lParen = tmp;
		return tmp;
	}
	
	private Object child_s;
	public final NStrategyExpr_c getChild_s() {
		NStrategyExpr_c tmp = (NStrategyExpr_c) Util.demand(child_s);
		child_s = tmp;
		return tmp;
	}
	
	private Object child_rParen;
	public final TRParen_t getChild__G_0() {
		TRParen_t tmp = (TRParen_t) Util.demand(child_rParen);
		child_rParen = tmp;
		return tmp;
	}
	
	/**
	 * Stores the children unevaluated; nothing is demanded until a getter or attribute needs it.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_196_0(final NOriginInfo origin, final boolean isUnique, final Object prod_child_someTopDown, final Object prod_child_lParen, final Object prod_child_s, final Object prod_child_rParen) {
		super(origin, isUnique);
		
		child_someTopDown = prod_child_someTopDown;
		child_lParen = prod_child_lParen;
		child_s = prod_child_s;
		child_rParen = prod_child_rParen;
	}
	
	/**
	 * Convenience overloads default isUnique to false and origin to null.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_196_0(final NOriginInfo origin, final Object prod_child_someTopDown, final Object prod_child_lParen, final Object prod_child_s, final Object prod_child_rParen) {
		this(origin, false, prod_child_someTopDown, prod_child_lParen, prod_child_s, prod_child_rParen);
	}
	
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_196_0(final boolean isUnique, final Object prod_child_someTopDown, final Object prod_child_lParen, final Object prod_child_s, final Object prod_child_rParen) {
		this(null, isUnique, prod_child_someTopDown, prod_child_lParen, prod_child_s, prod_child_rParen);
	}
	
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_196_0(final Object prod_child_someTopDown, final Object prod_child_lParen, final Object prod_child_s, final Object prod_child_rParen) {
		this(null, prod_child_someTopDown, prod_child_lParen, prod_child_s, prod_child_rParen);
	}
	
	/**
	 * The production has no annotations, so a null array returns this node unchanged, and a
	 * non-null array is expected to be empty; the copy keeps the same, possibly still lazy,
	 * children.
	 */
	public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_196_0 updateAnnos(final Object[] annoChildren) {
		assert(!isUnique);
		if(annoChildren == null) {
			return this;
		}
		assert(annoChildren.length == 0);
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_196_0(origin, child_someTopDown, child_lParen, child_s, child_rParen);
	}
	
	public String getNameOfChild(final int i) {
		switch(i) {
		case i__G_3: return "_G_3";
		case i__G_2: return "_G_2";
		case i_s: return "s";
		case i__G_0: return "_G_0";
		default: return null;
		}
	}
	
	/**
	 * Only `s` is a nonterminal that can be decorated; the three tokens cannot take attributes.
	 */
	public boolean isChildDecorable(final int i) {
		switch(i) {
		case i__G_3: return false;
		case i__G_2: return false;
		case i_s: return true;
		case i__G_0: return false;
		default: return false;
		}
	}
	
	/**
	 * Forces the child through its getter, so an unevaluated child is computed and cached here.
	 */
	public Object getChild(final int i) {
		switch(i) {
		case i__G_3: return getChild__G_3();
		case i__G_2: return getChild__G_2();
		case i_s: return getChild_s();
		case i__G_0: return getChild__G_0();
		default: return null;
		}
	}
	
	/**
	 * Returns the raw field without forcing it: a pending value if no getter has run yet,
	 * otherwise the cached result.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
		case i__G_3: return child_someTopDown;
		case i__G_2: return child_lParen;
		case i_s: return child_s;
		case i__G_0: return child_rParen;
		default: return null;
		}
	}
	
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(int i) {
		switch(i) {
		default: return null;
		}
	}
	
	public final int getNumberOfChildren() {
		return 4;
	}
	
	/**
	 * Looks the key up in the shared static table; an entry stays null until
	 * initProductionAttributeDefinitions assigns it.
	 */
	public Lazy getSynthesized(final int key) {
		return synthesizedAttributes[key];
	}
	
	public Lazy[] getLocalInheritedAttributes(final int prod) {
		return localInheritedAttributes[prod];
	}
	
	public Lazy[] getChildInheritedAttributes(final int child) {
		return childInheritedAttributes[child];
	}
	
	/**
	 * Rebuilds the node with `s` replaced by the context's lazy undecorated form of that child,
	 * reusing the three token values as they are.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_196_0(origin, child_someTopDown, child_lParen, context.childUndecoratedLazy(i_s), child_rParen);
	}
	
	public boolean hasForward() {
		return false;
	}
	
	/**
	 * Reaching this is an internal error, since hasForward reports false; callers must check
	 * hasForward before asking for a forward.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_196_0 erroneously claimed to forward");
	}
	
	public Lazy[] getForwardInheritedAttributes() {
		return this.forwardInheritedAttributes;
	}
	
	/**
	 * Local attribute count comes from Init; occurs_local is sized to it and only holds the names
	 * that something else stores into it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_196_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	
	public boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}
	
	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}
	
	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	
	public Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	
	public String getName() {
		return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_196_0";
	}
	
	/**
	 * The new origin records this node, plus the redex when one is given; only `s` is duplicated
	 * recursively, with a null redex, while the tokens are shared, and getChild_s forces that
	 * child first.
	 */
	public NStrategyExpr_c duplicate(final Node redex, final ConsCell forwardInhs) {
		Object originInfo;
		if(redex != null) {
			originInfo = new PoriginAndRedexOriginInfo(this, redex, forwardInhs, true, forwardInhs, OriginsUtil.SET_AT_NEW_OIT);
		}
		else {
			originInfo = new PoriginOriginInfo(this, true, forwardInhs, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_196_0((NOriginInfo) originInfo, isUnique, child_someTopDown, child_lParen, getChild_s().duplicate(null, forwardInhs), child_rParen);
	}
	
	/**
	 * Same children and uniqueness flag; only the origin information changes.
	 */
	public NStrategyExpr_c updateOriginInfo(final NOriginInfo newOI) {
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_196_0(newOI, isUnique, child_someTopDown, child_lParen, child_s, child_rParen);
	}
	
	public static final NodeFactory<NStrategyExpr_c> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NStrategyExpr_c> {
		/**
		 * Expects at least four children in index order and ignores annotations; the origin comes
		 * from the caller's origin context.
		 */
		public final NStrategyExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_196_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}
		
		/**
		 * Curried function type: a four-argument function applied to SomeTopDown_t, LParen_t,
		 * StrategyExpr_c and RParen_t in turn, yielding StrategyExpr_c.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{}), new BaseTypeRep("silver:compiler:extension:strategyattr:SomeTopDown_t")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
		}
		
		public final String toString() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_196_0";
		}
	}
	
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
	}
	
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_196_0> getProdleton() { return prodleton; }
	
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_196_0> {
		/**
		 * Validates before building anything: the requested type must unify with StrategyExpr_c,
		 * there must be exactly four child ASTs, and there must be no annotations. Each child is
		 * then reified against its expected type. A failure is rethrown with the child's name, the
		 * count and its index; for example, a bad third child reports "s", 4, 2.
		 */
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_196_0 reify(final NAST origNode, final ConsCell forwardInh, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert (annotationNames.length == annotationASTs.length);
			
			final TypeRep given_resultType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
			if(!TypeRep.unify(resultType, given_resultType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + given_resultType.toString() + " production " + "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_196_0" + " AST.");
			}
			
			if(childASTs.length != 4) {
				throw new SilverError("Production " + "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_196_0" + " expected 4" + " child(ren), but got " + childASTs.length + ".");
			}
			
			// Empty list, so Arrays.equals succeeds only when annotationNames is also empty; a
			// single supplied annotation raises the error below.
			final String[] given_annoNames = new String[] {
				
			};
			if(!Arrays.equals(annotationNames, given_annoNames)) {
				throw new SilverError("Production " + "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_196_0" + " expected " + Util.namesToString(given_annoNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			Object prod_child_someTopDown = null;
			Object prod_child_lParen = null;
			Object prod_child_s = null;
			Object prod_child_rParen = null;
			try {
				prod_child_someTopDown = Reflection.reify(forwardInh, new BaseTypeRep("silver:compiler:extension:strategyattr:SomeTopDown_t"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_196_0", "_G_3", 4, 0, e);
			}
			try {
				prod_child_lParen = Reflection.reify(forwardInh, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_196_0", "_G_2", 4, 1, e);
			}
			try {
				prod_child_s = Reflection.reify(forwardInh, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_196_0", "s", 4, 2, e);
			}
			try {
				prod_child_rParen = Reflection.reify(forwardInh, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[3]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_196_0", "_G_0", 4, 3, e);
			}
			
			// Origin marks the node as built from reification of origNode.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_196_0(new PoriginOriginInfo(origNode, true, forwardInh, OriginsUtil.SET_FROM_REIFICATION_OIT), prod_child_someTopDown, prod_child_lParen, prod_child_s, prod_child_rParen);
		}
		
		/**
		 * Reads the four children in index order and ignores annotations; the result has a null
		 * origin and isUnique false.
		 */
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_196_0 constructDirect(final Object[] children, final Object[] annotations) {
			int i = 0;
			final Object someTopDown = children[i++];
			final Object lParen = children[i++];
			final Object s = children[i++];
			final Object rParen = children[i++];
			i = 0;
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_196_0(someTopDown, lParen, s, rParen);
		}
		
		public String getName() { return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_196_0"; }
		
		public RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() { return NStrategyExpr_c.nonterminalton; }
		
		public String getTypeUnparse() { return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:SomeTopDown_t silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:RParen_t)"; }
		
		public int getChildCount() { return 4; }
		
		public int getAnnoCount() { return 0; }
		
		public String[] getOccursInh() { return occurs_inh; }
		
		public String[] getChildNames() { return childNames; }
		
		public String[] getChildTypes() { return childTypes; }
		
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	
	/**
	 * Static and shared by every instance, so assigning an entry changes behaviour for all nodes
	 * of this production.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr_c.num_syn_attrs];
	/**
	 * One row per child, but only row 2 (`s`) is allocated below; the token rows stay null because
	 * those children are not decorable.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	static {
		// Allocates the inherited table for `s` only, sized to StrategyExpr_c's inherited count;
		// the assignment at the end of initProductionAttributeDefinitions depends on this row
		// existing.
		childInheritedAttributes[2] = new Lazy[NStrategyExpr_c.num_inh_attrs];
	}
	
	/**
	 * Must run before attributes are evaluated on any instance; until then getSynthesized and the
	 * child's inherited table return null entries.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy()  {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Demands the decorated child's unparse and concatenates around it; a child
				// unparsing as `fail` gives `someTopDown(fail)`.
				return new StringCatter(new StringCatter("someTopDown("), new StringCatter(((StringCatter)context.childDecorated(i_s).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c)), new StringCatter(")")));
			}
			// Points at the defining equation in ConcreteSyntax.sv, so errors from this attribute
			// can report where it was written.
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 198, 2, 198, 45, 6732, 6775); }
		};
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy()  {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Builds PsomeTopDown with a fresh origin made from this node, passing the child's
				// ast and this node's inherited givenGenName lazily, so neither is computed until
				// the new node demands it.
				return new PsomeTopDown(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(i_s, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 199, 2, 199, 57, 6778, 6833); }
		};
		childInheritedAttributes[i_s][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy()  {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Appends "_someTopDown_arg" to the parent's givenGenName with the String
				// semigroup; a parent value "foo" gives the child "foo_someTopDown_arg". The
				// parent's value is passed lazily and is only demanded when append evaluates it.
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter("_someTopDown_arg")}, null);
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 200, 2, 200, 58, 6836, 6892); }
		};
	}
}
