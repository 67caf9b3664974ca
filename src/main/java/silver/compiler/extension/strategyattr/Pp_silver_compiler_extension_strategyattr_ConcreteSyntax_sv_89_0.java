/*
 * Represents a strategy expression written as a qualified name followed by a parenthesized list of
 * strategy expressions, as a tree node with four children: the name, a left paren token, the
 * expression list and a right paren token. Children may arrive unevaluated; each typed getter
 * forces its child once and caches the result in the field. Static tables, filled by
 * initProductionAttributeDefinitions, hold the equations a decorated node looks up: unparse text,
 * an ast built as a PprodTraversal, and the inherited values given to the list child. The
 * Prodleton rebuilds nodes from reflected AST values or raw child arrays, and Factory builds them
 * with fresh construction origins.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0 extends NStrategyExpr_c {
	/**
	 * Child positions shared by getChild, getChildLazy, isChildDecorable and the reify checks;
	 * slots 1 and 3 hold the paren tokens under the names _G_2 and _G_0, while the fields use
	 * lParen and rParen.
	 */
	public static final int i_id = 0;
	public static final int i__G_2 = 1;
	public static final int i_s = 2;
	public static final int i__G_0 = 3;
	public static final String[] childNames = new String[]{"id", "_G_2", "s", "_G_0"};
	/**
	 * Token children have a null type entry here, matching isChildDecorable returning false for
	 * slots 1 and 3.
	 */
	public static final String[] childTypes = new String[]{"silver:compiler:extension:strategyattr:StrategyQName", null, "silver:compiler:extension:strategyattr:StrategyExprs_c", null};
	/**
	 * The local attribute count comes from Init and sizes every per-local table below, so local
	 * keys must lie in 0 to num_local_attrs - 1.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0;
	public static final String[] occurs_local = new String[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0.num_local_attrs];
	/**
	 * Indexed by the Init attribute constants for StrategyExpr_c; only the unparse and ast slots
	 * are assigned in initProductionAttributeDefinitions, so the others stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr_c.num_syn_attrs];
	/**
	 * One row per child, but only rows 0 and 2 are allocated in the static block; rows 1 and 3
	 * stay null because token children take no inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0.num_local_attrs][];
	/**
	 * Sized for the nonterminal's inherited attributes even though hasForward returns false, so
	 * nothing here is used for forwarding.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0.num_local_attrs];
	/**
	 * A -1 for each of the four children marks no inherited-context type variable.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0.num_local_attrs];
	static {
		// Row sizes follow each child nonterminal's own inherited attribute count, so the Init
		// index constants for that child stay in bounds.
		Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0.childInheritedAttributes[0] = new Lazy[NStrategyQName.num_inh_attrs];
		Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0.childInheritedAttributes[2] = new Lazy[NStrategyExprs_c.num_inh_attrs];
	}
	
	/**
	 * Each child field holds either the value given to the constructor or, after its getter runs,
	 * the demanded result that replaced it.
	 */
	private Object child_id;
	private Object child_lParen;
	private Object child_s;
	private Object child_rParen;
	
	/**
	 * Main constructor; every other constructor and the factories route through it, passing a null
	 * origin or false uniqueness when not given.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_id, final Object c_lParen, final Object c_s, final Object c_rParen) {
		super(origin, isUniqueInvocation);
		
		child_id = c_id;
		child_lParen = c_lParen;
		child_s = c_s;
		child_rParen = c_rParen;
	}
	
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0(final NOriginInfo origin, final Object c_id, final Object c_lParen, final Object c_s, final Object c_rParen) {
		this(origin, false, c_id, c_lParen, c_s, c_rParen);
	}
	
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0(final boolean isUniqueInvocation, final Object c_id, final Object c_lParen, final Object c_s, final Object c_rParen) {
		this(null, isUniqueInvocation, c_id, c_lParen, c_s, c_rParen);
	}
	
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0(final Object c_id, final Object c_lParen, final Object c_s, final Object c_rParen) {
		this(null, c_id, c_lParen, c_s, c_rParen);
	}
	
	/**
	 * Forces the stored child through Util.demand and writes the result back, so later calls and
	 * getChildLazy see the evaluated child rather than the original value.
	 */
	public final NStrategyQName getChild_id() {
		final NStrategyQName result = (NStrategyQName)Util.demand(child_id);
		child_id = result;
		return result;
	}
	
	/**
	 * Same force-and-cache pattern as getChild_id, for the left paren token in slot 1.
	 */
	public final TLParen_t getChild__G_2() {
		final TLParen_t result = (TLParen_t)Util.demand(child_lParen);
		child_lParen = result;
		return result;
	}
	
	/**
	 * Forces and caches the strategy expression list in slot 2, the only child besides the name
	 * that is decorated.
	 */
	public final NStrategyExprs_c getChild_s() {
		final NStrategyExprs_c result = (NStrategyExprs_c)Util.demand(child_s);
		child_s = result;
		return result;
	}
	
	/**
	 * Force-and-cache getter for the right paren token in slot 3.
	 */
	public final TRParen_t getChild__G_0() {
		final TRParen_t result = (TRParen_t)Util.demand(child_rParen);
		child_rParen = result;
		return result;
	}
	
	@Override
	public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0 updateAnnos(final Object[] annos) {
		// Must not be called on a unique node; the production declares no annotations, so a
		// non-null array is expected to be empty.
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		
		// The rebuilt copy keeps the origin and the unevaluated children but goes through the
		// five-argument constructor, so it is marked not unique.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0(origin, child_id, child_lParen, child_s, child_rParen);
	}
	
	/**
	 * Returns null for any index outside 0 to 3, as do the other index switches below.
	 */
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "id";
			case 1: return "_G_2";
			case 2: return "s";
			case 3: return "_G_0";
			default: return null;
		}
	}
	
	/**
	 * Only the name and the expression list are decorable; both tokens and out-of-range indices
	 * give false.
	 */
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return true;
			case 1: return false;
			case 2: return true;
			case 3: return false;
			default: return false;
		}
	}
	
	/**
	 * Forces the child through its typed getter, unlike getChildLazy, which returns the stored
	 * field without evaluating it.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_id();
			case 1: return getChild__G_2();
			case 2: return getChild_s();
			case 3: return getChild__G_0();
			default: return null;
		}
	}
	
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_id;
			case 1: return child_lParen;
			case 2: return child_s;
			case 3: return child_rParen;
			default: return null;
		}
	}
	
	/**
	 * Only the default case exists, so this returns null for every index: no child has a
	 * decoration site.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 4;
	}
	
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
	 * Rebuilds the node from the undecorated forms of the name and list held by the decorated
	 * context, reusing the token fields unchanged.
	 */
	public Node evalUndecorate(final common.DecoratedNode context) {
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0(origin, context.childUndecoratedLazy(0), child_lParen, context.childUndecoratedLazy(2), child_rParen);
	}
	
	@Override
	public boolean hasForward() {
		return false;
	}
	
	/**
	 * Unreachable in normal use because hasForward returns false; any call means a caller ignored
	 * that answer.
	 */
	public Node evalForward(final common.DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0 erroneously claimed to forward");
	}
	
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	/**
	 * The local tables below are indexed by key directly with no range check, so an out-of-range
	 * key throws ArrayIndexOutOfBoundsException.
	 */
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	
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
		return num_local_attrs;
	}
	
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	
	@Override
	public String getName() {
		return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0";
	}
	
	/**
	 * Picks a redex-aware origin when a redex is given, otherwise a plain origin, and both record
	 * the notes and the SET_AT_NEW_OIT kind.
	 */
	@Override
	public NStrategyExpr_c duplicate(final Node redex, final ConsCell notes) {
		final Object o;
		if (redex != null)
			o = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		else
			o = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		
		// The name and list children are duplicated recursively with a null redex and the same
		// notes, while the token children are shared; uniqueness is carried over.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0((NOriginInfo)o, isUnique, this.getChild_id().duplicate(null, notes), child_lParen, this.getChild_s().duplicate(null, notes), child_rParen);
	}
	
	@Override
	public NStrategyExpr_c updateOriginInfo(final NOriginInfo oi) {
		// Copies the node with only its origin replaced, keeping children exactly as stored,
		// evaluated or not.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0(oi, isUnique, child_id, child_lParen, child_s, child_rParen);
	}
	
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
	}
	/**
	 * Fills the static equation tables; it must run before any decorated node of this production
	 * asks for these attributes, since unassigned slots return null.
	 */
	static void initProductionAttributeDefinitions() {
		// Unparse is built by taking the QName from child 0's ast, decorating it with no inherited
		// attributes, reading its unparse and appending "(" plus child 2's unparse plus ")"; for a
		// name unparsing as foo and a list unparsing as x this yields foo(x).
		Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				{ return new StringCatter((StringCatter)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NQName)context.childDecorated(0).synthesized(Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyQName))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new StringCatter(new StringCatter("("), new StringCatter((StringCatter)context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExprs_c), new StringCatter(")")))); }
			}
			// Reports the span in the grammar source that defines this equation, for use in error
			// traces.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(91), Integer.valueOf(2), Integer.valueOf(91), Integer.valueOf(51), Integer.valueOf(3144), Integer.valueOf(3193));
			}
		};
		// The ast equation wraps the two children's ast attributes and the inherited givenGenName
		// in lazy references, so none of them is computed until the PprodTraversal needs it.
		Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0.synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// The PprodTraversal gets a new non-unique construction origin taken from this
				// node.
				final OriginContext originCtx = context.originCtx;
				{ return new PprodTraversal(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyQName), context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExprs_c), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c)); }
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(92), Integer.valueOf(2), Integer.valueOf(92), Integer.valueOf(67), Integer.valueOf(3196), Integer.valueOf(3261));
			}
		};
		// The expression list child receives the constant 1 as its index inherited attribute.
		Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0.childInheritedAttributes[2][Init.silver_compiler_extension_strategyattr_index__ON__silver_compiler_extension_strategyattr_StrategyExprs_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				{ return Integer.valueOf(1); }
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(93), Integer.valueOf(2), Integer.valueOf(93), Integer.valueOf(14), Integer.valueOf(3264), Integer.valueOf(3276));
			}
		};
		// The list child's givenGenName is this node's givenGenName appended with "_" and then the
		// name of child 0's ast QName; with a parent value of s and a name foo the result is
		// s_foo.
		Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0.childInheritedAttributes[2][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExprs_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				{ return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("_"), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// The name comes from decorating a copy of the QName ast with no
								// inherited attributes and reading its name attribute, the same
								// route the unparse equation uses.
								return ((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NQName)context.childDecorated(0).synthesized(Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyQName))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName);
							}
						})}, null);
					}
				})}, null); }
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(94), Integer.valueOf(2), Integer.valueOf(94), Integer.valueOf(58), Integer.valueOf(3279), Integer.valueOf(3335));
			}
		};
	}
	
	@Override
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0> getProdleton() { return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0.prodleton; }
	/**
	 * Shared singleton returned by getProdleton for runtime type and reflection services.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0> {
		/**
		 * Rebuilds a node from a reflected AST: the type and shape are checked first, then each
		 * child is reified in order and the node gets an origin marked as coming from reification.
		 */
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			
			{ // Check for type errors first.
				final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
				// Fails unless the requested result type unifies with StrategyExpr_c, before any
				// child work is done.
				if (!TypeRep.unify(resultType, givenType))
					throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0 AST.");
			}
			{ // Check for correct count of children/annos in the AST.
				if (childASTs.length != 4)
					throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0 expected 4 child(ren), but got " + childASTs.length + ".");
				final String[] expectedAnnotationNames = new String[]{};
				// The expected annotation list is empty, so any supplied annotation name makes the
				// arrays unequal and raises an error.
				if (!Arrays.equals(annotationNames, expectedAnnotationNames))
					throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0 expected "
						+ Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got "
						+ Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_id;
			try {
				// Each child is reified against its declared type; a failure is rethrown with the
				// child's name, the child count 4 and its index, so the error trace shows which
				// slot failed.
				c_id = Reflection.<NStrategyQName>reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyQName"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0", "id", 4, 0, e);
			}
			final Object c_lParen;
			try {
				c_lParen = Reflection.<TLParen_t>reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0", "_G_2", 4, 1, e);
			}
			final Object c_s;
			try {
				c_s = Reflection.<NStrategyExprs_c>reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs_c"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0", "s", 4, 2, e);
			}
			final Object c_rParen;
			try {
				c_rParen = Reflection.<TRParen_t>reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[3]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0", "_G_0", 4, 3, e);
			}
			// The origin records the original AST and the rules used to reify it.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_id, c_lParen, c_s, c_rParen);
		}
		
		@Override
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_id = children[counter];
			counter++;
			final Object c_lParen = children[counter];
			counter++;
			final Object c_s = children[counter];
			counter++;
			final Object c_rParen = children[counter];
			counter++;
			counter = 0;
			
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0(c_id, c_lParen, c_s, c_rParen);
		}
		
		public String getName() { return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0"; }
		/**
		 * Links this production to the StrategyExpr_c nonterminal it builds.
		 */
		public RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() { return NStrategyExpr_c.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:StrategyQName silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExprs_c silver:compiler:definition:core:RParen_t)"; }
		@Override
		public int getChildCount() { return 4; }
		@Override
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0.occurs_inh; }
		public String[] getChildNames() { return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0.childNames; }
		public String[] getChildTypes() { return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0.childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0.childInheritedAttributes; }
	}
	
	/**
	 * Shared factory instance that callers use to build this production from a child array.
	 */
	public static final NodeFactory<NStrategyExpr_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NStrategyExpr_c> {
		@Override
		public final NStrategyExpr_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Creates a non-unique node whose origin comes from the caller's origin context;
			// annotations are ignored and children are passed in slot order.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}
		
		@Override
		public final common.AppTypeRep getType() {
			// Describes the production as a four-argument function type applied in turn to
			// StrategyQName, LParen_t, StrategyExprs_c and RParen_t, returning StrategyExpr_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{}), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyQName")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs_c")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
		}
		
		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_89_0";
		}
	}
}
