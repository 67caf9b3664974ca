/*
 * Node for a strategy expression written as the keyword token, a left paren, a nested
 * StrategyExpr_c and a right paren, with its reflection and factory hooks. Of the four children
 * only s is decorable; it inherits givenGenName as the parent's value with "_some_arg" appended.
 * The unparse attribute wraps the child's unparse in "some(" and ")", and the ast attribute builds
 * a PsomeTraversal from the child's ast and this node's givenGenName. Attribute equations live in
 * static Lazy tables indexed by Init constants, and their slots stay null until
 * initProductionAttributeDefinitions stores them.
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

public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_54_0 extends NStrategyExpr_c {
	/**
	 * Child indices match the constructor argument order and the positions in childNames and
	 * childTypes: 0 keyword token, 1 left paren, 2 s, 3 right paren.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_s = 2;
	public static final int i__G_0 = 3;
	public static final String[] childNames = new String[]{"_G_3", "_G_2", "s", "_G_0"};
	/**
	 * Only s has a nonterminal type name; the three terminal children get null entries.
	 */
	public static final String[] childTypes = new String[]{null, null, "silver:compiler:extension:strategyattr:StrategyExpr_c",null};

	// Occurs: local
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_54_0;
	/**
	 * Every per-local array below shares this length, taken from the count in Init.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	
	// Occurs: synthesized
	
	public static final Lazy[] synthesizedAttributes;

	// Occurs: inherited
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];

	// Occurs: local
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * Nothing in this class stores into this array; hasForward returns false.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * All four children carry -1.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	static {
		// Sized to every synthesized attribute of the nonterminal;
		// initProductionAttributeDefinitions fills only the unparse and ast slots.
		synthesizedAttributes = new Lazy[num_syn_attrs];
		
		// Allocates the inherited-attribute row for s alone, the one decorable child; its
		// givenGenName slot is set in initProductionAttributeDefinitions.
		childInheritedAttributes[2] = new Lazy[num_inh_attrs];
	}

		/**
		 * Each child field may hold an unevaluated value at first; the typed getters overwrite it
		 * with the demanded result.
		 */
		private Object child_some;
		private Object child_lparen;
		private Object child_s;
		private Object child_rparen;

	/**
	 * Util.demand forces the stored object and the result is written back, so later calls and
	 * getChildLazy see the evaluated token instead of re-evaluating it.
	 */
	public final TSome_t /*silver.compiler.extension.strategyattr:TSome_t*/ getChild__G_3() {
		//strict
		//trans type
		TSome_t result = (TSome_t)Util.demand(child_some);
		child_some = result;
		return result;
	}

	public final TLParen_t /*silver.compiler.definition.core:TLParen_t*/ getChild__G_2() {
		//strict
		//trans type
		TLParen_t result = (TLParen_t)Util.demand(child_lparen);
		child_lparen = result;
		return result;
	}

	public final NStrategyExpr_c /*silver.compiler.extension.strategyattr:NStrategyExpr_c*/ getChild_s() {
		//strict
		//trans type
		NStrategyExpr_c result = (NStrategyExpr_c)Util.demand(child_s);
		child_s = result;
		return result;
	}

	public final TRParen_t /*silver.compiler.definition.core:TRParen_t*/ getChild__G_0() {
		//strict
		//trans type
		TRParen_t result = (TRParen_t)Util.demand(child_rparen);
		child_rparen = result;
		return result;
	}

	/**
	 * Index 2 is the only decorable child, matching the single non-null entry in childTypes.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 2: return true;
			default: return false;
		}
	}
	
	/**
	 * Forces the child through its typed getter; any index outside 0 to 3 yields null rather than
	 * an exception.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: 
			return this.getChild__G_3();
		case 1: 
			return this.getChild__G_2();
		case 2: 
			return this.getChild_s();
		case 3: 
			return this.getChild__G_0();
		default:
			return null;
		}
	}
	
	/**
	 * Returns the raw field without forcing it, so the result is whatever the field holds now,
	 * evaluated or not.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: 
			return child_some;
		case 1: 
			return child_lparen;
		case 2: 
			return child_s;
		case 3: 
			return child_rparen;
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

	@Override
	public final int getNumberOfChildren() {
		return 4;
	}

	@Override
	public Lazy getSynthesized(final int index) { 
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

	/**
	 * Terminal children are reused as stored, while s is replaced by the context's undecorated
	 * view of that child; the origin is carried over unchanged.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_54_0(origin,
			child_some
			, child_lparen
			, context.childUndecoratedLazy(i_s)
			, child_rparen
		);
	}
	@Override
	public boolean hasForward() { return false; }
	/**
	 * Reached only by mistake, since hasForward is false; it always throws.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		// call this method only after checking that this production has a forward
		throw new SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_54_0 erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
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

	/**
	 * Primary constructor that the others reach by delegation; e.g. the four-argument form
	 * supplies a null origin and false for isUniqueInvocation.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_54_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_some, final Object c_lparen, final Object c_s, final Object c_rparen) {
		super(origin, isUniqueInvocation);
		child_some = c_some;
		child_lparen = c_lparen;
		child_s = c_s;
		child_rparen = c_rparen;
	}
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_54_0(final NOriginInfo origin, final Object c_some, final Object c_lparen, final Object c_s, final Object c_rparen) {
		this(origin, false, c_some, c_lparen, c_s, c_rparen);
	}
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_54_0(final boolean isUniqueInvocation, final Object c_some, final Object c_lparen, final Object c_s, final Object c_rparen) {
		this(null, isUniqueInvocation, c_some, c_lparen, c_s, c_rparen);
	}
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_54_0(final Object c_some, final Object c_lparen, final Object c_s, final Object c_rparen) {
		this(null, c_some, c_lparen, c_s, c_rparen);
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_54_0";
	}
	
	/**
	 * The new origin records this node, plus the redex and notes when redex is non-null. Child s
	 * is forced and duplicated recursively with a null redex, while the three terminals are shared
	 * as they are.
	 */
	@Override
	public NStrategyExpr_c duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo o;
		if(redex != null) 
			o = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		else
			o = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_54_0(o
			, isUnique
			, child_some
			, child_lparen
			, this.getChild_s().duplicate(null, notes)
			, child_rparen
		);
	}

	/**
	 * Copies every child field without forcing it and swaps in only the given origin info.
	 */
	@Override
	public NStrategyExpr_c updateOriginInfo(final NOriginInfo oi) {
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_54_0(oi
			, isUnique
			, child_some
			, child_lparen
			, child_s
			, child_rparen
		);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
	}

	public final static class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_54_0> {
		/**
		 * Validation runs in a fixed order: the requested result type must unify with
		 * StrategyExpr_c, there must be exactly 4 child ASTs, and there must be no annotations.
		 * Only then are the children reified in index order.
		 */
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_54_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError(
					"reify is constructing " + resultType.toString() +
					", but found " + givenType.toString() +
					" production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_54_0 AST."
				);
			if (childASTs.length != 4)
				throw new SilverError(
					"Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_54_0 expected 4 child(ren), but got " +
					childASTs.length +
					"."
				);
			// The expected list is empty, so any supplied annotation name fails; e.g.
			// annotationNames of ["location"] raises the error below.
			final String[] expectedAnnotationNames = new String[0];
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError(
					"Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_54_0 expected " +
					Util.namesToString(expectedAnnotationNames, "no") +
					" annotation(s), but got " +
					Util.namesToString(annotationNames, "none") +
					"."
				);
			Object c_some = null;
			// Each child is reified against its declared type, and a failure is rethrown as
			// ChildReifyTraceException carrying the child name, the child count 4 and the child
			// index; here index 0.
			try {
				c_some = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:Some_t"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_54_0", "_G_3", 4, 0, e);
			}
			Object c_lparen = null;
			try {
				c_lparen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_54_0", "_G_2", 4, 1, e);
			}
			Object c_s = null;
			try {
				c_s = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_54_0", "s", 4, 2, e);
			}
			Object c_rparen = null;
			try {
				c_rparen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[3]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_54_0", "_G_0", 4, 3, e);
			}
			// The origin records the source AST and the rules with the reification origin marker.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_54_0(
				new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT)
				, c_some
				, c_lparen
				, c_s
				, c_rparen
			);
		}

		/**
		 * Reads the four children positionally, 0 to 3, and never reads annos; the array must hold
		 * at least four elements or indexing throws.
		 */
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_54_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_some = children[counter];
			++counter;
			final Object c_lparen = children[counter];
			++counter;
			final Object c_s = children[counter];
			++counter;
			final Object c_rparen = children[counter];
			++counter;
			counter = 0;
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_54_0(c_some, c_lparen, c_s, c_rparen);
		}

		public String getName() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_54_0";
		}
		public RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
			return NStrategyExpr_c.nonterminalton;
		}
		public String getTypeUnparse() {
			// Function-type text lists the four child types in index order before the result type.
			return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:Some_t silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:RParen_t)";
		}
		public int getChildCount() { return 4; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() {
			return occurs_inh;
		}
	 	/**
	 	 * Both arrays are the shared static ones, not copies.
	 	 */
	 	public String[] getChildNames() { return childNames; }
	 	public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; } 
	}
	public final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_54_0> getProdleton() { return prodleton; }

	public final static RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_54_0> prodleton = new Prodleton();

	/**
	 * Builds nodes from positional children with an origin made by originCtx and
	 * isUniqueInvocation false; the annotations array is not read.
	 */
	public final static class Factory extends NodeFactory<NStrategyExpr_c> {
		@Override
		public final NStrategyExpr_c invoke(OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_54_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}
		@Override
		public final AppTypeRep getType() {
			// A four-argument function type is applied in turn to each child type in index order
			// and then to the result type StrategyExpr_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("silver:compiler:extension:strategyattr:Some_t")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_54_0";
		}
	}

	public static final NodeFactory<NStrategyExpr_c> factory = new Factory();

	/**
	 * Stores three equations into the static tables, so it has to run before these nodes are
	 * decorated and those slots are read.
	 */
	static void initProductionAttributeDefinitions() {
		// Forces child 2's own unparse and casts it to StringCatter; e.g. a child that unparses as
		// "id" gives "some(id)".
		Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_54_0.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = 
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx; // for convenience
				return new StringCatter(new StringCatter("some("), new StringCatter((StringCatter)context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter(")")));
			}
			// Reports the span in the grammar source where this equation is defined.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(56), Integer.valueOf(16), Integer.valueOf(56), Integer.valueOf(37), Integer.valueOf(1736), Integer.valueOf(1757));
			}
		};
		// The PsomeTraversal gets a fresh construction origin tied to this node. The child's ast
		// and this node's givenGenName are passed as thunks, so neither is evaluated until the
		// traversal demands them.
		Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_54_0.synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = 
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx; // for convenience
				return new PsomeTraversal((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(i_s, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(57), Integer.valueOf(12), Integer.valueOf(57), Integer.valueOf(58), Integer.valueOf(1771), Integer.valueOf(1817));
			}
		};
		
		// givenGenName for child s is the parent's value joined with "_some_arg" through the
		// String semigroup append; e.g. "foo" gives "foo_some_arg", and a nested some inside it
		// gives "foo_some_arg_some_arg".
		Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_54_0.childInheritedAttributes[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_54_0.i_s][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = 
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx; // for convenience
				// The parent's givenGenName is passed lazily, so it is evaluated only when append
				// needs it.
				return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter("_some_arg")}, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(58), Integer.valueOf(19), Integer.valueOf(58), Integer.valueOf(50), Integer.valueOf(1838), Integer.valueOf(1869));
			}
		};
	}
}
