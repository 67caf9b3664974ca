/*
 * Defines the runtime node for an Expr production whose six children are a Traverse_t token, a
 * left parenthesis, an underscore token, a colon-colon token, an AppExpr and a right parenthesis.
 * The node defines no synthesized or local equations of its own and always forwards. evalForward
 * builds a PtraverseConsList whose head is a PmissingAppExpr built from the underscore token and
 * whose tail is the already decorated child t. Nodes come from the constructors, from the Factory
 * (children by index constants) or from the Prodleton, which reifies each child from an AST after
 * checking the result type, the child count and the absence of annotations. Children are stored as
 * possibly lazy Objects, and each typed getter swaps in the demanded value. Only child t is
 * decorable and carries inherited attributes, and its decoration site is read from the forward
 * tree.
 */
package silver.compiler.extension.rewriting;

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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NAppExpr;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PmissingAppExpr;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TUnderScore_t;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PtraverseConsListFirstMissing extends NExpr {

	/*
	 * Construction, initialization.
	 */

	// Child index constants. Useful in some cases.
	public static final int i__G_5 = 0;
	/**
	 * These constants are the positions used by getChild, getChildLazy, the Factory and the reify
	 * child array, so all of them must follow the same 0 to 5 order as childNames.
	 */
	public static final int i__G_4 = 1;
	public static final int i_h = 2;
	public static final int i__G_2 = 3;
	public static final int i_t = 4;
	public static final int i__G_0 = 5;

	// Child accessor names. Required for automated metadata.
	public static final String[] childNames = new String[] {/* 0 */"_G_5", /* 1 */"_G_4", /* 2 */"h", /* 3 */"_G_2", /* 4 */"t", /* 5 */"_G_0"};

	// Child type names. Useful for type conversions / casts in code.
	public static final String[] childTypes = new String[] {/* 0 */null, /* 1 */null, /* 2 */null, /* 3 */null, /* 4 */"silver:compiler:definition:core:AppExpr", /* 5 */null};

	/**
	 * Every local-attribute array below is sized by this count, so an index passed to getLocal or
	 * getNameOfLocalAttr must be below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_rewriting_traverseConsListFirstMissing;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Indexed by NExpr synthesized-attribute number and read through getSynthesized; slots with no
	 * equation stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
	/**
	 * One slot per child; only the slot at i_t is filled in the static block, so
	 * getChildInheritedAttributes returns null for the five token children.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[6][];

	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * Sized by the inherited-attribute count of NExpr and returned by
	 * getForwardInheritedAttributes.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];

	static {
		// Only child t (an AppExpr) receives inherited attributes.
		childInheritedAttributes[i_t] = new Lazy[NAppExpr.num_inh_attrs];
	}

	/** Decoration-time Data initialization method. */
	static void initProductionAttributeDefinitions() {

	}

	/*
	 * Type and attribute access and instance fields.
	 */

	private Object child_traverse; /* _G_5 */
	private Object child_lParen; /* _G_4 */
	private Object child_h; /* h */
	private Object child_colonColon; /* _G_2 */
	private Object child_t; /* t */
	private Object child_rParen; /* _G_0 */

	/** Runtime type information for this production. */
	public static final RTTIManager.Prodleton<PtraverseConsListFirstMissing> prodleton = new Prodleton();

	/**
	 * The Prodleton provides the runtime type information of this production and builds instances of it from ASTs or child arrays.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PtraverseConsListFirstMissing> {
		/**
		 * Creates a new instance of the corresponding production node from the given child ASTs
		 */
		@Override
		public PtraverseConsListFirstMissing reify(final NAST origAST, ConsCell rules, final TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			// Checked only when the JVM runs with assertions enabled; otherwise unequal lengths
			// pass through to the name comparison.
			assert(annotationNames.length == annotationASTs.length);
			// The production always builds an Expr, so any requested result type that fails to
			// unify with Expr is rejected before children are read.
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:rewriting:traverseConsListFirstMissing AST.");
			}
			// For example, five child ASTs fail here with "expected 6 child(ren), but got 5".
			if(childASTs.length != 6) {
				throw new SilverError("Production silver:compiler:extension:rewriting:traverseConsListFirstMissing expected 6 child(ren), but got " + childASTs.length + ".");
			}
			// The expected list is empty, so Arrays.equals accepts only a zero-length name array,
			// and a single annotation of any name is rejected.
			String[] expectedAnnotationNames = new String[] {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:rewriting:traverseConsListFirstMissing expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// Reify each child
			Object c_traverse = null;
			try {
				// Each child is reified against its declared type, and a failure is rewrapped with
				// the child's name, the child count 6 and its index, so the trace shows which
				// child broke.
				c_traverse = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:rewriting:Traverse_t"), childASTs[i__G_5]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:rewriting:traverseConsListFirstMissing", "_G_5", 6, i__G_5, e);
			}
			Object c_lParen = null;
			try {
				c_lParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[i__G_4]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:rewriting:traverseConsListFirstMissing", "_G_4", 6, i__G_4, e);
			}
			Object c_h = null;
			try {
				c_h = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:UnderScore_t"), childASTs[i_h]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:rewriting:traverseConsListFirstMissing", "h", 6, i_h, e);
			}
			Object c_colonColon = null;
			try {
				c_colonColon = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[i__G_2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:rewriting:traverseConsListFirstMissing", "_G_2", 6, i__G_2, e);
			}
			Object c_t = null;
			try {
				c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:AppExpr"), childASTs[i_t]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:rewriting:traverseConsListFirstMissing", "t", 6, i_t, e);
			}
			Object c_rParen = null;
			try {
				c_rParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[i__G_0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:rewriting:traverseConsListFirstMissing", "_G_0", 6, i__G_0, e);
			}
			// Build node
			return new PtraverseConsListFirstMissing(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_traverse, c_lParen, c_h, c_colonColon, c_t, c_rParen);
		}
		/**
		 * Creates a new instance of the corresponding production node that calls the normal constructor with the given children
		 */
		@Override
		public PtraverseConsListFirstMissing constructDirect(Object[] children, Object[] annos) { 
			// Children are read positionally from index 0 to 5, so the array must hold at least
			// six entries or an ArrayIndexOutOfBoundsException is thrown.
			int counter = 0;
			Object c_traverse = children[counter];
			counter++;
			Object c_lParen = children[counter];
			counter++;
			Object c_h = children[counter];
			counter++;
			Object c_colonColon = children[counter];
			counter++;
			Object c_t = children[counter];
			counter++;
			Object c_rParen = children[counter];
			counter++;
			counter = 0;
			// This six-argument constructor chains down to a null origin and isUniqueInvocation
			// false.
			return new PtraverseConsListFirstMissing (c_traverse,c_lParen,c_h,c_colonColon,c_t,c_rParen); 
		}
		/**
		 * Gets the fully qualified name of the corresponding production
		 */
		@Override
		public String getName()
			{ return "silver:compiler:extension:rewriting:traverseConsListFirstMissing"; }
		
		@Override
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton()
			{ return NExpr.nonterminalton; } 
		/**
		 * Gets the unparsed type name of the corresponding production
		 */
		@Override
		public String getTypeUnparse()
			{ return "(silver:compiler:definition:core:Expr ::= silver:compiler:extension:rewriting:Traverse_t silver:compiler:definition:core:LParen_t silver:compiler:definition:core:UnderScore_t silver:compiler:definition:core:ColonColon_t silver:compiler:definition:core:AppExpr silver:compiler:definition:core:RParen_t)"; }
		/**
		 * Gets the number of children in this production.
		 */
		@Override
		public int getChildCount() {
			// Matches the six childNames entries and the length check in reify.
			return 6;
		}
		/**
		 * Gets the number of annotations in this production.
		 */
		@Override
		public int getAnnoCount() {
			// Matches the empty expected annotation list in reify.
			return 0;
		}
		/**
		 * Gets the names of the inherited attributes this node occurs on.
		 */
		@Override
		public String[] getOccursInh() {
			return occurs_inh;
		}
		/**
		 * Gets the names of children in this production in order. 
		 */
		@Override
		public String[] getChildNames() {
			return childNames;
		}
		/**
		 * Gets the type signatures of the children in this production in order
		 */
		@Override
		public String[] getChildTypes() {
			return childTypes;
		}
		/**
		 * Gets the inherited attributes on the children in this production in order.
		 */
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	/** Returns the runtime type information of this production. */
	@Override
	public RTTIManager.Prodleton<PtraverseConsListFirstMissing> getProdleton() {
		return prodleton;
	}

	/**
	 * One entry per child, with -1 at each position.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1, -1};
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/** Factory building new instances of this production from a child array. */
	public static final NodeFactory<NExpr> factory = new Factory();

	/** Factory building new instances of this production from a child array. */
	public static final class Factory extends NodeFactory<NExpr> {
		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin is made from the calling context, while isUniqueInvocation is fixed to
			// false; children are picked by index constant, so the array order must follow the
			// constants.
			return new PtraverseConsListFirstMissing(originCtx.makeNewConstructionOrigin(true), false, children[i__G_5], children[i__G_4], children[i_h], children[i__G_2], children[i_t], children[i__G_0]);
		}
		@Override
		public final AppTypeRep getType() {
			// The type is curried: a six-parameter function type applied in turn to each child
			// type from Traverse_t to RParen_t, with Expr as the final result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[] {}), new BaseTypeRep("silver:compiler:extension:rewriting:Traverse_t")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:definition:core:UnderScore_t")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:core:AppExpr")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:rewriting:traverseConsListFirstMissing";
		}
	}

	// child_traverse
	public final TTraverse_t getChild__G_5() {
		// Util.demand forces the stored value if it is lazy, and writing the result back means
		// later calls skip the forcing; a value of the wrong type fails at the cast.
		TTraverse_t result = (TTraverse_t) Util.demand(child_traverse);
		child_traverse = result;
		return result;
	}
	// child_lParen
	public final TLParen_t getChild__G_4() {
		TLParen_t result = (TLParen_t) Util.demand(child_lParen);
		child_lParen = result;
		return result;
	}
	// child_h
	public final TUnderScore_t getChild_h() {
		TUnderScore_t result = (TUnderScore_t) Util.demand(child_h);
		child_h = result;
		return result;
	}
	// child_colonColon
	public final TColonColon_t getChild__G_2() {
		TColonColon_t result = (TColonColon_t) Util.demand(child_colonColon);
		child_colonColon = result;
		return result;
	}
	// child_t
	public final NAppExpr getChild_t() {
		// Same demand-and-cache pattern as the token getters, giving the undecorated AppExpr.
		NAppExpr result = (NAppExpr) Util.demand(child_t);
		child_t = result;
		return result;
	}
	// child_rParen
	public final TRParen_t getChild__G_0() {
		TRParen_t result = (TRParen_t) Util.demand(child_rParen);
		child_rParen = result;
		return result;
	}

	@Override
	public final int getNumberOfChildren() { return 6; }

	/**
	 * Create a new instance of this node.
	 */
	public PtraverseConsListFirstMissing(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_traverse, final Object c_lParen, final Object c_h, final Object c_colonColon, final Object c_t, final Object c_rParen) {
		// Children are stored exactly as given, with no forcing, so thunks stay unevaluated until
		// a getter or the forward demands them.
		super(origin, isUniqueInvocation);

		this.child_traverse = c_traverse;
		this.child_lParen = c_lParen;
		this.child_h = c_h;
		this.child_colonColon = c_colonColon;
		this.child_t = c_t;
		this.child_rParen = c_rParen;

	}

	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public PtraverseConsListFirstMissing(final NOriginInfo origin, final Object c_traverse, final Object c_lParen, final Object c_h, final Object c_colonColon, final Object c_t, final Object c_rParen) {
		this(origin, false, c_traverse, c_lParen, c_h, c_colonColon, c_t, c_rParen);
	}

	/**
	 * Uses a null origin.
	 */
	public PtraverseConsListFirstMissing(final boolean isUniqueInvocation, final Object c_traverse, final Object c_lParen, final Object c_h, final Object c_colonColon, final Object c_t, final Object c_rParen) {
		this(null, isUniqueInvocation, c_traverse, c_lParen, c_h, c_colonColon, c_t, c_rParen);
	}

	/**
	 * Chains through the origin-taking constructor, so both origin and uniqueness take their
	 * defaults.
	 */
	public PtraverseConsListFirstMissing(final Object c_traverse, final Object c_lParen, final Object c_h, final Object c_colonColon, final Object c_t, final Object c_rParen) {
		this(null, c_traverse, c_lParen, c_h, c_colonColon, c_t, c_rParen);
	}

	/*
	 * (Direct) Child access methods.
	 */

	@Override
	public Object getChild(final int index) {
		// Each case goes through a typed getter, so asking for a child forces it and caches the
		// value; any index outside 0 to 5 yields null.
		switch (index) {
			case i__G_5: return this.getChild__G_5();
			case i__G_4: return this.getChild__G_4();
			case i_h: return this.getChild_h();
			case i__G_2: return this.getChild__G_2();
			case i_t: return this.getChild_t();
			case i__G_0: return this.getChild__G_0();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the field as stored without forcing, which is a thunk until the matching getter
		// has run once and the demanded value afterwards.
		switch (index) {
			case i__G_5: return this.child_traverse;
			case i__G_4: return this.child_lParen;
			case i_h: return this.child_h;
			case i__G_2: return this.child_colonColon;
			case i_t: return this.child_t;
			case i__G_0: return this.child_rParen;
			default: return null;
		}
	}

	public Lazy getChildDecSite(final int index) {
		switch(index) {
			// Child t is decorated inside the forward tree, so its decoration site is the
			// decorated child at the same index of the forward node.
			case i_t:
				// Child t is decorated through the forward tree.
				return context -> context.forward().childDecorated(i_t);
			default:
				return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Only t is decorable, which matches i_t being the only filled slot in
		// childInheritedAttributes.
		switch(index) {
			case i__G_5:
				return false;
			case i__G_4:
				return false;
			case i_h:
				return false;
			case i__G_2:
				return false;
			case i_t:
				return true;
			case i__G_0:
				return false;
			default:
				return false;
		}
	}

	/*
	 * Auxiliary node and decoration access methods.
	 */

	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	/**
	 * The key is a child index from 0 to 5; any value outside that range throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

	/*
	 * Attribute access methods.
	 */

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	/**
	 * The key must be below num_local_attrs.
	 */
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	public Lazy getSynthesized(final int key) {
		return synthesizedAttributes[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	/*
	 * Meta-data and Miscellaneous.
	 */

	@Override
	public String getName() {
		return "silver:compiler:extension:rewriting:traverseConsListFirstMissing";
	}

	@Override
	public boolean hasForward() {
		// Always true, so decoration takes attributes without an equation here from the tree built
		// by evalForward.
		return true;
	}

	/** Method for generating a duplicate of this node. */
	@Override	public NExpr duplicate(final Node redex, final ConsCell notes) {
		// With a redex the new origin records both this node and the redex; without one it records
		// this node alone, and the notes are attached in both cases.
		NOriginInfo o = redex != null ?
			new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) :
			new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		// Only child t is duplicated, which forces it through getChild_t; the five tokens are
		// shared by reference, still possibly lazy.
		return new PtraverseConsListFirstMissing(o, isUnique, this.child_traverse, this.child_lParen, this.child_h, this.child_colonColon, this.getChild_t().duplicate(null, notes), this.child_rParen);
	}

	//update call for a production with updated origin info.
	@Override
	public NExpr updateOriginInfo(final NOriginInfo oi) {
		// All six children are reused as stored, so only the origin differs from this node.
		return new PtraverseConsListFirstMissing(oi, isUnique, this.child_traverse, this.child_lParen, this.child_h, this.child_colonColon, this.child_t, this.child_rParen);
	}

	@Override
	public final TypeRep getType() {
		// Matches the Expr result type checked in reify and produced by Factory.getType.
		TypeRep ty = new BaseTypeRep("silver:compiler:definition:core:Expr");
		return ty;
	}

	/*
	 * Evaluation methods.
	 */

	/**
	 * Rebuilds this node with the undecorated form of child t.
	 */
	@Override
	public Node evalUndecorate(DecoratedNode context)
		{ return new PtraverseConsListFirstMissing(origin, child_traverse, child_lParen, child_h, child_colonColon, context.childUndecoratedLazy(PtraverseConsListFirstMissing.i_t), child_rParen); }

	/**
	 * For example, for the input traverse(_ :: f(x)) the forward is traverse(missing(_) :: f(x)),
	 * where the tokens are passed as-is and the underscore becomes the child of a PmissingAppExpr.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		// Evaluate and return forward tree
		return (Node)(new PtraverseConsList(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childAsIsLazy(PtraverseConsListFirstMissing.i__G_5), context.childAsIsLazy(PtraverseConsListFirstMissing.i__G_4), new PmissingAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(PtraverseConsListFirstMissing.i_h)), context.childAsIsLazy(PtraverseConsListFirstMissing.i__G_2), new Thunk<Object>(new Thunk.Evaluable<Object>() {
	@Override
	public final Object eval() {
		// Wrapping the decorated t as a decoration site lets the forward reuse this node's
		// decoration of t; this is the same site that getChildDecSite hands back for i_t.
		return new NAppExpr.DecorationSiteWrapper(
			new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
			context.childDecorated(PtraverseConsListFirstMissing.i_t)
		);
	}}
	), context.childAsIsLazy(PtraverseConsListFirstMissing.i__G_0))).duplicateForForwarding(context.getNode(), "Rewriting.sv:106:14");
	}
}
