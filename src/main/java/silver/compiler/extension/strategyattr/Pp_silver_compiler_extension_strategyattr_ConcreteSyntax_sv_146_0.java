/*
 * Represents a parsed `reduce( … )` strategy expression: a reduce token, a left parenthesis, an
 * inner StrategyExpr_c and a right parenthesis. The four children may be stored as thunks, and the
 * typed getters force and cache them. Static tables indexed by attribute numbers from Init are
 * shared by every instance and are filled by initProductionAttributeDefinitions. That method
 * defines the unparse, the ast and the givenGenName passed down to the inner child. Prodleton
 * rebuilds a node from an AST value, checking type, arity and annotations first, and Factory
 * builds one from a positional child array.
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

public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0 extends NStrategyExpr_c {

	/**
	 * Child slot numbers follow constructor argument order, so the reduce token is slot 0 and the
	 * right parenthesis is slot 3; childNames, getChild and the reify loop all rely on this order.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_s = 2;
	public static final int i__G_0 = 3;
	public static final String[] childNames = new String[] { "_G_3", "_G_2", "s", "_G_0" };
	/**
	 * Only slot 2 names a nonterminal type; the null entries are the three terminal children.
	 */
	public static final String[] childTypes = new String[] { null, null, "silver:compiler:extension:strategyattr:StrategyExpr_c", null };
	/**
	 * Taken from Init and used to size every per-local table below, so all of them have the same
	 * length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0;
	public static final String[] occurs_local = new String[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0.num_local_attrs];
	/**
	 * Indexed by synthesized attribute number on StrategyExpr_c; slots never assigned in
	 * initProductionAttributeDefinitions stay null, and getSynthesized returns that null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr_c.num_syn_attrs];
	/**
	 * One row per child slot; only row 2 is allocated, so getChildInheritedAttributes returns null
	 * for the three terminal children.
	 */
	public static final Lazy[] childInheritedAttributes[] = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0.num_local_attrs];
	public static final Lazy[] localInheritedAttributes[] = new Lazy[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0.num_local_attrs];
	/**
	 * Holds -1 for each of the four children.
	 */
	public static final int[] childInhContextTypeVars = {-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0.num_local_attrs];
	static {
		// Runs at class initialisation, before initProductionAttributeDefinitions can be invoked,
		// so the store into row 2 at the givenGenName index finds an allocated array instead of
		// throwing NullPointerException.
		Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0.childInheritedAttributes[2] = new Lazy[NStrategyExpr_c.num_inh_attrs];
	}
	/**
	 * Each child field holds either a thunk or an already forced value; the getters overwrite the
	 * thunk with its value after the first demand.
	 */
	private Object child_reduce;
	private Object child_lParen;
	private Object child_s;
	private Object child_rParen;

	
	/**
	 * All other constructors delegate here, supplying a null origin and/or isUnique false.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0(final NOriginInfo origin, final boolean isUnique, final Object c_reduce, final Object c_lParen, final Object c_s, final Object c_rParen) {
		super(origin, isUnique);
		
		this.child_reduce = c_reduce;
		this.child_lParen = c_lParen;
		this.child_s = c_s;
		this.child_rParen = c_rParen;
	}

	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0(final NOriginInfo origin, final Object c_reduce, final Object c_lParen, final Object c_s, final Object c_rParen) {
		this(origin, false, c_reduce, c_lParen, c_s, c_rParen);
	}
	
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0(final boolean isUnique, final Object c_reduce, final Object c_lParen, final Object c_s, final Object c_rParen) {
		this(null, isUnique, c_reduce, c_lParen, c_s, c_rParen);
	}
	
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0(final Object c_reduce, final Object c_lParen, final Object c_s, final Object c_rParen) {
		this(null, c_reduce, c_lParen, c_s, c_rParen);
	}
	
	/**
	 * Util.demand forces the stored child and the result is written back, so later calls skip
	 * evaluation; the cast throws ClassCastException if the stored value is not a Reduce_t.
	 */
	public final TReduce_t getChild__G_3() {
		final TReduce_t c = (TReduce_t) Util.demand(this.child_reduce);
		this.child_reduce = c;
		return c;
	}
	
	public final TLParen_t getChild__G_2() {
		final TLParen_t c = (TLParen_t) Util.demand(this.child_lParen);
		this.child_lParen = c;
		return c;
	}
	
	public final NStrategyExpr_c getChild_s() {
		final NStrategyExpr_c c = (NStrategyExpr_c) Util.demand(this.child_s);
		this.child_s = c;
		return c;
	}
	
	public final TRParen_t getChild__G_0() {
		final TRParen_t c = (TRParen_t) Util.demand(this.child_rParen);
		this.child_rParen = c;
		return c;
	}
	
	/**
	 * A null array means no annotation change and returns this node. This production has no
	 * annotations, so a non-null array must be empty, and the copy keeps the origin and unforced
	 * children.
	 */
	@Override
	public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0 updateAnnos(final Object[] newAnnos) {
		assert !isUnique;
		if (newAnnos == null)
			return this;
		
		assert newAnnos.length == 0;
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0(this.origin, this.child_reduce, this.child_lParen, this.child_s, this.child_rParen);
	}
	
	public String getNameOfChild(final int childIndex) {
		switch (childIndex) {
		case i__G_3:
			return "_G_3";
		case i__G_2:
			return "_G_2";
		case i_s:
			return "s";
		case i__G_0:
			return "_G_0";
		default:
			return null;
		}
	}
	
	/**
	 * Only the inner strategy is decorable; terminals and out-of-range indices report false.
	 */
	public boolean isChildDecorable(int childIndex) {
		switch (childIndex) {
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
	 * Forces the child through its getter and returns null for an unknown index; getChildLazy
	 * below returns the stored form without forcing it.
	 */
	public Object getChild(final int childIndex) {
		switch (childIndex) {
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
	
	public Object getChildLazy(final int childIndex) {
		switch (childIndex) {
		case i__G_3:
			return this.child_reduce;
		case i__G_2:
			return this.child_lParen;
		case i_s:
			return this.child_s;
		case i__G_0:
			return this.child_rParen;
		default:
			return null;
		}
	}
	
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int childIndex) {
		switch (childIndex) {
		default:
			return null;
		}
	}
	
	public final int getNumberOfChildren() {
		return 4;
	}
	
	/**
	 * No bounds check is made; an index outside the synthesized table throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Lazy getSynthesized(final int synIndex) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0.synthesizedAttributes[synIndex];
	}
	
	public Lazy[] getLocalInheritedAttributes(final int prodIndex) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0.localInheritedAttributes[prodIndex];
	}
	
	public Lazy[] getChildInheritedAttributes(final int childIndex) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0.childInheritedAttributes[childIndex];
	}
	
	/**
	 * Rebuilds the undecorated node, reusing the stored terminals and origin but taking child 2
	 * from the decorated context, so any change made to the inner child is reflected.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0(this.origin, this.child_reduce, this.child_lParen, context.childUndecoratedLazy(2), this.child_rParen);
	}
	
	/**
	 * The production never forwards, so evalForward below is reached only if a caller ignores this
	 * flag.
	 */
	public boolean hasForward() {
		return false;
	}
	
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0 erroneously claimed to forward");
	}
	
	public Lazy[] getForwardInheritedAttributes() {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0.forwardInheritedAttributes;
	}
	
	public boolean getLocalIsForward(int localIndex) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0.localIsForward[localIndex];
	}
	
	public boolean isLocalDecorable(int localIndex) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0.localDecorable[localIndex];
	}
	
	public Lazy getLocal(final int localIndex) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0.localAttributes[localIndex];
	}
	
	public Lazy getLocalDecSite(final int localIndex) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0.localDecSites[localIndex];
	}
	
	public final int getNumberOfLocalAttrs() {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0.num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(final int localIndex) {
		return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0.occurs_local[localIndex];
	}
	
	public String getName() {
		return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0";
	}

	/**
	 * Records this node as the origin, plus the redex when one is given. It recursively duplicates
	 * the inner strategy with no redex and the same notes, while the three terminals are shared
	 * unchanged.
	 */
	public NStrategyExpr_c duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo newOrigin;
		if (redex != null)
			newOrigin = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		else
			newOrigin = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0(newOrigin, this.isUnique, this.child_reduce, this.child_lParen, this.getChild_s().duplicate(null, notes), this.child_rParen);
	}
	
	/**
	 * Swaps only the origin information; the children are passed along unforced and isUnique is
	 * preserved.
	 */
	public NStrategyExpr_c updateOriginInfo(final NOriginInfo oi) {
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0(oi, this.isUnique, this.child_reduce, this.child_lParen, this.child_s, this.child_rParen);
	}
	
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
	}

	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0> {
		/**
		 * Checks run in a fixed order: result type unification, then exactly four child ASTs, then
		 * an empty annotation list. Only after all three pass are the children reified.
		 */
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
			if (!TypeRep.unify(resultType, givenType))  // if types don't unify
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0 AST.");
			
			if (childASTs.length != 4)
				throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0 expected 4 child(ren), but got " + childASTs.length + ".");
			
			// Because the expected list is empty, any supplied annotation name makes Arrays.equals
			// fail and raises the error.
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			
			// Dispatch out the children of origAST and reify on those.
			Object c_reduce = null;
			Object c_lParen = null;
			Object c_s = null;
			Object c_rParen = null;
			
			// Each child is reified against its declared type in slot order. A failure is wrapped
			// with the child name, the child count 4 and the slot index, so the trace shows which
			// child broke; for example, a bad inner strategy is reported as "s" at index 2.
			try {
				c_reduce = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:Reduce_t"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0", "_G_3", 4, 0, e);
			}
			try {
				c_lParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0", "_G_2", 4, 1, e);
			}
			try {
				c_s = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0", "s", 4, 2, e);
			}
			try {
				c_rParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[3]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0", "_G_0", 4, 3, e);
			}
			
			// The new node's origin points at the source AST and rewrite rules and is marked as
			// set from reification.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_reduce, c_lParen, c_s, c_rParen);
		}

		/**
		 * Reads exactly four children in slot order, so the array must hold at least four entries
		 * or indexing throws; annotations are ignored.
		 */
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0 constructDirect(final Object[] children, final Object[] annotations) {
			int index = 0;
			final Object c_reduce = children[index];
			index++;
			final Object c_lParen = children[index];
			index++;
			final Object c_s = children[index];
			index++;
			final Object c_rParen = children[index];
			index++;
			
			index = 0;
			
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0(c_reduce, c_lParen, c_s, c_rParen);
		}
		
		public String getName() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0";
		}
		
		public RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
			return NStrategyExpr_c.nonterminalton;
		}
		
		public String getTypeUnparse() {
			return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:Reduce_t silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:RParen_t)";
		}
		
		public int getChildCount() {
			return 4;
		}
		
		public int getAnnoCount() {
			return 0;
		}
		
		public String[] getOccursInh() {
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0.occurs_inh;
		}
		
		public String[] getChildNames() {
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0.childNames;
		}
		
		public String[] getChildTypes() {
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0.childTypes;
		}
		
		public Lazy[][] getChildInheritedAttributes() {
			return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0.childInheritedAttributes;
		}
		
	}
	/**
	 * Returns the shared static Prodleton, so every instance reports the same descriptor.
	 */
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0> getProdleton() { return prodleton; }

	public static final NodeFactory<NStrategyExpr_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NStrategyExpr_c> {
		
		/**
		 * Takes the four children positionally, derives the origin from the calling context and
		 * always creates a non-unique node; the annotations argument is not read.
		 */
		public final NStrategyExpr_c invoke(final OriginContext context, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0(context.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}
		
		public final AppTypeRep getType() {
			// Builds the curried constructor type: a four-argument function applied in turn to
			// Reduce_t, LParen_t, StrategyExpr_c and RParen_t, then to the result type
			// StrategyExpr_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] { }), new BaseTypeRep("silver:compiler:extension:strategyattr:Reduce_t")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
		}
		
		public final String toString() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0";
		}
		
	}
	

	/**
	 * Must run before any node's attributes are demanded, since until then the equation slots read
	 * by getSynthesized and getChildInheritedAttributes are null.
	 */
	static void initProductionAttributeDefinitions() {
		Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
		
			public final Object eval(final DecoratedNode context) {
			final  OriginContext originCtx = context.originCtx;
				// The unparse wraps the inner child's unparse in the literal text; if child 2
				// unparses to "fail", the result is "reduce(fail)". The cast requires that
				// attribute to be a StringCatter.
				return new StringCatter(new StringCatter("reduce("), new StringCatter(((StringCatter)context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c)), new StringCatter(")")));
			}
			// Points at the grammar source span of this equation, so error traces can cite where
			// the unparse was defined.
			public final  NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 148, 2, 148, 40, 4914, 4952); }
		};
		
		Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0.synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
		
			public final Object eval(final DecoratedNode context) {
			final  OriginContext originCtx = context.originCtx;
				// Builds a Preduce with a fresh construction origin tied to this node. It is given
				// the inner child's ast and this node's inherited givenGenName, both as lazies, so
				// neither is evaluated until Preduce demands it.
				return new Preduce(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
			}
			// Points at the grammar source span of the ast equation.
			public final  NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 149, 2, 149, 52, 4955, 5005); }
		};
		
		Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_146_0.childInheritedAttributes[2][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
		
			public final Object eval(final DecoratedNode context) {
			final  OriginContext originCtx = context.originCtx;
				// Uses the String semigroup append to suffix this node's inherited givenGenName
				// for the inner child; a parent name "foo" gives the child "foo_reduce_arg".
				// Nested reduces therefore accumulate one suffix per level.
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter("_reduce_arg")}, null);
			}
			// Points at the grammar source span of the givenGenName equation for child s.
			public final  NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 150, 2, 150, 53, 5008, 5059); }
		};
		

	}
	
}
