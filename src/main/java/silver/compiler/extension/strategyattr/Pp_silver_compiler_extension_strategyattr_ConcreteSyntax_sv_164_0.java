/*
 * Represents one concrete-syntax form of a strategy expression with six children: a DownUp token,
 * a left parenthesis, strategy s1, a comma, strategy s2 and a right parenthesis. Children are
 * stored as possibly unevaluated objects and are forced and cached the first time a typed getter
 * asks for them. Static tables hold attribute equations that initProductionAttributeDefinitions
 * fills in. Those equations give an unparse string, an abstract PdownUp node, and a givenGenName
 * for each child built from this node's own givenGenName. The nested Prodleton rebuilds nodes from
 * reflected ASTs or positional arrays, and Factory builds them from an origin context.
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

import silver.compiler.definition.core.TComma_t;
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
 * A node with no forward; every attribute comes from the static equation tables below or from the
 * children.
 */
public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0 extends NStrategyExpr_c {

	// Constructors
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0( final NOriginInfo origin, final boolean isUniqueInvocation, final Object  handleComponentDownUp, final Object  handleComponentLParen, final Object  handleComponent_s1, final Object  handleComponentComma, final Object  handleComponent_s2, final Object  handleComponentRParen ) {
		// Children are kept exactly as passed, which may be thunks; nothing is evaluated until a
		// getter or an equation asks for it.
		super(origin, isUniqueInvocation);
		childDownUp = handleComponentDownUp;
		childLParen = handleComponentLParen;
		child_s1 = handleComponent_s1;
		childComma = handleComponentComma;
		child_s2 = handleComponent_s2;
		childRParen = handleComponentRParen;
	}

	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0( final NOriginInfo origin, final Object  handleComponentDownUp, final Object  handleComponentLParen, final Object  handleComponent_s1, final Object  handleComponentComma, final Object  handleComponent_s2, final Object  handleComponentRParen ) {
		// Delegates with isUniqueInvocation set to false.
		this(origin, false, handleComponentDownUp, handleComponentLParen, handleComponent_s1, handleComponentComma, handleComponent_s2, handleComponentRParen);
	}

	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0( final boolean isUniqueInvocation, final Object  handleComponentDownUp, final Object  handleComponentLParen, final Object  handleComponent_s1, final Object  handleComponentComma, final Object  handleComponent_s2, final Object  handleComponentRParen ) {
		// Delegates with a null origin.
		this(null, isUniqueInvocation, handleComponentDownUp, handleComponentLParen, handleComponent_s1, handleComponentComma, handleComponent_s2, handleComponentRParen);
	}

	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0( final Object  handleComponentDownUp, final Object  handleComponentLParen, final Object  handleComponent_s1, final Object  handleComponentComma, final Object  handleComponent_s2, final Object  handleComponentRParen ) {
		// Delegates with a null origin and isUniqueInvocation false.
		this(null, handleComponentDownUp, handleComponentLParen, handleComponent_s1, handleComponentComma, handleComponent_s2, handleComponentRParen);
	}

	// Children

	public static final int i__G_5 = 0;
	/**
	 * Holds either the unevaluated child or, after getChild__G_5 runs once, the forced token.
	 */
	private Object childDownUp;
	public final TDownUp_t getChild__G_5() {
		// Forces the stored value and writes it back, so later calls skip evaluation and
		// getChildLazy then returns the forced token.
		final TDownUp_t  tmp = (TDownUp_t) Util.demand(childDownUp);
		childDownUp = tmp;
		return tmp;
	}

	public static final int i__G_4 = 1;
	/**
	 * Same force-and-cache rule as childDownUp, for the left parenthesis token.
	 */
	private Object childLParen;
	public final TLParen_t getChild__G_4() {
		final TLParen_t  tmp = (TLParen_t) Util.demand(childLParen);
		childLParen = tmp;
		return tmp;
	}

	/**
	 * Index 2 selects s1 in childDecorated, childUndecoratedLazy and the childInheritedAttributes
	 * table.
	 */
	public static final int i_s1 = 2;
	private Object child_s1;
	public final NStrategyExpr_c getChild_s1() {
		// The cast fails with ClassCastException if the demanded value is not a strategy
		// expression node.
		final NStrategyExpr_c  tmp = (NStrategyExpr_c) Util.demand(child_s1);
		child_s1 = tmp;
		return tmp;
	}

	public static final int i__G_2 = 3;
	private Object childComma;
	public final TComma_t getChild__G_2() {
		final TComma_t  tmp = (TComma_t) Util.demand(childComma);
		childComma = tmp;
		return tmp;
	}

	/**
	 * Index 4 selects s2 in the same tables as i_s1.
	 */
	public static final int i_s2 = 4;
	private Object child_s2;
	public final NStrategyExpr_c getChild_s2() {
		final NStrategyExpr_c  tmp = (NStrategyExpr_c) Util.demand(child_s2);
		child_s2 = tmp;
		return tmp;
	}

	public static final int i__G_0 = 5;
	private Object childRParen;
	public final TRParen_t getChild__G_0() {
		final TRParen_t  tmp = (TRParen_t) Util.demand(childRParen);
		childRParen = tmp;
		return tmp;
	}

	// Annotations
	@Override
	public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0 updateAnnos(final Object[] oAnnos_tmp) {
		// Uniqueness is asserted off, so this copy path is only for nodes not marked unique.
		assert !isUnique;
		// A null array means there are no annotations to change, so the same node is returned.
		if (oAnnos_tmp == null)
			return this;
		// This production takes no annotations, so a non-null array must be empty
		assert(oAnnos_tmp.length == 0);
		// The copy reuses the raw child fields without forcing them and keeps the current origin.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0(origin, childDownUp, childLParen, child_s1, childComma, child_s2, childRParen);
	}

	@Override
	public String getNameOfChild(final int i)  {
		// Names match the childNames array index for index; any index outside 0 to 5 yields null.
		switch(i) {
			case 0:
				return "_G_5";
			case 1:
				return "_G_4";
			case 2:
				return "s1";
			case 3:
				return "_G_2";
			case 4:
				return "s2";
			case 5:
				return "_G_0";
			default:
				return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int i)  {
		// Only the two strategy children, indices 2 and 4, can be decorated; the four tokens
		// cannot.
		switch(i) {
			case 0:
				return false;
			case 1:
				return false;
			case 2:
				return true;
			case 3:
				return false;
			case 4:
				return true;
			case 5:
				return false;
			default:
				return false;
		}
	}

	@Override
	public Object getChild(final int i)  {
		// Unlike getChildLazy, each case forces and caches its child through the typed getter.
		switch(i) {
			case 0:
				return getChild__G_5();
			case 1:
				return getChild__G_4();
			case 2:
				return getChild_s1();
			case 3:
				return getChild__G_2();
			case 4:
				return getChild_s2();
			case 5:
				return getChild__G_0();
			default:
				return null;
		}
	}

	@Override
	public Object getChildLazy(final int i)  {
		// Returns the stored field as is, which may still be unevaluated.
		switch(i) {
			case 0:
				return childDownUp;
			case 1:
				return childLParen;
			case 2:
				return child_s1;
			case 3:
				return childComma;
			case 4:
				return child_s2;
			case 5:
				return childRParen;
			default:
				return null;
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

	@Override
	public final int getNumberOfChildren()  {
		// Must agree with childNames, childTypes, the six rows of childInheritedAttributes, and
		// the count checked in reify.
		return 6;
	}

	// Prod attributes
	public Lazy getSynthesized(final int i) {
		// The index is a synthesized-attribute index of StrategyExpr_c; entries with no equation
		// here are null.
		return synthesizedAttributes[i];
	}
	// Prod attribute definitions
	static void initProductionAttributeDefinitions() {
		// Unparse concatenates the children's unparse strings; for example, if s1 unparses as "id"
		// and s2 as "fail", the result is "downUp(id, fail)".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
      @Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return 
				new StringCatter(new StringCatter("downUp("), new StringCatter((StringCatter) context.childDecorated(i_s1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter(new StringCatter(", "), new StringCatter((StringCatter) context.childDecorated(i_s2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter(")")))));
			}
			public final NLocation getSourceLocation() {
				// Records the grammar source span of this equation for diagnostics.
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 166, 2, 166, 56, 5517, 5571);
			}
		};
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
      @Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The ast is a PdownUp with a fresh construction origin; both child ASTs and the
				// inherited givenGenName are passed lazily, so each is computed only if PdownUp
				// demands it.
				return 
				new PdownUp(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
						context.childDecoratedSynthesizedLazy(i_s1, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c),
						context.childDecoratedSynthesizedLazy(i_s2, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c),
						context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 167, 2, 167, 61, 5574, 5633);
			}
		};
		// s1 inherits this node's givenGenName with "_downUp_arg1" appended through the String
		// semigroup, so a parent name "foo" gives "foo_downUp_arg1".
		childInheritedAttributes[i_s1][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
      @Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return 
				new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{
						context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c),
						new StringCatter("_downUp_arg1")
				}, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 168, 2, 168, 55, 5636, 5689);
			}
		};
		// s2 gets the "_downUp_arg2" suffix, so with parent name "foo" it receives
		// "foo_downUp_arg2"; the different suffixes keep the two children's names apart.
		childInheritedAttributes[i_s2][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
      @Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return 
				new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{
						context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c),
						new StringCatter("_downUp_arg2")
				}, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 169, 2, 169, 55, 5692, 5745);
			}
		};
	}

	// No forward

	public Lazy[] getForwardInheritedAttributes() {
		// No equation here writes to this table, since the node does not forward.
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(int i) {
		// Indexed by local attribute number, in the range 0 to num_local_attrs minus 1.
		return localIsForward[i];
	}

		public boolean isLocalDecorable(int i) { return localDecorable[i]; }
public Lazy getLocal(int i) { return localAttributes[i]; }
		public Lazy getLocalDecSite(int i) { return localDecSites[i]; }

			public Lazy[] getLocalInheritedAttributes(int i) {
				return localInheritedAttributes[i];
			}

			public Lazy[] getChildInheritedAttributes(int i) {
				return childInheritedAttributes[i];
			}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int i) {
		// Local attribute names live in occurs_local, which is sized by num_local_attrs.
		return occurs_local[i];
	}

	// Undecorate
	public Node evalUndecorate(DecoratedNode context) {
		// Token children are reused as stored, while s1 and s2 are replaced by their undecorated
		// forms taken lazily from the decorated context.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0(origin, childDownUp, childLParen, context.childUndecoratedLazy(i_s1), childComma, context.childUndecoratedLazy(i_s2), childRParen);
	}

	// Has Forward
	@Override
	public boolean hasForward() {
		// Because this is false, evalForward is not expected to be reached.
		return false;
	}

	// Forward
	public Node evalForward(DecoratedNode context) {
		// Reaching this means a caller asked for a forward anyway, which is reported as an
		// internal error.
		throw new SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0 erroneously claimed to forward");
	}

	// Production name
			@Override
			public String getName() { return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0"; }

	// Duplicate (copy)
	@Override
	public NStrategyExpr_c duplicate(Node n, ConsCell o) {
		// With a redex node n the new origin records both this node and n; without one it records
		// only this node.
		NOriginInfo newOrigin;
		if (n != null) {
			newOrigin = new PoriginAndRedexOriginInfo(this, n, o, true, o, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			newOrigin = new PoriginOriginInfo(this, true, o, OriginsUtil.SET_AT_NEW_OIT);
		}
		// s1 and s2 are forced and duplicated recursively with no redex, while token children are
		// shared unchanged and the uniqueness flag is kept.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0(newOrigin, this.isUnique, childDownUp, childLParen, getChild_s1().duplicate(null, o), childComma, getChild_s2().duplicate(null, o), childRParen);
	}

	// Update OriginInfo
	@Override
	public NStrategyExpr_c updateOriginInfo(NOriginInfo o) {
		// Only the origin changes; children stay unforced and the uniqueness flag is kept.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0(o, this.isUnique,childDownUp, childLParen, child_s1, childComma, child_s2, childRParen);
	}

	@Override
	public final TypeRep getType() {
		// Every node of this class has the base type StrategyExpr_c.
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
	}

	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0> prodleton = new Prodleton();
	/**
	 * Sizes every local-attribute table below from the count declared in Init.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr_c.num_syn_attrs];
	/**
	 * Child names in the positional order used by the constructors, getChild and reify.
	 */
	public static final String[] childNames = new String[]{"_G_5","_G_4","s1","_G_2","s2","_G_0"};
	/**
	 * Only the two strategy children record a type name; token positions are null.
	 */
	public static final String[] childTypes = new String[]{null,null,"silver:compiler:extension:strategyattr:StrategyExpr_c",null,"silver:compiler:extension:strategyattr:StrategyExpr_c",null};
	/**
	 * Six rows, one per child; only the rows for s1 and s2 are allocated, so the token rows stay
	 * null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs]; // NEVER ASSIGN TO
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs]; // do not assign to
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs]; // do not assign to
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr_c.num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * One entry per child, all -1.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs * 1];

	static {
		// Runs at class initialization, before initProductionAttributeDefinitions can store the
		// givenGenName equations into these two rows.
		childInheritedAttributes[i_s1] = new Lazy[NStrategyExpr_c.num_inh_attrs];
		childInheritedAttributes[i_s2] = new Lazy[NStrategyExpr_c.num_inh_attrs];
	};

	// Reification

	public final static class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0> {

		public Prodleton() {
			super();
		}

		@Override
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0 reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			// Annotation names and their ASTs must pair up one to one.
			assert(annotationNames.length == annotationASTs.length);

			// check type
			TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
			// Fails early if the caller wants a type that does not unify with StrategyExpr_c.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing "+resultType.toString()+", but found "+givenType.toString()+" production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0 AST.");
			}

			// check number of children
			if (childASTs.length != 6) {
				// The AST must supply exactly six children, matching getChildCount.
				throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0 expected 6 child(ren), but got " + childASTs.length + ".");
			}

			// get annotation names
			String[] expectedAnnotationNames = new String[0];
			// The production has no annotations, so any supplied annotation name makes the arrays
			// unequal and raises an error.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			// reify children
			Object childDownUp = null;
			try {
				// Each child is reified against its own expected type; a failure is rewrapped with
				// the child name, the child count and its position so the trace points at the bad
				// child.
				childDownUp = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:DownUp_t"), childASTs[0]);			} catch (SilverException e1) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0", "_G_5", 6, 0, e1);			}
			Object childLParen = null;
			try {
				childLParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);			} catch (SilverException e1) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0", "_G_4", 6, 1, e1);			}
			Object child_s1 = null;
			try {
				child_s1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[2]);			} catch (SilverException e1) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0", "s1", 6, 2, e1);			}
			Object childComma = null;
			try {
				childComma = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[3]);			} catch (SilverException e1) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0", "_G_2", 6, 3, e1);			}
			Object child_s2 = null;
			try {
				child_s2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[4]);			} catch (SilverException e1) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0", "s2", 6, 4, e1);			}
			Object childRParen = null;
			try {
				childRParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[5]);			} catch (SilverException e1) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0", "_G_0", 6, 5, e1);			}

			// The rebuilt node gets an origin that records the source AST and the rules, marked as
			// coming from reification.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
				childDownUp,
				childLParen,
				child_s1,
				childComma,
				child_s2,
				childRParen);
		}

		@Override
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0 constructDirect(Object[] children, Object[] annotations) {
			// Children are read by position in the same order as childNames; the annotations array
			// is ignored.
			int counter = 0;
			Object childDownUp = children[counter];
			counter++;
			Object childLParen = children[counter];
			counter++;
			Object child_s1 = children[counter];
			counter++;
			Object childComma = children[counter];
			counter++;
			Object child_s2 = children[counter];
			counter++;
			Object childRParen = children[counter];
			counter++;

			counter = 0;
			// Uses the six-argument constructor, so the node has a null origin and is not unique.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0(childDownUp,
				childLParen,
				child_s1,
				childComma,
				child_s2,
				childRParen);		}

		@Override
		public String getName() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0";
		}

		@Override
		public RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
			// Links this production to the shared nonterminal description of StrategyExpr_c.
			return NStrategyExpr_c.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Lists the six child types in positional order, followed by the result type.
			return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:DownUp_t silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:Comma_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:RParen_t)";
		}

		@Override
		public int getChildCount() {
			return 6;
		}

		@Override
		public int getAnnoCount() {
			// Matches the empty annotation list checked in reify.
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

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			// Exposes the same static table that the attribute equations and the static
			// initializer fill.
			return childInheritedAttributes;
		}

			}

	@Override
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared single factory instance used to build nodes of this production from an origin
	 * context.
	 */
	public static final NodeFactory<NStrategyExpr_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NStrategyExpr_c> {

		public Factory() {
			super();
		}

		@Override
		public final NStrategyExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes its origin from originCtx, marks the node not unique, reads the six children
			// by position and ignores annotations.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]);
		}

		@Override
		public final AppTypeRep getType() {
			// Builds the function type by applying a six-argument function type to each child type
			// in order, then to the result type StrategyExpr_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[]{}), new BaseTypeRep("silver:compiler:extension:strategyattr:DownUp_t")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_164_0";
		}
	}
}
