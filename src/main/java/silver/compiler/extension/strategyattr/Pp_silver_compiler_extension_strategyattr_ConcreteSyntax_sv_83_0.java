/*
 * Represents one concrete-syntax production of StrategyExpr_c: a One_t token, a left parenthesis,
 * a nested StrategyExpr_c named s, and a right parenthesis. Children are stored as plain objects
 * that may still be unevaluated; each typed getter demands its child and caches the result in the
 * field. Attribute equations live in static per-production tables that start out holding only null
 * entries, and initProductionAttributeDefinitions fills them. It defines unparse and ast for this
 * node and givenGenName for child s. Prodleton rebuilds the node from reflected ASTs with type and
 * arity checks, while Factory builds it directly from a positional child array.
 */
package silver.compiler.extension.strategyattr;

import common.NodeFactory;
import common.RTTIManager;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0 extends NStrategyExpr_c {
	/**
	 * Child indices shared by childNames, childTypes, every switch over children and
	 * Factory.invoke, so the four must stay in step; for example, i_s = 2 picks the nested
	 * expression both here and in children[i_s].
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_s = 2;
	public static final int i__G_0 = 3;
	public static final String[] childNames = { "_G_3", "_G_2", "s", "_G_0" };
	/**
	 * Only slot 2, the nonterminal child s, has a type name here; the three terminal slots are
	 * null.
	 */
	public static final String[] childTypes = {
		null,
		null,
		"silver:compiler:extension:strategyattr:StrategyExpr_c",
		null
	};
	/**
	 * The local-attribute count comes from Init and sizes every local table below, so all of them
	 * have the same length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by all instances and indexed by synthesized-attribute ids from Init; a slot stays
	 * null unless initProductionAttributeDefinitions assigns an equation to it.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NStrategyExpr_c.num_syn_attrs];
	/**
	 * One row per child; only row 2 is allocated, because only s is decorable and takes inherited
	 * attributes. The givenGenName equation stored into row i_s would fail with a null row if this
	 * allocation were missing.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
	static {
		childInheritedAttributes[2] = new common.Lazy[NStrategyExpr_c.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NStrategyExpr_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	public static final int[] childInhContextTypeVars = new int[] {
		-1,
		-1,
		-1,
		-1
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	// Start field declarations
	
	private Object child_one;
	private Object child_lparen;
	private Object child_s;
	private Object child_rparen;
	
	// Start constructor and access methods
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0(
		final NOriginInfo origin,
		final boolean _de_innovate_old_origin,
		final Object c_one,
		final Object c_lparen,
		final Object c_s,
		final Object c_rparen) {
		// Origin information and the flag go to the superclass; the children are assigned with no
		// checks, so nulls are stored as given.
		super(
			origin,
			_de_innovate_old_origin);
		// assign children underlying fields
		
		this.child_one = c_one;
		this.child_lparen = c_lparen;
		this.child_s = c_s;
		this.child_rparen = c_rparen;
	}
	
	/**
	 * Convenience constructor that passes false for the flag.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0(
		final NOriginInfo origin,
		final Object c_one,
		final Object c_lparen,
		final Object c_s,
		final Object c_rparen) {
		this(
			origin,
			false,
			c_one,
			c_lparen,
			c_s,
			c_rparen);
	}
	
	/**
	 * Convenience constructor that passes a null origin.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0(
		final boolean _de_innovate_old_origin,
		final Object c_one,
		final Object c_lparen,
		final Object c_s,
		final Object c_rparen) {
		this(
			null,
			_de_innovate_old_origin,
			c_one,
			c_lparen,
			c_s,
			c_rparen);
	}
	
	/**
	 * Shortest form, with a null origin and the flag set to false through the five-argument
	 * constructor.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0(
		final Object c_one,
		final Object c_lparen,
		final Object c_s,
		final Object c_rparen) {
		this(
			null,
			c_one,
			c_lparen,
			c_s,
			c_rparen);
	}
	
	/*
	 * Access methods for basic children
	 * Determines the best way to retrieve the child, then retrieves it.
	 */
	
	public final silver.compiler.extension.strategyattr.TOne_t getChild__G_3() {
		// Forces the stored child if it is still deferred, then casts it to the terminal type; a
		// child of any other type fails here with a ClassCastException.
		final silver.compiler.extension.strategyattr.TOne_t undecChild =
			(silver.compiler.extension.strategyattr.TOne_t)
			common.Util.demand(this.child_one);
		
		// Caching the forced value means later calls demand an already-evaluated object instead of
		// evaluating again.
		this.child_one = undecChild;
		
		return undecChild;
	}
	
	public final silver.compiler.definition.core.TLParen_t getChild__G_2() {
		final silver.compiler.definition.core.TLParen_t undecChild =
			(silver.compiler.definition.core.TLParen_t)
			common.Util.demand(this.child_lparen);
		
		this.child_lparen = undecChild;
		
		return undecChild;
	}
	
	public final silver.compiler.extension.strategyattr.NStrategyExpr_c getChild_s() {
		final silver.compiler.extension.strategyattr.NStrategyExpr_c undecChild =
			(silver.compiler.extension.strategyattr.NStrategyExpr_c)
			common.Util.demand(this.child_s);
		
		this.child_s = undecChild;
		
		return undecChild;
	}
	
	public final silver.compiler.definition.core.TRParen_t getChild__G_0() {
		final silver.compiler.definition.core.TRParen_t undecChild =
			(silver.compiler.definition.core.TRParen_t)
			common.Util.demand(this.child_rparen);
		
		this.child_rparen = undecChild;
		
		return undecChild;
	}
	
	// children: annotations
	@Override
	public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0 updateAnnos(final Object[] a) {
		// The node must not be marked unique when its annotations are being replaced.
		assert !super.isUnique;
		// A null array means there is nothing to update, so the same node is returned instead of a
		// copy.
		if (a == null) {
			return this;
		}
		// This production has no annotations, so the array must be empty. The copy is built with
		// the four-argument-plus-origin constructor, which resets the flag to false and keeps the
		// children unforced.
		assert a.length == 0;
		
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0(this.origin, this.child_one, this.child_lparen, this.child_s, this.child_rparen);
	}
	
	@Override
	public String getNameOfChild(final int i) {
		switch(i) {
			case i__G_3: return "_G_3";
			case i__G_2: return "_G_2";
			case i_s: return "s";
			case i__G_0: return "_G_0";
			default: return null;
		}
	}
	
	@Override
	public boolean isChildDecorable(final int i) {
		// Only the nested strategy expression is decorable; the terminals are not, and
		// out-of-range indices also give false.
		switch(i) {
			case i__G_3: return false;
			case i__G_2: return false;
			case i_s: return true;
			case i__G_0: return false;
			default: return false;
		}
	}
	
	@Override
	public Object getChild(final int i) {
		switch(i) {
			case i__G_3: return this.getChild__G_3();
			case i__G_2: return this.getChild__G_2();
			case i_s: return this.getChild_s();
			case i__G_0: return this.getChild__G_0();
			default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int i) {
		// Unlike getChild, this returns the raw field without demanding it, so the caller may
		// receive an unevaluated child.
		switch(i) {
			case i__G_3: return this.child_one;
			case i__G_2: return this.child_lparen;
			case i_s: return this.child_s;
			case i__G_0: return this.child_rparen;
			default: return null;
		}
	}
	
	@Override
	public common.Lazy getChildDecSite(final int i) {
		// No child has a decoration site, so every index gives null.
		switch(i) {
			default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 4;
	}
	
	// access synthesized attributes directly
	public common.Lazy getSynthesized(final int i) {
		// Reads the shared static table by attribute id; the result is null for any attribute this
		// production defines no equation for.
		return
			Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0.synthesizedAttributes[
				i];
	}
	
	public common.Lazy[] getLocalInheritedAttributes(final int i) {
		return
			Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0.localInheritedAttributes[
				i];
	}
	
	public common.Lazy[] getChildInheritedAttributes(final int i) {
		return
			Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0.childInheritedAttributes[
				i];
	}
	
	/**
	 * Rebuilds the node with the three terminal children as stored. Child s is replaced by the
	 * context's undecorated lazy view of child 2, so the decorated subtree is not kept in the
	 * copy.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return
			new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0(this.origin,
			
			this.child_one,
			this.child_lparen,
			context.childUndecoratedLazy(2),
			this.child_rparen);
	}
	
	/**
	* Production implements nonterminal silver:compiler:extension:strategyattr:StrategyExpr_c, and does not forward.
	*/
	
	@Override
	public boolean hasForward() { return false; }
	
	/**
	 * Reached only if a caller ignores hasForward, which returns false, so the call is treated as
	 * an internal error.
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0 erroneously claimed to forward");
	}
	
	public common.Lazy[] getForwardInheritedAttributes() {
		return
			forwardInheritedAttributes;
	}
	
	public boolean getLocalIsForward(final int i) {
		return
			localIsForward[i];
	}
	
	public boolean isLocalDecorable(final int i) {
		return
			localDecorable[i];
	}
	
	/**
	 * Lookups into local tables index arrays of size num_local_attrs; any index outside that range
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public common.Lazy getLocal(final int i) {
		return
			localAttributes[i];
	}
	
	public common.Lazy getLocalDecSite(final int i) {
		return
			localDecSites[i];
	}
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	
	@Override
	public String getName() {
		return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0";
	}
	
	@Override
	public NStrategyExpr_c duplicate(final common.Node redex, final common.ConsCell everything) {
		// The origin is chosen by whether a redex is given: with a redex it records both this node
		// and the redex; without one it records only this node. Both use SET_AT_NEW_OIT.
		final NOriginInfo o;
		if (redex != null) {
			o = new silver.core.PoriginAndRedexOriginInfo(this, redex, everything, true, everything, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			o = new silver.core.PoriginOriginInfo(this, true, everything, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		// Only the nested expression is duplicated recursively, with a null redex, so its origin
		// records just its source node. The terminal children are passed to the copy without
		// change, and the flag is carried over.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0(o, this.isUnique,
			this.child_one,
			this.child_lparen,
			this.getChild_s().duplicate(null, everything),
			this.child_rparen);
	}
	
	@Override
	public NStrategyExpr_c updateOriginInfo(final NOriginInfo oi) {
		// Copies the node with a new origin while keeping the flag and all four children as
		// stored, without forcing them.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0(oi, this.isUnique,
			this.child_one,
			this.child_lparen,
			this.child_s,
			this.child_rparen);
	}
	
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
	}
	

static void initProductionAttributeDefinitions() {
		{	//silver:compiler:extension:strategyattr:StrategyExpr_c.unparse (silver.langutil.unparse)
			// Unparse equation that wraps the child's unparse in the literal text; for example, a
			// child unparsing to "id" gives "one(id)". Child s is decorated and its unparse is
			// forced eagerly here.
			final common.Lazy dcl_2347955778728399 = new common.Lazy() {
				@Override
				public final Object eval(final common.DecoratedNode context) {
					common.OriginContext _rhsOriginCtx = context.originCtx;
					return new common.StringCatter(new common.StringCatter("one("), new common.StringCatter(((common.StringCatter)context.childDecorated(i_s).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c)), new common.StringCatter(")")));
				}
				
				@Override
				public final silver.core.NLocation getSourceLocation() {
					// Points to the grammar source span of the equation, used for error reporting.
					return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 85, 2, 85, 37, 2945, 2980);
				}
			};
			Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = dcl_2347955778728399;
		}
		
		{	//silver:compiler:extension:strategyattr:StrategyExpr_c.ast (silver.langutil.ast)
			final common.Lazy dcl_4209465136728501 = new common.Lazy() {
				@Override
				public final Object eval(final common.DecoratedNode context) {
					common.OriginContext _rhsOriginCtx = context.originCtx;
					// Builds a PoneTraversal with a new construction origin from this node and the
					// flag false. It passes the child's ast and this node's inherited givenGenName
					// as lazy values, so neither is evaluated until the traversal needs it.
					return new PoneTraversal(
						new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						false,
						context.childDecoratedSynthesizedLazy(i_s, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
				}
				
				@Override
				public final silver.core.NLocation getSourceLocation() {
					return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 86, 2, 86, 58, 2983, 3039);
				}
			};
			Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0.synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = dcl_4209465136728501;
		}
		
		{	//silver:compiler:extension:strategyattr:StrategyExpr_c.s.givenGenName (silver.compiler.extension.strategyattr)
			final common.Lazy dcl_4420454902957269 = new common.Lazy() {
				@Override
				public final Object eval(final common.DecoratedNode context) {
					common.OriginContext _rhsOriginCtx = context.originCtx;
					// Gives child s the parent's givenGenName with "_one_arg" appended through the
					// String semigroup append; for example, an inherited "foo" gives
					// "foo_one_arg", so nested names grow one suffix per level.
					return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(
					new common.OriginContext(context.getNode(), null),
					new Object[]{context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new common.StringCatter("_one_arg")}, null);
				}
				
				@Override
				public final silver.core.NLocation getSourceLocation() {
					return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 87, 2, 87, 50, 3042, 3090);
				}
			};
			// Stored in the row allocated for child i_s in the static block, under the
			// givenGenName attribute id.
			Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0.childInheritedAttributes[i_s][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = dcl_4420454902957269;
		}
		
		
	}
	
	
	public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0> {
		
		@Override
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			
			// The annotation names and their ASTs are paired by position, so both arrays must have
			// the same length.
			assert(annotationNames.length == annotationASTs.length);
			
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
			
			// The requested result type must unify with StrategyExpr_c; otherwise reification
			// stops before any child is examined.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError(
					"reify is constructing " + resultType.toString() +
					", but found " + givenType.toString() +
					" production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0 AST.");
				
			}
			
			// 4 is the expected number of children, from this production's signature.
			if (childASTs.length != 4)  {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0 expected 4 child(ren), but got " + childASTs.length + ".");
			}
			// 0 is the expected number of annotations, from this production's signature.
			final String[] expectedAnnotationNames = {
				
			};
			// The expected list is empty, so any annotation name supplied makes the arrays unequal
			// and raises an error naming what was found.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError(
					"Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + "."
				);
			}
			
			// Each child is reified against its own declared type in signature order. A failure is
			// rethrown with the child's name, the child count 4 and its position, so for example a
			// bad third AST is reported as child "s" at index 2.
			Object c_one = null;
			Object c_lparen = null;
			Object c_s = null;
			Object c_rparen = null;
			try {
				c_one = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:One_t"), childASTs[0]);
			} catch (final common.exceptions.SilverException silver_reification_exception) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0", "_G_3", 4, 0, silver_reification_exception);
			}
			try { 
				c_lparen = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
			} catch (final common.exceptions.SilverException silver_reification_exception) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0", "_G_2", 4, 1, silver_reification_exception);
			}
			try { 
				c_s = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[2]);
			} catch (final common.exceptions.SilverException silver_reification_exception) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0", "s", 4, 2, silver_reification_exception);
			}
			try { 
				c_rparen = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[3]);
			} catch (final common.exceptions.SilverException silver_reification_exception) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0", "_G_0", 4, 3, silver_reification_exception);
			}
			
			// The rebuilt node's origin points to the source AST and is marked as coming from
			// reification.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT),
				c_one,
				c_lparen,
				c_s,
				c_rparen);
		}
		
		@Override
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0 constructDirect(final Object[] children, final Object[] annos) {
			// Reads the four children by position in signature order. The counter is reset for
			// annotations, but since there are none the annos array is never read.
			int counter = 0;
			final Object c_one = children[counter];
			counter = counter + 1;final Object c_lparen = children[counter];
			counter = counter + 1;final Object c_s = children[counter];
			counter = counter + 1;final Object c_rparen = children[counter];
			counter = counter + 1;
			
			// 0 is the expected number of annotations, from this production's signature.
			counter = 0;
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0(c_one,
				c_lparen,
				c_s,
				c_rparen);
		}
		
		@Override public String getName() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0";
		}
		@Override public common.RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
			return NStrategyExpr_c.nonterminalton;
		}
		
		@Override public String getTypeUnparse() { return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:One_t silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:RParen_t)"; }
		@Override public int getChildCount() { return 4; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getOccursInh() { return occurs_inh; }
		@Override public String[] getChildNames() { return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0.childNames; }
		@Override public String[] getChildTypes() { return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0.childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
		
	}
	
	/**
	 * Returns the single shared Prodleton, created once when the class is loaded.
	 */
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0> getProdleton() { return prodleton; }
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0> prodleton = new Prodleton();
	
	public static final class Factory extends common.NodeFactory<NStrategyExpr_c> {
		
		@Override
		public final NStrategyExpr_c invoke(final common.OriginContext _ORIGINS, final Object[] children, final Object[] annotations) {
			// Creates the origin from the caller's origin context and sets the flag to false.
			// Children are taken from the array by the index constants, so the array must hold at
			// least four entries in signature order.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0(_ORIGINS.makeNewConstructionOrigin(true),
				false,
				children[i__G_3],
				children[i__G_2],
				children[i_s],
				children[i__G_0]);
		}
		
		@Override
		public final common.AppTypeRep getType() {
			// Curried production type: a four-argument function type applied in turn to One_t,
			// LParen_t, StrategyExpr_c and RParen_t, and finally to the StrategyExpr_c result. The
			// innermost node is the function type, and the result type is the outermost argument.
			return new common.AppTypeRep(
				new common.AppTypeRep(
					new common.AppTypeRep(
						new common.AppTypeRep(
							new common.AppTypeRep(
								new common.FunctionTypeRep(4, new String[] { }
								),
								new common.BaseTypeRep("silver:compiler:extension:strategyattr:One_t")
							),
							new common.BaseTypeRep("silver:compiler:definition:core:LParen_t")
						),
						new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")
					),
					new common.BaseTypeRep("silver:compiler:definition:core:RParen_t")
				),
				new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")
			);
		}
		
		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_83_0";
		}
	}
	
	/**
	 * Shared factory instance used to construct this production without naming the class.
	 */
	public static final NodeFactory<NStrategyExpr_c> factory = new Factory();
}
