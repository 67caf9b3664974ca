/*
 * Represents a strategy expression written as onceTopDown ( s ), holding four children: the
 * keyword token, the left parenthesis, an inner StrategyExpr_c and the right parenthesis. Children
 * are stored as possibly-lazy values and forced on first access through their getters. Only the
 * inner expression, index i_s, is decorable and receives inherited attributes. Static tables,
 * filled by initProductionAttributeDefinitions, define the unparse and ast attributes and the
 * givenGenName passed to the inner expression. The Prodleton rebuilds the node from a reflected
 * AST after type and arity checks, and the Factory builds it from a positional argument array.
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

public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_186_0 extends NStrategyExpr_c {
	/**
	 * Child indices follow constructor argument order: 0 is the onceTopDown token, 1 the left
	 * paren, 2 the inner expression and 3 the right paren. These constants are the keys used by
	 * every index switch below.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_s = 2;
	public static final int i__G_0 = 3;
	/**
	 * Child names are listed by index. childTypes gives a type name only for index 2, the one
	 * nonterminal child, and leaves the token positions null.
	 */
	public static final String[] childNames = new String[] { "_G_3", "_G_2", "s", "_G_0" };
	public static final String[] childTypes = new String[] { null, null, "silver:compiler:extension:strategyattr:StrategyExpr_c", null };
	/**
	 * The local attribute count comes from Init, and every local table below is sized by it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_186_0;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Lazy table indexed by synthesized-attribute number. Its entries stay null until
	 * initProductionAttributeDefinitions fills the unparse and ast slots.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * There is one slot per child, but only slot 2 gets an array, in the static block, because
	 * only the inner expression takes inherited attributes. getChildInheritedAttributes returns
	 * null for 0, 1 and 3.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Every child has -1 here, so no child records an inherited-context type variable.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static { childInheritedAttributes[2] = new Lazy[num_inh_attrs]; }
	// children
	private Object childOnceTopDown;
	/**
	 * Each child field first holds whatever the constructor received, possibly an unevaluated
	 * thunk, and its getter overwrites it with the forced value.
	 */
	private Object childLParen;
	private Object childS;
	private Object childRParen;
	// constructor
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_186_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object onceTopDown, final Object lParen, final Object s, final Object rParen) {
		super(origin, isUniqueInvocation);
		this.childOnceTopDown = onceTopDown;
		this.childLParen = lParen;
		this.childS = s;
		this.childRParen = rParen;
	}
	/**
	 * The convenience constructors default isUniqueInvocation to false and the origin to null.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_186_0(final NOriginInfo origin, final Object onceTopDown, final Object lParen, final Object s, final Object rParen) { this(origin, false, onceTopDown, lParen, s, rParen); }
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_186_0(final boolean isUniqueInvocation, final Object onceTopDown, final Object lParen, final Object s, final Object rParen) { this(null, isUniqueInvocation, onceTopDown, lParen, s, rParen); }
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_186_0(final Object onceTopDown, final Object lParen, final Object s, final Object rParen) { this(null, onceTopDown, lParen, s, rParen); }
	// Accessing children
	public final TOnceTopDown_t getChild__G_3() {
		// Util.demand forces the stored value, and writing it back lets later calls skip
		// evaluation. getChildLazy keeps returning the field as it stands, whether forced or not.
		final TOnceTopDown_t result = (TOnceTopDown_t)Util.demand(childOnceTopDown);
		childOnceTopDown = result;
		return result;
	}
	public final TLParen_t getChild__G_2() {
		final TLParen_t result = (TLParen_t)Util.demand(childLParen);
		childLParen = result;
		return result;
	}
	public final NStrategyExpr_c getChild_s() {
		final NStrategyExpr_c result = (NStrategyExpr_c)Util.demand(childS);
		childS = result;
		return result;
	}
	public final TRParen_t getChild__G_0() {
		final TRParen_t result = (TRParen_t)Util.demand(childRParen);
		childRParen = result;
		return result;
	}
	/**
	 * Only the inner strategy expression can be decorated; the tokens and any out-of-range index
	 * report false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case i__G_3:
				return false;
			case i__G_2:
				return false;
			case i_s:
				return true;
			case i__G_0:
				return false;
			default:
				return false;
		}
	}
	/**
	 * An out-of-range index gives null rather than throwing.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case i__G_3:
				return this.getChild__G_3();
			case i__G_2:
				return this.getChild__G_2();
			case i_s:
				return this.getChild_s();
			case i__G_0:
				return this.getChild__G_0();
			default:
				return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case i__G_3:
				return childOnceTopDown;
			case i__G_2:
				return childLParen;
			case i_s:
				return childS;
			case i__G_0:
				return childRParen;
			default:
				return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default:
				return null;
		}
	}
	public final int getNumberOfChildren() {
		return 4;
	}
	// Accessing attributes
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	// misc
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds the node with the inner expression taken back to its undecorated form from the
		// decorated context. The three tokens and this node's origin are kept.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_186_0(this.origin, childOnceTopDown, childLParen, context.childUndecoratedLazy(2), childRParen);
	}
	/**
	 * Reports no forward. evalForward throws SilverInternalError if it is called anyway, and
	 * nothing here fills the table that getForwardInheritedAttributes returns.
	 */
	public boolean hasForward() {
		return false;
	}
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_186_0 erroneously claimed to forward");
	}
	@Override public Lazy[] getForwardInheritedAttributes() {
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
		return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_186_0";
	}
	/**
	 * The new origin names this node as its source, adds the redex when one is given, and attaches
	 * notes. Only the inner expression is duplicated recursively, with no redex; the three token
	 * children are shared with the original.
	 */
	public NStrategyExpr_c duplicate(final Node redex, final ConsCell notes) {
		NOriginInfo oi;
		if (redex != null)
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_186_0(oi, isUnique, this.childOnceTopDown, this.childLParen, this.getChild_s().duplicate(null, notes), this.childRParen);
	}
	/**
	 * Copies the node with new origin information. All four children are passed on unchanged,
	 * including any that are not yet forced.
	 */
	public NStrategyExpr_c updateOriginInfo(final NOriginInfo oi) {
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_186_0(oi, isUnique, this.childOnceTopDown, this.childLParen, this.childS, this.childRParen);
	}
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
	}
	// attribute definitions
	static void initProductionAttributeDefinitions() {
		// Until this method runs, the attribute tables hold only nulls. unparse wraps the child's
		// unparse in the keyword and parentheses, so child text "id" gives "onceTopDown(id)". The
		// child is decorated and its attribute demanded at once, not lazily.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter(new StringCatter("onceTopDown("), new StringCatter((StringCatter)context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter(")")));
			}
			// Points to the span in the grammar source file where this equation is defined, for
			// error reporting.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 188, 16, 188, 44, 6268, 6296);
			}
		};
		// ast builds the abstract onceTopDown production from the child's ast, left lazy, and from
		// this node's own givenGenName. It gets a fresh construction origin that points at this
		// node.
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PonceTopDown(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 189, 12, 189, 56, 6310, 6354);
			}
		};
		// The inner expression's givenGenName is this node's name with a suffix added through the
		// String semigroup append. For example, "foo" becomes "foo_onceTopDown_arg", so nested
		// strategies get distinct names.
		childInheritedAttributes[2][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter("_onceTopDown_arg")}, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 190, 19, 190, 57, 6375, 6413);
			}
		};
	}
	/**
	 * Runtime type information for this production, used to reify it from an AST value and to
	 * build it directly.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_186_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_186_0> {
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_186_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The request is accepted only if resultType unifies with StrategyExpr_c, exactly four
			// child ASTs are given and the annotation name list is empty. Each failure throws a
			// SilverError naming the production.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType_1 = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
			if (!TypeRep.unify(resultType, givenType_1))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType_1.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_186_0 AST.");
			if (childASTs.length != 4)
				throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_186_0 expected 4 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames_2 = new String[] {
				
			};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames_2))
				throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_186_0 expected " + Util.namesToString(expectedAnnotationNames_2, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object onceTopDown_3 = null;
			Object lParen_4;
			// Children are reified in order 0 to 3, each against its declared type. A failure in
			// any one is rethrown as ChildReifyTraceException carrying the child name, total count
			// and index, so the error points to the failing position.
			try {
				onceTopDown_3 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:OnceTopDown_t"), childASTs[0]);
				lParen_4 = null;
			} catch (final SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_186_0", "_G_3",4,0, s);
			}
			Object s_5;
			try {
				lParen_4 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
				s_5 = null;
			} catch (final SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_186_0", "_G_2",4,1, s);
			}
			Object rParen_6;
			try {
				s_5 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[2]);
				rParen_6 = null;
			} catch (final SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_186_0", "s",4,2, s);
			}
			try {
				rParen_6 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[3]);
			} catch (final SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_186_0", "_G_0",4,3, s);
			}
			// The origin marks the node as coming from the reification of origAST under rules.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_186_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), onceTopDown_3, lParen_4, s_5, rParen_6);
		}
		/**
		 * Takes the four children from the array by position in constructor order. annos is not
		 * read, and the node gets a null origin.
		 */
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_186_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object child_onceTopDown = children[counter];
			counter++;
			final Object child_lParen = children[counter];
			counter++;
			final Object child_s = children[counter];
			counter++;
			final Object child_rParen = children[counter];
			counter++;
						counter = 0;
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_186_0(child_onceTopDown, child_lParen, child_s, child_rParen);
		}
		public String getName() { return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_186_0"; }
		/**
		 * Links the production to the StrategyExpr_c nonterminal for runtime type queries.
		 */
		public RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() { return NStrategyExpr_c.nonterminalton; }
		/**
		 * The production's signature as a string: the result type, then the four child types in
		 * order.
		 */
		public String getTypeUnparse() { return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:OnceTopDown_t silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:RParen_t)"; }
		public int getChildCount() { return 4; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_186_0> getProdleton() { return prodleton; }
	public static final NodeFactory<NStrategyExpr_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NStrategyExpr_c> {
		/**
		 * Builds the node from positional children 0 to 3 with a new construction origin from the
		 * calling context. Annotations are not read, and isUniqueInvocation is false.
		 */
		public final NStrategyExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_186_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}
		public final AppTypeRep getType() {
			// A curried function type: the four argument types, in child order, are applied to a
			// function of arity 4 with no named annotations, and the result is StrategyExpr_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] { }), new BaseTypeRep("silver:compiler:extension:strategyattr:OnceTopDown_t")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
		}
		public final String toString() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_186_0";
		}
	}
}
