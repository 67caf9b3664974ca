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
 * Concrete syntax production for {@code allTopDown(s)} strategy expressions.
 * Defines the unparse and ast of the expression and the givenGenName of the child {@code s}.
 */
public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_177_0 extends NStrategyExpr_c {
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_s = 2;
	public static final int i__G_0 = 3;
	public static final String[] childNames = new String[]{"_G_3", "_G_2", "s", "_G_0"};
	private Object childAllTopDown;
	private Object childLParen;
	private Object child_s;
	private Object childRParen;
	
	public final TAllTopDown_t getChild__G_3() {
		// Demanding the child and writing the result back into the field forces any thunk once, so
		// later calls reuse the same value instead of re-evaluating.
		TAllTopDown_t result = (TAllTopDown_t)Util.demand(this.childAllTopDown);
		this.childAllTopDown = result;
		return result;
	}
	public final TLParen_t getChild__G_2() {
		TLParen_t result = (TLParen_t)Util.demand(this.childLParen);
		this.childLParen = result;
		return result;
	}
	public final NStrategyExpr_c getChild_s() {
		NStrategyExpr_c result = (NStrategyExpr_c)Util.demand(this.child_s);
		this.child_s = result;
		return result;
	}
	public final TRParen_t getChild__G_0() {
		TRParen_t result = (TRParen_t)Util.demand(this.childRParen);
		this.childRParen = result;
		return result;
	}
	
	/**
	 * Constructs a new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_177_0.
	 *
	 * @param origin Origin information for this node.
	 * @param isUniqueInvocation Whether this node is unique.
	 * @param allTopDown Child part 'allTopDown', type: TAllTopDown_t
	 * @param lParen Child part 'lParen', type: TLParen_t
	 * @param s Child part 's', type: NStrategyExpr_c
	 * @param rParen Child part 'rParen', type: TRParen_t
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_177_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object allTopDown, final Object lParen, final Object s, final Object rParen) {
		// Children are stored as given, possibly as unevaluated thunks; the getChild methods force
		// them when first asked.
		super(origin, isUniqueInvocation);
		
		this.childAllTopDown = allTopDown;
		this.childLParen = lParen;
		this.child_s = s;
		this.childRParen = rParen;
	}
	/**
	 * Constructs a new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_177_0.
	 *
	 * @param origin Origin information for this node.
	 * @param allTopDown Child part 'allTopDown', type: TAllTopDown_t
	 * @param lParen Child part 'lParen', type: TLParen_t
	 * @param s Child part 's', type: NStrategyExpr_c
	 * @param rParen Child part 'rParen', type: TRParen_t
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_177_0(final NOriginInfo origin, final Object allTopDown, final Object lParen, final Object s, final Object rParen) {
		this(origin, false, allTopDown, lParen, s, rParen);
	}
	/**
	 * Constructs a new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_177_0.
	 *
	 * @param isUniqueInvocation Whether this node is unique.
	 * @param allTopDown Child part 'allTopDown', type: TAllTopDown_t
	 * @param lParen Child part 'lParen', type: TLParen_t
	 * @param s Child part 's', type: NStrategyExpr_c
	 * @param rParen Child part 'rParen', type: TRParen_t
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_177_0(final boolean isUniqueInvocation, final Object allTopDown, final Object lParen, final Object s, final Object rParen) {
		// Without origin information the node carries a null origin.
		this(null, isUniqueInvocation, allTopDown, lParen, s, rParen);
	}
	/**
	 * Constructs a new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_177_0.
	 *
	 * @param allTopDown Child part 'allTopDown', type: TAllTopDown_t
	 * @param lParen Child part 'lParen', type: TLParen_t
	 * @param s Child part 's', type: NStrategyExpr_c
	 * @param rParen Child part 'rParen', type: TRParen_t
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_177_0(final Object allTopDown, final Object lParen, final Object s, final Object rParen) {
		this(null, allTopDown, lParen, s, rParen);
	}
	
	@Override
	public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_177_0 updateAnnos(final Object[] annos) {
		// Annotations cannot be updated on a unique node, because a copy would break its
		// uniqueness.
		assert !isUnique;
		
		// Null means no change: so just return ourself.
		if (annos == null) {
			return this;
		}
		// This production declares no annotations, so any non-null array must be empty and the
		// update yields a plain copy carrying the same origin.
		assert annos.length == 0;
		
		// The copy is made through the constructor without the unique flag, so it is always
		// non-unique.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_177_0(this.origin, childAllTopDown, childLParen, child_s, childRParen);
	}
	
	
	
	/**
	 * Returns the name of a child, by its index.
	 *
	 * @param index The index of the 0-indexed child.
	 * @return The name of the child with that index
	 */
	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case i__G_3:
			return "_G_3";
		case i__G_2:
			return "_G_2";
		case i_s:
			return "s";
		case i__G_0:
			return "_G_0";
		default:
			// Indices outside 0 to 3 have no child; null is returned instead of throwing.
			return null;
		}
	}
	
	/**
	 * Maps a child or annotation index to decorable state (if annotation - always false)
	 *
	 * @param index The index of the 0-indexed child or annotation.
	 * @return true iff the child or annotation is decorable/decorated
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		// Only s is a nonterminal child that gets decorated; the tokens at the other indices are
		// terminals and are never decorable.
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
	 * Access a child or annotation, by its index.
	 *
	 * @param index The index of the 0-indexed child or annotation.
	 * @return The child or annotation with that index
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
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
	
	/**
	 * Get a child, by index, as it currently is.
	 */
	@Override
	public Object getChildLazy(final int index) {
		// Unlike getChild, this returns the stored field without forcing it, so the caller may see
		// a thunk.
		switch(index) {
		case i__G_3:
			return this.childAllTopDown;
		case i__G_2:
			return this.childLParen;
		case i_s:
			return this.child_s;
		case i__G_0:
			return this.childRParen;
		default:
			return null;
		}
	}
	
	
	/**
	 * No child has a decoration site here, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default:
			return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		// This count must match childNames, childTypes and the four index constants.
		return 4;
	}
	
	/**
	 * A table of inherited attribute values.
	 * 
	 * The first dimension is the child index
	 * The second dimension is the inherited attribute index
	 * 
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_177_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * No child takes its inherited context from a type variable, which -1 marks for all four
	 * children.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	
	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}
	
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Only s is rebuilt from the decorated context, since it is the one decorable child; the
		// three terminal children are reused as stored.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_177_0(this.origin, childAllTopDown, childLParen, context.childUndecoratedLazy(i_s), childRParen);
	}
	
	
	
	
	/**
	 * Does this has a forward production?
	 *
	 * @return True if there is a forward, false if it does not.
	 */
	public boolean hasForward() {
		// This production has no forward; evalForward must not be reached while this stays false.
		return false;
	}
	
	public Node evalForward(final DecoratedNode context) {
		// Reaching this means the runtime asked for a forward even though hasForward returned
		// false.
		throw new SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_177_0 erroneously claimed to forward");
	}
	
	/**
	 * An array of inherited attributes that matches the length and order
	 * of the forward production signature. These will be used as Lazy 
	 * thunks that are only demanded when asking for a forward.
	 * 
	 * @return array of inherited attributes for the forward
	 */
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	/**
	 * Returns whether the key is forward or not.
	 *
	 * @param key The attribute key
	 */
	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}
	
	/**
	 * Returns whether the key is something that can be decorated.
	 *
	 * @param key The attribute key
	 * @return true if decorable; false is otherwise
	 */
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	
	/**
	 * Returns or gives a thunk associated with the local.
	 *
	 * @param key The attribute key
	 * @return The thunk, that when inspected, will be the attribute value.
	 */
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	
	/**
	 * Returns or gives a thunk associated with the local dec-site.
	 *
	 * @param key The attribute key
	 * @return The thunk representing the dec-site
	 */
	public Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	/**
	 * Returns the name of the local at index.
	 *
	 * @param index The attribute index
	 */
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	
	@Override
	public String getName() {
		return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_177_0";
	}
	
	@Override
	public NStrategyExpr_c duplicate(final Node redex, final ConsCell notes) {
		NOriginInfo oi;
		
		if (redex != null) {
			// With a redex the new origin records both this node and the redex; without one, only
			// this node.
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		
		// Only s is duplicated, and with a null redex, so its origin records the copy without a
		// redex; the terminals are shared as they are.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_177_0(oi, isUnique, childAllTopDown, childLParen, getChild_s().duplicate(null, notes), childRParen);
	}
	
	@Override
	public NStrategyExpr_c updateOriginInfo(final NOriginInfo oi) {
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_177_0(oi, isUnique, childAllTopDown, childLParen, child_s, childRParen);
	}
	
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
	}
	
	public static final class Factory extends NodeFactory<NStrategyExpr_c> {
		public Factory() {}
		@Override
		public final NStrategyExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Factory children must come in signature order: allTopDown token, left paren, s,
			// right paren; annotations are ignored since there are none.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_177_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}
		@Override
		public final AppTypeRep getType() {
			// The curried type reads as a four-argument function over the same child types,
			// returning StrategyExpr_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new BaseTypeRep("silver:compiler:extension:strategyattr:AllTopDown_t")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_177_0";
		}
	}
	public static final NodeFactory<NStrategyExpr_c> factory = new Factory();
	/**
	 * Arrays sized by counts from Init are filled by initProductionAttributeDefinitions, so
	 * reading them earlier yields null entries.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	
	//Synthesized attributes.
	public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr_c.num_syn_attrs];
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The unparse wraps the child's unparse in "allTopDown(" and ")"; the terminal
				// children are not consulted, so their text never affects the output.
				return new StringCatter(new StringCatter("allTopDown("), new StringCatter(((StringCatter)(context.childDecorated(i_s).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c))), new StringCatter(")")));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 179, 2, 179, 44, 6002, 6044);
			}
		};
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The abstract allTopDown node takes the child's ast lazily and passes this node's
				// own givenGenName, not the suffixed one handed to s, so the abstract node is
				// named after this expression.
				return new PallTopDown(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(i_s, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 180, 2, 180, 56, 6047, 6101);
			}
		};
		// The child s inherits givenGenName with "_allTopDown_arg" appended, so each nested
		// strategy gets a distinct generated name; a parent named "foo" gives the child
		// "foo_allTopDown_arg", and two levels deep gives "foo_allTopDown_arg_allTopDown_arg".
		childInheritedAttributes[i_s][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter("_allTopDown_arg")}, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 181, 2, 181, 57, 6104, 6159);
			}
		};
	}
	
	
	
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_177_0> {
		public Prodleton() {
			super();
		}
		@Override
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_177_0 reify(final silver.core.NAST origAST, final ConsCell rules, final TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			
			TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
			
			// Unification can bind type variables in resultType; a mismatch means the AST names
			// this production for a different type.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_177_0 AST.");
			}
			
			if (childASTs.length != 4) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_177_0 expected 4 child(ren), but got " + childASTs.length + ".");
			}
			
			// The list is empty because this production takes no annotations, so any supplied name
			// fails the check.
			String[] expectedAnnotationNames = {
				
			};
			
			// The names must match in order and count, so an AST with any annotation is rejected.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_177_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			// Each child is reified against its declared type, and a failure is rethrown with the
			// production, child name, child count and index so the error shows which child failed.
			Object c0 = null;
			try {
				c0 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:AllTopDown_t"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_177_0", "_G_3", 4, 0, e);
			}
			Object c1 = null;
			try {
				c1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_177_0", "_G_2", 4, 1, e);
			}
			Object c2 = null;
			try {
				c2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_177_0", "s", 4, 2, e);
			}
			Object c3 = null;
			try {
				c3 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[3]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_177_0", "_G_0", 4, 3, e);
			}
			
			// The origin marks the node as built from reification, with the rules and source AST
			// attached.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_177_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c0, c1, c2, c3);
		}
		
		/**
		 * Directly construct a normal tree node with the provided children and annotations.
		 * 
		 * No type checking or length validation on children or annotations is performed!
		 * 
		 * @param children The array of children for this subtree. The length and content should match what getChildTypes were  from the nonterminalton.
		 * @param annotations The array of annotations for this subtree. The length and content should match what getOccursInh were from the nonterminalton.
		 * @return A tree node that corresponds to the given children and annotations.
		 */
		@Override
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_177_0 constructDirect(final Object[] children, final Object[] annotations) {
			// The counter is only a cursor; no length check happens, so an array shorter than four
			// throws ArrayIndexOutOfBoundsException.
			int counter = 0;
			Object tmp0 = children[counter];
			counter++;
			Object tmp1 = children[counter];
			counter++;
			Object tmp2 = children[counter];
			counter++;
			Object tmp3 = children[counter];
			counter++;
			counter = 0;
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_177_0(tmp0, tmp1, tmp2, tmp3);
		}
		
		@Override
		public String getName() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_177_0";
		}
		
		
		
		@Override
		public RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
			return NStrategyExpr_c.nonterminalton;
		}
		
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:AllTopDown_t silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:RParen_t)";
		}
		
		@Override
		public int getChildCount() {
			return 4;
		}
		
		@Override
		public int getAnnoCount() {
			return 0;
		}
		
		public String[] getOccursInh() {
			return occurs_inh;
		}
		
		public String[] getChildNames() {
			return childNames;
		}
		
		public String[] getChildTypes() {
			return childTypes;
		}
		
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_177_0> prodleton = new silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_177_0.Prodleton();
	
	@Override
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_177_0> getProdleton() {
		return prodleton;
	}
	
	/**
	 * Only the nonterminal child s has a type name; the terminal slots stay null.
	 */
	public static final String[] childTypes = new String[]{null, null, "silver:compiler:extension:strategyattr:StrategyExpr_c", null};
	static {
		// Only child s gets a per-attribute table; the terminal children's slots stay null, so
		// indexing childInheritedAttributes for them would throw a NullPointerException.
		childInheritedAttributes[i_s] = new Lazy[num_inh_attrs];
	}
}
